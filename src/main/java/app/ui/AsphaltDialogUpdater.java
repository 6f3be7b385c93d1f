package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Asphalt;

/** Shows license dialog for asphalt activity. */
public final class AsphaltDialogUpdater implements Runnable {
    public final Quantity_of_Asphalt activity;
    public final boolean showError;

    public AsphaltDialogUpdater(Quantity_of_Asphalt activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    /**
     * Runs on the UI thread. showError true shows dialog 1 and false dialog 0; only then is
     * mCheckLicenseButton enabled.
     */
    @Override public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showDialog(showError ? 1 : 0);
        activity.mCheckLicenseButton.setEnabled(true);
    }
}
