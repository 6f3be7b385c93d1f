/*
 * Click listener that dismisses the dialog passed to its constructor; the formula dialog in
 * Rectangle_Concrete attaches one to its close button.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.app.Dialog;
import android.view.View;

/** Dismisses its dialog when clicked. */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        dialog.dismiss();
    }
}
