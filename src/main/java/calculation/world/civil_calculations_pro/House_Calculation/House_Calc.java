/*
 * Shows a house-materials results grid whose row labels are filled in onCreate, and gates the
 * screen behind a license check that starts as soon as the checker exists. onCreate first resolves
 * a Resources object for the saved "Language_save" preference, then wires the status views,
 * creates a Handler and a LicenseChecker, and calls checkLicense before the rest of the layout is
 * populated. The checker reports through the inner LicenseCallbackImpl, which posts its work onto
 * the shared Handler instead of touching views directly. onCreateDialog builds a non-cancelable
 * dialog whose buttons either re-run checkLicense or end the process, and onDestroy releases the
 * checker.
 */
package calculation.world.civil_calculations_pro.House_Calculation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;



/**
 * The fields resources, handler, licenseCallback and licenseChecker are assigned in onCreate and
 * read by checkLicense, the callbacks and the dialog listeners, so none of those may run before
 * onCreate has set them.
 */
public class House_Calc extends BaseActivity {
    /**
     * Passed into LicenseConfig together with the package name and device id; being static, one
     * array is shared by every instance of this activity.
     */
    public static final byte[] salt = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Taken from the context LocaleHelper returns, so strings read through it follow the saved
     * language rather than the activity's own configuration.
     */
    public Resources resources;
    /**
     * Label cells of the results grid; onCreate gives each its fixed text once, and nothing later
     * in this class changes them.
     */
    public TextView statusText,
            column_concrete_volume,column_dry_concrete_volume,column_cement,column_sand,
            column_aggregate, column_cement_bags, slab_concrete_volume,slab_dry_concrete_volume,
            slab_cement,slab_sand,slab_aggregate, slab_cement_bags, column_steel,
            slab_steel, foundation_steel, total_bricks, bricks_mortar_plaster,cement_bags, sand_quantity,
            bricks_cost,cement_cost,sand_cost,aggregate_cost,steel_cost, labour_cost;

    /**
     * Result sections whose heights onCreate overrides to WRAP_CONTENT.
     */
    public LinearLayout l_res1,l_res2,l_res3;

    public Button checkLicenseButton;

    /**
     * Receives the checker's verdict; created before licenseChecker and reused for every
     * checkAccess call.
     */
    public LicenseCallbackImpl licenseCallback;
    /**
     * Built in onCreate on the main thread, so runnables posted to it run on that thread's looper.
     */
    public Handler handler;
    public LicenseChecker licenseChecker;

