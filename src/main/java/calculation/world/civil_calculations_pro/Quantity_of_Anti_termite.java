/*
 * Computes the area, liquid quantity and cost for an anti-termite or coating job from a length, a
 * width, a number of coats, a coverage rate and a price, and runs a license check when the screen
 * opens. onCreate binds the views, starts the license check, restores the saved length and width
 * units, and wires the spinners and unit buttons so that most changes press the calculate button.
 * The calculate handler reads every input and writes the area, quantity and cost rows. Share and
 * print read those result views as last written and do not recalculate. License results come back
 * through LicenseCallback, which posts status text and dialog tasks onto the handler created in
 * onCreate.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import androidx.appcompat.app.AppCompatActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;
import app.ui.AntiTermiteDialogTask;
import app.ui.AntiTermiteTextUpdater;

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
 * Fields are public and filled in onCreate; res must be set before anything reads strings from it,
 * including checkLicense and the license callbacks.
 */
public class Quantity_of_Anti_termite extends AppCompatActivity {
    // Placeholder salt for the license obfuscator; supply the app's own random bytes.
    public static final byte[] SALT = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Resources of the locale-adjusted context from LocaleHelper, so most R.string lookups here
     * follow the saved language rather than the device default.
     */
    public Resources res;
    public TextView mStatusText;
    public Button mCheckLicenseButton;
    public LicenseCallback licenseCallback;
    public LicenseChecker mChecker;
    /**
     * Created with no arguments on the thread that runs onCreate, so work posted to it runs on the
     * main thread's looper; the license callbacks use it for every UI change.
     */
    public Handler handler;
    public EditText lengthInput;
    public EditText widthInput;
    public EditText areaInput;
    public EditText priceInput;
    public EditText coverageInput;
    public EditText quantityInput;
    /**
     * spn1 and spn11 pick the length and width units, spn2 the subtract-area unit, m3Spinner the
     * price basis (per liter or per gallon) and m4Spinner the coating type.
     */
    public Spinner spn1;
    public Spinner spn11;
    public Spinner spn2;
    public Spinner m3Spinner;
    public Spinner m4Spinner;
    public TextView shareBtn;
    public TextView calculateButton;
    public TextView printButton;
    public TextView text_name;
    public TextView testbtn32;
    public TextView trip1;
    public TextView cost1;
    public TextView areaValue;
    public TextView showtrip2;
    public TextView cost2;
    public TextView areaUnit;
    public TextView showtrip3;
    public TextView cost3;
    public TextView squareMeterButton;
    public TextView squareFootButton;
    public TextView squareYardButton;
    public TextView brassButton;
    public TextView lengthLabel;
    public TextView widthLabel;
    public TextView subtractLabel;
    /**
     * Unit factors kept as text: the unit buttons write them and the calculate handler parses them
     * back, so a factor takes effect only on the next calculation.
     */
    public TextView showm33;
    public TextView showm33ft;
    public TextView showm33yrd;

