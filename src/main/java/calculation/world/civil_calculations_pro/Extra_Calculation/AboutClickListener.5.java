/*
 * Handles view clicks with an empty onClick body, so a click changes no state.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
