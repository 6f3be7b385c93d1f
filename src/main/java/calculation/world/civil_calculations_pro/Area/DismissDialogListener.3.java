/*
 * Click listener that closes the one dialog passed to its constructor, so a button inside that
 * dialog can dismiss it.
 */
package calculation.world.civil_calculations_pro.Area;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
