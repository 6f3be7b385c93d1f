/*
 * Adapts an androidx touch-exploration callback to the platform AccessibilityManager listener
 * interface. On each state change it may switch whether a dropdown's end icon is important for
 * accessibility. Equality and hash code come from the wrapped callback, so two wrappers around one
 * callback match in hash-based collections.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

import app.accessibility.EndIconHolder;
import textfield.DropdownIconDelegate;
import util.TextFieldUtils;

/**
 * Wraps a {@link TouchExplorationStateChangeListener} so it can be registered with the {@link AccessibilityManager}.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
  /**
   * The wrapped callback.
   */
  public final TouchExplorationStateChangeListener delegate;

  /**
   * The delegate is stored without a null check, and a null delegate makes equals and hashCode
   * throw NullPointerException.
   */
  public TouchExplorationListener(TouchExplorationStateChangeListener delegate) {

    this.delegate = delegate;
  }

  @Override
  public final boolean equals(Object other) {

    if (this == other) {
      return true;
    }//if

    if ((other instanceof TouchExplorationListener) == false) {
      return false;
    }//if


    TouchExplorationListener callback = (TouchExplorationListener) other;
    return delegate.equals(callback.delegate);
  }

  @Override
  public final int hashCode() {

    return delegate.hashCode();
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {

    // Assumes the delegate is an EndIconHolder whose owner is a DropdownIconDelegate; any other
    // type throws ClassCastException here.
    EndIconHolder endIconHolder = (EndIconHolder) delegate;
    DropdownIconDelegate holder = (DropdownIconDelegate) endIconHolder.owner;

    AutoCompleteTextView editText = holder.editText;
    // Hide the end icon from accessibility while touch exploration is on.
    if (editText != null && TextFieldUtils.isEditable(editText) == false) {

      // Acts only for a present, non-editable field: enabled true gives NO, and false restores
      // YES.
      ViewCompat.setImportantForAccessibility(holder.endIconView,
              enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);

    }


  }
}
