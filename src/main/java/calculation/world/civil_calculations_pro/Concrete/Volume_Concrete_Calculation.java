/*
 * Screen that turns an entered concrete volume and a cement:sand:aggregate mix ratio into concrete
 * and dry volume, material volumes, cement weight, water, cement bags, costs and concrete weight.
 * onCreate binds the views, fills the spinners and attaches the handlers, and the Calculate
 * button's listener holds the whole computation and writes the numbers into the second* labels.
 * The metre, feet, yard and brass buttons write conversion factors as text into the c21 to c23
 * labels and unit names into the third* labels, then re-run the calculation, which parses those
 * factors back, so the labels carry the unit-system state between handlers. Selecting in the
 * volume, section, price and weight spinners also re-runs it, and three of those spinners persist
 * their positions in SharedPreferences. Share and print read the current inputs and result labels,
 * while the formula dialog recalculates first and then explains the steps with the label texts.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Fields keep the views found in onCreate so the anonymous listeners created there can reach them
 * after onCreate returns; first* fields hold result captions, second* fields the computed numbers
 * and third* fields the unit text shown next to each number.
 */
public class Volume_Concrete_Calculation extends BaseActivity {
    /**
     * Resources of the context LocaleHelper returns for the language saved under Language_save;
     * every localized string on this screen is read through it rather than through getResources(),
     * so text follows the in-app language setting.
     */
    public Resources localizedResources;

    public TextView concreteRatioLabel;

    public TextView cementLabel;

    public TextView sandVolumeLabel;

    public TextView aggregateVolumeLabel;

    public TextView cementBagCountLabel;

    public TextView dryConcreteVolumeLabel;

    public TextView quantityLabel;

    public TextView cementPricePerBagLabel;

    public TextView waterCementRatioLabel;

    public TextView costPerVolumeLabel;

    public TextView concretePriceLabel;

    public TextView totalPriceLabel;

    public TextView totalPriceLabel2;

    public TextView resultWaterCementRatio_3_Label;

    public EditText concreteVolume_Edt;

    /**
     * Bound to enter_value2, given an empty hint and shrunk to zero size in onCreate, so it takes
     * no input here; the share text still prints its content after the height label.
     */
    public EditText concreteQuantity_Edt7;

    public EditText concreteQuantity_Edt;

    public EditText concretePricePerUnit_Edt;

    /**
     * The three ratio parts are divided by their sum in the calculation, so only their proportions
     * matter: 1:2:4 and 2:4:8 give the same cement, sand and aggregate volumes.
     */
    public EditText cementRatio_Edt;

    public EditText sandRatio_Edt;

    public EditText aggregateRatio_Edt;

    public EditText cementBagWeight_Edt;

    /**
     * Wet-to-dry multiplier: the calculation multiplies the displayed concrete volume by this
     * value, so 10 m³ with 1.54 becomes a dry volume of 15.4.
     */
    public EditText dryConcreteVolume_Edt;

    /**
     * Number of identical pours; it multiplies the converted volume before any other step, so
     * quantity 3 with 2 m³ is treated as a 6 m³ job throughout.
     */
    public EditText quantity_Edt;

    /**
     * Optional field: it is parsed with a "0" prefix, so an empty field counts as a price of 0 and
     * an entry of 400 is read as 0400, still 400.
     */
    public EditText cementPricePerBag_Edt;

    public EditText waterCementRatio_Edt;

    /**
     * Its position indexes the four-entry volume conversion array in the calculation, so the item
     * order here must stay aligned with that array.
     */
    public Spinner volumeUnitSpinner;

    /**
     * Only its selected item text is used, in the share report next to the height label.
     */
    public Spinner lengthUnitSpinner;

    /**
     * Has an empty adapter and is shrunk to zero size, but its listener still saves the position
     * under spinner3 and re-runs the calculation.
     */
    public Spinner sectionSpinner;

    /**
     * Its position picks the factor that scales the m³ volume before it is multiplied by the
     * entered unit price, so the item order must match pricePerUnitCubicFeetYardBrass.
     */
    public Spinner pricePerUnitSpinner;

    /**
     * Position 0 (kg) uses the bag weight as entered and position 1 (lb) divides it by 2.204
     * before bags are counted; the share text prints its item next to the concrete price.
     */
    public Spinner weightUnitSpinner;

    public TextView shareBtn;

    public TextView calcBtn;

    public TextView printBtn;

    public TextView nemeTv;

    /**
     * Caption half of each result row; share joins each first*, second* and third* trio as caption
     * : value - unit.
     */
    public TextView firstConcreteVolume;

    public TextView cementVolume1;

    public TextView sandVolume1;

    public TextView aggregateVolume1;

    public TextView waterVolume1;

    public TextView firstCementBags;

    public TextView firstCementBagCost;

    public TextView firstConcreteCost;

    public TextView firstConcreteWeight;

    public TextView firstCementWeight;

    public TextView firstDryConcreteVolume;

    /**
     * Numeric results, written only by the Calculate listener and read back as text by share and
     * by the formula dialog.
     */
    public TextView secondConcreteVolume;

    public TextView secondCementVolume;

    public TextView secondSandVolume;

    public TextView secondAggregateVolume;

    public TextView secondWaterVolume;

    public TextView secondCementBags;

    public TextView secondCementBagCost;

    public TextView secondConcreteCost;

    public TextView secondConcreteWeight;

    public TextView secondCementWeight;

    public TextView secondDryConcreteVolume;

    /**
     * Unit labels: the volume and weight ones are rewritten by the unit-system buttons, the two
     * cost ones show the saved currency, and water and bags get localized unit strings at the end
     * of onCreate.
     */
    public TextView thirdConcreteVolume;

    public TextView thirdCementVolume;

    public TextView thirdSandVolume;

    public TextView thirdAggregateVolume;

    public TextView thirdWaterVolume;

    public TextView thirdCementBags;

    public TextView thirdCementBagCost;

    public TextView thirdConcreteCost;

    public TextView thirdConcreteWeight;

    public TextView thirdCementWeight;

    public TextView thirdDryConcreteVolume;

    /**
     * The four unit-system buttons act as one choice: each handler paints itself #0A9E8F, paints
     * the other three #455E42 and writes its own factors into c21 to c23.
     */
    public TextView meterButton;

