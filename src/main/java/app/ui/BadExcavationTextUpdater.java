package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Bad_Excavation;

/** Updates status text for bad excavation activity. */
public final class BadExcavationTextUpdater implements Runnable {
    public final Quantity_of_Bad_Excavation activity;
    public final String text;

    public BadExcavationTextUpdater(Quantity_of_Bad_Excavation activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /**
     * Must run on the UI thread since it touches views; mCheckLicenseButton is enabled only after
     * the indicator is hidden.
     */
    @Override public final void run() {
        activity.mStatusText.setText(text);
        activity.setProgressBarIndeterminateVisibility(false);
        activity.mCheckLicenseButton.setEnabled(true);
    }
}
