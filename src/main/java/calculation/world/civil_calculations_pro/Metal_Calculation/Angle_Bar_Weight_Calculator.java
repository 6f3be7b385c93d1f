/*
 * Computes the weight, price and volume of an angle bar from side a, side b, thickness t, length
 * L, a piece count, a unit price and a material, and lets the user share or save the outcome.
 * onCreate wires the views: six text fields share one TextWatcher, and six spinners each restore
 * and persist their position in their own preferences file and fire the calculate button when
 * changed. The watcher and the button run the same computation: dimensions are converted to
 * meters, the cross-section (a + b - t) × t is multiplied by length and by a density chosen by
 * material index, and five result views are filled. The share and save handlers only read back
 * what the input and result views show at that moment.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;
import model.CalculationRecord;
import app.ui.LocaleHelper;
import base.BaseActivity;
import database.HistoryDatabase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import format.TextFormatter;

/**
 * Screen for the angle bar calculation; all state lives in its views, and nothing is kept between
 * calculations except the spinner positions stored in SharedPreferences.
 */
public class Angle_Bar_Weight_Calculator extends BaseActivity {
    /**
     * valueInput1 to valueInput4 hold side a, side b, thickness t and length L; the quantity and
     * price fields may be blank, and are then read as zero.
     */
    public EditText valueInput1, valueInput2, valueInput3, valueInput4, quantityInput, pricePerKgInput;
    /**
     * Each spinner's selected position is used directly as an index into a conversion, price or
     * density array, so list order and array order must stay in step.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, lengthUnitSpinner, priceUnitSpinner, materialSpinner;
    /**
     * resultView1 to resultView5 show weight in kg, weight in lb, weight in tonnes, price and
     * volume; the label fields are reused as captions when building the share and history text.
     */
    public TextView calculateButton, quantityLabel, resultView1, resultView2, resultView3, resultView4, resultView5, labelA, labelB, labelThickness, labelLength, labelC, labelD;
    /**
     * Resources for the saved language, used for every label and error message; the text watcher
     * also reads it, so it is assigned before any watcher is attached.
     */
    public Resources resources;

    /**
     * Builds the screen, fills the spinners, restores their saved positions and attaches the
     * calculate, share and save handlers; the action bar is hidden at the end, so navigation
     * relies on the image buttons.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civil_edittext6);
        // Language code chosen elsewhere in the app, stored in default preferences; an unset value
        // falls back to an empty string passed to LocaleHelper.
        String lang = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, lang).getResources();
        // Keeps the keyboard closed when the screen opens, even though the first field would
        // otherwise take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // This image button only opens the History screen; saving a record is done by the separate
        // save text view further down.
        ImageView s_btn = (ImageView) findViewById(R.id.save_btn);
        s_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent p = new Intent(Angle_Bar_Weight_Calculator.this, History.class);
                startActivity(p);
            }
        });
        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // quantityLabel's text is appended after the quantity value in the shared text, where it
        // serves as the quantity's unit caption.
        quantityLabel = (TextView) findViewById(R.id.nos1);
        quantityLabel.setText(resources.getString(R.string.numbr));

        //************** Image and Name *********************//
        TextView entered_img = (TextView) findViewById(R.id.image);
        entered_img.setBackgroundResource(R.drawable.angle44);
        TextView entered_name = (TextView) findViewById(R.id.name);

        // Every one of the six fields uses the same watcher, so any keystroke in any field
        // recomputes all results.
        valueInput1 = (EditText) findViewById(R.id.enter_value);
        valueInput1.addTextChangedListener(textWatcher);

        valueInput2 = (EditText) findViewById(R.id.enter_value2);
        valueInput2.addTextChangedListener(textWatcher);

        valueInput3 = (EditText) findViewById(R.id.enter_value3);
        valueInput3.addTextChangedListener(textWatcher);

        valueInput4 = (EditText) findViewById(R.id.enter_value4);
        valueInput4.addTextChangedListener(textWatcher);

        quantityInput = (EditText) findViewById(R.id.nos);
        quantityInput.addTextChangedListener(textWatcher);

        pricePerKgInput = (EditText) findViewById(R.id.kg_price);
        pricePerKgInput.addTextChangedListener(textWatcher);

        labelA = (TextView) findViewById(R.id.a);
        labelA.setText(resources.getString(R.string.side) + " a : ");

