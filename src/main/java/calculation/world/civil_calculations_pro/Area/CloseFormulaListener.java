/*
 * Click handler that dismisses the Dialog given to its constructor; the Shape5 formula popup
 * attaches it to its close button.
 */
package calculation.world.civil_calculations_pro.Area;

import android.app.Dialog;
import android.view.View;

/** Dismisses the formula dialog. */
public final class CloseFormulaListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseFormulaListener(Dialog k) {
        this.dialog = k;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
