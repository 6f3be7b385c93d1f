package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


/**
 * Attached to thicknessBInput. Each edit is passed to ViewTextHelper.saveText with a new editor and the key
 * "3Sapsin2", which onCreate reads to prefill that field.
 */
public final class ThirdSapsin2PrefWatcher implements TextWatcher {
    public final SharedPreferences sp_input_preference;

    public ThirdSapsin2PrefWatcher(SharedPreferences preferences) {
        this.sp_input_preference = preferences;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ViewTextHelper.saveText(editable, this.sp_input_preference.edit(), "3Sapsin2");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
