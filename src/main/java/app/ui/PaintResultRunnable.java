/*
 * Puts a message into a Quantity_of_Paint screen's status text, then hides the progress indicator
 * and enables the check-license button again.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Paint;

public final class PaintResultRunnable implements Runnable {

    public final Quantity_of_Paint activity;
    public final String message;


    public PaintResultRunnable(Quantity_of_Paint activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {

        // The string is shown exactly as given, with no formatting.
        activity.statusText.setText(message);

        activity.setProgressBarIndeterminateVisibility(false);

        activity.checkLicenseButton.setEnabled(true);

    }
}
