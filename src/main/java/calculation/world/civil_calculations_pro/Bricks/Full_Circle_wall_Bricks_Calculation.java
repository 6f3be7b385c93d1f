/*
 * Estimates bricks and mortar for a rectangular wall that has one full circular hole. It converts
 * each entered dimension to meters, takes the wall face minus the circle area, multiplies by
 * thickness and quantity, and subtracts an optional opening. From that it derives the brick count
 * and cost, the mortar, cement and sand volumes, and a cement bag count. onCreate binds the
 * layout, restores saved spinner positions and brick sizes from SharedPreferences, and wires each
 * unit spinner and each output-unit button to calculateButton.performClick(), so the calculate
 * listener produces every result number. The output-unit buttons reach that listener only through
 * the conversion TextViews and unit labels they write before clicking. Share and print run the
 * same calculation first and then read the result views back.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.app.Activity;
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

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * There is no separate model object: every listener reads the current EditText, Spinner and
 * TextView contents each time it runs, and writes results straight back into TextViews.
 */
public class Full_Circle_wall_Bricks_Calculation extends BaseActivity {

    /**
     * The first four fields are parsed into wall length, wall height, wall thickness and hole
     * diameter, and each has its own unit spinner; heightAltInput only takes part in the
     * empty-field validation.
     */
    public EditText lengthInput, heightInput, thicknessInput, diameterInput, heightAltInput;
    /**
     * Locale-adjusted resources returned through LocaleHelper; labels, hints and field error
     * messages in this activity are read through this object instead of getResources().
     */
    public Resources resources;

    /**
     * extraInput1 to extraInput3 are the brick's three dimensions, quantityInput multiplies the
     * net wall volume, cementInput and sandInput are the two parts of the mortar ratio, areaInput
     * is an opening area subtracted from the wall, and brickPriceInput is a price per one or per
     * thousand bricks.
     */
    public EditText extraInput1, extraInput2, extraInput3, quantityInput, sandInput, cementInput, areaInput, brickPriceInput;

    /**
     * Output-unit selectors; the active one is painted with the highlight color and the other
     * three with the plain color.
     */
    public TextView feetButton, metersButton, yardsButton, brassButton;
    public TextView calculateButton, printButton, shareButton;
    /**
     * These views hold output conversion factors as text. The unit buttons write them, and the
     * calculate listener parses them back with parseLocalizedDouble before scaling results.
     */
    public TextView conversionWeight, conversionLength, conversionVolume;
    public TextView lengthLabel, heightLabel, thicknessLabel, diameterLabel;

    /**
     * The selected index of each spinner picks an entry from a matching conversion array in the
     * calculate listener, so a spinner's list order and its array's order must change together.
     */
    public Spinner unitSpinnerLength, unitSpinnerHeight, unitSpinnerThickness, unitSpinnerDiameter, unitSpinnerDiameter2,
            extraUnitSpinner1, extraUnitSpinner2, extraUnitSpinner3, areaUnitSpinner, brickPriceSpinner;

    /**
     * Each result row uses three views: the *1 view is a caption from the layout that is only read
     * when sharing, the *2 view gets the formatted number, and the *3 view shows the unit text.
     */
    public TextView wallVolumeResult1, bricksCountResult1, bricksCostResult1, mortarResult1, cementResult1, sandResult1, cementWeightResult1;

    public TextView wallVolumeResult2, bricksCountResult2, bricksCostResult2, mortarResult2, cementResult2, sandResult2, cementWeightResult2;

