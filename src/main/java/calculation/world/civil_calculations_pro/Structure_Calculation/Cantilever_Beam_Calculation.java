/*
 * Computes support reactions, bending moment, shear force, deflection and end slopes of a
 * cantilever for six load types picked in a topic spinner, and shows them on an Android screen.
 * onCreate binds the views and fills every unit spinner. Each topic selection installs a new click
 * listener on the calculate button, which parses the inputs, converts them to kN, metres and kN/m²
 * through index-aligned factor arrays, applies that load type's formulas and writes each result
 * through formatResult. Every unit spinner change, and the share and print buttons, call
 * calculateButton.performClick, so they run whichever topic listener was installed last. Sharing
 * builds a plain-text summary through one of two static helpers, chosen by the isPointLoad and
 * isDistributedLoad flags.
 */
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

import dialogs.AlertOkListener;


import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Holds every input, unit spinner, label and result view as a public field, so the static helpers
 * at the bottom can read them through the activity instance passed in. All the calculation logic
 * lives in anonymous listeners created inside onCreate.
 */
public class Cantilever_Beam_Calculation extends BaseActivity {

    // حالة التطبيق الحالية
    public Resources resources;
    /**
     * Fallback spinner position used when no saved selection exists yet, so a first launch shows
     * the first unit of each list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * These two flags are set together by the topic spinner and always take opposite values once a
     * topic is chosen. Topics 0 to 2 give distributed true and point false, and topics 3 to 5 give
     * the reverse. The share button reads them to pick between the five-input and six-input
     * summaries. While both are still false, it calls both helpers.
     */
    public boolean isDistributedLoad;
    public boolean isPointLoad;
    /**
     * Receives the adapter item of the last topic selection, that is, the localized topic name.
     */
    public Object selectedTopic;
    /**
     * The share helpers read its text back as the first line of the shared summary.
     */
    public TextView toolBarTitle;
    public TextView shareButton;
    /**
     * Works as the central trigger of this screen: its listener is replaced on every topic change,
     * and the unit spinners, share button and print button all call performClick on it. Until the
     * topic spinner has installed a listener, performClick has nothing to run.
     */
    public TextView calculateButton;
    public TextView printButton;

    // مدخلات القيم
    public EditText lengthInput;
    /**
     * Modulus input, converted to GPa by the index of modulusUnitSpinner before use.
     */
    public EditText modulusInput;
    public EditText inertiaInput;
    /**
     * Its meaning changes with the topic: a load per metre for topics 0 and 5 (w1 in topic 5), a
     * force for topics 1 to 3, and a moment for topic 4. The loadUnitSpinner adapter is swapped to
     * match.
     */
    public EditText loadInput;
    public EditText positionInput;
    /**
     * Read as the distance a of the load from the fixed end in topics 3 and 4, and as the end
     * intensity w2 in topic 5. Topics 0 to 2 do not read it.
     */
    public EditText distanceInput;

    // وحدات القياس
    public Spinner lengthUnitSpinner;
    public Spinner modulusUnitSpinner;
    public Spinner inertiaUnitSpinner;
    public Spinner loadUnitSpinner;
    public Spinner positionUnitSpinner;
    public Spinner distanceUnitSpinner;
    /**
     * Output unit for the deflection result. Its list runs from mm up to m, the reverse of the
     * input length lists, and deflection_result is ordered to match.
     */
    public Spinner deflectionUnitSpinner;
    /**
     * Output unit for R_A and V_x. Its selection also sets the text of shearUnitView.
     */
    public Spinner reactionUnitSpinner;
    /**
     * Output unit for M_x and M_A. Its selection is copied into reactionUnitView, which labels the
     * M_A result.
     */
    public Spinner bendingUnitSpinner;
    public Spinner slopeUnitSpinner;

    // التسميات
    public TextView lengthLabel;
    public TextView modulusLabel;
    public TextView inertiaLabel;
    public TextView loadLabel;
    public TextView positionLabel;
    /**
     * In topic 5 this label is rewritten to the w2 load label. Topics 3 and 4 set it back to the
     * distance text.
     */
    public TextView distanceLabel;

    // وحدات العرض
    public TextView reactionUnitView;
    /**
     * Despite its name it shows the length unit of the X_m position, copied from
     * positionUnitSpinner. reactionUnitView, just above, holds the moment unit of the M_A result.
     */
    public TextView bendingUnitView;
    /**
     * Mirrors the reaction spinner's unit, because V_x is a force reported in the same unit as
     * R_A.
     */
    public TextView shearUnitView;
    public TextView shearPositionUnitView;
    public TextView deflectionPositionUnitView;
    /**
     * Unit text for θ_B, copied from slopeUnitSpinner. The spinner itself sits beside θ_A.
     */
    public TextView slopeUnitView;

    // عناوين النتائج
    public TextView reactionALabel;
    /**
     * Holds the M_A label, so reactionBResult shows the fixed-end moment in bending units, not a
     * second force.
     */
    public TextView reactionBLabel;
    public TextView bendingMomentLabel;
    public TextView bendingPositionLabel;
    public TextView shearForceLabel;
    public TextView shearPositionLabel;
    public TextView deflectionLabel;
    public TextView deflectionPositionLabel;
    public TextView slopeALabel;
    public TextView slopeBLabel;

    // نتائج الحسابات
    public TextView reactionAResult;
    /**
     * Holds M_A, the fixed-end moment, formatted in the unit of bendingUnitSpinner.
     */
    public TextView reactionBResult;
    public TextView bendingMomentResult;
    public TextView bendingPositionResult;
    public TextView shearForceResult;
    public TextView shearPositionResult;
    public TextView deflectionResult;
    public TextView deflectionPositionResult;
    public TextView slopeAResult;
    public TextView slopeBResult;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // تحديد ملف التخطيط باستخدام العثور على الموارد
        setContentView(R.layout.structure_calculation);
        SharedPreferences languagePref = PreferenceManager.getDefaultSharedPreferences(this);
        // Every later string lookup goes through these localized resources, not the activity's
        // own. The language code comes from the "Language_save" default preference, with an empty
        // default.
        resources = LocaleHelper.setLocale(this, languagePref.getString("Language_save", "")).getResources();

        // Keeps the soft keyboard closed when the screen opens, so the diagram and results are
        // visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // شريط الادوات

        toolBarTitle = findViewById(R.id.tool_bar_name);
        toolBarTitle.setText(resources.getString(R.string.Cantilever_Beam_Calculation1));

        // زر "حول"
        findViewById(R.id.about).setOnClickListener(new EmptyClickListener());

