/*
 * Runnable that, when run, hides the Quantity_of_Slop_Filling screen's indeterminate progress
 * indicator, calls showDialog with 1 when dialogFlag is true and 0 otherwise, then re-enables
 * checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Slop_Filling;

public final class SlopFillingDialogTask implements Runnable {
    public final Quantity_of_Slop_Filling filling;
    public final boolean dialogFlag;

    public SlopFillingDialogTask(Quantity_of_Slop_Filling filling, boolean dialogFlag) {
        this.filling = filling;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public final void run() {
        filling.setProgressBarIndeterminateVisibility(false);
        filling.showDialog(dialogFlag ? 1 : 0);
        filling.checkLicenseButton.setEnabled(true);
    }
}
