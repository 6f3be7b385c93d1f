/*
 * Holds one click listener whose onClick is empty, so a view can take clicks without changing
 * anything on screen.
 */
package calculation.world.civil_calculations_pro.Structure_Calculation;

import android.view.View;

/**
 * Click handler for the about icon. A click changes nothing on screen.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The about button has no action on this screen.
    }
}
