/*
 * Runnable that shows the stored text in the statusText view of a Water_Pump screen. It then hides
 * the indeterminate progress indicator and enables checkLicenseButton again.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump;

public final class WaterPumpTextTask implements Runnable {
    public final Water_Pump screen;
    public final String text;

    public WaterPumpTextTask(Water_Pump screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        final Water_Pump stg;
        stg = screen;

        stg.statusText.setText(text);
        stg.setProgressBarIndeterminateVisibility(false);
        stg.checkLicenseButton.setEnabled(true);
    }
}
