/*
 * A View.OnClickListener whose onClick takes no action for any click.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
