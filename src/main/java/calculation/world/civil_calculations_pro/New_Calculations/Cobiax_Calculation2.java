/*
 * Estimates a slab with void formers. From the slab's length, width and thickness and the size and
 * spacing of one former shape (sphere, cube, cylinder or barrel), it shows six results: slab
 * volume, one former's volume, how many formers fit in a grid, their total volume, the concrete
 * left and the cost. onCreate binds the views, fills the spinners and wires every unit spinner and
 * unit button to a click on calculateButton. The shape spinner picks one of four static mode
 * methods, which relabels the form and computes, and it makes calculateButton call that same
 * method. Share and print first rerun that calculation, then send the results as text or print the
 * screen.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * The views are public fields because the static mode methods receive the activity as a parameter
 * and read and write its views through it. Every field the mode methods touch must be bound in
 * onCreate before any of them runs.
 */
public class Cobiax_Calculation2 extends AppCompatActivity {

    public LinearLayout resultRow1, resultRow2, resultRow3, resultRow4, resultRow5, resultRow6;

    /**
     * These texts hold the conversion factors written by the meter, feet, yard and brass buttons.
     * The mode methods multiply every shown volume by the value parsed from volumeFactorText.
     */
    public TextView volumeFactorText, lengthFactorText, areaFactorText;

    public TextView labelLength, labelWidth, labelThickness, labelExtra;
    /**
     * labelParam1 to labelParam4 change meaning with the shape: radius and spacing for a sphere,
     * side and spacing for a cube, diameter, height and spacing for a cylinder, and d1, d2, height
     * and spacing for a barrel.
     */
    public TextView labelParam1, labelParam2, labelParam3, labelParam4, labelPrice;

    public EditText inputLength, inputWidth, inputThickness;
    /**
     * The shape inputs are read in the same order as labelParam1 to labelParam4. A mode clears the
     * ones its shape does not use.
     */
    public EditText inputParam1, inputParam2, inputParam3, inputParam4;
    public EditText inputPrice;

    /**
     * The three slab-dimension spinners share one adapter in the order m, ft, yrd, inch, cm, mm.
     * Their positions index unit1_values in the mode methods, so the list and that array must keep
     * the same order.
     */
    public Spinner unitLengthSpinner, unitWidthSpinner, unitThicknessSpinner, areaUnitSpinner;
    /**
     * The four shape-parameter spinners share one adapter in the order mm, cm, inch, ft, yrd, m.
     * Their positions index unit1b_values.
     */
    public Spinner unitParam1Spinner, unitParam2Spinner, unitParam3Spinner, unitParam4Spinner;
    /**
     * priceUnitSpinner positions index price_unit_values. shapeSpinner positions pick the mode: 0
     * sphere, 1 cube, 2 cylinder, 3 barrel.
     */
    public Spinner priceUnitSpinner, shapeSpinner;

    /**
     * Each shape selection replaces calculateButton's click listener. Unit spinners, unit buttons,
     * share and print all trigger a calculation by calling performClick on it, so before any shape
     * is selected those clicks compute nothing.
     */
    public TextView shareButton, calculateButton, printButton;

    public TextView slabVolumeLabel, concreteVolumeLabel, oneCobiaxVolumeLabel, totalCobiaxVolumeLabel, cobiaxCountLabel, totalCostLabel;
    public TextView slabVolumeValue, concreteVolumeValue, oneCobiaxVolumeValue, totalCobiaxVolumeValue, cobiaxCountValue, totalCostValue;

    public TextView slabVolumeUnit, concreteVolumeUnit, oneCobiaxUnit, totalCobiaxUnit, countUnit, costUnitLabel;
    /**
     * Sphere and cube modes collapse both rows to zero height. Cylinder mode restores detailRowA
     * and barrel mode restores both.
     */
    public RelativeLayout detailRowA, detailRowB;

    /**
     * Only the selected unit button gets the colour #0A9E8F; the other three are set to #455E42.
     */
    public TextView meterButton, feetButton, yardButton, brassButton;

