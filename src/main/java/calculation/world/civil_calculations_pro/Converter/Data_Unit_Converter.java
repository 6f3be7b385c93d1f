/*
 * Converts a number typed into the input field from the unit picked in the first spinner to the
 * unit picked in the second, and fills a fixed table with the same amount in all fourteen units.
 * Each unit has a rate giving how many of that unit make one MB. The input is divided by the
 * source rate to get MB, then multiplied by each target rate. The same calculation runs from the
 * calculate button's click handler, which both spinners trigger on selection, and from a text
 * watcher on the input field. A share icon sends a plain-text summary read back from the displayed
 * views, and a back icon closes the screen.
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

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import format.TextFormatter;

/**
 * Holds the widgets as fields so the anonymous listeners and the inner watcher, which run after
 * onCreate returns, can read the input and spinners and write results.
 */
public class Data_Unit_Converter extends BaseActivity{
    public EditText valueInput;
    /**
     * The selected positions of these spinners index directly into the rate arrays, so the order
     * of each spinner's list must match its array.
     */
    public Spinner fromSpinner, toSpinner;
    /**
     * The fourteen table cells follow the same unit order as the labels a1 to a14, and each holds
     * one unit's converted amount.
     */
    public TextView mainResult,convertedValue1, convertedValue2, convertedValue3, convertedValue4, convertedValue5, convertedValue6, convertedValue7,convertedValue8,
            convertedValue9,convertedValue10,convertedValue11,convertedValue12,convertedValue13,convertedValue14;
    public Button calculateButton;
    /**
     * Comes from the locale-adjusted context, so strings read through it follow the stored
     * language rather than the default one.
     */
    public Resources resources;

    /**
     * The share text pairs each table cell with one of these labels, so their text is what appears
     * next to every number in the shared message.
     */
    public TextView unitLabelMb, unitLabelBit, unitLabelByte, unitLabelKb, unitLabelKib, unitLabelMib, unitLabelGib, unitLabelTib, unitLabelPib,
            unitLabelKbits, unitLabelMibits, unitLabelGbits, unitLabelPacket, unitLabelBlock;

