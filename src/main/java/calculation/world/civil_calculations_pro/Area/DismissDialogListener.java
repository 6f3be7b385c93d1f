/*
 * Click handler that dismisses the dialog passed to its constructor whenever the attached view is
 * clicked.
 */
package calculation.world.civil_calculations_pro.Area;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
