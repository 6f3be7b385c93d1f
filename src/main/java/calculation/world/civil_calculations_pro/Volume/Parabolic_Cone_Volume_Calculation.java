/*
 * Runs a calculator screen for the volume and weight of a parabolic cone. The user enters a
 * diameter, a height, a material density and a quantity, then picks an output unit system with one
 * of four buttons. onCreate wires every view, and the unit spinners, the density spinner and the
 * unit buttons all end in Calculate.performClick(), so the Calculate listener is the one place
 * results are computed. The unit buttons pass their conversion factors to it as text in a21 and
 * a22, and their unit labels through a3 and b3. Share and Print read back whatever the result
 * views last showed.
 */
package calculation.world.civil_calculations_pro.Volume;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import format.TextFormatter;
import app.ui.NumberInputWatcher;
import androidx.print.PrintHelper;

/**
 * Holds its views in public fields so the anonymous listeners created in onCreate can read and
 * write them after onCreate returns.
 */
public class Parabolic_Cone_Volume_Calculation extends BaseActivity {
    /**
     * Diameter input, read as a length in the unit chosen on spinner_1.
     */
    public EditText L;
    public EditText H;
    /**
     * Third input; onCreate collapses it to zero height, so it stays out of view on this screen.
     */
    public EditText H1;
    /**
     * Material density in kg per cubic metre; the density spinner overwrites it, but the user may
     * also type a value.
     */
    public EditText Density;
    public EditText quantity;
    public Spinner spinner_1;
    public Spinner spinner_2;
    public Spinner spinner_3;
    public Spinner spinner_density;
    public TextView Calculate;
    public TextView PRINT;
    public TextView SHARE;
    /**
     * The a1..a3 and b1..b3 views form the volume row and the weight row: label, formatted value
     * and unit text.
     */
    public TextView a1;
    public TextView a2;
    public TextView a3;
    public TextView b1;
    public TextView b2;
    public TextView b3;
    /**
     * Text views used as storage for the volume factor (a21) and weight factor (a22) of the chosen
     * output unit, parsed back into numbers on each calculation.
     */
    public TextView a21;
    public TextView a22;
    public TextView diameterLabel;
    public TextView heightLabel;
    /**
     * The four output-unit buttons; the selected one is drawn in the highlight colour and the
     * other three in the dim colour.
     */
    public TextView SI;
    public TextView Imperial;
    public TextView CGS;
    public TextView ukucs;
    /**
     * Resources from the locale-adjusted context; every user-facing string here comes from it
     * rather than from the activity's own resources.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and findViewById; all the wiring below depends on the
        // inflated volume layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the saved language choice from default shared preferences, then builds a context
        // for that locale to load strings from.
        String language = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();

        // Keeps the soft keyboard hidden when the screen opens, even though text fields are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        diameterLabel = findViewById(R.id.a);
        // Label shows the localized word for diameter followed by " d :".
        diameterLabel.setText(new StringBuilder().append(resources.getString(R.string.diameter)).append(" d :").toString());
        heightLabel = findViewById(R.id.b);
        heightLabel.setText(resources.getString(R.string.Height_h));
        TextView secondHeightLabel = findViewById(R.id.c);
        // The third label gets the same height text as the second one, although its input is
        // collapsed below.
        secondHeightLabel.setText(resources.getString(R.string.Height_h));
                ImageView image_icon = findViewById(R.id.image_icon);
        TextView image_name = findViewById(R.id.text_name);
        image_icon.setBackgroundResource(R.drawable.v1_parabilic_cone);
        image_name.setText(resources.getString(R.string.Cone_Parabolic2));
        TextView textview_unit = findViewById(R.id.tool_bar_name);
        textview_unit.setText(resources.getString(R.string.Parabolic_Cone_Volume_Calculation));

        ImageView image_about = findViewById(R.id.about);
        // The about icon gets a listener whose onClick does nothing.
        image_about.setOnClickListener(new AboutClickListener());
        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        a21 = findViewById(R.id.c21);
        a22 = findViewById(R.id.c22);
        TextView a23 = findViewById(R.id.c23);
        TextView a24 = findViewById(R.id.c24);
        TextView a25 = findViewById(R.id.c25);
        TextView a26 = findViewById(R.id.c26);
        TextView a27 = findViewById(R.id.c27);
        SI = findViewById(R.id.m);
        Imperial = findViewById(R.id.ft);
        CGS = findViewById(R.id.yrd);
        ukucs = findViewById(R.id.brass);
        L = findViewById(R.id.enter_value);
        H = findViewById(R.id.enter_value2);
        H1 = findViewById(R.id.enter_value3);
        ViewGroup.LayoutParams params = H1.getLayoutParams();
        // Setting the height to zero removes the third input from view while it stays in the
        // layout.
        params.height = 0;
        H1.setLayoutParams(params);
        Density = findViewById(R.id.density);
        quantity = findViewById(R.id.quantity);
        SHARE = findViewById(R.id.share);
        Calculate = findViewById(R.id.calculate);
        PRINT = findViewById(R.id.print);
        a1 = findViewById(R.id.volume1);
        a2 = findViewById(R.id.volume2);
        a3 = findViewById(R.id.volume3);
        b1 = findViewById(R.id.weight1);
        b2 = findViewById(R.id.weight2);
        b3 = findViewById(R.id.weight3);
        spinner_1 = findViewById(R.id.spinner_1);
        List<String> categories = new ArrayList<String>();
        // The order of these six units is the index used in the conversion arrays of the Calculate
        // listener: m, ft, yrd, inch, cm, mm.
        categories.add("m");
        categories.add("ft");
        categories.add("yrd");
        categories.add("inch");
        categories.add("cm");
        categories.add("mm");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_1.setAdapter(dataAdapter);
        // A one-element array lets the anonymous listener reassign the preferences reference,
        // since captured locals must be final.
        final SharedPreferences[] spinner_ONE = {getSharedPreferences("spinner_ONE", 0)};
        // All three length spinners read and write the same file "spinner_ONE" and key
        // "last_val_ONE", so they all start on the same stored index, defaulting to 0 (metres).
        int selectedItem = spinner_ONE[0].getInt("last_val_ONE", 0);
        spinner_1.setSelection(selectedItem);
        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_ONE[0] = getSharedPreferences("spinner_ONE", 0);
                // commit() writes the preference synchronously and blocks until it is saved.
                spinner_ONE[0].edit().putInt("last_val_ONE", position).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_2 = findViewById(R.id.spinner_2);
        List<String> categories2 = new ArrayList<String>();
        categories2.add("m");
        categories2.add("ft");
        categories2.add("yrd");
        categories2.add("inch");
        categories2.add("cm");
        categories2.add("mm");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2.setAdapter(dataAdapter2);
        final SharedPreferences[] spinner_ONE2 = {getSharedPreferences("spinner_ONE",
                0)};
        int selectedItem2 = spinner_ONE2[0].getInt("last_val_ONE", 0);
        spinner_2.setSelection(selectedItem2);
        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_ONE2[0] = getSharedPreferences("spinner_ONE", 0);
                spinner_ONE2[0].edit().putInt("last_val_ONE", position).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_3 = findViewById(R.id.spinner_3);
        List<String> categories3 = new ArrayList<String>();
        categories3.add("m");
        categories3.add("ft");
        categories3.add("yrd");
        categories3.add("inch");
        categories3.add("cm");
        categories3.add("mm");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3.setAdapter(dataAdapter3);
        final SharedPreferences[] spinner_ONE3 = {getSharedPreferences("spinner_ONE", 0)};
        int selectedItem3 = spinner_ONE3[0].getInt("last_val_ONE", 0);
        spinner_3.setSelection(selectedItem3);
        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_ONE3[0] = getSharedPreferences("spinner_ONE", 0);
                spinner_ONE3[0].edit().putInt("last_val_ONE", position).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_density = findViewById(R.id.spinner_density_weight);
        // Twenty-six material names; their order must match the density list in the listener
        // below, one value per name.
        List<String> categories_density = new ArrayList<String>();
        categories_density.add(resources.getString(R.string.cement));
        categories_density.add(resources.getString(R.string.steel));
        categories_density.add(resources.getString(R.string.Dry_sand1));
        categories_density.add(resources.getString(R.string.Wet_Sand1));
        categories_density.add(resources.getString(R.string.Stone_basalt1));
        categories_density.add(resources.getString(R.string.water));
        categories_density.add(resources.getString(R.string.Plain_Cement_Concrete));
        categories_density.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        categories_density.add(resources.getString(R.string.bricks));
        categories_density.add(resources.getString(R.string.Bricks_Masonry1));
        categories_density.add(resources.getString(R.string.Soil_damp1));
        categories_density.add(resources.getString(R.string.Cement_concrete_block1));
        categories_density.add(resources.getString(R.string.Cement_mortar1));
        categories_density.add(resources.getString(R.string.Lime_mortar1));
        categories_density.add(resources.getString(R.string.Lime1));
        categories_density.add(resources.getString(R.string.Glass1));
        categories_density.add(resources.getString(R.string.Teak_wood1));
        categories_density.add(resources.getString(R.string.Sal_wood1));
        categories_density.add(resources.getString(R.string.Marble_stone1));
        categories_density.add(resources.getString(R.string.Granite_stone1));
        categories_density.add(resources.getString(R.string.A_C_sheet_corrugated));
        categories_density.add(resources.getString(R.string.Bitumen1));
        categories_density.add(resources.getString(R.string.Concrete_Block1));
        categories_density.add(resources.getString(R.string.CLC_Block1));
        categories_density.add(resources.getString(R.string.Chalk1));
        categories_density.add(resources.getString(R.string.Lime_Plaster1));
        ArrayAdapter<String> dataAdapter_density = new ArrayAdapter<String>
                (this, R.layout.spinner_item, categories_density);
        dataAdapter_density.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_density.setAdapter(dataAdapter_density);
        final SharedPreferences[] spinner_ONE5 = {getSharedPreferences("spinner45", 0)};
        int selectedItem5 = spinner_ONE5[0].getInt("last_val45", 0);
        spinner_density.setSelection(selectedItem5);
        spinner_density.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the position from the spinner itself; it is the same value as the position
                // argument.
                int pos = spinner_density.getSelectedItemPosition();
                // Densities in the same order as the material list
                ArrayList<Double> values = new ArrayList<>();
                // Twenty-six densities in kg per cubic metre, index-aligned with
                // categories_density; an index with no value would throw
                // IndexOutOfBoundsException, since this listener has no try block.
                values.add(1440.0);
                values.add(7850.0);
                values.add(1600.0);
                values.add(1840.0);
                values.add(2900.0);
                values.add(1000.0);
                values.add(2400.0);
                values.add(2500.0);
                values.add(1600.0);
                values.add(1920.0);
                values.add(1760.0);
                values.add(1800.0);
                values.add(2080.0);
                values.add(1760.0);
                values.add(640.0);
                values.add(2530.0);
                values.add(750.0);
                values.add(990.0);
                values.add(2620.0);
                values.add(2570.0);
                values.add(16.0);
                values.add(1040.0);
                values.add(1350.0);
                values.add(1000.0);
                values.add(2100.0);
                values.add(1700.0);
                double selectedValue = values.get(pos);
                // The pattern drops trailing zeros, so 1440.0 is shown as "1440" and 7850.0 as
                // "7850".
                Density.setText(new DecimalFormat("####.##").format(selectedValue));
                spinner_ONE5[0] = getSharedPreferences("spinner45", 0);
                // Remembers the material under a separate file and key, "spinner45" /
                // "last_val45", so it is restored on the next launch.
                spinner_ONE5[0].edit().putInt("last_val45", position).commit();
                // Recalculates straight away so the weight reflects the new density without
                // another tap.
                Calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Any change of the diameter unit reruns the calculation through the Calculate listener.
        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Any change of the height unit reruns the calculation the same way.
        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Changing spinner_3 also reruns the calculation.
        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // All four fields must be non-empty; equals("") lets whitespace through, which
                    // then fails parsing and is swallowed by the outer catch.
                    if (!L.getText().toString().equals("") && !H.getText().toString().equals("") && !Density.getText().toString().equals("") && !quantity.getText().toString().equals("")) {


                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus() can be null when nothing has focus; the inner
                            // catch absorbs that failure so the calculation still runs.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        // Spinner positions index the metre-conversion arrays below, so the
                        // spinner lists and the arrays must share one order.
                        int spinner_L = spinner_1.getSelectedItemPosition();
                        int spinner_H = spinner_2.getSelectedItemPosition();
                        spinner_density.getSelectedItemPosition();
                        double valueL = Double.parseDouble(L.getText().toString());
                        double valueH = Double.parseDouble(H.getText().toString());
                        // Factors come from text set by the unit buttons, for example "35.315d"
                        // for cubic feet and "2.20462d" for pounds.
                        double volumeFactor = NumberInputWatcher.parseLocalizedDouble(a21.getText().toString());
                        double weightFactor = NumberInputWatcher.parseLocalizedDouble(a22.getText().toString());
                        double value5 = Double.parseDouble(Density.getText().toString());
                        double value6 = Double.parseDouble(quantity.getText().toString());
                        // Inputs converted to metres, indexed by the unit spinner position
                        double[] a_e = new double[6];
                        a_e[0] = valueL;
                        // Each entry turns the input into metres. For example, 10 ft becomes 10 /
                        // 3.28084 = 3.048 m, and 250 mm becomes 0.25 m.
                        a_e[1] = valueL / 3.28084;
                        a_e[2] = valueL / 1.09361;
                        a_e[3] = valueL / 39.3701;
                        a_e[4] = valueL / 100;
                        a_e[5] = valueL / 1000;
                        // Same six conversions for the height, held in an array literal.
                        double[] b_e = {valueH, valueH / 3.28084, valueH / 1.09361, valueH / 39.3701, valueH / 100, valueH / 1000};

                        // Volume = pi * d^2 * h / 15, times the quantity
                        double value = (a_e[spinner_L] * a_e[spinner_L] * Math.PI * b_e[spinner_H] / 15) * value6;
                        // Volume in the chosen output unit. Example: d = 2 m, h = 3 m, quantity 1
                        // gives 4 × π × 3 / 15 = 2.513 m³, and with the Imperial factor 35.315
                        // that is about 88.75 ft³.
                        double value3 = (a_e[spinner_L] * a_e[spinner_L] * Math.PI * b_e[spinner_H] / 15) * value6 * volumeFactor;
                        // Weight uses the cubic-metre volume, not the converted one, because the
                        // density is per cubic metre. Example: 1440 × 2.513 = 3619 kg, or about
                        // 7978 lb with factor 2.20462.
                        double weight = value5 * value * weightFactor;
                        // Rounds to at most two decimals before TextFormatter and Html.fromHtml
                        // render it. Only a2 and b2 change here; the labels and units stay as they
                        // were.
                        a2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(value3))));
                        b2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(weight))));

                    } else {
                        // Marks only the first empty field, in the order diameter, height,
                        // density, quantity, so one error shows at a time.
                        if (TextUtils.isEmpty(L.getText().toString())) {
                            L.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(H.getText().toString())) {
                            H.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Density.getText().toString())) {
                            Density.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantity.getText().toString())) {
                            quantity.setError(resources.getString(R.string.value_));
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });

        // a21 and a22 hold the volume and weight factors of the selected output unit
        SI.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Looks up the same view again, so SI still refers to the button that was just
        // highlighted.
        SI = findViewById(R.id.m);
        SI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    SI.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Imperial.setBackgroundColor(Color.parseColor("#455E42"));
                    CGS.setBackgroundColor(Color.parseColor("#455E42"));
                    ukucs.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metric output: both factors are 1, so results stay in cubic metres and
                    // kilograms.
                    a21.setText("1d");
                    a22.setText("1d");
                    a3.setText("m³");
                    b3.setText("kg");
                    Calculate.performClick();

                } catch (Exception e) {
                }
            }
        });
        Imperial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Imperial.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    SI.setBackgroundColor(Color.parseColor("#455E42"));
                    CGS.setBackgroundColor(Color.parseColor("#455E42"));
                    ukucs.setBackgroundColor(Color.parseColor("#455E42"));
                    // 35.315 cubic feet per cubic metre and 2.20462 pounds per kilogram.
                    a21.setText("35.315d");
                    a22.setText("2.20462d");
                    a3.setText("ft³");
                    b3.setText("lb");
                    Calculate.performClick();

                } catch (Exception e) {
                }
            }
        });
        CGS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    CGS.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    SI.setBackgroundColor(Color.parseColor("#455E42"));
                    Imperial.setBackgroundColor(Color.parseColor("#455E42"));
                    ukucs.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.308 cubic yards per cubic metre; weight stays in kilograms.
                    a21.setText("1.308d");
                    a22.setText("1d");
                    a3.setText("yrd³");
                    b3.setText("kg");
                    Calculate.performClick();

                } catch (Exception e) {
                }
            }
        });
        ukucs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ukucs.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    SI.setBackgroundColor(Color.parseColor("#455E42"));
                    Imperial.setBackgroundColor(Color.parseColor("#455E42"));
                    CGS.setBackgroundColor(Color.parseColor("#455E42"));

                    // Volume factor 0.354 for the "brass" label, and 0.001 turns kilograms into
                    // the "ton" label.
                    a21.setText("0.354d");
                    a22.setText("0.001d");
                    a3.setText("brass");
                    b3.setText("ton");
                    Calculate.performClick();

                } catch (Exception e) {
                }
            }
        });
        SHARE.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    // Sharing needs only diameter, height and density; quantity is not checked
                    // here.
                    if (!L.getText().toString().equals("") && !H.getText().toString().equals("") && !Density.getText().toString().equals("")) {

                        // Builds plain text with the screen title, each input with its unit, the
                        // material, both result rows as currently shown, the localized share text
                        // and a Play Store link ending in this app's package name.
                        String sharedVar = textview_unit.getText().toString() + "\n" + diameterLabel.getText().toString() + " " + L.getText().toString() + "\n -" + " " + spinner_1.getSelectedItem().toString() + "\n" + heightLabel.getText().toString() + " " + H.getText().toString() + " - " + spinner_2.getSelectedItem().toString() + "\n" + "Material Density : " + Density.getText().toString() + " - " + spinner_density.getSelectedItem().toString() + "\n" + "\t\t\t\tResults\t\t\n" + a1.getText().toString() + " : " + a2.getText().toString() + " - " + a3.getText().toString() + ". \n" + b1.getText().toString() + " : " + b2.getText().toString() + " - " + b3.getText().toString() + ". " + "\n\t\t\t\t \t\t" + "\n" + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedVar);
                        sharingIntent.setType("text/plain");
                        // Sends the text straight to a handler for ACTION_SEND with no chooser. If
                        // no app can handle it, the exception lands in the catch below and nothing
                        // is shown.
                        startActivity(sharingIntent);
                    } else {
                        // Any empty required field shows the attention toast instead of sharing.
                        Toast.makeText(Parabolic_Cone_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });
        PRINT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (!L.getText().toString().equals("") && !H.getText().toString().equals("") && !Density.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // Captures the print_layout container as shown on screen, so it prints
                        // whatever results the last calculation left there.
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap matches the view's current size. If the view has not been
                        // laid out, its width or height is zero, createBitmap throws, and the
                        // outer catch skips printing.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        v1.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Parabolic_Cone_Volume_Calculation.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap to fit
                        // inside the page.
                        bitmapPrinter.setScaleMode(1);
                        // The first argument is only the print job name passed to the print
                        // framework.
                        bitmapPrinter.printBitmap("cylinder_volume", bitmap);
                    } else {
                        // Same guard as Share: shows the attention toast when diameter, height or
                        // density is empty.
                        Toast.makeText(Parabolic_Cone_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });
    }
}
