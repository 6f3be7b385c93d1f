/*
 * Computes, for a rectangular concrete beam, the concrete material quantities and the steel bar
 * cut lengths, piece counts, weights, steel volume and cost, and writes each result into its text
 * view. One click listener on the calculate button does all the arithmetic. Every spinner change,
 * unit button and the share and print buttons reach it through performClick. The unit buttons
 * write conversion factors as text into factor1 to factor4 and relabel the third result column.
 * The calculate handler parses those factors back, so they act as shared state between the buttons
 * and the calculation. Share and print recalculate first, then export the result text or a bitmap
 * of the print layout.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Screen built on the rcc_beam layout, re-used here for the ten-bar strip2 variant: onCreate
 * stretches the strip2 containers to full height and sets the image and titles.
 */
public class RCC_Beam_10Bar_strip2_Calculation extends BaseActivity {
    /**
     * Input fields. enterValue1 to enterValue3 are the three beam dimensions; enterValue3 is
     * labelled as the length. cement, sand and aggregate are mix proportions, and net is a
     * multiplier applied to volumes and piece counts. bar1, bar2 and space1 are diameters for the
     * d1 bars, the d2 bars and the ring bar, and space2 is the stirrup spacing. Only price and
     * overlap are not required by the calculate guard.
     */
    public EditText enterValue1, enterValue2, enterValue3, price, cement, sand, aggregate, net, overlap, bar1, bar2, space1, space2;
    /**
     * Output and label views arranged as three columns per row: the "1" views hold row captions,
     * the "2" views hold computed numbers, and the "3" views hold unit names set by the unit
     * buttons. factor1 to factor4 are not shown results but carry the conversion factors the
     * calculate handler multiplies by.
     */
    public TextView enterValueLabel1, enterValueLabel2, enterValueLabel3, steelVolume, concreteVolume1, dryVolume1, cementVolume1, sandVolume1, aggregateVolume1, cementBag1,
            concreteVolume2, dryVolume2, cementVolume2, sandVolume2, aggregateVolume2, cementBag2, factor1, factor2, factor3, factor4,
            concreteVolume3, dryVolume3, cementVolume3, sandVolume3, aggregateVolume3, cementBag3, bar1Dia1, bar1Dia2, totalWeight1, totalCost1, d1CutLength1, d2CutLength1,
            d1Pieces1, d2Pieces1, bar22Dia1, d22CutLength1, d22Pieces1, bar22Dia2, d22CutLength2, d22Pieces2, bar22Dia3, d22CutLength3, d22Pieces3, volume2, bar2Dia1, bar2Dia2,
            totalWeight2, totalCost2, d1CutLength2, d2CutLength2, d1Pieces2, d2Pieces2, volume3, bar3Dia1, bar3Dia2, totalWeight3, totalCost3, d1CutLength3, d2CutLength3,
            d1Pieces3, d2Pieces3, shareButton, calculateButton, printButton, metricButton, feetButton, yardButton, tonButton, cmButton, cftButton, cydButton, brassButton, cutLength2,
            weight2, pieces2, cutLength3, weight3;
    /**
     * Resources from the context returned by LocaleHelper.setLocale, so strings read through this
     * field follow the language saved under Language_save rather than the activity's own
     * configuration.
     */
    public Resources resources;
    /**
     * The three length spinners choose the input unit of each dimension, and their item order must
     * match the divisor arrays m1, m2 and m3 in the calculate handler. The remaining spinners pick
     * units for overlap, price, the two bar diameters, the ring bar diameter and the stirrup
     * spacing.
     */
    public Spinner lengthUnitSpinner1, lengthUnitSpinner2, lengthUnitSpinner3, overlapSpinner, priceSpinner, dia1Spinner, dia2Spinner, space1Spinner, space2Spinner;

