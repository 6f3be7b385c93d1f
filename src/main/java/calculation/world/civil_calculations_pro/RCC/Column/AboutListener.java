/*
 * Click handler attached to the about icon; its onClick body is empty, so a tap has no effect.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

public final class AboutListener implements View.OnClickListener {

	@Override
	public final void onClick(final View v) {
	}
}
