/*
 * A click listener whose onClick ignores every click it receives.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
