/*
 * Runnable that hides the indeterminate progress indicator of a Stair_Concrete screen and calls
 * showDialog with 1 for a true dialogFlag or 0 for false. It then re-enables checkLicenseButton.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Stair_Concrete;

public final class StairConcreteDialogTask implements Runnable {
    public final Stair_Concrete screen;
    public final boolean dialogFlag;

    public StairConcreteDialogTask(Stair_Concrete screen, boolean dialogFlag) {
        this.screen = screen;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void run() {
        final Stair_Concrete stg;
        stg = screen;

        stg.setProgressBarIndeterminateVisibility(false);
        stg.showDialog(dialogFlag ? 1 : 0);
        stg.checkLicenseButton.setEnabled(true);
    }
}
