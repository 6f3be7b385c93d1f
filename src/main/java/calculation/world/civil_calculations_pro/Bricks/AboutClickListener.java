/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    public final void onClick(View view) {
    }
}
