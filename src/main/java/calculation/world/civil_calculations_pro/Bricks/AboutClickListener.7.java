/*
 * Ignores every click; the brick screen attaches it to its about button.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
