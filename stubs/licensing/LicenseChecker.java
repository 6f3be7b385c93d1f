package licensing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the licence library's checker and its licence server, which this project cannot
 * reach. It never grants a licence: every check answers "not licensed" (561) on the main thread,
 * so the screen shows its refusal dialog.
 */
public class LicenseChecker {

    public static final int NOT_LICENSED = 561;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LicenseChecker(Context context, LicenseCallbackWrapper policy) {
    }

    public void checkAccess(final LicenseResultListener callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.dontAllow(NOT_LICENSED);
            }
        });
    }

    public void onDestroy() {
    }

    public void restoreAccess(Activity activity) {
    }
}
