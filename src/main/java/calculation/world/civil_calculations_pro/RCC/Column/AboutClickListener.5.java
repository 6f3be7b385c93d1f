/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {

    }
}
