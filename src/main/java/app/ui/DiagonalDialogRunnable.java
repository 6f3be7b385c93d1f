/*
 * Ends a wait on a Quantity_of_Diagonal screen: it hides the indeterminate progress, shows one of
 * two dialogs and re-enables the check-license button. It touches views, so it runs on the UI
 * thread.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Diagonal;

public final class DiagonalDialogRunnable implements Runnable {

  public final Quantity_of_Diagonal activity;
  public final boolean message;

  public DiagonalDialogRunnable(Quantity_of_Diagonal activity, boolean message) {

    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void run() {

    activity.setProgressBarIndeterminateVisibility(false);

    // A true flag picks dialog id 1, and false picks id 0.
    activity.showDialog(message ? 1 : 0);

    activity.checkLicenseButton.setEnabled(true);

  }
}
