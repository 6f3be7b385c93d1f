/*
 * Text watcher that, after every edit, stores the field's full text in the given preferences under
 * rf_2Sapsin2 using apply(); the roof activity attaches it to the tile width field and reads that
 * key back on start.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

public final class WidthSaveWatcher implements TextWatcher {
    public final SharedPreferences prefs;

    public WidthSaveWatcher(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("rf_2Sapsin2", s.toString());
        edit.apply();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}
