/*
 * Click listener that dismisses the Dialog passed to its constructor, so a button inside a dialog
 * can close that dialog when tapped.
 */
package calculation.world.civil_calculations_pro.Area;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Called when a view has been clicked. */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
