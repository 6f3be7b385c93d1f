/*
 * Click listener whose onClick is empty, so taps on the view it is attached to trigger nothing.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
