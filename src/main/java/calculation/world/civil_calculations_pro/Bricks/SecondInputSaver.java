/*
 * Watches the brick height field of Arch_Bricks_Calculation, which refills that field from key
 * 2Sapsin2 in default preferences. Only afterTextChanged does work; the other callbacks are empty.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


public final class SecondInputSaver implements TextWatcher {
    public final SharedPreferences preferences;

    public SecondInputSaver(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * Called after each edit; passes the text, a fresh editor and the key to ViewTextHelper.saveText.
     */
    public final void afterTextChanged(Editable editable) {
        // The editor comes from the preferences supplied at construction, a fresh one per edit, so
        // nothing from earlier edits carries over.
        SharedPreferences sharedPreferences = this.preferences;
        ViewTextHelper.saveText(editable, sharedPreferences.edit(), "2Sapsin2");
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
