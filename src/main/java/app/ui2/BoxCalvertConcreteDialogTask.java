/*
 * Runnable that updates a Box_Calvert_Concrete screen in three steps: it hides the indeterminate
 * progress indicator, calls showDialog with 1 when dialogFlag is true and 0 otherwise, then
 * re-enables checkLicenseButton.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Box_Calvert_Concrete;

public final class BoxCalvertConcreteDialogTask implements Runnable {
    public final Box_Calvert_Concrete screen;
    public final boolean dialogFlag;

    public BoxCalvertConcreteDialogTask(Box_Calvert_Concrete screen, boolean dialogFlag) {
        this.screen = screen;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void run() {
        final Box_Calvert_Concrete stg;
        stg = screen;

        stg.setProgressBarIndeterminateVisibility(false);
        stg.showDialog(dialogFlag ? 1 : 0);
        stg.checkLicenseButton.setEnabled(true);
    }
}
