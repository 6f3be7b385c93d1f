package calculation.world.civil_calculations_pro;

import android.view.View;

/**
 * This is attached to the about icon in Quantity_of_Anti_termite; clicks do nothing.
 */
public final class AboutClickListener implements View.OnClickListener {

    // The about button has no action.
    @Override
    public final void onClick(View v) {

    }
}
