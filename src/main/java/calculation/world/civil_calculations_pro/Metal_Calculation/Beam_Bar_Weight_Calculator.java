/*
 * Computes the weight, cost and volume of beams whose cross-section is a web of height a − 2s and
 * thickness t plus two flanges of width b and thickness s, for a chosen length, piece count, price
 * unit and material. The shared text watcher and the calculate button run the same steps: check
 * the five required fields, convert each dimension to meters by spinner position, form the area,
 * multiply by length, density and pieces, and write formatted text into five result views. Each
 * unit and material spinner restores its last position from its own private preferences file and,
 * when changed, clicks calculate and stores the new position. Share and save read the labels,
 * inputs and result views' current text back into a text block, which is sent through a send
 * intent or stored as a CalculationRecord in HistoryDatabase. onCreate must run before any
 * listener fires, because it binds every view field, loads the localized resources and attaches
 * the listeners.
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


import model.CalculationRecord;

import database.HistoryDatabase;

import app.ui.LocaleHelper;

import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

/**
 * Every view field starts as null and is bound in onCreate. The watcher and all listeners read
 * these fields directly, so they depend on onCreate having bound them first.
 */
public class Beam_Bar_Weight_Calculator extends BaseActivity {
    /**
     * The five fields from sideAInput to lengthInput are required: if any of them is empty, both
     * the watcher and calculate stop before parsing. Their text is read as a number in the unit
     * chosen on the matching spinner.
     */
    public EditText sideAInput;
    public EditText sideBInput;
    public EditText thicknessTInput;
    public EditText thicknessSInput;
    public EditText lengthInput;
    /**
     * Optional. An empty entry, 0 or any value below 1 is computed as a single piece.
     */
    public EditText piecesInput;
    /**
     * Optional. Because the text is parsed with a leading "0", an empty entry reads as price 0.
     */
    public EditText priceInput;
    /**
     * Shown after the piece count in the shared text, in place of a unit spinner. Its text is set
     * from R.string.numbr in onCreate.
     */
    public TextView piecesUnitLabel;
    /**
     * Every spinner listener calls performClick on this view, so changing any unit or the material
     * reruns the same code as a tap.
     */
    public TextView calculate;
    /**
     * For each unit spinner, the selected position is used directly as an index into that
     * dimension's conversion array. The list order built in onCreate must therefore match the
     * array order in both calculation paths.
     */
    public Spinner sideAUnitSpinner;
    public Spinner sideBUnitSpinner;
    public Spinner thicknessTUnitSpinner;
    public Spinner thicknessSUnitSpinner;
    public Spinner lengthUnitSpinner;
    public Spinner priceUnitSpinner;
    /**
     * Its position indexes the densities array, which has 22 entries in the same order as the 22
     * names added in onCreate.
     */
    public Spinner materialSpinner;
    /**
     * Localized resources returned through LocaleHelper for the saved language. All label, error
     * and material strings come from here rather than from getResources().
     */
    public Resources resources;
    /**
     * The result views keep whatever they last showed when a calculation is skipped or throws.
     * Share and save copy their current text without computing anything.
     */
    public TextView weightKgResult;
    public TextView weightLbResult;
    public TextView weightTonResult;
    public TextView costResult;
    public TextView volumeResult;
    /**
     * Built once in onCreate and read back as text by share and save. Renaming them therefore
     * changes the saved and shared output too.
     */
    public TextView sideALabel;
    public TextView sideBLabel;
    public TextView thicknessTLabel;
    public TextView thicknessSLabel;
    public TextView lengthLabel;
    public TextView piecesLabel;
    public TextView priceLabel;
    /**
     * A single instance is attached to all seven inputs, so each edit in any of them, including
     * the optional ones, reruns the whole calculation.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        // Only afterTextChanged does any work. The two other callbacks are empty because the
        // interface requires them.
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // Any exception in the body is caught and dropped, and the previous results stay on
            // screen. Examples are a NumberFormatException from text such as "1.2.3" or an index
            // error from a spinner position.
            try {
                if (Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString().equals("")) {
                    // The else-if chain marks only the first empty field in the order a, b, t, s,
                    // L. For example, with b and L both empty, only b gets the error until it is
                    // filled.
                    if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString())) {
                        Beam_Bar_Weight_Calculator.this.sideAInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString())) {
                        Beam_Bar_Weight_Calculator.this.sideBInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString())) {
                        Beam_Bar_Weight_Calculator.this.thicknessTInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString())) {
                        Beam_Bar_Weight_Calculator.this.thicknessSInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString())) {
                        Beam_Bar_Weight_Calculator.this.lengthInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                    }
                    // Returning here leaves all five result views unchanged instead of clearing
                    // them.
                    return;
                }
                Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString();
                Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString();
                Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString();
                Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString();
                Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString();
                Beam_Bar_Weight_Calculator.this.piecesInput.getText().toString();
                Beam_Bar_Weight_Calculator.this.priceInput.getText().toString();
                // These positions index the arrays below. The side and thickness spinners share
                // one order, the length spinner uses another, and the price and material spinners
                // have their own arrays.
                int sideAUnit = Beam_Bar_Weight_Calculator.this.sideAUnitSpinner.getSelectedItemPosition();
                int sideBUnit = Beam_Bar_Weight_Calculator.this.sideBUnitSpinner.getSelectedItemPosition();
                int thicknessTUnit = Beam_Bar_Weight_Calculator.this.thicknessTUnitSpinner.getSelectedItemPosition();
                int thicknessSUnit = Beam_Bar_Weight_Calculator.this.thicknessSUnitSpinner.getSelectedItemPosition();
                int lengthUnit = Beam_Bar_Weight_Calculator.this.lengthUnitSpinner.getSelectedItemPosition();
                int priceUnit = Beam_Bar_Weight_Calculator.this.priceUnitSpinner.getSelectedItemPosition();
                int material = Beam_Bar_Weight_Calculator.this.materialSpinner.getSelectedItemPosition();
                // The required fields are parsed without a prefix. They cannot be empty at this
                // point because of the check above.
                double sideA = Double.parseDouble(Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString());
                double sideB = Double.parseDouble(Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString());
                double thicknessT = Double.parseDouble(Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString());
                double thicknessS = Double.parseDouble(Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString());
                double length = Double.parseDouble(Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString());
                // Prefixing "0" makes an empty entry parse as 0 and ".5" as 0.5, while "5" becomes
                // "05", which is still 5. Text such as "-2" becomes "0-2", which throws and aborts
                // the whole update.
                double pieces = Double.parseDouble("0" + Beam_Bar_Weight_Calculator.this.piecesInput.getText().toString());
                double price = Double.parseDouble("0" + Beam_Bar_Weight_Calculator.this.priceInput.getText().toString());
                // Each dimension converted to meters, indexed like the unit spinners
                double[] sideAValues = {sideA / 1000.0d, sideA / 100.0d, sideA / 39.37008d, sideA / 3.28084d, sideA, sideA / 1.09361d};
                // Divisors per meter: mm 1000, cm 100, inch 39.37008, ft 3.28084, meter 1, yard
                // 1.09361. For example, b = 100 with mm selected gives 0.1 m at index 0.
                double[] sideBValues = {sideB / 1000.0d, sideB / 100.0d, sideB / 39.37008d, sideB / 3.28084d, sideB, sideB / 1.09361d};
                double[] thicknessTValues = {thicknessT / 1000.0d, thicknessT / 100.0d, thicknessT / 39.37008d, thicknessT / 3.28084d, thicknessT, thicknessT / 1.09361d};
                double[] thicknessSValues = {thicknessS / 1000.0d, thicknessS / 100.0d, thicknessS / 39.37008d, thicknessS / 3.28084d, thicknessS, thicknessS / 1.09361d};
                // Same divisors in the length spinner's own order: meter, feet, yard, inch, cm,
                // mm. For example, 6 with feet selected gives index 1, 6 / 3.28084 ≈ 1.8288 m.
                double[] lengthValues = {length, length / 3.28084d, length / 1.09361d, length / 39.37008d, length / 100.0d, length / 1000.0d};
                // Price factors for per kg, per lb and per ton
                double[] priceFactors = {1.0d, 2.20462d, 0.001d};
                // Densities in the order of the material spinner
                double[] densities = {7850.0d, 2730.0d, 8550.0d, 8930.0d, 8880.0d, 7200.0d, 7100.0d, 11370.0d, 7860.0d, 19360.0d, 10280.0d, 6510.0d, 7710.0d, 7940.0d, 7920.0d, 21450.0d, 10500.0d, 2200.0d, 7260.0d, 4500.0d, 8850.0d, 1700.0d};
                // Values below 1 select the single-piece branch. This covers an empty field, 0 and
                // fractions such as 0.5. From 1 upward the value multiplies the weight, so 2.5
                // counts as two and a half pieces.
                if (pieces < 1.0d) {
                    // Two flanges, each b wide and s thick. For b = 100 mm and s = 8.5 mm: 0.1 × 2
                    // × 0.0085 = 0.0017 m².
                    double flangeArea = sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit];
                    // Web height is a minus both flange thicknesses; no check keeps a above 2s,
                    // and a smaller a makes the web term negative. With a = 200 mm, t = 5.6 mm, s
                    // = 8.5 mm, b = 100 mm, L = 1 m and steel at 7850: (0.183 × 0.0056 + 0.0017) ×
                    // 1 × 7850 = 0.0027248 × 7850 ≈ 21.38968 kg.
                    double weight = 1.0d * (((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + flangeArea) * lengthValues[lengthUnit] * densities[material]);
                    // The pattern shows up to three decimals, drops trailing zeros and shows no
                    // zero before the point below 1. It uses the default locale's separators. For
                    // example, 21.38968 becomes "21.39", and that string goes through
                    // TextFormatter.format and then Html.fromHtml.
                    Beam_Bar_Weight_Calculator.this.weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(weight))));
                    // 2.20462 pounds per kilogram: 21.38968 kg shows as "47.156".
                    Beam_Bar_Weight_Calculator.this.weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(weight * 2.20462d))));
                    // Metric tons with four decimals. Because the integer part is all '#',
                    // 0.02138968 shows as ".0214" with no leading zero.
                    Beam_Bar_Weight_Calculator.this.weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(weight / 1000.0d))));
                    // The factor scales the entered price to a per-kg figure: a per-lb price times
                    // 2.20462 (pounds in a kilogram), or a per-ton price times 0.001. It goes into
                    // ViewTextHelper.multiply together with the price, 1.0 and the weight in
                    // kilograms.
                    double cost = ViewTextHelper.multiply(price, priceFactors[priceUnit], 1.0d, weight);
                    // This inner try means a failure while writing cost or volume skips only those
                    // two outputs. The three weight views already hold their new values.
                    try {
                        Beam_Bar_Weight_Calculator.this.costResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(cost))));
                        // Same area as the weight, times length only, giving cubic meters with no
                        // density. In the example, 0.0027248 m³ shows as ".0027".
                        double volume = ((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit]) * lengthValues[lengthUnit];
                        Beam_Bar_Weight_Calculator.this.volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(volume))));
                    } catch (Exception ignored) {
                    }
                } else {
                    // Multi-piece branch. The area formula is the same as above, and pieces scales
                    // the weight.
                    double flangeArea = sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit];
                    // With three pieces, the example gives 0.0027248 × 7850 × 3 ≈ 64.16904 kg,
                    // shown as "64.169".
                    double weight = ((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + flangeArea) * lengthValues[lengthUnit] * densities[material] * pieces;
                    Beam_Bar_Weight_Calculator.this.weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(weight))));
                    Beam_Bar_Weight_Calculator.this.weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462d * weight))));
                    Beam_Bar_Weight_Calculator.this.weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(weight / 1000.0d))));
                    // Cost here is based on the total weight of all pieces.
                    double cost = ViewTextHelper.multiply(price, priceFactors[priceUnit], 1.0d, weight);
                    // There is no inner try in this branch, so a failure here reaches the outer
                    // catch. Any results already written stay on screen.
                    Beam_Bar_Weight_Calculator.this.costResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(cost))));
                    // Volume is not multiplied by pieces, so it always shows the volume of one
                    // beam even when the weight covers several.
                    double volume = ((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit]) * lengthValues[lengthUnit];
                    Beam_Bar_Weight_Calculator.this.volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(volume))));
                }
            } catch (Exception ignored) {

            }
        }
    };

    /**
     * Binds views, loads localized strings, fills spinners, restores their saved positions and
     * attaches every listener. Until this finishes, no calculation can run.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.civil_edittext7);
        // An empty default is passed to LocaleHelper.setLocale when no language has been saved.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        this.resources = LocaleHelper.setLocale(this, language).getResources();
        // 2 is WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, so the keyboard does not open
        // on entry.
        getWindow().setSoftInputMode(2);
        ((ImageView) findViewById(R.id.save_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(Beam_Bar_Weight_Calculator.this, History.class);
                Beam_Bar_Weight_Calculator.this.startActivity(intent);
            }
        });
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Beam_Bar_Weight_Calculator.this.finish();
            }
        });
        // Its text is later appended after the piece count in the shared text.
        this.piecesUnitLabel = (TextView) findViewById(R.id.nos1);
        this.piecesUnitLabel.setText(this.resources.getString(R.string.numbr));
        ((TextView) findViewById(R.id.image)).setBackgroundResource(R.drawable.beam44);
        TextView nameView = (TextView) findViewById(R.id.name);
        this.sideAInput = (EditText) findViewById(R.id.enter_value);
        // One watcher instance is registered on each of the seven inputs.
        this.sideAInput.addTextChangedListener(this.textWatcher);
        this.sideBInput = (EditText) findViewById(R.id.enter_value2);
        this.sideBInput.addTextChangedListener(this.textWatcher);
        this.thicknessTInput = (EditText) findViewById(R.id.enter_value3);
        this.thicknessTInput.addTextChangedListener(this.textWatcher);
        this.thicknessSInput = (EditText) findViewById(R.id.enter_value33);
        this.thicknessSInput.addTextChangedListener(this.textWatcher);
        this.lengthInput = (EditText) findViewById(R.id.enter_value4);
        this.lengthInput.addTextChangedListener(this.textWatcher);
        this.piecesInput = (EditText) findViewById(R.id.nos);
        this.piecesInput.addTextChangedListener(this.textWatcher);
        this.priceInput = (EditText) findViewById(R.id.kg_price);
        this.priceInput.addTextChangedListener(this.textWatcher);
        this.sideALabel = (TextView) findViewById(R.id.a);
        StringBuilder sideAText = new StringBuilder();
        // Each label gets the localized name, a fresh builder and a suffix naming the dimension,
        // such as " a : ". The shared and saved text repeats these labels exactly.
        ViewTextHelper.setLabelText(this.resources, R.string.side, sideAText, " a : ", this.sideALabel);
        this.sideBLabel = (TextView) findViewById(R.id.b);
        StringBuilder sideBText = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.side, sideBText, " b :", this.sideBLabel);
        this.thicknessTLabel = (TextView) findViewById(R.id.b2);
        StringBuilder thicknessTText = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.thickness, thicknessTText, " t :", this.thicknessTLabel);
        this.thicknessSLabel = (TextView) findViewById(R.id.b33);
        StringBuilder thicknessSText = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.thickness, thicknessSText, " s :", this.thicknessSLabel);
        this.lengthLabel = (TextView) findViewById(R.id.b4);
        StringBuilder lengthText = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.length, lengthText, " L :", this.lengthLabel);
        this.piecesLabel = (TextView) findViewById(R.id.c);
        StringBuilder piecesText = new StringBuilder();
        // The pieces and price labels get only " :" as their suffix.
        ViewTextHelper.setLabelText(this.resources, R.string.pie2ce, piecesText, " :", this.piecesLabel);
        this.priceLabel = (TextView) findViewById(R.id.d);
        StringBuilder priceText = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.price, priceText, " :", this.priceLabel);
        // Local, but captured by the share and save listeners, which use its text as the record
        // title and the first shared line.
        TextView titleView = (TextView) findViewById(R.id.text_name);
        titleView.setText(this.resources.getString(R.string.Beam_Shape_Weight_Calculation1));
        this.calculate = (TextView) findViewById(R.id.calculate);
        // Result views u1 to u5 show kg, lb, ton, cost and volume. The views with ids u11 to u15
        // and u21 to u25 below hold the matching captions and units, which share and save read
        // back.
        this.weightKgResult = (TextView) findViewById(R.id.u1);
        this.weightLbResult = (TextView) findViewById(R.id.u2);
        this.weightTonResult = (TextView) findViewById(R.id.u3);
        this.costResult = (TextView) findViewById(R.id.u4);
        this.volumeResult = (TextView) findViewById(R.id.u5);
        TextView weightKgLabel = (TextView) findViewById(R.id.u11);
        TextView weightLbLabel = (TextView) findViewById(R.id.u12);
        TextView weightTonLabel = (TextView) findViewById(R.id.u13);
        TextView costLabel = (TextView) findViewById(R.id.u14);
        TextView volumeLabel = (TextView) findViewById(R.id.u15);
        TextView weightKgUnit = (TextView) findViewById(R.id.u21);
        TextView weightLbUnit = (TextView) findViewById(R.id.u22);
        TextView weightTonUnit = (TextView) findViewById(R.id.u23);
        // Shows the currency from the default preferences. Share and save append it after the
        // cost.
        TextView currencyView = (TextView) findViewById(R.id.u24);
        TextView volumeUnit = (TextView) findViewById(R.id.u25);
        this.sideAUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // The list is mm, cm, inch, ft, meter, then yard. This order is the index order of the
        // side and thickness conversion arrays, so all four of those spinners must keep it.
        ArrayList sideAUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideAUnits.add("yard");
        ArrayAdapter sideAAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, sideAUnits);
        sideAAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.sideAUnitSpinner.setAdapter(sideAAdapter);
        // This spinner is filled before side b's, which has no effect, because each spinner gets
        // its own list and adapter.
        this.thicknessTUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        ArrayList thicknessTUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        thicknessTUnits.add("yard");
        ArrayAdapter thicknessTAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, thicknessTUnits);
        thicknessTAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.thicknessTUnitSpinner.setAdapter(thicknessTAdapter);
        this.sideBUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList sideBUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        sideBUnits.add("yard");
        ArrayAdapter sideBAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, sideBUnits);
        sideBAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.sideBUnitSpinner.setAdapter(sideBAdapter);
        this.thicknessSUnitSpinner = (Spinner) findViewById(R.id.spinner_33);
        ArrayList thicknessSUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
        thicknessSUnits.add("yard");
        ArrayAdapter thicknessSAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, thicknessSUnits);
        thicknessSAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.thicknessSUnitSpinner.setAdapter(thicknessSAdapter);
        this.priceUnitSpinner = (Spinner) findViewById(R.id.spinner_kg);
        // The order per kg, per lb, per ton matches priceFactors positions 0 to 2.
        ArrayList priceUnits = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter priceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, priceUnits);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.priceUnitSpinner.setAdapter(priceAdapter);
        this.lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        // Unlike the side spinners, meter comes first and mm last. This matches the separate order
        // of the lengthValues array.
        ArrayList lengthUnits = ViewTextHelper.listOf("meter", "feet", "yard", "inch", "cm");
        lengthUnits.add("mm");
        ArrayAdapter lengthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, lengthUnits);
        lengthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.lengthUnitSpinner.setAdapter(lengthAdapter);
        this.materialSpinner = (Spinner) findViewById(R.id.spinner_type);
        // The 22 names must stay in the densities order. For example, index 0 pairs with 7850,
        // index 1 with 2730, and the last with 1700.
        ArrayList materials = new ArrayList<>();
        materials.add(this.resources.getString(R.string.Steel1));
        materials.add(this.resources.getString(R.string.Aluminum1));
        materials.add(this.resources.getString(R.string.Brass1));
        materials.add(this.resources.getString(R.string.Copper1));
        materials.add(this.resources.getString(R.string.Bronze1));
        materials.add(this.resources.getString(R.string.Zinc1));
        materials.add(this.resources.getString(R.string.Chromium1));
        materials.add(this.resources.getString(R.string.Lead1));
        materials.add(this.resources.getString(R.string.Iron1));
        materials.add(this.resources.getString(R.string.Gold1));
        materials.add(this.resources.getString(R.string.Molybdenum1));
        materials.add(this.resources.getString(R.string.Zirconium1));
        // These three grades are added as plain text and are not localized, so they show the same
        // in every language.
        materials.add("SS 410/430");
        materials.add("SS 316/321");
        materials.add("SS 304/310");
        materials.add(this.resources.getString(R.string.Platinum1));
        materials.add(this.resources.getString(R.string.Silver1));
        materials.add(this.resources.getString(R.string.Teflon1));
        // "Ten" is a fixed string at index 18, paired with density 7260.
        materials.add("Ten");
        materials.add(this.resources.getString(R.string.Titanium1));
        materials.add(this.resources.getString(R.string.Nickel1));
        materials.add(this.resources.getString(R.string.Magnesium1));
        // The material spinner uses spinner_item2 for its closed view, while the others use
        // spinner_item.
        ArrayAdapter materialAdapter = new ArrayAdapter<>(this, R.layout.spinner_item2, materials);
        materialAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.materialSpinner.setAdapter(materialAdapter);
        // A one-element array lets the anonymous listener replace the preferences reference. Mode
        // 0 is Context.MODE_PRIVATE, and each spinner uses its own file and key, here
        // "spinner_ONE" and "val1".
        final SharedPreferences[] sideAPrefs = {getSharedPreferences("spinner_ONE", 0)};
        // The saved position is restored before the listener is attached. With nothing stored it
        // defaults to 0, which is mm.
        this.sideAUnitSpinner.setSelection(sideAPrefs[0].getInt("val1", 0));
        this.sideAUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Recalculates with the new unit first. The new position is stored afterwards, so
                // the calculation reads the spinner, not the preference.
                Beam_Bar_Weight_Calculator.this.calculate.performClick();
                // This fetches the same file again rather than reusing the reference made above.
                sideAPrefs[0] = Beam_Bar_Weight_Calculator.this.getSharedPreferences("spinner_ONE", 0);
                // The position goes to ViewTextHelper.saveInt under "val1". The next onCreate
                // reads it back from this key.
                ViewTextHelper.saveInt(sideAPrefs[0], "val1", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Side b stores its position in file "spinner2" under key "val2".
        final SharedPreferences[] sideBPrefs = {getSharedPreferences("spinner2", 0)};
        this.sideBUnitSpinner.setSelection(sideBPrefs[0].getInt("val2", 0));
        this.sideBUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Beam_Bar_Weight_Calculator.this.calculate.performClick();
                sideBPrefs[0] = Beam_Bar_Weight_Calculator.this.getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(sideBPrefs[0], "val2", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Thickness t stores its position in file "spinner3" under key "val3".
        final SharedPreferences[] thicknessTPrefs = {getSharedPreferences("spinner3", 0)};
        this.thicknessTUnitSpinner.setSelection(thicknessTPrefs[0].getInt("val3", 0));
        this.thicknessTUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Beam_Bar_Weight_Calculator.this.calculate.performClick();
                thicknessTPrefs[0] = Beam_Bar_Weight_Calculator.this.getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(thicknessTPrefs[0], "val3", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Thickness s stores its position in file "spinner33" under key "val33".
        final SharedPreferences[] thicknessSPrefs = {getSharedPreferences("spinner33", 0)};
        this.thicknessSUnitSpinner.setSelection(thicknessSPrefs[0].getInt("val33", 0));
        this.thicknessSUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Beam_Bar_Weight_Calculator.this.calculate.performClick();
                thicknessSPrefs[0] = Beam_Bar_Weight_Calculator.this.getSharedPreferences("spinner33", 0);
                ViewTextHelper.saveInt(thicknessSPrefs[0], "val33", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Length stores its position in file "spinner4" under key "val4". The saved index refers
        // to the meter-first list.
        final SharedPreferences[] lengthPrefs = {getSharedPreferences("spinner4", 0)};
        this.lengthUnitSpinner.setSelection(lengthPrefs[0].getInt("val4", 0));
        this.lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Beam_Bar_Weight_Calculator.this.calculate.performClick();
                lengthPrefs[0] = Beam_Bar_Weight_Calculator.this.getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(lengthPrefs[0], "val4", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The price unit stores its position in file "spinner5" under key "val5".
        final SharedPreferences[] priceUnitPrefs = {getSharedPreferences("spinner5", 0)};
        this.priceUnitSpinner.setSelection(priceUnitPrefs[0].getInt("val5", 0));
        this.priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Beam_Bar_Weight_Calculator.this.calculate.performClick();
                priceUnitPrefs[0] = Beam_Bar_Weight_Calculator.this.getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(priceUnitPrefs[0], "val5", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The material stores its position in file "spinner6" under key "val6". A new default of 0
        // selects the first material.
        final SharedPreferences[] materialPrefs = {getSharedPreferences("spinner6", 0)};
        this.materialSpinner.setSelection(materialPrefs[0].getInt("val6", 0));
        this.materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Beam_Bar_Weight_Calculator.this.calculate.performClick();
                materialPrefs[0] = Beam_Bar_Weight_Calculator.this.getSharedPreferences("spinner6", 0);
                ViewTextHelper.saveInt(materialPrefs[0], "val6", position);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // An empty string is shown when no currency has been saved.
        currencyView.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", ""));
        currencyView.setTextColor(getResources().getColor(R.color.green));
        // Same steps as the watcher, plus hiding the keyboard. The spinner listeners reach this
        // through performClick.
        this.calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // The same five-field check and first-empty-field error marking as the
                    // watcher.
                    if (Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString().equals("") || Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString())) {
                            Beam_Bar_Weight_Calculator.this.sideAInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString())) {
                            Beam_Bar_Weight_Calculator.this.sideBInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString())) {
                            Beam_Bar_Weight_Calculator.this.thicknessTInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString())) {
                            Beam_Bar_Weight_Calculator.this.thicknessSInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString())) {
                            Beam_Bar_Weight_Calculator.this.lengthInput.setError(Beam_Bar_Weight_Calculator.this.resources.getString(R.string.value_));
                        }
                        return;
                    }
                    // If no view has focus, getCurrentFocus returns null and the call throws. That
                    // is caught here, so the calculation still runs.
                    try {
                        ((InputMethodManager) Beam_Bar_Weight_Calculator.this.getSystemService("input_method")).hideSoftInputFromWindow(Beam_Bar_Weight_Calculator.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString();
                    Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString();
                    Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString();
                    Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString();
                    Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString();
                    Beam_Bar_Weight_Calculator.this.piecesInput.getText().toString();
                    Beam_Bar_Weight_Calculator.this.priceInput.getText().toString();
                    int sideAUnit = Beam_Bar_Weight_Calculator.this.sideAUnitSpinner.getSelectedItemPosition();
                    int sideBUnit = Beam_Bar_Weight_Calculator.this.sideBUnitSpinner.getSelectedItemPosition();
                    int thicknessTUnit = Beam_Bar_Weight_Calculator.this.thicknessTUnitSpinner.getSelectedItemPosition();
                    int thicknessSUnit = Beam_Bar_Weight_Calculator.this.thicknessSUnitSpinner.getSelectedItemPosition();
                    int lengthUnit = Beam_Bar_Weight_Calculator.this.lengthUnitSpinner.getSelectedItemPosition();
                    int priceUnit = Beam_Bar_Weight_Calculator.this.priceUnitSpinner.getSelectedItemPosition();
                    int material = Beam_Bar_Weight_Calculator.this.materialSpinner.getSelectedItemPosition();
                    // Parsing and unit conversion match the watcher exactly. Any change to units
                    // or formulas must be made in both places.
                    double sideA = Double.parseDouble(Beam_Bar_Weight_Calculator.this.sideAInput.getText().toString());
                    double sideB = Double.parseDouble(Beam_Bar_Weight_Calculator.this.sideBInput.getText().toString());
                    double thicknessT = Double.parseDouble(Beam_Bar_Weight_Calculator.this.thicknessTInput.getText().toString());
                    double thicknessS = Double.parseDouble(Beam_Bar_Weight_Calculator.this.thicknessSInput.getText().toString());
                    double length = Double.parseDouble(Beam_Bar_Weight_Calculator.this.lengthInput.getText().toString());
                    // Same "0" prefix rule as the watcher: empty reads as 0, and a leading minus
                    // throws.
                    double pieces = Double.parseDouble("0" + Beam_Bar_Weight_Calculator.this.piecesInput.getText().toString());
                    double price = Double.parseDouble("0" + Beam_Bar_Weight_Calculator.this.priceInput.getText().toString());
                    double[] sideAValues = {sideA / 1000.0d, sideA / 100.0d, sideA / 39.37008d, sideA / 3.28084d, sideA, sideA / 1.09361d};
                    double[] sideBValues = {sideB / 1000.0d, sideB / 100.0d, sideB / 39.37008d, sideB / 3.28084d, sideB, sideB / 1.09361d};
                    double[] thicknessTValues = {thicknessT / 1000.0d, thicknessT / 100.0d, thicknessT / 39.37008d, thicknessT / 3.28084d, thicknessT, thicknessT / 1.09361d};
                    double[] thicknessSValues = {thicknessS / 1000.0d, thicknessS / 100.0d, thicknessS / 39.37008d, thicknessS / 3.28084d, thicknessS, thicknessS / 1.09361d};
                    double[] lengthValues = {length, length / 3.28084d, length / 1.09361d, length / 39.37008d, length / 100.0d, length / 1000.0d};
                    double[] priceFactors = {1.0d, 2.20462d, 0.001d};
                    double[] densities = {7850.0d, 2730.0d, 8550.0d, 8930.0d, 8880.0d, 7200.0d, 7100.0d, 11370.0d, 7860.0d, 19360.0d, 10280.0d, 6510.0d, 7710.0d, 7940.0d, 7920.0d, 21450.0d, 10500.0d, 2200.0d, 7260.0d, 4500.0d, 8850.0d, 1700.0d};
                    // Below 1 piece, the weight is that of a single beam, exactly as in the
                    // watcher.
                    if (pieces < 1.0d) {
                        double flangeArea = sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit];
                        double weight = 1.0d * (((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + flangeArea) * lengthValues[lengthUnit] * densities[material]);
                        Beam_Bar_Weight_Calculator.this.weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(weight))));
                        Beam_Bar_Weight_Calculator.this.weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462d * weight))));
                        Beam_Bar_Weight_Calculator.this.weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(weight / 1000.0d))));
                        // The factor comes first and the price second, followed by 1.0 and the
                        // weight in kilograms.
                        double cost = ViewTextHelper.multiply(priceFactors[priceUnit], price, 1.0d, weight);
                        // A failure while writing cost or volume here leaves the weight views
                        // already updated.
                        try {
                            Beam_Bar_Weight_Calculator.this.costResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(cost))));
                            double volume = ((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit]) * lengthValues[lengthUnit];
                            Beam_Bar_Weight_Calculator.this.volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(volume))));
                        } catch (Exception ignored) {
                        }
                    } else {
                        double flangeArea = sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit];
                        // Pieces multiplies the whole single-beam weight. The volume below stays
                        // per beam.
                        double weight = pieces * (((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + flangeArea) * lengthValues[lengthUnit] * densities[material]);
                        Beam_Bar_Weight_Calculator.this.weightKgResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(weight))));
                        Beam_Bar_Weight_Calculator.this.weightLbResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(2.20462d * weight))));
                        Beam_Bar_Weight_Calculator.this.weightTonResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(weight / 1000.0d))));
                        double cost = ViewTextHelper.multiply(priceFactors[priceUnit], price, 1.0d, weight);
                        Beam_Bar_Weight_Calculator.this.costResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(cost))));
                        double volume = ((sideAValues[sideAUnit] - thicknessSValues[thicknessSUnit] * 2.0d) * thicknessTValues[thicknessTUnit] + sideBValues[sideBUnit] * 2.0d * thicknessSValues[thicknessSUnit]) * lengthValues[lengthUnit];
                        Beam_Bar_Weight_Calculator.this.volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(volume))));
                    }
                } catch (Exception ignored) {
                }
            }
        });
        ((TextView) findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {
            // Builds a plain-text summary from the views' current text and hands it to a send
            // intent. Nothing is recalculated first, so the results are whatever was last written.
            @Override
            public final void onClick(View view) {
                // By De Morgan, this is true when any of the five required inputs matches ViewTextHelper.textEquals
                // with "". That is the same condition the save handler tests directly.
                if (!(!ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.sideAInput, "") && !ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.sideBInput, "") && !ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.thicknessTInput, "") && !ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.thicknessSInput, "") && !ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.lengthInput, ""))) {
                    // 0 is Toast.LENGTH_SHORT. Nothing is shared while any required field is
                    // empty.
                    Toast.makeText(Beam_Bar_Weight_Calculator.this, R.string.Attention_text, 0).show();
                    return;
                }
                // Line order: title, then label : value : unit for each input, a "Results"
                // heading, label : value : unit for each result, then the app share text and a
                // store address ending in this package name.
                StringBuilder sb = new StringBuilder();
                ViewTextHelper.appendText(titleView, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideALabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideAInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.sideAUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideBLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideBInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.sideBUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessTLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessTInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.thicknessTUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessSLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessSInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.thicknessSUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.lengthLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.lengthInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.lengthUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.piecesLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.piecesInput, sb, " : ");
                // The piece count has no spinner, so the unit text comes from piecesUnitLabel.
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.piecesUnitLabel, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.priceLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.priceInput, sb, " : ");
                // The suffix after the price unit also opens the indented Results heading.
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.priceUnitSpinner, sb, "\n\t\t\t\tResults\t\t\n");
                ViewTextHelper.appendText(weightKgLabel, sb, " : ");
                // If no calculation has succeeded yet, this copies whatever text the layout gave
                // the result view.
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.weightKgResult, sb, " : ");
                ViewTextHelper.appendText(weightKgUnit, sb, "\n");
                ViewTextHelper.appendText(weightLbLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.weightLbResult, sb, " : ");
                ViewTextHelper.appendText(weightLbUnit, sb, "\n");
                ViewTextHelper.appendText(weightTonLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.weightTonResult, sb, " : ");
                ViewTextHelper.appendText(weightTonUnit, sb, "\n");
                ViewTextHelper.appendText(costLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.costResult, sb, " : ");
                // The cost line ends with the currency text instead of a unit view.
                ViewTextHelper.appendText(currencyView, sb, "\n");
                ViewTextHelper.appendText(volumeLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.volumeResult, sb, " : ");
                ViewTextHelper.appendText(volumeUnit, sb, ". \n\t\t\t\t \t\t\n");
                // The store address prefix goes in here. The package name from getPackageName is
                // appended on the next line to complete it.
                ViewTextHelper.appendString(Beam_Bar_Weight_Calculator.this.resources, R.string.app_share_text, sb, " \nhttps://play.google.com/store/apps/details?id=");
                // Passes the send action, the text extra key, the finished summary and the
                // "text/plain" type to ViewTextHelper.createIntent.
                Intent shareIntent = ViewTextHelper.createIntent("android.intent.action.SEND", "android.intent.extra.TEXT", sb.append(Beam_Bar_Weight_Calculator.this.getPackageName()).append("\n\n").toString(), "text/plain");
                Beam_Bar_Weight_Calculator.this.startActivity(shareIntent);
            }
        });
        ((TextView) findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            // Stores the current inputs and results as one CalculationRecord. Like share, it
            // copies view text and does not recalculate.
            @Override
            public final void onClick(View view) {
                // The same five-field test as share, with a different message.
                if (ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.sideAInput, "") || ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.sideBInput, "") || ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.thicknessTInput, "") || ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.thicknessSInput, "") || ViewTextHelper.textEquals(Beam_Bar_Weight_Calculator.this.lengthInput, "")) {
                    Toast.makeText(Beam_Bar_Weight_Calculator.this, "Perform some calculation first.", 0).show();
                    return;
                }
                CalculationRecord calculationRecord = new CalculationRecord();
                // The type is the material name as shown, so a localized name is stored in the
                // current language.
                calculationRecord.type = Beam_Bar_Weight_Calculator.this.materialSpinner.getSelectedItem().toString();
                calculationRecord.title = titleView.getText().toString();
                // Unlike the shared text, the input block has no title line and no unit after the
                // piece count. It ends with the price unit without a final newline.
                StringBuilder sb = new StringBuilder();
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideALabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideAInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.sideAUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideBLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.sideBInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.sideBUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessTLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessTInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.thicknessTUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessSLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.thicknessSInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.thicknessSUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.lengthLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.lengthInput, sb, " : ");
                ViewTextHelper.appendSelectedItem(Beam_Bar_Weight_Calculator.this.lengthUnitSpinner, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.piecesLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.piecesInput, sb, "\n");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.priceLabel, sb, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.priceInput, sb, " : ");
                calculationRecord.input = sb.append(Beam_Bar_Weight_Calculator.this.priceUnitSpinner.getSelectedItem().toString()).toString();
                // The results block starts with the heading "Results : \n" and ends with the
                // volume unit.
                StringBuilder results = ViewTextHelper.newBuilder("Results : \n");
                ViewTextHelper.appendText(weightKgLabel, results, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.weightKgResult, results, " : ");
                ViewTextHelper.appendText(weightKgUnit, results, "\n");
                ViewTextHelper.appendText(weightLbLabel, results, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.weightLbResult, results, " : ");
                ViewTextHelper.appendText(weightLbUnit, results, "\n");
                ViewTextHelper.appendText(weightTonLabel, results, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.weightTonResult, results, " : ");
                ViewTextHelper.appendText(weightTonUnit, results, "\n");
                ViewTextHelper.appendText(costLabel, results, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.costResult, results, " : ");
                ViewTextHelper.appendText(currencyView, results, "\n");
                ViewTextHelper.appendText(volumeLabel, results, " : ");
                ViewTextHelper.appendText(Beam_Bar_Weight_Calculator.this.volumeResult, results, " : ");
                calculationRecord.result = results.append(volumeUnit.getText().toString()).toString();
                // The record time is the current time in milliseconds since the epoch.
                calculationRecord.time = Calendar.getInstance().getTimeInMillis();
                String str = "Error in saving.";
                // A new HistoryDatabase is created per save with the application context. The
                // boolean from insert chooses between the two messages.
                if (new HistoryDatabase(Beam_Bar_Weight_Calculator.this.getApplicationContext()).insert(calculationRecord)) {
                    str = "Saved.";
                }
                Toast.makeText(Beam_Bar_Weight_Calculator.this, str, 0).show();
            }
        });
        // Enables the up arrow that onOptionsItemSelected handles as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main and returns true so the menu is shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // 16908332 is android.R.id.home, the up arrow. After finish, execution falls through, and
        // because the id is not R.id.save, the superclass result is returned.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        // The menu item with id R.id.save opens History, like the top bar's save icon, and
        // consumes the event.
        if (itemId == R.id.save) {
            startActivity(new Intent(this, History.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
