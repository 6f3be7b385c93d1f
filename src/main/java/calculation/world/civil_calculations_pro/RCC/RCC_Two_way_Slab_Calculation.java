/*
 * Computes concrete and reinforcing-steel quantities for a slab reinforced in two directions, from
 * three dimensions, a mix ratio, two bar diameters with spacings, an optional overlap and an
 * optional price. onCreate binds the views, fills the unit spinners and wires the listeners. Every
 * spinner selection and every unit button ends by calling calculateView.performClick(), so that
 * click handler is the only place where results are derived. Unit buttons write conversion factors
 * as text into unitFactor1 to unitFactor4, and the handler parses them back, so those views act as
 * shared state. Share and print re-run the calculation first and then read the displayed texts.
 */
package calculation.world.civil_calculations_pro.RCC;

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
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Every view reference is a field so that the anonymous listeners created in onCreate can read and
 * write it; the fields stay null until onCreate binds them.
 */
public class RCC_Two_way_Slab_Calculation extends BaseActivity {

    /**
     * enterValue, enterValue2 and enterValue3 become a, b and e in the calculate handler. cement,
     * sand and aggregate are the mix parts, and bar1/bar2 and space1/space2 give the diameter and
     * spacing of the d1 and d2 bars. price and overLap are optional, and net holds the text that
     * the net spinner writes.
     */
    public EditText enterValue, enterValue2, enterValue3, price, net, overLap, cement, sand, aggregate, bar1,
            bar2, space1, space2;
    /**
     * Each spinner's selected position is used as an index into an array built in the calculate
     * handler. Each list's entry order must therefore match the order of the array it indexes.
     */
    public Spinner lengthSpinner1, lengthSpinner2, lengthSpinner3, priceSpinner, netSpinner, overlapSpinner,dia1Spinner,dia2Spinner,
            space1Spinner,space2Spinner;
    /**
     * Result views come in triples numbered 1, 2 and 3 for each row. The calculate handler writes
     * the 2 views, the unit buttons write unit names into the 3 views, and share lists each triple
     * joined by " - ". unitFactor1 to unitFactor4 hold conversion factors as text: the unit
     * buttons set them and the handler parses them back.
     */
    public TextView mUnitButton, ftUnitButton, yrdUnitButton, brassUnitButton, cmUnitButton, cftUnitButton,
            cyrdUnitButton, cbrassUnitButton, label1, label2, label3, unitFactor1, unitFactor2, unitFactor3,
            unitFactor4, concreteVolume1Result, dryVolume1Result, cementVolume1Result, sandVolume1Result, aggregateVolume1Result,
            cementBag1Result, concreteVolume2Result, dryVolume2Result, cementVolume2Result, sandVolume2Result, aggregateVolume2Result,
            cementBag2Result, concreteVolume3Result, dryVolume3Result, cementVolume3Result, sandVolume3Result, aggregateVolume3Result,
            cementBag3Result, volume1Result, bar1Dia1Result, bar1Dia2Result, totalWeight1Result, totalCost1Result, d1CutLength1Result,
            d2CutLength1Result, d1Pieces1Result, d2Pieces1Result, volume2Result, bar2Dia1Result, bar2Dia2Result, totalWeight2Result,
            totalCost2Result, d1CutLength2Result, d2CutLength2Result, d1Pieces2Result, d2Pieces2Result, volume3Result, bar3Dia1Result,
            bar3Dia2Result, totalWeight3Result, totalCost3Result, d1CutLength3Result,d2CutLength3Result, d1Pieces3Result, d2Pieces3Result,shareView,
            calculateView, printView;
    /**
     * Resources from the locale-adjusted context, so strings read through it follow the saved
     * language. The toolbar title, the cut-length label prefixes, the field error and the share
     * text all come from it.
     */
    public Resources resources;

    /**
     * Wraps text in a font tag for Html.fromHtml; for example, "m" becomes "<font
     * color=#252524>m</font>". The activity argument is only checked for null and does not affect
     * the result.
     */
    public static String wrapWithColor(RCC_Two_way_Slab_Calculation activity, String text) {
        Objects.requireNonNull(activity);
        return "<font color=#252524>" + text + "</font>";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.rcc_slab2);

