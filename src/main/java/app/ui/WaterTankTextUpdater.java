/*
 * Runnable that, when run, puts the given text in the water tank screen's statusText, then hides
 * its indeterminate progress indicator and re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Rectangle_Water_Tank;

public final class WaterTankTextUpdater implements Runnable {
    public final Quantity_of_Rectangle_Water_Tank tank;
    public final String text;

    public WaterTankTextUpdater(Quantity_of_Rectangle_Water_Tank tank, String text) {
        this.tank = tank;
        this.text = text;
    }

    @Override
    public final void run() {
        tank.statusText.setText(text);
        tank.setProgressBarIndeterminateVisibility(false);
        tank.checkLicenseButton.setEnabled(true);
    }
}
