/*
 * Binds a simple BOQ screen to a message. On run, the message replaces statusText, the busy
 * indicator goes off and checkLicenseButton is enabled.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Simple_BOQ_Sno_ten;

/** Updates status text for simple BOQ activity. */
public final class SimpleBoqTextUpdater implements Runnable {
    public final Simple_BOQ_Sno_ten activity;
    public final String text;

    public SimpleBoqTextUpdater(Simple_BOQ_Sno_ten activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /**
     * UI thread only, because each call changes a view.
     */
    @Override public final void run() {
        activity.statusText.setText(text);
        activity.setProgressBarIndeterminateVisibility(false);
        activity.checkLicenseButton.setEnabled(true);
    }
}
