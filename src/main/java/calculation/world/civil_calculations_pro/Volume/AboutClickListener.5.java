/*
 * Holds a click listener whose onClick does nothing, so clicking the view it is attached to has no
 * effect.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick (View v) {
    }
}
