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
 * The type Rectangle 8bar beam strip 2 calculation.
 */
public class RCC_Beam_8Bar_strip2_Calculation extends BaseActivity {

    // create objects of the classes that we need
    /**
     * The Meter button.
     */
    public TextView meterButton, /**
     * The Feet button.
     */
    feetButton, /**
     * The Yard button.
     */
    yardButton, /**
     * The Brass button.
     */
    brassButton, /**
     * The Cm button.
     */
    cmButton, /**
     * The Cubic feet button.
     */
    cubicFeetButton, /**
     * The Cubic yard button.
     */
    cubicYardButton, /**
     * The Cubic brass button.
     */
    cubicBrassButton;
    /**
     * The Calculate button.
     */
    public TextView calculateButton, /**
     * The Share button.
     */
    shareButton, /**
     * The Print button.
     */
    printButton;
    /**
     * The Continents 1.
     */
// initialization of objects and  variables that we need for the calculation
    public Spinner continents1, /**
     * The Continents 2.
     */
    continents2, /**
     * The Continents 3.
     */
    continents3, /**
     * The Dia spinner 1.
     */
    diaSpinner1, /**
     * The Dia spinner 2.
     */
    diaSpinner2, /**
     * The Space spinner 1.
     */
    spaceSpinner1, /**
     * The Space spinner 2.
     */
    spaceSpinner2, /**
     * The Price spinner.
     */
    priceSpinner, /**
     * The Over lap spinner.
     */
    overLapSpinner;
    /**
     * The Label 1.
     */
    public TextView enterLabel1, /**
     * The Label 2.
     */
    enterLabel2, /**
     * The Label 3.
     */
    enterLabel3, /**
     * The Strip 2 cut length 2.
     */
    strip2CutLength2, /**
     * The Strip 2 pieces 2.
     */
    strip2Pieces2, /**
     * The Strip 2 weight 2.
     */
    strip2Weight2, /**
     * The Strip 2 cut length 3.
     */
    strip2CutLength3, /**
     * The Strip 2 weight 3.
     */
    strip2Weight3, /**
     * The Volume 1.
     */
    volume1, /**
     * The D 1 dia 1.
     */
    d1dia1, /**
     * The D 2 dia 1.
     */
    d2dia1, /**
     * The Total weight 1.
     */
    totalWeight1, /**
     * The Total cost 1.
     */
    totalCost1, /**
     * The D 1 cut length 1.
     */
    d1CutLength1, /**
     * The D 2 cut length 1.
     */
    d2CutLength1, /**
     * The D 1 pieces 1.
     */
    d1Pieces1, /**
     * The D 2 pieces 1.
     */
    d2Pieces1, /**
     * The D 3 dia 1.
     */
    d3dia1, /**
     * The D 4 cut length 1.
     */
    d4CutLength1, /**
     * The D 3 pieces 1.
     */
    d3Pieces1, /**
     * The D 4 dia 2.
     */
    d4dia2, /**
     * The D 3 cut length 2.
     */
    d3CutLength2, /**
     * The D 4 pieces 2.
     */
    d4Pieces2, /**
     * The D 3 dia 3.
     */
    d3dia3, /**
     * The D 4 cut length 3.
     */
    d4CutLength3, /**
     * The D 3 pieces 3.
     */
    d3Pieces3, /**
     * The Volume 2.
     */
    volume2, /**
     * The D 1 weight 2.
     */
    d2dia11, /**
     * The D 3 dia 2.
     */
    d3dia2, /**
     * The Total weight 2.
     */
    totalWeight2, /**
     * The Total cost 2.
     */
    totalCost2, /**
     * The D 1 cut length 2.
     */
    d1CutLength2, /**
     * The D 2 cut length 2.
     */
    d2CutLength2, /**
     * The D 1 pieces 2.
     */
    d1Pieces2, /**
     * The D 2 pieces 2.
     */
    d2Pieces2, /**
     * The Volume 3.
     */
    volume3, /**
     * The D 1 dia 3.
     */
    d1dia3, /**
     * The D 2 dia 3.
     */
    d2dia3, /**
     * The Total weight 3.
     */
    totalWeight3, /**
     * The Total cost 3.
     */
    totalCost3, /**
     * The D 1 cut length 3.
     */
    d1CutLength3, /**
     * The D 2 cut length 3.
     */
    d2CutLength3, /**
     * The D 1 pieces 3.
     */
    d1Pieces3, /**
     * The D 2 pieces 3.
     */
    d2Pieces3, /**
     * The Con volume 1.
     */
    conVolume1, /**
     * The Dry volume 1.
     */
    dryVolume1, /**
     * The C volume 1.
     */
    cVolume1, /**
     * The S volume 1.
     */
    sVolume1, /**
     * The G volume 1.
     */
    gVolume1, /**
     * The Cement bag 1.
     */
    cementBag1, /**
     * The Con volume 2.
     */
    conVolume2, /**
     * The Dry volume 2.
     */
    dryVolume2, /**
     * The C volume 2.
     */
    cVolume2, /**
     * The S volume 2.
     */
    sVolume2, /**
     * The G volume 2.
     */
    gVolume2, /**
     * The Cement bag 2.
     */
    cementBag2, /**
     * The Con volume 3.
     */
    conVolume3, /**
     * The Dry volume 3.
     */
    dryVolume3, /**
     * The C volume 3.
     */
    cVolume3, /**
     * The S volume 3.
     */
    sVolume3, /**
     * The G volume 3.
     */
    gVolume3, /**
     * The Cement bag 3.
     */
    cementBag3;
    // create unit factor textView
    /**
     * The C 21.
     */
    public TextView c21, /**
     * The C 22.
     */
    c22, /**
     * The C 23.
     */
    c23, /**
     * The C 24.
     */
    c24;

