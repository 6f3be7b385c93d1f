package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

/**
 * Attached to the about icon in Water_Pump; taps change nothing.
 */
public final class AboutClickListener implements View.OnClickListener {

    // The about button has no action.
    @Override
    public final void onClick(View v) {
    }

}
