/*
 * Watches the brick thickness field of Arch_Bricks_Calculation, which refills that field from key
 * 3Sapsin2 in default preferences. Only afterTextChanged acts; the other two callbacks are empty.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


public final class ThirdInputSaver implements TextWatcher {
    public final SharedPreferences preferences;

    public ThirdInputSaver(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * Called after each edit; passes the text, a fresh editor and the key to ViewTextHelper.saveText.
     */
    public final void afterTextChanged(Editable editable) {
        // The key 3Sapsin2 must match the one the activity reads when refilling the field.
        ViewTextHelper.saveText(editable, this.preferences.edit(), "3Sapsin2");
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
