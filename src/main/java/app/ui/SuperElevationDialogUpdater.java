/*
 * Ties a super elevation screen to an error flag set once at construction. run turns off the
 * indicator, shows dialog 1 for true or dialog 0 for false, and enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Super_Elevation_Calculation;

/** Shows license dialog for super elevation activity. */
public final class SuperElevationDialogUpdater implements Runnable {
    public final Super_Elevation_Calculation calculation;
    public final boolean showError;

    public SuperElevationDialogUpdater(Super_Elevation_Calculation calculation, boolean showError) {
        this.calculation = calculation;
        this.showError = showError;
    }

    /**
     * Post to the UI thread before running.
     */
    @Override public final void run() {
        calculation.setProgressBarIndeterminateVisibility(false);
        calculation.showDialog(showError ? 1 : 0);
        calculation.checkLicenseButton.setEnabled(true);
    }
}
