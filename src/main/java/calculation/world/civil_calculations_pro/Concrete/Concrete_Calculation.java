/*
 * Menu screen for concrete calculations: it shows its labels in the saved language, links each row
 * to the calculator screen it opens, and runs a license check when created and when the check
 * button is pressed. The Resources fetched for the saved locale in onCreate are kept in a field
 * and reused by the dialog, the status text and the callback messages, so onCreate must run before
 * any of them. Check results reach the inner callback, which posts a MessageRunnable and sometimes
 * a RetryRunnable to the handler made in onCreate. onCreateDialog builds the unlicensed prompt,
 * whose buttons either rerun the check or end the process. onDestroy releases the checker.
 */
package calculation.world.civil_calculations_pro.Concrete;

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
import android.text.Html;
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

public class Concrete_Calculation extends BaseActivity {
    /**
     * Row labels that onCreate fills from the locale-specific resources, not from the activity's
     * own.
     */
    public TextView slabLabel;
    public TextView volumeLabel;
    public TextView d3;
    public TextView d4;
    public TextView d5;
    public TextView d6;
    public TextView d7;
    public TextView d8;
    public TextView d9;
    public TextView d10;
    /**
     * Resources of the context that LocaleHelper returns for the saved language; every string this
     * screen sets after onCreate is read from here.
     */
    public Resources resources;

    /**
     * Passed to LicenseConfig together with the package name and the device ID when the checker is
     * built.
     */
    public static final byte[] key = new byte[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Built once in onCreate; each startLicenseCheck calls checkAccess on it and onDestroy
     * releases it.
     */
    public LicenseChecker checker;
    /**
     * Created on the thread that runs onCreate, so runnables posted by the callback run on that
     * thread.
     */
    public Handler handler;
    public Button check;
    public TextView statusText;
    /**
     * One callback instance is reused for every checkAccess call.
     */
    public LicenseCallback licenseCallback;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concrete__calculation);

        // t_1 holds the by-volume label and t_2 the slab label, so the field names follow the
        // layout IDs rather than their declaration order.
        volumeLabel = findViewById(R.id.t_1);
        slabLabel = findViewById(R.id.t_2);
        d3 = findViewById(R.id.t_3);
        d4 = findViewById(R.id.t_4);
        d5 = findViewById(R.id.t_5);
        d6 = findViewById(R.id.t_6);
        d7 = findViewById(R.id.t_7);
        d8 = findViewById(R.id.t_8);
        d9 = findViewById(R.id.t_9);
        d10 = findViewById(R.id.t_10);

        // The language saved under Language_save picks the locale; when nothing is saved, the
        // default given to getString is passed on unchanged.
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(this);
        String lang=preferences.getString("Language_save","");

        resources = LocaleHelper.setLocale(this,lang).getResources();

        ViewTextHelper.setTextFromResource(resources, R.string.concrete_by_volume, volumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.slab_concrete, slabLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.square_column_concrete, d3);
        ViewTextHelper.setTextFromResource(resources, R.string.round_column_concrete, d4);
        ViewTextHelper.setTextFromResource(resources, R.string.circle_tank_concrete, d5);
        ViewTextHelper.setTextFromResource(resources, R.string.dam_body_concrete, d6);
        ViewTextHelper.setTextFromResource(resources, R.string.retaining_wall_concrete , d7);
        ViewTextHelper.setTextFromResource(resources, R.string.round_pipe_concrete, d8);
        ViewTextHelper.setTextFromResource(resources, R.string.rectangle_tank_concrete, d9);
        // Only this label goes through Html.fromHtml, so markup in the concrete_wall string is
        // rendered rather than shown as raw text.
        d10.setText(Html.fromHtml(resources.getString(R.string.concrete_wall)));

        statusText = (TextView) findViewById(R.id.status_text);

        check = (Button) findViewById(R.id.check_license_button);
        check.setOnClickListener(new OnClickListener() {
            public void onClick(View v) { startLicenseCheck(); }
        });

