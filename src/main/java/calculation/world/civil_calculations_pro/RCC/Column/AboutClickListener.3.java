/*
 * Click listener for the about icon, whose onClick does nothing.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
