/*
 * Computes the volume, weight and cost of asphalt for a curved road section, behind a license
 * check. onCreate loads localized resources, starts the check, binds the views, restores each unit
 * spinner from its own preferences file and attaches the handlers. Spinner changes and the meter,
 * feet, yard and brass buttons all end in calculateButton.performClick, so one handler recomputes
 * every result. That handler scales the shown volume by the factor text the unit buttons leave in
 * unitLabel1. Share and print read only what is already on screen, and license outcomes arrive
 * through LicenseCallback and are posted to the handler created in onCreate.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;




import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Most views are looked up once in onCreate and kept in the public fields below, which the
 * anonymous handlers read again on every click.
 */
public class Quantity_of_Curve_Asphalt extends BaseActivity {

    /**
     * Written only by the calculate handler; share reads their current text, so it reports the
     * last calculation that got this far.
     */
    public TextView volumeResult1, costResult1, tripResult;
    /**
     * Inputs 1 to 4 are parsed as radius, width, thickness and angle in that order; quantity must
     * be filled in, while an empty price counts as 0.
     */
    public EditText valueInput1, valueInput2, valueInput3, valueInput4, priceInput, quantityInput, tripInput;
    /**
     * The item positions of unitSpinner1 to unitSpinner3 index the radius, width and thickness
     * conversion arrays in the calculate handler, so list order and array order must stay aligned.
     * priceUnitSpinner and diameterSpinner hold one fixed item each and appear only as text in the
     * share message.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, priceUnitSpinner, diameterSpinner;
    public TextView titleText, volumeUnitText, costUnitText, tripUnitText;
    public TextView radiusLabel, widthLabel, thicknessLabel, angleLabel;
    /**
     * The selected unit button gets the highlight colour and writes the display factors into
     * unitLabel1 to unitLabel3.
     */
    public TextView meterButton, feetButton, yardButton, brassButton;
    public TextView unitLabel1, unitLabel2, unitLabel3;
    public TextView shareButton, calculateButton, printButton;

