/*
 * Converts a work or energy value typed by the user between fifteen units and shows the value in a
 * chosen target unit plus a table of the same value in every unit. onCreate binds all views into
 * fields, fills the unit labels and both spinners, and wires listeners; the calculate button, both
 * spinners and the text watcher all feed the same conversion, which turns the input into joules
 * and then into each unit. The fields set in onCreate are shared state: the conversion writes the
 * result views, and the about icon reads them back to build plain text it sends through
 * ACTION_SEND.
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

import app.ui.LocaleHelper;


import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import format.TextFormatter;

/**
 * Single screen whose views are looked up once in onCreate and then read and written by the
 * anonymous listeners and by valueWatcher.
 */
public class Work_Unit_Converter extends BaseActivity {

    /**
     * Unit abbreviations shown beside each result row; the share text reads these labels, not the
     * spinner entries, so their spelling is what gets shared.
     */
    public TextView jouleLabel, kilojouleLabel, calorieLabel, kilocalorieLabel, kilowattHourLabel, kilogramForceMetreLabel, inchPoundLabel, footPoundLabel, btuLabel, millijouleLabel, microjouleLabel, nanojouleLabel, attojouleLabel, electronVoltLabel, kiloElectronVoltLabel;
    /**
     * resultView holds the input converted to the selected target unit; the other fifteen hold the
     * input in each unit, and both conversion paths write them.
     */
    public TextView resultView, joulesResult, kilojoulesResult, caloriesResult, kilocaloriesResult, kilowattHoursResult, kilogramForceMetresResult, inchPoundsResult, footPoundsResult, btuResult, millijoulesResult, microjoulesResult, nanojoulesResult, attojoulesResult, electronVoltsResult, kiloElectronVoltsResult;
    public EditText valueInput;
    public Button calculateButton;
    public Spinner fromUnitSpinner, toUnitSpinner;
    /**
     * Resources for the saved language, used for every localized string on this screen.
     */
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);
        // The language choice is read from the default preferences under "Language_save", and
        // LocaleHelper returns a context whose resources are used for the toolbar title, caption
        // and share text.
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(this);
        resources = LocaleHelper.setLocale(this, prfs.getString("Language_save", "")).getResources();
        // Keeps the soft keyboard closed when the screen opens even though the input field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Result views are bound in the same order as the conversion arrays, and every second row
        // (kJ, kcal, kgf.m, ft.lbf, mJ, nJ, eV) gets a light background so the table reads as
        // bands.
        joulesResult = findViewById(R.id.u1);
        kilojoulesResult = findViewById(R.id.u2);
        kilojoulesResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
        caloriesResult = findViewById(R.id.u3);
        kilocaloriesResult = findViewById(R.id.u4);
        kilocaloriesResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilowattHoursResult = findViewById(R.id.u5);
        kilogramForceMetresResult = findViewById(R.id.u6);
        kilogramForceMetresResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
        inchPoundsResult = findViewById(R.id.u7);
        footPoundsResult = findViewById(R.id.u8);
        footPoundsResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
        btuResult = findViewById(R.id.u9);
        millijoulesResult = findViewById(R.id.u10);
        millijoulesResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
        microjoulesResult = findViewById(R.id.u11);
        nanojoulesResult = findViewById(R.id.u12);
        nanojoulesResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
        attojoulesResult = findViewById(R.id.u13);
        electronVoltsResult = findViewById(R.id.u14);
        electronVoltsResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kiloElectronVoltsResult = findViewById(R.id.u15);
        // A sixteenth row in the layout has no unit here; its two views only get a dark
        // background.
        TextView unit16 = findViewById(R.id.a16);
        unit16.setBackgroundColor(Color.parseColor("#455E42"));
        unit16 = findViewById(R.id.u16);
        unit16.setBackgroundColor(Color.parseColor("#455E42"));

        // EditText
        valueInput = findViewById(R.id.enter_value);
        // The default "1" is set before the watcher is attached, so no conversion runs yet; the
        // spinners are still null at this point, and an early run would throw and be swallowed.
        valueInput.setText("1");
        valueInput.addTextChangedListener(valueWatcher);
        resultView = findViewById(R.id.result);
        // Caption above the table, taken from the localized resources.
        TextView converted = findViewById(R.id.textView201);
        converted.setText(resources.getString(R.string.work));
        unit16 = findViewById(R.id.textView10);
        calculateButton = findViewById(R.id.calculate);

        // Label text differs slightly from the spinner entries ("KJ" and "kcl" here versus "kJ"
        // and "kcal" there); only these labels appear in the shared text.
        jouleLabel = findViewById(R.id.a1);
        jouleLabel.setText("J");
        kilojouleLabel = findViewById(R.id.a2);
        kilojouleLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilojouleLabel.setText("KJ");
        calorieLabel = findViewById(R.id.a3);
        calorieLabel.setText("cal");
        kilocalorieLabel = findViewById(R.id.a4);
        kilocalorieLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilocalorieLabel.setText("kcl");
        kilowattHourLabel = findViewById(R.id.a5);
        kilowattHourLabel.setText("kW.h");
        kilogramForceMetreLabel = findViewById(R.id.a6);
        kilogramForceMetreLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        kilogramForceMetreLabel.setText("kgf.m");
        inchPoundLabel = findViewById(R.id.a7);
        inchPoundLabel.setText("in.lbf");
        footPoundLabel = findViewById(R.id.a8);
        footPoundLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        footPoundLabel.setText("ft.lbf");
        btuLabel = findViewById(R.id.a9);
        btuLabel.setText("BTU");
        millijouleLabel = findViewById(R.id.a10);
        millijouleLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        millijouleLabel.setText("mJ");
        microjouleLabel = findViewById(R.id.a11);
        microjouleLabel.setText("μJ");
        nanojouleLabel = findViewById(R.id.a12);
        nanojouleLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        nanojouleLabel.setText("nJ");
        attojouleLabel = findViewById(R.id.a13);
        attojouleLabel.setText("aJ");
        electronVoltLabel = findViewById(R.id.a14);
        electronVoltLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        electronVoltLabel.setText("eV");
        kiloElectronVoltLabel = findViewById(R.id.a15);
        kiloElectronVoltLabel.setText("keV");

        // Spinners for unit selection
        fromUnitSpinner = findViewById(R.id.spinner_1);
        // Order of this list must match the unit[] array, because the selected position indexes
        // that array directly.
        List<String> workUnits = new ArrayList<>();
        workUnits.add("J");
        workUnits.add("kJ");
        workUnits.add("cal");
        workUnits.add("kcal");
        workUnits.add("kW.h");
        workUnits.add("Kgf.m");
        workUnits.add("in.lbf");
        workUnits.add("ft.lbf");
        workUnits.add("BTU");
        workUnits.add("mJ");
        workUnits.add("μJ");
        workUnits.add("nJ");
        workUnits.add("aJ");
        workUnits.add("eV");
        workUnits.add("KeV");
        ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, workUnits);
        fromAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromUnitSpinner.setAdapter(fromAdapter);
        toUnitSpinner = findViewById(R.id.spinner_2);
        // The first two entries are swapped relative to the from-list ("kJ" before "J"), matching
        // unit_result where index 0 holds 0.001 and index 1 holds 1; reordering a list without its
        // array gives wrong results.
        List<String> workUnits1 = new ArrayList<>();
        workUnits1.add("kJ");
        workUnits1.add("J");
        workUnits1.add("cal");
        workUnits1.add("kcal");
        workUnits1.add("kW.h");
        workUnits1.add("Kgf.m");
        workUnits1.add("in.lbf");
        workUnits1.add("ft.lbf");
        workUnits1.add("BTU");
        workUnits1.add("mJ");
        workUnits1.add("μJ");
        workUnits1.add("nJ");
        workUnits1.add("aJ");
        workUnits1.add("eV");
        workUnits1.add("KeV");
        ArrayAdapter<String> toAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, workUnits1);
        toAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toUnitSpinner.setAdapter(toAdapter);

        // Any change of the source unit reruns the conversion through performClick, so the results
        // follow the spinners without pressing the button.
        fromUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        // Same as the source spinner: a new target unit reruns the conversion.
        toUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Calculate button
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Runs the conversion on demand; the same steps are copied in valueWatcher, so a
            // change to factors or format must be made in both places.
            @Override
            public void onClick(View v) {
                try {
                    // An empty field skips the whole pass, leaving the previous results on screen.
                    if (!valueInput.getText().toString().equals("")) {
                        String inputValue = valueInput.getText().toString();
                        // Input such as "-" or "." makes parseDouble throw before any view is
                        // written, so the catch below leaves every view as it was.
                        double input = Double.parseDouble(valueInput.getText().toString());
                        // Spinner positions are used directly as indexes into the two factor
                        // arrays.
                        int from = fromUnitSpinner.getSelectedItemPosition();
                        int to = toUnitSpinner.getSelectedItemPosition();
                        // unit[i] is how many of unit i make one joule, so input / unit[from]
                        // gives joules; unit_result holds the same factors with indexes 0 and 1
                        // swapped to follow the target list, and multiplying joules by it gives
                        // the target value.
                        double result = 0;
                        //Array For All Work Units
                        Double[] unit = {
                                1d,
                                0.001,
                                0.2390061,
                                0.000239,
                                2.777777777777778e-7,
                                0.101972,
                                8.850746,
                                0.737562,
                                0.000948,
                                1000d,
                                1000000d,
                                1000000000d,
                                1000000000000000000d,
                                6.241509074e+18,
                                6.241509074e+15};

                        //Array For Result Of Work Units
                        double[] unit_result = {
                                0.001,
                                1d,
                                0.2390061,
                                0.000239,
                                2.777777777777778e-7,
                                0.101972,
                                8.850746,
                                0.737562,
                                0.000948,
                                1000d,
                                1000000d,
                                1000000000d,
                                1000000000000000000d,
                                6.241509074e+18,
                                6.241509074e+15};

                        //Formula For Work Units Result
                        result = (input / unit[from] * 1) * unit_result[to];
                        // "####.#####" keeps at most five decimals and no grouping, so tiny
                        // results such as 1 J in kW.h (2.777777777777778e-7) round away to zero.
                        resultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        //Formula For Work Units Result
                        result = (input / unit[from]) * unit_result[1];
                        // Worked case: 2 kJ has from = 1, so 2 / 0.001 = 2000 J; multiplied by
                        // unit_result[1] = 1 this row shows 2000, and with target kJ (to = 0) the
                        // main result is 2000 × 0.001 = 2.
                        joulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        // Uses index 0 because of the swap: 0.001 turns joules into kilojoules.
                        result = (input / unit[from]) * unit_result[0];
                        kilojoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        // 1 cal as input gives 1 / 0.2390061 ≈ 4.184 J, and this row multiplies
                        // joules back by 0.2390061.
                        result = (input / unit[from]) * unit_result[2];
                        caloriesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                        result = (input / unit[from]) * unit_result[3];
                        kilocaloriesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        result = (input / unit[from]) * unit_result[4];
                        // 3,600,000 J × 2.777777777777778e-7 = 1 kW.h.
                        kilowattHoursResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        result = (input / unit[from]) * unit_result[5];
                        kilogramForceMetresResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        result = (input / unit[from]) * unit_result[6];
                        inchPoundsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        result = (input / unit[from]) * unit_result[7];
                        footPoundsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        result = (input / unit[from]) * unit_result[8];
                        btuResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                        // Milli, micro and nano joules scale joules by 1e3, 1e6 and 1e9.
                        result = (input / unit[from]) * unit_result[9];
                        millijoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                        result = (input / unit[from]) * unit_result[10];
                        microjoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                        result = (input / unit[from]) * unit_result[11];
                        nanojoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                        // 1 J gives 1e18 aJ; the pattern has no grouping, so DecimalFormat writes
                        // all nineteen digits in one run.
                        result = (input / unit[from]) * unit_result[12];
                        attojoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                        result = (input / unit[from]) * unit_result[13];
                        // One joule is 6.241509074e18 eV, so an eV input becomes about 1.6e-19 J
                        // before it is scaled into each row.
                        electronVoltsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                        result = (input / unit[from]) * unit_result[14];
                        // keV uses the eV factor divided by 1000, 6.241509074e15.
                        kiloElectronVoltsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                    }
                } catch (Exception u) {}
            }
        });

        // Set active named in Tool Bar
        TextView toolBarName = findViewById(R.id.tool_bar_name);
        // Toolbar title comes from the localized resources.
        toolBarName.setText(resources.getString(R.string.work_unit1));

        // Set active to About icon in Tool Bar
        ImageView about = findViewById(R.id.about);
        // The about icon builds a plain-text summary of the current results and hands it to
        // another app.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast only warns about an empty input; it does not stop the share, which is
                // still built from whatever the views show.
                boolean mess = valueInput.getText().toString().length() < 1;
                if (mess) {
                    Toast.makeText(Work_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                // The text lists the input with its source unit, the main result with its target
                // unit, then every row value with its label, and ends with the localized share
                // text and a store entry built from the package name. The values are read from the
                // views rather than recomputed, so the text shows the last completed conversion.
                StringBuilder v = new StringBuilder().append("Calculation Of Work Conversion : ").append("\nWork : ")
                        //input
                        .append(valueInput.getText()).append(" : ").append(fromUnitSpinner.getSelectedItem())
                        //result
                        .append("\nResult : ").append(resultView.getText()).append(" : ").append(toUnitSpinner.getSelectedItem())
                        //sub result
                        .append("\n\t\t\t\tResults With Different\t\t\n")
                        //joule
                        .append(joulesResult.getText()).append(" : ").append(jouleLabel.getText()).append("\n")
                        //Kilojoule
                        .append(kilojoulesResult.getText()).append(" : ").append(kilojouleLabel.getText()).append("\n")
                        //Calories
                        .append(caloriesResult.getText()).append(" : ").append(calorieLabel.getText()).append("\n")
                        //Kilocalories
                        .append(kilocaloriesResult.getText()).append(" : ").append(kilocalorieLabel.getText()).append("\n")
                        //Kilowatt Hour
                        .append(kilowattHoursResult.getText()).append(" : ").append(kilowattHourLabel.getText()).append("\n")
                        //Kgf.m
                        .append(kilogramForceMetresResult.getText()).append(" : ").append(kilogramForceMetreLabel.getText()).append("\n")
                        //in.lbf
                        .append(inchPoundsResult.getText()).append(" : ").append(inchPoundLabel.getText()).append("\n")
                        //ft.lbf
                        .append(footPoundsResult.getText()).append(" : ").append(footPoundLabel.getText()).append("\n")
                        //BTU
                        .append(btuResult.getText()).append(" : ").append(btuLabel.getText()).append("\n")
                        //milliJoules
                        .append(millijoulesResult.getText()).append(" : ").append(millijouleLabel.getText()).append("\n")
                        //microjoules
                        .append(microjoulesResult.getText()).append(" : ").append(microjouleLabel.getText()).append("\n")
                        //Nanojoules
                        .append(nanojoulesResult.getText()).append(" : ").append(nanojouleLabel.getText()).append("\n")
                        //Attojoules
                        .append(attojoulesResult.getText()).append(" : ").append(attojouleLabel.getText()).append("\n")
                        //eV
                        .append(electronVoltsResult.getText()).append(" : ").append(electronVoltLabel.getText()).append("\n")
                        //KeV
                        .append(kiloElectronVoltsResult.getText()).append(" : ").append(kiloElectronVoltLabel.getText()).append("\n\t\t\t\t \t\t\n")
                        //Share Text
                        .append(resources.getString(R.string.app_share_text)).append(" \nhttps://play.google.com/store/apps/details?id=" + getPackageName()).append("\n\n");
                // The built text is sent as EXTRA_TEXT of the send intent.
                String app_link = v.toString();
                // ACTION_SEND with type "text/plain" lets the system offer apps that accept shared
                // text; it is started directly, without a chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, app_link);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // Set active to Back icon in Tool Bar
        ImageView backBtn = findViewById(R.id.back_btn);
        // The back icon closes this activity and returns to the previous screen.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     *  TextWatcher for value input EditText
     */
    public TextWatcher valueWatcher = new TextWatcher() {
        // Only afterTextChanged does work; the other two callbacks are empty because the
        // conversion needs the finished text.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        // Reruns the full conversion on every edit of the input, with the same arrays, formula and
        // format as the button handler.
        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Clearing the field skips the pass, so the old results stay visible while the
                // field is empty.
                if (!valueInput.getText().toString().equals("")) {
                    String inputValue = valueInput.getText().toString();
                    // A partial entry such as "-" throws here and is swallowed by the catch,
                    // leaving the views unchanged until the text parses.
                    double input = Double.parseDouble(valueInput.getText().toString());
                    // Reads the current spinner positions, so the result follows both the typed
                    // value and the selected units.
                    int from = fromUnitSpinner.getSelectedItemPosition();
                    int to = toUnitSpinner.getSelectedItemPosition();
                    double result = 0;
                    //Array For All Work Units
                    Double[] unit = {
                            1d,
                            0.001,
                            0.2390061,
                            0.000239,
                            2.777777777777778e-7,
                            0.101972,
                            8.850746,
                            0.737562,
                            0.000948,
                            1000d,
                            1000000d,
                            1000000000d,
                            1000000000000000000d,
                            6.241509074e+18,
                            6.241509074e+15};

                    //Array For Result Of Work Units
                    double[] unit_result = {
                            0.001,
                            1d,
                            0.2390061,
                            0.000239,
                            2.777777777777778e-7,
                            0.101972,
                            8.850746,
                            0.737562,
                            0.000948,
                            1000d,
                            1000000d,
                            1000000000d,
                            1000000000000000000d,
                            6.241509074e+18,
                            6.241509074e+15};

                    //Formula For Work Units Result
                    result = (input / unit[from] * 1) * unit_result[to];
                    // Main result in the target unit; with from = J and to = kJ (the default
                    // selections), an input of 1 gives 1 × 0.001 = 0.001.
                    resultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    //Formula For Work Units Result
                    result = (input / unit[from]) * unit_result[1];
                    // Joules row: the input divided by its own factor, times 1.
                    joulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[0];
                    // Kilojoules row uses unit_result[0] = 0.001, matching the swapped order of
                    // the target list.
                    kilojoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[2];
                    caloriesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                    result = (input / unit[from]) * unit_result[3];
                    kilocaloriesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[4];
                    kilowattHoursResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[5];
                    kilogramForceMetresResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[6];
                    inchPoundsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[7];
                    footPoundsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[8];
                    btuResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));

                    result = (input / unit[from]) * unit_result[9];
                    millijoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                    result = (input / unit[from]) * unit_result[10];
                    microjoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                    result = (input / unit[from]) * unit_result[11];
                    nanojoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                    result = (input / unit[from]) * unit_result[12];
                    attojoulesResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                    result = (input / unit[from]) * unit_result[13];
                    electronVoltsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                    result = (input / unit[from]) * unit_result[14];
                    kiloElectronVoltsResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(result))));
                }
            } catch (Exception u) {}
        }
    };
}
