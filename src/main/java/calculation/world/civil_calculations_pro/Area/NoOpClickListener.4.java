/*
 * Click listener whose handler does nothing when its view is clicked.
 */
package calculation.world.civil_calculations_pro.Area;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
