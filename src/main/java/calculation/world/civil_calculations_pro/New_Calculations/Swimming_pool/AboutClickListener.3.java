/*
 * Click listener type that the rectangle pool calculator attaches to its about icon.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
	
	@Override
	public final void onClick(final View v){
	}

}
