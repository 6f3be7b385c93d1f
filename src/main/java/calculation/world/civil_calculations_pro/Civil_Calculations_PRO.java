/*
 * Builds the app's start screen. It shows a pager of calculator menus, buttons that open the
 * search, settings and house screens, a language button, and a rate dialog shown while a stored
 * flag allows it. Labels and dialog texts come from resources resolved for the saved language. A
 * LicenseChecker is built from SALT, the package name and the device's ANDROID_ID, and a check
 * starts at once. Its answers reach LicenseCallback, which posts all screen updates through the
 * handler. onCreateDialog supplies the unlicensed dialog in a retry variant or a restore-access
 * variant, and both can end in quit.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings.Secure;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.ConverterPagerAdapter;
import app.ui.LocaleHelper;
import app.ui.ProDialogRunnable;
import app.ui.ProRateClickListener;
import app.ui.ProResultRunnable;
import base.BaseActivity;
import calculation.world.civil_calculations_pro.House_Calculation.House_Calc;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Home screen: the pages of calculator menus, the ways to search, settings and the house sheet,
 * and the language choice. Like the other checked screens it runs the license check each time it
 * is created.
 */
public class Civil_Calculations_PRO extends BaseActivity {

    /**
     * Passed into LicenseConfig, together with the package name and the device id, each time the
     * checker is built.
     */
    public static final byte[] SALT = new byte[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    public TextView statusText;
    public Button checkLicenseButton;
    /**
     * Created in onCreate. The callback methods post their screen updates through it instead of
     * changing views themselves.
     */
    public Handler handler;
    public LicenseChecker checker;
    public LicenseCallback licenseCallback;
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_civil__calculations__pro);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // These resources, not the activity's own, supply every string this screen shows,
        // including the unlicensed dialog texts, so those texts follow the saved language.
        resources = LocaleHelper.setLocale(this, preferences.getString("Language_save", "")).getResources();

        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(new ConverterPagerAdapter(this));
        // One listener serves three buttons and picks the target screen by view id. Any id other
        // than search or setting opens House_Calc.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> screen = v.getId() == R.id.search ? Search_Activity.class
                        : v.getId() == R.id.setting ? Setting.class : House_Calc.class;
                startActivity(new Intent(Civil_Calculations_PRO.this, screen));
            }
        };
        findViewById(R.id.search).setOnClickListener(open);
        findViewById(R.id.setting).setOnClickListener(open);
        findViewById(R.id.house).setOnClickListener(open);

        findViewById(R.id.language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // English is the one language the app has strings for.
                preferences.edit().putString("Language_save", "en").apply();
                // recreate runs onCreate again, so the locale is reapplied, the license check
                // starts over and the rate dialog may appear again.
                recreate();
            }
        });

        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });
        // Without a looper argument, the Handler binds to the looper of the thread that creates
        // it, here the main thread, so posted runnables run on the UI thread.
        handler = new Handler();
        String deviceId = Secure.getString(getContentResolver(), Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();
        checker = new LicenseChecker(this, new LicenseCallbackWrapper(this,
                new LicenseConfig(SALT, getPackageName(), deviceId)));
        // The checker has to exist before this first call, which is why it is built just above.
        checkLicense();

        // Mode 0 is MODE_PRIVATE. When the flag was never stored, the default of true shows the
        // dialog.
        if (getSharedPreferences("PRO_RATE", 0).getBoolean("PRO_RATE", true)) {
            final Dialog rate = new Dialog(this);
            rate.setContentView(R.layout.civil_manu_rate);
            rate.setTitle(resources.getString(R.string.app_name));
            final ProRateClickListener rated = new ProRateClickListener(this, rate);
            rate.findViewById(R.id.yess).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store page opens before the click is handed to ProRateClickListener,
                    // which was given the dialog when it was built.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + getPackageName())));
                    rated.onClick(v);
                }
            });
            rate.findViewById(R.id.noo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rate.dismiss();
                }
            });
            rate.show();
        }
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Only id 1 gives the retry variant. Any other id gives the restore-access variant.
        final boolean bRetry = id == 1;
        // setCancelable(false) keeps the back key and outside taps from closing the dialog, so the
        // user has to press one of its two buttons.
        return new AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (bRetry) {
                                    checkLicense();
                                } else {
                                    // restoreAccess is called with this activity before quit ends
                                    // the process.
                                    checker.restoreAccess(Civil_Calculations_PRO.this);
                                    quit();
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                quit();
                            }
                        })
                .setCancelable(false)
                .create();
    }

    /**
     * Moves the task to the background first, then ends this process. System.exit is reached only
     * if the process is still running after killProcess.
     */
    public final void quit() {
        moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The checker's own teardown runs after the activity's cleanup in super.onDestroy.
        checker.onDestroy();
    }

    /**
     * Disables the button and shows the checking text before the asynchronous check starts, so the
     * status is visible while the answer is pending.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        checker.checkAccess(licenseCallback);
    }

    /**
     * Each method returns without effect once the activity is finishing, so nothing is posted for
     * a screen that is going away.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public void allow() {
            if (isFinishing()) return;
            handler.post(new ProResultRunnable(Civil_Calculations_PRO.this, resources.getString(R.string.allow)));
        }

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) return;
            handler.post(new ProResultRunnable(Civil_Calculations_PRO.this, resources.getString(R.string.dont_allow)));
            // A reason of 291 passes true to ProDialogRunnable, and any other reason passes false.
            // This runnable is posted after the status one, so it runs second.
            handler.post(new ProDialogRunnable(Civil_Calculations_PRO.this, reason == 291));
        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) return;
            // The error code is inserted into the application_error string through String.format.
            handler.post(new ProResultRunnable(Civil_Calculations_PRO.this,
                    String.format(resources.getString(R.string.application_error), errorCode)));
        }
    }
}
