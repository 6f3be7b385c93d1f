/*
 * Converts a typed time amount from one unit to another and also lists it in all eleven units,
 * using one year as the common base. The onCreate method binds views, sets fixed unit labels, and
 * fills two spinners whose unit orders differ only in their first two entries. The same conversion
 * runs from the calculate button's click handler, which both spinners trigger on selection, and
 * from the text watcher on the input field. Each divides the input by the source unit's factor to
 * get years, then multiplies by the target factor. A share icon sends the shown results as plain
 * text, and a back icon closes the screen.
 */
package calculation.world.civil_calculations_pro.Converter;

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

public class Time_Unit_Converter extends BaseActivity {
    /**
     * Holds the amount to convert. Empty text skips the conversion, and text that
     * Double.parseDouble rejects leaves every output unchanged because the exception is swallowed.
     */
    public EditText inputField;
    /**
     * Shows the single From-to-To result; the share text copies its displayed string rather than
     * recomputing it.
     */
    public TextView resultView;
    /**
     * Its selected position picks the divisor from the first factor table, so its item order must
     * match that table index by index: year first, then month.
     */
    public Spinner fromSpinner;
    /**
     * Its selected position picks the multiplier from the second factor table, whose first two
     * entries are swapped relative to the From table because this list starts with month.
     */
    public Spinner toSpinner;
    /**
     * Both spinners call performClick on this button, so a new unit choice recomputes without a
     * visible tap.
     */
    public Button calculateButton;
    /**
     * Resources taken from the locale-adjusted context, used for the title strings so they follow
     * the language stored in preferences.
     */
    public Resources resources;

    /**
     * Each value view shows the input expressed in one unit, in the same order as the From spinner
     * and the factor tables.
     */
    public TextView yearValue;
    public TextView monthValue;
    public TextView weekValue;
    public TextView dayValue;
    public TextView decadeValue;
    public TextView centuryValue;
    public TextView hourValue;
    public TextView minuteValue;
    public TextView secondValue;
    public TextView millisecondValue;
    public TextView microsecondValue;


