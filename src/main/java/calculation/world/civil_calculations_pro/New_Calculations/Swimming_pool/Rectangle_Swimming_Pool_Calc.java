/*
 * Computes the volume and water capacity of a rectangular pool from its length, width and depth,
 * and runs a license check when the screen opens. onCreate localizes the labels and wires the unit
 * spinners, the output-unit buttons, and the share and print actions. It also builds the
 * LicenseChecker before calling checkLicense. The three factor text views are state shared by two
 * sets of handlers. Each unit button writes its conversion factors and unit labels into them and
 * then clicks calculate, whose handler reads them back to scale the metre-based volume. License
 * results arrive on MyLicenseCheckerCallback, which posts messages and a retry flag through the
 * handler. onCreateDialog builds the unlicensed dialog, which retries, restores access or ends the
 * process.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;




import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Views and license objects are kept in fields so that the click handlers, the nested callback,
 * the dialog and onDestroy can reach them after onCreate returns.
 */
public class Rectangle_Swimming_Pool_Calc extends BaseActivity {

    // Salt for the license obfuscator; replace with your own random values.
    public static final byte[] LICENSE_KEY = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0
    };

    /**
     * Shows license progress and results; checkLicense writes its checking text here, so this
     * field must be bound before the first check runs.
     */
    public TextView statusText;

    /**
     * Created once in onCreate and passed to every checkAccess call, so repeated checks report to
     * the same instance.
     */
    public MyLicenseCheckerCallback licenseCheckerCallback;
    /**
     * Built in onCreate from the key, package name and device id; checkLicense, the unlicensed
     * dialog and onDestroy all use it.
     */
    public LicenseChecker licenseChecker;
    /**
     * Created on the main thread in onCreate, so runnables posted by the license callback run on
     * that thread and can update views.
     */
    public Handler handler;
    /**
     * Resources for the saved language; labels and messages are read from here rather than from
     * the activity's default resources.
     */
    public Resources resources;
    /**
     * Pool dimensions; all three must be non-empty before calculate, share or print do anything.
     */
    public EditText inputLength, inputWidth, inputDepth;
    public EditText  input4, input5, input6, input7;
    /**
     * Length, width, depth, spinner4 and spinner7 index the six-entry length unit list, while
     * spinner5 and spinner6 index the two-entry per 1 / per 1000 list.
     */
    public Spinner lengthUnitSpinner,widthUnitSpinner,depthUnitSpinner,spinner4,spinner5,spinner6,spinner7;
    /**
     * factorATextView and factorBTextView pass the current output-unit factors from the unit
     * buttons to the calculate handler; A scales the volume result and B scales the water result.
     */
    public TextView shareButton, calculateButton, printButton, waterLabel, volumeLabel,currencyLabel3,currencyLabel2,
            currencyLabel1, lengthLabel, widthLabel, depthLabel, unitLabel2, unitLabel1, volumeResult,
            nameText, waterResult, ukGallonButton, literButton, fluidOunceButton, usGallonButton,
            factorATextView, factorBTextView, factorCTextView;
    public LinearLayout inputLayoutA, inputLayoutB, resultLayoutA, resultLayoutB;
    public Button checkLicenseButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared calculation layout has more rows than this calculator fills; only the ones
        // bound and sized below are used here.
        setContentView(R.layout.new_calculation_design);

        // Saved language code, empty when none is stored; it selects the localized resources and
        // later decides whether the about icon keeps its size.
        String lan = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        resources = LocaleHelper.setLocale(this,lan).getResources();

        statusText = findViewById(R.id.status_text);

        // Lets the user run the license check again; checkLicense disables the button when a check
        // starts.
        checkLicenseButton = findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });

        // Must exist before the first license check, because the callbacks post their messages
        // through it.
        handler = new Handler();
        // The device id is one of the three values the license configuration is built from, along
        // with the key and the package name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Library calls this when it's done.
        licenseCheckerCallback = new MyLicenseCheckerCallback();
        licenseChecker = new LicenseChecker(this,
                new LicenseCallbackWrapper(this,
                        new LicenseConfig(
                                LICENSE_KEY,
                                getPackageName(),
                                deviceId)));

        // Called only after statusText, resources, checkLicenseButton and licenseChecker are set,
        // because checkLicense uses all four and would throw on any null.
        checkLicense();

        // The screen opens with the soft keyboard hidden until the user taps an input.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        LinearLayout l1 = findViewById(R.id.l1);


        // Input and result rows used by this calculator are set to WRAP_CONTENT, so they size to
        // their content whatever height the shared layout gives them.
        inputLayoutA = findViewById(R.id.l2);
        inputLayoutA.getLayoutParams().height = WRAP_CONTENT;
        inputLayoutB = findViewById(R.id.l3);
        inputLayoutB.getLayoutParams().height = WRAP_CONTENT;

        LinearLayout l4 = findViewById(R.id.l4);
        LinearLayout l5 = findViewById(R.id.l5);
        LinearLayout l6 = findViewById(R.id.l6);
        LinearLayout l7 = findViewById(R.id.l7);

        resultLayoutA = findViewById(R.id.l_res1);
        resultLayoutA.getLayoutParams().height = WRAP_CONTENT;
        resultLayoutB = findViewById(R.id.l_res2);
        resultLayoutB.getLayoutParams().height = WRAP_CONTENT;


        LinearLayout l_res3 = findViewById(R.id.l_res3);
        LinearLayout l_res4 = findViewById(R.id.l_res4);
        LinearLayout l_res5 = findViewById(R.id.l_res5);
        LinearLayout l_res6 = findViewById(R.id.l_res6);
        LinearLayout l_res7 = findViewById(R.id.l_res7);

        // Labels come from the localized resources; the depth label gets its symbol and colon
        // appended in code.
        lengthLabel = findViewById(R.id.a1);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        widthLabel = findViewById(R.id.a2);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        depthLabel = findViewById(R.id.a3);
        depthLabel.setText(resources.getString(R.string.dep2th)+" h :");
        TextView label4 = findViewById(R.id.a4);

        TextView label5 = findViewById(R.id.a5);
        TextView label6 = findViewById(R.id.a6);
        TextView label7 = findViewById(R.id.a7);
        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setImageResource(R.drawable.sw_rectangle2);
        TextView dim = findViewById(R.id.dim);
        dim.getLayoutParams().height = WRAP_CONTENT;
        dim.setText(resources.getString(R.string.re_s1));

        nameText = findViewById(R.id.text_name);
        nameText.setText(resources.getString(R.string.Rectangle_Swimming_Pool1));

        TextView toolbarName = findViewById(R.id.tool_bar_name);
        toolbarName.setText(resources.getString(R.string.Rectangle_Swimming_Pool1) + " " + resources.getString(R.string.calcu2tion));

        // The about icon gets a listener here, but its size is decided at the end of onCreate from
        // the saved language.
        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());

        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen and returns to the one beneath it in the back stack.
                finish();
            }
        });

        // c21 to c23 hold the conversion factors as text; the unit buttons write them and the
        // calculate handler parses them.
        factorATextView = findViewById(R.id.c21);
        factorBTextView = findViewById(R.id.c22);
        factorCTextView = findViewById(R.id.c23);
        TextView factorDTextView = findViewById(R.id.c24);
        TextView factorETextView = findViewById(R.id.c25);
        TextView factorFTextView = findViewById(R.id.c26);
        TextView factorHTextView = findViewById(R.id.c27);
        // Output-unit buttons; each button's text, factors and unit labels are set further down in
        // onCreate.
        literButton = findViewById(R.id.m);
        ukGallonButton = findViewById(R.id.ft);
        usGallonButton = findViewById(R.id.yrd);
        fluidOunceButton = findViewById(R.id.brass);

        inputLength = findViewById(R.id.enter_value1);
        inputWidth = findViewById(R.id.enter_value2);
        inputDepth = findViewById(R.id.enter_value3);
        input4 = findViewById(R.id.enter_value4);
        input5 = findViewById(R.id.enter_value5);
        input6 = findViewById(R.id.enter_value6);
        input7 = findViewById(R.id.enter_value7);

        inputLength.setHint(resources.getString(R.string.value_));
        inputWidth.setHint(resources.getString(R.string.value_));
        inputDepth.setHint(resources.getString(R.string.value_));
        input4.setHint(resources.getString(R.string.value_));
        input5.setHint(resources.getString(R.string.value_));
        input6.setHint(resources.getString(R.string.value_));
        input7.setHint(resources.getString(R.string.value_));

        EditText singlePrice = findViewById(R.id.concrete_price);
        EditText ratioCement = findViewById(R.id.cement);
        EditText ratioSand = findViewById(R.id.sand);
        EditText ratioAggregate = findViewById(R.id.aggregate);
        EditText cementWeight = findViewById(R.id.cement_bag_weight);
        EditText dryVolume = findViewById(R.id.dry_volume);
        EditText quantity = findViewById(R.id.quantity);
        EditText cementPrice = findViewById(R.id.cement_bag_price);
        EditText waterCement = findViewById(R.id.water_cement_ratio);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        volumeLabel = findViewById(R.id.res1_1);
        waterLabel = findViewById(R.id.res2_1);

        TextView mass_label = findViewById(R.id.res3_1);
        TextView dry_volume_label = findViewById(R.id.res4_1);
        TextView cement_weight_label = findViewById(R.id.res5_1);
        TextView sand_weight_label = findViewById(R.id.res6_1);
        TextView aggregate_weight_label = findViewById(R.id.res7_1);


        volumeResult = findViewById(R.id.res1_2);
        waterResult = findViewById(R.id.res2_2);

        TextView massRes = findViewById(R.id.res3_2);
        TextView dryRes = findViewById(R.id.res4_2);
        TextView cementRes = findViewById(R.id.res5_2);
        TextView sandRes = findViewById(R.id.res6_2);
        TextView aggregate_res = findViewById(R.id.res7_2);

        unitLabel1 = findViewById(R.id.res1_3);
        unitLabel2 = findViewById(R.id.res2_3);
        currencyLabel1 = findViewById(R.id.res3_3);
        currencyLabel2 = findViewById(R.id.res4_3);
        currencyLabel3 = findViewById(R.id.res5_3);
        TextView res6_3 = findViewById(R.id.res6_3);
        TextView res7_3 = findViewById(R.id.res7_3);

        // The initial labels match the liter button, which is also drawn as selected further down.
        volumeLabel.setText(resources.getString(R.string.volume));
        waterLabel.setText(resources.getString(R.string.water));
        unitLabel2.setText(resources.getString(R.string.liter));

        // Order matters: the calculate handler uses each spinner position as an index into
        // feetcheck, whose six entries follow this m, ft, yrd, inch, cm, mm order.
        ArrayList<String> spinnerArrayList_details = new ArrayList<>();
        spinnerArrayList_details.add("m");
        spinnerArrayList_details.add("ft");
        spinnerArrayList_details.add("yrd");
        spinnerArrayList_details.add("inch");
        spinnerArrayList_details.add("cm");
        spinnerArrayList_details.add("mm");

        ArrayAdapter<String> dataAdapter_details = new ArrayAdapter<>(this,
                R.layout.spinner_item, spinnerArrayList_details);
        dataAdapter_details.setDropDownViewResource(R.layout.spinner_dropdown_item);



        // Two entries, matched by position to the two-entry m3Check array in the calculate
        // handler.
        ArrayList<String> spinnerArrayList_details_1000 = new ArrayList<>();
        spinnerArrayList_details_1000.add("per 1");
        spinnerArrayList_details_1000.add("per 1000");

        ArrayAdapter<String> dataAdapter_details_1000 = new ArrayAdapter<>(this,
                R.layout.spinner_item, spinnerArrayList_details_1000);
        dataAdapter_details_1000.setDropDownViewResource(R.layout.spinner_dropdown_item);


        lengthUnitSpinner = findViewById(R.id.spinner_1);
        widthUnitSpinner = findViewById(R.id.spinner_2);
        depthUnitSpinner = findViewById(R.id.spinner_3);
        spinner4 = findViewById(R.id.spinner_4);
        spinner5 = findViewById(R.id.spinner_5);
        spinner6 = findViewById(R.id.spinner_6);
        spinner7 = findViewById(R.id.spinner_7);

        // Both adapters are shared, so each spinner shows the same list as the others bound to
        // that adapter.
        lengthUnitSpinner.setAdapter(dataAdapter_details);
        widthUnitSpinner.setAdapter(dataAdapter_details);
        depthUnitSpinner.setAdapter(dataAdapter_details);
        spinner4.setAdapter(dataAdapter_details);
        spinner5.setAdapter(dataAdapter_details_1000);
        spinner6.setAdapter(dataAdapter_details_1000);
        spinner7.setAdapter(dataAdapter_details);

        // Any unit change re-runs the calculation by clicking calculate, so the results follow the
        // spinners; with a dimension empty, the click marks the first empty field instead.
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Same recalculation trigger as the length spinner.
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        depthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // spinner4 through spinner7 also trigger recalculation, even though the result rows only
        // depend on length, width and depth.
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        spinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Currency symbol from preferences, empty when none is saved, shown in green beside three
        // result rows.
        String currency = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        currencyLabel1.setText(currency);
        currencyLabel1.setTextColor(getResources().getColor(R.color.green));
        currencyLabel2.setText(currency);
        currencyLabel2.setTextColor(getResources().getColor(R.color.green));
        currencyLabel3.setText(currency);
        currencyLabel3.setTextColor(getResources().getColor(R.color.green));
        // Calculation button on click .

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception in the calculation, for example from an entry that cannot be
                // parsed, is caught here and leaves the previous results on screen.
                try {
                    // Only the three dimensions gate the calculation, because the volume and water
                    // results use nothing else.
                    if (!inputLength.getText().toString().equals("") && !inputWidth.getText().toString().equals("") && !inputDepth.getText().toString().equals("")) {
                        // Hide the keyboard when the calculate button is clicked .
                        try {
                            // getCurrentFocus can be null when no view has focus; the inner catch
                            // keeps that from stopping the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        // Each position is the index of the selected entry in that spinner's
                        // adapter list.
                        int checkUnitL = lengthUnitSpinner.getSelectedItemPosition();
                        int checkUnitW = widthUnitSpinner.getSelectedItemPosition();
                        int checkUnitD = depthUnitSpinner.getSelectedItemPosition();
                        int checkUnit4 = spinner4.getSelectedItemPosition();
                        int checkUnit5 = spinner5.getSelectedItemPosition();
                        int checkUnit6 = spinner6.getSelectedItemPosition();

                        // Prefixing 0 turns an empty field into 0 and ".5" into 0.5 while leaving
                        // "5" as 5; a leading minus gives "0-5", which fails to parse.
                        double len1 = Double.parseDouble("0" + inputLength.getText().toString());
                        double len2 = Double.parseDouble("0" + inputWidth.getText().toString());
                        double len3 = Double.parseDouble("0" + inputDepth.getText().toString());
                        double portion4 = Double.parseDouble("0" + input4.getText().toString());
                        double portion5 = Double.parseDouble("0" + input5.getText().toString());
                        double portion6 = Double.parseDouble("0" + input6.getText().toString());


                        // Factor

                        double ab = NumberInputWatcher.parseLocalizedDouble(factorATextView.getText().toString());
                        // The factors are read back from the text views the unit buttons last
                        // wrote, so a unit change takes effect only through this recalculation.
                        double bb = NumberInputWatcher.parseLocalizedDouble(factorBTextView.getText().toString());
                        double cb = NumberInputWatcher.parseLocalizedDouble(factorCTextView.getText().toString());

                        // Conversion factors .

                        double[] feetcheck = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                        // Indexed by spinner5 and spinner6 positions, which come from the
                        // two-entry per 1 / per 1000 list.
                        double[] m3Check = new double[]{1, 1000};
                        // Dividing by the entry for the chosen unit converts to metres: 10 ft /
                        // 3.28084 ≈ 3.048 m, and 250 cm / 100 = 2.5 m.
                        double length1 = (len1 / feetcheck[checkUnitL]);
                        double width1 = (len2 / feetcheck[checkUnitW]);
                        double depth1 = (len3 / feetcheck[checkUnitD]);
                        double portion4Check = feetcheck[checkUnit4];
                        double aggregateCheck = m3Check[checkUnit5];
                        double sandCheck = m3Check[checkUnit6];

                        // The volume is in cubic metres, because all three sides have been
                        // converted to metres.
                        double volume = length1 * depth1 * width1;

                        // Volume times factorA, formatted by ####.## to at most two decimals with
                        // no grouping: 10 m × 5 m × 2 m = 100 m³ shows 100 when factorA reads 1
                        // and 130.75 when it reads 1.3075.
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(
                                new DecimalFormat("####.##").format(volume * ab))));
                        // Cubic metres times 1000 gives litres before factorB is applied: the 100
                        // m³ pool shows 100000 when factorB reads 1 and 26417.2 when it reads
                        // 0.264172.
                        waterResult.setText(Html.fromHtml(TextFormatter.format(
                                new DecimalFormat("####.##").format(volume * 1000 * bb))));

                    } else {
                        // Reached only when a dimension is empty; the fields are checked in order,
                        // and only the first empty one is marked before returning.
                        if (TextUtils.isEmpty(inputLength.getText().toString())) {
                            inputLength.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(inputWidth.getText().toString())) {
                            inputWidth.setError(resources.getString(R.string.value_));
                            return;
                        }

                        if (TextUtils.isEmpty(inputDepth.getText().toString())) {
                            inputDepth.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(input4.getText().toString())) {
                            input4.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(input5.getText().toString())) {
                            input5.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(input6.getText().toString())) {
                            input6.setError(resources.getString(R.string.value_));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });


        // Set unit button on click .


        literButton = findViewById(R.id.m);
        // Liter starts as the selected unit, matching the volume and water labels set earlier.
        literButton.setText(resources.getString(R.string.liter));
        literButton.setBackgroundColor(Color.parseColor("#0A9E8F")); // hold selected unit color
        // Each unit button gives itself the selected color and the other three the plain color. It
        // then writes its factors and unit labels, and clicks calculate so the results use them at
        // once.
        literButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    literButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ukGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    usGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#455E42"));

                    String d = resources.getString(R.string.liter);
                    // The factors are stored as text; the calculate handler converts them with
                    // NumberInputWatcher.parseLocalizedDouble.
                    factorATextView.setText("1d");
                    factorBTextView.setText("1d");
                    factorCTextView.setText("1d");
                    // The volume row is labelled m³, while the water row follows the chosen unit.
                    unitLabel1.setText("m³");
                    unitLabel2.setText(d);
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        ukGallonButton.setText(resources.getString(R.string.Uk_gallon1));
        ukGallonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ukGallonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    usGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#455E42"));
                    String d = resources.getString(R.string.Uk_gallon1);

                    // For the 100 m³ pool, factorA 35.315 shows 3531.5 beside ft³, and factorB
                    // 0.219969 turns 100000 litres into 21996.9 UK gallons.
                    factorATextView.setText("35.315d");
                    factorBTextView.setText("0.219969");

                    factorCTextView.setText("2.20462d");

                    unitLabel1.setText("ft³");
                    unitLabel2.setText(d);
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        usGallonButton.setText(resources.getString(R.string.US_gallon1));
        usGallonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    usGallonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ukGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#455E42"));

                    String d = resources.getString(R.string.US_gallon1);
                    // factorA gives the volume in the yrd³ row, and factorB gives the water in US
                    // gallons.
                    factorATextView.setText("1.3075d");
                    factorBTextView.setText("0.264172");

                    factorCTextView.setText("1d");
                    unitLabel1.setText("yrd³");
                    unitLabel2.setText(d);
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });


        fluidOunceButton.setText(resources.getString(R.string.Fluid_ounce1));
        fluidOunceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    fluidOunceButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ukGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    usGallonButton.setBackgroundColor(Color.parseColor("#455E42"));


                    // For 100 m³, factorA 0.353 shows 35.3 beside the brass label, and factorB
                    // 35.1951 turns 100000 litres into 3519510 fluid ounces.
                    factorATextView.setText("0.353d");
                    factorBTextView.setText("35.1951");

                    factorCTextView.setText("0.001d");

                    unitLabel1.setText("brass");
                    unitLabel2.setText(resources.getString(R.string.Fluid_ounce1));
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        // Shares only when all three dimensions are filled; otherwise a toast asks for input.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!inputLength.getText().toString().equals("") && !inputWidth.getText().toString().equals("") && !inputDepth.getText().toString().equals("")) {

                        // The text is built from the labels, inputs, spinner units and results now
                        // on screen, so it repeats the last calculation rather than computing
                        // again.
                        String shareBodyText = nameText.getText().toString() +
                                "\n" + (lengthLabel.getText().toString() + " " + inputLength.getText().toString()) + "\n - " + lengthUnitSpinner.getSelectedItem().toString()
                                + "\n" + (widthLabel.getText().toString() + " " + inputWidth.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString())
                                + "\n" + (depthLabel.getText().toString() + " " + inputDepth.getText().toString()) + " - " + depthUnitSpinner.getSelectedItem().toString()
                                + "\n" + (volumeLabel.getText().toString() + " " + volumeResult.getText().toString()) + " - " + unitLabel1.getText().toString()
                                + "\n" + waterLabel.getText().toString() + " " + waterResult.getText().toString() + " - " + unitLabel2.getText().toString()

                                + "\n\t\t\t\tResults\t\t\n"
                                + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // An ACTION_SEND intent with text/plain lets the system offer apps that
                        // accept plain text; if none can handle it, startActivity throws and the
                        // catch drops the error.
                        Intent sharing = new Intent();
                        sharing.setAction(Intent.ACTION_SEND);
                        sharing.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                        sharing.setType("text/plain");
                        startActivity(sharing);
                    } else {
                        Toast.makeText(Rectangle_Swimming_Pool_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });


        // Prints a snapshot of the print_layout view rather than a text report.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!inputLength.getText().toString().equals("") && !inputWidth.getText().toString().equals("") && !inputDepth.getText().toString().equals("")) {
                        // Hide the keyboard when the print button is clicked .
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        String txtTitle = "Rectangle Concrete";
                        View relat = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The view must already be laid out; a zero width or height makes
                        // createBitmap throw, and the catch swallows the error.
                        Bitmap bmp = Bitmap.createBitmap(relat.getWidth(), relat.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bmp);
                        relat.draw(c);
                        PrintHelper bp = new PrintHelper(Rectangle_Swimming_Pool_Calc.this);
                        // Scale mode 1 is PrintHelper's fit mode, so the whole snapshot is scaled
                        // to fit the page.
                        bp.setScaleMode(1);
                        bp.printBitmap(txtTitle, bmp);
                    } else {
                        Toast.makeText(Rectangle_Swimming_Pool_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        about = findViewById(R.id.about);
        // The about icon keeps its layout size only when the saved language is English. For any
        // other language, or none, its width and height are set to zero so it takes no space.
        if (Objects.equals(lan, "en")) {
            about.getLayoutParams();
        } else {
            ViewGroup.LayoutParams aboutParams = about.getLayoutParams();
            aboutParams.height = 0;
            aboutParams.width = 0;
        }
        about.setImageResource(R.drawable.btn4);
    }


    /**
     * Callbacks use this instead of touching views directly; the MessageRunnable runs on the
     * handler's thread, which is the main thread here.
     */
    public static void postMessage(Rectangle_Swimming_Pool_Calc customDialogActivity, final String message) {
        customDialogActivity.handler.post(new MessageRunnable(customDialogActivity, message));
    }

    /**
     * Starts a license check.
     */
    public final void checkLicense() {
        // Disabling the button means it cannot start a second check while this one is pending.
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        // The result arrives later on licenseCheckerCallback rather than as a return value.
        licenseChecker.checkAccess(licenseCheckerCallback);
    }

    /**
     * Receives the result of a license check and reports it on the status text.
     */
    public final class MyLicenseCheckerCallback implements LicenseResultListener {

        @Override
        public final void applicationError(int errorCode) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // The error code is formatted into the localized application_error string before it is
            // posted.
            String result = String.format(resources.getString(R.string.application_error), errorCode);
            postMessage(Rectangle_Swimming_Pool_Calc.this, result);

        }

        @Override
        public final void dontAllow(int reason) {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            String msg = resources.getString(R.string.dont_allow);
            postMessage(Rectangle_Swimming_Pool_Calc.this, msg);
            // Offer a retry only for reason code 291.
            boolean allowRetry = (reason == 291);
            // Both runnables go to the same handler, so the denial message is handled before the
            // retry decision.
            handler.post(new RetryRunnable(Rectangle_Swimming_Pool_Calc.this, allowRetry));
        }

        @Override
        public final void allow() {
            // Uses the same finishing guard as the other callbacks, then posts the localized allow
            // message.
            if (isFinishing()) return;
            String msg = resources.getString(R.string.allow);
            postMessage(Rectangle_Swimming_Pool_Calc.this, msg);
        }
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Dialog id 1 selects the retry version of the dialog; any other id shows the
        // restore-access version.
        final boolean retry = id == 1;
        // The dialog cannot be cancelled, so the user must choose the positive action or quit.
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(retry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry starts a fresh check. Restore hands control to the
                                // checker, then moves the task to the background and ends the
                                // process.
                                if (retry) {
                                    checkLicense();
                                } else {
                                    licenseChecker.restoreAccess(Rectangle_Swimming_Pool_Calc.this);
                                    moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Quit moves the task to the background and ends the process
                                // outright.
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            }
                        })
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lets the checker release what it holds for this activity once the screen is destroyed.
        licenseChecker.onDestroy();
    }
}
