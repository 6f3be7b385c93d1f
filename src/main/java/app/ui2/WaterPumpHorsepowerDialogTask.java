/*
 * Runnable for a Water_Pump_Horsepower screen: it hides the indeterminate progress indicator, then
 * calls showDialog with 1 if dialogFlag is set or 0 if not. After that it enables
 * checkLicenseButton again.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Horsepower;

public final class WaterPumpHorsepowerDialogTask implements Runnable {
    public final Water_Pump_Horsepower screen;
    public final boolean dialogFlag;

    public WaterPumpHorsepowerDialogTask(Water_Pump_Horsepower screen, boolean dialogFlag) {
        this.screen = screen;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void run() {
        final Water_Pump_Horsepower stg;
        stg = screen;

        stg.setProgressBarIndeterminateVisibility(false);
        stg.showDialog(dialogFlag ? 1 : 0);
        stg.checkLicenseButton.setEnabled(true);
    }
}
