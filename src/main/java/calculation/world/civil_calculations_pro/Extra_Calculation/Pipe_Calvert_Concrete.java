/*
 * Computes concrete quantities for a box with a round pipe through it: length × width × height
 * minus a pipe term, scaled by quantity, then split into dry-mix cement, sand, aggregate, water,
 * bags, cost and weight. onCreate wires every view, and the calculate button's listener holds all
 * the arithmetic. The unit spinners and the metre, feet, yard and brass buttons change saved
 * selections or the factor labels and then rerun it through performClick. Share and print reuse
 * whatever the result views currently show. A LicenseChecker started in onCreate reports to
 * LicenseCallback, whose messages go through the handler; onCreateDialog builds the unlicensed
 * dialog.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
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


import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;




import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

public class Pipe_Calvert_Concrete extends BaseActivity {
    /**
     * Result rows come in triples: a ...Label from the layout, a ...Value written by calculate,
     * and a ...Unit set by the unit-system buttons, except the cost units, which hold the saved
     * currency; share reads all three of each row.
     */
    public TextView calculateButton, printButton, shareButton,lengthLabel,widthLabel,diameterLabel,heightLabel,volumeFactorLabel,lengthFactorLabel,weightFactorLabel,nameText,
            concreteVolumeLabel,cementVolumeLabel,sandVolumeLabel,aggregateVolumeLabel,waterVolumeLabel,cementBagLabel,cementBagCostLabel,concreteCostLabel,concreteWeightLabel,concreteDryVolumeLabel,cementWeightLabel,concreteVolumeValue,cementVolumeValue,sandVolumeValue,
            aggregateVolumeValue,waterVolumeValue,cementBagValue,cementBagCostValue,concreteCostValue,concreteWeightValue,concreteDryVolumeValue,cementWeightValue,concreteVolumeUnit,cementVolumeUnit,sandVolumeUnit,aggregateVolumeUnit,waterVolumeUnit,cementBagUnit,cementBagCostUnit,concreteCostUnit,
            concreteWeightUnit,concreteDryVolumeUnit,cementWeightUnit;
    /**
     * volumeUnitSpinner picks the price basis (per m³, ft³, yrd³ or brass) and weightUnitSpinner
     * whether the bag weight is kg or lb; the length, width, diameter and height spinners pick
     * input units.
     */
    public Spinner  volumeUnitSpinner,weightUnitSpinner,lengthUnitSpinner,widthUnitSpinner,diameterUnitSpinner,heightUnitSpinner,thicknessUnitSpinner,spacingUnitSpinner, coverUnitSpinner;

    /**
     * Calculate requires most of these before parsing; concretePriceInput and cementBagPriceInput
     * are optional and parse as 0 when empty.
     */
    public EditText quantityInput, lengthInput, widthInput, diameterInput, heightInput,
            extraInput5, extraInput6, extraInput7, concretePriceInput, cementInput, sandInput, aggregateInput, cementBagWeightInput, cementBagPriceInput, waterCementRatioInput, dryVolumeInput;

    /**
     * Mutually exclusive unit-system selectors: the tapped one gets the highlight colour and the
     * others the normal one, and each writes its factors into the three factor labels.
     */
    public TextView metreButton,feetButton,yardButton,brassButton;
    /**
     * Resources of the context LocaleHelper.setLocale returned for the saved language; the
     * localized strings in this class are read through it, colours through getResources().
     */
    public Resources resources;
    public TextView statusText;
    // Salt for the license data obfuscator
    public static final byte[] licenseKey = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Tapping it runs checkLicense again, which disables it while a check starts.
     */
    public Button checkLicenseButton;
    /**
     * Created in onCreate, so it runs posted work on the thread that created the activity; license
     * messages and retries are posted through it.
     */
    public Handler handler;
    /**
     * Built in onCreate before the first checkLicense call, and released in onDestroy.
     */
    public LicenseChecker licenseChecker;
    public LicenseCallback licenseCallback;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stair_design);



        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default is passed to setLocale when no language has been saved.
        final String languageToLoad  = sharedPreferences.getString("Language_save", ""); // your language
        Context context;
        context = LocaleHelper.setLocale(this, languageToLoad);
        resources = context.getResources();

        statusText = (TextView) findViewById(R.id.status_text);

        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkLicense();
            }
        });
        this.handler = new Handler();

        // ANDROID_ID becomes the device identifier in the LicenseConfig, together with licenseKey
        // and the package name; LicenseCallbackWrapper passes that config to the LicenseChecker
        // built below.
        String androidId = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        this.licenseCallback = new LicenseCallback();
        String deviceId = androidId;
        // Library calls this when it's done.

        // Construct the LicenseChecker with a Policy.
        this.licenseChecker = new LicenseChecker(
                this,  new LicenseCallbackWrapper(this,
                new LicenseConfig(licenseKey, this.getPackageName(), deviceId)));
        // checkLicense reads resources, statusText, checkLicenseButton, licenseChecker and
        // licenseCallback, so all of them must be assigned before this call; moving it earlier
        // would throw a NullPointerException.
        checkLicense();
        // Keeps the soft keyboard hidden when the screen opens, even though an input may take
        // focus.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // The layout's generic slots a to e are relabelled for this shape: length, width, pipe
        // diameter, height, and a side label in slot e.
        lengthLabel = (TextView) findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        widthLabel = (TextView) findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        diameterLabel = (TextView) findViewById(R.id.c);
        diameterLabel.setText(resources.getString(R.string.diameter)+" d :");
        heightLabel = (TextView) findViewById(R.id.d);
        heightLabel.setText(resources.getString(R.string.Height_h));
        TextView h = (TextView) findViewById(R.id.e);
        h.setText(resources.getString(R.string.side)+" b :");

        ImageView imageView = (ImageView) findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.pipe_calvert33);

        nameText = (TextView) findViewById(R.id.text_name);
        nameText.setText(resources.getString(R.string.pipe_calvert));
        TextView toolBarName = (TextView) findViewById(R.id.tool_bar_name);
        toolBarName.setText(resources.getString(R.string.Pipe_Calvert_Concrete_Calculation1));

        // AboutClickListener's onClick is empty, so this icon does nothing when tapped; further
        // down it is also collapsed unless the language is en.
        ImageView about = (ImageView) findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        final ImageView back_btn = (ImageView) findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Pipe_Calvert_Concrete.this.finish();

            }
        });

        // The three factor labels carry unit-system factors as text. Calculate parses them back on
        // every run, so their text must stay parseable by NumberInputWatcher.parseLocalizedDouble,
        // or the whole run is skipped. Until a unit button sets them, their text comes from the
        // layout.
        volumeFactorLabel = (TextView) findViewById(R.id.c21);
        lengthFactorLabel = (TextView) findViewById(R.id.c22);
        weightFactorLabel = (TextView) findViewById(R.id.c23);

        TextView concreteRatioLabel = (TextView) findViewById(R.id.c24);
        TextView quantityLabel = (TextView) findViewById(R.id.c25);
        TextView cementBagPriceLabel = (TextView) findViewById(R.id.c26);
        TextView waterCementRatioLabel = (TextView) findViewById(R.id.c27);

        metreButton = (TextView) findViewById(R.id.m);
        feetButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);

        // Inputs 1 to 4 hold length, width, diameter and height in whatever units their spinners
        // show; calculate converts each to metres.
        lengthInput = (EditText) findViewById(R.id.enter_value);
        widthInput = (EditText) findViewById(R.id.enter_value2);
        diameterInput = (EditText) findViewById(R.id.enter_value3);
        heightInput = (EditText) findViewById(R.id.enter_value4);
        extraInput5 = (EditText) findViewById(R.id.enter_value5);
        extraInput6 = (EditText) findViewById(R.id.enter_value6);
        extraInput7 = (EditText) findViewById(R.id.enter_value7);

        lengthInput.setHint(resources.getString(R.string.value_));
        widthInput.setHint(resources.getString(R.string.value_));
        diameterInput.setHint(resources.getString(R.string.value_));
        heightInput.setHint(resources.getString(R.string.value_));
        extraInput5.setHint(resources.getString(R.string.value_));
        extraInput6.setHint(resources.getString(R.string.value_));
        extraInput7.setHint(resources.getString(R.string.value_));


        // Zero heights collapse inputs 5, 6 and 7, leaving the four dimension fields this shape
        // needs.
        final ViewGroup.LayoutParams params7 = extraInput6.getLayoutParams();
        params7.height = 0;
        final ViewGroup.LayoutParams params77 = extraInput7.getLayoutParams();
        params77.height = 0;
        final ViewGroup.LayoutParams params777 = extraInput5.getLayoutParams();
        params777.height = 0;
        concretePriceInput = (EditText) findViewById(R.id.concrete_price);
        cementInput = (EditText) findViewById(R.id.cement);
        sandInput = (EditText) findViewById(R.id.sand);
        aggregateInput = (EditText) findViewById(R.id.aggregate);
        cementBagWeightInput = (EditText) findViewById(R.id.cement_bag_weight);
        dryVolumeInput = (EditText) findViewById(R.id.dry_volume);
        quantityInput = (EditText) findViewById(R.id.quantity);
        cementBagPriceInput = (EditText) findViewById(R.id.cement_bag_price);
        waterCementRatioInput = (EditText) findViewById(R.id.water_cement_ratio);
        // Share, calculate and print are TextViews used as buttons through click listeners.
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        concreteVolumeLabel = (TextView) findViewById(R.id.concrete_volume1);
        cementVolumeLabel = (TextView) findViewById(R.id.cement_volume1);
        sandVolumeLabel = (TextView) findViewById(R.id.sand_volume1);
        aggregateVolumeLabel = (TextView) findViewById(R.id.aggregate_volume1);
        waterVolumeLabel = (TextView) findViewById(R.id.water_volume1);
        cementBagLabel = (TextView) findViewById(R.id.cement_bag1);
        cementBagCostLabel = (TextView) findViewById(R.id.cement_bag_cost1);
        concreteCostLabel = (TextView) findViewById(R.id.concrete_cost1);
        concreteWeightLabel = (TextView) findViewById(R.id.concrete_weight1);
        concreteDryVolumeLabel = (TextView) findViewById(R.id.concrete_dry_volume1);
        cementWeightLabel = (TextView) findViewById(R.id.cement_weight1);

        concreteVolumeValue = (TextView) findViewById(R.id.concrete_volume2);
        cementVolumeValue = (TextView) findViewById(R.id.cement_volume2);
        sandVolumeValue = (TextView) findViewById(R.id.sand_volume2);
        aggregateVolumeValue = (TextView) findViewById(R.id.aggregate_volume2);
        waterVolumeValue = (TextView) findViewById(R.id.water_volume2);
        cementBagValue = (TextView) findViewById(R.id.cement_bag2);
        cementBagCostValue = (TextView) findViewById(R.id.cement_bag_cost2);
        concreteCostValue = (TextView) findViewById(R.id.concrete_cost2);
        concreteWeightValue = (TextView) findViewById(R.id.concrete_weight2);
        concreteDryVolumeValue = (TextView) findViewById(R.id.concrete_dry_volume2);
        cementWeightValue = (TextView) findViewById(R.id.cement_weight2);

        concreteVolumeUnit = (TextView) findViewById(R.id.concrete_volume3);
        cementVolumeUnit = (TextView) findViewById(R.id.cement_volume3);
        sandVolumeUnit = (TextView) findViewById(R.id.sand_volume3);
        aggregateVolumeUnit = (TextView) findViewById(R.id.aggregate_volume3);
        waterVolumeUnit = (TextView) findViewById(R.id.water_volume3);
        cementBagUnit = (TextView) findViewById(R.id.cement_bag3);
        cementBagCostUnit = (TextView) findViewById(R.id.cement_bag_cost3);
        concreteCostUnit = (TextView) findViewById(R.id.concrete_cost3);
        concreteWeightUnit = (TextView) findViewById(R.id.concrete_weight3);
        concreteDryVolumeUnit = (TextView) findViewById(R.id.concrete_dry_volume3);
        cementWeightUnit = (TextView) findViewById(R.id.cement_weight3);



        // The order here (m, ft, yrd, inch, cm, mm) must match lengthValues1 in calculate, which
        // picks its metre conversion by the selected position.
        lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        ArrayList<String> categories2 = new ArrayList<>();
        categories2.add("m");
        categories2.add("ft");
        categories2.add("yrd");
        categories2.add("inch");
        categories2.add("cm");
        categories2.add("mm");
        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, categories2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(dataAdapter2);

        // A one-element array lets the anonymous listener replace the preferences reference. The
        // saved position is restored before the listener is attached.
        SharedPreferences[] sharedPreferences2 = {getSharedPreferences("spinner_ONE", 0)};
        int  last_Val2 = sharedPreferences2[0].getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(last_Val2);

        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Saves the new position under last_val_ONE in spinner_ONE, then reruns calculate
                // so the results follow the chosen unit.
                sharedPreferences2[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(sharedPreferences2[0], "last_val_ONE", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Same order as the length list. dataAdapter3 is also handed to the height, thickness,
        // spacing and cover spinners.
        widthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> categories3 = new ArrayList<>();
        categories3.add("m");
        categories3.add("ft");
        categories3.add("yrd");
        categories3.add("inch");
        categories3.add("cm");
        categories3.add("mm");
        final ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, categories3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(dataAdapter3);

        // Width keeps its own file and key (spinner2, last_val2), so its unit is remembered apart
        // from length.
        SharedPreferences[] sharedPreferences3 = {getSharedPreferences("spinner2", 0)};
        int  last_Val3 = sharedPreferences3[0].getInt("last_val2", 0);
        widthUnitSpinner.setSelection(last_Val3);

        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Same save-then-recalculate step as length, under the width keys.
                sharedPreferences3[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(sharedPreferences3[0], "last_val2", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // heightUnitSpinner takes the length order through dataAdapter3. It has no listener, so
        // its choice is neither saved nor triggers a recalculation; calculate only reads it on the
        // next run.
        diameterUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        heightUnitSpinner = (Spinner) findViewById(R.id.spinner_d4);
        this.thicknessUnitSpinner = (Spinner) findViewById(R.id.spinner_d5);
        this.spacingUnitSpinner = (Spinner) findViewById(R.id.spinner_d6);
        this.coverUnitSpinner = (Spinner) findViewById(R.id.spinner_d7);
        // dataAdapter4 replaces this adapter a few lines down, and the later setAdapter call is
        // the one in effect for the diameter spinner.
        diameterUnitSpinner.setAdapter(dataAdapter3);
        heightUnitSpinner.setAdapter(dataAdapter3);
        thicknessUnitSpinner.setAdapter(dataAdapter3);
        spacingUnitSpinner.setAdapter(dataAdapter3);
        coverUnitSpinner.setAdapter(dataAdapter3);

        // The order is reversed, with mm first: 600 entered at position 0 becomes 600 / 1000 = 0.6
        // m in calculate.
        ArrayList<String> categories4 = new ArrayList<>();
        categories4.add("mm");
        categories4.add("cm");
        categories4.add("inch");
        categories4.add("ft");
        categories4.add("yrd");
        categories4.add("m");

        final ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, categories4);
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterUnitSpinner.setAdapter(dataAdapter4);
        // Diameter selection reruns the calculation but is not saved between sessions.
        diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        volumeUnitSpinner = (Spinner) findViewById(R.id.spinner_4);

        // Positions must line up with volumeValue1 {1, 35.315, 1.30795, 0.354} in calculate, which
        // multiplies the m³ volume into the chosen price basis before applying the concrete price.
        List<String> categories = new ArrayList<>();
        categories.add("per m³");
        categories.add("per ft³");
        categories.add("per yrd³");
        categories.add("per brass");

        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>   (this, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(dataAdapter);
        // Saved under spinner4 / last_val4, so the price basis survives restarts.
        SharedPreferences[] sharedPreferences4 = {getSharedPreferences("spinner4", 0)};
        int  last_Val = sharedPreferences4[0].getInt("last_val4", 0);
        volumeUnitSpinner.setSelection(last_Val);

        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                sharedPreferences4[0] = getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(sharedPreferences4[0], "last_val4", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        weightUnitSpinner = (Spinner) findViewById(R.id.spinner_5);
        // Position 0 treats the bag weight as kg and position 1 as lb; weightValue1 in calculate
        // uses the same order.
        ArrayList<String> categories5 = new ArrayList<>();
        categories5.add("kg");
        categories5.add("lb");


        final ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<>(this, R.layout.spinner_item, categories5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weightUnitSpinner.setAdapter(dataAdapter5);

        // Saved under spinner5 / last_val5, following the same save-and-rerun pattern as the other
        // persisted spinners.
        SharedPreferences[] sharedPreferences5 = {getSharedPreferences("spinner5", 0)};
        int   last_Val5 = sharedPreferences5[0].getInt("last_val5", 0);
        weightUnitSpinner.setSelection(last_Val5);

        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                sharedPreferences5[0] = getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(sharedPreferences5[0], "last_val5", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Currency text from the default preferences, empty if none is saved, is shown in green
        // beside both cost results.
        String currency = "";
        final SharedPreferences sharedPreferences8 = PreferenceManager.getDefaultSharedPreferences(this);
        currency = sharedPreferences8.getString("Currency", "");
        cementBagCostUnit.setText(currency);
        cementBagCostUnit.setTextColor(getResources().getColor(R.color.green));
        concreteCostUnit.setText(currency);
        concreteCostUnit.setTextColor(getResources().getColor(R.color.green));

        // Every spinner, every unit button and the button itself funnel into this listener. It
        // validates the inputs, parses them and converts all lengths to metres, then computes the
        // volume in m³ and derives every result from it. The unit-system factors are applied only
        // to displayed values. Any exception inside the outer try ends the run and leaves the
        // earlier results on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    // All eleven fields except concrete price and cement bag price are required
                    // here.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || diameterInput.getText().toString().equals("") ||
                            heightInput.getText().toString().equals("") || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") ||
                            aggregateInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") ||
                            waterCementRatioInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        // display an error if the user doesn't enter an input

                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            // Only the first empty field, in this order starting with quantity,
                            // gets an error marker; once that one is filled, the next tap flags
                            // the following empty field.
                            quantityInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                            widthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(diameterInput.getText().toString())) {
                            diameterInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cementInput.getText().toString())) {
                            cementInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(sandInput.getText().toString())) {
                            sandInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(aggregateInput.getText().toString())) {
                            aggregateInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(cementBagWeightInput.getText().toString())) {
                            cementBagWeightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(dryVolumeInput.getText().toString())) {
                            dryVolumeInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(waterCementRatioInput.getText().toString())) {
                            waterCementRatioInput.setError(resources.getString(R.string.value_));
                        }


                    }else {
                        try {
                            // getCurrentFocus can be null; the inner catch swallows that, so
                            // hiding the keyboard never blocks the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(Pipe_Calvert_Concrete.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {

                        }


                        String lengthString = lengthInput.getText().toString();
                        String widthString = widthInput.getText().toString();
                        String diameterString = diameterInput.getText().toString();
                        String heightString = heightInput.getText().toString();
                        String cementString = cementInput.getText().toString();
                        String sandString = sandInput.getText().toString();
                        String aggregateString = aggregateInput.getText().toString();
                        String cementBagWeightString = cementBagWeightInput.getText().toString();
                        String dryVolumeString = dryVolumeInput.getText().toString();
                        String quantityString = quantityInput.getText().toString();
                        String cementBagPriceStringRaw = cementBagPriceInput.getText().toString();
                        String waterCementRatioString = waterCementRatioInput.getText().toString();
                        String concretePriceString = concretePriceInput.getText().toString();

                        // These positions index the conversion arrays below, so each spinner's
                        // list order and its array's order must stay in step.
                        final int selectedUnit1 = lengthUnitSpinner.getSelectedItemPosition();
                        final int selectedUnit2 = widthUnitSpinner.getSelectedItemPosition();
                        final int selectedUnit3 = diameterUnitSpinner.getSelectedItemPosition();
                        final int selectedUnit4 = heightUnitSpinner.getSelectedItemPosition();
                        final int selectedUnit5 = volumeUnitSpinner.getSelectedItemPosition();
                        final int selectedUnit6 = weightUnitSpinner.getSelectedItemPosition();


                        // A value of only spaces, or any non-number, passes the empty check but
                        // throws here, and nothing is updated.
                        double length1 = Double.parseDouble(lengthString);
                        double width1 = Double.parseDouble(widthString);
                        double diameter1 = Double.parseDouble(diameterString);
                        double height1 = Double.parseDouble(heightString);
                        double cement = Double.parseDouble(cementString);
                        double sand = Double.parseDouble(sandString);
                        double aggregate = Double.parseDouble(aggregateString);
                        double cementBagWeight = Double.parseDouble(cementBagWeightString);
                        double dryVolume = Double.parseDouble(dryVolumeString);
                        // Prefixing "0" lets an empty optional price parse as 0, turns "12" into
                        // 012 = 12 and ".5" into 0.5. A leading minus gives "0-5", which throws,
                        // so a negative quantity or price aborts the run.
                        double quantity1 = Double.parseDouble("0" + quantityString);
                        double cementBagPrice = Double.parseDouble("0" + cementBagPriceStringRaw);
                        double waterCementRatio = Double.parseDouble(waterCementRatioString);
                        double concretePrice = Double.parseDouble("0" + concretePriceString);

                        // For example, after feet is tapped, the volume factor read back here is
                        // 35.315 and the weight factor 2.20462.
                        Number volumeNumber = NumberInputWatcher.parseLocalizedDouble(volumeFactorLabel.getText().toString());
                        double volumeFactorFinal1 = volumeNumber.doubleValue();
                        Number lengthNumber = NumberInputWatcher.parseLocalizedDouble(lengthFactorLabel.getText().toString());
                        lengthNumber.doubleValue();
                        Number weightNumber = NumberInputWatcher.parseLocalizedDouble(weightFactorLabel.getText().toString());
                        double weightFactorFinal1 = weightNumber.doubleValue();

                        // The index is the spinner position and each entry is in metres, e.g. 10
                        // ft at position 1 gives 10 / 3.28084 ≈ 3.048 m.
                        double[] lengthValues1 = {length1, (length1 / 3.28084), (length1 / 1.09361), (length1 / 39.3701), (length1 / 100), (length1 / 1000)};
                        double[] widthValues1 = {width1, (width1 / 3.28084), (width1 / 1.09361), (width1 / 39.3701), (width1 / 100), (width1 / 1000)};
                        // the pipe diameter follows its own list: mm, cm, inch, ft, yrd, m
                        double[] diameterValues1 = {(diameter1 / 1000), (diameter1 / 100), (diameter1 / 39.3701), (diameter1 / 3.28084), (diameter1 / 1.09361), diameter1};
                        double[] heightValues1 = {height1, (height1 / 3.28084), (height1 / 1.09361), (height1 / 39.3701), (height1 / 100), (height1 / 1000)};
                        // Converts a volume in m³ into the price basis chosen in
                        // volumeUnitSpinner, e.g. 2 m³ priced per ft³ becomes 2 × 35.315 = 70.63
                        // units to multiply by the price.
                        double[] volumeValue1 = {1, 35.315, 1.30795, 0.354};
                        // Bag weight in kg for either unit: 50 with kg stays 50, and 50 with lb
                        // becomes 50 / 2.204 ≈ 22.69.
                        double[] weightValue1 = {cementBagWeight, (cementBagWeight / 2.204)};


                        // Gross volume in m³, e.g. 2 m × 1 m × 1 m = 2 m³.
                        double grossVolume = (lengthValues1[selectedUnit1]) * (widthValues1[selectedUnit2]) * (heightValues1[selectedUnit4]);

                        // pipeArea is ViewTextHelper.multiplyDivide applied to the metre diameter
                        // twice, Math.PI and 4; for 600 mm at position 0 the diameter entry is
                        // 0.6.
                        double pipeArea = (ViewTextHelper.multiplyDivide(diameterValues1[selectedUnit3],diameterValues1[selectedUnit3],Math.PI,4));

                        // Subtracts the ViewTextHelper.multiplyDivide result times the length in metres from the gross
                        // volume, giving the concrete for one unit.
                        double concreteVolumePerUnit = grossVolume - pipeArea*(lengthValues1[selectedUnit1]);

                        // Quantity scales the per-unit volume; a quantity of 0 zeroes every result
                        // derived from the volume.
                        double concreteVolume = concreteVolumePerUnit * quantity1;


                        // Only the displayed volume is converted to the chosen unit system;
                        // concreteVolume stays in m³ for the cement weight, water, bag, cost and
                        // weight steps.
                        double concreteVolumeFinalUserUnit = concreteVolume * volumeFactorFinal1;
                        // DecimalFormat("####.##") prints at most two decimals and no grouping,
                        // e.g. 3.14159 gives 3.14 and 5.0 gives 5; TextFormatter.format's output
                        // is then rendered as HTML.
                        concreteVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteVolumeFinalUserUnit))));
                        // dryVolume multiplies the displayed wet volume, e.g. 1 m³ × 1.54 = 1.54
                        // m³ of dry materials.
                        double dryConcreteVolume = concreteVolumeFinalUserUnit * dryVolume;
                        concreteDryVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(dryConcreteVolume))));

                        // The mix parts are summed, e.g. 1:2:4 gives 7, so cement gets 1/7 of the
                        // dry volume: 1.54 / 7 = 0.22. A zero sum divides by zero in double
                        // arithmetic, which does not throw, so the results become non-finite.
                        double cementToSandAggregateRatio = cement + sand + aggregate;
                        double cementVolume = dryConcreteVolume * (cement / cementToSandAggregateRatio);
                        cementVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementVolume))));
                        // ViewTextHelper.multiply combines dryVolume, the m³ concreteVolume, the
                        // cement share and 1440.0. The result does not depend on the unit-system
                        // button; only cementWeight on the next line applies weightFactorFinal1.
                        double cementWeightKg = ViewTextHelper.multiply(dryVolume,concreteVolume,(cement / cementToSandAggregateRatio),1440.0);
                        double cementWeight = cementWeightKg * weightFactorFinal1;
                        cementWeightValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementWeight))));
                        double sandVolume = dryConcreteVolume * (sand / cementToSandAggregateRatio);

                        sandVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(sandVolume))));
                        double aggregateVolume = dryConcreteVolume * (aggregate / cementToSandAggregateRatio);
                        aggregateVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(aggregateVolume))));

                        // Water uses the unscaled cementWeightKg, so it is the same under every
                        // unit button, e.g. 316.8 × 0.5 = 158.4, shown with the liter unit.
                        double waterVolume =  cementWeightKg * waterCementRatio;
                        waterVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(waterVolume))));
                        waterVolumeUnit.setText(resources.getString(R.string.liter));
                        // Bags are cementWeightKg divided by the bag weight from weightValue1,
                        // e.g. 316.8 / 50 = 6.34 bags. A zero bag weight makes this non-finite
                        // instead of throwing.
                        double cementBagValue1 =cementWeightKg/ (weightValue1[selectedUnit6]);
                        cementBagValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementBagValue1))));
                        cementBagUnit.setText(resources.getString(R.string.bags));
                        // An empty bag price parses as 0, so the bag cost shows 0.
                        double cementBagCost = cementBagValue1 * cementBagPrice;
                        cementBagCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementBagCost))));
                        // For example, 2 m³ at position 1 (per ft³) with price 3 gives 35.315 × 2
                        // × 3 = 211.89 in the saved currency; an empty price gives 0.
                        double concreteCost = (volumeValue1[selectedUnit5]) * concreteVolume * concretePrice;
                        concreteCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteCost))));
                        // 2400 per m³ times the weight factor: 1 m³ shows 2400 under metre or
                        // yard, 5291.09 under feet (× 2.20462) and 2.4 under brass (× 0.001).
                        double concreteWeight = concreteVolume * 2400 * weightFactorFinal1;
                        concreteWeightValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteWeight))));


                    }

                } catch (Exception ignored) {

                }
            }
        });

        // Metre starts highlighted, but its factors are only written when it is tapped; until then
        // the factor labels keep their layout text.
        metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try
                {

                    metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metre uses a factor of 1 for volume, length and weight, so the results show
                    // in m³ and kg as computed.
                    volumeFactorLabel.setText("1d");
                    lengthFactorLabel.setText("1d");
                    weightFactorLabel.setText("1d");
                    concreteVolumeUnit.setText("m³");
                    concreteDryVolumeUnit.setText("m³");
                    cementVolumeUnit.setText("m³");
                    sandVolumeUnit.setText("m³");
                    aggregateVolumeUnit.setText("m³");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    // performClick reruns calculate with the new factors; with empty inputs it
                    // only marks the first empty field.
                    calculateButton.performClick();

                }
                catch (Exception ignored){

                }



            }
        });

        feetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Feet multiplies displayed volumes by 35.315 and weights by 2.20462,
                    // relabelled ft³ and lb.
                    volumeFactorLabel.setText("35.315d");
                    lengthFactorLabel.setText("3.281d");
                    weightFactorLabel.setText("2.20462d");
                    concreteVolumeUnit.setText("ft³");
                    concreteDryVolumeUnit.setText("ft³");
                    cementVolumeUnit.setText("ft³");
                    sandVolumeUnit.setText("ft³");
                    aggregateVolumeUnit.setText("ft³");
                    cementWeightUnit.setText("lb");
                    concreteWeightUnit.setText("lb");
                    calculateButton.performClick();
                }
                catch (Exception ignored){

                }
            }
        });

        yardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Yard converts only the displayed volumes; the weight factor stays 1, so
                    // weights remain in kg.
                    volumeFactorLabel.setText("1.3075d");
                    lengthFactorLabel.setText("1.09361d");
                    weightFactorLabel.setText("1d");
                    concreteVolumeUnit.setText("yrd³");
                    concreteDryVolumeUnit.setText("yrd³");
                    cementVolumeUnit.setText("yrd³");
                    sandVolumeUnit.setText("yrd³");
                    aggregateVolumeUnit.setText("yrd³");
                    cementWeightUnit.setText("kg");
                    concreteWeightUnit.setText("kg");
                    calculateButton.performClick();
                }
                catch (Exception ignored){

                }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Brass multiplies displayed volumes by 0.353 and weights by 0.001 under the
                    // ton label, e.g. 2400 kg shows as 2.4.
                    volumeFactorLabel.setText("0.353d");
                    lengthFactorLabel.setText("1d");
                    weightFactorLabel.setText("0.001d");
                    concreteVolumeUnit.setText("brass");
                    concreteDryVolumeUnit.setText("brass");
                    cementVolumeUnit.setText("brass");
                    sandVolumeUnit.setText("brass");
                    aggregateVolumeUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    concreteWeightUnit.setText("ton");
                    calculateButton.performClick();
                }
                catch (Exception ignored){

                }
            }
        });

        // Builds a plain-text summary from the labels, inputs, spinner selections and result views
        // as they currently stand, without recalculating, and sends it with ACTION_SEND.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    // If any field in this check is empty, the Attention_text toast is shown
                    // instead of sharing.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || diameterInput.getText().toString().equals("") ||
                            heightInput.getText().toString().equals("") || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") ||
                            aggregateInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") ||
                            waterCementRatioInput.getText().toString().equals("")) {

                        Toast.makeText(Pipe_Calvert_Concrete.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }else {
                        // The text ends with the localized app_share_text and a store page address
                        // built from getPackageName().
                        String share_text = (nameText.getText().toString() + "\n") + (lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n - " + lengthUnitSpinner.getSelectedItem().toString() + "\n") +
                                (widthLabel.getText().toString() + " " + widthInput.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString() + "\n") + (diameterLabel.getText().toString() + " " + diameterInput.getText().toString() + " - " + diameterUnitSpinner.getSelectedItem().toString() + "\n") +
                                (heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString()) + ("" + "\n") +
                                ("Concrete price : " + concretePriceInput.getText().toString() + " - " + weightUnitSpinner.getSelectedItem().toString() + "\n") + ("Concrete ratio : " + cementInput.getText().toString() + " : " + sandInput.getText().toString() + " : " + aggregateInput.getText().toString() + "\n") +
                                ("Quantity : " + quantityInput.getText().toString() + ", cement bag price : " + cementBagPriceInput.getText().toString() + ", water cement ratio " + waterCementRatioInput.getText().toString() + "\n") +
                                "\t\t\t\tResults\t\t\n" + concreteVolumeLabel.getText().toString() + " : " + concreteVolumeValue.getText().toString() + " - " + concreteVolumeUnit.getText().toString() + ". \n" + cementVolumeLabel.getText().toString() + " : " + cementVolumeValue.getText().toString() + " - " + cementVolumeUnit.getText().toString() + ". \n" +
                                sandVolumeLabel.getText().toString() + " : " + sandVolumeValue.getText().toString() + " - " + sandVolumeUnit.getText().toString() + ". \n" + aggregateVolumeLabel.getText().toString() + " : " + aggregateVolumeValue.getText().toString() + " - " + aggregateVolumeUnit.getText().toString() + ". \n" +
                                waterVolumeLabel.getText().toString() + " : " + waterVolumeValue.getText().toString() + " - " + waterVolumeUnit.getText().toString() + ". \n" + cementBagLabel.getText().toString() + " : " + cementBagValue.getText().toString() + " - " + cementBagUnit.getText().toString() + ". \n" +
                                cementBagCostLabel.getText().toString() + " : " + cementBagCostValue.getText().toString() + " - " + cementBagCostUnit.getText().toString() + ". \n" + concreteCostLabel.getText().toString() + " : " + concreteCostValue.getText().toString() + " - " + concreteCostUnit.getText().toString() + ". \n" +
                                concreteWeightLabel.getText().toString() + " : " + concreteWeightValue.getText().toString() + " - " + concreteWeightUnit.getText().toString() + ". \n" + concreteDryVolumeLabel.getText().toString() + " : " + concreteDryVolumeValue.getText().toString() + " - " + concreteDryVolumeUnit.getText().toString() + ". \n" +
                                cementWeightLabel.getText().toString() + " : " + cementWeightValue.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n" + "\t\t\t\t \t\t\n" +
                                resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";


                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, share_text);
                        sendIntent.setType("text/plain");
                        // If no app handles the intent, startActivity throws, and the outer catch
                        // drops the share silently.
                        startActivity(sendIntent);
                    }} catch (Exception ignored){

                }
            }
        });

        // Renders the print_layout view into a bitmap at its current on-screen size and hands it
        // to the system print flow.
        printButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || diameterInput.getText().toString().equals("") ||
                            cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") ||
                            aggregateInput.getText().toString().equals("") || cementBagWeightInput.getText().toString().equals("") || dryVolumeInput.getText().toString().equals("") ||
                            waterCementRatioInput.getText().toString().equals("")) {

                        Toast.makeText(Pipe_Calvert_Concrete.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }else {

                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(Pipe_Calvert_Concrete.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {

                        }

                        Bitmap bitmap;

                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // A view that has not been laid out has width or height 0, and
                        // createBitmap then throws; the outer catch drops the print silently.
                        bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // draw copies the view's current content, including whatever results
                        // calculate last wrote.
                        v1.draw(canvas);


                        PrintHelper bitmapPrinter = new PrintHelper(Pipe_Calvert_Concrete.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which keeps the whole image
                        // on the page.
                        bitmapPrinter.setScaleMode(1);
                        // The first argument is the job name shown by the print system.
                        bitmapPrinter.printBitmap("Rectangle Concrete", bitmap);
                    }} catch (Exception ignored){

                }
            }
        });

        // The about icon keeps its size only for language en; any other value, including the empty
        // default, collapses it to 0 × 0.
        if (Objects.equals(languageToLoad, "en")) {
            about.getLayoutParams();
        } else {
            final ViewGroup.LayoutParams params = about.getLayoutParams();
            params.height = 0;
            params.width = 0;

        }

        about.setImageResource(R.drawable.btn4);

    }



    /**
     * Posts a MessageRunnable to the activity's handler, so the message is shown on the handler's
     * thread, whichever thread LicenseCallback is called on.
     */
    public static void showMessage(Pipe_Calvert_Concrete licensing_activity, String message) {
        licensing_activity.handler.post(new MessageRunnable(licensing_activity, message));
    }


    /**
     * Id 1 builds the retry variant, with the retry message and button; any other id builds the
     * restore-access variant. Both dialogs are non-cancelable, so the user must pick a button.
     */
    @Override
    public final android.app.Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title)).setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new android.content.DialogInterface.OnClickListener() {
            // An instance initializer copies bRetry into the listener, so onClick knows which
            // dialog variant it belongs to.
            public boolean retry;

            {
                this.retry = bRetry;
            }

            public void onClick(DialogInterface dialog, int which) {
                if (this.retry) {
                    // Retry starts a fresh check, which disables the check button again.
                    checkLicense();
                } else {
                    // Restore calls restoreAccess, then sends the task to the back and ends the
                    // process; nothing after System.exit runs.
                    licenseChecker.restoreAccess(Pipe_Calvert_Concrete.this);
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            }
        }).setNegativeButton(resources.getString(R.string.quit_button), new android.content.DialogInterface.OnClickListener() {
            // Quit ends the process the same way, without touching the license checker.
            public void onClick(DialogInterface dialog, int which) {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }).create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the license checker when the activity goes away; a new activity builds its own
        // in onCreate.
        this.licenseChecker.onDestroy();
    }

    /**
     * Needs onCreate's setup to have run, because it reads the button, status text, resources,
     * licenseChecker and licenseCallback. It disables the check button and never re-enables it
     * itself.
     */
    public final void checkLicense() {
        this.checkLicenseButton.setEnabled(false);
        this.setProgressBarIndeterminateVisibility(true);
        this.statusText.setText(this.resources.getString(R.string.checking_license));
        this.licenseChecker.checkAccess(this.licenseCallback);
    }

    /**
     * Receives the license results. Each method returns early if the activity is finishing, so
     * nothing is posted to a closing screen.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public void allow() {
            if (Pipe_Calvert_Concrete.this.isFinishing()) {
                return;
            }

            String result =resources.getString(R.string.allow);
            showMessage(Pipe_Calvert_Concrete.this,result);
        }

        @Override
        public void dontAllow(int reason) {
            if (Pipe_Calvert_Concrete.this.isFinishing()) {
                return;
            }

            String result =resources.getString(R.string.dont_allow);
            showMessage(Pipe_Calvert_Concrete.this,result);
            // After the denial message, a RetryRunnable is posted with a flag for whether reason
            // equals 291.
            handler.post(new RetryRunnable(Pipe_Calvert_Concrete.this, reason == 291));
        }

        @Override
        public void applicationError(int errorCode) {
            if (Pipe_Calvert_Concrete.this.isFinishing()) {
                return;
            }

            // The error code is inserted into the localized application_error format string.
            String result =String.format(resources.getString(R.string.application_error), errorCode);
            showMessage(Pipe_Calvert_Concrete.this,result);
        }
    }

}
