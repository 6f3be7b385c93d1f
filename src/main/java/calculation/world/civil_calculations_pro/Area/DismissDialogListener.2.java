/*
 * Click listener that closes the dialog it is given; the formula pop-up's close button uses it.
 */
package calculation.world.civil_calculations_pro.Area;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    private final Dialog dialog;


    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
