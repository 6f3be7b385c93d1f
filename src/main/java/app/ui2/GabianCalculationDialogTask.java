/*
 * Runnable for a Gabian_Calculation screen that hides the indeterminate progress indicator and
 * opens dialog 1 if dialogFlag is true or dialog 0 if it is false. Afterwards it enables
 * checkLicenseButton.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Gabian_Calculation;

public final class GabianCalculationDialogTask implements Runnable {
    public final Gabian_Calculation screen;
    public final boolean dialogFlag;

    public GabianCalculationDialogTask(Gabian_Calculation screen, boolean dialogFlag) {
        this.screen = screen;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void run() {
        final Gabian_Calculation stg;
        stg = screen;

        stg.setProgressBarIndeterminateVisibility(false);
        stg.showDialog(dialogFlag ? 1 : 0);
        stg.checkLicenseButton.setEnabled(true);
    }
}
