/*
 * Click handler whose onClick does nothing, so tapping its view leaves the screen unchanged.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
