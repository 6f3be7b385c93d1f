/*
 * Builds the brick-calculation menu screen and runs a license check over it. onCreate loads the
 * saved language into a localized Resources object, wires the license button, creates a Handler
 * and LicenseChecker, and starts the first check. It then finds the ten menu labels, sets their
 * text, and gives each menu tile a listener that opens one calculator activity. checkLicense sends
 * results to the inner callback, which posts messages or a RetryRunnable through the shared
 * Handler. onCreateDialog builds the retry or restore dialog, and onDestroy releases the checker.
 */
package calculation.world.civil_calculations_pro.Bricks;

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

import base.BaseActivity;

import app.ui.LocaleHelper;


import androidx.activity.ViewTextHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

public class Bricks_Calculation extends BaseActivity {
    public Button licenseButton;
    public TextView statusText;

    /**
     * Passed with the package name and device ID into LicenseConfig when the checker is built in
     * onCreate.
     */
    public static final byte[] salt = new byte[]
            { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Created once in onCreate and used by checkLicense, the restore path of the dialog and
     * onDestroy, so it must not be null before any of these run.
     */
    public LicenseChecker mChecker;

    /**
     * A single callback instance is reused for every checkAccess call, so repeated checks all
     * report to the same object.
     */
    public MyLicenseCheckerCallback mLicenseCheckerCallback;

    /**
     * Created in onCreate on the thread that runs it, so the Runnables posted by showMessage and
     * dontAllow run on that thread's looper.
     */
    public Handler mHandler;

    /**
     * Filled after the first license check starts, and given their text from the localized
     * resources at the end of onCreate.
     */
    public TextView bbvLabel,wallBricksLabel,circleWallLabel,roomBricksLabel,archBricksLabel,semiArchLabel,fullCircleWallLabel,twoRoomWallLabel,threeRoomBricksLabel,bwsLabel;
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bricks__calculation);