    /**
     * The D.
     */
// create enter value editText
    public EditText d,/**
     * The L 2.
     */
    l2, /**
     * The L 3.
     */
    l3, /**
     * The C.
     */
    c, /**
     * The S.
     */
    s, /**
     * The G.
     */
    g, /**
     * The S 1.
     */
    s1, /**
     * The S 2.
     */
    s2, /**
     * The Spacing 1.
     */
    spacing1, /**
     * The Spacing 2.
     */
    spacing2, /**
     * The Price.
     */
    price, /**
     * The Net.
     */
    net, /**
     * The Lap length.
     */
    lapLength;
    /**
     * The resources.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below, or each lookup returns null and
        // the first setText or setOnClickListener throws.
        setContentView(R.layout.rcc_beam);

        // Get the application context
        Context context = RCC_Beam_8Bar_strip2_Calculation.this;

        //setting language
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Strings below are read through this resources object, taken from the context returned by
        // LocaleHelper for the saved language choice.
        String restoredText = sharedpreferences.getString("Language_save", "");
        context = LocaleHelper.setLocale(context, restoredText);
        resources = context.getResources();
        // The soft keyboard stays hidden when the screen opens; it is hidden again from code each
        // time a calculation runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // find the tag (id) of the enter value labels
        enterLabel1 = findViewById(R.id.a);
        enterLabel2 = findViewById(R.id.b);
        enterLabel3 = findViewById(R.id.c);
        // set the text on the enter value3 textView
        enterLabel3.setText(resources.getString(R.string.Beam_length_L1));

        LinearLayout linearLayout1 = findViewById(R.id.linear_strip2);
        linearLayout1.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        LinearLayout linearLayout2 = findViewById(R.id.linear_strip2_pieces);
        linearLayout2.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        LinearLayout linearLayout3 = findViewById(R.id.linear_strip2_weigt);
        linearLayout3.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        // find the tag (id) of calculation image and set a image to it
        ImageView imageView = findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.color.white);
        imageView.setImageResource(R.drawable.bar8_strip2_full);

        //fing the tag(id) of  calculation name text in the nav_header_main  and set name calculation
        TextView textView = findViewById(R.id.text_name);
        textView.setText("Rectangle Concrete Calculation");

        TextView tollTextView = findViewById(R.id.tool_bar_name);
        tollTextView.setText(resources.getString(R.string.Bar_RCC_Beam_Calculation1));
        //create about click listener
        ImageView aboutImageView = findViewById(R.id.about);
        AboutClickListener listener = new AboutClickListener();
        aboutImageView.setOnClickListener(listener);

        //find the back button(id)
        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //setting back button on back
                finish();
            }
        });

        // find the  tag (id) of d1 and d2 dia bar cut section names
        TextView d1CutName = findViewById(R.id.d1_cut_name);
        TextView d2CutName = findViewById(R.id.d2_cut_name);

        //find the unit factor(id)
        c21 = findViewById(R.id.c21);
        c22 = findViewById(R.id.c22);
        c23 = findViewById(R.id.c23);
        c24 = findViewById(R.id.c24);
        TextView c25 = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);
        TextView c28 = findViewById(R.id.c28);

        // find the tag(id) of the unit and change text and click listener
        //meter
        meterButton = findViewById(R.id.m);
        //feet
        feetButton = findViewById(R.id.ft);
        //yard
        yardButton = findViewById(R.id.yrd);
        //brass
        brassButton = findViewById(R.id.brass);
        // This unit button switches weights to tonnes (factor 0.001) while lengths stay in metres,
        // so its label reads "ton".
        brassButton.setText("ton");
        //cubic meter
        cmButton = findViewById(R.id.cm);
        //cubic feet
        cubicFeetButton = findViewById(R.id.cft);
        //cubic yard
        cubicYardButton = findViewById(R.id.cyrd);
        //cubic brass
        cubicBrassButton = findViewById(R.id.cbrass);


        // find the tag(id) of the enter value of the editText
        //enter value for input
        d = findViewById(R.id.enter_value);
        //enter value 2 for input
        l2 = findViewById(R.id.enter_value2);
        //enter value 3 for input
        l3 = findViewById(R.id.enter_value3);
        //price for input
        price = findViewById(R.id.price);
        //enter net for input
        net = findViewById(R.id.net);
        //enter lap length for input
        lapLength = findViewById(R.id.over_lap);
        //enter value c for input
        c = findViewById(R.id.cement);
        //enter value s for input
        s = findViewById(R.id.sand);
        //enter value g for input
        g = findViewById(R.id.aggregate);
        //enter value S1 for input
        s1 = findViewById(R.id.bar1);
        //enter value S2 for input
        s2 = findViewById(R.id.bar2);
        //enter value spacing 1 for input
        spacing1 = findViewById(R.id.space1);
        //enter value spacing 2 for input
        spacing2 = findViewById(R.id.space2);

        // find the tag( id ) of body of rectangular strip2
        //cut length of strip2 for 1st calculation
        TextView strip2CutLength1 = findViewById(R.id.strip2_cut_length1);
        // piece of strip2 for 1st calculation
        TextView strip2Pieces1 = findViewById(R.id.strip2_pieces1);
        // weight of strip2 for 1st calculation
        TextView strip2Weight1 = findViewById(R.id.strip2_weight1);
        //cut length of strip2 for 2nd calculation
        strip2CutLength2 = findViewById(R.id.strip2_cut_length2);
        // piece of strip2 for 2nd calculation
        strip2Pieces2 = findViewById(R.id.strip2_pieces2);
        // weight of strip2 for 2nd calculation
        strip2Weight2 = findViewById(R.id.strip2_weight2);
        // length of strip2 for 3rd calculation
        strip2CutLength3 = findViewById(R.id.strip2_cut_length3);
        // piece of strip2 for 3rd calculation
        TextView strip2Pieces3 = findViewById(R.id.strip2_pieces3);
        // weight of strip2 for 3rd calculation
        strip2Weight3 = findViewById(R.id.strip2_weight3);


        // find the tag(id) of body of concrete calculation
        //concrete volume for 1st calculation
        conVolume1 = findViewById(R.id.concrete_volume1);
        // dry volume for 1st calculation
        dryVolume1 = findViewById(R.id.dry_volume1);
        // cement volume for 1st calculation
        cVolume1 = findViewById(R.id.cement_volume1);
        // sand volume for 1st calculation
        sVolume1 = findViewById(R.id.sand_volume1);
        // aggregate volume for 1st calculation
        gVolume1 = findViewById(R.id.aggregate_volume1);
        // cement bag for 1st calculation
        cementBag1 = findViewById(R.id.cement_bag1);
        //concrete volume for 2nd calculation
        conVolume2 = findViewById(R.id.concrete_volume2);
        // dry volume for 2nd calculation
        dryVolume2 = findViewById(R.id.dry_volume2);
        // cement volume for 2nd calculation
        cVolume2 = findViewById(R.id.cement_volume2);
        // sand volume for 2nd calculation
        sVolume2 = findViewById(R.id.sand_volume2);
        // aggregate volume for 2nd calculation
        gVolume2 = findViewById(R.id.aggregate_volume2);
        // cement bag for 2nd calculation
        cementBag2 = findViewById(R.id.cement_bag2);
        //concrete volume for 3rd calculation
        conVolume3 = findViewById(R.id.concrete_volume3);
        // dry volume for 3rd calculation
        dryVolume3 = findViewById(R.id.dry_volume3);
        // cement volume for 3rd calculation
        cVolume3 = findViewById(R.id.cement_volume3);
        // sand volume for 3rd calculation
        sVolume3 = findViewById(R.id.sand_volume3);
        // aggregate volume for 3rd calculation
        gVolume3 = findViewById(R.id.aggregate_volume3);
        // cement bag for 3rd calculation
        cementBag3 = findViewById(R.id.cement_bag3);

        // find the tag( id ) of body of stirrups and than set the text
        //volumes  for 1 st calculation
        volume1 = findViewById(R.id.volume1);
        //d1 dia for 1st calculation
        d1dia1 = findViewById(R.id.bar1_dia1);
        //d2 dia for 1st calculation
        d2dia1 = findViewById(R.id.bar1_dia2);
        //weight for 1st calculation
        d2dia1.setText(resources.getString(R.string.Stirrups_R1_weight1));
        //total weight for 1st calculation
        totalWeight1 = findViewById(R.id.total_weight1);
        // total cost for 1st calculation
        totalCost1 = findViewById(R.id.total_cost1);
        //d1 cut length for 1st calculation
        d1CutLength1 = findViewById(R.id.d1_cut_length1);
        //d2 cut length for 1st calculation
        d2CutLength1 = findViewById(R.id.d2_cut_length1);
        d2CutLength1.setText(resources.getString(R.string.Stirrups_R1_cut_length));
        // d1 pieces for 1st calculation
        d1Pieces1 = findViewById(R.id.d1_pieces1);
        // d2 pieces for 1st calculation
        d2Pieces1 = findViewById(R.id.d2_pieces1);
        d2Pieces1.setText(resources.getString(R.string.Stirrups_R1_pieces1));

        // second bar dia labels and values
        d3dia1 = findViewById(R.id.bar22_dia1);
        d4CutLength1 = findViewById(R.id.d22_cut_length1);
        d3Pieces1 = findViewById(R.id.d22_pieces1);
        d4dia2 = findViewById(R.id.bar22_dia2);


        d3CutLength2 = findViewById(R.id.d22_cut_length2);
        d4Pieces2 = findViewById(R.id.d22_pieces2);
        d3dia3 = findViewById(R.id.bar22_dia3);
        d4CutLength3 = findViewById(R.id.d22_cut_length3);
        d3Pieces3 = findViewById(R.id.d22_pieces3);

        //volume  for 2nd calculation
        volume2 = findViewById(R.id.volume2);
        //d1 dia for 2nd calculation
        d2dia11 = findViewById(R.id.bar2_dia1);
        //d2 dia for 2nd calculation
        d3dia2 = findViewById(R.id.bar2_dia2);
        //total weight for 2nd calculation
        totalWeight2 = findViewById(R.id.total_weight2);
        //total cost for 2nd calculation
        totalCost2 = findViewById(R.id.total_cost2);
        //d1 cut length for 2nd calculation
        d1CutLength2 = findViewById(R.id.d1_cut_length2);
        // d2 cut length for 2nd calculation
        d2CutLength2 = findViewById(R.id.d2_cut_length2);
        // d1 pieces for 2nd calculation
        d1Pieces2 = findViewById(R.id.d1_pieces2);
        // d2 pieces for 2nd calculation
        d2Pieces2 = findViewById(R.id.d2_pieces2);


        //volume for 3rd calculation
        volume3 = findViewById(R.id.volume3);
        //d1 dia for 3rd calculation
        d1dia3 = findViewById(R.id.bar3_dia1);
        //d2 dia for 3rd calculation
        d2dia3 = findViewById(R.id.bar3_dia2);
        //total weight for 3rd calculation
        totalWeight3 = findViewById(R.id.total_weight3);
        // total cost for 3rd calculation
        totalCost3 = findViewById(R.id.total_cost3);
        // d1 cut length for 3rd calculation
        d1CutLength3 = findViewById(R.id.d1_cut_length3);
        // d2 cut length for 3rd calculation
        d2CutLength3 = findViewById(R.id.d2_cut_length3);
        // d1 pieces for 3rd calculation
        d1Pieces3 = findViewById(R.id.d1_pieces3);
        // d2 pieces for 3rd calculation
        d2Pieces3 = findViewById(R.id.d2_pieces3);


        // find the tag(id) og share and calculation and print and change text and color and click listener
        // share
        shareButton = findViewById(R.id.share);

        // calculate
        calculateButton = findViewById(R.id.calculate);

        // print
        printButton = findViewById(R.id.print);

        //beam body dimension unit
        continents1 = (Spinner) findViewById(R.id.spinner_1);
        ArrayList<String> continents_1;
        // Order mm, cm, inch, ft, yrd, m must match the ckD conversion array in the calculate
        // handler, which is indexed by this spinner's position; adding or moving an entry shifts
        // every index.
        continents_1 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        continents_1.add("m");
        ArrayAdapter<String> adapter_continents1 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item,
                continents_1);
        adapter_continents1
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        continents1.setAdapter(adapter_continents1);

        // Creating variables for shared pref (id) and for saving spinner state
        // use the same number as the last one when the app is opened
        SharedPreferences[] settings3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};// 0 - for private mode
        int position13 = settings3[0].getInt("last_val3", 0);
        // Restores the saved unit position; an index past the list size would throw, so the list
        // order and length must stay stable between releases.
        continents1.setSelection(position13);
        // check to select position in spinner
        continents1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Storing the value of selected position1
                settings3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                // The new position is saved so the next launch opens with the same width unit.
                ViewTextHelper.saveInt(settings3[0], "last_val3", position);

                // Every unit change reruns the whole calculation; with a required field still
                // empty, that run only marks the first empty field with an error.
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        continents2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> continents_2;
        // Same order as the width list, matching the D conversion array used for depth.
        continents_2 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        continents_2.add("m");
        ArrayAdapter<String> adapter_continents2 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item,
                continents_2);
        adapter_continents2
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        continents2.setAdapter(adapter_continents2);

        // Creating variables for shared pref (id) and for saving spinner state
        // use the same number as the last one when the app is opened
        SharedPreferences[] settings4 = {getSharedPreferences("spinner3", MODE_PRIVATE)};// 0 - for private mode
        int position14 = settings4[0].getInt("last_val3", 0);
        continents2.setSelection(position14);
        // check to select position in spinner
        continents2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Storing the value of selected position1
                settings4[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(settings4[0], "last_val3", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        continents3 = (Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> continents_3;
        // Order m, ft, yrd, inch, cm, mm differs from the width and depth lists and must match the
        // l conversion array.
        continents_3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        continents_3.add("mm");
        ArrayAdapter<String> adapter_continents3 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item,
                continents_3);
        adapter_continents3
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        continents3.setAdapter(adapter_continents3);

        // Creating variables for shared pref (id) and for saving spinner state
        // use the same number as the last one when the app is opened
        SharedPreferences[] settings5 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};// 0 - for private mode
        int position15 = settings5[0].getInt("last_val_ONE", 0);
        continents3.setSelection(position15);
        // check to select position in spinner
        continents3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Storing the value of selected position1
                settings5[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(settings5[0], "last_val_ONE", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //finding of spinner id
        overLapSpinner = (Spinner) findViewById(R.id.spinner_overlap);
        ArrayList<String> lapLengthList;
        // Same order as the length list, matching the la conversion array for lap length.
        lapLengthList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lapLengthList.add("mm");
        ArrayAdapter<String> overLap = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item,
                lapLengthList);
        overLap
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        overLapSpinner.setAdapter(overLap);

        // finding of spinner id
        priceSpinner = (Spinner) findViewById(R.id.spinner_price);
        ArrayList<String> priceList;
        // Order per kg, per lb, per ton must match the cost factor array {1.0, 2.204, 0.001} in
        // the calculate handler.
        priceList = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter<String> adapter_continents4 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item, priceList);
        adapter_continents4
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(adapter_continents4);

        // finding of spinner id
        diaSpinner1 = (Spinner) findViewById(R.id.spinner_dia1);
        ArrayList<String> dia1List;
        // Two entries, matching the two-element s1c array indexed by this spinner.
        dia1List = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter_continents5 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item, dia1List);
        adapter_continents5
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        diaSpinner1.setAdapter(adapter_continents5);

        // finding of spinner id
        diaSpinner2 = (Spinner) findViewById(R.id.spinner_dia2);
        ArrayList<String> dia2List;
        // Two entries, matching the two-element s2c array.
        dia2List = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter_continents6 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item, dia2List);
        adapter_continents6
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        diaSpinner2.setAdapter(adapter_continents6);

        // finding of spinner id
        spaceSpinner1 = (Spinner) findViewById(R.id.spinner_space1);
        ArrayList<String> space1List;
        // Two entries, matching the two-element c1c array used for ring bar size.
        space1List = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter_continents7 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item, space1List);
        adapter_continents7
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        spaceSpinner1.setAdapter(adapter_continents7);

        // finding of spinner id
        spaceSpinner2 = (Spinner) findViewById(R.id.spinner_space2);
        ArrayList<String> space2List;
        // Order mm, in, cm must match the s1c1 spacing array: 150 mm, 5.9 in and 15 cm all become
        // about 0.15 m.
        space2List = ViewTextHelper.listOf("mm", "in", "cm");
        ArrayAdapter<String> adapter_continents8 = new ArrayAdapter<String>(
                RCC_Beam_8Bar_strip2_Calculation.this, R.layout.spinner_item, space2List);
        adapter_continents8
                .setDropDownViewResource(R.layout.spinner_dropdown_item);
        spaceSpinner2.setAdapter(adapter_continents8);

        // color the bar name and then set it
        String name = resources.getString(R.string.Bar_Beam);
        String blacktext = "#252524";
        String newName = colorText(name, blacktext);

        // Formatting 8L with "####" gives "8", which goes in front of the coloured bar name, so
        // the d1 section label starts with 8.
        name = new DecimalFormat("####").format(8L);
        String newname = TextFormatter.format(name);
        String format = newname + newName;
        d1CutName.setText(Html.fromHtml(format));


        //spinner selected position calculation
        overLapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //spinner selected position calculation
        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //spinner selected position calculation
        diaSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //spinner selected position calculation
        diaSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //spinner selected position calculation
        spaceSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //spinner selected position calculation
        spaceSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // take the data of currency from shared(id)  and then set to the total cost as currency ( $ ,,,)
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String restoredText1 = sharedPreferences.getString("Currency", "");
        // The saved currency text is shown in the unit column of the cost row.
        totalCost3.setText(restoredText1);
        totalCost3.setTextColor(getResources().getColor(R.color.green));


        // click listener of calculation button and after finding on Edit texts(id)
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // if the user click the calculate button while the Edit texts are empty the app does not get crashed
                if (!ViewTextHelper.textEquals(d, "") && !ViewTextHelper.textEquals(l2, "") && !ViewTextHelper.textEquals(l3, "")
                &&
                    !ViewTextHelper.textEquals(c, "") && !ViewTextHelper.textEquals(s, "") && !ViewTextHelper.textEquals(g, "")
                        &&
                        !ViewTextHelper.textEquals(s1, "") && !ViewTextHelper.textEquals(s2, "") && !ViewTextHelper.textEquals(spacing1, "")
                        &&
                        !ViewTextHelper.textEquals(spacing2, "")
                        && !ViewTextHelper.textEquals(net, "")) {

                    // close the keyboard
                    try {
                        // getCurrentFocus() can return null when no view has focus; the empty
                        // catch absorbs that so the calculation still runs.
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    // finding selected position
                    int position1 = continents1.getSelectedItemPosition();
                    int position2 = continents2.getSelectedItemPosition();
                    int position3 = continents3.getSelectedItemPosition();
                    int positionD1 = diaSpinner1.getSelectedItemPosition();
                    int positionD2 = diaSpinner2.getSelectedItemPosition();
                    int positionSpace1 = spaceSpinner1.getSelectedItemPosition();
                    int positionSpace2 = spaceSpinner2.getSelectedItemPosition();
                    int positionWeight= priceSpinner.getSelectedItemPosition();
                    int positionLap= overLapSpinner.getSelectedItemPosition();

                    // values of the edit texts
                    double d00 = ViewTextHelper.parseDouble(d);
                    double D00 = ViewTextHelper.parseDouble(l2);
                    double L00 = ViewTextHelper.parseDouble(l3);
                    double c00 = ViewTextHelper.parseDouble(c);
                    double s00 = ViewTextHelper.parseDouble(s);
                    double g00 = ViewTextHelper.parseDouble(g);
                    double s10 = ViewTextHelper.parseDouble(s1);
                    double s20 = ViewTextHelper.parseDouble(s2);
                    double spacing10 = ViewTextHelper.parseDouble(spacing1);
                    double spacing20 = ViewTextHelper.parseDouble(spacing2);

                    // Price, lap length and net are read with a "0" fallback argument, so a blank
                    // price or lap enters the sums as zero.
                    double retail = ViewTextHelper.parseWithPrefix(price, ViewTextHelper.newBuilder("0"));
                    double laps = ViewTextHelper.parseWithPrefix(lapLength, ViewTextHelper.newBuilder("0"));
                    double net1 = ViewTextHelper.parseWithPrefix(net, ViewTextHelper.newBuilder("0"));
                    // the numbers of factor for converting the units
                    double f1 = ViewTextHelper.parseDouble(c21);
                    double f2 = ViewTextHelper.parseDouble(c22);
                    double f3 = ViewTextHelper.parseDouble(c23);
                    double f4 = ViewTextHelper.parseDouble(c24);


                    // Width to metres by unit: 300 mm gives 0.3, 30 cm gives 0.3, 12 inch gives
                    // 0.3048, 1 ft gives 0.3048, 1 yrd gives about 0.9144, m is taken as is.
                    double[] ckD = {(d00 / 1000), (d00 / 100), (d00 / 39.3701), (d00 / 3.28084),
                            (d00 / 1.09361), d00};

                    double[] D = {(D00 / 1000), (D00 / 100), (D00 / 39.3701), (D00 / 3.28084),
                            (D00 / 1.09361), D00};

                    // Length to metres, with metres at index 0: 16.4042 ft gives 5 m, 5000 mm
                    // gives 5 m.
                    double[] l = {L00, (L00 / 3.28084), (L00 / 1.09361),
                            (L00 / 39.3701), (L00 / 100), (L00 / 1000)};

                    double [] la={laps, (laps / 3.28084), (laps / 1.09361),
                            (laps / 39.3701), (laps / 100), (laps / 1000)};

                    // Index 0 turns a bar size in mm into metres, 12 mm giving 0.012 m.
                    double[] s1c = {(s10 / 1000), (s10 / 314.9608)};

                    double[] s2c = {(s20 / 1000), (s20 / 314.9608)};

                    double[] c1c = {(spacing10 / 1000), (spacing10 / 314.9608)};

                    // Stirrup spacing to metres, 150 mm giving 0.15 m and 6 in giving 0.1524 m.
                    double[] s1c1 = {(spacing20 / 1000), (spacing20 / 39.3701),
                            (spacing20 / 100)};

                    double[] D1 = {1, 3.28084, 1.09361, 39.3701, 100, 1000};

                    //concrete section
                    double concreteVolume = ViewTextHelper.multiply(ckD[position1] * D[position2], l[position3], net1, f4);
                    // The 1.54 multiplier takes wet volume to dry volume, so 1 m³ becomes 1.54 m³.
                    double dryVolume = ViewTextHelper.showAndMultiply("####.##", concreteVolume, conVolume2, concreteVolume, 1.54);
                    double ratioSum = ViewTextHelper.showAndSum("####.##", dryVolume, dryVolume2, c00, s00, g00);
                    double cementRatio = c00 / ratioSum;
                    ViewTextHelper.showFormatted("####.##", cementRatio * dryVolume, cVolume2);
                    // Cement bags are width · depth · length · 1.54 · cementRatio · 1440 / 50 ·
                    // net1; a 0.3 × 0.45 × 5 m beam gives 0.675 m³, 1.0395 m³ after 1.54, and with
                    // cementRatio 1/7 and one member about 4.28 bags.
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                            ckD[position1] * D[position2] * l[position3] * 1.54
                            * cementRatio * 1440.0 / 50.0 * net1, cementBag2, s00, ratioSum, dryVolume),
                            sVolume2, g00, ratioSum, dryVolume),
                            gVolume2);
                    //end concrete section

                    String unit1 = continents1.getSelectedItem().toString();
                    colorText("" + unit1, "#252524");
                    colorText("d1 cut length is ", "#252524");
                    colorText("d2 cut length is ", "#252524");

                    // d1 bar cut length
                    double beamLength1 = l[position3];
                    // Everything stays in metres until multiplied by f2 for display; a 12 mm bar
                    // on a 5 m beam with no lap gives 1.2 + 5 − 0.06 − 0.048 = 6.092 m.
                    double d1BarLength = s1c[positionD1] * 50.0 * 2.0 + beamLength1 - 0.06
                            - s1c[positionD1] * 2.0 * 2.0 + la[positionLap];
                    ViewTextHelper.showFormatted("####.##", d1BarLength * f2, d1CutLength2);

                    // d2 bar cut length
                    double beamLength2 = l[position3];
                    // The same formula for the second bar, using its own size from s2c; the result
                    // goes to d3CutLength2.
                    double d2BarLength = s2c[positionD2] * 50.0 * 2.0 + beamLength2 - 0.06
                            - s2c[positionD2] * 2.0 * 2.0 + la[positionLap];
                    ViewTextHelper.showFormatted("####.##", d2BarLength * f2, d3CutLength2);

                    double beamLength3 = l[position3];
                    double lapValue = la[positionLap];
                    double lengthFactor = D1[position1];

                    // stirrups cut length
                    double width2 = ckD[position1] * 2.0;
                    double stirrupSide = ViewTextHelper.ringPerimeter(D[position2], 2.0, width2, 0.12)
                            - c1c[positionSpace1] * 2.0;
                    // f2 converts the cut length to the chosen display unit; the weight step below
                    // repeats this call with the piece count in place of f2.
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(c1c[positionSpace1], 20.0, stirrupSide, f2), d2CutLength2);

                    // strip2 cut length
                    double innerWidth = ckD[position1] / 3.0 * 2.0;
                    double innerSide = ViewTextHelper.ringPerimeter(D[position2], 2.0, innerWidth, 0.12)
                            - c1c[positionSpace1] * 2.0;
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(c1c[positionSpace1], 20.0, innerSide, f2), strip2CutLength2);

                    double width = ckD[position1];
                    double depth = D[position2];
                    double ringDia1 = c1c[positionSpace1];
                    double ringDia2 = c1c[positionSpace1];
                    double lengthFactor2 = D1[position1];

                    // pieces
                    double barPieces = 4.0 * net1;
                    ViewTextHelper.showFormatted("####", barPieces, d1Pieces2);
                    ViewTextHelper.showFormatted("####", barPieces, d4Pieces2);
                    // Stirrup and strip2 counts use identical arguments, so both ring types always
                    // get the same number of pieces.
                    double stirrupPieces = ViewTextHelper.countPieces(l[position3], s1c1[positionSpace2], 1.0, net1);
                    ViewTextHelper.showFormatted("####", stirrupPieces, d2Pieces2);
                    double stripPieces = ViewTextHelper.countPieces(l[position3], s1c1[positionSpace2], 1.0, net1);
                    double d1TotalLength = ViewTextHelper.showAndMultiply("####", stripPieces, strip2Pieces2, d1BarLength, barPieces);

                    // weights (steel density 7850)
                    double d1Weight = ViewTextHelper.barWeight(s1c[positionD1], s1c[positionD1],
                            3.141592653589793, 4.0, d1TotalLength, 7850.0);
                    // d2 total length is cut length times pieces: 6.092 m × 12 = 73.1 m, about
                    // 64.9 kg for 12 mm bar.
                    double d2TotalLength = d2BarLength * barPieces;
                    double d2Weight = ViewTextHelper.barWeight(s2c[positionD2], s2c[positionD2],
                            3.141592653589793, 4.0, d2TotalLength, 7850.0);
                    // Converted weights are for display only; the raw kg values are kept for the
                    // cost below.
                    double d1WeightConverted = d1Weight * f3;
                    double d2WeightConverted = ViewTextHelper.showAndMultiply("####.##", d1WeightConverted, d2dia11, d2Weight, f3);
                    ViewTextHelper.showFormatted("####.##", d2WeightConverted, d4dia2);

                    // The stirrup side is recomputed the same way as for the displayed cut length,
                    // but here the piece count replaces f2, so the length is a total in metres.
                    double width3 = ckD[position1] * 2.0;
                    double stirrupSide2 = ViewTextHelper.ringPerimeter(D[position2], 2.0, width3, 0.12)
                            - c1c[positionSpace1] * 2.0;
                    double stirrupLength = ViewTextHelper.multiplyAdd(c1c[positionSpace1], 20.0, stirrupSide2, stirrupPieces);
                    double stirrupWeight = ViewTextHelper.barWeight(c1c[positionSpace1], c1c[positionSpace1],
                            3.141592653589793, 4.0, stirrupLength, 7850.0);
                    double innerWidth2 = ckD[position1] / 3.0 * 2.0;
                    double innerSide2 = ViewTextHelper.ringPerimeter(D[position2], 2.0, innerWidth2, 0.12)
                            - c1c[positionSpace1] * 2.0;
                    double stripLength = ViewTextHelper.multiplyAdd(c1c[positionSpace1], 20.0, innerSide2, stripPieces);
                    double stripWeight = ViewTextHelper.barWeight(c1c[positionSpace1], c1c[positionSpace1],
                            3.141592653589793, 4.0, stripLength, 7850.0);
                    // f3 scales both ring weights into the display unit, kg, lb or ton.
                    double stirrupWeightConverted = stirrupWeight * f3;
                    double stripWeightConverted = ViewTextHelper.showAndMultiply("####.##", stirrupWeightConverted, d3dia2, stripWeight, f3);
                    ViewTextHelper.showFormatted("####.##", stripWeightConverted, strip2Weight2);

                    // steel volume
                    double d1SteelVolume = ViewTextHelper.barVolume(s1c[positionD1], s1c[positionD1],
                            3.141592653589793, 4.0, d1TotalLength);
                    double width4 = ckD[position1] * 2.0;
                    double stirrupSide3 = ViewTextHelper.ringPerimeter(D[position2], 2.0, width4, 0.12)
                            - c1c[positionSpace1] * 2.0;
                    double stirrupLength2 = ViewTextHelper.multiplyAdd(c1c[positionSpace1], 20.0, stirrupSide3, stirrupPieces);
                    // Steel volume is area d² · π / 4 times total length for each bar type, summed
                    // in m³; an 8 mm ring gives about 5.03e-5 m³ per metre.
                    double steelVolume1 = c1c[positionSpace1] * c1c[positionSpace1] * 3.141592653589793 / 4.0 * stirrupLength2
                            + d1SteelVolume;
                    double steelVolume2 = s2c[positionD2] * s2c[positionD2] * 3.141592653589793 / 4.0
                            * d2TotalLength + steelVolume1;
                    double innerWidth3 = ckD[position1] / 3.0 * 2.0;
                    double innerSide3 = ViewTextHelper.ringPerimeter(D[position2], 2.0, innerWidth3, 0.12)
                            - c1c[positionSpace1] * 2.0;
                    double stripLength2 = ViewTextHelper.multiplyAdd(c1c[positionSpace1], 20.0, innerSide3, stripPieces);
                    // f1 is applied once, after all four bar volumes are added, so the parts must
                    // stay in m³ until here.
                    double steelVolume = (c1c[positionSpace1] * c1c[positionSpace1] * 3.141592653589793 / 4.0 * stripLength2
                            + steelVolume2) * f1;
                    // Four decimals because steel volumes are small fractions of a cubic metre.
                    volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####")
                            .format(steelVolume))));
                    // Total weight adds the four converted weights, so it follows the same unit as
                    // the individual rows.
                    totalWeight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##")
                            .format(d1WeightConverted + stirrupWeightConverted + d2WeightConverted + stripWeightConverted))));

                    //cost
                    ViewTextHelper.showFormatted("####.##",
                            (d1Weight + stirrupWeight + d2Weight + stripWeight) * (new double[]{1.0, 2.204, 0.001})[positionWeight] * retail,
                            totalCost2);

                } else {
                    // Only the first empty field in this order gets an error; the order should
                    // follow the required list above.
                    if (ViewTextHelper.isEmpty(d)) {
                        d.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(l2)) {
                        l2.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(l3)) {
                        l3.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(c)) {
                        c.setError(resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(s)) {
                        s.setError(resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(g)) {
                        g.setError(resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(s1)) {
                        s1.setError(resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(s2)) {
                        s2.setError(resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(spacing1)) {
                        spacing1.setError(resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(spacing2)) {
                        spacing2.setError(resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(net)) {
                        net.setError(resources.getString(R.string.value_));
                    }
                }
            }
        });

        // find the tag(id) of m button and if user is click on meter it'll change the text's and text colors and click listener
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // The factor labels are read back by the calculation; in metre mode all three
                    // are 1, so lengths, volumes and weights stay metric.
                    c21.setText("" + "1d");
                    c22.setText("" + "1d");
                    c23.setText("" + "1d");
                    volume3.setText("" + "m³");
                    d1CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("kg");
                    d2CutLength3.setText("m");
                    d1dia3.setText("kg");
                    d3dia3.setText("kg");
                    d4CutLength3.setText("m");
                    d2dia3.setText("kg");
                    totalWeight3.setText("kg");
                    // The calculation runs after the factor labels change, so the new unit shows
                    // at once; setting the labels after this call would leave stale numbers.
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
                    // Feet mode: 35.315 ft³ per m³, 3.281 ft per m, 2.20462 lb per kg; a 5 m cut
                    // length shows as 16.405 ft.
                    c21.setText("" + "35.315d");
                    c22.setText("" + "3.281d");
                    c23.setText("" + "2.20462d");
                    volume3.setText("" + "ft³");

                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");
                    d3dia3.setText("lb");
                    d4CutLength3.setText("ft");
                    strip2CutLength3.setText("ft");
                    strip2Weight3.setText("lb");
                    d1dia3.setText("lb");
                    d2dia3.setText("lb");
                    totalWeight3.setText("lb");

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
                    // Yard mode: 1.308 yd³ per m³ and 1.09361 yd per m, while weights keep factor
                    // 1 and stay in kg.
                    c21.setText("" + "1.308d");
                    c22.setText("" + "1.09361d");
                    c23.setText("" + "1d");
                    volume3.setText("" + "yrd³");

                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");
                    d3dia3.setText("kg");

                    d4CutLength3.setText("yrd");
                    strip2CutLength3.setText("yrd");
                    strip2Weight3.setText("kg");
                    d1dia3.setText("kg");
                    d2dia3.setText("kg");
                    totalWeight3.setText("kg");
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
                    // Ton mode keeps metres and scales weights by 0.001, so 500 kg shows as 0.5
                    // ton.
                    c21.setText("" + "1d");
                    c22.setText("" + "1d");
                    c23.setText("" + "0.001d");
                    volume3.setText("" + "m³");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    d3dia3.setText("ton");
                    d4CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("ton");
                    d1dia3.setText("ton");
                    d2dia3.setText("ton");
                    totalWeight3.setText("ton");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        //to share the information
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // using a try catch for prevent getting a force close error and run the calculation button
                calculateButton.performClick();
                try {

                    // The same eleven fields as the calculate check must be filled before anything
                    // is shared.
                    if (!d.getText().toString().equals("") && !l2.getText().toString().equals("") &&
                            !l3.getText().toString().equals("") && !c.getText().toString().equals("") && !s.getText().toString().equals("")
                            && !g.getText().toString().equals("") && !s1.getText().toString().equals("") && !s2.getText().toString().equals("")
                            && !spacing1.getText().toString().equals("") && !spacing2.getText().toString().equals("")
                            && !net.getText().toString().equals("")) {
                        // share with the other apps the result
                        String appName = resources.getString(R.string.app_share_text);
                        String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        // Each result line lists the label, the value and the unit from the three
                        // result columns, separated by " - ".
                        String my_share = tollTextView.getText().toString() + "\n"
                                + enterLabel1.getText().toString() + " " + d.getText().toString() + "\n - " + continents1.getSelectedItem().toString() + "\n"
                                + enterLabel2.getText().toString() + " " + l2.getText().toString() + " - " + continents2.getSelectedItem().toString() + "\n"
                                + enterLabel3.getText().toString() + " " + l3.getText().toString() + " - " + continents3.getSelectedItem().toString() + "\n"
                                + "d1 bar dia " + s1.getText().toString() + " - " + diaSpinner1.getSelectedItem().toString() + "\n"
                                + "d2 bar dia " + s2.getText().toString() + " - " + diaSpinner2.getSelectedItem().toString() + "\n"
                                + "Ring bar dia " + spacing1.getText().toString() + " - " + spaceSpinner1.getSelectedItem().toString() + "\n"
                                + "Stirrups spacing " + spacing2.getText().toString() + " - " + spaceSpinner2.getSelectedItem().toString() + "\n"
                                + net.getText().toString() + "\n" + "Steel" + " " + "Results" + "\n"
                                + volume1.getText().toString() + " - " + volume2.getText().toString() + " - " + volume3.getText().toString() + "\n"
                                + d1CutLength1.getText().toString() + " - " + d1CutLength2.getText().toString() + " - " + d1CutLength3.getText().toString() + "\n"
                                + d4CutLength1.getText().toString() + " - " + d3CutLength2.getText().toString() + " - " + d4CutLength3.getText().toString() + "\n"
                                + d2CutLength1.getText().toString() + " - " + d2CutLength2.getText().toString() + " - " + d2CutLength3.getText().toString() + "\n"
                                + d1Pieces1.getText().toString() + " - " + d1Pieces2.getText().toString() + " - " + d1Pieces3.getText().toString() + "\n"
                                + d3Pieces1.getText().toString() + " - " + d4Pieces2.getText().toString() + " - " + d3Pieces3.getText().toString() + "\n"
                                + d2Pieces1.getText().toString() + " - " + d2Pieces2.getText().toString() + " - " + d2Pieces3.getText().toString() + "\n"
                                + d1dia1.getText().toString() + " - " + d2dia11.getText().toString() + " - " + d1dia3.getText().toString() + "\n"
                                + d3dia1.getText().toString() + " - " + d4dia2.getText().toString() + " - " + d3dia3.getText().toString() + "\n"
                                + d2dia1.getText().toString() + " - " + d3dia2.getText().toString() + " - " + d2dia3.getText().toString() + "\n"
                                + totalWeight1.getText().toString() + " - " + totalWeight2.getText().toString() + " - " + totalWeight3.getText().toString() + "\n"
                                + totalCost1.getText().toString() + " - " + totalCost2.getText().toString() + " - " + totalCost3.getText().toString() + "\n"
                                + "Concrete" + " " + "Results" + "\n"
                                + conVolume1.getText().toString() + " - " + conVolume2.getText().toString() + " - " + conVolume3.getText().toString() + "\n"
                                + dryVolume1.getText().toString() + " - " + dryVolume2.getText().toString() + " - " + dryVolume3.getText().toString() + "\n"
                                + cVolume1.getText().toString() + " - " + cVolume2.getText().toString() + " - " + cVolume3.getText().toString() + "\n"
                                + sVolume1.getText().toString() + " - " + sVolume2.getText().toString() + " - " + sVolume3.getText().toString() + "\n"
                                + gVolume1.getText().toString() + " - " + gVolume2.getText().toString() + " - " + gVolume3.getText().toString() + "\n"
                                + cementBag1.getText().toString() + " - " + cementBag2.getText().toString() + " - " + cementBag3.getText().toString() + "\n"

                                +
                                "\t\t\t\t \t\t\n" +
                                appName + " \n" +
                                appLink + "\n" + "\n";
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, my_share);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);

                    } else {
                        Toast.makeText(RCC_Beam_8Bar_strip2_Calculation.this,
                                R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });


        // to print information of calculation on the paper
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // using a try catch for prevent getting a force close error and run the calculation button
                calculateButton.performClick();
                // The calculation runs before the capture so the printed view shows current
                // results.
                try {

                    if (!d.getText().toString().equals("") && !l2.getText().toString().equals("") &&
                            !l3.getText().toString().equals("") && !c.getText().toString().equals("") && !s.getText().toString().equals("")
                            && !g.getText().toString().equals("") && !s1.getText().toString().equals("") && !s2.getText().toString().equals("")
                            && !spacing1.getText().toString().equals("") && !spacing2.getText().toString().equals("")
                            && !net.getText().toString().equals("")) {
                        // print the calculation result
                        View screen = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // Bitmap.createBitmap throws when the view has zero width or height, such
                        // as before layout; the catch below ends the click quietly.
                        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        screen.draw(canvas);

                        PrintHelper printHelper = new PrintHelper(RCC_Beam_8Bar_strip2_Calculation.this);
                        printHelper.setScaleMode(1);
                        printHelper.printBitmap("rcc beam", bitmap);

                    } else {

                        // show a Toast that shows the user i need to enter some values
                        Toast.makeText(RCC_Beam_8Bar_strip2_Calculation.this,
                                R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });


        //short cut for cubic meter
        cmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // c24 is the cubic factor: 1 for m³, 35.315 for ft³, 1.308 for yd³, 0.354 for
                    // brass; 2 m³ shows as 70.63 ft³.
                    c24.setText("" + "1d");
                    conVolume3.setText("" + "m³");
                    dryVolume3.setText("" + "m³");
                    sVolume3.setText("" + "m³");
                    cVolume3.setText("" + "m³");
                    gVolume3.setText("" + "m³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });

        // short cut for cubic feet
        cubicFeetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    c24.setText("" + "35.315d");
                    conVolume3.setText("" + "ft³");

                    dryVolume3.setText("" + "ft³");
                    sVolume3.setText("" + "ft³");
                    cVolume3.setText("" + "ft³");
                    gVolume3.setText("" + "ft³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // short cut for cubic yard
        cubicYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    cubicYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    c24.setText("" + "1.308d");
                    conVolume3.setText("" + "yrd³");

                    dryVolume3.setText("" + "yrd³");
                    sVolume3.setText("" + "yrd³");
                    cVolume3.setText("" + "yrd³");
                    gVolume3.setText("" + "yrd³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // short cut for cubic brass
        cubicBrassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Brass mode: 2 m³ × 0.354 gives 0.708 brass.
                    c24.setText("" + "0.354d");
                    conVolume3.setText("" + "brass");

                    dryVolume3.setText("" + "brass");
                    sVolume3.setText("" + "brass");
                    cVolume3.setText("" + "brass");
                    gVolume3.setText("" + "brass");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

    }

    //Function for color String
    public final String colorText(String name, String n1) {

        int rImpColorCode = Color.parseColor("#252524");
        // Masking with 0xFFFFFF drops the alpha byte, so %06X always gives six hex digits, here
        // #252524.
        String hexImpColor = String.format("#%06X", (0xFFFFFF & rImpColorCode));

        // The markup only takes effect when passed through Html.fromHtml, as the bar name label
        // does.
        return "<font color=" + hexImpColor + ">" + name + "</font>";

    }

}
