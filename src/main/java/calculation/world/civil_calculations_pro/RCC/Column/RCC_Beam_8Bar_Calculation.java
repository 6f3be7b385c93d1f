/*
 * Runs an estimator screen for a reinforced concrete beam with an eight-bar layout. onCreate binds
 * the layout's inputs and result views, fills the unit spinners, and wires every spinner and unit
 * button to call calculateButton.performClick(); all of the arithmetic sits in calculateButton's
 * listener. That listener converts each dimension to metres through lookup arrays indexed by
 * spinner position. From those it derives concrete and mix-material volumes, bar cut lengths,
 * piece counts, steel weight and volume, and cost. Unit buttons only write conversion factors and
 * unit labels into TextViews that the calculation reads back, so each button must write its
 * factors before it triggers the recalculation. Share and print first rerun the calculation and
 * then read the result texts as they are shown.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;


import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Screen state is held in public view fields so the anonymous listeners created in onCreate can
 * reach it; every field is null until onCreate binds it with findViewById.
 */
public class RCC_Beam_8Bar_Calculation extends BaseActivity {

    /**
     * First cross-section dimension, converted through array1 according to unitSpinner1.
     */
    public EditText firstValue;
    /**
     * Conversion factors stored as text, such as "35.315d", and parsed back as numbers at
     * calculation time. The volume factor scales steel volume, the length factor scales cut
     * lengths, the weight factor scales bar weights and the concrete factor scales concrete
     * volume.
     */
    public TextView volumeUnitFactor, lengthUnitFactor,
                    weightUnitFactor, concreteUnitFactor;
    /**
     * Unit toggles: the selected one is painted #0A9E8F and the rest #455E42. The feet, metric,
     * yard and ton buttons set the steel factors, and the cubic buttons set only
     * concreteUnitFactor.
     */
    public TextView feetButton, cubicFootButton;
    public TextView metricButton, cubicMetreButton,
                        tonButton, cubicBrassButton,
                            yardButton, cubicYardButton;
    /**
     * The three labels supply the caption text for the first three input lines of the share
     * message.
     */
    public TextView shareButton, calculateButton,
                        printButton, firstLabel, secondLabel,
                            thirdLabel;
    /**
     * Inputs. Every one except price and overlap must be non-empty before the calculation runs.
     * The share text names bar1, bar2 and space1 as the d1, d2 and ring bar diameters, and space2
     * as the stirrup spacing.
     */
    public EditText secondValue, thirdValue,
                        price, net, overlap,
                            cement, sand, aggregate,
                                bar1, bar2, space1, space2;

    /**
     * Result rows follow a column scheme: suffix 1 holds the row label, suffix 2 the computed
     * value, and suffix 3 the unit text written by the unit buttons.
     */
    public TextView dryVolume1, dryVolume2, dryVolume3,
                        concreteVolume1, concreteVolume2, concreteVolume3,
                            cementVolume1, cementVolume2, cementVolume3,
                                sandVolume1, sandVolume2, sandVolume3,
                                    aggregateVolume1, aggregateVolume2, aggregateVolume3,
                                        cementBag1, cementBag2, cementBag3;

    /**
     * Cut-length and piece rows. onCreate relabels the d2 row so that it reports stirrups.
     */
    public TextView d1CutLength1, d1Pieces1,
                        d2CutLength1, d2Pieces1;

    public TextView d1CutLength2, d1Pieces2,
                        d2CutLength2, d2Pieces2;

    public TextView d1CutLength3, d1Pieces3,
                        d2CutLength3, d2Pieces3;

    public TextView volume1, volume2, volume3,
                        bar1Diameter1, bar2Diameter1,
                            bar1Diameter2, bar2Diameter2,
                                bar3Diameter1, bar3Diameter2,
                                    totalWeight1, totalWeight2, totalWeight3,
                                        totalCost1, totalCost2, totalCost3;
    /**
     * Row for the second main bar (d2 diameter), with the same label, value and unit columns as
     * the other rows.
     */
    public TextView bar22Diameter1, bar22Diameter2, bar22Diameter3;
    public TextView d22Pieces1, d22Pieces2, d22CutLength1, d22CutLength2,
            d22CutLength3, d22Pieces3;


    /**
     * Resources taken from the localized context, so every getString call here follows the saved
     * language.
     */
    public Resources resources;
    /**
     * Each spinner's selected position is used directly as an index into the matching conversion
     * array in the calculation, so list order and array order must match.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, priceSpinner,
            diameterSpinner1, diameterSpinner2, spaceSpinner1, spaceSpinner2,
                overlapSpinner;

    /**
     * Builds the whole screen once. Views are bound first, then adapters and listeners are
     * attached, and calculateButton's listener is installed before onCreate returns. Spinners
     * report their first selection only after layout, so by then that listener is in place.
     */
    @SuppressLint("CutPasteId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_beam);
        // The language saved under Language_save is applied through LocaleHelper, so strings are
        // read from localizedContext rather than the activity's own resources.
        SharedPreferences languageSharedPreferences = PreferenceManager.getDefaultSharedPreferences(RCC_Beam_8Bar_Calculation.this);
        String localeString = languageSharedPreferences.getString("Language_save", "");
        Context localizedContext = LocaleHelper.setLocale(RCC_Beam_8Bar_Calculation.this, localeString);
        resources = localizedContext.getResources();

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        firstLabel = findViewById(R.id.a);
        secondLabel = findViewById(R.id.b);
        thirdLabel = findViewById(R.id.c);
        // Only the third caption is set here; the first two keep their text from the layout.
        thirdLabel.setText(resources.getString(R.string.Beam_length_L1));

        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.color.white);
        image_icon.setImageResource(R.drawable.bar8_pic2_full);

