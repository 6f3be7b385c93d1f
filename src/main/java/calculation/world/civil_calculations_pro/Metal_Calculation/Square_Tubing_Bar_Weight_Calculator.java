/*
 * Computes the weight, price and material volume of rectangular hollow tubing from two outer side
 * lengths, a wall thickness, a length, an optional piece count and price, and a chosen material.
 * All six edit fields share one TextWatcher that recalculates on every edit. The calculate button
 * runs the same formula after hiding the keyboard. Each unit or material spinner clicks that
 * button when a selection is made, and stores its position in its own SharedPreferences file so
 * the choice is restored next time. The share and save handlers read labels, inputs and displayed
 * results back out of the views, and either send them as plain text or store them as a
 * CalculationRecord in HistoryDatabase.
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
import android.view.MenuInflater;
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


import app.ui.LocaleHelper;

import base.BaseActivity;
import calculation.world.civil_calculations_pro.R;
import database.HistoryDatabase;
import model.CalculationRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

public class Square_Tubing_Bar_Weight_Calculator extends BaseActivity {


    /**
     * Required inputs: the two outer sides, the wall thickness and the length must all be
     * non-empty before either the text watcher or the calculate button computes anything.
     */
    public EditText firstSideInput;
    public EditText secondSideInput;
    public EditText thicknessInput;
    public EditText lengthInput;
    /**
     * Optional piece count. An empty field parses as 0, and any value below 1 is treated as a
     * single piece.
     */
    public EditText quantityInput;
    /**
     * Optional price, in the unit chosen by priceUnitSpinner. An empty field parses as 0.
     */
    public EditText pricePerKgInput;

    /**
     * Result views written by both calculation paths and read back as text by share and save. They
     * keep showing the last successful calculation until another one succeeds.
     */
    public TextView weightKgResult;
    public TextView weightLbResult;
    public TextView weightTonResult;
    public TextView priceResult;
    public TextView volumeResult;

    /**
     * The side and thickness spinners list mm, cm, inch, ft, meter, yard. The length spinner lists
     * the same units in a different order. The conversion arrays are indexed by spinner position,
     * so list order and array order must change together.
     */
    public Spinner sideAUnitSpinner;
    public Spinner sideBUnitSpinner;
    public Spinner thicknessUnitSpinner;
    public Spinner lengthUnitSpinner;
    public Spinner priceUnitSpinner;
    /**
     * Its position indexes the density array, so its 22 entries must stay in the same order as the
     * 22 densities.
     */
    public Spinner materialSpinner;
    /**
     * A TextView used as a button. Every spinner listener calls performClick on it, so it must be
     * assigned before those listeners are attached.
     */
    public TextView calculateButton;

    /**
     * Label views whose text is set in onCreate from localized strings. They are reused as
     * captions in the shared and saved text.
     */
    public TextView numberLabel;
    public TextView sideALabel;
    public TextView sideBLabel;
    public TextView thicknessLabel;
    public TextView lengthLabel;
    public TextView quantityLabel;
    public TextView priceLabel;
    /**
     * Resources for the language stored under Language_save. It is set in onCreate before any
     * watcher is attached, so the watcher can always read error strings from it.
     */
    public Resources resources;


    /**
     * One instance is shared by all six edit fields, so an edit in any of them recomputes from
     * every field.
     */
    public TextWatcher textWatcher = new CalculationTextWatcher();

    /**
     * Recalculates live as the user types, using the same checks and formula as the calculate
     * button but without hiding the keyboard.
     */
    private class CalculationTextWatcher implements TextWatcher {
        /**
         * Only afterTextChanged does any work; the other two callbacks exist because the interface
         * requires them.
         */
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Reads every field afresh instead of using the Editable argument, so the result reflects
         * the whole current form, not only the field just edited.
         */
        @Override
        public final void afterTextChanged(Editable e) {
            // Any exception, such as a NumberFormatException from a lone "." in a required field,
            // is swallowed and leaves the previous results on screen.
            try {
                // When a required field is empty, only the first empty one in the order side a,
                // side b, thickness, length gets an error, because the checks form an else-if
                // chain. Results are not cleared.
                if (!(!firstSideInput.getText().toString().equals("") && !secondSideInput.getText().toString().equals("") && !thicknessInput.getText().toString().equals("") && !lengthInput.getText().toString().equals(""))) {
                    if (TextUtils.isEmpty(firstSideInput.getText().toString())) {
                        firstSideInput.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(secondSideInput.getText().toString())) {
                        secondSideInput.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                        thicknessInput.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                        lengthInput.setError(resources.getString(R.string.value_));
                    }
                } else {
                    String s1 = firstSideInput.getText().toString();
                    String s2 = secondSideInput.getText().toString();
                    String s3 = thicknessInput.getText().toString();
                    String s4 = lengthInput.getText().toString();
                    String s5 = quantityInput.getText().toString();
                    String s6 = pricePerKgInput.getText().toString();


                    // Positions are read at calculation time. A spinner change therefore shows up
                    // only through the recalculation its listener triggers, or through the next
                    // edit.
                    int dropdown1 = sideAUnitSpinner.getSelectedItemPosition();
                    int dropdown2 = sideBUnitSpinner.getSelectedItemPosition();
                    int dropdown5 = thicknessUnitSpinner.getSelectedItemPosition();
                    int dropdown3 = lengthUnitSpinner.getSelectedItemPosition();
                    int dropdown4 = priceUnitSpinner.getSelectedItemPosition();
                    int dropdown6 = materialSpinner.getSelectedItemPosition();

                    // Multiplier used in place of Quantity when fewer than one piece is entered.
                    double defaultval = 1;

                    // The required sizes are parsed in their selected units. The arrays below hold
                    // each size converted to metres, one entry per spinner position.
                    double Face1 = Double.parseDouble(firstSideInput.getText().toString());
                    double Face2 = Double.parseDouble(secondSideInput.getText().toString());
                    double Face3 = Double.parseDouble(thicknessInput.getText().toString());
                    // The length array follows the length spinner's order (meter, feet, yard,
                    // inch, cm, mm). This is not the side units' order (mm, cm, inch, ft, meter,
                    // yard), so position 0 means metres here but millimetres for the sides.
                    double Face4 = Double.parseDouble(lengthInput.getText().toString());

                    // Prefixing "0" makes an empty field parse as 0 and leaves numbers unchanged:
                    // "" gives 0, "5" gives 5 via "05", ".5" gives 0.5. A leading minus becomes
                    // "0-…", which fails to parse, so the catch skips the whole calculation.
                    double Quantity = Double.parseDouble("0" + quantityInput.getText().toString());
                    // The same prefix makes an empty price parse as 0.
                    double pricePerKg = Double.parseDouble("0" + pricePerKgInput.getText().toString());

                    // each input converted to metres, indexed by its unit spinner
                    double Co1[] = {Face1 / 1000.0, Face1 / 100.0, Face1 / 39.37008, Face1 / 3.28084, Face1, Face1 / 1.09361},
                            Co2[] = {Face2 / 1000.0, Face2 / 100.0, Face2 / 39.37008, Face2 / 3.28084, Face2, Face2 / 1.09361},
                            Co3[] = {Face3 / 1000.0, Face3 / 100.0, Face3 / 39.37008, Face3 / 3.28084, Face3, Face3 / 1.09361},
                            CoT[] = {Face4, Face4 / 3.28084, Face4 / 1.09361, Face4 / 39.37008, Face4 / 100.0, Face4 / 1000.0},
                            CoPkg[] = {1, 2.20462, 0.001},// price unit factors: per kg, per lb, per ton
                            density[] = {7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280, 6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};
                    // densities in the order of the material spinner
                    if (Quantity < 1) {
                        // Cross-section area is the outer rectangle a·b minus the hollow
                        // (a−2t)(b−2t), in square metres. Times the length in metres gives cubic
                        // metres; times density in kg per cubic metre gives kilograms. Example:
                        // a=50 mm, b=30 mm, t=2 mm, 6 m of steel (7850). Area is 0.0015 −
                        // 0.046·0.026 = 0.000304 m². Volume is 0.000304·6 = 0.001824 m³. Weight is
                        // 0.001824·7850 = 14.3184 kg, shown with three decimals as 14.318.
                        weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * defaultval))));
                        // Pounds are kilograms times 2.20462, so the example's 14.3184 kg gives
                        // about 31.567 lb.
                        weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462 * (((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * defaultval)))));
                        // Tonnes are kilograms divided by 1000 and keep up to four decimals, so
                        // the example's 0.0143184 t is rounded to 0.0143.
                        weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * defaultval / 1000))));
                        // Passes four values to ViewTextHelper.multiply: the entered price, the
                        // factor for the selected price unit, 1, and the single-piece weight in
                        // kilograms.
                        priceResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(ViewTextHelper.multiply(pricePerKg, CoPkg[dropdown4], 1, ((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6] * defaultval))))));
                        // Volume uses neither density nor quantity, so in both branches it is one
                        // piece's volume in cubic metres. The example's 0.001824 m³ is rounded to
                        // four decimals.
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3])))));
                    } else {
                        // With a quantity of 1 or more, every weight and the price scale by the
                        // piece count. For example, 4 pieces turn the example's 14.3184 kg into
                        // 57.2736 kg.
                        weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * Quantity))));
                        weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462 * (((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * Quantity)))));
                        weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * Quantity / 1000))));
                        priceResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(ViewTextHelper.multiply(pricePerKg, CoPkg[dropdown4], 1, ((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6] * Quantity))))));
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3])))));
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Order matters here. resources is set before any label text. The watcher is attached only
     * after resources exists. calculateButton and the result views are looked up before the
     * spinner listeners that click the button are attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civil_edittext6);

        // LocaleHelper.setLocale applies the language stored under Language_save. The Resources of
        // the context it returns supply every localized string used on this screen.
        resources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Caption appended after the quantity value in the shared text.
        numberLabel = ((TextView) findViewById(R.id.nos1));
        numberLabel.setText(resources.getString(R.string.numbr));


        ((TextView) findViewById(R.id.image)).setBackgroundResource(R.drawable.square_tubing44);
        TextView titleView = ((TextView) findViewById(R.id.name));

        // Every edit field gets the shared watcher, so typing in any of the six triggers a
        // recalculation.
        firstSideInput = ((EditText) findViewById(R.id.enter_value));
        firstSideInput.addTextChangedListener(textWatcher);
        secondSideInput = ((EditText) findViewById(R.id.enter_value2));
        secondSideInput.addTextChangedListener(textWatcher);
        thicknessInput = ((EditText) findViewById(R.id.enter_value3));
        thicknessInput.addTextChangedListener(textWatcher);
        lengthInput = ((EditText) findViewById(R.id.enter_value4));
        lengthInput.addTextChangedListener(textWatcher);
        quantityInput = ((EditText) findViewById(R.id.nos));
        quantityInput.addTextChangedListener(textWatcher);
        pricePerKgInput = ((EditText) findViewById(R.id.kg_price));
        pricePerKgInput.addTextChangedListener(textWatcher);

        // Each label gets its localized text plus the symbol it has in the formula (a, b, t or T).
        // These labels become captions in share and save output.
        sideALabel = ((TextView) findViewById(R.id.a));
        sideALabel.setText(resources.getString(R.string.side).concat(" a :"));
        sideBLabel = ((TextView) findViewById(R.id.b));
        sideBLabel.setText(resources.getString(R.string.side).concat(" b :"));
        thicknessLabel = ((TextView) findViewById(R.id.b2));
        thicknessLabel.setText(resources.getString(R.string.thickness).concat(" t :"));
        lengthLabel = ((TextView) findViewById(R.id.b4));
        lengthLabel.setText(resources.getString(R.string.length).concat(" T :"));
        quantityLabel = ((TextView) findViewById(R.id.c));
        quantityLabel.setText(resources.getString(R.string.pie2ce).concat(" :"));
        priceLabel = ((TextView) findViewById(R.id.d));
        priceLabel.setText(resources.getString(R.string.price).concat(" :"));

        ((ImageView) findViewById(R.id.save_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Square_Tubing_Bar_Weight_Calculator.this, History.class);
                startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Square_Tubing_Bar_Weight_Calculator.this.finish();
            }
        });

        // Screen title. It is the first line of the shared text and the title of a saved record.
        final TextView textView_name = (TextView) findViewById(R.id.text_name);
        textView_name.setText(resources.getString(R.string.Square_Tubing_Shape_Weight_Calculation1));

        calculateButton = (TextView) findViewById(R.id.calculate);

        // Result value views, in the order kilograms, pounds, tonnes, price, volume. Their
        // captions are u11 to u15 and their unit labels are u21 to u25, with u24 showing the
        // currency.
        weightKgResult = (TextView) findViewById(R.id.u1);
        weightLbResult = (TextView) findViewById(R.id.u2);
        weightTonResult = (TextView) findViewById(R.id.u3);
        priceResult = (TextView) findViewById(R.id.u4);
        volumeResult = (TextView) findViewById(R.id.u5);

        // Caption views for the five results, read only when building shared or saved text.
        final TextView textView_1 = (TextView) findViewById(R.id.u11);
        final TextView textView_2 = (TextView) findViewById(R.id.u12);
        final TextView textView_3 = (TextView) findViewById(R.id.u13);
        final TextView textView_4 = (TextView) findViewById(R.id.u14);
        final TextView textView_5 = (TextView) findViewById(R.id.u15);

        final TextView textView_6 = (TextView) findViewById(R.id.u21);
        final TextView textView_7 = (TextView) findViewById(R.id.u22);
        final TextView textView_8 = (TextView) findViewById(R.id.u23);
        // Shows the currency stored under Currency in the default preferences; its text is set
        // further down.
        final TextView currency = (TextView) findViewById(R.id.u24);
        final TextView textView_10 = (TextView) findViewById(R.id.u25);

        // Each side or thickness list has five entries from ViewTextHelper.listOf plus a sixth
        // added after it. Positions 0 to 5 therefore match the six entries of the conversion
        // arrays.
        sideAUnitSpinner = ((Spinner) findViewById(R.id.spinner_1));
        ArrayList<String> sideA1Unit = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideA1Unit.add("yard");
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(Square_Tubing_Bar_Weight_Calculator.this, R.layout.spinner_item, sideA1Unit);
        unitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sideAUnitSpinner.setAdapter(unitAdapter);

        thicknessUnitSpinner = ((Spinner) findViewById(R.id.spinner_3));
        ArrayList<String> sideA3Unit = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideA3Unit.add("yard");
        ArrayAdapter<String> unitAdapter3 = new ArrayAdapter<>(Square_Tubing_Bar_Weight_Calculator.this, R.layout.spinner_item, sideA3Unit);
        unitAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(unitAdapter3);

        sideBUnitSpinner = ((Spinner) findViewById(R.id.spinner_2));
        ArrayList<String> sideB2Unit = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideB2Unit.add("yard");
        ArrayAdapter<String> unitAdapter2 = new ArrayAdapter<>(Square_Tubing_Bar_Weight_Calculator.this, R.layout.spinner_item, sideB2Unit);
        unitAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sideBUnitSpinner.setAdapter(unitAdapter2);

        // Price unit positions 0, 1 and 2 index the three price factors used in the calculation.
        priceUnitSpinner = ((Spinner) findViewById(R.id.spinner_kg));
        ArrayList<String> kg = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter<String> kgAdapter = new ArrayAdapter<>(Square_Tubing_Bar_Weight_Calculator.this, R.layout.spinner_item, kg);
        kgAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(kgAdapter);

        // Length units start with meter, so position 0 uses the length as entered.
        lengthUnitSpinner = ((Spinner) findViewById(R.id.spinner_4));
        ArrayList<String> thick4 = ViewTextHelper.listOf("meter", "feet", "yard", "inch", "cm");
        thick4.add("mm");
        ArrayAdapter<String> thicknessAdapter = new ArrayAdapter<>(Square_Tubing_Bar_Weight_Calculator.this, R.layout.spinner_item, thick4);
        thicknessAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(thicknessAdapter);

        // attaching data adapter to spinner
        materialSpinner = ((Spinner) findViewById(R.id.spinner_type));
        // Material names, localized where a string resource exists. Position n must match
        // density[n], so adding or moving a material needs the same change in both density arrays.
        ArrayList<String> mat = new ArrayList<>();
        mat.add(resources.getString(R.string.Steel1));
        mat.add(resources.getString(R.string.Aluminum1));
        mat.add(resources.getString(R.string.Brass1));
        mat.add(resources.getString(R.string.Copper1));
        mat.add(resources.getString(R.string.Bronze1));
        mat.add(resources.getString(R.string.Zinc1));
        mat.add(resources.getString(R.string.Chromium1));
        mat.add(resources.getString(R.string.Lead1));
        mat.add(resources.getString(R.string.Iron1));
        mat.add(resources.getString(R.string.Gold1));
        mat.add(resources.getString(R.string.Molybdenum1));
        mat.add(resources.getString(R.string.Zirconium1));
        mat.add("SS 410/430");
        mat.add("SS 316/321");
        mat.add("SS 304/310");
        mat.add(resources.getString(R.string.Platinum1));
        mat.add(resources.getString(R.string.Silver1));
        mat.add(resources.getString(R.string.Teflon1));
        mat.add("Ten");
        mat.add(resources.getString(R.string.Titanium1));
        mat.add(resources.getString(R.string.Nickel1));
        mat.add(resources.getString(R.string.Magnesium1));
        ArrayAdapter<String> material = new ArrayAdapter<>(Square_Tubing_Bar_Weight_Calculator.this,
                R.layout.spinner_item2, mat);

        // Drop down layout style
        material.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(material);


        // Each spinner restores its last position from its own preferences file and key,
        // defaulting to 0, before its listener is attached.
        SharedPreferences spinnerSharedPreferences = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        int valueSp = (spinnerSharedPreferences.getInt("val1", 0));
        sideAUnitSpinner.setSelection(valueSp);
        // A selection recalculates by clicking the calculate button, then stores position n under
        // val1 in spinner_ONE through ViewTextHelper.saveInt.
        sideAUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
                calculateButton.performClick();
                SharedPreferences spinnerSharedPreferences = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerSharedPreferences, "val1", n);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same restore-and-save pattern for the side b units, using spinner2 and val2.
        SharedPreferences spinnerSharedPreferences2 = getSharedPreferences("spinner2", MODE_PRIVATE);
        int valueSp2 = (spinnerSharedPreferences2.getInt("val2", 0));
        sideBUnitSpinner.setSelection(valueSp2);
        sideBUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
                calculateButton.performClick();
                SharedPreferences spinnerSharedPreferences = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerSharedPreferences, "val2", n);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern for the thickness units, using spinner3 and val3.
        SharedPreferences spinnerSharedPreferences3 = getSharedPreferences("spinner3", MODE_PRIVATE);
        int valueSp3 = (spinnerSharedPreferences3.getInt("val3", 0));
        thicknessUnitSpinner.setSelection(valueSp3);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
                calculateButton.performClick();
                SharedPreferences spinnerSharedPreferences = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerSharedPreferences, "val3", n);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern for the length units, using spinner4 and val4.
        SharedPreferences spinnerSharedPreferences4 = getSharedPreferences("spinner4", MODE_PRIVATE);
        int valueSp4 = (spinnerSharedPreferences4.getInt("val4", 0));
        lengthUnitSpinner.setSelection(valueSp4);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
                calculateButton.performClick();
                SharedPreferences spinnerSharedPreferences = getSharedPreferences("spinner4", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerSharedPreferences, "val4", n);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern for the price unit, using spinner5 and val5.
        SharedPreferences spinnerSharedPreferences5 = getSharedPreferences("spinner5", MODE_PRIVATE);
        int valueSp5 = (spinnerSharedPreferences5.getInt("val5", 0));
        priceUnitSpinner.setSelection(valueSp5);
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
                calculateButton.performClick();
                SharedPreferences spinnerSharedPreferences = getSharedPreferences("spinner5", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerSharedPreferences, "val5", n);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern for the material, using spinner6 and val6. The restored position selects
        // the density.
        SharedPreferences spinnerSharedPreferences6 = getSharedPreferences("spinner6", MODE_PRIVATE);
        int valueSp6 = (spinnerSharedPreferences6.getInt("val6", 0));
        materialSpinner.setSelection(valueSp6);
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
                calculateButton.performClick();
                SharedPreferences spinnerSharedPreferences = getSharedPreferences("spinner6", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerSharedPreferences, "val6", n);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Currency text from the default preferences; an empty string is shown when none is
        // stored.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        currency.setText(sp.getString("Currency", ""));
        currency.setTextColor(getResources().getColor(R.color.green));

        // Uses the same validation and formula as the text watcher, but hides the keyboard first.
        // Every spinner listener also runs this through performClick.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        // The outer catch absorbs parse failures, such as a lone decimal point,
                        // and leaves earlier results in place.
                        try {
            if (!firstSideInput.getText().toString().equals("") && !secondSideInput.getText().toString().equals("") && !thicknessInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")){
            try {
                // Hiding the keyboard has its own try so that a null current focus, which makes
                // getWindowToken throw, cannot stop the calculation.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignored) {
            }

            String s1 = firstSideInput.getText().toString();
            String s2 = secondSideInput.getText().toString();
            String s3 = thicknessInput.getText().toString();
            String s4 = lengthInput.getText().toString();
            String s5 = quantityInput.getText().toString();
            String s6 = pricePerKgInput.getText().toString();

            int dropdown1 = sideAUnitSpinner.getSelectedItemPosition();
            int dropdown2 = sideBUnitSpinner.getSelectedItemPosition();
            int dropdown5 = thicknessUnitSpinner.getSelectedItemPosition();
            int dropdown3 = lengthUnitSpinner.getSelectedItemPosition();
            int dropdown4 = priceUnitSpinner.getSelectedItemPosition();
            int dropdown6 = materialSpinner.getSelectedItemPosition();

            double defaultval = 1;

                // Parsing and formula match the watcher's exactly, so a change to one path must be
                // copied to the other.
                double Face1 = Double.parseDouble(s1);
                double Face2 = Double.parseDouble(s2);
                double Face3 = Double.parseDouble(s3);
                double Face4 = Double.parseDouble(s4);

                // As in the watcher, the "0" prefix makes an empty quantity or price read as 0.
                double Quantity = Double.parseDouble("0" + s5);
                double pricePerKg = Double.parseDouble("0" + s6);

                // each input converted to metres, indexed by its unit spinner
                double Co1[] = {Face1 / 1000.0, Face1 / 100.0, Face1 / 39.37008, Face1 / 3.28084, Face1, Face1 / 1.09361},
                        Co2[] = {Face2 / 1000.0, Face2 / 100.0, Face2 / 39.37008, Face2 / 3.28084, Face2, Face2 / 1.09361},
                        Co3[] = {Face3 / 1000.0, Face3 / 100.0, Face3 / 39.37008, Face3 / 3.28084, Face3, Face3 / 1.09361},
                        CoT[] = {Face4, Face4 / 3.28084, Face4 / 1.09361, Face4 / 39.37008, Face4 / 100.0, Face4 / 1000.0},
                        CoPkg[] = {1, 2.20462, 0.001},// price unit factors: per kg, per lb, per ton
                        density[] = {7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280, 6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};
                // densities in the order of the material spinner
                if (Quantity < 1) {

                    // Fewer than one piece, including an empty or zero quantity, computes a single
                    // piece through defaultval.
                    weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * defaultval))));
                    weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462 * (((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * defaultval)))));
                    weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * defaultval / 1000))));
                    priceResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(ViewTextHelper.multiply(pricePerKg, CoPkg[dropdown4], 1, ((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6] * defaultval))))));
                    volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3])))));
                } else {
                    // A quantity of one or more multiplies the weights and price; volume stays per
                    // piece.
                    weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * Quantity))));
                    weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462 * (((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * Quantity)))));
                    weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6]) * Quantity / 1000))));
                    priceResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(ViewTextHelper.multiply(pricePerKg, CoPkg[dropdown4], 1, ((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3]) * density[dropdown6] * Quantity))))));
                    volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format((((Co1[dropdown1] * Co2[dropdown2]) - ((Co1[dropdown1] - Co3[dropdown5] * 2) * (Co2[dropdown2] - Co3[dropdown5] * 2))) * CoT[dropdown3])))));
                }
            } else if (TextUtils.isEmpty(firstSideInput.getText().toString())) {
                firstSideInput.setError(resources.getString(R.string.value_));
            } else if (TextUtils.isEmpty(secondSideInput.getText().toString())) {
                secondSideInput.setError(resources.getString(R.string.value_));
            } else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                thicknessInput.setError(resources.getString(R.string.value_));
            }
                    else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                lengthInput.setError(resources.getString(R.string.value_));
            }
        } catch (Exception ignored) {
        }
            }
        });

        ((TextView) findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {
            // Shares only when the four required fields are filled; otherwise it shows a short
            // toast with Attention_text.
            public void onClick(final View view) {
                if (!ViewTextHelper.textEquals(firstSideInput, "") && !ViewTextHelper.textEquals(secondSideInput, "") && !ViewTextHelper.textEquals(thicknessInput, "") && !ViewTextHelper.textEquals(lengthInput, "")) {
                    // Lines follow the pattern label : value : unit, built from view text. The
                    // shared results are whatever the result views currently show.
                    StringBuilder sb = new StringBuilder();
                    ViewTextHelper.appendText(textView_name, sb, "\n");
                    ViewTextHelper.appendText(sideALabel, sb, " : ");
                    ViewTextHelper.appendText(firstSideInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(sideAUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(sideBLabel, sb, " : ");
                    ViewTextHelper.appendText(secondSideInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(sideBUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(thicknessLabel, sb, " : ");
                    ViewTextHelper.appendText(thicknessInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(thicknessUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(lengthLabel, sb, " : ");
                    ViewTextHelper.appendText(lengthInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(lengthUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(quantityLabel, sb, " : ");
                    ViewTextHelper.appendText(quantityInput, sb, " : ");
                    ViewTextHelper.appendText(numberLabel, sb, "\n");
                    ViewTextHelper.appendText(priceLabel, sb, " : ");
                    ViewTextHelper.appendText(pricePerKgInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(priceUnitSpinner, sb, "\n");

                    // Header line, padded with tabs, separating the inputs from the results.
                    sb.append("\t\t\t\tResults\t\t\n");
                    ViewTextHelper.appendText(textView_1, sb, " : ");
                    ViewTextHelper.appendText(weightKgResult, sb, " : ");
                    ViewTextHelper.appendText(textView_6, sb, "\n");
                    ViewTextHelper.appendText(textView_2, sb, " : ");
                    ViewTextHelper.appendText(weightLbResult, sb, " : ");
                    ViewTextHelper.appendText(textView_7, sb, "\n");
                    ViewTextHelper.appendText(textView_3, sb, " : ");
                    ViewTextHelper.appendText(weightTonResult, sb, " : ");
                    ViewTextHelper.appendText(textView_8, sb, "\n");
                    ViewTextHelper.appendText(textView_4, sb, " : ");
                    ViewTextHelper.appendText(priceResult, sb, " : ");
                    ViewTextHelper.appendText(currency, sb, "\n");
                    ViewTextHelper.appendText(textView_5, sb, " : ");
                    ViewTextHelper.appendText(volumeResult, sb, " : ");
                    ViewTextHelper.appendText(textView_10, sb, ". \n\t\t\t\t \t\t\n");
                    // Appends the app's share text and a store link that ends with this package's
                    // name.
                    ViewTextHelper.appendString(resources, R.string.app_share_text, sb, " \nhttps://play.google.com/store/apps/details?id=");
                    sb.append(getPackageName()).append("\n\n");
                    // Hands the text to any app that accepts a plain-text ACTION_SEND intent.
                    startActivity(ViewTextHelper.createIntent("android.intent.action.SEND", "android.intent.extra.TEXT", sb.toString(), "text/plain"));
                } else {
                    Toast.makeText(Square_Tubing_Bar_Weight_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                }
            }
        });



        ((TextView) findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves a record only when the four required fields are filled. The toast reports
                // whether the insert succeeded or asks for a calculation first.
                String str;
                Context context;
                if (!ViewTextHelper.textEquals(firstSideInput, "") && !ViewTextHelper.textEquals(secondSideInput, "") && !ViewTextHelper.textEquals(thicknessInput, "") && !ViewTextHelper.textEquals(lengthInput, "")) {
                    CalculationRecord record = new CalculationRecord();
                    // The record's type is the selected material's display name; its title is the
                    // screen title.
                    record.type = materialSpinner.getSelectedItem().toString();
                    record.title = textView_name.getText().toString();
                    StringBuilder sb = new StringBuilder();
                    ViewTextHelper.appendText(sideALabel, sb, " : ");
                    ViewTextHelper.appendText(firstSideInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(sideAUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(sideBLabel, sb, " : ");
                    ViewTextHelper.appendText(secondSideInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(sideBUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(thicknessLabel, sb, " : ");
                    ViewTextHelper.appendText(thicknessInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(thicknessUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(lengthLabel, sb, " : ");
                    ViewTextHelper.appendText(lengthInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(lengthUnitSpinner, sb, "\n");
                    ViewTextHelper.appendText(quantityLabel, sb, " : ");
                    // Unlike the shared text, the saved quantity line has no number caption after
                    // it.
                    ViewTextHelper.appendText(quantityInput, sb, "\n");
                    ViewTextHelper.appendText(priceLabel, sb, " : ");
                    ViewTextHelper.appendText(pricePerKgInput, sb, " : ");
                    // The price line ends with the price unit text and no newline, which closes
                    // the input block.
                    sb.append(priceUnitSpinner.getSelectedItem().toString());
                    record.input = sb.toString();

                    // Results go into a second builder that starts with a Results header.
                    sb = ViewTextHelper.newBuilder("Results : \n");
                    ViewTextHelper.appendText(textView_1, sb, " : ");
                    ViewTextHelper.appendText(weightKgResult, sb, " : ");
                    ViewTextHelper.appendText(textView_6, sb, "\n");
                    ViewTextHelper.appendText(textView_2, sb, " : ");
                    ViewTextHelper.appendText(weightLbResult, sb, " : ");
                    ViewTextHelper.appendText(textView_7, sb, "\n");
                    ViewTextHelper.appendText(textView_3, sb, " : ");
                    ViewTextHelper.appendText(weightTonResult, sb, " : ");
                    ViewTextHelper.appendText(textView_8, sb, "\n");
                    ViewTextHelper.appendText(textView_4, sb, " : ");
                    ViewTextHelper.appendText(priceResult, sb, " : ");
                    ViewTextHelper.appendText(currency, sb, "\n");
                    ViewTextHelper.appendText(textView_5, sb, " : ");
                    ViewTextHelper.appendText(volumeResult, sb, " : ");
                    sb.append(textView_10.getText().toString());
                    record.result = sb.toString();
                    // Timestamp in milliseconds since the epoch, taken from the current calendar
                    // time.
                    record.time = Calendar.getInstance().getTimeInMillis();
                    // A new HistoryDatabase is created for each save, and the boolean result of
                    // insert picks the toast message.
                    if (new HistoryDatabase(getApplicationContext()).insert(record)) {
                        context = Square_Tubing_Bar_Weight_Calculator.this;
                        str = "Saved.";
                    } else {
                        context = Square_Tubing_Bar_Weight_Calculator.this;
                        str = "Error in saving.";
                    }
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                } else {
                    context = Square_Tubing_Bar_Weight_Calculator.this;
                    str = "Perform some calculation first.";
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Home-as-up is enabled, but the action bar is then hidden, so the back icon in the layout
        // is the visible way back.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Inflates R.menu.main into the options menu.
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Home finishes the activity and still falls through to the save check and then to the
        // superclass. A menu item with id save opens History instead of saving a record.
        final int itemId = menuItem.getItemId();
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        if (itemId == R.id.save) {
            final Intent intent = new Intent(this, History.class);
            this.startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
