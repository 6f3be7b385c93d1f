/*
 * Click listener set on the about image in the roof screen; its handler takes no action on a
 * click.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
