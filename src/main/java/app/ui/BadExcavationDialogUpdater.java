package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Bad_Excavation;

/** Shows license dialog for bad excavation activity. */
public final class BadExcavationDialogUpdater implements Runnable {
    public final Quantity_of_Bad_Excavation activity;
    public final boolean showError;

    public BadExcavationDialogUpdater(Quantity_of_Bad_Excavation activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    /**
     * Must run on the UI thread. showError true shows dialog 1 and false shows dialog 0, then
     * mCheckLicenseButton is enabled.
     */
    @Override public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showDialog(showError ? 1 : 0);
        activity.mCheckLicenseButton.setEnabled(true);
    }
}
