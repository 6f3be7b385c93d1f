/*
 * Runs a terrazzo chips estimate screen. It reads floor dimensions with their units, a two-part
 * ratio, a dry volume factor, a stone dust percentage, a bag weight, a quantity and prices, then
 * shows volumes, a weight, a bag count and costs. Every change that matters, whether a unit
 * spinner or one of the four display-unit buttons, ends in calculate.performClick(), so the
 * calculate listener is the one place where results are computed. The display unit passes between
 * handlers as factor text in three views, which the calculation parses back. A license check
 * starts in onCreate, and its callbacks post status text and, on refusal, a dialog through
 * handler.
 */
package calculation.world.civil_calculations_pro;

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
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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

import app.ui.ChipsDialogUpdater;
import app.ui.ChipsTextUpdater;
import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;




import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Activity for the chips calculation. All of its view fields are assigned in onCreate and then
 * read and written by the listeners set up there, so none may be used before onCreate assigns it.
 */
public class Quantity_of_Chips_Calculation extends BaseActivity {
    public TextView statusText;
    public Button checkLicenseButton;
    /**
     * Listener that checkLicense hands to checkAccess; it is a separate object from the
     * LicenseCallbackWrapper given to the LicenseChecker constructor.
     */
    public LicenseCallback licenseCheckerCallback;
    public LicenseChecker licenseChecker;
    /**
     * Created in onCreate on the main thread; the license callbacks post their UI updates through
     * it.
     */
    public Handler handler;
    // Salt for the license data obfuscator
    public static final byte[] salt = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * statistic22, statistic12 and statistic32 hold the display-unit factors as text; the unit
     * buttons write them and the calculation parses them back, with statistic22 scaling volumes
     * and statistic32 scaling the chips weight.
     */
    public TextView t11, t12, t13, statistic, statistic22, statistic12, statistic32;
    /**
     * Several input names differ from their use: sand is the second ratio part,
     * sub_Base_Dry_Volume is the bag weight, waste33 is the dry volume factor and
     * water_Cement_Ratio is the stone dust percentage.
     */
    public EditText enter_value, enter_value2, enter_value3, concrete_Price, cement,
            sand, sub_Base_Dry_Volume, waste33, quantity, cement_Bag_Price, water_Cement_Ratio;
    /**
     * The *2 views show results, the *Unit views and ww12 hold their unit labels, and the *1 views
     * hold their captions; share copies all three kinds into its text.
     */
    public TextView concreteVolume2, cementVolume2, sandVolume2, waterVolume2, cementBag2, cementBagCost2, concreteCost2, cementWeight2, dryVolume2;
    public TextView volumeUnit, ww12, sandVolumeUnit, waterVolumeUnit, cementBagUnit, cementBagCostUnit, concreteCostUnit, cementWeightUnit, dryVolumeUnit;
    public TextView cementVolume1, cementBag1, cementBagCost1, concreteCost1, dryVolume1, cementWeight1;
    public Spinner spinner1, spinner2, spinner3, spinner4, spinner5;
    public TextView square, square2, square3;
    public TextView m, ft, yrd, brass;
    public TextView share, calculate, print;

