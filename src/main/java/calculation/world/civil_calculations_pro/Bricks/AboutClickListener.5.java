package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

/**
 * Setting any click listener makes the about icon clickable, though tapping it changes nothing.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Clicking the about icon does nothing
    }
}
