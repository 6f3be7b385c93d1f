/*
 * A View click listener whose onClick body is empty, so taps are ignored.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

    }
}
