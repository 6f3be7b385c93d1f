/*
 * An Android screen that works out how much fuel a trip needs and what that fuel costs, and that
 * runs a license check when it opens. onCreate looks up every view, fills labels from locale-aware
 * resources, wires the spinners and buttons, and starts the license check. Every spinner change
 * and every area-unit button funnels into the calculate button's handler, which reads the inputs,
 * converts the distance to kilometres and writes the litre, gallon and cost results. Share and
 * print reuse the same input fields and result views. License results come back through the inner
 * callback and are shown via a shared Handler that must exist before the first check starts.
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

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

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
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Activity for the fuel calculator; most views are public fields because the anonymous listeners
 * and the inner license callback all read them after onCreate has assigned them.
 */
public class Quantity_of_Fuel_Consumption extends BaseActivity {

    // Output 1
    public TextView nameText, cost1Text, volume1Label, trip1Label, volumeUnitText, gallonUnitText, currencyText;
    // Output 2
    public TextView volumeResult, gallonResult, costResult;

    /**
     * Distance, efficiency, subtract-area, per-litre coverage, price and quantity fields;
     * calculate reads all six, but only distance, efficiency and price feed the shown results.
     */
    public EditText valueInput, value2Input, subtractAreaInput, tripInput, priceInput, quantityInput; //enter value

    //Tool Bar
    public TextView calculateButton, shareButton, printButton;

    //Spinner
    public Spinner distanceUnitSpinner, efficiencyUnitSpinner, areaUnitSpinner, volumeUnitSpinner, materialSpinner;

    // Salt for the license obfuscator; fill in app-specific random bytes
    public static final byte[] licenseSalt = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Created in onCreate on the main thread; license callbacks post their UI work through it, so
     * it must be set before checkLicense first runs.
     */
    public Handler handler;
    /**
     * Built once in onCreate and released in onDestroy.
     */
    public LicenseChecker licenseChecker;
    /**
     * Receives the allow, deny and error outcomes of each checkAccess call.
     */
    public LicenseCallback licenseCallback;
    public TextView statusText;
    public Button licenseButton;
    /**
     * Resources from the locale-adjusted context, so strings follow the saved language rather than
     * the device default.
     */
    public Resources resources;
    /**
     * The four unit buttons (sqm, sqft, sqyd, brass) highlight the chosen one; conversion1Text to
     * conversion3Text hold the factor strings those buttons write.
     */
    public TextView sqmButton, sqftButton, sqydButton, brassButton, totalDistanceLabel, fuelEfficiencyLabel, subtractAreaLabel,
            conversion1Text, conversion2Text, conversion3Text;

