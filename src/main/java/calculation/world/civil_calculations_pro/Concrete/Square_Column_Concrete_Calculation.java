/*
 * Works out concrete, cement, sand, aggregate, water, cement bags, costs and weights for one or
 * more square columns from the typed sides, height and mix ratio. onCreate binds every view, fills
 * five unit spinners that restore their last choice from preferences, and wires buttons whose
 * handlers all lead into the calculate button's click handler. The meter, feet, yard and brass
 * buttons write conversion factors into three text views, and the calculate handler reads those
 * factors back, so those views are state shared between handlers. Share, print and the formula
 * dialog do not recompute anything: they read the result texts the last calculation displayed.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Activity that keeps every view as a field so the anonymous listeners built in onCreate can reach
 * them; all of the screen's work happens inside those listeners.
 */
public class Square_Column_Concrete_Calculation extends BaseActivity {
    /**
     * Each result has three text views: a label, a value and a unit. Only the calculate handler
     * writes the value views, and share and the formula dialog read them back as text.
     * volumeFactorText, lengthFactorText and weightFactorText hold the output conversion factors
     * that the unit buttons set.
     */
    public TextView shareButton, calculateButton, printButton, nameText, concreteVolumeLabel, cementVolumeLabel, sandVolumeLabel, aggregateVolumeLabel, waterVolumeLabel, cementBagsLabel, cementBagCostLabel, concreteCostLabel, concreteWeightLabel, cementWeightLabel, dryConcreteLabel, concreteVolumeValue, cementVolumeValue, sandVolumeValue, aggregateVolumeValue, waterVolumeValue, cementBagsValue, cementBagCostValue, concreteCostValue, concreteWeightValue, cementWeightValue, dryConcreteValue, concreteVolumeUnit, cementVolumeUnit, sandVolumeUnit, aggregateVolumeUnit, waterVolumeUnit, cementBagsUnit, cementBagCostUnit, concreteCostUnit, concreteWeightUnit, cementWeightUnit, dryConcreteUnit, meterButton, feetButton, yardButton, brassButton, sideALabel, sideBLabel, heightLabel, volumeFactorText, lengthFactorText, weightFactorText, c26, c27;
    /**
     * Inputs are the three dimensions, the three mix parts, bag weight, dry volume factor, number
     * of columns, the two prices and the water cement ratio; the two prices may be left empty.
     */
    public EditText sideAInput, sideBInput, heightInput, concretePriceInput, cementInput, sandInput, aggregateInput, bagWeightInput, dryVolumeInput, quantityInput, bagPriceInput, waterCementRatioInput;
    /**
     * Each spinner's selected position indexes a conversion array in the calculate handler, so the
     * order in which items are added to an adapter must match the order of the array that reads
     * it.
     */
    public Spinner sideAUnitSpinner, sideBUnitSpinner, heightUnitSpinner, priceUnitSpinner, bagWeightUnitSpinner;
    public TextView concreteRatioLabel, cementLabel, sandLabel, aggregateLabel, cementBagLabel, dryVolumeLabel, quantityLabel, cementBagPriceLabel, waterCementRatioLabel, priceLabel, concretePriceLabel, materialLabel, quantitySummaryLabel, unitLabel;
    /**
     * Resources for the saved language from LocaleHelper; every translated string on this screen
     * is read from here rather than from the activity's own resources.
     */
    public Resources resources;
    /**
     * Builds the screen in a fixed order: locale resources first because later text setup uses
     * them, then view binding, spinners, click handlers, and finally a pass that replaces the
     * English literals with localized strings.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle_concrete);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SharedPreferences prefsMainF = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved language code decides which resources are used and, near the end of onCreate,
        // whether the formula button keeps its size; an unset preference passes an empty string.
        String languageToLoad = prefsMainF.getString("Language_save", "");
        android.content.Context contextOne = LocaleHelper.setLocale(this, languageToLoad);
        resources = contextOne.getResources();
        concreteRatioLabel = (TextView) findViewById(R.id.con1);
        cementLabel = (TextView) findViewById(R.id.t_c);
        sandLabel = (TextView) findViewById(R.id.t_s);
        aggregateLabel = (TextView) findViewById(R.id.t_agg);
        cementBagLabel = (TextView) findViewById(R.id.t_c_bag);
        dryVolumeLabel = (TextView) findViewById(R.id.t_dry_v);
        quantityLabel = (TextView) findViewById(R.id.t_q);
        cementBagPriceLabel = (TextView) findViewById(R.id.t_c_bag_p);
        waterCementRatioLabel = (TextView) findViewById(R.id.t_bolder);
        priceLabel = (TextView) findViewById(R.id.t_price);
        concretePriceLabel = (TextView) findViewById(R.id.cc);
        materialLabel = (TextView) findViewById(R.id.t_material);
        quantitySummaryLabel = (TextView) findViewById(R.id.t_qs);
        unitLabel = (TextView) findViewById(R.id.t_unit);
        sideALabel = findViewById(R.id.a);
        // The label joins the localized side word with a suffix; the same call is made again in
        // the closing localization pass.
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " a :", sideALabel);
        sideBLabel = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " b  :", sideBLabel);
        heightLabel = findViewById(R.id.c);
        heightLabel.setText(resources.getString(R.string.Height_h));
        ImageView img = findViewById(R.id.image_icon);
        img.setBackgroundResource(R.drawable.c1_squarecolumn);
        nameText = findViewById(R.id.text_name);
        // English literals for the title and toolbar; the localization pass at the end of onCreate
        // overwrites both.
        nameText.setText("Square Column Concrete");
        TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText("Calculation of Square Column Concrete");
        ImageView about = findViewById(R.id.about);
        // Placeholder listener. The formula dialog listener registered later on the same view
        // replaces it, because a view keeps only one click listener.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Back arrow closes this screen and returns to whatever started it.
        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 finish();
             }
        });
        // These three views carry the volume, length and weight factors. The calculate handler
        // parses their text on every run, so whichever unit button was tapped last decides the
        // scale of the displayed results.
        volumeFactorText = (TextView) findViewById(R.id.c21);
        lengthFactorText = (TextView) findViewById(R.id.c22);
        weightFactorText = (TextView) findViewById(R.id.c23);
        final TextView t_c_ = (TextView) findViewById(R.id.c24);
        final TextView t_d_ = (TextView) findViewById(R.id.c25);
        c26 = (TextView) findViewById(R.id.c26);
        c27 = (TextView) findViewById(R.id.c27);
        meterButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);
        sideAInput = findViewById(R.id.enter_value);
        ViewTextHelper.setLabelHint(resources, R.string.side, new StringBuilder(), " a", sideAInput);
        sideBInput = findViewById(R.id.enter_value2);
        ViewTextHelper.setLabelHint(resources, R.string.side, new StringBuilder(), " b", sideBInput);
        heightInput = findViewById(R.id.enter_value3);
        // Literal hint; the localization pass later replaces it with the localized height hint.
        heightInput.setHint("height");
        concretePriceInput = findViewById(R.id.concrete_price);
        cementInput = findViewById(R.id.cement);
        sandInput = findViewById(R.id.sand);
        aggregateInput = findViewById(R.id.aggregate);
        bagWeightInput = findViewById(R.id.cement_bag_weight);
        dryVolumeInput = findViewById(R.id.dry_volume);
        quantityInput = findViewById(R.id.quantity);
        bagPriceInput = findViewById(R.id.cement_bag_price);
        waterCementRatioInput = findViewById(R.id.water_cement_ratio);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        concreteVolumeLabel = findViewById(R.id.concrete_volume1);
        cementVolumeLabel = findViewById(R.id.cement_volume1);
        sandVolumeLabel = findViewById(R.id.sand_volume1);
        aggregateVolumeLabel = findViewById(R.id.aggregate_volume1);
        waterVolumeLabel = findViewById(R.id.water_volume1);
        cementBagsLabel = findViewById(R.id.cement_bag1);
        cementBagCostLabel = findViewById(R.id.cement_bag_cost1);
        concreteCostLabel = findViewById(R.id.concrete_cost1);
        concreteWeightLabel = findViewById(R.id.concrete_weight1);
        dryConcreteLabel = findViewById(R.id.concrete_dry_volume1);
        cementWeightLabel = findViewById(R.id.cement_weight1);
        concreteVolumeValue = findViewById(R.id.concrete_volume2);
        cementVolumeValue = findViewById(R.id.cement_volume2);
        sandVolumeValue = findViewById(R.id.sand_volume2);
        aggregateVolumeValue = findViewById(R.id.aggregate_volume2);
        waterVolumeValue = findViewById(R.id.water_volume2);
        cementBagsValue = findViewById(R.id.cement_bag2);
        cementBagCostValue = findViewById(R.id.cement_bag_cost2);
        concreteCostValue = findViewById(R.id.concrete_cost2);
        concreteWeightValue = findViewById(R.id.concrete_weight2);
        dryConcreteValue = findViewById(R.id.concrete_dry_volume2);
        cementWeightValue = findViewById(R.id.cement_weight2);
        concreteVolumeUnit = findViewById(R.id.concrete_volume3);
        cementVolumeUnit = findViewById(R.id.cement_volume3);
        sandVolumeUnit = findViewById(R.id.sand_volume3);
        aggregateVolumeUnit = findViewById(R.id.aggregate_volume3);
        waterVolumeUnit = findViewById(R.id.water_volume3);
        cementBagsUnit = findViewById(R.id.cement_bag3);
        cementBagCostUnit = findViewById(R.id.cement_bag_cost3);
        concreteCostUnit = findViewById(R.id.concrete_cost3);
        concreteWeightUnit = findViewById(R.id.concrete_weight3);
        dryConcreteUnit = findViewById(R.id.concrete_dry_volume3);
        cementWeightUnit = findViewById(R.id.cement_weight3);
        // Side a units. Positions 0 to 5 are mm, cm, inch, ft, yrd and m, matching the divisors in
        // the side1 array that turn each unit into metres.
        sideAUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        ArrayList<String> side11 = ViewTextHelper.listOf("mm","cm","inch","ft","yrd");
        side11.add("m");
        ArrayAdapter<String> dataAdapter31 = new ArrayAdapter<>(this, R.layout.spinner_item, side11);
        dataAdapter31.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sideAUnitSpinner.setAdapter(dataAdapter31);
        // One-element array so the anonymous listener can reassign the preferences reference; a
        // captured local variable must be effectively final.
        final SharedPreferences[] spinner1s = {getSharedPreferences("spinner1s", 0)};
        final int spinner1 = spinner1s[0].getInt("last_val1s", 0);
        // Restores the last chosen unit; position 0, mm, is used when nothing has been saved yet.
        sideAUnitSpinner.setSelection(spinner1);
        sideAUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long la) {
                spinner1s[0] = getSharedPreferences("spinner1s", 0);
                ViewTextHelper.saveInt(spinner1s[0], "last_val1s", pos);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Side b uses the same unit order as side a but its own preferences file and key, so the
        // two sides remember their units separately.
        sideBUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> side21 = ViewTextHelper.listOf("mm","cm","inch","ft","yrd");
        side21.add("m");
        ArrayAdapter<String> dataAdapter32 = new ArrayAdapter<>(this, R.layout.spinner_item, side21);
        dataAdapter32.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sideBUnitSpinner.setAdapter(dataAdapter32);
        final SharedPreferences[] spinner2s = {getSharedPreferences("spinner2s", 0)};
        final int spinner2 = spinner2s[0].getInt("last_val2s", 0);
        sideBUnitSpinner.setSelection(spinner2);
        sideBUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long la) {
                spinner2s[0] = getSharedPreferences("spinner2s", 0);
                ViewTextHelper.saveInt(spinner2s[0], "last_val2s", pos);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Height units come in a different order: m, ft, yrd, inch, cm, mm. That is the order the
        // Height_ array uses, so reordering one without the other would silently give wrong
        // volumes.
        heightUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> heightList = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        heightList.add("mm");
        ArrayAdapter<String> heightAdapter= new ArrayAdapter<>(this, R.layout.spinner_item, heightList);
        heightAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(heightAdapter);
        final SharedPreferences[] spinner3s = {getSharedPreferences("spinner3s", 0)};
        final int spinner3 = spinner3s[0].getInt("last_val3s", 0);
        heightUnitSpinner.setSelection(spinner3);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long la) {
                spinner3s[0] = getSharedPreferences("spinner3s", 0);
                ViewTextHelper.saveInt(spinner3s[0], "last_val3s", pos);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Basis for the concrete price. Positions 0 to 3 select entries of batch_volume_convert: 1
        // for per m³, then the per ft³, per yrd³ and per brass factors.
        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        ArrayList<String> volumeList = ViewTextHelper.listOf("per m³","per ft³","per yrd³","per brass");
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(this,R.layout.spinner_item,volumeList);
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(dataAdapter4);
        final SharedPreferences[] spinner4 = {getSharedPreferences("spinner4", 0)};
        final int spinner4s = spinner4[0].getInt("last_val4", 0);
        priceUnitSpinner.setSelection(spinner4s);
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                spinner4[0] = getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(spinner4[0], "last_val4", pos);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Bag weight unit. Position 0 is kg and 1 is lb; weight_convert turns a lb value back into
        // kg before bags are counted.
        bagWeightUnitSpinner = findViewById(R.id.spinner_5);
        ArrayList<String> weight = ViewTextHelper.listOf("kg","lb");
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<>(this,R.layout.spinner_item,weight);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bagWeightUnitSpinner.setAdapter(dataAdapter5);
        final SharedPreferences[] spinner5 = {getSharedPreferences("spinner5", 0)};
        final int spinner5s = spinner5[0].getInt("last_val5", 0);
        bagWeightUnitSpinner.setSelection(spinner5s);
        bagWeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                spinner5[0] = getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(spinner5[0], "last_val5", pos);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        SharedPreferences prefsMain = PreferenceManager.getDefaultSharedPreferences(this);
        // The currency text from the default preferences becomes the unit of both cost results; if
        // it was never saved, those unit views are empty.
        String currency = prefsMain.getString("Currency", "");
        cementBagCostUnit.setText(currency);
        // Both cost unit views are coloured with the app's green colour resource.
        cementBagCostUnit.setTextColor(getResources().getColor(R.color.green));
        concreteCostUnit.setText(currency);
        concreteCostUnit.setTextColor(getResources().getColor(R.color.green));
        // Central calculation. It checks the required inputs, parses them, converts every
        // dimension to metres and writes each result as formatted text. The spinners, the unit
        // buttons and the formula button all trigger it through performClick.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Ten fields are required. The concrete price and bag price are not in the
                    // list, because an empty price is parsed as zero further down.
                    if (sideAInput.getText().toString().equals("") || sideBInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") || aggregateInput.getText().toString().equals("") || bagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        // Only one error is shown per run, on the first empty field in this order
                        // starting with quantity; the next tap then moves the error to the next
                        // empty field.
                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(sideAInput.getText().toString())) {
                            sideAInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(sideBInput.getText().toString())) {
                            sideBInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(cementInput.getText().toString())) {
                            cementInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(sandInput.getText().toString())) {
                            sandInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(aggregateInput.getText().toString())) {
                            aggregateInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(bagWeightInput.getText().toString())) {
                            bagWeightInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(dryVolumeInput.getText().toString())) {
                            dryVolumeInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(waterCementRatioInput.getText().toString())) {
                            waterCementRatioInput.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        // Hides the keyboard. If no view has focus, getCurrentFocus returns null,
                        // the call throws, and the empty catch lets the calculation go on.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                        }catch (Exception r){}
                        final String Ps = sideAInput.getText().toString();
                        final String Ws = sideBInput.getText().toString();
                        final String Hs = heightInput.getText().toString();
                        final String Cs = concretePriceInput.getText().toString();
                        final String Cements = cementInput.getText().toString();
                        final String Sands = sandInput.getText().toString();
                        final String Aggregates = aggregateInput.getText().toString();
                        final String Weight = bagWeightInput.getText().toString();
                        final String Dry_volume = dryVolumeInput.getText().toString();
                        final String Quantity = quantityInput.getText().toString();
                        final String priceC = bagPriceInput.getText().toString();
                        final String Bolder = waterCementRatioInput.getText().toString();
                        final String Concrete_ratio = dryVolumeInput.getText().toString();
                        // Spinner positions taken here choose the conversion entry for each
                        // dimension, the price basis and the bag weight unit.
                        final int side11 = sideAUnitSpinner.getSelectedItemPosition();
                        final int side21 = sideBUnitSpinner.getSelectedItemPosition();
                        final int height_position = heightUnitSpinner.getSelectedItemPosition();
                        final int volume_position = priceUnitSpinner.getSelectedItemPosition();
                        final int weight_position = bagWeightUnitSpinner.getSelectedItemPosition();
                        // Double.parseDouble throws NumberFormatException on text it rejects, such
                        // as "1.2.3". The outer catch then ends the handler and leaves the earlier
                        // results on screen.
                        final double Ph = Double.parseDouble(Ps);
                        final double Pw = Double.parseDouble(Ws);
                        final double Hh = Double.parseDouble(Hs);
                        final double cements = Double.parseDouble(Cements);
                        final double sands = Double.parseDouble(Sands);
                        final double aggregates = Double.parseDouble(Aggregates);
                        final double weights = Double.parseDouble(Weight);
                        final double dry_volume = Double.parseDouble(Dry_volume);
                        final double quantity = Double.parseDouble(Quantity);
                        // Prefixing "0" lets an empty optional price parse as 0, while "12"
                        // becomes "012", which is 12, and ".5" becomes 0.5. A negative price such
                        // as "-5" becomes "0-5", which fails to parse and aborts the run.
                        final double priceBag = Double.parseDouble("0" + priceC);
                        final double bolder = Double.parseDouble(Bolder);
                        final double cPrice = Double.parseDouble("0" + Cs);
                        //_____________________________________________________________
                        double convert_value_1 = NumberInputWatcher.parseLocalizedDouble(volumeFactorText.getText().toString());
                        // The factors come from the unit button texts rather than from constants,
                        // and are read through NumberInputWatcher.parseLocalizedDouble.
                        double convert_value_2 = NumberInputWatcher.parseLocalizedDouble(lengthFactorText.getText().toString());
                        double convert_value_3 = NumberInputWatcher.parseLocalizedDouble(weightFactorText.getText().toString());
                        // Converts side a to metres by spinner position. For 300 mm, index 0 gives
                        // 300 / 1000 = 0.3. The divisors 100, 39.3701, 3.28084 and 1.09361 handle
                        // cm, inch, ft and yrd, and the last entry leaves metres as typed.
                        final double[] side1 = {Ph / 1000, Ph / 100, Ph / 39.3701, Ph / 3.28084, Ph / 1.09361, Ph};
                        final double[] side2 = {Pw / 1000, Pw / 100, Pw / 39.3701, Pw / 3.28084, Pw / 1.09361, Pw};
                        // Height follows the height spinner's order, metres first and millimetres
                        // last: 3 m at index 0 stays 3, and 300 cm at index 4 gives 300 / 100 = 3.
                        final double[] Height_ = {Hh, Hh / 3.28084, Hh / 1.09361, Hh / 39.3701, Hh / 100, Hh / 1000};
                        // Multipliers from cubic metres to the price basis chosen in the price
                        // spinner, picked by its position.
                        final double[] batch_volume_convert = {1, 35.315, 1.30795, 0.354};
                        // Bag weight in kg: a typed 50 at index 0 stays 50, while 110 at index 1
                        // (lb) gives 110 / 2.204, about 49.9 kg.
                        final double[] weight_convert = {weights, weights / 2.204};
                        //_________________________ volume cement , sand , aggregate water , concrete weight , price ________________________________
                        final double concrete_volume = side1[side11] * side2[side21] * Height_[height_position] * quantity;
                        // shown volume in the selected output unit
                        final double concrete_volume_converted = concrete_volume * convert_value_1;
                        // The volume above is side a × side b × height × quantity in cubic metres:
                        // 0.3 × 0.3 × 3 × 2 = 0.54, then multiplied by the volume factor for
                        // display. The "####.##" pattern keeps at most two decimals with half-even
                        // rounding and requires no integer digit, so 0.54 with a factor of 1 shows
                        // as .54. The text then passes through TextFormatter and Html.fromHtml.
                        String rounded1_1 = new DecimalFormat("####.##").format(concrete_volume_converted);
                        concreteVolumeValue.setText(Html.fromHtml(TextFormatter.format(rounded1_1)));
                        //-------------------------- Dry volume
                        final double dry_concrete_volume = concrete_volume_converted * Double.parseDouble(Concrete_ratio);
                        // Dry volume multiplies the displayed wet volume by the dry volume input,
                        // which is read a second time here as Concrete_ratio: 0.54 × 1.54 =
                        // 0.8316, shown as .83.
                        String rounded1_2 = new DecimalFormat("####.##").format(dry_concrete_volume);
                        dryConcreteValue.setText(Html.fromHtml(TextFormatter.format(rounded1_2)));
                        //---------------- Cement
                        final double total_ratio = cements + sands + aggregates;
                        // Each material's share is its part divided by the sum of parts. For a
                        // 1:2:4 mix the sum is 7 and cement's share is 1/7, about 0.1429. All
                        // three parts at zero gives 0 / 0, which is NaN; DecimalFormat prints its
                        // NaN symbol instead of throwing.
                        final double cements_volume = cements / total_ratio;
                        // Cement volume is the dry volume times the cement share: 0.8316 / 7 =
                        // 0.1188, shown as .12.
                        String rounded1_3 = new DecimalFormat("####.##").format(dry_concrete_volume * cements_volume);
                        cementVolumeValue.setText(Html.fromHtml(TextFormatter.format(rounded1_3)));
                        //---------------- Cement weight
                        final double cements_weight = ViewTextHelper.multiply(Double.parseDouble(Concrete_ratio), concrete_volume, cements_volume, 1440);
                        // Cement weight comes from ViewTextHelper.multiply over the dry factor,
                        // the wet volume before the output factor, the cement share and 1440. Only
                        // the displayed copy is scaled by the weight factor; the unscaled value
                        // feeds the water and bag results below.
                        String Solid_cement = new DecimalFormat("####.##").format((cements_weight * convert_value_3));
                        cementWeightValue.setText(Html.fromHtml(TextFormatter.format(Solid_cement)));
                        //---------------- sand
                        final double sand_volume = dry_concrete_volume * (sands / total_ratio);
                        // Sand volume: 0.8316 × 2 / 7 = 0.2376, shown as .24.
                        String rounded2_3 = new DecimalFormat("####.##").format(sand_volume);
                        sandVolumeValue.setText(Html.fromHtml(TextFormatter.format(rounded2_3)));
                        //---------------- aggregate
                        final double aggregate_volume = dry_concrete_volume * (aggregates / total_ratio);
                        // Aggregate volume: 0.8316 × 4 / 7 = 0.4752, shown as .48.
                        String rounded3_3 = new DecimalFormat("####.##").format(aggregate_volume);
                        aggregateVolumeValue.setText(Html.fromHtml(TextFormatter.format(rounded3_3)));
                        //---------------- water
                        final double water_volume = bolder * cements_weight;
                        // Water is the water cement ratio times the unscaled cement weight, so a
                        // ratio of 0.5 with a weight of 100 gives 50.
                        String rounded4_3 = new DecimalFormat("####.##").format(water_volume);
                        waterVolumeValue.setText(Html.fromHtml(TextFormatter.format(rounded4_3)));
                        // The water unit is always the localized litre string, whichever unit
                        // button is active.
                        waterVolumeUnit.setText((resources.getString(R.string.liter)));
                        //---------------- cement bag
                        final double Bags = cements_weight / weight_convert[weight_position];
                        // Bags divide the unscaled cement weight by the bag weight in kg, so 100
                        // with 50 kg bags gives 2. A bag weight of 0 makes the quotient infinite,
                        // and DecimalFormat shows its infinity symbol.
                        String rounded_s = new DecimalFormat("####.##").format(Bags);
                        cementBagsValue.setText(Html.fromHtml(TextFormatter.format(rounded_s)));
                        // The bag unit label is rewritten on every run, just as the water unit
                        // label is.
                        cementBagsUnit.setText(resources.getString(R.string.bags));
                        //---------------- cost cement bags
                        final double total_bags = Bags * priceBag;
                        // Bag cost multiplies the unrounded bag count by the bag price, so an
                        // empty price gives 0 and the cost can differ slightly from the rounded
                        // count × price.
                        String rounded5_3 = new DecimalFormat("####.##").format(total_bags);
                        cementBagCostValue.setText(Html.fromHtml(TextFormatter.format(rounded5_3)));
                        //---------------- cost concrete
                        final double concrete_price = concrete_volume * batch_volume_convert[volume_position];
                        // Concrete cost converts the metre volume to the price basis before
                        // applying the price: 0.54 m³ priced per ft³ at 10 gives 0.54 × 35.315 ×
                        // 10 = 190.701, shown as 190.7.
                        String rounded6_3 = new DecimalFormat("####.##").format(concrete_price * cPrice);
                        concreteCostValue.setText(Html.fromHtml(TextFormatter.format(rounded6_3)));
                        //---------------- Density : concrete (2400kg/m)
                        final double concrete_density = 2400;
                        final double concrete_weight = (concrete_volume * concrete_density) * convert_value_3;
                        // Weight uses the fixed 2400 density on the metre volume: 0.54 × 2400 =
                        // 1296 before the weight factor, so a factor of 1 shows 1296.
                        String rounded7_3 = new DecimalFormat("####.##").format(concrete_weight);
                        concreteWeightValue.setText(Html.fromHtml(TextFormatter.format(rounded7_3)));
                    }
                }catch (Exception w){
                    // Any exception ends the run silently. Results already written earlier in the
                    // same run stay, so a failure partway through can leave new and old values
                    // side by side.
                    return;
                }
            }
        });
        // At start only the meter highlight is set; the factor texts and unit labels keep the
        // layout's values until a unit button is tapped.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        // Meter mode sets volume, length and weight factors of 1, with m³ and kg units. The factor
        // texts are written with a trailing d and parsed back by the calculate handler.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each unit button highlights itself and gives the other three the plain
                    // colour, so after any unit tap exactly one button looks selected.
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactorText.setText("1d");
                    lengthFactorText.setText("1d");
                    weightFactorText.setText("1d");
                    concreteVolumeUnit.setText("m³");
                    dryConcreteUnit.setText("m³");
                    cementVolumeUnit.setText("m³");
                    sandVolumeUnit.setText("m³");
                    aggregateVolumeUnit.setText("m³");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    // Recalculates at once so the new factors and unit labels match the displayed
                    // numbers.
                    calculateButton.performClick();
                }catch (Exception h){}
            }
        });
        // Feet mode multiplies volume results by 35.315 for ft³ and weights by 2.20462 for lb, so
        // 1296 kg becomes about 2857.2 lb.
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactorText.setText("35.315d");
                    lengthFactorText.setText("3.281d");
                    weightFactorText.setText("2.20462d");
                    concreteVolumeUnit.setText("ft³");
                    dryConcreteUnit.setText("ft³");
                    cementVolumeUnit.setText("ft³");
                    sandVolumeUnit.setText("ft³");
                    aggregateVolumeUnit.setText("ft³");
                    cementWeightUnit.setText("lb");
                    concreteWeightUnit.setText("lb");
                    calculateButton.performClick();
                }catch (Exception h){}
            }
        });
        // Yard mode scales volumes by 1.3075 for yd³ but keeps weights in kg with a factor of 1.
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactorText.setText("1.3075d");
                    lengthFactorText.setText("1.09361d");
                    weightFactorText.setText("1d");
                    concreteVolumeUnit.setText("yrd³");
                    dryConcreteUnit.setText("yrd³");
                    cementVolumeUnit.setText("yrd³");
                    sandVolumeUnit.setText("yrd³");
                    aggregateVolumeUnit.setText("yrd³");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    calculateButton.performClick();
                }catch (Exception h){}
            }
        });
        // Brass mode scales volumes by 0.353 and weights by 0.001, labelling them brass and ton;
        // 1296 kg then shows as 1.3.
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactorText.setText("0.353d");
                    lengthFactorText.setText("1d");
                    weightFactorText.setText("0.001d");
                    concreteVolumeUnit.setText("brass");
                    dryConcreteUnit.setText("brass");
                    cementVolumeUnit.setText("brass");
                    sandVolumeUnit.setText("brass");
                    aggregateVolumeUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    concreteWeightUnit.setText("ton");
                    calculateButton.performClick();
                }catch (Exception h){}
            }
        });
        // Share builds a plain text report of the inputs and the displayed results and hands it to
        // an app that accepts ACTION_SEND. Nothing is recalculated, so it reports whatever the
        // last calculate run displayed.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Checks nine inputs, which are the ten required by calculate without
                    // quantity; if one is empty, a toast appears instead of the share.
                    if (sideAInput.getText().toString().equals("") || sideBInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") || aggregateInput.getText().toString().equals("") || bagWeightInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("")) {
                        Toast.makeText(Square_Column_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // The report is built by string concatenation, one line per input group or
                        // result.
                        String shareBody = "";
                        shareBody += nameText.getText().toString() + "\n";
                        // side a , side b , height
                        shareBody += sideALabel.getText().toString() + " " + sideAInput.getText().toString() + "\n - " + sideAUnitSpinner.getSelectedItem().toString() + "\n";
                        // Each dimension line shows the label, the typed text and the selected
                        // spinner unit.
                        shareBody += sideBLabel.getText().toString() + " " + sideBInput.getText().toString() + " - " + sideBUnitSpinner.getSelectedItem().toString() + "\n";
                        shareBody += heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString() + "\n";
                        //---------- concrete price
                        shareBody += "Concrete price : " + concretePriceInput.getText().toString() + " - " + bagWeightUnitSpinner.getSelectedItem().toString() + "\n";
                        //---------- Concrete ratio
                        shareBody += "Concrete ratio : " + cementInput.getText().toString() + " : " + sandInput.getText().toString() + " : " + aggregateInput.getText().toString() + "\n";
                        //---------- quantity, cement bag price, water cement ratio
                        shareBody += "Quantity : " + quantityInput.getText().toString() + ", cement bag price : " + bagPriceInput.getText().toString() + ", water cement ratio " + waterCementRatioInput.getText().toString() + "\n";
                        shareBody += "\t\t\t\tResults\t\t\n";
                        // Each result line reads label, value and unit straight from the text
                        // views, so empty or stale values are sent exactly as they appear.
                        shareBody += concreteVolumeLabel.getText().toString() + " : " + concreteVolumeValue.getText().toString() + " - " + concreteVolumeUnit.getText().toString() + ". \n";
                        shareBody += cementVolumeLabel.getText().toString() + " : " + cementVolumeValue.getText().toString() + " - " + cementVolumeUnit.getText().toString() + ". \n";
                        shareBody += sandVolumeLabel.getText().toString() + " : " + sandVolumeValue.getText().toString() + " - " + sandVolumeUnit.getText().toString() + ". \n";
                        shareBody += aggregateVolumeLabel.getText().toString() + " : " + aggregateVolumeValue.getText().toString() + " - " + aggregateVolumeUnit.getText().toString() + ". \n";
                        shareBody += waterVolumeLabel.getText().toString() + " : " + waterVolumeValue.getText().toString() + " - " + waterVolumeUnit.getText().toString() + ". \n";
                        shareBody += cementBagsLabel.getText().toString() + " : " + cementBagsValue.getText().toString() + " - " + cementBagsUnit.getText().toString() + ". \n";
                        shareBody += cementBagCostLabel.getText().toString() + " : " + cementBagCostValue.getText().toString() + " - " + cementBagCostUnit.getText().toString() + ". \n";
                        shareBody += concreteCostLabel.getText().toString() + " : " + concreteCostValue.getText().toString() + " - " + concreteCostUnit.getText().toString() + ". \n";
                        shareBody += concreteWeightLabel.getText().toString() + " : " + concreteWeightValue.getText().toString() + " - " + concreteWeightUnit.getText().toString() + ". \n";
                        shareBody += dryConcreteLabel.getText().toString() + " : " + dryConcreteValue.getText().toString() + " - " + dryConcreteUnit.getText().toString() + ". \n";
                        shareBody += cementWeightLabel.getText().toString() + " : " + cementWeightValue.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n";
                        shareBody += "\t\t\t\t \t\t\n";
                        // The report ends with the localized share message and a store link built
                        // from this app's package name.
                        shareBody += (resources.getString(R.string.app_share_text)) + " \n" + "https://play.google.com/store/apps/details?id=" + Square_Column_Concrete_Calculation.this.getPackageName() + "\n\n";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sendIntent.setType("text/plain");
                        // No chooser is used. If no app can handle the intent, startActivity
                        // throws, the catch absorbs it, and nothing visible happens.
                        startActivity(sendIntent);
                    }
                }catch (Exception ms){}}
        });
        // Print draws the print_layout view into a bitmap at its current on-screen size and passes
        // it to PrintHelper. Scale mode 1 is PrintHelper's fit mode, so the whole image is scaled
        // to fit the page.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (sideAInput.getText().toString().equals("") || sideBInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") || aggregateInput.getText().toString().equals("") || bagWeightInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("")) {
                        Toast.makeText(Square_Column_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception t){}
                        // The area captured is whatever print_layout currently shows, including
                        // any stale results.
                        View content = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // A view that has not been laid out has zero width or height; createBitmap
                        // then throws, and the catch skips printing.
                        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        content.draw(canvas);
                        PrintHelper print = new PrintHelper(Square_Column_Concrete_Calculation.this);
                        print.setScaleMode(1);
                        print.printBitmap("Square Column Concrete", bitmap);
                    }
                }catch (Exception ms){}
            }
        });
        // The formula button keeps its size only for the "en" language code; for any other saved
        // language its layout size is set to zero.
        final Boolean rt = Objects.equals(languageToLoad, "en");
        if(rt.equals(true)){
            about.getLayoutParams();
        }else{
            ViewGroup.LayoutParams params = about.getLayoutParams();
            params.height = 0;
            params.width = 0;
        }
        // Formula dialog. It runs the calculation first so the displayed values are current, then
        // builds a step-by-step explanation from the input texts and the result texts.
        about.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // performClick runs the calculate handler synchronously, so the result views are
                // updated before they are read below.
                calculateButton.performClick();
                try {
                    if (sideAInput.getText().toString().equals("") || sideBInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") || aggregateInput.getText().toString().equals("") || bagWeightInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("")) {
                        Toast.makeText(Square_Column_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }else{
                        // A new dialog is built on every tap, and its close button only dismisses
                        // that instance.
                        final Dialog dialog = new Dialog(Square_Column_Concrete_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        final TextView text_1 = dialog.findViewById(R.id.text1);
                        final TextView text_2 = dialog.findViewById(R.id.text2);
                        final TextView text_3 = dialog.findViewById(R.id.text3);
                        final TextView text_4 = dialog.findViewById(R.id.text4);
                        final TextView text_5 = dialog.findViewById(R.id.text5);
                        final TextView text_6 = dialog.findViewById(R.id.text6);
                        final TextView text_7 = dialog.findViewById(R.id.text7);
                        final ImageView image_formula = dialog.findViewById(R.id.f_image);
                        image_formula.setBackgroundResource(R.drawable.c1_squarecolumn);
                        // Fixed 250 pixel size for the column image in the dialog.
                        ViewGroup.LayoutParams params2 = image_formula.getLayoutParams();
                        params2.height = 250;
                        params2.width = 250;
                        image_formula.setLayoutParams(params2);
                        final String side1_value = sideAInput.getText().toString();
                        final String side2_value = sideBInput.getText().toString();
                        final String Height_value = heightInput.getText().toString();
                        final String Cement_value = cementInput.getText().toString();
                        final String Sand_value = sandInput.getText().toString();
                        final String Aggregate_value = aggregateInput.getText().toString();
                        final String Bag_weight = bagWeightInput.getText().toString();
                        final String Dry_volume = dryVolumeInput.getText().toString();
                        final String Quantity_value = quantityInput.getText().toString();
                        final String Bag_price = bagPriceInput.getText().toString();
                        final String Bolder_value = waterCementRatioInput.getText().toString();
                        final String Price_concrete = concretePriceInput.getText().toString();
                        // These are the rounded display strings, so the dialog repeats exactly
                        // what the screen shows, for example .54 rather than 0.54.
                        final String Concrete_volume = concreteVolumeValue.getText().toString();
                        final String Dry_volume_ = dryConcreteValue.getText().toString();
                        final String Cement_volume = cementVolumeValue.getText().toString();
                        final String Sand_volume = sandVolumeValue.getText().toString();
                        final String Aggregate_volume = aggregateVolumeValue.getText().toString();
                        final String Water_volume = c26.getText().toString();
                        final String Concrete_weight = c27.getText().toString();
                        final String side1_unit = sideAUnitSpinner.getSelectedItem().toString();
                        final String side2_unit = sideBUnitSpinner.getSelectedItem().toString();
                        final String Height_unit = heightUnitSpinner.getSelectedItem().toString();
                        final String volume_unit = concreteVolumeUnit.getText().toString();
                        //__________________________________________________________________
                        try {
                            // Header and first text blocks. Any exception in this block returns
                            // from the handler without showing the dialog.
                            final String how_to = "How to Calculate Square Column Concrete :";
                            text_1.setText(how_to);
                            text_1.setTextColor(Color.parseColor("#FF6200EE"));
                            text_1.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams PP1 = text_1.getLayoutParams();
                            // -1 is ViewGroup.LayoutParams.MATCH_PARENT; the -2 used later is
                            // WRAP_CONTENT.
                            PP1.height = -1;
                            text_2.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams PP2 = text_2.getLayoutParams();
                            PP2.height = -1;
                            // The dimension block pairs each typed value with its unit name from
                            // the spinner.
                            text_2.setText("Dimension :\nSide a : " + side1_value + " " + side1_unit + "\nSide b : " + side2_value + "   " + side2_unit + "\nHeight : " + Height_value + "   " + Height_unit);
                            final String Concrete_volume_calculate = "Calculate Concrete Volume :";
                            text_3.setText(Concrete_volume_calculate);
                            text_3.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams PP3 = text_3.getLayoutParams();
                            PP3.height = -1;
                            text_4.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams PP4 = text_4.getLayoutParams();
                            PP4.height = -1;
                            // The volume step shows a × b × height with the typed numbers, equal
                            // to the displayed volume, then the dry step as dry factor × displayed
                            // volume.
                            text_4.setText("Volume Formula : \nSide a x Side b x Height\n" + side1_value + " x " + side2_value + " x " + Height_value + " = " + Concrete_volume + "\nConcrete Volume is  " + Concrete_volume + "  " + volume_unit + "\n\nConvert to dry volume : \n" + Dry_volume + " x " + Concrete_volume + " = " + Dry_volume_ + "\nDry Concrete volume is  " + Dry_volume_ + "  " + volume_unit);
                            String calculate_ratio = "How to Calculate Cement, Sand, Aggregate ";
                            text_5.setText(calculate_ratio);
                            text_5.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams PP5 = text_5.getLayoutParams();
                            PP5.height = -1;
                        }catch (Exception v){
                            return;
                        }
                        // The sum of parts is recomputed from the inputs. String concatenation
                        // prints a double with a decimal point, so 1 + 2 + 4 appears as 7.0.
                        final double Total_ratio = Double.parseDouble(cementInput.getText().toString()) + Double.parseDouble(sandInput.getText().toString()) + Double.parseDouble(aggregateInput.getText().toString());
                        text_6.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams PP6 = text_6.getLayoutParams();
                        PP6.height = -2;
                        // Each material line shows part / sum × dry volume equal to the displayed
                        // result, for example ( 1/7.0 ) x .83 = .12.
                        text_6.setText("Concrete ratio :  " + Cement_value + "  :  " + Sand_value + "  :  " + Aggregate_value + "\nSum of ratio : " + Cement_value + "  +  " + Sand_value + "  +  " + Aggregate_value + " = " + Total_ratio + "\n\nCement :  ( " + Cement_value + "/" + Total_ratio + " ) x " + Dry_volume_ + " = " + Cement_volume + " " + volume_unit + "\n\nSand :  ( " + Sand_value + "/" + Total_ratio + " ) x " + Dry_volume_ + " = " + Sand_volume + " " + volume_unit + "\n\nAggregate :  ( " + Aggregate_value + "/" + Total_ratio + " ) x " + Dry_volume_ + " = " + Aggregate_volume + " " + volume_unit + "\n");
                        Button dialogButton = dialog.findViewById(R.id.close);
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        final int width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                        final int height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                        // The dialog window fills the screen in both directions.
                        dialog.getWindow().setLayout(width, height);
                        dialog.show();
                    }
                }catch (Exception ms){}}
        });
        TextView  tool_bar_name = findViewById(R.id.tool_bar_name);
        // Localization pass. It runs last so these strings replace the English literals and hints
        // set earlier; moving it above those lines would let the literals win.
        ViewTextHelper.setTextFromResource(resources, R.string.square_column_concrete_calculation, tool_bar_name);
        ViewTextHelper.setTextFromResource(resources, R.string.square_column_concrete, nameText);
        // The hints are built by HTML-parsing the localized side word followed by a letter suffix.
        sideAInput.setHint(Html.fromHtml(resources.getString(R.string.side) + (" a")));
        sideBInput.setHint(Html.fromHtml(resources.getString(R.string.side) + (" b")));
        ViewTextHelper.setHintFromResource(resources, R.string.height,heightInput);
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " a :", sideALabel);
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " b :", sideBLabel);
        ViewTextHelper.setLabelText(resources, R.string.height, new StringBuilder(), " h :", heightLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_ratio, concreteRatioLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement, cementLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.sand, sandLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate, aggregateLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag, cementBagLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.dry_volume, dryVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.quantity, quantityLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_price, cementBagPriceLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.water_cement_ratio, waterCementRatioLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_price, concretePriceLabel);
        ViewTextHelper.setHintFromResource(resources, R.string.cement, cementInput);
        ViewTextHelper.setHintFromResource(resources, R.string.sand, sandInput);
        ViewTextHelper.setHintFromResource(resources, R.string.aggregate, aggregateInput);
        ViewTextHelper.setHintFromResource(resources, R.string.weight, bagWeightInput);
        ViewTextHelper.setHintFromResource(resources, R.string.dry_volume,dryVolumeInput);
        ViewTextHelper.setHintFromResource(resources, R.string.quantity, quantityInput);
        ViewTextHelper.setHintFromResource(resources, R.string.bag_price, bagPriceInput);
        ViewTextHelper.setHintFromResource(resources, R.string.water_cement_ratio, waterCementRatioInput);
        ViewTextHelper.setHintFromResource(resources, R.string.concrete_price, concretePriceInput);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_volume, concreteVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.dry_concrete, dryConcreteLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_weight, cementWeightLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement, cementVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.sand, sandVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate, aggregateVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.water, waterVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bags, cementBagsLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_cost, cementBagCostLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_cost, concreteCostLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_weight, concreteWeightLabel);
        // The water and bag unit labels are also set on every calculate run; these calls give them
        // text before the first calculation.
        ViewTextHelper.setTextFromResource(resources, R.string.liter, waterVolumeUnit);
        ViewTextHelper.setTextFromResource(resources, R.string.bags, cementBagsUnit);
        ViewTextHelper.setTextFromResource(resources, R.string.price, priceLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.material, materialLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.quantity, quantitySummaryLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.unit, unitLabel);
    }
}
