/*
 * Screen that works out wall volume, brick count, cost, mortar, cement and sand for a semi-arch
 * wall from its dimensions, brick size and mix ratio. onCreate finds every view, fills the unit
 * spinners, restores saved spinner positions and brick sizes, and wires the listeners. All the
 * arithmetic runs in the calculate button's click handler. It converts each input to metres by its
 * spinner position, computes the net wall volume and the quantities derived from it, and writes
 * them into the result views. The spinners and the unit, share and print buttons all call
 * calculateButton.performClick(). The unit buttons pass the chosen display scale to that handler
 * through the text of the factor views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;



import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * All state lives in the view fields below, which stay null until onCreate assigns them. The
 * listeners installed there read these fields later, so they depend on onCreate having run.
 */
public class Semi_Arch_Bricks_Calculation extends BaseActivity {


    /**
     * volumeFactor, lengthFactor and weightFactor carry the chosen display scale as text. The unit
     * buttons write strings such as "35.315d" into them, and the calculate handler parses
     * volumeFactor back. These views are the only link between a unit choice and the results.
     */
    public TextView lengthFactor, volumeFactor, weightFactor, brassButton,
            metricButton, yardButton, feetButton;
    /**
     * User inputs. The three sapsin fields hold the brick's length, width and thickness. Area and
     * bricksPrice are optional and read as 0 when empty. Every other field must be filled before
     * anything is computed.
     */
    public EditText diameterInput, height2Input, lengthInput, heightInput, thicknessInput,
            sapsin1Input, sapsin2Input, sapsin3Input, quantityInput, cementInput,
            areaInput, bricksPriceInput, sandInput;
    /**
     * Unit spinners. Each selected position is used directly as an index into a matching
     * conversion array in the calculate handler, so adapter order and array order must stay
     * aligned.
     */
    public Spinner bricksPriceSpinner, areaUnitSpinner, lengthUnitSpinner, heightUnitSpinner, thicknessUnitSpinner, diameterUnitSpinner, height2UnitSpinner,
            sapsin1UnitSpinner, sapsin2UnitSpinner, sapsin3UnitSpinner;
    /**
     * Result views come in triples per quantity. The ...1 views keep their caption text from the
     * layout, and the ...2 views receive the computed number. The ...3 views show the unit,
     * written by the unit buttons, the currency line or the calculate handler. The share text
     * reads all three back.
     */
    public TextView wallVolume1Result, wallVolume2Result, wallVolume3Result, bricksCost3Result, numberOfBricks3Result,
            bricksCost1Result, bricksCost2Result, numberOfBricks1Result, numberOfBricks2Result, cement1Result,
            cement2Result, cement3Result, sand3Result, sand1Result, sand2Result, cementWeight3Result,
            cementWeight1Result, cementWeight2Result, mortar1Result, mortar2Result, mortar3Result;
    /**
     * The length, height and thickness labels also serve as captions for the three brick sizes in
     * the shared text.
     */
    public TextView lengthLabel, heightLabel, thicknessLabel, diameterLabel, height2Label, calculateButton, shareButton, printButton;
    /**
     * Resources for the locale returned by LocaleHelper.setLocale. Every user-facing string on
     * this screen is looked up here rather than through the activity's own getString, so labels
     * follow the saved language.
     */
    public Resources resources;

