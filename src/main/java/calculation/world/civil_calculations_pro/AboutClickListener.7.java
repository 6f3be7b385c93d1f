/*
 * Click listener attached to the about icon; its onClick does nothing.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
	}
}
