/*
 * Computes the weight, price and volume of round bars from a diameter, a length, a piece count, a
 * unit price and a material, and shows the results in text views. onCreate wires the layout, fills
 * four spinners, restores each spinner's last position from its own preferences file and attaches
 * listeners. The Calculate click handler and the shared text watcher run the same arithmetic, so
 * editing any of the four inputs or changing any spinner recomputes the results. That arithmetic
 * converts the diameter and length to metres through lookup arrays indexed by spinner position,
 * then multiplies by a density taken from a per-material array. Share and Save read the inputs,
 * the spinner labels and the already formatted result views back as text, and either send it
 * through an intent or store it as a CalculationRecord in HistoryDatabase.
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
import base.BaseActivity;
import database.HistoryDatabase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

/**
 * All working state lives in the views and the spinner positions; each calculation reads them
 * again, and no result is cached between runs.
 */
public class Round_Weight_Calculator extends BaseActivity {
    /**
     * Passed as the third argument to ViewTextHelper.multiply in every price computation, so both
     * piece-count branches receive the same value.
     */
    private static final double PRICE_INCREMENT = 1;

    /**
     * Diameter and length are required, while nos_value and kg_price_value may be left empty: they
     * are parsed with a leading "0", so empty text becomes 0.
     */
    public EditText diameter_value, length_value, kg_price_value;
    public EditText nos_value;
    public TextView nos;
    /**
     * Written by the calculation and read back verbatim by Share and Save, so what is shared or
     * saved is the displayed, rounded text rather than the raw doubles.
     */
    public TextView weight_kg, weight_lb, weight_ton, volume_result;
    public TextView Total_price;
    /**
     * Row captions built in onCreate from localized strings; Share and Save reuse their text as
     * the label of each input line.
     */
    public TextView W_a, W_b, W_c, W_d;
    /**
     * A spinner's position indexes the conversion and density arrays directly, so the item order
     * in each adapter list must stay aligned with classX, classX1, classX2 and classY.
     */
    public Spinner diamSpin, heightSpin, Kg_Spin2, Shape_Spin;
    /**
     * Every spinner listener clicks this view in code, so its handler is the one place that
     * recomputes after a unit or material change.
     */
    public TextView Calculate;
    /**
     * One watcher instance is registered on all four inputs; it ignores which field changed and
     * recomputes from all of them.
     */
    public TextWatcher w1 = new MyMultiOnTextWatcher();
    /**
     * Resources of the context that LocaleHelper returns for the saved language; every translated
     * string on this screen comes from here.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civil_activity_round__weight__calcualtor);

        // An empty default is passed when no language is stored; whatever LocaleHelper does with
        // that value decides which strings resources returns.
        String languagesave1 = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        Context contextlanguage = LocaleHelper.setLocale(Round_Weight_Calculator.this, languagesave1);
        resources = contextlanguage.getResources();

        // Keeps the soft keyboard closed when the screen opens, even though the input fields can
        // take focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        nos = findViewById(R.id.nos1);
        nos.setText(resources.getString(R.string.numbr));
        TextView nameView = findViewById(R.id.name);
        diameter_value = findViewById(R.id.enter_value);
        length_value = findViewById(R.id.enter_value2);
        nos_value = findViewById(R.id.nos);
        kg_price_value = findViewById(R.id.kg_price);

        // The watcher reads diamSpin and the other spinners, which are assigned further down in
        // onCreate, so no text change may reach it before those assignments.
        diameter_value.addTextChangedListener(w1);
        length_value.addTextChangedListener(w1);
        nos_value.addTextChangedListener(w1);
        kg_price_value.addTextChangedListener(w1);

        W_a = findViewById(R.id.a);
        StringBuilder stringBuilder_h = new StringBuilder();
        stringBuilder_h.append(resources.getString(R.string.diameter));
        stringBuilder_h.append(" d :");
        W_a.setText(stringBuilder_h);

        W_b = findViewById(R.id.b);
        StringBuilder stringBuilder_v = new StringBuilder();
        stringBuilder_v.append(resources.getString(R.string.length));
        stringBuilder_v.append(" L :");
        W_b.setText(stringBuilder_v);

        W_c = findViewById(R.id.c);
        StringBuilder stringBuilder_l = new StringBuilder();
        stringBuilder_l.append(resources.getString(R.string.pie2ce));
        stringBuilder_l.append(" :");
        W_c.setText(stringBuilder_l);

        W_d = findViewById(R.id.d);
        StringBuilder stringBuilder_ec = new StringBuilder();
        stringBuilder_ec.append(resources.getString(R.string.price));
        stringBuilder_ec.append(" :");
        W_d.setText(stringBuilder_ec);

        // click on save button ion top toolbar
        ImageView save_btn = findViewById(R.id.save_btn);
        // This toolbar icon stores nothing; it only opens the History activity.
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Round_Weight_Calculator.this, History.class);
                startActivity(intent);
            }
        });


        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without storing anything; a record is written only through the
                // Save text view.
                finish();
            }
        });


        TextView get_text = findViewById(R.id.text_name);
        // This title text is reused as the header line of the shared text and as the title of a
        // saved record.
        get_text.setText(resources.getString(R.string.Round_Shape_Weight_Calculation1));


        Calculate = findViewById(R.id.calculate);


        weight_kg = findViewById(R.id.u1);
        weight_lb = findViewById(R.id.u2);
        weight_ton = findViewById(R.id.u3);
        Total_price = findViewById(R.id.u4);
        volume_result = findViewById(R.id.u5);

        // These label and unit views are locals because only the Share and Save listeners, which
        // capture them, read them.
        TextView kg_label = findViewById(R.id.u11);
        TextView lb_label = findViewById(R.id.u12);
        TextView ton_label = findViewById(R.id.u13);
        TextView price_label = findViewById(R.id.u14);
        TextView volume_label = findViewById(R.id.u15);
        TextView kg_unit = findViewById(R.id.u21);
        TextView lb_unit = findViewById(R.id.u22);
        TextView ton_unit = findViewById(R.id.u23);
        TextView price_unit = findViewById(R.id.u24);
        TextView volume_unit = findViewById(R.id.u25);

        TextView imageView = findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.round44);

        diamSpin = findViewById(R.id.spinner_1);// d
        // The order must match classX: mm, cm, inch, ft, meter and yard sit at indices 0 to 5, and
        // each entry there converts the diameter to metres, e.g. 25 mm at index 0 gives 25 / 1000
        // = 0.025.
        List<String> diamSpinList = Arrays.asList("mm", "cm", "inch", "ft", "meter");
        List<String> diamSpinList1 = new ArrayList<>(diamSpinList);
        diamSpinList1.add("yard");
        ArrayAdapter<String> adapter_diam = new ArrayAdapter<>(this, R.layout.spinner_item, diamSpinList1);
        adapter_diam.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diamSpin.setAdapter(adapter_diam);

        heightSpin = findViewById(R.id.spinner_2);// L
        // The order must match classX1 and differs from the diameter list: meter, feet, yard,
        // inch, cm and mm sit at indices 0 to 5, e.g. 2 feet at index 1 gives 2 / 3.28084 ≈ 0.6096
        // m.
        List<String> heightSpinList = Arrays.asList("meter", "feet", "yard", "inch", "cm");
        List<String> heightSpinList1 = new ArrayList<>(heightSpinList);
        heightSpinList1.add("mm");
        ArrayAdapter<String> adapter_height = new ArrayAdapter<>(this, R.layout.spinner_item, heightSpinList1);
        adapter_height.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightSpin.setAdapter(adapter_height);


        Kg_Spin2 = findViewById(R.id.spinner_kg);// Kg
        // Index 0, 1 or 2 selects 1, 2.20462 or 0.001 from classX2, and that value is passed
        // together with the entered price to ViewTextHelper.multiply.
        List<String> kgPriceSpin = Arrays.asList("per kg", "per lb", "per ton");
        ArrayAdapter<String> kgPrice_adapter = new ArrayAdapter<>(this, R.layout.spinner_item, kgPriceSpin);
        kgPrice_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Kg_Spin2.setAdapter(kgPrice_adapter);

        Shape_Spin = findViewById(R.id.spinner_type);// type
        // Twenty-two entries whose positions select the density in classY; adding, removing or
        // reordering a material without changing every copy of classY in the same way shifts the
        // density of each entry after it.
        List<String> shapeSpin = new ArrayList<String>();
        shapeSpin.add(resources.getString(R.string.Steel1));
        shapeSpin.add(resources.getString(R.string.Aluminum1));
        shapeSpin.add(resources.getString(R.string.Brass1));
        shapeSpin.add(resources.getString(R.string.Copper1));
        shapeSpin.add(resources.getString(R.string.Bronze1));
        shapeSpin.add(resources.getString(R.string.Zinc1));
        shapeSpin.add(resources.getString(R.string.Chromium1));
        shapeSpin.add(resources.getString(R.string.Lead1));
        shapeSpin.add(resources.getString(R.string.Iron1));
        shapeSpin.add(resources.getString(R.string.Gold1));
        shapeSpin.add(resources.getString(R.string.Molybdenum1));
        shapeSpin.add(resources.getString(R.string.Zirconium1));
        shapeSpin.add("SS 410/430");
        shapeSpin.add("SS 316/321");
        shapeSpin.add("SS 304/310");
        shapeSpin.add(resources.getString(R.string.Platinum1));
        shapeSpin.add(resources.getString(R.string.Silver1));
        shapeSpin.add(resources.getString(R.string.Teflon1));
        shapeSpin.add("Ten");
        shapeSpin.add(resources.getString(R.string.Titanium1));

        shapeSpin.add(resources.getString(R.string.Nickel1));
        shapeSpin.add(resources.getString(R.string.Magnesium1));
        ArrayAdapter<String> adapter_shape = new ArrayAdapter<>(this, R.layout.spinner_item2, shapeSpin);
        adapter_shape.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Shape_Spin.setAdapter(adapter_shape);

        // Each spinner keeps its position in a separate preferences file and key; the stored value
        // is an index, so reordering a list makes the saved choice point to a different item.
        final SharedPreferences sh = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        // Spinner Drop down elements
        int r = sh.getInt("val1", 0);
        // The saved position is applied before the listener is attached.
        diamSpin.setSelection(r);
        diamSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Recomputes through the Calculate handler before storing the new position; when
                // diameter or length is empty, this marks the empty field with an error instead.
                Calculate.performClick();
                SharedPreferences shr = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = shr.edit();
                myEdit.putInt("val1", position);
                // commit writes to storage synchronously on the UI thread, and its boolean result
                // is ignored.
                myEdit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Same pattern as the diameter spinner, for the length unit, stored in file spinner4 under
        // val4.
        final SharedPreferences sh_4 = getSharedPreferences("spinner4", MODE_PRIVATE);
        // Spinner Drop down elements
        int s = sh_4.getInt("val4", 0);
        heightSpin.setSelection(s);
        heightSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Calculate.performClick();
                SharedPreferences shr_4 = getSharedPreferences("spinner4", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = shr_4.edit();
                myEdit.putInt("val4", position);
                myEdit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Same pattern for the price unit, stored in file spinner5 under val5.
        final SharedPreferences sh_5 = getSharedPreferences("spinner5", MODE_PRIVATE);
        // Spinner Drop down elements
        int p = sh_5.getInt("val5", 0);
        Kg_Spin2.setSelection(p);
        Kg_Spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Calculate.performClick();
                SharedPreferences shr5 = getSharedPreferences("spinner5", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = shr5.edit();
                myEdit.putInt("val5", position);
                myEdit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Material choice, stored in file spinner6 under val6; its index selects the density in
        // classY.
        final SharedPreferences sh_6 = getSharedPreferences("spinner6", MODE_PRIVATE);
        // Spinner Drop down elements
        int m = sh_6.getInt("val6", 0);
        Shape_Spin.setSelection(m);
        Shape_Spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                Calculate.performClick();
                SharedPreferences shr_6 = getSharedPreferences("spinner6", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = shr_6.edit();
                myEdit.putInt("val6", position);
                myEdit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Read from the default preferences under Currency; an unset key leaves the price unit
        // view empty.
        String Currency = sharedPreferences.getString("Currency", "");
        price_unit.setText(Currency);
        price_unit.setTextColor(getResources().getColor(R.color.green));


        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only diameter and length are required; when both are empty only the diameter
                // gets the error, because the else-if stops at the first empty field.
                if (diameter_value.getText().toString().equals("") || length_value.getText().toString().equals("")) {

                    if (TextUtils.isEmpty(diameter_value.getText().toString())) {
                        diameter_value.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(length_value.getText().toString())) {
                        length_value.setError(resources.getString(R.string.value_));
                    }

                } else {

                    // The outer try covers parsing and array lookups; any exception, such as text
                    // like "." or "-" that Double.parseDouble rejects, leaves the result views as
                    // they were.
                    try {
                        // Hide Virtual Keyboard on mouse click
                        try {
                            // getCurrentFocus can return null, and then this call throws; the
                            // inner try keeps that failure away from the outer catch, which would
                            // skip the calculation.
                            InputMethodManager keyboard = (InputMethodManager) getSystemService("input_method");
                            keyboard.hideSoftInputFromWindow(Round_Weight_Calculator.this.getCurrentFocus().getWindowToken(), 0);

                        } catch (Exception e) {
                            // no focused view: keyboard stays as it is
                        }

                        diameter_value.getText().toString();
                        length_value.getText().toString();
                        nos_value.getText().toString();
                        kg_price_value.getText().toString();

                        // feet indexes classX, feet1 indexes classX1, kg indexes classX2 and shape
                        // indexes classY.
                        int feet = diamSpin.getSelectedItemPosition();
                        int feet1 = heightSpin.getSelectedItemPosition();
                        int kg = Kg_Spin2.getSelectedItemPosition();
                        int shape = Shape_Spin.getSelectedItemPosition();

                        double a = Double.parseDouble(diameter_value.getText().toString());
                        double b = Double.parseDouble(length_value.getText().toString());
                        // The "0" prefix makes an empty field parse as 0 and leaves plain digits
                        // unchanged: "5" becomes "05" = 5 and ".5" becomes "0.5". A leading minus
                        // gives "0-3", which throws and ends the run in the catch.
                        double num = Double.parseDouble("0" + nos_value.getText().toString());
                        double kgprice = Double.parseDouble("0" + kg_price_value.getText().toString());


                        // A count of 1 or more, fractions such as 2.5 included, multiplies the
                        // weight; smaller values, an empty field among them, take the else branch.
                        if (num >= 1) {
                            // meter, millimeter, kg, ton * mtr * mtr)
                            double[] classX = {a / 1000.00, a / 100.00, a / 39.37008, a / 3.28084, a, a / 1.09361,};
                            // The same conversion for the length, in the length spinner's own
                            // order: index 0 is already in metres and index 5 is mm, so 1500 mm
                            // gives 1.5 m.
                            double[] classX1 = {b, b / 3.28084, b / 1.09361, b / 39.37008, b / 100.00, b / 1000.00, };
                            // For the weight, only index 1 is used, for the pound result; for the
                            // price, the whole array is indexed by the price-unit spinner.
                            double[] classX2 = {1, 2.20462, 0.001,};
                            // Densities indexed by the material spinner, in kg per cubic metre,
                            // which fits the metre inputs and the kg result, e.g. 7850 for the
                            // first entry.
                            double[] classY = {7850,//Steel,
                                    2730,//Aluminium,
                                    8550,//Brass,
                                    8930,//Copper,
                                    8880,//Bronze,
                                    7200,//Zinc,
                                    7100,//Chromium,
                                    11370,//Lead,
                                    7860,//Iron,
                                    19360,//Gold,
                                    10280,//Molybdenum,
                                    6510,//Zirconium,
                                    7710,//SS410/430,
                                    7940,//SS316/321,
                                    7920,//SS304/310,
                                    21450,//Platinum,
                                    10500,//Silver,
                                    2200,//Teflon,
                                    7260,//Tin,
                                    4500,//Titanium,
                                    8850,//Nickel,
                                    1700,//Magnesium,

                            };

                            // The helper receives the metre diameter twice, π and 4; the volume
                            // repeats this call with the same arguments, so both start from the
                            // same value.
                            double res_ = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                            double res1 = res_ * classX1[feet1];
                            // The weight is the helper value times the metre length, the density
                            // at the material index and the piece count; with 0.6096 m and density
                            // 7850, each unit of the helper value adds 4785.36 kg per piece.
                            double res1_kg = res1 * classY[shape] * num;
                            // With this pattern DecimalFormat keeps at most three decimals, rounds
                            // half-even, uses no grouping and drops trailing zeros, so 12.0 shows
                            // as "12" and 22.0462 as "22.046"; the decimal separator follows the
                            // default locale.
                            weight_kg.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res1_kg))));//kg
                            // Pounds are kilograms times 2.20462, e.g. 10 kg gives 22.0462, shown
                            // as 22.046.
                            weight_lb.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res1_kg * classX2[1]))));//lb
                            // Tonnes are kilograms divided by 1000, e.g. 10 kg gives 0.01; any
                            // value below 0.0005 t shows as 0.
                            weight_ton.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res1_kg / 1000.00))));//mton

                            // The price is computed from the entered price, the price-unit value
                            // from classX2, PRICE_INCREMENT and the total weight, which already
                            // includes the piece count.
                            double Price_Total = ViewTextHelper.multiply(kgprice, classX2[kg], PRICE_INCREMENT, res1_kg);
                            // Unlike the weight and volume figures, the price does not go through
                            // TextFormatter.format.
                            Total_price.setText(Html.fromHtml(new DecimalFormat("####.###").format(Price_Total)));// Total price

                            // The volume repeats the helper call and multiplies only by the metre
                            // length, leaving out density and piece count, so it is the same for
                            // one piece or many.
                            double res2 = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                            double res2_kg = res2 * classX1[feet1];

                            // Four decimals here, so a volume of 0.00029 shows as 0.0003 and one
                            // below 0.00005 shows as 0.
                            volume_result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(res2_kg))));// volume

                        } else {
                            // meter, millimeter, kg, ton * mtr * mtr)
                            double[] classX = {a / 1000.00, a / 100.00, a / 39.37008, a / 3.28084, a, a / 1.09361,};
                            double[] classX1 = {b, b / 3.28084, b / 1.09361, b / 39.37008, b / 100.00, b / 1000.00, };
                            double[] classX2 = {1, 2.20462, 0.001,};
                            double[] classY = {7850,//Steel,
                                    2730,//Aluminium,
                                    8550,//Brass,
                                    8930,//Copper,
                                    8880,//Bronze,
                                    7200,//Zinc,
                                    7100,//Chromium,
                                    11370,//Lead,
                                    7860,//Iron,
                                    19360,//Gold,
                                    10280,//Molybdenum,
                                    6510,//Zirconium,
                                    7710,//SS410/430,
                                    7940,//SS316/321,
                                    7920,//SS304/310,
                                    21450,//Platinum,
                                    10500,//Silver,
                                    2200,//Teflon,
                                    7260,//Tin,
                                    4500,//Titanium,
                                    8850,//Nickel
                                    1700,//Magnesium
                            };
                            // fewer than one piece counts as a single piece
                            double res2 = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                            // An empty count field parses as 0 and lands in this branch, so the
                            // results show one piece's weight rather than 0.
                            double res2_kg = res2 * classX1[feet1] * classY[shape] * 1;

                            weight_kg.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res2_kg))));//kg
                            weight_lb.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res2_kg * classX2[1]))));//lb
                            weight_ton.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res2_kg / 1000.00))));//mton

                            // The price is based on the single-piece weight, so with an empty
                            // count the total still covers one piece.
                            double Price_Total = ViewTextHelper.multiply(kgprice, classX2[kg], PRICE_INCREMENT, res2_kg);
                            Total_price.setText(Html.fromHtml(new DecimalFormat("####.###").format(Price_Total)));// Total price

                            double res3 = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                            double res3_kg = res3 * classX1[feet1];
                            // The volume output is identical to the other branch, because the
                            // piece count never enters it.
                            volume_result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(res3_kg))));// volume

                        }
                    } catch (Exception e) {
                        // invalid input: results stay unchanged
                    }
                }
            }
        });

        TextView Text_share = findViewById(R.id.share);
        Text_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Share checks only that diameter and length are non-empty; the result views are
                // sent as they stand, which after a failed parse is whatever they last showed.
                if (ViewTextHelper.textEquals(diameter_value, "") || ViewTextHelper.textEquals(length_value, "")) {
                    Toast.makeText(Round_Weight_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } else {


                    StringBuilder builder = new StringBuilder();
                    // The title line comes first, then one line per input with caption, value and
                    // unit, then one line per result with label, value and unit.
                    ViewTextHelper.appendText(get_text, builder, "\n");

                    builder.append(W_a.getText().toString());
                    builder.append(" : ");
                    ViewTextHelper.appendText(diameter_value, builder, " : ");
                    builder.append(diamSpin.getSelectedItem().toString());
                    builder.append("\n");

                    builder.append(W_b.getText().toString());
                    builder.append(" : ");
                    ViewTextHelper.appendText(length_value, builder, " : ");
                    builder.append(heightSpin.getSelectedItem().toString());
                    builder.append("\n");

                    builder.append(W_c.getText().toString());
                    builder.append(" : ");
                    ViewTextHelper.appendText(nos_value, builder, " : ");
                    // The piece-count line ends with the text of the nos label rather than a
                    // spinner item, since the count has no unit spinner.
                    builder.append(nos.getText().toString());
                    builder.append("\n");

                    builder.append(W_d.getText().toString());
                    builder.append(" : ");
                    ViewTextHelper.appendText(kg_price_value, builder, " : ");
                    builder.append(Kg_Spin2.getSelectedItem().toString());
                    // This heading is a fixed string, unlike the localized captions around it.
                    builder.append("\n\t\t\t\tResults\t\t\n");

                    builder.append(kg_label.getText().toString());
                    builder.append(" : ");
                    builder.append(weight_kg.getText().toString());
                    builder.append(" : ");
                    builder.append(kg_unit.getText().toString());
                    builder.append("\n");

                    builder.append(lb_label.getText().toString());
                    builder.append(" : ");
                    builder.append(weight_lb.getText().toString());
                    builder.append(" : ");
                    builder.append(lb_unit.getText().toString());
                    builder.append("\n");

                    builder.append(ton_label.getText().toString());
                    builder.append(" : ");
                    builder.append(weight_ton.getText().toString());
                    builder.append(" : ");
                    builder.append(ton_unit.getText().toString());
                    builder.append("\n");

                    builder.append(price_label.getText().toString());
                    builder.append(" : ");
                    builder.append(Total_price.getText().toString());
                    builder.append(" : ");
                    builder.append(price_unit.getText().toString());
                    builder.append("\n");

                    builder.append(volume_label.getText().toString());
                    builder.append(" : ");
                    builder.append(volume_result.getText().toString());
                    builder.append(" : ");
                    builder.append(volume_unit.getText().toString());
                    builder.append(". \n\t\t\t\t \t\t\n");

                    // The closing lines add the localized share text and a store link built from
                    // this app's package name.
                    builder.append(resources.getString(R.string.app_share_text));
                    builder.append(" \nhttps://play.google.com/store/apps/details?id=");
                    builder.append(getPackageName());
                    builder.append("\n\n");



                    // The helper receives the send action, the text extra key, the built text and
                    // the plain-text MIME type; the intent it returns is started as is.
                    Intent shareIntent = ViewTextHelper.createIntent(Intent.ACTION_SEND, Intent.EXTRA_TEXT, builder.toString(), "text/plain");

                    startActivity(shareIntent);
                }
            }
        });


        TextView Text_save = findViewById(R.id.save);
        Text_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message;
                // Same non-empty check as Share, but every outcome is reported through the single
                // Toast at the end.
                if (ViewTextHelper.textEquals(diameter_value, "") || ViewTextHelper.textEquals(length_value, "")) {
                    message = "Perform some calculation first.";
                } else {
                    CalculationRecord calculationRecord = new CalculationRecord();

                    // The record type is the display text of the selected material, in the
                    // language the screen was built with.
                    calculationRecord.type = Shape_Spin.getSelectedItem().toString();
                    calculationRecord.title = get_text.getText().toString();

                    StringBuilder builder = new StringBuilder();
                    builder.append(W_a.getText().toString());
                    builder.append(" : ");
                    ViewTextHelper.appendText(diameter_value, builder, " : ");
                    builder.append(diamSpin.getSelectedItem().toString());
                    builder.append("\n");

                    builder.append(W_b.getText().toString());
                    builder.append(" : ");
                    ViewTextHelper.appendText(length_value, builder, " : ");
                    builder.append(heightSpin.getSelectedItem().toString());
                    builder.append("\n");

                    builder.append(W_c.getText().toString());
                    builder.append(" : ");
                    // The count line is closed with a newline and no unit, unlike the shared text,
                    // which appends the nos label.
                    ViewTextHelper.appendText(nos_value, builder, "\n");

                    builder.append(W_d.getText().toString());
                    builder.append(" : ");
                    ViewTextHelper.appendText(kg_price_value, builder, " : ");
                    builder.append(Kg_Spin2.getSelectedItem().toString());
                    // The input block has no newline after the price line.
                    String calculationInput = builder.toString();

                    calculationRecord.input = calculationInput;

                    // The result block starts with a fixed "Results : " header line and lists
                    // label, value and unit for kg, lb, ton, price and volume, without a newline
                    // after the last one.
                    StringBuilder stringBuilder = ViewTextHelper.newBuilder("Results : \n");
                    stringBuilder.append(kg_label.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(weight_kg.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(kg_unit.getText().toString());
                    stringBuilder.append("\n");

                    stringBuilder.append(lb_label.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(weight_lb.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(lb_unit.getText().toString());
                    stringBuilder.append("\n");

                    stringBuilder.append(ton_label.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(weight_ton.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(ton_unit.getText().toString());
                    stringBuilder.append("\n");

                    stringBuilder.append(price_label.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(Total_price.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(price_unit.getText().toString());
                    stringBuilder.append("\n");

                    stringBuilder.append(volume_label.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(volume_result.getText().toString());
                    stringBuilder.append(" : ");
                    stringBuilder.append(volume_unit.getText().toString());

                    calculationRecord.result = stringBuilder.toString();
                    // The time is stored as epoch milliseconds from the device clock at the moment
                    // of saving.
                    calculationRecord.time = Calendar.getInstance().getTimeInMillis();

                    // The message reflects only the boolean returned by insert; these texts are
                    // fixed and not taken from `resources`.
                    if (new HistoryDatabase(getApplicationContext()).insert(calculationRecord)) {
                        message = "Saved.";
                    } else {
                        message = "Error in saving.";
                    }
                }
                Toast.makeText(Round_Weight_Calculator.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        // The support action bar is hidden; the layout's back and save image views take over its
        // navigation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
    }


    /**
     * Inflates R.menu.main and returns true so the menu is offered, though the action bar is
     * hidden at the end of onCreate.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Repeats the Calculate handler's computation so results update while typing; any change to a
     * formula or table must be made in both places.
     */
    private class MyMultiOnTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The whole body is wrapped so that partial input such as "." or "1e" throws while
            // parsing and leaves the previous results in place.
            try {

                // Computes only when both required fields have text; otherwise the else-if chain
                // flags the first empty one, so clearing the length field shows an error on it at
                // once.
                if (!diameter_value.getText().toString().equals("")
                        && !length_value.getText().toString().equals("")) {

                    diameter_value.getText().toString();
                    length_value.getText().toString();
                    nos_value.getText().toString();
                    kg_price_value.getText().toString();

                    int feet = diamSpin.getSelectedItemPosition();
                    int feet1 = heightSpin.getSelectedItemPosition();
                    int kg = Kg_Spin2.getSelectedItemPosition();
                    int shape = Shape_Spin.getSelectedItemPosition();

                    double a = Double.parseDouble(diameter_value.getText().toString());
                    double b = Double.parseDouble(length_value.getText().toString());
                    // The same "0" prefix as in the Calculate handler: an empty count or price
                    // becomes 0, and a minus sign throws.
                    double num = Double.parseDouble("0" + nos_value.getText().toString());
                    double kgprice = Double.parseDouble("0" + kg_price_value.getText().toString());


                    // meter, millimeter, kg, ton * mtr * mtr)
                    if (num >= 1) {
                        // meter, millimeter, kg, ton * mtr * mtr)
                        double[] classX = {a / 1000.00, a / 100.00, a / 39.37008, a / 3.28084, a, a / 1.09361,};
                        double[] classX1 = {b, b / 3.28084, b / 1.09361, b / 39.37008, b / 100.00, b / 1000.00, };
                        double[] classX2 = {1, 2.20462, 0.001,};
                        double[] classY = {7850,//Steel,
                                2730,//Aluminium,
                                8550,//Brass,
                                8930,//Copper,
                                8880,//Bronze,
                                7200,//Zinc,
                                7100,//Chromium,
                                11370,//Lead,
                                7860,//Iron,
                                19360,//Gold,
                                10280,//Molybdenum,
                                6510,//Zirconium,
                                7710,//SS410/430,
                                7940,//SS316/321,
                                7920,//SS304/310,
                                21450,//Platinum,
                                10500,//Silver,
                                2200,//Teflon,
                                7260,//Tin,
                                4500,//Titanium,
                                8850,//Nickel,
                                1700,//Magnesium,

                        };
                        // Same steps as in the Calculate handler: the helper value from the metre
                        // diameter, times metre length, density and count.
                        double res_ = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                        double res1 = res_ * classX1[feet1];
                        double res1_kg = res1 * classY[shape] * num;
                        weight_kg.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res1_kg))));//kg
                        weight_lb.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res1_kg * classX2[1]))));//lb
                        weight_ton.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res1_kg / 1000.00))));//mton

                        // Same price arguments as in the Calculate handler; the price text skips
                        // TextFormatter here too.
                        double Price_Total = ViewTextHelper.multiply(kgprice, classX2[kg], PRICE_INCREMENT, res1_kg);
                        Total_price.setText(Html.fromHtml(new DecimalFormat("####.###").format(Price_Total)));// Total price

                        double res2 = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                        double res2_kg = res2 * classX1[feet1];

                        // The volume again leaves out density and count.
                        volume_result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(res2_kg))));// volume

                    } else {
                        // meter, millimeter, kg, ton * mtr * mtr)
                        double[] classX = {a / 1000.00, a / 100.00, a / 39.37008, a / 3.28084, a, a / 1.09361,};
                        double[] classX1 = {b, b / 3.28084, b / 1.09361, b / 39.37008, b / 100.00, b / 1000.00, };
                        double[] classX2 = {1, 2.20462, 0.001,};
                        double[] classY = {7850,//Steel,
                                2730,//Aluminium,
                                8550,//Brass,
                                8930,//Copper,
                                8880,//Bronze,
                                7200,//Zinc,
                                7100,//Chromium,
                                11370,//Lead,
                                7860,//Iron,
                                19360,//Gold,
                                10280,//Molybdenum,
                                6510,//Zirconium,
                                7710,//SS410/430,
                                7940,//SS316/321,
                                7920,//SS304/310,
                                21450,//Platinum,
                                10500,//Silver,
                                2200,//Teflon,
                                7260,//Tin,
                                4500,//Titanium,
                                8850,//Nickel
                                1700,//Magnesium
                        };
                        // fewer than one piece counts as a single piece
                        double res2 = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                        // As in the Calculate handler, an empty count or one below 1 yields one
                        // piece's weight.
                        double res2_kg = res2 * classX1[feet1] * classY[shape] * 1;

                        weight_kg.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res2_kg))));//kg
                        weight_lb.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res2_kg * classX2[1]))));//lb
                        weight_ton.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(res2_kg / 1000.00))));//mton

                        // The price follows the single-piece weight computed just above.
                        double Price_Total = ViewTextHelper.multiply(kgprice, classX2[kg], PRICE_INCREMENT, res2_kg);
                        Total_price.setText(Html.fromHtml(new DecimalFormat("####.###").format(Price_Total)));// Total price

                        double res3 = ViewTextHelper.multiplyDivide(classX[feet], classX[feet], Math.PI, 4);
                        double res3_kg = res3 * classX1[feet1];
                        volume_result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(res3_kg))));// volume

                    }

                } else if (TextUtils.isEmpty(diameter_value.getText().toString())) {
                    // Reached only when the diameter is empty, whether or not the length is too.
                    diameter_value.setError(resources.getString(R.string.value_));

                } else if (TextUtils.isEmpty(length_value.getText().toString())) {
                    // Reached only when the diameter has text and the length is empty.
                    length_value.setError(resources.getString(R.string.value_));

                }
            } catch (Exception e) {
                // invalid input: results stay unchanged
            }
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The home item finishes the activity but does not return, so control still reaches the
        // save check and the superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // R.id.save here is a menu item; like the toolbar icon, it opens History and stores
        // nothing.
        if (id == R.id.save) {
            Intent intent = new Intent(this, History.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
