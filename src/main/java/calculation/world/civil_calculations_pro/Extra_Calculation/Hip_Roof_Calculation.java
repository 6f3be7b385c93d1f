/*
 * Computes hip-roof tiling quantities from roof and tile dimensions the user enters: roof area,
 * tile count with waste, tile cost, tile volume, rafter length and two slope angles. onCreate
 * localizes the screen with the saved language and relabels a shared brick layout. It then wires
 * every spinner, unit tab, share button and print button to fire calculateButton, whose listener
 * converts each input to metres, runs the geometry and writes formatted results. The four unit
 * tabs write conversion factors as text into factorOne, factorTwo and factorThree, and the
 * calculation parses that text back, so a tab reaches the results only through those views. A
 * license check also starts from onCreate, and LicenseResultCallback reports its outcome as
 * messages posted through handler.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;





import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Views are public fields assigned in onCreate after setContentView, and the anonymous listeners
 * reach them as outer-class fields. Nothing that reads them can run before those findViewById
 * calls have finished.
 */
public class Hip_Roof_Calculation extends BaseActivity {
    // Placeholder salt for the license obfuscator.
    public static final byte[] licenseKey=new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Built in onCreate from licenseKey, the package name and the device's ANDROID_ID.
     * startLicenseCheck, the dialog's restore branch and onDestroy all use it, so it must be
     * assigned before the first check starts.
     */
    public LicenseChecker licenseChecker;
    /**
     * A single listener instance, handed to every checkAccess call, so a retry reports through the
     * same object as the first check.
     */
    public LicenseResultCallback licenseCallback;
    /**
     * Receives the checking text each time startLicenseCheck runs.
     */
    public TextView statusText;
    /**
     * Disabled at the start of every check; tapping it starts another check.
     */
    public Button checkLicenseButton;
    /**
     * Shared by showMessage and by the callback's retry post, so both depend on it being created
     * in onCreate before any check begins.
     */
    public Handler handler;
    /**
     * Receives license results. Allowed and error only show a message; denied also posts a
     * RetryRunnable.
     */
    public final class LicenseResultCallback implements LicenseResultListener {
        @Override
        public final void allow() {
            // A result that arrives while the activity is finishing is dropped, so no message is
            // queued for a closing screen. The same guard opens the other two callbacks.
            if (isFinishing()) {
                return;
            }
            showMessage(Hip_Roof_Calculation.this, resources.getString(R.string.allow));
        }

        @Override
        public final void dontAllow(int errorCode) {
            if (isFinishing()) {
                return;
            }
            showMessage(Hip_Roof_Calculation.this, resources.getString(R.string.dont_allow));
            // The RetryRunnable receives this activity and a flag that is true only when errorCode
            // equals 291. It is posted after the denial message, so both land on the handler's
            // queue in that order.
            handler.post(new RetryRunnable(Hip_Roof_Calculation.this, errorCode == 291));
        }

        @Override
        public final void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }

