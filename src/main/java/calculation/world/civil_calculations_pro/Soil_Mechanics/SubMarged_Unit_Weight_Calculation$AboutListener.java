/*
 * Listener attached to this screen's about icon; tapping the icon triggers no action.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.view.View;

public final class SubMarged_Unit_Weight_Calculation$AboutListener implements View.OnClickListener{


    @Override
    public final void onClick(View view) {
        // no action
    }
}
