/*
 * Computes the Euler critical buckling load, effective length and effective length factor of a
 * column on an Android screen, from a column height, Young's modulus and moment of inertia that
 * the user enters, each with its own unit spinner. A topic spinner selects the end condition, and
 * each selection installs a new click listener on calculateButton that holds that condition's
 * formula. The height, modulus and inertia unit spinners save their positions to
 * SharedPreferences, and most spinners call calculateButton.performClick() so the results follow
 * the current units. Share and print also click calculate first, then read the displayed results:
 * share sends them as plain text and print prints a bitmap of the layout. formatNumber turns every
 * result into display text, using superscript exponents at extreme magnitudes.
 */
package calculation.world.civil_calculations_pro.Structure_Calculation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;


import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * All views are public fields bound in onCreate. The static helpers take the activity as a
 * parameter and read these fields, so they work only after onCreate has bound them.
 */
public class Column_Buckling_Calculator extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set by the topic listener to the adapter item of the latest selection, which is the
     * localized topic string.
     */
    public Object selectedTopic;
    /**
     * Resources of the context returned by LocaleHelper.setLocale for the saved language. Every
     * label, hint, error message and shared string is read from here, so it must be assigned
     * before any getString call in onCreate.
     */
    public Resources localizedResources;
    /**
     * The first three inputs are required by every calculation, by share and by print. The load
     * and point inputs are optional and are parsed with a "0" prefix, so an empty field counts as
     * zero.
     */
    public EditText heightInput;
    public EditText modulusInput;
    public EditText inertiaInput;
    public EditText loadInput;
    public EditText pointInput;
    /**
     * These labels are reused as line prefixes in the shared text.
     */
    public TextView heightLabel;
    public TextView modulusLabel;
    public TextView inertiaLabel;
    public TextView loadLabel;
    /**
     * Plain TextViews used as buttons. calculateButton has no click listener until the topic
     * spinner reports a selection, and each later selection replaces that listener.
     */
    public TextView shareButton;
    public TextView calculateButton;
    public TextView printButton;
    public TextView toolbarTitle;
    /**
     * The selected position of each input unit spinner indexes a conversion array in the calculate
     * listeners, so the order of adapter entries must match the order of the array divisors.
     */
    public Spinner heightUnitSpinner;
    public Spinner modulusUnitSpinner;
    public Spinner inertiaUnitSpinner;
    public Spinner loadUnitSpinner;
    public Spinner pointUnitSpinner;
    public Spinner distanceUnitSpinner;
    /**
     * The label and value TextViews of the three results shown on screen and written into the
     * shared text.
     */
    public TextView criticalLoadLabel;
    public TextView effectiveLengthLabel;
    public TextView lengthFactorLabel;
    public TextView criticalLoadValue;
    public TextView effectiveLengthValue;
    public TextView lengthFactorValue;
    /**
     * Output unit spinners. The forceUnitSpinner position indexes forceFactors, which converts kN
     * into the selected force unit.
     */
    public Spinner forceUnitSpinner;
    public Spinner momentUnitSpinner;
    public Spinner slopeUnitSpinner;
    public Spinner deflectionUnitSpinner;
    /**
     * TextViews beside the results that show unit names. Spinner listeners copy the selected unit
     * text into them, and shareResults reads effectiveLengthUnit and lengthFactorUnit from them
     * rather than from a spinner.
     */
    public TextView effectiveLengthUnit;
    public TextView bendingPointUnit;
    public TextView shearUnit;
    public TextView shearPointUnit;
    public TextView deflectionPointUnit;
    public TextView slopeUnit;
    public TextView lengthFactorUnit;
    public TextView momentBUnit;

    /**
     * Rebinds distanceUnitSpinner and gives it a fresh six-entry length adapter, m to mm. Each
     * topic branch calls this. The listener attached in onCreate stays because setAdapter does not
     * remove it, but the selection returns to the first entry, "m".
     */
    public static void setupDistanceUnitSpinner(Column_Buckling_Calculator calculator) {
        calculator.distanceUnitSpinner = (Spinner) calculator.findViewById(R.id.spinner_6);
        ArrayList units = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        units.add("mm");
        ArrayAdapter arrayAdapter = new ArrayAdapter(calculator, R.layout.spinner_item, units);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        calculator.distanceUnitSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Builds a multi-line plain-text summary and hands it to any app that accepts ACTION_SEND. The
     * summary holds the title, each required input as "label value - unit", a results heading, the
     * three results as "label : value - unit.", and app details. Results are read as currently
     * displayed, which is why the share button clicks calculate first. When a required field is
     * empty, a toast is shown instead. Any exception, including the lack of an activity to receive
     * the intent, is swallowed.
     */
    public static void shareResults(Column_Buckling_Calculator calculator) {
        try {
            if (!calculator.heightInput.getText().toString().equals("") && !calculator.modulusInput.getText().toString().equals("") && !calculator.inertiaInput.getText().toString().equals("")) {
                StringBuilder sb = new StringBuilder();
                sb.append(calculator.toolbarTitle.getText().toString());
                sb.append("\n");
                sb.append(calculator.heightLabel.getText().toString());
                sb.append(" ");
                sb.append(calculator.heightInput.getText().toString());
                sb.append(" - ");
                sb.append(calculator.heightUnitSpinner.getSelectedItem().toString());
                sb.append("\n");
                sb.append(calculator.modulusLabel.getText().toString());
                sb.append(" ");
                sb.append(calculator.modulusInput.getText().toString());
                sb.append(" - ");
                sb.append(calculator.modulusUnitSpinner.getSelectedItem().toString());
                sb.append("\n");
                sb.append(calculator.inertiaLabel.getText().toString());
                sb.append(" ");
                sb.append(calculator.inertiaInput.getText().toString());
                sb.append(" - ");
                sb.append(calculator.inertiaUnitSpinner.getSelectedItem().toString());
                sb.append("\n");
                sb.append(calculator.localizedResources.getString(R.string.Reaction_Results));
                sb.append("\n");
                sb.append(calculator.criticalLoadLabel.getText().toString());
                sb.append(" : ");
                sb.append(calculator.criticalLoadValue.getText().toString());
                sb.append(" - ");
                // The critical load unit comes straight from forceUnitSpinner, while the next two
                // units come from label TextViews that spinner listeners fill in.
                sb.append(calculator.forceUnitSpinner.getSelectedItem().toString());
                sb.append(". \n");
                sb.append(calculator.effectiveLengthLabel.getText().toString());
                sb.append(" : ");
                sb.append(calculator.effectiveLengthValue.getText().toString());
                sb.append(" - ");
                sb.append(calculator.effectiveLengthUnit.getText().toString());
                sb.append(". \n");
                sb.append(calculator.lengthFactorLabel.getText().toString());
                sb.append(" : ");
                sb.append(calculator.lengthFactorValue.getText().toString());
                sb.append(" - ");
                // The moment-unit listener sets lengthFactorUnit to an empty string, so once it
                // has run this line ends with " - ." and no unit.
                sb.append(calculator.lengthFactorUnit.getText().toString());
                sb.append(". \n");
                sb.append(calculator.localizedResources.getString(R.string.app_link_and_details));
                String text = sb.toString();
                Intent intent = new Intent();
                // These are the string forms of Intent.ACTION_SEND and Intent.EXTRA_TEXT. The
                // intent is started directly, without a chooser.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("text/plain");
                calculator.startActivity(intent);
                return;
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(calculator, R.string.Attention_text, 0).show();
        } catch (Exception unused) {
        }
    }

    // Very large and very small values are shown in scientific notation with superscript exponents.
    public static String formatNumber(Double d) {
        // Picks a format by band: zero gives "0"; values below -1e7, above 1e7, or nonzero between
        // -1e-7 and 1e-7 get a mantissa with a superscript power of ten; -1e7 to -0.1 and 0.1 to
        // 1e7 get up to two decimals; the bands between 1e-7 and 0.1 in magnitude get up to eight
        // decimals.
        String str;
        // The mantissa formatter is pinned to English with at least one fraction digit and the
        // default maximum of three. A mantissa of 2.5 prints "2.5", 3.0 prints "3.0" and 1.23456
        // prints "1.235".
        NumberFormat numberInstance = NumberFormat.getInstance(Locale.ENGLISH);
        numberInstance.setMinimumFractionDigits(1);
        // Both patterns use the device's default-locale separators and force no trailing zeros.
        // "####.##" turns 2193.2454 into "2193.25" and 5.0 into "5", and "####.########" keeps up
        // to eight decimals.
        DecimalFormat decimalFormat = new DecimalFormat("####.##");
        DecimalFormat decimalFormat2 = new DecimalFormat("####.########");
        // An exact zero returns before any band test, so log10(0) is never reached in the exponent
        // branches.
        if (d.doubleValue() == 0.0d) {
            return decimalFormat.format(d);
        }
        // The exponent is taken from the absolute value, so the sign stays in the mantissa. For
        // example, -2.5e8 gives floor(log10(2.5e8)) = 8 and a mantissa of -2.5, which prints
        // "-2.5×10⁸".
        if (d.doubleValue() < -1.0E7d) {
            // Negative infinity would make the exponent math meaningless, so it goes to the
            // English formatter, which prints the infinity symbol.
            if (!Double.isInfinite(d.doubleValue()) && !Double.isNaN(d.doubleValue())) {
                double floor = Math.floor(Math.log10(Math.abs(d.doubleValue())));
                double pow = d.doubleValue() / Math.pow(10.0d, floor);
                // The exponent is cast to long so its decimal string has no ".0", and each
                // character is then mapped to a superscript.
                String valueOf = String.valueOf((long) floor);
                StringBuilder sb = new StringBuilder();
                sb.append(numberInstance.format(pow));
                sb.append("×10");
                int length = valueOf.length();
                // Maps '-' to U+207B. Digits 1, 2 and 3 use the Latin-1 superscripts ¹ ² ³,
                // because they are not in the U+2070 run; every other digit is offset from U+2070.
                for (int i = 0; i < length; i++) {
                    char charAt = valueOf.charAt(i);
                    if (charAt == '-') {
                        str = "⁻";
                    } else if (charAt == '1') {
                        str = "¹";
                    } else if (charAt == '2') {
                        str = "²";
                    } else if (charAt != '3') {
                        // For example, '8' - '0' + U+2070 gives U+2078, the superscript eight.
                        str = String.valueOf((char) (charAt - '0' + '\u2070'));
                    } else {
                        str = "³";
                    }
                    sb.append(str);
                }
                return sb.toString();
            }
            return numberInstance.format(d);
        } else if (d.doubleValue() < -0.1d) {
            return decimalFormat.format(d);
        } else if (d.doubleValue() < -1.0E-7d) {
            return decimalFormat2.format(d);
        } else {
            // Reached for nonzero values from -1e-7 up to 1e-7. For 3.2e-8, log10 is about -7.49,
            // its floor is -8 and the mantissa is 3.2, giving "3.2×10⁻⁸".
            if (d.doubleValue() < 1.0E-7d) {
                if (!Double.isInfinite(d.doubleValue()) && !Double.isNaN(d.doubleValue())) {
                    double floor2 = Math.floor(Math.log10(Math.abs(d.doubleValue())));
                    double pow2 = d.doubleValue() / Math.pow(10.0d, floor2);
                    String valueOf2 = String.valueOf((long) floor2);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(numberInstance.format(pow2));
                    sb2.append("×10");
                    int length2 = valueOf2.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        char charAt2 = valueOf2.charAt(i2);
                        // Uses the same superscript mapping as the negative branch, written as
                        // nested ternaries with char codes: 8315 is ⁻, 185 is ¹, 178 is ² and 179
                        // is ³.
                        sb2.append(charAt2 != '-' ? charAt2 != '1' ? charAt2 != '2' ? charAt2 != '3' ? (char) (charAt2 - '0' + '\u2070') : (char) 179 : (char) 178 : (char) 185 : (char) 8315);
                    }
                    return sb2.toString();
                }
                return numberInstance.format(d);
            } else if (d.doubleValue() < 0.1d) {
                return decimalFormat2.format(d);
            } else {
                // Reached for values of 0.1 or more and for NaN. Scientific form needs a value
                // strictly above 1e7, so exactly 1e7 prints "10000000". NaN fails every comparison
                // and ends in the final two-decimal format.
                if (!(d.doubleValue() < 10000000.0d) && d.doubleValue() > 1.0E7d) {
                    // Positive infinity, such as a critical load divided by a zero length, is
                    // printed by the English formatter as the infinity symbol.
                    if (!Double.isInfinite(d.doubleValue()) && !Double.isNaN(d.doubleValue())) {
                        // For example, 1.2345678e9 has an exponent of 9 and a mantissa of
                        // 1.2345678, which prints "1.235×10⁹".
                        double floor3 = Math.floor(Math.log10(Math.abs(d.doubleValue())));
                        double pow3 = d.doubleValue() / Math.pow(10.0d, floor3);
                        String valueOf3 = String.valueOf((long) floor3);
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(numberInstance.format(pow3));
                        sb3.append("×10");
                        int length3 = valueOf3.length();
                        for (int i3 = 0; i3 < length3; i3++) {
                            char charAt3 = valueOf3.charAt(i3);
                            if (charAt3 == '-') {
                                sb3.append((char) 8315);
                            } else if (charAt3 == '1') {
                                sb3.append((char) 185);
                            } else if (charAt3 == '2') {
                                sb3.append((char) 178);
                            } else if (charAt3 != '3') {
                                sb3.append((char) (charAt3 - '0' + '\u2070'));
                            } else {
                                sb3.append((char) 179);
                            }
                        }
                        return sb3.toString();
                    }
                    return numberInstance.format(d);
                }
                // Values from 0.1 to 1e7 inclusive end here, so 8772.98169 prints "8772.98".
                return decimalFormat.format(d);
            }
        }
    }

    /**
     * Binds and labels every view, collapses the rows and diagram this calculator does not use,
     * and wires the unit, topic, share and print listeners. Unit spinner listeners already call
     * calculateButton.performClick(), but until the topic listener installs a click handler those
     * calls do nothing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.structure_calculation);
        // The language code saved under "Language_save" in default preferences, with "" when none
        // is saved, is passed to LocaleHelper.setLocale, and the resources of the returned context
        // are kept for all text.
        this.localizedResources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard does not open with the screen.
        getWindow().setSoftInputMode(2);
        this.toolbarTitle = (TextView) findViewById(R.id.tool_bar_name);
        this.toolbarTitle.setText(this.localizedResources.getString(R.string.Column_Buckling_Calculation1));
        TextView loadText = (TextView) findViewById(R.id.load_text);
        Resources resources = this.localizedResources;
        int endSupportsText = R.string.End_Supports;
        loadText.setText(resources.getString(endSupportsText));
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back closes this activity.
                Column_Buckling_Calculator.this.finish();
            }
        });
        this.shareButton = (TextView) findViewById(R.id.share);
        this.calculateButton = (TextView) findViewById(R.id.calculate);
        this.printButton = (TextView) findViewById(R.id.print);
        // The icon starts with the fixed-column drawable, matching topic position 0. The same
        // params object, sized 400 by 250 pixels, is final so the topic listener can reapply it
        // when it swaps the drawable.
        ImageView imageView = (ImageView) findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.fix_column);
        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = 400;
        layoutParams.width = 250;
        imageView.setLayoutParams(layoutParams);
        ImageView diagramView = (ImageView) findViewById(R.id.ful_diagram);
        ViewGroup.LayoutParams layoutParams2 = diagramView.getLayoutParams();
        // A height of 0 hides the full diagram image.
        layoutParams2.height = 0;
        diagramView.setLayoutParams(layoutParams2);
        // Spinner listeners later fill these unit TextViews with the selected unit names.
        this.effectiveLengthUnit = (TextView) findViewById(R.id.reaction_b3);
        this.lengthFactorUnit = (TextView) findViewById(R.id.reaction_ma3);
        this.momentBUnit = (TextView) findViewById(R.id.reaction_mb3);
        this.bendingPointUnit = (TextView) findViewById(R.id.bending_x3);
        this.shearUnit = (TextView) findViewById(R.id.shear_v3);
        this.shearPointUnit = (TextView) findViewById(R.id.shear_x3);
        this.deflectionPointUnit = (TextView) findViewById(R.id.deflection_x3);
        this.slopeUnit = (TextView) findViewById(R.id.slope_b3);
        // The header and the first input label show the same column-height string.
        TextView heightHeader = (TextView) findViewById(R.id.id_hh);
        Resources resources2 = this.localizedResources;
        int columnHeightText = R.string.Column_Heigh_H1;
        heightHeader.setText(resources2.getString(columnHeightText));
        TextView textView3 = (TextView) findViewById(R.id.a);
        this.heightLabel = textView3;
        textView3.setText(this.localizedResources.getString(columnHeightText));
        this.modulusLabel = (TextView) findViewById(R.id.b);
        this.modulusLabel.setText(this.localizedResources.getString(R.string.Young_Modulus_E));
        this.inertiaLabel = (TextView) findViewById(R.id.c);
        this.inertiaLabel.setText(this.localizedResources.getString(R.string.Moment_of_Inertia_I));
        this.loadLabel = (TextView) findViewById(R.id.d);
        this.loadLabel.setText(this.localizedResources.getString(R.string.Load_W));
        ((TextView) findViewById(R.id.e)).setText(this.localizedResources.getString(R.string.Specific_Point_X));
        ((TextView) findViewById(R.id.f)).setText(this.localizedResources.getString(R.string.Distance_a));
        ((TextView) findViewById(R.id.g)).setText("");
        this.heightInput = (EditText) findViewById(R.id.enter_value);
        this.modulusInput = (EditText) findViewById(R.id.enter_value2);
        this.inertiaInput = (EditText) findViewById(R.id.enter_value3);
        this.loadInput = (EditText) findViewById(R.id.enter_value4);
        this.pointInput = (EditText) findViewById(R.id.enter_value5);
        EditText sixthInput = (EditText) findViewById(R.id.enter_value6);
        EditText seventhInput = (EditText) findViewById(R.id.enter_value7);
        ((LinearLayout) findViewById(R.id.linear1)).getLayoutParams().height = -1;
        ((LinearLayout) findViewById(R.id.linear2)).getLayoutParams().height = -1;
        ((LinearLayout) findViewById(R.id.linear3)).getLayoutParams().height = -1;
        LinearLayout fourthRow = (LinearLayout) findViewById(R.id.linear4);
        LinearLayout fifthRow = (LinearLayout) findViewById(R.id.linear5);
        LinearLayout sixthRow = (LinearLayout) findViewById(R.id.linear6);
        LinearLayout seventhRow = (LinearLayout) findViewById(R.id.linear7);
        ((LinearLayout) findViewById(R.id.linear_ma)).getLayoutParams().height = -1;
        LinearLayout momentBRow = (LinearLayout) findViewById(R.id.linear_mb);
        LinearLayout resultRow2 = (LinearLayout) findViewById(R.id.result_linear2);
        // Result rows 2 through 5 are collapsed to zero height, leaving the first result block
        // visible.
        ViewGroup.LayoutParams layoutParams7 = resultRow2.getLayoutParams();
        layoutParams7.height = 0;
        resultRow2.setLayoutParams(layoutParams7);
        LinearLayout resultRow3 = (LinearLayout) findViewById(R.id.result_linear3);
        ViewGroup.LayoutParams layoutParams8 = resultRow3.getLayoutParams();
        layoutParams8.height = 0;
        resultRow3.setLayoutParams(layoutParams8);
        LinearLayout resultRow4 = (LinearLayout) findViewById(R.id.result_linear4);
        ViewGroup.LayoutParams layoutParams9 = resultRow4.getLayoutParams();
        layoutParams9.height = 0;
        resultRow4.setLayoutParams(layoutParams9);
        LinearLayout resultRow5 = (LinearLayout) findViewById(R.id.result_linear5);
        ViewGroup.LayoutParams layoutParams10 = resultRow5.getLayoutParams();
        layoutParams10.height = 0;
        resultRow5.setLayoutParams(layoutParams10);
        this.heightUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // The order m, ft, yrd, inch, cm, mm must match the heights divisors and lengthFactors in
        // the calculate listeners.
        ArrayList heightUnits = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        heightUnits.add("mm");
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, heightUnits);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.heightUnitSpinner.setAdapter(arrayAdapter);
        // A one-element array lets the anonymous listener replace the SharedPreferences reference
        // while the local variable stays effectively final.
        final SharedPreferences[] heightUnitPrefs = {getSharedPreferences("spinner_ONE", 0)};
        // Defaults to index 0, metres, when nothing has been saved.
        int heightSelection = heightUnitPrefs[0].getInt("last_val_ONE", 0);
        this.heightUnitSpinner.setSelection(heightSelection);
        this.heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Passes the new position to ViewTextHelper.saveInt under "last_val_ONE", the same
                // key read at startup.
                heightUnitPrefs[0] = Column_Buckling_Calculator.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(heightUnitPrefs[0], "last_val_ONE", position);
                String unit = Column_Buckling_Calculator.this.heightUnitSpinner.getSelectedItem().toString();
                // The effective length is converted with lengthFactors indexed by the height unit,
                // so its unit label mirrors the height spinner.
                Column_Buckling_Calculator.this.effectiveLengthUnit.setText(unit);
                // Reruns whichever calculation the current topic installed, so the displayed
                // values follow the new unit.
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The distance spinner restores no saved selection, and its listener only triggers a
        // recalculation.
        this.distanceUnitSpinner = (Spinner) findViewById(R.id.spinner_6);
        ArrayList distanceUnits = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        distanceUnits.add("mm");
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, distanceUnits);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.distanceUnitSpinner.setAdapter(arrayAdapter2);
        this.distanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.modulusUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        // A final alias so the topic listener can change the icon.
        final ImageView iconView = imageView;
        // Seven entries, in the same order as the seven moduli divisors that bring the modulus to
        // GPa.
        ArrayList modulusUnits = ViewTextHelper.listOf("GPA", "KPa", "MPa", "Pa", "psi");
        modulusUnits.add("Ksi");
        modulusUnits.add("Mpsi");
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, modulusUnits);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.modulusUnitSpinner.setAdapter(arrayAdapter3);
        // Kept in its own preference file, "spinnere", under the key "last_vale".
        final SharedPreferences[] modulusUnitPrefs = {getSharedPreferences("spinnere", 0)};
        int modulusSelection = modulusUnitPrefs[0].getInt("last_vale", 0);
        this.modulusUnitSpinner.setSelection(modulusSelection);
        this.modulusUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                modulusUnitPrefs[0] = Column_Buckling_Calculator.this.getSharedPreferences("spinnere", 0);
                ViewTextHelper.saveInt(modulusUnitPrefs[0], "last_vale", position);
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Six entries, in the same order as the inertias divisors that bring the moment of inertia
        // to m^4.
        this.inertiaUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        ArrayList inertiaUnits = ViewTextHelper.listOf("m^4", "ft^4", "yrd^4", "in^4", "cm^4");
        inertiaUnits.add("mm^4");
        ArrayAdapter arrayAdapter4 = new ArrayAdapter(this, R.layout.spinner_item, inertiaUnits);
        arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.inertiaUnitSpinner.setAdapter(arrayAdapter4);
        final SharedPreferences[] inertiaUnitPrefs = {getSharedPreferences("spinneri", 0)};
        int inertiaSelection = inertiaUnitPrefs[0].getInt("last_vali", 0);
        this.inertiaUnitSpinner.setSelection(inertiaSelection);
        this.inertiaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                inertiaUnitPrefs[0] = Column_Buckling_Calculator.this.getSharedPreferences("spinneri", 0);
                ViewTextHelper.saveInt(inertiaUnitPrefs[0], "last_vali", position);
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Starts with distributed-load units. The topic listener swaps in force units for the
        // cantilever and pinned cases, and distributed units again for the fixed case.
        this.loadUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        ArrayList loadUnits = ViewTextHelper.listOf("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft");
        loadUnits.add("kip/ft");
        ArrayAdapter arrayAdapter5 = new ArrayAdapter(this, R.layout.spinner_item, loadUnits);
        arrayAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.loadUnitSpinner.setAdapter(arrayAdapter5);
        this.loadUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The point spinner reads and writes the same file and key as the height spinner,
        // "spinner_ONE" and "last_val_ONE". Both restore the same index, and choosing either one
        // overwrites the value saved by the other.
        this.pointUnitSpinner = (Spinner) findViewById(R.id.spinner_5);
        ArrayList pointUnits = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        pointUnits.add("mm");
        ArrayAdapter arrayAdapter6 = new ArrayAdapter(this, R.layout.spinner_item, pointUnits);
        arrayAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.pointUnitSpinner.setAdapter(arrayAdapter6);
        // Reuses the height spinner's array slot to reload the shared preference file.
        heightUnitPrefs[0] = getSharedPreferences("spinner_ONE", 0);
        int pointSelection = heightUnitPrefs[0].getInt("last_val_ONE", 0);
        this.pointUnitSpinner.setSelection(pointSelection);
        this.pointUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                heightUnitPrefs[0] = Column_Buckling_Calculator.this.getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(heightUnitPrefs[0], "last_val_ONE", position);
                // The point unit is copied into the three x-position unit labels.
                String unit = Column_Buckling_Calculator.this.pointUnitSpinner.getSelectedItem().toString();
                Column_Buckling_Calculator.this.bendingPointUnit.setText(unit);
                Column_Buckling_Calculator.this.shearPointUnit.setText(unit);
                Column_Buckling_Calculator.this.deflectionPointUnit.setText(unit);
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The deflection units run from mm up to m, the reverse of the input length spinners, and
        // use the second item layout.
        this.deflectionUnitSpinner = (Spinner) findViewById(R.id.deflection_d3);
        ArrayList deflectionUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        deflectionUnits.add("m");
        ArrayAdapter arrayAdapter7 = new ArrayAdapter(this, R.layout.spinner_item2, deflectionUnits);
        arrayAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.deflectionUnitSpinner.setAdapter(arrayAdapter7);
        this.deflectionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.criticalLoadLabel = (TextView) findViewById(R.id.reaction_a1);
        // The Critical_buckling_load string and the subscript markup " p<sub>cr</sub>" are passed
        // to ViewTextHelper.setLabelText.
        ViewTextHelper.setLabelText(this.localizedResources, R.string.Critical_buckling_load, new StringBuilder(), " p<sub>cr</sub>", this.criticalLoadLabel);
        this.effectiveLengthLabel = (TextView) findViewById(R.id.reaction_b1);
        ViewTextHelper.setLabelText(this.localizedResources, R.string.Effective_buckling_length, new StringBuilder(), " L<sub>eff</sub>", this.effectiveLengthLabel);
        this.lengthFactorLabel = (TextView) findViewById(R.id.reaction_ma1);
        // Html.fromHtml renders any markup the Effective_length_factor_k string holds.
        this.lengthFactorLabel.setText(Html.fromHtml(this.localizedResources.getString(R.string.Effective_length_factor_k)));
        ((TextView) findViewById(R.id.text_col2)).setText(Html.fromHtml(this.localizedResources.getString(R.string.material)));
        ((TextView) findViewById(R.id.reaction_mb1)).setText(Html.fromHtml("M<sub>B</sub>"));
        ((TextView) findViewById(R.id.bending_m1)).setText(Html.fromHtml("M<sub>x</sub>"));
        ((TextView) findViewById(R.id.bending_x1)).setText(Html.fromHtml("X<sub>m</sub>"));
        ((TextView) findViewById(R.id.shear_v1)).setText(Html.fromHtml("V<sub>x</sub>"));
        ((TextView) findViewById(R.id.shear_x1)).setText(Html.fromHtml("X<sub>v</sub>"));
        ((TextView) findViewById(R.id.deflection_d1)).setText(Html.fromHtml("δ D<sub>x</sub>"));
        ((TextView) findViewById(R.id.deflection_x1)).setText(Html.fromHtml("X<sub>d</sub>"));
        ((TextView) findViewById(R.id.slope_a1)).setText(Html.fromHtml("θ<sub>A</sub>"));
        ((TextView) findViewById(R.id.slope_b1)).setText(Html.fromHtml("θ<sub>B</sub>"));
        // The value TextViews of the three results that the calculation writes.
        this.criticalLoadValue = (TextView) findViewById(R.id.reaction_a2);
        this.effectiveLengthValue = (TextView) findViewById(R.id.reaction_b2);
        this.lengthFactorValue = (TextView) findViewById(R.id.reaction_ma2);
        TextView momentBValue = (TextView) findViewById(R.id.reaction_mb2);
        TextView bendingValue = (TextView) findViewById(R.id.bending_m2);
        TextView bendingPointValue = (TextView) findViewById(R.id.bending_x2);
        TextView shearValue = (TextView) findViewById(R.id.shear_v2);
        TextView shearPointValue = (TextView) findViewById(R.id.shear_x2);
        TextView deflectionValue = (TextView) findViewById(R.id.deflection_d2);
        TextView deflectionPointValue = (TextView) findViewById(R.id.deflection_x2);
        TextView slopeAValue = (TextView) findViewById(R.id.slope_a2);
        TextView slopeBValue = (TextView) findViewById(R.id.slope_b2);
        // Six force units. forceFactors multiplies a load in kN by the factor at the same index.
        this.forceUnitSpinner = (Spinner) findViewById(R.id.reaction_a3);
        ArrayList forceUnits = ViewTextHelper.listOf("KN", "N", "Kg", "ton", "lbf");
        forceUnits.add("kip");
        ArrayAdapter arrayAdapter8 = new ArrayAdapter(this, R.layout.spinner_item2, forceUnits);
        arrayAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.forceUnitSpinner.setAdapter(arrayAdapter8);
        this.forceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The shear unit label mirrors the selected force unit.
                String unit = Column_Buckling_Calculator.this.forceUnitSpinner.getSelectedItem().toString();
                Column_Buckling_Calculator.this.shearUnit.setText(unit);
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.momentUnitSpinner = (Spinner) findViewById(R.id.bending_m3);
        ArrayList momentUnits = ViewTextHelper.listOf("KNm", "Nm", "Kg.m", "ton.m", "lbf.ft");
        momentUnits.add("lbf.in");
        momentUnits.add("kip.ft");
        momentUnits.add("kip.in");
        ArrayAdapter arrayAdapter9 = new ArrayAdapter(this, R.layout.spinner_item2, momentUnits);
        arrayAdapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.momentUnitSpinner.setAdapter(arrayAdapter9);
        this.momentUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String unit = Column_Buckling_Calculator.this.momentUnitSpinner.getSelectedItem().toString();
                // The effective length factor is shown with an empty unit, and the selected moment
                // unit goes to momentBUnit.
                Column_Buckling_Calculator.this.lengthFactorUnit.setText("");
                Column_Buckling_Calculator.this.momentBUnit.setText(unit);
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Three slope units, whose selection is copied into slopeUnit.
        this.slopeUnitSpinner = (Spinner) findViewById(R.id.slope_a3);
        ArrayList slopeUnits = ViewTextHelper.listOf("rad", "deg", "mrad");
        ArrayAdapter arrayAdapter10 = new ArrayAdapter(this, R.layout.spinner_item2, slopeUnits);
        arrayAdapter10.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.slopeUnitSpinner.setAdapter(arrayAdapter10);
        this.slopeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String unit = Column_Buckling_Calculator.this.slopeUnitSpinner.getSelectedItem().toString();
                Column_Buckling_Calculator.this.slopeUnit.setText(unit);
                Column_Buckling_Calculator.this.calculateButton.performClick();
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The order of the topics defines the positions the listener branches on: 0 is the fixed
        // column, 1 the cantilever and 2 the pinned column.
        Spinner topicSpinner = (Spinner) findViewById(R.id.spinner_topic);
        ArrayList topics = new ArrayList();
        topics.add(this.localizedResources.getString(R.string.Fixed_Column));
        topics.add(this.localizedResources.getString(R.string.Cantilever_Column));
        topics.add(this.localizedResources.getString(R.string.Pinned1));
        ArrayAdapter arrayAdapter11 = new ArrayAdapter(this, R.layout.spinner_item_topic, topics);
        arrayAdapter11.setDropDownViewResource(R.layout.spinner_dropdown_item);
        topicSpinner.setAdapter(arrayAdapter11);
        // Every selection swaps the icon, resets the distance spinner, rebinds the load spinner's
        // units, label and hint, and replaces calculateButton's click listener. This includes the
        // initial selection the spinner reports when first laid out, which is when the first
        // calculate listener appears.
        topicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Records the selected topic item.
                Column_Buckling_Calculator.this.selectedTopic = adapterView.getItemAtPosition(position);
                // Position 0 is handled by the outer else; 1 and 2 are handled here.
                if (position != 0) {
                    if (position == 1) {
                        // Cantilever case.
                        Column_Buckling_Calculator.setupDistanceUnitSpinner(Column_Buckling_Calculator.this);
                        iconView.setBackgroundResource(R.drawable.can_column);
                        iconView.setLayoutParams(layoutParams);
                        Column_Buckling_Calculator calculator = Column_Buckling_Calculator.this;
                        calculator.loadLabel = (TextView) calculator.findViewById(R.id.d);
                        // The load becomes a point load labelled with the Load string and " P".
                        ViewTextHelper.setLabelText(calculator.localizedResources, R.string.load, new StringBuilder(), " P", calculator.loadLabel);
                        calculator.loadInput.setHint(calculator.localizedResources.getString(R.string.center_P_load));
                        // Switches the load spinner to force units. setAdapter resets its
                        // selection to the first entry, KN, and that position still indexes the
                        // fixed loads divisors.
                        calculator.loadUnitSpinner = (Spinner) calculator.findViewById(R.id.spinner_4);
                        ArrayList forceLoadUnits = ViewTextHelper.listOf("KN", "N", "Kg", "ton", "lbf");
                        forceLoadUnits.add("kip");
                        ArrayAdapter loadAdapter = new ArrayAdapter(Column_Buckling_Calculator.this, R.layout.spinner_item, forceLoadUnits);
                        loadAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        calculator.loadUnitSpinner.setAdapter(loadAdapter);
                        // Installs the cantilever calculation, with an effective length factor of
                        // 2.0.
                        calculator.calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                Column_Buckling_Calculator calculator = Column_Buckling_Calculator.this;
                                int defaultIndex = Column_Buckling_Calculator.DEFAULT_INDEX;
                                try {
                                    // Requires height, modulus and inertia. A field holding only
                                    // whitespace passes this check and then fails to parse.
                                    if (!calculator.heightInput.getText().toString().equals("") && !calculator.modulusInput.getText().toString().equals("") && !calculator.inertiaInput.getText().toString().equals("")) {
                                        // Hiding the keyboard has its own try because
                                        // getCurrentFocus() can return null. That exception is
                                        // swallowed here so the calculation still runs.
                                        try {
                                            ((InputMethodManager) calculator.getSystemService("input_method")).hideSoftInputFromWindow(calculator.getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception unused) {
                                        }
                                        // Text such as "." or "-" throws here, and the outer catch
                                        // drops the whole calculation, leaving the previous
                                        // results on screen.
                                        double height = Double.parseDouble(calculator.heightInput.getText().toString());
                                        double modulus = Double.parseDouble(calculator.modulusInput.getText().toString());
                                        double inertia = Double.parseDouble(calculator.inertiaInput.getText().toString());
                                        // The "0" prefix makes an empty field parse as 0, and
                                        // "12.5" becomes "012.5", which is 12.5. A negative "-3"
                                        // becomes "0-3", which throws and aborts the calculation.
                                        double load = Double.parseDouble("0" + calculator.loadInput.getText().toString());
                                        double point = Double.parseDouble("0" + calculator.pointInput.getText().toString());
                                        // These positions index the conversion arrays below.
                                        int heightUnit = calculator.heightUnitSpinner.getSelectedItemPosition();
                                        int modulusUnit = calculator.modulusUnitSpinner.getSelectedItemPosition();
                                        int inertiaUnit = calculator.inertiaUnitSpinner.getSelectedItemPosition();
                                        int loadUnit = calculator.loadUnitSpinner.getSelectedItemPosition();
                                        int pointUnit = calculator.pointUnitSpinner.getSelectedItemPosition();
                                        int forceUnit = calculator.forceUnitSpinner.getSelectedItemPosition();
                                        calculator.momentUnitSpinner.getSelectedItemPosition();
                                        calculator.slopeUnitSpinner.getSelectedItemPosition();
                                        calculator.deflectionUnitSpinner.getSelectedItemPosition();
                                        // Inputs scaled by the index of their selected unit
                                        double[] heights = {height, height / 3.28084d, height / 1.09361d, height / 39.3701d, height / 100.0d, height / 1000.0d};
                                        // Brings the modulus to GPa. For example, 210000 MPa
                                        // divided by 1000 gives 210, and 29,000,000 psi divided by
                                        // 145037.738 gives about 199.95.
                                        double[] moduli = {modulus, modulus / 1000000.0d, modulus / 1000.0d, modulus / 1.0E9d, modulus / 145037.738d, modulus / 145.038d, modulus / 0.145037738d};
                                        // Brings the moment of inertia to m^4. For example, 8356
                                        // cm^4 divided by 1e8 gives 8.356e-5.
                                        double[] inertias = {inertia, inertia / 115.861767d, inertia / 1.43039219d, inertia / 2.40250961E6d, inertia / 1.0E8d, inertia / 1.0E12d};
                                        // Indexed by the load spinner, whose units depend on the
                                        // topic while these divisors keep one fixed order.
                                        double[] loads = {load, load / 1000.0d, load / 101.972d, load / 0.10197162d, load / 737.562d, load / 0.6852178d};
                                        // Uses the same divisors as the heights, so the point is
                                        // brought to metres.
                                        double[] points = {point, point / 3.28084d, point / 1.09361d, point / 39.3701d, point / 100.0d, point / 1000.0d};
                                        // Factors from kN and m to the selected output units
                                        double[] forceFactors = {1.0d, 1000.0d, 101.9716d, 0.10197162d, 224.809d, 0.2248d};
                                        // Multipliers that are the inverses of the heights
                                        // divisors, so a length round-trips: 10 ft divided by
                                        // 3.28084 gives 3.048 m, and times 3.28084 gives 10 ft
                                        // again.
                                        double[] lengthFactors = {1.0d, 3.28084d, 1.09361d, 39.3701d, 100.0d, 1000.0d};
                                        // Each array is indexed by the position of its unit
                                        // spinner.
                                        double length = heights[heightUnit];
                                        double elasticity = moduli[modulusUnit];
                                        double momentOfInertia = inertias[inertiaUnit];
                                        double selectedLoad = loads[loadUnit];
                                        double selectedPoint = points[pointUnit];
                                        // Refreshes the x-position unit labels from the point
                                        // spinner.
                                        String unit = calculator.pointUnitSpinner.getSelectedItem().toString();
                                        calculator.bendingPointUnit.setText(unit);
                                        calculator.shearPointUnit.setText(unit);
                                        calculator.deflectionPointUnit.setText(unit);
                                        // Free top end: effective length factor 2.0
                                        double criticalLoad = ViewTextHelper.divide(length, length, 4.0d, elasticity * 1000000.0d * 9.869604401089358d * momentOfInertia);
                                        // The effective length is 2L in metres and is converted to
                                        // the height unit two lines below.
                                        double effectiveLength = length * 2.0d;
                                        // Converts kN into the selected force unit before
                                        // formatting.
                                        calculator.criticalLoadValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(criticalLoad * forceFactors[forceUnit]))));
                                        // For example, a height of 10 ft gives 3.048 m, doubled to
                                        // 6.096 m, and times 3.28084 shows "20".
                                        double convertedLength = effectiveLength * lengthFactors[heightUnit];
                                        calculator.effectiveLengthValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(convertedLength))));
                                        // The fixed factor 2.0 is shown as "2" by the two-decimal
                                        // format.
                                        calculator.lengthFactorValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(2.0d))));
                                    } else {
                                        // Only the first empty field, checked in the order height,
                                        // modulus, inertia, gets the error, so one field is
                                        // flagged per click.
                                        TextView emptyField;
                                        if (TextUtils.isEmpty(calculator.heightInput.getText().toString())) {
                                            emptyField = calculator.heightInput;
                                        } else if (TextUtils.isEmpty(calculator.modulusInput.getText().toString())) {
                                            emptyField = calculator.modulusInput;
                                        } else {
                                            if (!TextUtils.isEmpty(calculator.inertiaInput.getText().toString())) {
                                                return;
                                            }
                                            emptyField = calculator.inertiaInput;
                                        }
                                        emptyField.setError(calculator.localizedResources.getString(R.string.value_));
                                    }
                                } catch (Exception unused2) {
                                }
                            }
                        });
                    } else if (position != 2) {
                        // Any other position leaves the current calculate listener in place.
                        return;
                    } else {
                        // Pinned case, with an effective length factor of 1.0.
                        Column_Buckling_Calculator.setupDistanceUnitSpinner(Column_Buckling_Calculator.this);
                        iconView.setBackgroundResource(R.drawable.pin_column);
                        iconView.setLayoutParams(layoutParams);
                        Column_Buckling_Calculator calculator = Column_Buckling_Calculator.this;
                        calculator.loadLabel = (TextView) calculator.findViewById(R.id.d);
                        // The W label and the UDL hint are shown, while the load spinner gets
                        // force units.
                        calculator.loadLabel.setText(calculator.localizedResources.getString(R.string.Load_W));
                        calculator.loadInput.setHint(calculator.localizedResources.getString(R.string.enter_UDL));
                        calculator.loadUnitSpinner = (Spinner) calculator.findViewById(R.id.spinner_4);
                        ArrayList forceLoadUnits = ViewTextHelper.listOf("KN", "N", "Kg", "ton", "lbf");
                        forceLoadUnits.add("kip");
                        ArrayAdapter loadAdapter = new ArrayAdapter(Column_Buckling_Calculator.this, R.layout.spinner_item, forceLoadUnits);
                        loadAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        calculator.loadUnitSpinner.setAdapter(loadAdapter);
                        // Installs the pinned calculation.
                        calculator.calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                Column_Buckling_Calculator calculator = Column_Buckling_Calculator.this;
                                int defaultIndex = Column_Buckling_Calculator.DEFAULT_INDEX;
                                try {
                                    // Requires the same three fields as the other cases.
                                    if (!calculator.heightInput.getText().toString().equals("") && !calculator.modulusInput.getText().toString().equals("") && !calculator.inertiaInput.getText().toString().equals("")) {
                                        try {
                                            ((InputMethodManager) calculator.getSystemService("input_method")).hideSoftInputFromWindow(calculator.getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception unused) {
                                        }
                                        // A parse failure here aborts silently through the outer
                                        // catch.
                                        double height = Double.parseDouble(calculator.heightInput.getText().toString());
                                        double modulus = Double.parseDouble(calculator.modulusInput.getText().toString());
                                        double inertia = Double.parseDouble(calculator.inertiaInput.getText().toString());
                                        // The empty-is-zero parsing of load and point matches the
                                        // cantilever case.
                                        double load = Double.parseDouble("0" + calculator.loadInput.getText().toString());
                                        double point = Double.parseDouble("0" + calculator.pointInput.getText().toString());
                                        int heightUnit = calculator.heightUnitSpinner.getSelectedItemPosition();
                                        int modulusUnit = calculator.modulusUnitSpinner.getSelectedItemPosition();
                                        int inertiaUnit = calculator.inertiaUnitSpinner.getSelectedItemPosition();
                                        int loadUnit = calculator.loadUnitSpinner.getSelectedItemPosition();
                                        int pointUnit = calculator.pointUnitSpinner.getSelectedItemPosition();
                                        int forceUnit = calculator.forceUnitSpinner.getSelectedItemPosition();
                                        calculator.momentUnitSpinner.getSelectedItemPosition();
                                        calculator.slopeUnitSpinner.getSelectedItemPosition();
                                        calculator.deflectionUnitSpinner.getSelectedItemPosition();
                                        // Inputs scaled by the index of their selected unit
                                        double[] heights = {height, height / 3.28084d, height / 1.09361d, height / 39.3701d, height / 100.0d, height / 1000.0d};
                                        double[] moduli = {modulus, modulus / 1000000.0d, modulus / 1000.0d, modulus / 1.0E9d, modulus / 145037.738d, modulus / 145.038d, modulus / 0.145037738d};
                                        double[] inertias = {inertia, inertia / 115.861767d, inertia / 1.43039219d, inertia / 2.40250961E6d, inertia / 1.0E8d, inertia / 1.0E12d};
                                        double[] loads = {load, load / 1000.0d, load / 101.972d, load / 0.10197162d, load / 737.562d, load / 0.6852178d};
                                        double[] points = {point, point / 3.28084d, point / 1.09361d, point / 39.3701d, point / 100.0d, point / 1000.0d};
                                        // Factors from kN and m to the selected output units
                                        double[] forceFactors = {1.0d, 1000.0d, 101.9716d, 0.10197162d, 224.809d, 0.2248d};
                                        double[] lengthFactors = {1.0d, 3.28084d, 1.09361d, 39.3701d, 100.0d, 1000.0d};
                                        double length = heights[heightUnit];
                                        double elasticity = moduli[modulusUnit];
                                        double momentOfInertia = inertias[inertiaUnit];
                                        double selectedLoad = loads[loadUnit];
                                        double selectedPoint = points[pointUnit];
                                        String unit = calculator.pointUnitSpinner.getSelectedItem().toString();
                                        calculator.bendingPointUnit.setText(unit);
                                        calculator.shearPointUnit.setText(unit);
                                        calculator.deflectionPointUnit.setText(unit);
                                        // Both ends pinned: P = π²EI / L², effective length factor 1.0
                                        double criticalLoad = ((((elasticity * 1000000.0d) * 9.869604401089358d) * momentOfInertia) / (length * length)) * forceFactors[forceUnit];
                                        calculator.criticalLoadValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(criticalLoad))));
                                        // For L = 3 m in metres this shows "3".
                                        double effectiveLength = length * 1.0d * lengthFactors[heightUnit];
                                        calculator.effectiveLengthValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(effectiveLength))));
                                        // The factor 1.0 is shown as "1".
                                        calculator.lengthFactorValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(1.0d))));
                                    } else {
                                        // Flags the first empty required field, as the other cases
                                        // do.
                                        TextView emptyField;
                                        if (TextUtils.isEmpty(calculator.heightInput.getText().toString())) {
                                            emptyField = calculator.heightInput;
                                        } else if (TextUtils.isEmpty(calculator.modulusInput.getText().toString())) {
                                            emptyField = calculator.modulusInput;
                                        } else {
                                            if (!TextUtils.isEmpty(calculator.inertiaInput.getText().toString())) {
                                                return;
                                            }
                                            emptyField = calculator.inertiaInput;
                                        }
                                        emptyField.setError(calculator.localizedResources.getString(R.string.value_));
                                    }
                                } catch (Exception unused2) {
                                }
                            }
                        });
                    }
                } else {
                    // Fixed-column case, position 0, which is also the initial selection.
                    iconView.setBackgroundResource(R.drawable.fix_column);
                    iconView.setLayoutParams(layoutParams);
                    Column_Buckling_Calculator.setupDistanceUnitSpinner(Column_Buckling_Calculator.this);
                    Column_Buckling_Calculator calculator = Column_Buckling_Calculator.this;
                    calculator.loadLabel = (TextView) calculator.findViewById(R.id.d);
                    calculator.loadLabel.setText(calculator.localizedResources.getString(R.string.Load_W));
                    // The hint uses the load string, and the spinner returns to distributed-load
                    // units, resetting to KN/m.
                    calculator.loadInput.setHint(calculator.localizedResources.getString(R.string.load));
                    calculator.loadUnitSpinner = (Spinner) calculator.findViewById(R.id.spinner_4);
                    ArrayList distributedLoadUnits = ViewTextHelper.listOf("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft");
                    distributedLoadUnits.add("kip/ft");
                    ArrayAdapter loadAdapter = new ArrayAdapter(Column_Buckling_Calculator.this, R.layout.spinner_item, distributedLoadUnits);
                    loadAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    calculator.loadUnitSpinner.setAdapter(loadAdapter);
                    // Installs the fixed-column calculation, with an effective length factor of
                    // 0.5.
                    calculator.calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            Column_Buckling_Calculator calculator = Column_Buckling_Calculator.this;
                            int defaultIndex = Column_Buckling_Calculator.DEFAULT_INDEX;
                            try {
                                // Requires the same three fields.
                                if (!calculator.heightInput.getText().toString().equals("") && !calculator.modulusInput.getText().toString().equals("") && !calculator.inertiaInput.getText().toString().equals("")) {
                                    try {
                                        ((InputMethodManager) calculator.getSystemService("input_method")).hideSoftInputFromWindow(calculator.getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception unused) {
                                    }
                                    // Parsing behaves as in the other cases: bad text aborts
                                    // silently and empty optional fields count as zero.
                                    double height = Double.parseDouble(calculator.heightInput.getText().toString());
                                    double modulus = Double.parseDouble(calculator.modulusInput.getText().toString());
                                    double inertia = Double.parseDouble(calculator.inertiaInput.getText().toString());
                                    double load = Double.parseDouble("0" + calculator.loadInput.getText().toString());
                                    double point = Double.parseDouble("0" + calculator.pointInput.getText().toString());
                                    int heightUnit = calculator.heightUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = calculator.modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = calculator.inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = calculator.loadUnitSpinner.getSelectedItemPosition();
                                    int pointUnit = calculator.pointUnitSpinner.getSelectedItemPosition();
                                    int forceUnit = calculator.forceUnitSpinner.getSelectedItemPosition();
                                    calculator.momentUnitSpinner.getSelectedItemPosition();
                                    calculator.slopeUnitSpinner.getSelectedItemPosition();
                                    calculator.deflectionUnitSpinner.getSelectedItemPosition();
                                    // Inputs scaled by the index of their selected unit
                                    double[] heights = {height, height / 3.28084d, height / 1.09361d, height / 39.3701d, height / 100.0d, height / 1000.0d};
                                    double[] moduli = {modulus, modulus / 1000000.0d, modulus / 1000.0d, modulus / 1.0E9d, modulus / 145037.738d, modulus / 145.038d, modulus / 0.145037738d};
                                    double[] inertias = {inertia, inertia / 115.861767d, inertia / 1.43039219d, inertia / 2.40250961E6d, inertia / 1.0E8d, inertia / 1.0E12d};
                                    double[] loads = {load, load / 1000.0d, load / 101.972d, load / 0.10197162d, load / 737.562d, load / 0.6852178d};
                                    double[] points = {point, point / 3.28084d, point / 1.09361d, point / 39.3701d, point / 100.0d, point / 1000.0d};
                                    // Factors from kN and m to the selected output units
                                    double[] forceFactors = {1.0d, 1000.0d, 101.9716d, 0.10197162d, 224.809d, 0.2248d};
                                    double[] lengthFactors = {1.0d, 3.28084d, 1.09361d, 39.3701d, 100.0d, 1000.0d};
                                    double length = heights[heightUnit];
                                    double elasticity = moduli[modulusUnit];
                                    double momentOfInertia = inertias[inertiaUnit];
                                    double selectedLoad = loads[loadUnit];
                                    double selectedPoint = points[pointUnit];
                                    String unit = calculator.pointUnitSpinner.getSelectedItem().toString();
                                    calculator.bendingPointUnit.setText(unit);
                                    calculator.shearPointUnit.setText(unit);
                                    calculator.deflectionPointUnit.setText(unit);
                                    // Both ends fixed: P = 4π²EI / L², effective length factor 0.5
                                    double criticalLoad = ((((elasticity * 1000000.0d) * 39.47841760435743d) * momentOfInertia) / (length * length)) * forceFactors[forceUnit];
                                    calculator.criticalLoadValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(criticalLoad))));
                                    // For L = 3 m this gives 1.5 m, then converted to the height
                                    // unit.
                                    double effectiveLength = length * 0.5d * lengthFactors[heightUnit];
                                    calculator.effectiveLengthValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(effectiveLength))));
                                    // The factor 0.5 is shown as "0.5".
                                    calculator.lengthFactorValue.setText(TextFormatter.format(Column_Buckling_Calculator.formatNumber(Double.valueOf(0.5d))));
                                } else {
                                    // Flags the first empty required field.
                                    TextView emptyField;
                                    if (TextUtils.isEmpty(calculator.heightInput.getText().toString())) {
                                        emptyField = calculator.heightInput;
                                    } else if (TextUtils.isEmpty(calculator.modulusInput.getText().toString())) {
                                        emptyField = calculator.modulusInput;
                                    } else {
                                        if (!TextUtils.isEmpty(calculator.inertiaInput.getText().toString())) {
                                            return;
                                        }
                                        emptyField = calculator.inertiaInput;
                                    }
                                    emptyField.setError(calculator.localizedResources.getString(R.string.value_));
                                }
                            } catch (Exception unused2) {
                            }
                        }
                    });
                }
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Recalculates first so the shared values match the inputs. If that calculation fails
        // silently, the previous results are the ones shared.
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Column_Buckling_Calculator.this.calculateButton.performClick();
                try {
                    Column_Buckling_Calculator.shareResults(Column_Buckling_Calculator.this);
                } catch (Exception unused) {
                }
            }
        });
        this.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Recalculates first, then repeats the required-field check with the same toast.
                Column_Buckling_Calculator.this.calculateButton.performClick();
                try {
                    if (Column_Buckling_Calculator.this.heightInput.getText().toString().equals("") || Column_Buckling_Calculator.this.modulusInput.getText().toString().equals("") || Column_Buckling_Calculator.this.inertiaInput.getText().toString().equals("")) {
                        Toast.makeText(Column_Buckling_Calculator.this, R.string.Attention_text, 0).show();
                        return;
                    }
                    // Captures the print_layout view at its size from the last layout pass. A zero
                    // width or height makes createBitmap throw, and the catch swallows it.
                    View printLayout = Column_Buckling_Calculator.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                    Bitmap bitmap = Bitmap.createBitmap(printLayout.getWidth(), printLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    // Draws the view hierarchy into the bitmap through a canvas.
                    printLayout.draw(new Canvas(bitmap));
                    PrintHelper bitmapPrinter = new PrintHelper(Column_Buckling_Calculator.this);
                    // Mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image fits on the page.
                    bitmapPrinter.setScaleMode(1);
                    // "enter name" is passed as the print job name.
                    bitmapPrinter.printBitmap("enter name", bitmap);
                } catch (Exception unused) {
                }
            }
        });
    }
}
