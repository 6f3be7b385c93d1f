/*
 * Closes the dialog it was built with when clicked; the activity attaches it to the formula
 * dialog's close button.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.app.Dialog;
import android.view.View;

public final class FormulaDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public FormulaDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
