/*
 * Computes the weight, cost and volume of a channel section from two side lengths, two
 * thicknesses, a length, a piece count and a unit price, and lets the user share or store the
 * figures. onCreate attaches one text watcher to all seven input fields and makes every unit or
 * material spinner click the calculate button, so any edit or new selection recomputes the five
 * outputs. The watcher and the button run the same arithmetic; only the button also hides the
 * keyboard. Each spinner position is kept in its own preferences file and restored on start. The
 * share and save buttons read labels, inputs and displayed outputs back as text, then either send
 * them as a plain-text intent or insert them as a CalculationRecord into HistoryDatabase.
 */
package calculation.world.civil_calculations_pro.Metal_Calculation;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;
import calculation.world.civil_calculations_pro.R;
import database.HistoryDatabase;
import app.ui.LocaleHelper;
import model.CalculationRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

/**
 * The view fields are public instance state because the field-initialized text watcher and the
 * anonymous listeners built in onCreate all read them. The watcher dereferences every input and
 * spinner, so it is only safe to fire once onCreate has assigned them all. Attaching a watcher
 * does not call it, and any exception it meets is caught inside it.
 */
public class Channel_Shape_Weight_Calculator extends BaseActivity {
    /**
     * The first five fields are required by every guard in this class. Quantity and price are
     * optional: they are parsed with a "0" prefix, so an empty field counts as zero.
     */
    public EditText firstInput, secondInput, thirdInput, fourthInput, fifthInput, quantityInput, kgPriceInput;
    /**
     * numberLabel is appended after the quantity in the shared text. calculateButton is a
     * TextView, and the spinner listeners click it programmatically to trigger a recalculation.
     */
    public TextView numberLabel, calculateButton;
    /**
     * Each selected position is used directly as an index into a conversion, price-factor or
     * density array. The item order built in onCreate must therefore stay in step with those
     * arrays.
     */
    public Spinner sideOneUnit, sideTwoUnit, thicknessTUnit, thicknessSUnit, lengthUnit, priceUnit, materialSpinner;
    /**
     * These are localized resources from LocaleHelper. Every user-facing string is read through
     * them rather than through the activity's own getResources().
     */
    public Resources resources;
    /**
     * The five output views are written by the calculation and later read back as plain text by
     * the share and save handlers. Whatever they currently display is what gets shared or stored.
     */
    public TextView weightKgOutput, weightLbOutput, weightTonOutput, priceOutput, volumeOutput, sideALabel, sideBLabel, thicknessTLabel, thicknessSLabel, lengthLabel, pieceLabel, priceLabel;
    /**
     * A single watcher instance is registered on all seven input fields, so any keystroke in any
     * of them reruns the whole calculation from the current field and spinner state.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        // Only this callback does work. It runs after each edit, so a partially typed number such
        // as "-" or "." reaches the parser and ends in the catch.
        @Override
        public final void afterTextChanged(Editable editable) {
            // Parse failures and index errors are swallowed here. When that happens the output
            // views keep their previous values instead of being cleared.
            try {
                // Calculation needs all five dimension fields; quantity and price are not checked
                // here.
                if (Channel_Shape_Weight_Calculator.this.firstInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.secondInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.thirdInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.fourthInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.fifthInput.getText().toString().equals("")) {
                    // The else-if chain marks only the first empty field, in input order. With
                    // sides a and b both empty, only side a shows the error on this pass.
                    if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.firstInput.getText().toString())) {
                        Channel_Shape_Weight_Calculator.this.firstInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.secondInput.getText().toString())) {
                        Channel_Shape_Weight_Calculator.this.secondInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.thirdInput.getText().toString())) {
                        Channel_Shape_Weight_Calculator.this.thirdInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.fourthInput.getText().toString())) {
                        Channel_Shape_Weight_Calculator.this.fourthInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.fifthInput.getText().toString())) {
                        Channel_Shape_Weight_Calculator.this.fifthInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                    }
                } else {
                    // Text is re-read from the views, not cached, so the result always reflects
                    // the fields as they stand at this edit.
                    String sideAText = Channel_Shape_Weight_Calculator.this.firstInput.getText().toString();
                    String sideBText = Channel_Shape_Weight_Calculator.this.secondInput.getText().toString();
                    String thicknessTText = Channel_Shape_Weight_Calculator.this.thirdInput.getText().toString();
                    String thicknessSText = Channel_Shape_Weight_Calculator.this.fourthInput.getText().toString();
                    String lengthText = Channel_Shape_Weight_Calculator.this.fifthInput.getText().toString();
                    String quantityText = Channel_Shape_Weight_Calculator.this.quantityInput.getText().toString();
                    String priceText = Channel_Shape_Weight_Calculator.this.kgPriceInput.getText().toString();
                    // Positions come from the spinners at this moment; each one picks an entry
                    // from the matching array below.
                    int sideAUnitIndex = Channel_Shape_Weight_Calculator.this.sideOneUnit.getSelectedItemPosition();
                    int sideBUnitIndex = Channel_Shape_Weight_Calculator.this.sideTwoUnit.getSelectedItemPosition();
                    int thicknessTUnitIndex = Channel_Shape_Weight_Calculator.this.thicknessTUnit.getSelectedItemPosition();
                    int thicknessSUnitIndex = Channel_Shape_Weight_Calculator.this.thicknessSUnit.getSelectedItemPosition();
                    int lengthUnitIndex = Channel_Shape_Weight_Calculator.this.lengthUnit.getSelectedItemPosition();
                    int priceUnitIndex = Channel_Shape_Weight_Calculator.this.priceUnit.getSelectedItemPosition();
                    int materialIndex = Channel_Shape_Weight_Calculator.this.materialSpinner.getSelectedItemPosition();
                    // The five required values go straight to parseDouble and throw on text such
                    // as "." or "1.2.3". Control then jumps to the catch and no output is updated.
                    double sideA = Double.parseDouble(sideAText);
                    double sideB = Double.parseDouble(sideBText);
                    double thicknessT = Double.parseDouble(thicknessTText);
                    double thicknessS = Double.parseDouble(thicknessSText);
                    double length = Double.parseDouble(lengthText);
                    // The "0" prefix lets an empty field parse as 0 and turns "5" into "05", which
                    // is 5. ".5" becomes "0.5". A leading minus gives text like "0-3", which
                    // throws.
                    double quantity = Double.parseDouble("0" + quantityText);
                    double price = Double.parseDouble("0" + priceText);
                    // values converted to meters, indexed by the unit spinner position
                    double[] sideAValues = {sideA / 1000.0d, sideA / 100.0d, sideA / 39.37008d, sideA / 3.28084d, sideA, sideA / 1.09361d};
                    double[] sideBValues = {sideB / 1000.0d, sideB / 100.0d, sideB / 39.37008d, sideB / 3.28084d, sideB, sideB / 1.09361d};
                    double[] thicknessTValues = {thicknessT / 1000.0d, thicknessT / 100.0d, thicknessT / 39.37008d, thicknessT / 3.28084d, thicknessT, thicknessT / 1.09361d};
                    double[] thicknessSValues = {thicknessS / 1000.0d, thicknessS / 100.0d, thicknessS / 39.37008d, thicknessS / 3.28084d, thicknessS, thicknessS / 1.09361d};
                    // The length spinner lists meter first, so this array runs in the opposite
                    // direction from the side arrays. For example, 2 feet at position 1 gives 2 /
                    // 3.28084, about 0.6096 m.
                    double[] lengthValues = {length, length / 3.28084d, length / 1.09361d, length / 39.37008d, length / 100.0d, length / 1000.0d};
                    // per kg, per lb, per ton
                    double[] priceFactors = {1.0d, 2.20462d, 0.001d};
                    // densities in kg/m³, in the order of the material spinner
                    double[] densities = {7850.0, 2730.0, 8550.0, 8930.0, 8880.0, 7200.0, 7100.0, 11370.0, 7860.0, 19360.0, 10280.0, 6510.0, 7710.0, 7940.0, 7920.0, 21450.0, 10500.0, 2200.0, 7260.0, 4500.0, 8850.0, 1700.0};
                    // Set in either quantity branch and shown in the price output afterwards.
                    double cost;
                    // A quantity below one, including an empty field, 0 or 0.5, is treated as a
                    // single piece rather than scaling the weight down.
                    if (quantity < 1.0d) {
                        // This is the area of the two flanges, each b wide and s thick, in square
                        // meters.
                        double flangeArea = sideBValues[sideBUnitIndex] * 2.0d * thicknessSValues[thicknessSUnitIndex];
                        // Weight in kg is (web area (a − 2s)·t plus flange area) × length in
                        // meters × density. Example: a = 100 mm, b = 50 mm, t = 5 mm, s = 7 mm, L
                        // = 1 m, steel. The web is 0.086 × 0.005 = 0.00043 m² and the flanges are
                        // 0.0007 m², for 0.00113 m². Times 1 m times 7850 gives about 8.87 kg.
                        double d = 1.0d * (((sideAValues[sideAUnitIndex] - thicknessSValues[thicknessSUnitIndex] * 2.0d) * thicknessTValues[thicknessTUnitIndex] + flangeArea) * lengthValues[lengthUnitIndex] * densities[materialIndex]);
                        TextView textView = Channel_Shape_Weight_Calculator.this.weightKgOutput;
                        // DecimalFormat "####.###" keeps up to three decimals and drops trailing
                        // zeros. It has no required integer digit, so a value below one displays
                        // without a leading zero, for example ".5". The string then goes through
                        // TextFormatter.format and is rendered as HTML.
                        textView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(d))));
                        TextView textView2 = Channel_Shape_Weight_Calculator.this.weightLbOutput;
                        // 2.20462 lb per kg. The 8.87 kg example shows about 19.556 lb.
                        textView2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(d * 2.20462d))));
                        TextView textView3 = Channel_Shape_Weight_Calculator.this.weightTonOutput;
                        // Tonnes use a four-decimal pattern so light pieces still show digits.
                        // 8.8705 kg becomes 0.0088705 t, shown as ".0089".
                        textView3.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(d / 1000.0d))));
                        // Cost comes from ViewTextHelper.multiply with the price, the unit factor,
                        // 1.0 and the weight. Each factor expresses its unit's price per kg: a
                        // per-lb price times 2.20462, or a per-ton price times 0.001.
                        cost = ViewTextHelper.multiply(price, priceFactors[priceUnitIndex], 1.0d, d);
                    } else {
                        double flangeArea = sideBValues[sideBUnitIndex] * 2.0d * thicknessSValues[thicknessSUnitIndex];
                        // For one piece or more the single-piece weight is scaled by the quantity.
                        // In the example, a quantity of 3 gives about 26.61 kg.
                        double d2 = ((sideAValues[sideAUnitIndex] - thicknessSValues[thicknessSUnitIndex] * 2.0d) * thicknessTValues[thicknessTUnitIndex] + flangeArea) * lengthValues[lengthUnitIndex] * densities[materialIndex] * quantity;
                        TextView textView4 = Channel_Shape_Weight_Calculator.this.weightKgOutput;
                        textView4.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(d2))));
                        TextView textView5 = Channel_Shape_Weight_Calculator.this.weightLbOutput;
                        textView5.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462d * d2))));
                        TextView textView6 = Channel_Shape_Weight_Calculator.this.weightTonOutput;
                        textView6.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(d2 / 1000.0d))));
                        cost = ViewTextHelper.multiply(price, priceFactors[priceUnitIndex], 1.0d, d2);
                    }
                    TextView textView7 = Channel_Shape_Weight_Calculator.this.priceOutput;
                    // Price uses the same three-decimal pattern as the weights. With an empty
                    // price field the price parses as 0.
                    textView7.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(cost))));
                    TextView textView8 = Channel_Shape_Weight_Calculator.this.volumeOutput;
                    // Volume is cross-section times length in cubic meters and ignores the
                    // quantity, so it always describes one piece. The example gives 0.00113 m³,
                    // shown as ".0011".
                    textView8.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format((((sideAValues[sideAUnitIndex] - (thicknessSValues[thicknessSUnitIndex] * 2.0d)) * thicknessTValues[thicknessTUnitIndex]) + ((sideBValues[sideBUnitIndex] * 2.0d) * thicknessSValues[thicknessSUnitIndex])) * lengthValues[lengthUnitIndex]))));
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * onCreate sets the layout and locale, then binds views, fills the spinners, restores saved
     * selections, attaches the listeners and finally hides the action bar. The watcher and spinner
     * listeners depend on the fields assigned in this method.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.civil_edittext7);
        // The language code saved under "Language_save", empty by default, selects the Resources
        // used for all labels and messages below.
        this.resources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        getWindow().setSoftInputMode(2);
        ((ImageView) findViewById(R.id.save_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Despite its id, this button only opens the History screen; storing a record is
                // done by the separate save view further down.
                Channel_Shape_Weight_Calculator.this.startActivity(new Intent(Channel_Shape_Weight_Calculator.this, History.class));
            }
        });
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closes this screen and returns to the previous one.
                Channel_Shape_Weight_Calculator.this.finish();
            }
        });
        TextView numberView = (TextView) findViewById(R.id.nos1);
        // Kept in a field so the share handler can append it after the quantity.
        this.numberLabel = numberView;
        numberView.setText(this.resources.getString(R.string.numbr));
        ((TextView) findViewById(R.id.image)).setBackgroundResource(R.drawable.chennal44);
        TextView nameView = (TextView) findViewById(R.id.name);
        this.firstInput = (EditText) findViewById(R.id.enter_value);
        // Each field gets the watcher right after it is assigned. A later field is still null at
        // that moment, but nothing fires until text actually changes.
        this.firstInput.addTextChangedListener(this.textWatcher);
        this.secondInput = (EditText) findViewById(R.id.enter_value2);
        this.secondInput.addTextChangedListener(this.textWatcher);
        this.thirdInput = (EditText) findViewById(R.id.enter_value3);
        this.thirdInput.addTextChangedListener(this.textWatcher);
        this.fourthInput = (EditText) findViewById(R.id.enter_value33);
        this.fourthInput.addTextChangedListener(this.textWatcher);
        this.fifthInput = (EditText) findViewById(R.id.enter_value4);
        this.fifthInput.addTextChangedListener(this.textWatcher);
        this.quantityInput = (EditText) findViewById(R.id.nos);
        this.quantityInput.addTextChangedListener(this.textWatcher);
        this.kgPriceInput = (EditText) findViewById(R.id.kg_price);
        this.kgPriceInput.addTextChangedListener(this.textWatcher);
        this.sideALabel = (TextView) findViewById(R.id.a);
        StringBuilder sb = new StringBuilder();
        // Label text comes from setLabelText with a localized word, a fresh builder and a suffix
        // such as " a :". The share and save handlers later read these labels back as the names of
        // the inputs.
        ViewTextHelper.setLabelText(this.resources, R.string.side, sb, " a :", this.sideALabel);
        this.sideBLabel = (TextView) findViewById(R.id.b);
        StringBuilder sb2 = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.side, sb2, " b :", this.sideBLabel);
        this.thicknessTLabel = (TextView) findViewById(R.id.b2);
        StringBuilder sb3 = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.thickness, sb3, " t :", this.thicknessTLabel);
        this.thicknessSLabel = (TextView) findViewById(R.id.b33);
        StringBuilder sb4 = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.thickness, sb4, " s :", this.thicknessSLabel);
        this.lengthLabel = (TextView) findViewById(R.id.b4);
        StringBuilder sb5 = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.length, sb5, " L :", this.lengthLabel);
        this.pieceLabel = (TextView) findViewById(R.id.c);
        StringBuilder sb6 = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.pie2ce, sb6, " :", this.pieceLabel);
        this.priceLabel = (TextView) findViewById(R.id.d);
        StringBuilder sb7 = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.price, sb7, " :", this.priceLabel);
        // A final local, captured by the share and save listeners as the heading of the shared
        // text and the title of a stored record.
        TextView titleView = (TextView) findViewById(R.id.text_name);
        titleView.setText(this.resources.getString(R.string.Channel_Shape_Weight_Calculation1));
        // Spinner listeners trigger a recalculation through performClick on this view.
        this.calculateButton = (TextView) findViewById(R.id.calculate);
        this.weightKgOutput = (TextView) findViewById(R.id.u1);
        this.weightLbOutput = (TextView) findViewById(R.id.u2);
        this.weightTonOutput = (TextView) findViewById(R.id.u3);
        this.priceOutput = (TextView) findViewById(R.id.u4);
        this.volumeOutput = (TextView) findViewById(R.id.u5);
        // The result labels and unit views stay locals because only the share and save listeners,
        // which capture them, read them.
        TextView weightKgLabel = (TextView) findViewById(R.id.u11);
        TextView weightLbLabel = (TextView) findViewById(R.id.u12);
        TextView weightTonLabel = (TextView) findViewById(R.id.u13);
        TextView priceResultLabel = (TextView) findViewById(R.id.u14);
        TextView volumeLabel = (TextView) findViewById(R.id.u15);
        TextView weightKgUnit = (TextView) findViewById(R.id.u21);
        TextView weightLbUnit = (TextView) findViewById(R.id.u22);
        TextView weightTonUnit = (TextView) findViewById(R.id.u23);
        TextView currencyUnit = (TextView) findViewById(R.id.u24);
        TextView volumeUnit = (TextView) findViewById(R.id.u25);
        this.sideOneUnit = (Spinner) findViewById(R.id.spinner_1);
        // The order mm, cm, inch, ft, meter, then the appended yard, matches the six entries of
        // each side and thickness conversion array, positions 0 through 5.
        ArrayList sideOneUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideOneUnits.add("yard");
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, sideOneUnits);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.sideOneUnit.setAdapter(arrayAdapter);
        this.thicknessTUnit = (Spinner) findViewById(R.id.spinner_3);
        ArrayList thicknessTUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        thicknessTUnits.add("yard");
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, thicknessTUnits);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.thicknessTUnit.setAdapter(arrayAdapter2);
        this.sideTwoUnit = (Spinner) findViewById(R.id.spinner_2);
        ArrayList sideTwoUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideTwoUnits.add("yard");
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, sideTwoUnits);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.sideTwoUnit.setAdapter(arrayAdapter3);
        this.thicknessSUnit = (Spinner) findViewById(R.id.spinner_33);
        ArrayList thicknessSUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        thicknessSUnits.add("yard");
        ArrayAdapter arrayAdapter4 = new ArrayAdapter(this, R.layout.spinner_item, thicknessSUnits);
        arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.thicknessSUnit.setAdapter(arrayAdapter4);
        this.priceUnit = (Spinner) findViewById(R.id.spinner_kg);
        // Positions 0, 1 and 2 select the factors 1.0, 2.20462 and 0.001 in the calculation.
        ArrayList priceUnits = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter arrayAdapter5 = new ArrayAdapter(this, R.layout.spinner_item, priceUnits);
        arrayAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.priceUnit.setAdapter(arrayAdapter5);
        this.lengthUnit = (Spinner) findViewById(R.id.spinner_4);
        // The order meter, feet, yard, inch, cm, then the appended mm, matches the length
        // conversion array. A change here must be mirrored there.
        ArrayList lengthUnits = ViewTextHelper.listOf("meter", "feet", "yard", "inch", "cm");
        lengthUnits.add("mm");
        ArrayAdapter arrayAdapter6 = new ArrayAdapter(this, R.layout.spinner_item, lengthUnits);
        arrayAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.lengthUnit.setAdapter(arrayAdapter6);
        this.materialSpinner = (Spinner) findViewById(R.id.spinner_type);
        // This list and the density array both have 22 entries, matched by position. Steel at 0
        // uses 7850 and Magnesium at 21 uses 1700, so inserting or removing a material requires
        // the same change to the densities.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.resources.getString(R.string.Steel1));
        arrayList.add(this.resources.getString(R.string.Aluminum1));
        arrayList.add(this.resources.getString(R.string.Brass1));
        arrayList.add(this.resources.getString(R.string.Copper1));
        arrayList.add(this.resources.getString(R.string.Bronze1));
        arrayList.add(this.resources.getString(R.string.Zinc1));
        arrayList.add(this.resources.getString(R.string.Chromium1));
        arrayList.add(this.resources.getString(R.string.Lead1));
        arrayList.add(this.resources.getString(R.string.Iron1));
        arrayList.add(this.resources.getString(R.string.Gold1));
        arrayList.add(this.resources.getString(R.string.Molybdenum1));
        arrayList.add(this.resources.getString(R.string.Zirconium1));
        arrayList.add("SS 410/430");
        arrayList.add("SS 316/321");
        arrayList.add("SS 304/310");
        arrayList.add(this.resources.getString(R.string.Platinum1));
        arrayList.add(this.resources.getString(R.string.Silver1));
        arrayList.add(this.resources.getString(R.string.Teflon1));
        // Position 18 pairs with the density 7260 in the calculation arrays.
        arrayList.add("Ten");
        arrayList.add(this.resources.getString(R.string.Titanium1));
        arrayList.add(this.resources.getString(R.string.Nickel1));
        arrayList.add(this.resources.getString(R.string.Magnesium1));
        ArrayAdapter arrayAdapter7 = new ArrayAdapter(this, R.layout.spinner_item2, arrayList);
        arrayAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.materialSpinner.setAdapter(arrayAdapter7);
        // A one-element array lets the anonymous listener reassign the reference even though
        // captured locals must be effectively final.
        SharedPreferences[] sharedPreferencesArr = {getSharedPreferences("spinner_ONE", 0)};
        // The saved position is restored before the listener is attached. Without a saved value it
        // falls back to 0, the first unit.
        this.sideOneUnit.setSelection(sharedPreferencesArr[0].getInt("val1", 0));
        this.sideOneUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Clicking runs the full calculation with the new unit. With empty required fields
                // it only marks the first empty field with an error.
                Channel_Shape_Weight_Calculator.this.calculateButton.performClick();
                // The listener fetches the same "spinner_ONE" file again and stores the new
                // position under "val1" for the next launch.
                sharedPreferencesArr[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(sharedPreferencesArr[0], "val1", position);
            }
        });
        // The same restore-then-save pattern repeats for each spinner. Each uses its own file and
        // key pair: spinner2/val2, spinner3/val3, spinner33/val33, spinner4/val4, spinner5/val5
        // and spinner6/val6.
        SharedPreferences[] sharedPreferencesArr2 = {getSharedPreferences("spinner2", 0)};
        this.sideTwoUnit.setSelection(sharedPreferencesArr2[0].getInt("val2", 0));
        this.sideTwoUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Channel_Shape_Weight_Calculator.this.calculateButton.performClick();
                sharedPreferencesArr2[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(sharedPreferencesArr2[0], "val2", position);
            }
        });
        SharedPreferences[] sharedPreferencesArr3 = {getSharedPreferences("spinner3", 0)};
        this.thicknessTUnit.setSelection(sharedPreferencesArr3[0].getInt("val3", 0));
        this.thicknessTUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Channel_Shape_Weight_Calculator.this.calculateButton.performClick();
                sharedPreferencesArr3[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(sharedPreferencesArr3[0], "val3", position);
            }
        });
        SharedPreferences[] sharedPreferencesArr4 = {getSharedPreferences("spinner33", 0)};
        this.thicknessSUnit.setSelection(sharedPreferencesArr4[0].getInt("val33", 0));
        this.thicknessSUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Channel_Shape_Weight_Calculator.this.calculateButton.performClick();
                sharedPreferencesArr4[0] = getSharedPreferences("spinner33", 0);
                ViewTextHelper.saveInt(sharedPreferencesArr4[0], "val33", position);
            }
        });
        SharedPreferences[] sharedPreferencesArr5 = {getSharedPreferences("spinner4", 0)};
        this.lengthUnit.setSelection(sharedPreferencesArr5[0].getInt("val4", 0));
        this.lengthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Channel_Shape_Weight_Calculator.this.calculateButton.performClick();
                sharedPreferencesArr5[0] = getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(sharedPreferencesArr5[0], "val4", position);
            }
        });
        SharedPreferences[] sharedPreferencesArr6 = {getSharedPreferences("spinner5", 0)};
        this.priceUnit.setSelection(sharedPreferencesArr6[0].getInt("val5", 0));
        this.priceUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Channel_Shape_Weight_Calculator.this.calculateButton.performClick();
                sharedPreferencesArr6[0] = getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(sharedPreferencesArr6[0], "val5", position);
            }
        });
        SharedPreferences[] sharedPreferencesArr7 = {getSharedPreferences("spinner6", 0)};
        // The restored material position picks both the density used in the calculation and the
        // type name stored with a saved record.
        this.materialSpinner.setSelection(sharedPreferencesArr7[0].getInt("val6", 0));
        this.materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Channel_Shape_Weight_Calculator.this.calculateButton.performClick();
                sharedPreferencesArr7[0] = getSharedPreferences("spinner6", 0);
                ViewTextHelper.saveInt(sharedPreferencesArr7[0], "val6", position);
            }
        });
        // The currency text comes from the default preferences key "Currency" and is empty when
        // unset. It is shown next to the price and appended after it when sharing or saving.
        currencyUnit.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", ""));
        currencyUnit.setTextColor(getResources().getColor(R.color.green));
        // The button runs the same guard and arithmetic as the watcher, with one extra step: it
        // hides the keyboard first.
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    if (Channel_Shape_Weight_Calculator.this.firstInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.secondInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.thirdInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.fourthInput.getText().toString().equals("") || Channel_Shape_Weight_Calculator.this.fifthInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.firstInput.getText().toString())) {
                            Channel_Shape_Weight_Calculator.this.firstInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.secondInput.getText().toString())) {
                            Channel_Shape_Weight_Calculator.this.secondInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.thirdInput.getText().toString())) {
                            Channel_Shape_Weight_Calculator.this.thirdInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.fourthInput.getText().toString())) {
                            Channel_Shape_Weight_Calculator.this.fourthInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Channel_Shape_Weight_Calculator.this.fifthInput.getText().toString())) {
                            Channel_Shape_Weight_Calculator.this.fifthInput.setError(Channel_Shape_Weight_Calculator.this.resources.getString(R.string.value_));
                        }
                    } else {
                        // getCurrentFocus can return null when no view has focus. The resulting
                        // exception is caught here, so the calculation still proceeds.
                        try {
                            ((InputMethodManager) Channel_Shape_Weight_Calculator.this.getSystemService("input_method")).hideSoftInputFromWindow(Channel_Shape_Weight_Calculator.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        String sideAText = Channel_Shape_Weight_Calculator.this.firstInput.getText().toString();
                        String sideBText = Channel_Shape_Weight_Calculator.this.secondInput.getText().toString();
                        String thicknessTText = Channel_Shape_Weight_Calculator.this.thirdInput.getText().toString();
                        String thicknessSText = Channel_Shape_Weight_Calculator.this.fourthInput.getText().toString();
                        String lengthText = Channel_Shape_Weight_Calculator.this.fifthInput.getText().toString();
                        String quantityText = Channel_Shape_Weight_Calculator.this.quantityInput.getText().toString();
                        String priceText = Channel_Shape_Weight_Calculator.this.kgPriceInput.getText().toString();
                        int sideAUnitIndex = Channel_Shape_Weight_Calculator.this.sideOneUnit.getSelectedItemPosition();
                        int sideBUnitIndex = Channel_Shape_Weight_Calculator.this.sideTwoUnit.getSelectedItemPosition();
                        int thicknessTUnitIndex = Channel_Shape_Weight_Calculator.this.thicknessTUnit.getSelectedItemPosition();
                        int thicknessSUnitIndex = Channel_Shape_Weight_Calculator.this.thicknessSUnit.getSelectedItemPosition();
                        int lengthUnitIndex = Channel_Shape_Weight_Calculator.this.lengthUnit.getSelectedItemPosition();
                        int priceUnitIndex = Channel_Shape_Weight_Calculator.this.priceUnit.getSelectedItemPosition();
                        int materialIndex = Channel_Shape_Weight_Calculator.this.materialSpinner.getSelectedItemPosition();
                        double sideA = Double.parseDouble(sideAText);
                        double sideB = Double.parseDouble(sideBText);
                        double thicknessT = Double.parseDouble(thicknessTText);
                        double thicknessS = Double.parseDouble(thicknessSText);
                        double length = Double.parseDouble(lengthText);
                        // The same "0" prefix rule applies as in the watcher, so empty quantity
                        // and price fields count as zero.
                        double quantity = Double.parseDouble("0" + quantityText);
                        double price = Double.parseDouble("0" + priceText);
                        double[] sideAValues = {sideA / 1000.0d, sideA / 100.0d, sideA / 39.37008d, sideA / 3.28084d, sideA, sideA / 1.09361d};
                        double[] sideBValues = {sideB / 1000.0d, sideB / 100.0d, sideB / 39.37008d, sideB / 3.28084d, sideB, sideB / 1.09361d};
                        double[] thicknessTValues = {thicknessT / 1000.0d, thicknessT / 100.0d, thicknessT / 39.37008d, thicknessT / 3.28084d, thicknessT, thicknessT / 1.09361d};
                        double[] thicknessSValues = {thicknessS / 1000.0d, thicknessS / 100.0d, thicknessS / 39.37008d, thicknessS / 3.28084d, thicknessS, thicknessS / 1.09361d};
                        double[] lengthValues = {length, length / 3.28084d, length / 1.09361d, length / 39.37008d, length / 100.0d, length / 1000.0d};
                        double[] priceFactors = {1.0d, 2.20462d, 0.001d};
                        double[] densities = {7850.0, 2730.0, 8550.0, 8930.0, 8880.0, 7200.0, 7100.0, 11370.0, 7860.0, 19360.0, 10280.0, 6510.0, 7710.0, 7940.0, 7920.0, 21450.0, 10500.0, 2200.0, 7260.0, 4500.0, 8850.0, 1700.0};
                        double cost;
                        // The branch choice matches the watcher: a quantity below one yields a
                        // single piece's weight.
                        if (quantity < 1.0d) {
                            double flangeArea = sideBValues[sideBUnitIndex] * 2.0d * thicknessSValues[thicknessSUnitIndex];
                            double d = 1.0d * (((sideAValues[sideAUnitIndex] - thicknessSValues[thicknessSUnitIndex] * 2.0d) * thicknessTValues[thicknessTUnitIndex] + flangeArea) * lengthValues[lengthUnitIndex] * densities[materialIndex]);
                            TextView textView = Channel_Shape_Weight_Calculator.this.weightKgOutput;
                            textView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(d))));
                            TextView textView2 = Channel_Shape_Weight_Calculator.this.weightLbOutput;
                            textView2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462d * d))));
                            TextView textView3 = Channel_Shape_Weight_Calculator.this.weightTonOutput;
                            textView3.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(d / 1000.0d))));
                            // The factor and price are passed in the opposite order to the
                            // watcher's call. With a per-ton price of 500, the factor 0.001 gives
                            // 0.5 per kg of weight.
                            cost = ViewTextHelper.multiply(priceFactors[priceUnitIndex], price, 1.0d, d);
                        } else {
                            double flangeArea = sideBValues[sideBUnitIndex] * 2.0d * thicknessSValues[thicknessSUnitIndex];
                            // Quantity multiplies the single-piece weight. For example, 2 pieces
                            // of the 8.87 kg section give about 17.74 kg, 39.11 lb and ".0177" t.
                            double d2 = quantity * (((sideAValues[sideAUnitIndex] - thicknessSValues[thicknessSUnitIndex] * 2.0d) * thicknessTValues[thicknessTUnitIndex] + flangeArea) * lengthValues[lengthUnitIndex] * densities[materialIndex]);
                            TextView textView4 = Channel_Shape_Weight_Calculator.this.weightKgOutput;
                            textView4.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(d2))));
                            TextView textView5 = Channel_Shape_Weight_Calculator.this.weightLbOutput;
                            textView5.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462d * d2))));
                            TextView textView6 = Channel_Shape_Weight_Calculator.this.weightTonOutput;
                            textView6.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(d2 / 1000.0d))));
                            cost = ViewTextHelper.multiply(priceFactors[priceUnitIndex], price, 1.0d, d2);
                        }
                        TextView textView7 = Channel_Shape_Weight_Calculator.this.priceOutput;
                        textView7.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(cost))));
                        TextView textView8 = Channel_Shape_Weight_Calculator.this.volumeOutput;
                        // As in the watcher, this is one piece's volume in m³, unaffected by the
                        // quantity.
                        textView8.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format((((sideAValues[sideAUnitIndex] - (thicknessSValues[thicknessSUnitIndex] * 2.0d)) * thicknessTValues[thicknessTUnitIndex]) + ((sideBValues[sideBUnitIndex] * 2.0d) * thicknessSValues[thicknessSUnitIndex])) * lengthValues[lengthUnitIndex]))));
                    }
                } catch (Exception e2) {
                }
            }
        });
        ((TextView) findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sharing requires all five dimension fields to be non-empty. Because it copies
                // the output views' current text instead of recomputing, an input edited without
                // producing a new result is shared with the old outputs.
                if (!ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.firstInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.secondInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.thirdInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.fourthInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.fifthInput, "")) {
                    StringBuilder sb = new StringBuilder();
                    // The message begins with the screen title. Each line follows the pattern
                    // label, value and unit, separated by " : ".
                    ViewTextHelper.appendText(titleView, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.sideALabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.firstInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.sideOneUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.sideBLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.secondInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.sideTwoUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.thicknessTLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.thirdInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.thicknessTUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.thicknessSLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.fourthInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.thicknessSUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.lengthLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.fifthInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.lengthUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.pieceLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.quantityInput, sb, " : ");
                    // The quantity line ends with the localized number word instead of a spinner
                    // unit.
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.numberLabel, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.priceLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.kgPriceInput, sb, " : ");
                    // The price unit line is followed by a tab-indented "Results" heading, which
                    // separates inputs from outputs in the shared text.
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.priceUnit, sb, "\n\t\t\t\tResults\t\t\n");
                    ViewTextHelper.appendText(weightKgLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.weightKgOutput, sb, " : ");
                    ViewTextHelper.appendText(weightKgUnit, sb, "\n");
                    ViewTextHelper.appendText(weightLbLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.weightLbOutput, sb, " : ");
                    ViewTextHelper.appendText(weightLbUnit, sb, "\n");
                    ViewTextHelper.appendText(weightTonLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.weightTonOutput, sb, " : ");
                    ViewTextHelper.appendText(weightTonUnit, sb, "\n");
                    ViewTextHelper.appendText(priceResultLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.priceOutput, sb, " : ");
                    ViewTextHelper.appendText(currencyUnit, sb, "\n");
                    ViewTextHelper.appendText(volumeLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.volumeOutput, sb, " : ");
                    ViewTextHelper.appendText(volumeUnit, sb, ". \n\t\t\t\t \t\t\n");
                    // After the results comes the localized share text, then a store link
                    // completed with this app's package name.
                    ViewTextHelper.appendString(Channel_Shape_Weight_Calculator.this.resources, R.string.app_share_text, sb, " \nhttps://play.google.com/store/apps/details?id=");
                    sb.append(Channel_Shape_Weight_Calculator.this.getPackageName());
                    sb.append("\n\n");
                    // The action, extra key, message and "text/plain" type are passed to
                    // createIntent, and the resulting intent is started to send the text to
                    // another app.
                    Channel_Shape_Weight_Calculator.this.startActivity(ViewTextHelper.createIntent("android.intent.action.SEND", "android.intent.extra.TEXT", sb.toString(), "text/plain"));
                    return;
                }
                // Shown when any required dimension field is empty, in which case nothing is
                // shared.
                Toast.makeText(Channel_Shape_Weight_Calculator.this, R.string.Attention_text, 0).show();
            }
        });
        ((TextView) findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The message defaults to success; it is replaced when the insert reports failure
                // or when inputs are missing.
                String str = "Saved.";
                String str2 = "Error in saving.";
                // This guard matches the share handler's and reads the displayed outputs the same
                // way, so a record holds whatever results are currently shown.
                if (!ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.firstInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.secondInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.thirdInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.fourthInput, "") && !ViewTextHelper.textEquals(Channel_Shape_Weight_Calculator.this.fifthInput, "")) {
                    CalculationRecord recordData = new CalculationRecord();
                    // The record's type is the material's display name in the current language,
                    // not its position.
                    recordData.type = Channel_Shape_Weight_Calculator.this.materialSpinner.getSelectedItem().toString();
                    recordData.title = titleView.getText().toString();
                    StringBuilder sb = new StringBuilder();
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.sideALabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.firstInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.sideOneUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.sideBLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.secondInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.sideTwoUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.thicknessTLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.thirdInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.thicknessTUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.thicknessSLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.fourthInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.thicknessSUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.lengthLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.fifthInput, sb, " : ");
                    ViewTextHelper.appendSelectedItem(Channel_Shape_Weight_Calculator.this.lengthUnit, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.pieceLabel, sb, " : ");
                    // Unlike the shared text, the quantity line ends right after the value,
                    // without the number word.
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.quantityInput, sb, "\n");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.priceLabel, sb, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.kgPriceInput, sb, " : ");
                    // The price unit is appended last with no trailing newline, closing the input
                    // block.
                    sb.append(Channel_Shape_Weight_Calculator.this.priceUnit.getSelectedItem().toString());
                    recordData.input = sb.toString();
                    // The results text starts with a fixed "Results : " heading and uses the same
                    // label, value and unit pattern as the share text.
                    StringBuilder results = ViewTextHelper.newBuilder("Results : \n");
                    ViewTextHelper.appendText(weightKgLabel, results, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.weightKgOutput, results, " : ");
                    ViewTextHelper.appendText(weightKgUnit, results, "\n");
                    ViewTextHelper.appendText(weightLbLabel, results, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.weightLbOutput, results, " : ");
                    ViewTextHelper.appendText(weightLbUnit, results, "\n");
                    ViewTextHelper.appendText(weightTonLabel, results, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.weightTonOutput, results, " : ");
                    ViewTextHelper.appendText(weightTonUnit, results, "\n");
                    ViewTextHelper.appendText(priceResultLabel, results, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.priceOutput, results, " : ");
                    ViewTextHelper.appendText(currencyUnit, results, "\n");
                    ViewTextHelper.appendText(volumeLabel, results, " : ");
                    ViewTextHelper.appendText(Channel_Shape_Weight_Calculator.this.volumeOutput, results, " : ");
                    // The volume unit closes the results with no trailing newline.
                    results.append(volumeUnit.getText().toString());
                    recordData.result = results.toString();
                    // The record stores the save moment in epoch milliseconds.
                    recordData.time = Calendar.getInstance().getTimeInMillis();
                    // A new HistoryDatabase is created for each save. A false return from insert
                    // switches the toast to the error message.
                    if (!new HistoryDatabase(Channel_Shape_Weight_Calculator.this.getApplicationContext()).insert(recordData)) {
                        str = str2;
                    }
                } else {
                    // Reached when any required dimension field is empty; in that case no record
                    // is built.
                    str = "Perform some calculation first.";
                }
                Toast.makeText(Channel_Shape_Weight_Calculator.this, str, 0).show();
            }
        });
        // Up navigation is enabled and then the bar is hidden, so the on-screen back view serves
        // as the way out.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
    }

    /**
     * Inflates the main menu into the options menu; returning true lets it be displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home finishes the activity but does not return. Execution goes on to the save check and
        // then to the superclass handler.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // The menu's save item opens History, just like the on-screen history button, and reports
        // the event as handled.
        if (itemId == R.id.save) {
            startActivity(new Intent(this, History.class));
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
