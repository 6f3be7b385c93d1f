/*
 * Computes steel and concrete quantities for a rectangular one-way slab from its length, width and
 * thickness, a cement : sand : aggregate ratio, two bar diameters and two spacings, each entered
 * with its own unit. The click handler of the calculate view does all the work. It converts every
 * input to metres through per-unit arrays, then derives volumes, cut lengths, piece counts,
 * weights and cost, and writes the numbers into the middle column of result views. Unit buttons
 * store conversion factors as text in c21 to c24 and set the unit captions, then re-run calculate,
 * as does every spinner change. Share and print also re-run calculate first, then export the
 * results as text or as a printed image.
 */
package calculation.world.civil_calculations_pro.RCC;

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
import java.util.Arrays;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class RCC_One_waay_Slab_Calculation extends BaseActivity {
    /**
     * Input fields. Every one except price and over_lap must be non-empty before calculate
     * computes anything. Price and over_lap are read through parseWithPrefix with a "0" prefix
     * builder instead of plain parseDouble.
     */
    public EditText enterValue1, enterValue2, enterValue3, price, net, bar1, bar2, space1,cement,sand,aggregate,over_lap , space2;
    /**
     * Result and control views in three columns. The views ending in 2 receive computed numbers.
     * Those ending in 3 carry unit captions set by the unit buttons, and total_cost3 holds the
     * saved currency. Those ending in 1 are only read when building the share text. c21 to c24
     * hold conversion factors as text, such as "35.315d", which calculate parses back on every
     * run.
     */
    public TextView  calculate,print,meterButton, feetButton, yardButton, brassButton, label1, label2, label3,
            d1_cut_length1, d1_cut_length2, d1_cut_length3,
            concrete_volume3, dry_volume3, cement_volume3,sand_volume3, aggregate_volume3, cement_bag3,
            volume1, volume2, volume3,
            concrete_volume1,dry_volume1, cement_volume1,sand_volume1, aggregate_volume1, cement_bag1,
            d2_cut_length1, d2_cut_length2, d2_cut_length3,
            c21, c22,c23,c24,
            cubicMeterButton, cubicFeetButton, cubicYardButton, cubicBrassButton,share,
            d1_pieces1, d2_pieces1, d1_pieces2, d2_pieces2, d1_pieces3, d2_pieces3,concrete_volume2, dry_volume2, cement_volume2,sand_volume2, aggregate_volume2, cement_bag2,
            bar1_dia1, bar1_dia2, bar2_dia1, bar2_dia2, bar3_dia1, bar3_dia2,
            total_weight1, total_weight2, total_weight3,
            total_cost1, total_cost2, total_cost3;
    /**
     * spinner1, spinner2 and spinner3 pick the units of length, width and thickness. The others
     * pick units for overlap, price, bar diameter and spacing, plus single or double net. Each
     * selected position is used directly as an index into a conversion array inside calculate, so
     * a list's order and its array's order must always change together.
     */
    public Spinner spinner1, spinner2, spinner3, spinner_overlap, spinner_price, spinner_net, spinner_dia1, spinner_dia2, spinner_space1, spinner_space2;

    /**
     * Resources taken from the locale-adjusted context. Every translated string is read through it
     * so labels follow the saved language rather than the device setting.
     */
    public Resources resources;

    @SuppressLint({"RestrictedApi", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_slab2);

        Context context;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved language code, empty when never set, is applied through LocaleHelper. The
        // context it returns supplies the resources used for all text below.
        String lang_name = prefs.getString("Language_save", "");

        context = LocaleHelper.setLocale(this, lang_name);
        resources = context.getResources();
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        label1 = findViewById(R.id.a);
        label2 = findViewById(R.id.b);
        label3 = findViewById(R.id.c);
        ImageView img_icon = findViewById(R.id.image_icon);
        TextView name_text = findViewById(R.id.text_name);
        name_text.setText(resources.getString(R.string.One_Way_Slab_Calculation1));
        TextView toolbar_name = findViewById(R.id.tool_bar_name);
        toolbar_name.setText(resources.getString(R.string.One_Way_Slab_Calculation1));

        ImageView about = findViewById(R.id.about);
        // The about icon gets a listener whose click handler has an empty body.
        about.setOnClickListener(new AboutClickListener());

        ImageView back_btn = findViewById(R.id.back_btn);
        // The back icon finishes this activity, returning to whatever screen launched it.
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Local caption views that calculate rewrites with the cut lengths in the unit of
        // spinner1. They are captured by the anonymous listener, so they must stay effectively
        // final.
        TextView d1_cut_name = findViewById(R.id.d1_cut_name);
        TextView d2_cut_name = findViewById(R.id.d2_cut_name);


        c21 = findViewById(R.id.c21);
        c22 = findViewById(R.id.c22);
        c23 = findViewById(R.id.c23);
        c24= findViewById(R.id.c24);
        TextView c25= findViewById(R.id.c25);
        TextView c26= findViewById(R.id.c26);
        TextView c27= findViewById(R.id.c27);
        TextView c28= findViewById(R.id.c28);


        meterButton = findViewById(R.id.m);

        feetButton = findViewById(R.id.ft);

        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);
        // The fourth weight-unit button is captioned "ton". Its handler writes a 0.001 weight
        // factor, which turns kilograms into tonnes.
        brassButton.setText("ton");
        cubicMeterButton = findViewById(R.id.cm);

        cubicFeetButton = findViewById(R.id.cft);

        cubicYardButton = findViewById(R.id.cyrd);

        cubicBrassButton = findViewById(R.id.cbrass);

        enterValue1 = findViewById(R.id.enter_value);
        enterValue2 = findViewById(R.id.enter_value2);
        enterValue3 = findViewById(R.id.enter_value3);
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


        concrete_volume1= findViewById(R.id.concrete_volume1);

        dry_volume1= findViewById(R.id.dry_volume1);

        cement_volume1= findViewById(R.id.cement_volume1);

        sand_volume1= findViewById(R.id.sand_volume1);

        aggregate_volume1 = findViewById(R.id.aggregate_volume1);

        cement_bag1= findViewById(R.id.cement_bag1);


        concrete_volume2= findViewById(R.id.concrete_volume2);

        dry_volume2= findViewById(R.id.dry_volume2);

        cement_volume2= findViewById(R.id.cement_volume2);

        sand_volume2= findViewById(R.id.sand_volume2);

        aggregate_volume2 = findViewById(R.id.aggregate_volume2);

        cement_bag2= findViewById(R.id.cement_bag2);

        concrete_volume3 = findViewById(R.id.concrete_volume3);

        dry_volume3= findViewById(R.id.dry_volume3);

        cement_volume3= findViewById(R.id.cement_volume3);

        sand_volume3= findViewById(R.id.sand_volume3);

        aggregate_volume3 = findViewById(R.id.aggregate_volume3);

        cement_bag3= findViewById(R.id.cement_bag3);


        volume1 = findViewById(R.id.volume1);
        bar1_dia1 = findViewById(R.id.bar1_dia1);
        bar1_dia2 = findViewById(R.id.bar1_dia2);
        total_weight1 = findViewById(R.id.total_weight1);
        total_cost1 = findViewById(R.id.total_cost1);
        d1_cut_length1 = findViewById(R.id.d1_cut_length1);
        d2_cut_length1 = findViewById(R.id.d2_cut_length1);
        d1_pieces1 = findViewById(R.id.d1_pieces1);
        d2_pieces1 = findViewById(R.id.d2_pieces1);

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
        spinner1 = findViewById(R.id.spinner_1);
        // Six entries, in the same order as array_beam_length and array_side in calculate: index 0
        // m, 1 ft, 2 yrd, 3 inch, 4 cm, 5 mm.
        ArrayList<String> list_spinner = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list_spinner.add("mm");

        ArrayAdapter<String> adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner1.setAdapter(adapter_spinner);

        // A one-element array lets the anonymous listener reassign the preference handle, because
        // captured locals must be effectively final. The stored position restores the last unit
        // chosen, with a default of 0, which is m.
        SharedPreferences[] spinner_ONE = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int last_val_ONE = spinner_ONE[0].getInt("last_val_ONE", 0);
        spinner1.setSelection(last_val_ONE);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection is saved under this spinner's own preference file and key.
                // Calculate is then clicked so results follow the new unit immediately.
                spinner_ONE[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_ONE[0], "last_val_ONE", position);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner2 = findViewById(R.id.spinner_2);
        list_spinner = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list_spinner.add("mm");

        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner2.setAdapter(adapter_spinner);

        // Same save-and-restore scheme as spinner1, with a separate file and key. Default position
        // 0 is m.
        SharedPreferences[] spinner2_prefs = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int last_val2 = spinner2_prefs[0].getInt("last_val2", 0);
        this.spinner2.setSelection(last_val2);
        this.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner2_prefs[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner2_prefs[0], "last_val2", position);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner3 = findViewById(R.id.spinner_3);
        // Unlike spinner1 and spinner2, this list runs from smallest to largest unit and matches
        // array_heght: index 0 mm, 1 cm, 2 inch, 3 ft, 4 yrd, 5 m. A saved or default position of
        // 0 therefore restores mm.
        list_spinner = new ArrayList<>(Arrays.asList("mm", "cm", "inch", "ft", "yrd"));
        list_spinner.add("m");

        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner3.setAdapter(adapter_spinner);

        SharedPreferences[] spinner3_prefs = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int last_val3 = spinner3_prefs[0].getInt("last_val3", 0);
        this.spinner3.setSelection(last_val3);
        this.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner3_prefs[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner3_prefs[0], "last_val3", position);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });





        spinner_overlap = findViewById(R.id.spinner_overlap);
        // Overlap units follow the spinner1 order and index array_over_lap. Unlike the first three
        // spinners, this choice and the ones below are not saved between launches and start at
        // position 0.
        list_spinner = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list_spinner.add("mm");

        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_overlap.setAdapter(adapter_spinner);

        spinner_price = findViewById(R.id.spinner_price);
        // Positions 0, 1 and 2 index priceArray, which scales the kilogram weight to the priced
        // unit: 1 for per kg, 2.204 for per lb, 0.001 for per ton.
        list_spinner = new ArrayList<>(Arrays.asList("per kg", "per lb", "per ton"));
        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_price.setAdapter(adapter_spinner);
        spinner_net = findViewById(R.id.spinner_net);
        // Position 0 or 1 selects netArray, the piece multiplier of 1 or 2. It also selects
        // netArray_cut, which adds 0 or 0.127 to the d2 cut length.
        list_spinner = new ArrayList<>(Arrays.asList("Single", "Double"));
        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_net.setAdapter(adapter_spinner);

        // spinner_dia1,2
        spinner_dia1 = findViewById(R.id.spinner_dia1);
        // Position 0 divides the entered diameter by 1000 to get metres. Position 1 selects the
        // 314.9608 divisor in array_dia1 and array_dia2.
        list_spinner = new ArrayList<>(Arrays.asList("mm", "soter"));
        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_dia1.setAdapter(adapter_spinner);

        spinner_dia2 = findViewById(R.id.spinner_dia2);
        list_spinner = new ArrayList<>(Arrays.asList("mm", "soter"));
        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_dia2.setAdapter(adapter_spinner);
        // spinner_space1,2
        spinner_space1 = findViewById(R.id.spinner_space1);
        // Spacing units in the order of array_space1 and array_space2: mm divides by 1000, in by
        // 39.3701, cm by 100.
        list_spinner = new ArrayList<>(Arrays.asList("mm", "in", "cm"));
        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_space1.setAdapter(adapter_spinner);

        spinner_space2 = findViewById(R.id.spinner_space2);
        list_spinner = new ArrayList<>(Arrays.asList("mm", "in", "cm"));
        adapter_spinner = new ArrayAdapter<>(this, R.layout.spinner_item, list_spinner);
        adapter_spinner.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_space2.setAdapter(adapter_spinner);

        spinner_net.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Besides recalculating, this writes "Single Net" or "Double Net" into net. That
                // field must be non-empty before share and print proceed.
                String selected_net = spinner_net.getSelectedItem().toString();
                net.setText(selected_net +" Net");
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each remaining spinner only re-runs calculate, so the shown results follow the visible
        // selections.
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


        // The currency saved in default preferences, empty if none was saved, is shown in green as
        // the caption beside the cost result.
        SharedPreferences priceSave = PreferenceManager.getDefaultSharedPreferences(this);
        String currency = priceSave.getString("Currency", "");
        total_cost3.setText(currency);
        total_cost3.setTextColor(getResources().getColor(R.color.green));
        calculate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // All ten listed inputs must be non-empty. Price and over_lap are not checked, and
                // net is not checked here although share and print require it.
                if ((!ViewTextHelper.textEquals(enterValue1, "") && !ViewTextHelper.textEquals(enterValue2, "") && !ViewTextHelper.textEquals(enterValue3, ""))
                        && (!ViewTextHelper.textEquals(cement, "") && !ViewTextHelper.textEquals(sand, "") && !ViewTextHelper.textEquals(aggregate, ""))
                        && (!ViewTextHelper.textEquals(bar1, "") && !ViewTextHelper.textEquals(bar2, ""))
                        && (!ViewTextHelper.textEquals(space1, "") && !ViewTextHelper.textEquals(space2, "") )) {
                    try {
                        // Hides the keyboard. When no view has focus, getCurrentFocus returns null
                        // and the resulting exception is swallowed, so the calculation still runs.
                        InputMethodManager ob = (InputMethodManager) RCC_One_waay_Slab_Calculation.this.getSystemService(INPUT_METHOD_SERVICE);
                        ob.hideSoftInputFromWindow(RCC_One_waay_Slab_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignore) {
                    }


                    // Spinner positions become array indexes below, so each spinner's list order
                    // must match the array it selects from.
                    int spinner1_index = spinner1.getSelectedItemPosition();
                    int spinner2_index = spinner2.getSelectedItemPosition();
                    int spinner3_index = spinner3.getSelectedItemPosition();
                    int spinner_dia1_index = spinner_dia1.getSelectedItemPosition();
                    int spinner_dia2_index = spinner_dia2.getSelectedItemPosition();
                    int spinner_space1_index = spinner_space1.getSelectedItemPosition();
                    int spinner_space2_index = spinner_space2.getSelectedItemPosition();
                    int spinner_price_index = spinner_price.getSelectedItemPosition();
                    int spinner_net_index = spinner_net.getSelectedItemPosition();
                    int spinner_oover_lap_index = spinner_overlap.getSelectedItemPosition();


                    double BeamLengthvalue = ViewTextHelper.parseDouble(enterValue1);
                    double WidthSideValue = ViewTextHelper.parseDouble(enterValue2);
                    double hightcmValue = ViewTextHelper.parseDouble(enterValue3);
                    double strengthConcreteSize = ViewTextHelper.parseDouble(cement);
                    double strengthConcreteSize2 = ViewTextHelper.parseDouble(sand);
                    double strengthConcreteSize3 = ViewTextHelper.parseDouble(aggregate);
                    double bar1_value = ViewTextHelper.parseDouble(bar1);
                    double bar2_value = ViewTextHelper.parseDouble(bar2);
                    double space1_value = ViewTextHelper.parseDouble(space1);
                    double space2_value = ViewTextHelper.parseDouble(space2);
                    // Price and overlap go through parseWithPrefix with a "0" builder, while the
                    // other inputs use parseDouble.
                    double price_value = ViewTextHelper.parseWithPrefix(price, new StringBuilder("0"));
                    double over_lap_value = ViewTextHelper.parseWithPrefix(over_lap, new StringBuilder("0"));
                    // The four factors are read back from the text the unit buttons last wrote.
                    // c21 scales steel volume, c22 cut lengths, c23 steel weight and c24 concrete
                    // volume.
                    double volumeFactor = ViewTextHelper.parseDouble(c21);
                    double lengthFactor = ViewTextHelper.parseDouble(c22);
                    double weightFactor = ViewTextHelper.parseDouble(c23);
                    double concreteFactor = ViewTextHelper.parseDouble(c24);



                    // Converts the length to metres using the spinner1 index. For example, 10 ft
                    // gives 10 / 3.28084 = 3.048 m.
                    double[] array_beam_length = {BeamLengthvalue,
                            BeamLengthvalue / 3.28084,
                            BeamLengthvalue / 1.09361,
                            BeamLengthvalue / 39.3701,
                            BeamLengthvalue / 100,
                            BeamLengthvalue / 1000
                    };

                    // Width uses the same divisors, indexed by spinner2. For example, 3 m at index
                    // 0 stays 3.
                    double[] array_side = {WidthSideValue,
                            WidthSideValue / 3.28084,
                            WidthSideValue / 1.09361,
                            WidthSideValue / 39.3701,
                            WidthSideValue / 100,
                            WidthSideValue / 1000
                    };


                    // Thickness divisors are ordered for spinner3, smallest unit first. For
                    // example, 150 mm at index 0 gives 0.15 m.
                    double[] array_heght = {hightcmValue / 1000,
                            hightcmValue / 100,
                            hightcmValue / 39.3701,
                            hightcmValue / 3.28084,
                            hightcmValue / 1.09361,
                            hightcmValue,
                    };
                    // Overlap uses the spinner1 order of divisors, indexed by spinner_overlap.
                    double[] array_over_lap = {over_lap_value,
                            over_lap_value / 3.28084,
                            over_lap_value / 1.09361,
                            over_lap_value / 39.3701,
                            over_lap_value / 100,
                            over_lap_value / 1000
                    };

                    // Diameter in metres for position 0, so 10 mm gives 0.01. Position 1 divides
                    // by 314.9608 instead.
                    double[] array_dia1 = {bar1_value / 1000,
                            bar1_value / 314.9608
                    };
                    double[] array_dia2 = {bar2_value / 1000,
                            bar2_value / 314.9608
                    };
                    // Spacing in metres. For example, 150 mm at index 0 gives 0.15.
                    double[] array_space1 = {space1_value / 1000,
                            space1_value / 39.3701,
                            space1_value / 100
                    };
                    double[] array_space2 = {space2_value / 1000,
                            space2_value / 39.3701,
                            space2_value /100
                    };

                    // factors from metres to the unit chosen in spinner1
                    double[] array_unit = {1,
                            3.28084,
                            1.09361,
                            39.3701,
                            100,
                            1000
                    };

                    // Multiplier from the kilogram weight to the priced unit, indexed by
                    // spinner_price.
                    double[] priceArray = {1,
                            2.204,
                            0.001,

                    };
                    // Piece-count multiplier for a single (1) or double (2) net.
                    double[] netArray = {1,
                            2.00,
                    };
                    // Extra length added to every d2 bar, nonzero only for a double net.
                    double[] netArray_cut = {0,
                            0.127
                    };

                    double Volume2, Dry_Volume_Cubic2, ratioSum, cementPart,
                            d1_pieces, d2_pieces, d1_bar_length, d2_bar_length,
                            bar1Total_weight2, bar2Total_weight2, bar1Total_volume2, TotalVolume2, TotalCost2;

                    // These copies of the spinner positions are the indexes actually used in every
                    // formula below.
                    int array_index_m1, array_index_m2, array_index_m3, array_index_dia1, array_index_dia2,
                            array_index_space1, array_index_space2, array_index_net, array_index_overlap, array_index_price;

                    array_index_m1 = spinner1_index;
                    array_index_m2 = spinner2_index;
                    array_index_m3 = spinner3_index;
                    array_index_dia1 = spinner_dia1_index;
                    array_index_dia2 = spinner_dia2_index;
                    array_index_space1 = spinner_space1_index;
                    array_index_space2 = spinner_space2_index;
                    array_index_net = spinner_net_index;
                    array_index_overlap = spinner_oover_lap_index;
                    array_index_price = spinner_price_index;

                    //calculation
                    Volume2 = array_beam_length[array_index_m1] * array_side[array_index_m2] * array_heght[array_index_m3] * concreteFactor;

                    // Passes the format, the wet volume with its output view concrete_volume2, and
                    // the two factors Volume2 and 1.54. The returned value feeds ratioSum and
                    // every mix quantity below.
                    Dry_Volume_Cubic2 = ViewTextHelper.showAndMultiply("####.##", Volume2, concrete_volume2, Volume2, 1.54);


                    // The returned ratioSum divides each mix part. When the three ratios are 1,
                    // 1.5 and 3 it is 5.5, giving cementPart = 1 / 5.5 ≈ 0.1818.
                    ratioSum = ViewTextHelper.showAndSum("####.##", Dry_Volume_Cubic2, dry_volume2, strengthConcreteSize, strengthConcreteSize2, strengthConcreteSize3);

                    cementPart = strengthConcreteSize / ratioSum;
                    // Cement volume is cementPart times the dry figure, 0.1818 × 3.465 = 0.63 in
                    // the example. The nested call that follows works inside out. The bag count,
                    // computed from metre dimensions, 1.54 and cementPart, goes to cement_bag2.
                    // Each showAndPortion result becomes the first value of the enclosing call,
                    // first with the sand ratio and then the aggregate ratio, and the outermost
                    // result is shown in aggregate_volume2. The bag count ignores c24, so 2.25 m³
                    // gives 3.465 × 0.1818 × 28.8 ≈ 18.14 bags in any cubic unit.
                    ViewTextHelper.showFormatted("####.##", cementPart * Dry_Volume_Cubic2, cement_volume2);

                    // cement bags at 1440 kg per m³ and 50 kg per bag, then sand and aggregate volumes
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                                    ViewTextHelper.showAndPortion("####.##",
                                            array_beam_length[array_index_m1] * 1.54 * array_side[array_index_m2] * array_heght[array_index_m3] * cementPart * 1440.0 / 50.0,
                                            cement_bag2, strengthConcreteSize2, ratioSum, Dry_Volume_Cubic2),
                                    sand_volume2, strengthConcreteSize3, ratioSum, Dry_Volume_Cubic2),
                            aggregate_volume2);

                    String m1 = spinner1.getSelectedItem().toString();


                    String dimension11 = "" + m1;
                    // The spinner1 unit caption is wrapped in a font tag and appended to both
                    // cut-length captions. Those captions therefore state lengths in the length
                    // unit, even for the width-based d2 bar.
                    dimension11 = colorText(RCC_One_waay_Slab_Calculation.this, dimension11);

                    // Captions are HTML fragments. They are joined and passed through
                    // Html.fromHtml so the colour tag from colorText renders.
                    String dc_1 = colorText(RCC_One_waay_Slab_Calculation.this, resources.getString(R.string.d1_cut_length_is1) + " ");
                    String dc_2 = colorText(RCC_One_waay_Slab_Calculation.this, resources.getString(R.string.d2_cut_length_is1) + " ");


                    // The d1 cut length is slab length plus overlap minus 0.05, all in metres,
                    // then scaled by c22. For example, 5 m with no overlap gives 4.95.
                    ViewTextHelper.showFormatted("####.##", (array_beam_length[array_index_m1] + array_over_lap[array_index_overlap] - 0.05) * lengthFactor, d1_cut_length2);

                    // The caption figure omits the overlap and converts back with array_unit for
                    // spinner1. For example, 10 ft gives (3.048 − 0.05) × 3.28084 ≈ 9.84 ft.
                    double lengthIs_1 = (array_beam_length[array_index_m1] - 0.05) * array_unit[array_index_m1];
                    DecimalFormat df_2 = new DecimalFormat("####.##");
                    String sp_2 = df_2.format(lengthIs_1);

                    d1_cut_name.setText(Html.fromHtml(new StringBuilder().append(dc_1).append(sp_2).append(" ").append(dimension11).append("").toString()));


                    // The d2 cut length is width plus the net allowance plus 0.4 minus 0.05, then
                    // scaled by c22. A 3 m width gives 3.35 for a single net and 3.477 for a
                    // double net.
                    ViewTextHelper.showFormatted("####.##", (array_side[array_index_m2] + netArray_cut[array_index_net] + 0.4 - 0.05) * lengthFactor, d2_cut_length2);

                    // This caption leaves out the net allowance and converts back with the
                    // spinner1 unit, not spinner2's.
                    double lengthIs_3 = (array_side[array_index_m2] + 0.4 - 0.05) * array_unit[array_index_m1];
                    DecimalFormat df_5 = new DecimalFormat("####.##");
                    String sp_3 = df_5.format(lengthIs_3);

                    d2_cut_name.setText(Html.fromHtml(new StringBuilder().append(dc_2).append(sp_3).append(" ").append(dimension11).append("").toString()));



                    // Bars running along the length are counted across the width: width over
                    // spacing, plus one, times the net multiplier. For example, 3 m at 0.15 m
                    // gives 21, or 42 for a double net. A zero spacing makes the division
                    // Infinity.
                    d1_pieces = (array_side[array_index_m2] / array_space1[array_index_space1] + 1) * netArray[array_index_net];
                    // Shown without decimals, but the unrounded value is what later multiplies the
                    // bar length.
                    ViewTextHelper.showFormatted("####", d1_pieces, d1_pieces2);


                    // Bars running along the width are counted across the length. For example, 5 m
                    // at 0.15 m gives 5 / 0.15 + 1 ≈ 34.33 for a single net.
                    d2_pieces = (array_beam_length[array_index_m1] / array_space2[array_index_space2] + 1) * netArray[array_index_net];
                    ViewTextHelper.showFormatted("####", d2_pieces, d2_pieces2);

                    // Total bar run in metres is the cut length before the c22 factor times the
                    // unrounded piece count. For example, 4.95 × 21 = 103.95.
                    d1_bar_length = (array_beam_length[array_index_m1] + array_over_lap[array_index_overlap] - 0.05) * d1_pieces;
                    d2_bar_length = (array_side[array_index_m2] + netArray_cut[array_index_net] + 0.4 - 0.05) * d2_pieces;

                    // steel density 7850 kg/m³
                    bar1Total_weight2 = array_dia1[array_index_dia1]
                            * array_dia1[array_index_dia1]
                            * 3.1415926535897932384626433832795
                            / 4
                            * d1_bar_length
                            * 7850.0 * weightFactor;
                    // Weight is the bar cross-section π d² / 4, times run length, times 7850,
                    // times c23. For example, a 10 mm bar over 103.95 m weighs 7.854e-5 × 103.95 ×
                    // 7850 ≈ 64.09 kg, or about 141.3 lb with c23 = 2.20462.
                    ViewTextHelper.showFormatted("####.##", bar1Total_weight2, bar2_dia1);

                    // The d2 bars use the same formula with their own diameter and run length.
                    bar2Total_weight2 = array_dia2[array_index_dia2]
                            * array_dia2[array_index_dia2]
                            * 3.1415926535897932384626433832795
                            / 4
                            * d2_bar_length
                            * 7850.0 * weightFactor;
                    ViewTextHelper.showFormatted("####.##", bar2Total_weight2, bar2_dia2);


                    // Steel volume uses the same cross-sections and runs without the density
                    // factor. Both bar sets are added below and scaled by c21 for display.
                    bar1Total_volume2 = array_dia1[array_index_dia1]
                            * array_dia1[array_index_dia1]
                            * 3.1415926535897932384626433832795
                            / 4
                            * d1_bar_length;

                    TotalVolume2 = array_dia2[array_index_dia2]
                            * array_dia2[array_index_dia2]
                            * 3.1415926535897932384626433832795
                            / 4
                            * d2_bar_length
                            + bar1Total_volume2;

                    // Four decimal places are kept because steel volumes are small. The string
                    // goes through TextFormatter.format and Html.fromHtml before it reaches
                    // volume2.
                    DecimalFormat df1_volume = new DecimalFormat("####.####");
                    String sp1_volume = df1_volume.format(TotalVolume2 * volumeFactor);

                    volume2.setText(Html.fromHtml(
                            TextFormatter.format(sp1_volume)));
                    // Total weight is the sum of both bar sets, each already scaled by c23.
                    ViewTextHelper.showFormatted("####.##", bar1Total_weight2 + bar2Total_weight2, total_weight2);

                    // Cost recomputes the kilogram weights without c23, so switching the weight
                    // unit never changes it. For example, 100 kg at a price of 2 per lb gives 100
                    // × 2.204 × 2 = 440.8.
                    TotalCost2 = (array_dia2[array_index_dia2]
                            * array_dia2[array_index_dia2]
                            * 3.1415926535897932384626433832795
                            / 4
                            * d2_bar_length
                            * 7850.0
                            + array_dia1[array_index_dia1]
                            * array_dia1[array_index_dia1]
                            * 3.1415926535897932384626433832795
                            / 4
                            * d1_bar_length
                            * 7850.0)
                            * priceArray[array_index_price]
                            * price_value;
                    ViewTextHelper.showFormatted("####.##", TotalCost2, total_cost2);


                } else {

                    // Only the first empty field, in the order checked, gets an error on each
                    // click. Other empty fields are flagged on later clicks once earlier ones are
                    // filled.
                    if (ViewTextHelper.isEmpty(enterValue1)) {
                        enterValue1.setError(resources.getString(R.string.value_));

                    }else if (ViewTextHelper.isEmpty(enterValue2)) {
                        enterValue2.setError(resources.getString(R.string.value_));

                    }else if (ViewTextHelper.isEmpty(enterValue3)) {
                        enterValue3.setError(resources.getString(R.string.value_));

                    }else if (ViewTextHelper.isEmpty(cement)){
                        cement.setError(resources.getString(R.string.value_));

                    }else if (ViewTextHelper.isEmpty(sand)){
                        sand.setError(resources.getString(R.string.value_));

                    }else if (ViewTextHelper.isEmpty(aggregate)){
                        aggregate.setError(resources.getString(R.string.value_));

                    }else if (ViewTextHelper.isEmpty(bar1)) {
                        bar1.setError(resources.getString(R.string.value_));

                    } else if (ViewTextHelper.isEmpty(bar2)) {
                        bar2.setError(resources.getString(R.string.value_));

                    } else if (ViewTextHelper.isEmpty(space1)) {
                        space1.setError(resources.getString(R.string.value_));

                    } else if (ViewTextHelper.isEmpty(space2)) {
                        space2.setError(resources.getString(R.string.value_));

                    }
                }
            }
        });


        // Metre and cubic metre start highlighted, but c21 to c24 are rewritten only when a unit
        // button is clicked.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cubicMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        meterButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                try {
                    // Each length and weight unit button highlights itself and dims the other
                    // three. It writes the volume, length and weight factors into c21, c22 and
                    // c23, updates the unit captions, and re-runs calculate. The metre factors are
                    // all 1.
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("1d");

                    volume3.setText("m\u00b3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");


                    bar3_dia1.setText("kg");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");
                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });
        feetButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View arg0) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // The factors are m³ to ft³ (35.315), m to ft (3.281) and kg to lb (2.20462).
                    c21.setText("35.315d");
                    c22.setText("3.281d");
                    c23.setText("2.20462d");

                    volume3.setText("ft\u00b3");
                    d1_cut_length3.setText("ft");
                    d2_cut_length3.setText("ft");

                    bar3_dia1.setText("lb");
                    bar3_dia2.setText("lb");
                    total_weight3.setText("lb");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View arg0) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Yard uses 1.308 for volume and 1.09361 for length, but keeps a weight factor
                    // of 1 with kg captions.
                    c21.setText("1.308d");
                    c22.setText("1.09361d");
                    c23.setText("1d");



                    volume3.setText("yrd\u00b3");
                    d1_cut_length3.setText("yrd");
                    d2_cut_length3.setText("yrd");


                    bar3_dia1.setText("kg");
                    bar3_dia2.setText("kg");
                    total_weight3.setText("kg");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View arg0) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Lengths and volumes stay metric; only the weight factor of 0.001 changes
                    // kilograms to tonnes.
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("0.001d");



                    volume3.setText("m\u00b3");
                    d1_cut_length3.setText("m");
                    d2_cut_length3.setText("m");


                    bar3_dia1.setText("ton");
                    bar3_dia2.setText("ton");
                    total_weight3.setText("ton");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                // Re-runs calculate first so the shared text reflects the current inputs and
                // units.
                calculate.performClick();
                try {
                    // Besides the ten inputs, net must be non-empty. Otherwise a short toast shows
                    // R.string.Attention_text and nothing is shared.
                    if ((!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals(""))
                            && (!cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals(""))
                            && (!bar1.getText().toString().equals("") && !bar2.getText().toString().equals(""))
                            && (!space1.getText().toString().equals("") && !space2.getText().toString().equals(""))
                            && (!net.getText().toString().equals(""))) {
                        // Each result row joins its label view, value view and unit view with " -
                        // ". The text ends with the translated share message and the store listing
                        // address built from this package name.
                        String shareText = toolbar_name.getText().toString() + "\n"
                                + label1.getText().toString() + " " + enterValue1.getText().toString() + "\n" + " - " + spinner1.getSelectedItem().toString() + "\n"
                                + label2.getText().toString() + " " + enterValue2.getText().toString() + " - " + spinner2.getSelectedItem().toString() + "\n"
                                + label3.getText().toString() + " " + enterValue3.getText().toString() + " - " + spinner3.getSelectedItem().toString() + "\n"
                                + "d1 bar dia " + bar1.getText().toString() + " - "
                                + spinner_dia1.getSelectedItem().toString() + "\n" + "d2 bar dia " + bar2.getText().toString()
                                + " - " + spinner_dia2.getSelectedItem().toString() + "\n" + "Space d1 " + space1.getText().toString()
                                + " - " + spinner_space1.getSelectedItem().toString() + "\n" + "Space d2 " + space2.getText().toString()
                                + " - " + spinner_space2.getSelectedItem().toString()  + "\n" + net.getText().toString() + "\n"
                                + "Steel Results" + "\n" + volume1.getText().toString() + " - " + volume2.getText().toString() + " - " + volume3.getText().toString() + "\n"
                                + d1_cut_length1.getText().toString() + " - " + d1_cut_length2.getText().toString() + " - " + d1_cut_length3.getText().toString() + "\n"
                                + d2_cut_length1.getText().toString() + " - " + d2_cut_length2.getText().toString() + " - " + d2_cut_length3.getText().toString() + "\n"
                                + d1_pieces1.getText().toString() + " - " + d1_pieces2.getText().toString() + " - " + d1_pieces3.getText().toString() + "\n"
                                + d2_pieces1.getText().toString() + " - " + d2_pieces2.getText().toString() + " - " + d2_pieces3.getText().toString() + "\n"
                                + bar1_dia1.getText().toString() + " - " + bar2_dia1.getText().toString() + " - " + bar3_dia1.getText().toString() + "\n"
                                + bar1_dia2.getText().toString() + " - " + bar2_dia2.getText().toString() + " - " + bar3_dia2.getText().toString() + "\n"
                                + total_weight1.getText().toString() + " - " + total_weight2.getText().toString() + " - " + total_weight3.getText().toString() + "\n"
                                + total_cost1.getText().toString() + " - " + total_cost2.getText().toString() + " - " + total_cost3.getText().toString() + "\n"
                                + "Concrete Results" + "\n" + concrete_volume1.getText().toString() + " - " + concrete_volume2.getText().toString() + " - " + concrete_volume3.getText().toString() + "\n"
                                + dry_volume1.getText().toString() + " - " + dry_volume2.getText().toString() + " - " + dry_volume3.getText().toString() + "\n"
                                + cement_volume1.getText().toString() + " - " + cement_volume2.getText().toString() + " - " + cement_volume3.getText().toString() + "\n"
                                + sand_volume1.getText().toString() + " - " + sand_volume2.getText().toString() + " - " + sand_volume3.getText().toString() + "\n"
                                + aggregate_volume1.getText().toString() + " - " + aggregate_volume2.getText().toString() + " - " + aggregate_volume3.getText().toString() + "\n"
                                + cement_bag1.getText().toString() + " - " + cement_bag2.getText().toString() + " - " + cement_bag3.getText().toString() + "\n"
                                + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text)

                                + " " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // A plain-text ACTION_SEND lets the user pick any app that accepts shared
                        // text. An exception, such as no app handling the intent, is caught and
                        // ignored.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                shareText
                        );
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);

                    } else {
                        Toast.makeText(RCC_One_waay_Slab_Calculation.this,
                                R.string.Attention_text,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });


        print.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {

                // Recalculates before printing so the captured layout shows current results.
                calculate.performClick();
                try {
                    if ((!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals(""))
                            && (!cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals(""))
                            && (!bar1.getText().toString().equals("") && !bar2.getText().toString().equals(""))
                            && (!space1.getText().toString().equals("") && !space2.getText().toString().equals(""))
                            && (!net.getText().toString().equals(""))) {


                        // The print_layout view is drawn into an ARGB_8888 bitmap at its current
                        // size. A zero width or height makes createBitmap throw, and the catch
                        // below swallows that exception.
                        View viewToPrint = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(viewToPrint.getWidth(), viewToPrint.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bitmap);
                        viewToPrint.draw(c);

                        PrintHelper printHelper = new PrintHelper(RCC_One_waay_Slab_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, which keeps the whole image on
                        // the page. "rcc slab" is the print job name.
                        printHelper.setScaleMode(1);
                        printHelper.printBitmap("rcc slab", bitmap);

                    } else {
                        Toast.makeText(RCC_One_waay_Slab_Calculation.this,
                                R.string.Attention_text,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Cubic

        cubicMeterButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View arg0) {
                try {
                    // Cubic buttons change only c24 and the concrete captions. c24 scales the wet
                    // volume and the results derived from it, but not the cement bag count.
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    c24.setText("1d");

                    concrete_volume3.setText("m\u00b3");
                    dry_volume3.setText("m\u00b3");
                    sand_volume3.setText("m\u00b3");
                    cement_volume3.setText("m\u00b3");
                    aggregate_volume3.setText("m\u00b3");

                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        cubicFeetButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View arg0) {
                try {
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 converts cubic metres to cubic feet.
                    c24.setText("35.315d");

                    concrete_volume3.setText("ft\u00b3");
                    dry_volume3.setText("ft\u00b3");
                    sand_volume3.setText("ft\u00b3");
                    cement_volume3.setText("ft\u00b3");
                    aggregate_volume3.setText("ft\u00b3");


                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        cubicYardButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View arg0) {
                try {
                    cubicYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.308 converts cubic metres to cubic yards.
                    c24.setText("1.308d");


                    concrete_volume3.setText("yrd\u00b3");
                    dry_volume3.setText("yrd\u00b3");
                    sand_volume3.setText("yrd\u00b3");
                    cement_volume3.setText("yrd\u00b3");
                    aggregate_volume3.setText("yrd\u00b3");

                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        cubicBrassButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View arg0) {
                try {
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // The factor 0.354 is applied to the metric volume, and the captions read
                    // "brass".
                    c24.setText("0.354d");

                    concrete_volume3.setText("brass");
                    dry_volume3.setText("brass");
                    sand_volume3.setText("brass");
                    cement_volume3.setText("brass");
                    aggregate_volume3.setText("brass");

                    calculate.performClick();
                } catch (Exception ignored) {
                }

            }
        });


    }

    /**
     * Wraps the text in an HTML font tag with colour #252524, for Html.fromHtml to render in the
     * cut-length captions.
     */
    public static String colorText(RCC_One_waay_Slab_Calculation rcc_one_waay_slab, String text) {
        return "<font color="+"#252524"+">" + text + "</font>";
    }

}