    /**
     * Wires up all views, restores the last chosen length units and installs the listeners;
     * nothing is calculated until a listener fires calculateButton.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rcc_beam);
        // Default preferences supply both the saved language here and the currency string shown
        // next to the total cost further down.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String Language = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, Language);
        resources = context.getResources();
        // Keeps the soft keyboard closed when the screen opens, so the result area is visible at
        // once.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        enterValueLabel1 = findViewById(R.id.a);
        enterValueLabel2 = findViewById(R.id.b);
        enterValueLabel3 = findViewById(R.id.c);
        enterValueLabel3.setText("Length of Beam-L");

        LinearLayout mainLayout = findViewById(R.id.linear_strip2);
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        // The existing params object is changed in place to MATCH_PARENT; the same is done for the
        // pieces and weight containers below so the strip2 rows fill their parent.
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

        LinearLayout middleLayout = findViewById(R.id.linear_strip2_pieces);
        ViewGroup.LayoutParams params1 = middleLayout.getLayoutParams();
        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;

        LinearLayout layout = findViewById(R.id.linear_strip2_weigt);
        ViewGroup.LayoutParams params21 = layout.getLayoutParams();
        params21.height = LinearLayout.LayoutParams.MATCH_PARENT;
        ImageView imageIcon = findViewById(R.id.image_icon);
        imageIcon.setBackgroundResource(R.color.white);
        // White background behind the strip2 diagram drawn for this ten-bar layout.
        imageIcon.setImageResource(R.drawable.bar10_strip2_full_full);
        // TextView
        TextView textName = findViewById(R.id.text_name);
        // Literal English text, unlike the toolbar title below, which is read through the
        // localized resources.
        textName.setText("Rectangle Concrete Calculation");
        TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(resources.getString(R.string.Bar10_Beam_Calculation1));
        // ================= about =================
        ImageView about = findViewById(R.id.about);
        // AboutClickListener has an empty onClick, so tapping the about icon does nothing.
        about.setOnClickListener(new AboutClickListener());
        // ================= Back_Button =================
        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply closes this activity; no input or result is saved.
                finish();
            }
        });
        TextView d1_cut_name = findViewById(R.id.d1_cut_name), d2_cut_name = findViewById(R.id.d2_cut_name);

        // factor1 to factor4 are parsed as numbers in every calculation: factor1 scales steel
        // volume, factor2 cut lengths, factor3 weights and factor4 concrete volume. The unit
        // buttons overwrite their text.
        factor1 = findViewById(R.id.c21);
        factor2 = findViewById(R.id.c22);
        factor3 = findViewById(R.id.c23);
        factor4 = findViewById(R.id.c24);

        TextView factor5 = findViewById(R.id.c25);
        TextView factor6 = findViewById(R.id.c26);
        TextView factor7 = findViewById(R.id.c27);
        TextView factor8 = findViewById(R.id.c28);

        metricButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        // The view with id brass is used as the steel ton button, relabelled to ton, and is
        // separate from brassButton, which sets the concrete volume unit.
        tonButton = findViewById(R.id.brass);
        tonButton.setText("ton");
        cmButton = findViewById(R.id.cm);
        cftButton = findViewById(R.id.cft);
        cydButton = findViewById(R.id.cyrd);
        brassButton = findViewById(R.id.cbrass);

        // ================= EditText =================

        enterValue1 = findViewById(R.id.enter_value);
        // Each input view found here is read in the calculate handler, and all but price and
        // overlap must be non-empty for a calculation to run.
        enterValue2 = findViewById(R.id.enter_value2);
        enterValue3 = findViewById(R.id.enter_value3);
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

        TextView d1_pcs1 = findViewById(R.id.strip2_cut_length1);
        TextView d1_pcs2 = findViewById(R.id.strip2_pieces1);
        TextView d1_pcs3 = findViewById(R.id.strip2_weight1);
        // Only the second and third column views of the strip2 rows become fields; the calculate
        // and unit handlers write the second stirrup length, its weight and their unit labels into
        // them.
        cutLength2 = findViewById(R.id.strip2_cut_length2);
        pieces2 = findViewById(R.id.strip2_pieces2);
        weight2 = findViewById(R.id.strip2_weight2);
        cutLength3 = findViewById(R.id.strip2_cut_length3);
        TextView pieces3 = findViewById(R.id.strip2_pieces3);
        weight3 = findViewById(R.id.strip2_weight3);

        // Concrete result rows follow the same column scheme: the "2" views get the computed
        // numbers, the "3" views get the unit label from the cm, cft, cyd or brass buttons.
        concreteVolume1 = findViewById(R.id.concrete_volume1);// one
        dryVolume1 = findViewById(R.id.dry_volume1);
        cementVolume1 = findViewById(R.id.cement_volume1);
        sandVolume1 = findViewById(R.id.sand_volume1);
        aggregateVolume1 = findViewById(R.id.aggregate_volume1);
        cementBag1 = findViewById(R.id.cement_bag1);

        concreteVolume2 = findViewById(R.id.concrete_volume2);// tow
        dryVolume2 = findViewById(R.id.dry_volume2);
        cementVolume2 = findViewById(R.id.cement_volume2);
        sandVolume2 = findViewById(R.id.sand_volume2);
        aggregateVolume2 = findViewById(R.id.aggregate_volume2);
        cementBag2 = findViewById(R.id.cement_bag2);

        concreteVolume3 = findViewById(R.id.concrete_volume3);// three
        dryVolume3 = findViewById(R.id.dry_volume3);
        cementVolume3 = findViewById(R.id.cement_volume3);
        sandVolume3 = findViewById(R.id.sand_volume3);
        aggregateVolume3 = findViewById(R.id.aggregate_volume3);
        cementBag3 = findViewById(R.id.cement_bag3);

        steelVolume = findViewById(R.id.volume1);
        bar1Dia1 = findViewById(R.id.bar1_dia1);
        bar1Dia2 = findViewById(R.id.bar1_dia2);
        // Caption texts for the ring bar rows come from localized strings, overriding whatever the
        // layout set.
        bar1Dia2.setText(resources.getString(R.string.Stirrups_R1_weight1));
        totalWeight1 = findViewById(R.id.total_weight1);
        totalCost1 = findViewById(R.id.total_cost1);

        d1CutLength1 = findViewById(R.id.d1_cut_length1);
        d2CutLength1 = findViewById(R.id.d2_cut_length1);
        d2CutLength1.setText(resources.getString(R.string.Stirrups_R1_cut_length));

        d1Pieces1 = findViewById(R.id.d1_pieces1);
        d2Pieces1 = findViewById(R.id.d2_pieces1);
        d2Pieces1.setText(resources.getString(R.string.Stirrups_R1_pieces1));

        bar22Dia1 = findViewById(R.id.bar22_dia1);
        d22CutLength1 = findViewById(R.id.d22_cut_length1);
        d22Pieces1 = findViewById(R.id.d22_pieces1);

        bar22Dia2 = findViewById(R.id.bar22_dia2);
        d22CutLength2 = findViewById(R.id.d22_cut_length2);
        d22Pieces2 = findViewById(R.id.d22_pieces2);

        bar22Dia3 = findViewById(R.id.bar22_dia3);
        d22CutLength3 = findViewById(R.id.d22_cut_length3);
        d22Pieces3 = findViewById(R.id.d22_pieces3);

        volume2 = findViewById(R.id.volume2);// tow
        bar2Dia1 = findViewById(R.id.bar2_dia1);
        bar2Dia2 = findViewById(R.id.bar2_dia2);
        totalWeight2 = findViewById(R.id.total_weight2);
        totalCost2 = findViewById(R.id.total_cost2);
        d1CutLength2 = findViewById(R.id.d1_cut_length2);
        d2CutLength2 = findViewById(R.id.d2_cut_length2);
        d1Pieces2 = findViewById(R.id.d1_pieces2);
        d2Pieces2 = findViewById(R.id.d2_pieces2);

        volume3 = findViewById(R.id.volume3);// Three
        bar3Dia1 = findViewById(R.id.bar3_dia1);
        bar3Dia2 = findViewById(R.id.bar3_dia2);
        totalWeight3 = findViewById(R.id.total_weight3);
        totalCost3 = findViewById(R.id.total_cost3);
        d1CutLength3 = findViewById(R.id.d1_cut_length3);
        d2CutLength3 = findViewById(R.id.d2_cut_length3);
        d1Pieces3 = findViewById(R.id.d1_pieces3);
        d2Pieces3 = findViewById(R.id.d2_pieces3);

        // ================= Button =================

        shareButton = findViewById(R.id.share);
        // calculateButton must be assigned before any listener below runs, since each spinner
        // listener reads this field and calls performClick on it.
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        // ================= Spinner =================

        // Spinner lengthUnitSpinner1
        lengthUnitSpinner1 = findViewById(R.id.spinner_1);
        // Order mm, cm, inch, ft, yrd, m must stay aligned with the m1 array: picking index 0 (mm)
        // with 300 entered gives 300 / 1000 = 0.3 m.
        ArrayList<String> lengthList1 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        lengthList1.add("m");
        ArrayAdapter<String> lengthAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, lengthList1);
        lengthAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner1.setAdapter(lengthAdapter1);
        // A one-element array lets the anonymous listener reassign the captured preferences
        // reference, which a plain local would forbid because captured locals must be effectively
        // final.
        final SharedPreferences[] spinner3 = {getSharedPreferences("spinner3", 0)};
        int spinnerpost3 = spinner3[0].getInt("last_val3", 0);
        // Restores the last saved unit position; the default 0 selects mm on first launch.
        lengthUnitSpinner1.setSelection(spinnerpost3);
        lengthUnitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Saves the chosen position under last_val3 and then reruns the calculation with
                // the new unit.
                spinner3[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(spinner3[0], "last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Spinner lengthUnitSpinner2
        lengthUnitSpinner2 = findViewById(R.id.spinner_2);
        // Same unit order as the first spinner, so the m2 array in the calculate handler indexes
        // it the same way.
        ArrayList<String> resultList2 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        resultList2.add("m");
        ArrayAdapter<String> resultAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, resultList2);
        resultAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner2.setAdapter(resultAdapter2);
        // Reads and writes the same spinner3 file and last_val3 key as the first length spinner.
        // Both spinners therefore start from whichever position either one saved last.
        final SharedPreferences[] spinner21 = {getSharedPreferences("spinner3", 0)};
        int spinnerpost21 = spinner21[0].getInt("last_val3", 0);
        lengthUnitSpinner2.setSelection(spinnerpost21);
        lengthUnitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                spinner21[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(spinner21[0], "last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Spinner lengthUnitSpinner3
        lengthUnitSpinner3 = findViewById(R.id.spinner_3);

        // Reversed order m, ft, yrd, inch, cm, mm, matching the m3 array, where index 0 keeps the
        // value unchanged: 3 with index 0 gives 3 m, and 10 with index 1 gives 10 / 3.28084 ≈
        // 3.048 m.
        ArrayList<String> arrayList3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayList3.add("mm");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner3.setAdapter(adapter3);
        // The beam length unit is stored separately, under the spinner_ONE file and the
        // last_val_ONE key.
        final SharedPreferences[] sharedPreferences = {getSharedPreferences("spinner_ONE", 0)};
        int lastst_values3 = sharedPreferences[0].getInt("last_val_ONE", 0);
        lengthUnitSpinner3.setSelection(lastst_values3);
        lengthUnitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                sharedPreferences[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(sharedPreferences[0], "last_val_ONE", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        overlapSpinner = findViewById(R.id.spinner_overlap);
        // Same order as the length spinner for the beam length, so the OverLap array uses the same
        // divisors. The overlap unit is not saved and always starts at m.
        ArrayList<String> overlapUnitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        overlapUnitList.add("mm");
        ArrayAdapter<String> overlapUnitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, overlapUnitList);
        overlapUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapSpinner.setAdapter(overlapUnitAdapter);
        // ====================
        priceSpinner = findViewById(R.id.spinner_price);

        // Index order must match the pr array {1, 2.204, 0.001} used when pricing the steel weight
        // in kg.
        ArrayList<String> list3 = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter<String> adapter31 = new ArrayAdapter<String>(this, R.layout.spinner_item, list3);
        adapter31.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(adapter31);
        // ====================
        dia1Spinner = findViewById(R.id.spinner_dia1);

        // Index 0 divides the entered diameter by 1000 and index 1 by 314.9608 in the b11 array;
        // the same pair serves bar2 and the ring bar.
        ArrayList<String> list1 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, list1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia1Spinner.setAdapter(adapter1);
        // ====================
        dia2Spinner = findViewById(R.id.spinner_dia2);

        ArrayList<String> list = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia2Spinner.setAdapter(adapter2);
        // ====================
        space1Spinner = findViewById(R.id.spinner_space1);

        ArrayList<String> list6 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, list6);
        adapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space1Spinner.setAdapter(adapter6);
        // ====================
        space2Spinner = findViewById(R.id.spinner_space2);

        // Order mm, in, cm matches the s array divisors 1000, 39.3701 and 100 used for the stirrup
        // spacing.
        ArrayList<String> list9 = ViewTextHelper.listOf("mm", "in", "cm");
        ArrayAdapter<String> adapter7 = new ArrayAdapter<String>(this, R.layout.spinner_item, list9);
        adapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space2Spinner.setAdapter(adapter7);
        // ====================

        d1_cut_name.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####")).format(10L)) + colorText(resources.getString(R.string.Bar_Beam), "#252524")));

        // Every selection change on the remaining spinners reruns the calculation with the same
        // inputs and the new unit index.
        overlapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        dia1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        dia2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        space1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        space2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Shows the saved currency string in the third cost column; it is empty when no currency
        // was stored.
        String currency = prefs.getString("Currency", "");
        totalCost3.setText(currency);

        totalCost3.setTextColor(getResources().getColor(R.color.green));

        // ================= Button calculate =================

        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Runs the whole calculation only when all eleven required fields are non-empty.
            // Otherwise it marks the first empty field in a fixed order.
            @Override
            public void onClick(View v) {
                if (!ViewTextHelper.textEquals(enterValue1, "") && !ViewTextHelper.textEquals(enterValue2, "") && !ViewTextHelper.textEquals(enterValue3, "") && !ViewTextHelper.textEquals(cement, "") && !ViewTextHelper.textEquals(sand, "") && !ViewTextHelper.textEquals(aggregate, "")
                        && !ViewTextHelper.textEquals(bar1, "") && !ViewTextHelper.textEquals(bar2, "") && !ViewTextHelper.textEquals(space1, "") && !ViewTextHelper.textEquals(space2, "") && !ViewTextHelper.textEquals(net, "")) {
                    // getCurrentFocus can return null when nothing has focus. The resulting
                    // exception is swallowed so the calculation still goes on.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    //=============================================Unit=====================================
                    int u1 = lengthUnitSpinner1.getSelectedItemPosition();
                    // Each position is used directly as an array index below, so every spinner's
                    // item count must equal the length of its matching array.
                    int u2 = lengthUnitSpinner2.getSelectedItemPosition();
                    int u3 = lengthUnitSpinner3.getSelectedItemPosition();
                    //=============================================Bar diameter and spacing units=====================================
                    int dia1 = dia1Spinner.getSelectedItemPosition();
                    int dia2 = dia2Spinner.getSelectedItemPosition();
                    int sp1 = space1Spinner.getSelectedItemPosition();
                    int sp2 = space2Spinner.getSelectedItemPosition();
                    //=============================================Price and overlap units=====================================
                    int p = priceSpinner.getSelectedItemPosition();
                    int o = overlapSpinner.getSelectedItemPosition();
                    //================================================================================================
                    double value1 = ViewTextHelper.parseDouble(enterValue1);
                    double value2 = ViewTextHelper.parseDouble(enterValue2);
                    double value3 = ViewTextHelper.parseDouble(enterValue3);
                    double cement1 = ViewTextHelper.parseDouble(cement);
                    double sand1 = ViewTextHelper.parseDouble(sand);
                    double agg = ViewTextHelper.parseDouble(aggregate);
                    double b1 = ViewTextHelper.parseDouble(bar1);
                    double b2 = ViewTextHelper.parseDouble(bar2);
                    double s1 = ViewTextHelper.parseDouble(space1);
                    double s2 = ViewTextHelper.parseDouble(space2);

                    // Price, overlap and net go through parseWithPrefix with a "0" builder instead
                    // of parseDouble. Price and overlap are not checked by the guard above.
                    double price1 = ViewTextHelper.parseWithPrefix(price, ViewTextHelper.newBuilder("0"));
                    double o_lap = ViewTextHelper.parseWithPrefix(overlap, ViewTextHelper.newBuilder("0"));
                    double net1 = ViewTextHelper.parseWithPrefix(net, ViewTextHelper.newBuilder("0"));
                    // These factors come from text the unit buttons wrote, such as 3.281d. Before
                    // any unit button is clicked, the factor text set by the layout is parsed.
                    double f1 = ViewTextHelper.parseDouble(factor1);
                    double f2 = ViewTextHelper.parseDouble(factor2);
                    double f3 = ViewTextHelper.parseDouble(factor3);
                    double f4 = ViewTextHelper.parseDouble(factor4);

                    // Each array holds the same input converted to metres, one entry per unit,
                    // indexed by the spinner position. For example, value1 = 12 with index 2
                    // (inch) gives 12 / 39.3701 ≈ 0.3048.
                    double[] m1 = {value1 / 1000, value1 / 100, value1 / 39.3701, value1 / 3.28084, value1 / 1.09361, value1};
                    double[] m2 = {value2 / 1000, value2 / 100, value2 / 39.3701, value2 / 3.28084, value2 / 1.09361, value2};
                    double[] m3 = {value3, value3 / 3.28084, value3 / 1.09361, value3 / 39.3701, value3 / 100, value3 / 1000};
                    double[] OverLap = {o_lap, o_lap / 3.28084, o_lap / 1.09361, o_lap / 39.3701, o_lap / 100, o_lap / 1000};

                    // Diameter conversions: index 0 turns millimetres into metres, 12 / 1000 =
                    // 0.012. Index 1 divides by 314.9608.
                    double[] b11 = {b1 / 1000, b1 / 314.9608};
                    double[] b22 = {b2 / 1000, b2 / 314.9608};
                    double[] ss1 = {s1 / 1000, s1 / 314.9608};
                    double[] s = {s2 / 1000, s2 / 39.3701, s2 / 100};

                    // Not read anywhere in this handler; the conversions to display units come
                    // from factor1 to factor4.
                    double[] factor0 = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                    //==================================================Unit================================================================================
                    /*
                    unit one from
                    0 - mm
                    1- cm
                    2 - inch
                    3 - ft
                    4 - yrd
                    5- M
                    */
                    double mm_m = m1[u1], cm_m = m2[u2], m_m = m3[u3];
                    //==================================================Volume==============================================================
                    double vc = (mm_m * cm_m) * m_m;

