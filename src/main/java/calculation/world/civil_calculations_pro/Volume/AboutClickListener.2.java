/*
 * Click listener for the about icon; tapping it does nothing.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View v)
	{
	}
}
