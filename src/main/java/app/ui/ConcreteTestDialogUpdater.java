/*
 * Carries a concrete test screen and an error flag. run clears the indicator, shows dialog id 1
 * for true or 0 for false, then makes checkLicenseButton usable again.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Concrete_Test;

/** Shows license dialog for concrete test activity. */
public final class ConcreteTestDialogUpdater implements Runnable {
    public final Quantity_of_Concrete_Test test;
    public final boolean showError;

    public ConcreteTestDialogUpdater(Quantity_of_Concrete_Test test, boolean showError) {
        this.test = test;
        this.showError = showError;
    }

    /**
     * View calls here require the UI thread.
     */
    @Override public final void run() {
        test.setProgressBarIndeterminateVisibility(false);
        test.showDialog(showError ? 1 : 0);
        test.checkLicenseButton.setEnabled(true);
    }
}
