/*
 * Click listener with an empty onClick, so any view it is set on does nothing when clicked.
 */
package calculation.world.civil_calculations_pro;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {}
}
