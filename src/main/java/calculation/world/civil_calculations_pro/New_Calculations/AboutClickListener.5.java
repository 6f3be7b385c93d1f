package calculation.world.civil_calculations_pro.New_Calculations;

import android.view.View;

/**
 * Used as the about button's listener in Plywood_Sheet_Calculation.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Empty click listener: no action performed on click.
    }
}
