package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

/**
 * Listener for the about icon; taps leave the screen unchanged.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // No action is attached to the about icon.
    }
}
