/*
 * Computes concrete and steel quantities for a round reinforced column from its diameter, length,
 * mix parts, bar sizes, ring spacing and a count, and shows them in metric or converted units.
 * onCreate binds every view and fills the unit spinners, and nearly all behaviour hangs on the
 * calculate button's click listener. Spinners, unit buttons, share and print all call
 * calculateButton.performClick(), so results are rebuilt from the current inputs before anything
 * else runs. Unit choices live in view state: the four unitLabel views carry conversion factors as
 * text, which the unit buttons write and the calculation parses back. Spinner positions index
 * fixed conversion arrays, so each list's order and its array's order must agree.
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
import java.util.Arrays;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Everything runs from onCreate; the fields below are shared between the anonymous listeners,
 * which read inputs and write results through them.
 */
public class RCC_Round_Bar_Column_Calculation extends BaseActivity {

    /**
     * Result views come in triples per row. The views ending in 2, including totalCost2, are
     * handed the computed values. Those ending in 3 get unit text from the unit buttons. Those
     * ending in 1 are only read when the share text is built. unitLabel1 to unitLabel4 hold the
     * volume, length, weight and concrete factors as text. currencyLabel is the third view of the
     * cost row and shows the saved currency.
     */
    public TextView meterButton, footButton, yardButton, brassButton, shareButton, calculateButton,
            diameterLabel, lengthLabel, volume1, volume2, volume3, printButton, cmButton, cftButton, cydButton, cbrassButton,
            d1CutLength1, d1CutLength2, d1CutLength3, d2CutLength1, d2CutLength2, d2CutLength3, d1Pieces1, d1Pieces2, d1Pieces3,
            d2Pieces1, d2Pieces2, d2Pieces3, bar1Dia1Label, bar2Dia1Label, bar3Dia1Label, totalWeight1, totalWeight2, totalWeight3,
            totalCost1, totalCost2, currencyLabel, bar1Dia2Label, bar2Dia2Label, bar3Dia2Label, concreteVolume1, concreteVolume2, concreteVolume3, dryVolume1, dryVolume2, dryVolume3,
            cementVolume1, cementVolume2, cementVolume3, sandVolume1, sandVolume2, sandVolume3, aggregateVolume1, aggregateVolume2, aggregateVolume3,
            cementBag1, cementBag2, cementBag3, unitLabel1,unitLabel2,unitLabel3,unitLabel4;

    /**
     * bar1Input is the d1 bar diameter and bar2Input the bar count that drives the d1 piece count;
     * ringInput is the ring bar diameter and stirrupInput the ring spacing. cement, sand and
     * aggregate are mix parts, and netInput multiplies volumes, bags and piece counts. priceInput
     * and overlapInput are the only inputs the required-field check leaves out.
     */
    public EditText diameterInput, lengthInput, priceInput, bar1Input, bar2Input, ringInput, stirrupInput, aggregateInput,
            overlapInput, netInput, cementInput, sandInput;

    /**
     * Positions of these spinners index conversion arrays in the calculate listener: unitSpinner1
     * drives diameter, unitSpinner3 length, overlapSpinner overlap, bar1DiaSpinner and
     * ringDiaSpinner bar diameters, stirrupSpinner spacing and priceSpinner the price basis.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, priceSpinner, bar1DiaSpinner, bar2DiaSpinner, ringDiaSpinner, stirrupSpinner, overlapSpinner;

    /**
     * Taken from the context LocaleHelper.setLocale returns, so strings read through it follow the
     * saved language rather than the device default.
     */
    public Resources resources;

