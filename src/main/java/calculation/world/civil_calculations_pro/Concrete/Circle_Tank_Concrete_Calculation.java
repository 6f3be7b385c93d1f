/*
 * Computes the concrete in the wall of one or more circular tanks, and from it the cement, sand,
 * aggregate, water, bag count, costs and weights. All wiring happens in onCreate: the views are
 * looked up, the five unit spinners are filled and restored from their own preference files, and
 * the listeners are attached before the translated labels are applied. The calculation converts
 * each dimension to metres through arrays indexed by spinner position. It scales volumes and
 * weights by factors parsed from conversion views that the unit buttons rewrite. Share, print and
 * the formula dialog read the result views back as text rather than recomputing.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.RelativeLayout;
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
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Screen for the concrete in the wall of a circular tank, from its outer diameter, wall thickness
 * and height. Every path that changes an input or a unit ends in a click on the calculate button,
 * which is the only place results are computed.
 */
public class Circle_Tank_Concrete_Calculation extends base.BaseActivity {

    /**
     * footButton, metreButton, yardButton and brassButton act as one exclusive choice. Each click
     * gives its own button the highlight colour and the other three the plain colour, so after any
     * click exactly one looks selected.
     */
    public TextView diameterLabel, thicknessLabel, heightLabel, printButton, shareButton, footButton, metreButton, yardButton, brassButton, calculateButton;
    /**
     * Inputs are read as text only when calculate, share, print or the formula dialog runs. No
     * listener reacts to typing, so an edited value reaches the results only after one of those
     * clicks or after a spinner or unit change.
     */
    public EditText diameterInput, thicknessInput, heightInput, concretePriceInput, cementRatioInput, sandRatioInput, aggregateRatioInput, cementBagWeightInput, quantityInput, dryVolumeInput, cementBagPriceInput, waterCementRatioInput;
    public TextView concreteRatioLabel, cementLabel, sandLabel, aggregateLabel, cementBagLabel, dryVolumeLabel, quantityLabel, cementBagPriceLabel, waterCementRatioLabel, priceLabel, concretePriceLabel, materialLabel, quantityTitleLabel, unitLabel;
    /**
     * The Result1 views hold the row captions and the Result2 views hold the numbers. Share joins
     * each pair with the matching unit view as caption : value - unit.
     */
    public TextView concreteVolumeResult1, cementVolumeResult1, sandVolumeResult1, aggregateVolumeResult1, waterVolumeResult1, cementBagsResult1, cementBagCostResult1;
    public TextView concreteVolumeResult2, cementVolumeResult2, sandVolumeResult2, aggregateVolumeResult2, waterVolumeResult2, cementBagsResult2, cementBagCostResult2;
    public TextView concreteVolumeUnit, cementVolumeUnit, sandVolumeUnit, aggregateVolumeUnit, waterVolumeUnit, cementBagsUnit, cementBagCostUnit;
    public TextView concreteCostResult1, concreteWeightResult1, dryConcreteVolumeResult1, cementWeightResult1, concreteCostResult2, concreteWeightResult2, dryConcreteVolumeResult2, cementWeightResult2;
    public TextView concreteCostUnit, concreteWeightUnit, dryConcreteVolumeUnit, cementWeightUnit;
    /**
     * Its text opens the share summary. It is set twice: first to English, then from resources at
     * the end of onCreate.
     */
    public TextView titleText;

    /**
     * The first three of these views also carry the unit factors that the metre, foot, yard and
     * brass buttons write. The calculation parses its volume and weight factors back from their
     * text.
     */
    public TextView lengthConversionText, thicknessConversionText, extraConversionTextTwo, extraConversionTextOne, widthConversionText;
    /**
     * Each spinner keeps its last position in its own preference file and key: spinner_ONE,
     * spinner3, spinnerd4, spinner4 and spinner5. The position is written on every selection and
     * read once in onCreate.
     */
    public Spinner diameterUnitSpinner, thicknessUnitSpinner, heightUnitSpinner, volumeUnitSpinner, weightUnitSpinner;
    /**
     * Holds resources for the saved language. Translated labels, hints, error texts and unit words
     * are read from here, while the Toast messages pass a resource id and so use the activity's
     * own resources.
     */
    public Resources resources;

