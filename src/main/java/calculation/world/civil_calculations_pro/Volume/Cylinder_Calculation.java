/*
 * Activity screen that computes the volume and weight of one or more cylinders from a diameter, a
 * height, a quantity and a material density. The unit spinners convert each dimension to metres.
 * The four unit tabs write volume and weight multipliers into two text views, and the calculation
 * reads those views back. Every spinner change and tab tap reruns the calculation by calling
 * performClick on the Calculate button, so that button's listener is the one place results are
 * written. The share and print buttons reuse whatever is on screen, and spinner positions are kept
 * in SharedPreferences between visits.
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
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Cylinder_Calculation extends BaseActivity {
    /**
     * Resources for the language saved in preferences. Every label, material name and error
     * message below is read through this field rather than through the activity's default
     * resources.
     */
    public Resources res;
    /**
     * Diameter and height fields. They are parsed with Double.parseDouble, so only plain
     * dot-decimal text gets past the calculation's catch.
     */
    public EditText diameterInput;
    public EditText heightInput;
    /**
     * Third dimension field. onCreate gives it zero height, so the cylinder screen only asks for
     * diameter and height.
     */
    public EditText extraInput;
    /**
     * Density field. A material pick fills it in, but the calculation parses the field's text
     * rather than the density table, so whatever text is there at calculation time is used.
     */
    public EditText densityInput;
    /**
     * Number of cylinders. It multiplies volume and therefore weight, and the calculation refuses
     * to run while it is empty.
     */
    public EditText quantityInput;
    /**
     * Unit pickers for diameter and height. Their positions index the metre-conversion arrays in
     * the calculate handler.
     */
    public Spinner diameterUnitSpinner;
    public Spinner heightUnitSpinner;
    public Spinner thirdUnitSpinner;
    public Spinner materialSpinner;
    public TextView shareButton;
    /**
     * Calculate button. Besides real taps, the spinners and tabs call performClick on it to
     * recompute, so its listener is the single path that writes results.
     */
    public TextView calculateButton;
    public TextView printButton;
    public TextView volumeLabel;
    public TextView weightLabel;
    /**
     * Result and unit-label views. The share text copies these as currently displayed.
     */
    public TextView volumeResult;
    public TextView weightResult;
    public TextView volumeUnit;
    public TextView weightUnit;
    /**
     * Output-unit tabs. The selected tab gets one background color and the other three get the
     * other color, and each tap rewrites both factor views and both unit labels.
     */
    public TextView meterTab;
    public TextView feetTab;
    public TextView yardTab;
    public TextView brassTab;
    public TextView diameterLabel;
    public TextView heightLabel;
    /**
     * Text views holding the active tab's volume and weight multipliers as text. The tabs write
     * them and the calculate handler parses them, so they are the state shared between the two.
     */
    public TextView volumeFactorText;
    public TextView weightFactorText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.volume);
        // Wraps the context in the language stored under Language_save and keeps its Resources.
        // This must run before any res.getString below, because res is still null until this line
        // assigns it.
        this.res = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed when the screen opens.
        getWindow().setSoftInputMode(2);

        // The diameter label is kept in a field because the share text reads it back later.
        TextView textView = (TextView) findViewById(R.id.a);
        this.diameterLabel = textView;
        ViewTextHelper.setLabelText(res, R.string.diameter, new StringBuilder(), " d :", textView);
        this.heightLabel = (TextView) findViewById(R.id.b);
        this.heightLabel.setText(this.res.getString(R.string.Height_h));
        ((TextView) findViewById(R.id.c)).setText(this.res.getString(R.string.Height_h));
        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.v1_cylinder);
        ((TextView) findViewById(R.id.text_name)).setText(this.res.getString(R.string.Cylinder1));
        TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(this.res.getString(R.string.Cylinder_Volume_Calculation));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back arrow just finishes this activity; no input or result is saved first.
                Cylinder_Calculation.this.finish();
            }
        });


        // These factor views are read back by the calculation. Until a unit tab is tapped, the
        // text the layout gives them is what gets parsed.
        this.volumeFactorText =    findViewById(R.id.c21);
        this.weightFactorText =   findViewById(R.id.c22);

        TextView c23Text =  findViewById(R.id.c23);
        TextView c24Text =   findViewById(R.id.c24);
        TextView c25Text =    findViewById(R.id.c25);
        TextView c26Text =findViewById(R.id.c26);
        TextView c27Text =  findViewById(R.id.c27);

        this.meterTab = (TextView) findViewById(R.id.m);
        this.feetTab =(TextView) findViewById(R.id.ft);
        this.yardTab =  findViewById(R.id.yrd);
        this.brassTab =   findViewById(R.id.brass);

        this.diameterInput =  findViewById(R.id.enter_value);
        this.heightInput =   findViewById(R.id.enter_value2);

        this.extraInput =   findViewById(R.id.enter_value3);
        // A layout height of zero keeps the third value field from taking any room on screen.
        ViewGroup.LayoutParams layoutParams = this.extraInput.getLayoutParams();
        layoutParams.height = 0;
        this.extraInput.setLayoutParams(layoutParams);

        this.densityInput =    findViewById(R.id.density);
        this.quantityInput =  findViewById(R.id.quantity);

        this.shareButton =  findViewById(R.id.share);

        this.calculateButton =  findViewById(R.id.calculate);

        this.printButton =  findViewById(R.id.print);

        this.volumeLabel =  findViewById(R.id.volume1);
        this.volumeResult =  findViewById(R.id.volume2);
        this.volumeUnit =  findViewById(R.id.volume3);
        this.weightLabel =  findViewById(R.id.weight1);
        this.weightResult =  findViewById(R.id.weight2);
        this.weightUnit =  findViewById(R.id.weight3);

        this.diameterUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // Unit order is m, ft, yrd, inch, cm, mm. It must match the order of the conversion arrays
        // in the calculate handler, which index those arrays by spinner position.
        ArrayList<String> diameterUnits = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        diameterUnits.add("mm");
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, diameterUnits);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.diameterUnitSpinner.setAdapter(arrayAdapter);
        // A one-element array lets the anonymous listener replace the preferences reference while
        // the captured variable itself stays final.
        final SharedPreferences[] diameterPrefs = {getSharedPreferences("spinner_ONE", 0)};
        // Restores the last saved position, or 0 (m) when nothing is stored yet. Mode 0 is
        // MODE_PRIVATE.
        int savedDiameterUnit = diameterPrefs[0].getInt("last_val_ONE", 0);
        this.diameterUnitSpinner.setSelection(savedDiameterUnit);
        this.diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                diameterPrefs[0] = Cylinder_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(diameterPrefs[0], "last_val_ONE", i);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The height unit picker gets the same six-unit list, so its positions line up with the
        // heights array.
        this.heightUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> heightUnits = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        heightUnits.add("mm");
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, heightUnits);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);

        this.heightUnitSpinner.setAdapter(arrayAdapter2);

        // Uses the same file and key as the diameter spinner, so all three unit spinners restore
        // from one shared saved position and write back to it.
        final SharedPreferences[] heightPrefs = {getSharedPreferences("spinner_ONE", 0)};
        int savedHeightUnit = heightPrefs[0].getInt("last_val_ONE", 0);
        this.heightUnitSpinner.setSelection(savedHeightUnit);
        this.heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                heightPrefs[0] = Cylinder_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(heightPrefs[0], "last_val_ONE", i);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The third unit picker is filled and restored like the other two, but the calculation
        // never reads its position.
        this.thirdUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> thirdUnits = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        thirdUnits.add("mm");
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, thirdUnits);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);

        this.thirdUnitSpinner.setAdapter(arrayAdapter3);
        final SharedPreferences[] thirdPrefs = {getSharedPreferences("spinner_ONE", 0)};
        int savedThirdUnit = thirdPrefs[0].getInt("last_val_ONE", 0);
        this.thirdUnitSpinner.setSelection(savedThirdUnit);
        this.thirdUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                thirdPrefs[0] = Cylinder_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(thirdPrefs[0], "last_val_ONE", i);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.materialSpinner = (Spinner) findViewById(R.id.spinner_density_weight);
        // Material names in a fixed order. Position i pairs with densities[i] below, so adding,
        // removing or reordering a material means changing both lists; both currently hold 26
        // entries.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.res.getString(R.string.cement));
        arrayList.add(this.res.getString(R.string.steel));
        arrayList.add(this.res.getString(R.string.Dry_sand1));
        arrayList.add(this.res.getString(R.string.Wet_Sand1));
        arrayList.add(this.res.getString(R.string.Stone_basalt1));
        arrayList.add(this.res.getString(R.string.water));
        arrayList.add(this.res.getString(R.string.Plain_Cement_Concrete));
        arrayList.add(this.res.getString(R.string.Reinforced_Cement_Concrete1));
        arrayList.add(this.res.getString(R.string.bricks));
        arrayList.add(this.res.getString(R.string.Bricks_Masonry1));
        arrayList.add(this.res.getString(R.string.Soil_damp1));
        arrayList.add(this.res.getString(R.string.Cement_concrete_block1));
        arrayList.add(this.res.getString(R.string.Cement_mortar1));
        arrayList.add(this.res.getString(R.string.Lime_mortar1));
        arrayList.add(this.res.getString(R.string.Lime1));
        arrayList.add(this.res.getString(R.string.Glass1));
        arrayList.add(this.res.getString(R.string.Teak_wood1));
        arrayList.add(this.res.getString(R.string.Sal_wood1));
        arrayList.add(this.res.getString(R.string.Marble_stone1));
        arrayList.add(this.res.getString(R.string.Granite_stone1));
        arrayList.add(this.res.getString(R.string.A_C_sheet_corrugated));
        arrayList.add(this.res.getString(R.string.Bitumen1));
        arrayList.add(this.res.getString(R.string.Concrete_Block1));
        arrayList.add(this.res.getString(R.string.CLC_Block1));
        arrayList.add(this.res.getString(R.string.Chalk1));
        arrayList.add(this.res.getString(R.string.Lime_Plaster1));
        ArrayAdapter arrayAdapter4 = new ArrayAdapter(this, R.layout.spinner_item, arrayList);
        arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);

        this.materialSpinner.setAdapter(arrayAdapter4);

        // The material position is saved separately from the unit spinners, under spinner45 and
        // last_val45.
        final SharedPreferences[] materialPrefs = {getSharedPreferences("spinner45", 0)};
        int savedMaterial = materialPrefs[0].getInt("last_val45", 0);
        this.materialSpinner.setSelection(savedMaterial);
        // density of each material, in the order of the material spinner
        final double[] densities = {1440.0d, 7850.0d, 1600.0d, 1840.0d, 2900.0d, 1000.0d, 2400.0d, 2500.0d, 1600.0d, 1920.0d, 1760.0d, 1800.0d, 2080.0d, 1760.0d, 640.0d, 2530.0d, 750.0d, 990.0d, 2620.0d, 2570.0d, 16.0d, 1040.0d, 1350.0d, 1000.0d, 2100.0d, 1700.0d};
        this.materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Passes the picked material's density (for example position 5 gives 1000.0) to
                // the density field with pattern ####.##, saves the position, then recomputes with
                // the new density.
                int selectedItemPosition = Cylinder_Calculation.this.materialSpinner.getSelectedItemPosition();
                ViewTextHelper.showFormatted("####.##", densities[selectedItemPosition], Cylinder_Calculation.this.densityInput);
                materialPrefs[0] = Cylinder_Calculation.this.getSharedPreferences("spinner45", 0);
                ViewTextHelper.saveInt(materialPrefs[0], "last_val45", i);
                Cylinder_Calculation.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // A diameter unit change reruns the calculation through a simulated Calculate tap, so the
        // results follow the newly chosen unit.
        this.diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Cylinder_Calculation.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Same recompute-on-change for the height unit.
        this.heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Cylinder_Calculation.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The third spinner also triggers a recompute, even though its value does not enter the
        // formula.
        this.thirdUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Cylinder_Calculation.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The whole handler sits inside a try with an empty catch. Text that
                // Double.parseDouble rejects, such as "1.2.3" or a lone ".", leaves the previous
                // results on screen with no message.
                try {
                    // All four fields must be non-empty before anything is computed.
                    if (Cylinder_Calculation.this.diameterInput.getText().toString().equals("") || Cylinder_Calculation.this.heightInput.getText().toString().equals("") || Cylinder_Calculation.this.densityInput.getText().toString().equals("") || Cylinder_Calculation.this.quantityInput.getText().toString().equals("")) {
                        // Only the first empty field gets an error mark, checked in the order
                        // diameter, height, density, quantity. A second empty field is flagged
                        // only after the first one is filled and the user calculates again.
                        if (TextUtils.isEmpty(Cylinder_Calculation.this.diameterInput.getText().toString())) {
                            Cylinder_Calculation cylinder_Calculation = Cylinder_Calculation.this;
                            cylinder_Calculation.diameterInput.setError(cylinder_Calculation.res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Cylinder_Calculation.this.heightInput.getText().toString())) {
                            Cylinder_Calculation cylinder_Calculation2 = Cylinder_Calculation.this;
                            cylinder_Calculation2.heightInput.setError(cylinder_Calculation2.res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Cylinder_Calculation.this.densityInput.getText().toString())) {
                            Cylinder_Calculation cylinder_Calculation3 = Cylinder_Calculation.this;
                            cylinder_Calculation3.densityInput.setError(cylinder_Calculation3.res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Cylinder_Calculation.this.quantityInput.getText().toString())) {
                            Cylinder_Calculation cylinder_Calculation4 = Cylinder_Calculation.this;
                            cylinder_Calculation4.quantityInput.setError(cylinder_Calculation4.res.getString(R.string.value_));
                        }
                    } else {
                        // Keyboard hiding has its own try, so a null from getCurrentFocus cannot
                        // stop the calculation that follows.
                        try {
                            ((InputMethodManager) Cylinder_Calculation.this.getSystemService("input_method")).hideSoftInputFromWindow(Cylinder_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception unused) {
                        }
                        // Pattern ####.## shows at most two decimals without grouping. For
                        // example, 9.424777 shows as 9.42 and 3.0 shows as 3.
                        DecimalFormat decimalFormat = new DecimalFormat("####.##");
                        int selectedItemPosition = Cylinder_Calculation.this.diameterUnitSpinner.getSelectedItemPosition();
                        int selectedItemPosition2 = Cylinder_Calculation.this.heightUnitSpinner.getSelectedItemPosition();
                        Cylinder_Calculation.this.materialSpinner.getSelectedItemPosition();
                        double diameter = Double.parseDouble(Cylinder_Calculation.this.diameterInput.getText().toString());
                        double height = Double.parseDouble(Cylinder_Calculation.this.heightInput.getText().toString());
                        // The factors come from the text the active tab last wrote, for example
                        // 35.315d and 2.20462d after the ft tab.
                        double volumeFactor = NumberInputWatcher.parseLocalizedDouble(Cylinder_Calculation.this.volumeFactorText.getText().toString());
                        double weightFactor = NumberInputWatcher.parseLocalizedDouble(Cylinder_Calculation.this.weightFactorText.getText().toString());
                        double density = Double.parseDouble(Cylinder_Calculation.this.densityInput.getText().toString());
                        // Quantity is parsed as a double, so fractional counts such as 0.5 are
                        // accepted.
                        double quantity = Double.parseDouble(Cylinder_Calculation.this.quantityInput.getText().toString());
                        // each value converted to metres from m, ft, yrd, inch, cm and mm, in spinner order
                        double[] diameters = {diameter, diameter / 3.28084d, diameter / 1.09361d, diameter / 39.3701d, diameter / 100.0d, diameter / 1000.0d};
                        double[] heights = {height, height / 3.28084d, height / 1.09361d, height / 39.3701d, height / 100.0d, height / 1000.0d};
                        // The base area is computed from the converted diameter, passed twice,
                        // together with pi and 4.
                        double baseArea = ViewTextHelper.multiplyDivide(diameters[selectedItemPosition], diameters[selectedItemPosition], 3.141592653589793d, 4.0d);
                        // Volume in metric terms before any tab factor. For example, a base area
                        // of 0.5, a height of 2 and a quantity of 3 give 3.0. The weight below is
                        // built from this value, so volumeFactor never affects the weight.
                        double volume = baseArea * heights[selectedItemPosition2] * quantity;
                        double baseArea2 = ViewTextHelper.multiplyDivide(diameters[selectedItemPosition], diameters[selectedItemPosition], 3.141592653589793d, 4.0d);
                        // The displayed volume passes the same base area, height and quantity plus
                        // the tab's volume factor.
                        double convertedVolume = ViewTextHelper.multiply(baseArea2, heights[selectedItemPosition2], quantity, volumeFactor);
                        Cylinder_Calculation.this.volumeResult.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(convertedVolume))));
                        // Weight is the metric volume times density times the tab's weight factor.
                        // For example, volume 3, density 1000 and the ft tab's 2.20462 give
                        // 6613.86.
                        Cylinder_Calculation.this.weightResult.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(volume * density * weightFactor))));
                    }
                } catch (Exception unused2) {
                }
            }
        });
        // The metre tab starts highlighted when the screen opens.
        this.meterTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
        this.meterTab = (TextView) findViewById(R.id.m);
        this.meterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    Cylinder_Calculation.this.meterTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Cylinder_Calculation.this.feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.brassTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // The metre tab writes 1d for both factors with labels m³ and kg. The tab must
                    // write the factors before calling performClick, because the calculation reads
                    // the views at the moment of the click.
                    Cylinder_Calculation.this.volumeFactorText.setText("1d");
                    Cylinder_Calculation.this.weightFactorText.setText("1d");
                    Cylinder_Calculation.this.volumeUnit.setText("m³");
                    Cylinder_Calculation.this.weightUnit.setText("kg");
                    Cylinder_Calculation.this.calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });
        this.feetTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    Cylinder_Calculation.this.feetTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Cylinder_Calculation.this.meterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.brassTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // The ft tab writes 35.315d and 2.20462d and labels the results ft³ and lb.
                    Cylinder_Calculation.this.volumeFactorText.setText("35.315d");
                    Cylinder_Calculation.this.weightFactorText.setText("2.20462d");
                    Cylinder_Calculation.this.volumeUnit.setText("ft³");
                    Cylinder_Calculation.this.weightUnit.setText("lb");
                    Cylinder_Calculation.this.calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });
        this.yardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    Cylinder_Calculation.this.yardTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Cylinder_Calculation.this.meterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.brassTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // The yard tab changes only the volume factor. The weight keeps factor 1d and
                    // the kg label.
                    Cylinder_Calculation.this.volumeFactorText.setText("1.308d");
                    Cylinder_Calculation.this.weightFactorText.setText("1d");
                    Cylinder_Calculation.this.volumeUnit.setText("yrd³");
                    Cylinder_Calculation.this.weightUnit.setText("kg");
                    Cylinder_Calculation.this.calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });
        this.brassTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    Cylinder_Calculation.this.brassTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Cylinder_Calculation.this.meterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    Cylinder_Calculation.this.yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // The brass tab writes 0.354d and 0.001d with labels brass and ton.
                    Cylinder_Calculation.this.volumeFactorText.setText("0.354d");
                    Cylinder_Calculation.this.weightFactorText.setText("0.001d");
                    Cylinder_Calculation.this.volumeUnit.setText("brass");
                    Cylinder_Calculation.this.weightUnit.setText("ton");
                    Cylinder_Calculation.this.calculateButton.performClick();
                } catch (Exception unused) {
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Sharing needs diameter, height and density, but quantity is not checked
                    // here. The message carries the results exactly as displayed; nothing is
                    // recomputed first.
                    if (!Cylinder_Calculation.this.diameterInput.getText().toString().equals("") && !Cylinder_Calculation.this.heightInput.getText().toString().equals("") && !Cylinder_Calculation.this.densityInput.getText().toString().equals("")) {
                        // The message lists the title, each dimension with its unit, the density
                        // with the material name, then both results with their unit labels, and
                        // ends with a store link built from this app's package name.
                        String shareText = toolBarName.getText().toString() + "\n" + Cylinder_Calculation.this.diameterLabel.getText().toString() + " " + Cylinder_Calculation.this.diameterInput.getText().toString() + "\n - " + Cylinder_Calculation.this.diameterUnitSpinner.getSelectedItem().toString() + "\n" + Cylinder_Calculation.this.heightLabel.getText().toString() + " " + Cylinder_Calculation.this.heightInput.getText().toString() + " - " + Cylinder_Calculation.this.heightUnitSpinner.getSelectedItem().toString() + "\n" + "Material Density : " + Cylinder_Calculation.this.densityInput.getText().toString() + " - " + Cylinder_Calculation.this.materialSpinner.getSelectedItem().toString() + "\n\t\t\t\tResults\t\t\n" + Cylinder_Calculation.this.volumeLabel.getText().toString() + " : " + Cylinder_Calculation.this.volumeResult.getText().toString() + " - " + Cylinder_Calculation.this.volumeUnit.getText().toString() + ". \n" + Cylinder_Calculation.this.weightLabel.getText().toString() + " : " + Cylinder_Calculation.this.weightResult.getText().toString() + " - " + Cylinder_Calculation.this.weightUnit.getText().toString() + ". \n" + "\t\t\t\t \t\t\n" + Cylinder_Calculation.this.res.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + Cylinder_Calculation.this.getPackageName() + "\n\n";
                        // An implicit ACTION_SEND with plain text lets the user pick any app that
                        // accepts shared text. If no app can take it, startActivity throws and the
                        // catch drops the error silently.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        intent.setType("text/plain");
                        Cylinder_Calculation.this.startActivity(intent);
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(Cylinder_Calculation.this, R.string.Attention_text, 0).show();
                    }
                } catch (Exception unused) {
                }
            }
        });
        this.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Printing uses the same three-field check as sharing and also ignores
                    // quantity.
                    if (!Cylinder_Calculation.this.diameterInput.getText().toString().equals("") && !Cylinder_Calculation.this.heightInput.getText().toString().equals("") && !Cylinder_Calculation.this.densityInput.getText().toString().equals("")) {
                        try {
                            ((InputMethodManager) Cylinder_Calculation.this.getSystemService("input_method")).hideSoftInputFromWindow(Cylinder_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception unused) {
                        }
                        // Renders print_layout at its current on-screen size into an ARGB_8888
                        // bitmap. A view that has not been laid out has zero size, so createBitmap
                        // throws and the outer catch hides the failure.
                        View findViewById = Cylinder_Calculation.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.ARGB_8888);
                        findViewById.draw(new Canvas(createBitmap));
                        PrintHelper printer = new PrintHelper(Cylinder_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap fits on
                        // the page. The string cylinder_volume names the print job.
                        printer.setScaleMode(1);
                        printer.printBitmap("cylinder_volume", createBitmap);
                    } else {
                        Toast.makeText(Cylinder_Calculation.this, R.string.Attention_text, 0).show();
                    }
                } catch (Exception unused2) {
                }
            }
        });
    }
}
