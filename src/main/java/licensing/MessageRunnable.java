/*
 * Carries an activity and a message to the main thread. There run writes the message into
 * status_text, hides the title-bar progress indicator and enables check_license_button again.
 */
package licensing;

import android.app.Activity;
import android.widget.TextView;

import calculation.world.civil_calculations_pro.R;

/**
 * Shows the licence status message, stops progress and re-enables the check button; run it on
 * the main thread.
 */
public final class MessageRunnable implements Runnable {

    public final Activity activity;
    public final String message;

    public MessageRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TextView) activity.findViewById(R.id.status_text)).setText(message);
        activity.setProgressBarIndeterminateVisibility(false);
        // Enabling comes last, so another check can start only once the result is on screen.
        activity.findViewById(R.id.check_license_button).setEnabled(true);
    }
}
