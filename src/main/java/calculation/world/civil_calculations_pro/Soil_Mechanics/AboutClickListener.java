package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.view.View;

/**
 * Has no fields, so a new instance per registration costs nothing.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The about button does nothing.
    }
}
