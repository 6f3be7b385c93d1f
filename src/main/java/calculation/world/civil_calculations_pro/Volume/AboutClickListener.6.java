package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

// Click handler for the about icon; it does nothing.
public final class AboutClickListener implements View.OnClickListener {
    /**
     * The clicked view is ignored, and no state is read or changed.
     */
    @Override
    public final void onClick(View view) {
    }
}
