/*
 * Click listener whose onClick does nothing, so clicks on the view it is attached to have no
 * effect.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // No action on click
    }
}