    /**
     * The spinner listeners below call calculateButton.performClick() before its listener is
     * attached further down. This works because selection callbacks run after onCreate has
     * finished, not while the listeners are being set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_column);

        SharedPreferences language_Sp = PreferenceManager.getDefaultSharedPreferences(this);
        // An unset preference yields an empty language code, and that empty code is passed on to
        // LocaleHelper unchanged.
        String language_values = language_Sp.getString("Language_save", "");
        resources = LocaleHelper.setLocale(RCC_Round_Bar_Column_Calculation.this, language_values).getResources();

        // Keeps the soft keyboard closed when the screen opens, even if an EditText takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        diameterLabel = findViewById(R.id.a);
        // Localized diameter label with (D) appended; the share text reads this label back.
        diameterLabel.setText((resources.getString(R.string.diameter) + " (D)"));

        TextView spaceMeasureT = findViewById(R.id.b);
        lengthLabel = findViewById(R.id.c);

        // Collapses the linearside container by forcing its height to 0, so it takes no space
        // while its children stay in the hierarchy.
        LinearLayout linearside = findViewById(R.id.linearside);
        ViewGroup.LayoutParams params = linearside.getLayoutParams();
        params.height = 0;
        linearside.setLayoutParams(params);

        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.round_column22);
        ((TextView) findViewById(R.id.text_name)).setText("Rectangle Concrete Calculation");
        // The about icon gets an AboutClickListener, whose onClick is empty, and the back icon
        // finishes the activity. columnNameT is final because the share listener reads the title
        // as the first line of its text.
        final TextView columnNameT = findViewById(R.id.tool_bar_name);
        columnNameT.setText(resources.getString(R.string.RCC_Round_Column_Calculation1));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Final so the calculate listener can rewrite it with the bar count followed by the Bar
        // Column label.
        final TextView d1CutNameT = findViewById(R.id.d1_cut_name);
        TextView d2CutNameT = findViewById(R.id.d2_cut_name);

        // These views hold factors as text such as 35.315d. The calculation parses them back, so
        // any text written here must stay in the same numeric form the unit buttons write.
        unitLabel1 = findViewById(R.id.c21);
        unitLabel2 = findViewById(R.id.c22);
        unitLabel3 = findViewById(R.id.c23);
        unitLabel4 = findViewById(R.id.c24);

        TextView labelcT = findViewById(R.id.c25);
        TextView labelc1T = findViewById(R.id.c26);
        TextView labelc2T = findViewById(R.id.c27);
        TextView labelc3T = findViewById(R.id.c28);

        meterButton = findViewById(R.id.m);
        footButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);
        // The button with id brass is relabelled ton; its listener keeps metres and scales weights
        // by 0.001, so 2500 kg shows as 2.5 ton.
        brassButton.setText("ton");
        cmButton = findViewById(R.id.cm);
        cftButton = findViewById(R.id.cft);
        cydButton = findViewById(R.id.cyrd);
        cbrassButton = findViewById(R.id.cbrass);

        diameterInput = findViewById(R.id.enter_value);
        diameterInput.setHint(resources.getString(R.string.diameter));

        EditText enterValue2Input = findViewById(R.id.enter_value2);
        lengthInput = findViewById(R.id.enter_value3);

        priceInput = findViewById(R.id.price);
        netInput = findViewById(R.id.net);
        overlapInput = findViewById(R.id.over_lap);

        cementInput = findViewById(R.id.cement);
        sandInput = findViewById(R.id.sand);
        aggregateInput = findViewById(R.id.aggregate);
        bar1Input = findViewById(R.id.bar1);
        bar2Input = findViewById(R.id.bar2);
        // ringInput comes from the space1 field and holds the ring bar diameter; stirrupInput
        // comes from space2 and holds the spacing between rings.
        ringInput = findViewById(R.id.space1);
        stirrupInput = findViewById(R.id.space2);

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

        // Steel result rows: volume, d1 and d2 cut lengths, piece counts, the two bar weights and
        // the total weight, each bound as a 1/2/3 triple.
        volume1 = findViewById(R.id.volume1);
        bar1Dia1Label = findViewById(R.id.bar1_dia1);
        bar1Dia2Label = findViewById(R.id.bar1_dia2);
        totalWeight1 = findViewById(R.id.total_weight1);
        totalCost1 = findViewById(R.id.total_cost1);
        d1CutLength1 = findViewById(R.id.d1_cut_length1);
        d2CutLength1 = findViewById(R.id.d2_cut_length1);
        d1Pieces1 = findViewById(R.id.d1_pieces1);
        d2Pieces1 = findViewById(R.id.d2_pieces1);

        volume2 = findViewById(R.id.volume2);
        bar2Dia1Label = findViewById(R.id.bar2_dia1);
        bar2Dia2Label = findViewById(R.id.bar2_dia2);
        totalWeight2 = findViewById(R.id.total_weight2);
        totalCost2 = findViewById(R.id.total_cost2);
        d1CutLength2 = findViewById(R.id.d1_cut_length2);
        d2CutLength2 = findViewById(R.id.d2_cut_length2);
        d1Pieces2 = findViewById(R.id.d1_pieces2);
        d2Pieces2 = findViewById(R.id.d2_pieces2);

        volume3 = findViewById(R.id.volume3);
        bar3Dia1Label = findViewById(R.id.bar3_dia1);
        bar3Dia2Label = findViewById(R.id.bar3_dia2);
        totalWeight3 = findViewById(R.id.total_weight3);
        // currencyLabel points at total_cost3, the unit slot of the cost row.
        currencyLabel = findViewById(R.id.total_cost3);
        d1CutLength3 = findViewById(R.id.d1_cut_length3);
        d2CutLength3 = findViewById(R.id.d2_cut_length3);
        d1Pieces3 = findViewById(R.id.d1_pieces3);
        d2Pieces3 = findViewById(R.id.d2_pieces3);

        // Share and print both recalculate first and then apply the same ten-field check as
        // calculate.
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        // Diameter units are mm, cm, inch, ft, yrd, with m appended below. Position p selects
        // units1[p], so inserting or reordering items must be mirrored in that array. For example,
        // 450 at position 0 (mm) becomes 0.45 m.
        String[] spinnerItems1 = new ArrayList<>(Arrays.asList("mm", "cm", "inch", "ft", "yrd")).toArray(new String[0]);
        unitSpinner1 = findViewById(R.id.spinner_1);
        ArrayList<String> list1 = new ArrayList<>(Arrays.asList(spinnerItems1));
        list1.add("m");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, list1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter1);
        // A one-element array lets the anonymous listener replace the preference reference,
        // because locals captured by an inner class must be effectively final.
        final SharedPreferences[] unitSP1 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        // Restores the last saved position; with nothing saved, the default 0 selects mm.
        int s1 = unitSP1[0].getInt("last_val3", 0);
        unitSpinner1.setSelection(s1);
        // Selecting a unit saves the position and reruns the calculation, so results follow the
        // new unit.
        unitSpinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitSP1[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(unitSP1[0], "last_val3", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinner2 = findViewById(R.id.spinner_2);
        ArrayList<String> list2 = new ArrayList<>(Arrays.asList(spinnerItems1));
        list2.add("m");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter2);

        // unitSpinner2 reads and writes the same spinner3 file and last_val3 key as unitSpinner1,
        // so both restore whichever position either one saved last.
        final SharedPreferences[] unitSP2 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int s2 = unitSP2[0].getInt("last_val3", 0);
        unitSpinner2.setSelection(s2);
        unitSpinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                unitSP2[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(unitSP2[0], "last_val3", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Length units are m, ft, yrd, inch, cm, with mm appended. This order matches units2 and
        // unitsOverlap, so 10 at position 1 (ft) becomes 10 / 3.28084 = 3.048 m.
        String[] spinnerItems2 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm")).toArray(new String[0]);
        unitSpinner3 = findViewById(R.id.spinner_3);
        ArrayList<String> list3 = new ArrayList<>(Arrays.asList(spinnerItems2));
        list3.add("mm");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, list3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(adapter3);

        // The length spinner persists under its own file and key, separate from the two diameter
        // spinners.
        final SharedPreferences[] unitSP3 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int s3 = unitSP3[0].getInt("last_val_ONE", 0);
        unitSpinner3.setSelection(s3);
        unitSpinner3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitSP3[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(unitSP3[0], "last_val_ONE", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The overlap spinner reuses the length unit order, but its choice is not saved, so it
        // opens at position 0 (m).
        overlapSpinner = findViewById(R.id.spinner_overlap);
        ArrayList<String> list6 = new ArrayList<>(Arrays.asList(spinnerItems2));
        list6.add("mm");
        ArrayAdapter<String> adapter6 = new ArrayAdapter<>(this, R.layout.spinner_item, list6);
        adapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapSpinner.setAdapter(adapter6);

        priceSpinner = findViewById(R.id.spinner_price);
        // Price bases are ordered kg, lb, ton. The position indexes the {1.0, 2.204, 0.001}
        // multiplier array in the cost step.
        ArrayAdapter<String> adapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, new ArrayList<>(Arrays.asList("per kg", "per lb", "per ton")));
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(adapter4);

        bar1DiaSpinner = findViewById(R.id.spinner_dia1);
        // The order mm, soter must match dia1Values: position 0 divides by 1000, position 1 by
        // 314.9608.
        ArrayList<String> list4 = new ArrayList<>(Arrays.asList("mm", "soter"));
        ArrayAdapter<String> adapter5 = new ArrayAdapter<>(this, R.layout.spinner_item, list4);
        adapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bar1DiaSpinner.setAdapter(adapter5);

        bar2DiaSpinner = findViewById(R.id.spinner_dia2);
        // A single-item list, so this spinner only ever reports position 0.
        ArrayList<String> list5 = new ArrayList<>();
        list5.add(resources.getString(R.string.numbr));
        ArrayAdapter<String> adapter7 = new ArrayAdapter<>(this, R.layout.spinner_item, list5);
        adapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bar2DiaSpinner.setAdapter(adapter7);

        ringDiaSpinner = findViewById(R.id.spinner_space1);
        // The order must match ringDiaValues, which uses the same two divisors as dia1Values.
        ArrayList<String> list7 = new ArrayList<>(Arrays.asList("mm", "soter"));
        ArrayAdapter<String> adapter8 = new ArrayAdapter<>(this, R.layout.spinner_item, list7);
        adapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ringDiaSpinner.setAdapter(adapter8);

        stirrupSpinner = findViewById(R.id.spinner_space2);
        // Spacing units mm, in, cm map to the spaceValues divisors 1000, 39.3701 and 100, so 6 in
        // becomes 0.1524 m.
        ArrayAdapter<String> adapter9 = new ArrayAdapter<>(this, R.layout.spinner_item, new ArrayList<>(Arrays.asList("mm", "in", "cm")));
        adapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
        stirrupSpinner.setAdapter(adapter9);

        // Sets the d1 label once at start from whatever bar2Input holds, formatted as a whole
        // number by the #### pattern; each calculation repeats this with the current count.
        double bar2Count = ViewTextHelper.parseDouble(bar2Input);
        String barColumnText = wrapFontColor((resources.getString(R.string.Bar_Column)), "#252524");
        DecimalFormat formatter = new DecimalFormat("####");
        String output = formatter.format(bar2Count);
        String formattedCount = TextFormatter.format(output);
        d1CutNameT.setText(Html.fromHtml(formattedCount + barColumnText));

        // The overlap, price, bar diameter, count, ring and spacing spinners only trigger a
        // recalculation; none of them save their position.
        overlapSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        priceSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bar1DiaSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bar2DiaSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ringDiaSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        stirrupSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Currency text comes from the default preferences; an unset value leaves the label empty.
        final SharedPreferences currency_values = PreferenceManager.getDefaultSharedPreferences(this);
        String currency_value = currency_values.getString("Currency", "");
        currencyLabel.setText(currency_value);
        currencyLabel.setTextColor(getResources().getColor(R.color.green));

        // The central calculation reads all inputs, converts them to metres and writes concrete,
        // steel, weight and cost results; every other control reaches it through performClick.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All ten required fields must be non-empty. When any is empty, the else branch
                // sets an error on only the first empty one, in the same order, so the user sees
                // one error per click.
                if (!ViewTextHelper.textEquals(diameterInput, "") &&
                        !ViewTextHelper.textEquals(lengthInput, "") &&
                        !ViewTextHelper.textEquals(cementInput, "") &&
                        !ViewTextHelper.textEquals(sandInput, "") &&
                        !ViewTextHelper.textEquals(aggregateInput, "") &&
                        !ViewTextHelper.textEquals(bar1Input, "") &&
                        !ViewTextHelper.textEquals(bar2Input, "") &&
                        !ViewTextHelper.textEquals(ringInput, "") &&
                        !ViewTextHelper.textEquals(stirrupInput, "") &&
                        !ViewTextHelper.textEquals(netInput, "")) {
                    // Hiding the keyboard needs a focused view. getCurrentFocus() returns null
                    // when nothing has focus, and the catch absorbs the resulting exception so the
                    // calculation still runs.
                    try {
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }

                    // Each position must be a valid index into its array below. The list sizes
                    // match the array lengths: 6, 6, 2, 2, 3, 3 and 6.
                    int unitSelect1 = unitSpinner1.getSelectedItemPosition();
                    unitSpinner2.getSelectedItemPosition();
                    int unitSelect3 = unitSpinner3.getSelectedItemPosition();
                    int dia1 = bar1DiaSpinner.getSelectedItemPosition();
                    bar2DiaSpinner.getSelectedItemPosition();
                    int dia3 = ringDiaSpinner.getSelectedItemPosition();
                    int dia4 = stirrupSpinner.getSelectedItemPosition();
                    int price = priceSpinner.getSelectedItemPosition();
                    int unitSelectOverlap = overlapSpinner.getSelectedItemPosition();

                    // These are raw values in the units chosen on their spinners; the arrays below
                    // convert them to metres.
                    double diameter = ViewTextHelper.parseDouble(diameterInput);
                    double length = ViewTextHelper.parseDouble(lengthInput);
                    double cement = ViewTextHelper.parseDouble(cementInput);
                    double sand = ViewTextHelper.parseDouble(sandInput);
                    double aggregate = ViewTextHelper.parseDouble(aggregateInput);
                    double bar1Dia = ViewTextHelper.parseDouble(bar1Input);  //bar framed
                    double bar2Count = ViewTextHelper.parseDouble(bar2Input);  //bar column
                    double ringDia = ViewTextHelper.parseDouble(ringInput);
                    double stirrupSpacing = ViewTextHelper.parseDouble(stirrupInput);
                    // Price, overlap and net go through parseWithPrefix instead of parseDouble,
                    // each with its own builder seeded with "0".
                    StringBuilder priceText = ViewTextHelper.newBuilder("0");
                    double priceValue = ViewTextHelper.parseWithPrefix(priceInput, priceText);
                    StringBuilder overlapText = ViewTextHelper.newBuilder("0");
                    double overlap = ViewTextHelper.parseWithPrefix(overlapInput, overlapText);
                    StringBuilder netText = ViewTextHelper.newBuilder("0");
                    double netStatus = ViewTextHelper.parseWithPrefix(netInput, netText);

                    // The factors come from text the unit buttons wrote. After the ft button,
                    // volumes are multiplied by 35.315, lengths by 3.281 and weights by 2.20462.
                    double volumeFactor = ViewTextHelper.parseDouble(unitLabel1);
                    double lengthFactor = ViewTextHelper.parseDouble(unitLabel2);
                    double weightFactor = ViewTextHelper.parseDouble(unitLabel3);
                    double concreteFactor = ViewTextHelper.parseDouble(unitLabel4);

                    // every input converted to metres according to its unit spinner
                    double[] units1 = {diameter / 1000.0, diameter / 100.0, diameter / 39.3701, diameter / 3.28084, diameter / 1.09361, diameter};
                    double[] units2 = {length, length / 3.28084, length / 1.09361, length / 39.3701, length / 100.0, length / 1000.0};
                    double[] unitsOverlap = {overlap, overlap / 3.28084, overlap / 1.09361, overlap / 39.3701, overlap / 100.0, overlap / 1000.0};
                    // One entry per bar diameter unit, so 16 mm gives 0.016 and 8 mm gives 0.008.
                    double[] dia1Values = {bar1Dia / 1000.0, bar1Dia / 314.9608};
                    double[] ringDiaValues = {ringDia / 1000.0, ringDia / 314.9608};
                    double[] spaceValues = {stirrupSpacing / 1000.0, stirrupSpacing / 39.3701, stirrupSpacing / 100.0};

                    // The first argument carries D, D, π and 4, the terms of πD²/4; that area is
                    // combined with length, the netInput count and the concrete factor. With D
                    // 0.45 m, 0.45 × 0.45 × π / 4 = 0.159, and over 3 m that is 0.477 before the
                    // count and factor.
                    double concreteVolume = ViewTextHelper.multiply(ViewTextHelper.multiplyDivide(units1[unitSelect1], units1[unitSelect1], Math.PI, 4.0),
                            units2[unitSelect3], netStatus, concreteFactor);

                    // The helper gets concreteVolume2 as its display view and 1.54 as the
                    // multiplier. Its returned wetVolume is the base every material quantity below
                    // is scaled from, so it already carries the concrete unit factor.
                    double wetVolume = ViewTextHelper.showAndMultiply("####.##", concreteVolume, concreteVolume2, concreteVolume, 1.54);

                    // dryVolume is whatever showAndSum returns after being given the three mix
                    // parts; the cement share below divides by it.
                    double dryVolume = ViewTextHelper.showAndSum("####.##", wetVolume, dryVolume2, cement, sand, aggregate);

                    // This is cement's share of that value: with parts 1, 2 and 4 and a returned
                    // 7, the share is 1/7 ≈ 0.1429. The cement volume shown is that share times
                    // wetVolume.
                    double dryCementVolume = cement / dryVolume;
                    ViewTextHelper.showFormatted("####.##", dryCementVolume * wetVolume, cementVolume2);

                    // Nested calls run innermost first. The inner showAndPortion gets the bag
                    // value, cementBag2 and the sand part. Its result goes to the outer call with
                    // sandVolume2 and the aggregate part, and that result is formatted into
                    // aggregateVolume2. The bag term repeats πD²/4 × length without
                    // concreteFactor, so the bag count does not change with the cm, cft, cyd or
                    // cbrass buttons.
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                                    ViewTextHelper.showAndPortion("####.##",
                                            ViewTextHelper.multiplyDivide(units1[unitSelect1], units1[unitSelect1], Math.PI, 4.0)
                                                    * units2[unitSelect3] * 1.54 * dryCementVolume * 1440.0 / 50.0 * netStatus,
                                            cementBag2, sand, dryVolume, wetVolume),
                                    sandVolume2, aggregate, dryVolume, wetVolume),
                            aggregateVolume2);

                    String unit = unitSpinner1.getSelectedItem().toString();
                    wrapFontColor("" + unit, "#252524");

                    // The Bar Column label wrapped here is appended after the bar count in
                    // d1CutNameT further down.
                    String barColumnLabel = wrapFontColor(resources.getString(R.string.Bar_Column), "#252524");
                    wrapFontColor("d2 cut length is ", "#252524");

                    // The d1 cut length is column length plus overlap, in the chosen length unit:
                    // 3 m plus 0.5 m with the ft factor 3.281 shows 11.48.
                    ViewTextHelper.showFormatted("####.##", (units2[unitSelect3] + unitsOverlap[unitSelectOverlap]) * lengthFactor, d1CutLength2);

                    double minimumBends = 0.08;

                    // The ×2.0/2.0 cancels, so the offset is the ring diameter plus 0.08; an 8 mm
                    // ring gives 0.088 m.
                    double ringOffset = ringDiaValues[dia3] * 2.0 / 2.0 + minimumBends;
                    // Ring perimeter in metres from the diameter less that offset: (0.45 − 0.088)
                    // × π = 1.137.
                    double ringCircumference = (units1[unitSelect1] - ringOffset) * Math.PI;
                    // multiplyAdd gets the ring diameter, 20, the perimeter and the length factor.
                    // Its result is passed with d2CutLength2 as display view, together with
                    // bar2Count and netStatus. The returned value becomes the d1 piece count used
                    // in every d1 length below.
                    double d1PieceCount = ViewTextHelper.showAndMultiply("####.##", ViewTextHelper.multiplyAdd(ringDiaValues[dia3], 20.0, ringCircumference, lengthFactor),
                            d2CutLength2, bar2Count, netStatus);
                    // The #### pattern shows a whole number, while d1PieceCount keeps any fraction
                    // for the length products below.
                    ViewTextHelper.showFormatted("####", d1PieceCount, d1Pieces2);

                    // Refreshes the d1 label with the current count, using the same formatting as
                    // at start.
                    d1CutNameT.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####").format(bar2Count)) + barColumnLabel));

                    // countPieces gets the length, the spacing in metres, 1.0 and the netInput
                    // count; for a 3 m column at 0.15 m spacing, the length-to-spacing ratio is
                    // 20.
                    double d2PieceCount = ViewTextHelper.countPieces(units2[unitSelect3], spaceValues[dia4], 1.0, netStatus);
                    ViewTextHelper.showFormatted("####", d2PieceCount, d2Pieces2);

                    // Total d1 steel length is cut length times piece count. It stays in metres
                    // whatever unit button is active, because the weight uses the metre-based
                    // area.
                    double d1TotalLength = (units2[unitSelect3] + unitsOverlap[unitSelectOverlap]) * d1PieceCount;
                    // barWeight gets the d1 diameter twice, π, 4, the total length and 7850. For
                    // 16 mm bars over 14 m, πd²/4 × length is 0.000201 × 14 = 0.00281, and 0.00281
                    // × 7850 is 22.1.
                    double d1Weight = ViewTextHelper.barWeight(dia1Values[dia1], dia1Values[dia1], Math.PI, 4.0, d1TotalLength, 7850.0);
                    // Converted only for display; d1Weight itself stays in base units for the cost
                    // step.
                    double d1WeightConverted = d1Weight * weightFactor;
                    // The d1 weight goes to bar2Dia1Label, the value slot of the first weight row.
                    ViewTextHelper.showFormatted("####.##", d1WeightConverted, bar2Dia1Label);

                    // Recomputed from the same inputs, so it equals ringCircumference.
                    double ringCircumference2 = (units1[unitSelect1] - ringOffset) * Math.PI;
                    // Unlike the d1 call, the multiplier here is the ring piece count
                    // d2PieceCount, not the length factor, so this is total ring steel length.
                    double ringTotalLength = ViewTextHelper.multiplyAdd(ringDiaValues[dia3], 20.0, ringCircumference2, d2PieceCount);
                    double ringWeight = ViewTextHelper.barWeight(ringDiaValues[dia3], ringDiaValues[dia3], Math.PI, 4.0, ringTotalLength, 7850.0);
                    double ringWeightConverted = ringWeight * weightFactor;
                    // The ring weight goes to bar2Dia2Label, the value slot of the second weight
                    // row.
                    ViewTextHelper.showFormatted("####.##", ringWeightConverted, bar2Dia2Label);

                    // Same d1 length as before, now fed to barVolume for the steel volume instead
                    // of to barWeight.
                    double d1TotalLength2 = (units2[unitSelect3] + unitsOverlap[unitSelectOverlap]) * d1PieceCount;
                    double d1Volume = ViewTextHelper.barVolume(dia1Values[dia1], dia1Values[dia1], Math.PI, 4.0, d1TotalLength2);
                    double ringCircumference3 = (units1[unitSelect1] - ringOffset) * Math.PI;
                    double ringTotalLength2 = ViewTextHelper.multiplyAdd(ringDiaValues[dia3], 20.0, ringCircumference3, d2PieceCount);
                    // Steel volume adds the rings' πd²/4 × length to d1Volume, then applies the
                    // volume factor; 0.00281 m³ × 35.315 is about 0.099 ft³.
                    double steelVolume = (ringDiaValues[dia3] * ringDiaValues[dia3] * Math.PI / 4.0 * ringTotalLength2
                            + d1Volume) * volumeFactor;

                    String barRing = new DecimalFormat("####.####").format(steelVolume);
                    // Four decimals keep small steel volumes visible; 0.0028 would show as 0 with
                    // the two-decimal pattern used elsewhere.
                    volume2.setText(Html.fromHtml(TextFormatter.format(barRing)));

                    // The total is the sum of the two converted weights, so it follows the m, ft,
                    // yrd or ton button.
                    String r = new DecimalFormat("####.##").format(d1WeightConverted + ringWeightConverted);
                    // The cost step after this uses the unconverted weights times the price-basis
                    // multiplier times the price. For example, 100 kg at 2 per lb costs 100 ×
                    // 2.204 × 2 = 440.8, whatever weight button is active.
                    totalWeight2.setText(Html.fromHtml(TextFormatter.format(r)));

                    // price per kg, per lb or per ton
                    ViewTextHelper.showFormatted("####.##", (d1Weight + ringWeight) * (new double[]{1.0, 2.204, 0.001})[price] * priceValue,
                            totalCost2);
                }

                else {
                    // Error texts come from the localized resources; this chain stops at the first
                    // empty field.
                    if (ViewTextHelper.isEmpty(diameterInput)) {
                        diameterInput.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(lengthInput)) {
                        lengthInput.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(cementInput)) {
                        cementInput.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(sandInput)) {
                        sandInput.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(aggregateInput)) {
                        aggregateInput.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(bar1Input)) {
                        bar1Input.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(bar2Input)) {
                        bar2Input.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(ringInput)) {
                        ringInput.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(stirrupInput)) {
                        stirrupInput.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(netInput)) {
                        netInput.setError(resources.getString(R.string.value_));
                    }
                }

            }
        });
        // These calls only set the start highlight on m and cm; the factor views are not written
        // here.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        // The pressed button gets the highlight colour and the other three the plain one; all four
        // steel unit buttons follow this pattern.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception from the chained calculation is caught here, so it does not escape
                // the tap.
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metre mode: all three factors are 1, so results show in m³, m and kg.
                    unitLabel1.setText("1d");
                    unitLabel2.setText("1d");
                    unitLabel3.setText("1d");

                    volume3.setText("m³");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar3Dia1Label.setText("kg");
                    bar3Dia2Label.setText("kg");
                    totalWeight3.setText("kg");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        footButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    footButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 is ft³ per m³, 3.281 ft per m and 2.20462 lb per kg, so a 22.1 kg
                    // weight shows as 48.7 lb.
                    unitLabel1.setText("35.315d");
                    unitLabel2.setText("3.281d");
                    unitLabel3.setText("2.20462d");

                    volume3.setText("ft³");
                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");
                    bar3Dia1Label.setText("lb");
                    bar3Dia2Label.setText("lb");
                    totalWeight3.setText("lb");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Yard mode converts volume by 1.308 and length by 1.09361, but leaves the
                    // weight factor at 1, so weights stay in kg.
                    unitLabel1.setText("1.308d");
                    unitLabel2.setText("1.09361d");
                    unitLabel3.setText("1d");

                    volume3.setText("yrd³");
                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");
                    bar3Dia1Label.setText("kg");
                    bar3Dia2Label.setText("kg");
                    totalWeight3.setText("kg");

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
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Ton mode keeps metric volume and length and multiplies weights by 0.001.
                    unitLabel1.setText("1d");
                    unitLabel2.setText("1d");
                    unitLabel3.setText("0.001d");

                    volume3.setText("m³");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar3Dia1Label.setText("ton");
                    bar3Dia2Label.setText("ton");
                    totalWeight3.setText("ton");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        // Builds a plain-text summary of inputs and results and hands it to another app.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates first so the shared values match the current inputs.
                calculateButton.performClick();

                try {
                    // Same ten fields as the calculate check, compared directly as strings; if any
                    // is empty, a toast replaces the share.
                    if (!diameterInput.getText().toString().equals("")
                            && !lengthInput.getText().toString().equals("")
                            && !cementInput.getText().toString().equals("")
                            && !sandInput.getText().toString().equals("")
                            && !aggregateInput.getText().toString().equals("")
                            && !bar1Input.getText().toString().equals("")
                            && !bar2Input.getText().toString().equals("")
                            && !ringInput.getText().toString().equals("")
                            && !stirrupInput.getText().toString().equals("")
                            && !netInput.getText().toString().equals("")) {

                        // Input lines pair each value with its selected unit, and each result row
                        // is written as label - value - unit from its 1, 2 and 3 views. The text
                        // ends with the localized share text and a store link built from
                        // getPackageName().
                        String shareValues = columnNameT.getText().toString() + "\n"
                                + diameterLabel.getText().toString() + " " + diameterInput.getText().toString() + "\n" + " - "
                                + unitSpinner1.getSelectedItem().toString() + "\n" + lengthLabel.getText().toString() + " "

                                + lengthInput.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString()
                                + "\n" + "d1 bar dia " + bar1Input.getText().toString() + " - "
                                + bar1DiaSpinner.getSelectedItem().toString() + "\n" + "d2 bar dia "

                                + bar2Input.getText().toString() + "\n" + "Ring bar dia " + ringInput.getText().toString()
                                + " - " + ringDiaSpinner.getSelectedItem().toString() + "\n" + "Stirrups spacing " + stirrupInput.getText().toString() + " - "

                                + stirrupSpinner.getSelectedItem().toString() + "\n" + netInput.getText().toString() + "\n"
                                + "Steel Results" + "\n"
                                + volume1.getText().toString() + " - " + volume2.getText().toString()

                                + " - " + volume3.getText().toString() + "\n"
                                + d1CutLength1.getText().toString() + " - " + d1CutLength2.getText().toString() + " - "
                                + d1CutLength3.getText().toString() + "\n" + d2CutLength1.getText().toString() + " - "

                                + d2CutLength2.getText().toString() + " - " + d2CutLength3.getText().toString() + "\n" +
                                d1Pieces1.getText().toString() + " - " + d1Pieces2.getText().toString() + " - " + d1Pieces3.getText().toString() + "\n"
                                + d2Pieces1.getText().toString() + " - " + d2Pieces2.getText().toString() + " - " + d2Pieces3.getText().toString()
                                + "\n" + bar1Dia1Label.getText().toString() + " - "
                                + bar2Dia1Label.getText().toString() + " - " + bar3Dia1Label.getText().toString()
                                + "\n" + bar1Dia2Label.getText().toString() + " - " + bar2Dia2Label.getText().toString()

                                + " - " + bar3Dia2Label.getText().toString() + "\n" + totalWeight1.getText().toString()
                                + " - " + totalWeight2.getText().toString() + " - " + totalWeight3.getText().toString() + "\n"

                                + totalCost1.getText().toString() + " - " + totalCost2.getText().toString()
                                + " - " + currencyLabel.getText().toString() + "\n" + "Concrete Results" + "\n"

                                + concreteVolume1.getText().toString() + " - " + concreteVolume2.getText().toString() +
                                " - " + concreteVolume3.getText().toString() + "\n" + dryVolume1.getText().toString()
                                + " - " + dryVolume2.getText().toString() + " - " + dryVolume3.getText().toString() + "\n"
                                + cementVolume1.getText().toString() + " - " + cementVolume2.getText().toString() + " - "

                                + cementVolume3.getText().toString() + "\n" + sandVolume1.getText().toString() + " - "
                                + sandVolume2.getText().toString() + " - " + sandVolume3.getText().toString() + "\n"
                                + aggregateVolume1.getText().toString() + " - " + aggregateVolume2.getText().toString()

                                + " - " + aggregateVolume3.getText().toString() + "\n" + cementBag1.getText().toString()
                                + " - " + cementBag2.getText().toString() + " - " + cementBag3.getText().toString() + "\n\t\t\t\t " +
                                "\t\t\n" + resources.getString(R.string.app_share_text)
                                + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // Sent as plain text with ACTION_SEND and no chooser; if no app can take
                        // it, startActivity throws and the outer catch drops the share.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareValues);
                        intent.setType("text/plain");
                        startActivity(intent);
                    } else
                        Toast.makeText(RCC_Round_Bar_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
            }
        });

        // Prints a snapshot of print_layout as an image after recalculating.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();

                try {
                    // An empty required field shows a toast instead of printing.
                    if (!(diameterInput.getText().toString().equals(""))
                            && !(lengthInput.getText().toString().equals(""))
                            && !(cementInput.getText().toString().equals(""))
                            && !(sandInput.getText().toString().equals(""))
                            && !(aggregateInput.getText().toString().equals(""))
                            && !(bar1Input.getText().toString().equals(""))
                            && !(bar2Input.getText().toString().equals(""))
                            && !(ringInput.getText().toString().equals(""))
                            && !(stirrupInput.getText().toString().equals(""))
                            && !(netInput.getText().toString().equals(""))) {

                        // Hides the keyboard before the snapshot; the catch covers the case where
                        // no view has focus.
                        try {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        // Renders print_layout at its current on-screen size into an ARGB_8888
                        // bitmap; a zero width or height makes createBitmap throw, and the outer
                        // catch ends the print silently.
                        View view = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        view.draw(canvas);

                        PrintHelper printer = new PrintHelper(RCC_Round_Bar_Column_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, which fits the whole bitmap on
                        // the page.
                        printer.setScaleMode(1);
                        printer.printBitmap("rcc column", bitmap);

                    } else
                        Toast.makeText(RCC_Round_Bar_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
            }
        });

        cmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Concrete unit buttons write only unitLabel4 and the unit text of the five
                    // concrete rows; steel results keep their own unit, and cementBag3 is left
                    // unchanged.
                    cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cydButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    unitLabel4.setText("1d");
                    concreteVolume3.setText("m³");
                    dryVolume3.setText("m³");
                    sandVolume3.setText("m³");
                    cementVolume3.setText("m³");
                    aggregateVolume3.setText("m³");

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
                    cbrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 converts m³ to ft³, so 0.477 m³ becomes 16.85 ft³.
                    unitLabel4.setText("35.315d");
                    concreteVolume3.setText("ft³");
                    dryVolume3.setText("ft³");
                    sandVolume3.setText("ft³");
                    cementVolume3.setText("ft³");
                    aggregateVolume3.setText("ft³");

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
                    cbrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.308 converts m³ to cubic yards, so 0.477 m³ becomes 0.62.
                    unitLabel4.setText("1.308d");
                    concreteVolume3.setText("yrd³");
                    dryVolume3.setText("yrd³");
                    sandVolume3.setText("yrd³");
                    cementVolume3.setText("yrd³");
                    aggregateVolume3.setText("yrd³");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        cbrassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cbrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cydButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The brass rows apply 0.354 to the same metre-based volumes.
                    unitLabel4.setText("0.354d");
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
     * Wraps text in a font tag with colour #252524, so Html.fromHtml renders it in that colour.
     */
    public final String wrapFontColor(String text, String color) {
        String start = "<font color=#252524>";
        String end = "</font>";
        return start + text + end;
    }
}
