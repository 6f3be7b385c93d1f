/*
 * Computes the weight, price and volume of round bars and shows the results as formatted text.
 * Inputs are a diameter, a length, a piece count, a unit price, three unit spinners and a material
 * spinner. Two paths run the same formula. One is the calculate view's click listener, which a tap
 * or any spinner selection triggers. The other is CalculationWatcher, which an edit to any of the
 * four input fields triggers. onCreate also starts a license check, and its LicenseCallback posts
 * status and dialog updates through the shared handler. A share action packs labels, inputs and
 * results into a plain-text SEND intent.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.RoundSteelTextUpdater;
import app.ui.RoundSteelDialogUpdater;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;


import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

public class Round_Steel_Weight_Calculator extends BaseActivity {

    /**
     * Resources from the context that LocaleHelper.setLocale returns, so labels, errors and
     * license messages follow the saved language. onCreate sets it before anything reads it.
     */
    public Resources resources;

    // Salt for the license obfuscator; replace with your own random bytes.
    public static final byte[] licenseKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * checkLicense sets this to the checking message before each check starts.
     */
    public TextView statusText;

    /**
     * Created in onCreate on the thread that runs it. LicenseCallback posts its UI work here
     * instead of touching views directly, so it must exist before checkLicense first runs.
     */
    public Handler handler;
    public LicenseChecker licenseChecker;
    /**
     * One callback instance, reused for every checkAccess call.
     */
    public LicenseCallback licenseCallback;

    /**
     * Posts a RoundSteelTextUpdater carrying the activity and text to the handler, so the update
     * runs on the handler's thread. If handler were still null, this would throw
     * NullPointerException.
     */
    public static void showMessage(Round_Steel_Weight_Calculator activity, String text) {
        activity.handler.post(new RoundSteelTextUpdater(activity, text));
    }

    /**
     * Diameter and length are required. Quantity and price may be left blank; they then count as
     * 0, and quantity is then raised to at least 1.
     */
    public EditText diameterEdit;
    public EditText lengthEdit;
    public EditText quantityEdit;
    public EditText priceEdit;

    public TextView quantityLabel;
    public TextView diameterLabel;
    public TextView lengthLabel;
    public TextView pieceLabel;
    public TextView priceLabel;

    /**
     * Acts as the calculate button. Spinner listeners call performClick on it to recompute.
     */
    public TextView calculateView;

    /**
     * Result fields for weight in kg, lb and tonnes, the total price, and the volume of one piece.
     */
    public TextView weightKgView;
    public TextView weightLbView;
    public TextView weightTonView;
    public TextView priceView;
    public TextView totalView;

    /**
     * Each selected position indexes parallel factor and density arrays in both calculation paths,
     * so the item order of every spinner must match those arrays.
     */
    public Spinner diameterUnitSpinner;
    public Spinner lengthUnitSpinner;
    public Spinner priceUnitSpinner;
    public Spinner materialSpinner;

    public Button checkLicenseButton;
    /**
     * A single watcher shared by all four inputs. The field initializer creates it, so it already
     * exists when onCreate registers it.
     */
    public CalculationWatcher inputWatcher = new CalculationWatcher();

    /**
     * Order matters here. resources is set first because nearly everything reads it, and
     * statusText, the button, handler and licenseChecker all exist before the first checkLicense
     * call uses them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round__weight__calcualtor);

        SharedPreferences languagePrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the language code saved under Language_save and applies it; resources then comes
        // from the localized context.
        resources = LocaleHelper.setLocale(this, languagePrefs.getString("Language_save", "")).getResources();

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.statusText = (TextView) findViewById(R.id.status_text);

        // Lets the user rerun the license check; checkLicense disables the button while a check is
        // under way.
        this.checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        this.checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Round_Steel_Weight_Calculator.this.checkLicense();
            }
        });

        this.handler = new Handler();
        // ANDROID_ID from Settings.Secure, passed into LicenseConfig together with licenseKey and
        // the package name.
        String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), "android_id");
        this.licenseCallback = new LicenseCallback();

        // The checker wraps the config in a LicenseCallbackWrapper. Results arrive through
        // licenseCallback, which checkLicense passes on each call.
        this.licenseChecker = new LicenseChecker(
                this,
                new LicenseCallbackWrapper(
                        this,
                        new LicenseConfig(licenseKey, getPackageName(), deviceId)
                )
        );

        // Starts the first check at once. checkLicense touches only views that were already looked
        // up above.
        checkLicense();

        quantityLabel = findViewById(R.id.nos1);
        // This label sits after the quantity input, and the share text also places it right after
        // the quantity.
        quantityLabel.setText(resources.getString(R.string.numbr));

        diameterEdit = (EditText) this.findViewById(R.id.enter_value);
        // Each of the four inputs reruns CalculationWatcher after every edit, so the results
        // update while the user types.
        diameterEdit.addTextChangedListener(inputWatcher);

        lengthEdit = (EditText) this.findViewById(R.id.enter_value2);
        lengthEdit.addTextChangedListener(inputWatcher);

        quantityEdit = (EditText) this.findViewById(R.id.nos);
        quantityEdit.addTextChangedListener(inputWatcher);

        priceEdit = (EditText) this.findViewById(R.id.kg_price);
        priceEdit.addTextChangedListener(inputWatcher);

        diameterLabel = findViewById(R.id.a);
        // The label text comes from the localized string and the symbol suffix, passed along with
        // a fresh StringBuilder.
        ViewTextHelper.setLabelText(resources, R.string.diameter, new StringBuilder(), " (d) : ", diameterLabel);

        lengthLabel = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.length, new StringBuilder(), " (L) :", lengthLabel);

        pieceLabel = findViewById(R.id.c);
        ViewTextHelper.setLabelText(resources, R.string.pie2ce, new StringBuilder(), " :", pieceLabel);

        priceLabel = findViewById(R.id.d);
        ViewTextHelper.setLabelText(resources, R.string.price, new StringBuilder(), " :", priceLabel);

        ((ImageView) findViewById(R.id.save_btn)).setOnClickListener(new NoOpClickListener());

        // The back arrow only finishes the activity.
        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Round_Steel_Weight_Calculator.this.finish();
            }
        });

        TextView activityTitle = (TextView) findViewById(R.id.text_name);
        StringBuilder titleBuilder = new StringBuilder();
        // One builder assembles the title: the first string plus a space, then the second string
        // with no suffix.
        ViewTextHelper.appendString(resources, R.string.reinfrc2ment_St2el, titleBuilder, " ");
        ViewTextHelper.setLabelText(resources, R.string.calcu2tion, titleBuilder, "", activityTitle);

        calculateView = (TextView) findViewById(R.id.calculate);

        // Both calculation paths fill these result views. The u1x and u2x views nearby are label
        // text that only the share action reads; of those, only the currency view is written in
        // this method.
        weightKgView = (TextView) findViewById(R.id.u1);
        weightLbView = (TextView) findViewById(R.id.u2);
        weightTonView = (TextView) findViewById(R.id.u3);
        priceView = (TextView) findViewById(R.id.u4);
        totalView = (TextView) findViewById(R.id.u5);

        TextView unitKgLabel = findViewById(R.id.u11);
        TextView unitLbLabel = findViewById(R.id.u12);
        TextView unitTonLabel = findViewById(R.id.u13);
        TextView priceResultLabelView = findViewById(R.id.u14);
        TextView totalResultLabelView = findViewById(R.id.u15);

        TextView resultKgLabel = findViewById(R.id.u21);
        TextView resultLbLabel = findViewById(R.id.u22);
        TextView resultTonLabel = findViewById(R.id.u23);
        TextView currencySymbolView = findViewById(R.id.u24);
        TextView resultLabelTotal = findViewById(R.id.u25);

        ((TextView) findViewById(R.id.image)).setBackgroundResource(R.drawable.steel22);

        diameterUnitSpinner = findViewById(R.id.spinner_1);
        // Two diameter units. In the calculations, position 0 divides by 1000 and position 1 by
        // 314.9608, so this order is fixed.
        ArrayList<CharSequence> diameterUnits = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<CharSequence> diameterAdapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item, diameterUnits);
        diameterAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterUnitSpinner.setAdapter(diameterAdapter);

        lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        // Six length units in total: mm is appended after the five from listOf. Positions 0 to 5
        // match the six divisors in both calculation paths.
        ArrayList<String> lengthUnits = ViewTextHelper.listOf("meter", "feet", "yard", "inch", "cm");
        lengthUnits.add("mm");
        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, lengthUnits);
        lengthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthAdapter);

        // A one-element array lets the anonymous listener replace the preferences reference,
        // because a captured local must be effectively final.
        final SharedPreferences[] spinnerPrefs = new SharedPreferences[]{getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        // Restores the last length unit saved under last_val_ONE, defaulting to position 0
        // (meter). The saved position is applied before the listener is attached.
        int lastSelection = spinnerPrefs[0].getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(lastSelection);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each selection is stored under last_val_ONE through ViewTextHelper.saveInt.
                // calculateView.performClick then reruns the click calculation with the new unit.
                spinnerPrefs[0] = Round_Steel_Weight_Calculator.this.getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerPrefs[0], "last_val_ONE", position);
                Round_Steel_Weight_Calculator.this.calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_kg);
        ArrayList<String> priceUnits = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter<String> priceUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, priceUnits);
        priceUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(priceUnitAdapter);

        // The order of these names must match the 22 densities in both calculation paths; for
        // example, position 0 pairs with 7850 and position 9 with 19360.
        materialSpinner = (Spinner) findViewById(R.id.spinner_type);
        ArrayList<String> materialTypes = new ArrayList<>();
        materialTypes.add(resources.getString(R.string.Steel1));
        materialTypes.add(resources.getString(R.string.Aluminum1));
        materialTypes.add(resources.getString(R.string.Brass1));
        materialTypes.add(resources.getString(R.string.Copper1));
        materialTypes.add(resources.getString(R.string.Bronze1));
        materialTypes.add(resources.getString(R.string.Zinc1));
        materialTypes.add(resources.getString(R.string.Chromium1));
        materialTypes.add(resources.getString(R.string.Lead1));
        materialTypes.add(resources.getString(R.string.Iron1));
        materialTypes.add(resources.getString(R.string.Gold1));
        materialTypes.add(resources.getString(R.string.Molybdenum1));
        materialTypes.add(resources.getString(R.string.Zirconium1));
        materialTypes.add("SS 410/430");
        materialTypes.add("SS 316/321");
        materialTypes.add("SS 304/310");
        materialTypes.add(resources.getString(R.string.Platinum1));
        materialTypes.add(resources.getString(R.string.Silver1));
        materialTypes.add(resources.getString(R.string.Teflon1));
        materialTypes.add("Ten");
        materialTypes.add(resources.getString(R.string.Titanium1));
        materialTypes.add(resources.getString(R.string.Nickel1));
        materialTypes.add(resources.getString(R.string.Magnesium1));

        ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, R.layout.spinner_item2, materialTypes);
        materialAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);

        // A change of diameter or price unit only triggers a recompute; unlike the length unit,
        // this choice is not saved.
        diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Round_Steel_Weight_Calculator.this.calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Round_Steel_Weight_Calculator.this.calculateView.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        SharedPreferences currencyPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Currency symbol read from default preferences under Currency. It is shown beside the
        // price result and copied into the share text.
        currencySymbolView.setText(currencyPrefs.getString("Currency", ""));
        currencySymbolView.setTextColor(getResources().getColor(R.color.green));

        // Click path of the calculation, also run through performClick by all three spinner
        // listeners.
        calculateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception, such as an unparsable number or a spinner position outside the
                // arrays, is caught and ignored, so the previous results stay on screen.
                try {
                    // Diameter and length must both be non-empty; otherwise the else branch marks
                    // the first empty one.
                    if (!Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString().equals("") &&
                            !Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString().equals("")) {

                        String diameterStr = Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString();
                        String lengthStr = Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString();
                        String quantityStr = Round_Steel_Weight_Calculator.this.quantityEdit.getText().toString();
                        String priceStr = Round_Steel_Weight_Calculator.this.priceEdit.getText().toString();

                        int diameterUnitIndex = Round_Steel_Weight_Calculator.this.diameterUnitSpinner.getSelectedItemPosition();
                        int lengthUnitIndex = Round_Steel_Weight_Calculator.this.lengthUnitSpinner.getSelectedItemPosition();
                        int priceUnitIndex = Round_Steel_Weight_Calculator.this.priceUnitSpinner.getSelectedItemPosition();
                        int materialIndex = Round_Steel_Weight_Calculator.this.materialSpinner.getSelectedItemPosition();

                        // Diameter and length are parsed as typed, so text such as a lone dot
                        // throws and ends the click through the catch.
                        double diameterValue = Double.parseDouble(Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString());
                        double lengthValue = Double.parseDouble(Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString());
                        // A leading 0 turns blank input into 0 and .5 into 0.5. Text that starts
                        // with a minus sign becomes unparsable, for example 0-2.
                        double quantityValue = Double.parseDouble("0" + Round_Steel_Weight_Calculator.this.quantityEdit.getText().toString());
                        double priceValue = Double.parseDouble("0" + Round_Steel_Weight_Calculator.this.priceEdit.getText().toString());

                        // Any count below one counts as one, so a blank or 0 quantity still gives
                        // the weight of a single bar; 2.5 stays 2.5.
                        if (quantityValue < 1.0d) {
                            quantityValue = 1.0d;
                        }

                        double[] diameterUnitFactors = {1000.0d, 314.9608d};
                        // Divides by the factor at the selected position; for mm, 20 / 1000 = 0.02
                        // m.
                        double diameterInMeters = diameterValue / diameterUnitFactors[diameterUnitIndex];

                        double[] lengthUnitFactors = {1.0d, 3.28084d, 1.09361d, 39.37008d, 100.0d, 1000.0d};
                        // Divisors per metre, in spinner order: meter, feet, yard, inch, cm, mm.
                        // For example, 39.37008 feet / 3.28084 = 12 m.
                        double lengthInMeters = lengthValue / lengthUnitFactors[lengthUnitIndex];

                        // Densities by material position, treated as kg per cubic metre, so the
                        // product below comes out in kilograms.
                        double[] materialDensities = {7850.0d, 2730.0d, 8550.0d, 8930.0d, 8880.0d, 7200.0d, 7100.0d, 11370.0d, 7860.0d, 19360.0d, 10280.0d, 6510.0d, 7710.0d, 7940.0d, 7920.0d, 21450.0d, 10500.0d, 2200.0d, 7260.0d, 4500.0d, 8850.0d, 1700.0d};

                        // ViewTextHelper.multiplyDivide receives d, d, π and 4, the terms of
                        // πd²/4. For d = 0.02 m, πd²/4 is about 3.1416e-4 m².
                        double circleArea = ViewTextHelper.multiplyDivide(diameterInMeters, diameterInMeters, 3.141592653589793d, 4.0d);

                        // Weight = area × length × density × pieces. With 20 mm, 12 m, steel and 1
                        // piece: 3.1416e-4 × 12 × 7850 ≈ 29.5938 kg, shown as 29.594.
                        double totalWeightKg = circleArea * lengthInMeters * materialDensities[materialIndex] * quantityValue;
                        // "####.###" gives no grouping separators and at most three decimals, e.g.
                        // 10.6538 → "10.654". The result then passes through
                        // TextFormatter.format before HTML parsing.
                        Round_Steel_Weight_Calculator.this.weightKgView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(totalWeightKg))));
                        // 2.20462 lb per kg, so 29.5938 kg becomes about 65.243 lb.
                        Round_Steel_Weight_Calculator.this.weightLbView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(totalWeightKg * 2.20462d))));
                        // Tonnes are kg / 1000; 29.5938 kg gives 0.0296 before formatting.
                        Round_Steel_Weight_Calculator.this.weightTonView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(totalWeightKg / 1000.0d))));

                        // Multipliers in spinner order per kg, per lb, per ton. Each turns the
                        // entered price into a price per kg: per lb × 2.20462, per ton × 0.001.
                        double[] priceConversionFactors = {1.0d, 2.20462d, 0.001d};
                        // The unit price, its multiplier, 1.0 and the total weight go to
                        // ViewTextHelper.multiply. At 50 per kg for 29.5938 kg, the product of
                        // these is about 1479.69.
                        double totalPrice = ViewTextHelper.multiply(priceValue, priceConversionFactors[priceUnitIndex], 1.0d, totalWeightKg);
                        Round_Steel_Weight_Calculator.this.priceView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(totalPrice))));

                        // Area times length of one piece, in cubic metres, kept to four decimals.
                        // Neither quantity nor density is applied.
                        double totalLengthInUnit = ViewTextHelper.multiplyDivide(diameterInMeters, diameterInMeters, 3.141592653589793d, 4.0d) * lengthInMeters;
                        Round_Steel_Weight_Calculator.this.totalView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(totalLengthInUnit))));

                    } else {
                        // Each click marks only the first empty field; the return skips the length
                        // check.
                        if (TextUtils.isEmpty(Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString())) {
                            Round_Steel_Weight_Calculator.this.diameterEdit.setError(Round_Steel_Weight_Calculator.this.resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString())) {
                            Round_Steel_Weight_Calculator.this.lengthEdit.setError(Round_Steel_Weight_Calculator.this.resources.getString(R.string.value_));
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        ((TextView) findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs both diameter and length; otherwise a short toast appears instead.
                if (!ViewTextHelper.textEquals(Round_Steel_Weight_Calculator.this.diameterEdit, "") &&
                        !ViewTextHelper.textEquals(Round_Steel_Weight_Calculator.this.lengthEdit, "")) {

                    StringBuilder shareText = new StringBuilder();
                    // Each line pairs a label, a value and a unit or suffix, in the same order as
                    // on screen.
                    ViewTextHelper.appendText(activityTitle, shareText, "\n");

                    ViewTextHelper.appendText(diameterLabel, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.diameterEdit, shareText, " : ");
                    ViewTextHelper.appendSelectedItem(Round_Steel_Weight_Calculator.this.diameterUnitSpinner, shareText, "\n");

                    ViewTextHelper.appendText(lengthLabel, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.lengthEdit, shareText, " : ");
                    ViewTextHelper.appendSelectedItem(Round_Steel_Weight_Calculator.this.lengthUnitSpinner, shareText, "\n");

                    ViewTextHelper.appendText(pieceLabel, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.quantityEdit, shareText, " : ");
                    ViewTextHelper.appendText(quantityLabel, shareText, "\n");

                    ViewTextHelper.appendText(priceLabel, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.priceEdit, shareText, " : ");
                    // The price line's suffix also adds a Results header before the result lines.
                    ViewTextHelper.appendSelectedItem(Round_Steel_Weight_Calculator.this.priceUnitSpinner, shareText, "\n\t\t\t\tResults\t\t\n");

                    ViewTextHelper.appendText(unitKgLabel, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.weightKgView, shareText, " : ");
                    ViewTextHelper.appendText(resultKgLabel, shareText, "\n");

                    ViewTextHelper.appendText(unitLbLabel, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.weightLbView, shareText, " : ");
                    ViewTextHelper.appendText(resultLbLabel, shareText, "\n");

                    ViewTextHelper.appendText(unitTonLabel, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.weightTonView, shareText, " : ");
                    ViewTextHelper.appendText(resultTonLabel, shareText, "\n");

                    ViewTextHelper.appendText(priceResultLabelView, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.priceView, shareText, " : ");
                    ViewTextHelper.appendText(currencySymbolView, shareText, "\n");

                    ViewTextHelper.appendText(totalResultLabelView, shareText, " : ");
                    ViewTextHelper.appendText(Round_Steel_Weight_Calculator.this.totalView, shareText, " : ");

                    // The final suffix adds a promotional line and a store link, and the package
                    // name is appended to it below.
                    ViewTextHelper.appendText(resultLabelTotal, shareText,
                            "\n\t\t\t\t \t\t\nYou can also try it by using Civil Calculation App \nhttps://play.google.com/store/apps/details?id=");
                    shareText.append(Round_Steel_Weight_Calculator.this.getPackageName()).append("\n\n");

                    // Passes the SEND action, the EXTRA_TEXT key, the assembled text and the
                    // text/plain type, then starts the returned intent.
                    Intent shareIntent = ViewTextHelper.createIntent("android.intent.action.SEND", "android.intent.extra.TEXT", shareText.toString(), "text/plain");
                    Round_Steel_Weight_Calculator.this.startActivity(shareIntent);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(Round_Steel_Weight_Calculator.this, R.string.Attention_text, 0).show();
                }
            }
        });
    }


    /**
     * Dialog id 1 builds the retry variant, and any other id builds the restore-access variant.
     * setCancelable(false) means back cannot dismiss the dialog, so the user must pick a button.
     */
    @Override
    public final Dialog onCreateDialog(int i) {
        boolean z;
        if (i == 1) {
            z = true;
        } else {
            z = false;
        }
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(this.resources.getString(R.string.unlicensed_dialog_title)).setMessage(z ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(z ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
            // Holds the variant flag, copied from z in the instance initializer, so that onClick
            // knows which action the positive button performs.
            public boolean mRetry;

            {
                this.mRetry = z;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Retry reruns checkLicense. The other variant calls restoreAccess on the checker,
                // then sends the task to the back and ends the process.
                if (this.mRetry) {
                    Round_Steel_Weight_Calculator.this.checkLicense();
                } else {
                    Round_Steel_Weight_Calculator.this.licenseChecker.restoreAccess(Round_Steel_Weight_Calculator.this);
                    Round_Steel_Weight_Calculator.this.moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            }
        }).setNegativeButton(this.resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Quit sends the task to the back, kills this process and then calls System.exit.
                Round_Steel_Weight_Calculator.this.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        }).create();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the checker that onCreate created, after the superclass teardown.
        this.licenseChecker.onDestroy();
    }

    /**
     * Disables the button, shows the indeterminate progress and the checking message, then starts
     * checkAccess, whose result returns through licenseCallback. It is called from onCreate, from
     * the button and from the retry dialog.
     */
    public final void checkLicense() {
        this.checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        this.statusText.setText(this.resources.getString(R.string.checking_license));
        this.licenseChecker.checkAccess(this.licenseCallback);
    }

    /**
     * Receives the license result. Each method does nothing once the activity is finishing, and
     * otherwise posts its UI work to the handler.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public void allow() {
            if (!Round_Steel_Weight_Calculator.this.isFinishing()) {
                Round_Steel_Weight_Calculator.showMessage(Round_Steel_Weight_Calculator.this, Round_Steel_Weight_Calculator.this.resources.getString(R.string.allow));
            }
        }

        @Override
        public void dontAllow(int reason) {
            if (!Round_Steel_Weight_Calculator.this.isFinishing()) {
                Round_Steel_Weight_Calculator.showMessage(Round_Steel_Weight_Calculator.this, Round_Steel_Weight_Calculator.this.resources.getString(R.string.dont_allow));
                // After the denial message, a RoundSteelDialogUpdater is posted with a flag that
                // is true only when the reason code equals 291.
                Round_Steel_Weight_Calculator.this.handler.post(new RoundSteelDialogUpdater(Round_Steel_Weight_Calculator.this, reason == 291));
            }
        }

        @Override
        public void applicationError(int errorCode) {
            if (!Round_Steel_Weight_Calculator.this.isFinishing()) {
                // The error code is inserted into the localized application_error format string.
                Round_Steel_Weight_Calculator.showMessage(Round_Steel_Weight_Calculator.this, String.format(Round_Steel_Weight_Calculator.this.resources.getString(R.string.application_error), new Object[]{Integer.valueOf(errorCode)}));
            }
        }
    }

    /**
     * Recalculates after each text change in the four inputs. It uses the same formula and
     * constants as the click listener, but converts every unit value before indexing.
     */
    private final class CalculationWatcher implements TextWatcher {
        private CalculationWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs after each edit. A blank or below-one quantity takes the first branch, which
         * returns early; otherwise the second branch uses the parsed quantity. All exceptions are
         * swallowed, so the earlier results stay shown.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            double volume;
            String diameterStr;
            NumberFormat format;
            TextView totalView;
            try {
                // The same rule as the click path: diameter and length must both be non-empty.
                if (!Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString().equals("") && !Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString().equals("")) {
                    diameterStr = Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString();
                    String lengthStr = Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString();
                    String quantityStr = Round_Steel_Weight_Calculator.this.quantityEdit.getText().toString();
                    String priceStr = Round_Steel_Weight_Calculator.this.priceEdit.getText().toString();
                    int diameterUnitIndex = Round_Steel_Weight_Calculator.this.diameterUnitSpinner.getSelectedItemPosition();
                    int lengthUnitIndex = Round_Steel_Weight_Calculator.this.lengthUnitSpinner.getSelectedItemPosition();
                    int priceUnitIndex = Round_Steel_Weight_Calculator.this.priceUnitSpinner.getSelectedItemPosition();
                    int materialIndex = Round_Steel_Weight_Calculator.this.materialSpinner.getSelectedItemPosition();

                    double diameter = Double.parseDouble(Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString());

                    double length = Double.parseDouble(Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString());

                    double quantity = Double.parseDouble("0" + Round_Steel_Weight_Calculator.this.quantityEdit.getText().toString());

                    double unitPrice = Double.parseDouble("0" + Round_Steel_Weight_Calculator.this.priceEdit.getText().toString());

                    if (quantity < 1.0d) {
                        quantity = 1.0d;
                        // These arrays hold each unit's converted value, and the selected position
                        // then picks one; 20 mm gives 0.02 at position 0.
                        double[] diameterUnits = new double[]{diameter / 1000.0d, diameter / 314.9608d};
                        double[] distanceUnits = new double[]{length, length / 3.28084d, length / 1.09361d, length / 39.37008d, length / 100.0d, length / 1000.0d};
                        double[] priceConversionFactors = new double[]{1.0d, 2.20462d, 0.001d};


                        double[] densities2 = new double[]{7850.0d, 2730.0d, 8550.0d, 8930.0d, 8880.0d, 7200.0d, 7100.0d, 11370.0d, 7860.0d, 19360.0d, 10280.0d, 6510.0d, 7710.0d, 7940.0d, 7920.0d, 21450.0d, 10500.0d, 2200.0d, 7260.0d, 4500.0d, 8850.0d, 1700.0d};

                        double computeCircleArea = ViewTextHelper.multiplyDivide(diameterUnits[diameterUnitIndex], diameterUnits[diameterUnitIndex], 3.141592653589793d, 4.0d);
                        Round_Steel_Weight_Calculator.this.weightKgView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(computeCircleArea * distanceUnits[lengthUnitIndex] * densities2[materialIndex] * quantity))));
                        Round_Steel_Weight_Calculator.this.weightLbView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format((computeCircleArea * distanceUnits[lengthUnitIndex] * densities2[materialIndex] * quantity) * 2.20462d))));
                        Round_Steel_Weight_Calculator.this.weightTonView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format((computeCircleArea * distanceUnits[lengthUnitIndex] * densities2[materialIndex] * quantity) / 1000.0d))));
                        // Here the weight is multiplied by 1.0 instead of quantity, which gives
                        // the same value because quantity was just set to 1.
                        Round_Steel_Weight_Calculator.this.priceView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(ViewTextHelper.multiply(unitPrice, priceConversionFactors[priceUnitIndex], 1.0d, computeCircleArea * distanceUnits[lengthUnitIndex] * densities2[materialIndex] * 1.0d)))));
                        double computeCircleArea2 = ViewTextHelper.multiplyDivide(diameterUnits[diameterUnitIndex], diameterUnits[diameterUnitIndex], 3.141592653589793d, 4.0d);
                        TextView textView = Round_Steel_Weight_Calculator.this.totalView;
                        format = new DecimalFormat("####.####");

                        totalView = textView;
                        // Volume of one piece: the length in metres times the cross-section area.
                        volume = distanceUnits[lengthUnitIndex] * computeCircleArea2;
                        totalView.setText(Html.fromHtml(TextFormatter.format(format.format(volume))));
                        // The return stops the general path below from running a second time.
                        return;
                    }

                    // General path for quantities of one or more. For example, 3 bars from the 20
                    // mm, 12 m steel example give about 88.781 kg.
                    double[] diameterUnits2 = new double[]{diameter / 1000.0d, diameter / 314.9608d};
                    double[] distanceUnits2 = new double[]{length, length / 3.28084d, length / 1.09361d, length / 39.37008d, length / 100.0d, length / 1000.0d};
                    double[] priceConversionFactors2 = new double[]{1.0d, 2.20462d, 0.001d};


                    double[] densities4 = new double[]{7850.0d, 2730.0d, 8550.0d, 8930.0d, 8880.0d, 7200.0d, 7100.0d, 11370.0d, 7860.0d, 19360.0d, 10280.0d, 6510.0d, 7710.0d, 7940.0d, 7920.0d, 21450.0d, 10500.0d, 2200.0d, 7260.0d, 4500.0d, 8850.0d, 1700.0d};

                    double computeCircleArea3 = ViewTextHelper.multiplyDivide(diameterUnits2[diameterUnitIndex], diameterUnits2[diameterUnitIndex], 3.141592653589793d, 4.0d);
                    Round_Steel_Weight_Calculator.this.weightKgView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(computeCircleArea3 * distanceUnits2[lengthUnitIndex] * densities4[materialIndex] * quantity))));
                    Round_Steel_Weight_Calculator.this.weightLbView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format((computeCircleArea3 * distanceUnits2[lengthUnitIndex] * densities4[materialIndex] * quantity) * 2.20462d))));
                    Round_Steel_Weight_Calculator.this.weightTonView.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format((computeCircleArea3 * distanceUnits2[lengthUnitIndex] * densities4[materialIndex] * quantity) / 1000.0d))));
                    // Unlike the other results, this price is not passed through
                    // TextFormatter.format.
                    Round_Steel_Weight_Calculator.this.priceView.setText(Html.fromHtml(new DecimalFormat("####.###").format(ViewTextHelper.multiply(unitPrice, priceConversionFactors2[priceUnitIndex], 1.0d, computeCircleArea3 * distanceUnits2[lengthUnitIndex] * densities4[materialIndex] * quantity))));
                    TextView textView2 = Round_Steel_Weight_Calculator.this.totalView;
                    format = new DecimalFormat("####.####");

                    totalView = textView2;
                    // As in the click path, this volume leaves out quantity and density.
                    volume = distanceUnits2[lengthUnitIndex] * ViewTextHelper.multiplyDivide(diameterUnits2[diameterUnitIndex], diameterUnits2[diameterUnitIndex], 3.141592653589793d, 4.0d);
                    totalView.setText(Html.fromHtml(TextFormatter.format(format.format(volume))));
                } else if (TextUtils.isEmpty(Round_Steel_Weight_Calculator.this.diameterEdit.getText().toString())) {
                    Round_Steel_Weight_Calculator.this.diameterEdit.setError(Round_Steel_Weight_Calculator.this.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(Round_Steel_Weight_Calculator.this.lengthEdit.getText().toString())) {
                    Round_Steel_Weight_Calculator.this.lengthEdit.setError(Round_Steel_Weight_Calculator.this.resources.getString(R.string.value_));
                }
            } catch (Exception ignored) {
            }
        }
    }
}
