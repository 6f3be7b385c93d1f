/*
 * Runnable that clears the indeterminate progress indicator of a Water_Pump screen and shows
 * dialog 1 when dialogFlag is true, dialog 0 otherwise. Finally it re-enables checkLicenseButton.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump;

public final class WaterPumpDialogTask implements Runnable {
    public final Water_Pump screen;
    public final boolean dialogFlag;

    public WaterPumpDialogTask(Water_Pump screen, boolean dialogFlag) {
        this.screen = screen;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void run() {
        final Water_Pump stg;
        stg = screen;

        stg.setProgressBarIndeterminateVisibility(false);
        stg.showDialog(dialogFlag ? 1 : 0);
        stg.checkLicenseButton.setEnabled(true);
    }
}