    /**
     * Created in onCreate on the main thread, so runnables posted by the license callbacks run
     * there; it must exist before startLicenseCheck is first called.
     */
    public Handler handler;
    public LicenseChecker licenseChecker;
    public LicenseCallback licenseCallback;
    public Button checkLicenseButton;
    public TextView statusText;
    /**
     * Resources for the language saved under Language_save; the labels, hints and license texts
     * set in this class come from here.
     */
    public Resources resources;
    // Salt for the license obfuscator; replace with the application's own bytes
    public static final byte[] key = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Builds the license dialog. An id of 1 gives the retry variant and any other id gives the
     * restore-access variant; both variants are non-cancelable, so the user must press a button.
     */
    @Override
    public Dialog onCreateDialog(int code) {
        final boolean retry;
        switch (code) {
            case 0:
            default:
                retry = false;
                break;
            case 1:
                retry = true;
                break;
        }
        // The title and quit text are read from the localized resources, while the message and
        // positive button are given as resource ids.
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(retry ? R.string.unlicensed_dialog_retry_body :
                        R.string.unlicensed_dialog_body)
                .setPositiveButton(retry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            // A copy of retry that decides, at click time, between restarting the
                            // check and restoring access.
                            boolean mRetry = retry;

                            public void onClick(DialogInterface dialog, int which) {
                                if (mRetry) {
                                    startLicenseCheck();
                                } else {
                                    // Asks the checker to restore access, then moves the task back
                                    // and ends the process, so this screen cannot be used again
                                    // until the app is relaunched.
                                    licenseChecker.restoreAccess(Quantity_of_Curve_Asphalt.this);
                                    moveTaskToBack(true);
                                    Process.killProcess(Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            // Quit ends the process in both dialog variants.
                            public void onClick(DialogInterface dialog, int which) {
                                moveTaskToBack(true);
                                Process.killProcess(Process.myPid());
                                System.exit(1);
                            }
                        })
                .create();
    }

    /**
     * Disables the check button, shows progress and the checking status, then calls checkAccess;
     * the outcome comes back through licenseCallback. This method never re-enables the button. It
     * reads statusText, checkLicenseButton, resources and licenseChecker, so onCreate must set all
     * of them before the first call.
     */
    public void startLicenseCheck() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Static, so the callbacks pass the activity explicitly; the MessageRunnable runs on the
     * handler's thread, not on the caller's.
     */
    public static void postMessage(Quantity_of_Curve_Asphalt activity, String message) {
        activity.handler.post(new MessageRunnable(activity, message));
    }

    /**
     * Calls super first, then releases the license checker built in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        licenseChecker.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);
        // The language code defaults to empty; the context returned by LocaleHelper supplies the
        // resources kept in the field.
        SharedPreferences sharedBahasa = PreferenceManager.getDefaultSharedPreferences(this);
        final String languageToLoad = sharedBahasa.getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, languageToLoad).getResources();

        // These views, the handler, licenseCallback and licenseChecker must all exist before
        // startLicenseCheck runs a few lines below, because it and the callbacks use them.
        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startLicenseCheck();
            }
        });
        handler = new Handler();
        // The device ANDROID_ID, the key and the package name together form the LicenseConfig
        // handed to the checker.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        licenseCallback = new LicenseCallback();
        licenseChecker = new LicenseChecker(this,
                new LicenseCallbackWrapper(this, new LicenseConfig(key, getPackageName(), deviceId)));
        // The check starts as soon as the screen is created, before the calculator views are
        // bound.
        startLicenseCheck();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // پیدا کردن ویوها
        radiusLabel = findViewById(R.id.a);
        radiusLabel.setText(resources.getString(R.string.Radius_of_Curve1));
        widthLabel = findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.Width_of_Road1));
        thicknessLabel = findViewById(R.id.c);
        thicknessLabel.setText(resources.getString(R.string.Thick_of_Road));
        angleLabel = findViewById(R.id.d);
        angleLabel.setText(resources.getString(R.string.Angle_of_Road1));

        TextView dimensionText = (TextView) findViewById(R.id.dimension_text);
        dimensionText.setText(resources.getString(R.string.Dimension_of_Curve_Road1));
        ImageView imageView = (ImageView) findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.curve_road);
        titleText = (TextView) findViewById(R.id.text_name);
        titleText.setText(resources.getString(R.string.Curve_Road1));
        TextView toolbarTitle = (TextView) findViewById(R.id.tool_bar_name);
        toolbarTitle.setText(resources.getString(R.string.Curve_Road_Asphalt_Calculation1));
        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        // The About icon gets a listener whose onClick is empty.
        aboutButton.setOnClickListener(new AboutClickListener());

        // Back finishes the activity, which leads to onDestroy and the release of the license
        // checker.
        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // unitLabel1 to unitLabel3 carry the display factors as text, which the calculate handler
        // parses back into numbers.
        unitLabel1 = (TextView) findViewById(R.id.c21);
        unitLabel2 = (TextView) findViewById(R.id.c22);
        unitLabel3 = (TextView) findViewById(R.id.c23);
        TextView unitLabel4 = (TextView) findViewById(R.id.c24);
        TextView unitLabel5 = (TextView) findViewById(R.id.c25);
        TextView unitLabel6 = (TextView) findViewById(R.id.c26);
        TextView unitLabel7 = (TextView) findViewById(R.id.c27);

        meterButton = (TextView) findViewById(R.id.m);
        feetButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);

        // مقدار دهی ورودی ها
        valueInput1 = (EditText) findViewById(R.id.enter_value);
        valueInput1.setHint(resources.getString(R.string.value_));

        valueInput2 = (EditText) findViewById(R.id.enter_value2);
        valueInput2.setHint(resources.getString(R.string.value_));

        valueInput3 = (EditText) findViewById(R.id.enter_value3);
        valueInput3.setHint(resources.getString(R.string.value_));

        valueInput4 = (EditText) findViewById(R.id.enter_value4);
        valueInput4.setHint(resources.getString(R.string.value_));

        priceInput = (EditText) findViewById(R.id.concrete_price);
        priceInput.setHint(resources.getString(R.string.price));

        quantityInput = (EditText) findViewById(R.id.quantity);
        quantityInput.setHint(resources.getString(R.string.quantity));

        tripInput = (EditText) findViewById(R.id.trip);


        // Sizes the fourth input to its content.
        valueInput4.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        TextView dimensionTitle = (TextView) findViewById(R.id.con1);
        dimensionTitle.setText(resources.getString(R.string.Quantity_and_Asphalt_price1));
        TextView concrete = (TextView) findViewById(R.id.cc);
        concrete.setText(resources.getString(R.string.Asphalt_Price1));
        // A height of 0 collapses the linear12 row so that it takes no space on this screen.
        LinearLayout diameterLayout = (LinearLayout) findViewById(R.id.linear12);
        ViewGroup.LayoutParams params = diameterLayout.getLayoutParams();
        params.height = 0;
        diameterLayout.setLayoutParams(params);

        tripInput.setHint("trip");


        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        TextView volumeLabel = (TextView) findViewById(R.id.volume1);
        volumeResult1 = (TextView) findViewById(R.id.volume2);
        volumeUnitText = (TextView) findViewById(R.id.volume3);

        TextView costLabel = (TextView) findViewById(R.id.cost1);
        costResult1 = (TextView) findViewById(R.id.cost2);
        costUnitText = (TextView) findViewById(R.id.cost3);

        // The trip row shows the asphalt weight; its unit text is fixed to ton here and set to ton
        // again after each calculation.
        TextView tripLabel = (TextView) findViewById(R.id.trip1);
        tripLabel.setText(resources.getString(R.string.asphalt));
        tripResult = (TextView) findViewById(R.id.trip2);
        tripUnitText = (TextView) findViewById(R.id.trip3);
        tripUnitText.setText("ton");

        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        // The order m, ft, yrd, inch, cm, mm must match radiusConversion; for example, position 1
        // divides the value by 3.28084.
        ArrayList unitList1 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList1.add("mm");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, unitList1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter1);
        // A one-element array lets the anonymous listener reassign a captured local that must stay
        // effectively final. Each spinner uses its own file and key.
        final SharedPreferences[] sharedPrefs = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // Restores the saved position, which is 0 (m) when nothing is stored.
        int lastSelectedValue1 = sharedPrefs[0].getInt("last_val_ONE", 0);
        unitSpinner1.setSelection(lastSelectedValue1);
        // Runs on every selection, including the one the spinner reports after its first layout,
        // so each change is saved and the results recomputed at once.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sharedPrefs[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // Saves the position and then recalculates; while any required field is empty, the
                // calculate handler only marks that field.
                ViewTextHelper.saveInt(sharedPrefs[0], "last_val_ONE", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Uses the same list and order as the radius spinner, matching widthConversion.
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList unitList2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList2.add("mm");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, unitList2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter2);
        // Backed by its own file, spinner2, under the key last_val2.
        final SharedPreferences[] sharedPrefs2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int lastSelectedValue2 = sharedPrefs2[0].getInt("last_val2", 0);
        unitSpinner2.setSelection(lastSelectedValue2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sharedPrefs2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPrefs2[0], "last_val2", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        // The reversed order mm, cm, inch, ft, yrd, m matches thicknessConversion: position 0
        // divides by 1000, and position 5 takes the value as it is.
        ArrayList unitList3 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        unitList3.add("m");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, unitList3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(adapter3);
        // Shows only the symbol φ and supplies the unit text after the angle in the share message.
        diameterSpinner = (Spinner) findViewById(R.id.spinner_d4);
        List<String> diameterList = new ArrayList<>();
        diameterList.add("\u03c6");
        ArrayAdapter<String> diameterAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, diameterList);
        diameterAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterSpinner.setAdapter(diameterAdapter);
        SharedPreferences[] sharedPrefs3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int lastSelectedValue3 = sharedPrefs3[0].getInt("last_val3", 0);
        // Restores the thickness unit, which is 0 (mm) when nothing is saved.
        unitSpinner3.setSelection(lastSelectedValue3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sharedPrefs3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPrefs3[0], "last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A single fixed item that is appended after the price in the share text; the cost always
        // treats the price as per ton.
        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        List<String> priceUnitList = new ArrayList<>();
        priceUnitList.add("" + "per ton");
        ArrayAdapter<String> priceUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, priceUnitList);
        priceUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(priceUnitAdapter);

        // The currency comes from default preferences under Currency, is empty by default and is
        // shown after the cost without changing the number.
        SharedPreferences sharedCurrency = PreferenceManager.getDefaultSharedPreferences(this);
        String savedCurrency = sharedCurrency.getString("Currency", "");
        costUnitText.setText(savedCurrency);
        costUnitText.setTextColor(getResources().getColor(R.color.green));

        // The central calculation, reached from this button, from spinner changes and from the
        // unit buttons. All the work sits in one try, so any parse or lookup failure is swallowed
        // and the previous results stay on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                double radius, width, thickness, quantity, price, angle;
                double volume, tonnage, cost;

                try {
                    // بررسی خالی بودن فیلدهای ضروری
                    if (valueInput1.getText().toString().equals("") ||
                            valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("") ||
                            valueInput4.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("")) {

                        // نمایش خطاهای مقابل فیلدهای خالی
                        if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                            valueInput1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                            valueInput2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                            valueInput3.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(valueInput4.getText().toString())) {
                            valueInput4.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        // مخفی کردن صفحه کلید
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        String text1 = valueInput1.getText().toString();
                        String text2 = valueInput2.getText().toString();
                        String text3 = valueInput3.getText().toString();
                        String text5 = priceInput.getText().toString();
                        String quantityStr = quantityInput.getText().toString();

                        // These positions index the conversion arrays below.
                        int selectedUnit1 = unitSpinner1.getSelectedItemPosition();
                        int selectedUnit2 = unitSpinner2.getSelectedItemPosition();
                        int selectedUnit3 = unitSpinner3.getSelectedItemPosition();

                        // A value that is not a number, such as a lone dot, throws here and ends
                        // the calculation through the outer catch.
                        radius = Double.parseDouble(valueInput1.getText().toString());
                        width = Double.parseDouble(valueInput2.getText().toString());
                        thickness = Double.parseDouble(valueInput3.getText().toString());
                        angle = Double.parseDouble(valueInput4.getText().toString());
                        // Prefixing 0 turns an empty price into 0 and leaves a plain number
                        // unchanged: 12.5 becomes 012.5, which parses as 12.5. A leading minus
                        // gives 0-3, which does not parse, so the outer catch ends the
                        // calculation.
                        quantity = Double.parseDouble("0" + quantityInput.getText().toString());
                        price = Double.parseDouble("0" + priceInput.getText().toString());

                        // These are the factor texts written by the unit buttons, such as 35.315d
                        // for feet; unitLabel1's factor scales the shown volume.
                        double conversionFactor1 = NumberInputWatcher.parseLocalizedDouble(unitLabel1.getText().toString());
                        double conversionFactor2 = NumberInputWatcher.parseLocalizedDouble(unitLabel2.getText().toString());
                        double conversionFactor3 = NumberInputWatcher.parseLocalizedDouble(unitLabel3.getText().toString());

                        // Each array holds the input converted to meters for every spinner
                        // position: with ft at position 1, 100 becomes 100 / 3.28084 = 30.48 m,
                        // and cm at position 4 divides by 100.
                        double[] radiusConversion = new double[]{radius, radius / 3.28084, radius / 1.09361,
                                radius / 39.3701, radius / 100, radius / 1000};
                        double[] widthConversion = new double[]{width, width / 3.28084, width / 1.09361,
                                width / 39.3701, width / 100, width / 1000};
                        // Indexed by the reversed thickness list, so 50 with mm selected becomes
                        // 50 / 1000 = 0.05 m.
                        double[] thicknessConversion = new double[]{thickness / 1000, thickness / 100,
                                thickness / 39.3701, thickness / 3.28084, thickness / 1.09361, thickness};

                        // محاسبه حجم
                        double arcLength = ViewTextHelper.multiplyDivide(radiusConversion[selectedUnit1], Math.PI, angle, 180.0);
                        // The volume in cubic meters is that length times width, thickness and
                        // quantity: a length of 10, a width of 7, a thickness of 0.05 and a
                        // quantity of 1 give 3.5.
                        volume = arcLength * widthConversion[selectedUnit2] * thicknessConversion[selectedUnit3] * quantity;

                        // Only the displayed volume is scaled. With feet selected, 3.5 × 35.315 =
                        // 123.6025 is shown as 123.6, because the pattern keeps at most two
                        // decimals, drops trailing zeros and adds no grouping.
                        volumeResult1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(volume * conversionFactor1))));

                        // محاسبه وزن آسفالت: حجم * چگالی / 1000
                        tonnage = (volume * 2322) / 1000;
                        tripResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(tonnage))));
                        tripUnitText.setText("ton");
                        // The cost is weight times price: 8.127 × 40 = 325.08, and an empty price
                        // gives 0.
                        cost = tonnage * price;
                        costResult1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cost))));
                    }
                } catch (Exception e) {
                }
            }
        });


        // Marks meter as selected at start without running its listener, so the factor labels keep
        // the text from the layout until a unit button is clicked.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, dims the other three, writes its three factor texts
        // and the volume unit, then recalculates. Meter uses a factor of 1, so the volume is shown
        // in cubic meters.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    unitLabel1.setText("1" + "d");
                    unitLabel2.setText("1" + "d");
                    unitLabel3.setText("1" + "d");

                    volumeUnitText.setText("m" + "\u00b3");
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
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 35.315 turns cubic meters into cubic feet for the shown volume, so 2 m³
                    // shows 70.63.
                    unitLabel1.setText("35.315" + "d");
                    unitLabel2.setText("3.281" + "d");
                    unitLabel3.setText("2.20462" + "d");

                    volumeUnitText.setText("ft" + "\u00b3");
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
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.3075 gives cubic yards, so 4 m³ shows 5.23.
                    unitLabel1.setText("1.3075" + "d");
                    unitLabel2.setText("1.09361" + "d");
                    unitLabel3.setText("1" + "d");

                    volumeUnitText.setText("yrd" + "\u00b3");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The volume is shown at 0.353 per cubic meter under the unit brass, so 10 m³
                    // shows 3.53; weight and cost do not change.
                    unitLabel1.setText("0.353" + "d");
                    unitLabel2.setText("1" + "d");
                    unitLabel3.setText("0.001" + "d");

                    volumeUnitText.setText("brass");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Requires radius, width, thickness and quantity but not the angle. It does not
        // recalculate, so the message carries whatever results are on screen, which may be empty
        // if no calculation has reached them.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (valueInput1.getText().toString().equals("") ||
                            valueInput2.getText().toString().equals("") ||
                            valueInput3.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("")) {
                        // Uses the activity context with a resource id rather than the localized
                        // resources field.
                        Toast.makeText(Quantity_of_Curve_Asphalt.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {
                        String titleStr, radiusLabelStr, radiusValueStr, radiusUnitStr, widthLabelStr,
                                widthValueStr, widthUnitStr, thicknessLabelStr, thicknessValueStr, thicknessUnitStr,
                                angleLabelStr, angleValueStr, angleUnitStr, priceValueStr;

                        titleStr = titleText.getText().toString();
                        radiusLabelStr = radiusLabel.getText().toString();
                        radiusValueStr = valueInput1.getText().toString();
                        radiusUnitStr = unitSpinner1.getSelectedItem().toString();

                        widthLabelStr = widthLabel.getText().toString();
                        widthValueStr = valueInput2.getText().toString();
                        widthUnitStr = unitSpinner2.getSelectedItem().toString();

                        thicknessLabelStr = thicknessLabel.getText().toString();
                        thicknessValueStr = valueInput3.getText().toString();
                        thicknessUnitStr = unitSpinner3.getSelectedItem().toString();

                        angleLabelStr = angleLabel.getText().toString();
                        angleValueStr = valueInput4.getText().toString();
                        angleUnitStr = diameterSpinner.getSelectedItem().toString();

                        priceValueStr = priceInput.getText().toString();
                        // Each input line has its label, value and the unit spinner's text. The
                        // results block appends the text of the unit views, and the last line adds
                        // an app store page address built from getPackageName().
                        String shareBody = titleStr + "\n"
                                + radiusLabelStr + " " + radiusValueStr + " - " + radiusUnitStr + "\n"
                                + widthLabelStr + " " + widthValueStr + " - " + widthUnitStr + "\n"
                                + thicknessLabelStr + " " + thicknessValueStr + " - " + thicknessUnitStr + "\n"
                                + angleLabelStr + " " + angleValueStr + " - " + angleUnitStr + "\n"
                                + "Asphalt price : " + priceValueStr + " - " + priceUnitSpinner.getSelectedItem().toString() + "\n"
                                + "Quantity : " + quantityInput.getText().toString() + "\n\t\t\t\tResults\t\t\n"
                                + "Volume : " + volumeResult1.getText().toString() + " - " + volumeUnitText.getText().toString() + ". \n"
                                + resources.getString(R.string.asphalt) + " : " + tripResult.getText().toString() + " - " + tripUnitText.getText().toString() + ". \n"
                                + "Cost : " + costResult1.getText().toString() + " - " + costUnitText.getText().toString() + ". \n\t\t\t\t \t\t\n"
                                + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // A plain-text ACTION_SEND is started directly; if no app can receive it,
                        // the exception is swallowed by the catch.
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, shareBody);
                        share.setType("text/plain");
                        startActivity(share);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Uses the same required-field check as share, then prints a snapshot of print_layout as
        // it is currently drawn.
        printButton.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               try {
                                                   if (valueInput1.getText().toString().equals("") ||
                                                           valueInput2.getText().toString().equals("") ||
                                                           valueInput3.getText().toString().equals("") ||
                                                           quantityInput.getText().toString().equals("")) {
                                                       Toast.makeText(Quantity_of_Curve_Asphalt.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                                                   } else {
                                                       // مخفی کردن صفحه کلید
                                                       try {
                                                           // As in the calculate handler, a null focus is
                                                           // tolerated here.
                                                           InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                           imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                                       } catch (Exception e) {
                                                       }

                                                       // گرفتن View مربوط به print_layout
                                                       View content = (View) getWindow().getDecorView().findViewById(R.id.print_layout);

                                                       // ساخت Bitmap از آن View
                                                       Bitmap screenShot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                                                       Canvas canvas = new Canvas(screenShot);
                                                       // Draws print_layout and its children into the
                                                       // bitmap through the canvas.
                                                       content.draw(canvas);

                                                       // حالا Bitmap آماده است تا چاپ بشه
                                                       PrintHelper printer = new PrintHelper(Quantity_of_Curve_Asphalt.this);
                                                       // Mode 1 is PrintHelper's fit mode, which scales the
                                                       // whole snapshot onto the page; the print job is
                                                       // named Asphalt.
                                                       printer.setScaleMode(1);
                                                       printer.printBitmap("Asphalt", screenShot);
                                                   }
                                               } catch (Exception e) {
                                               }
                                           }
                                       }

        );
    }

    /**
     * Receives license outcomes. Each method returns early once the activity is finishing and
     * otherwise hands its text to postMessage, so the UI update runs on the handler's thread.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) {
                return;
            }
            postMessage(Quantity_of_Curve_Asphalt.this, resources.getString(R.string.dont_allow));
            // Posts a RetryRunnable after the denial text; its flag is true only when reason
            // equals 291.
            handler.post(new RetryRunnable(Quantity_of_Curve_Asphalt.this, reason == 291));
        }

        @Override
        public void allow() {
            if (isFinishing()) {
                return;
            }
            postMessage(Quantity_of_Curve_Asphalt.this, resources.getString(R.string.allow));
        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            // The error code fills the format placeholder in application_error.
            String result = String.format(resources.getString(R.string.application_error), errorCode);
            postMessage(Quantity_of_Curve_Asphalt.this, result);
        }

    }

}
