/*
 * Click listener whose onClick ignores the clicked view and does nothing.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View v) {
    }
}
