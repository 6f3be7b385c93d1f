/*
 * Computes volumes, weights, bag counts and costs for rectangular concrete blocks, and runs a
 * licence check when the screen opens. onCreate wires every view. Five unit spinners save their
 * positions in their own preference files. Four display-unit toggles write conversion factors into
 * TextViews that the calculate handler reads back, so those TextViews are the state shared between
 * toggles and calculation. Spinner changes and toggle taps re-run the calculation through
 * calculateButton.performClick(), while share and print reuse the results already on screen. The
 * licence check reports through LicenseCallback on the handler, and onCreateDialog builds the
 * failure dialog.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;


import format.TextFormatter;


import androidx.activity.ViewTextHelper;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

public class Plumb_Concrete extends BaseActivity {

    /**
     * Each result row has three views with a shared stem: the ...Label text, the ...Result number
     * written by the calculate handler, and the ...Unit text swapped by the unit toggles. Share
     * joins all three for every row. calculateButton, shareButton and printButton are TextViews
     * used as buttons.
     */
    public TextView textName, concreteVolumeLabel, cementVolumeLabel, sandVolumeLabel, aggregateVolumeLabel,
            waterVolumeLabel, cementBagLabel, cementBagCostLabel, concreteCostLabel, concreteWeightLabel,
            cementWeightLabel, concreteDryVolumeLabel,
            concreteVolumeResult, cementVolumeResult, sandVolumeResult, aggregateVolumeResult, waterVolumeResult,
            cementBagResult, cementBagCostResult,
            concreteCostResult, concreteWeightResult, cementWeightResult, concreteDryVolumeResult,
            concreteVolumeUnit, cementVolumeUnit, sandVolumeUnit, aggregateVolumeUnit, waterVolumeUnit,
            cementBagUnit, cementBagCostUnit, concreteCostUnit, concreteWeightUnit, cementWeightUnit,
            concreteDryVolumeUnit, calculateButton, shareButton, printButton;
    /**
     * Inputs are read as strings on every calculation. enterValue, enterValue2 and enterValue3 are
     * length, width and height. cement, sand and aggregate are the mix parts. dryVolume multiplies
     * wet volume into dry volume, waterCementRatio is a percentage taken off the volume, and
     * quantity counts identical blocks.
     */
    public EditText enterValue, enterValue2, enterValue3, concretePrice, cement, sand, aggregate, cementBagWeight, quantity, cementBagPrice, waterCementRatio, dryVolume;
    /**
     * Selected positions index the conversion arrays in the calculate handler, so each adapter's
     * item order must match its array. Length and width run m, ft, yrd, inch, cm, mm. Height runs
     * in the reverse order. Price is per m³, ft³, yrd³ and brass, and mass is kg then lb.
     */
    public Spinner lengthUnitSpinner, widthUnitSpinner, heightUnitSpinner, priceUnitSpinner, massUnitSpinner;

    // Placeholder salt; replace with random bytes of your own
    public static final byte[] licenseSalt = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Queues a MessageRunnable on the activity's handler. Status updates from the licence
     * callbacks therefore run on the thread that created the handler, which is the main thread
     * because onCreate creates it, not on the caller's thread.
     */
    public static void postMessage(Plumb_Concrete context, String message) {
        context.handler.post(new MessageRunnable(context, message));
    }

    /**
     * Resources for the saved language. Every screen string is looked up here instead of through
     * getResources(); only the two colour lookups use getResources().
     */
    public android.content.res.Resources resources;
    public Button checkLicenseButton;
    public TextView statusText;
    /**
     * Must exist before the first licence check in onCreate, because postMessage and the
     * LicenseCallback methods post onto it.
     */
    public Handler handler;

    /**
     * Handed to checkAccess on every startLicenseCheck call, so it has to be created before the
     * first check.
     */
    public LicenseCallback licenseCallback;
    public LicenseChecker licenseChecker;
    /**
     * The four toggles choose the display unit. volumeFactor, lengthFactor and massFactor hold the
     * factor text those toggles write, and the calculate handler parses that text back into
     * numbers.
     */
    public TextView meterButton,feetButton,yardButton,brassButton, labelLength, labelWidth,labelHeight, volumeFactor, lengthFactor, massFactor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle_concrete);


        // The saved language code, or an empty string when none was saved, selects the locale. The
        // same value later decides whether the about icon keeps its size.
        SharedPreferences shrd = PreferenceManager.getDefaultSharedPreferences(this);
        String longitudu = "";
        String language = shrd.getString("Language_save", longitudu);
        resources = LocaleHelper.setLocale(this, language).getResources();

        statusText = (TextView) findViewById(R.id.status_text);
        // startLicenseCheck disables this button while a check is running; tapping it starts a
        // fresh check.
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLicenseCheck();
            }
        });

        handler = new Handler();

        // The device's ANDROID_ID goes into the licence config together with the salt and the
        // package name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Library calls this when it's done.
        licenseCallback = new LicenseCallback();

        // The checker receives a LicenseCallbackWrapper built from this activity and the config.
        // The result listener is supplied separately on each checkAccess call.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(licenseSalt, getPackageName(), deviceId)));

        // This call relies on checkLicenseButton, statusText, resources, licenseCallback and
        // licenseChecker, all assigned above. Moving it earlier would reach fields that are still
        // null.
        startLicenseCheck();

        //  hide softKeyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) ;

        // The three dimension labels are kept as fields because share puts each one in front of
        // its input value.
        labelLength = (TextView) findViewById(R.id.a);
        labelLength.setText(resources.getString(R.string.lngth_L));

        labelWidth = (TextView) findViewById(R.id.b);
        labelWidth.setText(resources.getString(R.string.wid2th_w));

        labelHeight = (TextView) findViewById(R.id.c);
        labelHeight.setText(resources.getString(R.string.Height_h));






        ImageView imageView = (ImageView) findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.plumb33);

        // textName also becomes the first line of the shared text.
        textName = (TextView) findViewById(R.id.text_name);
        textName.setText(resources.getString(R.string.plumb_concrete));

        TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString(R.string.Plumb_Concrete_Calculation));

        ImageView btn_down = (ImageView) findViewById(R.id.about);
        // The about icon gets a listener that does nothing. Near the end of onCreate the icon is
        // shrunk to zero size for every language except English.
        btn_down.setOnClickListener(new Plumb_Concrete$AboutClickListener());


        ImageView back_btn = (ImageView) findViewById(R.id.back_btn);
        // Back only finishes the activity. Nothing needs saving here, because spinner positions
        // are stored as soon as they change.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These three TextViews carry the unit factors as text from the toggle handlers to the
        // calculate handler, which parses them with NumberInputWatcher.parseLocalizedDouble.
        volumeFactor = (TextView) findViewById(R.id.c21);
        lengthFactor = (TextView) findViewById(R.id.c22);
        massFactor = (TextView) findViewById(R.id.c23);
        TextView c24 = (TextView) findViewById(R.id.c24);
        TextView c25 = (TextView) findViewById(R.id.c25);
        TextView c26 = (TextView) findViewById(R.id.c26);
        TextView c27 = (TextView) findViewById(R.id.c27);

        meterButton = (TextView) findViewById(R.id.m);
        feetButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);


        enterValue = (EditText) findViewById(R.id.enter_value);
        enterValue2 = (EditText) findViewById(R.id.enter_value2);
        enterValue3 = (EditText) findViewById(R.id.enter_value3);
        concretePrice = (EditText) findViewById(R.id.concrete_price);
        cement = (EditText) findViewById(R.id.cement);
        sand = (EditText) findViewById(R.id.sand);
        aggregate = (EditText) findViewById(R.id.aggregate);
        cementBagWeight = (EditText) findViewById(R.id.cement_bag_weight);
        dryVolume = (EditText) findViewById(R.id.dry_volume);
        quantity = (EditText) findViewById(R.id.quantity);
        cementBagPrice = (EditText) findViewById(R.id.cement_bag_price);
        waterCementRatio = (EditText) findViewById(R.id.water_cement_ratio);



        enterValue.setHint(resources.getString(R.string.value_));
        enterValue2.setHint(resources.getString(R.string.value_));
        enterValue3.setHint(resources.getString(R.string.value_));
        // Starts the percentage at 40. The calculation treats it as 40 % of the concrete volume,
        // subtracted before the dry multiplier is applied and used as the water volume.
        waterCementRatio.setText("40");
        ViewTextHelper.setLabelHint(resources, R.string.Bolder1, new StringBuilder(), " %", waterCementRatio);

        TextView bolder = (TextView) findViewById(R.id.t_bolder);
        ViewTextHelper.setLabelText(resources, R.string.Bolder1, new StringBuilder(), " %", bolder);

        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        concreteVolumeLabel = (TextView)  findViewById(R.id.concrete_volume1);
        cementVolumeLabel = (TextView)  findViewById(R.id.cement_volume1);
        sandVolumeLabel = (TextView)  findViewById(R.id.sand_volume1);
        aggregateVolumeLabel = (TextView)  findViewById(R.id.aggregate_volume1);
        waterVolumeLabel = (TextView)  findViewById(R.id.water_volume1);
        cementBagLabel = (TextView)  findViewById(R.id.cement_bag1);
        cementBagCostLabel = (TextView)  findViewById(R.id.cement_bag_cost1);
        concreteCostLabel = (TextView)  findViewById(R.id.concrete_cost1);
        concreteWeightLabel = (TextView)  findViewById(R.id.concrete_weight1);
        concreteDryVolumeLabel = (TextView)  findViewById(R.id.concrete_dry_volume1);
        cementWeightLabel = (TextView)  findViewById(R.id.cement_weight1);

        concreteVolumeResult = (TextView)  findViewById(R.id.concrete_volume2);
        cementVolumeResult = (TextView)  findViewById(R.id.cement_volume2);
        sandVolumeResult = (TextView)  findViewById(R.id.sand_volume2);
        aggregateVolumeResult = (TextView)  findViewById(R.id.aggregate_volume2);
        waterVolumeResult = (TextView)  findViewById(R.id.water_volume2);
        cementBagResult = (TextView)  findViewById(R.id.cement_bag2);
        cementBagCostResult = (TextView)  findViewById(R.id.cement_bag_cost2);
        concreteCostResult = (TextView)  findViewById(R.id.concrete_cost2);
        concreteWeightResult = (TextView)  findViewById(R.id.concrete_weight2);
        concreteDryVolumeResult = (TextView)  findViewById(R.id.concrete_dry_volume2);
        cementWeightResult = (TextView)  findViewById(R.id.cement_weight2);

        concreteVolumeUnit = (TextView)  findViewById(R.id.concrete_volume3);
        cementVolumeUnit = (TextView)  findViewById(R.id.cement_volume3);
        sandVolumeUnit = (TextView)  findViewById(R.id.sand_volume3);
        aggregateVolumeUnit = (TextView)  findViewById(R.id.aggregate_volume3);
        waterVolumeUnit = (TextView)  findViewById(R.id.water_volume3);
        cementBagUnit = (TextView)  findViewById(R.id.cement_bag3);
        cementBagCostUnit = (TextView)  findViewById(R.id.cement_bag_cost3);
        concreteCostUnit = (TextView)  findViewById(R.id.concrete_cost3);
        concreteWeightUnit = (TextView)  findViewById(R.id.concrete_weight3);
        concreteDryVolumeUnit = (TextView)  findViewById(R.id.concrete_dry_volume3);
        cementWeightUnit = (TextView)  findViewById(R.id.cement_weight3);

        // The water row's label uses the same Bolder1 string as the percentage field. Its unit
        // reads m³ until a toggle changes it.
        waterVolumeLabel.setText(resources.getString(R.string.Bolder1));
        waterVolumeUnit.setText("m"+ "\u00B3");

        lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // mm is appended after listOf, giving six items whose positions 0 to 5 line up with
        // lengthUnit in the calculate handler.
        ArrayList<String> list = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        list.add("mm");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, list);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(spinnerAdapter);

        // A one-element array lets the anonymous listener replace the reference, because Java only
        // captures effectively final locals. Each spinner has its own preference file and key, so
        // the five saved positions never overwrite one another.
        final SharedPreferences[] spinpref = {getSharedPreferences("spinner_ONE", 0)};
        int hash1 = spinpref[0].getInt("last_val_ONE", 0);
        // Restores the last saved position. With nothing saved it falls back to 0, which is m.
        lengthUnitSpinner.setSelection(hash1);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the new position, then reruns the calculation with a programmatic click.
                // If a required input is still empty, that click flags the first empty field with
                // an error instead of showing results. The other four spinners follow the same
                // pattern with their own files and keys.
                spinpref[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinpref[0], "last_val_ONE", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        widthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> list2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        list2.add("mm");
        ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        spinnerAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(spinnerAdapter2);

        final SharedPreferences[] spinpref2 = {getSharedPreferences("spinner2", 0)};
        int hash2 = spinpref2[0].getInt("last_val2", 0);
        widthUnitSpinner.setSelection(hash2);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinpref2[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(spinpref2[0], "last_val2", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        heightUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        // Height lists units in the opposite order, mm first. A fresh install therefore defaults
        // height to mm while length and width default to m, and height2Unit follows this order.
        ArrayList<String> list3 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        list3.add("m");
        ArrayAdapter<String> spinnerAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, list3);
        spinnerAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(spinnerAdapter3);

        final SharedPreferences[] spinpref3 = {getSharedPreferences("spinner3", 0)};
        int hash3 = spinpref3[0].getInt("last_val3", 0);
        heightUnitSpinner.setSelection(hash3);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinpref3[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(spinpref3[0], "last_val3", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        // Four price bases with nothing appended, so positions 0 to 3 index priceOfUnit directly.
        ArrayList<String> list4 = ViewTextHelper.listOf("per m" + "\u00B3", "per ft" + "\u00B3", "per yrd" + "\u00B3", "per brass");
        ArrayAdapter<String> spinnerAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, list4);
        spinnerAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(spinnerAdapter4);

        final SharedPreferences[] spinpref4 = {getSharedPreferences("spinner4", 0)};
        int hash4 = spinpref4[0].getInt("last_val4", 0);
        priceUnitSpinner.setSelection(hash4);
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinpref4[0] = getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(spinpref4[0], "last_val4", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        massUnitSpinner = (Spinner) findViewById(R.id.spinner_5);
        // kg at position 0 and lb at 1 index masss, which holds the bag weight either as entered
        // or converted from lb to kg.
        ArrayList<String> list5 = ViewTextHelper.listOf("kg", "lb");
        ArrayAdapter<String> spinnerAdapter5 = new ArrayAdapter<>(this, R.layout.spinner_item, list5);
        spinnerAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        massUnitSpinner.setAdapter(spinnerAdapter5);

        final SharedPreferences[] spinpref5 = {getSharedPreferences("spinner5", 0)};
        int hash5 = spinpref5[0].getInt("last_val5", 0);
        massUnitSpinner.setSelection(hash5);
        massUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinpref5[0] = getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(spinpref5[0], "last_val5", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String longitude = "";
        // The saved currency text, empty if none was saved, labels both cost rows. The costs
        // themselves are plain numbers in that currency.
        String longitud = sharedPreferences.getString("Currency", longitude);

        cementBagCostUnit.setText(longitud);
        cementBagCostUnit.setTextColor(getResources().getColor(R.color.green));
        concreteCostUnit.setText(longitud);
        concreteCostUnit.setTextColor(getResources().getColor(R.color.green));

        // Recomputes every result from the current inputs, spinner positions and factor texts. It
        // runs on taps, spinner changes and unit toggles, so it has to cope with partial input. A
        // parse failure or an out-of-range index throws into the outer catch, which leaves the
        // previous results on screen unchanged.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The ten required fields are the three dimensions, three mix parts, bag
                    // weight, dry multiplier, percentage and quantity. Concrete price and bag
                    // price may stay empty.
                    if (!enterValue.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("") && !cementBagWeight.getText().toString().equals("") && !dryVolume.getText().toString().equals("") && !waterCementRatio.getText().toString().equals("") && !quantity.getText().toString().equals("")){
                        try {
                            // getCurrentFocus() can return null, for example after a programmatic
                            // click. The inner catch keeps a keyboard failure from skipping the
                            // calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        String value = enterValue.getText().toString();
                        String value2 = enterValue2.getText().toString();
                        String value3 = enterValue3.getText().toString();

                        String concretePriceString = concretePrice.getText().toString();
                        String cementString = cement.getText().toString();
                        String sandString = sand.getText().toString();
                        String aggregateString = aggregate.getText().toString();
                        String cementBagWeightString = cementBagWeight.getText().toString();
                        String quantityString = quantity.getText().toString();
                        String cementBagPriceString = cementBagPrice.getText().toString();
                        String waterCementRatioString = waterCementRatio.getText().toString();
                        String dryVolumeString = dryVolume.getText().toString();

                        int spinnerPosition = lengthUnitSpinner.getSelectedItemPosition();
                        int spinnerPosition2 = widthUnitSpinner.getSelectedItemPosition();
                        int spinnerPosition3 = heightUnitSpinner.getSelectedItemPosition();
                        int spinnerPositionPrice = priceUnitSpinner.getSelectedItemPosition();
                        int spinnerMassPosition = massUnitSpinner.getSelectedItemPosition();

                        double length = Double.parseDouble(value);
                        double width = Double.parseDouble(value2);
                        double height2 = Double.parseDouble(value3);
                        double concreteCement = Double.parseDouble(cementString);
                        double concreteSand = Double.parseDouble(sandString);
                        double concreteAggregate = Double.parseDouble(aggregateString);
                        double cementBagWeightDouble = Double.parseDouble(cementBagWeightString);
                        double dryVolume = Double.parseDouble(dryVolumeString);
                        // Prefixing "0" leaves digits unchanged, so "5" becomes "05", which parses
                        // as 5. For the two price fields an empty string becomes "0", so a missing
                        // price gives a cost of 0.
                        double quantityDouble = Double.parseDouble("0" + quantityString);
                        double cementBagPriceDouble = Double.parseDouble("0" + cementBagPriceString);
                        double waterCementRatioDouble = Double.parseDouble(waterCementRatioString);
                        double concretePriceDouble = Double.parseDouble("0" + concretePriceString);


                        // These are read from the texts written by the most recently tapped unit
                        // toggle.
                        double volumeFactorDouble = NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString());//Volume unit factor
                        double lengthFactorDouble = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());//Length unit factor
                        double massFactorDouble = NumberInputWatcher.parseLocalizedDouble(massFactor.getText().toString());//Mass unit factor

                        // Each entry converts the typed value to metres for the selected unit. For
                        // example, index 1 (ft) turns 10 into 10 / 3.28084 = 3.048 m, and index 0
                        // is already in metres.
                        double[] lengthUnit = {length, length / 3.28084, length / 1.09361, length / 39.3701, length / 100, length / 1000};
                        double[] width4Unit = {width, width / 3.28084, width / 1.09361, width / 39.3701, width / 100, width / 1000};
                        // The same conversions in the height spinner's reversed order: index 0 is
                        // mm (divided by 1000) and index 5 is m.
                        double[] height2Unit = {height2 / 1000, height2 / 100, height2 / 39.3701, height2 / 3.28084, height2 / 1.09361, height2};
                        // priceOfUnit scales an m³ volume into the price's basis. With 35.315 for
                        // ft³, 2 m³ at 50 per ft³ costs 2 × 35.315 × 50 = 3531.5. masss gives the
                        // bag weight in kg, so a 110 lb bag becomes 110 / 2.204 ≈ 49.9 kg.
                        double[] priceOfUnit = {1, 35.315, 1.30795, 0.354}, masss = {cementBagWeightDouble, cementBagWeightDouble / 2.204};

                        // Shows at most two decimals with no grouping, so 3.8016 displays as 3.8.
                        DecimalFormat df = new DecimalFormat("####.##");

                        // The result is in m³ because every dimension was converted to metres,
                        // then multiplied by the block count. For example, 1 m × 1 m × 1000 mm × 1
                        // = 1 m³; this example is continued below.
                        double concreteVolume = lengthUnit[spinnerPosition] * width4Unit[spinnerPosition2] * height2Unit[spinnerPosition3] * quantityDouble;//Rectangle Volume
                        // Scales the volume into the display unit. After the feet toggle, 1 m³
                        // shows as 35.315.
                        double concreteVolu = concreteVolume * volumeFactorDouble; //Concrete Volume
                        concreteVolumeResult.setText(Html.fromHtml(TextFormatter.format(df.format(concreteVolu))));

                        // Takes the percentage off the displayed volume, then applies the dry
                        // multiplier. With 1 m³, 40 and 1.54, this gives 1 − 0.4 = 0.6, then 0.6 ×
                        // 1.54 = 0.924.
                        double wetConcreteVolume = concreteVolu - concreteVolu * (waterCementRatioDouble / 100);
                        double dryConcreteVolume = wetConcreteVolume * dryVolume;
                        concreteDryVolumeResult.setText(Html.fromHtml(TextFormatter.format(df.format(dryConcreteVolume))));

                        // Each material's share is part / sum, so a 1:2:4 mix gives 1/7, 2/7 and
                        // 4/7. A sum of zero divides by zero in doubles, which produces non-finite
                        // values rather than an exception.
                        double sumOfRatio = concreteCement + concreteSand + concreteAggregate;

                        // Continuing the example, 0.924 × 1/7 = 0.132 of cement in the display
                        // unit.
                        double cementVolume = dryConcreteVolume * (concreteCement / sumOfRatio);
                        cementVolumeResult.setText(Html.fromHtml(TextFormatter.format(df.format(cementVolume))));

                        double cementShare = concreteCement / sumOfRatio;
                        // Recomputed from the unscaled m³ volume, so cement weight stays in kg
                        // whatever display unit is selected.
                        double wetConcrete = concreteVolume - (waterCementRatioDouble / 100) * concreteVolume;

                        // Multiplying the dry cement volume in m³ by 1440 gives kg, as the meter
                        // toggle's kg label shows. The example gives 0.6 × 1.54 × 1/7 × 1440 =
                        // 190.08 kg before the mass factor converts it for display.
                        double cementWeight = wetConcrete * dryVolume * cementShare * 1440;
                        cementWeightResult.setText(Html.fromHtml(TextFormatter.format(df.format(cementWeight * massFactorDouble))));

                        // Continuing the example, sand is 0.924 × 2/7 = 0.264 and aggregate is
                        // 0.924 × 4/7 = 0.528.
                        double sandVolume = dryConcreteVolume * (concreteSand / sumOfRatio);
                        sandVolumeResult.setText(Html.fromHtml(TextFormatter.format(df.format(sandVolume))));

                        double aggregateVolume = dryConcreteVolume * (concreteAggregate / sumOfRatio);
                        aggregateVolumeResult.setText(Html.fromHtml(TextFormatter.format(df.format(aggregateVolume))));

                        // Water is the percentage of the unscaled volume, 0.4 m³ for 1 m³ at 40.
                        // It is scaled to the display unit only when shown.
                        double waterVolume = (waterCementRatioDouble / 100) * concreteVolume;
                        waterVolumeResult.setText(Html.fromHtml(TextFormatter.format(df.format(waterVolume * volumeFactorDouble))));

                        // Uses the kg weight before the mass factor, so bag counts do not change
                        // with the toggle. For example, 190.08 / 50 = 3.8016, which displays as
                        // 3.8.
                        double cementBag = cementWeight / masss[spinnerMassPosition];
                        cementBagResult.setText(Html.fromHtml(TextFormatter.format(df.format(cementBag))));
                        cementBagUnit.setText(resources.getString(R.string.bags));

                        // An empty bag price parsed as 0 makes this cost 0.
                        double cementBagCost = cementBag * cementBagPriceDouble;
                        cementBagCostResult.setText(Html.fromHtml(TextFormatter.format(df.format(cementBagCost))));

                        // Uses the unscaled m³ volume and the price basis from priceOfUnit, so the
                        // display toggle does not change the cost.
                        double concreteCost = concreteVolume * priceOfUnit[spinnerPositionPrice] * concretePriceDouble;
                        concreteCostResult.setText(Html.fromHtml(TextFormatter.format(df.format(concreteCost))));

                        // 2400 per m³ gives kg, which the mass factor then converts. 1 m³ shows
                        // 2400 kg, or 2.4 after the brass toggle's 0.001.
                        double concreteweight = concreteVolume * 2400 * massFactorDouble;
                        concreteWeightResult.setText(Html.fromHtml(TextFormatter.format(df.format(concreteweight))));

                    } else if (TextUtils.isEmpty(quantity.getText().toString())) {
                        // Only the first empty field in this order gets an error, starting with
                        // quantity, so each tap flags a single field.
                        quantity.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(enterValue.getText().toString())) {
                        enterValue.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(enterValue2.getText().toString())) {
                        enterValue2.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(enterValue3.getText().toString())) {
                        enterValue3.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(cement.getText().toString())) {
                        cement.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(sand.getText().toString())) {
                        sand.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(aggregate.getText().toString())) {
                        aggregate.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(cementBagWeight.getText().toString())) {
                        cementBagWeight.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(dryVolume.getText().toString())) {
                        dryVolume.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(waterCementRatio.getText().toString())) {
                        waterCementRatio.setError(resources.getString(R.string.value_));
                    }
                } catch (Exception e) {
                }
            }
        });

        // Metres is highlighted at start-up, but the factor texts keep their layout values until
        // some toggle is tapped.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each toggle highlights itself, dims the other three, writes the factors and unit labels,
        // then recalculates. The factor texts must be set before performClick because the
        // calculation reads them back.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A factor of 1 keeps the computed m³ and kg values.
                    volumeFactor.setText("1d");
                    lengthFactor.setText("1d");
                    massFactor.setText("1d");

                    concreteVolumeUnit.setText("m" + "\u00B3");
                    concreteDryVolumeUnit.setText("m" + "\u00B3");
                    cementVolumeUnit.setText("m" + "\u00B3");
                    sandVolumeUnit.setText("m" + "\u00B3");
                    aggregateVolumeUnit.setText("m" + "\u00B3");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    waterVolumeUnit.setText("m" + "\u00B3");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Sets ft³ per m³, ft per m and lb per kg, and switches the mass rows to lb.
                    volumeFactor.setText("35.315d");
                    lengthFactor.setText("3.281d");
                    massFactor.setText("2.20462d");

                    concreteVolumeUnit.setText("ft" + "\u00B3");
                    concreteDryVolumeUnit.setText("ft" + "\u00B3");
                    cementVolumeUnit.setText("ft" + "\u00B3");
                    sandVolumeUnit.setText("ft" + "\u00B3");
                    aggregateVolumeUnit.setText("ft" + "\u00B3");
                    cementWeightUnit.setText("lb");
                    concreteWeightUnit.setText("lb");
                    waterVolumeUnit.setText("ft" + "\u00B3");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Sets yd³ per m³ for the volumes; a mass factor of 1 keeps the weights in kg.
                    volumeFactor.setText("1.3075d");
                    lengthFactor.setText("1.09361d");
                    massFactor.setText("1d");

                    concreteVolumeUnit.setText("yrd" + "\u00B3");
                    concreteDryVolumeUnit.setText("yrd" + "\u00B3");
                    cementVolumeUnit.setText("yrd" + "\u00B3");
                    sandVolumeUnit.setText("yrd" + "\u00B3");
                    aggregateVolumeUnit.setText("yrd" + "\u00B3");
                    waterVolumeUnit.setText("yrd" + "\u00B3");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));


                    // 0.353 multiplies m³ into the brass unit shown, and 0.001 turns kg into ton.
                    volumeFactor.setText("0.353d");
                    lengthFactor.setText("1d");
                    massFactor.setText("0.001d");

                    concreteVolumeUnit.setText("brass");
                    concreteDryVolumeUnit.setText("brass");
                    cementVolumeUnit.setText("brass");
                    sandVolumeUnit.setText("brass");
                    aggregateVolumeUnit.setText("brass");
                    waterVolumeUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    concreteWeightUnit.setText("ton");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });


        // Builds a plain-text summary from the current inputs and the result texts already on
        // screen, without recalculating. It hands the text to any app that accepts ACTION_SEND
        // with text/plain. Quantity is not among the fields checked here.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!enterValue.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("") && !cementBagWeight.getText().toString().equals("") && !dryVolume.getText().toString().equals("") && !waterCementRatio.getText().toString().equals("") ) {

                        // Each result row is written as label : value - unit. The text ends with
                        // the localized share message and a link built from the package name.
                        String shared1 = textName.getText().toString() + "\n" + labelLength.getText().toString() + " " + enterValue.getText().toString() + "\n - " + lengthUnitSpinner.getSelectedItem().toString() + "\n" + labelWidth.getText().toString() + " " + enterValue2.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString() + "\n" + labelHeight.getText().toString() + " " + enterValue3.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString() + "\nConcrete price : " + concretePrice.getText().toString() + " - " + priceUnitSpinner.getSelectedItem().toString() +"\nConcrete ratio : " + cement.getText().toString() + " : " + sand.getText().toString() + " : " + aggregate.getText().toString()   + "\nQuantity : " + quantity.getText().toString() + ", cement bag price : " + cementBagPrice.getText().toString() + ", water cement ratio " + waterCementRatio.getText().toString()  + "\n\t\t\t\tResults\t\t\n" + concreteVolumeLabel.getText().toString() + " : " + concreteVolumeResult.getText().toString() + " - " + concreteVolumeUnit.getText().toString() + ". \n" + cementVolumeLabel.getText().toString() + " : " + cementVolumeResult.getText().toString() + " - " + cementVolumeUnit.getText().toString() + ". \n" + sandVolumeLabel.getText().toString() + " : "  + sandVolumeResult.getText().toString() + " - " + sandVolumeUnit.getText().toString() + ". \n" + aggregateVolumeLabel.getText().toString() + " : " +  aggregateVolumeResult.getText().toString() + " - " +  aggregateVolumeUnit.getText().toString() + ". \n" + waterVolumeLabel.getText().toString() + " : " +  waterVolumeResult.getText().toString() + " - " +  waterVolumeUnit.getText().toString() + ". \n" + cementBagLabel.getText().toString() + " : " +  cementBagResult.getText().toString() + " - " +  cementBagUnit.getText().toString() + ". \n" + cementBagCostLabel.getText().toString() + " : " +  cementBagCostResult.getText().toString() + " - " +  cementBagCostUnit.getText().toString() + ". \n" + concreteCostLabel.getText().toString() + " : " +  concreteCostResult.getText().toString() + " - " +  concreteCostUnit.getText().toString() + ". \n" + concreteWeightLabel.getText().toString() + " : " +  concreteWeightResult.getText().toString() + " - " +  concreteWeightUnit.getText().toString() + ". \n" + concreteDryVolumeLabel.getText().toString() + " : " +  concreteDryVolumeResult.getText().toString() + " - " +  concreteDryVolumeUnit.getText().toString() + ". \n" + cementWeightLabel.getText().toString() + " : " +  cementWeightResult.getText().toString() + " - " +  cementWeightUnit.getText().toString() + ". \n" + "\t\t\t\t \t\t\n"

                                + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shared1);
                        sendIntent.setType("text/plain");
                        // Without a chooser, startActivity throws when no app handles the intent,
                        // and the outer catch swallows that.
                        startActivity(sendIntent);
                    } else {
                        Toast.makeText(Plumb_Concrete.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        // Renders print_layout as currently drawn into a bitmap and passes it to PrintHelper, so
        // the printout shows the last results displayed.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (!enterValue.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("") && !cementBagWeight.getText().toString().equals("") && !dryVolume.getText().toString().equals("") && !waterCementRatio.getText().toString().equals("") ){
                        try {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // Launch printer dialog right way
                        View v2 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's laid-out size. A zero width or height makes
                        // createBitmap throw, and the outer catch absorbs it.
                        Bitmap bit = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bit);
                        v2.draw(canvas);
                        PrintHelper bP = new PrintHelper(Plumb_Concrete.this);
                        bP.setScaleMode(1);
                        bP.printBitmap("Plumb Concrete", bit);
                } else {
                        Toast.makeText(Plumb_Concrete.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        ImageView imageViewP = (ImageView) findViewById(R.id.about);
        // For English the layout params are read but left unchanged. For any other saved language,
        // including the empty default, the about icon is sized 0 × 0. Changing the params in
        // onCreate, before the first layout pass, lets the size take effect when the view is first
        // measured.
        if (Objects.equals(language, "en")) {
            ViewGroup.LayoutParams params = imageViewP.getLayoutParams();
        } else {
            ViewGroup.LayoutParams params = imageViewP.getLayoutParams();
            params.height = 0;
            params.width = 0;
        }
        imageViewP.setImageResource(R.drawable.btn4);
    }


    /**
     * Builds the licence-failure dialog. Id 1 selects the retry text and a Retry button; any other
     * id selects the restore-access variant. setCancelable(false) leaves the two buttons as the
     * only way to close it.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Keeps the captured flag so the click handler branches the same way the
                    // dialog text did.
                    public boolean mRetry = bRetry;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mRetry) {
                            startLicenseCheck();
                        } else {
                            // After restoreAccess the app moves its task to the back and ends its
                            // own process.
                            licenseChecker.restoreAccess(Plumb_Concrete.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Quit performs the same shutdown without calling restoreAccess.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                })
                .create();
    }

    /**
     * Receives the licence result. Each method returns early once the activity is finishing;
     * otherwise it only posts work to the handler, so the UI changes run on the main thread.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            postMessage(Plumb_Concrete.this, resources.getString(R.string.allow));
        }

        @Override
        public void dontAllow(int PolicyReason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            postMessage(Plumb_Concrete.this, resources.getString(R.string.dont_allow));
            // Both runnables go through the same handler queue, so the message runs before the
            // RetryRunnable. Its flag is true only when the reason code equals 291.
            handler.post(new RetryRunnable(Plumb_Concrete.this, PolicyReason == 291));
        }

        @Override
        public void applicationError(int ErrorCode) {
            if (isFinishing()) {
                return;
            }
            // The localized application_error string is a format pattern that receives the numeric
            // code.
            String errorCodeString = String.format(resources.getString(R.string.application_error), ErrorCode);
            postMessage(Plumb_Concrete.this, errorCodeString);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Tells the checker the activity is going away, after the framework's own teardown.
        licenseChecker.onDestroy();
    }

    /**
     * Shared by onCreate, the check button and the dialog's Retry. It disables the button, shows
     * progress and a checking message, then starts checkAccess, whose outcome arrives through
     * licenseCallback.
     */
    public final void startLicenseCheck() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }
}
