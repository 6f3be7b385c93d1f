/*
 * Click listener that ignores every click, since onClick has an empty body.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
