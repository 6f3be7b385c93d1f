/*
 * Click listener holding the Dialog given at construction; every click dismisses that same dialog,
 * such as from its close button.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
