/*
 * Saves the first brick-size field to the given SharedPreferences under key Sapsin2bf after every
 * edit. The activity reads that key back when it is created.
 */
package calculation.world.civil_calculations_pro;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


public final class FirstFieldPrefWatcher implements TextWatcher {
    public final SharedPreferences preferences;

    public FirstFieldPrefWatcher(SharedPreferences prefs) {
        this.preferences = prefs;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after each change, including one that leaves the field empty, so the saved value
        // always tracks the current text.
        ViewTextHelper.saveText(s, this.preferences.edit(), "Sapsin2bf");
    }

    @Override
    public final void beforeTextChanged(CharSequence cs, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence cs, int start, int before, int count) {}
}
