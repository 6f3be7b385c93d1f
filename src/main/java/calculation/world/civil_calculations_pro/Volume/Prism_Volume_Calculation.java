/*
 * Computes the volume of a prism as half of side a × side b × height, times a quantity, and its
 * weight from a material density, then shows both in the chosen output units. Each dimension has
 * its own unit spinner that converts the input to metres. The material spinner fills in a density.
 * Four unit buttons write conversion factors into the densityFactor1 and densityFactor2 views,
 * which the calculation reads back as text. Every spinner change and unit-button tap ends in
 * calculateButton.performClick(), so the calculate listener is the only place the result views are
 * written. Share and print read the results already on screen and do not recalculate.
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
import app.ui.NumberInputWatcher;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * The fields hold views looked up once in onCreate. The anonymous listeners read them directly, so
 * each must be assigned before any listener that uses it can fire.
 */
public class Prism_Volume_Calculation extends BaseActivity {

    public TextView volumeLabel1;
    public TextView weightLabel1;
    public TextView sideALabel;
    public TextView volumeUnitLabel;
    public TextView weightUnitLabel;
    public Spinner unitSpinner1;
    public EditText valueInput1;
    public Spinner unitSpinner2;
    public EditText valueInput2;
    public Spinner unitSpinner3;
    public EditText valueInput3;
    public Spinner materialSpinner;
    public EditText densityInput;
    public EditText quantityInput;
    public TextView footUnitButton;
    public TextView metreUnitButton;
    public TextView volumeResult1;
    public TextView weightResult1;
    public TextView calculateButton;
    public TextView printButton;
    public TextView shareButton;
    public TextView sideBLabel;
    public TextView heightLabel;
    public TextView yardUnitButton;
    public TextView brassUnitButton;
    /**
     * densityFactor1 and densityFactor2 hold the output-unit factors. The first multiplies the
     * volume in m³ and the second multiplies the weight in kg. Each unit button rewrites both.
     */
    public TextView densityFactor1;
    public TextView densityFactor2;


    /**
     * These are the Resources of the context returned by LocaleHelper.setLocale for the language
     * saved under Language_save. Every translated string on this screen is read through them.
     */
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Context context = LocaleHelper.setLocale(this, prefs.getString("Language_save", ""));
        resources = context.getResources();

