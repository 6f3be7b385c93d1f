/*
 * Closes the given dialog whenever the view it is attached to is clicked, serving as a plain
 * cancel action.
 */
package calculation.world.civil_calculations_pro.Metal_Calculation;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
