/*
 * Converts a voltage typed in one unit into a chosen target unit and into all eight listed units
 * at once, shows each value on screen and can share the results as plain text. onCreate binds the
 * views, fills both spinners and wires the listeners. Changing either spinner clicks the calculate
 * button, which calls convert, while editing the input runs the same arithmetic in inputWatcher.
 * Both paths first divide the input by the source unit's per-volt factor to get volts, then scale
 * volts by each target factor. Spinner positions index the factor tables directly, so list order
 * and table order must stay aligned in both paths.
 */
package calculation.world.civil_calculations_pro.Converter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import format.TextFormatter;

/**
 * Screen state lives in public view fields that are set once in onCreate; convert and inputWatcher
 * read them, so neither may run before onCreate has bound them.
 */
public class Voltage_Unit_Converter extends BaseActivity {
    /**
     * Acts both as a user control and as the trigger the spinner listeners click in code to rerun
     * convert.
     */
    public Button calculateButton;
    /**
     * Resources from the locale-adjusted context, used for the header, toolbar and share strings
     * instead of the activity's own resources.
     */
    public Resources res;
    /**
     * Value views in V, kV, MV, GV, mV, µV, nV, pV order; resultView holds the single converted
     * value in the unit chosen in the to-spinner.
     */
    public TextView resultView,valueInVolts,valueInKilovolts,valueInMegavolts,valueInGigavolts,valueInMillivolts,valueInMicrovolts,valueInNanovolts,valueInPicovolts;
    /**
     * Unit labels paired one-to-one with the value views; the share message prints this label text
     * beside each value.
     */
    public TextView labelVolts,labelKilovolts,labelMegavolts,labelGigavolts,labelMillivolts,labelMicrovolts,labelNanovolts,labelPicovolts;

