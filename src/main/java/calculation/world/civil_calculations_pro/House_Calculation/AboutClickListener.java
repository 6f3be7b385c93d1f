package calculation.world.civil_calculations_pro.House_Calculation;

import android.view.View;

/**
 * Click listener for the about icon; a tap changes nothing.
 */
public final class AboutClickListener implements View.OnClickListener {

    // The about button has no action.
    @Override
    public final void onClick(View v) {
    }

}
