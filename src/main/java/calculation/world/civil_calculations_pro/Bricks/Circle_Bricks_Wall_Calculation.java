/*
 * Runs a calculator screen for a circular brick wall. From the wall's outer diameter, height and
 * thickness, a brick size, a cement-to-sand ratio, a quantity, an optional deducted area and an
 * optional brick price, it fills in wall volume, brick count, cost, mortar, cement, sand and
 * cement weight. The calculate listener is the one place results are computed; spinner changes,
 * unit buttons, share, print and the formula dialog all reach it through
 * calculateButton.performClick(). Unit buttons talk to it only through three factor text views and
 * the unit labels. The six length-unit spinner positions and the brick dimensions persist in
 * SharedPreferences across launches.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;
import app.ui.LocaleHelper;

import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import app.ui.NumberInputWatcher;
import androidx.print.PrintHelper;

/**
 * Keeps every input, spinner and result view in a field, because the anonymous listeners created
 * in onCreate read and write them long after onCreate has returned.
 */
public class Circle_Bricks_Wall_Calculation extends BaseActivity {

    /**
     * Inputs for the brick size, the cement and sand parts of the mortar ratio, the wall quantity,
     * the area deducted from the wall and the brick price. Only area and price may stay empty; the
     * rest are required by every action.
     */
    public EditText brickLengthInput, brickHeightInput, brickThicknessInput, cementInput, sandInput, quantityInput, areaInput, bricksPriceInput;
    /**
     * Outer diameter, height and thickness of the circular wall. Each one is read in the unit
     * chosen on its own spinner and converted to metres before any formula uses it.
     */
    public EditText diameterInput, heightInput, thicknessInput;
    /**
     * Resources of the context returned for the saved language code. Every localized label, hint
     * and error message on this screen is read through it rather than through getResources().
     */
    public Resources resources;
    /**
     * Unit spinners for each input, plus the area-unit and price-basis spinners. A selected
     * position indexes straight into the matching conversion array in the calculate listener, so
     * item order in each list and element order in its array must stay the same.
     */
    public Spinner diameterUnitSpinner, heightUnitSpinner, thicknessUnitSpinner, brickLengthUnitSpinner, brickHeightUnitSpinner, brickThicknessUnitSpinner, areaUnitSpinner, bricksPriceSpinner;
    /**
     * Action buttons and four unit buttons, all plain text views. volumeConversionText,
     * lengthConversionText and weightConversionText hold the factors that the unit buttons write
     * and the calculation parses. currencyText shows the saved currency after the cost.
     */
    public TextView calculateButton, shareButton, printButton, meterButton, feetButton, yardButton, brassButton, volumeConversionText, lengthConversionText, weightConversionText, currencyText;
    /**
     * Result values and their unit labels. brickVolumeResult is filled only by the formula dialog,
     * never by the calculate listener.
     */
    public TextView wallVolumeResult, numberOfBricksResult, bricksCostResult, mortarResult, cementResult, sandResult, cementWeightResult , wallVolumeUnit ,bricksUnit,mortarUnit,cementUnit,sandUnit,cementWeightUnit,brickVolumeResult;