    /**
     * Wires up the views, restores each spinner's last position, attaches the listeners, and only
     * then applies the translated labels.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has four dimension rows. This screen retitles three of them, collapses the
        // second, and also hides the second unit spinner.
        setContentView(R.layout.rectangle_edit4);

        // Keeps the soft keyboard closed when the screen opens, even if an input takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String languageSaved = prefs.getString("Language_save", "");
        // Strings below are taken from this returned context's resources, not the activity's own,
        // so they follow whatever locale was applied for the saved language.
        Context context = LocaleHelper.setLocale(Circle_Tank_Concrete_Calculation.this, languageSaved);
        resources = context.getResources();

        // Caption views for the mix and price inputs. They only receive translated text at the end
        // of onCreate and take no part in the calculation.
        concreteRatioLabel = findViewById(R.id.con1);

        cementLabel = findViewById(R.id.t_c);
        sandLabel = findViewById(R.id.t_s);
        aggregateLabel = findViewById(R.id.t_agg);
        cementBagLabel = findViewById(R.id.t_c_bag);
        dryVolumeLabel = findViewById(R.id.t_dry_v);
        quantityLabel = findViewById(R.id.t_q);
        cementBagPriceLabel = findViewById(R.id.t_c_bag_p);
        waterCementRatioLabel = findViewById(R.id.t_bolder);
        priceLabel = findViewById(R.id.t_price);
        concretePriceLabel = findViewById(R.id.cc);
        materialLabel = findViewById(R.id.t_material);
        quantityTitleLabel = findViewById(R.id.t_qs);
        unitLabel = findViewById(R.id.t_unit);

        // The English label texts and hints set during lookup are set again from resources by the
        // ViewTextHelper calls at the end of onCreate.
        diameterLabel = findViewById(R.id.a);
        diameterLabel.setText("Diameter D :");
        // A circular tank has no width: its row (label, input and unit) is collapsed to zero size.
        TextView widthLabel = findViewById(R.id.b);
        // This one LayoutParams object is also handed to the width input and the width spinner, so
        // all three views share the zero size. Changing it later would resize all three together.
        ViewGroup.LayoutParams widthRowParams = widthLabel.getLayoutParams();
        widthRowParams.height = 0;
        widthRowParams.width = 0;
        widthLabel.setLayoutParams(widthRowParams);
        thicknessLabel = findViewById(R.id.c);
        thicknessLabel.setText("Thickness T :");
        heightLabel = findViewById(R.id.d);
        heightLabel.setText(resources.getString(R.string.Height_h));

        RelativeLayout relativeLayoutFinish = (RelativeLayout) findViewById(R.id.print_layout);

        // The same drawable is used again for the figure in the formula dialog.
        ImageView iconImage = (ImageView) findViewById(R.id.image_icon);
        iconImage.setBackgroundResource(R.drawable.c1_tank);
        titleText = findViewById(R.id.text_name);
        titleText.setText("Circle Tank Concrete");
        TextView toolbarTitle = (TextView) findViewById(R.id.tool_bar_name);
        toolbarTitle.setText("Calculation of Circle Tank Concrete");

        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        // This listener is replaced when the about button gets its real listener further down.
        aboutButton.setOnClickListener(new EmptyClickListener());
        ImageView goback_backbtn;
        goback_backbtn = findViewById(R.id.back_btn);
        // Finishing needs no save step: spinner positions are already stored on each selection,
        // and the typed inputs are not kept.
        goback_backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Circle_Tank_Concrete_Calculation.this.finish();
            }
        });

        lengthConversionText = findViewById(R.id.c21);
        widthConversionText = findViewById(R.id.c22);
        thicknessConversionText = findViewById(R.id.c23);
        TextView extraConversionTextThree = findViewById(R.id.c24);
        TextView extraConversionTextFour = findViewById(R.id.c25);
        extraConversionTextOne = findViewById(R.id.c26);
        extraConversionTextTwo = findViewById(R.id.c27);

        metreButton = findViewById(R.id.m);
        footButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        diameterInput = findViewById(R.id.enter_value);
        diameterInput.setHint("diameter");
        EditText widthInput = findViewById(R.id.enter_value2);
        widthInput.setLayoutParams(widthRowParams);
        thicknessInput = findViewById(R.id.enter_value3);
        thicknessInput.setHint("thickness");
        heightInput = findViewById(R.id.enter_value4);
        heightInput.setHint("height");

        concretePriceInput = findViewById(R.id.concrete_price);
        cementRatioInput = findViewById(R.id.cement);
        sandRatioInput = findViewById(R.id.sand);
        aggregateRatioInput = findViewById(R.id.aggregate);
        cementBagWeightInput = findViewById(R.id.cement_bag_weight);
        dryVolumeInput = findViewById(R.id.dry_volume);

        quantityInput = findViewById(R.id.quantity);
        cementBagPriceInput = findViewById(R.id.cement_bag_price);
        waterCementRatioInput = findViewById(R.id.water_cement_ratio);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        // The eleven result values are written only by the calculation, with at most two decimals.
        // Share and the formula dialog read them back as text.
        concreteVolumeResult1 = findViewById(R.id.concrete_volume1);
        cementVolumeResult1 = findViewById(R.id.cement_volume1);
        sandVolumeResult1 = findViewById(R.id.sand_volume1);
        aggregateVolumeResult1 = findViewById(R.id.aggregate_volume1);
        waterVolumeResult1 = findViewById(R.id.water_volume1);
        cementBagsResult1 = findViewById(R.id.cement_bag1);
        cementBagCostResult1 = findViewById(R.id.cement_bag_cost1);
        concreteCostResult1 = findViewById(R.id.concrete_cost1);
        concreteWeightResult1 = findViewById(R.id.concrete_weight1);
        dryConcreteVolumeResult1 = findViewById(R.id.concrete_dry_volume1);
        cementWeightResult1 = findViewById(R.id.cement_weight1);

        concreteVolumeResult2 = findViewById(R.id.concrete_volume2);
        cementVolumeResult2 = findViewById(R.id.cement_volume2);
        sandVolumeResult2 = findViewById(R.id.sand_volume2);
        aggregateVolumeResult2 = findViewById(R.id.aggregate_volume2);
        waterVolumeResult2 = findViewById(R.id.water_volume2);
        cementBagsResult2 = findViewById(R.id.cement_bag2);
        cementBagCostResult2 = findViewById(R.id.cement_bag_cost2);
        concreteCostResult2 = findViewById(R.id.concrete_cost2);
        concreteWeightResult2 = findViewById(R.id.concrete_weight2);
        dryConcreteVolumeResult2 = findViewById(R.id.concrete_dry_volume2);
        cementWeightResult2 = findViewById(R.id.cement_weight2);

        // Unit views beside the results. The unit buttons rewrite the volume and weight units,
        // each calculation rewrites the water and bag units, and the saved currency below sets the
        // two cost units.
        concreteVolumeUnit = findViewById(R.id.concrete_volume3);
        cementVolumeUnit = findViewById(R.id.cement_volume3);
        sandVolumeUnit = findViewById(R.id.sand_volume3);
        aggregateVolumeUnit = findViewById(R.id.aggregate_volume3);
        waterVolumeUnit = findViewById(R.id.water_volume3);
        cementBagsUnit = findViewById(R.id.cement_bag3);
        cementBagCostUnit = findViewById(R.id.cement_bag_cost3);
        concreteCostUnit = findViewById(R.id.concrete_cost3);
        concreteWeightUnit = findViewById(R.id.concrete_weight3);
        dryConcreteVolumeUnit = findViewById(R.id.concrete_dry_volume3);
        cementWeightUnit = findViewById(R.id.cement_weight3);

        // The order of these items fixes the index into diameterArray in the calculation: m, ft,
        // yrd, inch, cm, mm. Reordering one without the other mixes up units.
        diameterUnitSpinner = findViewById(R.id.spinner_1);
        // listOf gets five items and mm is appended, giving six entries in the same order as
        // diameterArray.
        ArrayList<String> spinnerValues = ViewTextHelper.listOf("m",
                "ft", "yrd", "inch", "cm");
        spinnerValues.add("mm");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValues);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterUnitSpinner.setAdapter(adapter1);
        // A one-element array lets the listener below reassign the reference, because a captured
        // local must be effectively final.
        SharedPreferences[] sh = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // Restores the saved position. It falls back to index 0 (m) when nothing is stored.
        int last_value = sh[0].getInt("last_val_ONE", 0);
        diameterUnitSpinner.setSelection(last_value);

        diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Each selection stores the new position under the same file and key that the
                // restore above reads, so the next visit opens on this unit.
                sh[0] = Circle_Tank_Concrete_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(sh[0], "last_val_ONE", pos);
                // If fields are empty, this only puts an error on the first missing input, which
                // can already happen as the screen opens.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The width spinner gets the shared zero-size params and no adapter or listener, so it
        // never starts a calculation.
        Spinner widthUnitSpinner = findViewById(R.id.spinner_2);
        widthUnitSpinner.setLayoutParams(widthRowParams);

        // Unlike the diameter and height, this list starts with mm. thicknessArray follows this exact
        // order: mm, cm, inch, ft, yrd, m.
        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        ArrayList<String> spinnerValues3 = ViewTextHelper.listOf("mm",
                "cm", "inch", "ft", "yrd");
        spinnerValues3.add("m");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValues3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(adapter3);
        SharedPreferences[] sh3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int last_value3 = sh3[0].getInt("last_val3", 0);
        // With nothing stored, position 0 makes mm the thickness unit, while the diameter and
        // height spinners default to m.
        thicknessUnitSpinner.setSelection(last_value3);

        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                sh3[0] = Circle_Tank_Concrete_Calculation.this.getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(sh3[0], "last_val3", pos);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same item order as heightArray: m, ft, yrd, inch, cm, mm.
        heightUnitSpinner = findViewById(R.id.spinner_d4);
        ArrayList<String> spinnerValues4 = ViewTextHelper.listOf("m",
                "ft", "yrd", "inch", "cm");
        spinnerValues4.add("mm");
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValues4);
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(adapter4);
        SharedPreferences[] sh4 = {getSharedPreferences("spinnerd4", MODE_PRIVATE)};
        int last_value4 = sh4[0].getInt("last_vald4", 0);
        heightUnitSpinner.setSelection(last_value4);

        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                sh4[0] = Circle_Tank_Concrete_Calculation.this.getSharedPreferences("spinnerd4", 0);
                ViewTextHelper.saveInt(sh4[0], "last_vald4", pos);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The selected unit is the one the concrete price is quoted in. The order must match
        // volumeArray: m³, ft³, yrd³, brass.
        volumeUnitSpinner = findViewById(R.id.spinner_4);
        // The texts start with "per" because they name the price basis. Only the position is used
        // by the calculation, and with nothing stored, index 0 prices the concrete per m³.
        ArrayList<String> spinnerValues5 = ViewTextHelper.listOf("per m\u00b3",
                "per ft\u00b3", "per yrd\u00b3", "per brass");
        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValues5);
        adapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(adapter5);
        SharedPreferences[] sh5 = {getSharedPreferences("spinner4", MODE_PRIVATE)};
        int last_value5 = sh5[0].getInt("last_val4", 0);
        volumeUnitSpinner.setSelection(last_value5);

        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                sh5[0] = Circle_Tank_Concrete_Calculation.this.getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(sh5[0], "last_val4", pos);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Selects the unit of the cement bag weight input. Index 0 is kg and index 1 is lb,
        // matching weightArray.
        weightUnitSpinner = findViewById(R.id.spinner_5);
        ArrayList<String> spinnerValues6 = ViewTextHelper.listOf("kg", "lb");
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValues6);
        adapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weightUnitSpinner.setAdapter(adapter6);
        SharedPreferences[] sh6 = {getSharedPreferences("spinner5", MODE_PRIVATE)};
        int last_value6 = sh6[0].getInt("last_val5", 0);
        // With nothing stored, index 0 reads the bag weight in kg.
        weightUnitSpinner.setSelection(last_value6);

        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                sh6[0] = Circle_Tank_Concrete_Calculation.this.getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(sh6[0], "last_val5", pos);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The saved currency text labels both cost results. With nothing stored, those labels stay
        // blank.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String country_name = mPrefs.getString("Currency", "");
        String final_country = country_name;
        cementBagCostUnit.setText(final_country);
        cementBagCostUnit.setTextColor(getResources().getColor(R.color.green));
        concreteCostUnit.setText(final_country);
        concreteCostUnit.setTextColor(getResources().getColor(R.color.green));

        // Validates the required inputs, converts each dimension to metres and computes the wall
        // volume and material quantities. Concrete price and bag price are optional.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // There are two outcomes. If any required field is empty, it sets one error and leaves
            // every result untouched. Otherwise it computes and writes all the result rows.
            @Override
            public void onClick(View v) {

                // These are locals, so each run starts afresh. Nothing carries over between clicks
                // except the text left in the views.
                double concreteRatioSum, diameterInMeters, innerDiameterInMeters, thicknessInMeters, heightInMeters, totalConcreteVolume, dryConcreteVolume, cementWeight, cementBags, pricePerCementBag, concreteWeight, concretePricePerUnitVolume, totalConcreteCost;

                // Any exception in here, such as a number that fails to parse, is swallowed and
                // leaves the previous results on screen.
                try {
                    // A field holding only spaces passes this check, then fails parsing below and
                    // ends in the silent catch.
                    if (diameterInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        // Only the first empty field in this order gets an error, with quantity
                        // checked first. Fixing it may reveal the next missing field on the
                        // following tap.
                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(diameterInput.getText().toString())) {
                            diameterInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                            thicknessInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cementRatioInput.getText().toString())) {
                            cementRatioInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(sandRatioInput.getText().toString())) {
                            sandRatioInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(aggregateRatioInput.getText().toString())) {
                            aggregateRatioInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cementBagWeightInput.getText().toString())) {
                            cementBagWeightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(dryVolumeInput.getText().toString())) {
                            dryVolumeInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(waterCementRatioInput.getText().toString())) {
                            waterCementRatioInput.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        try {
                            // getCurrentFocus() can return null, so this try keeps a missing focus
                            // from aborting the calculation.
                            InputMethodManager imm = (InputMethodManager) Circle_Tank_Concrete_Calculation.this.getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(Circle_Tank_Concrete_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        String diameter = diameterInput.getText().toString();
                        String thickness = thicknessInput.getText().toString();
                        String height = heightInput.getText().toString();
                        String concretePrice = concretePriceInput.getText().toString();
                        String cement = cementRatioInput.getText().toString();
                        String sand = sandRatioInput.getText().toString();
                        String aggregate = aggregateRatioInput.getText().toString();
                        String cementBag = cementBagWeightInput.getText().toString();
                        String quantity = quantityInput.getText().toString();
                        String cementBagPrice = cementBagPriceInput.getText().toString();
                        String waterCement = waterCementRatioInput.getText().toString();
                        String dryVolume = dryVolumeInput.getText().toString();

                        // These positions index the conversion arrays below, so they rely on each
                        // spinner's item order.
                        int diameterUnitSelected = diameterUnitSpinner.getSelectedItemPosition();
                        int thicknessUnitSelected = thicknessUnitSpinner.getSelectedItemPosition();
                        int heightUnitSelected = heightUnitSpinner.getSelectedItemPosition();
                        int volumeUnitSelected = volumeUnitSpinner.getSelectedItemPosition();
                        int weightUnitSelected = weightUnitSpinner.getSelectedItemPosition();

                        // Every parse, including the two factor texts below, runs before the first
                        // result is written. A value that fails to parse therefore leaves all
                        // results from the previous run in place rather than a mix of old and new.
                        // Double.parseDouble also accepts forms such as 2e3 or a trailing d.
                        double diameter_double = Double.parseDouble(diameter);
                        double thickness_double = Double.parseDouble(thickness);
                        double height_double = Double.parseDouble(height);
                        double cement_double = Double.parseDouble(cement);
                        double sand_double = Double.parseDouble(sand);
                        double aggregate_double = Double.parseDouble(aggregate);
                        double cemntBagWakw_double = Double.parseDouble(cementBag);
                        double dryVolume_double = Double.parseDouble(dryVolume);
                        double quantity_double = Double.parseDouble(quantity);

                        // The "0" prefix makes an empty price parse as 0. "12.5" becomes "012.5",
                        // which is still 12.5.
                        pricePerCementBag = Double.parseDouble("0" + cementBagPrice);
                        // Unlike the prices, the water-cement ratio gets no 0 prefix, which is why
                        // the empty check above requires it.
                        double waterCementRatio_double = Double.parseDouble(waterCement);
                        concretePricePerUnitVolume = Double.parseDouble("0" + concretePrice);// concrete price

                        // Factor from the selected unit button that turns m³ into the display
                        // unit: 1, 35.315, 1.3075 or 0.353.
                        double volumeFactor_1 = NumberInputWatcher.parseLocalizedDouble(lengthConversionText.getText().toString());
                        NumberInputWatcher.parseLocalizedDouble(widthConversionText.getText().toString()).doubleValue();
                        // Factor that turns kg into the display weight unit: 1 for metre and yard,
                        // 2.20462 for foot, 0.001 for brass.
                        double factor_kg_lb = NumberInputWatcher.parseLocalizedDouble(thicknessConversionText.getText().toString());

                        // Each entry converts the raw input to metres for one unit, e.g. 10 ft /
                        // 3.28084 = 3.048 m.
                        double[] diameterArray = {diameter_double, diameter_double / 3.28084, diameter_double / 1.09361, diameter_double / 39.3701, diameter_double / 100, diameter_double / 1000}; // m ft yrd inch cm mm
                        // Indexed in the thickness spinner's own order, so index 0 here is mm: 200
                        // mm / 1000 = 0.2 m.
                        double[] thicknessArray = {thickness_double / 1000, thickness_double / 100, thickness_double / 39.3701, thickness_double / 3.28084, thickness_double / 1.09361, thickness_double}; // mm cm inch ft yrd m
                        // Same order and divisors as diameterArray, e.g. 150 cm / 100 = 1.5 m, and
                        // 5 ft / 3.28084 = 1.524 m.
                        double[] heightArray = {height_double, height_double / 3.28084, height_double / 1.09361, height_double / 39.3701, height_double / 100, height_double / 1000}; // m ft yrd inch cm mm
                        // Units of each pricing basis per m³, so that m³ volume × factor × price
                        // gives the cost.
                        double[] volumeArray = {1, 35.315, 1.30795, .354}; // m^3 ft^3 yrd^3 brass
                        // Bag weight in kg. A lb entry is divided by 2.204, e.g. 110 lb ≈ 49.9 kg.
                        double[] weightArray = {cemntBagWakw_double, cemntBagWakw_double / 2.204}; // kg lb

                        // getSelectedItemPosition returns -1 when nothing is selected. That index
                        // throws ArrayIndexOutOfBoundsException, which the outer catch swallows
                        // without writing any result.
                        diameterInMeters = diameterArray[diameterUnitSelected];
                        thicknessInMeters = thicknessArray[thicknessUnitSelected];
                        // Inner diameter is the outer diameter minus one wall on each side, e.g. 3 m
                        // − 2 × 0.2 m = 2.6 m.
                        innerDiameterInMeters = diameterInMeters - (thicknessInMeters * 2);
                        heightInMeters = heightArray[heightUnitSelected];

                        // Outer and inner circle areas, e.g. π × 3² / 4 = 7.0686 m² and π × 2.6² / 4
                        // = 5.3093 m², so the wall covers 1.7593 m².
                        double outerArea = ViewTextHelper.multiplyDivide(diameterInMeters, diameterInMeters, Math.PI, 4);
                        // When twice the thickness exceeds the diameter, the inner diameter is
                        // negative but its square is positive. For example, D 1 m and T 0.8 m give
                        // −0.6 m, an inner area of 0.2827 m² and a wall area of 0.7854 − 0.2827 =
                        // 0.5027 m². When twice the thickness equals the diameter, the inner area
                        // is 0 and the wall is a solid disc.
                        double innerArea = ViewTextHelper.multiplyDivide(innerDiameterInMeters, innerDiameterInMeters, Math.PI, 4);

                        // outer area minus inner area, times wall height
                        totalConcreteVolume = (outerArea - innerArea) * heightInMeters;
                        // The volume covers that many identical tanks. At 1.5 m height, 1.7593 ×
                        // 1.5 = 2.6389 m³, and a quantity of 2 gives 5.2779 m³.
                        totalConcreteVolume *= quantity_double;

                        // Only the displayed volume is converted. totalConcreteVolume stays in m³
                        // for the cost, the concrete weight and the cement weight base.
                        double volume_meters = totalConcreteVolume * volumeFactor_1;

                        // Up to two decimals without grouping or trailing zeros, e.g. 4.2504 shows
                        // as "4.25" and 3.0 as "3".
                        DecimalFormat df = new DecimalFormat("####.##");

                        // volume_meters already holds the display-unit volume despite its name,
                        // e.g. 2.76 m³ × 35.315 = 97.47 ft³ with the foot factor. The pattern has
                        // no grouping, so 12345.678 shows as 12345.68, and the decimal separator
                        // follows the default locale.
                        concreteVolumeResult2.setText(Html.fromHtml(TextFormatter.format(df.format(volume_meters))));

                        // Taken from the display-unit volume, so the dry volume and the three
                        // material volumes share that unit, e.g. 2.76 × 1.54 = 4.2504.
                        dryConcreteVolume = (volume_meters * dryVolume_double);

                        // With the foot factor, 97.47 ft³ × 1.54 ≈ 150.1 ft³ of dry volume.
                        dryConcreteVolumeResult2.setText(Html.fromHtml(TextFormatter.format(df.format(dryConcreteVolume))));

                        // Each material gets its ratio part over this sum, e.g. 1:2:4 gives cement
                        // 1/7 of the dry volume.
                        concreteRatioSum = cement_double + sand_double + aggregate_double;
                        // For example, 4.2504 × 1/7 = 0.6072, shown as 0.61. A ratio sum of 0, as
                        // with 0:0:0, makes each share 0/0. That gives NaN rather than an
                        // exception, so the material rows show DecimalFormat's NaN text and the
                        // run goes on.
                        cementVolumeResult2.setText(Html.fromHtml(TextFormatter.format(df.format((dryConcreteVolume) * (cement_double / concreteRatioSum)))));
                        // cement weight in kg; water and bag counts are based on this value
                        double cementWeightBase = ViewTextHelper.multiply(dryVolume_double, totalConcreteVolume, cement_double / concreteRatioSum, 1440.0);

                        // Converted for display only. The water and bag results below use the kg
                        // base.
                        cementWeight = (cementWeightBase * factor_kg_lb);
                        // cementWeightBase comes from totalConcreteVolume in m³, not from
                        // volume_meters, so a unit button changes the cement weight only through
                        // factor_kg_lb. With a dry factor of 1.54, 2.76 m³ and a 1:2:4 mix, the
                        // helper gets 1.54, 2.76, 1/7 and 1440, giving about 874.37 kg. With the
                        // foot factor that shows as about 1927.65 lb.
                        cementWeightResult2.setText(Html.fromHtml(TextFormatter.format(df.format(cementWeight))));

                        // Sand gets its part of the same dry volume, e.g. 4.2504 × 2/7 = 1.2144,
                        // shown as 1.21.
                        sandVolumeResult2.setText(Html.fromHtml(TextFormatter.format(df.format((dryConcreteVolume) * (sand_double / concreteRatioSum)))));

                        // For example, 4.2504 × 4/7 = 2.4288, shown as 2.43. Before rounding, the
                        // three shares add back up to the dry volume.
                        aggregateVolumeResult2.setText(Html.fromHtml(TextFormatter.format(df.format((dryConcreteVolume) * (aggregate_double / concreteRatioSum)))));
                        // Water in litres is the kg of cement times the water-cement ratio,
                        // counting 1 kg of water as 1 L, e.g. 300 × 0.45 = 135 L.
                        waterVolumeResult2.setText(Html.fromHtml(TextFormatter.format(df.format(cementWeightBase * waterCementRatio_double))));

                        // Written on each successful run. Water stays in litres for every unit
                        // choice, because cementWeightBase is always in kg.
                        waterVolumeUnit.setText(resources.getString(R.string.liter));

                        // Not rounded up, so 320 kg with 50 kg bags shows 6.4 bags.
                        cementBags = (cementWeightBase / weightArray[weightUnitSelected]);
                        // With the lb index, the bag weight is converted to kg first: 110 lb /
                        // 2.204 ≈ 49.91 kg, so 874.37 kg needs about 17.52 bags. A bag weight of 0
                        // gives an infinite count instead of an exception.
                        cementBagsResult2.setText(Html.fromHtml(TextFormatter.format(df.format(cementBags))));
                        cementBagsUnit.setText(resources.getString(R.string.bags));
                        // Bag cost is the fractional bag count times the price, e.g. 6.4 × 8 =
                        // 51.2.
                        cementBagCostResult2.setText(Html.fromHtml(TextFormatter.format(df.format(cementBags * pricePerCementBag))));

                        // Price applies per selected volume unit, e.g. 2.76 m³ × 35.315 × 100 per
                        // ft³ ≈ 9746.94.
                        totalConcreteCost = (volumeArray[volumeUnitSelected] * totalConcreteVolume * concretePricePerUnitVolume);
                        // With an empty concrete price, the 0 prefix yields 0, so the cost row
                        // shows 0. Priced per brass: 2.76 × 0.354 × 5000 = 4885.2.
                        concreteCostResult2.setText(Html.fromHtml(TextFormatter.format(df.format(totalConcreteCost))));

                        // 2400 kg per m³ of concrete, e.g. 2.76 m³ gives 6624 kg before the
                        // display factor.
                        concreteWeight = (totalConcreteVolume * 2400);
                        // Same display factor as the cement weight. With brass, 6624 kg shows as
                        // 6.62 ton, and with the foot factor as about 14603.4 lb.
                        concreteWeight = (concreteWeight * factor_kg_lb);
                        concreteWeightResult2.setText(Html.fromHtml(TextFormatter.format(df.format(concreteWeight))));
                    }

                } catch (Exception e) {
                }

            }
        });

        // Marks metre as the initial choice without writing any factors or recalculating.
        metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        //  meter select button
        metreButton = findViewById(R.id.m);
        // Each unit button writes the factor texts that the calculation reads back, relabels the
        // results and recalculates.
        metreButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {

                    metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // These texts are parsed by the calculation, so they must stay valid numbers.
                    lengthConversionText.setText("1d");
                    widthConversionText.setText("1d");
                    thicknessConversionText.setText("1d");

                    concreteVolumeUnit.setText("m\u00b3");
                    dryConcreteVolumeUnit.setText("m\u00b3");
                    cementVolumeUnit.setText("m\u00b3");
                    sandVolumeUnit.setText("m\u00b3");
                    aggregateVolumeUnit.setText("m\u00b3");

                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");

                    // If a required input is empty, this click only flags the first missing field.
                    // The new unit labels then sit beside numbers computed with the previous
                    // factors until a calculation succeeds.
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });

        footButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {

                    // After this, 2.76 m³ shows as 97.47 ft³. The concrete cost still uses the
                    // volume spinner's own factor, not this button's.
                    footButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 ft³ per m³ and 2.20462 lb per kg. The width factor is written but not
                    // used in the results.
                    lengthConversionText.setText("35.315d");
                    widthConversionText.setText("3.281d");
                    thicknessConversionText.setText("2.20462d");

                    concreteVolumeUnit.setText("ft\u00b3");
                    dryConcreteVolumeUnit.setText("ft\u00b3");
                    cementVolumeUnit.setText("ft\u00b3");
                    sandVolumeUnit.setText("ft\u00b3");
                    aggregateVolumeUnit.setText("ft\u00b3");
                    cementWeightUnit.setText("lb");
                    concreteWeightUnit.setText("lb");

                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });

        yardButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {

                    // For example, 2.76 m³ × 1.3075 ≈ 3.6087, shown as 3.61 yrd³. Weights and the
                    // cost are not changed by this button.
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Volumes go to yrd³, while weights stay in kg with a factor of 1.
                    lengthConversionText.setText("1.3075d");
                    widthConversionText.setText("1.09361d");
                    thicknessConversionText.setText("1d");

                    concreteVolumeUnit.setText("yrd\u00b3");
                    dryConcreteVolumeUnit.setText("yrd\u00b3");
                    cementVolumeUnit.setText("yrd\u00b3");
                    sandVolumeUnit.setText("yrd\u00b3");
                    aggregateVolumeUnit.setText("yrd\u00b3");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");

                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {

                    // For example, 2.76 m³ × 0.353 ≈ 0.9743, shown as 0.97 brass.
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The m³ volume is multiplied by 0.353, and the 0.001 factor shows kg as
                    // tonnes.
                    lengthConversionText.setText("0.353d");
                    widthConversionText.setText("1d");
                    thicknessConversionText.setText("0.001d");

                    concreteVolumeUnit.setText("brass");
                    dryConcreteVolumeUnit.setText("brass");
                    cementVolumeUnit.setText("brass");
                    sandVolumeUnit.setText("brass");
                    aggregateVolumeUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    concreteWeightUnit.setText("ton");

                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }

        });

        //share to social apps
        shareButton.setOnClickListener(new View.OnClickListener() {
            // Builds a plain-text summary from the inputs and the result views as currently shown.
            // Nothing is recalculated, so it reflects the last successful calculation.
            @Override
            public void onClick(View v) {

                try {

                    // Quantity is not in this check, unlike in calculate, so a summary can go out
                    // while quantity is empty, carrying results from an earlier run.
                    if (diameterInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("")) {
                        Toast.makeText(Circle_Tank_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {

                        // Each input line is label, typed text and spinner unit. The result lines
                        // take their units from the unit views, so they follow the last unit
                        // button pressed.
                        String shareMessage = titleText.getText().toString() + "\n";
                        shareMessage += diameterLabel.getText().toString() + " " + diameterInput.getText().toString() + "\n - " + diameterUnitSpinner.getSelectedItem().toString() + "\n";
                        shareMessage += thicknessLabel.getText().toString() + " " + thicknessInput.getText().toString() + " - " + thicknessUnitSpinner.getSelectedItem().toString() + "\n";
                        shareMessage += heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString() + "\n";
                        shareMessage += "Concrete price : " + concretePriceInput.getText().toString() + " - " + weightUnitSpinner.getSelectedItem().toString() + "\n";
                        shareMessage += "Concrete ratio : " + cementRatioInput.getText().toString() + " : " + sandRatioInput.getText().toString() + " : " + aggregateRatioInput.getText().toString() + "\n";
                        shareMessage += "Quantity : " + quantityInput.getText().toString() + ", cement bag price : " + cementBagPriceInput.getText().toString() + ", water cement ratio " + waterCementRatioInput.getText().toString() + "\n\t\t\t\tResults\t\t\n";

                        // Result lines read caption : value - unit from the Result1, Result2 and
                        // unit views. Whatever text those views hold, even from an earlier run,
                        // goes into the message as it is.
                        shareMessage += concreteVolumeResult1.getText().toString() + " : " + concreteVolumeResult2.getText().toString() + " - " + concreteVolumeUnit.getText().toString() + ". \n";
                        shareMessage += cementVolumeResult1.getText().toString() + " : " + cementVolumeResult2.getText().toString() + " - " + cementVolumeUnit.getText().toString() + ". \n";
                        shareMessage += sandVolumeResult1.getText().toString() + " : " + sandVolumeResult2.getText().toString() + " - " + sandVolumeUnit.getText().toString() + ". \n";
                        shareMessage += aggregateVolumeResult1.getText().toString() + " : " + aggregateVolumeResult2.getText().toString() + " - " + aggregateVolumeUnit.getText().toString() + ". \n";

                        shareMessage += waterVolumeResult1.getText().toString() + " : " + waterVolumeResult2.getText().toString() + " - " + waterVolumeUnit.getText().toString() + ". \n";
                        shareMessage += cementBagsResult1.getText().toString() + " : " + cementBagsResult2.getText().toString() + " - " + cementBagsUnit.getText().toString() + ". \n";
                        shareMessage += cementBagCostResult1.getText().toString() + " : " + cementBagCostResult2.getText().toString() + " - " + cementBagCostUnit.getText().toString() + ". \n";

                        shareMessage += concreteCostResult1.getText().toString() + " : " + concreteCostResult2.getText().toString() + " - " + concreteCostUnit.getText().toString() + ". \n";
                        shareMessage += concreteWeightResult1.getText().toString() + " : " + concreteWeightResult2.getText().toString() + " - " + concreteWeightUnit.getText().toString() + ". \n";
                        shareMessage += dryConcreteVolumeResult1.getText().toString() + " : " + dryConcreteVolumeResult2.getText().toString() + " - " + dryConcreteVolumeUnit.getText().toString() + ". \n";
                        shareMessage += cementWeightResult1.getText().toString() + " : " + cementWeightResult2.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n";

                        // Appends the store listing link for this app's package name.
                        shareMessage += "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // The intent is implicit, so any app that accepts ACTION_SEND with
                        // text/plain can receive the summary in EXTRA_TEXT.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        shareIntent.setType("text/plain");
                        // Sent without a chooser. If no app accepts text/plain, startActivity
                        // throws, and the catch below swallows it.
                        startActivity(shareIntent);
                    }

                } catch (Exception e) {
                }

            }
        });

        //print button on click
        printButton.setOnClickListener(new View.OnClickListener() {
            // Captures the result layout as it is drawn on screen and sends that image to
            // printing.
            @Override
            public void onClick(View v) {

                try {

                    // Neither height nor quantity is checked here. The test only decides whether
                    // to print, since nothing is recalculated before the capture.
                    if (diameterInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("")) {
                        Toast.makeText(Circle_Tank_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        try {

                            InputMethodManager imm = (InputMethodManager) Circle_Tank_Concrete_Calculation.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(Circle_Tank_Concrete_Calculation.this.getCurrentFocus().getWindowToken(), 0);

                        } catch (Exception e) {
                        }
                        // print_layout is the same container that was bound to
                        // relativeLayoutFinish in onCreate. Its current size sets the bitmap size.
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // createBitmap throws for a zero width or height, e.g. before layout. At 4
                        // bytes per pixel, a 1080×2000 view takes about 8.6 MB.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // draw paints the view's present state, including the latest result texts
                        // and unit labels, onto the bitmap through the canvas.
                        v1.draw(canvas);
                        PrintHelper printHelper = new PrintHelper(Circle_Tank_Concrete_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole capture to fit
                        // the page without cropping.
                        printHelper.setScaleMode(1);
                        // The title names the print job. The system print flow takes over from
                        // here.
                        printHelper.printBitmap("Circle Tank Concrete", bitmap);
                    }
                } catch (Exception e) {
                }
            }
        });

        // show formula method
        aboutButton = (ImageView) findViewById(R.id.about);
        // In languages other than "en", the button gets zero size and cannot be seen or tapped.
        // The formula dialog text is hard-coded English.
        if (Objects.equals(languageSaved, "en")) {
            aboutButton.getLayoutParams();
        } else {
            ViewGroup.LayoutParams params = aboutButton.getLayoutParams();
            params.height = 0;
            params.width = 0;
        }


        // Shows a step-by-step breakdown built from the inputs and the displayed results.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Recalculates first so that the result views read below are current. If that
                // fails silently, the dialog shows the older results.
                calculateButton.performClick();
                try {

                    if (diameterInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("")) {
                        Toast.makeText(Circle_Tank_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {


                        // A new dialog is built on every tap and held only in this local, so
                        // repeated taps create separate dialogs.
                        final Dialog dialog = new Dialog(Circle_Tank_Concrete_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        final TextView text1 = (TextView) dialog.findViewById(R.id.text1);
                        final TextView text2 = (TextView) dialog.findViewById(R.id.text2);
                        final TextView text3 = (TextView) dialog.findViewById(R.id.text3);
                        final TextView text4 = (TextView) dialog.findViewById(R.id.text4);
                        final TextView text5 = (TextView) dialog.findViewById(R.id.text5);
                        final TextView text6 = (TextView) dialog.findViewById(R.id.text6);
                        final TextView text7 = (TextView) dialog.findViewById(R.id.text7);
                        // Inputs are shown as typed, e.g. 300 with unit cm, not converted to
                        // metres.
                        final String diameter = diameterInput.getText().toString();
                        final String thickness = thicknessInput.getText().toString();
                        final String height = heightInput.getText().toString();
                        final String cement = cementRatioInput.getText().toString();
                        final String sand = sandRatioInput.getText().toString();
                        final String aggregate = aggregateRatioInput.getText().toString();
                        final String cementBag = cementBagWeightInput.getText().toString();
                        final String dryVolume = dryVolumeInput.getText().toString();
                        final String quantity = quantityInput.getText().toString();
                        final String cementBagPrice = cementBagPriceInput.getText().toString();
                        final String waterCement = waterCementRatioInput.getText().toString();
                        final String concretePrice = concretePriceInput.getText().toString();
                        final ImageView image = (ImageView) dialog.findViewById(R.id.f_image);
                        image.setBackgroundResource(R.drawable.c1_tank);
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Layout params are in pixels, so the figure is 250 px square whatever the
                        // screen density.
                        params.height = 250;
                        params.width = 250;
                        image.setLayoutParams(params);
                        // These come from the Result2 views after the performClick above and are
                        // already rounded to two decimals, so the formula lines quote rounded
                        // operands.
                        final String concreteVolume = concreteVolumeResult2.getText().toString();
                        final String dryConcreteVolume = dryConcreteVolumeResult2.getText().toString();
                        final String cementVolume = cementVolumeResult2.getText().toString();
                        final String sandVolume = sandVolumeResult2.getText().toString();
                        final String aggregateVolume = aggregateVolumeResult2.getText().toString();

                        extraConversionTextOne.getText().toString();
                        extraConversionTextTwo.getText().toString();

                        // Dimension units are the spinners' selected items. unit6 is the concrete
                        // volume unit text, so every volume in the dialog uses the unit of the
                        // last unit button.
                        String unit1 = diameterUnitSpinner.getSelectedItem().toString();
                        String unit4 = thicknessUnitSpinner.getSelectedItem().toString();
                        String unit5 = heightUnitSpinner.getSelectedItem().toString();

                        String unit6 = concreteVolumeUnit.getText().toString();

                        try {
                            text1.setText("How to Calculate Circle Tank Concrete :");
                            text1.setTextColor(Color.parseColor("#FF6200EE"));
                            text1.setBackgroundResource(R.drawable.white_background);
                            // -1 is MATCH_PARENT.
                            text1.getLayoutParams().height = -1;

                            text2.setBackgroundResource(R.drawable.white_background);
                            text2.getLayoutParams().height = -1;
                            text2.setText("Dimension :\nDiameter : " + diameter + " " + unit1 + "\nThickness : " + thickness + "   " + unit4 + "\nHeight : " + height + "   " + unit5);

                            text3.setText("Calculate Concrete Volume :");
                            text3.setTextColor(Color.parseColor("#FF6200EE"));
                            text3.getLayoutParams().height = -1;

                            //  text4
                            text4.setBackgroundResource(R.drawable.white_background);
                            text4.getLayoutParams().height = -1;
                            // The dry-volume line joins the typed factor with the rounded display
                            // volume, so its product can differ from the shown result. For
                            // example, a true 2.764 m³ shows as 2.76 and the dry volume 1.54 ×
                            // 2.764 = 4.2566 shows as 4.26, but 1.54 × 2.76 is 4.2504.
                            text4.setText("Volume Formula : \n(PI x Diameter² / 4 - PI x (Diameter - 2 x Thickness)² / 4)  x Height\nConcrete Volume is  " + concreteVolume + "  " + unit6 + "\n\nConvert to dry volume : \n" + dryVolume + " x " + concreteVolume + " = " + dryConcreteVolume + "\nDry Concrete volume is  " + dryConcreteVolume + "  " + unit6);

                            //  title
                            text5.setText("How to Calculate Cement, Sand, Aggregate ");
                            text5.setTextColor(Color.parseColor("#FF6200EE"));
                            text5.getLayoutParams().height = -1;
                        } catch (Exception e) {
                            // If any of this setup fails, the dialog is never shown.
                            return;
                        }

                        //  text6
                        double conreteRatioSum = (Double.parseDouble(cementRatioInput.getText().toString()) + Double.parseDouble(sandRatioInput.getText().toString()) + Double.parseDouble(aggregateRatioInput.getText().toString()));
                        text6.setBackgroundResource(R.drawable.white_background);
                        // -2 is WRAP_CONTENT, which lets the long breakdown grow with its text.
                        text6.getLayoutParams().height = -2;
                        // Each material line reads (part/sum) x dry volume = shown result, e.g.
                        // Cement : ( 1/7.0 ) x 4.25 = 0.61 m³, with every operand taken as
                        // displayed text.
                        text6.setText("Concrete ratio :  " + cement + "  :  " + sand + "  :  " + aggregate + "\nSum of ratio : " + cement + "  +  " + sand + "  +  " + aggregate + " = " + conreteRatioSum + "\n\nCement :  ( " + cement + "/" + conreteRatioSum + " ) x " + dryConcreteVolume + " = " + cementVolume + " " + unit6 + "\n\nSand :  ( " + sand + "/" + conreteRatioSum + " ) x " + dryConcreteVolume + " = " + sandVolume + " " + unit6 + "\n\nAggregate :  ( " + aggregate + "/" + conreteRatioSum + " ) x " + dryConcreteVolume + " = " + aggregateVolume + " " + unit6 + "\n");

                        final Button dialogButton = (Button) dialog.findViewById(R.id.close);
                        dialogButton.setOnClickListener(new DismissDialogListener(dialog));
                        // The dialog fills the whole window.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialog.show();

                    }

                } catch (Exception e) {
                }

            }
        });

        //translate
        TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);
        // Runs after every listener is attached. The labels and hints come from the resources
        // resolved for the saved language.
        ViewTextHelper.setTextFromResource(resources, R.string.circle_tank_concrete_calculation, tool_bar_name);
        // After this, titleText holds the translated title that the share summary starts with.
        TextView text_name = titleText;
        ViewTextHelper.setTextFromResource(resources, R.string.circle_tank_concrete, text_name);

        EditText enter_value = diameterInput;
        // The three dimension inputs are given hints from resources here, replacing the English
        // ones set when they were looked up.
        ViewTextHelper.setHintFromResource(resources, R.string.diameter, enter_value);
        EditText enter_value3 = thicknessInput;
        ViewTextHelper.setHintFromResource(resources, R.string.thickness, enter_value3);
        EditText enter_value4 = heightInput;
        ViewTextHelper.setHintFromResource(resources, R.string.height, enter_value4);

        TextView a = diameterLabel;
        StringBuilder diameter = new StringBuilder();
        // Each label gets its resource string, a fresh StringBuilder and a suffix of D, T or h.
        // These are the same suffixes the English labels used earlier.
        ViewTextHelper.setLabelText(resources, R.string.diameter, diameter, " D :", a);

        TextView c = thicknessLabel;
        StringBuilder thickness = new StringBuilder();
        ViewTextHelper.setLabelText(resources, R.string.thickness, thickness, " T :", c);

        TextView d = heightLabel;
        StringBuilder height = new StringBuilder();
        ViewTextHelper.setLabelText(resources, R.string.height, height, " h :", d);

        TextView t_c_r = concreteRatioLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_ratio, t_c_r);

        TextView t_c = cementLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.cement, t_c);

        TextView t_s = sandLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.sand, t_s);

        TextView t_agg = aggregateLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate, t_agg);

        TextView t_c_bag = cementBagLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag, t_c_bag);

        TextView t_dry_vlm = dryVolumeLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.dry_volume, t_dry_vlm);

        TextView t_qnt = quantityLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.quantity, t_qnt);

        TextView t_c_bag_p = cementBagPriceLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_price, t_c_bag_p);

        TextView t_w_c_r = waterCementRatioLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.water_cement_ratio, t_w_c_r);

        TextView price_concrete = concretePriceLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_price, price_concrete);

        EditText cement = cementRatioInput;
        ViewTextHelper.setHintFromResource(resources, R.string.cement, cement);
        EditText sand = sandRatioInput;
        ViewTextHelper.setHintFromResource(resources, R.string.sand, sand);
        EditText aggregate = aggregateRatioInput;
        ViewTextHelper.setHintFromResource(resources, R.string.aggregate, aggregate);

        EditText weight = cementBagWeightInput;
        ViewTextHelper.setHintFromResource(resources, R.string.weight, weight);
        EditText dry_volume = dryVolumeInput;
        ViewTextHelper.setHintFromResource(resources, R.string.dry_volume, dry_volume);
        EditText quantity = quantityInput;
        ViewTextHelper.setHintFromResource(resources, R.string.quantity, quantity);
        EditText cement_bag_price = cementBagPriceInput;
        ViewTextHelper.setHintFromResource(resources, R.string.bag_price, cement_bag_price);
        EditText water_cement_ratio = waterCementRatioInput;
        ViewTextHelper.setHintFromResource(resources, R.string.water_cement_ratio, water_cement_ratio);
        EditText concrete_price = concretePriceInput;
        ViewTextHelper.setHintFromResource(resources, R.string.concrete_price, concrete_price);

        TextView concrete_volume_ict = concreteVolumeResult1;
        // The texts set on the Result1 views here become the captions that share places before
        // each value.
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_volume, concrete_volume_ict);

        TextView dcv = dryConcreteVolumeResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.dry_concrete, dcv);

        TextView ctw = cementWeightResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.cement_weight, ctw);

        TextView cement_t = cementVolumeResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.cement, cement_t);

        TextView sand_t = sandVolumeResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.sand, sand_t);

        TextView aggre_t = aggregateVolumeResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate, aggre_t);

        TextView water_t = waterVolumeResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.water, water_t);

        TextView c_bag = cementBagsResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bags, c_bag);

        TextView c_bag_c = cementBagCostResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_cost, c_bag_c);

        TextView tconc_t = concreteCostResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_cost, tconc_t);

        TextView conc_weight = concreteWeightResult1;
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_weight, conc_weight);

        TextView water_t2 = waterVolumeUnit;
        // Sets the litre word at start-up, so the water row has its unit before any calculation
        // has run.
        ViewTextHelper.setTextFromResource(resources, R.string.liter, water_t2);

        TextView water_t3 = cementBagsUnit;
        ViewTextHelper.setTextFromResource(resources, R.string.bags, water_t3);

        TextView price_concrete_t = priceLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.price, price_concrete_t);

        TextView text_sesult = materialLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.material, text_sesult);

        TextView e = quantityTitleLabel;
        ViewTextHelper.setTextFromResource(resources, R.string.quantity, e);

        TextView t_unit = unitLabel;
        // Last step of onCreate. No calculation runs here, so results appear only once a spinner
        // callback or a click triggers calculate.
        ViewTextHelper.setTextFromResource(resources, R.string.unit, t_unit);
    }
}