    /**
     * Builds the unlicensed dialog: id 1 gives the retry variant, and any other id gives the
     * restore-access variant.
     */
    public final Dialog onCreateDialog(int id) {

        boolean retryDialog = true;
        if (id != 1) {
            retryDialog = false;
        }
        final boolean retry = retryDialog;
        // setCancelable(false) leaves the back key unable to dismiss the dialog, so the user must
        // press one of the two buttons.
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(res.getString(R.string.unlicensed_dialog_title)).setMessage(retryDialog ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(retryDialog ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // In the retry variant the positive button starts a new check. In the other
                // variant it calls restoreAccess and then ends the app the same way the quit
                // button does.
                if (retry) {
                    checkLicense();
                } else {
                    mChecker.restoreAccess(Quantity_of_Anti_termite.this);
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);

                }
            }
        }).setNegativeButton(res.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The task is sent to the back first, then the process is killed, with System.exit
                // as a further stop.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }).create();
    }

    /**
     * Wraps the message in an AntiTermiteTextUpdater and posts it to the activity's handler, so
     * the update runs on the handler's thread rather than the caller's.
     */
    public static void postMessage(Quantity_of_Anti_termite quantity_of_Anti_termite, String message) {
        quantity_of_Anti_termite.handler.post(new AntiTermiteTextUpdater(quantity_of_Anti_termite, message));
    }


    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.excuvation);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The language comes from the "Language_save" preference; every later line that reads res
        // depends on this assignment running first.
        res = LocaleHelper.setLocale(this, prefs.getString("Language_save", "")).getResources();
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays closed when the screen opens.
        getWindow().setSoftInputMode(2);
        mStatusText = (TextView) findViewById(R.id.status_text);
        mCheckLicenseButton = (Button) findViewById(R.id.check_license_button);
        mCheckLicenseButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View obj) {
                Quantity_of_Anti_termite.this.checkLicense();
            }
        });
        handler = new Handler();
        // The device's ANDROID_ID and the package name go into LicenseConfig together with SALT,
        // and the checker receives that config through LicenseCallbackWrapper.
        String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
        licenseCallback = new LicenseCallback();
        mChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(SALT, getPackageName(), androidId)));
        // Called only after res, mStatusText, mCheckLicenseButton and mChecker are set, because
        // checkLicense uses all four. Calling it earlier would dereference null fields.
        checkLicense();
        lengthLabel = (TextView) findViewById(R.id.a);
        ViewTextHelper.setLabelText(res, R.string.length, new StringBuilder(), " :", lengthLabel);
        widthLabel = (TextView) findViewById(R.id.b);
        ViewTextHelper.setLabelText(res, R.string.width, new StringBuilder(), " :", widthLabel);
        subtractLabel = (TextView) findViewById(R.id.c);
        subtractLabel.setText("Subtract Area:-");
        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.anti22);
        text_name = (TextView) findViewById(R.id.text_name);
        text_name.setText(res.getString(R.string.anti_termite));
        TextView toolBarName = (TextView) findViewById(R.id.tool_bar_name);
        StringBuilder toolBarTitle = new StringBuilder();
        ViewTextHelper.appendString(res, R.string.anti_termite, toolBarTitle, " ");
        ViewTextHelper.setLabelText(res, R.string.calcu2tion, toolBarTitle, "", toolBarName);
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                finish();
            }
        });
        // Unit factors for the selected area unit; the first one scales the area result.
        showm33 = (TextView) findViewById(R.id.c21);
        showm33ft = (TextView) findViewById(R.id.c22);
        showm33yrd = (TextView) findViewById(R.id.c23);
        TextView c24Text = (TextView) findViewById(R.id.c24);
        TextView c25Text = (TextView) findViewById(R.id.c25);
        TextView c26Text = (TextView) findViewById(R.id.c26);
        TextView c27Text = (TextView) findViewById(R.id.c27);
        squareMeterButton = (TextView) findViewById(R.id.m);
        squareMeterButton.setText("m²");
        squareFootButton = (TextView) findViewById(R.id.ft);
        squareFootButton.setText("ft²");
        squareYardButton = (TextView) findViewById(R.id.yrd);
        squareYardButton.setText("yrd²");
        brassButton = (TextView) findViewById(R.id.brass);
        brassButton.setText("m²");
        lengthInput = (EditText) findViewById(R.id.enter_value);
        lengthInput.setHint(res.getString(R.string.length));
        widthInput = (EditText) findViewById(R.id.enter_value2);
        widthInput.setHint(res.getString(R.string.width));
        areaInput = (EditText) findViewById(R.id.enter_value3);
        areaInput.setHint("subtract area");
        priceInput = (EditText) findViewById(R.id.concrete_price);
        priceInput.setHint(res.getString(R.string.price));
        quantityInput = (EditText) findViewById(R.id.quantity);
        quantityInput.setHint(res.getString(R.string.quantity));
        coverageInput = (EditText) findViewById(R.id.trip);
        coverageInput.setHint("m² per liter");
        TextView viewById = (TextView) findViewById(R.id.q22);
        viewById.setText("No of cots");
        TextView viewById2 = (TextView) findViewById(R.id.q33);
        viewById2.setText("m²  Area covered per liter");
        TextView cc = (TextView) findViewById(R.id.cc);
        ViewTextHelper.setLabelText(res, R.string.ant2i_term2ite_Pr2ice, new StringBuilder(), " :", cc);
        View lin22 = (TextView) findViewById(R.id.lin22);
        View con1 = (TextView) findViewById(R.id.con1);
        // Collapse the rows that this calculator does not use.
        ViewGroup.LayoutParams params = con1.getLayoutParams();
        // One LayoutParams object with height 0 is applied to all four views, so they share a
        // single instance and collapse together.
        params.height = 0;
        con1.setLayoutParams(params);
        ((LinearLayout) findViewById(R.id.three)).setLayoutParams(params);
        areaInput.setLayoutParams(params);
        lin22.setLayoutParams(params);
        shareBtn = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);
        testbtn32 = (TextView) findViewById(R.id.volume1);
        testbtn32.setText(res.getString(R.string.area));
        areaValue = (TextView) findViewById(R.id.volume2);
        areaUnit = (TextView) findViewById(R.id.volume3);
        areaUnit.setText("m²");
        cost1 = (TextView) findViewById(R.id.cost1);
        cost2 = (TextView) findViewById(R.id.cost2);
        cost3 = (TextView) findViewById(R.id.cost3);
        trip1 = (TextView) findViewById(R.id.trip1);
        trip1.setText(res.getString(R.string.anti_termite));
        showtrip2 = (TextView) findViewById(R.id.trip2);
        showtrip3 = (TextView) findViewById(R.id.trip3);
        showtrip3.setText(res.getString(R.string.liter));
        spn1 = (Spinner) findViewById(R.id.spinner_1);
        // Positions 0 to 5 are m, ft, yrd, inch, cm and mm. The calculate handler indexes its
        // metre-conversion arrays by this position, so this list and those arrays must keep the
        // same order.
        ArrayList listOfValues = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        listOfValues.add("mm");
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, listOfValues);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spn1.setAdapter(adapter);
        // Held in a one-element array so the anonymous listener can reassign the element, since a
        // captured local must be effectively final.
        SharedPreferences[] spinner1 = {getSharedPreferences("spinner_ONE", 0)};
        // Restores the last chosen length unit, falling back to position 0 (metres) when nothing
        // has been saved.
        int last_position = spinner1[0].getInt("last_val_ONE", 0);
        spn1.setSelection(last_position);
        spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner1[0] = getSharedPreferences("spinner_ONE", 0);
                // Saves the new position, then recalculates. If length or width is empty, the
                // calculate handler only sets an error on the empty field.
                ViewTextHelper.saveInt(spinner1[0], "last_val_ONE", position);

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spn11 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList listOfValues2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        listOfValues2.add("mm");
        ArrayAdapter adapter2 = new ArrayAdapter(this, R.layout.spinner_item, listOfValues2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spn11.setAdapter(adapter2);
        // Uses its own file and key, so the width unit is stored separately from the length unit.
        SharedPreferences[] spinner2 = {getSharedPreferences("spinner2", 0)};
        int last_position2 = spinner2[0].getInt("last_val2", 0);
        spn11.setSelection(last_position2);
        spn11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner2[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(spinner2[0], "last_val2", position);

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spn2 = (Spinner) findViewById(R.id.spinner_3);
        // This spinner has no listener and its choice is not saved, so changing it neither
        // recalculates nor survives a restart.
        ArrayAdapter adapter3 = new ArrayAdapter(this, R.layout.spinner_item, ViewTextHelper.listOf("m²", "ft²", "yrd²"));
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spn2.setAdapter(adapter3);
        m3Spinner = (Spinner) findViewById(R.id.spinner_4);
        // Position 0 prices per liter and position 1 per gallon. The calculate handler turns the
        // position into a factor of 1.0 or 0.2642007.
        ArrayAdapter adapter3M = new ArrayAdapter(this, R.layout.spinner_item, ViewTextHelper.listOf("per liter", "per gallon"));
        adapter3M.setDropDownViewResource(R.layout.spinner_dropdown_item);
        m3Spinner.setAdapter(adapter3M);
        m3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        m4Spinner = (Spinner) findViewById(R.id.spinner_5);
        ArrayAdapter adapter4 = new ArrayAdapter(this, R.layout.spinner_item, ViewTextHelper.listOf("paint", "primer", "distemper", "putty"));
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        m4Spinner.setAdapter(adapter4);
        m4Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 follow the coating list (paint, primer, distemper, putty) and
                // index demo2 directly.
                int syntexvarr = m4Spinner.getSelectedItemPosition();
                // Default coverage for each coating type.
                double[] demo2 = {9.5d, 13.5d, 18.0d, 4.0d};
                // Overwrites whatever coverage the user typed; putty at position 3, for example,
                // writes 4. This listener does not press calculate, so the results change only on
                // the next calculation.
                ViewTextHelper.showFormatted("####.##", demo2[syntexvarr], coverageInput);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The currency symbol is read from the default preferences once, at creation, and shown
        // beside the cost.
        String sss = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        cost3.setText(sss);
        cost3.setTextColor(getResources().getColor(R.color.green));
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Shared by the Calculate button and every performClick call in this class, so it is
            // the single place where the results are computed.
            public final void onClick(View view) {
                try {
                    // The calculation runs only when both length and width have text. Otherwise
                    // the else branches mark whichever of the two is empty.
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("")) {
                        // Wrapped separately because getCurrentFocus can return null; a failure to
                        // hide the keyboard must not stop the calculation.
                        try {
                            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        int el1_select = spn1.getSelectedItemPosition();
                        int el2_select = spn11.getSelectedItemPosition();
                        int l3_select = spn2.getSelectedItemPosition();
                        int l4_select = m3Spinner.getSelectedItemPosition();
                        m4Spinner.getSelectedItemPosition();
                        // Length and width use plain Double parsing, so text such as "." alone
                        // throws and the outer catch leaves the previous results on screen.
                        double e1_val_num = Double.parseDouble(lengthInput.getText().toString());
                        double e_joint_val_num = Double.parseDouble(widthInput.getText().toString());
                        // The "0" prefix turns an empty field into 0 and ".5" into 0.5. A leading
                        // minus becomes "0-5", which throws, and the outer catch then leaves the
                        // results unchanged.
                        double subtractArea = Double.parseDouble("0" + areaInput.getText().toString());
                        double coveragePerLiter = NumberInputWatcher.parseLocalizedDouble(coverageInput.getText().toString());
                        double numberOfCoats = Double.parseDouble("0" + quantityInput.getText().toString());
                        double UserEnterPrice = Double.parseDouble("0" + priceInput.getText().toString());
                        // Of the three factor views, only this value enters a result: it scales
                        // the displayed area.
                        double ft = NumberInputWatcher.parseLocalizedDouble(showm33.getText().toString()).doubleValue();
                        NumberInputWatcher.parseLocalizedDouble(showm33ft.getText().toString()).doubleValue();
                        NumberInputWatcher.parseLocalizedDouble(showm33yrd.getText().toString()).doubleValue();
                        // Length and width converted to metres from m, ft, yrd, inch, cm and mm.
                        double[] meter_ = {e1_val_num, e1_val_num / 3.28084d, e1_val_num / 1.09361d, e1_val_num / 39.3701d, e1_val_num / 100.0d, e1_val_num / 1000.0d};
                        double[] meter2_ = {e_joint_val_num, e_joint_val_num / 3.28084d, e_joint_val_num / 1.09361d, e_joint_val_num / 39.3701d, e_joint_val_num / 100.0d, e_joint_val_num / 1000.0d};
                        // Metric area from the two unit choices. For example, 10 ft (position 1)
                        // by 2 m gives 10 / 3.28084 × 2 ≈ 6.096 m².
                        double valo = (meter_[el1_select] * meter2_[el2_select]);
                        // With a factor of 10.7639, set by the ft² button, 6.096 m² is shown as
                        // about 65.62.
                        double val3o = meter_[el1_select] * meter2_[el2_select] * ft;
                        // "####.##" keeps at most two decimals, rounding half-even by
                        // DecimalFormat's default, and drops trailing zeros, so 65.6167 shows as
                        // 65.62 and 4.0 as 4.
                        DecimalFormat df = new DecimalFormat("####.##");
                        areaValue.setText(Html.fromHtml(TextFormatter.format(df.format(val3o))));
                        // Litres come from the metric area valo, not the scaled val3o, so the
                        // chosen display unit never changes the quantity. For example, 20 m² with
                        // 2 coats at 10 m² per liter gives 4.
                        double liters = valo * numberOfCoats / coveragePerLiter;
                        DecimalFormat df2 = new DecimalFormat("####.##");
                        showtrip2.setText(Html.fromHtml(TextFormatter.format(df2.format(liters))));
                        showtrip3.setText(res.getString(R.string.liter));
                        // Example: 4 liters at per gallon gives 4 × 0.2642007 ≈ 1.0568, and a
                        // price of 10 then costs 10.568, shown as 10.57.
                        double priceUnitFactor = (new double[]{1.0d, 0.2642007d}[l4_select]);
                        double cost = (liters * priceUnitFactor) * UserEnterPrice;
                        DecimalFormat df3 = new DecimalFormat("####.##");
                        cost2.setText(Html.fromHtml(TextFormatter.format(df3.format(cost))));
                    } else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                        lengthInput.setError(res.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                        widthInput.setError(res.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                        quantityInput.setError(res.getString(R.string.value_));
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Starts with the m² button highlighted as the selected unit. The factor views are written
        // only when a unit button is clicked.
        squareMeterButton = (TextView) findViewById(R.id.m);
        squareMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        squareMeterButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    squareMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // A factor of 1 shows the metric area unchanged.
                    showm33.setText("1d");
                    showm33ft.setText("1d");
                    showm33yrd.setText("1d");
                    areaUnit.setText("m²");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        squareFootButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    squareFootButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Only the 10.7639 in showm33 changes the displayed area; the liters and cost
                    // stay metric-based.
                    showm33.setText("10.7639d");
                    showm33ft.setText("3.281d");
                    showm33yrd.setText("2.20462d");
                    areaUnit.setText("ft²");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        squareYardButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    squareYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.19599 in showm33 scales the area, so 6.096 m² shows as about 7.29 yrd².
                    showm33.setText("1.19599d");
                    showm33ft.setText("1.09361d");
                    showm33yrd.setText("1d");
                    areaUnit.setText("yrd²");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Labelled m² and keeps showm33 at 1, so the area and unit it shows match the m² button.
        brassButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    showm33.setText("1d");
                    showm33ft.setText("1d");
                    // Only the showm33yrd text differs from the m² button, and that value does not
                    // reach any displayed result.
                    showm33yrd.setText("0.001d");
                    areaUnit.setText("m²");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    // Sharing needs length, width and the coat count. If any of them is empty, a
                    // toast is shown and nothing is sent.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        android.widget.Toast.makeText(Quantity_of_Anti_termite.this, R.string.Attention_text, android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        // Built from the current view texts, so the numbers are those of the last
                        // calculation even if inputs changed since. The text ends with the app's
                        // share text and a store link built from getPackageName().
                        String shareBody = text_name.getText().toString() + "\n" + lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n - " + spn1.getSelectedItem().toString() + "\n" + widthLabel.getText().toString() + " " + widthInput.getText().toString() + " - " + spn11.getSelectedItem().toString() + "\n" + subtractLabel.getText().toString() + " " + areaInput.getText().toString() + " - " + spn2.getSelectedItem().toString() + "\n" + cc.getText().toString() + " " + priceInput.getText().toString() + " - " + m3Spinner.getSelectedItem().toString()
                                + "\nQuantity : " + quantityInput.getText().toString()
                                + ", " + coverageInput.getHint().toString() + " : " + coverageInput.getText().toString()
                                + "\n\t\t\t\tResults\t\t\n" + testbtn32.getText().toString() + " : " + areaValue.getText().toString() + " - " + areaUnit.getText().toString() + ". \n" + trip1.getText().toString() + " : " + showtrip2.getText().toString() + " - " + showtrip3.getText().toString() + ". \n" + cost1.getText().toString() + " : " + cost2.getText().toString() + " - " + cost3.getText().toString() + ". \n\t\t\t\t \t\t\n" + res.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction("android.intent.action.SEND");
                        sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
                        sharingIntent.setType("text/plain");
                        // Sent without a chooser. If no app handles ACTION_SEND, startActivity
                        // throws and the outer catch drops the share silently.
                        startActivity(sharingIntent);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                try {
                    // Uses the same three-field check as share, so printing is refused whenever
                    // sharing is.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        android.widget.Toast.makeText(Quantity_of_Anti_termite.this, R.string.Attention_text, android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        View v = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the layout's current size. If the view has not been
                        // laid out, its zero width makes createBitmap throw, which the outer catch
                        // swallows.
                        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                        v.draw(new Canvas(bitmap));
                        PrintHelper printHelper = new PrintHelper(Quantity_of_Anti_termite.this);
                        // Mode 1 is SCALE_MODE_FIT, which scales the whole captured layout onto
                        // the page without cropping.
                        printHelper.setScaleMode(1);
                        printHelper.printBitmap("Anti termite", bitmap);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    public final void onDestroy() {
        super.onDestroy();
        // Releases the checker after the activity's own teardown; mChecker is set in onCreate, so
        // this assumes onCreate completed.
        mChecker.onDestroy();
    }

    public final void checkLicense() {
        // Disables the check button, shows the indeterminate progress and the checking text, then
        // hands licenseCallback to the checker. The outcome arrives later through that callback's
        // methods.
        mCheckLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        mStatusText.setText(res.getString(R.string.checking_license));
        mChecker.checkAccess(licenseCallback);
    }



    /**
     * Each method returns early when the activity is finishing, so no text or dialog task is
     * posted for a screen that is closing.
     */
    public final class LicenseCallback implements LicenseResultListener {
        // License check passed.
        @Override
        public void allow() {
            if (!Quantity_of_Anti_termite.this.isFinishing()) {
                Quantity_of_Anti_termite quantity_of_Anti_termite = Quantity_of_Anti_termite.this;
                // Text is routed through postMessage so it reaches the view on the handler's
                // thread.
                postMessage(quantity_of_Anti_termite, quantity_of_Anti_termite.res.getString(R.string.allow));
            }
        }

        // License check denied; reason 291 offers a retry.
        @Override
        public void dontAllow(int policyReason) {
            if (!Quantity_of_Anti_termite.this.isFinishing()) {
                Quantity_of_Anti_termite quantity_of_Anti_termite = Quantity_of_Anti_termite.this;
                postMessage(quantity_of_Anti_termite, quantity_of_Anti_termite.res.getString(R.string.dont_allow));
                quantity_of_Anti_termite = Quantity_of_Anti_termite.this;
                // The retry flag is true only for reason 291. Every other denial reason gets the
                // restore-access form.
                boolean retry = true;
                if (policyReason != 291) {
                    retry = false;
                }
                // The dialog task is posted after the denial text, so both are queued on the same
                // handler in that order.
                quantity_of_Anti_termite.handler.post(new AntiTermiteDialogTask(quantity_of_Anti_termite, retry));
            }
        }

        // License check failed with an application error.
        @Override
        public void applicationError(int type) {
            if (!Quantity_of_Anti_termite.this.isFinishing()) {
                // The error type is substituted into the localized application_error format string
                // before it is posted.
                Quantity_of_Anti_termite.postMessage(Quantity_of_Anti_termite.this, String.format(res.getString(R.string.application_error), new Object[]{Integer.valueOf(type)}));
            }
        }
    }
}