        // The handler and the callback must exist before startLicenseCheck runs below, because the
        // callback posts its messages to this handler.
        handler = new Handler();
        String deviceId = Secure.getString(getContentResolver(), Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();

        // The wrapper gets this activity and a config built from the key, the package name and the
        // ANDROID_ID value.
        checker = new LicenseChecker(this, new LicenseCallbackWrapper(this,
                new LicenseConfig(key, getPackageName(), deviceId)));
        // The first check starts as soon as the screen is built, without waiting for the button.
        startLicenseCheck();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ((TextView) findViewById(R.id.tool_bar_name)).setText(resources.getString(R.string.Concrete_Calculation));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ImageView b = findViewById(R.id.back_btn);
        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row starts its calculator with an explicit Intent; the local variable names are
        // only handles, and the Intent target alone decides which screen opens, e.g. Trapezoid
        // opens Volume_Concrete_Calculation.
        LinearLayout Length = findViewById(R.id.slab_concrete);
        Length.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Rectangle_Concrete.class);
                startActivity(i);
            }
        });
        LinearLayout Area = findViewById(R.id.circle_column_concrete);
        Area.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Circle_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Volume = findViewById(R.id.circle_tank);
        Volume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Circle_Tank_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Stone = findViewById(R.id.dambody_concrete);
        Stone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, DamBody_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Soil = findViewById(R.id.retaining_wall_concrete);
        Soil.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Retaining_Wall_1_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Others = findViewById(R.id.round_pipe_concrete);
        Others.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Round_Pipe_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Square = findViewById(R.id.square_column);
        Square.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Square_Column_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Rectangle = findViewById(R.id.rectangle_tank);
        Rectangle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Tank_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Triangle = findViewById(R.id.wall_concrete);
        Triangle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Wall_Concrete_Calculation.class);
                startActivity(i);
            }
        });
        LinearLayout Trapezoid = findViewById(R.id.concrete_by_volume);
        Trapezoid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Concrete_Calculation.this, Volume_Concrete_Calculation.class);
                startActivity(i);
            }
        });
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Dialog id 1 builds the retry variant; any other id builds the restore-access variant.
        final boolean bRetry = id == 1;
        // The dialog cannot be cancelled, so the back key cannot dismiss it and one of the two
        // buttons must be pressed.
        return new AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body
                        : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button
                        : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Copy of bRetry set by the initializer block, so the click handler reads it
                    // from a field.
                    public boolean retry;

                    {
                        retry = bRetry;
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry just runs the whole check again. Otherwise restoreAccess is asked
                        // for, the task is moved to the back, and the process is ended by
                        // killProcess and then System.exit.
                        if (retry) {
                            startLicenseCheck();
                        } else {
                            checker.restoreAccess(Concrete_Calculation.this);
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
                                // Quit ends the process the same way as the restore path, but
                                // without calling restoreAccess.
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
        // Runs after super.onDestroy to release the checker that onCreate built.
        checker.onDestroy();
    }

    /**
     * Disables the check button so it cannot be pressed again, turns on the indeterminate progress
     * indicator and shows the checking status, then hands the shared callback to checkAccess.
     */
    public final void startLicenseCheck() {
        check.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));

        checker.checkAccess(licenseCallback);
    }

    /**
     * Posts a MessageRunnable to the activity's handler, so the message is handled on the
     * handler's thread even when a result arrives on another thread.
     */
    public static void showMessage(Concrete_Calculation app, String message ) {
        app.handler.post(new MessageRunnable(app,message));
    }

    /**
     * Every result method returns at once if the activity is finishing, so nothing is posted for a
     * screen that is closing.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) return;

            // application_error is a format string and the error code fills its placeholder; code
            // 3, for example, produces that text with 3 inserted.
            String message =
                    String.format(resources.getString(R.string.application_error), errorCode);
            showMessage(Concrete_Calculation.this, message);
        }

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) return;

            showMessage(Concrete_Calculation.this, resources.getString(R.string.dont_allow));

            // The RetryRunnable gets true only when reason equals 291 and false for any other
            // reason. It is posted after the message on the same handler, so the message runs
            // first.
            handler.post(new RetryRunnable(Concrete_Calculation.this, reason == 291));
        }

        @Override
        public void allow() {
            if (isFinishing()) return;

            // Only a message is posted here; no dialog or retry follows an allowed result.
            showMessage(Concrete_Calculation.this, resources.getString(R.string.allow));
        }
    }

}
