/*
 * Watches the brick length field of Arch_Bricks_Calculation, which refills that field from key
 * Sapsin2 in default preferences. Only afterTextChanged acts; the other two callbacks are empty.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


public final class FirstInputSaver implements TextWatcher {
    public final SharedPreferences preferences;

    public FirstInputSaver(SharedPreferences sharedPreferences2) {
        this.preferences = sharedPreferences2;
    }

    /**
     * Runs after every edit, handing the text, a fresh editor and the key to ViewTextHelper.saveText.
     */
    public final void afterTextChanged(Editable editable) {
        // Taking a new editor on each call keeps no editor between edits.
        ViewTextHelper.saveText(editable, this.preferences.edit(), "Sapsin2");
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
