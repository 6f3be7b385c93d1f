/*
 * Computes concrete and steel quantities for a number of identical rectangular columns, given in
 * net. Each column gets four bars of each of two diameters, plus rings. Results are written into
 * the middle column of a results table: concrete dry volume, cement, sand, aggregate and bag
 * counts, bar and ring cut lengths, piece counts, steel weights and steel cost. Every spinner
 * selection, unit button, share and print ends in calculate.performClick(), so the calculate
 * listener is the one place where numbers are produced. The unit buttons convert nothing
 * themselves: they write factors such as "3.281d" into c21–c24 and unit names into the third
 * column, and the calculate listener reads those factors back out of the views, which makes that
 * view text state shared between the handlers.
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
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * An activity whose views are all held in public fields so the many anonymous listeners created in
 * onCreate can read and write them directly.
 */
public class RCC_8Bar_Column_Calculation extends BaseActivity {
    /**
     * Besides the result cells, this group holds the two rows of unit buttons (m, ft, yrd, brass
     * for steel; cm, cft, cyrd, cbrass for concrete) and c21–c24, whose text is the conversion
     * factor for steel volume, length, steel weight and concrete volume respectively.
     */
    public TextView m,ft,yrd,cm,cft,cyrd,label_a,label_b,label_c,d22_cut_length1,d22_cut_length2,d22_cut_length3,d22_pieces1,d22_pieces2,d22_pieces3,
            c21,c22,c23,c24,cbrass,brass,bar22_dia1,bar22_dia2,bar22_dia3;
    /**
     * enter_value and enter_value2 are the two section sides, enter_value3 the height, net the
     * column count, bar1 and bar2 the two main bar diameters, space1 the ring bar diameter and
     * space2 the ring spacing; cement, sand and aggregate are the mix ratio parts.
     */
    public EditText bar1,bar2,space1,space2,enter_value2,enter_value3,enter_value,cement,sand,aggregate,price,net,over_lap;
    public TextView concrete_volume1,dry_volume1,cement_volume1,sand_volume1,aggregate_volume1,cement_bag1;
    /**
     * Resources taken from the locale-adjusted context, so strings fetched through res follow the
     * saved language rather than the device language.
     */
    public Resources res;
    public TextView concrete_volume2,dry_volume2,cement_volume2,sand_volume2,aggregate_volume2,cement_bag2;
    public TextView concrete_volume3,dry_volume3,cement_volume3,sand_volume3,aggregate_volume3,cement_bag3;
    /**
     * Each spinner's selected position is used directly as an index into a conversion array in the
     * calculate listener, so list order and array order must stay in step.
     */
    public Spinner spinner_1,spinner_2,spinner_3,spinner_dia1,spinner_dia2,spinner_space1,spinner_space2,spinner_price,spinner_overlap;
    public TextView strip2_cut_length3;
    public TextView strip2_weight3;
    public TextView share,calculate,print,total_cost3,d1_cut_length3;
    public TextView  volume1,volume2,volume3,bar1_dia1,bar2_dia1,bar3_dia1,bar1_dia2,bar2_dia2,bar3_dia2;
    public TextView  total_weight1,total_weight2,total_weight3,total_cost1,total_cost2;
    public TextView d2_cut_length1,d2_cut_length2,d1_cut_length2;
    public TextView d2_pieces1,d2_pieces2,d1_pieces2;
    public TextView d1_cut_length1,d1_pieces1;
    public TextView d2_pieces3;
    public TextView d2_cut_length3,d1_pieces3;

