/*
 * Computes the cut length of a helix bar from a height, a diameter and a pitch, each entered with
 * its own unit spinner. It shows the length in metres, feet, yards or km, chosen by a row of unit
 * buttons. onCreate localizes the labels, wires the views and starts a license check; the result
 * comes back through the inner LicenseCallback and is posted to a main-thread handler. The four
 * unit buttons and the first three spinners all trigger the calculate button's click handler, and
 * share and print click it first so they use a fresh result. onCreateDialog builds the unlicensed
 * dialog, whose buttons either rerun checkLicense or end the process.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import app.ui.HelixBarDialogRunnable;
import app.ui.HelixBarResultRunnable;
import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;




import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

public class Helix_Bar_Calculation extends BaseActivity {
    public TextView resultView, statusText;
    public Button checkLicenseButton;
    /**
     * Four unit buttons; the one clicked last is highlighted and sets the output multiplier text
     * and the unit labels.
     */
    public TextView meterButton, yardButton, feetButton, kilometerButton;
    public TextView shareButton, calculateButton, printButton;
    public TextView unitLabel1, unitLabel2, resultLabel;
    /**
     * Height, diameter and pitch inputs in that order, matching heightLabel, diameterLabel and
     * pitchLabel in the shared text.
     */
    public EditText valueInput1, valueInput2, valueInput3;
    public TextView diameterLabel, heightLabel, pitchLabel;
    /**
     * The selected position of spinners 1 to 3 picks which metre conversion of inputs 1 to 3 the
     * formula uses.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, unitSpinner4;
    public TextView conversionFactor1, conversionFactor2;
    /**
     * Resources of the locale-adjusted context built in onCreate; every label and message string
     * is read through this field.
     */
    public android.content.res.Resources resources;

    /**
     * Created with no arguments in onCreate, so it is bound to the main looper and runnables
     * posted to it run on the UI thread.
     */
    public Handler handler;
    public LicenseChecker licenseChecker;

    /**
     * Receives the license verdict; it is handed to licenseChecker.checkAccess on each check.
     */
    public LicenseCallback licenseCallback;

    // Placeholder salt for the license obfuscator; set the app's own values.
    public static final byte[] obfuscationKey = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0
    };
    /**
     * Posts msg through HelixBarResultRunnable on the activity's handler, so the display work runs
     * on the handler's thread rather than the caller's; handler must exist before this is called.
     */
    public static void showMessage(final Helix_Bar_Calculation activity, final String msg) {
        activity.handler.post(new HelixBarResultRunnable(activity, msg));
    }

    /**
     * Maps the three license outcomes to UI work; each returns at once if the activity is
     * finishing, so nothing is posted for a screen that is closing.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public final void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }

            // Fills the localized application_error template with the error code, so code 3
            // appears as 3 in the message.
            String result = String.format(resources.getString(R.string.application_error), errorCode);
            showMessage(Helix_Bar_Calculation.this, result);
        }

        @Override
        public final void dontAllow(int policyReason) {
            if (isFinishing()) {
                return;
            }
            showMessage(Helix_Bar_Calculation.this, resources.getString(R.string.dont_allow));
            // The flag is true only for policy reason 291 and goes to HelixBarDialogRunnable;
            // onCreateDialog treats id 1 as the retry case and any other id as restore access.
            final boolean bRetry = (policyReason == 291);
            handler.post(new HelixBarDialogRunnable(Helix_Bar_Calculation.this, bRetry));
        }

        @Override
        public final void allow() {
            if (isFinishing()) {
                return;
            }
            // A granted license only posts the allow message; no view state changes here.
            showMessage(Helix_Bar_Calculation.this, resources.getString(R.string.allow));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_calculation);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty string is the default when no language has been saved, and LocaleHelper
        // receives it as is.
        String get_lang = preferences.getString("Language_save", "");
        // LocaleHelper returns a context for the saved language, and that context's resources, not
        // the activity's own, supply the strings below.
        Context context = LocaleHelper.setLocale(this, get_lang);
        resources = context.getResources();
        statusText = findViewById(R.id.status_text);
        checkLicenseButton = findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });

        handler = new Handler();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();
        // The checker is built with a config made from the fixed salt, the package name and the
        // device's ANDROID_ID, wrapped in LicenseCallbackWrapper.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(obfuscationKey, getPackageName(), deviceId)));

        // The first check runs as soon as the checker exists, before the rest of the views are
        // wired.
        checkLicense();
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        heightLabel = findViewById(R.id.a);
        String a_title=resources.getString(R.string.height);
        heightLabel.setText(a_title + " h :   ");
        diameterLabel = findViewById(R.id.b);
        String b_title=resources.getString(R.string.diameter);
        diameterLabel.setText(b_title + " d :");
        pitchLabel = findViewById(R.id.c);
        String c_title=resources.getString(R.string.pit2ch)  ;
        pitchLabel.setText(c_title + " p :");
        String d_title=resources.getString(R.string.side) ;
        TextView hLabel = findViewById(R.id.d);
        hLabel.setText(d_title + " d :");
        ImageView icon = findViewById(R.id.image_icon);
        icon.setBackgroundResource(R.drawable.helix22);
        String text_name=resources.getString(R.string.helix_bar);
        TextView mainHeading = findViewById(R.id.text_name);
        mainHeading.setText(text_name);

        String first_word=resources.getString(R.string.helix_bar);
        String rest = resources.getString(R.string.calcu2tion);
        String text =first_word+ " "+rest ;
        TextView name = findViewById(R.id.tool_bar_name);
        name.setText(text);


        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


        // conversionFactor1 holds the output multiplier text that the unit buttons write and the
        // calculation parses.
        conversionFactor1 = findViewById(R.id.c21);
        conversionFactor2 = findViewById(R.id.c22);
        TextView m = findViewById(R.id.c23);
        TextView ft = findViewById(R.id.c24);
        TextView yrd = findViewById(R.id.c25);
        TextView inc = findViewById(R.id.c26);
        TextView dm = findViewById(R.id.c27);
        meterButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        kilometerButton = findViewById(R.id.brass);
        valueInput1 = findViewById(R.id.enter_value);
        valueInput2 = findViewById(R.id.enter_value2);
        valueInput3 = findViewById(R.id.enter_value3);
        EditText valueInput4 = findViewById(R.id.enter_value4);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        resultLabel = findViewById(R.id.volume1);
        resultLabel.setText(resources.getString(R.string.helix_Cu2ting_Len2th));
        resultView = findViewById(R.id.volume2);
        unitLabel1 = findViewById(R.id.volume3);
        unitLabel1.setText("m");
        // The second result row is filled with dashes; only the first row carries the cut length.
        TextView resultLabel2 = findViewById(R.id.weight1);
        resultLabel2.setText("-");
        TextView resultView2 = findViewById(R.id.weight2);
        unitLabel2 = findViewById(R.id.weight3);
        unitLabel2.setText("-");

        // All four spinners list the same six units in the same order, and that order is the index
        // into the conversion arrays: 0 m, 1 ft, 2 yrd, 3 inch, 4 cm, 5 mm.
        unitSpinner1 = findViewById(R.id.spinner_1);
        List<String> spinnerItem1 = new ArrayList<>();
        spinnerItem1.add("m");
        spinnerItem1.add("ft");
        spinnerItem1.add("yrd");
        spinnerItem1.add("inch");
        spinnerItem1.add("cm");
        spinnerItem1.add("mm");

        ArrayAdapter spinnerAdapter1 = new ArrayAdapter(this, R.layout.spinner_item, spinnerItem1);
        spinnerAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(spinnerAdapter1);
        // A single-element array so the anonymous listener can reassign the preferences reference;
        // spinner 1 restores the position saved in file spinner_ONE under key last_val_ONE.
        SharedPreferences[] spinner_sp = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int last = spinner_sp[0].getInt("last_val_ONE", 0);
        unitSpinner1.setSelection(last);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sp[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                spinner_sp[0].edit().putInt("last_val_ONE", position).apply();
            }


            @Override
            public void onNothingSelected(AdapterView<?> view) {

            }
        });


        unitSpinner2 = findViewById(R.id.spinner_2);
        List<String> spinnerItem2 = new ArrayList<>();
        spinnerItem2.add("m");
        spinnerItem2.add("ft");
        spinnerItem2.add("yrd");
        spinnerItem2.add("inch");
        spinnerItem2.add("cm");
        spinnerItem2.add("mm");

        ArrayAdapter spinnerAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, spinnerItem2);
        spinnerAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(spinnerAdapter2);
        // Spinners 2 and 3 read and write the same file and key, spinner33 and last_val33, so both
        // restore to the same saved position.
        SharedPreferences[] spinner_ONE = {getSharedPreferences("spinner33", MODE_PRIVATE)};
        int current = spinner_ONE[0].getInt("last_val33", 0);
        unitSpinner2.setSelection(current);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_ONE[0] = getSharedPreferences("spinner33", MODE_PRIVATE);
                spinner_ONE[0].edit().putInt("last_val33", position).apply();
            }


            @Override
            public void onNothingSelected(AdapterView<?> view) {

            }
        });



        unitSpinner3 = findViewById(R.id.spinner_3);
        List<String> spinnerItem3 = new ArrayList<>();
        spinnerItem3.add("m");
        spinnerItem3.add("ft");
        spinnerItem3.add("yrd");
        spinnerItem3.add("inch");
        spinnerItem3.add("cm");
        spinnerItem3.add("mm");

        ArrayAdapter spinnerAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, spinnerItem3);
        spinnerAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(spinnerAdapter3);
        SharedPreferences[] spinner_sp33 = {getSharedPreferences("spinner33", MODE_PRIVATE)};
        int last33 = spinner_sp33[0].getInt("last_val33", 0);
        unitSpinner3.setSelection(last33);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sp33[0] = getSharedPreferences("spinner33", MODE_PRIVATE);
                spinner_sp33[0].edit().putInt("last_val33", position).apply();
            }


            @Override
            public void onNothingSelected(AdapterView<?> view) {

            }
        });
        unitSpinner4 = findViewById(R.id.spinner_4);
        List<String> spinnerItem4 = new ArrayList<>();
        spinnerItem4.add("m");
        spinnerItem4.add("ft");
        spinnerItem4.add("yrd");
        spinnerItem4.add("inch");
        spinnerItem4.add("cm");
        spinnerItem4.add("mm");


        ArrayAdapter spinnerAdapter4 = new ArrayAdapter(this, R.layout.spinner_item, spinnerItem4);
        spinnerAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner4.setAdapter(spinnerAdapter4);
        // Spinner 4 uses file spinner33 with key last_val_ONE, which is separate from spinner 1's
        // entry because that one lives in file spinner_ONE.
        spinner_sp33[0] = getSharedPreferences("spinner33", MODE_PRIVATE);
        int last4 = spinner_sp33[0].getInt("last_val_ONE", 0);
        unitSpinner4.setSelection(last4);
        unitSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sp33[0] = getSharedPreferences("spinner33", MODE_PRIVATE);
                spinner_sp33[0].edit().putInt("last_val_ONE", position).apply();
            }


            @Override
            public void onNothingSelected(AdapterView<?> view) {

            }
        });




        // A spinner keeps only one item-selected listener, so this replaces the preference-saving
        // listener set above for spinner 1, and from here a selection recalculates instead.
        // Spinners 2 and 3 get the same treatment below, while spinner 4 keeps its saving
        // listener.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The core calculation needs all three inputs non-blank. It overwrites resultView, and any
        // exception, such as text that cannot be parsed, is swallowed so the previous result stays
        // on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if (!valueInput1.getText().toString().equals("") && !valueInput2.getText().toString().equals("") && !valueInput3.getText().toString().equals("")) {

                        // Hiding the keyboard is best effort: getCurrentFocus() can return null
                        // when no view has focus, and this inner catch keeps that from stopping
                        // the calculation.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        // Each position, from 0 to 5, selects the metre value of the matching
                        // input from the arrays below.
                        int i1 = unitSpinner1.getSelectedItemPosition();
                        int i2 = unitSpinner2.getSelectedItemPosition();
                        int i3 = unitSpinner3.getSelectedItemPosition();
                        // Double.parseDouble throws on text it cannot read, such as a lone dot,
                        // and the outer catch then leaves the old result in place.
                        double v1 = Double.parseDouble(valueInput1.getText().toString());
                        double v2 = Double.parseDouble(valueInput2.getText().toString());
                        double v3 = Double.parseDouble(valueInput3.getText().toString());
                        // The output multiplier is parsed from the text the last unit button
                        // wrote; whatever NumberInputWatcher.parseLocalizedDouble returns for it
                        // scales the metre result into the display unit.
                        double c2c1 = NumberInputWatcher.parseLocalizedDouble(conversionFactor1.getText().toString());
                        double c2c2 = NumberInputWatcher.parseLocalizedDouble(conversionFactor2.getText().toString());


                        // Each array holds its input converted to metres as if it were in the unit
                        // at that index; for example, 12 at index 3 (inch) becomes 12 / 39.3701 ≈
                        // 0.3048 m, and 250 at index 5 (mm) becomes 0.25 m.
                        double[] array1 = new double[6];
                        double[] array2 = new double[6];
                        double[] array3 = new double[6];
                        array1[0] = v1;
                        // Dividing by metres-to-unit factors turns ft, yrd and inch into metres,
                        // while cm and mm divide by 100 and 1000.
                        array1[1] = v1 / 3.28084;
                        array1[2] = v1 / 1.09361;
                        array1[3] = v1 / 39.3701;
                        array1[4] = v1 / 100;
                        array1[5] = v1 / 1000;

                        array2[0] = v2;
                        array2[1] = v2 / 3.28084;
                        array2[2] = v2 / 1.09361;
                        array2[3] = v2 / 39.3701;
                        array2[4] = v2 / 100;
                        array2[5] = v2 / 1000;

                        array3[0] = v3;
                        array3[1] = v3 / 3.28084;
                        array3[2] = v3 / 1.09361;
                        array3[3] = v3 / 39.3701;
                        array3[4] = v3 / 100;
                        array3[5] = v3 / 1000;

                        // turns (height / pitch) times the length of one turn, sqrt(pitch^2 + (pi * diameter)^2)
                        double result = (array1[i1] / array3[i3]) * Math.sqrt((array3[i3] * array3[i3]) + ((array2[i2] * 3.1415) * (array2[i2] * 3.1415))) * c2c1;

                        // With h = 10 m, d = 0.5 m and p = 1 m the formula gives 10 turns × sqrt(1
                        // + 1.57075²) ≈ 10 × 1.86206 = 18.62 before the multiplier. The pattern
                        // keeps at most two decimals, so 18.6206 shows as 18.62. A zero pitch
                        // divides by zero in double arithmetic and gives an infinite or NaN value
                        // rather than an exception.
                        String result_show = new DecimalFormat("####.##").format(result);
                        resultView.setText(Html.fromHtml(TextFormatter.format(result_show)));


                    } else {
                        // Only the first blank field, in the order height, diameter, pitch, gets
                        // the error mark on each click.
                        if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                            valueInput1.setError(resources.getString(R.string.value_));
                            return;

                        } else if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                            valueInput2.setError(resources.getString(R.string.value_));
                            return;
                        }
                        else if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                            valueInput3.setError(resources.getString(R.string.value_));
                        }
                    }

                } catch (Exception e) {


                }


            }
        });
        // The metre button starts highlighted, matching the m already shown in unitLabel1.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    // Each unit button highlights itself, dims the other three, writes its
                    // multiplier text and unit labels, then recalculates so the shown length
                    // switches units at once.
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kilometerButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor1.setText("1d");
                    conversionFactor2.setText("1d");

                    unitLabel1.setText("m");
                    unitLabel2.setText("m");
                    calculateButton.performClick();


                } catch (Exception e) {


                }
            }
        });
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kilometerButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // A metre result times 3.28084 gives feet, so the 18.6206 m example shows as
                    // 61.09 ft.
                    conversionFactor1.setText("3.28084d");
                    conversionFactor2.setText("3.28084d");

                    unitLabel1.setText("ft");
                    unitLabel2.setText("ft");
                    calculateButton.performClick();

                } catch (Exception e) {


                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kilometerButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Times 1.09361 gives yards, so the 18.6206 m example becomes about 20.36 yrd.
                    conversionFactor1.setText("1.09361d");
                    conversionFactor2.setText("1.09361d");

                    unitLabel1.setText("yrd");
                    unitLabel2.setText("yrd");
                    calculateButton.performClick();

                } catch (Exception e) {


                }
            }
        });
        kilometerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    kilometerButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Times 0.001 gives kilometres, so the 18.6206 m example becomes 0.0186206 km
                    // before the two-decimal rounding.
                    conversionFactor1.setText("0.001d");
                    conversionFactor2.setText("0.001d");

                    unitLabel1.setText("km");
                    unitLabel2.setText("km");
                    calculateButton.performClick();

                } catch (Exception e) {


                }
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks calculate first so resultView holds the value for the current inputs
                // before it is copied into the message.
                calculateButton.performClick();
                try {
                    // Repeats the calculate handler's blank check; if any input is blank, only a
                    // toast is shown.
                    if (!valueInput1.getText().toString().equals("") && !valueInput2.getText().toString().equals("") && !valueInput3.getText().toString().equals("")) {

                        // build the text to share
                        String textView = name.getText().toString();
                        // Each input line pairs a label, the typed value and the unit name from
                        // its spinner's selected item; the result line uses unitLabel1, which is
                        // the output unit set by the buttons.
                        String str_valueInput1 = heightLabel.getText().toString() + " " + valueInput1.getText().toString() + "\n" + " - " + unitSpinner1.getSelectedItem().toString();
                        String str_valueInput2 = "\n" + diameterLabel.getText().toString() + " " + valueInput2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString();
                        String str_valueInput3 = "\n" + pitchLabel.getText().toString() + " " + valueInput3.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString();
                        String str_resultLabel_Space = "\n\t\t\t\tResults\t\t\n";
                        String str_resultLabel = resultLabel.getText().toString() + " : ";
                        String str_resultView = resultView.getText().toString() + " - ";
                        String str_result_unit = unitLabel1.getText().toString() + ". ";
                        String app_share_text = "\n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text);
                        String link = " \nhttps://play.google.com/store/apps/details?id=" + getPackageName();

                        String message = "\n\n";
                        // The parts are joined in order: heading, the three inputs, a results
                        // header, then label, value and unit, then app_share_text and the line
                        // built from getPackageName().
                        String shareBody = textView + "\n" + str_valueInput1 + str_valueInput2 + str_valueInput3 + str_resultLabel_Space + str_resultLabel + str_resultView + str_result_unit + app_share_text + link + message;


                        // A plain-text ACTION_SEND lets the system offer any app that accepts
                        // shared text.
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_TEXT, shareBody);
                        i.setType("text/plain");
                        startActivity(i);
                    } else {
                        Toast.makeText(Helix_Bar_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks calculate first so the printed layout shows the result for the current
                // inputs.
                calculateButton.performClick();
                try {
                    if (!valueInput1.getText().toString().equals("") && !valueInput2.getText().toString().equals("")&& !valueInput3.getText().toString().equals("")) {

                        //print view layout
                        View u = Helix_Bar_Calculation.this.getWindow().getDecorView().findViewById(R.id.print_layout);

                        // The bitmap takes print_layout's current on-screen size; a view with zero
                        // width or height makes createBitmap throw, and the catch below absorbs
                        // that.
                        Bitmap bm = Bitmap.createBitmap(u.getWidth(), u.getHeight(), Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(bm);
                        u.draw(canvas);

                        PrintHelper bmm = new PrintHelper(Helix_Bar_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image fits on
                        // the page; the job is titled with the area string.
                        bmm.setScaleMode(1);
                        bmm.printBitmap(resources.getString(R.string.area), bm);
                    } else {

                        Toast.makeText(Helix_Bar_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });

        ImageView about_icon= findViewById(R.id.about);
        // For English the about icon keeps its layout size; for any other language its width and
        // height are set to 0 so it takes no space at the first layout pass.
        if (Objects.equals(get_lang, "en") ){
            ViewGroup.LayoutParams params2 = about_icon.getLayoutParams();
        }else {
            ViewGroup.LayoutParams params2 = about_icon.getLayoutParams();
            params2.height = 0;
            params2.width = 0;
        }


        // Sets the icon's image to a color resource, so it draws that color as its fill.
        about_icon.setImageResource(R.color.tool_bar_color2);

    }

    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = (id == 1);
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    boolean retry=bRetry;
                    public void onClick(DialogInterface dialog, int which) {
                        if (retry) {
                            checkLicense();
                        } else {
                            // Restore access hands off to licenseChecker.restoreAccess, then the
                            // task is moved to the back and the process is ended by both
                            // killProcess and System.exit.
                            licenseChecker.restoreAccess(Helix_Bar_Calculation.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }

                })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    // Quit ends the app the same way, without attempting a restore.
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                })
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super runs first, then the checker is told the activity is being destroyed.
        licenseChecker.onDestroy();
    }

    /**
     * Disables the check button, shows the indeterminate progress indicator and the checking text,
     * then asks the checker to report to licenseCallback.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);

        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

}
