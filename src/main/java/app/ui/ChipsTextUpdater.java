/*
 * Pairs a chips calculation screen with a message. run puts the message in statusText, stops the
 * busy indicator and enables checkLicenseButton, in that order.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Chips_Calculation;

/** Updates status text for chips activity. */
public final class ChipsTextUpdater implements Runnable {
    public final Quantity_of_Chips_Calculation calculation;
    public final String text;

    public ChipsTextUpdater(Quantity_of_Chips_Calculation calculation, String text) {
        this.calculation = calculation;
        this.text = text;
    }

    /**
     * Must run on the UI thread, since every step touches views.
     */
    @Override public final void run() {
        calculation.statusText.setText(text);
        calculation.setProgressBarIndeterminateVisibility(false);
        calculation.checkLicenseButton.setEnabled(true);
    }
}
