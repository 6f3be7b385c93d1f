/*
 * Computes a cylinder's cross-section area from its diameter, and the compressive strength a
 * crushing load gives over that area in kg/cm² and psi. It uses a shared screen layout, so inputs
 * it does not use are hidden or collapsed. onCreate loads text for the saved language, starts a
 * license check, then binds views and listeners. The diameter unit spinner and the four area unit
 * buttons change their inputs and call calculateButton.performClick, so every result comes from
 * one code path. Share sends inputs and results as plain text, and print renders print_layout to a
 * bitmap. License results go from licenseChecker to LicenseCallback, which posts UI updates
 * through handler; onCreateDialog builds the unlicensed dialog.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ConcreteTestDialogUpdater;
import app.ui.ConcreteTestTextUpdater;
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

public class Quantity_of_Concrete_Test extends AppCompatActivity {
    /**
     * Result action views; calculateButton is also clicked from code by each control that should
     * recompute the results.
     */
    public TextView calculateButton,shareButton, printButton;
    public LicenseCallback licenseCallback;
    public LicenseChecker licenseChecker;
    /**
     * Created in onCreate on the UI thread; showMessage and dontAllow post their license UI
     * updates through it.
     */
    public Handler handler;
    /**
     * Passed with the package name and device id into the LicenseConfig that licenseChecker is
     * built from.
     */
    public static final byte[] SALT = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    public TextView statusText;
    public Button checkLicenseButton;
    /**
     * The unit buttons m2Button, yrdButton, ftButton and cmButton act as a one-of-four choice
     * through their background colors.
     */
    public TextView areaLabel, strengthLabel, costLabel, areaResult, strengthResult, costResult, areaUnit, strengthUnit, costUnit, m2Button, yrdButton, ftButton, cmButton;

    /**
     * Hidden factor fields: the unit buttons write multiplier text into them, and the calculation
     * reads factor1 back as the multiplier from square meters to the shown area unit.
     */
    public TextView factor1, factor2, factor3;
    /**
     * Taken from the locale context in onCreate, so every string looked up through it follows the
     * saved language and not the default configuration.
     */
    public Resources resources;
    public TextView titleView;
    public TextView label1, label2, label3;
    /**
     * enterValue holds the diameter and enterValue2 the crushing load; both must be filled before
     * anything is calculated.
     */
    public EditText enterValue,enterValue2,enterValue3,priceInput,quantityInput,tripVolumeInput;
    public Spinner sp1,sp2,sp3,sp4,sp5;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Empty default when no language has been saved; LocaleHelper.setLocale decides what an
        // empty code means.
        String Language = sharedPreferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Quantity_of_Concrete_Test.this, Language);
        resources = context.getResources();

        statusText = (TextView) findViewById(R.id.status_text);


        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        // Lets the user start the license check again by hand.
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkLicense();
            }
        });

        // Must exist before checkLicense below, because the license callbacks post through it.
        handler = new Handler();

        // Identifies the device to the license config, together with the package name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Construct the callback that receives the license check result.
        licenseCallback = new LicenseCallback();
        licenseChecker = new LicenseChecker(
                this, new LicenseCallbackWrapper(this,
                new LicenseConfig(SALT, getPackageName(), deviceId)));

        // Runs only after statusText, checkLicenseButton, handler and licenseChecker are set,
        // because checkLicense and the callbacks use all four.
        checkLicense();
        // Calculate Main work
        label1 = (TextView) findViewById(R.id.a);
        // Builds the first label from two localized words followed by " d", naming the diameter
        // input.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(resources.getString(R.string.cylinder)).append(" ");

        stringBuilder.append(resources.getString(R.string.diameter)).append(" d");
        label1.setText(stringBuilder);

        label2 = (TextView) findViewById(R.id.b);
        label2.setText(resources.getString(R.string.crshing_Valu));

        label3 = (TextView) findViewById(R.id.c);
        label3.setText("Subtract Area:-");

        TextView dimensionTextView = findViewById(R.id.dimension_text);
        dimensionTextView.setText(" ");
        // A blank string at text size 0 keeps the view in the layout but shows nothing.
        dimensionTextView.setTextSize(0);

        ImageView imageShows =  (ImageView) findViewById( R.id.image_icon);
        imageShows.setBackgroundResource(R.drawable.concretetest);

        titleView = findViewById(R.id.text_name);
        titleView.setText(resources.getString(R.string.comprssion_Tst_0f_Concrte));

        TextView textView=(TextView)findViewById(R.id.tool_bar_name);
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append(resources.getString(R.string.concrete_test)).append(" ");
        stringBuilder1.append(resources.getString(R.string.calcu2tion));
        textView.setText(stringBuilder1);

        ImageView about =  (ImageView) findViewById(R.id.about);
        // The listener's onClick body is empty, so a tap on the about icon has no effect.
        about.setOnClickListener(new AboutClickListener());

        ImageView btnback =  (ImageView) findViewById(R.id.back_btn);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        /////////////////////////////////////////////////factors
        factor1 = (TextView)findViewById(R.id.c21);
        factor2 = (TextView)findViewById(R.id.c22);
        factor3 = (TextView)findViewById(R.id.c23);

        m2Button = (TextView)findViewById(R.id.brass);
        yrdButton = (TextView) findViewById(R.id.yrd);
        ftButton = (TextView) findViewById(R.id.ft);
        cmButton = (TextView) findViewById(R.id.m);


        // Matches the cm button that starts highlighted below, so the first calculation gives the
        // area in cm².
        factor1.setText("10000d");
        cmButton.setText("cm\u00B2");
        ftButton.setText("in\u00B2");
        yrdButton.setText("ft\u00B2");
        m2Button.setText("m\u00B2");

        enterValue =(EditText)findViewById(R.id.enter_value);
        enterValue.setHint(resources.getString(R.string.entr_vlue));

        enterValue2 =(EditText)findViewById(R.id.enter_value2);
        enterValue2.setHint(resources.getString(R.string.entr_vlue));

        enterValue3 =(EditText)findViewById(R.id.enter_value3);
        enterValue3.setHint(resources.getString(R.string.entr_vlue));

        priceInput =(EditText)findViewById(R.id.concrete_price);
        priceInput.setHint("angle");
        priceInput.setText("");

        quantityInput =(EditText)findViewById(R.id.quantity);
        quantityInput.setHint("quantity");

        // Its text is overwritten by sp5's listener whenever a coating type is selected.
        tripVolumeInput =(EditText)findViewById(R.id.trip);
        tripVolumeInput.setHint("m\u00B2 per liter");


        TextView tripTitle = findViewById(R.id.q22);
        tripTitle.setText("No of cots");

        TextView tripRadius = findViewById(R.id.q33);
        tripRadius.setText("m\u00B2  Area covered per liter");

        TextView materialType = findViewById(R.id.cc);
        materialType.setText("Angle Repose \u03C6 ");

        TextView concretePriceTitle = findViewById(R.id.lin22);
        TextView dimensionStack = findViewById(R.id.con1);
        // Hide the inputs this calculator doesn't use
        ViewGroup.LayoutParams params0 = dimensionStack.getLayoutParams();
        params0.height = 0;
        dimensionStack.setLayoutParams(params0);

        LinearLayout linearLayout = findViewById(R.id.three);
        linearLayout.setLayoutParams(params0);

        enterValue3.setLayoutParams(params0);
        concretePriceTitle.setLayoutParams(params0);
        priceInput.setLayoutParams(params0);



        ///////////////////////////////////calculate////////////////////////////////////////////
        //views
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        areaLabel = (TextView) findViewById(R.id.volume1);
        areaLabel.setText(resources.getString(R.string.area));
        areaResult = (TextView) findViewById(R.id.volume2);
        areaUnit = (TextView) findViewById(R.id.volume3);
        areaUnit.setText("cm" + "\u00B2");

        strengthLabel = (TextView) findViewById(R.id.trip1);
        strengthLabel.setText(resources.getString(R.string.concrte_Comprssive_Strngth));
        strengthResult= (TextView) findViewById(R.id.trip2);
        strengthUnit = (TextView) findViewById(R.id.trip3);
        strengthUnit.setText("kg/cm" + "\u00B2");

        costLabel = (TextView) findViewById(R.id.cost1);
        // costLabel uses the same strength string as strengthLabel; the two rows show one strength
        // in kg/cm² and in psi.
        costLabel.setText(resources.getString(R.string.concrte_Comprssive_Strngth));
        costResult = (TextView) findViewById(R.id.cost2);
        costUnit = (TextView) findViewById(R.id.cost3);
        costUnit.setText("psi");


        //Tripe1
        sp1 = (Spinner) findViewById(R.id.spinner_1);
        // The order matters: the calculation picks value11[p1], so index 0 is mm through index 5
        // m, and the saved position refers to this order.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("mm");
        strings.add("cm");
        strings.add("inch");
        strings.add("ft");
        strings.add("yrd");
        strings.add("m");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item,strings);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp1.setAdapter(arrayAdapter);

        // The last chosen diameter unit survives restarts under key last_val3; with nothing saved,
        // index 0 (mm) is used.
        final SharedPreferences spinner3 = getSharedPreferences("spinner3", Context.MODE_PRIVATE);
        int df=0;
        int saved_value=spinner3.getInt("last_val3",df);
        sp1.setSelection(saved_value);

        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Saves each new choice and recomputes at once; with an empty diameter the click
                // just shows the field error again.
                SharedPreferences sharedPreferences = getSharedPreferences("spinner3", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("last_val3", position);
                editor.apply();

                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //Trpl2
        sp2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> strings2 = new ArrayList<>();
        strings2.add("kN/m");
        // sp2 has one entry, so its selected position is always 0.
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this,R.layout.spinner_item,strings2);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp2.setAdapter(arrayAdapter2);

        //Tripl3
        sp3 = (Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> strings3 = new ArrayList<>();
        strings3.add("m\u00B2");
        strings3.add("ft" + "\u00B2");
        strings3.add("yrd" + "\u00B2");
        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<String>(this,R.layout.spinner_item,strings3);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp3.setAdapter(arrayAdapter3);

        //Trpl4
        sp4 = (Spinner) findViewById(R.id.spinner_4);
        ArrayList<String> strings4 = new ArrayList<>();
        strings4.add("\u03C6");
        ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<String>(this,R.layout.spinner_item,strings4);
        arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp4.setAdapter(arrayAdapter4);

        //Tripl5
        sp5 = (Spinner) findViewById(R.id.spinner_5);
        ArrayList<String> strings5 = new ArrayList<>();
        strings5.add("paint");
        strings5.add("primer");
        strings5.add("distemper");
        strings5.add("putty");

        ArrayAdapter<String> arrayAdapter5 = new ArrayAdapter<String>(this,R.layout.spinner_item,strings5);
        arrayAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp5.setAdapter(arrayAdapter5);

        sp5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Default coverage for each entry of sp5, in the same order: paint 9.5, primer
                // 13.5, distemper 18, putty 4.
                double[] doubles  = new double[4];
                doubles[0] = 9.5;
                doubles[1] = 13.5;
                doubles[2] = 18.0;
                doubles[3] = 4.0;

                int p = sp5.getSelectedItemPosition();
                // The ####.## pattern drops trailing zeros, so 18.0 shows as 18 and 9.5 as 9.5.
                tripVolumeInput.setText(new DecimalFormat("####.##").format(doubles[p]));
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ////////////////////////////////calculate///////////////////////////////////////////////
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Validates the two required fields, converts the diameter to meters, then fills the
            // area, kg/cm² and psi rows; any parse failure leaves the previous results on screen.
            public void onClick(View v) {

                try {

                    // When either required field is empty, only the first empty one gets an error
                    // before returning, so an empty diameter keeps the load field from being
                    // flagged.
                    if (enterValue.getText().toString().equals("") || enterValue2.getText().toString().equals("")) {

                        if (TextUtils.isEmpty(enterValue.getText().toString())) {
                            enterValue.setError(resources.getString(R.string.value_));

                            return;
                        }

                        if (TextUtils.isEmpty(enterValue2.getText().toString())) {

                            enterValue2.setError(resources.getString(R.string.value_));
                            return;
                        }

                    }

                    else {


                        // Hide keyboard after calculate task

                        try {
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus can return null when no view has focus; the inner
                            // catch swallows that so the calculation still runs.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {}


                        // Only p1 affects the results shown below.
                        final int p1 =  sp1.getSelectedItemPosition();
                        final int p2 = sp2.getSelectedItemPosition();
                        final int p3 = sp3.getSelectedItemPosition();
                        final int p4 = sp4.getSelectedItemPosition();
                        final int p5 = sp5.getSelectedItemPosition();

                        // Text that is not a number, such as a lone ".", throws here, and the
                        // outer catch ends the click without changing the results.
                        double v1 = Double.parseDouble(enterValue.getText().toString());
                        double v2 = Double.parseDouble(enterValue2.getText().toString());
                        // The "0" prefix turns empty text into "0" and "5" into "05", so the
                        // optional fields parse without an emptiness check.
                        String va3 = "0" + enterValue3.getText().toString();
                        double v3 = Double.parseDouble(va3);
                        // Parsed with the "0" prefix, so an empty coverage, which no result uses,
                        // does not end the calculation.
                        double vt = NumberInputWatcher.parseLocalizedDouble("0" + tripVolumeInput.getText().toString());
                        String va4 = "0" + quantityInput.getText().toString();
                        double v4 = Double.parseDouble(va4);
                        String va5 = "0" + priceInput.getText().toString();
                        double v5 = Double.parseDouble(va5);
                        // Parsed from the text the unit buttons wrote, for example 10000d for cm².
                        final double f1 = NumberInputWatcher.parseLocalizedDouble(factor1.getText().toString());
                        final double f2 = NumberInputWatcher.parseLocalizedDouble(factor2.getText().toString()).doubleValue();
                        final double f3 = NumberInputWatcher.parseLocalizedDouble(factor3.getText().toString()).doubleValue();


                        // Each entry divides by how many of that unit make one meter, so the
                        // diameter ends up in meters; 150 mm at index 0 gives 0.15.
                        final double[] value11 = new double[6];
                        value11[0] = v1/1000d;// mm
                        value11[1] = v1/100d;// cm
                        value11[2] = v1/39.3701d;// inch
                        value11[3] = v1/3.28084d;// ft
                        value11[4] = v1/1.09361d;// yard
                        value11[5] = v1/1d;// meter

                        double diameter = value11[p1];

                        // Circle area πd²/4 in square meters; d = 0.15 gives about 0.0176715 m².
                        final double value2 = diameter * diameter * 3.141592653589793 / 4.0;


                        // Scaled to the chosen area unit; with the cm² factor 10000, 0.0176715
                        // becomes 176.715, shown as 176.715 by the ####.### pattern.
                        double result = (value2*f1);

                        try {
                            DecimalFormat dec = new DecimalFormat("####.###");
                            String mainResult1 = dec.format(result);
                            areaResult.setText(Html.fromHtml(TextFormatter.format(mainResult1)));

                            //kg/cm2
                            DecimalFormat dec2 = new DecimalFormat("####.##");
                            // Load times 101.971, divided by the area in cm². The area is rebuilt
                            // here with a fixed 10000 instead of f1, so this result does not
                            // change with the unit buttons. For example, a load of 450 over
                            // 176.715 cm² gives about 259.67.
                            double mainResult2 = v2 * 101.971 / (diameter * diameter * 3.141592653589793 / 4.0 * 10000.0);
                            String mainResult = dec2.format(mainResult2);
                            strengthResult.setText(Html.fromHtml(TextFormatter.format(mainResult)));

                            strengthUnit.setText("kg/cm" + "\u00B2");

                            //psi
                            DecimalFormat dec3 = new DecimalFormat("####.##");
                            // Multiplies the unrounded kg/cm² value by 14.22 before formatting;
                            // 259.673 gives about 3692.55 psi.
                            String mainResult3 = dec3.format(mainResult2 * 14.22);
                            costResult.setText(Html.fromHtml(TextFormatter.format(mainResult3)));

                            costUnit.setText("psi");
                        } catch (Exception e) {}


                    }

                } catch (Exception e) {
                }}


        });

        //////////////////////////cm/////////////////////
        cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // The cm button starts highlighted. Each unit button highlights itself, dims the other
        // three, writes its factors and area unit, then recalculates through calculateButton.
        cmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    m2Button.setBackgroundColor(Color.parseColor("#455E42"));
                    // 10000 turns square meters into cm².
                    factor1.setText("10000d");
                    factor2.setText("1d");
                    factor3.setText("1d");
                    areaUnit.setText("cm\u00B2");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        ////////////////////////////ft ///////////////////////
        ftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    ftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    m2Button.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1550 is the number of square inches in one square meter.
                    factor1.setText("1550d");
                    factor2.setText("3.281d");
                    factor3.setText("2.20462d");
                    areaUnit.setText("in\u00B2");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        ///////////////////////////// yrd ///////////////////////////////
        yrdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    yrdButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    m2Button.setBackgroundColor(Color.parseColor("#455E42"));
                    // 10.7639 is the number of square feet in one square meter.
                    factor1.setText("10.7639d");
                    factor2.setText("1.09361d");
                    factor3.setText("1d");
                    areaUnit.setText("ft\u00B2");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        ///////////////////////////// m2 ///////////////////////////////
        m2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    m2Button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // A factor of 1 leaves the area in square meters.
                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("0.001d");
                    areaUnit.setText("m\u00B2");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // <b> SHARE button </b>
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Sharing also needs the quantity field, which the calculation does not
                    // require; otherwise a short attention toast is shown.
                    if (!enterValue.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !quantityInput.getText().toString().equals("")) {

                        // Labels and results are read back from the views, so the message carries
                        // the localized text and the last computed results, even if inputs changed
                        // since the last calculation.
                        String body = titleView.getText().toString()
                                + "\n"
                                + label1.getText().toString() + " " + enterValue.getText().toString() + "\n"
                                + " - " + sp1.getSelectedItem().toString() + "\n"
                                + label2.getText().toString() +" " + enterValue2.getText().toString() + " - " + sp2.getSelectedItem().toString() + "\n"
                                + label3.getText().toString() + " " + enterValue3.getText().toString() + " - " + sp3.getSelectedItem().toString()
                                + "\n" + "Excavation price : " + priceInput.getText().toString() + " - " + sp5.getSelectedItem().toString()
                                + "\n" + "Quantity : " + quantityInput.getText().toString() + ", " + "1 Trip Volume : " + tripVolumeInput.getText().toString()
                                + "\n\t\t\t\tResults\t\t\n"
                                + areaLabel.getText().toString() + " : " + areaResult.getText().toString() + " - " + areaUnit.getText().toString()
                                + ". \n"+ strengthLabel.getText().toString() + " : " + strengthResult.getText().toString() + " - " + strengthUnit.getText().toString()
                                + ". \n"+ costLabel.getText().toString() + " : " + costResult.getText().toString() + " - " + costUnit.getText().toString()+ ". \n" + "\t\t\t\t \t\t\n"
                                + resources.getString(R.string.app_share_text)
                                + " \nhttps://play.google.com/store/apps/details?id=calculation.world.civil_calculations_pro" + "\n\n";

                        // ACTION_SEND with type text/plain lets the user pick any app that accepts
                        // shared text.
                        Intent iSend = new Intent();
                        iSend.setAction(Intent.ACTION_SEND);
                        iSend.putExtra(Intent.EXTRA_TEXT, body);
                        iSend.setType("text/plain");
                        startActivity(iSend);

                    } else {
                        Toast.makeText(Quantity_of_Concrete_Test.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });


        // <b> PRINT button </b>
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            try {

                    // Applies the same three-field check as sharing before printing.
                    if (!enterValue.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !quantityInput.getText().toString().equals("")) {


                        try {
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {}

                        // Renders print_layout at its current on-screen size; if the view has zero
                        // width or height, createBitmap throws and the catch drops the print.
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        v1.draw(c);

                        PrintHelper bp = new PrintHelper(Quantity_of_Concrete_Test.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap to fit
                        // the page.
                        bp.setScaleMode(1);
                        bp.printBitmap("Excavation", b);
                    } else {
                        Toast.makeText(Quantity_of_Concrete_Test.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 builds the retry variant. Otherwise the positive button calls licenseChecker.restoreAccess and
        // ends the process.
        final boolean bRetry = id == 1;
        // Not cancelable, so the user must choose a button; every choice except retry ends the
        // process.
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Copied into a field of the listener so that onClick knows which variant was
                    // built.
                    public boolean mRetry = bRetry;

                    public void onClick(DialogInterface dialog, int which) {
                        if (mRetry) {
                            checkLicense();
                        } else {
                            // Passes the activity to restoreAccess first, then sends the task back
                            // and kills the process.
                            licenseChecker.restoreAccess(Quantity_of_Concrete_Test.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                })


                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Quit the application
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
        // Ties licenseChecker to the activity's lifecycle: it is built in onCreate and torn down
        // here, after the super call.
        licenseChecker.onDestroy();
    }

    /**
     * Begin the license check. The result is reported to licenseCallback.
     */

    public final void checkLicense() {
        // Disables the button so it cannot start a second check while this one runs; the status
        // text shows that a check is in progress.
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Receives the license outcome. Each method returns early once the activity is finishing, and
     * messages are posted through showMessage instead of touching views directly.
     */
    public final class LicenseCallback implements LicenseResultListener {
        // Access allowed
        @Override
        public final void allow() {
            if (isFinishing()) {
                return;
            }

            showMessage(Quantity_of_Concrete_Test.this, resources.getString(R.string.allow));
        }
        // Application error with the given code
        @Override
        public final void applicationError(int responseCode) {
            if (isFinishing()) {
                return;
            }
            // String.format fills the localized application_error template with responseCode.
            String temp = String.format(resources.getString(R.string.application_error), responseCode);
            showMessage(Quantity_of_Concrete_Test.this, temp);
        }
        // Access not allowed; code 291 offers a retry
        @Override
        public final void dontAllow(int responseCode) {
            if (isFinishing()) {
                return;
            }
            showMessage(Quantity_of_Concrete_Test.this, resources.getString(R.string.dont_allow));

            // Any other code leads to the non-retry dialog, whose positive button restores access.
            boolean bRetry = responseCode == 291;
            // Posted through handler, so the dialog is shown from the handler's thread and not
            // directly from the callback.
            handler.post(new ConcreteTestDialogUpdater(Quantity_of_Concrete_Test.this, bRetry));
        }

    }


    /**
     * Static, so it takes the activity as a parameter; the text update is posted to that
     * activity's handler instead of running in the caller.
     */
    public static void showMessage(Quantity_of_Concrete_Test _this, String message) {
        _this.handler.post(new ConcreteTestTextUpdater(_this, message));
    }


}
