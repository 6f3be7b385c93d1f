/*
 * Computes wall concrete quantities on one Android screen. The user types length, height and
 * thickness with unit spinners, a cement:sand:aggregate ratio, a dry-volume factor, a bag weight,
 * a water-cement ratio, a quantity and optional prices. The calculate view turns these into
 * volumes, cement weight, water, bags, costs and concrete weight. Every spinner and unit button
 * ends by calling calculate.performClick. The unit buttons pass conversion factors to calculate
 * only as text in hidden TextViews. Share, print and the formula dialog read the result views as
 * last written instead of recomputing.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;


import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Wall concrete calculator. It reads the wall's length, height and thickness, mix ratio and
 * prices, converts the dimensions to metres, and writes volumes, material amounts, bags, costs and
 * weights into the result views.
 * The m/ft/yrd/brass buttons choose the unit the results are shown in.
 */
public class Wall_Concrete_Calculation extends BaseActivity {

    //==========================================================================

    public Context localeContext;
    /**
     * Resources from localeContext, so every localized string on this screen follows the saved
     * language. The two green color lookups use the activity's own getResources() instead.
     */
    public Resources resources;

    //==========================================================================

    // labels, hidden conversion factors and titles
    public TextView lengthLabel, heightLabel, thicknessLabel, volumeFactor, lengthFactor, weightFactor, extraValueLabel1, extraValueLabel2, toolBarTitle, text_name, t_ratio, t_c, t_s, t_agg, t_c_bag, t_dry_v, t_q, t_c_bag_p, t_bolder, t_price, cc, t_material, t_qs, t_unit;

    /**
     * Cement_bag_price and concrete_price may stay empty, and calculate then reads them as 0.
     * Every other field here must hold text before calculate computes anything.
     */
    public EditText enter_value, enter_value2, enter_value3, cement, sand, aggregate, cement_bag_weight, dry_volume, Quantity, Cement_bag_price, Water_cement_ratio;

    /**
     * Each result row has three views: suffix 1 is the caption, suffix 2 the number written by
     * calculate, and suffix 3 the unit or currency text.
     */
    public TextView concrete_volume1, cement_volume1, sand_volume1, aggregate_volume1, water_volume1, cement_bag1, cement_bag_cost1, concrete_cost1, concrete_weight1, concrete_dry_volume1, cement_weight1;
    /**
     * Only calculate writes these views, and its catch block clears them all together. Share and
     * the formula dialog read them back as text, so both show whatever the last run produced.
     */
    public TextView concrete_volume2, cement_volume2, sand_volume2, aggregate_volume2, water_volume2, cement_bag2, cement_bag_cost2, concrete_cost2, concrete_weight2, concrete_dry_volume2, cement_weight2;
    /**
     * The unit buttons rewrite the volume and weight units. Calculate and the end of onCreate
     * write the water and bag units. The two cost rows get the saved currency once.
     */
    public TextView concrete_volume3, cement_volume3, sand_volume3, aggregate_volume3, water_volume3, cement_bag3, cement_bag_cost3, concrete_cost3, concrete_weight3, concrete_dry_volume3, cement_weight3;


    //==========================================================================

    // cement bag weight unit
    public Spinner spinner_5;

    //==========================================================================
    public EditText concrete_price;

    //==========================================================================

    // Unit Button
    public TextView m, ft, yrd, brass;

    //==========================================================================

    // dimension units and concrete price unit
    public Spinner spinner_1, spinner_2, spinner_3, spinner_4;

    //==========================================================================

    // share , print, and calculation
    public TextView share, calculate, print;

    //==========================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires an onCreate override to call through to the superclass; here it runs
        // before the layout is set.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so the layout has to be set first. An id
        // absent from it yields null, which fails only when that view is used.
        setContentView(R.layout.rectangle_concrete);

        // keep the keyboard hidden on start
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //==========================================================================

        // saved language code
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read only in onCreate, so a language change shows up only after the activity is created
        // again.
        String savedLanguage = preferences.getString("Language_save","");

        // localized context and resources for the saved language
        localeContext = LocaleHelper.setLocale(this, savedLanguage);
        // localeContext is also used for the formula Dialog, so both these strings and the
        // dialog's inflated layout follow savedLanguage.
        resources = localeContext.getResources();

        //==========================================================================

        // input labels
        t_ratio = findViewById(R.id.con1);
        // These caption views get no text here; the setTextFromResource calls at the end of
        // onCreate give them their localized text.
        t_c = findViewById(R.id.t_c);
        t_s = findViewById(R.id.t_s);
        t_agg = findViewById(R.id.t_agg);
        t_c_bag = findViewById(R.id.t_c_bag);
        t_dry_v = findViewById(R.id.t_dry_v);
        t_q = findViewById(R.id.t_q);
        t_c_bag_p = findViewById(R.id.t_c_bag_p);
        t_bolder = findViewById(R.id.t_bolder);
        t_price = findViewById(R.id.t_price);
        cc = findViewById(R.id.cc);
        t_material = findViewById(R.id.t_material);
        t_qs = findViewById(R.id.t_qs);
        t_unit = findViewById(R.id.t_unit);

        //==========================================================================

        // title_text
        lengthLabel = findViewById(R.id.a);
        // The three label views are passed again to ViewTextHelper.setLabelText near the end of
        // onCreate. Share and the dialog read whatever text they end up holding.
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        heightLabel = findViewById(R.id.b);
        heightLabel.setText(resources.getString(R.string.Height_h));
        thicknessLabel = findViewById(R.id.c);
        thicknessLabel.setText("Thickness t :");

        //==========================================================================

        ImageView Formula_image = findViewById(R.id.image_icon);
        // The formula dialog shows this same drawable again at a fixed size.
        Formula_image.setBackgroundResource(R.drawable.c1_slab);

        // page name and toolbar title
        text_name = findViewById(R.id.text_name);
        // These English texts are provisional. text_name is replaced with localized HTML at the
        // end of onCreate, and toolBarTitle is passed to setTextFromResource there.
        text_name.setText("Wall Concrete");
        toolBarTitle = findViewById(R.id.tool_bar_name);
        toolBarTitle.setText("Calculation of Wall Concrete");

        //==========================================================================

        ImageView about = findViewById(R.id.about);
        // Temporary: a View keeps one click listener, so the formula-dialog listener set further
        // down replaces this one.
        about.setOnClickListener(new EmptyClickListener());

        //==========================================================================

        // back button
        ImageView back_btn = findViewById(R.id.back_btn);
        // finish closes this screen without a result. The typed values are not kept; only the
        // spinner positions persist, in their preference files.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //==========================================================================

