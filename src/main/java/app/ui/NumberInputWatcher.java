/*
 * Turns typed decimal text into a Double, taking a comma or U+066B (the Arabic decimal separator)
 * as the decimal mark; the TextWatcher callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class NumberInputWatcher implements TextWatcher
/** Convert localized decimal separators before parsing. */
{
    /**
     * Every comma and U+066B become a dot: "2,75" gives 2.75, while "1,234.5" becomes "1.234.5"
     * and Double.parseDouble throws NumberFormatException, as it does for empty text.
     */
    public static Double parseLocalizedDouble(final String s) {
        final String normalized =
                s.contains(",")
                        ? s.replace(",", ".").replace("\u066b", ".")
                        : s.replace("\u066b", ".");
        return Double.parseDouble(normalized);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
