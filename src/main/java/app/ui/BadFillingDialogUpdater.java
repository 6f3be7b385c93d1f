/*
 * Holds an activity and a flag, both fixed at construction. run hides the busy indicator, opens
 * the dialog the flag picks and re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Bad_Filling;

/** Shows license dialog for bad filling activity. */
public final class BadFillingDialogUpdater implements Runnable {
    public final Quantity_of_Bad_Filling activity;
    public final boolean showError;

    public BadFillingDialogUpdater(Quantity_of_Bad_Filling activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    /**
     * Must run on the UI thread. true opens dialog id 1, and false opens id 0.
     */
    @Override public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showDialog(showError ? 1 : 0);
        activity.checkLicenseButton.setEnabled(true);
    }
}
