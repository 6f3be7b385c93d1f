package calculation.world.civil_calculations_pro.Structure_Calculation;

import android.app.AlertDialog;
import android.content.Context;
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
import android.view.WindowManager;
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
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import dialogs.AlertOkListener;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Keeps every input, label, unit spinner and result view in a public field so the static share
 * helpers, which take the activity as an argument, can read the views that the click listeners
 * write. Only one calculation listener is attached to calculate at a time; the topic spinner
 * replaces it whenever a load case is chosen.
 */
public class Fixed_Pinned_Beam_Calculator extends BaseActivity {

    public Object selectedTopic;
    /**
     * Comes from the Context that LocaleHelper returns in onCreate. Every label, hint, error and
     * shared heading is read through it rather than through the activity's own resources, so it
     * must be set before any text is filled in.
     */
    public Resources res;
    /**
     * Each unit picker's selected position indexes a conversion table in the calculation
     * listeners, so each spinner's list order has to match its table entry for entry. L_unit,
     * p_unit, E_unit and I_unit restore a saved position; the others start at their first entry.
     */
    public Spinner L_unit, E_unit, I_unit, P_unit, p_unit, a_unit, ra_unit, ma_unit, sa_unit, ds_unit;
    /**
     * These labels are filled by listeners rather than chosen directly: ra_unit fills reaction1b
     * and shear_v3, ma_unit fills reaction1ma and reaction1mb, sa_unit fills slope_b3, and p_unit
     * fills bending_x1, shear_x1 and deflection_x1, which each calculation run also refreshes.
     */
    public TextView reaction1b, reaction1ma, reaction1mb, bending_x1, shear_v3, shear_x1, deflection_x1, slope_b3;
    public TextView toolBarTitle;
    /**
     * The input fields, in the order the listeners read them: length L, modulus E, moment of
     * inertia I, the load (w, P, total W, moment M or w1, depending on the case), the point x, and
     * a sixth value that is distance a in the point load and point moment cases and w2 in the
     * trapezoidal case.
     */
    public EditText input1, input2, input3, input4, input5, input6;
    /**
     * The row labels head each input line in the shared summary. Pd and Yf are relabelled by the
     * topic cases. share, calculate and print are TextViews that act as buttons.
     */
    public TextView La, Eb, Ic, Pd, pe, Yf, share, calculate, print;
    /**
     * Result names, set once with Html subscripts, form the left side of each result line in the
     * shared text.
     */
    public TextView reaction01, reaction02, reaction_ma, bending_m, bending_x, shear_v, shear_x, deflection_d, deflection_x, slope_a, slope_b;
    /**
     * The active calculation listener writes these value views. They keep their previous text when
     * a run stops early on a blank field, a non-numeric entry or a point beyond the beam.
     */
    public TextView reaction03, reaction04, reaction05, bending_m2, bending_x2, shear_v1, shear_x2, deflection_d2, deflection_x2, slope_a1, slope_b1;
    /**
     * The topic cases set these flags together, one true and the other false, to tell the share
     * button which summary to build; both stay false until the topic spinner's callback first
     * runs.
     */
    public boolean six_inputs, five_inputs;

