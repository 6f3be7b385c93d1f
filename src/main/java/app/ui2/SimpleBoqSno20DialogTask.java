/*
 * Runnable that hides the indeterminate progress indicator of a Simple_BOQ_Sno_20 screen and shows
 * dialog 1 or 0 according to dialogFlag. It then re-enables that screen's button field, which is
 * named check_license_button here.
 */
package app.ui2;

import calculation.world.civil_calculations_pro.Extra_Calculation.Simple_BOQ_Sno_20;

public final class SimpleBoqSno20DialogTask implements Runnable {
    public final Simple_BOQ_Sno_20 screen;
    public final boolean dialogFlag;

    public SimpleBoqSno20DialogTask(Simple_BOQ_Sno_20 screen, boolean dialogFlag) {
        this.screen = screen;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public void run() {
        final Simple_BOQ_Sno_20 stg;
        stg = screen;

        stg.setProgressBarIndeterminateVisibility(false);
        stg.showDialog(dialogFlag ? 1 : 0);
        stg.check_license_button.setEnabled(true);
    }
}
