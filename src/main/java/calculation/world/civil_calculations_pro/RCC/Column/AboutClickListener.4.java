package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

/**
 * Attached to the about icon. It holds no state, so instances are interchangeable.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The about button does nothing on this screen.
    }
}
