/*
 * Estimates bricks and mortar from a total volume and three brick dimensions on a single screen.
 * onCreate binds the layout, restores saved inputs and spinner positions, and wires every control
 * to one calculate handler, which validates seven required fields, converts the volume to cubic
 * metres and each dimension to metres, then fills the count, cost, mortar volume, cement and sand
 * shares and cement bag rows. The m, ft, yrd and brass buttons write numeric factor text into
 * conversionFactor1..3 and then click calculate, which parses that text back, so a unit change
 * takes effect only through that recalculation. Share, print and the formula dialog each click
 * calculate first and then read the result views it filled.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.print.PrintHelper;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;


import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import format.TextFormatter;

public class Bricks_by_Volume_Calculation extends BaseActivity {
    /**
     * The four unit buttons share one highlight scheme: the chosen one gets the teal colour and
     * the other three the darker one, and each click handler resets all four.
     */
    public TextView meterButton, ftButton, yrdButton, brassButton, calculateButton, shareButton, printButton;
    /**
     * Result rows come in label, value and unit triples (wallVolumeLabel, wallVolumeResult,
     * wallVolumeUnit and so on) that the share text joins row by row; conversionFactor1..3 are not
     * user inputs but carry the factor text the unit buttons write and the calculate handler
     * parses.
     */
    public TextView lengthLabel, widthLabel, heightLabel, volumeResult, conversionFactor1, conversionFactor2, conversionFactor3, wallVolumeLabel, bricksCountLabel, bricksCostLabel, mortarLabel, cementLabel, sandLabel, cementWeightLabel, wallVolumeResult, bricksCountResult, bricksCostResult, mortarResult, cementResult, sandResult, cementWeightResult, wallVolumeUnit, bricksCountUnit, bricksCostUnit, mortarUnit, cementUnit, sandUnit, cementWeightUnit;
    /**
     * wallLengthInput, wallHeightInput and wallThicknessInput are the three dimensions the count
     * divides by, and they are the only inputs saved to preferences and restored on the next
     * launch.
     */
    public EditText volumeInput, secondValueInput, thirdValueInput, areaInput, quantityInput, brickPriceInput, wallLengthInput, wallHeightInput, wallThicknessInput, cementRatioInput, sandRatioInput;
    /**
     * Taken from the context LocaleHelper.setLocale returns for the saved language, and used for
     * most of the strings set on this screen.
     */
    public Resources resources;
    /**
     * The calculate handler uses getSelectedItemPosition() of these spinners as an array index, so
     * reordering a spinner's item list changes which conversion is applied to that input.
     */
    public Spinner volumeUnitSpinner, wallUnitSpinner, thicknessUnitSpinner, areaUnitSpinner, brickPriceUnitSpinner, wallLengthUnitSpinner, wallHeightUnitSpinner, wallThicknessUnitSpinner;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);

        // The screen opens with the soft keyboard hidden; the calculate handler also hides it once
        // validation passes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(Bricks_by_Volume_Calculation.this);
        // Empty when no language was saved; the same value later decides the about icon's size,
        // where only "en" leaves its layout params untouched.
        String Language = mPrefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Bricks_by_Volume_Calculation.this, Language);
        resources = context.getResources();

        TextView tital = findViewById(R.id.tool_bar_name);
        String string1 = resources.getString(R.string.brk_BBV);
        String string2 = resources.getString(R.string.calcu2tion);
        tital.setText(string1 + " " + string2);
        ImageView about = findViewById(R.id.about);
        // This listener does not last: further down setOnClickListener is called again on the same
        // R.id.about view with the formula-dialog handler, and a View keeps only its last click
        // listener.
        about.setOnClickListener(new AboutClickListener());
        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view5) {
                finish();
            }
        });

        //image
        ImageView image1 = findViewById(R.id.bricks_image1);
        image1.setBackgroundResource(R.drawable.bricks);
        ImageView image2 = findViewById(R.id.bricks_image2);
        image2.setBackgroundResource(R.drawable.b1_bricks);

        lengthLabel = findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.brkin_wallvolm) + " :");

        widthLabel = findViewById(R.id.b);
        heightLabel = findViewById(R.id.c);

        // collapse layout sections this calculator does not use
        LinearLayout linear5 = findViewById(R.id.linear5);
        ViewGroup.LayoutParams params5 = linear5.getLayoutParams();
        // Zero width and height collapse linear5 while keeping it in the hierarchy, so lookups of
        // views inside it still resolve.
        params5.height = 0;
        params5.width = 0;
        linear5.setLayoutParams(params5);

        RelativeLayout ll1 = findViewById(R.id.ll1);
        ViewGroup.LayoutParams params_ll1 = ll1.getLayoutParams();
        // Only the height is zeroed for ll1 and ll2, which is enough to collapse them vertically.
        params_ll1.height = 0;
        ll1.setLayoutParams(params_ll1);

        RelativeLayout ll2 = findViewById(R.id.ll2);
        ViewGroup.LayoutParams params_ll2 = ll2.getLayoutParams();
        params_ll2.height = 0;
        ll2.setLayoutParams(params_ll2);

        LinearLayout two2 = findViewById(R.id.two2);
        ViewGroup.LayoutParams params2_t2 = two2.getLayoutParams();
        params2_t2.height = 0;
        params2_t2.width = 0;
        two2.setLayoutParams(params2_t2);

        TextView ad1 = findViewById(R.id.ad);
        ad1.setText(resources.getString(R.string.Vol2um_of_W2ll));
        TextView ad2 = findViewById(R.id.ad2);

        //conversion factor
        conversionFactor1 = findViewById(R.id.c21);
        conversionFactor2 = findViewById(R.id.c22);
        conversionFactor3 = findViewById(R.id.c23);
        TextView conversionFactor4 = findViewById(R.id.c24);
        TextView conversionFactor5 = findViewById(R.id.c25);
        TextView conversionFactor6 = findViewById(R.id.c26);
        // Only the formula dialog writes this view, storing the per-brick volume with four
        // decimals and reading it back as text for its explanation.
        volumeResult = findViewById(R.id.c27);

        //user input
        meterButton = findViewById(R.id.m);
        ftButton = findViewById(R.id.ft);
        yrdButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        volumeInput = findViewById(R.id.enter_value);
        volumeInput.setHint(resources.getString(R.string.volume));
        secondValueInput = findViewById(R.id.enter_value2);
        thirdValueInput = findViewById(R.id.enter_value3);
        wallLengthInput = findViewById(R.id.enter_valueb);
        wallHeightInput = findViewById(R.id.enter_value2b);
        wallThicknessInput = findViewById(R.id.enter_value3b);
        // Quantity multiplies the entered volume, so 5 m³ with quantity 2 is calculated as 10 m³;
        // the field is required even though it is parsed with a "0" prefix.
        quantityInput = findViewById(R.id.quantity);
        cementRatioInput = findViewById(R.id.cement);
        sandRatioInput = findViewById(R.id.sand);
        areaInput = findViewById(R.id.area);
        brickPriceInput = findViewById(R.id.bricks_price);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);


        // Result Label are...
        wallVolumeLabel = findViewById(R.id.wall_volume1);
        bricksCountLabel = findViewById(R.id.number_of_Bricks1);
        bricksCostLabel = findViewById(R.id.bricks_cost1);
        mortarLabel = findViewById(R.id.mortar1);
        cementLabel = findViewById(R.id.cement1);
        sandLabel = findViewById(R.id.sand1);
        cementWeightLabel = findViewById(R.id.cement_weight1);


        // Result are...
        wallVolumeResult = findViewById(R.id.wall_volume2);
        bricksCountResult = findViewById(R.id.number_of_Bricks2);
        bricksCostResult = findViewById(R.id.bricks_cost2);
        mortarResult = findViewById(R.id.mortar2);
        cementResult = findViewById(R.id.cement2);
        sandResult = findViewById(R.id.sand2);
        cementWeightResult = findViewById(R.id.cement_weight2);

        // Result Units are...
        wallVolumeUnit = findViewById(R.id.wall_volume3);
        bricksCountUnit = findViewById(R.id.number_of_Bricks3);
        bricksCostUnit = findViewById(R.id.bricks_cost3);
        mortarUnit = findViewById(R.id.mortar3);
        cementUnit = findViewById(R.id.cement3);
        sandUnit = findViewById(R.id.sand3);
        cementWeightUnit = findViewById(R.id.cement_weight3);

        ////////// Volume unit //////////
        volumeUnitSpinner = findViewById(R.id.spinner_1);
        // This order fixes the meaning of each index in volumeToM3: 0 is m³, 1 ft³, 2 yrd³ and 3
        // brass.
        List<String> volumeUnitSpinnerArray = Arrays.asList("m³", "ft³", "yrd³", "brass");
        ArrayAdapter<String> volumeUnitSpinnerAdapter = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, volumeUnitSpinnerArray);
        volumeUnitSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(volumeUnitSpinnerAdapter);

        ///// wall Length/width unit
        wallUnitSpinner = findViewById(R.id.spinner_2);
        // The selected position is persisted under last_val2 in the "spinner2" preferences file
        // and restored on the next launch.
        List<String> wallLengthUnitSpinnerArray = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        wallLengthUnitSpinnerArray.add("mm");
        ArrayAdapter<String> wallLengthUnitSpinnerAdapter = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, wallLengthUnitSpinnerArray);
        wallLengthUnitSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wallUnitSpinner.setAdapter(wallLengthUnitSpinnerAdapter);

        // shared pref to restore user selection
        SharedPreferences[] spinner2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        // Default 0 selects the first item on a first launch when nothing has been saved.
        int spinner2_lv = spinner2[0].getInt("last_val2", 0);
        wallUnitSpinner.setSelection(spinner2_lv);
        wallUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view3, int position, long id) {
                spinner2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                // apply() commits asynchronously, so saving the position on each selection does
                // not block the UI thread.
                spinner2[0].edit().putInt("last_val2", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ///// wall Thickness unit
        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        // The order mm, cm, inch, ft, yrd, m is the same order the six-entry ToM arrays in the
        // calculate handler use for their divisors.
        List<String> thicknessUnitSpinnerArray = new ArrayList<>(Arrays.asList("mm", "cm", "inch", "ft", "yrd"));
        thicknessUnitSpinnerArray.add("m");
        ArrayAdapter<String> thicknessUnitSpinnerAdapter = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, thicknessUnitSpinnerArray);
        thicknessUnitSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(thicknessUnitSpinnerAdapter);

        // shared pref to restore user selection
        SharedPreferences[] spinner3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int spinner3_lv = spinner3[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(spinner3_lv);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view2, int position, long id) {
                spinner3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                spinner3[0].edit().putInt("last_val3", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ///// Wall
        /////// length
        wallLengthUnitSpinner = findViewById(R.id.spinner_1b);
        // Only mm, cm and inch are offered, so the position the calculate handler reads picks one
        // of the first three divisors of wallLengthToM (1000, 100 or 39.3701).
        List<String> WallLengthUnitSpinnerArray_ = new ArrayList<>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> WallLengthUnitSpinnerAdapter_ = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, WallLengthUnitSpinnerArray_);
        WallLengthUnitSpinnerAdapter_.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wallLengthUnitSpinner.setAdapter(WallLengthUnitSpinnerAdapter_);

        // shared pref to restore user selection
        SharedPreferences[] spinner1b = {getSharedPreferences("spinner1b", MODE_PRIVATE)};
        int spinner1b_lv = spinner1b[0].getInt("last_val1b", 0);
        wallLengthUnitSpinner.setSelection(spinner1b_lv);
        wallLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView1b, View view6, int position, long l) {
                spinner1b[0] = getSharedPreferences("spinner1b", MODE_PRIVATE);
                spinner1b[0].edit().putInt("last_val1b", position).apply();
                // Each selection is saved and then recalculated, so the results follow the new
                // unit at once; with a required field still empty the handler only marks that
                // field.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /////// width/height
        wallHeightUnitSpinner = findViewById(R.id.spinner_2b);
        List<String> WallHeightUnitSpinnerArray_ = new ArrayList<>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> WallHeightUnitSpinnerAdapter_ = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, WallHeightUnitSpinnerArray_);
        WallHeightUnitSpinnerAdapter_.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wallHeightUnitSpinner.setAdapter(WallHeightUnitSpinnerAdapter_);

        // shared pref to restore user selection
        SharedPreferences[] spinner1b2= {getSharedPreferences("spinner1b", MODE_PRIVATE)};
        int spinner2b_lv = spinner1b2[0].getInt("last_val2b", 0);
        wallHeightUnitSpinner.setSelection(spinner2b_lv);
        wallHeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView2b, View view10, int position, long l) {
                spinner1b2[0] = getSharedPreferences("spinner1b", MODE_PRIVATE);
                spinner1b2[0].edit().putInt("last_val2b", position).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /////// thickness
        wallThicknessUnitSpinner = findViewById(R.id.spinner_3b);
        List<String> WallThicknessUnitSpinnerArray_ = new ArrayList<>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> WallThicknessUnitSpinnerAdapter_ = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, WallThicknessUnitSpinnerArray_);
        WallThicknessUnitSpinnerAdapter_.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wallThicknessUnitSpinner.setAdapter(WallThicknessUnitSpinnerAdapter_);

        // shared pref to restore user selection
        SharedPreferences[] spinner3b= {getSharedPreferences("spinner3b", MODE_PRIVATE)};
        int spinner3b_lv = spinner3b[0].getInt("last_val3b", 0);
        wallThicknessUnitSpinner.setSelection(spinner3b_lv);
        wallThicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView3b, View view11, int position, long l) {
                spinner3b[0] = getSharedPreferences("spinner3b", MODE_PRIVATE);
                spinner3b[0].edit().putInt("last_val3b", position).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /////// Area unit //////////
        areaUnitSpinner = findViewById(R.id.spinner_area);
        List<String> areaUnitSpinnerArray = Arrays.asList("m²", "ft²", "yrd²", "inch²");
        ArrayAdapter<String> areaUnitSpinnerAdapter = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, areaUnitSpinnerArray);
        areaUnitSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaUnitSpinnerAdapter);

        ////// bricks price unit
        brickPriceUnitSpinner = findViewById(R.id.spinner_bricks_price);
        // Position 1 ("per 1000") makes the calculate handler divide the entered rate by 1000 to
        // get a price per brick.
        List<String> brickPriceUnitSpinnerArray = new ArrayList<>(Arrays.asList("per 1", "per 1000"));
        ArrayAdapter<String> brickPriceUnitSpinnerAdapter = new ArrayAdapter<String>(Bricks_by_Volume_Calculation.this, R.layout.spinner_item, brickPriceUnitSpinnerArray);
        brickPriceUnitSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickPriceUnitSpinner.setAdapter(brickPriceUnitSpinnerAdapter);


        // saving and Restoring First edit text.
        SharedPreferences savepref = PreferenceManager.getDefaultSharedPreferences(Bricks_by_Volume_Calculation.this);
        // Each saved text is restored before its watcher is attached, so putting the saved text
        // back does not immediately write the same value again; the keys Sapsin2, 2Sapsin2 and
        // 3Sapsin2 must match the ones the three watchers write.
        wallLengthInput.setText(savepref.getString("Sapsin2", ""));
        wallLengthInput.addTextChangedListener(new FirstValueSaveWatcher(savepref));

        // saving and Restoring second edit text.
        savepref = PreferenceManager.getDefaultSharedPreferences(Bricks_by_Volume_Calculation.this);
        wallHeightInput.setText(savepref.getString("2Sapsin2", ""));
        wallHeightInput.addTextChangedListener(new SecondValueSaveWatcher(savepref));

        // saving and Restoring third edit text.
        savepref = PreferenceManager.getDefaultSharedPreferences(Bricks_by_Volume_Calculation.this);
        wallThicknessInput.setText(savepref.getString("3Sapsin2", ""));
        wallThicknessInput.addTextChangedListener(new ThirdValueSaveWatcher(savepref));

        // The volume, area and price spinners keep no saved position and start at item 0 on each
        // launch, but every change triggers a recalculation.
        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        brickPriceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Empty when no currency has been saved, which leaves the cost unit blank.
        String currency = PreferenceManager.getDefaultSharedPreferences(Bricks_by_Volume_Calculation.this).getString("Currency", "");
        bricksCostUnit.setText(currency);

        bricksCostUnit.setTextColor(getResources().getColor(R.color.green));

        //Click Listener
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole calculation sits in one try with an empty catch, so a runtime failure
                // shows no message and leaves every result view not yet written with its previous
                // text.
                try {
                    // Only these seven fields are required; area and brick price may stay empty
                    // and then parse as 0 below. The inner checks mark just the first empty field
                    // in this order and return, so the user sees one error at a time.
                    if (volumeInput.getText().toString().equals("") ||
                            wallLengthInput.getText().toString().equals("") || wallHeightInput.getText().toString().equals("") ||
                            wallThicknessInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") ||
                            sandRatioInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {

                        // check weather volume field is blank or not.
                        if (TextUtils.isEmpty(volumeInput.getText().toString())) {
                            volumeInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        // check weather wall Length field is blank or not.
                        if (TextUtils.isEmpty(wallLengthInput.getText().toString())) {
                            wallLengthInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        // check weather wall Height field is blank or not.
                        if (TextUtils.isEmpty(wallHeightInput.getText().toString())) {
                            wallHeightInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        // check weather wall Thickness field is blank or not.
                        if (TextUtils.isEmpty(wallThicknessInput.getText().toString())) {
                            wallThicknessInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        // check weather Cement Ratio field is blank or not.
                        if (TextUtils.isEmpty(cementRatioInput.getText().toString())) {
                            cementRatioInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        // check weather Sand Ratio field is blank or not.
                        if (TextUtils.isEmpty(sandRatioInput.getText().toString())) {
                            sandRatioInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        // check weather Quantity field is blank or not.
                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                            return;
                        }


                    } else {
                        // getCurrentFocus() can return null when no view has focus; the resulting
                        // exception is swallowed here so the calculation still runs.
                        try {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e1) {

                        }

                        String volume_js_s = volumeInput.getText().toString();
                        String cementRatio_js_s = cementRatioInput.getText().toString();
                        String sandRatio_js_s = sandRatioInput.getText().toString();
                        String quantity_js_s = quantityInput.getText().toString();
                        String areaRatio_js_s = areaInput.getText().toString();
                        String bricksPrice_js_s = brickPriceInput.getText().toString();

                        // Spinner positions are used directly as indexes into the conversion
                        // arrays built below.
                        int volumeUnit_js = volumeUnitSpinner.getSelectedItemPosition();
                        int wallLengthUnit_js = wallLengthUnitSpinner.getSelectedItemPosition();
                        int wallHeightUnit_js = wallHeightUnitSpinner.getSelectedItemPosition();
                        int wallThicknessUnit_js = wallThicknessUnitSpinner.getSelectedItemPosition();
                        int areaUnit_js = areaUnitSpinner.getSelectedItemPosition();
                        int brickPriceUnit_js = brickPriceUnitSpinner.getSelectedItemPosition();

                        // Required fields are parsed exactly as typed; text Double.parseDouble
                        // rejects, such as "." or "-", throws and ends the calculation silently.
                        double volume_d = Double.parseDouble(volumeInput.getText().toString());
                        double wallLength_d = Double.parseDouble(wallLengthInput.getText().toString());
                        double wallHeight_d = Double.parseDouble(wallHeightInput.getText().toString());
                        double wallThickness_d = Double.parseDouble(wallThicknessInput.getText().toString());
                        double cementRatio_d = Double.parseDouble(cementRatioInput.getText().toString());
                        double sandRatio_d = Double.parseDouble(sandRatioInput.getText().toString());
                        // The "0" prefix turns an empty field into "0" and leaves numbers
                        // unchanged ("05" parses to 5, ".5" becomes "0.5"); a leading minus
                        // becomes "0-5" and throws.
                        double quantity_d = Double.parseDouble("0" + quantityInput.getText().toString());
                        double area_d = Double.parseDouble("0" + areaInput.getText().toString());
                        double bricksPrice_d = Double.parseDouble("0" + brickPriceInput.getText().toString());

                        // Factors are parsed from the text the last unit button wrote, for example
                        // "35.315d" after ft; until a unit button is clicked they hold whatever
                        // text the layout gave those views.
                        double volumeFactor_d = NumberInputWatcher.parseLocalizedDouble(conversionFactor1.getText().toString());
                        double lengthFactor_d = NumberInputWatcher.parseLocalizedDouble(conversionFactor2.getText().toString());
                        double weightFactor_d = NumberInputWatcher.parseLocalizedDouble(conversionFactor3.getText().toString());


                        // Every entry converts the typed volume to m³, but only the one at the
                        // selected index is read. Example: 70.63 ft³ (index 1) gives 70.63 /
                        // 35.315 = 2 m³.
                        double[] volumeToM3 = {volume_d, volume_d / 35.315, volume_d / 1.30795, volume_d / 0.354,};
                        // The volume of all pieces: 5 m³ with quantity 2 gives 10 m³.
                        volumeToM3[volumeUnit_js] *= quantity_d;
                        // Index order is mm, cm, inch, ft, yrd, m, each converted to metres; 190
                        // mm at index 0 gives 0.19 m.
                        double[] wallLengthToM = {wallLength_d / 1000, wallLength_d / 100, wallLength_d / 39.3701, wallLength_d / 3.28084, wallLength_d / 1.09361, wallLength_d,};
                        double[] wallHeightToM = {wallHeight_d / 1000, wallHeight_d / 100, wallHeight_d / 39.3701, wallHeight_d / 3.28084, wallHeight_d / 1.09361, wallHeight_d,};
                        double[] wallThicknessToM = {wallThickness_d / 1000, wallThickness_d / 100, wallThickness_d / 39.3701, wallThickness_d / 3.28084, wallThickness_d / 1.09361, wallThickness_d,};
                        // Index 0 treats the rate as a price per brick and index 1 as a price per
                        // thousand, so 8000 per 1000 becomes 8 per brick.
                        double[] bricksPrice = {bricksPrice_d, bricksPrice_d / 1000};

                        // Result for Bricks
                        double bricks = volumeToM3[volumeUnit_js]/ ((wallThicknessToM[wallThicknessUnit_js]+0.01) * ((wallHeightToM[wallHeightUnit_js]+0.01) * (wallLengthToM[wallLengthUnit_js]+0.01)));
                        // The volume is held in m³ and multiplied by conversionFactor1 only for
                        // display, so 2 m³ with the ft factor 35.315 shows 70.63. The "####.##"
                        // pattern rounds to at most two decimals and drops trailing zeros.
                        wallVolumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(volumeToM3[volumeUnit_js]*volumeFactor_d))));  ///// without mortar volume
                        // The count is not rounded to whole bricks; it keeps up to two decimals
                        // like the other results.
                        bricksCountResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(bricks))));
                        bricksCountUnit.setText(resources.getString(R.string.bricks));

                        // Result for Bricks Cost
                        double bricksPrice_ = bricksPrice[brickPriceUnit_js];
                        // Cost uses the unrounded count: 500 bricks at 8 each gives 4000 in the
                        // saved currency.
                        double cost = bricks * bricksPrice_;
                        bricksCostResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cost))));

                        // Result for Mortar volume
                         double bricks_volume = wallLengthToM[wallLengthUnit_js]*wallHeightToM[wallHeightUnit_js]*wallThicknessToM[wallThicknessUnit_js]*bricks;
                         // The gap is multiplied by 1.3 and then by the display factor, so mortar,
                         // cement and sand are all shown in the selected unit: 0.2305 x 1.3 =
                         // 0.29965 m³, displayed as 0.3.
                         double mortar_volume = (volumeToM3[volumeUnit_js]-bricks_volume)*1.3*volumeFactor_d;
                         mortarResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(mortar_volume))));

                        // If both ratios are 0 the total is 0 and both shares below become NaN,
                        // because double division by zero does not throw.
                        double totalRatio = cementRatio_d + sandRatio_d;


                        // Each material's share is its ratio over the total; with 1 : 4, cement is
                        // 0.29965 x 1/5 ≈ 0.06 and sand 0.29965 x 4/5 ≈ 0.24.
                        double result4 = mortar_volume * (cementRatio_d / totalRatio);
                        cementResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(result4))));

                        double result5 = mortar_volume * (sandRatio_d / totalRatio);
                        sandResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(result5))));

                        // Recomputed from the m³ gap without volumeFactor_d, so this figure does
                        // not change with the unit buttons. Example: 0.2305 x 1.3 x 0.2 x 1440 /
                        // 50 ≈ 1.73.
                        double result6 = (volumeToM3[volumeUnit_js]-bricks_volume)*1.3 * (cementRatio_d/totalRatio)* 1440 / 50;

                        cementWeightResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(result6))));
                        // Whenever the calculation gets this far, this replaces the kg, lb or ton
                        // text a unit button set just before its performClick.
                        cementWeightUnit.setText(resources.getString(R.string.bags));
                    }
                } catch (Exception e5) {

                }
            }
        });

        // Looked up again by the same id and highlighted as the default, but its handler is not
        // run here, so the factor views are first written only when a unit button is clicked.
        meterButton = findViewById(R.id.m);
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        //click Listener for metre
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    // In metre mode every factor is 1, so the results show the m³ values
                    // unchanged.
                    conversionFactor1.setText("1d");
                    conversionFactor2.setText("1d");
                    conversionFactor3.setText("1d");

                    wallVolumeUnit.setText("m³");
                    mortarUnit.setText("m³");
                    cementUnit.setText("m³");
                    sandUnit.setText("m³");
                    cementWeightUnit.setText("kg");

                    // Recalculating applies the new factor immediately; with a required field
                    // empty it only marks that field.
                    calculateButton.performClick();

                } catch (Exception ignored) {
                }

            }
        });

        //click Listener for foot
        ftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // conversionFactor1 is the factor that scales the volume, mortar, cement and
                    // sand results, here from m³ to ft³.
                    conversionFactor1.setText("35.315d");
                    conversionFactor2.setText("3.281d");
                    conversionFactor3.setText("2.20462d");

                    wallVolumeUnit.setText("ft³");
                    mortarUnit.setText("ft³");
                    cementUnit.setText("ft³");
                    sandUnit.setText("ft³");
                    cementWeightUnit.setText("lb");

                    calculateButton.performClick();


                } catch (Exception ignored) {
                }

            }
        });

        //click Listener for yard
        yrdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yrdButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The yard button follows the same steps as the others: highlight, write
                    // factors, set unit labels, then recalculate.
                    conversionFactor1.setText("1.3075d");
                    conversionFactor2.setText("1.09361d");
                    conversionFactor3.setText("1d");
                    wallVolumeUnit.setText("yrd³");
                    mortarUnit.setText("yrd³");
                    cementUnit.setText("yrd³");
                    sandUnit.setText("yrd³");
                    cementWeightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });

        // clicking Brass button.
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Brass mode scales the m³ results by 0.353 for display and labels the weight
                    // row ton until the calculation sets the bags label.
                    conversionFactor1.setText("0.353d");
                    conversionFactor2.setText("1d");
                    conversionFactor3.setText("0.001d");
                    wallVolumeUnit.setText("brass");
                    mortarUnit.setText("brass");
                    cementUnit.setText("brass");
                    sandUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    calculateButton.performClick();

                } catch (Exception ignored) {
                }

            }
        });


        //Click Listener for Share button
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the calculation first so the shared results match the current inputs; the
                // check below repeats the seven required fields and shows a toast instead of field
                // errors.
                calculateButton.performClick();

                try {
                    if (volumeInput.getText().toString().equals("") ||
                            wallLengthInput.getText().toString().equals("") || wallHeightInput.getText().toString().equals("") ||
                            wallThicknessInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") ||
                            sandRatioInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Bricks_by_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Message to send in Share Button
                        String tital = "";
                        tital = tital + ((TextView) findViewById(R.id.tool_bar_name)).getText().toString() + "\n";


                        // Input units come from each spinner's selected item text and result units
                        // from the unit views, so each result line reads label : value - unit.
                        tital = tital + lengthLabel.getText().toString() + " " + volumeInput.getText().toString() + "\n - " + volumeUnitSpinner.getSelectedItem().toString() + "\n" + lengthLabel.getText().toString() + " " + wallLengthInput.getText().toString() + "\n - " + wallLengthUnitSpinner.getSelectedItem().toString() + "\n" + widthLabel.getText().toString() + " " + wallHeightInput.getText().toString() + " - " + wallHeightUnitSpinner.getSelectedItem().toString() + "\n" + heightLabel.getText().toString() + " " + wallThicknessInput.getText().toString() + " - " + wallThicknessUnitSpinner.getSelectedItem().toString() +

                                "\n" + "Brick rate : " + brickPriceInput.getText().toString() + " - " + brickPriceUnitSpinner.getSelectedItem().toString() +

                                "\n" + "Mortar ratio : " + cementRatioInput.getText().toString() + " : " + sandRatioInput.getText().toString() + "\n" + "Quantity : " + quantityInput.getText().toString() +

                                "\n" + "\t\t\t\tResults" + "\t\t\n" +

                                wallVolumeLabel.getText().toString() + " : " + wallVolumeResult.getText().toString() + " - " + wallVolumeUnit.getText().toString() + ". " + "\n" +

                                bricksCountLabel.getText().toString() + " : " + bricksCountResult.getText().toString() + " - " + bricksCountUnit.getText().toString() + ". " + "\n" +

                                bricksCostLabel.getText().toString() + " : " + bricksCostResult.getText().toString() + " - " + bricksCostUnit.getText().toString() + ". " + "\n" +

                                mortarLabel.getText().toString() + " : " + mortarResult.getText().toString() + " - " + mortarUnit.getText().toString() + ". " + "\n" +

                                cementLabel.getText().toString() + " : " + cementResult.getText().toString() + " - " + cementUnit.getText().toString() + ". " + "\n" +

                                sandLabel.getText().toString() + " : " + sandResult.getText().toString() + " - " + sandUnit.getText().toString() + ". " + "\n" +

                                cementWeightLabel.getText().toString() + " : " + cementWeightResult.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". " + "\n\t\t\t\t \t\t\n" +

                                resources.getString(R.string.app_share_text) + " " + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";


                        // ACTION_SEND with text/plain lets any app that accepts plain text receive
                        // the summary; the closing lines add the app's store listing address built
                        // from getPackageName().
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);

                        sendIntent.putExtra(Intent.EXTRA_TEXT, tital);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }


                } catch (Exception ignored) {
                }

            }
        });


        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view23) {
                // Recalculates before capturing so the printed layout shows current results.
                calculateButton.performClick();

                try {
                    // A toast replaces printing while any of the listed fields is empty.
                    if (volumeInput.getText().toString().equals("") ||
                            wallLengthInput.getText().toString().equals("") || wallHeightInput.getText().toString().equals("") ||
                            wallThicknessInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") ||
                            sandRatioInput.getText().toString().equals("")) {
                        Toast.makeText(Bricks_by_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        View print_layout = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap matches the view's current laid-out size; createBitmap throws
                        // for a zero width or height, and the empty catch then skips printing.
                        Bitmap b = Bitmap.createBitmap(print_layout.getWidth(), print_layout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        // draw() renders the view tree onto the bitmap, so the print shows the
                        // on-screen inputs and results as they are.
                        print_layout.draw(c);
                        String content = "bricks quantity";
                        PrintHelper mBitmapPrinter = new PrintHelper(Bricks_by_Volume_Calculation.this);
                        // SCALE_MODE_FIT scales the whole bitmap onto the page without cropping.
                        mBitmapPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                        mBitmapPrinter.printBitmap(content, b);
                    }

                } catch (Exception ignored) {
                }


            }
        });


        //about button

        ImageView aboutBtn = findViewById(R.id.about);
        // Any saved language other than "en", including the empty default, gets the about icon's
        // layout params set to zero size; the "en" branch only reads them.
        if (Objects.equals(Language, "en")) {
            ViewGroup.LayoutParams about_layout = aboutBtn.getLayoutParams();
        } else {
            ViewGroup.LayoutParams about_layout = aboutBtn.getLayoutParams();
            about_layout.height = 0;
            about_layout.width = 0;
        }
        // This handler replaces the AboutClickListener set earlier on the same view and opens a
        // full-screen dialog that explains the formulas with the current numbers.
        aboutBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                calculateButton.performClick();

                try {

                    // The dialog parses the three dimension fields below, so it opens only when
                    // these six fields are filled; otherwise a toast is shown.
                    if (volumeInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") ||
                            wallLengthInput.getText().toString().equals("") || wallHeightInput.getText().toString().equals("") ||
                            wallThicknessInput.getText().toString().equals("")
                    ) {
                        Toast.makeText(Bricks_by_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {

                        // Custom Dialog Box Start from Here.
                        Dialog dialog = new Dialog(Bricks_by_Volume_Calculation.this);
                        dialog.setContentView(R.layout.formula);

                        TextView t1 = dialog.findViewById(R.id.text1);
                        TextView t2 = dialog.findViewById(R.id.text2);
                        TextView t3 = dialog.findViewById(R.id.text3);
                        TextView t4 = dialog.findViewById(R.id.text4);
                        TextView t5 = dialog.findViewById(R.id.text5);
                        TextView t6 = dialog.findViewById(R.id.text6);
                        TextView t7 = dialog.findViewById(R.id.text7);
                        TextView t8 = dialog.findViewById(R.id.text8);
                        TextView t9 = dialog.findViewById(R.id.text9);
                        ImageView image = dialog.findViewById(R.id.f_image);


                        image.setBackgroundResource(R.drawable.bricks);
                        ViewGroup.LayoutParams image_height = image.getLayoutParams();
                        // Layout-param sizes are in pixels, so the 250 x 250 image covers less of
                        // the screen on denser displays.
                        image_height.height = 250;
                        image_height.width = 250;
                        image.setLayoutParams(image_height);

                        // All the values of the textViews are.
                        String volumeput = volumeInput.getText().toString(); // Volume input.
                        String wallhdupt = secondValueInput.getText().toString(); // Second value.
                        String wall_3dupt = thirdValueInput.getText().toString(); // Third value.

                        String wallLengthInput_js_s = wallLengthInput.getText().toString(); // wallLengthInput_js_s
                        String wallHeightInput_js_s = wallHeightInput.getText().toString(); // wallHeightInput_js_s
                        String wallThicknessInput_js_s = wallThicknessInput.getText().toString();// wallThicknessInput_js_s


                        String cemntput = cementRatioInput.getText().toString(); // Cement ratio.
                        String sandput = sandRatioInput.getText().toString(); // Sand ratio.
                        String quantityput = quantityInput.getText().toString(); // Quantity.

                        // Results are read back as displayed text, so the dialog quotes the same
                        // rounded numbers as the main screen.
                        String wallVolumeResult_ = wallVolumeResult.getText().toString(); // Wall Volume.
                        String bricksCountResult_ = bricksCountResult.getText().toString(); // Total Bricks.


                        String spinnerput = volumeUnitSpinner.getSelectedItem().toString(); // Volume unit.
                        String wallunitput = wallUnitSpinner.getSelectedItem().toString(); // Wall unit.
                        String breakunitput = thicknessUnitSpinner.getSelectedItem().toString(); // Thickness unit.
                        String wallVolumeUnit_ = wallVolumeUnit.getText().toString(); // Unit of Wall Volume.

                        ///////////// Setting the values to the text views for all images.
                        t1.setText("How to Calculate Bricks by Volume :");
                        t1.setTextColor(Color.parseColor("#FF6200EE"));
                        t1.setBackgroundResource(R.drawable.white_background);
                        t1.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

                        t4.setBackgroundResource(R.drawable.white_background);
                        t4.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        t4.setText("Wall Volume is " + " " + wallVolumeResult_ + "  " + wallVolumeUnit_);

                        t5.setText("How to Calculate Number of Bricks : ");
                        t5.setTextColor(Color.parseColor("#FF6200EE"));
                        t5.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

                        // The brick size is recomputed with the same index order and the same 0.01
                        // allowance as the calculate handler; both places have to change together
                        // for the dialog to agree with the count.
                        int wallLengthUnit_js = wallLengthUnitSpinner.getSelectedItemPosition();
                        int wallHeightUnit_js = wallHeightUnitSpinner.getSelectedItemPosition();
                        int wallThicknessUnit_js = wallThicknessUnitSpinner.getSelectedItemPosition();


                        double wallLength_d = Double.parseDouble(wallLengthInput.getText().toString());
                        double wallHeight_d = Double.parseDouble(wallHeightInput.getText().toString());
                        double wallThickness_d = Double.parseDouble(wallThicknessInput.getText().toString());

                        double[] wallLengthToM = {wallLength_d / 1000, wallLength_d / 100, wallLength_d / 39.3701, wallLength_d / 3.28084, wallLength_d / 1.09361, wallLength_d,};
                        double[] wallHeightToM = {wallHeight_d / 1000, wallHeight_d / 100, wallHeight_d / 39.3701, wallHeight_d / 3.28084, wallHeight_d / 1.09361, wallHeight_d,};
                        double[] wallThicknessToM = {wallThickness_d / 1000, wallThickness_d / 100, wallThickness_d / 39.3701, wallThickness_d / 3.28084, wallThickness_d / 1.09361, wallThickness_d,};


                        // Example: 190, 90 and 90 mm give 0.2, 0.1 and 0.1 m, whose product is
                        // 0.002 m³.
                        double newWallLength = (wallLengthToM[wallLengthUnit_js] + 0.01);
                        double newWallHeight = (wallHeightToM[wallHeightUnit_js] + 0.01);
                        double newWallWidth = (wallThicknessToM[wallThicknessUnit_js] + 0.01);

                        double calculatedVolumeNew1 = (newWallLength) * (newWallHeight);
                        double calculatedVolumeNew = (calculatedVolumeNew1) * (newWallWidth);

                        // String.format uses the default locale, so the decimal separator may be a
                        // comma; 0.002 with the metre factor prints 0.0020, and that text is then
                        // reused in the explanation lines.
                        volumeResult.setText(String.format("%.4f", calculatedVolumeNew * NumberInputWatcher.parseLocalizedDouble(conversionFactor1.getText().toString())));
                        String volumeNew = volumeResult.getText().toString();


                        t6.setBackgroundResource(R.drawable.white_background);
                        t6.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        t6.setText("Calculate Brick Volume : Length x Height Thickness " + "\n" + wallLengthInput_js_s + "  x  " + wallHeightInput_js_s + "  x  " + wallThicknessInput_js_s + " = " + volumeNew + " " + wallVolumeUnit_ + "\nBricks Volume is " + volumeNew + " " + wallVolumeUnit_ + "\nNote We have add mortar size with brick volume for this calculation.");

                        t7.setText("Calculate Number of Bricks :");
                        t7.setTextColor(Color.parseColor("#FF6200EE"));
                        t7.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

                        t8.setBackgroundResource(R.drawable.white_background);
                        t8.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        // The division here is text only; the count shown is the one the calculate
                        // handler produced.
                        t8.setText("Number of Formula : Wall Volume / Bricks Volume " + "\n" + wallVolumeResult_ + "  /  " + volumeNew + " = " + bricksCountResult_ + " Bricks" + "\nTotal bricks is " + bricksCountResult_ + " Bricks");
                        t9.setText("Note :  \nIf you are using dimension of brick size with unit of Inch then we have add formula of number of bricks.\n1 cubic feet = 13.5 bricks.\n100 cubic feet = 1350 bricks.");
                        t9.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;


                        Button close_btn = dialog.findViewById(R.id.close);
                        // The close button dismisses through DialogDismissListener, which holds
                        // this dialog instance.
                        close_btn.setOnClickListener(new DialogDismissListener(dialog));
                        // Setting the window layout to MATCH_PARENT before show() makes the dialog
                        // fill the screen instead of wrapping its content.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.show();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}
