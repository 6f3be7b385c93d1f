/*
 * Runs the super elevation screen from start to finish. onCreate localizes every label, starts the
 * license check, collapses the layout rows this calculator leaves unused, and wires three
 * spinners, four display-unit buttons and the calculate, share and print actions. The calculate
 * listener is the only place results are computed. Spinners and unit buttons change their state
 * and then call it, and it reads that state back from the spinner positions and from the factor
 * text in unitLabel1. The radius and width unit choices persist in private preferences between
 * openings. License results come back through LicenseCallback and are posted with handler, which
 * onCreate creates before the first check.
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
import android.os.Process;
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

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;
import app.ui.SuperElevationDialogUpdater;
import app.ui.SuperElevationTextUpdater;

import java.text.DecimalFormat;
import java.util.ArrayList;


import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Super elevation of a road curve. It starts a license check on open, then turns the curve radius
 * R, the road width B and the design speed V into the super elevation e = V² / (225 R) (V in km/h,
 * R in m: the design value for 75 % of the speed with friction neglected), the same slope as
 * "1 in N" with N = 1 / e, and the raise of the outer edge E = e × B. Results are recomputed
 * whenever a unit spinner or a display-unit button changes, by calling
 * calculateButton.performClick().
 */
public class Super_Elevation_Calculation extends BaseActivity {

    /**
     * Only the calculate listener writes these. Share reads them back as text, so it sends
     * whatever was last computed.
     */
    public TextView elevationResult, slopeResult, raiseResult;
    /**
     * Radius, road width and design speed, in that order. Calculate needs all three.
     */
    public EditText valueInput1, valueInput2, valueInput3;
    /**
     * Their selected positions index the conversion arrays in calculate, so the order of each list
     * and its array must agree.
     */
    public Spinner unitSpinner1, unitSpinner2, speedSpinner;
    /**
     * Share copies these labels into its message. raiseUnitText also names the unit the raise is
     * shown in.
     */
    public TextView titleText, elevationLabel, slopeLabel, raiseLabel, raiseUnitText;
    public TextView radiusLabel, widthLabel, speedLabel;
    /**
     * These choose the display unit of the raise only. The super elevation and the slope are
     * ratios and do not change.
     */
    public TextView meterButton, feetButton, yardButton, millimeterButton;
    /**
     * unitLabel1 stores the raise display factor as text. The unit buttons set it and calculate
     * parses it back.
     */
    public TextView unitLabel1, unitLabel2, unitLabel3;
    public TextView shareButton, calculateButton, printButton;

    /**
     * Created on the UI thread in onCreate. postMessage and LicenseCallback post through it, so it
     * must exist before any license result arrives.
     */
    public Handler handler;
    public LicenseChecker licenseChecker;
    public LicenseCallback licenseCallback;
    public Button checkLicenseButton;
    public TextView statusText;
    public Resources resources;
    // Salt for the license obfuscator
    public static final byte[] key = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Builds the unlicensed dialog. Code 1 gives the retry variant; 0 and any other code give the
     * restore-access variant. The dialog cannot be cancelled, so the user has to pick one of its
     * two buttons.
     */
    @Override
    public Dialog onCreateDialog(int code) {
        final boolean retry = code == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(retry ? R.string.unlicensed_dialog_retry_body :
                        R.string.unlicensed_dialog_body)
                .setPositiveButton(retry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (retry) {
                                    // Retry re-runs the whole check: it disables the check button
                                    // and shows the checking text again.
                                    startLicenseCheck();
                                } else {
                                    // Restore access, like Quit, then ends the whole process.
                                    licenseChecker.restoreAccess(Super_Elevation_Calculation.this);
                                    moveTaskToBack(true);
                                    Process.killProcess(Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Quit makes no license call. It only moves the task to the back
                                // and ends the process.
                                moveTaskToBack(true);
                                Process.killProcess(Process.myPid());
                                System.exit(1);
                            }
                        }).create();
    }

