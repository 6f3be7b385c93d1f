/*
 * A click listener that dismisses the dialog it was given at construction; the formula dialog's
 * close button uses it.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
