/*
 * Click listener whose onClick is empty, so any click it receives does nothing.
 */
package calculation.world.civil_calculations_pro.RCC;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
