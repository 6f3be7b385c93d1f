/*
 * Click listener whose handler ignores every click, leaving the view unchanged.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // No action on click.
    }
}
