/*
 * Runnable that, when run, puts the given text in the Quantity_of_Slop_Filling screen's
 * statusText, then hides its indeterminate progress indicator and re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Slop_Filling;

public final class SlopFillingTextUpdater implements Runnable {
    public final Quantity_of_Slop_Filling filling;
    public final String text;

    public SlopFillingTextUpdater(Quantity_of_Slop_Filling filling, String text) {
        this.filling = filling;
        this.text = text;
    }

    @Override
    public final void run() {
        filling.statusText.setText(text);
        filling.setProgressBarIndeterminateVisibility(false);
        filling.checkLicenseButton.setEnabled(true);
    }
}
