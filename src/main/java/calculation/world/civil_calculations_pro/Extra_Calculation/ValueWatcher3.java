package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


/**
 * After every change this passes c2b's text, a new editor and the key rf_3Sapsin2 to ViewTextHelper.saveText;
 * onCreate reads this same key to restore c2b.
 */
public final class ValueWatcher3 implements TextWatcher {

    public final SharedPreferences sharedPreferences;

    public ValueWatcher3(SharedPreferences preferences) {
        this.sharedPreferences = preferences;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ViewTextHelper.saveText(s, sharedPreferences.edit(), "rf_3Sapsin2");
    }
}
