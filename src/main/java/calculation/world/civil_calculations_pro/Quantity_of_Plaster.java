/*
 * Computes plaster quantities and costs from a wall's length, width and plaster thickness plus
 * mix, bag and price inputs, and runs a license check at the same time. onCreate binds every view,
 * restores saved spinner positions and installs one calculate handler. Every spinner change and
 * every unit button ends in calculateButton.performClick, so results refresh on each change. The
 * m, ft, yrd and brass buttons pass the active unit to that handler only as factor text in
 * conversionFactor1 to 3, which it parses back. License results come through LicenseCallback,
 * which posts status updates on the shared handler and can open the dialogs built in
 * onCreateDialog.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.print.PrintHelper;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import base.BaseActivity;

import format.TextFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;


/**
 * Views live in fields so the anonymous listeners created in onCreate can reach them; handler,
 * checker and res are shared between the calculator code and the license callbacks.
 */
public class Quantity_of_Plaster extends BaseActivity {
    /**
     * Passed as the first LicenseConfig argument in onCreate, next to the package name and the
     * device's android_id.
     */
    public static final byte[] SALT = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * conversionFactor1, 2 and 3 hold the volume, area and weight multipliers as text; the unit
     * buttons write them and calculate reads them, so they carry the unit mode between handlers.
     */
    public TextView printButton, statusText, nameText, calculateButton, shareButton,
            meterButton, footButton, yardButton,brassButton, valueLabel1, valueLabel2, valueLabel3,
            conversionFactor1, conversionFactor2, conversionFactor3, cementVolumeUnit, sandVolumeUnit,
            cementBagCostUnit, concreteCostUnit, cementWeightUnit, waterVolumeUnit, concreteVolumeUnit,
            cementBagUnit, concreteDryVolumeUnit;
    /**
     * concretePrice, quantity and cementBagPrice may be left empty because calculate parses them
     * with a leading "0"; the other eight must be filled before anything is computed, shared or
     * printed.
     */
    public EditText enterValue1, enterValue2, enterValue3, concretePrice, cement, sand, cementBagWeight,
            quantity, cementBagPrice, waterCementRatio, dryVolume;
    /**
     * Each spinner's position indexes a conversion array in calculate, so the item order in each
     * adapter must match the order of its array.
     */
    public Spinner lengthUnitSpinner, widthUnitSpinner, thicknessUnitSpinner, areaUnitSpinner,
            priceUnitSpinner;
    public Button checkLicenseButton;
    /**
     * Label (…1 ids) and value (…2 ids) views; the share handler reads both back as text to build
     * its message.
     */
    public TextView concreteVolumeLabel1, cementVolumeLabel1, sandVolumeLabel1, waterVolumeLabel1,
            cementBagLabel1, cementBagCostLabel1, concreteCostLabel1, cementWeightLabel1, concreteVolumeResult1,
            cementVolumeResult1, sandVolumeResult1, waterVolumeResult1, cementBagResult1, cementBagCostResult1,
            concreteCostResult1, cementWeightResult1, concreteDryVolumeResult1, concreteDryVolumeLabel1;


    /**
     * Created in onCreate, so it is bound to the main thread's looper; setText and dontAllow post
     * their UI work through it.
     */
    public Handler handler;
    public LicenseCallback licenseCheckerCallback;
    public LicenseChecker checker;
    /**
     * Resources for the language saved under Language_save, returned by LocaleHelper.setLocale;
     * on-screen strings are looked up here rather than through getResources.
     */
    public Resources res;
    /**
     * Posts to the handler so the status views change on the main thread whatever thread reports
     * the license result. It also hides the progress indicator and re-enables the check button,
     * reversing what startLicenseCheck did.
     */
    public static void setText(final Quantity_of_Plaster activity, final String value) {
        activity.handler.post(new Runnable() {
            public void run() {
                activity.statusText.setText(value);
                activity.setProgressBarIndeterminateVisibility(false);
                activity.checkLicenseButton.setEnabled(true);
            }
        });
    }

