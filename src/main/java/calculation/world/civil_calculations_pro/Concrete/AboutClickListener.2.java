/*
 * Click listener whose onClick is empty, so taps do nothing.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {}
}
