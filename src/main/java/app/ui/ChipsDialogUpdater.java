/*
 * Pairs a chips calculation screen with an error flag. run stops its busy indicator, shows dialog
 * 1 when the flag is set or dialog 0 otherwise, then enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Chips_Calculation;

/** Shows license dialog for chips activity. */
public final class ChipsDialogUpdater implements Runnable {
    public final Quantity_of_Chips_Calculation calculation;
    public final boolean showError;

    public ChipsDialogUpdater(Quantity_of_Chips_Calculation calculation, boolean showError) {
        this.calculation = calculation;
        this.showError = showError;
    }

    /**
     * Touches views, so post it to the UI thread.
     */
    @Override public final void run() {
        calculation.setProgressBarIndeterminateVisibility(false);
        calculation.showDialog(showError ? 1 : 0);
        calculation.checkLicenseButton.setEnabled(true);
    }
}
