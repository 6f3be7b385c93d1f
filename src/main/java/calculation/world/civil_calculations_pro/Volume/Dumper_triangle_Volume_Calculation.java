/*
 * Computes the volume and weight of a prism whose side profile is a rectangle plus a right
 * triangle, from two lengths, a width, a height, a density and a quantity. onCreate localises the
 * labels, fills five spinners (four length units and one material), restores their saved positions
 * from SharedPreferences, then wires the listeners. Every spinner change and every output-unit
 * button (m, ft, yrd, brass) ends in calculate.performClick(), so the calculate listener is where
 * results are computed. The unit buttons write the output conversion factors as text into c21 and
 * c22, and calculate reads them back on each run. Share and print reuse the texts already on
 * screen.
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
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Dumper_triangle_Volume_Calculation extends BaseActivity {
    /**
     * c21 and c22 hold the volume and weight conversion factors as text, volume2 and weight2 show
     * the results, and volume3 and weight3 show the result units.
     */
    public TextView c21,c22,volume2,volume3,weight2,weight3,m,ft,yrd,brass,lengthLabel1,lengthLabel2,widthLabel;
    /**
     * Inputs in order: L1, L2, width and height, each read in the unit chosen on spinner,
     * spinner2, spinner3 and spinner4 respectively.
     */
    public EditText Enter_value,Enter_value2,Enter_value3,Enter_value4;
    public EditText density,qty;
    public Spinner spinner,spinner2,spinner3,spinner4,spinner5;
    public TextView share,calculate,volume1,weight1,print;
    /**
     * Resources from the localised context, used for every string this screen sets so that text
     * follows the saved language.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The language saved under Language_save (empty when none is saved) is passed to
        // LocaleHelper, and only the returned context's resources are used below.
        String string = preferences.getString("Language_save", "");
        Context localizedContext = LocaleHelper.setLocale(Dumper_triangle_Volume_Calculation.this, string);
        resources = localizedContext.getResources();

        // Keeps the soft keyboard closed when the screen opens, even though the layout has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        lengthLabel1 = findViewById(R.id.a);
        // The L1 and L2 suffixes are appended to the same localised length word, so the two length
        // rows can be told apart.
        StringBuilder bu=new StringBuilder();
        bu.append(resources.getString(R.string.length));
        bu.append(" L1 :");
        lengthLabel1.setText(bu);

        lengthLabel2 = findViewById(R.id.b);
        StringBuilder bu2=new StringBuilder();
        bu2.append(resources.getString(R.string.length));
        bu2.append(" L2 :");
        lengthLabel2.setText(bu2);

        widthLabel = findViewById(R.id.c);
        widthLabel.setText(resources.getString(R.string.wid2th_w));

        ((TextView) findViewById(R.id.d)).setText(resources.getString(R.string.Height_h));
        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.v1_dumper1);
        ((TextView) findViewById(R.id.text_name)).setText(resources.getString(R.string.Triangle_Shape_Dumber));

        TextView title = findViewById(R.id.tool_bar_name);
        title.setText(resources.getString(R.string.Triangle_Dumper_Volume_Calculation));
        ((ImageView)findViewById(R.id.about)).setOnClickListener(new Dumper_triangle_Volume_Calculation$AboutClickListener());
        findViewById(R.id.back_btn).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }});

        //Conversion factors of the selected output unit
        c21 = findViewById(R.id.c21);
        // These text views work as storage for the selected output unit's factors; calculate
        // parses them on every run instead of keeping the factors in fields.
        c22  = findViewById(R.id.c22);

        TextView c23  = findViewById(R.id.c23);
        TextView c24  = findViewById(R.id.c24);
        TextView c25  = findViewById(R.id.c25);
        TextView c26  = findViewById(R.id.c26);
        TextView c27  = findViewById(R.id.c27);

        // Output-unit buttons; clicking one highlights it and dims the other three.
        m  = findViewById(R.id.m);
        ft  = findViewById(R.id.ft);
        yrd = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);

        //Input Values Text Boxs
        Enter_value = findViewById(R.id.enter_value);
        Enter_value2  = findViewById(R.id.enter_value2);
        Enter_value3  = findViewById(R.id.enter_value3);
        Enter_value4  = findViewById(R.id.enter_value4);
        Enter_value4.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        density = findViewById(R.id.density);
        qty  = findViewById(R.id.quantity);

        share = (TextView)findViewById(R.id.share);
        calculate  = (TextView)findViewById(R.id.calculate);
        print  = (TextView)findViewById(R.id.print);

        volume1= findViewById(R.id.volume1);
        volume2 = findViewById(R.id.volume2);
        volume3 = findViewById(R.id.volume3);

        weight1 = findViewById(R.id.weight1);
        weight2 = findViewById(R.id.weight2);
        weight3 = findViewById(R.id.weight3);

        spinner = findViewById(R.id.spinner_1);
        ArrayList<String> lengthunits=new ArrayList<>();
        // List order fixes the index meaning (0 m, 1 ft, 2 yrd, 3 inch, 4 cm, 5 mm), which must
        // match the conversion arrays in calculate.
        lengthunits.add("m");lengthunits.add("ft");lengthunits.add("yrd");lengthunits.add("inch");lengthunits.add("cm");lengthunits.add("mm");
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_item, lengthunits);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        // A one-element final array lets the anonymous listener replace the reference, which a
        // plain local captured by an inner class could not.
        final SharedPreferences[]  sharedPref = {getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        // All four length spinners read and write the same key, last_val_ONE in spinner_ONE, so
        // they share one saved unit index.
        int selectedItem = sharedPref[0].getInt("last_val_ONE", 0);
        spinner.setSelection(selectedItem);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPref[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref[0].edit();
                editor.putInt("last_val_ONE", i);
                // commit() writes to disk synchronously before returning, unlike apply().
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinner2 = findViewById(R.id.spinner_2);
        ArrayList<String> lengthunits2=new ArrayList<>();
        lengthunits2.add("m");lengthunits2.add("ft");lengthunits2.add("yrd");lengthunits2.add("inch");lengthunits2.add("cm");lengthunits2.add("mm");
        ArrayAdapter spinnerAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, lengthunits2);
        spinnerAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner2.setAdapter(spinnerAdapter2);
        final SharedPreferences[]  sharedPref2 = {getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        int selectedItem2 = sharedPref2[0].getInt("last_val_ONE", 0);
        spinner2.setSelection(selectedItem2);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPref2[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref2[0].edit();
                editor.putInt("last_val_ONE", i);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinner3 = findViewById(R.id.spinner_3);
        ArrayList<String> lengthunits3=new ArrayList<>();
        lengthunits3.add("m");lengthunits3.add("ft");lengthunits3.add("yrd");lengthunits3.add("inch");lengthunits3.add("cm");lengthunits3.add("mm");
        ArrayAdapter spinnerAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, lengthunits3);
        spinnerAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner3.setAdapter(spinnerAdapter3);
        final SharedPreferences[]  sharedPref3 = {getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        int selectedItem3 = sharedPref3[0].getInt("last_val_ONE", 0);
        spinner3.setSelection(selectedItem3);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPref3[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref3[0].edit();
                editor.putInt("last_val_ONE", i);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinner4 = findViewById(R.id.spinner_4);
        ArrayList<String> lengthunits4=new ArrayList<>();
        lengthunits4.add("m");lengthunits4.add("ft");lengthunits4.add("yrd");lengthunits4.add("inch");lengthunits4.add("cm");lengthunits4.add("mm");
        ArrayAdapter spinnerAdapter4 = new ArrayAdapter(this, R.layout.spinner_item, lengthunits4);
        spinnerAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner4.setAdapter(spinnerAdapter4);
        // Reuses the array from spinner3, since it points to the same preferences file and key.
        sharedPref3[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
        int selectedItem4 = sharedPref3[0].getInt("last_val_ONE", 0);
        spinner4.setSelection(selectedItem4);
        // This is spinner4's only listener: a unit change here saves the index and recalculates.
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPref3[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref3[0].edit();
                editor.putInt("last_val_ONE", i);
                editor.commit();
                // A unit change on the height re-runs the calculation at once, so the shown result
                // matches the new unit.
                calculate.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        spinner5 = findViewById(R.id.spinner_density_weight);
        // Material names in an order that must line up one-to-one with the 26-entry c_weight table
        // in the listener below.
        ArrayList<String> list_materail_p = new ArrayList<>();
        list_materail_p.add(resources.getString(R.string.cement));
        list_materail_p.add(resources.getString(R.string.steel));
        list_materail_p.add(resources.getString(R.string.Dry_sand1));
        list_materail_p.add(resources.getString(R.string.Wet_Sand1));
        list_materail_p.add(resources.getString(R.string.Stone_basalt1));
        list_materail_p.add(resources.getString(R.string.water));
        list_materail_p.add(resources.getString(R.string.Plain_Cement_Concrete));
        list_materail_p.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        list_materail_p.add(resources.getString(R.string.bricks));
        list_materail_p.add(resources.getString(R.string.Bricks_Masonry1));
        list_materail_p.add(resources.getString(R.string.Soil_damp1));
        list_materail_p.add(resources.getString(R.string.Cement_concrete_block1));
        list_materail_p.add(resources.getString(R.string.Cement_mortar1));
        list_materail_p.add(resources.getString(R.string.Lime_mortar1));
        list_materail_p.add(resources.getString(R.string.Lime1));
        list_materail_p.add(resources.getString(R.string.Glass1));
        list_materail_p.add(resources.getString(R.string.Teak_wood1));
        list_materail_p.add(resources.getString(R.string.Sal_wood1));
        list_materail_p.add(resources.getString(R.string.Marble_stone1));
        list_materail_p.add(resources.getString(R.string.Granite_stone1));
        list_materail_p.add(resources.getString(R.string.A_C_sheet_corrugated));
        list_materail_p.add(resources.getString(R.string.Bitumen1));
        list_materail_p.add(resources.getString(R.string.Concrete_Block1));
        list_materail_p.add(resources.getString(R.string.CLC_Block1));
        list_materail_p.add(resources.getString(R.string.Chalk1));
        list_materail_p.add(resources.getString(R.string.Lime_Plaster1));
        ArrayAdapter spinnerAdapter5 = new ArrayAdapter(this, R.layout.spinner_item, list_materail_p);
        spinnerAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner5.setAdapter(spinnerAdapter5);
        final SharedPreferences  [] check45 = {getSharedPreferences("spinner45", Context.MODE_PRIVATE)};
        int selectedItem5 = check45[0].getInt("last_val45", 0);
        spinner5.setSelection(selectedItem5);
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                int p_materail=spinner5.getSelectedItemPosition();
                // One density per material, indexed by spinner position; the table has 26 entries,
                // matching the 26 names added above.
                double[]c_weight={1440,7850,1600,1840,2900,1000,2400,2500,1600,1920,1760,1800,2080,1760,640,2530,750,990,2620,2570,16,1040,1350,1000,2100,1700};
                // "####.##" drops trailing zeros and grouping, so a whole value shows without
                // decimals.
                String densityText = new DecimalFormat("####.##").format(c_weight[p_materail]);
                // The chosen material only pre-fills the editable density field; calculate reads
                // the field, so a typed density overrides the table until the material changes
                // again.
                density.setText(densityText);
                check45[0] = getSharedPreferences("spinner45", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = check45[0].edit();
                editor.putInt("last_val45", pos);
                editor.commit();

                // Recalculates so the weight follows the new density at once.
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // A view keeps one OnItemSelectedListener, so this and the two below replace the saving
        // listeners set earlier on spinner, spinner2 and spinner3; from here on only spinner4 and
        // spinner5 write their positions, and these three just recalculate.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Shared calculation, run by the button itself and by performClick() from the spinners and
        // unit buttons.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // All six fields must be non-empty before any parsing; otherwise the else
                    // branch marks a missing field and the results keep their previous text.
                    if (!Enter_value.getText().toString().equals("") && !Enter_value2.getText().toString().equals("") && !Enter_value3.getText().toString().equals("") && !Enter_value4.getText().toString().equals("") && !density.getText().toString().equals("") && !qty.getText().toString().equals("")) {
                        try {
                            // getCurrentFocus() can return null when no view has focus; the inner
                            // catch stops that from aborting the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        int units1 = spinner.getSelectedItemPosition();
                        int units2 = spinner2.getSelectedItemPosition();
                        int units3 = spinner3.getSelectedItemPosition();
                        int units4=spinner4.getSelectedItemPosition();
                        // units5 is read here but not used below; density comes from the density
                        // field.
                        int units5 = spinner5.getSelectedItemPosition();

                        double length1 = Double.parseDouble(Enter_value.getText().toString());
                        double length2 = Double.parseDouble(Enter_value2.getText().toString());
                        double width = Double.parseDouble(Enter_value3.getText().toString());
                        double height = Double.parseDouble(Enter_value4.getText().toString());
                        // The factors come from text set by the unit buttons, so a calculation run
                        // before any unit button is clicked uses whatever text c21 and c22 already
                        // hold.
                        double volume_factor = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
                        double weight_factor = NumberInputWatcher.parseLocalizedDouble(c22.getText().toString());
                        double d = Double.parseDouble(density.getText().toString());
                        double quantity = Double.parseDouble(qty.getText().toString());

                        // Each array converts one input to metres, indexed by its spinner
                        // position; e.g. 10 ft at index 1 gives 10 / 3.28084 ≈ 3.048 m.
                        double[] lengthunit1 = {length1, length1 / 3.28084d, length1 / 1.09361d, length1 / 39.3701d, length1 / 100.0, length1 / 1000.0};
                        double[] lengthunit2 = {length2, length2 / 3.28084d, length2 / 1.09361d, length2 / 39.3701d, length2 / 100, length2 / 1000.0};
                        double[] lengthunit3 = {width, width / 3.28084d, width / 1.09361d, width / 39.3701d, width / 100.0, width / 1000.0};
                        double[] lengthunit4 = {height, height / 3.28084d, height / 1.09361d, height / 39.3701d, height / 100.0, height / 1000.0};

                        // Rectangular part: L2 × width × height, all in metres.
                        double w_Top = lengthunit2[units2] * lengthunit3[units3] * lengthunit4[units4];
                        // Triangular part over the extra length L1 − L2, halved; when L1 is less
                        // than L2 this term is negative and reduces the total.
                        double w_tri = (lengthunit1[units1] - lengthunit2[units2]) * lengthunit3[units3] * lengthunit4[units4] / 2;
                        // Unscaled cubic-metre volume, kept for the weight so the weight does not
                        // use the volume factor; e.g. L1 4, L2 2, width 1.5, height 1, quantity 1
                        // gives 3 + 1.5 = 4.5.
                        double total_volume1 = (w_Top + w_tri) * quantity;

                        // Same terms as above, recomputed for the displayed volume.
                        double w_Top1 = lengthunit2[units2] * lengthunit3[units3]* lengthunit4[units4];
                        double w_tri1 = (lengthunit1[units1] - lengthunit2[units2]) * lengthunit3[units3]* lengthunit4[units4] / 2;
                        // Applies the output volume factor; with ft selected, 4.5 × 35.315 =
                        // 158.9175.
                        double total_volume= (w_Top1 + w_tri1) * quantity * volume_factor;

                        // At most two decimals with no grouping, so 158.9175 shows as 158.92.
                        String Total_volume = new DecimalFormat("####.##").format(total_volume);
                        volume2.setText(Html.fromHtml(TextFormatter.format(Total_volume)));

                        // Weight is cubic metres × density × weight factor; with 4.5, 1600 and ft
                        // selected, 4.5 × 1600 × 2.20462 = 15873.264, shown as 15873.26.
                        String Total_weight = new DecimalFormat("####.##").format(total_volume1* d * weight_factor);
                        weight2.setText(Html.fromHtml(TextFormatter.format(Total_weight)));
                    }
                    else{

                        // The else-if chain flags only the first empty field in input order, so
                        // each press shows at most one error.
                        if (TextUtils.isEmpty(Enter_value.getText().toString())) {
                            Enter_value.setError (resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(Enter_value2.getText().toString())) {
                            Enter_value2.setError (resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(Enter_value3.getText().toString())) {
                            Enter_value3.setError (resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(Enter_value4.getText().toString())) {
                            Enter_value4.setError (resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(density.getText().toString())) {
                            density.setError (resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(qty.getText().toString())) {
                            qty.setError (resources.getString(R.string.value_));
                        }

                    }
                } catch (Exception e) {

                }
            }
        });

        // Only the metre button's colour is set at start; c21, c22, volume3 and weight3 are not
        // written until a unit button is clicked.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));

        m = (TextView) findViewById(R.id.m);
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metric output uses factor 1 for both, so results stay in cubic metres and
                    // kilograms.
                    c21.setText("1d");
                    c22.setText("1d");
                    volume3.setText("m³");
                    weight3.setText("kg");
                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });

        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // 35.315 cubic feet per cubic metre and 2.20462 pounds per kilogram.
                    c21.setText("35.315d");
                    c22.setText("2.20462d");
                    volume3.setText("ft³");
                    weight3.setText("lb");
                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });

        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.308 cubic yards per cubic metre; the weight factor stays 1, so the weight
                    // is still shown in kg.
                    c21.setText("1.308d");
                    c22.setText("1d");
                    volume3.setText("yrd³");
                    weight3.setText("kg");
                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });

        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    // Volume factor 0.354 per cubic metre; the weight factor 0.001 turns kilograms
                    // into tonnes.
                    c21.setText("0.354d");
                    c22.setText("0.001d");
                    volume3.setText("brass");
                    weight3.setText("ton");
                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // This check covers only L1, L2, width and density; height and quantity are
                    // neither checked nor put into the text.
                    if (!Enter_value.getText().toString().equals("") && !Enter_value2.getText().toString().equals("") && !Enter_value3.getText().toString().equals("") && !density.getText().toString().equals("")) {
                        // Builds the shared text from the labels, the raw inputs with their unit
                        // names, the material, and the result and unit texts already on screen, so
                        // it shows the last calculation even if inputs changed since.
                        String shareBody = title.getText().toString() + "\n" + lengthLabel1.getText().toString() + " " + Enter_value.getText().toString() + "\n - "  + spinner.getSelectedItem().toString() + "\n"+ lengthLabel2.getText().toString()  + " " + Enter_value2.getText().toString() + " - " + spinner2.getSelectedItem().toString() +"\n"+ widthLabel.getText().toString()  + " " + Enter_value3.getText().toString() + " - " + spinner3.getSelectedItem().toString() +"\nMaterial Density : " + density.getText().toString() + " - "  +spinner5.getSelectedItem().toString()+"\n\t\t\t\tResults\t\t\n"+volume1.getText().toString()+" : "+volume2.getText().toString() +" - "+volume3.getText().toString()+". \n"+ weight1.getText().toString()+" : "+weight2.getText().toString() +" - "+weight3.getText().toString()+". \n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text)+" \nhttps://play.google.com/store/apps/details?id="+ getPackageName() +"\n\n";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sendIntent.setType("text/plain");
                        // ACTION_SEND with text/plain lets the system offer every app that accepts
                        // plain text.
                        startActivity(sendIntent);
                    } else {
                        Toast.makeText(Dumper_triangle_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uses the same four-field check as share before printing.
                    if (!Enter_value.getText().toString().equals("") && !Enter_value2.getText().toString().equals("") && !Enter_value3.getText().toString().equals("") && !density.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        View u = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // Captures the print_layout view at its current size; if it has not been
                        // laid out, a zero width or height makes createBitmap throw, and the outer
                        // catch ignores it.
                        Bitmap b = Bitmap.createBitmap(u.getWidth(), u.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        u.draw(c);
                        PrintHelper p = new PrintHelper(Dumper_triangle_Volume_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap fits on the page.
                        p.setScaleMode(1);
                        p.printBitmap("cube_volume", b);

                    } else {
                        // Shown when one of the four checked fields is empty, and nothing is
                        // printed.
                        Toast.makeText(Dumper_triangle_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

    }


}
