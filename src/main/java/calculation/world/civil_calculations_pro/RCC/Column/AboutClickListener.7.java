package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

/**
 * Holds no state, so a new instance per view costs nothing.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Tapping the about icon does nothing on this screen.
    }
}
