/*
 * Computes the weight, converted weights, price, and area-times-length of one or more tee-shaped
 * bars. The inputs are a height, a flange width and a thickness, each with its own unit spinner,
 * plus a length in its own unit, a material, a count and a price with a price-unit spinner.
 * onCreate localizes the labels, fills the six spinners, restores each spinner's last index from
 * its own SharedPreferences file, and wires the buttons. The same formula runs from the calculate
 * button's click listener and from the text watcher shared by all six inputs. Every spinner change
 * fires that button through performClick. Results land in five TextViews, which the share and save
 * handlers read back as text, so those handlers only see whatever the last successful calculation
 * wrote.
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

import app.ui.LocaleHelper;

import model.CalculationRecord;
import database.HistoryDatabase;

import base.BaseActivity;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

/**
 * Single activity screen; all state lives in the view fields below and in the per-spinner
 * SharedPreferences files, and every handler reads the current view contents rather than cached
 * numbers.
 */
public class Tee_Bar_Weight_Calculator extends BaseActivity {

    /**
     * valueInput1 to valueInput3 hold h, b and t, valueInput4 holds L, countInput holds the piece
     * count and kgPriceInput holds the price rate; only the first three are checked for emptiness
     * before calculating.
     */
    public EditText valueInput1, valueInput2, valueInput3, valueInput4, countInput, kgPriceInput;
    /**
     * Spinner positions are used directly as indexes into the conversion and density arrays, so
     * each spinner's list order must match its array order.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, unitSpinner4, materialSpinner, priceUnitSpinner;
    /**
     * resultText1 to resultText5 receive the computed values; label1 to label5 and countLabel are
     * reused as captions when the share and save texts are built.
     */
    public TextView resultText1, resultText2, resultText3, resultText4, resultText5, label1, label2, label3,label4,label5, calculateButton, countLabel;

    /**
     * Resources from the locale-adjusted context; every user-visible string in this class is
     * fetched through it, so labels follow the saved language rather than the system one.
     */
    public Resources resources;

