package calculation.world.civil_calculations_pro.RCC;

import android.view.View;

/**
 * Listener attached to the about icon in RCC_Slab_Calculation.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The about button has no action attached.
    }
}
