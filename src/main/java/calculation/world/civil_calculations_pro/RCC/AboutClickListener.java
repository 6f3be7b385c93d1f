/*
 * Empty click handler: clicking any view that uses it does nothing.
 */
package calculation.world.civil_calculations_pro.RCC;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		
	}
}
