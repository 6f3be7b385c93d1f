/*
 * Converts a power value between fifteen units on an Android screen and shows it both in one
 * chosen target unit and in every unit at once. The typed number and the positions of the from-
 * and to-spinners feed one calculation. It first turns the input into watts, then multiplies by a
 * per-unit factor, and handles dBm with logarithms in both directions. The same steps run from a
 * text watcher on every edit and from the calculate button's click listener, which each spinner
 * selection triggers through a simulated click. The two spinners list their units in different
 * orders, so each has its own factor table whose indices must follow its list. A share icon sends
 * the input, the chosen result and all rows as plain text, and a back icon closes the screen.
 */
package calculation.world.civil_calculations_pro.Converter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import app.ui.LocaleHelper;

import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the views as public fields that the watcher and the listeners set up in onCreate all read,
 * so a calculation can only succeed once onCreate has assigned every view it touches.
 */
public class Power_Unit_Converter extends BaseActivity {
    /**
     * Recalculates after every edit of the input field; the before and on hooks stay empty because
     * only the final text is needed.
     */
    public TextWatcher conversionWatcher = new TextWatcher() {
        public final void afterTextChanged(Editable editable) {
            try{
                // An empty field leaves the previous results on screen instead of clearing them.
                if(!valueInput.getText().toString().equals("")){
                    String v1 = valueInput.getText().toString();
                    // Text such as "-" or "." makes parseDouble throw, and the catch below
                    // swallows it, so the display keeps its last values while the user is still
                    // typing.
                    double v2 = Double.parseDouble(valueInput.getText().toString());
                    // Both positions index the factor tables below, so each spinner list must keep
                    // its fifteen entries in the same order as its table.
                    int s1 = fromUnitSpinner.getSelectedItemPosition();
                    int s2 = toUnitSpinner.getSelectedItemPosition();
                    // dBm is logarithmic, so it is turned into watts before the factors apply.
                    if (s1 == 10) {
                        // Example: 30 dBm gives 10^3 / 1000 = 1 W, and s1 then points at the watt
                        // position so the division below uses factor 1.
                        v2 = Math.pow(10, v2 / 10) / 1000;
                        s1 = 0;
                    }

                    // How many of each from-spinner unit make one watt, in from-spinner order;
                    // dividing the input by its entry gives watts, e.g. 5 KW / 0.001 = 5000 W.
                    // After the dBm branch, s1 is never 10 here.
                    final double [] valULUnits = {1, 0.001, 0.000001, 0.0002391, 0.8604211,
                            0.001341, 0.001362, 3.412142, 0.000285, 0.000102,
                            30, 1e-18, 1e-15, 1000, 1000000};

                    // Same factors in to-spinner order, which starts with KW then W, so the first
                    // two entries are swapped; multiplying watts by an entry gives that unit, e.g.
                    // 5000 W * 0.001341 = 6.705 HP. A dBm target skips this table.
                    final double [] valLUUnits = {0.001, 1, 0.000001, 0.0002391, 0.8604211,
                            0.001341, 0.001362, 3.412142, 0.000285, 0.000102,
                            30, 1e-18, 1e-15, 1000, 1000000};

                    // The input expressed in watts, the common base for the result and every row.
                    double valBaseUnits = (v2 / valULUnits[s1])*1;
                    // A dBm target turns watts into milliwatts and takes 10 log10, e.g. 2 W ->
                    // 2000 mW -> 33.0103 dBm; zero watts gives negative infinity and a negative
                    // input gives NaN.
                    double valResult = s2 == 10 ? 10 * Math.log10(valBaseUnits * 1000)
                            : valBaseUnits * valLUUnits[s2];

                    // Allows at most five decimals and no grouping, and DecimalFormat rounds
                    // half-even by default, so tiny values collapse to 0, e.g. 1 W in EW is 1e-18
                    // and shows as 0.
                    DecimalFormat df = new DecimalFormat("##.#####");
                    // Html.fromHtml wraps the formatted digits in a Spanned, which the TextView
                    // shows as plain text.
                    resultView.setText(Html.fromHtml(df.format(valResult)));

                    // Each row below except dBm multiplies the watt value by the factor at its own
                    // index in valULUnits, so rows u1 to u15 follow the from-spinner order.
                    double val1 = (v2 / valULUnits[s1])*1;
                    DecimalFormat dv1 = new DecimalFormat("##.#####");
                    wattValue.setText(Html.fromHtml(dv1.format(val1)));

                    double val2 = (v2 / valULUnits[s1])*0.001;
                    DecimalFormat dv2 = new DecimalFormat("##.#####");
                    kilowattValue.setText(Html.fromHtml(dv2.format(val2)));

                    double val3 = (v2 / valULUnits[s1])*0.000001;
                    DecimalFormat dv3 = new DecimalFormat("##.#####");
                    megawattValue.setText(Html.fromHtml(dv3.format(val3)));

                    double val4 = (v2 / valULUnits[s1])*0.0002391;
                    DecimalFormat dv4 = new DecimalFormat("##.#####");
                    kcalSecondValue.setText(Html.fromHtml(dv4.format(val4)));

                    double val5 = (v2 / valULUnits[s1])*0.8604211;
                    DecimalFormat dv5 = new DecimalFormat("##.#####");
                    kcalHourValue.setText(Html.fromHtml(dv5.format(val5)));

                    double val6 = (v2 / valULUnits[s1])*0.001341;
                    DecimalFormat dv6 = new DecimalFormat("##.#####");
                    hpValue.setText(Html.fromHtml(dv6.format(val6)));

                    double val7 = (v2 / valULUnits[s1])*0.001362;
                    DecimalFormat dv7 = new DecimalFormat("##.#####");
                    psValue.setText(Html.fromHtml(dv7.format(val7)));

                    double val8 = (v2 / valULUnits[s1])*3.412142;
                    DecimalFormat dv8 = new DecimalFormat("##.#####");
                    btuHourValue.setText(Html.fromHtml(dv8.format(val8)));

                    double val9 = (v2 / valULUnits[s1])*0.000285;
                    DecimalFormat dv9 = new DecimalFormat("##.#####");
                    tonValue.setText(Html.fromHtml(dv9.format(val9)));


                    double val10 = (v2 / valULUnits[s1])*0.000102;
                    DecimalFormat dv10 = new DecimalFormat("##.#####");
                    bhpValue.setText(Html.fromHtml(dv10.format(val10)));

                    // The dBm row uses the logarithm instead of a factor, matching the to-dBm
                    // formula above, so an input of 1 W shows 30 here.
                    double val11 = 10 * Math.log10((v2 / valULUnits[s1]) * 1000);
                    DecimalFormat dv11 = new DecimalFormat("##.#####");
                    dbmValue.setText(Html.fromHtml(dv11.format(val11)));

                    // With the five-decimal format, this row shows 0 for any input below about
                    // 5e12 W, and the PW row below does the same under about 5e9 W.
                    double val12 = (v2 / valULUnits[s1])*1e-18;
                    DecimalFormat dv12 = new DecimalFormat("##.#####");
                    ewValue.setText(Html.fromHtml(dv12.format(val12)));

                    double val13 = (v2 / valULUnits[s1])*1e-15;
                    DecimalFormat dv13= new DecimalFormat("##.#####");
                    pwValue.setText(Html.fromHtml(dv13.format(val13)));

                    double val14 = (v2 / valULUnits[s1])*1000;
                    DecimalFormat dv14 = new DecimalFormat("##.#####");
                    milliwattValue.setText(Html.fromHtml(dv14.format(val14)));

                    double val15 = (v2 / valULUnits[s1])*1000000;
                    DecimalFormat dv15 = new DecimalFormat("##.#####");
                    microwattValue.setText(Html.fromHtml(dv15.format(val15)));
                }

            }catch(Exception ignored){

            }
        }

        public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        }

