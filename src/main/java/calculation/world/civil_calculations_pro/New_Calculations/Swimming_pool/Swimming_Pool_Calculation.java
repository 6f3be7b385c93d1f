/*
 * Shows a menu of four swimming pool calculators and opens the matching calculator screen when one
 * of its rows is tapped. Every caption and the toolbar title come from resources localized to the
 * language saved in preferences. onCreate also builds a LicenseChecker and starts a check at once.
 * Results come back through the inner LicenseCallback, which posts a status message through the
 * handler and, on refusal, a RetryRunnable. onCreateDialog builds the unlicensed dialog, whose
 * buttons either start another check or end the process. The handler, resources, checker and
 * status views are shared by all of these, so onCreate has to assign them before any result can
 * arrive.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings.Secure;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;


import androidx.activity.ViewTextHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Menu of the four swimming pool calculators; it also runs a license check each time it is
 * created.
 */
public class Swimming_Pool_Calculation extends BaseActivity {
    /**
     * Captions of the four menu rows, filled once in onCreate from the localized resources.
     */
    public TextView rectangleLabel;
    public TextView circleLabel;
    public TextView ovalLabel;
    public TextView shape2Label;
    /**
     * Resources of the context returned by LocaleHelper. They supply the captions, the toolbar
     * title, the status texts and the dialog title and quit label. The dialog message and positive
     * button are passed as resource ids instead, so those resolve through the builder's own
     * context.
     */
    public Resources resources;

    /**
     * Passed into LicenseConfig along with the package name and device id when the checker is
     * built.
     */
    public static final byte[] key = new byte[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Built in onCreate and released in onDestroy. Both startLicenseCheck and the restore-access
     * button go through this one instance.
     */
    public LicenseChecker checker;
    public Handler handler;
    /**
     * Button that starts another license check; startLicenseCheck disables it while a check runs.
     */
    public Button check;
    public TextView statusText;
    /**
     * A single listener instance serves every check, including retries started from the dialog.
     */
    public LicenseCallback licenseCallback;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters below: resources, statusText, check and checker must all be set before
        // startLicenseCheck runs, since it reads each of them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swimming_pool_calculation);

        rectangleLabel = findViewById(R.id.t_1);
        circleLabel = findViewById(R.id.t_2);
        ovalLabel = findViewById(R.id.t_3);
        shape2Label = findViewById(R.id.t_4);

        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to an empty string when no language has been saved; that value goes to
        // LocaleHelper unchanged.
        String lang=preferences.getString("Language_save","");

        // setLocale returns a context for the saved language, and only its resources are kept.
        resources = LocaleHelper.setLocale(this,lang).getResources();

        // Each caption is the title its screen shows.
        ViewTextHelper.setTextFromResource(resources, R.string.Rectangle_Swimming_Pool1, rectangleLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.Circle_Swimming_Pool1, circleLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.oval2, ovalLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.Swimming_Pool1, shape2Label);

        statusText = (TextView) findViewById(R.id.status_text);

        check = (Button) findViewById(R.id.check_license_button);
        check.setOnClickListener(new OnClickListener() {
            public void onClick(View v) { startLicenseCheck(); }
        });

        // Created on the main thread in onCreate, so runnables posted to it later run on the UI
        // thread.
        handler = new Handler();
        String deviceId = Secure.getString(getContentResolver(), Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();

        // The wrapper receives this activity and the config. The result listener is not given
        // here; it is passed separately on each checkAccess call.
        checker = new LicenseChecker(this, new LicenseCallbackWrapper(this,
                new LicenseConfig(key, getPackageName(), deviceId)));
        // Runs on every creation, including recreation after a configuration change.
        startLicenseCheck();
        // Keeps the soft keyboard hidden when the menu opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ((TextView) findViewById(R.id.tool_bar_name)).setText(resources.getString(R.string.Swimming_Pool1) + " " + resources.getString(R.string.calcu2tion));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        // Back only finishes this menu and returns to the previous screen.
        ImageView b = findViewById(R.id.back_btn);
        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row starts its calculator with a plain intent that carries no extras, so the
        // calculator screens get no data from this menu.
        LinearLayout Rectangle = findViewById(R.id.rectangle_swimming_pool);
        Rectangle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Swimming_Pool_Calculation.this, Rectangle_Swimming_Pool_Calc.class);
                startActivity(i);
            }
        });
        LinearLayout Circle = findViewById(R.id.circle_swimming_pool);
        Circle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Swimming_Pool_Calculation.this, Circle_Swimming_Pool_Calc.class);
                startActivity(i);
            }
        });
        LinearLayout Oval = findViewById(R.id.oval_swimming_pool);
        Oval.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Swimming_Pool_Calculation.this, Oval_Swimming_Pool_Calc.class);
                startActivity(i);
            }
        });
        LinearLayout Shape2 = findViewById(R.id.shape2_swimming_pool);
        Shape2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Swimming_Pool_Calculation.this, Shape2_Swimming_Pool_Calc.class);
                startActivity(i);
            }
        });
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 gives the retry variant; any other id gives the restore-access variant.
        final boolean bRetry = id == 1;
        // The dialog is built as not cancelable, so it can only be closed through one of its two
        // buttons.
        return new AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body
                        : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button
                        : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // The flag is copied from bRetry in an instance initializer so onClick reads
                    // this dialog's own variant.
                    public boolean retry;

                    {
                        retry = bRetry;
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (retry) {
                            // A retry starts a fresh check with the same shared callback, which
                            // disables the check button again.
                            startLicenseCheck();
                        } else {
                            // After restoring access, the whole process is ended, not just this
                            // activity, so every other screen of the app closes too.
                            checker.restoreAccess(Swimming_Pool_Calculation.this);
                            moveTaskToBack(true);
                            Process.killProcess(Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Quit ends the process without calling the checker first.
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
        // checker is assigned in onCreate, so this assumes onCreate got that far.
        checker.onDestroy();
    }

    /**
     * Starts one license check. Its outcome is delivered to licenseCallback later, not returned
     * here.
     */
    public final void startLicenseCheck() {
        // Disabling the button keeps a second check from starting while one is running.
        check.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));

        checker.checkAccess(licenseCallback);
    }

    /**
     * Results may arrive off the UI thread, so the message is posted through the handler rather
     * than shown directly.
     */
    public static void showMessage(Swimming_Pool_Calculation app, String message ) {
        app.handler.post(new MessageRunnable(app,message));
    }

    /**
     * Receives license results; every callback returns early once the activity is finishing, so no
     * UI is touched while it is being torn down.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) return;

            // The numeric code is filled into the localized template, so the message shows the
            // exact code the checker reported.
            String message =
                    String.format(resources.getString(R.string.application_error), errorCode);
            showMessage(Swimming_Pool_Calculation.this, message);
        }

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) return;

            showMessage(Swimming_Pool_Calculation.this, resources.getString(R.string.dont_allow));

            // The dialog flag is true only when reason equals 291.
            handler.post(new RetryRunnable(Swimming_Pool_Calculation.this, reason == 291));
        }

        @Override
        public void allow() {
            if (isFinishing()) return;

            // Allowing access only shows a status message; no other state changes.
            showMessage(Swimming_Pool_Calculation.this, resources.getString(R.string.allow));
        }
    }

}