    /**
     * Disables the check button while a check runs; the status runnable enables it again.
     */
    public final void startLicenseCheck() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        // The outcome arrives later through one of licenseCallback's three methods.
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Posting through handler runs the text update on the thread that created it, the UI thread in
     * onCreate, even when this is called from another thread.
     */
    public static void postMessage(Super_Elevation_Calculation activity, String message) {
        activity.handler.post(new SuperElevationTextUpdater(activity, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the license checker together with the activity.
        licenseChecker.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.layout.excuvation holds more rows than this calculator needs. The unused ones are
        // collapsed further down.
        setContentView(R.layout.excuvation);
        SharedPreferences sharedBahasa = PreferenceManager.getDefaultSharedPreferences(this);
        final String languageToLoad = sharedBahasa.getString("Language_save", "");
        // Strings are read through these localized resources rather than getResources(), so labels
        // follow the language saved under "Language_save".
        resources = LocaleHelper.setLocale(this, languageToLoad).getResources();

        // startLicenseCheck uses these two views, and it runs a few lines below.
        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startLicenseCheck();
            }
        });
        // handler, licenseCallback and licenseChecker must all exist before startLicenseCheck,
        // because results come through the callback and are posted with the handler.
        handler = new Handler();
        // ANDROID_ID is the device identifier given to LicenseConfig together with the key and the
        // package name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        licenseCallback = new LicenseCallback();
        licenseChecker = new LicenseChecker(this,
                new LicenseCallbackWrapper(this, new LicenseConfig(key, getPackageName(), deviceId)));
        // The check starts before the calculator views are looked up. It touches only the status
        // views, resources and the checker.
        startLicenseCheck();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        radiusLabel = findViewById(R.id.a);
        radiusLabel.setText(resources.getString(R.string.Radius_of_Curve1));
        widthLabel = findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.Width_of_Road1));
        speedLabel = findViewById(R.id.c);
        speedLabel.setText(resources.getString(R.string.speed));

        TextView dimensionText = (TextView) findViewById(R.id.dimension_text);
        dimensionText.setText(resources.getString(R.string.Dimension_of_Curve_Road1));
        ImageView imageView = (ImageView) findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.curve_road);
        titleText = (TextView) findViewById(R.id.text_name);
        titleText.setText(resources.getString(R.string.super_elevation));
        TextView toolbarTitle = (TextView) findViewById(R.id.tool_bar_name);
        toolbarTitle.setText(resources.getString(R.string.super_elevation) + " " + resources.getString(R.string.calcu2tion));
        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        aboutButton.setOnClickListener(new AboutClickListener());

        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        unitLabel1 = (TextView) findViewById(R.id.c21);
        unitLabel2 = (TextView) findViewById(R.id.c22);
        unitLabel3 = (TextView) findViewById(R.id.c23);
        TextView unitLabel4 = (TextView) findViewById(R.id.c24);
        TextView unitLabel5 = (TextView) findViewById(R.id.c25);
        TextView unitLabel6 = (TextView) findViewById(R.id.c26);
        TextView unitLabel7 = (TextView) findViewById(R.id.c27);

        // The display-unit buttons apply to the raise of the outer edge, a length.
        meterButton = (TextView) findViewById(R.id.m);
        // The button captions are fixed unit symbols and are not localized.
        meterButton.setText("m");
        feetButton = (TextView) findViewById(R.id.ft);
        feetButton.setText("ft");
        yardButton = (TextView) findViewById(R.id.yrd);
        yardButton.setText("yrd");
        millimeterButton = (TextView) findViewById(R.id.brass);
        millimeterButton.setText("mm");

        valueInput1 = (EditText) findViewById(R.id.enter_value);
        // The three hints use the same localized text as the empty-field error.
        valueInput1.setHint(resources.getString(R.string.value_));

        valueInput2 = (EditText) findViewById(R.id.enter_value2);
        valueInput2.setHint(resources.getString(R.string.value_));

        valueInput3 = (EditText) findViewById(R.id.enter_value3);
        valueInput3.setHint(resources.getString(R.string.value_));

        // Height 0 collapses the rows this calculator does not use: the fourth dimension, the
        // diameter row and the quantity, price and trip inputs.
        int[] unusedRows = {R.id.d, R.id.enter_value4, R.id.spinner_d4, R.id.linear12, R.id.con1, R.id.three,
                R.id.lin22, R.id.cc, R.id.concrete_price, R.id.spinner_4, R.id.quantity, R.id.q22, R.id.q33,
                R.id.trip, R.id.spinner_5};
        for (int id : unusedRows) {
            View row = findViewById(id);
            // setLayoutParams below hands the changed params back, so the view is laid out again
            // with no height.
            ViewGroup.LayoutParams params = row.getLayoutParams();
            params.height = 0;
            row.setLayoutParams(params);
        }

        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        elevationLabel = (TextView) findViewById(R.id.volume1);
        elevationLabel.setText(resources.getString(R.string.super_elevation));
        elevationResult = (TextView) findViewById(R.id.volume2);
        TextView elevationUnitText = (TextView) findViewById(R.id.volume3);
        elevationUnitText.setText("%");

        slopeLabel = (TextView) findViewById(R.id.cost1);
        slopeLabel.setText(resources.getString(R.string.super_elevation) + " 1 in");
        slopeResult = (TextView) findViewById(R.id.cost2);
        TextView slopeUnitText = (TextView) findViewById(R.id.cost3);
        slopeUnitText.setText("");

        raiseLabel = (TextView) findViewById(R.id.trip1);
        raiseLabel.setText(resources.getString(R.string.raise_of_outer_edge));
        raiseResult = (TextView) findViewById(R.id.trip2);
        raiseUnitText = (TextView) findViewById(R.id.trip3);
        raiseUnitText.setText("m");

        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        // This order must match the indices of radiusConversion: m, ft, yrd, inch, cm, mm.
        ArrayList unitList1 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList1.add("mm");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, unitList1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter1);
        // A one-element array lets the anonymous listener replace the preferences reference,
        // because a captured local must be effectively final.
        final SharedPreferences[] sharedPrefs = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // Position 0, metres, is used when nothing has been saved yet.
        int lastSelectedValue1 = sharedPrefs[0].getInt("last_val_ONE", 0);
        // The selection is set before the listener is attached, so restoring it does not save the
        // value again. Android still reports the initial selection once the spinner is laid out,
        // and that runs calculate on open.
        unitSpinner1.setSelection(lastSelectedValue1);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The preferences are fetched again on each selection, then the position is saved
                // under the same key that onCreate reads.
                sharedPrefs[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPrefs[0], "last_val_ONE", position);
                // Recomputes so the results follow the new radius unit.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Width units use the same six entries and the same factors as the radius.
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        // This order must match the indices of widthConversion, the same as the radius list.
        ArrayList unitList2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList2.add("mm");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, unitList2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter2);
        // A separate preferences file and key keep the width unit apart from the radius unit.
        final SharedPreferences[] sharedPrefs2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int lastSelectedValue2 = sharedPrefs2[0].getInt("last_val2", 0);
        unitSpinner2.setSelection(lastSelectedValue2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sharedPrefs2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPrefs2[0], "last_val2", position);
                // Recomputes so the raise follows the new width unit.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        speedSpinner = (Spinner) findViewById(R.id.spinner_3);
        // The order must match speedConversion: km/h, then mph. The choice is not saved.
        ArrayList speedList = ViewTextHelper.listOf("km/h", "mph");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, speedList);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        speedSpinner.setAdapter(adapter3);
        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A change of speed unit recomputes with the newly selected entry of
                // speedConversion.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Needs radius, width and speed. Any parse failure is absorbed by the outer catch,
                // which leaves the previous results on screen.
                try {
                    if (valueInput1.getText().toString().equals("") ||
                            valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("")) {

                        // Only the first empty field in this order gets an error mark.
                        if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                            valueInput1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                            valueInput2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                            valueInput3.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        try {
                            // getCurrentFocus() can be null when no view has focus. The empty
                            // catch keeps that from stopping the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        // Double.parseDouble accepts forms such as "2e2" and " 200 ", but text
                        // like "." or "-" throws and ends the calculation.
                        double radius = Double.parseDouble(valueInput1.getText().toString());
                        double width = Double.parseDouble(valueInput2.getText().toString());
                        double speed = Double.parseDouble(valueInput3.getText().toString());

                        // The display factor is parsed back from the label text set by the unit
                        // buttons.
                        double conversionFactor1 = NumberInputWatcher.parseLocalizedDouble(unitLabel1.getText().toString());

                        // Each array converts the input to metres (or km/h), and the spinner
                        // position picks the entry.
                        double[] radiusConversion = new double[]{radius, radius / 3.28084, radius / 1.09361,
                                radius / 39.3701, radius / 100, radius / 1000};
                        double[] widthConversion = new double[]{width, width / 3.28084, width / 1.09361,
                                width / 39.3701, width / 100, width / 1000};
                        // Miles per hour become km/h: 50 mph gives 80.4672 km/h.
                        double[] speedConversion = new double[]{speed, speed * 1.609344};

                        // Positions 0 and 1 match the two entries of speedList.
                        double v = speedConversion[speedSpinner.getSelectedItemPosition()];
                        // Example: 80 km/h on a 200 m curve gives e = 6400 / 45000 = 0.1422
                        // (14.22 %, 1 in 7.03); a 7.5 m road then raises its outer edge by
                        // 1.0667 m. A zero radius yields a non-finite double, not an exception.
                        double elevation = v * v / (225 * radiusConversion[unitSpinner1.getSelectedItemPosition()]);
                        // raise is in metres here because the width was converted first. The
                        // display factor is applied only when the raise is shown.
                        double raise = elevation * widthConversion[unitSpinner2.getSelectedItemPosition()];

                        // "####.##" shows at most two decimals without trailing zeros, rounding
                        // half-even: 14.2222 becomes "14.22".
                        DecimalFormat df = new DecimalFormat("####.##");
                        // e is a fraction, so it is multiplied by 100 to show a percentage.
                        elevationResult.setText(Html.fromHtml(TextFormatter.format(df.format(elevation * 100))));
                        // With a zero speed, e is 0 and 1 / e is Infinity. DecimalFormat prints
                        // that as its infinity symbol rather than throwing.
                        slopeResult.setText(Html.fromHtml(TextFormatter.format(df.format(1 / elevation))));
                        // Only the displayed raise is scaled by conversionFactor1.
                        raiseResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(raise * conversionFactor1))));
                    }
                } catch (Exception e) {
                }
            }
        });


        // Metre starts highlighted; the factor labels start at "1d".
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // All four unit buttons follow one pattern. Each highlights itself, resets the other three
        // to the plain colour, stores its factor text in unitLabel1 and its symbol in
        // raiseUnitText, then recalculates.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    millimeterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The "d" suffix is part of the stored text that calculate parses back.
                    unitLabel1.setText("1" + "d");
                    raiseUnitText.setText("m");
                    // Recalculates so the raise shows in the new unit at once.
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
                    millimeterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 3.28084 feet per metre.
                    unitLabel1.setText("3.28084" + "d");
                    raiseUnitText.setText("ft");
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
                    millimeterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.09361 yards per metre.
                    unitLabel1.setText("1.09361" + "d");
                    raiseUnitText.setText("yrd");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        millimeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    millimeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1000 millimetres per metre.
                    unitLabel1.setText("1000" + "d");
                    raiseUnitText.setText("mm");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Shares a plain-text summary of the inputs, the results shown at that moment and a store
        // link built from the package name. With an empty field, it only shows a toast.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (valueInput1.getText().toString().equals("") ||
                            valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("")) {
                        // A toast with the localized attention text is the only feedback when a
                        // field is empty.
                        Toast.makeText(Super_Elevation_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Each input line pairs a label, the typed value and the selected spinner
                        // unit. The slope line relies on slopeLabel already ending in "1 in".
                        String text = titleText.getText().toString() + "\n"
                                + radiusLabel.getText().toString() + " " + valueInput1.getText().toString() + " - " + unitSpinner1.getSelectedItem().toString() + "\n"
                                + widthLabel.getText().toString() + " " + valueInput2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() + "\n"
                                + speedLabel.getText().toString() + " " + valueInput3.getText().toString() + " - " + speedSpinner.getSelectedItem().toString() + "\n"
                                + "\t\t\t\tResults\t\t\n"
                                + elevationLabel.getText().toString() + " : " + elevationResult.getText().toString() + " %. \n"
                                + slopeLabel.getText().toString() + " " + slopeResult.getText().toString() + ". \n"
                                + raiseLabel.getText().toString() + " : " + raiseResult.getText().toString() + " - " + raiseUnitText.getText().toString() + ". \n"
                                + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        sendIntent.setType("text/plain");
                        // If no app handles ACTION_SEND, startActivity throws and the empty catch
                        // drops it.
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {
                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Like share, print checks only the three inputs and does not recalculate. It
                    // captures the screen as it stands.
                    if (valueInput1.getText().toString().equals("") ||
                            valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("")) {
                        Toast.makeText(Super_Elevation_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // The keyboard is hidden first, with the same null-focus guard as in
                        // calculate.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // createBitmap throws if print_layout has no size yet; the outer catch
                        // swallows it and nothing prints.
                        View content = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap screenShot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(screenShot);
                        content.draw(canvas);
                        PrintHelper printer = new PrintHelper(Super_Elevation_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, so the whole capture is scaled to fit
                        // the page.
                        printer.setScaleMode(1);
                        // "Super elevation" is the name of the print job.
                        printer.printBitmap("Super elevation", screenShot);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * One instance is created in onCreate and passed to every checkAccess call, so retries report
     * through the same methods.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public void dontAllow(int reason) {
            // Results can arrive after the activity has started finishing; nothing is posted then.
            if (isFinishing()) {
                return;
            }
            postMessage(Super_Elevation_Calculation.this, resources.getString(R.string.dont_allow));
            // Only reason 291 gets the retry dialog.
            handler.post(new SuperElevationDialogUpdater(Super_Elevation_Calculation.this, reason == 291));
        }

        @Override
        public void allow() {
            // The same finishing guard as in dontAllow.
            if (isFinishing()) {
                return;
            }
            // Posted through handler like the other results, so the text change runs on the UI
            // thread.
            postMessage(Super_Elevation_Calculation.this, resources.getString(R.string.allow));
        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            // The error code fills the format placeholder in application_error.
            String result = String.format(resources.getString(R.string.application_error), errorCode);
            postMessage(Super_Elevation_Calculation.this, result);
        }

    }

}
