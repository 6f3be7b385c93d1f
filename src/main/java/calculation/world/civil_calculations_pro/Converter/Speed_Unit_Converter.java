/*
 * Converts a speed typed in one of fifteen units into all the others, showing a single result for
 * the chosen target unit and a table with one row per unit. The typed value is first turned into
 * meters per second by dividing by a per-unit factor, with pace units (min/km, min/mi) inverted
 * and beaufort raised to a power. Each output then multiplies that base value by the target unit's
 * factor, or divides the factor by it. The same computation runs from a TextWatcher on every edit
 * and from the convert button's click listener, which both spinners trigger through performClick
 * when their selection changes. Spinner positions index the factor arrays, so list order and array
 * order must stay in step, and a share image sends the whole table as plain text.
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
import androidx.activity.ViewTextHelper;

/**
 * Fields are assigned in onCreate, so none of them can be used before onCreate has bound the
 * views.
 */
public class Speed_Unit_Converter extends BaseActivity {

    public EditText speedInput;    // input field for the speed value
    /**
     * Holds the one converted value for the unit picked in toUnitSpinner; the share text reads it
     * back from this view.
     */
    public TextView resultValue;
    /**
     * Their selected positions, 0 to 14, index the factor arrays directly; the two lists differ
     * only in that ft/s and m/s swap places at positions 0 and 1.
     */
    public Spinner fromUnitSpinner, toUnitSpinner;

    /**
     * One value view per unit row; both conversion paths overwrite all fifteen on every successful
     * run, and the share text reads them back.
     */
    public TextView metersPerSecondValue, feetPerSecondValue, kilometersPerSecondValue, metersPerMinuteValue, feetPerMinuteValue, kilometersPerMinuteValue;
    public TextView kilometersPerHourValue, milesPerHourValue, knotValue, machValue, beaufortValue, minutesPerKilometerValue, minutesPerMileValue;
    public TextView metersPerHourValue, centimetersPerSecondValue;

    /**
     * Label views whose texts are literal unit strings set in onCreate and read back when the
     * share text is built.
     */
    public TextView metersPerSecondLabel, feetPerSecondLabel, kilometersPerSecondLabel, metersPerMinuteLabel, feetPerMinuteLabel, kilometersPerMinuteLabel;
    public TextView kilometersPerHourLabel, milesPerHourLabel, knotLabel, machLabel, beaufortLabel, minutesPerKilometerLabel, minutesPerMileLabel;
    public TextView metersPerHourLabel, centimetersPerSecondLabel;

    /**
     * Besides user taps, performClick on this button is how spinner changes rerun the conversion,
     * so its click listener is the conversion path for selection changes.
     */
    public Button convertButton;

    /**
     * Resources of the context returned by LocaleHelper, used for the header, the toolbar title
     * and the share text.
     */
    public Resources resources;
    /**
     * Preference key whose stored string is passed to LocaleHelper.setLocale; when the key is
     * absent, an empty string is passed.
     */
    private static  final  String LANG_SAVE="Language_save";

    /**
     * Created with the activity but attached to speedInput only in onCreate, after the initial
     * text has been set.
     */
    public SpeedInputWatcher inputWatcher = new SpeedInputWatcher();

