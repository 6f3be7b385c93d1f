package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

/**
 * Holds no state, and every click on the about icon returns immediately.
 */
public  final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The about button has no action.
    }
}