        // ---------------------------------------------------------------------- //
        // hidden conversion factors
        volumeFactor = (TextView) findViewById(R.id.c21);
        // volumeFactor, lengthFactor and weightFactor are the only link between the unit buttons
        // and calculate. Each button writes its factors here as text, and calculate parses them
        // back.
        lengthFactor = (TextView) findViewById(R.id.c22);
        // In this code only the unit buttons write these factor texts, so until one is pressed the
        // factors come from the layout.
        weightFactor = (TextView) findViewById(R.id.c23);

        findViewById(R.id.c24);
        findViewById(R.id.c25);

        // Nothing in this code writes these two texts; they are read when the formula dialog
        // opens.
        extraValueLabel1 = (TextView) findViewById(R.id.c26);
        extraValueLabel2 = (TextView) findViewById(R.id.c27);
        // ---------------------------------------------------------------------- //
        // unit buttons
        m = (TextView) findViewById(R.id.m);
        // These are TextViews used as buttons. A click highlights the chosen one, writes its
        // factors and unit labels, then reruns calculate.
        ft = (TextView) findViewById(R.id.ft);
        yrd = (TextView) findViewById(R.id.yrd);
        brass = (TextView) findViewById(R.id.brass);

        // ---------------------------------------------------------------------- //
        // input fields
        enter_value = (EditText) findViewById(R.id.enter_value);
        // Height and thickness are read in the units chosen by spinner_2 and spinner_3, and
        // calculate converts them to metres along with the length.
        enter_value2 = (EditText) findViewById(R.id.enter_value2);
        enter_value3 = (EditText) findViewById(R.id.enter_value3);

        // Optional price per unit of spinner_4. Calculate prefixes its text with "0", so an empty
        // field makes the concrete cost 0.
        concrete_price = findViewById(R.id.concrete_price);

        // Calculate adds the three ratio parts into c and divides each part by that sum. Parts 1,
        // 2 and 4 give shares of 1/7, 2/7 and 4/7.
        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        aggregate = findViewById(R.id.aggregate);

        // The bag weight as typed; spinner_5 says whether it is kg or lb. Calculate divides cement
        // kg by it to get the bag count.
        cement_bag_weight = findViewById(R.id.cement_bag_weight);

        // Multiplier from wet to dry volume. With 1.54, a 15 m³ wall needs 23.1 m³ of dry
        // materials.
        dry_volume = findViewById(R.id.dry_volume);

        // Multiplies the L × h × t volume before anything else, so every result grows in
        // proportion to it, and 0 makes all results 0.
        Quantity = findViewById(R.id.quantity);

        // Price per bag, multiplied by the unrounded bag count. If it is left empty, the bag cost
        // shows 0.
        Cement_bag_price = findViewById(R.id.cement_bag_price);

        // Multiplies cement kg to give water: 0.5 with 400 kg of cement gives 200.
        Water_cement_ratio = findViewById(R.id.water_cement_ratio);