    /**
     * Builds and wires the whole screen in one pass. calculateButton is looked up before any
     * spinner listener is installed, because those listeners call its performClick. Its own click
     * listener is attached only after all the spinners, so a selection callback arriving before
     * then does no calculation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);
        // Saved language code, or the empty string when none was stored. It drives the locale and,
        // at the end of onCreate, whether the about image keeps its size.
        String Check_Language = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, Check_Language).getResources();
        // Keeps the soft keyboard closed when the screen opens, even if an EditText takes focus.
        int hideInputActivity = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        getWindow().setSoftInputMode(hideInputActivity);
        RelativeLayout Layout001 = findViewById(R.id.l5);
        // Overrides whatever height the layout gives l5 so the container sizes to its content.
        Layout001.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lengthLabel = findViewById(R.id.a);
        // Each label gets a localized word plus a fixed symbol suffix such as " (h1) :". The two
        // height labels share R.string.height and differ only by that suffix.
        ViewTextHelper.setLabelText(resources , R.string.length , new StringBuilder(), " (L) :", lengthLabel);
        heightLabel = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources , R.string.height , new StringBuilder(), " (h1) :", heightLabel);
        thicknessLabel = findViewById(R.id.c);
        ViewTextHelper.setLabelText(resources , R.string.thickness , new StringBuilder(), " (T) :", thicknessLabel);
        diameterLabel = findViewById(R.id.d);
        ViewTextHelper.setLabelText(resources , R.string.diameter , new StringBuilder(), " (d) :", diameterLabel);
        height2Label = findViewById(R.id.e);
        ViewTextHelper.setLabelText(resources , R.string.height , new StringBuilder(), " (h2) :", height2Label);
        ImageView image = findViewById(R.id.bricks_image1);
        image.setBackgroundResource(R.drawable.semi_arch2);
        ImageView image2 = findViewById(R.id.bricks_image2);
        image2.setBackgroundResource(R.drawable.b1_bricks);
        TextView Title = findViewById(R.id.ad);
        Title.setText(resources.getString(R.string.Dim2nsion_of_S2mi_Ar2ch_W2l));
        TextView Title2 = findViewById(R.id.ad2);
        TextView toolBarText = findViewById(R.id.tool_bar_name);
        StringBuilder toolbarBuilder = new StringBuilder();
        // The same builder is passed to both helper calls, so whatever the first call gathers is
        // still in it when the second sets the toolbar title.
        ViewTextHelper.appendString(resources , R.string.brk_SAWB, toolbarBuilder, " ");
        ViewTextHelper.setLabelText(resources , R.string.calcu2tion, toolbarBuilder, "", toolBarText);
        ImageView aboutbutton = findViewById(R.id.about);
        // AboutClickListener's onClick is empty, so taps on the about image do nothing.
        aboutbutton.setOnClickListener(new AboutClickListener());
        ImageView back_button = findViewById(R.id.back_btn);
        // The back arrow only finishes this activity.
        back_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        volumeFactor = findViewById(R.id.c21);
        lengthFactor = findViewById(R.id.c22);
        weightFactor = findViewById(R.id.c23);
        TextView factorView4 = findViewById(R.id.c24);
        TextView factorView5 = findViewById(R.id.c25);
        TextView factorView6 = findViewById(R.id.c26);
        TextView factorView7 = findViewById(R.id.c27);

        // Looked up here so each unit button listener below can recolour the other three.
        metricButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        // Hints reuse the label strings with no suffix. The three brick-size fields get no hint
        // here.
        lengthInput = findViewById(R.id.enter_value);
        ViewTextHelper.setLabelHint(resources , R.string.length , new StringBuilder(), "", lengthInput);
        heightInput = findViewById(R.id.enter_value2);
        ViewTextHelper.setLabelHint(resources , R.string.height , new StringBuilder(), "", heightInput);
        thicknessInput = findViewById(R.id.enter_value3);
        ViewTextHelper.setLabelHint(resources , R.string.thickness , new StringBuilder(), "", thicknessInput);
        diameterInput = findViewById(R.id.enter_value4);
        ViewTextHelper.setLabelHint(resources , R.string.diameter , new StringBuilder(), "", diameterInput);
        height2Input = findViewById(R.id.enter_value5);
        ViewTextHelper.setLabelHint(resources , R.string.height , new StringBuilder(), "", height2Input);
        sapsin1Input = findViewById(R.id.enter_valueb);
        sapsin2Input = findViewById(R.id.enter_value2b);
        sapsin3Input = findViewById(R.id.enter_value3b);

        quantityInput = findViewById(R.id.quantity);
        cementInput = findViewById(R.id.cement);
        sandInput = findViewById(R.id.sand);
        areaInput = findViewById(R.id.area);
        bricksPriceInput = findViewById(R.id.bricks_price);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        wallVolume1Result = findViewById(R.id.wall_volume1);
        numberOfBricks1Result = findViewById(R.id.number_of_Bricks1);
        bricksCost1Result = findViewById(R.id.bricks_cost1);
        mortar1Result = findViewById(R.id.mortar1);
        cement1Result = findViewById(R.id.cement1);
        sand1Result = findViewById(R.id.sand1);
        cementWeight1Result = findViewById(R.id.cement_weight1);

        wallVolume2Result = findViewById(R.id.wall_volume2);
        numberOfBricks2Result = findViewById(R.id.number_of_Bricks2);
        bricksCost2Result = findViewById(R.id.bricks_cost2);
        mortar2Result = findViewById(R.id.mortar2);
        cement2Result = findViewById(R.id.cement2);
        sand2Result = findViewById(R.id.sand2);
        cementWeight2Result = findViewById(R.id.cement_weight2);

        wallVolume3Result = findViewById(R.id.wall_volume3);
        numberOfBricks3Result = findViewById(R.id.number_of_Bricks3);
        bricksCost3Result = findViewById(R.id.bricks_cost3);
        mortar3Result = findViewById(R.id.mortar3);
        cement3Result = findViewById(R.id.cement3);
        sand3Result = findViewById(R.id.sand3);
        cementWeight3Result = findViewById(R.id.cement_weight3);

        // This order is the index order the calculate handler relies on: position 0 is metres and
        // position 5 is millimetres, matching the divisors in lengthValues.
        List<String> categories = new ArrayList<>();
        categories.add("m");
        categories.add("ft");
        categories.add("yrd");
        categories.add("inch");
        categories.add("cm");
        categories.add("mm");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, categories);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);


        lengthUnitSpinner = findViewById(R.id.spinner_1);
        lengthUnitSpinner.setAdapter(dataAdapter);
        // A one-element array lets the anonymous listener below replace the stored reference,
        // which a captured local variable could not. Mode 0 is Context.MODE_PRIVATE.
        final SharedPreferences[] saving_spinner_position = {getSharedPreferences("spinner_ONE", 0)};
        int lastVal = saving_spinner_position[0].getInt("last_val_ONE", 0);
        // Restores the last saved position, which is 0 (metres) on first run, before the listener
        // is attached.
        lengthUnitSpinner.setSelection(lastVal);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Re-fetches the same preferences file and stores the new position under this
                // spinner's key.
                saving_spinner_position[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(saving_spinner_position[0], "last_val_ONE", position);
                // Recalculates so the results follow the unit change at once. If required fields
                // are still empty, that run only marks the first empty field with an error.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Same pattern as the length spinner, with its own file and key. categories2 has the same
        // order, so positions map onto heightValues identically.
        heightUnitSpinner = findViewById(R.id.spinner_2);
        List<String> categories2 = new ArrayList<>();
        categories2.add("m");
        categories2.add("ft");
        categories2.add("yrd");
        categories2.add("inch");
        categories2.add("cm");
        categories2.add("mm");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, categories2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(dataAdapter2);
        final SharedPreferences[] saving_spinner_position2 = {getSharedPreferences("spinner2", 0)};
        int lastVal2 = saving_spinner_position2[0].getInt("last_val2", 0);
        heightUnitSpinner.setSelection(lastVal2);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saving_spinner_position2[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(saving_spinner_position2[0], "last_val2", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Thickness lists units smallest first, mm at 0 up to m at 5, so thicknessValues is built
        // in that reversed order. A fresh install therefore defaults to millimetres rather than
        // metres.
        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        List<String> categories3 = new ArrayList<>();
        categories3.add("mm");
        categories3.add("cm");
        categories3.add("inch");
        categories3.add("ft");
        categories3.add("yrd");
        categories3.add("m");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, categories3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(dataAdapter3);
        final SharedPreferences[] saving_spinner_position3 = {getSharedPreferences("spinner3", 0)};
        int lastVal3 = saving_spinner_position3[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(lastVal3);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saving_spinner_position3[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(saving_spinner_position3[0], "last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The diameter (d) and h2 spinners share one adapter and one saved position.
        diameterUnitSpinner = findViewById(R.id.spinner_d4);
        height2UnitSpinner = findViewById(R.id.spinner_d5);
        List<String> categories4 = new ArrayList<>();
        categories4.add("m");
        categories4.add("ft");
        categories4.add("yrd");
        categories4.add("inch");
        categories4.add("cm");
        categories4.add("mm");
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, categories4);
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterUnitSpinner.setAdapter(dataAdapter4);
        height2UnitSpinner.setAdapter(dataAdapter4);
        final SharedPreferences[] saving_spinner_position4 = {getSharedPreferences("spinnerd4", 0)};
        int lastVal4 = saving_spinner_position4[0].getInt("last_vald4", 0);
        diameterUnitSpinner.setSelection(lastVal4);
        // h2 is restored from the diameter's saved key, so after the screen is recreated both
        // spinners show whatever the diameter spinner last held.
        height2UnitSpinner.setSelection(lastVal4);
        diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saving_spinner_position4[0] = getSharedPreferences("spinnerd4", 0);
                ViewTextHelper.saveInt(saving_spinner_position4[0], "last_vald4", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Only recalculates and saves nothing, so an h2 unit that differs from the diameter's is
        // not restored next time.
        height2UnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The brick-size spinners offer only mm, cm and inch. Positions 0 to 2 select the mm, cm
        // and inch divisors in the brick arrays.
        sapsin1UnitSpinner = findViewById(R.id.spinner_1b);
        List<String> categories5 = new ArrayList<>();
        categories5.add("mm");
        categories5.add("cm");
        categories5.add("inch");
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<>(this, R.layout.spinner_item, categories5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sapsin1UnitSpinner.setAdapter(dataAdapter5);
        // The first brick-size spinner keeps its position under last_val1b in the spinner1b file.
        final SharedPreferences[] saving_spinner_position5 = {getSharedPreferences("spinner1b", 0)};
        int lastVal5 = saving_spinner_position5[0].getInt("last_val1b", 0);
        sapsin1UnitSpinner.setSelection(lastVal5);
        sapsin1UnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saving_spinner_position5[0] = getSharedPreferences("spinner1b", 0);
                ViewTextHelper.saveInt(saving_spinner_position5[0], "last_val1b", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        sapsin2UnitSpinner = findViewById(R.id.spinner_2b);
        List<String> categories6 = new ArrayList<>();
        categories6.add("mm");
        categories6.add("cm");
        categories6.add("inch");
        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<>(this, R.layout.spinner_item, categories6);
        dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sapsin2UnitSpinner.setAdapter(dataAdapter6);
        // Reuses the spinner1b file of the first brick-size spinner but with its own key,
        // last_val2b. The two positions are stored side by side without overwriting each other.
        final SharedPreferences[] saving_spinner_position6 = {getSharedPreferences("spinner1b", 0)};
        int lastVal6 = saving_spinner_position6[0].getInt("last_val2b", 0);
        sapsin2UnitSpinner.setSelection(lastVal6);
        sapsin2UnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saving_spinner_position6[0] = getSharedPreferences("spinner1b", 0);
                ViewTextHelper.saveInt(saving_spinner_position6[0], "last_val2b", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        sapsin3UnitSpinner = findViewById(R.id.spinner_3b);
        List<String> categories7 = new ArrayList<>();
        categories7.add("mm");
        categories7.add("cm");
        categories7.add("inch");
        ArrayAdapter<String> dataAdapter7 = new ArrayAdapter<>(this, R.layout.spinner_item, categories7);
        dataAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sapsin3UnitSpinner.setAdapter(dataAdapter7);
        final SharedPreferences[] saving_spinner_position7 = {getSharedPreferences("spinner3b", 0)};
        int lastVal7 = saving_spinner_position7[0].getInt("last_val3b", 0);
        sapsin3UnitSpinner.setSelection(lastVal7);
        sapsin3UnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saving_spinner_position7[0] = getSharedPreferences("spinner3b", 0);
                ViewTextHelper.saveInt(saving_spinner_position7[0], "last_val3b", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Opening-area units, in the same order as the divisors in areaValues. Unlike the length
        // spinners, neither this nor the price spinner is saved, so both start at position 0 each
        // time.
        areaUnitSpinner = findViewById(R.id.spinner_area);
        List<String> categories8 = new ArrayList<>();
        categories8.add("m²");
        categories8.add("ft²");
        categories8.add("yrd²");
        categories8.add("inch²");
        ArrayAdapter<String> dataAdapter8 = new ArrayAdapter<>(this, R.layout.spinner_item, categories8);
        dataAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(dataAdapter8);

        // Price basis: position 0 treats the entered price as per brick, and position 1 as per
        // thousand, which costValues divides by 1000.
        bricksPriceSpinner = findViewById(R.id.spinner_bricks_price);
        List<String> categories9 = new ArrayList<>();
        categories9.add("per 1");
        categories9.add("per 1000");
        ArrayAdapter<String> dataAdapter9 = new ArrayAdapter<>(this, R.layout.spinner_item, categories9);
        dataAdapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bricksPriceSpinner.setAdapter(dataAdapter9);




        // Restore the saved brick sizes and keep them saved while typing
        SharedPreferences savedSapsin = PreferenceManager.getDefaultSharedPreferences(this);
        // Text is restored before the watcher is attached, so filling the field does not reach the
        // watcher. The watcher passes ViewTextHelper.saveText the same key that is read here.
        sapsin1Input.setText(savedSapsin.getString("Sapsin2", ""));
        sapsin1Input.addTextChangedListener(new Sapsin1Watcher(savedSapsin));

        // Same for the second and third brick sizes, with keys 2Sapsin2 and 3Sapsin2. All three
        // use the default preferences file.
        SharedPreferences saved2Sapsin = PreferenceManager.getDefaultSharedPreferences(this);
        sapsin2Input.setText(saved2Sapsin.getString("2Sapsin2", ""));
        sapsin2Input.addTextChangedListener(new Sapsin2Watcher(saved2Sapsin));


        SharedPreferences saved3Sapsin = PreferenceManager.getDefaultSharedPreferences(this);
        sapsin3Input.setText(saved3Sapsin.getString("3Sapsin2", ""));
        sapsin3Input.addTextChangedListener(new Sapsin3Watcher(saved3Sapsin));

        // Changing the area unit or the price basis only triggers a recalculation.
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        bricksPriceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        // Currency from shared preferences
        String myCurrency = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        // The cost unit label is the saved currency string, shown in green, or empty when no
        // currency is set. The calculate handler never overwrites it.
        bricksCost3Result.setText(myCurrency);
        bricksCost3Result.setTextColor(this.getResources().getColor(R.color.green));


        // The only place where results are computed. Any exception, such as a field holding "." or
        // "-" that Double.parseDouble rejects, is swallowed by the outer catch and leaves the
        // previous results on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Eleven fields are required. Area and brick price are not checked because
                        // they default to 0.
                        if (lengthInput.getText().toString().equals("") || heightInput.getText().toString().equals("")
                                || thicknessInput.getText().toString().equals("") || diameterInput.getText().toString().equals("")
                                || height2Input.getText().toString().equals("") || sapsin1Input.getText().toString().equals("")
                                || sapsin2Input.getText().toString().equals("") || sapsin3Input.getText().toString().equals("")
                                || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("")
                                || quantityInput.getText().toString().equals("")) {
                            // Because of the nested else chain, each click puts an error on only
                            // the first empty field in this order. The next empty field is marked
                            // on a later attempt.
                            if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                lengthInput.setError(resources.getString(R.string.value_));

                            } else {
                                if (TextUtils.isEmpty(heightInput.getText().toString())) {
                                    heightInput.setError(resources.getString(R.string.value_));

                                } else {
                                    if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                                        thicknessInput.setError(resources.getString(R.string.value_));

                                    } else {
                                        if (TextUtils.isEmpty(diameterInput.getText().toString())) {
                                            diameterInput.setError(resources.getString(R.string.value_));

                                        } else {
                                            if (TextUtils.isEmpty(height2Input.getText().toString())) {
                                                height2Input.setError(resources.getString(R.string.value_));

                                            } else {
                                                if (TextUtils.isEmpty(sapsin1Input.getText().toString())) {
                                                    sapsin1Input.setError(resources.getString(R.string.value_));

                                                } else {
                                                    if (TextUtils.isEmpty(sapsin2Input.getText().toString())) {
                                                        sapsin2Input.setError(resources.getString(R.string.value_));

                                                    } else {
                                                        if (TextUtils.isEmpty(sapsin3Input.getText().toString())) {
                                                            sapsin3Input.setError(resources.getString(R.string.value_));

                                                        } else {
                                                            if (TextUtils.isEmpty(cementInput.getText().toString())) {
                                                                cementInput.setError(resources.getString(R.string.value_));

                                                            } else {
                                                                if (TextUtils.isEmpty(sandInput.getText().toString())) {
                                                                    sandInput.setError(resources.getString(R.string.value_));

                                                                } else {
                                                                    if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                                                                        quantityInput.setError(resources.getString(R.string.value_));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } else {

                            // getCurrentFocus() can return null when no view has focus. The catch
                            // stops that from aborting the calculation.
                            try {
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception ignored) {}
                            lengthInput.getText().toString();
                            heightInput.getText().toString();
                            thicknessInput.getText().toString();
                            diameterInput.getText().toString();
                            cementInput.getText().toString();
                            sandInput.getText().toString();
                            quantityInput.getText().toString();
                            areaInput.getText().toString();
                            bricksPriceInput.getText().toString();
                            // Every position stays inside its array, because no adapter has more
                            // entries than the array it indexes.
                            int lengthUnitPos = lengthUnitSpinner.getSelectedItemPosition();
                            int heightUnitPos = heightUnitSpinner.getSelectedItemPosition();
                            int thUnitPos = thicknessUnitSpinner.getSelectedItemPosition();
                            int diamUnitPos = diameterUnitSpinner.getSelectedItemPosition();
                            int h2UnitPos = height2UnitSpinner.getSelectedItemPosition();
                            int load1UnitPos = sapsin1UnitSpinner.getSelectedItemPosition();
                            int load2UnitPos = sapsin2UnitSpinner.getSelectedItemPosition();
                            int load3UnitPos = sapsin3UnitSpinner.getSelectedItemPosition();
                            int areaUnitPos = areaUnitSpinner.getSelectedItemPosition();
                            int bricksUnitPos = bricksPriceSpinner.getSelectedItemPosition();
                            double length1, height1, thickness1, diameter1, height2, load1, load2, load3, cement, sand, quantity, area, bricksPrice;
                            // Required values go straight to Double.parseDouble. Non-numeric text
                            // throws and ends the run in the catch.
                            length1 = Double.parseDouble(lengthInput.getText().toString());
                            height1 = Double.parseDouble(heightInput.getText().toString());
                            thickness1 = Double.parseDouble(thicknessInput.getText().toString());
                            diameter1 = Double.parseDouble(diameterInput.getText().toString());
                            height2 = Double.parseDouble(height2Input.getText().toString());
                            load1 = Double.parseDouble(sapsin1Input.getText().toString());
                            load2 = Double.parseDouble(sapsin2Input.getText().toString());
                            load3 = Double.parseDouble(sapsin3Input.getText().toString());
                            cement = Double.parseDouble(cementInput.getText().toString());
                            sand = Double.parseDouble(sandInput.getText().toString());
                            // Prefixing "0" lets empty text parse as 0 and leaves ordinary values
                            // unchanged. "" becomes "0" → 0.0, "2" becomes "02" → 2.0 and ".5"
                            // becomes "0.5" → 0.5. A negative entry no longer parses, because
                            // "0-1" is rejected.
                            quantity = Double.parseDouble("0" + quantityInput.getText().toString());
                            area = Double.parseDouble("0" + areaInput.getText().toString());
                            bricksPrice = Double.parseDouble("0" + bricksPriceInput.getText().toString());

                            // Display scale taken from the text the unit buttons set, e.g.
                            // "35.315d" for feet. Until a unit button is tapped, volumeFactor
                            // holds whatever text the layout gives it, because onCreate only
                            // colours the metric button.
                            double volumeUnitNum = NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString()).doubleValue();
                            NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString()).doubleValue();
                            NumberInputWatcher.parseLocalizedDouble(weightFactor.getText().toString()).doubleValue();

                            // Each array holds the value converted to metres (or m², or price per brick) for every spinner position
                            double[] lengthValues = {length1, length1 / 3.28084, length1 / 1.09361,
                                    length1 / 39.3701, length1 / 100.0, length1 / 1000.0};
                            double[] heightValues = {height1, height1 / 3.28084, height1 / 1.09361,
                                    height1 / 39.3701, height1 / 100.0, height1 / 1000.0};
                            // Follows the thickness spinner's mm-first order. An input of 230 at
                            // position 0 (mm) gives 0.23 m, while at position 2 (inch) it gives
                            // 230 / 39.3701 ≈ 5.84 m.
                            double[] thicknessValues = {thickness1 / 1000.0, thickness1 / 100.0, thickness1 / 39.3701,
                                    thickness1 / 3.28084, thickness1 / 1.09361, thickness1};
                            double[] diameterValues = {diameter1, diameter1 / 3.28084, diameter1 / 1.09361,
                                    diameter1 / 39.3701, diameter1 / 100.0, diameter1 / 1000.0};
                            double[] height2Values = {height2, height2 / 3.28084, height2 / 1.09361,
                                    height2 / 39.3701, height2 / 100.0, height2 / 1000.0};
                            // Brick sizes use the same mm-first divisors, so 190 mm gives 0.19 m.
                            double[] brickLengthValues = {load1 / 1000.0, load1 / 100.0, load1 / 39.3701,
                                    load1 / 3.28084, load1 / 1.09361, load1};
                            double[] brickWidthValues = {load2 / 1000.0, load2 / 100.0, load2 / 39.3701,
                                    load2 / 3.28084, load2 / 1.09361, load2};
                            double[] brickThicknessValues = {load3 / 1000.0, load3 / 100.0, load3 / 39.3701,
                                    load3 / 3.28084, load3 / 1.09361, load3};
                            // Converts the opening area to m²: 21.528 with ft² selected gives
                            // 21.528 / 10.764 = 2 m².
                            double[] areaValues = {area, area / 10.764, area / 1.196, area / 1550.003};
                            // Price per brick. For example, 8000 per 1000 gives 8.
                            double[] costValues = {bricksPrice, bricksPrice / 1000.0};

                            // Picks the metre value for each input. For example, a length of 10
                            // with ft selected (position 1) gives 10 / 3.28084 ≈ 3.048 m. From
                            // here on every length is in metres.
                            double length = lengthValues[lengthUnitPos];
                            double width = heightValues[heightUnitPos];
                            double thickness = thicknessValues[thUnitPos];
                            double diameter = diameterValues[diamUnitPos];
                            double height3 = height2Values[h2UnitPos];
                            double brickLength = brickLengthValues[load1UnitPos];
                            double brickWidth = brickWidthValues[load2UnitPos];
                            double brickThickness = brickThicknessValues[load3UnitPos];
                            double openingArea = areaValues[areaUnitPos];
                            double cost = costValues[bricksUnitPos];

                            // Gross face is L × h1. The rectangle d × h2 and the ViewTextHelper.multiplyDivide term are
                            // then subtracted to leave the net face area3.
                            double area1 = length * width;
                            // The diameter alone is the width of the d × h2 rectangle.
                            double cuboidArea = diameter;
                            double area2 = cuboidArea * height3;
                            // multiplyDivide receives d twice, then π, then 8, and its result is
                            // the second deduction from the gross face.
                            double circleArea = ViewTextHelper.multiplyDivide(diameter, diameter, 3.141592653589793, 8.0);
                            double area3 = area1 - (area2 + circleArea);
                            // The net face volume is multiplied by quantity, but the opening is
                            // deducted once. With area3 12 m², T 0.23 m, quantity 2 and a 1 m²
                            // opening: 12 × 0.23 × 2 − 1 × 0.23 = 5.29 m³. Nothing clamps the
                            // value, so deductions larger than the face make every later result
                            // negative.
                            double wallVolumeSemi_ARCH = (area3 * thickness) * quantity - openingArea * thickness;
                            // Brick dimensions including a 10 mm mortar joint
                            double bricksLength = brickLength + 0.01;
                            double bricksWidth = brickWidth + 0.01;
                            double bricksThickness = brickThickness + 0.01;
                            // Volume one brick occupies with its joint. A 0.19 × 0.09 × 0.09 m
                            // brick becomes 0.2 × 0.1 × 0.1 = 0.002 m³.
                            double brickVolume = (bricksLength * bricksWidth) * bricksThickness;
                            // Fractional count, not rounded up: 5.29 / 0.002 = 2645.
                            double numberOfBricks = wallVolumeSemi_ARCH / brickVolume;
                            // Uses the per-brick price: 2645 × 8 = 21160.
                            double bricksCost = numberOfBricks * cost;
                            // Wall volume minus the bricks' own volume without joints. 2645 ×
                            // 0.001539 ≈ 4.0707, so 5.29 − 4.0707 ≈ 1.2193 m³.
                            double mortar = wallVolumeSemi_ARCH - (brickLength * brickWidth * brickThickness * numberOfBricks);
                            // 1.2193 × 1.3 ≈ 1.5851 m³. The same metric figure is recomputed below
                            // as mortarVolume before any display factor touches it.
                            mortar = mortar * 1.3;
                            double factor = volumeUnitNum;
                            // Only the mortar, and the cement and sand split from it, take the
                            // display factor here. With feet, 1.5851 m³ becomes about 55.98.
                            mortar = mortar * factor;

                            // Mix shares from the ratio parts: 1 : 6 gives cement 1/7 and sand 6/7
                            // of the mortar. If both parts are 0, each share is 0/0, which is NaN
                            // in double arithmetic.
                            double total_factor = cement + sand;
                            double cement_factor = cement / total_factor;
                            double sand_factor = sand / total_factor;

                            // In metric, cement is 1.5851 / 7 ≈ 0.2264 and sand is 1.5851 × 6 / 7
                            // ≈ 1.3587.
                            double cement_Final = mortar * cement_factor;
                            double sandFinal = mortar * sand_factor;
                            // Density used to turn cement volume into kilograms.
                            double kg_in_cubicMetre = 1440.0;
                            double wallVolumeSemi_ARCH2 = (brickLength * brickWidth * brickThickness * numberOfBricks);
                            // Metric mortar volume, independent of the unit buttons, so the weight
                            // result below is the same in every unit system.
                            double mortarVolume = (wallVolumeSemi_ARCH - wallVolumeSemi_ARCH2) * 1.3;
                            double cement_Weightryd = (mortarVolume * cement_factor) * kg_in_cubicMetre;
                            // Dividing the kilograms by 50 gives the figure shown beside the bags
                            // label. For example, 0.2264 × 1440 ≈ 326.1 kg gives about 6.52.
                            double cementWeight = cement_Weightryd / 50;
                            // At most two decimals, with no grouping and no trailing zeros. 2645.0
                            // shows as 2645 and 6.5214 as 6.52.
                            DecimalFormat numFormat = new DecimalFormat("####.##");

                            // Wall volume is scaled by the display factor only when shown, e.g.
                            // 5.29 × 35.315 ≈ 186.82 for feet. The brick count and cost are not
                            // scaled.
                            wallVolume2Result.setText(Html.fromHtml(TextFormatter.format(numFormat.format(wallVolumeSemi_ARCH * volumeUnitNum))));
                            numberOfBricks2Result.setText(Html.fromHtml(TextFormatter.format(numFormat.format(numberOfBricks))));
                            // The unit text beside the brick count is the localized bricks string,
                            // rewritten on each successful run.
                            numberOfBricks3Result.setText(resources.getString(R.string.bricks));
                            bricksCost2Result.setText(Html.fromHtml(TextFormatter.format(numFormat.format(bricksCost))));
                            mortar2Result.setText(Html.fromHtml(TextFormatter.format(numFormat.format(mortar))));
                            cement2Result.setText(Html.fromHtml(TextFormatter.format(numFormat.format(cement_Final))));
                            sand2Result.setText(Html.fromHtml(TextFormatter.format(numFormat.format(sandFinal))));
                            cementWeight2Result.setText(Html.fromHtml(TextFormatter.format(numFormat.format(cementWeight))));
                            // This replaces the kg, lb or ton text that the unit buttons write
                            // just before their performClick. After a successful calculation the
                            // weight line reads in bags.
                            cementWeight3Result.setText(resources.getString(R.string.bags));

                        }

                    } catch (Exception ignored) {
                    }
                }
            });

        // Metric is the initial unit system
        metricButton = findViewById(R.id.m);
        // Only the colour is set here. The factor views keep the layout's text until a unit button
        // is tapped.
        metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, greys the other three, and writes its factors and
        // unit labels. It then recalculates so the new volume factor applies at once. Metric uses
        // 1 for every factor.
        metricButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactor.setText("1d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("1d");
                    wallVolume3Result.setText("m³");
                    mortar3Result.setText("m³");
                    cement3Result.setText("m³");
                    sand3Result.setText("m³");
                    cementWeight3Result.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {}
            }
        });

        // Feet scales volumes by 35.315 per m³ and labels them ft³.
        feetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactor.setText("35.315d");
                    lengthFactor.setText("3.281d");
                    weightFactor.setText("2.20462d");
                    wallVolume3Result.setText("ft³");
                    mortar3Result.setText("ft³");
                    cement3Result.setText("ft³");
                    sand3Result.setText("ft³");
                    cementWeight3Result.setText("lb");
                    calculateButton.performClick();
                } catch (Exception ignored) {}
            }
        });
        // Yard scales volumes by 1.3075 per m³ and labels them yrd³.
        yardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactor.setText("1.3075d");
                    lengthFactor.setText("1.09361d");
                    weightFactor.setText("1d");
                    wallVolume3Result.setText("yrd³");
                    mortar3Result.setText("yrd³");
                    cement3Result.setText("yrd³");
                    sand3Result.setText("yrd³");
                    cementWeight3Result.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Brass scales volumes by 0.353 and labels them brass.
        brassButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactor.setText("0.353d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("0.001d");
                    wallVolume3Result.setText("brass");
                    mortar3Result.setText("brass");
                    cement3Result.setText("brass");
                    sand3Result.setText("brass");
                    cementWeight3Result.setText("ton");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Shares a plain-text summary of the inputs and results.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Recalculates first so the shared numbers match the current inputs.
                calculateButton.performClick();
                try {
                    // Same eleven-field check as the calculate handler. If any of these fields is
                    // empty, a toast is shown instead of sharing.
                    if (lengthInput.getText().toString().equals("") || heightInput.getText().toString().equals("")
                            || thicknessInput.getText().toString().equals("") || diameterInput.getText().toString().equals("")
                            || height2Input.getText().toString().equals("") || sapsin1Input.getText().toString().equals("")
                            || sapsin2Input.getText().toString().equals("") || sapsin3Input.getText().toString().equals("")
                            || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("")
                            || quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Semi_Arch_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Each line pairs a caption with its input and unit, and the brick-size
                        // lines reuse the length, height and thickness captions. Results are read
                        // from the three views per quantity, so they show whatever the last
                        // successful calculation left. The text ends with the share string and a
                        // Play Store link built from this app's package name.
                        String text = toolBarText.getText().toString() + "\n" +
                                lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n - "
                                + lengthUnitSpinner.getSelectedItem().toString() + "\n" +
                                heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - "
                                + heightUnitSpinner.getSelectedItem().toString() + "\n" +
                                thicknessLabel.getText().toString() + " " + thicknessInput.getText().toString() + " - "
                                + thicknessUnitSpinner.getSelectedItem().toString() + "\n" +
                                diameterLabel.getText().toString() + " " + diameterInput.getText().toString() + " - "
                                + diameterUnitSpinner.getSelectedItem().toString() + "\n" +
                                height2Label.getText().toString() + " " + height2Input.getText().toString() + " - "
                                + height2UnitSpinner.getSelectedItem().toString() + "\n" +
                                lengthLabel.getText().toString() + " " + sapsin1Input.getText().toString() + "\n - "
                                + sapsin1UnitSpinner.getSelectedItem().toString() + "\n" +
                                heightLabel.getText().toString() + " " + sapsin2Input.getText().toString() + " - "
                                + sapsin2UnitSpinner.getSelectedItem().toString() + "\n" +
                                thicknessLabel.getText().toString() + " " + sapsin3Input.getText().toString() + " - "
                                + sapsin3UnitSpinner.getSelectedItem().toString() + "\n" +
                                "Brick rate : " + bricksPriceInput.getText().toString() + " - "
                                + bricksPriceSpinner.getSelectedItem().toString() + "\n" +
                                "Mortar ratio : " + cementInput.getText().toString() + " : " + sandInput.getText().toString() + "\n" +
                                "Quantity : " + quantityInput.getText().toString() + "\n" +
                                "\t\t\t\tResults\t\t" + "\n" +
                                wallVolume1Result.getText().toString() + " : " + wallVolume2Result.getText().toString() + " - "
                                + wallVolume3Result.getText().toString() + ". \n" +
                                numberOfBricks1Result.getText().toString() + " : " + numberOfBricks2Result.getText().toString() + " - "
                                + numberOfBricks3Result.getText().toString() + ". \n" +
                                bricksCost1Result.getText().toString() + " : " + bricksCost2Result.getText().toString() + " - "
                                + bricksCost3Result.getText().toString() + ". \n" +
                                mortar1Result.getText().toString() + " : " + mortar2Result.getText().toString() + " - "
                                + mortar3Result.getText().toString() + ". \n" +
                                cement1Result.getText().toString() + " : " + cement2Result.getText().toString() + " - "
                                + cement3Result.getText().toString() + ". \n" +
                                sand1Result.getText().toString() + " : " + sand2Result.getText().toString() + " - "
                                + sand3Result.getText().toString() + ". \n" +
                                cementWeight1Result.getText().toString() + " : " + cementWeight2Result.getText().toString() + " - "
                                + cementWeight3Result.getText().toString() + ". \n" +
                                "\t\t\t\t \t\t" + "\n" +
                                resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id="
                                + getPackageName() + "\n\n";
                        // ACTION_SEND with text/plain lets the user pick any app that accepts
                        // text. If none is available, startActivity throws
                        // ActivityNotFoundException, which the catch swallows.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                        intent.setType("text/plain");
                        Semi_Arch_Bricks_Calculation.this.startActivity(intent);
                    }

                } catch (Exception ignored) {}
            }
        });
        // Prints an image of print_layout after a fresh calculation.
        printButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                calculateButton.performClick();
                try {
                    // Checks ten fields and, unlike calculate and share, does not require
                    // quantity. With quantity empty the print still goes ahead, while calculate
                    // only marked that field.
                    if (lengthInput.getText().toString().equals("") || heightInput.getText().toString().equals("")
                            || thicknessInput.getText().toString().equals("") || diameterInput.getText().toString().equals("")
                            || height2Input.getText().toString().equals("") || sapsin1Input.getText().toString().equals("")
                            || sapsin3Input.getText().toString().equals("") || sapsin2Input.getText().toString().equals("")
                            || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("")) {
                        Toast.makeText(Semi_Arch_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // The bitmap takes the view's current laid-out size. A zero width or
                        // height makes createBitmap throw, which the catch absorbs, and nothing
                        // prints.
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bmp = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmp);
                        v1.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Semi_Arch_Bricks_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, so the whole image is scaled to fit the
                        // page without cropping.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("bricks quantity", bmp);
                    }
                } catch (Exception ignored) {}
            }
        });

        // The same about image as before, now sized according to the language.
        ImageView aboutButton = findViewById(R.id.about);
        // Only "en" keeps the about image's layout size. Any other code, including the empty
        // default, sets its width and height to 0 so it takes no room.
        if (Objects.equals(Check_Language, "en")) aboutButton.getLayoutParams();
        else {
            ViewGroup.LayoutParams params = aboutButton.getLayoutParams();
            params.height=0;
            params.width=0;
        }
        // The image resource is replaced whatever the language, after the size decision above.
        aboutButton.setImageResource(R.drawable.background_null);
    }

}