        // زر الخلف
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cantilever_Beam_Calculation.this.finish();
            }
        });

        // Share, calculate and print are TextViews that act as buttons. Their listeners are
        // attached further down, and calculate's only once a topic is selected.
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        ImageView imageIcon = findViewById(R.id.image_icon);
        // Shows the UDL diagram up front, which matches topic 0, the first item of the topic
        // spinner.
        imageIcon.setBackgroundResource(R.drawable.ca_udl_beam2);

        findViewById(R.id.ful_diagram).setBackgroundResource(R.drawable.ful_can_diagram);

        // إعداد وحدات النتائج

        reactionUnitView = findViewById(R.id.reaction_b3);
        // These unit TextViews receive their text from spinner listeners and from each
        // calculation, never from resources.
        bendingUnitView = findViewById(R.id.bending_x3);
        shearUnitView = findViewById(R.id.shear_v3);
        shearPositionUnitView = findViewById(R.id.shear_x3);
        deflectionPositionUnitView = findViewById(R.id.deflection_x3);
        slopeUnitView = findViewById(R.id.slope_b3);

        // The generic views a to f of the shared layout are relabelled here as L, E, I, W, x and a
        // for this calculator. The seventh label g is blanked because no seventh input is used.
        lengthLabel = findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.Length_of_Beam_L));

        modulusLabel = findViewById(R.id.b);
        modulusLabel.setText(resources.getString(R.string.Young_Modulus_E));

        inertiaLabel = findViewById(R.id.c);
        inertiaLabel.setText(resources.getString(R.string.Moment_of_Inertia_I));

        loadLabel = findViewById(R.id.d);
        loadLabel.setText(resources.getString(R.string.Load_W));

        positionLabel = findViewById(R.id.e);
        positionLabel.setText(resources.getString(R.string.Specific_Point_X));

        distanceLabel = findViewById(R.id.f);
        distanceLabel.setText(resources.getString(R.string.Distance_a));
        ((TextView) findViewById(R.id.g)).setText("");

        // enter_value to enter_value6 map to L, E, I, load, position x and distance a, in the same
        // order as the labels above.
        lengthInput = findViewById(R.id.enter_value);
        modulusInput = findViewById(R.id.enter_value2);
        inertiaInput = findViewById(R.id.enter_value3);
        loadInput = findViewById(R.id.enter_value4);
        positionInput = findViewById(R.id.enter_value5);
        distanceInput = findViewById(R.id.enter_value6);

        // The seventh input and linear7 are looked up but not given any role on this screen.
        final EditText enter_value7 = findViewById(R.id.enter_value7);
        LinearLayout linear1 = findViewById(R.id.linear1);
        // Rows linear1 to linear5 are forced to full height, so the five inputs that every topic
        // reads stay visible.
        linear1.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout linear2 = findViewById(R.id.linear2);
        linear2.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout linear3 = findViewById(R.id.linear3);
        linear3.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        ((LinearLayout) findViewById(R.id.linear4)).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((LinearLayout) findViewById(R.id.linear5)).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // linear6 is collapsed to zero height by topics that do not read distanceInput (0 to 2),
        // and expanded by topics 3 to 5.
        final LinearLayout linear6 = findViewById(R.id.linear6);
        final LinearLayout linear7 = findViewById(R.id.linear7);

        lengthUnitSpinner = findViewById(R.id.spinner_1);

        // The order m, ft, yrd, inch, cm, mm must match the le factor arrays in every calculation,
        // which divide by the number of units per metre at the same index.
        ArrayList<String> lengthUnitsList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lengthUnitsList.add("mm");
        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, lengthUnitsList);
        lengthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthAdapter);
        // Wrapped in a one-element array so the anonymous listener can replace the reference while
        // the captured variable stays effectively final.
        final SharedPreferences[] spinner_pref_one = {getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        int lastSelectedPositiont_1 = spinner_pref_one[0].getInt("last_val_ONE", DEFAULT_INDEX);
        // Restores the last length unit chosen. The same key is also written by the position
        // spinner, so whichever of the two changed last sets the value both start with next time.
        lengthUnitSpinner.setSelection(lastSelectedPositiont_1);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Re-fetches the preference file, then saves the new position before
                // recalculating, so the choice persists even if the calculation returns early.
                spinner_pref_one[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_pref_one[0], "last_val_ONE", position);
                // Recalculates at once in the new unit. This does nothing until a topic listener
                // has been installed.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The distance unit is not persisted. setupDistanceSpinner later replaces this adapter
        // with an identical length list for topics 0 to 4, and topic 5 replaces it with load
        // units.
        distanceUnitSpinner = findViewById(R.id.spinner_6);

        ArrayList<String> distanceUnitsList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        distanceUnitsList.add("mm");
        ArrayAdapter<String> distanceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, distanceUnitsList);
        distanceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        distanceUnitSpinner.setAdapter(distanceAdapter);
        distanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only triggers a recalculation. The listener is set on the spinner itself, so it
                // survives the adapter swaps done per topic.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        modulusUnitSpinner = findViewById(R.id.spinner_2);

        // Seven modulus units. e_value converts each to GPa at the same index: KPa /1E06, MPa
        // /1000, Pa /1E09, and the three imperial factors.
        ArrayList<String> modulusUnitsList = ViewTextHelper.listOf("GPA", "KPa", "MPa", "Pa", "psi");
        modulusUnitsList.add("Ksi");
        modulusUnitsList.add("Mpsi");
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, modulusUnitsList);
        areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        modulusUnitSpinner.setAdapter(areaAdapter);
        // Saved under its own file and key, so the modulus unit persists independently of length
        // and inertia.
        final SharedPreferences[] spinner_pref_e = {getSharedPreferences("spinnere", Context.MODE_PRIVATE)};
        int lastSelectedPositiont_e = spinner_pref_e[0].getInt("last_vale", DEFAULT_INDEX);
        modulusUnitSpinner.setSelection(lastSelectedPositiont_e);
        modulusUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                spinner_pref_e[0] = getSharedPreferences("spinnere", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_pref_e[0], "last_vale", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        inertiaUnitSpinner = findViewById(R.id.spinner_3);

        // Inertia units in the same family order as the length list. i_value divides by the
        // matching fourth-power factor to reach m^4.
        ArrayList<String> inertiaUnitsList = ViewTextHelper.listOf("m^4", "ft^4", "yrd^4", "in^4", "cm^4");
        inertiaUnitsList.add("mm^4");
        ArrayAdapter<String> eccentricityAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, inertiaUnitsList);
        eccentricityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        inertiaUnitSpinner.setAdapter(eccentricityAdapter);
        // Persisted separately, like the modulus selection.
        final SharedPreferences[] spinner_pref_i = {getSharedPreferences("spinneri", Context.MODE_PRIVATE)};
        int lastSelectedPositiont_i = spinner_pref_i[0].getInt("last_vali", DEFAULT_INDEX);
        inertiaUnitSpinner.setSelection(lastSelectedPositiont_i);
        inertiaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                spinner_pref_i[0] = getSharedPreferences("spinneri", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_pref_i[0], "last_vali", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        loadUnitSpinner = findViewById(R.id.spinner_4);

        // Starts with per-length units for the default UDL topic. Each topic case later installs
        // its own list on this spinner, so indices must be read against the list of the active
        // topic.
        ArrayList<String> loadUnitsList = ViewTextHelper.listOf("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft");
        loadUnitsList.add("kip/ft");
        ArrayAdapter<String> loadAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, loadUnitsList);
        loadAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        loadUnitSpinner.setAdapter(loadAdapter);
        loadUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Not persisted, because the meaning of each index changes with the topic.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        positionUnitSpinner = findViewById(R.id.spinner_5);

        // Position x is entered in length units. Its selection also decides the unit shown next to
        // the three echoed positions X_m, X_v and X_d.
        ArrayList<String> positionUnitsList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        positionUnitsList.add("mm");
        ArrayAdapter<String> weightAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, positionUnitsList);
        weightAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        positionUnitSpinner.setAdapter(weightAdapter);
        // Reads the same key the length spinner writes, so a fresh screen opens with both spinners
        // on that one saved index.
        spinner_pref_one[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
        int lastSelectedPositiont_one = spinner_pref_one[0].getInt("last_val_ONE", DEFAULT_INDEX);
        positionUnitSpinner.setSelection(lastSelectedPositiont_one);
        positionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                spinner_pref_one[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_pref_one[0], "last_val_ONE", position);
                // Updates the three position unit labels immediately, before any recalculation
                // runs, so they stay correct even when validation returns early.
                String newPositionUnit = positionUnitSpinner.getSelectedItem().toString();
                bendingUnitView.setText(newPositionUnit);
                shearPositionUnitView.setText(newPositionUnit);
                deflectionPositionUnitView.setText(newPositionUnit);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Output unit list for deflection. Index 0 is mm because deflection_result multiplies a
        // result in metres by 1000 first.
        deflectionUnitSpinner = findViewById(R.id.deflection_d3);

        final ArrayList<String> deflectionUnitList = new ArrayList<>();

        deflectionUnitList.addAll(ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd"));
        deflectionUnitList.add("m");
        // Result spinners use spinner_item2 while input spinners use spinner_item, which gives the
        // two groups separate layouts.
        final ArrayAdapter<String> deflectionUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item2, deflectionUnitList);
        deflectionUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        deflectionUnitSpinner.setAdapter(deflectionUnitAdapter);
        deflectionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        reactionALabel = findViewById(R.id.reaction_a1);
        // Result labels are set with HTML subscripts, e.g. "R<sub>A</sub>" for the fixed-end
        // reaction.
        reactionALabel.setText(Html.fromHtml("R<sub>A</sub>"));

        reactionBLabel = findViewById(R.id.reaction_b1);
        // The second reaction slot is the fixed-end moment M_A, which a cantilever carries in
        // place of a second support force.
        reactionBLabel.setText(Html.fromHtml("M<sub>A</sub>"));

        bendingMomentLabel = findViewById(R.id.bending_m1);
        bendingMomentLabel.setText(Html.fromHtml("M<sub>x</sub>"));

        bendingPositionLabel = findViewById(R.id.bending_x1);
        bendingPositionLabel.setText(Html.fromHtml("X<sub>m</sub>"));

        shearForceLabel = findViewById(R.id.shear_v1);
        shearForceLabel.setText(Html.fromHtml("V<sub>x</sub>"));

        shearPositionLabel = findViewById(R.id.shear_x1);
        shearPositionLabel.setText(Html.fromHtml("X<sub>v</sub>"));

        deflectionLabel = findViewById(R.id.deflection_d1);
        // Uses a Greek delta (δ) before D_x for the deflection label.
        deflectionLabel.setText(Html.fromHtml("\u03b4 D<sub>x</sub>"));

        deflectionPositionLabel = findViewById(R.id.deflection_x1);
        deflectionPositionLabel.setText(Html.fromHtml("X<sub>d</sub>"));

        slopeALabel = findViewById(R.id.slope_a1);
        // θ_B, set next, is the free-end slope. θ_A stays zero in every topic, which matches a
        // fixed end at A.
        slopeALabel.setText(Html.fromHtml("\u03b8<sub>A</sub>"));                                   //θ A

        slopeBLabel = findViewById(R.id.slope_b1);
        slopeBLabel.setText(Html.fromHtml("\u03b8<sub>B</sub>"));


        // These ten TextViews receive the formatted results. The share helpers read their text
        // back, so they hold the last successful calculation until the next one overwrites them.
        reactionAResult = (TextView) findViewById(R.id.reaction_a2);
        reactionBResult = (TextView) findViewById(R.id.reaction_b2);
        bendingMomentResult = (TextView) findViewById(R.id.bending_m2);
        bendingPositionResult = (TextView) findViewById(R.id.bending_x2);
        shearForceResult = (TextView) findViewById(R.id.shear_v2);
        shearPositionResult = (TextView) findViewById(R.id.shear_x2);
        deflectionResult = (TextView) findViewById(R.id.deflection_d2);
        deflectionPositionResult = (TextView) findViewById(R.id.deflection_x2);
        slopeAResult = (TextView) findViewById(R.id.slope_a2);
        slopeBResult = (TextView) findViewById(R.id.slope_b2);

        // Force output units. force_topic1_result multiplies a result in kN by the factor at the
        // same index.
        reactionUnitSpinner = findViewById(R.id.reaction_a3);

        final ArrayList<String> reactionList = new ArrayList<>();

        reactionList.addAll(ViewTextHelper.listOf("KN", "N", "Kg", "ton", "lbf"));
        reactionList.add("kip");
        final ArrayAdapter<String> reactionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item2, reactionList);
        reactionAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        reactionUnitSpinner.setAdapter(reactionAdapter);
        reactionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // R_A and V_x share one force unit, so the shear label follows this spinner.
                String newReactionUnit = reactionUnitSpinner.getSelectedItem().toString();
                shearUnitView.setText(newReactionUnit);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        bendingUnitSpinner = findViewById(R.id.bending_m3);

        final ArrayList<String> bendingList = new ArrayList<>();

        // Eight moment units. moment_topic1_result must keep the same eight-entry order: KNm, Nm,
        // Kg.m, ton.m, lbf.ft, lbf.in, kip.ft, kip.in.
        bendingList.addAll(ViewTextHelper.listOf("KNm", "Nm", "Kg.m", "ton.m", "lbf.ft"));
        bendingList.add("lbf.in");
        bendingList.add("kip.ft");
        bendingList.add("kip.in");
        final ArrayAdapter<String> bendingAdapter = new ArrayAdapter<>(this, R.layout.spinner_item2, bendingList);
        bendingAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bendingUnitSpinner.setAdapter(bendingAdapter);
        bendingUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Copies the moment unit to the M_A unit label, since M_A and M_x are both shown
                // in it.
                String newBendingUnit = bendingUnitSpinner.getSelectedItem().toString();
                reactionUnitView.setText(newBendingUnit);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        slopeUnitSpinner = findViewById(R.id.slope_a3);

        // Slope units rad, deg and mrad. angle_result scales radians by 1, 57.296 and 1000 at
        // those indices.
        final ArrayList<String> slopeList = ViewTextHelper.listOf("rad", "deg", "mrad");
        final ArrayAdapter<String> slopeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item2, slopeList);
        slopeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        slopeUnitSpinner.setAdapter(slopeAdapter);
        slopeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String newSlopeUnit = slopeUnitSpinner.getSelectedItem().toString();
                slopeUnitView.setText(newSlopeUnit);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Drives the whole calculator: each selection swaps the diagram, the load row, the load
        // units and the calculate listener.
        final Spinner spinnerTopic = findViewById(R.id.spinner_topic);

        final ArrayList<String> topicList = new ArrayList<>();
        // The order of this list is the switch order below: 0 UDL per length, 1 point load at the
        // tip, 2 total UDL, 3 point load at distance a, 4 point moment at distance a, 5
        // trapezoidal load.
        topicList.add(resources.getString(R.string.Uniform_Distribute_Load_UDL));
        topicList.add(resources.getString(R.string.Point_Load_at_tip));
        topicList.add(resources.getString(R.string.Uniform_Distribute_Load_Total));
        topicList.add(resources.getString(R.string.Point_Load));
        topicList.add(resources.getString(R.string.Point_Moment));
        topicList.add(resources.getString(R.string.Trapezoidal_Load));

        final ArrayAdapter<String> topicAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_topic, topicList);
        topicAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerTopic.setAdapter(topicAdapter);
        spinnerTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Receives the localized topic name of the new selection.
                selectedTopic = adapterView.getItemAtPosition(i);
                // تغيير نوع الحمل وإعادة ضبط زر الحساب
                switch (i) {
                    // Uniform load per metre over the full length. It needs L, E, I, w and x.
                    case 0:
                        isPointLoad = false;
                        isDistributedLoad = true;

                        imageIcon.setBackgroundResource(R.drawable.ca_udl_beam2);

                        // Hides the distance row, because this topic's validation and formulas
                        // never read distanceInput.
                        ViewGroup.LayoutParams layoutParams = linear6.getLayoutParams();
                        layoutParams.height = 0;
                        linear6.setLayoutParams(layoutParams);

                        // Restores length units on the distance spinner, in case topic 5 had
                        // switched them to load units.
                        setupDistanceSpinner(Cantilever_Beam_Calculation.this);

                        loadLabel = findViewById(R.id.d);
                        loadLabel.setText(resources.getString(R.string.Load_W));
                        loadInput.setHint(resources.getString(R.string.load));

                        // The label is reset and per-length units are installed again, so a load
                        // entered after a point-load topic is read in kN/m.
                        loadUnitSpinner = findViewById(R.id.spinner_4);

                        ArrayList<String> udlUnitsList = ViewTextHelper.listOf("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft");
                        udlUnitsList.add("kip/ft");
                        ArrayAdapter<String> udlAdapter = new ArrayAdapter<>(Cantilever_Beam_Calculation.this, R.layout.spinner_item, udlUnitsList);
                        udlAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        loadUnitSpinner.setAdapter(udlAdapter);

                        // Replaces the previous topic's listener. From here on every performClick
                        // evaluates UDL formulas with the current inputs.
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    // If any of the five required fields is empty, only the first
                                    // empty one in the order L, E, I, w, x gets an error mark,
                                    // then the method returns and leaves the previous results in
                                    // place.
                                    if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                        }

                                        return;

                                    }
                                    // Hides the keyboard when the inputs are complete. The try
                                    // stops a missing focused view or service from aborting the
                                    // calculation.
                                    try {
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                    }

                                    // A value such as "." or "-" makes parseDouble throw. The
                                    // outer catch swallows it silently and the old results stay on
                                    // screen.
                                    final double a = Double.parseDouble(lengthInput.getText().toString());
                                    final double e = Double.parseDouble(modulusInput.getText().toString());
                                    final double I = Double.parseDouble(inertiaInput.getText().toString());
                                    final double Px = Double.parseDouble(loadInput.getText().toString());
                                    final double x = Double.parseDouble(positionInput.getText().toString());

                                    // The selected indices are read again on every click, so the
                                    // arrays below are indexed by the units showing right now.
                                    int lengthPosition = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusPosition = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaPosition = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadPosition = loadUnitSpinner.getSelectedItemPosition();
                                    int positionPosition = positionUnitSpinner.getSelectedItemPosition();
                                    int reactionPosition = reactionUnitSpinner.getSelectedItemPosition();
                                    int bendingPosition = bendingUnitSpinner.getSelectedItemPosition();
                                    int slopePosition = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionPosition = deflectionUnitSpinner.getSelectedItemPosition();

                                    // Each entry turns the length into metres for the unit at the
                                    // same index: e.g. 10 ft at index 1 gives 10 / 3.28084 = 3.048
                                    // m.
                                    final double[] le = {a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100.0, a / 1000.0};
                                    // Converts E to GPa. The calculation then multiplies by 1E06
                                    // to get kN/m².
                                    final double[] e_value = {e, e / 1E06, e / 1000.0, e / 1E09, e / 145037.738, e / 145.038, e / 0.145037738};
                                    final double[] i_value = {I, I / 115.861767, I / 1.43039219, I / 2.40250961E06, I / 1E08, I / 1E12};
                                    // Turns the UDL into kN/m. The lbf/ft and kip/ft entries
                                    // divide by 68.5218 and 0.0685218 to match the per-length list
                                    // installed by this case.
                                    final double[] Px_value = {Px, Px / 1000.0, Px / 101.972, Px / 0.10197162, Px / 68.5218, Px / 0.0685218};
                                    final double[] distance_ = {x, x / 3.28084, x / 1.09361, x / 39.3701, x / 100.0, x / 1000.0};
                                    // Output factors from kN to the force unit at each index. Only
                                    // the entry chosen by reactionUnitSpinner is used.
                                    final double[] force_topic1_result = {1.0, 1000.0, 101.9716, 0.10197162, 224.809, 0.2248};
                                    // Output factors from kN·m to the eight moment units at the
                                    // indices of bendingUnitSpinner.
                                    final double[] moment_topic1_result = {1.0, 1000.0, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    // Turns metres back into the position unit, so X_m, X_v and
                                    // X_d echo x in the unit it was entered in.
                                    final double[] position_result = {1.0, 3.28084, 1.09361, 39.3701, 100.0, 1000.0};
                                    final double[] angle_result = {1.0, 57.296, 1000.0};
                                    // Output factors from a deflection in metres to mm, cm, inch,
                                    // ft, yrd and m, ordered like the deflection spinner list.
                                    final double[] deflection_result = {1000.0, 100.0, 39.3701, 3.28084, 1.09361, 1.0};

                                    // From here on all values are in kN, m, kN/m and GPa, whatever
                                    // units were selected.
                                    double al = le[lengthPosition];
                                    double modulus = e_value[modulusPosition];
                                    double inertia = i_value[inertiaPosition];
                                    double Pxall = Px_value[loadPosition];
                                    double px = distance_[positionPosition];
                                    // GPa × 1E06 gives kN/m², consistent with kN and metres. For E
                                    // = 200 GPa this is 2E08, and with I = 1E-04 m^4 the product
                                    // EI is 2E04 kN·m².
                                    double ie = modulus * 1E06;

                                    // The point x must lie on the beam. The comparison uses
                                    // metres, so L = 3 m with x = 250 cm passes (2.5 ≤ 3), and x
                                    // equal to L is allowed.
                                    if (al < px) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Cantilever_Beam_Calculation.this);
                                        alertDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        alertDialog.setCancelable(true);
                                        alertDialog.setPositiveButton(resources.getString(R.string.Ok), new AlertOkListener());
                                        alertDialog.create().show();
                                        return;
                                    }
                                    // Refreshes the three position unit labels in case the
                                    // position spinner changed while another listener was active.
                                    String positionUnit = positionUnitSpinner.getSelectedItem().toString();
                                    bendingUnitView.setText(positionUnit);
                                    shearPositionUnitView.setText(positionUnit);
                                    deflectionPositionUnitView.setText(positionUnit);

                                    // R_A equals the whole load w·L. For w = 10 kN/m and L = 2 m
                                    // this is 20 kN, before the output factor.
                                    double reaction_a = Pxall * al * force_topic1_result[reactionPosition];
                                    reactionAResult.setText(TextFormatter.format(formatResult(reaction_a)));

                                    double lengthSquared = al * al;
                                    double loadLengthSquared = Pxall * lengthSquared;
                                    // M_A = −w·L²/2. With the numbers above it is −10·4/2 = −20
                                    // kN·m. loadLengthSquared (w·L²) is kept for the slope below.
                                    double reaction_b = -(loadLengthSquared / 2.0) * moment_topic1_result[bendingPosition];
                                    reactionBResult.setText(TextFormatter.format(formatResult(reaction_b)));

                                    double remaining = al - px;
                                    // Moment at x from the load beyond x: −w·(L−x)²/2. For x = 0.5
                                    // m: −10·1.5²/2 = −11.25 kN·m.
                                    double bending_moment_x = remaining * remaining / 2.0 * -Pxall * moment_topic1_result[bendingPosition];
                                    bendingMomentResult.setText(TextFormatter.format(formatResult(bending_moment_x)));

                                    // X_m echoes x converted back to the position unit, so picking
                                    // cm shows 50 for x = 0.5 m.
                                    double moment_x = position_result[positionPosition] * px;
                                    bendingPositionResult.setText(TextFormatter.format(formatResult(moment_x)));

                                    // Shear at x is the load beyond it, w·(L−x): 10·1.5 = 15 kN
                                    // for the example.
                                    double shear_v = remaining * Pxall * force_topic1_result[reactionPosition];
                                    shearForceResult.setText(TextFormatter.format(formatResult(shear_v)));

                                    double shear_x = position_result[positionPosition] * px;
                                    shearPositionResult.setText(TextFormatter.format(formatResult(shear_x)));

                                    double positionSquared = px * px;
                                    // The numerator w·x²·(6L² − 4Lx + x²) is that of the standard
                                    // cantilever UDL deflection, whose denominator is 24EI. ie,
                                    // 24.0 and inertia go to ViewTextHelper.divide with it. For
                                    // the example the numerator is 10·0.25·(24 − 4 + 0.25) =
                                    // 50.625.
                                    double deflection_d = ViewTextHelper.divide(ie, 24.0, inertia, (lengthSquared * 6.0 - al * 4.0 * px + positionSquared) * (Pxall * positionSquared));
                                    deflectionResult.setText(TextFormatter.format(formatResult(deflection_d * deflection_result[deflectionPosition])));

                                    deflectionPositionResult.setText(TextFormatter.format(formatResult(px * position_result[positionPosition])));

                                    // The slope at the fixed end is zero for every unit.
                                    // Multiplying the unit factor by 0.0 keeps the same shape as
                                    // the other results.
                                    double slope_a = angle_result[slopePosition] * 0.0;
                                    slopeAResult.setText(TextFormatter.format(formatResult(slope_a)));

                                    // Free-end slope from w·L³ with the constants 6.0, ie and
                                    // inertia. The minus sign makes it negative for a positive
                                    // load, and it is reported in radians scaled by angle_result.
                                    double slope_b = -ViewTextHelper.divide(ie, 6.0, inertia, loadLengthSquared * al);
                                    slopeBResult.setText(TextFormatter.format(formatResult(slope_b * angle_result[slopePosition])));
                                } catch (Exception e) {
                                }
                            }
                        });
                        break;
                    // Concentrated load P at the free end. It reads the same five inputs as topic
                    // 0, so the same distributed flag values are set and the basic share summary
                    // is used.
                    case 1:
                        setupDistanceSpinner(Cantilever_Beam_Calculation.this);
                        isPointLoad = false;
                        isDistributedLoad = true;

                        imageIcon.setBackgroundResource(R.drawable.ca_beam_center);

                        ViewGroup.LayoutParams layoutParamsTwo = linear6.getLayoutParams();
                        layoutParamsTwo.height = 0;
                        linear6.setLayoutParams(layoutParamsTwo);

                        loadLabel = findViewById(R.id.d);
                        // Builds the load label from the localized load string plus " P", through
                        // ViewTextHelper.
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " P", loadLabel);
                        loadInput.setHint(resources.getString(R.string.center_P_load));

                        loadUnitSpinner = findViewById(R.id.spinner_4);

                        // Force units replace the per-length list, so loadUnitSpinner indices now
                        // mean KN, N, Kg, ton, lbf and kip.
                        ArrayList<String> tipLoadUnitsList = ViewTextHelper.listOf("KN", "N", "Kg", "ton", "lbf");
                        tipLoadUnitsList.add("kip");
                        ArrayAdapter<String> tipLoadAdapter = new ArrayAdapter<>(Cantilever_Beam_Calculation.this, R.layout.spinner_item, tipLoadUnitsList);
                        tipLoadAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        loadUnitSpinner.setAdapter(tipLoadAdapter);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                        }

                                        return;

                                    }
                                    try {
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                    }

                                    final double a = Double.parseDouble(lengthInput.getText().toString());
                                    final double e = Double.parseDouble(modulusInput.getText().toString());
                                    final double I = Double.parseDouble(inertiaInput.getText().toString());
                                    final double Px = Double.parseDouble(loadInput.getText().toString());
                                    final double x = Double.parseDouble(positionInput.getText().toString());

                                    int lengthPosition = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusPosition = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaPosition = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadPosition = loadUnitSpinner.getSelectedItemPosition();
                                    int positionPosition = positionUnitSpinner.getSelectedItemPosition();
                                    int reactionPosition = reactionUnitSpinner.getSelectedItemPosition();
                                    int bendingPosition = bendingUnitSpinner.getSelectedItemPosition();
                                    int slopePosition = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionPosition = deflectionUnitSpinner.getSelectedItemPosition();

                                    final double[] le = {a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100.0, a / 1000.0};
                                    final double[] e_value = {e, e / 1E06, e / 1000.0, e / 1E09, e / 145037.738, e / 145.038, e / 0.145037738};
                                    final double[] i_value = {I, I / 115.861767, I / 1.43039219, I / 2.40250961E06, I / 1E08, I / 1E12};
                                    // Unlike the UDL arrays, the last two divisors are force
                                    // factors (224.809 lbf and 0.2248 kip per kN), matching the
                                    // force list installed for this topic.
                                    final double[] Px_value = {Px, Px / 1000.0, Px / 101.972, Px / 0.10197162, Px / 224.809, Px / 0.2248};
                                    final double[] distance_ = {x, x / 3.28084, x / 1.09361, x / 39.3701, x / 100.0, x / 1000.0};
                                    final double[] force_topic1_result = {1.0, 1000.0, 101.9716, 0.10197162, 224.809, 0.2248};
                                    final double[] moment_topic1_result = {1.0, 1000.0, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    final double[] position_result = {1.0, 3.28084, 1.09361, 39.3701, 100.0, 1000.0};
                                    final double[] angle_result = {1.0, 57.296, 1000.0};
                                    final double[] deflection_result = {1000.0, 100.0, 39.3701, 3.28084, 1.09361, 1.0};

                                    double al = le[lengthPosition];
                                    double modulus = e_value[modulusPosition];
                                    double inertia = i_value[inertiaPosition];
                                    double Pxall = Px_value[loadPosition];
                                    double px = distance_[positionPosition];
                                    double ie = modulus * 1E06;

                                    if (al < px) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Cantilever_Beam_Calculation.this);
                                        alertDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        alertDialog.setCancelable(true);
                                        alertDialog.setPositiveButton(resources.getString(R.string.Ok), new AlertOkListener());
                                        alertDialog.create().show();
                                        return;
                                    }
                                    String positionUnit = positionUnitSpinner.getSelectedItem().toString();
                                    bendingUnitView.setText(positionUnit);
                                    shearPositionUnitView.setText(positionUnit);
                                    deflectionPositionUnitView.setText(positionUnit);

                                    // The whole tip load is carried by the support: R_A = P.
                                    double reaction_a = force_topic1_result[reactionPosition] * Pxall;
                                    reactionAResult.setText(TextFormatter.format(formatResult(reaction_a)));

                                    // M_A = −P·L. For P = 5 kN and L = 2 m this is −10 kN·m.
                                    double reaction_b = -(Pxall * al) * moment_topic1_result[bendingPosition];
                                    reactionBResult.setText(TextFormatter.format(formatResult(reaction_b)));

                                    // Moment at x is −P·(L−x): at x = 0.5 m it is −7.5 kN·m, and
                                    // it drops to zero at the tip.
                                    double bending_moment_x = (al - px) * -Pxall * moment_topic1_result[bendingPosition];
                                    bendingMomentResult.setText(TextFormatter.format(formatResult(bending_moment_x)));

                                    double moment_x = position_result[positionPosition] * px;
                                    bendingPositionResult.setText(TextFormatter.format(formatResult(moment_x)));

                                    // Shear is constant along the span and equal to P.
                                    double shear_v = force_topic1_result[reactionPosition] * Pxall;
                                    shearForceResult.setText(TextFormatter.format(formatResult(shear_v)));

                                    double shear_x = position_result[positionPosition] * px;
                                    shearPositionResult.setText(TextFormatter.format(formatResult(shear_x)));

                                    // Numerator P·x²·(3L − x) with the constants 6.0, ie and
                                    // inertia, the standard tip-load shape. For the example it is
                                    // 5·0.25·5.5 = 6.875.
                                    double deflection_d = ViewTextHelper.divide(ie, 6.0, inertia, (3.0 * al - px) * (px * px * Pxall));
                                    deflectionResult.setText(TextFormatter.format(formatResult(deflection_d * deflection_result[deflectionPosition])));

                                    deflectionPositionResult.setText(TextFormatter.format(formatResult(px * position_result[positionPosition])));

                                    double slope_a = angle_result[slopePosition] * 0.0;
                                    slopeAResult.setText(TextFormatter.format(formatResult(slope_a)));

                                    // Free-end slope from P·L² with the constant 2.0. It is
                                    // negated, as in topic 0.
                                    double slope_b = -ViewTextHelper.divide(ie, 2.0, inertia, al * al * Pxall);
                                    slopeBResult.setText(TextFormatter.format(formatResult(slope_b * angle_result[slopePosition])));
                                } catch (Exception e) {
                                }
                            }
                        });
                        break;
                    // Same formulas as topic 0, except that the input is the total load W, which
                    // is spread over L before use.
                    case 2:
                        setupDistanceSpinner(Cantilever_Beam_Calculation.this);
                        isPointLoad = false;
                        isDistributedLoad = true;

                        imageIcon.setBackgroundResource(R.drawable.ca_udl_total_beam2);

                        ViewGroup.LayoutParams layoutParamsThree = linear6.getLayoutParams();
                        layoutParamsThree.height = 0;
                        linear6.setLayoutParams(layoutParamsThree);

                        loadLabel = findViewById(R.id.d);
                        loadLabel.setText(resources.getString(R.string.Load_W));
                        // Only the hint differs from topic 0. The label stays Load_W while the
                        // units become forces.
                        loadInput.setHint(resources.getString(R.string.enter_UDL));

                        loadUnitSpinner = findViewById(R.id.spinner_4);

                        // Total-load topic: force units are shown because the input is a total,
                        // not a per-length value.
                        ArrayList<String> totalLoadUnitsList = ViewTextHelper.listOf("KN", "N", "Kg", "ton", "lbf");
                        totalLoadUnitsList.add("kip");
                        ArrayAdapter<String> totalLoadAdapter = new ArrayAdapter<>(Cantilever_Beam_Calculation.this, R.layout.spinner_item, totalLoadUnitsList);
                        totalLoadAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        loadUnitSpinner.setAdapter(totalLoadAdapter);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                        }

                                        return;

                                    }
                                    try {
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                    }

                                    final double a = Double.parseDouble(lengthInput.getText().toString());
                                    final double e = Double.parseDouble(modulusInput.getText().toString());
                                    final double I = Double.parseDouble(inertiaInput.getText().toString());
                                    final double Px = Double.parseDouble(loadInput.getText().toString());
                                    final double x = Double.parseDouble(positionInput.getText().toString());

                                    int lengthPosition = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusPosition = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaPosition = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadPosition = loadUnitSpinner.getSelectedItemPosition();
                                    int positionPosition = positionUnitSpinner.getSelectedItemPosition();
                                    int reactionPosition = reactionUnitSpinner.getSelectedItemPosition();
                                    int bendingPosition = bendingUnitSpinner.getSelectedItemPosition();
                                    int slopePosition = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionPosition = deflectionUnitSpinner.getSelectedItemPosition();

                                    final double[] le = {a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100.0, a / 1000.0};
                                    final double[] e_value = {e, e / 1E06, e / 1000.0, e / 1E09, e / 145037.738, e / 145.038, e / 0.145037738};
                                    final double[] i_value = {I, I / 115.861767, I / 1.43039219, I / 2.40250961E06, I / 1E08, I / 1E12};
                                    final double[] Px_value = {Px, Px / 1000.0, Px / 101.972, Px / 0.10197162, Px / 224.809, Px / 0.2248};
                                    final double[] distance_ = {x, x / 3.28084, x / 1.09361, x / 39.3701, x / 100.0, x / 1000.0};
                                    final double[] force_topic1_result = {1.0, 1000.0, 101.9716, 0.10197162, 224.809, 0.2248};
                                    final double[] moment_topic1_result = {1.0, 1000.0, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    final double[] position_result = {1.0, 3.28084, 1.09361, 39.3701, 100.0, 1000.0};
                                    final double[] angle_result = {1.0, 57.296, 1000.0};
                                    final double[] deflection_result = {1000.0, 100.0, 39.3701, 3.28084, 1.09361, 1.0};

                                    double al = le[lengthPosition];
                                    double modulus = e_value[modulusPosition];
                                    double inertia = i_value[inertiaPosition];
                                    // الحمل الكلي موزع على طول الكابولي
                                    double Pxall = Px_value[loadPosition] / al;
                                    double px = distance_[positionPosition];
                                    double ie = modulus * 1E06;

                                    if (al < px) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Cantilever_Beam_Calculation.this);
                                        alertDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        alertDialog.setCancelable(true);
                                        alertDialog.setPositiveButton(resources.getString(R.string.Ok), new AlertOkListener());
                                        alertDialog.create().show();
                                        return;
                                    }
                                    String positionUnit = positionUnitSpinner.getSelectedItem().toString();
                                    bendingUnitView.setText(positionUnit);
                                    shearPositionUnitView.setText(positionUnit);
                                    deflectionPositionUnitView.setText(positionUnit);

                                    // With W = 20 kN over L = 2 m, Pxall is 10 kN/m, so every
                                    // result matches the topic 0 example. R_A gives back W itself.
                                    // L = 0 would divide by zero here and feed infinities or NaN
                                    // into formatResult.
                                    double reaction_a = Pxall * al * force_topic1_result[reactionPosition];
                                    reactionAResult.setText(TextFormatter.format(formatResult(reaction_a)));

                                    double lengthSquared = al * al;
                                    double loadLengthSquared = Pxall * lengthSquared;
                                    double reaction_b = -(loadLengthSquared / 2.0) * moment_topic1_result[bendingPosition];
                                    reactionBResult.setText(TextFormatter.format(formatResult(reaction_b)));

                                    double remaining = al - px;
                                    double bending_moment_x = remaining * remaining / 2.0 * -Pxall * moment_topic1_result[bendingPosition];
                                    bendingMomentResult.setText(TextFormatter.format(formatResult(bending_moment_x)));

                                    double moment_x = position_result[positionPosition] * px;
                                    bendingPositionResult.setText(TextFormatter.format(formatResult(moment_x)));

                                    double shear_v = remaining * Pxall * force_topic1_result[reactionPosition];
                                    shearForceResult.setText(TextFormatter.format(formatResult(shear_v)));

                                    double shear_x = position_result[positionPosition] * px;
                                    shearPositionResult.setText(TextFormatter.format(formatResult(shear_x)));

                                    double positionSquared = px * px;
                                    double deflection_d = ViewTextHelper.divide(ie, 24.0, inertia, (lengthSquared * 6.0 - al * 4.0 * px + positionSquared) * (Pxall * positionSquared));
                                    deflectionResult.setText(TextFormatter.format(formatResult(deflection_d * deflection_result[deflectionPosition])));

                                    deflectionPositionResult.setText(TextFormatter.format(formatResult(px * position_result[positionPosition])));

                                    double slope_a = angle_result[slopePosition] * 0.0;
                                    slopeAResult.setText(TextFormatter.format(formatResult(slope_a)));

                                    double slope_b = -ViewTextHelper.divide(ie, 6.0, inertia, loadLengthSquared * al);
                                    slopeBResult.setText(TextFormatter.format(formatResult(slope_b * angle_result[slopePosition])));
                                } catch (Exception e) {
                                }
                            }
                        });
                        break;
                    // Point load P at distance a from the fixed end. This topic reads six inputs,
                    // so the flags choose the full share summary, which includes the distance row.
                    case 3:
                        setupDistanceSpinner(Cantilever_Beam_Calculation.this);
                        isPointLoad = true;
                        isDistributedLoad = false;

                        imageIcon.setBackgroundResource(R.drawable.ca_point_load2);

                        // Expands the distance row so a can be entered. Here the existing layout
                        // params are edited in place.
                        linear6.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                        loadLabel = findViewById(R.id.d);
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " P", loadLabel);
                        distanceLabel = findViewById(R.id.f);
                        distanceLabel.setText(resources.getString(R.string.Distance_a));
                        loadInput.setHint(resources.getString(R.string.Point_Load));

                        loadUnitSpinner = findViewById(R.id.spinner_4);

                        ArrayList<String> pointLoadUnitsList = ViewTextHelper.listOf("KN", "N", "Kg", "ton", "lbf");
                        pointLoadUnitsList.add("kip");
                        ArrayAdapter<String> pointLoadAdapter = new ArrayAdapter<>(Cantilever_Beam_Calculation.this, R.layout.spinner_item, pointLoadUnitsList);
                        pointLoadAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        loadUnitSpinner.setAdapter(pointLoadAdapter);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    // Same first-empty-field validation, extended with
                                    // distanceInput as the sixth required field.
                                    if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("") || distanceInput.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                            distanceInput.setError(resources.getString(R.string.value_));
                                        }

                                        return;

                                    }
                                    try {
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                    }

                                    final double a = Double.parseDouble(lengthInput.getText().toString());
                                    final double e = Double.parseDouble(modulusInput.getText().toString());
                                    final double I = Double.parseDouble(inertiaInput.getText().toString());
                                    final double Px = Double.parseDouble(loadInput.getText().toString());
                                    final double x = Double.parseDouble(positionInput.getText().toString());
                                    // The distance a is parsed like the other inputs, and its unit
                                    // comes from distanceUnitSpinner.
                                    final double a1 = Double.parseDouble(distanceInput.getText().toString());

                                    int lengthPosition = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusPosition = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaPosition = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadPosition = loadUnitSpinner.getSelectedItemPosition();
                                    int positionPosition = positionUnitSpinner.getSelectedItemPosition();
                                    int distancePosition = distanceUnitSpinner.getSelectedItemPosition();
                                    int reactionPosition = reactionUnitSpinner.getSelectedItemPosition();
                                    int bendingPosition = bendingUnitSpinner.getSelectedItemPosition();
                                    int slopePosition = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionPosition = deflectionUnitSpinner.getSelectedItemPosition();

                                    final double[] le = {a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100.0, a / 1000.0};
                                    final double[] e_value = {e, e / 1E06, e / 1000.0, e / 1E09, e / 145037.738, e / 145.038, e / 0.145037738};
                                    final double[] i_value = {I, I / 115.861767, I / 1.43039219, I / 2.40250961E06, I / 1E08, I / 1E12};
                                    final double[] Px_value = {Px, Px / 1000.0, Px / 101.972, Px / 0.10197162, Px / 224.809, Px / 0.2248};
                                    final double[] distance_ = {x, x / 3.28084, x / 1.09361, x / 39.3701, x / 100.0, x / 1000.0};
                                    final double[] force_topic1_result = {1.0, 1000.0, 101.9716, 0.10197162, 224.809, 0.2248};
                                    final double[] moment_topic1_result = {1.0, 1000.0, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    final double[] position_result = {1.0, 3.28084, 1.09361, 39.3701, 100.0, 1000.0};
                                    final double[] angle_result = {1.0, 57.296, 1000.0};
                                    final double[] deflection_result = {1000.0, 100.0, 39.3701, 3.28084, 1.09361, 1.0};
                                    // Converts a to metres with the same factors as le. It relies
                                    // on setupDistanceSpinner having restored the length list for
                                    // this topic.
                                    final double[] distance_value = {a1, a1 / 3.28084, a1 / 1.09361, a1 / 39.3701, a1 / 100.0, a1 / 1000.0};

                                    double al = le[lengthPosition];
                                    double modulus = e_value[modulusPosition];
                                    double inertia = i_value[inertiaPosition];
                                    double Pxall = Px_value[loadPosition];
                                    double px = distance_[positionPosition];
                                    // The only range check compares x with L. The distance a is
                                    // used as entered.
                                    double loadDistance = distance_value[distancePosition];
                                    double ie = modulus * 1E06;

                                    if (al < px) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Cantilever_Beam_Calculation.this);
                                        alertDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        alertDialog.setCancelable(true);
                                        alertDialog.setPositiveButton(resources.getString(R.string.Ok), new AlertOkListener());
                                        alertDialog.create().show();
                                        return;
                                    }
                                    String positionUnit = positionUnitSpinner.getSelectedItem().toString();
                                    bendingUnitView.setText(positionUnit);
                                    shearPositionUnitView.setText(positionUnit);
                                    deflectionPositionUnitView.setText(positionUnit);

                                    // Despite its name this is a²·P, used both by the free-end
                                    // slope and by the deflection beyond the load.
                                    double loadDistanceSquared = loadDistance * loadDistance * Pxall;
                                    // Free-end slope −P·a²/(2EI)-style, computed before the
                                    // branches and shown last. Beyond the load the beam no longer
                                    // bends, so the tip slope depends on a, not L.
                                    double slope_b = -ViewTextHelper.divide(ie, 2.0, inertia, loadDistanceSquared);

                                    double reaction_a = force_topic1_result[reactionPosition] * Pxall;
                                    reactionAResult.setText(TextFormatter.format(formatResult(reaction_a)));

                                    // M_A = −P·a. For P = 5 kN and a = 1 m this is −5 kN·m.
                                    double negativeLoad = -Pxall;
                                    double reaction_b = negativeLoad * loadDistance * moment_topic1_result[bendingPosition];
                                    reactionBResult.setText(TextFormatter.format(formatResult(reaction_b)));

                                    double bending_moment_x;
                                    // Past the load (x > a) nothing acts further out, so moment
                                    // and shear are zero. At or before it, M = −P·(a−x). With a =
                                    // 1 and x = 1.5 the first branch gives 0.
                                    if (px > loadDistance) {
                                        bending_moment_x = moment_topic1_result[bendingPosition] * 0.0;
                                    } else {
                                        bending_moment_x = (loadDistance - px) * negativeLoad * moment_topic1_result[bendingPosition];
                                    }
                                    bendingMomentResult.setText(TextFormatter.format(formatResult(bending_moment_x)));

                                    double moment_x = position_result[positionPosition] * px;
                                    bendingPositionResult.setText(TextFormatter.format(formatResult(moment_x)));

                                    double shear_v;
                                    // Shear is P up to the load point and zero beyond it. x equal
                                    // to a counts as the loaded side.
                                    if (px > loadDistance) {
                                        shear_v = force_topic1_result[reactionPosition] * 0.0;
                                    } else {
                                        shear_v = Pxall * force_topic1_result[reactionPosition];
                                    }
                                    shearForceResult.setText(TextFormatter.format(formatResult(shear_v)));

                                    double shear_x = position_result[positionPosition] * px;
                                    shearPositionResult.setText(TextFormatter.format(formatResult(shear_x)));

                                    double threePx = 3.0 * px;
                                    double deflection_d;
                                    // Beyond the load the deflection numerator is P·a²·(3x − a):
                                    // 5·(4.5 − 1) = 17.5 for the example. Up to it, the tip-load
                                    // shape P·x²·(3a − x) is used with a in place of L.
                                    if (px > loadDistance) {
                                        deflection_d = ViewTextHelper.divide(ie, 6.0, inertia, (threePx - loadDistance) * loadDistanceSquared);
                                    } else {
                                        deflection_d = ViewTextHelper.divide(ie, 6.0, inertia, (3.0 * loadDistance - px) * px * px * Pxall);
                                    }
                                    deflectionResult.setText(TextFormatter.format(formatResult(deflection_d * deflection_result[deflectionPosition])));

                                    deflectionPositionResult.setText(TextFormatter.format(formatResult(px * position_result[positionPosition])));

                                    double slope_a = angle_result[slopePosition] * 0.0;
                                    slopeAResult.setText(TextFormatter.format(formatResult(slope_a)));

                                    slopeBResult.setText(TextFormatter.format(formatResult(slope_b * angle_result[slopePosition])));
                                } catch (Exception e) {
                                }
                            }
                        });
                        break;
                    // Point moment M applied at distance a. It reads six inputs like topic 3.
                    case 4:
                        setupDistanceSpinner(Cantilever_Beam_Calculation.this);
                        isPointLoad = true;
                        isDistributedLoad = false;

                        imageIcon.setBackgroundResource(R.drawable.ca_point_moment);

                        linear6.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                        loadLabel = findViewById(R.id.d);
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " M", loadLabel);
                        distanceLabel = findViewById(R.id.f);
                        distanceLabel.setText(resources.getString(R.string.Distance_a));
                        loadInput.setHint(resources.getString(R.string.p_moment));

                        loadUnitSpinner = findViewById(R.id.spinner_4);

                        // Moment units on the load spinner. Px_value below has eight entries to
                        // match this list's eight indices.
                        ArrayList<String> momentUnitsList = ViewTextHelper.listOf("KNm", "Nm", "Kg.m", "ton.m", "lbf.ft");
                        momentUnitsList.add("lbf.in");
                        momentUnitsList.add("kip.ft");
                        momentUnitsList.add("kip.in");
                        ArrayAdapter<String> momentAdapter = new ArrayAdapter<>(Cantilever_Beam_Calculation.this, R.layout.spinner_item, momentUnitsList);
                        momentAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        loadUnitSpinner.setAdapter(momentAdapter);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("") || distanceInput.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                            distanceInput.setError(resources.getString(R.string.value_));
                                        }

                                        return;

                                    }
                                    try {
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                    }

                                    final double a = Double.parseDouble(lengthInput.getText().toString());
                                    final double e = Double.parseDouble(modulusInput.getText().toString());
                                    final double I = Double.parseDouble(inertiaInput.getText().toString());
                                    final double Px = Double.parseDouble(loadInput.getText().toString());
                                    final double x = Double.parseDouble(positionInput.getText().toString());
                                    final double a1 = Double.parseDouble(distanceInput.getText().toString());

                                    int lengthPosition = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusPosition = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaPosition = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadPosition = loadUnitSpinner.getSelectedItemPosition();
                                    int positionPosition = positionUnitSpinner.getSelectedItemPosition();
                                    int distancePosition = distanceUnitSpinner.getSelectedItemPosition();
                                    int reactionPosition = reactionUnitSpinner.getSelectedItemPosition();
                                    int bendingPosition = bendingUnitSpinner.getSelectedItemPosition();
                                    int slopePosition = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionPosition = deflectionUnitSpinner.getSelectedItemPosition();

                                    final double[] le = {a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100.0, a / 1000.0};
                                    final double[] e_value = {e, e / 1E06, e / 1000.0, e / 1E09, e / 145037.738, e / 145.038, e / 0.145037738};
                                    final double[] i_value = {I, I / 115.861767, I / 1.43039219, I / 2.40250961E06, I / 1E08, I / 1E12};
                                    // Converts the applied moment to kN·m with the same divisors
                                    // moment_topic1_result multiplies by, e.g. 737.562 lbf.ft per
                                    // kN·m at index 4.
                                    final double[] Px_value = {Px, Px / 1000.0, Px / 101.972, Px / 0.10197162, Px / 737.562, Px / 8850.75, Px / 0.7376, Px / 8.8507480315};
                                    final double[] distance_ = {x, x / 3.28084, x / 1.09361, x / 39.3701, x / 100.0, x / 1000.0};
                                    final double[] force_topic1_result = {1.0, 1000.0, 101.9716, 0.10197162, 224.809, 0.2248};
                                    final double[] moment_topic1_result = {1.0, 1000.0, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    final double[] position_result = {1.0, 3.28084, 1.09361, 39.3701, 100.0, 1000.0};
                                    final double[] angle_result = {1.0, 57.296, 1000.0};
                                    final double[] deflection_result = {1000.0, 100.0, 39.3701, 3.28084, 1.09361, 1.0};
                                    final double[] distance_value = {a1, a1 / 3.28084, a1 / 1.09361, a1 / 39.3701, a1 / 100.0, a1 / 1000.0};

                                    double al = le[lengthPosition];
                                    double modulus = e_value[modulusPosition];
                                    double inertia = i_value[inertiaPosition];
                                    // Holds the applied moment in kN·m. No vertical force enters
                                    // this topic.
                                    double moment = Px_value[loadPosition];
                                    double px = distance_[positionPosition];
                                    double momentDistance = distance_value[distancePosition];
                                    double ie = modulus * 1E06;

                                    if (al < px) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Cantilever_Beam_Calculation.this);
                                        alertDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        alertDialog.setCancelable(true);
                                        alertDialog.setPositiveButton(resources.getString(R.string.Ok), new AlertOkListener());
                                        alertDialog.create().show();
                                        return;
                                    }
                                    String positionUnit = positionUnitSpinner.getSelectedItem().toString();
                                    bendingUnitView.setText(positionUnit);
                                    shearPositionUnitView.setText(positionUnit);
                                    deflectionPositionUnitView.setText(positionUnit);

                                    // A pure moment produces no vertical reaction, so R_A is zero
                                    // in every unit.
                                    double reaction_a = force_topic1_result[reactionPosition] * 0.0;
                                    reactionAResult.setText(TextFormatter.format(formatResult(reaction_a)));

                                    // M_A has the magnitude of the applied moment. It is positive
                                    // here, unlike the negative M_A of the force topics.
                                    double reaction_b = moment_topic1_result[bendingPosition] * moment;
                                    reactionBResult.setText(TextFormatter.format(formatResult(reaction_b)));

                                    // The free-end slope M·a/(EI), computed with plain division.
                                    // For M = 10 kN·m, a = 1 m and EI = 2E04 kN·m² it is 5E-04
                                    // rad.
                                    double slope_b = moment * momentDistance / (ie * inertia);

                                    double bending_moment_x;
                                    // The bending moment is uniform and equal to M up to the load
                                    // point, and zero past it.
                                    if (px > momentDistance) {
                                        bending_moment_x = moment_topic1_result[bendingPosition] * 0.0;
                                    } else {
                                        bending_moment_x = moment_topic1_result[bendingPosition] * moment;
                                    }
                                    bendingMomentResult.setText(TextFormatter.format(formatResult(bending_moment_x)));

                                    double moment_x = position_result[positionPosition] * px;
                                    bendingPositionResult.setText(TextFormatter.format(formatResult(moment_x)));

                                    // Shear is zero along the whole beam for a pure moment.
                                    double shear_v = force_topic1_result[reactionPosition] * 0.0;
                                    shearForceResult.setText(TextFormatter.format(formatResult(shear_v)));

                                    double shear_x = position_result[positionPosition] * px;
                                    shearPositionResult.setText(TextFormatter.format(formatResult(shear_x)));

                                    double deflection_d;
                                    // Past a, the beam continues straight at the end slope: −θ·(x
                                    // − a/2). With the numbers above and x = 1.5 m, −5E-04·1.0 =
                                    // −5E-04 m, or −0.5 mm at index 0. Up to a, it uses M·x² with
                                    // the constant 2.0, negated.
                                    if (px > momentDistance) {
                                        deflection_d = (-slope_b * (px - momentDistance / 2.0)) * deflection_result[deflectionPosition];
                                    } else {
                                        deflection_d = deflection_result[deflectionPosition] * -ViewTextHelper.divide(ie, 2.0, inertia, px * px * moment);
                                    }
                                    // Unlike the other topics, the mm/cm/... factor is applied
                                    // inside each branch, so the value is only formatted here.
                                    deflectionResult.setText(TextFormatter.format(formatResult(deflection_d)));

                                    deflectionPositionResult.setText(TextFormatter.format(formatResult(px * position_result[positionPosition])));

                                    double slope_a = angle_result[slopePosition] * 0.0;
                                    slopeAResult.setText(TextFormatter.format(formatResult(slope_a)));

                                    slopeBResult.setText(TextFormatter.format(formatResult(slope_b * angle_result[slopePosition])));
                                } catch (Exception e) {
                                }
                            }
                        });
                        break;
                    // Trapezoidal load rising linearly from w1 at the fixed end (x = 0) to w2 at
                    // the free end. setupDistanceSpinner is not called, because the distance
                    // spinner is given load units below.
                    case 5:
                        isPointLoad = true;
                        isDistributedLoad = false;

                        imageIcon.setBackgroundResource(R.drawable.ca_trapezoid_beam2);

                        linear6.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                        loadLabel = findViewById(R.id.d);
                        // Both the label and the hint of the load and distance rows become the
                        // localized load text plus " w1" or " w2".
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " w1", loadLabel);
                        distanceLabel = findViewById(R.id.f);
                        ViewTextHelper.setLabelText(resources, R.string.load, new StringBuilder(), " w2", distanceLabel);
                        ViewTextHelper.setLabelHint(resources, R.string.load, new StringBuilder(), " w1", loadInput);
                        ViewTextHelper.setLabelHint(resources, R.string.load, new StringBuilder(), " w2", distanceInput);

                        loadUnitSpinner = findViewById(R.id.spinner_4);

                        ArrayList<String> trapezoidUnitsList = ViewTextHelper.listOf("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft");
                        trapezoidUnitsList.add("kip/ft");
                        ArrayAdapter<String> trapezoidAdapter = new ArrayAdapter<>(Cantilever_Beam_Calculation.this, R.layout.spinner_item, trapezoidUnitsList);
                        trapezoidAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        loadUnitSpinner.setAdapter(trapezoidAdapter);
                        // Gives the distance spinner per-length load units, so its index now picks
                        // the unit of w2. Topics 0 to 4 undo this through setupDistanceSpinner.
                        distanceUnitSpinner = findViewById(R.id.spinner_6);

                        ArrayList<String> trapezoidEndUnitsList = ViewTextHelper.listOf("KN/m", "N/m", "Kg/m", "t/m", "lbf/ft");
                        trapezoidEndUnitsList.add("kip/ft");
                        ArrayAdapter<String> trapezoidEndAdapter = new ArrayAdapter<>(Cantilever_Beam_Calculation.this, R.layout.spinner_item, trapezoidEndUnitsList);
                        trapezoidEndAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        distanceUnitSpinner.setAdapter(trapezoidEndAdapter);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("") || distanceInput.getText().toString().equals("")) {
                                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                            lengthInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                            modulusInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                            inertiaInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                            loadInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                            positionInput.setError(resources.getString(R.string.value_));
                                        } else if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                            distanceInput.setError(resources.getString(R.string.value_));
                                        }

                                        return;

                                    }

                                    try {
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception e) {
                                    }

                                    final double a = Double.parseDouble(lengthInput.getText().toString());
                                    final double e = Double.parseDouble(modulusInput.getText().toString());
                                    final double I = Double.parseDouble(inertiaInput.getText().toString());
                                    final double Px = Double.parseDouble(loadInput.getText().toString());
                                    final double x = Double.parseDouble(positionInput.getText().toString());
                                    final double a1 = Double.parseDouble(distanceInput.getText().toString());

                                    int lengthPosition = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusPosition = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaPosition = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadPosition = loadUnitSpinner.getSelectedItemPosition();
                                    int positionPosition = positionUnitSpinner.getSelectedItemPosition();
                                    int distancePosition = distanceUnitSpinner.getSelectedItemPosition();
                                    int reactionPosition = reactionUnitSpinner.getSelectedItemPosition();
                                    int bendingPosition = bendingUnitSpinner.getSelectedItemPosition();
                                    int slopePosition = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionPosition = deflectionUnitSpinner.getSelectedItemPosition();

                                    final double[] le = {a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100.0, a / 1000.0};
                                    final double[] e_value = {e, e / 1E06, e / 1000.0, e / 1E09, e / 145037.738, e / 145.038, e / 0.145037738};
                                    final double[] i_value = {I, I / 115.861767, I / 1.43039219, I / 2.40250961E06, I / 1E08, I / 1E12};
                                    // Per-length divisors, like topic 0, for w1 in kN/m.
                                    final double[] Px_value = {Px, Px / 1000.0, Px / 101.972, Px / 0.10197162, Px / 68.5218, Px / 0.0685218};
                                    final double[] distance_ = {x, x / 3.28084, x / 1.09361, x / 39.3701, x / 100.0, x / 1000.0};
                                    final double[] force_topic1_result = {1.0, 1000.0, 101.9716, 0.10197162, 224.809, 0.2248};
                                    final double[] moment_topic1_result = {1.0, 1000.0, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    final double[] position_result = {1.0, 3.28084, 1.09361, 39.3701, 100.0, 1000.0};
                                    final double[] angle_result = {1.0, 57.296, 1000.0};
                                    final double[] deflection_result = {1000.0, 100.0, 39.3701, 3.28084, 1.09361, 1.0};
                                    // Converts w2 with the same per-length divisors, indexed by
                                    // the distance spinner, which now holds the load list.
                                    final double[] end_load_value = {a1, a1 / 1000.0, a1 / 101.972, a1 / 0.10197162, a1 / 68.5218, a1 / 0.0685218};

                                    double al = le[lengthPosition];
                                    double modulus = e_value[modulusPosition];
                                    double inertia = i_value[inertiaPosition];
                                    // startLoad is w1 at the fixed end and endLoad is w2 at the
                                    // free end, both in kN/m.
                                    double startLoad = Px_value[loadPosition];
                                    double px = distance_[positionPosition];
                                    double endLoad = end_load_value[distancePosition];
                                    double ie = modulus * 1E06;

                                    if (al < px) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Cantilever_Beam_Calculation.this);
                                        alertDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        alertDialog.setCancelable(true);
                                        alertDialog.setPositiveButton(resources.getString(R.string.Ok), new AlertOkListener());
                                        alertDialog.create().show();
                                        return;
                                    }
                                    String positionUnit = positionUnitSpinner.getSelectedItem().toString();
                                    bendingUnitView.setText(positionUnit);
                                    shearPositionUnitView.setText(positionUnit);
                                    deflectionPositionUnitView.setText(positionUnit);

                                    // Total load is the trapezoid area L·(w1 + w2)/2. For w1 = 2,
                                    // w2 = 4 kN/m and L = 3 m it is 9 kN, which is also R_A.
                                    double totalLoad = al / 2.0 * (startLoad + endLoad);
                                    double reaction_a = force_topic1_result[reactionPosition] * totalLoad;
                                    reactionAResult.setText(TextFormatter.format(formatResult(reaction_a)));

                                    double lengthSquared = al * al;
                                    // M_A = −L²·(w1 + 2·w2)/6, weighting w2 more because it acts
                                    // further out. For the example: −(9/6)·(2 + 8) = −15 kN·m.
                                    double fixedMoment = -(lengthSquared / 6.0 * (endLoad * 2.0 + startLoad));
                                    double reaction_b = moment_topic1_result[bendingPosition] * fixedMoment;
                                    reactionBResult.setText(TextFormatter.format(formatResult(reaction_b)));

                                    // Free-end slope from L³·(w1 + 3·w2) with the constant 24.0,
                                    // negated like the other topics.
                                    double slope_b = -ViewTextHelper.divide(ie, 24.0, inertia, lengthSquared * al * (3.0 * endLoad + startLoad));

                                    // شدة الحمل عند النقطة x
                                    double loadAtX = (endLoad - startLoad) / al * px + startLoad;
                                    double positionSquared = px * px;
                                    // Moment at x from the support side: R_A·x + M_A − (2·w1 +
                                    // w(x))·x²/6. At x = 1.5 m, w(x) = 3 and M = 13.5 − 15 − 2.625
                                    // = −4.125 kN·m. At x = L it reaches 27 − 15 − 12 = 0, and at
                                    // x = 0 it equals M_A.
                                    double bending_moment_x = (totalLoad * px + fixedMoment - (startLoad * 2.0 + loadAtX) * positionSquared / 6.0) * moment_topic1_result[bendingPosition];
                                    bendingMomentResult.setText(TextFormatter.format(formatResult(bending_moment_x)));

                                    double moment_x = position_result[positionPosition] * px;
                                    bendingPositionResult.setText(TextFormatter.format(formatResult(moment_x)));

                                    // Shear is R_A minus the load between 0 and x, (w1 +
                                    // w(x))·x/2: 9 − 3.75 = 5.25 kN at x = 1.5 m. It falls to zero
                                    // at x = L.
                                    double shear_v = (totalLoad - (startLoad + loadAtX) * px / 2.0) * force_topic1_result[reactionPosition];
                                    shearForceResult.setText(TextFormatter.format(formatResult(shear_v)));

                                    double shear_x = position_result[positionPosition] * px;
                                    shearPositionResult.setText(TextFormatter.format(formatResult(shear_x)));

                                    double positionCubed = positionSquared * px;
                                    // Three terms in metres: x⁴·(4·w1 + w(x))/(120EI), a term
                                    // built from −R_A·x³ and the constant 6.0, and −M_A·x²/(2EI).
                                    // All three vanish at x = 0.
                                    double deflection_d = positionCubed * px * (startLoad * 4.0 + loadAtX) / (ie * 120.0 * inertia)
                                            + (ViewTextHelper.divide(ie, 6.0, inertia, -(totalLoad * positionCubed)) - fixedMoment * positionSquared / (2.0 * ie * inertia));
                                    deflectionResult.setText(TextFormatter.format(formatResult(deflection_d * deflection_result[deflectionPosition])));

                                    deflectionPositionResult.setText(TextFormatter.format(formatResult(px * position_result[positionPosition])));

                                    // The fixed-end slope stays zero, as in every topic.
                                    double slope_a = angle_result[slopePosition] * 0.0;
                                    slopeAResult.setText(TextFormatter.format(formatResult(slope_a)));

                                    // θ_B uses the slope_b worked out before the moment and shear.
                                    slopeBResult.setText(TextFormatter.format(formatResult(angle_result[slopePosition] * slope_b)));
                                } catch (Exception e) {
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Runs the active calculation first, so the shared text carries results for the current
        // inputs and units, then picks the summary by topic family.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateButton.performClick();
                try {
                    // Topics 0 to 2 (isPointLoad false) share the five-input summary. Topics 3 to
                    // 5 (isDistributedLoad false) share the six-input summary with the distance
                    // row.
                    if (!isPointLoad) {
                        shareBasicResults(Cantilever_Beam_Calculation.this);
                    }
                    if (!isDistributedLoad) {
                        shareFullResults(Cantilever_Beam_Calculation.this);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Recalculates, then renders the print_layout view into a bitmap and prints it.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateButton.performClick();
                try {
                    // Requires the same five inputs as the basic summary. If any is empty, a short
                    // toast is shown and nothing is printed.
                    if (!lengthInput.getText().toString().equals("") && !modulusInput.getText().toString().equals("") && !inertiaInput.getText().toString().equals("") && !loadInput.getText().toString().equals("") && !positionInput.getText().toString().equals("")) {
                        View printLayout = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current pixel size. A view not yet laid out
                        // has zero size, which makes createBitmap throw, and that is swallowed by
                        // the catch below.
                        Bitmap bitmap = Bitmap.createBitmap(printLayout.getWidth(), printLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        printLayout.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Cantilever_Beam_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, so the whole layout is scaled
                        // onto one page.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("enter name", bitmap);
                    } else {
                        Toast.makeText(Cantilever_Beam_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Formats a result in one of three styles chosen by sign and magnitude: two decimals for 0.1 ≤
     * |v| ≤ 1E07, eight decimals for 1E-07 ≤ |v| < 0.1 (the negative side uses −1E-07 < …
     * sharply), and mantissa ×10 with superscript exponent outside those ranges. Zero gives "0".
     * NaN fails every comparison and falls through to the two-decimal format.
     */
    public static String formatResult(Double value) {
        // This format uses English digits and keeps at least one fraction digit, so a mantissa of
        // 1 prints as "1.0".
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMinimumFractionDigits(1);
        // "####.##" drops trailing zeros and rounds to two places: 12345.678 prints as 12345.68.
        // These two patterns take their separators from the default locale, unlike numberFormat.
        DecimalFormat normalFormat = new DecimalFormat("####.##");
        DecimalFormat scientificSmallFormat = new DecimalFormat("####.########");
        // Zero is handled on its own at the end, because log10 of 0 would give an infinite
        // exponent in the scientific paths.
        if (value.doubleValue() != 0.0d) {
            // Large negative values below −1E07 use the exponent form. Negative infinity also
            // lands here and is formatted plainly by the check below.
            if (value.doubleValue() < -1.0E7d) {
                if (Double.isInfinite(value.doubleValue()) || Double.isNaN(value.doubleValue())) {
                    return numberFormat.format(value);
                }
                // The exponent is the floor of log10 of |v|, and the mantissa keeps the sign:
                // −2.5E08 gives exponent 8 and mantissa −2.5, printed as "-2.5×10⁸".
                double exponent = Math.floor(Math.log10(Math.abs(value.doubleValue())));
                double base = value.doubleValue() / Math.pow(10.0d, exponent);
                String exponentStr = String.valueOf((long) exponent);
                StringBuilder sb = new StringBuilder();
                sb.append(numberFormat.format(base));
                // "×10" is followed by the exponent digits converted one by one into superscript
                // characters.
                sb.append("×10");

                // تحويل الأس إلى أرقام علوية
                int i = 0;
                for (int length = exponentStr.length(); i < length; length = length) {
                    char c = exponentStr.charAt(i);
                    // A minus sign becomes the superscript minus. Digits 1, 2 and 3 have their own
                    // superscript code points in Unicode. Adding 8304 to the digit value maps 0
                    // and 4 to 9 onto the superscript digits that start at U+2070.
                    if (c != '-') {
                        switch (c) {
                            case '1':
                                sb.append('¹');
                                break;
                            case '2':
                                sb.append('²');
                                break;
                            case '3':
                                sb.append('³');
                                break;
                            default:
                                sb.append((char) ((c - '0') + 8304));
                                break;
                        }
                    } else {
                        sb.append('⁻');
                    }

                    i++;
                }

                return sb.toString();
            } else {
                // Between −1E07 and −0.1 the two-decimal pattern is used, e.g. −11.25 prints as
                // "-11.25".
                if (value.doubleValue() < -0.1d) {
                    return normalFormat.format(value);
                } else if (value.doubleValue() < -1.0E-7d) {
                    return scientificSmallFormat.format(value);
                } else if (value.doubleValue() < 1.0E-7d) {
                    if (Double.isInfinite(value.doubleValue()) || Double.isNaN(value.doubleValue())) {
                        return numberFormat.format(value);
                    }
                    // For these tiny values the exponent string starts with '-', which the loop
                    // turns into the superscript minus before the digits.
                    double exponent = Math.floor(Math.log10(Math.abs(value.doubleValue())));
                    double base = value.doubleValue() / Math.pow(10.0d, exponent);
                    String exponentStr = String.valueOf((long) exponent);
                    StringBuilder sb = new StringBuilder();
                    sb.append(numberFormat.format(base));
                    sb.append("×10");

                    int i = 0;

                    for (int length = exponentStr.length(); i < length; length = length) {
                        char c = exponentStr.charAt(i);
                        if (c != '-') {
                            switch (c) {
                                case '1':
                                    sb.append('¹');
                                    break;
                                case '2':
                                    sb.append('²');
                                    break;
                                case '3':
                                    sb.append('³');
                                    break;
                                default:
                                    sb.append((char) ((c - '0') + 8304));
                                    break;
                            }
                        } else {
                            sb.append('⁻');
                        }

                        i++;
                    }

                    return sb.toString();
                } else if (value.doubleValue() < 0.1d) {
                    return scientificSmallFormat.format(value);
                } else if (!(value.doubleValue() > 1.0E7d)) {
                    return normalFormat.format(value);
                } else if (Double.isInfinite(value.doubleValue()) || Double.isNaN(value.doubleValue())) {
                    return numberFormat.format(value);
                } else {
                    // Above 1E07, e.g. 2.5E08 prints as "2.5×10⁸". This loop handles the minus
                    // through its own switch case in place of an if.
                    double exponent = Math.floor(Math.log10(Math.abs(value.doubleValue())));
                    double base = value.doubleValue() / Math.pow(10.0d, exponent);
                    String exponentStr = String.valueOf((long) exponent);
                    StringBuilder sb = new StringBuilder();
                    sb.append(numberFormat.format(base));
                    sb.append("×10");

                    for (int i = 0; i < exponentStr.length(); i++) {
                        char c = exponentStr.charAt(i);

                        switch (c) {
                            case '1':
                                sb.append('¹');
                                break;
                            case '2':
                                sb.append('²');
                                break;
                            case '3':
                                sb.append('³');
                                break;
                            case '-':
                                sb.append('⁻');
                                break;
                            default:
                                sb.append((char) ((c - '0') + 8304));
                                break;
                        }
                    }

                    return sb.toString();
                }
            }
        } else {
            // Zero takes the two-decimal pattern and prints as "0".
            return normalFormat.format(value);
        }
    }

    /**
     * Builds and sends a plain-text summary of the five-input topics through an ACTION_SEND
     * chooser-less intent. Each line pairs a label with its value and unit as currently shown, so
     * it reflects the last successful calculation.
     */
    public static void shareBasicResults(Cantilever_Beam_Calculation vtl) {

        try {
            // If any of the five inputs is empty, a toast is shown in place of sharing. The
            // distance input is not required here.
            if (vtl.lengthInput.getText().toString().equals("") || vtl.modulusInput.getText().toString().equals("") || vtl.inertiaInput.getText().toString().equals("") || vtl.loadInput.getText().toString().equals("") || vtl.positionInput.getText().toString().equals("")) {
                Toast.makeText(vtl, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            } else {
                // M_A is paired with reactionUnitView and V_x with shearUnitView, the labels kept
                // in step with the bending and reaction spinners. The text ends with a fixed
                // invitation line holding a store link built from the package name.
                String res = vtl.toolBarTitle.getText().toString() + "\n" + vtl.lengthLabel.getText().toString() + " " + vtl.lengthInput.getText().toString() + " - " + vtl.lengthUnitSpinner.getSelectedItem().toString() + "\n" + vtl.modulusLabel.getText().toString() + " " + vtl.modulusInput.getText().toString() + " - " + vtl.modulusUnitSpinner.getSelectedItem().toString() + "\n" + vtl.inertiaLabel.getText().toString() + " " + vtl.inertiaInput.getText().toString() + " - " + vtl.inertiaUnitSpinner.getSelectedItem().toString() + "\n" + vtl.loadLabel.getText().toString() + " " + vtl.loadInput.getText().toString() + " - " + vtl.loadUnitSpinner.getSelectedItem().toString() + "\n" + vtl.positionLabel.getText().toString() + " " + vtl.positionInput.getText().toString() + " - " + vtl.positionUnitSpinner.getSelectedItem().toString() + "\n" + vtl.resources.getString(R.string.Reaction_Results) + "\n" + vtl.reactionALabel.getText().toString() + " : " + vtl.reactionAResult.getText().toString() + " - " + vtl.reactionUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.reactionBLabel.getText().toString() + " : " + vtl.reactionBResult.getText().toString() + " - " + vtl.reactionUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.Bending_Moment_Results) + "\n" + vtl.bendingMomentLabel.getText().toString() + " : " + vtl.bendingMomentResult.getText().toString() + " - " + vtl.bendingUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.bendingPositionLabel.getText().toString() + " : " + vtl.bendingPositionResult.getText().toString() + " - " + vtl.bendingUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.Shear_Force_Results) + "\n" + vtl.shearForceLabel.getText().toString() + " : " + vtl.shearForceResult.getText().toString() + " - " + vtl.shearUnitView.getText().toString() + ". \n" + vtl.shearPositionLabel.getText().toString() + " : " + vtl.shearPositionResult.getText().toString() + " - " + vtl.shearPositionUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.Deflection_Results) + "\n" + vtl.deflectionLabel.getText().toString() + " : " + vtl.deflectionResult.getText().toString() + " - " + vtl.deflectionUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.deflectionPositionLabel.getText().toString() + " : " + vtl.deflectionPositionResult.getText().toString() + " - " + vtl.deflectionPositionUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.End_Slope_Results) + "\n" + vtl.slopeALabel.getText().toString() + " : " + vtl.slopeAResult.getText().toString() + " - " + vtl.slopeUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.slopeBLabel.getText().toString() + " : " + vtl.slopeBResult.getText().toString() + " - " + vtl.slopeUnitView.getText().toString() + ". \n" + "\t\t\t\t \t\t\nYou can also try it by using Civil Calculation App \nhttps://play.google.com/store/apps/details?id=" + vtl.getPackageName() + "\n\n";
                Intent shareIntent = new Intent();
                // A SEND intent with EXTRA_TEXT and a text/plain type lets any text-sharing app
                // receive the summary.
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, res);

                shareIntent.setType("text/plain");
                vtl.startActivity(shareIntent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same summary as shareBasicResults plus the distance row (or the w2 row in topic 5). The
     * closing text comes from the localized app_link_and_details string in place of the fixed
     * English line.
     */
    public static void shareFullResults(Cantilever_Beam_Calculation vtl) {

        try {
            // All six inputs are required, matching the validation of topics 3 to 5.
            if (vtl.lengthInput.getText().toString().equals("") || vtl.modulusInput.getText().toString().equals("") || vtl.inertiaInput.getText().toString().equals("") || vtl.loadInput.getText().toString().equals("") || vtl.positionInput.getText().toString().equals("") || vtl.distanceInput.getText().toString().equals("")) {
                Toast.makeText(vtl, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            } else {
                // The distance line uses distanceLabel and distanceUnitSpinner as they stand, so
                // topic 5 shares w2 with its load unit under this row.
                String res = vtl.toolBarTitle.getText().toString() + "\n" + vtl.lengthLabel.getText().toString() + " " + vtl.lengthInput.getText().toString() + " - " + vtl.lengthUnitSpinner.getSelectedItem().toString() + "\n" + vtl.modulusLabel.getText().toString() + " " + vtl.modulusInput.getText().toString() + " - " + vtl.modulusUnitSpinner.getSelectedItem().toString() + "\n" + vtl.inertiaLabel.getText().toString() + " " + vtl.inertiaInput.getText().toString() + " - " + vtl.inertiaUnitSpinner.getSelectedItem().toString() + "\n" + vtl.loadLabel.getText().toString() + " " + vtl.loadInput.getText().toString() + " - " + vtl.loadUnitSpinner.getSelectedItem().toString() + "\n" + vtl.positionLabel.getText().toString() + " " + vtl.positionInput.getText().toString() + " - " + vtl.positionUnitSpinner.getSelectedItem().toString() + "\n" + vtl.distanceLabel.getText().toString() + " " + vtl.distanceInput.getText().toString() + " - " + vtl.distanceUnitSpinner.getSelectedItem().toString() + "\n" + vtl.resources.getString(R.string.Reaction_Results) + "\n" + vtl.reactionALabel.getText().toString() + " : " + vtl.reactionAResult.getText().toString() + " - " + vtl.reactionUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.reactionBLabel.getText().toString() + " : " + vtl.reactionBResult.getText().toString() + " - " + vtl.reactionUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.Bending_Moment_Results) + "\n" + vtl.bendingMomentLabel.getText().toString() + " : " + vtl.bendingMomentResult.getText().toString() + " - " + vtl.bendingUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.bendingPositionLabel.getText().toString() + " : " + vtl.bendingPositionResult.getText().toString() + " - " + vtl.bendingUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.Shear_Force_Results) + "\n" + vtl.shearForceLabel.getText().toString() + " : " + vtl.shearForceResult.getText().toString() + " - " + vtl.shearUnitView.getText().toString() + ". \n" + vtl.shearPositionLabel.getText().toString() + " : " + vtl.shearPositionResult.getText().toString() + " - " + vtl.shearPositionUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.Deflection_Results) + "\n" + vtl.deflectionLabel.getText().toString() + " : " + vtl.deflectionResult.getText().toString() + " - " + vtl.deflectionUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.deflectionPositionLabel.getText().toString() + " : " + vtl.deflectionPositionResult.getText().toString() + " - " + vtl.deflectionPositionUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.End_Slope_Results) + "\n" + vtl.slopeALabel.getText().toString() + " : " + vtl.slopeAResult.getText().toString() + " - " + vtl.slopeUnitSpinner.getSelectedItem().toString() + ". \n" + vtl.slopeBLabel.getText().toString() + " : " + vtl.slopeBResult.getText().toString() + " - " + vtl.slopeUnitView.getText().toString() + ". \n" + vtl.resources.getString(R.string.app_link_and_details);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, res);

                shareIntent.setType("text/plain");
                vtl.startActivity(shareIntent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Puts the six length units back on the distance spinner, in the m, ft, yrd, inch, cm, mm
     * order that the distance_value arrays of topics 3 and 4 index into. Topics 0 to 4 call it
     * because topic 5 replaces this list with load units.
     */
    public static void setupDistanceSpinner(final Cantilever_Beam_Calculation vtl) {
        vtl.distanceUnitSpinner = vtl.findViewById(R.id.spinner_6);

        ArrayList<String> timesList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        timesList.add("mm");
        ArrayAdapter<String> timesAdapter = new ArrayAdapter<>(vtl, R.layout.spinner_item, timesList);
        timesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Only the adapter is replaced. The item-selected listener attached in onCreate stays on
        // the spinner and keeps triggering recalculation.
        vtl.distanceUnitSpinner.setAdapter(timesAdapter);
    }
}
