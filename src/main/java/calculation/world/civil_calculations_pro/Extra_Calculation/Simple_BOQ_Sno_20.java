/*
 * Opens a twenty-row bill-of-quantities screen in the saved language and runs a license check when
 * it starts. onCreate loads the localized resources, sets up the status text, the check button and
 * the handler, builds the LicenseChecker from SALT, the package name and ANDROID_ID, and calls
 * checkLicense before SimpleBoq builds the rows. LicenseCallback turns each result into a status
 * message posted through the handler, and on a refusal it posts a SimpleBoqSno20DialogTask.
 * onCreateDialog supplies the unlicensed dialog with a retry or restore-access button and a quit
 * button. onDestroy releases the checker.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.LocaleHelper;
import app.ui2.SimpleBoqSno20DialogTask;
import base.BaseActivity;
import calculation.world.civil_calculations_pro.R;
import calculation.world.civil_calculations_pro.SimpleBoq;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;

/** Simple bill of quantities of twenty rows; SimpleBoq builds the rows and works out the amounts. */
public class Simple_BOQ_Sno_20 extends BaseActivity {

    /**
     * SimpleBoq receives this value as the number of rows to build.
     */
    public static final int ROWS = 20;

    /**
     * Passed to LicenseConfig with the package name and the device id.
     */
    public static final byte[] SALT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public TextView status_text;
    public Button check_license_button;
    /**
     * Created during onCreate, so its posts run on the thread that created the activity. Status
     * text and dialog tasks both go through it.
     */
    public Handler handler;
    /**
     * One instance per activity, shared by checkLicense, the restore-access button and onDestroy.
     */
    public LicenseChecker licenseChecker;
    public LicenseCallback licenseCallback;
    /**
     * All strings on this screen come from these resources, which follow the saved language.
     */
    public Resources res;

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.simple_boq);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // When no language has been saved, the empty default is what LocaleHelper receives.
        String value = sharedPref.getString("Language_save", "");
        res = LocaleHelper.setLocale(Simple_BOQ_Sno_20.this, value).getResources();

        // status_text, check_license_button, res and handler are used by checkLicense() and its
        // callbacks, so they are set up first.
        status_text = findViewById(R.id.status_text);
        check_license_button = findViewById(R.id.check_license_button);
        // A press starts a new check, and checkLicense disables the button until something else
        // enables it.
        check_license_button.setOnClickListener((View view) -> checkLicense());
        handler = new Handler();
        // The device id read here becomes part of LicenseConfig.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this,
                new LicenseConfig(SALT, getPackageName(), deviceId)));
        // The check begins before the title and rows are in place, and its outcome arrives later
        // through licenseCallback.
        checkLicense();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(res.getString(R.string.BOQ_SNO_20));
        ((TextView) findViewById(R.id.text_name)).setText(res.getString(R.string.BOQ_SNO_20));
        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener((View v) -> finish());

        // Constructed only for its effect on this activity; the object is not stored.
        new SimpleBoq(this, res, ROWS);
    }

    /** Posts through handler so the status is written on the main thread. */
    public static void showMessage(final Simple_BOQ_Sno_20 activity, final String message) {
        // The activity is passed in because the method is static. MessageRunnable writes the
        // message when the handler runs it.
        activity.handler.post(new MessageRunnable(activity, message));
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 builds the retry variant. Any other id builds the restore-access variant.
        final boolean bRetry = id == 1;
        // Because setCancelable is false, the dialog can only be left by one of its buttons.
        return new AlertDialog.Builder(this)
                .setTitle(res.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (bRetry) {
                            // Retry only starts another check and keeps the screen open.
                            checkLicense();
                        } else {
                            // After restoreAccess, the task is sent to the back, the process is
                            // killed, and System.exit is called as well.
                            licenseChecker.restoreAccess(Simple_BOQ_Sno_20.this);
                            moveTaskToBack(true);
                            Process.killProcess(Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(res.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Quit ends the process the same way as restore access, without calling
                        // restoreAccess first.
                        moveTaskToBack(true);
                        Process.killProcess(Process.myPid());
                        System.exit(1);
                    }
                })
                .setCancelable(false)
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The checker is released after the activity's own onDestroy. It is assigned in onCreate,
        // so it is set if onCreate completed.
        licenseChecker.onDestroy();
    }

    public final void checkLicense() {
        // Disabled while the check is pending, so repeated presses do not start overlapping
        // checks.
        check_license_button.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        status_text.setText(res.getString(R.string.checking_license));
        // licenseCallback receives the result through one of its three methods.
        licenseChecker.checkAccess(licenseCallback);
    }

    /** Receives the result of checkAccess; nothing is posted once the activity is finishing. */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public final void allow() {
            // Results that arrive after the activity has started finishing are ignored.
            if (isFinishing()) {
                return;
            }
            showMessage(Simple_BOQ_Sno_20.this, res.getString(R.string.allow));
        }

        @Override
        public final void dontAllow(final int reason) {
            if (isFinishing()) {
                return;
            }
            showMessage(Simple_BOQ_Sno_20.this, res.getString(R.string.dont_allow));
            // 291 is the reason code that asks for a retry
            handler.post(new SimpleBoqSno20DialogTask(Simple_BOQ_Sno_20.this, reason == 291));
        }

        @Override
        public final void applicationError(final int errorCode) {
            if (isFinishing()) {
                return;
            }
            // The error code is put into the localized application_error text with String.format.
            showMessage(Simple_BOQ_Sno_20.this, String.format(res.getString(R.string.application_error), errorCode));
        }
    }
}
