package calculation.world.civil_calculations_pro.Concrete;

import android.view.View;

/** Click listener that does nothing. */
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * The view still becomes clickable, so taps are consumed with no effect.
     */
    @Override public void onClick(View view) {
    }
}
