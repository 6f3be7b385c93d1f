/*
 * Gives a click listener whose onClick does nothing, for views that must accept taps without
 * reacting.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    
    @Override
    public void onClick(View v) {
        // No operation.
    }
}
