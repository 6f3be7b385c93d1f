/*
 * Ends a wait on a Quantity_of_Form_Work screen by hiding the progress, showing dialog 1 or 0 from
 * the flag and enabling mCheckLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Form_Work;

public final class FormWorkDialogRunnable implements Runnable {

  public final Quantity_of_Form_Work activity;
  public final boolean message;

  public FormWorkDialogRunnable(Quantity_of_Form_Work activity, boolean message) {

    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void run() {

    activity.setProgressBarIndeterminateVisibility(false);

    // The flag is reduced to an id: true gives 1, and false gives 0.
    activity.showDialog(message ? 1 : 0);

    activity.mCheckLicenseButton.setEnabled(true);

  }
}