    /**
     * Builds and labels every view, restores saved units and brick sizes, and wires each listener.
     * Nothing is computed until a listener fires calculateButton.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);


        // Language code saved under "Language_save", empty when none was saved. It selects the
        // resources here and, near the end of onCreate, decides whether the about icon is
        // collapsed.
        SharedPreferences lang = PreferenceManager.getDefaultSharedPreferences(this);
        String tt = lang.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Circle_Bricks_Wall_Calculation.this, tt);
        resources = context.getResources();

        // Keeps the keyboard hidden when the screen opens, even though the first views are text
        // inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        ((ImageView) findViewById(R.id.bricks_image1)).setBackgroundResource(R.drawable.b1_circlewall);
        ((ImageView) findViewById(R.id.bricks_image2)).setBackgroundResource(R.drawable.b1_bricks);


        ((TextView) findViewById(R.id.ad)).setText((resources.getString(R.string.dim2nsion_of_Cir2le_W2ll)));
        TextView subtitleText = (TextView) findViewById(R.id.ad2);


        // Each wall label gets its symbol appended, for example the diameter text followed by "
        // (d) :". The share text reads these three labels back from R.id.a, R.id.b and R.id.c.
        TextView m1 = (TextView) findViewById(R.id.a) ;
        m1.setText(new StringBuilder().append(resources.getString( R.string.diameter)).append(" (d) :").toString());

        m1 = (TextView) findViewById(R.id.b) ;
        m1.setText(new StringBuilder().append(resources.getString( R.string.height)).append(" (h) :").toString());

        m1 = (TextView) findViewById(R.id.c) ;
        m1.setText(new StringBuilder().append(resources.getString( R.string.thickness)).append(" (T) :").toString());

        ((TextView) findViewById(R.id.tool_bar_name)).setText(new StringBuilder().append((resources.getString(R.string.brk_CWB))).append(" ").append((resources.getString(R.string.calcu2tion))).toString());

        ImageView i2 = ((ImageView) findViewById(R.id.about));

        // Placeholder only: the about icon's listener is set again near the end of onCreate, and a
        // view keeps just its last click listener, so this no-op never runs.
        i2.setOnClickListener(new AboutClickListener());

        ((ImageView)findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one.
                finish();

            }
        });

        // Collapses linear5 to zero width and height, so it takes no space on this screen.
        LinearLayout layout = (LinearLayout) findViewById(R.id.linear5);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = 0;
        params.width = 0;
        layout.setLayoutParams(params);

        // These three views carry the conversion factors from the unit buttons to the calculate
        // listener. Their text is parsed as a number on every calculation, so it must always hold
        // a parsable value.
        volumeConversionText = findViewById(R.id.c21);
        lengthConversionText = findViewById(R.id.c22);
        weightConversionText = findViewById(R.id.c23);
        TextView sizeConversionText = findViewById(R.id.c24);
        TextView unitConversionText = findViewById(R.id.c25);
        TextView wallVolumeText = findViewById(R.id.c26);
        // Used only by the formula dialog, which writes the brick-plus-joint volume here and then
        // reads it back as text.
        brickVolumeResult = findViewById(R.id.c27);

        // The four unit buttons. Exactly one shows the active colour, and only the active button's
        // factors are in the factor views.
        meterButton = findViewById(R.id.m);

        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        // The hints come from the localized resources, so empty fields show the same words as
        // their labels.
        diameterInput = findViewById(R.id.enter_value);
        diameterInput.setHint((resources.getString(R.string.diameter)));

        heightInput = findViewById(R.id.enter_value2);
        heightInput.setHint((resources.getString(R.string.height)));

        thicknessInput = findViewById(R.id.enter_value3);
        thicknessInput.setHint((resources.getString(R.string.thickness)));

        brickLengthInput = findViewById(R.id.enter_valueb);
        brickHeightInput = findViewById(R.id.enter_value2b);
        brickThicknessInput = findViewById(R.id.enter_value3b);
        // Quantity is required by calculate, share and print, but not by the formula dialog's own
        // field check.
        quantityInput = findViewById(R.id.quantity);
        cementInput = findViewById(R.id.cement);
        sandInput = findViewById(R.id.sand);
        areaInput = findViewById(R.id.area);
        bricksPriceInput = findViewById(R.id.bricks_price);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        TextView wallVolumeTitle = findViewById(R.id.wall_volume1);
        TextView numberOfBricksTitle = findViewById(R.id.number_of_Bricks1);
        TextView bricksCostTitle = findViewById(R.id.bricks_cost1);
        TextView mortarTitle = findViewById(R.id.mortar1);
        TextView cementTitle = findViewById(R.id.cement1);
        TextView sandTitle = findViewById(R.id.sand1);
        TextView cementWeightTitle = findViewById(R.id.cement_weight1);

        wallVolumeResult = findViewById(R.id.wall_volume2);
        numberOfBricksResult = findViewById(R.id.number_of_Bricks2);
        bricksCostResult = findViewById(R.id.bricks_cost2);
        mortarResult = findViewById(R.id.mortar2);
        cementResult = findViewById(R.id.cement2);
        sandResult = findViewById(R.id.sand2);
        cementWeightResult = findViewById(R.id.cement_weight2);

        wallVolumeUnit = findViewById(R.id.wall_volume3);
        bricksUnit = findViewById(R.id.number_of_Bricks3);
        currencyText = findViewById(R.id.bricks_cost3);
        mortarUnit = findViewById(R.id.mortar3);
        cementUnit = findViewById(R.id.cement3);
        sandUnit = findViewById(R.id.sand3);
        cementWeightUnit = findViewById(R.id.cement_weight3);

        diameterUnitSpinner = findViewById(R.id.spinner_1);
        // Order m, ft, yrd, inch, cm, mm must match the dia array in the calculate listener, where
        // index 0 is metres and each later index divides by its factor.
        List<String> unitsOne = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitsOne.add("mm");
        ArrayAdapter<String> adapterOne = new ArrayAdapter<>(this, R.layout.spinner_item, unitsOne);
        adapterOne.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterUnitSpinner.setAdapter(adapterOne);

        // A one-element array lets the anonymous listener below replace the SharedPreferences
        // reference, since a local captured by an inner class must be effectively final. The saved
        // index under "last_val_ONE" is restored before the listener is attached; when nothing is
        // saved, the default 0 selects metres.
        final SharedPreferences[] save1 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int spinnerValue1 = save1[0].getInt("last_val_ONE", 0);
        diameterUnitSpinner.setSelection(spinnerValue1);

        diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the new position, then recalculates so the results follow the unit change
                // at once. If any required field is still empty, the recalculation only marks the
                // first empty field with an error.
                save1[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(save1[0], "last_val_ONE", i);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Height uses the same unit order as diameter, so both share the same conversion layout in
        // the calculate listener.
        heightUnitSpinner = findViewById(R.id.spinner_2);
        List<String> unitsTwo = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitsTwo.add("mm");
        ArrayAdapter<String> adapterTwo = new ArrayAdapter<>(this, R.layout.spinner_item, unitsTwo);
        adapterTwo.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(adapterTwo);

        // Height's position is kept in its own preference file, "spinner2", under "last_val2".
        final SharedPreferences[] save2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int spinnerValue2 = save2[0].getInt("last_val2", 0);
        heightUnitSpinner.setSelection(spinnerValue2);

        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                save2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(save2[0], "last_val2", i);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        // Thickness lists units in reverse, mm first and m last, matching the thk array. The
        // default index 0 is therefore millimetres, not metres.
        List<String> unitsThree = ViewTextHelper.listOf("mm", "cm", "inch", "ft","yrd");
        unitsThree.add("m");
        ArrayAdapter<String> adapterThree = new ArrayAdapter<>(this, R.layout.spinner_item, unitsThree);
        adapterThree.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(adapterThree);

        // Saved thickness unit position, restored from "spinner3" before the listener is attached.
        final SharedPreferences[] save3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int spinnerValue3 = save3[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(spinnerValue3);

        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                save3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(save3[0], "last_val3", i);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        brickLengthUnitSpinner = findViewById(R.id.spinner_1b);
        // Brick units offer only mm, cm and inch, so only the first three entries of the six-entry
        // bLen, bHei and bWid arrays can ever be selected.
        List<String> brickUnitsOne = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> adapterbOne = new ArrayAdapter<>(this, R.layout.spinner_item, brickUnitsOne);
        adapterbOne.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickLengthUnitSpinner.setAdapter(adapterbOne);

        // Brick length position, saved under "last_val1b" in the "spinner1b" file.
        final SharedPreferences[] save1b = {getSharedPreferences("spinner1b", MODE_PRIVATE)};
        int spinnerBValue1 = save1b[0].getInt("last_val1b", 0);
        brickLengthUnitSpinner.setSelection(spinnerBValue1);

        brickLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                save1b[0] = getSharedPreferences("spinner1b", MODE_PRIVATE);
                ViewTextHelper.saveInt(save1b[0], "last_val1b", i);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        brickHeightUnitSpinner = findViewById(R.id.spinner_2b);
        List<String> brickUnitsTwo = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> adapterbTwo = new ArrayAdapter<>(this, R.layout.spinner_item, brickUnitsTwo);
        adapterbTwo.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickHeightUnitSpinner.setAdapter(adapterbTwo);

        // Shares the "spinner1b" file with the brick length selection but uses its own key
        // "last_val2b", so the two saved positions do not overwrite each other.
        final SharedPreferences[] save2b = {getSharedPreferences("spinner1b", MODE_PRIVATE)};
        int spinnerBValue2 = save2b[0].getInt("last_val2b", 0);
        brickHeightUnitSpinner.setSelection(spinnerBValue2);

        brickHeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                save2b[0] = getSharedPreferences("spinner1b", MODE_PRIVATE);
                ViewTextHelper.saveInt(save2b[0], "last_val2b", i);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        brickThicknessUnitSpinner = findViewById(R.id.spinner_3b);
        List<String> brickUnitsThree = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> adapterbThree = new ArrayAdapter<>(this, R.layout.spinner_item, brickUnitsThree);
        adapterbThree.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickThicknessUnitSpinner.setAdapter(adapterbThree);

        // Brick thickness position, saved in its own "spinner3b" file under "last_val3b".
        final SharedPreferences[] save3b = {getSharedPreferences("spinner3b", MODE_PRIVATE)};
        int spinnerBValue3 = save3b[0].getInt("last_val3b", 0);
        brickThicknessUnitSpinner.setSelection(spinnerBValue3);

        brickThicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                save3b[0] = getSharedPreferences("spinner3b", MODE_PRIVATE);
                ViewTextHelper.saveInt(save3b[0], "last_val3b", i);
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        areaUnitSpinner = findViewById(R.id.spinner_area);
        // Order m², ft², yrd², inch² must match the ar array, which divides to get square metres;
        // for example 10.764 ft² becomes 1 m².
        List<String> unitsThree2 = ViewTextHelper.listOf("m²", "ft²", "yrd²", "inch²");
        ArrayAdapter<String> adapterThree2 = new ArrayAdapter<>(this, R.layout.spinner_item, unitsThree2);
        adapterThree2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(adapterThree2);

        bricksPriceSpinner = findViewById(R.id.spinner_bricks_price);
        // Index 1 divides the entered price by 1000, so the price is read as the cost of a
        // thousand bricks. This spinner and the area spinner are not persisted and start at index
        // 0 on each launch.
        List<String> priceUnits = ViewTextHelper.listOf("per 1", "per 1000");
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, priceUnits);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bricksPriceSpinner.setAdapter(priceAdapter);

        SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(this);
        // Each brick dimension is restored before its watcher is attached, so filling the field
        // here does not write the same value straight back. From then on, every edit is saved
        // under the key read here.
        brickLengthInput.setText(pref2.getString("Sapsin2", ""));
        brickLengthInput.addTextChangedListener(new SecondFieldSaveWatcher(pref2));

        SharedPreferences pref3 = PreferenceManager.getDefaultSharedPreferences(this);
        brickHeightInput.setText(pref3.getString("2Sapsin2", ""));
        // FirstFieldSaveWatcher writes "2Sapsin2", the same key the height field is restored from
        // on the line above.
        brickHeightInput.addTextChangedListener(new FirstFieldSaveWatcher(pref3));

        SharedPreferences pref4 = PreferenceManager.getDefaultSharedPreferences(this);
        brickThicknessInput.setText(pref4.getString("3Sapsin2", ""));
        // ThirdFieldSaveWatcher writes "3Sapsin2", the key the brick thickness field is restored
        // from.
        brickThicknessInput.addTextChangedListener(new ThirdFieldSaveWatcher(pref4));

        // Area and price selections only trigger a recalculation; unlike the length spinners,
        // nothing is stored.
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                calculateButton.performClick();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        bricksPriceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                calculateButton.performClick();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Currency symbol saved under "Currency", empty when none was saved. It is shown unchanged
        // after the cost and copied into the shared text.
        String c = prefs.getString("Currency", "");
        currencyText.setText(c);
        currencyText.setTextColor(getResources().getColor(R.color.green));

        // Does all the computing. It validates the inputs, converts every length to metres,
        // computes the ring volume, brick count, cost and mortar split, then writes the formatted
        // results. Any exception, such as a NumberFormatException for an entry of just ".", is
        // swallowed, and the results from the previous successful run stay on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Nine fields are required. Area and brick price may be empty because they are
                    // parsed further down with a leading "0", which makes an empty entry read as
                    // zero.
                    if (diameterInput.getText().toString().equals("") ||
                            heightInput.getText().toString().equals("") ||
                            thicknessInput.getText().toString().equals("") ||
                            brickLengthInput.getText().toString().equals("") ||
                            brickHeightInput.getText().toString().equals("") ||
                            brickThicknessInput.getText().toString().equals("") ||
                            cementInput.getText().toString().equals("") ||
                            sandInput.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("")) {

                        // Handle input validation
                        if (TextUtils.isEmpty(diameterInput.getText().toString())) {
                            // The else-if chain marks only the first empty field in this order, so
                            // the user sees one error at a time.
                            diameterInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                            thicknessInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(brickLengthInput.getText().toString())) {
                            brickLengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(brickHeightInput.getText().toString())) {
                            brickHeightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(brickThicknessInput.getText().toString())) {
                            brickThicknessInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cementInput.getText().toString())) {
                            cementInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(sandInput.getText().toString())) {
                            sandInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        // Hide the soft input
                        try {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(
                                    INPUT_METHOD_SERVICE);
                            // getCurrentFocus() can return null when no view has focus. The
                            // exception that follows is caught right here, so the calculation
                            // still goes on.
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        // Input values
                        String a1 = diameterInput.getText().toString();
                        String a2 = heightInput.getText().toString();
                        String a3 = thicknessInput.getText().toString();
                        String a4 = cementInput.getText().toString();
                        String a5 = sandInput.getText().toString();
                        String a6 = quantityInput.getText().toString();
                        String a7 = areaInput.getText().toString();
                        String a8 = bricksPriceInput.getText().toString();

                        // Spinner selections
                        int s = diameterUnitSpinner.getSelectedItemPosition();
                        int s2 = heightUnitSpinner.getSelectedItemPosition();
                        int s3 = thicknessUnitSpinner.getSelectedItemPosition();
                        int s4 = brickLengthUnitSpinner.getSelectedItemPosition();
                        int s5 = brickHeightUnitSpinner.getSelectedItemPosition();
                        int s6 = brickThicknessUnitSpinner.getSelectedItemPosition();
                        int s7 = areaUnitSpinner.getSelectedItemPosition();
                        int s8 = bricksPriceSpinner.getSelectedItemPosition();

                        // Parse inputs
                        double b1 = Double.parseDouble(a1);
                        double b2 = Double.parseDouble(a2);
                        double b3 = Double.parseDouble(a3);
                        double b4 = Double.parseDouble(brickLengthInput.getText().toString());
                        double b5 = Double.parseDouble(brickHeightInput.getText().toString());
                        double b6 = Double.parseDouble(brickThicknessInput.getText().toString());
                        double cementRatio = Double.parseDouble(a4);
                        double sandRatio = Double.parseDouble(a5);
                        // Prefixing "0" makes an empty entry parse as 0, and "12.5" becomes
                        // "012.5" with the same value. A leading minus gives "0-3", which fails to
                        // parse and ends the calculation in the catch.
                        double quantity = Double.parseDouble("0" + a6);
                        double area = Double.parseDouble("0" + a7);
                        double price = Double.parseDouble("0" + a8);

                        // Volume factor from the last unit button; it multiplies every displayed
                        // volume, while the internal values stay in cubic metres.
                        double volumeFactor = NumberInputWatcher.parseLocalizedDouble(volumeConversionText.getText().toString());
                        double lengthFactor = NumberInputWatcher.parseLocalizedDouble(lengthConversionText.getText().toString());
                        double weightFactor = NumberInputWatcher.parseLocalizedDouble(weightConversionText.getText().toString());

                        // Unit conversions
                        double[] dia = new double[]{
                                b1, b1 / 3.28084, b1 / 1.09361, b1 / 39.3701, b1 / 100, b1 / 1000
                        };
                        // Each array holds the input converted to metres at the index of its
                        // spinner's unit. For height, 10 ft at index 1 gives 10 / 3.28084 ≈ 3.048
                        // m.
                        double[] hei = new double[]{
                                b2, b2 / 3.28084, b2 / 1.09361, b2 / 39.3701, b2 / 100, b2 / 1000
                        };
                        // Thickness uses its spinner's reversed order, so 230 mm at index 0 gives
                        // 230 / 1000 = 0.23 m.
                        double[] thk = new double[]{
                                b3 / 1000, b3 / 100, b3 / 39.3701, b3 / 3.28084, b3 / 1.09361, b3
                        };
                        // Brick arrays follow the thickness order. A 190 mm length at index 0
                        // gives 0.19 m, and 7.5 inch at index 2 gives ≈ 0.1905 m.
                        double[] bLen = new double[]{
                                b4 / 1000, b4 / 100, b4 / 39.3701, b4 / 3.28084, b4 / 1.09361, b4
                        };
                        double[] bHei = new double[]{
                                b5 / 1000, b5 / 100, b5 / 39.3701, b5 / 3.28084, b5 / 1.09361, b5
                        };
                        double[] bWid = new double[]{
                                b6 / 1000, b6 / 100, b6 / 39.3701, b6 / 3.28084, b6 / 1.09361, b6
                        };
                        // Converts the deducted area to square metres by dividing by the factor of
                        // the selected unit.
                        double[] ar = new double[]{
                                area, area / 10.764, area / 1.196, area / 1550.003
                        };
                        // Price per single brick. For example, 8 entered "per 1000" gives 8 / 1000
                        // = 0.008.
                        double[] pr = new double[]{
                                price, price / 1000
                        };

                        // Volume calculation: outer circle minus inner circle, times height, minus area x thickness
                        double circularArea = ViewTextHelper.multiplyDivide(dia[s], dia[s], 3.141592653589793, 4.0);
                        // The diameter input is the outer diameter, so the inner diameter loses
                        // the thickness on both sides. For example, 3 m and 230 mm give 3 − 2 ×
                        // 0.23 = 2.54 m.
                        double innerDiameter = dia[s] - (2 * thk[s3]);
                        // The inner area is π × 2.54² / 4 ≈ 5.0671 m². The outer circle of 3 m is
                        // π × 9 / 4 ≈ 7.0686 m², which leaves a ring of ≈ 2.0015 m².
                        double innerCircularArea = (3.141592653589793 * innerDiameter * innerDiameter) / 4;
                        
                        // `quantity` scales the whole ring. The area times the
                        // thickness is then subtracted from the volume. A zero area removes
                        // nothing.
                        double intendedWVolume = ((circularArea - innerCircularArea) * hei[s2] * quantity) - (ar[s7] * thk[s3]);

                        // Shows at most two decimals, with no grouping separator. For example, 3.0
                        // → "3" and 2.5 → "2.5". The decimal sign follows the default locale,
                        // which is why the text goes through TextFormatter.format.
                        DecimalFormat f = new DecimalFormat("####.##");
                        // Only the displayed text is scaled; intendedWVolume stays in cubic metres
                        // for the brick and mortar formulas that follow.
                        String wallVolumeStr = f.format(intendedWVolume * volumeFactor);
                        wallVolumeStr = TextFormatter.format(wallVolumeStr);
                        wallVolumeResult.setText(Html.fromHtml(wallVolumeStr));


                        // Each brick dimension, in metres, gets 0.01 m added for the mortar around
                        // it. A 190 × 90 × 90 mm brick becomes 0.2 × 0.1 × 0.1 = 0.002 m³, so a 1
                        // m³ wall needs 1 / 0.002 = 500 bricks. The count is not rounded to whole
                        // bricks and is not scaled by the unit buttons.
                        double bricksCount = intendedWVolume / ((bLen[s4] + 0.01) * (bHei[s5] + 0.01) * (bWid[s6] + 0.01));
                        String bricksCountStr = f.format(bricksCount);
                        bricksCountStr = TextFormatter.format(bricksCountStr);
                        numberOfBricksResult.setText(Html.fromHtml(bricksCountStr));
                        // The bricks label is rewritten on every successful run from the localized
                        // resources.
                        bricksUnit.setText(resources.getString(R.string.bricks));

                        // With 500 bricks at 8 per 1000, the cost is 500 × 0.008 = 4. An empty
                        // price gives 0.
                        double bricksCost = bricksCount * pr[s8];
                        String bricksCostStr = f.format(bricksCost);
                        bricksCostStr = TextFormatter.format(bricksCostStr);
                        bricksCostResult.setText(Html.fromHtml(bricksCostStr));

                        // Mortar calculation
                        double mortarVolume = (intendedWVolume - (bLen[s4] * bHei[s5] * bWid[s6] * bricksCount)) * 1.3 * volumeFactor;
                        String mortarVolumeStr = f.format(mortarVolume);
                        mortarVolumeStr = TextFormatter.format(mortarVolumeStr);
                        mortarResult.setText(Html.fromHtml(mortarVolumeStr));

                        // Cement's share of the ratio parts. A 1 : 4 mix gives 1 / 5 = 0.2, so the
                        // example has ≈ 0.06 m³ of cement.
                        double cementProportion = cementRatio / (cementRatio + sandRatio);
                        String cementVolumeStr = f.format(mortarVolume * cementProportion);
                        cementVolumeStr = TextFormatter.format(cementVolumeStr);
                        cementResult.setText(Html.fromHtml(cementVolumeStr));

                        // Sand takes the remaining share, 4 / 5 in the example (≈ 0.24 m³). For
                        // any nonzero ratio sum, cement and sand add up to the mortar volume.
                        String sandVolumeStr = f.format(mortarVolume * (sandRatio / (cementRatio + sandRatio)));
                        sandVolumeStr = TextFormatter.format(sandVolumeStr);
                        sandResult.setText(Html.fromHtml(sandVolumeStr));

                        // This is the same mortar base as above, but without volumeFactor. The
                        // result therefore does not change when a unit button is pressed. With the
                        // example above: 0.2305 × 1.3 × 0.2 × 1440 / 50 ≈ 1.73.
                        double cementWeight = (intendedWVolume - (bLen[s4] * bHei[s5] * bWid[s6] * bricksCount)) * 1.3 * cementProportion * 1440 / 50;
                        // Same two-decimal formatting as the volumes, so 1.726 shows as "1.73".
                        String cementWeightStr = f.format(cementWeight);
                        cementWeightStr = TextFormatter.format(cementWeightStr);
                        cementWeightResult.setText(Html.fromHtml(cementWeightStr));
                        // Written after every successful run, so it replaces the kg, lb or ton
                        // label that a unit button set just before it clicked calculate.
                        cementWeightUnit.setText(resources.getString(R.string.bags));
                    }
                } catch (Exception ignored) {
                }

            }
        });

        // Metres starts highlighted when the screen opens. The factor views change only once a
        // unit button is pressed.
        meterButton = findViewById(R.id.m);
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        // Each unit button highlights itself, dims the other three, writes the three factors and
        // the unit labels, then recalculates. In feet, for example, a 2.0015 m³ wall shows as
        // 2.0015 × 35.315 ≈ 70.68 ft³.
        meterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F")); // Active color
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));  // Inactive color
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A factor of 1 leaves every volume in cubic metres, as computed.
                    volumeConversionText.setText("1d");
                    lengthConversionText.setText("1d");
                    weightConversionText.setText("1d");

                    wallVolumeUnit.setText("m³");
                    mortarUnit.setText("m³");
                    cementUnit.setText("m³");
                    sandUnit.setText("m³");
                    // This label is replaced by the bags text as soon as the recalculation below
                    // succeeds.
                    cementWeightUnit.setText("kg");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        // Button 2: Feet
        feetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F")); // Active color
                    meterButton.setBackgroundColor(Color.parseColor("#455E42")); // Inactive color
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // For the 1 m³ example, the wall shows 35.32 ft³ and the mortar 0.2997 ×
                    // 35.315 ≈ 10.58 ft³.
                    volumeConversionText.setText("35.315d");
                    lengthConversionText.setText("3.281d");
                    weightConversionText.setText("2.20462d");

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

        // Button 3: Yard
        yardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F")); // Active color
                    meterButton.setBackgroundColor(Color.parseColor("#455E42")); // Inactive color
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A 1 m³ wall shows as about 1.31 yrd³. The weight factor stays 1, matching
                    // the kg label set below.
                    volumeConversionText.setText("1.3075d");
                    lengthConversionText.setText("1.09361d");
                    weightConversionText.setText("1d");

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

        // Button 4: Brass
        brassButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F")); // Active color
                    meterButton.setBackgroundColor(Color.parseColor("#455E42")); // Inactive color
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A 1 m³ wall shows as 0.353, formatted "0.35", with the brass label.
                    volumeConversionText.setText("0.353d");
                    lengthConversionText.setText("1d");
                    weightConversionText.setText("0.001d");

                    wallVolumeUnit.setText("brass");
                    mortarUnit.setText("brass");
                    cementUnit.setText("brass");
                    sandUnit.setText("brass");
                    cementWeightUnit.setText("ton");

                    calculateButton.performClick();
                } catch (Exception ignored) {}
            }
        });



        // Shares the inputs and results as plain text. It runs the same nine-field check as
        // calculate; when that passes, it sends labels, inputs with units, results with units and
        // a store link built from the package name.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Recalculates first so the shared results match the current inputs.
                    calculateButton.performClick();

                try {
                    if (diameterInput.getText().toString().equals("") ||
                    heightInput.getText().toString().equals("") ||
                    thicknessInput.getText().toString().equals("") ||
                    brickLengthInput.getText().toString().equals("") ||
                    brickHeightInput.getText().toString().equals("") ||
                    brickThicknessInput.getText().toString().equals("") ||
                    cementInput.getText().toString().equals("") ||
                    sandInput.getText().toString().equals("") ||
                    quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Circle_Bricks_Wall_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } else {
                        // Results are read back from the views. If this run's calculation threw,
                        // they still hold the values from the last successful run.
                        String finalResult =
                                ((TextView) findViewById(R.id.tool_bar_name)).getText().toString() + "\n"
                                        + ((TextView) findViewById(R.id.a)).getText().toString() + " " + diameterInput.getText().toString() + " - " + diameterUnitSpinner.getSelectedItem().toString() + "\n"
                                        + ((TextView) findViewById(R.id.b)).getText().toString() + " " + heightInput.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString() + "\n"
                                        + ((TextView) findViewById(R.id.c)).getText().toString() + " " + thicknessInput.getText().toString() + " - " + thicknessUnitSpinner.getSelectedItem().toString() + "\n"
                                        + "Brick size : " + brickLengthInput.getText().toString() + " " + brickLengthUnitSpinner.getSelectedItem().toString()
                                        + " x " + brickHeightInput.getText().toString() + " " + brickHeightUnitSpinner.getSelectedItem().toString()
                                        + " x " + brickThicknessInput.getText().toString() + " " + brickThicknessUnitSpinner.getSelectedItem().toString() + "\n"
                                        + "Brick rate : " + bricksPriceInput.getText().toString() + " - " + bricksPriceSpinner.getSelectedItem().toString() + "\n"
                                        + "Mortar ratio : " + cementInput.getText().toString() + " : " + sandInput.getText().toString() + "\n"
                                        + "Quantity : " + quantityInput.getText().toString() + "\n"
                                        + "\t\t\t\t" + "Results" + "\t\t" + "\n"
                                        + wallVolumeTitle.getText().toString() + " : " + wallVolumeResult.getText().toString() + " - " + wallVolumeUnit.getText().toString() + ". \n"
                                        + numberOfBricksTitle.getText().toString() + " : " + numberOfBricksResult.getText().toString() + " - " + bricksUnit.getText().toString() + ". \n"
                                        + bricksCostTitle.getText().toString() + " : " + bricksCostResult.getText().toString() + " - " + currencyText.getText().toString() + ". \n"
                                        + mortarTitle.getText().toString() + " : " + mortarResult.getText().toString() + " - " + mortarUnit.getText().toString() + ". \n"
                                        + cementTitle.getText().toString() + " : " + cementResult.getText().toString() + " - " + cementUnit.getText().toString() + ". \n"
                                        + sandTitle.getText().toString() + " : " + sandResult.getText().toString() + " - " + sandUnit.getText().toString() + ". \n"
                                        + cementWeightTitle.getText().toString() + " : " + cementWeightResult.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n"
                                        + "\t\t\t\t \t" + "\t" + "\n"
                                        + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, finalResult);
                        sendIntent.setType("text/plain");
                        // No chooser is used. If no app accepts text through ACTION_SEND,
                        // startActivity throws and the catch below swallows it.
                        startActivity(sendIntent);
                }
                } catch (Exception ignored) {
                }
            }
        });

        // Prints the results area as an image after a fresh calculation, provided the nine
        // required fields are filled.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();

                try {
                    if ((!diameterInput.getText().toString().equals("") &&
                    !heightInput.getText().toString().equals("") &&
                    !thicknessInput.getText().toString().equals("")) && !brickLengthInput.getText().toString().equals("") &&
                    !brickThicknessInput.getText().toString().equals("") && !brickHeightInput.getText().toString().equals("")
                            && !cementInput.getText().toString().equals("") &&
                            !sandInput.getText().toString().equals("") &&
                            !quantityInput.getText().toString().equals("")) {
                        // Draws print_layout at its current size. createBitmap throws for a zero
                        // width or height, and the catch ignores that, so nothing prints.
                        View u = Circle_Bricks_Wall_Calculation.this.getWindow().getDecorView()
                                .findViewById(R.id.print_layout);
                        Bitmap screenShot = Bitmap.createBitmap(u.getWidth(), u.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas screenCanvas = new Canvas(screenShot);
                        u.draw(screenCanvas);

                        PrintHelper print = new PrintHelper(Circle_Bricks_Wall_Calculation.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap to fit
                        // on the page.
                        print.setScaleMode(1);
                        print.printBitmap("bricks quantity", screenShot);
                    } else {
                        Toast.makeText(Circle_Bricks_Wall_Calculation.this, R.string.Attention_text,
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Reuses the about icon. For any saved language other than "en", its layout params are set
        // to zero size in place during onCreate. Its click listener below replaces the earlier
        // no-op listener.
        final ImageView button = (ImageView) findViewById(R.id.about);
        if (Objects.equals(tt, "en")) {
            ViewGroup.LayoutParams param = button.getLayoutParams();
        } else {
            ViewGroup.LayoutParams param = button.getLayoutParams();
            param.height = 0;
            param.width = 0;
        }
        // Opens a full-screen dialog that walks through the formulas with the current inputs and
        // results. Its check covers eight fields, not quantity; the recalculation just before
        // marks quantity with an error if it is empty.
        button.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                calculateButton.performClick();

                try {
                    if (!(diameterInput.getText().toString().equals("") ||
                    heightInput.getText().toString().equals("") ||
                    thicknessInput.getText().toString().equals("") ||
                    cementInput.getText().toString().equals("") ||
                            sandInput.getText().toString().equals("") ||
                    brickLengthInput.getText().toString().equals("") ||
                    brickHeightInput.getText().toString().equals("") ||
                    brickThicknessInput.getText().toString().equals(""))) {
                        // The formula layout supplies nine text views, filled in order: a title,
                        // the wall size, volume steps, brick volume steps, count steps and a fixed
                        // note.
                        final Dialog dialog = new Dialog(Circle_Bricks_Wall_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        TextView tx = (TextView) dialog.findViewById(R.id.text1);

                        TextView ts = (TextView) dialog.findViewById(R.id.text2);

                        TextView val = (TextView) dialog.findViewById(R.id.text3);

                        TextView byt = (TextView) dialog.findViewById(R.id.text4);

                        TextView dec = (TextView) dialog.findViewById(R.id.text5);

                        TextView byf = (TextView) dialog.findViewById(R.id.text6);

                        TextView octal = (TextView) dialog.findViewById(R.id.text7);

                        TextView byo = (TextView) dialog.findViewById(R.id.text8);

                        TextView hexa = (TextView) dialog.findViewById(R.id.text9);

                        // 250 is in pixels, since LayoutParams sizes are pixel values.
                        ImageView f_image = dialog.findViewById(R.id.f_image);
                        f_image.setBackgroundResource(R.drawable.b1_circlewall);
                        ViewGroup.LayoutParams imageParams = f_image.getLayoutParams();
                        imageParams.height = 250;
                        imageParams.width = 250;
                        f_image.setLayoutParams(imageParams);

                        String input1 = diameterInput.getText().toString();
                        String input2 = heightInput.getText().toString();
                        String input3 = thicknessInput.getText().toString();
                        String input4 = brickLengthInput.getText().toString();
                        String input5 = brickHeightInput.getText().toString();
                        String input6 = brickThicknessInput.getText().toString();
                        String input7 = cementInput.getText().toString();
                        String input8 = sandInput.getText().toString();
                        String input9 = quantityInput.getText().toString();

                        // Wall volume and brick count as currently displayed, so they carry the
                        // active unit's scaling and formatting.
                        String result1 = wallVolumeResult.getText().toString();
                        String result2 = numberOfBricksResult.getText().toString();

                        String unit1 = diameterUnitSpinner.getSelectedItem().toString();
                        String unit2 = heightUnitSpinner.getSelectedItem().toString();
                        String unit3 = thicknessUnitSpinner.getSelectedItem().toString();
                        String unit4 = wallVolumeUnit.getText().toString();
                        try {
                            tx.setText("How to Calculate Circle Wall Bricks :");
                            tx.setTextColor(Color.parseColor("#FF6200EE"));
                            tx.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams params = tx.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            ts.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams params1 = ts.getLayoutParams();
                            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            ts.setText("Dimension of Wall :\nDiameter : " + input1 + " " + unit1 + "\nHeight : " +
                                    input2 + " " + unit2 + "\nThickness : " +
                                    input3 + " " + unit3);


                            val.setText("Calculate Circle Wall Volume :");
                            val.setTextColor(Color.parseColor("#FF6200EE"));

                            ViewGroup.LayoutParams params2 = val.getLayoutParams();
                            params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            byt.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams params3 = byt.getLayoutParams();
                            params3.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            byt.setText("Volume Formula : \n(External Area - Internal Area) x Height\nWall Volume is  " +
                                    result1 + "  " + unit4 );

                            dec.setText("How to Calculate Number of Bricks : ");
                            dec.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams params4 = dec.getLayoutParams();
                            params4.height = ViewGroup.LayoutParams.WRAP_CONTENT;


                        } catch (Exception ignored) {
                            // If setting up the first dialog views fails, the dialog is never
                            // shown.
                            return;
                        }
                        // Rebuilds the brick conversion arrays exactly as the calculate listener
                        // does, so the brick volume here matches the one used for the count.
                        int s4 = brickLengthUnitSpinner.getSelectedItemPosition();
                        int s5 = brickHeightUnitSpinner.getSelectedItemPosition();
                        int s6 = brickThicknessUnitSpinner.getSelectedItemPosition();
                        double b4 = Double.parseDouble(brickLengthInput.getText().toString());
                        double b5 = Double.parseDouble(brickHeightInput.getText().toString());
                        double b6 = Double.parseDouble(brickThicknessInput.getText().toString());
                        double brickLengthConversions[] = new double[]{b4 / 1000, b4 / 100, b4 / 39.3701, b4 / 3.28084, b4 / 1.09361, b4};
                        double brickHeightConversions[] = new double[]{b5 / 1000, b5 / 100, b5 / 39.3701, b5 / 3.28084, b5 / 1.09361, b5};
                        double brickThicknessConversions[] = new double[]{b6 / 1000, b6 / 100, b6 / 39.3701, b6 / 3.28084, b6 / 1.09361, b6};


                        // Same 0.01 m addition as the count formula: 190 × 90 × 90 mm gives 0.002
                        // m³.
                        double brickVolume = ((brickLengthConversions[s4] + 0.01)*(brickHeightConversions[s5] + 0.01)*(brickThicknessConversions[s6] + 0.01));
                        // Four decimals with String.format, which uses the default locale's
                        // decimal sign, so 0.002 shows as "0.0020".
                        String emt = "%.4f";
                        // Scaled by the same volume factor as the wall volume, so the division
                        // shown below still gives the count. In feet, 35.32 / 0.0706 ≈ 500.
                        brickVolumeResult.setText(String.format(emt, brickVolume * NumberInputWatcher.parseLocalizedDouble(volumeConversionText.getText().toString())));
                        // Read back from the view, so the dialog shows exactly the rounded text.
                        String result4 = brickVolumeResult.getText().toString();

                        byf.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params5 = byf.getLayoutParams();
                        params5.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        byf.setText("Calculate Brick Volume : Length x Height Thickness " +
                                "\n" + input4 + "  x  " + input5 + "  x  " + input6 + " = " + result4 + " " + unit4 +
                                "\nBricks Volume is " + result4 + " " + unit4 +
                                "\nNote We have add mortar size with brick volume for this calculation.");

                        octal.setText("Calculate Number of Bricks :");
                        octal.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams params7 = octal.getLayoutParams();
                        params7.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        byo.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params8 = byo.getLayoutParams();
                        params8.height = ViewGroup.LayoutParams.WRAP_CONTENT;


                        // The count in this line is the one calculate already displayed; it is not
                        // recomputed from the two rounded numbers shown beside it.
                        byo.setText("Number of Formula : Wall Volume / Bricks Volume " +
                                "\n" + result1 + "  /  " + result4 + " = " + result2 + " Bricks" +
                                "\nTotal bricks is " + result2 + " Bricks");



                        hexa.setText("Note :  \nIf you are using dimension of brick size with unit of Inch then we have add formula of number of bricks.\n1 cubic feet = 13.5 bricks.\n100 cubic feet = 1350 bricks.");
                        ViewGroup.LayoutParams params9 = hexa.getLayoutParams();
                        params9.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        final Button btn = (Button) dialog.findViewById(R.id.close);
                        // The close button dismisses this dialog through DialogDismissListener.
                        btn.setOnClickListener(new DialogDismissListener(dialog));


                        // The size is set after setContentView and before show, so the dialog
                        // fills the screen.
                        Window window = dialog.getWindow();
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        dialog.show();
                } else {
                        // Shown when any of the eight checked fields is empty; no dialog is built.
                        Toast.makeText(Circle_Bricks_Wall_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                } catch (Exception ignored) {
                }
            }
        });
    }

}
