/*
 * Holds an activity and a message, both fixed at construction. run applies the message to
 * mStatusText before restoring the idle controls.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Asphalt;

/** Updates status text for asphalt activity (removes indicator, re-enables license button). */
public final class AsphaltTextUpdater implements Runnable {
    public final Quantity_of_Asphalt activity;
    public final String text;

    public AsphaltTextUpdater(Quantity_of_Asphalt activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /**
     * Touches views, so it must run on the UI thread. The status text is set before the button is
     * re-enabled.
     */
    @Override public final void run() {
        activity.mStatusText.setText(text);
        activity.setProgressBarIndeterminateVisibility(false);
        activity.mCheckLicenseButton.setEnabled(true);
    }
}
