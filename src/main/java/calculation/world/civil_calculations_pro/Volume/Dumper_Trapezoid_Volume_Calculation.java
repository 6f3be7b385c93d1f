/*
 * Screen for a trapezoid-shaped dumper body that reads two lengths, a width and a height, each
 * with its own unit, plus a material density and a quantity, and shows the volume and the weight.
 * Every unit spinner and the density spinner ends in calculateButton.performClick(), and so do the
 * unit buttons, so every recalculation runs through the calculate button's listener. The m, ft,
 * yrd and brass buttons write conversion factors and unit labels into views. The calculate
 * listener reads those factors back before it recalculates. Share sends the inputs and results as
 * plain text, and print renders the print_layout view to a bitmap and prints it.
 */
package calculation.world.civil_calculations_pro.Volume;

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
import java.util.Arrays;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * The views are kept in fields so that the anonymous listeners created in onCreate can read and
 * update them after onCreate returns.
 */
public class Dumper_Trapezoid_Volume_Calculation extends BaseActivity
{

    /**
     * ftButton, mButton, yrdButton and brassButton are TextViews used as a four-way toggle for the
     * output unit. factor1View and factor2View hold the current volume and weight factors as text.
     */
    public TextView  label1View ,label2View ,label3View , calculateButton , printButton ,shareButton , volume1View, volume2View,volume3View ,weight1View, weight2View,weight3View
            , factor1View, factor2View , ftButton , mButton , yrdButton , brassButton ;
    public Spinner unit1Spinner, unit2Spinner, unit3Spinner , unit4Spinner, densitySpinner;
    public EditText value1Input, value2Input, value3Input , value4Input ,densityInput , quantityInput;
    /**
     * Taken from the context that LocaleHelper returns, so every label and error string follows
     * the language stored in preferences.
     */
    public Resources resources;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);


        SharedPreferences pref;
        String la;
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        la = pref.getString("Language_save", "");
        // Only this returned context's resources are used below; views are still looked up on the
        // activity itself.
        final Context context = LocaleHelper.setLocale(this, la);
        resources = context.getResources();

        // Keeps the keyboard closed when the screen opens, so it appears only once the user taps
        // an input.
        super.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);



        // Each label is the translated length word plus " L1 :" or " L2 :". The share message
        // reuses the final label text.
        label1View= (TextView) findViewById(R.id.a); StringBuilder s0 = new StringBuilder(); s0.append(resources.getString(R.string.length)); s0.append(" L1 :"); label1View .setText(s0.toString());
        label2View= (TextView) findViewById(R.id.b); StringBuilder s1 = new StringBuilder(); s1.append(resources.getString(R.string.length)); s1.append(" L2 :"); label2View .setText(s1.toString());  label3View= (TextView) findViewById(R.id.c); label3View .setText(resources.getString(R.string.wid2th_w));
                                                    ((TextView) findViewById(R.id.d)).setText(resources.getString(R.string.Height_h));


        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.v1_dumper2);
        final TextView nameView = (TextView) findViewById(R.id.text_name); nameView.setText(resources.getString(R.string.Trapezoid_Shape_Dumber));
        // The toolbar title becomes the first line of the share message.
        final TextView toolBarName = (TextView) findViewById(R.id.tool_bar_name);
        toolBarName.setText(resources.getString(R.string.Trapezoid_Shape_Dumber_Calculation));

        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closes this screen and returns to the previous activity on the back stack.
                finish();
            }
        });

        // factor1View and factor2View are more than display: calculate parses their text as the
        // volume and weight multipliers. So whatever the layout or a unit button last put there
        // decides the unit of the results.
        factor1View = (TextView) findViewById(R.id.c21); factor2View = (TextView) findViewById(R.id.c22);
        TextView c23View = (TextView) findViewById(R.id.c23); TextView c24View = (TextView) findViewById(R.id.c24); TextView c25View = (TextView) findViewById(R.id.c25);
        TextView c26View = (TextView) findViewById(R.id.c26); TextView c27View = (TextView) findViewById(R.id.c27);

        ftButton=(TextView) findViewById(R.id.ft);
        mButton=(TextView) findViewById(R.id.m);
        yrdButton=(TextView) findViewById(R.id.yrd);
        brassButton=(TextView) findViewById(R.id.brass);
       ViewGroup.LayoutParams layoutParams;

        value1Input = (EditText) findViewById(R.id.enter_value);
        value2Input = (EditText) findViewById(R.id.enter_value2);
        value3Input = (EditText) findViewById(R.id.enter_value3);
        value4Input = (EditText) findViewById(R.id.enter_value4);
        // Sets the height on the layout params object that the view already holds.
        layoutParams = value4Input.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        densityInput = (EditText) findViewById(R.id.density);
        // Quantity multiplies both volume and weight; for example, 3 identical bodies triple both
        // results.
        quantityInput = (EditText) findViewById(R.id.quantity);

        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        // volume2View and weight2View receive the numbers and volume3View and weight3View the unit
        // labels. volume1View and weight1View are only read, as captions in the share text.
        volume1View = (TextView) findViewById(R.id.volume1);
        volume2View = (TextView) findViewById(R.id.volume2);
        volume3View = (TextView) findViewById(R.id.volume3);
        weight1View = (TextView) findViewById(R.id.weight1);
        weight2View = (TextView) findViewById(R.id.weight2);
        weight3View = (TextView) findViewById(R.id.weight3);



        unit1Spinner = (Spinner) findViewById(R.id.spinner_1);
        // The unit lists are in this fixed order: m, ft, yrd, inch, cm, mm. The metre-conversion
        // arrays in the calculate listener are indexed by spinner position, so this order and
        // theirs must stay in step.
        ArrayList<String> m = new ArrayList<>(Arrays.asList("m,ft,yrd,inch,cm".split(",")));
        m.add("mm");
        ArrayAdapter<String> dataAdapter_1 = new ArrayAdapter<>(this,R.layout.spinner_item, m);
        dataAdapter_1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit1Spinner.setAdapter(dataAdapter_1);
        // A one-element array lets the anonymous listener reassign the preferences reference,
        // because a plain local captured by it must be effectively final. Mode 0 is MODE_PRIVATE.
        final SharedPreferences[] prf_spiner0 = {getSharedPreferences("spinner_ONE", 0)};
        // Restores the last saved position, or 0 (metres) when nothing has been saved.
        int oldPositionspiner0 = prf_spiner0[0].getInt("last_val_ONE", 0);                                                      unit1Spinner.setSelection(oldPositionspiner0);
        // A spinner holds a single OnItemSelectedListener, so this saving listener is replaced
        // further down by one that only recalculates. The same applies to unit2Spinner and
        // unit3Spinner.
        unit1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3)
            {
                prf_spiner0[0] = getSharedPreferences("spinner_ONE", 0);
                // All four unit spinners read the same "last_val_ONE" key in the same
                // "spinner_ONE" file. So each one restores to whichever position was saved last,
                // by any of them.
                ViewTextHelper.saveInt(prf_spiner0[0], "last_val_ONE", index);

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        unit2Spinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> s2 = new ArrayList<>(Arrays.asList("m,ft,yrd,inch,cm".split(",")));
        s2.add("mm");
        ArrayAdapter<String> dataAdapter_2 = new ArrayAdapter<>(this,R.layout.spinner_item, s2);
        dataAdapter_2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit2Spinner.setAdapter(dataAdapter_2);
        // This uses the same file and key as unit1Spinner, so it starts at the same saved
        // position.
        final SharedPreferences[] prf_spiner = {getSharedPreferences("spinner_ONE", 0)};
        int oldPositionspiner = prf_spiner[0].getInt("last_val_ONE", 0);                                                      unit2Spinner.setSelection(oldPositionspiner);
        unit2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3)
            {
                prf_spiner[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(prf_spiner[0], "last_val_ONE", index);

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        unit3Spinner = (Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> s3 = new ArrayList<>(Arrays.asList("m,ft,yrd,inch,cm".split(",")));
        s3.add("mm");
        ArrayAdapter<String> dataAdapter_3 = new ArrayAdapter<>(this,R.layout.spinner_item, s3);
        dataAdapter_3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit3Spinner.setAdapter(dataAdapter_3);
        final SharedPreferences[] prf_spiner2 = {getSharedPreferences("spinner_ONE", 0)};
        int oldPositionspiner2 = prf_spiner2[0].getInt("last_val_ONE", 0);                                                     unit3Spinner.setSelection(oldPositionspiner2);
        unit3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3)
            {
                prf_spiner2[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(prf_spiner2[0], "last_val_ONE", index);

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        unit4Spinner = (Spinner) findViewById(R.id.spinner_4);
        ArrayList<String> s4 = new ArrayList<>(Arrays.asList("m,ft,yrd,inch,cm".split(",")));
        s4.add("mm");
        ArrayAdapter<String> dataAdapter_4 = new ArrayAdapter<>(this,R.layout.spinner_item, s4);
        dataAdapter_4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit4Spinner.setAdapter(dataAdapter_4);

        // Reuses the prf_spiner2 holder that unit3Spinner's first listener also captured. Both
        // only ever store the same "spinner_ONE" preferences into it.
        prf_spiner2[0] = getSharedPreferences("spinner_ONE", 0);
        int oldPositionspiner3 = prf_spiner2[0].getInt("last_val_ONE", 0);                                                     unit4Spinner .setSelection(oldPositionspiner3);
        // Of the four unit spinners, only unit4Spinner keeps a listener that both saves its
        // position and recalculates, because it is not reassigned later.
        unit4Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3)
            {
                prf_spiner2[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(prf_spiner2[0], "last_val_ONE", index);
                // With an empty input, this recalculation only puts an error on the first empty
                // field.
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        densitySpinner = (Spinner) findViewById(R.id.spinner_density_weight);
        ArrayList<String> mdensity = new ArrayList<>();
        // The material list has 26 entries. Its order must match the 26 values in the density
        // table in the listener below, which is indexed by this spinner's position.
        mdensity.add(resources.getString(R.string.cement));mdensity.add(resources.getString(R.string.steel)); mdensity.add(resources.getString(R.string.Dry_sand1));mdensity.add(resources.getString(R.string.Wet_Sand1));
        mdensity.add(resources.getString(R.string.Stone_basalt1));mdensity.add(resources.getString(R.string.water));mdensity.add(resources.getString(R.string.Plain_Cement_Concrete));mdensity.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        mdensity.add(resources.getString(R.string.bricks));mdensity.add(resources.getString(R.string.Bricks_Masonry1));mdensity.add(resources.getString(R.string.Soil_damp1));mdensity.add(resources.getString(R.string.Cement_concrete_block1));
        mdensity.add(resources.getString(R.string.Cement_mortar1));mdensity.add(resources.getString(R.string.Lime_mortar1));mdensity.add(resources.getString(R.string.Lime1));mdensity.add(resources.getString(R.string.Glass1));
        mdensity.add(resources.getString(R.string.Teak_wood1));mdensity.add(resources.getString(R.string.Sal_wood1));mdensity.add(resources.getString(R.string.Marble_stone1));mdensity.add(resources.getString(R.string.Granite_stone1));
        mdensity.add(resources.getString(R.string.A_C_sheet_corrugated));mdensity.add(resources.getString(R.string.Bitumen1));mdensity.add(resources.getString(R.string.Concrete_Block1));mdensity.add(resources.getString(R.string.CLC_Block1));
        mdensity.add(resources.getString(R.string.Chalk1));mdensity.add(resources.getString(R.string.Lime_Plaster1));
        ArrayAdapter<String> dataAdapter_density = new ArrayAdapter<>(this,
                R.layout.spinner_item, mdensity);
        dataAdapter_density.setDropDownViewResource(R.layout.spinner_dropdown_item);
        densitySpinner.setAdapter(dataAdapter_density);

        // The density selection uses its own file and key, separate from the unit spinners.
        final SharedPreferences[] prf_spiner45 = {getSharedPreferences("spinner45", 0)};
        int oldPositionspiner45 = prf_spiner45[0].getInt("last_val45", 0);                                                     densitySpinner.setSelection(oldPositionspiner45);
        densitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3)
            {
                int ii = densitySpinner.getSelectedItemPosition();
                // Densities, in the same order as the material list. With the m button's weight
                // factor of 1 the weight shows in kg, so the values act as kg per m³; for example,
                // cement at index 0 gives 1440.
                double[] density = new double[]{1440, 7850, 1600,1840,2900,1000,2400,2500,1600,1920,1760,1800, 2080,1760,640,2530,750,990,2620,2570, 16,1040, 1350,1000,2100,1700};
                // Passes the selected table value, the "####.##" pattern and densityInput to
                // ViewTextHelper.showFormatted. Calculate takes the density only from
                // densityInput's text.
                ViewTextHelper.showFormatted("####.##", density[ii], densityInput);

                prf_spiner45[0] = getSharedPreferences("spinner45", 0);
                ViewTextHelper.saveInt(prf_spiner45[0], "last_val45", index);

                // Recalculates so that the weight follows the new material at once.
                calculateButton.performClick();

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Takes the place of the saving listener set above. From here on, a selection on
        // unit1Spinner only triggers a recalculation, and its position is no longer written to
        // preferences.
        unit1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        // The same replacement applies to unit2Spinner here and to unit3Spinner below.
        unit2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        unit3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // Central calculation that every spinner and unit button reaches through performClick().
        // It validates the inputs, converts each dimension to metres, computes the volume in m³
        // and the weight, and writes volume2View and weight2View.
        calculateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                try {
                    // Checks all six inputs, whereas share and print check only four.
                    if (value1Input.getText().toString().equals("") || value2Input.getText().toString().equals("") || value3Input.getText().toString().equals("") || value4Input.getText().toString().equals("") ||
                            densityInput.getText().toString().equals("") || quantityInput.getText().toString().equals(""))
                    {
                        // The else-if chain marks only the first empty field, in the order L1, L2,
                        // width, height, density, quantity. The next empty field gets its error
                        // only after this one is filled and calculate runs again.
                        if (TextUtils.isEmpty(value1Input.getText().toString()))
                        {
                            value1Input.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(value2Input.getText().toString()))
                        {
                            value2Input.setError(resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(value3Input.getText().toString()))
                        {
                            value3Input.setError(resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(value4Input.getText().toString()))
                        {
                            value4Input.setError(resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(densityInput.getText().toString()))
                        {
                            densityInput.setError(resources.getString(R.string.value_));
                        }
                        else  if (TextUtils.isEmpty(quantityInput.getText().toString()))
                        {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }

                    } else {
                   try {
                    // Hides the keyboard. getCurrentFocus() is null when nothing has focus, and
                    // the resulting exception is caught here so that the calculation still runs.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception er) { }
                    final int u1 = unit1Spinner.getSelectedItemPosition();
                    final int u2 = unit2Spinner.getSelectedItemPosition();
                    final int u3 = unit3Spinner.getSelectedItemPosition();
                    final int u4 = unit4Spinner.getSelectedItemPosition();
                    final int d = densitySpinner.getSelectedItemPosition();
                    // Double.parseDouble throws NumberFormatException for text such as "." or "-".
                    // The outer catch then ends the click with no change to the output and no
                    // error shown.
                    double value1 =  Double.parseDouble(value1Input.getText().toString());
                    double value2 =  Double.parseDouble(value2Input.getText().toString());
                    double value3 = Double.parseDouble(value3Input.getText().toString());
                    double value4 = Double.parseDouble(value4Input.getText().toString());

                    // The factors are parsed from text that the unit buttons wrote, so a button
                    // must set both views before it calls performClick().
                    double factor1 = NumberInputWatcher.parseLocalizedDouble(factor1View.getText().toString());
                    double factor2 = NumberInputWatcher.parseLocalizedDouble(factor2View.getText().toString());


                    double densityKM = Double.parseDouble(densityInput.getText().toString());
                    double quantity =  Double.parseDouble(quantityInput .getText().toString());

                            // Each array holds the same input in metres for every unit position: 0
                            // m, 1 ft, 2 yrd, 3 inch, 4 cm, 5 mm. For example, 10 ft at position 1
                            // gives 10 / 3.28084 ≈ 3.048 m.
                            double[] M1 = new double[]{value1, value1 / 3.28084, value1 / 1.09361, value1 / 39.3701, value1 / 100, value1 / 1000};
                            double[] M2 = new double[]{value2, value2 / 3.28084, value2 / 1.09361, value2 / 39.3701, value2 / 100, value2 / 1000};
                            double[] M3 = new double[]{value3, value3 / 3.28084, value3 / 1.09361, value3 / 39.3701, value3 / 100, value3 / 1000};
                            double[] M4 = new double[]{value4, value4 / 3.28084, value4 / 1.09361, value4 / 39.3701, value4 / 100, value4 / 1000};


                            // Trapezoid volume: the mean of the two parallel lengths times the
                            // width, times the height, times the number of units. For example, L1
                            // 4 m, L2 2 m, width 2 m, height 1.5 m and quantity 1 give (4 + 2) / 2
                            // × 2 × 1.5 = 9 m³.
                            double m3 = ((M1[u1] + M2[u2]) / 2 ) * M3[u3] * M4[u4] * quantity;

                             // The displayed volume comes from ViewTextHelper.multiply, which gets
                             // the same metre values, the quantity and factor1. The weight below
                             // is computed inline from m3 instead.
                             double result1 = ViewTextHelper.multiply( ((M1[u1] + M2[u2]) / 2 ) * M3[u3], M4[u4] , quantity, factor1);

                            // Weight = m³ × density × factor2. In the 9 m³ example, cement at 1440
                            // with factor2 1 gives 12960 kg. The ft button's 2.20462 makes that
                            // about 28572 lb, and brass's 0.001 gives 12.96 ton.
                            double result2 = m3 * densityKM * factor2;
                            try {
                                // "####.##" keeps at most two decimals and no grouping, so 12960.0
                                // becomes "12960" and 3.048 becomes "3.05". The string then passes
                                // through TextFormatter.format and Html.fromHtml.
                                volume2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(result1))));
                                weight2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(result2))));

                            } catch (Exception er) {
                            }

                }
                }
                catch (Exception er) { }

            }
        });


           // Marks metres as the selected output unit on start. In all four unit listeners,
           // #0A9E8F is the selected colour and #455E42 the unselected one. The factor views keep
           // their layout text until a unit button is tapped.
           mButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
           // Looks up R.id.m again, which is the same view mButton already holds.
           mButton = (TextView) findViewById(R.id.m);
           mButton.setOnClickListener(new View.OnClickListener()
           {
            @Override
            public void onClick(View v)
            {
                try {   mButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                        ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                        yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                        brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                        // Metric output: volume factor 1 for m³ and weight factor 1 for kg.
                        factor1View.setText("1d");
                        factor2View.setText("1d");
                        volume3View.setText("m\u00B3");
                        weight3View.setText("kg");
                        calculateButton.performClick();
                } catch (Exception er) { }

                }
           });

        ftButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try { ftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                      mButton.setBackgroundColor(Color.parseColor("#455E42"));
                      yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                      brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                      // 35.315 converts m³ to ft³ and 2.20462 converts kg to lb. For example, 2 m³
                      // of water at 1000 shows as 70.63 ft³ and 4409.24 lb.
                      factor1View.setText("35.315d");
                      factor2View.setText("2.20462d");
                      volume3View.setText("ft\u00B3");
                      weight3View.setText("lb");
                      calculateButton.performClick();
                } catch (Exception er) { }

            }
        });

        yrdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                try {   yrdButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                        mButton.setBackgroundColor(Color.parseColor("#455E42"));
                        ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                        brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                        // 1.308 converts m³ to cubic yards, and the weight stays in kg with factor
                        // 1.
                        factor1View.setText("1.308d");
                        factor2View.setText("1d");
                        volume3View.setText("yrd\u00B3");
                        weight3View.setText("kg");
                        calculateButton.performClick();
                } catch (Exception er) { }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // In brass mode the volume is multiplied by 0.354 and the weight by 0.001. For
                    // example, 9 m³ shows as 3.19 brass and 12960 kg as 12.96 ton.
                    factor1View.setText("0.354d");
                    factor2View.setText("0.001d");
                    volume3View.setText("brass");
                    weight3View.setText("ton");
                    calculateButton.performClick();
                }
                catch (Exception er) { }
            }
        });
        // Shares a plain-text summary through any app that handles ACTION_SEND.
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view)
            {
                try {
                    // Only L1, L2, width and density are checked here. An empty height or quantity
                    // still lets the message be built from whatever the result views last showed.
                    if (value1Input.getText().toString().equals("") || value2Input.getText().toString().equals("") || value3Input.getText().toString().equals("") || densityInput.getText().toString().equals(""))
                    {
                        Toast.makeText(Dumper_Trapezoid_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                    else {final String message = toolBarName.getText().toString()+"\n"+label1View .getText().toString() + " " + value1Input.getText().toString() + "\n - " + unit1Spinner.getSelectedItem().toString()+"\n"+label2View.getText().toString()+" " + value2Input.getText().toString() + " - " + unit2Spinner.getSelectedItem().toString() +"\n"+label3View.getText().toString()+" " + value3Input.getText().toString() + " - " + unit3Spinner.getSelectedItem().toString() + "\nMaterial Density : " + densityInput.getText().toString() + " - " +densitySpinner.getSelectedItem().toString()+
                            "\n\t\t\t\tResults" + "\t\t\n" + volume1View.getText().toString() + " : " + volume2View.getText().toString() + " - " + volume3View .getText().toString() + ". \n" + weight1View.getText().toString()+ " : " + weight2View.getText().toString() + " - " + weight3View .getText().toString() + ". \n"+
                               "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) +" \nhttps://play.google.com/store/apps/details?id="+getPackageName()+"\n\n";
                  // The message built above joins the toolbar title, each label with its value and
                  // unit name, the density and the material name, and the two result lines with
                  // their captions and units. It ends with the app's share text and a store link
                  // made from getPackageName().
                  Intent intent=new Intent();
                  intent.setAction(Intent.ACTION_SEND);
                   intent.putExtra(Intent.EXTRA_TEXT, message);
                  intent.setType("text/plain");
                   // startActivity throws ActivityNotFoundException when no app accepts
                   // text/plain, and the catch below absorbs it.
                   startActivity(intent);}
                }
                catch (Exception er) { } }
        });

        // Prints the on-screen result area as an image rather than the raw numbers.
        printButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                try {if (value1Input.getText().toString().equals("") || value2Input.getText().toString().equals("") || value3Input.getText().toString().equals("") || densityInput.getText().toString().equals(""))
                {
                    Toast.makeText(Dumper_Trapezoid_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                }
                else {try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception er) {
                }
                View u = getWindow().getDecorView().findViewById(R.id.print_layout);
                // The bitmap takes the view's current laid-out size. createBitmap throws
                // IllegalArgumentException for a zero width or height, and the outer catch absorbs
                // it, so nothing prints.
                Bitmap bitmap = Bitmap.createBitmap(u.getWidth(), u.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Draws print_layout as it currently appears, including the last results, into the
                // bitmap.
                u.draw(canvas);
                PrintHelper printHelper = new PrintHelper(Dumper_Trapezoid_Volume_Calculation.this);
                // 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole image to fit within the
                // page.
                printHelper.setScaleMode(1);
                // "cube_volume" is the name given to the print job.
                printHelper.printBitmap("cube_volume", bitmap);
            } }
                catch (Exception er)
                { }
            }
        });


    }
}