    /**
     * Queues a MessageRunnable for the given activity on its handler instead of writing statusText
     * directly; calc.handler must already be set, which holds only after onCreate has created it.
     */
    public static void postStatus(House_Calc calc, final String message) {
        calc.handler.post(new MessageRunnable(calc, message));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before any findViewById below, or every lookup would
        // return null.
        setContentView(R.layout.house_design_calculation);


        /////License Verification/////
        String language = PreferenceManager
                .getDefaultSharedPreferences(this).getString("Language_save", "");
        // The saved language, or the empty default when none is stored, is handed to LocaleHelper
        // unchanged; only the returned context's Resources are kept.
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();
        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                House_Calc.this.checkLicense();
            }
        });

        // Construct the license checker.
        handler = new Handler();
        // The ANDROID_ID string becomes part of the LicenseConfig along with salt and package
        // name.
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The callback is created before the checker and before checkLicense, which passes it to
        // checkAccess.
        licenseCallback = new LicenseCallbackImpl();
        licenseChecker = new LicenseChecker(this,
                new LicenseCallbackWrapper(this,
                        new LicenseConfig(salt, getPackageName(),deviceId)));
        // checkLicense reads checkLicenseButton, statusText, resources, licenseChecker and
        // licenseCallback, so this call must stay after all five are assigned; moved earlier it
        // would throw NullPointerException.
        checkLicense();

        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ////tool bar
        TextView tool_bar_title = findViewById(R.id.tool_bar_name);
        // A literal, so unlike the concrete_volume labels this title does not follow the saved
        // language.
        tool_bar_title.setText("Calculation of Bricks Quantity");
        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        l_res1 = findViewById(R.id.l_res1);
        l_res2 = findViewById(R.id.l_res2);
        l_res3 = findViewById(R.id.l_res3);
        LinearLayout l_res4 = findViewById(R.id.l_res4);

        // getLayoutParams returns the view's live params, so changing height in place before the
        // first layout pass is applied without a setLayoutParams call; only the first three
        // sections are changed.
        l_res1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        l_res2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        l_res3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;




        ///////////////   TEXT Boxes Results ///////////////
        total_bricks=findViewById(R.id.res1_1);
        bricks_mortar_plaster=findViewById(R.id.res2_1);
        cement_bags=findViewById(R.id.res3_1);
        sand_quantity=findViewById(R.id.res4_1);

        final TextView hor_total_bricks=findViewById(R.id.res1_2);
        final TextView hor_bricks_mortar_plaster=findViewById(R.id.res2_2);
        final TextView hor_cement_bags=findViewById(R.id.res3_2);
        final TextView hor_sand_quantity=findViewById(R.id.res4_2);

        final TextView sqf_total_bricks=findViewById(R.id.res1_3);
        final TextView sqf_bricks_mortar_plaster=findViewById(R.id.res2_3);
        final TextView sqf_cement_bags=findViewById(R.id.res3_3);
        final TextView sqf_sand_quantity=findViewById(R.id.res4_3);

        column_concrete_volume=findViewById(R.id.res11_1);
        column_dry_concrete_volume=findViewById(R.id.res12_1);
        column_cement=findViewById(R.id.res13_1);
        column_sand=findViewById(R.id.res14_1);
        column_aggregate=findViewById(R.id.res15_1);
        column_cement_bags=findViewById(R.id.res16_1);

        final TextView column_concrete_volume_UNIT = findViewById(R.id.res11_2);
        final TextView  column_dry_concrete_volume_UNIT = findViewById(R.id.res12_2);
        final TextView column_cement_UNIT = findViewById(R.id.res13_2);
        final TextView column_sand_UNIT = findViewById(R.id.res14_2);
        final TextView column_aggregate_UNIT = findViewById(R.id.res15_2);
        final TextView column_cement_bags_UNIT = findViewById(R.id.res16_2);

        final TextView column_concrete_volume_UNIT_SI = findViewById(R.id.res11_3);
        final TextView  column_dry_concrete_volume_UNIT_SI = findViewById(R.id.res12_3);
        final TextView column_cement_UNIT_SI = findViewById(R.id.res13_3);
        final TextView column_sand_UNIT_SI = findViewById(R.id.res14_3);
        final TextView column_aggregate_UNIT_SI = findViewById(R.id.res15_3);
        final TextView column_cement_bags_UNIT_SI = findViewById(R.id.res16_3);


        slab_concrete_volume=findViewById(R.id.res21_1);
        slab_dry_concrete_volume=findViewById(R.id.res22_1);
        slab_cement=findViewById(R.id.res23_1);
        slab_sand=findViewById(R.id.res24_1);
        slab_aggregate=findViewById(R.id.res25_1);
        slab_cement_bags=findViewById(R.id.res26_1);


        final TextView slab_concrete_volume_UNIT = findViewById(R.id.res21_2);
        final TextView  slab_dry_concrete_volume_UNIT = findViewById(R.id.res22_2);
        final TextView slab_cement_UNIT = findViewById(R.id.res23_2);
        final TextView slab_sand_UNIT = findViewById(R.id.res24_2);
        final TextView slab_aggregate_UNIT = findViewById(R.id.res25_2);
        final TextView slab_cement_bags_UNIT = findViewById(R.id.res26_2);

        final TextView slab_concrete_volume_UNIT_SI = findViewById(R.id.res21_3);
        final TextView  slab_dry_concrete_volume_UNIT_SI = findViewById(R.id.res22_3);
        final TextView slab_cement_UNIT_SI = findViewById(R.id.res23_3);
        final TextView slab_sand_UNIT_SI = findViewById(R.id.res24_3);
        final TextView slab_aggregate_UNIT_SI = findViewById(R.id.res25_3);
        final TextView slab_cement_bags_UNIT_SI = findViewById(R.id.res26_3);


        column_steel=findViewById(R.id.res31_1);
        slab_steel=findViewById(R.id.res32_1);
        foundation_steel=findViewById(R.id.res33_1);


        final TextView column_steel_UNIT = findViewById(R.id.res31_2);
        final TextView slab_steel_UNIT = findViewById(R.id.res32_2);
        final TextView foundation_steel_UNIT = findViewById(R.id.res33_2);


        final TextView column_steel_UNIT_SI = findViewById(R.id.res31_3);
        final TextView slab_steel_UNIT_SI = findViewById(R.id.res32_3);
        final TextView foundation_steel_UNIT_SI = findViewById(R.id.res33_3);

        bricks_cost=findViewById(R.id.res41_1);
        cement_cost=findViewById(R.id.res42_1);
        sand_cost=findViewById(R.id.res43_1);
        aggregate_cost=findViewById(R.id.res44_1);
        steel_cost=findViewById(R.id.res45_1);
        labour_cost=findViewById(R.id.res46_1);

        final TextView bricks_cost_currency = findViewById(R.id.res41_2);
        final TextView cement_cost_currency = findViewById(R.id.res42_2);
        final TextView sand_cost_currency = findViewById(R.id.res43_2);
        final TextView aggregate_cost_currency = findViewById(R.id.res44_2);
        final TextView steel_cost_currency = findViewById(R.id.res45_2);
        final TextView labour_cost_currency = findViewById(R.id.res46_2);

        final TextView bricks_cost_currency_SI = findViewById(R.id.res41_3);
        final TextView cement_cost_currency_SI = findViewById(R.id.res42_3);
        final TextView sand_cost_currency_SI = findViewById(R.id.res43_3);
        final TextView aggregate_cost_currency_SI = findViewById(R.id.res44_3);
        final TextView steel_cost_currency_SI = findViewById(R.id.res45_3);
        final TextView labour_cost_currency_SI = findViewById(R.id.res46_3);




        total_bricks.setText("Total bricks");
        bricks_mortar_plaster.setText("Bricks mortar + plaster mortar");
        cement_bags.setText("Cement bags");
        sand_quantity.setText("Sand");


        // Only the two concrete-volume labels come from the localized resources; every other label
        // here is a fixed English literal.
        column_concrete_volume.setText(resources.getString(R.string.concrete_volume));
        column_dry_concrete_volume.setText("Dry concrete volume");
        column_cement.setText("Cement");
        column_sand.setText("Sand");
        column_aggregate.setText("Aggregate");
        column_cement_bags.setText("Cement bags");

        slab_concrete_volume.setText(resources.getString(R.string.concrete_volume));
        slab_dry_concrete_volume.setText("Dry concrete volume");
        slab_cement.setText("Cement");
        slab_sand.setText("Sand");
        slab_aggregate.setText("Aggregate");
        slab_cement_bags.setText("Cement bags");


        column_steel.setText("Column steel");
        slab_steel.setText("Slab steel");
        foundation_steel.setText("Foundation steel");

        bricks_cost.setText("Bricks cost");
        cement_cost.setText("Cement cost");
        sand_cost.setText("Sand cost");
        aggregate_cost.setText("Aggregate cost");
        steel_cost.setText("Steel cost");
        labour_cost.setText("Labour cost");

    }

    /**
     * Builds the unlicensed dialog. Id 1 offers a Retry button, any other id
     * a restore-access button; the Quit button ends the process.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 selects the retry variant; any other id, for example 0 or 2, selects the
        // restore-access variant with the plain body text.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this).setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(
                        bRetry ? R.string.unlicensed_dialog_retry_body
                                : R.string.unlicensed_dialog_body)
                .setPositiveButton(
                        bRetry ? R.string.retry_button
                                : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            // The listener keeps its own copy of the choice and branches on it
                            // when the positive button is pressed.
                            public boolean mRetry = bRetry;

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (mRetry) {
                                    House_Calc.this.checkLicense();
                                } else {
                                    // After asking the checker to restore access, the process is
                                    // ended the same way as the Quit button.
                                    licenseChecker.restoreAccess(House_Calc.this);

                                    // Sends the task to the background first, then ends the
                                    // process with killProcess followed by System.exit.
                                    House_Calc.this.moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            }
                        }).setNegativeButton(
                        resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // Quit always ends the process whichever variant the dialog was
                                // built as.
                                House_Calc.this.moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);


                            }
                        }).create();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the checker after the superclass teardown; licenseChecker is always set by then
        // because onCreate assigns it.
        licenseChecker.onDestroy();
    }

    /**
     * Disables the button, turns on the title progress indicator and shows the checking message,
     * then hands licenseCallback to checkAccess; the verdict arrives later through one of the
     * callback's three methods.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources
                .getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Each method returns early once the activity is finishing, so no view work is queued for a
     * screen that is closing; view updates go through handler so they run on the main thread
     * whichever thread invokes the callback.
     */
    public final class LicenseCallbackImpl implements LicenseResultListener {

        @Override
        public void dontAllow(final int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            String displayResult = resources
                    .getString(R.string.dont_allow);
            // The denial message is posted first, so the status update is queued on the handler
            // before the retry work.
            postStatus(House_Calc.this, displayResult);

            // rc is true only when reason equals 291. It is passed on to RetryRunnable.
            final boolean rc = reason == 291;

            // The retry decision is queued on the handler rather than acted on here, so it runs
            // after the status message posted just above.
            handler.post(new RetryRunnable(House_Calc.this, rc));

        }

        @Override
        public void applicationError(final int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // The application_error string must accept one int argument, since the numeric reason
            // is formatted into it as is.
            String displayResult = String.format(resources.getString(
                    R.string.application_error), reason);
            postStatus(House_Calc.this, displayResult);
        }

        @Override
        public void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Should allow user access.
            String displayResult  = resources.getString(R.string.allow);
            // The allow message is the only visible result here; no other state is changed on
            // success.
            postStatus(House_Calc.this, displayResult);
        }
    }

}