    /**
     * wallVolumeResult3Cement is bound to the cement row's unit view; the unit buttons set it
     * together with the other volume labels, and sharing prints it after the cement value.
     */
    public TextView wallVolumeResult3, bricksCountResult3, bricksCostResult3, mortarResult3, wallVolumeResult3Cement, sandResult3, cementWeightResult3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bricks_calculation);

        // The saved language code, empty if never saved, goes to LocaleHelper; the strings set
        // below come from the resources of the context it returns.
        SharedPreferences prefnn = PreferenceManager.getDefaultSharedPreferences(this);
        String Lang = prefnn.getString("Language_save", "");
        resources = app.ui.LocaleHelper.setLocale(this, Lang).getResources();

        // Keeps the soft keyboard hidden when the screen opens, even if an EditText receives
        // initial focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        RelativeLayout layout = findViewById(R.id.l5);

        // Each label gets a letter suffix. The share message copies these label texts verbatim, so
        // changing a label changes the shared text as well.
        lengthLabel = findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.length) + " (L) :");

        heightLabel = findViewById(R.id.b);
        heightLabel.setText(resources.getString(R.string.height) + " (h) :");

        thicknessLabel = findViewById(R.id.c);
        thicknessLabel.setText(resources.getString(R.string.thickness) + " (t) :");

        diameterLabel = findViewById(R.id.d);
        diameterLabel.setText(resources.getString(R.string.diameter) + " (d) :");

        TextView heightAltLabel = findViewById(R.id.e);

        ImageView imageView = findViewById(R.id.bricks_image1);
        imageView.setBackgroundResource(R.drawable.circle_arch2);

        ImageView imageView2 = findViewById(R.id.bricks_image2);
        imageView2.setBackgroundResource(R.drawable.b1_bricks);

        TextView adv = findViewById(R.id.ad);
        adv.setText(resources.getString(R.string.dim2nsion_of_F2l_Cir2le_W2l));

        TextView adv2 = findViewById(R.id.ad2);

        // The toolbar title is also the first line of the shared summary; it is a local that the
        // share listener captures.
        TextView Calculation_Name = findViewById(R.id.tool_bar_name);
        Calculation_Name.setText(resources.getString(R.string.brk_FCWB) + " " + resources.getString(R.string.calcu2tion));

        ImageView aboutIcon = findViewById(R.id.about);
        // The about icon gets a listener whose click does nothing, and its image is replaced at
        // the end of onCreate.
        aboutIcon.setOnClickListener(new AboutClickListener());

        ImageView backIcon = findViewById(R.id.back_btn);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close current activity and return to the previous one
                finish();
            }
        });

        conversionVolume = findViewById(R.id.c21);

        conversionLength = findViewById(R.id.c22);

        conversionWeight = findViewById(R.id.c23);

        TextView conversionDiameter = findViewById(R.id.c24);

        TextView conversionThickness = findViewById(R.id.c25);

        TextView conversionExtraLength = findViewById(R.id.c26);

        TextView conversionExtraHeight = findViewById(R.id.c27);

        metersButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardsButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        lengthInput = findViewById(R.id.enter_value);
        lengthInput.setHint(resources.getString(R.string.length) + "");

        heightInput = findViewById(R.id.enter_value2);
        heightInput.setHint(resources.getString(R.string.height) + "");

        thicknessInput = findViewById(R.id.enter_value3);
        thicknessInput.setHint(resources.getString(R.string.thickness) + "");

        diameterInput = findViewById(R.id.enter_value4);
        diameterInput.setHint(resources.getString(R.string.diameter) + "");

        heightAltInput = findViewById(R.id.enter_value5);
        heightAltInput.setHint(resources.getString(R.string.height) + "");

        extraInput1 = findViewById(R.id.enter_valueb);

        extraInput2 = findViewById(R.id.enter_value2b);

        extraInput3 = findViewById(R.id.enter_value3b);

        quantityInput = findViewById(R.id.quantity);

        cementInput = findViewById(R.id.cement);

        sandInput = findViewById(R.id.sand);

        areaInput = findViewById(R.id.area);

        brickPriceInput = findViewById(R.id.bricks_price);

        shareButton = findViewById(R.id.share);

        calculateButton = findViewById(R.id.calculate);

        printButton = findViewById(R.id.print);

        wallVolumeResult1 = findViewById(R.id.wall_volume1);
        bricksCountResult1 = findViewById(R.id.number_of_Bricks1);
        bricksCostResult1 = findViewById(R.id.bricks_cost1);
        mortarResult1 = findViewById(R.id.mortar1);
        cementResult1 = findViewById(R.id.cement1);
        sandResult1 = findViewById(R.id.sand1);
        cementWeightResult1 = findViewById(R.id.cement_weight1);

        wallVolumeResult2 = findViewById(R.id.wall_volume2);
        bricksCountResult2 = findViewById(R.id.number_of_Bricks2);
        bricksCostResult2 = findViewById(R.id.bricks_cost2);
        mortarResult2 = findViewById(R.id.mortar2);
        cementResult2 = findViewById(R.id.cement2);
        sandResult2 = findViewById(R.id.sand2);
        cementWeightResult2 = findViewById(R.id.cement_weight2);

        wallVolumeResult3 = findViewById(R.id.wall_volume3);
        bricksCountResult3 = findViewById(R.id.number_of_Bricks3);
        bricksCostResult3 = findViewById(R.id.bricks_cost3);
        mortarResult3 = findViewById(R.id.mortar3);
        wallVolumeResult3Cement = findViewById(R.id.cement3);
        sandResult3 = findViewById(R.id.sand3);
        cementWeightResult3 = findViewById(R.id.cement_weight3);

        unitSpinnerLength = findViewById(R.id.spinner_1);
        // Index order m, ft, yrd, inch, cm, mm matches the divisor order of lengthUnits; the same
        // order is used for height and diameter.
        ArrayList<String> lengthSpinnerUnits = new ArrayList<String>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        lengthSpinnerUnits.add("mm");
        ArrayAdapter<String> lengthSpinnerAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, lengthSpinnerUnits);
        lengthSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerLength.setAdapter(lengthSpinnerAdapter);
        // Held in a one-element array because the anonymous listener reassigns it, and a captured
        // local must be effectively final.
        SharedPreferences[] spinner_ONE = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // Restores the last chosen index, defaulting to 0 (meters) on the first run; the selection
        // is set before the listener is attached.
        int savedValONE = spinner_ONE[0].getInt("last_val_ONE", 0);
        unitSpinnerLength.setSelection(savedValONE);
        unitSpinnerLength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Saves the position with apply(), which writes asynchronously, then reruns the
            // calculation so the results use the new unit.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_ONE[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                SharedPreferences.Editor ONE_editor = spinner_ONE[0].edit();
                ONE_editor.putInt("last_val_ONE", position);
                ONE_editor.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinnerHeight = findViewById(R.id.spinner_2);
        ArrayList<String> heightSpinnerUnits = new ArrayList<String>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        heightSpinnerUnits.add("mm");
        ArrayAdapter<String> heightSpinnerAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, heightSpinnerUnits);
        heightSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerHeight.setAdapter(heightSpinnerAdapter);
        // Same save-and-recalculate pattern as the length spinner, with its own preferences file
        // and key.
        SharedPreferences[] spinner2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int savedValtwo = spinner2[0].getInt("last_val2", 0);
        unitSpinnerHeight.setSelection(savedValtwo);
        unitSpinnerHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                SharedPreferences.Editor two_editor = spinner2[0].edit();
                two_editor.putInt("last_val2", position);
                two_editor.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinnerThickness = findViewById(R.id.spinner_3);
        // Thickness units run from small to large, so index 0 is millimeters; thicknessUnits
        // divides in this same order.
        ArrayList<String> thicknessSpinnerUnits = new ArrayList<String>(Arrays.asList("mm", "cm", "inch", "ft", "yrd"));
        thicknessSpinnerUnits.add("m");
        ArrayAdapter<String> thicknessSpinnerAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, thicknessSpinnerUnits);
        thicknessSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerThickness.setAdapter(thicknessSpinnerAdapter);
        SharedPreferences[] spinner3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        // With the default of 0, a fresh install starts thickness in millimeters, while length,
        // height and diameter start in meters.
        int savedValthree = spinner3[0].getInt("last_val3", 0);
        unitSpinnerThickness.setSelection(savedValthree);
        unitSpinnerThickness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                SharedPreferences.Editor three_editor = spinner3[0].edit();
                three_editor.putInt("last_val3", position);
                three_editor.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both diameter spinners share one adapter and the same restored index. Only the first one
        // saves its selection, and the second one only triggers a recalculation.
        unitSpinnerDiameter = findViewById(R.id.spinner_d4);
        unitSpinnerDiameter2 = findViewById(R.id.spinner_d5);
        ArrayList<String> diameterSpinnerUnits = new ArrayList<String>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        diameterSpinnerUnits.add("mm");
        ArrayAdapter<String> diameterSpinnerAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, diameterSpinnerUnits);
        diameterSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerDiameter.setAdapter(diameterSpinnerAdapter);
        unitSpinnerDiameter2.setAdapter(diameterSpinnerAdapter);
        SharedPreferences[] spinnerd4 = {getSharedPreferences("spinnerd4", MODE_PRIVATE)};
        int savedValtwod4 = spinnerd4[0].getInt("last_vald4", 0);
        unitSpinnerDiameter.setSelection(savedValtwod4);
        unitSpinnerDiameter2.setSelection(savedValtwod4);
        unitSpinnerDiameter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerd4[0] = getSharedPreferences("spinnerd4", MODE_PRIVATE);
                SharedPreferences.Editor fourd_editor = spinnerd4[0].edit();
                fourd_editor.putInt("last_vald4", position);
                fourd_editor.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        unitSpinnerDiameter2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        extraUnitSpinner1 = findViewById(R.id.spinner_1b);
        // The brick-size spinners offer only mm, cm and inch, so only the first three entries of
        // each brick dimension array can be selected.
        ArrayList<String> extraSpinnerUnits1 = new ArrayList<String>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> extraSpinnerAdapter1 = new ArrayAdapter<>(
                this, R.layout.spinner_item, extraSpinnerUnits1);
        extraSpinnerAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        extraUnitSpinner1.setAdapter(extraSpinnerAdapter1);
        SharedPreferences[] spinner1b = {getSharedPreferences("spinner1b", MODE_PRIVATE)};
        int savedValone = spinner1b[0].getInt("last_val1b", 0);
        extraUnitSpinner1.setSelection(savedValone);
        extraUnitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner1b[0] = getSharedPreferences("spinner1b", MODE_PRIVATE);
                SharedPreferences.Editor oneb_editor = spinner1b[0].edit();
                oneb_editor.putInt("last_val1b", position);
                oneb_editor.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        extraUnitSpinner2 = findViewById(R.id.spinner_2b);
        ArrayList<String> extraSpinnerUnits2 = new ArrayList<String>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> extraSpinnerAdapter2 = new ArrayAdapter<>(
                this, R.layout.spinner_item, extraSpinnerUnits2);
        extraSpinnerAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        extraUnitSpinner2.setAdapter(extraSpinnerAdapter2);
        // Reads and writes the same preferences file as the first brick spinner but under its own
        // key, so the two saved positions stay separate.
        SharedPreferences[] spinner2b = {getSharedPreferences("spinner1b", MODE_PRIVATE)};
        int savedVaTwo = spinner2b[0].getInt("last_val2b", 0);
        extraUnitSpinner2.setSelection(savedVaTwo);
        extraUnitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner2b[0] = getSharedPreferences("spinner1b", MODE_PRIVATE);
                SharedPreferences.Editor twob_editor = spinner2b[0].edit();
                twob_editor.putInt("last_val2b", position);
                twob_editor.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        extraUnitSpinner3 = findViewById(R.id.spinner_3b);
        ArrayList<String> extraSpinnerUnits3 = new ArrayList<String>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> extraSpinnerAdapter3 = new ArrayAdapter<>(
                this, R.layout.spinner_item, extraSpinnerUnits3);
        extraSpinnerAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        extraUnitSpinner3.setAdapter(extraSpinnerAdapter3);
        SharedPreferences[] spinner3b = {getSharedPreferences("spinner3b", MODE_PRIVATE)};
        int savedVathree = spinner3b[0].getInt("last_val3b", 0);
        extraUnitSpinner3.setSelection(savedVathree);
        extraUnitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner3b[0] = getSharedPreferences("spinner3b", MODE_PRIVATE);
                SharedPreferences.Editor threeb_editor = spinner3b[0].edit();
                threeb_editor.putInt("last_val3b", position);
                threeb_editor.apply();
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        areaUnitSpinner = findViewById(R.id.spinner_area);
        // The area and price spinners are not saved, so each launch starts them at index 0: square
        // meters and per 1.
        ArrayList<String> areaSpinnerUnits = new ArrayList<String>(Arrays.asList("m\u00B2", "ft\u00B2", "yrd\u00B2", "inch\u00B2"));
        ArrayAdapter<String> areaSpinnerAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, areaSpinnerUnits);
        areaSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaSpinnerAdapter);

        brickPriceSpinner = findViewById(R.id.spinner_bricks_price);
        // The order must match brickPriceUnits: index 1 divides the entered price by 1000.
        ArrayList<String> bricksPriceSpinnerUnits = new ArrayList<String>(Arrays.asList("per 1", "per 1000"));
        ArrayAdapter<String> bricksPriceSpinnerAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, bricksPriceSpinnerUnits);
        bricksPriceSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickPriceSpinner.setAdapter(bricksPriceSpinnerAdapter);

        // Each brick dimension is restored before its watcher is attached, so setting the restored
        // text does not immediately write it back to preferences.
        SharedPreferences prefs16 = PreferenceManager.getDefaultSharedPreferences(this);
        extraInput1.setText(prefs16.getString("Sapsin2", ""));
        extraInput1.addTextChangedListener(new PrefTextWatcherOne(prefs16));

        SharedPreferences prefs116 = PreferenceManager.getDefaultSharedPreferences(this);
        extraInput2.setText(prefs116.getString("2Sapsin2", ""));
        extraInput2.addTextChangedListener(new PrefTextWatcherTwo(prefs116));


        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(this);
        extraInput3.setText(prefs2.getString("3Sapsin2", ""));
        extraInput3.addTextChangedListener(new PrefTextWatcherThree(prefs2));


        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        brickPriceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // The currency text, empty if unset, becomes the unit label of the cost row in green; no
        // later code writes to this view.
        SharedPreferences prefse = PreferenceManager.getDefaultSharedPreferences(this);
        String Currency = prefse.getString("Currency", "");
        bricksCostResult3.setText(Currency);
        bricksCostResult3.setTextColor(getResources().getColor(R.color.green));

        // Every spinner, unit button, share and print funnels into this listener through
        // performClick. It computes only when all ten required fields are non-empty, and area and
        // brick price stay optional.
        calculateButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Any exception in the body, such as a NumberFormatException from text like "." or
                // "-", is swallowed, and the previous results stay on screen.
                try {
                    // Emptiness is tested with equals(""), so a field holding only spaces passes
                    // this check and then fails to parse.
                    if (lengthInput.getText().toString().equals("") == false && heightInput.getText().toString().equals("") == false && thicknessInput.getText().toString().equals("") == false &&
                            diameterInput.getText().toString().equals("") == false && extraInput1.getText().toString().equals("") == false
                            && extraInput2.getText().toString().equals("") == false && extraInput3.getText().toString().equals("") == false &&
                            cementInput.getText().toString().equals("") == false && sandInput.getText().toString().equals("") == false &&
                            quantityInput.getText().toString().equals("") == false) {


                        // getCurrentFocus() can return null when nothing has focus; the resulting
                        // exception is caught here so the calculation still continues.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        String lengthInputText = lengthInput.getText().toString();
                        String heightInputText = heightInput.getText().toString();
                        String thicknessInputText = thicknessInput.getText().toString();
                        String diameterInputText = diameterInput.getText().toString();

                        String cementText = cementInput.getText().toString();
                        String sandText = sandInput.getText().toString();

                        String quantityText = quantityInput.getText().toString();


                        String areaInputText = areaInput.getText().toString();

                        String brickPriceText = brickPriceInput.getText().toString();

                        // These indices are used below as positions in the per-unit conversion
                        // arrays.
                        int unitPosition1 = unitSpinnerLength.getSelectedItemPosition();
                        int unitPosition2 = unitSpinnerHeight.getSelectedItemPosition();
                        int unitPosition3 = unitSpinnerThickness.getSelectedItemPosition();
                        int unitPosition4 = unitSpinnerDiameter.getSelectedItemPosition();
                        int unitPosition5 = unitSpinnerDiameter.getSelectedItemPosition();

                        int unitPosition6 = extraUnitSpinner1.getSelectedItemPosition();
                        int unitPosition7 = extraUnitSpinner2.getSelectedItemPosition();
                        int unitPosition8 = extraUnitSpinner3.getSelectedItemPosition();

                        int areaUnitPosition = areaUnitSpinner.getSelectedItemPosition();

                        int brickPriceUnitPosition = brickPriceSpinner.getSelectedItemPosition();

                        // Required fields are parsed without a prefix, so a non-numeric entry
                        // aborts the whole calculation through the outer catch.
                        double length = Double.parseDouble(lengthInput.getText().toString());
                        double height = Double.parseDouble(heightInput.getText().toString());
                        double thickness = Double.parseDouble(thicknessInput.getText().toString());
                        double circleDiameter = Double.parseDouble(diameterInput.getText().toString());

                        double metalWidth = Double.parseDouble(extraInput1.getText().toString());
                        double metalHeight = Double.parseDouble(extraInput2.getText().toString());
                        double metalLength = Double.parseDouble(extraInput3.getText().toString());

                        double cementOneRate = Double.parseDouble(cementInput.getText().toString());
                        double sandOneRate = Double.parseDouble(sandInput.getText().toString());

                        // Prefixing "0" turns an empty field into 0 and leaves ordinary values
                        // unchanged: "" becomes "0" (0), "2" becomes "02" (2), ".5" becomes "0.5"
                        // (0.5). A leading minus becomes "0-5", which does not parse.
                        double quantityRate = Double.parseDouble("0" + quantityInput.getText().toString());

                        double areaRate = Double.parseDouble("0" + areaInput.getText().toString());

                        double brickPriceRate = Double.parseDouble("0" + brickPriceInput.getText().toString());

                        // Divisor used when turning the cement share of the mortar into a bag
                        // count.
                        double cementWeightPerBag = 50;


                        // The volume factor scales the displayed wall volume and, through the
                        // mortar total, the mortar, cement and sand values; after the feet button
                        // it is 35.315.
                        double conversionVolumeFactor = app.ui.NumberInputWatcher.parseLocalizedDouble(conversionVolume.getText().toString());
                        double conversionLengthFactor = app.ui.NumberInputWatcher.parseLocalizedDouble(conversionLength.getText().toString());
                        double conversionWeightFactor = app.ui.NumberInputWatcher.parseLocalizedDouble(conversionWeight.getText().toString());


                        // Each array holds the raw value converted to meters for every unit, and
                        // the spinner index picks one entry. Example: 10 with ft selected (index
                        // 1) gives 10 / 3.28084 ≈ 3.048 m.
                        double[] lengthUnits = {
                                length/ 1.0,
                                length / 3.28084,
                                length / 1.09361,
                                length / 39.3701,
                                length / 100.0,
                                length / 1000.0
                        };

                        double[] heightUnits = {
                                height / 1.0,
                                height / 3.28084,
                                height / 1.09361,
                                height / 39.3701,
                                height / 100.0,
                                height / 1000.0
                        };

                        // Thickness divisors follow its spinner order of mm, cm, inch, ft, yrd, m;
                        // 230 at index 0 gives 0.23 m.
                        double[] thicknessUnits = {
                                thickness / 1000.0,
                                thickness / 100.0,
                                thickness / 39.3701,
                                thickness / 3.28084,
                                thickness / 1.09361,
                                thickness / 1.0
                        };

                        double[] diameterUnits = {
                                circleDiameter / 1.0,
                                circleDiameter / 3.28084,
                                circleDiameter / 1.09361,
                                circleDiameter / 39.3701,
                                circleDiameter / 100.0,
                                circleDiameter / 1000.0
                        };

                        // The brick dimension arrays use the thickness ordering. Through the
                        // three-unit spinners, 190 mm, 19 cm and 7.5 inch all give about 0.19 m.
                        double[] metalWidthUnits = {
                                metalWidth / 1000.0,
                                metalWidth / 100.0,
                                metalWidth / 39.3701,
                                metalWidth / 3.28084,
                                metalWidth / 1.09361,
                                metalWidth / 1.0
                        };

                        double[] metalHeightUnits = {
                                metalHeight / 1000.0,
                                metalHeight / 100.0,
                                metalHeight / 39.3701,
                                metalHeight / 3.28084,
                                metalHeight / 1.09361,
                                metalHeight / 1.0
                        };

                        double[] metalLengthUnits = {
                                metalLength / 1000.0,
                                metalLength / 100.0,
                                metalLength / 39.3701,
                                metalLength / 3.28084,
                                metalLength / 1.09361,
                                metalLength / 1.0
                        };

                        // Converts the opening area to square meters using 10.764 ft², 1.196 yd²
                        // and 1550.003 in² per m²; for example, 21.528 ft² becomes 2 m².
                        double[] areaUnits = {
                                areaRate / 1.0,
                                areaRate / 10.764,
                                areaRate / 1.196,
                                areaRate / 1550.003
                        };

                        // Per-brick price: 8000 entered as per 1000 becomes 8.
                        double[] brickPriceUnits = {
                                brickPriceRate / 1.0,
                                brickPriceRate / 1000.0
                        };


                        // Net volume in cubic meters: (L × h − π d² / 4) × t × quantity, minus the
                        // opening area × t, where the opening is not multiplied by quantity.
                        // Example: L 5, h 3, d 1, t 0.23, quantity 1, no opening gives (15 −
                        // 0.7854) × 0.23 ≈ 3.269 m³.
                        double rectangularPartVolume = (
                                lengthUnits[unitPosition1] * heightUnits[unitPosition2]
                                        - (diameterUnits[unitPosition5] * diameterUnits[unitPosition5] * Math.PI)/4)
                                * thicknessUnits[unitPosition3]
                                * quantityRate
                                - areaUnits[areaUnitPosition] * thicknessUnits[unitPosition3];

                        // The pattern prints at most two decimals with no grouping and no trailing
                        // zeros: 3.26936 shows as 3.27 and 4.0 shows as 4.
                        DecimalFormat decimalFormat2 = new DecimalFormat("####.##");

                        // Only the displayed figure is converted; rectangularPartVolume stays in
                        // cubic meters for the brick and mortar steps below.
                        wallVolumeResult2.setText(Html.fromHtml(TextFormatter.format(decimalFormat2.format(rectangularPartVolume * conversionVolumeFactor))));

                        // Each brick dimension is enlarged by 0.01 m before multiplying, so a 190
                        // × 90 × 90 mm brick counts as 0.2 × 0.1 × 0.1 = 0.002 m³.
                        double singleBrickVolume = (
                                (metalWidthUnits[unitPosition6] + 0.01)
                                        * (metalHeightUnits[unitPosition7] + 0.01)
                                        * (metalLengthUnits[unitPosition8] + 0.01));

                        DecimalFormat decimalFormat3 = new DecimalFormat("####.##");
                        // The count is not rounded: 3.26936 / 0.002 ≈ 1634.68, and that is what is
                        // shown.
                        double totalBricks = rectangularPartVolume / singleBrickVolume;
                        bricksCountResult2.setText(Html.fromHtml(TextFormatter.format(decimalFormat3.format(totalBricks))));
                        // The count's unit text is written only after a calculation succeeds.
                        bricksCountResult3.setText(resources.getString(R.string.bricks));


                        // Cost uses the fractional count: 1634.68 × 8 ≈ 13077.44, and an empty
                        // price field gives 0.
                        double totalBricksCost = (totalBricks * brickPriceUnits[brickPriceUnitPosition]);
                        bricksCostResult2.setText(Html.fromHtml(TextFormatter.format(decimalFormat2.format(totalBricksCost))));


                        // Mortar is the net volume minus the bare brick volumes, without the 0.01
                        // m additions, times 1.3, then scaled to the output unit. Example: 0.19 ×
                        // 0.09 × 0.09 × 1634.68 ≈ 2.516, and (3.269 − 2.516) × 1.3 ≈ 0.980 m³.
                        double totalMortarVolume = ((rectangularPartVolume) - ((metalWidthUnits[unitPosition6] * metalHeightUnits[unitPosition7] * metalLengthUnits[unitPosition8]) * totalBricks)) * 1.3 * conversionVolumeFactor;
                        DecimalFormat mortarFormat = new DecimalFormat("####.##");
                        mortarResult2.setText(Html.fromHtml(TextFormatter.format(mortarFormat.format((totalMortarVolume)))));

                        // The two ratio parts are summed so cement and sand split the mortar
                        // proportionally: 1 : 6 gives 1/7 and 6/7 of 0.980, about 0.140 and 0.840.
                        // If both parts are 0, the double divisions yield NaN instead of throwing.
                        double cementSandTotal = cementOneRate + sandOneRate;

                        double totalCementVolume = (cementOneRate / cementSandTotal) * totalMortarVolume;

                        DecimalFormat cementFormat = new DecimalFormat("####.##");
                        cementResult2.setText(Html.fromHtml(TextFormatter.format((cementFormat).format(totalCementVolume))));

                        double totalSandVolume = (sandOneRate / cementSandTotal) * totalMortarVolume;
                        sandResult2.setText(Html.fromHtml(TextFormatter.format(decimalFormat2.format(totalSandVolume))));

                        // Cement bags from the unconverted mortar volume
                        double cementBagCount = ((rectangularPartVolume) - ((metalWidthUnits[unitPosition6] * metalHeightUnits[unitPosition7] * metalLengthUnits[unitPosition8]) * totalBricks)) * 1.3 * (cementOneRate / cementSandTotal) * 1440.0 / cementWeightPerBag;

                        // The bag count repeats the mortar expression, takes the cement share,
                        // multiplies by 1440.0 and divides by the 50 per bag: 0.140 × 1440 / 50 ≈
                        // 4.03.
                        cementWeightResult2.setText(Html.fromHtml(TextFormatter.format(decimalFormat2.format(cementBagCount))));

                        // The unit buttons set this label before calling performClick, so after a
                        // successful run this view shows the bags text in place of their weight
                        // unit.
                        cementWeightResult3.setText(resources.getString(R.string.bags));

                    } else {
                        // Validation walks the fields in a fixed order, marks only the first empty
                        // one with an error and returns, so the user is shown one missing field at
                        // a time.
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
                        if (TextUtils.isEmpty(diameterInput.getText().toString())) {
                            diameterInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(heightAltInput.getText().toString())) {
                            heightAltInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(extraInput1.getText().toString())) {
                            extraInput1.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(extraInput2.getText().toString())) {
                            extraInput2.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(extraInput3.getText().toString())) {
                            extraInput3.setError(resources.getString(R.string.value_));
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

        // The meters button is bound again and highlighted as the initial choice, but its
        // conversion texts are written only when it is clicked.
        metersButton = findViewById(R.id.m);
        metersButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        // Each unit button highlights itself, dims the other three, writes its conversion factors
        // and unit labels, then recalculates so the new factor is applied to the results.
        metersButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                try {
                    metersButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardsButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The factors are stored as strings with a trailing d and parsed back with
                    // parseLocalizedDouble in the calculate listener; meters uses 1 for each
                    // factor.
                    conversionVolume.setText("1d");
                    conversionLength.setText("1d");
                    conversionWeight.setText("1d");
                    wallVolumeResult3.setText("m\u00B3");
                    mortarResult3.setText("m\u00B3");
                    wallVolumeResult3Cement.setText("m\u00B3");
                    sandResult3.setText("m\u00B3");
                    cementWeightResult3.setText("kg");

                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        feetButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metersButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardsButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Feet scales volumes by 35.315, so 3.269 m³ shows as about 115.5.
                    conversionVolume.setText("35.315d");
                    conversionLength.setText("3.281d");
                    conversionWeight.setText("2.20462d");
                    wallVolumeResult3.setText("ft\u00B3");
                    mortarResult3.setText("ft\u00B3");
                    wallVolumeResult3Cement.setText("ft\u00B3");
                    sandResult3.setText("ft\u00B3");
                    cementWeightResult3.setText("lb");

                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        yardsButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                try {
                    yardsButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metersButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Yards scales volumes by 1.3075, so 3.269 m³ shows as about 4.27.
                    conversionVolume.setText("1.3075d");
                    conversionLength.setText("1.09361d");
                    conversionWeight.setText("1d");
                    wallVolumeResult3.setText("yrd\u00B3");
                    mortarResult3.setText("yrd\u00B3");
                    wallVolumeResult3Cement.setText("yrd\u00B3");
                    sandResult3.setText("yrd\u00B3");
                    cementWeightResult3.setText("kg");

                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metersButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardsButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Brass scales volumes by 0.353, so 3.269 m³ shows as about 1.154.
                    conversionVolume.setText("0.353d");
                    conversionLength.setText("1d");
                    conversionWeight.setText("0.001d");
                    wallVolumeResult3.setText("brass");
                    mortarResult3.setText("brass");
                    wallVolumeResult3Cement.setText("brass");
                    sandResult3.setText("brass");
                    cementWeightResult3.setText("ton");

                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // Recalculates first so the message carries current results, then repeats the ten-field
        // check before building the message.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                calculateButton.performClick();
                try {
                    if (lengthInput.getText().toString().equals("") == false && heightInput.getText().toString().equals("") == false && thicknessInput.getText().toString().equals("") == false &&
                            diameterInput.getText().toString().equals("") == false && extraInput1.getText().toString().equals("") == false
                            && extraInput2.getText().toString().equals("") == false && extraInput3.getText().toString().equals("") == false &&
                            cementInput.getText().toString().equals("") == false && sandInput.getText().toString().equals("") == false &&
                            quantityInput.getText().toString().equals("") == false) {
                        // The plain-text summary lists the labels, inputs and selected units, then
                        // the caption, value and unit of every result row. The brick-size lines
                        // reuse the wall's length, height and thickness labels.
                        String VolumeState =
                                Calculation_Name.getText().toString() + "\n"
                                        + lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n - " + unitSpinnerLength.getSelectedItem().toString()
                                        + "\n" + heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - " + unitSpinnerHeight.getSelectedItem().toString()
                                        + "\n" + thicknessLabel.getText().toString() + " " + thicknessInput.getText().toString() + " - " + unitSpinnerThickness.getSelectedItem().toString()
                                        + "\n" + diameterLabel.getText().toString() + " " + diameterInput.getText().toString() + " - " + unitSpinnerDiameter.getSelectedItem().toString()
                                        + "\n" + lengthLabel.getText().toString() + " " + extraInput1.getText().toString() + "\n - " + extraUnitSpinner1.getSelectedItem().toString()
                                        + "\n" + heightLabel.getText().toString() + " " + extraInput2.getText().toString() + " - " + extraUnitSpinner2.getSelectedItem().toString()
                                        + "\n" + thicknessLabel.getText().toString() + " " + extraInput3.getText().toString() + " - " + extraUnitSpinner3.getSelectedItem().toString()
                                        + "\nBrick rate : " + brickPriceInput.getText().toString() + " - " + brickPriceSpinner.getSelectedItem().toString()
                                        + "\nMortar ratio : " + cementInput.getText().toString() + " : " + sandInput.getText().toString()
                                        + "\nQuantity : " + quantityInput.getText().toString()

                                        + "\n\t\t\t\tResults\t\t\n"
                                        + wallVolumeResult1.getText().toString() + " : " + wallVolumeResult2.getText().toString() + " - " + wallVolumeResult3.getText().toString() + ". \n"
                                        + bricksCountResult1.getText().toString() + " : " + bricksCountResult2.getText().toString() + " - " + bricksCountResult3.getText().toString() + ". \n"
                                        + bricksCostResult1.getText().toString() + " : " + bricksCostResult2.getText().toString() + " - " + bricksCostResult3.getText().toString() + ". \n"
                                        + mortarResult1.getText().toString() + " : " + mortarResult2.getText().toString() + " - " + mortarResult3.getText().toString() + ". \n"
                                        + cementResult1.getText().toString() + " : " + cementResult2.getText().toString() + " - " + wallVolumeResult3Cement.getText().toString() + ". \n"
                                        + sandResult1.getText().toString() + " : " + sandResult2.getText().toString() + " - " + sandResult3.getText().toString() + ". \n"
                                        + cementWeightResult1.getText().toString() + " : " + cementWeightResult2.getText().toString() + " - " + cementWeightResult3.getText().toString() + ". \n"
                                        + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // The intent is started directly without a chooser; if no activity accepts
                        // ACTION_SEND with text/plain, startActivity throws and the catch hides
                        // it.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);

                        shareIntent.putExtra(Intent.EXTRA_TEXT, VolumeState);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    } else {
                        // The preceding performClick has already put an error on the first empty
                        // field, and this toast adds a general notice.
                        Toast.makeText(Full_Circle_wall_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }
        });

        // Recalculates, then prints a snapshot of the on-screen print layout; its required-field
        // check leaves out quantity.
        printButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                calculateButton.performClick();
                try {
                    if (lengthInput.getText().toString().equals("") == false && heightInput.getText().toString().equals("") == false && thicknessInput.getText().toString().equals("") == false &&
                            diameterInput.getText().toString().equals("") == false && extraInput1.getText().toString().equals("") == false
                            && extraInput3.getText().toString().equals("") == false && extraInput2.getText().toString().equals("") == false &&
                            cementInput.getText().toString().equals("") == false && sandInput.getText().toString().equals("") == false) {
                        View printLayout = Full_Circle_wall_Bricks_Calculation.this.getWindow().getDecorView().findViewById(R.id.print_layout);

                        // The bitmap takes the view's current size; a view with zero width or
                        // height makes createBitmap throw, and the catch absorbs that.
                        Bitmap bitmap = Bitmap.createBitmap(
                                printLayout.getWidth(),
                                printLayout.getHeight(),
                                Bitmap.Config.ARGB_8888
                        );


                        Canvas canvas = new Canvas(bitmap);
                        printLayout.draw(canvas);

                        PrintHelper printer = new PrintHelper(Full_Circle_wall_Bricks_Calculation.this);
                        // Mode 1 is PrintHelper.SCALE_MODE_FIT, which keeps the whole bitmap on
                        // the page; the string passed to printBitmap is the job name.
                        printer.setScaleMode(1);
                        printer.printBitmap("bricks quantity", bitmap);
                    } else {
                        Toast.makeText(Full_Circle_wall_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });


        // For any saved language other than en, the about icon's layout params are set to zero
        // width and height. In every case its image is then replaced with background_null.
        if (Objects.equals(Lang, "en")) {
            ViewGroup.LayoutParams params = aboutIcon.getLayoutParams();
        } else {
            ViewGroup.LayoutParams logoParams = aboutIcon.getLayoutParams();
            logoParams.height = 0;
            logoParams.width = 0;
        }
        aboutIcon.setImageResource(R.drawable.background_null);
    }

}
