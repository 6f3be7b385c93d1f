/*
 * A click listener whose onClick does nothing, so a tapped view performs no action.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
