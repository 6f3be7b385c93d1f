/*
 * Runs a concrete cube compression calculator screen behind a license check. onCreate loads the
 * saved language into resources, builds the license checker and starts a check, then binds views,
 * fills spinners and wires buttons. Unit buttons and the length spinner write factor texts and
 * labels, then fire calculateButton. Its handler converts length and width to metres, multiplies
 * them for the area and derives the strength lines from the load. Share and print read the same
 * views to send text or print a bitmap. License results reach LicenseCallback, which posts toasts
 * or a retry runnable through the handler, and onCreateDialog builds the unlicensed dialog.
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
import android.widget.AdapterView.OnItemSelectedListener;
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
 * Fields are public and shared by anonymous listeners. onCreate must run before any listener or
 * license callback, because it assigns resources, handler and every view.
 */
public class Quantity_of_Cube_test extends BaseActivity {

    // Main functional fields
    public Resources resources;
    public Button checkLicenseButton;

    // License check
    // Salt for the license obfuscator; set your own random bytes.
    public static final byte[] licenseSalt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Created in onCreate before the first check. startLicenseCheck and onDestroy both use it, so
     * neither may run before onCreate.
     */
    public LicenseChecker licenseChecker;
    public LicenseCallback licenseCallback;
    public TextView statusText;
    /**
     * Handler() binds to the Looper of the thread that creates it, here onCreate's main thread, so
     * posted toasts and retry runnables run on the main thread.
     */
    public Handler handler;

    // Core calculation area
    public EditText lengthInput, widthInput, heightInput, priceInput, tripInput, quantityInput; // concrete_price & quantity
    public TextView lengthLabel, widthLabel, crushingLabel;
    /**
     * The selected positions of lengthUnitSpinner and forceUnitSpinner index the six-entry
     * conversion arrays in the calculate handler.
     */
    public Spinner lengthUnitSpinner, forceUnitSpinner, areaUnitSpinner, angleSpinner, paintSpinner;

    // Buttons row
    public TextView cm2UnitButton, ftUnitButton, yrdUnitButton, m2UnitButton;

