/*
 * Click listener whose onClick body is empty, so clicking the view it is attached to does nothing.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

import android.view.View;

public final class AboutClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