    /**
     * Repeats the conversion in the convert button's listener step for step; a change to a factor,
     * the list order or a formula must be made in both places, or typing and spinner changes will
     * show different numbers.
     */
    private class SpeedInputWatcher implements  TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every edit of speedInput and rereads the whole field, ignoring the edit
         * details passed in.
         */
        @Override
        public void afterTextChanged(Editable s) {

            // Any failure, such as a NumberFormatException for a partial entry like "-" or ".", is
            // swallowed, and the previous outputs stay on screen.
            try
            {
                // An empty field skips the update entirely, so clearing the input keeps the last
                // results visible rather than blanking them.
                if (!speedInput.getText().toString().equals("")) {

                    String stringPower = speedInput.getText().toString();

                    // power is overwritten for pace and beaufort inputs below, so after those
                    // steps power / fromToBaseUnit[fromUnitSelection] is the speed in m/s for
                    // every source unit.
                    double power = Double.parseDouble(speedInput.getText().toString());

                    // Positions are read at the moment of the edit, so typing converts with
                    // whatever units are currently selected.
                    int fromUnitSelection = fromUnitSpinner.getSelectedItemPosition();
                    int toUnitSelection = toUnitSpinner.getSelectedItemPosition();

                    // Conversion factors
                    double[] fromToBaseUnit = {1, 3.28084, 0.001, 60, 196.850395, .06, 3.6, 2.236937, 1.943844, 0.002941, 1, 16.666668, 26.8224, 3600, 100};
                    // Both arrays hold how many of a unit make one m/s (3.6 km/h, 2.236937 mi/h):
                    // dividing by fromToBaseUnit gives m/s, and multiplying by baseToUnit converts
                    // out of it, except for beaufort at 10 and the paces at 11 and 12, which get
                    // their own formulas. baseToUnit swaps its first two entries because
                    // toUnitSpinner lists ft/s before m/s.
                    double[] baseToUnit = {3.28084, 1, 0.001, 60, 196.850395, .06, 3.6, 2.236937, 1.943844, 0.002941, 1, 16.666668, 26.8224, 3600, 100};

                    // Pace units (min/km, min/mi) are inverse to speed, so a pace input is rescaled
                    // so that dividing it by its factor below still gives m/s.
                    if (fromUnitSelection == 11 || fromUnitSelection == 12)
                        power = fromToBaseUnit[fromUnitSelection] * fromToBaseUnit[fromUnitSelection] / power;
                    // Beaufort B is (v / 0.836)^(2/3) with v in m/s, so a beaufort input becomes m/s here.
                    if (fromUnitSelection == 10)
                        power = 0.836 * Math.pow(power, 1.5);

                    // Convert the input to the base unit (m/s) and then to the target unit
                    double result = (toUnitSelection == 11 || toUnitSelection == 12) ? baseToUnit[toUnitSelection] / (power / fromToBaseUnit[fromUnitSelection]) : toUnitSelection == 10 ? Math.pow(power / fromToBaseUnit[fromUnitSelection] / 0.836, 2.0 / 3) : (power / fromToBaseUnit[fromUnitSelection]) * baseToUnit[toUnitSelection];

                    // Display the result in resultValue
                    resultValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result)));

                    //Outputs construction

