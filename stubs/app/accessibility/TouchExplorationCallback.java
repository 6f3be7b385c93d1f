package app.accessibility;

/**
 * Stand-in for the touch-exploration callback of a text field's end icon (as in AndroidX's
 * AccessibilityManagerCompat.TouchExplorationStateChangeListener), not served under this name.
 * Only what app.accessibility.TouchExplorationListener uses: the type.
 */
public interface TouchExplorationCallback {
}