    /**
     * Resources of the context that LocaleHelper returns for the saved Language_save value;
     * labels, error marks and dialog texts come from here, while colors use getResources().
     */
    public Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plaster);

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String languageToLoad = settings.getString("Language_save", "");
        Context newAppLication = LocaleHelper.setLocale(Quantity_of_Chips_Calculation.this, languageToLoad);
        resources = newAppLication.getResources();

        statusText = findViewById(R.id.status_text);
        checkLicenseButton = findViewById(R.id.check_license_button);
        // Manual retry of the license check; this click can only arrive after onCreate returns, by
        // which time licenseChecker exists.
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });

        handler = new Handler();
        final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        licenseCheckerCallback = new LicenseCallback();
        // The checker is built from salt, the package name and this device's ANDROID_ID before the
        // first checkLicense call, because checkLicense needs licenseChecker, statusText and
        // checkLicenseButton to be set.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(salt, getPackageName(), deviceId)));
        // Starts the check at once; answers arrive later through licenseCheckerCallback, which
        // posts to handler.
        checkLicense();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        concreteVolume2 = findViewById(R.id.concrete_volume2);
        cementVolume2 = findViewById(R.id.cement_volume2);
        sandVolume2 = findViewById(R.id.sand_volume2);
        waterVolume2 = findViewById(R.id.water_volume2);
        cementBag2 = findViewById(R.id.cement_bag2);
        cementBagCost2 = findViewById(R.id.cement_bag_cost2);
        concreteCost2 = findViewById(R.id.concrete_cost2);
        dryVolume2 = findViewById(R.id.concrete_dry_volume2);
        cementWeight2 = findViewById(R.id.cement_weight2);

        // Captions come from the localized resources; share later reads t11, t12 and t13 back as
        // the labels for the three dimensions.
        t11 = findViewById(R.id.a);
        t11.setText(resources.getString(R.string.length) + " :");
        t12 = findViewById(R.id.b);
        t12.setText(resources.getString(R.string.width) + " :");
        t13 = findViewById(R.id.c);
        t13.setText(resources.getString(R.string.chi2p2_Thic2knss) + " :");
        TextView statistic_2 = findViewById(R.id.sand33);
        statistic_2.setText(resources.getString(R.string.chi2p2));
        TextView statistic_3 = findViewById(R.id.waste33);
        statistic_3.setText(resources.getString(R.string.stone_Du2st) + " %");
        TextView statistic_4 = findViewById(R.id.cc);
        statistic_4.setText(resources.getString(R.string.chi2ps_Pric2e));
        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.drawable.terrazo22);
        statistic = findViewById(R.id.text_name);
        statistic.setText(resources.getString(R.string.terrazzo) + "/" + resources.getString(R.string.chi2p2));
        TextView add = findViewById(R.id.ad);
        add.setText(resources.getString(R.string.dimnsion_2f_Fl2or));
        TextView tool_name = findViewById(R.id.tool_bar_name);
        tool_name.setText(resources.getString(R.string.terrazzo) + "/" + resources.getString(R.string.chi2p2) + " " + resources.getString(R.string.calcu2tion));
        ImageView about = findViewById(R.id.about);
        about.setOnClickListener((new AboutClickListener()));

        ImageView back_Btn = findViewById(R.id.back_btn);
        back_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Quantity_of_Chips_Calculation.this.finish();
            }
        });

        statistic22 = findViewById(R.id.c21);
        statistic12 = findViewById(R.id.c22);
        statistic32 = findViewById(R.id.c23);
        TextView t22 = findViewById(R.id.c24);
        TextView t33 = findViewById(R.id.c25);
        TextView t44 = findViewById(R.id.c26);
        TextView t55 = findViewById(R.id.c27);
        m = findViewById(R.id.m);
        ft = findViewById(R.id.ft);
        yrd = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);
        enter_value = findViewById(R.id.enter_value);
        enter_value2 = findViewById(R.id.enter_value2);
        enter_value3 = findViewById(R.id.enter_value3);
        concrete_Price = findViewById(R.id.concrete_price);
        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        // Default inputs: 2 for the second ratio part, 1.54 for the dry volume factor and 30 for
        // the stone dust percent; the first ratio part and the bag weight are not prefilled here.
        sand.setText("2");
        sub_Base_Dry_Volume = findViewById(R.id.cement_bag_weight);
        waste33 = findViewById(R.id.dry_volume);
        waste33.setText("1.54");
        quantity = findViewById(R.id.quantity);
        cement_Bag_Price = findViewById(R.id.cement_bag_price);
        water_Cement_Ratio = findViewById(R.id.water_cement_ratio);
        water_Cement_Ratio.setText("30");
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);
        square = findViewById(R.id.sand_volume1);
        square.setText(resources.getString(R.string.stone_Du2st));
        square2 = findViewById(R.id.water_volume1);
        // The 20% in this caption matches the 0.2 factor the calculation uses for waterVolume2.
        square2.setText(resources.getString(R.string.gradi2ent) + " 20%");
        square3 = findViewById(R.id.concrete_volume1);
        square3.setText(resources.getString(R.string.volume));
        cementVolume1 = findViewById(R.id.cement_volume1);
        cementBag1 = findViewById(R.id.cement_bag1);
        cementBagCost1 = findViewById(R.id.cement_bag_cost1);
        concreteCost1 = findViewById(R.id.concrete_cost1);
        concreteCost1.setText(resources.getString(R.string.chips2Cost));
        dryVolume1 = findViewById(R.id.concrete_dry_volume1);
        dryVolume1.setText(resources.getString(R.string.dry_volume));
        cementWeight1 = findViewById(R.id.cement_weight1);
        cementWeight1.setText(resources.getString(R.string.chips2Weight));
        waterVolumeUnit = findViewById(R.id.water_volume3);

        volumeUnit = findViewById(R.id.concrete_volume3);
        ww12 = findViewById(R.id.cement_volume3);
        sandVolumeUnit = findViewById(R.id.sand_volume3);
        cementBagUnit = findViewById(R.id.cement_bag3);
        cementBagCostUnit = findViewById(R.id.cement_bag_cost3);
        concreteCostUnit = findViewById(R.id.concrete_cost3);
        dryVolumeUnit = findViewById(R.id.concrete_dry_volume3);
        cementWeightUnit = findViewById(R.id.cement_weight3);

        sand.setHint(resources.getString(R.string.chi2p2));
        water_Cement_Ratio.setHint(resources.getString(R.string.stone_Du2st));
        concrete_Price.setHint(resources.getString(R.string.chi2ps_Pric2e));
        spinner1 = findViewById(R.id.spinner_1);
        // The order of these unit names is the index order of the f conversion array in the
        // calculation (0 m, 1 ft, 2 yrd, 3 inch, 4 cm, 5 mm); reordering one without the other
        // converts with the wrong divisor.
        List<String> categories = new ArrayList<>();
        categories.addAll(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        categories.add("mm");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner1.setAdapter(dataAdapter);

        // A one-element array lets the listener reassign the preferences reference while the
        // captured local stays final; each spinner keeps its last position in its own preference
        // file.
        final SharedPreferences[] sp = {getSharedPreferences("spinner_ONE", 0)};
        int spinnerValue1 = sp[0].getInt("last_val_ONE", 0);
        // Restores the saved position; a saved index only keeps its meaning while the category
        // list keeps its order and length.
        spinner1.setSelection(spinnerValue1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp[0] = getSharedPreferences("spinner_ONE", 0);
                SharedPreferences.Editor ed = sp[0].edit();
                ed.putInt("last_val_ONE", position);
                ed.apply();
                // Recalculates with the new unit; if a required field is empty, this instead marks
                // that field with an error.
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinner2 = findViewById(R.id.spinner_2);
        // Same unit order as spinner1, so positions index the ft2 array for the width.
        List<String> categories2 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        categories2.add("mm");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter2);
        final SharedPreferences[] spinnerValue2 = {getSharedPreferences("spinner2", 0)};
        int spinnerValue = spinnerValue2[0].getInt("last_val2", 0);
        spinner2.setSelection(spinnerValue);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerValue2[0] = getSharedPreferences("spinner2", 0);
                SharedPreferences.Editor ed2 = spinnerValue2[0].edit();
                ed2.putInt("last_val2", position);
                ed2.apply();
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinner3 = findViewById(R.id.spinner_3);
        // Thickness units start with mm, so this order indexes fh as mm, cm, inch, ft, yrd, m, and
        // a saved position of 0 means millimetres.
        List<String> categories3 = new ArrayList<>(Arrays.asList("mm", "cm", "inch", "ft", "yrd"));
        categories3.add("m");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner3.setAdapter(dataAdapter3);
        final SharedPreferences[] spinnerValue3 = {getSharedPreferences("spinner3", 0)};
        int spinnerValue32 = spinnerValue3[0].getInt("last_val3", 0);
        spinner3.setSelection(spinnerValue32);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection overwrites the thickness field with the default for the new unit,
                // so a thickness the user typed is replaced, not converted.
                double densityFactor = 0;
                int spinnerIndex = spinner3.getSelectedItemPosition();
                // Default thickness of 25 mm in the selected unit
                if (spinnerIndex == 0){
                    densityFactor = 25;
                } else if (spinnerIndex == 1){
                    densityFactor = 2.5;
                } else if (spinnerIndex == 2){
                    densityFactor = 0.984252;
                } else if (spinnerIndex == 3){
                    densityFactor = 0.082021;
                } else if (spinnerIndex == 4){
                    densityFactor = 0.0273403;
                } else if (spinnerIndex == 5){
                    densityFactor = 0.025;
                }
                // Formatting with Locale.US keeps a dot separator, which Double.parseDouble in the
                // calculation needs; the two-decimal pattern turns 0.984252 inch into 0.98.
                enter_value3.setText(new DecimalFormat("####.##", DecimalFormatSymbols.getInstance(Locale.US)).format(densityFactor));

                spinnerValue3[0] = getSharedPreferences("spinner3", 0);
                SharedPreferences.Editor ed3 = spinnerValue3[0].edit();
                ed3.putInt("last_val3", position);
                ed3.apply();

                // Runs after the thickness text has been replaced, so the recalculation uses the
                // new default.
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinner4 = findViewById(R.id.spinner_4);
        // Price basis for the chips cost, indexing the h multipliers (per kg 1, per lb 2.204, per
        // ton 0.001); no position is saved or restored, so it starts at per kg each time.
        List<String> categories4 = new ArrayList<>(Arrays.asList("per kg", "per lb", "per ton"));
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories4);
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner4.setAdapter(dataAdapter4);
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinner5 = findViewById(R.id.spinner_5);
        // Unit of the bag weight field; its restored position picks which entry of g the bag count
        // divides by.
        List<String> categories5 = Arrays.asList("kg", "lb");
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner5.setAdapter(dataAdapter5);
        final SharedPreferences[] spinnerValue5 = {getSharedPreferences("spinner5", 0)};
        int spinnerValue52 = spinnerValue5[0].getInt("last_val5", 0);
        spinner5.setSelection(spinnerValue52);
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerValue5[0] = getSharedPreferences("spinner5", 0);
                SharedPreferences.Editor ed5 = spinnerValue5[0].edit();
                ed5.putInt("last_val5", position);
                ed5.apply();
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The Currency text from the default preferences labels both cost results; an unset value
        // leaves those labels blank.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Quantity_of_Chips_Calculation.this);
        String price = sharedPref.getString("Currency", "");
        cementBagCostUnit.setText(price);
        cementBagCostUnit.setTextColor(getResources().getColor(R.color.green));
        concreteCostUnit.setText(price);
        concreteCostUnit.setTextColor(getResources().getColor(R.color.green));
        // Validates, parses, converts and displays every result; the body sits in a try with an
        // empty catch, so unparsable text such as a lone "." leaves the previous results on screen
        // with no message.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only these eight fields are required; the chips price, quantity and bag
                    // price fields are optional and are read below with a leading "0".
                    if ((enter_value.getText().toString().equals("")) ||
                            (enter_value2.getText().toString().equals("")) ||
                            (enter_value3.getText().toString().equals("")) ||
                            (cement.getText().toString().equals("")) ||
                            (sand.getText().toString().equals("")) ||
                            (sub_Base_Dry_Volume.getText().toString().equals("")) ||
                            (waste33.getText().toString().equals("")) ||
                            (water_Cement_Ratio.getText().toString().equals(""))
                    ) {
                        // Inside the failure branch, the checks run in the same order and stop at
                        // the first empty field, so each tap marks only one error.
                        if (TextUtils.isEmpty(enter_value.getText().toString())) {
                            enter_value.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(enter_value2.getText().toString())) {
                            enter_value2.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(enter_value3.getText().toString())) {
                            enter_value3.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(cement.getText().toString())) {
                            cement.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(sand.getText().toString())) {
                            sand.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(sub_Base_Dry_Volume.getText().toString())) {
                            sub_Base_Dry_Volume.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(waste33.getText().toString())) {
                            waste33.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(water_Cement_Ratio.getText().toString())) {
                            water_Cement_Ratio.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        try {
                            // getCurrentFocus() returns null when no view has focus; the catch
                            // absorbs that, so the calculation still runs.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        String values = enter_value.getText().toString();
                        String values2 = enter_value2.getText().toString();
                        String values3 = enter_value3.getText().toString();
                        String Concrete_Price = concrete_Price.getText().toString();
                        String cementRatio = cement.getText().toString();
                        String sandRatio = sand.getText().toString();
                        String Sub_Base_Dry_Volume = sub_Base_Dry_Volume.getText().toString();
                        String Quantity = quantity.getText().toString();
                        String Cement_Bag_Price = cement_Bag_Price.getText().toString();
                        String Water_Cement_Ratio = water_Cement_Ratio.getText().toString();
                        String waste = waste33.getText().toString();
                        //spinner
                        int spinner_value1 = spinner1.getSelectedItemPosition();
                        int spinner_value2 = spinner2.getSelectedItemPosition();
                        int spinner_value3 = spinner3.getSelectedItemPosition();
                        int spinner_value4 = spinner4.getSelectedItemPosition();
                        int spinner_value5 = spinner5.getSelectedItemPosition();
                        double value1 = Double.parseDouble(values);
                        double value2 = Double.parseDouble(values2);
                        double value3 = Double.parseDouble(values3);
                        double cementRatioValue = Double.parseDouble(cementRatio);
                        double sandRatioValue = Double.parseDouble(sandRatio);
                        double bagWeight = Double.parseDouble(Sub_Base_Dry_Volume);
                        double dryVolumeFactor = Double.parseDouble(waste);
                        // Prefixing "0" turns empty text into 0 and reads "5" as "05", which is 5;
                        // an empty quantity therefore makes fc and every result 0.
                        double quantityValue = Double.parseDouble("0" + Quantity);
                        double cement_bag_price_Value8 = Double.parseDouble("0" + Cement_Bag_Price);
                        double stoneDustPercent = Double.parseDouble(Water_Cement_Ratio);
                        double concretePriceValue = Double.parseDouble("0" + Concrete_Price);
                        // These factors come from the texts the unit buttons write; until a unit
                        // button is tapped, they hold whatever text the layout gave those views.
                        double volumeFactor = NumberInputWatcher.parseLocalizedDouble(statistic22.getText().toString());
                        double fcFactor = NumberInputWatcher.parseLocalizedDouble(statistic12.getText().toString());
                        double weightFactor = NumberInputWatcher.parseLocalizedDouble(statistic32.getText().toString());
                        // f and ft2 turn the length and width into metres, in spinner1 and
                        // spinner2 order; for example, 10 ft at index 1 gives 10 / 3.28084 = 3.048
                        // m.
                        double[] f = new double[]{value1, value1 / 3.28084, value1 / 1.09361, value1 / 39.3701, value1 / 100, value1 / 1000};
                        double[] ft2 = new double[]{value2, value2 / 3.28084, value2 / 1.09361, value2 / 39.3701, value2 / 100, value2 / 1000};
                        // fh turns the thickness into metres in spinner3 order, so 25 at index 0
                        // (mm) gives 0.025.
                        double[] fh = new double[]{value3 / 1000, value3 / 100, value3 / 39.3701, value3 / 3.28084, value3 / 1.09361, value3};
                        // Volume in m³ times the quantity: 10 m × 2 m × 0.025 m × 1 = 0.5.
                        double fc = (f[spinner_value1] * ft2[spinner_value2] * fh[spinner_value3]) * quantityValue;
                        // Converted to the display unit: 0.5 m³ × 35.315 = 17.66 ft³, or 0.5 with
                        // factor 1 for m³.
                        double concreteVolumeValue = volumeFactor * fc;
                        // Dry volume with a 120/100 allowance and the dry volume factor: 0.5 × 1.2
                        // × 1.54 = 0.924 in the display unit.
                        double N2 = concreteVolumeValue / 100 * 120 * dryVolumeFactor;
                        // Share of N2 for the first ratio part, shown in cementVolume2: with 1 :
                        // 2, 0.924 × 1/3 = 0.308.
                        double N1 = N2 * (cementRatioValue / (cementRatioValue + sandRatioValue));
                        // The stone dust percentage of N1; with 30: 0.308 × 0.3 = 0.0924.
                        double N4 = stoneDustPercent / 100 * N1;
                        // Weight of the second ratio part, using the metric volume fc rather than
                        // the converted one, at 1650 per m³, then scaled by weightFactor. Example: 0.5
                        // × 1.2 × 1.54 × 2/3 × 1650 = 1016.4 with a factor of 1.
                        double N3 = sandRatioValue / (cementRatioValue + sandRatioValue) * (fc / 100 * 120 * dryVolumeFactor) * 1650 * weightFactor;
                        // Bag weight in kg, indexed by spinner5: the entered value as is for kg,
                        // or divided by 2.204 for lb, so 110 lb counts as about 49.9 kg.
                        double[] g = new double[]{bagWeight, bagWeight / 2.204};
                        // The remainder of N1, back in m³, at 1440 kg/m³, divided by the
                        // bag weight in kg: (0.308 − 0.0924) × 1440 / 50 = 6.21 bags whatever the
                        // display unit. A bag weight of 0 gives Infinity, not an exception.
                        double N5 = (N1 - N4) / volumeFactor * 1440 / g[spinner_value5];
                        // With per lb the chips cost is 1016.4 × 2.204 = 2240.15 times the entered
                        // price.
                        double[] h = new double[]{1, 2.204, 0.001};
                        // Weight in kg × the spinner4 multiplier × chips price; with per ton this
                        // is 1016.4 × 0.001 × price whatever the display unit.
                        double N6 = N3 / weightFactor * h[spinner_value4] * concretePriceValue;
                        // 20% of the displayed volume, matching the 20% caption: 0.5 × 0.2 = 0.1.
                        double N7 = concreteVolumeValue * 0.2;
                        // Each result is formatted with the default-locale DecimalFormat, at most
                        // two decimals, before TextFormatter and Html.fromHtml; the dry volume
                        // here is 0.5 × 1.54 = 0.77 in the display unit.
                        concreteVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteVolumeValue))));
                        dryVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteVolumeValue * dryVolumeFactor))));
                        cementVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(N1))));
                        cementWeight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(N3))));
                        sandVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(N4))));
                        // The bag count is not rounded to whole bags; the example shows 6.21.
                        cementBag2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(N5))));
                        cementBagUnit.setText(resources.getString(R.string.bags));
                        // Bag cost is the fractional bag count times the bag price, so an empty
                        // bag price shows 0.
                        cementBagCost2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(N5 * cement_bag_price_Value8))));
                        waterVolume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(N7))));
                        concreteCost2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(N6))));
                    }

                } catch (
                        Exception e)

                {
                }


            }

        });

        // Only the highlight is set at start; the factor texts and unit labels are written only
        // when a unit button is tapped.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, dims the other three, writes the three factor texts
        // and the unit labels, then recalculates; for m all three factors are 1.
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    statistic22.setText("1d");
                    statistic12.setText("1d");
                    statistic32.setText("1d");
                    volumeUnit.setText("m³");
                    dryVolumeUnit.setText("m³");
                    ww12.setText("m³");
                    sandVolumeUnit.setText("m³");
                    waterVolumeUnit.setText("m³");
                    cementWeightUnit.setText("kg");
                    calculate.performClick();

                } catch (Exception e) {
                }

            }
        });
        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factors for ft: 35.315 ft³ per m³ for volumes and 2.20462 lb per kg for the
                    // chips weight.
                    statistic22.setText("35.315d");
                    statistic12.setText("3.281d");
                    statistic32.setText("2.20462d");
                    volumeUnit.setText("ft³");
                    dryVolumeUnit.setText("ft³");
                    ww12.setText("ft³");
                    sandVolumeUnit.setText("ft³");
                    waterVolumeUnit.setText("ft³");
                    cementWeightUnit.setText("lb");
                    calculate.performClick();

                } catch (Exception e) {
                }


            }
        });
        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factors for yrd: 1.3075 yd³ per m³ for volumes, while the weight stays in
                    // kg.
                    statistic22.setText("1.3075d");
                    statistic12.setText("1.09361d");
                    statistic32.setText("1d");
                    volumeUnit.setText("yrd³");
                    dryVolumeUnit.setText("yrd³");
                    ww12.setText("yrd³");
                    sandVolumeUnit.setText("yrd³");
                    waterVolumeUnit.setText("yrd³");
                    cementWeightUnit.setText("kg");
                    calculate.performClick();

                } catch (Exception e) {
                }


            }
        });
        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factors for brass: volumes are scaled by 0.353 and the weight by 0.001, so
                    // 1016.4 kg shows as 1.02 ton.
                    statistic22.setText("0.353d");
                    statistic12.setText("1d");
                    statistic32.setText("0.001d");
                    volumeUnit.setText("brass");
                    dryVolumeUnit.setText("brass");
                    ww12.setText("brass");
                    sandVolumeUnit.setText("brass");
                    waterVolumeUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    calculate.performClick();

                } catch (Exception e) {
                }


            }
        });
        // Shares the results already on screen rather than recalculating, after checking the same
        // eight required fields as calculate.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if ((enter_value.getText().toString().equals("")) ||
                            (enter_value2.getText().toString().equals("")) ||
                            (enter_value3.getText().toString().equals("")) ||
                            (cement.getText().toString().equals("")) ||
                            (sand.getText().toString().equals("")) ||
                            (sub_Base_Dry_Volume.getText().toString().equals("")) ||
                            (waste33.getText().toString().equals("")) ||
                            (water_Cement_Ratio.getText().toString().equals(""))
                    ) {
                        Toast.makeText(Quantity_of_Chips_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Captions come from the label views and values from the result views,
                        // with fixed English labels for the price, ratio and quantity lines; the
                        // text ends with the localized share text and a store page address built
                        // from the package name.
                        String ShareSub = "" + statistic.getText().toString() + "\n" +
                                t11.getText().toString() + " " + enter_value.getText().toString() + "\n - " +
                                spinner1.getSelectedItem().toString() + "\n" +
                                t12.getText().toString() + " " + enter_value2.getText().toString() + " - " +
                                spinner2.getSelectedItem().toString() + "\n" +
                                t13.getText().toString() + " " + enter_value3.getText().toString() + " - " +
                                spinner3.getSelectedItem().toString() + "\n" + "Chips price : " +
                                concrete_Price.getText().toString() + " - " + spinner5.getSelectedItem().toString() + "\n" + "Chips Mortar ratio : " +
                                cement.getText().toString() + " : " + sand.getText().toString() + "\n" + "Quantity : " +
                                quantity.getText().toString() + ", cement bag price : " +
                                cement_Bag_Price.getText().toString() + ", water cement ratio " +
                                water_Cement_Ratio.getText().toString() + "" + "\n" + "\t\t\t\tResults\t\t\n" +
                                square3.getText().toString() + " : " +
                                concreteVolume2.getText().toString() + " - " +
                                volumeUnit.getText().toString() + ". \n" +
                                cementVolume1.getText().toString() + " : " +
                                cementVolume2.getText().toString() + " - " +
                                ww12.getText().toString() + ". \n" +
                                square.getText().toString() + " : " +
                                sandVolume2.getText().toString() + " - " +
                                sandVolumeUnit.getText().toString() + ". \n" +
                                square2.getText().toString() + " : " +
                                waterVolume2.getText().toString() + " - " +
                                waterVolumeUnit.getText().toString() + ". \n" +
                                cementBag1.getText().toString() + " : " +
                                cementBag2.getText().toString() + " - " +
                                cementBagUnit.getText().toString() + ". \n" +
                                cementBagCost1.getText().toString() + " : " +
                                cementBagCost2.getText().toString() + " - " +
                                cementBagCostUnit.getText().toString() + ". \n" +
                                concreteCost1.getText().toString() + " : " +
                                concreteCost2.getText().toString() + " - " +
                                concreteCostUnit.getText().toString() + ". \n" +
                                dryVolume1.getText().toString() + " : " +
                                dryVolume2.getText().toString() + " - " +
                                dryVolumeUnit.getText().toString() + ". \n" +
                                cementWeight1.getText().toString() + " : " +
                                cementWeight2.getText().toString() + " - " +
                                cementWeightUnit.getText().toString() + ". \n" +
                                "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, ShareSub);

                        intent.setType("text/plain");
                        // startActivity throws if no app handles ACTION_SEND; the outer catch
                        // swallows that without a message.
                        startActivity(intent);

                    }
                } catch (Exception e) {
                }


            }
        });
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if ((enter_value.getText().toString().equals("")) ||
                            (enter_value2.getText().toString().equals("")) ||
                            (enter_value3.getText().toString().equals("")) ||
                            (cement.getText().toString().equals("")) ||
                            (sand.getText().toString().equals("")) ||
                            (sub_Base_Dry_Volume.getText().toString().equals("")) ||
                            (waste33.getText().toString().equals("")) ||
                            (water_Cement_Ratio.getText().toString().equals(""))
                    ) {
                        Toast.makeText(Quantity_of_Chips_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        // print_layout must already be laid out, because a zero width or height
                        // makes Bitmap.createBitmap throw, which the outer catch silently absorbs.
                        View u = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // Create a bitmap of the layout
                        Bitmap b = Bitmap.createBitmap(u.getWidth(), u.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        u.draw(c);

                        // Create a printer
                        PrintHelper printer = new PrintHelper(Quantity_of_Chips_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole bitmap to fit
                        // the page.
                        printer.setScaleMode(1);

                        // Print bitmap
                        printer.printBitmap("Rectangle Concrete", b);
                    }
                } catch (Exception e) {
                }


            }
        });


    }

    /**
     * Builds the license refusal dialog: id 1 gives the retry variant, and any other id gives the
     * variant whose positive button calls restoreAccess and ends the process; setCancelable(false)
     * leaves the two buttons as the only ways out.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        final boolean retry = id == 1;

        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(retry ?
                        R.string.unlicensed_dialog_retry_body :
                        R.string.unlicensed_dialog_body)
                .setPositiveButton(retry ?
                                R.string.retry_button :
                                R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            boolean mRetry = retry;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mRetry) {
                                    // Reruns checkLicense, which disables the check button again
                                    // and shows the checking text until a callback answers.
                                    checkLicense();
                                } else {
                                    // After restoreAccess, the task moves to the back and the
                                    // process is killed; System.exit only runs if killProcess has
                                    // not already ended it.
                                    licenseChecker.restoreAccess(Quantity_of_Chips_Calculation.this);
                                    moveTaskToBack(true);
                                    Process.killProcess(Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Quit ends the app the same way, without calling restoreAccess.
                                moveTaskToBack(true);
                                Process.killProcess(Process.myPid());
                                System.exit(1);
                            }
                        })
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the checker created in onCreate, after the base class has run
        // its own onDestroy.
        licenseChecker.onDestroy();
    }


    /**
     * Posts rather than setting text directly, so ChipsTextUpdater runs on the thread that created
     * handler, which is the main thread because onCreate made it.
     */
    public static void displayResult(Quantity_of_Chips_Calculation activity, final String result) {
        activity.handler.post(new ChipsTextUpdater(activity, result));
    }

    /**
     * Puts the screen in its waiting state before checkAccess, so a callback's answer replaces the
     * checking text rather than being overwritten by it.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCheckerCallback);
    }

    /**
     * Receives the license results; each method returns early once the activity is finishing, so
     * nothing is posted for a closing screen.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }


            String result = String.format(resources.getString(R.string.application_error),
                    errorCode);

            displayResult(Quantity_of_Chips_Calculation.this, result);

        }


        @Override
        public void allow() {
            if (isFinishing()) {
                return;


            }

            displayResult(Quantity_of_Chips_Calculation.this, resources.getString(R.string.allow));

        }

        @Override
        public void dontAllow(int responseCode) {
            if (isFinishing()) {
                return;
            }


            // The refusal text is posted before the dialog, and both go through the same handler,
            // so they run in that order.
            displayResult(Quantity_of_Chips_Calculation.this, resources.getString(R.string.dont_allow));


            // Response code that offers a retry
            boolean showRetry = responseCode == 291;
            // showRetry is true only for response code 291, and ChipsDialogUpdater receives it
            // along with this activity.
            handler.post(new ChipsDialogUpdater(Quantity_of_Chips_Calculation.this, showRetry));


        }
    }


}