    public TextView feetButton;

    public TextView yardButton;

    public TextView brassButton;

    public TextView volumeOneLabel;

    public TextView heightLabel;

    public TextView input3HiddenLabel;

    /**
     * c21, c22 and c23 hold unit-system factors as text, written by the unit buttons and parsed
     * back in the calculation; c21 scales the displayed volumes and c23 scales the displayed
     * weights.
     */
    public TextView c21SymbolLabel;

    public TextView c22SymbolLabel;

    public TextView c23SymbolLabel;

    public TextView c26SymbolLabel;

    public TextView c27SymbolLabel;

    /**
     * Views are bound before listeners that read them are attached; spinner and unit handlers call
     * calcBtn.performClick(), so the Calculate listener attached further down is what actually
     * runs when they fire.
     */
    @SuppressLint({"MissingInflatedId", "Recycle", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle_concrete);
        // Keeps the soft keyboard closed when the screen opens so the form and results are visible
        // before any field is focused.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means no language was saved; the same value later decides whether the
        // formula button stays visible, since only "en" keeps it.
        String languageToLoad = sharedPrefs.getString("Language_save", "");
        Context mContext = LocaleHelper.setLocale(this, languageToLoad);
        localizedResources = mContext.getResources();

        concreteRatioLabel = findViewById(R.id.con1);
        cementLabel = findViewById(R.id.t_c);
        sandVolumeLabel = findViewById(R.id.t_s);
        aggregateVolumeLabel = findViewById(R.id.t_agg);
        cementBagCountLabel = findViewById(R.id.t_c_bag);
        dryConcreteVolumeLabel = findViewById(R.id.t_dry_v);
        quantityLabel = findViewById(R.id.t_q);
        cementPricePerBagLabel = findViewById(R.id.t_c_bag_p);
        waterCementRatioLabel = findViewById(R.id.t_bolder);
        costPerVolumeLabel = findViewById(R.id.t_price);
        concretePriceLabel = findViewById(R.id.cc);
        totalPriceLabel = findViewById(R.id.t_material);

        totalPriceLabel2 = findViewById(R.id.t_qs);
        resultWaterCementRatio_3_Label = findViewById(R.id.t_unit);

        volumeOneLabel = findViewById(R.id.a);
        volumeOneLabel.setText(Html.fromHtml(localizedResources.getString(R.string.concrete_volume)));

        heightLabel = findViewById(R.id.b);
        // Literal English text, not taken from localizedResources like the other labels; it also
        // appears in the share report.
        heightLabel.setText("Height :");

        ImageView image_iccon_id = findViewById(R.id.image_icon);
        image_iccon_id.setBackgroundResource(R.drawable.concreteicon);
        nemeTv = findViewById(R.id.text_name);
        nemeTv.setText(Html.fromHtml(localizedResources.getString(R.string.concrete_by_volume)));

        TextView name = findViewById(R.id.tool_bar_name);
        name.setText(Html.fromHtml(localizedResources.getString(R.string.concrete_calculation)));

        ImageView aboutBtn = findViewById(R.id.about);
        // Placeholder listener; the same about view is looked up again near the end of onCreate
        // and given the formula-dialog listener, which replaces this one because a view keeps a
        // single click listener.
        aboutBtn.setOnClickListener(new NoOpClickListener());

        ImageView returnBtn = findViewById(R.id.back_btn);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity, so the user returns to whatever screen started it.
                finish();
            }
        });

        // the third input label is not used by this calculator
        input3HiddenLabel = findViewById(R.id.c);
        // Zero width and height hide the label while keeping it in the hierarchy; params4 is
        // reused for sectionSpinner below, so both views share this one LayoutParams object and
        // edits to it affect both.
        ViewGroup.LayoutParams params4 = input3HiddenLabel.getLayoutParams();
        params4.height = 0;
        params4.width = 0;
        input3HiddenLabel.setLayoutParams(params4);

        // conversion factors of the selected unit system
        c21SymbolLabel = findViewById(R.id.c21);
        c22SymbolLabel = findViewById(R.id.c22);
        c23SymbolLabel = findViewById(R.id.c23);
        TextView c24SymbolLabel = findViewById(R.id.c24);
        TextView c25SymbolLabel = findViewById(R.id.c25);
        c26SymbolLabel = findViewById(R.id.c26);
        c27SymbolLabel = findViewById(R.id.c27);

        meterButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        concreteVolume_Edt = findViewById(R.id.enter_value);

        concreteVolume_Edt.setHint(Html.fromHtml(localizedResources.getString(R.string.volume)));

        // second and third inputs are not used by this calculator, hide them
        concreteQuantity_Edt7 = findViewById(R.id.enter_value2);
        concreteQuantity_Edt7.setHint("");
        ViewGroup.LayoutParams params9 = concreteQuantity_Edt7.getLayoutParams();
        params9.height = 0;
        params9.width = 0;
        concreteQuantity_Edt7.setLayoutParams(params9);

        concreteQuantity_Edt = findViewById(R.id.enter_value3);
        ViewGroup.LayoutParams params01 = concreteQuantity_Edt.getLayoutParams();
        params01.height = 0;
        params01.width = 0;
        concreteQuantity_Edt.setLayoutParams(params01);

        concretePricePerUnit_Edt = findViewById(R.id.concrete_price);

        cementRatio_Edt = findViewById(R.id.cement);
        sandRatio_Edt = findViewById(R.id.sand);
        aggregateRatio_Edt = findViewById(R.id.aggregate);
        cementBagWeight_Edt = findViewById(R.id.cement_bag_weight);
        dryConcreteVolume_Edt = findViewById(R.id.dry_volume);
        quantity_Edt = findViewById(R.id.quantity);
        cementPricePerBag_Edt = findViewById(R.id.cement_bag_price);
        waterCementRatio_Edt = findViewById(R.id.water_cement_ratio);

        shareBtn = findViewById(R.id.share);
        calcBtn = findViewById(R.id.calculate);
        printBtn = findViewById(R.id.print);

        firstConcreteVolume = findViewById(R.id.concrete_volume1);
        cementVolume1 = findViewById(R.id.cement_volume1);
        sandVolume1 = findViewById(R.id.sand_volume1);
        aggregateVolume1 = findViewById(R.id.aggregate_volume1);
        waterVolume1 = findViewById(R.id.water_volume1);
        firstCementBags = findViewById(R.id.cement_bag1);
        firstCementBagCost = findViewById(R.id.cement_bag_cost1);
        firstConcreteCost = findViewById(R.id.concrete_cost1);
        firstConcreteWeight = findViewById(R.id.concrete_weight1);
        firstDryConcreteVolume = findViewById(R.id.concrete_dry_volume1);
        firstCementWeight = findViewById(R.id.cement_weight1);

        secondConcreteVolume = findViewById(R.id.concrete_volume2);
        secondCementVolume = findViewById(R.id.cement_volume2);
        secondSandVolume = findViewById(R.id.sand_volume2);
        secondAggregateVolume = findViewById(R.id.aggregate_volume2);
        secondWaterVolume = findViewById(R.id.water_volume2);
        secondCementBags = findViewById(R.id.cement_bag2);
        secondCementBagCost = findViewById(R.id.cement_bag_cost2);
        secondConcreteCost = findViewById(R.id.concrete_cost2);
        secondConcreteWeight = findViewById(R.id.concrete_weight2);
        secondDryConcreteVolume = findViewById(R.id.concrete_dry_volume2);
        secondCementWeight = findViewById(R.id.cement_weight2);

        thirdConcreteVolume = findViewById(R.id.concrete_volume3);
        thirdCementVolume = findViewById(R.id.cement_volume3);
        thirdSandVolume = findViewById(R.id.sand_volume3);
        thirdAggregateVolume = findViewById(R.id.aggregate_volume3);
        thirdWaterVolume = findViewById(R.id.water_volume3);
        thirdCementBags = findViewById(R.id.cement_bag3);
        thirdCementBagCost = findViewById(R.id.cement_bag_cost3);
        thirdConcreteCost = findViewById(R.id.concrete_cost3);
        thirdConcreteWeight = findViewById(R.id.concrete_weight3);
        thirdDryConcreteVolume = findViewById(R.id.concrete_dry_volume3);
        thirdCementWeight = findViewById(R.id.cement_weight3);


        // spinner1
        volumeUnitSpinner = findViewById(R.id.spinner_1);
        List<String> spinnerItems1 = ViewTextHelper.listOf("m³", "ft³", "yrd³", "brass");
        ArrayAdapter<String> spinnerAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerItems1);

        spinnerAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(spinnerAdapter1);


        // Unlike spinners 3 to 5 this one saves nothing, so it starts at position 0 (m³) on every
        // launch; a new selection just re-runs the calculation.
        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calcBtn.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // spinner2
        lengthUnitSpinner = findViewById(R.id.spinner_2);
        List<String> spinnerItems2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        // The list from ViewTextHelper.listOf is extended with add, so listOf has to return a
        // modifiable list; an unmodifiable Java list would throw UnsupportedOperationException
        // here.
        spinnerItems2.add("mm");

        ArrayAdapter<String> spinnerAdapter2;
        spinnerAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerItems2);


        spinnerAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(spinnerAdapter2);

        // Get a reference to the spinner view
        sectionSpinner = findViewById(R.id.spinner_3);

        // Apply the layout parameters to the spinner view
        sectionSpinner.setLayoutParams(params4);

        // Create a list of strings for the spinner items
        List<String> personNames = new ArrayList<>();

        // Create an ArrayAdapter to bind the list of strings to the spinner
        ArrayAdapter<String> personNameAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, personNames);

        // Set the dropdown view resource for the adapter
        personNameAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // Set the adapter for the spinner view
        sectionSpinner.setAdapter(personNameAdapter);

        // A one-element array lets the anonymous listener below replace the reference, which a
        // plain local variable would not allow because captured locals must be effectively final.
        SharedPreferences[] preferences = {getSharedPreferences("spinner3", MODE_PRIVATE)};

        // Retrieve the last selected value from preferences
        int lastSelectedValue = preferences[0].getInt("last_val3", 0);

        // Set the last selected value as the default
        sectionSpinner.setSelection(lastSelectedValue);

        // Set an item selected listener for the spinner
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Update the preferences with the selected value
                preferences[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                // Stores the new position under last_val3 in the spinner3 file, which the next
                // onCreate reads back as the default, then recalculates.
                ViewTextHelper.saveInt(preferences[0], "last_val3", position);

                calcBtn.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // spinner 4
        pricePerUnitSpinner = findViewById(R.id.spinner_4);
        List<String> spinnerItems4 = ViewTextHelper.listOf("per m³", "per ft³", "per yrd³", "per brass");

        ArrayAdapter<String> spinnerAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerItems4);
        spinnerAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        pricePerUnitSpinner.setAdapter(spinnerAdapter4);

        SharedPreferences[] preferences4 = {getSharedPreferences("spinner4", MODE_PRIVATE)};

        // Retrieve the last selected value from preferences
        int lastSelectedValue4 = preferences4[0].getInt("last_val4", 0);

        // Set the last selected value as the default
        pricePerUnitSpinner.setSelection(lastSelectedValue4);

        // Set an item selected listener for the spinner
        pricePerUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Update the preferences with the selected value
                preferences4[0] = getSharedPreferences("spinner4", MODE_PRIVATE);
                // Same persistence scheme as the section spinner, under spinner4 and last_val4;
                // the restored position also picks the price factor the next calculation uses.
                ViewTextHelper.saveInt(preferences4[0], "last_val4", position);

                calcBtn.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // spinner5
        weightUnitSpinner = findViewById(R.id.spinner_5);
        List<String> spinnerItems5 = ViewTextHelper.listOf("kg", "lb");

        ArrayAdapter<String> spinnerAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerItems5);
        spinnerAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weightUnitSpinner.setAdapter(spinnerAdapter5);

        SharedPreferences[] preferences5 = {getSharedPreferences("spinner5", MODE_PRIVATE)};

        // Retrieve the last selected value from preferences
        int lastSelectedValue5 = preferences5[0].getInt("last_val5", 0);

        // Set the last selected value as the default
        weightUnitSpinner.setSelection(lastSelectedValue5);

        // Set an item selected listener for the spinner
        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Update the preferences with the selected value
                preferences5[0] = getSharedPreferences("spinner5", MODE_PRIVATE);
                // Saved under spinner5 and last_val5; the restored position decides whether the
                // next calculation treats the bag weight as kg or lb.
                ViewTextHelper.saveInt(preferences5[0], "last_val5", position);

                calcBtn.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Currency text from the default preferences, empty if never set, becomes the unit of both
        // cost results in green; no unit-system button touches these two labels afterwards.
        String currency = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        thirdCementBagCost.setText(currency);
        thirdCementBagCost.setTextColor(getResources().getColor(R.color.green));
        thirdConcreteCost.setText(currency);
        thirdConcreteCost.setTextColor(getResources().getColor(R.color.green));


        // Validates the required inputs, then converts, computes and writes all eleven second*
        // results; any parse or view error lands in the outer catch, which does nothing, so
        // earlier results stay on screen.
        calcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Eight fields are required; the two price inputs are optional. When any
                    // required field is empty, the checks below mark only the first empty one, in
                    // the order quantity, volume, cement, sand, aggregate, bag weight, dry volume,
                    // water ratio, and return with results unchanged.
                    if (concreteVolume_Edt.getText().toString().equals("") || cementRatio_Edt.getText().toString().equals("") || sandRatio_Edt.getText().toString().equals("") || aggregateRatio_Edt.getText().toString().equals("") || cementBagWeight_Edt.getText().toString().equals("") || dryConcreteVolume_Edt.getText().toString().equals("") || waterCementRatio_Edt.getText().toString().equals("") || quantity_Edt.getText().toString().equals("")) {

                        if (TextUtils.isEmpty(quantity_Edt.getText().toString())) {
                            quantity_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(concreteVolume_Edt.getText().toString())) {
                            concreteVolume_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(cementRatio_Edt.getText().toString())) {
                            cementRatio_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(sandRatio_Edt.getText().toString())) {
                            sandRatio_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(aggregateRatio_Edt.getText().toString())) {
                            aggregateRatio_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(cementBagWeight_Edt.getText().toString())) {
                            cementBagWeight_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(dryConcreteVolume_Edt.getText().toString())) {
                            dryConcreteVolume_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(waterCementRatio_Edt.getText().toString())) {
                            waterCementRatio_Edt.setError(localizedResources.getString(R.string.value_));
                            return;
                        }

                    } else {

                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus() can return null when no view has focus; the
                            // exception that follows is swallowed so the calculation still runs.
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        String m_quantity = concreteVolume_Edt.getText().toString();

                        String mms_quantity = concretePricePerUnit_Edt.getText().toString();

                        String cmt_ratio = cementRatio_Edt.getText().toString();

                        String s_ratio = sandRatio_Edt.getText().toString();

                        String ag_ratio = aggregateRatio_Edt.getText().toString();

                        String cmt_bag_w = cementBagWeight_Edt.getText().toString();
                        String qua = quantity_Edt.getText().toString();
                        String c_bag_p = cementPricePerBag_Edt.getText().toString();
                        String wc_ratio = waterCementRatio_Edt.getText().toString();
                        String dry_v = dryConcreteVolume_Edt.getText().toString();

                        // Positions are read once per run and index the arrays below; a position
                        // outside an array, such as -1 when nothing is selected, throws and ends
                        // the run in the catch.
                        int volumeUnitPosition = volumeUnitSpinner.getSelectedItemPosition();
                        lengthUnitSpinner.getSelectedItemPosition();
                        int pricePerUnitPosition = pricePerUnitSpinner.getSelectedItemPosition();
                        int weightUnitPosition = weightUnitSpinner.getSelectedItemPosition();


                        // Entries like "." or "-" throw NumberFormatException here and jump to the
                        // outer catch before any result is written.
                        double m_quantity_Double = Double.parseDouble(concreteVolume_Edt.getText().toString());

                        double cmt_ratio_Double = Double.parseDouble(cementRatio_Edt.getText().toString());

                        double s_ratio_Double = Double.parseDouble(sandRatio_Edt.getText().toString());

                        double ag_ratio_Double = Double.parseDouble(aggregateRatio_Edt.getText().toString());


                        double cmt_bag_w_Double = Double.parseDouble(cementBagWeight_Edt.getText().toString());
                        double dry_v_Double = Double.parseDouble(dryConcreteVolume_Edt.getText().toString());

                        // Quantity may be 0, which makes the volumes, the concrete cost and the
                        // concrete weight computed below all zero.
                        double quantity_Double = Double.parseDouble("" + quantity_Edt.getText().toString());

                        double c_bag_p_Double = Double.parseDouble("0" + cementPricePerBag_Edt.getText().toString());

                        double wc_ratio_Double = Double.parseDouble(waterCementRatio_Edt.getText().toString());


                        // Concrete price is optional like the bag price: the "0" prefix turns an
                        // empty field into 0.0, making the concrete cost 0.
                        double mms_quantity_Double2 = Double.parseDouble("0" + concretePricePerUnit_Edt.getText().toString());

                        // These factors come from label text written by the unit buttons, so their
                        // values depend on which of those buttons ran last.
                        double s_factor = NumberInputWatcher.parseLocalizedDouble(c21SymbolLabel.getText().toString());
                        NumberInputWatcher.parseLocalizedDouble(c22SymbolLabel.getText().toString()).doubleValue();
                        double l_Factor = NumberInputWatcher.parseLocalizedDouble(c23SymbolLabel.getText().toString());

                        // entered volume converted to m³
                        double m_value = m_quantity_Double;
                        // Dividing by the per-m³ factor gives the m³ amount for the selected entry
                        // unit: 35.315 with ft³ selected gives 1, and 13.0795 with yrd³ gives 10.
                        double ft_value = m_quantity_Double / 35.315;
                        double yd_value = m_quantity_Double / 1.30795;
                        double in_value = m_quantity_Double / 0.354;

                        // All four candidates are computed and the volume spinner's position picks
                        // one, so the order m³, ft³, yrd³, brass must match that spinner's items.
                        double[] volumeUnitSpinner_cubic_feet_yard_brass = {m_value, ft_value, yd_value, in_value};


                        double m_MMS_value = 1;
                        double ft_MMS_value = 35.315;
                        double yd_MMS_value = 1.30795;
                        double in_MMS_value = 0.354;

                        // Multiplier that turns the m³ volume into the unit the price is quoted
                        // in: with per ft³ selected, 2 m³ becomes 70.63 before it is multiplied by
                        // the unit price.
                        double[] pricePerUnitCubicFeetYardBrass = {m_MMS_value, ft_MMS_value, yd_MMS_value, in_MMS_value};

                        // kg and pound
                        double kg_value = cmt_bag_w_Double;
                        // Bag weight in kg for each weight-unit position: an entered 110 with lb
                        // selected becomes about 49.9.
                        double lb_value = cmt_bag_w_Double / 2.204;

                        double weightPerCubicMeter = 1440;
                        double[] pr = {kg_value, lb_value};

                        // Base volume in m³ that every later step starts from: converted entry
                        // times quantity, e.g. 10 m³ x 1 = 10.
                        double doryBeforWetConcrete = volumeUnitSpinner_cubic_feet_yard_brass[volumeUnitPosition] * quantity_Double;

                        // Converts the m³ volume into the displayed unit system with the c21
                        // factor: a factor of 1 leaves 10 as 10, and 35.315 shows 353.15.
                        double dry_C_V = doryBeforWetConcrete * s_factor;
                        // Every result goes through the same steps: DecimalFormat ####.## keeps at
                        // most two decimals and drops trailing zeros, using the default locale's
                        // separators (15.40 shows 15.4, 2.345678 shows 2.35), then
                        // TextFormatter.format and Html.fromHtml produce the shown text.
                        secondConcreteVolume.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(dry_C_V))));

                        // Dry volume is the displayed volume times the dry factor, e.g. 10 x 1.54
                        // = 15.4, so it is in the same unit as the volume above.
                        double wetConceteBeforDry = dry_C_V * dry_v_Double;
                        secondDryConcreteVolume.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(wetConceteBeforDry))));

                        // If all three parts are 0 the divisions below give NaN rather than
                        // throwing, because floating-point division by zero never raises an
                        // exception.
                        double ratioSumTotal = cmt_ratio_Double + s_ratio_Double + ag_ratio_Double;

                        double cementShare = cmt_ratio_Double / ratioSumTotal;
                        // For a 1:2:4 mix the cement share is 1/7, so a dry volume of 15.4 gives
                        // 2.2 of cement.
                        double cmtVat = (wetConceteBeforDry * cementShare);
                        secondCementVolume.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cmtVat))));

                        // cement weight
                        double mva = ViewTextHelper.multiply(dry_v_Double, doryBeforWetConcrete, cementShare, weightPerCubicMeter);
                        // The c23 factor turns mva into the selected weight unit; the feet button
                        // writes 2.20462d there and the brass button 0.001d, shown as ton.
                        double cementwegt = mva * l_Factor;

                        secondCementWeight.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementwegt))));

                        // Sand and aggregate follow the same share rule as cement: for 1:2:4 and
                        // 15.4, sand is 2/7 x 15.4 = 4.4 and aggregate is 4/7 x 15.4 = 8.8.
                        double sandvof = (s_ratio_Double / ratioSumTotal * wetConceteBeforDry);
                        secondSandVolume.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(sandvof))));

                        double agv = (ag_ratio_Double / ratioSumTotal * wetConceteBeforDry);
                        secondAggregateVolume.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(agv))));

                        // Water is mva times the water-cement ratio with no c23 factor, so the
                        // unit buttons do not change it; its unit label is the localized liter
                        // string.
                        double wt = mva * wc_ratio_Double;
                        secondWaterVolume.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(wt))));

                        // Bags are mva divided by the bag weight for the selected weight position;
                        // the count is fractional, e.g. 7.5, and a bag weight of 0 gives Infinity.
                        double bagCont = mva / pr[weightUnitPosition];
                        secondCementBags.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(bagCont))));

                        // Bag cost is bags times bag price, so an empty price field gives 0.
                        double bgCos = bagCont * c_bag_p_Double;
                        secondCementBagCost.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(bgCos))));

                        // Concrete cost is the m³ volume scaled by the price-unit factor, then by
                        // the price: 10 m³ at 5000 per m³ gives 50000, and at 5000 per ft³ gives
                        // 10 x 35.315 x 5000 = 1765750.
                        double conCos = (pricePerUnitCubicFeetYardBrass[pricePerUnitPosition] * doryBeforWetConcrete) * mms_quantity_Double2;
                        secondConcreteCost.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(conCos))));
                        double wcontW_value = 2400;
                        // Concrete weight is the m³ volume times 2400, then the c23 factor: 10 m³
                        // gives 24000 with a factor of 1 and 24 with the brass factor 0.001.
                        double concreteWeightValue = (doryBeforWetConcrete * wcontW_value) * l_Factor;
                        secondConcreteWeight.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteWeightValue))));


                    }
                } catch (Exception ignored) {
                }


            }
        });


        // Only paints the metre button at start; the factor labels c21 to c23 are written only
        // inside the unit handlers below.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        meterButton = findViewById(R.id.m);
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // All three metric factors are 1d; the calculation parses these texts back, so
                    // the factors and the unit names below have to change together.
                    c21SymbolLabel.setText("1d");
                    c22SymbolLabel.setText("1d");
                    c23SymbolLabel.setText("1d");

                    thirdConcreteVolume.setText("m³");
                    thirdDryConcreteVolume.setText("m³");
                    thirdCementVolume.setText("m³");
                    thirdSandVolume.setText("m³");
                    thirdAggregateVolume.setText("m³");
                    thirdCementWeight.setText("kg");
                    thirdConcreteWeight.setText("kg");


                    // Recalculates at once so the numbers match the new unit labels; if a required
                    // field is empty, this just marks the first empty one.
                    calcBtn.performClick();


                } catch (Exception ignored) {
                }
            }
        });

        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Feet factors: 35.315 scales the displayed volumes and 2.20462 scales the
                    // weights, which are labelled lb below.
                    c21SymbolLabel.setText("35.315d");
                    c22SymbolLabel.setText("3.281d");
                    c23SymbolLabel.setText("2.20462d");

                    thirdConcreteVolume.setText("ft³");
                    thirdDryConcreteVolume.setText("ft³");
                    thirdCementVolume.setText("ft³");
                    thirdSandVolume.setText("ft³");
                    thirdAggregateVolume.setText("ft³");
                    thirdCementWeight.setText("lb");
                    thirdConcreteWeight.setText("lb");

                    calcBtn.performClick();

                } catch (Exception ignored) {
                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Yard mode scales volumes by 1.3075 but leaves weights unscaled, so c23 is 1d
                    // and the weight labels stay kg.
                    c21SymbolLabel.setText("1.3075d");
                    c22SymbolLabel.setText("1.09361d");
                    c23SymbolLabel.setText("1d");

                    thirdConcreteVolume.setText("yrd³");
                    thirdDryConcreteVolume.setText("yrd³");
                    thirdCementVolume.setText("yrd³");
                    thirdSandVolume.setText("yrd³");
                    thirdAggregateVolume.setText("yrd³");
                    thirdCementWeight.setText("kg");
                    thirdConcreteWeight.setText("kg");

                    calcBtn.performClick();


                } catch (Exception ignored) {
                }
            }
        });
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Brass mode scales volumes by 0.353 and weights by 0.001 with weights
                    // labelled ton, so a concrete weight of 24000 becomes 24.
                    c21SymbolLabel.setText("0.353d");
                    c22SymbolLabel.setText("1d");
                    c23SymbolLabel.setText("0.001d");

                    thirdConcreteVolume.setText("brass");
                    thirdDryConcreteVolume.setText("brass");
                    thirdCementVolume.setText("brass");
                    thirdSandVolume.setText("brass");
                    thirdAggregateVolume.setText("brass");
                    thirdCementWeight.setText("ton");
                    thirdConcreteWeight.setText("ton");

                    calcBtn.performClick();


                } catch (Exception ignored) {
                }
            }
        });

        // Builds a plain-text report and sends it with ACTION_SEND; the check below requires seven
        // inputs, and quantity is not one of them.
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    if (!concreteVolume_Edt.getText().toString().equals("") && !cementRatio_Edt.getText().toString().equals("") && !sandRatio_Edt.getText().toString().equals("") && !aggregateRatio_Edt.getText().toString().equals("") && !cementBagWeight_Edt.getText().toString().equals("") && !dryConcreteVolume_Edt.getText().toString().equals("") && !waterCementRatio_Edt.getText().toString().equals("")) {
                        // Each result row is caption : value - unit read from the first*, second*
                        // and third* labels, so the report shows the last computed values without
                        // recalculating; it ends with app_share_text and a store URL built from
                        // getPackageName().
                        String shareBody = nemeTv.getText().toString() + "\n" + volumeOneLabel.getText().toString() + " " + concreteVolume_Edt.getText().toString() + "\n - " + volumeUnitSpinner.getSelectedItem().toString() + "\n" + heightLabel.getText().toString() + " " + concreteQuantity_Edt7.getText().toString() + " - " + lengthUnitSpinner.getSelectedItem().toString() + "\n" + "Concrete price : " + concretePricePerUnit_Edt.getText().toString() + " - " + weightUnitSpinner.getSelectedItem().toString() + "\n" + "Concrete ratio : " + cementRatio_Edt.getText().toString() + " : " + sandRatio_Edt.getText().toString() + " : " + aggregateRatio_Edt.getText().toString() + "\n" + "Quantity : " + quantity_Edt.getText().toString() + ", cement bag price : " + cementPricePerBag_Edt.getText().toString() + ", water cement ratio " + waterCementRatio_Edt.getText().toString() + "\n\t\t\t\tResults\t\t\n" + firstConcreteVolume.getText().toString() + " : " + secondConcreteVolume.getText().toString() + " - " + thirdConcreteVolume.getText().toString() + ". \n" + cementVolume1.getText().toString() + " : " + secondCementVolume.getText().toString() + " - " + thirdCementVolume.getText().toString() + ". \n" + sandVolume1.getText().toString() + " : " + secondSandVolume.getText().toString() + " - " + thirdSandVolume.getText().toString() + ". \n" + aggregateVolume1.getText().toString() + " : " + secondAggregateVolume.getText().toString() + " - " + thirdAggregateVolume.getText().toString() + ". \n" + waterVolume1.getText().toString() + " : " + secondWaterVolume.getText().toString() + " - " + thirdWaterVolume.getText().toString() + ". \n" + firstCementBags.getText().toString() + " : " + secondCementBags.getText().toString() + " - " + thirdCementBags.getText().toString() + ". \n" + firstCementBagCost.getText().toString() + " : " + secondCementBagCost.getText().toString() + " - " + thirdCementBagCost.getText().toString() + ". \n" + firstConcreteCost.getText().toString() + " : " + secondConcreteCost.getText().toString() + " - " + thirdConcreteCost.getText().toString() + ". \n" + firstConcreteWeight.getText().toString() + " : " + secondConcreteWeight.getText().toString() + " - " + thirdConcreteWeight.getText().toString() + ". \n" + firstDryConcreteVolume.getText().toString() + " : " + secondDryConcreteVolume.getText().toString() + " - " + thirdDryConcreteVolume.getText().toString() + ". \n" + firstCementWeight.getText().toString() + " : " + secondCementWeight.getText().toString() + " - " + thirdCementWeight.getText().toString() + ". \n\t\t\t\t " +

                                " \t\t\n" + localizedResources.getString(R.string.app_share_text) + " " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        // Started without a chooser; if no app can handle the intent, the
                        // exception is swallowed by the catch below and nothing visible happens.
                        startActivity(sharingIntent);

                    } else {
                        Toast.makeText(Volume_Concrete_Calculation.this, localizedResources.getString(R.string.perform_some_calculation_first), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });


        // Prints a snapshot of print_layout as it is currently drawn, after the same seven-field
        // check used for sharing.
        printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    try {
                        if (!concreteVolume_Edt.getText().toString().equals("") && !cementRatio_Edt.getText().toString().equals("") && !sandRatio_Edt.getText().toString().equals("") && !aggregateRatio_Edt.getText().toString().equals("") && !cementBagWeight_Edt.getText().toString().equals("") && !dryConcreteVolume_Edt.getText().toString().equals("") && !waterCementRatio_Edt.getText().toString().equals("")) {

                            try {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Same focus-null guard as in the calculation; hiding the keyboard
                                // here keeps it out of the way before printing, and a failure does
                                // not stop the print.
                                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception ignored) {
                            }

                            View printlayout = getWindow().getDecorView().findViewById(R.id.print_layout);
                            // The bitmap matches the view's current size; if the view has width or
                            // height 0, createBitmap throws and the catch skips printing without
                            // any message.
                            Bitmap bitmap = Bitmap.createBitmap(printlayout.getWidth(), printlayout.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            printlayout.draw(canvas);

                            PrintHelper b = new PrintHelper(Volume_Concrete_Calculation.this);
                            // 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap is scaled to
                            // fit on the page.
                            b.setScaleMode(1);
                            b.printBitmap("Circle Concrete", bitmap);


                        } else {
                            Toast.makeText(Volume_Concrete_Calculation.this, localizedResources.getString(R.string.perform_some_calculation_first), Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Same about view as aboutBtn; the listener set on it below replaces the earlier no-op
        // one.
        ImageView image_icon2 = findViewById(R.id.about);


        // the formula explanation is only offered in English
        if (!Objects.equals(languageToLoad, "en")) {
            // The params object is changed in place without setLayoutParams; onCreate runs before
            // the first layout pass, so the zero size takes effect then.
            ViewGroup.LayoutParams params = image_icon2.getLayoutParams();
            params.height = 0;
            params.width = 0;
        } else {

            ViewGroup.LayoutParams params1 = image_icon2.getLayoutParams();
        }

        // Recalculates first so the second* labels are current, then fills a full-screen dialog
        // with the volume steps and the ratio breakdown built from those label texts.
        image_icon2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                calcBtn.performClick();
                try {
                    // Seven-field check shared with share and print; if it fails only a toast
                    // appears and no dialog is built.
                    if (concreteVolume_Edt.getText().toString().equals("") || cementRatio_Edt.getText().toString().equals("") || sandRatio_Edt.getText().toString().equals("") || aggregateRatio_Edt.getText().toString().equals("") || cementBagWeight_Edt.getText().toString().equals("") || dryConcreteVolume_Edt.getText().toString().equals("") || waterCementRatio_Edt.getText().toString().equals("")) {
                        Toast.makeText(Volume_Concrete_Calculation.this, localizedResources.getString(R.string.perform_some_calculation_first), Toast.LENGTH_SHORT).show();
                    } else {

                        Dialog dialog = new Dialog(Volume_Concrete_Calculation.this);
                        dialog.setContentView(R.layout.formula);

                        TextView expressiontext1 = dialog.findViewById(R.id.text1);
                        TextView solutiontext2 = dialog.findViewById(R.id.text2);


                        TextView formulatext3 = dialog.findViewById(R.id.text3);
                        TextView expressiontext4 = dialog.findViewById(R.id.text4);

                        TextView formulatext5 = dialog.findViewById(R.id.text5);
                        TextView expressiontext6 = dialog.findViewById(R.id.text6);
                        TextView expressiontext7 = dialog.findViewById(R.id.text7);

                        ImageView imageView = dialog.findViewById(R.id.f_image);
                        imageView.setBackgroundResource(R.drawable.v_cube);


                        ViewGroup.LayoutParams params1 = imageView.getLayoutParams();
                        // LayoutParams sizes are raw pixels, so the image is 250 px square
                        // whatever the screen density.
                        params1.height = 250;
                        params1.width = 250;
                        imageView.setLayoutParams(params1);

                        String ms1, ms2, ms3, ms4, ms5, ms6, ms7, ms8, ms9, ms10, ms11, ms17, f_systemSymbol_text, ms14f0, ms15f0, set_txt_1, set_txt_2, set_txt_3, set_txt_4, set_txt_5, set_txt_6, set_txt_7, set_txt_8, set_txt_9, set_txt_10, set_txt_11, set_txt_12, set_txt_13, set_txt_14, set_txt_15;

                        ms1 = concreteVolume_Edt.getText().toString();
                        ms2 = cementRatio_Edt.getText().toString();
                        ms3 = sandRatio_Edt.getText().toString();
                        ms4 = aggregateRatio_Edt.getText().toString();
                        ms10 = cementBagWeight_Edt.getText().toString();
                        ms11 = dryConcreteVolume_Edt.getText().toString();

                        quantity_Edt.getText().toString();
                        cementPricePerBag_Edt.getText().toString();
                        waterCementRatio_Edt.getText().toString();
                        concretePricePerUnit_Edt.getText().toString();

                        ms5 = secondConcreteVolume.getText().toString();
                        ms6 = secondDryConcreteVolume.getText().toString();
                        ms7 = secondCementVolume.getText().toString();
                        ms8 = secondSandVolume.getText().toString();
                        ms9 = secondAggregateVolume.getText().toString();
                        ms14f0 = c26SymbolLabel.getText().toString();
                        ms15f0 = c27SymbolLabel.getText().toString();
                        ms17 = thirdConcreteVolume.getText().toString();

                        set_txt_1 = localizedResources.getString(R.string.solution_with_formula);
                        ((TextView) dialog.findViewById(R.id.solution)).setText(set_txt_1);
                        set_txt_2 = localizedResources.getString(R.string.calculate_connrete_volume);
                        set_txt_3 = localizedResources.getString(R.string.volume_formula);
                        set_txt_4 = localizedResources.getString(R.string.concrete_volume_is);
                        set_txt_5 = localizedResources.getString(R.string.converte_to_dry_volume);
                        set_txt_6 = localizedResources.getString(R.string.dry_concrete_volume_is);
                        set_txt_7 = localizedResources.getString(R.string.how_to_calculate_cement_sand_aggregate);
                        set_txt_8 = localizedResources.getString(R.string.concrete_ratio);
                        set_txt_9 = localizedResources.getString(R.string.sum_of_ratio);
                        set_txt_10 = localizedResources.getString(R.string.cement);
                        set_txt_11 = localizedResources.getString(R.string.sand);
                        set_txt_12 = localizedResources.getString(R.string.aggregate);
                        set_txt_13 = localizedResources.getString(R.string.length);
                        set_txt_14 = localizedResources.getString(R.string.height);
                        set_txt_15 = localizedResources.getString(R.string.thickness);

                        formulatext3.setText(set_txt_2);
                        formulatext3.setTextColor(Color.parseColor("#FF6200EE"));
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT; the params object is edited
                        // in place.
                        formulatext3.getLayoutParams().height = -1;


                        try {

                            expressiontext4.setBackgroundResource(R.drawable.white_background);
                            expressiontext4.getLayoutParams().height = -1;
                            // Volume section: shows the length x height x thickness formula, the
                            // entered volume with its unit, then dry factor x volume = dry volume
                            // from the label texts, e.g. 1.54 x 10 = 15.4 m³.
                            f_systemSymbol_text = set_txt_3 + " : " + "\n" + set_txt_13 + " x " + set_txt_14 + " x " + set_txt_15 + "\n" + set_txt_4 + " " + ms1 + "  " + ms17 + "\n\n" + set_txt_5 + " : " + "\n" + ms11 + " x " + ms5 + " = " + ms6 + "\n" + set_txt_6 + " " + ms6 + "  " + ms17;
                            expressiontext4.setText(f_systemSymbol_text);

                            formulatext5.setText(set_txt_7);
                            formulatext5.setTextColor(Color.parseColor("#FF6200EE"));
                            formulatext5.getLayoutParams().height = -1;
                        } catch (Exception e) {
                            // Any failure here returns before dialog.show(), so nothing appears on
                            // screen.
                            return;
                        }

                        try {
                            double ms18f2part_1a = Double.parseDouble(cementRatio_Edt.getText().toString());
                            double ms18f2part_2b = Double.parseDouble(sandRatio_Edt.getText().toString());
                            double ms18f2part_3c = Double.parseDouble(aggregateRatio_Edt.getText().toString());
                            // Recomputed from the ratio fields instead of read from a label;
                            // concatenated as a double it prints with a decimal part, e.g. 1 + 2 +
                            // 4 = 7.0.
                            double ms18f2 = ms18f2part_1a + ms18f2part_2b + ms18f2part_3c;
                            // Each material row shows (part/sum) x dry volume = result, with the
                            // result text taken from the labels the calculation wrote, so the
                            // dialog matches the screen: (1/7.0) x 15.4 = 2.2.
                            String expressionf2 = set_txt_8 + "  " + ms2 + "  :  " + ms3 + "  :  " + ms4 + "\n" + set_txt_9 + " : " + ms2 + "  +  " + ms3 + "  +  " + ms4 + " = " + ms18f2 + "\n\n" + set_txt_10 + " : " + "\n( " + ms2 + "/" + ms18f2 + " ) x " + ms6 + " = " + ms7 + " " + ms17 + "\n\n" + set_txt_11 + " :  " + "\n( " + ms3 + "/" + ms18f2 + " ) x " + ms6 + " = " + ms8 + " " + ms17 + "\n\n" + set_txt_12 + " :  " + "\n( " + ms4 + "/" + ms18f2 + " ) x " + ms6 + " = " + ms9 + " " + ms17 + "\n";
                            expressiontext6.setBackgroundResource(R.drawable.white_background);
                            // -2 is WRAP_CONTENT, so this view grows to fit all rows of the
                            // breakdown.
                            expressiontext6.getLayoutParams().height = -2;
                            expressiontext6.setText(expressionf2);


                        } catch (Exception e) {
                            return;
                        }


                        Button closeButton = dialog.findViewById(R.id.close);
                        // The close button dismisses through DismissDialogListener; the window is
                        // then made to fill the screen before show().
                        closeButton.setOnClickListener(new DismissDialogListener(dialog));
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialog.show();

                    }
                } catch (Exception ignored) {
                }


            }
        });


        // Localized texts are applied last, after all listeners are attached; any label set here
        // replaces the text given to it earlier in onCreate.
        TextView tt1 = findViewById(R.id.tool_bar_name);
        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_calculation, tt1);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_by_volume, nemeTv);

        ViewTextHelper.setHintFromResource(localizedResources, R.string.volume, concreteVolume_Edt);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_volume, volumeOneLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_ratio, concreteRatioLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement, cementLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.sand, sandVolumeLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.aggregate, aggregateVolumeLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bag, cementBagCountLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.dry_volume, dryConcreteVolumeLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.quantity, quantityLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bag_price, cementPricePerBagLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.water_cement_ratio, waterCementRatioLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_price, concretePriceLabel);


        // Hints for the ratio, weight, price and factor inputs come from the same language
        // resources as the labels.
        ViewTextHelper.setHintFromResource(localizedResources, R.string.cement, cementRatio_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.sand, sandRatio_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.aggregate, aggregateRatio_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.weight, cementBagWeight_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.dry_volume, dryConcreteVolume_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.quantity, quantity_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.bag_price, cementPricePerBag_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.water_cement_ratio, waterCementRatio_Edt);
        ViewTextHelper.setHintFromResource(localizedResources, R.string.concrete_price, concretePricePerUnit_Edt);


        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_volume, firstConcreteVolume);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.dry_concrete, firstDryConcreteVolume);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_weight, firstCementWeight);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement, cementVolume1);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.sand, sandVolume1);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.aggregate, aggregateVolume1);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.water, waterVolume1);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bags, firstCementBags);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.cement_bag_cost, firstCementBagCost);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_cost, firstConcreteCost);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.concrete_weight, firstConcreteWeight);


        // Water and bag unit labels are set only here; no unit-system button changes them.
        ViewTextHelper.setTextFromResource(localizedResources, R.string.liter, thirdWaterVolume);


        ViewTextHelper.setTextFromResource(localizedResources, R.string.bags, thirdCementBags);


        ViewTextHelper.setTextFromResource(localizedResources, R.string.price, costPerVolumeLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.material, totalPriceLabel);

        ViewTextHelper.setTextFromResource(localizedResources, R.string.quantity, totalPriceLabel2);

        // The unit caption above the third* column also comes from localizedResources.
        ViewTextHelper.setTextFromResource(localizedResources, R.string.unit, resultWaterCementRatio_3_Label);


    }
}
