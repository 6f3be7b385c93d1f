/*
 * Calculates the volume and weight of one or more solid spheres from a diameter, a material
 * density and a quantity, all on one Android screen. onCreate finds every view and attaches
 * anonymous listeners, and those listeners share state only through the view fields and a few
 * preference files. The diameter spinner picks the unit that the input is converted from into
 * metres, and the density spinner fills in a density in kilograms per cubic metre. Four unit
 * buttons store the output conversion factors as text in two labels. Spinner changes, unit
 * buttons, share and print all rerun the calculate button's listener through performClick, and
 * that listener writes both results. Share sends inputs and results as plain text, and print
 * renders the result layout as a bitmap.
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

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import base.BaseActivity;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Sphere_Volume_Calculation extends BaseActivity {

    public EditText valueInput;
    public EditText valueInput2;
    public EditText valueInput3;
    /**
     * densityInput is filled from the density spinner but stays editable; its number is read as
     * kilograms per cubic metre.
     */
    public EditText densityInput, quantityInput;
    public TextView printButton;

    public Spinner unitSpinner1;
    public Spinner unitSpinner2;
    public Spinner unitSpinner3;

    public TextView diameterLabel;
    public TextView meterButton;
    public TextView feetButton;
    public TextView yardButton;
    public TextView brassButton;
    public TextView volumeTitle;
    public TextView weightTitle;
    public TextView volumeUnit;
    public TextView weightUnit;
    public TextView volumeResult;
    public TextView weightResult;
    /**
     * factor1 and factor2 are labels used as storage: their text holds the volume and weight
     * conversion factors that the calculate listener parses on each run.
     */
    public TextView factor1;
    public TextView factor2;
    public TextView shareButton;

    /**
     * Besides user taps, the other listeners click this button from code to recompute, so its
     * listener is the one place results are produced.
     */
    public TextView calculateButton;
    public Spinner densitySpinner;
    public Resources resources;

    /**
     * Builds the whole screen in a single pass; all later behaviour lives in the anonymous
     * listeners created here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);

        // The saved language code picks the locale, and every label and error text below comes
        // from this localized Resources rather than the activity's own, so the texts follow the
        // chosen language.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = sharedPreferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, lang);
        resources = context.getResources();
        // The keyboard stays hidden when the screen opens until the user taps an input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);




        diameterLabel = findViewById(R.id.a);
        diameterLabel.setText(resources.getString(R.string.diameter) + " d :");

        TextView h2 = findViewById(R.id.b);
        h2.setText(resources.getString(R.string.Height_h));

        TextView clean = findViewById(R.id.c);
        clean.setText(resources.getString(R.string.Height_h));

        ImageView imageView_icon = findViewById(R.id.image_icon);
        imageView_icon.setBackgroundResource(R.drawable.v1_sphere);

        TextView txt_name = findViewById(R.id.text_name);
        txt_name.setText(resources.getString(R.string.sphere));

        final TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(resources.getString(R.string.Sphere_Volume_Calculation));


        ImageView aboutButton = findViewById(R.id.about);
        aboutButton.setOnClickListener(new AboutClickListener());


        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        factor1 = findViewById(R.id.c21);
        factor2 = findViewById(R.id.c22);
        TextView factor11 = findViewById(R.id.c23);
        TextView factor12 = findViewById(R.id.c24);
        TextView factor13 = findViewById(R.id.c25);
        TextView factor21 = findViewById(R.id.c26);
        TextView factor22 = findViewById(R.id.c27);


        meterButton = findViewById(R.id.m);

        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);


        valueInput = findViewById(R.id.enter_value);
        valueInput2 = findViewById(R.id.enter_value2);
        valueInput3 = findViewById(R.id.enter_value3);

        // A single params object is shared: setting its height to 0 and applying it to both the
        // third and the second inputs collapses them, leaving the diameter as the only size entry.
        ViewGroup.LayoutParams params=valueInput3.getLayoutParams();
        params.height=0;
        valueInput3.setLayoutParams(params);

        valueInput2.setLayoutParams(params);

        densityInput = findViewById(R.id.density);
        quantityInput = findViewById(R.id.quantity);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);


        volumeTitle = findViewById(R.id.volume1);
        volumeResult = findViewById(R.id.volume2);
        volumeUnit = findViewById(R.id.volume3);


        weightTitle = findViewById(R.id.weight1);
        weightResult = findViewById(R.id.weight2);
        weightUnit = findViewById(R.id.weight3);

        unitSpinner1 = findViewById(R.id.spinner_1);
        // The index order m, ft, yrd, inch, cm, mm must match the metre conversion array in the
        // calculate listener, because the selected position is used directly as that array's
        // index.
        ArrayList<String> arr = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        arr.add("mm");
        ArrayAdapter adapter = new ArrayAdapter(Sphere_Volume_Calculation.this,
                R.layout.spinner_item, arr);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter);
        // The one-element array lets the anonymous listener reassign the preferences reference,
        // which a captured local variable cannot allow because it must be effectively final.
        final SharedPreferences[] sp = {getSharedPreferences("spinner_ONE",MODE_PRIVATE)};
        // Restores the saved position, or 0 (metres) when nothing was saved yet.
        int val = sp[0].getInt("last_val_ONE",0);
        unitSpinner1.setSelection(val);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp[0]=getSharedPreferences("spinner_ONE",MODE_PRIVATE);
                int val1_pos = position;
                sp[0].edit().putInt("last_val_ONE",val1_pos).apply();


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        unitSpinner2 = findViewById(R.id.spinner_2);
        ArrayList<String> arr2 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        arr2.add("mm");
        ArrayAdapter adapter2 = new ArrayAdapter(Sphere_Volume_Calculation.this,
                R.layout.spinner_item, arr2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter2);
        final SharedPreferences[] sp2 = {getSharedPreferences("spinner_ONE",MODE_PRIVATE)};
        int val2 = sp2[0].getInt("last_val_ONE",0);
        unitSpinner2.setSelection(val2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp2[0]=getSharedPreferences("spinner_ONE",MODE_PRIVATE);
                int val2_pos = position;
                sp2[0].edit().putInt("last_val_ONE",val2_pos).apply();


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        unitSpinner3 = findViewById(R.id.spinner_3);
        ArrayList<String> arr3 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        arr3.add("mm");
        ArrayAdapter adapter3 = new ArrayAdapter(Sphere_Volume_Calculation.this,
                R.layout.spinner_item, arr3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(adapter3);
        final SharedPreferences[] sp3 = {getSharedPreferences("spinner_ONE",MODE_PRIVATE)};
        int val3 = sp3[0].getInt("last_val_ONE",0);
        unitSpinner3.setSelection(val3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp3[0]=getSharedPreferences("spinner_ONE",MODE_PRIVATE);
                int val3_pos = position;
                sp3[0].edit().putInt("last_val_ONE",val3_pos).apply();


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        densitySpinner = findViewById(R.id.spinner_density_weight);
        // The 26 labels are positional: entry i must line up with the density at index i in this
        // spinner's listener, so adding, removing or reordering a material means changing both
        // lists together.
        List arrayList45 = new ArrayList();
        arrayList45.add(resources.getString(R.string.cement));
        arrayList45.add(resources.getString(R.string.steel));
        arrayList45.add(resources.getString(R.string.Dry_sand1));
        arrayList45.add(resources.getString(R.string.Wet_Sand1));
        arrayList45.add(resources.getString(R.string.Stone_basalt1));
        arrayList45.add(resources.getString(R.string.water));
        arrayList45.add(resources.getString(R.string.Plain_Cement_Concrete));
        arrayList45.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        arrayList45.add(resources.getString(R.string.bricks));
        arrayList45.add(resources.getString(R.string.Bricks_Masonry1));
        arrayList45.add(resources.getString(R.string.Soil_damp1));
        arrayList45.add(resources.getString(R.string.Cement_concrete_block1));
        arrayList45.add(resources.getString(R.string.Cement_mortar1));
        arrayList45.add(resources.getString(R.string.Lime_mortar1));
        arrayList45.add(resources.getString(R.string.Lime1));
        arrayList45.add(resources.getString(R.string.Glass1));
        arrayList45.add(resources.getString(R.string.Teak_wood1));
        arrayList45.add(resources.getString(R.string.Sal_wood1));
        arrayList45.add(resources.getString(R.string.Marble_stone1));
        arrayList45.add(resources.getString(R.string.Granite_stone1));
        arrayList45.add(resources.getString(R.string.A_C_sheet_corrugated));
        arrayList45.add(resources.getString(R.string.Bitumen1));
        arrayList45.add(resources.getString(R.string.Concrete_Block1));
        arrayList45.add(resources.getString(R.string.CLC_Block1));
        arrayList45.add(resources.getString(R.string.Chalk1));
        arrayList45.add(resources.getString(R.string.Lime_Plaster1));



        ArrayAdapter<String> adapter45 = new ArrayAdapter<>(Sphere_Volume_Calculation.this, R.layout.spinner_item, arrayList45);
        adapter45.setDropDownViewResource(R.layout.spinner_dropdown_item);
        densitySpinner.setAdapter(adapter45);
        SharedPreferences spr45 = getSharedPreferences("spinner45", MODE_PRIVATE);
        int val45 = spr45.getInt("last_val45", 0);
        densitySpinner.setSelection(val45);
        densitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int pp = densitySpinner.getSelectedItemPosition();
                // Densities in kilograms per cubic metre, matched by index to the material labels;
                // for example position 1 fills 7850 and position 20 fills 16.
                double[] ad = new double[]{1440.0, 7850.0, 1600.0, 1840.0, 2900.0, 1000.0, 2400.0, 2500.0, 1600.0, 1920.0, 1760.0, 1800.0, 2080.0, 1760.0, 640.0, 2530.0, 750.0, 990.0, 2620.0, 2570.0, 16.0, 1040.0, 1350.0, 1000.0, 2100.0, 1700.0};
                // The pattern drops trailing zeros and shows at most two decimals, so 1440.0 is
                // written as 1440.
                String ds = "####.##";
                densityInput.setText(new DecimalFormat(ds).format(ad[pp]));

                SharedPreferences spr2 = getSharedPreferences("spinner45", MODE_PRIVATE);
                int val2 = position;
                // The saved position is what the spinner is restored to when the screen is next
                // created.
                spr2.edit().putInt("last_val45", val2).apply();


                // Recomputes at once so results follow the new density; performClick does nothing
                // while the calculate button has no listener yet.
                calculateButton.performClick();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // A view holds one item-selected listener, so this replaces the one attached to
        // unitSpinner1 above; from here on a unit change only reruns the calculation.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Replaces the earlier listener on the second unit spinner in the same way.
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Replaces the earlier listener on the third unit spinner in the same way.
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Validates the three inputs, converts the diameter to metres, applies the sphere formula
        // and writes volume and weight in the units that the factor labels describe.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When any input is empty, only the first empty field in the order diameter,
                    // density, quantity gets an error mark, and nothing is recomputed, so earlier
                    // results stay on screen.
                    if (valueInput.getText().toString().equals("") || densityInput.getText().toString().equals("")
                            || quantityInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(valueInput.getText().toString())) {
                            valueInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(densityInput.getText().toString())) {
                            densityInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));

                        }
                        return;
                    }

                    // getCurrentFocus can return null when no view has focus; the inner catch
                    // keeps that from stopping the calculation.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }


                    int pos1 = unitSpinner1.getSelectedItemPosition();
                    int pos2 = unitSpinner2.getSelectedItemPosition();
                    int pos3 = densitySpinner.getSelectedItemPosition();
                    // Text that is not empty but is not a number, such as a lone dot, makes
                    // parsing throw; the outer catch swallows it and the results stay as they
                    // were.
                    double value = Double.parseDouble(valueInput.getText().toString());
                    // The factors are parsed from label text written by the unit buttons, so the
                    // output unit is whatever those labels last held.
                    double factor1_double = NumberInputWatcher.parseLocalizedDouble(factor1.getText().toString());
                    double factor2_double = NumberInputWatcher.parseLocalizedDouble(factor2.getText().toString());
                    double density = Double.parseDouble(densityInput.getText().toString());
                    double quantity = Double.parseDouble(quantityInput.getText().toString());
                    // the entered diameter converted to meters, indexed by the selected unit (m, ft, yrd, inch, cm, mm)
                    double []all_value_meter={value,
                            value/3.28084,
                            value/1.09361,
                            value/39.3701,
                            value/100,
                            value/1000};

                    // sphere volume PI * d^3 / 6, multiplied by the quantity
                    double volume1 = (Math.PI * (all_value_meter[pos1] * all_value_meter[pos1]) * all_value_meter[pos1]) / 6 * quantity;


                    // volume2 is the same metric volume times factor1, converting cubic metres
                    // into the chosen unit. Example: a 2 ft diameter is 0.6096 m, giving 0.11861
                    // m³, which shows as about 4.19 ft³ with factor 35.315; a 2 m sphere with the
                    // brass factor 0.354 shows 1.48.
                    double volume2 = (Math.PI * (all_value_meter[pos1] * all_value_meter[pos1]) * all_value_meter[pos1]) / 6 * quantity * factor1_double;
                    // Weight uses the metric volume1, not volume2, because density is per cubic metre,
                    // and factor2 then converts the kilograms. Example: 4.18879 m³ of water at
                    // 1000 gives 4188.79 kg, or 9234.69 lb with factor 2.20462.
                    double weight_double = volume1 * density * factor2_double;

                    // Both results use "####.##", which means at most two decimals, no grouping
                    // and no forced leading zero, so 0.456 prints as .46; the formatted string is
                    // then parsed as HTML for display.
                    volumeResult.setText(Html.fromHtml(TextFormatter.format( new DecimalFormat("####.##").format(volume2))));
                    weightResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(weight_double))));


                } catch (Exception ignored) {
                }
            }
        });

        // Only the highlight is set here; factor1, factor2 and the unit labels change only when a
        // unit button is tapped.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        // Each unit button highlights itself, dims the other three, writes both factors and both
        // unit labels, then recalculates; metre uses factor 1 for both, so results stay in m³ and
        // kg.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    factor1.setText("1d");
                    factor2.setText("1d");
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

                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    // Feet: 35.315 converts cubic metres to cubic feet and 2.20462 converts
                    // kilograms to pounds, so 1000 kg becomes 2204.62 lb.
                    factor1.setText("35.315d");
                    factor2.setText("2.20462d");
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

                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    // Yard: only the volume changes, at 1.308 cubic yards per cubic metre, so
                    // 4.18879 m³ shows as 5.48; weight stays in kilograms with factor 1.
                    factor1.setText("1.308d");
                    factor2.setText("1d");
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

                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));


                    // Brass: the volume is scaled by 0.354 per cubic metre and the weight by
                    // 0.001, turning kilograms into metric tons, so 4188.79 kg shows as 4.19 ton.
                    factor1.setText("0.354d");
                    factor2.setText("0.001d");
                    volumeUnit.setText("brass");

                    weightUnit.setText("ton");


                    calculateButton.performClick();


                } catch (Exception ignored) {
                }
            }
        });

        // Share reruns the calculation first so the text carries current results; the check below
        // repeats the empty-field test because the calculate listener does not report whether it
        // succeeded.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    calculateButton.performClick();

                    if (!valueInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("")
                            && !densityInput.getText().toString().equals("")) {


                        // The message lists the title, the diameter with its unit, the density
                        // with its material and the quantity, then volume and weight with their
                        // units, and ends with a store link built from the package name.
                        String shareBody = toolBarName.getText().toString()
                                + "\n" + diameterLabel.getText().toString() + " " + valueInput.getText().toString()
                                + '\n' + " - " + unitSpinner1.getSelectedItem().toString()
                                + '\n' + "Material Density : " + densityInput.getText().toString() + " - "
                                + densitySpinner.getSelectedItem().toString() + '\n' + "Quantity : "
                                + quantityInput.getText().toString() + "\n\t\t\t\tResults\t\t\n"
                                + volumeTitle.getText().toString() + " : "
                                + volumeResult.getText().toString() + " - "
                                + volumeUnit.getText().toString() + ". " + '\n' + weightTitle.getText().toString()
                                + " : " + weightResult.getText().toString() + " - " + weightUnit.getText().toString()
                                + ". " + '\n' + "\t\t\t\t" + " \t\t" + '\n' + resources.getString(R.string.app_share_text)
                                + " " + '\n' + "https://play.google.com/store/apps/details?id=" + getPackageName() + '\n' + '\n';
                        // An ACTION_SEND intent of type text/plain lets the system offer the apps
                        // that accept shared plain text.
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    } else {
                        // Empty fields also get a short toast here, on top of any error mark the
                        // calculation set.
                        Toast.makeText(Sphere_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ignored) {
                }
            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Print also recalculates first so the rendered layout shows current results.
                    calculateButton.performClick();

                    if (!valueInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("")
                            && !densityInput.getText().toString().equals("")) {



                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                                // Draws the print_layout view into an ARGB_8888 bitmap of its
                                // current laid-out size; a zero width or height makes createBitmap
                                // throw, and the outer catch swallows that.
                                View pView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bm = Bitmap.createBitmap(pView.getWidth(),
                                pView.getHeight(), Bitmap.Config.ARGB_8888);
                        final Canvas canvas = new Canvas(bm);
                        pView.draw(canvas);
                        PrintHelper pp = new PrintHelper(Sphere_Volume_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // on the page; "sphere_volume" becomes the print job name.
                        pp.setScaleMode(1);
                        pp.printBitmap("sphere_volume", bm);


                    } else {
                        Toast.makeText(Sphere_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ignored) {
                }
            }
        });


    }
}
