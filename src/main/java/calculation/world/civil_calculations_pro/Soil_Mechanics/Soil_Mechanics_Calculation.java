/*
 * Shows the soil mechanics menu, where each row opens one calculator activity, and runs a license
 * check whenever the screen is created. onCreate localizes strings from the saved language, builds
 * a LicenseChecker from SALT, the package name and the device's ANDROID_ID, then calls
 * startLicenseCheck, which disables the check button, sets a checking status and asks the checker
 * for access. Results arrive in LicenseResultHandler, which posts status text through handler and,
 * on denial, a RetryRunnable. onCreateDialog builds the unlicensed dialog, and onDestroy hands
 * teardown to the checker.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import calculation.world.civil_calculations_pro.R;

import androidx.appcompat.app.AppCompatActivity;



import app.ui.LocaleHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

public class Soil_Mechanics_Calculation extends AppCompatActivity
{
    /**
     * Passed into LicenseConfig when the checker is built; as a static field it is shared by every
     * instance of this activity.
     */
    public static final byte[] SALT = new byte[]
    {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Status line set to the checking text by startLicenseCheck before each check.
     */
    public TextView statusText;
    /**
     * Disabled at the start of each check, so it cannot request another check while it stays
     * disabled.
     */
    public Button checkLicenseButton;
    /**
     * Created without a Looper argument in onCreate, so it binds to the main thread and runnables
     * posted to it run there.
     */
    public Handler handler;
    public Resources resources;
    /**
     * Built once in onCreate and reused by every startLicenseCheck call and by the restore-access
     * button.
     */
    public LicenseChecker licenseChecker;
    /**
     * One listener instance passed to every checkAccess call.
     */
    public LicenseResultHandler licenseCallback;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soil_mechanics__calculation);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Soil_Mechanics_Calculation.this);
        String b2 = sharedPreferences.getString("Language_save", "");
        Context child = LocaleHelper.setLocale(Soil_Mechanics_Calculation.this, b2);
        resources = child.getResources();
        // Both views are looked up before the first startLicenseCheck call, which uses them.
        statusText = ((TextView) findViewById(R.id.status_text));
        checkLicenseButton = ((Button) findViewById(R.id.check_license_button));
        checkLicenseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                startLicenseCheck();
            }
        });

        // Must exist before the first check starts, since result callbacks post to it through
        // showMessage.
        handler = new Handler();

        // Device identifier passed into LicenseConfig together with SALT and the package name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Library calls this when it's done.
        licenseCallback = new LicenseResultHandler();

        // Construct the license checker.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(Soil_Mechanics_Calculation.this, new LicenseConfig(SALT, getPackageName(), deviceId)));
        // Runs on every creation, including when Android recreates the activity after a
        // configuration change.
        startLicenseCheck();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ImageView about =(ImageView) findViewById(R.id.about);
        ImageView back =(ImageView) findViewById(R.id.back_btn);
        TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);

       tool_bar_name.setText(resources.getString(R.string.so_SM) + " " + resources.getString(R.string.calcu2tion));
        about.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // Each row opens its calculator with an explicit intent; this activity stays on the back
        // stack, so finishing a calculator returns here.
        LinearLayout test1 = (LinearLayout) findViewById(R.id.thermal);
        LinearLayout test2 = (LinearLayout) findViewById(R.id.submarged);
        LinearLayout test3 = (LinearLayout) findViewById(R.id.specific);
        LinearLayout test4 = (LinearLayout) findViewById(R.id.saturated);
        LinearLayout test5 = (LinearLayout) findViewById(R.id.porosity);
        LinearLayout test6 = (LinearLayout) findViewById(R.id.compressive_strength);
        LinearLayout test7 = (LinearLayout) findViewById(R.id.bearing3);
        LinearLayout test8 = (LinearLayout) findViewById(R.id.bearing2);
        LinearLayout test10 = (LinearLayout) findViewById(R.id.bearing1);
        LinearLayout test11 = (LinearLayout) findViewById(R.id.dry_unit_weight);
        LinearLayout test12 = (LinearLayout) findViewById(R.id.moisture);
        test1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Thermal_Diffusivity_Calculation.class);
                startActivity(intent_2);
            }
        });
        test2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, SubMarged_Unit_Weight_Calculation.class);
                startActivity(intent_2);
            }
        });
        test3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Specific_Unit_Weight_Calculation.class);
                startActivity(intent_2);
            }
        });
        test4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Saturated_Unit_Weight_Calculation.class);
                startActivity(intent_2);
            }
        });
        test5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Porosity_Unit_Weight_Calculation.class);
                startActivity(intent_2);
            }
        });
        test6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Compressive_Strength_Unit_Weight_Calculation.class);
                startActivity(intent_2);
            }
        });
        test7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Bearing_Capacity_For_Square_Calculation.class);
                startActivity(intent_2);
            }
        });
        test8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Bearing_Capacity_For_Continuos_Calculation.class);
                startActivity(intent_2);
            }
        });
        test10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Bearing_Capacity_Calculation.class);
                startActivity(intent_2);
            }
        });
        test12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Moisture_Unit_Weight_Calculation.class);
                startActivity(intent_2);
            }
        });
        test11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent_2 = new Intent(Soil_Mechanics_Calculation.this, Dry_Unit_Weight_Calculation.class);
                startActivity(intent_2);
            }
        });
    }
    @Override
    public final Dialog onCreateDialog(int id) {
        // Dialog id 1 selects the retry variant; any other id gets the restore-access message and
        // button.
        final boolean bRetry = id == 1;
        // setCancelable(false) keeps the back key from closing it, so the user must pick the
        // positive action or quit.
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title)).setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
            // Copy of bRetry held by the listener for its click.
            public boolean mRetry = bRetry;
            public void onClick(DialogInterface dialog, int which) {
                if (mRetry) {
                    // Retry reruns the full check, disabling the button and resetting the status
                    // text again.
                    startLicenseCheck();
                } else {
                    // After licenseChecker.restoreAccess is called, the app hides its task and ends its own
                    // process instead of returning to this screen.
                    licenseChecker.restoreAccess(Soil_Mechanics_Calculation.this);
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            }
        }).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Quit sends the task to the background, kills this process, and calls System.exit
                // as a last step.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }).create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hands teardown to the checker created in onCreate, after the superclass has run.
        licenseChecker.onDestroy();
    }

    /**
     * Starts one access check; the button and status are updated before checkAccess, so the screen
     * already shows the checking state when licenseCallback gets the result.
     */
    public final void startLicenseCheck() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Posts the message instead of touching views, so listener methods can call it from whatever
     * thread delivers the result; main.handler must already be set by onCreate.
     */
    public static void showMessage(Soil_Mechanics_Calculation main, String message)
    {

        main.handler.post(new MessageRunnable(main, message));
    }



    /**
     * Receives the license result. applicationError shows an error with its code, dontAllow shows
     * the denial text and queues RetryRunnable, and allow shows the allowed text. Each returns early once the
     * activity is finishing.
     */
    public final class LicenseResultHandler implements LicenseResultListener
    {
        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Inserts errorCode into the localized application_error template using String.format
            // with the default locale.
            String result = String.format(resources.getString(R.string.application_error), errorCode);

            showMessage(Soil_Mechanics_Calculation.this, result);
        }

        @Override
        public void dontAllow(int responseCode) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            showMessage(Soil_Mechanics_Calculation.this, resources.getString(R.string.dont_allow));

            // Queued after the denial message, so the handler runs it after that message; the flag
            // passed is whether responseCode equals 291.
            handler.post(new RetryRunnable(Soil_Mechanics_Calculation.this, responseCode == 291));

        }

        @Override
        public void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // Only posts the allowed text; the check button and status are not otherwise changed
            // here.
            showMessage(Soil_Mechanics_Calculation.this, resources.getString(R.string.allow));

        }
    }
}
