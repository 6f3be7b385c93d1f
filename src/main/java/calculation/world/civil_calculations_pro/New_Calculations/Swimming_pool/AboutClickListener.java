/*
 * Click listener attached to the about icon; a tap on it does nothing.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // No action.
    }
}
