/*
 * Serves as the about button's click listener; its onClick body is empty.
 */
package calculation.world.civil_calculations_pro.Structure_Calculation;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
