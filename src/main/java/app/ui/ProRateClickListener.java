/*
 * On click, stores false under the key "PRO_RATE" in the activity's "PRO_RATE" preferences file
 * and then closes the given dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import calculation.world.civil_calculations_pro.Civil_Calculations_PRO;

public final class ProRateClickListener implements View.OnClickListener {

    public final Civil_Calculations_PRO activity;
    public final Dialog host;

    public ProRateClickListener(
            Civil_Calculations_PRO pro, Dialog pro_rate_dialog) {

        activity = pro;
        host = pro_rate_dialog;
    }

    @Override
    public final void onClick(View arg0) {

        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences pro_rate = activity.getSharedPreferences("PRO_RATE", 0);
        SharedPreferences.Editor pro_rate_edit = pro_rate.edit();
        pro_rate_edit.putBoolean(
                "PRO_RATE", false);
        // apply commits in memory at once and writes to disk in the background, so the dialog
        // closes without waiting for the write.
        pro_rate_edit.apply();

        host.dismiss();

    }
}