        public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        }
    };
    /**
     * Input field whose text is parsed as a double on every calculation.
     */
    public EditText valueInput;
    /**
     * Shows the converted value in the unit picked on the to-spinner.
     */
    public TextView resultView;
    /**
     * Their selected positions choose the factors; any change of selection triggers the calculate
     * button.
     */
    public Spinner fromUnitSpinner,toUnitSpinner;
    /**
     * Target of performClick from both spinners; its click listener runs the full conversion.
     */
    public Button calculateButton;
    /**
     * One row per unit, u1 to u15, in from-spinner order, each rewritten on every successful
     * calculation.
     */
    public TextView wattValue,kilowattValue,megawattValue,kcalSecondValue,
            kcalHourValue,hpValue,psValue,btuHourValue,tonValue,bhpValue
            ,dbmValue,ewValue,pwValue,milliwattValue,microwattValue;

    /**
     * Unit names set once in onCreate and read back only when the share text is built.
     */
    public TextView wattLabel, kilowattLabel, megawattLabel, kcalSecondLabel,
            kcalHourLabel, hpLabel, psLabel, btuHourLabel, tonLabel, bhpLabel
            , dbmLabel, ewLabel, pwLabel, milliwattLabel, microwattLabel;
    /**
     * Resources taken from the context that LocaleHelper returns, used for the title, toolbar and
     * share strings.
     */
    public Resources resources;
    /**
     * Builds the screen in this order: resources, value rows, labels, input, spinners, listeners,
     * then the toolbar icons. The order matters because the watcher and listeners read fields that
     * are assigned here.
     */
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Saved language code, with an empty default, handed to LocaleHelper; the unit labels
        // below are fixed text and do not depend on it.
        String lang = pref.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, lang);
        resources = context.getResources();

        // Keeps the soft keyboard hidden when the screen opens, even though an input field is
        // present.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Converted value for each unit
        this.wattValue = (TextView)this.findViewById(R.id.u1);

        // Every second row, u2, u4 up to u14, gets the same light background so alternate rows
        // stand out; the labels a2 to a14 repeat this pattern.
        this.kilowattValue = (TextView)this.findViewById(R.id.u2);
        this.kilowattValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        this.megawattValue = (TextView)this.findViewById(R.id.u3);

        this.kcalSecondValue = (TextView)this.findViewById(R.id.u4);
        this.kcalSecondValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        this.kcalHourValue = (TextView)this.findViewById(R.id.u5);

        this.hpValue = (TextView)this.findViewById(R.id.u6);
        this.hpValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        this.psValue = (TextView)this.findViewById(R.id.u7);

        this.btuHourValue = (TextView)this.findViewById(R.id.u8);
        this.btuHourValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        this.tonValue = (TextView)this.findViewById(R.id.u9);

        this.bhpValue = (TextView)this.findViewById(R.id.u10);
        this.bhpValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        this.dbmValue = (TextView)this.findViewById(R.id.u11);

        this.ewValue = (TextView)this.findViewById(R.id.u12);
        this.ewValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        this.pwValue = (TextView)this.findViewById(R.id.u13);

        this.milliwattValue = (TextView)this.findViewById(R.id.u14);
        this.milliwattValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        this.microwattValue = (TextView)this.findViewById(R.id.u15);


        //label of the unit
        TextView label = (TextView)this.findViewById(R.id.a16);
        // a16 and u16 share one darker colour, which sets them apart from the alternating unit
        // rows.
        label.setBackgroundColor(Color.parseColor("#455E42"));
        TextView label1 = (TextView)this.findViewById(R.id.u16);
        label1.setBackgroundColor(Color.parseColor("#455E42"));


        this.valueInput = (EditText)this.findViewById(R.id.enter_value);
        // The default text is set before the watcher is attached, so it does not start a
        // calculation while the spinners and result views are still null.
        valueInput.setText("1");
        // From here on every edit of the field runs conversionWatcher.
        valueInput.addTextChangedListener(conversionWatcher);

        this.resultView = (TextView)this.findViewById(R.id.result);

        TextView Ul, A1;
        A1 = (TextView) this.findViewById(R.id.textView201);
        // The screen title comes from the locale resources so it follows the saved language.
        A1.setText(resources.getString(R.string.power));



        Ul = (TextView) this.findViewById(R.id.textView10);
        // The button's click listener is attached further down; the spinners reach it through
        // performClick.
        this.calculateButton = (Button)this.findViewById(R.id.calculate);

        // Labels a1 to a15 follow the value rows u1 to u15 and the from-spinner order; the share
        // text pairs each value with its label, so both must stay aligned.
        this.wattLabel = (TextView)this.findViewById(R.id.a1);
        this.wattLabel.setText("W");

        this.kilowattLabel = (TextView)this.findViewById(R.id.a2);
        this.kilowattLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        this.kilowattLabel.setText("KW");

        this.megawattLabel = (TextView)this.findViewById(R.id.a3);
        this.megawattLabel.setText("MW");

        this.kcalSecondLabel = (TextView)this.findViewById(R.id.a4);
        this.kcalSecondLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        this.kcalSecondLabel.setText("kcal/s");

        this.kcalHourLabel = (TextView)this.findViewById(R.id.a5);
        this.kcalHourLabel.setText("Kcal/h");

        this.hpLabel = (TextView)this.findViewById(R.id.a6);
        this.hpLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        this.hpLabel.setText("HP");

        this.psLabel = (TextView)this.findViewById(R.id.a7);
        this.psLabel.setText("PS");

        this.btuHourLabel = (TextView)this.findViewById(R.id.a8);
        this.btuHourLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        this.btuHourLabel.setText("BTU/h");

        this.tonLabel = (TextView)this.findViewById(R.id.a9);
        this.tonLabel.setText("TR");

        this.bhpLabel = (TextView)this.findViewById(R.id.a10);
        this.bhpLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        this.bhpLabel.setText("BHP");

        this.dbmLabel = (TextView)this.findViewById(R.id.a11);
        this.dbmLabel.setText("dBm");

        this.ewLabel = (TextView)this.findViewById(R.id.a12);
        this.ewLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        this.ewLabel.setText("EW");

        this.pwLabel = (TextView)this.findViewById(R.id.a13);
        this.pwLabel.setText("PW");

        this.milliwattLabel = (TextView)this.findViewById(R.id.a14);
        this.milliwattLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        this.milliwattLabel.setText("mW");

        this.microwattLabel = (TextView)this.findViewById(R.id.a15);
        // The escape is the Greek letter mu, giving the label μW.
        this.microwattLabel.setText("\u03bcW");

        fromUnitSpinner = (Spinner)findViewById(R.id.spinner_1);
        // The from-spinner order matches valULUnits index by index, with dBm at position 10 as the
        // dBm branch in the calculation expects.
        List<String> fromUnits = new ArrayList<>(Arrays.asList("W","KW","MW","Kcal/s","Kcal/h",
                "HP","PS","BTU/h","TR","BHP","dBm", "EW", "PW","mW","\u03bcW"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, fromUnits);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromUnitSpinner.setAdapter(adapter);

        toUnitSpinner = (Spinner)findViewById(R.id.spinner_2);
        // The to-spinner lists KW first, so its default selection is KW and valLUUnits swaps its
        // first two entries to match; dBm stays at position 10 for the log branch.
        List<String> toUnits = new ArrayList<>(Arrays.asList("KW","W","MW","Kcal/s","Kcal/h",
                "HP","PS","BTU/h","TR","BHP","dBm", "EW", "PW","mW","\u03bcW"));
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, toUnits);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toUnitSpinner.setAdapter(adapter1);

        fromUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Any selection change reruns the conversion through the calculate button; spinners
            // also report their first selection after layout, which fills the rows for the default
            // input of 1 when the screen opens.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        toUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Runs the same steps as conversionWatcher, so any change to the factors or rows must be
        // made in both places to keep typing and spinner changes giving equal results.
        calculateButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                try{
                    if(!valueInput.getText().toString().equals("")){
                        String v1 = valueInput.getText().toString();
                        double v2 = Double.parseDouble(valueInput.getText().toString());
                        int s1 = fromUnitSpinner.getSelectedItemPosition();
                        int s2 = toUnitSpinner.getSelectedItemPosition();
                        // dBm is logarithmic, so it is turned into watts before the factors apply.
                        if (s1 == 10) {
                            // Example: 0 dBm gives 10^0 / 1000 = 0.001 W.
                            v2 = Math.pow(10, v2 / 10) / 1000;
                            s1 = 0;
                        }

                        final double [] valULUnits = {1, 0.001, 0.000001, 0.0002391, 0.8604211,
                                0.001341, 0.001362, 3.412142, 0.000285, 0.000102,
                                30, 1e-18, 1e-15, 1000, 1000000};

                        final double [] valLUUnits = {0.001, 1, 0.000001, 0.0002391, 0.8604211,
                                0.001341, 0.001362, 3.412142, 0.000285, 0.000102,
                                30, 1e-18, 1e-15, 1000, 1000000};

                        double valBaseUnits = (v2 / valULUnits[s1])*1;
                        // When both spinners pick dBm, the input goes to watts and back again, so
                        // 20 dBm becomes 0.1 W and then shows as 20 again.
                        double valResult = s2 == 10 ? 10 * Math.log10(valBaseUnits * 1000)
                                : valBaseUnits * valLUUnits[s2];

                        DecimalFormat df = new DecimalFormat("##.#####");
                        resultView.setText(Html.fromHtml(df.format(valResult)));

                        // Rows are filled from the same watt value as the result line, so the two
                        // agree, e.g. 1 KW to HP gives 1.341 in both.
                        double val1 = (v2 / valULUnits[s1])*1;
                        DecimalFormat dv1 = new DecimalFormat("##.#####");
                        wattValue.setText(Html.fromHtml(dv1.format(val1)));

                        double val2 = (v2 / valULUnits[s1])*0.001;
                        DecimalFormat dv2 = new DecimalFormat("##.#####");
                        kilowattValue.setText(Html.fromHtml(dv2.format(val2)));

                        double val3 = (v2 / valULUnits[s1])*0.000001;
                        DecimalFormat dv3 = new DecimalFormat("##.#####");
                        megawattValue.setText(Html.fromHtml(dv3.format(val3)));

                        double val4 = (v2 / valULUnits[s1])*0.0002391;
                        DecimalFormat dv4 = new DecimalFormat("##.#####");
                        kcalSecondValue.setText(Html.fromHtml(dv4.format(val4)));

                        double val5 = (v2 / valULUnits[s1])*0.8604211;
                        DecimalFormat dv5 = new DecimalFormat("##.#####");
                        kcalHourValue.setText(Html.fromHtml(dv5.format(val5)));

                        double val6 = (v2 / valULUnits[s1])*0.001341;
                        DecimalFormat dv6 = new DecimalFormat("##.#####");
                        hpValue.setText(Html.fromHtml(dv6.format(val6)));

                        double val7 = (v2 / valULUnits[s1])*0.001362;
                        DecimalFormat dv7 = new DecimalFormat("##.#####");
                        psValue.setText(Html.fromHtml(dv7.format(val7)));

                        double val8 = (v2 / valULUnits[s1])*3.412142;
                        DecimalFormat dv8 = new DecimalFormat("##.#####");
                        btuHourValue.setText(Html.fromHtml(dv8.format(val8)));

                        double val9 = (v2 / valULUnits[s1])*0.000285;
                        DecimalFormat dv9 = new DecimalFormat("##.#####");
                        tonValue.setText(Html.fromHtml(dv9.format(val9)));


                        double val10 = (v2 / valULUnits[s1])*0.000102;
                        DecimalFormat dv10 = new DecimalFormat("##.#####");
                        bhpValue.setText(Html.fromHtml(dv10.format(val10)));

                        // For an input of 0 this row holds negative infinity while every factor
                        // row shows 0.
                        double val11 = 10 * Math.log10((v2 / valULUnits[s1]) * 1000);
                        DecimalFormat dv11 = new DecimalFormat("##.#####");
                        dbmValue.setText(Html.fromHtml(dv11.format(val11)));

                        double val12 = (v2 / valULUnits[s1])*1e-18;
                        DecimalFormat dv12 = new DecimalFormat("##.#####");
                        ewValue.setText(Html.fromHtml(dv12.format(val12)));

                        double val13 = (v2 / valULUnits[s1])*1e-15;
                        DecimalFormat dv13= new DecimalFormat("##.#####");
                        pwValue.setText(Html.fromHtml(dv13.format(val13)));

                        double val14 = (v2 / valULUnits[s1])*1000;
                        DecimalFormat dv14 = new DecimalFormat("##.#####");
                        milliwattValue.setText(Html.fromHtml(dv14.format(val14)));

                        double val15 = (v2 / valULUnits[s1])*1000000;
                        DecimalFormat dv15 = new DecimalFormat("##.#####");
                        microwattValue.setText(Html.fromHtml(dv15.format(val15)));
                    }

                }catch(Exception ignored){

                }
            }
        });

        // The toolbar title is looked up through the locale resources, like the screen title.
        TextView textView = (TextView)findViewById(R.id.tool_bar_name);
        textView.setText(resources.getString(R.string.power_unit1));

        ImageView share_button = findViewById(R.id.about);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valueInput.getText().toString().length() < 1) {
                    Toast.makeText(Power_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }

                // Collects the input with its from-unit, the chosen result with its to-unit, then
                // each value row followed by its label, one per line. It reads the text the views
                // display rather than recomputing anything.
                StringBuilder result = new StringBuilder();
                result.append("Calculation Of Power Conversion : " + "\n" + "Power : ").append(valueInput.getText().toString())
                        .append(" : ").append(fromUnitSpinner.getSelectedItem().toString()).append("\n" + "Result : ").append(resultView.getText()).append(" : ").append(toUnitSpinner.getSelectedItem().toString())
                        .append("\n" + "\t\t\t\tResults With Different\t\t" + "\n").append(wattValue.getText()).append(" : ").append(wattLabel.getText()).append("\n")
                        .append(kilowattValue.getText()).append(" : ").append(kilowattLabel.getText()).append("\n")
                        .append(megawattValue.getText()).append(" : ").append(megawattLabel.getText()).append("\n")
                        .append(kcalSecondValue.getText()).append(" : ").append(kcalSecondLabel.getText()).append("\n")
                        .append(kcalHourValue.getText()).append(" : ").append(kcalHourLabel.getText()).append("\n")
                        .append(hpValue.getText()).append(" : ").append(hpLabel.getText()).append("\n")
                        .append(psValue.getText()).append(" : ").append(psLabel.getText()).append("\n")
                        .append(btuHourValue.getText()).append(" : ").append(btuHourLabel.getText()).append("\n")
                        .append(tonValue.getText()).append(" : ").append( tonLabel.getText()).append("\n")
                        .append(bhpValue.getText()).append(" : ").append( bhpLabel.getText()).append("\n")
                        .append(dbmValue.getText()).append(" : ").append( dbmLabel.getText()).append("\n")
                        .append(ewValue.getText()).append(" : ").append( ewLabel.getText()).append("\n")
                        .append(pwValue.getText()).append(" : ").append( pwLabel.getText()).append("\n")
                        .append(milliwattValue.getText()).append(" : ").append( milliwattLabel.getText()).append("\n")
                        .append(microwattValue.getText()).append(" : ").append( microwattLabel.getText()).append("\n" + "\t\t\t\t \t\t" + "\n");

                // Adds the localized share message and a store page address that ends in this
                // app's package name.
                result.append(resources.getString(R.string.app_share_text))
                        .append(" \n" + "https://play.google.com/store/apps/details?id=").append(getPackageName()).append("\n\n");

                // ACTION_SEND with the text/plain type lets the user pick any app that accepts
                // shared text; the built string travels as EXTRA_TEXT.
                Intent txt_share = new Intent(Intent.ACTION_SEND);
                txt_share.putExtra(Intent.EXTRA_TEXT, result.toString());
                txt_share.setType("text/plain");

                startActivity(txt_share);
            }
        });

        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen and returns to the previous screen on the back stack.
                finish();
            }
        });

    }
}
