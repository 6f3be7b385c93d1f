package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Bad_Filling;

/** Updates status text for bad filling activity. */
public final class BadFillingTextUpdater implements Runnable {
    public final Quantity_of_Bad_Filling activity;
    public final String text;

    public BadFillingTextUpdater(Quantity_of_Bad_Filling activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /**
     * Must run on the UI thread because it touches views; checkLicenseButton is enabled after the
     * indicator is hidden.
     */
    @Override public final void run() {
        activity.statusText.setText(text);
        activity.setProgressBarIndeterminateVisibility(false);
        activity.checkLicenseButton.setEnabled(true);
    }
}
