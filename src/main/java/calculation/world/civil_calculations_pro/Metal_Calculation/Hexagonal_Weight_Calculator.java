/*
 * Computes the weight, cost and volume of hexagonal metal bars from a side length, a bar length, a
 * piece count, a price and a metal type, and shows the results under localized labels. onCreate
 * wires every view. Four text fields share one TextWatcher, and four spinners each fire the
 * calculate button, so both paths run the same formula. That formula converts side and length to
 * meters, takes 3√3/2·a²·L as one bar's volume and multiplies by a density chosen by spinner
 * position. Each spinner position is kept in its own SharedPreferences file. The share and save
 * buttons read label and result texts back from the views, so they carry whatever the last
 * successful calculation left there.
 */
package calculation.world.civil_calculations_pro.Metal_Calculation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import calculation.world.civil_calculations_pro.R;
import calculation.world.civil_calculations_pro.R.layout;

import app.ui.LocaleHelper;

import base.BaseActivity;


import model.CalculationRecord;

import database.HistoryDatabase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

/**
 * Every view the calculation touches is held in a field, so the shared watcher and the listeners
 * created in onCreate can reach the same widgets.
 */
public class Hexagonal_Weight_Calculator extends BaseActivity {

    /**
     * Their texts are built in onCreate from localized strings, and the share and save handlers
     * reuse them as line prefixes.
     */
    public TextView sideLabel, lengthLabel, countLabel, priceLabel;
    public EditText sideInput, lengthInput, quantityInput, priceInput;
    public TextView quantityLabel;
    /**
     * Each spinner's selected position is used directly as an index into a conversion or density
     * array, so list order and array order must match entry for entry.
     */
    public Spinner sideUnitSpinner, lengthUnitSpinner, priceUnitSpinner, metalTypeSpinner;
    public TextView calculateButton;
    /**
     * Written by the calculation and read back as plain text by the share and save handlers.
     */
    public TextView weightKgResult, weightLbResult, weightTonResult, costResult, volumeResult;
    /**
     * Taken from the locale-adjusted context, so the label strings follow the saved language
     * rather than the device default.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(calculation.world.civil_calculations_pro.R.layout.civil_activity_round__weight__calcualtor);

        // Load resources for the saved language
        String language = PreferenceManager
                .getDefaultSharedPreferences(Hexagonal_Weight_Calculator.this)
                .getString("Language_save", "");
        // The language code saved under "Language_save" decides the locale; when nothing is saved,
        // the empty default string is what gets passed in.
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains
        // edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // Find views and set listener on history button
        ImageView addHistoryButton = findViewById(calculation.world.civil_calculations_pro.R.id.save_btn);
        // Opens the History activity; this button only navigates and stores nothing.
        addHistoryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Hexagonal_Weight_Calculator.this, History.class);
                startActivity(intent);
            }
        });
        ImageView backToMain = (ImageView) findViewById(calculation.world.civil_calculations_pro.R.id.back_btn);
        // Closes this activity and returns to whatever screen launched it.
        backToMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        quantityLabel = findViewById(calculation.world.civil_calculations_pro.R.id.nos1);
        quantityLabel.setText(resources.getString(calculation.world.civil_calculations_pro.R.string.numbr));

        TextView imageText = findViewById(calculation.world.civil_calculations_pro.R.id.image);
        imageText.setBackgroundResource(calculation.world.civil_calculations_pro.R.drawable.hexg44);

        TextView titleLabel = findViewById(calculation.world.civil_calculations_pro.R.id.name);

        sideInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.enter_value);
        // recalculationWatcher is a field initializer, so it already exists when onCreate runs and
        // is never null here. Each of the four inputs gets the same instance, so a keystroke in
        // any field recomputes everything.
        sideInput.addTextChangedListener(recalculationWatcher);

        lengthInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.enter_value2);
        lengthInput.addTextChangedListener(recalculationWatcher);

        quantityInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.nos);
        quantityInput.addTextChangedListener(recalculationWatcher);

        priceInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.kg_price);
        priceInput.addTextChangedListener(recalculationWatcher);

        sideLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.a);
        // The unit symbol is appended to the localized word, giving for example "Side a :", which
        // later appears verbatim in shared and saved text.
        sideLabel.setText(resources.getString(calculation.world.civil_calculations_pro.R.string.side) + " a :");

        lengthLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.b);
        lengthLabel.setText(resources.getString(calculation.world.civil_calculations_pro.R.string.length) + " L :");

        countLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.c);
        countLabel.setText(resources.getString(calculation.world.civil_calculations_pro.R.string.pie2ce) + " :");

        priceLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.d);
        priceLabel.setText(resources.getString(calculation.world.civil_calculations_pro.R.string.price) + " :");

        TextView calculationTitle = findViewById(calculation.world.civil_calculations_pro.R.id.text_name);
        calculationTitle.setText(resources.getString(calculation.world.civil_calculations_pro.R.string.Hexagonal_Shape_Weight_Calculation1));

        calculateButton = findViewById(calculation.world.civil_calculations_pro.R.id.calculate);
        weightKgResult = findViewById(calculation.world.civil_calculations_pro.R.id.u1);
        weightLbResult = findViewById(calculation.world.civil_calculations_pro.R.id.u2);
        weightTonResult = findViewById(calculation.world.civil_calculations_pro.R.id.u3);
        costResult = findViewById(calculation.world.civil_calculations_pro.R.id.u4);
        volumeResult = findViewById(calculation.world.civil_calculations_pro.R.id.u5);

        TextView weightKgLabel = findViewById(calculation.world.civil_calculations_pro.R.id.u11);
        TextView weightLbLabel = findViewById(calculation.world.civil_calculations_pro.R.id.u12);
        TextView weightTonLabel = findViewById(calculation.world.civil_calculations_pro.R.id.u13);
        TextView costLabel = findViewById(calculation.world.civil_calculations_pro.R.id.u14);
        TextView volumeLabel = findViewById(calculation.world.civil_calculations_pro.R.id.u15);

        TextView weightKgSuffix = findViewById(calculation.world.civil_calculations_pro.R.id.u21);
        TextView weightLbSuffix = findViewById(calculation.world.civil_calculations_pro.R.id.u22);
        TextView weightTonSuffix = findViewById(calculation.world.civil_calculations_pro.R.id.u23);
        TextView costSuffix = findViewById(calculation.world.civil_calculations_pro.R.id.u24);
        TextView volumeSuffix = findViewById(calculation.world.civil_calculations_pro.R.id.u25);

        // The order here is mm, cm, inch, ft, meter, yard, matching the six entries of
        // sideConversions. Index 5 (yard) is added separately but still lands last, after the five
        // defaults.
        sideUnitSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_1);
        List<String> sideUnits = new ArrayList<>();
        String[] defaultUnits = {"mm", "cm", "inch", "ft", "meter"};
        Collections.addAll(sideUnits, defaultUnits);
        sideUnits.add("yard");
        ArrayAdapter<String> sideAdapter = new ArrayAdapter<String>(this, layout.spinner_item, sideUnits);
        sideAdapter.setDropDownViewResource(layout.spinner_dropdown_item);
        sideUnitSpinner.setAdapter(sideAdapter);

        // The order is meter, feet, yard, inch, cm, mm, and lengthConversions follows it. This
        // order differs from the side spinner, so the two tables are not interchangeable.
        lengthUnitSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_2);
        List<String> lengthUnits = new ArrayList<>();
        String[] defaultLengthUnits = {"meter", "feet", "yard", "inch", "cm"};
        Collections.addAll(lengthUnits, defaultLengthUnits);
        lengthUnits.add("mm");
        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<String>(this, layout.spinner_item, lengthUnits);
        lengthAdapter.setDropDownViewResource(layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthAdapter);

        priceUnitSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_kg);
        List<String> priceUnits = new ArrayList<>();
        // The positions 0, 1 and 2 select the price factors 1, 2.20462 and 0.001 in
        // priceConversions.
        String[] defaultPriceUnits = {"per kg", "per lb", "per ton"};
        Collections.addAll(priceUnits, defaultPriceUnits);
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this, layout.spinner_item, priceUnits);
        priceAdapter.setDropDownViewResource(layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(priceAdapter);

        metalTypeSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_type);
        List<String> metalTypes = new ArrayList<>();
        // These 22 names pair by position with the 22 densities in the calculation. For example,
        // position 0 (the Steel1 string) uses 7850 and position 18 ("Ten") uses 7260. Inserting or
        // reordering a name here without changing both density arrays puts the wrong density on
        // every later entry.
        String[] defaultMetalTypes = {resources.getString(calculation.world.civil_calculations_pro.R.string.Steel1), resources.getString(calculation.world.civil_calculations_pro.R.string.Aluminum1), resources.getString(calculation.world.civil_calculations_pro.R.string.Brass1), resources.getString(calculation.world.civil_calculations_pro.R.string.Copper1), resources.getString(calculation.world.civil_calculations_pro.R.string.Bronze1), resources.getString(calculation.world.civil_calculations_pro.R.string.Zinc1), resources.getString(calculation.world.civil_calculations_pro.R.string.Chromium1), resources.getString(calculation.world.civil_calculations_pro.R.string.Lead1), resources.getString(calculation.world.civil_calculations_pro.R.string.Iron1), resources.getString(calculation.world.civil_calculations_pro.R.string.Gold1), resources.getString(calculation.world.civil_calculations_pro.R.string.Molybdenum1), resources.getString(calculation.world.civil_calculations_pro.R.string.Zirconium1), "SS 410/430", "SS 316/321", "SS 304/310", resources.getString(calculation.world.civil_calculations_pro.R.string.Platinum1), resources.getString(calculation.world.civil_calculations_pro.R.string.Silver1), resources.getString(calculation.world.civil_calculations_pro.R.string.Teflon1), "Ten", resources.getString(calculation.world.civil_calculations_pro.R.string.Titanium1), resources.getString(calculation.world.civil_calculations_pro.R.string.Nickel1), resources.getString(calculation.world.civil_calculations_pro.R.string.Magnesium1)};
        Collections.addAll(metalTypes, defaultMetalTypes);
        // The metal list uses spinner_item2 for its closed view, while the unit spinners use
        // spinner_item.
        ArrayAdapter<String> matadapter = new ArrayAdapter<String>(this, layout.spinner_item2, metalTypes);
        matadapter.setDropDownViewResource(layout.spinner_dropdown_item);
        metalTypeSpinner.setAdapter(matadapter);


        // A one-element array lets the anonymous listener replace the reference while the variable
        // itself stays effectively final. The position lives in the "spinner_ONE" file under key
        // "val1", with 0 (mm) as the default.
        final SharedPreferences[] settings = {getSharedPreferences("spinner_ONE", 0)};
        int position1 = settings[0].getInt("val1", 0);
        // The saved position is restored before the listener is attached, so restoring it does not
        // run the listener directly.
        sideUnitSpinner.setSelection(position1);

        sideUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long arg3) {
                // The calculate handler runs first, then the new position is stored. A failed
                // calculation is swallowed inside the handler, so saving still happens.
                calculateButton.performClick();
                settings[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(settings[0], "val1", position);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The length unit position is kept in file "spinner4" under key "val4"; the default 0
        // means meter.
        final SharedPreferences[] settings1 = {getSharedPreferences("spinner4", 0)};
        int Spinnerpos4 = settings1[0].getInt("val4", 0);
        lengthUnitSpinner.setSelection(Spinnerpos4);
        lengthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long arg3) {
                calculateButton.performClick();
                settings1[0] = getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(settings1[0], "val4", position);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The price unit position is kept in file "spinner5" under key "val5"; the default 0 means
        // per kg.
        final SharedPreferences[] settings2 = {getSharedPreferences("spinner5", 0)};
        int Spinnerpos5 = settings2[0].getInt("val5", 0);
        priceUnitSpinner.setSelection(Spinnerpos5);
        priceUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long arg3) {
                calculateButton.performClick();
                settings2[0] = getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(settings2[0], "val5", position);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The metal type position is kept in file "spinner6" under key "val6"; the default 0 is
        // the first metal in the list.
        final SharedPreferences[] settings5 = {getSharedPreferences("spinner6", 0)};
        int Spinnerpos6 = settings5[0].getInt("val6", 0);
        metalTypeSpinner.setSelection(Spinnerpos6);
        metalTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long arg3) {
                calculateButton.performClick();
                settings5[0] = getSharedPreferences("spinner6", 0);
                ViewTextHelper.saveInt(settings5[0], "val6", position);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        SharedPreferences SP1 = PreferenceManager.getDefaultSharedPreferences(this);
        // The currency name fills the cost unit view. When none is saved, the view is set to an
        // empty string.
        String Currency_name = SP1.getString("Currency", "");
        costSuffix.setText(Currency_name);
        costSuffix.setTextColor(getResources().getColor(R.color.green));
        // This is the calculation path for spinner changes and explicit taps. It mirrors
        // recalculationWatcher, so any change to the tables or formula must be made in both
        // places.
        calculateButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                try {
                    // When the side is empty, only the side field gets an error and the handler
                    // returns. When only the length is empty, the length field gets the error. In
                    // both cases the result views keep their previous text.
                    if (sideInput.getText().toString().equals("") || lengthInput.getText().toString().equals("")) {

                        if (TextUtils.isEmpty(sideInput.getText().toString())) {

                            sideInput.setError(resources.getString(calculation.world.civil_calculations_pro.R.string.value_));

                            return;
                        }

                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {

                            lengthInput.setError(resources.getString(calculation.world.civil_calculations_pro.R.string.value_));
                        }
                    } else {

                        // getCurrentFocus can return null when no view has focus. The resulting
                        // exception is caught here so the calculation still proceeds.
                        try {
                            InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            in.hideSoftInputFromWindow(Hexagonal_Weight_Calculator.this.getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                        } catch (Exception e) {
                        }
                        String sideValue = sideInput.getText().toString();
                        String lengthValue = lengthInput.getText().toString();
                        String quantityValue = quantityInput.getText().toString();

                        String priceValue = priceInput.getText().toString();

                        // These positions are read before parsing, and each is later used
                        // unchecked as an array index.
                        int sideUnitIndex = sideUnitSpinner.getSelectedItemPosition();
                        int lengthUnitIndex = lengthUnitSpinner.getSelectedItemPosition();
                        int priceUnitIndex = priceUnitSpinner.getSelectedItemPosition();
                        int materialIndex = metalTypeSpinner.getSelectedItemPosition();

                        // From here to the end of this block, sideInput and lengthInput name these
                        // doubles, not the EditText fields they shadow.
                        double sideInput = Double.parseDouble(sideValue);
                        double lengthInput = Double.parseDouble(lengthValue);
                        // The "0" prefix makes an empty field parse as 0 and turns "5" into "05",
                        // which is 5. A negative entry such as "-2" becomes "0-2" and throws, and
                        // the outer catch then leaves the results unchanged.
                        double number = Double.parseDouble("0" + quantityValue);
                        double price = Double.parseDouble("0" + priceValue);

                        // Each entry converts the side value to meters for one unit. For example,
                        // 10 mm at index 0 gives 0.01 m, and 1 ft at index 3 gives about 0.3048 m.
                        double[] sideConversions = {(sideInput / 1000), (sideInput / 100), (sideInput / 39.37008), (sideInput / 3.28084), (sideInput), (sideInput / 1.09361)};
                        double[] lengthConversions = {(lengthInput), (lengthInput / 3.28084), (lengthInput / 1.09361), (lengthInput / 39.37008), (lengthInput / 100), (lengthInput / 1000)};
                        // Multiplying by these factors turns a per-kg, per-lb or per-ton price
                        // into a per-kg price. For example, 1 per lb times 2.20462 is 2.20462 per
                        // kg.
                        double[] priceConversions = {1, (2.20462), (0.001)};
                        // Densities are in kg per cubic meter, so a volume in m³ times a density
                        // gives kilograms. The array needs exactly as many entries as the metal
                        // list.
                        double[] densities = {7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280, 6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};
                        // Volume of one hexagonal bar: 3√3/2 · a² · L
                        if (number < 1) {
                            // Example: a = 10 mm and L = 1 m give 0.01² · √3 · 3 / 2 · 1 ≈
                            // 0.00025981 m³.
                            double totalVolume = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                            // Here the count is below 1, which covers an empty field or values
                            // such as 0 or 0.5, so exactly one bar is weighed. For steel the
                            // example gives 0.00025981 · 7850 ≈ 2.03949 kg.
                            double totalWeight = 1 * (totalVolume * densities[materialIndex]);
                            // The "####.###" pattern keeps at most three decimals and drops
                            // trailing zeros, using DecimalFormat's default half-even rounding, so
                            // 2.03949 shows as "2.039". The grouping separator and decimal mark
                            // follow the default locale.
                            DecimalFormat df = new DecimalFormat("####.###");
                            String weightKgValue = df.format(1 * totalWeight);
                            weightKgResult.setText(Html.fromHtml(TextFormatter.format(weightKgValue)));

                            // Kilograms to pounds: 2.03949 kg times 2.20462 gives about 4.4963 lb,
                            // shown as "4.496".
                            double weightLbValue = totalWeight * 2.20462;
                            DecimalFormat df1 = new DecimalFormat("####.###");
                            String weightLbText = df1.format(1 * weightLbValue);
                            weightLbResult.setText(Html.fromHtml(TextFormatter.format(weightLbText)));

                            // Dividing kilograms by 1000 gives metric tons, so 2.03949 kg shows as
                            // "0.002".
                            double weightTonValue = totalWeight / 1000;
                            DecimalFormat df2 = new DecimalFormat("####.###");
                            String weightTonText = df2.format(1 * weightTonValue);
                            weightTonResult.setText(Html.fromHtml(TextFormatter.format(weightTonText)));

                            // The cost combines the entered price, the per-kg factor for the
                            // chosen price unit and the total weight. An empty price field has
                            // already become 0 here.
                            double totalCost = ViewTextHelper.multiply(price, priceConversions[priceUnitIndex], 1, totalWeight);
                            DecimalFormat df3 = new DecimalFormat("####.###");
                            String costText = df3.format(1 * totalCost);
                            // The cost text gets only a leading space; unlike the other results,
                            // it does not go through TextFormatter.
                            costResult.setText(Html.fromHtml(" " + costText));

                            // The volume is recomputed the same way as totalVolume and reported in
                            // m³ for a single bar.
                            double totalVolumeValue = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                            // The volume uses four decimals, so 0.00025981 shows as "0.0003",
                            // while a smaller bar can show "0".
                            DecimalFormat df4 = new DecimalFormat("####.####");
                            String volumeText = df4.format(totalVolumeValue);
                            volumeResult.setText(Html.fromHtml(TextFormatter.format(volumeText)));

                        } else {

                            double totalVolume = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                            // For a count of 1 or more, the count scales the weight. Three steel
                            // bars from the example weigh about 6.1185 kg.
                            double totalWeight = number * (totalVolume * densities[materialIndex]);
                            DecimalFormat df = new DecimalFormat("####.###");
                            // This branch formats the same values as the single-bar branch,
                            // without the redundant multiplication by 1.
                            String weightKgValue = df.format(totalWeight);
                            weightKgResult.setText(Html.fromHtml(TextFormatter.format(weightKgValue)));

                            double weightLbValue = totalWeight * 2.20462;
                            DecimalFormat df1 = new DecimalFormat("####.###");
                            String weightLbText = df1.format(weightLbValue);
                            weightLbResult.setText(Html.fromHtml(TextFormatter.format(weightLbText)));

                            double weightTonValue = totalWeight / 1000;
                            DecimalFormat df2 = new DecimalFormat("####.###");
                            String weightTonText = df2.format(weightTonValue);
                            weightTonResult.setText(Html.fromHtml(TextFormatter.format(weightTonText)));

                            // The cost again uses the full multi-bar weight, so it grows with the
                            // count.
                            double totalCost = ViewTextHelper.multiply(price, priceConversions[priceUnitIndex], 1, totalWeight);
                            DecimalFormat df3 = new DecimalFormat("####.###");
                            String costText = df3.format(totalCost);
                            costResult.setText(Html.fromHtml(" " + costText));

                            // The volume still covers one bar: the count is not applied here,
                            // unlike the weight and cost above.
                            double totalVolumeValue = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                            DecimalFormat df4 = new DecimalFormat("####.####");
                            String volumeText = df4.format(totalVolumeValue);
                            volumeResult.setText(Html.fromHtml(TextFormatter.format(volumeText)));
                        }

                    }
                } catch (Exception ignored) {

                }
            }

        });

        // Builds a plain-text summary from the current labels, inputs, units and results, then
        // hands it to another app.
        TextView shareButton = findViewById(calculation.world.civil_calculations_pro.R.id.share);
        shareButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The guard looks only at the side and length fields and does not check that the
                // result views were ever filled.
                if (ViewTextHelper.textEquals(sideInput, "") || ViewTextHelper.textEquals(lengthInput, "")) {

                    Toast.makeText(Hexagonal_Weight_Calculator.this, calculation.world.civil_calculations_pro.R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } else {

                    // Each line follows the pattern "label : value : unit", and the title goes on
                    // the first line.
                    StringBuilder shareResult = new StringBuilder();
                    shareResult.append(calculationTitle.getText().toString()).append("\n");
                    // The side label already ends in " :", so the shared line reads for example
                    // "Side a : : 10 : mm".
                    shareResult.append(sideLabel.getText().toString());
                    shareResult.append(" : ");
                    shareResult.append(sideInput.getText().toString());
                    shareResult.append(" : ");
                    shareResult.append(sideUnitSpinner.getSelectedItem().toString()).append("\n");
                    shareResult.append(lengthLabel.getText().toString()).append(" : ");
                    shareResult.append(lengthInput.getText().toString()).append(" : ");
                    shareResult.append(lengthUnitSpinner.getSelectedItem().toString()).append("\n");
                    shareResult.append(countLabel.getText().toString()).append(" : ");
                    shareResult.append(quantityInput.getText().toString()).append(" : ");
                    // The count line takes the quantity label's text in the unit slot.
                    shareResult.append(quantityLabel.getText().toString()).append("\n");

                    shareResult.append(priceLabel.getText().toString()).append(" : ");
                    shareResult.append(priceInput.getText().toString()).append(" : ");
                    // A tab-indented "Results" header separates the inputs from the outputs.
                    shareResult.append(priceUnitSpinner.getSelectedItem().toString()).append("\n\t\t\t\t").append("Results").append("\t\t").append("\n");

                    shareResult.append(weightKgLabel.getText().toString()).append(" : ");
                    shareResult.append(weightKgResult.getText().toString()).append(" : ");
                    shareResult.append(weightKgSuffix.getText().toString()).append("\n");
                    shareResult.append(weightLbLabel.getText().toString()).append(" : ");
                    shareResult.append(weightLbResult.getText().toString()).append(" : ");
                    shareResult.append(weightLbSuffix.getText().toString()).append("\n");
                    shareResult.append(weightTonLabel.getText().toString()).append(" : ");
                    shareResult.append(weightTonResult.getText().toString()).append(" : ");
                    shareResult.append(weightTonSuffix.getText().toString()).append("\n");
                    shareResult.append(costLabel.getText().toString()).append(" : ");
                    shareResult.append(costResult.getText().toString()).append(" : ");
                    // The currency name read at startup follows the cost value on this line.
                    shareResult.append(costSuffix.getText().toString()).append("\n");
                    shareResult.append(volumeLabel.getText().toString()).append(" : ");
                    shareResult.append(volumeResult.getText().toString()).append(" : ");
                    shareResult.append(volumeSuffix.getText().toString()).append(". \n\t\t\t\t \t\t").append("\n");
                    // The app's share text resource and the store URL prefix are added through
                    // ViewTextHelper, and the package name completes the link on the next line.
                    ViewTextHelper.appendString(resources, calculation.world.civil_calculations_pro.R.string.app_share_text,
                            shareResult, " \nhttps://play.google.com/store/apps/details?id=");
                    shareResult.append(getPackageName()).append("\n\n");

                    // A text/plain ACTION_SEND intent carries the whole summary in EXTRA_TEXT.
                    Intent share = ViewTextHelper.createIntent(Intent.ACTION_SEND,
                            Intent.EXTRA_TEXT, shareResult.toString(), "text/plain");

                    // The intent is started directly, without wrapping it in a chooser.
                    startActivity(share);
                }
            }

        });

        // Stores the current inputs and results as one CalculationRecord in the history database.
        TextView saveButton = findViewById(calculation.world.civil_calculations_pro.R.id.save);
        saveButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // As with sharing, only the two input fields are checked, so a record can hold
                // result texts left from an earlier calculation.
                if (ViewTextHelper.textEquals(sideInput, "") || ViewTextHelper.textEquals(lengthInput, "")) {
                    // This message and the two below are fixed English strings and are not taken
                    // from the localized resources.
                    Toast.makeText(Hexagonal_Weight_Calculator.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                } else {
                    CalculationRecord item = new CalculationRecord();
                    // The record's type is the displayed metal name, so it is stored in whatever
                    // language was active when saving.
                    item.type = metalTypeSpinner.getSelectedItem().toString();
                    item.title = calculationTitle.getText().toString();

                    StringBuilder inputDetails = new StringBuilder();
                    inputDetails.append(sideLabel.getText().toString()).append(" : ").append(sideInput.getText().toString())
                            .append(" : ").append(sideUnitSpinner.getSelectedItem().toString()).append("\n");
                    inputDetails.append(lengthLabel.getText().toString()).append(" : ").append(lengthInput.getText().toString())
                            .append(" : ").append(lengthUnitSpinner.getSelectedItem().toString()).append("\n");
                    // The count line has no unit part, unlike the share text, where the quantity
                    // label fills that slot.
                    inputDetails.append(countLabel.getText().toString()).append(" : ").append(quantityInput.getText().toString())
                            .append("\n");
                    inputDetails.append(priceLabel.getText().toString()).append(" : ").append(priceInput.getText().toString())
                            .append(" : ").append(priceUnitSpinner.getSelectedItem().toString());
                    item.input = inputDetails.toString();

                    // Result lines use the same "label : value : unit" layout as the share text,
                    // with no trailing newline after the volume line.
                    StringBuilder results = new StringBuilder("Results : \n");
                    results.append(weightKgLabel.getText().toString()).append(" : ").append(weightKgResult.getText().toString())
                            .append(" : ").append(weightKgSuffix.getText().toString()).append("\n");
                    results.append(weightLbLabel.getText().toString()).append(" : ").append(weightLbResult.getText().toString())
                            .append(" : ").append(weightLbSuffix.getText().toString()).append("\n");
                    results.append(weightTonLabel.getText().toString()).append(" : ").append(weightTonResult.getText().toString())
                            .append(" : ").append(weightTonSuffix.getText().toString()).append("\n");
                    results.append(costLabel.getText().toString()).append(" : ").append(costResult.getText().toString())
                            .append(" : ").append(costSuffix.getText().toString()).append("\n");
                    results.append(volumeLabel.getText().toString()).append(" : ").append(volumeResult.getText().toString())
                            .append(" : ").append(volumeSuffix.getText().toString());
                    item.result = results.toString();

                    // The timestamp is the current wall-clock time in epoch milliseconds.
                    item.time = Calendar.getInstance().getTimeInMillis();
                    HistoryDatabase dbHelper = new HistoryDatabase(getApplicationContext());
                    // A new database helper is created for each save, and insert reports success
                    // as a boolean that picks the toast shown.
                    boolean isSaved = dbHelper.insert(item);
                    if (isSaved) {
                        Toast.makeText(Hexagonal_Weight_Calculator.this, "Saved.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Hexagonal_Weight_Calculator.this, "Error in saving.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Home-as-up is enabled and then the bar is hidden, so the layout's own back and history
        // buttons provide navigation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The main menu is inflated; returning true lets the menu be shown.
        getMenuInflater().inflate(calculation.world.civil_calculations_pro.R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the activity, but control still falls through to the checks below.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // This menu id equals the save view's id in the layout, yet here it opens History rather
        // than saving a record.
        if (id == calculation.world.civil_calculations_pro.R.id.save) {
            Intent intent = new Intent(this, History.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Recalculates on every edit of any of the four inputs. It reads all fields itself and ignores
     * the Editable it receives, so all four inputs can share this one instance.
     */
    public TextWatcher recalculationWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            try {
                // Same guard as the calculate handler. Clearing the side field shows the error on
                // every keystroke, and the result views keep their last values.
                if (sideInput.getText().toString().equals("") || lengthInput.getText().toString().equals("")) {

                    if (TextUtils.isEmpty(sideInput.getText().toString())) {

                        sideInput.setError(resources.getString(calculation.world.civil_calculations_pro.R.string.value_));

                        return;
                    }

                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {

                        lengthInput.setError(resources.getString(calculation.world.civil_calculations_pro.R.string.value_));
                    }
                } else {
                    String sideValue = sideInput.getText().toString();
                    String lengthValue = lengthInput.getText().toString();
                    String quantityValue = quantityInput.getText().toString();

                    String priceValue = priceInput.getText().toString();

                    // As in the button handler, these positions index the tables below without
                    // bounds checks.
                    int sideUnitIndex = sideUnitSpinner.getSelectedItemPosition();
                    int lengthUnitIndex = lengthUnitSpinner.getSelectedItemPosition();
                    int priceUnitIndex = priceUnitSpinner.getSelectedItemPosition();
                    int materialIndex = metalTypeSpinner.getSelectedItemPosition();

                    // These doubles shadow the EditText fields for the rest of the block, just as
                    // in the button handler.
                    double sideInput = Double.parseDouble(sideValue);
                    double lengthInput = Double.parseDouble(lengthValue);
                    // An empty count or price parses as 0 because of the "0" prefix, and a leading
                    // minus sign makes parsing fail.
                    double number = Double.parseDouble("0" + quantityValue);
                    double price = Double.parseDouble("0" + priceValue);

                    // These tables must stay identical, in order and values, to the ones in the
                    // calculate handler.
                    double[] sideConversions = {(sideInput / 1000), (sideInput / 100), (sideInput / 39.37008), (sideInput / 3.28084), (sideInput), (sideInput / 1.09361)};
                    double[] lengthConversions = {(lengthInput), (lengthInput / 3.28084), (lengthInput / 1.09361), (lengthInput / 39.37008), (lengthInput / 100), (lengthInput / 1000)};
                    double[] priceConversions = {1, (2.20462), (0.001)};
                    double[] densities = {7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280, 6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};
                    // Volume of one hexagonal bar: 3√3/2 · a² · L
                    if (number < 1) {
                        // Side² in m² times 3√3/2 times the length in meters gives one bar's
                        // volume in m³.
                        double totalVolume = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                        // A count below 1 is treated as a single bar.
                        double totalWeight = 1 * (totalVolume * densities[materialIndex]);
                        DecimalFormat df = new DecimalFormat("####.###");
                        String weightKgValue = df.format(1 * totalWeight);
                        weightKgResult.setText(Html.fromHtml(TextFormatter.format(weightKgValue)));

                        double weightLbValue = totalWeight * 2.20462;
                        DecimalFormat df1 = new DecimalFormat("####.###");
                        String weightLbText = df1.format(1 * weightLbValue);
                        weightLbResult.setText(Html.fromHtml(TextFormatter.format(weightLbText)));

                        double weightTonValue = totalWeight / 1000;
                        DecimalFormat df2 = new DecimalFormat("####.###");
                        String weightTonText = df2.format(1 * weightTonValue);
                        weightTonResult.setText(Html.fromHtml(TextFormatter.format(weightTonText)));

                        // The price is again scaled by the per-kg factor of the selected price
                        // unit and by the computed weight.
                        double totalCost = ViewTextHelper.multiply(price, priceConversions[priceUnitIndex], 1, totalWeight);
                        DecimalFormat df3 = new DecimalFormat("####.###");
                        String costText = df3.format(1 * totalCost);
                        costResult.setText(Html.fromHtml(" " + costText));

                        // Volume for one bar, rounded to four decimals.
                        double totalVolumeValue = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                        DecimalFormat df4 = new DecimalFormat("####.####");
                        String volumeText = df4.format(totalVolumeValue);
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(volumeText)));

                    } else {

                        double totalVolume = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                        // The count multiplies the weight; a count of 2 doubles every weight
                        // figure and the cost, but not the volume.
                        double totalWeight = number * (totalVolume * densities[materialIndex]);
                        DecimalFormat df = new DecimalFormat("####.###");
                        String weightKgValue = df.format(totalWeight);
                        weightKgResult.setText(Html.fromHtml(TextFormatter.format(weightKgValue)));

                        double weightLbValue = totalWeight * 2.20462;
                        DecimalFormat df1 = new DecimalFormat("####.###");
                        String weightLbText = df1.format(weightLbValue);
                        weightLbResult.setText(Html.fromHtml(TextFormatter.format(weightLbText)));

                        double weightTonValue = totalWeight / 1000;
                        DecimalFormat df2 = new DecimalFormat("####.###");
                        String weightTonText = df2.format(weightTonValue);
                        weightTonResult.setText(Html.fromHtml(TextFormatter.format(weightTonText)));

                        double totalCost = ViewTextHelper.multiply(price, priceConversions[priceUnitIndex], 1, totalWeight);
                        DecimalFormat df3 = new DecimalFormat("####.###");
                        String costText = df3.format(totalCost);
                        costResult.setText(Html.fromHtml(" " + costText));

                        // The volume is not multiplied by the count here either.
                        double totalVolumeValue = sideConversions[sideUnitIndex] * sideConversions[sideUnitIndex] * Math.sqrt(3) * 3 / 2 * lengthConversions[lengthUnitIndex];
                        DecimalFormat df4 = new DecimalFormat("####.####");
                        String volumeText = df4.format(totalVolumeValue);
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(volumeText)));
                    }

                }
            } catch (Exception ignored) {

            }
        }

        // Required by TextWatcher; recalculation waits for afterTextChanged, when the text is
        // complete.
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Also required by the interface and left empty; afterTextChanged does all the work.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
}
