/*
 * A click listener whose onClick body is empty, so a click on its view has no effect.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
