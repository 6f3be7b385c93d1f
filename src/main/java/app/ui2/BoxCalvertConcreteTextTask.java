/*
 * Runnable that writes the given text into the statusText view of a Box_Calvert_Concrete screen.
 * It then hides the screen's indeterminate progress indicator and re-enables checkLicenseButton,
 * in that order.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Box_Calvert_Concrete;

public final class BoxCalvertConcreteTextTask implements Runnable {
    public final Box_Calvert_Concrete screen;
    public final String text;

    public BoxCalvertConcreteTextTask(Box_Calvert_Concrete screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        final Box_Calvert_Concrete stg;
        stg = screen;

        stg.statusText.setText(text);
        stg.setProgressBarIndeterminateVisibility(false);
        stg.checkLicenseButton.setEnabled(true);
    }
}
