package calculation.world.civil_calculations_pro.Area;

import android.view.View;

/** Click listener that does nothing. */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Does nothing when tapped, so the view ignores clicks until another listener replaces it.
     */
    @Override
    public final void onClick(View view) {
    }
}
