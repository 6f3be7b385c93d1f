/*
 * Converts a typed length between fifteen units and shows both one chosen target value and a full
 * table of the value in every unit. The input field's text watcher, the two spinners and the
 * calculate button all lead to the same arithmetic: the input is divided by the source unit's
 * per-meter factor to get meters, then multiplied by each unit's per-meter factor. The factor
 * arrays are indexed by spinner position, so they must stay in the same order as the spinner
 * lists. A share button reads the displayed texts back into a plain-text message, and a back
 * button closes the screen.
 */
package calculation.world.civil_calculations_pro.Converter;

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

public class Length_Converter extends AppCompatActivity {
    /**
     * Resources from the localized context made in onCreate; the screen title, toolbar title and
     * share footer strings are read from here rather than from the activity's own resources.
     */
    public Resources appResources;
    /**
     * Output views, one per unit row, filled on every recalculation; resultText holds only the
     * value in the unit picked in toSpinner. The share handler reads their current text, so it
     * sends whatever the last successful conversion left there.
     */
    public TextView meterValue, feetValue, yardValue, inchValue, kilometerValue, millimeterValue, centimeterValue,
            chainValue, decimeterValue, dekameterValue, leagueValue, mileValue, nauticalMileValue, cubitValue,
            angstromValue, resultText;
    /**
     * Selected positions index the factor arrays: fromSpinner's into b and toSpinner's into o.
     */
    public Spinner fromSpinner, toSpinner;
    public Button calculateButton;
    public EditText inputValue;
    /**
     * Unit label views for the table rows; their text is set in onCreate and copied into the
     * shared message next to each value.
     */
    public TextView meterUnit, feetUnit, yardUnit, inchUnit, kilometerUnit, millimeterUnit, centimeterUnit,
            chainUnit, decimeterUnit, dekameterUnit, leagueUnit, mileUnit, nauticalMileUnit, cubitUnit, angstromUnit;
    /**
     * Recomputes every output on each edit of the input field, so typing alone updates the table
     * without pressing calculate.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any exception, such as a parse failure on partial input like "-" or ".", is
            // swallowed and the views keep their previous values.
            try {
                // An empty field returns before parsing, so clearing the input leaves the last
                // results on screen.
                if (inputValue.getText().toString().equals("")) {
                    return;
                }
                // Double.parseDouble ignores the device locale and expects a period as the decimal
                // mark.
                double g = Double.parseDouble(inputValue.getText().toString());

                int i = fromSpinner.getSelectedItemPosition();
                int r = toSpinner.getSelectedItemPosition();

                // Each entry is how many of that unit make one meter, in the order of the from
                // list (meter, feet, yard, ...), so g / b[i] is the input expressed in meters.
                double[] b = new double[]{1, 3.28084, 1.09361, 39.370078, 0.001, 1000, 100, 0.0497096, 10, 0.1, 0.0001799, 0.000621371, 0.000539957, 2.187226597, 1E10};
                // Same factors in the order of the to list, which starts with feet then meter; the
                // first two entries are swapped relative to b for that reason.
                double[] o = new double[]{3.28084, 1, 1.09361, 39.370078, 0.001, 1000, 100, 0.0497096, 10, 0.1, 0.0001799, 0.000621371, 0.000539957, 2.187226597, 1E10};

                // Worked example: 10 feet to meter gives i = 1, r = 1, so 10 / 3.28084 * 1 ≈
                // 3.048; with r = 0 (feet) it returns 10.
                double result2 = g / b[i] * o[r];
                // The pattern keeps at most five fractional digits and uses no grouping, so very
                // small results, such as angstroms shown in kilometers, can round to zero.
                resultText.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result2)));

                // Every table row takes the same meters value and multiplies it by that unit's
                // per-meter factor, matching the entries in b.
                double meter = g / b[i] * 1;
                meterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(meter)));

                double feet = g / b[i] * 3.28084;
                feetValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(feet)));

                double yard = g / b[i] * 1.09361;
                yardValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(yard)));

                double inch = g / b[i] * 39.370078;
                inchValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(inch)));

                // Units larger than a meter have factors below one, so 1500 m gives 1.5 here.
                double Kilometer = g / b[i] * 0.001;
                kilometerValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Kilometer)));

                double Millimeter = g / b[i] * 1000;
                millimeterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Millimeter)));

                double centimeter = g / b[i] * 100;
                centimeterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(centimeter)));

                double Chain = g / b[i] * 0.0497096;
                chainValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Chain)));

                double Decimeter = g / b[i] * 10;
                decimeterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Decimeter)));

                double Dekameter = g / b[i] * 0.1;
                dekameterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Dekameter)));

                // With 1 m as input, 0.0001799 rounds under the five-digit pattern to about
                // 0.00018.
                double League = g / b[i] * 0.0001799;
                leagueValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(League)));

                double mile = g / b[i] * 0.000621371;
                mileValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(mile)));

                double nauticalMile = g / b[i] * 0.000539957;
                nauticalMileValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(nauticalMile)));

                double cubit = g / b[i] * 2.187226597;
                cubitValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(cubit)));

                // The large factor means a few meters already give values in the tens of billions,
                // which the pattern prints as a long integer.
                double amstrong = g / b[i] * 1E10;
                angstromValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(amstrong)));
            } catch (Exception e) {
            }
        }
    };

    /**
     * Builds the screen, localizes its titles, wires the spinners, button and toolbar icons, and
     * sets "1" as the starting input.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise the lookups return
        // null.
        setContentView(R.layout.conversion_units);
        // The saved language code, empty if never stored, is passed to LocaleHelper, and only the
        // returned context's resources are used for strings.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        Context localizedContext = LocaleHelper.setLocale(this, language);
        Resources resources = localizedContext.getResources();
        appResources = resources;
        getWindow().setSoftInputMode(2);
        meterValue = findViewById(R.id.u1);
        feetValue = findViewById(R.id.u2);
        // Every second row, from feet onward, gets the same shaded background on both its value
        // and its unit view, alternating with unshaded rows.
        feetValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        yardValue = findViewById(R.id.u3);
        inchValue = findViewById(R.id.u4);
        inchValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilometerValue = findViewById(R.id.u5);
        millimeterValue = findViewById(R.id.u6);
        millimeterValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        centimeterValue = findViewById(R.id.u7);
        chainValue = findViewById(R.id.u8);
        chainValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        decimeterValue = findViewById(R.id.u9);
        dekameterValue = findViewById(R.id.u10);
        dekameterValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        leagueValue = findViewById(R.id.u11);
        mileValue = findViewById(R.id.u12);
        mileValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        nauticalMileValue = findViewById(R.id.u13);
        cubitValue = findViewById(R.id.u14);
        cubitValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        angstromValue = findViewById(R.id.u15);
        // The sixteenth row's label and value views get their own background colour; no field
        // keeps them.
        findViewById(R.id.a16).setBackgroundColor(Color.parseColor("#455E42"));
        findViewById(R.id.u16).setBackgroundColor(Color.parseColor("#455E42"));
        inputValue = findViewById(R.id.enter_value);
        // Setting the text before attaching the watcher means this initial value does not trigger
        // a calculation by itself.
        inputValue.setText("1");
        inputValue.addTextChangedListener(inputWatcher);
        resultText = findViewById(R.id.result);
        TextView textView_1 = findViewById(R.id.textView201);
        textView_1.setText(appResources.getString(R.string.length));
        TextView textView_result = findViewById(R.id.textView10);
        // Must be assigned before the spinner listeners run, since they call performClick on it.
        calculateButton = findViewById(R.id.calculate);
        meterUnit = findViewById(R.id.a1);
        // Label texts are fixed literals, not localized, and they appear verbatim in the shared
        // message.
        meterUnit.setText("m");
        feetUnit = findViewById(R.id.a2);
        feetUnit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        feetUnit.setText("ft");
        yardUnit = findViewById(R.id.a3);
        yardUnit.setText("yd");
        inchUnit = findViewById(R.id.a4);
        inchUnit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        inchUnit.setText("in");
        kilometerUnit = findViewById(R.id.a5);
        kilometerUnit.setText("km");
        millimeterUnit = findViewById(R.id.a6);
        millimeterUnit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        millimeterUnit.setText("mm");
        centimeterUnit = findViewById(R.id.a7);
        centimeterUnit.setText("cm");
        chainUnit = findViewById(R.id.a8);
        chainUnit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        chainUnit.setText("ch");
        decimeterUnit = findViewById(R.id.a9);
        decimeterUnit.setText("dm");
        dekameterUnit = findViewById(R.id.a10);
        dekameterUnit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        dekameterUnit.setText("dcm");
        leagueUnit = findViewById(R.id.a11);
        leagueUnit.setText("league");
        mileUnit = findViewById(R.id.a12);
        mileUnit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        mileUnit.setText("Mile");
        nauticalMileUnit = findViewById(R.id.a13);
        nauticalMileUnit.setText("Nautical Mile");
        cubitUnit = findViewById(R.id.a14);
        cubitUnit.setBackgroundColor(Color.parseColor("#D9DBE6"));
        cubitUnit.setText("cubit");
        angstromUnit = findViewById(R.id.a15);
        angstromUnit.setText("A");

        // populate spinner_1

        fromSpinner = findViewById(R.id.spinner_1);
        // List order defines the spinner positions used as indexes into b, so reordering here
        // requires reordering b.
        ArrayList list1 = new ArrayList();
        list1.add("meter");
        list1.add("feet");
        list1.add("yard");
        list1.add("inch");
        list1.add("kilometer");
        list1.add("millimeter");
        list1.add("centimeter");
        list1.add("chain");
        list1.add("decimeter");
        list1.add("dekameter");
        list1.add("league");
        list1.add("mile");
        list1.add("Nautical Mile");
        list1.add("cubit");
        list1.add("A");

        // Uses the app's own item and dropdown layouts so the spinner matches the screen's
        // styling.
        ArrayAdapter adapterList1 = new ArrayAdapter(this, R.layout.spinner_item, list1);
        adapterList1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromSpinner.setAdapter(adapterList1);


        // populate spinner 2

        toSpinner = findViewById(R.id.spinner_2);
        // Starts with feet so that, with both spinners at position zero, the default conversion is
        // meter to feet; o follows this order.
        ArrayList list2 = new ArrayList();
        list2.add("feet");
        list2.add("meter");
        list2.add("yard");
        list2.add("inch");
        list2.add("kilometer");
        list2.add("millimeter");
        list2.add("centimeter");
        list2.add("chain");
        list2.add("decimeter");
        list2.add("dekameter");
        list2.add("league");
        list2.add("mile");
        list2.add("Nautical Mile");
        list2.add("cubit");
        list2.add("A");

        ArrayAdapter adapterList2 = new ArrayAdapter(this, R.layout.spinner_item, list2);
        adapterList2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toSpinner.setAdapter(adapterList2);
        //end spinner


        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // performClick runs the click listener registered further down, so that listener
                // must be in place before a selection callback fires.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Same as the source spinner: changing the target unit recomputes immediately.
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Identical arithmetic to the text watcher; the two copies must be changed together or the
        // button and typing will give different results.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (inputValue.getText().toString().equals("")) {
                        return;
                    }
                    double g = Double.parseDouble(inputValue.getText().toString());

                    int i = fromSpinner.getSelectedItemPosition();
                    int r = toSpinner.getSelectedItemPosition();

                    double[] b = new double[]{1, 3.28084, 1.09361, 39.370078, 0.001, 1000, 100, 0.0497096, 10, 0.1, 0.0001799, 0.000621371, 0.000539957, 2.187226597, 1E10};
                    double[] o = new double[]{3.28084, 1, 1.09361, 39.370078, 0.001, 1000, 100, 0.0497096, 10, 0.1, 0.0001799, 0.000621371, 0.000539957, 2.187226597, 1E10};

                    // Default case: input 1, i = 0, r = 0 gives 1 / 1 * 3.28084, shown as 3.28084
                    // feet.
                    double result2 = g / b[i] * o[r];
                    resultText.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result2)));

                    // The meter row multiplies by one because b already converted the input to
                    // meters.
                    double meter = g / b[i] * 1;
                    meterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(meter)));

                    double feet = g / b[i] * 3.28084;
                    feetValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(feet)));

                    double yard = g / b[i] * 1.09361;
                    yardValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(yard)));

                    double inch = g / b[i] * 39.370078;
                    inchValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(inch)));

                    double Kilometer = g / b[i] * 0.001;
                    kilometerValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Kilometer)));

                    double Millimeter = g / b[i] * 1000;
                    millimeterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Millimeter)));

                    double centimeter = g / b[i] * 100;
                    centimeterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(centimeter)));

                    double Chain = g / b[i] * 0.0497096;
                    chainValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Chain)));

                    double Decimeter = g / b[i] * 10;
                    decimeterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Decimeter)));

                    double Dekameter = g / b[i] * 0.1;
                    dekameterValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(Dekameter)));

                    double League = g / b[i] * 0.0001799;
                    leagueValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(League)));

                    double mile = g / b[i] * 0.000621371;
                    mileValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(mile)));

                    double nauticalMile = g / b[i] * 0.000539957;
                    nauticalMileValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(nauticalMile)));

                    double cubit = g / b[i] * 2.187226597;
                    cubitValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(cubit)));

                    double amstrong = g / b[i] * 1E10;
                    angstromValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(amstrong)));

                } catch (Exception e) {
                }
            }
        });

        // Toolbar title comes from the localized resources rather than a literal.
        TextView tool_bar_textview=findViewById(R.id.tool_bar_name);
        tool_bar_textview.setText(appResources.getString(R.string.length_unit1));

        // The icon with id "about" is used as the share trigger.
        ImageView shareBtn = findViewById(R.id.about);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only an empty field counts here; a non-numeric entry passes this check.
                boolean isEmpty = (inputValue.getText().toString().length() < 1);
                if (isEmpty) {
                    Toast.makeText(Length_Converter.this, R.string.Attention_text, 0).show();
                }
                // Message layout: a header, the input and source unit, the chosen result and
                // target unit, then one "value : unit" line per table row.
                StringBuilder sb = new StringBuilder();
                sb.append("Calculation Of Length Conversion : \n");
                sb.append("Length : ");
                sb.append(inputValue.getText().toString());
                sb.append(" : ");
                // getSelectedItem returns the list string, so the shared unit names are the
                // English list entries, not localized text.
                sb.append(fromSpinner.getSelectedItem().toString());
                sb.append("\n");
                sb.append("Result : ");
                // Reads the displayed text, so the shared result is the formatted, rounded value
                // and not a fresh calculation.
                sb.append(resultText.getText().toString());
                sb.append(" : ");
                sb.append(toSpinner.getSelectedItem().toString());
                // Tab and newline runs only space out the heading in the plain-text message.
                sb.append("\n\t\t\t\tResults With Different\t\t\n");
                sb.append(meterValue.getText().toString());
                sb.append(" : ");
                sb.append(meterUnit.getText().toString());
                sb.append("\n");
                sb.append(feetValue.getText().toString());
                sb.append(" : ");
                sb.append(feetUnit.getText().toString());
                sb.append("\n");
                sb.append(yardValue.getText().toString());
                sb.append(" : ");
                sb.append(yardUnit.getText().toString());
                sb.append("\n");
                sb.append(inchValue.getText().toString());
                sb.append(" : ");
                sb.append(inchUnit.getText().toString());
                sb.append("\n");
                sb.append(kilometerValue.getText().toString());
                sb.append(" : ");
                sb.append(kilometerUnit.getText().toString());
                sb.append("\n");
                sb.append(millimeterValue.getText().toString());
                sb.append(" : ");
                sb.append(millimeterUnit.getText().toString());
                sb.append("\n");
                sb.append(centimeterValue.getText().toString());
                sb.append(" : ");
                sb.append(centimeterUnit.getText().toString());
                sb.append("\n");
                sb.append(chainValue.getText().toString());
                sb.append(" : ");
                sb.append(chainUnit.getText().toString());
                sb.append("\n");
                sb.append(decimeterValue.getText().toString());
                sb.append(" : ");
                sb.append(decimeterUnit.getText().toString());
                sb.append("\n");
                sb.append(dekameterValue.getText().toString());
                sb.append(" : ");
                sb.append(dekameterUnit.getText().toString());
                sb.append("\n");
                sb.append(leagueValue.getText().toString());
                sb.append(" : ");
                sb.append(leagueUnit.getText().toString());
                sb.append("\n");
                sb.append(mileValue.getText().toString());
                sb.append(" : ");
                sb.append(mileUnit.getText().toString());
                sb.append("\n");
                sb.append(nauticalMileValue.getText().toString());
                sb.append(" : ");
                sb.append(nauticalMileUnit.getText().toString());
                sb.append("\n");
                sb.append(cubitValue.getText().toString());
                sb.append(" : ");
                sb.append(cubitUnit.getText().toString());
                sb.append("\n");
                sb.append(angstromValue.getText().toString());
                sb.append(" : ");
                sb.append(angstromUnit.getText().toString());
                sb.append("\n\t\t\t\t \t\t\n");
                // Localized footer text followed by a store listing address built from this app's
                // package name.
                sb.append(appResources.getString(R.string.app_share_text));
                sb.append(" \nhttps://play.google.com/store/apps/details?id=");
                sb.append(getPackageName());
                sb.append("\n\n");
                // A plain-text SEND intent carrying the message as its text extra; the system
                // decides which apps can receive it.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", sb.toString());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
        // The back icon simply finishes the activity; no state is saved.
        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

    }




}
