package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.view.View;

/**
 * Listener for the about icon; it performs no action.
 */
public final class AboutClickListener implements View.OnClickListener {
    /**
     * The body is empty: a tap on the about icon is consumed and changes nothing.
     */
    @Override
    public final void onClick(View view) {
    }
}
