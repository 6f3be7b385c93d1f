/*
 * Click handler that does nothing when its view is tapped.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener
{
    public AboutClickListener() {}

    @Override
    public final void onClick(View v) { }
}
