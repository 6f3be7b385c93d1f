/*
 * Computes an air-conditioner size in tons from a chosen outside temperature, the room's length,
 * width and height in selectable units, and a number of persons, and runs a license check when the
 * screen opens. onCreate binds the views, fills the spinners and attaches every listener. Each
 * spinner change and each of the four conversion buttons ends in calculateButton.performClick, so
 * the calculate handler is the one place the result is worked out and written to resultValue1.
 * Share and print read the same input fields and the shown result. License results come back
 * through LicenseCallback, which posts its messages and retry through the shared handler, and
 * onCreateDialog builds the unlicensed dialog whose buttons either run checkLicense again or end
 * the process.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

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
import android.provider.Settings.Secure;
import android.text.Html;
import android.text.TextUtils;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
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

public class AC_Capacity_Calc extends BaseActivity {
    /**
     * Passed as-is into LicenseConfig, together with the package name and the device id, when
     * licenseChecker is built in onCreate.
     */
    public static final byte[] licenseKey = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Resources for the locale saved under "Language_save"; every user-visible string in this
     * class is read through it instead of getResources(), so labels follow the saved language and
     * not the system one.
     */
    public Resources resources;
    public TextView statusText;
    public Button checkLicenseButton;
    /**
     * Created with no Looper argument inside onCreate, so it is bound to the main thread;
     * showMessage and dontAllow post to it, which lets the license callbacks reach the views from
     * that thread.
     */
    public Handler handler;
    /**
     * A single listener instance is reused by every checkLicense call, so repeated checks all
     * report into the same callback object.
     */
    public LicenseCallback licenseCallback;
    public LicenseChecker licenseChecker;
    /**
     * inputValue1 holds the temperature text copied from unitSpinner1, inputValue2 to inputValue4
     * the room length, width and height, and inputValue5 the number of persons; the calculate,
     * share and print handlers require these five to be non-empty.
     */
    public EditText inputValue1;
    public EditText inputValue2;
    public EditText inputValue3;
    public EditText inputValue4;
    public EditText inputValue5;
    public EditText inputValue6;
    public EditText inputValue7;
    public TextView shareButton;
    public TextView calculateButton;
    public TextView printButton;
    public LinearLayout resultLayout1;
    /**
     * unitSpinner1 lists temperatures, unitSpinner2 to unitSpinner4 and unitSpinner6 to
     * unitSpinner7 list length units, and unitSpinner5 lists a single count entry; the calculate
     * handler uses their selected positions as indexes into its factor arrays.
     */
    public Spinner unitSpinner1;
    public Spinner unitSpinner2;
    public Spinner unitSpinner3;
    public Spinner unitSpinner4;
    public Spinner unitSpinner5;
    public Spinner unitSpinner6;
    public Spinner unitSpinner7;
    public TextView resultLabel1;
    public TextView resultValue1;
    public TextView resultUnit1;
    public TextView resultUnit2;
    public TextView resultUnit3;
    public TextView resultUnit4;
    public TextView resultUnit5;
    /**
     * The three conversion buttons write their factor strings into these views, and the calculate
     * handler parses them back with NumberInputWatcher.parseLocalizedDouble.
     */
    public TextView conversionText1;
    public TextView conversionText2;
    public TextView conversionText3;
    public TextView literButton;
    public TextView feetButton;
    public TextView usGallonButton;
    public TextView volumeButton;
    public LinearLayout inputLayout2;
    public LinearLayout inputLayout3;
    public LinearLayout inputLayout4;
    public LinearLayout inputLayout5;
    public TextView temperatureLabel;
    public TextView roomLengthLabel;
    public TextView roomWidthLabel;
    public TextView roomHeightLabel;
    public TextView personsLabel;
    public TextView titleText;

    /**
     * Static helper that does not show anything itself: it wraps the message in a MessageRunnable
     * and queues it on the activity's handler, so the text appears later on the main thread, even
     * when the caller is a license callback.
     */
    public static void showMessage(AC_Capacity_Calc licenseActivity, String message) {
        licenseActivity.handler.post(new MessageRunnable(licenseActivity, message));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_calculation_design);
        // An empty string is the default when no language has been saved; the same value decides
        // at the end of onCreate whether the about icon keeps its size.
        final String selectedLanguage = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        // Must run before any resources.getString call below, because every label, hint and
        // message in this class comes from this localized Resources object.
        resources = LocaleHelper.setLocale(this, selectedLanguage).getResources();
        statusText = findViewById(R.id.status_text);
        //License implementation
        checkLicenseButton = findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLicense();
            }
        });
        // Created before checkLicense on the next lines so that a callback from the checker always
        // has a handler to post to.
        handler = new Handler();
        // The ANDROID_ID read here goes only into LicenseConfig, linking the license data to this
        // device.
        final String deviceId = Secure.getString(getContentResolver(), Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();
        licenseChecker = new LicenseChecker(
                this, new LicenseCallbackWrapper(
                this, new LicenseConfig(licenseKey, getPackageName(), deviceId)));
        // The first license check starts as soon as the screen is created; the button above lets
        // the user start it again, and checkLicense disables that button for as long as a check is
        // running.
        checkLicense();
        //keep keyboard hidden on start
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //Layout  declaration
        LinearLayout inputLayout1 = findViewById(R.id.l1);
        inputLayout2 = findViewById(R.id.l2);
        inputLayout3 = findViewById(R.id.l3);
        inputLayout4 = findViewById(R.id.l4);
        inputLayout5 = findViewById(R.id.l5);
        LinearLayout inputLayout6 = findViewById(R.id.l6);
        LinearLayout inputLayout7 = findViewById(R.id.l7);
        //Inputs line height setting
        ViewGroup.LayoutParams layoutParams = inputLayout2.getLayoutParams();
        // Sets WRAP_CONTENT on inputLayout2's own LayoutParams object, and the next three lines
        // copy that height onto inputLayout3 to inputLayout5, so all four input rows size
        // themselves to their content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        inputLayout3.getLayoutParams().height = layoutParams.height;
        inputLayout4.getLayoutParams().height = layoutParams.height;
        inputLayout5.getLayoutParams().height = layoutParams.height;
        //Result layout   Declaration
        resultLayout1 = findViewById(R.id.l_res1);
        LinearLayout resultLayout2 = findViewById(R.id.l_res2);
        LinearLayout resultLayout3 = findViewById(R.id.l_res3);
        LinearLayout resultLayout4 = findViewById(R.id.l_res4);
        LinearLayout resultLayout5 = findViewById(R.id.l_res5);
        LinearLayout resultLayout6 = findViewById(R.id.l_res6);
        LinearLayout resultLayout7 = findViewById(R.id.l_res7);
        //results line height setting
        ViewGroup.LayoutParams layoutParams1 = resultLayout1.getLayoutParams();
        // Only the first result row is given WRAP_CONTENT; this screen fills nothing but
        // resultLabel1, resultValue1 and resultUnit1.
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //Inputs  text value initialization
        temperatureLabel = findViewById(R.id.a1);
        temperatureLabel.setText(resources.getString(R.string.temperature) + " :");
        roomLengthLabel = findViewById(R.id.a2);
        roomLengthLabel.setText(resources.getString(R.string.Room_length1));
        roomWidthLabel = findViewById(R.id.a3);
        roomWidthLabel.setText(resources.getString(R.string.Room_width1));
        roomHeightLabel = findViewById(R.id.a4);
        roomHeightLabel.setText(resources.getString(R.string.Room_height1));
        personsLabel = findViewById(R.id.a5);
        personsLabel.setText(resources.getString(R.string.Number_of_persons1));
        TextView inputLabel6 = findViewById(R.id.a6);
        TextView inputLabel7 = findViewById(R.id.a7);
        //Image initialization
        ImageView icon = findViewById(R.id.image_icon);
        icon.setImageResource(R.drawable.ac22);
        //text dimension text view initialization and setting height and initial text
        TextView dimension = findViewById(R.id.dim);
        ViewGroup.LayoutParams layoutParams2 = dimension.getLayoutParams();
        layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimension.setText(resources.getString(R.string.Dimension_of_Room1));
        //Title and icons initialization
        titleText = findViewById(R.id.text_name);
        titleText.setText(resources.getString(R.string.AC_capacity1));
        TextView toolbar = findViewById(R.id.tool_bar_name);
        toolbar.setText(resources.getString(R.string.AC1));
        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AC_Capacity_Calc.this.finish();
            }
        });
        //text conversion button initialization
        conversionText1 = findViewById(R.id.c21);
        conversionText2 = findViewById(R.id.c22);
        conversionText3 = findViewById(R.id.c23);
        TextView conversionText4 = findViewById(R.id.c24);
        TextView conversionText5 = findViewById(R.id.c25);
        TextView conversionText6 = findViewById(R.id.c26);
        TextView conversionText7 = findViewById(R.id.c27);
        //button conversion factor
        literButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        usGallonButton = findViewById(R.id.yrd);
        volumeButton = findViewById(R.id.brass);
        //inputs initialization
        inputValue1 = findViewById(R.id.enter_value1);
        // Disabled so the user cannot type into it; its text comes only from unitSpinner1's
        // listener, which copies the selected temperature label into it so that the empty-field
        // checks pass.
        inputValue1.setEnabled(false);
        inputValue2 = findViewById(R.id.enter_value2);
        inputValue3 = findViewById(R.id.enter_value3);
        inputValue4 = findViewById(R.id.enter_value4);
        inputValue5 = findViewById(R.id.enter_value5);
        inputValue6 = findViewById(R.id.enter_value6);
        inputValue7 = findViewById(R.id.enter_value7);
        inputValue1.setHint(resources.getString(R.string.value_));
        inputValue2.setHint(resources.getString(R.string.value_));
        inputValue3.setHint(resources.getString(R.string.value_));
        inputValue4.setHint(resources.getString(R.string.value_));
        inputValue5.setHint(resources.getString(R.string.value_));
        inputValue6.setHint(resources.getString(R.string.value_));
        inputValue7.setHint(resources.getString(R.string.value_));
        EditText concretePrice = findViewById(R.id.concrete_price);
        EditText cementPercentage = findViewById(R.id.cement);
        EditText sandPercentage = findViewById(R.id.sand);
        EditText aggregatePercentage = findViewById(R.id.aggregate);
        EditText cementBagWeight = findViewById(R.id.cement_bag_weight);
        EditText dryVolume = findViewById(R.id.dry_volume);
        EditText quantity = findViewById(R.id.quantity);
        EditText cementBagPrice = findViewById(R.id.cement_bag_price);
        EditText waterCementRatio = findViewById(R.id.water_cement_ratio);
        //action button initialization
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        //result initialization
        resultLabel1 = findViewById(R.id.res1_1);
        TextView resultLabel2 = findViewById(R.id.res2_1);
        TextView resultLabel3 = findViewById(R.id.res3_1);
        TextView resultLabel4 = findViewById(R.id.res4_1);
        TextView resultLabel5 = findViewById(R.id.res5_1);
        TextView resultLabel6 = findViewById(R.id.res6_1);
        TextView resultLabel7 = findViewById(R.id.res7_1);
        resultValue1 = findViewById(R.id.res1_2);
        TextView resultValue2 = findViewById(R.id.res2_2);
        TextView resultValue3 = findViewById(R.id.res3_2);
        TextView resultValue4 = findViewById(R.id.res4_2);
        TextView resultValue5 = findViewById(R.id.res5_2);
        TextView resultValue6 = findViewById(R.id.res6_2);
        TextView resultValue7 = findViewById(R.id.res7_2);
        resultUnit1 = findViewById(R.id.res1_3);
        resultUnit2 = findViewById(R.id.res2_3);
        resultUnit3 = findViewById(R.id.res3_3);
        resultUnit4 = findViewById(R.id.res4_3);
        resultUnit5 = findViewById(R.id.res5_3);
        TextView resultUnit6 = findViewById(R.id.res6_3);
        TextView resultUnit7 = findViewById(R.id.res7_3);
        resultLabel1.setText(resources.getString(R.string.AC_Size1));
        // The result is always labelled in tons; no unit change alters resultUnit1.
        resultUnit1.setText("ton");
        //Unit spinner adapters
        ArrayList<String> spinnerArray1 = new ArrayList<>();
        // The order here must match unitConversion2 in the calculate handler, which holds how many
        // of each unit make one metre: m=1, ft=3.28084, yrd=1.09361, inch=39.3701, cm=100,
        // mm=1000. Example: 120 inch at index 3 gives 120 / 39.3701 = 3.048 m.
        spinnerArray1.add("m");
        spinnerArray1.add("ft");
        spinnerArray1.add("yrd");
        spinnerArray1.add("inch");
        spinnerArray1.add("cm");
        spinnerArray1.add("mm");
        ArrayAdapter<String> spinnerAdapter1 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerArray1);
        spinnerAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ArrayList<String> spinner_arr5 = new ArrayList<String>();
        // This adapter has one entry, so unitSpinner5's position is always 0 and
        // unitConversion5[0] = 1 leaves the person count unchanged.
        spinner_arr5.add(resources.getString(R.string.numbr));
        ArrayAdapter<String> spinnerAdapter5 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinner_arr5);
        spinnerAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // The position in this list picks the temperature term from temperatureConversionFactors:
        // 50°C gives 0.5, 45°C and 41°C give 0.4, 36°C gives 0.3, and 30°C, 20°C, 15°C and 10°C
        // give 0.2. Several labels end with a space, and that space is copied into inputValue1 and
        // into the shared text.
        ArrayList<String> temperatureArray = ViewTextHelper.listOf("50°C", "45°C", "41°C", "36°C ", "30°C ");
        temperatureArray.add("20°C ");
        temperatureArray.add("15°C ");
        temperatureArray.add("10°C ");
        ArrayAdapter<String> temperatureAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, temperatureArray);
        temperatureAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1 = findViewById(R.id.spinner_1);
        unitSpinner2 = findViewById(R.id.spinner_2);
        unitSpinner3 = findViewById(R.id.spinner_3);
        unitSpinner4 = findViewById(R.id.spinner_4);
        unitSpinner5 = findViewById(R.id.spinner_5);
        unitSpinner6 = findViewById(R.id.spinner_6);
        unitSpinner7 = findViewById(R.id.spinner_7);
        // One length adapter is shared by five spinners, so the length, width, height and spinners
        // 6 and 7 all offer the same six units in the same order.
        unitSpinner1.setAdapter(temperatureAdapter);
        unitSpinner2.setAdapter(spinnerAdapter1);
        unitSpinner3.setAdapter(spinnerAdapter1);
        unitSpinner4.setAdapter(spinnerAdapter1);
        unitSpinner5.setAdapter(spinnerAdapter5);
        unitSpinner6.setAdapter(spinnerAdapter1);
        unitSpinner7.setAdapter(spinnerAdapter1);
        unitSpinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Copies the temperature label into the disabled inputValue1 before recalculating;
                // without this step inputValue1 stays empty and the calculate handler only marks
                // an error.
                String selectedItem = unitSpinner1.getSelectedItem().toString();
                inputValue1.setText(selectedItem);
                // Each spinner listener recalculates on every selection, so changing a unit
                // refreshes the result at once without pressing calculate.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        unitSpinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        unitSpinner3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        unitSpinner4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        unitSpinner5.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        unitSpinner6.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        unitSpinner7.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        //currency initialization
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        String currency = sharedPreferences.getString("Currency", "");
        // The currency comes from the "Currency" preference, with an empty string when nothing is
        // saved, and is shown in green on result units 3 to 5; the tonnage calculation does not
        // use it.
        resultUnit3.setText(currency);
        resultUnit3.setTextColor(getResources().getColor(R.color.green));
        resultUnit4.setText(currency);
        resultUnit4.setTextColor(getResources().getColor(R.color.green));
        resultUnit5.setText(currency);
        resultUnit5.setTextColor(getResources().getColor(R.color.green));
        //Calculation application
        calculateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String res = "";
                int unitIndex1 = 0;
                int unitIndex2 = 0;
                int unitIndex3 = 0;
                int unitIndex4 = 0;
                int unitIndex5 = 0;
                int unitIndex6 = 0;
                double value2 = 0;
                double value3 = 0;
                double value4 = 0;
                double value5 = 0;
                double value6 = 0;
                try {
                    // Only inputValue1 to inputValue5 decide whether the calculation runs. When
                    // any of them is empty, the else-if chain puts an error only on the first
                    // empty field in order, so the user sees one error at a time and the previous
                    // result stays in place.
                    if (inputValue1.getText().toString().equals("") || inputValue2.getText().toString().equals("")
                            || inputValue3.getText().toString().equals("") || inputValue4.getText().toString().equals("")
                            || inputValue5.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(inputValue1.getText().toString())) {
                            inputValue1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue2.getText().toString())) {
                            inputValue2.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(inputValue3.getText().toString())) {
                            inputValue3.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(inputValue4.getText().toString())) {
                            inputValue4.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue5.getText().toString())) {
                            inputValue5.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(inputValue6.getText().toString())) {
                            inputValue6.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        // calculation
                        try {
                            // getCurrentFocus() can be null when no view has focus; the
                            // NullPointerException this causes is caught here so that hiding the
                            // keyboard never stops the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        //results
                        unitIndex1 = unitSpinner1.getSelectedItemPosition();
                        unitIndex2 = unitSpinner2.getSelectedItemPosition();
                        unitIndex3 = unitSpinner3.getSelectedItemPosition();
                        unitIndex4 = unitSpinner4.getSelectedItemPosition();
                        unitIndex5 = unitSpinner5.getSelectedItemPosition();
                        unitIndex6 = unitSpinner6.getSelectedItemPosition();
                        // The "0" prefix lets input such as ".5" parse as "0.5" and turns an empty
                        // inputValue6 into 0. A leading minus does not parse: "-3" becomes "0-3",
                        // which throws NumberFormatException, and the outer empty catch then
                        // leaves the previous result on screen.
                        value2 = Double.parseDouble("0" + inputValue2.getText().toString());
                        value3 = Double.parseDouble("0" + inputValue3.getText().toString());
                        value4 = Double.parseDouble("0" + inputValue4.getText().toString());
                        value5 = Double.parseDouble("0" + inputValue5.getText().toString());
                        value6 = Double.parseDouble("0" + inputValue6.getText().toString());
                        final double dryVolumeConversion = NumberInputWatcher.parseLocalizedDouble(conversionText1.getText().toString()).doubleValue();
                        final double concreteRatio = NumberInputWatcher.parseLocalizedDouble(conversionText2.getText().toString()).doubleValue();
                        final double wetToDryRatio = NumberInputWatcher.parseLocalizedDouble(conversionText3.getText().toString()).doubleValue();
                        // The entries are units per metre, in the same order as the length
                        // spinner, so dividing a value by its entry converts it to metres.
                        final double[] unitConversion2 = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                        final double[] unitConversion5 = new double[]{1,1000};
                        // Indexed by unitSpinner1's position; see the temperature list above for
                        // which label picks which factor.
                        double[] temperatureConversionFactors = new double[]{0.5,0.4, 0.4, 0.3, 0.2,0.2,0.2,0.2,0.2};
                        double factorForTemp = temperatureConversionFactors[unitIndex1];
                        // Metres to feet: after this step the length, width and height are all in
                        // feet, which is the unit of the 8.2 threshold below. Example: 3 m → 3 / 1
                        // × 3.28084 ≈ 9.84 ft.
                        double lengthConversionFactor = 3.28084;
                        double length = (value2 / unitConversion2[unitIndex2]) * lengthConversionFactor;
                        double width = (value3 / unitConversion2[unitIndex3]) * lengthConversionFactor;
                        double height = (value4 / unitConversion2[unitIndex4]) * lengthConversionFactor;
                        // unitSpinner5 always reports position 0, so this divides by 1 and keeps
                        // the count as entered.
                        double numberOfPersons = value5 / unitConversion5[unitIndex5];
                        double unitConversion6 = unitConversion2[unitIndex6];
                        // Rooms taller than 8.2 ft add 0.1 ton for each foot above 8; the
                        // threshold is 8.2 but the excess is counted from 8. Example: 9.84 ft
                        // gives (9.84 − 8) × 0.1 ≈ 0.184.
                        if (height > 8.2){
                            // More than 3.2 persons adds 0.07 ton for each person above 3, so 3
                            // persons add nothing and 4 add 0.07. Example: 5 persons give (5 − 3)
                            // × 0.07 = 0.14.
                            if(numberOfPersons>3.2){
                                // Every branch adds a base of 0.3, the temperature factor, and
                                // ViewTextHelper.multiplyDivide on the length and width in feet
                                // with the constants 20 and 12000. The total is then formatted
                                // with "####.##", which keeps at most two decimals. Example: 36°C
                                // (0.3), 9.84 ft height (0.184) and 5 persons (0.14) give 0.924
                                // before the multiplyDivide term is added.
                                res = TextFormatter.format(new DecimalFormat("####.##").format((height-8)*0.1
                                    + ((numberOfPersons-3)*0.07 + 0.3 + factorForTemp)
                                    + ViewTextHelper.multiplyDivide(length, width, 20,12000)));
                                // res passes through TextFormatter.format and then Html.fromHtml,
                                // so any markup that the formatter returns is shown styled in the
                                // result view.
                                resultValue1.setText(Html.fromHtml(res));
                            }
                            else{
                                res = TextFormatter.format(new DecimalFormat("####.##").format((height-8)*0.1
                                    + (factorForTemp +0.3)
                                    + ViewTextHelper.multiplyDivide(length, width, 20,12000)));
                                resultValue1.setText(Html.fromHtml(res));
                            }
                        }
                        else {
                            // Rooms of 8.2 ft or lower get no height term; the person and
                            // temperature rules are the same as in the taller-room branch.
                            if(numberOfPersons>3.2) {
                                res = TextFormatter.format(new DecimalFormat("####.##").format((numberOfPersons - 3) * 0.07 + 0.3 + factorForTemp
                                        + ViewTextHelper.multiplyDivide(length, width, 20, 12000)));
                                resultValue1.setText(Html.fromHtml(res));
                            }
                            else{
                                // Example with 36°C and 2 persons: 0.3 + 0.3 = 0.6 tons, plus the
                                // ViewTextHelper.multiplyDivide term.
                                res = TextFormatter.format(new DecimalFormat("####.##").format(factorForTemp +0.3
                                        + ViewTextHelper.multiplyDivide(length, width, 20, 12000)));
                                resultValue1.setText(Html.fromHtml(res));
                            }
                        }

                    }
                } catch (Exception e) {
                }
            }
        });
        //Conversion button
        literButton = findViewById(R.id.m);
        // The view is looked up again and given the highlighted colour at start-up, which marks
        // the liter option as the one selected by default; all four buttons have their text
        // cleared.
        literButton.setText("");
        literButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        literButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Every conversion button follows the same pattern: it highlights itself with
                    // the bright colour, sets the other three to the dark one, writes three factor
                    // strings into conversionText1 to conversionText3, and recalculates.
                    literButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    usGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    final String liter = resources.getString(R.string.liter);
                    // These strings, including their "d" suffix, are read back by
                    // NumberInputWatcher.parseLocalizedDouble at the start of the calculation; if
                    // that parse throws, the outer catch of the calculate handler ends the run
                    // without a new result.
                    conversionText1.setText("1d");
                    conversionText2.setText("1d");
                    conversionText3.setText("1d");
                    // Only this button writes a unit label into resultUnit2; the other three
                    // buttons leave whatever text it already had.
                    resultUnit2.setText(liter);
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        //feet button
        feetButton.setText("");
        feetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    usGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    final String ukGallon = resources.getString(R.string.Uk_gallon1);
                    conversionText1.setText("35.315d");
                    conversionText2.setText("0.219969");
                    conversionText3.setText("2.20462d");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        //us gallon button
        usGallonButton.setText("");
        usGallonButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    usGallonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    final String usGallon = resources.getString(R.string.US_gallon1);
                    conversionText1.setText("1.3075d");
                    conversionText2.setText("0.264172");
                    conversionText3.setText("1d");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        //brass button
        volumeButton.setText("");
        volumeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    volumeButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    literButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    usGallonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionText1.setText("0.353d");
                    conversionText2.setText("35.1951");
                    conversionText3.setText("0.001d");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        //share button
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sharing needs the same five non-empty fields as the calculation. The text
                    // joins each label with its value and the selected spinner item, then the
                    // result label, value and unit, and sends it as plain text through an
                    // ACTION_SEND intent.
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("")
                            && !inputValue3.getText().toString().equals("") && !inputValue4.getText().toString().equals("")
                            && !inputValue5.getText().toString().equals("")) {
                        final String share_list1;
                        share_list1 = titleText.getText().toString() + "\n" +
                                temperatureLabel.getText().toString() + " " + inputValue1.getText().toString() + "\n - " + unitSpinner1.getSelectedItem().toString() + "\n" +
                                roomLengthLabel.getText().toString() + " " + inputValue2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() + "\n" +
                                roomWidthLabel.getText().toString() + " " + inputValue3.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString() + "\n" +
                                roomHeightLabel.getText().toString() + " " + inputValue4.getText().toString() + " - " + unitSpinner4.getSelectedItem().toString() + "\n" +
                                personsLabel.getText().toString() + " " + inputValue5.getText().toString() + " - " + unitSpinner5.getSelectedItem().toString() + "\n" +
                                resultLabel1.getText().toString() + " " + resultValue1.getText().toString() + " - " + resultUnit1.getText().toString() + "\n\t\t\t\tResults\t\t\n";
                        final String app_share_text = resources.getString(R.string.app_share_text);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // The store link is built from getPackageName(), so it points at whichever
                        // package is running this code.
                        intent.putExtra(Intent.EXTRA_TEXT, share_list1 + app_share_text + " \nhttps://play.google.com/store/apps/details?id="+getPackageName()+"\n\n");
                        intent.setType("text/plain");
                        startActivity(intent);
                    } else {
                        // Shown instead of sharing when any of the five required fields is empty.
                        Toast.makeText(AC_Capacity_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

        });
        //print button
        printButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("")
                            && !inputValue3.getText().toString().equals("") && !inputValue4.getText().toString().equals("")
                            && !inputValue5.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // Draws the print_layout view at its current size into an ARGB_8888
                        // bitmap. If the view has not been laid out, its width or height is 0,
                        // Bitmap.createBitmap throws IllegalArgumentException, and the outer catch
                        // drops the print.
                        final View contentView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        final Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                        contentView.draw(new Canvas(bitmap));
                        PrintHelper printer = new PrintHelper(AC_Capacity_Calc.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap to fit
                        // inside the page without cropping it.
                        printer.setScaleMode(1);
                        final String title1 = "Rectangle Concrete";
                        printer.printBitmap(title1, bitmap);
                    } else {
                        Toast.makeText(AC_Capacity_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        //about button is hidden unless the selected language is English
        ImageView aboutButton = findViewById(R.id.about);
        if (Objects.equals(selectedLanguage, "en")) {
            ViewGroup.LayoutParams layoutParams6 = aboutButton.getLayoutParams();
        } else {
            ViewGroup.LayoutParams layoutParams6 = aboutButton.getLayoutParams();
            // Setting zero width and height on the existing LayoutParams removes the icon's space
            // in the layout without changing its visibility.
            layoutParams6.height = 0;
            layoutParams6.width = 0;
        }
        aboutButton.setImageResource(R.drawable.btn4);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Dialog id 1 builds the retry variant, with a retry message and a retry button; any other
        // id builds the variant whose positive button restores access and then ends the app.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            // The retry flag is copied into the listener so that onClick decides
                            // by the id the dialog was built with.
                            boolean retry = bRetry;
                            public void onClick(DialogInterface dialog, int which) {
                                if (retry) {
                                    checkLicense();
                                } else {
                                    // After restoreAccess, the task is sent to the back and the
                                    // process is killed, so nothing in this activity runs after
                                    // this branch.
                                    licenseChecker.restoreAccess(AC_Capacity_Calc.this);
                                    moveTaskToBack(true);
                                    Process.killProcess(Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    // Quitting ends the process in the same way, whichever dialog variant is
                    // showing.
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        Process.killProcess(Process.myPid());
                        System.exit(1);
                    }
                })
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the license checker together with the activity, so a check still running does
        // not keep using the finished screen.
        licenseChecker.onDestroy();
    }

    /**
     * Disables the check button and shows the busy indicator and the "checking" status before
     * starting the check; the outcome reaches licenseCallback and is reported through showMessage.
     */
    public void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Each callback returns at once if the activity is finishing, so no message or retry is queued
     * for a screen that is closing.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public void applicationError(int responseCode) {
            if (isFinishing()) {
                return;
            }
            // The application_error string is used as a format pattern, with the numeric response
            // code filled in.
            String response = String.format(AC_Capacity_Calc.this.resources.getString(R.string.application_error),
                    responseCode);
            showMessage(AC_Capacity_Calc.this, response);
        }
        @Override
        public void dontAllow(int policyReason) {
            if (isFinishing()) {
                return;
            }
            // The refusal message is queued first and the retry runnable after it, so on the
            // handler's queue they run in that order.
            showMessage(AC_Capacity_Calc.this, resources.getString(R.string.dont_allow));
            AC_Capacity_Calc licenseActivity1 = AC_Capacity_Calc.this;
            // The flag given to RetryRunnable is true only for policy reason 291.
            handler.post(new RetryRunnable(licenseActivity1, policyReason == 291));
        }

        @Override
        public void allow() {
            if (isFinishing()) {
                return;
            }
            // An allowed result only posts a message; nothing else in this class changes when
            // access is granted.
            showMessage(AC_Capacity_Calc.this, resources.getString(R.string.allow));
        }
    }

}
