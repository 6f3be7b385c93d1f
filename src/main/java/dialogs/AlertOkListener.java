/*
 * A stateless click listener whose only effect is dismissing the dialog it belongs to, whichever
 * button index arrives.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * OK button of the "point beyond the beam length" alerts on the beam screens. It closes the
 * alert and nothing else; the screen computed nothing before showing it.
 */
public final class AlertOkListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
