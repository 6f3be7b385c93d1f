/*
 * Click listener whose onClick does nothing when the view is tapped.
 */
package calculation.world.civil_calculations_pro.Area;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener{
    @Override
    public void onClick(View view) {
    }
}
