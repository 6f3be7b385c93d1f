/*
 * Runs an angle converter screen. The typed number is read in the unit chosen in the first
 * spinner, turned into degrees, then turned from degrees into the unit chosen in the second
 * spinner and into every unit of the result table. Three things start a recalculation: a press of
 * the calculate button, a change of either spinner (which clicks that button in code), and each
 * edit of the input field through the text watcher, which repeats the same arithmetic. Degrees are
 * the one pivot unit, so each source unit needs one to-degree formula and each target unit needs
 * one from-degree formula. The share icon sends the shown results as plain text, and the back icon
 * closes the screen.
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

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import format.TextFormatter;

public class Angle_Unit_Converter extends BaseActivity {

    /**
     * Value views of the result table, one per unit, rewritten on each recalculation and read back
     * as text by the share handler.
     */
    public TextView degreeValue, radianValue, gradianValue, secondValue, minuteValue, dmsValue, percentValue, circleValue;
    /**
     * Matching unit labels, set once in onCreate and used as row names in the shared text.
     */
    public TextView degreeLabel, radianLabel, gradianLabel, secondLabel, minuteLabel, dmsLabel, percentLabel, circleLabel;
    public Button calculateButton;
    public TextView resultView;
    public Spinner fromSpinner, toSpinner;
    public EditText inputField;
    /**
     * Resources of the locale-adjusted context, from which all translated text on this screen is
     * read instead of from the activity's own resources.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle Angle) {
        super.onCreate(Angle);
        setContentView(R.layout.conversion_units);

        String lg = "";
        // The saved language code, or an empty string if none was stored, picks the locale of the
        // context whose resources supply the translated labels below.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Angle_Unit_Converter.this);
        lg = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Angle_Unit_Converter.this, lg);
        resources = context.getResources();

        // Keeps the soft keyboard closed when the screen first opens, even though the input field
        // can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        degreeValue = findViewById(R.id.u1);
        radianValue = findViewById(R.id.u2);
        // Rows 2, 4, 6 and 8, value and label alike, get the same light shade so the table reads
        // in stripes, while row 9 gets a darker colour.
        radianValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        gradianValue = findViewById(R.id.u3);
        secondValue = findViewById(R.id.u4);
        secondValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        minuteValue = findViewById(R.id.u5);
        dmsValue = findViewById(R.id.u6);
        dmsValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        percentValue = findViewById(R.id.u7);
        circleValue = findViewById(R.id.u8);
        circleValue.setBackgroundColor(Color.parseColor("#D9DBE6"));
        TextView a9View = findViewById(R.id.a9);
        a9View.setBackgroundColor(Color.parseColor("#455E42"));
        TextView u9View = findViewById(R.id.u9);
        u9View.setBackgroundColor(Color.parseColor("#455E42"));

        inputField = (EditText) findViewById(R.id.enter_value);
        // The starting value is set before the watcher is attached, so this setText does not run
        // the watcher, and the first results come from a later trigger.
        inputField.setText("1");
        inputField.addTextChangedListener(amountWatcher);

        resultView = findViewById(R.id.result);
        TextView title = (TextView) findViewById(R.id.textView201);
        title.setText(resources.getString(R.string.angle));

        TextView title2 = (TextView) findViewById(R.id.textView10);
        title2.setText(resources.getString(R.string.want_to));

        calculateButton = (Button) findViewById(R.id.calculate);
        degreeLabel = (TextView) findViewById(R.id.a1);
        degreeLabel.setText(resources.getString(R.string.degree));
        radianLabel = (TextView) findViewById(R.id.a2);
        radianLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        radianLabel.setText(resources.getString(R.string.radian));

        gradianLabel = (TextView) findViewById(R.id.a3);

        gradianLabel.setText(resources.getString(R.string.Gradian));
        secondLabel = (TextView) findViewById(R.id.a4);
        secondLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        secondLabel.setText(resources.getString(R.string.second));

        minuteLabel = (TextView) findViewById(R.id.a5);
        minuteLabel.setText(resources.getString(R.string.minute));

        dmsLabel = (TextView) findViewById(R.id.a6);
        dmsLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        dmsLabel.setText("deg min sec");

        percentLabel = (TextView) findViewById(R.id.a7);
        percentLabel.setText("%");

        circleLabel = (TextView) findViewById(R.id.a8);
        circleLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        circleLabel.setText(resources.getString(R.string.circle));

        fromSpinner = (Spinner) findViewById(R.id.spinner_1);
        // Positions in this list must match the order of the to-degree array in the click handler
        // and the watcher: deg, Rad, Grad, sec, min, %, circle map to indexes 0 to 6.
        ArrayList<String> fromList = new ArrayList<>(Arrays.asList("deg", "Rad", "Grad", "sec", "min"));
        fromList.add("%");
        fromList.add("circle");

        ArrayAdapter fromAdapter = new ArrayAdapter(this, R.layout.spinner_item, fromList);
        fromAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromSpinner.setAdapter(fromAdapter);

        toSpinner = (Spinner) findViewById(R.id.spinner_2);
        // Here Rad comes before deg, unlike the source list, and the from-degree array puts
        // radians at index 0 and degrees at index 1 to match, so reordering either list means
        // reordering its array too.
        ArrayList<String> toList = new ArrayList<>(Arrays.asList("Rad", "deg", "Grad", "sec", "min"));
        toList.add("%");
        toList.add(resources.getString(R.string.circle));

        ArrayAdapter toAdapter = new ArrayAdapter(this, R.layout.spinner_item, toList);
        toAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toSpinner.setAdapter(toAdapter);

        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Clicking the button in code reruns the conversion, so the result is recomputed
                // for the newly chosen source unit.
                calculateButton.performClick();

            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Same as for the source spinner: a new target unit recomputes the result line and
                // table.
                calculateButton.performClick();

            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {

           @Override
            public void onClick(View view) {

               try {
                   // An empty field skips the whole update and leaves the previous results on
                   // screen.
                   if (!(inputField.getText().toString().equals(""))) {


                       String amountS = inputField.getText().toString();

                       // Text that is not a number, such as a lone minus sign or dot, makes
                       // parseDouble throw, and the catch at the end swallows it, so the views
                       // keep their last values.
                       double amount = Double.parseDouble(inputField.getText().toString());

                       // Both positions index the arrays below directly, so each spinner list must
                       // keep exactly as many entries as its array.
                       int USSelected = fromSpinner.getSelectedItemPosition();
                       int EngSelected = toSpinner.getSelectedItemPosition();

                       double degval = amount;
                       // Each value is the input read as that unit and converted to degrees. For
                       // example, 1 Rad gives 180 / π ≈ 57.29578 degrees, and 100 Grad gives 90
                       // degrees.
                       double Radval = amount * 180 / Math.PI;
                       double Gradval = amount * 180 / 200;
                       // 3600 seconds or 60 minutes make one degree, so 90 min gives 1.5 degrees.
                       double Secval = amount / 3600;
                       double Minval = amount / 60;
                       // A percent slope is 100 × tan of the angle, so 100 % is 45 degrees.
                       double Percentval = Math.atan(amount / 100) * 180 / Math.PI;
                       // One full circle is 360 degrees, so 0.25 circle gives 90.
                       double Circleval = amount * 360;

                       // input expressed in degrees, indexed by the source unit
                       double convertion[] = {degval, Radval, Gradval, Secval, Minval, Percentval, Circleval};
                       // those degrees expressed in each target unit
                       double convertion2[] = {convertion[USSelected] * Math.PI / 180, convertion[USSelected], convertion[USSelected] * 200 / 180, convertion[USSelected] * 3600, convertion[USSelected] * 60, Math.tan(convertion[USSelected] * Math.PI / 180) * 100, convertion[USSelected] / 360};

                       // Example: 1 circle to Grad reads convertion[6] = 360 degrees, then
                       // convertion2[2] = 360 × 200 / 180 = 400.
                       double ans = convertion2[EngSelected];

                       // Shows at most five decimals, drops trailing zeros and rounds the rest.
                       // With this pattern, a value below 1, such as π / 180 ≈ 0.0174533,
                       // prints without a leading zero as ".01745".
                       String resultS = new DecimalFormat("####.#####").format(ans);

                       resultView.setText(Html.fromHtml(TextFormatter.format(resultS)));

                       // The table rows below repeat the from-degree formulas of the array one by
                       // one, so a change to a unit's formula must be made in both places.
                       double degree = (convertion[USSelected]);
                       degreeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(degree))));

                       // This uses the same π as the Rad-to-degree step, so a radian input
                       // comes back unchanged. For example, 1 Rad → 57.29578 deg → 1 Rad.
                       double radian = (convertion[USSelected] * Math.PI / 180);
                       radianValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(radian))));

                       // Example: 90 degrees gives 90 × 200 / 180 = 100 gradians.
                       double gradian = (convertion[USSelected] * 200 / 180);
                       gradianValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(gradian))));

                       double second = (convertion[USSelected] * 3600);
                       secondValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(second))));

                       double minute = (convertion[USSelected] * 60);
                       minuteValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(minute))));

                       // split the angle into whole degrees, minutes and seconds
                       double dmsSeconds = Math.round(Math.abs(convertion[USSelected]) * 3600);
                       // Rounding to whole seconds before splitting keeps the seconds part from
                       // showing 60. For example, 29.99999 degrees is 107999.964 s, which rounds
                       // to 108000 and shows as 30° 0′ 0″. The sign comes from the angle and is
                       // put on the degree part only, while minutes and seconds come from the
                       // absolute value, so -1.5 degrees shows as -1° 30′ 0″.
                       double dms = Math.signum(convertion[USSelected]) * Math.floor(dmsSeconds / 3600);
                       // Whole minutes left after the whole degrees are removed: for 1.5 degrees,
                       // 5400 s % 3600 = 1800, and 1800 / 60 = 30.
                       double dms2 = Math.floor(dmsSeconds % 3600 / 60);
                       double dms3 = dmsSeconds % 60;
                       // The "##" pattern prints the three whole numbers without decimals, and
                       // unlike the other rows this one is not passed through TextFormatter.
                       dmsValue.setText(Html.fromHtml((new DecimalFormat("##").format(dms)) + "° " + (new DecimalFormat("##").format(dms2)) + "′ " + (new DecimalFormat("##").format(dms3)) + "″"));

                       // tan grows without limit near 90 degrees. Because 90 × π / 180 is not
                       // exactly π/2 in floating point, 90 degrees gives a very large finite
                       // percent rather than infinity, while 45 degrees gives 100.
                       double percent = (Math.tan(convertion[USSelected] * Math.PI / 180) * 100);
                       percentValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(percent))));
                       // Example: 90 degrees gives 90 / 360 = 0.25 circle.
                       double Circle = (convertion[USSelected] / 360);
                       circleValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(Circle))));

                       circleValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(Circle))));


                   }
               }catch (Exception e){}

            }
        });

        TextView tbtit = findViewById(R.id.tool_bar_name);
        tbtit.setText(resources.getString(R.string.angle_unit1));

        ImageView shareButton = findViewById(R.id.about);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The warning only informs the user, and the code goes on to build and send the
                // share text in either case.
                if (inputField.getText().toString().length() < 1 ? true : false) {

                    Toast.makeText(Angle_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }

                // The share text copies what the views show now, so it reflects the last
                // successful calculation rather than computing anew.
                StringBuilder sb = new StringBuilder("Calculation Of Angle Conversion : \nAngle : ");
                sb.append(inputField.getText()).append(" : ").append(fromSpinner.getSelectedItem());

                sb.append("\nResult : ");
                sb.append(resultView.getText()).append(" : ").append(toSpinner.getSelectedItem());

                sb.append("\n\t\t\t\tResults With Different\t\t\n");

                // Each table row is written as its value, a separator and then its label, in the
                // same order as the rows on screen.
                sb.append(degreeValue.getText()).append(" : ").append(degreeLabel.getText()).append("\n");
                sb.append(radianValue.getText()).append(" : ").append(radianLabel.getText()).append("\n");
                sb.append(gradianValue.getText()).append(" : ").append(gradianLabel.getText()).append("\n");
                sb.append(secondValue.getText()).append(" : ").append(secondLabel.getText()).append("\n");
                sb.append(minuteValue.getText()).append(" : ").append(minuteLabel.getText()).append("\n");
                sb.append(dmsValue.getText()).append(" : ").append(dmsLabel.getText()).append("\n");
                sb.append(percentValue.getText()).append(" : ").append(percentLabel.getText()).append("\n");
                sb.append(circleValue.getText()).append(" : ").append(circleLabel.getText()).append("\n\t\t\t\t \t\t\n");
               sb.append(resources.getString(R.string.app_share_text)).append(" \n");
                sb.append("https://play.google.com/store/apps/details?id=");

                Intent intent = new Intent(Intent.ACTION_SEND);
                // The package name is appended to the store listing address to complete the link
                // to this app.
                intent.putExtra(Intent.EXTRA_TEXT, sb.append(getPackageName()).append("\n\n").toString());
                intent.setType("text/plain");
                // ACTION_SEND with type text/plain lets the system offer apps that accept shared
                // text.
                startActivity(intent);

            }
        });

        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Closes this screen and returns to the activity below it on the back stack.
                finish();
            }
        });

    }

    /**
     * Created with the activity instance but attached to the input field only in onCreate, after
     * the views are found. It reads those fields only when the text changes, by which time they
     * are set.
     */
    public TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Repeats the click handler's conversion on every edit, so results follow typing without a
        // button press, and any change to the math must be made here too.
        @Override
        public void afterTextChanged(Editable s) {

            try {
                if (!(inputField.getText().toString().equals(""))) {


                    String amountS = inputField.getText().toString();

                    // Partial input such as "-" or "1e" throws here and is swallowed by the catch,
                    // keeping the last results until the text parses again.
                    double amount = Double.parseDouble(inputField.getText().toString());

                    int USSelected = fromSpinner.getSelectedItemPosition();
                    int EngSelected = toSpinner.getSelectedItemPosition();

                    double degval = amount;
                    double Radval = amount * 180 / Math.PI;
                    double Gradval = amount * 180 / 200;
                    double Secval = amount / 3600;
                    double Minval = amount / 60;
                    // Arctangent maps any percent slope into the open range from -90 to 90
                    // degrees, so -100 % gives -45.
                    double Percentval = Math.atan(amount / 100) * 180 / Math.PI;
                    double Circleval = amount * 360;

                    // input expressed in degrees, indexed by the source unit
                    double convertion[] = {degval, Radval, Gradval, Secval, Minval, Percentval, Circleval};
                    // those degrees expressed in each target unit
                    double convertion2[] = {convertion[USSelected] * Math.PI / 180, convertion[USSelected], convertion[USSelected] * 200 / 180, convertion[USSelected] * 3600, convertion[USSelected] * 60, Math.tan(convertion[USSelected] * Math.PI / 180) * 100, convertion[USSelected] / 360};

                    // Example: 45 deg to % picks index 5, and tan(45°) × 100 prints as 100 after
                    // rounding to five decimals.
                    double ans = convertion2[EngSelected];

                    String resultS = new DecimalFormat("####.#####").format(ans);

                    resultView.setText(Html.fromHtml(TextFormatter.format(resultS)));

                    double degree = (convertion[USSelected]);
                    degreeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(degree))));

                    double radian = (convertion[USSelected] * Math.PI / 180);
                    radianValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(radian))));

                    double gradian = (convertion[USSelected] * 200 / 180);
                    gradianValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(gradian))));

                    double second = (convertion[USSelected] * 3600);
                    secondValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(second))));

                    double minute = (convertion[USSelected] * 60);
                    minuteValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(minute))));

                    // split the angle into whole degrees, minutes and seconds
                    double dmsSeconds = Math.round(Math.abs(convertion[USSelected]) * 3600);
                    // Same split as in the click handler: 0.5125 degrees is 1845 s, shown as 0°
                    // 30′ 45″.
                    double dms = Math.signum(convertion[USSelected]) * Math.floor(dmsSeconds / 3600);
                    double dms2 = Math.floor(dmsSeconds % 3600 / 60);
                    double dms3 = dmsSeconds % 60;
                    dmsValue.setText(Html.fromHtml((new DecimalFormat("##").format(dms)) + "° " + (new DecimalFormat("##").format(dms2)) + "′ " + (new DecimalFormat("##").format(dms3)) + "″"));

                    double percent = (Math.tan(convertion[USSelected] * Math.PI / 180) * 100);
                    percentValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(percent))));
                    double Circle = (convertion[USSelected] / 360);

                    circleValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.#####").format(Circle))));

                }
            } catch (Exception e) {}
        }

    };
}
