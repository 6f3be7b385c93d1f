/*
 * Runnable that sets the statusText view of a Water_Pump_Horsepower screen to the stored text. It
 * then hides the indeterminate progress indicator and re-enables checkLicenseButton, which must
 * both be initialized before run.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Horsepower;

public final class WaterPumpHorsepowerTextTask implements Runnable {
    public final Water_Pump_Horsepower screen;
    public final String text;

    public WaterPumpHorsepowerTextTask(Water_Pump_Horsepower screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        final Water_Pump_Horsepower stg;
        stg = screen;

        stg.statusText.setText(text);
        stg.setProgressBarIndeterminateVisibility(false);
        stg.checkLicenseButton.setEnabled(true);
    }
}
