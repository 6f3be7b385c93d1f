/*
 * Finishes a wait on a Civil_Calculations_PRO screen: the spinner goes off, one of two dialogs
 * appears, and the check-license button is enabled.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Civil_Calculations_PRO;

public final class LicenseDialogRunnable implements Runnable {

  public final Civil_Calculations_PRO activity;
  public final boolean message;

  public LicenseDialogRunnable(Civil_Calculations_PRO activity, boolean message) {

    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void run() {

    activity.setProgressBarIndeterminateVisibility(false);

    // Passing true shows dialog 1, and passing false shows dialog 0.
    activity.showDialog(message ? 1 : 0);

    activity.checkLicenseButton.setEnabled(true);

  }
}
