/*
 * Runs a beam estimator screen that reads three dimensions with unit spinners, a
 * cement/sand/aggregate mix, two main-bar diameters, a ring-bar diameter, a stirrup spacing and a
 * count. It converts every length to metres through lookup arrays indexed by spinner position,
 * then writes concrete and steel figures into the result views. Every spinner pick, unit button,
 * share and print goes through calculate.performClick(), so the calculate listener is the only
 * place results are produced. The m/ft/yrd/brass and cm/cft/cyrd/cbrass buttons store scaling
 * factors as text in c21–c24, which calculate reads back, and they relabel the unit column. Share
 * and print re-run calculate first, then send the results as plain text or print a bitmap of the
 * layout.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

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


import java.util.ArrayList;
import java.util.List;
import androidx.activity.ViewTextHelper;
import androidx.print.PrintHelper;

/**
 * Every field is assigned in onCreate after setContentView and is then read and written by the
 * anonymous listeners registered there. No field is usable before onCreate has run.
 */
public class RCC_4Bar_Beam_Calculation extends BaseActivity {

    /**
     * calculate is the hub of the screen. performClick() runs its click listener synchronously on
     * the UI thread, so code that calls it can read the refreshed result views on the next line,
     * as share and print do.
     */
    public TextView calculate, share, print;
    /**
     * The eleven fields enter_value, enter_value2, enter_value3, cement, sand, aggregate, bar1,
     * bar2, space1, space2 and net must all be non-empty before calculate produces anything. price
     * and over_lap are not part of that check. The share text labels space1 as the ring bar
     * diameter and space2 as the stirrup spacing, and it pairs enter_value, enter_value2 and
     * enter_value3 with spinner_1, spinner_2 and spinner_3.
     */
    public EditText enter_value, enter_value2, enter_value3, price, net, over_lap, cement, sand, aggregate, bar1, bar2, space1, space2;
    /**
     * Result views come in three columns that share joins row by row as "col1 - col2 - col3".
     * calculate writes numbers only into the 2-suffixed views, and the cm/cft/cyrd/cbrass buttons
     * write unit labels into the 3-suffixed volume views.
     */
    public TextView concrete_volume1, dry_volume1, cement_volume1, sand_volume1, aggregate_volume1, cement_bag1;

    public TextView concrete_volume2, dry_volume2, cement_volume2, sand_volume2, aggregate_volume2, cement_bag2;

    public TextView concrete_volume3, dry_volume3, cement_volume3, sand_volume3, aggregate_volume3, cement_bag3;

    /**
     * spinner_1 and spinner_2 list mm, cm, inch, ft, yrd, m, while spinner_3 lists the reverse
     * order m, ft, yrd, inch, cm, mm. Each selected position indexes a conversion array whose
     * entries follow the same order, so reordering a list without reordering its array silently
     * changes the units.
     */
    public Spinner spinner_1, spinner_2, spinner_3;

    /**
     * dia1, dia2 and space_1 offer two entries that index unit_convert_double7,
     * unit_convert_double8 and unit_convert_double9. space_2 offers three entries (mm, in, cm)
     * that index the three-entry unit_convert_double10.
     */
    public Spinner dia1, dia2, space_1, space_2;

    public Spinner spinner_overlap, spinner_price;

    /**
     * c21, c22, c23 and c24 hold factor text that calculate parses. c21 scales the steel volume,
     * c22 the cut lengths, c23 the steel weights and c24 the concrete volume. m, ft, yrd and brass
     * (labelled "ton") select the steel unit, and cm, cft, cyrd and cbrass select the concrete
     * unit.
     */
    public TextView m, ft, yrd, brass, cm, cft, cyrd, cbrass, c21, c22, c23, c24, d1_cut_length1, d1_pieces1, d2_cut_length1, d2_pieces1, total_weight1, total_cost1, bar1_dia1, bar1_dia2,
            d1_cut_length2, d1_pieces2, d2_cut_length2, d2_pieces2, total_weight2, total_cost2, bar2_dia1, bar2_dia2
            , d1_cut_length3, d1_pieces3, d2_cut_length3, d2_pieces3, total_weight3, total_cost3, bar3_dia1, bar3_dia2, label_a, label_b, label_c;
    public TextView volume1, volume2, volume3;

    /**
     * The bar22 and d22 rows carry the d2 bar's weight, cut length and piece count. Given the way
     * calculate passes its arguments, d2_cut_length2 and d2_pieces2 receive the ring figures
     * instead.
     */
    public TextView bar22_dia1, d22_cut_length1, d22_pieces1, bar22_dia2, d22_cut_length2, d22_pieces2, bar22_dia3, d22_cut_length3, d22_pieces3;