        labelB = (TextView) findViewById(R.id.b);
        labelB.setText(resources.getString(R.string.side) + " b :");

        labelThickness = (TextView) findViewById(R.id.b2);
        labelThickness.setText(resources.getString(R.string.thickness) + " t :");

        labelLength = (TextView) findViewById(R.id.b4);
        labelLength.setText(resources.getString(R.string.length) + " L :");

        labelC = (TextView) findViewById(R.id.c);
        labelC.setText(resources.getString(R.string.pie2ce) + " :");

        labelD = (TextView) findViewById(R.id.d);
        labelD.setText(resources.getString(R.string.price) + " :");


        // The screen title also becomes the header of shared text and the title of a saved history
        // record.
        final TextView textView = (TextView) findViewById(R.id.text_name);
        textView.setText(resources.getString(R.string.Angle_Shape_Weight_Calculation1));

        // A TextView acting as the calculate button; each spinner listener calls performClick on
        // it so a unit or material change refreshes the results.
        calculateButton = (TextView) findViewById(R.id.calculate);

        resultView1 = (TextView) findViewById(R.id.u1);
        resultView2 = (TextView) findViewById(R.id.u2);
        resultView3 = (TextView) findViewById(R.id.u3);
        resultView4 = (TextView) findViewById(R.id.u4);
        resultView5 = (TextView) findViewById(R.id.u5);


        // u11 to u15 are the caption views and u21 to u25 the unit views beside each result; they
        // are only read back when sharing or saving, except u24, which receives the currency
        // below.
        final TextView resultLabel11 = (TextView) findViewById(R.id.u11);
        final TextView resultLabel12 = (TextView) findViewById(R.id.u12);
        final TextView resultLabel13 = (TextView) findViewById(R.id.u13);
        final TextView resultLabel14 = (TextView) findViewById(R.id.u14);
        final TextView resultLabel15 = (TextView) findViewById(R.id.u15);

        final TextView resultLabel21 = (TextView) findViewById(R.id.u21);
        final TextView resultLabel22 = (TextView) findViewById(R.id.u22);
        final TextView resultLabel23 = (TextView) findViewById(R.id.u23);
        final TextView resultLabel24 = (TextView) findViewById(R.id.u24);
        final TextView resultLabel25 = (TextView) findViewById(R.id.u25);

        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        // Position order mm, cm, inch, ft, meter, yard matches the divisors in result1Value: 1000,
        // 100, 39.37008, 3.28084, 1 and 1.09361, each turning the value into meters.
        List<String> list = new ArrayList<String>(Arrays.asList("mm", "cm", "inch", "ft", "meter"));
        list.add("yard");
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        listAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(listAdapter);

