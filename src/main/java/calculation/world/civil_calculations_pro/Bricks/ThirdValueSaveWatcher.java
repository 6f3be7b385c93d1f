/*
 * TextWatcher that stores an EditText's complete text under the key "3Sapsin2" in the
 * SharedPreferences passed to its constructor, after every edit. The other two TextWatcher
 * callbacks are empty.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

public final class ThirdValueSaveWatcher implements TextWatcher
{
    public final SharedPreferences preferences;

    public ThirdValueSaveWatcher(SharedPreferences preferences)
    {
        this.preferences = preferences;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1,
            int i2)
    {
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // apply() saves asynchronously and overwrites the previous value each time, so only the
        // latest text remains for the activity to restore under this key.
        preferences.edit().putString("3Sapsin2", editable.toString()).apply();
    }
}
