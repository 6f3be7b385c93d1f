/*
 * Runs a cone volume and weight screen: the user enters a diameter and a height, each with its own
 * length unit, plus a material density and a quantity, and the activity shows the cone volume and
 * the resulting weight. All wiring happens in onCreate, which binds views, fills the unit and
 * material spinners, restores saved selections and attaches listeners. The calculate button's
 * listener is the one place results are computed, and the unit spinners, the material spinner and
 * the four output-unit buttons all end by calling performClick on it. The output-unit buttons
 * write conversion factors into two text views that the calculation reads back, so that text is
 * state shared between them. Share and print read the displayed results instead of recomputing
 * them.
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
 * Keeps its views in public fields so the anonymous listeners created in onCreate can read and
 * update them after onCreate returns.
 */
public class Cone_Volume_Calculation extends BaseActivity {

    // Variables
    public TextView meterButton, feetButton, yardButton, brassButton;
    /**
     * valueInput holds the diameter and value2Input the height. value3Input is collapsed in
     * onCreate. densityInput is filled from the material spinner but can also be typed into.
     */
    public EditText valueInput, value2Input, value3Input, densityInput, quantityInput;
    public TextView shareButton, calculateButton, printButton;
    public TextView diameterLabel, heightLabel;
    /**
     * unitSpinner1 picks the diameter's unit and unitSpinner2 the height's unit. unitSpinner3 has
     * the same list, but the calculation never reads its position.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3;
    /**
     * The *1 views are captions that the share text copies, the *2 views receive the computed
     * numbers, and the *3 views show the unit text set by the output-unit buttons.
     */
    public TextView volume1Label, weight1Label;
    public TextView volume2Result, weight2Result;
    public TextView volume3Unit, weight3Unit;
    /**
     * factor1Text multiplies the volume and factor2Text multiplies the weight; the calculation
     * parses them from their displayed text.
     */
    public TextView factor1Text, factor2Text;
    public Spinner materialSpinner;
    /**
     * Localized resources from LocaleHelper, used for every string that the code sets.
     */
    public Resources resources;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.volume);
        // Language support
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Cone_Volume_Calculation.this);
        // An empty string is passed on when no language has been saved; what that selects is up to
        // LocaleHelper.
        String languageToLoad = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Cone_Volume_Calculation.this, languageToLoad);
        // The layout is inflated before the locale is applied, so only text set through these
        // resources follows the saved language.
        resources = context.getResources();

        // avoid automatic keyboard display
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // ================= UI Elements =================
        diameterLabel = findViewById(R.id.a);
        heightLabel = findViewById(R.id.b);
        // Builds the caption from the localized word plus a fixed "d :" suffix, so only the word
        // is translated.
        diameterLabel.setText(resources.getString(R.string.diameter) + " " + "d :");
        heightLabel.setText(resources.getString(R.string.Height_h));
        // The third caption also shows the height text.
        TextView h2 = findViewById(R.id.c); // height label
        h2.setText(resources.getString(R.string.Height_h));

        // icon
        ImageView iconImageView = findViewById(R.id.image_icon);
        iconImageView.setBackgroundResource(R.drawable.v1_cone);

        //  title
        TextView textName = findViewById(R.id.text_name);
        textName.setText(resources.getString(R.string.cone));
        TextView toolbarName = findViewById(R.id.tool_bar_name);
        // Share reads this title back as the first line of the shared text.
        toolbarName.setText(resources.getString(R.string.Cone_Volume_Calculation1));

        // about and back
        ImageView aboutButton = findViewById(R.id.about);
        // AboutClickListener's onClick body is empty, so a tap on this icon has no effect.
        aboutButton.setOnClickListener(new AboutClickListener());
        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous activity on the back stack.
                finish();
            }
        });
        // ================= Conversion Factors =================
        factor1Text = findViewById(R.id.c21);
        // These two views are also written by the unit buttons and parsed by the calculation, so
        // their text must stay a number the parser accepts.
        factor2Text = findViewById(R.id.c22);
        TextView C23 = findViewById(R.id.c23);
        TextView C24 = findViewById(R.id.c24);
        TextView C25 = findViewById(R.id.c25);
        TextView C26 = findViewById(R.id.c26);
        TextView C27 = findViewById(R.id.c27);
        // ================= Unit Buttons =================
        meterButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        // ================= Input Fields =================
        valueInput = findViewById(R.id.enter_value);
        value2Input = findViewById(R.id.enter_value2);
        value3Input = findViewById(R.id.enter_value3);
        // A height of zero collapses the third input, so this shared layout shows only the two
        // length inputs that a cone needs.
        ViewGroup.LayoutParams params3 = value3Input.getLayoutParams();
        params3.height = 0;
        value3Input.setLayoutParams(params3);

        densityInput = findViewById(R.id.density);
        quantityInput = findViewById(R.id.quantity);

        // ================= Buttons =================
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        // ================= Result Display =================
        volume1Label = findViewById(R.id.volume1);
        volume2Result = findViewById(R.id.volume2);
        volume3Unit = findViewById(R.id.volume3);
        weight1Label = findViewById(R.id.weight1);
        weight2Result = findViewById(R.id.weight2);
        weight3Unit = findViewById(R.id.weight3);

        // ================= Unit Spinners =================
        // Spinner 1
        unitSpinner1 = findViewById(R.id.spinner_1);
        // Order matters here, because the chosen position indexes diameters in the calculation.
        // Position 0 must stay meters, 1 feet, 2 yards, 3 inches, 4 centimeters and 5 millimeters.
        // The two lists below follow the same rule.
        List<String> units1 = new ArrayList<>();
        units1.add("m");
        units1.add("ft");
        units1.add("yrd");
        units1.add("inch");
        units1.add("cm");
        units1.add("mm");
        // The adapter shows the list in insertion order, so positions here are the indexes the
        // calculation uses.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, units1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter1);

        // One preferences file and one key ("last_val_ONE") serve all three unit spinners.
        SharedPreferences spinnerPrefs = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        // Defaults to position 0 (meters) when nothing has been saved yet.
        int lastSelected = spinnerPrefs.getInt("last_val_ONE", 0);
        unitSpinner1.setSelection(lastSelected);

        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                SharedPreferences sp = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // Stores the chosen position so the next launch restores it.
                ViewTextHelper.saveInt(sp, "last_val_ONE", pos);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Spinner 2
        unitSpinner2 = findViewById(R.id.spinner_2);
        List<String> units2 = new ArrayList<>();
        units2.add("m");
        units2.add("ft");
        units2.add("yrd");
        units2.add("inch");
        units2.add("cm");
        units2.add("mm");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, units2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter2);

        // Reads the same key as spinner 1, so all three spinners start on the same saved unit.
        int lastSelected2 = spinnerPrefs.getInt("last_val_ONE", 0);
        unitSpinner2.setSelection(lastSelected2);

        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                SharedPreferences sp = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // Writes the same shared key, so the last change made on any unit spinner wins.
                ViewTextHelper.saveInt(sp, "last_val_ONE", pos);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Spinner 3
        unitSpinner3 = findViewById(R.id.spinner_3);
        List<String> units3 = new ArrayList<>();
        units3.add("m");
        units3.add("ft");
        units3.add("yrd");
        units3.add("inch");
        units3.add("cm");
        units3.add("mm");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, units3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(adapter3);

        int lastSelected3 = spinnerPrefs.getInt("last_val_ONE", 0);
        unitSpinner3.setSelection(lastSelected3);

        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                SharedPreferences prefs = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(prefs, "last_val_ONE", pos);
                // Also recalculates, so the results follow the new unit.
                calculateButton.performClick();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ================= Density Spinner =================
        materialSpinner = findViewById(R.id.spinner_density_weight);
        List<String> materials = new ArrayList<>();
        // Insertion order fixes the spinner positions; the densities array in the listener below
        // is indexed by these positions.
        materials.add(resources.getString(R.string.cement));
        materials.add(resources.getString(R.string.steel));
        materials.add(resources.getString(R.string.Dry_sand1));
        materials.add(resources.getString(R.string.Wet_Sand1));
        materials.add(resources.getString(R.string.Stone_basalt1));
        materials.add(resources.getString(R.string.water));
        materials.add(resources.getString(R.string.Plain_Cement_Concrete));
        materials.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        materials.add(resources.getString(R.string.bricks));
        materials.add(resources.getString(R.string.Bricks_Masonry1));
        materials.add(resources.getString(R.string.Soil_damp1));
        materials.add(resources.getString(R.string.Cement_concrete_block1));
        materials.add(resources.getString(R.string.Cement_mortar1));
        materials.add(resources.getString(R.string.Lime_mortar1));
        materials.add(resources.getString(R.string.Lime1));
        materials.add(resources.getString(R.string.Glass1));
        materials.add(resources.getString(R.string.Teak_wood1));
        materials.add(resources.getString(R.string.Sal_wood1));
        materials.add(resources.getString(R.string.Marble_stone1));
        materials.add(resources.getString(R.string.Granite_stone1));
        materials.add(resources.getString(R.string.A_C_sheet_corrugated));
        materials.add(resources.getString(R.string.Bitumen1));
        materials.add(resources.getString(R.string.Concrete_Block1));
        materials.add(resources.getString(R.string.CLC_Block1));
        materials.add(resources.getString(R.string.Chalk1));
        materials.add(resources.getString(R.string.Lime_Plaster1));
        ArrayAdapter<String> density_adapter = new ArrayAdapter<>(this, R.layout.spinner_item, materials);
        density_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(density_adapter);

        // Material choice is kept in its own preferences file, separate from the unit spinners.
        SharedPreferences density_prefs = getSharedPreferences("spinner45", MODE_PRIVATE);
        // Position 0 (cement) is used when nothing has been saved.
        int last_den = density_prefs.getInt("last_val45", 0);
        materialSpinner.setSelection(last_den);
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                // List below has same indexes as adapter list
                double[] densities = {
                        1440.0, 7850.0, 1600.0, 1840.0, 2900.0,
                        1000.0, 2400.0, 2500.0, 1600.0, 1920.0,
                        1760.0, 1800.0, 2080.0, 1760.0, 640.0,
                        2530.0, 750.0, 990.0, 2620.0, 2570.0,
                        16.0, 1040.0, 1350.0, 1000.0, 2100.0, 1700.0
                };


                // fill in the density of the selected material
                int result = materialSpinner.getSelectedItemPosition();
                // Position 6 (Plain Cement Concrete) gives 2400.0, which fills the density field.
                // The lookup is outside any try, so a material without a matching density entry
                // would throw here.
                String myFormat = "####.##";
                ViewTextHelper.showFormatted(myFormat, densities[result], densityInput);


                // Overwrites any density typed by hand, then saves the position.
                SharedPreferences prefs = getSharedPreferences("spinner45", MODE_PRIVATE);
                ViewTextHelper.saveInt(prefs, "last_val45", i);
                // Recomputes with the new density already placed in densityInput.
                calculateButton.performClick();


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // A spinner holds one listener, so this replaces the saving listener set above; from here
        // on, a change on spinner 1 only recalculates.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Likewise replaces spinner 2's earlier listener, so its changes only recalculate.
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                calculateButton.performClick();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Replaces spinner 3's earlier listener, so its changes also only recalculate.
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                calculateButton.performClick();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // calculation
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, including a number that fails to parse, is swallowed, and the
                // previous results stay on screen.
                try {
                    // All four fields are required; quantity is required only here, while share
                    // and print check just the first three.
                    if (valueInput.getText().toString().equals("") ||
                            value2Input.getText().toString().equals("") ||
                            densityInput.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("")) {
                        // Flags only the first empty field in order (diameter, height, density,
                        // quantity), so the user fixes them one at a time.
                        if (TextUtils.isEmpty(valueInput.getText().toString())) {
                            valueInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(value2Input.getText().toString())) {
                            value2Input.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(densityInput.getText().toString())) {
                            densityInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));

                        }

                    } else {
                        try {
                            InputMethodManager mgr =
                                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus can return null when nothing has focus; the
                            // resulting exception is caught so the calculation still runs.
                            mgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                        } catch (Exception ignored) {
                        }

                        // Each spinner position picks an entry from its own converted-length array
                        // below.
                        int index1 = unitSpinner1.getSelectedItemPosition();
                        int index2 = unitSpinner2.getSelectedItemPosition();
                        materialSpinner.getSelectedItemPosition();

                        // Double.parseDouble expects '.' as the decimal point whatever the locale;
                        // text such as "." throws and ends the calculation without output.
                        double inputDiameter = Double.parseDouble(valueInput.getText().toString());
                        double inputHeight = Double.parseDouble(value2Input.getText().toString());
                        // Factors come from the text last written by an output-unit button, so the
                        // results use whichever unit is highlighted.
                        double factorVolume = NumberInputWatcher.parseLocalizedDouble(factor1Text.getText().toString());
                        double factorWeight = NumberInputWatcher.parseLocalizedDouble(factor2Text.getText().toString());
                        double density = Double.parseDouble(densityInput.getText().toString());
                        double quantity = Double.parseDouble(quantityInput.getText().toString());

                        // convert each length to meters
                        double[] diameters = new double[6];
                        // Every entry is the diameter in meters. Example: 10 ft at index 1 gives
                        // 10 / 3.28084 = 3.048 m, and 500 mm at index 5 gives 0.5 m.
                        diameters[0] = inputDiameter;
                        diameters[1] = inputDiameter / 3.28084;
                        diameters[2] = inputDiameter / 1.09361;
                        diameters[3] = inputDiameter / 39.3701;
                        diameters[4] = inputDiameter / 100.0;
                        diameters[5] = inputDiameter / 1000.0;

                        double[] heights = new double[6];
                        // Same conversion table as the diameters, so both lengths are in meters
                        // before they meet.
                        heights[0] = inputHeight;
                        heights[1] = inputHeight / 3.28084;
                        heights[2] = inputHeight / 1.09361;
                        heights[3] = inputHeight / 39.3701;
                        heights[4] = inputHeight / 100.0;
                        heights[5] = inputHeight / 1000.0;

                        // Uses π·d²·h/12, which equals π·r²·h/3 with r = d/2, times the quantity.
                        // Example: d = 2 m, h = 3 m, quantity 1 gives 2·2·π·3/12 = π ≈ 3.1416 m³.
                        double volume = diameters[index1] * diameters[index1] * Math.PI * heights[index2] / 12.0 * quantity;
                        // The same volume in the selected output unit. With the feet factor
                        // 35.315, the example gives 3.1416 × 35.315 ≈ 110.95 ft³.
                        double convertedVolume = diameters[index1] * diameters[index1] * Math.PI * heights[index2] / 12.0 * quantity * factorVolume;

                        // The "####.##" pattern keeps at most two decimals and no grouping, so
                        // 110.9453 prints as "110.95". The string is then passed through
                        // TextFormatter and rendered as HTML.
                        volume2Result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(convertedVolume))));
                        // Weight uses the unconverted cubic-meter volume times the density and the
                        // weight factor. With density 2400 the example gives 7539.82 kg, or about
                        // 16622.44 lb with the feet factor 2.20462.
                        weight2Result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(volume * density * factorWeight))));

                    }
                } catch (Exception ignored) {
                }
            }
        });


        // unit selection buttons
        //initially colors for selected button
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F")); // green for m active
        meterButton = findViewById(R.id.m);

        // Meter factors are 1, so the results stay in m³ and kg as the calculation produces them.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The highlight pattern is the same in all four buttons: the chosen button
                    // turns green and the other three turn dark.
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));  // green
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1Text.setText("1" + "d");
                    factor2Text.setText("1" + "d");
                    volume3Unit.setText("m³");
                    weight3Unit.setText("kg");

                    // Recalculates so that the shown numbers match the unit labels just set.
                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });


        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));   //green
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Converts cubic meters to cubic feet (35.315 per m³) and kilograms to pounds
                    // (2.20462 per kg).
                    factor1Text.setText("35.315" + "d");
                    factor2Text.setText("2.20462" + "d");
                    volume3Unit.setText("ft³");
                    weight3Unit.setText("lb");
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
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Only the volume changes, to cubic yards (1.308 per m³); the weight factor
                    // stays 1, so the weight remains in kg.
                    factor1Text.setText("1.308" + "d");
                    factor2Text.setText("1" + "d");
                    volume3Unit.setText("yrd³");
                    weight3Unit.setText("kg");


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
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The weight factor 0.001 turns kilograms into tons, so 7539.82 kg shows as
                    // 7.54 ton.
                    factor1Text.setText("0.354" + "d");
                    factor2Text.setText("0.001" + "d");
                    volume3Unit.setText("brass");
                    weight3Unit.setText("ton");


                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });


        // sharing

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Quantity is not checked here; if no calculation has run yet, the result
                    // views still hold whatever text they had before.
                    if (valueInput.getText().toString().equals("") || value2Input.getText().toString().equals("") || densityInput.getText().toString().equals("")) { // condition to Display a message to input values
                        try {
                            Toast.makeText(Cone_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Combines the localized captions, the raw input text, the selected units
                        // and material, and the displayed results into one plain-text message.
                        String body = toolbarName.getText().toString() + "\n" +
                                diameterLabel.getText().toString() + " " + valueInput.getText().toString() + "\n - " + unitSpinner1.getSelectedItem().toString() + "\n" +
                                heightLabel.getText().toString() + " " + value2Input.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() +
                                "\nMaterial Density : " + densityInput.getText().toString() + " - " + materialSpinner.getSelectedItem().toString() +
                                "\n" + "\t\t\t" + "\t" + "Results" + "\t\t\n" +
                                volume1Label.getText().toString() + " : " + volume2Result.getText().toString() + " - " + volume3Unit.getText().toString() + ". \n" +
                                weight1Label.getText().toString() + " : " + weight2Result.getText().toString() + " - " + weight3Unit.getText().toString() + ". \n" + "\t\t\t" + "\t" + " \t\t" +

                                "\n" + resources.getString(R.string.app_share_text) + "" + " \nhttps://play.google.com/store/apps/" +
                                "details?id=" + getPackageName() + "\n\n";
                        // Sends the text with an implicit ACTION_SEND intent, so the system offers
                        // the apps that accept text/plain. If none can accept it, startActivity
                        // throws, and the exception is swallowed.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, body);
                        intent.setType("text/plain");
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

        });


        // printing
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (valueInput.getText().toString().equals("") || value2Input.getText().toString().equals("") || densityInput.getText().toString().equals("")) { // condition to Display a message to input values
                        try {
                            Toast.makeText(Cone_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        // Passed to printBitmap as the name of the print job.
                        String filename = "cylinder_volume";
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The view must already be laid out; a width or height of zero makes
                        // createBitmap throw, which the outer catch swallows.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Draws the current screen contents, including the latest results, into
                        // the bitmap.
                        v1.draw(canvas);
                        PrintHelper bp = new PrintHelper(Cone_Volume_Calculation.this);
                        // Mode 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole image to
                        // fit on the page without cropping.
                        bp.setScaleMode(1);
                        bp.printBitmap(filename, bitmap);
                    }
                } catch (Exception ignored) {
                }
            }
        });


    }


}