        // Unit list for thickness t; it has the same order as side a's list because both are
        // converted through arrays of the same layout.
        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        List<String> list3 = new ArrayList<String>(Arrays.asList("mm", "cm", "inch", "ft", "meter"));
        list3.add("yard");
        ArrayAdapter<String> listAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, list3);
        listAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(listAdapter3);

        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        List<String> list2 = new ArrayList<String>(Arrays.asList("mm", "cm", "inch", "ft", "meter"));
        list2.add("yard");
        ArrayAdapter<String> listAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list2);
        listAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(listAdapter2);

        /*************************
         * Spinner for kg/lb/ton *
         *************************/
        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_kg);
        // Order per kg, per lb, per ton matches priceFactor, which turns the entered price into a
        // price per kilogram.
        List<String> list4 = new ArrayList<String>(Arrays.asList(
                "per kg", "per lb", "per ton"
        ));

        ArrayAdapter<String> listAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, list4);
        listAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(listAdapter4);

        lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        // The length spinner uses a different order from the side spinners, with mm added last;
        // lengthFactor is laid out in this same order, so the two must change together.
        List<String> list5 = new ArrayList<String>(Arrays.asList(
                "meter", "feet", "yard", "inch", "cm"
        ));
        list5.add("mm");
        ArrayAdapter<String> listAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, list5);
        listAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(listAdapter5);

        materialSpinner = (Spinner) findViewById(R.id.spinner_type);
        // Material positions line up one-to-one with the 22 entries of the density array in the
        // calculation; adding, removing or moving a material requires the same change to both
        // density arrays.
        List<String> categories = new ArrayList<String>();
        categories.add(resources.getString(R.string.Steel1));
        categories.add(resources.getString(R.string.Aluminum1));
        categories.add(resources.getString(R.string.Brass1));
        categories.add(resources.getString(R.string.Copper1));
        categories.add(resources.getString(R.string.Bronze1));
        categories.add(resources.getString(R.string.Zinc1));
        categories.add(resources.getString(R.string.Chromium1));
        categories.add(resources.getString(R.string.Lead1));
        categories.add(resources.getString(R.string.Iron1));
        categories.add(resources.getString(R.string.Gold1));
        categories.add(resources.getString(R.string.Molybdenum1));
        categories.add(resources.getString(R.string.Zirconium1));
        // These entries are fixed strings and are not translated with the rest of the list.
        categories.add("SS 410/430");
        categories.add("SS 316/321");
        categories.add("SS 304/310");
        categories.add(resources.getString(R.string.Platinum1));
        categories.add(resources.getString(R.string.Silver1));
        categories.add(resources.getString(R.string.Teflon1));
        categories.add("Ten");
        categories.add(resources.getString(R.string.Titanium1));
        categories.add(resources.getString(R.string.Nickel1));
        categories.add(resources.getString(R.string.Magnesium1));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item2, categories);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(dataAdapter);


        // Restores the last chosen unit for side a, defaulting to the first entry (mm) when
        // nothing was stored yet.
        SharedPreferences spinner_one1 = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
        int PRIVATE_MODE1 = spinner_one1.getInt("val1", 0);
        unitSpinner1.setSelection(PRIVATE_MODE1);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Recomputes with the new unit; the button's click listener is attached further
                // down in onCreate.
                calculateButton.performClick();
                // Each spinner writes to its own preferences file and key, here spinner_ONE and
                // val1, which the restore step above reads back.
                SharedPreferences sharedPreferences = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                sharedPreferences.edit().putInt("val1", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Side b's unit is restored from and saved to the spinner2 file under val2.
        SharedPreferences spinner_one2 = getSharedPreferences("spinner2", Context.MODE_PRIVATE);
        int PRIVATE_MODE2 = spinner_one2.getInt("val2", 0);
        unitSpinner2.setSelection(PRIVATE_MODE2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                calculateButton.performClick();
                SharedPreferences sharedPreferences = getSharedPreferences("spinner2", MODE_PRIVATE);
                sharedPreferences.edit().putInt("val2", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Thickness unit is restored from and saved to the spinner3 file under val3.
        SharedPreferences spinner_one3 = getSharedPreferences("spinner3", Context.MODE_PRIVATE);
        int PRIVATE_MODE3 = spinner_one3.getInt("val3", 0);
        unitSpinner3.setSelection(PRIVATE_MODE3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                calculateButton.performClick();
                SharedPreferences sharedPreferences = getSharedPreferences("spinner3", MODE_PRIVATE);
                sharedPreferences.edit().putInt("val3", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /***************************
         * spinner4 for length m/f *
         ***************************/
        SharedPreferences spinner_one4 = getSharedPreferences("spinner4", Context.MODE_PRIVATE);
        // Length unit position, default 0, which in this list is meter.
        int PRIVATE_MODE4 = spinner_one4.getInt("val4", 0);
        lengthUnitSpinner.setSelection(PRIVATE_MODE4);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                calculateButton.performClick();
                SharedPreferences sharedPreferences = getSharedPreferences("spinner4", MODE_PRIVATE);
                sharedPreferences.edit().putInt("val4", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SharedPreferences spinner_one5 = getSharedPreferences("spinner5", Context.MODE_PRIVATE);
        int PRIVATE_MODE5 = spinner_one5.getInt("val5", 0);
        // Price unit position, default 0, which is per kg.
        priceUnitSpinner.setSelection(PRIVATE_MODE5);
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                calculateButton.performClick();
                SharedPreferences sharedPreferences = getSharedPreferences("spinner5", MODE_PRIVATE);
                sharedPreferences.edit().putInt("val5", position).apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /**************************
         * spinner6 for Material  *
         **************************/

        SharedPreferences spinner_one6 = getSharedPreferences("spinner6", Context.MODE_PRIVATE);
        // Material position, default 0, the first material in the list.
        int PRIVATE_MODE6 = spinner_one6.getInt("val6", 0);
        materialSpinner.setSelection(PRIVATE_MODE6);
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                calculateButton.performClick();
                SharedPreferences sharedPreferences = getSharedPreferences("spinner6", MODE_PRIVATE);
                sharedPreferences.edit().putInt("val6", position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Currency symbol chosen elsewhere in the app; it is shown green next to the price result
        // and is blank if never set.
        String cur = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        resultLabel24.setText(cur);
        resultLabel24.setTextColor(getResources().getColor(R.color.green));

        // Same validation and computation as the text watcher, plus hiding the keyboard; any
        // change to formulas or arrays has to be made in both places.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // If any of the four dimension fields is empty, no result is computed and the
                    // previous results stay on screen.
                    if ((valueInput1.getText().toString()).equals("") ||
                            (valueInput2.getText().toString()).equals("") ||
                            (valueInput3.getText().toString()).equals("") ||
                            (valueInput4.getText().toString()).equals("")) {
                        // Checks run in field order and return after the first blank one, so only
                        // a single field shows an error at a time; with b and t both empty, only b
                        // is marked.
                        if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                            valueInput1.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                            valueInput2.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                            valueInput3.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(valueInput4.getText().toString())) {
                            valueInput4.setError(resources.getString(R.string.value_));
                            return;
                        }
                    } else {
                        // getCurrentFocus can return null when nothing has focus; the exception
                        // that follows is swallowed so the calculation still runs.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        valueInput1.getText().toString();
                        valueInput2.getText().toString();
                        valueInput3.getText().toString();
                        valueInput4.getText().toString();
                        quantityInput.getText().toString();
                        pricePerKgInput.getText().toString();

                        // Positions are used as array indexes below; a position outside an array's
                        // range throws and is caught by the outer handler.
                        final int result1Unit = unitSpinner1.getSelectedItemPosition();
                        final int result2Unit = unitSpinner2.getSelectedItemPosition();
                        final int result3Unit = unitSpinner3.getSelectedItemPosition();
                        final int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                        final int priceUnit = priceUnitSpinner.getSelectedItemPosition();
                        final int materialType = materialSpinner.getSelectedItemPosition();
                        // Text that is not a number, such as a lone "." while typing, throws
                        // NumberFormatException; the outer catch swallows it and leaves the old
                        // results showing.
                        double midValue1 = Double.parseDouble(valueInput1.getText().toString());
                        double midValue2 = Double.parseDouble(valueInput2.getText().toString());
                        double midValue3 = Double.parseDouble(valueInput3.getText().toString());
                        double midValue4 = Double.parseDouble(valueInput4.getText().toString());
                        // The leading "0" makes an empty field parse as 0 and leaves a number
                        // unchanged ("3" becomes "03", i.e. 3); a negative entry such as "-2"
                        // becomes "0-2" and fails to parse.
                        double numberOfItems = Double.parseDouble("0" + quantityInput.getText().toString());
                        double pricePerKg = Double.parseDouble("0" + pricePerKgInput.getText().toString());
                        // Converts side a to meters for each unit position; for example 50 mm
                        // gives 0.05 and 2 inch gives 2 / 39.37008 = 0.0508.
                        double[] result1Value = {midValue1 / 1000, midValue1 / 100, midValue1 / 39.37008, midValue1 / 3.28084, midValue1 / 1, midValue1 / 1.09361};
                        double[] result2Value = {midValue2 / 1000, midValue2 / 100, midValue2 / 39.37008, midValue2 / 3.28084, midValue2 / 1, midValue2 / 1.09361};
                        double[] result3Value = {midValue3 / 1000, midValue3 / 100, midValue3 / 39.37008, midValue3 / 3.28084, midValue3 / 1, midValue3 / 1.09361};
                        // Length in meters, indexed by lengthUnitSpinner's own order; 6 feet gives
                        // 6 / 3.28084 ≈ 1.829.
                        double[] lengthFactor = {midValue4 / 1, midValue4 / 3.28084, midValue4 / 1.09361, midValue4 / 39.37008, midValue4 / 100, midValue4 / 1000};
                        // Multiplier that turns the entered price into a price per kg: 27.2 per lb
                        // × 2.20462 ≈ 59.97 per kg, and 60000 per ton × 0.001 = 60 per kg.
                        double[] priceFactor = {1.0, 2.20462, 0.001};

                        // Densities in kg per cubic meter, since all dimensions are in meters and
                        // the product is shown as kilograms; index i belongs to material i in the
                        // spinner list (steel at 0 is 7850).
                        final double[] density = new double[]{7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280,
                                6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};


                        double result1Volume, lengthValue, totalWeightKg, finalPrice, weightPerItemKg;
                        // A quantity below one, including a blank field, 0 or 0.5, is treated as a
                        // single piece; only from 1 upward is the weight multiplied by the count.
                        if (numberOfItems < 1.0) {
                            // a + (b - t) times t below is the angle's cross-section: one full leg
                            // a × t plus the second leg less the shared corner, (b - t) × t; for
                            // 50, 50 and 5 mm this sum is 0.095 m.
                            result1Volume = result1Value[result1Unit] + (result2Value[result2Unit] - result3Value[result3Unit]);
                            lengthValue = lengthFactor[lengthUnit];
                            // Worked example: 0.095 × 0.005 = 0.000475 m², × 6 m = 0.00285 m³, ×
                            // 7850 for steel = 22.3725 kg.
                            weightPerItemKg = result1Volume * result3Value[result3Unit] * lengthValue * density[materialType] * 1.0;

                            // The pattern allows up to three decimals with no grouping, and uses
                            // the default locale's decimal sign; the text then goes through
                            // TextFormatter and is parsed as HTML.
                            resultView1.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(weightPerItemKg))));
                            // Kilograms to pounds: 22.3725 kg × 2.20462 ≈ 49.323 lb.
                            resultView2.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(weightPerItemKg * 2.20462)))); // in lb
                            // Kilograms to tonnes, shown with four decimals: 22.3725 kg gives
                            // about 0.0224.
                            resultView3.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(weightPerItemKg / 1000)))); // in ton
                            // Price per kg times weight; at 60 per kg the 22.3725 kg example costs
                            // 1342.35.
                            finalPrice = pricePerKg * priceFactor[priceUnit] * 1.0 * weightPerItemKg;
                            resultView4.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(finalPrice)))); // price
                            // Volume in cubic meters, the same product as the weight without
                            // density.
                            resultView5.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(result1Volume * result3Value[result3Unit] * lengthFactor[lengthUnit])))); // volume

                        } else {
                            // Quantity of one or more: the per-piece weight is found exactly as in
                            // the single-piece branch, then scaled.
                            result1Volume = result1Value[result1Unit] + (result2Value[result2Unit] - result3Value[result3Unit]);
                            lengthValue = lengthFactor[lengthUnit];
                            weightPerItemKg = result1Volume * result3Value[result3Unit] * lengthValue * density[materialType];
                            // With 10 pieces of the 22.3725 kg example the total is 223.725 kg,
                            // and the lb, tonne and price results are taken from this total.
                            totalWeightKg = (weightPerItemKg * numberOfItems);

                            resultView1.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(totalWeightKg))));
                            resultView2.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(totalWeightKg * 2.20462)))); // in lb
                            resultView3.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(totalWeightKg / 1000)))); // in ton
                            finalPrice = priceFactor[priceUnit] * pricePerKg * 1.0 * totalWeightKg;

                            resultView4.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(finalPrice)))); // price
                            // Volume here stays per piece; the quantity is not applied to it.
                            resultView5.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(result1Volume * result3Value[result3Unit] * lengthFactor[lengthUnit])))); // volume
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Shares the current inputs and results as plain text through any app that accepts a send
        // intent.
        TextView share = (TextView) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The guard only checks that the four dimension fields are filled; the result
                // views are used as they are.
                if (valueInput1.getText().toString().equals("") || valueInput2.getText().toString().equals("")
                        || valueInput3.getText().toString().equals("") || valueInput4.getText().toString().equals("")) {
                    Toast.makeText(Angle_Bar_Weight_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } else {
                    // Each line is caption, value and unit; captions already end with a colon, and
                    // another " : " is appended after them.
                    StringBuilder sharedText = new StringBuilder();
                    sharedText.append(textView.getText().toString()).append("\n");

                    sharedText.append(labelA.getText().toString()).append(" : ");
                    sharedText.append(valueInput1.getText().toString()).append(" : ");
                    sharedText.append(unitSpinner1.getSelectedItem().toString()).append("\n");

                    sharedText.append(labelB.getText().toString()).append(" : ");
                    sharedText.append(valueInput2.getText().toString()).append(" : ");
                    sharedText.append(unitSpinner2.getSelectedItem().toString()).append("\n");

                    sharedText.append(labelThickness.getText().toString()).append(" : ");
                    sharedText.append(valueInput3.getText().toString()).append(" : ");
                    sharedText.append(unitSpinner3.getSelectedItem().toString()).append("\n");

                    sharedText.append(labelLength.getText().toString()).append(" : ");
                    sharedText.append(valueInput4.getText().toString()).append(" : ");
                    sharedText.append(lengthUnitSpinner.getSelectedItem().toString()).append("\n");

                    sharedText.append(labelC.getText().toString()).append(" : ");
                    sharedText.append(quantityInput.getText().toString()).append(" : ");
                    sharedText.append(quantityLabel.getText().toString()).append("\n");

                    sharedText.append(labelD.getText().toString()).append(" : ");
                    sharedText.append(pricePerKgInput.getText().toString()).append(" : ");
                    // After the price line, a tab-padded Results heading separates inputs from
                    // results.
                    sharedText.append(priceUnitSpinner.getSelectedItem().toString()).append("\n\t\t\t\tResults\t\t\n");

                    sharedText.append(resultLabel11.getText().toString()).append(" : ");
                    sharedText.append(resultView1.getText().toString()).append(" : ");
                    sharedText.append(resultLabel21.getText().toString()).append("\n");


                    sharedText.append(resultLabel12.getText().toString()).append(" : ");
                    sharedText.append(resultView2.getText().toString()).append(" : ");
                    sharedText.append(resultLabel22.getText().toString()).append("\n");

                    sharedText.append(resultLabel13.getText().toString()).append(" : ");
                    sharedText.append(resultView3.getText().toString()).append(" : ");
                    sharedText.append(resultLabel23.getText().toString()).append("\n");

                    sharedText.append(resultLabel14.getText().toString()).append(" : ");
                    sharedText.append(resultView4.getText().toString()).append(" : ");
                    sharedText.append(resultLabel24.getText().toString()).append("\n");


                    sharedText.append(resultLabel15.getText().toString()).append(" : ");
                    sharedText.append(resultView5.getText().toString()).append(" : ");
                    sharedText.append(resultLabel25.getText().toString()).append(". \n\t\t\t\t \t\t\n");

                    // Ends with the app's share message and a store link, completed on the next
                    // lines by appending the package name.
                    sharedText.append(resources.getString(R.string.app_share_text)).append(" \nhttps://play.google.com/store/apps/details?id=");

                    Intent sendIntent = new Intent();
                    // Standard send action with a text extra and a text/plain type, so the system
                    // chooses which app receives it.
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.TEXT", sharedText.append(getPackageName()).append("\n\n").toString());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }
        });

        //******************* On click even for save button ************************************//
        TextView save = (TextView) findViewById(R.id.save);
        // Saves the current inputs and results as one history record in the local history
        // database.
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (valueInput1.getText().toString().equals("") || valueInput2.getText().toString().equals("")
                        || valueInput3.getText().toString().equals("") || valueInput4.getText().toString().equals("")) {
                    Toast.makeText(Angle_Bar_Weight_Calculator.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                } else {
                    CalculationRecord mHistory = new CalculationRecord();
                    // The history record stores the material name as its type and the screen title
                    // as its title.
                    mHistory.type = materialSpinner.getSelectedItem().toString();
                    mHistory.title = textView.getText().toString();

                    StringBuilder inputText = new StringBuilder();
                    // The input text follows the same caption, value and unit layout as the shared
                    // text, without the title line.
                    inputText.append(labelA.getText().toString()).append(" : ");
                    inputText.append(valueInput1.getText().toString()).append(" : ");
                    inputText.append(unitSpinner1.getSelectedItem().toString()).append("\n");

                    inputText.append(labelB.getText().toString()).append(" : ");
                    inputText.append(valueInput2.getText().toString()).append(" : ");
                    inputText.append(unitSpinner2.getSelectedItem().toString()).append("\n");

                    inputText.append(labelThickness.getText().toString()).append(" : ");
                    inputText.append(valueInput3.getText().toString()).append(" : ");
                    inputText.append(unitSpinner3.getSelectedItem().toString()).append("\n");

                    inputText.append(labelLength.getText().toString()).append(" : ");
                    inputText.append(valueInput4.getText().toString()).append(" : ");
                    inputText.append(lengthUnitSpinner.getSelectedItem().toString()).append("\n");

                    inputText.append(labelC.getText().toString()).append(" : ");
                    // Quantity is stored without a unit caption, unlike the shared text, which
                    // appends quantityLabel.
                    inputText.append(quantityInput.getText().toString()).append("\n");

                    inputText.append(labelD.getText().toString()).append(" : ");
                    inputText.append(pricePerKgInput.getText().toString()).append(" : ");

                    // The price unit is the last input line and has no trailing line break.
                    inputText.append(priceUnitSpinner.getSelectedItem().toString());
                    mHistory.input = inputText.toString();

                    // The result block starts with a fixed English Results heading, whatever
                    // language the screen uses.
                    StringBuilder resultText = new StringBuilder("Results : \n");
                    resultText.append(resultLabel11.getText().toString()).append(" : ");
                    resultText.append(resultView1.getText().toString()).append(" : ");
                    resultText.append(resultLabel21.getText().toString()).append("\n");

                    resultText.append(resultLabel12.getText().toString()).append(" : ");
                    resultText.append(resultView2.getText().toString()).append(" : ");
                    resultText.append(resultLabel22.getText().toString()).append("\n");

                    resultText.append(resultLabel13.getText().toString()).append(" : ");
                    resultText.append(resultView3.getText().toString()).append(" : ");
                    resultText.append(resultLabel23.getText().toString()).append("\n");

                    resultText.append(resultLabel14.getText().toString()).append(" : ");
                    resultText.append(resultView4.getText().toString()).append(" : ");
                    resultText.append(resultLabel24.getText().toString()).append("\n");

                    resultText.append(resultLabel15.getText().toString()).append(" : ");
                    resultText.append(resultView5.getText().toString()).append(" : ");
                    resultText.append(resultLabel25.getText().toString());

                    mHistory.result = resultText.toString();
                    // Save time in milliseconds since the epoch, from the current Calendar
                    // instance.
                    mHistory.time = Calendar.getInstance().getTimeInMillis();

                    // A new database helper is created for each save, with the application context
                    // rather than the activity.
                    HistoryDatabase mHistoryDatabase = new HistoryDatabase(getApplicationContext());
                    // insert reports success as a boolean. A false result only shows a
                    // toast; nothing is retried.
                    boolean mFlag = mHistoryDatabase.insert(mHistory);
                    if (mFlag) {
                        Toast.makeText(Angle_Bar_Weight_Calculator.this, "Saved.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Angle_Bar_Weight_Calculator.this, "Error in saving.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The action bar is configured and then hidden, so the back and history image buttons
        // stand in for its controls.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
    }

    /**
     * Inflates the main menu; the action bar it belongs to is hidden in onCreate.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Handles the home arrow and a menu item with the save id.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The home branch finishes the activity but does not return, so the save-id check and the
        // superclass call still run.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The menu item with the save id opens History, the same as the save_btn image, and
        // nothing is written to the database.
        if (id == R.id.save) {
            startActivity(new Intent(this, History.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The watcher is built when the activity object is created, before onCreate runs; it reads the
     * view fields when a change arrives, so it only runs after onCreate has assigned them.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        // Runs after every edit in any of the six fields and repeats the button's computation
        // without hiding the keyboard.
        public void afterTextChanged(Editable arg0) {
            try {
                // Editing the quantity or price while a dimension is still empty marks the first
                // empty dimension field rather than the field being edited.
                if ((valueInput1.getText().toString()).equals("") ||
                        (valueInput2.getText().toString()).equals("") ||
                        (valueInput3.getText().toString()).equals("") ||
                        (valueInput4.getText().toString()).equals("")) {
                    if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                        valueInput1.setError(resources.getString(R.string.value_));
                        return;
                    }
                    if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                        valueInput2.setError(resources.getString(R.string.value_));
                        return;
                    }
                    if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                        valueInput3.setError(resources.getString(R.string.value_));
                        return;
                    }
                    if (TextUtils.isEmpty(valueInput4.getText().toString())) {
                        valueInput4.setError(resources.getString(R.string.value_));
                        return;
                    }
                } else {
                    // Raw field text is parsed further down; partial input such as "." or "-"
                    // throws and is swallowed, leaving earlier results visible.
                    final String Value_1 = valueInput1.getText().toString();
                    final String Value_2 = valueInput2.getText().toString();
                    final String Value_3 = valueInput3.getText().toString();
                    final String Value_4 = valueInput4.getText().toString();

                    final String value5 = quantityInput.getText().toString();
                    final String value6 = pricePerKgInput.getText().toString();

                    final int result1Unit = unitSpinner1.getSelectedItemPosition();
                    final int result2Unit = unitSpinner2.getSelectedItemPosition();
                    final int result3Unit = unitSpinner3.getSelectedItemPosition();
                    final int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                    final int priceUnit = priceUnitSpinner.getSelectedItemPosition();
                    final int materialType = materialSpinner.getSelectedItemPosition();

                    double midValue1 = Double.parseDouble(Value_1);
                    double midValue2 = Double.parseDouble(Value_2);
                    double midValue3 = Double.parseDouble(Value_3);
                    double midValue4 = Double.parseDouble(Value_4);
                    // Blank quantity and price become 0 through the "0" prefix, which selects the
                    // single-piece branch and a price of 0.
                    double numberOfItems = Double.parseDouble("0" + value5);
                    double pricePerKg = Double.parseDouble("0" + value6);
                    double[] result1Value = {midValue1 / 1000, midValue1 / 100, midValue1 / 39.37008, midValue1 / 3.28084, midValue1 / 1, midValue1 / 1.09361};
                    double[] result2Value = {midValue2 / 1000, midValue2 / 100, midValue2 / 39.37008, midValue2 / 3.28084, midValue2 / 1, midValue2 / 1.09361};
                    double[] result3Value = {midValue3 / 1000, midValue3 / 100, midValue3 / 39.37008, midValue3 / 3.28084, midValue3 / 1, midValue3 / 1.09361};
                    double[] lengthFactor = {midValue4 / 1, midValue4 / 3.28084, midValue4 / 1.09361, midValue4 / 39.37008, midValue4 / 100, midValue4 / 1000};
                    double[] priceFactor = {1.0, 2.20462, 0.001};

                    // Must stay identical, entry for entry, to the density array in the button
                    // handler and in step with the material list.
                    final double[] density = new double[]{7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280,
                            6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};


                    double result1Volume, lengthValue, totalWeightKg, finalPrice, weightPerItemKg;
                    // Below one piece, the results describe a single bar; from one upward, weight
                    // and price are multiplied by the count.
                    if (numberOfItems < 1.0) {
                        result1Volume = result1Value[result1Unit] + (result2Value[result2Unit] - result3Value[result3Unit]);
                        lengthValue = lengthFactor[lengthUnit];
                        weightPerItemKg = result1Volume * result3Value[result3Unit] * lengthValue * density[materialType] * 1.0;

                        resultView1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(weightPerItemKg))));
                        resultView2.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(weightPerItemKg * 2.20462)))); // in lb
                        resultView3.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(weightPerItemKg / 1000)))); // in ton
                        finalPrice = pricePerKg * priceFactor[priceUnit] * 1.0 * weightPerItemKg;
                        resultView4.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(finalPrice)))); // price
                        resultView5.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(result1Volume * result3Value[result3Unit] * lengthFactor[lengthUnit])))); // volume

                    } else {
                        result1Volume = result1Value[result1Unit] + (result2Value[result2Unit] - result3Value[result3Unit]);
                        lengthValue = lengthFactor[lengthUnit];

                        // Per-piece weight, e.g. 22.3725 kg for a 50 × 50 × 5 mm steel angle 6 m
                        // long.
                        weightPerItemKg = result1Volume * result3Value[result3Unit] * lengthValue * density[materialType];
                        totalWeightKg = (weightPerItemKg * numberOfItems);

                        resultView1.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(totalWeightKg))));
                        resultView2.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(totalWeightKg * 2.20462)))); // in lb
                        resultView3.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(totalWeightKg / 1000)))); // in ton
                        // Price uses the total weight: 10 pieces at 60 per kg give 223.725 × 60 =
                        // 13423.5.
                        finalPrice = pricePerKg * priceFactor[priceUnit] * 1.0 * totalWeightKg;

                        resultView4.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.###")).format(finalPrice)))); // price
                        // Volume is again per piece, not multiplied by the quantity.
                        resultView5.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.####")).format(result1Volume * result3Value[result3Unit] * lengthFactor[lengthUnit])))); // volume

                    }

                }
            } catch (Exception ignored) {
            }
        }

        // Required by TextWatcher; this screen acts only after the text has changed.
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };
}