                    // The concrete volume passed on is the gross box volume, multiplied by net1
                    // and the concrete unit factor f4. For example, 0.3 × 0.45 × 3 = 0.405 m³ with
                    // net1 = 1 and f4 = 1 gives 0.405 in m³.
                    double Volume = ViewTextHelper.multiply((mm_m * cm_m), m_m, net1, f4);

                    // The result Factor_1 is built from the volume and the constant 1.54 and feeds
                    // the dry volume, cement, sand and aggregate steps below. The concreteVolume2
                    // view is passed along with it.
                    double Factor_1 = ViewTextHelper.showAndMultiply("####.##", Volume, concreteVolume2, Volume, 1.54);

                    // Cement, sand and aggregate proportions go in together with Factor_1 and the
                    // dryVolume2 view. The returned value, named Cement, is used as the divisor
                    // for each material's share.
                    double Cement = ViewTextHelper.showAndSum("####.##", Factor_1, dryVolume2, cement1, sand1, agg);

                    // Cement's fraction of the mix proportions. For example, 1 : 1.5 : 3 gives 1 /
                    // 5.5 ≈ 0.182, assuming Cement returns the sum of the proportions.
                    double cement_val_bag = cement1 / Cement;

                    // Cement volume: the cement fraction times Factor_1.
                    ViewTextHelper.showFormatted("####.##", cement_val_bag * Factor_1, cementVolume2);

