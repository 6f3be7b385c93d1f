/*
 * Click handler whose onClick does nothing, so its view ignores taps.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class AboutClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(View v){
    }


}