    /**
     * Labels paired with the value views. Their texts are set in code and reused verbatim in the
     * shared text, so editing one changes both the screen and the shared message.
     */
    public TextView yearLabel;
    public TextView monthLabel;
    public TextView weekLabel;
    public TextView dayLabel;
    public TextView decadeLabel;
    public TextView centuryLabel;
    public TextView hourLabel;
    public TextView minuteLabel;
    public TextView secondLabel;
    public TextView millisecondLabel;
    public TextView microsecondLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);

        // The saved language code is read under the key Language_save, falling back to an empty
        // string when nothing was stored.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = prefs.getString("Language_save", "");
        resources = LocaleHelper.setLocale(Time_Unit_Converter.this, lang).getResources();

        // Keeps the keyboard hidden when the screen opens, even if the input field takes focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        );

        // The layout's generic ids u1 to u11 (values) and a1 to a11 (labels) are mapped to time
        // units in the same year-to-μs order used by the factor tables.
        yearValue = findViewById(R.id.u1);
        monthValue = findViewById(R.id.u2);
        // Month, day, century, minute and millisecond rows get a shaded background on both the
        // value and the label view, so alternate rows stand out.
        monthValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        weekValue = findViewById(R.id.u3);
        dayValue = findViewById(R.id.u4);
        dayValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        decadeValue = findViewById(R.id.u5);
        centuryValue = findViewById(R.id.u6);
        centuryValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        hourValue = findViewById(R.id.u7);
        minuteValue = findViewById(R.id.u8);
        minuteValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        secondValue = findViewById(R.id.u9);
        millisecondValue = findViewById(R.id.u10);
        millisecondValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        microsecondValue = findViewById(R.id.u11);

        inputField = findViewById(R.id.enter_value);
        // The default amount of 1 is set before the watcher is attached, so this setText does not
        // start a conversion while the spinner fields are still unassigned; the first results come
        // from the spinner selection callback instead.
        inputField.setText("1");
        inputField.addTextChangedListener(inputWatcher);

        resultView = findViewById(R.id.result);
        TextView constantval = findViewById(R.id.textView201);
        // The section heading text comes from the locale-adjusted resources rather than a literal.
        constantval.setText(resources.getString(R.string.time));

        TextView textview = findViewById(R.id.textView10);


        calculateButton = findViewById(R.id.calculate);


        yearLabel = findViewById(R.id.a1);
        // Unit names are fixed literals and are not localized; minute is shown as mint to match
        // the spinner entry, and the two must stay identical for the shared text to read
        // consistently.
        yearLabel.setText("year");
        monthLabel = findViewById(R.id.a2);
        monthLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        monthLabel.setText("month");
        weekLabel = findViewById(R.id.a3);
        weekLabel.setText("week");
        dayLabel = findViewById(R.id.a4);
        dayLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        dayLabel.setText("day");
        decadeLabel = findViewById(R.id.a5);
        decadeLabel.setText("decade");
        centuryLabel = findViewById(R.id.a6);
        centuryLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        centuryLabel.setText("century");
        hourLabel = findViewById(R.id.a7);
        hourLabel.setText("hour");
        minuteLabel = findViewById(R.id.a8);
        minuteLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));;
        minuteLabel.setText("mint");
        secondLabel = findViewById(R.id.a9);
        secondLabel.setText("sec");
        millisecondLabel = findViewById(R.id.a10);
        millisecondLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        millisecondLabel.setText("ms");
        microsecondLabel = findViewById(R.id.a11);
        microsecondLabel.setText("μs");


        // Spinner for Unit [From Units]
        fromSpinner = findViewById(R.id.spinner_1);
        // Index order here must match unitFactors1: position 0 is year (factor 1), position 1 is
        // month (factor 12), and so on through μs.
        List<String> units1 = new ArrayList<>(Arrays.asList("year", "month", "week", "day", "decade", "century", "hour", "mint", "sec"));
        // Appending ms and μs brings the list to eleven entries, matching both factor arrays; any
        // extra entry would index past the arrays, and the swallowed exception would leave the
        // results unchanged.
        units1.add("ms");
        units1.add("μs");

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, units1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromSpinner.setAdapter(adapter1);

        // Spinner for Unit [To Units]
        toSpinner = findViewById(R.id.spinner_2);
        // Starts with month, then year; unitFactors2 swaps 12.0 and 1.0 to match, so position 0
        // here multiplies by 12.
        List<String> units2 = new ArrayList<>(Arrays.asList("month", "year", "week", "day", "decade", "century", "hour", "mint", "sec"));
        units2.add("ms");
        units2.add("μs");

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, units2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toSpinner.setAdapter(adapter2);

        // One listener serves both spinners, and any selection, including the initial one, reruns
        // the conversion through the button's click handler.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // performClick runs whatever click listener the button holds at that moment, which
                // is the conversion handler registered further down in onCreate.
                calculateButton.performClick();
            }

            // No action, so the previous results stay on screen.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        fromSpinner.setOnItemSelectedListener(listener);
        toSpinner.setOnItemSelectedListener(listener);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, such as a NumberFormatException from a lone "." or "-", is
                // swallowed, so the views keep their last values.
                try {
                    // An empty field skips the update entirely rather than resetting the outputs
                    // to zero.
                    if (!inputField.getText().toString().equals("")) {
                        String inputValue = inputField.getText().toString();
                        double value = Double.parseDouble(inputField.getText().toString());
                        int lengthUnit1 = fromSpinner.getSelectedItemPosition();
                        int lengthUnit2 = toSpinner.getSelectedItemPosition();

                        // Conversion factors for each unit [Relationships]
                        double[] unitFactors1 = {1.0, 12.0, 52.142857142857146, 365.0, 0.1, 0.01, 8760.0, 525600.0, 3.1536E07, 3.1536E10, 3.1536E13};
                        // Each factor is how many of that unit make one year: 365 days, 8760 = 365
                        // × 24 hours, and 52.142857142857146 = 365 / 7 weeks. Dividing by the From
                        // factor gives years, and multiplying by the To factor gives the target.
                        // Example, 2 week to day: 2 / 52.142857142857146 ≈ 0.0383562 years, times
                        // 365 = 14.
                        double[] unitFactors2 = {12.0, 1.0, 52.142857142857146, 365.0, 0.1, 0.01, 8760.0, 525600.0, 3.1536E07, 3.1536E10, 3.1536E13};

                        // Conversion formula from [Unit From] to [Unit To]
                        double convertedValue = (value / unitFactors1[lengthUnit1]) * 1 * unitFactors2[lengthUnit2];

                        // Setting the converted value in the resultView
                        DecimalFormat numberFormat = new DecimalFormat("##.#####");
                        // This pattern rounds to at most five fraction digits using
                        // DecimalFormat's default half-even mode and drops trailing zeros, so 1
                        // year in months shows 12, and tiny results such as 1 μs in years round
                        // away to zero. The per-unit rows below reuse the same division into
                        // years, each multiplied by its own fixed factor.
                        resultView.setText(Html.fromHtml(numberFormat.format(convertedValue).toString()));



                        // Conversion formula for year
                        double yearValueVal = (value / unitFactors1[lengthUnit1]) * 1;

                        // Setting the converted value in the yearValue
                        yearValue.setText(Html.fromHtml(numberFormat.format(yearValueVal).toString()));

                        // Conversion formula for month
                        double monthValueVal = (value / unitFactors1[lengthUnit1]) * 12;

                        // Setting the converted value in the monthValue
                        monthValue.setText(Html.fromHtml(numberFormat.format(monthValueVal).toString()));

                        // Conversion formula for week
                        double weekValueVal = (value / unitFactors1[lengthUnit1]) * 52.142857142857146;

                        // Setting the converted value in the weekValue
                        weekValue.setText(Html.fromHtml(numberFormat.format(weekValueVal).toString()));

                        // Conversion formula for day
                        double dayValueVal = (value / unitFactors1[lengthUnit1]) * 365;

                        // Setting the converted value in the dayValue
                        dayValue.setText(Html.fromHtml(numberFormat.format(dayValueVal).toString()));

                        // Conversion formula for decade
                        double  decadeValueVal = (value / unitFactors1[lengthUnit1]) * 0.1;

                        // Setting the converted value in the decadeValue
                        decadeValue.setText(Html.fromHtml(numberFormat.format(decadeValueVal).toString()));
                        // Conversion formula for century
                        double centuryValueVal = (value / unitFactors1[lengthUnit1]) * 0.01;

                        // Setting the converted value in the centuryValue
                        centuryValue.setText(Html.fromHtml(numberFormat.format(centuryValueVal).toString()));

                        // Conversion formula for hour
                        double hourValueVal = (value / unitFactors1[lengthUnit1]) * 8760.0;

                        // Setting the converted value in the hourValue
                        hourValue.setText(Html.fromHtml(numberFormat.format(hourValueVal).toString()));

                        // Conversion formula for minute
                        double minuteValueVal = (value / unitFactors1[lengthUnit1]) * 525600.0;

                        // Setting the converted value in the minuteValue
                        minuteValue.setText(Html.fromHtml(numberFormat.format(minuteValueVal).toString()));



                        // Conversion formula for second
                        double secondValueVal = (value / unitFactors1[lengthUnit1]) * 3.1536E07;

                        // Setting the converted value in the secondValue
                        secondValue.setText(Html.fromHtml(numberFormat.format(secondValueVal).toString()));

                        // Conversion formula for millisecond
                        double millisecondValueVal = (value / unitFactors1[lengthUnit1]) * 3.1536E10;

                        // Setting the converted value in the millisecondValue
                        millisecondValue.setText(Html.fromHtml(numberFormat.format(millisecondValueVal).toString()));


                        // Conversion formula for microsecond
                        double microsecondValueVal = (value / unitFactors1[lengthUnit1]) * 3.1536E13;

                        // Setting the converted value in the microsecondValue
                        microsecondValue.setText(Html.fromHtml(numberFormat.format(microsecondValueVal).toString()));

                    }
                } catch (Exception e) {
                }
            }
        });


        TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        // The toolbar title also comes from the locale-adjusted resources.
        tool_bar_name.setText(resources.getString(R.string.time_unit1));


        // Despite its id, this view triggers sharing of the results, as its click listener below
        // shows.
        ImageView about_us = findViewById(R.id.about);
        ImageView back = findViewById(R.id.back_btn);

        // Shares the conversion results as plain text
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String info;
                // When the input is empty a toast is shown, but the share still goes ahead with
                // whatever the result views currently display.
                boolean showToast = inputField.getText().toString().length() < 1;
                if(showToast){
                    Toast toast = Toast.makeText(Time_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT);
                    toast.show();

                }

                // Built only from displayed texts, so it reflects the last successful conversion
                // even if the input has since become unparseable. The first lines pair the input
                // with the From unit and the main result with the To unit. Each value then follows
                // with its label, and the message ends with an invitation line and the app's store
                // address built from the package name.
                info = "Calculation Of Time Conversion : \n" + "Time : " + inputField.getText() + " : " + fromSpinner.getSelectedItem().toString() + "\n" + "Result : " + resultView.getText().toString() + " : " + toSpinner.getSelectedItem().toString()
                        +"\n"+"\t\t\t\t"+ "Results With Different" +"\t\t\n"+yearValue.getText().toString() +" : " +yearLabel.getText().toString() +"\n"+ monthValue.getText().toString() +" : " +monthLabel.getText().toString() +"\n"+ weekValue.getText().toString() +" : " +weekLabel.getText().toString() +"\n"+ dayValue.getText().toString() +" : " +dayLabel.getText().toString() +"\n"+ decadeValue.getText().toString() +" : " +decadeLabel.getText().toString() +"\n"+ centuryValue.getText().toString() +" : " +centuryLabel.getText().toString() +"\n"+ hourValue.getText().toString() +" : " +hourLabel.getText().toString() +"\n"+ minuteValue.getText().toString() +" : " +minuteLabel.getText().toString() +"\n" + secondValue.getText().toString() +" : " +secondLabel.getText().toString() +"\n"+ millisecondValue.getText().toString() +" : " +millisecondLabel.getText().toString() +"\n"+ microsecondValue.getText().toString() +" : " +microsecondLabel.getText().toString()
                        + "\n\t\t\t\t " + "\t\t" + "\n" + "You can also try it by using Civil Calculation App " + "\n"
                        + "https://play.google.com/store/apps/details?id=" + "calculation.world.civil_calculations_pro"
                        + "\n\n";
                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // the message; startActivity is called directly, without a chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, info);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing closes this screen and returns to whatever activity started it.
                Time_Unit_Converter.this.finish();
            }
        });


    }

    /**
     * Runs the same conversion as the calculate button on every edit of the input, so results
     * update while typing; only afterTextChanged does any work.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Errors, including partial numbers like "-", "." or "1e", are swallowed, leaving the
            // previous results on screen until the text parses again.
            try {
                if (!inputField.getText().toString().equals("")) {
                    String inputValue = inputField.getText().toString();
                    double value = Double.parseDouble(inputField.getText().toString());
                    // Positions are read at call time, so the watcher always uses the current
                    // spinner choices; the spinner fields are assigned in onCreate before any edit
                    // can fire this.
                    int lengthUnit1 = fromSpinner.getSelectedItemPosition();
                    int lengthUnit2 = toSpinner.getSelectedItemPosition();

                    // Conversion factors for each unit [Relationships]
                    double[] unitFactors1 = {1.0, 12.0, 52.142857142857146, 365.0, 0.1, 0.01, 8760.0, 525600.0, 3.1536E07, 3.1536E10, 3.1536E13};
                    // Must stay identical to the tables in the button handler, or typing and
                    // selecting units would give different results for the same input.
                    double[] unitFactors2 = {12.0, 1.0, 52.142857142857146, 365.0, 0.1, 0.01, 8760.0, 525600.0, 3.1536E07, 3.1536E10, 3.1536E13};

                    // Conversion formula from Unit1 to Unit2
                    double convertedValue = (value / unitFactors1[lengthUnit1]) * 1 * unitFactors2[lengthUnit2];

                    // Setting the converted value in the resultView
                    DecimalFormat numberFormat = new DecimalFormat("##.#####");
                    // Example, 3 day to hour: 3 / 365 ≈ 0.0082192 years, times 8760 = 72, shown as
                    // 72 because trailing zeros are dropped.
                    resultView.setText(Html.fromHtml(numberFormat.format(convertedValue).toString()));

                    // Conversion formula for year
                    double yearValueVal = (value / unitFactors1[lengthUnit1]) * 1;

                    // Setting the converted value in the yearValue
                    yearValue.setText(Html.fromHtml(numberFormat.format(yearValueVal).toString()));

                    // Conversion formula for month
                    double monthValueVal = (value / unitFactors1[lengthUnit1]) * 12;

                    // Setting the converted value in the monthValue
                    monthValue.setText(Html.fromHtml(numberFormat.format(monthValueVal).toString()));

                    // Conversion formula for week
                    double weekValueVal = (value / unitFactors1[lengthUnit1]) * 52.142857142857146;

                    // Setting the converted value in the weekValue
                    weekValue.setText(Html.fromHtml(numberFormat.format(weekValueVal).toString()));

                    // Conversion formula for day
                    double dayValueVal = (value / unitFactors1[lengthUnit1]) * 365;

                    // Setting the converted value in the dayValue
                    dayValue.setText(Html.fromHtml(numberFormat.format(dayValueVal).toString()));

                    // Conversion formula for decade
                    double  decadeValueVal = (value / unitFactors1[lengthUnit1]) * 0.1;

                    // Setting the converted value in the decadeValue
                    decadeValue.setText(Html.fromHtml(numberFormat.format(decadeValueVal).toString()));
                    // Conversion formula for century
                    double centuryValueVal = (value / unitFactors1[lengthUnit1]) * 0.01;

                    // Setting the converted value in the centuryValue
                    centuryValue.setText(Html.fromHtml(numberFormat.format(centuryValueVal).toString()));

                    // Conversion formula for hour
                    double hourValueVal = (value / unitFactors1[lengthUnit1]) * 8760.0;

                    // Setting the converted value in the hourValue
                    hourValue.setText(Html.fromHtml(numberFormat.format(hourValueVal).toString()));

                    // Conversion formula for minute
                    double minuteValueVal = (value / unitFactors1[lengthUnit1]) * 525600.0;

                    // Setting the converted value in the minuteValue
                    minuteValue.setText(Html.fromHtml(numberFormat.format(minuteValueVal).toString()));



                    // Conversion formula for second
                    double secondValueVal = (value / unitFactors1[lengthUnit1]) * 3.1536E07;

                    // Setting the converted value in the secondValue
                    secondValue.setText(Html.fromHtml(numberFormat.format(secondValueVal).toString()));

                    // Conversion formula for millisecond
                    double millisecondValueVal = (value / unitFactors1[lengthUnit1]) * 3.1536E10;

                    // Setting the converted value in the millisecondValue
                    millisecondValue.setText(Html.fromHtml(numberFormat.format(millisecondValueVal).toString()));


                    // Conversion formula for microsecond
                    double microsecondValueVal = (value / unitFactors1[lengthUnit1]) * 3.1536E13;

                    // Setting the converted value in the microsecondValue
                    microsecondValue.setText(Html.fromHtml(numberFormat.format(microsecondValueVal).toString()));
                }
            } catch (Exception e) {
            }
        }
    };
}
