package compat;

import android.view.View;

/**
 * Stand-in for a view-compat helper (as in AndroidX's ViewCompat), not served under this name.
 * Only what app.accessibility.TouchExplorationListener calls.
 */
public final class ViewSupport {

    public static final class Impl {

        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
