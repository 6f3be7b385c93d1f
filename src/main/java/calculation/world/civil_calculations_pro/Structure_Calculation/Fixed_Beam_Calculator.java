/*
 * Runs a calculator screen for a beam fixed at both ends. The user picks one of six load cases,
 * enters span, modulus, inertia, load and a point x (plus a sixth value for three cases), and the
 * screen shows end reactions, end moments, moment, shear and deflection at x, and end slopes.
 * Choosing a case swaps the diagram, labels and load units and installs a new calculate click
 * handler. Every unit spinner re-runs that handler through performClick. Each handler converts
 * inputs to metres, kN and kN/m², computes, scales into output units and formats with
 * formatResult; share and print recalculate first.
 */
package calculation.world.civil_calculations_pro.Structure_Calculation;

import android.app.AlertDialog;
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dialogs.AlertOkListener;
import app.ui.LocaleHelper;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Widgets live in public fields so the anonymous listeners built in onCreate and the two share
 * methods can read inputs and write results. The arithmetic exists only inside the calculate
 * handlers, one per load case. Only the handler installed by the most recent topic selection is
 * attached to the button, so which formulas run depends entirely on that selection.
 */
public class Fixed_Beam_Calculator extends BaseActivity {
    /**
     * Unit captions shown beside result values. The reaction, moment, position and slope spinner
     * listeners rewrite them so the shared text names the unit currently selected. shareButton,
     * like calculateButton and printButton below, is a TextView used as a clickable button.
     */
    public TextView toolBarName , reactionUnitLabel , momentAUnitLabel , momentBUnitLabel  , shearForceUnitLabel, shareButton, bendingPositionUnitLabel ,shearPositionUnitLabel, deflectionUnitLabel,slopeUnitLabel;
    /**
     * Set by the topic listener: cases 3 to 5 set isSixValueMode and clear isFiveValueMode, and
     * cases 0 to 2 do the reverse. The share button reads them to pick a share text. Before any
     * case has run both are false, and the share button then calls both share methods in turn.
     */
    public boolean isSixValueMode = false;
    public boolean isFiveValueMode = false;

    /**
     * Captions of the six input rows. loadLabel and distanceLabel are looked up again and
     * relabelled by each case, for example as load P, load M, or w1 and w2 for the trapezoid.
     */
    public TextView
            lengthLabel,
            youngModulusLabel,
            inertiaLabel,
            loadLabel,
            specificPointLabel,
            distanceLabel;

    /**
     * Raw text inputs. Every calculation first checks that they are non-empty and then passes them
     * to Double.parseDouble. distanceInput is required only in cases 3 to 5, where it holds the
     * distance a, or the end load w2 for the trapezoid case.
     */
    public EditText
            lengthInput,
            modulusInput,
            inertiaInput,
            loadInput,
            positionInput,
            distanceInput;

    /**
     * Input unit pickers. Each selected position is an index into a matching divisor table inside
     * the calculate handler, so the entry order here and in those tables must stay the same, or
     * values are converted with another unit's factor.
     */
    public Spinner
            lengthUnitSpinner,
            modulusUnitSpinner,
            inertiaUnitSpinner,
            loadUnitSpinner,
            positionUnitSpinner,
            distanceUnitSpinner;

    /**
     * Symbol captions of the result rows, set once from HTML with subscripts. The share methods
     * read them back as plain text.
     */
    public TextView
    reactionALabel, reactionBLabel, momentALabel, momentBLabel,
            bendingMomentLabel, bendingPositionLabel,
            shearForceLabel, shearPositionLabel,
            deflectionLabel, deflectionPositionLabel,
            endSlopeALabel, endSlopeBLabel;

    /**
     * Result TextViews written by the active calculate handler and read by the share methods. They
     * keep their last text when a calculation returns early at validation or throws inside its try
     * block.
     */
    public TextView
    // Values (Result Texts)
    reactionAValue, reactionBValue, momentAValue, momentBValue,
            bendingMomentValue, bendingPositionValue,
            shearForceValue, shearPositionValue,
            deflectionValue, deflectionPositionValue2,
            endSlopeAValue2, endSlopeBValue2;

    /**
     * Output unit pickers. The reaction unit also applies to shear, and the bending-moment unit
     * also applies to the two end moments. The deflection list runs from mm to m, so its factors
     * turn a deflection in metres into the chosen unit.
     */
    public Spinner
            reactionUnitSpinner,
            bendingMomentUnitSpinner,
            slopeUnitSpinner,
            deflectionUnitSpinner;

    /**
     * Item text of the load case last chosen in the topic spinner, stored by the topic listener on
     * each selection.
     */
    public Object selectedTopic;

    /**
     * Resources taken from the context that LocaleHelper.setLocale returns for the saved language
     * code. Labels, hints, dialog texts and share headings are read through it.
     */
    public Resources resources;


    public static final int ZERO_INDEX=0;


    /**
     * calculateButton's click listener is replaced each time a load case is chosen. The unit
     * spinners, the share button and the print button all trigger it with performClick, so this
     * button is the single entry point to every calculation.
     */
    public TextView calculateButton,printButton;