    /**
     * Resources obtained through LocaleHelper with the saved "Language_save" preference. Every
     * string lookup on this screen goes through this field so the chosen language applies, rather
     * than through the activity's default resources.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.rcc_beam);
        // getting the selected language from shared preference
        resources = LocaleHelper.setLocale(this,
                        PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save",
                                ""))
                .getResources();
        // Keeps the soft keyboard closed when the screen opens, even though the layout starts with
        // editable fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        label_a = findViewById(R.id.a);
        label_b = findViewById(R.id.b);
        label_c = findViewById(R.id.c);

        // Only label_c is relabelled here. label_a and label_b keep their layout text, which share
        // copies into the message next to each dimension.
        label_c.setText(resources.getString(R.string.Beam_length_L1));

        ImageView icon = findViewById(R.id.image_icon);
        icon.setBackgroundResource(R.drawable.beam4bar);
        TextView text_name = findViewById(R.id.text_name);
        text_name.setText("Rectangle Concrete Calculation");
        TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString(R.string.RCC_4_Bar_Beam_Calculation1));
        ImageView about = findViewById(R.id.about);
        // The about icon is given a handler whose onClick does nothing, so tapping it has no
        // effect.
        about.setOnClickListener(new AboutClickListener());
        ImageView toolbar = findViewById(R.id.back_btn);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes this activity and returns to whatever screen started it.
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
        // The brass view is relabelled "ton" because its handler sets c23 to 0.001, which scales
        // steel weights rather than volumes.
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

        volume1 = findViewById(R.id.volume1);
        bar1_dia1 = findViewById(R.id.bar1_dia1);
        bar1_dia2 = findViewById(R.id.bar1_dia2);
        total_weight1 = findViewById(R.id.total_weight1);
        total_cost1 = findViewById(R.id.total_cost1);

        d1_cut_length1 = findViewById(R.id.d1_cut_length1);
        d2_cut_length1 = findViewById(R.id.d2_cut_length1);
        d1_pieces1 = findViewById(R.id.d1_pieces1);
        d2_pieces1 = findViewById(R.id.d2_pieces1);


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

        List<String> list = new ArrayList<String>();
        list.add("mm");
        list.add("cm");
        list.add("inch");
        list.add("ft");
        list.add("yrd");
        list.add("m");

        // The adapter shows the list in insertion order, so spinner position 0 is "mm" and
        // position 5 is "m", matching unit_convert_double1.
        ArrayAdapter<String> Adaptor = new ArrayAdapter<>(this, R.layout.spinner_item, list);
        Adaptor.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_1.setAdapter(Adaptor);
        SharedPreferences spref;
        // Mode 0 is Context.MODE_PRIVATE. The stored position restores the spinner on the next
        // launch and defaults to 0 (mm) when nothing has been saved yet.
        spref = getSharedPreferences("spinner3", 0);
        int spinner_val = spref.getInt("last_val3", 0);
        spinner_1.setSelection(spinner_val);

        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences spref;
                spref = getSharedPreferences("spinner3", 0);
                SharedPreferences.Editor editor = spref.edit();

                // Each of the six cases stores the same number as the position, so the switch
                // behaves like putInt("last_val3", position) for every entry in the list. apply()
                // writes asynchronously and does not block the UI thread.
                switch (position) {
                    case 0:
                        editor.putInt("last_val3", 0).apply();
                        break;
                    case 1:
                        editor.putInt("last_val3", 1).apply();
                        break;
                    case 2:
                        editor.putInt("last_val3", 2).apply();
                        break;
                    case 3:
                        editor.putInt("last_val3", 3).apply();
                        break;
                    case 4:
                        editor.putInt("last_val3", 4).apply();
                        break;
                    case 5:
                        editor.putInt("last_val3", 5).apply();
                        break;
                }

                // Android also reports the initial selection once the spinner is laid out, so this
                // handler runs a calculation when the screen first appears as well as on every
                // later pick.
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_2 = findViewById(R.id.spinner_2);

        List<String> list1 = new ArrayList<String>();
        list1.add("mm");
        list1.add("cm");
        list1.add("inch");
        list1.add("ft");
        list1.add("yrd");
        list1.add("m");

        ArrayAdapter<String> Adaptor1 = new ArrayAdapter<>(this, R.layout.spinner_item, list1);
        Adaptor1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2.setAdapter(Adaptor1);
        SharedPreferences spref1;
        // spinner_2 reads the same "spinner3" file and "last_val3" key as spinner_1, and its
        // listener writes the same key. Both spinners therefore reopen at whichever position was
        // picked last in either of them.
        spref1 = getSharedPreferences("spinner3", 0);
        int spinner_val1 = spref1.getInt("last_val3", 0);
        spinner_2.setSelection(spinner_val1);

        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences spref;
                spref = getSharedPreferences("spinner3", 0);
                SharedPreferences.Editor editor = spref.edit();

                switch (position) {
                    case 0:
                        editor.putInt("last_val3", 0).apply();
                        break;
                    case 1:
                        editor.putInt("last_val3", 1).apply();
                        break;
                    case 2:
                        editor.putInt("last_val3", 2).apply();
                        break;
                    case 3:
                        editor.putInt("last_val3", 3).apply();
                        break;
                    case 4:
                        editor.putInt("last_val3", 4).apply();
                        break;
                    case 5:
                        editor.putInt("last_val3", 5).apply();
                        break;
                }

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_3 = findViewById(R.id.spinner_3);

        List<String> list2 = new ArrayList<String>();
        list2.add("m");
        list2.add("ft");
        list2.add("yrd");
        list2.add("inch");
        list2.add("cm");
        list2.add("mm");

        ArrayAdapter<String> Adaptor2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        Adaptor2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3.setAdapter(Adaptor2);
        SharedPreferences spref2;
        // spinner_3 keeps its own "spinner_ONE" file and "last_val_ONE" key, so its saved unit is
        // independent of the first two spinners.
        spref2 = getSharedPreferences("spinner_ONE", 0);
        int spinner_val2 = spref2.getInt("last_val_ONE", 0);
        spinner_3.setSelection(spinner_val2);

        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences spref;
                spref = getSharedPreferences("spinner_ONE", 0);
                SharedPreferences.Editor editor = spref.edit();

                switch (position) {
                    case 0:
                        editor.putInt("last_val_ONE", 0).apply();
                        break;
                    case 1:
                        editor.putInt("last_val_ONE", 1).apply();
                        break;
                    case 2:
                        editor.putInt("last_val_ONE", 2).apply();
                        break;
                    case 3:
                        editor.putInt("last_val_ONE", 3).apply();
                        break;
                    case 4:
                        editor.putInt("last_val_ONE", 4).apply();
                        break;
                    case 5:
                        editor.putInt("last_val_ONE", 5).apply();
                        break;
                }

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The overlap spinner saves nothing, so it reopens at "m" each time. Its order m, ft, yrd,
        // inch, cm, mm must match unit_convert_double12.
        spinner_overlap = findViewById(R.id.spinner_overlap);
        List<String> list_over_lap = new ArrayList<String>();
        list_over_lap.add("m");
        list_over_lap.add("ft");
        list_over_lap.add("yrd");
        list_over_lap.add("inch");
        list_over_lap.add("cm");
        list_over_lap.add("mm");

        ArrayAdapter<String> Adaptor_over_lap = new ArrayAdapter<>(this, R.layout.spinner_item, list_over_lap);
        Adaptor_over_lap.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_overlap.setAdapter(Adaptor_over_lap);
        spinner_overlap.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_price = findViewById(R.id.spinner_price);
        List<String> list3 = new ArrayList<String>();
        // The order must match price_factor {1.0, 2.204, 0.001}. Index 1 multiplies by 2.204 and
        // index 2 by 0.001.
        list3.add("per kg");
        // Because of the multiplier order, a 2.204 per-lb pick turns a per-lb price into a per-kg
        // rate before it is multiplied by a weight.
        list3.add("per lb");
        list3.add("per ton");

        ArrayAdapter<String> Adaptor3 = new ArrayAdapter<>(this, R.layout.spinner_item, list3);
        Adaptor3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_price.setAdapter(Adaptor3);
        spinner_price.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Neither dia spinner saves its choice, so both reopen at index 0, which divides the typed
        // diameter by 1000.
        dia1 = findViewById(R.id.spinner_dia1);
        List<String> list4 = new ArrayList<String>();
        list4.add("mm");
        list4.add("soter");

        ArrayAdapter<String> Adaptor4 = new ArrayAdapter<>(this, R.layout.spinner_item, list4);
        Adaptor4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia1.setAdapter(Adaptor4);
        dia1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dia2 = findViewById(R.id.spinner_dia2);
        List<String> list5 = new ArrayList<String>();
        list5.add("mm");
        list5.add("soter");

        ArrayAdapter<String> Adaptor5 = new ArrayAdapter<>(this, R.layout.spinner_item, list5);
        Adaptor5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia2.setAdapter(Adaptor5);
        dia2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        space_1 = findViewById(R.id.spinner_space1);
        List<String> list6 = new ArrayList<String>();
        list6.add("mm");
        list6.add("soter");

        ArrayAdapter<String> Adaptor6 = new ArrayAdapter<>(this, R.layout.spinner_item, list6);
        Adaptor6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space_1.setAdapter(Adaptor6);
        space_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // space_2 is the only spinner with three entries. Its order mm, in, cm must match
        // unit_convert_double10, whose divisors are 1000, 39.3701 and 100.
        space_2 = findViewById(R.id.spinner_space2);
        List<String> list7 = new ArrayList<String>();
        list7.add("mm");
        list7.add("in");
        list7.add("cm");

        ArrayAdapter<String> Adaptor7 = new ArrayAdapter<>(this, R.layout.spinner_item, list7);
        Adaptor7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space_2.setAdapter(Adaptor7);
        space_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The "4" prefix on the d1 label matches the count used in calculate: net × 2 pieces for
        // d1 plus net × 2 for d2, which is four bars per unit of net.
        int num_bar_1 = 4;
        String bar_bar = resources.getString(R.string.Bar_Beam);
        // Html.fromHtml renders the font tag from wrapColoredText, so the bar label appears in
        // #252524 after the plain number.
        d1_cut_name.setText((Html.fromHtml(num_bar_1 + wrapColoredText(bar_bar, "#252524"))));

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The currency string saved elsewhere under "Currency" becomes the unit label of the cost
        // row, shown in green. It is empty when the preference has never been set.
        String currency = sp.getString("Currency", "");
        total_cost3.setText(currency);
        int green = this.getResources().getColor(R.color.green);
        total_cost3.setTextColor(green);


        // calculate button
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eleven required fields must be non-empty before any result is computed.
                // Otherwise the else branch flags the first empty one and leaves every result view
                // unchanged.
                if (!ViewTextHelper.textEquals(enter_value, "") && !ViewTextHelper.textEquals(enter_value2, "") && !ViewTextHelper.textEquals(enter_value3, "") &&
                        !ViewTextHelper.textEquals(cement, "") && !ViewTextHelper.textEquals(sand, "") && !ViewTextHelper.textEquals(aggregate, "") &&
                        !ViewTextHelper.textEquals(bar1, "") && !ViewTextHelper.textEquals(bar2, "") && !ViewTextHelper.textEquals(space1, "") && !ViewTextHelper.textEquals(space2, "") && !ViewTextHelper.textEquals(net, "")) {

                    try {

                        // hide the keyboard
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // getCurrentFocus() returns null when no view has focus, and the catch
                        // keeps the resulting exception from stopping the calculation that
                        // follows.
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    // These positions index the conversion arrays below. They are read once per
                    // click, so a spinner change only takes effect when calculate runs again,
                    // which its listener triggers.
                    int selectedItemPosition_spinner1 = spinner_1.getSelectedItemPosition();
                    int selectedItemPosition_spinner2 = spinner_2.getSelectedItemPosition();
                    int selectedItemPosition_spinner3 = spinner_3.getSelectedItemPosition();

                    int selectedItemPosition_spinner_dia1 = dia1.getSelectedItemPosition();
                    int selectedItemPosition_spinner_dia2 = dia2.getSelectedItemPosition();
                    int selectedItemPosition_spinner_space_1 = space_1.getSelectedItemPosition();
                    int selectedItemPosition_spinner_space_2 = space_2.getSelectedItemPosition();

                    int selectedItemPosition_spinner_price = spinner_price.getSelectedItemPosition();
                    int selectedItemPosition_spinner_over_lap = spinner_overlap.getSelectedItemPosition();

                    // The inputs are read as numbers in the units the user selected. Conversion to
                    // metres happens in the arrays below, not here.
                    double tmp_double1 = ViewTextHelper.parseDouble(enter_value);
                    double tmp_double2 = ViewTextHelper.parseDouble(enter_value2);
                    double tmp_double3 = ViewTextHelper.parseDouble(enter_value3);
                    double tmp_double4 = ViewTextHelper.parseDouble(cement);
                    double tmp_double5 = ViewTextHelper.parseDouble(sand);
                    double tmp_double6 = ViewTextHelper.parseDouble(aggregate);

                    double tmp_double7 = ViewTextHelper.parseDouble(bar1);
                    double tmp_double8 = ViewTextHelper.parseDouble(bar2);
                    double tmp_double9 = ViewTextHelper.parseDouble(space1);
                    double tmp_double10 = ViewTextHelper.parseDouble(space2);
                    // price, over_lap and net are read through parseWithPrefix with a builder
                    // seeded with "0". Price and overlap are not required by the check above.
                    StringBuilder price_text = ViewTextHelper.newBuilder("0");
                    double tmp_double11 = ViewTextHelper.parseWithPrefix(price, price_text);
                    StringBuilder over_lap_text = ViewTextHelper.newBuilder("0");
                    double tmp_double12 = ViewTextHelper.parseWithPrefix(over_lap, over_lap_text);
                    StringBuilder net_text = ViewTextHelper.newBuilder("0");
                    double tmp_double13 = ViewTextHelper.parseWithPrefix(net, net_text);

                    // unit factors shown in the result unit texts
                    double factor1 = ViewTextHelper.parseDouble(c21);
                    // factor1 scales the steel volume, factor2 the lengths, factor3 the weights
                    // and factor_volume the concrete volume. Their text is set by the unit
                    // buttons, so until one is tapped they reflect whatever the layout holds.
                    double factor2 = ViewTextHelper.parseDouble(c22);
                    double factor3 = ViewTextHelper.parseDouble(c23);
                    double factor_volume = ViewTextHelper.parseDouble(c24);

                    // The entries convert to metres in spinner_1 order: mm ÷ 1000, cm ÷ 100, inch
                    // ÷ 39.3701, ft ÷ 3.28084, yrd ÷ 1.09361, m as typed. For example, 300 mm
                    // gives 0.3, and 12 inch gives 12 / 39.3701 ≈ 0.3048.
                    double[] unit_convert_double1 = {tmp_double1 / 1000.0, tmp_double1 / 100.0, tmp_double1 / 39.3701, tmp_double1 / 3.28084, tmp_double1 / 1.09361, tmp_double1};
                    double[] unit_convert_double2 = {tmp_double2 / 1000.0, tmp_double2 / 100.0, tmp_double2 / 39.3701, tmp_double2 / 3.28084, tmp_double2 / 1.09361, tmp_double2};

                    // This array uses the reversed spinner_3 order m, ft, yrd, inch, cm, mm. For
                    // example, 10 ft at index 1 gives 10 / 3.28084 ≈ 3.048 m.
                    double[] unit_convert_double3 = {tmp_double3, tmp_double3 / 3.28084, tmp_double3 / 1.09361, tmp_double3 / 39.3701, tmp_double3 / 100.0, tmp_double3 / 1000.0};

                    // Overlap length converted to metres in the same order as the spinner_overlap
                    // list.
                    double[] unit_convert_double12 = {tmp_double12, tmp_double12 / 3.28084, tmp_double12 / 1.09361, tmp_double12 / 39.3701, tmp_double12 / 100.0, tmp_double12 / 1000.0};

                    // For index 0 (mm), 12 becomes 0.012. Index 1 divides by 314.9608 instead. The
                    // same two-entry scheme applies to bar2 and to the ring bar diameter in
                    // space1.
                    double[] unit_convert_double7 = {tmp_double7 / 1000.0, tmp_double7 / 314.9608};
                    double[] unit_convert_double8 = {tmp_double8 / 1000.0, tmp_double8 / 314.9608};
                    double[] unit_convert_double9 = {tmp_double9 / 1000.0, tmp_double9 / 314.9608};
                    // Stirrup spacing in metres by space_2 position. 150 mm, 6 in and 15 cm give
                    // 0.15, 0.1524 and 0.15.
                    double[] unit_convert_double10 = {tmp_double10 / 1000.0, tmp_double10 / 39.3701, tmp_double10 / 100.0};

                    // The entry picked by spinner_price is multiplied with the summed unconverted
                    // steel weights and the typed price to give total_cost2.
                    double[] price_factor = {1.0, 2.204, 0.001};

                    // concrete results
                    double concrete_volume = ViewTextHelper.multiply(unit_convert_double1[selectedItemPosition_spinner1] * unit_convert_double2[selectedItemPosition_spinner2],
                            unit_convert_double3[selectedItemPosition_spinner3], tmp_double13, factor_volume);
                    // The concrete volume goes to concrete_volume2, and 1.54 is passed with it to
                    // derive dry_volume. For a 0.3 × 0.45 m section 3 m long with net 1 and factor
                    // 1, the concrete volume is 0.405. With cft's factor 35.315 it becomes about
                    // 14.30.
                    double dry_volume = ViewTextHelper.showAndMultiply("####.##", concrete_volume, concrete_volume2, concrete_volume, 1.54);
                    // The three mix parts are passed together, and the dry volume is shown in
                    // dry_volume2 in the same call. For a 1 : 1.5 : 3 mix their total is 5.5.
                    double total_ratio = ViewTextHelper.showAndSum("####.##", dry_volume, dry_volume2, tmp_double4, tmp_double5, tmp_double6);
                    // With total_ratio 5.5 and cement 1, cement_ratio is about 0.182. If all three
                    // parts are 0, this is 0/0, which in Java gives NaN rather than an exception,
                    // so the results that follow are NaN.
                    double cement_ratio = tmp_double4 / total_ratio;
                    // Cement volume is the cement share of the dry volume. For example, 0.1818 ×
                    // 0.6237 ≈ 0.113.
                    ViewTextHelper.showFormatted("####.##", cement_ratio * dry_volume, cement_volume2);
                    // cement bags, sand volume and aggregate volume
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                                    ViewTextHelper.showAndPortion("####.##",
                                            unit_convert_double1[selectedItemPosition_spinner1] * unit_convert_double2[selectedItemPosition_spinner2]
                                                    * unit_convert_double3[selectedItemPosition_spinner3] * 1.54
                                                    * cement_ratio * 1440.0 / 50.0 * tmp_double13, cement_bag2, tmp_double5, total_ratio, dry_volume),
                                    sand_volume2, tmp_double6, total_ratio, dry_volume), aggregate_volume2);

                    // Only the first spinner's label is read here. The wrapped strings built on
                    // the following lines are not stored.
                    String unit_name = spinner_1.getSelectedItem().toString();
                    wrapColoredText("" + unit_name, "#252524");
                    wrapColoredText("d1 cut length is ", "#252524");
                    wrapColoredText("d2 cut length is ", "#252524");

                    // steel results
                    double d1_cut_length = unit_convert_double7[selectedItemPosition_spinner_dia1] * 50.0 * 2.0 + unit_convert_double3[selectedItemPosition_spinner3] - 0.06
                            - unit_convert_double7[selectedItemPosition_spinner_dia1] * 2.0 * 2.0 + unit_convert_double12[selectedItemPosition_spinner_over_lap];
                    // The d1 cut length computed just above adds 50 × 2 diameters and the overlap
                    // to the length L3, then subtracts 0.06 and 2 × 2 diameters. For a 12 mm bar,
                    // L3 3 m and overlap 0, that is 1.2 + 3 − 0.06 − 0.048 = 4.092 m. Multiplied
                    // by factor2, it is shown in d1_cut_length2.
                    ViewTextHelper.showFormatted("####.##", d1_cut_length * factor2, d1_cut_length2);

                    // The same formula is applied to bar2's diameter, so changing one of the two
                    // expressions without the other makes the d1 and d2 rows disagree.
                    double d2_cut_length = unit_convert_double8[selectedItemPosition_spinner_dia2] * 50.0 * 2.0 + unit_convert_double3[selectedItemPosition_spinner3] - 0.06
                            - unit_convert_double8[selectedItemPosition_spinner_dia2] * 2.0 * 2.0 + unit_convert_double12[selectedItemPosition_spinner_over_lap];
                    // The d2 cut length appears in d22_cut_length2, not in d2_cut_length2. The
                    // view named d2_cut_length2 receives the ring cut length below.
                    ViewTextHelper.showFormatted("####.##", d2_cut_length * factor2, d22_cut_length2);

                    // ring_width is twice the L1 dimension in metres. It goes to ringPerimeter
                    // together with L2, 2.0 and 0.12.
                    double ring_width = unit_convert_double1[selectedItemPosition_spinner1] * 2.0;
                    // The perimeter returned is then reduced by two ring-bar diameters. space1
                    // supplies that diameter, as the share text labels it "Ring bar dia".
                    double ring_perimeter = ViewTextHelper.ringPerimeter(unit_convert_double2[selectedItemPosition_spinner2], 2.0, ring_width, 0.12)
                            - unit_convert_double9[selectedItemPosition_spinner_space_1] * 2.0;
                    // The ring cut length passes 20 ring-bar diameters, the perimeter and factor2
                    // to multiplyAdd, and the result is shown in d2_cut_length2.
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(unit_convert_double9[selectedItemPosition_spinner_space_1], 20.0, ring_perimeter, factor2),
                            d2_cut_length2);

                    // Two d1 pieces and two d2 pieces are counted per unit of net, so net 3 shows
                    // 6 in both d1_pieces2 and d22_pieces2.
                    double long_bar_pieces = tmp_double13 * 2.0;
                    ViewTextHelper.showFormatted("####", long_bar_pieces, d1_pieces2);
                    ViewTextHelper.showFormatted("####", long_bar_pieces, d22_pieces2);

                    // The ring count is derived from L3, the stirrup spacing, 1.0 and net. It
                    // later multiplies the ring cut length to give the total ring length.
                    double ring_count = ViewTextHelper.countPieces(unit_convert_double3[selectedItemPosition_spinner3], unit_convert_double10[selectedItemPosition_spinner_space_2], 1.0, tmp_double13);
                    // ring_count is shown in d2_pieces2 in the same call that yields
                    // d1_total_length from d1_cut_length and long_bar_pieces, mirroring the inline
                    // d2_total_length line. For example, 4.092 m × 2 gives 8.184 m at net 1.
                    double d1_total_length = ViewTextHelper.showAndMultiply("####", ring_count, d2_pieces2, d1_cut_length, long_bar_pieces);
                    // The arguments line up with diameter × diameter × π / 4, which is written out
                    // inline at d1_ring_volume, followed by the total length and 7850.0.
                    double d1_weight = ViewTextHelper.barWeight(unit_convert_double7[selectedItemPosition_spinner_dia1], unit_convert_double7[selectedItemPosition_spinner_dia1],
                            3.141592653589793, 4.0, d1_total_length, 7850.0);
                    // For the same inputs as d1, this is also 4.092 × 2 = 8.184 m.
                    double d2_total_length = d2_cut_length * long_bar_pieces;
                    double d2_weight = ViewTextHelper.barWeight(unit_convert_double8[selectedItemPosition_spinner_dia2], unit_convert_double8[selectedItemPosition_spinner_dia2],
                            3.141592653589793, 4.0, d2_total_length, 7850.0);
                    // factor3 converts each weight for display: c23 is 1 for m and yrd, 2.20462
                    // for ft and 0.001 for brass. For example, 5 × 2.20462 ≈ 11.02.
                    double d1_weight_unit = d1_weight * factor3;
                    // bar2_dia1 shows the d1 weight in the selected unit, and the call also
                    // returns the d2 weight scaled by factor3 for bar22_dia2.
                    double d2_weight_unit = ViewTextHelper.showAndMultiply("####.##", d1_weight_unit, bar2_dia1, d2_weight, factor3);
                    ViewTextHelper.showFormatted("####.##", d2_weight_unit, bar22_dia2);

                    // The ring perimeter is rebuilt here and again below from the same inputs as
                    // ring_width. All three copies must change together, or the shown ring cut
                    // length, ring weight and steel volume will disagree.
                    double ring_width2 = unit_convert_double1[selectedItemPosition_spinner1] * 2.0;
                    double ring_perimeter2 = ViewTextHelper.ringPerimeter(unit_convert_double2[selectedItemPosition_spinner2], 2.0, ring_width2, 0.12)
                            - unit_convert_double9[selectedItemPosition_spinner_space_1] * 2.0;
                    // The total ring length multiplies by ring_count where the displayed ring cut
                    // length used factor2, so it stays in metres whatever unit button is active.
                    double ring_total_length = ViewTextHelper.multiplyAdd(unit_convert_double9[selectedItemPosition_spinner_space_1], 20.0, ring_perimeter2, ring_count);
                    double ring_weight = ViewTextHelper.barWeight(unit_convert_double9[selectedItemPosition_spinner_space_1], unit_convert_double9[selectedItemPosition_spinner_space_1],
                            3.141592653589793, 4.0, ring_total_length, 7850.0);
                    // Ring weight converted by factor3 for bar2_dia2. The unconverted ring_weight
                    // is kept for the cost.
                    double ring_weight_unit = ring_weight * factor3;
                    ViewTextHelper.showFormatted("####.##", ring_weight_unit, bar2_dia2);

                    // d1 bar volume from the same d × d × π / 4 × length arguments as its weight,
                    // without the 7850.0. For a 12 mm bar over 8.184 m, that is about 0.0001131 ×
                    // 8.184 ≈ 0.000926 m³.
                    double d1_volume = ViewTextHelper.barVolume(unit_convert_double7[selectedItemPosition_spinner_dia1], unit_convert_double7[selectedItemPosition_spinner_dia1],
                            3.141592653589793, 4.0, d1_total_length);
                    double ring_width3 = unit_convert_double1[selectedItemPosition_spinner1] * 2.0;
                    double ring_perimeter3 = ViewTextHelper.ringPerimeter(unit_convert_double2[selectedItemPosition_spinner2], 2.0, ring_width3, 0.12)
                            - unit_convert_double9[selectedItemPosition_spinner_space_1] * 2.0;
                    double ring_total_length2 = ViewTextHelper.multiplyAdd(unit_convert_double9[selectedItemPosition_spinner_space_1], 20.0, ring_perimeter3, ring_count);
                    // Ring steel volume plus d1_volume. The d2 volume is added in the final
                    // expression, and the total is multiplied by factor1 for volume2.
                    double d1_ring_volume = unit_convert_double9[selectedItemPosition_spinner_space_1] * unit_convert_double9[selectedItemPosition_spinner_space_1]
                            * 3.141592653589793 / 4.0 * ring_total_length2 + d1_volume;

                    // steel volume, total weight and total cost
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndSum("####.##",
                                    ViewTextHelper.showAndSum("####.####",
                                            (unit_convert_double8[selectedItemPosition_spinner_dia2] * unit_convert_double8[selectedItemPosition_spinner_dia2]
                                                    * 3.141592653589793 / 4.0 * d2_total_length + d1_ring_volume) * factor1,
                                            volume2, d1_weight_unit, ring_weight_unit, d2_weight_unit),
                                    total_weight2, d1_weight, ring_weight, d2_weight)
                                    * price_factor[selectedItemPosition_spinner_price] * tmp_double11,
                            total_cost2);

                } else {
                    // Only the first empty field in the same order as the check above gets an
                    // error message, so the user fixes one field per tap.
                    if (ViewTextHelper.isEmpty(enter_value))
                        enter_value.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(enter_value2))
                        enter_value2.setError(resources.getString(R.string.value_));
                    else if (ViewTextHelper.isEmpty(enter_value3))
                        enter_value3.setError(resources.getString(R.string.value_));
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



        // Only the highlight colours are set at start-up. c21–c24 keep their layout text until one
        // of the unit buttons is tapped.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cm.setBackgroundColor(Color.parseColor("#0A9E8F"));

        m = findViewById(R.id.m);
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The same pair of colours marks the active button in each group: #0A9E8F for
                    // the selection and #455E42 for the others.
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // units that need calculate to m
                    c21.setText("1d");
                    // A factor of 1 for volume, length and weight leaves the metre and kilogram
                    // results unscaled.
                    c22.setText("1d");
                    c23.setText("1d");
                    // These labels fill the third column of the steel rows, so the share text
                    // reads value and unit side by side.
                    volume3.setText("m\u00B3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");
                    //weight
                    bar3_dia1.setText("kg");
                    bar22_dia3.setText("kg");
                    d22_cut_length3.setText("m");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");
                    // call calculate function
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ft converts volume by 35.315 (ft³ per m³), lengths by 3.281 and weights by
                    // 2.20462 (lb per kg). A 4.092 m cut length then shows as about 13.43.
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // units that need calculate to ft
                    c21.setText("35.315d");
                    c22.setText("3.281d");
                    c23.setText("2.20462d");
                    volume3.setText("ft\u00B3");
                    d1_cut_length3.setText("ft");
                    d2_cut_length3.setText("ft");
                    //weight
                    bar22_dia3.setText("lb");

                    d22_cut_length3.setText("ft");
                    bar3_dia1.setText("lb");
                    bar3_dia2.setText("lb");
                    total_weight3.setText("lb");
                    // call calculate function
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // yrd scales volume by 1.308 and lengths by 1.09361 but leaves weights in kg,
                    // which is why its weight labels stay "kg".
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // units that need calculate to yard
                    c21.setText("1.308d");
                    c22.setText("1.09361d");
                    c23.setText("1d");
                    volume3.setText("yrd\u00B3");
                    d1_cut_length3.setText("yrd");
                    d2_cut_length3.setText("yrd");
                    //weight
                    bar22_dia3.setText("kg");
                    d22_cut_length3.setText("yrd");
                    bar3_dia1.setText("kg");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");
                    // call calculate function
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // brass keeps metre lengths and volumes and only multiplies weights by 0.001.
                    // For example, 250 kg is shown as 0.25 under the "ton" labels.
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // units that need calculate to ton
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("0.001d");
                    volume3.setText("m\u00B3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");
                    //weight
                    bar22_dia3.setText("ton");
                    d22_cut_length3.setText("m");
                    bar3_dia1.setText("ton");
                    bar3_dia2.setText("ton");
                    total_weight3.setText("ton");
                    // call calculate function
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recalculating first makes the text below reflect the current inputs and unit
                // choices. When a field is empty, the error also appears next to it before the
                // toast.
                calculate.performClick();
                try {
                    // The check repeats calculate's eleven required fields. Share only proceeds
                    // when calculate would have produced results.
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("") && !enter_value3.getText().toString().equals("")
                            && !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("") && !space1.getText().toString().equals("")
                            && !space2.getText().toString().equals("") && !net.getText().toString().equals("")) {


                        // Each result row is written as column 1, column 2 and column 3 joined by
                        // " - ", followed by the app's share text and its store address built from
                        // getPackageName().
                        String text1 = tool_bar_name.getText().toString() + "\n" + label_a.getText().toString() + " " + enter_value.getText().toString() + "\n"
                                + " - " + spinner_1.getSelectedItem().toString() + "\n" + label_b.getText().toString() + " " + enter_value2.getText().toString()
                                + " - " + spinner_2.getSelectedItem().toString() + "\n" + label_c.getText().toString() + " " + enter_value3.getText().toString()
                                + " - " + spinner_3.getSelectedItem().toString() + "\n" + "d1 bar dia " + bar1.getText().toString() + " - " + dia1.getSelectedItem().toString() + "\n"
                                + "d2 bar dia " + bar2.getText().toString() + " - " + dia2.getSelectedItem().toString() + "\n" + "Ring bar dia " + space1.getText().toString() + " - " + space_1.getSelectedItem().toString() + "\n" + "Stirrups spacing " + space2.getText().toString()
                                + " - " + space_2.getSelectedItem().toString() + "\n" + net.getText().toString() + "\n"
                                + "Steel Results" + "\n" + volume1.getText().toString() + " - " + volume2.getText().toString() + " - " + volume3.getText().toString() +
                                "\n" + d1_cut_length1.getText().toString() + " - " + d1_cut_length2.getText().toString() + " - " + d1_cut_length3.getText().toString() +
                                "\n" + d22_cut_length1.getText().toString() + " - " + d22_cut_length2.getText().toString() + " - " + d22_cut_length3.getText().toString() +
                                "\n" + d2_cut_length1.getText().toString() + " - " + d2_cut_length2.getText().toString() + " - " + d2_cut_length3.getText().toString() +
                                "\n" + d1_pieces1.getText().toString() + " - " + d1_pieces2.getText().toString() + " - " + d1_pieces3.getText().toString() +
                                "\n" + d22_pieces1.getText().toString() + " - " + d22_pieces2.getText().toString() + " - " + d22_pieces3.getText().toString() +
                                "\n" + d2_pieces1.getText().toString() + " - " + d2_pieces2.getText().toString() + " - " + d2_pieces3.getText().toString() +
                                "\n" + bar1_dia1.getText().toString() + " - " + bar2_dia1.getText().toString() + " - " + bar3_dia1.getText().toString() +
                                "\n" + bar22_dia1.getText().toString() + " - " + bar22_dia2.getText().toString() + " - " + bar22_dia3.getText().toString() +
                                "\n" + bar1_dia2.getText().toString() + " - " + bar2_dia2.getText().toString() + " - " + bar3_dia2.getText().toString() +
                                "\n" + total_weight1.getText().toString() + " - " + total_weight2.getText().toString() + " - " + total_weight3.getText().toString() +
                                "\n" + total_cost1.getText().toString() + " - " + total_cost2.getText().toString() + " - " + total_cost3.getText().toString() + "\n" + "Concrete Results" + "\n" +
                                concrete_volume1.getText().toString() + " - " + concrete_volume2.getText().toString()
                                + " - " + concrete_volume3.getText().toString() + "\n" + dry_volume1.getText().toString() + " - " + dry_volume2.getText().toString()
                                + " - " + dry_volume3.getText().toString() + "\n" + cement_volume1.getText().toString() + " - " + cement_volume2.getText().toString() + " - " + cement_volume3.getText().toString() +
                                "\n" + sand_volume1.getText().toString() + " - " + sand_volume2.getText().toString() + " - " + sand_volume3.getText().toString() + "\n"
                                + aggregate_volume1.getText().toString() + " - " + aggregate_volume2.getText().toString() + " - " + aggregate_volume3.getText().toString() + "\n" + cement_bag1.getText().toString() + " - " + cement_bag2.getText().toString() + " - " + cement_bag3.getText().toString()
                                + "\n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // ACTION_SEND with text/plain is started directly, without a chooser. If
                        // no app can handle it, the resulting ActivityNotFoundException is
                        // absorbed by the catch below.
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, text1);
                        share.setType("text/plain");
                        startActivity(share);
                    } else {
                        // The toast is shown when any required field is still empty.
                        Toast.makeText(RCC_4Bar_Beam_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

        });

        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The print_layout view is captured right after the recalculation, so the printed
                // image shows the refreshed numbers.
                calculate.performClick();
                try {
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("") && !enter_value3.getText().toString().equals("")
                            && !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("")
                            && !bar1.getText().toString().equals("") && !bar2.getText().toString().equals("") && !space1.getText().toString().equals("")
                            && !space2.getText().toString().equals("") && !net.getText().toString().equals("")) {
                        //capture the view into a bitmap
                        View view = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // The bitmap takes the view's current size. A view that has not been
                        // measured has width or height 0, which makes createBitmap throw
                        // IllegalArgumentException, and the catch absorbs it.
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        view.draw(canvas);

                        PrintHelper printHelper = new PrintHelper(RCC_4Bar_Beam_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // on the page without cropping.
                        printHelper.setScaleMode(1);
                        // "rcc beam" is the job name shown by the print system.
                        printHelper.printBitmap("rcc beam", bitmap);
                    } else {
                        Toast.makeText(RCC_4Bar_Beam_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        // Convert to meter
        cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The concrete unit group works like the steel group, but it only sets c24 and
                    // the volume labels. Cement bags keep their own unit.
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

                } catch (Exception e) {
                }
            }
        });

        // Convert to foot
        cft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 is the number of cubic feet in a cubic metre. For example, 0.405 m³
                    // becomes about 14.30 ft³.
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

        // Convert to yard
        cyrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cyrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.308 is the number of cubic yards in a cubic metre, so 0.405 m³ becomes
                    // about 0.53.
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

        // Convert to brass
        cbrass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cbrass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // c24 becomes 0.354 for brass, and every concrete volume shown is the metre
                    // value multiplied by it. The cement bag figure has no factor_volume, so it
                    // does not change with these buttons.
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

    // the color argument is not used; the text is always wrapped in #252524
    public final String wrapColoredText(String text, String color) {
        // Callers must pass plain text, because it is inserted as-is between the font tags before
        // Html.fromHtml parses it.
        return "<font color=#252524>" + text + "</font>";
    }
}
