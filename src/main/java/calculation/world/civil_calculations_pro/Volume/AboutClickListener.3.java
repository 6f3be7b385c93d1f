/*
 * Click handler for the about icon; tapping it currently runs no code at all.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
