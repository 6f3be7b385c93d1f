package util;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for a text-field helper (as in Material Components' text field), not served under this
 * name. Only what app.accessibility.TouchExplorationListener calls: a field is editable when it
 * takes key input.
 */
public final class TextFieldUtils {

    public static boolean isEditable(AutoCompleteTextView editText) {
        return editText.getKeyListener() != null;
    }
}
