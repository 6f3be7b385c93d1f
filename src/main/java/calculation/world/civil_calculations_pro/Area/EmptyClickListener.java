/*
 * Click handler whose onClick does nothing, so a click has no effect.
 */
package calculation.world.civil_calculations_pro.Area;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
