package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

/**
 * Attached to the about icon in onCreate; tapping it changes nothing.
 */
public final class RCC_6Bar_Beam_Calculation$AboutClickListener implements View.OnClickListener {

    // The about button has no action.
    @Override
    public final void onClick(View view) {
    }

}
