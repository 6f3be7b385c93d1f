/*
 * Click listener for the about icon whose onClick body is empty, so a click has no effect.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class Dumper_triangle_Volume_Calculation$AboutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

    }

}
