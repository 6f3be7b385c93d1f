/*
 * A click listener with an empty body, so clicks on its view do nothing.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Leave intentionally empty
    }
}
