/*
 * Converts an electric current between ampere, kilo-, mega-, giga-, milli-, micro-, nano- and
 * picoampere, and shows the input amount in all eight units at once. onCreate looks up the views
 * into the public fields, fills both spinners and installs a click listener that does the
 * conversion; picking a spinner item triggers the same listener. The conversion first turns the
 * input into amperes, then scales that to the target unit and to each fixed unit. The menu handler
 * reads back the texts those steps left in the views to build a plain-text summary for sharing, so
 * it depends on onCreate having filled the fields.
 */
package app.units;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewTextHelper;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import format.TextFormatter;

public final class CurrentUnitConverterActivity extends BaseActivity {

    public EditText inputField;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
     public Button convertButton;
    /**
     * Result views u1 to u8, filled in onClick. The amount each holds follows the label beside it
     * (a1 to a8), not the field name: milliResultView gets kiloamperes, kiloResultView
     * milliamperes, megaResultView microamperes, and so on.
     */
    public TextView unitResultView, milliResultView, microResultView, nanoResultView, kiloResultView, megaResultView, gigaResultView, teraResultView;
    public Resources resources;

    /**
     * Labels a1 to a8 get the texts A, kA, MA, GA, mA, μA, nA, pA in onCreate, the same order as
     * the amounts written into u1 to u8.
     */
    public TextView ampereLabel, milliampereLabel, microampereLabel, nanoampereLabel, kiloampereLabel, megaampereLabel, picoampereLabel, gigaampereLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);
        // The saved language code, empty when none was stored, picks the locale of the resources
        // used for the title and the share text.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        Context contextLocale = LocaleHelper.setLocale(this, language);
        resources = contextLocale.getResources();
        // Keeps the soft keyboard closed when the screen opens, even though inputField takes
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        unitResultView = findViewById(R.id.u1);
        unitResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        milliResultView = findViewById(R.id.u2);
        milliResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        microResultView = findViewById(R.id.u3);
        microResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        nanoResultView = findViewById(R.id.u4);
        nanoResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kiloResultView = findViewById(R.id.u5);
        kiloResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        megaResultView = findViewById(R.id.u6);
        megaResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        gigaResultView = findViewById(R.id.u7);
        gigaResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        teraResultView = findViewById(R.id.u8);
        teraResultView.setBackgroundColor(Color.parseColor("#A3FBA0"));
        TextView unitLabel = findViewById(R.id.a9);
        unitLabel.setBackgroundColor(Color.parseColor("#D89E54"));
        TextView resultLabel = findViewById(R.id.u9);
        resultLabel.setBackgroundColor(Color.parseColor("#D89E54"));
        inputField = findViewById(R.id.enter_value);
        // A default of 1 means the first conversion shows one unit in every other unit.
        inputField.setText("1");
           resultView = findViewById(R.id.result);
        TextView title = findViewById(R.id.textView201);
        title.setText(resources.getString(R.string.current));
        TextView fromLabel = findViewById(R.id.textView10);
        convertButton = findViewById(R.id.calculate);
        ampereLabel = findViewById(R.id.a1);
        ampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        ampereLabel.setText("A");
        kiloampereLabel = findViewById(R.id.a2);
        kiloampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kiloampereLabel.setText("kA");
        megaampereLabel = findViewById(R.id.a3);
        megaampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        megaampereLabel.setText("MA");
        gigaampereLabel = findViewById(R.id.a4);
        gigaampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        gigaampereLabel.setText("GA");
        milliampereLabel = findViewById(R.id.a5);
        milliampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        milliampereLabel.setText("mA");
        microampereLabel = findViewById(R.id.a6);
        microampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        microampereLabel.setText("\u03BCA");  // Unicode for muA
        nanoampereLabel = findViewById(R.id.a7);
        nanoampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        nanoampereLabel.setText("nA");
        picoampereLabel = findViewById(R.id.a8);
        picoampereLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        picoampereLabel.setText("pA");
          fromSpinner = findViewById(R.id.spinner_1);
        // The order of this list must match conversionFactors in onClick, since the selected
        // position indexes that array directly.
        ArrayList<String> currentUnitsList = ViewTextHelper.listOf( "A",  "KA",  "MA",  "GA", "mA");
        currentUnitsList.add("\u03BCA");
        currentUnitsList.add("nA");
        currentUnitsList.add("pA");
        ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, currentUnitsList);
        fromAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromSpinner.setAdapter(fromAdapter);
        toSpinner = findViewById(R.id.spinner_2);
        // The first two entries are swapped compared with the source list, and
        // conversionToAFactors follows this order, so index 0 here means kiloampere. Reordering
        // either list needs the matching array changed too.
        ArrayList<String> currentUnitsListTo = ViewTextHelper.listOf(  "KA",  "A",  "MA",  "GA", "mA");
        currentUnitsListTo.add("\u03BCA");
        currentUnitsListTo.add("nA");
        currentUnitsListTo.add("pA");
        ArrayAdapter<String> toAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, currentUnitsListTo);
        toAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toSpinner.setAdapter(toAdapter);
        // Any new selection reruns the conversion through the button's listener, so results follow
        // the spinners without a tap.
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                convertButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                convertButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that parseDouble rejects, such as "abc" or "-", and a spinner position of
                // -1 when nothing is selected both throw here. The exception is swallowed and the
                // previous results stay on screen.
                try {
                    // Empty input skips the conversion, but whitespace-only input still reaches
                    // parseDouble and ends in the catch.
                    if (!inputField.getText().toString().equals("")) {
                        inputField.getText().toString();
                        double value = Double.parseDouble(inputField.getText().toString());
                        int fromUnitIndex = fromSpinner.getSelectedItemPosition();
                        int toUnitIndex = toSpinner.getSelectedItemPosition();
                        // How many of each source unit make one ampere, so dividing by the entry
                        // gives amperes: 500 mA / 1000 = 0.5 A. The long literal for pA widens to
                        // double.
                        double[] conversionFactors = {
                                1,          // A
                                0.001,      // kA
                                0.000001,   // MA
                                0.000000001,// GA
                                1000,       // mA
                                1000000,    // microampere
                                1000000000, // nA
                                1000000000000L // pA
                        };

                        // Multipliers from amperes into each target unit, indexed in the target
                        // spinner's order.
                        double[] conversionToAFactors = {
                                0.001,      // A to kA
                                1,          // A to A
                                0.000001,   // A to MA
                                0.000000001,// A to GA
                                1000,       // A to mA
                                1000000,    // A to microampere
                                1000000000, // A to nA
                                1000000000000L // A to pA
                        };
                        // Goes through amperes. Example, 2 kA to mA: 2 / 0.001 = 2000 A, then 2000
                        // * 1000 = 2,000,000 mA.
                        double volts = value / conversionFactors[fromUnitIndex] * conversionToAFactors[toUnitIndex];
                        // df5 keeps every fraction digit, using English separators, so small
                        // results are shown in full.
                        DecimalFormat df5 = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                        // 340 is the largest fraction-digit count DecimalFormat honours for a
                        // double, so no fraction digits are cut.
                        df5.setMaximumFractionDigits(340);
                        resultView.setText(Html.fromHtml(df5.format(volts)));
                        // Amperes for u1, grouped by thousands with the default locale's
                        // separators and up to six fraction digits, for example 2000 shows as
                        // "2,000" under an English locale.
                        double value1 = (value / (conversionFactors[fromUnitIndex] * 1));
                        unitResultView.setText(Html.fromHtml(new DecimalFormat("#,###.######").format(value1)));
                        // Kiloamperes, shown in u2 next to the kA label. The "####.#####" pattern
                        // keeps at most five fraction digits and no grouping, so very small
                        // amounts round away.
                        double value2 = value / conversionFactors[fromUnitIndex] * 0.001;
                        milliResultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(value2))));
                        double value3 = value / conversionFactors[fromUnitIndex] * 0.000001;
                        microResultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(value3))));
                        double value4 = value / conversionFactors[fromUnitIndex] * 0.000000001;
                        nanoResultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(value4))));
                        // Milliamperes, shown in u5 next to the mA label.
                        double value5 = value / conversionFactors[fromUnitIndex] * 1000;
                        kiloResultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(value5))));
                        // Microamperes for u6, next to the μA label.
                        double value6 = value / conversionFactors[fromUnitIndex] * 1000000;
                        megaResultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(value6))));
                        double value7 = value / conversionFactors[fromUnitIndex] * 1000000000;
                        gigaResultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(value7))));
                        // Picoamperes for u8. The long factor widens to double in the
                        // multiplication.
                        double value8 = value / conversionFactors[fromUnitIndex] * 1000000000000L;
                        teraResultView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(value8))));
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Enables the home affordance and then hides the bar, so the screen has no visible action
        // bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().hide();
        }
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishing does not return here, so a home press still falls through to the search check
        // and then to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();    // finish current activity
        }
        // The search item is used as a share action for the current results.
        if (id == R.id.action_search) {
            String inputText = inputField.getText().toString();
            // Blocks sharing when there is no input, with a toast instead of an empty summary.
            boolean isInputTextEmpty = inputText.length() < 1;

            if (isInputTextEmpty) {
                Toast.makeText(this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                return true;
            }
            // The summary lists the input and source unit, the main result and target unit, then
            // each result view with its unit label in the u1 to u8 order, each followed by the
            // separator string passed with it.
            StringBuilder builder = ViewTextHelper.newBuilder("Calculation Of Current Conversion : \nCurrent : ");
            ViewTextHelper.appendText(inputField, builder, " : ");
            ViewTextHelper.appendSelectedItem(fromSpinner, builder, "\nResult : ");
            ViewTextHelper.appendText(resultView, builder, " : ");
            ViewTextHelper.appendSelectedItem(toSpinner, builder, "\n\t\t\t\tResults With Different\t\t\n");
            ViewTextHelper.appendText(unitResultView, builder, " : ");
            ViewTextHelper.appendText(ampereLabel, builder, "\n");
            ViewTextHelper.appendText(milliResultView, builder, " : ");
            ViewTextHelper.appendText(kiloampereLabel, builder, "\n");
            ViewTextHelper.appendText(microResultView, builder, " : ");
            ViewTextHelper.appendText(megaampereLabel, builder, "\n");
            ViewTextHelper.appendText(nanoResultView, builder, " : ");
            ViewTextHelper.appendText(gigaampereLabel, builder, "\n");
            ViewTextHelper.appendText(kiloResultView, builder, " : ");
            ViewTextHelper.appendText(milliampereLabel, builder, "\n");
            ViewTextHelper.appendText(megaResultView, builder, " : ");
            ViewTextHelper.appendText(microampereLabel, builder, "\n");
            ViewTextHelper.appendText(gigaResultView, builder, " : ");
            ViewTextHelper.appendText(nanoampereLabel, builder, "\n");
            ViewTextHelper.appendText(teraResultView, builder, " : ");
            ViewTextHelper.appendText(picoampereLabel, builder, "\n\t\t\t\t \t\t\n");
            // Ends with the localized share text and a store page address built from this app's
            // package name.
            String myShareText = builder.append(resources.getString(R.string.app_share_text))
                    .append(" \nhttps://play.google.com/store/apps/details?id=")
                    .append(getPackageName())
                    .append("\n\n")
                    .toString();
            // ACTION_SEND with text/plain hands the summary to whichever app the user picks to
            // receive text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, myShareText);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
