/*
 * Runs an Android screen that estimates concrete materials and reinforcing steel for a rectangular
 * column. It takes three dimensions, a mix ratio, bar and ring diameters, stirrup spacing, a net
 * value, overlap and a steel price. onCreate binds every view, fills the unit spinners and
 * installs listeners. Each spinner change and each unit button tap ends in
 * calculateButton.performClick(), so the calculate handler is the one place where results are
 * produced. The unit buttons and calculate share state through the text of four factor views (ids
 * c21 to c24): the buttons write a number as text plus unit labels, and calculate parses that text
 * back as doubles. Share and print also click calculate first, then read the result views.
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

import app.ui.LocaleHelper;



import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class RCC_6Bar_Column_Calculation extends BaseActivity {
    /**
     * User inputs. inputValue1 to inputValue3 are the three dimensions, each with its own unit
     * spinner. cementInput, sandInput and aggregateInput are the mix ratio parts. bar1Input and
     * bar2Input feed dia1 and dia2, space1Input feeds the ring bar diameter and space2Input the
     * stirrup spacing. netInput enters the volume, bag count and piece counts. priceInput and
     * overlapInput are optional, since the required-field check leaves them out.
     */
    public EditText inputValue1, inputValue2, inputValue3, cementInput, sandInput, aggregateInput, bar1Input,
            bar2Input, space1Input, space2Input, netInput, overlapInput, priceInput;
    /**
     * Result rows come in threes, marked by a column digit: the digit after "bar" in names like
     * bar1Dia1Text, otherwise the last digit. Column 1 views are never written here and are only
     * read into the share text. Column 2 views receive numbers from calculate, and column 3 views
     * hold unit text where a unit button sets one. The share message joins each trio as first -
     * second - third.
     */
    public TextView calculateButton, shareButton, concreteVolume1, cementVolume1, sandVolume1, aggregateVolume1, printButton,
            concreteVolume2, cementVolume2, sandVolume2, aggregateVolume2, concreteVolume3, cementVolume3, sandVolume3,
            aggregateVolume3, dryVolume1, cementBag1, dryVolume2, cementBag2, dryVolume3, cementBag3Text, volume1,
            d1CutLength1, d1Pieces1, bar1Dia1Text, bar1Dia2Text, totalWeight1, totalCost1, bar22Dia1Text, d22CutLength1,
            d22Pieces1, d2CutLength1, d2Pieces1, bar22Dia3Text, d22CutLength3, d22Pieces3, bar22Dia2Text, d22CutLength2,
            d22Pieces2, volume2, bar2Dia1Text, bar2Dia2Text, totalWeight2, d2CutLength2, totalCost2, d1Pieces2,
            d1CutLength2,
            d2Pieces2, d2CutLength3;
    /**
     * volume3 through totalWeight3 get their unit text from the linear unit buttons, while
     * totalCost3 is given the saved currency string in onCreate.
     */
    public TextView volume3, d1Pieces3, d1CutLength3, bar3Dia1Text, bar3Dia2Text, totalWeight3, totalCost3, d2Pieces3;
    /**
     * The conversionFactorNView fields carry state from the unit buttons to calculate. Factor 1
     * scales steel volume, factor 2 cut lengths, factor 3 weights and factor 4 the concrete
     * volume. The m, ft, yrd and ton buttons set factors 1 to 3, and the cubic buttons set only
     * factor 4, so length units and volume units are chosen independently.
     */
    public TextView unitMetreButton, unitFootButton, unitYardButton, unitTonButton, labelInput1, labelInput2,
            labelInput3, cubicMetreButton, cubicFootButton, cubicYardButton, cubicTonButton, conversionFactor1View,
            conversionFactor2View, conversionFactor3View, conversionFactor4View;
    /**
     * Set in onCreate from the context returned by LocaleHelper.setLocale, so it must be assigned
     * before any resources.getString call below.
     */
    public Resources resources;
    /**
     * unitSpinner1 to 3 pick the unit of each dimension and overlapSpinner the overlap unit.
     * priceSpinner picks per kg, per lb or per ton, and the dia and space spinners pick the units
     * of the bar, ring and spacing inputs. Each selected position is used directly as an index
     * into a matching array in calculate, so each list's order and its array's order must stay in
     * step.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, overlapSpinner, priceSpinner, dia1Spinner, dia2Spinner,
            space1Spinner,
            space2Spinner;

    /**
     * Binds the layout, restores saved spinner positions and installs every listener; results come
     * only from the calculate handler that these listeners trigger.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because every lookup below searches the
        // rcc_column2 layout set here.
        setContentView(R.layout.rcc_column2);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String selectedLanguage = sharedPreferences.getString("Language_save", "");
        // The saved language value goes to LocaleHelper. Only strings fetched through resources
        // follow it; literal texts such as the heading on textName stay as written.
        resources = LocaleHelper.setLocale(this, selectedLanguage).getResources();

        // Keeps the soft keyboard closed when the screen opens, even if an EditText receives
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Labels of the three dimension fields; the share message places their text next to each
        // entered value.
        labelInput1 = findViewById(R.id.a);
        labelInput2 = findViewById(R.id.b);
        labelInput3 = findViewById(R.id.c);
        // declare Id

        ImageView imageIcon = findViewById(R.id.image_icon);
        imageIcon.setBackgroundResource(R.drawable.colum6bar);
        TextView textName = findViewById(R.id.text_name);
        textName.setText("Rectangle Concrete Calculation");
        TextView textToolSend = findViewById(R.id.tool_bar_name);
        textToolSend.setText(resources.getString(R.string.RCC_Bar6_Column_Calculation1));
        ImageView AboutIcon = findViewById(R.id.about);
        // AboutClickListener has an empty onClick body, so tapping this icon has no effect.
        AboutIcon.setOnClickListener(new AboutClickListener());

        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one on the back stack.
                finish();
            }
        });

        TextView d1CutNameInput = findViewById(R.id.d1_cut_name);
        TextView d2CutNameInput = findViewById(R.id.d2_cut_name);

        String B = resources.getString(R.string.Bar_Column);
        // The Bar_Column string is wrapped in a font tag so Html.fromHtml can show it in the fixed
        // dark colour.
        String text1 = colorHtml(B, "#252524");

        // The count 6 is formatted with pattern "####", which gives "6" with no grouping or
        // decimals. It then passes through TextFormatter.format and is placed in front of the
        // coloured Bar_Column markup.
        int enterValue = 6;
        DecimalFormat df = new DecimalFormat("####");

        String value = df.format(enterValue);
        value = TextFormatter.format(value);
        String text2 = value + text1;
        // Html.fromHtml turns the font tag into styled text; set as plain text, the tag characters
        // would be shown literally.
        d1CutNameInput.setText(Html.fromHtml(text2));

        // Calculate reads these views back as numbers, so whatever text they hold when calculate
        // runs decides the units of the output.
        conversionFactor1View = findViewById(R.id.c21);
        conversionFactor2View = findViewById(R.id.c22);
        conversionFactor3View = findViewById(R.id.c23);
        conversionFactor4View = findViewById(R.id.c24);

        TextView ConversionFactor1 = findViewById(R.id.c25);
        TextView ConversionFactor2 = findViewById(R.id.c26);
        TextView ConversionFactor3 = findViewById(R.id.c27);
        TextView ConversionFactor4 = findViewById(R.id.c28);


        // Linear unit buttons for metre, foot, yard and ton, followed by the cubic unit buttons.
        unitMetreButton = findViewById(R.id.m);
        unitFootButton = findViewById(R.id.ft);
        unitYardButton = findViewById(R.id.yrd);
        unitTonButton = findViewById(R.id.brass);
        // The view with id brass is relabelled ton; its handler switches weights to tonnes.
        unitTonButton.setText("ton");
        cubicMetreButton = findViewById(R.id.cm);
        cubicFootButton = findViewById(R.id.cft);
        cubicYardButton = findViewById(R.id.cyrd);
        cubicTonButton = findViewById(R.id.cbrass);


        // inputValue1 is converted with the height array and unitSpinner1, inputValue2 with the
        // width array and unitSpinner2, and inputValue3 with the length array and unitSpinner3.
        inputValue1 = findViewById(R.id.enter_value);
        inputValue2 = findViewById(R.id.enter_value2);
        inputValue3 = findViewById(R.id.enter_value3);

        // Price, net and overlap are read with parseWithPrefix rather than parseDouble; of these
        // three, only netInput is required before calculating.
        priceInput = findViewById(R.id.price);
        netInput = findViewById(R.id.net);
        overlapInput = findViewById(R.id.over_lap);

        cementInput = findViewById(R.id.cement);
        sandInput = findViewById(R.id.sand);
        aggregateInput = findViewById(R.id.aggregate);

        bar1Input = findViewById(R.id.bar1);
        bar2Input = findViewById(R.id.bar2);
        space1Input = findViewById(R.id.space1);
        space2Input = findViewById(R.id.space2);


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
        cementBag3Text = findViewById(R.id.cement_bag3);

        volume1 = findViewById(R.id.volume1);
        bar1Dia1Text = findViewById(R.id.bar1_dia1);
        bar1Dia2Text = findViewById(R.id.bar1_dia2);
        totalWeight1 = findViewById(R.id.total_weight1);
        totalCost1 = findViewById(R.id.total_cost1);
        d1CutLength1 = findViewById(R.id.d1_cut_length1);
        d2CutLength1 = findViewById(R.id.d2_cut_length1);
        d1Pieces1 = findViewById(R.id.d1_pieces1);
        d2Pieces1 = findViewById(R.id.d2_pieces1);

        bar22Dia1Text = findViewById(R.id.bar22_dia1);
        d22CutLength1 = findViewById(R.id.d22_cut_length1);
        d22Pieces1 = findViewById(R.id.d22_pieces1);

        bar22Dia2Text = findViewById(R.id.bar22_dia2);
        d22CutLength2 = findViewById(R.id.d22_cut_length2);
        d22Pieces2 = findViewById(R.id.d22_pieces2);

        bar22Dia3Text = findViewById(R.id.bar22_dia3);
        d22CutLength3 = findViewById(R.id.d22_cut_length3);
        d22Pieces3 = findViewById(R.id.d22_pieces3);

        volume2 = findViewById(R.id.volume2);
        bar2Dia1Text = findViewById(R.id.bar2_dia1);
        bar2Dia2Text = findViewById(R.id.bar2_dia2);
        totalWeight2 = findViewById(R.id.total_weight2);
        totalCost2 = findViewById(R.id.total_cost2);
        d1CutLength2 = findViewById(R.id.d1_cut_length2);
        d2CutLength2 = findViewById(R.id.d2_cut_length2);
        d1Pieces2 = findViewById(R.id.d1_pieces2);
        d2Pieces2 = findViewById(R.id.d2_pieces2);

        volume3 = findViewById(R.id.volume3);
        bar3Dia1Text = findViewById(R.id.bar3_dia1);
        bar3Dia2Text = findViewById(R.id.bar3_dia2);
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
        // Order is mm, cm, inch, ft, yrd, m, matching the height array in calculate. Position 0
        // divides by 1000 and position 5 uses the value as is, so 300 entered in mm becomes 0.3.
        List<String> unitList = new ArrayList<>(Arrays.asList("mm","cm","inch", "ft", "yrd"));
        unitList.add("m");

        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
                unitList);
        unitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(unitAdapter);
        // The SharedPreferences reference sits in a one-element final array because the anonymous
        // listener can capture only effectively final locals, yet it reassigns prefs[0] inside
        // onItemSelected.
        final SharedPreferences[] prefs = {getSharedPreferences("spinner3", Context.MODE_PRIVATE)};
        // Restores the last saved position, or 0 (mm) if nothing was saved. setSelection comes
        // after setAdapter so the position refers to this list's items.
        int lastSelectedValue = prefs[0].getInt("last_val3", 0);
        unitSpinner1.setSelection(lastSelectedValue);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs[0] = getSharedPreferences("spinner3", Context.MODE_PRIVATE);
                // Saves the new position under last_val3 in the file spinner3. unitSpinner2 reads
                // and writes the same key, so whichever of the two changed last decides where both
                // start next time.
                ViewTextHelper.saveInt(prefs[0], "last_val3", position);
                // Each change recalculates. Android normally also reports the first selection once
                // the spinner is laid out, so calculate runs at start; with empty fields, that run
                // lands in the error branch.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinner2 = findViewById(R.id.spinner_2);
        List<String> unitList_2 = new ArrayList<>(Arrays.asList("mm","cm","inch", "ft", "yrd"));
        unitList_2.add("m");
        ArrayAdapter<String> unitAdapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_2);
        unitAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(unitAdapter2);

        // Reads the same spinner3 and last_val3 entry as unitSpinner1, so the height and width
        // spinners open on the same unit position.
        final SharedPreferences[] prefs2 = {getSharedPreferences("spinner3", Context.MODE_PRIVATE)};
        int lastSelected2 = prefs2[0].getInt("last_val3", 0);
        unitSpinner2.setSelection(lastSelected2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs2[0] = getSharedPreferences("spinner3", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(prefs2[0], "last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinner3 = findViewById(R.id.spinner_3);
        // The order m, ft, yrd, inch, cm, mm differs from the first two spinners and matches the
        // length and overLap arrays. In those arrays, index 0 keeps the value in metres and index
        // 5 divides by 1000.
        List<String> unitList_3 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch","cm"));
        unitList_3.add("mm");
        ArrayAdapter<String> unitAdapter3 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_3);
        unitAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(unitAdapter3);

        // Uses its own file spinner_ONE and key last_val_ONE, so the length unit is stored apart
        // from the other two.
        final SharedPreferences[] prefs3 = {getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        int lastSelected3 = prefs3[0].getInt("last_val_ONE", 0);
        unitSpinner3.setSelection(lastSelected3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs3[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(prefs3[0], "last_val_ONE", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        overlapSpinner = findViewById(R.id.spinner_overlap);
        // Same order as the length list, because overLap in calculate is built with the same
        // divisors as length.
        List<String> unitList_overLap = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch","cm"));
        unitList_overLap.add("mm");
        ArrayAdapter<String> overlapAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_overLap);
        overlapAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapSpinner.setAdapter(overlapAdapter);

        priceSpinner = findViewById(R.id.spinner_price);
        // Positions map to price = {1, 2.204, 0.001} in calculate. The overlap, price, dia and
        // space spinners do not persist their selection.
        List<String> unitList_price = new ArrayList<>(Arrays.asList("per kg", "per lb", "per ton"));
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_price);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(priceAdapter);

        dia1Spinner = findViewById(R.id.spinner_dia1);
        // Position 0 (mm) divides the entry by 1000 to give metres. Position 1 uses the divisor
        // 314.9608 in the dia1, dia2 and space1 arrays.
        List<String> unitList_dia = new ArrayList<>(Arrays.asList("mm","soter"));
        ArrayAdapter<String> diaAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_dia);
        diaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia1Spinner.setAdapter(diaAdapter);

        dia2Spinner = findViewById(R.id.spinner_dia2);
        List<String> unitList_dia2 = new ArrayList<>(Arrays.asList("mm","soter"));
        ArrayAdapter<String> diaAdapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_dia2);
        diaAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia2Spinner.setAdapter(diaAdapter2);

        space1Spinner = findViewById(R.id.spinner_space1);
        List<String> unitList_space = new ArrayList<>(Arrays.asList("mm","soter"));
        ArrayAdapter<String> spaceAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_space);
        spaceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space1Spinner.setAdapter(spaceAdapter);

        space2Spinner = findViewById(R.id.spinner_space2);
        // mm, in and cm map to the divisors 1000, 39.3701 and 100 in space2, giving the spacing in
        // metres; for example, 6 in becomes about 0.1524 m.
        List<String> unitList_space2 = new ArrayList<>(Arrays.asList("mm", "in", "cm"));
        ArrayAdapter<String> spaceAdapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, unitList_space2);
        spaceAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space2Spinner.setAdapter(spaceAdapter2);


        // Changing any of these six spinners only re-runs calculate; nothing is saved.
        overlapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        dia1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        dia2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        space1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        space2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The currency text saved under Currency in the default preferences is shown in the third
        // cost column, so the share text reads label - amount - currency.
        SharedPreferences prefs_currency = PreferenceManager.getDefaultSharedPreferences(this);
        String sharedValue_2 = prefs_currency.getString("Currency", "");

        totalCost3.setText(sharedValue_2);
        totalCost3.setTextColor(getResources().getColor(R.color.green));

        // All results are computed here. Inputs are converted to metres using the selected spinner
        // positions, and concrete and steel figures are written to the second result column. The
        // conversion factor views scale some of these figures into the units the buttons chose.
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Eleven fields must be non-empty before anything is computed; price and overlap
                // are not among them.
                if (!ViewTextHelper.textEquals(inputValue1, "") &&
                        !ViewTextHelper.textEquals(inputValue2, "") &&
                        !ViewTextHelper.textEquals(inputValue3, "")
                        && !ViewTextHelper.textEquals(cementInput, "")
                        && !ViewTextHelper.textEquals(sandInput, "")
                        && !ViewTextHelper.textEquals(aggregateInput, "")
                        && !ViewTextHelper.textEquals(bar1Input, "")
                        && !ViewTextHelper.textEquals(bar2Input, "")
                        && !ViewTextHelper.textEquals(space1Input, "")
                        && !ViewTextHelper.textEquals(space2Input, "")
                        && !ViewTextHelper.textEquals(netInput, "")) {
                    // getCurrentFocus() returns null when no view has focus. The resulting
                    // NullPointerException is caught and ignored, so the calculation still goes
                    // ahead.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    // These positions index the unit arrays below; each array has exactly as many
                    // entries as its spinner list.
                    int unit1SelectValue = unitSpinner1.getSelectedItemPosition();
                    int unit2SelectValue = unitSpinner2.getSelectedItemPosition();
                    int unit3SelectValue = unitSpinner3.getSelectedItemPosition();

                    int dia1SelectValue = dia1Spinner.getSelectedItemPosition();
                    int dia2SelectValue = dia2Spinner.getSelectedItemPosition();
                    int space1SelectValue = space1Spinner.getSelectedItemPosition();
                    int space2SelectValue = space2Spinner.getSelectedItemPosition();
                    int priceSelectValue = priceSpinner.getSelectedItemPosition();
                    int overLapSelectValue = overlapSpinner.getSelectedItemPosition();


                    double getValue1 = ViewTextHelper.parseDouble(inputValue1);
                    double getValue2 = ViewTextHelper.parseDouble(inputValue2);
                    double getValue3 = ViewTextHelper.parseDouble(inputValue3);
                    double getCementValue = ViewTextHelper.parseDouble(cementInput);
                    double getSandValue = ViewTextHelper.parseDouble(sandInput);
                    double getAggregateValue = ViewTextHelper.parseDouble(aggregateInput);
                    double getBar1Value = ViewTextHelper.parseDouble(bar1Input);
                    double getBar2Value = ViewTextHelper.parseDouble(bar2Input);
                    double getSpace1Value = ViewTextHelper.parseDouble(space1Input);
                    double getSpace2Value = ViewTextHelper.parseDouble(space2Input);


                    // Price, overlap and net go through parseWithPrefix with a builder holding
                    // "0", unlike the plain parseDouble used for the other fields.
                    double getPriceValue = ViewTextHelper.parseWithPrefix(priceInput, ViewTextHelper.newBuilder("0"));
                    double getOverLap = ViewTextHelper.parseWithPrefix(overlapInput, ViewTextHelper.newBuilder("0"));
                    double getNetValue = ViewTextHelper.parseWithPrefix(netInput, ViewTextHelper.newBuilder("0"));

                    // The factors come from the text last written by a unit button. For example,
                    // after the foot button conversionFactor2 is 3.281, which scales cut lengths
                    // from metres to feet.
                    double conversionFactor1 = ViewTextHelper.parseDouble(conversionFactor1View);
                    double conversionFactor2 = ViewTextHelper.parseDouble(conversionFactor2View);
                    double conversionFactor3 = ViewTextHelper.parseDouble(conversionFactor3View);
                    double conversionFactor4 = ViewTextHelper.parseDouble(conversionFactor4View);

                    // Each array lists one input in metres for every position of its spinner;
                    // height and width follow mm, cm, inch, ft, yrd, m. For example, 18 inch at
                    // position 2 gives 18 / 39.3701 ≈ 0.457 m.
                    double[] height = {getValue1 / 1000, getValue1 / 100, getValue1 / 39.3701, getValue1 / 3.28084,
                            getValue1 / 1.09361, getValue1};
                    double[] width = {getValue2 / 1000, getValue2 / 100, getValue2 / 39.3701, getValue2 / 3.28084,
                            getValue2 / 1.09361, getValue2};
                    // length and overLap follow the other order, m, ft, yrd, inch, cm, mm; for
                    // example, 10 ft at position 1 gives 10 / 3.28084 ≈ 3.048 m.
                    double[] length = {getValue3, getValue3 / 3.28084, getValue3 / 1.09361, getValue3 / 39.3701,
                            getValue3 / 100, getValue3 / 1000};
                    double[] overLap = {getOverLap, getOverLap / 3.28084, getOverLap / 1.09361, getOverLap / 39.3701,
                            getOverLap / 100, getOverLap / 1000};


                    // Each array has two entries, matching the mm and soter items of the dia and
                    // space1 spinners; 12 in mm gives 0.012 m.
                    double[] dia1 = {getBar1Value / 1000, getBar1Value / 314.9608,};
                    double[] dia2 = {getBar2Value / 1000, getBar2Value / 314.9608,};
                    double[] space1 = {getSpace1Value / 1000, getSpace1Value / 314.9608,};

                    // Three entries matching mm, in and cm; this spacing in metres is what
                    // countPieces receives below.
                    double[] space2 = {getSpace2Value / 1000, getSpace2Value / 39.3701, getSpace2Value / 100};

                    // Multipliers applied to the total weight for per kg, per lb and per ton; for
                    // example, per lb multiplies by 2.204.
                    double[] price = {1, 2.204, 0.001};
                    // Same value as Math.PI, used in the d·d·PI/4 cross-section expressions below.
                    double PI = 3.141592653589793;


                    double[] unitArrays = {1, 3.28084, 1.09361, 39.3701, 100, 1000};


                    String unitString1 = unitSpinner1.getSelectedItem().toString();
                    String unitT1 = colorHtml("" + unitString1, "#252524");
                    String stirrups_cutLen = colorHtml("d1 cut length is ", "#252524");
                    String bmPices = colorHtml("d2 cut length is ", "#252524");


                    // multiply receives the cross-section area, the length, the net value and
                    // conversionFactor4. For example, 0.3 m × 0.45 m gives an area of 0.135 m²
                    // before the other operands apply.
                    double volumeRatio = ViewTextHelper.multiply(height[unit1SelectValue] * width[unit2SelectValue],
                            length[unit3SelectValue], getNetValue, conversionFactor4);
                    // showAndMultiply is given volumeRatio with concreteVolume2 and the factor
                    // 1.54. Its result, concrete1_Volume, is passed on to the mix split and to
                    // both showAndPortion calls below.
                    double concrete1_Volume = ViewTextHelper.showAndMultiply("####.##", volumeRatio, concreteVolume2, volumeRatio, 1.54);


                    // ratioSum comes from this call, which is given concrete1_Volume, dryVolume2
                    // and the three mix parts. cementVol is cement's share of ratioSum; with a
                    // 1:2:4 mix and a ratioSum of 7, it is 1/7 ≈ 0.143.
                    double ratioSum = ViewTextHelper.showAndSum("####.##", concrete1_Volume, dryVolume2,
                            getCementValue, getSandValue, getAggregateValue);
                    double cementVol = getCementValue / ratioSum;

                    // Cement volume is concrete1_Volume times cement's share; for example, 0.6237
                    // × 0.143 ≈ 0.089.
                    ViewTextHelper.showFormatted("####.##", concrete1_Volume * cementVol, cementVolume2);

                    // The inner showAndPortion runs first, taking the bag expression with
                    // cementBag2 and the sand part. Its result feeds the outer call along with
                    // sandVolume2 and the aggregate part, and that result, cem1, is written to
                    // aggregateVolume2 next. The bag expression uses the area, length and net
                    // value without conversionFactor4, so the cubic buttons do not change it. For
                    // example, 0.405 m³ × 1.54 × (1/7) × 1440 / 50 ≈ 2.57 per unit of net value.
                    double cem1 = ViewTextHelper.showAndPortion("####.##", ViewTextHelper.showAndPortion("####.##",

                            ((height[unit1SelectValue] * width[unit2SelectValue]) * length[unit3SelectValue] * 1.54 * cementVol) * 1440 / 50 * getNetValue, cementBag2,
                            getSandValue, ratioSum, concrete1_Volume), sandVolume2, getAggregateValue, ratioSum, concrete1_Volume);
                    ViewTextHelper.showFormatted("####.##", cem1, aggregateVolume2);

                    // The bar cut length is length plus overlap, both already in metres. For
                    // example, 3 m + 0.5 m = 3.5 m, which is shown as 11.48 once the foot button
                    // sets conversionFactor2 to 3.281.
                    double ringMargin = length[unit3SelectValue] + overLap[overLapSelectValue];
                    double d1CutLengthMetres2 = ringMargin * conversionFactor2;

                    // The d1 and d22 bars get the same cut length, so one value fills both views.
                    ViewTextHelper.showFormatted("####.##", (d1CutLengthMetres2), d1CutLength2);
                    ViewTextHelper.showFormatted("####.##", (d1CutLengthMetres2), d22CutLength2);

                    double cutSpace1 = length[unit3SelectValue];
                    double overLapLength = overLap[overLapSelectValue];
                    double unitFactor = unitArrays[unit1SelectValue];

                    // heightCover is twice the height. ringPerimeter receives the width, 2.0, this
                    // value and 0.16. multiplyAdd then combines the ring diameter, 20.0, that
                    // perimeter and conversionFactor2 into the cut length shown in d2CutLength2.
                    double heightCover = height[unit1SelectValue] * 2.0;
                    double heightDiaCover = ViewTextHelper.ringPerimeter(width[unit2SelectValue], 2.0, heightCover, 0.16);
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(space1[space1SelectValue], 20.0, heightDiaCover, conversionFactor2),
                            d2CutLength2);

                    double heightValue = height[unit1SelectValue];
                    double widthValue = width[unit2SelectValue];
                    double ringDiaValue = space1[space1SelectValue];
                    double selectedUnitFactor = unitArrays[unit1SelectValue];

                    // Four d1 pieces per unit of net value; for example, a net value of 2 gives 8.
                    double d1PiecesCount = 4.0 * getNetValue;
                    // showAndMultiply receives the d1 count with d1Pieces2, the net value and 2.0.
                    // Its result becomes the d22 count, which is also shown in d22Pieces2.
                    double d22PiecesCount = ViewTextHelper.showAndMultiply("####", d1PiecesCount, d1Pieces2, getNetValue, 2.0);
                    ViewTextHelper.showFormatted("####", d22PiecesCount, d22Pieces2);

                    // countPieces receives the length, the stirrup spacing, 1.0 and the net value.
                    // The length and the spacing are both in metres here, since length and space2
                    // were converted above.
                    double numberOfDiaPieces = ViewTextHelper.countPieces(length[unit3SelectValue],
                            space2[space2SelectValue], 1.0, getNetValue);
                    ViewTextHelper.showFormatted("####", numberOfDiaPieces, d2Pieces2);

                    // Total d1 bar length is (length + overlap) times the piece count; for
                    // example, 3.5 m × 8 = 28 m. barWeight receives the diameter twice, PI and
                    // 4.0, matching the d·d·PI/4 pattern used for sumVolume below, then that
                    // length and 7850.0.
                    double d1BarsLength = (length[unit3SelectValue] + overLap[overLapSelectValue]) * d1PiecesCount;
                    double d1BarWeight = ViewTextHelper.barWeight(dia1[dia1SelectValue], dia1[dia1SelectValue], PI, 4.0,
                            d1BarsLength, 7850.0);
                    double d22BarsLength = (length[unit3SelectValue] + overLap[overLapSelectValue]) * d22PiecesCount;
                    // Same weight calculation for the d22 bars, using dia2 and the d22 piece
                    // count.
                    double d2BarWeight = ViewTextHelper.barWeight(dia2[dia2SelectValue], dia2[dia2SelectValue], PI, 4.0,
                            d22BarsLength, 7850.0);
                    // conversionFactor3 is 1 after the metre or yard button, 2.20462 after the
                    // foot button and 0.001 after the ton button; for example, 30 kg becomes 66.14
                    // lb.
                    double barWeight = d1BarWeight * conversionFactor3;
                    // showAndMultiply receives the converted d1 weight with bar2Dia1Text, then
                    // d2BarWeight and conversionFactor3. Its result, d2Weight, is shown in
                    // bar22Dia2Text.
                    double d2Weight = ViewTextHelper.showAndMultiply("####.##", barWeight, bar2Dia1Text, d2BarWeight, conversionFactor3);
                    ViewTextHelper.showFormatted("####.##", d2Weight, bar22Dia2Text);

                    // Repeats the ring perimeter from above. This time multiplyAdd takes
                    // numberOfDiaPieces instead of conversionFactor2, so the perimeter is combined
                    // with the piece count rather than the display factor.
                    double ringCover = height[unit1SelectValue] * 2.0;
                    double ringPerimeter = ViewTextHelper.ringPerimeter(width[unit2SelectValue], 2.0, ringCover, 0.16);
                    double ringLength = ViewTextHelper.multiplyAdd(space1[space1SelectValue], 20.0, ringPerimeter, numberOfDiaPieces);
                    // The ring weight uses space1 as the bar diameter in the same barWeight
                    // pattern. The converted value goes to bar2Dia2Text, while the unconverted
                    // ringWeight is kept for the totals below.
                    double ringWeight = ViewTextHelper.barWeight(space1[space1SelectValue], space1[space1SelectValue], PI, 4.0,
                            ringLength, 7850.0);
                    double ringWeightConverted = ringWeight * conversionFactor3;
                    ViewTextHelper.showFormatted("####.##", ringWeightConverted, bar2Dia2Text);

                    // Same d1 total length as d1BarsLength. barVolume gets the same operands as
                    // the d1 barWeight call, except for the final 7850.0.
                    double sumNetdia1PiecesLength4 = (length[unit3SelectValue] + overLap[overLapSelectValue])
                            * d1PiecesCount;
                    double d1SteelVolume = ViewTextHelper.barVolume(dia1[dia1SelectValue], dia1[dia1SelectValue], PI, 4.0,
                            sumNetdia1PiecesLength4);
                    // Recomputes the ring length with exactly the arguments used for ringLength
                    // above, this time for the volume sum.
                    double stirrupCover = height[unit1SelectValue] * 2.0;
                    double stirrupPerimeter = ViewTextHelper.ringPerimeter(width[unit2SelectValue], 2.0, stirrupCover, 0.16);
                    double stirrupLength = ViewTextHelper.multiplyAdd(space1[space1SelectValue], 20.0, stirrupPerimeter, numberOfDiaPieces);
                    // This is a steel volume in m³ (area × length) of the stirrups and d1 bars.
                    // Only at the andDisplayValue step is it converted, by conversionFactor1
                    // to the selected volume unit. For example, 12 bars of 12 mm × 3.5 m ≈ 0.00475
                    // m³.
                    double sumVolume = space1[space1SelectValue] * space1[space1SelectValue] * PI / 4.0 * stirrupLength
                            + d1SteelVolume;
                    double d22SteelLength = (length[unit3SelectValue] + overLap[overLapSelectValue]) * d22PiecesCount;

                    // Adds the d22 bars' volume, dia2·dia2·PI/4 × d22SteelLength, to sumVolume.
                    // For example, 0.00475 m³ becomes about 0.168 ft³ after the foot button sets
                    // conversionFactor1 to 35.315.
                    double andDisplayValue = (dia2[dia2SelectValue] * dia2[dia2SelectValue] * PI / 4.0 * d22SteelLength
                            + sumVolume) * conversionFactor1;
                    // The inner showAndSum gets andDisplayValue with volume2 and the three
                    // converted weights. Its result goes to the outer call with totalWeight2 and
                    // the three unconverted weights d1BarWeight, ringWeight and d2BarWeight. The
                    // outer result, getTtValue, is what the cost line prices.
                    double getTtValue = ViewTextHelper.showAndSum("####.##", ViewTextHelper.showAndSum("####.####", andDisplayValue, volume2,
                            barWeight, ringWeightConverted, d2Weight), totalWeight2, d1BarWeight, ringWeight, d2BarWeight);

                    // Cost is getTtValue × the price factor × the price entered. For example, 120
                    // × 2.204 (per lb) × 0.5 = 132.24, shown in totalCost2 beside the currency in
                    // totalCost3.
                    ViewTextHelper.showFormatted("####.##", getTtValue * price[priceSelectValue] * getPriceValue, totalCost2);


                } else {

                    // The else-if chain marks only the first empty field, in the same order as the
                    // check above, so each tap shows at most one error.
                    if (ViewTextHelper.isEmpty(inputValue1)) {
                        inputValue1.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(inputValue2)) {
                        inputValue2.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(inputValue3)) {
                        inputValue3.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(cementInput)) {
                        cementInput.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(sandInput)) {
                        sandInput.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(aggregateInput)) {
                        aggregateInput.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(bar1Input)) {
                        bar1Input.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(bar2Input)) {
                        bar2Input.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(space1Input)) {
                        space1Input.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(space2Input)) {
                        space2Input.setError(resources.getString(R.string.value_));

                    }
                    else if (ViewTextHelper.isEmpty(netInput)) {
                        netInput.setError(resources.getString(R.string.value_));

                    }

                }

            }
        });


        // At start, only the metre and cubic-metre buttons are highlighted. Their click handlers
        // do not run here, so the factor views keep their existing text until a unit button is
        // tapped.
        unitMetreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cubicMetreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        unitMetreButton = findViewById(R.id.m);
        // Metric: factors 1, 2 and 3 become 1, so results stay in m³, m and kg.
        // conversionFactor4View is left alone because only the cubic buttons set it.
        unitMetreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitMetreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitTonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor1View.setText("1d");
                    conversionFactor2View.setText("1d");
                    conversionFactor3View.setText("1d");
                    volume3.setText("m³");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");

                    bar22Dia3Text.setText("kg");

                    d22CutLength3.setText("m");
                    bar3Dia1Text.setText("kg");
                    bar3Dia2Text.setText("kg");
                    totalWeight3.setText("kg");

                    // Recalculates so the numbers match the new labels; the surrounding catch
                    // discards any exception raised along the way, as in every unit button
                    // handler.
                    calculateButton.performClick();
                } catch (Exception e) {

                }

            }
        });

        // Imperial: 35.315 cubic feet per cubic metre, 3.281 feet per metre and 2.20462 pounds per
        // kilogram. For example, 0.05 m³ of steel shows as about 1.77 ft³.
        unitFootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitFootButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMetreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitTonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor1View.setText("35.315d");
                    conversionFactor2View.setText("3.281d");
                    conversionFactor3View.setText("2.20462d");


                    volume3.setText("ft³");
                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");
                    bar22Dia3Text.setText("lb");
                    d22CutLength3.setText("ft");
                    bar3Dia1Text.setText("lb");
                    bar3Dia2Text.setText("lb");
                    totalWeight3.setText("lb");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });

        // Yard: 1.308 cubic yards per cubic metre and 1.09361 yards per metre, while weights stay
        // in kg because factor 3 goes back to 1.
        unitYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMetreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitTonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor1View.setText("1.308d");
                    conversionFactor2View.setText("1.09361d");
                    conversionFactor3View.setText("1d");

                    volume3.setText("yrd³");
                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");
                    bar22Dia3Text.setText("kg");
                    d22CutLength3.setText("yrd");
                    bar3Dia1Text.setText("kg");
                    bar3Dia2Text.setText("kg");
                    totalWeight3.setText("kg");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });

        // Metric lengths and volumes with weight in tonnes; a factor 3 of 0.001 turns 1500 kg into
        // 1.5 ton.
        unitTonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitTonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMetreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor1View.setText("1d");
                    conversionFactor2View.setText("1d");
                    conversionFactor3View.setText("0.001d");

                    volume3.setText("m³");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar22Dia3Text.setText("ton");
                    d22CutLength3.setText("m");
                    bar3Dia1Text.setText("ton");
                    bar3Dia2Text.setText("ton");
                    totalWeight3.setText("ton");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });
        // Sends a plain-text summary through ACTION_SEND when the same eleven fields are filled,
        // and shows Attention_text otherwise.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs the calculate handler synchronously, so the reads below see
                // freshly computed values.
                calculateButton.performClick();
                try {
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("") &&
                            !inputValue3.getText().toString().equals("") && !cementInput.getText().toString().equals("") &&
                            !sandInput.getText().toString().equals("") && !aggregateInput.getText().toString().equals("") &&
                            !bar1Input.getText().toString().equals("") && !bar2Input.getText().toString().equals("") &&
                            !space1Input.getText().toString().equals("") && !space2Input.getText().toString().equals("") &&
                            !netInput.getText().toString().equals("")) {
                        // The message lists the tool bar title and each input with its label and
                        // unit, then the steel and concrete result rows, each as column 1 - column
                        // 2 - column 3. It ends with the share text and a store link built from
                        // getPackageName().
                        String message = textToolSend.getText().toString() + "\n"
                                + labelInput1.getText().toString() + " " + inputValue1.getText().toString() + "\n - "
                                + unitSpinner1.getSelectedItem().toString() + "\n" + labelInput2.getText().toString() + " "
                                + inputValue2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString()
                                + "\n" + labelInput3.getText().toString() + " " + inputValue3.getText().toString() + " - "
                                + unitSpinner3.getSelectedItem().toString() + "\n" + "d1 bar dia "+ bar1Input.getText().toString()+" - "+ dia1Spinner.getSelectedItem().toString()
                                +"\n" +"d2 bar dia "+bar2Input.getText().toString()+" - "+dia2Spinner.getSelectedItem().toString() +"\n" + "Ring bar dia "+ space1Input.getText().toString()+" - "+space1Spinner.getSelectedItem().toString()+"\nStirrups spacing "+ space2Input.getText().toString()+
                                " - "+space2Spinner.getSelectedItem().toString()+"\n" + netInput.getText().toString() + "\n"
                                + "Steel Results" + "\n"
                                + volume1.getText().toString() + " - " + volume2.getText().toString()
                                + " - " + volume3.getText().toString() + "\n"
                                + d1CutLength1.getText().toString() + " - " + d1CutLength2.getText().toString()
                                + " - " + d1CutLength3.getText().toString() + "\n"
                                + d22CutLength1.getText().toString() + " - " + d22CutLength2.getText().toString()
                                + " - " + d22CutLength3.getText().toString() + "\n"
                                + d2CutLength1.getText().toString() + " - " + d2CutLength2.getText().toString()
                                + " - " + d2CutLength3.getText().toString() + "\n"
                                + d1Pieces1.getText().toString() + " - " + d1Pieces2.getText().toString()
                                + " - " + d1Pieces3.getText().toString() + "\n"
                                + d22Pieces1.getText().toString() + " - " + d22Pieces2.getText().toString()
                                + " - " + d22Pieces3.getText().toString() + "\n"
                                + d2Pieces1.getText().toString() + " - " + d2Pieces2.getText().toString()
                                + " - " + d2Pieces3.getText().toString() + "\n"
                                + bar1Dia1Text.getText().toString() + " - " + bar2Dia1Text.getText().toString()
                                + " - " + bar3Dia1Text.getText().toString() + "\n"
                                + bar22Dia1Text.getText().toString() + " - " + bar22Dia2Text.getText().toString()
                                + " - " + bar22Dia3Text.getText().toString() + "\n"
                                + bar1Dia2Text.getText().toString() + " - " + bar2Dia2Text.getText().toString()
                                + " - " + bar3Dia2Text.getText().toString() + "\n"
                                // Total weight
                                + totalWeight1.getText().toString() + " - " + totalWeight2.getText().toString()
                                + " - " + totalWeight3.getText().toString() + "\n"
                                + totalCost1.getText().toString() + " - " + totalCost2.getText().toString()
                                + " - " + totalCost3.getText().toString() + "\n" + "Concrete Results" + "\n"
                                + concreteVolume1.getText().toString() + " - " + concreteVolume2.getText().toString() + " - "
                                + concreteVolume3.getText().toString() + "\n" + dryVolume1.getText().toString() + " - "
                                + dryVolume2.getText().toString() + " - " + dryVolume3.getText().toString() + "\n"
                                + cementVolume1.getText().toString() + " - " + cementVolume2.getText().toString()
                                + " - " + cementVolume3.getText().toString() + "\n" + sandVolume1.getText().toString()
                                + " - " + sandVolume2.getText().toString() + " - " + sandVolume3.getText().toString()
                                + "\n" + aggregateVolume1.getText().toString() + " - " + aggregateVolume2.getText().toString()
                                + " - " + aggregateVolume3.getText().toString() + "\n" + cementBag1.getText().toString()
                                + " - " + cementBag2.getText().toString() + " - " + cementBag3Text.getText().toString()
                                + "\n\t\t\t\t " + "\t\t" + "\n" + resources.getString(R.string.app_share_text)
                                + " "+ "\nhttps://play.google.com/store/apps/details?id="
                                + getPackageName()+"\n\n";
                        // An implicit ACTION_SEND of type text/plain can be handled by any app
                        // that accepts text. If none can, startActivity throws, and the catch
                        // below discards the exception.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    } else {
                        // Shown when a required field is empty; the error marker on that field
                        // comes from the calculate call just above.
                        Toast.makeText(RCC_6Bar_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }
        });
        // Like share, this recalculates first and, when the required fields are filled, prints a
        // snapshot of print_layout.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("") &&
                            !inputValue3.getText().toString().equals("") && !cementInput.getText().toString().equals("") &&
                            !sandInput.getText().toString().equals("") && !aggregateInput.getText().toString().equals("") &&
                            !bar1Input.getText().toString().equals("") && !bar2Input.getText().toString().equals("") &&
                            !space1Input.getText().toString().equals("") && !space2Input.getText().toString().equals("") &&
                            !netInput.getText().toString().equals("")) {

                        Bitmap bitmap;
                        // Draws print_layout as it looks now into an ARGB_8888 bitmap of the same
                        // size. createBitmap throws if the view has zero width or height, and the
                        // catch swallows that.
                        View rootView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas bitmapCanvas = new Canvas(bitmap);
                        rootView.draw(bitmapCanvas);

                        PrintHelper bitmapPrinter;
                        bitmapPrinter = new PrintHelper(RCC_6Bar_Column_Calculation.this);

                        // Scale mode 1 is PrintHelper's fit mode, so the whole image fits on the
                        // page.
                        bitmapPrinter.setScaleMode(1);

                        // "rcc column" is the job name passed to the print framework along with
                        // the bitmap.
                        bitmapPrinter.printBitmap("rcc column", bitmap);
                    } else {
                        Toast.makeText(RCC_6Bar_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });

        // The cubic buttons set only conversionFactor4View, which multiplies the concrete volume,
        // and relabel the five concrete result rows.
        cubicMetreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicMetreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicTonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor4View.setText("1d");


                    concreteVolume3.setText("m³");
                    dryVolume3.setText("m³");
                    sandVolume3.setText("m³");
                    cementVolume3.setText("m³");
                    aggregateVolume3.setText("m³");
                    calculateButton.performClick();
                } catch (Exception e) {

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
                    cubicTonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 cubic feet per cubic metre; for example, 0.81 m³ shows as about 28.6
                    // ft³.
                    conversionFactor4View.setText("35.315d");

                    concreteVolume3.setText("ft³");
                    dryVolume3.setText("ft³");
                    sandVolume3.setText("ft³");
                    cementVolume3.setText("ft³");
                    aggregateVolume3.setText("ft³");
                    calculateButton.performClick();
                } catch (Exception e) {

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
                    cubicTonButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.308 cubic yards per cubic metre; for example, 0.81 m³ becomes about 1.06
                    // yrd³.
                    conversionFactor4View.setText("1.308d");

                    concreteVolume3.setText("yrd³");
                    dryVolume3.setText("yrd³");
                    sandVolume3.setText("yrd³");
                    cementVolume3.setText("yrd³");
                    aggregateVolume3.setText("yrd³");
                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });

        cubicTonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicTonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMetreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Volumes are multiplied by 0.354 and labelled brass; for example, 0.81
                    // becomes about 0.287.
                    conversionFactor4View.setText("0.354d");

                    concreteVolume3.setText("brass");
                    dryVolume3.setText("brass");
                    sandVolume3.setText("brass");
                    cementVolume3.setText("brass");
                    aggregateVolume3.setText("brass");
                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Wraps text in an HTML font tag for Html.fromHtml. The tag's colour is fixed at #252524,
     * which is also the code every caller in this class passes.
     */
    public final String colorHtml(String text, String colorcode) {

        return "<font color=#252524>" + text + "</font>";
    }

}
