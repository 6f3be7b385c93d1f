/*
 * A click listener whose onClick does nothing, so clicks on its view have no effect.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public class AboutClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

}
