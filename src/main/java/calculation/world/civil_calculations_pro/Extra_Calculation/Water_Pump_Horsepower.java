/*
 * Runs a water-pump horsepower calculator on a shared layout. onCreate relabels and hides views,
 * fills five spinners and wires the buttons. Most selection and unit-button handlers end in
 * calculateButton.performClick, so a single listener does the math. That listener converts the
 * flow and head by the spinner positions, passes them to ViewTextHelper.multiplyDivide and shows
 * the result as horsepower, watts and kilowatts. Share and print read the same views afterwards,
 * so they report whatever the last calculation left. A license check also starts in onCreate.
 * LicenseCallback results reach the UI through handler posts, and onCreateDialog builds the dialog
 * shown after a refusal.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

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
import android.os.Process;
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
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;



import app.ui2.WaterPumpHorsepowerDialogTask;
import app.ui2.WaterPumpHorsepowerTextTask;

import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

public class Water_Pump_Horsepower extends BaseActivity {

    /**
     * The four unit buttons are highlighted one at a time by their handlers. The three value views
     * hold the factor strings each unit button writes, and only unitValue1 is read back by the
     * calculation.
     */
    public TextView  metreUnitButton,footUnitButton,yardUnitButton,brassUnitButton, unitValue1,unitValue2,unitValue3;
    /**
     * valueInput is the discharge and valueInput2 the total head; calculate and share require both
     * to be non-empty, and print also requires quantityInput.
     */
    public EditText valueInput,valueInput2, concretePriceInput, quantityInput, tripInput,subtractAreaInput;
    /**
     * Results come in label, value and unit triples (volume, trip, cost); after a calculation
     * volume shows horsepower, trip watts and cost kilowatts.
     */
    public TextView printButton, shareButton, calculateButton, dischargeLabel,totalHeadLabel, costLabel, costResult, costUnitText,tripResult, tripUnitText, volumeLabel, volumeResult, volumeUnitText, titleText, tripLabel;
    public Resources  resources;
    /**
     * Spinner positions index the conversion arrays in the calculation, so the order of items
     * added in onCreate must match those arrays.
     */
    public Spinner lengthUnitSpinner,areaUnitSpinner, volumeUnitSpinner, materialSpinner,flowUnitSpinner;
    // Replace with the app's own random 20-byte salt.
    public static final byte[] saltBytes = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Posts the status text through the activity's handler rather than setting it directly, so
     * license callbacks update the view on the thread that created the handler.
     */
    public static void postStatus(Water_Pump_Horsepower watter_Pump_Horsepower, String str) {
        watter_Pump_Horsepower.handler.post(new WaterPumpHorsepowerTextTask(watter_Pump_Horsepower, str));
    }
    public TextView statusText;
    public Button checkLicenseButton;
    /**
     * Created in onCreate before the first checkLicense call, because every callback result is
     * posted to it.
     */
    public Handler handler;
    public LicenseChecker licenseChecker;
    /**
     * One listener instance is reused for every checkAccess call.
     */
    public LicenseCallback licenseCallback;
    /**
     * Order matters here: resources is set first because every label and status string reads it,
     * and statusText, checkLicenseButton and handler are assigned before checkLicense, which uses
     * them directly or through the callbacks.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.excuvation);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // All strings come from a context localized to the language saved in the default
        // preferences, not from the activity's own resources.
        this.resources = LocaleHelper.setLocale(this, preferences.getString("Language_save", "")).getResources();
        // 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard is not shown when the screen opens.
        getWindow().setSoftInputMode(2);
        this.statusText = (TextView) findViewById(R.id.status_text);
        Button button = (Button) findViewById(R.id.check_license_button);
        this.checkLicenseButton = button;
        button.setOnClickListener(new View.OnClickListener() {
            public  void onClick(View view) {
                Water_Pump_Horsepower.this.checkLicense();
            }
        });
        this.handler = new Handler();
        // ANDROID_ID goes with the salt and package name into LicenseConfig for the checker.
        String str = Settings.Secure.getString(getContentResolver(), "android_id");
        this.licenseCallback = new LicenseCallback();
        this.licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(saltBytes, getPackageName(), str)));
        // The check starts as soon as the checker exists, before the rest of the layout is wired.
        checkLicense();
        this.dischargeLabel = (TextView) findViewById(R.id.a);
        this.dischargeLabel.setText(this.resources.getString(R.string.Discharge1));
        this.totalHeadLabel = (TextView) findViewById(R.id.b);
        this.totalHeadLabel.setText(this.resources.getString(R.string.Total_Head1));
        ((TextView) findViewById(R.id.c)).setText("Subtract Area:-");

        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.water_pump22);
        this.titleText = (TextView) findViewById(R.id.text_name);
        this.titleText.setText(this.resources.getString(R.string.Water_Pump_Horsepower1));
        ((TextView) findViewById(R.id.dimension_text)).setText(this.resources.getString(R.string.Water_Pump_Horsepower_Calculation));
        ((TextView) findViewById(R.id.tool_bar_name)).setText(this.resources.getString(R.string.Water_Pump_Horsepower_Calculation));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());

        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View v) {
                Water_Pump_Horsepower.this.finish();
            }
        });


        this.unitValue1 = (TextView) findViewById(R.id.c21);
        this.unitValue2 = (TextView) findViewById(R.id.c22);
        this.unitValue3 = (TextView) findViewById(R.id.c23);
        TextView unitValue4 = (TextView) findViewById(R.id.c24);
        TextView unitValue5 = (TextView) findViewById(R.id.c25);
        TextView unitValue6 = (TextView) findViewById(R.id.c26);
        TextView unitValue7 = (TextView) findViewById(R.id.c27);

        // Same string the metre button writes, matching the metre button's default highlight
        // further down.
        unitValue1.setText("1d");
        // The unit buttons show no text; the current choice is visible only through background
        // colour.
        metreUnitButton = (TextView) findViewById(R.id.m);metreUnitButton.setText("");
        footUnitButton = (TextView) findViewById(R.id.ft);footUnitButton.setText("");
        yardUnitButton = (TextView) findViewById(R.id.yrd);yardUnitButton.setText("");
        brassUnitButton = (TextView) findViewById(R.id.brass);brassUnitButton.setText("");
        valueInput = (EditText) findViewById(R.id.enter_value);
        valueInput.setHint(resources.getString(R.string.value_));
        valueInput2 = (EditText) findViewById(R.id.enter_value2);
        valueInput2.setHint(resources.getString(R.string.value_));
        subtractAreaInput = (EditText) findViewById(R.id.enter_value3);
        subtractAreaInput.setHint("subtract area");
        concretePriceInput = (EditText) findViewById(R.id.concrete_price);
        concretePriceInput.setHint("price");
        quantityInput = (EditText) findViewById(R.id.quantity);
        quantityInput.setHint("quantity");
        tripInput = (EditText) findViewById(R.id.trip);
        // tripInput holds the coverage figure that the material spinner fills in.
        tripInput.setHint("m\u00B2 per liter");
        TextView q22 = (TextView) findViewById(R.id.q22);
        q22.setText("No of cots");
        TextView q33 = (TextView) findViewById(R.id.q33);
        q33.setText("m\u00B2  Area covered per liter");
        TextView cc = (TextView) findViewById(R.id.cc);
        cc.setText("Fuel price :");

        TextView costResultTitle = (TextView) findViewById(R.id.lin22);

        TextView rate_unit_text = (TextView) findViewById(R.id.con1);
        // This single LayoutParams object with height 0 is shared by the rate unit text, the
        // "three" layout, the subtract-area and price fields and the cost title. Because it is
        // shared, all of them collapse together, and changing it later would resize all of them at
        // once.
        ViewGroup.LayoutParams layoutParams = rate_unit_text.getLayoutParams();
        layoutParams.height = 0;
        rate_unit_text.setLayoutParams(layoutParams);
        ((LinearLayout) findViewById(R.id.three)).setLayoutParams(layoutParams);
        subtractAreaInput.setLayoutParams(layoutParams);
        concretePriceInput.setLayoutParams(layoutParams);
        costResultTitle.setLayoutParams(layoutParams);

        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);
        this.volumeLabel = (TextView) findViewById(R.id.volume1);
        this.volumeLabel.setText(this.resources.getString(R.string.Water_Pump1));
        volumeResult = (TextView) findViewById(R.id.volume2);
        this.volumeUnitText = (TextView) findViewById(R.id.volume3);
        this.volumeUnitText.setText(this.resources.getString(R.string.horsepower1));
        this.costLabel = (TextView) findViewById(R.id.cost1);
        this.costLabel.setText(this.resources.getString(R.string.Water_Pump1));
        costResult = (TextView) findViewById(R.id.cost2);
        this.costUnitText = (TextView) findViewById(R.id.cost3);
        this.costUnitText.setText(this.resources.getString(R.string.watt1));
        this.tripLabel = (TextView) findViewById(R.id.trip1);
        this.tripLabel.setText(this.resources.getString(R.string.Water_Pump1));
        tripResult = (TextView) findViewById(R.id.trip2);
        this.tripUnitText = (TextView) findViewById(R.id.trip3);
        this.tripUnitText.setText(this.resources.getString(R.string.kilo_watt1));

        flowUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // Order must match dArr in the calculation: position 0 is gallons per minute, position 1
        // litres per minute.
        ArrayList arrayList = new ArrayList();
        arrayList.add("gallon/mint");
        arrayList.add("liter/mint");
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        flowUnitSpinner.setAdapter(arrayAdapter);
        // Any selection reruns the calculation, including the one the spinner reports after its
        // adapter is set.
        flowUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public  void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Water_Pump_Horsepower.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        // Order must match dArr2 in the calculation: m, ft, yrd, inch, cm, mm.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add("m");
        arrayList2.add("ft");
        arrayList2.add("yrd");
        arrayList2.add("inch");
        arrayList2.add("cm");
        arrayList2.add("mm");
        ArrayAdapter arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList2);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(arrayAdapter2);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public  void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Water_Pump_Horsepower.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        flowUnitSpinner.getLayoutParams().width = 250;
        lengthUnitSpinner.getLayoutParams().width = 250;
        // Changing the area unit also triggers a recalculation.
        areaUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add("m\u00B2");
        arrayList3.add("ft\u00B2");
        arrayList3.add("yrd\u00B2");
        ArrayAdapter arrayAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList3);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(arrayAdapter3);
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public  void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Water_Pump_Horsepower.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        volumeUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(resources.getString(R.string.liter));
        arrayList4.add("gallon");
        ArrayAdapter arrayAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList4);
        arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(arrayAdapter4);
        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public  void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Water_Pump_Horsepower.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        materialSpinner = (Spinner) findViewById(R.id.spinner_5);
        // Positions 0 to 3 match the coverage table in this spinner's listener.
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add("paint");
        arrayList5.add("primer");
        arrayList5.add("distemper");
        arrayList5.add("putty");
        ArrayAdapter arrayAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList5);
        arrayAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(arrayAdapter5);
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public  void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                int selectedItemPosition = Water_Pump_Horsepower.this.materialSpinner.getSelectedItemPosition();
                // Selecting a material writes its fixed figure into tripInput: paint 9.5, primer
                // 13.5, distemper 18, putty 4, formatted with ####.##. Unlike the other spinners,
                // this one does not rerun the calculation.
                ViewTextHelper.showFormatted("####.##", new double[]{9.5d, 13.5d, 18.0d, 4.0d}[selectedItemPosition], Water_Pump_Horsepower.this.tripInput);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Most spinners and every unit button reach this listener through performClick, so it has
        // to tolerate empty or partial input and gives up silently on failure.
        this.calculateButton.setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View view) {
                double d2;
                double r;
                try {
                    // If flow or head is empty, the first empty one of the two gets an error hint
                    // and nothing is recalculated, so earlier results stay on screen.
                    if (Water_Pump_Horsepower.this.valueInput.getText().toString().equals("") || Water_Pump_Horsepower.this.valueInput2.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(Water_Pump_Horsepower.this.valueInput.getText().toString())) {
                            Water_Pump_Horsepower.this.valueInput.setError(Water_Pump_Horsepower.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Water_Pump_Horsepower.this.valueInput2.getText().toString())) {
                            Water_Pump_Horsepower.this.valueInput2.setError(Water_Pump_Horsepower.this.resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(Water_Pump_Horsepower.this.quantityInput.getText().toString())) {
                            Water_Pump_Horsepower.this.quantityInput.setError(Water_Pump_Horsepower.this.resources.getString(R.string.value_));
                        }
                        return;
                    }
                    // Hiding the keyboard is best effort: getCurrentFocus can return null, and any
                    // failure is swallowed so the calculation still runs.
                    try {
                        ((InputMethodManager) Water_Pump_Horsepower.this.getSystemService("input_method"))
                                .hideSoftInputFromWindow(Water_Pump_Horsepower.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    // The "0" prefix turns an empty field into 0 and leaves plain numbers intact:
                    // "12" becomes "012", which is 12, and ".5" becomes "0.5". A leading minus
                    // gives "0-5", which throws and lands in the catch below, ending the
                    // calculation.
                    double parseDouble = Double.parseDouble("0" + Water_Pump_Horsepower.this.valueInput.getText().toString());
                    int selectedItemPosition = Water_Pump_Horsepower.this.flowUnitSpinner.getSelectedItemPosition();
                    int selectedItemPosition2 = Water_Pump_Horsepower.this.lengthUnitSpinner.getSelectedItemPosition();
                    int selectedItemPosition3 = Water_Pump_Horsepower.this.areaUnitSpinner.getSelectedItemPosition();
                    int selectedItemPosition4 = Water_Pump_Horsepower.this.volumeUnitSpinner.getSelectedItemPosition();
                    int selectedItemPosition5 = Water_Pump_Horsepower.this.materialSpinner.getSelectedItemPosition();
                    double parseDouble2 = Double.parseDouble("0" + Water_Pump_Horsepower.this.valueInput2.getText().toString());
                    // Like its neighbours this parse gets the "0" prefix, and a comma is read as a
                    // point, so an empty or localized field no longer ends the calculation.
                    double doubleValue = NumberInputWatcher.parseLocalizedDouble("0" + Water_Pump_Horsepower.this.tripInput.getText().toString());
                    double doubleValue2 = Double.parseDouble("0" + Water_Pump_Horsepower.this.subtractAreaInput.getText().toString());
                    double parseDouble3 = Double.parseDouble("0" + Water_Pump_Horsepower.this.quantityInput.getText().toString());
                    double parseDouble4 = Double.parseDouble("0" + Water_Pump_Horsepower.this.concretePriceInput.getText().toString());
                    double unitFactor = NumberInputWatcher.parseLocalizedDouble(Water_Pump_Horsepower.this.unitValue1.getText().toString()).doubleValue();
                    // dArr expresses the flow in the gallon-per-minute figure for either spinner
                    // choice; a litres-per-minute entry is divided by 3.7878787, so 378.78787
                    // L/min gives 100.
                    double[] dArr = {parseDouble, parseDouble / 3.7878787d};
                    // dArr2 turns the head into metres according to the length spinner: 32.8084 ft
                    // / 3.28084 gives 10 m, and 1000 mm / 1000 gives 1 m.
                    double[] dArr2 = {parseDouble2, parseDouble2 / 3.28084d, parseDouble2 / 1.09361d, parseDouble2 / 39.3701d, parseDouble2 / 100.0d, parseDouble2 / 1000.0d};
                double doubleValue3 = dArr[selectedItemPosition];
                // The head in metres is scaled back up by 3.28084 (10 m becomes 32.8084) and
                // passed with the gallon flow and the constant 3960 to multiplyDivide. Its result
                // is displayed as horsepower. Any exception up to this point returns without
                // touching the results.
                d2 = ViewTextHelper.multiplyDivide(dArr2[selectedItemPosition2], 3.28084d, doubleValue3, 3960.0d);
                } catch (Exception e2) {
                    return;
                }
                // Output errors are swallowed separately, so a failure here can leave some result
                // views updated and others not.
                try {
                    Water_Pump_Horsepower.this.volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(d2))));
                    Water_Pump_Horsepower.this.volumeUnitText.setText(Water_Pump_Horsepower.this.resources.getString(R.string.horsepower1));
                    // Watts are horsepower times 745.7. For example, 2 hp gives 1491.4 W, shown as
                    // 1491.4, and 1.4914 kW, shown as 1.49 after ####.## rounding.
                    r = d2 * 745.7d;
                    Water_Pump_Horsepower.this.tripResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(r))));
                    // The unit texts are rewritten on every calculation, overriding the ones
                    // assigned in onCreate: trip ends up in watts and cost in kilowatts.
                    Water_Pump_Horsepower.this.tripUnitText.setText(Water_Pump_Horsepower.this.resources.getString(R.string.watt1));
                    Water_Pump_Horsepower.this.costResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(r / 1000 ))));
                    Water_Pump_Horsepower.this.costUnitText.setText(Water_Pump_Horsepower.this.resources.getString(R.string.kilo_watt1));
                } catch (Exception e3) {
                }

            }
        });
        // Metre is highlighted before any click, making it the default unit choice.
        metreUnitButton = (TextView) findViewById(R.id.m);
        metreUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself with #0A9E8F and resets the other three to #455E42.
        // It then writes its factor strings to unitValue1..3 and an area symbol to volumeUnitText,
        // and recalculates.
        metreUnitButton.setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View view) {
                try {
                    metreUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitValue1.setText("1d");
                    unitValue2.setText("1d");
                    unitValue3.setText("1d");
                    volumeUnitText.setText("m\u00B2");
                    // A successful calculation resets volumeUnitText to horsepower, so the area
                    // symbol set above stays only when the calculation returns early.
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });footUnitButton.setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View view) {
                try {
                    footUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factors are stored as text with a trailing d; of the three, only unitValue1
                    // is read back by the calculation.
                    unitValue1.setText("10.7639d");
                    unitValue2.setText("3.281d");
                    unitValue3.setText("2.20462d");
                    volumeUnitText.setText("ft\u00B2");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });yardUnitButton.setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View view) {
                try {
                    yardUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitValue1.setText("1.19599d");
                    unitValue2.setText("1.09361d");
                    unitValue3.setText("1d");
                    volumeUnitText.setText("yrd\u00B2");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });brassUnitButton.setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View view) {
                try {
                    brassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitValue1.setText("1d");
                    unitValue2.setText("1d");
                    // Brass differs from the metre choice only in this third factor.
                    unitValue3.setText("0.001d");
                    volumeUnitText.setText("m\u00B2");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });shareButton.setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View view) {
                try {
                    // Only flow and head are required here; empty optional fields appear as blanks
                    // in the shared text.
                    if (!Water_Pump_Horsepower.this.valueInput.getText().toString().equals("") && !Water_Pump_Horsepower.this.valueInput2.getText().toString().equals("")) {
                        // Built from the current label, input, spinner and result texts. The
                        // results come from the last calculation and are not recomputed here.
                        String shareText = Water_Pump_Horsepower.this.titleText.getText().toString() + "\n"
                                + Water_Pump_Horsepower.this.dischargeLabel.getText().toString() + " "
                                + Water_Pump_Horsepower.this.valueInput.getText().toString() + "\n - "
                                + Water_Pump_Horsepower.this.flowUnitSpinner.getSelectedItem().toString() + "\n"
                                + Water_Pump_Horsepower.this.totalHeadLabel.getText().toString() + " "
                                + Water_Pump_Horsepower.this.valueInput2.getText().toString() + " - "
                                + Water_Pump_Horsepower.this.lengthUnitSpinner.getSelectedItem().toString() + "\nExcavation price : "
                                + Water_Pump_Horsepower.this.concretePriceInput.getText().toString() + " - "
                                + Water_Pump_Horsepower.this.materialSpinner.getSelectedItem().toString() + "\nQuantity : "
                                + Water_Pump_Horsepower.this.quantityInput.getText().toString() + ", 1 Trip Volume : "
                                + Water_Pump_Horsepower.this.tripInput.getText().toString() + "\n\t\t\t\tResults\t\t\n"
                                + Water_Pump_Horsepower.this.volumeLabel.getText().toString() + " : "
                                + Water_Pump_Horsepower.this.volumeResult.getText().toString() + " - "
                                + Water_Pump_Horsepower.this.volumeUnitText.getText().toString() + ". \n"
                                + Water_Pump_Horsepower.this.tripLabel.getText().toString() + " : "
                                + Water_Pump_Horsepower.this.tripResult.getText().toString() + " - "
                                + Water_Pump_Horsepower.this.tripUnitText.getText().toString() + ". \n"
                                + Water_Pump_Horsepower.this.costLabel.getText().toString() + " : "
                                + Water_Pump_Horsepower.this.costResult.getText().toString() + " - "
                                + Water_Pump_Horsepower.this.costUnitText.getText().toString() + ". \n\t\t\t\t \t\t\n"
                                + Water_Pump_Horsepower.this.resources.getString(R.string.app_share_text)
                                + " \nhttps://play.google.com/store/apps/details?id="
                                + Water_Pump_Horsepower.this.getPackageName() + "\n\n";
                        // ACTION_SEND with text/plain lets the user pick any app that accepts
                        // shared text; if none can handle it, startActivity throws and the
                        // exception is swallowed.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        intent.setType("text/plain");
                        Water_Pump_Horsepower.this.startActivity(intent);
                    } else {
                        Toast.makeText(Water_Pump_Horsepower.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        printButton.setOnClickListener(new  View.OnClickListener() {
            public  void onClick(View view) {
                try {
                    // Unlike share and calculate, print also requires quantityInput.
                    if (!Water_Pump_Horsepower.this.valueInput.getText().toString().equals("") && !Water_Pump_Horsepower.this.valueInput2.getText().toString().equals("") && !Water_Pump_Horsepower.this.quantityInput.getText().toString().equals("")) {
                        try {
                            ((InputMethodManager) Water_Pump_Horsepower.this.getSystemService("input_method")).hideSoftInputFromWindow(Water_Pump_Horsepower.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // print_layout is drawn at its current on-screen size. If it has not been
                        // laid out, a zero width or height makes createBitmap throw, which is
                        // caught, and nothing prints.
                        View linLayoutView = Water_Pump_Horsepower.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap createBitmap = Bitmap.createBitmap(linLayoutView.getWidth(), linLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
                        linLayoutView.draw(new Canvas(createBitmap));
                        PrintHelper printer = new PrintHelper(Water_Pump_Horsepower.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap onto the
                        // page.
                        printer.setScaleMode(1);
                        printer.printBitmap("Water Pump", createBitmap);
                        return;
                    }
                    Toast.makeText(Water_Pump_Horsepower.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                }
            }
        });
    }

    /**
     * Id 1 builds the retry variant, with the retry body and a Retry button; any other id builds
     * the restore-access variant. The dialog is not cancelable, so the user must pick a button.
     */
    public Dialog onCreateDialog(int i) {
        final boolean retry = i == 1;
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(this.resources.getString(R.string.unlicensed_dialog_title)).setMessage(retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(retry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                if (retry) {
                    // Retry reruns the full check, which disables the check button and shows the
                    // checking status again.
                    Water_Pump_Horsepower.this.checkLicense();
                } else {
                    // Restore access is handed to the checker first. The app then moves its task
                    // to the back and ends its own process, with System.exit as a second stop
                    // after killProcess.
                    licenseChecker.restoreAccess(Water_Pump_Horsepower.this);
                    Water_Pump_Horsepower.this.moveTaskToBack(true);
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                }
            }
        }).setNegativeButton(this.resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // Quit skips the checker entirely and just moves the task to the back and ends the
                // process.
                Water_Pump_Horsepower.this.moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
            }
        }).create();
    }

    public void onDestroy() {
        super.onDestroy();
        // Forwards the destroy event to the checker once the activity's own teardown has run.
        this.licenseChecker.onDestroy();
    }

    /**
     * Disables the check button, shows the title-bar progress indicator and a checking status,
     * then hands licenseCallback to the checker. The outcome arrives later through one of the
     * callback methods.
     */
    public void checkLicense() {
        this.checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        this.statusText.setText(this.resources.getString(R.string.checking_license));
        this.licenseChecker.checkAccess(this.licenseCallback);
    }

    /**
     * Each result is ignored while the activity is finishing; otherwise the callback only posts
     * work to the handler and never touches views directly.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public void applicationError(int i) {
            if (!Water_Pump_Horsepower.this.isFinishing()) {
                String string = Water_Pump_Horsepower.this.resources.getString(R.string.application_error);
                Water_Pump_Horsepower watter_Pump_Horsepower = Water_Pump_Horsepower.this;
                // application_error is a format string, and the error code fills its placeholder.
                Water_Pump_Horsepower.postStatus(watter_Pump_Horsepower, String.format(string, new Object[]{Integer.valueOf(i)}));
            }
        }

        @Override
        public void dontAllow(int i) {
            if (!Water_Pump_Horsepower.this.isFinishing()) {
                Water_Pump_Horsepower watter_Pump_Horsepower = Water_Pump_Horsepower.this;
                Water_Pump_Horsepower.postStatus(watter_Pump_Horsepower, watter_Pump_Horsepower.resources.getString(R.string.dont_allow));
                // The status is posted before the dialog task, so the handler runs them in that
                // order. The dialog flag is true only for code 291.
                Water_Pump_Horsepower watter_Pump_Horsepower2 = Water_Pump_Horsepower.this;
                // 291 is the retry response code
                watter_Pump_Horsepower2.handler.post(new WaterPumpHorsepowerDialogTask(watter_Pump_Horsepower2, i == 291));
            }
        }

        @Override
        public void allow() {
            if (!Water_Pump_Horsepower.this.isFinishing()) {
                Water_Pump_Horsepower watter_Pump_Horsepower = Water_Pump_Horsepower.this;
                // On success, only the status text changes.
                Water_Pump_Horsepower.postStatus(watter_Pump_Horsepower, watter_Pump_Horsepower.resources.getString(R.string.allow));
            }
        }
    }
}
