/*
 * Computes the fill volume of a trapezoidal embankment, the number of truck trips needed to carry
 * it and its cost, and runs a license check when the screen opens. onCreate wires the views,
 * restores each spinner's last position from SharedPreferences and attaches listeners. Every
 * spinner change and every result-unit button ends in calculateButton.performClick, so the
 * calculate listener is the one place where results are derived. The result-unit buttons pass
 * their factors as text in the conversion TextViews, which the calculation reads back. License
 * results arrive through LicenseCheckerCallback and reach the UI only through mHandler, and the
 * denial dialog is built in onCreateDialog.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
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
import app.ui.SlopFillingDialogTask;
import app.ui.SlopFillingTextUpdater;

import java.text.DecimalFormat;
import java.util.List;



import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * All view fields are assigned in onCreate and read later by the click and selection listeners, so
 * they stay null until onCreate has run.
 */
public class Quantity_of_Slop_Filling extends BaseActivity {
    /**
     * Created in onCreate before the first checkLicense call, which hands it to mChecker as the
     * receiver of license results.
     */
    public LicenseCheckerCallback mLicenseCheckerCallback;
    /**
     * Built once in onCreate from the key, the package name and the device ANDROID_ID;
     * checkLicense, the retry dialog and onDestroy all go through it.
     */
    public LicenseChecker mChecker;
    /**
     * Created in onCreate on the main thread, so Runnables posted by postMessage and by dontAllow
     * run on that thread.
     */
    public Handler mHandler;
    public TextView statusText;
    public Button checkLicenseButton;
    // Placeholder salt; replace with the app's own values.
    public static final byte[] key = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    };
    /**
     * Resources of the context returned by LocaleHelper for the saved language; most user-facing
     * text on this screen is looked up through it rather than through getResources().
     */
    public Resources resources;
    /**
     * Each callback first checks isFinishing and drops the result, so no message or dialog is
     * queued for an activity that is closing.
     */
    public final class LicenseCheckerCallback implements LicenseResultListener {
        @Override
        public void applicationError(int reason) {
            if (isFinishing()) {
                return;
            }
            // application_error is used as a format string, and the integer reason is substituted
            // into it.
            String result = String.format(resources.getString(R.string.application_error),
                    reason);
            postMessage(Quantity_of_Slop_Filling.this, result);
        }

        @Override
        public void dontAllow(int policyReason) {
            if (isFinishing()) {
                return;
            }
            // The denial message and the dialog task are both posted to mHandler, so they run on
            // the main thread in that order.
            postMessage(Quantity_of_Slop_Filling.this, resources.getString(R.string.dont_allow));
            // 291 means the check should be retried
            boolean flag = (policyReason == 291);
            // The flag is true only for the reason code checked above; it is handed to
            // SlopFillingDialogTask, which runs later on the handler rather than inside this
            // callback.
            mHandler.post(new SlopFillingDialogTask(Quantity_of_Slop_Filling.this, flag));

        }
        @Override
        public void allow() {
            if (isFinishing()) {
                return;
            }
            // A granted check only posts the allow message; nothing else on the screen changes
            // here.
            postMessage(Quantity_of_Slop_Filling.this, resources.getString(R.string.allow));
        }
    }
    /**
     * The four dimension inputs are labelled b1, b2, (h) and (L) in onCreate, and each one has its
     * own unit spinner, unitSpinner1 to unitSpinner4 in the same order.
     */
    public EditText valueInput1;
    public EditText valueInput2;
    public EditText valueInput3;
    public EditText valueInput4;
    /**
     * Multiplier applied to the computed volume; it must be non-empty for the calculation to run,
     * and it is parsed with a leading "0".
     */
    public EditText quantityInput;
    /**
     * Price per the unit chosen in unitTypeSpinner; an empty field counts as 0, which gives a cost
     * of 0.
     */
    public EditText priceInput;
    /**
     * Volume of one truck trip, in the unit chosen in volumeUnitSpinner; it starts as 6.
     */
    public EditText tripInput;
    public Spinner unitSpinner1;
    public Spinner unitSpinner2;
    public Spinner unitSpinner3;
    public Spinner unitSpinner4;
    /**
     * Positions 0 to 4 choose m³, ft³, yrd³, brass or trip as the unit the price applies to.
     */
    public Spinner unitTypeSpinner;
    /**
     * Positions 0 to 3 choose m³, ft³, yrd³ or brass as the unit of tripInput.
     */
    public Spinner volumeUnitSpinner;
    public TextView shareButton;
    public TextView titleText;
    public TextView calculateButton;
    public TextView printButton;
    public TextView volumeLabel1;
    public TextView volumeValue1;
    public TextView volumeUnitText;
    public TextView tripLabel1;
    public TextView tripValue1;
    public TextView tripUnitText;
    public TextView costLabel1;
    public TextView costValue1;
    public TextView costUnitText;
    /**
     * Result-unit buttons. The chosen one gets the highlight color and the other three are reset;
     * each one also writes the conversion texts and the volume unit label.
     */
    public TextView mButton;
    public TextView ftButton;
    public TextView yrdButton;
    public TextView brassButton;
    public TextView labelA;
    public TextView labelB;
    public TextView labelC;
    /**
     * Their text carries the factors of the selected result unit from the unit buttons to the
     * calculate listener; conversionC21's factor is the one that scales the displayed volume.
     */
    public TextView conversionC21;
    public TextView conversionC22;
    public TextView conversionC23;

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);
        // The saved language code selects the locale, and the strings set below come from the
        // returned context, so they follow that choice even when the device locale differs.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String lan = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, lan);
        resources = context.getResources();
        // Keeps the soft keyboard hidden when the screen opens, even though it starts with several
        // input fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLicense();
            }
        });
        // Created before checkLicense below, because postMessage and the dontAllow callback post
        // through it.
        mHandler = new Handler();
        // The device ANDROID_ID goes into LicenseConfig together with the key and the package
        // name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mLicenseCheckerCallback = new LicenseCheckerCallback();
        mChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this,
                                                       new LicenseConfig(key,
                                                                          getPackageName(),
                                                                          deviceId)));
        // The first check runs at once, before the rest of the views are set up; checkLicense
        // needs statusText, checkLicenseButton and resources, which are all assigned above.
        checkLicense();

        // Labels combine a localized word with a fixed symbol, for example "<bottom text> b1 :";
        // the share text later reads them back as they are displayed.
        labelA = (TextView) findViewById(R.id.a);
        String text = resources.getString(R.string.bottm) +" b1 :";
        labelA.setText(text);
        labelB = (TextView) findViewById(R.id.b);
        text = resources.getString(R.string.to2p) +" b2 :";
        labelB.setText(text);
        labelC = (TextView) findViewById(R.id.c);
        text = resources.getString(R.string.height);
        text = text +" (h) :";
        labelC.setText(text);
        TextView labelD = (TextView) findViewById(R.id.d);
        text = resources.getString(R.string.length);
        text =text +" (L) :";
        labelD.setText(text);
        // Header text and picture for the embankment cross-section that the dimensions refer to.
        TextView startPic = (TextView) findViewById(R.id.dimension_text);
        startPic.setText(resources.getString(R.string.Dimn2ion_2f_Embnkmnt));
        ImageView picImage = (ImageView) findViewById(R.id.image_icon);
        picImage.setBackgroundResource(R.drawable.c1_dambody);
        titleText = (TextView) findViewById(R.id.text_name);
        titleText.setText(resources.getString(R.string.slope_filling));
        TextView toolTitle = (TextView) findViewById(R.id.tool_bar_name);
        text = resources.getString(R.string.slope_filling) + " ";
        text += resources.getString(R.string.calcu2tion);
        toolTitle.setText(text);

        ImageView about = (ImageView) findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                finish();
            }
        });
        /*
      Unit conversion factors
     */
        conversionC21 = (TextView) findViewById(R.id.c21);
        conversionC22 = (TextView) findViewById(R.id.c22);
        conversionC23 = (TextView) findViewById(R.id.c23);
        TextView conversionC24 = (TextView) findViewById(R.id.c24);
        TextView conversionC25 = (TextView) findViewById(R.id.c25);
        TextView conversionC26 = (TextView) findViewById(R.id.c26);
        TextView conversionC27 = (TextView) findViewById(R.id.c27);
        mButton = (TextView) findViewById(R.id.m);
        ftButton = (TextView) findViewById(R.id.ft);
        yrdButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);

        /*
      Input fields
     */

        valueInput1 = (EditText) findViewById(R.id.enter_value);
        valueInput1.setHint(resources.getString(R.string.entr_vlue));

        valueInput2 = (EditText) findViewById(R.id.enter_value2);
        valueInput2.setHint(resources.getString(R.string.entr_vlue));

        valueInput3 = (EditText) findViewById(R.id. enter_value3);
        valueInput3.setHint(resources.getString(R.string.entr_vlue));

        valueInput4 = (EditText) findViewById(R.id.enter_value4);
        valueInput4.getLayoutParams().height =
                LinearLayout.LayoutParams.MATCH_PARENT;
        valueInput4.setHint(resources.getString(R.string.entr_vlue));

        priceInput = (EditText) findViewById(R.id.concrete_price);
        priceInput.setHint(resources.getString(R.string.price));

        quantityInput = (EditText) findViewById(R.id.quantity);
        quantityInput.setHint(resources.getString(R.string.quantity));

        tripInput = (EditText) findViewById(R.id.trip);
        // The default of 6 lets trips show without the user typing a trip volume; the field is
        // parsed without a "0" prefix, so clearing it stops the whole calculation.
        tripInput.setText("6");
        tripInput.setHint(resources.getString(R.string.trps));
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

       /*
      Result views
     */
        volumeLabel1 = (TextView) findViewById(R.id.volume1);
        volumeValue1 = (TextView) findViewById(R.id.volume2);
        volumeUnitText = (TextView) findViewById(R.id.volume3);

        costLabel1 = (TextView) findViewById(R.id.cost1);
        costValue1 = (TextView) findViewById(R.id.cost2);
        costUnitText = (TextView) findViewById(R.id.cost3);

        tripLabel1 = (TextView) findViewById(R.id.trip1);
        tripValue1 = (TextView) findViewById(R.id.trip2);
        tripUnitText = (TextView) findViewById(R.id.trip3);


      /*
      Length unit spinners
     */
        List<String> list = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        // mm is appended after listOf, giving the order m, ft, yrd, inch, cm, mm; this must match
        // the order of the per-unit arrays in the calculate listener, because the spinner position
        // indexes them.
        list.add("mm");

        ArrayAdapter<String> d5 = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        d5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(d5);
        // A one-element array lets the anonymous listener reassign the preferences reference,
        // which a captured local variable would not allow.
        final SharedPreferences[] hero5 = {getSharedPreferences("spinner_ONE", 0)};
        int spinner1 = hero5[0].getInt("last_val_ONE", 0);
        // Restores the position saved by the listener below; with nothing saved yet, the default 0
        // selects m.
        unitSpinner1.setSelection(spinner1);
        unitSpinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hero5[0] = getSharedPreferences("spinner_ONE", 0);
                // The new position is saved first and then the calculation runs, so the results
                // follow the chosen unit; performClick does nothing visible while required fields
                // are empty.
                ViewTextHelper.saveInt(hero5[0], "last_val_ONE", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        List<String> list1 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        list1.add("mm");
        ArrayAdapter<String> d6 = new ArrayAdapter<String>(this, R.layout.spinner_item, list1);
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        d6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(d6);
        // unitSpinner2, unitSpinner3 and unitSpinner4 all read and write last_val2 in spinner2, so
        // they start on the same stored position, and whichever was changed last decides it for
        // all three on the next launch.
        final SharedPreferences[] hero6 = {getSharedPreferences("spinner2", 0)};
        int spinner2 = hero6[0].getInt("last_val2", 0);
        unitSpinner2.setSelection(spinner2);
        unitSpinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hero6[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(hero6[0], "last_val2", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        List<String> list2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        list2.add("mm");
        ArrayAdapter<String> d7 = new ArrayAdapter<String>(this, R.layout.spinner_item, list2);
        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        d7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(d7);
        unitSpinner4 = (Spinner) findViewById(R.id.spinner_d4);

        List<String> list4 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        list4.add("mm");
        ArrayAdapter<String> d8 = new ArrayAdapter<String>(this, R.layout.spinner_item, list4);
        unitSpinner4.setAdapter(d8);
        d8.setDropDownViewResource(R.layout.spinner_dropdown_item);

        final SharedPreferences[] hero7 = {getSharedPreferences("spinner2", 0)};
        int spinner3 = hero7[0].getInt("last_val2", 0);
        unitSpinner3.setSelection(spinner3);
        unitSpinner3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hero7[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(hero7[0], "last_val2", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        final SharedPreferences[] hero8 = {getSharedPreferences("spinner2", 0)};
        int spinner4 = hero8[0].getInt("last_val2", 0);
        unitSpinner4.setSelection(spinner4);
        unitSpinner4.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hero8[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(hero8[0], "last_val2", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

      /*
      Price unit
     */
        List<String> listConcrete = ViewTextHelper.listOf("per m\u00B3", "per ft\u00B3", "per yrd\u00B3", "per brass", "per trip");
        // Positions line up with array a7 in the calculation: 0 m³, 1 ft³, 2 yrd³, 3 brass, 4
        // trip.
        ArrayAdapter<String> d9 = new ArrayAdapter<String>(this, R.layout.spinner_item, listConcrete);
        unitTypeSpinner = (Spinner) findViewById(R.id.spinner_4);
        d9.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitTypeSpinner.setAdapter(d9);

        final SharedPreferences[] hero10 = {getSharedPreferences("spinner4e", 0)};
        // Restores the last price unit saved under last_val4e.
        int spinner6 = hero10[0].getInt("last_val4e", 0);
        unitTypeSpinner.setSelection(spinner6);
        unitTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hero10[0] = getSharedPreferences("spinner4e", 0);
                ViewTextHelper.saveInt(hero10[0], "last_val4e", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*
      Trip volume unit
     */
        List<String> listVolume = ViewTextHelper.listOf("m\u00B3", "ft\u00B3", "yrd\u00B3", "brass");
        // The order m³, ft³, yrd³, brass matches array a5, which converts the volume of one trip
        // to m³.
        ArrayAdapter<String> d10 = new ArrayAdapter<String>(this, R.layout.spinner_item, listVolume);
        volumeUnitSpinner = (Spinner) findViewById(R.id.spinner_5);
        d10.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(d10);

        final SharedPreferences[] hero11 = {getSharedPreferences("spinner5e", 0)};
        int spinner7 = hero11[0].getInt("last_val5e", 0);
        volumeUnitSpinner.setSelection(spinner7);
        volumeUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hero11[0] = getSharedPreferences("spinner5e", 0);
                ViewTextHelper.saveInt(hero11[0], "last_val5e", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

            /*
      Currency result
     */

    SharedPreferences price = PreferenceManager.getDefaultSharedPreferences(this);
    // The currency text saved under Currency is shown next to the cost; it is empty if none was
    // saved.
    String fixedPrice = price.getString("Currency", "");
    costUnitText.setText(fixedPrice);
    costUnitText.setTextColor(getResources().getColor(R.color.green));


        /*
       Volume, trips and cost calculation
           */
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception inside the calculation, such as a non-numeric entry, is swallowed
                // here and leaves the earlier results on screen.
                try {
                    // Only one field is flagged per click: the first empty one among b1, b2, h, L
                    // and quantity gets the error and the method returns. Quantity is checked
                    // last, so it needs no return after it.
                    if ((valueInput1.getText().toString().equals(""))
                            || (valueInput2.getText().toString().equals(""))
                            || (valueInput3.getText().toString().equals(""))
                            || (valueInput4.getText().toString().equals(""))
                            || (quantityInput.getText().toString().equals(""))) {

                        if (TextUtils.isEmpty(valueInput1.getText().toString())) {
                            valueInput1.setError(resources.getString(R.string.value_));
                            return;
                        }

                        if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                            valueInput2.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                            valueInput3.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(valueInput4.getText().toString())) {
                            valueInput4.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        // getCurrentFocus can return null when no view has focus; the exception
                        // that follows is caught here, so the calculation still runs.
                        try {
                            ((InputMethodManager) getSystemService(
                                    Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        String adp11 = valueInput1.getText().toString();
                        String adp12 = valueInput2.getText().toString();
                        String adp13 = valueInput3.getText().toString();
                        String concretePrice = priceInput.getText().toString();
                        String excuvationQuantity = quantityInput.getText().toString();

                        int spinner1 = unitSpinner1.getSelectedItemPosition();
                        int spinner2 = unitSpinner2.getSelectedItemPosition();
                        int spinner3 = unitSpinner3.getSelectedItemPosition();
                        int spinner4 = unitSpinner4.getSelectedItemPosition();
                        int spinner6 = unitTypeSpinner.getSelectedItemPosition();
                        int spinner7 = volumeUnitSpinner.getSelectedItemPosition();

                        // The four dimensions and the trip volume are parsed directly, so these
                        // fields must hold a number; an empty trip field throws, and the outer
                        // catch ends the calculation.
                        double num1 = Double.parseDouble(valueInput1.getText().toString());
                        double num2 = Double.parseDouble(valueInput2.getText().toString());
                        double num3 = Double.parseDouble(valueInput3.getText().toString());
                        double num4 = Double.parseDouble(valueInput4.getText().toString());
                        double tripNumb = Double.parseDouble(tripInput.getText().toString());
                        // The "0" prefix turns an empty field into "0" and leaves values intact,
                        // for example "2" becomes "02" = 2 and ".5" becomes "0.5".
                        double qty = Double.parseDouble("0" + quantityInput.getText().toString());
                        double prc = Double.parseDouble("0" + priceInput.getText().toString());

                        //Factors of the selected result unit
                        double val32 = NumberInputWatcher.parseLocalizedDouble(conversionC21.getText().toString());
                        double val33 = NumberInputWatcher.parseLocalizedDouble(conversionC22.getText().toString());
                        double val34 = NumberInputWatcher.parseLocalizedDouble(conversionC23.getText().toString());


                        /*
                                       Convert to meter
                                         */
                        double v1;
                        double v2;
                        double v3;
                        double v4;

                        // Each array holds the value converted to metres for every unit position
                        // (m, ft, yrd, inch, cm, mm), and the spinner position picks one; for
                        // example, 10 ft at position 1 gives 10 / 3.28084 ≈ 3.048 m.
                        double[] a1 = new double[]{num1, num1 / 3.28084, num1 / 1.09361, num1 / 39.3701, num1 / 100, num1 / 1000};
                        v1 = a1[spinner1];
                        double[] a2 = new double[]{num2, num2 / 3.28084, num2 / 1.09361, num2 / 39.3701, num2 / 100, num2 / 1000};
                        v2 = a2[spinner2];
                        double[] a3 = new double[]{num3, num3 / 3.28084, num3 / 1.09361, num3 / 39.3701, num3 / 100, num3 / 1000};
                        v3 = a3[spinner3];
                        double[] a4 = new double[]{num4, num4 / 3.28084, num4 / 1.09361, num4 / 39.3701, num4 / 100, num4 / 1000};
                        v4 = a4[spinner4];

                        //Trip volume in m³
                        double[] a5 = new double[]{tripNumb, tripNumb / 35.315, tripNumb / 1.30795, tripNumb / .353};

                        //Volume in m³
                        double vol2 = (v1 + v2) / 2 * v3 * v4 * qty;

                        //Number of trips
                        double trips = vol2 / a5[spinner7];

                        //Quantity in the price unit
                        double[] a7 = new double[]{vol2 * 1, vol2 * 35.315, vol2 * 1.30795, vol2 * .353, trips};
                        // Volume is the mean of b1 and b2 times h, L and quantity. Worked case: b1
                        // = 4 m, b2 = 2 m, h = 1 m, L = 10 m and quantity 1 give vol2 = (4 + 2) /
                        // 2 × 1 × 10 × 1 = 30 m³, and the default trip of 6 m³ gives 5 trips. With
                        // the price per trip at 100, volume4 = 5 and the cost is 500; per ft³,
                        // volume4 = 30 × 35.315 = 1059.45.
                        double volume4 = a7[spinner6];

                        //Volume result
                        String string11 = new DecimalFormat("####.##").format(vol2 * val32);
                        // Only the displayed volume is scaled by the result-unit factor; trips and
                        // cost come from the m³ value whichever button is chosen. The pattern
                        // "####.##" keeps at most two decimals, so 1059.45 stays as it is and 30.0
                        // shows as 30.
                        volumeValue1.setText(Html.fromHtml(TextFormatter.format(string11)));

                        //Trips
                        String string12 = new DecimalFormat("####.##").format(trips);
                        tripValue1.setText(Html.fromHtml(TextFormatter.format(string12)));
                        // The trip unit label is rewritten on every successful calculation.
                        tripUnitText.setText(resources.getString(R.string.trps));

                        //Total cost
                        String string3 = new DecimalFormat("####.##").format(volume4  * prc);
                        // The cost is the quantity in the chosen price unit times the price; an
                        // empty price gives 0.
                        costValue1.setText(Html.fromHtml(TextFormatter.format(string3)));
                    }
                }catch (Exception e){

                }
            }
        });

        /*
      Result unit selection
     */
        mButton = (TextView) findViewById(R.id.m);
        // m is highlighted at start, but the conversion texts are set only once one of the unit
        // buttons is clicked.
        mButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                try {
                    mButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // For m all three factors are 1, so the volume is shown in m³ unchanged; the
                    // factors travel as text and are read back with parseLocalizedDouble in the
                    // calculation.
                    conversionC21.setText("1d");
                    conversionC22.setText("1d");
                    conversionC23.setText("1d");
                    volumeUnitText.setText("m\u00B3");

                    // Recomputes so the displayed volume switches unit at once; with incomplete
                    // inputs only the field error appears.
                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });
        ftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // For ft³ the displayed volume is multiplied by 35.315, so 2 m³ shows as
                    // 70.63.
                    conversionC21.setText("35.315d");
                    conversionC22.setText("3.281d");
                    conversionC23.setText("2.20462d");
                    volumeUnitText.setText("ft\u00B3");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });
        yrdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yrdButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // For yrd³ the factor is 1.3075, so 100 m³ shows as 130.75.
                    conversionC21.setText("1.3075d");
                    conversionC22.setText("1.09361d");
                    conversionC23.setText("1d");
                    volumeUnitText.setText("yrd\u00B3");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // For brass the factor is 0.353, so 100 m³ shows as 35.3.
                    conversionC21.setText("0.353d");
                    conversionC22.setText("1d");
                    conversionC23.setText("0.001d");
                    volumeUnitText.setText("brass");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }

        });
        /*
          Share result
         */

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Requires the b1, b2, h and quantity fields to be non-empty; otherwise only a
                    // toast is shown and nothing is shared.
                    if ((valueInput1.getText().toString().equals(""))
                            || (valueInput2.getText().toString().equals(""))
                            || (valueInput3.getText().toString().equals(""))
                            || (quantityInput.getText().toString().equals(""))) {
                        Toast.makeText(Quantity_of_Slop_Filling.this,
                                R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // The message is built from the labels, the raw input texts, the selected
                        // spinner items and the result views as they are currently displayed, so
                        // it reflects the last successful calculation rather than a fresh one. It
                        // ends with the share text and a store page address built from the package
                        // name.
                        String result = (titleText.getText().toString()) + "\n" +

                                (labelA.getText().toString()) +
                                " " + (valueInput1.getText().toString()) + "\n" + " - " +

                                (unitSpinner1.getSelectedItem().toString()) +
                                "\n" + (labelB.getText().toString()) +
                                " " + (valueInput2.getText().toString()) + " - " +
                                (unitSpinner2.getSelectedItem().toString()) +
                                "\n" + (labelC.getText().toString()) +
                                " " + (valueInput3.getText().toString()) + " - " +
                                (unitSpinner3.getSelectedItem().toString()) +
                                "\n" + "Excavation price" + " : " + (priceInput.getText().toString()) + " - " +
                                (unitTypeSpinner.getSelectedItem().toString()) +
                                "\n" + "Quantity : " + (quantityInput.getText().toString()) + ", " +
                                "1 Trip Volume : " + (tripInput.getText().toString()) +
                                (volumeUnitSpinner.getSelectedItem().toString()) + "\n" +
                                "\t\t\t\t" + "Results" + "\t\t" + "\n" +
                                (volumeLabel1.getText().toString()) + " : " + (volumeValue1.getText().toString()) +
                                " - " + (volumeUnitText.getText().toString()) + ". " + "\n" +
                                (tripLabel1.getText().toString()) + " : " + (tripValue1.getText().toString()) +
                                " - " + (tripUnitText.getText().toString()) + ". " + "\n" +
                                (costLabel1.getText().toString()) + " : " + (costValue1.getText().toString()) +
                                " - " + (costUnitText.getText().toString()) + ". " + "\n" +
                                "\t\t\t\t " + "\t\t" + "\n" + resources.getString(R.string.app_share_text) +
                                " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // ACTION_SEND with text/plain lets the user pick any app that accepts
                        // shared text; if no app can handle it, startActivity throws and the catch
                        // drops the error.
                        Intent sent = new Intent();
                        sent.setAction(Intent.ACTION_SEND);
                        sent.putExtra(Intent.EXTRA_TEXT, result);
                        sent.setType("text/plain");
                        startActivity(sent);
                    }
                } catch (Exception e) {

                }
            }
        });

                      /*
          Print result
         */
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the same empty-field check as sharing before anything is printed.
                    if ((valueInput1.getText().toString().equals(""))
                            || (valueInput2.getText().toString().equals(""))
                            || (valueInput3.getText().toString().equals(""))
                            || (quantityInput.getText().toString().equals(""))) {
                        Toast.makeText(Quantity_of_Slop_Filling.this,
                                R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            ((InputMethodManager) getSystemService(
                                    Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        // print_layout is drawn into a bitmap of its current on-screen size, so it
                        // must already be laid out; a zero width or height makes createBitmap
                        // throw, and the catch swallows it.
                        View v1 = Quantity_of_Slop_Filling.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        v1.draw(canvas);
                        PrintHelper printManager = new PrintHelper(Quantity_of_Slop_Filling.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole image onto the
                        // page without cropping.
                        printManager.setScaleMode(1);
                        // "Excavation" is the job name handed to the print system together with
                        // the captured bitmap.
                        printManager.printBitmap("Excavation", bitmap);
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Routes a status message through the activity's mHandler, so SlopFillingTextUpdater runs on
     * the main thread and not directly on the caller's thread.
     */
    public static void postMessage(Quantity_of_Slop_Filling activity, String message) {
        activity.mHandler.post(new SlopFillingTextUpdater(activity, message));
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(
                        resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(
                        bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(
                        bRetry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {

                            public boolean retry = bRetry;

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Retry runs checkLicense again. Otherwise mChecker is asked to
                                // restore access, and then the task is moved to the back and the
                                // process is killed at once.
                                if (retry) {
                                    checkLicense();
                                } else {

                                    mChecker.restoreAccess(Quantity_of_Slop_Filling.this);
                                    moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Quit leaves the screen and ends the process immediately instead
                                // of only finishing the activity.
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            }
                        }).create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the checker after the activity's own onDestroy has run.
        mChecker.onDestroy();
    }

    public final void checkLicense() {
        // The button is disabled and a progress indicator is started while the check runs; the
        // result is delivered to mLicenseCheckerCallback.
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

}