    /**
     * Order matters here: res must be set before any string lookup, and handler,
     * licenseCheckerCallback and checker must exist before startLicenseCheck runs, which also
     * needs statusText and checkLicenseButton already found.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plaster);

        final SharedPreferences sp_language = PreferenceManager.getDefaultSharedPreferences(this);
        String language = sp_language.getString("Language_save", "");
        res = LocaleHelper.setLocale(this, language).getResources();
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startLicenseCheck();
            }
        });

        // Must exist before startLicenseCheck, because the callbacks it triggers post through this
        // handler.
        handler = new Handler();
        final String deviceId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        licenseCheckerCallback = new LicenseCallback();
        // The checker receives the config wrapped in LicenseCallbackWrapper; results are reported
        // to licenseCheckerCallback passed in startLicenseCheck.
        checker = new LicenseChecker(this, new LicenseCallbackWrapper(this,
                new LicenseConfig(SALT, getPackageName(), deviceId)));

        // Runs before the calculator views are bound; only the status text, the check button and
        // res are used by the check itself.
        startLicenseCheck();
        valueLabel1 = (TextView) findViewById(R.id.a);
        valueLabel2 = (TextView) findViewById(R.id.b);
        valueLabel3 = (TextView) findViewById(R.id.c);
        // The third input label is replaced in code with a plaster thickness caption joined from
        // two localized strings.
        valueLabel3.setText(res.getString(R.string.plaster) + " " + res.getString(R.string.thickness) + " :");
        ImageView imgICON = (ImageView) findViewById(R.id.image_icon);
        nameText = (TextView) findViewById(R.id.text_name);
        nameText.setText(res.getString(R.string.wal2_Pl2ter));
        TextView toolbarTitle = (TextView) findViewById(R.id.tool_bar_name);
        toolbarTitle.setText(res.getString(R.string.plaster) + " " + res.getString(R.string.calcu2tion));
        ImageView aboutLayout = (ImageView) findViewById(R.id.about);
        // AboutClickListener's onClick is empty, so tapping this icon has no effect.
        aboutLayout.setOnClickListener(new AboutClickListener());
        ImageView backLayout = (ImageView) findViewById(R.id.back_btn);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        conversionFactor1 = (TextView) findViewById(R.id.c21);
        conversionFactor2 = (TextView) findViewById(R.id.c22);
        conversionFactor3 = (TextView) findViewById(R.id.c23);
        TextView conversionFactor4 = (TextView) findViewById(R.id.c24);
        TextView conversionFactor5 = (TextView) findViewById(R.id.c25);
        TextView conversionFactor6 = (TextView) findViewById(R.id.c26);
        TextView conversionFactor7 = (TextView) findViewById(R.id.c27);
        meterButton = (TextView) findViewById(R.id.m);
        footButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);
        enterValue1 = (EditText) findViewById(R.id.enter_value);
        enterValue2 = (EditText) findViewById(R.id.enter_value2);
        enterValue3 = (EditText) findViewById(R.id.enter_value3);
        concretePrice = (EditText) findViewById(R.id.concrete_price);
        cement = (EditText) findViewById(R.id.cement);
        sand = (EditText) findViewById(R.id.sand);
        cementBagWeight = (EditText) findViewById(R.id.cement_bag_weight);
        dryVolume = (EditText) findViewById(R.id.dry_volume);
        quantity = (EditText) findViewById(R.id.quantity);
        cementBagPrice = (EditText) findViewById(R.id.cement_bag_price);
        waterCementRatio = (EditText) findViewById(R.id.water_cement_ratio);
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);
        // Each result has three views told apart by id suffix: 1 is the label, 2 the value and 3
        // the unit caption.
        concreteVolumeLabel1= (TextView) findViewById(R.id.concrete_volume1);
        cementVolumeLabel1= (TextView) findViewById(R.id.cement_volume1);
        sandVolumeLabel1= (TextView) findViewById(R.id.sand_volume1);
        waterVolumeLabel1= (TextView) findViewById(R.id.water_volume1);
        cementBagLabel1= (TextView) findViewById(R.id.cement_bag1);
        cementBagCostLabel1 = (TextView) findViewById(R.id.cement_bag_cost1);
        concreteCostLabel1 = (TextView) findViewById(R.id.concrete_cost1);
        concreteDryVolumeLabel1 = (TextView) findViewById(R.id.concrete_dry_volume1);
        cementWeightLabel1 = (TextView) findViewById(R.id.cement_weight1);
        concreteVolumeResult1 = (TextView) findViewById(R.id.concrete_volume2);
        cementVolumeResult1 = (TextView) findViewById(R.id.cement_volume2);
        sandVolumeResult1 = (TextView) findViewById(R.id.sand_volume2);
        waterVolumeResult1 = (TextView) findViewById(R.id.water_volume2);
        cementBagResult1 = (TextView) findViewById(R.id.cement_bag2);
        cementBagCostResult1 = (TextView) findViewById(R.id.cement_bag_cost2);
        concreteCostResult1 = (TextView) findViewById(R.id.concrete_cost2);
        concreteDryVolumeResult1 = (TextView) findViewById(R.id.concrete_dry_volume2);
        cementWeightResult1 = (TextView) findViewById(R.id.cement_weight2);
        waterVolumeUnit = (TextView) findViewById(R.id.water_volume3);
        concreteVolumeUnit = (TextView) findViewById(R.id.concrete_volume3);
        cementVolumeUnit = (TextView) findViewById(R.id.cement_volume3);
        sandVolumeUnit = (TextView) findViewById(R.id.sand_volume3);
        cementBagUnit = (TextView) findViewById(R.id.cement_bag3);
        cementBagCostUnit = (TextView) findViewById(R.id.cement_bag_cost3);
        concreteCostUnit = (TextView) findViewById(R.id.concrete_cost3);
        concreteDryVolumeUnit = (TextView) findViewById(R.id.concrete_dry_volume3);
        cementWeightUnit = (TextView) findViewById(R.id.cement_weight3);

        // Order m, ft, yrd, inch, cm, mm must stay aligned with the length array in calculate.
        lengthUnitSpinner = findViewById(R.id.spinner_1);
        List<String> get_name = new ArrayList<String>();
        get_name.add("m");
        get_name.add("ft");
        get_name.add("yrd");
        get_name.add("inch");
        get_name.add("cm");
        get_name.add("mm");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, get_name);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(dataAdapter);
        // A one-element array lets the anonymous listener reassign the reference, since captured
        // locals must be effectively final. The position comes from the spinner_ONE prefs file
        // with default 0, which is m.
        final SharedPreferences[] shareSpinner1 = {getSharedPreferences("spinner_ONE", 0)};
        int spinnerPosition1 = shareSpinner1[0].getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(spinnerPosition1);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Saves the chosen position and reruns the calculation so results follow the new unit
            // at once.
            public void onItemSelected(AdapterView<?> parent, View v, int spinner1_position, long id) {
                shareSpinner1[0] = getSharedPreferences("spinner_ONE", 0);
                SharedPreferences.Editor SpinnerEdit1 = shareSpinner1[0].edit();
                SpinnerEdit1.putInt("last_val_ONE", spinner1_position);
                // apply writes the preference in the background without blocking the click.
                SpinnerEdit1.apply();
                // performClick runs the calculate handler directly; if a required field is empty
                // it only marks the first empty one with an error.
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Width uses the same list order as length, so calculate converts both with identical
        // divisors.
        widthUnitSpinner = findViewById(R.id.spinner_2);
        List<String> Inch = new ArrayList<String>();
        Inch.add("m");
        Inch.add("ft");
        Inch.add("yrd");
        Inch.add("inch");
        Inch.add("cm");
        Inch.add("mm");
        ArrayAdapter<String> dataAdapterInch = new ArrayAdapter<String>(this, R.layout.spinner_item, Inch);
        dataAdapterInch.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(dataAdapterInch);
        // Width position is kept in its own prefs file, spinner2, under last_val2.
        final SharedPreferences[] shareSpinner2 = {getSharedPreferences("spinner2", 0)};
        int spinnerPosition2 = shareSpinner2[0].getInt("last_val2", 0);
        widthUnitSpinner.setSelection(spinnerPosition2);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int spinner2_position, long id) {
                shareSpinner2[0] = getSharedPreferences("spinner2", 0);
                SharedPreferences.Editor SpinnerEdit2 = shareSpinner2[0].edit();
                SpinnerEdit2.putInt("last_val2", spinner2_position);
                SpinnerEdit2.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The thickness list runs the other way, starting at mm, so the default position 0 means
        // millimetres; the thickness array and defaultThickness in this file follow this order.
        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        List<String> INCH = new ArrayList<String>();
        INCH.add("mm");
        INCH.add("cm");
        INCH.add("inch");
        INCH.add("ft");
        INCH.add("yrd");
        INCH.add("m");
        ArrayAdapter<String> dataAdapter_INCH = new ArrayAdapter<String>(this, R.layout.spinner_item, INCH);
        dataAdapter_INCH.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(dataAdapter_INCH);

        // Position restored from spinner3, default 0, which selects mm.
        final SharedPreferences[] shareSpinner3 = {getSharedPreferences("spinner3", 0)};
        int spinnerPosition3 = shareSpinner3[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(spinnerPosition3);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each selection, including the one Android reports for the restored position after
            // layout, replaces whatever thickness the user typed with the default for the new
            // unit, then saves the position and recalculates.
            public void onItemSelected(AdapterView<?> parent, View v, int spinner3_position, long id) {
                int unitItem = thicknessUnitSpinner.getSelectedItemPosition();
                // Default plaster thickness of 15 mm, expressed in the selected unit
                double[] defaultThickness = new double[]{15.0, 1.5, 0.59055, 0.0493, 0.0164, 0.015};

                // Rounds to at most two decimals, so 0.59055 inch shows as 0.59 and 0.0493 ft as
                // 0.05; the shown text, not the array value, is what calculate parses later.
                DecimalFormat decimalFormat = new DecimalFormat("####.##");
                String finalResault = decimalFormat.format(defaultThickness[unitItem]);
                enterValue3.setText(finalResault);
                shareSpinner3[0] = getSharedPreferences("spinner3", 0);
                SharedPreferences.Editor SpinnerEdit3 = shareSpinner3[0].edit();
                SpinnerEdit3.putInt("last_val3", spinner3_position);
                SpinnerEdit3.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Per m², per ft² or per yd² indexes areaFactor in calculate; unlike the other spinners
        // its position is never saved, so it opens at per m² each time.
        areaUnitSpinner = findViewById(R.id.spinner_4);
        List<String> Square_metre = new ArrayList<String>();
        Square_metre.add("per m²");
        Square_metre.add("per ft²");
        Square_metre.add("per yrd²");
        ArrayAdapter<String> dataAdapterSquare_metre = new ArrayAdapter<String>(this, R.layout.spinner_item, Square_metre);
        dataAdapterSquare_metre.setDropDownViewResource(R.layout.spinner_dropdown_item);

        areaUnitSpinner.setAdapter(dataAdapterSquare_metre);
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Chooses how cementBagWeight is read when bags are counted: kg uses it as typed, lb
        // divides it by 2.204.
        priceUnitSpinner = findViewById(R.id.spinner_5);
        List<String> Second = new ArrayList<String>();
        Second.add("kg");
        Second.add("lb");
        ArrayAdapter<String> dataAdapter_Second = new ArrayAdapter<String>(this, R.layout.spinner_item, Second);
        dataAdapter_Second.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(dataAdapter_Second);
        // Saved in spinner5 under last_val5, restored with default 0, which is kg.
        final SharedPreferences[] shareSpinner5 = {getSharedPreferences("spinner5", 0)};
        int spinnerPosition5 = shareSpinner5[0].getInt("last_val5", 0);
        priceUnitSpinner.setSelection(spinnerPosition5);
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int spinner5_position, long id) {
                shareSpinner5[0] = getSharedPreferences("spinner5", 0);
                SharedPreferences.Editor SpinnerEdit5 = shareSpinner5[0].edit();
                SpinnerEdit5.putInt("last_val5", spinner5_position);
                SpinnerEdit5.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The currency symbol from default preferences is read once here and shown in green beside
        // both cost results; with nothing saved the captions stay empty.
        SharedPreferences Currency = PreferenceManager.getDefaultSharedPreferences(this);
        String currency = (Currency.getString("Currency", ""));
        cementBagCostUnit.setText(currency);
        cementBagCostUnit.setTextColor(getResources().getColor(R.color.green));
        concreteCostUnit.setText(currency);
        concreteCostUnit.setTextColor(getResources().getColor(R.color.green));

        // Central calculation that every spinner and unit button triggers. The outer try swallows
        // any exception, for example a NumberFormatException from a field that isn't a number,
        // leaving earlier results on screen unchanged.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Only the first empty required field in this order gets an error mark, so the
                    // user clears them one at a time; nothing is computed while any of the eight
                    // is empty.
                    if (enterValue1.getText().toString().equals("") || enterValue2.getText().toString().equals("")
                            || enterValue3.getText().toString().equals("") ||
                            cement.getText().toString().equals("") || sand.getText().toString().equals("") ||
                            cementBagWeight.getText().toString().equals("") || dryVolume.getText().toString().equals("") ||
                            waterCementRatio.getText().toString().equals("")) {

                        if (TextUtils.isEmpty(enterValue1.getText().toString())) {
                            enterValue1.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enterValue2.getText().toString())) {
                            enterValue2.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enterValue3.getText().toString())) {
                            enterValue3.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cement.getText().toString())) {
                            cement.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(sand.getText().toString())) {
                            sand.setError(res.getString(R.string.value_));
                        }  else if (TextUtils.isEmpty(cementBagWeight.getText().toString())) {
                            cementBagWeight.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(dryVolume.getText().toString())) {
                            dryVolume.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(waterCementRatio.getText().toString())) {
                            waterCementRatio.setError(res.getString(R.string.value_));
                        }

                    } else {
                        // getCurrentFocus can return null, which throws here; the inner try keeps
                        // that from skipping the calculation.
                        try {
                            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (manager != null) manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        String value1 = enterValue1.getText().toString();
                        String value2 = enterValue2.getText().toString();
                        String value3 = enterValue3.getText().toString();
                        String concrete_price = concretePrice.getText().toString();
                        String Cement = cement.getText().toString();
                        String sand_get = sand.getText().toString();
                        String cement_bag_weight = cementBagWeight.getText().toString();
                        String quantity_get = quantity.getText().toString();
                        String cement_bag_price = cementBagPrice.getText().toString();
                        String water_cement_ratio = waterCementRatio.getText().toString();
                        String dry_volume = dryVolume.getText().toString();

                        // Positions are read when the click runs, so a spinner change is already
                        // visible to the performClick it triggers.
                        final int spinnerUnit1 = lengthUnitSpinner.getSelectedItemPosition();
                        final int spinnerUnit2 = widthUnitSpinner.getSelectedItemPosition();
                        final int spinnerUnit3 = thicknessUnitSpinner.getSelectedItemPosition();
                        final int areaSpinner4 = areaUnitSpinner.getSelectedItemPosition();
                        final int spinnerUnit5 = priceUnitSpinner.getSelectedItemPosition();

                        // Required fields are parsed as typed; emptiness was ruled out above, but
                        // text such as "1,5" throws and the outer catch ends the run silently.
                        double get_length = Double.parseDouble(value1);
                        double get_width= Double.parseDouble(value2);
                        double get_thickness = Double.parseDouble(value3);
                        double cement_get = Double.parseDouble(Cement);
                        double get_sand = Double.parseDouble(sand_get);
                        double get_cement_bag_weight = Double.parseDouble(cement_bag_weight);
                        double get_dry_volume = Double.parseDouble(dry_volume);

                        // Prefixing "0" lets these optional fields be empty: "" becomes "0", "5"
                        // becomes "05" = 5 and ".5" becomes "0.5". A leading minus gives "0-3",
                        // which throws and ends the calculation.
                        double get_quantity = Double.parseDouble("0" + quantity_get);
                        double get_cement_bag_price = Double.parseDouble("0" + cement_bag_price);
                        double get_water_cement_ratio = Double.parseDouble(water_cement_ratio);
                        double concrete_price_g = Double.parseDouble("0" + concrete_price);
                        // Get digits from Local
                        double localDigitsToEn1 = NumberInputWatcher.parseLocalizedDouble(conversionFactor1.getText().toString());
                        double localDigitsToEn2 = NumberInputWatcher.parseLocalizedDouble(conversionFactor2.getText().toString());
                        double localDigitsToEn3 = NumberInputWatcher.parseLocalizedDouble(conversionFactor3.getText().toString());

                        // Index order matches the length spinner and each entry yields metres: 10
                        // ft at index 1 gives 10 / 3.28084 ≈ 3.048 m.
                        double[] length = new double[]{
                                get_length,
                                get_length/3.28084,
                                get_length/1.09361,
                                get_length/39.3701,
                                get_length/100.0,
                                get_length/1000.0
                        };
                        double[] width = new double[]{
                                get_width,
                                get_width/3.28084,
                                get_width/1.09361,
                                get_width/39.3701,
                                get_width/100.0,
                                get_width/1000.0
                        };
                        // Also ends in metres but follows the thickness spinner's order: the
                        // default 15 mm at index 0 gives 15 / 1000 = 0.015 m.
                        double[] thickness = new double[]{
                                get_thickness/1000,
                                get_thickness/100,
                                get_thickness/39.3701,
                                get_thickness/3.28084,
                                get_thickness/1.09361,
                                get_thickness
                        };

                        // Multiplies an m² area so a price quoted per ft² or per yd² applies, as 1
                        // m² is 10.7639 ft² or 1.19599 yd².
                        double[] areaFactor = new double[]{
                                1,
                                10.7639,
                                1.19599
                        };
                        //unit
                        double[] cementUnit = new double[]{
                                get_cement_bag_weight,
                                get_cement_bag_weight/2.204
                        };
                        // Metric length × width × thickness, scaled by quantity as a percentage:
                        // 10 m × 3 m × 0.015 m × 100 / 100 = 0.45. An empty quantity parses as 0
                        // and zeroes every volume, weight and bag result.
                        double total_quantity = length[spinnerUnit1] * width[spinnerUnit2] * thickness[spinnerUnit3] * get_quantity / 100;
                        // Adds 100 to the water cement ratio field and applies the volume factor:
                        // with ratio 0.5 and factor 1, 100.5 × 0.45 = 45.225.
                        double total_volume = (get_water_cement_ratio + 100) * total_quantity * localDigitsToEn1;

                        // Rounds to at most two decimals without trailing zeros; each formatted
                        // string passes through TextFormatter.format and is rendered with
                        // Html.fromHtml.
                        DecimalFormat decimalFormat = new DecimalFormat("####.##");
                        concreteVolumeResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(total_volume))));
                        // dryVolume multiplies the figure above: 45.225 × 1.27 ≈ 57.44.
                        double concrete_dry_volume = total_volume * get_dry_volume;
                        concreteDryVolumeResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(concrete_dry_volume))));
                        // With a 1 : 4 mix the total is 5 parts, so cement takes 1/5 and sand 4/5
                        // of the dry volume; if both fields are 0 the shares become NaN.
                        double total_concrete_ratio = cement_get + get_sand;
                        double cementVolume = cement_get / total_concrete_ratio * concrete_dry_volume;
                        cementVolumeResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(cementVolume))));
                        // Dividing by localDigitsToEn1 removes the volume factor applied in
                        // total_volume, so 1440 multiplies the metric volume; only the displayed
                        // weight applies localDigitsToEn3 for lb or tonnes.
                        double cement_weight = cementVolume / localDigitsToEn1 * 1440;
                        cementWeightResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(cement_weight * localDigitsToEn3))));
                        double sandVolume = concrete_dry_volume * (get_sand / total_concrete_ratio);
                        sandVolumeResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(sandVolume))));
                        // Divides the unscaled weight by the bag weight: 288 / 50 = 5.76 bags with
                        // kg selected, while a 50 lb bag counts as 50 / 2.204 ≈ 22.69.
                        double cement_bag = cement_weight / cementUnit[spinnerUnit5];
                        cementBagResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(cement_bag))));
                        cementBagUnit.setText(res.getString(R.string.bags));
                        // Cost multiplies the unrounded bag count, so it can differ slightly from
                        // the shown count times the price.
                        cementBagCostResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(cement_bag * get_cement_bag_price))));
                        // waterVolumeResult1 shows length × width in m² times the area factor: 30
                        // m² appears as 322.8 in foot mode.
                        double area = length[spinnerUnit1] * width[spinnerUnit2] * localDigitsToEn2;
                        waterVolumeResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(area))));
                        // Dividing by localDigitsToEn2 gets back to m² before areaFactor and the
                        // price apply: 30 m² at 2 per ft² gives 30 × 10.7639 × 2 ≈ 645.83.
                        double areaInM2 = area/localDigitsToEn2;
                        double get_concrete_cost = areaInM2 * areaFactor[areaSpinner4] * concrete_price_g;
                        concreteCostResult1.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(get_concrete_cost))));
                    }
                } catch (Exception e) {
                }
            }
        });

        // M
        meterButton = (TextView) findViewById(R.id.m);
        // Metre mode starts highlighted; its handler writes factors of 1 so every result stays
        // metric.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, dims the other three, writes the three factors and
        // the unit captions, then recalculates; the factor texts are the only way the chosen mode
        // reaches calculate.
        meterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor1.setText("1d");
                    conversionFactor2.setText("1d");
                    conversionFactor3.setText("1d");
                   concreteVolumeUnit.setText("m³");
                    concreteDryVolumeUnit.setText("m³");
                    cementVolumeUnit.setText("m³");
                   sandVolumeUnit.setText("m³");
                    waterVolumeUnit.setText("m²");
                    cementWeightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // ft
        footButton.setOnClickListener(new View.OnClickListener() {
            // Foot mode: 35.315 ft³ per m³, 10.76 ft² per m² and 2.20462 lb per kg.
            public void onClick(View v) {
                try {
                    footButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor1.setText("35.315d");
                    conversionFactor2.setText("10.76d");
                    conversionFactor3.setText("2.20462d");
                    concreteVolumeUnit.setText("ft³");
                    concreteDryVolumeUnit.setText("ft³");
                    cementVolumeUnit.setText("ft³");
                    sandVolumeUnit.setText("ft³");
                    waterVolumeUnit.setText("ft²");
                    cementWeightUnit.setText("lb");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // yrd
        yardButton.setOnClickListener(new View.OnClickListener() {
            // Yard mode turns volumes into yd³ and area into yd² but leaves weight in kg with a
            // factor of 1.
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor1.setText("1.3075d");
                    conversionFactor2.setText("1.1964d");
                    conversionFactor3.setText("1d");
                    concreteVolumeUnit.setText("yrd³");
                    concreteDryVolumeUnit.setText("yrd³");
                    cementVolumeUnit.setText("yrd³");
                    sandVolumeUnit.setText("yrd³");
                    waterVolumeUnit.setText("yrd²");
                    cementWeightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // brass
        brassButton.setOnClickListener(new View.OnClickListener() {
            // Brass mode uses 0.353, the foot factor divided by 100 and rounded, for volumes,
            // keeps area in m² with factor 1, and shows weight in tonnes through 0.001.
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor1.setText("0.353d");
                    conversionFactor2.setText("1d");
                    conversionFactor3.setText("0.001d");
                    concreteVolumeUnit.setText("brass");
                    concreteDryVolumeUnit.setText("brass");
                    cementVolumeUnit.setText("brass");
                    sandVolumeUnit.setText("brass");
                    waterVolumeUnit.setText("m²");
                    cementWeightUnit.setText("ton");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // Share button
        shareButton.setOnClickListener(new View.OnClickListener() {
            // Uses the same required-field check as calculate, but shows a toast instead of field
            // errors. Values are copied from the result views as displayed, so the message carries
            // the last successful calculation rather than recomputing.
            public void onClick(View v) {
                try {
                    if (enterValue1.getText().toString().equals("") || enterValue2.getText().toString().equals("")
                            || enterValue3.getText().toString().equals("") || cement.getText().toString().equals("")
                            || sand.getText().toString().equals("") || cementBagWeight.getText().toString().equals("")
                            || dryVolume.getText().toString().equals("") || waterCementRatio.getText().toString().equals("")) {
                        Toast toast = Toast.makeText(Quantity_of_Plaster.this, R.string.Attention_text,
                                Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        String shareBodyText = nameText.getText().toString() + "\n"
                                + valueLabel1.getText().toString() + " " + enterValue1.getText().toString() + "\n - " + lengthUnitSpinner.getSelectedItem().toString()
                                + "\n" + valueLabel2.getText().toString() + " " + enterValue2.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString()
                                + "\n" + valueLabel3.getText().toString() + " " + enterValue3.getText().toString() + " - " + thicknessUnitSpinner.getSelectedItem().toString()
                                + "\n" + "Concrete price : " + concretePrice.getText().toString()+ " - "  + priceUnitSpinner.getSelectedItem().toString()
                                + "\n"  + "Concrete ratio : " + cement.getText().toString() + " : " + sand.getText().toString()
                                + "\n" +  "Quantity : " + quantity.getText().toString() + ", " + "cement bag price : " + cementBagPrice.getText().toString()+ ", " + "water cement ratio " + waterCementRatio.getText().toString()
                                + "\n\t\t\t\t" + "Results" + "\t\t"
                                +"\n"+ concreteVolumeLabel1.getText().toString() + " : "+ concreteVolumeResult1.getText().toString()+ " - "+ concreteVolumeUnit.getText().toString() + ". "
                                + "\n"+ cementVolumeLabel1.getText().toString() + " : "+ cementVolumeResult1.getText().toString() + " - "+ cementVolumeUnit.getText().toString() + ". "
                                + "\n"+ sandVolumeLabel1.getText().toString() + " : "+ sandVolumeResult1.getText().toString()+ " - "  + sandVolumeUnit.getText().toString() + ". "
                                + "\n"+ waterVolumeLabel1.getText().toString() +  " : "+ waterVolumeResult1.getText().toString()+ " - " + waterVolumeUnit.getText().toString() + ". "
                                + "\n"+ cementBagLabel1.getText().toString() + " : "+cementBagResult1.getText().toString() + " - " + cementBagUnit.getText().toString() + ". "
                                + "\n"+ cementBagCostLabel1.getText().toString() + " : "+ cementBagCostResult1.getText().toString() + " - "  + cementBagCostUnit.getText().toString() + ". "
                                + "\n"+ concreteCostLabel1.getText().toString() + " : "+ concreteCostResult1.getText().toString()+ " - " + concreteCostUnit.getText().toString() +  ". "
                                + "\n"+ concreteDryVolumeLabel1.getText().toString() + " : "+ concreteDryVolumeResult1.getText().toString()+ " - " + concreteDryVolumeUnit.getText().toString() + ". "
                                + "\n"+ cementWeightLabel1.getText().toString()+" : "+ cementWeightResult1.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". "
                                + "\n\t\t\t\t " + "\t\t"
                                + "\n" + res.getString(R.string.app_share_text) + " "
                                + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // ACTION_SEND with text/plain goes to any app that accepts shared text; if
                        // none can handle it, startActivity throws and the outer catch absorbs it.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    }

                } catch (Exception e) {
                }
            }
        });
        // Print button
        printButton.setOnClickListener(new View.OnClickListener() {
            // Renders print_layout into an ARGB_8888 bitmap of its current on-screen size and
            // hands it to PrintHelper, scaled to fit the page.
            public void onClick(View v) {
                try {
                    if (enterValue1.getText().toString().equals("") || enterValue2.getText().toString().equals("")
                            || enterValue3.getText().toString().equals("") || cement.getText().toString().equals("")
                            || sand.getText().toString().equals("") || cementBagWeight.getText().toString().equals("")
                            || dryVolume.getText().toString().equals("") || waterCementRatio.getText().toString().equals("")) {
                        Toast toast = Toast.makeText(Quantity_of_Plaster.this, R.string.Attention_text,
                                Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        // Any failure while hiding the keyboard, such as having no focused view,
                        // is swallowed so printing still goes ahead.
                        try {
                            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        View Print = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // A view that has not been laid out has width or height 0, which makes
                        // createBitmap throw; the outer catch then drops the print request.
                        Bitmap b = Bitmap.createBitmap(Print.getWidth(), Print.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        Print.draw(c);
                        PrintHelper printPhoto;
                        printPhoto = new PrintHelper(Quantity_of_Plaster.this);
                        printPhoto.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                        printPhoto.printBitmap("Rectangle Concrete", b);

                    }
                } catch (Exception e) {
                }
            }

        });
    }
    /**
     * Builds the dialogs that dontAllow requests through showDialog: id 1 offers a retry, any
     * other id offers restore access. setCancelable(false) leaves the two buttons as the only way
     * to close it.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(res.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry reruns the check on this screen. The other choice calls
                                // checker.restoreAccess, then ends the app by moving the task
                                // back, killing its own process and calling System.exit.
                                if (bRetry) {
                                    startLicenseCheck();
                                } else {
                                    checker.restoreAccess(Quantity_of_Plaster.this);
                                    moveTaskToBack(true);
                                    Process.killProcess(Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(res.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    // Quit ends the process the same way but never calls the checker.
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        Process.killProcess(Process.myPid());
                        System.exit(1);
                    }
                }).create();
    }

    /**
     * Runs the activity's own teardown first, then lets the checker finish its work tied to this
     * activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        checker.onDestroy();
    }

    /**
     * Disables the button, shows progress and sets the checking text until a LicenseCallback
     * result reaches setText, which reverses the first two. It is called from onCreate, from the
     * check button and from the retry dialog.
     */
    public final void startLicenseCheck() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(res.getString(R.string.checking_license));
        checker.checkAccess(licenseCheckerCallback);
    }

    /**
     * Each result returns early while the activity is finishing, so no text or dialog is pushed to
     * a closing screen; otherwise it reports through setText.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public final void applicationError(int reason) {
            if (Quantity_of_Plaster.this.isFinishing()) {
                return;
            }
            // The integer reason is inserted into the localized application_error pattern with
            // String.format.
            String result = String.format(res.getString(R.string.application_error), reason);
            setText(Quantity_of_Plaster.this, result);
        }

        @Override
        public final void dontAllow(final int policyReason) {
            if (Quantity_of_Plaster.this.isFinishing()) {
                return;
            }
            // The status update is posted first and the dialog in a second post, so the handler
            // runs them in that order.
            setText(Quantity_of_Plaster.this, res.getString(R.string.dont_allow));
            // Reason 291 shows the retry dialog, any other reason the restore access dialog
            handler.post(new Runnable() {
                public void run() {
                    Quantity_of_Plaster.this.showDialog(policyReason == 291 ? 1 : 0);
                }
            });
        }
        @Override
        public final void allow() {
            if (Quantity_of_Plaster.this.isFinishing()) {
                return;
            }
            // A granted result only updates the status and re-enables the check button; no part of
            // the calculator is enabled or disabled here.
            setText(Quantity_of_Plaster.this, res.getString(R.string.allow));
        }
    }
}
