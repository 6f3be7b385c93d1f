/*
 * Defines a click listener whose onClick is empty, so clicks on any view it is attached to do
 * nothing.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