    /**
     * Locks the license button and shows a checking status, then starts an asynchronous check
     * whose outcome arrives in licenseCallback. It needs licenseButton, statusText, resources and
     * licenseChecker to be assigned first.
     */
    public void checkLicense() {

        // set the current License status
        licenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));

        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Builds the whole screen in one pass; the order matters because checkLicense and the
     * listeners use fields assigned earlier in this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty saved language is passed through as the empty string; the returned context
        // supplies every localized string used below.
        Context ctx = LocaleHelper.setLocale(Quantity_of_Fuel_Consumption.this, preferences.getString("Language_save", ""));
        resources = ctx.getResources();

        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        statusText = (TextView) findViewById(R.id.status_text);
        licenseButton = (Button) findViewById(R.id.check_license_button);
        // Lets the user start another check by hand after the automatic one at startup.
        licenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                checkLicense();
            }
        });

        handler = new Handler();

        // The device id goes into LicenseConfig together with the salt and package name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Callback for the license check results.
        licenseCallback = new LicenseCallback();

        // Construct the license checker.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(licenseSalt, getPackageName(), deviceId)));
        // Runs on every creation, so a rotation that recreates the activity checks again.
        checkLicense();

        //known Labels
        totalDistanceLabel = (TextView) findViewById(R.id.a);
        totalDistanceLabel.setText(resources.getString(R.string.Total_Distance1));
        fuelEfficiencyLabel = (TextView) findViewById(R.id.b);
        fuelEfficiencyLabel.setText(resources.getString(R.string.Fuel_Efficiency1));
        subtractAreaLabel = (TextView) findViewById(R.id.c);
        // This label, the subtract-area input and the hidden rows keep the layout's excavation
        // fields, which this screen fills with fixed text or collapses.
        subtractAreaLabel.setText("Subtract Area:-");

        ImageView imageIcon = (ImageView) findViewById(R.id.image_icon);
        imageIcon.setBackgroundResource(R.drawable.fuel_meter);

        nameText = (TextView) findViewById(R.id.text_name);
        nameText.setText(resources.getString(R.string.Fuel_Consumption1));
        TextView dimension_text = (TextView) findViewById(R.id.dimension_text);
        dimension_text.setText(resources.getString(R.string.Dimension_of_Road1));
        TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString(R.string.Fuel_Consumption_Calculation1));

        ImageView imageInfo = (ImageView) findViewById(R.id.about);
        // The about icon gets a listener whose onClick is empty.
        imageInfo.setOnClickListener(new AboutClickListener());

        ImageView backBtn = (ImageView) findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Conversion Option
        conversion1Text = (TextView) findViewById(R.id.c21);
        conversion2Text = (TextView) findViewById(R.id.c22);
        conversion3Text = (TextView) findViewById(R.id.c23);
        TextView conversion4Text = (TextView) findViewById(R.id.c24);
        TextView conversion5Text = (TextView) findViewById(R.id.c25);
        TextView conversion6Text = (TextView) findViewById(R.id.c26);
        TextView conversion7Text = (TextView) findViewById(R.id.c27);


        // "1d" matches the sqm button, which starts highlighted.
        conversion1Text.setText("1d");
        sqmButton = (TextView) findViewById(R.id.m);
        sqmButton.setText("m\u00B2");
        sqftButton = (TextView) findViewById(R.id.ft);
        sqftButton.setText("ft\u00B2");
        sqydButton = (TextView) findViewById(R.id.yrd);
        sqydButton.setText("yrd\u00B2");
        brassButton = (TextView) findViewById(R.id.brass);
        brassButton.setText("m\u00B2");


        // Input data
        valueInput = (EditText) findViewById(R.id.enter_value);
        valueInput.setHint(resources.getString(R.string.value_));
        value2Input = (EditText) findViewById(R.id.enter_value2);
        value2Input.setHint(resources.getString(R.string.value_));
        subtractAreaInput = (EditText) findViewById(R.id.enter_value3);
        subtractAreaInput.setHint("subtract area");

        priceInput = (EditText) findViewById(R.id.concrete_price);
        priceInput.setHint(resources.getString(R.string.price));

        quantityInput = (EditText) findViewById(R.id.quantity);
        quantityInput.setHint("quantity");

        tripInput = (EditText) findViewById(R.id.trip);
        tripInput.setHint("m\u00B2 per liter");

        TextView c23Text = (TextView) findViewById(R.id.q22);
        c23Text.setText("No of cots");

        TextView c33Text = (TextView) findViewById(R.id.q33);
        c33Text.setText("m\u00B2  Area covered per liter");


        TextView conText = (TextView) findViewById(R.id.cc);
        conText.setText(resources.getString(R.string.Fuel_price1));
        final TextView lin = (TextView) findViewById(R.id.lin22);


        // Hide
        final TextView con = (TextView) findViewById(R.id.con1);
        // The same LayoutParams instance, now with height 0, is given to con, con2,
        // subtractAreaInput and lin, so all four collapse together. Editing it later would resize
        // all of them.
        ViewGroup.LayoutParams params = con.getLayoutParams();
        params.height = 0;
        con.setLayoutParams(params);

        final LinearLayout con2 = (LinearLayout) findViewById(R.id.three);
        con2.setLayoutParams(params);

        subtractAreaInput.setLayoutParams(params);

        lin.setLayoutParams(params);

        // Button
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        // Result Output
        volume1Label = (TextView) findViewById(R.id.volume1);
        volume1Label.setText(resources.getString(R.string.Fuel_in_Litter1));
        volumeResult = (TextView) findViewById(R.id.volume2);
        volumeUnitText = (TextView) findViewById(R.id.volume3);
        volumeUnitText.setText(resources.getString(R.string.liter));

        cost1Text = (TextView) findViewById(R.id.cost1);
        costResult = (TextView) findViewById(R.id.cost2);
        currencyText = (TextView) findViewById(R.id.cost3);

        trip1Label = (TextView) findViewById(R.id.trip1);
        trip1Label.setText(resources.getString(R.string.Fuel_in_gallon1));
        gallonResult = (TextView) findViewById(R.id.trip2);
        gallonUnitText = (TextView) findViewById(R.id.trip3);
        gallonUnitText.setText(resources.getString(R.string.Gallon1));

        // Spinner for distance unit
        distanceUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // List order is significant: the calculate handler indexes its conversion array by this
        // position (0 m, 1 ft, 2 yrd, 3 km, 4 mile).
        ArrayList distance_sp = ViewTextHelper.listOf("m", "ft", "yrd", "km", "mile");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, distance_sp);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        distanceUnitSpinner.setAdapter(adapter1);

        distanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any change of distance unit recomputes at once by simulating a calculate click.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Spinner unit spinner
        efficiencyUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        // Only km/liter exists, so the efficiency input is always read as kilometres per litre.
        ArrayList<String> efficiency_sp = new ArrayList<>();
        efficiency_sp.add("km/liter");


        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, efficiency_sp);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        efficiencyUnitSpinner.setAdapter(adapter2);

        efficiencyUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Spinner unit spinner
        areaUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        // The selection here only reaches the shared text; the shown calculation does not use it.
        ArrayList subtractArea_sp = ViewTextHelper.listOf("m\u00B2", "ft\u00B2", "yrd\u00B2");


        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, subtractArea_sp);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(adapter3);

        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Spinner unit spinner
        volumeUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        // Order must match the calculate handler's {1.0, 0.264} multiplier array: 0 is litre and 1
        // is gallon.
        ArrayList<String> volume_sp = new ArrayList<>();
        volume_sp.add(resources.getString(R.string.liter));
        volume_sp.add("gallon");
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, volume_sp);
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(adapter4);

        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        materialSpinner = (Spinner) findViewById(R.id.spinner_5);
        // Order must match the coverage array in the listener below: paint, primer, distemper,
        // putty.
        ArrayList material_sp = ViewTextHelper.listOf("paint", "primer", "distemper", "putty");

        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, material_sp);
        adapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(adapter5);

        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position picks the coverage written into tripInput; for example primer (1)
                // writes 13.5, putty (3) writes 4. A position beyond 3 would throw, but the
                // adapter has only four items.
                int i2 = materialSpinner.getSelectedItemPosition();
                // Area covered per liter for the selected material
                ViewTextHelper.showFormatted("####.##", new double[]{9.5, 13.5, 18.0, 4.0}[i2], tripInput);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        SharedPreferences customPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The currency symbol comes from preferences; with no saved value the currency label stays
        // empty.
        String currencySym = customPreferences.getString("Currency", "");
        String currency = currencySym;
        currencyText.setText(currency);

        currencyText.setTextColor(getResources().getColor(R.color.green));

        // Calculate button
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception in parsing or output is swallowed, so bad input leaves the earlier
                // results on screen.
                try {
                    // When distance or efficiency is blank, the first blank field gets an error
                    // hint and nothing is computed.
                    if (valueInput.getText().toString().equals("") || value2Input.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(valueInput.getText().toString())) {
                            valueInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(value2Input.getText().toString())) {
                            value2Input.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));

                        }
                    } else {
                        // getCurrentFocus can be null, for example when a spinner triggered the
                        // click; the catch lets the calculation go on anyway.
                        try {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        // Only the distance and volume unit positions affect the results; the
                        // other lookups discard their values.
                        int i = distanceUnitSpinner.getSelectedItemPosition();  // Length
                        efficiencyUnitSpinner.getSelectedItemPosition();
                        areaUnitSpinner.getSelectedItemPosition();
                        int i4 = volumeUnitSpinner.getSelectedItemPosition();
                        materialSpinner.getSelectedItemPosition();


                        // Prefixing "0" turns an empty field into "0" and ".5" into "0.5", while
                        // "12" becomes "012", still 12. A leading minus gives "0-3", which throws
                        // and ends up in the outer catch.
                        double valueMain = Double.parseDouble(0 + valueInput.getText().toString()); // known length
                        double value2nd = Double.parseDouble(0 + value2Input.getText().toString()); // Efficiency
                        Double.parseDouble(0 + subtractAreaInput.getText().toString()); // subtract area
                        // This field also gets the "0" prefix, and a comma decimal separator is
                        // read as a point, so an empty or localized value still parses.
                        NumberInputWatcher.parseLocalizedDouble(0 + tripInput.getText().toString()); // trip volume
                        Double.parseDouble(0 + quantityInput.getText().toString()); // quantity
                        double price = Double.parseDouble(0 + priceInput.getText().toString()); // price

                        NumberInputWatcher.parseLocalizedDouble(conversion1Text.getText().toString()).doubleValue();

                        // Usable output: distance in meters, converted to km, divided by km per liter
                        double volumeF = new double[]{valueMain, valueMain / 3.28084, valueMain / 1.09361,
                                valueMain / 0.001, valueMain / 0.00062137}[i] / 1000.0 / value2nd;
                        // Cost applies the volume-unit multiplier to the litre amount. Example: 5
                        // km at index 3 gives 5 / 0.001 = 5000 m, then 5 km, then 5 / 20 km/l =
                        // 0.25 l. In litres at price 100 the cost is 0.25 × 1.0 × 100 = 25; in
                        // gallons it is 0.25 × 0.264 × 100 = 6.6.
                        double fuelcost = volumeF * new double[]{1.0, 0.264}[i4] * price;

                        // Up to two decimals with no trailing zeros; DecimalFormat's default
                        // rounding is half-even.
                        DecimalFormat numberFormat = new DecimalFormat("####.##");

                        // Volume
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(numberFormat.format(volumeF))));
                        // This resets the unit label on every successful run, replacing whatever
                        // an area-unit button wrote there.
                        volumeUnitText.setText(resources.getString(R.string.liter));
                        //Gallon
                        gallonResult.setText(Html.fromHtml(TextFormatter.format(numberFormat.format(volumeF * 0.264))));
                        gallonUnitText.setText(resources.getString(R.string.gallon));
                        // Cost
                        costResult.setText(Html.fromHtml(TextFormatter.format(numberFormat.format(fuelcost))));

                    }

                } catch (Exception ex) {
                }
            }
        });

        // Starting highlight for sqm, matching the initial "1d" conversion text.
        sqmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        //Conversion Option for square meter
        sqmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Each unit button highlights itself and greys the other three, so only one
                    // looks selected at a time.
                    sqmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    sqydButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    //Conversion unit
                    conversion1Text.setText("1d");
                    conversion2Text.setText("1d");
                    conversion3Text.setText("1d");

                    // Until a later calculation finishes and sets the litre label again, this unit
                    // stays visible.
                    volumeUnitText.setText("m\u00B2");
                    //Run the calculation
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });

        //Conversion Option for square feet
        sqftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    sqftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    sqydButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    //Conversion unit
                    conversion1Text.setText("10.7639d");
                    conversion2Text.setText("3.281d");
                    conversion3Text.setText("2.20462d");


                    volumeUnitText.setText("ft\u00B2");

                    //Run the calculation
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        //Conversion Option for Square Yard
        sqydButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    sqydButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    sqftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    //Conversion unit
                    conversion1Text.setText("1.19599d");
                    conversion2Text.setText("1.09361d");
                    conversion3Text.setText("1d");


                    volumeUnitText.setText("yrd\u00B2");

                    //Run the calculation
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });

        //Conversion Option for Brass
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    sqftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    sqydButton.setBackgroundColor(Color.parseColor("#455E42"));

                    //Conversion unit
                    conversion1Text.setText("1d");
                    conversion2Text.setText("1d");
                    // Brass differs from sqm only in the third factor string.
                    conversion3Text.setText("0.001d");


                    volumeUnitText.setText("m\u00B2");

                    //Run the calculation
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });

        //Share Button
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sharing needs distance, efficiency and quantity filled in; otherwise the
                    // attention toast is shown instead.
                    if (!valueInput.getText().toString().equals("") && !value2Input.getText().toString().equals("") && !quantityInput.getText().toString().equals("")) {

                        String shareBody = nameText.getText().toString() + "\n"
                                + totalDistanceLabel.getText().toString() + " " + valueInput.getText().toString() + "\n - " + distanceUnitSpinner.getSelectedItem().toString() + "\n"
                                + fuelEfficiencyLabel.getText().toString() + " " + value2Input.getText().toString() + " - " + efficiencyUnitSpinner.getSelectedItem().toString() + "\n"
                                + subtractAreaLabel.getText().toString() + " " + subtractAreaInput.getText().toString() + " - " + areaUnitSpinner.getSelectedItem().toString() + "\n"
                                + "Excavation price : " + priceInput.getText().toString() + " - " + materialSpinner.getSelectedItem().toString() + "\n"
                                + "Quantity : " + quantityInput.getText().toString() + ", 1 Trip Volume : " + tripInput.getText().toString() + "\n\t\t\t\tResults\t\t\n"
                                + volume1Label.getText().toString() + " : " + volumeResult.getText().toString() + " - " + volumeUnitText.getText().toString() + ". \n" + trip1Label.getText().toString() + " : " + gallonResult.getText().toString() + " - " + gallonUnitText.getText().toString() + ". \n"
                                + cost1Text.getText().toString() + " : " + costResult.getText().toString() + " - " + currencyText.getText().toString() + ". \n"
                                + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \n"
                                + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // A plain-text ACTION_SEND intent lets the user pick any app that accepts
                        // shared text.
                        Intent myIntent = new Intent();
                        myIntent.setAction(Intent.ACTION_SEND);
                        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        myIntent.setType("text/plain");
                        startActivity(myIntent);

                    } else {
                        Toast.makeText(Quantity_of_Fuel_Consumption.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                }
            }
        });


        // print functionality
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Uses the same three-field guard as share before printing.
                    if (!valueInput.getText().toString().equals("") && !value2Input.getText().toString().equals("") && !quantityInput.getText().toString().equals("")) {
                        try {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the layout's current on-screen size; a zero width or
                        // height makes createBitmap throw, and the outer catch swallows it.
                        Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        v1.draw(new Canvas(b));
                        PrintHelper printer = new PrintHelper(Quantity_of_Fuel_Consumption.this);
                        // Mode 1 equals PrintHelper.SCALE_MODE_FIT, which scales the whole image
                        // to fit the page.
                        printer.setScaleMode(1);
                        printer.printBitmap("Form Work", b);
                    } else {
                        Toast.makeText(Quantity_of_Fuel_Consumption.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Dialog id 1 selects the retry wording and action; any other id gives the restore-access
        // variant.
        boolean retry = id == 1;
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title)).setMessage(
                retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(
                retry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // The instance initializer copies the local retry flag into a field so onClick
                    // can choose its branch.
                    public boolean isRetry;

                    {
                        isRetry = retry;
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isRetry) {
                            checkLicense();
                        } else {
                            // Restore-access sends the user to recover the license and then stops
                            // the process; restoreAccess is called first, before the process is
                            // killed.
                            licenseChecker.restoreAccess(Quantity_of_Fuel_Consumption.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                }).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Quit ends the app outright, with no cancel path, because the dialog is not
                // cancelable.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }).create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the checker built in onCreate when the activity is destroyed.
        licenseChecker.onDestroy();
    }

    /**
     * Handles license check outcomes; each method does nothing once the activity is finishing, so
     * no UI work is posted for a screen that is going away.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public void allow() {
            if (!isFinishing()) {
                Quantity_of_Fuel_Consumption.showMessage(Quantity_of_Fuel_Consumption.this, resources.getString(R.string.allow));
            }
        }

        @Override
        public void dontAllow(int reason) {
            if (!isFinishing()) {
                // The deny path shows a message and then posts a RetryRunnable carrying whether
                // the reason code asks for a retry.
                Quantity_of_Fuel_Consumption.showMessage(Quantity_of_Fuel_Consumption.this, resources.getString(R.string.dont_allow));
                // 291 is the retry reason code
                boolean retry = reason == 291;
                handler.post(new RetryRunnable(Quantity_of_Fuel_Consumption.this, retry));
            }
        }

        @Override
        public void applicationError(int error) {
            if (!isFinishing()) {
                // Show error message to the user.
                String message = String.format(resources.getString(R.string.application_error), Integer.valueOf(error));
                Quantity_of_Fuel_Consumption.showMessage(Quantity_of_Fuel_Consumption.this, message);
            }
        }
    }

    /**
     * Posts a MessageRunnable on the activity's Handler, so the message work runs on the looper
     * where onCreate built that Handler.
     */
    public static void showMessage(Quantity_of_Fuel_Consumption activity, String message) {
        activity.handler.post(new MessageRunnable(activity, message));
    }

}
