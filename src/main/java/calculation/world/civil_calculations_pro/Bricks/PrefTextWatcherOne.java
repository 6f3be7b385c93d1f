/*
 * Saves the first brick dimension field on every edit. afterTextChanged opens an editor on the
 * given preferences and passes the text to ViewTextHelper.saveText under key Sapsin2, the key the
 * activity restores from. The other two callbacks are empty.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


public final class PrefTextWatcherOne implements TextWatcher {
    private final SharedPreferences prefs;

    public PrefTextWatcherOne(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before , int count) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        SharedPreferences.Editor editor = prefs.edit();
        ViewTextHelper.saveText(s,editor,"Sapsin2");
    }
}