            // application_error is used as a format pattern, and String.format places errorCode at
            // its placeholder before the text is posted.
            final String error = String.format(resources.getString(R.string.application_error), errorCode);
            showMessage(Hip_Roof_Calculation.this, error);

        }
    }
    @Override
    public final Dialog onCreateDialog(int id) {
        // Only id 1 builds the retry variant, with its retry body and retry button. Any other id
        // builds the restore-access variant. The title and the Quit button are the same in both.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                            // The choice is copied into the anonymous listener by an instance
                            // initializer, so onClick reads the value fixed when the dialog was
                            // built.
                            public boolean retry;

                            {
                                retry = bRetry;
                            }

                            public void onClick(DialogInterface dialog, int which) {
                                if (retry) {
                                   // Retry starts a fresh check with the same callback.
                                   // setCancelable(false) below means the Back key cannot dismiss
                                   // the dialog, so the user must pick a button.
                                   startLicenseCheck();
                                } else {
                                    // restoreAccess receives this activity first. The next three
                                    // calls send the task to the background, kill this process and
                                    // exit the VM, so nothing placed after them would run.
                                    licenseChecker.restoreAccess(Hip_Roof_Calculation.this);
                                    moveTaskToBack(true);
                                    Process.killProcess(Process.myPid());
                                    System.exit(1);
                                }
                            }
                        }
                )
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Quit ends the app with the same three calls as the restore branch but
                        // never touches the checker.
                        moveTaskToBack(true);
                        Process.killProcess(Process.myPid());
                        System.exit(1);
                    }
                }).setCancelable(false).create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The checker is released together with the activity, after the superclass has done its
        // own teardown.
        licenseChecker.onDestroy();
    }
    /**
     * Puts the screen into a checking state, with the button disabled, an indeterminate progress
     * indicator and status text, and then asks the checker to report to licenseCallback. It needs
     * checkLicenseButton, statusText, licenseChecker and licenseCallback already assigned, which
     * is why onCreate calls it only after creating all four.
     */
    public final void startLicenseCheck() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }


    /**
     * Roof length L. Its spinner offers m, ft, yrd, inch, cm and mm in that order, and the
     * calculation's conversion array follows the same order.
     */
    public EditText lengthInput;
    public EditText widthInput;
    /**
     * Rise H, overhang and side C use the reversed unit order mm, cm, inch, ft, yrd, m.
     */
    public EditText riseInput;
    public EditText overhangInput;
    public EditText sideInput;
    /**
     * Holds the waste percent added to the tile count. It sits in the brick layout's cement field.
     */
    public EditText wasteInput;
    /**
     * This field and areaInput are parsed by the calculation but left out of the emptiness check,
     * so an empty one reads as 0.
     */
    public EditText sandInput;
    /**
     * Multiplies the whole roof area. With a quantity of 2, every area-based result doubles, and 0
     * zeroes them.
     */
    public EditText quantityInput;
    public EditText areaInput;
    // Hold the unit conversion factors of the selected unit tab.
    public TextView factorOne,factorTwo , factorThree;
    /**
     * The four unit tabs. The selected tab is painted #0A9E8F and the others #455E42.
     */
    public TextView metricTab;
    public TextView footTab;
    public TextView yardTab;
    public TextView brassTab;
    public Spinner lengthUnitSpinner;
    public Spinner widthUnitSpinner;
    public Spinner riseUnitSpinner;
    public Spinner overhangUnitSpinner;
    public Spinner sideUnitSpinner;
    /**
     * Tile length, width and thickness. Their text is restored from default preferences and
     * written back by the Sapsin watchers, so it persists across launches.
     */
    public EditText tileLengthInput;
    public EditText tileWidthInput;
    public EditText tileThicknessInput;
    /**
     * Price per tile or per thousand tiles, depending on bricksPriceUnitSpinner. It is not
     * required by validation, so an empty price gives a cost of 0.
     */
    public EditText tilePriceInput;
    public Spinner tileLengthUnitSpinner;
    public Spinner tileWidthUnitSpinner;
    public Spinner tileThicknessUnitSpinner;
    /**
     * Offers m², ft², yrd² and inch². A change triggers a recalculation, but the choice is not
     * stored in preferences.
     */
    public Spinner areaUnitSpinner;
    /**
     * Position 0 uses the price as entered. Position 1 divides it by 1000 before multiplying by
     * the tile count.
     */
    public Spinner bricksPriceUnitSpinner;
    public TextView shareButton;
    /**
     * Its click listener holds the whole calculation, and every other control reaches the results
     * by calling performClick on it.
     */
    public TextView calculateButton;
    public TextView printButton;
    public TextView lengthLabel;
    public TextView widthLabel;
    public TextView riseLabel;
    public TextView overhangLabel;
    public TextView sideLabel;
    public TextView areaLabel;
    public TextView tileCountLabel;
    public TextView tileCostLabel;
    public TextView mortarLabel;
    public TextView cementLabel;
    public TextView sandLabel;
    /**
     * This row has no value: both its label and its unit show "-".
     */
    public TextView cementWeightLabel;
    /**
     * Result views of the shared layout. Despite their names, mortarResult shows tile volume,
     * cementResult shows rafter length and sandResult shows both slope angles.
     */
    public TextView areaResult;
    public TextView tileCountResult;
    public TextView tileCostResult;
    public TextView mortarResult;
    public TextView cementResult;
    public TextView sandResult;
    /**
     * Taken from the context that LocaleHelper returns, so every string on this screen follows the
     * saved language rather than the device locale.
     */
    public Resources resources;
    /**
     * Unit labels beside the results. The tabs rewrite them together with the factors, so a shown
     * number and its unit change at the same time.
     */
    public TextView mortarUnitText;
    public TextView sandUnitText;
    public TextView areaUnitText;

    public TextView countUnitText;
    public TextView currencyText;
    public TextView cementUnitText;
    public TextView cementWeightUnitText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The brick calculator's layout is reused, so most of the code below relabels, hides or
        // repurposes its views for roof data.
        setContentView(R.layout.bricks_calculation);

        SharedPreferences sp6 = PreferenceManager.getDefaultSharedPreferences(this);
        // The language stored under Language_save decides both the resources used for text and,
        // near the end of onCreate, whether the about icon stays visible.
        final String Language = sp6.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, Language);
        resources = context.getResources();

        // Initialize the Status Control
            statusText = (TextView) findViewById(R.id.status_text);

            // Setup the Check License button
            checkLicenseButton = (Button) findViewById(R.id.check_license_button);
            checkLicenseButton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    startLicenseCheck();
                }
            });

            // Created in onCreate on the UI thread, so everything posted through it, including
            // showMessage and RetryRunnable, runs on that thread. It must exist before
            // startLicenseCheck, because the callbacks post through it.
            handler = new Handler();

            // ANDROID_ID is read from the system settings and combined with licenseKey and the
            // package name in LicenseConfig.
            final String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

            // Created before the checker and before the first check, so the first result already
            // has a listener.
            licenseCallback = new LicenseResultCallback();

            // The checker receives this activity and a LicenseCallbackWrapper built around the
            // config.
            licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(licenseKey, getPackageName(), deviceId)));

            // Check the license as soon as the app starts
           startLicenseCheck();

        final LinearLayout myLayout01=findViewById(R.id.lre_7);
        // Zeroing the height before the first layout pass collapses this row without removing it
        // from the hierarchy.
        myLayout01.getLayoutParams().height=0;

        // The keyboard starts hidden even if an input would otherwise take focus on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final TextView toolBarTitle =findViewById(R.id.tool_bar_name);
        toolBarTitle.setText(resources.getString(R.string.Hip_Roof_Calculation));
        final ImageView aboutImage =findViewById(R.id.about);
            // The same view is looked up again near the end of onCreate, where its size depends on
            // the language.
            AboutClickListener onClickListener1 = new AboutClickListener();
            aboutImage.setOnClickListener(onClickListener1);

        final ImageView backImage =findViewById(R.id.back_btn);
        // The back icon simply finishes the activity, with no confirmation and nothing saved at
        // this point.
        backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        final ImageView mainImage =findViewById(R.id.bricks_image1);
        // The two pictures of the shared layout show the hip-roof diagram and a tile.
        mainImage.setBackgroundResource(R.drawable.hip_roof_design);
        final ImageView mainImage2 =findViewById(R.id.bricks_image2);
        mainImage2.setBackgroundResource(R.drawable.tile_roof);
        // The generic a to e labels become the roof's L, W, H, overhang and side C captions. The
        // share text later reads these labels back.
        lengthLabel =findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        widthLabel =findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        riseLabel =findViewById(R.id.c);
        riseLabel.setText(resources.getString(R.string.Rise_H));
        overhangLabel =findViewById(R.id.d);
        overhangLabel.setText(resources.getString(R.string.Overhang_d));
        sideLabel =findViewById(R.id.e);
        // The side caption is assembled from the localized side word plus a literal " C :".
        sideLabel.setText(
                new StringBuilder().append(resources.getString(R.string.side)).append(" C :").toString());

        // Labels for the tile-dimension block. The third one names tile thickness, which the
        // calculation uses to turn area into volume.
        TextView tv=findViewById(R.id.ab);
        tv.setText(resources.getString(R.string.lngth_L));

        TextView tv2=findViewById(R.id.bb);
        tv2.setText(resources.getString(R.string.wid2th_w));

        TextView tv3=findViewById(R.id.cb);
        tv3.setText(resources.getString(R.string.Roof_Thickness));

        final LinearLayout lre_13r=findViewById(R.id.linear5);
        final ViewGroup.LayoutParams lre_13p=lre_13r.getLayoutParams();
        final RelativeLayout lre_14r=findViewById(R.id.linear55);


        final LinearLayout lre_17r=findViewById(R.id.ll4);
        final ViewGroup.LayoutParams lre_17p=lre_17r.getLayoutParams();
        final LinearLayout lre_15r=findViewById(R.id.two2);
        final ViewGroup.LayoutParams lre_15p=lre_15r.getLayoutParams();
        final TextView lrel_r9=findViewById(R.id.con1);
        final ViewGroup.LayoutParams lrel_r9p=lrel_r9.getLayoutParams();

        // These three zeroed heights hide rows of the shared layout that this calculator does not
        // fill.
        lre_17p.height=0;
        lre_15p.height=0;
        lrel_r9p.height=0;

        TextView con2=findViewById(R.id.con11);
        con2.setText(resources.getString(R.string.Fill_Tile_Rate));

        TextView tv1=findViewById(R.id.t_quantity);
        tv1.setText(resources.getString(R.string.quantity));
        TextView tv5=findViewById(R.id.t_waste);
        tv5.setText(resources.getString(R.string.wastge));

        TextView ad=findViewById(R.id.ad);
        ad.setText(resources.getString(R.string.Dimension_of_Roof));

        TextView t_area=findViewById(R.id.ad2);
        t_area.setText(resources.getString(R.string.Dimension_of_Tile));

        final TextView tile_price_text=findViewById(R.id.text_brick_price);
        tile_price_text.setText(resources.getString(R.string.Tile_Price));

        // The factor views are looked up here and written only by the unit tabs. The calculation
        // parses whatever text they hold at that moment.
        factorOne =findViewById(R.id.c21);
        factorTwo =findViewById(R.id.c22);
        factorThree =findViewById(R.id.c23);
        final TextView lrel_r18=findViewById(R.id.c24);
        final TextView lrel_r19=findViewById(R.id.c25);
        final TextView lrel_r20=findViewById(R.id.c26);
        final TextView lrel_r21=findViewById(R.id.c27);

        // The tabs are looked up here so the calculation and the other tabs' listeners can
        // recolour them.
        metricTab =findViewById(R.id.m);
        footTab =findViewById(R.id.ft);
        yardTab =findViewById(R.id.yrd);
        brassTab =findViewById(R.id.brass);

        // The five roof inputs map in order to L, W, H, overhang and C.
        lengthInput =findViewById(R.id.enter_value);
        widthInput =findViewById(R.id.enter_value2);
        riseInput =findViewById(R.id.enter_value3);
        overhangInput =findViewById(R.id.enter_value4);
        sideInput =findViewById(R.id.enter_value5);

        lengthInput.setHint(resources.getString(R.string.value_));
        widthInput.setHint(resources.getString(R.string.value_));
        riseInput.setHint(resources.getString(R.string.value_));
        overhangInput.setHint(resources.getString(R.string.value_));
        sideInput.setHint(resources.getString(R.string.value_));

        // Tile dimension inputs, each restored from preferences further below.
        tileLengthInput =findViewById(R.id.enter_valueb);
        tileWidthInput =findViewById(R.id.enter_value2b);
        tileThicknessInput =findViewById(R.id.enter_value3b);

        tileLengthInput.setHint(resources.getString(R.string.value_));
        tileWidthInput.setHint(resources.getString(R.string.value_));
        tileThicknessInput.setHint(resources.getString(R.string.value_));

        // The brick layout's cement field becomes the waste percent, and its sand and area fields
        // stay extra numeric inputs.
        quantityInput =findViewById(R.id.quantity);
        wasteInput =findViewById(R.id.cement);
        sandInput =findViewById(R.id.sand);
        areaInput =findViewById(R.id.area);

        tilePriceInput =findViewById(R.id.bricks_price);
        shareButton =findViewById(R.id.share);
        calculateButton =findViewById(R.id.calculate);
        printButton =findViewById(R.id.print);

        // Labels for the result rows. Their text also feeds the shared report.
        areaLabel =findViewById(R.id.wall_volume1);
        tileCountLabel =findViewById(R.id.number_of_Bricks1);
        tileCostLabel =findViewById(R.id.bricks_cost1);

        mortarLabel =findViewById(R.id.mortar1);
        cementLabel =findViewById(R.id.cement1);
        sandLabel =findViewById(R.id.sand1);
        cementWeightLabel =findViewById(R.id.cement_weight1);

        areaResult =findViewById(R.id.wall_volume2);
        tileCountResult =findViewById(R.id.number_of_Bricks2);
        tileCostResult =findViewById(R.id.bricks_cost2);

        mortarResult =findViewById(R.id.mortar2);
        cementResult =findViewById(R.id.cement2);
        sandResult =findViewById(R.id.sand2);
        final TextView cementWeightResult=findViewById(R.id.cement_weight2);

        areaUnitText =findViewById(R.id.wall_volume3);
        countUnitText =findViewById(R.id.number_of_Bricks3);
        currencyText =findViewById(R.id.bricks_cost3);

        mortarUnitText =findViewById(R.id.mortar3);
        cementUnitText =findViewById(R.id.cement3);
        sandUnitText =findViewById(R.id.sand3);
        cementWeightUnitText =findViewById(R.id.cement_weight3);

        // The mortar row is relabeled for volume, the cement row for rafter length and the sand
        // row for slope. The units set here match the metric tab until another tab is tapped.
        areaLabel.setText(resources.getString(R.string.area));
        tileCountLabel.setText(resources.getString(R.string.numbr_2f_Til));
        tileCostLabel.setText(resources.getString(R.string.til_Co2t));
        mortarLabel.setText(resources.getString(R.string.concrete_volume));
        cementLabel.setText(resources.getString(R.string.Rafter_Length));
        sandLabel.setText(resources.getString(R.string.Roof_Slope));
        cementWeightLabel.setText("-");
        countUnitText.setText(resources.getString(R.string.tiles));
        areaUnitText.setText("m²");
        cementUnitText.setText("m");
        // The slope row's unit is the localized degree word, and no tab changes it.
        sandUnitText.setText(resources.getString(R.string.degree));
        cementWeightUnitText.setText("-");

        lengthUnitSpinner =findViewById(R.id.spinner_1);
        List<String> list=new ArrayList<>();
        list.add("m");
        list.add("ft");
        list.add("yrd");
        list.add("inch");
        list.add("cm");
        list.add("mm");
        // spinner_item draws the closed spinner and spinner_dropdown_item draws the open list.
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<>(this,R.layout.spinner_item,list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(dataAdapter);
        // Each spinner's last choice lives under its own key. The listener passes this file, this
        // key and the new position to ViewTextHelper.saveInt, then recalculates so the results follow the visible
        // unit.
        final SharedPreferences spinner1=getSharedPreferences("rf_spinner1", 0);
        final int state1=spinner1.getInt("rf_last_val1", 0);
        // Restores the last saved index. The list always has six entries, so an index saved by
        // this spinner stays in range.
        lengthUnitSpinner.setSelection(state1);
        lengthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner1=getSharedPreferences("rf_spinner1", 0);
                // The new position is saved before recalculating, so the stored unit, the visible
                // unit and the results stay in step.
                ViewTextHelper.saveInt(spinner1,"rf_last_val1", i);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });
        widthUnitSpinner =findViewById(R.id.spinner_2);
        List<String> list2=new ArrayList<>();
        list2.add("m");
        list2.add("ft");
        list2.add("yrd");
        list2.add("inch");
        list2.add("cm");
        list2.add("mm");
        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(dataAdapter2);
        // Width uses its own file rf_spinner2 and key rf_last_val2, following the same pattern as
        // length.
        final SharedPreferences spinner2=getSharedPreferences("rf_spinner2", 0);
        final int state2=spinner2.getInt("rf_last_val2", 0);
        widthUnitSpinner.setSelection(state2);
        widthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner2=getSharedPreferences("rf_spinner2", 0);
                ViewTextHelper.saveInt(spinner2,"rf_last_val2", i);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        riseUnitSpinner =findViewById(R.id.spinner_3);
        overhangUnitSpinner =findViewById(R.id.spinner_d4);
        sideUnitSpinner =findViewById(R.id.spinner_5);

        // This order is the reverse of the length list. The conversion arrays for H, overhang and
        // side follow it, so index 0 is mm and index 5 is m.
        List<String> list3=new ArrayList<>();
        list3.add("mm");
        list3.add("cm");
        list3.add("inch");
        list3.add("ft");
        list3.add("yrd");
        list3.add("m");


        ArrayAdapter<String> dataAdapter3=new ArrayAdapter<>(this,R.layout.spinner_item,list3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // One adapter serves all three spinners, and each spinner still keeps its own selection.
        riseUnitSpinner.setAdapter(dataAdapter3);
        overhangUnitSpinner.setAdapter(dataAdapter3);
        sideUnitSpinner.setAdapter(dataAdapter3);

        // Rise, overhang and side all store in the rf_spinner3 file under keys rf_last_val3,
        // rf_last_val4 and rf_last_val5, so each one restores its own choice.
        final SharedPreferences spinner3=getSharedPreferences("rf_spinner3", 0);
        int state3=spinner3.getInt("rf_last_val3", 0);
        riseUnitSpinner.setSelection(state3);

        riseUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner3=getSharedPreferences("rf_spinner3", 0);
                ViewTextHelper.saveInt(spinner3,"rf_last_val3", i);
               calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        final SharedPreferences spinner4=getSharedPreferences("rf_spinner3", 0);
        final int state4=spinner4.getInt("rf_last_val4", 0);
        overhangUnitSpinner.setSelection(state4);

        overhangUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner3=getSharedPreferences("rf_spinner3", 0);
                // Writes to the same rf_spinner3 file as rise but under rf_last_val4, so the two
                // positions do not overwrite each other.
                ViewTextHelper.saveInt(spinner3,"rf_last_val4", i);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        final SharedPreferences spinner5=getSharedPreferences("rf_spinner3", 0);
        final int state5=spinner5.getInt("rf_last_val5", 0);
        sideUnitSpinner.setSelection(state5);

        sideUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner3=getSharedPreferences("rf_spinner3", 0);
                // Side C's position goes under rf_last_val5 in rf_spinner3.
                ViewTextHelper.saveInt(spinner3,"rf_last_val5", i);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        tileLengthUnitSpinner =findViewById(R.id.spinner_1b);
        // Tile units are only mm, cm and inch. They pick the first three slots of the six-slot
        // tile conversion arrays.
        List<String> list4=new ArrayList<>();
        list4.add("mm");
        list4.add("cm");
        list4.add("inch");
        ArrayAdapter<String> dataAdapter4=new ArrayAdapter<>(this,R.layout.spinner_item,list4);
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tileLengthUnitSpinner.setAdapter(dataAdapter4);
        final SharedPreferences spinner1b=getSharedPreferences("rf_spinner1b", 0);
        final int state1b=spinner1b.getInt("rf_last_val1b", 0);
        tileLengthUnitSpinner.setSelection(state1b);
        tileLengthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner1b=getSharedPreferences("rf_spinner1b", 0);
                ViewTextHelper.saveInt(spinner1b,"rf_last_val1b", i);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });
        tileWidthUnitSpinner =findViewById(R.id.spinner_2b);
        List<String> list5=new ArrayList<>();
        list5.add("mm");
        list5.add("cm");
        list5.add("inch");
        ArrayAdapter<String> dataAdapter5=new ArrayAdapter<>(this, R.layout.spinner_item, list5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tileWidthUnitSpinner.setAdapter(dataAdapter5);
        // Tile width saves into the rf_spinner1b file beside tile length, but under its own key
        // rf_last_val2b.
        final SharedPreferences spinner2b=getSharedPreferences("rf_spinner1b", 0);
        int state2b=spinner2b.getInt("rf_last_val2b", 0);
        tileWidthUnitSpinner.setSelection(state2b);
        tileWidthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner2b=getSharedPreferences("rf_spinner1b", 0);
                ViewTextHelper.saveInt(spinner2b,"rf_last_val2b", i);
            calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });
        tileThicknessUnitSpinner =findViewById(R.id.spinner_3b);
        List<String> list6=new ArrayList<>();
        list6.add("mm");
        list6.add("cm");
        list6.add("inch");
        ArrayAdapter<String> dataAdapter6=new ArrayAdapter<>(this,R.layout.spinner_item,list6);
         dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tileThicknessUnitSpinner.setAdapter(dataAdapter6);
        // Tile thickness uses its own file rf_spinner3b and key rf_last_val3b.
        final SharedPreferences spinner3b=getSharedPreferences("rf_spinner3b", 0);
        final int state3b=spinner3b.getInt("rf_last_val3b", 0);
        tileThicknessUnitSpinner.setSelection(state3b);
        tileThicknessUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                SharedPreferences spinner3b=getSharedPreferences("rf_spinner3b", 0);
                ViewTextHelper.saveInt(spinner3b,"rf_last_val3b", i);
                 calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        areaUnitSpinner =findViewById(R.id.spinner_area);
        List<String> list7=new ArrayList<>();
        list7.add("m²");
        list7.add("ft²");
        list7.add("yrd²");
        list7.add("inch²");
        ArrayAdapter<String> dataAdapter7=new ArrayAdapter<>(this,R.layout.spinner_item,list7);
        dataAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(dataAdapter7);

        // "per 1" and "per 1000" index the two-slot price array in the calculation.
        bricksPriceUnitSpinner =findViewById(R.id.spinner_bricks_price);
        List<String> list8=new ArrayList<>();
        list8.add("per 1");
        list8.add("per 1000");
        ArrayAdapter<String> dataAdapter8=new ArrayAdapter<>(this,R.layout.spinner_item,list8);
        dataAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bricksPriceUnitSpinner.setAdapter(dataAdapter8);

        final SharedPreferences length=PreferenceManager.getDefaultSharedPreferences(this);
        // The saved text is set before the watcher is attached, so restoring it does not trigger a
        // save.
        tileLengthInput.setText(length.getString("rf_Sapsin2", ""));
        tileLengthInput.addTextChangedListener(new SapsinWatcherOne(length));

        final SharedPreferences wid_th=PreferenceManager.getDefaultSharedPreferences(this);
        // Tile width is restored from rf_2Sapsin2 before SapsinWatcherTwo is attached.
        tileWidthInput.setText(wid_th.getString("rf_2Sapsin2", ""));
        tileWidthInput.addTextChangedListener(new SapsinWatcherTwo(wid_th));

        final SharedPreferences h_igh=PreferenceManager.getDefaultSharedPreferences(this);
        // Tile thickness is restored from rf_3Sapsin2 before SapsinWatcherThree is attached.
        tileThicknessInput.setText(h_igh.getString("rf_3Sapsin2", ""));
        tileThicknessInput.addTextChangedListener(new SapsinWatcherThree(h_igh));

        // Neither of these two spinners saves its position. A change only recalculates.
        areaUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });
        bricksPriceUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View view, int i, long l) {
                 calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        final SharedPreferences sp3 = PreferenceManager.getDefaultSharedPreferences(this);
        // The currency symbol comes from the default preferences key Currency. Its colour is taken
        // from the activity's own resources rather than the localized ones.
        final String CurrencySave = sp3.getString("Currency", "");
            currencyText.setText(CurrencySave);
            currencyText.setTextColor(getResources().getColor(R.color.green));

                // This is the only place results are computed. The spinners, tabs, share button
                // and print button all call performClick here, so the shown results always reflect
                // the current inputs, units and tab.
                calculateButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View arg0) {
                        try {
                            // Ten fields are required: the five roof dimensions, the three tile
                            // dimensions, waste and quantity. Tile price and the sand and area
                            // fields are not checked.
                            if (
                                    lengthInput.getText().toString().equals("") ||
                                            widthInput.getText().toString().equals("") ||
                                            riseInput.getText().toString().equals("") ||
                                            overhangInput.getText().toString().equals("") ||
                                            sideInput.getText().toString().equals("") ||
                                            tileLengthInput.getText().toString().equals("") ||
                                            tileWidthInput.getText().toString().equals("") ||
                                            tileThicknessInput.getText().toString().equals("") ||
                                    wasteInput.getText().toString().equals("") ||
                                    quantityInput.getText().toString().equals("")
                            ) {
                                // Only the first empty field in this order gets an error. With
                                // several fields empty, the user sees one error at a time, and no
                                // result changes.
                                if (TextUtils.isEmpty(lengthInput.getText().toString()))
                                    lengthInput.setError(resources.getString(R.string.value_));
                                else if (TextUtils.isEmpty(widthInput.getText().toString()))
                                    widthInput.setError(resources.getString(R.string.value_));
                                else if (TextUtils.isEmpty(riseInput.getText().toString()))
                                    riseInput.setError(resources.getString(R.string.value_));
                                else if (TextUtils.isEmpty(overhangInput.getText().toString()))
                                    overhangInput.setError(resources.getString(R.string.value_));

                                else if (TextUtils.isEmpty(sideInput.getText().toString()))
                                    sideInput.setError(resources.getString(R.string.value_));
                                else if (TextUtils.isEmpty(tileLengthInput.getText().toString()))
                                    tileLengthInput.setError(resources.getString(R.string.value_));
                                else if (TextUtils.isEmpty(tileWidthInput.getText().toString()))
                                    tileWidthInput.setError(resources.getString(R.string.value_));

                                else if (TextUtils.isEmpty(tileThicknessInput.getText().toString()))
                                    tileThicknessInput.setError(resources.getString(R.string.value_));

                                else if (TextUtils.isEmpty(wasteInput.getText().toString()))
                                    wasteInput.setError(resources.getString(R.string.value_));

                                else if (TextUtils.isEmpty(quantityInput.getText().toString()))
                                    quantityInput.setError(resources.getString(R.string.value_));
                            } else {
                                try {
                                    // Hiding the keyboard is wrapped in its own try, because
                                    // getCurrentFocus can return null when no view has focus. A
                                    // failure there is swallowed and the calculation still runs.
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception e1) {
                                    e1.getStackTrace();
                                }
                                // Any failure inside, such as text "-3" becoming "0-3" and
                                // throwing NumberFormatException, skips every setText below and
                                // leaves the previous results on screen.
                                try {
                                    final String length_String = lengthInput.getText().toString();
                                    final String widt_h_String = widthInput.getText().toString();
                                    final String hig_h_String = riseInput.getText().toString();

                                    final String waste_String = wasteInput.getText().toString();
                                    final String sand_String = sandInput.getText().toString();
                                    final String quantity_String = quantityInput.getText().toString();
                                    final String area_String = areaInput.getText().toString();
                                    final String tile_price_String = tilePriceInput.getText().toString();

                                    final int lengthUnitSelected = lengthUnitSpinner.getSelectedItemPosition();
                                    final int widthUnitSelected = widthUnitSpinner.getSelectedItemPosition();
                                    final int riseUnitSelected = riseUnitSpinner.getSelectedItemPosition();
                                    final int overhangUnitSelected = overhangUnitSpinner.getSelectedItemPosition();
                                    final int sideUnitSelected = sideUnitSpinner.getSelectedItemPosition();

                                    final int tileLengthSelected = tileLengthUnitSpinner.getSelectedItemPosition();
                                    final int tileWidthSelected = tileWidthUnitSpinner.getSelectedItemPosition();
                                    final int tileThicknessSelected = tileThicknessUnitSpinner.getSelectedItemPosition();

                                    final int areaSelected = areaUnitSpinner.getSelectedItemPosition();
                                    final int tileSelected = bricksPriceUnitSpinner.getSelectedItemPosition();
                                    // Prefixing "0" lets a bare decimal point parse, so ".5"
                                    // becomes "0.5" and "5" becomes "05". Empty text becomes "0",
                                    // which parses as 0.
                                    final double inputLength = Double.parseDouble("0" + length_String);
                                    final double inputWidth = Double.parseDouble("0" + widt_h_String);
                                    final double inputRise = Double.parseDouble("0" + hig_h_String);
                                    final double inputOvernag = Double.parseDouble("0" + overhangInput.getText().toString());
                                    final double inputSide = Double.parseDouble("0" + sideInput.getText().toString());

                                    final double tile_length_Input_Value = Double.parseDouble("0" + tileLengthInput.getText().toString());
                                    final double tile_wid_th_Input_Value = Double.parseDouble("0" + tileWidthInput.getText().toString());
                                    final double tile_heigh_tInput_Value = Double.parseDouble("0" + tileThicknessInput.getText().toString());

                                    final double waste_percent = Double.parseDouble("0" + waste_String);
                                    final double sand_String_Value = Double.parseDouble("0" + sand_String);
                                    final double quantityValue = Double.parseDouble("0" + quantity_String);
                                    final double area_Value = Double.parseDouble("0" + area_String);
                                    final double tile_price_Value = Double.parseDouble("0" + tile_price_String);

                                    // The factors are parsed from the factor views' current text,
                                    // so the tab tapped most recently decides how volume, rafter
                                    // length and area are scaled.
                                    final double numberToCommaNumFactor_1st = NumberInputWatcher.parseLocalizedDouble(factorOne.getText().toString());
                                    final double numberToCommaNumFactor_2nd = NumberInputWatcher.parseLocalizedDouble(factorTwo.getText().toString());
                                    final double numberToCommaNumFactor_3rd = NumberInputWatcher.parseLocalizedDouble(factorThree.getText().toString());

                                    // Each array holds the input converted to metres for every
                                    // unit, and the spinner position picks the slot. For example,
                                    // 10 ft at index 1 gives 10 / 3.28084 = 3.048 m.
                                    final double[] length = {inputLength, inputLength / 3.28084, inputLength / 1.09361, inputLength / 39.3701, inputLength / 100, inputLength / 1000};
                                    final double[] wid_th = {inputWidth, inputWidth / 3.28084, inputWidth / 1.09361, inputWidth / 39.3701, inputWidth / 100, inputWidth / 1000};
                                    // Reversed unit order: 2000 mm at index 0 gives 2000 / 1000 =
                                    // 2 m, and a value at index 5 is already in metres.
                                    final double[] h_igh = {inputRise / 1000, inputRise / 100, inputRise / 39.3701, inputRise / 3.28084, inputRise / 1.09361, inputRise};
                                    final double[] overhang = {inputOvernag / 1000, inputOvernag / 100, inputOvernag / 39.3701, inputOvernag / 3.28084, inputOvernag / 1.09361, inputOvernag};
                                    final double[] side = {inputSide / 1000, inputSide / 100, inputSide / 39.3701, inputSide / 3.28084, inputSide / 1.09361, inputSide};

                                    // Tile dimensions also become metres. A 400 mm tile length at
                                    // index 0 gives 0.4 m. Only the first three slots are
                                    // reachable from the tile spinners.
                                    final double[] length_Input_Array = {tile_length_Input_Value / 1000, tile_length_Input_Value / 100, tile_length_Input_Value / 39.3701, tile_length_Input_Value / 3.28084, tile_length_Input_Value / 1.09361, tile_length_Input_Value};
                                    final double[] wid_th_Input_Array = {tile_wid_th_Input_Value / 1000, tile_wid_th_Input_Value / 100, tile_wid_th_Input_Value / 39.3701, tile_wid_th_Input_Value / 3.28084, tile_wid_th_Input_Value / 1.09361, tile_wid_th_Input_Value};
                                    final double[] heigh_t_Input_Array = {tile_heigh_tInput_Value / 1000, tile_heigh_tInput_Value / 100, tile_heigh_tInput_Value / 39.3701, tile_heigh_tInput_Value / 3.28084, tile_heigh_tInput_Value / 1.09361, tile_heigh_tInput_Value};

                                    // A price of 5000 per thousand at index 1 becomes 5 per tile
                                    // before it is multiplied by the count.
                                    final double[] bricks_priceArray = {tile_price_Value, tile_price_Value / 1000};

                                    // r is the square of the half-width, so f = √(H² + (W/2)²) +
                                    // overhang. With W = 6 m, H = 2 m and a 0.5 m overhang, r = 9
                                    // and f = √13 + 0.5 ≈ 4.106 m.
                                    double r = (wid_th[widthUnitSelected] / 2) * (wid_th[widthUnitSelected] / 2);
                                    double f = Math.sqrt((h_igh[riseUnitSelected] * h_igh[riseUnitSelected]) + r) + (overhang[overhangUnitSelected]);

                                    // ALR is atan(H / (W/2)) and AC is atan(H / C), both in
                                    // radians. With H = 2, W = 6 and C = 3 both equal atan(2/3). A
                                    // C of 0 with H above 0 gives atan(Infinity), which is 90°
                                    // rather than an exception.
                                    double ALR = Math.atan((h_igh[riseUnitSelected]) / ((wid_th[widthUnitSelected]) / 2));
                                    double AC = Math.atan((h_igh[riseUnitSelected]) / (side[sideUnitSelected]));
                                    // Multiplying by 180 / π turns radians into degrees, so
                                    // atan(2/3) becomes about 33.690.
                                    double ALR1 = (ALR * (180 / Math.PI));
                                    double AC1 = (AC * (180 / Math.PI));
                                    // a = (L − 2C) × f × 2. With L = 10 m, C = 3 m and f ≈ 4.106,
                                    // a = 4 × 4.106 × 2 ≈ 32.85 m². An L shorter than 2C makes a
                                    // negative.
                                    double a = (length[lengthUnitSelected] - (side[sideUnitSelected] * 2)) * f * 2;
                                    // b = (W/2) × H × 0.5 × 4, so with W = 6 and H = 2 it is 3 × 2
                                    // × 0.5 × 4 = 12.
                                    double b = (wid_th[widthUnitSelected] / 2) * h_igh[riseUnitSelected] * 0.5 * 4;
                                    // c is the value ViewTextHelper.multiply returns for H, C, 0.5
                                    // and 4.
                                    double c = ViewTextHelper.multiply(h_igh[riseUnitSelected], side[sideUnitSelected], 0.5, 4);

                                    // The summed parts are multiplied by quantity, so every
                                    // area-based result scales with it.
                                    double area = (a + b + c) * quantityValue;
                                    // Volume is the area times the tile thickness in metres. 68 m²
                                    // with 10 mm tiles gives 68 × 0.01 = 0.68 m³.
                                    double tile_volume = area * heigh_t_Input_Array[tileThicknessSelected];
                                    // shown_tile_volume is the tile volume scaled by factorOne,
                                    // shown_rafter_length is f scaled by factorTwo, and shown_area
                                    // is the area scaled by factorThree. They fill the mortar,
                                    // rafter-length and area rows respectively.
                                    double shown_tile_volume = tile_volume * numberToCommaNumFactor_1st;
                                    double shown_rafter_length = f * numberToCommaNumFactor_2nd;
                                    final double shown_area = area * numberToCommaNumFactor_3rd;
                                    // Tiles = area / (tile length × tile width), raised by the
                                    // waste percent entered in wasteInput. An area of 68 m² with
                                    // 0.4 m × 0.25 m tiles needs 680; 10 % waste gives 680 / 100 ×
                                    // 110 = 748. A zero tile dimension divides by zero and yields
                                    // Infinity, or NaN when the area is also 0, instead of
                                    // throwing.
                                    double number_of_bricks = area / (length_Input_Array[tileLengthSelected] * (wid_th_Input_Array[tileWidthSelected])) / 100 * (waste_percent + 100);
                                    // The cost uses the waste-inflated tile count: 748 tiles at 5
                                    // per tile cost 3740.
                                    double cost_of_bricks = number_of_bricks * bricks_priceArray[tileSelected];

                                    // "####.##" keeps at most two decimals and drops trailing
                                    // zeros, so 748.0 shows as 748 and 4.1056 as 4.11. Angles keep
                                    // three decimals, so 33.690067 shows as 33.69.
                                    DecimalFormat df = new DecimalFormat("####.##");
                                    DecimalFormat angle_format = new DecimalFormat("####.###");
                                    // The formatted number passes through TextFormatter.format,
                                    // and the result is parsed as HTML before display.
                                    areaResult.setText(Html.fromHtml(TextFormatter.format(df.format(shown_area))));
                                    tileCountResult.setText(Html.fromHtml(TextFormatter.format(df.format(number_of_bricks))));
                                    tileCostResult.setText(Html.fromHtml(TextFormatter.format(df.format(cost_of_bricks))));
                                    mortarResult.setText(Html.fromHtml(TextFormatter.format(df.format(shown_tile_volume))));
                                    cementResult.setText(Html.fromHtml(TextFormatter.format(df.format(shown_rafter_length))));
                                    // Both angles share the slope row, one per line. Only the
                                    // first one passes through TextFormatter.
                                    sandResult.setText(Html.fromHtml(TextFormatter.format(angle_format.format(ALR1))) + "\n" + Html.fromHtml(angle_format.format(AC1)));
                                    // The label is replaced by fixed English text on every
                                    // successful calculation, whatever language was chosen.
                                    sandLabel.setText("Roof Angle \nRoof Angle C");
                                } catch (Exception e) {
                                    e.getStackTrace();
                                }
                            }
                        } catch (Exception s) {
                            s.getStackTrace();
                        }

                    }
                }

                );


        // The metric tab is highlighted at start, but the factor views are written only when a tab
        // is tapped, so until then the calculation uses whatever text the layout holds there.
        metricTab =findViewById(R.id.m);
        metricTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metricTab.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                try {
                    metricTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metric factors are all 1, so volume, rafter length and area stay in m³, m
                    // and m².
                    factorOne.setText("1d");
                    factorTwo.setText("1d");
                    factorThree.setText("1d");

                    areaUnitText.setText("m²");
                    mortarUnitText.setText("m³");
                    cementUnitText.setText("m");
                    cementWeightUnitText.setText("-");
                    calculateButton.performClick();

                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        });
        footTab.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                try {
                    footTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // Foot factors convert m³ to ft³ (35.315), m to ft (3.281) and m² to ft²
                    // (10.7639). A 68 m² area shows as 68 × 10.7639 ≈ 731.95 ft².
                    factorOne.setText("35.315d");
                    factorTwo.setText("3.281d");
                    factorThree.setText("10.7639");

                    areaUnitText.setText("ft²");
                    mortarUnitText.setText("ft³");
                    cementUnitText.setText("ft");
                    cementWeightUnitText.setText("-");
                    calculateButton.performClick();

                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        });

        yardTab.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                try {
                    yardTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricTab.setBackgroundColor(Color.parseColor("#455E42"));
                    footTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // Yard factors convert m³ to yd³ (1.3075), m to yd (1.09361) and m² to yd²
                    // (1.196). A 68 m² area shows as 81.33 yrd².
                    factorOne.setText("1.3075d");
                    factorTwo.setText("1.09361d");
                    factorThree.setText("1.196");

                    areaUnitText.setText("yrd²");
                    mortarUnitText.setText("yrd³");
                    cementUnitText.setText("yrd");
                    cementWeightUnitText.setText("-");
                    calculateButton.performClick();

                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        });

        brassTab.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                try {
                    brassTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricTab.setBackgroundColor(Color.parseColor("#455E42"));
                    footTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // Only the volume row changes unit here, at 0.353 brass per m³, so 0.68 m³
                    // shows as 0.24 brass. Rafter length and area keep factor 1 and their metric
                    // units.
                    factorOne.setText("0.353d");
                    factorTwo.setText("1");
                    factorThree.setText("1");

                    areaUnitText.setText("m²");
                    mortarUnitText.setText("brass");
                    cementUnitText.setText("m");
                    cementWeightUnitText.setText("-");
                    calculateButton.performClick();

                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        });

        shareButton.setOnClickListener(new OnClickListener() {
                                           public void onClick(View v) {
                                               // Recalculates first, so the shared numbers are
                                               // computed from the current inputs and tab.
                                               calculateButton.performClick();
                                               try {
                                                   // This check covers eight fields. Overhang and side
                                                   // are not among them.
                                                   if (!lengthInput.getText().toString().equals("") &&
                                                           !widthInput.getText().toString().equals("") &&
                                                           !riseInput.getText().toString().equals("") &&
                                                           !tileLengthInput.getText().toString().equals("") &&
                                                           !tileWidthInput.getText().toString().equals("") &&
                                                           !tileThicknessInput.getText().toString().equals("") &&
                                                           !wasteInput.getText().toString().equals("") &&
                                                           !quantityInput.getText().toString().equals("")) {

                                                       // The report reads the on-screen labels, values and
                                                       // units, so it follows the current language and tab.
                                                       // The tile rows reuse the L, W and H labels of the
                                                       // roof.
                                                       String text = toolBarTitle.getText().toString() + "\n";
                                                       text += lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n - " + lengthUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + widthLabel.getText().toString() + " " + widthInput.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + riseLabel.getText().toString() + " " + riseInput.getText().toString() + " - " + riseUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + overhangLabel.getText().toString() + " " + overhangInput.getText().toString() + " - " + overhangUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + sideLabel.getText().toString() + " " + sideInput.getText().toString() + " - " + sideUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + lengthLabel.getText().toString() + " " + tileLengthInput.getText().toString() + "\n - " + tileLengthUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + widthLabel.getText().toString() + " " + tileWidthInput.getText().toString() + " - " + tileWidthUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + riseLabel.getText().toString() + " " + tileThicknessInput.getText().toString() + " - " + tileThicknessUnitSpinner.getSelectedItem().toString()
                                                               + "\n" + "Tile rate : " + tilePriceInput.getText().toString() + " - " + bricksPriceUnitSpinner.getSelectedItem().toString() +
                                                               "\n" + "Waste % : " + wasteInput.getText().toString() + "\n" + "Quantity : " + quantityInput.getText().toString() +
                                                               "\n\t\t\t\tResults\t\t\n"+
                                                               areaLabel.getText().toString() + " : " + areaResult.getText().toString() + " - " +areaUnitText.getText().toString() + ". \n" +
                                                               tileCountLabel.getText().toString() + " : " + tileCountResult.getText().toString() + " - " +countUnitText.getText().toString() + ". \n" +
                                                               tileCostLabel.getText().toString() + " : " + tileCostResult.getText().toString() + " - " +currencyText.getText().toString() + ". \n" +
                                                               mortarLabel.getText().toString() + " : " + mortarResult.getText().toString() + " - " +mortarUnitText.getText().toString() + ". \n" +
                                                               cementLabel.getText().toString() + " : " + cementResult.getText().toString() + " - " +cementUnitText.getText().toString() + ". \n" +
                                                               sandLabel.getText().toString() + " : " + sandResult.getText().toString() + " - " +sandUnitText.getText().toString() + ". \n" +
                                                               cementWeightLabel.getText().toString() + " : " + cementWeightUnitText.getText().toString() + " - " + cementWeightUnitText.getText().toString()+ ". \n" +
                                                               "\t\t\t\t "+"\t\t\n"
                                                               + resources.getString(R.string.app_share_text)
                                                               + " " + "\nhttps://play.google.com/store/apps/details?id="
                                                               + getPackageName() + "\n\n";

                                                       // ACTION_SEND with text/plain lets the system route
                                                       // the report to any app that accepts shared text. If
                                                       // no app can handle it, startActivity throws, and
                                                       // the catch below absorbs the exception.
                                                       Intent intent = new Intent();
                                                       intent.setAction(Intent.ACTION_SEND);
                                                       intent.putExtra(Intent.EXTRA_TEXT, text);
                                                       intent.setType("text/plain");
                                                       startActivity(intent);
                                                   } else {
                                                       // The same attention toast is used whenever the
                                                       // share or print check fails.
                                                       Toast.makeText(Hip_Roof_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                                                   }

                                               }catch (Exception e){
                                                   e.getStackTrace();
                                               }

                                           }

                                       });

        printButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // Recalculates before capturing, so the printed image shows fresh results.
                calculateButton.performClick();
                try {
                    if (!lengthInput.getText().toString().equals("") &&
                            !widthInput.getText().toString().equals("") &&
                            !riseInput.getText().toString().equals("") &&
                            !tileLengthInput.getText().toString().equals("") &&
                            !tileThicknessInput.getText().toString().equals("") &&
                            !tileWidthInput.getText().toString().equals("") &&
                            !wasteInput.getText().toString().equals("") &&
                            !quantityInput.getText().toString().equals("")) {

                        final View print_layout = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // The bitmap takes the view's current laid-out size. A width or height of
                        // 0 makes createBitmap throw IllegalArgumentException, which the catch
                        // absorbs.
                        int width2 = print_layout.getWidth();
                        int height2 = print_layout.getHeight();

                        Bitmap bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(bitmap);
                        // draw renders the view and all its children into the bitmap, so the print
                        // shows exactly what the layout displays.
                        print_layout.draw(canvas1);

                        PrintHelper bitmapPrinter = new PrintHelper(Hip_Roof_Calculation.this);

                        // Mode 1 is PrintHelper's fit mode, which scales the whole image to fit
                        // the page.
                        bitmapPrinter.setScaleMode(1);
                        // "bricks quantity" is the name given to the print job.
                        bitmapPrinter.printBitmap("bricks quantity", bitmap);
                    }else {
                        Toast.makeText(Hip_Roof_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        });

        final ImageView aboutImg=findViewById(R.id.about);
            // In English the about icon keeps its size. In any other language its width and height
            // become 0, which hides it.
            if  (Objects.equals(Language, "en")){
                aboutImg.getLayoutParams();}else{
                final ViewGroup.LayoutParams lre_2c=aboutImg.getLayoutParams();
                lre_2c.height=0;
                lre_2c.width=0;}
        aboutImg.setImageResource(R.drawable.btn4);

    }


    public static final class AboutClickListener implements OnClickListener {
            @Override
            public final void onClick(View v) {
            }
        }

    /**
     * Hands each edit, a new editor and the key rf_Sapsin2 to ViewTextHelper.saveText. onCreate reads that same key
     * back into tileLengthInput.
     */
    public static final class SapsinWatcherOne implements TextWatcher {
        /**
         * Default preferences passed in from onCreate, the same ones that restored the field's
         * text.
         */
        public final SharedPreferences sharedPreferences;
        public SapsinWatcherOne(SharedPreferences preferences) {
            this.sharedPreferences = preferences;
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public final void afterTextChanged(Editable s) {
            // Runs after every edit, deletions included, so each change goes to saveText with a
            // new editor under the key that onCreate reads.
            ViewTextHelper.saveText(s, sharedPreferences.edit(), "rf_Sapsin2");
        }
    }
    /**
     * Works like SapsinWatcherOne for tileWidthInput, saving under rf_2Sapsin2, which onCreate
     * reads back into that field.
     */
    public static final class SapsinWatcherTwo implements TextWatcher {
        public final SharedPreferences sharedPreferences;
        public SapsinWatcherTwo(SharedPreferences preferences) {
            this.sharedPreferences = preferences;
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public final void afterTextChanged(Editable s) {
            ViewTextHelper.saveText(s, sharedPreferences.edit(), "rf_2Sapsin2");
        }
    }
    /**
     * Works like SapsinWatcherOne for tileThicknessInput, saving under rf_3Sapsin2, which onCreate
     * reads back into that field.
     */
    public static final class SapsinWatcherThree implements TextWatcher {
        public final SharedPreferences sharedPreferences;
        public SapsinWatcherThree(SharedPreferences preferences) {
            this.sharedPreferences = preferences;
        }
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public final void afterTextChanged(Editable s) {
            ViewTextHelper.saveText(s, sharedPreferences.edit(), "rf_3Sapsin2");
        }
    }
    /**
     * Posting queues the MessageRunnable on the UI thread's looper, so any thread can call this
     * method. It needs handler already created by onCreate.
     */
    public static void showMessage(Hip_Roof_Calculation activity, String message) {
        activity.handler.post(new MessageRunnable(activity, message));
    }
}