        // Reads the language choice from the default shared preferences, so the screen uses
        // whatever value another screen stored under "Language_save".
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Bricks_Calculation.this);

        String ln = settings.getString("Language_save", "");

        // Only the Resources of the returned context are kept, and every string this activity
        // shows is read from that field rather than from the activity's own resources.
        Context context = LocaleHelper.setLocale(Bricks_Calculation.this, ln);
        resources = context.getResources();

        // Both views must be found before checkLicense runs, because it disables the button and
        // writes to the status text.
        statusText = (TextView) findViewById(R.id.status_text);
        licenseButton = (Button) findViewById(R.id.check_license_button);
        licenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                checkLicense();
            }
        });

        mHandler = new Handler();
        // This device ID is one of the three values that make up the LicenseConfig.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        mLicenseCheckerCallback = new MyLicenseCheckerCallback();

        // Construct the license checker
        LicenseCallbackWrapper config = new LicenseCallbackWrapper(this, new LicenseConfig(salt, getPackageName(), deviceId));
        // The wrapper holds both this activity and the config, so the checker gets them together.
        mChecker = new LicenseChecker(this, config);

        // Check the license for the first time
        checkLicense();




        bbvLabel = (TextView) findViewById(R.id.t_1);
        wallBricksLabel = (TextView) findViewById(R.id.t_2);
        circleWallLabel = (TextView) findViewById(R.id.t_3);
        roomBricksLabel = (TextView) findViewById(R.id.t_4);
        archBricksLabel = (TextView) findViewById(R.id.t_5);
        semiArchLabel = (TextView) findViewById(R.id.t_6);
        fullCircleWallLabel = (TextView) findViewById(R.id.t_7);
        twoRoomWallLabel = (TextView) findViewById(R.id.t_8);
        threeRoomBricksLabel = (TextView) findViewById(R.id.t_9);
        bwsLabel = (TextView) findViewById(R.id.t_10);
        // Keeps the soft keyboard hidden when the menu opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);



        TextView toolbar_name = findViewById(R.id.tool_bar_name);
        toolbar_name.setText(resources.getString(R.string.Bricks_Calculation));


        ImageView about = findViewById(R.id.about);
        // The about icon gets a listener that does nothing, so tapping it has no effect.
        about.setOnClickListener(new AboutClickListener());


        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        LinearLayout bricks_wall_support = (LinearLayout) findViewById(R.id.bricks_wall_support);
        bricks_wall_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Each menu tile follows this pattern: an explicit Intent to one calculator
                // activity, started on top of this screen so that back returns here.
                Intent i = new Intent(Bricks_Calculation.this, Bricks_Wall_Support_Calculation.class);
                startActivity(i);
            }
        });

        LinearLayout three_room_bricks = (LinearLayout) findViewById(R.id.three_room_bricks);
        three_room_bricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Three_Room_wall_Bricks_Calculation.class);
                startActivity(i);
            }
        });


        LinearLayout two_room_bricks = (LinearLayout) findViewById(R.id.two_room_bricks);
        two_room_bricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Two_Room_wall_Bricks_Calculation.class);
                startActivity(i);
            }
        });

        LinearLayout full_circl_wall = (LinearLayout) findViewById(R.id.full_circl_wall);
        full_circl_wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Full_Circle_wall_Bricks_Calculation.class);
                startActivity(i);
            }
        });

        LinearLayout semi_arch = (LinearLayout) findViewById(R.id.semi_arch);
        semi_arch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Semi_Arch_Bricks_Calculation.class);
                startActivity(i);
            }
        });

        LinearLayout arch_bricks_calculation = (LinearLayout) findViewById(R.id.arch_bricks_calculation);
        arch_bricks_calculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Arch_Bricks_Calculation.class);
                startActivity(i);
            }
        });



        LinearLayout wall_bricks = (LinearLayout) findViewById(R.id.wall_bricks);
        wall_bricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Bricks_Wall_Calculation.class);
                startActivity(i);
            }
        });

        LinearLayout circle_wall_bricks = (LinearLayout) findViewById(R.id.circle_wall_bricks);
        circle_wall_bricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Circle_Bricks_Wall_Calculation.class);
                startActivity(i);
            }
        });

        LinearLayout room_bricks = (LinearLayout) findViewById(R.id.room_bricks);
        room_bricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Room_Bricks_Calculation.class);
                startActivity(i);
            }
        });

        LinearLayout volume_bricks = (LinearLayout) findViewById(R.id.volume_bricks);
        volume_bricks.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent i = new Intent(Bricks_Calculation.this, Bricks_by_Volume_Calculation.class);
                startActivity(i);
            }
        });


        // Sets each label's text from the localized resources, so the menu follows the saved
        // language rather than the device default.
        ViewTextHelper.setTextFromResource(resources, R.string.brk_BBV, bbvLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_WB, wallBricksLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_CWB, circleWallLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_TRB, roomBricksLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_AWB, archBricksLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_SAWB, semiArchLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_FCWB, fullCircleWallLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_2RB, twoRoomWallLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_3RB, threeRoomBricksLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.brk_BWS, bwsLabel);

    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // The dialog id picks the variant: id 1 shows the retry body and retry button, and any
        // other id shows the restore body and restore button.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Copies the final local into a field so the listener keeps the variant chosen
                    // when the dialog was built.
                    public boolean mRetry = bRetry;
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        if ( mRetry )
                        {
                            // Retry runs the same path as the button and starts a new check with
                            // the shared callback.
                            checkLicense();
                        }
                        else
                        {
                            // Calls restoreAccess first and then ends the process, so whatever
                            // restoreAccess starts has to be handed off before the kill.
                            mChecker.restoreAccess(Bricks_Calculation.this);

                            // Exit the app
                            moveTaskToBack(true);
                            // The task is moved to the back first, and then the whole process is
                            // killed, not just this activity.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    } })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Quit the app
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                } })
                .create();
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first, and then the checker is told to finish, so the
        // checker's resources are released with the activity.
        super.onDestroy();

        // Finish the checker
        mChecker.onDestroy();
    }

    /**
     * Can be called from onCreate, the license button or the dialog's retry button, and each call
     * starts a new check with the same callback.
     */
    public final void checkLicense()
    {
        // Disable the button and show progress while the license is being checked
        licenseButton.setEnabled(false);
        // Shows the title-bar progress indicator while the check is pending.
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        // The result comes back through MyLicenseCheckerCallback instead of a return value.
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    /**
     * Receives the three possible outcomes of checkAccess, and each one routes its UI work through
     * showMessage or mHandler instead of touching views directly.
     */
    public final class MyLicenseCheckerCallback implements LicenseResultListener {

        @Override
        public final void allow() {

            // The same guard starts each of the three methods, so no UI work is posted once the
            // activity is closing.
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // Should allow user access.
            showMessage(Bricks_Calculation.this,resources.getString(R.string.allow));

        }

        @Override
        public final void dontAllow(int reason) {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // Should not allow access.
            showMessage(Bricks_Calculation.this,resources.getString(R.string.dont_allow));
            // Posts a RetryRunnable whose flag is true only when reason equals 291, for example
            // reason 291 gives true and any other code gives false.
            mHandler.post(new RetryRunnable(Bricks_Calculation.this, reason == 291));
        }

        @Override
        public final void applicationError(int reason) {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Puts the numeric error code into the localized application_error format string, so
            // the message names the reason it was given.
            showMessage(Bricks_Calculation.this,String.format(resources.getString(R.string.application_error), reason));

        }

    }

    /**
     * Static, so it needs the activity passed in, and it posts a MessageRunnable through that
     * activity's Handler instead of showing the text at once.
     */
    public static void showMessage(final Bricks_Calculation activity, final String s) {
        activity.mHandler.post(new MessageRunnable(activity, s));
    }
}
