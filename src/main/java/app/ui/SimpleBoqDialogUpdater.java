/*
 * Binds a simple BOQ screen to an error flag. On run, the busy indicator goes off, the dialog
 * chosen by the flag opens (1 if true, 0 if false) and checkLicenseButton is enabled.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Simple_BOQ_Sno_ten;

/** Shows license dialog for simple BOQ activity. */
public final class SimpleBoqDialogUpdater implements Runnable {
    public final Simple_BOQ_Sno_ten activity;
    public final boolean showError;

    public SimpleBoqDialogUpdater(Simple_BOQ_Sno_ten activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    /**
     * UI thread only, since it updates views.
     */
    @Override public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showDialog(showError ? 1 : 0);
        activity.checkLicenseButton.setEnabled(true);
    }
}
