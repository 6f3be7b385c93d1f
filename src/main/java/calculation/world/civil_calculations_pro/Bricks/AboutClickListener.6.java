/*
 * Click listener with an empty onClick, so any click it receives changes nothing.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
