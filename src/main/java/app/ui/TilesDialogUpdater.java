/*
 * Keeps a tiles calculation screen and an error flag. run switches off the indicator, shows dialog
 * 1 if the flag is true or 0 if false, and enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Tiles_Calculation;

/** Shows license dialog for the tiles calculator. */
public final class TilesDialogUpdater implements Runnable {
    public final Quantity_of_Tiles_Calculation activity;
    public final boolean showError;

    public TilesDialogUpdater(Quantity_of_Tiles_Calculation activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    /**
     * Only valid on the UI thread.
     */
    @Override public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showDialog(showError ? 1 : 0);
        activity.checkLicenseButton.setEnabled(true);
    }
}
