/*
 * Click listener that dismisses the Dialog given to its constructor each time the view it is
 * attached to is tapped.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
