/*
 * Click listener whose handler does nothing, so a click on its view has no effect.
 */
package calculation.world.civil_calculations_pro.Area;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
