/*
 * Click listener that closes the dialog passed to its constructor; the formula dialog's close
 * button uses it to dismiss itself.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
