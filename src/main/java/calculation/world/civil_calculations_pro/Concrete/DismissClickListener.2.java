/*
 * Click listener that dismisses the dialog it was constructed with; the formula dialog's close
 * button uses it.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
