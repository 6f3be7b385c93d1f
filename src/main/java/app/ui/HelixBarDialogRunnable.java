/*
 * Stops the indeterminate progress on a Helix_Bar_Calculation screen, shows dialog 1 or 0
 * according to the flag and enables the check-license button again.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Helix_Bar_Calculation;

public final class HelixBarDialogRunnable implements Runnable {


    public final Helix_Bar_Calculation activity;
    public final boolean message;

    public HelixBarDialogRunnable(
            Helix_Bar_Calculation activity, boolean message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {

        activity.setProgressBarIndeterminateVisibility(false);

        // The boolean is turned into a dialog id here: true gives 1, and false gives 0.
        activity.showDialog(message ? 1 : 0);

        activity.checkLicenseButton.setEnabled(true);

    }
}