                    // cement bags are shown first, then sand, then aggregate
                    double v_sand = ViewTextHelper.showAndPortion("####.##", vc * 1.54 * cement_val_bag * 1440 / 50 * net1, cementBag2, sand1, Cement, Factor_1);

                    // Its result v_agg is only formatted into aggregateVolume2 on the next line.
                    double v_agg = ViewTextHelper.showAndPortion("####.##", v_sand, sandVolume2, agg, Cement, Factor_1);

                    ViewTextHelper.showFormatted("####.##", v_agg, aggregateVolume2);

                    String u4 = lengthUnitSpinner1.getSelectedItem().toString();

                    colorText("" + u4, "#252524");
                    colorText("d1 cut length is ", "#252524");
                    colorText("d2 cut length is ", "#252524");

                    //=============================================================================================
                    double d1_cut_Length = b11[dia1] * 50 * 2 + m_m - 0.06 - (b11[dia1] * 2 * 2) + OverLap[o];

                    // The d1 cut length is computed as diameter × 100 + beam length − 0.06 −
                    // diameter × 4 + overlap. With 12 mm bars, a 3 m beam and no overlap: 1.2 + 3
                    // − 0.06 − 0.048 = 4.092 m, then scaled by f2 for display.
                    ViewTextHelper.showFormatted("####.##", d1_cut_Length * f2, d1CutLength2);

