/*
 * A View.OnClickListener whose onClick is empty, so a click on any view using it has no effect.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

    }
}
