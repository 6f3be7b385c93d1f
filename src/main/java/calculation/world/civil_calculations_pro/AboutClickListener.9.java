/*
 * Click handler for the about image; tapping the image has no effect.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        // No action.
    }
}
