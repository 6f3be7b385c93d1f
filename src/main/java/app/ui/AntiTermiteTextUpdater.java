/*
 * Runnable that, when run, writes the given text into the screen's mStatusText, then hides its
 * indeterminate progress indicator and re-enables mCheckLicenseButton, in that order.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Anti_termite;

public final class AntiTermiteTextUpdater implements Runnable {
    public final Quantity_of_Anti_termite antiTermite;
    public final String text;

    public AntiTermiteTextUpdater(Quantity_of_Anti_termite antiTermite, String text) {
        this.antiTermite = antiTermite;
        this.text = text;
    }

    @Override
    public final void run() {
        antiTermite.mStatusText.setText(text);
        antiTermite.setProgressBarIndeterminateVisibility(false);
        antiTermite.mCheckLicenseButton.setEnabled(true);
    }
}
