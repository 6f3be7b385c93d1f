package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

/**
 * Attached to the about icon, which non-English locales shrink to zero size.
 */
public final class AboutClickListener implements View.OnClickListener {
    @Override
    // Nothing will happen when clicked
    public final void onClick(View v) { }
}
