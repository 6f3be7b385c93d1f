/*
 * Computes concrete quantities and steel reinforcement for one or more rectangular beams carrying
 * six main bars plus stirrups, from the sizes, mix parts, bar diameters, spacing, overlap and
 * price entered on the rcc_beam screen. onCreate binds the views, fills and restores the unit
 * spinners, and wires every spinner and unit toggle to calculate.performClick(), so the calculate
 * handler is the single place where results are recomputed. That handler converts inputs to
 * metres, computes metric values, then scales the shown results by multipliers parsed back from
 * the texts of c21 to c24, which the m/ft/yrd/brass and cm/cft/cyrd/cbrass toggles rewrite. Result
 * views form rows in which names ending in 1 are read as labels, 2 receive the computed numbers
 * and 3 hold unit text. Share and print both rerun calculate before reading these rows.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewTextHelper;

import app.ui.LocaleHelper;
import base.BaseActivity;
import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * All state between calculations lives in the view fields below; each calculate run recomputes
 * everything from the current field texts and the toggle factors, so no result depends on an
 * earlier run.
 */
public class RCC_6Bar_Beam_Calculation extends BaseActivity {

    /**
     * Each spinner's selected position is used directly as an index into a conversion array in
     * calculate, so the order of entries in its adapter list must match that array's order.
     */
    public Spinner spinner_1,spinner_2,spinner_3, spinner_price,spinner_dia1,spinner_dia2,spinner_space1,spinner_space2,spinner_overlap;
    /**
     * c21 to c24 are not results but hold the current display multipliers as text (for example
     * 35.315d), set by the unit toggles and parsed back at each calculation; m, ft, yrd, brass and
     * cm, cft, cyrd, cbrass are the toggle buttons, and calculate, print and share are text views
     * used as buttons.
     */
    public TextView m,ft,yrd,brass,cm,cft,cyrd,cbrass,calculate,print,share,c21,c22,c23,c24,
            concrete_volume1,dry_volume1,cement_volume1,sand_volume1,aggregate_volume1,cement_bag1,volume1,bar1_dia1,bar1_dia2,total_weight1,total_cost1,d1_cut_length1, d2_cut_length1,
            d1_pieces1,d2_pieces1,bar22_dia1,d22_cut_length1,d22_pieces1,bar22_dia2,d22_cut_length2,d22_pieces2,bar22_dia3,d22_cut_length3,d22_pieces3,
            concrete_volume2,dry_volume2,cement_volume2,sand_volume2,
            aggregate_volume2,cement_bag2,volume2,bar2_dia1,bar2_dia2,total_weight2,total_cost2,d1_cut_length2,d2_cut_length2,
            d1_pieces2,d2_pieces2,
            concrete_volume3,dry_volume3,cement_volume3,sand_volume3,aggregate_volume3,cement_bag3,volume3,bar3_dia1,
            bar3_dia2,total_weight3,total_cost3,d1_cut_length3,
            d2_cut_length3,d1_pieces3,d2_pieces3,label_a,label_b,label_c;
    /**
     * Inputs: two cross-section sides and the length, unit price, the beam count (net) that
     * multiplies quantities, overlap, the cement, sand and aggregate mix parts, the two main bar
     * diameters, the stirrup bar diameter (space1) and the stirrup spacing (space2).
     */
    public EditText enter_value,enter_value2,enter_value3, price,bar1,bar2,aggregate,sand,cement,space1,space2,net,over_lap;
    /**
     * Most strings are read through these resources so they follow the saved language; the toast
     * messages pass a resource id straight to Toast and so use the activity's own resources
     * instead.
     */
    public Resources res;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.rcc_beam);
        // Reads the language code saved under Language_save, empty if never saved, and keeps the
        // Resources of the context LocaleHelper returns.
        res = LocaleHelper.setLocale(this,
                PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", ""))
                .getResources();

        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed when the screen opens
        // until a field is tapped.
        getWindow().setSoftInputMode(2);

        label_a=findViewById(R.id.a);
        label_b=findViewById(R.id.b);
        label_c=findViewById(R.id.c);
        // Only the third dimension caption is set here; the share text later reuses label_a,
        // label_b and label_c as the captions of the three dimension lines.
        label_c.setText(res.getString(R.string.Beam_length_L1));


        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.beam6bar);
        ((TextView) findViewById(R.id.text_name)).setText("Rectangle Concrete Calculation");

        TextView text_header = (TextView) findViewById(R.id.tool_bar_name);
        // text_header is a local captured by the share listener, and its text becomes the first
        // line of the shared message.
        text_header.setText(res.getString(R.string.RCC_6_Bar_Beam_Calculation));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new RCC_6Bar_Beam_Calculation$AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        // a38 receives the six-bar caption further down, once the HTML text for it is built.
        TextView a38 = findViewById(R.id.d1_cut_name);
        TextView a39 = findViewById(R.id.d2_cut_name);

         // c21 to c24 are fields because the calculate handler parses them and the toggle handlers
         // rewrite them; the factor each carries is whatever text the layout or the last pressed
         // toggle left there.
         c21 = findViewById(R.id.c21);
         c22 = findViewById(R.id.c22);
         c23 = findViewById(R.id.c23);
         c24 = findViewById(R.id.c24);

         TextView c25 = findViewById(R.id.c25);
         TextView c26 = findViewById(R.id.c26);
         TextView c27= findViewById(R.id.c27);
         TextView c28 = findViewById(R.id.c28);

         m = findViewById(R.id.m);
         ft = findViewById(R.id.ft);
         yrd = findViewById(R.id.yrd);
         brass = findViewById(R.id.brass);
         // The fourth toggle of the steel row keeps the id brass but is shown as ton, because its
         // handler changes the weight unit rather than a volume unit.
         brass.setText("ton");
         cm = findViewById(R.id.cm);
         cft = findViewById(R.id.cft);
         cyrd = findViewById(R.id.cyrd);
         cbrass = findViewById(R.id.cbrass);

         // enter_value, enter_value2 and enter_value3 are the two cross-section sides and the
         // length, converted by spinner_1, spinner_2 and spinner_3 respectively.
         enter_value =  findViewById(R.id.enter_value);
         enter_value2= findViewById(R.id.enter_value2);
         enter_value3=  findViewById(R.id.enter_value3);
         // price, net and over_lap are later read with parseWithPrefix and a builder seeded with
         // 0; price and over_lap are not among the required fields, so calculate runs with them
         // blank.
         price =  findViewById(R.id.price);
         net =  findViewById(R.id.net);
         over_lap= findViewById(R.id.over_lap);
         cement =  findViewById(R.id.cement);
         sand =  findViewById(R.id.sand);
         aggregate =  findViewById(R.id.aggregate);
         bar1 =  findViewById(R.id.bar1);
         bar2 =  findViewById(R.id.bar2);
         space1 =  findViewById(R.id.space1);
         space2 =  findViewById(R.id.space2);



         // Concrete rows: the *2 views are written by calculate and the *3 views take their unit
         // text from the cm/cft/cyrd/cbrass handlers.
         concrete_volume1 = findViewById(R.id.concrete_volume1);
         dry_volume1 = findViewById(R.id.dry_volume1);
         cement_volume1 = findViewById(R.id.cement_volume1);
         sand_volume1 = findViewById(R.id.sand_volume1);
         aggregate_volume1 = findViewById(R.id.aggregate_volume1);
         cement_bag1 = findViewById(R.id.cement_bag1);

         concrete_volume2 = findViewById(R.id.concrete_volume2);
         dry_volume2 = findViewById(R.id.dry_volume2);
         cement_volume2 = findViewById(R.id.cement_volume2);
         sand_volume2 = findViewById(R.id.sand_volume2);
         aggregate_volume2 = findViewById(R.id.aggregate_volume2);
         cement_bag2 = findViewById(R.id.cement_bag2);

         concrete_volume3 = findViewById(R.id.concrete_volume3);
         dry_volume3 = findViewById(R.id.dry_volume3);
         cement_volume3 = findViewById(R.id.cement_volume3);
         sand_volume3 = findViewById(R.id.sand_volume3);
         aggregate_volume3 = findViewById(R.id.aggregate_volume3);
         cement_bag3 = findViewById(R.id.cement_bag3);



         volume1 = findViewById(R.id.volume1);
         // In each steel column the bar*_dia1 row carries the first main bar's weight and the
         // bar*_dia2 row the stirrup weight.
         bar1_dia1=findViewById(R.id.bar1_dia1);
         bar1_dia2=    findViewById(R.id.bar1_dia2);
         total_weight1 = findViewById(R.id.total_weight1);
         total_cost1 = findViewById(R.id.total_cost1);
         d1_cut_length1 = findViewById(R.id.d1_cut_length1);
         // The d2_cut_length and d2_pieces rows carry the stirrup results; the second main bar's
         // cut length, pieces and weight use the d22_* and bar22_* views below.
         d2_cut_length1 = findViewById(R.id.d2_cut_length1);
         d1_pieces1 = findViewById(R.id.d1_pieces1);
         d2_pieces1 = findViewById(R.id.d2_pieces1);

         bar22_dia1=findViewById(R.id.bar22_dia1);
         d22_cut_length1 = findViewById(R.id.d22_cut_length1);
         d22_pieces1 = findViewById(R.id.d22_pieces1);

         bar22_dia2=    findViewById(R.id.bar22_dia2);
         d22_cut_length2 = findViewById(R.id.d22_cut_length2);
         d22_pieces2 = findViewById(R.id.d22_pieces2);

         bar22_dia3=    findViewById(R.id.bar22_dia3);
         d22_cut_length3 = findViewById(R.id.d22_cut_length3);
         d22_pieces3 = findViewById(R.id.d22_pieces3);




         // Column 2 views, written only by calculate.
         volume2 = findViewById(R.id.volume2);
         bar2_dia1=findViewById(R.id.bar2_dia1);
         bar2_dia2=    findViewById(R.id.bar2_dia2);
         total_weight2 = findViewById(R.id.total_weight2);
         total_cost2 = findViewById(R.id.total_cost2);
         d1_cut_length2 = findViewById(R.id.d1_cut_length2);
         d2_cut_length2 = findViewById(R.id.d2_cut_length2);
         d1_pieces2 = findViewById(R.id.d1_pieces2);
         d2_pieces2 = findViewById(R.id.d2_pieces2);

         // Column 3 views, rewritten by the unit toggles except total_cost3, which holds the
         // currency.
         volume3 = findViewById(R.id.volume3);
         bar3_dia1=findViewById(R.id.bar3_dia1);
         bar3_dia2=    findViewById(R.id.bar3_dia2);
         total_weight3 = findViewById(R.id.total_weight3);
         total_cost3 = findViewById(R.id.total_cost3);
         d1_cut_length3 = findViewById(R.id.d1_cut_length3);
         d2_cut_length3 = findViewById(R.id.d2_cut_length3);
         d1_pieces3 = findViewById(R.id.d1_pieces3);
         d2_pieces3 = findViewById(R.id.d2_pieces3);

         // calculate is assigned before any spinner listener is attached, which matters because
         // every listener and toggle recalculates through calculate.performClick().
         share =findViewById( R.id.share);
         calculate = findViewById( R.id.calculate);
         print = findViewById(R.id.print);


        spinner_1 = (Spinner) findViewById(R.id.spinner_1);
        // listOf plus add yields mm, cm, inch, ft, yrd, m, the order in which the a[] conversion
        // array in calculate is indexed.
        ArrayList<String> categories = ViewTextHelper.listOf("mm","cm","inch","ft","yrd");
        categories.add("m");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_1.setAdapter(dataAdapter);
        // Held in a one-element array because the anonymous listener reassigns it, and Java only
        // lets such classes capture effectively final locals.
        final SharedPreferences[] prefs_ONE = {getSharedPreferences("spinner3",
                MODE_PRIVATE)};
        // Restores the last saved position, 0 (mm) if none; spinner_2 reads and writes the same
        // spinner3/last_val3 entry, so whichever of the two was changed last sets the starting
        // unit of both.
        int spinnerPosition = prefs_ONE[0]
                .getInt("last_val3", 0);
        spinner_1.setSelection(spinnerPosition);
        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                prefs_ONE[0] = getSharedPreferences("spinner3",
                        MODE_PRIVATE);
                // Each change is persisted and then recomputed; if required fields are blank,
                // calculate only marks the first empty one with an error.
                ViewTextHelper.saveInt(prefs_ONE[0], "last_val3", pos);
                calculate.performClick();}
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}});

        spinner_2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> categories2 = ViewTextHelper.listOf("mm","cm","inch","ft","yrd");
        categories2.add("m");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2.setAdapter(dataAdapter2);
        final SharedPreferences[] prefs_ONE2 = {getSharedPreferences("spinner3",
                MODE_PRIVATE)};
        int spinnerPosition2 = prefs_ONE2[0]
                .getInt("last_val3", 0);
        spinner_2.setSelection(spinnerPosition2);
        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                prefs_ONE2[0] = getSharedPreferences("spinner3",
                        MODE_PRIVATE);
                ViewTextHelper.saveInt(prefs_ONE2[0], "last_val3", pos);
                calculate.performClick();}
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}});

        spinner_3 = (Spinner) findViewById(R.id.spinner_3);
        // Order m, ft, yrd, inch, cm, mm matches c[] and over_lap_number[] in calculate, and
        // spinner_overlap below uses the same list, so one array layout serves both.
        ArrayList<String> categories3 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        categories3.add("mm");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3.setAdapter(dataAdapter3);
        // spinner_3 persists under its own preferences file and key, independent of the two
        // cross-section spinners.
        final SharedPreferences[] prefs_ONE4 = {getSharedPreferences("spinner_ONE",
                MODE_PRIVATE)};
        int spinnerPosition3 = prefs_ONE4[0]
                .getInt("last_val_ONE", 0);
        spinner_3.setSelection(spinnerPosition3);
        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                prefs_ONE4[0] = getSharedPreferences("spinner_ONE",
                        MODE_PRIVATE);
                ViewTextHelper.saveInt(prefs_ONE4[0], "last_val_ONE", pos);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The overlap, price, diameter and spacing spinners are not persisted and start at
        // position 0 each time the screen opens.
        spinner_overlap = (Spinner) findViewById(R.id.spinner_overlap);
        ArrayList<String> categories5 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        categories5.add("mm");

        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_overlap.setAdapter(dataAdapter5);
        spinner_price = (Spinner) findViewById(R.id.spinner_price);
        // Order per kg, per lb, per ton matches the price multipliers {1, 2.204, 0.001} applied to
        // the total weight in calculate.
        ArrayList<String> categories6 = ViewTextHelper.listOf("per kg","per lb","per ton");

        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories6);
        dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_price.setAdapter(dataAdapter6);
        spinner_dia1 = (Spinner) findViewById(R.id.spinner_dia1);
        // Two entries; the position picks the divisor in bar1_dia[], 1000 for mm and 314.9608 for
        // the other entry.
        ArrayList<String> categories7 = ViewTextHelper.listOf("mm","soter");

        ArrayAdapter<String> dataAdapter7 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories7);
        dataAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_dia1.setAdapter(dataAdapter7);
        spinner_dia2 = (Spinner) findViewById(R.id.spinner_dia2);
        ArrayList<String> categories8 = ViewTextHelper.listOf("mm","soter");

        ArrayAdapter<String> dataAdapter8 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories8);
        dataAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_dia2.setAdapter(dataAdapter8);
        spinner_space1 = (Spinner) findViewById(R.id.spinner_space1);
        // The stirrup bar diameter is converted with the same two divisors as the main bars.
        ArrayList<String> categories9 = ViewTextHelper.listOf("mm","soter");

        ArrayAdapter<String> dataAdapter9 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories9);
        dataAdapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_space1.setAdapter(dataAdapter9);
        spinner_space2 = (Spinner) findViewById(R.id.spinner_space2);
        // Order mm, in, cm matches space_bar2[], which divides the spacing by 1000, 39.3701 or 100
        // to get metres.
        ArrayList<String> categories10 = ViewTextHelper.listOf("mm","in","cm");

        ArrayAdapter<String> dataAdapter10 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories10);
        dataAdapter10.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_space2.setAdapter(dataAdapter10);
        String color = "#252524";
        // The d1 caption is the number 6 formatted with pattern #### and passed through
        // TextFormatter, followed by the localized Bar_Beam text wrapped in a font tag;
        // Html.fromHtml turns the tag into styled text.
        String my_varstr=res.getString(R.string.Bar_Beam);
        String final_mystr=colorText(my_varstr,color);
        DecimalFormat decim = new DecimalFormat("####");
        String a11=TextFormatter.format(decim.format(6));
        a38.setText(Html.fromHtml(a11+final_mystr));
        // The overlap, price, diameter and spacing listeners only trigger a full recalculation.
        spinner_overlap.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_price.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_dia1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_dia2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_space1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_space2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Get the stored currency
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(RCC_6Bar_Beam_Calculation.this);
        // The currency saved under Currency, empty if unset, is the unit text of the cost row; no
        // toggle rewrites it.
        String currency = sharedPref.getString("Currency", "");
        total_cost3.setText(currency);
        total_cost3.setTextColor(getResources().getColor(R.color.green));

        // Validates the inputs, converts them to metres, computes metric quantities and writes
        // scaled values into the *2 views.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeds only when all eleven required fields are non-empty; price and over_lap
                // are not checked.
                if (!ViewTextHelper.textEquals(enter_value, "") && !ViewTextHelper.textEquals(enter_value2, "")
                        && !ViewTextHelper.textEquals(enter_value3, "") && !ViewTextHelper.textEquals(cement, "")
                        && !ViewTextHelper.textEquals(sand, "") && !ViewTextHelper.textEquals(aggregate, "")
                        && !ViewTextHelper.textEquals(bar1, "") && !ViewTextHelper.textEquals(bar2, "")
                        && !ViewTextHelper.textEquals(space1, "") && !ViewTextHelper.textEquals(space2, "")
                        && !ViewTextHelper.textEquals(net, "")) {
                    try {
                        // Close keypad...
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // getCurrentFocus() returns null when no view has focus; the resulting
                        // exception is swallowed so the calculation still runs.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    // Each position indexes the conversion array whose order matches that
                    // spinner's list; changing a spinner's entries without reordering its array
                    // would pick the wrong factor.
                    int spinnerIndex1 = spinner_1.getSelectedItemPosition();
                    int spinnerIndex2 = spinner_2.getSelectedItemPosition();
                    int spinnerIndex3 = spinner_3.getSelectedItemPosition();
                    int spinnerIndex4 = spinner_dia1.getSelectedItemPosition();
                    int spinnerIndex5 = spinner_dia2.getSelectedItemPosition();
                    int spinnerIndex6 = spinner_space1.getSelectedItemPosition();
                    int spinnerIndex7 = spinner_space2.getSelectedItemPosition();
                    int spinnerIndex8 = spinner_price.getSelectedItemPosition();
                    int spinnerIndex9 = spinner_overlap.getSelectedItemPosition();

                    // et1, et2 and et3 stay in the units chosen on spinner_1, spinner_2 and
                    // spinner_3 until the arrays below convert them.
                    double et1 = ViewTextHelper.parseDouble(enter_value);
                    double et2 = ViewTextHelper.parseDouble(enter_value2);
                    double et3 = ViewTextHelper.parseDouble(enter_value3);
                    double Cement = ViewTextHelper.parseDouble(cement);
                    double Sand = ViewTextHelper.parseDouble(sand);
                    double Aggregate = ViewTextHelper.parseDouble(aggregate);
                    double Bar1 = ViewTextHelper.parseDouble(bar1);
                    double Bar2 = ViewTextHelper.parseDouble(bar2);
                    double Space1 = ViewTextHelper.parseDouble(space1);
                    double Space2 = ViewTextHelper.parseDouble(space2);
                    StringBuilder t4 = ViewTextHelper.newBuilder("0");
                    // price, over_lap and net go through parseWithPrefix with a builder holding 0
                    // instead of parseDouble; price and over_lap may be blank here since
                    // validation skips them.
                    double  price_num = ViewTextHelper.parseWithPrefix(price, t4);
                    StringBuilder t8 = ViewTextHelper.newBuilder("0");
                    double  over_lap_num = ViewTextHelper.parseWithPrefix(over_lap, t8);
                    StringBuilder t7 = ViewTextHelper.newBuilder("0");
                    double  number = ViewTextHelper.parseWithPrefix(net, t7);
                    // factor11 scales the shown steel volume, factor22 the cut lengths, factor33
                    // the weights and factor44 the concrete volume; every length before these
                    // multiplications is in metres.
                    double factor11 = ViewTextHelper.parseDouble(c21);
                    double factor22 = ViewTextHelper.parseDouble(c22);
                    double factor33 = ViewTextHelper.parseDouble(c23);
                    double factor44 = ViewTextHelper.parseDouble(c24);

                    //mm, cm, inch, ft, yrd, m
                    double a[] = {et1 / 1000, et1 / 100, et1 / 39.3701, et1 / 3.28084, et1 / 1.09361, et1};
                    // Same six divisors as a[] in spinner_2's order; 450 mm at index 0 gives 0.45
                    // m and 18 inch at index 2 gives 18 / 39.3701 = 0.457 m.
                    double b[] = {et2 / 1000, et2 / 100, et2 / 39.3701, et2 / 3.28084, et2 / 1.09361, et2};
                    //m, ft, yrd, inch, cm, mm
                    double c[] = {et3, et3 / 3.28084, et3 / 1.09361, et3 / 39.3701, et3 / 100, et3 / 1000};
                    // Follows spinner_overlap's order with m first, so a 600 mm overlap at index 5
                    // adds 0.6 m to each main bar cut length.
                    double over_lap_number[] = {over_lap_num, over_lap_num / 3.28084, over_lap_num / 1.09361, over_lap_num / 39.3701, over_lap_num / 100, over_lap_num / 1000};
                    // Index 0 turns millimetres into metres, so 12 mm gives 0.012; index 1 divides
                    // by 314.9608.
                    double bar1_dia[] = {Bar1 / 1000, Bar1 / 314.9608};
                    double bar2_dia[] = {Bar2 / 1000, Bar2 / 314.9608};
                    // 150 mm spacing or an 8 mm stirrup bar at index 0 becomes 0.15 m or 0.008 m.
                    double space_bar1[] = {Space1 / 1000, Space1 / 314.9608};
                    double space_bar2[] = {Space2 / 1000, Space2 / 39.3701, Space2 / 100};
                    double d2_unit_factor[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                    //Concrete Calculation
                    double Concrete_volume1 = ViewTextHelper.multiply(a[spinnerIndex1]*b[spinnerIndex2], c[spinnerIndex3], number, factor44);
                    // Each show* helper here is passed a format pattern, an already computed value
                    // with its target *2 view, then the operands of the next value, which it
                    // returns; this call pairs Concrete_volume1 with concrete_volume2 and is given
                    // Concrete_volume1 and 1.54 for the dry volume.
                    double Dry_volume1 = ViewTextHelper.showAndMultiply(  "####.##",Concrete_volume1, concrete_volume2, Concrete_volume1, 1.54);
                    // densityCalc1 comes from the three mix parts alone; if it is 0 the divisions
                    // below give Infinity or NaN in double arithmetic rather than throwing.
                    double densityCalc1 = ViewTextHelper.showAndSum(   "####.##",Dry_volume1, dry_volume2,  Cement,  Sand,  Aggregate);
                    // Scales the dry volume by Cement / densityCalc1; with mix 1:2:4 and
                    // densityCalc1 = 7, a dry volume of 0.6237 gives 0.0891.
                    double Cement_volume1= (Cement / densityCalc1)*Dry_volume1;
                     ViewTextHelper.showFormatted(   "####.##",Cement_volume1, cement_volume2);
                    // Rebuilds the dry-volume product from the raw metric dimensions instead of
                    // Concrete_volume1, so factor44 never reaches the bag count and it stays the
                    // same under every concrete unit toggle. Example: 0.3 × 0.45 × 3 m = 0.405, ×
                    // 1.54 = 0.6237, / 7 = 0.0891, × 1440 / 50 = 2.566, × 2 beams = 5.13.
                    double Cement_bag1 = a[spinnerIndex1]*b[spinnerIndex2]*c[spinnerIndex3]*1.54*(Cement / densityCalc1)*1440/50*(number);
                    // Pairs Cement_bag1 with cement_bag2 and gets the sand volume from Sand,
                    // densityCalc1 and Dry_volume1; the next call does the same for aggregate.
                    double Sand_volume1 = ViewTextHelper.showAndPortion(   "####.##",Cement_bag1, cement_bag2,  Sand,  densityCalc1,  Dry_volume1);
                    double Aggregate_volume1 = ViewTextHelper.showAndPortion(   "####.##",Sand_volume1, sand_volume2,  Aggregate,  densityCalc1,  Dry_volume1);
                    // Aggregate is the last concrete value, so it is written with a plain
                    // showFormatted call.
                    ViewTextHelper.showFormatted(   "####.##",Aggregate_volume1, aggregate_volume2);
                    //Steel Calculation
                    String Volume1 = spinner_1.getSelectedItem().toString();
                    String kpw_volume1 = ""+Volume1,sp3 = colorText(kpw_volume1,color);
                    String l1 = "d1 cut length is ", sp4 = colorText(l1,color);
                    String l2 = "d2 cut length is ", sp5 = colorText(l2,color);
                    //Bar1 Dia
                    double cl1=           c[spinnerIndex3]+(bar1_dia[spinnerIndex4]*50*2)-0.06-(bar1_dia[spinnerIndex4]*2*2)+over_lap_number[spinnerIndex9];
                    // Only the shown cut length is multiplied by factor22 (4.092 m × 3.281 = 13.43
                    // ft after the ft toggle); cl1 stays in metres for the weight sums.
                    ViewTextHelper.showFormatted(   "####.##",cl1*factor22, d1_cut_length2);
                    //Bar2 Dia
                    double cl2=  c[spinnerIndex3]+(bar2_dia[spinnerIndex5]*50*2)-0.06-(bar2_dia[spinnerIndex5]*2*2)+over_lap_number[spinnerIndex9];
                    ViewTextHelper.showFormatted(  "####.##", cl2*factor22, d22_cut_length2);
                    //Space1 Dia
                    double cl3= ViewTextHelper.ringPerimeter(b[spinnerIndex2], 2, a[spinnerIndex1]*2, 0.12)-space_bar1[spinnerIndex6]*2;
                    // The shown stirrup cut length comes from multiplyAdd with the stirrup
                    // diameter, 20, cl3 and factor22; the weight code makes the same call with the
                    // stirrup count cl4 in place of factor22.
                    ViewTextHelper.showFormatted(   "####.##",ViewTextHelper.multiplyAdd(space_bar1[spinnerIndex6], 20, cl3, factor22), d2_cut_length2);
                    // Three bars of each diameter per beam
                    double number_of_bar_ = 3*number;
                    // For 2 beams number_of_bar_ is 6, written to both main bar piece rows with
                    // pattern ####.
                    ViewTextHelper.showFormatted(   "####",number_of_bar_, d1_pieces2);
                    ViewTextHelper.showFormatted(   "####",number_of_bar_, d22_pieces2);
                    // cl4 comes from countPieces given the length and spacing in metres, 1 and the
                    // beam count; it is shown in d2_pieces2 and multiplies the stirrup length in
                    // the weight code.
                    double cl4= ViewTextHelper.countPieces(c[spinnerIndex3],(space_bar2[spinnerIndex7]),1, (number));
                    // Pairs cl4 with d2_pieces2 and returns gg1 from cl1 and number_of_bar_, the
                    // d1 counterpart of gg2 = cl2 × number_of_bar_ computed inline below; 4.092 m
                    // and 6 bars give operands for 24.55 m of d1 bar.
                    double gg1= ViewTextHelper.showAndMultiply(   "####",cl4, d2_pieces2, cl1, number_of_bar_);
                    double PI=3.141592653589793;
                    // barWeight receives the diameter twice, PI and 4, the same cross-section
                    // operands used explicitly in the volume code, plus the total length and 7850;
                    // my_wieght1_1 is not scaled and later feeds the cost.
                    double my_wieght1_1=ViewTextHelper.barWeight(bar1_dia[spinnerIndex4], bar1_dia[spinnerIndex4], PI, 4, gg1, 7850);
                    double gg2=cl2*number_of_bar_;
                    double my_wieght2_1=ViewTextHelper.barWeight(bar2_dia[spinnerIndex5], bar2_dia[spinnerIndex5], PI, 4, gg2, 7850);
                    // factor33 is 1, 2.20462, 1 or 0.001 after the m, ft, yrd or ton toggle, so
                    // my_wieght4 is the d1 weight in the shown unit.
                    double my_wieght4=my_wieght1_1*factor33;
                    // Pairs my_wieght4 with bar2_dia1 and returns my_wieght6 from my_wieght2_1 and
                    // factor33, the scaled d2 weight written to bar22_dia2 next.
                    double my_wieght6=ViewTextHelper.showAndMultiply(  "####.##",my_wieght4, bar2_dia1, my_wieght2_1, factor33);
                     ViewTextHelper.showFormatted(    "####.##",my_wieght6, bar22_dia2);
                    // Same expression as cl3, recomputed for the stirrup weight.
                    double my_wieght6_1=ViewTextHelper.ringPerimeter(b[spinnerIndex2], 2, a[spinnerIndex1]*2, 0.12)-space_bar1[spinnerIndex6]*2;
                    // The same call as the shown stirrup cut length but with the stirrup count cl4
                    // as last operand, giving the stirrup length that feeds the weight.
                    double my_wieght6_2=ViewTextHelper.multiplyAdd(space_bar1[spinnerIndex6], 20, my_wieght6_1, cl4);
                    // Stirrup weight before factor33, from the stirrup bar diameter and
                    // my_wieght6_2.
                    double my_wieght7=ViewTextHelper.barWeight(space_bar1[spinnerIndex6], space_bar1[spinnerIndex6], PI, 4, my_wieght6_2, 7850);
                    double my_wieght8=my_wieght7*factor33;
                     ViewTextHelper.showFormatted(   "####.##",my_wieght8, bar2_dia2);
                    // The volume block repeats the d1 and stirrup lengths and sums diameter ×
                    // diameter × PI / 4 × length without 7850; my_wieght11 is the d1 plus stirrup
                    // steel volume in metre units.
                    double my_wieght10_1=ViewTextHelper.barVolume(bar1_dia[spinnerIndex4], bar1_dia[spinnerIndex4], PI, 4, gg1);
                    double my_wieght10_2=ViewTextHelper.ringPerimeter(b[spinnerIndex2], 2, a[spinnerIndex1]*2, 0.12)-space_bar1[spinnerIndex6]*2;
                    double my_wieght10_3=ViewTextHelper.multiplyAdd(space_bar1[spinnerIndex6], 20, my_wieght10_2, cl4);
                    double my_wieght11=space_bar1[spinnerIndex6]*space_bar1[spinnerIndex6]*PI/4*my_wieght10_3+my_wieght10_1;
                    // Read from the inside out: the steel volume (d2 term plus my_wieght11, times
                    // factor11) is paired with volume2 and the scaled weights my_wieght4,
                    // my_wieght8 and my_wieght6 are given next; that result goes with
                    // total_weight2, and my_wieght1_1, my_wieght7 and my_wieght2_1, none carrying
                    // factor33, are given for the cost base. The base is multiplied by 1, 2.204 or
                    // 0.001 and price_num, so 100 at per lb and price 0.5 gives 110.2.
                    ViewTextHelper.showFormatted(   "####.##",
                            ViewTextHelper.showAndSum(   "####.##",
                                    ViewTextHelper.showAndSum(   "####.####",
                                            (bar2_dia[spinnerIndex5]*bar2_dia[spinnerIndex5]*PI/4*gg2+my_wieght11)*factor11,
                                            volume2,  my_wieght4,  my_wieght8,  my_wieght6),
                                    total_weight2,  my_wieght1_1,  my_wieght7,  my_wieght2_1)
                                    *(new double[]{1, 2.204, 0.001})[spinnerIndex8]*price_num,
                            total_cost2);

                }
                else if (ViewTextHelper.isEmpty(enter_value)) {
                            // Only the first empty field in this order gets an error, so each
                            // press flags one field; price and over_lap are never flagged.
                            enter_value.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(enter_value2)) {
                            enter_value2.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(enter_value3)) {
                            enter_value3.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(cement)) {
                            cement.setError(res.getString(R.string.value_));
                        }else if (ViewTextHelper.isEmpty(sand)) {
                            sand.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(aggregate)) {
                            aggregate.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(bar1)) {
                            bar1.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(bar2)) {
                            bar2.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(space1)) {
                            space1.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(space2)) {
                            space2.setError(res.getString(R.string.value_));
                        }
                        else if (ViewTextHelper.isEmpty(net)) {
                            net.setError(res.getString(R.string.value_));
                        }
            }
        });
        // Marks m and cm as selected at start without running their handlers, so c21 to c24 keep
        // the layout's text until a toggle is pressed.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cm.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Looks up the same id again; m already holds this view.
        m = (TextView) findViewById(R.id.m);
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Exceptions anywhere in the handler, including from the recalculation it triggers
                // through performClick, are caught and ignored.
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metric: the volume, length and weight factors are all 1 and the units read
                    // m³, m and kg.
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("1d");
                    volume3.setText("m\u00B3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");
                    bar3_dia1.setText("kg");
                    bar22_dia3.setText("kg");
                    d22_cut_length3.setText("m");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");

                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315, 3.281 and 2.20462 scale the metric steel volume, cut lengths and
                    // weights into the ft³, ft and lb labels set below.
                    c21.setText("35.315d");
                    c22.setText("3.281d");
                    c23.setText("2.20462d");
                    volume3.setText("ft\u00B3");
                    d1_cut_length3.setText("ft");
                    d2_cut_length3.setText("ft");
                    bar22_dia3.setText("lb");
                    d22_cut_length3.setText("ft");
                    bar3_dia1.setText("lb");
                    bar3_dia2.setText("lb");
                    total_weight3.setText("lb");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });


        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Yard mode converts volume by 1.308 and length by 1.09361 but leaves weights
                    // in kg with factor 1.
                    c21.setText("1.308d");
                    c22.setText("1.09361d");
                    c23.setText("1d");
                    volume3.setText("yrd\u00B3");
                    d1_cut_length3.setText("yrd");
                    d2_cut_length3.setText("yrd");
                    bar22_dia3.setText("kg");
                    d22_cut_length3.setText("yrd");
                    bar3_dia1.setText("kg");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        //0.001 to tonne
        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // Lengths and volume stay metric here; only the weight factor and weight
                    // labels change.
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("0.001d");
                    volume3.setText("m\u00B3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");
                    bar22_dia3.setText("ton");
                    d22_cut_length3.setText("m");
                    bar3_dia1.setText("ton");
                    bar3_dia2.setText("ton");
                    total_weight3.setText("ton");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Reruns calculate first so the shared numbers match the current inputs, then rechecks the
        // same eleven fields with plain string comparison before composing.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate.performClick();
                try {
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("") && !enter_value3.getText().toString().equals("") &&
                            !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("") &&
                            !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("") && !space1.getText().toString().equals("") && !space2.getText().toString().equals("") && !net.getText().toString().equals("")) {

                        // Each result line joins the label (*1), value (*2) and unit (*3) views of
                        // one row with " - "; each input line pairs a field's text with its
                        // spinner's selected unit.
                        String walls = text_header.getText().toString();
                        String share_et1=label_a.getText().toString()+" ",
                                share_et12=enter_value.getText().toString()+"\n - ",
                                share_sp1=spinner_1.getSelectedItem().toString()+"\n";
                        String share_et3=label_b.getText().toString()+" ",
                                share_et34=enter_value2.getText().toString()+ " - ",
                                share_sp3=spinner_2.getSelectedItem().toString()+"\n";

                        String share_et5=label_c.getText().toString()+" ",
                                share_et56=enter_value3.getText().toString()+" - ",
                                share_sp5=spinner_3.getSelectedItem().toString()+"\n";
                        String share_et55="d1 bar dia "+bar1.getText().toString()+" - ",share_sp55=spinner_dia1.getSelectedItem().toString()+"\n";
                        String share_et555="d2 bar dia "+bar2.getText().toString()+" - ",share_sp555=spinner_dia2.getSelectedItem().toString()+"\n";
                        String share_et5555="Ring bar dia "+space1.getText().toString()+" - ",share_sp5555=spinner_space1.getSelectedItem().toString()+"\n";
                        String share_et55555="Stirrups spacing "+space2.getText().toString()+" - ",share_sp55555=spinner_space2.getSelectedItem().toString()+"\n";
                        // net's text goes on its own line with no caption.
                        String share_et777=net.getText().toString()+"\n",share_et9="Steel Results\n";

                        ////////Results/////////
                        String share_vol=volume1.getText().toString()+" - ",share_d1=d1_cut_length1.getText().toString()+" - ",share_d2=d2_cut_length1.getText().toString()+" - ",
                                share_d11=d1_pieces1.getText().toString()+" - ",share_d22=d2_pieces1.getText().toString()+" - ",

                                share_d1_22=d22_cut_length1.getText().toString()+" - ",share_d22_pieces1=d22_pieces1.getText().toString()+" - ",
                                share_bar1_dia=bar1_dia1.getText().toString()+" - ",share_d22_bar1_dia1=bar22_dia1.getText().toString()+" - ",
                                share_wall2=bar1_dia2.getText().toString()+" - ",share_d1_22_2=total_weight1.getText().toString()+" - ",
                                share_d22_pieces2=total_cost1.getText().toString()+" - ";
                        String share_vol1=concrete_volume1.getText().toString()+" - ",share_d11_2=dry_volume1.getText().toString()+" - ",
                                share_d1_222=cement_volume1.getText().toString()+" - ",share_d11222=sand_volume1.getText().toString()+" - "
                                ,share_cement_volume2=aggregate_volume1.getText().toString()+" - ",share_final_Bag1=cement_bag1.getText().toString()+" - ";

                        String share_vol2=volume2.getText().toString()+" - ",share_d2_1=d1_cut_length2.getText().toString()+" - ",share_d2_2=d2_cut_length2.getText().toString()+" - ",
                                share_d2_11=d1_pieces2.getText().toString()+" - ",share_d2_22=d2_pieces2.getText().toString()+" - ",

                                share_d2_1_22=d22_cut_length2.getText().toString()+" - ",share_d2_22_pieces1=d22_pieces2.getText().toString()+" - ",
                                share_d2_bar1_dia=bar2_dia1.getText().toString()+" - ",share_d2_22_bar1_dia1=bar22_dia2.getText().toString()+" - ",
                                share_d2_wall2=bar2_dia2.getText().toString()+" - ",share_d2_1_22_2=total_weight2.getText().toString()+" - ",
                                share_d2_22_pieces2=total_cost2.getText().toString()+" - ";

                        // Column 3 parts carry no separator because each ends a line.
                        String share_vol3=volume3.getText().toString(),share_d3_1=d1_cut_length3.getText().toString(),share_d3_2=d2_cut_length3.getText().toString(),
                                share_d3_11=d1_pieces3.getText().toString(),share_d3_22=d2_pieces3.getText().toString(),

                                share_d3_1_22=d22_cut_length3.getText().toString(),share_d3_22_pieces1=d22_pieces3.getText().toString(),
                                share_d3_bar1_dia=bar3_dia1.getText().toString(),share_d3_22_bar1_dia1=bar22_dia3.getText().toString(),
                                share_d3_wall2=bar3_dia2.getText().toString(),share_d3_1_22_2=total_weight3.getText().toString(),
                                share_d3_22_pieces2=total_cost3.getText().toString();

                        String share_vol11=concrete_volume2.getText().toString()+" - ",share_d2_11_2=dry_volume2.getText().toString()+" - ",
                                share_d2_1_222=cement_volume2.getText().toString()+" - ",share_d2_11222=sand_volume2.getText().toString()+" - "
                                ,share_cement_volume22=aggregate_volume2.getText().toString()+" - ",share_final2_Bag1=cement_bag2.getText().toString()+" - ";


                        String share_vol111=concrete_volume3.getText().toString(),share_d3_11_2=dry_volume3.getText().toString(),
                                share_d3_1_222=cement_volume3.getText().toString(),share_d3_11222=sand_volume3.getText().toString()
                                ,share_cement_volume3=aggregate_volume3.getText().toString(),share_final3_Bag1=cement_bag3.getText().toString()
                                ,share_all3="\t\t\t\t \t\t"+"\n";
                        // Ends the message with the localized share text and the app's store page
                        // address built from getPackageName().
                        String  share_ap0=res.getString(R.string.app_share_text)+" \n",
                                share_ap=("https://play.google.com/store/apps/details?id=")+getPackageName()+'\n'+'\n';
                        // Order: header, inputs, then steel rows (volume, d1 cut length, d2 bar
                        // cut length, stirrup cut length, d1 pieces, d2 bar pieces, stirrup
                        // pieces, d1, d2 and stirrup weights, total weight, cost) and the concrete
                        // rows.
                        String share=walls+"\n"+share_et1+share_et12+share_sp1+share_et3+share_et34+share_sp3+share_et5+share_et56+share_sp5
                                +share_et55+share_sp55+share_et555+share_sp555+share_et5555+share_sp5555+share_et55555+share_sp55555+share_et777+share_et9

                                +share_vol+share_vol2+share_vol3+"\n"+share_d1+share_d2_1+share_d3_1+"\n"+share_d1_22+share_d2_1_22+share_d3_1_22+"\n"
                                +share_d2+share_d2_2+share_d3_2+"\n"+ share_d11+share_d2_11+share_d3_11+"\n"+share_d22_pieces1
                                +share_d2_22_pieces1+share_d3_22_pieces1+"\n"+share_d22+share_d2_22+share_d3_22+"\n"
                                +share_bar1_dia+share_d2_bar1_dia+share_d3_bar1_dia+"\n"
                                +share_d22_bar1_dia1+share_d2_22_bar1_dia1+share_d3_22_bar1_dia1+"\n"+share_wall2+share_d2_wall2+share_d3_wall2+"\n"+share_d1_22_2
                                +share_d2_1_22_2+share_d3_1_22_2+"\n"+ share_d22_pieces2 +share_d2_22_pieces2+share_d3_22_pieces2+"\nConcrete Results\n"
                                +share_vol1+share_vol11+share_vol111+"\n"+share_d11_2+share_d2_11_2+share_d3_11_2+"\n"
                                +share_d1_222+share_d2_1_222+share_d3_1_222+"\n"+share_d11222
                                +share_d2_11222+share_d3_11222+"\n"+share_cement_volume2+share_cement_volume22
                                +share_cement_volume3+"\n"+ share_final_Bag1+share_final2_Bag1+share_final3_Bag1+"\n"+share_all3+share_ap0
                                +share_ap;
                        // ACTION_SEND with text/plain and no chooser; if no app can handle it,
                        // startActivity throws and the catch below drops it silently.
                        Intent i =new Intent();
                        i.setAction(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_TEXT, share);
                        i.setType("text/plain");
                        startActivity(i);
                    }
                    else
                        Toast.makeText(RCC_6Bar_Beam_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });


        // Reruns calculate and checks the same fields, then prints a snapshot of print_layout as
        // currently drawn.
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate.performClick();
                try {

                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("") && !enter_value3.getText().toString().equals("") &&
                            !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("") &&
                            !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("") && !space1.getText().toString().equals("") && !space2.getText().toString().equals("") && !net.getText().toString().equals("")) {
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current pixel size; a view not yet laid out,
                        // with width or height 0, makes createBitmap throw, which the catch
                        // absorbs.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(),
                                v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bitmap);
                        v1.draw(c);

                        PrintHelper printHelper = new PrintHelper(RCC_6Bar_Beam_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which keeps the whole image
                        // on the page.
                        printHelper.setScaleMode(1);
                        printHelper.printBitmap("rcc beam", bitmap);
                    } else
                        Toast.makeText(RCC_6Bar_Beam_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });
        // Concrete unit toggles change only factor44 (c24) and the concrete unit labels; the steel
        // rows are untouched.
        cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cm.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Factor 1 keeps concrete in m³.
                    c24.setText("1d");
                    concrete_volume3.setText("m\u00B3");
                    dry_volume3.setText("m\u00B3");
                    sand_volume3.setText("m\u00B3");
                    cement_volume3.setText("m\u00B3");
                    aggregate_volume3.setText("m\u00B3");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        cft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cft.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 scales cubic metres into the ft³ shown.
                    c24.setText("35.315d");
                    concrete_volume3.setText("ft\u00B3");
                    dry_volume3.setText("ft\u00B3");
                    sand_volume3.setText("ft\u00B3");
                    cement_volume3.setText("ft\u00B3");
                    aggregate_volume3.setText("ft\u00B3");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        cyrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cyrd.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.308 scales cubic metres into the yrd³ shown.
                    c24.setText("1.308d");
                    concrete_volume3.setText("yrd\u00B3");
                    dry_volume3.setText("yrd\u00B3");
                    sand_volume3.setText("yrd\u00B3");
                    cement_volume3.setText("yrd\u00B3");
                    aggregate_volume3.setText("yrd\u00B3");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        cbrass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cbrass.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // The 0.354 factor reaches every concrete row except the cement bag count,
                    // which is computed without factor44.
                    c24.setText("0.354d");
                    concrete_volume3.setText("brass");
                    dry_volume3.setText("brass");
                    sand_volume3.setText("brass");
                    cement_volume3.setText("brass");
                    aggregate_volume3.setText("brass");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
    }


    // The color argument is ignored; the text is always wrapped in #252524.
    public final String colorText(String s,String color) {
        // The returned string is HTML, meant for Html.fromHtml as at the a38 caption.
        return "<font color=#252524>" + s + "</font>";
    }



}
