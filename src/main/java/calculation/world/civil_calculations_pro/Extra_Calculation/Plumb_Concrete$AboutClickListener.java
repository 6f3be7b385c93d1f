/*
 * Click listener for the about icon; tapping it does nothing.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class Plumb_Concrete$AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
