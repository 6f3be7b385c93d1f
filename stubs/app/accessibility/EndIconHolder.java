package app.accessibility;

import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

/**
 * Stand-in for a text field's end-icon callback (as in Material Components' text field), not
 * served under this name. Only what app.accessibility.TouchExplorationListener uses: the delegate
 * that owns the icon.
 */
public abstract class EndIconHolder implements TouchExplorationStateChangeListener {

    public Object owner;
}
