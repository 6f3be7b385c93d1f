/*
 * Click handler for the about icon; its onClick does nothing.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    public  void onClick(View v) {
    }
}
