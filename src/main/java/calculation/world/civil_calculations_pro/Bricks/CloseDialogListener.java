/*
 * A click listener that dismisses the dialog passed to its constructor; the formula dialog's close
 * button uses it.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
