package calculation.world.civil_calculations_pro.RCC.Column;

import android.view.View;

/**
 * Click listener for the about button.
 */
public final class AboutClickListener implements View.OnClickListener {
    /**
     * The about icon in the activity uses this listener; a tap has no effect.
     */
    @Override
    public final void  onClick(View view){
    }
}
