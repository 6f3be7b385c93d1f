package calculation.world.civil_calculations_pro.Volume;

import android.view.View;

// about button listener; does nothing
public final class AboutClickListener implements View.OnClickListener {

    /**
     * Setting even this empty listener makes the icon clickable, so taps are consumed.
     */
    @Override
    public final void onClick(View view) {

    }


}