        final TextView text_name = findViewById(R.id.text_name);
        text_name.setText("Rectangle Concrete ");
        final TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString(R.string.Bar8_RC_Beam_Calculation1));

        // AboutClickListener's onClick has an empty body, so tapping this icon has no effect.
        final ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());

        // The back icon just finishes the activity, and inputs are not saved.
        final ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RCC_Beam_8Bar_Calculation.this.finish();
            }
        });
        final TextView d1_cut_name = findViewById(R.id.d1_cut_name);
        final TextView d2_cut_name = findViewById(R.id.d2_cut_name);
        // The calculation reads these four factor views as numbers. Their starting text comes from
        // the layout until one of the unit buttons writes to them.
        volumeUnitFactor = findViewById(R.id.c21);
        lengthUnitFactor = findViewById(R.id.c22);
        weightUnitFactor = findViewById(R.id.c23);
        concreteUnitFactor = findViewById(R.id.c24);
        final TextView dryUnitFactor = findViewById(R.id.c25);
        final TextView cementUnitFactor = findViewById(R.id.c26);
        final TextView sandUnitFactor = findViewById(R.id.c27);
        final TextView aggregateUnitFactor = findViewById(R.id.c28);
        metricButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        // The view with id brass is relabelled "ton", and its listener sets a weight factor of
        // 0.001.
        tonButton = findViewById(R.id.brass);
        tonButton.setText("ton");
        cubicMetreButton = findViewById(R.id.cm);
        cubicFootButton = findViewById(R.id.cft);
        cubicYardButton = findViewById(R.id.cyrd);
        cubicBrassButton = findViewById(R.id.cbrass);
        firstValue = findViewById(R.id.enter_value);
        secondValue = findViewById(R.id.enter_value2);
        thirdValue = findViewById(R.id.enter_value3);
        price = findViewById(R.id.price);
        net = findViewById(R.id.net);
        overlap = findViewById(R.id.over_lap);
        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        aggregate = findViewById(R.id.aggregate);
        bar1 = findViewById(R.id.bar1);
        bar2 = findViewById(R.id.bar2);
        space1 = findViewById(R.id.space1);
        space2 = findViewById(R.id.space2);
        final TextView d1CutLength_2 = findViewById(R.id.strip2_cut_length1);
        final TextView d1Pieces_2 = findViewById(R.id.strip2_pieces1);
        final TextView itemWeight_2 = findViewById(R.id.strip2_weight1);
        final TextView d2CutLength_2 = findViewById(R.id.strip2_cut_length2);
        final TextView d2Pieces_2 = findViewById(R.id.strip2_pieces2);
        final TextView itemWeight_222 = findViewById(R.id.strip2_weight2);
        final TextView d2CutLength_3 = findViewById(R.id.strip2_cut_length3);
        final TextView d2Pieces_3 = findViewById(R.id.strip2_pieces3);
        final TextView itemWeight_23 = findViewById(R.id.strip2_weight3);
        concreteVolume1 = findViewById(R.id.concrete_volume1);
        dryVolume1 = findViewById(R.id.dry_volume1);
        cementVolume1 = findViewById(R.id.cement_volume1);
        sandVolume1 = findViewById(R.id.sand_volume1);
        aggregateVolume1 = findViewById(R.id.aggregate_volume1);
        cementBag1 = findViewById(R.id.cement_bag1);
        concreteVolume2 = findViewById(R.id.concrete_volume2);
        dryVolume2 = findViewById(R.id.dry_volume2);
        cementVolume2 = findViewById(R.id.cement_volume2);
        sandVolume2 = findViewById(R.id.sand_volume2);
        aggregateVolume2 = findViewById(R.id.aggregate_volume2);
        cementBag2 = findViewById(R.id.cement_bag2);
        concreteVolume3 = findViewById(R.id.concrete_volume3);
        dryVolume3 = findViewById(R.id.dry_volume3);
        cementVolume3 = findViewById(R.id.cement_volume3);
        sandVolume3 = findViewById(R.id.sand_volume3);
        aggregateVolume3 = findViewById(R.id.aggregate_volume3);
        cementBag3 = findViewById(R.id.cement_bag3);

        // Result rows with suffix 1 are the label column; the rows with suffix 2 receive the
        // computed values.
        volume1 = findViewById(R.id.volume1);
        bar1Diameter1 = findViewById(R.id.bar1_dia1);
        bar1Diameter2 = findViewById(R.id.bar1_dia2);
        // Stirrup strings are written into the label column of the second bar rows, so
        // bar2Diameter2 shows stirrup weight, d2CutLength2 stirrup cut length and d2Pieces2
        // stirrup count.
        bar1Diameter2.setText(resources.getString(R.string.Stirrups_R_weight1));
        totalWeight1 = findViewById(R.id.total_weight1);
        totalCost1 = findViewById(R.id.total_cost1);
        d1CutLength1 = findViewById(R.id.d1_cut_length1);
        d2CutLength1 = findViewById(R.id.d2_cut_length1);
        d2CutLength1.setText(resources.getString(R.string.Stirrups_R_cut_length2));
        d1Pieces1 = findViewById(R.id.d1_pieces1);
        d2Pieces1 = findViewById(R.id.d2_pieces1);
        d2Pieces1.setText(resources.getString(R.string.Stirrups_R_pieces2));

        bar22Diameter1 = findViewById(R.id.bar22_dia1);
        d22CutLength1 = findViewById(R.id.d22_cut_length1);
        d22Pieces1 = findViewById(R.id.d22_pieces1);

        bar22Diameter2 = findViewById(R.id.bar22_dia2);
        d22CutLength2 = findViewById(R.id.d22_cut_length2);
        d22Pieces2 = findViewById(R.id.d22_pieces2);

        bar22Diameter3 = findViewById(R.id.bar22_dia3);
        d22CutLength3 = findViewById(R.id.d22_cut_length3);
        d22Pieces3 = findViewById(R.id.d22_pieces3);

        volume2 = findViewById(R.id.volume2);
        bar2Diameter1 = findViewById(R.id.bar2_dia1);
        bar2Diameter2 = findViewById(R.id.bar2_dia2);
        totalWeight2 = findViewById(R.id.total_weight2);
        totalCost2 = findViewById(R.id.total_cost2);
        d1CutLength2 = findViewById(R.id.d1_cut_length2);
        d2CutLength2 = findViewById(R.id.d2_cut_length2);
        d1Pieces2 = findViewById(R.id.d1_pieces2);
        d2Pieces2 = findViewById(R.id.d2_pieces2);

        volume3 = findViewById(R.id.volume3);
        bar3Diameter1 = findViewById(R.id.bar3_dia1);
        bar3Diameter2 = findViewById(R.id.bar3_dia2);
        totalWeight3 = findViewById(R.id.total_weight3);
        totalCost3 = findViewById(R.id.total_cost3);
        d1CutLength3 = findViewById(R.id.d1_cut_length3);
        d2CutLength3 = findViewById(R.id.d2_cut_length3);
        d1Pieces3 = findViewById(R.id.d1_pieces3);
        d2Pieces3 = findViewById(R.id.d2_pieces3);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        unitSpinner1 = findViewById(R.id.spinner_1);
        // The list order fixes array1's divisors. mm, cm, inch, ft, yrd and m map to /1000, /100,
        // /39.3701, /3.28084, /1.09361 and /1, so reordering this list requires reordering the
        // array as well.
        ArrayList<String> spinnerList = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        spinnerList.add("m");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter);

        // A one-element array is used because a local captured by an anonymous class must be
        // effectively final; the array lets the listener replace the held SharedPreferences.
        final SharedPreferences[] mSharedPreferences = {getSharedPreferences("spinner3",
                Context.MODE_PRIVATE)};
        // Restores the last saved position; position 0 is mm.
        int value = mSharedPreferences[0].getInt("last_val3", 0);
        unitSpinner1.setSelection(value);

        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Fetches the same "spinner3" preference file again on every selection and stores
                // the new position.
                mSharedPreferences[0] = getSharedPreferences("spinner3",
                        Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences[0], "last_val3", position);
                // Every selection change recomputes all results at once.
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // Same units in the same order as unitSpinner1, so array3 can reuse array1's divisors.
        unitSpinner2 = findViewById(R.id.spinner_2);
        ArrayList<String> spinnerList2 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        spinnerList2.add("m");

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter2);

        // Uses the same file and key as unitSpinner1. Whichever of the two spinners changed last
        // therefore sets the starting position of both on the next launch.
        final SharedPreferences[] mSharedPreferences2 = {getSharedPreferences("spinner3",
                Context.MODE_PRIVATE)};
        int value2 = mSharedPreferences2[0].getInt("last_val3", 0);
        unitSpinner2.setSelection(value2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                mSharedPreferences2[0] = getSharedPreferences("spinner3",
                        Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences2[0], "last_val3", position);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        unitSpinner3 = findViewById(R.id.spinner_3);
        // A different order (m, ft, yrd, inch, cm, mm) that matches array5, so position 0 is
        // already metres and needs no division.
        ArrayList<String> spinnerList3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        spinnerList3.add("mm");

        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(adapter3);

        // The length spinner's position is kept in its own preference file and key, separate from
        // the cross-section spinners.
        final SharedPreferences[] mSharedPreferences3 = {getSharedPreferences("spinner_ONE",
                Context.MODE_PRIVATE)};
        int value3 = mSharedPreferences3[0].getInt("last_val_ONE", 0);
        unitSpinner3.setSelection(value3);

        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                mSharedPreferences3[0] = getSharedPreferences("spinner_ONE",
                        Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences3[0], "last_val_ONE", position);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // Same order as the length spinner, matching array16. Its position is not saved between
        // launches.
        overlapSpinner = findViewById(R.id.spinner_overlap);
        ArrayList<String> spinnerOverlap = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        spinnerOverlap.add("mm");

        ArrayAdapter<String> adapterOverlap = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerOverlap);
        adapterOverlap.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapSpinner.setAdapter(adapterOverlap);

        priceSpinner = findViewById(R.id.spinner_price);
        // Positions 0, 1 and 2 select the price multipliers 1, 2.204 and 0.001 in the calculation.
        ArrayList<String> spinnerList4 = ViewTextHelper.listOf("per kg", "per lb", "per ton");

        ArrayAdapter<String> adapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList4);
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(adapter4);

        diameterSpinner1 = findViewById(R.id.spinner_dia1);
        // Diameter positions index array9 and array10: 0 divides by 1000, and 1 divides by
        // 314.9608.
        ArrayList<String> spinnerList5 = ViewTextHelper.listOf("mm", "soter");

        ArrayAdapter<String> adapter5 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList5);
        adapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterSpinner1.setAdapter(adapter5);

        diameterSpinner2 = findViewById(R.id.spinner_dia2);
        ArrayList<String> spinnerList6 = ViewTextHelper.listOf("mm", "soter");

        ArrayAdapter<String> adapter6 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList6);
        adapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterSpinner2.setAdapter(adapter6);

        // Ring-bar diameter unit list, indexing array11 with the same two divisors.
        spaceSpinner1 = findViewById(R.id.spinner_space1);
        ArrayList<String> spinnerList7 = ViewTextHelper.listOf("mm", "soter");

        ArrayAdapter<String> adapter7 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList7);
        adapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spaceSpinner1.setAdapter(adapter7);

        spaceSpinner2 = findViewById(R.id.spinner_space2);
        // Stirrup spacing units mm, in and cm index array12 as /1000, /39.3701 and /100.
        ArrayList<String> spinnerList8 = ViewTextHelper.listOf("mm", "in", "cm");

        ArrayAdapter<String> adapter8 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerList8);
        adapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spaceSpinner2.setAdapter(adapter8);

        // Builds the bar-count heading, the number 8 followed by the Bar_Beam string, and renders
        // it through Html.fromHtml.
        String Bar_Beam = resources.getString(R.string.Bar_Beam);

        Bar_Beam = wrapFontColor(Bar_Beam, "#252524");
        DecimalFormat df = new DecimalFormat("####");
        d1_cut_name.setText(Html.fromHtml(TextFormatter.format(df.format(8)) +
                Bar_Beam));

        // Overlap, price, diameter and spacing spinners save nothing and only trigger a
        // recalculation.
        overlapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        diameterSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        diameterSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spaceSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spaceSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });


        // The currency symbol saved under "Currency" becomes the unit column of the cost row and
        // is painted green.
        SharedPreferences mSharedPreferences11 = PreferenceManager.getDefaultSharedPreferences(RCC_Beam_8Bar_Calculation.this);
        String defaultCurrencySymbol = mSharedPreferences11.getString("Currency", "");
        totalCost3.setText(defaultCurrencySymbol);
        totalCost3.setTextColor(getResources().getColor(R.color.green));
        // The whole calculation. It validates inputs, parses them, converts to metres, computes
        // concrete and steel figures, and writes each value into its column-2 view. Unit buttons,
        // spinners, share and print all reach this method through performClick.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These eleven fields are required; price and overlap may be empty.
                if (ViewTextHelper.textEquals(firstValue, "") || ViewTextHelper.textEquals(secondValue, "") ||
                        ViewTextHelper.textEquals(thirdValue, "") ||
                        ViewTextHelper.textEquals(cement, "") || ViewTextHelper.textEquals(sand, "") ||
                        ViewTextHelper.textEquals(aggregate, "") ||
                        ViewTextHelper.textEquals(bar1, "") || ViewTextHelper.textEquals(bar2, "") ||
                        ViewTextHelper.textEquals(space1, "") || ViewTextHelper.textEquals(space2, "") ||
                        ViewTextHelper.textEquals(net, "")) {
                    // Mark the first empty input with an error
                    EditText emptyField;
                    // Only the first empty field in this order gets the error. If both sand and
                    // bar2 are empty, sand is marked and bar2 is not.
                    if (ViewTextHelper.isEmpty(firstValue)) {
                        emptyField = firstValue;
                    } else if (ViewTextHelper.isEmpty(secondValue)) {
                        emptyField = secondValue;
                    } else if (ViewTextHelper.isEmpty(thirdValue)) {
                        emptyField = thirdValue;
                    } else if (ViewTextHelper.isEmpty(cement)) {
                        emptyField = cement;
                    } else if (ViewTextHelper.isEmpty(sand)) {
                        emptyField = sand;
                    } else if (ViewTextHelper.isEmpty(aggregate)) {
                        emptyField = aggregate;
                    } else if (ViewTextHelper.isEmpty(bar1)) {
                        emptyField = bar1;
                    } else if (ViewTextHelper.isEmpty(bar2)) {
                        emptyField = bar2;
                    } else if (ViewTextHelper.isEmpty(space1)) {
                        emptyField = space1;
                    } else if (ViewTextHelper.isEmpty(space2)) {
                        emptyField = space2;
                    } else {
                        // If none of the isEmpty checks reports an empty field, the method returns
                        // without marking anything and without calculating.
                        if (!ViewTextHelper.isEmpty(net)) {
                            return;
                        }
                        emptyField = net;
                    }
                    emptyField.setError(resources.getString(R.string.value_));
                } else {
                    // getCurrentFocus() returns null when no view has focus. The resulting
                    // exception is caught so that hiding the keyboard never stops the calculation.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    // Positions are read at click time, so the spinner listeners that call
                    // performClick always see the new selection.
                    int selectedPosition1 = unitSpinner1.getSelectedItemPosition();
                    int selectedPosition2 = unitSpinner2.getSelectedItemPosition();
                    int selectedPosition3 = unitSpinner3.getSelectedItemPosition();
                    int selectedPosition4 = diameterSpinner1.getSelectedItemPosition();
                    int selectedPosition5 = diameterSpinner2.getSelectedItemPosition();
                    int selectedPosition6 = spaceSpinner1.getSelectedItemPosition();
                    int selectedPosition7 = spaceSpinner2.getSelectedItemPosition();
                    int selectedPosition8 = priceSpinner.getSelectedItemPosition();
                    int selectedPosition10 = overlapSpinner.getSelectedItemPosition();

                    double val1 = ViewTextHelper.parseDouble(firstValue);
                    double val3 = ViewTextHelper.parseDouble(secondValue);
                    double val5 = ViewTextHelper.parseDouble(thirdValue);
                    double val6 = ViewTextHelper.parseDouble(cement);
                    double val7 = ViewTextHelper.parseDouble(sand);
                    double val8 = ViewTextHelper.parseDouble(aggregate);
                    double val9 = ViewTextHelper.parseDouble(bar1);
                    double val10 = ViewTextHelper.parseDouble(bar2);
                    double val11 = ViewTextHelper.parseDouble(space1);
                    double val12 = ViewTextHelper.parseDouble(space2);
                    // Price, overlap and net are read with parseWithPrefix and a builder seeded
                    // with "0", unlike the other inputs.
                    double val15 = ViewTextHelper.parseWithPrefix(price, ViewTextHelper.newBuilder("0"));
                    double val16 = ViewTextHelper.parseWithPrefix(overlap, ViewTextHelper.newBuilder("0"));
                    double val17 = ViewTextHelper.parseWithPrefix(net, ViewTextHelper.newBuilder("0"));

                    // Factors are parsed from the text the unit buttons last wrote.
                    double val14 = ViewTextHelper.parseDouble(volumeUnitFactor);
                    double val19 = ViewTextHelper.parseDouble(lengthUnitFactor);
                    double val20 = ViewTextHelper.parseDouble(weightUnitFactor);
                    double val21 = ViewTextHelper.parseDouble(concreteUnitFactor);

                    // Index i matches unitSpinner1 position i, so 300 entered with mm selected
                    // gives 300 / 1000 = 0.3 m.
                    double array1[] = new double[]{val1 / 1000, val1 / 100,
                            val1 / 39.3701, val1 / 3.28084, val1 / 1.09361, val1};
                    double array3[] = new double[]{val3 / 1000, val3 / 100,
                            val3 / 39.3701, val3 / 3.28084, val3 / 1.09361, val3};
                    // Indexed by unitSpinner3, whose list starts with m; 10 entered with ft
                    // selected gives 10 / 3.28084 ≈ 3.048 m.
                    double array5[] = new double[]{val5, val5 / 3.28084,
                            val5 / 1.09361, val5 / 39.3701, val5 / 100, val5 / 1000};
                    double array16[] = new double[]{val16, val16 / 3.28084,
                            val16 / 1.09361, val16 / 39.3701, val16 / 100, val16 / 1000};
                    // The d1 diameter in metres at position 0: 16 mm gives 0.016.
                    double array9[] = new double[]{val9 / 1000, val9 / 314.9608};
                    double array10[] = new double[]{val10 / 1000, val10 / 314.9608};
                    double array11[] = new double[]{val11 / 1000, val11 / 314.9608};
                    // Stirrup spacing in metres: 150 mm gives 0.15, and 6 in gives about 0.152.
                    double array12[] = new double[]{val12 / 1000, val12 / 39.3701, val12 / 100};
                    double array6[] = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};

                    // Concrete volume is built from both cross-section dimensions and the length
                    // in metres, together with the net count and the concrete unit factor.
                    double xx = ViewTextHelper.multiply(array1[selectedPosition1] * array3[selectedPosition2],
                            array5[selectedPosition3], val17, val21);

                    // xx goes to concreteVolume2 and, together with 1.54, to showAndMultiply; the
                    // returned yy becomes the base for the material volumes below.
                    double yy = ViewTextHelper.showAndMultiply("####.##",
                            xx, concreteVolume2, xx, 1.54);
                    // yy and the three mix parts val6, val7 and val8 go to showAndSum with
                    // dryVolume2, and the returned zz is used as the divisor for the mix shares.
                    double zz = ViewTextHelper.showAndSum("####.##",
                            yy, dryVolume2, val6, val7, val8);
                    // The cement share of the mix; with val6 = 1 and zz = 7 it is about 0.143, and
                    // cement volume is that share times yy.
                    double vcement2 = val6 / zz;

                    ViewTextHelper.showFormatted("####.##",
                            (vcement2 * yy), cementVolume2);

                    // Cement bag count is computed from the metric dimensions directly, without
                    // val21, so it does not change with the cubic unit buttons. For example, 0.3 ×
                    // 0.45 × 3 × 1.54 × (1/7) × 1440 / 50 × 1 ≈ 2.57.
                    double vv = array1[selectedPosition1] * array3[selectedPosition2] * array5[selectedPosition3]
                            * 1.54 * vcement2 * 1440 / 50 * val17;
                    // The innermost showAndPortion receives vv, cementBag2 and the sand ratio; its
                    // return value is passed on with sandVolume2 and the aggregate ratio; the
                    // final result is written to aggregateVolume2.
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                                    ViewTextHelper.showAndPortion("####.##",
                                            vv, cementBag2, val7, zz, yy), sandVolume2, val8, zz, yy), aggregateVolume2);


                    String hh = unitSpinner1.getSelectedItem().toString();

                    wrapFontColor("" + hh, "#252524");

                    wrapFontColor("d1 cut length is ", "#252524");

                    wrapFontColor("d2 cut length is ", "#252524");


                    // d1 cut length in metres is L + d·50·2 − 0.06 − d·2·2 + overlap. For L = 3, d
                    // = 0.016 and no overlap that is 3 + 1.6 − 0.06 − 0.064 = 4.476, shown as
                    // 14.69 in feet mode (× 3.281).
                    double d1 = (array5[selectedPosition3] + (array9[selectedPosition4] * 50 * 2) - 0.06 -
                            (array9[selectedPosition4] * 2 * 2) + array16[selectedPosition10]);
                    ViewTextHelper.showFormatted("####.##",
                            (d1 * val19), d1CutLength2);

                    // Same formula with the d2 diameter. Below, d22 × barPieces gives the total d2
                    // length used for w2.
                    double d22 = (array5[selectedPosition3] + (array10[selectedPosition5] * 50 * 2) - 0.06 -
                            (array10[selectedPosition5] * 2 * 2) + array16[selectedPosition10]);
                    ViewTextHelper.showFormatted("####.##",
                            (d22 * val19), d22CutLength2);

                    double beamLength = array5[selectedPosition3];
                    double overlapLength = array16[selectedPosition10];
                    double lengthFactor = array6[selectedPosition1];
                    // x1 is built from the section dimensions, with 2.0 and 0.12 passed alongside,
                    // less twice the ring diameter. The same expression is rebuilt later as hook2
                    // and hook4.
                    double x1 = ViewTextHelper.ringPerimeter(array3[selectedPosition2], 2.0, array1[selectedPosition1] * 2, 0.12)
                            - array11[selectedPosition6] * 2;
                    // Stirrup cut length: the ring diameter, 20.0 and x1 are combined and scaled
                    // by the length factor for display.
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.multiplyAdd(array11[selectedPosition6], 20.0, x1, val19), d2CutLength2);

                    double width = array1[selectedPosition1];
                    double depth = array3[selectedPosition2];
                    double ringDiameter = array11[selectedPosition6];
                    double ringDiameter2 = array11[selectedPosition6];
                    double lengthFactor2 = array6[selectedPosition1];
                    // Four bars per group for each net count, so net = 2 gives 8 pieces of d1 and
                    // 8 of d2.
                    double barPieces = 4 * val17;
                    ViewTextHelper.showFormatted("####",
                            barPieces, d1Pieces2);
                    ViewTextHelper.showFormatted("####",
                            barPieces, d22Pieces2);

                    // The stirrup count comes from beam length, spacing, 1.0 and the net count. It
                    // is shown in d2Pieces2 and multiplies the stirrup length in total_mesh.
                    double lll = ViewTextHelper.countPieces(array5[selectedPosition3], array12[selectedPosition7], 1.0, val17);
                    // lll goes into d2Pieces2; d1 and barPieces go into showAndMultiply, and the
                    // returned d1Length feeds both w1 and volc3.
                    double d1Length = ViewTextHelper.showAndMultiply("####",
                            lll, d2Pieces2, d1, barPieces);
                    // Steel density in kg per cubic metre, so with lengths in metres w1, w2 and w3
                    // come out in kilograms.
                    double steelDensity = 7850;

                    // Arguments mirror the explicit d·d·π/4·length products used for volc2 and
                    // volc1, with density appended. For d = 0.016 and a d1Length of 35.8 m that
                    // gives about 0.00720 m³ × 7850 ≈ 56.5 kg.
                    double w1 = ViewTextHelper.barWeight(array9[selectedPosition4], array9[selectedPosition4],
                            Math.PI, 4.0, d1Length, steelDensity);

                    // Total d2 length is the d2 cut length times the bar count, for example 4.476
                    // × 8 = 35.81 m.
                    double yy22 = d22 * barPieces;
                    double w2 = ViewTextHelper.barWeight(array10[selectedPosition5], array10[selectedPosition5],
                            Math.PI, 4.0, yy22, steelDensity);

                    // weightb1 is w1 in the display unit. A w1 of 10 shows
                    // as 10 × 2.20462 ≈ 22.05 in feet mode, and 10 × 0.001 = 0.01 in ton mode.
                    double weightb1 = w1 * val20;

                    // weightb1 is written to the d1 weight row, and w2 with the weight factor
                    // yields weightb22, which is written to the d2 weight row next.
                    double weightb22 = ViewTextHelper.showAndMultiply("####.##",
                            weightb1, bar2Diameter1, w2, val20);
                    ViewTextHelper.showFormatted("####.##",
                            weightb22, bar22Diameter2);

                    // Rebuilds the stirrup length from x1's formula, but multiplies by the stirrup
                    // count lll instead of the display factor, giving the total stirrup length
                    // total_mesh.
                    double hook = ViewTextHelper.ringPerimeter(array3[selectedPosition2], 2.0, array1[selectedPosition1] * 2, 0.12);
                    double hook2 = hook - (array11[selectedPosition6] * 2);
                    double total_mesh = ViewTextHelper.multiplyAdd(array11[selectedPosition6], 20.0, hook2, lll);

                    // Stirrup weight in kg, scaled by the weight factor for the stirrup weight
                    // row.
                    double w3 = ViewTextHelper.barWeight(array11[selectedPosition6], array11[selectedPosition6],
                            Math.PI, 4.0, total_mesh, steelDensity);
                    double weightb3 = w3 * val20;
                    ViewTextHelper.showFormatted("####.##",
                            weightb3, bar2Diameter2);

                    // Uses the same d1Length value as w1, so the d1 volume and the d1 weight come
                    // from the same length.
                    double volc3 = ViewTextHelper.barVolume(array9[selectedPosition4], array9[selectedPosition4],
                            Math.PI, 4.0, d1Length);

                    double hook3 = ViewTextHelper.ringPerimeter(array3[selectedPosition2], 2.0, array1[selectedPosition1] * 2, 0.12);
                    double hook4 = hook3 - (array11[selectedPosition6] * 2);
                    double total_mesh2 = ViewTextHelper.multiplyAdd(array11[selectedPosition6], 20.0, hook4, lll);
                    // Volumes accumulate: volc2 is the stirrup volume plus the d1 volume.
                    double volc2 = array11[selectedPosition6] * array11[selectedPosition6] * Math.PI / 4
                            * total_mesh2 + volc3;

                    // volc1 adds the d2 volume, so it holds the total steel volume in cubic
                    // metres.
                    double volc1 = array10[selectedPosition5] * array10[selectedPosition5] * Math.PI / 4
                            * yy22 + volc2;
                    // Converted with the volume factor, so 0.0072 m³ becomes about 0.254 ft³ in
                    // feet mode.
                    double steelVolume = volc1 * val14;
                    // steelVolume goes to volume2 with four-decimal formatting, together with the
                    // three display-unit weights; the returned weightall is passed to the next
                    // step.
                    double weightall = ViewTextHelper.showAndSum("####.####",
                            steelVolume, volume2, weightb1, weightb3, weightb22);

                    // val22 comes from showAndSum given weightall, totalWeight2 and the raw
                    // weights w1, w3 and w2. These raw weights carry no val20 factor, so they stay
                    // in kg whatever weight unit is displayed.
                    double val22 = ViewTextHelper.showAndSum("####.##",
                            weightall, totalWeight2, w1, w3, w2);
                    double newVal;

                    // The price spinner picks the multiplier: position 0 per kg keeps 1, position
                    // 1 per lb uses 2.204, and any other position uses 0.001 per ton.
                    if (selectedPosition8 == 0) {
                        newVal = 1;
                    } else if (selectedPosition8 == 1) {
                        newVal = 2.204;
                    } else
                        newVal = 0.001;

                    // For a val22 of 100 and a price of 0.5 per lb the cost is 100 × 2.204 × 0.5 =
                    // 110.2. An empty price gives whatever parseWithPrefix returns for the seeded
                    // "0".
                    double totalPrice = val22 * newVal * val15;
                    ViewTextHelper.showFormatted("####.##",
                            totalPrice, totalCost2);
                }
            }
        });
        // The metric and cubic metre buttons start highlighted, but these two lines do not write
        // any factor text.
        metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cubicMetreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        metricButton = findViewById(R.id.m);
        // Each steel-unit button follows the same pattern: highlight itself, dim the other three,
        // write the three steel factors and unit labels, then recalculate. Exceptions are
        // swallowed.
        metricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metres and kilograms need no conversion, so all three factors are 1.
                    volumeUnitFactor.setText("1d");
                    lengthUnitFactor.setText("1d");
                    weightUnitFactor.setText("1d");

                    volume3.setText("m" + "\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar3Diameter1.setText("kg");

                    bar22Diameter3.setText("kg");
                    d22CutLength3.setText("m");
                    bar3Diameter2.setText("kg");

                    totalWeight3.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // Feet mode shows lengths, steel volume and weights in imperial units; it leaves
        // concreteUnitFactor untouched.
        feetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Factors are written as text for the calculation to parse: a 1 m³ steel
                    // volume shows as 35.315 ft³ and 10 kg as 22.05 lb.
                    volumeUnitFactor.setText("35.315d");
                    lengthUnitFactor.setText("3.281d");
                    weightUnitFactor.setText("2.20462d");

                    volume3.setText("ft" + "\u00B3");
                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");

                    bar22Diameter3.setText("lb");
                    d22CutLength3.setText("ft");
                    bar3Diameter1.setText("lb");

                    bar3Diameter2.setText("lb");
                    totalWeight3.setText("lb");
                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });
        // Yard mode converts volume and length but leaves weight at factor 1, so its weight labels
        // stay kg.
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    volumeUnitFactor.setText("1.308d");
                    lengthUnitFactor.setText("1.09361d");
                    weightUnitFactor.setText("1d");

                    volume3.setText("yrd" + "\u00B3");
                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");

                    bar22Diameter3.setText("kg");
                    d22CutLength3.setText("yrd");
                    bar3Diameter1.setText("kg");

                    bar3Diameter2.setText("kg");
                    totalWeight3.setText("kg");
                    calculateButton.performClick();

                } catch (Exception ignored) {

                }
            }
        });

        // Ton mode keeps metric lengths and volumes and only scales weight, so 56.5 kg shows as
        // 0.06 ton.
        tonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    tonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    volumeUnitFactor.setText("1d");
                    lengthUnitFactor.setText("1d");
                    weightUnitFactor.setText("0.001d");

                    volume3.setText("m" + "\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");

                    bar22Diameter3.setText("ton");
                    d22CutLength3.setText("m");
                    bar3Diameter1.setText("ton");

                    bar3Diameter2.setText("ton");
                    totalWeight3.setText("ton");
                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        // Shares a plain-text summary of inputs and results through any app that accepts
        // ACTION_SEND.
        shareButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Recalculates first so that the shared texts match the current inputs.
                calculateButton.performClick();
                try {
                    // Uses the same eleven required fields as the calculation; if any is empty,
                    // only the Attention_text toast is shown.
                    if (firstValue.getText().toString().equals("") || secondValue.getText().toString().equals("") ||
                            thirdValue.getText().toString().equals("") || cement.getText().toString().equals("") ||
                            sand.getText().toString().equals("") || aggregate.getText().toString().equals("") || bar1.getText().toString().equals("") ||
                            bar2.getText().toString().equals("") || space1.getText().toString().equals("") ||
                            space2.getText().toString().equals("")
                            || net.getText().toString().equals("")) {

                        Toast.makeText(RCC_Beam_8Bar_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {

                        // Each input line pairs a caption, the raw text and the spinner's unit
                        // name.
                        String share = "";
                        share += tool_bar_name.getText().toString() + "\n";
                        share += firstLabel.getText().toString() + " " + firstValue.getText().toString() + "\n - " +
                                unitSpinner1.getSelectedItem().toString() + "\n";
                        share += secondLabel.getText().toString() + " " + secondValue.getText().toString()
                                + " - " + unitSpinner2.getSelectedItem().toString() + "\n";
                        share += thirdLabel.getText().toString() + " " + thirdValue.getText().toString()
                                + " - " + unitSpinner3.getSelectedItem().toString() + "\n";
                        share += "d1 bar dia " + bar1.getText().toString() + " - " + diameterSpinner1.getSelectedItem().toString() + "\n";
                        share += "d2 bar dia " + bar2.getText().toString() + " - " + diameterSpinner2.getSelectedItem().toString() + "\n";
                        share += "Ring bar dia " + space1.getText().toString() + " - " + spaceSpinner1.getSelectedItem().toString() + "\n";
                        share += "Stirrups spacing " + space2.getText().toString() + " - " +
                                spaceSpinner2.getSelectedItem().toString() + "\n";
                        // The net count is added as bare text, with no caption.
                        share += net.getText().toString() + "\n";
                        share += "Steel Results" + "\n";
                        // Each result line joins the label, value and unit columns of one row with
                        // " - ".
                        share += (volume1.getText().toString() + " - " + volume2.getText().toString() +
                                " - " + volume3.getText().toString()) + "\n";


                        share += (d1CutLength1.getText().toString()) + " - " + d1CutLength2.getText().toString() +
                                " - " + d1CutLength3.getText().toString() + "\n";
                        share += (d22CutLength1.getText().toString()) + " - " + d22CutLength2.getText().toString() +
                                " - " + d22CutLength3.getText().toString() + "\n";
                        share += (d2CutLength1.getText().toString()) + " - " + d2CutLength2.getText().toString() +
                                " - " + d2CutLength3.getText().toString() + "\n";


                        share += d1Pieces1.getText().toString() + " - " + d1Pieces2.getText().toString() +
                                " - " + d1Pieces3.getText().toString() + "\n";
                        share += d22Pieces1.getText().toString() + " - " + d22Pieces2.getText().toString() +
                                " - " + d22Pieces3.getText().toString() + "\n";
                        share += d2Pieces1.getText().toString() + " - " + d2Pieces2.getText().toString() +
                                " - " + d2Pieces3.getText().toString() + "\n";

                        share += bar1Diameter1.getText().toString() + " - " + bar2Diameter1.getText().toString() +
                                " - " + bar3Diameter1.getText().toString() + "\n";
                        share += bar22Diameter1.getText().toString() + " - " + bar22Diameter2.getText().toString() +
                                " - " + bar22Diameter3.getText().toString() + "\n";
                        share += bar1Diameter2.getText().toString() + " - " + bar2Diameter2.getText().toString() +
                                " - " + bar3Diameter2.getText().toString() + "\n";
                        share += totalWeight1.getText().toString() + " - " + totalWeight2.getText().toString() +
                                " - " + totalWeight3.getText().toString() + "\n";
                        share += totalCost1.getText().toString() + " - " + totalCost2.getText().toString() +
                                " - " + totalCost3.getText().toString() + "\n";

                        share += "Concrete Results" + "\n";
                        share += concreteVolume1.getText().toString() + " - " + concreteVolume2.getText().toString() + " - " +
                                concreteVolume3.getText().toString() + "\n";
                        share += dryVolume1.getText().toString() + " - " + dryVolume2.getText().toString() + " - " +
                                dryVolume3.getText().toString() + "\n";
                        share += cementVolume1.getText().toString() + " - " + cementVolume2.getText().toString() + " - " +
                                cementVolume3.getText().toString() + "\n";
                        share += sandVolume1.getText().toString() + " - " + sandVolume2.getText().toString() + " - " +
                                sandVolume3.getText().toString() + "\n";
                        share += aggregateVolume1.getText().toString() + " - " + aggregateVolume2.getText().toString() + " - " +
                                aggregateVolume3.getText().toString() + "\n";
                        share += cementBag1.getText().toString() + " - " + cementBag2.getText().toString() + " - " +
                                cementBag3.getText().toString() + "\n\t\t\t\t \t\t\n";

                        share += resources.getString(R.string.app_share_text) + " " + "\n" +
                                "https://play.google.com/store/apps/details?id=" + RCC_Beam_8Bar_Calculation.this.
                                getPackageName() + "\n" + "\n";

                        // ACTION_SEND is started directly, without a chooser wrapper.
                        Intent myIntent = new Intent();
                        myIntent.setAction(Intent.ACTION_SEND);
                        myIntent.putExtra(Intent.EXTRA_TEXT, share);
                        myIntent.setType("text/plain");
                        startActivity(myIntent);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Prints the print_layout area as a bitmap, after the same recalculation and empty-field
        // check as share.
        printButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (firstValue.getText().toString().equals("") || secondValue.getText().toString().equals("") ||
                            thirdValue.getText().toString().equals("") || cement.getText().toString().equals("") ||
                            sand.getText().toString().equals("") || aggregate.getText().toString().equals("") || bar1.getText().toString().equals("") ||
                            bar2.getText().toString().equals("") || space1.getText().toString().equals("") ||
                            space2.getText().toString().equals("")
                            || net.getText().toString().equals("")) {

                        Toast.makeText(RCC_Beam_8Bar_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {

                        // The view's current size sets the bitmap size. A width or height of zero
                        // makes createBitmap throw, and the catch below absorbs it.
                        View view = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(screen);
                        view.draw(c);
                        PrintHelper bitmapPrinter = new PrintHelper(RCC_Beam_8Bar_Calculation.this);
                        // 1 equals PrintHelper.SCALE_MODE_FIT, which scales the whole bitmap to
                        // fit within the page.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("rcc beam", screen);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Each concrete-unit button highlights itself, sets only concreteUnitFactor and the five
        // concrete unit labels, then recalculates; steel units are unaffected.
        cubicMetreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicMetreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    concreteUnitFactor.setText("1d");
                    concreteVolume3.setText("m" + "\u00B3");
                    dryVolume3.setText("m" + "\u00B3");
                    sandVolume3.setText("m" + "\u00B3");
                    cementVolume3.setText("m" + "\u00B3");
                    aggregateVolume3.setText("m" + "\u00B3");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        cubicFootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicFootButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMetreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A 2 m³ concrete volume shows as 2 × 35.315 = 70.63 ft³.
                    concreteUnitFactor.setText("35.315d");
                    concreteVolume3.setText("ft" + "\u00B3");
                    dryVolume3.setText("ft" + "\u00B3");
                    sandVolume3.setText("ft" + "\u00B3");
                    cementVolume3.setText("ft" + "\u00B3");
                    aggregateVolume3.setText("ft" + "\u00B3");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        cubicYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMetreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A 2 m³ concrete volume shows as 2 × 1.308 = 2.616 yrd³.
                    concreteUnitFactor.setText("1.308d");
                    concreteVolume3.setText("yrd" + "\u00B3");
                    dryVolume3.setText("yrd" + "\u00B3");
                    sandVolume3.setText("yrd" + "\u00B3");
                    cementVolume3.setText("yrd" + "\u00B3");
                    aggregateVolume3.setText("yrd" + "\u00B3");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        cubicBrassButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMetreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The brass factor is applied the same way, so 2 m³ shows as 0.708.
                    concreteUnitFactor.setText("0.354d");
                    concreteVolume3.setText("brass");
                    dryVolume3.setText("brass");
                    sandVolume3.setText("brass");
                    cementVolume3.setText("brass");
                    aggregateVolume3.setText("brass");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Wraps text in an HTML font tag coloured #252524 for use with Html.fromHtml, as in the
     * bar-count heading.
     */
    public final String wrapFontColor(String text, String color) {
        return "<font color=#252524>" + text + "</font>";
    }
}
