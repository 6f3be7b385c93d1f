/*
 * Ties a super elevation screen to a message set once at construction. run copies the message into
 * statusText, turns off the indicator and enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Super_Elevation_Calculation;

/** Updates status text for super elevation activity. */
public final class SuperElevationTextUpdater implements Runnable {
    public final Super_Elevation_Calculation calculation;
    public final String text;

    public SuperElevationTextUpdater(Super_Elevation_Calculation calculation, String text) {
        this.calculation = calculation;
        this.text = text;
    }

    /**
     * Post to the UI thread, since views are changed.
     */
    @Override public final void run() {
        calculation.statusText.setText(text);
        calculation.setProgressBarIndeterminateVisibility(false);
        calculation.checkLicenseButton.setEnabled(true);
    }
}