                    // c is twice the first dimension in metres and serves as one side in the first
                    // stirrup perimeter. The d2 length follows the same formula as d1, with the
                    // second diameter and its own unit index.
                    double c = mm_m * 2,
                    d2_cut_Length = b22[dia2] * 50 * 2 + m_m - 0.06 - (b22[dia2] * 2 * 2) + OverLap[o];

                    // d22CutLength2 shows the d2 bar length; d2CutLength2 receives the stirrup
                    // length further down.
                    ViewTextHelper.showFormatted("####.##", d2_cut_Length * f2, d22CutLength2);

                    //=============================================================================================
                    double Length = ViewTextHelper.ringPerimeter(cm_m, 2.0, c, 0.12) - ss1[sp1] * 2,

                    stirrup1 = ViewTextHelper.multiplyAdd(ss1[sp1], 20.0, Length, f2);

                    // Stirrup length: a ring perimeter from the second dimension and c, less two
                    // ring diameters, with the ring diameter, 20.0 and f2 passed along to
                    // multiplyAdd.
                    ViewTextHelper.showFormatted("####.##", stirrup1, d2CutLength2);

                    // A second stirrup uses two thirds of the first dimension instead of twice it;
                    // otherwise it follows the same steps as stirrup1.
                    double Length11 = (mm_m / 3) * 2,
                    Length22 = ViewTextHelper.ringPerimeter(cm_m, 2.0, Length11, 0.12) - ss1[sp1] * 2;

                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(ss1[sp1], 20.0, Length22, f2), cutLength2);

                    //=============================================
                    double pieces1 = ViewTextHelper.showAndMultiply("####", net1 * 6, d1Pieces2, net1, 4.0);

                    // The value returned from net1 × 6, net1 and 4.0 is both the d2 piece count
                    // shown here and the multiplier for the total d2 bar length, d22_C.
                    ViewTextHelper.showFormatted("####", pieces1, d22Pieces2);

                    // Stirrup count from the beam length, the spacing in metres, 1.0 and net1. The
                    // spacing index selects mm, in or cm, so a 150 mm spacing becomes 0.15.
                    double d1_P = ViewTextHelper.countPieces(m_m, s[sp2], 1.0, net1);

                    ViewTextHelper.showFormatted("####", d1_P, d2Pieces2);

                    //=============================================================================================
                    double d_1_pcs = ViewTextHelper.countPieces(m_m, s[sp2], 1.0, net1);

                    // d_1_pcs is computed with the same arguments as d1_P. x2, built from it, the
                    // d1 cut length and net1 × 6, is used as the total d1 bar length in the weight
                    // and volume steps.
                    double x2 = ViewTextHelper.showAndMultiply("####", d_1_pcs, pieces2, d1_cut_Length, net1 * 6);

                    //=============================================================================================
                    double d1_wigh = ViewTextHelper.barWeight(b11[dia1], b11[dia1], Math.PI, 4.0, x2, 7850.0);

                    // Total d2 bar length: d2 cut length times the d2 piece count, in metres,
                    // before any display factor.
                    double d22_C = d2_cut_Length * pieces1;

                    double d2_wigh = ViewTextHelper.barWeight(b22[dia2], b22[dia2], Math.PI, 4.0, d22_C, 7850.0);

                    // Display weight of the d1 bars; the unscaled d1_wigh is kept separately for
                    // the cost.
                    double weight = d1_wigh * f3;

                    // The returned d1 is the d2 bar weight shown in bar22Dia2, scaled by f3. It is
                    // then summed into the total weight.
                    double d1 = ViewTextHelper.showAndMultiply("####.##", weight, bar2Dia1, d2_wigh, f3);

                    ViewTextHelper.showFormatted("####.##", d1, bar22Dia2);
                    //=============================================================================================

                    double wigh_d11 = mm_m * 2;

                    // Weight inputs for the first stirrup repeat the length steps from above, but
                    // the stirrup count is d1_P, not f2.
                    double wigh_d1 = ViewTextHelper.ringPerimeter(cm_m, 2.0, wigh_d11, 0.12) - ss1[sp1] * 2;

                    double we_d1 = ViewTextHelper.barWeight(ss1[sp1], ss1[sp1], Math.PI, 4.0,
                            ViewTextHelper.multiplyAdd(ss1[sp1], 20.0, wigh_d1, d1_P), 7850.0);

                    double wigh_d12 = (mm_m / 3) * 2;

                    // Second stirrup weight input, following the same two-thirds variant as
                    // cutLength2.
                    double wigh_d2 = ViewTextHelper.ringPerimeter(cm_m, 2.0, wigh_d12, 0.12) - ss1[sp1] * 2;

                    double wigh = ViewTextHelper.barWeight(ss1[sp1], ss1[sp1], Math.PI, 4.0,
                            ViewTextHelper.multiplyAdd(ss1[sp1], 20.0, wigh_d2, d_1_pcs), 7850.0);

                    // Scaled weights f_S1 and f_S2 go into the displayed total, while we_d1 and
                    // wigh stay in kg for pricing.
                    double f_S1 = we_d1 * f3;

                    double f_S2 = ViewTextHelper.showAndMultiply("####.##", f_S1, bar2Dia2, wigh, f3);

                    ViewTextHelper.showFormatted("####.##", f_S2, weight2);

                    //=============================================================================================
                    double V1 = ViewTextHelper.barVolume(b11[dia1], b11[dia1], Math.PI, 4.0, x2);

                    // The steel volume steps rebuild the stirrup lengths instead of reusing
                    // earlier variables. An edit to a stirrup formula must be copied into every
                    // one of these copies: display, weight and volume.
                    double Weight_d1 = mm_m * 2;

                    double D_S_1 = ViewTextHelper.ringPerimeter(cm_m, 2.0, Weight_d1, 0.12) - ss1[sp1] * 2;

                    double d_S1 = ViewTextHelper.multiplyAdd(ss1[sp1], 20.0, D_S_1, d1_P);

                    // Cross-section area d² × π / 4 times length gives volume. A 10 mm ring bar
                    // over 10 m gives 0.0000785 × 10 ≈ 0.000785 m³, plus the d1 bar volume V1.
                    double v1 = (ss1[sp1] * ss1[sp1] * Math.PI) / 4 * d_S1 + V1;

                    double b222 = (b22[dia2] * b22[dia2]) * Math.PI / 4;

                    double WG = b222 * d22_C;

                    // Weight_2 holds a volume despite its name: d2 bars plus the first stirrups
                    // plus the d1 bars.
                    double Weight_2 = WG + v1;

                    double s22 = mm_m / 3;

                    double S1 = s22 * 2;

                    double S_11 = ViewTextHelper.ringPerimeter(cm_m, 2.0, S1, 0.12) - ss1[sp1] * 2;

                    double ss2 = (ss1[sp1] * ss1[sp1]) * Math.PI / 4;

                    double vv = ss2 * ViewTextHelper.multiplyAdd(ss1[sp1], 20.0, S_11, d_1_pcs);

                    // FF_1 is the total steel volume in m³, covering d1, d2 and both stirrup sets.
                    // vol_ converts it with factor1, for example × 35.315 when feet is selected.
                    double FF_1 = vv + Weight_2;

                    double vol_ = FF_1 * f1;
                    //=============================================================================================
                    double Weight = weight + f_S1 + d1 + f_S2;

                    // Volume is shown with up to four decimals because steel volumes are small
                    // fractions of a cubic metre; the other results use two.
                    volume2.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(vol_))));
                    totalWeight2.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.##")).format(Weight))));
                    // Price unit multipliers: per kg keeps the kg weight, per lb multiplies by
                    // 2.204, per ton by 0.001. For example, 100 kg at per lb gives 220.4 units
                    // times the price.
                    double[] pr = new double[]{1, 2.204, 0.001};

                    // Cost uses the unscaled kg weights, so switching the steel display unit never
                    // changes totalCost2. Only the price spinner does.
                    double wigh_pr = (d1_wigh + we_d1 + d2_wigh + wigh) * pr[p];

                    ViewTextHelper.showFormatted("####.##", wigh_pr * price1, totalCost2);

                } else {
                    // The else-if chain sets the error on the first empty field only, in the same
                    // order as the guard. The other empty fields are flagged on later attempts.
                    if (ViewTextHelper.isEmpty(enterValue1))
                        enterValue1.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(enterValue2))
                        enterValue2.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(enterValue3))
                        enterValue3.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(cement))
                        cement.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(sand))
                        sand.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(aggregate))
                        aggregate.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(bar1))
                        bar1.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(bar2))
                        bar2.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(space1))
                        space1.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(space2))
                        space2.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(net))
                        net.setError(resources.getString(R.string.value_));
                }
            }
        });
        // ================= Metric Button =================

        metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Marks metric and m³ as the selected units at start-up, but does not click them, so the
        // factor texts stay as the layout set them.
        cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        metricButton = findViewById(R.id.m);
        metricButton.setOnClickListener(new View.OnClickListener() {
            // Metric sets all three steel factors to 1 and relabels the third column in m, m³ and
            // kg before recalculating. Every unit handler swallows exceptions, so a failure there
            // leaves the labels partly updated with no message.
            @Override
            public void onClick(View v) {
                try {
                    metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("1d");

                    volume3.setText("m\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar3Dia1.setText("kg");
                    bar22Dia3.setText("kg");
                    d22CutLength3.setText("m");
                    cutLength3.setText("m");
                    weight3.setText("kg");
                    bar3Dia2.setText("kg");
                    totalWeight3.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // ================= feet Button =================
        feetButton.setOnClickListener(new View.OnClickListener() {
            // Feet converts steel volume by 35.315, lengths by 3.281 and weights by 2.20462, so kg
            // values display as lb.
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("35.315d");
                    factor2.setText("3.281d");
                    factor3.setText("2.20462d");

                    volume3.setText("ft\u00B3");
                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");

                    bar22Dia3.setText("lb");

                    d22CutLength3.setText("ft");
                    cutLength3.setText("ft");
                    weight3.setText("lb");

                    bar3Dia1.setText("lb");
                    bar3Dia2.setText("lb");
                    totalWeight3.setText("lb");
                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });
        // ================= yard Button =================
        yardButton.setOnClickListener(new View.OnClickListener() {
            // Yard converts volume by 1.308 and lengths by 1.09361 but keeps weight in kg (factor
            // 1).
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("1.308d");
                    factor2.setText("1.09361d");
                    factor3.setText("1d");

                    volume3.setText("yrd\u00B3");
                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");
                    bar22Dia3.setText("kg");

                    d22CutLength3.setText("yrd");
                    cutLength3.setText("yrd");
                    weight3.setText("kg");
                    bar3Dia1.setText("kg");
                    bar3Dia2.setText("kg");
                    totalWeight3.setText("kg");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // ================= ton Button =================
        tonButton.setOnClickListener(new View.OnClickListener() {
            // Ton keeps metres and m³ and multiplies weights by 0.001, so 1500 kg displays as 1.5
            // ton.
            @Override
            public void onClick(View v) {
                try {
                    tonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("0.001d");

                    volume3.setText("m\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    cutLength3.setText("m");
                    weight3.setText("ton");
                    bar22Dia3.setText("ton");
                    d22CutLength3.setText("m");
                    bar3Dia1.setText("ton");
                    bar3Dia2.setText("ton");
                    totalWeight3.setText("ton");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // ================= Button Share =================
        shareButton.setOnClickListener(new View.OnClickListener() {
            // Recalculates first so the shared text reflects the current inputs; it then repeats
            // the same eleven-field check before building the message.
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (!(enterValue1.getText().toString()).equals("") && !(enterValue2.getText().toString()).equals("") && !(enterValue3.getText().toString()).equals("") && !(cement.getText().toString()).equals("") && !(sand.getText().toString()).equals("") && !(aggregate.getText().toString()).equals("") &&
                            !(bar1.getText().toString()).equals("") && !(bar2.getText().toString()).equals("") && !(space1.getText().toString()).equals("") && !(space2.getText().toString()).equals("") && !(net.getText().toString()).equals("")) {

                        // Each result row is its caption, its value and its unit label joined by "
                        // - ", for steel first and concrete after. It ends with the localized
                        // share text and a store listing URL built from getPackageName.
                        String shareText = toolBarName.getText().toString() + "\n" +
                                enterValueLabel1.getText().toString() + " " + enterValue1.getText().toString() + "\n - " + lengthUnitSpinner1.getSelectedItem().toString() + "\n" +

                                enterValueLabel2.getText().toString() + " " + enterValue2.getText().toString() + " - " + lengthUnitSpinner2.getSelectedItem().toString() + "\n" +

                                enterValueLabel3.getText().toString() + " " + enterValue3.getText().toString() + " - " + lengthUnitSpinner3.getSelectedItem().toString()+ "\n" +"d1 bar dia "+

                                bar1.getText().toString() + " - " + dia1Spinner.getSelectedItem().toString() + "\n" + "d2 bar dia "+
                                bar2.getText().toString() + " - " + dia2Spinner.getSelectedItem().toString() + "\n" + "Ring bar dia "+
                                space1.getText().toString() + " - " + space1Spinner.getSelectedItem().toString() + "\n" + "Stirrups spacing "+
                                space2.getText().toString() + " - " + space2Spinner.getSelectedItem().toString() + "\n" +
                                net.getText().toString() + "\n" + "Steel Results" + "\n" +
                                steelVolume.getText().toString()+" - "+volume2.getText().toString()+" - "+ volume3.getText().toString()+"\n"+

                                d1CutLength1.getText().toString() + " - " + d1CutLength2.getText().toString() + " - " + d1CutLength3.getText().toString() + "\n" +
                                d22CutLength1.getText().toString() + " - " + d22CutLength2.getText().toString() + " - " + d22CutLength3.getText().toString() + "\n" +

                                d2CutLength1.getText().toString() + " - " + d2CutLength2.getText().toString() + " - " + d2CutLength3.getText().toString() + "\n" +

                                d1Pieces1.getText().toString() + " - " + d1Pieces2.getText().toString() + " - " + d1Pieces3.getText().toString() + "\n" +

                                d22Pieces1.getText().toString() + " - " + d22Pieces2.getText().toString() + " - " + d22Pieces3.getText().toString() + "\n" +

                                d2Pieces1.getText().toString() + " - " + d2Pieces2.getText().toString() + " - " + d2Pieces3.getText().toString() + "\n" +

                                bar1Dia1.getText().toString() + " - " + bar2Dia1.getText().toString() + " - " + bar3Dia1.getText().toString() + "\n" +

                                bar22Dia1.getText().toString() + " - " + bar22Dia2.getText().toString() + " - " + bar22Dia3.getText().toString() + "\n" +

                                bar1Dia2.getText().toString() + " - " + bar2Dia2.getText().toString() + " - " + bar3Dia2.getText().toString() + "\n" +

                                totalWeight1.getText().toString() + " - " + totalWeight2.getText().toString() + " - " + totalWeight3.getText().toString() + "\n" +

                                totalCost1.getText().toString() + " - " + totalCost2.getText().toString()+ " - " +totalCost3.getText().toString()+"\n"+
                                "Concrete Results"+"\n"+

                                concreteVolume1.getText().toString()+" - "+concreteVolume2.getText().toString()+" - "+ concreteVolume3.getText().toString()+"\n"+

                                dryVolume1.getText().toString()+" - "+dryVolume2.getText().toString()+" - "+ dryVolume3.getText().toString()+"\n"+

                                cementVolume1.getText().toString()+" - "+cementVolume2.getText().toString()+" - "+ cementVolume3.getText().toString()+"\n"+

                                sandVolume1.getText().toString()+" - "+sandVolume2.getText().toString()+" - "+ sandVolume3.getText().toString()+"\n"+

                                aggregateVolume1.getText().toString()+" - "+aggregateVolume2.getText().toString()+" - "+ aggregateVolume3.getText().toString()+"\n"+

                                cementBag1.getText().toString()+" - "+cementBag2.getText().toString()+" - "+ cementBag3.getText().toString()+"\n\t\t\t\t \t\t\n" +

                                resources.getString(R.string.app_share_text) + " \n" +
                                "https://play.google.com/store/apps/details?id=" +
                                getPackageName() + "\n\n";

                        // An implicit ACTION_SEND with text/plain lets the system offer any app
                        // that accepts plain text.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);

                    } else {
                        // Missing input produces only a short toast here. The calculate click just
                        // before already set the field error.
                        Toast.makeText(RCC_Beam_10Bar_strip2_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // ================= Print =================

        printButton.setOnClickListener(new View.OnClickListener() {
            // Recalculates, then captures print_layout at its current on-screen size into a bitmap
            // and sends it to the system print flow.
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (!(enterValue1.getText().toString()).equals("") && !(enterValue2.getText().toString()).equals("") && !(enterValue3.getText().toString()).equals("") && !(cement.getText().toString()).equals("") && !(sand.getText().toString()).equals("") && !(aggregate.getText().toString()).equals("") &&
                            !(bar1.getText().toString()).equals("") && !(bar2.getText().toString()).equals("") && !(space1.getText().toString()).equals("") && !(space2.getText().toString()).equals("") && !(net.getText().toString()).equals("")) {

                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // If the layout has not been measured, a zero width or height makes
                        // createBitmap throw. The catch below ignores it, so nothing prints and no
                        // message appears.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        v1.draw(canvas);

                        PrintHelper bitmapPrinter = new PrintHelper(RCC_Beam_10Bar_strip2_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, which keeps the whole captured
                        // layout on the page.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("rcc beam", bitmap);

                    } else {
                        Toast.makeText(RCC_Beam_10Bar_strip2_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // The concrete unit buttons change only factor4 and the concrete unit labels: m³ uses 1,
        // ft³ uses 35.315, yrd³ uses 1.308 and brass uses 0.354. The steel factors stay as they
        // were.
        cmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cydButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // With factor4 at 1, the concrete results stay in cubic metres.
                    factor4.setText("1d");
                    concreteVolume3.setText("m\u00B3");
                    dryVolume3.setText("m\u00B3");
                    sandVolume3.setText("m\u00B3");
                    cementVolume3.setText("m\u00B3");
                    aggregateVolume3.setText("m\u00B3");


                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });
        cftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cydButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A volume of 0.405 m³ displays as about 14.3 ft³ under this factor.
                    factor4.setText("35.315d");
                    concreteVolume3.setText("ft\u00B3");
                    dryVolume3.setText("ft\u00B3");
                    sandVolume3.setText("ft\u00B3");
                    cementVolume3.setText("ft\u00B3");
                    aggregateVolume3.setText("ft\u00B3");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        cydButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cydButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A volume of 0.405 m³ displays as about 0.53 yrd³ under this factor.
                    factor4.setText("1.308d");
                    concreteVolume3.setText("yrd\u00B3");
                    dryVolume3.setText("yrd\u00B3");
                    sandVolume3.setText("yrd\u00B3");
                    cementVolume3.setText("yrd\u00B3");
                    aggregateVolume3.setText("yrd\u00B3");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cydButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Brass multiplies the metric volume by 0.354, so 0.405 m³ displays as about
                    // 0.143.
                    factor4.setText("0.354d");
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
     * Wraps word in an HTML font tag with the fixed colour 252524 for use with Html.fromHtml.
     */
    public final String colorText(String word, String name) {
        String text5 = "<font color=#252524>" + word + "</font>";

        return text5;
    }
}
