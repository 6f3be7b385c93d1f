/*
 * A text watcher that ignores the before and during callbacks and, once an edit is complete,
 * passes the field's whole text, a fresh preferences editor and the stored key to
 * ViewTextHelper.saveText.
 */
package calculation.world.civil_calculations_pro.Blocks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.activity.ViewTextHelper;


/**
 * Saves a block-size field's text after each edit under the key onCreate reads to refill it.
 */
public final class BlockSizeWatcher implements TextWatcher {
    public final SharedPreferences prefs;
    public final String key;

    public BlockSizeWatcher(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
        // A new editor is opened on every edit. Whether the change is written out is up to
        // saveText.
        ViewTextHelper.saveText(s, this.prefs.edit(), key);
    }
}
