/*
 * Click listener whose onClick does nothing; the roof screen's about view uses it.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
