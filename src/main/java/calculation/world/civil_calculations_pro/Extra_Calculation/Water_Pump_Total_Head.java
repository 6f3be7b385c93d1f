/*
 * Computes the total head a water pump can lift from its power and flow rate, and shows it in
 * meters, feet and yards. onCreate localizes the strings, starts a license check through
 * LicenseChecker, then binds the inputs, unit spinners and buttons. Every spinner change and mode
 * button runs calculateButton's click handler, which parses the fields and writes the three
 * results. Share and print read the same fields and result views, so they reflect whatever the
 * last calculation wrote. License results come back through LicenseCallback, which posts status
 * text and the retry dialog onto the UI handler; onCreateDialog builds that dialog and doCheck
 * restarts the check.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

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
import android.os.IBinder;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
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

import androidx.activity.ViewTextHelper;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;


import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;



import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

public class Water_Pump_Total_Head extends BaseActivity {

    // Placeholder salt; supply the app's own 20 bytes.
    public static final byte[] salt = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0
    };


    // The TextView used to display status messages
    public TextView statusText;

    // The button that triggers a license check
    public Button checkLicenseButton;

    // A handler on the UI thread
    public Handler handler;

    // The library object (wrapper) responsible for checking the license
    public LicenseChecker licenseChecker;

    // The callback we pass in when doing checks
    public LicenseCallback licenseCallback;

    // Localization
    public Resources resources;

    /**
     * Price field; onCreate collapses its height to zero, and the calculation stops if its text
     * fails to parse.
     */
    public EditText priceInput;
    /**
     * quantityInput must have text before printing; tripInput is filled by the paint type spinner;
     * subtractArea is collapsed like priceInput.
     */
    public EditText quantityInput, tripInput, subtractArea;
    /**
     * The calculation uses the selected positions as indexes into arrays, so each adapter's item
     * order must match: power is horsepower, watt, kilowatt and flow is gallon/mint, liter/mint.
     */
    public Spinner volumeUnitSpinner, areaUnitSpinner, flowUnitSpinner, powerUnitSpinner, paintTypeSpinner;
    /**
     * Flow rate in the unit chosen on flowUnitSpinner; it divides the head, so zero gives an
     * infinite or NaN result rather than an exception.
     */
    public EditText inputValue2;
    /**
     * Pump power in the unit chosen on powerUnitSpinner.
     */
    public EditText inputValue1;
    public TextView inputLabel1;
    public TextView flowLabel;
    /**
     * The mode buttons write these texts, and the calculation reads factor1's text.
     */
    public TextView factor3, factor1, factor2;
    public TextView nameText;
    public TextView shareButton;
    public TextView printButton;
    public TextView calculateButton;
    public TextView volumeUnitText, costUnitText, tripUnitText;
    /**
     * After a calculation, volumeResult holds meters, tripResult feet and costResult yards, each
     * with its own unit view beside it.
     */
    public TextView volumeResult, costResult, tripResult;
    public TextView volumeLabel, costLabel, tripLabel;
    /**
     * Mode toggles with empty text; the one colored #0A9E8F is the active mode and the others are
     * #455E42.
     */
    public TextView surfaceModeButton, footModeButton, yardModeButton, brassModeButton;

    /**
     * Posts a MessageRunnable to the activity's handler, so the status update runs on the thread
     * that created the handler in onCreate, whichever thread calls this.
     */
    public static void showMessage(Water_Pump_Total_Head Water_Pump_Total_Head, String message) {
        Water_Pump_Total_Head.handler.post(new MessageRunnable(Water_Pump_Total_Head, message));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.excuvation);

        // The saved language code wraps this activity in a localized context. That context's
        // Resources, not the activity's own, supply every translated string below, so resources
        // must be set before doCheck reads it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String LnaguageValue = preferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Water_Pump_Total_Head.this, LnaguageValue);
        resources = context.getResources();

        // Set up the user interface to display messages to the user
        statusText = (TextView) this.findViewById(R.id.status_text);
        // The status view and this button must exist before doCheck, which disables the button and
        // writes status text.
        checkLicenseButton = (Button) this.findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                doCheck();
            }
        });

        // Used to run code on the UI thread
        handler = new Handler();

        // ANDROID_ID joins the salt and package name in the LicenseConfig.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Library calls this when it's done.
        licenseCallback = new LicenseCallback();

        // Built only after handler, licenseCallback and resources are set, because doCheck on the
        // next line and the callback's reports use all three.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(salt, getPackageName(), deviceId)));
        doCheck();

        // Keeps the soft keyboard hidden when the screen opens, even though the screen has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        inputValue1 = this.findViewById(R.id.enter_value);
        inputValue2 = this.findViewById(R.id.enter_value2);
        subtractArea = this.findViewById(R.id.enter_value3);
        priceInput = this.findViewById(R.id.concrete_price);
        quantityInput = this.findViewById(R.id.quantity);
        tripInput = this.findViewById(R.id.trip);


        inputLabel1 = this.findViewById(R.id.a);
        // Field labels come from localized resources with a colon appended; the subtract label
        // below is fixed English text.
        inputLabel1.setText(resources.getString(R.string.Water_Pump1) + " :");

        flowLabel = this.findViewById(R.id.b);
        flowLabel.setText(resources.getString(R.string.Flow_Rate1) + " :");
        TextView subtractLabel = this.findViewById(R.id.c);
        subtractLabel.setText("Subtract Area:-");
        ImageView imageView = this.findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.water_head);
        nameText = this.findViewById(R.id.text_name);
        nameText.setText(resources.getString(R.string.Total_Head1));
        TextView dimensionText = this.findViewById(R.id.dimension_text);
        dimensionText.setText(resources.getString(R.string.Total_Head_Calculation1));
        TextView toolBarText = this.findViewById(R.id.tool_bar_name);
        toolBarText.setText(resources.getString(R.string.Total_Head_Calculation1));
        ImageView aboutButton = this.findViewById(R.id.about);
        aboutButton.setOnClickListener(new AboutClickListener());
        ImageView backButton = this.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        factor1 = findViewById(R.id.c21);
        factor2 = findViewById(R.id.c22);
        factor3 = findViewById(R.id.c23);
        TextView factor4 = findViewById(R.id.c24);
        TextView factor5 = findViewById(R.id.c25);
        TextView factor6 = findViewById(R.id.c26);
        TextView factor7 = findViewById(R.id.c27);
        // Starts at the same value surface mode writes, matching the surface button that is
        // highlighted as active at startup.
        factor1.setText("1d");
        surfaceModeButton = this.findViewById(R.id.m);
        // The four mode buttons get empty text, so only their background color shows which one is
        // active.
        surfaceModeButton.setText("");
        footModeButton = this.findViewById(R.id.ft);
        footModeButton.setText("");
        yardModeButton = this.findViewById(R.id.yrd);
        yardModeButton.setText("");
        brassModeButton = this.findViewById(R.id.brass);
        brassModeButton.setText("");
        inputValue1.setHint(resources.getString(R.string.value_));
        inputValue2.setHint(resources.getString(R.string.value_));
        subtractArea.setHint("subtract area");
        priceInput.setHint("price");
        quantityInput.setHint("quantity");
        // tripInput holds the area covered per liter; the paint spinner overwrites it with the
        // preset for the chosen coating.
        tripInput.setHint("m² per liter");
        //change const text
        TextView const22 = this.findViewById(R.id.q22);
        const22.setText("No of cots");
        TextView const33 = this.findViewById(R.id.q33);
        const33.setText("m²  Area covered per liter");
        TextView const44 = this.findViewById(R.id.cc);
        const44.setText("Fuel price :");
        TextView label22 = this.findViewById(R.id.lin22);
        TextView const22Label = this.findViewById(R.id.con1);
        // One LayoutParams object with height 0 is shared by this label and the views below,
        // collapsing all of them; a later edit to params would change every view that holds it.
        ViewGroup.LayoutParams params = const22Label.getLayoutParams();
        params.height = 0;
        const22Label.setLayoutParams(params);

        LinearLayout spinnerContainer = this.findViewById(R.id.three);
        spinnerContainer.setLayoutParams(params);
        subtractArea.setLayoutParams(params);
        priceInput.setLayoutParams(params);
        label22.setLayoutParams(params);

        shareButton = this.findViewById(R.id.share);
        calculateButton = this.findViewById(R.id.calculate);
        printButton = this.findViewById(R.id.print);
        volumeLabel = this.findViewById(R.id.volume1);
        // All three result labels show the same Total Head title, so only the unit views tell
        // meters, feet and yards apart.
        volumeLabel.setText(resources.getString(R.string.Total_Head1));
        volumeResult = this.findViewById(R.id.volume2);
        volumeUnitText = this.findViewById(R.id.volume3);
        volumeUnitText.setText("m");
        costLabel = this.findViewById(R.id.cost1);
        costLabel.setText(resources.getString(R.string.Total_Head1));
        costResult = this.findViewById(R.id.cost2);
        costUnitText = this.findViewById(R.id.cost3);
        // At start cost shows ft and trip shows yrd; the first successful calculation sets them to
        // yrd and ft, which match the values then written.
        costUnitText.setText("ft");
        tripLabel = this.findViewById(R.id.trip1);
        tripLabel.setText(resources.getString(R.string.Total_Head1));
        tripResult = this.findViewById(R.id.trip2);
        tripUnitText = this.findViewById(R.id.trip3);
        tripUnitText.setText("yrd");
        flowUnitSpinner = this.findViewById(R.id.spinner_2);
        // Position 0 is gallons per minute and 1 is liters per minute, matching flowUnitValues in
        // the calculation.
        ArrayList<String> flowList = ViewTextHelper.listOf("gallon/mint", "liter/mint");
        ArrayAdapter<String> flowAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, flowList);
        flowAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        flowUnitSpinner.setAdapter(flowAdapter);

        powerUnitSpinner = this.findViewById(R.id.spinner_1);
        //populate power units
        ArrayList<String> powerList = new ArrayList<>();
        // The order horsepower, watt, kilowatt must match powerUnitValues, which the selected
        // position indexes.
        powerList.add(resources.getString(R.string.horsepower1));
        powerList.add(resources.getString(R.string.watt1));
        powerList.add(resources.getString(R.string.kilo_watt1));

        ArrayAdapter<String> powerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, powerList);
        powerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        powerUnitSpinner.setAdapter(powerAdapter);
        powerUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any change of power unit recalculates by running the calculate button's click
                // handler, so empty inputs also get an error mark here.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        flowUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Widths are in pixels and take effect at the first layout, which happens after onCreate
        // returns.
        powerUnitSpinner.getLayoutParams().width = 250;
        flowUnitSpinner.getLayoutParams().width = 250;
        areaUnitSpinner = this.findViewById(R.id.spinner_3);
        //Area units of measurement
        ArrayList<String> areaList = ViewTextHelper.listOf("m²", "ft²", "yrd²");
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, areaList);
        areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaAdapter);

        // Selecting an area unit recalculates, like the other spinners.
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        volumeUnitSpinner = this.findViewById(R.id.spinner_4);
        //Volume units of measurement
        ArrayList<String> volumeList = new ArrayList<>();
        // Volume units are localized strings in the order liter, gallon.
        volumeList.add(resources.getString(R.string.liter));
        volumeList.add(resources.getString(R.string.gallon));
        ArrayAdapter<String> volumeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, volumeList);
        volumeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(volumeAdapter);
        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        paintTypeSpinner = this.findViewById(R.id.spinner_5);
        // The item order must match tripVolumes in the listener below, which is indexed by the
        // same position.
        ArrayList<String> paintList = ViewTextHelper.listOf("paint", "primer", "distemper", "putty");
        ArrayAdapter<String> paintAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, paintList);
        paintAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        paintTypeSpinner.setAdapter(paintAdapter);

        paintTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int index = paintTypeSpinner.getSelectedItemPosition();
                double[] tripVolumes = {
                        9.5,  // Paint
                        13.5, // Primer
                        18d,  // Distemper
                        4d    // Putty
                };

                // The position indexes the four presets directly, so adding an item to paintList
                // without a matching value throws ArrayIndexOutOfBoundsException here. For
                // example, choosing primer (position 1) writes 13.5 into tripInput.
                double tripVolume = tripVolumes[index];
                String format = "####.##";
                // Written through ViewTextHelper.showFormatted with the pattern ####.##, so 18.0
                // shows as 18.
                ViewTextHelper.showFormatted(format, tripVolume, tripInput);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        calculateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Stops before any parsing when either main input is empty and marks the first
                    // empty one with an error; the results keep their previous text.
                    if (inputValue1.getText().toString().equals("") || inputValue2.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(inputValue1.getText().toString())) {
                            inputValue1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue2.getText().toString())) {
                            inputValue2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                        return;
                    }
                    try {
                        // getCurrentFocus can return null; the inner catch then skips hiding the
                        // keyboard and lets the calculation go on.
                        InputMethodManager inputMethodManager = (InputMethodManager) Water_Pump_Total_Head.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        View currentFocusedView = getCurrentFocus();
                        IBinder windowToken = currentFocusedView.getWindowToken();
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    } catch (Exception ignored) {
                    }

                    // Each selected position later indexes an array built in the same order as
                    // that spinner's items.
                    int powerSelectedIndex = powerUnitSpinner.getSelectedItemPosition();
                    int selectedAreaUnit = areaUnitSpinner.getSelectedItemPosition();
                    int flowSelectedIndex = flowUnitSpinner.getSelectedItemPosition();
                    int volumeSelectedIndex = volumeUnitSpinner.getSelectedItemPosition();
                    int paintSelectedIndex = paintTypeSpinner.getSelectedItemPosition();
                    // The 0 prefix lets an empty field parse as 0 and turns .5 into 0.5. Text such
                    // as -5 becomes 0-5, which fails to parse, and the outer catch then ends the
                    // calculation with the results unchanged.
                    String powerString = "0" + inputValue1.getText().toString();
                    String flowString = "0" + inputValue2.getText().toString();
                    String subtractAreaString = "0" + subtractArea.getText().toString();
                    // This value has no "0" prefix. An empty or non-numeric tripInput is read as 0,
                    // because the head formula does not use it.
                    String tripVolumeString = tripInput.getText().toString();
                    String quantityString = "0" + quantityInput.getText().toString();
                    String priceString = "0" + priceInput.getText().toString();
                    double power = Double.parseDouble(powerString);
                    double flowRate = Double.parseDouble(flowString);
                    double subtractAreaVal = Double.parseDouble(subtractAreaString);
                    double tripVolume = 0;
                    try {
                        tripVolume = Double.parseDouble(tripVolumeString);
                    } catch (NumberFormatException ignored) {
                    }
                    // A quantity or price that fails to parse throws here and stops the
                    // calculation before any result is written.
                    double quantity = Double.parseDouble(quantityString);
                    Double.parseDouble(priceString);
                    NumberInputWatcher.parseLocalizedDouble(factor1.getText().toString()).doubleValue();

                    // Converts the power input to horsepower: watts are divided by 745.7 and
                    // kilowatts by 0.746, so 1491.4 W becomes 2 hp. The array order matches
                    // powerUnitSpinner.
                    double horsepower = power;
                    double watt = power / 745.7;
                    double kilowatt = power / 0.746;
                    double[] powerUnitValues = {horsepower, watt, kilowatt};

                    // Converts flow to gallons per minute; liters per minute are divided by
                    // 3.7878787, so 378.79 L/min becomes about 100 gpm.
                    double gallonPerMinute = flowRate;
                    double literPerMinute = flowRate / 3.7878787;
                    double[] flowUnitValues = {gallonPerMinute, literPerMinute};

                    // Head in feet is 3960 × hp ÷ gpm, and dividing by 3.28084 gives meters. For 5
                    // hp at 100 gpm: 19800 ÷ 100 = 198 ft, and 198 ÷ 3.28084 ≈ 60.35 m.
                    double headFactor = 3960 * powerUnitValues[powerSelectedIndex];
                    double totalHeadMeters = headFactor / flowUnitValues[flowSelectedIndex] / 3.28084;
                    // The pattern ####.## keeps at most two decimals and drops trailing zeros, so
                    // 198.0 prints as 198 and 60.3504 as 60.35; the string then passes through
                    // TextFormatter and Html.fromHtml before display.
                    DecimalFormat decimalFormat = new DecimalFormat("####.##");
                    volumeResult.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format((totalHeadMeters)))));
                    // Sets meters again, replacing any area unit that a mode button has just put
                    // in volumeUnitText.
                    volumeUnitText.setText("m");

                    // Multiplying back by 3.28084 gives feet (60.35 m → 198 ft), and by 1.09361
                    // gives yards (≈ 66 yd). tripResult holds feet and costResult holds yards.
                    tripResult.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format((totalHeadMeters * 3.28084)))));
                    tripUnitText.setText("ft");

                    costResult.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format((totalHeadMeters * 1.09361)))));
                    costUnitText.setText("yrd");


                } catch (Exception ignored) {
                }
            }
        });

        // Surface mode is highlighted as active at startup.
        surfaceModeButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        surfaceModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Marks this button active and the other three inactive, then sets the factor
                    // texts and area unit before recalculating.
                    surfaceModeButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("1d");
                    volumeUnitText.setText("m²");
                    // A completed calculation sets volumeUnitText back to m, so the area unit set
                    // above stays only if the calculation returns early or fails.
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        footModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    footModeButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    surfaceModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Foot mode writes its own factor strings; factor1 is the one the calculation
                    // reads.
                    factor1.setText("10.7639d");
                    factor2.setText("3.281d");
                    factor3.setText("2.20462d");
                    volumeUnitText.setText("ft²");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        yardModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yardModeButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    surfaceModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1.setText("1.19599d");
                    factor2.setText("1.09361d");
                    factor3.setText("1d");
                    volumeUnitText.setText("yrd²");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        brassModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassModeButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    surfaceModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardModeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("0.001d");
                    volumeUnitText.setText("m²");
                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Shares only when both main inputs have text; otherwise a short toast asks
                    // for them.
                    if (!inputValue1.getText().toString().equals("") && !inputValue2.getText().toString().equals("")) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(nameText.getText().toString());
                        sb.append("\n");
                        sb.append(inputLabel1.getText().toString());
                        sb.append(" ");
                        sb.append(inputValue1.getText().toString());
                        sb.append("\n");
                        sb.append(" - ");
                        // Each spinner has a non-empty adapter, so getSelectedItem returns an item
                        // here.
                        String selectedPowerUnit = powerUnitSpinner.getSelectedItem().toString();
                        sb.append(selectedPowerUnit);
                        sb.append("\n");
                        sb.append(flowLabel.getText().toString());
                        sb.append(" ");
                        sb.append(inputValue2.getText().toString());
                        sb.append(" - ");
                        sb.append(flowUnitSpinner.getSelectedItem().toString());
                        sb.append("\n");
                        // Adds fixed English labels, the text of the collapsed price field and the
                        // paint type selection to the shared text.
                        sb.append("Excavation price : ");
                        sb.append(priceInput.getText().toString());
                        sb.append(" - ");
                        sb.append(paintTypeSpinner.getSelectedItem().toString());
                        sb.append("\n");
                        sb.append("Quantity : ");
                        sb.append(quantityInput.getText().toString());
                        sb.append(", 1 Trip Volume : ");
                        sb.append(tripInput.getText().toString());
                        sb.append("\n");
                        // The results section repeats each label, value and unit text exactly as
                        // the last calculation left them.
                        sb.append("\t\t\t\tResults\t\t\n");
                        sb.append(volumeLabel.getText().toString());
                        sb.append(" : ");
                        sb.append(volumeResult.getText().toString());
                        sb.append(" - ");
                        sb.append(volumeUnitText.getText().toString());
                        sb.append(". \n");
                        sb.append(tripLabel.getText().toString());
                        sb.append(" : ");
                        sb.append(tripResult.getText().toString());
                        sb.append(" - ");
                        sb.append(tripUnitText.getText().toString());
                        sb.append(". \n");
                        sb.append(costLabel.getText().toString());
                        sb.append(" : ");
                        sb.append(costResult.getText().toString());
                        sb.append(" - ");
                        sb.append(costUnitText.getText().toString());
                        sb.append(". \n");
                        sb.append("\t\t\t\t \t\t\n");
                        sb.append(resources.getString(R.string.app_share_text));
                        sb.append(" \n");
                        // Ends with a store listing address built from the package name.
                        sb.append("https://play.google.com/store/apps/details?id=");
                        sb.append(getPackageName());
                        sb.append("\n\n");
                        String message = sb.toString();


                        // Sends the text through an implicit SEND intent without a chooser; if no
                        // app accepts it, startActivity throws and the outer catch drops the share
                        // without a message.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", message);
                        intent.setType("text/plain");
                        startActivity(intent);
                    } else
                        Toast.makeText(Water_Pump_Total_Head.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                } catch (Exception ignored) {
                }
            }
        });

        printButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Printing also requires quantityInput to have text, unlike calculating and
                    // sharing.
                    if (inputValue1.getText().toString().equals("") || inputValue2.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Water_Pump_Total_Head.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //hide soft keyboard
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) Water_Pump_Total_Head.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        View currentFocusedView = Water_Pump_Total_Head.this.getCurrentFocus();
                        IBinder windowToken = currentFocusedView.getWindowToken();
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    } catch (Exception e) {
                    }
                    //share layout capture part
                    View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                    //create bitmap
                    int widthSpec = v1.getWidth();
                    // The bitmap takes the layout's current on-screen size; before the layout is
                    // measured that size is 0, createBitmap throws, and the outer catch ignores
                    // it.
                    int heightSpec = v1.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(widthSpec, heightSpec, Bitmap.Config.ARGB_8888);
                    //canvas here
                    Canvas bitmapCanvas = new Canvas(bitmap);
                    // Draws the view tree into the bitmap, capturing what is on screen, including
                    // the current results.
                    v1.draw(bitmapCanvas);
                    // Print the captured layout.
                    PrintHelper bitmapPrinter = new PrintHelper(Water_Pump_Total_Head.this);
                    // Mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap on the
                    // page.
                    bitmapPrinter.setScaleMode(1);
                    String mFileName = "Water Pump";
                    // Opens the system print flow with Water Pump as the job name.
                    bitmapPrinter.printBitmap(mFileName, bitmap);

                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Dialog id 1 selects the retry version (retry body and retry button); any other id gets
        // the restore-access version.
        boolean retVal;
        if (id == 1)
            retVal = true;
        else
            retVal = false;
        // Build the dialog box
        final boolean retryFlag = retVal;
        // The dialog cannot be cancelled, so the user must press one of its two buttons.
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(retryFlag ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(retryFlag ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    boolean retry = retryFlag;

                    public void onClick(DialogInterface dialog, int which) {
                        // Retry runs doCheck again. Otherwise restoreAccess is called with this
                        // activity, then the task moves to the back and the process is killed,
                        // with System.exit as a second stop.
                        if (retry) {
                            doCheck();
                        } else {
                            licenseChecker.restoreAccess(Water_Pump_Total_Head.this);
                            moveTaskToBack(true);
                            Process.killProcess(Process.myPid());
                            System.exit(1);
                        }
                    }

                })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    // Quit leaves the app the same way, without calling the checker.
                    public void onClick(DialogInterface v, int which) {
                        // Exit the app
                        moveTaskToBack(true);
                        Process.killProcess(Process.myPid());
                        System.exit(1);
                    }
                })
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passes the activity's destruction on to the checker created in onCreate.
        licenseChecker.onDestroy();
    }

    public final void doCheck() {
        // Disables the check button, shows the progress indicator and a checking status, then
        // hands licenseCallback to the checker, which reports back through that callback's three
        // methods.
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Receives the results of license checks and reports them on the UI thread.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        /**
         * This is called when a LicenseChecker successfully allows access to
         * the application.
         */
        public void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Posts the localized allow text through showMessage.
            Water_Pump_Total_Head.showMessage(Water_Pump_Total_Head.this, resources.getString(R.string.allow));

            // Should allow user access.
        }

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Should not allow access. A reason of 291 means the check can be
            // retried, so the dialog offers a retry button and a different message.
            showMessage(Water_Pump_Total_Head.this, resources.getString(R.string.dont_allow));
            final boolean retry = reason == 291;
            // Posted after the message above on the same handler, so the RetryRunnable runs after
            // that status update.
            handler.post(new RetryRunnable(Water_Pump_Total_Head.this, retry));

        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // The license check could not be carried out; show the error code.
            String result = String.format(resources.getString(R.string.application_error), errorCode);
            // String.format inserts errorCode into the localized application_error pattern, and
            // the result is posted as status text.
            Water_Pump_Total_Head.showMessage(Water_Pump_Total_Head.this, result);
        }
    }
}