    // Factor display/text views
    public TextView areaFactorText, lengthFactorText, volumeFactorText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Quantity_of_Cube_test.this);
        // The saved language code, or an empty string when none is stored, goes to LocaleHelper;
        // every later text lookup uses the returned context's resources.
        String languageToLoad = prefs.getString("Language_save", "");
        // Contextual localization
        Context context = LocaleHelper.setLocale(Quantity_of_Cube_test.this, languageToLoad);
        resources = context.getResources();
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        statusText = findViewById(R.id.status_text);
        checkLicenseButton = findViewById(R.id.check_license_button);
        // Lets the user rerun the check; startLicenseCheck disables this button while a check is
        // in progress.
        checkLicenseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLicenseCheck();
            }
        });
        handler = new Handler();
        // The device id and package name go into LicenseConfig together with licenseSalt.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Initialize the license callback.
        licenseCallback = new LicenseCallback();
        // Construct the LicenseChecker with a policy.
        licenseChecker = new LicenseChecker(Quantity_of_Cube_test.this, new LicenseCallbackWrapper(Quantity_of_Cube_test.this, new LicenseConfig(licenseSalt, getPackageName(), deviceId)));
        // Initial license check
        startLicenseCheck();
        // The three input captions are overwritten from resources so that they follow the saved
        // language.
        lengthLabel = findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        widthLabel = findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        crushingLabel = findViewById(R.id.c);
        crushingLabel.setText(resources.getString(R.string.Crushing_Value1));
        TextView speedSpinnerText = findViewById(R.id.dimension_text);
        // Blanks this caption and sets its text size to zero so it shows nothing.
        speedSpinnerText.setText(" ");
        speedSpinnerText.setTextSize(0);
        ImageView icon = findViewById(R.id.image_icon);
        icon.setBackgroundResource(R.drawable.cube_test);
        text_pro_name = findViewById(R.id.text_name);
        text_pro_name.setText(
                resources.getString(R.string.Compression_Test_of_Concrete1));
        TextView tools_name = findViewById(R.id.tool_bar_name);
        tools_name.setText(resources.getString(R.string.Cube_Test_Calculation1));
        ImageView about_btn = findViewById(R.id.about);
        // About clicks go to AboutClickListener, whose onClick has an empty body.
        about_btn.setOnClickListener(new AboutClickListener());
        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Factor and button labels
        TextView c21 = findViewById(R.id.c21);
        TextView c22 = findViewById(R.id.c22);
        TextView c23 = findViewById(R.id.c23);

        TextView c24 = findViewById(R.id.c24);
        TextView c25 = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);
        // c21 to c23 hold the unit factors as text. The calculate handler parses them back on each
        // run, so the unit buttons reach the calculation only through these views. The starting
        // 10000d matches the cm² button highlighted below.
        areaFactorText = c21;
        areaFactorText.setText("10000d");
        lengthFactorText = c22;
        volumeFactorText = c23;

        // View ids and labels differ: the views held in ftUnitButton, yrdUnitButton and
        // m2UnitButton show in², ft² and m².
        cm2UnitButton = findViewById(R.id.m);
        cm2UnitButton.setText("cm\u00B2");
        ftUnitButton = findViewById(R.id.ft);
        ftUnitButton.setText("in\u00B2");
        yrdUnitButton = findViewById(R.id.yrd);
        yrdUnitButton.setText("ft\u00B2");
        m2UnitButton = findViewById(R.id.brass);
        m2UnitButton.setText("m\u00B2");

        lengthInput = findViewById(R.id.enter_value);
        lengthInput.setHint(resources.getString(R.string.value_));
        widthInput = findViewById(R.id.enter_value2);
        widthInput.setHint(resources.getString(R.string.value_));
        heightInput = findViewById(R.id.enter_value3);
        heightInput.setHint(resources.getString(R.string.value_));

        priceInput = findViewById(R.id.concrete_price);
        priceInput.setHint(resources.getString(R.string.angle));
        priceInput.setText("");
        quantityInput = findViewById(R.id.quantity);
        quantityInput.setHint("quantity");
        tripInput = findViewById(R.id.trip);
        tripInput.setHint("m\u00B2 per liter");

        TextView v22 = findViewById(R.id.q22);
        v22.setText("No of cots");
        TextView v33 = findViewById(R.id.q33);
        v33.setText("m\u00B2  Area covered per liter");
        TextView cc = findViewById(R.id.cc);
        cc.setText("Angle Repose \u03c6 ");
        TextView v44 = findViewById(R.id.lin22);
        TextView v331 = findViewById(R.id.con1);
        LinearLayout linera_layout = findViewById(R.id.three);
        // A single LayoutParams object with height 0 is given to con1, the three layout, lin22 and
        // priceInput, collapsing all four. Because the object is shared, changing it later changes
        // every one of them.
        ViewGroup.LayoutParams par = v331.getLayoutParams();
        par.height = 0;
        v331.setLayoutParams(par);
        linera_layout.setLayoutParams(par);
        v44.setLayoutParams(par);
        priceInput.setLayoutParams(par);

        // Assigned here, before the listeners below capture them; the fields themselves are
        // declared at the end of the class.
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        areaLabel = findViewById(R.id.volume1);
        areaLabel.setText(resources.getString(R.string.area));
        areaResultText = findViewById(R.id.volume2);
        resultUnitText = findViewById(R.id.volume3);
        // Starts as cm² to match the default area factor.
        resultUnitText.setText("cm\u00B2");

        strengthLabel = findViewById(R.id.trip1);
        // strengthLabel and costLabel get the same caption; only their units, kg/cm² and psi, tell
        // the two results apart.
        strengthLabel.setText(resources.getString(R.string.Concrete_Compressive_Strength));
        tripResultText = findViewById(R.id.trip2);
        tripUnitText = findViewById(R.id.trip3);
        tripUnitText.setText("kg/cm\u00B2");
        costLabel = findViewById(R.id.cost1);
        costLabel.setText(resources.getString(R.string.Concrete_Compressive_Strength));
        costResultText = findViewById(R.id.cost2);
        costUnitText = findViewById(R.id.cost3);
        costUnitText.setText("psi");


        // Six units whose positions 0 to 5 (mm, cm, inch, ft, yrd, m) match the order of the
        // divisors in the calculate handler.
        lengthUnitSpinner = findViewById(R.id.spinner_1);
        List<String> t;
        t = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        t.add("m");
        ArrayAdapter<String> ad = new ArrayAdapter<String>(Quantity_of_Cube_test.this, R.layout.spinner_item, t);
        ad.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(ad);
        lengthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
                // Changing the unit reruns the calculation through a click on calculateButton, so
                // the same empty-field checks apply.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
            }
        });

        forceUnitSpinner = findViewById(R.id.spinner_2);
        List<String> t2;
        t2 = new ArrayList<>();
        t2.add("kN");
        ArrayAdapter<String> a2 = new ArrayAdapter<String>(Quantity_of_Cube_test.this, R.layout.spinner_item, t2);
        a2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // forceUnitSpinner receives ad, the six-entry length list, so its position j picks one of
        // the six width conversions.
        forceUnitSpinner.setAdapter(ad);

        areaUnitSpinner = findViewById(R.id.spinner_3);
        List<String> t4;
        t4 = ViewTextHelper.listOf("m\u00B2", "ft\u00B2", "yrd\u00B2");
        ArrayAdapter<String> a4 = new ArrayAdapter<String>(Quantity_of_Cube_test.this, R.layout.spinner_item, t4);
        a4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // areaUnitSpinner gets a2, whose only entry is kN; the share text appends this selection
        // after the load value.
        areaUnitSpinner.setAdapter(a2);


        angleSpinner = findViewById(R.id.spinner_4);
        List<String> ta;
        ta = new ArrayList<>();
        ta.add("\u03c6");
        ArrayAdapter<String> ab = new ArrayAdapter<String>(Quantity_of_Cube_test.this, R.layout.spinner_item, ta);
        ab.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // With a single entry, this spinner's position is always 0.
        angleSpinner.setAdapter(ab);

        paintSpinner = findViewById(R.id.spinner_5);
        List<String> ts;
        ts = ViewTextHelper.listOf("paint", "primer", "distemper", "putty");
        ArrayAdapter<String> as = new ArrayAdapter<String>(Quantity_of_Cube_test.this, R.layout.spinner_item, ts);
        as.setDropDownViewResource(R.layout.spinner_dropdown_item);
        paintSpinner.setAdapter(as);
        paintSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 to 3 pick the matching entry of t, so t must keep the length and
                // order of ts; for example primer at position 1 passes 13.5 and tripInput to
                // showFormatted.
                int i = paintSpinner.getSelectedItemPosition();
                double[] t = {9.50, 13.5, 18, 4};
                ViewTextHelper.showFormatted("####.##", t[i], tripInput);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // When any of the three fields is empty, only the first empty one in the order
                    // length, width, load gets an error. The handler then returns, and the
                    // previous results stay on screen.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || heightInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                            widthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        }
                        return;
                    }

                    // getCurrentFocus can return null when nothing has focus; the exception that
                    // follows is swallowed, so the calculation still runs.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }

                    int i = lengthUnitSpinner.getSelectedItemPosition();
                    int j = forceUnitSpinner.getSelectedItemPosition();
                    int l = areaUnitSpinner.getSelectedItemPosition();
                    int m = angleSpinner.getSelectedItemPosition();
                    int n = paintSpinner.getSelectedItemPosition();

                    // Empty text gives 0. Otherwise a 0 is prefixed before parsing, so ".5" reads
                    // as 0.5 and "12" as 12. Text that still fails to parse, such as "-5" becoming
                    // "0-5", throws, and the outer catch drops the whole run.
                    double length = "0".equals("0" + lengthInput.getText().toString()) ? 0 : Double.parseDouble("0" + lengthInput.getText().toString());
                    double width = "0".equals("0" + widthInput.getText().toString()) ? 0 : Double.parseDouble("0" + widthInput.getText().toString());
                    double height = "0".equals("0" + heightInput.getText().toString()) ? 0 : Double.parseDouble("0" + heightInput.getText().toString());
                    // tripInput is parsed with parseLocalizedDouble and without the 0 prefix,
                    // unlike the other fields.
                    double brassSuplied = "0".equals("0" + tripInput.getText().toString()) ? 0 : NumberInputWatcher.parseLocalizedDouble(tripInput.getText().toString());
                    double quantity = "0".equals("0" + quantityInput.getText().toString()) ? 0 : Double.parseDouble("0" + quantityInput.getText().toString());
                    double rate = "0".equals("0" + priceInput.getText().toString()) ? 0 : Double.parseDouble("0" + priceInput.getText().toString());
                    // The factors are read back from the texts the unit buttons set, for example
                    // "10000d" for cm².
                    double constant_0 = NumberInputWatcher.parseLocalizedDouble(areaFactorText.getText().toString());
                    double constant_1 = NumberInputWatcher.parseLocalizedDouble(lengthFactorText.getText().toString());
                    double constant_2 = NumberInputWatcher.parseLocalizedDouble(volumeFactorText.getText().toString());

                    // Length converted to metres, indexed by the selected unit
                    double l_unit = length / 1000.0;
                    double l_unit2 = length / 100.0;
                    double l_unit3 = length / 39.3701;
                    double l_unit4 = length / 3.28084;
                    double l_unit5 = length / 1.09361;
                    double l_unit6 = length;

                    // Width converted to metres, indexed by the selected unit
                    double w_unit = width / 1000.0;
                    double w_unit2 = width / 100.0;
                    double w_unit3 = width / 39.3701;
                    double w_unit4 = width / 3.28084;
                    double w_unit5 = width / 1.09361;
                    double w_unit6 = width;

                    // v and v1 hold length and width in metres, indexed by unit position. For
                    // example, 150 mm at position 0 gives 0.15, and 10 ft at position 3 gives 10 /
                    // 3.28084 ≈ 3.048.
                    double[] v = {l_unit, l_unit2, l_unit3, l_unit4, l_unit5, l_unit6};
                    double[] v1 = {w_unit, w_unit2, w_unit3, w_unit4, w_unit5, w_unit6};
                    // Load in kN converted to kgf
                    double p = height * 101.971;
                    // Area in m², e.g. 0.15 × 0.15 = 0.0225. p is the load times 101.971, so an
                    // entry of 500 gives 50985.5.
                    double area = v[i] * v1[j];
                    // divide receives both sides, the 10000.0 factor and the converted load p; its
                    // result is shown as the kg/cm² strength.
                    double volume = ViewTextHelper.divide(v[i], v1[j], 10000.0, p);
                    // With the cm² factor 10000, 0.0225 m² becomes 225.
                    double a2 = area * constant_0;
                    // Scales the kg/cm² value by 14.22 for the psi line, so 100 becomes 1422.
                    double likg = volume * 14.22;

                    // g1 keeps up to three decimals for the area and g2 keeps two for the
                    // strengths; # drops trailing zeros, so 225.0 prints as 225.
                    DecimalFormat g1 = new DecimalFormat("####.###");
                    DecimalFormat g2 = new DecimalFormat("####.##");

                    // A failure while formatting or setting one result skips the remaining outputs
                    // without any message.
                    try {
                        areaResultText.setText(Html.fromHtml(TextFormatter.format(g1.format(a2))));
                        tripResultText.setText(Html.fromHtml(TextFormatter.format(g2.format(volume))));
                        tripUnitText.setText("kg/cm\u00B2");
                        costResultText.setText(Html.fromHtml(TextFormatter.format(g2.format(likg))));
                        costUnitText.setText("psi");
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Looks up the same view again and marks it highlighted, matching the cm² factor and label
        // set earlier.
        cm2UnitButton = findViewById(R.id.m);
        cm2UnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, greys the other three, rewrites the three factor
        // texts and the result unit, then reruns the calculation so the shown area switches at
        // once.
        cm2UnitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cm2UnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    m2UnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    areaFactorText.setText("10000d");
                    lengthFactorText.setText("1d");
                    volumeFactorText.setText("1d");
                    resultUnitText.setText("cm\u00B2");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Area factor 1550 turns 0.0225 m² into 34.875.
        ftUnitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ftUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm2UnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    m2UnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    areaFactorText.setText("1550d");
                    lengthFactorText.setText("3.281d");
                    volumeFactorText.setText("2.20462d");
                    resultUnitText.setText("in\u00B2");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Area factor 10.7639 turns 0.0225 m² into about 0.2422, shown as 0.242.
        yrdUnitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm2UnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    m2UnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    areaFactorText.setText("10.7639d");
                    lengthFactorText.setText("1.09361d");
                    volumeFactorText.setText("1d");
                    resultUnitText.setText("ft\u00B2");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        // Factor 1 shows the area in square metres unchanged.
        m2UnitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    m2UnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm2UnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    areaFactorText.setText("1d");
                    lengthFactorText.setText("1d");
                    volumeFactorText.setText("0.001d");
                    resultUnitText.setText("m\u00B2");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        // Share and print require length, width and quantity, not the load field that calculate
        // checks; if any of these is empty, a toast appears instead.
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Quantity_of_Cube_test.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        String shareBody = "";
                        // Joins the captions, the inputs with their spinner selections and the
                        // three results with their unit labels into plain text, so it carries
                        // whatever results are shown right now, followed by the share text from
                        // resources.
                        shareBody = text_pro_name.getText().toString() + "\n" + lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + "\n" + " - " + lengthUnitSpinner
                                .getSelectedItem().toString() + "\n" + widthLabel
                                .getText().toString() + " " + widthInput.getText().toString() + " - " + forceUnitSpinner.getSelectedItem().toString() + "\n" + crushingLabel
                                .getText().toString() + " " + heightInput.getText().toString() + " - " + areaUnitSpinner.getSelectedItem().toString() + "\n" +
                                "Excavation price : " + priceInput.getText().toString() + " - " + paintSpinner.getSelectedItem().toString() + "\n" + "Quantity : "
                                + quantityInput.getText().toString() + ", 1 Trip Volume : " + tripInput.getText().toString() + "\n" + "\t\t\t\tResults\t\t" + "\n" + areaLabel.getText().toString() + " : " + areaResultText.getText().toString() +
                                " - " + resultUnitText.getText().toString() + "." + " \n" + strengthLabel.getText().toString() + " : " + tripResultText.getText().toString() + " - " + tripUnitText.
                                        getText().toString() + ". " + "\n" + costLabel.getText().toString() + " : " + costResultText.getText().toString() + " - " +
                                costUnitText.getText().toString() + ". " + "\n" + "\t\t\t\t \t\t" + "\n"+ resources.getString(R.string.app_share_text) +
                                " " + "\nhttps://play.google.com/store/apps/details?id=calculation.world.civil_calculations_pro" + "\n\n";
                        // ACTION_SEND with text/plain leaves the choice of receiving app to the
                        // system; if no app can take it, the thrown exception is swallowed.
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    }
                } catch (Exception ignored) {

                }
            }
        });

        printButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Quantity_of_Cube_test.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        // Draws print_layout at its current on-screen size into an ARGB_8888
                        // bitmap; a zero width or height makes createBitmap throw, and the outer
                        // catch swallows it.
                        View views = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap screenShot = Bitmap.createBitmap(views.getWidth(), views.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(screenShot);
                        views.draw(canvas);
                        PrintHelper ip = new PrintHelper(Quantity_of_Cube_test.this);
                        // Mode 1 is PrintHelper's fit mode, so the whole image is scaled to fit
                        // the page; "Excavation" is the job name.
                        ip.setScaleMode(1);
                        ip.printBitmap("Excavation", screenShot);
                    }
                } catch (Exception ignored) {

                }
            }
        });

    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 selects the retry variant, with retry text and a button that reruns
        // startLicenseCheck; any other id gives the restore-access variant.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body
                        : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            boolean mRetry = bRetry;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mRetry) {
                                    startLicenseCheck();
                                } else {
                                    // After restoreAccess, the task moves to the back and the
                                    // process ends, the same exit the quit button takes.
                                    licenseChecker.restoreAccess(Quantity_of_Cube_test.this);
                                    moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            }
                        }
                ).setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            }
                        }
                ).create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Uses the checker built in onCreate, so this relies on onCreate having completed.
        licenseChecker.onDestroy();
    }

    /**
     * Posts through handler so that toasts from license callbacks run on the main thread; the
     * activity must be past onCreate for handler to be set.
     */
    public static void showToast(Quantity_of_Cube_test activity, String message) {
        activity.handler.post(new MessageRunnable(activity, message));
    }

    /**
     * Needs the views, licenseChecker and licenseCallback that onCreate sets, which is why the
     * first call there comes after they are built; the outcome arrives in LicenseCallback.
     */
    public final void startLicenseCheck() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources
                .getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Each method returns early once the activity is finishing, so a closing screen gets no toast
     * or runnable.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public void allow() {
            if (isFinishing()) {
                return;
            }
            showToast(Quantity_of_Cube_test.this, resources
                    .getString(R.string.allow));
        }

        @Override
        public void dontAllow(int reason) {
            if (isFinishing()) {
                return;
            }
            showToast(Quantity_of_Cube_test.this, resources
                    .getString(R.string.dont_allow));
            // Only reason 291 sets showRetry. The RetryRunnable is posted on the same handler
            // after the toast, so it runs after it.
            boolean showRetry = reason == 291;
            handler.post(new RetryRunnable(Quantity_of_Cube_test.this, showRetry));
        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            String msg = resources
                    .getString(R.string.application_error);
            // String.format puts errorCode into the resource text; if that text has no
            // placeholder, it is shown unchanged.
            msg = String.format(msg, errorCode);
            showToast(Quantity_of_Cube_test.this, msg);
        }
    }

    /**
     * Declared last but assigned in onCreate before the listeners that use them.
     */
    public TextView text_pro_name;
    public TextView shareButton, calculateButton, printButton, areaLabel, strengthLabel,
            costLabel, areaResultText, tripResultText, costResultText,
            resultUnitText, tripUnitText, costUnitText;

}
