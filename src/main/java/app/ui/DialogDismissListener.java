/*
 * Click listener that dismisses the dialog given to its constructor, whichever view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener
        implements
        View.OnClickListener
{

    public final Dialog host;

    public DialogDismissListener(final Dialog dialog)
    {
        host = dialog;

    }

    @Override
    public final void onClick(View view)
    {
        host.dismiss();

    }
}
