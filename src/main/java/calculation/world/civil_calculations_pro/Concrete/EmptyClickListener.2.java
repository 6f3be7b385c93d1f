/*
 * Click listener whose onClick does nothing at all.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
