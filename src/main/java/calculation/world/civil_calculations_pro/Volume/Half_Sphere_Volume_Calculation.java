/*
 * Computes the volume and weight of a half sphere from a diameter, a material density and a
 * quantity, and shows the results in a chosen unit system. onCreate finds the views, fills the
 * unit and material spinners, restores their saved selections and installs every listener. The
 * calculate button's click handler does all of the arithmetic. The material spinner, the unit
 * spinners, the unit tabs, share and print all reach it through performClick. The unit tabs write
 * conversion factors as text into two views that the calculation parses back, so those views are
 * the state that the tabs and the calculation share.
 */
package calculation.world.civil_calculations_pro.Volume;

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
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Screen for half sphere volume; all of its behaviour is set up inside onCreate.
 */
public class Half_Sphere_Volume_Calculation extends BaseActivity {
    /**
     * Resources from the context that LocaleHelper returns, so every label and error text follows
     * the stored language rather than the device default.
     */
    public Resources resources;
    /**
     * volumeFactor and weightFactor hold unit conversion factors as text rather than labels;
     * diameterLabel's text is reused as the caption in shared text.
     */
    public TextView volumeFactor, weightFactor, diameterLabel;
    public Spinner unitSpinnerOne, unitSpinnerTwo, unitSpinnerThree, materialSpinner;
    public TextView printButton, calculateButton, shareButton;
    public TextView volumeLabel, volumeResult, volumeUnit, weightLabel, weightResult, weightUnit;
    /**
     * Only diameterInput, densityInput and quantityInput feed the calculation; heightInput and
     * hiddenInput are collapsed to zero height in onCreate.
     */
    public EditText diameterInput, heightInput, densityInput, quantityInput, hiddenInput;
    /**
     * Unit tabs; the one clicked gets the highlight colour and sets the factors and unit labels.
     */
    public TextView meterTab, feetTab, yardTab, brassTab;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.volume);
        // The language code comes from the default shared preferences under "Language_save";
        // resources must be set before any getString call below.
        resources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView toolBarName = findViewById(R.id.tool_bar_name);
        diameterLabel = findViewById(R.id.a);
        StringBuilder builder = new StringBuilder();
        // diameterLabel is kept as a field because the share handler reads its text back.
        ViewTextHelper.setLabelText(resources, R.string.diameter, builder, " d :", diameterLabel);
        ((TextView) findViewById(R.id.b)).setText(resources.getString(R.string.Height_h));
        ((TextView) findViewById(R.id.c)).setText(resources.getString(R.string.Height_h));
        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.v1_haldsphare);
        ((TextView) findViewById(R.id.text_name)).setText(resources.getString(R.string.Half_Sphere));
        toolBarName.setText(resources.getString(R.string.Half_Sphere_Volume_Calculation));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // c21 and c22 back volumeFactor and weightFactor; the calculation parses whatever text
        // they hold, so until a tab is clicked it uses the text the layout gives them.
        volumeFactor = findViewById(R.id.c21);
        weightFactor = findViewById(R.id.c22);
        TextView c23 = findViewById(R.id.c23);
        TextView c24 = findViewById(R.id.c24);
        TextView c25 = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);
        meterTab = findViewById(R.id.m);
        feetTab = findViewById(R.id.ft);
        yardTab = findViewById(R.id.yrd);
        brassTab = findViewById(R.id.brass);
        diameterInput = findViewById(R.id.enter_value);
        heightInput = findViewById(R.id.enter_value2);
        hiddenInput = findViewById(R.id.enter_value3);
        // Only the diameter is needed, so the other two inputs are collapsed
        ViewGroup.LayoutParams inputLayoutParams = hiddenInput.getLayoutParams();
        // heightInput receives the very same LayoutParams object as hiddenInput, so a later change
        // to that object resizes both views.
        inputLayoutParams.height = 0;
        hiddenInput.setLayoutParams(inputLayoutParams);
        heightInput.setLayoutParams(inputLayoutParams);
        densityInput = findViewById(R.id.density);
        quantityInput = findViewById(R.id.quantity);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        volumeLabel = findViewById(R.id.volume1);
        volumeResult = findViewById(R.id.volume2);
        volumeUnit = findViewById(R.id.volume3);
        weightLabel = findViewById(R.id.weight1);
        weightResult = findViewById(R.id.weight2);
        weightUnit = findViewById(R.id.weight3);
        unitSpinnerOne = findViewById(R.id.spinner_1);
        // The unit order m, ft, yrd, inch, cm, mm must match the order of the conversions in the
        // calculation, which indexes them by spinner position.
        ArrayList<String> unitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList.add("mm");
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, unitList);
        unitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerOne.setAdapter(unitAdapter);
        // A one-element array lets the anonymous listener replace the reference, because Java only
        // lets inner classes capture effectively final locals.
        SharedPreferences[] spinnerPref = {getSharedPreferences("spinner_ONE", 0)};
        // The saved index must stay within the six units; all three unit spinners read and write
        // the same file "spinner_ONE" and key "last_val_ONE", so they share one remembered
        // position.
        unitSpinnerOne.setSelection(spinnerPref[0].getInt("last_val_ONE", 0));
        unitSpinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                spinnerPref[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinnerPref[0], "last_val_ONE", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        unitSpinnerTwo = findViewById(R.id.spinner_2);
        ArrayList<String> unitList2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList2.add("mm");
        ArrayAdapter<String> unitAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, unitList2);
        unitAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerTwo.setAdapter(unitAdapter2);
        SharedPreferences[] spinnerPref2 = {getSharedPreferences("spinner_ONE", 0)};
        // Same file and key as the first unit spinner, so this restores the same saved index.
        unitSpinnerTwo.setSelection(spinnerPref2[0].getInt("last_val_ONE", 0));
        unitSpinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                spinnerPref2[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinnerPref2[0], "last_val_ONE", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        unitSpinnerThree = findViewById(R.id.spinner_3);
        ArrayList<String> unitList3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList3.add("mm");
        ArrayAdapter<String> unitAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, unitList3);
        unitAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerThree.setAdapter(unitAdapter3);
        SharedPreferences[] spinnerPref3 = {getSharedPreferences("spinner_ONE", 0)};
        // Third spinner on the same shared key; a selection saved from any of them is restored on
        // all three.
        unitSpinnerThree.setSelection(spinnerPref3[0].getInt("last_val_ONE", 0));
        unitSpinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                spinnerPref3[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinnerPref3[0], "last_val_ONE", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        materialSpinner = findViewById(R.id.spinner_density_weight);
        // Twenty-six materials; position i here must match entry i of the density array in the
        // listener below.
        ArrayList<String> materialList = new ArrayList<>();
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
        ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, materialList);
        materialAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);
        final SharedPreferences[] materialPref = {getSharedPreferences("spinner45", 0)};
        // The saved material index must be below 26, or setSelection and the density lookup would
        // be given a position past the end of the list.
        materialSpinner.setSelection(materialPref[0].getInt("last_val45", 0));
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Reads the position from the spinner rather than the callback argument; both give
                // the same index for this selection event.
                int selectedItemPosition = materialSpinner.getSelectedItemPosition();
                // Densities in the same order as the material list
                ViewTextHelper.showFormatted("####.##", new double[]{1440.0d, 7850.0d, 1600.0d, 1840.0d, 2900.0d, 1000.0d, 2400.0d, 2500.0d, 1600.0d, 1920.0d, 1760.0d, 1800.0d, 2080.0d, 1760.0d, 640.0d, 2530.0d, 750.0d, 990.0d, 2620.0d, 2570.0d, 16.0d, 1040.0d, 1350.0d, 1000.0d, 2100.0d, 1700.0d}[selectedItemPosition], densityInput);
                materialPref[0] = getSharedPreferences("spinner45", 0);
                ViewTextHelper.saveInt(materialPref[0], "last_val45", i);
                // The density is written before this call, so the recalculation already uses the
                // new material.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // A spinner holds one item-selected listener, so this replaces the saving listener set
        // above; from here on, a unit change only recalculates.
        unitSpinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Also replaces the earlier saving listener for the second spinner; this spinner's value
        // does not enter the arithmetic.
        unitSpinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same replacement for the third spinner, which the calculation also does not read.
        unitSpinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // All other handlers come here through performClick; it runs only when diameter, density
        // and quantity are all non-empty.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer catch swallows parse failures, such as a lone "." or a comma decimal
                // that Double.parseDouble rejects, leaving the earlier results on screen.
                try {
                    if (!diameterInput.getText().toString().equals("") && !densityInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("")) {
                        // getCurrentFocus can be null when nothing holds focus; the inner catch
                        // absorbs the resulting exception so the calculation still runs.
                        try {
                            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(Half_Sphere_Volume_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception unused) {
                        }
                        // Only the first unit spinner chooses the diameter unit.
                        int selectedItemPosition = unitSpinnerOne.getSelectedItemPosition();
                        unitSpinnerTwo.getSelectedItemPosition();
                        materialSpinner.getSelectedItemPosition();
                        double parseDouble = Double.parseDouble(diameterInput.getText().toString());
                        // Factors come from the text the tabs wrote, so the calculation never
                        // needs to know which tab is active.
                        double parseLocalizedDouble = NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString());
                        double parseLocalizedDouble2 = NumberInputWatcher.parseLocalizedDouble(weightFactor.getText().toString());
                        double parseDouble2 = Double.parseDouble(densityInput.getText().toString());
                        double parseDouble3 = Double.parseDouble(quantityInput.getText().toString());
                        // Diameter converted to metres, indexed by the selected unit
                        double[] dArr = {parseDouble, parseDouble / 3.28084d, parseDouble / 1.09361d, parseDouble / 39.3701d, parseDouble / 100.0d, parseDouble / 1000.0d};
                        // Half of the sphere volume pi * d^3 / 6
                        double d = ((((dArr[selectedItemPosition] * dArr[selectedItemPosition]) * dArr[selectedItemPosition]) * 3.141592653589793d) / 6.0d) / 2.0d;
                        // Volume of all pieces in cubic metres; with quantity 3 and d = 2 m this
                        // is 6.2832.
                        double d2 = d * parseDouble3;
                        // Only the displayed volume is scaled; with the feet tab, 6.2832 * 35.315
                        // = 221.89 ft³.
                        double d3 = d2 * parseLocalizedDouble;
                        // "####.##" keeps at most two decimals and adds no grouping separators;
                        // the formatted string is then rendered as HTML.
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(d3))));
                        // Weight uses the metric volume d2 rather than d3, so only weightFactor
                        // affects it: 6.2832 * 2400 = 15079.64 kg, or times 2.20462 for lb.
                        weightResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(d2 * parseDouble2 * parseLocalizedDouble2))));
                        return;
                    }
                    // Checked in a fixed order, so only the first empty field gets an error mark
                    // on each click.
                    if (TextUtils.isEmpty(diameterInput.getText().toString())) {
                        diameterInput.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(densityInput.getText().toString())) {
                        densityInput.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                        quantityInput.setError(resources.getString(R.string.value_));
                    }
                } catch (Exception unused2) {
                }
            }
        });

        // Marks the meter tab as active at start; this sets only the colour, not the factors.
        meterTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterTab = (TextView) findViewById(R.id.m);
        meterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    meterTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // A factor of one keeps cubic metres and kilograms as calculated.
                    volumeFactor.setText("1d");
                    weightFactor.setText("1d");
                    volumeUnit.setText("m\u00b3");
                    weightUnit.setText("kg");
                    // Recalculates at once so the results match the new units.
                    calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });

        feetTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    feetTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // 35.315 turns cubic metres into cubic feet and 2.20462 turns kilograms into
                    // pounds.
                    volumeFactor.setText("35.315d");
                    weightFactor.setText("2.20462d");
                    volumeUnit.setText("ft\u00b3");
                    weightUnit.setText("lb");
                    calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });

        yardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yardTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.308 turns cubic metres into cubic yards; the weight stays in kilograms.
                    volumeFactor.setText("1.308d");
                    weightFactor.setText("1d");
                    volumeUnit.setText("yrd\u00b3");
                    weightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });

        brassTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // The factor 0.001 turns kilograms into the tonnes labelled "ton"; the volume
                    // factor is used exactly as written.
                    volumeFactor.setText("0.354d");
                    weightFactor.setText("0.001d");
                    volumeUnit.setText("brass");
                    weightUnit.setText("ton");
                    calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Recalculates first so the shared text holds results that match the current
                    // inputs.
                    calculateButton.performClick();
                    // Same three-field check as the calculation; if one is empty the click only
                    // shows a toast.
                    if (!diameterInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("") && !densityInput.getText().toString().equals("")) {
                        // Combines the title, diameter, its unit, density, material, quantity and
                        // both results with their units, then appends the app's share text and its
                        // store link built from the package name.
                        String str = toolBarName.getText().toString() + "\n" + diameterLabel.getText().toString() + " " + diameterInput.getText().toString() + "\n - " + unitSpinnerOne.getSelectedItem().toString() + "\nMaterial Density : " + densityInput.getText().toString() + " - " + materialSpinner.getSelectedItem().toString() + "\nQuantity : " + quantityInput.getText().toString() + "\n\t\t\t\tResults\t\t\n" + volumeLabel.getText().toString() + " : " + volumeResult.getText().toString() + " - " + volumeUnit.getText().toString() + ". \n" + weightLabel.getText().toString() + " : " + weightResult.getText().toString() + " - " + weightUnit.getText().toString() + ". \n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent intent = new Intent();
                        // A plain ACTION_SEND without a chooser; if no app can handle it,
                        // startActivity throws and the outer catch hides the failure.
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", str);
                        intent.setType("text/plain");
                        startActivity(intent);
                        return;
                    }
                    Toast.makeText(Half_Sphere_Volume_Calculation.this, R.string.Attention_text, 0).show();
                } catch (Exception unused) {
                }
            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Recomputes so the captured layout shows current results before it is drawn.
                    calculateButton.performClick();
                    if (!diameterInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("") && !densityInput.getText().toString().equals("")) {
                        try {
                            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(Half_Sphere_Volume_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception unused) {
                        }
                        // The bitmap takes the print layout's current size; a layout of zero width
                        // or height makes createBitmap throw, and the outer catch ends the print
                        // silently.
                        Bitmap createBitmap = Bitmap.createBitmap(getWindow().getDecorView().findViewById(R.id.print_layout).getWidth(), getWindow().getDecorView().findViewById(R.id.print_layout).getHeight(), Bitmap.Config.ARGB_8888);
                        // Draws the view hierarchy into the bitmap, so the print shows exactly
                        // what is on screen.
                        getWindow().getDecorView().findViewById(R.id.print_layout).draw(new Canvas(createBitmap));
                        PrintHelper bitmapPrinter = new PrintHelper(Half_Sphere_Volume_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, which keeps the whole image on
                        // the page.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("sphere_volume", createBitmap);
                        return;
                    }
                    // Reached only when a required field is empty; nothing is printed.
                    Toast.makeText(Half_Sphere_Volume_Calculation.this, R.string.Attention_text, 0).show();
                } catch (Exception unused2) {
                }
            }
        });


    }
}