    /**
     * Puts the six length units back into spinner_6 with a fresh adapter. Load cases 0 to 4 call
     * it because the trapezoidal case loads the same spinner with load-per-length units for w2.
     * The item listener attached to that view in onCreate stays, so only the list changes, and its
     * order must match the distanceValues divisors: m, ft, yrd, inch, cm, mm.
     */
    public static void setupDistanceSpinner(Fixed_Pinned_Beam_Calculator calculator) {
        calculator.a_unit = calculator.findViewById(R.id.spinner_6);
        List<String> list;
        list = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list.add("mm");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(calculator, R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        calculator.a_unit.setAdapter(dataAdapter);
    }

    /**
     * Builds and sends the plain-text summary for the five-input cases (UDL, centre point load and
     * total UDL): the title, the five inputs each with its unit, then the reaction, moment, shear,
     * deflection and slope results, then the app details string. It reads whatever the result
     * views hold at the time, so callers run calculate first. Any exception, for example when no
     * app accepts the intent, is dropped.
     */
    public static void shareFiveInputs(Fixed_Pinned_Beam_Calculator calculator) {
        try {
            // Only emptiness is tested, so a non-numeric entry passes and is shared with whatever
            // result text the views currently hold; a blank field leads to the toast instead.
            if (!calculator.input1.getText().toString().equals("") &&
                    !calculator.input2.getText().toString().equals("") &&
                    !calculator.input3.getText().toString().equals("") &&
                    !calculator.input4.getText().toString().equals("") &&
                    !calculator.input5.getText().toString().equals("")) {
                // Each result line pairs a label, its value text and a unit. R_B and M_A take
                // their unit from the mirror labels reaction1b and reaction1ma; the others take it
                // straight from the spinners.
                String shareBody = calculator.toolBarTitle.getText().toString() + "\n" +
                        calculator.La.getText().toString() + " " + calculator.input1.getText().toString() + " - " + calculator.L_unit.getSelectedItem().toString() + "\n" +
                        calculator.Eb.getText().toString() + " " + calculator.input2.getText().toString() + " - " + calculator.E_unit.getSelectedItem().toString() + "\n" +
                        calculator.Ic.getText().toString() + " " + calculator.input3.getText().toString() + " - " + calculator.I_unit.getSelectedItem().toString() + "\n" +
                        calculator.Pd.getText().toString() + " " + calculator.input4.getText().toString() + " - " + calculator.P_unit.getSelectedItem().toString() + "\n" +
                        calculator.pe.getText().toString() + " " + calculator.input5.getText().toString() + " - " + calculator.p_unit.getSelectedItem().toString() + "\n" +
                        calculator.res.getString(R.string.Reaction_Results) + "\n" + calculator.reaction01.getText().toString() + " : " + calculator.reaction03.getText().toString() + " - " + calculator.ra_unit.getSelectedItem().toString() + ". \n" +
                        calculator.reaction02.getText().toString() + " : " + calculator.reaction04.getText().toString() + " - " + calculator.reaction1b.getText().toString() + ". \n" +
                        calculator.reaction_ma.getText().toString() + " : " + calculator.reaction05.getText().toString() + " - " + calculator.reaction1ma.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.Bending_Moment_Results) + "\n" + calculator.bending_m.getText().toString() + " : " + calculator.bending_m2.getText().toString() + " - " + calculator.ma_unit.getSelectedItem().toString() + ". \n" +
                        calculator.bending_x.getText().toString() + " : " + calculator.bending_x2.getText().toString() + " - " + calculator.bending_x1.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.Shear_Force_Results) + "\n" + calculator.shear_v.getText().toString() + " : " + calculator.shear_v1.getText().toString() + " - " + calculator.shear_v3.getText().toString() + ". \n" +
                        calculator.shear_x.getText().toString() + " : " + calculator.shear_x2.getText().toString() + " - " + calculator.shear_x1.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.Deflection_Results) + "\n" + calculator.deflection_d.getText().toString() + " : " + calculator.deflection_d2.getText().toString() + " - " + calculator.ds_unit.getSelectedItem().toString() + ". \n" +
                        calculator.deflection_x.getText().toString() + " : " + calculator.deflection_x2.getText().toString() + " - " + calculator.deflection_x1.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.End_Slope_Results) + "\n" + calculator.slope_a.getText().toString() + " : " + calculator.slope_a1.getText().toString() + " - " + calculator.sa_unit.getSelectedItem().toString() + ". \n" +
                        calculator.slope_b.getText().toString() + " : " + calculator.slope_b1.getText().toString() + " - " + calculator.slope_b3.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.app_link_and_details);
                // Sends ACTION_SEND with the summary as EXTRA_TEXT and type text/plain straight to
                // startActivity, without a chooser. If no app can receive it, startActivity throws
                // and the outer catch drops the error silently.
                Intent sharing = new Intent();
                sharing.setAction(Intent.ACTION_SEND);
                sharing.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharing.setType("text/plain");
                calculator.startActivity(sharing);
            } else {
                // Shown when a required field is blank; unlike the calculation listeners, no field
                // gets an error marker here.
                Toast.makeText(calculator, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the same summary as shareFiveInputs for the point load, point moment and trapezoidal
     * cases, adds a sixth input line, and also requires input6 to be filled.
     */
    public static void shareSixInputs(Fixed_Pinned_Beam_Calculator calculator) {
        try {
            if (!calculator.input1.getText().toString().equals("") &&
                    !calculator.input2.getText().toString().equals("") &&
                    !calculator.input3.getText().toString().equals("") &&
                    !calculator.input4.getText().toString().equals("") &&
                    !calculator.input5.getText().toString().equals("") &&
                    !calculator.input6.getText().toString().equals("")) {
                // The extra line uses Yf's text and a_unit's unit. In the trapezoidal case it
                // therefore reads as load w2 with a load unit, and in the two point cases as
                // distance a with a length unit.
                String shareBody = calculator.toolBarTitle.getText().toString() + "\n" +
                        calculator.La.getText().toString() + " " + calculator.input1.getText().toString() + " - " + calculator.L_unit.getSelectedItem().toString() + "\n" +
                        calculator.Eb.getText().toString() + " " + calculator.input2.getText().toString() + " - " + calculator.E_unit.getSelectedItem().toString() + "\n" +
                        calculator.Ic.getText().toString() + " " + calculator.input3.getText().toString() + " - " + calculator.I_unit.getSelectedItem().toString() + "\n" +
                        calculator.Pd.getText().toString() + " " + calculator.input4.getText().toString() + " - " + calculator.P_unit.getSelectedItem().toString() + "\n" +
                        calculator.pe.getText().toString() + " " + calculator.input5.getText().toString() + " - " + calculator.p_unit.getSelectedItem().toString() + "\n" +
                        calculator.Yf.getText().toString() + " " + calculator.input6.getText().toString() + " - " + calculator.a_unit.getSelectedItem().toString() + "\n" +
                        calculator.res.getString(R.string.Reaction_Results) + "\n" + calculator.reaction01.getText().toString() + " : " + calculator.reaction03.getText().toString() + " - " + calculator.ra_unit.getSelectedItem().toString() + ". \n" +
                        calculator.reaction02.getText().toString() + " : " + calculator.reaction04.getText().toString() + " - " + calculator.reaction1b.getText().toString() + ". \n" +
                        calculator.reaction_ma.getText().toString() + " : " + calculator.reaction05.getText().toString() + " - " + calculator.reaction1ma.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.Bending_Moment_Results) + "\n" + calculator.bending_m.getText().toString() + " : " + calculator.bending_m2.getText().toString() + " - " + calculator.ma_unit.getSelectedItem().toString() + ". \n" +
                        calculator.bending_x.getText().toString() + " : " + calculator.bending_x2.getText().toString() + " - " + calculator.bending_x1.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.Shear_Force_Results) + "\n" + calculator.shear_v.getText().toString() + " : " + calculator.shear_v1.getText().toString() + " - " + calculator.shear_v3.getText().toString() + ". \n" +
                        calculator.shear_x.getText().toString() + " : " + calculator.shear_x2.getText().toString() + " - " + calculator.shear_x1.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.Deflection_Results) + "\n" + calculator.deflection_d.getText().toString() + " : " + calculator.deflection_d2.getText().toString() + " - " + calculator.ds_unit.getSelectedItem().toString() + ". \n" +
                        calculator.deflection_x.getText().toString() + " : " + calculator.deflection_x2.getText().toString() + " - " + calculator.deflection_x1.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.End_Slope_Results) + "\n" + calculator.slope_a.getText().toString() + " : " + calculator.slope_a1.getText().toString() + " - " + calculator.sa_unit.getSelectedItem().toString() + ". \n" +
                        calculator.slope_b.getText().toString() + " : " + calculator.slope_b1.getText().toString() + " - " + calculator.slope_b3.getText().toString() + ". \n" +
                        calculator.res.getString(R.string.app_link_and_details);
                Intent sharing = new Intent();
                sharing.setAction(Intent.ACTION_SEND);
                sharing.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharing.setType("text/plain");
                calculator.startActivity(sharing);
            } else {
                // Toast shown when any of the six fields is blank.
                Toast.makeText(calculator, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }

    // Formats a result, switching to scientific notation for very large or very small values
    public static String formatValue(Double value) {
        // Uses English symbols and at least one decimal, and serves only for the mantissa in
        // scientific notation, so that form always uses a point as its decimal separator.
        // NumberFormat's default maximum of three decimals applies.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMinimumFractionDigits(1);
        // Shows two decimals at most, with half-even rounding (the DecimalFormat default): 6.875
        // gives 6.88 and 3.125 gives 3.12. Built from a pattern alone, it takes its symbols from
        // the device's default locale, so its decimal separator can differ from the scientific
        // form's.
        Format shortFormat = new DecimalFormat("####.##");
        // Shows up to eight decimals for small magnitudes that two decimals would round away:
        // 0.0042 keeps its digits here but would round to zero in the short format.
        Format longFormat = new DecimalFormat("####.########");
        // Exactly zero skips every test and reaches the short format, so a zero end slope prints
        // as 0.
        if (value != 0.0) {
            // Large negative values below −10⁷ go to scientific notation: −2.5×10⁸ keeps its
            // exponent as superscript digits.
            if (value < -1E07) {
                return toScientific(value, numberFormat);
            }
            // Values from −10⁷ up to −0.1 skip this block and use the short format, as do positive
            // values from 0.1 up to 10⁷: −20 prints as -20 and 25 as 25. Only the remaining bands
            // are sorted inside.
            if (!(value < -0.1)) {
                // Between −0.1 and −10⁻⁷ the long format keeps up to eight decimals, for example
                // −0.00375.
                if (value < -1e-07) {
                    return longFormat.format(value);
                }
                // A value that reaches here is nonzero with magnitude under 10⁻⁷ (the negative
                // side below −10⁻⁷ was caught above), so it is shown in scientific form: 3.2e−9
                // becomes 3.2×10⁻⁹.
                if (value < 1e-07) {
                    return toScientific(value, numberFormat);
                }
                // From 10⁻⁷ up to 0.1 the long format is used, so a deflection of 0.00512 m keeps
                // all its digits.
                if (value < 0.1) {
                    return longFormat.format(value);
                }
                // Above 10⁷ scientific notation is used again, and positive values from 0.1 to 10⁷
                // fall through to the short format; 2×10⁸ prints as 2.0×10⁸.
                if (value > 1E07) {
                    return toScientific(value, numberFormat);
                }
            }
        }
        // NaN fails every comparison above and also arrives at this short format.
        return shortFormat.format(value);
    }

    // Writes the value as mantissa \u00d710 followed by the exponent in superscript digits
    private static String toScientific(double value, NumberFormat numberFormat) {
        // Infinity and NaN skip the exponent path, where log10, pow and the cast to long would
        // give no usable exponent, and go straight to numberFormat.
        if (!Double.isInfinite(value) && !Double.isNaN(value)) {
            // The exponent is the floor of log10 of the magnitude: 2.5×10⁸ gives 8, and 3.2×10⁻⁹
            // gives floor(−8.49) = −9.
            double exponent = Math.floor(Math.log10(Math.abs(value)));
            // Dividing by 10 to the exponent keeps the sign and leaves a mantissa of magnitude
            // between 1 and 10 apart from rounding: −2.5×10⁸ gives −2.5.
            double mantissa = value / Math.pow(10.0, exponent);
            // The cast to long drops the fraction, so the digit loop sees "-9" rather than "-9.0".
            String exponentText = String.valueOf((long) exponent);
            StringBuilder builder = new StringBuilder();
            // The mantissa always shows at least one decimal, so 3 prints as 3.0.
            builder.append(numberFormat.format(mantissa));
            builder.append("\u00d710");
            // Turns the exponent text into superscript characters one character at a time and
            // appends them after ×10.
            for (int i = 0; i < exponentText.length(); i++) {
                char digit = exponentText.charAt(i);
                switch (digit) {
                    // The minus sign becomes the superscript minus U+207B.
                    case '-':
                        builder.append('\u207b');
                        break;
                    // Superscript one, two and three sit in the Latin-1 block at U+00B9, U+00B2
                    // and U+00B3, not at U+2071 to U+2073, so these three digits are mapped one by
                    // one.
                    case '1':
                        builder.append('\u00b9');
                        break;
                    case '2':
                        builder.append('\u00b2');
                        break;
                    case '3':
                        builder.append('\u00b3');
                        break;
                    default:
                        // The other digits are offset from U+2070: '0' maps to U+2070 and '9' to
                        // U+2079, so an exponent of −9 becomes ⁻⁹.
                        builder.append((char) (digit - '0' + 0x2070));
                        break;
                }
            }
            return builder.toString();
        }
        // Non-finite values fall back to plain number formatting without an exponent.
        return numberFormat.format(value);
    }

    /**
     * Builds the screen in a fixed order. Localized resources come first, because every label
     * reads res. Next come the fixed views, the input spinners with their saved positions, and the
     * result views and result-unit spinners. The topic spinner comes last, and its callback
     * installs the calculate listener. Share and print are wired at the end, and both call
     * calculate before doing their own work.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.structure_calculation);

        // The language choice comes from the default shared preferences under Language_save; the
        // default is an empty string when nothing has been stored.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = sharedPreferences.getString("Language_save", "");
        // The Context that LocaleHelper returns supplies res; setContentView above used the
        // activity itself.
        Context context = LocaleHelper.setLocale(this, lang);
        res = context.getResources();

        // Keeps the soft keyboard hidden when the screen opens, even though an input field may
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        toolBarTitle = findViewById(R.id.tool_bar_name);
        // The title also opens the shared text, so share depends on it being set here.
        toolBarTitle.setText(res.getString(R.string.Fixed_Pinned_Beam_Calculation1));


        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new EmptyClickListener());

        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // These TextViews act as buttons. calculate gets no click listener here, only from the
        // topic spinner's callback, so any performClick call made before that finds nothing to
        // run.
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);

        // Kept final so the topic callback can swap the drawing for each load case; it starts on
        // the same drawing that case 0 sets.
        final ImageView diagramIcon = findViewById(R.id.image_icon);
        diagramIcon.setBackgroundResource(R.drawable.pin_udl_beam2);

        // The full diagram stays the same for all load cases.
        ImageView diagram = findViewById(R.id.ful_diagram);
        diagram.setBackgroundResource(R.drawable.ful_pin_diagramtfg);

        // These are unit labels, not spinners. The result-unit listeners copy their choice into
        // them; for example reaction1b shows the R_B unit taken from ra_unit.
        reaction1b = findViewById(R.id.reaction_b3);
        reaction1ma = findViewById(R.id.reaction_ma3);
        reaction1mb = findViewById(R.id.reaction_mb3);
        bending_x1 = findViewById(R.id.bending_x3);
        shear_v3 = findViewById(R.id.shear_v3);
        shear_x1 = findViewById(R.id.shear_x3);
        deflection_x1 = findViewById(R.id.deflection_x3);
        slope_b3 = findViewById(R.id.slope_b3);

        // The first three row labels do not change with the load case; the cases relabel only Pd
        // and Yf.
        La = findViewById(R.id.a);
        La.setText(res.getString(R.string.Length_of_Beam_L));

        Eb = findViewById(R.id.b);
        Eb.setText(res.getString(R.string.Young_Modulus_E));

        Ic = findViewById(R.id.c);
        Ic.setText(res.getString(R.string.Moment_of_Inertia_I));

        Pd = findViewById(R.id.d);
        Pd.setText(res.getString(R.string.Load_W));


        pe = findViewById(R.id.e);
        pe.setText(res.getString(R.string.Specific_Point_X));


        // The sixth row label starts as distance a. The trapezoidal case changes it to w2, and the
        // two point cases set it back.
        Yf = findViewById(R.id.f);
        Yf.setText(res.getString(R.string.Distance_a));

        TextView ag = findViewById(R.id.g);
        ag.setText("");

        input1 = findViewById(R.id.enter_value);
        input2 = findViewById(R.id.enter_value2);
        input3 = findViewById(R.id.enter_value3);
        input4 = findViewById(R.id.enter_value4);
        input5 = findViewById(R.id.enter_value5);
        input6 = findViewById(R.id.enter_value6);


        final EditText input7 = findViewById(R.id.enter_value7);

        //set height of input views dynamically
        LinearLayout linear1 = findViewById(R.id.linear1);
        LinearLayout linear2 = findViewById(R.id.linear2);
        LinearLayout linear3 = findViewById(R.id.linear3);
        LinearLayout linear4 = findViewById(R.id.linear4);
        LinearLayout linear5 = findViewById(R.id.linear5);
        final LinearLayout linear6 = findViewById(R.id.linear6);
        LinearLayout linear7 = findViewById(R.id.linear7);
        // The first five input rows are set to MATCH_PARENT height here; the topic cases show or
        // hide linear6.
        linear1.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        linear2.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        linear3.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        linear4.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        linear5.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;


        final LinearLayout linear_ma = findViewById(R.id.linear_ma);
        linear_ma.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        final LinearLayout linear_mb = findViewById(R.id.linear_mb);


        // The length units must stay in the order m, ft, yrd, inch, cm, mm, because the selected
        // position indexes both the lengthValues divisors and lengthMultipliers in every case.
        L_unit = findViewById(R.id.spinner_1);
        List<String> list;
        list = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list.add("mm");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        L_unit.setAdapter(dataAdapter);

        // A one-element array lets the anonymous listener, which can only capture effectively
        // final locals, replace the SharedPreferences reference it holds.
        final SharedPreferences[] prefs = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // Position 0 selects metres on first launch. The file and key are shared with p_unit, so
        // this restores whichever of the two spinners was changed last.
        int spinnerPosition = prefs[0].getInt("last_val_ONE",0);
        L_unit.setSelection(spinnerPosition);

        L_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // apply() queues the write in the background, so choosing a unit does not block
                // the UI thread.
                prefs[0].edit().putInt("last_val_ONE", position).apply();

                // Re-runs the active load case with the new unit. Before the topic callback has
                // attached a listener, performClick has nothing to run.
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Uses the same length list as setupDistanceSpinner. Its position is not saved, so it
        // starts at metres.
        a_unit = findViewById(R.id.spinner_6);
        List<String> list1;
        list1 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list1.add("mm");
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, list1);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        a_unit.setAdapter(dataAdapter1);

        // This listener stays on the view when setupDistanceSpinner or the trapezoidal case later
        // replaces the adapter.
        a_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The modulus units GPA, KPa, MPa, Pa, psi, Ksi and Mpsi are seven entries in the same
        // order as the seven modulusValues divisors.
        E_unit = findViewById(R.id.spinner_2);
        List<String> list2;
        list2 = new ArrayList<>(Arrays.asList("GPA", "KPa", "MPa", "Pa", "psi"));
        list2.add("Ksi");
        list2.add("Mpsi");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        E_unit.setAdapter(dataAdapter2);

        // Uses its own preference file and key, separate from the length spinners, so the modulus
        // unit is restored on its own.
        final SharedPreferences[] preferences = {getSharedPreferences("spinnere", MODE_PRIVATE)};
        int spinerposition = preferences[0].getInt("last_vale",0);
        E_unit.setSelection(spinerposition);

        E_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferences[0] = getSharedPreferences("spinnere", MODE_PRIVATE);
                preferences[0].edit().putInt("last_vale", position).apply();

                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The inertia units run m⁴, ft⁴, yrd⁴, in⁴, cm⁴, mm⁴ in the order of the inertiaValues
        // divisors.
        I_unit = findViewById(R.id.spinner_3);
        List<String> list3;
        list3 = new ArrayList<>(Arrays.asList("m^4", "ft^4", "yrd^4", "in^4", "cm^4"));
        list3.add("mm^4");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, list3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        I_unit.setAdapter(dataAdapter3);

        // Restored from its own file and key, like E_unit.
        final SharedPreferences[] preferences1 = {getSharedPreferences("spinneri", MODE_PRIVATE)};
        int spinerposition1 = preferences1[0].getInt("last_vali",0);
        I_unit.setSelection(spinerposition1);

        I_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferences1[0] = getSharedPreferences("spinneri", MODE_PRIVATE);
                preferences1[0].edit().putInt("last_vali", position).apply();
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // These starting load units are per length, matching the UDL case. Every topic case
        // replaces this adapter with its own list, and the position is never saved.
        P_unit = findViewById(R.id.spinner_4);
        List<String> list4;
        list4 = new ArrayList<>(Arrays.asList("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft"));
        list4.add("kip/ft");
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, list4);
        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        P_unit.setAdapter(dataAdapter4);

        P_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The selected position of the x unit indexes pointValues to reach metres and
        // lengthMultipliers to show x back in the same unit.
        p_unit = findViewById(R.id.spinner_5);
        List<String> list5;
        list5 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list5.add("mm");
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<>(this, R.layout.spinner_item, list5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        p_unit.setAdapter(dataAdapter5);

        // Reads and writes the same file and key as L_unit. Both spinners therefore start at the
        // same saved position, and choosing a unit in either one overwrites what the other stored.
        final SharedPreferences[] prefs1 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int spinnerposition1 = prefs1[0].getInt("last_val_ONE",0);
        p_unit.setSelection(spinnerposition1);

        p_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs1[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                prefs1[0].edit().putInt("last_val_ONE", position).apply();
                // Copies the x unit into the three X result labels before recalculating; each
                // calculation run copies it again.
                String item = p_unit.getSelectedItem().toString();
                bending_x1.setText(item);
                shear_x1.setText(item);
                deflection_x1.setText(item);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The deflection units run from mm upward, so deflectionMultipliers starts with 1000
        // (metres to mm) and ends with 1 for m.
        ds_unit = findViewById(R.id.deflection_d3);
        List<String> list6;
        list6 = new ArrayList<>(Arrays.asList("mm", "cm", "inch", "ft", "yrd"));
        list6.add("m");
        // The result-unit spinners use spinner_item2, not the spinner_item layout of the input
        // spinners.
        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<>(this, R.layout.spinner_item2, list6);
        dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ds_unit.setAdapter(dataAdapter6);

        // A change of deflection unit only re-runs the calculation; no label mirrors it.
        ds_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        reaction01 = findViewById(R.id.reaction_a1);
        // Html.fromHtml renders the sub tag as a subscript; toString later drops the styling, so
        // the shared text shows RA.
        reaction01.setText(Html.fromHtml("R<sub>A</sub>"));

        reaction02 = findViewById(R.id.reaction_b1);
        reaction02.setText(Html.fromHtml("R<sub>B</sub>"));

        reaction_ma = findViewById(R.id.reaction_ma1);
        reaction_ma.setText(Html.fromHtml("M<sub>A</sub>"));

        TextView reaction_mb = findViewById(R.id.reaction_mb1);
        reaction_mb.setText(Html.fromHtml("M<sub>B</sub>"));


        bending_m = findViewById(R.id.bending_m1);
        bending_m.setText(Html.fromHtml("M<sub>x</sub>"));

        bending_x = findViewById(R.id.bending_x1);
        bending_x.setText(Html.fromHtml("X<sub>m</sub>"));

        shear_v = findViewById(R.id.shear_v1);
        shear_v.setText(Html.fromHtml("V<sub>x</sub>"));

        shear_x = findViewById(R.id.shear_x1);
        shear_x.setText(Html.fromHtml("X<sub>v</sub>"));

        deflection_d = findViewById(R.id.deflection_d1);
        // δ (U+03B4) heads the deflection label, and θ (U+03B8) below heads the two slope labels.
        deflection_d.setText(Html.fromHtml("\u03B4 D<sub>x</sub>"));

        deflection_x = findViewById(R.id.deflection_x1);
        deflection_x.setText(Html.fromHtml("X<sub>d</sub>"));

        slope_a = findViewById(R.id.slope_a1);
        slope_a.setText(Html.fromHtml("\u03B8<sub>A</sub>"));

        slope_b = findViewById(R.id.slope_b1);
        slope_b.setText(Html.fromHtml("\u03B8<sub>B</sub>"));

        // These are the value views the listeners write, one beside each result label above.
        reaction03 = findViewById(R.id.reaction_a2);
        reaction04 = findViewById(R.id.reaction_b2);
        reaction05 = findViewById(R.id.reaction_ma2);
        TextView reaction06 = findViewById(R.id.reaction_mb2);
        bending_m2 = findViewById(R.id.bending_m2);
        bending_x2 = findViewById(R.id.bending_x2);
        shear_v1 = findViewById(R.id.shear_v2);
        shear_x2 = findViewById(R.id.shear_x2);
        deflection_d2 = findViewById(R.id.deflection_d2);
        deflection_x2 = findViewById(R.id.deflection_x2);
        slope_a1 = findViewById(R.id.slope_a2);
        slope_b1 = findViewById(R.id.slope_b2);


        // The force units KN, N, Kg, ton, lbf, kip follow the order of reactionForceMultipliers,
        // which convert a kN result: 25 kN becomes 25000 N at position 1.
        ra_unit = findViewById(R.id.reaction_a3);
        List<String> list01;
        list01 = new ArrayList<>(Arrays.asList("KN", "N", "Kg", "ton", "lbf"));
        list01.add("kip");
        ArrayAdapter<String> dataAdapter01 = new ArrayAdapter<>(this, R.layout.spinner_item2, list01);
        dataAdapter01.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ra_unit.setAdapter(dataAdapter01);
        ra_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // R_A shows its unit on this spinner itself, while R_B and V_x reuse it through
                // the copied labels, so all three forces share one unit.
                String item = ra_unit.getSelectedItem().toString();
                shear_v3.setText(item);
                reaction1b.setText(item);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The eight moment units follow the order of momentMultipliers. In the point moment case
        // the load spinner uses the same list with matching divisors.
        ma_unit = findViewById(R.id.bending_m3);
        List<String> list02;
        list02 = new ArrayList<>(Arrays.asList("KNm", "Nm", "Kg.m", "ton.m", "lbf.ft"));
        list02.add("lbf.in");
        list02.add("kip.ft");
        list02.add("kip.in");
        ArrayAdapter<String> dataAdapter02 = new ArrayAdapter<>(this, R.layout.spinner_item2, list02);
        dataAdapter02.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ma_unit.setAdapter(dataAdapter02);
        ma_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The M_A and M_B labels follow the bending-moment unit, so M_x and the end
                // moments share one unit.
                String nitem = ma_unit.getSelectedItem().toString();
                reaction1ma.setText(nitem);
                reaction1mb.setText(nitem);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The slope units rad, deg, mrad match slopeMultipliers {1, 57.296, 1000}: 0.01 rad
        // converts to 0.57296 deg or 10 mrad before formatting.
        sa_unit = findViewById(R.id.slope_a3);
        List<String> list04;
        list04 = new ArrayList<>(Arrays.asList("rad", "deg", "mrad"));
        ArrayAdapter<String> dataAdapter04 = new ArrayAdapter<>(this, R.layout.spinner_item2, list04);
        dataAdapter04.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sa_unit.setAdapter(dataAdapter04);

        sa_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The θ_B label follows the slope spinner, which itself sits beside θ_A.
                String item = sa_unit.getSelectedItem().toString();
                slope_b3.setText(item);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // List positions 0 to 5 are the case numbers in the switch below: UDL, centre point load,
        // total UDL, point load at a, point moment at a, and trapezoidal load.
        final Spinner spinner = findViewById(R.id.spinner_topic);
        List<String> categories = new ArrayList<>();
        categories.add(res.getString(R.string.Uniform_Distribute_Load_UDL));
        categories.add(res.getString(R.string.Point_Load_at_center));
        categories.add(res.getString(R.string.Uniform_Distribute_Load_Total));
        categories.add(res.getString(R.string.Point_Load));
        categories.add(res.getString(R.string.Point_Moment));
        categories.add(res.getString(R.string.Trapezoidal_Load));
        ArrayAdapter<String> dataAdapter0 = new ArrayAdapter<>(this, R.layout.spinner_item_topic, categories);
        dataAdapter0.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(dataAdapter0);
        // The callback also runs for the first selection when the spinner is laid out, so the UDL
        // case's listener is installed without the user touching this spinner.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedTopic = adapterView.getItemAtPosition(i);
                // Each case sets the flags, the drawing, the sixth-row height, the load label, the
                // hint and the load unit list, then replaces calculate's click listener with its
                // own formula block. From then on only the most recently chosen case's block runs.
                switch (i) {
                    case 0: {
                        // The UDL needs only five inputs, so share builds the five-line summary.
                        six_inputs = false;
                        five_inputs = true;

                        diagramIcon.setBackgroundResource(R.drawable.pin_udl_beam2);
                        // Collapses the sixth row to zero height, because this case does not read
                        // distance a.
                        ViewGroup.LayoutParams layoutParams = linear6.getLayoutParams();
                        layoutParams.height = 0;
                        linear6.setLayoutParams(layoutParams);

                        // Puts length units back into spinner_6 in case the trapezoidal case last
                        // filled it with load units.
                        setupDistanceSpinner(Fixed_Pinned_Beam_Calculator.this);

                        // findViewById returns the same view again; only its text and the input
                        // hint change.
                        Pd = findViewById(R.id.d);
                        Pd.setText(res.getString(R.string.Load_W));
                        input4.setHint(res.getString(R.string.load));

                        // These per-length load units follow the order of this case's loadValues
                        // divisors. A fresh adapter moves the spinner to its first entry, so after
                        // any topic change the load unit starts again at the first unit.
                        P_unit = findViewById(R.id.spinner_4);
                        List<String> list11;
                        list11 = new ArrayList<>(Arrays.asList("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft"));
                        list11.add("kip/ft");
                        ArrayAdapter<String> dataAdapter11 = new ArrayAdapter<>(Fixed_Pinned_Beam_Calculator.this, R.layout.spinner_item, list11);
                        dataAdapter11.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        P_unit.setAdapter(dataAdapter11);


                        // The UDL block computes the reactions, the fixing moment, and M, V and
                        // deflection at x, with w in kN/m.
                        calculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // A blank in any of the five required inputs stops the run;
                                    // this case ignores input6 even when it is filled.
                                    if (input1.getText().toString().equals("") ||
                                            input2.getText().toString().equals("") ||
                                            input3.getText().toString().equals("") ||
                                            input4.getText().toString().equals("") ||
                                            input5.getText().toString().equals("")) {
                                        // Only the first blank field, in input order, gets an
                                        // error marker.
                                        if (TextUtils.isEmpty(input1.getText().toString())) {
                                            input1.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input2.getText().toString())) {
                                            input2.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input3.getText().toString())) {
                                            input3.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input4.getText().toString())) {
                                            input4.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input5.getText().toString())) {
                                            input5.setError(res.getString(R.string.value_));
                                        }
                                        return;
                                    }
                                    // Hides the keyboard before showing results. getCurrentFocus
                                    // can return null, and the inner catch keeps that from
                                    // stopping the calculation.
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }

                                    // A non-numeric entry such as a lone minus sign makes
                                    // parseDouble throw; the outer catch swallows it and the
                                    // previous results stay on screen.
                                    double inputValue1 = Double.parseDouble(input1.getText().toString());
                                    double inputValue2 = Double.parseDouble(input2.getText().toString());
                                    double inputValue3 = Double.parseDouble(input3.getText().toString());
                                    double inputValue4 = Double.parseDouble(input4.getText().toString());
                                    double inputValue5 = Double.parseDouble(input5.getText().toString());
                                    // Spinner positions index the tables below, so every table's
                                    // order must match its spinner's list.
                                    int firstSpinnerValue = L_unit.getSelectedItemPosition();
                                    int secondSpinnerValue = E_unit.getSelectedItemPosition();
                                    int thirdSpinnerValue = I_unit.getSelectedItemPosition();
                                    int fourthSpinnerValue = P_unit.getSelectedItemPosition();
                                    int fifthSpinnerValue = p_unit.getSelectedItemPosition();
                                    int seventhSpinnerValue = ra_unit.getSelectedItemPosition();
                                    int eighSpinnerValue = ma_unit.getSelectedItemPosition();
                                    int ninthSpinnerValue = sa_unit.getSelectedItemPosition();
                                    int tenthesSpinnerValue = ds_unit.getSelectedItemPosition();


                                    // Gives the length in metres by position: 13.12336 ft divided
                                    // by 3.28084 gives 4 m, and mm divides by 1000.
                                    double[] lengthValues = new double[]{inputValue1, inputValue1 / 3.28084, inputValue1 / 1.09361, inputValue1 / 39.3701, inputValue1 / 100, inputValue1 / 1000};
                                    // Gives E in GPa by position, and the ×1e6 below then turns it
                                    // into kPa (kN/m²). A KPa entry of 200000000 divides by 1e6 to
                                    // 200 and comes back to 200000000, and 200000 MPa divides by
                                    // 1e3 to 200.
                                    double[] modulusValues = new double[]{inputValue2, inputValue2 / 1e6, inputValue2 / 1e3, inputValue2 / 1e9, inputValue2 / 145037.738, inputValue2 / 145.038, inputValue2 / 0.145037738};
                                    // Gives the inertia in m⁴: 8×10⁷ mm⁴ divided by 1e12 is 8×10⁻⁵
                                    // m⁴.
                                    double[] inertiaValues = new double[]{inputValue3, inputValue3 / 115.861767, inputValue3 / 1.43039219, inputValue3 / 2.40250961e6, inputValue3 / 1e8, inputValue3 / 1e12};
                                    // Gives the UDL in kN/m: 10000 N/m gives 10, and lbf/ft
                                    // divides by 68.5218.
                                    double[] loadValues = new double[]{inputValue4, inputValue4 / 1e3, inputValue4 / 101.972, inputValue4 / 0.10197162, inputValue4 / 68.5218, inputValue4 / 0.0685218};
                                    // Gives the point x in metres, using the same divisors as the
                                    // length.
                                    double[] pointValues = new double[]{inputValue5, inputValue5 / 3.28084, inputValue5 / 1.09361, inputValue5 / 39.3701, inputValue5 / 100, inputValue5 / 1000};
                                    // These factors turn a kN result into the force unit chosen in
                                    // ra_unit.
                                    double[] reactionForceMultipliers = new double[]{1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    // These eight factors turn a kNm result into the ma_unit
                                    // choice.
                                    double[] momentMultipliers = new double[]{1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    // These factors turn metres back into the p_unit choice, the
                                    // reverse of pointValues.
                                    double[] lengthMultipliers = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    // These factors turn radians into rad, deg or mrad.
                                    double[] slopeMultipliers = new double[]{1, 57.296, 1000};
                                    // These factors turn metres into the ds_unit choice, in the
                                    // order mm, cm, inch, ft, yrd, m.
                                    double[] deflectionMultipliers = new double[]{1000, 100, 39.3701, 3.28084, 1.09361, 1};


                                    double lengthBeam = lengthValues[firstSpinnerValue];
                                    // With E in kPa, lengths in m and loads in kN, EI comes out in
                                    // kN·m², so the deflections below are in metres and the slopes
                                    // in radians.
                                    double modulusOfEla = modulusValues[secondSpinnerValue] * 1e6;
                                    double memomentOfinertia = inertiaValues[thirdSpinnerValue];
                                    double load = loadValues[fourthSpinnerValue];
                                    double specificPoint = pointValues[fifthSpinnerValue];


                                    // the specific point must lie on the beam
                                    if (lengthBeam < specificPoint) {
                                        // A point beyond the beam end stops the run with a dialog.
                                        // x equal to L passes and is evaluated at the pin.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Fixed_Pinned_Beam_Calculator.this);
                                        builder.setMessage(res.getString(R.string.X_Specific_point_should_not));
                                        builder.setCancelable(true);

                                        builder.setPositiveButton(res.getString(R.string.Ok), new AlertOkListener());

                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                        // Returning here leaves every result view as it was, so
                                        // the screen never shows a half-updated set.
                                        return;
                                    }

                                    // Refreshes the X unit labels from p_unit on every run, not
                                    // only when that spinner changes.
                                    String item = p_unit.getSelectedItem().toString();
                                    bending_x1.setText(item);
                                    shear_x1.setText(item);
                                    deflection_x1.setText(item);


                                    // L² is reused by the fixing moment, bending and deflection
                                    // terms.
                                    double lengthSquared = lengthBeam * lengthBeam;
                                    // R_A = 5wL/8, converted to the chosen force unit: w = 10 kN/m
                                    // and L = 4 m give 25 kN.
                                    double reactionA = 0.625 * load * lengthBeam * reactionForceMultipliers[seventhSpinnerValue];
                                    reaction03.setText(TextFormatter.format(formatValue(reactionA)));
                                    // R_B = 3wL/8, which is 15 kN for the same beam, so R_A + R_B
                                    // = wL = 40 kN.
                                    double reactionB = 0.375 * load * lengthBeam * reactionForceMultipliers[seventhSpinnerValue];
                                    reaction04.setText(TextFormatter.format(formatValue(reactionB)));
                                    // The fixing moment at A is −wL²/8, negative for a positive
                                    // load, so the example gives −20 kNm. This text goes straight
                                    // from formatValue, without TextFormatter.format as the
                                    // other results use.
                                    double momentA = -(load * lengthSquared / 8.0) * momentMultipliers[eighSpinnerValue];
                                    reaction05.setText(formatValue(momentA));

                                    // 5L and 5Lx are shared by the bending, shear and deflection
                                    // expressions.
                                    double fiveLength = 5.0 * lengthBeam;
                                    double fiveLengthPoint = fiveLength * specificPoint;
                                    double pointSquared = specificPoint * specificPoint;
                                    // ViewTextHelper.multiplyAdd receives x², 4, L² − 5Lx and w/8;
                                    // for w = 10, L = 4 and x = 2 those are 4, 4, −24 and 1.25.
                                    // The next line negates its result.
                                    double bendingTerm = ViewTextHelper.multiplyAdd(pointSquared, 4.0, lengthSquared - fiveLengthPoint, load / 8.0);

                                    // The negated term is scaled from kNm to the ma_unit choice.
                                    double bendingMoment = -bendingTerm * momentMultipliers[eighSpinnerValue];
                                    bending_m2.setText(TextFormatter.format(formatValue(bendingMoment)));

                                    // x is shown back in its own unit: 250 entered in cm becomes
                                    // 2.5 m inside and returns as 250.
                                    double bendingPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    bending_x2.setText(TextFormatter.format(formatValue(bendingPoint)));

                                    // V = (5L − 8x)·w/8 = 5wL/8 − wx. With w = 10 and L = 4 it is
                                    // 25 at x = 0 (R_A), 0 at x = 2.5, and −15 at x = 4 (−R_B).
                                    double shearForce = (fiveLength - 8.0 * specificPoint) * (0.125 * load) * reactionForceMultipliers[seventhSpinnerValue];
                                    shear_v1.setText(TextFormatter.format(formatValue(shearForce)));

                                    double shearPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    shear_x2.setText(TextFormatter.format(formatValue(shearPoint)));

                                    // 48EI, in kN·m², is shared by the deflection and θ_B terms.
                                    double stiffness = modulusOfEla * 48.0 * memomentOfinertia;
                                    // multiplyAdd receives x², 2, 3L² − 5Lx and w·x²/(48EI). Its
                                    // result is in metres, and the multiplier turns it into the
                                    // ds_unit choice.
                                    double deflection = ViewTextHelper.multiplyAdd(pointSquared, 2.0, 3.0 * lengthSquared - fiveLengthPoint, load * pointSquared / stiffness);
                                    deflection_d2.setText(TextFormatter.format(formatValue(deflection * deflectionMultipliers[tenthesSpinnerValue])));

                                    double deflectionPoint = specificPoint * lengthMultipliers[fifthSpinnerValue];
                                    deflection_x2.setText(TextFormatter.format(formatValue(deflectionPoint)));

                                    // θ_A is zero in whatever unit is chosen, matching the end
                                    // that carries M_A.
                                    double slopeA = slopeMultipliers[ninthSpinnerValue] * 0.0;
                                    slope_a1.setText(TextFormatter.format(formatValue(slopeA)));

                                    // θ_B comes from ViewTextHelper.multiplyDivide with L², L, w
                                    // and 48EI, in radians before the slope multiplier.
                                    double slopeB = ViewTextHelper.multiplyDivide(lengthSquared, lengthBeam, load, stiffness);
                                    slope_b1.setText(TextFormatter.format(formatValue(slopeB * slopeMultipliers[ninthSpinnerValue])));

                                } catch (Exception ignored) {
                                }

                            }
                        });

                        break;
                    }

                    // The centre point load P case uses five inputs, hides the sixth row, and
                    // takes P in force units.
                    case 1: {
                        setupDistanceSpinner(Fixed_Pinned_Beam_Calculator.this);

                        six_inputs = false;
                        five_inputs = true;

                        // The sixth row is hidden as for the UDL, because this case splits its
                        // formulas at midspan instead of at a typed distance.
                        diagramIcon.setBackgroundResource(R.drawable.pin_beam_center);
                        ViewGroup.LayoutParams layoutParams = linear6.getLayoutParams();
                        layoutParams.height = 0;
                        linear6.setLayoutParams(layoutParams);

                        Pd = findViewById(R.id.d);
                        // The label becomes the localized load word followed by P.
                        Pd.setText(res.getString(R.string.load) + " P");
                        input4.setHint(res.getString(R.string.center_P_load));

                        P_unit = findViewById(R.id.spinner_4);
                        List<String> list12;
                        // These force units KN, N, Kg, ton, lbf, kip match this case's loadValues
                        // divisors rather than the per-length ones.
                        list12 = new ArrayList<>(Arrays.asList("KN", "N", "Kg", "ton", "lbf"));
                        list12.add("kip");
                        ArrayAdapter<String> dataAdapter12 = new ArrayAdapter<>(Fixed_Pinned_Beam_Calculator.this, R.layout.spinner_item, list12);
                        dataAdapter12.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        P_unit.setAdapter(dataAdapter12);

                        // The centre-load block splits M, V and deflection at midspan.
                        calculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Uses the same five-field check as the UDL case.
                                    if (input1.getText().toString().equals("") ||
                                            input2.getText().toString().equals("") ||
                                            input3.getText().toString().equals("") ||
                                            input4.getText().toString().equals("") ||
                                            input5.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(input1.getText().toString())) {
                                            input1.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input2.getText().toString())) {
                                            input2.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input3.getText().toString())) {
                                            input3.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input4.getText().toString())) {
                                            input4.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input5.getText().toString())) {
                                            input5.setError(res.getString(R.string.value_));
                                        }
                                        return;
                                    }
                                    // Hiding the keyboard can fail on a null focus without
                                    // stopping the run.
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }


                                    double inputValue1 = Double.parseDouble(input1.getText().toString());
                                    double inputValue2 = Double.parseDouble(input2.getText().toString());
                                    double inputValue3 = Double.parseDouble(input3.getText().toString());
                                    double inputValue4 = Double.parseDouble(input4.getText().toString());
                                    double inputValue5 = Double.parseDouble(input5.getText().toString());
                                    int firstSpinnerValue = L_unit.getSelectedItemPosition();
                                    int secondSpinnerValue = E_unit.getSelectedItemPosition();
                                    int thirdSpinnerValue = I_unit.getSelectedItemPosition();
                                    int fourthSpinnerValue = P_unit.getSelectedItemPosition();
                                    int fifthSpinnerValue = p_unit.getSelectedItemPosition();
                                    int seventhSpinnerValue = ra_unit.getSelectedItemPosition();
                                    int eighSpinnerValue = ma_unit.getSelectedItemPosition();
                                    int ninthSpinnerValue = sa_unit.getSelectedItemPosition();
                                    int tenthesSpinnerValue = ds_unit.getSelectedItemPosition();


                                    double[] lengthValues = new double[]{inputValue1, inputValue1 / 3.28084, inputValue1 / 1.09361, inputValue1 / 39.3701, inputValue1 / 100, inputValue1 / 1000};
                                    double[] modulusValues = new double[]{inputValue2, inputValue2 / 1e6, inputValue2 / 1e3, inputValue2 / 1e9, inputValue2 / 145037.738, inputValue2 / 145.038, inputValue2 / 0.145037738};
                                    double[] inertiaValues = new double[]{inputValue3, inputValue3 / 115.861767, inputValue3 / 1.43039219, inputValue3 / 2.40250961e6, inputValue3 / 1e8, inputValue3 / 1e12};
                                    // Gives the force in kN, with 224.809 lbf or 0.2248 kip per
                                    // kN: 16000 N gives 16.
                                    double[] loadValues = new double[]{inputValue4, inputValue4 / 1e3, inputValue4 / 101.972, inputValue4 / 0.10197162, inputValue4 / 224.809, inputValue4 / 0.2248};
                                    double[] pointValues = new double[]{inputValue5, inputValue5 / 3.28084, inputValue5 / 1.09361, inputValue5 / 39.3701, inputValue5 / 100, inputValue5 / 1000};
                                    double[] reactionForceMultipliers = new double[]{1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double[] momentMultipliers = new double[]{1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double[] lengthMultipliers = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    double[] slopeMultipliers = new double[]{1, 57.296, 1000};
                                    double[] deflectionMultipliers = new double[]{1000, 100, 39.3701, 3.28084, 1.09361, 1};


                                    double lengthBeam = lengthValues[firstSpinnerValue];
                                    // Turns E into kPa as the other cases do.
                                    double modulusOfEla = modulusValues[secondSpinnerValue] * 1e6;
                                    double memomentOfinertia = inertiaValues[thirdSpinnerValue];
                                    double load = loadValues[fourthSpinnerValue];
                                    double specificPoint = pointValues[fifthSpinnerValue];

                                    // the specific point must lie on the beam
                                    if (lengthBeam < specificPoint) {
                                        // x past the beam end shows the dialog and stops the run.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Fixed_Pinned_Beam_Calculator.this);
                                        builder.setMessage(res.getString(R.string.X_Specific_point_should_not));
                                        builder.setCancelable(true);

                                        builder.setPositiveButton(res.getString(R.string.Ok), new AlertOkListener());

                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                        return;
                                    }

                                    String item = p_unit.getSelectedItem().toString();
                                    bending_x1.setText(item);
                                    shear_x1.setText(item);
                                    deflection_x1.setText(item);


                                    // R_A = 11P/16: P = 16 kN gives 11 kN.
                                    double reactionA = 0.6875 * load * reactionForceMultipliers[seventhSpinnerValue];
                                    reaction03.setText(TextFormatter.format(formatValue(reactionA)));

                                    // R_B = 5P/16, which is 5 kN for P = 16, so R_A + R_B = P.
                                    double reactionB = 0.3125 * load * reactionForceMultipliers[seventhSpinnerValue];
                                    reaction04.setText(TextFormatter.format(formatValue(reactionB)));

                                    // M_A = −3PL/16: P = 16 and L = 4 give −12 kNm. Like every
                                    // case's M_A, it goes through formatValue alone.
                                    double momentA = -(0.1875 * load * lengthBeam) * momentMultipliers[eighSpinnerValue];
                                    reaction05.setText(formatValue(momentA));

                                    double lengthSquared = lengthBeam * lengthBeam;
                                    double slopeB = ViewTextHelper.divide(modulusOfEla, 32.0, memomentOfinertia, load * lengthSquared);

                                    // Midspan splits the beam into two regions, and x exactly at
                                    // L/2 takes the left-hand branches.
                                    double halfLength = lengthBeam / 2.0;
                                    double bendingMoment;
                                    if (specificPoint > halfLength) {
                                        double fiveLoad = load * 5.0;
                                        // Right of the load, M = 5P(L − x)/16 = R_B(L − x): P =
                                        // 16, L = 4 and x = 3 give 20 − 15 = 5 kNm, and x = L
                                        // gives 0 at the pin.
                                        bendingMoment = (fiveLoad * lengthBeam / 16.0 - fiveLoad * specificPoint / 16.0) * momentMultipliers[eighSpinnerValue];
                                    } else {
                                        // Left of the load, the moment is 11Px/16 minus the
                                        // multiplyDivide result for P, 3, L and 16, scaled to the
                                        // moment unit.
                                        bendingMoment = (load * 11.0 * specificPoint / 16.0 + -ViewTextHelper.multiplyDivide(load, 3.0, lengthBeam, 16.0)) * momentMultipliers[eighSpinnerValue];
                                    }
                                    bending_m2.setText(TextFormatter.format(formatValue(bendingMoment)));

                                    double bendingPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    bending_x2.setText(TextFormatter.format(formatValue(bendingPoint)));

                                    double shearForce;
                                    // Shear is constant on each side: −5P/16 (−R_B) right of
                                    // midspan and 11P/16 (R_A) left of it, including at x = L/2.
                                    if (specificPoint > halfLength) {
                                        shearForce = -(load * 5.0 / 16.0) * reactionForceMultipliers[seventhSpinnerValue];
                                    } else {
                                        shearForce = load * 11.0 / 16.0 * reactionForceMultipliers[seventhSpinnerValue];
                                    }
                                    shear_v1.setText(TextFormatter.format(formatValue(shearForce)));

                                    double shearPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    shear_x2.setText(TextFormatter.format(formatValue(shearPoint)));

                                    double deflection;
                                    if (specificPoint > halfLength) {
                                        double pointSquared = specificPoint * specificPoint;
                                        deflection = ViewTextHelper.divide(modulusOfEla, 96.0, memomentOfinertia,
                                                (12.0 * lengthSquared * specificPoint + (pointSquared * specificPoint * 5.0 - 15.0 * lengthBeam * pointSquared)
                                                        - lengthSquared * lengthBeam * 2.0) * load);
                                    } else {
                                        deflection = ViewTextHelper.divide(modulusOfEla, 96.0, memomentOfinertia, (lengthBeam * 9.0 - 11.0 * specificPoint) * (specificPoint * specificPoint * load));
                                    }
                                    deflection_d2.setText(TextFormatter.format(formatValue(deflection * deflectionMultipliers[tenthesSpinnerValue])));

                                    double deflectionPoint = specificPoint * lengthMultipliers[fifthSpinnerValue];
                                    deflection_x2.setText(TextFormatter.format(formatValue(deflectionPoint)));

                                    // θ_A is zero here, as in every case.
                                    double slopeA = slopeMultipliers[ninthSpinnerValue] * 0.0;
                                    slope_a1.setText(TextFormatter.format(formatValue(slopeA)));

                                    // θ_B, computed before the branches, is now scaled to the
                                    // slope unit.
                                    slope_b1.setText(TextFormatter.format(formatValue(slopeB * slopeMultipliers[ninthSpinnerValue])));
                                } catch (Exception ignored) {
                                }
                            }
                        });

                        break;
                    }

                    // The total UDL W case uses the same formulas as case 0 once W is spread over
                    // L, but W is entered as a force.
                    case 2: {
                        setupDistanceSpinner(Fixed_Pinned_Beam_Calculator.this);

                        six_inputs = false;
                        five_inputs = true;
                        diagramIcon.setBackgroundResource(R.drawable.pin_udl_total_beam2);

                        ViewGroup.LayoutParams layoutParams = linear6.getLayoutParams();
                        layoutParams.height = 0;
                        linear6.setLayoutParams(layoutParams);

                        Pd = findViewById(R.id.d);
                        Pd.setText(res.getString(R.string.Load_W));
                        // The hint asks for the UDL, while the units below are forces because W is
                        // a total over the beam.
                        input4.setHint(res.getString(R.string.enter_UDL));

                        P_unit = findViewById(R.id.spinner_4);
                        List<String> list13;
                        // These are force units; W is divided by L after conversion.
                        list13 = new ArrayList<>(Arrays.asList("KN", "N", "Kg", "ton", "lbf"));
                        list13.add("kip");
                        ArrayAdapter<String> dataAdapter13 = new ArrayAdapter<>(Fixed_Pinned_Beam_Calculator.this, R.layout.spinner_item, list13);
                        dataAdapter13.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        P_unit.setAdapter(dataAdapter13);

                        // This block matches case 0 apart from how w is obtained.
                        calculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (input1.getText().toString().equals("") ||
                                            input2.getText().toString().equals("") ||
                                            input3.getText().toString().equals("") ||
                                            input4.getText().toString().equals("") ||
                                            input5.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(input1.getText().toString())) {
                                            input1.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input2.getText().toString())) {
                                            input2.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input3.getText().toString())) {
                                            input3.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input4.getText().toString())) {
                                            input4.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input5.getText().toString())) {
                                            input5.setError(res.getString(R.string.value_));
                                        }
                                        return;
                                    }
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }


                                    double inputValue1 = Double.parseDouble(input1.getText().toString());
                                    double inputValue2 = Double.parseDouble(input2.getText().toString());
                                    double inputValue3 = Double.parseDouble(input3.getText().toString());
                                    double inputValue4 = Double.parseDouble(input4.getText().toString());
                                    double inputValue5 = Double.parseDouble(input5.getText().toString());
                                    int firstSpinnerValue = L_unit.getSelectedItemPosition();
                                    int secondSpinnerValue = E_unit.getSelectedItemPosition();
                                    int thirdSpinnerValue = I_unit.getSelectedItemPosition();
                                    int fourthSpinnerValue = P_unit.getSelectedItemPosition();
                                    int fifthSpinnerValue = p_unit.getSelectedItemPosition();
                                    int seventhSpinnerValue = ra_unit.getSelectedItemPosition();
                                    int eighSpinnerValue = ma_unit.getSelectedItemPosition();
                                    int ninthSpinnerValue = sa_unit.getSelectedItemPosition();
                                    int tenthesSpinnerValue = ds_unit.getSelectedItemPosition();


                                    double[] lengthValues = new double[]{inputValue1, inputValue1 / 3.28084, inputValue1 / 1.09361, inputValue1 / 39.3701, inputValue1 / 100, inputValue1 / 1000};
                                    double[] modulusValues = new double[]{inputValue2, inputValue2 / 1e6, inputValue2 / 1e3, inputValue2 / 1e9, inputValue2 / 145037.738, inputValue2 / 145.038, inputValue2 / 0.145037738};
                                    double[] inertiaValues = new double[]{inputValue3, inputValue3 / 115.861767, inputValue3 / 1.43039219, inputValue3 / 2.40250961e6, inputValue3 / 1e8, inputValue3 / 1e12};
                                    // Gives W in kN from force units: 40000 N gives 40.
                                    double[] loadValues = new double[]{inputValue4, inputValue4 / 1e3, inputValue4 / 101.972, inputValue4 / 0.10197162, inputValue4 / 224.809, inputValue4 / 0.2248};
                                    double[] pointValues = new double[]{inputValue5, inputValue5 / 3.28084, inputValue5 / 1.09361, inputValue5 / 39.3701, inputValue5 / 100, inputValue5 / 1000};
                                    double[] reactionForceMultipliers = new double[]{1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double[] momentMultipliers = new double[]{1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double[] lengthMultipliers = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    double[] slopeMultipliers = new double[]{1, 57.296, 1000};
                                    double[] deflectionMultipliers = new double[]{1000, 100, 39.3701, 3.28084, 1.09361, 1};


                                    double lengthBeam = lengthValues[firstSpinnerValue];
                                    double modulusOfEla = modulusValues[secondSpinnerValue] * 1e6;
                                    double memomentOfinertia = inertiaValues[thirdSpinnerValue];
                                    // the total load is spread over the beam length
                                    double load = loadValues[fourthSpinnerValue] / lengthBeam;
                                    // The division just above gives w: 40 kN over 4 m is 10 kN/m,
                                    // so the results equal the UDL example. An L of zero makes w
                                    // infinite, and every product of w with L becomes NaN.
                                    double specificPoint = pointValues[fifthSpinnerValue];


                                    // the specific point must lie on the beam
                                    if (lengthBeam < specificPoint) {
                                        // x past the beam end shows the dialog and stops the run.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Fixed_Pinned_Beam_Calculator.this);
                                        builder.setMessage(res.getString(R.string.X_Specific_point_should_not));
                                        builder.setCancelable(true);

                                        builder.setPositiveButton(res.getString(R.string.Ok), new AlertOkListener());

                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                        return;
                                    }

                                    String item = p_unit.getSelectedItem().toString();
                                    bending_x1.setText(item);
                                    shear_x1.setText(item);
                                    deflection_x1.setText(item);


                                    double lengthSquared = lengthBeam * lengthBeam;
                                    // R_A = 5wL/8 = 5W/8, which is 25 kN for W = 40.
                                    double reactionA = 0.625 * load * lengthBeam * reactionForceMultipliers[seventhSpinnerValue];
                                    reaction03.setText(TextFormatter.format(formatValue(reactionA)));
                                    // R_B = 3W/8, which is 15 kN.
                                    double reactionB = 0.375 * load * lengthBeam * reactionForceMultipliers[seventhSpinnerValue];
                                    reaction04.setText(TextFormatter.format(formatValue(reactionB)));
                                    // M_A = −wL²/8 = −WL/8, which is −20 kNm for W = 40 and L = 4.
                                    double momentA = -(load * lengthSquared / 8.0) * momentMultipliers[eighSpinnerValue];
                                    reaction05.setText(formatValue(momentA));

                                    double fiveLength = 5.0 * lengthBeam;
                                    double fiveLengthPoint = fiveLength * specificPoint;
                                    double pointSquared = specificPoint * specificPoint;
                                    // The helper call is the same as in the UDL case, with w taken
                                    // from W/L.
                                    double bendingTerm = ViewTextHelper.multiplyAdd(pointSquared, 4.0, lengthSquared - fiveLengthPoint, load / 8.0);

                                    double bendingMoment = -bendingTerm * momentMultipliers[eighSpinnerValue];
                                    bending_m2.setText(TextFormatter.format(formatValue(bendingMoment)));

                                    double bendingPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    bending_x2.setText(TextFormatter.format(formatValue(bendingPoint)));

                                    // Shear is 5wL/8 − wx: 25 − 10·1 = 15 kN at x = 1 m.
                                    double shearForce = (fiveLength - 8.0 * specificPoint) * (0.125 * load) * reactionForceMultipliers[seventhSpinnerValue];
                                    shear_v1.setText(TextFormatter.format(formatValue(shearForce)));

                                    double shearPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    shear_x2.setText(TextFormatter.format(formatValue(shearPoint)));

                                    double stiffness = modulusOfEla * 48.0 * memomentOfinertia;
                                    // The deflection helper call is the same as in case 0; its
                                    // result is in metres.
                                    double deflection = ViewTextHelper.multiplyAdd(pointSquared, 2.0, 3.0 * lengthSquared - fiveLengthPoint, load * pointSquared / stiffness);
                                    deflection_d2.setText(TextFormatter.format(formatValue(deflection * deflectionMultipliers[tenthesSpinnerValue])));

                                    double deflectionPoint = specificPoint * lengthMultipliers[fifthSpinnerValue];
                                    deflection_x2.setText(TextFormatter.format(formatValue(deflectionPoint)));

                                    double slopeA = slopeMultipliers[ninthSpinnerValue] * 0.0;
                                    slope_a1.setText(TextFormatter.format(formatValue(slopeA)));

                                    // θ_B is computed as in case 0 with w = W/L.
                                    double slopeB = ViewTextHelper.multiplyDivide(lengthSquared, lengthBeam, load, stiffness);
                                    slope_b1.setText(TextFormatter.format(formatValue(slopeB * slopeMultipliers[ninthSpinnerValue])));
                                } catch (Exception ignored) {
                                }
                            }
                        });

                        break;
                    }

                    // The point load P at distance a from A uses six inputs, shows the sixth row,
                    // and works with b = L − a.
                    case 3: {
                        setupDistanceSpinner(Fixed_Pinned_Beam_Calculator.this);

                        // Six inputs, so share adds the distance a line.
                        six_inputs = true;
                        five_inputs = false;

                        diagramIcon.setBackgroundResource(R.drawable.pin_point_load2);
                        // Restores the sixth row to full height for distance a.
                        linear6.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                        Pd = findViewById(R.id.d);
                        Pd.setText(res.getString(R.string.load) + " P");
                        // Relabels Yf as distance a, undoing the trapezoidal case's w2 label.
                        Yf = findViewById(R.id.f);
                        Yf.setText(res.getString(R.string.Distance_a));
                        input4.setHint(res.getString(R.string.Point_Load));

                        P_unit = findViewById(R.id.spinner_4);
                        List<String> list14;
                        // These force units for P use the same divisors as the centre load.
                        list14 = new ArrayList<>(Arrays.asList("KN", "N", "Kg", "ton", "lbf"));
                        list14.add("kip");
                        ArrayAdapter<String> dataAdapter14 = new ArrayAdapter<>(Fixed_Pinned_Beam_Calculator.this, R.layout.spinner_item, list14);
                        dataAdapter14.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        P_unit.setAdapter(dataAdapter14);


                        // The point load block uses separate expressions left and right of the
                        // load.
                        calculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // All six inputs are required here, including a.
                                    if (input1.getText().toString().equals("") ||
                                            input2.getText().toString().equals("") ||
                                            input3.getText().toString().equals("") ||
                                            input4.getText().toString().equals("") ||
                                            input5.getText().toString().equals("") ||
                                            input6.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(input1.getText().toString())) {
                                            input1.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input2.getText().toString())) {
                                            input2.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input3.getText().toString())) {
                                            input3.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input4.getText().toString())) {
                                            input4.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input5.getText().toString())) {
                                            input5.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input6.getText().toString())) {
                                            input6.setError(res.getString(R.string.value_));
                                        }
                                        return;
                                    }
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }


                                    double inputValue1 = Double.parseDouble(input1.getText().toString());
                                    double inputValue2 = Double.parseDouble(input2.getText().toString());
                                    double inputValue3 = Double.parseDouble(input3.getText().toString());
                                    double inputValue4 = Double.parseDouble(input4.getText().toString());
                                    double inputValue5 = Double.parseDouble(input5.getText().toString());
                                    // a is parsed with the rest; its unit comes from a_unit, which
                                    // setupDistanceSpinner above reset to length units.
                                    double inputValue6 = Double.parseDouble(input6.getText().toString());
                                    int firstSpinnerValue = L_unit.getSelectedItemPosition();
                                    int secondSpinnerValue = E_unit.getSelectedItemPosition();
                                    int thirdSpinnerValue = I_unit.getSelectedItemPosition();
                                    int fourthSpinnerValue = P_unit.getSelectedItemPosition();
                                    int fifthSpinnerValue = p_unit.getSelectedItemPosition();
                                    int sixthSpinnerValue = a_unit.getSelectedItemPosition();
                                    int seventhSpinnerValue = ra_unit.getSelectedItemPosition();
                                    int eighSpinnerValue = ma_unit.getSelectedItemPosition();
                                    int ninthSpinnerValue = sa_unit.getSelectedItemPosition();
                                    int tenthesSpinnerValue = ds_unit.getSelectedItemPosition();


                                    double[] lengthValues = new double[]{inputValue1, inputValue1 / 3.28084, inputValue1 / 1.09361, inputValue1 / 39.3701, inputValue1 / 100, inputValue1 / 1000};
                                    double[] modulusValues = new double[]{inputValue2, inputValue2 / 1e6, inputValue2 / 1e3, inputValue2 / 1e9, inputValue2 / 145037.738, inputValue2 / 145.038, inputValue2 / 0.145037738};
                                    double[] inertiaValues = new double[]{inputValue3, inputValue3 / 115.861767, inputValue3 / 1.43039219, inputValue3 / 2.40250961e6, inputValue3 / 1e8, inputValue3 / 1e12};
                                    double[] loadValues = new double[]{inputValue4, inputValue4 / 1e3, inputValue4 / 101.972, inputValue4 / 0.10197162, inputValue4 / 224.809, inputValue4 / 0.2248};
                                    double[] pointValues = new double[]{inputValue5, inputValue5 / 3.28084, inputValue5 / 1.09361, inputValue5 / 39.3701, inputValue5 / 100, inputValue5 / 1000};
                                    double[] reactionForceMultipliers = new double[]{1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double[] momentMultipliers = new double[]{1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double[] lengthMultipliers = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    double[] slopeMultipliers = new double[]{1, 57.296, 1000};
                                    double[] deflectionMultipliers = new double[]{1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    // Gives a in metres with the length divisors, indexed by the
                                    // a_unit position.
                                    double[] distanceValues = new double[]{inputValue6, inputValue6 / 3.28084, inputValue6 / 1.09361, inputValue6 / 39.3701, inputValue6 / 100, inputValue6 / 1000};


                                    double lengthBeam = lengthValues[firstSpinnerValue];
                                    double modulusOfEla = modulusValues[secondSpinnerValue];
                                    double memomentOfinertia = inertiaValues[thirdSpinnerValue];
                                    double load = loadValues[fourthSpinnerValue];
                                    double specificPoint = pointValues[fifthSpinnerValue];
                                    double value_a = distanceValues[sixthSpinnerValue];

                                    // b = L − a is the load's distance from B: L = 4 and a = 2
                                    // give b = 2.
                                    double value_b = lengthBeam - value_a;
                                    // E is scaled to kPa after the lookup, which gives the same
                                    // result as scaling it in the lookup.
                                    modulusOfEla = modulusOfEla * 1e6;

                                    // the specific point must lie on the beam
                                    if (lengthBeam < specificPoint) {
                                        // x past L shows the dialog. Here the results sit in the
                                        // else branch instead of after a return, with the same
                                        // effect.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Fixed_Pinned_Beam_Calculator.this);
                                        builder.setMessage(res.getString(R.string.X_Specific_point_should_not));
                                        builder.setCancelable(true);

                                        builder.setPositiveButton(res.getString(R.string.Ok), new AlertOkListener());

                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                    } else {

                                        String item = p_unit.getSelectedItem().toString();
                                        bending_x1.setText(item);
                                        shear_x1.setText(item);
                                        deflection_x1.setText(item);


                                        // P·a² is shared by θ_B and R_B: 10 kN with a = 2 gives
                                        // 40.
                                        double loadASquared = value_a * value_a * load;
                                        // θ_B = Pa²b/(4EIL), in radians.
                                        double slopeB = loadASquared * value_b / (4.0 * modulusOfEla * memomentOfinertia * lengthBeam);
                                        double lengthSquared = lengthBeam * lengthBeam;
                                        // 2L³ is the common denominator of both reactions: 128 for
                                        // L = 4.
                                        double twiceLengthCubed = lengthSquared * lengthBeam * 2.0;
                                        // R_A = Pb(3L² − b²)/(2L³): P = 10, L = 4 and b = 2 give
                                        // 20·44/128 = 6.875 kN.
                                        double reactionA = (3.0 * lengthSquared - value_b * value_b) * (load * value_b) / twiceLengthCubed;
                                        // R_B = Pa²(2L + b)/(2L³) = 40·10/128 = 3.125 kN, so R_A +
                                        // R_B = P.
                                        double reactionB = (lengthBeam * 2.0 + value_b) * loadASquared / twiceLengthCubed;
                                        // M_A = −Pab(L + b)/(2L²) = −40·6/32 = −7.5 kNm, the same
                                        // as the centre load's 3PL/16 when a = L/2.
                                        double momentA = -((lengthBeam + value_b) * (load * value_a * value_b) / (lengthSquared * 2.0));

                                        // Units are applied only for display, so R_A, R_B and M_A
                                        // stay in kN and kNm for the M, V and deflection terms
                                        // below.
                                        reaction03.setText(TextFormatter.format(formatValue(reactionForceMultipliers[seventhSpinnerValue] * reactionA)));
                                        reaction04.setText(TextFormatter.format(formatValue(reactionForceMultipliers[seventhSpinnerValue] * reactionB)));
                                        reaction05.setText(formatValue(momentMultipliers[eighSpinnerValue] * momentA));

                                        double bendingMoment;
                                        // Right of the load, M = R_B(L − x): x = 3 gives 3.125
                                        // kNm. Left of it, M = R_A·x + M_A: x = 1 gives −0.625. x
                                        // equal to a takes the left branch.
                                        if (specificPoint > value_a) {
                                            bendingMoment = (lengthBeam - specificPoint) * reactionB * momentMultipliers[eighSpinnerValue];
                                        } else {
                                            bendingMoment = (reactionA * specificPoint + momentA) * momentMultipliers[eighSpinnerValue];
                                        }
                                        bending_m2.setText(TextFormatter.format(formatValue(bendingMoment)));

                                        double bendingPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                        bending_x2.setText(TextFormatter.format(formatValue(bendingPoint)));

                                        double shearForce;
                                        // Shear is −R_B right of the load and R_A left of it and
                                        // at it.
                                        if (specificPoint > value_a) {
                                            shearForce = -reactionB * reactionForceMultipliers[seventhSpinnerValue];
                                        } else {
                                            shearForce = reactionForceMultipliers[seventhSpinnerValue] * reactionA;
                                        }
                                        shear_v1.setText(TextFormatter.format(formatValue(shearForce)));

                                        double shearPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                        shear_x2.setText(TextFormatter.format(formatValue(shearPoint)));

                                        double pointSquared = specificPoint * specificPoint;
                                        // 6EI and R_A·x³/(6EI) are shared by both deflection
                                        // branches.
                                        double sixStiffness = 6.0 * modulusOfEla * memomentOfinertia;
                                        double reactionTerm = pointSquared * specificPoint * reactionA / sixStiffness;
                                        double deflection;
                                        // The code negates R_A·x³/(6EI) + M_A·x²/(2EI) and, past
                                        // the load, adds P(x − a)³/(6EI). With the example at x =
                                        // a = 2 this is (−9.17 + 15)/EI, a positive value. The
                                        // ds_unit multiplier is applied inside, so the text below
                                        // needs no further scaling.
                                        if (specificPoint > value_a) {
                                            double beyondLoad = specificPoint - value_a;
                                            deflection = (beyondLoad * beyondLoad * beyondLoad * load / sixStiffness
                                                    + (-reactionTerm - momentA * pointSquared / (modulusOfEla * 2.0 * memomentOfinertia)))
                                                    * deflectionMultipliers[tenthesSpinnerValue];
                                        } else {
                                            deflection = (-reactionTerm - momentA * pointSquared / (modulusOfEla * 2.0 * memomentOfinertia))
                                                    * deflectionMultipliers[tenthesSpinnerValue];
                                        }
                                        deflection_d2.setText(TextFormatter.format(formatValue(deflection)));

                                        double deflectionPoint = specificPoint * lengthMultipliers[fifthSpinnerValue];
                                        deflection_x2.setText(TextFormatter.format(formatValue(deflectionPoint)));

                                        // θ_A is zero.
                                        double slopeA = slopeMultipliers[ninthSpinnerValue] * 0.0;
                                        slope_a1.setText(TextFormatter.format(formatValue(slopeA)));

                                        // θ_B from above is scaled to the slope unit.
                                        slope_b1.setText(TextFormatter.format(formatValue(slopeB * slopeMultipliers[ninthSpinnerValue])));
                                    }
                                } catch (Exception ignored) {
                                }

                            }
                        });

                        break;
                    }

                    // The point moment M at distance a uses six inputs and moment units on the
                    // load spinner.
                    case 4: {
                        setupDistanceSpinner(Fixed_Pinned_Beam_Calculator.this);

                        six_inputs = true;
                        five_inputs = false;


                        diagramIcon.setBackgroundResource(R.drawable.pin_point_moment);
                        linear6.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                        Pd = findViewById(R.id.d);
                        // The label becomes the load word followed by M, because the value is a
                        // couple rather than a force.
                        Pd.setText(res.getString(R.string.load) + " M");
                        Yf = findViewById(R.id.f);
                        Yf.setText(res.getString(R.string.Distance_a));
                        input4.setHint(res.getString(R.string.p_moment));

                        P_unit = findViewById(R.id.spinner_4);
                        List<String> list15;
                        // These eight moment units are the same list as ma_unit and match
                        // momentValues.
                        list15 = new ArrayList<>(Arrays.asList("KNm", "Nm", "Kg.m", "ton.m", "lbf.ft"));
                        list15.add("lbf.in");
                        list15.add("kip.ft");
                        list15.add("kip.in");
                        ArrayAdapter<String> dataAdapter15 = new ArrayAdapter<>(Fixed_Pinned_Beam_Calculator.this, R.layout.spinner_item, list15);
                        dataAdapter15.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        P_unit.setAdapter(dataAdapter15);


                        // In the point moment block, only bending and deflection change across a.
                        calculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (input1.getText().toString().equals("") ||
                                            input2.getText().toString().equals("") ||
                                            input3.getText().toString().equals("") ||
                                            input4.getText().toString().equals("") ||
                                            input5.getText().toString().equals("") ||
                                            input6.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(input1.getText().toString())) {
                                            input1.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input2.getText().toString())) {
                                            input2.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input3.getText().toString())) {
                                            input3.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input4.getText().toString())) {
                                            input4.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input5.getText().toString())) {
                                            input5.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input6.getText().toString())) {
                                            input6.setError(res.getString(R.string.value_));
                                        }
                                        return;
                                    }
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }


                                    double inputValue1 = Double.parseDouble(input1.getText().toString());
                                    double inputValue2 = Double.parseDouble(input2.getText().toString());
                                    double inputValue3 = Double.parseDouble(input3.getText().toString());
                                    double inputValue4 = Double.parseDouble(input4.getText().toString());
                                    double inputValue5 = Double.parseDouble(input5.getText().toString());
                                    double inputValue6 = Double.parseDouble(input6.getText().toString());

                                    int firstSpinnerValue = L_unit.getSelectedItemPosition();
                                    int secondSpinnerValue = E_unit.getSelectedItemPosition();
                                    int thirdSpinnerValue = I_unit.getSelectedItemPosition();
                                    int fourthSpinnerValue = P_unit.getSelectedItemPosition();
                                    int fifthSpinnerValue = p_unit.getSelectedItemPosition();
                                    int sixthSpinnerValue = a_unit.getSelectedItemPosition();
                                    int seventhSpinnerValue = ra_unit.getSelectedItemPosition();
                                    int eighSpinnerValue = ma_unit.getSelectedItemPosition();
                                    int ninthSpinnerValue = sa_unit.getSelectedItemPosition();
                                    int tenthSpinnerValue = ds_unit.getSelectedItemPosition();


                                    double[] lengthValues = new double[]{inputValue1, inputValue1 / 3.28084, inputValue1 / 1.09361, inputValue1 / 39.3701, inputValue1 / 100, inputValue1 / 1000};
                                    double[] modulusValues = new double[]{inputValue2, inputValue2 / 1e6, inputValue2 / 1e3, inputValue2 / 1e9, inputValue2 / 145037.738, inputValue2 / 145.038, inputValue2 / 0.145037738};
                                    double[] inertiaValues = new double[]{inputValue3, inputValue3 / 115.861767, inputValue3 / 1.43039219, inputValue3 / 2.40250961e6, inputValue3 / 1e8, inputValue3 / 1e12};
                                    // Gives M in kNm by dividing by the same factors that
                                    // momentMultipliers multiply by: 12000 Nm gives 12.
                                    double[] momentValues = new double[]{inputValue4, inputValue4 / 1e3, inputValue4 / 101.972, inputValue4 / 0.10197162, inputValue4 / 737.562, inputValue4 / 8850.75, inputValue4 / 0.7376, inputValue4 / 8.8507480315};
                                    double[] pointValues = new double[]{inputValue5, inputValue5 / 3.28084, inputValue5 / 1.09361, inputValue5 / 39.3701, inputValue5 / 100, inputValue5 / 1000};
                                    double[] reactionForceMultipliers = new double[]{1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double[] momentMultipliers = new double[]{1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double[] lengthMultipliers = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    double[] slopeMultipliers = new double[]{1, 57.296, 1000};
                                    double[] deflectionMultipliers = new double[]{1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    // Gives a in metres by the a_unit position.
                                    double[] distanceValues = new double[]{inputValue6, inputValue6 / 3.28084, inputValue6 / 1.09361, inputValue6 / 39.3701, inputValue6 / 100, inputValue6 / 1000};


                                    double lengthBeam = lengthValues[firstSpinnerValue];
                                    double modulusOfEla = modulusValues[secondSpinnerValue];
                                    double memomentOfinertia = inertiaValues[thirdSpinnerValue];
                                    double MomentOfpoint = momentValues[fourthSpinnerValue];
                                    double specificPoint = pointValues[fifthSpinnerValue];
                                    double value_a = distanceValues[sixthSpinnerValue];

                                    // b = L − a and 3a feed θ_B and R_A.
                                    double value_b = lengthBeam - value_a;
                                    double threeA = value_a * 3.0;
                                    // Turns E into kPa.
                                    modulusOfEla = modulusOfEla * 1e6;


                                    // the specific point must lie on the beam
                                    if (lengthBeam < specificPoint) {
                                        // x past L stops the run with the dialog.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Fixed_Pinned_Beam_Calculator.this);
                                        builder.setMessage(res.getString(R.string.X_Specific_point_should_not));
                                        builder.setCancelable(true);

                                        builder.setPositiveButton(res.getString(R.string.Ok), new AlertOkListener());

                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                        return;
                                    }

                                    String item = p_unit.getSelectedItem().toString();
                                    bending_x1.setText(item);
                                    shear_x1.setText(item);
                                    deflection_x1.setText(item);


                                    // θ_B = −(2L − 3a)·M·a/(4EIL); its sign changes where a =
                                    // 2L/3.
                                    double slopeB = -((lengthBeam * 2.0 - threeA) * (MomentOfpoint * value_a) / (4.0 * modulusOfEla * memomentOfinertia * lengthBeam));
                                    // R_A = 3Ma(L + b)/(2L³): M = 12, L = 4 and a = b = 2 give
                                    // 6·72/128 = 3.375 kN.
                                    double reactionA = (lengthBeam + value_b) * (3.0 * MomentOfpoint * value_a) / (lengthBeam * lengthBeam * lengthBeam * 2.0);
                                    // A couple adds no net force, so R_B is the opposite of R_A:
                                    // −3.375 kN.
                                    double reactionB = -reactionA;
                                    // M_A = R_B·L + M = −13.5 + 12 = −1.5 kNm for the same
                                    // numbers.
                                    double momentA = reactionB * lengthBeam + MomentOfpoint;

                                    reaction03.setText(TextFormatter.format(formatValue(reactionForceMultipliers[seventhSpinnerValue] * reactionA)));
                                    reaction04.setText(TextFormatter.format(formatValue(reactionForceMultipliers[seventhSpinnerValue] * reactionB)));
                                    reaction05.setText(formatValue(momentMultipliers[eighSpinnerValue] * momentA));

                                    double bendingMoment;
                                    // Right of a, M = R_B(L − x): x = 3 gives −3.375. Left of a, M
                                    // = R_A·x + M_A: x = 1 gives 1.875. At x = 2 the two sides
                                    // give 5.25 and −6.75, a jump equal to M, and x equal to a
                                    // takes the left value.
                                    if (specificPoint > value_a) {
                                        bendingMoment = (lengthBeam - specificPoint) * reactionB;
                                    } else {
                                        bendingMoment = reactionA * specificPoint + momentA;
                                    }
                                    // The moment unit is applied once after the branch.
                                    bending_m2.setText(TextFormatter.format(formatValue(bendingMoment * momentMultipliers[eighSpinnerValue])));

                                    double bendingPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    bending_x2.setText(TextFormatter.format(formatValue(bendingPoint)));

                                    // Shear is R_A along the whole beam, because the couple adds
                                    // no force, so no branch is needed.
                                    double shearForce = reactionForceMultipliers[seventhSpinnerValue] * reactionA;
                                    shear_v1.setText(TextFormatter.format(formatValue(shearForce)));

                                    double shearPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    shear_x2.setText(TextFormatter.format(formatValue(shearPoint)));

                                    double pointSquared = specificPoint * specificPoint;
                                    double reactionTerm = ViewTextHelper.divide(modulusOfEla, 6.0, memomentOfinertia, pointSquared * specificPoint * reactionA);
                                    double deflection;
                                    if (specificPoint > value_a) {
                                        // 2EI is shared by the couple's term and the M_A term.
                                        double twoStiffness = modulusOfEla * 2.0 * memomentOfinertia;
                                        double beyondMoment = specificPoint - value_a;
                                        // Past a, the couple adds (x − a)²·M/(2EI) to the negated
                                        // reaction and M_A terms.
                                        deflection = beyondMoment * beyondMoment * MomentOfpoint / twoStiffness + (-reactionTerm - momentA * pointSquared / twoStiffness);
                                    } else {
                                        // Up to a, only the negated reaction and M_A terms remain.
                                        deflection = -reactionTerm - momentA * pointSquared / (modulusOfEla * 2.0 * memomentOfinertia);
                                    }
                                    // The deflection in metres is scaled here, after the branch.
                                    deflection_d2.setText(TextFormatter.format(formatValue(deflection * deflectionMultipliers[tenthSpinnerValue])));

                                    double deflectionPoint = specificPoint * lengthMultipliers[fifthSpinnerValue];
                                    deflection_x2.setText(TextFormatter.format(formatValue(deflectionPoint)));

                                    double slopeA = slopeMultipliers[ninthSpinnerValue] * 0.0;
                                    slope_a1.setText(TextFormatter.format(formatValue(slopeA)));

                                    slope_b1.setText(TextFormatter.format(formatValue(slopeB * slopeMultipliers[ninthSpinnerValue])));
                                } catch (Exception ignored) {
                                }
                            }
                        });

                        break;
                    }

                    // The trapezoidal load goes from w1 at A to w2 at B, both per length, and the
                    // sixth input holds w2.
                    case 5: {
                        // Six inputs, so share includes the w2 line. setupDistanceSpinner is not
                        // called, because spinner_6 gets load units below.
                        six_inputs = true;
                        five_inputs = false;

                        diagramIcon.setBackgroundResource(R.drawable.pin_trapezoid_beam2);
                        linear6.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                        Pd = findViewById(R.id.d);
                        // The row labels and hints become w1 and w2, built from the load word.
                        Pd.setText(res.getString(R.string.load) + " w1");
                        Yf = findViewById(R.id.f);
                        Yf.setText(res.getString(R.string.load) + " w2");
                        input4.setHint(res.getString(R.string.load) + " w1");
                        input6.setHint(res.getString(R.string.load) + " w2");

                        P_unit = findViewById(R.id.spinner_4);
                        List<String> list16;
                        // These per-length units for w1 match firstLoadValues.
                        list16 = new ArrayList<>(Arrays.asList("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft"));
                        list16.add("kip/ft");
                        ArrayAdapter<String> dataAdapter16 = new ArrayAdapter<>(Fixed_Pinned_Beam_Calculator.this, R.layout.spinner_item, list16);
                        dataAdapter16.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        P_unit.setAdapter(dataAdapter16);

                        // spinner_6 is refilled with the same per-length units so input6 can take
                        // w2; the other cases call setupDistanceSpinner to put length units back.
                        a_unit = findViewById(R.id.spinner_6);
                        List<String> list17;
                        list17 = new ArrayList<>(Arrays.asList("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft"));
                        list17.add("kip/ft");
                        ArrayAdapter<String> dataAdapter17 = new ArrayAdapter<>(Fixed_Pinned_Beam_Calculator.this, R.layout.spinner_item, list17);
                        dataAdapter17.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        a_unit.setAdapter(dataAdapter17);


                        // The trapezoid block uses a single expression over the whole beam for
                        // each result.
                        calculate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (input1.getText().toString().equals("") ||
                                            input2.getText().toString().equals("") ||
                                            input3.getText().toString().equals("") ||
                                            input4.getText().toString().equals("") ||
                                            input5.getText().toString().equals("") ||
                                            input6.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(input1.getText().toString())) {
                                            input1.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input2.getText().toString())) {
                                            input2.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input3.getText().toString())) {
                                            input3.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input4.getText().toString())) {
                                            input4.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input5.getText().toString())) {
                                            input5.setError(res.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(input6.getText().toString())) {
                                            input6.setError(res.getString(R.string.value_));
                                        }
                                        return;
                                    }
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }

                                    double inputValue1 = Double.parseDouble(input1.getText().toString());
                                    double inputValue2 = Double.parseDouble(input2.getText().toString());
                                    double inputValue3 = Double.parseDouble(input3.getText().toString());
                                    double inputValue4 = Double.parseDouble(input4.getText().toString());
                                    double inputValue5 = Double.parseDouble(input5.getText().toString());
                                    double inputValue6 = Double.parseDouble(input6.getText().toString());
                                    int firstSpinnerValue = L_unit.getSelectedItemPosition();
                                    int secondSpinnerValue = E_unit.getSelectedItemPosition();
                                    int thirdSpinnerValue = I_unit.getSelectedItemPosition();
                                    int fourthSpinnerValue = P_unit.getSelectedItemPosition();
                                    int fifthSpinnerValue = p_unit.getSelectedItemPosition();
                                    int sixth_SpinnerValue = a_unit.getSelectedItemPosition();
                                    int seventh_SpinnerValue = ra_unit.getSelectedItemPosition();
                                    int eighth_SpinnerValue = ma_unit.getSelectedItemPosition();
                                    int nineth_SpinnerValue = sa_unit.getSelectedItemPosition();
                                    int tenth_SpinnerValue = ds_unit.getSelectedItemPosition();


                                    double[] lengthValues = new double[]{inputValue1, inputValue1 / 3.28084, inputValue1 / 1.09361, inputValue1 / 39.3701, inputValue1 / 100, inputValue1 / 1000};
                                    double[] modulusValues = new double[]{inputValue2, inputValue2 / 1e6, inputValue2 / 1e3, inputValue2 / 1e9, inputValue2 / 145037.738, inputValue2 / 145.038, inputValue2 / 0.145037738};
                                    double[] inertiaValues = new double[]{inputValue3, inputValue3 / 115.861767, inputValue3 / 1.43039219, inputValue3 / 2.40250961e6, inputValue3 / 1e8, inputValue3 / 1e12};
                                    // Gives w1 in kN/m with the per-length divisors, where lbf/ft
                                    // divides by 68.5218.
                                    double[] firstLoadValues = new double[]{inputValue4, inputValue4 / 1e3, inputValue4 / 101.972, inputValue4 / 0.10197162, inputValue4 / 68.5218, inputValue4 / 0.0685218};
                                    double[] pointValues = new double[]{inputValue5, inputValue5 / 3.28084, inputValue5 / 1.09361, inputValue5 / 39.3701, inputValue5 / 100, inputValue5 / 1000};
                                    double[] reactionForceMultipliers = new double[]{1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double[] momentMultipliers = new double[]{1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double[] lengthMultipliers = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    double[] slopeMultipliers = new double[]{1, 57.296, 1000};
                                    double[] deflectionMultipliers = new double[]{1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    // Converts w2 the same way, indexed by spinner_6's position.
                                    double[] secondLoadValues = new double[]{inputValue6, inputValue6 / 1e3, inputValue6 / 101.972, inputValue6 / 0.10197162, inputValue6 / 68.5218, inputValue6 / 0.0685218};


                                    double lengthBeam = lengthValues[firstSpinnerValue];
                                    double modulusOfEla = modulusValues[secondSpinnerValue];
                                    double memomentOfinertia = inertiaValues[thirdSpinnerValue];
                                    double load1 = firstLoadValues[fourthSpinnerValue];
                                    double specificPoint = pointValues[fifthSpinnerValue];
                                    // w2 is read through a_unit, which holds load units at this
                                    // point.
                                    double load2 = secondLoadValues[sixth_SpinnerValue];
                                    modulusOfEla = modulusOfEla * 1e6;


                                    // the specific point must lie on the beam
                                    if (lengthBeam < specificPoint) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Fixed_Pinned_Beam_Calculator.this);
                                        builder.setMessage(res.getString(R.string.X_Specific_point_should_not));
                                        builder.setCancelable(true);

                                        builder.setPositiveButton(res.getString(R.string.Ok), new AlertOkListener());

                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                        return;
                                    }

                                    String item = p_unit.getSelectedItem().toString();
                                    bending_x1.setText(item);
                                    shear_x1.setText(item);
                                    deflection_x1.setText(item);


                                    // R_A = (16w1 + 9w2)L/40: w1 = w2 = 10 and L = 4 give 25 kN,
                                    // as for the UDL, while w1 = 0 and w2 = 10 give 9 kN.
                                    double reactionA = (9.0 * load2 + 16.0 * load1) * lengthBeam / 40.0;
                                    double fourLoad1 = load1 * 4.0;
                                    double lengthSquared = lengthBeam * lengthBeam;
                                    // M_A = −(8w1 + 7w2)L²/120, which is −20 kNm for a uniform 10
                                    // kN/m and −9.33 for a load rising from 0 to 10.
                                    double momentA = -((7.0 * load2 + 8.0 * load1) * lengthSquared / 120.0);

                                    double deloi1 = reactionForceMultipliers[seventh_SpinnerValue] * reactionA;
                                    reaction03.setText(TextFormatter.format(formatValue(deloi1)));
                                    // R_B = (4w1 + 11w2)L/40, which is 15 for a uniform 10 and 11
                                    // for 0 rising to 10, so R_A + R_B = (w1 + w2)L/2 = 20.
                                    double deloi2 = (11.0 * load2 + fourLoad1) * lengthBeam / 40.0 * reactionForceMultipliers[seventh_SpinnerValue];
                                    reaction04.setText(TextFormatter.format(formatValue(deloi2)));
                                    double deloi3 = momentMultipliers[eighth_SpinnerValue] * momentA;
                                    reaction05.setText(formatValue(deloi3));

                                    // θ_B comes from ViewTextHelper.countPieces with w2, 80,
                                    // w1/120 and L³/(EI), in radians.
                                    double slopeB = ViewTextHelper.countPieces(load2, 80.0, load1 / 120.0, lengthSquared * lengthBeam / (modulusOfEla * memomentOfinertia));

                                    // load intensity at the specific point
                                    double loadAtPoint = (load2 - load1) * specificPoint / lengthBeam + load1;
                                    // The intensity at x grows linearly from w1: w1 = 0, w2 = 10,
                                    // L = 4 and x = 2 give 5 kN/m.
                                    double pointSquared = specificPoint * specificPoint;

                                    // M = R_A·x + M_A − (2w1 + w_x)x²/6, where the last term is
                                    // the moment about x of the load between A and x: a uniform 10
                                    // at x = 4 gives 100 − 20 − 80 = 0 at the pin.
                                    double bendingMoment = (reactionA * specificPoint + momentA - (load1 * 2.0 + loadAtPoint) * pointSquared / 6.0) * momentMultipliers[eighth_SpinnerValue];
                                    bending_m2.setText(TextFormatter.format(formatValue(bendingMoment)));

                                    double bendingPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    bending_x2.setText(TextFormatter.format(formatValue(bendingPoint)));

                                    // V = R_A − (w1 + w_x)x/2, the reaction minus the load between
                                    // A and x: a uniform 10 at x = 4 gives 25 − 40 = −15, that is
                                    // −R_B.
                                    double shearForce = (reactionA - (load1 + loadAtPoint) * specificPoint / 2.0) * reactionForceMultipliers[seventh_SpinnerValue];
                                    shear_v1.setText(TextFormatter.format(formatValue(shearForce)));

                                    double shearPoint = lengthMultipliers[fifthSpinnerValue] * specificPoint;
                                    shear_x2.setText(TextFormatter.format(formatValue(shearPoint)));

                                    // x³ feeds the reaction term, and x⁴ is formed from it below.
                                    double pointCubed = pointSquared * specificPoint;
                                    double reactionTerm = ViewTextHelper.divide(modulusOfEla, 6.0, memomentOfinertia, reactionA * pointCubed);
                                    // The deflection is x⁴(4w1 + w_x)/(120EI) − R_A·x³/(6EI) −
                                    // M_A·x²/(2EI), scaled to ds_unit before formatting.
                                    double deflection = (pointCubed * specificPoint * (fourLoad1 + loadAtPoint) / (modulusOfEla * 120.0 * memomentOfinertia)
                                            + (-reactionTerm - momentA * pointSquared / (2.0 * modulusOfEla * memomentOfinertia)))
                                            * deflectionMultipliers[tenth_SpinnerValue];
                                    deflection_d2.setText(TextFormatter.format(formatValue(deflection)));

                                    double deflectionPoint = specificPoint * lengthMultipliers[fifthSpinnerValue];
                                    deflection_x2.setText(TextFormatter.format(formatValue(deflectionPoint)));

                                    // θ_A is zero.
                                    double slopeA = slopeMultipliers[nineth_SpinnerValue] * 0.0;
                                    slope_a1.setText(TextFormatter.format(formatValue(slopeA)));

                                    slope_b1.setText(TextFormatter.format(formatValue(slopeB * slopeMultipliers[nineth_SpinnerValue])));

                                } catch (Exception ignored) {
                                }

                            }
                        });

                        break;
                    }

                    // A position beyond the six topics leaves the current listener in place.
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        // Share runs calculate first so the summary matches the current inputs and units.
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                calculate.performClick();
                try {
                    // Every case sets the flags as an opposite pair, so exactly one summary is
                    // sent once a topic has been chosen; while both are still false, both
                    // summaries run.
                    if (!six_inputs) {
                        shareFiveInputs(Fixed_Pinned_Beam_Calculator.this);
                    }
                    if (!five_inputs) {
                        shareSixInputs(Fixed_Pinned_Beam_Calculator.this);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Print also recalculates first, then draws the print_layout view into a bitmap and hands
        // it to PrintHelper.
        print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                calculate.performClick();
                try {
                    // Only the first five inputs are checked, in the six-input cases as well.
                    if (input1.getText().toString().equals("") ||
                            input2.getText().toString().equals("") ||
                            input3.getText().toString().equals("") ||
                            input4.getText().toString().equals("") ||
                            input5.getText().toString().equals("")) {
                        Toast.makeText(Fixed_Pinned_Beam_Calculator.this, R.string.Attention_text,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Looks up the print area through the window's decor view.
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current size. For a view that has not been
                        // laid out the size is zero, createBitmap then throws, and the catch drops
                        // the print.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Draws the view and its children into the bitmap as they appear on
                        // screen.
                        v1.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Fixed_Pinned_Beam_Calculator.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole image onto the
                        // page without cropping.
                        bitmapPrinter.setScaleMode(1);
                        // The literal string is the print job name that the system print flow
                        // shows.
                        bitmapPrinter.printBitmap("enter name", bitmap);

                    }
                } catch (Exception ignored) {
                }
            }
        });

    }
}