        // Reads the saved "Language_save" value and keeps the Resources of the context that
        // LocaleHelper.setLocale returns, for the strings set in code.
        String lang = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, lang);
        resources = context.getResources();

        // Keeps the soft keyboard hidden when the screen opens. The calculate and print handlers
        // also hide it before they work.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        label1 = findViewById(R.id.a);
        label2 = findViewById(R.id.b);
        label3 = findViewById(R.id.c);

        // The localized title goes into both textName and the toolbar. The share text later reads
        // the toolbar's text as its first line.
        String toolBarName = resources.getString(R.string.RCC_Two_Way_Slab_Calculation1);

        ImageView imageIcon = findViewById(R.id.image_icon);
        imageIcon.setBackgroundResource(R.drawable.twowayslab11);
        ImageView imageIconCut = findViewById(R.id.image_icon3);
        imageIconCut.setBackgroundResource(R.drawable.onwaycutlength);

        TextView textName = findViewById(R.id.text_name);
        textName.setText(toolBarName);

        TextView toolbar = findViewById(R.id.tool_bar_name);
        toolbar.setText(toolBarName);

        ImageView about = findViewById(R.id.about);
        // AboutClickListener's onClick is empty, so tapping this icon has no effect.
        about.setOnClickListener(new AboutClickListener());

        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Locals captured by the calculate handler, which writes the HTML cut-length labels into
        // them on every run.
        TextView d1CutName = findViewById(R.id.d1_cut_name);
        TextView d2CutName = findViewById(R.id.d2_cut_name);

        // These four views double as storage. The unit buttons write factor strings such as
        // "35.315d" into them, and the calculate handler parses them into unitLinear1,
        // unitLinear2, unitWeight1 and unitVolume.
        unitFactor1 = findViewById(R.id.c21);
        unitFactor2 = findViewById(R.id.c22);
        unitFactor3 = findViewById(R.id.c23);
        unitFactor4 = findViewById(R.id.c24);
        TextView unitFactor5 = findViewById(R.id.c25);
        TextView unitFactor6 = findViewById(R.id.c26);
        TextView unitFactor7 = findViewById(R.id.c27);
        TextView unitFactor8 = findViewById(R.id.c28);

        mUnitButton = findViewById(R.id.m);
        ftUnitButton = findViewById(R.id.ft);
        yrdUnitButton = findViewById(R.id.yrd);
        brassUnitButton = findViewById(R.id.brass);
        // The fourth weight-unit button is relabelled "ton". Its handler sets the weight factor to
        // 0.001 and the weight labels to "ton".
        brassUnitButton.setText("ton");
        cmUnitButton = findViewById(R.id.cm);
        cftUnitButton = findViewById(R.id.cft);
        cyrdUnitButton = findViewById(R.id.cyrd);
        cbrassUnitButton = findViewById(R.id.cbrass);

        enterValue = findViewById(R.id.enter_value);
        enterValue2 = findViewById(R.id.enter_value2);
        enterValue3 = findViewById(R.id.enter_value3);
        price = findViewById(R.id.price);
        net = findViewById(R.id.net);
        overLap = findViewById(R.id.over_lap);

        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        aggregate = findViewById(R.id.aggregate);
        bar1 = findViewById(R.id.bar1);
        bar2 = findViewById(R.id.bar2);
        space1 = findViewById(R.id.space1);
        space2 = findViewById(R.id.space2);

        concreteVolume1Result = findViewById(R.id.concrete_volume1);
        dryVolume1Result = findViewById(R.id.dry_volume1);
        cementVolume1Result = findViewById(R.id.cement_volume1);
        sandVolume1Result = findViewById(R.id.sand_volume1);
        aggregateVolume1Result = findViewById(R.id.aggregate_volume1);
        cementBag1Result = findViewById(R.id.cement_bag1);

        concreteVolume2Result = findViewById(R.id.concrete_volume2);
        dryVolume2Result = findViewById(R.id.dry_volume2);
        cementVolume2Result = findViewById(R.id.cement_volume2);
        sandVolume2Result = findViewById(R.id.sand_volume2);
        aggregateVolume2Result = findViewById(R.id.aggregate_volume2);
        cementBag2Result = findViewById(R.id.cement_bag2);

        concreteVolume3Result = findViewById(R.id.concrete_volume3);
        dryVolume3Result = findViewById(R.id.dry_volume3);
        cementVolume3Result = findViewById(R.id.cement_volume3);
        sandVolume3Result = findViewById(R.id.sand_volume3);
        aggregateVolume3Result = findViewById(R.id.aggregate_volume3);
        cementBag3Result = findViewById(R.id.cement_bag3);

        volume1Result = findViewById(R.id.volume1);
        bar1Dia1Result = findViewById(R.id.bar1_dia1);
        bar1Dia2Result = findViewById(R.id.bar1_dia2);
        totalWeight1Result = findViewById(R.id.total_weight1);
        totalCost1Result = findViewById(R.id.total_cost1);
        d1CutLength1Result = findViewById(R.id.d1_cut_length1);
        d2CutLength1Result = findViewById(R.id.d2_cut_length1);
        d1Pieces1Result = findViewById(R.id.d1_pieces1);
        d2Pieces1Result = findViewById(R.id.d2_pieces1);

        volume2Result = findViewById(R.id.volume2);
        bar2Dia1Result = findViewById(R.id.bar2_dia1);
        bar2Dia2Result = findViewById(R.id.bar2_dia2);
        totalWeight2Result = findViewById(R.id.total_weight2);
        totalCost2Result = findViewById(R.id.total_cost2);
        d1CutLength2Result = findViewById(R.id.d1_cut_length2);
        d2CutLength2Result = findViewById(R.id.d2_cut_length2);
        d1Pieces2Result = findViewById(R.id.d1_pieces2);
        d2Pieces2Result = findViewById(R.id.d2_pieces2);

        volume3Result = findViewById(R.id.volume3);
        bar3Dia1Result = findViewById(R.id.bar3_dia1);
        bar3Dia2Result = findViewById(R.id.bar3_dia2);
        totalWeight3Result = findViewById(R.id.total_weight3);
        totalCost3Result = findViewById(R.id.total_cost3);
        d1CutLength3Result = findViewById(R.id.d1_cut_length3);
        d2CutLength3Result = findViewById(R.id.d2_cut_length3);
        d1Pieces3Result = findViewById(R.id.d1_pieces3);
        d2Pieces3Result = findViewById(R.id.d2_pieces3);

        shareView = findViewById(R.id.share);
        calculateView = findViewById(R.id.calculate);
        printView = findViewById(R.id.print);

        lengthSpinner1 = findViewById(R.id.spinner_1);
        // Positions in this list index length1, overlapLength and lengthUnitFactor in the
        // calculate handler. Reordering the entries without reordering those arrays changes every
        // result.
        ArrayList<String> list = new ArrayList<>(5);

        list.add("m");
        list.add("ft");
        list.add("yrd");
        list.add("inch");
        list.add("cm");

        list.add("mm");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthSpinner1.setAdapter(dataAdapter);
        // A one-element array lets the listener below reassign the SharedPreferences reference. A
        // captured local must be effectively final, but an array element may change.
        SharedPreferences[] spinner_action = {getSharedPreferences("spinner_ONE", 0)};
        int spinner_save = spinner_action[0].getInt("last_val_ONE", 0);
        // Restores the last saved position, default 0 ("m"), before any listener is attached.
        lengthSpinner1.setSelection(spinner_save);

        lengthSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the new position under "last_val_ONE" so the next onCreate restores it,
                // then re-runs the calculation so the results follow the new unit.
                SharedPreferences preferences = spinner_action[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(preferences, "last_val_ONE", position);
                calculateView.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern as the first spinner, with its position stored under "last_val2" in
        // "spinner2".
        lengthSpinner2 = findViewById(R.id.spinner_2);
        ArrayList<String> list2 = new ArrayList<>(5);

        list2.add("m");
        list2.add("ft");
        list2.add("yrd");
        list2.add("inch");
        list2.add("cm");

        list2.add("mm");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthSpinner2.setAdapter(dataAdapter2);
        SharedPreferences[] spinner_2 = {getSharedPreferences("spinner2", 0)};
        int spinner_save2 = spinner_2[0].getInt("last_val2", 0);
        lengthSpinner2.setSelection(spinner_save2);

        lengthSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences preferences = spinner_2[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(preferences, "last_val2", position);
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        lengthSpinner3 = findViewById(R.id.spinner_3);
        ArrayList<String> list3 = new ArrayList<>(5);

        // This list runs from mm up to m, the reverse of the other length lists, so the default
        // position 0 means mm for the third dimension. length3 in the handler is built in the same
        // reversed order; changing one without the other mixes up the units.
        list3.add("mm");
        list3.add("cm");
        list3.add("inch");
        list3.add("ft");
        list3.add("yrd");

        list3.add("m");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, list3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthSpinner3.setAdapter(dataAdapter3);
        SharedPreferences[] spinner_3 = {getSharedPreferences("spinner3", 0)};
        int spinner_save3 = spinner_3[0].getInt("last_val3", 0);
        lengthSpinner3.setSelection(spinner_save3);

        lengthSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences preferences = spinner_3[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(preferences, "last_val3", position);
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Unlike the three dimension spinners, this spinner and the ones below are not persisted,
        // so each opens at position 0 on every onCreate.
        overlapSpinner = findViewById(R.id.spinner_overlap);
        ArrayList<String> list4 = new ArrayList<>(5);

        list4.add("m");
        list4.add("ft");
        list4.add("yrd");
        list4.add("inch");
        list4.add("cm");

        list4.add("mm");
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, list4);
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapSpinner.setAdapter(dataAdapter4);

        // Three entries matching the three priceFactorUnit values in the handler. An entry added
        // here without a matching factor would index past that array.
        priceSpinner = findViewById(R.id.spinner_price);
        ArrayList<String> list5 = new ArrayList<>(4);

        list5.add("per kg");
        list5.add("per lb");
        list5.add("per ton");

        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, list5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(dataAdapter5);

        netSpinner = findViewById(R.id.spinner_net);
        // Position 0 or 1 indexes netFactor (1 or 2) and netCut. Selecting also writes
        // "<item> Net" into net, which share and print require to be non-empty.
        ArrayList<String> list6 = new ArrayList<>(3);

        list6.add("Single");
        list6.add("Double");

        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, list6);
        dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        netSpinner.setAdapter(dataAdapter6);

        // Position 0 (mm) divides the diameter by 1000 into dia1 in the handler, and position 1
        // divides it by 314.9608. The dia2 spinner below is built the same way for dia2.
        dia1Spinner = findViewById(R.id.spinner_dia1);
        ArrayList<String> listDia = new ArrayList<>(2);
        listDia.add("mm");
        listDia.add("soter");

        ArrayAdapter<String> dataAdapterDia1 = new ArrayAdapter<String>(this, R.layout.spinner_item, listDia);
        dataAdapterDia1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia1Spinner.setAdapter(dataAdapterDia1);

        dia2Spinner = findViewById(R.id.spinner_dia2);
        ArrayList<String> listDia2 = new ArrayList<>(2);
        listDia2.add("mm");
        listDia2.add("soter");

        ArrayAdapter<String> dataAdapterDia2 = new ArrayAdapter<String>(this, R.layout.spinner_item, listDia2);
        dataAdapterDia2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia2Spinner.setAdapter(dataAdapterDia2);

        // The positions mm, in and cm index the space1 array, whose divisors are 1000, 39.3701 and
        // 100; for example, 6 in becomes about 0.1524. The space2 spinner below mirrors it.
        space1Spinner = findViewById(R.id.spinner_space1);
        ArrayList<String> listSpace1 = new ArrayList<>(3);
        listSpace1.add("mm");
        listSpace1.add("in");
        listSpace1.add("cm");

        ArrayAdapter<String> dataAdapterSpace1 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpace1);
        dataAdapterSpace1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space1Spinner.setAdapter(dataAdapterSpace1);

        space2Spinner = findViewById(R.id.spinner_space2);
        ArrayList<String> listSpace2 = new ArrayList<>(3);
        listSpace2.add("mm");
        listSpace2.add("in");
        listSpace2.add("cm");

        ArrayAdapter<String> dataAdapterSpace2 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpace2);
        dataAdapterSpace2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space2Spinner.setAdapter(dataAdapterSpace2);

        netSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads the item from the spinner rather than from the position argument. The text
                // only feeds net; the handler reads the position separately as unitNine.
                String text = netSpinner.getSelectedItem().toString();
                net.setText(text + " Net");

                calculateView.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        overlapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The overlap unit only changes overlapLength, which enters the d1 cut length,
                // both cut-length labels, d1Length, and through d1Length the d1 weight, the steel
                // volume and the cost.
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only the cost depends on the price unit, but the whole calculation is re-run.
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dia1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dia2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        space1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        space2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The currency saved under "Currency" fills the third column of the cost row, beside the
        // computed cost in totalCost2Result. It is set once here, and no unit button changes it.
        String currency = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        totalCost3Result.setText(currency);
        totalCost3Result.setTextColor(getResources().getColor(R.color.green));

        // The single place where results are computed. Every spinner listener and every unit
        // button calls performClick on this view, and share and print call it before reading the
        // results.
        calculateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Proceeds only when all ten required fields have text according to
                // ViewTextHelper.textEquals; price and overLap are optional. Otherwise the else
                // branch marks an empty field.
                if (!ViewTextHelper.textEquals(enterValue, "") && !ViewTextHelper.textEquals(enterValue2, "") && !ViewTextHelper.textEquals(enterValue3, "")
                        && !ViewTextHelper.textEquals(cement, "") && !ViewTextHelper.textEquals(sand, "") && !ViewTextHelper.textEquals(aggregate, "")
                        && !ViewTextHelper.textEquals(bar1, "") && !ViewTextHelper.textEquals(bar2, "") && !ViewTextHelper.textEquals(space1, "") && !ViewTextHelper.textEquals(space2, "")) {

                    try {
                        // getCurrentFocus can return null when no view has focus, and
                        // getWindowToken would then throw. The empty catch lets the calculation go
                        // on either way.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }

                    // The selected positions index the conversion arrays built below: unitOne to
                    // unitThree for the three dimensions, unitFour/unitFive for the diameters,
                    // unitSix/unitSeven for the spacings, unitEight for price, unitNine for net
                    // and unitTen for overlap.
                    int unitOne = lengthSpinner1.getSelectedItemPosition();
                    int unitTwo = lengthSpinner2.getSelectedItemPosition();
                    int unitThree = lengthSpinner3.getSelectedItemPosition();
                    int unitFour = dia1Spinner.getSelectedItemPosition();
                    int unitFive = dia2Spinner.getSelectedItemPosition();
                    int unitSix = space1Spinner.getSelectedItemPosition();
                    int unitSeven = space2Spinner.getSelectedItemPosition();
                    int unitEight = priceSpinner.getSelectedItemPosition();
                    int unitNine = netSpinner.getSelectedItemPosition();
                    int unitTen = overlapSpinner.getSelectedItemPosition();

                    double a = ViewTextHelper.parseDouble(enterValue);
                    double b = ViewTextHelper.parseDouble(enterValue2);
                    double e = ViewTextHelper.parseDouble(enterValue3);
                    double c = ViewTextHelper.parseDouble(cement);
                    double s = ViewTextHelper.parseDouble(sand);
                    double ag = ViewTextHelper.parseDouble(aggregate);
                    double d1D = ViewTextHelper.parseDouble(bar1);
                    double d2D = ViewTextHelper.parseDouble(bar2);
                    // space1 and space2 here still name the EditText fields. The local arrays with
                    // the same names are declared further down, and a local's scope starts at its
                    // declaration.
                    double d1S = ViewTextHelper.parseDouble(space1);
                    double d2S = ViewTextHelper.parseDouble(space2);

                    // Price and overlap are read through ViewTextHelper.parseWithPrefix with a "0" builder, not ViewTextHelper.parseDouble,
                    // matching their absence from the required check.
                    double priceValue = ViewTextHelper.parseWithPrefix(price, new StringBuilder("0"));
                    double overlap = ViewTextHelper.parseWithPrefix(overLap, new StringBuilder("0"));

                    // Factors written as text by the unit buttons: unitLinear1 scales the steel
                    // volume, unitLinear2 the shown cut lengths, unitWeight1 the bar weights, and
                    // unitVolume the concrete volume.
                    double unitLinear1 = ViewTextHelper.parseDouble(unitFactor1);
                    double unitLinear2 = ViewTextHelper.parseDouble(unitFactor2);
                    double unitWeight1 = ViewTextHelper.parseDouble(unitFactor3);
                    double unitVolume = ViewTextHelper.parseDouble(unitFactor4);

                    // Each array converts the entered value to meters, indexed by spinner position
                    // in list order m, ft, yrd, inch, cm, mm. For example, a = 10 with ft selected
                    // gives 10 / 3.28084 ≈ 3.048 m.
                    double[] length1 = new double[]{a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100.0, a / 1000.0};
                    double[] length2 = new double[]{b, b / 3.28084, b / 1.09361, b / 39.3701, b / 100.0, b / 1000.0};
                    // The entries follow the reversed third list (mm to m), so position 0 gives e
                    // / 1000; for example, 150 mm becomes 0.15.
                    double[] length3 = new double[]{e / 1000.0, e / 100.0, e / 39.3701, e / 3.28084, e / 1.09361, e};
                    double[] overlapLength = new double[]{overlap, overlap / 3.28084, overlap / 1.09361, overlap / 39.3701, overlap / 100.0, overlap / 1000.0};
                    // 12 mm becomes 0.012 here, which is the value squared in the weight and
                    // volume formulas below.
                    double[] dia1 = new double[]{d1D / 1000.0,d1D / 314.9608};
                    double[] dia2 = new double[]{d2D / 1000.0,d2D / 314.9608};
                    // From here to the end of this block, these local arrays hide the EditText
                    // fields of the same names. The else branch is a separate block and still
                    // reaches the fields.
                    double[] space1 = new double[]{d1S / 1000.0,d1S / 39.3701,d1S / 100.0};
                    double[] space2 = new double[]{d2S / 1000.0,d2S / 39.3701,d2S / 100.0};
                    // The inverse of the length1 divisors: multiplying a meter value by
                    // lengthUnitFactor[unitOne] gives it back in the first spinner's unit, e.g.
                    // 3.048 × 3.28084 ≈ 10 ft.
                    double[] lengthUnitFactor = new double[]{1.0,3.28084,1.09361,39.3701,100.0,1000.0};
                    // Indexed by unitNine. A double net adds 0.127 to the d2 length terms and
                    // doubles both piece counts.
                    double[] netCut = new double[]{0.0, 0.127};
                    double[] netFactor = new double[]{1.0, 2.0};
                    // price unit factors for per kg, per lb and per ton
                    double[] priceFactorUnit = new double[]{1.0, 2.204, 0.001};

                    // The product of the three meter values times unitVolume. For example, 5 m × 4
                    // m × 150 mm gives 5 × 4 × 0.15 = 3.0 with unitVolume 1, and 105.945 with the
                    // cft button's 35.315.
                    double finalResult = length1[unitOne] * length2[unitTwo] * length3[unitThree] * unitVolume;
                    // The value returned by showAndMultiply (given the pattern, finalResult, the
                    // target view, finalResult and 1.54) becomes concreteResult2. That value feeds
                    // dryVolume2, the cement volume and both later showAndPortion calls.
                    double concreteResult2 = ViewTextHelper.showAndMultiply("####.##", finalResult, concreteVolume2Result, finalResult, 1.54);
                    double dryVolume2 = ViewTextHelper.showAndSum("####.##", concreteResult2, dryVolume2Result, c, s, ag);
                    // Cement's share of the returned dry total; for example, c = 1 with dryVolume2
                    // = 7 gives about 0.1429. As double division, a dryVolume2 of 0 yields
                    // Infinity or NaN rather than throwing.
                    double cementDensity2 = c / dryVolume2;
                    ViewTextHelper.showFormatted("####.##", cementDensity2 * concreteResult2, cementVolume2Result);
                    // Evaluated innermost first. The cement-bag expression goes in with
                    // cementBag2Result, its return leads the sand call, and that return leads the
                    // value shown in aggregateVolume2Result. The bag expression recomputes the
                    // volume from the three lengths with 1.54, 1440 and 50 but without unitVolume,
                    // so the cm/cft/cyrd/brass buttons do not change it.
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.showAndPortion("####.##", ViewTextHelper.showAndPortion("####.##", length1[unitOne] * 1.54 * length2[unitTwo] * length3[unitThree] * cementDensity2 * 1440 / 50, cementBag2Result, s, dryVolume2, concreteResult2), sandVolume2Result, ag, dryVolume2, concreteResult2), aggregateVolume2Result);

                    // Both cut-length labels use the first spinner's unit name, since both values
                    // are converted with lengthUnitFactor[unitOne].
                    String spinnerValue = lengthSpinner1.getSelectedItem().toString();
                    String suffix = wrapWithColor(RCC_Two_way_Slab_Calculation.this, "" + spinnerValue);
                    // Prefix and suffix are HTML font fragments. They are joined with the
                    // formatted number and passed through Html.fromHtml into d1CutName and
                    // d2CutName.
                    String prefix = wrapWithColor(RCC_Two_way_Slab_Calculation.this, resources.getString(R.string.d1_cut_length_is1) + " ");
                    String prefix2 = wrapWithColor(RCC_Two_way_Slab_Calculation.this, resources.getString(R.string.d2_cut_length_is1) + " ");

                    // The shown d1 cut length is the meter values plus 0.4 - 0.05 (a net 0.35,
                    // added after conversion), times unitLinear2. For a 5 m side with no overlap
                    // and the ft button's 3.281, that is 5.35 × 3.281 ≈ 17.55.
                    finalResult = (length1[unitOne] + overlapLength[unitTen] + 0.4 - 0.05) * unitLinear2;
                    ViewTextHelper.showFormatted("####.##", finalResult, d1CutLength2Result);

                    // The same sum as above, but converted back with lengthUnitFactor[unitOne]
                    // instead of unitLinear2, so the label reads in the first spinner's unit. For
                    // example, a = 10 ft gives (3.048 + 0.35) × 3.28084 ≈ 11.15.
                    finalResult = (length1[unitOne] + 0.4 - 0.05+overlapLength[unitTen]) * lengthUnitFactor[unitOne];
                    d1CutName.setText(Html.fromHtml(new StringBuilder().append(prefix).append(new DecimalFormat("####.##").format(finalResult)).append(" ").append(suffix).toString()));

                    // The shown d2 value adds netCut[unitNine] and no overlap, while the d2 label
                    // below adds overlap and no netCut. With a double net, this value includes the
                    // 0.127.
                    finalResult = (length2[unitTwo] + netCut[unitNine] + 0.4 - 0.05) * unitLinear2;
                    ViewTextHelper.showFormatted("####.##", finalResult, d2CutLength2Result);

                    // length2 comes from the second spinner's unit but is converted back with the
                    // first spinner's factor, matching the shared suffix; for example, 4 m with no
                    // overlap and m selected shows 4.35.
                    finalResult = (length2[unitTwo] + 0.4 - 0.05+overlapLength[unitTen]) * lengthUnitFactor[unitOne];
                    d2CutName.setText(Html.fromHtml(new StringBuilder().append(prefix2).append(new DecimalFormat("####.##").format(finalResult)).append(" ").append(suffix).toString()));

                    // d1 bars are counted along length2 at spacing space1, plus one, times
                    // netFactor. For example, 4 m at 150 mm gives 4 / 0.15 + 1 ≈ 27.67, shown with
                    // "####" as a whole number; a double net makes it ≈ 55.33.
                    double d1Pieces = (length2[unitTwo] / space1[unitSix] + 1.0) * netFactor[unitNine];
                    ViewTextHelper.showFormatted("####", d1Pieces, d1Pieces2Result);

                    // d2 bars are counted along length1 at spacing space2, mirroring d1.
                    double d2Pieces = (length1[unitOne] / space2[unitSeven] + 1.0) * netFactor[unitNine];
                    ViewTextHelper.showFormatted("####", d2Pieces, d2Pieces2Result);

                    // The total d1 bar length in meters is the unscaled d1 cut length times
                    // d1Pieces, e.g. 5.35 × 27.67 ≈ 148.0. The unitLinear2 factor of the display
                    // is not applied here.
                    double d1Length = (length1[unitOne] + overlapLength[unitTen] + 0.4 - 0.05) * d1Pieces;
                    // Circle area π·d²/4 times length, 7850 and unitWeight1. For 12 mm bars and
                    // 148.0 m: 0.012² × π / 4 ≈ 0.0001131, and × 148.0 × 7850 ≈ 131.4. The ton
                    // button's 0.001 turns that into about 0.13.
                    double weight1 = dia1[unitFour] * dia1[unitFour] * 3.141592653589793 / 4.0 * d1Length * 7850.0 * unitWeight1;
                    ViewTextHelper.showFormatted("####.##", weight1, bar2Dia1Result);

                    // d2 uses the netCut-based length of the shown d2 value, not the overlap-based
                    // length of the label.
                    double d2Length = (length2[unitTwo] + netCut[unitNine] + 0.4 - 0.05) * d2Pieces;
                    double weight2 = dia2[unitFive] * dia2[unitFive] * 3.141592653589793 / 4.0 * d2Length * 7850.0 * unitWeight1;
                    ViewTextHelper.showFormatted("####.##", weight2, bar2Dia2Result);

                    // barVolume gets the d1 diameter twice, π, 4.0 and d1Length. Its return is
                    // added to the d2 cross-section times d2Length, all in meter terms, before
                    // unitLinear1 is applied.
                    double volume1 = ViewTextHelper.barVolume(dia1[unitFour], dia1[unitFour], 3.141592653589793, 4.0, d1Length);
                    double steelVolume = dia2[unitFive] * dia2[unitFive] * 3.141592653589793 / 4.0 * d2Length + volume1;
                    // Four decimals keep small steel volumes visible; the 12 mm d1 part alone is
                    // about 0.0167. The result then passes through TextFormatter.format and
                    // Html.fromHtml.
                    volume2Result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(steelVolume * unitLinear1))));

                    // The sum of two values already scaled by unitWeight1, so it follows the
                    // weight unit button.
                    ViewTextHelper.showFormatted("####.##", weight1 + weight2, totalWeight2Result);

                    double steelWeight1 = ViewTextHelper.barWeight(dia1[unitFour], dia1[unitFour], 3.141592653589793, 4.0, d1Length, 7850.0);
                    // The cost uses raw weights: barWeight's return for d1 plus the d2 term, times
                    // priceFactorUnit[unitEight] and priceValue. Neither term uses unitWeight1,
                    // since that local is not passed to barWeight. For example, 131.4 priced per
                    // ton at 60000 gives 131.4 × 0.001 × 60000 ≈ 7884.
                    finalResult = (dia2[unitFive] * dia2[unitFive] * 3.141592653589793 / 4.0 * d2Length * 7850.0 + steelWeight1) * priceFactorUnit[unitEight] * priceValue;
                    ViewTextHelper.showFormatted("####.##",finalResult,totalCost2Result);
                } else {
                    // Puts the error on the first field ViewTextHelper.isEmpty flags, tested in the same order as
                    // the required check above.
                    EditText emptyField;
                    if (ViewTextHelper.isEmpty(enterValue)) {
                        emptyField = enterValue;
                    } else if (ViewTextHelper.isEmpty(enterValue2)) {
                        emptyField = enterValue2;
                    } else if (ViewTextHelper.isEmpty(enterValue3)) {
                        emptyField = enterValue3;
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
                    } else {
                        // If even space2 is not flagged, no field is marked and the handler
                        // returns.
                        if (!ViewTextHelper.isEmpty(space2)) {
                            return;
                        }
                        emptyField = space2;
                    }
                    // Shows the localized value_ message on the chosen field; only one field is
                    // marked per run.
                    emptyField.setError(resources.getString(R.string.value_));
                }
            }
        });

        // Marks m and cm as selected at start by color only. The factor views keep their initial
        // text until a button is pressed.
        mUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cmUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        mUnitButton = findViewById(R.id.m);

        // Metric button: all three factors become 1, and the column-3 labels become m³, m and kg.
        // Each unit button highlights itself with #0A9E8F, resets the other three of its group to
        // #455E42, writes factors and labels, then recalculates; its empty catch drops any
        // exception.
        mUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    mUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor1.setText("1d");
                    unitFactor2.setText("1d");
                    unitFactor3.setText("1d");
                    volume3Result.setText("m\u00b3");
                    d1CutLength3Result.setText("m");
                    d2CutLength3Result.setText("m");
                    bar3Dia1Result.setText("kg");
                    bar3Dia2Result.setText("kg");
                    totalWeight3Result.setText("kg");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });


        // Imperial button: 35.315 for the steel volume, 3.281 for cut lengths and 2.20462 for
        // weights, with labels ft³, ft and lb. The cost does not change, because it does not use
        // unitWeight1.
        ftUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    ftUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor1.setText("35.315d");
                    unitFactor2.setText("3.281d");
                    unitFactor3.setText("2.20462d");
                    volume3Result.setText("ft\u00b3");
                    d1CutLength3Result.setText("ft");
                    d2CutLength3Result.setText("ft");
                    bar3Dia1Result.setText("lb");
                    bar3Dia2Result.setText("lb");
                    totalWeight3Result.setText("lb");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });


        // Yard button: 1.308 for volume and 1.09361 for lengths, but the weight factor stays 1
        // with kg labels.
        yrdUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor1.setText("1.308d");
                    unitFactor2.setText("1.09361d");
                    unitFactor3.setText("1d");
                    volume3Result.setText("yrd\u00b3");
                    d1CutLength3Result.setText("yrd");
                    d2CutLength3Result.setText("yrd");
                    bar3Dia1Result.setText("kg");
                    bar3Dia2Result.setText("kg");
                    totalWeight3Result.setText("kg");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });


        // The button relabelled "ton": lengths and volume keep factor 1 with metric labels, and
        // weights get 0.001, so 131.4 kg shows as 0.13.
        brassUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    brassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor1.setText("1d");
                    unitFactor2.setText("1d");
                    unitFactor3.setText("0.001d");
                    volume3Result.setText("m\u00b3");
                    d1CutLength3Result.setText("m");
                    d2CutLength3Result.setText("m");
                    bar3Dia1Result.setText("ton");
                    bar3Dia2Result.setText("ton");
                    totalWeight3Result.setText("ton");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });

        // Re-runs the calculation first so the texts read below are current, then builds plain
        // text from the inputs and displayed results and sends it with ACTION_SEND.
        shareView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                calculateView.performClick();

                try {
                    // The same required fields as the calculate check plus net, compared with
                    // String.equals directly. Only the net spinner listener fills net. If any is
                    // empty, a toast is shown instead.
                    if (!enterValue.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cement.getText().toString().equals("") && !sand.getText().toString().equals("")
                            && !aggregate.getText().toString().equals("") && !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("")
                            && !space1.getText().toString().equals("") && !space2.getText().toString().equals("") && !net.getText().toString().equals("")) {

                        // Inputs come first with their spinner units. Then each result row follows
                        // as its three column texts joined by " - ", steel rows before concrete
                        // rows, ending with the app's share string and a store link built from
                        // getPackageName().
                        String shareText = toolbar.getText().toString() + "\n"
                                + label1.getText().toString() + " " + enterValue.getText().toString() + "\n - " + lengthSpinner1.getSelectedItem().toString() + "\n"
                                + label2.getText().toString() + " " + enterValue2.getText().toString() + " - " + lengthSpinner2.getSelectedItem().toString() + "\n"
                                + label3.getText().toString() + " " + enterValue3.getText().toString() + " - " + lengthSpinner3.getSelectedItem().toString() + "\n"
                                + "d1 bar dia " + bar1.getText().toString() + " - " + dia1Spinner.getSelectedItem().toString() + "\n"
                                + "d2 bar dia " + bar2.getText().toString() + " - " + dia2Spinner.getSelectedItem().toString() + "\n"
                                + "Space d1 " + space1.getText().toString() + " - " + space1Spinner.getSelectedItem().toString() + "\n"
                                + "Space d2 " + space2.getText().toString() + " - " + space2Spinner.getSelectedItem().toString() + "\n"
                                + net.getText().toString() + "\n" + "Steel Results\n"
                                + volume1Result.getText().toString() + " - " + volume2Result.getText().toString() + " - " + volume3Result.getText().toString()
                                + "\n" + d1CutLength1Result.getText().toString() + " - " + d1CutLength2Result.getText().toString() + " - " + d1CutLength3Result.getText().toString() + "\n"
                                + d2CutLength1Result.getText().toString() + " - " + d2CutLength2Result.getText().toString() + " - " + d2CutLength3Result.getText().toString()
                                + "\n" + d1Pieces1Result.getText().toString() + " - " + d1Pieces2Result.getText().toString() + " - " + d1Pieces3Result.getText().toString()
                                + "\n" + d2Pieces1Result.getText().toString() + " - " + d2Pieces2Result.getText().toString() + " - " + d2Pieces3Result.getText().toString() + "\n"
                                + bar1Dia1Result.getText().toString() + " - " + bar2Dia1Result.getText().toString() + " - " + bar3Dia1Result.getText().toString() + "\n"
                                + bar1Dia2Result.getText().toString() + " - " + bar2Dia2Result.getText().toString() + " - " + bar3Dia2Result.getText().toString() + "\n"
                                + totalWeight1Result.getText().toString() + " - " + totalWeight2Result.getText().toString() + " - " + totalWeight3Result.getText().toString() + "\n"
                                + totalCost1Result.getText().toString() + " - " + totalCost2Result.getText().toString() + " - " + totalCost3Result.getText().toString() + "\n"
                                + "Concrete Results" + "\n" + concreteVolume1Result.getText().toString() + " - " + concreteVolume2Result.getText().toString() + " - " + concreteVolume3Result.getText().toString() + "\n"
                                + dryVolume1Result.getText().toString() + " - " + dryVolume2Result.getText().toString() + " - " + dryVolume3Result.getText().toString() + "\n"
                                + cementVolume1Result.getText().toString() + " - " + cementVolume2Result.getText().toString() + " - " + cementVolume3Result.getText().toString() + "\n"
                                + sandVolume1Result.getText().toString() + " - " + sandVolume2Result.getText().toString() + " - " + sandVolume3Result.getText().toString() + "\n"
                                + aggregateVolume1Result.getText().toString() + " - " + aggregateVolume2Result.getText().toString() + " - " + aggregateVolume3Result.getText().toString()
                                + "\n" + cementBag1Result.getText().toString() + " - " + cementBag2Result.getText().toString() + " - " + cementBag3Result.getText().toString() + "\n"
                                + "\t\t\t\t " + "\t\t\n" + resources.getString(R.string.app_share_text) + " \n"
                                + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // An implicit text/plain send intent, started without a chooser. If no app
                        // handles it, the exception is swallowed by the outer empty catch.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        intent.setType("text/plain");
                        startActivity(intent);

                    } else {
                        Toast.makeText(RCC_Two_way_Slab_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }

            }
        });

        // Print re-runs the calculation, hides the keyboard, renders the print_layout view into a
        // bitmap and hands it to PrintHelper.
        printView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateView.performClick();
                try {
                    // The same gate as share, including the net text.
                    if (!enterValue.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cement.getText().toString().equals("") && !sand.getText().toString().equals("")
                            && !aggregate.getText().toString().equals("") && !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("")
                            && !space1.getText().toString().equals("") && !space2.getText().toString().equals("") && !net.getText().toString().equals("")) {

                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            View view = getCurrentFocus();
                            // view is null when nothing has focus. The inner catch keeps that from
                            // stopping the print.
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                        } catch (Exception e) {

                        }

                        View ll = RCC_Two_way_Slab_Calculation.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current size. A view that has not been laid
                        // out has width or height 0, which Bitmap.createBitmap rejects with an
                        // exception that the outer catch swallows.
                        Bitmap bitmap = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        ll.draw(canvas);

                        PrintHelper bp = new PrintHelper(RCC_Two_way_Slab_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // on the page; "rcc slab" is the print job name.
                        bp.setScaleMode(1);
                        bp.printBitmap("rcc slab", bitmap);

                    } else {
                        Toast.makeText(RCC_Two_way_Slab_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }

            }
        });

        // Concrete unit group: it sets only unitFactor4 (1 here) and the five concrete column-3
        // labels, then recalculates; the steel factors are untouched.
        cmUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    cmUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor4.setText("1d");
                    concreteVolume3Result.setText("m\u00b3");
                    dryVolume3Result.setText("m\u00b3");
                    sandVolume3Result.setText("m\u00b3");
                    cementVolume3Result.setText("m\u00b3");
                    aggregateVolume3Result.setText("m\u00b3");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });

        // 35.315 scales the concrete volume, so 3.0 becomes 105.945, shown with ft³ labels.
        cftUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    cftUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor4.setText("35.315d");
                    concreteVolume3Result.setText("ft\u00b3");
                    dryVolume3Result.setText("ft\u00b3");
                    sandVolume3Result.setText("ft\u00b3");
                    cementVolume3Result.setText("ft\u00b3");
                    aggregateVolume3Result.setText("ft\u00b3");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });

        // 1.308 with yrd³ labels; 3.0 becomes 3.924.
        cyrdUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor4.setText("1.308d");
                    concreteVolume3Result.setText("yrd\u00b3");
                    dryVolume3Result.setText("yrd\u00b3");
                    sandVolume3Result.setText("yrd\u00b3");
                    cementVolume3Result.setText("yrd\u00b3");
                    aggregateVolume3Result.setText("yrd\u00b3");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });

        // 0.354 with "brass" labels; 3.0 becomes 1.062. As with the other three buttons, the
        // cement-bag count does not change, because its expression does not use unitVolume.
        cbrassUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFactor4.setText("0.354d");
                    concreteVolume3Result.setText("brass");
                    dryVolume3Result.setText("brass");
                    sandVolume3Result.setText("brass");
                    cementVolume3Result.setText("brass");
                    aggregateVolume3Result.setText("brass");

                    calculateView.performClick();
                } catch (Exception e) {
                }
            }
        });
    }
}
