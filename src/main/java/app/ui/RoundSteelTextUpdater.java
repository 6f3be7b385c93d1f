/*
 * Bundles the round steel calculator with a message. run shows the message in statusText, hides
 * the progress indicator and re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Round_Steel_Weight_Calculator;

/** Updates status text for round steel weight calculator. */
public final class RoundSteelTextUpdater implements Runnable {
    public final Round_Steel_Weight_Calculator activity;
    public final String text;

    public RoundSteelTextUpdater(Round_Steel_Weight_Calculator activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /**
     * Must be run on the UI thread, because all three calls update views.
     */
    @Override public final void run() {
        activity.statusText.setText(text);
        activity.setProgressBarIndeterminateVisibility(false);
        activity.checkLicenseButton.setEnabled(true);
    }
}
