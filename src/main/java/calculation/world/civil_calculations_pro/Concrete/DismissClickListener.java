/*
 * Click listener that holds one Dialog and dismisses it on any click; the about dialog's close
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
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