    // Restores the length units on the distance spinner.
    public void resetDistanceUnitSpinner() {
        // A fresh adapter is set on each call, so the distance spinner falls back to its first
        // entry, m. Cases 0 to 4 call this because case 5 fills the same spinner with
        // load-per-length units. Without the reset, a length distance would be divided by load
        // factors.
        distanceUnitSpinner = (Spinner)findViewById(R.id.spinner_6);

        // The order m, ft, yrd, inch, cm, mm matches the divisors 1, 3.28084, 1.09361, 39.3701,
        // 100 and 1000 in the distanceUnits tables. For example, index 2 turns 3 yrd into 3 /
        // 1.09361 ≈ 2.743 m.
        List distanceUnitList2 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        distanceUnitList2.add("mm");

        ArrayAdapter<String> distanceUnitAdapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, distanceUnitList2);
        distanceUnitAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        distanceUnitSpinner.setAdapter(distanceUnitAdapter2);
    }

    /**
     * Builds the screen in a fixed order. Localized resources come first so every label can use
     * them. Then come the input and unit widgets with their listeners, then the result widgets and
     * output unit spinners, and last the topic spinner, whose selection installs the calculate
     * handler. The unit listeners only call performClick, so they compute nothing until a case has
     * installed a handler.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.structure_calculation);
        // Reads the language code saved under Language_save, defaulting to an empty string.
        // Localized resources are built from it before any text is set on the screen.
        SharedPreferences langSave = PreferenceManager.getDefaultSharedPreferences(this);
        String Language = langSave.getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, Language).getResources();
        // Keeps the soft keyboard hidden when the screen opens. Each calculate handler hides it
        // again after accepting the inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(resources.getString(R.string.Fixed_Beam_Calculation1));
        ImageView about = (ImageView)findViewById(R.id.about);
        about.setOnClickListener(new EmptyClickListener());

        ImageView back_btn = (ImageView)findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        ImageView imageIcon = findViewById(R.id.image_icon);
        // Starts with the diagram for case 0, the first topic entry. The topic listener replaces
        // it whenever a case is chosen.
        imageIcon.setBackgroundResource(R.drawable.fix_udl_beam2);

        ImageView ful_diagram = findViewById(R.id.ful_diagram);
        ful_diagram.setBackgroundResource(R.drawable.ful_fix_diagramtfg);

        // These unit captions get no text here. The reaction, moment, position and slope spinner
        // listeners fill them when a selection is reported, and each successful calculation
        // rewrites the three position captions.
        reactionUnitLabel = (TextView) findViewById(R.id.reaction_b3);
        momentAUnitLabel = (TextView) findViewById(R.id.reaction_ma3);
        momentBUnitLabel = (TextView) findViewById(R.id.reaction_mb3);
        bendingPositionUnitLabel = (TextView) findViewById(R.id.bending_x3);
        shearForceUnitLabel = (TextView) findViewById(R.id.shear_v3);
        shearPositionUnitLabel = (TextView) findViewById(R.id.shear_x3);
        deflectionUnitLabel = (TextView) findViewById(R.id.deflection_x3);
        slopeUnitLabel = (TextView) findViewById(R.id.slope_b3);

        lengthLabel = (TextView) findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.Length_of_Beam_L));

        youngModulusLabel = (TextView) findViewById(R.id.b);
        youngModulusLabel.setText(resources.getString(R.string.Young_Modulus_E));

        inertiaLabel = (TextView) findViewById(R.id.c);
        inertiaLabel.setText(resources.getString(R.string.Moment_of_Inertia_I));

        loadLabel = (TextView) findViewById(R.id.d);
        loadLabel.setText(resources.getString(R.string.Load_W));

        specificPointLabel = (TextView) findViewById(R.id.e);
        specificPointLabel.setText(resources.getString(R.string.Specific_Point_X));

        distanceLabel = (TextView) findViewById(R.id.f);
        distanceLabel.setText(resources.getString(R.string.Distance_a));

        // The seventh input row does not take part in any calculation on this screen, so its
        // caption is set to an empty string.
        TextView ulTextLabel = (TextView) findViewById(R.id.g);
        ulTextLabel.setText("");

        lengthInput = (EditText) findViewById(R.id.enter_value);
        modulusInput = (EditText) findViewById(R.id.enter_value2);
        inertiaInput = (EditText) findViewById(R.id.enter_value3);
        loadInput = (EditText) findViewById(R.id.enter_value4);
        positionInput = (EditText) findViewById(R.id.enter_value5);
        distanceInput = (EditText) findViewById(R.id.enter_value6);

        EditText ulTextInput = (EditText) findViewById(R.id.enter_value7);
        LinearLayout linear1 = (LinearLayout) findViewById(R.id.linear1) ;
        // The row containers are stretched to MATCH_PARENT height. linear6, the distance row, is
        // not set here because the topic listener sets its height to 0 or MATCH_PARENT for each
        // case.
        linear1.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear2 = (LinearLayout) findViewById(R.id.linear2) ;
        linear2.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear3 = (LinearLayout) findViewById(R.id.linear3) ;
        linear3.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear4 = (LinearLayout) findViewById(R.id.linear4) ;
        linear4.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear5 = (LinearLayout) findViewById(R.id.linear5) ;
        linear5.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear6 = (LinearLayout) findViewById(R.id.linear6) ;
        LinearLayout linear7 = (LinearLayout) findViewById(R.id.linear7) ;
        LinearLayout linear_ma = (LinearLayout) findViewById(R.id.linear_ma) ;
        linear_ma.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear_mb = (LinearLayout) findViewById(R.id.linear_mb) ;
        linear_mb.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        // Length input units run from metres (index 0) to millimetres (index 5). lengthUnits
        // divides by 1, 3.28084, 1.09361, 39.3701, 100 or 1000, so an input of 20 ft becomes about
        // 6.096 m.
        lengthUnitSpinner = (Spinner)findViewById(R.id.spinner_1);
        List strlist = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        strlist.add("mm");
        ArrayAdapter<String> stradapter = new ArrayAdapter<String>(this, R.layout.spinner_item, strlist);
        stradapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(stradapter);

        // The one-element array lets the listener below replace the preferences reference, because
        // locals captured by an anonymous class must be effectively final. The same file and key,
        // spinner_ONE and last_val_ONE, are also used by the position spinner, so the two spinners
        // save and restore one shared index.
        final SharedPreferences[] spinner_ONE = {getSharedPreferences("spinner_ONE", 0)};
        final int prefsint9 = spinner_ONE[0].getInt("last_val_ONE", 0);
        // Restores the saved length unit index, defaulting to 0 (m) when nothing has been stored
        // yet.
        lengthUnitSpinner.setSelection(prefsint9);

        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                // Each selection saves its index and triggers a recalculation through whichever
                // calculate handler the current load case installed.
                spinner_ONE[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinner_ONE[0], "last_val_ONE", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // The distance spinner's choice is not saved. Its entries are replaced by
        // resetDistanceUnitSpinner in cases 0 to 4 and by load units in case 5.
        distanceUnitSpinner = (Spinner)findViewById(R.id.spinner_6);
        List distanceUnitList = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        distanceUnitList.add("mm");

        ArrayAdapter<String> distanceUnitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, distanceUnitList);
        distanceUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        distanceUnitSpinner.setAdapter(distanceUnitAdapter);

        distanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {

                // Recalculates so that a change of the distance or w2 unit shows at once. In cases
                // 0 to 2 the handler does not read this spinner, so the click just repeats the
                // same results.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        modulusUnitSpinner = (Spinner)findViewById(R.id.spinner_2);
        // Modulus units in this order: GPA, KPa, MPa, Pa, psi, Ksi, Mpsi. modulusUnits turns each
        // into GPa, for example 29000 Ksi / 145.038 ≈ 199.95 GPa. The handler then multiplies by
        // 1,000,000, giving kN/m², so E matches loads in kN and lengths in metres.
        List strlist2 = ViewTextHelper.listOf("GPA","KPa","MPa","Pa","psi");
        strlist2.add("Ksi");
        strlist2.add("Mpsi");
        ArrayAdapter<String> stradapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, strlist2);
        stradapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        modulusUnitSpinner.setAdapter(stradapter2);
        // The modulus unit index is kept in its own preferences file, spinnere, under last_vale,
        // defaulting to 0 (GPA).
        final SharedPreferences[] spinnere = {getSharedPreferences("spinnere", 0)};

        final int prefsint2 = spinnere[0].getInt("last_vale", 0);
        modulusUnitSpinner.setSelection(prefsint2);

        modulusUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                spinnere[0] = getSharedPreferences("spinnere", 0);
                ViewTextHelper.saveInt(spinnere[0], "last_vale", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        inertiaUnitSpinner = (Spinner)findViewById(R.id.spinner_3);
        // Inertia units run from m^4 to mm^4. inertiaUnits divides by 115.861767, 1.43039219,
        // 2.40250961E6, 1E8 or 1E12 to reach m^4, so 8.0E7 mm^4 becomes 8.0E-5 m^4.
        List strlist3 = ViewTextHelper.listOf("m^4","ft^4","yrd^4","in^4","cm^4");
        strlist3.add("mm^4");
        ArrayAdapter<String> stradapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, strlist3);
        stradapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        inertiaUnitSpinner.setAdapter(stradapter3);
        // The inertia unit index persists in the spinneri file under last_vali, defaulting to 0
        // (m^4).
        final SharedPreferences[] spinneri = {getSharedPreferences("spinneri", 0)};

        final int prefsint3 = spinneri[0].getInt("last_vali", 0);
        inertiaUnitSpinner.setSelection(prefsint3);

        inertiaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                spinneri[0] = getSharedPreferences("spinneri", 0);
                ViewTextHelper.saveInt(spinneri[0], "last_vali", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Initial load units matching case 0. Every case rebuilds this adapter with per-length,
        // force or moment units before installing its handler, so the selected index refers to the
        // list that handler's loadUnits table expects.
        loadUnitSpinner = (Spinner)findViewById(R.id.spinner_4);
        List strlist4 = ViewTextHelper.listOf("KN/m","N/m","Kg/m","t/m","lbf/ft");
        strlist4.add("kip/ft");
        ArrayAdapter<String> stradapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, strlist4);
        stradapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        loadUnitSpinner.setAdapter(stradapter4);

        // The load unit choice is not saved. A change only triggers a recalculation with the
        // current case's divisor table.
        loadUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        positionUnitSpinner = (Spinner)findViewById(R.id.spinner_5);
        // Position x units use the same order and metre divisors as length. positionUnits later
        // multiplies the metre value back into this unit for the displayed positions, so 2 m shown
        // in ft reads about 6.562.
        List strlist5 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
        strlist5.add("mm");
        ArrayAdapter<String> stradapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, strlist5);
        stradapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        positionUnitSpinner.setAdapter(stradapter5);
        // Reads the shared spinner_ONE index, so on start x uses the unit last chosen for either
        // the length or the position spinner.
        spinner_ONE[0] = getSharedPreferences("spinner_ONE", 0);
        final int prefsint3_1 = spinner_ONE[0].getInt("last_val_ONE", 0);
        positionUnitSpinner.setSelection(prefsint3_1);

        positionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                spinner_ONE[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(spinner_ONE[0], "last_val_ONE", position);

                // Copies the chosen x unit to the three position captions. Each successful
                // calculation also rewrites these captions from this spinner.
                String t = positionUnitSpinner.getSelectedItem().toString();
                bendingPositionUnitLabel.setText(t);
                shearPositionUnitLabel.setText(t);
                deflectionUnitLabel.setText(t);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // The deflection output list starts at mm, matching deflectionDxUnits {1000, 100, 39.3701,
        // 3.28084, 1.09361, 1}, which scale a deflection in metres. For example, 0.0025 m with mm
        // selected shows 2.5.
        deflectionUnitSpinner = (Spinner) findViewById(R.id.deflection_d3);
        List<String> deflectionList = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        deflectionList.add("m");

        ArrayAdapter<String> deflectionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item2, deflectionList);
        deflectionAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        deflectionUnitSpinner.setAdapter(deflectionAdapter);
        deflectionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Assigning TextViews to their corresponding UI elements
        reactionALabel = (TextView) findViewById(R.id.reaction_a1);
        // Html.fromHtml renders the sub tags as subscripts. The share text reads these captions
        // back through getText().toString(), which keeps the characters but not the subscript
        // styling.
        reactionALabel.setText(Html.fromHtml("R<sub>A</sub>"));

        reactionBLabel = (TextView) findViewById(R.id.reaction_b1);
        reactionBLabel.setText(Html.fromHtml("R<sub>B</sub>"));

        momentALabel = (TextView) findViewById(R.id.reaction_ma1);
        momentALabel.setText(Html.fromHtml("M<sub>A</sub>"));

        momentBLabel = (TextView) findViewById(R.id.reaction_mb1);
        momentBLabel.setText(Html.fromHtml("M<sub>B</sub>"));

        bendingMomentLabel = (TextView) findViewById(R.id.bending_m1);
        bendingMomentLabel.setText(Html.fromHtml("M<sub>x</sub>"));

        bendingPositionLabel = (TextView) findViewById(R.id.bending_x1);
        bendingPositionLabel.setText(Html.fromHtml("X<sub>m</sub>"));

        shearForceLabel = (TextView) findViewById(R.id.shear_v1);
        shearForceLabel.setText(Html.fromHtml("V<sub>x</sub>"));

        shearPositionLabel = (TextView) findViewById(R.id.shear_x1);
        shearPositionLabel.setText(Html.fromHtml("X<sub>v</sub>"));

        deflectionLabel = (TextView) findViewById(R.id.deflection_d1);
        deflectionLabel.setText(Html.fromHtml("\u03b4 D<sub>x</sub>"));

        deflectionPositionLabel = (TextView) findViewById(R.id.deflection_x1);
        deflectionPositionLabel.setText(Html.fromHtml("X<sub>d</sub>"));

        endSlopeALabel = (TextView) findViewById(R.id.slope_a1);
        endSlopeALabel.setText(Html.fromHtml("\u03b8<sub>A</sub>"));

        endSlopeBLabel = (TextView) findViewById(R.id.slope_b1);
        endSlopeBLabel.setText(Html.fromHtml("\u03b8<sub>B</sub>"));

        reactionAValue = (TextView) findViewById(R.id.reaction_a2);
        reactionBValue = (TextView) findViewById(R.id.reaction_b2);
        momentAValue = (TextView) findViewById(R.id.reaction_ma2);
        momentBValue = (TextView) findViewById(R.id.reaction_mb2);
        bendingMomentValue = (TextView) findViewById(R.id.bending_m2);
        bendingPositionValue = (TextView) findViewById(R.id.bending_x2);
        shearForceValue = (TextView) findViewById(R.id.shear_v2);
        shearPositionValue = (TextView) findViewById(R.id.shear_x2);
        deflectionValue = (TextView) findViewById(R.id.deflection_d2);
        deflectionPositionValue2 = (TextView) findViewById(R.id.deflection_x2);
        endSlopeAValue2 = (TextView) findViewById(R.id.slope_a2);
        endSlopeBValue2 = (TextView) findViewById(R.id.slope_b2);

        // Output force units in this order: KN, N, Kg, ton, lbf, kip. reactionAUnits multiplies a
        // result in kN by 1, 1000, 101.9716, 0.10197162, 224.809 or 0.2248, so 30 kN shows as
        // 6744.27 lbf. Shear uses the same factors.
        reactionUnitSpinner = (Spinner)findViewById(R.id.reaction_a3);
        List strlist6 = ViewTextHelper.listOf("KN","N","Kg","ton","lbf");
        strlist6.add("kip");
        ArrayAdapter<String> stradapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item2, strlist6);
        stradapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        reactionUnitSpinner.setAdapter(stradapter6);

        reactionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {

                // Reaction B and shear share this spinner's unit through their captions. Reaction
                // A's unit is read straight from the spinner when the share text is built.
                String t = reactionUnitSpinner.getSelectedItem().toString();

                shearForceUnitLabel.setText(t);
                reactionUnitLabel.setText(t);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        bendingMomentUnitSpinner = (Spinner)findViewById(R.id.bending_m3);
        // Moment units from KNm to kip.in. bendingMomentAUnits holds eight factors in this order,
        // for example 737.5620 for lbf.ft, so −30 kNm becomes about −22126.86 lbf.ft.
        List strlist7 = ViewTextHelper.listOf("KNm","Nm","Kg.m","ton.m","lbf.ft");
        strlist7.add("lbf.in");
        strlist7.add("kip.ft");
        strlist7.add("kip.in");
        ArrayAdapter<String> stradapter7 = new ArrayAdapter<String>(this, R.layout.spinner_item2, strlist7);
        stradapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bendingMomentUnitSpinner.setAdapter(stradapter7);

        bendingMomentUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                // Copies the unit to the two end-moment captions. The bending moment row itself
                // reads the spinner directly when shared.
                String t = bendingMomentUnitSpinner.getSelectedItem().toString();

                momentAUnitLabel.setText(t);
                momentBUnitLabel.setText(t);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        slopeUnitSpinner = (Spinner)findViewById(R.id.slope_a3);
        // Slope units rad, deg and mrad, with factors 1, 57.296 and 1000. Every case sets both end
        // slopes to 0, so only the shown unit name changes.
        List strlist9 = ViewTextHelper.listOf("rad","deg","mrad");
        ArrayAdapter<String> stradapter9 = new ArrayAdapter<String>(this, R.layout.spinner_item2, strlist9);
        stradapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
        slopeUnitSpinner.setAdapter(stradapter9);

        slopeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                String t = slopeUnitSpinner.getSelectedItem().toString();
                slopeUnitLabel.setText(t);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Topic entries are added in the order the switch below handles them: 0 uniform load per
        // length, 1 point load at centre, 2 total uniform load, 3 point load at a, 4 point moment
        // at a, 5 trapezoidal load.
        Spinner spinner = (Spinner)findViewById(R.id.spinner_topic);
        List strlistspinner = new ArrayList<String>();
        strlistspinner.add(resources.getString(R.string.Uniform_Distribute_Load_UDL));
        strlistspinner.add(getString(R.string.Point_Load_at_center));
        strlistspinner.add(resources.getString(R.string.Uniform_Distribute_Load_Total));
        strlistspinner.add(resources.getString(R.string.Point_Load));
        strlistspinner.add(resources.getString(R.string.Point_Moment));
        strlistspinner.add(resources.getString(R.string.Trapezoidal_Load));

        // Creating adapter for spinner
        ArrayAdapter<String> TextLoAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_topic, strlistspinner);
        TextLoAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(TextLoAdapter);

        // Each selection reconfigures the screen for one load case and replaces the calculate
        // click listener. Spinners report their initial item once laid out, so case 0 is installed
        // when the screen opens.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, final int position, long id) {
                // Keeps the chosen item text.
                selectedTopic = parent.getItemAtPosition(position);

                // Every case follows the same steps. It sets the share flags, swaps the diagram,
                // shows or hides the distance row and relabels the load. It then rebuilds the load
                // unit list and installs a handler that validates, converts to metres, kN and
                // kN/m², computes, and writes all twelve result views.
                switch (position) {
                    case 0:

                        // Cases 0 to 2 read five inputs, so the share button uses the five-value
                        // text.
                        isSixValueMode = false;
                        isFiveValueMode = true;

                        imageIcon.setBackgroundResource(R.drawable.fix_udl_beam2);
                        // Height 0 hides the distance row, which this case does not read.
                        ViewGroup.LayoutParams params0 = linear6.getLayoutParams();
                        params0.height = 0;
                        linear6.setLayoutParams(params0);

                        // Puts length units back on the distance spinner in case the trapezoid
                        // case replaced them with load units.
                        resetDistanceUnitSpinner();

                        // loadLabel is looked up and reset because the point-load and moment cases
                        // change its text.
                        loadLabel = (TextView) findViewById(R.id.d);
                        loadLabel.setText(resources.getString(R.string.Load_W));
                        loadInput.setHint(resources.getString(R.string.load));

                        loadUnitSpinner = (Spinner)findViewById(R.id.spinner_4);
                        // Per-length load units. loadUnits below divides by 1, 1000, 101.972,
                        // 0.10197162, 68.5218 and 0.0685218 in this order to reach kN/m, so
                        // 685.218 lbf/ft becomes 10 kN/m.
                        List strlist4 = ViewTextHelper.listOf("KN/m","N/m","Kg/m","t/m","lbf/ft");
                        strlist4.add("kip/ft");
                        ArrayAdapter<String> stradapter4 = new ArrayAdapter<String>(Fixed_Beam_Calculator.this,
                                R.layout.spinner_item, strlist4);
                        stradapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        loadUnitSpinner.setAdapter(stradapter4);

                        // Replaces any handler a previous case installed. The unit spinners, share
                        // and print reach this listener through performClick.
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {

                                    // All five inputs must be non-empty. Otherwise the else branch
                                    // marks the first empty field, checked in the order length,
                                    // modulus, inertia, load, x, and nothing is recalculated.
                                    if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                                            && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                                            && !positionInput.getText().toString().equals("")) {

                                        // getCurrentFocus returns null when no view has focus,
                                        // which makes this call throw. The inner catch keeps that
                                        // from stopping the calculation.
                                        try {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Fixed_Beam_Calculator.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception e) {
                                        }

                                        // Non-numeric text such as a lone "." makes parseDouble
                                        // throw. The outer catch ignores the exception, so the
                                        // result views keep their previous text.
                                        double L1 = Double.parseDouble(lengthInput.getText().toString());
                                        double E = Double.parseDouble(modulusInput.getText().toString());
                                        double I = Double.parseDouble(inertiaInput.getText().toString());
                                        double W = Double.parseDouble(loadInput.getText().toString());
                                        double x = Double.parseDouble(positionInput.getText().toString());

                                        // These positions index the conversion tables below. A
                                        // change to a spinner's list, in onCreate or in this case,
                                        // has to be mirrored in the matching array.
                                        int selectedLengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                        int selectedModulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                        int selectedInertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                        int selectedLoadUnit = loadUnitSpinner.getSelectedItemPosition();
                                        int selectedPositionUnit = positionUnitSpinner.getSelectedItemPosition();

                                        int reactionAUnitIndex = reactionUnitSpinner.getSelectedItemPosition();
                                        int bendingMomentAUnitIndex =  bendingMomentUnitSpinner.getSelectedItemPosition();
                                        int endSlopeAUnitIndex =  slopeUnitSpinner.getSelectedItemPosition();
                                        int deflectionDxUnitIndex = deflectionUnitSpinner.getSelectedItemPosition();

                                        // Each table holds the raw value divided by the factor for
                                        // every unit, and the selected index picks one entry. With
                                        // index 1 for length, 20 ft gives 20 / 3.28084 ≈ 6.096 m.
                                        double[] lengthUnits = {L1, (L1/3.28084), (L1/1.09361), (L1/39.3701), (L1/100), (L1/1000)};
                                        double[] modulusUnits = {E, (E/1000000.0), (E/1000), (E/1000000000.0), (E/145037.738), (E/145.038), (E/0.145037738)};
                                        double[] inertiaUnits = {I, (I/115.861767), (I/1.43039219), (I/2.40250961E6), (I/1.0E8), (I/1.0E12)};
                                        double[] loadUnits = {W, (W/1000), (W/101.972), (W/0.10197162), (W/68.5218), (W/0.0685218)};
                                        double[] specificPointXUnits = {x, (x/3.28084), (x/1.09361), (x/39.3701), (x/100), (x/1000)};


                                        // Output tables multiply a base-unit result. Reactions are
                                        // computed in kN, moments in kNm, positions in m, slopes
                                        // in rad and deflections in m.
                                        double[] reactionAUnits = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                        double[] bendingMomentAUnits = {1, 1000, 101.972, 0.10197162, 737.5620, 8850.75, 0.73760, 8.8507480315};
                                        double[] positionUnits = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                        double[] endSlopeAUnits = {1, 57.296, 1000};
                                        double[] deflectionDxUnits = {1000, 100, 39.3701, 3.28084, 1.09361, 1};

                                        // The modulus entry is in GPa, and multiplying by
                                        // 1,000,000 gives kN/m², so 200 GPa becomes 2.0E8. This
                                        // matches loads in kN/m and lengths in m, so the
                                        // deflection comes out in metres.
                                        double selectedLength = lengthUnits[selectedLengthUnit];
                                        double selectedModulus = modulusUnits[selectedModulusUnit] * 1000000;
                                        double selectedInertia = inertiaUnits[selectedInertiaUnit];
                                        double selectedLoad = loadUnits[selectedLoadUnit];
                                        double selectedSpecificPointX = specificPointXUnits[selectedPositionUnit];

                                        // An x beyond the span stops the run with a dialog and
                                        // leaves earlier results on screen. An x equal to the span
                                        // length passes this check.
                                        if(selectedLength<selectedSpecificPointX) {
                                            AlertDialog.Builder builder0 = new AlertDialog.Builder(Fixed_Beam_Calculator.this);
                                            builder0.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                            builder0.setCancelable(true);

                                            builder0.setPositiveButton(
                                                    resources.getString(R.string.Ok),
                                                    new AlertOkListener());

                                            AlertDialog alert11 = builder0.create();
                                            alert11.show();
                                            return;
                                        }

                                        // The position captions are reset from the x spinner so
                                        // the positions shown next carry the unit they are
                                        // converted into.
                                        String t = positionUnitSpinner.getSelectedItem().toString();

                                        bendingPositionUnitLabel.setText(t);
                                        shearPositionUnitLabel.setText(t);
                                        deflectionUnitLabel.setText(t);

                                        // For a uniform load w on a span L fixed at both ends,
                                        // each reaction is wL/2 and each end moment is −wL²/12.
                                        // With w = 10 kN/m and L = 6 m this gives Ra = Rb = 30 kN
                                        // and M0 = −30 kNm.
                                        double Ra = 0.5 * selectedLoad * selectedLength;
                                        double Rb = 0.5 * selectedLoad * selectedLength;
                                        double M0 = -selectedLoad * (selectedLength * selectedLength)/ 12;

                                        double Ra1 = Ra * reactionAUnits[reactionAUnitIndex];
                                        reactionAValue.setText(TextFormatter.format(formatResult(Ra1)));

                                        double Rb1 = Rb * reactionAUnits[reactionAUnitIndex];
                                        reactionBValue.setText(TextFormatter.format(formatResult(Rb1)));

                                        // Both ends use the same M0 because the load is symmetric.
                                        // These two rows show the formatResult text directly,
                                        // without TextFormatter.format.
                                        double M01 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentAValue.setText(formatResult(M01));

                                        double M02 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentBValue.setText(formatResult(M02));

                                        // The moment at x comes from the helper, given x², 6, L² −
                                        // 6Lx and −w/12, all in kN and metres. The result is then
                                        // scaled into the chosen moment unit.
                                        double M = ViewTextHelper.multiplyAdd(selectedSpecificPointX * selectedSpecificPointX, 6.0,
                                                (selectedLength * selectedLength) - selectedLength * 6.0 * selectedSpecificPointX,
                                                -(selectedLoad / 12.0));
                                        double M1 = M * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        bendingMomentValue.setText(TextFormatter.format(formatResult(M1)));

                                        // x is converted from metres back into the x unit for
                                        // display, so 3 m with ft selected shows 9.84252.
                                        double x1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        bendingPositionValue.setText(TextFormatter.format(formatResult(x1)));

                                        // Shear at x is w(L − 2x)/2, falling linearly from wL/2 at
                                        // A to −wL/2 at B. With w = 10, L = 6 and x = 2 it is 10
                                        // kN, and at midspan it is 0.
                                        double shearF = (selectedLength - (2.0 * selectedSpecificPointX)) * (0.5 * selectedLoad);
                                        double shearF1 = shearF * reactionAUnits[reactionAUnitIndex];
                                        shearForceValue.setText(TextFormatter.format(formatResult(shearF1)));

                                        double xv1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        shearPositionValue.setText(TextFormatter.format(formatResult(xv1)));

                                        double Deflection1 = (selectedLength-selectedSpecificPointX) * (selectedLength-selectedSpecificPointX)
                                                * ViewTextHelper.divide(selectedModulus, 24.0, selectedInertia, selectedLoad * (selectedSpecificPointX * selectedSpecificPointX));
                                        double Deflection2 = Deflection1 * deflectionDxUnits[deflectionDxUnitIndex];
                                        deflectionValue.setText(TextFormatter.format(formatResult(Deflection2)));

                                        double x0 = selectedSpecificPointX * positionUnits[selectedPositionUnit];
                                        deflectionPositionValue2.setText(TextFormatter.format(formatResult(x0)));


                                        // Fixed ends do not rotate, so both end slopes are 0 in
                                        // every slope unit.
                                        double EndSlopeA1 = 0;
                                        double EndSlopeA2 = EndSlopeA1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeAValue2.setText(TextFormatter.format(formatResult(EndSlopeA2)));

                                        double EndSlopeB1 = 0;
                                        double EndSlopeB2 = EndSlopeB1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeBValue2.setText(TextFormatter.format(formatResult(EndSlopeB2)));


                                    }else {


                                        // Only the first empty field gets an error mark. The user
                                        // sees the next mark after filling that field and
                                        // calculating again.
                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }

                                    }
                                } catch (Exception e) {
                                }

                            }
                        });


                        break;
                    case 1:

                        // Same length-unit reset as case 0. The distance row is hidden again
                        // because a load at the centre needs no distance a.
                        resetDistanceUnitSpinner();

                        isSixValueMode = false;
                        isFiveValueMode = true;

                        // Diagram for a single load at midspan.
                        imageIcon.setBackgroundResource(R.drawable.fix_beam_center);
                        ViewGroup.LayoutParams params1 = linear6.getLayoutParams();
                        params1.height = 0;
                        linear6.setLayoutParams(params1);

                        loadLabel = (TextView) findViewById(R.id.d);
                        // The load caption is built by the helper from the load string and " P",
                        // and the hint asks for the centre load.
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " P", loadLabel);
                        loadInput.setHint(resources.getString(R.string.center_P_load));

                        loadUnitSpinner = (Spinner)findViewById(R.id.spinner_4);
                        // Force units replace the per-length ones. loadUnits for this case divides
                        // by 1, 1000, 101.972, 0.10197162, 224.809 and 0.2248, so 2248.09 lbf
                        // becomes 10 kN.
                        List strlist41 = ViewTextHelper.listOf("KN","N","Kg","ton","lbf");
                        strlist41.add("kip");
                        ArrayAdapter<String> stradapter41 = new ArrayAdapter<String>(Fixed_Beam_Calculator.this,
                                R.layout.spinner_item, strlist41);
                        stradapter41.setDropDownViewResource(R.layout.spinner_dropdown_item);

                        loadUnitSpinner.setAdapter(stradapter41);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                                            && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                                            && !positionInput.getText().toString().equals("")) {

                                        try {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Fixed_Beam_Calculator.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception e) {
                                        }

                                        double L1 = Double.parseDouble(lengthInput.getText().toString());
                                        double E = Double.parseDouble(modulusInput.getText().toString());
                                        double I = Double.parseDouble(inertiaInput.getText().toString());
                                        double W = Double.parseDouble(loadInput.getText().toString());
                                        double x = Double.parseDouble(positionInput.getText().toString());

                                        int selectedLengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                        int selectedModulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                        int selectedInertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                        int selectedLoadUnit = loadUnitSpinner.getSelectedItemPosition();
                                        int selectedPositionUnit = positionUnitSpinner.getSelectedItemPosition();

                                        int reactionAUnitIndex = reactionUnitSpinner.getSelectedItemPosition();
                                        int bendingMomentAUnitIndex =  bendingMomentUnitSpinner.getSelectedItemPosition();
                                        int endSlopeAUnitIndex =  slopeUnitSpinner.getSelectedItemPosition();
                                        int deflectionDxUnitIndex = deflectionUnitSpinner.getSelectedItemPosition();

                                        double[] lengthUnits = {L1, (L1/3.28084), (L1/1.09361), (L1/39.3701), (L1/100), (L1/1000)};
                                        double[] modulusUnits = {E, (E/1000000.0), (E/1000), (E/1000000000.0), (E/145037.738), (E/145.038), (E/0.145037738)};
                                        double[] inertiaUnits = {I, (I/115.861767), (I/1.43039219), (I/2.40250961E6), (I/1.0E8), (I/1.0E12)};
                                        // The lbf and kip divisors here are force factors,
                                        // matching the force list, while case 0 divides by
                                        // per-foot factors.
                                        double[] loadUnits = {W, (W/1000), (W/101.972), (W/0.10197162), (W/224.809), (W/0.2248)};
                                        double[] specificPointXUnits = {x, (x/3.28084), (x/1.09361), (x/39.3701), (x/100), (x/1000)};

                                        double[] reactionAUnits = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                        double[] bendingMomentAUnits = {1, 1000, 101.972, 0.10197162, 737.5620, 8850.75, 0.73760, 8.8507480315};
                                        double[] positionUnits = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                        double[] endSlopeAUnits = {1, 57.296, 1000};
                                        double[] deflectionDxUnits = {1000, 100, 39.3701, 3.28084, 1.09361, 1};


                                        double selectedLength = lengthUnits[selectedLengthUnit];
                                        double selectedModulus = modulusUnits[selectedModulusUnit] * 1000000;
                                        double selectedInertia = inertiaUnits[selectedInertiaUnit];
                                        double selectedLoad = loadUnits[selectedLoadUnit];
                                        double selectedSpecificPointX = specificPointXUnits[selectedPositionUnit];

                                        if(selectedLength<selectedSpecificPointX) {
                                            AlertDialog.Builder builder0 = new AlertDialog.Builder(Fixed_Beam_Calculator.this);
                                            builder0.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                            builder0.setCancelable(true);

                                            builder0.setPositiveButton(
                                                    resources.getString(R.string.Ok),
                                                    new AlertOkListener());

                                            AlertDialog alert11 = builder0.create();
                                            alert11.show();
                                            return;
                                        }

                                        String t = positionUnitSpinner.getSelectedItem().toString();

                                        bendingPositionUnitLabel.setText(t);
                                        shearPositionUnitLabel.setText(t);
                                        deflectionUnitLabel.setText(t);

                                        // For a centre load P on a span fixed at both ends, each
                                        // reaction is P/2 and each end moment is −PL/8. With P =
                                        // 20 kN and L = 4 m this gives 10 kN and −10 kNm.
                                        double Ra = 0.5 * selectedLoad;
                                        double Rb = 0.5 * selectedLoad;
                                        double M0 = - selectedLoad * selectedLength / 8;

                                        double Ra1 = Ra * reactionAUnits[reactionAUnitIndex];
                                        reactionAValue.setText(TextFormatter.format(formatResult(Ra1)));

                                        double Rb1 = Rb * reactionAUnits[reactionAUnitIndex];
                                        reactionBValue.setText(TextFormatter.format(formatResult(Rb1)));

                                        double M01 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentAValue.setText(formatResult(M01));

                                        double M02 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentBValue.setText(formatResult(M02));

                                        // The moment diagram is symmetric about midspan, so past
                                        // L/2 the distance from B, L − x, replaces x. With P = 20
                                        // and L = 4, x = 1 gives 20·1/2 − 10 = 0, and x = 2 gives
                                        // 10 kNm.
                                        if (selectedSpecificPointX > selectedLength / 2.0) {

                                            double M11 = ((selectedLength - selectedSpecificPointX) * selectedLoad / 2.0 + M0)
                                                    * bendingMomentAUnits[bendingMomentAUnitIndex];
                                            bendingMomentValue.setText(TextFormatter.format(formatResult(M11)));

                                        } else {

                                            double M11 = (selectedLoad * selectedSpecificPointX / 2.0 + M0)
                                                    * bendingMomentAUnits[bendingMomentAUnitIndex];
                                            bendingMomentValue.setText(TextFormatter.format(formatResult(M11)));
                                        }

                                        double x1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        bendingPositionValue.setText(TextFormatter.format(formatResult(x1)));

                                        // Shear is +P/2 left of the load and −P/2 right of it. An
                                        // x exactly at L/2 takes the left value.
                                        if (selectedSpecificPointX > selectedLength / 2.0) {
                                            double s1 = -Ra * reactionAUnits[reactionAUnitIndex];
                                            shearForceValue.setText(TextFormatter.format(formatResult(s1)));
                                        } else {
                                            double s1 = Ra * reactionAUnits[reactionAUnitIndex];
                                            shearForceValue.setText(TextFormatter.format(formatResult(s1)));
                                        }

                                        double xv1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        shearPositionValue.setText(TextFormatter.format(formatResult(xv1)));

                                        // Deflection uses the same symmetry. Past midspan the
                                        // helper gets (4x − L)(L − x)²P, and on the left it gets
                                        // (3L − 4x)x²P, each with E, 48 and I. At x = L/2 both
                                        // numerators equal PL³/4, so the two branches meet.
                                        if (selectedSpecificPointX > selectedLength / 2.0) {
                                            double remaining = selectedLength - selectedSpecificPointX;
                                            double Deflection1 = ViewTextHelper.divide(selectedModulus, 48.0, selectedInertia,
                                                    (4.0 * selectedSpecificPointX - selectedLength) * (remaining * remaining * selectedLoad));
                                            double Deflection2 = Deflection1 * deflectionDxUnits[deflectionDxUnitIndex];
                                            deflectionValue.setText(TextFormatter.format(formatResult(Deflection2)));
                                        } else {
                                            double Deflection1 = ViewTextHelper.divide(selectedModulus, 48.0, selectedInertia,
                                                    (selectedLength * 3.0 - 4.0 * selectedSpecificPointX)
                                                            * (selectedSpecificPointX * selectedSpecificPointX * selectedLoad));
                                            double Deflection2 = Deflection1 * deflectionDxUnits[deflectionDxUnitIndex];
                                            deflectionValue.setText(TextFormatter.format(formatResult(Deflection2)));
                                        }

                                        double x0 = selectedSpecificPointX * positionUnits[selectedPositionUnit];
                                        deflectionPositionValue2.setText(TextFormatter.format(formatResult(x0)));


                                        double EndSlopeA1 = 0;
                                        double EndSlopeA2 = EndSlopeA1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeAValue2.setText(TextFormatter.format(formatResult(EndSlopeA2)));

                                        double EndSlopeB1 = 0;
                                        double EndSlopeB2 = EndSlopeB1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeBValue2.setText(TextFormatter.format(formatResult(EndSlopeB2)));



                                    }else {


                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }

                                    }
                                } catch (Exception e) {
                                }
                            }
                        });


                        break;
                    case 2:

                        // Same length-unit reset and hidden distance row as the other cases
                        // without a distance.
                        resetDistanceUnitSpinner();

                        isSixValueMode = false;
                        isFiveValueMode = true;


                        // Diagram for a uniform load given as its total.
                        imageIcon.setBackgroundResource(R.drawable.fix_udl_total_beam2);
                        ViewGroup.LayoutParams params2 = linear6.getLayoutParams();
                        params2.height = 0;
                        linear6.setLayoutParams(params2);

                        loadLabel = (TextView) findViewById(R.id.d);
                        loadLabel.setText(resources.getString(R.string.Load_W));
                        loadInput.setHint(resources.getString(R.string.enter_UDL));

                        loadUnitSpinner = (Spinner)findViewById(R.id.spinner_4);
                        // Force units are offered because this case's input is the total load W,
                        // which the handler divides by L.
                        List strlist42 = ViewTextHelper.listOf("KN","N","Kg","ton","lbf");
                        strlist42.add("kip");
                        ArrayAdapter<String> stradapter42 = new ArrayAdapter<String>(Fixed_Beam_Calculator.this,
                                R.layout.spinner_item, strlist42);
                        stradapter42.setDropDownViewResource(R.layout.spinner_dropdown_item);

                        loadUnitSpinner.setAdapter(stradapter42);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                                            && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                                            && !positionInput.getText().toString().equals("")) {

                                        try {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Fixed_Beam_Calculator.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception e) {
                                        }

                                        double L1 = Double.parseDouble(lengthInput.getText().toString());
                                        double E = Double.parseDouble(modulusInput.getText().toString());
                                        double I = Double.parseDouble(inertiaInput.getText().toString());
                                        double W = Double.parseDouble(loadInput.getText().toString());
                                        double x = Double.parseDouble(positionInput.getText().toString());

                                        int selectedLengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                        int selectedModulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                        int selectedInertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                        int selectedLoadUnit = loadUnitSpinner.getSelectedItemPosition();
                                        int selectedPositionUnit = positionUnitSpinner.getSelectedItemPosition();

                                        int reactionAUnitIndex = reactionUnitSpinner.getSelectedItemPosition();
                                        int bendingMomentAUnitIndex =  bendingMomentUnitSpinner.getSelectedItemPosition();
                                        int endSlopeAUnitIndex =  slopeUnitSpinner.getSelectedItemPosition();
                                        int deflectionDxUnitIndex = deflectionUnitSpinner.getSelectedItemPosition();

                                        double[] lengthUnits = {L1, (L1/3.28084), (L1/1.09361), (L1/39.3701), (L1/100), (L1/1000)};
                                        double[] modulusUnits = {E, (E/1000000.0), (E/1000), (E/1000000000.0), (E/145037.738), (E/145.038), (E/0.145037738)};
                                        double[] inertiaUnits = {I, (I/115.861767), (I/1.43039219), (I/2.40250961E6), (I/1.0E8), (I/1.0E12)};
                                        // Force divisors matching the list above, so W reaches kN
                                        // before it is spread over the span.
                                        double[] loadUnits = {W, (W/1000), (W/101.972), (W/0.10197162), (W/224.809), (W/0.2248)};
                                        double[] specificPointXUnits = {x, (x/3.28084), (x/1.09361), (x/39.3701), (x/100), (x/1000)};

                                        double[] reactionAUnits = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                        double[] bendingMomentAUnits = {1, 1000, 101.972, 0.10197162, 737.5620, 8850.75, 0.73760, 8.8507480315};
                                        double[] positionUnits = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                        double[] endSlopeAUnits = {1, 57.296, 1000};
                                        double[] deflectionDxUnits = {1000, 100, 39.3701, 3.28084, 1.09361, 1};

                                        double selectedLength = lengthUnits[selectedLengthUnit];
                                        double selectedModulus = modulusUnits[selectedModulusUnit] * 1000000;
                                        double selectedInertia = inertiaUnits[selectedInertiaUnit];
                                        // Total load spread over the beam length
                                        double selectedLoad = loadUnits[selectedLoadUnit] / selectedLength;
                                        double selectedSpecificPointX = specificPointXUnits[selectedPositionUnit];

                                        if(selectedLength<selectedSpecificPointX) {
                                            AlertDialog.Builder builder0 = new AlertDialog.Builder(Fixed_Beam_Calculator.this);
                                            builder0.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                            builder0.setCancelable(true);

                                            builder0.setPositiveButton(
                                                    resources.getString(R.string.Ok),
                                                    new AlertOkListener());

                                            AlertDialog alert11 = builder0.create();
                                            alert11.show();
                                            return;
                                        }

                                        String t = positionUnitSpinner.getSelectedItem().toString();

                                        bendingPositionUnitLabel.setText(t);
                                        shearPositionUnitLabel.setText(t);
                                        deflectionUnitLabel.setText(t);

                                        // With w = W/L the uniform-load formulas apply unchanged.
                                        // W = 60 kN on L = 6 m gives w = 10 kN/m, reactions of 30
                                        // kN and end moments of −30 kNm.
                                        double Ra = 0.5 * selectedLoad * selectedLength;
                                        double Rb = 0.5 * selectedLoad * selectedLength;
                                        double M0 = -selectedLoad * (selectedLength * selectedLength)/ 12;

                                        double Ra1 = Ra * reactionAUnits[reactionAUnitIndex];
                                        reactionAValue.setText(TextFormatter.format(formatResult(Ra1)));

                                        double Rb1 = Rb * reactionAUnits[reactionAUnitIndex];
                                        reactionBValue.setText(TextFormatter.format(formatResult(Rb1)));

                                        double M01 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentAValue.setText(formatResult(M01));

                                        double M02 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentBValue.setText(formatResult(M02));

                                        // Same moment-at-x helper call as case 0, now fed the
                                        // per-length load derived from W.
                                        double M = ViewTextHelper.multiplyAdd(selectedSpecificPointX * selectedSpecificPointX, 6.0,
                                                (selectedLength * selectedLength) - selectedLength * 6.0 * selectedSpecificPointX,
                                                -(selectedLoad / 12.0));
                                        double M1 = M * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        bendingMomentValue.setText(TextFormatter.format(formatResult(M1)));

                                        double x1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        bendingPositionValue.setText(TextFormatter.format(formatResult(x1)));

                                        // Shear falls from W/2 at A to −W/2 at B. With W = 60, L =
                                        // 6 and x = 2 it is (6 − 4)·5 = 10 kN.
                                        double shearF = (selectedLength - (2.0 * selectedSpecificPointX)) * (0.5 * selectedLoad);
                                        double shearF1 = shearF * reactionAUnits[reactionAUnitIndex];
                                        shearForceValue.setText(TextFormatter.format(formatResult(shearF1)));

                                        double xv1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        shearPositionValue.setText(TextFormatter.format(formatResult(xv1)));

                                        // Same deflection expression as case 0, in metres, using w
                                        // = W/L.
                                        double Deflection1 = (selectedLength-selectedSpecificPointX) * (selectedLength-selectedSpecificPointX)
                                                * ViewTextHelper.divide(selectedModulus, 24.0, selectedInertia, selectedLoad * (selectedSpecificPointX * selectedSpecificPointX));
                                        double Deflection2 = Deflection1 * deflectionDxUnits[deflectionDxUnitIndex];
                                        deflectionValue.setText(TextFormatter.format(formatResult(Deflection2)));

                                        double x0 = selectedSpecificPointX * positionUnits[selectedPositionUnit];
                                        deflectionPositionValue2.setText(TextFormatter.format(formatResult(x0)));


                                        double EndSlopeA1 = 0;
                                        double EndSlopeA2 = EndSlopeA1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeAValue2.setText(TextFormatter.format(formatResult(EndSlopeA2)));

                                        double EndSlopeB1 = 0;
                                        double EndSlopeB2 = EndSlopeB1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeBValue2.setText(TextFormatter.format(formatResult(EndSlopeB2)));

                                    }else {


                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }

                                    }
                                } catch (Exception e) {
                                }
                            }
                        });


                        break;

                    case 3:

                        resetDistanceUnitSpinner();

                        // Cases 3 to 5 read a sixth input, so the share button uses the six-value
                        // text.
                        isSixValueMode = true;
                        isFiveValueMode = false;

                        imageIcon.setBackgroundResource(R.drawable.fix_point_load2);
                        // -1 is the value of LayoutParams.MATCH_PARENT, which shows the distance
                        // row again.
                        linear6.getLayoutParams().height = -1;

                        loadLabel = (TextView) findViewById(R.id.d);
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " P", loadLabel);

                        // The distance caption is restored because case 5 relabels the same row as
                        // w2.
                        distanceLabel = (TextView) findViewById(R.id.f);
                        distanceLabel.setText(resources.getString(R.string.Distance_a));
                        loadInput.setHint(resources.getString(R.string.Point_Load));

                        loadUnitSpinner = (Spinner)findViewById(R.id.spinner_4);
                        List strlist43 = ViewTextHelper.listOf("KN","N","Kg","ton","lbf");
                        strlist43.add("kip");
                        ArrayAdapter<String> stradapter43 = new ArrayAdapter<String>(Fixed_Beam_Calculator.this,
                                R.layout.spinner_item, strlist43);
                        stradapter43.setDropDownViewResource(R.layout.spinner_dropdown_item);

                        loadUnitSpinner.setAdapter(stradapter43);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    // Distance a is required as well, and the else branch checks
                                    // it last.
                                    if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                                            && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                                            && !positionInput.getText().toString().equals("")  && !distanceInput.getText().toString().equals("")) {

                                        try {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Fixed_Beam_Calculator.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception e) {
                                        }

                                        double L1 = Double.parseDouble(lengthInput.getText().toString());
                                        double E = Double.parseDouble(modulusInput.getText().toString());
                                        double I = Double.parseDouble(inertiaInput.getText().toString());
                                        double W = Double.parseDouble(loadInput.getText().toString());
                                        double x = Double.parseDouble(positionInput.getText().toString());
                                        // a is converted with the distance spinner, whose length
                                        // units resetDistanceUnitSpinner has put back.
                                        double a2 = Double.parseDouble(distanceInput.getText().toString());

                                        int selectedLengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                        int selectedModulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                        int selectedInertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                        int selectedLoadUnit = loadUnitSpinner.getSelectedItemPosition();
                                        int selectedPositionUnit = positionUnitSpinner.getSelectedItemPosition();
                                        int selectedDistanceUnit = distanceUnitSpinner.getSelectedItemPosition();

                                        int reactionAUnitIndex = reactionUnitSpinner.getSelectedItemPosition();
                                        int bendingMomentAUnitIndex =  bendingMomentUnitSpinner.getSelectedItemPosition();
                                        int endSlopeAUnitIndex =  slopeUnitSpinner.getSelectedItemPosition();
                                        int deflectionDxUnitIndex = deflectionUnitSpinner.getSelectedItemPosition();

                                        double[] lengthUnits = {L1, (L1/3.28084), (L1/1.09361), (L1/39.3701), (L1/100), (L1/1000)};
                                        double[] modulusUnits = {E, (E/1000000.0), (E/1000), (E/1000000000.0), (E/145037.738), (E/145.038), (E/0.145037738)};
                                        double[] inertiaUnits = {I, (I/115.861767), (I/1.43039219), (I/2.40250961E6), (I/1.0E8), (I/1.0E12)};
                                        double[] loadUnits = {W, (W/1000), (W/101.972), (W/0.10197162), (W/224.809), (W/0.2248)};
                                        double[] specificPointXUnits = {x, (x/3.28084), (x/1.09361), (x/39.3701), (x/100), (x/1000)};

                                        double[] reactionAUnits = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                        double[] bendingMomentAUnits = {1, 1000, 101.972, 0.10197162, 737.5620, 8850.75, 0.73760, 8.8507480315};
                                        double[] positionUnits = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                        double[] endSlopeAUnits = {1, 57.296, 1000};
                                        double[] deflectionDxUnits = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                        // Length divisors for a, in the same order as the length
                                        // list.
                                        double[] distanceUnits = {a2, (a2/3.28084), (a2/1.09361), (a2/39.3701), (a2/100), (a2/1000)};

                                        double selectedLength = lengthUnits[selectedLengthUnit];
                                        double selectedModulus = modulusUnits[selectedModulusUnit] * 1000000;
                                        double selectedInertia = inertiaUnits[selectedInertiaUnit];
                                        double selectedLoad = loadUnits[selectedLoadUnit];
                                        double selectedSpecificPointX = specificPointXUnits[selectedPositionUnit];
                                        double selectedDistance = distanceUnits[selectedDistanceUnit];

                                        // b is the distance from the load to B. L + 2a and L + 2b
                                        // feed the reaction formulas below.
                                        double b = selectedLength - selectedDistance;
                                        double lengthPlusTwoA = selectedDistance * 2.0 + selectedLength;
                                        double lengthPlusTwoB = b * 2.0 + selectedLength;

                                        if(selectedLength<selectedSpecificPointX) {
                                            AlertDialog.Builder builder0 = new AlertDialog.Builder(Fixed_Beam_Calculator.this);
                                            builder0.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                            builder0.setCancelable(true);

                                            builder0.setPositiveButton(
                                                    resources.getString(R.string.Ok),
                                                    new AlertOkListener());

                                            AlertDialog alert11 = builder0.create();
                                            alert11.show();
                                            return;
                                        }

                                        String t = positionUnitSpinner.getSelectedItem().toString();

                                        bendingPositionUnitLabel.setText(t);
                                        shearPositionUnitLabel.setText(t);
                                        deflectionUnitLabel.setText(t);

                                        double bSquaredLoad = b * b * selectedLoad;
                                        double lengthSquared = selectedLength * selectedLength;
                                        double lengthCubed = lengthSquared * selectedLength;

                                        // For a point load P at distance a from A, Ra = Pb²(L +
                                        // 2a)/L³ and Rb = Pa²(L + 2b)/L³. With P = 10 kN, L = 4 m,
                                        // a = 1 m and b = 3 m this gives Ra = 8.4375 kN and Rb =
                                        // 1.5625 kN, which sum to P.
                                        double Ra = bSquaredLoad * lengthPlusTwoA / lengthCubed;

                                        double aSquaredLoad = selectedDistance * selectedDistance * selectedLoad;
                                        double Rb = aSquaredLoad * lengthPlusTwoB / lengthCubed;

                                        // End moments are −Pab²/L² at A and −Pa²b/L² at B. The
                                        // same numbers give −5.625 kNm and −1.875 kNm.
                                        double M0 = -(bSquaredLoad * selectedDistance / lengthSquared);

                                        double M1 = -(aSquaredLoad * b / lengthSquared);

                                        // Every result is multiplied by its output factor only at
                                        // display time, so Ra and Rb stay in kN for the shear
                                        // branch below.
                                        double Ra1 = Ra * reactionAUnits[reactionAUnitIndex];
                                        reactionAValue.setText(TextFormatter.format(formatResult(Ra1)));

                                        double Rb1 = Rb * reactionAUnits[reactionAUnitIndex];
                                        reactionBValue.setText(TextFormatter.format(formatResult(Rb1)));

                                        double M01 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentAValue.setText(formatResult(M01));

                                        double M02 = M1 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentBValue.setText(formatResult(M02));

                                        // The moment is a straight line on each side of the load.
                                        // With the example, the left formula gives −5.625 at x = 0
                                        // and the right one gives −1.875 at x = L, and both give
                                        // 2.8125 kNm at x = a.
                                        double M;
                                        if (selectedSpecificPointX > selectedDistance) {
                                            M = (b * selectedLength + lengthSquared - lengthPlusTwoB * selectedSpecificPointX)
                                                    * aSquaredLoad / lengthCubed;
                                        } else {
                                            M = -((selectedLength * selectedDistance - lengthPlusTwoA * selectedSpecificPointX)
                                                    * bSquaredLoad / lengthCubed);
                                        }

                                        double M2 = M * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        bendingMomentValue.setText(TextFormatter.format(formatResult(M2)));

                                        double x1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        bendingPositionValue.setText(TextFormatter.format(formatResult(x1)));


                                        // Shear is Ra up to and at the load and −Rb past it,
                                        // already scaled to the output unit.
                                        double shearF;
                                        if (selectedSpecificPointX > selectedDistance) {
                                            shearF = -Rb * reactionAUnits[reactionAUnitIndex];
                                        } else {
                                            shearF = reactionAUnits[reactionAUnitIndex] * Ra;
                                        }

                                        shearForceValue.setText(TextFormatter.format(formatResult(shearF)));

                                        double xv1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        shearPositionValue.setText(TextFormatter.format(formatResult(xv1)));


                                        double xSquared = selectedSpecificPointX * selectedSpecificPointX;
                                        double sixEI = selectedModulus * 6.0 * selectedInertia;
                                        double Deflection1 = -(xSquared * selectedSpecificPointX * Ra / sixEI);
                                        double Deflection2 = M0 * xSquared;

                                        double Deflection3;
                                        if (selectedSpecificPointX > selectedDistance) {
                                            double beyondLoad = selectedSpecificPointX - selectedDistance;
                                            Deflection3 = (beyondLoad * beyondLoad * beyondLoad * selectedLoad / sixEI
                                                    + (Deflection1 - Deflection2 / (selectedModulus * selectedInertia * 2.0)))
                                                    * deflectionDxUnits[deflectionDxUnitIndex];
                                        } else {
                                            Deflection3 = (Deflection1 - Deflection2 / (selectedModulus * selectedInertia * 2.0))
                                                    * deflectionDxUnits[deflectionDxUnitIndex];
                                        }

                                        deflectionValue.setText(TextFormatter.format(formatResult(Deflection3)));


                                        // The deflection position is the same x, shown in the x
                                        // unit.
                                        double x0 = selectedSpecificPointX * positionUnits[selectedPositionUnit];
                                        deflectionPositionValue2.setText(TextFormatter.format(formatResult(x0)));


                                        double EndSlopeA1 = 0;
                                        double EndSlopeA2 = EndSlopeA1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeAValue2.setText(TextFormatter.format(formatResult(EndSlopeA2)));

                                        double EndSlopeB1 = 0;
                                        double EndSlopeB2 = EndSlopeB1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeBValue2.setText(TextFormatter.format(formatResult(EndSlopeB2)));



                                    }else {


                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                            distanceInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }

                                    }
                                } catch (Exception e) {
                                }
                            }
                        });


                        break;
                    case 4:

                        // Restores length units on the distance spinner, since a is a length here
                        // too.
                        resetDistanceUnitSpinner();

                        isSixValueMode = true;
                        isFiveValueMode = false;

                        imageIcon.setBackgroundResource(R.drawable.fix_point_moment);
                        // Shows the distance row for a, using MATCH_PARENT.
                        linear6.getLayoutParams().height = -1;

                        loadLabel = (TextView) findViewById(R.id.d);
                        // The load caption gets " M" because the input is a concentrated moment,
                        // not a force.
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " M", loadLabel);

                        distanceLabel = (TextView) findViewById(R.id.f);
                        distanceLabel.setText(resources.getString(R.string.Distance_a));
                        loadInput.setHint(resources.getString(R.string.p_moment));

                        loadUnitSpinner = (Spinner)findViewById(R.id.spinner_4);
                        // Moment units replace force units. The order matches bendingMomentAUnits,
                        // and loadUnits below divides by the same eight factors so M is in kNm.
                        List strlist5 = ViewTextHelper.listOf("KNm","Nm","Kg.m","ton.m","lbf.ft");
                        strlist5.add("lbf.in");
                        strlist5.add("kip.ft");
                        strlist5.add("kip.in");
                        ArrayAdapter<String> stradapter5 = new ArrayAdapter<String>(Fixed_Beam_Calculator.this,
                                R.layout.spinner_item, strlist5);
                        stradapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);

                        loadUnitSpinner.setAdapter(stradapter5);
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                                            && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                                            && !positionInput.getText().toString().equals("") && !distanceInput.getText().toString().equals("")) {

                                        try {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Fixed_Beam_Calculator.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception e) {
                                        }

                                        double L1 = Double.parseDouble(lengthInput.getText().toString());
                                        double E = Double.parseDouble(modulusInput.getText().toString());
                                        double I = Double.parseDouble(inertiaInput.getText().toString());
                                        double W = Double.parseDouble(loadInput.getText().toString());
                                        double x = Double.parseDouble(positionInput.getText().toString());
                                        double a2 = Double.parseDouble(distanceInput.getText().toString());

                                        int selectedLengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                        int selectedModulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                        int selectedInertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                        int selectedLoadUnit = loadUnitSpinner.getSelectedItemPosition();
                                        int selectedPositionUnit = positionUnitSpinner.getSelectedItemPosition();
                                        int selectedDistanceUnit = distanceUnitSpinner.getSelectedItemPosition();

                                        int reactionAUnitIndex = reactionUnitSpinner.getSelectedItemPosition();
                                        int bendingMomentAUnitIndex = bendingMomentUnitSpinner.getSelectedItemPosition();
                                        int endSlopeAUnitIndex = slopeUnitSpinner.getSelectedItemPosition();
                                        int deflectionDxUnitIndex = deflectionUnitSpinner.getSelectedItemPosition();

                                        double[] lengthUnits = {L1, (L1 / 3.28084), (L1 / 1.09361), (L1 / 39.3701), (L1 / 100), (L1 / 1000)};
                                        double[] modulusUnits = {E, (E / 1000000.0), (E / 1000), (E / 1000000000.0), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                        double[] inertiaUnits = {I, (I / 115.861767), (I / 1.43039219), (I / 2.40250961E6), (I / 1.0E8), (I / 1.0E12)};
                                        // Eight divisors match the eight moment entries, so
                                        // 737.562 lbf.ft becomes 1 kNm.
                                        double[] loadUnits = {W, (W / 1000), (W / 101.972), (W / 0.10197162), (W / 737.562), (W / 8850.75), (W / 0.7376), (W / 8.8507480315)};
                                        double[] specificPointXUnits = {x, (x / 3.28084), (x / 1.09361), (x / 39.3701), (x / 100), (x / 1000)};

                                        double[] reactionAUnits = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                        double[] bendingMomentAUnits = {1, 1000, 101.972, 0.10197162, 737.5620, 8850.75, 0.73760, 8.8507480315};
                                        double[] positionUnits = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                        double[] endSlopeAUnits = {1, 57.296, 1000};
                                        double[] deflectionDxUnits = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                        double[] distanceUnits = {a2, (a2 / 3.28084), (a2 / 1.09361), (a2 / 39.3701), (a2 / 100), (a2 / 1000)};

                                        double selectedLength = lengthUnits[selectedLengthUnit];
                                        double selectedInertia = inertiaUnits[selectedInertiaUnit];
                                        double selectedLoad = loadUnits[selectedLoadUnit];
                                        double selectedSpecificPointX = specificPointXUnits[selectedPositionUnit];
                                        double selectedDistance = distanceUnits[selectedDistanceUnit];

                                        // b = L − a. L − 3a and L − 3b appear in the end moments.
                                        double b = selectedLength - selectedDistance;
                                        double lengthMinusThreeA = selectedLength - selectedDistance * 3.0;
                                        double lengthMinusThreeB = selectedLength - 3.0 * b;
                                        double selectedModulus = modulusUnits[selectedModulusUnit] * 1000000;

                                        if (selectedLength < selectedSpecificPointX) {
                                            AlertDialog.Builder builder0 = new AlertDialog.Builder(Fixed_Beam_Calculator.this);
                                            builder0.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                            builder0.setCancelable(true);

                                            builder0.setPositiveButton(
                                                    resources.getString(R.string.Ok),
                                                    new AlertOkListener());

                                            AlertDialog alert11 = builder0.create();
                                            alert11.show();
                                            return;
                                        }

                                        String t = positionUnitSpinner.getSelectedItem().toString();

                                        bendingPositionUnitLabel.setText(t);
                                        shearPositionUnitLabel.setText(t);
                                        deflectionUnitLabel.setText(t);


                                        // The helper combines M, 6, a and b into sixMomentAB,
                                        // which divided by L³ gives Ra. Rb is −Ra because a
                                        // concentrated moment adds no net vertical force, so the
                                        // two reactions form a couple.
                                        double sixMomentAB = ViewTextHelper.multiply(selectedLoad, 6.0, selectedDistance, b);
                                        double lengthSquared = selectedLength * selectedLength;
                                        double lengthCubed = lengthSquared * selectedLength;
                                        double Ra = sixMomentAB / lengthCubed;
                                        double Rb = -Ra;
                                        double momentB = b * selectedLoad;
                                        // The end moment at A is Mb(L − 3a)/L². With M = 12 kNm, L
                                        // = 4 m, a = 1 m and b = 3 m it is 36·1/16 = 2.25 kNm. M_B
                                        // comes from the helper with M, a, L − 3b and L², negated.
                                        double M0 = momentB * lengthMinusThreeA / lengthSquared;
                                        double M1 = -ViewTextHelper.multiplyDivide(selectedLoad, selectedDistance, lengthMinusThreeB, lengthSquared);

                                        // Rb is shown with the opposite sign of Ra, in the same
                                        // force unit.
                                        double Ra1 = Ra * reactionAUnits[reactionAUnitIndex];
                                        reactionAValue.setText(TextFormatter.format(formatResult(Ra1)));

                                        double Rb1 = Rb * reactionAUnits[reactionAUnitIndex];
                                        reactionBValue.setText(TextFormatter.format(formatResult(Rb1)));
                                        double M01 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentAValue.setText(formatResult(M01));

                                        double M02 = M1 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentBValue.setText(formatResult(M02));

                                        // The moment at x is linear with slope 6abM/L³, starting
                                        // from M_A at x = 0 (2.25 kNm in the example). Past a it
                                        // drops by M, the jump the applied moment causes.
                                        double M = (selectedDistance * 6.0 * selectedSpecificPointX + selectedLength * lengthMinusThreeA)
                                                * (momentB / lengthCubed);
                                        if (selectedSpecificPointX > selectedDistance) {
                                            M -= selectedLoad;
                                        }
                                        double M2 = M * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        bendingMomentValue.setText(TextFormatter.format(formatResult(M2)));

                                        double x1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        bendingPositionValue.setText(TextFormatter.format(formatResult(x1)));

                                        // No transverse load acts between the supports, so the
                                        // shear is Ra at every x.
                                        double shearF1 = reactionAUnits[reactionAUnitIndex] * Ra;
                                        shearForceValue.setText(TextFormatter.format(formatResult(shearF1)));

                                        double xv1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        shearPositionValue.setText(TextFormatter.format(formatResult(xv1)));


                                        // Deflection is the helper's reaction term for Ra x³ and
                                        // 6EI, negated, minus M_A x²/(2EI). M(x − a)²/(2EI) is
                                        // added once x passes a, and twoEI is shared by both
                                        // terms.
                                        double xSquared = selectedSpecificPointX * selectedSpecificPointX;
                                        double reactionTerm = ViewTextHelper.divide(selectedModulus, 6.0, selectedInertia, xSquared * selectedSpecificPointX * Ra);
                                        double twoEI = selectedModulus * 2.0 * selectedInertia;
                                        double Deflection1 = -reactionTerm - M0 * xSquared / twoEI;

                                        if (selectedSpecificPointX > selectedDistance) {
                                            double beyondMoment = selectedSpecificPointX - selectedDistance;
                                            Deflection1 = beyondMoment * beyondMoment * selectedLoad / twoEI + Deflection1;
                                        }

                                        double Deflection2 = Deflection1 * deflectionDxUnits[deflectionDxUnitIndex];
                                        deflectionValue.setText(TextFormatter.format(formatResult(Deflection2)));

                                        double x0 = selectedSpecificPointX * positionUnits[selectedPositionUnit];
                                        deflectionPositionValue2.setText(TextFormatter.format(formatResult(x0)));


                                        double EndSlopeA1 = 0;
                                        double EndSlopeA2 = EndSlopeA1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeAValue2.setText(TextFormatter.format(formatResult(EndSlopeA2)));

                                        double EndSlopeB1 = 0;
                                        double EndSlopeB2 = EndSlopeB1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeBValue2.setText(TextFormatter.format(formatResult(EndSlopeB2)));

                                    } else {


                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                            return;
                                        } else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                            return;
                                        } else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                            return;
                                        } else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                            return;
                                        } else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                            return;
                                        } else if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                            distanceInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }

                                    }
                                } catch (Exception e) {
                                }
                            }
                        });


                        break;

                    case 5:

                        // Trapezoid case, with w2 in the sixth row.
                        isSixValueMode = true;
                        isFiveValueMode = false;

                        imageIcon.setBackgroundResource(R.drawable.fix_trapezoid_beam2);
                        // Shows the sixth row, which now holds w2 instead of a distance.
                        linear6.getLayoutParams().height = -1;

                        loadLabel = (TextView) findViewById(R.id.d);
                        // The load row becomes w1 and the distance row becomes w2, both caption
                        // and hint. w1 is the intensity at A and w2 the intensity at B, as loadAtX
                        // interpolates between them.
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " w1", loadLabel);

                        distanceLabel = (TextView) findViewById(R.id.f);
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " w2", distanceLabel);
                        ViewTextHelper.setLabelHint(resources, R.string.load, new StringBuilder(), " w1", loadInput);
                        ViewTextHelper.setLabelHint(resources, R.string.load, new StringBuilder(), " w2", distanceInput);

                        loadUnitSpinner = (Spinner)findViewById(R.id.spinner_4);
                        List strlist6 = ViewTextHelper.listOf("KN/m","N/m","Kg/m","t/m","lbf/ft");
                        strlist6.add("kip/ft");
                        ArrayAdapter<String> stradapter6 = new ArrayAdapter<String>(Fixed_Beam_Calculator.this,
                                R.layout.spinner_item, strlist6);
                        stradapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);

                        loadUnitSpinner.setAdapter(stradapter6);

                        // The distance spinner now offers per-length load units for w2. This case
                        // does not call resetDistanceUnitSpinner; cases 0 to 4 call it to undo
                        // this list.
                        distanceUnitSpinner = (Spinner)findViewById(R.id.spinner_6);
                        List strlist7 = ViewTextHelper.listOf("KN/m","N/m","Kg/m","t/m","lbf/ft");
                        strlist7.add("kip/ft");
                        ArrayAdapter<String> stradapter7 = new ArrayAdapter<String>(Fixed_Beam_Calculator.this,
                                R.layout.spinner_item, strlist7);
                        stradapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);

                        distanceUnitSpinner.setAdapter(stradapter7);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    // All six inputs must be non-empty, w2 included.
                                    if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                                            && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                                            && !positionInput.getText().toString().equals("") && !distanceInput.getText().toString().equals("")) {

                                        try {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Fixed_Beam_Calculator.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        } catch (Exception e) {
                                        }

                                        double L1 = Double.parseDouble(lengthInput.getText().toString());
                                        double E = Double.parseDouble(modulusInput.getText().toString());
                                        double I = Double.parseDouble(inertiaInput.getText().toString());
                                        double W = Double.parseDouble(loadInput.getText().toString());
                                        double x = Double.parseDouble(positionInput.getText().toString());
                                        double a2 = Double.parseDouble(distanceInput.getText().toString());

                                        int selectedLengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                        int selectedModulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                        int selectedInertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                        int selectedLoadUnit = loadUnitSpinner.getSelectedItemPosition();
                                        int selectedPositionUnit = positionUnitSpinner.getSelectedItemPosition();
                                        int selectedDistanceUnit = distanceUnitSpinner.getSelectedItemPosition();

                                        int reactionAUnitIndex = reactionUnitSpinner.getSelectedItemPosition();
                                        int bendingMomentAUnitIndex =  bendingMomentUnitSpinner.getSelectedItemPosition();
                                        int endSlopeAUnitIndex =  slopeUnitSpinner.getSelectedItemPosition();
                                        int deflectionDxUnitIndex = deflectionUnitSpinner.getSelectedItemPosition();

                                        double[] lengthUnits = {L1, (L1/3.28084), (L1/1.09361), (L1/39.3701), (L1/100), (L1/1000)};
                                        double[] modulusUnits = {E, (E/1000000.0), (E/1000), (E/1000000000.0), (E/145037.738), (E/145.038), (E/0.145037738)};
                                        double[] inertiaUnits = {I, (I/115.861767), (I/1.43039219), (I/2.40250961E6), (I/1.0E8), (I/1.0E12)};
                                        // Same per-length divisors as case 0, so w1 is in kN/m.
                                        double[] loadUnits = {W, (W/1000), (W/101.972), (W/0.10197162), (W/68.5218), (W/0.0685218)};
                                        double[] specificPointXUnits = {x, (x/3.28084), (x/1.09361), (x/39.3701), (x/100), (x/1000)};

                                        double[] reactionAUnits = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                        double[] bendingMomentAUnits = {1, 1000, 101.972, 0.10197162, 737.5620, 8850.75, 0.73760, 8.8507480315};
                                        double[] positionUnits = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                        double[] endSlopeAUnits = {1, 57.296, 1000};
                                        double[] deflectionDxUnits = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                        // w2 uses the same divisors as w1, indexed by the distance
                                        // spinner, so both end intensities are in kN/m.
                                        double[] loadDistributeUnits = {a2, (a2/1000), (a2/101.972), (a2/0.10197162), (a2/68.5218), (a2/0.0685218)};

                                        double selectedLength = lengthUnits[selectedLengthUnit];
                                        double selectedModulus = modulusUnits[selectedModulusUnit] * 1000000;
                                        double selectedInertia = inertiaUnits[selectedInertiaUnit];
                                        double selectedLoad = loadUnits[selectedLoadUnit];
                                        double selectedSpecificPointX = specificPointXUnits[selectedPositionUnit];
                                        double selectedDistributeLoad = loadDistributeUnits[selectedDistanceUnit];

                                        // x must lie within the span here as well.
                                        if(selectedLength<selectedSpecificPointX) {
                                            AlertDialog.Builder builder0 = new AlertDialog.Builder(Fixed_Beam_Calculator.this);
                                            builder0.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                            builder0.setCancelable(true);

                                            builder0.setPositiveButton(
                                                    resources.getString(R.string.Ok),
                                                    new AlertOkListener());

                                            AlertDialog alert11 = builder0.create();
                                            alert11.show();
                                            return;
                                        }

                                        String t = positionUnitSpinner.getSelectedItem().toString();

                                        bendingPositionUnitLabel.setText(t);
                                        shearPositionUnitLabel.setText(t);
                                        deflectionUnitLabel.setText(t);

                                        // For a load varying linearly from w1 to w2, R_A = (7w1 +
                                        // 3w2)L/20 and R_B = (3w1 + 7w2)L/20. w1 = w2 = 10 kN/m on
                                        // 6 m gives 30 kN each, and the two together carry (w1 +
                                        // w2)L/2.
                                        double R_A = (selectedDistributeLoad * 3.0 + selectedLoad * 7.0) * selectedLength / 20.0;
                                        double R_B = (7.0 * selectedDistributeLoad + 3.0 * selectedLoad) * selectedLength / 20.0;
                                        double negativeLengthSquared = -(selectedLength * selectedLength);
                                        // End moments come from the helper, given w2 with 30 or
                                        // 20, w1/20 or w1/30, and −L². The divisor pairing swaps
                                        // between A and B.
                                        double M0 = ViewTextHelper.countPieces(selectedDistributeLoad, 30.0, selectedLoad / 20.0, negativeLengthSquared);
                                        double M0B = ViewTextHelper.countPieces(selectedDistributeLoad, 20.0, selectedLoad / 30.0, negativeLengthSquared);

                                        // Reactions are scaled with the force factors, the same as
                                        // the point-load cases.
                                        double R_A1 = R_A * reactionAUnits[reactionAUnitIndex];
                                        reactionAValue.setText(TextFormatter.format(formatResult(R_A1)));

                                        double R_B1 = R_B * reactionAUnits[reactionAUnitIndex];
                                        reactionBValue.setText(TextFormatter.format(formatResult(R_B1)));
                                        double M01 = M0 * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentAValue.setText(formatResult(M01));

                                        double M02 = M0B * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        momentBValue.setText(formatResult(M02));

                                        // Load intensity at the specific point
                                        double loadAtX = (selectedDistributeLoad - selectedLoad) * selectedSpecificPointX / selectedLength + selectedLoad;
                                        // loadAtX grows linearly from w1 to w2. With w1 = 10, w2 =
                                        // 20, L = 6 and x = 3 it is 15 kN/m.
                                        double xSquared = selectedSpecificPointX * selectedSpecificPointX;

                                        // The moment at x is R_A x + M_A minus the moment (2w1 +
                                        // w_x)x²/6 of the load between 0 and x. With w1 = w_x = w
                                        // that term is wx²/2, the uniform case.
                                        double M = R_A * selectedSpecificPointX + M0 - (selectedLoad * 2.0 + loadAtX) * xSquared / 6.0;
                                        double M1 = M * bendingMomentAUnits[bendingMomentAUnitIndex];
                                        bendingMomentValue.setText(TextFormatter.format(formatResult(M1)));

                                        double x1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        bendingPositionValue.setText(TextFormatter.format(formatResult(x1)));

                                        // Shear subtracts the load area (w1 + w_x)x/2 from R_A.
                                        // With w1 = 10, w_x = 15 and x = 3 that area is 37.5 kN.
                                        double shearF1 = (R_A - (selectedLoad + loadAtX) * selectedSpecificPointX / 2.0) * reactionAUnits[reactionAUnitIndex];
                                        shearForceValue.setText(TextFormatter.format(formatResult(shearF1)));

                                        double xv1 = positionUnits[selectedPositionUnit] * selectedSpecificPointX;
                                        shearPositionValue.setText(TextFormatter.format(formatResult(xv1)));

                                        double xCubed = xSquared * selectedSpecificPointX;
                                        // Deflection is x⁴(4w1 + w_x)/(120EI) minus the helper's
                                        // reaction term for R_A x³ and minus M_A x²/(2EI). With
                                        // w_x = w1 = w the first term becomes wx⁴/(24EI).
                                        double reactionTerm = ViewTextHelper.divide(selectedModulus, 6.0, selectedInertia, R_A * xCubed);
                                        double Deflection1 = xCubed * selectedSpecificPointX * (selectedLoad * 4.0 + loadAtX)
                                                / (selectedModulus * 120.0 * selectedInertia)
                                                + (-reactionTerm - M0 * xSquared / (2.0 * selectedModulus * selectedInertia));
                                        double Deflection2 = Deflection1 * deflectionDxUnits[deflectionDxUnitIndex];
                                        deflectionValue.setText(TextFormatter.format(formatResult(Deflection2)));

                                        double x0 = selectedSpecificPointX * positionUnits[selectedPositionUnit];
                                        deflectionPositionValue2.setText(TextFormatter.format(formatResult(x0)));


                                        // Fixed ends again give zero end slopes.
                                        double EndSlopeA1 = 0;
                                        double EndSlopeA2 = EndSlopeA1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeAValue2.setText(TextFormatter.format(formatResult(EndSlopeA2)));

                                        double EndSlopeB1 = 0;
                                        double EndSlopeB2 = EndSlopeB1 * endSlopeAUnits[endSlopeAUnitIndex];
                                        endSlopeBValue2.setText(TextFormatter.format(formatResult(EndSlopeB2)));


                                    }else {


                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }else if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                            distanceInput.setError(resources.getString(R.string.value_));
                                            return;
                                        }

                                    }
                                } catch (Exception e) {
                                }
                            }
                        });


                        break;
                    // The topic adapter holds six entries, so positions stay from 0 to 5 and this
                    // branch does nothing.
                    default:

                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Share first runs the active calculation so the text reflects the current inputs. The
        // flags then pick the five- or six-value text, and each share method checks its own inputs
        // again.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {

                    // Cases 0 to 2 leave isSixValueMode false and cases 3 to 5 leave
                    // isFiveValueMode false, so once a case is chosen exactly one share method
                    // runs.
                    if(!isSixValueMode) {
                        shareFiveValueResults();
                    }

                    if(!isFiveValueMode) {
                        shareSixValueResults();
                    }
                }catch (Exception e){}
            }
        });

        // Print also recalculates first, then draws print_layout into a bitmap of its current size
        // and passes it to PrintHelper.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    // Only the five inputs used by every case are checked here. If any is empty,
                    // the Attention_text toast appears instead.
                    if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                            && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                            && !positionInput.getText().toString().equals("")) {

                        View layout = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap is ARGB_8888 and matches the view's size. A view not yet laid
                        // out has width or height 0, so createBitmap throws and the catch drops
                        // the print.
                        Bitmap PrintBitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(PrintBitmap);
                        layout.draw(canvas);

                        PrintHelper printer = new PrintHelper(Fixed_Beam_Calculator.this);
                        printer.setScaleMode(1);

                        // The first argument is the print job name.
                        printer.printBitmap("enter name", PrintBitmap);
                    }else {
                        Toast.makeText(Fixed_Beam_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });



    }

    /**
     * Builds a plain-text summary of the five inputs, their units and all result rows, and sends
     * it with an ACTION_SEND intent. Cases 0 to 2 use it, and it reads the result views, so it
     * relies on calculate having run first.
     */
    public void shareFiveValueResults() {
        try {

            if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                    && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                    && !positionInput.getText().toString().equals("")) {
                // Values are taken as displayed, so the text carries formatResult output. The
                // units for reaction A, bending moment, deflection and slope A come from the
                // spinners; the others come from the captions kept in step with them.
                String Details = toolBarName.getText().toString()
                        + "\n" + lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + " - " + lengthUnitSpinner.getSelectedItem().toString()
                        + "\n" + youngModulusLabel.getText().toString() + " " + modulusInput.getText().toString() + " - " + modulusUnitSpinner.getSelectedItem().toString()
                        + "\n" + inertiaLabel.getText().toString() + " " + inertiaInput.getText().toString() + " - " + inertiaUnitSpinner.getSelectedItem().toString()
                        + "\n" + loadLabel.getText().toString() + " " + loadInput.getText().toString() + " - " + loadUnitSpinner.getSelectedItem().toString()
                        + "\n" + specificPointLabel.getText().toString() + " " + positionInput.getText().toString() + " - " + positionUnitSpinner.getSelectedItem().toString()
                        + "\n" + resources.getString(R.string.Reaction_Results)
                        + "\n" + reactionALabel.getText().toString() + " : " + reactionAValue.getText().toString() + " - " +reactionUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + reactionBLabel.getText().toString() + " : " + reactionBValue.getText().toString() + " - " + reactionUnitLabel.getText().toString() + ". "
                        + "\n" + momentALabel.getText().toString() + " : " + momentAValue.getText().toString() + " - " + momentAUnitLabel.getText().toString() + ". "
                        + "\n" + momentBLabel.getText().toString() + " : " + momentBValue.getText().toString() + " - " + momentBUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.Bending_Moment_Results)
                        + "\n" + bendingMomentLabel.getText().toString() + " : " + bendingMomentValue.getText().toString() + " - " + bendingMomentUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + bendingPositionLabel.getText().toString() + " : " + bendingPositionValue.getText().toString() + " - " + bendingPositionUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.Shear_Force_Results)
                        + "\n" + shearForceLabel.getText().toString() + " : " + shearForceValue.getText().toString() + " - " + shearForceUnitLabel.getText().toString() + ". "
                        + "\n" + shearPositionLabel.getText().toString() + " : " + shearPositionValue.getText().toString() + " - " + shearPositionUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.Deflection_Results)
                        + "\n" + deflectionLabel.getText().toString() + " : " + deflectionValue.getText().toString() + " - " + deflectionUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + deflectionPositionLabel.getText().toString() + " : " + deflectionPositionValue2.getText().toString() + " - " + deflectionUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.End_Slope_Results)
                        + "\n" + endSlopeALabel.getText().toString() + " : " + endSlopeAValue2.getText().toString() + " - " + slopeUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + endSlopeBLabel.getText().toString() + " : " + endSlopeBValue2.getText().toString() + " - " + slopeUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.app_link_and_details);

                // Plain text lets any app that accepts shared text receive it. With no such app,
                // startActivity throws and the catch ignores it.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, Details);
                share.setType("text/plain");
                startActivity(share);
            }else {
                // Shown when any of the five fields is empty, in place of sending.
                Toast.makeText(Fixed_Beam_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same as shareFiveValueResults, but it also requires distanceInput and adds the sixth row.
     * Cases 3 to 5 use it, where that row holds a or w2.
     */
    public void shareSixValueResults() {
        try {

            if(!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("")
                    && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("")
                    && !positionInput.getText().toString().equals("") && !distanceInput.getText().toString().equals("")) {

                // The sixth row uses distanceLabel and the distance spinner's unit, so in case 5
                // it shows the w2 caption with a load-per-length unit.
                String Details = toolBarName.getText().toString()
                        + "\n" + lengthLabel.getText().toString() + " " + lengthInput.getText().toString() + " - " + lengthUnitSpinner.getSelectedItem().toString()
                        + "\n" + youngModulusLabel.getText().toString() + " " + modulusInput.getText().toString() + " - " + modulusUnitSpinner.getSelectedItem().toString()
                        + "\n" + inertiaLabel.getText().toString() + " " + inertiaInput.getText().toString() + " - " + inertiaUnitSpinner.getSelectedItem().toString()
                        + "\n" + loadLabel.getText().toString() + " " + loadInput.getText().toString() + " - " + loadUnitSpinner.getSelectedItem().toString()
                        + "\n" + specificPointLabel.getText().toString() + " " + positionInput.getText().toString() + " - " + positionUnitSpinner.getSelectedItem().toString()
                        + "\n" + distanceLabel.getText().toString() + " " + distanceInput.getText().toString() + " - " + distanceUnitSpinner.getSelectedItem().toString()
                        + "\n" + resources.getString(R.string.Reaction_Results)
                        + "\n" + reactionALabel.getText().toString() + " : " + reactionAValue.getText().toString() + " - " +reactionUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + reactionBLabel.getText().toString() + " : " + reactionBValue.getText().toString() + " - " + reactionUnitLabel.getText().toString() + ". "
                        + "\n" + momentALabel.getText().toString() + " : " + momentAValue.getText().toString() + " - " + momentAUnitLabel.getText().toString() + ". "
                        + "\n" + momentBLabel.getText().toString() + " : " + momentBValue.getText().toString() + " - " + momentBUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.Bending_Moment_Results)
                        + "\n" + bendingMomentLabel.getText().toString() + " : " + bendingMomentValue.getText().toString() + " - " + bendingMomentUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + bendingPositionLabel.getText().toString() + " : " + bendingPositionValue.getText().toString() + " - " + bendingPositionUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.Shear_Force_Results)
                        + "\n" + shearForceLabel.getText().toString() + " : " + shearForceValue.getText().toString() + " - " + shearForceUnitLabel.getText().toString() + ". "
                        + "\n" + shearPositionLabel.getText().toString() + " : " + shearPositionValue.getText().toString() + " - " + shearPositionUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.Deflection_Results)
                        + "\n" + deflectionLabel.getText().toString() + " : " + deflectionValue.getText().toString() + " - " + deflectionUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + deflectionPositionLabel.getText().toString() + " : " + deflectionPositionValue2.getText().toString() + " - " + deflectionUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.End_Slope_Results)
                        + "\n" + endSlopeALabel.getText().toString() + " : " + endSlopeAValue2.getText().toString() + " - " + slopeUnitSpinner.getSelectedItem().toString() + ". "
                        + "\n" + endSlopeBLabel.getText().toString() + " : " + endSlopeBValue2.getText().toString() + " - " + slopeUnitLabel.getText().toString() + ". "
                        + "\n" + resources.getString(R.string.app_link_and_details);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, Details);
                share.setType("text/plain");
                startActivity(share);
            }else {
                Toast.makeText(Fixed_Beam_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns a result into display text by size band. Zero, 0.1 to 10,000,000 and −10,000,000 to
     * below −0.1 get at most two decimals; 1E-7 to below 0.1 and −0.1 to below −1E-7 get up to
     * eight. The rest become a mantissa times 10 with a superscript exponent. NaN matches no band
     * and falls through to the two-decimal format.
     */
    public static String formatResult(Double result) {
        // The mantissa formatter uses English symbols and at least one decimal, so 3 shows as 3.0.
        // Its maximum of three decimals is NumberFormat's default.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);

        // The '#' patterns drop trailing zeros and round half-even, so −5.625 becomes −5.62.
        // Unlike the mantissa formatter, these use the default locale's symbols.
        DecimalFormat df1 = new DecimalFormat("####.##");
        DecimalFormat df2 = new DecimalFormat("####.########");

        String displayValue;

        // Zero skips every band, and df1 prints it as 0.
        if (result != 0) {
            // Values below −10,000,000 go to scientific form. −2.5E8 has exponent floor(log10
            // 2.5E8) = 8 and mantissa −2.5, printed as −2.5×10⁸.
            if (result < -10000000) {
                // Format large negative numbers in scientific notation with superscript
                if (!result.isInfinite() && !result.isNaN()) {
                    // The exponent uses the absolute value so log10 is defined for negatives.
                    // Dividing by 10^exponent leaves a mantissa whose magnitude lies between 1 and
                    // 10.
                    double exponent = Math.floor(Math.log10(Math.abs(result)));
                    double mantissa = result / Math.pow(10, exponent);
                    // The cast to long drops the ".0", so the exponent string holds only digits
                    // and, for small values, a leading minus.
                    String exponentStr = String.valueOf((long) exponent);

                    StringBuilder sb = new StringBuilder();
                    sb.append(formatter.format(mantissa)); // format mantissa with locale
                    sb.append("×10");


                    // Convert exponent digits to superscript
                    for (int i = 0; i < exponentStr.length(); i++) {
                        // Each exponent character is mapped to its Unicode superscript, the minus
                        // sign becomes the superscript minus, and any other character is skipped.
                        char c = exponentStr.charAt(i);
                        switch (c) {
                            case '0':
                                sb.append('⁰');
                                break;
                            case '1':
                                sb.append('¹');
                                break;
                            case '2':
                                sb.append('²');
                                break;
                            case '3':
                                sb.append('³');
                                break;
                            case '4':
                                sb.append('⁴');
                                break;
                            case '5':
                                sb.append('⁵');
                                break;
                            case '6':
                                sb.append('⁶');
                                break;
                            case '7':
                                sb.append('⁷');
                                break;
                            case '8':
                                sb.append('⁸');
                                break;
                            case '9':
                                sb.append('⁹');
                                break;
                            case '-':
                                sb.append('⁻');
                                break;
                        }
                    }
                    displayValue = sb.toString();
                } else {
                    // Infinite values cannot be split into mantissa and exponent, so the English
                    // formatter prints them directly.
                    displayValue = formatter.format(result);
                }
            } else if (result < -0.1) {
                // Regular negative number format for moderate negatives
                displayValue = df1.format(result);
            } else if (result < -0.0000001) {
                // Negative small values in decimal format
                displayValue = df2.format(result);
            } else if (result < 0.0000001) {
                // Values very close to zero in scientific notation
                if (!result.isInfinite() && !result.isNaN()) {
                    // Nonzero values between −1E-7 and 1E-7 take this branch. 3E-8 gives exponent
                    // floor(−7.52) = −8 and mantissa 3.0, shown as 3.0×10⁻⁸.
                    double exponent = Math.floor(Math.log10(Math.abs(result)));
                    double mantissa = result / Math.pow(10, exponent);
                    String exponentStr = String.valueOf((long) exponent);

                    StringBuilder sb = new StringBuilder();
                    sb.append(formatter.format(mantissa));
                    sb.append("×10");


                    for (int i = 0; i < exponentStr.length(); i++) {
                        char c = exponentStr.charAt(i);
                        switch (c) {
                            case '0':
                                sb.append('⁰');
                                break;
                            case '1':
                                sb.append('¹');
                                break;
                            case '2':
                                sb.append('²');
                                break;
                            case '3':
                                sb.append('³');
                                break;
                            case '4':
                                sb.append('⁴');
                                break;
                            case '5':
                                sb.append('⁵');
                                break;
                            case '6':
                                sb.append('⁶');
                                break;
                            case '7':
                                sb.append('⁷');
                                break;
                            case '8':
                                sb.append('⁸');
                                break;
                            case '9':
                                sb.append('⁹');
                                break;
                            case '-':
                                sb.append('⁻');
                                break;
                        }
                    }
                    displayValue = sb.toString();
                } else {
                    displayValue = formatter.format(result);
                }
            } else if (result < 0.1) {
                // Positive small values in decimal format
                displayValue = df2.format(result);
            } else if (result > 10000000) {
                // Large positive values in scientific notation
                if (!result.isInfinite() && !result.isNaN()) {
                    // Above 10,000,000, 12,345,678 gives exponent 7 and mantissa 1.2345678, which
                    // the three-decimal formatter prints as 1.235×10⁷.
                    double exponent = Math.floor(Math.log10(Math.abs(result)));
                    double mantissa = result / Math.pow(10, exponent);
                    String exponentStr = String.valueOf((long) exponent);

                    StringBuilder sb = new StringBuilder();
                    sb.append(formatter.format(mantissa));
                    sb.append("×10");


                    for (int i = 0; i < exponentStr.length(); i++) {
                        char c = exponentStr.charAt(i);
                        switch (c) {
                            case '0':
                                sb.append('⁰');
                                break;
                            case '1':
                                sb.append('¹');
                                break;
                            case '2':
                                sb.append('²');
                                break;
                            case '3':
                                sb.append('³');
                                break;
                            case '4':
                                sb.append('⁴');
                                break;
                            case '5':
                                sb.append('⁵');
                                break;
                            case '6':
                                sb.append('⁶');
                                break;
                            case '7':
                                sb.append('⁷');
                                break;
                            case '8':
                                sb.append('⁸');
                                break;
                            case '9':
                                sb.append('⁹');
                                break;
                            case '-':
                                sb.append('⁻');
                                break;
                        }
                    }
                    displayValue = sb.toString();
                } else {
                    displayValue = formatter.format(result);
                }
            } else {
                // Values from 0.1 through 10,000,000, both ends included, print with up to two
                // decimals, so 8.4375 shows as 8.44.
                displayValue = df1.format(result);
            }
        } else {
            // Special case for result == 0
            displayValue = df1.format(result);
        }

        // Callers may pass this text on to TextFormatter.format or set it on a view directly.
        return displayValue;
    }

}
