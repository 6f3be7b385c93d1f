/*
 * Turns the wall and brick dimensions typed on this screen into quantities and writes them into
 * result TextViews, which the share and print actions later read back instead of recomputing.
 * onCreate finds every view, restores most unit spinner positions and the three brick sizes from
 * SharedPreferences, then registers listeners; the figures themselves come only from the calculate
 * button's click handler. A guard in that handler needs ten fields filled before any parsing, and
 * when it fails the first empty field is marked. The unit tabs write conversion factors into
 * TextViews that the handler parses on each run, so a tab must set them before it calls the
 * handler.
 */
package calculation.world.civil_calculations_pro.Bricks;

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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;



import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Calculator screen for the brick and mortar quantities of a three-room wall layout. Inputs are
 * converted to metres and the wall volume is computed in m³. Results are then rescaled for display
 * by the factor the unit tabs write into volumeFactor. Every spinner change, tab tap, share and
 * print runs the calculation again through calculateButton.performClick().
 */
public class Three_Room_wall_Bricks_Calculation extends BaseActivity {
    /**
     * Resources of the context that LocaleHelper.setLocale returns for the saved language;
     * captions, hints, error texts and the bags unit come from it, while the currency colour is
     * taken from the activity's own getResources().
     */
    public Resources resources;
    /**
     * The four tabs behave as one choice: a tap paints the tapped tab #0A9E8F and the other three
     * #455E42, then rewrites the factor and unit views before recalculating. The caption views
     * also prefix lines in the share text, once for the wall values and again for the brick
     * values.
     */
    public TextView metricTab, feetTab, yardTab, brassTab
            ,  lengthLabel, heightLabel,  thicknessLabel, widthLabel;
    /**
     * What each field means goes by the calculate handler, not by its name: heightInput is the
     * multiplier the wall comment calls h, widthInput is w, and the three B inputs are the brick's
     * sides. areaInput and bricksPriceInput may stay empty and then count as 0.
     */
    public EditText lengthInput, heightInput, height2Input, thicknessInput, widthInput, lengthBInput,heightBInput
            , thicknessBInput, quantityInput,  cementInput, sandInput
            , areaInput , bricksPriceInput;
    /**
     * Every spinner's position is used as an index into a conversion array in the calculate
     * handler, so reordering a list without reordering its array changes the unit without any
     * error. widthUnitSpinner sets the unit of heightInput, and heightUnitSpinner sets that of
     * widthInput.
     */
    public Spinner  lengthUnitSpinner, heightUnitSpinner, secondWidthUnitSpinner, widthUnitSpinner, thicknessUnitSpinner
            , lengthB_unit,heightB_unit, thicknessB_unit, areaUnitSpinner, bricksPriceUnitSpinner;
    /**
     * Result views hold the last computed strings and are copied into the share text as they
     * stand. volumeFactor, lengthFactor and weightFactor serve as number storage: the tabs write a
     * factor into their text and the calculate handler parses it back on every run.
     */
    public TextView shareButton , calculateButton, printButton , wallVolumeLabel, bricksCountLabel, bricksCostLabel, mortarLabel, cementLabel, sandLabel, weightLabel,   wallVolumeResult,
            bricksCountResult, bricksCostResult, mortarResult, cementResult, sandResult, weightResult,   wallVolumeUnit, bricksUnit, currencyLabel, mortarUnit, cementUnit, sandUnit,  volumeFactor, lengthFactor, weightFactor;
    /**
     * Unit label for the cement bag figure. The tabs write kg, lb or ton into it, but each
     * calculation that reaches its last step replaces that with the bags string, so a tab's value
     * stays visible only when the run stops early.
     */
    public TextView t_weight3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bricks_calculation);
        // The language code saved under "Language_save" picks the localized resources here and
        // also decides, at the end of onCreate, whether the about button keeps its size.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String Language = sp.getString("Language_save", "");
        Context lContext = LocaleHelper.setLocale(this, Language);
        resources = lContext.getResources();

        // Starts with the soft keyboard hidden; the calculate handler hides it again each time all
        // required fields are filled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        RelativeLayout LinearLayout_D2 =findViewById(R.id.l5);
        lengthLabel = findViewById(R.id.a);
        // Length and thickness captions are translated through resources, while the height and
        // width captions are fixed English text; the share text copies whichever string is set
        // here.
        lengthLabel.setText(resources.getString(R.string.length) + " L :");
        heightLabel = findViewById(R.id.b);
        heightLabel.setText("Height (h) :");
        thicknessLabel = findViewById(R.id.c);
        thicknessLabel.setText(resources.getString(R.string.thickness) + " t :");
        widthLabel = findViewById(R.id.d);
        widthLabel.setText("Width (w) :");
        
        TextView wallheightInput = findViewById(R.id.e);
        ImageView Bricks1 = findViewById(R.id.bricks_image1);
        ImageView Bricks2 = findViewById(R.id.bricks_image2);
        Bricks1.setBackgroundResource(R.drawable.three_bricks_wall2);
        Bricks2.setBackgroundResource(R.drawable.b1_bricks);

        TextView dimension_2f_Room = findViewById(R.id.ad);
        dimension_2f_Room.setText(resources.getString(R.string.dim2sion_2f_Ro2m));
        
        TextView cementlabel3_5_6b = findViewById(R.id.ad2);
        TextView tool_bar = findViewById(R.id.tool_bar_name);
        tool_bar.setText(resources.getString(R.string.brk_3RB) + " " +resources.getString(R.string.calcu2tion));
        ImageView about_button = findViewById(R.id.about);
        // AboutClickListener ignores clicks, and the end of onCreate replaces this button's image
        // and, outside English, zeroes its size.
        about_button.setOnClickListener(new AboutClickListener());

        ImageView BackButton = findViewById(R.id.back_btn);
        // The back button closes this screen with finish().
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These factor views are parsed on every calculation; until a tab is tapped they keep
        // whatever text the layout gives them, because onCreate only highlights the metric tab.
        volumeFactor = findViewById(R.id.c21);
        lengthFactor = findViewById(R.id.c22);
        weightFactor = findViewById(R.id.c23);
        TextView cementFactor = findViewById(R.id.c24);
        TextView sandFactor = findViewById(R.id.c25);
        TextView areaFactor = findViewById(R.id.c26);
        TextView priceFactor = findViewById(R.id.c27);

        metricTab = findViewById(R.id.m);
        feetTab = findViewById(R.id.ft);
        yardTab = findViewById(R.id.yrd);
        brassTab = findViewById(R.id.brass);

        lengthInput = findViewById(R.id.enter_value);
        lengthInput.setHint(resources.getString(R.string.length) + "");
        heightInput = findViewById(R.id.enter_value2);
        heightInput.setHint(resources.getString(R.string.height));
        thicknessInput = findViewById(R.id.enter_value3);
        thicknessInput.setHint(resources.getString(R.string.thickness));
        widthInput = findViewById(R.id.enter_value4);
        widthInput.setHint(resources.getString(R.string.width));
        height2Input = findViewById(R.id.enter_value5);
        height2Input.setHint(resources.getString(R.string.height));

        lengthBInput = findViewById(R.id.enter_valueb);

        heightBInput = findViewById(R.id.enter_value2b);
        thicknessBInput = findViewById(R.id.enter_value3b);
        quantityInput = findViewById(R.id.quantity);
        cementInput = findViewById(R.id.cement);
        sandInput = findViewById(R.id.sand);
        areaInput = findViewById(R.id.area);
        bricksPriceInput = findViewById(R.id.bricks_price);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        wallVolumeLabel = findViewById(R.id.wall_volume1);
        bricksCountLabel = findViewById(R.id.number_of_Bricks1);
        bricksCostLabel = findViewById(R.id.bricks_cost1);
        mortarLabel = findViewById(R.id.mortar1);
        cementLabel = findViewById(R.id.cement1);
        sandLabel = findViewById(R.id.sand1);
        weightLabel = findViewById(R.id.cement_weight1);
        wallVolumeResult = findViewById(R.id.wall_volume2);
        bricksCountResult = findViewById(R.id.number_of_Bricks2);
        bricksCostResult = findViewById(R.id.bricks_cost2);
        mortarResult = findViewById(R.id.mortar2);
        cementResult = findViewById(R.id.cement2);
        sandResult = findViewById(R.id.sand2);
        weightResult = findViewById(R.id.cement_weight2);
        wallVolumeUnit = findViewById(R.id.wall_volume3);
        bricksUnit = findViewById(R.id.number_of_Bricks3);
        currencyLabel = findViewById(R.id.bricks_cost3);
        mortarUnit = findViewById(R.id.mortar3);
        cementUnit = findViewById(R.id.cement3);
        sandUnit = findViewById(R.id.sand3);
        
        t_weight3 = findViewById(R.id.cement_weight3);

        lengthUnitSpinner = findViewById(R.id.spinner_1);


        // The order m, ft, yrd, inch, cm, mm matches the divisors in the m-first conversion
        // arrays, so position 1 (ft) divides by 3.28084. mm is appended after the call, so the
        // list returned by ViewTextHelper.listOf has to accept add.
        List<String> lengthUnitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lengthUnitList.add("mm");
        ArrayAdapter lengthUnitAdapter1 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnitList);
        lengthUnitAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthUnitAdapter1);
        // Held in a one-element array so the anonymous listener below can replace the reference; a
        // local variable captured by an anonymous class must be effectively final in Java.
        SharedPreferences[] spinnerSaveValue1 = {this.getSharedPreferences("spinner_ONE", 0)};
        int savedSpinnerItem1 = spinnerSaveValue1[0].getInt("last_val_ONE", 0);
        // The saved position is applied before the listener is attached, so restoring it on this
        // line does not write the same value straight back to preferences.
        lengthUnitSpinner.setSelection(savedSpinnerItem1);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position goes to ViewTextHelper.saveInt with key "last_val_ONE", the key read above to
                // restore the selection, and then the results are recomputed.
                spinnerSaveValue1[0] = Three_Room_wall_Bricks_Calculation.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinnerSaveValue1[0], "last_val_ONE", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        widthUnitSpinner = findViewById(R.id.spinner_2);


        List<String> lengthUnitList2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lengthUnitList2.add("mm");
        ArrayAdapter lengthUnitAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnitList2);
        lengthUnitAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(lengthUnitAdapter2);
        // The width spinner keeps its own file "spinner2" and key "last_val2"; in the calculation
        // its position picks the unit of heightInput, not of widthInput.
        SharedPreferences[] spinnerSaveValue2 = {this.getSharedPreferences("spinner2", 0)};
        int savedSpinnerItem2 = spinnerSaveValue2[0].getInt("last_val2", 0);
        widthUnitSpinner.setSelection(savedSpinnerItem2);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinnerSaveValue2[0] = Three_Room_wall_Bricks_Calculation.this.getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(spinnerSaveValue2[0], "last_val2", i);
                calculateButton.performClick();           }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        thicknessUnitSpinner = findViewById(R.id.spinner_3);


        // Thickness units run from small to large (mm, cm, inch, ft, yrd, then m), the same order
        // as widthUnitValues, so position 0 divides by 1000: 230 mm gives 0.23 m.
        List<String> lengthUnitList3 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        lengthUnitList3.add("m");
        ArrayAdapter lengthUnitAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnitList3);
        lengthUnitAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(lengthUnitAdapter3);
        SharedPreferences[] spinnerSaveValue3 = {this.getSharedPreferences("spinner3", 0)};
        int savedSpinnerItem3 = spinnerSaveValue3[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(savedSpinnerItem3);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinnerSaveValue3[0] = Three_Room_wall_Bricks_Calculation.this.getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(spinnerSaveValue3[0], "last_val3", i);
                calculateButton.performClick();            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        heightUnitSpinner = findViewById(R.id.spinner_d4);

        secondWidthUnitSpinner = findViewById(R.id.spinner_d5);


        List<String> lengthUnitList4 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lengthUnitList4.add("mm");
        ArrayAdapter lengthUnitAdapter4 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnitList4);
        lengthUnitAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(lengthUnitAdapter4);
        // Both spinners use one adapter and both start from the position saved under "last_vald4".
        // Only heightUnitSpinner writes that key back, so reopening the screen sets
        // secondWidthUnitSpinner to the saved height unit.
        secondWidthUnitSpinner.setAdapter(lengthUnitAdapter4);
        SharedPreferences[] spinnerSaveValue4 = {this.getSharedPreferences("spinnerd4", 0)};
        int savedSpinnerItem4 = spinnerSaveValue4[0].getInt("last_vald4", 0);
        heightUnitSpinner.setSelection(savedSpinnerItem4);
        secondWidthUnitSpinner.setSelection(savedSpinnerItem4);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinnerSaveValue4[0] = Three_Room_wall_Bricks_Calculation.this.getSharedPreferences("spinnerd4", 0);
                ViewTextHelper.saveInt(spinnerSaveValue4[0], "last_vald4", i);
                calculateButton.performClick();            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // This spinner only triggers a recalculation; its position is not passed to ViewTextHelper.saveInt.
        secondWidthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();          }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        lengthB_unit = findViewById(R.id.spinner_1b);


        // Brick size units offer only mm, cm and inch, which select the first three entries of the
        // brick arrays in the calculation: divide by 1000, by 100 or by 39.3701.
        List<String> lengthUnitList5 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter lengthUnitAdapter5 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnitList5);
        lengthUnitAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthB_unit.setAdapter(lengthUnitAdapter5);
        SharedPreferences[] spinnerSaveValue5 = {this.getSharedPreferences("spinner1b", 0)};
        int savedSpinnerItem5 = spinnerSaveValue5[0].getInt("last_val1b", 0);
        lengthB_unit.setSelection(savedSpinnerItem5);
        lengthB_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinnerSaveValue5[0] = Three_Room_wall_Bricks_Calculation.this.getSharedPreferences("spinner1b", 0);
                ViewTextHelper.saveInt(spinnerSaveValue5[0], "last_val1b", i);
                calculateButton.performClick();            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        heightB_unit = findViewById(R.id.spinner_2b);


        List<String> lengthUnitList6 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter lengthUnitAdapter6 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnitList6);
        lengthUnitAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightB_unit.setAdapter(lengthUnitAdapter6);
        // Uses the same "spinner1b" file as lengthB_unit; the separate key "last_val2b" keeps the
        // two positions apart.
        SharedPreferences[] spinnerSaveValue6 = {this.getSharedPreferences("spinner1b", 0)};
        int savedSpinnerItem6 = spinnerSaveValue6[0].getInt("last_val2b", 0);
        heightB_unit.setSelection(savedSpinnerItem6);
        heightB_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinnerSaveValue6[0] = Three_Room_wall_Bricks_Calculation.this.getSharedPreferences("spinner1b", 0);
                ViewTextHelper.saveInt(spinnerSaveValue6[0], "last_val2b", i);
                calculateButton.performClick();            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        thicknessB_unit = findViewById(R.id.spinner_3b);


        List<String> lengthUnitList7 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter lengthUnitAdapter7 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnitList7);
        lengthUnitAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessB_unit.setAdapter(lengthUnitAdapter7);
        SharedPreferences[] spinnerSaveValue7 = {this.getSharedPreferences("spinner3b", 0)};
        int savedSpinnerItem7 = spinnerSaveValue7[0].getInt("last_val3b", 0);
        thicknessB_unit.setSelection(savedSpinnerItem7);
        thicknessB_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinnerSaveValue7[0] = Three_Room_wall_Bricks_Calculation.this.getSharedPreferences("spinner3b", 0);
                ViewTextHelper.saveInt(spinnerSaveValue7[0], "last_val3b", i);
                calculateButton.performClick();            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The area and price spinners are not saved, so each opening of the screen starts them at
        // their first item, m² and per 1.
        areaUnitSpinner = findViewById(R.id.spinner_area);
        
        List<String>  areaUnitList = ViewTextHelper.listOf("m\u00B2", "ft\u00B2", "yrd\u00B2","inch\u00B2");
        ArrayAdapter areaUnitAdapter = new ArrayAdapter(this, R.layout.spinner_item, areaUnitList);
        areaUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaUnitAdapter);

        bricksPriceUnitSpinner = findViewById(R.id.spinner_bricks_price);
        
        // With per 1000 selected, the calculation divides the typed price by 1000 before
        // multiplying it by the brick count.
        List<String>  bricksPriceUnitList = ViewTextHelper.listOf("per 1", "per 1000");
        ArrayAdapter bricksPriceUnitAdapter = new ArrayAdapter(this, R.layout.spinner_item, bricksPriceUnitList);
        bricksPriceUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bricksPriceUnitSpinner.setAdapter(bricksPriceUnitAdapter);


        // Each brick field is filled from its saved text before its watcher is added, so the
        // prefill itself is not saved again; after that, every edit is saved through the watcher.
        SharedPreferences sp_input_preference = PreferenceManager.getDefaultSharedPreferences(this);
        String sp_input_length1 = sp_input_preference.getString("Sapsin2", "");
        lengthBInput.setText(sp_input_length1);
        lengthBInput.addTextChangedListener(new Sapsin2PrefWatcher(sp_input_preference));

        SharedPreferences sp_input_preference2 = PreferenceManager.getDefaultSharedPreferences(this);
        String sp_input_length2 = sp_input_preference2.getString("2Sapsin2", "");
        heightBInput.setText(sp_input_length2);
        heightBInput.addTextChangedListener(new SecondSapsin2PrefWatcher(sp_input_preference2));

        SharedPreferences sp_input_preference3 = PreferenceManager.getDefaultSharedPreferences(this);
        String sp_input_length3 = sp_input_preference3.getString("3Sapsin2", "");
        thicknessBInput.setText(sp_input_length3);
        thicknessBInput.addTextChangedListener(new ThirdSapsin2PrefWatcher(sp_input_preference3));
        
        
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        
        bricksPriceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            } 
        });
        
        // The currency symbol comes from the "Currency" preference and is shown unchanged next to
        // the brick cost.
        SharedPreferences sp_currency_unit = PreferenceManager.getDefaultSharedPreferences(this);
        String tlc = sp_currency_unit.getString("Currency", "");

        currencyLabel.setText(tlc );
        currencyLabel.setTextColor(getResources().getColor(R.color.green));
        // Reads all inputs, converts lengths to metres, and fills the result views. Only
        // volumeFactor rescales output; brick count, cost and cement bags use the metre values
        // directly. Any parse error, for example an input of "." or "-", is swallowed by the outer
        // catch, and the previous results stay on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The test is equals(""), not a trim, so a field holding only spaces passes
                    // this guard and then fails in Double.parseDouble, which trims it to an empty
                    // string.
                    if (!lengthInput.getText().toString().equals("") &&
                            !heightInput.getText().toString().equals("") &&
                            !thicknessInput.getText().toString().equals("") &&
                            !widthInput.getText().toString().equals("") &&
                            !lengthBInput.getText().toString().equals("") &&
                            !heightBInput.getText().toString().equals("") &&
                            !thicknessBInput.getText().toString().equals("") &&
                            !cementInput.getText().toString().equals("") &&
                            !sandInput.getText().toString().equals("") &&
                            !quantityInput.getText().toString().equals("")
                    ) {
                        try {
                            // getCurrentFocus() returns null when no view has focus, and the
                            // exception that follows is swallowed here so a keyboard problem never
                            // stops the calculation.
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        String passedValue1 = lengthInput.getText().toString();
                        String passedValue2 = heightInput.getText().toString();
                        String passedValue3 = thicknessInput.getText().toString();
                        String passedValue4 = widthInput.getText().toString();
                
                        String passedValue11 = cementInput.getText().toString();
                        String passedValue12 = sandInput.getText().toString();
                        String passedValue13 = quantityInput.getText().toString();
                        String passedValue14 = areaInput.getText().toString();
                        String passedValue15 = bricksPriceInput.getText().toString();

                        // Spinner positions are read at click time, so a tab or spinner listener
                        // that calls performClick computes with the selections current at that
                        // moment.
                        final int lengthUnitIndex = lengthUnitSpinner.getSelectedItemPosition();
                        final int widthUnitIndex = widthUnitSpinner.getSelectedItemPosition();
                        final int thicknessUnitIndex = thicknessUnitSpinner.getSelectedItemPosition();
                        final int heightUnitIndex = heightUnitSpinner.getSelectedItemPosition();
                        heightUnitSpinner.getSelectedItemPosition();
                        final int l_bUnitIndex = lengthB_unit.getSelectedItemPosition();
                        final int h_bUnitIndex = heightB_unit.getSelectedItemPosition();
                        final int t_bUnitIndex = thicknessB_unit.getSelectedItemPosition();
                        final int areaUnitIndex = areaUnitSpinner.getSelectedItemPosition();
                        final int bricksPriceUnitIndex = bricksPriceUnitSpinner.getSelectedItemPosition();

                        // Required values go through Double.parseDouble, which accepts only '.' as
                        // the decimal point whatever the device locale; the three factor views go
                        // through NumberInputWatcher.parseLocalizedDouble instead. The local names
                        // do not follow the fields: WidthValue holds heightInput and HeightValue
                        // holds widthInput.
                        final double LengthValue = Double.parseDouble(lengthInput.getText().toString());
                        final double WidthValue = Double.parseDouble(heightInput.getText().toString());
                        final double ThicknessValue = Double.parseDouble(thicknessInput.getText().toString());
                        final double HeightValue = Double.parseDouble(widthInput.getText().toString());

                        final double LenghtBrickValue = Double.parseDouble(lengthBInput.getText().toString());
                        final double WidthBrickValue = Double.parseDouble(heightBInput.getText().toString());
                        final double ThicknessBrickValue = Double.parseDouble(thicknessBInput.getText().toString());
                        final double CementValue = Double.parseDouble(cementInput.getText().toString());
                        final double SandValue = Double.parseDouble(sandInput.getText().toString());
                        // The "0" prefix lets an empty area or price parse as 0 and a leading
                        // point such as ".5" parse as 0.5; "2" becomes "02", which is still 2. A
                        // leading minus, as in "0-1", no longer parses.
                        final double QuantityValue = Double.parseDouble("0" + quantityInput.getText().toString());
                        final double AreaValue = Double.parseDouble("0" + areaInput.getText().toString());
                        final double PriceValue = Double.parseDouble("0" + bricksPriceInput.getText().toString());
                        final double volumeFactorValue = NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString());
                        final double lengthFactorValue = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());
                        final double weightFactorValue = NumberInputWatcher.parseLocalizedDouble(weightFactor.getText().toString());

                        // Each array turns one typed value into metres, one entry per unit, and
                        // the matching spinner position picks the entry. Example: 10 in ft is
                        // entry 1, so 10 / 3.28084 = 3.048 m; 10 in cm is entry 4, giving 0.1 m.
                        double[] lengthUnitValues = new double[]{LengthValue, LengthValue / 3.28084, LengthValue / 1.09361, LengthValue / 39.3701, LengthValue / 100, LengthValue / 1000};
                        double[] heightUnitValues = new double[]{WidthValue, WidthValue / 3.28084, WidthValue / 1.09361, WidthValue / 39.3701, WidthValue / 100, WidthValue / 1000};
                        // This array runs in reverse unit order (mm first, m last) to match
                        // thicknessUnitSpinner's list, unlike the three m-first arrays around it.
                        double[] widthUnitValues = new double[]{ThicknessValue / 1000, ThicknessValue / 100, ThicknessValue / 39.3701, ThicknessValue / 3.28084, ThicknessValue / 1.09361, ThicknessValue};
                        double[] thicknessUnitValues = new double[]{HeightValue, HeightValue / 3.28084, HeightValue / 1.09361, HeightValue / 39.3701, HeightValue / 100, HeightValue / 1000};

                        // The brick arrays use the same mm-first order; a brick size of 190 at
                        // position 0 (mm) gives 0.19 m.
                        double[] l_bUnitIndexValues = new double[]{LenghtBrickValue / 1000, LenghtBrickValue / 100, LenghtBrickValue / 39.3701, LenghtBrickValue / 3.28084, LenghtBrickValue / 1.09361, LenghtBrickValue};
                        double[] h_bUnitIndexValues = new double[]{WidthBrickValue / 1000, WidthBrickValue / 100, WidthBrickValue / 39.3701, WidthBrickValue / 3.28084, WidthBrickValue / 1.09361, WidthBrickValue};
                        double[] t_bUnitIndexValues = new double[]{ThicknessBrickValue / 1000, ThicknessBrickValue / 100, ThicknessBrickValue / 39.3701, ThicknessBrickValue / 3.28084, ThicknessBrickValue / 1.09361, ThicknessBrickValue};
                        // The area divisors turn ft², yrd² and inch² into m²: 21.528 ft² at
                        // position 1 gives 2 m², and with t at 0.23 m that opening takes 0.46 m³
                        // off WallVolume.
                        double[] areaUnitIndexValues = new double[]{AreaValue, AreaValue / 10.764, AreaValue / 1.196, AreaValue / 1550.003};
                        // Position 1 turns a price per 1000 bricks into a price per brick: 8000
                        // becomes 8.
                        double[] priceUnitIndexValues = new double[]{PriceValue, PriceValue / 1000};

                        // These hold metres, the unit every array above converts to, and all the
                        // formulas below assume metres.
                        double LengthCm = lengthUnitValues[lengthUnitIndex];
                        double widthCm = heightUnitValues[widthUnitIndex];
                        double thicknessCm = widthUnitValues[thicknessUnitIndex];
                        double heightCm = thicknessUnitValues[heightUnitIndex];

                        double LengthBCm = l_bUnitIndexValues[l_bUnitIndex];
                        double widthBCm = h_bUnitIndexValues[h_bUnitIndex];
                        double thicknessBCm = t_bUnitIndexValues[t_bUnitIndex];

                        double areaValue = areaUnitIndexValues[areaUnitIndex];
                        double priceValue = priceUnitIndexValues[bricksPriceUnitIndex];

                        /// Calculate the WallVolume
                        final double WallVolume = ((heightCm - thicknessCm * 2) * 4 + LengthCm * 2) * widthCm * thicknessCm * QuantityValue - (areaValue * thicknessCm);
                        // WallVolume above is the wall run 2·L + 4·(w − 2·t), times h, t and
                        // quantity, minus opening area × t. The area is subtracted once, not once
                        // per quantity. Example: L 10 m, w 4 m, h 3 m, t 0.23 m, quantity 1, no
                        // opening gives (4 · 3.54 + 20) · 3 · 0.23 = 23.5704 m³, shown as "23.57".
                        // Nothing clamps the result, so an opening larger than the wall gives
                        // negative values. Only the displayed figure is scaled by volumeFactor;
                        // WallVolume stays in m³ for the steps below.
                        final DecimalFormat FormatWallVolume = new DecimalFormat("####.##");
                        // Only this display is scaled: with the ft tab's 35.315, 23.5704 m³ is
                        // shown as 832.39. DecimalFormat "####.##" keeps at most two decimals,
                        // drops trailing zeros and uses the default locale's decimal mark.
                        wallVolumeResult.setText(Html.fromHtml(TextFormatter.format(FormatWallVolume.format(WallVolume * volumeFactorValue))));
                        /// Calculate to Bricks Number
                        final double bricksInputLength = LengthBCm + 0.01;
                        // Each brick side is grown by 0.01 m before the volume is taken. Example:
                        // a 190 × 90 × 90 mm brick becomes 0.2 × 0.1 × 0.1 = 0.002 m³, and 23.5704
                        // / 0.002 = 11785.2 bricks, shown with its fraction and not rounded up.
                        final double bricksInputWidth = widthBCm + 0.01;
                        final double bricksInputThickness = thicknessBCm + 0.01;
                        final double bricksVolume = bricksInputThickness * (bricksInputWidth * bricksInputLength);
                        final double bricksNumber = (WallVolume) / (bricksVolume);
                        final DecimalFormat FormatBircksNumber = new DecimalFormat("####.##");
                        bricksCountResult.setText(Html.fromHtml(TextFormatter.format(FormatBircksNumber.format(bricksNumber))));
                        bricksUnit.setText(resources.getString(R.string.bricks));
                        /// Calculate to Bricks cost
                        final double bricksCost = (bricksNumber) * (priceValue);
                        // The cost uses the unrounded count: 11785.2 bricks at 8 per brick gives
                        // 94281.6 in the saved currency.
                        final DecimalFormat FormatBricksCost = new DecimalFormat("####.##");
                        bricksCostResult.setText(Html.fromHtml(TextFormatter.format(FormatBricksCost.format(bricksCost))));


                        // Calculate to Mortar consumption
                        final double bricks_volume_5 = LengthBCm * widthBCm * thicknessBCm * bricksNumber;
                        // Mortar is the wall volume left after the bare bricks, multiplied by 1.3.
                        // In the example the bricks fill 0.19 · 0.09 · 0.09 · 11785.2 ≈ 18.137 m³,
                        // leaving 5.433 m³, so the mortar comes to about 7.063 m³.
                        final double mortar_volume = ((WallVolume) - (bricks_volume_5)) * 1.3;
                        final DecimalFormat FormatMortrarConsumption = new DecimalFormat("####.##");
                        mortarResult.setText(Html.fromHtml(TextFormatter.format(FormatMortrarConsumption.format(mortar_volume * volumeFactorValue))));

                        //calculate to Cement and sand material
                        final double cementMaterialRatio = CementValue + SandValue;
                        // Cement and sand shares of the mix: a 1 : 6 ratio gives 1/7 and 6/7. If
                        // both inputs are 0 the shares become NaN, which double division produces
                        // without throwing.
                        final double cement_mortar = CementValue / cementMaterialRatio;
                        final double sand_mortar = SandValue / cementMaterialRatio;

                        // Cement and sand are the mortar volume times volumeFactor times each
                        // share: 7.063 m³ at 1 : 6 gives 1.01 m³ of cement and 6.05 m³ of sand on
                        // the metric tab.
                        cementResult.setText(Html.fromHtml(TextFormatter.format(FormatMortrarConsumption.format(mortar_volume * volumeFactorValue * cement_mortar))));
                        sandResult.setText(Html.fromHtml(TextFormatter.format(FormatMortrarConsumption.format(mortar_volume * volumeFactorValue * sand_mortar))));

                        //calculate weight Cement
                        final double cementWeight = (mortar_volume * cement_mortar * 1440) / 50;
                        // Bags above are cement volume × 1440 / 50, without volumeFactor. Example:
                        // 7.063 × 1/7 × 1440 / 50 ≈ 29.06.
                        weightResult.setText(Html.fromHtml(TextFormatter.format(FormatMortrarConsumption.format(cementWeight))));
                        // Overwrites the kg, lb or ton set by a tab, so after a complete run the
                        // bag count is labelled with the bags string.
                        t_weight3.setText(resources.getString(R.string.bags));


                    } else {
                        // Only the first empty field in this order gets an error, because each
                        // check returns; the user sees one message per tap.
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                            thicknessInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(widthInput.getText().toString())) {
                            widthInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(height2Input.getText().toString())) {
                            height2Input.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(lengthBInput.getText().toString())) {
                            lengthBInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(heightBInput.getText().toString())) {
                            heightBInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(thicknessBInput.getText().toString())) {
                            thicknessBInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(cementInput.getText().toString())) {
                            cementInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(sandInput.getText().toString())) {
                            sandInput.setError(resources.getString(R.string.value_));
                            return;
                        }

                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        // Metric is highlighted at startup, but its factor texts are written only when the tab is
        // tapped.
        metricTab = findViewById(R.id.m);
        metricTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metricTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    metricTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // The factor texts carry a trailing d and reach the calculation only through
                    // NumberInputWatcher.parseLocalizedDouble. On the metric tab, results stay in
                    // m³.
                    volumeFactor.setText("1d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("1d");

                    wallVolumeUnit.setText("m\u00B3");
                    mortarUnit.setText("m\u00B3");
                    cementUnit.setText("m\u00B3");
                    sandUnit.setText("m\u00B3");
                    
                    t_weight3.setText("kg");

                    // The recalculation has to follow the factor writes, because the handler reads
                    // volumeFactor's text when it runs.
                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });

        feetTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    feetTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 is applied to every volume result: 23.5704 m³ displays as 832.39 ft³,
                    // and 7.063 m³ of mortar as about 249.43.
                    volumeFactor.setText("35.315d");
                    lengthFactor.setText("3.281d");
                    weightFactor.setText("2.20462d");

                    wallVolumeUnit.setText("ft\u00B3");
                    mortarUnit.setText("ft\u00B3");
                    cementUnit.setText("ft\u00B3");
                    sandUnit.setText("ft\u00B3");
                    t_weight3.setText("lb");

                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });

        yardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yardTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricTab.setBackgroundColor(Color.parseColor("#455E42"));
                    feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    brassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // 23.5704 m³ displays as 30.82 yrd³; weightFactor stays 1 and the weight unit
                    // stays kg, as on the metric tab.
                    volumeFactor.setText("1.3075d");
                    lengthFactor.setText("1.09361d");
                    weightFactor.setText("1d");

                    wallVolumeUnit.setText("yrd\u00B3");
                    mortarUnit.setText("yrd\u00B3");
                    cementUnit.setText("yrd\u00B3");
                    sandUnit.setText("yrd\u00B3");
                    t_weight3.setText("kg");

                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });

        brassTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricTab.setBackgroundColor(Color.parseColor("#455E42"));
                    feetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));

                    // 0.353 is applied to the volumes labelled brass: 23.5704 m³ displays as 8.32.
                    volumeFactor.setText("0.353d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("0.001d");

                    wallVolumeUnit.setText("brass");
                    mortarUnit.setText("brass");
                    cementUnit.setText("brass");
                    sandUnit.setText("brass");
                    t_weight3.setText("ton");

                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recalculating first makes the shared figures match the current inputs; if that
                // run fails, the text still carries the previous results.
                calculateButton.performClick();

                try {
                    // This is the same ten-field guard as the calculation; when it fails, a short
                    // toast is shown instead of errors on the fields.
                    if (!lengthInput.getText().toString().equals("") &&
                            !heightInput.getText().toString().equals("") &&
                            !thicknessInput.getText().toString().equals("") &&
                            !widthInput.getText().toString().equals("") &&
                            !lengthBInput.getText().toString().equals("") &&
                            !heightBInput.getText().toString().equals("") &&
                            !thicknessBInput.getText().toString().equals("") &&
                            !cementInput.getText().toString().equals("") &&
                            !sandInput.getText().toString().equals("") &&
                            !quantityInput.getText().toString().equals("")
                    ) {
                        // The text is built from captions, raw input strings, selected unit names
                        // and the result views. The length caption and its unit are split by a
                        // line break before " - ", and the brick sizes reuse the wall captions.
                        // getPackageName() completes the store address at the end.
                        String shareResultData =
                                tool_bar.getText().toString() + "\n" +
                                        lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n - " + lengthUnitSpinner.getSelectedItem().toString() + "\n" +
                                        heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString() + "\n" +
                                        thicknessLabel.getText().toString() + " " + thicknessInput.getText().toString() + " - " + thicknessUnitSpinner.getSelectedItem().toString() + "\n" +
                                        widthLabel.getText().toString() + " " + widthInput.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString() + "\n" +
                                        lengthLabel.getText().toString() + " " + lengthBInput.getText().toString() + "\n - " + lengthB_unit.getSelectedItem().toString() + "\n" +
                                        heightLabel.getText().toString() + " " + heightBInput.getText().toString() + " - " + heightB_unit.getSelectedItem().toString() + "\n" +
                                        thicknessLabel.getText().toString() + " " + thicknessBInput.getText().toString() + " - " + thicknessB_unit.getSelectedItem().toString() +
                                        "\nBrick rate : " + bricksPriceInput.getText().toString() + " - " + bricksPriceUnitSpinner.getSelectedItem().toString() +
                                        "\nMortar ratio : " + cementInput.getText().toString() + " : " + sandInput.getText().toString() +
                                        "\nQuantity : " + quantityInput.getText().toString() +
                                        "\n\t\t\t\tResults\t\t\n"
                                        + wallVolumeLabel.getText().toString() + " : " + wallVolumeResult.getText().toString() + " - " + wallVolumeUnit.getText().toString() + ". "
                                        + "\n"
                                        + bricksCountLabel.getText().toString() + " : " + bricksCountResult.getText().toString() + " - " + bricksUnit.getText().toString() + ". "
                                        + "\n"
                                        + bricksCostLabel.getText().toString() + " : " + bricksCostResult.getText().toString() + " - " + currencyLabel.getText().toString() + ". "
                                        + "\n"
                                        + mortarLabel.getText().toString() + " : " + mortarResult.getText().toString() + " - " + mortarUnit .getText().toString() + ". "
                                        + "\n"
                                        + cementLabel.getText().toString() + " : " + cementResult.getText().toString() + " - " + cementUnit .getText().toString() + ". "
                                        + "\n"
                                        + sandLabel.getText().toString() + " : " + sandResult.getText().toString() + " - " + sandUnit.getText().toString() + ". "
                                        + "\n"
                                        + weightLabel.getText().toString() + " : " + weightResult.getText().toString() + " - " + t_weight3.getText().toString()+". "


                                        + "\n\t\t\t\t \t\t\n"
                                        + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // Sent as plain text through ACTION_SEND without a chooser; if no app
                        // handles it, startActivity throws ActivityNotFoundException, which the
                        // outer catch swallows.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareResultData);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    } else {

                        Toast toast = Toast.makeText(Three_Room_wall_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT);
                        toast.show();

                    }
                } catch (Exception e) {

                }


            }
        });

        // Print

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing also recalculates first, so when that run succeeds the snapshot below
                // shows results for the current inputs.
                calculateButton.performClick();

                try {
                    // When this guard fails, a toast is shown and nothing is printed.
                    if (!lengthInput.getText().toString().equals("") &&
                            !heightInput.getText().toString().equals("") &&
                            !thicknessInput.getText().toString().equals("") &&
                            !widthInput.getText().toString().equals("") &&
                            !lengthBInput.getText().toString().equals("") &&
                            !heightBInput.getText().toString().equals("") &&
                            !thicknessBInput.getText().toString().equals("") &&
                            !cementInput.getText().toString().equals("") &&
                            !sandInput.getText().toString().equals("")
                    ) {

                        // print_layout is drawn as it currently appears into an ARGB_8888 bitmap
                        // of its current size; createBitmap throws IllegalArgumentException if
                        // that size is 0, and the outer catch absorbs it.
                        View view = getWindow().getDecorView().findViewById(R.id.print_layout);

                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bitmap);

                        view.draw(c);
                        PrintHelper bitmapPrinter = new PrintHelper(Three_Room_wall_Bricks_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap fits on
                        // the page; "bricks quantity" is the print job name.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("bricks quantity", bitmap);

                    } else {

                        Toast toast = Toast.makeText(Three_Room_wall_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT);
                        toast.show();

                    }
                } catch (Exception e) {

                }

            }
        });

        // For "en" the params are only read. For any other language their width and height are set
        // to 0 in place, which the next layout pass uses. In both cases the image becomes
        // background_null.
        about_button = findViewById(R.id.about);
        if (Objects.equals(Language, "en")) {
            ViewGroup.LayoutParams params = about_button.getLayoutParams();
        } else {
            ViewGroup.LayoutParams params = about_button.getLayoutParams();
            params.height = 0;
            params.width = 0;
        }
        about_button.setImageResource(R.drawable.background_null);
    }

}
