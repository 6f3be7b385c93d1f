/*
 * Writes a message into a Quantity_of_Form_Work screen's mStatusText, turns off its indeterminate
 * progress and enables mCheckLicenseButton again.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Form_Work;

public final class FormWorkResultRunnable implements Runnable {


    public final Quantity_of_Form_Work activity;
    public final String message;

    public FormWorkResultRunnable(
            Quantity_of_Form_Work activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {

        // This screen's fields carry the m prefix, unlike the other result runnables.
        activity.mStatusText.setText(message);

        activity.setProgressBarIndeterminateVisibility(false);

        activity.mCheckLicenseButton.setEnabled(true);

    }
}
