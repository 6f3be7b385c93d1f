/*
 * Reads the three sides of a rectangular tank, each with its own unit spinner, and converts them
 * to metres. It multiplies them into a cubic-metre volume, then shows that volume scaled to the
 * chosen output unit, together with litres and US gallons. Four unit buttons write the output
 * factor into conversionFactor1 and the unit label into resultUnit, then trigger the calculate
 * button. Each spinner saves its position in its own preferences file and also recalculates. Share
 * and print reuse whatever the result views show at that moment. A license check starts in
 * onCreate, its results arrive through LicenseCallback and are posted through the handler, and
 * onCreateDialog builds the unlicensed dialog.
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
import android.view.Window;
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


import base.BaseActivity;

import app.ui.WaterTankTextUpdater;
import app.ui.WaterTankDialogTask;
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

/**
 * Works out the volume V = L × W × H of a rectangular water tank from three sides, each entered in
 * its own unit, and its capacity in litres (V × 1000) and US gallons (V × 264.172). The sides are
 * converted to metres first; the volume is then multiplied by the output-unit factor held in
 * conversionFactor1. Also starts a license check as soon as the screen opens.
 */
public class Quantity_of_Rectangle_Water_Tank extends BaseActivity {
    /**
     * The three side inputs. Each is paired by position with unitSpinner1, unitSpinner2 and
     * unitSpinner3.
     */
    public EditText lengthInput, widthInput, heightInput;
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3;
    /**
     * Localized resources from LocaleHelper. Every label, hint, error and status text on this
     * screen is read through them.
     */
    public Resources r;
    public TextView nameText, lengthLabel, widthLabel, heightLabel;
    /**
     * Output-unit selectors. Each click handler highlights its own button and resets the other
     * three, so exactly one is highlighted after any click.
     */
    public TextView meterButton, feetButton, yardButton, brassButton;
    public TextView calculateButton, shareButton, printButton;
    /**
     * The volume row: a localized label, the computed value and the current output unit.
     */
    public TextView resultLabel, resultValue, resultUnit;
    /**
     * The litre and gallon rows. Their values are always computed from cubic metres, whatever
     * output unit is chosen.
     */
    public TextView literLabel, literValue, literUnit, gallonLabel, gallonValue, gallonUnit;
    /**
     * Hold factors as text. The calculation reads back only conversionFactor1, parsed with
     * NumberInputWatcher.parseLocalizedDouble.
     */
    public TextView conversionFactor1, conversionFactor2, conversionFactor3;
    public Handler handler;
    public Button checkLicenseButton;
    public LicenseChecker licenseChecker;
    public LicenseCallback licenseCallback;
    public TextView statusText;
    // Salt for the license obfuscator
    public static final byte[] licenseSalt = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_tank);
        // The activity itself, used as the context for the default preferences.
        Context context = Quantity_of_Rectangle_Water_Tank.this;
        SharedPreferences prf = PreferenceManager.getDefaultSharedPreferences(context);
        // The saved language may be empty, which is the default passed here. Every visible string
        // below is read through r, so all text follows this setting rather than the system locale.
        String Language_save = prf.getString("Language_save", "");
        Context localizedContext = LocaleHelper.setLocale(this, Language_save);
        r = localizedContext.getResources();

        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(
                new View.OnClickListener() { @Override public void onClick(View v) {
                    checkLicense();}});
        handler = new Handler();

        // The device ID, the salt and the package name together configure the license checker.
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        // checkLicense() uses checkLicenseButton, statusText, r, licenseChecker and
        // licenseCallback. All of them must be assigned before the call below, or it fails with a
        // null reference.
        licenseCallback = new LicenseCallback();
        // The wrapper gets this activity and the config. The listener is supplied on each
        // checkAccess call instead.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(licenseSalt, getPackageName(), deviceId)));
        // Check license status
        checkLicense();

        // Keeps the soft keyboard hidden when the screen first opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        lengthLabel = (TextView) findViewById(R.id.a);
        // The " :" suffix is part of the label text, so it also appears in the shared summary.
        lengthLabel.setText(r.getString(R.string.length)+ " :");
        widthLabel = (TextView) findViewById(R.id.b);
        widthLabel.setText(r.getString(R.string.width)+ " :");
        heightLabel = (TextView) findViewById(R.id.c);
        heightLabel.setText(r.getString(R.string.height)+ " :");
        ImageView iconImage = (ImageView) findViewById(R.id.image_icon);
        iconImage.setBackgroundResource(R.drawable.c1_tank);
        nameText = (TextView) findViewById(R.id.text_name);
        // The heading and the toolbar show the same title, and the heading becomes the first line
        // of the shared text.
        nameText.setText(r.getString(R.string.water_tank) + " " + r.getString(R.string.calcu2tion));
        TextView toolBarName = (TextView) findViewById(R.id.tool_bar_name);
        toolBarName.setText(r.getString(R.string.water_tank) + " " + r.getString(R.string.calcu2tion));
        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        aboutButton.setOnClickListener(new AboutClickListener());
        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        conversionFactor1 = (TextView) findViewById(R.id.c21);
        // The first calculation uses factor 1, so results start in plain cubic metres.
        // conversionFactor2 and conversionFactor3 get text only when a unit button is clicked.
        conversionFactor1.setText("1" + "d");
        conversionFactor2 = (TextView) findViewById(R.id.c22);
        conversionFactor3 = (TextView) findViewById(R.id.c23);
        TextView conversionFactor4 = (TextView) findViewById(R.id.c24);
        TextView conversionFactor5 = (TextView) findViewById(R.id.c25);
        TextView conversionFactor6 = (TextView) findViewById(R.id.c26);
        TextView conversionFactor7 = (TextView) findViewById(R.id.c27);
        meterButton = (TextView) findViewById(R.id.m);
        meterButton.setText("m\u00b3");
        feetButton = (TextView) findViewById(R.id.ft);
        feetButton.setText("ft\u00b3");
        yardButton = (TextView) findViewById(R.id.yrd);
        yardButton.setText("yrd\u00b3");
        brassButton = (TextView) findViewById(R.id.brass);
        brassButton.setText("brass");

        // Each hint repeats its label, so an empty field still shows which side it expects.
        lengthInput = (EditText) findViewById(R.id.enter_value);
        lengthInput.setHint(r.getString(R.string.length));
        widthInput = (EditText) findViewById(R.id.enter_value2);
        widthInput.setHint(r.getString(R.string.width));
        heightInput = (EditText) findViewById(R.id.enter_value3);
        heightInput.setHint(r.getString(R.string.height));
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        // The litre and gallon rows use the cost and trip ids of the shared water_tank layout.
        resultLabel = (TextView) findViewById(R.id.volume1);
        resultLabel.setText(r.getString(R.string.volume));
        resultValue = (TextView) findViewById(R.id.volume2);
        resultUnit = (TextView) findViewById(R.id.volume3);
        resultUnit.setText("m\u00b3");
        literLabel = (TextView) findViewById(R.id.cost1);
        literLabel.setText(r.getString(R.string.water));
        literValue = (TextView) findViewById(R.id.cost2);
        literUnit = (TextView) findViewById(R.id.cost3);
        literUnit.setText(r.getString(R.string.liter));
        gallonLabel = (TextView) findViewById(R.id.trip1);
        gallonLabel.setText(r.getString(R.string.water));
        gallonValue = (TextView) findViewById(R.id.trip2);
        gallonUnit = (TextView) findViewById(R.id.trip3);
        gallonUnit.setText(r.getString(R.string.gallon));

        // Each spinner gets its own list and adapter holding the same six units in the same order.
        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        List<String> list_1 = new ArrayList<String>();
        list_1.add("m");
        list_1.add("ft");
        list_1.add("yrd");
        list_1.add("inch");
        list_1.add("cm");
        list_1.add("mm");
        ArrayAdapter<String> adapter_1 = new ArrayAdapter<String>(this, R.layout.spinner_item, list_1);
        adapter_1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter_1);
        // A one-element array lets the anonymous listener reassign the captured preferences
        // reference, which a plain local variable would not allow.
        SharedPreferences spinner_ONE [] = new SharedPreferences[1];
        // Mode 0 is MODE_PRIVATE. Each spinner keeps its position in a separate preferences file
        // named after it.
        spinner_ONE[0] = getSharedPreferences("spinner_ONE", 0);
        // Defaults to index 0, metres, when nothing has been saved yet.
        int last_val_ONE = spinner_ONE[0].getInt("last_val_ONE", 0);

        // The saved index must be a valid position in the six-item list. The key written in the
        // listener below has to stay "last_val_ONE" to match the read above.
        unitSpinner1.setSelection(last_val_ONE);
        // The saved selection is applied before the listener is attached.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The preferences are fetched again on every selection and stored back into the
                // array slot before saving.
                spinner_ONE[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinner_ONE[0], "last_val_ONE", position);
                // Changing a unit recalculates straight away, so the result always reflects the
                // current selection.
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Same pattern as the first spinner, with the file spinner2 and the key last_val2.
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        List<String> list_2 = new ArrayList<String>();
        list_2.add("m");
        list_2.add("ft");
        list_2.add("yrd");
        list_2.add("inch");
        list_2.add("cm");
        list_2.add("mm");
        ArrayAdapter<String> adapter_2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list_2);
        adapter_2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter_2);
        SharedPreferences spinner2 [] = new SharedPreferences[1];
        // Read back with the same file name that the listener below writes to.
        spinner2[0] = getSharedPreferences("spinner2", 0);
        int last_val2 = spinner2[0].getInt("last_val2", 0);
        unitSpinner2.setSelection(last_val2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                spinner2[0] = getSharedPreferences("spinner2", 0);
                // The same key, "last_val2", is read back on the next launch to restore this
                // spinner.
                ViewTextHelper.saveInt(spinner2[0], "last_val2", position);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        // Same pattern again, with the file spinner3 and the key last_val3.
        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        List<String> list_3 = new ArrayList<String>();
        list_3.add("m");
        list_3.add("ft");
        list_3.add("yrd");
        list_3.add("inch");
        list_3.add("cm");
        list_3.add("mm");
        ArrayAdapter<String> adapter_3 = new ArrayAdapter<String>(this, R.layout.spinner_item, list_3);
        adapter_3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(adapter_3);
        SharedPreferences spinner3 [] = new SharedPreferences[1];
        spinner3[0] = getSharedPreferences("spinner3", 0);
        // Defaults to metres when nothing has been saved yet.
        int last_val3 = spinner3[0].getInt("last_val3", 0);
        unitSpinner3.setSelection(last_val3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                spinner3[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(spinner3[0], "last_val3", position);
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Calculates only when all three sides are filled in. If not, the error is set on the
        // first empty field only. Input that cannot be parsed, such as "." or "-", throws inside
        // the outer try, and the previous results stay on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!(lengthInput.getText().toString().equals("")) && !(widthInput.getText().toString().equals("")) && !(heightInput.getText().toString().equals(""))) {
                        try {
                            // getCurrentFocus() can be null, for example when a spinner change
                            // triggers this click. The separate try keeps that failure from
                            // stopping the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // Each spinner position indexes the matching conversion array below.
                        int units1 = unitSpinner1.getSelectedItemPosition();
                        int units2 = unitSpinner2.getSelectedItemPosition();
                        int units3 = unitSpinner3.getSelectedItemPosition();
                        double lengthVal = Double.parseDouble(lengthInput.getText().toString());
                        double widthVal = Double.parseDouble(widthInput.getText().toString());
                        double heightVal = Double.parseDouble(heightInput.getText().toString());
                        // The output factor is read back from the view on every calculation, so
                        // the most recent unit button click is what applies.
                        double result = NumberInputWatcher.parseLocalizedDouble(conversionFactor1.getText().toString());
                        // These are units per metre, so dividing a length by its factor gives
                        // metres. For example, 12 inch / 39.3701 ≈ 0.3048 m, and 250 mm / 1000 =
                        // 0.25 m.
                        double feetFactor = 3.28084;
                        double yardFactor = 1.09361;
                        double inchFactor = 39.3701;
                        double cmFactor = 100;
                        double mmFactor = 1000;
                        // The order must match the spinner lists: m, ft, yrd, inch, cm, mm. Each
                        // entry turns the input into metres, e.g. 10 ft → 10 / 3.28084 ≈ 3.048 m,
                        // and 50 cm → 0.5 m.
                        double units1val[] = {lengthVal, lengthVal / feetFactor, lengthVal / yardFactor, lengthVal / inchFactor, lengthVal / cmFactor, lengthVal/mmFactor};
                        double units2val[] = {widthVal, widthVal / feetFactor, widthVal / yardFactor, widthVal / inchFactor, widthVal / cmFactor, widthVal/mmFactor};
                        double units3val[] = {heightVal, heightVal / feetFactor, heightVal / yardFactor, heightVal / inchFactor, heightVal / cmFactor, heightVal/mmFactor};
                        // Example: 3 m × 2 m × 1.5 m = 9 m³, which holds 9000 litres or about
                        // 2377.55 US gallons. With the feet factor 35.315 the volume shows as
                        // 317.84 ft³.
                        double volume = units1val[units1] * units2val[units2] * units3val[units3];
                        // result now holds the volume in the output unit. For example, 9 m³ ×
                        // 0.353 = 3.177, which shows as 3.18 brass.
                        result *= volume;
                        // Keeps at most two decimals and drops trailing zeros.
                        DecimalFormat df = new DecimalFormat("####.##");
                        // Each number is formatted, passed through TextFormatter.format and
                        // rendered as HTML before it is shown.
                        resultValue.setText(Html.fromHtml(TextFormatter.format(df.format(result))));
                        // Uses volume rather than result, so the unit buttons never change the
                        // litre and gallon figures.
                        literValue.setText(Html.fromHtml(TextFormatter.format(df.format(volume * 1000))));
                        gallonValue.setText(Html.fromHtml(TextFormatter.format(df.format(volume * 264.172))));
                    }
                    else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                        lengthInput.setError(r.getString(R.string.value_));
                    }
                    else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                        widthInput.setError(r.getString(R.string.value_));
                    }
                    else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                        heightInput.setError(r.getString(R.string.value_));
                    }
                } catch (Exception e) {}
            }
        });
        // Looks up the same view assigned earlier, so the reference does not change.
        meterButton = (TextView) findViewById(R.id.m);
        // Cubic metres are highlighted on start. This matches the factor "1d" and the unit "m³"
        // set earlier. The highlighted button, conversionFactor1 and resultUnit must always change
        // together.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each unit button first paints itself in the highlight colour and the other
                    // three in the base colour. Only then does it set the factors and unit label
                    // and recalculate.
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor1.setText("1" + "d");
                    conversionFactor2.setText("1" + "d");
                    conversionFactor3.setText("1" + "d");
                    resultUnit.setText("m\u00b3");
                    // performClick runs the calculate listener directly. With an empty side this
                    // only sets the error on that field.
                    calculateButton.performClick();
                } catch (Exception e) {}
            }
        });
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Only conversionFactor1 enters the calculation. The m³ result is scaled by
                    // it, and the label switches to ft³.
                    conversionFactor1.setText("35.315" + "d");
                    conversionFactor2.setText("3.281" + "d");
                    conversionFactor3.setText("2.20462" + "d");
                    resultUnit.setText("ft\u00b3");
                    calculateButton.performClick();
                } catch (Exception e) {}
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // With factor 1.3075, 9 m³ shows as 9 × 1.3075 = 11.7675, which is rounded to
                    // 11.77 yrd³.
                    conversionFactor1.setText("1.3075" + "d");
                    conversionFactor2.setText("1.09361" + "d");
                    conversionFactor3.setText("1" + "d");
                    resultUnit.setText("yrd\u00b3");
                    calculateButton.performClick();
                } catch (Exception e) {}
            }
        });
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factor 0.353 scales the cubic-metre volume; for example, 3 m³ shows as 1.06
                    // brass.
                    conversionFactor1.setText("0.353" + "d");
                    conversionFactor2.setText("1" + "d");
                    conversionFactor3.setText("0.001" + "d");
                    resultUnit.setText("brass");
                    calculateButton.performClick();
                } catch (Exception e) {}
            }
        });
        // Shares a plain-text summary of the inputs, the results shown at that moment and a store
        // link built from the package name. With an empty side, it only shows a toast.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uses the same all-filled check as the calculate button.
                    if (!(lengthInput.getText().toString().equals("")) && !(widthInput.getText().toString().equals("")) && !(heightInput.getText().toString().equals(""))) {
                        // Each line pairs a label with its input and its spinner's current unit.
                        // The results are copied from the views as they stand and are not
                        // recalculated, so they show whatever the last successful calculation
                        // left.
                        String string =
                                nameText.getText().toString() + "\n" +
                                        lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + " - " + unitSpinner1.getSelectedItem().toString() + "\n" +
                                        widthLabel.getText().toString() + " " + widthInput.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() + "\n" +
                                        heightLabel.getText().toString() + " " + heightInput.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString() + "\n\t\t\t\t" + "Results" + "\t\t\n" +
                                        resultLabel.getText().toString() + " : " + resultValue.getText().toString() + " - " + resultUnit.getText().toString() + ". " + "\n" +
                                        literLabel.getText().toString() + " : " + literValue.getText().toString() + " - " + literUnit.getText().toString() + ". " + "\n" +
                                        gallonLabel.getText().toString() + " : " + gallonValue.getText().toString() + " - " + gallonUnit.getText().toString() + ". " + "\n\t\t\t\t \t\t\n"
                                        + r.getString(R.string.app_share_text) + " " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // ACTION_SEND with text/plain lets the user choose any app that accepts
                        // plain text.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, string);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    } else {
                        // An empty side is reported with a toast only, and no field error is set.
                        Toast.makeText(Quantity_of_Rectangle_Water_Tank.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e){
                }
            }
        });
        // Renders print_layout to a bitmap at its current on-screen size and hands it to the
        // printer. If the view has no size yet, createBitmap throws, the exception is swallowed,
        // and nothing prints.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!(lengthInput.getText().toString().equals("")) && !(widthInput.getText().toString().equals("")) && !(heightInput.getText().toString().equals(""))) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        Window window = getWindow();
                        // print_layout is found through the decor view, so only that part of the
                        // screen is captured.
                        View v1 = window.getDecorView().findViewById(R.id.print_layout);
                        // ARGB_8888 uses four bytes per pixel, so a 1080 × 2000 view takes about
                        // 8.6 MB.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        v1.draw(canvas);
                        PrintHelper printer = new PrintHelper(Quantity_of_Rectangle_Water_Tank.this);
                        // Mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap inside
                        // the page.
                        printer.setScaleMode(1);
                        // "Water tank" is the name given to the print job.
                        printer.printBitmap("Water tank", bitmap);
                    } else {
                        Toast.makeText(Quantity_of_Rectangle_Water_Tank.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception ignored){
                }
            }
        });
    }
    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 selects the retry variant; any other id selects the restore-access variant.
        final boolean bRetry = id == 1;
        // The dialog is not cancelable, so only its two buttons close it. The title is read
        // through r, while the message and positive label are resolved from ids by the builder.
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(r.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    boolean mRetry;
                    
                    // Passes the retry flag into the anonymous listener, because bRetry is not
                    // otherwise stored on it.
                    public DialogInterface.OnClickListener init(boolean retry) {
                        mRetry = retry;
                        return this;
                    }
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if ( mRetry ) {
                            checkLicense();
                        } else {
                            // Restore access, like Quit, then ends the whole process, not just
                            // this activity.
                            licenseChecker.restoreAccess(Quantity_of_Rectangle_Water_Tank.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                }.init(bRetry)
                ).setNegativeButton(r.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Quit ends the process without calling the checker first.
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
        // Releases the checker together with the activity.
        licenseChecker.onDestroy();
    }
    /**
     * Starts one license check. The outcome is delivered to licenseCallback later, not returned
     * from here.
     */
    public final void checkLicense() {
        // The button is disabled while a check is running, so a second check cannot be started
        // over the first.
        checkLicenseButton.setEnabled( false );
        setProgressBarIndeterminateVisibility( true );
        statusText.setText( r.getString(R.string.checking_license) );
        licenseChecker.checkAccess(licenseCallback);
    }
    /**
     * Posts to the handler created in onCreate, so the status update runs on the main thread
     * whatever thread the license callback arrives on.
     */
    public static void displayResult(Quantity_of_Rectangle_Water_Tank tank, String result) {
        // WaterTankTextUpdater receives the activity and the text, and runs later on the handler's
        // thread.
        tank.handler.post(new WaterTankTextUpdater(tank, result));
    }
    /**
     * The listener handed to every checkAccess call. Each outcome becomes a localized status text
     * posted through displayResult.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public final void allow() {
            // Results that arrive after the activity has started finishing are dropped, and no UI
            // is touched.
            if (isFinishing()) {
                return;
            }
            String resources = r.getString(R.string.allow);
            displayResult(Quantity_of_Rectangle_Water_Tank.this, resources);
        }
        @Override
        public final void dontAllow(int reason) {
            if (isFinishing()) {
                return;
            }
            String resources  = r.getString(R.string.dont_allow);
            displayResult(Quantity_of_Rectangle_Water_Tank.this, resources);
            // Only reason 291 gets the retry dialog. Every other reason gets the restore-access
            // dialog.
            boolean bTryAgain = reason == 291;
            // It goes through the same handler as the status text, after it, so both run on the
            // main thread in that order.
            handler.post(new WaterTankDialogTask(Quantity_of_Rectangle_Water_Tank.this, bTryAgain));
        }
        @Override
        public final void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            // The localized template receives the numeric error code.
            String result = String.format(r.getString(R.string.application_error), errorCode);
            displayResult(Quantity_of_Rectangle_Water_Tank.this, result);
        }
    }
}