        // The spinners, the unit buttons and the formula button all click calculate in code, so
        // its listener is the only place results are produced.
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);

        // ---------------------------------------------------------------------- //
        // result labels, values and units

        concrete_volume1 = findViewById(R.id.concrete_volume1);
        // The end of onCreate fills these suffix-1 captions with localized text, and the share
        // text uses them as row names.
        cement_volume1 = findViewById(R.id.cement_volume1);
        sand_volume1 = findViewById(R.id.sand_volume1);
        aggregate_volume1 = findViewById(R.id.aggregate_volume1);
        water_volume1 = findViewById(R.id.water_volume1);
        cement_bag1 = findViewById(R.id.cement_bag1);
        cement_bag_cost1 = findViewById(R.id.cement_bag_cost1);
        concrete_cost1 = findViewById(R.id.concrete_cost1);
        concrete_weight1 = findViewById(R.id.concrete_weight1);
        concrete_dry_volume1 = findViewById(R.id.concrete_dry_volume1);
        cement_weight1 = findViewById(R.id.cement_weight1);


        // The suffix-2 views start empty and receive formatted numbers from calculate.
        concrete_volume2 = findViewById(R.id.concrete_volume2);
        cement_volume2 = findViewById(R.id.cement_volume2);
        sand_volume2 = findViewById(R.id.sand_volume2);
        aggregate_volume2 = findViewById(R.id.aggregate_volume2);
        water_volume2 = findViewById(R.id.water_volume2);
        cement_bag2 = findViewById(R.id.cement_bag2);
        cement_bag_cost2 = findViewById(R.id.cement_bag_cost2);
        concrete_cost2 = findViewById(R.id.concrete_cost2);
        concrete_weight2 = findViewById(R.id.concrete_weight2);
        concrete_dry_volume2 = findViewById(R.id.concrete_dry_volume2);
        cement_weight2 = findViewById(R.id.cement_weight2);

        // The suffix-3 views hold the unit text that share and the dialog append after each
        // number.
        concrete_volume3 = findViewById(R.id.concrete_volume3);
        cement_volume3 = findViewById(R.id.cement_volume3);
        sand_volume3 = findViewById(R.id.sand_volume3);
        aggregate_volume3 = findViewById(R.id.aggregate_volume3);
        water_volume3 = findViewById(R.id.water_volume3);
        cement_bag3 = findViewById(R.id.cement_bag3);
        cement_bag_cost3 = findViewById(R.id.cement_bag_cost3);
        concrete_cost3 = findViewById(R.id.concrete_cost3);
        concrete_weight3 = findViewById(R.id.concrete_weight3);
        concrete_dry_volume3 = findViewById(R.id.concrete_dry_volume3);
        cement_weight3 = findViewById(R.id.cement_weight3);

        // ---------------------------------------------------------------------- //

        // ---------------------------------------------------------------------- //
        // spinner_1
        spinner_1 = (Spinner) findViewById(R.id.spinner_1);
        // Item order must match the index order of List_all_unit_length in calculate (m, ft, yrd,
        // inch, cm, mm), because the selected position indexes that array directly.
        List<String>List_1 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        // The list returned by listOf must accept add, because this call appends the sixth item.
        List_1.add("mm");
        // The adapter shows the list in order, so a spinner position equals the index in List_1.
        ArrayAdapter<String> ad_1 = new ArrayAdapter<String>(this,
                R.layout.spinner_item,
                List_1);

        ad_1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Setting the adapter first gives the spinner its items, so the setSelection below can
        // pick a restored position.
        spinner_1.setAdapter(ad_1);

        // One-element array so the anonymous listener can reassign it, since captured locals must
        // be effectively final.
        final SharedPreferences[] dcount_ONE = {getSharedPreferences("spinner_ONE", 0)};
        // Defaults to position 0 (m). A stored value must be a valid position in this six-item
        // list.
        int loadCounter = dcount_ONE[0].getInt("last_val_ONE", 0);
        // restore last selection
        spinner_1.setSelection(loadCounter);

        // Attached after setSelection. Android still reports the restored selection once the
        // spinner is laid out, so calculate also runs when the screen opens.
        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Called with the new position in i; the view and id arguments are not used.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The preferences are looked up again on every selection. For the same name
                // Android returns the same SharedPreferences object, so the array slot keeps
                // pointing to the same file.
                dcount_ONE[0] = getSharedPreferences("spinner_ONE", 0);
                // Stores the position under the same file and key read at startup. Renaming either
                // one loses the saved choice.
                ViewTextHelper.saveInt(dcount_ONE[0], "last_val_ONE", i);

                // recalculate after a unit is chosen
                calculate.performClick();
            }

            // Left empty, so when nothing is selected the previous results stay as they are.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // spinner_2
        spinner_2 = (Spinner) findViewById(R.id.spinner_2);
        // Same items and order as List_1, because List_all_unit_height in calculate uses the same
        // metre conversions as the length array.
        List<String> List_2 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        List_2.add("mm");
        ArrayAdapter<String> ad_2 = new ArrayAdapter<>(this,
                R.layout.spinner_item,
                List_2);

        ad_2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2.setAdapter(ad_2);

        // Each spinner keeps its position in its own preferences file and key.
        final SharedPreferences[] dcount_TWO = {getSharedPreferences("spinner2", 0)};
        // Defaults to 0, which is m in this list.
        int loadCounter_TWO = dcount_TWO[0].getInt("last_val2", 0);
        // restore last selection
        spinner_2.setSelection(loadCounter_TWO);

        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dcount_TWO[0] = getSharedPreferences("spinner2", 0);
                // Saved in file spinner2 under key last_val2, the same pair read back at startup
                // above.
                ViewTextHelper.saveInt(dcount_TWO[0], "last_val2", i);

                // recalculate after a unit is chosen
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // spinner_3
        spinner_3 = (Spinner) findViewById(R.id.spinner_3);
        // Starts with mm, unlike the length and height lists. List_all_unit_thickness in calculate
        // follows this order.
        List<String> List_3 = ViewTextHelper.listOf("mm","cm","inch","ft","yrd");
        // Appending m as the sixth item keeps the list as long as List_all_unit_thickness.
        List_3.add("m");
        ArrayAdapter<String> ad_3 = new ArrayAdapter<>(this,
                R.layout.spinner_item,
                List_3);

        ad_3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3.setAdapter(ad_3);

        final SharedPreferences[] dcount_THREE = {getSharedPreferences("spinner3", 0)};
        // Default position 0 selects mm for thickness, unlike the m default of the other two
        // dimension spinners.
        int loadCounter_THREE = dcount_THREE[0].getInt("last_val3", 0);
        // restore last selection
        spinner_3.setSelection(loadCounter_THREE);

        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dcount_THREE[0] = getSharedPreferences("spinner3", 0);
                // Same save-then-recalculate pattern as the other spinners, using file spinner3
                // and key last_val3.
                ViewTextHelper.saveInt(dcount_THREE[0], "last_val3", i);

                // recalculate after a unit is chosen
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // spinner_4
        spinner_4 = (Spinner) findViewById(R.id.spinner_4);
        // Four price units in the same order as List_all_m3_unit in calculate.
        List<String> List_4 = ViewTextHelper.listOf("per m³","per ft³","per yrd³","per brass");
        // No add call here: four items, matching the four factors of List_all_m3_unit.
        ArrayAdapter<String> ad_4 = new ArrayAdapter<>(this,
                R.layout.spinner_item,
                List_4);

        ad_4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_4.setAdapter(ad_4);

        final SharedPreferences[] dcount_FOUR = {getSharedPreferences("spinner4", 0)};
        // Default 0 is per m³, where the factor multiplying the m³ volume is 1.
        int loadCounter_FOUR = dcount_FOUR[0].getInt("last_val4", 0);
        // restore last selection
        spinner_4.setSelection(loadCounter_FOUR);

        spinner_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dcount_FOUR[0] = getSharedPreferences("spinner4", 0);
                // Changing the price unit changes only the concrete cost row, because its factor
                // feeds nothing else in calculate.
                ViewTextHelper.saveInt(dcount_FOUR[0], "last_val4", i);

                // recalculate after a unit is chosen
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // cement bag weight unit
        spinner_5 = (Spinner) findViewById(R.id.spinner_5);
        // Position 1 means the typed bag weight is in pounds; calculate converts it to kg.
        List<String> List_5 = ViewTextHelper.listOf("kg","lb");
        // Two items, so List_all_ton_unit in calculate must keep exactly two bag weights in the
        // same order, kg then lb.
        ArrayAdapter<String> ad_5 = new ArrayAdapter<>(this,
                R.layout.spinner_item,
                List_5);

        ad_5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_5.setAdapter(ad_5);

        final SharedPreferences[] dcount_FIVE = {getSharedPreferences("spinner5", 0)};
        // Defaults to kg.
        int loadCounter_FIVE = dcount_FIVE[0].getInt("last_val5", 0);
        // restore last selection
        spinner_5.setSelection(loadCounter_FIVE);

        spinner_5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dcount_FIVE[0] = getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(dcount_FIVE[0], "last_val5", i);

                // recalculate after a unit is chosen
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //==========================================================================

        // take currency
        SharedPreferences Current_co = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once at creation and shown in the unit slot of both cost rows.
        String Currency_s =  Current_co.getString("Currency", "");

        // No unit button touches these cost-row unit views, so the currency text set here stays
        // while the screen is open. An empty saved currency leaves them blank.
        cement_bag_cost3.setText(Currency_s);
        cement_bag_cost3.setTextColor(getResources().getColor(R.color.green));

        concrete_cost3.setText(Currency_s);
        concrete_cost3.setTextColor(getResources().getColor(R.color.green));

        //==========================================================================

        calculate.setOnClickListener(new View.OnClickListener() {
            // Every path ends by filling the suffix-2 result views. The spinners and unit buttons
            // call performClick on this view to refresh the results.
            @Override
            public void onClick(View view) {
                // Any exception while parsing or displaying ends the run, clears the results and
                // shows a message.
                try {
                    // Text such as "." or "-" passes this emptiness test and then fails to parse.
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("")
                            && !enter_value3.getText().toString().equals("") && !cement.getText().toString().equals("")
                            && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !cement_bag_weight.getText().toString().equals("") && !dry_volume.getText().toString().equals("")
                            && !Water_cement_ratio.getText().toString().equals("") && !Quantity.getText().toString().equals("")) {

                        // Hiding the keyboard has its own try block, so a failure here never stops
                        // the calculation.
                        try {
                            // The input method service is what closes the soft keyboard.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus() can be null. The resulting exception is caught
                            // here so the calculation still runs.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception c) {
                        }

                        // to calculate
                        double value_1 = Double.parseDouble(enter_value.getText().toString());
                        // Double.parseDouble takes "." as the decimal mark whatever the locale.
                        // "2,5" throws, and the outer catch ends the run.
                        double value_2 = Double.parseDouble(enter_value2.getText().toString());
                        // Thickness value in the unit of spinner_3.
                        double value_3 = Double.parseDouble(enter_value3.getText().toString());
                        // Cement ratio part: the numerator of the cement share and one term of the
                        // sum c.
                        double value_4 = Double.parseDouble(cement.getText().toString());
                        // Sand ratio part, the second term of c.
                        double value_5 = Double.parseDouble(sand.getText().toString());
                        // Aggregate ratio part, the third term of c.
                        double value_6 = Double.parseDouble(aggregate.getText().toString());
                        // Bag weight before unit conversion; List_all_ton_unit turns it into kg.
                        double value_7 = Double.parseDouble(cement_bag_weight.getText().toString());
                        // Dry-volume factor, applied to the displayed volume.
                        double value_8 = Double.parseDouble(dry_volume.getText().toString());
                        // The "0" prefix turns empty text into 0 and leaves "2.5" as 2.5 ("02.5").
                        // A leading minus gives "0-3", which does not parse.
                        double value_9 = Double.parseDouble("0" + Quantity.getText().toString());
                        // Unlike the required fields, a missing bag price does not stop the run;
                        // the bag cost simply becomes 0.
                        double value_10 = Double.parseDouble("0" + Cement_bag_price.getText().toString());
                        // Water-cement ratio, required like the dimension fields.
                        double value_11 = Double.parseDouble(Water_cement_ratio.getText().toString());
                        // Concrete price, optional in the same way. It multiplies the count of
                        // price units taken from List_all_m3_unit.
                        double value_12 = Double.parseDouble("0" + concrete_price.getText().toString());

                        // conversion factors set by the unit buttons
                        String s1 = volumeFactor.getText().toString();
                        // These views hold the factors written by the last unit button pressed. d1
                        // scales the displayed volumes and d3 the weights.
                        double d1 = NumberInputWatcher.parseLocalizedDouble(s1);  // volume factor
                        String s2 = lengthFactor.getText().toString();
                        double d2 = NumberInputWatcher.parseLocalizedDouble(s2);  // length factor
                        // The weight factor is 1 after the m and yrd buttons, 2.20462 after ft and
                        // 0.001 after brass. It scales both the cement weight and the concrete
                        // weight.
                        String s3 = weightFactor.getText().toString();
                        double d3 = NumberInputWatcher.parseLocalizedDouble(s3); // weight factor

                        // Each conversion array lists the typed value in metres, in the same order
                        // as its spinner's items.
                        double[] List_all_unit_length,// m, ft, yrd, inch, cm, mm
                                List_all_unit_height,// m, ft, yrd, inch, cm, mm
                                List_all_unit_thickness,// mm, cm, inch, ft, yrd, m
                                List_all_m3_unit,
                                List_all_ton_unit;

                        // calculation
                        List_all_unit_length = new double[]{value_1, value_1/3.28084, value_1/1.09361, value_1/39.3701, value_1/100, value_1/1000};
                        // With ft selected at position 1, 10 becomes 10 / 3.28084 ≈ 3.048 m.
                        List_all_unit_height = new double[]{value_2, value_2/3.28084, value_2/1.09361, value_2/39.3701, value_2/100, value_2/1000};
                        // Reversed to match spinner_3, where mm comes first: 150 at position 0
                        // gives 0.15 m.
                        List_all_unit_thickness = new double[]{value_3/1000, value_3/100, value_3/39.3701, value_3/3.28084, value_3/1.09361, value_3};
                        // Multiplied by the m³ volume to get the count of price units, in
                        // spinner_4 order. For example, 2 m³ priced per ft³ counts as 2 × 35.315 =
                        // 70.63 units.
                        List_all_m3_unit = new double[]{ 1, 35.315, 1.30795, 0.354};
                        // Bag weight in kg: as typed for kg, divided by 2.204 for lb, so 110 lb ≈
                        // 49.9 kg.
                        List_all_ton_unit = new double[]{  value_7, value_7/2.204};

                        // getSpinner value
                        int idx_1 = spinner_1.getSelectedItemPosition();
                        // Each position must stay within the length of the array it indexes.
                        int idx_2 = spinner_2.getSelectedItemPosition();
                        int idx_3 = spinner_3.getSelectedItemPosition();
                        // The spinner_4 position picks the price-unit factor.
                        int idx_4 = spinner_4.getSelectedItemPosition();
                        // The spinner_5 position picks the bag weight in kg.
                        int idx_5 = spinner_5.getSelectedItemPosition();

                        // concrete volume in m³
                        double v_con = (List_all_unit_length[idx_1] * List_all_unit_height[idx_2] * List_all_unit_thickness[idx_3]) * value_9;
                        // concrete volume in the chosen output unit
                        double v_con_m3 = v_con * d1;

                        // v_con stays in m³ and feeds the cement weight, cost and concrete weight.
                        // Only the displayed volumes use v_con_m3. Example: 10 × 5 × 0.15 m with
                        // Quantity 2 gives 15 m³; after the ft button it shows ≈ 529.7. "####.##"
                        // shows at most two decimals, no grouping, and the default locale's
                        // decimal mark.
                        concrete_volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(v_con_m3))));

                        // convert concrete volume m3 to dry volume
                        double V_dry = v_con_m3 * value_8;
                        // Starts from v_con_m3, so the dry volume is in the displayed unit. 15 m³
                        // × 1.54 = 23.1.
                        concrete_dry_volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(V_dry))));

                        // to sum up value_4+value_5+value_6 = C
                        double c = (value_4 + value_5+ value_6) ;
                        // to calculate cement_volume_m3
                        double cement_m3 = V_dry*(value_4/c);

                        // Each material's share is its ratio part divided by c. A 1:2:4 mix gives
                        // c = 7 and cement = 23.1 / 7 = 3.3. If all three parts are 0, double
                        // division gives NaN instead of throwing. The cement weight that follows
                        // starts from v_con in m³, so only d3 changes its unit.
                        cement_volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cement_m3))));

                        // cement weight from the m³ volume, dry volume ratio, cement share and 1440
                        double cement_kg = ViewTextHelper.multiply(value_8, v_con, value_4/c, 1440.0);
                        // cement weight in the chosen weight unit
                        double cement_max_ton = cement_kg*d3;
                        //========================================================================
                        cement_weight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cement_max_ton))));

                        // to calculate sand_volume_m3
                        double sand_m3 = V_dry*(value_5/c);
                        // Same share rule: 23.1 × 2 / 7 = 6.6.
                        sand_volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(sand_m3))));

                        // to calculate aggregate_volume_m3
                        double aggregate_m3 = V_dry*(value_6/c);
                        // 23.1 × 4 / 7 = 13.2. When c is nonzero the three shares always add up to
                        // V_dry.
                        aggregate_volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(aggregate_m3))));

                        // water = cement weight x water cement ratio
                        double water_m3 = cement_kg*value_11;
                        //===========================================================
                        water_volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(water_m3))));
                        // Water comes from cement_kg, not the d3-scaled weight, so it stays in
                        // litres under every unit button. For example, 400 kg × 0.5 = 200.
                        water_volume3.setText(resources.getString(R.string.liter));



                        //==================================================================================
                        // to calculate Cement_bag_num
                        double cement_bag_num = cement_kg/(List_all_ton_unit[idx_5]);
                        // Cement in kg divided by bag weight in kg: 400 kg with 50 kg bags gives
                        // 8. A bag weight of 0 gives Infinity.
                        cement_bag2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cement_bag_num))));
                        // Rewritten on every successful run, along with the count.
                        cement_bag3.setText(resources.getString(R.string.bags));

                        // to caculate cement_bag_cost
                        cement_bag_cost2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cement_bag_num*value_10))));

                        // to calculate concrete price
                        double concrete_cost = (List_all_m3_unit[idx_4]*v_con)*value_12;
                        // Uses v_con in m³, so the cost ignores the unit buttons. 2 m³ at 100 per
                        // ft³ gives 2 × 35.315 × 100 = 7063. An empty price gives 0.
                        concrete_cost2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concrete_cost))));

                        // to get concrete weight
                        double concrete_weight = (v_con * 2400) * d3;
                        // Based on v_con in m³; only d3 follows the unit buttons.
                        concrete_weight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concrete_weight))));



                    } else {

                        // Marks only the first empty field, in this order with Quantity first. The
                        // two price fields never get an error.
                        if (TextUtils.isEmpty(Quantity.getText().toString())) {
                            // setError marks one field and clears nothing, so the numbers from the
                            // previous run stay on screen.
                            Quantity.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enter_value.getText().toString())) {
                            enter_value.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enter_value2.getText().toString())) {
                            enter_value2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enter_value3.getText().toString())) {
                            enter_value3.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cement.getText().toString())) {
                            cement.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(sand.getText().toString())) {
                            sand.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(aggregate.getText().toString())) {
                            aggregate.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cement_bag_weight.getText().toString())) {
                            cement_bag_weight.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(dry_volume.getText().toString())) {
                            dry_volume.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(Water_cement_ratio.getText().toString())) {
                            Water_cement_ratio.setError(resources.getString(R.string.value_));
                        }
                    }

                } catch (Exception b) {
                    // Only the suffix-2 number views are cleared. Captions and unit texts stay, so
                    // the screen shows empty rows with their units.
                    for (TextView result : new TextView[]{concrete_volume2, cement_volume2, sand_volume2, aggregate_volume2, water_volume2, cement_bag2, cement_bag_cost2, concrete_cost2, concrete_weight2, concrete_dry_volume2, cement_weight2}) {
                        result.setText("");
                    }
                    // Share, print and the formula dialog show the same message when their own
                    // input checks fail.
                    Toast.makeText(Wall_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }

            }
        });
        //===============================================
        m.setOnClickListener(new View.OnClickListener() {
            // Each unit button writes its factors, relabels the units, then reruns calculate. The
            // factors must be set before performClick, since calculate reads them back from the
            // views.
            @Override
            public void onClick(View view) {
                // Any exception in this handler is dropped silently, leaving the highlights and
                // labels as far as they were set.
                try{
                    //===================================================================================================================
                    // change color
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    // Exactly one of the four unit views carries the highlight color, because each
                    // handler resets the other three to the plain color.
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    //===================================================================================================================
                    // change calculated values
                    volumeFactor.setText("1d");
                    // Factors of 1 leave the metric results as computed.
                    lengthFactor.setText("1d");
                    // The trailing d in these texts is a suffix that Java's Double.parseDouble
                    // accepts. Calculate parses the texts with
                    // NumberInputWatcher.parseLocalizedDouble.
                    weightFactor.setText("1d");
                    //===================================================================================================================
                    // change cubic unit
                    concrete_volume3.setText("m³");
                    // Dry volume uses the same unit as wet volume, because V_dry is computed from
                    // the already converted volume.
                    concrete_dry_volume3.setText("m³");

                    // The material volumes share the wet volume's unit, since they are fractions
                    // of V_dry.
                    cement_volume3.setText("m³");
                    sand_volume3.setText("m³");
                    aggregate_volume3.setText("m³");
                    // Weights stay in kg because the weight factor above is 1.
                    cement_weight3.setText("kg");
                    concrete_weight3.setText("kg");
                    //===================================================================================================================
                    // click calculate and run method after click chose calculated values
                    calculate.performClick();
                }catch (Exception c){}
            }
        });
        //===============================================
        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    //===================================================================================================================
                    // change color
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    //===================================================================================================================
                    // change calculated values
                    volumeFactor.setText("35.315d");
                    // 35.315 ft³ per m³ and 2.20462 lb per kg.
                    lengthFactor.setText("3.281d");
                    // With 15 m³ of concrete, the concrete weight shows 15 × 2400 × 2.20462 ≈
                    // 79366.32 lb.
                    weightFactor.setText("2.20462d");
                    //===================================================================================================================
                    // change Cubic unit
                    concrete_volume3.setText("ft³");
                    concrete_dry_volume3.setText("ft³");
                    cement_volume3.setText("ft³");
                    sand_volume3.setText("ft³");
                    aggregate_volume3.setText("ft³");
                    cement_weight3.setText("lb");
                    concrete_weight3.setText("lb");
                    //===================================================================================================================
                    // click calculate and run method after click chose calculated values
                    calculate.performClick();
                }catch (Exception c){}
            }
        });
        //===============================================
        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    //===================================================================================================================
                    // change color
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    //===================================================================================================================
                    // change calculated values
                    volumeFactor.setText("1.3075d");
                    // Only volumes change under yrd: 15 m³ shows 15 × 1.3075 ≈ 19.61 yrd³.
                    lengthFactor.setText("1.09361d");
                    // A weight factor of 1 keeps weights in kg, matching the kg labels below.
                    weightFactor.setText("1d");
                    //===================================================================================================================
                    // change Cubic unit
                    concrete_volume3.setText("yrd³");
                    concrete_dry_volume3.setText("yrd³");
                    cement_volume3.setText("yrd³");
                    sand_volume3.setText("yrd³");
                    aggregate_volume3.setText("yrd³");
                    // Weights show kg under yrd as well, matching the weight factor of 1.
                    cement_weight3.setText("kg");
                    concrete_weight3.setText("kg");
                    //===================================================================================================================
                    // click calculate and run method after click chose calculated values
                    calculate.performClick();
                }catch (Exception c){}
            }
        });
        //===============================================
        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    //===================================================================================================================
                    // change color
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    //===================================================================================================================
                    // change calculated values
                    volumeFactor.setText("0.353d");
                    // 0.353 brass per m³. The weight factor of 0.001 turns kg into the ton label.
                    lengthFactor.setText("1d");
                    weightFactor.setText("0.001d");
                    //===================================================================================================================
                    // change brass unit
                    concrete_volume3.setText("brass");
                    concrete_dry_volume3.setText("brass");
                    cement_volume3.setText("brass");
                    sand_volume3.setText("brass");
                    aggregate_volume3.setText("brass");
                    // Cement and concrete weights become kg × 0.001, so 36000 kg of concrete shows
                    // 36.
                    cement_weight3.setText("ton");
                    concrete_weight3.setText("ton");
                    //===================================================================================================================
                    // click calculate and run method after click chose calculated values
                    calculate.performClick();
                }catch (Exception c){}
            }
        });

        //==========================================================================

        // share button
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failure while building or sending the share is dropped without any message.
                try{
                    // Checks the same fields as calculate except Quantity. The shared results come
                    // from the result views as last calculated.
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("")
                            && !enter_value3.getText().toString().equals("") && !cement.getText().toString().equals("")
                            && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !cement_bag_weight.getText().toString().equals("") && !dry_volume.getText().toString().equals("")
                            && !Water_cement_ratio.getText().toString().equals("")) {

                        // The share text ends with a store link built from getPackageName().
                        String share_text = text_name.getText().toString() + "\n" +

                                lengthLabel.getText().toString() + " " + enter_value.getText().toString() + "\n" + " - " + spinner_1.getSelectedItem().toString() + "\n" +

                                heightLabel.getText().toString() + " " + enter_value2.getText().toString() + " - " + spinner_2.getSelectedItem().toString() + "\n" +

                                thicknessLabel.getText().toString() + " " + enter_value3.getText().toString() + " - " + spinner_3.getSelectedItem().toString() + "\n" +

                                "Concrete price : " + concrete_price.getText().toString() + " - " + spinner_5.getSelectedItem().toString() + "\n" +

                                "Concrete ratio : " + cement.getText().toString() + " : " + sand.getText().toString() + " : " + aggregate.getText().toString() + "\n" +

                                "Quantity : " + Quantity.getText().toString() + ", cement bag price : " + Cement_bag_price.getText().toString() + ", water cement ratio " + Water_cement_ratio.getText().toString() + "\n" +

                                "\t\t\t\tResults\t\t\n" +

                                concrete_volume1.getText().toString() + " : " + concrete_volume2.getText().toString() + " - " + concrete_volume3.getText().toString() + ". \n" +

                                cement_volume1.getText().toString() + " : " + cement_volume2.getText().toString() + " - " + cement_volume3.getText().toString() + ". \n" +

                                sand_volume1.getText().toString() + " : " + sand_volume2.getText().toString() + " - " + sand_volume3.getText().toString() + ". \n" +

                                aggregate_volume1.getText().toString() + " : " + aggregate_volume2.getText().toString() + " - " + aggregate_volume3.getText().toString() + ". \n" +

                                water_volume1.getText().toString() + " : " + water_volume2.getText().toString() + " - " + water_volume3.getText().toString() + ". \n" +

                                cement_bag1.getText().toString() + " : " + cement_bag2.getText().toString() + " - " + cement_bag3.getText().toString() + ". \n" +

                                cement_bag_cost1.getText().toString() + " : " + cement_bag_cost2.getText().toString() + " - " + cement_bag_cost3.getText().toString() + ". \n" +

                                concrete_cost1.getText().toString() + " : " + concrete_cost2.getText().toString() + " - " + concrete_cost3.getText().toString() + ". \n" +

                                concrete_weight1.getText().toString() + " : " + concrete_weight2.getText().toString() + " - " + concrete_weight3.getText().toString() + ". \n" +

                                concrete_dry_volume1.getText().toString() + " : " + concrete_dry_volume2.getText().toString() + " - " + concrete_dry_volume3.getText().toString() + ". \n" +

                                cement_weight1.getText().toString() + " : " + cement_weight2.getText().toString() + " - " + cement_weight3.getText().toString() + ". \n" +



                                "\t\t\t\t \t\t\n" +
                                resources.getString(R.string.app_share_text) + " \n" +
                                "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // An implicit ACTION_SEND with no chooser. If no app handles it, the
                        // exception is caught silently.
                        Intent sharingIntent = new Intent();
                        // The plain-text body goes in EXTRA_TEXT with the MIME type text/plain, so
                        // receiving apps treat it as text.
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, share_text);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    }
                    else {
                        // Reached only when a required field is empty. Quantity and the two prices
                        // may be empty without reaching it.
                        Toast.makeText(Wall_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception h){}
            }
        });

        //==========================================================================

        // print button
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure, such as a missing print_layout or a zero size, ends silently
                // without the warning toast.
                try{
                    // Like share, the print check leaves out Quantity.
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("")
                            && !enter_value3.getText().toString().equals("") && !cement.getText().toString().equals("")
                            && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !cement_bag_weight.getText().toString().equals("") && !dry_volume.getText().toString().equals("")
                            && !Water_cement_ratio.getText().toString().equals("")) {

                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // A null current focus throws here and is caught, so printing
                            // continues.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception c) {
                        }

                        // view to print
                        View screen = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // The bitmap matches print_layout's current size. A zero width or height
                        // makes createBitmap throw, which ends in the outer catch.
                        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),Bitmap.Config.ARGB_8888);
                        // The canvas draws straight into bitmap b.
                        Canvas c = new Canvas(b);

                        // Renders the view hierarchy as currently shown, including the latest
                        // results.
                        screen.draw(c);

                        // PrintHelper from androidx.print hands the bitmap to the system print
                        // service.
                        PrintHelper printer = new PrintHelper(Wall_Concrete_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap on the page
                        // and keeps its aspect ratio.
                        printer.setScaleMode(1);

                        // The first argument names the print job.
                        printer.printBitmap("Wall Concrete",b);
                    } else {
                        Toast.makeText(Wall_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception h){}
            }
        });

        //==========================================================================

        about = (ImageView) findViewById(R.id.about);
        // Only the saved value "en" keeps the button's layout size. Any other value shrinks it to
        // 0×0, so the formula dialog cannot be opened.
        if (Objects.equals(savedLanguage, "en")) {
            about.getLayoutParams();
        } else {
            // These are the view's own LayoutParams, changed before the first layout pass, so the
            // zero size applies when the screen is first measured.
            ViewGroup.LayoutParams layoutParams = about.getLayoutParams();
            // width and height in pixels
            layoutParams.height =0;
            layoutParams.width =0;
        }
        // Replaces the EmptyClickListener set near the top.
        about.setOnClickListener(new View.OnClickListener() {
            // SetTextI18n is suppressed because this handler sets literal English text on the
            // dialog views.
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Runs first so the result views hold current numbers for the dialog to copy.
                calculate.performClick();

                try{
                    // Same required fields as share and print. When one is empty, calculate has
                    // already marked it, and this shows the toast as well.
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("")
                            && !enter_value3.getText().toString().equals("") && !cement.getText().toString().equals("")
                            && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !cement_bag_weight.getText().toString().equals("") && !dry_volume.getText().toString().equals("")
                            && !Water_cement_ratio.getText().toString().equals("")) {

                        TextView t1,t2,t3,t4,t5,t6,t7;
                        // Built on localeContext so the dialog layout uses the saved-language
                        // resources.
                        Dialog dialog = new Dialog(localeContext);
                        // R.layout.formula supplies text1 to text7, the f_image view and the close
                        // button used below.
                        dialog.setContentView(R.layout.formula);

                        t1 = dialog.findViewById(R.id.text1);
                        t2 = dialog.findViewById(R.id.text2);
                        t3 = dialog.findViewById(R.id.text3);
                        t4 = dialog.findViewById(R.id.text4);

                        t5 = dialog.findViewById(R.id.text5);
                        t6 = dialog.findViewById(R.id.text6);
                        t7 = dialog.findViewById(R.id.text7);

                        //--------------------------------------------------
                        String value_1 = enter_value.getText().toString();
                        // The dialog uses the raw field texts, so its formulas show exactly what
                        // was typed, with no unit conversion.
                        String value_2 = enter_value2.getText().toString();
                        String value_3 = enter_value3.getText().toString();
                        String value_4 = cement.getText().toString();
                        String value_5 = sand.getText().toString();
                        String value_6 = aggregate.getText().toString();
                        String value_7 = cement_bag_weight.getText().toString();
                        String value_8 = dry_volume.getText().toString();
                        String value_9 = Quantity.getText().toString();
                        String value_10 = Cement_bag_price.getText().toString();
                        String value_11 = Water_cement_ratio.getText().toString();
                        String value_12 = concrete_price.getText().toString();


                        //==========================================================================
                        // get value
                        ImageView Formula_image = dialog.findViewById(R.id.f_image);
                        // Same drawable as the screen's formula image.
                        Formula_image.setBackgroundResource(R.drawable.c1_slab);
                        ViewGroup.LayoutParams imageParams = Formula_image.getLayoutParams();
                        // LayoutParams sizes are in pixels, so the image size varies with screen
                        // density.
                        imageParams.width = 250;
                        imageParams.height = 250;
                        // setLayoutParams applies the 250 × 250 size before the dialog is shown.
                        Formula_image.setLayoutParams(imageParams);

                        //==========================================================================
                        String a_V1 = concrete_volume2.getText().toString();
                        // Results are copied as rounded text from the result views, so the
                        // dialog's arithmetic shows at most two decimals.
                        String a_V1_dry = concrete_dry_volume2.getText().toString();

                        String a_V2 = cement_volume2.getText().toString();
                        String a_V3 = sand_volume2.getText().toString();
                        String a_V4 = aggregate_volume2.getText().toString();

                        String a_u1 = extraValueLabel1.getText().toString();
                        String a_u2 = extraValueLabel2.getText().toString();

                        // The spinner item texts label each typed dimension.
                        String a_u3 = spinner_1.getSelectedItem().toString();
                        String a_u4 = spinner_2.getSelectedItem().toString();
                        String a_u5 = spinner_3.getSelectedItem().toString();

                        // The displayed volume unit, used after every volume in the dialog.
                        String U_2 = concrete_volume3.getText().toString();

                        // Any failure from here on, such as an unparseable ratio part, skips
                        // dialog.show, so no dialog opens and no message appears.
                        try{
                            // The sections alternate headings in t1, t3 and t5 with bodies in t2,
                            // t4 and t6.
                            t1.setText("How to Calculate Wall Concrete :");
                            t1.setTextColor(Color.parseColor("#FF6200EE"));
                            t1.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams t1Params = t1.getLayoutParams();
                            // The MATCH_PARENT heights are set on the params objects directly and
                            // take effect when the dialog's views are first laid out.
                            t1Params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                            t2.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams t2Params = t2.getLayoutParams();
                            t2Params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            // Shows the typed text as entered, not the parsed or converted values.
                            t2.setText("Dimension :\n" + "  Length :   " + value_1 + "   " + a_u3 + "\n  Height :   " + value_2 + "   " + a_u4 + "\n" + "  Thickness :   " + value_3 + "   " + a_u5);

                            t3.setText("Calculate Concrete Volume :");
                            t3.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams t3Params = t3.getLayoutParams();
                            t3Params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                            t4.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams t4Params = t4.getLayoutParams();
                            t4Params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            // The dry line shows the typed dry-volume factor times the displayed
                            // wet volume, the same product calculate formed for V_dry.
                            t4.setText(
                                    "Volume Formula : " + "\nLength x Height x Thickness" + "\n" + value_1 + " x " + value_2 + " x " + value_3 + " = " + a_V1+"\n"+
                                            "Concrete Volume is " + " " + a_V1 +"  "+U_2+
                                            "\n\nConvert to dry volume : "+"\n"
                                            + value_8+ " x " + a_V1 + " = " + a_V1_dry+"\n"+
                                            "Dry Concrete volume is " + " " + a_V1_dry +"  "+U_2
                            );

                            t5.setText("How to Calculate Cement, Sand, Aggregate ");
                            t5.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams t5Params = t5.getLayoutParams();
                            t5Params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                            // Parsed again from the text. Unparseable input jumps to the inner
                            // catch and no dialog appears. c prints as a double, for example
                            // "7.0".
                            double c = (Double.parseDouble(value_4) + Double.parseDouble(value_5)+Double.parseDouble(value_6)) ;
                            // c is recomputed here from the same three parts calculate used, so
                            // the shown sum matches its divisor.
                            t6.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams t6Params = t6.getLayoutParams();
                            // Only t6 wraps its content, so the ratio block takes the height of
                            // its text.
                            t6Params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            // Each line repeats calculate's rule of part / c times the dry volume,
                            // using the rounded result texts. With 1:2:4 and a dry volume of 23.1,
                            // cement shows (1/7.0) x 23.1 = 3.3.
                            t6.setText("Concrete ratio : "+" " + value_4 + "  :  " + value_5 +"  :  " + value_6+"\n"+
                                    "Sum of ratio : " + value_4 + "  +  " + value_5+ "  +  " + value_6 + " = "+ c+"\n\n"+
                                    "Cement :  ( " + value_4 + "/" + c + " ) x " + a_V1_dry + " = " + a_V2 + " "+U_2+"\n\n"+
                                    "Sand :  ( " + value_5 + "/" + c + " ) x " + a_V1_dry + " = " + a_V3+" "+U_2+"\n\n"+
                                     "Aggregate :  ( " + value_6 + "/" + c + " ) x " + a_V1_dry + " = " + a_V4+" "+U_2+"\n");

                            // set close on dialog
                            Button close = dialog.findViewById(R.id.close);
                            // The close button's listener receives the dialog so it can dismiss
                            // it.
                            close.setOnClickListener(new DismissDialogClickListener(dialog));

                            // -1 is MATCH_PARENT, so the dialog fills the window in both
                            // directions.
                            dialog.getWindow().setLayout(-1, -1);
                            // A new Dialog is built on every click of the formula button.
                            dialog.show();

                        }catch (Exception j){}

                    } else {
                        Toast.makeText(Wall_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }


                }catch (Exception h){}
            }
        });

        //==========================================================================

        ViewTextHelper.setTextFromResource(resources, R.string.wall_concrete_calculation, toolBarTitle);
        // Html.fromHtml lets the concrete_wall string carry markup; this replaces the English
        // title set earlier.
        text_name.setText(Html.fromHtml(resources.getString(R.string.concrete_wall)));

        // The three dimension fields get hints from the same saved-language resources as the
        // labels.
        ViewTextHelper.setHintFromResource(resources, R.string.length, enter_value);
        ViewTextHelper.setHintFromResource(resources, R.string.height, enter_value2);
        ViewTextHelper.setHintFromResource(resources, R.string.thickness, enter_value3);

        StringBuilder lengthBuilder = new StringBuilder();
        // Each label is built from a localized word plus a fixed suffix such as " L :", with a
        // fresh StringBuilder each time.
        ViewTextHelper.setLabelText(resources, R.string.length, lengthBuilder, " L :", lengthLabel);
        StringBuilder heightBuilder = new StringBuilder();
        ViewTextHelper.setLabelText(resources, R.string.height, heightBuilder, " h :", heightLabel);
        StringBuilder thicknessBuilder = new StringBuilder();
        ViewTextHelper.setLabelText(resources, R.string.thickness, thicknessBuilder, " t :", thicknessLabel);

        // The input captions bound early in onCreate get their localized text only here.
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_ratio, t_ratio);
        ViewTextHelper.setTextFromResource(resources, R.string.cement, t_c);
        ViewTextHelper.setTextFromResource(resources, R.string.sand, t_s);
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate, t_agg);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag, t_c_bag);
        ViewTextHelper.setTextFromResource(resources, R.string.dry_volume, t_dry_v);
        ViewTextHelper.setTextFromResource(resources, R.string.quantity, t_q);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_price, t_c_bag_p);
        ViewTextHelper.setTextFromResource(resources, R.string.water_cement_ratio, t_bolder);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_price, cc);

        // Hints for the ratio parts and the bag, dry-volume and quantity fields.
        ViewTextHelper.setHintFromResource(resources, R.string.cement, cement);
        ViewTextHelper.setHintFromResource(resources, R.string.sand, sand);
        ViewTextHelper.setHintFromResource(resources, R.string.aggregate, aggregate);
        ViewTextHelper.setHintFromResource(resources, R.string.weight, cement_bag_weight);
        ViewTextHelper.setHintFromResource(resources, R.string.dry_volume, dry_volume);
        ViewTextHelper.setHintFromResource(resources, R.string.quantity, Quantity);
        ViewTextHelper.setHintFromResource(resources, R.string.bag_price, Cement_bag_price);

        // The two optional fields get hints too, though calculate treats them as 0 when empty.
        ViewTextHelper.setHintFromResource(resources, R.string.water_cement_ratio, Water_cement_ratio);
        ViewTextHelper.setHintFromResource(resources, R.string.concrete_price, concrete_price);

        // Suffix-1 result captions; share uses these texts as its row names.
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_volume, concrete_volume1);
        ViewTextHelper.setTextFromResource(resources, R.string.dry_concrete, concrete_dry_volume1);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_weight, cement_weight1);
        ViewTextHelper.setTextFromResource(resources, R.string.cement, cement_volume1);
        ViewTextHelper.setTextFromResource(resources, R.string.sand, sand_volume1);
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate, aggregate_volume1);
        ViewTextHelper.setTextFromResource(resources, R.string.water, water_volume1);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bags, cement_bag1);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_cost, cement_bag_cost1);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_cost, concrete_cost1);

        ViewTextHelper.setTextFromResource(resources, R.string.concrete_weight, concrete_weight1);

        // Calculate writes these same texts on every successful run, so they appear before the
        // first result.
        ViewTextHelper.setTextFromResource(resources, R.string.liter, water_volume3);
        ViewTextHelper.setTextFromResource(resources, R.string.bags, cement_bag3);

        // Column headings of the material table.
        ViewTextHelper.setTextFromResource(resources, R.string.price, t_price);
        ViewTextHelper.setTextFromResource(resources, R.string.material, t_material);
        ViewTextHelper.setTextFromResource(resources, R.string.quantity, t_qs);
        ViewTextHelper.setTextFromResource(resources, R.string.unit, t_unit);

    }

}
