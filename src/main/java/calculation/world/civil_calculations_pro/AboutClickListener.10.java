/*
 * A view click listener whose onClick ignores every click and does nothing.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
