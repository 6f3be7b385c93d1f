/*
 * Activity that works out how much paint a wall needs and what it costs. It takes length, width,
 * an area to subtract, number of coats, coverage per litre and price, and shows net area, litres
 * and cost. onCreate binds the views and fills the unit spinners. It wires every spinner and unit
 * toggle to click the calculate button in code, so results refresh on each change. The calculate
 * handler converts inputs to metres through tables indexed by spinner position. A license check
 * started in onCreate reports back through LicenseCallback, which posts status text and, on
 * denial, a dialog runnable through the shared handler; onCreateDialog builds that dialog.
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

import app.ui.PaintResultRunnable;
import app.ui.PaintDialogRunnable;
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

public class Quantity_of_Paint extends BaseActivity {
    // Placeholder salt; supply the app's own 20 bytes.
    public static final byte[] SALT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Localized Resources returned by LocaleHelper for the saved language; every string on this
     * screen is read through it, while the currency colour comes from getResources().
     */
    public Resources resources;
    public TextView statusText;
    public Button checkLicenseButton;
    /**
     * Receives the result of each checkAccess call made in checkLicense.
     */
    public LicenseCallback licenseCallback;
    /**
     * Created in onCreate and released in onDestroy; checkLicense and the restore-access dialog
     * button both go through it.
     */
    public LicenseChecker licenseChecker;
    /**
     * Created in onCreate on the UI thread; postMessage and dontAllow post runnables to it, so
     * they run on that thread in the order they were posted.
     */
    public Handler handler;
    public EditText lengthInput;
    public EditText widthInput;
    /**
     * Area subtracted from length times width, in the unit chosen by areaUnitSpinner; left empty
     * it counts as zero.
     */
    public EditText areaInput;
    public EditText priceInput;
    /**
     * Holds the coverage in square metres per litre that divides the coated area. The paint type
     * spinner overwrites it with a default whenever its selection fires.
     */
    public EditText tripInput;
    /**
     * Number of coats, one of the three fields that must be filled before calculate, share or
     * print do anything.
     */
    public EditText quantityInput;
    public Spinner lengthUnitSpinner;
    public Spinner widthUnitSpinner;
    public Spinner areaUnitSpinner;
    /**
     * Index 0 is litre and 1 is gallon; it only changes the multiplier applied to litres before
     * the price in the cost.
     */
    public Spinner volumeUnitSpinner;
    public Spinner paintTypeSpinner;
    public TextView shareButton;
    public TextView calculateButton;
    public TextView printButton;
    public TextView nameLabel;
    public TextView areaLabel;
    public TextView tripLabel;
    public TextView costLabel;
    public TextView volumeResult;
    public TextView tripResult;
    public TextView costResult;
    public TextView volumeUnitLabel;
    public TextView tripUnitLabel;
    public TextView costCurrencyLabel;
    /**
     * The four toggles below mark the selected display unit by colour and write the factor texts
     * and the area unit label.
     */
    public TextView squareMeterButton;
    public TextView squareFeetButton;
    public TextView squareYardButton;
    public TextView brassButton;
    public TextView lengthLabel;
    public TextView widthLabel;
    public TextView areaHintLabel;
    /**
     * Its text is parsed as the multiplier applied to the net square-metre area before display;
     * the unit toggles set it.
     */
    public TextView conversionFactor1;
    public TextView conversionFactor2;
    public TextView conversionFactor3;

    /**
     * Wraps the message in a PaintResultRunnable and posts it to the owner's handler, so it runs
     * on the UI thread. The handler is only set in onCreate, so calling this earlier throws a
     * NullPointerException.
     */
    public static void postMessage(Quantity_of_Paint owner, String message) {
        owner.handler.post(new PaintResultRunnable(owner, message));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);
        // Applies the saved language before any string lookup below; if no language was saved, an
        // empty string is passed.
        this.resources = LocaleHelper.setLocale(this,
                PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        // 2 is WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, so the keyboard stays hidden
        // when the screen opens.
        getWindow().setSoftInputMode(2);
        this.statusText = (TextView) findViewById(R.id.status_text);
        Button button = (Button) findViewById(R.id.check_license_button);
        this.checkLicenseButton = button;
        // Lets the user start another check by hand; checkLicense disables this button while a
        // check runs.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Quantity_of_Paint.this.checkLicense();
            }
        });
        this.handler = new Handler();
        // The device's secure android_id setting, fed into LicenseConfig with the salt and package
        // name.
        String deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
        // Initialize custom license callback
        this.licenseCallback = new LicenseCallback();

        // Initialize license checker with a policy built from the salt, package name and device id
        this.licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(SALT, getPackageName(), deviceId)));

        // Must stay after statusText, checkLicenseButton, handler, licenseCallback and
        // licenseChecker are assigned, since checkLicense and the callback read all of them;
        // moving it earlier would hit null fields.
        checkLicense();
        TextView textView = (TextView) findViewById(R.id.a);
        this.lengthLabel = textView;
        StringBuilder sb = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.length, sb, " :", textView);
        TextView textView2 = (TextView) findViewById(R.id.b);
        this.widthLabel = textView2;
        StringBuilder sb2 = new StringBuilder();
        ViewTextHelper.setLabelText(this.resources, R.string.width, sb2, " :", textView2);
        TextView textView3 = (TextView) findViewById(R.id.c);
        this.areaHintLabel = textView3;
        textView3.setText(this.resources.getString(R.string.subtr2ct_Ar2ea));
        ((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.paint22);
        TextView textView4 = (TextView) findViewById(R.id.text_name);
        this.nameLabel = textView4;
        textView4.setText(this.resources.getString(R.string.paint));
        ((TextView) findViewById(R.id.dimension_text)).setText(this.resources.getString(R.string.dim2sion_2f_2w2ll));
        TextView textView5 = (TextView) findViewById(R.id.tool_bar_name);
        StringBuilder sb3 = new StringBuilder();
        ViewTextHelper.appendString(this.resources, R.string.paint, sb3, " ");
        ViewTextHelper.setLabelText(this.resources, R.string.calcu2tion, sb3, "", textView5);
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Quantity_of_Paint.this.finish();
            }
        });
        this.conversionFactor1 = (TextView) findViewById(R.id.c21);
        this.conversionFactor2 = (TextView) findViewById(R.id.c22);
        this.conversionFactor3 = (TextView) findViewById(R.id.c23);
        TextView conversionFactor4 = (TextView) findViewById(R.id.c24);
        TextView conversionFactor5 = (TextView) findViewById(R.id.c25);
        TextView conversionFactor6 = (TextView) findViewById(R.id.c26);
        TextView conversionFactor7 = (TextView) findViewById(R.id.c27);
        this.squareMeterButton = (TextView) findViewById(R.id.m);
        this.squareMeterButton.setText("m\u00b2");
        this.squareFeetButton = (TextView) findViewById(R.id.ft);
        this.squareFeetButton.setText("ft\u00b2");
        this.squareYardButton = (TextView) findViewById(R.id.yrd);
        this.squareYardButton.setText("yrd\u00b2");
        this.brassButton = (TextView) findViewById(R.id.brass);
        this.brassButton.setText("m\u00b2");
        this.lengthInput = (EditText) findViewById(R.id.enter_value);
        this.lengthInput.setHint(this.resources.getString(R.string.length));
        this.widthInput = (EditText) findViewById(R.id.enter_value2);
        this.widthInput.setHint(this.resources.getString(R.string.width));
        this.areaInput = (EditText) findViewById(R.id.enter_value3);
        this.areaInput.setHint(this.resources.getString(R.string.area));
        this.priceInput = (EditText) findViewById(R.id.concrete_price);
        this.priceInput.setHint(this.resources.getString(R.string.price));
        this.quantityInput = (EditText) findViewById(R.id.quantity);
        this.quantityInput.setHint(this.resources.getString(R.string.quantity));
        this.tripInput = (EditText) findViewById(R.id.trip);
        // The hint reads "m² " followed by the localized per-litre text, matching the unit this
        // field is divided by.
        this.tripInput.setHint(ViewTextHelper.newBuilder("m\u00b2 ")
                .append(this.resources.getString(R.string.pr_litr)).toString());
        TextView label = (TextView) findViewById(R.id.con1);
        StringBuilder text = ViewTextHelper.newBuilder("");
        ViewTextHelper.setLabelText(this.resources, R.string.n0_2f_co2ts_per_liter_ar2a, text, "", label);
        ((TextView) findViewById(R.id.q22)).setText(this.resources.getString(R.string.n0_2f_co2ts));
        TextView label2 = (TextView) findViewById(R.id.q33);
        StringBuilder text2 = ViewTextHelper.newBuilder("m\u00b2 ");
        ViewTextHelper.setLabelText(this.resources, R.string.ar2a_covred_pr_litr, text2, "", label2);
        ((TextView) findViewById(R.id.cc)).setText(this.resources.getString(R.string.pa2nt_Pr2ce));
        this.shareButton = (TextView) findViewById(R.id.share);
        this.calculateButton = (TextView) findViewById(R.id.calculate);
        this.printButton = (TextView) findViewById(R.id.print);
        TextView label3 = (TextView) findViewById(R.id.volume1);
        this.areaLabel = label3;
        label3.setText(this.resources.getString(R.string.area));
        this.volumeResult = (TextView) findViewById(R.id.volume2);
        TextView label4 = (TextView) findViewById(R.id.volume3);
        this.volumeUnitLabel = label4;
        label4.setText("m\u00b2");
        this.costLabel = (TextView) findViewById(R.id.cost1);
        this.costResult = (TextView) findViewById(R.id.cost2);
        this.costCurrencyLabel = (TextView) findViewById(R.id.cost3);
        TextView label5 = (TextView) findViewById(R.id.trip1);
        this.tripLabel = label5;
        label5.setText(this.resources.getString(R.string.totl_litr));
        this.tripResult = (TextView) findViewById(R.id.trip2);
        TextView label6 = (TextView) findViewById(R.id.trip3);
        this.tripUnitLabel = label6;
        label6.setText(this.resources.getString(R.string.liter));
        this.lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // The order fixes the indexes of lengthsInMeters in the calculate handler: 0 m, 1 ft, 2
        // yrd, 3 inch, 4 cm, 5 mm. Adding or reordering units means changing both places.
        ArrayList arr = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arr.add("mm");
        ArrayAdapter simp = new ArrayAdapter(this, R.layout.spinner_item, arr);
        simp.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.lengthUnitSpinner.setAdapter(simp);
        // A one-element array so the anonymous listener can replace the preferences reference,
        // since captured locals must be effectively final.
        final SharedPreferences[] prf = {getSharedPreferences("spinner_ONE", 0)};
        // Restores the last chosen length unit stored under "spinner_ONE"/"last_val_ONE",
        // defaulting to index 0 (m).
        int i = prf[0].getInt("last_val_ONE", 0);
        this.lengthUnitSpinner.setSelection(i);
        this.lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                prf[0] = Quantity_of_Paint.this.getSharedPreferences("spinner_ONE", 0);
                // Saves the new index first, then re-runs the calculate handler. With required
                // fields empty, that handler marks the first empty one with an error instead of
                // computing.
                ViewTextHelper.saveInt(prf[0], "last_val_ONE", pos);
                Quantity_of_Paint.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.widthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList arr2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arr2.add("mm");
        ArrayAdapter simp2 = new ArrayAdapter(this, R.layout.spinner_item, arr2);
        simp2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.widthUnitSpinner.setAdapter(simp2);
        final SharedPreferences[] prf2 = {getSharedPreferences("spinner2", 0)};
        // The width unit is restored the same way, but from its own preference file and key
        // ("spinner2"/"last_val2"), so the two units are remembered separately.
        int i2 = prf2[0].getInt("last_val2", 0);
        this.widthUnitSpinner.setSelection(i2);
        this.widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                prf2[0] = Quantity_of_Paint.this.getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(prf2[0], "last_val2", pos);
                Quantity_of_Paint.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.areaUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        // The order matches subtractAreasInSqMeters: 0 m², 1 ft², 2 yrd². This choice is not
        // persisted.
        ArrayList arr3 = ViewTextHelper.listOf("m\u00b2", "ft\u00b2", "yrd\u00b2");
        ArrayAdapter simp3 = new ArrayAdapter(this, R.layout.spinner_item, arr3);
        simp3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.areaUnitSpinner.setAdapter(simp3);
        this.areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                Quantity_of_Paint.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.volumeUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        ArrayList arr4 = new ArrayList();
        // Index 0 is the localized litre name and 1 is gallon, matching the cost multipliers {1.0,
        // 0.2642007}.
        arr4.add(this.resources.getString(R.string.liter));
        arr4.add("gallon");
        ArrayAdapter simp4 = new ArrayAdapter(this, R.layout.spinner_item, arr4);
        simp4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.volumeUnitSpinner.setAdapter(simp4);
        this.volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                Quantity_of_Paint.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.paintTypeSpinner = (Spinner) findViewById(R.id.spinner_5);
        // The order indexes the default coverage table below: paint, primer, distemper, putty.
        ArrayList arr5 = ViewTextHelper.listOf("paint", "primer", "distemper", "putty");
        ArrayAdapter simp5 = new ArrayAdapter(this, R.layout.spinner_item, arr5);
        simp5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.paintTypeSpinner.setAdapter(simp5);
        this.paintTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                int position = Quantity_of_Paint.this.paintTypeSpinner.getSelectedItemPosition();
                // Default area covered per litre for each coating type
                ViewTextHelper.showFormatted("####.##", (new double[]{9.5, 13.5, 18.0, 4.0})[position],
                        Quantity_of_Paint.this.tripInput);
                Quantity_of_Paint.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Currency text from default preferences, empty if none was saved, shown in green beside
        // the cost.
        String string = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        this.costCurrencyLabel.setText(string);
        this.costCurrencyLabel.setTextColor(getResources().getColor(R.color.green));
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    // Only length, width and coats are required. Area and price fall back to 0
                    // below, and coverage is not checked here.
                    if (!Quantity_of_Paint.this.lengthInput.getText().toString().equals("")
                            && !Quantity_of_Paint.this.widthInput.getText().toString().equals("")
                            && !Quantity_of_Paint.this.quantityInput.getText().toString().equals("")) {
                        try {
                            // Kept in its own try: getCurrentFocus can return null when nothing
                            // has focus, and the inner catch stops that from skipping the
                            // calculation.
                            InputMethodManager imm = (InputMethodManager) Quantity_of_Paint.this.getSystemService("input_method");
                            View v2 = Quantity_of_Paint.this.getCurrentFocus();
                            imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        Quantity_of_Paint.this.lengthInput.getText().toString();
                        Quantity_of_Paint.this.widthInput.getText().toString();
                        Quantity_of_Paint.this.areaInput.getText().toString();
                        Quantity_of_Paint.this.priceInput.getText().toString();
                        Quantity_of_Paint.this.quantityInput.getText().toString();
                        // These positions index the conversion tables below. If nothing is
                        // selected the position is -1, the lookup throws, and the outer catch
                        // leaves the old results on screen.
                        int lengthUnit = Quantity_of_Paint.this.lengthUnitSpinner.getSelectedItemPosition();
                        int widthUnit = Quantity_of_Paint.this.widthUnitSpinner.getSelectedItemPosition();
                        int areaUnit = Quantity_of_Paint.this.areaUnitSpinner.getSelectedItemPosition();
                        int volumeUnit = Quantity_of_Paint.this.volumeUnitSpinner.getSelectedItemPosition();
                        Quantity_of_Paint.this.paintTypeSpinner.getSelectedItemPosition();
                        // Length and width are parsed strictly, so text such as "." throws and the
                        // outer catch ends the calculation without updating results.
                        double length = Double.parseDouble(Quantity_of_Paint.this.lengthInput.getText().toString());
                        double width = Double.parseDouble(Quantity_of_Paint.this.widthInput.getText().toString());
                        // The "0" prefix lets an empty optional field parse as 0: empty becomes
                        // "0" = 0, "2.5" becomes "02.5" = 2.5, ".5" becomes "0.5".
                        double subtractArea = Double.parseDouble("0" + Quantity_of_Paint.this.areaInput.getText().toString());
                        // With coverage 0, the double division below gives an infinite or NaN
                        // litre count rather than an exception.
                        double coveragePerLiter = NumberInputWatcher.parseLocalizedDouble(Quantity_of_Paint.this.tripInput.getText().toString());
                        double coats = Double.parseDouble("0" + Quantity_of_Paint.this.quantityInput.getText().toString());
                        double price = Double.parseDouble("0" + Quantity_of_Paint.this.priceInput.getText().toString());
                        double areaFactor = NumberInputWatcher.parseLocalizedDouble(Quantity_of_Paint.this.conversionFactor1.getText().toString());
                        // Values converted to metres / square metres, indexed by the selected unit
                        double[] lengthsInMeters = {length, length / 3.28084, length / 1.09361, length / 39.3701,
                                length / 100.0, length / 1000.0};
                        double[] widthsInMeters = {width, width / 3.28084, width / 1.09361,
                                width / 39.3701, width / 100.0, width / 1000.0};
                        // Converts the subtracted area to square metres: 10.7639 ft² at index 1
                        // gives 1 m².
                        double[] subtractAreasInSqMeters = {subtractArea, subtractArea / 10.7639, subtractArea / 1.19599};
                        // Net area in square metres, used for the litres. Example: 5 m × 3 m − 1
                        // m² = 14 m².
                        double area = lengthsInMeters[lengthUnit] * widthsInMeters[widthUnit] - subtractAreasInSqMeters[areaUnit];
                        // Same net area times the toggle factor, used only for display: 14 m² with
                        // factor 10.7639 shows 150.69.
                        double displayedArea = (lengthsInMeters[lengthUnit] * widthsInMeters[widthUnit] - subtractAreasInSqMeters[areaUnit])
                                * areaFactor;
                        Quantity_of_Paint.this.volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(displayedArea))));
                        // Example: 14 m² × 2 coats / 9.5 m² per litre ≈ 2.947, shown as "2.95".
                        double liters = area * coats / coveragePerLiter;
                        Quantity_of_Paint.this.tripResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(liters))));
                        // The litre label is always restored here, because the litre count is
                        // never converted by volumeUnit.
                        Quantity_of_Paint.this.tripUnitLabel.setText(Quantity_of_Paint.this.resources.getString(R.string.liter));
                        // Index 1 turns litres into US gallons (×0.2642007) before the price is
                        // applied. Example: 2.947 L × 0.2642007 ≈ 0.7787 gal × 400 = 311.48.
                        double cost = liters * (new double[]{1.0, 0.2642007})[volumeUnit] * price;
                        Quantity_of_Paint.this.costResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cost))));
                    } else {
                        // Only the first empty required field gets an error; the early returns
                        // keep the others unmarked until it is filled.
                        if (TextUtils.isEmpty(Quantity_of_Paint.this.lengthInput.getText().toString())) {
                            Quantity_of_Paint.this.lengthInput.setError(Quantity_of_Paint.this.resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(Quantity_of_Paint.this.widthInput.getText().toString())) {
                            Quantity_of_Paint.this.widthInput.setError(Quantity_of_Paint.this.resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(Quantity_of_Paint.this.quantityInput.getText().toString())) {
                            Quantity_of_Paint.this.quantityInput.setError(Quantity_of_Paint.this.resources.getString(R.string.value_));
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });
        this.squareMeterButton = (TextView) findViewById(R.id.m);
        // m² starts out highlighted as the selected display unit.
        this.squareMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        this.squareMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    // The selected toggle gets #0A9E8F and the other three #455E42. The factor
                    // texts and unit label are then set before recalculating, because the handler
                    // reads conversionFactor1.
                    Quantity_of_Paint.this.squareMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Quantity_of_Paint.this.squareFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.conversionFactor1.setText("1d");
                    Quantity_of_Paint.this.conversionFactor2.setText("1d");
                    Quantity_of_Paint.this.conversionFactor3.setText("1d");
                    Quantity_of_Paint.this.volumeUnitLabel.setText("m\u00b2");
                    Quantity_of_Paint.this.calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        this.squareFeetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    Quantity_of_Paint.this.squareFeetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Quantity_of_Paint.this.squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Square feet: 14 m² is shown as 14 × 10.7639 ≈ 150.69 ft².
                    Quantity_of_Paint.this.conversionFactor1.setText("10.7639d");
                    Quantity_of_Paint.this.conversionFactor2.setText("3.281d");
                    Quantity_of_Paint.this.conversionFactor3.setText("2.20462d");
                    Quantity_of_Paint.this.volumeUnitLabel.setText("ft\u00b2");
                    Quantity_of_Paint.this.calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        this.squareYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    Quantity_of_Paint.this.squareYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Quantity_of_Paint.this.squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.squareFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Square yards: 14 m² is shown as 14 × 1.19599 ≈ 16.74 yrd².
                    Quantity_of_Paint.this.conversionFactor1.setText("1.19599d");
                    Quantity_of_Paint.this.conversionFactor2.setText("1.09361d");
                    Quantity_of_Paint.this.conversionFactor3.setText("1d");
                    Quantity_of_Paint.this.volumeUnitLabel.setText("yrd\u00b2");
                    Quantity_of_Paint.this.calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        this.brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    Quantity_of_Paint.this.brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    Quantity_of_Paint.this.squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.squareFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    Quantity_of_Paint.this.squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // This toggle sets the display factor back to 1 with the m² label, like the m²
                    // toggle, but writes 0.001 into conversionFactor3.
                    Quantity_of_Paint.this.conversionFactor1.setText("1d");
                    Quantity_of_Paint.this.conversionFactor2.setText("1d");
                    Quantity_of_Paint.this.conversionFactor3.setText("0.001d");
                    Quantity_of_Paint.this.volumeUnitLabel.setText("m\u00b2");
                    Quantity_of_Paint.this.calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    // Uses the same required-field test as calculate. The text reads the current
                    // result views, so it shares the last calculated values without recomputing
                    // them.
                    if (!Quantity_of_Paint.this.lengthInput.getText().toString().equals("") && !Quantity_of_Paint.this.widthInput.getText().toString().equals("") && !Quantity_of_Paint.this.quantityInput.getText().toString().equals("")) {
                        String str = Quantity_of_Paint.this.nameLabel.getText().toString() + "\n" + Quantity_of_Paint.this.lengthLabel.getText().toString() + " " + Quantity_of_Paint.this.lengthInput.getText().toString() + "\n - " + Quantity_of_Paint.this.lengthUnitSpinner.getSelectedItem().toString() + "\n" + Quantity_of_Paint.this.widthLabel.getText().toString() + " " + Quantity_of_Paint.this.widthInput.getText().toString() + " - " + Quantity_of_Paint.this.widthUnitSpinner.getSelectedItem().toString() + "\n" + Quantity_of_Paint.this.areaHintLabel.getText().toString() + " " + Quantity_of_Paint.this.areaInput.getText().toString() + " - " + Quantity_of_Paint.this.areaUnitSpinner.getSelectedItem().toString() + "\nExcavation price : " + Quantity_of_Paint.this.priceInput.getText().toString() + " - " + Quantity_of_Paint.this.paintTypeSpinner.getSelectedItem().toString() + "\nQuantity : " + Quantity_of_Paint.this.quantityInput.getText().toString() + ", 1 Trip Volume : " + Quantity_of_Paint.this.tripInput.getText().toString() + "\n\t\t\t\tResults\t\t\n" + Quantity_of_Paint.this.areaLabel.getText().toString() + " : " + Quantity_of_Paint.this.volumeResult.getText().toString() + " - " + Quantity_of_Paint.this.volumeUnitLabel.getText().toString() + ". \n" + Quantity_of_Paint.this.tripLabel.getText().toString() + " : " + Quantity_of_Paint.this.tripResult.getText().toString() + " - " + Quantity_of_Paint.this.tripUnitLabel.getText().toString() + ". \n" + Quantity_of_Paint.this.costLabel.getText().toString() + " : " + Quantity_of_Paint.this.costResult.getText().toString() + " - " + Quantity_of_Paint.this.costCurrencyLabel.getText().toString() + ". \n\t\t\t\t \t\t\n" + Quantity_of_Paint.this.resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + Quantity_of_Paint.this.getPackageName() + "\n\n";
                        // Sends a text/plain ACTION_SEND intent. If no app can handle it,
                        // startActivity throws and the catch below ignores it.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", str);
                        intent.setType("text/plain");
                        Quantity_of_Paint.this.startActivity(intent);
                    } else {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(Quantity_of_Paint.this, R.string.Attention_text, 0).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        this.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    if (!Quantity_of_Paint.this.lengthInput.getText().toString().equals("") && !Quantity_of_Paint.this.widthInput.getText().toString().equals("") && !Quantity_of_Paint.this.quantityInput.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) Quantity_of_Paint.this.getSystemService("input_method");
                            View v2 = Quantity_of_Paint.this.getCurrentFocus();
                            imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // Snapshots the print_layout view at its current size into an ARGB_8888
                        // bitmap. If the view has not been laid out, its width is 0, createBitmap
                        // throws, and the catch ignores it.
                        View printLayout = Quantity_of_Paint.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(printLayout.getWidth(), printLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        printLayout.draw(new Canvas(bitmap));
                        PrintHelper printer = new PrintHelper(Quantity_of_Paint.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, so the whole snapshot fits on the page
                        // without cropping.
                        printer.setScaleMode(1);
                        printer.printBitmap("Excavation", bitmap);
                    } else {
                        Toast.makeText(Quantity_of_Paint.this, R.string.Attention_text, 0).show();
                    }
                } catch (Exception e2) {
                }
            }
        });
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 selects the retry variant of body and positive button; any other id gives the
        // restore-access variant. setCancelable(false) means the user must pick a button.
        final boolean isRetry = id == 1;
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title)).setMessage(isRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(isRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
            // Copies isRetry through an instance initializer so onClick can choose between
            // re-checking and restoring access.
            public boolean retry;

            {
                this.retry = isRetry;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (this.retry) {
                    // Starts another check with the same callback, which may show this dialog
                    // again.
                    checkLicense();
                } else {
                    // Calls restoreAccess on the checker, then sends the task to the back and ends
                    // the process.
                    licenseChecker.restoreAccess(Quantity_of_Paint.this);
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            }
        }).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Quit sends the task to the back, kills its own process and exits, so nothing
                // after this runs.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }).create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the checker after the superclass teardown; onCreate always assigns it, so it is
        // non-null here.
        this.licenseChecker.onDestroy();
    }

    public final void checkLicense() {
        // Disables the button and shows progress plus the checking text before checkAccess, so a
        // pending check is visible on screen.
        this.checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        this.statusText.setText(this.resources.getString(R.string.checking_license));
        this.licenseChecker.checkAccess(this.licenseCallback);
    }

    /**
     * Handles the three license outcomes. Each one returns early once the activity is finishing,
     * and otherwise reports through the handler.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public final void applicationError(int i) {
            if (isFinishing()) {
                return;
            }
            // Fills the localized application-error format with the integer code before posting
            // it.
            String logError = String.format(resources.getString(R.string.application_error), Integer.valueOf(i));
            postMessage(Quantity_of_Paint.this, logError);
        }

        @Override
        public final void dontAllow(int i) {
            if (isFinishing()) {
                return;
            }
            postMessage(Quantity_of_Paint.this, resources.getString(R.string.dont_allow));
            // Posted after the status message, so it runs second. The flag passed to
            // PaintDialogRunnable is true only when the code equals 291.
            handler.post(new PaintDialogRunnable(Quantity_of_Paint.this, i == 291));
        }

        @Override
        public final void allow() {
            if (isFinishing()) {
                return;
            }
            postMessage(Quantity_of_Paint.this, resources.getString(R.string.allow));
        }
    }
}
