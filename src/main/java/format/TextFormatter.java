package format;

/**
 * Result text on its way to the screen. DecimalFormat writes the decimal sign of the default
 * locale; this puts a '.' in its place, so the text reads the same everywhere and parses back.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String s) {
        return s.replace(',', '.').replace('\u066B', '.');
    }
}
