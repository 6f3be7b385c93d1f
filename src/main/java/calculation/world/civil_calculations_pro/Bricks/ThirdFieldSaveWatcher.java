/*
 * A text watcher that, after each edit, hands the text, a new preferences editor and the key
 * "3Sapsin2" to ViewTextHelper.saveText. The activity attaches it to the brick thickness input and
 * restores that field from the same key. The other two callbacks do nothing.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


public final class ThirdFieldSaveWatcher implements TextWatcher {
    public final SharedPreferences preferences;

    public ThirdFieldSaveWatcher(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ViewTextHelper.saveText(editable, preferences.edit(), "3Sapsin2");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
