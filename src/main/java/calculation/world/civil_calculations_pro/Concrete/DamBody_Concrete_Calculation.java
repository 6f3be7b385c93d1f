/*
 * Computes concrete volume, materials, weights and costs for a trapezoid cross-section with two
 * bases, a height and a length, then offers share, print and a worked-explanation dialog.
 * Everything is wired inside onCreate: views are looked up, six unit spinners restore and persist
 * their positions, and four unit tabs write conversion factors as text into factor TextViews. The
 * calculate button's listener computes every result value. Spinners, tabs and the about dialog
 * reach it through performClick, and share, print and the dialog read back the formatted text it
 * left in the result views. Localized labels and hints are applied last, overwriting the English
 * placeholders set earlier.
 */
package calculation.world.civil_calculations_pro.Concrete;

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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Activity keeping every view reference as a public field, so the anonymous listeners created in
 * onCreate can still read inputs, factor texts and result views after onCreate has returned.
 */
public class DamBody_Concrete_Calculation extends BaseActivity {
    /**
     * Action views and the four unit tabs for metre, feet, yard and brass; the tabs are TextViews
     * used as buttons, and the active one is marked only by its background colour.
     */
    public TextView shareButton, calculateButton, printButton, unitMeterTab, unitFeetTab, unitYardTab, unitBrassTab;
    /**
     * base1Factor and lengthFactor carry the numbers the unit tabs write as text; the calculation
     * parses base1Factor as the volume multiplier and lengthFactor as the weight multiplier, so
     * their text is state shared between the tab listeners and the calculate listener. The other
     * views here are labels that receive localized text at the end of onCreate.
     */
    public TextView base1Factor, heightFactor, lengthFactor, base1Label, base2Label, heightLabel, lengthLabel,
            concreteRatioLabel, cementLabel, sandLabel, aggregateLabel, cementBagLabel, dryVolumeLabel, quantityLabel, cementBagPriceLabel, waterCementRatioLabel,
            priceLabel, concretePriceLabel, materialLabel, quantityHeaderLabel, unitLabel;

    /**
     * Result rows as label, value and unit triples. The calculate listener fills the values, the
     * unit tabs fill most unit views, and share, print and the about dialog read the displayed
     * text back instead of recomputing anything.
     */
    public TextView concreteVolumeLabel, cementVolumeLabel, sandVolumeLabel, aggregateVolumeLabel, waterVolumeLabel, cementBagsLabel, cementBagCostLabel,
            concreteCostLabel, concreteWeightLabel, dryConcreteVolumeLabel, cementWeightLabel, concreteVolumeResult, cementVolumeResult,
            sandVolumeResult, aggregateVolumeResult, waterVolumeResult, cementBagResult, cementBagCostResult, concreteCostResult, concreteWeightResult,
            dryConcreteVolumeResult, cementWeightResult, concreteVolumeUnit, cementVolumeUnit, sandVolumeUnit, aggregateVolumeUnit,
            waterVolumeUnit, cementBagUnit, cementBagCostUnit, concreteCostUnit, concreteWeightUnit, dryConcreteVolumeUnit, cementWeightUnit,
            weightUnitMet, weightUnitFt;

    public TextView titleText;

    /**
     * User inputs. All but concretePriceInput and cementBagPriceInput must be non-empty before the
     * calculation runs; those two are parsed with a "0" prefix, so an empty field counts as 0.
     */
    public EditText base1Input, base2Input, heightInput, lengthInput, concretePriceInput, cementRatioInput, sandRatioInput,
            aggregateRatioInput, cementBagWeightInput, dryVolumeInput, quantityInput, cementBagPriceInput, waterCementRatioInput;

    /**
     * Unit selectors whose selected position is used directly as an index into the conversion
     * arrays in the calculation, so the item order in each adapter has to match the order of those
     * arrays.
     */
    public Spinner unitSpinnerBase1, unitSpinnerBase2, unitSpinnerHeight, unitSpinnerLength, priceUnitSpinner, weightUnitSpinner;

    /**
     * Resources of the context localized to the saved language; the labels, hints, error texts and
     * share text of this screen are read from here rather than from the activity's own resources.
     */
    public Resources resources;


