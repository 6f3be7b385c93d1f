/*
 * Estimates the concrete in round pipes. The screen reads the outside diameter, length and wall
 * thickness, plus the mix ratio, bag weight, dry-volume factor, quantity, prices and water-cement
 * ratio. It converts every length to metres and fills a three-column result table (caption, value,
 * unit) with volumes, weights, bag counts and costs. All wiring happens in onCreate, and the
 * calculate button's listener holds the whole computation. Every spinner change and every unit
 * button reruns that listener through performClick. The unit buttons hand their choice to the
 * calculation only through the text of three factor labels, which the calculation parses back;
 * share, print and the formula dialog read the displayed results instead of recomputing them.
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

public class Round_Pipe_Concrete_Calculation extends BaseActivity {

    //Declaration veriable TextField
    public TextView concreteVolume1, cementVolume1, sandVolume1, aggregateVolume1, waterVolume1, cementBag1, cementBagCost1, concreteCost1, concreteWeight1, cementWeight1, concreteDryVolume1;
    /**
     * Result fields come in three parallel sets. Those ending in 1 hold the row captions, set from
     * localized strings at the end of onCreate. Those ending in 2 receive the numbers from the
     * calculate listener. Those ending in 3 hold the unit text: the unit buttons write the volume
     * and weight rows, and onCreate and the calculation write water, bags and costs.
     */
    public TextView concreteVolume2, cementVolume2, sandVolume2, aggregateVolume2, waterVolume2, cementBag2, cementBagCost2, concreteCost2, concreteWeight2, cementWeight2, concreteDryVolume2;
    public TextView concreteVolume3, cementVolume3, sandVolume3, aggregateVolume3, waterVolume3, cementBag3, cementBagCost3, concreteCost3, concreteWeight3, cementWeight3, concreteDryVolume3;
    public TextView extraLabel1, extraLabel2;
    /**
     * volumeFactorLabel, lengthFactorLabel and weightFactorLabel act as shared state. Only the
     * four unit buttons write them, and the calculate listener parses them back as multipliers. No
     * click is simulated at start-up, so they keep their layout text until the user presses a unit
     * button.
     */
    public TextView titleText, outsideDiameterLabel, lengthLabel, thicknessLabel, volumeFactorLabel, lengthFactorLabel, weightFactorLabel;
    public TextView concreteRatioLabel, cementLabel, sandLabel, aggregateLabel, cementBagLabel, dryVolumeLabel, quantityLabel, cementBagPriceLabel, waterCementRatioLabel, priceLabel, concretePriceLabel;
    public TextView materialLabel, quantityHeaderLabel, unitLabel;

    //Declaration veriable EditField
    public EditText diameterInput, lengthInput, thicknessInput, concretePriceInput, cementRatioInput, sandRatioInput, aggregateRatioInput, cementBagWeightInput, dryVolumeInput, quantityInput, cementBagPriceInput, waterCementRatioInput;

    //Declaration veriable Button
    public TextView m_button, ft_button, ard_button, brass_button, share_button, calculate_button ,print_button;

    //Declaration veriable spinner
    public Spinner d_unit_spinner, h_unit_spinner, l_unit_spinner, volume_unit_spinner, weight_unit_spinner ;

    /**
     * Resources for the language saved in default preferences under Language_save. Every localized
     * caption, hint and error message on this screen is read from here, not from the activity's
     * own resources.
     */
    public Resources localizedResources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle_concrete);
        // Keeps the soft keyboard closed when the screen opens, even though the layout starts with
        // several text inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String language = preferences.getString("Language_save", "");
        // The saved language code goes through LocaleHelper, and the resources of the context it
        // returns are kept. The same code is compared with "en" further down to decide whether the
        // about icon keeps its size.
        localizedResources = LocaleHelper.setLocale(this, language).getResources();

        //Load All id from XML file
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
        quantityHeaderLabel = findViewById(R.id.t_qs);
        unitLabel = findViewById(R.id.t_unit);

        // These captions are first set in English. The localization calls at the end of onCreate
        // pass the same views to ViewTextHelper with localized strings, and because they run
        // later, their text is what remains.
        this.outsideDiameterLabel = findViewById(R.id.a);
        outsideDiameterLabel.setText("Out Side diameter d :");
        this.lengthLabel = findViewById(R.id.b);
        lengthLabel.setText(localizedResources.getString(R.string.lngth_L));
        this.thicknessLabel = findViewById(R.id.c);
        thicknessLabel.setText("Thickness t :");

        ImageView imageView = findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.c1_rondpipe);
        titleText = findViewById(R.id.text_name);
        titleText.setText("Round Pipe Concrete");

        TextView Actionbarname = findViewById(R.id.tool_bar_name);
        Actionbarname.setText("Calculation of Round Pipe Concrete");

        ImageView about = findViewById(R.id.about);
        // This no-op listener does not last: a view holds only its most recent click listener, and
        // further down the same about icon gets the listener that opens the formula dialog.
        about.setOnClickListener(new EmptyClickListener());

        ImageView Show = (ImageView) findViewById(R.id.back_btn);
        // The back icon just finishes this activity, so control returns to whichever screen
        // started it.
        Show.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {Round_Pipe_Concrete_Calculation.this.finish();}
        });

        this.volumeFactorLabel = findViewById(R.id.c21);
        this.lengthFactorLabel = findViewById(R.id.c22);
        this.weightFactorLabel = findViewById(R.id.c23);

        TextView C5_ = findViewById(R.id.c24);
        TextView D5_ = findViewById(R.id.c25);

        this.extraLabel1 = findViewById(R.id.c26);
        this.extraLabel2 = findViewById(R.id.c27);

        // The four unit buttons choose the display system for the results: metric, cubic feet with
        // pounds, cubic yards with kilograms, or brass with tons. Each one also rewrites the
        // factor labels and reruns the calculation.
        m_button = findViewById(R.id.m);
        ft_button = findViewById(R.id.ft);
        ard_button = findViewById(R.id.yrd);
        brass_button = findViewById(R.id.brass);

        // These hints are English. The localization block later passes these three inputs to
        // setHintFromResource with the diameter, length and thickness strings.
        diameterInput = findViewById(R.id.enter_value);
        diameterInput.setHint("diameter");
        lengthInput = findViewById(R.id.enter_value2);
        lengthInput.setHint("height");
        thicknessInput = findViewById(R.id.enter_value3);
        thicknessInput.setHint("thickness");

        // The two price inputs are the only optional numeric fields. The calculation parses them
        // with a leading zero, so blank text counts as 0 and the related cost rows show 0.
        concretePriceInput = findViewById(R.id.concrete_price);
        this.cementRatioInput = findViewById(R.id.cement);
        this.sandRatioInput = findViewById(R.id.sand);
        this.aggregateRatioInput = findViewById(R.id.aggregate);
        this.cementBagWeightInput = findViewById(R.id.cement_bag_weight);
        this.dryVolumeInput = findViewById(R.id.dry_volume);
        this.quantityInput = findViewById(R.id.quantity);
        this.cementBagPriceInput = findViewById(R.id.cement_bag_price);
        this.waterCementRatioInput = findViewById(R.id.water_cement_ratio);

        share_button = findViewById(R.id.share);
        calculate_button = findViewById(R.id.calculate);
        print_button = findViewById(R.id.print);

        // result views from the layout
        concreteVolume1 = findViewById(R.id.concrete_volume1);
        cementVolume1 = findViewById(R.id.cement_volume1);
        sandVolume1 = findViewById(R.id.sand_volume1);
        aggregateVolume1 = findViewById(R.id.aggregate_volume1);
        waterVolume1 = findViewById(R.id.water_volume1);
        cementBag1 = findViewById(R.id.cement_bag1);
        cementBagCost1 = findViewById(R.id.cement_bag_cost1);
        concreteCost1 = findViewById(R.id.concrete_cost1);
        concreteWeight1 = findViewById(R.id.concrete_weight1);
        concreteDryVolume1 = findViewById(R.id.concrete_dry_volume1);
        cementWeight1 = findViewById(R.id.cement_weight1);

        // result views from the layout
        concreteVolume2 = findViewById(R.id.concrete_volume2);
        cementVolume2 = findViewById(R.id.cement_volume2);
        sandVolume2 = findViewById(R.id.sand_volume2);
        aggregateVolume2 = findViewById(R.id.aggregate_volume2);
        waterVolume2 = findViewById(R.id.water_volume2);
        cementBag2 = findViewById(R.id.cement_bag2);
        cementBagCost2 = findViewById(R.id.cement_bag_cost2);
        concreteCost2 = findViewById(R.id.concrete_cost2);
        concreteWeight2 = findViewById(R.id.concrete_weight2);
        concreteDryVolume2 = findViewById(R.id.concrete_dry_volume2);
        cementWeight2 = findViewById(R.id.cement_weight2);

        // result views from the layout
        concreteVolume3 = findViewById(R.id.concrete_volume3);
        cementVolume3 = findViewById(R.id.cement_volume3);
        sandVolume3 = findViewById(R.id.sand_volume3);
        aggregateVolume3 = findViewById(R.id.aggregate_volume3);
        waterVolume3 = findViewById(R.id.water_volume3);
        cementBag3 = findViewById(R.id.cement_bag3);
        cementBagCost3 = findViewById(R.id.cement_bag_cost3);
        concreteCost3 = findViewById(R.id.concrete_cost3);
        concreteWeight3 = findViewById(R.id.concrete_weight3);
        concreteDryVolume3 = findViewById(R.id.concrete_dry_volume3);
        cementWeight3 = findViewById(R.id.cement_weight3);

        // upper spinner class and adapter to set the unit
        d_unit_spinner = findViewById(R.id.spinner_1);
        // Diameter units in this order map one to one onto the arr1 conversion array in the
        // calculation (m, ft, yrd, inch, cm, mm). Reordering or extending this list requires the
        // same change to arr1, or positions will pick the wrong conversion.
        ArrayList<String> unitList_1 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList_1.add("mm");
        ArrayAdapter<String> unit1 = new ArrayAdapter<>(Round_Pipe_Concrete_Calculation.this, R.layout.spinner_item, unitList_1);
        unit1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        d_unit_spinner.setAdapter(unit1);

        // The preferences are held in a one-element array because the anonymous listener below
        // reassigns the reference, which a captured local variable cannot allow. Mode 0 is
        // MODE_PRIVATE. The saved position is restored before the listener is attached.
        SharedPreferences[] spT_1 = {getSharedPreferences("spinner_ONE", 0)};
        // Get selected position from preference
        int last_val_ = spT_1[0].getInt("last_val_ONE", 0);
        // set selected position
        d_unit_spinner.setSelection(last_val_);
        // set setOnItemSelectedListener
        d_unit_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection saves its position under this spinner's own file and key, so the
                // choice survives restarts. It then reruns the calculation, so the results match
                // the new unit at once.
                spT_1[0] = getSharedPreferences("spinner_ONE", 0);
                // get selected position and save in to preferences
                ViewTextHelper.saveInt(spT_1[0], "last_val_ONE", position);
                // calculate when you change spinner value
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        l_unit_spinner = findViewById(R.id.spinner_2);
        // Length units use the same order as diameter and map onto arr2 in the calculation,
        // position for position.
        ArrayList<String> unitList_2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList_2.add("mm");
        ArrayAdapter<String> unit2 = new ArrayAdapter<>(Round_Pipe_Concrete_Calculation.this, R.layout.spinner_item, unitList_2);
        unit2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        l_unit_spinner.setAdapter(unit2);

        SharedPreferences[] spT2 = {getSharedPreferences("spinner2", 0)};
        // Get selected position from preference
        int last_val2 = spT2[0].getInt("last_val2", 0);
        // set selected position
        l_unit_spinner.setSelection(last_val2);
        // set setOnItemSelectedListener
        l_unit_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spT2[0] = getSharedPreferences("spinner2", 0);
                // get selected position and save in to preferences
                ViewTextHelper.saveInt(spT2[0], "last_val2", position);
                // calculate when you change spinner value
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        h_unit_spinner = findViewById(R.id.spinner_3);
        // Thickness units are listed smallest first (mm, cm, inch, ft, yrd, m), unlike diameter
        // and length. The thickness array arr3 in the calculation mirrors this reversed order, so
        // the two must change together.
        ArrayList<String> unitList_3 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        unitList_3.add("m");
        ArrayAdapter<String> unit3 = new ArrayAdapter<>(Round_Pipe_Concrete_Calculation.this, R.layout.spinner_item, unitList_3);
        unit3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        h_unit_spinner.setAdapter(unit3);

        SharedPreferences[] spT3 = {getSharedPreferences("spinner3", 0)};
        // Get selected position from preference
        int last_val3 = spT3[0].getInt("last_val3", 0);
        // set selected position
        h_unit_spinner.setSelection(last_val3);
        // set setOnItemSelectedListener
        h_unit_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spT3[0] = getSharedPreferences("spinner3", 0);
                // get selected position and save in to preferences
                ViewTextHelper.saveInt(spT3[0], "last_val3", position);
                // calculate when you change spinner value
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // volume spinner class and adapter to set the unit
        volume_unit_spinner = findViewById(R.id.spinner_4);
        // The volume position selects the price multiplier in arr5 (1, 35.315, 1.30795, 0.354 for
        // the four entries). The concrete price input is therefore read as a price per the chosen
        // volume unit, not per cubic metre.
        ArrayList<String> volumeUnitList = ViewTextHelper.listOf("per m\u00B3", "per ft\u00B3", "per yrd\u00B3","per brass");
        ArrayAdapter<String> volumeUnit = new ArrayAdapter<>(Round_Pipe_Concrete_Calculation.this, R.layout.spinner_item, volumeUnitList);
        volumeUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volume_unit_spinner.setAdapter(volumeUnit);

        SharedPreferences[] spT_4 = {getSharedPreferences("spinner4", 0)};
        // Get selected position from preference
        int last_val4 = spT_4[0].getInt("last_val4", 0);
        // set selected position
        volume_unit_spinner.setSelection(last_val4);
        // set setOnItemSelectedListener
        volume_unit_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spT_4[0] = getSharedPreferences("spinner4", 0);
                // get selected position and save in to preferences
                ViewTextHelper.saveInt(spT_4[0], "last_val4", position);
                // calculate when you change spinner value
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        weight_unit_spinner = findViewById(R.id.spinner_5);
        // The weight position selects from arr6. kg keeps the bag weight as entered, while lb
        // divides it by 2.204 to get kilograms before bags are counted.
        ArrayList<String> weightUnitLIst = ViewTextHelper.listOf("kg", "lb");
        ArrayAdapter<String> weightUnit = new ArrayAdapter<>(Round_Pipe_Concrete_Calculation.this, R.layout.spinner_item, weightUnitLIst);
        weightUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weight_unit_spinner.setAdapter(weightUnit);

        SharedPreferences[] spT_5 = {getSharedPreferences("spinner5", 0)};
        // Get selected position from preference
        int last_val5 = spT_5[0].getInt("last_val5", 0);
        // set selected position
        weight_unit_spinner.setSelection(last_val5);
        // set setOnItemSelectedListener
        weight_unit_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spT_5[0] = getSharedPreferences("spinner5", 0);
                // get selected position and save in to preferences
                ViewTextHelper.saveInt(spT_5[0], "last_val5", position);
                // calculate when you change spinner value
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // currency text from preferences
        SharedPreferences dsp = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved currency text becomes the unit cell of both cost rows. Nothing else in this
        // screen writes these two cells, and the share message copies them after each cost.
        String text = dsp.getString("Currency", "");
        cementBagCost3.setText(text);
        cementBagCost3.setTextColor(getResources().getColor(R.color.green));
        concreteCost3.setText(text);
        concreteCost3.setTextColor(getResources().getColor(R.color.green));

        //From calculate_button
        calculate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The calculation runs only when all ten required inputs hold text. Otherwise
                    // the else-if chain flags exactly one empty field, checking quantity first, so
                    // the user fixes fields one at a time. Text that is present but not a number
                    // throws NumberFormatException during parsing, which the outer catch swallows,
                    // leaving earlier results on screen.
                    if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") ||
                            cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(quantityInput.getText().toString()))
                            quantityInput.setError(localizedResources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(diameterInput.getText().toString()))
                            diameterInput.setError(localizedResources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(lengthInput.getText().toString()))
                            lengthInput.setError(localizedResources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(thicknessInput.getText().toString()))
                            thicknessInput.setError(localizedResources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(cementRatioInput.getText().toString()))
                            cementRatioInput.setError(localizedResources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(sandRatioInput.getText().toString()))
                            sandRatioInput.setError(localizedResources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(aggregateRatioInput.getText().toString()))
                            aggregateRatioInput.setError(localizedResources.getString(R.string.value_));
                        else if(TextUtils.isEmpty(cementBagWeightInput.getText().toString()))
                            cementBagWeightInput.setError(localizedResources.getString(R.string.value_));
                        else if(TextUtils.isEmpty(dryVolumeInput.getText().toString()))
                            dryVolumeInput.setError(localizedResources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(waterCementRatioInput.getText().toString()))
                            waterCementRatioInput.setError(localizedResources.getString(R.string.value_));

                    } else {

                        //Close Keyboard autometic from below code
                        try {
                            // getCurrentFocus returns null when no view has focus. The inner catch
                            // absorbs the resulting exception, so the calculation still proceeds
                            // with the keyboard state unchanged.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        String value = diameterInput.getText().toString();
                        String value2 = lengthInput.getText().toString();
                        String value3 = thicknessInput.getText().toString();
                        String value4 = concretePriceInput.getText().toString();
                        String value5 = cementRatioInput.getText().toString();
                        String value6 = sandRatioInput.getText().toString();
                        String value7 = aggregateRatioInput.getText().toString();
                        String value8 = cementBagWeightInput.getText().toString();
                        String value9 = quantityInput.getText().toString();
                        String value10 = cementBagPriceInput.getText().toString();
                        String value11 = waterCementRatioInput.getText().toString();
                        String value12 = dryVolumeInput.getText().toString();

                        // These positions index directly into the conversion arrays below. A
                        // position of -1 (no selection) would throw
                        // ArrayIndexOutOfBoundsException, which the outer catch swallows without
                        // updating any result.
                        int pos = d_unit_spinner.getSelectedItemPosition();    //get spinner value position
                        int pos2 = l_unit_spinner.getSelectedItemPosition();
                        int pos3 = h_unit_spinner.getSelectedItemPosition();
                        int pos5 = volume_unit_spinner.getSelectedItemPosition();
                        int pos6 = weight_unit_spinner.getSelectedItemPosition();

                        //input
                        double v1 = Double.parseDouble(value);
                        double v2 = Double.parseDouble(value2);
                        double v3 = Double.parseDouble(value3);
                        double v4 = Double.parseDouble(value5);          //cement
                        double v5 = Double.parseDouble(value6);          //sand
                        double v6 = Double.parseDouble(value7);          //aggregate
                        double v7 = Double.parseDouble(value8);          //cement bag
                        double v8 = Double.parseDouble(value12);        //dry concrete volume
                        double v9 = Double.parseDouble(value9);          //quantity
                        // Prefixing "0" lets a blank price parse as 0 and leaves digits unchanged:
                        // "25" becomes "025", which is 25.0. A leading minus sign would give
                        // "0-5", which cannot be parsed, so the whole calculation stops.
                        double v10 = Double.parseDouble("0" + value10);   //cement bag price
                        double v11 = Double.parseDouble(value11);     //water in bolder ratio
                        // v12 is a price per unit of the volume chosen in the volume spinner,
                        // applied through arr5 when the concrete cost is computed.
                        double v12 = Double.parseDouble("0" + value4);    //concrete price

                        //result
                        double e1;
                        // e1 holds the wet volume in m³. rs is reused in turn for cement weight,
                        // bag cost and concrete cost, so the water and bag steps must read it
                        // before it is overwritten with the bag cost.
                        double rs;

                        //extra factors
                        double m3, v_fact, l_fact, w_fact;

                        // The factors come from the text the unit buttons wrote, for example
                        // "35.315d" after the ft button, parsed by NumberInputWatcher. v_fact
                        // scales volumes and w_fact scales weights into the displayed units.
                        v_fact = NumberInputWatcher.parseLocalizedDouble(volumeFactorLabel.getText().toString());                    //volume factor
                        l_fact = NumberInputWatcher.parseLocalizedDouble(lengthFactorLabel.getText().toString());                    //L factor
                        w_fact = NumberInputWatcher.parseLocalizedDouble(weightFactorLabel.getText().toString());                    //weight factor

                        //select volume unit
                        double[] arr1 = {v1, (v1 / 3.28084), (v1 / 1.09361), (v1 / 39.3701), (v1 / 100), (v1 / 1000)};          //diameter
                        // arr1 and arr2 convert diameter and length to metres for each spinner
                        // position. For example, 10 ft becomes 10 / 3.28084 = 3.048 m, 150 cm
                        // becomes 1.5 m, and metres pass through unchanged.
                        double[] arr2 = {v2, (v2 / 3.28084), (v2 / 1.09361), (v2 / 39.3701), (v2 / 100), (v2 / 1000)};          //length
                        // arr3 holds the same conversions in reverse order to match the thickness
                        // spinner. For example, 50 mm at position 0 becomes 0.05 m, and position 5
                        // (m) passes through.
                        double[] arr3 = {(v3 / 1000), (v3 / 100), (v3 / 39.3701), (v3 / 3.28084), (v3 / 1.09361), v3};          //thickness
                        // Multipliers that convert a volume in m³ into the unit the concrete price
                        // is quoted per, indexed by the volume spinner position.
                        double[] arr5 = {1, 35.315, 1.30795, 0.354};                                                               //m3,ft3,yd3,brass
                        // Bag weight in kg for either unit. A 110 lb bag becomes 110 / 2.204 ≈
                        // 49.9 kg, so dividing the cement kilograms by it gives a bag count.
                        double[] arr6 = {v7, v7 / 2.204};                                                                           //kg,lb

                        //select units
                        v1 = arr1[pos];                                //diameter
                        // After these assignments v1, v2 and v3 are in metres and v7 is in kg.
                        // Every later formula works in metric units, and only v_fact, w_fact and
                        // arr5 convert results back for display.
                        v2 = arr2[pos2];                               //length
                        v3 = arr3[pos3];                //thickness
                        v7 = arr6[pos6];                                                         //kg,lb

                        //-------- concrete volume------//

                        //Volume = (outer area - inner area) * length * quantity
                        double area = ViewTextHelper.multiplyDivide(v1, v1, Math.PI, 4.0);          //Area
                        // The inner bore diameter is the outside diameter minus twice the wall
                        // thickness. For d = 1 m and t = 0.1 m it is 0.8 m, giving an inner area
                        // of π × 0.64 / 4 ≈ 0.5027 m².
                        double area2 = ((Math.PI * Math.pow((v1-(2*v3)), 2) / 4));  //inner Area

                        // e1 is the net wall volume in m³ for all pieces: ring area times length
                        // times quantity. With an outer area of 0.7854 m², the inner area above, L
                        // = 2 m and one pipe, e1 = 0.2827 × 2 ≈ 0.5655 m³. e1 stays in m³ and is
                        // reused for weight and price.
                        e1 = ((area - area2) * v2) * v9;

                        m3 = e1 * v_fact;
                        // The "####.##" pattern prints at most two decimals with no grouping:
                        // 19.9706 becomes "19.97" and 2.0 becomes "2". The string then goes
                        // through TextFormatter and is rendered as HTML in the value cell.
                        concreteVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(m3))));

                        //dry concrete volume
                        m3 = m3 * v8;
                        // m3 now holds the dry volume: the wet volume in display units times the
                        // dry-volume factor. For example, 0.5655 m³ × 1.54 ≈ 0.8709 m³. The
                        // material shares below are taken from this dry figure, so they are
                        // already in display units.
                        concreteDryVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(m3))));

                        //cement,sand, aggregate volume
                        double sv;
                        // The ratio parts sum to sv, and each material's share is its part divided
                        // by sv. For 1 : 2 : 4, sv = 7, so cement gets 1/7 of 0.8709, about 0.1244
                        // m³. If all three parts are 0, sv is 0 and every share becomes NaN
                        // without an exception.
                        sv = v4 + v5 + v6;
                        double v_c = m3 * (v4 / sv);     //1 cement
                        double v_s = m3 * (v5 / sv);     //2  sand
                        // The concrete weight computed next uses the wet volume e1, not the dry
                        // volume. It is 2400 per m³ times w_fact: 0.5655 m³ gives 1357.2 kg, or
                        // about 2992.1 lb with the ft factor.
                        double v_agg = m3 * (v6 / sv);   //3  aggregate

                        //weight
                        double w_cc = 2400 * e1 * w_fact;       //1 concrete

                        //cement volume
                        cementVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(v_c))));

                        //cement weight, 1440 = cement density
                        rs = ViewTextHelper.multiply(v8, e1, v4 / sv, 1440.0);
                        // rs is the cement weight in kg, built from the dry factor, the m³ volume
                        // e1, the cement share and the 1440 density, all passed to
                        // ViewTextHelper.multiply. It is scaled by w_fact only for display, so rs
                        // itself stays in kg for the water and bag steps.
                        cementWeight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(rs * w_fact))));

                        sandVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(v_s * 1))));                  //sand volume
                        aggregateVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(v_agg * 1))));          //aggregate volume
                        // Water is the cement weight in kg times the water-cement ratio, and its
                        // unit cell always reads liters. It uses rs before w_fact, so the unit
                        // buttons never change it. For example, 400 kg of cement at 0.45 gives
                        // 180.
                        double v_wa = rs * v11;         //water volume
                        waterVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(v_wa))));
                        waterVolume3.setText(localizedResources.getString(R.string.liter));

                        //cement bag multiplication
                        double e_bag = rs / v7;
                        // The bag count is kilograms of cement over kilograms per bag: 400 / 50 =
                        // 8 bags. A bag weight of 0 yields Infinity instead of an exception.
                        cementBag2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(e_bag))));
                        cementBag3.setText(localizedResources.getString(R.string.bags));

                        //cement price in the bag
                        rs = e_bag * v10 ;
                        // Bag cost multiplies the bag count by the optional bag price, so a blank
                        // price shows 0. This assignment overwrites the cement weight held in rs.
                        cementBagCost2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(rs))));

                        //total price cal
                        rs = arr5[pos5] * e1 * v12;
                        // Concrete cost converts e1 from m³ into the price's volume unit chosen in
                        // the volume spinner, then multiplies by the optional concrete price. For
                        // example, 0.5655 m³ priced per ft³ gives 0.5655 × 35.315 ≈ 19.97 ft³
                        // times the price.
                        concreteCost2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(rs))));

                        //weight cal
                        concreteWeight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(w_cc))));

                    }
                } catch (Exception ignore) { }
            }
        });

        // At start-up metric is highlighted only by this colour. Its click handler is not run, so
        // the factor labels are not set to metric values here.
        m_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
        m_button = findViewById(R.id.m);
        m_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // declare button bg color while clicked
                    m_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft_button.setBackgroundColor(Color.parseColor("#455E42"));
                    ard_button.setBackgroundColor(Color.parseColor("#455E42"));
                    brass_button.setBackgroundColor(Color.parseColor("#455E42"));

                    // m3 factor value
                    volumeFactorLabel.setText("1d");             // vofactor
                    // The metric factors are all 1, so m³ and kg values pass through unchanged.
                    // The calculation parses this label text back, so its format must stay
                    // readable by NumberInputWatcher.
                    lengthFactorLabel.setText("1d");             // length factor
                    weightFactorLabel.setText("1d");             //weight factor

                    //set units
                    String mw = new String("m\u00B3");
                    String kgw = new String("kg");

                    // These are the unit cells for the five volume rows and the two weight rows.
                    // The water, bag and cost units are not touched by any unit button.
                    concreteVolume3.setText(mw);
                    concreteDryVolume3.setText(mw);
                    cementVolume3.setText(mw);
                    sandVolume3.setText(mw);
                    aggregateVolume3.setText(mw);
                    cementWeight3.setText(kgw);
                    concreteWeight3.setText(kgw);

                    // calculate when you click to set the value
                    calculate_button.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        ft_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // declare button bg color while clicked
                    ft_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m_button.setBackgroundColor(Color.parseColor("#455E42"));
                    ard_button.setBackgroundColor(Color.parseColor("#455E42"));
                    brass_button.setBackgroundColor(Color.parseColor("#455E42"));

                    // ft3  factor value
                    volumeFactorLabel.setText("35.315d");             // vofactor
                    // Cubic feet use 35.315 ft³ per m³ for volumes and 2.20462 lb per kg for
                    // weights, so 1357.2 kg displays as about 2992.1 lb.
                    lengthFactorLabel.setText("3.281d");             // length factor
                    weightFactorLabel.setText("2.20462d");             //weight factor

                    //set units
                    String ft3 = new String("ft\u00B3");
                    String lbw = new String("lb");

                    concreteVolume3.setText(ft3);
                    concreteDryVolume3.setText(ft3);
                    cementVolume3.setText(ft3);
                    sandVolume3.setText(ft3);
                    aggregateVolume3.setText(ft3);
                    cementWeight3.setText(lbw);
                    concreteWeight3.setText(lbw);

                    // calculate when you click to set the value
                    calculate_button.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        ard_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // declare button bg color while clicked
                    ard_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m_button.setBackgroundColor(Color.parseColor("#455E42"));
                    ft_button.setBackgroundColor(Color.parseColor("#455E42"));
                    brass_button.setBackgroundColor(Color.parseColor("#455E42"));

                    // yd3 factor value
                    volumeFactorLabel.setText("1.3075d");             // vofactor
                    // Cubic yards change only the volumes, at 1.3075 per m³. The weight factor
                    // stays 1, so the weight rows keep kilograms.
                    lengthFactorLabel.setText("1.09361d");             // length factor
                    weightFactorLabel.setText("1d");             //weight factor

                    //set units
                    String yd3 = new String("yrd\u00B3");
                    // ryd3 holds "kg" because in the yard system the two weight rows stay in
                    // kilograms.
                    String ryd3 = new String("kg");

                    concreteVolume3.setText(yd3);
                    concreteDryVolume3.setText(yd3);
                    cementVolume3.setText(yd3);
                    sandVolume3.setText(yd3);
                    aggregateVolume3.setText(yd3);

                    cementWeight3.setText(ryd3);
                    concreteWeight3.setText(ryd3);

                    // calculate when you click to set the value
                    calculate_button.performClick();
                } catch (Exception ignore) {
                }
            }
        });

        brass_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // declare button bg color while clicked
                    brass_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m_button.setBackgroundColor(Color.parseColor("#455E42"));
                    ft_button.setBackgroundColor(Color.parseColor("#455E42"));
                    ard_button.setBackgroundColor(Color.parseColor("#455E42"));

                    // brass factor value
                    volumeFactorLabel.setText("0.353d");             // vofactor
                    // Brass uses 0.353 per m³ for volumes and 0.001 for weights, so weights show
                    // in tons. For example, 1357.2 kg becomes 1.36 ton after two-decimal
                    // formatting.
                    lengthFactorLabel.setText("1d");             // length factor
                    weightFactorLabel.setText("0.001d");             //weight factor in ton

                    //set units
                    String brs = new String("brass");
                    // The unit label matches the 0.001 weight factor set above.
                    String tn = new String("ton");

                    concreteVolume3.setText(brs);
                    concreteDryVolume3.setText(brs);
                    cementVolume3.setText(brs);
                    sandVolume3.setText(brs);
                    aggregateVolume3.setText(brs);

                    cementWeight3.setText(tn);
                    concreteWeight3.setText(tn);

                    // calculate when you click to set the value
                    calculate_button.performClick();
                } catch (Exception ignore) {
                }
            }
        });

        //share button where shares text message.............
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Share needs the same inputs as calculate except quantity and the prices.
                    // When one is missing, it only shows a short toast and sends nothing.
                    if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") ||
                            cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals(""))
                        Toast.makeText(Round_Pipe_Concrete_Calculation.this, R.string.Attention_text,
                                Toast.LENGTH_SHORT).show();
                    else {
                        // The message lists the inputs with the selected unit names, then one line
                        // per result row as caption : value - unit. These values are copied from
                        // the displayed table, not recomputed. It ends with localized share text
                        // and a store link built from getPackageName.
                        String text1 = titleText.getText().toString() + "\n" + outsideDiameterLabel.getText().toString() + " " + diameterInput.getText().toString() + "\n - " + d_unit_spinner.getSelectedItem().toString() + "\n" +
                                lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + " - " + l_unit_spinner.getSelectedItem().toString() + "\n" +
                                thicknessLabel.getText().toString() + " " + thicknessInput.getText().toString() + " - " + h_unit_spinner.getSelectedItem().toString() + "\n" +
                                "Concrete price : " + concretePriceInput.getText().toString() + " - " + weight_unit_spinner.getSelectedItem().toString() + "\n" +
                                "Concrete ratio : " + cementRatioInput.getText().toString() + " : " + sandRatioInput.getText().toString() + " : " + aggregateRatioInput.getText().toString() + "\n" +
                                "Quantity : " + quantityInput.getText().toString() + ", cement bag price : " + cementBagPriceInput.getText().toString() + ", water cement ratio "
                                + waterCementRatioInput.getText().toString() + "\n" +
                                "\t\t\t\tResults" + "\t\t\n" +
                                concreteVolume1.getText().toString() + " : " + concreteVolume2.getText().toString() + " - " + concreteVolume3.getText().toString() + ". \n" +
                                cementVolume1.getText().toString() + " : " + cementVolume2.getText().toString() + " - " + cementVolume3.getText().toString() + ". \n" +
                                sandVolume1.getText().toString() + " : " + sandVolume2.getText().toString() + " - " + sandVolume3.getText().toString() + ". \n" +
                                aggregateVolume1.getText().toString() + " : " + aggregateVolume2.getText().toString() + " - " + aggregateVolume3.getText().toString() + ". \n" +
                                waterVolume1.getText().toString() + " : " + waterVolume2.getText().toString() + " - " + waterVolume3.getText().toString() + ". \n" +
                                cementBag1.getText().toString() + " : " + cementBag2.getText().toString() + " - " + cementBag3.getText().toString() + ". \n" +
                                cementBagCost1.getText().toString() + " : " + cementBagCost2.getText().toString() + " - " + cementBagCost3.getText().toString() + ". \n" +
                                concreteCost1.getText().toString() + " : " + concreteCost2.getText().toString() + " - " + concreteCost3.getText().toString() + ". \n" +
                                concreteWeight1.getText().toString() + " : " + concreteWeight2.getText().toString() + " - " + concreteWeight3.getText().toString() + ". \n" +
                                concreteDryVolume1.getText().toString() + " : " + concreteDryVolume2.getText().toString() + " - " + concreteDryVolume3.getText().toString() + ". \n" +
                                cementWeight1.getText().toString() + " : " + cementWeight2.getText().toString() + " - " + cementWeight3.getText().toString() + ". \n" +
                                "\t\t\t\t \t\t\n" + localizedResources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" +
                                getPackageName() + "\n\n";
                        // ACTION_SEND with text/plain lets the system offer apps that accept plain
                        // text. Any exception from startActivity, such as when no app matches, is
                        // dropped by the catch.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, text1);
                        intent.setType("text/plain");
                        startActivity(intent);

                    }
                } catch (Exception e) {
                }
            }
        });

        //Print button renders the result layout into a bitmap and prints it
        print_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Print checks the same inputs as share and only shows the toast when one is
                    // missing.
                    if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") ||
                            cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals(""))
                        Toast.makeText(Round_Pipe_Concrete_Calculation.this, R.string.Attention_text,
                                Toast.LENGTH_SHORT).show();
                    else {

                        //Close Keyboard autometic from below two line code
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        // print_layout is drawn at its current on-screen size into an ARGB_8888
                        // bitmap. If that view has not been laid out yet, a zero width or height
                        // makes createBitmap throw, and the catch drops the print silently.
                        View rootView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap;
                        bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(bitmap);
                        rootView.draw(canvas);
                        PrintHelper bp = new PrintHelper(Round_Pipe_Concrete_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole
                        // bitmap to fit inside the printable page.
                        bp.setScaleMode(1);
                        // print with name
                        bp.printBitmap("Square Column Concrete", bitmap);

                    }
                } catch (Exception e) {
                }
            }
        });


        //Press info button for show dialog box and find calculation details.............................
        //The about button is hidden unless the language is English
        View about_btn = findViewById(R.id.about);
        // Only the English language code keeps the about icon's size. For any other saved
        // language, its layout params get zero width and height, so it takes no space.
        if (Objects.equals(language, "en")) {
            ViewGroup.LayoutParams params = about_btn.getLayoutParams();
        } else {
            ViewGroup.LayoutParams params = about_btn.getLayoutParams();
            params.height = 0;
            params.width = 0;
        }

        // This listener replaces the no-op one set earlier, because both lookups return the same
        // about view.
        about_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // The calculation runs first so the dialog quotes current results. The dialog
                // reads the result cells as text, so it shows whatever they hold after that
                // attempt, including older values if the calculation stopped early.
                calculate_button.performClick();              //calculate before showing formula

                try {
                    if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") ||
                            cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals(""))
                        Toast.makeText(Round_Pipe_Concrete_Calculation.this, R.string.Attention_text,
                                Toast.LENGTH_SHORT).show();

                    else {
                        // A fresh dialog is built on every tap from the formula layout. Its
                        // headings and worked steps are filled from the raw input text and the
                        // displayed results.
                        final Dialog dialog = new Dialog(Round_Pipe_Concrete_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        TextView textView = dialog.findViewById(R.id.text1);
                        TextView textView2 = dialog.findViewById(R.id.text2);
                        TextView textView3 = dialog.findViewById(R.id.text3);
                        TextView textView4 = dialog.findViewById(R.id.text4);
                        TextView textView5 = dialog.findViewById(R.id.text5);
                        TextView textView6 = dialog.findViewById(R.id.text6);
                        TextView textView7 = dialog.findViewById(R.id.text7);

                        ImageView dialog_image = dialog.findViewById(R.id.f_image);
                        dialog_image.setBackgroundResource(R.drawable.c1_rondpipe);
                        ViewGroup.LayoutParams params = dialog_image.getLayoutParams();
                        // LayoutParams sizes are raw pixel values, so the image is 250 by 250
                        // pixels whatever the screen density.
                        params.height = 250;
                        params.width = 250;
                        dialog_image.setLayoutParams(params);

                        String str1 = diameterInput.getText().toString();
                        String str2 = lengthInput.getText().toString();
                        String str3 = thicknessInput.getText().toString();
                        String str4 = cementRatioInput.getText().toString();
                        String str5 = sandRatioInput.getText().toString();
                        String str6 = aggregateRatioInput.getText().toString();
                        String str7 = cementBagWeightInput.getText().toString();
                        String str8 = dryVolumeInput.getText().toString();
                        String str9 = quantityInput.getText().toString();
                        String str10 = cementBagPriceInput.getText().toString();
                        String str11 = waterCementRatioInput.getText().toString();
                        String str12 = concretePriceInput.getText().toString();

                        //result value get
                        String str16 = concreteVolume2.getText().toString();
                        // Results are read back as displayed text, already rounded to two
                        // decimals, so the formula steps quote the same figures as the table.
                        String str17 = concreteDryVolume2.getText().toString();
                        String str18 = cementVolume2.getText().toString(), str19 = sandVolume2.getText().toString();
                        String str20 = aggregateVolume2.getText().toString();

                        String str25 = extraLabel1.getText().toString(), str26 = extraLabel2.getText().toString();
                        String str23 = d_unit_spinner.getSelectedItem().toString();
                        String str24 = l_unit_spinner.getSelectedItem().toString();
                        String str22 = h_unit_spinner.getSelectedItem().toString();
                        // Only the concrete volume's unit cell is read. It is reused after every
                        // volume in the explanation because the unit buttons give all volume rows
                        // the same unit.
                        String str27 = concreteVolume3.getText().toString();

                        textView.setText("How to Calculate Round Pipe Concrete :");
                        textView.setTextColor(Color.parseColor("#FF6200EE"));
                        textView.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params_text1 = textView.getLayoutParams();
                        // -1 equals LayoutParams.MATCH_PARENT; the same value is used for the
                        // other heading and text views below.
                        params_text1.height = -1;

                        textView2.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params_text2 = textView2.getLayoutParams();
                        params_text2.height = -1;
                        textView2.setText("Dimension :\n" +
                                "Diameter : " + str1 + " " + str23 + "\n" +
                                "Length : " + str2 + "   " + str24 + "\n" +
                                "Thickness : " + str3 + "   " + str22);

                        // Headings use one accent colour, while body views get the white
                        // background drawable, which separates titles from the steps.
                        textView3.setText("Calculate Concrete Volume :");
                        textView3.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams params_text3 = textView3.getLayoutParams();
                        params_text3.height = -1;

                        textView4.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params_text4 = textView4.getLayoutParams();
                        params_text4.height = -1;
                        // 3.142 appears here only as printed text; the computation itself uses
                        // Math.PI. Inputs are quoted in the units the user entered.
                        textView4.setText("Volume Formula : \nPI x Diameter\u00B2 / 4 x Length - Enter side Volume\n" +
                                "3.142 x " + str1 + "\u00B2 / 4 x " + str2 + " - Enter side Volume = " + str16 + "\n" +
                                "Concrete Volume is  " + str16 + "  " + str27 +
                                "\n\nConvert to dry volume : \n" + str8 + " x " + str16 + " = " + str17 + "\n" +
                                "Dry Concrete volume is  " + str17 + "  " + str27);

                        textView5.setText("How to Calculate Cement, Sand, Aggregate ");
                        textView5.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams params_text5 = textView5.getLayoutParams();
                        params_text5.height = -1;

                        // The sum is recomputed from the input text as a double, so ratios 1, 2, 4
                        // print as 7.0. Non-numeric text throws here, and the dialog is then never
                        // shown.
                        double sumRatio = (Double.parseDouble(cementRatioInput.getText().toString()) +
                                Double.parseDouble(sandRatioInput.getText().toString()) +
                                Double.parseDouble(aggregateRatioInput.getText().toString()));

                        textView6.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params_text6 = textView6.getLayoutParams();
                        params_text6.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Each step shows part / sum × dry volume = displayed share. For example,
                        // with 1 : 2 : 4 and 0.87 dry: ( 1/7.0 ) x 0.87 = 0.12.
                        textView6.setText("Concrete ratio :  " + str4 + "  :  " + str5 + "  :  " + str6 + "\n" +
                                "Sum of ratio : " + str4 + "  +  " + str5 + "  +  " + str6 + " = " + sumRatio + "\n" +
                                "\nCement :  ( " + str4 + "/" + sumRatio + " ) x " + str17 + " = " + str18 + " " + str27 +
                                "\n\nSand :  ( " + str5 + "/" + sumRatio + " ) x " + str17 + " = " + str19 + " " + str27 +
                                "\n\nAggregate :  ( " + str6 + "/" + sumRatio + " ) x " + str17 + " = " + str20 + " " + str27 + "\n");

                        Button ic_close = dialog.findViewById(R.id.close);
                        // DismissClickListener keeps this dialog and dismisses it when the close
                        // button is clicked.
                        ic_close.setOnClickListener(new DismissClickListener(dialog));

                        // The window size is set after setContentView and before show, so the
                        // dialog opens filling the screen.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.show();
                    }

                } catch (Exception ignored) {
                }
            }
        });

        // Localization pass: from here to the end, captions, hints and row captions are set from
        // localizedResources through ViewTextHelper, after every listener exists. The local
        // variables only alias fields.
        TextView toolBarName = (TextView) findViewById(R.id.tool_bar_name);
        ViewTextHelper.setTextFromResource(localizedResources, R.string.round_pipe_concrete_calculation, toolBarName);
        TextView round_columnn_text = this.titleText;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.round_pipe_concrete, round_columnn_text);
        EditText diameter = this.diameterInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.diameter, diameter);
        EditText length = this.lengthInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.length, length);
        EditText thicknes = this.thicknessInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.thickness, thicknes);
        TextView outsideDiamaterSet = this.outsideDiameterLabel;
        StringBuilder sb = new StringBuilder();
        // Each label combines the localized word with a fixed suffix such as " d :", using a fresh
        // StringBuilder per label.
        ViewTextHelper.setLabelText(localizedResources, R.string.out_side_diameter, sb, " d :", outsideDiamaterSet);
        TextView lengthSet = this.lengthLabel;
        StringBuilder sb2 = new StringBuilder();
        ViewTextHelper.setLabelText(localizedResources, R.string.length, sb2, " L :", lengthSet);
        TextView thicknessSet = this.thicknessLabel;
        StringBuilder sb3 = new StringBuilder();
        ViewTextHelper.setLabelText(localizedResources, R.string.thickness, sb3, " t :", thicknessSet);
        TextView concreteRatio = this.concreteRatioLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_ratio, concreteRatio);
        TextView cementText = this.cementLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement, cementText);
        TextView sandText = this.sandLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.sand, sandText);
        TextView aggregateText = this.aggregateLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.aggregate, aggregateText);
        TextView cementBagText = this.cementBagLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bag, cementBagText);
        TextView dryVolume = this.dryVolumeLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.dry_volume, dryVolume);
        TextView quantitytext = this.quantityLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.quantity, quantitytext);
        TextView cemBagPrice = this.cementBagPriceLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bag_price, cemBagPrice);
        TextView bolder_ratio = this.waterCementRatioLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.water_cement_ratio, bolder_ratio);
        TextView concrete_p = this.concretePriceLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_price, concrete_p);
        EditText editText2 = this.cementRatioInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.cement, editText2);
        EditText editText3 = this.sandRatioInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.sand, editText3);
        EditText editText4 = this.aggregateRatioInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.aggregate, editText4);
        EditText editText5 = this.cementBagWeightInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.weight, editText5);
        EditText cementD = this.dryVolumeInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.dry_volume, cementD);
        EditText q_text = this.quantityInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.quantity, q_text);
        EditText cement_bp = this.cementBagPriceInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.bag_price, cement_bp);
        EditText bolderR = this.waterCementRatioInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.water_cement_ratio, bolderR);
        EditText cement_pf = concretePriceInput;
        ViewTextHelper.setHintFromResource(localizedResources, R.string.concrete_price, cement_pf);
        TextView concreteVolume = this.concreteVolume1;
        // These row captions form the table's first column. The share message puts each one before
        // its value and unit.
        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_volume, concreteVolume);
        TextView dryVsetText = concreteDryVolume1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.dry_concrete, dryVsetText);
        TextView cemntw = cementWeight1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_weight, cemntw);
        TextView cementVlaume = this.cementVolume1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement, cementVlaume);
        TextView sandVolume = this.sandVolume1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.sand, sandVolume);
        TextView aggregateVolume = this.aggregateVolume1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.aggregate, aggregateVolume);
        TextView water = this.waterVolume1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.water, water);
        TextView cementbag = this.cementBag1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bags, cementbag);
        TextView cemBagPriceSet = cementBagCost1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bag_cost, cemBagPriceSet);
        TextView concretePric = this.concreteCost1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_cost, concretePric);
        TextView concreteW = this.concreteWeight1;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_weight, concreteW);
        TextView water3 = waterVolume3;
        // The water and bag unit cells are also set here, so they show localized units before any
        // calculation runs.
        ViewTextHelper.setTextFromResource(localizedResources, R.string.liter, water3);
        TextView cementBag = cementBag3;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.bags, cementBag);
        TextView price = priceLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.price, price);
        TextView materail = materialLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.material, materail);
        TextView q2 = quantityHeaderLabel;
        ViewTextHelper.setTextFromResource(localizedResources, R.string.quantity, q2);
        TextView unit = unitLabel;
        // The last header caption, for the unit column of the result table.
        ViewTextHelper.setTextFromResource(localizedResources, R.string.unit, unit);

    }
}
