/*
 * Click handler for the about icon; its onClick is empty, so taps do nothing.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {}
    }
