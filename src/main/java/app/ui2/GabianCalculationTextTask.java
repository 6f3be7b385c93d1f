/*
 * Runnable that sets the statusText view of a Gabian_Calculation screen to the stored text. It
 * then hides the indeterminate progress indicator and re-enables checkLicenseButton, so the status
 * is shown before the button responds.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Gabian_Calculation;

public final class GabianCalculationTextTask implements Runnable {
    public final Gabian_Calculation screen;
    public final String text;

    public GabianCalculationTextTask(Gabian_Calculation screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        final Gabian_Calculation stg;
        stg = screen;

        stg.statusText.setText(text);
        stg.setProgressBarIndeterminateVisibility(false);
        stg.checkLicenseButton.setEnabled(true);
    }
}