                    // for meters per Second
                    double result1 = (power / fromToBaseUnit[fromUnitSelection]) * 1.0;
                    // Each row multiplies the m/s value by the factor fromToBaseUnit holds at that
                    // row's position (the pace rows divide that factor by it, and the beaufort row
                    // takes (v / 0.836)^(2/3)), so the rows follow fromUnitSpinner order (row 2 uses
                    // 3.28084, row 7 uses 3.6). Example: 36 entered as km/h gives 36 / 3.6 = 10
                    // m/s, shown as 32.8084 in the ft/s row, 36 in the km/h row and 19.43844 in
                    // the knot row.
                    metersPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result1)));

                    //for feet per Second
                    double result2 = (power / fromToBaseUnit[fromUnitSelection]) * 3.28084;
                    // Example: 10 m/s shows 32.8084 in this row. DecimalFormat("##.#####") keeps
                    // at most five decimals, so very small values round down to 0.
                    feetPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result2)));

                    //for kilometers per Second
                    double result3 = (power / fromToBaseUnit[fromUnitSelection]) * 0.001;
                    // km/s values below 0.000005 round to zero at five decimals, so slow speeds
                    // show 0 in this row.
                    kilometersPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result3)));

                    //for meters per Minute
                    double result4 = (power / fromToBaseUnit[fromUnitSelection]) * 60;
                    // Example: 2 m/s gives 120 m/min.
                    metersPerMinuteValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result4)));

                    //for feet per Minute
                    double result5 = (power / fromToBaseUnit[fromUnitSelection]) * 196.850395;
                    feetPerMinuteValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result5)));

                    //for kilometers per Minute
                    double result6 = (power / fromToBaseUnit[fromUnitSelection]) * 0.06;
                    // 0.06 is 0.001 times 60, km/s scaled to minutes, so 10 m/s shows 0.6.
                    kilometersPerMinuteValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result6)));

                    //for kilometers per Hour
                    double result7 = (power / fromToBaseUnit[fromUnitSelection]) * 3.6;
                    kilometersPerHourValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result7)));

                    //for miles per Hour
                    double result8 = (power / fromToBaseUnit[fromUnitSelection]) * 2.236937;
                    // Example: 10 m/s gives 22.36937 mi/h.
                    milesPerHourValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result8)));

                    //for knot
                    double result9 = (power / fromToBaseUnit[fromUnitSelection]) * 1.943844;
                    knotValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result9)));

                    //for mach
                    double result10 = (power / fromToBaseUnit[fromUnitSelection]) * 0.002941;
                    // A linear factor like the rows above: 340 m/s gives 0.99994.
                    machValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result10)));

                    //for beaufort
                    double result11 = Math.pow((power / fromToBaseUnit[fromUnitSelection]) / 0.836, 2.0 / 3);
                    // Inverse of the beaufort input step: 4 entered as beaufort becomes 0.836 ×
                    // 4^1.5 = 6.688 m/s, and this row turns it back into 4. A negative speed makes
                    // Math.pow return NaN rather than throw.
                    beaufortValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result11)));

                    //for minutes per Kilometer
                    double result12 = 16.666668 / (power / fromToBaseUnit[fromUnitSelection]);
                    // Divides rather than multiplies because pace falls as speed rises. Example: 5
                    // min/km entered becomes 16.666668² / 5 ≈ 55.55557, which divided by 16.666668
                    // gives 3.33333 m/s, and this row turns it back into 5. A zero speed divides
                    // by zero in double arithmetic, giving infinity rather than an exception.
                    minutesPerKilometerValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result12)));

                    //for minutes per Mile
                    double result13 = 26.8224 / (power / fromToBaseUnit[fromUnitSelection]);
                    // Example: 10 m/s gives 2.68224 min/mile, and 26.8224 m/s gives exactly 1.
                    minutesPerMileValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result13)));

                    //for Meter per hour
                    double result14 = (power / fromToBaseUnit[fromUnitSelection]) * 3600;
                    // Example: 10 m/s gives 36000 m/h; the pattern has no grouping, so no
                    // thousands separators appear.
                    metersPerHourValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result14)));

                    //for centimeters per second
                    double result15 = (power / fromToBaseUnit[fromUnitSelection]) * 100;
                    // Last table row; 0.5 m/s gives 50 cm/s.
                    centimetersPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result15)));
                }
            }
            catch (Exception e)
            {
            }
        }
    }


    /**
     * Order matters here: the layout must be set before any findViewById, the localized resources
     * must exist before title strings are read, and the output views and spinners must be bound
     * before the listeners that write to them can run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);

        // Reads the saved language choice so localized resources exist before any translated text
        // is placed.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String Language=prefs.getString(LANG_SAVE, "");

        // Strings fetched through resources come from this returned context; the Toast message
        // below is looked up through the activity itself.
        Context context = LocaleHelper.setLocale(Speed_Unit_Converter.this, Language);
        resources = context.getResources();


        // switching off the keyboard from popup automatically
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

// linking with xml file

        metersPerSecondValue = findViewById(R.id.u1);
        feetPerSecondValue = findViewById(R.id.u2);
        // Every second row, values and labels alike, gets the same background shade, which stripes
        // the table.
        feetPerSecondValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilometersPerSecondValue = findViewById(R.id.u3);
        metersPerMinuteValue = findViewById(R.id.u4);
        metersPerMinuteValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        feetPerMinuteValue = findViewById(R.id.u5);
        kilometersPerMinuteValue = findViewById(R.id.u6);
        kilometersPerMinuteValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilometersPerHourValue = findViewById(R.id.u7);
        milesPerHourValue = findViewById(R.id.u8);
        milesPerHourValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        knotValue = findViewById(R.id.u9);
        machValue = findViewById(R.id.u10);
        machValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        beaufortValue = findViewById(R.id.u11);
        minutesPerKilometerValue = findViewById(R.id.u12);
        minutesPerKilometerValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        minutesPerMileValue = findViewById(R.id.u13);
        metersPerHourValue = findViewById(R.id.u14);
        metersPerHourValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        centimetersPerSecondValue = findViewById(R.id.u15);

        // a16 and u16 form a sixteenth row with no unit behind it; only their background is set,
        // and no conversion writes to them.
        TextView a16=findViewById(R.id.a16);
        a16.setBackgroundColor(Color.parseColor("#455E42"));
        TextView u16=findViewById(R.id.u16);
        u16.setBackgroundColor(Color.parseColor("#455E42"));


        // linking speedInput widget to speedInput in code
        speedInput = findViewById(R.id.enter_value);
        // Set before the watcher is attached, so this "1" does not start a conversion; the first
        // results appear when the spinners report their initial selection through their listeners.
        speedInput.setText("1");
        speedInput.addTextChangedListener(inputWatcher);

        // linking resultValue to resultValue in code
        resultValue = findViewById(R.id.result);

        TextView textView201=findViewById(R.id.textView201);
        // Header text comes from the locale-adjusted resources.
        textView201.setText(resources.getString(R.string.speed));

        TextView textView10=findViewById(R.id.textView10);

        // linking calculation button to convertButton in code
        convertButton = findViewById(R.id.calculate);


//get units label values
        metersPerSecondLabel = findViewById(R.id.a1);
        // Label texts are literal unit strings rather than resources, so they stay the same in
        // every language and are what the share text shows.
        metersPerSecondLabel.setText("m/s");
        feetPerSecondLabel = findViewById(R.id.a2);
        feetPerSecondLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        feetPerSecondLabel.setText("ft/s");
        kilometersPerSecondLabel = findViewById(R.id.a3);
        kilometersPerSecondLabel.setText("km/s");
        metersPerMinuteLabel = findViewById(R.id.a4);
        metersPerMinuteLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        metersPerMinuteLabel.setText("m/min");
        feetPerMinuteLabel = findViewById(R.id.a5);
        feetPerMinuteLabel.setText("ft/min");
        kilometersPerMinuteLabel = findViewById(R.id.a6);
        kilometersPerMinuteLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilometersPerMinuteLabel.setText("km/min");
        kilometersPerHourLabel = findViewById(R.id.a7);
        kilometersPerHourLabel.setText("km/h");
        milesPerHourLabel = findViewById(R.id.a8);
        milesPerHourLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        milesPerHourLabel.setText("mile/h");
        knotLabel = findViewById(R.id.a9);
        knotLabel.setText("knot");
        machLabel = findViewById(R.id.a10);
        machLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        machLabel.setText("mach");
        beaufortLabel = findViewById(R.id.a11);
        beaufortLabel.setText("beaufort");
        minutesPerKilometerLabel = findViewById(R.id.a12);
        minutesPerKilometerLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        minutesPerKilometerLabel.setText("min/km");
        minutesPerMileLabel = findViewById(R.id.a13);
        minutesPerMileLabel.setText("min/mile");
        metersPerHourLabel = findViewById(R.id.a14);
        metersPerHourLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        metersPerHourLabel.setText("m/h");
        centimetersPerSecondLabel = findViewById(R.id.a15);
        centimetersPerSecondLabel.setText("cm/s");

        // link with spinner widget
        fromUnitSpinner = findViewById(R.id.spinner_1);


        // building ArrayAdapter from ArrayList
        ArrayList<String> spinnerArray =  ViewTextHelper.listOf("m/s","ft/s", "km/s", "m/min", "ft/min");
        // These calls fix positions 0 (m/s) through 14 (cm/s), which index fromToBaseUnit;
        // inserting or reordering an entry means reordering both factor arrays in both conversion
        // copies.
        ViewTextHelper.addItems(spinnerArray, "km/min", "km/h", "mi/h", "knot");
        ViewTextHelper.addItems(spinnerArray, "mch", "beaufort", "min/km", "min/mi");
        spinnerArray.add("m/h");
        spinnerArray.add("cm/s");
        

        // spinner_item lays out the closed spinner and spinner_dropdown_item the open list.
        ArrayAdapter<String> fsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerArray);

        fsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);;
        fromUnitSpinner.setAdapter(fsAdapter);


        // linking ToUnitSpinner widget to ToUnitSpinner
        toUnitSpinner = findViewById(R.id.spinner_2);
        // The target list puts ft/s first, so a fresh screen converts m/s into ft/s; baseToUnit
        // mirrors this swap at positions 0 and 1.
        ArrayList<String> spinnerArray2 =  ViewTextHelper.listOf("ft/s","m/s","km/s", "m/min", "ft/min");   // building ArrayAdapter from ArrayList
        ViewTextHelper.addItems(spinnerArray2, "km/min", "km/h", "mi/h", "knot");
        ViewTextHelper.addItems(spinnerArray2, "mch", "beaufort", "min/km", "min/mi");
        spinnerArray2.add("m/h");
        spinnerArray2.add("cm/s");


        ArrayAdapter<String> tsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerArray2);
        tsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toUnitSpinner.setAdapter(tsAdapter);

        //code for auto refresh code when we make a selection

        fromUnitSpinner.setOnItemSelectedListener
                (new AdapterView.OnItemSelectedListener() {


                    // Any selection, including the initial one, reruns the conversion through the
                    // button's click listener using the current text.
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        convertButton.performClick();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

        // Same as for the source spinner: a target change reruns the full conversion, so
        // resultValue picks up the new unit.
        toUnitSpinner.setOnItemSelectedListener
                (new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        convertButton.performClick();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
//code for convert button when we click on button
        convertButton.setOnClickListener(new View.OnClickListener() {

            // Same conversion as SpeedInputWatcher.afterTextChanged, reached by a tap or by
            // performClick from either spinner.
            @Override
            public void onClick(View v) {

                // Exceptions are caught and ignored, so a bad entry leaves the previous outputs
                // unchanged.
                try {

                    // Nothing is written while the field is empty.
                    if (!speedInput.getText().toString().equals("")) {

                        String stringPower = speedInput.getText().toString();

                        double power = Double.parseDouble(speedInput.getText().toString());

                        // getSelectedItemPosition returns -1 when nothing is selected; the array
                        // lookups then throw, and the run ends in the catch.
                        int fromUnitSelection = fromUnitSpinner.getSelectedItemPosition();
                        int toUnitSelection = toUnitSpinner.getSelectedItemPosition();

                        // Conversion factors
                        double[] fromToBaseUnit = {1, 3.28084, 0.001, 60, 196.850395, .06, 3.6, 2.236937, 1.943844, 0.002941, 1, 16.666668, 26.8224, 3600, 100};
                        // How the result is chosen, for 10 m/s: target position 0 (ft/s) gives
                        // 32.8084, position 10 (beaufort) gives (10 / 0.836)^(2/3) ≈ 5.23, and
                        // position 11 (min/km) gives 16.666668 / 10, shown as 1.66667.
                        double[] baseToUnit = {3.28084, 1, 0.001, 60, 196.850395, .06, 3.6, 2.236937, 1.943844, 0.002941, 1, 16.666668, 26.8224, 3600, 100};

                        // Pace units (min/km, min/mi) are inverse to speed, so a pace input is rescaled
                        // so that dividing it by its factor below still gives m/s.
                        if (fromUnitSelection == 11 || fromUnitSelection == 12)
                            power = fromToBaseUnit[fromUnitSelection] * fromToBaseUnit[fromUnitSelection] / power;
                        // Beaufort B is (v / 0.836)^(2/3) with v in m/s, so a beaufort input becomes m/s here.
                        if (fromUnitSelection == 10)
                            power = 0.836 * Math.pow(power, 1.5);

                        // Convert the input to the base unit (m/s) and then to the target unit
                        double result = (toUnitSelection == 11 || toUnitSelection == 12) ? baseToUnit[toUnitSelection] / (power / fromToBaseUnit[fromUnitSelection]) : toUnitSelection == 10 ? Math.pow(power / fromToBaseUnit[fromUnitSelection] / 0.836, 2.0 / 3) : (power / fromToBaseUnit[fromUnitSelection]) * baseToUnit[toUnitSelection];


                        // Display the result in resultValue
                        resultValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result)));


                        //Outputs construction
                        // for meters per Second
                        double result1 = (power / fromToBaseUnit[fromUnitSelection]) * 1.0;
                        // The rows below repeat the watcher's table: m/s times each unit's factor,
                        // with the pace rows dividing and the beaufort row using the power
                        // formula.
                        metersPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result1)));
                        //for feet per Second
                        double result2 = (power / fromToBaseUnit[fromUnitSelection]) * 3.28084;
                        feetPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result2)));
                        //for kilometers per Second
                        double result3 = (power / fromToBaseUnit[fromUnitSelection]) * 0.001;
                        kilometersPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result3)));
                        //for meters per Minute
                        double result4 = (power / fromToBaseUnit[fromUnitSelection]) * 60;
                        metersPerMinuteValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result4)));
                        //for feet per Minute
                        double result5 = (power / fromToBaseUnit[fromUnitSelection]) * 196.850395;
                        feetPerMinuteValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result5)));
                        //for kilometers per Minute
                        double result6 = (power / fromToBaseUnit[fromUnitSelection]) * 0.06;
                        kilometersPerMinuteValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result6)));
                        //for kilometers per Hour
                        double result7 = (power / fromToBaseUnit[fromUnitSelection]) * 3.6;
                        kilometersPerHourValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result7)));
                        //for miles per Hour
                        double result8 = (power / fromToBaseUnit[fromUnitSelection]) * 2.236937;
                        milesPerHourValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result8)));
                        //for knot
                        double result9 = (power / fromToBaseUnit[fromUnitSelection]) * 1.943844;
                        knotValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result9)));
                        //for mach
                        double result10 = (power / fromToBaseUnit[fromUnitSelection]) * 0.002941;
                        machValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result10)));
                        //for beaufort
                        double result11 = Math.pow((power / fromToBaseUnit[fromUnitSelection]) / 0.836, 2.0 / 3);
                        beaufortValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result11)));
                        //for minutes per Kilometer
                        double result12 = 16.666668 / (power / fromToBaseUnit[fromUnitSelection]);
                        minutesPerKilometerValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result12)));
                        //for minutes per Mile
                        double result13 = 26.8224 / (power / fromToBaseUnit[fromUnitSelection]);
                        minutesPerMileValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result13)));
                        //for Meter per hour
                        double result14 = (power / fromToBaseUnit[fromUnitSelection]) * 3600;
                        metersPerHourValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result14)));
                        //for centi meters per second
                        double result15 = (power / fromToBaseUnit[fromUnitSelection]) * 100;
                        centimetersPerSecondValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result15)));
                    }
                } catch (Exception e) {
                }
            }
        });

        //code for sharing

        TextView textView30 = findViewById(R.id.tool_bar_name);
        // Toolbar title comes from the locale-adjusted resources.
        textView30.setText(resources.getString(R.string.speed_unit1));


        // Tapping this image builds a plain-text summary of the screen and hands it to another
        // app.
        ImageView imageView20 =findViewById(R.id.about);
        imageView20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only when the field is empty.
                boolean flag=speedInput.getText().toString().length() < 1;

                // The toast only warns; the share text is still built and sent, including the
                // empty input.
                if (flag==true)
                    Toast.makeText(Speed_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                // Text is read from the views as they are displayed, so the summary reflects the
                // last successful conversion, not a fresh one.
                StringBuilder selected = ViewTextHelper.newBuilder("Calculation Of Speed Conversion : \nSpeed : ");
                ViewTextHelper.appendText(speedInput, selected, " : ");

                // Adds the source unit's spinner text, then the result and the target unit, then
                // one value-and-label pair per row in table order.
                ViewTextHelper.appendSelectedItem(fromUnitSpinner, selected, "\nResult : ");
                ViewTextHelper.appendText(resultValue, selected, " : ");
                ViewTextHelper.appendSelectedItem(toUnitSpinner, selected, "\n\t\t\t\tResults With Different\t\t\n");
                ViewTextHelper.appendText(metersPerSecondValue, selected, " : ");
                ViewTextHelper.appendText(metersPerSecondLabel, selected, "\n");
                ViewTextHelper.appendText(feetPerSecondValue, selected, " : ");
                ViewTextHelper.appendText(feetPerSecondLabel, selected, "\n");
                ViewTextHelper.appendText(kilometersPerSecondValue, selected, " : ");
                ViewTextHelper.appendText(kilometersPerSecondLabel, selected, "\n");
                ViewTextHelper.appendText(metersPerMinuteValue, selected, " : ");
                ViewTextHelper.appendText(metersPerMinuteLabel, selected, "\n");
                ViewTextHelper.appendText(feetPerMinuteValue, selected, " : ");
                ViewTextHelper.appendText(feetPerMinuteLabel, selected, "\n");
                ViewTextHelper.appendText(kilometersPerMinuteValue, selected, " : ");
                ViewTextHelper.appendText(kilometersPerMinuteLabel, selected, "\n");
                ViewTextHelper.appendText(kilometersPerHourValue, selected, " : ");
                ViewTextHelper.appendText(kilometersPerHourLabel, selected, "\n");
                ViewTextHelper.appendText(milesPerHourValue, selected, " : ");
                ViewTextHelper.appendText(milesPerHourLabel, selected, "\n");
                ViewTextHelper.appendText(knotValue, selected, " : ");
                ViewTextHelper.appendText(knotLabel, selected, "\n");
                ViewTextHelper.appendText(machValue, selected, " : ");
                ViewTextHelper.appendText(machLabel, selected, "\n");
                ViewTextHelper.appendText(beaufortValue, selected, " : ");
                ViewTextHelper.appendText(beaufortLabel, selected, "\n");
                ViewTextHelper.appendText(minutesPerKilometerValue, selected, " : ");
                ViewTextHelper.appendText(minutesPerKilometerLabel, selected, "\n");
                ViewTextHelper.appendText(minutesPerMileValue, selected, " : ");
                ViewTextHelper.appendText(minutesPerMileLabel, selected, "\n");
                ViewTextHelper.appendText(metersPerHourValue, selected, " : ");
                ViewTextHelper.appendText(metersPerHourLabel, selected, "\n");
                ViewTextHelper.appendText(centimetersPerSecondValue, selected, " : ");
                ViewTextHelper.appendText(centimetersPerSecondLabel, selected, "\n\t\t\t\t \t\t\n");

                // Appends the localized share text and a store link prefix; the package name is
                // appended next to complete the link.
                ViewTextHelper.appendString(resources, R.string.app_share_text, selected, " \nhttps://play.google.com/store/apps/details?id=");

                String appLink=selected.append(getPackageName()).append("\n\n").toString();

                // A plain-text ACTION_SEND carrying the whole summary as EXTRA_TEXT.
                Intent sendIntent = ViewTextHelper.createIntent(Intent.ACTION_SEND, Intent.EXTRA_TEXT, appLink, "text/plain");

                startActivity(sendIntent);
                }
        });

        // The back image closes this activity through finish.
        ImageView imageView15 =findViewById(R.id.back_btn);

        imageView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }


}
