/*
 * Click handler whose onClick body is empty, so taps on its view do nothing.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