    /**
     * Order matters here: the layout must be set before any findViewById, and resources must be
     * assigned before the first label text is set from it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.civil_edittext6);
        ////////////// language /////////////////
        Context context;
        // The language code saved under "Language_save" defaults to an empty string when none was
        // stored; LocaleHelper.setLocale receives it as is.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String language = prefs.getString("Language_save", "");
        context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();

        // Keeps the soft keyboard closed when the screen first opens, even though edit fields are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // No 
        countLabel = findViewById(R.id.nos1);
        // countLabel's text is appended after the count in the share text, so it serves as the
        // unit word for the count.
        countLabel.setText(resources.getString(R.string.numbr));

        // image
        TextView sectionImageView = findViewById(R.id.image);
        sectionImageView.setBackgroundResource(R.drawable.tee44);

        // title
        TextView nameTitleView = findViewById(R.id.name);

        // top input id
        valueInput1 = findViewById(R.id.enter_value);
        // All six inputs share one textWatcher, so editing any of them recalculates every result.
        valueInput1.addTextChangedListener(textWatcher);
        valueInput2 = findViewById(R.id.enter_value2);
        valueInput2.addTextChangedListener(textWatcher);
        valueInput3 = findViewById(R.id.enter_value3);
        valueInput3.addTextChangedListener(textWatcher);
        valueInput4 = findViewById(R.id.enter_value4);
        valueInput4.addTextChangedListener(textWatcher);

        //numbers
        countInput = findViewById(R.id.nos);
        // The count and price fields also trigger recalculation, even though they may stay empty.
        countInput.addTextChangedListener(textWatcher);
        //kg
        kgPriceInput = findViewById(R.id.kg_price);
        kgPriceInput.addTextChangedListener(textWatcher);

        // The letters h, b and t in these labels match the variables used in the weight formula
        // below; the length label is a local and is not reused by share or save.
        label1 = findViewById(R.id.a);
        label1.setText(resources.getString(R.string.side) + " h : ");
        label2 = findViewById(R.id.b);
        label2.setText(resources.getString(R.string.side) + " b :");
        label3 = findViewById(R.id.b2);
        label3.setText(resources.getString(R.string.thickness) + " t :");
        TextView lengthLabel = findViewById(R.id.b4);
        lengthLabel.setText(resources.getString(R.string.length) + " L :");
        label4 = findViewById(R.id.c);
        label4.setText(resources.getString(R.string.pie2ce) + " :");
        label5 = findViewById(R.id.d);
        label5.setText(resources.getString(R.string.price) + " :");
        //////save button
        ImageView save_btn =  findViewById(R.id.save_btn);
        // Opens the History activity; it does not save the current calculation, which is done by
        // the save TextView further down.
        save_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Tee_Bar_Weight_Calculator.this, History.class);
                startActivity(intent);
            }
        });

        // Back button
        ImageView back_btn =  findViewById(R.id.back_btn);
        // Closing the activity is the only back path on screen, since the action bar is hidden at
        // the end of onCreate.
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                finish();

            }
        });

        final TextView titleView = findViewById(R.id.text_name);
        // The title text is later copied into the share text and into the saved record's title.
        titleView.setText(resources.getString(R.string.Tee_Bar_Shape_Weight_Calculation1));

        // calculateButton is looked up before the spinner listeners are attached, because those
        // listeners call performClick on it.
        calculateButton = findViewById(R.id.calculate);
        resultText1 = findViewById(R.id.u1);
        resultText2 = findViewById(R.id.u2);
        resultText3 = findViewById(R.id.u3);
        resultText4 = findViewById(R.id.u4);
        resultText5 = findViewById(R.id.u5);

        final TextView resultLabel11 = findViewById(R.id.u11);
        final TextView resultLabel12 = findViewById(R.id.u12);
        final TextView resultLabel13 = findViewById(R.id.u13);
        final TextView resultLabel14 = findViewById(R.id.u14);
        final TextView resultLabel15 = findViewById(R.id.u15);

        final TextView resultLabel21 = findViewById(R.id.u21);
        final TextView resultLabel22 = findViewById(R.id.u22);
        final TextView resultLabel23 = findViewById(R.id.u23);
        final TextView resultLabel24 = findViewById(R.id.u24);
        final TextView resultLabel25 = findViewById(R.id.u25);


        // Positions 0 to 5 here (mm, cm, inch, ft, meter, yard) line up with factors1, factors2
        // and factors3 in the calculation; the same list is built again for the b and t spinners.
        unitSpinner1 = findViewById(R.id.spinner_1);
        List<String> categories = new ArrayList<>();
        categories.add("mm");
        categories.add("cm");
        categories.add("inch");
        categories.add("ft");
        categories.add("meter");
        categories.add("yard");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(dataAdapter);

        unitSpinner3 = findViewById(R.id.spinner_3);
        List<String> categories6 = new ArrayList<>();
        categories6.add("mm");
        categories6.add("cm");
        categories6.add("inch");
        categories6.add("ft");
        categories6.add("meter");
        categories6.add("yard");

        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<>(this, R.layout.spinner_item, categories6);

        dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(dataAdapter6);

        unitSpinner2 = findViewById(R.id.spinner_2);
        List<String> categories2 = new ArrayList<>();
        categories2.add("mm");
        categories2.add("cm");
        categories2.add("inch");
        categories2.add("ft");
        categories2.add("meter");
        categories2.add("yard");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this,
                R.layout.spinner_item, categories2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(dataAdapter2);

        // Positions 0, 1 and 2 (per kg, per lb, per ton) line up with the three entries of
        // factor5.
        priceUnitSpinner = findViewById(R.id.spinner_kg);
        List<String> kg1 = new ArrayList<>();
        kg1.add("per kg");
        kg1.add("per lb");
        kg1.add("per ton");

        ArrayAdapter<String> dataAdapter12 = new ArrayAdapter<>(this, R.layout.spinner_item, kg1);

        dataAdapter12.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(dataAdapter12);

        // This list runs meter, feet, yard, inch, cm, mm, a different order from the other unit
        // spinners, and it lines up with factors4 instead of factors1.
        unitSpinner4 = findViewById(R.id.spinner_4);
        List<String> categories3 = new ArrayList<>();
        categories3.add("meter");
        categories3.add("feet");
        categories3.add("yard");
        categories3.add("inch");
        categories3.add("cm");
        categories3.add("mm");


        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this,
                R.layout.spinner_item, categories3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner4.setAdapter(dataAdapter3);

        // Twenty-two materials whose positions index the twenty-two entries of the density array;
        // inserting or reordering an entry here shifts every later material onto the wrong density
        // unless the array is changed the same way.
        materialSpinner = findViewById(R.id.spinner_type);
        List<String> categories4 = new ArrayList<>();
        categories4.add(resources.getString(R.string.Steel1));
        categories4.add(resources.getString(R.string.Aluminum1));
        categories4.add(resources.getString(R.string.Brass1));
        categories4.add(resources.getString(R.string.Copper1));
        categories4.add(resources.getString(R.string.Bronze1));
        categories4.add(resources.getString(R.string.Zinc1));
        categories4.add(resources.getString(R.string.Chromium1));
        categories4.add(resources.getString(R.string.Lead1));
        categories4.add(resources.getString(R.string.Iron1));
        categories4.add(resources.getString(R.string.Gold1));
        categories4.add(resources.getString(R.string.Molybdenum1));
        categories4.add(resources.getString(R.string.Zirconium1));
        categories4.add("SS 410/430");
        categories4.add("SS 316/321");
        categories4.add("SS 304/310");
        categories4.add(resources.getString(R.string.Platinum1));
        categories4.add(resources.getString(R.string.Silver1));
        categories4.add(resources.getString(R.string.Teflon1));
        categories4.add("Ten");
        categories4.add(resources.getString(R.string.Titanium1));
        categories4.add(resources.getString(R.string.Nickel1));
        categories4.add(resources.getString(R.string.Magnesium1));

        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item2, categories4);

        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(dataAdapter4);
        ////////////// save spinner value

        final SharedPreferences[] pref = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};

        // The stored position is restored before the listener is attached; an index saved under an
        // older list order would now select a different item.
        int spinner1 = pref[0].getInt("val1", 0);
        unitSpinner1.setSelection(spinner1);
        // Each selection recalculates through performClick so the results follow the new unit,
        // then stores the chosen index under "val1". Android also delivers this callback once
        // after the initial layout, which runs a calculation with restored values.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                calculateButton.performClick();
                // The one-element array lets the anonymous listener reassign the preferences
                // reference, which a plain captured local would not allow.
                pref[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(pref[0], "val1", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same restore, recalculate and save pattern as above, with its own file "spinner2" and
        // key "val2", for the flange-width unit.
        final SharedPreferences[] pref1 = {getSharedPreferences("spinner2", MODE_PRIVATE)};

        int spinner2 = pref1[0].getInt("val2", 0);
        unitSpinner2.setSelection(spinner2);

        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                calculateButton.performClick();
                pref1[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(pref1[0], "val2", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        final SharedPreferences[] pref2 = {getSharedPreferences("spinner3", MODE_PRIVATE)};

        int spinner3 = pref2[0].getInt("val3", 0);
        unitSpinner3.setSelection(spinner3);

        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                calculateButton.performClick();
                pref2[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(pref2[0], "val3", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The length-unit spinner uses the same pattern with file "spinner4" and key "val4"; its
        // index refers to the meter-first list.
        final SharedPreferences[] pref3 = {getSharedPreferences("spinner4", MODE_PRIVATE)};

        int spinner4 = pref3[0].getInt("val4", 0);
        unitSpinner4.setSelection(spinner4);

        unitSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                calculateButton.performClick();
                pref3[0] = getSharedPreferences("spinner4", MODE_PRIVATE);
                ViewTextHelper.saveInt(pref3[0], "val4", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The price-unit spinner is persisted under "spinner5"/"val5"; its index picks the factor5
        // entry used for the price.
        final SharedPreferences[] pref4 = {getSharedPreferences("spinner5", MODE_PRIVATE)};

        int spinner5 = pref4[0].getInt("val5", 0);
        priceUnitSpinner.setSelection(spinner5);

        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                calculateButton.performClick();
                pref4[0] = getSharedPreferences("spinner5", MODE_PRIVATE);
                ViewTextHelper.saveInt(pref4[0], "val5", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The material index is persisted under "spinner6"/"val6" and selects the density used in
        // the weight.
        final SharedPreferences[] pref5 = {getSharedPreferences("spinner6", MODE_PRIVATE)};

        int spinner6 = pref5[0].getInt("val6", 0);
        materialSpinner.setSelection(spinner6);

        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                calculateButton.performClick();
                pref5[0] = getSharedPreferences("spinner6", MODE_PRIVATE);
                ViewTextHelper.saveInt(pref5[0], "val6", i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

/////////// currency//////////////////////

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The currency string defaults to empty, in which case the label next to the price shows
        // nothing; the share and save texts include this label after the price.
        String Currency = sharedPreferences.getString("Currency", "");

        resultLabel24.setText(Currency);
        resultLabel24.setTextColor(getResources().getColor(R.color.green));

        // Computes all five results; this body matches the text watcher's except for hiding the
        // keyboard and branching the price call on the count.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            try {
                        // Only h, b and t are required; the else-if chain puts an error on the
                        // first empty one only, and no result is changed in that case.
                        if (valueInput1.getText().toString().equals("") || valueInput2.getText().toString().equals("") ||  valueInput3.getText().toString().equals("")) {

                            if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                                valueInput1.setError(resources.getString(R.string.value_));

                            }else if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                                valueInput2.setError(resources.getString(R.string.value_));

                            }else if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                                valueInput3.setError(resources.getString(R.string.value_));
                            }

                        } else {

                            try  {
                                // getCurrentFocus can return null when no view has focus; the
                                // resulting exception is swallowed so the calculation still runs.
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception ignored) {

                            }

                            String returnedValue1 = valueInput1.getText().toString();
                            String returnedValue2 = valueInput2.getText().toString();
                            String returnedValue3 = valueInput3.getText().toString();
                            // Prefixing "0" makes an empty count parse as 0 and leaves "3" as
                            // "03", which is 3, and ".5" as "0.5"; text such as "-2" becomes
                            // "0-2", which fails to parse and aborts the calculation.
                            String returnedValue4 = "0" + countInput.getText().toString();
                            String returnedValue5 =  "0" + kgPriceInput.getText().toString();
                            // The length gets no "0" prefix and is not among the checked fields,
                            // so an empty L makes parseDouble throw; the outer catch then leaves
                            // every result as it was.
                            String returnedValue6 = valueInput4.getText().toString();

                            // Positions come straight from the spinners and are used unchecked as
                            // array indexes below.
                            int Value1 = unitSpinner1.getSelectedItemPosition();
                            int Value2 = unitSpinner2.getSelectedItemPosition();
                            int Value3 = unitSpinner3.getSelectedItemPosition();
                            int Value4 = unitSpinner4.getSelectedItemPosition();
                            int Value5 = priceUnitSpinner.getSelectedItemPosition();
                            int Value8 = materialSpinner.getSelectedItemPosition();


                            // Divisors from each unit to meters; the meter position holds 1, so
                            // for example 100 mm / 1000 = 0.1 and 12 inch / 39.37008 ≈ 0.3048.
                            double[] factors1 = {1000, 100, 39.37008, 3.28084, 1, 1.09361};
                            double[] factors2 = {1000, 100, 39.37008, 3.28084, 1, 1.09361};
                            double[] factors3 = {1000, 100, 39.37008, 3.28084, 1, 1.09361};
                            // Same divisors as factors1 but in the length spinner's meter-first
                            // order, so index 0 here is meter, not mm.
                            double[] factors4 = {1, 3.28084, 1.09361, 39.37008, 100, 1000};

                            // Entries follow the price spinner order; factor5[1] is also used
                            // alone to produce the second weight result.
                            double[] factor5 = {1,  2.20462, 0.001};

///////default factors
                            double[] density = {7850,2730,8550,8930,8880,7200,7100,11370,7860,19360,10280,6510,7710,7940,7920,21450,10500,2200,7260,4500,8850,1700};//density value



                            // h, b and t are known to be non-empty here, but text such as "."
                            // still throws, and the outer catch silently keeps the previous
                            // results.
                            double side_h = Double.parseDouble(returnedValue1);
                            double side_b = Double.parseDouble(returnedValue2);
                            double thickness = Double.parseDouble(returnedValue3);
                            double length = Double.parseDouble(returnedValue6);
                            double nos = Double.parseDouble(returnedValue4);
                            double value = Double.parseDouble( returnedValue5);

                            // Every dimension is brought to meters before it is multiplied, so
                            // mixed units such as h in inch and b in mm combine correctly.
                            double new_side_h = side_h / factors1[Value1];
                            double new_side_b = side_b / factors2[Value2];
                            double new_thickness = thickness  / factors3[Value3];
                            double new_length = length  / factors4[Value4];

                            // tee section area (h - t + b) * t, times length and density
                            double new_weight;
                            // A count below 1, including an empty field that parsed as 0 or a
                            // fraction such as 0.5, is treated as one piece. Worked example: h 100
                            // mm, b 80 mm, t 10 mm, L 1 meter, material Steel (7850) gives (0.1 -
                            // 0.01 + 0.08) * 0.01 * 1 * 7850 = 13.345, and a count of 3 gives
                            // 40.035.
                            if (nos < 1) {
                                new_weight = (new_side_h - new_thickness + new_side_b) * new_thickness * new_length * density[Value8] * 1.0;
                            } else {
                                new_weight = nos * ((new_side_h - new_thickness + new_side_b) * new_thickness * new_length * density[Value8]);
                            }

                            // A pattern made only of # digits has no minimum integer digits, so
                            // values below 1 print without a leading zero, as ".5"; at most three
                            // decimals are kept, rounded half-even.
                            final DecimalFormat decimalformat = new DecimalFormat("####.###");
                            resultText1.setText(Html.fromHtml(TextFormatter.format(decimalformat.format(new_weight))));

                            final DecimalFormat decimalformat1 = new DecimalFormat("####.###");
                            // Always multiplies by the per-lb entry regardless of the chosen price
                            // unit; 13.345 * 2.20462 prints as 29.421.
                            resultText2.setText(Html.fromHtml(TextFormatter.format(decimalformat1.format(new_weight * factor5[1]))));

                            final DecimalFormat decimalformat2 = new DecimalFormat("####.####");
                            // Always divides by the mm divisor of 1000 regardless of unit choices;
                            // 13.345 becomes 0.013345, which prints as ".0133" with four decimals.
                            resultText3.setText(Html.fromHtml(TextFormatter.format(decimalformat2.format(new_weight/factors1[0]))));

                            // factor5[Value5] carries the price unit chosen in
                            // priceUnitSpinner. The branch on count mirrors the weight branch
                            // above.
                            double price = nos < 1
                                    ? ViewTextHelper.multiply(value, factor5[Value5], 1.0, new_weight)
                                    : ViewTextHelper.multiply(factor5[Value5], value, 1.0, new_weight);

                            final DecimalFormat decimalformat4 = new DecimalFormat("####.###");
                            resultText4.setText(Html.fromHtml(TextFormatter.format(decimalformat4.format(price))));

                            final DecimalFormat decimalformat5 = new DecimalFormat("####.####");
                            // Section area times length with no density and no count, in cubic
                            // meters given the conversions above; the worked example gives 0.0017,
                            // shown as ".0017".
                            resultText5.setText(Html.fromHtml(TextFormatter.format(decimalformat5.format((new_side_h - new_thickness + new_side_b) * new_thickness * new_length))));
                        }

                        }catch (Exception ignored) {
                }

                            }

        });

        // The share text reads the result views as they are, so it reflects the last successful
        // calculation rather than recomputing.
        TextView shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sharing is refused while h, b or t is empty, as judged by ViewTextHelper.textEquals.
                if (ViewTextHelper.textEquals(valueInput1, "") || ViewTextHelper.textEquals(valueInput2, "") || ViewTextHelper.textEquals(valueInput3, "")) {
                    Toast.makeText(Tee_Bar_Weight_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } else {

                    // Each line follows the caption : value : unit layout; the count line uses
                    // countLabel as its trailing word, and the price line's separator also inserts
                    // the Results heading.
                    StringBuilder ss = new StringBuilder();
                    ViewTextHelper.appendText(titleView, ss, "\n");
                    ViewTextHelper.appendText(label1, ss, " : ");
                    ViewTextHelper.appendText(valueInput1, ss, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner1, ss, "\n");
                    ViewTextHelper.appendText(label2, ss, " : ");
                    ViewTextHelper.appendText(valueInput2, ss, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner2, ss, "\n");
                    ViewTextHelper.appendText(label3, ss, " : ");
                    ViewTextHelper.appendText(valueInput3, ss, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner3, ss, "\n");
                    ViewTextHelper.appendText(label4, ss, " : ");
                    ViewTextHelper.appendText(countInput, ss, " : ");
                    ViewTextHelper.appendText(countLabel, ss, "\n");
                    ViewTextHelper.appendText(label5, ss, " : ");
                    ViewTextHelper.appendText(kgPriceInput, ss, " : ");
                    // The price unit is followed by a tab-padded "Results" heading, which
                    // separates the inputs from the result rows.
                    ViewTextHelper.appendSelectedItem(priceUnitSpinner, ss, "\n\t\t\t\tResults\t\t\n");
                    ViewTextHelper.appendText(resultLabel11, ss, " : ");
                    ViewTextHelper.appendText(resultText1, ss, " : ");
                    ViewTextHelper.appendText(resultLabel21, ss, "\n");
                    ViewTextHelper.appendText(resultLabel12, ss, " : ");
                    ViewTextHelper.appendText(resultText2, ss, " : ");
                    ViewTextHelper.appendText(resultLabel22, ss, "\n");
                    ViewTextHelper.appendText(resultLabel13, ss, " : ");
                    ViewTextHelper.appendText(resultText3, ss, " : ");
                    ViewTextHelper.appendText(resultLabel23, ss, "\n");
                    ViewTextHelper.appendText(resultLabel14, ss, " : ");
                    ViewTextHelper.appendText(resultText4, ss, " : ");
                    ViewTextHelper.appendText(resultLabel24, ss, "\n");
                    ViewTextHelper.appendText(resultLabel15, ss, " : ");
                    ViewTextHelper.appendText(resultText5, ss, " : ");
                    ViewTextHelper.appendText(resultLabel25, ss, ". \n\t\t\t\t \t\t\n");
                    // The app's share sentence is followed by a store link, and the package name
                    // is appended to it on the next line.
                    ViewTextHelper.appendString(resources, R.string.app_share_text, ss, " \nhttps://play.google.com/store/apps/details?id=");
                    // Sent as a plain-text ACTION_SEND intent started directly, so the system
                    // decides which app handles it.
                    Intent mail = ViewTextHelper.createIntent(Intent.ACTION_SEND, Intent.EXTRA_TEXT, ss.append(getPackageName()).append("\n\n").toString(), "text/plain");
                    startActivity(mail);
                }
            }
        });

        TextView save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String message;
                // Uses the same three-field check as sharing; an empty L passes it, and the record
                // then stores whatever results are currently shown.
                if (ViewTextHelper.textEquals(valueInput1, "") || ViewTextHelper.textEquals(valueInput2, "") || ViewTextHelper.textEquals(valueInput3, "")) {
                    message = "Perform some calculation first.";

                } else {
                    // A history record stores the material as type, the screen title, the inputs
                    // text, the results text and the current time in milliseconds.
                    CalculationRecord record = new CalculationRecord();
                    // getSelectedItem returns the localized material name, so saved records carry
                    // the name in the language active when they were saved.
                    record.type = materialSpinner.getSelectedItem().toString();
                    record.title = titleView.getText().toString();
                    StringBuilder sb = new StringBuilder();
                    ViewTextHelper.appendText(label1, sb, " : ");
                    ViewTextHelper.appendText(valueInput1, sb, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner1, sb, "\n");
                    ViewTextHelper.appendText(label2, sb, " : ");
                    ViewTextHelper.appendText(valueInput2, sb, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner2, sb, "\n");
                    ViewTextHelper.appendText(label3, sb, " : ");
                    ViewTextHelper.appendText(valueInput3, sb, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner3, sb, "\n");
                    ViewTextHelper.appendText(label4, sb, " : ");
                    ViewTextHelper.appendText(countInput, sb, "\n");
                    ViewTextHelper.appendText(label5, sb, " : ");
                    ViewTextHelper.appendText(kgPriceInput, sb, " : ");
                    sb.append(priceUnitSpinner.getSelectedItem().toString());
                    record.input = sb.toString();
                    // The results block starts with "Results : \n" and ends with resultLabel25's
                    // text appended without a trailing separator.
                    StringBuilder sb2 = ViewTextHelper.newBuilder("Results : \n");
                    ViewTextHelper.appendText(resultLabel11, sb2, " : ");
                    ViewTextHelper.appendText(resultText1, sb2, " : ");
                    ViewTextHelper.appendText(resultLabel21, sb2, "\n");
                    ViewTextHelper.appendText(resultLabel12, sb2, " : ");
                    ViewTextHelper.appendText(resultText2, sb2, " : ");
                    ViewTextHelper.appendText(resultLabel22, sb2, "\n");
                    ViewTextHelper.appendText(resultLabel13, sb2, " : ");
                    ViewTextHelper.appendText(resultText3, sb2, " : ");
                    ViewTextHelper.appendText(resultLabel23, sb2, "\n");
                    ViewTextHelper.appendText(resultLabel14, sb2, " : ");
                    ViewTextHelper.appendText(resultText4, sb2, " : ");
                    ViewTextHelper.appendText(resultLabel24, sb2, "\n");
                    ViewTextHelper.appendText(resultLabel15, sb2, " : ");
                    ViewTextHelper.appendText(resultText5, sb2, " : ");
                    sb2.append(resultLabel25.getText().toString());
                    record.result = sb2.toString();
                    // The time is stored as epoch milliseconds from the default calendar.
                    record.time = Calendar.getInstance().getTimeInMillis();
                    // A new HistoryDatabase is created per save; its insert result alone chooses
                    // between the "Saved." and "Error in saving." toasts.
                    if (new HistoryDatabase(getApplicationContext()).insert(record)) {
                        message = "Saved.";
                    } else {
                        message = "Error in saving.";
                    }
                }
                Toast.makeText(Tee_Bar_Weight_Calculator.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // The up arrow is enabled but the bar is then hidden, so on-screen navigation goes through
        // back_btn; the check guards layouts without an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
    }
    /**
     * Built as a field initializer, so it already exists when onCreate registers it on the inputs.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        // Runs after every edit to any of the six inputs and ignores the Editable passed in,
        // reading all fields fresh instead.
        public void afterTextChanged(Editable view) {

            try {
                        // While typing into any field, the first of h, b or t that is still empty
                        // gets the error, even if it is not the field being edited.
                        if (valueInput1.getText().toString().equals("") || valueInput2.getText().toString().equals("") || valueInput3.getText().toString().equals("")) {
                            if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                                valueInput1.setError(resources.getString(R.string.value_));

                            }else if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                                valueInput2.setError(resources.getString(R.string.value_));

                            }else if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                                valueInput3.setError(resources.getString(R.string.value_));
                            }

                        } else {

                            String returnedValue1 = valueInput1.getText().toString();
                            String returnedValue2 = valueInput2.getText().toString();
                            String returnedValue3 = valueInput3.getText().toString();
                            // Same "0" prefix as in the click handler: an empty count becomes 0
                            // and an empty price becomes 0.
                            String returnedValue4 = "0" + countInput.getText().toString();
                            String returnedValue5 = "0" + kgPriceInput.getText().toString();
                            String returnedValue6 = valueInput4.getText().toString();

                            int Value1 = unitSpinner1.getSelectedItemPosition();
                            int Value2 = unitSpinner2.getSelectedItemPosition();
                            int Value3 = unitSpinner3.getSelectedItemPosition();
                            int Value4 = unitSpinner4.getSelectedItemPosition();
                            int Value5 = priceUnitSpinner.getSelectedItemPosition();
                            int Value8 = materialSpinner.getSelectedItemPosition();

                            double[] factors1 = {1000, 100, 39.37008, 3.28084, 1, 1.09361};
                            double[] factors2 = {1000, 100, 39.37008, 3.28084, 1, 1.09361};
                            double[] factors3 = {1000, 100, 39.37008, 3.28084, 1, 1.09361};
                            double[] factors4 = {1, 3.28084, 1.09361, 39.37008, 100, 1000};

                            double[] factor5 = {1,  2.20462, 0.001};

///////default factors

                            double[] density = {7850,2730,8550,8930,8880,7200,7100,11370,7860,19360,10280,6510,7710,7940,7920,21450,10500,2200,7260,4500,8850,1700};//density value

                            double side_h = Double.parseDouble(returnedValue1);
                            double side_b = Double.parseDouble(returnedValue2);
                            double thickness = Double.parseDouble(returnedValue3);
                            double length = Double.parseDouble(returnedValue6);
                            double nos = Double.parseDouble(returnedValue4);
                            double value = Double.parseDouble(returnedValue5);

                            double new_side_h = side_h / factors1[Value1];
                            double new_side_b = side_b / factors2[Value2];
                            double new_thickness = thickness / factors3[Value3];
                            double new_length = length  / factors4[Value4];

                            // tee section area (h - t + b) * t, times length and density
                            double new_weight;
                            // Same count rule as the click handler: below 1 counts as one piece,
                            // otherwise the single-piece weight is multiplied by the count.
                            if (nos < 1) {
                                new_weight = (new_side_h - new_thickness + new_side_b) * new_thickness * new_length * density[Value8] * 1.0;
                            } else {
                                new_weight = nos * ((new_side_h - new_thickness + new_side_b) * new_thickness * new_length * density[Value8]);
                            }

                            final DecimalFormat decimalformat = new DecimalFormat("####.###");
                            resultText1.setText(Html.fromHtml(TextFormatter.format(decimalformat.format(new_weight))));

                            final DecimalFormat decimalformat1 = new DecimalFormat("####.###");
                            resultText2.setText(Html.fromHtml(TextFormatter.format(decimalformat1.format(new_weight * factor5[1]))));

                            final DecimalFormat decimalformat2 = new DecimalFormat("####.####");
                            resultText3.setText(Html.fromHtml(TextFormatter.format(decimalformat2.format(new_weight/ factors1[0]))));

                            // The weight passed here already includes the count, together with the
                            // entered rate and the price-unit factor chosen by position.
                            double price = ViewTextHelper.multiply(value, factor5[Value5], 1.0, new_weight);

                            final DecimalFormat decimalformat4 = new DecimalFormat("####.###");
                            resultText4.setText(Html.fromHtml(TextFormatter.format(decimalformat4.format(price))));

                            final DecimalFormat decimalformat5 = new DecimalFormat("####.####");
                            resultText5.setText(Html.fromHtml(TextFormatter.format(decimalformat5.format((new_side_h - new_thickness + new_side_b) * new_thickness * new_length))));

                        }
            } catch (Exception ignored) {
            }
        }
    };
    /**
     * Returning true lets the inflated menu be displayed wherever the activity shows options.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The home branch finishes the activity but does not return, so the save check and the super
     * call still run for that item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // The save menu item only opens History and reports the event as handled; it does not
        // write a record.
        if (id == R.id.save) {
            Intent intent = new Intent(this, History.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
