/*
 * Posted to the main thread with an activity and a flag. run hides the progress indicator, opens
 * the managed dialog the flag selects through showDialog, and enables the check button again.
 */
package licensing;

import android.app.Activity;

import calculation.world.civil_calculations_pro.R;

/**
 * Shows the licence dialog, 1 (retry) when retry is true, else 0, then re-enables the check
 * button; run it on the main thread.
 */
public final class RetryRunnable implements Runnable {

    public final Activity activity;
    public final boolean retry;

    public RetryRunnable(Activity activity, boolean retry) {
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public final void run() {
        activity.setProgressBarIndeterminateVisibility(false);
        activity.showDialog(retry ? 1 : 0);
        activity.findViewById(R.id.check_license_button).setEnabled(true);
    }
}