    public EditText inputEditText;
    /**
     * The selected position indexes unitsTable1, so it must follow the order of from_units.
     */
    public Spinner fromUnitSpinner;
    /**
     * The selected position indexes unitsTable2, whose first two entries follow the to_units
     * order, not the from_units order.
     */
    public Spinner toUnitSpinner;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);
        // Strings looked up through res follow the language saved under the Language_save
        // preference, as applied by LocaleHelper.
        Context context = LocaleHelper.setLocale(Voltage_Unit_Converter.this, PreferenceManager.getDefaultSharedPreferences(Voltage_Unit_Converter.this).getString("Language_save", ""));
        res = context.getResources();

        // Keeps the keyboard closed when the screen opens, so the value table is visible first.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        valueInVolts=findViewById(R.id.u1);
        valueInKilovolts=findViewById(R.id.u2);
        // Even rows (kV, GV, µV, pV) get a light background to stripe the value table; their
        // labels get the same colour further down.
        valueInKilovolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        valueInMegavolts=findViewById(R.id.u3);
        valueInGigavolts=findViewById(R.id.u4);
        valueInGigavolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        valueInMillivolts=findViewById(R.id.u5);
        valueInMicrovolts=findViewById(R.id.u6);
        valueInMicrovolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        valueInNanovolts=findViewById(R.id.u7);
        valueInPicovolts=findViewById(R.id.u8);
        valueInPicovolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        TextView result_text=findViewById(R.id.a9);
        // The result label and value share a darker colour that sets them apart from the striped
        // unit rows.
        result_text.setBackgroundColor(Color.parseColor("#455E42"));
        TextView result=findViewById(R.id.u9);
        result.setBackgroundColor(Color.parseColor("#455E42"));

        inputEditText = findViewById(R.id.enter_value);
        // The default "1" is set before the watcher is attached, so it does not trigger
        // afterTextChanged; the first results come from the spinners' initial selection callbacks.
        inputEditText.setText("1");
        inputEditText.addTextChangedListener(inputWatcher);

        resultView = findViewById(R.id.result);

        TextView header=findViewById(R.id.textView201);
        header.setText(res.getString(R.string.voltage));

        TextView top_view=findViewById(R.id.textView10);

        calculateButton = findViewById(R.id.calculate);

        labelVolts=findViewById(R.id.a1);
        labelVolts.setText("V");
        labelKilovolts=findViewById(R.id.a2);
        labelKilovolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        labelKilovolts.setText("kV");
        labelMegavolts=findViewById(R.id.a3);
        labelMegavolts.setText("MV");
        labelGigavolts=findViewById(R.id.a4);
        labelGigavolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        labelGigavolts.setText("GV");
        labelMillivolts=findViewById(R.id.a5);
        labelMillivolts.setText("mV");
        labelMicrovolts=findViewById(R.id.a6);
        labelMicrovolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        labelMicrovolts.setText("\u03BCV");
        labelNanovolts=findViewById(R.id.a7);
        labelNanovolts.setText("nV");
        labelPicovolts=findViewById(R.id.a8);
        labelPicovolts.setBackgroundColor(Color.parseColor("#D9DBE6"));
        labelPicovolts.setText("pV");

        fromUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // Order must match unitsTable1, where each factor is how many of that unit make one volt:
        // V=1, KV=0.001, MV=1e-6, GV=1e-9, mV=1000, µV=1e6, nV=1e9, pV=1e12.
        List<String> from_units = new ArrayList<String>();
        from_units.add("V");
        from_units.add("KV");
        from_units.add("MV");
        from_units.add("GV");
        from_units.add("mV");
        from_units.add("\u03BCV");
        from_units.add("nV");
        from_units.add("pV");

        ArrayAdapter<String> UnitsAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, from_units);
        UnitsAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromUnitSpinner.setAdapter(UnitsAdapter1);

        toUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        // V and KV are swapped relative to from_units, so KV is the default target; unitsTable2
        // swaps its first two factors to match.
        List<String> to_units = new ArrayList<String>();
        to_units.add("KV");
        to_units.add("V");
        to_units.add("MV");
        to_units.add("GV");
        to_units.add("mV");
        to_units.add("\u03BCV");
        to_units.add("nV");
        to_units.add("pV");

        ArrayAdapter<String> UnitsAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, to_units);
        UnitsAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toUnitSpinner.setAdapter(UnitsAdapter2);

        // Android delivers a selection callback once the adapter is attached, so this also fills
        // the results when the screen opens.
        fromUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        toUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The only caller of convert; both spinner listeners reach it through performClick.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                convert();
            }
        });

        TextView toolbar=findViewById(R.id.tool_bar_name);
        toolbar.setText(res.getString(R.string.voltage_unit1));
        ImageView share=findViewById(R.id.about);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a warning toast; the message below is still built and
                // sent.
                boolean isEmpty = inputEditText.getText().toString().length() < 1;
                if (isEmpty) {
                    Toast.makeText(Voltage_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                // The message is assembled from the text the views currently show, so it reflects
                // the last conversion that succeeded rather than a fresh calculation.
                StringBuilder message = new StringBuilder();
                message.append("Calculation Of Voltage Conversion : \n");

                message.append("Voltage : ");
                message.append(inputEditText.getText().toString());
                message.append(" : ");
                message.append(fromUnitSpinner.getSelectedItem().toString());

                message.append("\nResult : ");
                message.append(resultView.getText().toString());
                message.append(" : ");
                message.append(toUnitSpinner.getSelectedItem().toString());

                message.append("\n\t\t\t\tResults With Different\t\t\n");
                message.append(valueInVolts.getText().toString());
                message.append(" : ");
                message.append(labelVolts.getText().toString());

                message.append("\n");
                message.append(valueInKilovolts.getText().toString());
                message.append(" : ");
                message.append(labelKilovolts.getText().toString());

                message.append("\n");
                message.append(valueInMegavolts.getText().toString());
                message.append(" : ");
                message.append(labelMegavolts.getText().toString());

                message.append("\n");
                message.append(valueInGigavolts.getText().toString());
                message.append(" : ");
                message.append(labelGigavolts.getText().toString());

                message.append("\n");
                message.append(valueInMillivolts.getText().toString());
                message.append(" : ");
                message.append(labelMillivolts.getText().toString());

                message.append("\n");
                message.append(valueInMicrovolts.getText().toString());
                message.append(" : ");
                message.append(labelMicrovolts.getText().toString());

                message.append("\n");
                message.append(valueInNanovolts.getText().toString());
                message.append(" : ");
                message.append(labelNanovolts.getText().toString());

                message.append("\n");
                message.append(valueInPicovolts.getText().toString());
                message.append(" : ");
                message.append(labelPicovolts.getText().toString());

                message.append("\n\t\t\t\t \t\t\n");
                // Ends the message with the localized share text and the app's store page address,
                // built from getPackageName.
                message.append(res.getString(R.string.app_share_text));
                message.append(" \n");
                message.append("https://play.google.com/store/apps/details?id=");
                message.append(getPackageName()).append("\n\n");

                // ACTION_SEND with a text/plain type lets the system offer any app that accepts
                // plain text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
        ImageView back_btn=findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity returns to whatever screen launched it.
                finish();
            }
        });
    }

    /**
     * Reads the input and both spinner positions, then rewrites resultView and all eight value
     * views. Empty input leaves every view unchanged. Any exception, such as a
     * NumberFormatException from input like "-" or ".", is caught, so the previous values stay on
     * screen.
     */
    private void convert() {
        try {
            String inputValString = inputEditText.getText().toString();
            if (!inputValString.equals("")) {
                double inputVal = Double.parseDouble(inputEditText.getText().toString());
                int inputUnit = fromUnitSpinner.getSelectedItemPosition();
                int outputUnit = toUnitSpinner.getSelectedItemPosition();
                // Per-volt factors in from_units order; dividing the input by the selected factor
                // gives the value in volts.
                double[] unitsTable1 = new double[]{1.0, 0.001, 0.000001, 0.000000001, 1000, 1000000, 1000000000, 1000000000000.0
                };
                // The same factors in to_units order, so the first two entries (KV, V) are swapped
                // compared with unitsTable1.
                double[] unitsTable2 = new double[]{0.001, 1.0, 0.000001, 0.000000001, 1000, 1000000, 1000000000, 1000000000000.0
                };
                // Example: 5 in KV converted to mV gives 5 / 0.001 = 5000 V, then 5000 * 1000
                // (unitsTable2[4]) = 5,000,000.
                double outputVal = inputVal / unitsTable1[inputUnit] * unitsTable2[outputUnit];
                // The pattern groups thousands and keeps at most six fraction digits, so 5000000
                // shows as 5,000,000.
                resultView.setText(Html.fromHtml(new DecimalFormat("#,###.######").format(outputVal)));

                // Multiplying by 1.0 leaves the volts value unchanged; this row uses the same
                // grouped six-digit pattern as resultView.
                double outVolts = inputVal / unitsTable1[inputUnit] * 1.0;
                valueInVolts.setText(Html.fromHtml(new DecimalFormat("#,###.######").format(outVolts)));

                double outKilovolts = inputVal / unitsTable1[inputUnit] * 0.001;
                // These rows use a five-fraction-digit pattern without grouping and pass the text
                // through TextFormatter.format before HTML rendering. With an input of 1 V,
                // outGigavolts is 1e-9, which rounds to 0 at five places.
                valueInKilovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outKilovolts))));

                double outMegavolts = inputVal / unitsTable1[inputUnit] * 0.000001;
                valueInMegavolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outMegavolts))));

                double outGigavolts = inputVal / unitsTable1[inputUnit] * 0.000000001;
                valueInGigavolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outGigavolts))));

                double outMillivolts = inputVal / unitsTable1[inputUnit] * 1000;
                valueInMillivolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outMillivolts))));

                double outMicrovolts = inputVal / unitsTable1[inputUnit] * 1000000;
                valueInMicrovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outMicrovolts))));

                double outNanovolts = inputVal / unitsTable1[inputUnit] * 1000000000;
                valueInNanovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outNanovolts))));

                // With 1 V this is 1e12, shown as 1000000000000 because the pattern adds no
                // grouping separators.
                double outPicovolts = inputVal / unitsTable1[inputUnit] * 1000000000000.0;
                valueInPicovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outPicovolts))));
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Recomputes on every edit, so results follow typing without pressing calculate. Its body
     * repeats convert's arithmetic, so any change to the tables, unit order or formats must be
     * made in both places.
     */
    public TextWatcher inputWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {
            try {
                String inputValString = inputEditText.getText().toString();
                // Clearing the field skips the update and leaves the last results visible; an
                // unparsable value is caught below with the same effect.
                if (!inputValString.equals("")) {
                    inputValString = inputEditText.getText().toString();
                    double inputVal = Double.parseDouble(inputEditText.getText().toString());
                    // Both spinner positions are read at edit time, so the current selections
                    // apply to the new input.
                    int inputUnit = fromUnitSpinner.getSelectedItemPosition();
                    int outputUnit = toUnitSpinner.getSelectedItemPosition();
                    double[] unitsTable1 = new double[]{1.0, 0.001, 0.000001, 0.000000001, 1000, 1000000, 1000000000, 1000000000000.0
                    };
                    double[] unitsTable2 = new double[]{0.001, 1.0, 0.000001, 0.000000001, 1000, 1000000, 1000000000, 1000000000000.0
                    };
                    // Same formula as convert: volts from the source factor, then scaled into the
                    // target unit by unitsTable2.
                    double outputVal = inputVal / unitsTable1[inputUnit] * unitsTable2[outputUnit];
                    resultView.setText(Html.fromHtml(new DecimalFormat("#,###.######").format(outputVal)));

                    double outVolts = inputVal / unitsTable1[inputUnit] * 1.0;
                    valueInVolts.setText(Html.fromHtml(new DecimalFormat("#,###.######").format(outVolts)));

                    double outKilovolts = inputVal / unitsTable1[inputUnit] * 0.001;
                    valueInKilovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outKilovolts))));

                    double outMegavolts = inputVal / unitsTable1[inputUnit] * 0.000001;
                    valueInMegavolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outMegavolts))));

                    double outGigavolts = inputVal / unitsTable1[inputUnit] * 0.000000001;
                    valueInGigavolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outGigavolts))));

                    double outMillivolts = inputVal / unitsTable1[inputUnit] * 1000;
                    valueInMillivolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outMillivolts))));

                    double outMicrovolts = inputVal / unitsTable1[inputUnit] * 1000000;
                    valueInMicrovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outMicrovolts))));

                    double outNanovolts = inputVal / unitsTable1[inputUnit] * 1000000000;
                    valueInNanovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outNanovolts))));

                    double outPicovolts = inputVal / unitsTable1[inputUnit] * 1000000000000.0;
                    // Like the other five-digit rows, very small values round to 0 here, while
                    // large picovolt values print as long ungrouped integers.
                    valueInPicovolts.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(outPicovolts))));
                }
            } catch (Exception ex) {

            }
        }
    };
}
