/*
 * Click listener whose onClick body is empty, so clicks on its view do nothing.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

public final class AboutClickListener
        implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
    }
}
