/*
 * Runnable that updates a Cost_Estimator_Calculation screen: it hides the indeterminate progress
 * indicator, passes 1 to showDialog when dialogFlag is true or 0 when false, and then enables
 * checkLicenseButton again.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Cost_Estimator_Calculation;

public final class CostEstimatorDialogTask implements Runnable {
    public final Cost_Estimator_Calculation screen;
    public final boolean dialogFlag;

    public CostEstimatorDialogTask(Cost_Estimator_Calculation screen, boolean dialogFlag) {
        this.screen = screen;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void run() {
        final Cost_Estimator_Calculation stg;
        stg = screen;

        stg.setProgressBarIndeterminateVisibility(false);
        stg.showDialog(dialogFlag ? 1 : 0);
        stg.checkLicenseButton.setEnabled(true);
    }
}