    /**
     * Builds the whole screen in one pass: layout, localized resources, view lookup, spinner setup
     * with persistence, currency units, all click listeners, and finally the localized texts.
     * Listeners only run after this method returns, so they may use fields assigned anywhere in
     * it, but the localization block at the end must stay after the hard-coded English texts it
     * replaces.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle_edit4);
        // Keeps the soft keyboard closed when the screen opens; the calculate and print listeners
        // hide it again explicitly after input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams. SOFT_INPUT_STATE_HIDDEN);


        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved language code, empty when nothing was saved, is used twice: here to build
        // localized resources and near the end to decide whether the about button keeps its size.
        String getLang = defaultSharedPreferences.getString("Language_save", "");
        // setLocale returns a context carrying the chosen language; only its Resources are kept,
        // while views are still inflated and owned by this activity.
        Context localizedContext = LocaleHelper.setLocale(this,getLang);
        resources = localizedContext.getResources();

//Localization code

        concreteRatioLabel = findViewById(R.id.con1);
        cementLabel = findViewById(R.id.t_c);
        sandLabel = findViewById(R.id.t_s);
        aggregateLabel = findViewById(R.id.t_agg);
        cementBagLabel = findViewById(R.id.t_c_bag);
        dryVolumeLabel = findViewById(R.id.t_dry_v);
        quantityLabel = findViewById(R.id.t_q);
        cementBagPriceLabel = findViewById(R.id.t_c_bag_p);
        waterCementRatioLabel = findViewById(R.id.t_bolder);
        priceLabel = findViewById(R.id.t_price );
        concretePriceLabel = findViewById(R.id.cc);
        materialLabel = findViewById(R.id.t_material);
        quantityHeaderLabel= findViewById(R.id.t_qs);
        unitLabel  =findViewById(R.id.t_unit);


        base1Label = findViewById(R.id.a);
        // These literal English labels and the hints below are placeholders; the setLabelText and
        // setHintFromResource calls at the end of onCreate replace them with localized text.
        base1Label.setText("Base1 b1 :");
        base2Label = findViewById(R.id.b);
        base2Label.setText("Base2 b2 : ");
        heightLabel = findViewById(R.id.c);
        // Height and length labels already use localized strings here, and are rewritten again
        // with a symbol suffix at the end of onCreate.
        heightLabel.setText(resources.getString(R.string.Height_h));
        lengthLabel = findViewById(R.id.d);
        lengthLabel.setText(resources.getString(R.string.lngth_L));

        /////share, print///////

        RelativeLayout printLayout = (RelativeLayout) findViewById(R.id.print_layout);


        ImageView imageIcon=findViewById(R.id.image_icon);
        // The c1_dambody drawing is the header image; the about dialog shows the same drawable in
        // its image view.
        imageIcon.setBackgroundResource(R.drawable.c1_dambody);

        titleText=findViewById(R.id.text_name);
        titleText.setText("DamBody Concrete");


        TextView toolBarName= findViewById(R.id.tool_bar_name);
        // Overwritten near the end of onCreate by the localized dambody_concrete_calculation
        // string.
        toolBarName.setText( "Calculation of of DamBody Concrete" );

        ImageView aboutImageView=findViewById(R.id.about);
        // This listener does nothing and is replaced further down, after the language check,
        // because a view keeps only its most recently set click listener.
        aboutImageView.setOnClickListener(new NoOpClickListener());

        ImageView backButton=findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen without returning a result.
                finish();
            }
        });







        // Unit Conversion

        base1Factor = findViewById(R.id.c21);
        heightFactor = findViewById(R.id.c22);
        lengthFactor = findViewById(R.id.c23);
        TextView weightFactor = findViewById(R.id.c24);
        TextView densityFactor = findViewById(R.id.c25);
        weightUnitMet = findViewById(R.id.c26);
        weightUnitFt = findViewById(R.id.c27);

        // The four tab views; their click listeners recolour them, rewrite the factor texts and
        // unit labels, and then recalculate.
        unitMeterTab = findViewById(R.id.m);
        unitFeetTab = findViewById(R.id.ft);
        unitYardTab = findViewById(R.id.yrd);
        unitBrassTab = findViewById(R.id.brass);



        //EditTexts

        base1Input = findViewById(R.id.enter_value);
        // Replaced at the end of onCreate by localized hints built from resources.
        base1Input.setHint("base1");
        base2Input = findViewById(R.id.enter_value2);
        base2Input.setHint("base2");

        heightInput = findViewById(R.id.enter_value3);
        heightInput.setHint("height");
        lengthInput = findViewById(R.id.enter_value4);
        lengthInput.setHint("length");
        // Concrete price and cement bag price are the optional inputs; every other EditText in
        // this block is required by the calculate check.
        concretePriceInput = findViewById(R.id.concrete_price);
        cementRatioInput = findViewById(R.id.cement);
        sandRatioInput = findViewById(R.id.sand);
        aggregateRatioInput = findViewById(R.id.aggregate);
        cementBagWeightInput = findViewById(R.id.cement_bag_weight);

        dryVolumeInput = findViewById(R.id.dry_volume);
        quantityInput = findViewById(R.id.quantity);
        cementBagPriceInput = findViewById(R.id.cement_bag_price);
        waterCementRatioInput = findViewById(R.id.water_cement_ratio);

        //Buttons

        shareButton = findViewById(R.id.share);
        // calculateButton is also the trigger other listeners use, through performClick, to
        // refresh the results after a unit or tab change.
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);


        //Result TextViews
        concreteVolumeLabel = findViewById(R.id.concrete_volume1);
        cementVolumeLabel = findViewById(R.id.cement_volume1);
        sandVolumeLabel = findViewById(R.id.sand_volume1);
        aggregateVolumeLabel = findViewById(R.id.aggregate_volume1);
        waterVolumeLabel = findViewById(R.id.water_volume1);
        cementBagsLabel = findViewById(R.id.cement_bag1);
        cementBagCostLabel = findViewById(R.id.cement_bag_cost1);
        concreteCostLabel = findViewById(R.id.concrete_cost1);
        concreteWeightLabel = findViewById(R.id.concrete_weight1);
        dryConcreteVolumeLabel = findViewById(R.id.concrete_dry_volume1);
        cementWeightLabel = findViewById(R.id.cement_weight1);
        // Value views receive text only from the calculate listener; a calculation that stops
        // early leaves their previous text in place.
        concreteVolumeResult = findViewById(R.id.concrete_volume2);
        cementVolumeResult = findViewById(R.id.cement_volume2);
        sandVolumeResult = findViewById(R.id.sand_volume2);
        aggregateVolumeResult = findViewById(R.id.aggregate_volume2);
        waterVolumeResult = findViewById(R.id.water_volume2);
        cementBagResult = findViewById(R.id.cement_bag2);
        cementBagCostResult = findViewById(R.id.cement_bag_cost2);
        concreteCostResult = findViewById(R.id.concrete_cost2);
        concreteWeightResult = findViewById(R.id.concrete_weight2);
        dryConcreteVolumeResult = findViewById(R.id.concrete_dry_volume2);
        cementWeightResult = findViewById(R.id.cement_weight2);
        // Volume unit views are written by the unit tabs; water and bag units are set from
        // resources both here at the end of onCreate and inside the calculation.
        concreteVolumeUnit = findViewById(R.id.concrete_volume3);
        cementVolumeUnit = findViewById(R.id.cement_volume3);
        sandVolumeUnit = findViewById(R.id.sand_volume3);
        aggregateVolumeUnit = findViewById(R.id.aggregate_volume3);
        waterVolumeUnit = findViewById(R.id.water_volume3);
        cementBagUnit = findViewById(R.id.cement_bag3);
        cementBagCostUnit = findViewById(R.id.cement_bag_cost3);
        concreteCostUnit = findViewById(R.id.concrete_cost3);




        concreteWeightUnit = findViewById(R.id.concrete_weight3);
        dryConcreteVolumeUnit = findViewById(R.id.concrete_dry_volume3);
        cementWeightUnit = findViewById(R.id.cement_weight3);



        // Length Spinner
         unitSpinnerBase1 = findViewById(R.id.spinner_1);
        // Position i of this list selects entry i of the conversion arrays: m, ft, yrd, inch, cm,
        // and mm appended as position 5, which lines up with the divide by 1000 in base1_conv.
        final ArrayList<String> baseOneContenu = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        baseOneContenu.add("mm");
        ArrayAdapter<String> baseOneAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, baseOneContenu);
        baseOneAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerBase1.setAdapter(baseOneAdapter);
        // A one-element array lets the anonymous listener below replace the preferences reference,
        // since locals captured by an inner class must be effectively final.
        final SharedPreferences[] base1Prefs = {getSharedPreferences("spinner_ONE",MODE_PRIVATE)};

        // Restores the last chosen position from this spinner's own preference file; 0, which is
        // metres, when nothing was saved yet.
        int selectedItem= base1Prefs[0].getInt("last_val_ONE",0);

        unitSpinnerBase1.setSelection(selectedItem);

        // On each selection the position is saved and the results recomputed, so changing a unit
        // updates the displayed values without pressing calculate; when a required input is empty
        // the click stops at validation and only marks that field.
        unitSpinnerBase1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View v, int position, long id) {
                base1Prefs[0] = getSharedPreferences("spinner_ONE",MODE_PRIVATE);
                ViewTextHelper.saveInt(base1Prefs[0], "last_val_ONE",position);
                // performClick invokes the calculate listener directly on this thread before
                // returning.
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // base 2 Spinner
         unitSpinnerBase2 = findViewById(R.id.spinner_2);
        // Same six units in the same order as base1; its position selects from base2_conv.
        final ArrayList<String> baseTwoContenu = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        baseTwoContenu.add("mm");
        ArrayAdapter<String> baseTwoAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, baseTwoContenu);
        baseTwoAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerBase2.setAdapter(baseTwoAdapter);

        // Persisted separately in the spinner2 file under last_val2, so base1 and base2 can keep
        // different units.
        final SharedPreferences[] base2Prefs = {getSharedPreferences("spinner2",MODE_PRIVATE)};

        int selectedItem3= base2Prefs[0].getInt("last_val2",0);

        unitSpinnerBase2.setSelection(selectedItem3);

        unitSpinnerBase2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View v, int position, long id) {

                base2Prefs[0] = getSharedPreferences("spinner2",MODE_PRIVATE);
                ViewTextHelper.saveInt(base2Prefs[0], "last_val2",position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        // height Spinner


        unitSpinnerHeight = findViewById(R.id.spinner_3);
        // Height uses the same unit order; its position selects from height_conv.
        final ArrayList<String> heightTwoContenu = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        heightTwoContenu.add("mm");
        ArrayAdapter<String> heightAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, heightTwoContenu);
        heightAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerHeight.setAdapter(heightAdapter);

        // Own preference file and key, separate from the base2 spinner. "spinner3"/"last_val3"
        // is not free: the other concrete screens keep a thickness index (mm first) there.
        final SharedPreferences[] heightPrefs = {getSharedPreferences("spinner_height",MODE_PRIVATE)};

        // Default 0 selects metres when the height key has never been written.
        int selectedItem_2= heightPrefs[0].getInt("last_val_height",0);

        unitSpinnerHeight.setSelection(selectedItem_2);

        unitSpinnerHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View v, int position, long id) {

                heightPrefs[0] = getSharedPreferences("spinner_height",MODE_PRIVATE);
                // Writes the height spinner's own key, leaving base2's saved unit untouched.
                ViewTextHelper.saveInt(heightPrefs[0], "last_val_height",position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Length Spinner 2

        unitSpinnerLength = findViewById(R.id.spinner_d4);
        // Length list in the same order; its position selects from length_conv.
        final ArrayList<String> lngthOneContenu = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lngthOneContenu.add("mm");
        ArrayAdapter<String> lngthOneAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, lngthOneContenu);
        lngthOneAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerLength.setAdapter(lngthOneAdapter);

        // Persisted in the spinnerd4 file under last_vald4, restored below with metres as the
        // default.
        final SharedPreferences[] lengthPrefs = {getSharedPreferences("spinnerd4",MODE_PRIVATE)};

        int selectedItem_len_2= lengthPrefs[0].getInt("last_vald4",0);

        unitSpinnerLength.setSelection(selectedItem_len_2);

        unitSpinnerLength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View v, int position, long id) {

                lengthPrefs[0] = getSharedPreferences("spinnerd4",MODE_PRIVATE);
                ViewTextHelper.saveInt(lengthPrefs[0], "last_vald4",position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Volume Spinner

        priceUnitSpinner = findViewById(R.id.spinner_4);
        // The order m³, ft³, yrd³, brass is the index order of price_unit_conv in the calculation.
        final ArrayList<String> densityContenu = ViewTextHelper.listOf("per m³", "per ft³", "per yrd³", "per brass");
        // Adapter for the price unit; position 0, per m³, applies the typed price to the metric
        // volume unchanged.
        ArrayAdapter<String> dnsityAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, densityContenu);
        dnsityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(dnsityAdapter);

        // Restores last_val4 from spinner4; 0 means per m³ when nothing was saved.
        final SharedPreferences[] volumePrefs = {getSharedPreferences("spinner4",MODE_PRIVATE)};

        int selectedItem4= volumePrefs[0].getInt("last_val4",0);

        priceUnitSpinner.setSelection(selectedItem4);


        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View v, int position, long id) {
                volumePrefs[0] = getSharedPreferences("spinner4",MODE_PRIVATE);
                // Saving and recalculating here means a new price unit changes the concrete cost
                // immediately.
                ViewTextHelper.saveInt(volumePrefs[0], "last_val4",position);
                calculateButton.performClick();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //kg and lb Spinner

        weightUnitSpinner = findViewById(R.id.spinner_5);

        // Index 0 is kg and index 1 is lb; the index selects from cement_weight_metrics_conv, so a
        // bag weight typed while lb is selected is divided by 2.204 before bags are counted.
        final ArrayList<String> weightContenu = ViewTextHelper.listOf("kg", "lb");
        ArrayAdapter<String> weightAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, weightContenu);
        weightAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weightUnitSpinner.setAdapter(weightAdapter);

        // Persisted under spinner5/last_val5 and restored with kg as the default.
        final SharedPreferences[] weightPrefs = {getSharedPreferences("spinner5",MODE_PRIVATE)};

        int selectedItem5= weightPrefs[0].getInt("last_val5",0);

        weightUnitSpinner.setSelection(selectedItem5);


        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View v, int position, long id) {
                weightPrefs[0] = getSharedPreferences("spinner5",MODE_PRIVATE);
                ViewTextHelper.saveInt(weightPrefs[0], "last_val5",position);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

     // Currency symbol for the cost units
        SharedPreferences pref_ = PreferenceManager.getDefaultSharedPreferences(DamBody_Concrete_Calculation.this);
        // Reads the "Currency" preference from the default preferences; when it is absent both
        // cost units show an empty string.
        String val = pref_.getString("Currency", "");


        // Only the two cost rows get the currency text; their unit views are not touched by any
        // tab or by the calculation.
        cementBagCostUnit.setText(val);
        cementBagCostUnit.setTextColor(getResources().getColor(R.color.green));
        concreteCostUnit.setText(val);
        concreteCostUnit.setTextColor(getResources().getColor(R.color.green));





        //Calculate Event

        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Validates, parses, converts dimensions to metres, computes the trapezoid volume and
            // the derived quantities, and writes formatted strings into the result views. The body
            // sits in a try whose catch is empty, so a parse error or any other exception stops
            // the run midway: values written earlier in the same run stay updated, later ones keep
            // their old text.
            @Override
            public void onClick(View v) {
                try {
                    // Eleven inputs are required; the two price fields are not checked because
                    // they are parsed with a "0" prefix further down.
                    if (base1Input.getText().toString().equals("") ||
                            base2Input.getText().toString().equals("")|| heightInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("")
                            || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("")||
                            quantityInput.getText().toString().equals("")) {

                        // Only the first empty field in this order gets an error, beginning with
                        // quantity even though it is tested last above; each branch returns, so
                        // one error appears per click.
                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(base1Input.getText().toString())) {
                            base1Input.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(base2Input.getText().toString())) {
                            base2Input.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(cementRatioInput.getText().toString())) {
                            cementRatioInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(sandRatioInput.getText().toString())) {
                            sandRatioInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(aggregateRatioInput.getText().toString())) {
                            aggregateRatioInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(cementBagWeightInput.getText().toString())) {
                            cementBagWeightInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(dryVolumeInput.getText().toString())) {
                            dryVolumeInput.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(waterCementRatioInput.getText().toString())) {
                            waterCementRatioInput.setError(resources.getString(R.string.value_));
                            return;
                        }

                        return;
                    } else {

                        // getCurrentFocus() returns null when no view has focus, and the resulting
                        // NullPointerException is caught here so the calculation still goes ahead.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        try {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            // no focused view
                        }

                        // Raw texts are read once; the two prices keep their possibly empty text
                        // for the "0" prefix used when parsing.
                        String Si_base1_STR = base1Input.getText().toString();
                        String Si_base2_STR = base2Input.getText().toString();
                        String Si_height_STR = heightInput.getText().toString();
                        String Si_length_STR = lengthInput.getText().toString();

                        String concrete_base = concretePriceInput.getText().toString();

                        String concrete_ratio_C = cementRatioInput.getText().toString();
                        String concrete_ratio_S = sandRatioInput.getText().toString();
                        String concrete_ratio_A = aggregateRatioInput.getText().toString();

                        String cement_weight_Bag = cementBagWeightInput.getText().toString();
                        String Si_quantity_STR = quantityInput.getText().toString();
                        String cement_bag_cost = cementBagPriceInput.getText().toString();
                        String water_cement_ratio = waterCementRatioInput.getText().toString();
                        String dry = dryVolumeInput.getText().toString();

                        // Spinner positions index the conversion arrays below; swight picks kg (0)
                        // or lb (1) for the bag weight.
                        int baseSelectedOne = unitSpinnerBase1.getSelectedItemPosition();
                        int baseSelectedTwo = unitSpinnerBase2.getSelectedItemPosition();
                        int heightSelectedtwo = unitSpinnerHeight.getSelectedItemPosition();
                        int lengthSelectedTwo = unitSpinnerLength.getSelectedItemPosition();
                        int priceUnitSelected = priceUnitSpinner.getSelectedItemPosition();
                        int swight = weightUnitSpinner.getSelectedItemPosition();

                        // Double.parseDouble throws NumberFormatException for text such as "." or
                        // "-", which sends the run to the outer catch before any result is
                        // written.
                        double base1 = Double.parseDouble(Si_base1_STR);
                        double base2 = Double.parseDouble(Si_base2_STR);
                        double height = Double.parseDouble(Si_height_STR);
                        double length = Double.parseDouble(Si_length_STR);
                        double cement = Double.parseDouble(concrete_ratio_C);
                        double sand = Double.parseDouble(concrete_ratio_S);
                        double aggregate = Double.parseDouble(concrete_ratio_A);
                        double cementWeightBag = Double.parseDouble(cement_weight_Bag);
                        double driesVol = Double.parseDouble(dry);
                        double qunaity = Double.parseDouble(Si_quantity_STR);
                        // Prefixing "0" makes an empty price parse as 0, turns "12" into "012"
                        // which is still 12, and ".5" into 0.5; text starting with a minus sign
                        // becomes something like "0-5", fails to parse and ends the calculation in
                        // the catch.
                        double cementBagCost = Double.parseDouble("0" + cement_bag_cost);
                        double waterCementRatio = Double.parseDouble(water_cement_ratio);
                        double concretePrice = Double.parseDouble("0" + concrete_base);



                        // The tab-set factors are parsed from their view text with
                        // NumberInputWatcher.parseLocalizedDouble; base1FactDouble scales the
                        // displayed volumes and lengthFactDouble scales the displayed weights.
                        double base1FactDouble = NumberInputWatcher.parseLocalizedDouble(base1Factor.getText().toString());
                        double heightFactDouble = NumberInputWatcher.parseLocalizedDouble( heightFactor.getText().toString());
                        double lengthFactDouble = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());

                        // volume = 1/2 (Base_1 + Base_2 ) * height * length
                        double[] base1_conv = { base1, base1 / 3.28084, base1 / 1.09361, base1 / 39.3701, base1 / 100, base1 / 1000 };
                        double[] base2_conv = { base2, base2 / 3.28084, base2 / 1.09361, base2 / 39.3701, base2 / 100, base2 / 1000 };
                        double[] height_conv = { height, height / 3.28084, height / 1.09361, height / 39.3701, height / 100, height / 1000 };
                        double[] length_conv = { length, length / 3.28084, length / 1.09361, length / 39.3701, length / 100, length / 1000};
                        // price per volume unit : m³, ft³, yrd³, brass
                        double[] price_unit_conv = {1, 35.315, 1.30795, 0.354};
                        // Index 0 keeps the bag weight as kg; index 1 treats it as lb and divides
                        // by 2.204 to express it in kg.
                        double[] cement_weight_metrics_conv = { cementWeightBag, cementWeightBag / 2.204 };
                        // Half the sum of the bases times height, length and quantity, all in
                        // metres, giving m³. Example: b1 = 2 m, b2 = 4 m, h = 3 m, L = 10 m,
                        // quantity 1: (2 + 4) / 2 × 3 × 10 = 90 m³. A quantity of 0 makes every
                        // result 0.
                        double concreteVolumeTotal = ((base1_conv[baseSelectedOne] + base2_conv[baseSelectedTwo])
                                / 2) * height_conv[heightSelectedtwo] * length_conv[lengthSelectedTwo] * qunaity;
                        // Only the displayed volume and the volumes derived from it use
                        // base1FactDouble; with a factor of 35.315 the 90 m³ above shows as
                        // 3178.35. concreteVolumeTotal stays metric for cement weight, cost and
                        // concrete weight.
                        double concreteVolume = (concreteVolumeTotal*base1FactDouble);

                        // DecimalFormat("####.##") prints at most two decimals with no grouping
                        // and drops trailing zeros, so 90.0 prints as 90 and 3178.349 as 3178.35;
                        // the string then passes through TextFormatter.format and Html.fromHtml
                        // before display.
                        concreteVolumeResult.setText(Html.fromHtml( TextFormatter.format(new DecimalFormat("####.##").format(concreteVolume))));

                        // Dry volume is the displayed wet volume times the dry volume factor the
                        // user typed; 90 × 1.54 = 138.6.
                        double DryConcreate_Vol = driesVol * concreteVolume;
                        dryConcreteVolumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(DryConcreate_Vol))));

                        // The mix ratio is normalized by its sum; for 1 : 2 : 4 the sum is 7 and
                        // cement takes 1/7. A sum of 0 gives a non-finite share without any
                        // exception, and that value reaches every material result.
                        double p1 = cement + sand + aggregate;
                        double p_cement = (cement / p1);

                        //Amount of Cementss

                        double cementAmount = DryConcreate_Vol * p_cement;
                        // Continuing the example, 138.6 / 7 = 19.8 in the volume unit of the
                        // active tab.
                        cementVolumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementAmount))));


                        // Cement weight, before the unit factor is applied
                        double cementWeightBase = ViewTextHelper.multiply(driesVol, concreteVolumeTotal, p_cement, 1440.0);
                        // cementWeightBase is built from concreteVolumeTotal, the metric volume,
                        // so it does not depend on the tab; lengthFactDouble then turns it into
                        // the tab's weight unit, for instance ×2.20462 on the feet tab and ×0.001
                        // on the brass tab whose unit reads ton. Water and bag counts reuse the
                        // unscaled base.
                        double cement_weight = cementWeightBase * lengthFactDouble;
                        cementWeightResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cement_weight))));

                        //Amount of Sand

                        double sandAmount = ((sand / p1) * DryConcreate_Vol);
                        // Sand and aggregate follow the cement pattern on the same dry volume:
                        // 138.6 × 2/7 = 39.6 and 138.6 × 4/7 = 79.2 for a 1 : 2 : 4 mix.
                        sandVolumeResult.setText(Html.fromHtml( TextFormatter.format(new DecimalFormat("####.##").format(sandAmount))));

                        // Amount of Aggregate
                        double aggregateAmount = (DryConcreate_Vol * (aggregate / p1));
                        aggregateVolumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(aggregateAmount))));

                        //Amount of Water
                        double waterAmount = (cementWeightBase * waterCementRatio);
                        // Water is the unscaled cement weight times the water-cement ratio and is
                        // always labelled in litres, whatever tab is active; a base of 2851.2 with
                        // ratio 0.5 gives 1425.6.
                        waterVolumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(waterAmount))));
                        waterVolumeUnit.setText(resources.getString(R.string.liter));

                        // Amount of Cement Bag
                        double cementBagAmount = (cementWeightBase / cement_weight_metrics_conv[swight]);
                        // Bags divide the unscaled cement weight by the bag weight in kg: a base
                        // of 2851.2 with 50 kg bags gives 57.02; with lb selected, 50 lb is 22.686
                        // kg and the count is about 125.68. A bag weight of 0 gives an infinite
                        // count rather than an exception.
                        cementBagResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementBagAmount))));
                        cementBagUnit.setText(resources.getString(R.string.bags));
                        // Bag cost multiplies the unrounded bag count by the bag price, which is 0
                        // when that field was left empty.
                        cementBagCostResult
                                .setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format((cementBagAmount * cementBagCost)))));

                        //Amount of Concrete Cost
                        double cost = (price_unit_conv[priceUnitSelected] * concreteVolumeTotal * concretePrice);
                        // Cost uses the metric total and the price-unit multiplier, so it does not
                        // change with the unit tab: 90 m³ priced at 5 per ft³ is 35.315 × 90 × 5 =
                        // 15891.75.
                        concreteCostResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cost))));

                        // Concrete weight at 2400 per m³
                        double im = (concreteVolumeTotal * 2400)*lengthFactDouble;
                        // Weight from the metric total scaled by lengthFactDouble: 90 × 2400 =
                        // 216000, shown as 216 on the brass tab where the factor is 0.001.
                        concreteWeightResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(im))));

                    }
                } catch (Exception e) {
                }

            }
        });

        // The metre tab starts highlighted without its listener running, so the factor views keep
        // whatever text they already hold until some tab is clicked.
        unitMeterTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
        unitMeterTab = findViewById(R.id.m);
        // Metre tab: all three factors become 1, volumes are labelled m³ and weights kg, then the
        // results are recomputed. The factor text must be written before performClick because the
        // calculation reads the factors from these views; any exception here is swallowed by the
        // empty catch.
        unitMeterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitMeterTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitFeetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    base1Factor.setText("1d");
                    heightFactor.setText("1d");
                    lengthFactor.setText("1d");

                    concreteVolumeUnit.setText("m³");
                    dryConcreteVolumeUnit.setText("m³");
                    cementVolumeUnit.setText("m³");
                    sandVolumeUnit.setText("m³");
                    aggregateVolumeUnit.setText("m³");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    // Recomputes right away so the new factors and labels match; with an empty
                    // required input only the validation error appears.
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });

        // Feet tab: pairs the ft³ and lb labels with a volume factor of 35.315 and a weight factor
        // of 2.20462, then recalculates.
        unitFeetTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitFeetTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    base1Factor.setText("35.315d");
                    heightFactor.setText("3.281d");
                    lengthFactor.setText("2.20462d");
                    concreteVolumeUnit.setText("ft³");
                    dryConcreteVolumeUnit.setText("ft³");
                    cementVolumeUnit.setText("ft³");
                    sandVolumeUnit.setText("ft³");
                    aggregateVolumeUnit.setText("ft³");
                    cementWeightUnit.setText("lb");
                    concreteWeightUnit.setText("lb");
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });

        // Yard tab: volume factor 1.3075 with yrd³ labels, while weights stay in kg with a factor
        // of 1.
        unitYardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitYardTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFeetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassTab.setBackgroundColor(Color.parseColor("#455E42"));

                    base1Factor.setText("1.3075d");
                    heightFactor.setText("1.09361d");
                    lengthFactor.setText("1d");
                    concreteVolumeUnit.setText("yrd³");
                    dryConcreteVolumeUnit.setText("yrd³");
                    cementVolumeUnit.setText("yrd³");
                    sandVolumeUnit.setText("yrd³");
                    aggregateVolumeUnit.setText("yrd³");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });

        // Brass tab: volume factor 0.353 with brass labels, and a weight factor of 0.001 with the
        // weight unit shown as ton.
        unitBrassTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitBrassTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFeetTab.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardTab.setBackgroundColor(Color.parseColor("#455E42"));

                    base1Factor.setText("0.353d");
                    heightFactor.setText("1d");
                    lengthFactor.setText("0.001d");
                    concreteVolumeUnit.setText("brass");
                    dryConcreteVolumeUnit.setText("brass");
                    cementVolumeUnit.setText("brass");
                    sandVolumeUnit.setText("brass");
                    aggregateVolumeUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    concreteWeightUnit.setText("ton");
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });



    // Share sends the labels, inputs and currently displayed results as plain text; the results
    // are whatever the last successful calculation left on screen, nothing is recomputed here.
    shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // The required fields are those of the calculation minus quantity; any empty
                    // one shows the attention toast instead of sharing.
                    if (base1Input.getText().toString().equals("") || base2Input.getText().toString().equals("") || heightInput.getText().toString().equals("")
                            || lengthInput.getText().toString().equals("") || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("")
                            || aggregateRatioInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("")
                            || waterCementRatioInput.getText().toString().equals("")) {
                        Toast.makeText(DamBody_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {
                        // Assembled from current view texts, so localized labels and tab units
                        // appear as shown, and ends with the app_share_text string and a store
                        // link built from this package name.
                        String shareBode = titleText.getText().toString() + "\n" + base1Label.getText().toString() + " " + base1Input.getText().toString() + "\n - "
                                + unitSpinnerBase1.getSelectedItem().toString() + "\n" + base2Label.getText().toString() + " " + base2Input.getText().toString() + " - "
                                + unitSpinnerBase2.getSelectedItem().toString() + "\n" + heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - "
                                + unitSpinnerHeight.getSelectedItem().toString() + "\n" + lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + " - "
                                + unitSpinnerLength.getSelectedItem().toString() + "\n" + "Concrete price : " + concretePriceInput.getText().toString() + " - "
                                + weightUnitSpinner.getSelectedItem().toString() + "\n" + "Concrete ratio : " + cementRatioInput.getText().toString() + " : "
                                + sandRatioInput.getText().toString() + " : " + aggregateRatioInput.getText().toString() + "\n" + "Quantity : " + quantityInput.getText().toString() + ", cement bag price : " + cementBagPriceInput.getText().toString()
                                + ", water cement ratio " + waterCementRatioInput.getText().toString() + "\n" + "\t\t\t\tResults\t\t\n" + concreteVolumeLabel.getText().toString() + " : "
                                + concreteVolumeResult.getText().toString() + " - " + concreteVolumeUnit.getText().toString() + ". \n" + cementVolumeLabel.getText().toString() + " : "
                                + cementVolumeResult.getText().toString() + " - " + cementVolumeUnit.getText().toString() + ". \n" + sandVolumeLabel.getText().toString() + " : "
                                + sandVolumeResult.getText().toString() + " - " + sandVolumeUnit.getText().toString() + ". \n" + aggregateVolumeLabel.getText().toString() + " : "
                                + aggregateVolumeResult.getText().toString() + " - " + aggregateVolumeUnit.getText().toString() + ". \n" + waterVolumeLabel.getText().toString() + " : "
                                + waterVolumeResult.getText().toString() + " - " + waterVolumeUnit.getText().toString() + ". \n" + cementBagsLabel.getText().toString() + " : "
                                + cementBagResult.getText().toString() + " - " + cementBagUnit.getText().toString() + ". \n" + cementBagCostLabel.getText().toString() + " : "
                                + cementBagCostResult.getText().toString() + " - " + cementBagCostUnit.getText().toString() + ". \n" + concreteCostLabel.getText().toString() + " : "
                                + concreteCostResult.getText().toString() + " - " + concreteCostUnit.getText().toString() + ". \n" + concreteWeightLabel.getText().toString() + " : "
                                + concreteWeightResult.getText().toString() + " - " + concreteWeightUnit.getText().toString() + ". \n" + dryConcreteVolumeLabel.getText().toString() + " : "
                                + dryConcreteVolumeResult.getText().toString() + " - " + dryConcreteVolumeUnit.getText().toString() + ". \n" + cementWeightLabel.getText().toString() + " : "
                                + cementWeightResult.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n\t\t\t\t \t\t\n" +
                                resources.getString(R.string.app_share_text)+" \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // An implicit ACTION_SEND of type text/plain lets the system offer apps
                        // that accept shared text; if none is installed startActivity throws and
                        // the empty catch swallows it.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareBode);
                        intent.setType("text/plain");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });


        // Print captures whatever print_layout currently shows after a presence check on most
        // inputs; it does not run the calculation itself.
        printButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (base1Input.getText().toString().equals("") || base2Input.getText().toString().equals("") || heightInput.getText().toString().equals("")
                        || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("")
                            || aggregateRatioInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("")
                            || waterCementRatioInput.getText().toString().equals("")) {

                        Toast.makeText(DamBody_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        try {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            // no focused view
                        }

                        // The print layout is drawn into a bitmap of its current on-screen size;
                        // createBitmap throws when either size is 0, and the catch absorbs that.
                        View printView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap b = Bitmap
                                .createBitmap(printView.getWidth(),printView.getHeight(),  Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(b);
                        // draw renders the view and its children onto the canvas backed by the
                        // bitmap, so the captured image holds the results as displayed.
                        printView.draw(canvas);

                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, fitting the whole bitmap on
                        // the page; the first argument to printBitmap is the print job name.
                        PrintHelper bitmapPrinter = new PrintHelper(DamBody_Concrete_Calculation.this);
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("Rectangle Concrete", b);


                    }
                } catch (Exception ex) {

                }
            }


        });



        // Looks the about view up again; the language test below uses the code read at the start
        // of onCreate.
        aboutImageView= findViewById(R.id.about);
        String desiredLanguage = "en";
        // The about button is only shown for English
        if (Objects.equals(getLang, desiredLanguage)) {
            ViewGroup.LayoutParams aboutParams = aboutImageView.getLayoutParams();
        } else {
// Hide imageView by setting its layout parameters
            ViewGroup.LayoutParams aboutParams = aboutImageView.getLayoutParams();
            aboutParams.height = 0; // Set the height to 0 to hide it
            aboutParams.width = 0; // Set the width to 0 to hide it
        }
        // Replaces the earlier no-op listener. Runs the calculation first so the result views
        // match the inputs, then builds a full-screen dialog that walks through the volume and mix
        // arithmetic using the strings already displayed.
        aboutImageView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Refreshes the results; when an input is empty the calculation marks it, and the
                // check below then shows a toast instead of opening the dialog.
                calculateButton.performClick();

                try {
                    if (base1Input.getText().toString().equals("") || base2Input.getText().toString().equals("") || heightInput
                            .getText().toString().equals("") || cementRatioInput.getText().toString().equals("") || sandRatioInput.getText().toString().equals("") || aggregateRatioInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("")
                            || dryVolumeInput.getText().toString().equals("") || waterCementRatioInput.getText().toString().equals("")) {
                        Toast.makeText(DamBody_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {




                        final Dialog dialog = new Dialog(DamBody_Concrete_Calculation.this);




                        // The formula layout supplies text1 to text7, the f_image view and the
                        // close button used below.
                        dialog.setContentView(R.layout.formula);

                        TextView tr1 = dialog.findViewById(R.id.text1);
                        TextView tr2 = dialog.findViewById(R.id.text2);
                        TextView tr3 = dialog.findViewById(R.id.text3);
                        TextView tr4 = dialog.findViewById(R.id.text4);
                        TextView tr5 = dialog.findViewById(R.id.text5);
                        TextView tr6 = dialog.findViewById(R.id.text6);
                        TextView tr7 = dialog.findViewById(R.id.text7);


                        String formula_value_1 = base1Input.getText().toString();
                        ImageView img = dialog.findViewById(R.id.f_image);
                        img.setBackgroundResource(R.drawable.c1_dambody);



                        // Layout params are in pixels, so the image is fixed at 250 by 250 pixels
                        // regardless of screen density.
                        ViewGroup.LayoutParams params = img.getLayoutParams();
                        params.height = 250;
                        params.width = 250;
                        img.setLayoutParams(params);
                        String formula_value_2 = base2Input.getText().toString();
                        String formula_value_3 = heightInput.getText().toString();
                        String formula_value_4 = lengthInput.getText().toString();
                        String conctra_ratio_v = cementRatioInput.getText().toString();
                        String conctra_ratio_s = sandRatioInput.getText().toString();
                        String conctra_ratio_a = aggregateRatioInput.getText().toString();
                        String formula_value_6 = cementBagWeightInput.getText().toString();
                        String formula_value_7 = dryVolumeInput.getText().toString();
                        String formula_value_8 = quantityInput.getText().toString();
                        String formula_value_9 = cementBagPriceInput.getText().toString();
                        String formula_value_10 = waterCementRatioInput.getText().toString();
                        String cost_p = concretePriceInput.getText().toString();

                        // Results are the formatted strings already shown, so the dialog's numbers
                        // carry the same two-decimal rounding and tab units as the main screen.
                        String result_1 = concreteVolumeResult.getText().toString();
                        String result_2 = dryConcreteVolumeResult.getText().toString();
                        String result_3 = cementVolumeResult.getText().toString();
                        String result_4 = sandVolumeResult.getText().toString();
                        String result_5 = aggregateVolumeResult.getText().toString();

                        String str1 = weightUnitMet.getText().toString();
                        String str2 = weightUnitFt.getText().toString();

                        // Spinner item texts supply the unit symbol printed after each dimension.
                        String symbo_1 = unitSpinnerBase1.getSelectedItem().toString();
                        String symbo_2 = unitSpinnerBase2.getSelectedItem().toString();
                        String symbo_3 = unitSpinnerHeight.getSelectedItem().toString();
                        String symbo_4 = unitSpinnerLength.getSelectedItem().toString();

                        String result_v_1 = concreteVolumeUnit.getText().toString();

                        tr1.setText("How to Calculate Dam body Concrete :");
                        tr1.setTextColor(Color.parseColor("#FF6200EE"));
                        tr1.setBackgroundResource(R.drawable.white_background);

                        ViewGroup.LayoutParams params_1 = tr1.getLayoutParams();
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, written into the existing
                        // params object of each heading and body view.
                        params_1.height = -1;

                        tr2.setBackgroundResource(R.drawable.white_background);

                        ViewGroup.LayoutParams params_2 = tr2.getLayoutParams();
                        params_2.height = -1;

                        // The dimensions section echoes the raw inputs, each followed by its
                        // spinner unit.
                        tr2.setText("Dimension :\n" + "Base1 : " + formula_value_1 + " "+symbo_1 + "\nBase2 : " + formula_value_2 + "   "
                                + symbo_2 + "\nHeight : " + formula_value_3+ "   "
                                + symbo_3 + "\nLength : " + formula_value_4+ "   "
                                + symbo_4);

                        tr3.setText("Calculate Concrete Volume :");
                        tr3.setTextColor(Color.parseColor("#FF6200EE"));

                        ViewGroup.LayoutParams params_3 = tr3.getLayoutParams();
                        params_3.height = -1;

                        tr4.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params_4 = tr4.getLayoutParams();
                        params_4.height = -1;

                        // The line prints the inputs as typed next to the converted, factor-scaled
                        // volume; the numbers match directly only with metres everywhere, the
                        // metre tab and a quantity of 1.
                        tr4.setText("Volume Formula : \n(Base1 + Base2 / 2) x Height x Length\n(" + formula_value_1 + " + " + formula_value_2 + " / 2 ) x "
                                + formula_value_3 + " x " + formula_value_4 + " = " + result_1 + "\n" +
                                "Concrete Volume is  " + result_1 + "  " + result_v_1+"\n\nConvert to dry volume : " +
                                "\n" +formula_value_7 + " x " + result_1 + " = " + result_2 + "\nDry Concrete volume is  " + result_2 + "  " + result_v_1);

                        tr5.setText("How to Calculate Cement, Sand, Aggregate ");
                        tr5.setTextColor(Color.parseColor("#FF6200EE"));

                        ViewGroup.LayoutParams params_5 = tr5.getLayoutParams();
                        params_5.height = -1;



                        try {


                            // The ratio sum is recomputed from the inputs; a ratio that fails to
                            // parse throws here, so the dialog is never shown. String
                            // concatenation prints it as a double, 7.0 for 1 : 2 : 4.
                            double sum = Double.parseDouble(cementRatioInput.getText().toString()) + Double.parseDouble(sandRatioInput.getText().toString()) + Double.parseDouble(aggregateRatioInput.getText().toString());

                            tr6.setBackgroundResource(R.drawable.white_background);

                            ViewGroup.LayoutParams params_6 = tr6.getLayoutParams();
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, letting the ratio text
                            // grow with its content.
                            params_6.height = -2;

                            // Shows each material as its ratio share times the displayed dry
                            // volume, with the results copied from the main screen rather than
                            // computed again.
                            tr6.setText("Concrete ratio :  " + conctra_ratio_v + "  :  " + conctra_ratio_s + "  :  " + conctra_ratio_a + "\n" + "Sum of ratio" + " : " + conctra_ratio_v + "  +  " + conctra_ratio_s + "  +  " + conctra_ratio_a
                                    + " = " + sum + "\n" + "\n" + "Cement :  ( " + conctra_ratio_v + "/" + sum + " ) x " + result_2 + " = " + result_3 + " " + result_v_1 + "\n\nSand :  ( " + conctra_ratio_s + "/" + sum + " ) x " + result_2
                                    + " = " + result_4 + " " + result_v_1 + "\n\nAggregate :  ( " + conctra_ratio_a + "/" + sum + " ) x " + result_2 + " = " + result_5 + " " + result_v_1 + "\n" + "");

                            // The close button dismisses this dialog through DismissClickListener,
                            // which holds the dialog instance.
                            Button decline_btn = dialog.findViewById(R.id.close);

                            //When the user clicks the close button
                            decline_btn.setOnClickListener(new DismissClickListener(dialog));

                            // Setting the window layout to MATCH_PARENT in both directions before
                            // show makes the dialog fill the screen.
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);

                            //Display the dialog box
                            dialog.show();
                        } catch (Exception e) {
                        }




                    }
                } catch (Exception ex) {
                }
            }


        });


         // From here on, localized strings overwrite the English texts set earlier; this block has
         // to stay after those assignments or the English placeholders would remain.
         toolBarName= findViewById(R.id.tool_bar_name);
        ViewTextHelper.setTextFromResource(resources, R.string.dambody_concrete_calculation,toolBarName);

        ViewTextHelper.setTextFromResource(resources, R.string.dam_body_concrete,titleText);

        // The base hints join the localized base word with 1 and 2 and pass the result through
        // Html.fromHtml.
        base1Input.setHint(Html.fromHtml(resources.getString(R.string.base) + "1"));
        base2Input.setHint(Html.fromHtml(resources.getString(R.string.base) + "2"));
        ViewTextHelper.setHintFromResource(resources, R.string.height,heightInput);
        ViewTextHelper.setHintFromResource(resources, R.string.length,lengthInput);


        // setLabelText gets the resource id, a fresh StringBuilder and a symbol suffix such as "
        // b1 :" for each dimension label.
        ViewTextHelper.setLabelText(resources, R.string.base, new StringBuilder(), " b1 :", base1Label);
        ViewTextHelper.setLabelText(resources, R.string.base, new StringBuilder(), " b2 :", base2Label);
        ViewTextHelper.setLabelText(resources, R.string.height, new StringBuilder(), " h :", heightLabel);
        ViewTextHelper.setLabelText(resources, R.string.length, new StringBuilder(), " L :", lengthLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_ratio,concreteRatioLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement,cementLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.sand,sandLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate,aggregateLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag,cementBagLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.dry_volume,dryVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.quantity,quantityLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_price,cementBagPriceLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.water_cement_ratio,waterCementRatioLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_price,concretePriceLabel);

        // Input hints come from the same localized strings as the labels beside them, with weight
        // and bag_price used for the bag fields.
        ViewTextHelper.setHintFromResource(resources, R.string.cement,cementRatioInput);
        ViewTextHelper.setHintFromResource(resources, R.string.sand,sandRatioInput);
        ViewTextHelper.setHintFromResource(resources, R.string.aggregate,aggregateRatioInput);
        ViewTextHelper.setHintFromResource(resources, R.string.weight,cementBagWeightInput);
        ViewTextHelper.setHintFromResource(resources, R.string.dry_volume,dryVolumeInput);
        ViewTextHelper.setHintFromResource(resources, R.string.quantity,quantityInput);
        ViewTextHelper.setHintFromResource(resources, R.string.bag_price,cementBagPriceInput);
        ViewTextHelper.setHintFromResource(resources, R.string.water_cement_ratio,waterCementRatioInput);
        ViewTextHelper.setHintFromResource(resources, R.string.concrete_price,concretePriceInput);

        // Result labels; cement, sand and aggregate reuse the strings of the input labels.
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_volume,concreteVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.dry_concrete,dryConcreteVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_weight,cementWeightLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement,cementVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.sand,sandVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.aggregate,aggregateVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.water,waterVolumeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bags,cementBagsLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cement_bag_cost,cementBagCostLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_cost,concreteCostLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.concrete_weight,concreteWeightLabel);

        // The calculation sets these two units again from the same resources, so they read the
        // same before and after a run.
        ViewTextHelper.setTextFromResource(resources, R.string.liter,waterVolumeUnit);
        ViewTextHelper.setTextFromResource(resources, R.string.bags,cementBagUnit);

        // Column headers of the results table.
        ViewTextHelper.setTextFromResource(resources,R.string.price,priceLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.material,materialLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.quantity,quantityHeaderLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.unit,unitLabel);



    }

}
