/*
 * A spinner selection listener whose two callbacks both do nothing; Material_Weight sets it first
 * on the volume-unit spinner.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Intentionally left empty
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Intentionally left empty
    }
}
