/*
 * Converts four entered dimensions to metres, computes (width − thickness + length) × thickness ×
 * depth, and shows that volume and a water figure scaled by conversion factors. The four unit
 * buttons write those factors as text into factor1 to factor3, and the calculate listener reads
 * them back, so those views are state shared between the buttons and the calculation. The unit
 * buttons and all seven spinners re-run the calculation through calculateButton.performClick().
 * onCreate also starts a licence check whose callbacks post status text through the handler, and
 * onCreateDialog builds the unlicensed dialog that retries, restores access or ends the process.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;




import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

public class Shape2_Swimming_Pool_Calc extends BaseActivity {
    // Placeholder salt; replace with the application's own random bytes.
    public static final byte[] salt = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0
    };

    /**
     * Built once in onCreate. checkLicense, the restore-access dialog button and onDestroy all go
     * through this same instance.
     */
    public LicenseChecker licenseChecker;
    /**
     * One callback instance, reused by every checkLicense call, including the retry from the
     * dialog.
     */
    public LicenseCallback licenseCallback;
    /**
     * Created in onCreate on the thread running it, before the first licence check, so postStatus
     * and dontAllow always have a handler to queue their runnables on.
     */
    public Handler handler;
    public TextView statusText;
    public Button checkLicenseButton;
    /**
     * Resources of the context LocaleHelper returns for the saved language. Every label, hint and
     * message string here is read through this field, so text follows that language; only the
     * green currency color uses getResources().
     */
    public Resources resources;

    /**
     * Inputs 1 to 4 hold length, width, depth and thickness. Calculate, share and print all refuse
     * to proceed unless these four are non-empty.
     */
    public EditText inputValue1;
    public Spinner unitSpinner1;
    public EditText inputValue2;
    public Spinner unitSpinner2;
    public EditText inputValue3;
    public Spinner unitSpinner3;
    public EditText inputValue4;
    /**
     * Spinners 1 to 4 pick the length unit of inputs 1 to 4 by list position. Any selection on any
     * of the seven spinners triggers a recalculation.
     */
    public Spinner unitSpinner4,unitSpinner5,unitSpinner6,unitSpinner7;
    public EditText inputValue5;
    public EditText inputValue6;
    public EditText inputValue7;
    /**
     * A TextView used as a button. The spinners and unit buttons reach the calculation only by
     * calling performClick on it.
     */
    public TextView calculateButton;
    public LinearLayout resultLayout1,resultLayout2;
    /**
     * volumeUnit and waterUnit are rewritten by each unit button. waterUnit starts as the litre
     * caption to match the initially highlighted litre button.
     */
    public TextView volumeLabel,waterLabel,volumeUnit,waterUnit,
            currencySymbol1,currencySymbol2,currencySymbol3;
    public LinearLayout inputLayout2,inputLayout3,inputLayout4;
    public TextView volumeValue,waterValue;
    public TextView shareButton,printButton;
    /**
     * After any tap, exactly one of these four carries the highlight color #0A9E8F and the other
     * three #455E42. Each also writes its own factor set before recalculating.
     */
    public TextView literButton,gallonUkButton,gallonUsButton,fluidOunceButton;

    /**
     * Conversion factors kept as text. Each unit button overwrites all three; the calculate
     * listener parses factor1 for the volume and factor2 for the water figure.
     */
    public TextView factor1,factor2,factor3;
    /**
     * Besides labelling the inputs, their current text is reused as line prefixes in the share
     * message.
     */
    public TextView lengthLabel,widthLabel,depthLabel,thicknessLabel;
    public TextView titleText;


    /**
     * Queues the message on the activity's handler instead of setting text directly.
     * MessageRunnable receives the activity and the message, so the text update runs from the
     * handler's message queue.
     */
    public static void postStatus(Shape2_Swimming_Pool_Calc activity, String message) {
        activity.handler.post(new MessageRunnable(activity, message));
    }

    /**
     * Disables the button so a second check can't start while this one runs, shows the
     * indeterminate progress and a "checking" status, then hands the shared callback to the
     * checker. The button is not re-enabled anywhere in this class.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Receives the three licence outcomes. Each reports through postStatus and does nothing once
     * the activity is finishing.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public void allow() {
            // Skips the update when the activity is already closing, so no status text or dialog
            // work is queued for a dying screen.
            if (isFinishing()) {
                return;
            }
            postStatus(Shape2_Swimming_Pool_Calc.this, resources.getString(R.string.allow));
        }

        @Override
        public void dontAllow(int errorCode) {
            if (isFinishing()) {
                return;
            }
            postStatus(Shape2_Swimming_Pool_Calc.this, resources.getString(R.string.dont_allow));
            // After the denial message, queues a RetryRunnable whose flag is true only when
            // errorCode equals 291.
            handler.post(
                new RetryRunnable(Shape2_Swimming_Pool_Calc.this, errorCode == 291)
            );
        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            // Puts the numeric code into the localized error template, e.g. code 3 fills the
            // template's placeholder with 3.
            String errorMessage = String.format(
                resources.getString(R.string.application_error), Integer.valueOf(errorCode)
            );
            postStatus(Shape2_Swimming_Pool_Calc.this, errorMessage);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or each lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_calculation_design);
        // The saved language code. It defaults to an empty string, which also decides, at the end
        // of onCreate, that the about icon is collapsed.
        String getlanguage = PreferenceManager.getDefaultSharedPreferences(this)
        .getString("Language_save","");
        // Runs before any label is set, because every string below is read from these resources.
        resources= LocaleHelper.setLocale(this,getlanguage).getResources();
        // The handler must exist before checkLicense below, since the callback posts through it.
        this.handler = new Handler();
        this.statusText = (TextView)findViewById(R.id.status_text);
        this.checkLicenseButton = (Button)findViewById(R.id.check_license_button);
        this.checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkLicense();
            }
        });

        // The device's ANDROID_ID goes with the salt and package name into the licence
        // configuration.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        this.licenseCallback = new LicenseCallback();
        this.licenseChecker = new LicenseChecker(
            this,
            new LicenseCallbackWrapper(
                this, new LicenseConfig(
                    salt, getPackageName(), deviceId
                )
            )
        );
        // Runs each time the activity is created, so every new instance starts its own licence
        // check.
        checkLicense();

        // Keeps the soft keyboard hidden when the screen opens, even though it has many EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        LinearLayout inputLayout1 = (LinearLayout) findViewById(R.id.l1);
        this.inputLayout2 = (LinearLayout) findViewById(R.id.l2);
        this.inputLayout3 = (LinearLayout) findViewById(R.id.l3);
        this.inputLayout4 = (LinearLayout) findViewById(R.id.l4);
        LinearLayout inputLayout5 = (LinearLayout) findViewById(R.id.l5);
        LinearLayout inputLayout6 = (LinearLayout) findViewById(R.id.l6);
        LinearLayout inputLayout7 = (LinearLayout) findViewById(R.id.l7);
        // These lines change the existing LayoutParams objects in place. The new heights apply on
        // the next layout pass, and the other rows keep the layout's own sizes.
        inputLayout2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        inputLayout3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        inputLayout4.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.resultLayout1 = (LinearLayout) findViewById(R.id.l_res1);
        this.resultLayout2 =(LinearLayout) findViewById(R.id.l_res2);
        LinearLayout resultLayout3 = (LinearLayout) findViewById(R.id.l_res3);
        LinearLayout resultLayout4 = (LinearLayout) findViewById(R.id.l_res4);
        LinearLayout resultLayout5 = (LinearLayout) findViewById(R.id.l_res5);
        LinearLayout resultLayout6 = (LinearLayout) findViewById(R.id.l_res6);
        LinearLayout resultLayout7 = (LinearLayout) findViewById(R.id.l_res7);
        resultLayout1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultLayout2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Rows 1 to 4 are labelled length, width, depth and thickness. Depth and thickness get " h
        // :" and " t :" appended to their localized text.
        this.lengthLabel = (TextView) findViewById(R.id.a1);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        this.widthLabel = (TextView) findViewById(R.id.a2);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        this.depthLabel = (TextView) findViewById(R.id.a3);
        depthLabel.setText(resources.getString(R.string.dep2th)+" h :");
        this.thicknessLabel = (TextView) findViewById(R.id.a4);
        thicknessLabel.setText(resources.getString(R.string.thickness)+" t :");
        TextView label5 = (TextView) findViewById(R.id.a5);
        TextView label6 = (TextView) findViewById(R.id.a6);
        TextView label7 = (TextView) findViewById(R.id.a7);
        ImageView shapeIcon = (ImageView) findViewById(R.id.image_icon);
        shapeIcon.setImageResource(R.drawable.sw_shape2);
        TextView dimText = (TextView) findViewById(R.id.dim);
        dimText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimText.setText(resources.getString(R.string.Dimension_of_swimming_pool1));

        this.titleText =(TextView) findViewById(R.id.text_name);
        titleText.setText(resources.getString(R.string.Swimming_Pool1));
        TextView toolbarTitle =(TextView) findViewById(R.id.tool_bar_name);
        toolbarTitle.setText(resources.getString(R.string.Swimming_Pool1) +" "+ resources.getString(R.string.calcu2tion));
        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        // The about icon gets a listener that ignores taps.
        aboutButton.setOnClickListener(new NoOpClickListener());
        ImageView backButton =(ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back simply closes this activity.
                finish();
            }
        });

        this.volumeLabel = (TextView) findViewById(R.id.res1_1);
        this.volumeValue = (TextView) findViewById(R.id.res1_2);
        this.volumeUnit = (TextView) findViewById(R.id.res1_3);
        this.waterLabel = (TextView) findViewById(R.id.res2_1);
        this.waterValue = (TextView) findViewById(R.id.res2_2);
        this.waterUnit = (TextView) findViewById(R.id.res2_3);
        volumeLabel.setText(resources.getString(R.string.volume));
        waterLabel.setText(resources.getString(R.string.water));
        waterUnit.setText(resources.getString(R.string.liter));
        TextView cost1_1 = (TextView) findViewById(R.id.res3_1);
        TextView cost2_1 = (TextView) findViewById(R.id.res4_1);
        TextView cost3_1 = (TextView) findViewById(R.id.res5_1);
        TextView cost4_1 = (TextView) findViewById(R.id.res6_1);
        TextView cost5_1 = (TextView) findViewById(R.id.res7_1);
        TextView cost1_2 = (TextView) findViewById(R.id.res3_2);
        TextView cost2_2 = (TextView) findViewById(R.id.res4_2);
        TextView cost3_2 = (TextView) findViewById(R.id.res5_2);
        TextView cost4_2 = (TextView) findViewById(R.id.res6_2);
        TextView cost5_2 = (TextView) findViewById(R.id.res7_2);
        this.currencySymbol1 = (TextView) findViewById(R.id.res3_3);
        this.currencySymbol2 = (TextView) findViewById(R.id.res4_3);
        this.currencySymbol3 = (TextView) findViewById(R.id.res5_3);
        TextView currencySymbol4 = (TextView) findViewById(R.id.res6_3);
        TextView currencySymbol5 = (TextView) findViewById(R.id.res7_3);
        // The order m, ft, yrd, inch, cm, mm is the index order the calculate listener uses for
        // its converter array. Reordering or adding units here needs the same change there, or
        // values are divided by the wrong factor.
        List<String> lengthUnits = new ArrayList<>();
        lengthUnits.add("m");
        lengthUnits.add("ft");
        lengthUnits.add("yrd");
        lengthUnits.add("inch");
        lengthUnits.add("cm");
        lengthUnits.add("mm");
        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<String>(
                this,R.layout.spinner_item,lengthUnits);
        lengthAdapter.setDropDownViewResource(
                R.layout.spinner_dropdown_item);
        // Two per-unit choices for spinners 5 and 6, at positions 0 and 1.
        List<String> perUnits=ViewTextHelper.listOf("per 1","per 1000");
        ArrayAdapter<String> perUnitAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, perUnits);
        perUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        this.unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        this.unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        this.unitSpinner4 = (Spinner) findViewById(R.id.spinner_4);
        this.unitSpinner5 = (Spinner) findViewById(R.id.spinner_5);
        this.unitSpinner6 = (Spinner) findViewById(R.id.spinner_6);
        this.unitSpinner7 = (Spinner) findViewById(R.id.spinner_7);
        // Spinners 1 to 4 and 7 share one adapter, so they offer the same six length units; spinners
        // 5 and 6 offer the per-unit choices.
        this.unitSpinner1.setAdapter(lengthAdapter);
        this.unitSpinner2.setAdapter(lengthAdapter);
        this.unitSpinner3.setAdapter(lengthAdapter);
        this.unitSpinner4.setAdapter(lengthAdapter);
        this.unitSpinner5.setAdapter(perUnitAdapter);
        this.unitSpinner6.setAdapter(perUnitAdapter);
        this.unitSpinner7.setAdapter(lengthAdapter);
        // Each spinner listener reads the calculateButton field when it fires, not when it is
        // created, so it relies on that field being assigned later in onCreate before any
        // selection arrives.
        this.unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.unitSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.unitSpinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.unitSpinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.unitSpinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The saved currency symbol defaults to an empty string, which leaves the three currency
        // views blank.
        String currencySymbol=PreferenceManager.getDefaultSharedPreferences(this)
                .getString("Currency","");
        currencySymbol1.setText(currencySymbol);
        currencySymbol1.setTextColor(getResources().getColor(R.color.green));
        currencySymbol2.setText(currencySymbol);
        currencySymbol2.setTextColor(getResources().getColor(R.color.green));
        currencySymbol3.setText(currencySymbol);
        currencySymbol3.setTextColor(getResources().getColor(R.color.green));
        inputValue1 = (EditText) findViewById(R.id.enter_value1);
        inputValue2 = (EditText) findViewById(R.id.enter_value2);
        inputValue3 = (EditText) findViewById(R.id.enter_value3);
        inputValue4 = (EditText) findViewById(R.id.enter_value4);
        inputValue5 = (EditText) findViewById(R.id.enter_value5);
        inputValue6 = (EditText) findViewById(R.id.enter_value6);
        inputValue7 = (EditText) findViewById(R.id.enter_value7);
        // All seven inputs get the same localized hint. The calculate listener reuses that string
        // as the error text on an empty field.
        inputValue1.setHint(resources.getString(R.string.value_));
        inputValue2.setHint(resources.getString(R.string.value_));
        inputValue3.setHint(resources.getString(R.string.value_));
        inputValue4.setHint(resources.getString(R.string.value_));
        inputValue5.setHint(resources.getString(R.string.value_));
        inputValue6.setHint(resources.getString(R.string.value_));
        inputValue7.setHint(resources.getString(R.string.value_));
        EditText cubeAreaInput = (EditText) findViewById(R.id.concrete_price);
        EditText cementPriceInput=(EditText) findViewById(R.id.cement);
        EditText sandPriceInput=(EditText) findViewById(R.id.sand);
        EditText aggregatePriceInput=(EditText) findViewById(R.id.aggregate);
        EditText cementBagWeightInput=(EditText)findViewById(R.id.cement_bag_weight);
        EditText dryVolumeInput = (EditText)findViewById(R.id.dry_volume);
        EditText quantityInput=(EditText)findViewById(R.id.quantity);
        EditText cementBagPriceInput=(EditText)findViewById(R.id.cement_bag_price);
        EditText waterCementRatioInput=(EditText)findViewById(R.id.water_cement_ratio);
        this.shareButton=(TextView) findViewById(R.id.share);
        this.calculateButton = (TextView) findViewById(R.id.calculate);
        this.printButton=(TextView) findViewById(R.id.print);

        this.factor1=(TextView)findViewById(R.id.c21);
        this.factor2=(TextView)findViewById(R.id.c22);
        this.factor3=(TextView)findViewById(R.id.c23);
        TextView factor4=(TextView)findViewById(R.id.c24);
        TextView factor5=(TextView)findViewById(R.id.c25);
        TextView factor6=(TextView)findViewById(R.id.c26);
        TextView factor7=(TextView)findViewById(R.id.c27);
        this.literButton =(TextView)findViewById(R.id.m);
        this.gallonUkButton=(TextView)findViewById(R.id.ft);
        this.gallonUsButton=(TextView)findViewById(R.id.yrd);
        this.fluidOunceButton =(TextView)findViewById(R.id.brass);
        this.literButton.setText(resources.getString(R.string.liter));
        // Litre starts highlighted. Until a unit button is tapped, the factor views hold whatever
        // text the layout gives them.
        this.literButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        this.literButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception here is swallowed, so a failure leaves colors or factors half
                // updated with no message.
                try {
                    String literCaption = resources.getString(R.string.liter);
                    literButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    gallonUkButton.setBackgroundColor(Color.parseColor("#455E42"));
                    gallonUsButton.setBackgroundColor(Color.parseColor("#455E42"));
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factors are stored as strings and parsed later by
                    // NumberInputWatcher.parseLocalizedDouble. The volume label becomes m³ and the
                    // water label the litre caption.
                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("1d");
                    volumeUnit.setText("m" + "\u00B3");
                    waterUnit.setText(literCaption);
                    // Recalculates with the new factors. If one of the first four inputs is empty,
                    // this marks the first empty one with an error instead.
                    calculateButton.performClick();
                }
                catch (Exception e){

                }
            }
        });
        this.gallonUkButton.setText(resources.getString(R.string.Uk_gallon1));
        this.gallonUkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String ukGallonCaption = resources.getString(R.string.Uk_gallon1);
                    gallonUkButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    gallonUsButton.setBackgroundColor(Color.parseColor("#455E42"));
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // UK gallon set: factor1 35.315 scales the m³ volume, and factor2 0.219969
                    // scales the water figure. The volume is labelled ft³.
                    factor1.setText("35.315d");
                    factor2.setText("0.219969");
                    factor3.setText("2.20462d");
                    volumeUnit.setText("ft" + "\u00B3");
                    waterUnit.setText(ukGallonCaption);
                    calculateButton.performClick();
                }
                catch (Exception e){

                }
            }
        });
        this.gallonUsButton.setText(resources.getString(R.string.US_gallon1));
        this.gallonUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String usGallonCaption = resources.getString(R.string.US_gallon1);
                    gallonUsButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    gallonUkButton.setBackgroundColor(Color.parseColor("#455E42"));
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // US gallon set. With 5.92 m³, water is 5.92 × 1000 × 0.264172 = 1563.89824,
                    // shown as 1563.9. The volume is labelled yrd³.
                    factor1.setText("1.3075d");
                    factor2.setText("0.264172");
                    factor3.setText("1d");
                    volumeUnit.setText("yrd" + "\u00B3");
                    waterUnit.setText(usGallonCaption);
                    calculateButton.performClick();
                }
                catch (Exception e){

                }
            }
        });
        this.fluidOunceButton.setText(resources.getString(R.string.Fluid_ounce1));
        this.fluidOunceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String fluidOunceCaption = resources.getString(R.string.Fluid_ounce1);
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    gallonUkButton.setBackgroundColor(Color.parseColor("#455E42"));
                    gallonUsButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Fluid ounce set. The volume is labelled with the literal text brass.
                    factor1.setText("0.353d");
                    factor2.setText("35.1951");
                    factor3.setText("0.001d");
                    volumeUnit.setText("brass");
                    waterUnit.setText(fluidOunceCaption);
                    calculateButton.performClick();
                }
                catch (Exception e){

                }
            }
        });

        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The share text is built only when length, width, depth and thickness are all
                    // non-empty; otherwise the attention toast appears.
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("") &&
                                !inputValue3.getText().toString().equals("") && !inputValue4.getText().toString().equals("")) {
                        // The message combines the title, each input with its unit, and the
                        // current volume and water texts with their units. It uses whatever the
                        // result views show now and doesn't recalculate. The store link is built
                        // from this app's package name.
                        String shareMessage = titleText.getText().toString() + "\n" +
                                lengthLabel.getText().toString() + " " + inputValue1.getText().toString() + "\n - " + unitSpinner1.getSelectedItem().toString() + "\n" +
                                widthLabel.getText().toString() + " " + inputValue2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() + "\n" +
                                depthLabel.getText().toString() + " " + inputValue3.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString() + "\n" +
                                thicknessLabel.getText().toString() + " " + inputValue4.getText().toString() + " - " + unitSpinner4.getSelectedItem().toString() + "\n" +
                                volumeLabel.getText().toString() + " " + volumeValue.getText().toString() + " - " + volumeUnit.getText().toString() + "\n" +
                                waterLabel.getText().toString() + " " + waterValue.getText().toString() + " - " + waterUnit.getText().toString() + "\n" + "\t\t\t\tResults\t\t\n" +
                                resources.getString(R.string.app_share_text)+ " \n" + "https://play.google.com/store/apps/details?id=" +getPackageName()+"\n\n";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        sendIntent.setType("text/plain");
                        // Hands plain text to any app that accepts ACTION_SEND. If none exists,
                        // the ActivityNotFoundException falls into the empty catch and nothing is
                        // shown.
                        startActivity(sendIntent);
                    }
                    else{
                        Toast.makeText(Shape2_Swimming_Pool_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e){
                }
            }
        });

        this.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("") &&
                            !inputValue3.getText().toString().equals("") && !inputValue4.getText().toString().equals("")) {
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            // getCurrentFocus() returns null when no view has focus. The
                            // NullPointerException is caught here so printing still goes on.
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // The bitmap size is the print layout's current on-screen size. A zero
                        // width or height makes createBitmap throw, and the outer catch silently
                        // ends printing.
                        View printLayout = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(printLayout.getWidth(), printLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        printLayout.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Shape2_Swimming_Pool_Calc.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole image onto the
                        // page without cropping.
                        bitmapPrinter.setScaleMode(1);
                        // The print job is named "Rectangle Concrete".
                        bitmapPrinter.printBitmap("Rectangle Concrete", bitmap);
                    } else {
                        Toast.makeText(Shape2_Swimming_Pool_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e){

                }
            }
        });

        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Calculation runs only when inputs 1 to 4 are non-empty. Inputs 5 and 6 need
                    // not be filled, since a "0" prefix turns empty text into 0.
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("") &&
                            !inputValue3.getText().toString().equals("") && !inputValue4.getText().toString().equals("")) {
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        int u1, u2, u3, u4, u5, u6;
                        // Spinner positions index straight into the converter arrays, so each
                        // spinner's list must match its array's length and order.
                        u1 = unitSpinner1.getSelectedItemPosition();
                        u2 = unitSpinner2.getSelectedItemPosition();
                        u3 = unitSpinner3.getSelectedItemPosition();
                        u4 = unitSpinner4.getSelectedItemPosition();
                        u5 = unitSpinner5.getSelectedItemPosition();
                        u6 = unitSpinner6.getSelectedItemPosition();

                        // Prefixing "0" turns ".5" into "0.5" and "" into "0". Text such as "-3"
                        // becomes "0-3", which fails to parse; the outer catch then swallows it
                        // and the previous results stay on screen.
                        double val1 = Double.parseDouble("0" + inputValue1.getText().toString());
                        double val2 = Double.parseDouble("0" + inputValue2.getText().toString());
                        double val3 = Double.parseDouble("0" + inputValue3.getText().toString());
                        double val4 = Double.parseDouble("0" + inputValue4.getText().toString());
                        Double wtPerVolume = Double.parseDouble("0" + inputValue5.getText().toString());
                        Double massCementVolume = Double.parseDouble("0" + inputValue6.getText().toString());
                        // The factors come back from the text the last unit button wrote, so the
                        // result depends on which button was tapped last.
                        double f1 = NumberInputWatcher.parseLocalizedDouble(factor1.getText().toString());
                        double f2 = NumberInputWatcher.parseLocalizedDouble(factor2.getText().toString());
                        double f3 = NumberInputWatcher.parseLocalizedDouble(factor3.getText().toString());
                        // Divisors that convert the selected length unit to metres
                        double[] converter = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                        double[] converter2 = {1, 1000};
                        // Dividing converts each value to metres, e.g. 10 ft becomes 10 / 3.28084
                        // ≈ 3.048 m, and 300 cm becomes 300 / 100 = 3 m.
                        double length = val1 / converter[u1];
                        double width = val2 / converter[u2];
                        double depth = val3 / converter[u3];
                        double thickness = val4 / converter[u4];
                        double perUnit1 = converter2[u5];
                        double perUnit2 = converter2[u6];
                        // The L-shaped pool, arms t wide, holds (width − thickness + length) × thickness
                        // × depth. With length 10, width 5, depth 2 and thickness 0.2: (5 − 0.2 +
                        // 10) × 0.2 × 2 = 5.92 m³. This overwrites val1, which held the raw
                        // length.
                        val1 = (width - thickness + length) * thickness * depth;
                        // Rounds to at most two decimals and drops trailing zeros, e.g. 5.92 ×
                        // 35.315 = 209.0648 is shown as 209.06. DecimalFormat uses the default
                        // locale's decimal separator.
                        volumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(val1 * f1))));
                        // 1 m³ is 1000 litres, so with f2 = 1 the water figure is in litres: 5.92
                        // m³ gives 5920.
                        waterValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(val1 * 1000 * f2))));
                    } else {
                        // Marks only the first empty field among the first four. One tap flags one
                        // field, and the next empty field is flagged after the first is filled.
                        if (TextUtils.isEmpty(inputValue1.getText().toString())) {
                            inputValue1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue2.getText().toString())) {
                            inputValue2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue3.getText().toString())) {
                            inputValue3.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue4.getText().toString())) {
                            inputValue4.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue5.getText().toString())) {
                            inputValue5.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue6.getText().toString())) {
                            inputValue6.setError(resources.getString(R.string.value_));
                        }
                    }
                }
                catch (Exception e){
                }
            }
        });
        // The same view as the about button found earlier.
        ImageView aboutIcon = (ImageView) findViewById(R.id.about);
        // Any language other than "en", including the empty default, collapses the icon to 0×0 by
        // editing its params in place.
        if(!(Objects.equals(getlanguage, "en"))) {
            ViewGroup.LayoutParams aboutParams = aboutIcon.getLayoutParams();
            aboutParams.height = 0;
            aboutParams.width = 0;
        } else {
            aboutIcon.getLayoutParams();
        }
        aboutIcon.setImageResource(R.drawable.btn4);
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle(resources.getString(R.string.unlicensed_dialog_title))
        .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
        .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
            // The instance initializer copies the dialog variant into this field, so the click
            // handler branches on it.
            public boolean retry;

            {
                this.retry = bRetry;
            }

            public void onClick(DialogInterface dialog, int which) {
                if (this.retry) {
                    // Retry starts a fresh check with the same checker and callback.
                    checkLicense();
                } else {
                    // Asks the checker to restore access for this activity, then sends the task to
                    // the back and ends the process. Nothing after these calls runs.
                    licenseChecker.restoreAccess(Shape2_Swimming_Pool_Calc.this);
                    moveTaskToBack(true);
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                }
            }
        })
        .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            // Quit ends the process with the same three steps as the restore branch, but without
            // restoring access.
            public void onClick(DialogInterface dialog, int which) {
                moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
            }
        })
        .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        licenseChecker.onDestroy();
    }
}
