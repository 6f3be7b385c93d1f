/*
 * Click listener with an empty onClick, so a tap does nothing at all.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
    }


}
