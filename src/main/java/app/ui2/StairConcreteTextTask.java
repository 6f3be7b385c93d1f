/*
 * Runnable that writes the stored text to the statusText view of a Stair_Concrete screen. It then
 * hides the screen's indeterminate progress indicator and re-enables its checkLicenseButton.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Stair_Concrete;

public final class StairConcreteTextTask implements Runnable {
    public final Stair_Concrete screen;
    public final String text;

    public StairConcreteTextTask(Stair_Concrete screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        final Stair_Concrete stg;
        stg = screen;

        stg.statusText.setText(text);
        stg.setProgressBarIndeterminateVisibility(false);
        stg.checkLicenseButton.setEnabled(true);
    }
}
