/*
 * Computes the weight, price and volume of solid square bars from a side length, a bar length, a
 * piece count, a unit price and a material chosen by spinner. The same conversion and density
 * arithmetic runs in two places: a TextWatcher on the four inputs recalculates as the user types,
 * and the calculate button's click listener runs it on demand, which each spinner also triggers
 * through performClick after a new selection. Each spinner position is persisted in its own
 * SharedPreferences file and restored in onCreate. The shown results can be shared as plain text
 * or stored as a CalculationRecord in HistoryDatabase, and both read the values back from the
 * result views rather than recomputing them.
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

import androidx.activity.ViewTextHelper;

import base.BaseActivity;

import database.HistoryDatabase;
import app.ui.LocaleHelper;
import model.CalculationRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import format.TextFormatter;

/**
 * Screen for square-bar weight; all view fields are assigned in onCreate, and the watcher and
 * listeners expect them to be set by the time the user edits or taps anything.
 */
public class Square_Weight_Calculator extends BaseActivity {
    public EditText sideInput;
    public EditText lengthInput;
    public EditText piecesInput;
    public EditText priceInput;
    public TextView piecesUnitLabel;
    public TextView calculateButton;
    public Spinner sideUnitSpinner;
    public Spinner lengthUnitSpinner;
    public Spinner priceUnitSpinner;
    public Spinner materialSpinner;
    /**
     * Resources for the language saved under "Language_save"; every localized label and error
     * message on this screen is read from here rather than from getResources(), while colours
     * still come from the activity's own resources.
     */
    public Resources localizedResources;
    public TextView weightKgText;
    public TextView weightLbText;
    public TextView weightTonText;
    public TextView priceText;
    public TextView volumeText;
    public TextView sideLabel;
    public TextView lengthLabel;
    public TextView piecesLabel;
    public TextView priceLabel;
    /**
     * Recalculates on every edit of side, length, pieces or price; only afterTextChanged does any
     * work, and the other two callbacks are empty.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            // Any exception thrown while parsing or indexing is swallowed, so an unparsable entry
            // such as a lone "." simply leaves the previous results on screen.
            try {
                // Side and length are mandatory, while pieces and price may be blank. When both
                // are blank, only the side field gets an error, because the method returns right
                // after flagging it.
                if (sideInput.getText().toString().equals("")
                        || lengthInput.getText().toString().equals("")) {
                    if (TextUtils.isEmpty(sideInput.getText().toString())) {
                        sideInput.setError(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.value_));
                        return;
                    }
                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                        lengthInput.setError(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.value_));
                    }
                    return;
                }
                sideInput.getText().toString();
                lengthInput.getText().toString();
                piecesInput.getText().toString();
                priceInput.getText().toString();
                // Spinner positions index the lookup arrays below, so each array's order must
                // match the order in which items are added to the matching adapter in onCreate.
                int sideUnit = sideUnitSpinner.getSelectedItemPosition();
                int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                int priceUnit = priceUnitSpinner.getSelectedItemPosition();
                int material = materialSpinner.getSelectedItemPosition();
                // Side and length are parsed as typed; an empty value never reaches this point
                // because of the check above.
                double side = Double.parseDouble(sideInput.getText().toString());
                double length = Double.parseDouble(lengthInput.getText().toString());
                // Prefixing "0" lets a blank optional field parse as 0 and turns ".5" into "0.5".
                // A leading minus sign makes the string unparsable (for example "0-2"), so the
                // catch below skips the whole update.
                double pieces = Double.parseDouble("0" + piecesInput.getText().toString());
                double unitPrice = Double.parseDouble("0" + priceInput.getText().toString());
                // Side in metres, indexed by the side unit spinner
                double[] sideMetres = {side / 1000.0, side / 100.0, side / 39.37008,
                        side / 3.28084, side, side / 1.09361};
                // Length in metres, indexed by the length unit spinner
                double[] lengthMetres = {length, length / 3.28084, length / 1.09361,
                        length / 39.37008, length / 100.0, length / 1000.0};
                // Price factors per kg, per lb and per ton
                double[] priceFactors = {1.0, 2.20462, 0.001};
                // Densities in kg/m³, in the material spinner's order
                double[] densities = {7850.0, 2730.0, 8550.0, 8930.0, 8880.0, 7200.0, 7100.0, 11370.0, 7860.0,
                        19360.0, 10280.0, 6510.0, 7710.0, 7940.0, 7920.0, 21450.0, 10500.0, 2200.0, 7260.0,
                        4500.0, 8850.0, 1700.0};
                // Weight in kg is side² × length × density, with side and length in metres and
                // density in kg/m³. Example: side 20 mm becomes 0.02 m, length is 6 m, and steel
                // at index 0 gives 0.02 × 0.02 × 6 × 7850 = 18.84 kg.
                double weight;
                // A piece count below 1 is treated as a single bar, including the 0 produced by a
                // blank field and a fraction such as 0.5. Otherwise the single-bar weight is
                // multiplied by the count, so 3 pieces of the bar above weigh 56.52 kg.
                if (pieces < 1.0) {
                    weight = sideMetres[sideUnit] * sideMetres[sideUnit]
                            * lengthMetres[lengthUnit] * densities[material] * 1.0;
                } else {
                    weight = pieces * (sideMetres[sideUnit] * sideMetres[sideUnit]
                            * lengthMetres[lengthUnit] * densities[material]);
                }
                // Each result is formatted with at most three decimals using DecimalFormat's
                // default half-even rounding, then passed through TextFormatter and Html.fromHtml
                // before display. For 18.84 kg the pound line shows 18.84 × 2.20462 = 41.535, and
                // the tonne line shows 0.01884 rounded to three decimals.
                weightKgText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###")
                        .format(weight))));
                weightLbText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###")
                        .format(weight * 2.20462))));
                weightTonText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###")
                        .format(weight / 1000.0))));
                // priceFactors expresses the chosen price basis per kilogram: a per-lb price is
                // scaled by 2.20462 lb/kg and a per-ton price by 0.001 t/kg.
                // ViewTextHelper.multiply receives the entered price, that factor, 1.0 and the
                // total kilogram weight.
                double price = ViewTextHelper.multiply(unitPrice, priceFactors[priceUnit], 1.0, weight);
                priceText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(price))));
                // Volume is for one bar only and ignores the piece count; it is shown with up to
                // four decimals, and the example bar gives 0.02 × 0.02 × 6 = 0.0024 m³.
                double volume = sideMetres[sideUnit] * sideMetres[sideUnit] * lengthMetres[lengthUnit];
                volumeText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(volume))));
            } catch (Exception e) {
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    /**
     * Binds every view, fills the four spinners, restores their saved positions, and wires the
     * input watcher, the spinner listeners and the calculate, share, save, history and back
     * actions.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(calculation.world.civil_calculations_pro.R.layout.civil_activity_round__weight__calcualtor);
        // The locale is applied from the saved "Language_save" preference (an empty string when
        // none is stored), and the returned context's Resources are kept for all localized strings
        // on this screen.
        localizedResources = LocaleHelper.setLocale(this,
                PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard does not pop up when the screen
        // opens.
        getWindow().setSoftInputMode(2);
        (piecesUnitLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.nos1))
                .setText(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.numbr));
        TextView nameText = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.name);
        (sideInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.enter_value))
                .addTextChangedListener(textWatcher);
        (lengthInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.enter_value2))
                .addTextChangedListener(textWatcher);
        (piecesInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.nos))
                .addTextChangedListener(textWatcher);
        (priceInput = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.kg_price))
                .addTextChangedListener(textWatcher);
        // Each label view is kept in a field because share and save read its text back later;
        // setLabelText is given the localized string, a fresh builder and this label's suffix.
        TextView sideLabelView = sideLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.a);
        StringBuilder sideBuilder = new StringBuilder();
        ViewTextHelper.setLabelText(localizedResources, calculation.world.civil_calculations_pro.R.string.side, sideBuilder,
                " a :", sideLabelView);
        TextView lengthLabelView = lengthLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.b);
        StringBuilder lengthBuilder = new StringBuilder();
        ViewTextHelper.setLabelText(localizedResources, calculation.world.civil_calculations_pro.R.string.length,
                lengthBuilder, " L :", lengthLabelView);
        TextView piecesLabelView = piecesLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.c);
        StringBuilder piecesBuilder = new StringBuilder();
        ViewTextHelper.setLabelText(localizedResources, calculation.world.civil_calculations_pro.R.string.pie2ce,
                piecesBuilder, " :", piecesLabelView);
        TextView priceLabelView = priceLabel = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.d);
        StringBuilder priceBuilder = new StringBuilder();
        ViewTextHelper.setLabelText(localizedResources, calculation.world.civil_calculations_pro.R.string.price,
                priceBuilder, " :", priceLabelView);
        ((ImageView) findViewById(calculation.world.civil_calculations_pro.R.id.save_btn))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Although its id is save_btn, this icon opens the History activity; records are
                // actually written by the save TextView further down.
                Intent intent = new Intent(Square_Weight_Calculator.this, History.class);
                Square_Weight_Calculator.this.startActivity(intent);
            }
        });
        ((ImageView) findViewById(calculation.world.civil_calculations_pro.R.id.back_btn))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back icon just closes this screen.
                Square_Weight_Calculator.this.finish();
            }
        });
        TextView titleText = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.text_name);
        titleText.setText(localizedResources.getString(
                calculation.world.civil_calculations_pro.R.string.Square_Shape_Weight_Calculation1));
        // Stored in a field because each spinner listener calls performClick on it to rerun the
        // calculation after a selection.
        calculateButton = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.calculate);
        ((TextView) findViewById(calculation.world.civil_calculations_pro.R.id.image))
                .setBackgroundResource(calculation.world.civil_calculations_pro.R.drawable.square44);
        // These result views are written by both calculation paths and read back as text by share
        // and save.
        weightKgText = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u1);
        weightLbText = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u2);
        weightTonText = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u3);
        priceText = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u4);
        volumeText = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u5);
        // Title and unit views for the five results, used to compose the shared and saved text.
        TextView kgTitle = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u11);
        TextView lbTitle = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u12);
        TextView tonTitle = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u13);
        TextView priceTitle = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u14);
        TextView volumeTitle = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u15);
        TextView kgUnit = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u21);
        TextView lbUnit = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u22);
        TextView tonUnit = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u23);
        TextView currencyUnit = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u24);
        TextView volumeUnit = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u25);
        // Side units are ordered mm, cm, inch, ft, meter, yard, matching sideMetres; for example,
        // position 2 divides by 39.37008 inches per metre.
        sideUnitSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_1);
        ArrayList sideUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideUnits.add("yard");
        ArrayAdapter sideAdapter = new ArrayAdapter<>(this,
                calculation.world.civil_calculations_pro.R.layout.spinner_item, sideUnits);
        sideAdapter.setDropDownViewResource(calculation.world.civil_calculations_pro.R.layout.spinner_dropdown_item);
        sideUnitSpinner.setAdapter(sideAdapter);
        lengthUnitSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_2);
        // Length units use a different order from side units (meter first, mm last) to match
        // lengthMetres; applying the side order here would convert with the wrong factor.
        ArrayList lengthUnits = ViewTextHelper.listOf("meter", "feet", "yard", "inch", "cm");
        lengthUnits.add("mm");
        ArrayAdapter lengthAdapter = new ArrayAdapter<>(this,
                calculation.world.civil_calculations_pro.R.layout.spinner_item, lengthUnits);
        lengthAdapter.setDropDownViewResource(calculation.world.civil_calculations_pro.R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthAdapter);
        priceUnitSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_kg);
        // Positions 0, 1 and 2 select the factors 1.0, 2.20462 and 0.001 in priceFactors.
        ArrayList priceUnits = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter priceAdapter = new ArrayAdapter<>(this,
                calculation.world.civil_calculations_pro.R.layout.spinner_item, priceUnits);
        priceAdapter.setDropDownViewResource(calculation.world.civil_calculations_pro.R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(priceAdapter);
        materialSpinner = (Spinner) findViewById(calculation.world.civil_calculations_pro.R.id.spinner_type);
        // The 22 materials added here pair one-to-one with the 22 densities in the calculation, so
        // inserting or reordering an entry needs the same change in both density arrays.
        ArrayList materials = new ArrayList<>();
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Steel1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Aluminum1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Brass1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Copper1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Bronze1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Zinc1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Chromium1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Lead1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Iron1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Gold1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Molybdenum1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Zirconium1));
        // Stainless grades are added as literal text rather than as localized strings.
        materials.add("SS 410/430");
        materials.add("SS 316/321");
        materials.add("SS 304/310");
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Platinum1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Silver1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Teflon1));
        materials.add("Ten");
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Titanium1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Nickel1));
        materials.add(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.Magnesium1));
        // The material adapter uses spinner_item2 for its closed view, unlike the other three
        // spinners.
        ArrayAdapter materialAdapter = new ArrayAdapter<>(this,
                calculation.world.civil_calculations_pro.R.layout.spinner_item2, materials);
        materialAdapter.setDropDownViewResource(calculation.world.civil_calculations_pro.R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);
        // Wrapping the preferences in a one-element array lets the listener below replace the
        // reference while the captured variable stays effectively final; mode 0 is MODE_PRIVATE.
        SharedPreferences[] sideUnitPrefs = {getSharedPreferences("spinner_ONE", 0)};
        // The saved position, default 0 (mm), is restored before the listener is attached.
        int sideUnitSelection = sideUnitPrefs[0].getInt("val1", 0);
        sideUnitSpinner.setSelection(sideUnitSelection);
        sideUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reruns the calculation with the newly selected unit, then stores the position
                // under "val1" so the next launch restores it.
                calculateButton.performClick();
                sideUnitPrefs[0] = Square_Weight_Calculator.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(sideUnitPrefs[0], "val1", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {}
        });
        // Same restore-and-persist pattern for the length unit, in file "spinner4" under key
        // "val4"; the default 0 is meter.
        SharedPreferences[] lengthUnitPrefs = {getSharedPreferences("spinner4", 0)};
        int lengthUnitSelection = lengthUnitPrefs[0].getInt("val4", 0);
        lengthUnitSpinner.setSelection(lengthUnitSelection);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
                lengthUnitPrefs[0] = Square_Weight_Calculator.this.getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(lengthUnitPrefs[0], "val4", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {}
        });
        // The price unit uses file "spinner5" with key "val5"; the default 0 is per kg.
        SharedPreferences[] priceUnitPrefs = {getSharedPreferences("spinner5", 0)};
        int priceUnitSelection = priceUnitPrefs[0].getInt("val5", 0);
        priceUnitSpinner.setSelection(priceUnitSelection);
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
                priceUnitPrefs[0] = Square_Weight_Calculator.this.getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(priceUnitPrefs[0], "val5", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {}
        });
        // The material uses file "spinner6" with key "val6"; the default 0 is the first material,
        // whose density is 7850 kg/m³.
        SharedPreferences[] materialPrefs = {getSharedPreferences("spinner6", 0)};
        int materialSelection = materialPrefs[0].getInt("val6", 0);
        materialSpinner.setSelection(materialSelection);
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
                materialPrefs[0] = Square_Weight_Calculator.this.getSharedPreferences("spinner6", 0);
                ViewTextHelper.saveInt(materialPrefs[0], "val6", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {}
        });
        // The currency symbol comes from the default preferences key "Currency" and is empty when
        // none was saved; it is shown next to the price and included in shared and saved text.
        currencyUnit.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", ""));
        currencyUnit.setTextColor(getResources().getColor(calculation.world.civil_calculations_pro.R.color.green));
        // Runs the same arithmetic as the text watcher and also hides the keyboard; it fires on
        // taps and whenever a spinner selection changes.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    if (sideInput.getText().toString().equals("")
                            || lengthInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(sideInput.getText().toString())) {
                            sideInput.setError(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(localizedResources.getString(calculation.world.civil_calculations_pro.R.string.value_));
                        }
                        return;
                    }
                    // Hiding the keyboard is wrapped separately because getCurrentFocus can return
                    // null when no view has focus, and a failure there must not stop the
                    // calculation.
                    try {
                        ((InputMethodManager) Square_Weight_Calculator.this.getSystemService("input_method"))
                                .hideSoftInputFromWindow(Square_Weight_Calculator.this.getCurrentFocus()
                                .getWindowToken(), 0);
                    } catch (Exception e) {}
                    sideInput.getText().toString();
                    lengthInput.getText().toString();
                    piecesInput.getText().toString();
                    priceInput.getText().toString();
                    int sideUnit = sideUnitSpinner.getSelectedItemPosition();
                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                    int priceUnit = priceUnitSpinner.getSelectedItemPosition();
                    int material = materialSpinner.getSelectedItemPosition();
                    double side = Double.parseDouble(sideInput.getText().toString());
                    double length = Double.parseDouble(lengthInput.getText().toString());
                    // As in the watcher, "0" is prefixed so that a blank pieces or price field
                    // counts as 0.
                    double pieces = Double.parseDouble("0" + piecesInput.getText().toString());
                    double unitPrice = Double.parseDouble("0" + priceInput.getText().toString());
                    // Side in metres, indexed by the side unit spinner
                    double[] sideMetres = {side / 1000.0, side / 100.0, side / 39.37008,
                            side / 3.28084, side, side / 1.09361};
                    // Length in metres, indexed by the length unit spinner
                    double[] lengthMetres = {length, length / 3.28084, length / 1.09361,
                            length / 39.37008, length / 100.0, length / 1000.0};
                    // Price factors per kg, per lb and per ton
                    double[] priceFactors = {1.0, 2.20462, 0.001};
                    // Densities in kg/m³, in the material spinner's order
                    double[] densities = {7850.0, 2730.0, 8550.0, 8930.0, 8880.0, 7200.0, 7100.0, 11370.0, 7860.0,
                            19360.0, 10280.0, 6510.0, 7710.0, 7940.0, 7920.0, 21450.0, 10500.0, 2200.0, 7260.0,
                            4500.0, 8850.0, 1700.0};
                    double weight;
                    // Piece counts under 1 count as one bar; here the count is multiplied last,
                    // which gives the same result as the watcher's ordering.
                    if (pieces < 1.0) {
                        weight = sideMetres[sideUnit] * sideMetres[sideUnit]
                                * lengthMetres[lengthUnit] * densities[material] * 1.0;
                    } else {
                        weight = sideMetres[sideUnit] * sideMetres[sideUnit]
                                * lengthMetres[lengthUnit] * densities[material] * pieces;
                    }
                    // Both paths must format identically so typing and tapping show the same text;
                    // 2.20462 converts kilograms to pounds.
                    weightKgText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###")
                            .format(weight))));
                    weightLbText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###")
                            .format(2.20462 * weight))));
                    weightTonText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###")
                            .format(weight / 1000.0))));
                    // Price is based on the total weight including pieces, while the volume below
                    // is per bar.
                    double price = ViewTextHelper.multiply(unitPrice, priceFactors[priceUnit], 1.0, weight);
                    priceText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(price))));
                    double volume = sideMetres[sideUnit] * sideMetres[sideUnit] * lengthMetres[lengthUnit];
                    volumeText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(volume))));
                } catch (Exception e) {
                }
            }
        });
        ((TextView) findViewById(calculation.world.civil_calculations_pro.R.id.share))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sharing needs side and length to be non-empty; otherwise a short toast (duration
                // 0, LENGTH_SHORT) shows the Attention_text message.
                if (!ViewTextHelper.textEquals(sideInput, "") && !ViewTextHelper.textEquals(lengthInput, "")) {
                    StringBuilder builder = new StringBuilder();
                    // The text is assembled from what the views currently show, so if the inputs
                    // were edited into an unparsable state, the shared results are the last ones
                    // computed successfully.
                    ViewTextHelper.appendText(titleText, builder, "\n");
                    ViewTextHelper.appendText(sideLabel, builder, " : ");
                    ViewTextHelper.appendText(sideInput, builder, " : ");
                    ViewTextHelper.appendSelectedItem(sideUnitSpinner, builder, "\n");
                    ViewTextHelper.appendText(lengthLabel, builder, " : ");
                    ViewTextHelper.appendText(lengthInput, builder, " : ");
                    ViewTextHelper.appendSelectedItem(lengthUnitSpinner, builder, "\n");
                    ViewTextHelper.appendText(piecesLabel, builder, " : ");
                    ViewTextHelper.appendText(piecesInput, builder, " : ");
                    ViewTextHelper.appendText(piecesUnitLabel, builder, "\n");
                    ViewTextHelper.appendText(priceLabel, builder, " : ");
                    ViewTextHelper.appendText(priceInput, builder, " : ");
                    // The price unit line ends with a separator that opens the Results section.
                    ViewTextHelper.appendSelectedItem(priceUnitSpinner, builder, "\n\t\t\t\tResults\t\t\n");
                    ViewTextHelper.appendText(kgTitle, builder, " : ");
                    ViewTextHelper.appendText(weightKgText, builder, " : ");
                    ViewTextHelper.appendText(kgUnit, builder, "\n");
                    ViewTextHelper.appendText(lbTitle, builder, " : ");
                    ViewTextHelper.appendText(weightLbText, builder, " : ");
                    ViewTextHelper.appendText(lbUnit, builder, "\n");
                    ViewTextHelper.appendText(tonTitle, builder, " : ");
                    ViewTextHelper.appendText(weightTonText, builder, " : ");
                    ViewTextHelper.appendText(tonUnit, builder, "\n");
                    ViewTextHelper.appendText(priceTitle, builder, " : ");
                    ViewTextHelper.appendText(priceText, builder, " : ");
                    ViewTextHelper.appendText(currencyUnit, builder, "\n");
                    ViewTextHelper.appendText(volumeTitle, builder, " : ");
                    ViewTextHelper.appendText(volumeText, builder, " : ");
                    ViewTextHelper.appendText(volumeUnit, builder, ". \n\t\t\t\t \t\t\n");
                    // Appends the localized share text followed by a store link, which the package
                    // name appended below completes.
                    ViewTextHelper.appendString(localizedResources,
                            calculation.world.civil_calculations_pro.R.string.app_share_text, builder,
                            " \nhttps://play.google.com/store/apps/details?id=");
                    // The message is sent as text/plain through ACTION_SEND with the text in
                    // EXTRA_TEXT.
                    Intent intent = ViewTextHelper.createIntent("android.intent.action.SEND", "android.intent.extra.TEXT",
                            builder.append(Square_Weight_Calculator.this.getPackageName()).append("\n\n").toString(),
                            "text/plain");
                    Square_Weight_Calculator.this.startActivity(intent);
                } else {
                    Toast.makeText(Square_Weight_Calculator.this,
                            calculation.world.civil_calculations_pro.R.string.Attention_text, 0).show();
                }
            }
        });
        ((TextView) findViewById(calculation.world.civil_calculations_pro.R.id.save))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // calculator and message are set on every branch so that a single toast at the end
                // reports the outcome.
                Square_Weight_Calculator calculator;
                String message;
                // A record is built only when side and length are non-empty; otherwise the toast
                // asks for a calculation first.
                if (!ViewTextHelper.textEquals(sideInput, "") && !ViewTextHelper.textEquals(lengthInput, "")) {
                    CalculationRecord record = new CalculationRecord();
                    // type stores the selected material's display name, which depends on the
                    // current language.
                    record.type = materialSpinner.getSelectedItem().toString();
                    record.title = titleText.getText().toString();
                    StringBuilder inputsBuilder = new StringBuilder();
                    ViewTextHelper.appendText(sideLabel, inputsBuilder, " : ");
                    ViewTextHelper.appendText(sideInput, inputsBuilder, " : ");
                    ViewTextHelper.appendSelectedItem(sideUnitSpinner, inputsBuilder, "\n");
                    ViewTextHelper.appendText(lengthLabel, inputsBuilder, " : ");
                    ViewTextHelper.appendText(lengthInput, inputsBuilder, " : ");
                    ViewTextHelper.appendSelectedItem(lengthUnitSpinner, inputsBuilder, "\n");
                    ViewTextHelper.appendText(piecesLabel, inputsBuilder, " : ");
                    ViewTextHelper.appendText(piecesInput, inputsBuilder, "\n");
                    ViewTextHelper.appendText(priceLabel, inputsBuilder, " : ");
                    ViewTextHelper.appendText(priceInput, inputsBuilder, " : ");
                    // The input summary ends with the price unit name instead of a newline.
                    record.input = inputsBuilder.append(priceUnitSpinner.getSelectedItem().toString()).toString();
                    // Results are copied from the result views rather than recalculated, so the
                    // record matches what is on screen.
                    StringBuilder resultsBuilder = ViewTextHelper.newBuilder("Results : \n");
                    ViewTextHelper.appendText(kgTitle, resultsBuilder, " : ");
                    ViewTextHelper.appendText(weightKgText, resultsBuilder, " : ");
                    ViewTextHelper.appendText(kgUnit, resultsBuilder, "\n");
                    ViewTextHelper.appendText(lbTitle, resultsBuilder, " : ");
                    ViewTextHelper.appendText(weightLbText, resultsBuilder, " : ");
                    ViewTextHelper.appendText(lbUnit, resultsBuilder, "\n");
                    ViewTextHelper.appendText(tonTitle, resultsBuilder, " : ");
                    ViewTextHelper.appendText(weightTonText, resultsBuilder, " : ");
                    ViewTextHelper.appendText(tonUnit, resultsBuilder, "\n");
                    ViewTextHelper.appendText(priceTitle, resultsBuilder, " : ");
                    ViewTextHelper.appendText(priceText, resultsBuilder, " : ");
                    ViewTextHelper.appendText(currencyUnit, resultsBuilder, "\n");
                    ViewTextHelper.appendText(volumeTitle, resultsBuilder, " : ");
                    ViewTextHelper.appendText(volumeText, resultsBuilder, " : ");
                    // record.result ends with the volume unit text and has no trailing newline.
                    record.result = resultsBuilder.append(volumeUnit.getText().toString()).toString();
                    // The timestamp is in epoch milliseconds, taken from the current Calendar.
                    record.time = Calendar.getInstance().getTimeInMillis();
                    // A new HistoryDatabase is created on each save; insert's boolean result
                    // selects the "Saved." or "Error in saving." message.
                    if (new HistoryDatabase(Square_Weight_Calculator.this.getApplicationContext()).insert(record)) {
                        calculator = Square_Weight_Calculator.this;
                        message = "Saved.";
                    } else {
                        calculator = Square_Weight_Calculator.this;
                        message = "Error in saving.";
                    }
                } else {
                    calculator = Square_Weight_Calculator.this;
                    message = "Perform some calculation first.";
                }
                Toast.makeText(calculator, message, 0).show();
            }
        });
        // The home-as-up flag is set before the action bar is hidden; the screen uses its own back
        // and save icons instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
    }

    /**
     * Inflates the main menu; returning true lets it be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(calculation.world.civil_calculations_pro.R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home finishes the activity but does not return, so the call still goes on to the save
        // check and then to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The menu item with id save opens History, just as the save_btn icon does.
        if (itemId == calculation.world.civil_calculations_pro.R.id.save) {
            startActivity(new Intent(this, History.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