    /**
     * Groups thousands with commas and keeps up to six fraction digits. It is used for the main
     * result and the MB cell, while the other cells use a pattern with no grouping.
     */
    private static final DecimalFormat df = new DecimalFormat("#,###.######");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);
        SharedPreferences Language_SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Applies the language saved under "Language_save" and keeps the returned context, whose
        // resources supply the translated title and heading strings.
        Context context = LocaleHelper.setLocale(this, Language_SharedPreferences.getString("Language_save", ""));
        resources = context.getResources();
        // Keeps the soft keyboard hidden when the screen opens, even though the input field is on
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // converted value views
        convertedValue1 = findViewById(R.id.u1);
        convertedValue2 = findViewById(R.id.u2);
        // Even rows get a light background and odd rows none, giving the table alternating
        // stripes; the matching labels below use the same colour.
        convertedValue2.setBackgroundColor(Color.parseColor("#D9DBE6"));
        convertedValue3 = findViewById(R.id.u3);
        convertedValue4 = findViewById(R.id.u4);
        convertedValue4.setBackgroundColor(Color.parseColor("#D9DBE6"));
        convertedValue5 = findViewById(R.id.u5);
        convertedValue6 = findViewById(R.id.u6);
        convertedValue6.setBackgroundColor(Color.parseColor("#D9DBE6"));
        convertedValue7 = findViewById(R.id.u7);
        convertedValue8 = findViewById(R.id.u8);
        convertedValue8.setBackgroundColor(Color.parseColor("#D9DBE6"));
        convertedValue9 = findViewById(R.id.u9);
        convertedValue10 = findViewById(R.id.u10);
        convertedValue10.setBackgroundColor(Color.parseColor("#D9DBE6"));
        convertedValue11 = findViewById(R.id.u11);
        convertedValue12 = findViewById(R.id.u12);
        convertedValue12.setBackgroundColor(Color.parseColor("#D9DBE6"));
        convertedValue13 = findViewById(R.id.u13);
        convertedValue14 = findViewById(R.id.u14);
        convertedValue14.setBackgroundColor(Color.parseColor("#D9DBE6"));

        // The fifteenth row's label and cell are only coloured here. No value is written to them
        // anywhere in this class.
        TextView accurate = findViewById(R.id.a15);
        accurate.setBackgroundColor(Color.parseColor("#455E42"));
        TextView result = findViewById(R.id.u15);
        result.setBackgroundColor(Color.parseColor("#455E42"));

        valueInput =  findViewById(R.id.enter_value);

        // The text is set before the watcher is attached, so this default does not run the
        // conversion by itself. The table is filled once a spinner selection or a later edit
        // triggers it.
        valueInput.setText("1");

        // The textWatcher field is built when the instance is constructed, before onCreate runs,
        // so it is not null here.
        valueInput.addTextChangedListener(textWatcher);

        mainResult = findViewById(R.id.result);

        //text
        TextView textView201 = findViewById(R.id.textView201);
        textView201.setText(resources.getString(R.string.data));
        TextView textView10 = findViewById(R.id.textView10);
        //Button
        calculateButton = findViewById(R.id.calculate);

        unitLabelMb = findViewById(R.id.a1);
        unitLabelMb.setText("MB");
        unitLabelBit = findViewById(R.id.a2);
        unitLabelBit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        unitLabelBit.setText("bit");
        unitLabelByte = findViewById(R.id.a3);
        unitLabelByte.setText("Byte");
        unitLabelKb = findViewById(R.id.a4);
        unitLabelKb.setBackgroundColor(Color.parseColor("#D9DBE6"));
        unitLabelKb.setText("kb");
        unitLabelKib = findViewById(R.id.a5);
        unitLabelKib.setText("KiB");
        unitLabelMib = findViewById(R.id.a6);
        unitLabelMib.setBackgroundColor(Color.parseColor("#D9DBE6"));
        unitLabelMib.setText("MiB");
        unitLabelGib = findViewById(R.id.a7);
        unitLabelGib.setText("GiB");
        unitLabelTib = findViewById(R.id.a8);
        unitLabelTib.setBackgroundColor(Color.parseColor("#D9DBE6"));
        unitLabelTib.setText("TiB");
        unitLabelPib = findViewById(R.id.a9);
        unitLabelPib.setText("PiB");
        unitLabelKbits = findViewById(R.id.a10);
        unitLabelKbits.setBackgroundColor(Color.parseColor("#D9DBE6"));
        unitLabelKbits.setText("Kbit/s");
        unitLabelMibits = findViewById(R.id.a11);
        unitLabelMibits.setText("Mibt/s");
        unitLabelGbits = findViewById(R.id.a12);
        unitLabelGbits.setBackgroundColor(Color.parseColor("#D9DBE6"));
        unitLabelGbits.setText("Gbit/s");
        unitLabelPacket = findViewById(R.id.a13);
        unitLabelPacket.setText("packet");
        unitLabelBlock = findViewById(R.id.a14);
        unitLabelBlock.setBackgroundColor(Color.parseColor("#D9DBE6"));
        unitLabelBlock.setText("block");

        // Spinners
        fromSpinner = findViewById(R.id.spinner_1);

        // Source-side unit order: MB at position 0 and bit at position 1, matching fromUnitRate.
        List<String> types = new ArrayList<>(Arrays.asList("MB", "bit", "Byte", "kB", "KiB"));
        types.addAll(Arrays.asList( "MiB", "GiB", "TiB", "PiB"));
        types.addAll(Arrays.asList( "kbit/s", "Mbite/s", "Gbit/s", "packet", "block"));

        //Creating the ArrayAdapter instance having the data list
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, types);

        //Specify the layout to use when the list of choices appears
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        //Attaching the adapter to the spinner
        fromSpinner.setAdapter(dataAdapter);

        toSpinner = findViewById(R.id.spinner_2);

        // The target list swaps the first two entries (bit then MB), and toUnitRate swaps its
        // first two rates to match, so position 0 means bit on this side.
        List<String> cat = new ArrayList<>(Arrays.asList("bit", "MB", "Byte", "kB", "KiB"));
        cat.addAll(Arrays.asList( "MiB", "GiB", "TiB", "PiB"));
        cat.addAll(Arrays.asList( "kbit/s", "Mbite/s", "Gbit/s", "packet", "block"));

        //Creating the ArrayAdapter instance having the data list
        ArrayAdapter<String> categoriesDataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, cat);

        //Specify the layout to use when the list of choices appears
        categoriesDataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        //Attaching the adapter to the spinner
        toSpinner.setAdapter(categoriesDataAdapter);

        // Any selection change re-runs the button's handler, so switching either unit recomputes
        // without a separate button press.
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // When Calculate button is pressed
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Also runs when a spinner selection calls performClick. Any exception, such as a
            // parse failure on text like "-" or ".", is swallowed and leaves the previous results
            // on screen.
            public void onClick(View view) {
                try{
                    // An empty field skips the whole update, so the last results stay visible
                    // after the input is cleared.
                    if(!valueInput.getText().toString().equals("")){
                        String s = valueInput.getText().toString();
                        double value = Double.parseDouble(valueInput.getText().toString());

                        int fromUnit = fromSpinner.getSelectedItemPosition();
                        int toUnit = toSpinner.getSelectedItemPosition();

                        // rates relative to one MB
                        final double[] fromUnitRate = new double[]{1.0, 8.0e+6, 1.0e+6, 1000.0, 976.56251, 0.953674, 0.000931, 9.0949e-7, 8.8818e-10, 8000.0, 8.0, 0.008, 7812.51, 1953.125};
                        final double[] toUnitRate = new double[]{8.0e+6, 1.0, 1.0e+6, 1000.0, 976.56251, 0.953674, 0.000931, 9.0949e-7, 8.8818e-10, 8000.0, 8.0, 0.008, 7812.51, 1953.125};

                        // Dividing by the source rate gives the amount in MB. For example,
                        // 2,000,000 with Byte selected (rate 1.0e+6) gives 2 MB.
                        final double baseValue = value / fromUnitRate[fromUnit] * 1.0;
                        // Multiplying the MB amount by the target rate gives the answer.
                        // Continuing the example, 2 MB to bit (target position 0, rate 8.0e+6)
                        // gives 16,000,000, shown as "16,000,000".
                        final double result = toUnitRate[toUnit] * baseValue;

                        mainResult.setText(Html.fromHtml(df.format(result)));

                        // Each table value repeats the MB step and multiplies by the same rate
                        // used in fromUnitRate for that unit. With input 1 MB, bit becomes 8000000
                        // and KiB becomes 976.56251.
                        final double mb = (value / fromUnitRate[fromUnit]) * 1.0;
                        final double bit = (value / fromUnitRate[fromUnit]) * 8.0e+6;
                        final double byte_ = (value / fromUnitRate[fromUnit]) * 1.0e+6;
                        final double kb = (value / fromUnitRate[fromUnit]) * 1000.0;
                        final double kib = (value / fromUnitRate[fromUnit]) * 976.56251;
                        final double mib = (value / fromUnitRate[fromUnit]) * 0.953674;
                        final double gib = (value / fromUnitRate[fromUnit]) * 0.000931;
                        final double tib = (value / fromUnitRate[fromUnit]) * 9.0949e-7;
                        final double pib = (value / fromUnitRate[fromUnit]) * 8.8818e-10;
                        final double kbit = (value / fromUnitRate[fromUnit]) * 8000.0;
                        final double mibt = (value / fromUnitRate[fromUnit]) * 8.0;
                        final double gbit = (value / fromUnitRate[fromUnit]) * 0.008;
                        final double packet = (value / fromUnitRate[fromUnit]) * 7812.51;
                        final double block = (value / fromUnitRate[fromUnit]) * 1953.125;

                        // Has no grouping separator and keeps up to five fraction digits. Very
                        // small results, such as PiB for modest inputs, can round to 0 under this
                        // pattern.
                        DecimalFormat df1 = new DecimalFormat("####.#####");

                        // Only the MB cell uses the grouped six-digit format; the other cells pass
                        // the ungrouped string through TextFormatter.format first.
                        convertedValue1.setText(Html.fromHtml(df.format(mb)));
                        // The formatted string is parsed as HTML, so whatever TextFormatter.format
                        // returns may contain markup that fromHtml renders.
                        convertedValue2.setText(Html.fromHtml(TextFormatter.format(df1.format(bit))));
                        convertedValue3.setText(Html.fromHtml(TextFormatter.format(df1.format(byte_))));
                        convertedValue4.setText(Html.fromHtml(TextFormatter.format(df1.format(kb))));
                        convertedValue5.setText(Html.fromHtml(TextFormatter.format(df1.format(kib))));
                        convertedValue6.setText(Html.fromHtml(TextFormatter.format(df1.format(mib))));
                        convertedValue7.setText(Html.fromHtml(TextFormatter.format(df1.format(gib))));
                        convertedValue8.setText(Html.fromHtml(TextFormatter.format(df1.format(tib))));
                        convertedValue9.setText(Html.fromHtml(TextFormatter.format(df1.format(pib))));
                        convertedValue10.setText(Html.fromHtml(TextFormatter.format(df1.format(kbit))));
                        convertedValue11.setText(Html.fromHtml(TextFormatter.format(df1.format(mibt))));
                        convertedValue12.setText(Html.fromHtml(TextFormatter.format(df1.format(gbit))));
                        convertedValue13.setText(Html.fromHtml(TextFormatter.format(df1.format(packet))));
                        convertedValue14.setText(Html.fromHtml(TextFormatter.format(df1.format(block))));}
                } catch (Exception ignored) {}
            }
        }); // Calculate

        //title
        TextView textView = findViewById(R.id.tool_bar_name);
        textView.setText(resources.getString(R.string.data_unit1));
        ImageView imgShare =findViewById(R.id.about);

        // Builds the summary from what the views currently show rather than recomputing, so it
        // shares whatever the last successful calculation left.
        imgShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An empty input only triggers a warning toast. Sharing still goes ahead, using
                // the blank field and the results still displayed.
                boolean valueInputText = valueInput.getText().toString().length()<1;//for Empty EditText
                if (valueInputText) {
                    Toast.makeText(Data_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }

                // The first lines give the input with the source unit and the main result with the
                // target unit; the table rows follow as value : label pairs.
                StringBuilder sb = new StringBuilder();
                sb.append("Calculation Of Data Conversion : \nData : ").append(valueInput.getText().toString()).append(" : ").append(fromSpinner.getSelectedItem().toString())
                        .append("\nResult : ").append(mainResult.getText()).append(" : ").append(toSpinner.getSelectedItem().toString())
                        .append("\n\t\t\t\tResults With Different\t\t\n");
                // Row order follows the on-screen table, pairing each cell with the label text set
                // in onCreate, not with the spinner entries.
                sb.append(convertedValue1.getText());sb.append(" : ");sb.append(unitLabelMb.getText());sb.append("\n");
                sb.append(convertedValue2.getText());sb.append(" : ");sb.append(unitLabelBit.getText());sb.append("\n");
                sb.append(convertedValue3.getText());sb.append(" : ");sb.append(unitLabelByte.getText());sb.append("\n");
                sb.append(convertedValue4.getText());sb.append(" : ");sb.append(unitLabelKb.getText());sb.append("\n");
                sb.append(convertedValue5.getText());sb.append(" : ");sb.append(unitLabelKib.getText());sb.append("\n");
                sb.append(convertedValue6.getText());sb.append(" : ");sb.append(unitLabelMib.getText());sb.append("\n");
                sb.append(convertedValue7.getText());sb.append(" : ");sb.append(unitLabelGib.getText());sb.append("\n");
                sb.append(convertedValue8.getText());sb.append(" : ");sb.append(unitLabelTib.getText());sb.append("\n");
                sb.append(convertedValue9.getText());sb.append(" : ");sb.append(unitLabelPib.getText());sb.append("\n");
                sb.append(convertedValue10.getText());sb.append(" : ");sb.append(unitLabelKbits.getText());sb.append("\n");
                sb.append(convertedValue11.getText());sb.append(" : ");sb.append(unitLabelMibits.getText());sb.append("\n");
                sb.append(convertedValue12.getText());sb.append(" : ");sb.append(unitLabelGbits.getText());sb.append("\n");
                sb.append(convertedValue13.getText());sb.append(" : ");sb.append(unitLabelPacket.getText());sb.append("\n");
                sb.append(convertedValue14.getText());sb.append(" : ");sb.append(unitLabelBlock.getText());sb.append("\n\t\t\t\t \t\t\n");
                // Ends the message with the localized share text and a store listing address built
                // from this app's package name.
                sb.append(resources.getString(R.string.app_share_text)).append(" \n").append("https://play.google.com/store/apps/details?id=").append(getPackageName());
                String message = sb.toString();
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_SEND);
                // Sends the message as plain text through ACTION_SEND, so the user picks the
                // receiving app from the system chooser.
                intent.putExtra(Intent.EXTRA_TEXT, "" + message + "\n\n");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        ImageView imgCallBtn = findViewById(R.id.back_btn);
        // Closing the screen through finish() returns to whichever activity started this one.
        imgCallBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Repeats the button's conversion on every edit of the input field, so results update while
     * typing without pressing the button.
     */
    class UnitTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            // Parse failures on partial input, such as a lone "-" or ".", are swallowed, so the
            // table keeps its last values until the text parses again.
            try{
                if(!valueInput.getText().toString().equals("")){
                    String st = valueInput.getText().toString();
                    double val = Double.parseDouble(valueInput.getText().toString());

                    int fromUnit = fromSpinner.getSelectedItemPosition();
                    int toUnit = toSpinner.getSelectedItemPosition();

                    // Same rate tables and unit orders as the button handler; a change to a rate
                    // or a spinner list must be made in both places to keep them in step.
                    final double[] fromUnitRate = new double[]{1.0, 8.0e+6, 1.0e+6, 1000.0, 976.56251, 0.953674, 0.000931, 9.0949e-7, 8.8818e-10, 8000.0, 8.0, 0.008, 7812.51, 1953.125};
                    final double[] toUnitRate = new double[]{8.0e+6, 1.0, 1.0e+6, 1000.0, 976.56251, 0.953674, 0.000931, 9.0949e-7, 8.8818e-10, 8000.0, 8.0, 0.008, 7812.51, 1953.125};

                    final double baseValue = val / fromUnitRate[fromUnit] * 1.0;
                    final double result = toUnitRate[toUnit] * baseValue;

                    mainResult.setText(Html.fromHtml(df.format(result)));

                    final double mb = (val / fromUnitRate[fromUnit]) * 1.0;
                    final double bit = (val / fromUnitRate[fromUnit]) * 8.0e+6;
                    final double byte_ = (val / fromUnitRate[fromUnit]) * 1.0e+6;
                    final double kb = (val / fromUnitRate[fromUnit]) * 1000.0;
                    final double kib = (val / fromUnitRate[fromUnit]) * 976.56251;
                    final double mib = (val / fromUnitRate[fromUnit]) * 0.953674;
                    final double gib = (val / fromUnitRate[fromUnit]) * 0.000931;
                    final double tib = (val / fromUnitRate[fromUnit]) * 9.0949e-7;
                    final double pib = (val / fromUnitRate[fromUnit]) * 8.8818e-10;
                    final double kbit = (val / fromUnitRate[fromUnit]) * 8000.0;
                    final double mibt = (val / fromUnitRate[fromUnit]) * 8.0;
                    final double gbit = (val / fromUnitRate[fromUnit]) * 0.008;
                    final double packet = (val / fromUnitRate[fromUnit]) * 7812.51;
                    final double block = (val / fromUnitRate[fromUnit]) * 1953.125;

                    // This local format hides the static df field, which is why the MB cell below
                    // names Data_Unit_Converter.df explicitly to get the grouped six-digit
                    // pattern.
                    DecimalFormat df = new DecimalFormat("####.#####");

                    convertedValue1.setText(Html.fromHtml(Data_Unit_Converter.df.format(mb)));
                    convertedValue2.setText(Html.fromHtml(TextFormatter.format(df.format(bit))));
                    convertedValue3.setText(Html.fromHtml(TextFormatter.format(df.format(byte_))));
                    convertedValue4.setText(Html.fromHtml(TextFormatter.format(df.format(kb))));
                    convertedValue5.setText(Html.fromHtml(TextFormatter.format(df.format(kib))));
                    convertedValue6.setText(Html.fromHtml(TextFormatter.format(df.format(mib))));
                    convertedValue7.setText(Html.fromHtml(TextFormatter.format(df.format(gib))));
                    convertedValue8.setText(Html.fromHtml(TextFormatter.format(df.format(tib))));
                    convertedValue9.setText(Html.fromHtml(TextFormatter.format(df.format(pib))));
                    convertedValue10.setText(Html.fromHtml(TextFormatter.format(df.format(kbit))));
                    convertedValue11.setText(Html.fromHtml(TextFormatter.format(df.format(mibt))));
                    convertedValue12.setText(Html.fromHtml(TextFormatter.format(df.format(gbit))));
                    convertedValue13.setText(Html.fromHtml(TextFormatter.format(df.format(packet))));
                    convertedValue14.setText(Html.fromHtml(TextFormatter.format(df.format(block))));}

            }catch (Exception ignored) {}
        }
    }

    /**
     * Created when the instance is constructed, so it already exists when onCreate attaches it to
     * the input field.
     */
    public UnitTextWatcher textWatcher = new UnitTextWatcher();

}
