/*
 * Runnable that, when run, hides the indeterminate progress indicator of the given
 * Quantity_of_Anti_termite screen, calls its showDialog with 1 when dialogFlag is true and 0
 * otherwise, then re-enables mCheckLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Anti_termite;

public final class AntiTermiteDialogTask implements Runnable {
    public final Quantity_of_Anti_termite antiTermite;
    public final boolean dialogFlag;

    public AntiTermiteDialogTask(Quantity_of_Anti_termite antiTermite, boolean dialogFlag) {
        this.antiTermite = antiTermite;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public final void run() {
        antiTermite.setProgressBarIndeterminateVisibility(false);
        antiTermite.showDialog(dialogFlag ? 1 : 0);
        antiTermite.mCheckLicenseButton.setEnabled(true);
    }
}
