/*
 * Click listener whose onClick does nothing; set first on the about icon.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
    }
}
