/*
 * Text watcher for the second brick-size field. After every edit it hands the current text, a new
 * SharedPreferences editor and the key "2Sapsin2" to ViewTextHelper.saveText. The activity reads
 * that same key to refill the field when the screen opens. The before and during callbacks do
 * nothing.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


public final class Sapsin2Watcher implements TextWatcher {

    private final SharedPreferences preferences;

    public Sapsin2Watcher(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        ViewTextHelper.saveText(s, preferences.edit(), "2Sapsin2");
    }
}