    /**
     * Resources come from the context LocaleHelper returns for the saved language. Every shape and
     * result label is read from them, so the labels follow that language and not the activity's
     * own resources.
     */
    public Resources resources;
    public Object selectedItem;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cobiax_calculation2);
        // The saved language code is read with an empty default and handed to LocaleHelper. The
        // same value later decides whether the about button is shown.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, lang);
        resources = context.getResources();
        // Keeps the soft keyboard hidden when the screen opens, even though an input may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // Both rows must be bound here, before the shape spinner reports a selection, because
        // every mode method changes their heights.
        detailRowA = findViewById(R.id.lb3);
        detailRowB = findViewById(R.id.lb4);


        ImageView bricksImage2 = findViewById(R.id.bricks_image2);
        // The sphere picture is shown first, matching position 0 of the shape list.
        bricksImage2.setImageResource(R.drawable.sphere_pic1);


        shapeSpinner = findViewById(R.id.type_spinner);
        shapeSpinner.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        List<String> shapeOptions = new ArrayList<String>();
        // The order of these four options is the position the listener switches on: 0 sphere, 1
        // cube, 2 cylinder, 3 barrel. The share and print checks also treat positions 0 and 1 as
        // the shapes that need no third parameter.
        shapeOptions.add(resources.getString(R.string.sphre_cob2ax));
        shapeOptions.add(resources.getString(R.string.cu2be_cob2ax));
        shapeOptions.add(resources.getString(R.string.cyl2nder_cob2ax));
        shapeOptions.add(resources.getString(R.string.barl_cob2ax));

        ArrayAdapter<String> shapeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, shapeOptions);
        shapeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        shapeSpinner.setAdapter(shapeAdapter);

        // Each selection computes at once for the new shape, swaps the picture and rebinds
        // calculateButton so later clicks run the same mode. calculateButton is assigned only
        // further down in onCreate, and this listener dereferences it, so it must not run before
        // that assignment.
        shapeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getItemAtPosition(position);
                switch (position) {
                    case 0:
                        // The mode runs before the listener is replaced. The labels therefore
                        // change even when required inputs are empty, and any values already
                        // entered are recalculated for the new shape.
                        setSphereMode(Cobiax_Calculation2.this);
                        bricksImage2.setImageResource(R.drawable.sphere_pic1);
                        // A fresh listener replaces the previous shape's listener. From now on a
                        // unit change, share or print recomputes as a sphere.
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setSphereMode(Cobiax_Calculation2.this);
                            }
                        });
                        break;
                    case 1:
                        setCubeMode(Cobiax_Calculation2.this);
                        bricksImage2.setImageResource(R.drawable.cube_cobiax1);
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setCubeMode(Cobiax_Calculation2.this);
                            }
                        });
                        break;
                    case 2:
                        setCylinderMode(Cobiax_Calculation2.this);
                        bricksImage2.setImageResource(R.drawable.cylinder_cobiax);
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setCylinderMode(Cobiax_Calculation2.this);
                            }
                        });
                        break;
                    case 3:
                        setBarrelMode(Cobiax_Calculation2.this);
                        bricksImage2.setImageResource(R.drawable.beral_pic2);
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setBarrelMode(Cobiax_Calculation2.this);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        resultRow1 = findViewById(R.id.l_res1);
        resultRow2 = findViewById(R.id.l_res2);
        resultRow3 = findViewById(R.id.l_res3);
        resultRow4 = findViewById(R.id.l_res4);
        resultRow5 = findViewById(R.id.l_res5);
        resultRow6 = findViewById(R.id.l_res6);

        // Result rows wrap their content so rows with longer localized labels are not clipped.
        resultRow1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultRow2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultRow3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultRow4.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultRow5.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultRow6.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


        TextView toolbarName = findViewById(R.id.tool_bar_name);
        // This title also becomes the first line of the shared text.
        toolbarName.setText(resources.getString(R.string.Cobiax_Slab_Calculation1));
        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        aboutButton.setOnClickListener(new AboutClickListener());

        ImageView exit_btn = (ImageView) findViewById(R.id.back_btn);
        // The back image closes the screen, discarding all inputs.
        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cobiax_Calculation2.this.finish();

            }
        });
        ImageView bricksImage1 = (ImageView) findViewById(R.id.bricks_image1);
        bricksImage1.setImageResource(R.drawable.flat44);

        // These labels are bound before the first selection, because the mode methods set their
        // texts.
        labelLength = (TextView) findViewById(R.id.a);
        labelWidth = (TextView) findViewById(R.id.b);
        labelThickness = (TextView) findViewById(R.id.c);
        labelExtra = (TextView) findViewById(R.id.d);
        labelParam1 = (TextView) findViewById(R.id.ab);
        labelParam2 = (TextView) findViewById(R.id.bb);
        labelParam3 = (TextView) findViewById(R.id.cb);
        labelParam4 = (TextView) findViewById(R.id.db);
        labelPrice = (TextView) findViewById(R.id.text_brick_price);


        LinearLayout linear5 = this.findViewById(R.id.linear5);
        volumeFactorText = (TextView) findViewById(R.id.c21);
        lengthFactorText = (TextView) findViewById(R.id.c22);
        areaFactorText = (TextView) findViewById(R.id.c23);
        TextView c24 = (TextView) findViewById(R.id.c24);
        TextView c25 = (TextView) findViewById(R.id.c25);
        TextView c26 = (TextView) findViewById(R.id.c26);
        TextView c27 = (TextView) findViewById(R.id.c27);

        meterButton = (TextView) findViewById(R.id.m);
        feetButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);


        inputLength = (EditText) findViewById(R.id.enter_value);
        inputWidth = (EditText) findViewById(R.id.enter_value2);
        inputThickness = (EditText) findViewById(R.id.enter_value3);
        inputParam1 = (EditText) findViewById(R.id.enter_valueb);
        inputParam2 = (EditText) findViewById(R.id.enter_value2b);
        inputParam3 = (EditText) findViewById(R.id.enter_value3b);
        inputParam4 = (EditText) findViewById(R.id.enter_value4b);

        // The shape inputs start empty with a localized hint. Validation tests for empty text, so
        // no results appear until the required ones are filled.
        inputParam1.setText("");
        inputParam2.setText("");
        inputParam3.setText("");
        inputParam4.setText("");
        inputParam1.setHint(resources.getString(R.string.value_));
        inputParam2.setHint(resources.getString(R.string.value_));
        inputParam3.setHint(resources.getString(R.string.value_));
        inputParam4.setHint(resources.getString(R.string.value_));
        EditText quantity = (EditText) findViewById(R.id.quantity);
        EditText cement = (EditText) findViewById(R.id.cement);
        EditText sand = (EditText) findViewById(R.id.sand);
        EditText area = (EditText) findViewById(R.id.area);
        // Price is optional. An empty price parses as 0 through the "0" prefix, so the total cost
        // shows 0.
        inputPrice = (EditText) findViewById(R.id.bricks_price);
        shareButton = (TextView) findViewById(R.id.share);
        // calculateButton gets no listener here. Its behaviour is set only by the shape spinner
        // listener.
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);


        // The mode methods rewrite these label texts on every run. The value texts are written
        // only when validation passes.
        slabVolumeLabel = (TextView) findViewById(R.id.res1_1);
        concreteVolumeLabel = (TextView) findViewById(R.id.res2_1);
        oneCobiaxVolumeLabel = (TextView) findViewById(R.id.res3_1);
        totalCobiaxVolumeLabel = (TextView) findViewById(R.id.res4_1);
        cobiaxCountLabel = (TextView) findViewById(R.id.res5_1);
        totalCostLabel = (TextView) findViewById(R.id.res6_1);
        TextView costBarrelLabel = (TextView) findViewById(R.id.res7_1);

        slabVolumeValue = (TextView) findViewById(R.id.res1_2);
        concreteVolumeValue = (TextView) findViewById(R.id.res2_2);
        oneCobiaxVolumeValue = (TextView) findViewById(R.id.res3_2);
        totalCobiaxVolumeValue = (TextView) findViewById(R.id.res4_2);
        cobiaxCountValue = (TextView) findViewById(R.id.res5_2);
        totalCostValue = (TextView) findViewById(R.id.res6_2);
        TextView costBarrelValue = (TextView) findViewById(R.id.res7_2);

        slabVolumeUnit = (TextView) findViewById(R.id.res1_3);
        concreteVolumeUnit = (TextView) findViewById(R.id.res2_3);
        oneCobiaxUnit = (TextView) findViewById(R.id.res3_3);
        totalCobiaxUnit = (TextView) findViewById(R.id.res4_3);
        countUnit = (TextView) findViewById(R.id.res5_3);
        costUnitLabel = (TextView) findViewById(R.id.res6_3);
        TextView costBarrelUnit = (TextView) findViewById(R.id.res7_3);

        unitLengthSpinner = (Spinner) findViewById(R.id.spinner_1);
        unitWidthSpinner = (Spinner) findViewById(R.id.spinner_2);
        unitThicknessSpinner = (Spinner) findViewById(R.id.spinner_3);


        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before mm is
        // appended. The final order m, ft, yrd, inch, cm, mm matches unit1_values index by index.
        List<String> lengthUnits = Arrays.asList("m", "ft", "yrd", "inch", "cm");

        lengthUnits = new ArrayList(lengthUnits);

        lengthUnits.add("mm");

        ArrayAdapter<String> adapterUnit1 = new ArrayAdapter<String>(this,R.layout.spinner_item,lengthUnits);

        adapterUnit1.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // The three spinners share one adapter, so they show the same list and the same positions
        // map to the same divisors.
        unitLengthSpinner.setAdapter(adapterUnit1);
        unitWidthSpinner.setAdapter(adapterUnit1);
        unitThicknessSpinner.setAdapter(adapterUnit1);

        // Changing a unit recalculates at once through calculateButton. If required fields are
        // empty, the mode only flags the first empty one.
        unitLengthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Width unit changes recalculate the same way as length unit changes.
        unitWidthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Thickness unit changes also recalculate through calculateButton.
        unitThicknessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        unitParam1Spinner = (Spinner) findViewById(R.id.spinner_1b);
        // The list runs from the smallest unit to the largest, the reverse of the slab units.
        // Position k here divides by unit1b_values[k], so 250 entered in mm becomes 0.25 m.
        List<String> unit = Arrays.asList("mm", "cm", "inch", "ft", "yrd");
        unit = new ArrayList(unit);
        unit.add("m");
        ArrayAdapter<String> unitAdapter = new ArrayAdapter(this, R.layout.spinner_item, unit);
        unitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitParam1Spinner.setAdapter(unitAdapter);


        // Changing the unit of the first shape parameter recomputes with the new divisor.
        unitParam1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // The param2 to param4 spinners reuse the same adapter, so their positions follow the same
        // mm-to-m order.
        unitParam2Spinner = (Spinner) findViewById(R.id.spinner_2b);
        unitParam2Spinner.setAdapter(unitAdapter);

        unitParam2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        unitParam3Spinner = (Spinner) findViewById(R.id.spinner_3b);
        unitParam3Spinner.setAdapter(unitAdapter);

        unitParam3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        unitParam4Spinner = (Spinner) findViewById(R.id.spinner_4b);
        unitParam4Spinner.setAdapter(unitAdapter);

        unitParam4Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        areaUnitSpinner = (Spinner) findViewById(R.id.spinner_area);
        List<String> areaUnits = Arrays.asList("m\u00b2", "ft\u00b2", "yrd\u00b2", "inch\u00b2");
        ArrayAdapter<String> areaAdapter = new ArrayAdapter(this, R.layout.spinner_item, areaUnits);
        areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaAdapter);
        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_bricks_price);
        // Position 1 divides the entered price by 1000, so 2500 per 1000 becomes 2.5 per piece.
        List<String> priceUnits = Arrays.asList("per 1", "per 1000");
        ArrayAdapter<String> priceAdapter = new ArrayAdapter(this, R.layout.spinner_item, priceUnits);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(priceAdapter);


        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // A change of price unit recalculates only the cost; the volumes come out the same.
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // The saved currency text is shown as the cost unit. The unit buttons never change it and
        // never scale the cost.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String unit_Cost = sharedPref.getString("Currency", "");
        costUnitLabel.setText(unit_Cost);
        costUnitLabel.setTextColor(getResources().getColor(R.color.green));


        meterButton = (TextView) findViewById(R.id.m);
        // The meter button starts highlighted, matching the cubic-metre unit the volume rows are
        // meant to show first.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each unit button highlights itself, darkens the other three, writes its factors
                // and the unit suffix of the four volume rows, then clicks calculateButton so the
                // shown values use the new factor. Any exception is swallowed.
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A factor of 1 leaves the results in cubic metres.
                    volumeFactorText.setText("1d");
                    lengthFactorText.setText("1d");
                    areaFactorText.setText("1d");


                    slabVolumeUnit.setText("m\u00b3");
                    concreteVolumeUnit.setText("m\u00b3");
                    oneCobiaxUnit.setText("m\u00b3");
                    totalCobiaxUnit.setText("m\u00b3");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Feet use volume factor 35.315, so a 24 m³ slab shows as 24 × 35.315 =
                    // 847.56.
                    volumeFactorText.setText("35.315d");
                    lengthFactorText.setText("3.281d");
                    areaFactorText.setText("2.20462d");


                    slabVolumeUnit.setText("ft\u00b3");
                    concreteVolumeUnit.setText("ft\u00b3");
                    oneCobiaxUnit.setText("ft\u00b3");
                    totalCobiaxUnit.setText("ft\u00b3");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Yards use volume factor 1.3075, so 24 m³ shows as 31.38.
                    volumeFactorText.setText("1.3075d");
                    lengthFactorText.setText("1.09361d");
                    areaFactorText.setText("1d");


                    slabVolumeUnit.setText("yrd\u00b3");
                    concreteVolumeUnit.setText("yrd\u00b3");
                    oneCobiaxUnit.setText("yrd\u00b3");
                    totalCobiaxUnit.setText("yrd\u00b3");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Brass uses volume factor 0.353, so 24 m³ shows as 8.47. The count and cost
                    // rows are not scaled.
                    volumeFactorText.setText("0.353d");
                    lengthFactorText.setText("1d");
                    areaFactorText.setText("0.001d");


                    slabVolumeUnit.setText("brass");
                    concreteVolumeUnit.setText("brass");
                    oneCobiaxUnit.setText("brass");
                    totalCobiaxUnit.setText("brass");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        // share the results
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A calculation runs first so the shared values match the current inputs. The
                // required-field check then reads those same inputs.
                calculateButton.performClick();
                try {
                    // Only the first five inputs are required here, plus the third shape parameter
                    // for cylinder and barrel. Price and the other shape parameters may be empty
                    // and are then shared blank.
                    if (!inputLength.getText().toString().equals("") &&
                            !inputWidth.getText().toString().equals("") &&
                            !inputThickness.getText().toString().equals("") &&
                            !inputParam1.getText().toString().equals("") &&
                            !inputParam2.getText().toString().equals("") &&
                            (shapeSpinner.getSelectedItemPosition() < 2 || !inputParam3.getText().toString().equals(""))) {

                        // Each input line reads label, value, " - " and unit, in form order. The
                        // results follow under a Results heading, then the localized share text
                        // and a store link built from this app's package name.
                        String separator1 = "\n";
                        String shareBody = toolbarName.getText().toString() + separator1 +
                                labelLength.getText().toString() + ' ' + inputLength.getText().toString() + separator1 + " - " + unitLengthSpinner.getSelectedItem().toString() + separator1 +
                                labelWidth.getText().toString() + ' ' + inputWidth.getText().toString() + " - " + unitWidthSpinner.getSelectedItem().toString() + separator1 +
                                labelThickness.getText().toString() + ' ' + inputThickness.getText().toString() + " - " + unitThicknessSpinner.getSelectedItem().toString() + separator1 +

                                labelParam1.getText().toString() + ' ' + inputParam1.getText().toString() + separator1 + " - " + unitParam1Spinner.getSelectedItem().toString() + separator1 +
                                labelParam2.getText().toString() + ' ' + inputParam2.getText().toString() + " - " + unitParam2Spinner.getSelectedItem().toString() + separator1 +
                                labelParam3.getText().toString() + ' ' + inputParam3.getText().toString() + " - " + unitParam3Spinner.getSelectedItem().toString() + separator1 +
                                labelParam4.getText().toString() + ' ' + inputParam4.getText().toString() + " - " + unitParam4Spinner.getSelectedItem().toString() + separator1 +
                                "Cobiax price : " + inputPrice.getText().toString() + " - " + priceUnitSpinner.getSelectedItem().toString() + separator1 +
                                "Results" + separator1 +
                                slabVolumeLabel.getText().toString() + ' ' + slabVolumeValue.getText().toString() + " - " + slabVolumeUnit.getText().toString() + separator1 +
                                concreteVolumeLabel.getText().toString() + ' ' + concreteVolumeValue.getText().toString() + " - " + concreteVolumeUnit.getText().toString() + separator1 +
                                oneCobiaxVolumeLabel.getText().toString() + ' ' + oneCobiaxVolumeValue.getText().toString() + " - " + oneCobiaxUnit.getText().toString() + separator1 +
                                totalCobiaxVolumeLabel.getText().toString() + ' ' + totalCobiaxVolumeValue.getText().toString() + " - " + totalCobiaxUnit.getText().toString() + separator1 +
                                cobiaxCountLabel.getText().toString() + ' ' + cobiaxCountValue.getText().toString() + " - " + countUnit.getText().toString() + separator1 +
                                totalCostLabel.getText().toString() + ' ' + totalCostValue.getText().toString() + " - " + costUnitLabel.getText().toString() + separator1 + "\t\t\t\t " + "\t\t" + separator1
                                + resources.getString(R.string.app_share_text) + " " + separator1 + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // An ACTION_SEND intent of type text/plain lets the user pick any app that
                        // accepts shared text.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);

                    } else {
                        // When required fields are empty, a short toast is shown instead of
                        // sharing.
                        Toast.makeText(Cobiax_Calculation2.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Results are refreshed before the screen is captured, so the printout shows the
                // current values.
                calculateButton.performClick();
                try {
                    // This is the same required-field check as for sharing. Positions 0 and 1 are
                    // sphere and cube, which have no third parameter.
                    if (!inputLength.getText().toString().equals("") &&
                            !inputWidth.getText().toString().equals("") &&
                            !inputThickness.getText().toString().equals("") &&
                            !inputParam1.getText().toString().equals("") &&
                            !inputParam2.getText().toString().equals("") &&
                            (shapeSpinner.getSelectedItemPosition() < 2 || !inputParam3.getText().toString().equals(""))) {

                        // The print_layout view is drawn at its current on-screen size into an
                        // ARGB bitmap. A zero width or height makes createBitmap throw, the catch
                        // below swallows it, and nothing prints.
                        View relativeLayout = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        relativeLayout.draw(canvas);

                        PrintHelper bPrinter = new PrintHelper(Cobiax_Calculation2.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap fits on
                        // the page without cropping.
                        bPrinter.setScaleMode(1);
                        // The string is the print job's name.
                        bPrinter.printBitmap("bricks quantity", bitmap);
                    } else {
                        Toast.makeText(Cobiax_Calculation2.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });
        // Only when the saved language is exactly "en" does the about button keep its layout size.
        // Any other value zeroes its width and height so it takes no space.
        if (Objects.equals(lang, "en")) {

            aboutButton.getLayoutParams();

        } else {

            ViewGroup.LayoutParams lp = aboutButton.getLayoutParams();

            lp.height = 0;
            lp.width = 0;

        }

    }

    /**
     * Relabels the form for a sphere, collapses the two extra rows, then computes when length,
     * width, thickness, param1 (radius) and param2 (spacing) are all filled. Inputs are converted
     * to metres, the count comes from a grid whose pitch is the diameter plus the spacing, and
     * every volume is shown multiplied by the factor from volumeFactorText.
     */
    public static void setSphereMode(Cobiax_Calculation2 activity) {

        activity.labelLength.setText(activity.resources.getString(R.string.length_slab));
        activity.labelWidth.setText(activity.resources.getString(R.string.width_slab));
        activity.labelThickness.setText(activity.resources.getString(R.string.thickness_slab));
        activity.labelParam1.setText(activity.resources.getString(R.string.cobiax_r));
        activity.labelParam2.setText(activity.resources.getString(R.string.Space1));
        activity.labelPrice.setText(activity.resources.getString(R.string.Cobiax_price1));

        // Labels and inputs for param3 and param4 are blanked so values left from another shape
        // are neither shown nor shared.
        activity.labelParam3.setText("");
        activity.labelParam4.setText("");


        activity.inputParam3.setText("");
        activity.inputParam4.setText("");

        // Result labels are reset on every run in the order slab, concrete, one former, total,
        // count, cost. The unit texts keep whatever the unit buttons last set.
        activity.slabVolumeLabel.setText(activity.resources.getString(R.string.Slab_volume1));
        activity.concreteVolumeLabel.setText(activity.resources.getString(R.string.concrete_volume));
        activity.oneCobiaxVolumeLabel.setText(activity.resources.getString(R.string.one_cobiax_volume1));
        activity.totalCobiaxVolumeLabel.setText(activity.resources.getString(R.string.Total_cobiax_volume1));
        activity.cobiaxCountLabel.setText(activity.resources.getString(R.string.Number_of_cobiax1));
        activity.totalCostLabel.setText(activity.resources.getString(R.string.Total_cobiax_cost));

        // Setting height 0 and reapplying the params collapses both extra rows, because a sphere
        // needs only two shape inputs.
        ViewGroup.LayoutParams params = activity.detailRowA.getLayoutParams();
        params.height = 0;
        activity.detailRowA.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = activity.detailRowB.getLayoutParams();
        params2.height = 0;
        activity.detailRowB.setLayoutParams(params2);

        // Any exception from parsing or array indexing is caught and ignored, so the earlier
        // results stay on screen.
        try {
            // When a required field is empty, only the first empty one in form order gets an
            // error, and the result texts keep their previous values.
            if (activity.inputLength.getText().toString().equals("") || activity.inputWidth.getText().toString().equals("") || activity.inputThickness.getText().toString().equals("") || activity.inputParam1.getText().toString().equals("") || activity.inputParam2.getText().toString().equals("")) {
                if (TextUtils.isEmpty(activity.inputLength.getText().toString())) {
                    activity.inputLength.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputWidth.getText().toString())) {
                    activity.inputWidth.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputThickness.getText().toString())) {
                    activity.inputThickness.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam1.getText().toString())) {
                    activity.inputParam1.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam2.getText().toString())) {
                    activity.inputParam2.setError(activity.resources.getString(R.string.value_));
                } else {
                    return;
                }
            } else {
                try {
                    // Hiding the keyboard can fail, for example when getCurrentFocus returns null
                    // because no view has focus. The inner catch stops that from aborting the
                    // calculation.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                // These positions index the divisor arrays below, so they must follow the adapter
                // orders set in onCreate.
                int spinner_position_unit1 = activity.unitLengthSpinner.getSelectedItemPosition();
                int spinner_position_unit2 = activity.unitWidthSpinner.getSelectedItemPosition();
                int spinner_position_unit3 = activity.unitThicknessSpinner.getSelectedItemPosition();

                int spinner_position_unit1b = activity.unitParam1Spinner.getSelectedItemPosition();
                int spinner_position_unit2b = activity.unitParam2Spinner.getSelectedItemPosition();

                int spinner_position_unitCost = activity.priceUnitSpinner.getSelectedItemPosition();


                // The "0" prefix lets a bare fraction parse: ".5" becomes "0.5", "2.5" becomes
                // "02.5" = 2.5, and an empty price becomes "0". Text such as "-3" becomes "0-3",
                // which throws, and the outer catch then leaves every result unchanged.
                String valueA_string = "0" + activity.inputLength.getText().toString();
                String valueB_string = "0" + activity.inputWidth.getText().toString();
                String valueC_string = "0" + activity.inputThickness.getText().toString();
                String valuea_string = "0" + activity.inputParam1.getText().toString();
                String valueb_string = "0" + activity.inputParam2.getText().toString();
                String valuePrice_string = "0" + activity.inputPrice.getText().toString();

                double valueA = Double.parseDouble(valueA_string);
                double valueB = Double.parseDouble(valueB_string);
                double valueC = Double.parseDouble(valueC_string);
                double valuea = Double.parseDouble(valuea_string);
                double valueb = Double.parseDouble(valueb_string);
                double valuePrice = Double.parseDouble(valuePrice_string);

                // Only the volume factor affects the output. Each volume result is multiplied by
                // it, while the count and the cost are not.
                double valueU = NumberInputWatcher.parseLocalizedDouble(activity.volumeFactorText.getText().toString());
                NumberInputWatcher.parseLocalizedDouble(activity.lengthFactorText.getText().toString()).doubleValue();


                NumberInputWatcher.parseLocalizedDouble(activity.areaFactorText.getText().toString()).doubleValue();


                // divisors that convert each spinner unit to metres (and the price to a price per piece)
                double unit1_values[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                // These divisors follow the shape spinner order mm, cm, inch, ft, yrd, m. For
                // example, 250 mm ÷ 1000 = 0.25 m and 10 inch ÷ 39.3701 ≈ 0.254 m.
                double unit1b_values[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                double price_unit_values[] = {1, 1000};

                // Slab sides are divided by the slab-unit divisor, so 30 ft ÷ 3.28084 ≈ 9.144 m.
                valueA = valueA / unit1_values[spinner_position_unit1];
                valueB = valueB / unit1_values[spinner_position_unit2];
                valueC = valueC / unit1_values[spinner_position_unit3];

                valuea = valuea / unit1b_values[spinner_position_unit1b];
                valueb = valueb / unit1b_values[spinner_position_unit2b];
                // The price becomes a price per piece, so it can be multiplied straight by the
                // count.
                valuePrice = valuePrice / price_unit_values[spinner_position_unitCost];


                // The slab volume L × W × T: 10 m × 8 m × 0.3 m = 24 m³.
                double valueVolumeSlab = valueA * valueB * valueC;
                double valueVolumeOneCobiax = 0;

                // The format keeps at most two decimals, drops trailing zeros and uses the default
                // locale's separator. So 24.0 shows as 24 and 18.9372 as 18.94.
                DecimalFormat df = new DecimalFormat("####.##");

                // Slab volume is shown scaled by the unit factor: 24 m³ with factor 1 shows 24.
                activity.slabVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format(valueVolumeSlab * valueU))));
                // Sphere volume is 4/3·π·r³, with param1 as the radius. A radius of 0.1 m gives
                // about 0.00419 m³.
                valueVolumeOneCobiax = (Math.PI * Math.pow(valuea, 3)) * 4.0 / 3;


                // One former's volume keeps three decimals, so 0.00419 shows as 0.004. At two
                // decimals it would show 0.
                activity.oneCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(valueVolumeOneCobiax * valueU))));

                double countOfCobiax = 0;

                // Along each side, one former takes its diameter 2r plus one spacing, and one
                // spacing is first taken off the side. With length 10, width 8, r 0.1 and spacing
                // 0.05: floor(9.95 / 0.25) = 39 times floor(7.95 / 0.25) = 31 gives 1209.
                // Only whole formers fit, so 39.8 becomes 39. The 1e-9 keeps an exact fit, which
                // the division may give as 39.999999999999996, at 40.
                countOfCobiax = (Math.floor((valueA - valueb) / (2.0 * valuea + valueb) + 1e-9)) * (Math.floor((valueB - valueb) / (2.0 * valuea + valueb) + 1e-9));

                // The count is whole, so no decimals are shown, and it is never
                // multiplied by the volume factor.
                activity.cobiaxCountValue.setText(Html.fromHtml(new DecimalFormat("###").format(countOfCobiax)));


                // Total former volume is one volume times the count. In the example, 1209 ×
                // 0.00419 ≈ 5.06 m³.
                activity.totalCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeOneCobiax * countOfCobiax) * valueU))));
                // Concrete is slab volume minus total void volume. With the example, 24 − 1209 ×
                // 0.00419 ≈ 18.94 m³. It goes negative if the formers exceed the slab.
                activity.concreteVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeSlab - ((valueVolumeOneCobiax * countOfCobiax))) * valueU))));
                // Cost is per-piece price × count in the saved currency: 1209 × 2.5 = 3022.5.
                activity.totalCostValue.setText(Html.fromHtml(TextFormatter.format(df.format(valuePrice * countOfCobiax))));


            }
        } catch (Exception e) {

        }
    }

    /**
     * Follows the same steps as setSphereMode, with param1 as the cube side a: the volume is a³
     * and the pitch is a plus the spacing. For a 10 × 8 × 0.3 m slab, a = 0.2 m and spacing 0.05
     * m, 39 × 31 = 1209 cubes of 0.008 m³ give 9.67 m³ of voids and 14.33 m³ of concrete.
     */
    public static void setCubeMode(Cobiax_Calculation2 activity) {

        activity.labelLength.setText(activity.resources.getString(R.string.length_slab));
        activity.labelWidth.setText(activity.resources.getString(R.string.width_slab));
        activity.labelThickness.setText(activity.resources.getString(R.string.thickness_slab));
        // The side label is the localized word followed by " a :".
        activity.labelParam1.setText(new StringBuilder().append(activity.resources.getString(R.string.side)).append(" a :").toString());
        activity.labelParam2.setText(activity.resources.getString(R.string.Space1));
        activity.labelPrice.setText(activity.resources.getString(R.string.Cobiax_price1));

        activity.labelParam3.setText("");
        activity.labelParam4.setText("");


        // The unused param3 and param4 inputs are cleared so they are shared blank.
        activity.inputParam3.setText("");
        activity.inputParam4.setText("");


        activity.slabVolumeLabel.setText(activity.resources.getString(R.string.Slab_volume1));
        activity.concreteVolumeLabel.setText(activity.resources.getString(R.string.concrete_volume));
        activity.oneCobiaxVolumeLabel.setText(activity.resources.getString(R.string.one_cobiax_volume1));
        activity.totalCobiaxVolumeLabel.setText(activity.resources.getString(R.string.Total_cobiax_volume1));
        activity.cobiaxCountLabel.setText(activity.resources.getString(R.string.Number_of_cobiax1));
        activity.totalCostLabel.setText(activity.resources.getString(R.string.Total_cobiax_cost));

        ViewGroup.LayoutParams params = activity.detailRowA.getLayoutParams();
        params.height = 0;
        activity.detailRowA.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = activity.detailRowB.getLayoutParams();
        params2.height = 0;
        activity.detailRowB.setLayoutParams(params2);

        try {
            // A cube needs the same five fields as a sphere. The first empty one in form order
            // gets the error.
            if (activity.inputLength.getText().toString().equals("") || activity.inputWidth.getText().toString().equals("") || activity.inputThickness.getText().toString().equals("") || activity.inputParam1.getText().toString().equals("") || activity.inputParam2.getText().toString().equals("")) {
                if (TextUtils.isEmpty(activity.inputLength.getText().toString())) {
                    activity.inputLength.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputWidth.getText().toString())) {
                    activity.inputWidth.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputThickness.getText().toString())) {
                    activity.inputThickness.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam1.getText().toString())) {
                    activity.inputParam1.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam2.getText().toString())) {
                    activity.inputParam2.setError(activity.resources.getString(R.string.value_));
                } else {
                    return;
                }
            } else {
                // The keyboard is hidden as in the sphere mode. A failure is ignored so the
                // calculation still runs.
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                int spinner_position_unit1 = activity.unitLengthSpinner.getSelectedItemPosition();
                int spinner_position_unit2 = activity.unitWidthSpinner.getSelectedItemPosition();
                int spinner_position_unit3 = activity.unitThicknessSpinner.getSelectedItemPosition();

                int spinner_position_unit1b = activity.unitParam1Spinner.getSelectedItemPosition();
                int spinner_position_unit2b = activity.unitParam2Spinner.getSelectedItemPosition();

                int spinner_position_unitCost = activity.priceUnitSpinner.getSelectedItemPosition();


                String valueA_string = "0" + activity.inputLength.getText().toString();
                String valueB_string = "0" + activity.inputWidth.getText().toString();
                String valueC_string = "0" + activity.inputThickness.getText().toString();
                String valuea_string = "0" + activity.inputParam1.getText().toString();
                String valueb_string = "0" + activity.inputParam2.getText().toString();
                String valuePrice_string = "0" + activity.inputPrice.getText().toString();

                double valueA = Double.parseDouble(valueA_string);
                double valueB = Double.parseDouble(valueB_string);
                double valueC = Double.parseDouble(valueC_string);
                double valuea = Double.parseDouble(valuea_string);
                double valueb = Double.parseDouble(valueb_string);
                double valuePrice = Double.parseDouble(valuePrice_string);

                double valueU = NumberInputWatcher.parseLocalizedDouble(activity.volumeFactorText.getText().toString());
                NumberInputWatcher.parseLocalizedDouble(activity.lengthFactorText.getText().toString()).doubleValue();


                NumberInputWatcher.parseLocalizedDouble(activity.areaFactorText.getText().toString()).doubleValue();


                double unit1_values[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                double unit1b_values[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                double price_unit_values[] = {1, 1000};

                // Slab sides are converted to metres before use, with the same divisors as in
                // every mode.
                valueA = valueA / unit1_values[spinner_position_unit1];
                valueB = valueB / unit1_values[spinner_position_unit2];
                valueC = valueC / unit1_values[spinner_position_unit3];

                valuea = valuea / unit1b_values[spinner_position_unit1b];
                valueb = valueb / unit1b_values[spinner_position_unit2b];
                valuePrice = valuePrice / price_unit_values[spinner_position_unitCost];


                // The slab volume is computed the same way in every mode: 10 × 8 × 0.3 = 24 m³.
                double valueVolumeSlab = valueA * valueB * valueC;
                double valueVolumeOneCobiax = 0;

                DecimalFormat df = new DecimalFormat("####.##");

                activity.slabVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format(valueVolumeSlab * valueU))));
                // The volume is a³, so a 0.2 m side gives 0.008 m³.
                valueVolumeOneCobiax = valuea * valuea * valuea;


                activity.oneCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(valueVolumeOneCobiax * valueU))));

                double countOfCobiax = 0;

                // The pitch is side plus spacing. For length 10, a 0.2 and spacing 0.05:
                // floor(9.95 / 0.25) = 39 per row.
                countOfCobiax = (Math.floor((valueA - valueb) / (valuea + valueb) + 1e-9)) * (Math.floor((valueB - valueb) / (valuea + valueb) + 1e-9));

                // Formatting with "###" shows the whole count with no decimal point.
                activity.cobiaxCountValue.setText(Html.fromHtml(new DecimalFormat("###").format(countOfCobiax)));

                // Total, concrete and cost are written in the same order and with the same scaling
                // as in the sphere mode.
                activity.totalCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeOneCobiax * countOfCobiax) * valueU))));
                activity.concreteVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeSlab - ((valueVolumeOneCobiax * countOfCobiax))) * valueU))));
                activity.totalCostValue.setText(Html.fromHtml(TextFormatter.format(df.format(valuePrice * countOfCobiax))));

            }

        } catch (Exception e) {
        }

    }

    /**
     * Cylinder variant: param1 is the diameter d, param2 the height h and param3 the spacing. All
     * three are required, so validation also checks param3. Only param4 is cleared.
     */
    public static void setCylinderMode(Cobiax_Calculation2 activity) {

        activity.labelLength.setText(activity.resources.getString(R.string.length_slab));
        activity.labelWidth.setText(activity.resources.getString(R.string.width_slab));
        activity.labelThickness.setText(activity.resources.getString(R.string.thickness_slab));
        activity.labelParam1.setText(new StringBuilder().append(activity.resources.getString(R.string.diameter)).append(" d :").toString());
        activity.labelParam2.setText(activity.resources.getString(R.string.Height_h));
        activity.labelParam3.setText(activity.resources.getString(R.string.Space1));
        activity.labelPrice.setText(activity.resources.getString(R.string.Cobiax_price1));

        activity.labelParam4.setText("");


        activity.inputParam4.setText("");


        activity.slabVolumeLabel.setText(activity.resources.getString(R.string.Slab_volume1));
        activity.concreteVolumeLabel.setText(activity.resources.getString(R.string.concrete_volume));
        activity.oneCobiaxVolumeLabel.setText(activity.resources.getString(R.string.one_cobiax_volume1));
        activity.totalCobiaxVolumeLabel.setText(activity.resources.getString(R.string.Total_cobiax_volume1));
        activity.cobiaxCountLabel.setText(activity.resources.getString(R.string.Number_of_cobiax1));
        activity.totalCostLabel.setText(activity.resources.getString(R.string.Total_cobiax_cost));

        ViewGroup.LayoutParams params = activity.detailRowA.getLayoutParams();
        params.height = 0;
        activity.detailRowA.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = activity.detailRowB.getLayoutParams();
        params2.height = 0;
        activity.detailRowB.setLayoutParams(params2);

        // After both rows are collapsed, detailRowA's height goes back to wrap content, so it
        // shows again while detailRowB stays collapsed.
        activity.detailRowA.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        try {
            // Param3 is required here, and the error still goes to the first empty field in form
            // order.
            if (activity.inputLength.getText().toString().equals("") || activity.inputWidth.getText().toString().equals("") || activity.inputThickness.getText().toString().equals("") || activity.inputParam1.getText().toString().equals("") || activity.inputParam2.getText().toString().equals("") || activity.inputParam3.getText().toString().equals("")) {
                if (TextUtils.isEmpty(activity.inputLength.getText().toString())) {
                    activity.inputLength.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputWidth.getText().toString())) {
                    activity.inputWidth.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputThickness.getText().toString())) {
                    activity.inputThickness.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam1.getText().toString())) {
                    activity.inputParam1.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam2.getText().toString())) {
                    activity.inputParam2.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam3.getText().toString())) {
                    activity.inputParam3.setError(activity.resources.getString(R.string.value_));
                } else {
                    return;
                }
            } else {
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                int spinner_position_unit1 = activity.unitLengthSpinner.getSelectedItemPosition();
                int spinner_position_unit2 = activity.unitWidthSpinner.getSelectedItemPosition();
                int spinner_position_unit3 = activity.unitThicknessSpinner.getSelectedItemPosition();

                int spinner_position_unit1b = activity.unitParam1Spinner.getSelectedItemPosition();
                int spinner_position_unit2b = activity.unitParam2Spinner.getSelectedItemPosition();
                // The spacing has its own unit spinner. The count uses it after dividing by
                // unit1b_values.
                int spinner_position_unit3b = activity.unitParam3Spinner.getSelectedItemPosition();

                int spinner_position_unitCost = activity.priceUnitSpinner.getSelectedItemPosition();


                String valueA_string = "0" + activity.inputLength.getText().toString();
                String valueB_string = "0" + activity.inputWidth.getText().toString();
                String valueC_string = "0" + activity.inputThickness.getText().toString();
                String valuea_string = "0" + activity.inputParam1.getText().toString();
                String valueb_string = "0" + activity.inputParam2.getText().toString();
                String valuec_string = "0" + activity.inputParam3.getText().toString();
                String valuePrice_string = "0" + activity.inputPrice.getText().toString();

                double valueA = Double.parseDouble(valueA_string);
                double valueB = Double.parseDouble(valueB_string);
                double valueC = Double.parseDouble(valueC_string);
                double valuea = Double.parseDouble(valuea_string);
                double valueb = Double.parseDouble(valueb_string);
                double valuec = Double.parseDouble(valuec_string);
                double valuePrice = Double.parseDouble(valuePrice_string);

                double valueU = NumberInputWatcher.parseLocalizedDouble(activity.volumeFactorText.getText().toString());
                NumberInputWatcher.parseLocalizedDouble(activity.lengthFactorText.getText().toString()).doubleValue();


                NumberInputWatcher.parseLocalizedDouble(activity.areaFactorText.getText().toString()).doubleValue();


                double unit1_values[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                double unit1b_values[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                double price_unit_values[] = {1, 1000};

                valueA = valueA / unit1_values[spinner_position_unit1];
                valueB = valueB / unit1_values[spinner_position_unit2];
                valueC = valueC / unit1_values[spinner_position_unit3];

                valuea = valuea / unit1b_values[spinner_position_unit1b];
                valueb = valueb / unit1b_values[spinner_position_unit2b];
                // The spacing, like the other shape inputs, is divided by the shape-unit divisor
                // before use.
                valuec = valuec / unit1b_values[spinner_position_unit3b];
                valuePrice = valuePrice / price_unit_values[spinner_position_unitCost];


                double valueVolumeSlab = valueA * valueB * valueC;
                double valueVolumeOneCobiax = 0;

                DecimalFormat df = new DecimalFormat("####.##");

                activity.slabVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format(valueVolumeSlab * valueU))));


                // Volume is π·d²/4·h. A diameter of 0.2 m and a height of 0.3 m give about 0.00942
                // m³, shown as 0.009.
                valueVolumeOneCobiax = (Math.PI * valuea * valuea / 4) * valueb;

                activity.oneCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(valueVolumeOneCobiax * valueU))));

                // The count starts at 0 and is set from the grid below, using param3 as the
                // spacing.
                double countOfCobiax = 0;

                // The pitch is diameter plus spacing, with one spacing (param3) first taken off
                // each side, rounding down as the sphere count does.
                countOfCobiax = (Math.floor((valueA - valuec) / (valuea + valuec) + 1e-9)) * (Math.floor((valueB - valuec) / (valuea + valuec) + 1e-9));

                // The count is written unscaled, whatever unit button is selected.
                activity.cobiaxCountValue.setText(Html.fromHtml(new DecimalFormat("###").format(countOfCobiax)));


                // Total volume is one cylinder times the count, scaled by the factor. 1209
                // cylinders of 0.00942 m³ give about 11.39 m³.
                activity.totalCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeOneCobiax * countOfCobiax) * valueU))));
                activity.concreteVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeSlab - ((valueVolumeOneCobiax * countOfCobiax))) * valueU))));
                activity.totalCostValue.setText(Html.fromHtml(TextFormatter.format(df.format(valuePrice * countOfCobiax))));

            }
        } catch (Exception e) {
        }
    }

    /**
     * Barrel variant: param1 is d1, param2 d2, param3 the height h and param4 the spacing. Both
     * extra rows are restored. Validation covers the slab fields and param1 to param3, so an empty
     * param4 parses as 0 through the "0" prefix and gives zero spacing.
     */
    public static void setBarrelMode(Cobiax_Calculation2 activity) {

        activity.labelLength.setText(activity.resources.getString(R.string.length_slab));
        activity.labelWidth.setText(activity.resources.getString(R.string.width_slab));
        activity.labelThickness.setText(activity.resources.getString(R.string.thickness_slab));
        activity.labelParam1.setText(new StringBuilder().append(activity.resources.getString(R.string.diameter)).append(" d1 :").toString());
        activity.labelParam2.setText(new StringBuilder().append(activity.resources.getString(R.string.diameter)).append(" d2 :").toString());
        activity.labelParam3.setText(activity.resources.getString(R.string.Height_h));
        activity.labelParam4.setText(activity.resources.getString(R.string.Space1));
        activity.labelPrice.setText(activity.resources.getString(R.string.Cobiax_price1));


        activity.slabVolumeLabel.setText(activity.resources.getString(R.string.Slab_volume1));
        activity.concreteVolumeLabel.setText(activity.resources.getString(R.string.concrete_volume));
        activity.oneCobiaxVolumeLabel.setText(activity.resources.getString(R.string.one_cobiax_volume1));
        activity.totalCobiaxVolumeLabel.setText(activity.resources.getString(R.string.Total_cobiax_volume1));
        activity.cobiaxCountLabel.setText(activity.resources.getString(R.string.Number_of_cobiax1));
        activity.totalCostLabel.setText(activity.resources.getString(R.string.Total_cobiax_cost));

        ViewGroup.LayoutParams params = activity.detailRowA.getLayoutParams();
        params.height = 0;
        activity.detailRowA.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = activity.detailRowB.getLayoutParams();
        params2.height = 0;
        activity.detailRowB.setLayoutParams(params2);

        // Both extra rows go back to wrap content because a barrel uses all four shape inputs.
        activity.detailRowA.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.detailRowB.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        try {
            if (activity.inputLength.getText().toString().equals("") || activity.inputWidth.getText().toString().equals("") || activity.inputThickness.getText().toString().equals("") || activity.inputParam1.getText().toString().equals("") || activity.inputParam2.getText().toString().equals("") || activity.inputParam3.getText().toString().equals("")) {
                if (TextUtils.isEmpty(activity.inputLength.getText().toString())) {
                    activity.inputLength.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputWidth.getText().toString())) {
                    activity.inputWidth.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputThickness.getText().toString())) {
                    activity.inputThickness.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam1.getText().toString())) {
                    activity.inputParam1.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam2.getText().toString())) {
                    activity.inputParam2.setError(activity.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(activity.inputParam3.getText().toString())) {
                    activity.inputParam3.setError(activity.resources.getString(R.string.value_));
                } else {
                    return;
                }
            } else {
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                int spinner_position_unit1 = activity.unitLengthSpinner.getSelectedItemPosition();
                int spinner_position_unit2 = activity.unitWidthSpinner.getSelectedItemPosition();
                int spinner_position_unit3 = activity.unitThicknessSpinner.getSelectedItemPosition();

                int spinner_position_unit1b = activity.unitParam1Spinner.getSelectedItemPosition();
                int spinner_position_unit2b = activity.unitParam2Spinner.getSelectedItemPosition();
                int spinner_position_unit3b = activity.unitParam3Spinner.getSelectedItemPosition();
                // The fourth position picks the divisor for the spacing input.
                int spinner_position_unit4b = activity.unitParam4Spinner.getSelectedItemPosition();

                int spinner_position_unitCost = activity.priceUnitSpinner.getSelectedItemPosition();


                String valueA_string = "0" + activity.inputLength.getText().toString();
                String valueB_string = "0" + activity.inputWidth.getText().toString();
                String valueC_string = "0" + activity.inputThickness.getText().toString();
                String valuea_string = "0" + activity.inputParam1.getText().toString();
                String valueb_string = "0" + activity.inputParam2.getText().toString();
                String valuec_string = "0" + activity.inputParam3.getText().toString();
                // A blank spacing becomes "0" and parses as 0.
                String valued_string = "0" + activity.inputParam4.getText().toString();
                String valuePrice_string = "0" + activity.inputPrice.getText().toString();

                double valueA = Double.parseDouble(valueA_string);
                double valueB = Double.parseDouble(valueB_string);
                double valueC = Double.parseDouble(valueC_string);
                double valuea = Double.parseDouble(valuea_string);
                double valueb = Double.parseDouble(valueb_string);
                double valuec = Double.parseDouble(valuec_string);
                double valued = Double.parseDouble(valued_string);
                double valuePrice = Double.parseDouble(valuePrice_string);

                double valueU = NumberInputWatcher.parseLocalizedDouble(activity.volumeFactorText.getText().toString());
                NumberInputWatcher.parseLocalizedDouble(activity.lengthFactorText.getText().toString()).doubleValue();


                NumberInputWatcher.parseLocalizedDouble(activity.areaFactorText.getText().toString()).doubleValue();


                double unit1_values[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                double unit1b_values[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                double price_unit_values[] = {1, 1000};

                valueA = valueA / unit1_values[spinner_position_unit1];
                valueB = valueB / unit1_values[spinner_position_unit2];
                valueC = valueC / unit1_values[spinner_position_unit3];

                valuea = valuea / unit1b_values[spinner_position_unit1b];
                valueb = valueb / unit1b_values[spinner_position_unit2b];
                valuec = valuec / unit1b_values[spinner_position_unit3b];
                // The spacing is converted like the other shape inputs. 50 mm becomes 0.05 m.
                valued = valued / unit1b_values[spinner_position_unit4b];

                valuePrice = valuePrice / price_unit_values[spinner_position_unitCost];


                // The slab volume uses the converted sides, so mixed units such as a length in ft
                // and a thickness in cm still multiply correctly.
                double valueVolumeSlab = valueA * valueB * valueC;
                double valueVolumeOneCobiax = 0;

                DecimalFormat df = new DecimalFormat("####.##");

                activity.slabVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format(valueVolumeSlab * valueU))));

                // barrel volume: pi * height / 12 * (2 * d1^2 + d2^2)
                double h = Math.PI * valuec / 12;

                // With d1 0.2, d2 0.15 and h 0.3, π·0.3/12 ≈ 0.07854 times (0.0225 + 0.08) =
                // 0.1025 gives about 0.00805 m³.
                valueVolumeOneCobiax = (h * (valueb * valueb + 2 * valuea * valuea));

                activity.oneCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(valueVolumeOneCobiax * valueU))));


                double countOfCobiax = 0;

                // The pitch is d1 plus the spacing. With spacing 0.05 on a 10 × 8 m slab, d1 = 0.2
                // gives 39 × 31 = 1209 barrels.
                countOfCobiax = (Math.floor((valueA - valued) / (valuea + valued) + 1e-9)) * (Math.floor((valueB - valued) / (valuea + valued) + 1e-9));

                activity.cobiaxCountValue.setText(Html.fromHtml(new DecimalFormat("###").format(countOfCobiax)));


                // Total, concrete and cost use the same formulas as the other modes. The concrete
                // row shows a negative value if the formers' volume exceeds the slab's.
                activity.totalCobiaxVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeOneCobiax * countOfCobiax) * valueU))));
                activity.concreteVolumeValue.setText(Html.fromHtml(TextFormatter.format(df.format((valueVolumeSlab - ((valueVolumeOneCobiax * countOfCobiax))) * valueU))));
                // The cost is the per-piece price times the count, with no unit factor. 1209
                // barrels at 2.5 cost 3022.5.
                activity.totalCostValue.setText(Html.fromHtml(TextFormatter.format(df.format(valuePrice * countOfCobiax))));

            }
        } catch (Exception e) {
        }
    }

}
