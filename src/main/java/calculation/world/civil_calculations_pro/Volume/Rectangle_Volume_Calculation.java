/*
 * Android screen that computes the volume and weight of one or more rectangular blocks from a
 * length, width and height, each entered in its own unit, plus a material density and a quantity.
 * onCreate builds the whole screen: it localizes the labels, fills three unit spinners and a
 * material spinner, and attaches every handler. Each input path ends in the calculate button's
 * click handler, which the spinners and unit buttons run through performClick. The four
 * result-unit buttons pass their choice only as text in two factor views and two unit views, which
 * the calculate handler parses back and the share handler copies. Share and print use whatever the
 * result views show at that moment.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.app.Activity;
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

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Every widget is a field so that the anonymous listeners built in onCreate can read and update
 * one another. Besides the views, the resources field and SharedPreferences, nothing keeps state
 * from one handler call to the next.
 */
public class Rectangle_Volume_Calculation extends BaseActivity {

    public TextView feetButton;
    public TextView yardButton;
    public TextView brassButton;
    public TextView metricButton;
    /**
     * The volume and weight conversion factors are held here as text. The unit buttons write
     * strings such as "35.315d", and the calculate handler parses them back with
     * NumberInputWatcher.parseLocalizedDouble, so whatever these views hold decides the units of
     * both results.
     */
    public TextView volumeFactorView;
    public TextView weightFactorView;
    /**
     * Unit spinners for the three dimensions. Their item positions 0 to 5 (m, ft, yrd, inch, cm,
     * mm) index the metre-conversion arrays in the calculate handler, so the list order and the
     * array order must stay aligned.
     */
    public Spinner lengthUnitSpinner;
    public Spinner widthUnitSpinner;
    public Spinner heightUnitSpinner;
    public EditText lengthInput;
    public EditText widthInput;
    public EditText heightInput;
    /**
     * Density in kilograms per cubic metre: with the metric weight factor of 1, the weight shown
     * in kg is cubic metres times this value. The material spinner overwrites it on each
     * selection, and the calculate handler reads it back as typed.
     */
    public EditText densityInput;
    /**
     * Number of identical blocks. It multiplies the weight here and is passed to resultData for
     * the volume.
     */
    public EditText quantityInput;
    public TextView calculateButton;
    public TextView shareButton;
    public TextView printButton;
    /**
     * Result views. The share and print handlers read these after a calculation instead of
     * computing anything again.
     */
    public TextView volumeValue;
    public TextView weightValue;
    public TextView lengthLabel;
    public TextView widthLabel;
    public TextView heightLabel;
    public TextView volumeUnit;
    public TextView weightUnit;
    public Spinner materialSpinner;
    public TextView volumeLabel;
    public TextView weightLabel;
    /**
     * Resources for the language saved under "Language_save". Every label, error message and
     * material name is read from this object instead of the activity's own resources.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);
        String appLanguage;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        appLanguage = sp.getString("Language_save", "");
        // Takes Resources from the context that LocaleHelper.setLocale returns for the saved
        // language, so the text below follows that choice.
        resources = LocaleHelper.setLocale(Rectangle_Volume_Calculation.this, appLanguage).getResources();
        // Keeps the soft keyboard closed when the screen opens, even though the screen contains
        // edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Dimension labels are set from the localized resources. The share text reads them back
        // later, so they also head each line of the shared message.
        lengthLabel = (TextView) findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        widthLabel = (TextView) findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        heightLabel = (TextView) findViewById(R.id.c);
        heightLabel.setText(resources.getString(R.string.Height_h));
        ((ImageView) Rectangle_Volume_Calculation.this.findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.v1_rectangle);
        ((TextView) Rectangle_Volume_Calculation.this.findViewById(R.id.text_name)).setText(resources.getString(R.string.Rectangle_Tank_Volume));
        ((TextView) Rectangle_Volume_Calculation.this.findViewById(R.id.tool_bar_name)).setText(resources.getString(R.string.Rectangle_Tank_Volume_Calculation));
        ((ImageView) Rectangle_Volume_Calculation.this.findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one in the back stack.
                Rectangle_Volume_Calculation.this.finish();
            }
        });
        // These two views carry the conversion factors from the unit buttons to the calculate
        // handler.
        volumeFactorView = (TextView) findViewById(R.id.c21);
        weightFactorView = (TextView) findViewById(R.id.c22);
        TextView textView_V_formula = (TextView) findViewById(R.id.c23);
        TextView textView_F_format = (TextView) findViewById(R.id.c24);
        TextView textView_W_formula = (TextView) findViewById(R.id.c25);
        TextView textView_V_unit = (TextView) findViewById(R.id.c26);
        TextView textView_W_unit = (TextView) findViewById(R.id.c27);
        metricButton = (TextView) findViewById(R.id.m);
        feetButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);
        lengthInput = (EditText) findViewById(R.id.enter_value);
        widthInput = (EditText) findViewById(R.id.enter_value2);
        heightInput = (EditText) findViewById(R.id.enter_value3);
        densityInput = (EditText) findViewById(R.id.density);
        quantityInput = (EditText) findViewById(R.id.quantity);
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);
        volumeLabel = (TextView) findViewById(R.id.volume1);
        volumeValue = (TextView) findViewById(R.id.volume2);
        volumeUnit = (TextView) findViewById(R.id.volume3);
        weightLabel = (TextView) findViewById(R.id.weight1);
        weightValue = (TextView) findViewById(R.id.weight2);
        weightUnit = (TextView) findViewById(R.id.weight3);
        lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // Six units in a fixed order. The list that ViewTextHelper.listOf returns must accept add,
        // so that "mm" becomes position 5 and matches the sixth entry of each conversion array.
        List<String> units = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        units.add("mm");
        ArrayAdapter lengthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, units);
        lengthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthAdapter);
        // All three unit spinners read the same preferences file "spinner_ONE" and key
        // "last_val_ONE", so on start they all restore to the same position. With nothing saved,
        // getInt returns 0 and each spinner starts on "m".
        final SharedPreferences spinner_one_value = this.getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
        int selected_item_position = spinner_one_value.getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(selected_item_position);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences spinner_one_value = Rectangle_Volume_Calculation.this.getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_one_value, "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same six-unit setup as the length spinner, restored from the same shared key.
        widthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        List<String> units2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        units2.add("mm");
        ArrayAdapter measure_units_adapter = new ArrayAdapter<>(this, R.layout.spinner_item, units2);
        measure_units_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(measure_units_adapter);
        final SharedPreferences spinner_two_value = this.getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
        int selected_item_position2 = spinner_two_value.getInt("last_val_ONE", 0);
        widthUnitSpinner.setSelection(selected_item_position2);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences spinner_two_value = Rectangle_Volume_Calculation.this.getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_two_value, "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Same six-unit setup and shared saved position again, here for height.
        heightUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        List<String> units3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        units3.add("mm");
        ArrayAdapter measure_units_adapter_three = new ArrayAdapter<>(this, R.layout.spinner_item, units3);
        measure_units_adapter_three.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(measure_units_adapter_three);
        final SharedPreferences spinner_three_value = this.getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
        int selected_item_position3 = spinner_three_value.getInt("last_val_ONE", 0);
        heightUnitSpinner.setSelection(selected_item_position3);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences spinner_three_value = Rectangle_Volume_Calculation.this.getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_three_value, "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Material names in a fixed order. Position i here must match index i of the density array
        // in this spinner's listener, because the listener looks up densities by position.
        materialSpinner = (Spinner) findViewById(R.id.spinner_density_weight);
        List<String> categories = new ArrayList<String>();
        categories.add(resources.getString(R.string.cement));
        categories.add(resources.getString(R.string.steel));
        categories.add(resources.getString(R.string.Dry_sand1));
        categories.add(resources.getString(R.string.Wet_Sand1));
        categories.add(resources.getString(R.string.Stone_basalt1));
        categories.add(resources.getString(R.string.water));
        categories.add(resources.getString(R.string.Plain_Cement_Concrete));
        categories.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        categories.add(resources.getString(R.string.bricks));
        categories.add(resources.getString(R.string.Bricks_Masonry1));
        categories.add(resources.getString(R.string.Soil_damp1));
        categories.add(resources.getString(R.string.Cement_concrete_block1));
        categories.add(resources.getString(R.string.Cement_mortar1));
        categories.add(resources.getString(R.string.Lime_mortar1));
        categories.add(resources.getString(R.string.Lime1));
        categories.add(resources.getString(R.string.Glass1));
        categories.add(resources.getString(R.string.Teak_wood1));
        categories.add(resources.getString(R.string.Sal_wood1));
        categories.add(resources.getString(R.string.Marble_stone1));
        categories.add(resources.getString(R.string.Granite_stone1));
        categories.add(resources.getString(R.string.A_C_sheet_corrugated));
        categories.add(resources.getString(R.string.Bitumen1));
        categories.add(resources.getString(R.string.Concrete_Block1));
        categories.add(resources.getString(R.string.CLC_Block1));
        categories.add(resources.getString(R.string.Chalk1));
        categories.add(resources.getString(R.string.Lime_Plaster1));
        ArrayAdapter weight_density_adapter = new ArrayAdapter<>(this, R.layout.spinner_item, categories);
        weight_density_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(weight_density_adapter);
        // The material choice is stored on its own in "spinner45" under "last_val45", and with
        // nothing stored the first material is restored. Android reports the selection to the
        // listener once the spinner lays out, which fills the density field and recalculates.
        final SharedPreferences density_weight_spinner = this.getSharedPreferences("spinner45", Context.MODE_PRIVATE);
        int last_val45 = density_weight_spinner.getInt("last_val45", 0);
        materialSpinner.setSelection(last_val45);
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Density for each material in kg per cubic metre, one entry per name in the
                // categories list (26 each), in the same order. For example, position 1 (steel)
                // gives 7850 and position 5 (water) gives 1000.
                double[] values = {1440, 7850, 1600, 1840, 2900, 1000, 2400, 2500, 1600, 1920, 1760, 1800, 2080, 1760, 640, 2530, 750, 990, 2620, 2570, 16, 1040, 1350, 1000, 2100, 1700};
                // The current position equals the position argument here, so densities and names
                // line up by index.
                int selected_spinner_position = materialSpinner.getSelectedItemPosition();
                // Passes the density, the ####.## pattern and the density field to
                // ViewTextHelper.showFormatted. The calculate handler reads that field with
                // Double.parseDouble, so the text left there must parse that way for a calculation
                // to succeed.
                ViewTextHelper.showFormatted("####.##", values[selected_spinner_position], densityInput);
                SharedPreferences density_weight_spinner = Rectangle_Volume_Calculation.this.getSharedPreferences("spinner45", Context.MODE_PRIVATE);
                // Saves the chosen material position so the next launch restores it.
                ViewTextHelper.saveInt(density_weight_spinner, "last_val45", position);
                // Recalculates at once so the weight follows the new density. If any input is
                // still empty, the calculate handler only marks that field.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Replaces the listener set earlier on this spinner, because a Spinner keeps only one
        // item-selected listener. From here on, a new unit triggers a recalculation.
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Same replacement for the width spinner: a unit change only recalculates.
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Same replacement for the height spinner.
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure, such as a field that Double.parseDouble cannot read (for example
                // "1.2.3"), ends here silently and leaves the previous results on screen.
                try {
                    // All five fields must hold text before anything is computed.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || densityInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        // Only the first empty field, in the order length, width, height, density,
                        // quantity, gets the error message. The others are flagged on later
                        // attempts, once the earlier ones are filled.
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                            widthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(densityInput.getText().toString())) {
                            densityInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        try {
                            // Hiding the keyboard has its own try because getCurrentFocus returns
                            // null when no view has focus. The exception that follows is swallowed
                            // so the calculation still runs.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(Rectangle_Volume_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        int selected_item_position_spinner_1 = lengthUnitSpinner.getSelectedItemPosition();
                        int selected_item_position_spinner_2 = widthUnitSpinner.getSelectedItemPosition();
                        int selected_item_position_spinner_3 = heightUnitSpinner.getSelectedItemPosition();
                        int materialIndex = materialSpinner.getSelectedItemPosition();

                        double input_length = Double.parseDouble(lengthInput.getText().toString());
                        double measurements_width = Double.parseDouble(widthInput.getText().toString());
                        double measurements_height = Double.parseDouble(heightInput.getText().toString());
                        // The factors come back from the texts the unit buttons wrote last. For
                        // example, after the feet button, conversion_volume is parsed from
                        // "35.315d" and conversion_weight from "2.20462d".
                        double conversion_volume = (NumberInputWatcher.parseLocalizedDouble(volumeFactorView.getText().toString()));
                        double conversion_weight = (NumberInputWatcher.parseLocalizedDouble(weightFactorView.getText().toString()));
                        // Density and quantity use plain Double.parseDouble, not the localized
                        // parser used for the factors, so they need a dot as the decimal
                        // separator.
                        double input_density = Double.parseDouble(densityInput.getText().toString());
                        double quantityValue = Double.parseDouble(quantityInput.getText().toString());
                        // Each entry is the input in metres, indexed like the unit spinner: m, ft, yrd, inch, cm, mm
                        double[] lengthValues = {input_length, input_length / 3.28084, input_length / 1.09361, input_length / 39.3701, input_length / 100, input_length / (1000)};
                        // Same metre conversion for width. For example, 12 inch becomes 12 /
                        // 39.3701 ≈ 0.3048 m.
                        double[] widthValues = {measurements_width, measurements_width / 3.28084, measurements_width / 1.09361, measurements_width / 39.3701, measurements_width / 100, measurements_width / (1000)};
                        double[] heightValues = {measurements_height, measurements_height / 3.28084, measurements_height / 1.09361, measurements_height / 39.3701, measurements_height / 100, measurements_height / (1000)};
                        // Each spinner picks the metre value for its own dimension, so mixed units
                        // work: 10 ft, 2 m and 12 inch become about 3.048, 2 and 0.3048 m.
                        double selected_length = lengthValues[selected_item_position_spinner_1];
                        double selected_width = widthValues[selected_item_position_spinner_2];
                        double selected_height = heightValues[selected_item_position_spinner_3];
                        // Volume of one block in cubic metres, used only for the weight.
                        double unit_volume = Rectangle_Volume_Calculation.this.volumeData(selected_length, selected_width, selected_height);
                        // Scaled by quantity. For 2 m × 1.5 m × 1 m with quantity 3, this is 3 × 3
                        // = 9 m³.
                        double result_volume = unit_volume * quantityValue;
                        // The volume shown comes from resultData, which also receives the volume
                        // factor. The weight below is computed here from result_volume instead, so
                        // the two results take separate paths.
                        double result = Rectangle_Volume_Calculation.this.resultData(selected_length, selected_width, selected_height, quantityValue, conversion_volume);
                        try {
                            // DecimalFormat "####.##" keeps at most two decimals, drops trailing
                            // zeros, adds no grouping and rounds half-even with the default
                            // locale's separator: 3.14159 gives "3.14" and 9000.0 gives "9000".
                            // The string then goes through TextFormatter.format and is parsed as
                            // HTML before display.
                            volumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(result))));
                            // Weight is cubic metres × quantity × density × weight factor.
                            // Continuing the example with water (1000): 9 × 1000 × 1 = 9000 kg in
                            // metric, 9000 × 2.20462 = 19841.58 lb with the feet button, and 9000
                            // × 0.001 = 9 ton with brass.
                            weightValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(((result_volume) * input_density) * conversion_weight))));
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception ignored) {
                }

            }

        });

        // Marks metric as the selected result unit when the screen opens.
        metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metricButton = (TextView) findViewById(R.id.m);
        metricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each unit button highlights itself in #0A9E8F, dims the other three to
                    // #455E42, writes its two factors and two unit labels, then recalculates. The
                    // results change units only through these texts.
                    metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metric factors are 1, so volume stays in cubic metres and weight in
                    // kilograms.
                    volumeFactorView.setText("1d");
                    weightFactorView.setText("1d");
                    volumeUnit.setText("m\u00b3");
                    weightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Converts cubic metres to cubic feet (35.315 per m³) and kilograms to pounds
                    // (2.20462 per kg).
                    volumeFactorView.setText("35.315d");
                    weightFactorView.setText("2.20462d");
                    volumeUnit.setText("ft\u00b3");
                    weightUnit.setText("lb");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Volume goes to cubic yards (1.308 per m³), while weight keeps factor 1 and
                    // stays in kilograms.
                    volumeFactorView.setText("1.308d");
                    weightFactorView.setText("1d");
                    volumeUnit.setText("yrd\u00b3");
                    weightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Weight factor 0.001 turns kilograms into tons. The volume factor 0.354 is
                    // passed to resultData for the brass figure.
                    volumeFactorView.setText("0.354d");
                    weightFactorView.setText("0.001d");
                    volumeUnit.setText("brass");
                    weightUnit.setText("ton");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Share needs text in length, width, height and density. Results are copied
                    // from the result views as they stand, so the message reports the last
                    // completed calculation.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || densityInput.getText().toString().equals("")) {
                        Toast.makeText(Rectangle_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Builds plain text from the toolbar title, each dimension with its label
                        // and unit name, the density with the material name, both results with
                        // their unit labels, and a store link made from this app's package name.
                        String shareBody = ((TextView) Rectangle_Volume_Calculation.this.findViewById(R.id.tool_bar_name)).getText().toString() + "\n" +
                                lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n" + " - " + lengthUnitSpinner.getSelectedItem().toString()
                                + "\n" + widthLabel.getText().toString() + " " + widthInput.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString()
                                + "\n" + heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString()
                                + "\nMaterial Density : " + densityInput.getText().toString() + " - " + materialSpinner.getSelectedItem().toString()
                                + "\n" + "\t\t\t\tResults" + "\t\t" + "\n" + volumeLabel.getText().toString() + " : " + volumeValue.getText().toString() + " - " + volumeUnit.getText().toString() + ". \n" + weightLabel.getText().toString() + " : " + weightValue.getText().toString()
                                + " - " + weightUnit.getText().toString() + ". \n" + "\t\t\t\t \t\t" + "\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // Sends the text with ACTION_SEND, without a chooser. If no app accepts
                        // text/plain, startActivity throws and the outer catch drops the error
                        // silently.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same four-field check as share before anything is printed.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || heightInput.getText().toString().equals("") || densityInput.getText().toString().equals("")) {
                        Toast.makeText(Rectangle_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(Rectangle_Volume_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        Bitmap bitmap;
                        // Draws the print_layout view, at its current on-screen size, into an
                        // ARGB_8888 bitmap. A view with zero width or height makes createBitmap
                        // throw, and the outer catch swallows that.
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bitmap);
                        v1.draw(c);
                        PrintHelper printer;
                        printer = new PrintHelper(Rectangle_Volume_Calculation.this);
                        // Mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap on the
                        // page. "cube_volume" is the print job name.
                        printer.setScaleMode(1);
                        printer.printBitmap("cube_volume", bitmap);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Plain product of the three metre values, so the result is in cubic metres. Zero or negative
     * dimensions pass straight through to the weight.
     */
    private double volumeData(double length, double width, double height) {
        double volume;
        volume = length * width * height;
        return volume;
    }

    /**
     * Passes the base area, height, quantity and volume factor to ViewTextHelper.multiply. Its return value is what
     * the volume field shows.
     */
    private double resultData(double lengthA, double widthB, double heightC, double quantity, double conversion) {
        double results;
        // lengthA * widthB is the base area: with the example 2 m × 1.5 m it is 3 m².
        results = ViewTextHelper.multiply(lengthA * widthB, heightC, quantity, conversion);
        return results;
    }

}
