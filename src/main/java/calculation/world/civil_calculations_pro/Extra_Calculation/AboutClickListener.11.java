/*
 * Click handler for the about icon; tapping it does nothing, because its onClick body is empty.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
