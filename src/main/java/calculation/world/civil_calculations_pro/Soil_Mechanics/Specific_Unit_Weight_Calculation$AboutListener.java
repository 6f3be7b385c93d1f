/*
 * Click handler used for the about icon; its onClick returns without taking any action.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.view.View;

public final class Specific_Unit_Weight_Calculation$AboutListener implements View.OnClickListener{


    @Override
    public final void onClick(View view) {
        // no action
    }
}
