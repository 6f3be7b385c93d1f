/*
 * Sets a Civil_Calculations_PRO screen's status text to the message, switches off the
 * indeterminate progress and re-enables the check-license button.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Civil_Calculations_PRO;

public final class LicenseResultRunnable implements Runnable {

    public final Civil_Calculations_PRO activity;
    public final String message;


    public LicenseResultRunnable(Civil_Calculations_PRO activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {

        // A null message shows as empty text in the status view.
        activity.statusText.setText(message);

        activity.setProgressBarIndeterminateVisibility(false);

        activity.checkLicenseButton.setEnabled(true);

    }
}
