/*
 * Click listener that does nothing; the cube screen attaches it to its about icon.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class Cube2_Volume_Calculation$AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }

}
