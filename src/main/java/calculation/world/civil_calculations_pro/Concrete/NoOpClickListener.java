/*
 * Click listener whose onClick does nothing, used as a placeholder handler.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // no-op
    }
}