    /**
     * Wires up the whole screen: finds the views, fills the spinners, installs the listeners, and
     * reads the saved language, spinner positions and currency; no calculation runs here except
     * through the listeners it installs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_column2);
        // The saved "Language_save" value, empty when never set, is handed to LocaleHelper, and
        // every later res.getString call depends on the context it returns.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String language = sharedPref.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, language);
        res = context.getResources();
        // Keeps the keyboard closed when the screen opens, so the picture and result table are
        // visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        label_a = findViewById(R.id.a);
        label_b = findViewById(R.id.b);
        label_c = findViewById(R.id.c);
        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.color.white);
        image_icon.setImageResource(R.drawable.bar8_pic2_full);

        TextView text_name = findViewById(R.id.text_name);
        text_name.setText("Rectangle Concrete Calculation");
        TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(res.getString(R.string.Bar8_RCC_Column_Calculation1));
        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView d1_cut_name = findViewById(R.id.d1_cut_name);
        TextView d2_cut_name = findViewById(R.id.d2_cut_name);
        c21 = findViewById(R.id.c21);
        c22 = findViewById(R.id.c22);
        c23 = findViewById(R.id.c23);
        c24 = findViewById(R.id.c24);
        TextView c25 = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);
        TextView c28 = findViewById(R.id.c28);
        m = findViewById(R.id.m);
        ft = findViewById(R.id.ft);
        yrd = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);
        // This fourth steel unit button is labelled "ton"; its click handler sets the weight
        // factor in c23 to 0.001 and labels the weight cells "ton".
        brass.setText("ton");
        cm = findViewById(R.id.cm);
        cft = findViewById(R.id.cft);
        cyrd = findViewById(R.id.cyrd);
        cbrass = findViewById(R.id.cbrass);
        enter_value = findViewById(R.id.enter_value);
        enter_value2 = findViewById(R.id.enter_value2);
        enter_value3 = findViewById(R.id.enter_value3);
        price = findViewById(R.id.price);
        net = findViewById(R.id.net);
        over_lap = findViewById(R.id.over_lap);
        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        aggregate = findViewById(R.id.aggregate);
        bar1 = findViewById(R.id.bar1);
        bar2 = findViewById(R.id.bar2);
        space1 = findViewById(R.id.space1);
        space2 = findViewById(R.id.space2);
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
        TextView strip2_cut_length1 = findViewById(R.id.strip2_cut_length1);
        TextView strip2_pieces1 = findViewById(R.id.strip2_pieces1);
        TextView strip2_weight1 = findViewById(R.id.strip2_weight1);
        TextView strip2_cut_length2 = findViewById(R.id.strip2_cut_length2);
        TextView strip2_pieces2 = findViewById(R.id.strip2_pieces2);
        TextView strip2_weight2 = findViewById(R.id.strip2_weight2);
        strip2_cut_length3 = findViewById(R.id.strip2_cut_length3);
        TextView strip2_pieces3 = findViewById(R.id.strip2_pieces3);
        strip2_weight3 = findViewById(R.id.strip2_weight3);
        volume1 = findViewById(R.id.volume1);
        bar1_dia1 = findViewById(R.id.bar1_dia1);
        bar1_dia2 = findViewById(R.id.bar1_dia2);
        bar1_dia2.setText(res.getString(R.string.Stirrups_weight1));
        total_weight1 = findViewById(R.id.total_weight1);
        total_cost1 = findViewById(R.id.total_cost1);
        d1_cut_length1 = findViewById(R.id.d1_cut_length1);
        d2_cut_length1 = findViewById(R.id.d2_cut_length1);
        d2_cut_length1.setText(res.getString(R.string.Stirrups_R_cutlength));
        d1_pieces1 = findViewById(R.id.d1_pieces1);
        d2_pieces1 = findViewById(R.id.d2_pieces1);
        d2_pieces1.setText(res.getString(R.string.Stirrups_R_piecesss));
        bar22_dia1 = findViewById(R.id.bar22_dia1);
        d22_cut_length1 = findViewById(R.id.d22_cut_length1);
        d22_pieces1 = findViewById(R.id.d22_pieces1);
        bar22_dia2 = findViewById(R.id.bar22_dia2);
        d22_cut_length2 = findViewById(R.id.d22_cut_length2);
        d22_pieces2 = findViewById(R.id.d22_pieces2);
        bar22_dia3 = findViewById(R.id.bar22_dia3);
        d22_cut_length3 = findViewById(R.id.d22_cut_length3);
        d22_pieces3 = findViewById(R.id.d22_pieces3);
        volume2 = findViewById(R.id.volume2);
        bar2_dia1 = findViewById(R.id.bar2_dia1);
        bar2_dia2 = findViewById(R.id.bar2_dia2);
        total_weight2 = findViewById(R.id.total_weight2);
        total_cost2 = findViewById(R.id.total_cost2);
        d1_cut_length2 = findViewById(R.id.d1_cut_length2);
        d2_cut_length2 = findViewById(R.id.d2_cut_length2);
        d1_pieces2 = findViewById(R.id.d1_pieces2);
        d2_pieces2 = findViewById(R.id.d2_pieces2);
        volume3 = findViewById(R.id.volume3);
        bar3_dia1 = findViewById(R.id.bar3_dia1);
        bar3_dia2 = findViewById(R.id.bar3_dia2);
        total_weight3 = findViewById(R.id.total_weight3);
        total_cost3 = findViewById(R.id.total_cost3);
        d1_cut_length3 = findViewById(R.id.d1_cut_length3);
        d2_cut_length3 = findViewById(R.id.d2_cut_length3);
        d1_pieces3 = findViewById(R.id.d1_pieces3);
        d2_pieces3 = findViewById(R.id.d2_pieces3);
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);
        spinner_1 = findViewById(R.id.spinner_1);
        // Index order here is mm, cm, inch, ft, yrd, m (0 to 5), matching the divisors in
        // convert_a; adding "m" after the helper call makes it index 5.
        ArrayList<String> list_1 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        list_1.add("m");
        ArrayAdapter<String> adapter_1 = new ArrayAdapter<>(this, R.layout.spinner_item, list_1);
        adapter_1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_1.setAdapter(adapter_1);
        // A one-element array lets the anonymous listener reassign the preferences reference,
        // which a plain captured local could not be.
        final SharedPreferences[] spinner_sharedPref_unit1 = {getSharedPreferences("spinner3", 0)};
        int default_val1 = spinner_sharedPref_unit1[0].getInt("last_val3", 0);
        spinner_1.setSelection(default_val1);
        // Stores the chosen position under "last_val3" so the next visit restores it, then
        // recalculates with the new unit.
        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sharedPref_unit1[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(spinner_sharedPref_unit1[0], "last_val3", position);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_2 = findViewById(R.id.spinner_2);
        ArrayList<String> list_2 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        list_2.add("m");
        ArrayAdapter<String> adapter_2 = new ArrayAdapter<>(this, R.layout.spinner_item, list_2);
        adapter_2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2.setAdapter(adapter_2);
        // spinner_2 reads and writes the same "spinner3"/"last_val3" entry as spinner_1, so
        // whichever of the two was changed last decides the restored selection of both.
        final SharedPreferences[] spinner_sharedPref_unit2 = {getSharedPreferences("spinner3", 0)};
        int default_val2 = spinner_sharedPref_unit2[0].getInt("last_val3", 0);
        spinner_2.setSelection(default_val2);
        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sharedPref_unit2[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(spinner_sharedPref_unit2[0], "last_val3", position);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_3 = findViewById(R.id.spinner_3);
        ArrayList<String> list_3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        list_3.add("mm");
        ArrayAdapter<String> adapter_3 = new ArrayAdapter<>(this, R.layout.spinner_item, list_3);
        adapter_3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3.setAdapter(adapter_3);
        // The height spinner keeps its own entry, "spinner_ONE"/"last_val_ONE", separate from the
        // two side spinners.
        final SharedPreferences[] spinner_sharedPref_unit3 = {getSharedPreferences("spinner_ONE", 0)};
        int default_val3 = spinner_sharedPref_unit3[0].getInt("last_val_ONE", 0);
        spinner_3.setSelection(default_val3);
        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sharedPref_unit3[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinner_sharedPref_unit3[0], "last_val_ONE", position);
                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Same order as the height list (m, ft, yrd, inch, cm, mm), because convert_d mirrors
        // convert_c; the overlap unit is not saved between visits.
        spinner_overlap = findViewById(R.id.spinner_overlap);
        ArrayList<String> list_overlap = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        list_overlap.add("mm");
        ArrayAdapter<String> adapter_overlap = new ArrayAdapter<>(this, R.layout.spinner_item, list_overlap);
        adapter_overlap.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_overlap.setAdapter(adapter_overlap);
        spinner_price = findViewById(R.id.spinner_price);
        // Position 0, 1, 2 picks factor 1, 2.204 or 0.001 from convert_price, so a new entry here
        // needs a matching factor there.
        ArrayList<String> list_price = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter<String> adapter_price = new ArrayAdapter<>(this, R.layout.spinner_item, list_price);
        adapter_price.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_price.setAdapter(adapter_price);
        spinner_dia1 = findViewById(R.id.spinner_dia1);
        // "mm" and "soter" map to divisors 1000 and 314.9608 in convert_c_dia1; the ring list
        // below maps the same way through convert_c_space1.
        ArrayList<String> list_dia1 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter_dia1 = new ArrayAdapter<>(this, R.layout.spinner_item, list_dia1);
        adapter_dia1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_dia1.setAdapter(adapter_dia1);
        spinner_dia2 = findViewById(R.id.spinner_dia2);
        ArrayList<String> list_dia2 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter_dia2 = new ArrayAdapter<>(this, R.layout.spinner_item, list_dia2);
        adapter_dia2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_dia2.setAdapter(adapter_dia2);
        spinner_space1 = findViewById(R.id.spinner_space1);
        ArrayList<String> list_space1 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter_space1 = new ArrayAdapter<>(this, R.layout.spinner_item, list_space1);
        adapter_space1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_space1.setAdapter(adapter_space1);
        spinner_space2 = findViewById(R.id.spinner_space2);
        // mm, in, cm map to divisors 1000, 39.3701 and 100 in convert_e, so 150 mm and 15 cm both
        // become 0.15 m.
        ArrayList<String> list_space2 = ViewTextHelper.listOf("mm", "in", "cm");
        ArrayAdapter<String> adapter_space2 = new ArrayAdapter<>(this, R.layout.spinner_item, list_space2);
        adapter_space2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_space2.setAdapter(adapter_space2);
        // colorText wraps the localized "Bar Column" text in a font tag; Html.fromHtml below turns
        // that tag into styled text.
        String bar_column_text = colorText(res.getString(R.string.Bar_Column), "#252524");
        // DecimalFormat("####") renders 8 as "8", which goes through TextFormatter before the
        // coloured label text is appended.
        d1_cut_name.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####").format(8)) + bar_column_text));
        // Unlike the three dimension spinners, these six listeners save nothing; they only rerun
        // the calculation.
        spinner_overlap.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_price.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_dia1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_dia2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_space1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_space2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The currency chosen elsewhere in the app is shown, in green, as the unit cell of the
        // cost row; no unit button changes it.
        final SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this);
        String valueAsString = sharedPreferences2.getString("Currency", "");
        //noinspection ConstantConditions
        total_cost3.setText(valueAsString);
        total_cost3.setTextColor(getResources().getColor(R.color.green));
        // Validates the inputs, converts everything to metres, computes every middle-column result
        // and writes it to the views. Spinners, unit buttons, share and print all reach it through
        // performClick.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eleven fields are required; price and over_lap are not in this list, and unlike
                // the rest they are read through parseWithPrefix with a "0" builder.
                if (ViewTextHelper.textEquals(enter_value, "") || ViewTextHelper.textEquals(enter_value2, "") || ViewTextHelper.textEquals(enter_value3, "") ||
                        ViewTextHelper.textEquals(cement, "") || ViewTextHelper.textEquals(sand, "") || ViewTextHelper.textEquals(aggregate, "") ||
                        ViewTextHelper.textEquals(bar1, "") || ViewTextHelper.textEquals(bar2, "") || ViewTextHelper.textEquals(space1, "") ||
                        ViewTextHelper.textEquals(space2, "") || ViewTextHelper.textEquals(net, "")) {
                    // The else-if chain marks only the first empty field in this fixed order, so
                    // each click reports at most one missing value and computes nothing.
                    if (ViewTextHelper.isEmpty(enter_value))
                        enter_value.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(enter_value2))
                        enter_value2.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(enter_value3))
                        enter_value3.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(cement))
                        cement.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(sand))
                        sand.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(aggregate))
                        aggregate.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(bar1))
                        bar1.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(bar2))
                        bar2.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(space1))
                        space1.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(space2))
                        space2.setError(res.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(net))
                        net.setError(res.getString(R.string.value_));
                } else {
                    // getCurrentFocus() is null when no view has focus, and the resulting
                    // NullPointerException is swallowed so the calculation still runs.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        //noinspection ConstantConditions
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    // Spinner positions are read once here and used only as array indexes below.
                    int index1 = spinner_1.getSelectedItemPosition();
                    int index2 = spinner_2.getSelectedItemPosition();
                    int index3 = spinner_3.getSelectedItemPosition();
                    int index4 = spinner_dia1.getSelectedItemPosition();
                    int index5 = spinner_dia2.getSelectedItemPosition();
                    int index6 = spinner_space1.getSelectedItemPosition();
                    int index7 = spinner_space2.getSelectedItemPosition();
                    int index8 = spinner_price.getSelectedItemPosition();
                    int index9 = spinner_overlap.getSelectedItemPosition();
                    double d_unit_value1 = ViewTextHelper.parseDouble(enter_value);
                    double d_unit_value2 = ViewTextHelper.parseDouble(enter_value2);
                    double d_unit_value3 = ViewTextHelper.parseDouble(enter_value3);
                    double cement_value = ViewTextHelper.parseDouble(cement);
                    double sand_value = ViewTextHelper.parseDouble(sand);
                    double aggregate_value = ViewTextHelper.parseDouble(aggregate);
                    double bar1_dia = ViewTextHelper.parseDouble(bar1);
                    double bar2_dia = ViewTextHelper.parseDouble(bar2);
                    double space1_dia = ViewTextHelper.parseDouble(space1);
                    double space2_a = ViewTextHelper.parseDouble(space2);
                    // net_input is used as a count throughout: every per-column quantity below is
                    // multiplied by it.
                    double price_input = ViewTextHelper.parseWithPrefix(price, ViewTextHelper.newBuilder("0"));
                    double overlap_input = ViewTextHelper.parseWithPrefix(over_lap, ViewTextHelper.newBuilder("0"));
                    double net_input = ViewTextHelper.parseWithPrefix(net, ViewTextHelper.newBuilder("0"));
                    // The unit factors live as text in c21–c24, set by the unit buttons, so the
                    // result units depend on which button was clicked last.
                    double convert_rate1 = ViewTextHelper.parseDouble(c21);
                    double convert_rate2 = ViewTextHelper.parseDouble(c22);
                    double convert_rate3 = ViewTextHelper.parseDouble(c23);
                    double convert_volume4 = ViewTextHelper.parseDouble(c24);
                    // Turns each side into metres by the spinner_1 and spinner_2 order: 300 at
                    // index 0 (mm) gives 0.3, and 12 at index 2 (inch) gives 12 / 39.3701 =
                    // 0.3048.
                    double[] convert_a = {d_unit_value1 / 1000, d_unit_value1 / 100, d_unit_value1 / 39.3701, d_unit_value1 / 3.28084, d_unit_value1 / 1.09361, d_unit_value1};
                    double[] convert_b = {d_unit_value2 / 1000, d_unit_value2 / 100, d_unit_value2 / 39.3701, d_unit_value2 / 3.28084, d_unit_value2 / 1.09361, d_unit_value2};
                    // Height and overlap use the reversed list order (m first, mm last); for
                    // example, 10 at index 1 (ft) gives 10 / 3.28084 = 3.048 m.
                    double[] convert_c = {d_unit_value3, d_unit_value3 / 3.28084, d_unit_value3 / 1.09361, d_unit_value3 / 39.3701, d_unit_value3 / 100, d_unit_value3 / 1000};
                    double[] convert_d = {overlap_input, overlap_input / 3.28084, overlap_input / 1.09361, overlap_input / 39.3701, overlap_input / 100, overlap_input / 1000};
                    // 314.9608 is 8 × 39.3701, so one soter counts as an eighth of an inch: 4
                    // soter gives 4 / 314.9608 = 0.0127 m.
                    double[] convert_c_dia1 = {bar1_dia / 1000, bar1_dia / 314.9608};
                    double[] convert_c_dia2 = {bar2_dia / 1000, bar2_dia / 314.9608};
                    double[] convert_c_space1 = {space1_dia / 1000, space1_dia / 314.9608};
                    // Ring spacing in metres: 6 at index 1 (in) gives 6 / 39.3701 = 0.1524 m.
                    double[] convert_e = {space2_a / 1000, space2_a / 39.3701, space2_a / 100};
                    // Section area in square metres, for example 0.3 × 0.45 = 0.135.
                    double volume1_1 = convert_a[index1] * convert_b[index2];
                    // The area is passed with the height in metres, the column count and the
                    // concrete unit factor c24, so the unit buttons for concrete reach the results
                    // only through this value.
                    double volume1_2 = ViewTextHelper.multiply(volume1_1, convert_c[index3], net_input, convert_volume4);
                    // The concrete volume is shown in concrete_volume2, and the value carried
                    // forward uses the factor 1.54 that the cement bag formula also applies to the
                    // wet volume.
                    double volume2 = ViewTextHelper.showAndMultiply("####.##", volume1_2, concrete_volume2, volume1_2, 1.54);
                    // The mix parts go in beside the volume shown in dry_volume2; the returned
                    // dry2 is the divisor that gives each material its share of the mix.
                    double dry2 = ViewTextHelper.showAndSum("####.##", volume2, dry_volume2, cement_value, sand_value, aggregate_value);
                    // cement_1 is cement's share of the mix; with parts 1, 2 and 4 adding to 7 it
                    // is 1/7. If dry2 is zero the double division yields Infinity or NaN instead
                    // of throwing.
                    double cement_1 = cement_value / dry2;
                    double cement2 = cement_1 * volume2;
                    ViewTextHelper.showFormatted("####.##", cement2, cement_volume2);
                    // Cement bags from 1440 kg/m³ of cement and 50 kg per bag
                    double cement_bag2 = convert_a[index1] * convert_b[index2] * convert_c[index3] * 1.54 * cement_1 * 1440.0 / 50.0 * net_input;
                    // The bag count computed above uses neither c24 nor the concrete unit buttons.
                    // For a 0.3 × 0.3 × 3 m column, net 1 and a 1:2:4 mix: 0.27 × 1.54 × 1/7 ×
                    // 1440 / 50 ≈ 1.71 bags. The sand share is then derived from sand_value, dry2
                    // and volume2.
                    double sand2 = ViewTextHelper.showAndPortion("####.##", cement_bag2, RCC_8Bar_Column_Calculation.this.cement_bag2, sand_value, dry2, volume2);
                    // The shown sand volume and the aggregate share follow the same pattern as the
                    // cement: ratio part over dry2, times volume2.
                    double aggregate2 = ViewTextHelper.showAndPortion("####.##", sand2, sand_volume2, aggregate_value, dry2, volume2);
                    ViewTextHelper.showFormatted("####.##", aggregate2, aggregate_volume2);

                    String unit_txt1 = spinner_1.getSelectedItem().toString();
                    String d1_textgfg = colorText("" + unit_txt1, "#252524");
                    String d2_textgfg = colorText("d1 cut length is ", "#252524");
                    String d22_textgfg = colorText("d2 cut length is ", "#252524");
                    // Main bars run the full height plus the overlap and are then scaled by the
                    // length factor c22; 3 m + 0.5 m in ft (3.281) gives 3.5 × 3.281 ≈ 11.48.
                    double cut_length_d2_2 = (convert_c[index3] + convert_d[index9]) * convert_rate2;
                    ViewTextHelper.showFormatted("####.##", cut_length_d2_2, d1_cut_length2);

                    // Both bar groups run the same height, so the d2 cut length shows the same
                    // value as the d1 one.
                    ViewTextHelper.showFormatted("####.##", cut_length_d2_2, d22_cut_length2);

                    // One ring's length combines 20 ring diameters with the ringPerimeter result
                    // built from both section sides and 0.16, scaled by c22 for display.
                    double cut_length_stirrups1 = ViewTextHelper.multiplyAdd(convert_c_space1[index6], 20, ViewTextHelper.ringPerimeter(convert_b[index2], 2, convert_a[index1] * 2, 0.16), convert_rate2);
                    ViewTextHelper.showFormatted("####.##", cut_length_stirrups1, d2_cut_length2);

                    // Four bars of each diameter per column: with net 3 both piece cells show 12,
                    // for 24 main bars in all.
                    double bar_quantity = (4 * net_input);
                    ViewTextHelper.showFormatted("####", bar_quantity, d1_pieces2);
                    ViewTextHelper.showFormatted("####", bar_quantity, d22_pieces2);
                    // The ring count is derived from height, spacing, an extra 1 and the column
                    // count, and is not rounded before the ring weight uses it below.
                    double stirrups_quantity2 = ViewTextHelper.countPieces(convert_c[index3], convert_e[index7], 1, net_input);
                    ViewTextHelper.showFormatted("####", stirrups_quantity2, d2_pieces2);
                    // The main bar weight takes the diameter twice, π, 4, the total bar length and
                    // 7850, the steel density in kg/m³. For 16 mm bars, 3.5 m long, net 1: 0.016²
                    // × π / 4 × 14 m × 7850 ≈ 22.1 kg.
                    double kg_bar1 = ViewTextHelper.barWeight(convert_c_dia1[index4], convert_c_dia1[index4], Math.PI, 4, (convert_c[index3] + convert_d[index9]) * (4 * net_input), 7850);
                    double kg_bar2 = ViewTextHelper.barWeight(convert_c_dia2[index5], convert_c_dia2[index5], Math.PI, 4, (convert_c[index3] + convert_d[index9]) * (4 * net_input), 7850);
                    // c23 turns kilograms into the steel unit chosen: 2.20462 for lb (22.1 kg ≈
                    // 48.7 lb) or 0.001 for ton.
                    double bar22_1 = kg_bar1 * convert_rate3;
                    // sum_cost1 holds the d2 bar weight in the chosen unit, not a cost, and is
                    // shown in bar22_dia2.
                    double sum_cost1 = ViewTextHelper.showAndMultiply("####.##", bar22_1, bar2_dia1, kg_bar2, convert_rate3);
                    ViewTextHelper.showFormatted("####.##", sum_cost1, bar22_dia2);
                    // The multiplyAdd call here has the same shape as the ring cut length, but
                    // with the ring count in place of c22, so it yields the total ring length in
                    // metres across all columns.
                    double d22_cut_length3_cal = ViewTextHelper.ringPerimeter(convert_b[index2], 2, convert_a[index1] * 2, 0.16);
                    double ddd22_cut_length3 = ViewTextHelper.multiplyAdd(convert_c_space1[index6], 20, d22_cut_length3_cal, stirrups_quantity2);
                    // The ring weight uses the ring diameter and the total ring length with the
                    // same density as the main bars.
                    double kg_bar3 = ViewTextHelper.barWeight(convert_c_space1[index6], convert_c_space1[index6], Math.PI, 4, ddd22_cut_length3, 7850);
                    double bar22_2 = kg_bar3 * convert_rate3;
                    ViewTextHelper.showFormatted("####.##", bar22_2, bar2_dia2);
                    // These hold steel volumes in cubic metres, cross-section area times total
                    // length, for the d1 bars, the rings and the d2 bars; the ring length is
                    // recomputed the same way as ddd22_cut_length3.
                    double bar1_kg_det1 = ViewTextHelper.barVolume(convert_c_dia1[index4], convert_c_dia1[index4], Math.PI, 4, (convert_c[index3] + convert_d[index9]) * (4 * net_input));
                    double bar1_kg_det2 = ViewTextHelper.multiplyAdd(convert_c_space1[index6], 20, d22_cut_length3_cal, stirrups_quantity2);
                    double bar1_kg_det3 = convert_c_space1[index6] * convert_c_space1[index6] * Math.PI / 4.0 * bar1_kg_det2;
                    double bar1_kg_det = bar1_kg_det3 + bar1_kg_det1;
                    double bar1_kg_det5 = convert_c_dia2[index5] * convert_c_dia2[index5] * Math.PI / 4.0 * ((convert_c[index3] + convert_d[index9]) * (4 * net_input));
                    // The total steel volume is scaled by c21 (for example 0.01 m³ × 35.315 ≈
                    // 0.353 ft³) and shown in volume2; the three unit-converted weights go in to
                    // produce weight_sum.
                    double weight_sum = ViewTextHelper.showAndSum("####.####", (bar1_kg_det5 + bar1_kg_det) * convert_rate1, RCC_8Bar_Column_Calculation.this.volume2, bar22_1, bar22_2, sum_cost1);
                    // weight_sum is shown as the total weight, while the three raw kilogram
                    // weights go in to produce kg_total, so the cost below does not depend on the
                    // steel unit button.
                    double kg_total = ViewTextHelper.showAndSum("####.##", weight_sum, total_weight2, kg_bar1, kg_bar3, kg_bar2);
                    // Per-kg, per-lb and per-ton factors applied to kilograms; 100 kg priced per
                    // lb becomes 220.4, and at a price of 2 the cost is 440.8.
                    double[] convert_price = {1, 2.204, .001};
                    double vol3_a = kg_total * convert_price[index8];
                    // An empty price field still produces a cost figure here, because price is not
                    // among the required fields.
                    double total_cost2 = vol3_a * price_input;
                    ViewTextHelper.showFormatted("####.##", total_cost2, RCC_8Bar_Column_Calculation.this.total_cost2);
                }
            }
        });
        // Marks m and cm as the starting choices; only the colours change, so c21–c24 keep their
        // layout text until a unit button is clicked.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cm.setBackgroundColor(Color.parseColor("#0A9E8F"));
        m = findViewById(R.id.m);
        // Metric steel units: all three factors are 1, so lengths stay in metres and weights in
        // kilograms. The try also swallows any exception raised by the recalculation, because
        // performClick runs the listener synchronously.
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("1d");
                    volume3.setText("m\u00B3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");
                    bar22_dia3.setText("kg");
                    d22_cut_length3.setText("m");
                    strip2_cut_length3.setText("m");
                    strip2_weight3.setText("kg");
                    bar3_dia1.setText("kg");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Imperial steel units: c21 35.315 (m³ to ft³), c22 3.281 (m to ft) and c23 2.20462 (kg to
        // lb), with matching unit labels in the third column.
        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    c21.setText("35.315d");
                    c22.setText("3.281d");
                    c23.setText("2.20462d");
                    volume3.setText("ft\u00B3");
                    d1_cut_length3.setText("ft");
                    d2_cut_length3.setText("ft");
                    strip2_cut_length3.setText("ft");
                    strip2_weight3.setText("lb");
                    bar22_dia3.setText("lb");
                    d22_cut_length3.setText("ft");
                    bar3_dia1.setText("lb");
                    bar3_dia2.setText("lb");
                    total_weight3.setText("lb");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Yard units: c21 1.308 and c22 1.09361 convert volume and length, while c23 stays 1, so
        // weights remain in kilograms.
        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    c21.setText("1.308d");
                    c22.setText("1.09361d");
                    c23.setText("1d");
                    volume3.setText("yrd\u00b3");
                    d1_cut_length3.setText("yrd");
                    d2_cut_length3.setText("yrd");
                    bar22_dia3.setText("kg");
                    d22_cut_length3.setText("yrd");
                    strip2_cut_length3.setText("yrd");
                    strip2_weight3.setText("kg");
                    bar3_dia1.setText("kg");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Same metres as the m button, but c23 0.001 turns kilograms into tons and every weight
        // label reads "ton".
        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("0.001d");
                    volume3.setText("m\u00b3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");
                    bar22_dia3.setText("ton");
                    d22_cut_length3.setText("m");
                    strip2_cut_length3.setText("m");
                    strip2_weight3.setText("ton");
                    bar3_dia1.setText("ton");
                    bar3_dia2.setText("ton");
                    total_weight3.setText("ton");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Builds a plain-text summary of the inputs and all result rows and hands it to any app
        // that accepts ACTION_SEND.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates first, so the shared text reflects the current inputs and units
                // rather than the last run.
                calculate.performClick();
                try {
                    // Repeats the eleven-field check directly on the EditText text; on failure a
                    // toast is shown instead of the error marks the calculate listener sets.
                    if (!(enter_value.getText().toString().equals("")) && !enter_value2.getText().toString().equals("")
                            && !enter_value3.getText().toString().equals("") && !cement.getText().toString().equals("")
                            && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("")
                            && !space1.getText().toString().equals("") && !space2.getText().toString().equals("")
                            && !net.getText().toString().equals("")) {
                        // Each results line joins the label, value and unit cells of one table row
                        // with " - ", so it reads the same three columns the screen shows.
                        String share_txt = tool_bar_name.getText() + "\n" + label_a.getText() + " " +
                                enter_value.getText().toString() + "\n" +
                                " - " + spinner_1.getSelectedItem().toString() + "\n" + label_b.getText() + " " +
                                enter_value2.getText().toString() + " - " +
                                spinner_2.getSelectedItem().toString() + "\n"
                                + label_c.getText() + " " + enter_value3.getText().toString() + " - " +
                                spinner_3.getSelectedItem().toString() + "\n" + "d1 bar dia " +
                                bar1.getText().toString() + " - " + spinner_dia1.getSelectedItem().toString() + "\n" +
                                "d2 bar dia " + bar2.getText().toString() + " - " + spinner_dia2.getSelectedItem().toString() + "\n" +
                                "Ring bar dia " + space1.getText().toString() + " - " + spinner_space1.getSelectedItem().toString() + "\n" +
                                "Stirrups spacing " + space2.getText().toString() + " - " + spinner_space2.getSelectedItem().toString() + "\n"
                                + net.getText().toString() +
                                "\nSteel Results\n" + volume1.getText().toString() + " - " + volume2.getText().toString() + " - " + volume3.getText().toString() +
                                "\n" + d1_cut_length1.getText().toString() + " - " +
                                d1_cut_length2.getText().toString() + " - " + d1_cut_length3.getText().toString() +
                                "\n" + d22_cut_length1.getText().toString() + " - " +
                                d22_cut_length2.getText().toString() + " - " + d22_cut_length3.getText().toString() +
                                "\n" + d2_cut_length1.getText().toString() + " - " + d2_cut_length2.getText().toString() + " - " + d2_cut_length3.getText().toString() +
                                "\n" + d1_pieces1.getText().toString() + " - " + d1_pieces2.getText().toString() + " - " + d1_pieces3.getText().toString() +
                                "\n" + d22_pieces1.getText().toString() + " - " + d22_pieces2.getText().toString() + " - " + d22_pieces3.getText().toString() +
                                "\n" + d2_pieces1.getText().toString() + " - " + d2_pieces2.getText().toString() + " - " + d2_pieces3.getText().toString() +
                                "\n" + bar1_dia1.getText().toString() + " - " + bar2_dia1.getText().toString() + " - " + bar3_dia1.getText().toString() +
                                "\n" + bar22_dia1.getText().toString() + " - " + bar22_dia2.getText().toString() + " - " + bar22_dia3.getText().toString() +
                                "\n" + bar1_dia2.getText().toString() + " - " + bar2_dia2.getText().toString() + " - " + bar3_dia2.getText().toString() +
                                "\n" + total_weight1.getText().toString() + " - " + total_weight2.getText().toString() + " - " + total_weight3.getText().toString() +
                                "\n" + total_cost1.getText().toString() + " - " + total_cost2.getText().toString() + " - " + total_cost3.getText().toString() +
                                "\nConcrete Results\n" + concrete_volume1.getText().toString() + " - " + concrete_volume2.getText().toString() + " - " + concrete_volume3.getText().toString() +
                                "\n" + dry_volume1.getText().toString() + " - " +
                                dry_volume2.getText().toString() + " - " + dry_volume3.getText().toString() +
                                "\n" + cement_volume1.getText().toString() + " - " + cement_volume2.getText().toString()
                                + " - " + cement_volume3.getText().toString() + "\n" + sand_volume1.getText().toString() + " - " +
                                sand_volume2.getText().toString()
                                + " - " + sand_volume3.getText().toString() + "\n" + aggregate_volume1.getText().toString() + " - " +
                                aggregate_volume2.getText().toString()
                                + " - " + aggregate_volume3.getText().toString() + "\n" + cement_bag1.getText().toString() + " - "
                                + cement_bag2.getText().toString()
                                + " - " + cement_bag3.getText().toString() + "\n\t\t\t\t \t\t\n" + res.getString(R.string.app_share_text) +
                                " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // If no app can take the intent, the exception from startActivity is
                        // swallowed and nothing is shown.
                        Intent i = (new Intent());
                        i.setAction(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_TEXT, share_txt);
                        i.setType("text/plain");
                        startActivity(i);
                    } else {
                        Toast.makeText(RCC_8Bar_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Renders the printable part of the screen into a bitmap and sends it to the system print
        // dialog, after recalculating and checking the same eleven fields as share.
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate.performClick();
                try {
                    if (!(enter_value.getText().toString().equals("")) && !enter_value2.getText().toString().equals("")
                            && !enter_value3.getText().toString().equals("") && !cement.getText().toString().equals("")
                            && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("")
                            && !space1.getText().toString().equals("") && !space2.getText().toString().equals("")
                            && !net.getText().toString().equals(""))
                    {
                        // The bitmap takes the view's current laid-out size; a zero width or
                        // height makes createBitmap throw, which the catch swallows.
                        View scroll_layout = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(scroll_layout.getWidth(), scroll_layout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        scroll_layout.draw(canvas);
                        PrintHelper bitmapPrintAction = new PrintHelper(RCC_8Bar_Column_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, which shrinks the whole bitmap
                        // onto the page.
                        bitmapPrintAction.setScaleMode(1);
                        bitmapPrintAction.printBitmap("rcc column", bitmap);

                    } else {
                        Toast.makeText(RCC_8Bar_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Concrete volumes in cubic metres: c24 set to 1, which feeds only the concrete chain and
        // leaves the cement bag count unchanged.
        cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    cm.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));
                    c24.setText("1d");
                    concrete_volume3.setText("m\u00B3");
                    dry_volume3.setText("m\u00B3");
                    sand_volume3.setText("m\u00B3");
                    cement_volume3.setText("m\u00B3");
                    aggregate_volume3.setText("m\u00B3");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // c24 35.315 converts cubic metres of concrete and materials to cubic feet.
        cft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    cft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));
                    c24.setText("35.315d");

                    concrete_volume3.setText("ft\u00B3");
                    dry_volume3.setText("ft\u00B3");
                    sand_volume3.setText("ft\u00B3");
                    cement_volume3.setText("ft\u00B3");
                    aggregate_volume3.setText("ft\u00B3");

                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // c24 1.308 converts cubic metres to cubic yards.
        cyrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    cyrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));
                    c24.setText("1.308d");

                    concrete_volume3.setText("yrd\u00b3");
                    dry_volume3.setText("yrd\u00b3");
                    sand_volume3.setText("yrd\u00b3");
                    aggregate_volume3.setText("yrd\u00b3");
                    cement_volume3.setText("yrd\u00b3");

                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // c24 0.354 is paired with the "brass" labels for all five concrete material cells.
        cbrass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    cbrass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    c24.setText("0.354d");

                    concrete_volume3.setText("brass");
                    dry_volume3.setText("brass");
                    sand_volume3.setText("brass");
                    aggregate_volume3.setText("brass");
                    cement_volume3.setText("brass");

                    calculate.performClick();
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Wraps text in a font tag with the fixed colour #252524; every caller in this class passes
     * that same colour.
     */
    public final String colorText(String text, String color) {
        String input = "<font color=#252524>" + text + "</font>";
        return input;
    }
}
