package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

/**
 * The type About click listener.
 */
public final class AboutClickListener implements View.OnClickListener {

        /**
         * Clicks on the about icon are accepted and do nothing.
         */
        @Override
        public void onClick(View v) {
            // the about button has no action here
        }

}
