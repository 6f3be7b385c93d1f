/*
 * Holds a click listener whose handler does nothing, so a click on its view has no effect.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
