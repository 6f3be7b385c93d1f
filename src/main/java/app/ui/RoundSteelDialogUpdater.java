/*
 * Bundles the round steel calculator with an error flag. run hides the progress indicator, opens
 * dialog 1 or 0 according to the flag and re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Round_Steel_Weight_Calculator;

/** Shows license dialog for round steel calculator. */
public final class RoundSteelDialogUpdater implements Runnable {
    public final Round_Steel_Weight_Calculator activity;
    public final boolean showError;

    public RoundSteelDialogUpdater(Round_Steel_Weight_Calculator activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    @Override public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        // The flag maps straight to a dialog id: true gives 1 and false gives 0.
        activity.showDialog(showError ? 1 : 0);
        activity.checkLicenseButton.setEnabled(true);
    }
}
