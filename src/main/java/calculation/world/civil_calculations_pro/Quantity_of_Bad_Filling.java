/*
 * Computes the volume, truck trips and cost of filling material for a rectangular bed from length,
 * width, depth and quantity, each dimension in its own unit, and runs a licence check when the
 * screen opens. onCreate finds the views and restores each unit spinner from its own
 * SharedPreferences file. It wires every spinner and every output-unit button to call the
 * calculate button's click handler, which is the one place where results are computed. The meter,
 * foot, yard and brass buttons set highlight colours, write scale factors into hidden views and
 * set the unit label, and the calculation reads the length factor back from its view. Licence
 * results arrive through LicenseCallback, which posts status text and dialog requests through the
 * Handler made in onCreate, and onCreateDialog builds the unlicensed or retry dialog.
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
import android.os.Process;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import androidx.appcompat.app.AppCompatActivity;

import app.ui.BadFillingDialogUpdater;
import app.ui.BadFillingTextUpdater;
import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;


import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

public class Quantity_of_Bad_Filling extends AppCompatActivity {

    /**
     * Passed to LicenseConfig in onCreate together with the package name and the device id.
     */
    public static final byte[] salt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public TextView meterButton, footButton, yardButton, brassButton;
    public EditText lengthInput, widthInput, depthInput, priceInput, tripInput,quantityInput;
    public Spinner lengthUnit, widthUnit, depthUnit, priceUnit,tripVolumeUnit;
    public TextView shareButton, calculateButton,printButton;
    public TextView nameText, lengthLabel, widthLabel, depthLabel, volumeLabel,tripLabel ,costLabel, volumeUnitLabel,tripUnitLabel, tripResult, costUnitLabel, volumeResult,costResult, lengthFactor, widthFactor, depthFactor;
    public Button checkLicenseButton;
    /**
     * Resources for the language saved under "Language_save". Every localized label in this screen
     * reads from it rather than from getResources(), so it must be assigned before checkLicense or
     * any label setup runs.
     */
    public Resources resources;
    public TextView statusText;
    public LicenseChecker licenseChecker;
    /**
     * Receives allow, dontAllow and applicationError from licenseChecker; it is created before the
     * first checkLicense call, which passes it to checkAccess.
     */
    public Quantity_of_Bad_Filling.LicenseCallback licenseCallback;
    /**
     * Created in onCreate, so it is bound to the thread running onCreate. postMessage and
     * dontAllow post their Runnables here, so those updates run on that thread whatever thread
     * reports the licence result.
     */
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String language = prefs.getString("Language_save", "");
        // An unset preference yields an empty language string, which is handed to LocaleHelper
        // unchanged.
        resources = LocaleHelper.setLocale(this, language).getResources();

        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Quantity_of_Bad_Filling.this.checkLicense();
            }
        });
        handler = new Handler();
        String deviceId;
        // ANDROID_ID of the device, passed into LicenseConfig with the salt and package name.
        deviceId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        licenseCallback = new Quantity_of_Bad_Filling.LicenseCallback();
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(salt, this.getPackageName(), deviceId)));
        // checkLicense touches statusText, checkLicenseButton, resources and licenseCallback, so
        // all of these have to be set in the lines above before this call.
        this.checkLicense();

        // Keeps the soft keyboard closed when the screen opens, even though the screen has edit
        // fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        lengthLabel = (TextView) findViewById(R.id.a);
        // Each label pairs the localized word with a fixed symbol, e.g. "Length L :"; the share
        // text reuses these labels as they are.
        lengthLabel.setText(resources.getString(R.string.length) + " " + "L :");

        widthLabel = (TextView) findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.width) + " " + "w :");
        depthLabel = (TextView) findViewById(R.id.c);
        depthLabel.setText(resources.getString(R.string.dep2th) + " " + "d :");

        ImageView imageView = (ImageView) findViewById(R.id.image_icon);

        nameText = (TextView) findViewById(R.id.text_name);
        nameText.setText(resources.getString(R.string.be2d) + " " + resources.getString(R.string.filling));

        TextView textView = (TextView) findViewById(R.id.tool_bar_name);
        textView.setText(resources.getString(R.string.be2d) + " " + resources.getString(R.string.filling) + " " + resources.getString(R.string.calcu2tion));
        ImageView about = (ImageView) findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                Quantity_of_Bad_Filling.this.finish();
            }
        });

        // Hidden views holding the conversion factor of the selected output unit
        lengthFactor = (TextView) findViewById(R.id.c21);
        widthFactor = (TextView) findViewById(R.id.c22);
        depthFactor = (TextView) findViewById(R.id.c23);

        TextView mlth = (TextView) findViewById(R.id.c24);
        TextView wlth = (TextView) findViewById(R.id.c25);
        TextView dlth = (TextView) findViewById(R.id.c26);
        TextView lth = (TextView) findViewById(R.id.c27);

        meterButton = (TextView) findViewById(R.id.m);
        footButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);
        lengthInput = (EditText) findViewById(R.id.enter_value);
        lengthInput.setHint(resources.getString(R.string.length));
        widthInput = (EditText) findViewById(R.id.enter_value2);
        widthInput.setHint(resources.getString(R.string.width));
        depthInput = (EditText) findViewById(R.id.enter_value3);
        depthInput.setHint(resources.getString(R.string.dep2th));
        priceInput = (EditText) findViewById(R.id.concrete_price);
        priceInput.setHint(resources.getString(R.string.price));
        quantityInput=(EditText) findViewById(R.id.quantity);
        quantityInput.setHint(resources.getString(R.string.quantity));
        tripInput = (EditText) findViewById(R.id.trip);
        // Six is the default single trip volume, read in the unit chosen by the trip volume spinner.
        tripInput.setText("6");
        tripInput.setHint(resources.getString(R.string.volume));
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);

        printButton = (TextView) findViewById(R.id.print);

        volumeLabel = (TextView) findViewById(R.id.volume1);
        volumeResult = (TextView) findViewById(R.id.volume2);
        volumeUnitLabel = (TextView) findViewById(R.id.volume3);
        costLabel = (TextView) findViewById(R.id.cost1);
        costResult = (TextView) findViewById(R.id.cost2);
        costUnitLabel = (TextView) findViewById(R.id.cost3);
        tripLabel = (TextView) findViewById(R.id.trip1);
        tripResult = (TextView) findViewById(R.id.trip2);
        tripUnitLabel = (TextView) findViewById(R.id.trip3);
        lengthUnit = (Spinner) findViewById(R.id.spinner_1);
        // The order m, ft, yrd, inch, cm, mm must match the length_m, width_m and depth_m arrays
        // in the calculate handler, because the selected position indexes those arrays directly.
        ArrayList<String> lengthunitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lengthunitList.add("mm");
        ArrayAdapter<String> fillingLength = new ArrayAdapter<>(this, R.layout.spinner_item, lengthunitList);
        fillingLength.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnit.setAdapter(fillingLength);
        // Held in a one-element array so the anonymous listener can reassign the element; a plain
        // local captured by the listener would have to stay effectively final.
        SharedPreferences[] sp1 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int selectedPosition = sp1[0].getInt("last_val_ONE", 0);
        lengthUnit.setSelection(selectedPosition);
        lengthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Saves the chosen position, so the spinner reopens on it next time, and recomputes at
            // once by clicking the calculate button.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp1[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(sp1[0], "last_val_ONE", position);
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        widthUnit = (Spinner) findViewById(R.id.spinner_2);

        ArrayList<String> widthunitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        widthunitList.add("mm");
        ArrayAdapter<String> fillingWidth = new ArrayAdapter<>(this, R.layout.spinner_item, widthunitList);
        fillingWidth.setDropDownViewResource(R.layout.spinner_dropdown_item);

        widthUnit.setAdapter(fillingWidth);

        SharedPreferences[] sp2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int spinner_val = sp2[0].getInt("last_val2", 0);
        widthUnit.setSelection(spinner_val);
        widthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(sp2[0], "last_val2", position);
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        depthUnit = (Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> depthunitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        depthunitList.add("mm");
        ArrayAdapter<String> fillingDepth = new ArrayAdapter<>(this, R.layout.spinner_item, depthunitList);
        fillingDepth.setDropDownViewResource(R.layout.spinner_dropdown_item);
        depthUnit.setAdapter(fillingDepth);

        // Uses the same "spinner2" file and "last_val2" key as the width spinner, so the width and
        // depth spinners both restore whichever position was saved last by either one.
        SharedPreferences[] osp2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int spinner_val2 = osp2[0].getInt("last_val2", 0);
        depthUnit.setSelection(spinner_val2);

        depthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                osp2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(osp2[0], "last_val2", position);
                calculateButton.performClick();

            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        priceUnit = (Spinner) findViewById(R.id.spinner_4);

        // Positions 0 to 4 here index the volume array in the calculate handler; "per trip"
        // (position 4) prices the trip count rather than a volume.
        ArrayList<String> priceUnitList = ViewTextHelper.listOf("per m³", "per ft³", "per yrd³", "per brass", "per trip");
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, priceUnitList);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnit.setAdapter(priceAdapter);


        SharedPreferences[] sp5 = {getSharedPreferences("spinner4e", MODE_PRIVATE)};
        int spinner_val5 = sp5[0].getInt("last_val4e", 0);
        priceUnit.setSelection(spinner_val5);

        priceUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                sp5[0] = getSharedPreferences("spinner4e", MODE_PRIVATE);
                ViewTextHelper.saveInt(sp5[0], "last_val4e", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        tripVolumeUnit = (Spinner) findViewById(R.id.spinner_5);

        // The order m³, ft³, yrd³, brass must match the trip_m3 array in the calculate handler.
        ArrayList<String> tripVolumeUnitList = ViewTextHelper.listOf("m³", "ft³", "yrd³", "brass");

        ArrayAdapter<String> tripVolumeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, tripVolumeUnitList);
        tripVolumeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tripVolumeUnit.setAdapter(tripVolumeAdapter);


        SharedPreferences[] sp4 = {getSharedPreferences("spinner5e", MODE_PRIVATE)};
        int spinner_valpr = sp4[0].getInt("last_val5e", 0);
        tripVolumeUnit.setSelection(spinner_valpr);

        tripVolumeUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                sp4[0] = getSharedPreferences("spinner5e", MODE_PRIVATE);
                ViewTextHelper.saveInt(sp4[0], "last_val5e", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
     // The currency symbol comes from the default preferences; if none was saved, the cost unit
     // label is empty.
     SharedPreferences   costUnit = PreferenceManager.getDefaultSharedPreferences(this);

        String   FillingCostunit = costUnit.getString("Currency", "");
        costUnitLabel.setText(FillingCostunit);
        costUnitLabel.setTextColor(getResources().getColor(R.color.green));

        // Central calculation: each spinner and unit button calls performClick on this view, so
        // any change recomputes all three results.
        calculateButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    // Price and trip volume are left out of this check: an empty price later
                    // parses as 0 through the "0" prefix, and an empty trip field fails parsing.
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("") && !depthInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("")) {


                        // getCurrentFocus can be null when no view has focus; this inner catch
                        // stops that failure from skipping the calculation.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        String length = lengthInput.getText().toString();
                        String width = widthInput.getText().toString();
                        String depth = depthInput.getText().toString();
                        String cprice= priceInput.getText().toString();
                        String Quantity = quantityInput.getText().toString();

                        int UnitPositionLength = lengthUnit.getSelectedItemPosition();
                        int UnitPositionwidth = widthUnit.getSelectedItemPosition();
                        int UnitPositiondepth = depthUnit.getSelectedItemPosition();

                        int UnitPositionPrice = priceUnit.getSelectedItemPosition();

                        int  tripVolumeUnitPosition =tripVolumeUnit.getSelectedItemPosition();

                        double mLength = Double.parseDouble(length);
                        double mwidth = Double.parseDouble(width);
                        double mdepth = Double.parseDouble(depth);
                        // The trip field is parsed without a "0" prefix, so an empty or malformed
                        // value throws here. The outer catch then swallows the exception before
                        // any result view is updated, and the old results remain.
                        double mtrip=Double.parseDouble(tripInput.getText().toString());
                        // Prefixing "0" turns ".5" into "0.5" and an empty price into 0. A value
                        // such as "-2" becomes "0-2", which throws and goes to the outer catch.
                        double q = Double.parseDouble("0" + quantityInput.getText().toString());
                        double cp=Double.parseDouble("0" + priceInput.getText().toString());

                        // Reads back the factor last written by a unit button; only flength enters
                        // the displayed volume.
                        double flength=NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());
                        double fwidth=NumberInputWatcher.parseLocalizedDouble(widthFactor.getText().toString());
                        double fdepth=NumberInputWatcher.parseLocalizedDouble(depthFactor.getText().toString());

                        // Inputs converted to metres, indexed by the selected unit
                        double[] length_m = new double[]{mLength, mLength / 3.28084d,
                                mLength / 1.09361d, mLength / 39.3701d,
                                mLength / 100.0d, mLength / 1000.0d};
                        double[] width_m = new double[]{mwidth, mwidth / 3.28084d,
                                mwidth / 1.09361d, mwidth / 39.3701d,
                                mwidth / 100.0d, mwidth / 1000.0d};
                        double[] depth_m = new double[]{mdepth, mdepth / 3.28084d,
                                mdepth / 1.09361d, mdepth / 39.3701d,
                                mdepth / 100.0d, mdepth / 1000.0d};
                        // Trip volume converted to m³, indexed by the selected volume unit
                        double[] trip_m3= new double[]{mtrip, mtrip / 35.315d,mtrip/1.30795d,
                                mtrip/0.353d};



                        // Each dimension in metres times the quantity gives m³. For example, 10 m
                        // by 300 cm (3.0 m) by 500 mm (0.5 m) with quantity 2 gives 10 × 3 × 0.5 ×
                        // 2 = 30 m³.
                        double mVolume = ((length_m[UnitPositionLength] * width_m[UnitPositionwidth] * depth_m[UnitPositiondepth])*q);
                        // Only the displayed volume is scaled, e.g. 30 m³ × 35.315 = 1059.45 with
                        // the ft button. Trips and cost below still use the m³ value, so they do
                        // not change when a unit button is pressed.
                        String mVolume1 = TextFormatter.format((new DecimalFormat("####.##").format(mVolume*flength)));

                        volumeResult.setText(Html.fromHtml(mVolume1));
                        // Trips are the m³ volume divided by one trip's volume, converted to m³
                        // using the trip volume unit spinner. A trip of 6 ft³ is 6 / 35.315 ≈ 0.170 m³,
                        // so 3.048 m³ needs about 17.94 trips. A trip of 0 gives an infinite or
                        // NaN result instead of an exception.
                        double mtrips=mVolume/trip_m3[tripVolumeUnitPosition];
                        String trips = TextFormatter.format((new DecimalFormat("####.##").format(mtrips)));
                        tripResult.setText(Html.fromHtml(trips));
                        tripUnitLabel.setText(resources.getString(R.string.trps));
                        // Entries follow priceUnitList: m³, ft³, yrd³, brass, trip. The cost is
                        // the volume in the chosen unit times the price, so 3.048 m³ at 2 per ft³
                        // costs 107.64 × 2 = 215.28.
                        double[] volume = new double[]{mVolume*1, mVolume*35.315d,
                                mVolume*1.30795d, mVolume*0.353d,mtrips};


                        // With the "per trip" position, 30 m³ at 6 m³ per trip is 5 trips, and at
                        // a price of 1000 the cost is 5000.
                        double mCost = volume[UnitPositionPrice]*cp;
                        String mCost2 = TextFormatter.format((new DecimalFormat("####.##").format(mCost)));

                        costResult.setText(Html.fromHtml(mCost2));



                    } else {

                        // Only the first empty field, checked in the order length, width, depth,
                        // quantity, is given an error mark on each press.
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {

                            lengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(widthInput.getText().toString())) {


                            widthInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(depthInput.getText().toString())) {



                            depthInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {



                            quantityInput.setError(resources.getString(R.string.value_));

                        }


                    }
                } catch (Exception e) {

                }

            }

        });
        // Finds the same view already assigned to meterButton earlier in onCreate, so the
        // reference does not change.
        meterButton = (TextView) findViewById(R.id.m);

        // The meter button starts highlighted. The hidden factor views keep their layout text
        // until a unit button writes to them.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {

                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    // A factor of 1 shows the m³ volume unchanged.
                    lengthFactor.setText("1d");
                    widthFactor.setText("1d");
                    depthFactor.setText("1d");
                    volumeUnitLabel.setText("m³");
                    calculateButton.performClick();

                } catch (Exception e) {
                }

            }
        });
        footButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {

                    footButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

                    meterButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    // 35.315 ft³ per m³, so 30 m³ displays as 1059.45 ft³.
                    lengthFactor.setText("35.315d");
                    widthFactor.setText("3.281d");
                    depthFactor.setText("2.20462d");
                    volumeUnitLabel.setText("ft³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    footButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    // 100 m³ displays as 130.75 yrd³.
                    lengthFactor.setText("1.3075d");
                    widthFactor.setText("1.09361d");
                    depthFactor.setText("1d");
                    volumeUnitLabel.setText("yrd³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });
        brassButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {


                    brassButton.setBackgroundColor(Color.parseColor(
                            "#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor(
                            "#455E42"));
                    // 100 m³ displays as 35.3 brass. The "####.##" pattern drops the trailing
                    // zero.
                    lengthFactor.setText("0.353d");
                    widthFactor.setText("1d");
                    depthFactor.setText("0.001d");
                    volumeUnitLabel.setText("brass");
                    calculateButton.performClick();
                } catch (Exception e) {
                }

            }
        });
        // Shares the current inputs and whatever the result views show now, so the text reflects
        // the last successful calculation, not a fresh one.
        shareButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                try {
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("") && !depthInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("")) {

                        // Ends with the app_share_text string and a store page address built from
                        // this app's package name.
                        String shareText = nameText.getText().toString() + "\n" + lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n - " + lengthUnit.getSelectedItem().toString() + "\n" + widthLabel.getText().toString() + " " + widthInput.getText().toString() + " - " + widthUnit.getSelectedItem().toString() + "\n" + depthLabel.getText().toString() + " " + depthInput.getText().toString() + " - " + depthUnit.getSelectedItem().toString() + "\nExcavation price : " + priceInput.getText().toString() + " - " + priceUnit.getSelectedItem().toString() + "\nQuantity : " + quantityInput.getText().toString() + ", 1 Trip Volume : " + tripInput.getText().toString() + tripVolumeUnit.getSelectedItem().toString() + "\n\t\t\t\tResults\t\t\n" + volumeLabel.getText().toString() + " : " + volumeResult.getText().toString() + " - " + volumeUnitLabel.getText().toString() + ". \n" + tripLabel.getText().toString() + " : " + tripResult.getText().toString() + " - " + tripUnitLabel.getText().toString() + ". \n" + costLabel.getText().toString() + " : " + costResult.getText().toString() + " - " + costUnitLabel.getText().toString() + ". \n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + Quantity_of_Bad_Filling.this.getPackageName() + "\n\n";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);

                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        intent.setType("text/plain");

                        // The intent is started without a chooser. If no app handles ACTION_SEND,
                        // the exception is swallowed by the catch below and nothing appears.
                        startActivity(intent);
                    } else {
                        Toast.makeText(Quantity_of_Bad_Filling.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

        });
        // Prints a snapshot of the on-screen layout, not a fresh calculation; it needs the same
        // four filled fields as calculate and share.
        printButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("") && !depthInput.getText().toString().equals("") && !quantityInput.getText().toString().equals("")){
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }


                        // The bitmap takes the view's laid-out size. A width or height of 0 makes
                        // createBitmap throw, and the catch below swallows it, so nothing is
                        // printed.
                        View pView1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        int viewWidth1 = pView1.getWidth();
                        int viewHeight1 = pView1.getHeight();
                        Bitmap viewBitmap1 = Bitmap.createBitmap(viewWidth1, viewHeight1, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(viewBitmap1);
                        pView1.draw(canvas);

                        PrintHelper bitmapPrinter = new PrintHelper(Quantity_of_Bad_Filling.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole image to fit
                        // within the page.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("Excavation", viewBitmap1);
                    } else {
                        Toast toast = Toast.makeText(Quantity_of_Bad_Filling.this, R.string.Attention_text, Toast.LENGTH_SHORT);
                        toast.show();
                    }

                } catch (Exception e) {
                }
            }

        });
    }

    /**
     * An id of 1 builds the retry variant: retry title text, retry body and a Retry button. Any
     * other id builds the plain unlicensed dialog with a restore-access button.
     * setCancelable(false) means only the two buttons can close it.
     */
    @Override
    public final Dialog onCreateDialog(int i) {
        final boolean bRetry = i == 1;
        return (new AlertDialog.Builder(this)).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title)).setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
            // The instance initializer copies bRetry into this field, so onClick can branch on it.
            public boolean retry;

            {
                retry = bRetry;
            }

            // Retry starts a new licence check and leaves the app running. The other branch asks
            // the checker to restore access and then ends the process.
            public final void onClick(DialogInterface dialog, int id) {
                if (this.retry) {
                     checkLicense();
                } else {
                    // licenseChecker.restoreAccess is called before the process is ended, because nothing
                    // after killProcess runs.
                    Quantity_of_Bad_Filling.this.licenseChecker.restoreAccess(Quantity_of_Bad_Filling.this);
                    moveTaskToBack(true);
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                }

            }
        }).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            // Sends the task to the background, then kills the process; System.exit only runs if
            // killProcess returns.
            public final void onClick(DialogInterface dialog, int id) {
                moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
            }
        }).create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the checker is told the activity is gone on every
        // destroy, including configuration changes.
        licenseChecker.onDestroy();
    }

    /**
     * Disables the button so a second check cannot start while one is running; the result comes
     * back later through LicenseCallback, not as a return value.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        this.setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Posts the message to the activity's handler inside a BadFillingTextUpdater, so the text
     * change runs on the handler's thread, not the caller's.
     */
    public static void postMessage(Quantity_of_Bad_Filling filling, String message) {
        filling.handler.post(new BadFillingTextUpdater(filling, message));
    }

    /**
     * Each method first returns early if the activity is finishing, so nothing is posted to a
     * screen that is closing.
     */
    public final class LicenseCallback implements LicenseResultListener {
        public final void applicationError(int errorCode) {
            if (Quantity_of_Bad_Filling.this.isFinishing()) {
                return;
            }

            // The localized template receives the numeric error code through String.format.
            String result = String.format(resources.getString(R.string.application_error), errorCode);

            Quantity_of_Bad_Filling.postMessage(Quantity_of_Bad_Filling.this, result);
        }

        /**
         * Posts the refusal text first, then a BadFillingDialogUpdater carrying the retry flag.
         * Both go through the same handler, so they run in that order.
         */
        public final void dontAllow(int reason) {
            if (Quantity_of_Bad_Filling.this.isFinishing()) {
                return;
            }
            Quantity_of_Bad_Filling.postMessage(Quantity_of_Bad_Filling.this, Quantity_of_Bad_Filling.this.resources.getString(R.string.dont_allow));
            // 291 asks for the retry dialog instead of the unlicensed one
            boolean bRetry = (reason == 291);
            Quantity_of_Bad_Filling.this.handler.post(new BadFillingDialogUpdater(Quantity_of_Bad_Filling.this, bRetry));
        }

        /**
         * On success only a status message is posted; no dialog is requested.
         */
        public final void allow() {
            if (Quantity_of_Bad_Filling.this.isFinishing()) {
                return;
            }
            Quantity_of_Bad_Filling.postMessage(Quantity_of_Bad_Filling.this, Quantity_of_Bad_Filling.this.resources.getString(R.string.allow));
        }
    }
}
