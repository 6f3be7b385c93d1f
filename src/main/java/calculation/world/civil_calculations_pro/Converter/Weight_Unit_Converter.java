/*
 * Converts a weight typed in one of fifteen units into a chosen target unit, and into all fifteen
 * units at once, filling a results table. onCreate loads the localized resources, labels and
 * stripes the table, fills the two spinners and wires the listeners. Each spinner selection runs
 * the calculate button's click handler, and each edit of the input runs AmountTextWatcher; both do
 * the same computation. That computation divides the input by the source unit's amount per
 * kilogram to get kilograms, then multiplies by each target's amount per kilogram. A share icon
 * sends the current table as plain text, and a back icon closes the screen.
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

import androidx.appcompat.app.AppCompatActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

//**  Weight Unit Converter **//
public class Weight_Unit_Converter extends AppCompatActivity {
    /**
     * Spinner positions index the factor arrays directly. fromSpinner lists kg first; toSpinner
     * lists mg first, then kg.
     */
    public Spinner fromSpinner, toSpinner;
    /**
     * Holds the amount to convert, which starts as "1". Its text must be accepted by
     * Double.parseDouble or no value is updated.
     */
    public EditText inputEditText;
    /**
     * a1 to a15 hold unit labels, and u1 to u15 the matching converted values, row by row in the
     * same order as conversionFactors. resultText shows only the value for the unit picked in
     * toSpinner.
     */
    public TextView resultText,a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11,
            a12,a13,a14,a15,u1,u2,u3,u4,u5,u6,u7,u8,u9,u10,u11,
            u12,u13,u14,u15;
    /**
     * Besides user taps, both spinner listeners call performClick on this button, so its click
     * handler is the shared recompute path.
     */
    public Button calculateButton;
    /**
     * Taken from the locale-adjusted context, so the title, toolbar text and share text follow the
     * saved language.
     */
    public Resources resources;
    /**
     * Created with the activity but attached to the input only in onCreate, after the initial text
     * is set.
     */
    public AmountTextWatcher amountWatcher = new AmountTextWatcher();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);
        // An unset preference yields an empty language code, which is passed to LocaleHelper as
        // is.
        SharedPreferences sharedPreferencesLang = PreferenceManager.getDefaultSharedPreferences(this);
        String langCode = sharedPreferencesLang.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, langCode);
        // get string resources according to selected language
        resources = context.getResources();

        // Keeps the soft keyboard closed when the screen opens, even though the input already has
        // focusable text.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        u1 = findViewById(R.id.u1);
        u2 = findViewById(R.id.u2);
        // Even-numbered value cells get the shaded background and odd ones keep the default,
        // striping the table; the a-labels below are shaded the same way.
        u2.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u3 = findViewById(R.id.u3);
        u4 = findViewById(R.id.u4);
        u4.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u5 = findViewById(R.id.u5);
        u6 = findViewById(R.id.u6);
        u6.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u7 = findViewById(R.id.u7);
        u8 = findViewById(R.id.u8);
        u8.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u9 = findViewById(R.id.u9);
        u10 = findViewById(R.id.u10);
        u10.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u11 = findViewById(R.id.u11);
        u12 = findViewById(R.id.u12);
        u12.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u13 = findViewById(R.id.u13);
        u14 = findViewById(R.id.u14);
        u14.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u15 = findViewById(R.id.u15);

        //GREEN COLOR
        TextView a16 = findViewById(R.id.a16);
        a16.setBackgroundColor(Color.parseColor("#455E42"));
        TextView u16 = findViewById(R.id.u16);
        u16.setBackgroundColor(Color.parseColor("#455E42"));

        inputEditText = findViewById(R.id.enter_value);
        // The watcher is added only after this setText, so the default "1" does not trigger a
        // computation here; the first values come from the spinners' selection events.
        inputEditText.setText("1");
        inputEditText.addTextChangedListener(amountWatcher);


        resultText = findViewById(R.id.result);
        TextView title = findViewById(R.id.textView201);
        // The title text comes from the localized resources, while the unit labels below are fixed
        // strings.
        title.setText(resources.getString(R.string.weight));
        TextView textView10 = findViewById(R.id.textView10);
        calculateButton = findViewById(R.id.calculate);

        a1 = findViewById(R.id.a1);
        // The label order from a1 to a15 must match the order of conversionFactors, because row n
        // shows the kilogram value times the n-th factor.
        a1.setText("kg");
        a2 = findViewById(R.id.a2);
        a2.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a2.setText("mg");
        a3 = findViewById(R.id.a3);
        a3.setText("g");
        a4 = findViewById(R.id.a4);
        a4.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a4.setText("lb");
        a5 = findViewById(R.id.a5);
        a5.setText("oz");
        a6 = findViewById(R.id.a6);
        a6.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a6.setText("oz t");
        a7 = findViewById(R.id.a7);
        a7.setText("grain");
        a8 =  findViewById(R.id.a8);
        a8.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a8.setText("tonne");
        a9 = findViewById(R.id.a9);
        a9.setText("ton ( UK )");
        a10 = findViewById(R.id.a10);
        a10.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a10.setText("ton ( US )");
        a11 = findViewById(R.id.a11);
        a11.setText("stone ( UK )");
        a12 = findViewById(R.id.a12);
        a12.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a12.setText("cwt");
        a13 = findViewById(R.id.a13);
        a13.setText("carat");
        a14 = findViewById(R.id.a14);
        a14.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a14.setText("stone ( US )");
        a15 = findViewById(R.id.a15);
        a15.setText("μg");


        // weight unit conversions (amount of each unit per kg)
        double kg= 1.0;
        // Each value is how many of that unit make one kilogram; for example, lb = 2.204623 means
        // 1 kg = 2.204623 lb. These locals are captured by the anonymous click listener, and
        // AmountTextWatcher keeps its own copy with the same values.
        double mg=1E06;
        double g=1000.0;
        double lb=2.204623;
        double oz=35.273963;
        double ozt=32.150748;
        double grain=15432.3584;
        double tonne=0.001;
        double tonUK= 0.000984;
        double tonUS= 0.001102;
        double stoneUK=0.157473;
        double cwt=0.019684;
        double carat=5000.0;
        double stoneUS=0.17636981;
        double microgram=1E09;

        // Create the spinner
        fromSpinner = findViewById(R.id.spinner_1);

        // Create an ArrayList for unit options
        ArrayList<String> unitOptions = new ArrayList<>();
        // Position i here must name the unit at conversionFactors[i]: index 0 is kg, index 1 is
        // mg.
        unitOptions.add("kg");
        unitOptions.add("mg");
        unitOptions.add("g");
        unitOptions.add("lb");
        unitOptions.add("oz");
        unitOptions.add("ozt");
        unitOptions.add("grain");
        unitOptions.add("tonne");
        unitOptions.add("ton UK");
        unitOptions.add("ton US");
        unitOptions.add("stone UK");
        unitOptions.add("cwt");
        unitOptions.add("carat");
        unitOptions.add("stone US");
        unitOptions.add("μg");

        // Create an ArrayAdapter using the ArrayList
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, unitOptions);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);


        // Create the spinner
        toSpinner = findViewById(R.id.spinner_2);

        // Create an ArrayList for unit options
        ArrayList<String> units = new ArrayList<>();
        // mg and kg are swapped relative to fromSpinner, and displayFactors swaps its first two
        // entries to match; reordering either list requires the same change in both displayFactors
        // arrays.
        units.add("mg");
        units.add("kg");
        units.add("g");
        units.add("lb");
        units.add("oz");
        units.add("ozt");
        units.add("grain");
        units.add("tonne");
        units.add("ton UK");
        units.add("ton US");
        units.add("stone UK");
        units.add("cwt");
        units.add("carat");
        units.add("stone US");
        units.add("μg");

        // Create an ArrayAdapter using the ArrayList
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, units);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toSpinner.setAdapter(adapter1);


        // Set onItemSelectedListener for spinners
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any new selection recomputes everything. A Spinner also reports its initial item
                // after its adapter is set, which fills the table with the default input of 1.
                calculateButton.performClick();
            }

            // Losing the selection leaves the shown values unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {


                // Any exception, such as a NumberFormatException for input like "." or "-", is
                // swallowed, and the cells keep their previous text.
                try {
                    // With empty input nothing is recomputed, so the old values stay on screen.
                    if (!inputEditText.getText().toString().equals("")) {
                        inputEditText.getText().toString();
                        double input = Double.parseDouble(inputEditText.getText().toString());
                        int fromUnitIndex = fromSpinner.getSelectedItemPosition();
                        int toUnitIndex = toSpinner.getSelectedItemPosition();

                        // Conversion factors
                        double[] conversionFactors = { kg, mg, g, lb, oz, ozt, grain, tonne, tonUK, tonUS, stoneUK, cwt, carat,stoneUS,microgram };
                        // Same factors as conversionFactors but ordered like toSpinner, so
                        // toUnitIndex picks the right target.
                        double[] displayFactors = { mg, kg, g, lb, oz, ozt, grain, tonne, tonUK, tonUS, stoneUK, cwt, carat,stoneUS,microgram };

                        // Dividing by the source factor gives kilograms, and multiplying by kg
                        // (1.0) leaves that unchanged. Example: 1000 from g gives 1000 / 1000 = 1
                        // kg; with target kg (toSpinner index 1, factor 1.0) the result is "1".
                        double result = (input / conversionFactors[fromUnitIndex]) * kg;
                        result = result * displayFactors[toUnitIndex];
                        // Shows at most five decimals with no grouping. For example, 1 kg to lb
                        // gives 2.204623, shown as "2.20462"; values below 0.000005 show as "0".
                        DecimalFormat df = new DecimalFormat("##.#####");
                        resultText.setText(Html.fromHtml(df.format(result)));

                        // Set the individual result values
                        double kgValue = (input / conversionFactors[fromUnitIndex]) * kg;
                        DecimalFormat dfKg = new DecimalFormat("##.#####");
                        u1.setText(Html.fromHtml(dfKg.format(kgValue)));

                        // u2 sits beside the "mg" label, so it multiplies by mg; u3, beside "g",
                        // multiplies by g.
                        double g1Value = (input / conversionFactors[fromUnitIndex]) * mg;
                        DecimalFormat df1 = new DecimalFormat("##.#####");
                        u2.setText(Html.fromHtml(df1.format(g1Value)));

                        double mgValue = (input / conversionFactors[fromUnitIndex]) * g;
                        DecimalFormat dfMg = new DecimalFormat("##.#####");
                        u3.setText(Html.fromHtml(dfMg.format(mgValue)));

                        // Example: an input of 1 kg gives 1 × 2.204623, shown as "2.20462".
                        double lbValue = (input / conversionFactors[fromUnitIndex]) * lb;
                        DecimalFormat dfLb = new DecimalFormat("##.#####");
                        u4.setText(Html.fromHtml(dfLb.format(lbValue)));

                        double ozValue = (input / conversionFactors[fromUnitIndex]) * oz;
                        DecimalFormat dfOz = new DecimalFormat("##.#####");
                        u5.setText(Html.fromHtml(dfOz.format(ozValue)));

                        double oztValue = (input / conversionFactors[fromUnitIndex]) * ozt;
                        DecimalFormat dfOzt = new DecimalFormat("##.#####");
                        u6.setText(Html.fromHtml(dfOzt.format(oztValue)));

                        double grainValue = (input / conversionFactors[fromUnitIndex]) * grain;
                        DecimalFormat dfGrain = new DecimalFormat("##.#####");
                        u7.setText(Html.fromHtml(dfGrain.format(grainValue)));

                        // Small inputs round away here: 1 g is 0.001 kg × 0.001 = 0.000001 tonne,
                        // which the five-decimal format shows as "0".
                        double tonneValue = (input / conversionFactors[fromUnitIndex]) * tonne;
                        DecimalFormat dfTonne = new DecimalFormat("##.#####");
                        u8.setText(Html.fromHtml(dfTonne.format(tonneValue)));

                        double tonUKValue = (input / conversionFactors[fromUnitIndex]) * tonUK;
                        DecimalFormat dfTonUK = new DecimalFormat("##.#####");
                        u9.setText(Html.fromHtml(dfTonUK.format(tonUKValue)));

                        double tonUSValue = (input / conversionFactors[fromUnitIndex]) * tonUS;
                        DecimalFormat dfTonUS = new DecimalFormat("##.#####");
                        u10.setText(Html.fromHtml(dfTonUS.format(tonUSValue)));

                        double stoneUKValue = (input / conversionFactors[fromUnitIndex]) * stoneUK;
                        DecimalFormat dfStoneUK = new DecimalFormat("##.#####");
                        u11.setText(Html.fromHtml(dfStoneUK.format(stoneUKValue)));

                        double cwtValue = (input / conversionFactors[fromUnitIndex]) * cwt;
                        DecimalFormat dfCwt = new DecimalFormat("##.#####");
                        u12.setText(Html.fromHtml(dfCwt.format(cwtValue)));

                        double caratValue = (input / conversionFactors[fromUnitIndex]) * carat;
                        DecimalFormat dfCarat = new DecimalFormat("##.#####");
                        u13.setText(Html.fromHtml(dfCarat.format(caratValue)));

                        double stoneUSValue = (input / conversionFactors[fromUnitIndex]) * stoneUS;
                        DecimalFormat dfStoneUS = new DecimalFormat("##.#####");
                        u14.setText(Html.fromHtml(dfStoneUS.format(stoneUSValue)));

                        // Large factors give long integers: 1 kg becomes 1000000000 μg, printed
                        // without grouping separators.
                        double microgramValue = (input / conversionFactors[fromUnitIndex]) * microgram;
                        DecimalFormat dfMicrogram = new DecimalFormat("##.#####");
                        u15.setText(Html.fromHtml(dfMicrogram.format(microgramValue)));
                    }
                } catch (Exception e) {
                }

            }
        });

        // The toolbar caption also comes from the localized resources.
        TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString(R.string.weight_unit1));

        ImageView moreApps=(ImageView)findViewById(R.id.about);
        moreApps.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Evaluates to 0 for non-empty input and 1 for empty input. The toast only warns;
                // sharing still goes ahead with whatever the cells show.
                int validation = ((inputEditText.getText().toString().length() >= 1) ? 0 : 1);
                if (validation != 0)
                {
                    Toast toast = Toast.makeText(Weight_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT);
                    toast.show();
                }
                // Builds the share body from the input and source unit, the main result and target
                // unit, then each value with its label for rows 1 to 15. It ends with the
                // localized share text and a store listing address built from the package name.
                StringBuilder about_s = new StringBuilder();
                about_s.append("Calculation Of Weight Conversion : \n"+"Weight"+" : ").append(inputEditText.getText()).
                        append(" : ").append(fromSpinner.getSelectedItem()).
                        append("\nResult").append(" : ").append(resultText.getText()).append(" : ").append(toSpinner.getSelectedItem()).
                        append("\n\t\t\t\tResults With Different"+"\t\t\n").
                        append(u1.getText()).append(" : ").append(a1.getText()).append("\n").
                        append(u2.getText()).append(" : ").append(a2.getText()).append("\n").
                        append(u3.getText()).append(" : ").append(a3.getText()).append("\n").
                        append(u4.getText()).append(" : ").append(a4.getText()).append("\n").
                        append(u5.getText()).append(" : ").append(a5.getText()).append("\n").
                        append(u6.getText()).append(" : ").append(a6.getText()).append("\n").
                        append(u7.getText()).append(" : ").append(a7.getText()).append("\n").
                        append(u8.getText()).append(" : ").append(a8.getText()).append("\n").
                        append(u9.getText()).append(" : ").append(a9.getText()).append("\n").
                        append(u10.getText()).append(" : ").append(a10.getText()).append("\n").
                        append(u11.getText()).append(" : ").append(a11.getText()).append("\n").
                        append(u12.getText()).append(" : ").append(a12.getText()).append("\n").
                        append(u13.getText()).append(" : ").append(a13.getText()).append("\n").
                        append(u14.getText()).append(" : ").append(a14.getText()).append("\n").
                        append(u15.getText()).append(" : ").append(a15.getText()).append("\n\t\t\t\t \t\t\n").
                        append(resources.getString(R.string.app_share_text)).
                        append(" \nhttps://play.google.com/store/apps/details?id=").append(getPackageName()).append("\n\n");
                // The text/plain ACTION_SEND lets the system offer any app that accepts shared
                // text.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, about_s.toString());
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });


        ImageView back_btn = (ImageView) findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the previous activity.
                finish();
            }
        });
    }

    /**
     * Recomputes on every edit of the input. It repeats the click handler's logic with its own
     * copy of the unit factors, because the onCreate locals are not visible here; both copies must
     * be kept identical.
     */
    private class AmountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {

            // Exceptions from parsing partial input, such as a lone "-", are ignored, and the last
            // good values stay displayed.
            try {
                // Clearing the field leaves the previous results in place instead of blanking
                // them.
                if (!inputEditText.getText().toString().equals("")) {
                    inputEditText.getText().toString();
                    double input = Double.parseDouble(inputEditText.getText().toString());
                    int fromUnitIndex = fromSpinner.getSelectedItemPosition();
                    int toUnitIndex = toSpinner.getSelectedItemPosition();

                    // weight unit conversions (amount of each unit per kg)
                    double kg= 1.0;
                    // These must match the onCreate values and order exactly, or typing and
                    // changing a spinner would give different results.
                    double mg=1E06;
                    double g=1000.0;
                    double lb=2.204623;
                    double oz=35.273963;
                    double ozt=32.150748;
                    double grain=15432.3584;
                    double tonne=0.001;
                    double tonUK= 0.000984;
                    double tonUS= 0.001102;
                    double stoneUK=0.157473;
                    double cwt=0.019684;
                    double carat=5000.0;
                    double stoneUS=0.17636981;
                    double microgram=1E09;

                    // Conversion factors
                    double[] conversionFactors = { kg, mg, g, lb, oz, ozt, grain, tonne, tonUK, tonUS, stoneUK, cwt, carat,stoneUS,microgram };
                    // Ordered like toSpinner, with mg and kg swapped, exactly as in the click
                    // handler.
                    double[] displayFactors = { mg, kg, g, lb, oz, ozt, grain, tonne, tonUK, tonUS, stoneUK, cwt, carat,stoneUS,microgram };

                    // The input is turned into kilograms and then scaled to the target unit.
                    // Example: 2 from lb gives 2 / 2.204623 ≈ 0.90718 kg; with target g that
                    // becomes about 907.18.
                    double result = (input / conversionFactors[fromUnitIndex]) * kg;
                    result = result * displayFactors[toUnitIndex];
                    DecimalFormat df = new DecimalFormat("##.#####");
                    resultText.setText(Html.fromHtml(df.format(result)));

                    // Set the individual result values
                    double kgValue = (input / conversionFactors[fromUnitIndex]) * kg;
                    DecimalFormat dfKg = new DecimalFormat("##.#####");
                    u1.setText(Html.fromHtml(dfKg.format(kgValue)));
                    // As in the click handler, u2 is the mg row and u3 the g row, whatever the
                    // local names say.
                    double g1Value = (input / conversionFactors[fromUnitIndex]) * mg;
                    DecimalFormat df1 = new DecimalFormat("##.#####");
                    u2.setText(Html.fromHtml(df1.format(g1Value)));
                    double mgValue = (input / conversionFactors[fromUnitIndex]) * g;
                    DecimalFormat dfMg = new DecimalFormat("##.#####");
                    u3.setText(Html.fromHtml(dfMg.format(mgValue)));
                    double lbValue = (input / conversionFactors[fromUnitIndex]) * lb;
                    DecimalFormat dfLb = new DecimalFormat("##.#####");
                    u4.setText(Html.fromHtml(dfLb.format(lbValue)));
                    double ozValue = (input / conversionFactors[fromUnitIndex]) * oz;
                    DecimalFormat dfOz = new DecimalFormat("##.#####");
                    u5.setText(Html.fromHtml(dfOz.format(ozValue)));
                    double oztValue = (input / conversionFactors[fromUnitIndex]) * ozt;
                    DecimalFormat dfOzt = new DecimalFormat("##.#####");
                    u6.setText(Html.fromHtml(dfOzt.format(oztValue)));
                    double grainValue = (input / conversionFactors[fromUnitIndex]) * grain;
                    DecimalFormat dfGrain = new DecimalFormat("##.#####");
                    u7.setText(Html.fromHtml(dfGrain.format(grainValue)));
                    double tonneValue = (input / conversionFactors[fromUnitIndex]) * tonne;
                    DecimalFormat dfTonne = new DecimalFormat("##.#####");
                    u8.setText(Html.fromHtml(dfTonne.format(tonneValue)));
                    double tonUKValue = (input / conversionFactors[fromUnitIndex]) * tonUK;
                    DecimalFormat dfTonUK = new DecimalFormat("##.#####");
                    u9.setText(Html.fromHtml(dfTonUK.format(tonUKValue)));
                    double tonUSValue = (input / conversionFactors[fromUnitIndex]) * tonUS;
                    DecimalFormat dfTonUS = new DecimalFormat("##.#####");
                    u10.setText(Html.fromHtml(dfTonUS.format(tonUSValue)));
                    double stoneUKValue = (input / conversionFactors[fromUnitIndex]) * stoneUK;
                    DecimalFormat dfStoneUK = new DecimalFormat("##.#####");
                    u11.setText(Html.fromHtml(dfStoneUK.format(stoneUKValue)));
                    double cwtValue = (input / conversionFactors[fromUnitIndex]) * cwt;
                    DecimalFormat dfCwt = new DecimalFormat("##.#####");
                    u12.setText(Html.fromHtml(dfCwt.format(cwtValue)));
                    double caratValue = (input / conversionFactors[fromUnitIndex]) * carat;
                    DecimalFormat dfCarat = new DecimalFormat("##.#####");
                    u13.setText(Html.fromHtml(dfCarat.format(caratValue)));
                    double stoneUSValue = (input / conversionFactors[fromUnitIndex]) * stoneUS;
                    DecimalFormat dfStoneUS = new DecimalFormat("##.#####");
                    u14.setText(Html.fromHtml(dfStoneUS.format(stoneUSValue)));
                    double microgramValue = (input / conversionFactors[fromUnitIndex]) * microgram;
                    DecimalFormat dfMicrogram = new DecimalFormat("##.#####");
                    u15.setText(Html.fromHtml(dfMicrogram.format(microgramValue)));
                }
            } catch (Exception e) {
            }

        }
    }

}