        // Keeps the soft keyboard closed when the screen opens, even though the first input could
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        sideALabel = findViewById(R.id.a);
        // Sides a and b both use the R.string.side resource and are told apart only by the suffix
        // passed to setLabelText.
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " a :", sideALabel);
        sideBLabel = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " b  :", sideBLabel);
        heightLabel = findViewById(R.id.c);
        heightLabel.setText(resources.getString(R.string.Height_h));


        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.drawable.v1_prism);
        TextView header_name = findViewById(R.id.text_name);
        header_name.setText(resources.getString(R.string.Rectangle_Prism));
        TextView Headername = findViewById(R.id.tool_bar_name);
        Headername.setText(resources.getString(R.string.Rectangle_Prism_Volume_Calculation));




        //-------------------------------------------------------------------------------
        // Actionbar click events
        //-------------------------------------------------------------------------------

        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());


        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back only finishes the activity. No inputs or results are stored.
                finish();
            }
        });

        densityFactor1 = findViewById(R.id.c21);
        densityFactor2 = findViewById(R.id.c22);
        TextView inputVolumeLabel = findViewById(R.id.c23);
        TextView inputWeightLabel = findViewById(R.id.c24);
        TextView materialDensityLabel = findViewById(R.id.c25);
        TextView materialQuantityLabel = findViewById(R.id.c26);
        TextView resultsSectionLabel = findViewById(R.id.c27);
        // These four TextViews act as a single-choice group. Only their background colours show
        // which output unit is active.
        metreUnitButton = findViewById(R.id.m);
        footUnitButton = findViewById(R.id.ft);
        yardUnitButton = findViewById(R.id.yrd);
        brassUnitButton = findViewById(R.id.brass);
        valueInput1 = findViewById(R.id.enter_value);
        valueInput2 = findViewById(R.id.enter_value2);
        valueInput3 = findViewById(R.id.enter_value3);
        densityInput = findViewById(R.id.density);
        quantityInput = findViewById(R.id.quantity);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        volumeLabel1 = findViewById(R.id.volume1);
        volumeResult1 = findViewById(R.id.volume2);
        volumeUnitLabel = findViewById(R.id.volume3);
        weightLabel1 = findViewById(R.id.weight1);
        weightResult1 = findViewById(R.id.weight2);
        weightUnitLabel = findViewById(R.id.weight3);

        unitSpinner1 = findViewById(R.id.spinner_1);
        // After "mm" is appended the list has six units, and their order matters. Position 0–5
        // indexes the inputValues arrays in the calculate listener (m, ft, yrd, inch, cm, mm), so
        // reordering or adding a unit here without changing those arrays gives wrong results.
        List unitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        String unit = "mm";
          unitList.add(unit);
        // The adapter shows unitList as it is after the append, so the spinner offers six choices.
        ArrayAdapter unitAdapter1 = new ArrayAdapter(this, R.layout.spinner_item, unitList);
        unitAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(unitAdapter1);
        // A one-element array lets the anonymous listener replace the SharedPreferences reference,
        // because locals captured by an inner class must be effectively final.
        SharedPreferences[] spinner_position = {this.getSharedPreferences("spinner_ONE", 0)};
           int last_selected_Spinner_val = spinner_position[0].getInt("last_val_ONE",0);
          // Restores a stored position, not a unit name. That position is only meaningful while
          // the list keeps its six entries in this order.
          unitSpinner1.setSelection(last_selected_Spinner_val);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_position[0] = Prism_Volume_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                // Hands the new position to ViewTextHelper.saveInt under last_val_ONE, the key
                // read back at startup.
                ViewTextHelper.saveInt(spinner_position[0], "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        unitSpinner2 = findViewById(R.id.spinner_2);
        List unitList2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        String unit2 = "mm";
          unitList2.add(unit2);
        ArrayAdapter unitAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, unitList2);
        unitAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(unitAdapter2);
        // Uses the same spinner_ONE file and last_val_ONE key as the first spinner, so all three
        // unit spinners start at the same stored position.
        SharedPreferences[] spinner_position2 = {this.getSharedPreferences("spinner_ONE", 0)};
           int last_selected_Spinner_val2 = spinner_position2[0].getInt("last_val_ONE",0);
          unitSpinner2.setSelection(last_selected_Spinner_val2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_position2[0] = Prism_Volume_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinner_position2[0], "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        unitSpinner3 = findViewById(R.id.spinner_3);
        List unitList3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        String unit3 = "mm";
          unitList3.add(unit3);
        ArrayAdapter unitAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, unitList3);
        unitAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(unitAdapter3);
        SharedPreferences[] spinner_position3 = {this.getSharedPreferences("spinner_ONE", 0)};
           int last_selected_Spinner_val3 = spinner_position3[0].getInt("last_val_ONE",0);
          unitSpinner3.setSelection(last_selected_Spinner_val3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_position3[0] = Prism_Volume_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinner_position3[0], "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Material names must stay in the same order as material_density in the listener below.
        // Both have 26 entries, and the selected position picks the density.
        List materialList = new ArrayList<String>();
        materialList.add(resources.getString(R.string.cement));
        materialList.add(resources.getString(R.string.steel));
        materialList.add(resources.getString(R.string.Dry_sand1));
        materialList.add(resources.getString(R.string.Wet_Sand1));
        materialList.add(resources.getString(R.string.Stone_basalt1));
        materialList.add(resources.getString(R.string.water));
        materialList.add(resources.getString(R.string.Plain_Cement_Concrete));
        materialList.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        materialList.add(resources.getString(R.string.bricks));
        materialList.add(resources.getString(R.string.Bricks_Masonry1));
        materialList.add(resources.getString(R.string.Soil_damp1));
        materialList.add(resources.getString(R.string.Cement_concrete_block1));
        materialList.add(resources.getString(R.string.Cement_mortar1));
        materialList.add(resources.getString(R.string.Lime_mortar1));
        materialList.add(resources.getString(R.string.Lime1));
        materialList.add(resources.getString(R.string.Glass1));
        materialList.add(resources.getString(R.string.Teak_wood1));
        materialList.add(resources.getString(R.string.Sal_wood1));
        materialList.add(resources.getString(R.string.Marble_stone1));
        materialList.add(resources.getString(R.string.Granite_stone1));
        materialList.add(resources.getString(R.string.A_C_sheet_corrugated));
        materialList.add(resources.getString(R.string.Bitumen1));
        materialList.add(resources.getString(R.string.Concrete_Block1));
        materialList.add(resources.getString(R.string.CLC_Block1));
        materialList.add(resources.getString(R.string.Chalk1));
        materialList.add(resources.getString(R.string.Lime_Plaster1));

        materialSpinner = findViewById(R.id.spinner_density_weight);
        ArrayAdapter materialAdapter = new ArrayAdapter(this, R.layout.spinner_item, materialList);
        materialAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);
        // The material choice is stored apart from the units, in spinner45 under last_val45.
        SharedPreferences[] spinner_position5 = {this.getSharedPreferences("spinner45", 0)};
            int last_selected_Spinner_val4 = spinner_position5[0].getInt("last_val45",0);
          materialSpinner.setSelection(last_selected_Spinner_val4);
        materialSpinner.setOnItemSelectedListener(new  AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Densities are listed in materialList order. In metre mode the weight is the
                // volume in m³ times this value, reported in kg, so these values act as kg per m³.
                // For example, position 1 gives 7850.00, which the ####.## pattern shows as 7850.
                final double[] material_density = {1440.00, 7850.00,1600.00, 1840.00, 2900.00,
                        1000.00, 2400.00, 2500.00, 1600.00, 1920.00,1760.00,1800.00,
                        2080.00, 1760.00, 640.00, 2530.00, 750.00, 990.00, 2620.00, 2570.00,
                        16.00, 1040.00, 1350.00, 1000.00, 2100.00, 1700.00,};
                double materialDensity = material_density[materialSpinner.getSelectedItemPosition()];
                // Writes the density into densityInput, replacing any value the user typed, each
                // time a material is selected.
                ViewTextHelper.showFormatted("####.##", materialDensity, densityInput);
                spinner_position5[0] = Prism_Volume_Calculation.this.getSharedPreferences("spinner45", 0);
                ViewTextHelper.saveInt(spinner_position5[0], "last_val45", position);
                // Recalculates at once so the weight uses the new density.
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Replaces the listener set earlier on unitSpinner1, because a Spinner keeps only one
        // OnItemSelectedListener. From here on, a change in any of the three unit spinners only
        // triggers recalculation.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Validates the five inputs, converts each dimension to metres, and derives volume and
        // weight. It then writes the formatted results, and it is the target of every performClick
        // in this method.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    // All five fields must be non-empty here, including quantity, while share and
                    // print check only the first four.
                    if (valueInput1.getText().toString().equals("") || valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("")
                            || densityInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        // The else-if chain marks only the first empty field, in the order a, b,
                        // h, density, quantity. Later empty fields get their error on later taps.
                        if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                            valueInput1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                            valueInput2.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                            valueInput3.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(densityInput.getText().toString())) {
                            densityInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }

                    } else {
                        try {
                            // Hiding the keyboard has its own try because getCurrentFocus()
                            // returns null when no view has focus. The resulting exception must
                            // not stop the calculation.
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }

                        // A spinner with no selection returns -1. That index then throws below and
                        // is swallowed by the outer catch, leaving the previous results on screen.
                        int spinner_value_1 = unitSpinner1.getSelectedItemPosition();
                        int spinner_value_2 = unitSpinner2.getSelectedItemPosition();
                        int spinner_value_3 = unitSpinner3.getSelectedItemPosition();
                        int materialPosition = materialSpinner.getSelectedItemPosition();

                        // Double.parseDouble rejects partial input such as "." or "-" with a
                        // NumberFormatException. The outer catch hides it, so the result views
                        // keep their old text.
                        double side1 = Double.parseDouble(valueInput1.getText().toString());
                        double side2 = Double.parseDouble(valueInput2.getText().toString());
                        double height = Double.parseDouble(valueInput3.getText().toString());

                        // The factors are parsed from the text the unit buttons last wrote, for
                        // example "35.315d" in foot mode.
                        double volumeConversion = NumberInputWatcher.parseLocalizedDouble(densityFactor1.getText().toString());
                        double weightConversion = NumberInputWatcher.parseLocalizedDouble(densityFactor2.getText().toString());

                        // The density is parsed as typed, so any value entered by hand is used in
                        // place of the material's table value.
                        double materialDensity = Double.parseDouble(densityInput.getText().toString());
                        double materialQuantity = Double.parseDouble(quantityInput.getText().toString());

                        // Each array holds one dimension converted to metres, indexed by its unit
                        // spinner's position: 0 m unchanged, 1 ft ÷3.28084, 2 yrd ÷1.09361, 3 inch
                        // ÷39.3701, 4 cm ÷100, 5 mm ÷1000. For example, 10 entered with position 1
                        // gives 3.048 m.
                        double[] inputValues_1 = {side1, side1 / 3.28084, side1 / 1.09361, side1 / 39.3701, side1 / 100.0000, side1 / 1000.0000};
                        double[] inputValues_2 = {side2, side2 / 3.28084, side2 / 1.09361, side2 / 39.3701, side2 / 100.0000, side2 / 1000.0000};
                        double[] inputValues_3 = {height, height / 3.28084, height / 1.09361, height / 39.3701, height / 100.0000, height / 1000.0000};

                        // c is the volume in m³, half of a·b·h times the quantity. With a = 4 m, b
                        // = 3 m, h = 2 m and quantity 1, c = 4·3·2/2 = 12.
                        double c = (inputValues_1[spinner_value_1] * inputValues_2[spinner_value_2] * inputValues_3[spinner_value_3] / 2) * materialQuantity;
                        // t repeats c's expression and scales it to the output unit. 12 m³ stays
                        // 12 in metre mode, becomes 423.78 in foot mode (×35.315), 15.696 in yard
                        // mode (×1.308) and 4.248 in brass mode (×0.354).
                        double t = ((inputValues_1[spinner_value_1] * inputValues_2[spinner_value_2] * inputValues_3[spinner_value_3] / 2) * materialQuantity) * volumeConversion;
                        // Weight is computed from c in m³, not from t, so the density always
                        // applies per m³ and only weightConversion changes the unit. For 12 m³ at
                        // 2400 this gives 28800 kg, 28800 × 2.20462 ≈ 63493 lb, or 28800 × 0.001 =
                        // 28.8 ton.
                        double v = c * materialDensity * weightConversion;


                        String result_1 = String.valueOf(t);
                        String result_2 = String.valueOf(v);

                        // The ####.## pattern keeps at most two decimals and drops trailing zeros,
                        // so 15.696 shows as 15.7 and 28800.0 as 28800. Digit and separator
                        // symbols follow the default locale.
                        DecimalFormat p = new DecimalFormat("####.##");
                        String result1 = p.format(Double.parseDouble(result_1));
                        String result2 = p.format(Double.parseDouble(result_2));


                        // The output of TextFormatter.format is passed through Html.fromHtml, so
                        // it is rendered as HTML markup, not as plain text.
                        result1 = TextFormatter.format(result1);
                        volumeResult1.setText(Html.fromHtml(result1));
                        result2 = TextFormatter.format(result2);
                        weightResult1.setText(Html.fromHtml(result2));


                    }

                } catch (Exception e) {

                }

            }
        });


        // Metre starts highlighted, but no click happens here. The factor views and unit labels
        // are not written until a unit button is tapped.
        metreUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metreUnitButton = findViewById(R.id.m);
        metreUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // #0A9E8F marks the active unit and #455E42 the others. Each of the four
                    // handlers sets all four backgrounds, so exactly one button is highlighted
                    // after any tap.
                    metreUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metre mode uses factors of 1, so results stay in m³ and kg.
                    densityFactor1.setText("1d");
                    densityFactor2.setText("1d");
                    volumeUnitLabel.setText("m³");
                    weightUnitLabel.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {

                }

            }
        });
        footUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    footUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Foot mode multiplies by 35.315 ft³ per m³ and 2.20462 lb per kg.
                    densityFactor1.setText("35.315d");
                    densityFactor2.setText("2.20462d");
                    volumeUnitLabel.setText("ft³");
                    weightUnitLabel.setText("lb");
                    calculateButton.performClick();
                } catch (Exception e) {

                }

            }
        });
        yardUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yardUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Yard mode converts only the volume, at 1.308 yd³ per m³. Weight stays in kg
                    // with a factor of 1.
                    densityFactor1.setText("1.308d");
                    densityFactor2.setText("1d");
                    volumeUnitLabel.setText("yrd³");
                    weightUnitLabel.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {

                }

            }
        });
        brassUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Brass mode multiplies the volume by 0.354 and the weight by 0.001, turning
                    // kg into the ton shown by the label.
                    densityFactor1.setText("0.354d");
                    densityFactor2.setText("0.001d");
                    volumeUnitLabel.setText("brass");
                    weightUnitLabel.setText("ton");
                    calculateButton.performClick();
                } catch (Exception e) {

                }

            }
        });

        // Share sends the texts currently in the result views without recalculating. It requires
        // a, b, h and density but does not check quantity.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (valueInput1.getText().toString().equals("") || valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("")
                            || densityInput.getText().toString().equals("")) {
                        Toast.makeText(Prism_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {

                        // The message lists the title, each dimension with its selected unit, the
                        // density with the material name, and both results with their unit labels.
                        // It ends with the translated share text and a store-page address built
                        // from getPackageName().
                        String shareBody = Headername.getText().toString() +
                                "\n" + sideALabel.getText().toString() + " " + valueInput1.getText().toString() + "\n - " + unitSpinner1.getSelectedItem().toString() +
                                "\n" + sideBLabel.getText().toString() + " " + valueInput2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() +
                                "\n" + heightLabel.getText().toString() + " " + valueInput3.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString() + "\nMaterial Density : " +
                                densityInput.getText().toString() + " - " + materialSpinner.getSelectedItem().toString() +
                                "\n\t\t\t\tResults" + "\t\t" + "\n" + volumeLabel1.getText().toString() + " : " + volumeResult1.getText().toString() + " - " + volumeUnitLabel.getText().toString() + ". " + "\n" +
                                weightLabel1.getText().toString() + " : " + weightResult1.getText().toString() + " - " + weightUnitLabel.getText().toString() + ". " + "\n\t\t\t\t \t\t" + "\n" + resources.getString(R.string.app_share_text) +
                                " " + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // A plain ACTION_SEND with type text/plain lets the system offer apps that
                        // accept text. If none is installed, startActivity throws and the outer
                        // catch hides it.
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        Prism_Volume_Calculation.this.startActivity(sharingIntent);
                    }
                } catch (Exception e) {

                }

            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Print uses the same four-field check as share, so quantity may still be
                    // empty.
                    if ((valueInput1.getText().toString().equals("") || valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("")
                            || densityInput.getText().toString().equals("")))
                        Toast.makeText(Prism_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    else {
                        try {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        // Draws the print_layout view, as currently shown, into a bitmap of the
                        // same size. A view with zero width or height makes createBitmap throw,
                        // and the outer catch swallows that.
                        View content = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        content.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Prism_Volume_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image is fitted
                        // onto the page.
                        bitmapPrinter.setScaleMode(1);
                        // "cube_volume" is the print job name passed to the system print dialog.
                        bitmapPrinter.printBitmap("cube_volume", bitmap);
                    }

                } catch (Exception e) {

                }

            }
        });

    }
}
