/*
 * A click listener that does nothing when clicked.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    public NoOpClickListener() {
    }

    public void onClick(View v) {
    }
}
