package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


/**
 * Passes the brick thickness text to ViewTextHelper.saveText after each edit, under 3Sapsin2, the key onCreate reads
 * to refill the field.
 */
public final class ThirdFieldSaver implements TextWatcher {
    public final SharedPreferences prefs;

    public ThirdFieldSaver(SharedPreferences prefs2) {
        this.prefs = prefs2;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
        ViewTextHelper.saveText(s, this.prefs.edit(), "3Sapsin2");
    }
}
