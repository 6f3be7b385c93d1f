/*
 * Carries a concrete test screen and a message, both final. run writes the message to statusText,
 * then clears the indicator and re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Concrete_Test;

/** Updates the status text for concrete test activity. */
public final class ConcreteTestTextUpdater implements Runnable {
    public final Quantity_of_Concrete_Test test;
    public final String text;

    public ConcreteTestTextUpdater(Quantity_of_Concrete_Test test, String text) {
        this.test = test;
        this.text = text;
    }

    /**
     * Call only on the UI thread.
     */
    @Override public final void run() {
        test.statusText.setText(text);
        test.setProgressBarIndeterminateVisibility(false);
        test.checkLicenseButton.setEnabled(true);
    }
}
