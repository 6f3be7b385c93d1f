/*
 * Runnable that puts the stored text into the statusText view of a Cost_Estimator_Calculation
 * screen. It then turns off the indeterminate progress indicator and re-enables
 * checkLicenseButton; both fields must be set before run.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Cost_Estimator_Calculation;

public final class CostEstimatorTextTask implements Runnable {
    public final Cost_Estimator_Calculation screen;
    public final String text;

    public CostEstimatorTextTask(Cost_Estimator_Calculation screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        final Cost_Estimator_Calculation stg;
        stg = screen;

        stg.statusText.setText(text);
        stg.setProgressBarIndeterminateVisibility(false);
        stg.checkLicenseButton.setEnabled(true);
    }
}
