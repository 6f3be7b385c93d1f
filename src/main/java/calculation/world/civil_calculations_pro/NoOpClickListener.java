/*
 * Click handler that ignores every click, since onClick has an empty body.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
