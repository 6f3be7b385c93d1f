/*
 * Click listener set on the about icon; its onClick does nothing.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
