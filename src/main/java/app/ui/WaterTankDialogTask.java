/*
 * Runnable that, when run, hides the water tank screen's indeterminate progress indicator, calls
 * showDialog with 1 when dialogFlag is true and 0 otherwise, then re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Rectangle_Water_Tank;

public final class WaterTankDialogTask implements Runnable {
    public final Quantity_of_Rectangle_Water_Tank tank;
    public final boolean dialogFlag;

    public WaterTankDialogTask(Quantity_of_Rectangle_Water_Tank tank, boolean dialogFlag) {
        this.tank = tank;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public final void run() {
        tank.setProgressBarIndeterminateVisibility(false);
        tank.showDialog(dialogFlag ? 1 : 0);
        tank.checkLicenseButton.setEnabled(true);
    }
}
