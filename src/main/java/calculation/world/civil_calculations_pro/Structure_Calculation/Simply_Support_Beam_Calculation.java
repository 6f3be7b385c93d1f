/*
 * Computes support reactions, bending moment, shear, deflection and end slopes of a simply
 * supported beam for eight load types picked from a spinner, then shows, shares or prints the
 * results. onCreate binds the views and fills every unit spinner. Selecting a load type swaps the
 * load unit list, the picture and the labels, then installs a new click listener on the calculate
 * button that holds that load type's formulas. Each unit spinner change calls
 * calculateButton.performClick(), so the listener installed last reruns with the new units. The
 * share and print buttons click calculate first and then read the values back from the result
 * views.
 */
package calculation.world.civil_calculations_pro.Structure_Calculation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.activity.ViewTextHelper;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;
import app.ui.LocaleHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Activity whose state lives in public fields, so the static helpers further down, which take the
 * activity as a parameter, can read its views and spinners directly. onCreate assigns every field
 * the helpers read, and the helpers are only reached from click listeners registered there. This
 * means the views are always bound before any helper uses them.
 */
public class Simply_Support_Beam_Calculation extends BaseActivity {
    /**
     * Receives the adapter item of each load type selection, which is the localized name taken
     * from topicList.
     */
    public Object selectedTopic;
    /**
     * calculateButton is a TextView whose click listener is replaced each time the load type
     * changes. Every other control runs the calculation by calling calculateButton.performClick()
     * rather than by calling a method.
     */
    public TextView lengthLabel, modulusLabel, inertiaLabel, loadLabel, distanceLabel, positionLabel, calculateButton, shareButton, printButton, toolbarTitle;
    /**
     * Raw text inputs, parsed with Double.parseDouble only inside the calculate listeners.
     * distanceInput holds the distance a for the point load and point moment cases and the end
     * intensity w2 for the trapezoidal case.
     */
    public EditText lengthInput, modulusInput, inertiaInput, loadInput, positionInput, distanceInput;
    /**
     * Input unit spinners are read by position, never by text. Each position indexes the matching
     * convert array inside the calculate listeners, so the order in which strings are added to a
     * list is the order its array assumes.
     */
    public Spinner lengthUnitSpinner, modulusUnitSpinner, inertiaUnitSpinner, loadUnitSpinner, positionUnitSpinner, distanceUnitSpinner;
    /**
     * Symbol labels are filled once in onCreate with Html.fromHtml subscripts. The share text
     * copies their text as plain characters.
     */
    public TextView reactionALabel, reactionBLabel, bendingMomentLabel, bendingXLabel, shearVLabel, shearXLabel, deflectionDLabel, deflectionXLabel, slopeALabel, slopeBLabel;
    /**
     * Result views. A calculate run that passes both the empty-field check and the X check writes
     * all ten of them. A run stopped by either check leaves the earlier values on screen.
     */
    public TextView reactionAValue, reactionBValue, bendingMomentValue, bendingXValue, shearVValue, shearXValue, deflectionValue, deflectionXValue, slopeAValue, slopeBValue;
    /**
     * Plain labels that mirror a chosen unit so the share text can quote it. reactionUnitLabel and
     * shearUnitLabel follow the reaction spinner. The three X labels follow the position spinner.
     * slopeUnitLabel follows the slope spinner.
     */
    public TextView reactionUnitLabel, bendingUnitLabel, shearUnitLabel, shearXUnitLabel, deflectionXUnitLabel, slopeUnitLabel;
    /**
     * Output unit spinners whose positions index reactionConvert, momentConvert, deflectionConvert
     * and slopeConvert. momentUnitSpinner has eight entries to match the eight factors of
     * momentConvert.
     */
    public Spinner reactionUnitSpinner, momentUnitSpinner, deflectionUnitSpinner, slopeUnitSpinner;
    /**
     * Load types 0 to 2, 6 and 7 set isPointLoad, and 3 to 5 set isSimpleLoad, so exactly one share method
     * runs after a selection. If no load type has run yet, both flags are still false and both
     * share methods fire.
     */
    public boolean isSimpleLoad, isPointLoad;
    /**
     * Resources of the locale context built in onCreate. The labels, hints and dialog texts are
     * taken from here, so they follow the stored language rather than the activity's own
     * configuration.
     */
    public Resources resources;

    /**
     * Fallback spinner position used when no unit has been stored yet. It selects the first unit
     * of each list.
     */
    public static final  int DEFAULT_INDEX = 0 ;



    /**
     * Builds the screen. It applies the stored language, binds views, fills each unit spinner and
     * restores three saved selections, then registers the load type spinner whose selection
     * installs the calculation. Until that spinner reports a selection, calculateButton has no
     * click listener, so a performClick call from a unit spinner in the meantime runs no formulas.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is a generic structure calculation screen. Its ids such as a, b, enter_value
        // and spinner_1 carry meaning only through the labels and lists assigned below.
        setContentView(R.layout.structure_calculation);


        //get language
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the language chosen elsewhere in the app. The empty default is passed unchanged to
        // LocaleHelper.setLocale.
        String language = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Simply_Support_Beam_Calculation.this, language);
        // Only this Resources object carries the chosen language. The toasts pass a string id
        // straight to Toast.makeText, so they resolve the id through the activity itself rather
        // than through this object.
        resources = context.getResources();


        // Keeps the keyboard closed when the screen opens. Each calculate run closes it again
        // after the inputs pass the empty check.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        toolbarTitle = findViewById(R.id.tool_bar_name);
        toolbarTitle.setText(resources.getString(R.string.Simply_Support_Beam_Calculation1));

        ImageView infoButton = findViewById(R.id.about);
        infoButton.setOnClickListener(new AboutClickListener());


        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareButton = findViewById(R.id.share);
        // Bound before any listener that calls performClick on it is registered. All spinner
        // listeners below capture this field.
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);


        ImageView imageIcon = findViewById(R.id.image_icon);
        // The starting picture belongs to load type 0, the uniformly distributed load. The type 0
        // branch sets the same picture again when the topic spinner reports its selection.
        imageIcon.setBackgroundResource(R.drawable.udl_beam2);

        ImageView resultimage_circle = findViewById(R.id.ful_diagram);
        // Static diagram image that no load type branch changes.
        resultimage_circle.setBackgroundResource(R.drawable.ful_s_diagram);


//        unit Label-----------------------------------------------------------------------------------

        reactionUnitLabel = findViewById(R.id.reaction_b3);
        // These labels sit next to results whose unit is chosen on another spinner. Their text is
        // copied from that spinner by the listeners below.
        bendingUnitLabel = findViewById(R.id.bending_x3);
        shearUnitLabel = findViewById(R.id.shear_v3);
        shearXUnitLabel = findViewById(R.id.shear_x3);
        deflectionXUnitLabel = findViewById(R.id.deflection_x3);
        slopeUnitLabel = findViewById(R.id.slope_b3);
//       Input Value Label----------------------------------------------------------------------------
        lengthLabel = findViewById(R.id.a);
        // Input labels get localized text here. Load types 1 and 3 to 7 later rename the load
        // label, and types 3 to 5 rename the distance label.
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

        TextView secLabel =  findViewById(R.id.g);
        secLabel.setText("");

//       Input Value EditText-------------------------------------------------------------------------
        lengthInput = findViewById(R.id.enter_value);
        modulusInput = findViewById(R.id.enter_value2);
        inertiaInput = findViewById(R.id.enter_value3);
        loadInput = findViewById(R.id.enter_value4);
        positionInput = findViewById(R.id.enter_value5);
        distanceInput = findViewById(R.id.enter_value6);
        EditText GInput = findViewById(R.id.enter_value7);

//        Layout Change----------------------------------------------------------------------------------


       final LinearLayout resultLayout = findViewById(R.id.linear1);
        // The result container wraps its content, while the reaction, bending, shear and
        // deflection groups fill their parent height.
        resultLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        final LinearLayout reactionLayout = findViewById(R.id.linear2);
        reactionLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        final LinearLayout bendingLayout = findViewById(R.id.linear3);
        bendingLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        final LinearLayout shearLayout = findViewById(R.id.linear4);
        shearLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

          LinearLayout deflectionLayout = findViewById(R.id.linear5);
          deflectionLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

        // The row with id linear6 is set to height 0 for load types 0, 1, 2, 6 and 7, and set to
        // MATCH_PARENT for types 3, 4 and 5.
        final LinearLayout slopeLayout = findViewById(R.id.linear6);

        final LinearLayout slopeLayout1 = findViewById(R.id.linear7);


//              UNITS spinner---------------------------------------------------------------------

        lengthUnitSpinner = findViewById(R.id.spinner_1);
        // The order m, ft, yrd, inch, cm, mm matches Lconvert, XConvert, distanceConvert and
        // bendingConvert index by index. Reordering the list without the arrays would apply the
        // wrong factor. For example, position 1 is ft, and Lconvert[1] turns 10 ft into 10 /
        // 3.28084 ≈ 3.048 m.
        final  ArrayList<String> lengthListSymbol = new ArrayList<>();
        lengthListSymbol.add("m");
        lengthListSymbol.add("ft");
        lengthListSymbol.add("yrd");
        lengthListSymbol.add("inch");
        lengthListSymbol.add("cm");
        lengthListSymbol.add("mm");
        ArrayAdapter<String> lengthSymbolAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, lengthListSymbol);
        lengthSymbolAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthSymbolAdapter);
        // A one-element array lets the anonymous listener swap the SharedPreferences reference
        // while the captured local stays effectively final, as Java requires for variables used in
        // inner classes.
        final SharedPreferences[] settings = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // The length spinner and the position spinner read and write this same file and key.
        // Picking a unit in either one therefore restores that unit in both on the next launch.
        int loadSpinner = settings[0].getInt("last_val_ONE", DEFAULT_INDEX);
        lengthUnitSpinner.setSelection(loadSpinner);

        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The preferences are fetched again by file name on each selection before the
                // chosen position is written.
                settings[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the listener does not block the UI thread.
                settings[0].edit().putInt("last_val_ONE", position).apply();
                // Recomputes with the new length unit through whichever calculate listener the
                // current load type installed.
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The distance spinner's selection is not persisted. Load types other than 5 rebuild its
        // adapter through setupDistanceUnitSpinner, while type 5 gives it per-length load units
        // instead.
        distanceUnitSpinner = findViewById(R.id.spinner_6);
        final  ArrayList<String> distanceListSymbol = new ArrayList<>();
        distanceListSymbol.add("m");
        distanceListSymbol.add("ft");
        distanceListSymbol.add("yrd");
        distanceListSymbol.add("inch");
        distanceListSymbol.add("cm");
        distanceListSymbol.add("mm");
        ArrayAdapter<String> distanceAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, distanceListSymbol);
        distanceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        distanceUnitSpinner.setAdapter(distanceAdapter);

        // The listener only recalculates. Nothing mirrors the distance unit elsewhere, because no
        // result is reported in that unit.
        distanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        modulusUnitSpinner = findViewById(R.id.spinner_2);
        final ArrayList<String> modulusListSymbol = new ArrayList<>();
        // The order GPA, KPa, MPa, Pa, psi, Ksi, Mpsi must match modulusConvert, which divides
        // every entry into the first unit. For example, 200000 MPa at index 2 becomes 200000 /
        // 1000 = 200.
        modulusListSymbol.add("GPA");
        modulusListSymbol.add("KPa");
        modulusListSymbol.add("MPa");
        modulusListSymbol.add("Pa");
        modulusListSymbol.add("psi");
        modulusListSymbol.add("Ksi");
        modulusListSymbol.add("Mpsi");
        ArrayAdapter<String> modulusSymbolAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, modulusListSymbol);
        modulusSymbolAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        modulusUnitSpinner.setAdapter(modulusSymbolAdapter);
        // The modulus selection persists under its own file and key, independent of the shared
        // length and position key.
        final SharedPreferences[] settings2 = {getSharedPreferences("spinnere", MODE_PRIVATE)};
        int loadSpinner2 = settings2[0].getInt("last_vale", DEFAULT_INDEX);
        modulusUnitSpinner.setSelection(loadSpinner2);

        modulusUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // As with the length spinner, the position is stored on every selection. That
                // includes the selection Android reports when the screen is first laid out.
                settings2[0] = getSharedPreferences("spinnere", MODE_PRIVATE);
                settings2[0].edit().putInt("last_vale", position).apply();
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        inertiaUnitSpinner = findViewById(R.id.spinner_3);
        final  ArrayList<String> inertiaListSymbol = new ArrayList<>();
        inertiaListSymbol.add("m^4");
        inertiaListSymbol.add("ft^4");
        inertiaListSymbol.add("yrd^4");
        inertiaListSymbol.add("in^4");
        inertiaListSymbol.add("cm^4");
        inertiaListSymbol.add("mm^4");
        ArrayAdapter<String> inertiaSymbolAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, inertiaListSymbol);
        inertiaSymbolAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        inertiaUnitSpinner.setAdapter(inertiaSymbolAdapter);
        // The inertia selection persists in a third file and key, restored by setSelection before
        // the listener is attached.
        final SharedPreferences[] settings4 = {getSharedPreferences("spinneri", MODE_PRIVATE)};
        int loadSpinner4 = settings4[0].getInt("last_vali", DEFAULT_INDEX);
        inertiaUnitSpinner.setSelection(loadSpinner4);

        inertiaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                settings4[0] = getSharedPreferences("spinneri", MODE_PRIVATE);
                settings4[0].edit().putInt("last_vali", position).apply();
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        loadUnitSpinner = findViewById(R.id.spinner_4);
        final  ArrayList<String> loadListSymbol = new ArrayList<>();
        // The starting load list uses per-length units, matching load type 0. Every load type
        // branch replaces this adapter with its own list, and the loadConvert array in that branch
        // is sized for exactly that list.
        loadListSymbol.add("KN/m");
        loadListSymbol.add("N/m");
        loadListSymbol.add("Kg/m");
        loadListSymbol.add("t/m");
        loadListSymbol.add("lbf/ft");
        loadListSymbol.add("kip/ft");
        ArrayAdapter<String> loadSymbolAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, loadListSymbol);
        loadSymbolAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        loadUnitSpinner.setAdapter(loadSymbolAdapter);


        // This listener stays attached when the branches swap adapters, because they rebind the
        // same view through findViewById. A changed load unit therefore always recalculates.
        loadUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The position spinner uses the same six length units as the length spinner, in the same
        // order, so XConvert and bendingConvert share the length factors.
        positionUnitSpinner = findViewById(R.id.spinner_5);
        final  ArrayList<String> positionListSymbol = new ArrayList<>();
        positionListSymbol.add("m");
        positionListSymbol.add("ft");
        positionListSymbol.add("yrd");
        positionListSymbol.add("inch");
        positionListSymbol.add("cm");
        positionListSymbol.add("mm");
        ArrayAdapter<String> positionSymbolAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, positionListSymbol);
        positionSymbolAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        positionUnitSpinner.setAdapter(positionSymbolAdapter);

        // Reads the same stored index as the length spinner, so both start on the same unit at
        // launch.
        settings[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        int loadDistanceSpinner = settings[0].getInt("last_val_ONE", DEFAULT_INDEX);
        positionUnitSpinner.setSelection(loadDistanceSpinner);

        positionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Writing the shared key here means the last of the two spinners to change decides
                // the unit both show on the next launch.
                settings[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                settings[0].edit().putInt("last_val_ONE", position).apply();

                // The position unit also names the X results, because bendingConvert turns the
                // metre value of X back into this unit for display.
                String positionSymbol = positionUnitSpinner.getSelectedItem().toString();
                bendingUnitLabel.setText(positionSymbol);
                shearXUnitLabel.setText(positionSymbol);
                deflectionXUnitLabel.setText(positionSymbol);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        deflectionUnitSpinner = findViewById(R.id.deflection_d3);
        final ArrayList<String> deflectionListSymbol = new ArrayList<>();
        // The order mm, cm, inch, ft, yrd, m differs from the input length lists.
        // deflectionConvert is ordered to match it and multiplies a result in metres, so index 0
        // turns 0.012 m into 12 mm.
        deflectionListSymbol.add("mm");
        deflectionListSymbol.add("cm");
        deflectionListSymbol.add("inch");
        deflectionListSymbol.add("ft");
        deflectionListSymbol.add("yrd");
        deflectionListSymbol.add("m");
        ArrayAdapter<String> deflectionSymbolAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item2, deflectionListSymbol);
        deflectionSymbolAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        deflectionUnitSpinner.setAdapter(deflectionSymbolAdapter);

        // Deflection has no mirrored label. The share text reads this spinner's selected item
        // directly.
        deflectionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        reactionALabel = findViewById(R.id.reaction_a1);
        // Html.fromHtml turns <sub> into subscript spans. The share text uses
        // getText().toString(), which keeps the letters and drops the spans, so R<sub>A</sub> is
        // shared as RA.
        reactionALabel.setText(Html.fromHtml("R<sub>A</sub>"));
        reactionBLabel = findViewById(R.id.reaction_b1);
        reactionBLabel.setText(Html.fromHtml("R<sub>B</sub>"));
        bendingMomentLabel = findViewById(R.id.bending_m1);
        bendingMomentLabel.setText(Html.fromHtml("M<sub>x</sub>"));
        bendingXLabel = findViewById(R.id.bending_x1);
        bendingXLabel.setText(Html.fromHtml("X<sub>m</sub>"));
        shearVLabel = findViewById(R.id.shear_v1);
        shearVLabel.setText(Html.fromHtml("V<sub>x</sub>"));
        shearXLabel = findViewById(R.id.shear_x1);
        shearXLabel.setText(Html.fromHtml("X<sub>v</sub>"));
        deflectionDLabel = findViewById(R.id.deflection_d1);
        // The Greek delta and theta symbols are written as Unicode escapes inside the HTML string.
        deflectionDLabel.setText(Html.fromHtml("\u03b4 D<sub>x</sub>"));
        deflectionXLabel = findViewById(R.id.deflection_x1);
        deflectionXLabel.setText(Html.fromHtml("X<sub>d</sub>"));
        slopeALabel = findViewById(R.id.slope_a1);
        slopeALabel.setText(Html.fromHtml("\u03b8<sub>A</sub>"));
        slopeBLabel = findViewById(R.id.slope_b1);
        slopeBLabel.setText(Html.fromHtml("\u03b8<sub>B</sub>"));
//       result----------------------------------------------------------------------------------
        reactionAValue = findViewById(R.id.reaction_a2);
        reactionBValue = findViewById(R.id.reaction_b2);
        bendingMomentValue = findViewById(R.id.bending_m2);
        bendingXValue = findViewById(R.id.bending_x2);
        shearVValue = findViewById(R.id.shear_v2);
        shearXValue = findViewById(R.id.shear_x2);
        deflectionValue = findViewById(R.id.deflection_d2);
        deflectionXValue = findViewById(R.id.deflection_x2);
        slopeAValue = findViewById(R.id.slope_a2);
        slopeBValue = findViewById(R.id.slope_b2);


        reactionUnitSpinner = findViewById(R.id.reaction_a3);
        ArrayList<String> reactionUnitList = new ArrayList<>();
        // The order KN, N, Kg, ton, lbf, kip matches reactionConvert, whose factors multiply a
        // result in kN. For example, index 1 turns 5 kN into 5000 N.
        reactionUnitList.add("KN");
        reactionUnitList.add("N");
        reactionUnitList.add("Kg");
        reactionUnitList.add("ton");
        reactionUnitList.add("lbf");
        reactionUnitList.add("kip");
        ArrayAdapter<String> reactionUnitAdpter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this,R.layout.spinner_item2,reactionUnitList);
        reactionUnitAdpter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        reactionUnitSpinner.setAdapter(reactionUnitAdpter);

        // Shear is reported in the reaction unit too, so this listener updates both labels before
        // recalculating.
        reactionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String reactionUnit = reactionUnitSpinner.getSelectedItem().toString();
                // The share text prints reactionUnitLabel next to R_B and the spinner's own item
                // next to R_A. Both hold the same text once this listener has run.
                reactionUnitLabel.setText(reactionUnit);
                shearUnitLabel.setText(reactionUnit);
               calculateButton.performClick();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        momentUnitSpinner = findViewById(R.id.bending_m3);
        ArrayList<String> momentUnitList = new ArrayList<>();
        // Eight entries, KNm to kip.in, each matching a multiplier of a KNm result in
        // momentConvert. For example, index 4 turns 2 kNm into about 1475 lbf.ft.
        momentUnitList.add("KNm");
        momentUnitList.add("Nm");
        momentUnitList.add("Kg.m");
        momentUnitList.add("ton.m");
        momentUnitList.add("lbf.ft");
        momentUnitList.add("lbf.in");
        momentUnitList.add("kip.ft");
        momentUnitList.add("kip.in");
        ArrayAdapter<String> momentUnitAdpter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this,R.layout.spinner_item2,momentUnitList);
        momentUnitAdpter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        momentUnitSpinner.setAdapter(momentUnitAdpter);

        momentUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        slopeUnitSpinner = findViewById(R.id.slope_a3);
        ArrayList<String> slopeUnitlist = new ArrayList<>();
        // rad, deg and mrad match slopeConvert {1, 57.296, 1000}. For example, 0.002 rad shows as
        // about 0.115 deg or 2 mrad.
        slopeUnitlist.add("rad");
        slopeUnitlist.add("deg");
        slopeUnitlist.add("mrad");
        ArrayAdapter<String> slopeUnitAdpter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this,R.layout.spinner_item2,slopeUnitlist);
        slopeUnitAdpter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        slopeUnitSpinner.setAdapter(slopeUnitAdpter);

        slopeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only slope B has a mirrored label. The share text reads slope A's unit from the
                // spinner itself.
                String slopeUnit = slopeUnitSpinner.getSelectedItem().toString();
                slopeUnitLabel.setText(slopeUnit);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

//        spinner to choose the load type---------------------------------------------------------------------
        Spinner topicSpinner = findViewById(R.id.spinner_topic);
        // Item positions 0 to 7 are the branch numbers tested in the listener below. Inserting or
        // reordering an entry would change which formulas run for each name.
        final ArrayList<String> topicList = new ArrayList<>();
        topicList.add(resources.getString(R.string.Uniform_Distribute_Load_UDL));
        topicList.add(resources.getString(R.string.Point_Load_at_center));
        topicList.add(resources.getString(R.string.Uniform_Distribute_Load_Total));
        topicList.add(resources.getString(R.string.Point_Load));
        topicList.add(resources.getString(R.string.Point_Moment));
        topicList.add(resources.getString(R.string.Trapezoidal_Load));
        topicList.add(resources.getString(R.string.Triangular_Load_Ascending));
        topicList.add(resources.getString(R.string.Triangular_Load_Descending));


        ArrayAdapter<String> GTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_topic, topicList);
        GTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Android reports a spinner's initial selection through onItemSelected. That call runs the
        // type 0 branch and installs the first calculate listener without a tap.
        topicSpinner.setAdapter(GTypeAdapter);

        topicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTopic = parent.getItemAtPosition(position);

                // Load type 0 is a uniformly distributed load entered as an intensity in
                // per-length units over the whole span.
                if (position == 0) {

                    isSimpleLoad = false ;
                    // isPointLoad true and isSimpleLoad false make the share button send the
                    // five-input text without a distance line.
                    isPointLoad = true;

                    imageIcon.setBackgroundResource(R.drawable.udl_beam2);

                    // The params object is read, its height is set to 0, and it is passed back
                    // through setLayoutParams. That call requests a new layout, which applies the
                    // zero height.
                    ViewGroup.LayoutParams layoutParams5 = slopeLayout.getLayoutParams();
                    layoutParams5.height = 0;
                    slopeLayout.setLayoutParams(layoutParams5);

                    // Gives the distance spinner length units again, in case the trapezoidal type
                    // had put load units on it.
                    setupDistanceUnitSpinner(Simply_Support_Beam_Calculation.this);


                    // The label and hint are reset because load types 1 and 3 to 7 rename them.
                    loadLabel = findViewById(R.id.d);
            loadLabel.setText(resources.getString(R.string.Load_W));
            loadInput.setHint(resources.getString(R.string.load));


            // The field is rebound to the same view, and the new adapter replaces whatever list
            // the previous load type installed. Its per-length positions line up with this
            // branch's loadConvert.
            loadUnitSpinner = findViewById(R.id.spinner_4);
            ArrayList<String> widthUnitList = new ArrayList<>();
            widthUnitList.add("KN/m");
            widthUnitList.add("N/m");
            widthUnitList.add("Kg/m");
            widthUnitList.add("t/m");
            widthUnitList.add("lbf/ft");
            widthUnitList.add("kip/ft");
            ArrayAdapter<String> widthUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, widthUnitList);
            widthUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            loadUnitSpinner.setAdapter(widthUnitAdapter);



                    // Replaces any earlier calculate listener, so only the formulas of the most
                    // recently selected load type run. Every unit spinner and the share and print
                    // buttons reach this listener through performClick.
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                // Checks the five inputs this load type reads. distanceInput is
                                // not used here, so leaving it empty does not block the result.
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {

                                    // Only the first empty field in the order L, E, I, load, X
                                    // gets the error, because each branch returns right after
                                    // setting it.
                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                try {
                                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // getCurrentFocus() returns null when no view holds focus. The
                                    // inner catch keeps the resulting exception from stopping the
                                    // calculation that follows.
                                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception ignored) {

                                }

                                // Text such as "-" or "." passes the empty check but makes
                                // parseDouble throw. The outer catch then ends the run silently
                                // and leaves the previous results on screen.
                                double L = Double.parseDouble(lengthInput.getText().toString());
                                double E = Double.parseDouble(modulusInput.getText().toString());
                                double I = Double.parseDouble(inertiaInput.getText().toString());
                                double W = Double.parseDouble(loadInput.getText().toString());
                                double X = Double.parseDouble(positionInput.getText().toString());

                                // Positions are read on every run, so a unit change followed by
                                // performClick always uses the new unit.
                                int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                //   convert Units

                                double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                // Each array lists the value converted from every unit of its
                                // spinner into the unit at index 0, so picking by position gives a
                                // normalized value. For example, E = 70 with Ksi at index 5 gives
                                // 70 / 145.038 ≈ 0.4826.
                                double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                // Inertia is normalized to the first unit, m^4. For example, 1e8
                                // mm^4 at index 5 gives 1e8 / 1e12 = 0.0001.
                                double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                // Per-length loads are normalized to KN/m. For example, 685.218
                                // lbf/ft at index 4 gives 685.218 / 68.5218 = 10.
                                double loadConvert[] = {W, (W / 1000), (W / 101.972), (W / 0.10197162), (W / 68.5218), (W / 0.0685218)};
                                double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                // These output arrays hold multipliers rather than converted
                                // values. They are applied to results already expressed in kN,
                                // kNm, metres or radians.
                                double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                double slopeConvert[] = {1, 57.296, 1000};
                                // bendingConvert multiplies metres back into the position unit,
                                // the inverse of XConvert, so X is echoed in the unit it was typed
                                // in. For example, 2 ft becomes 0.6096 m and then 2 ft again.
                                double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};

                                L = Lconvert[lengthUnit];
                                E = modulusConvert[modulusUnit];
                                I = inertiaConvert[inertiaUnit];
                                W = loadConvert[loadUnit];
                                X = XConvert[positionUnit];

                                // Only X is checked against the span, and X equal to L passes this
                                // check.
                                if (L < X) {
                                    // Shows a dismissible dialog instead of results. The result
                                    // views keep their previous values.
                                    AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                    businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                    businessDialog.setCancelable(true);
                                    businessDialog.setPositiveButton(
                                            resources.getString(R.string.Ok),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }
                                    );
                                    businessDialog.create().show();
                                } else {
                                    // The unit labels of the three X results are refreshed here as
                                    // well as in the position spinner listener. This keeps them in
                                    // step even when another control started the run.
                                    String bendingUnit = positionUnitSpinner.getSelectedItem().toString();
                                    bendingUnitLabel.setText(bendingUnit);
                                    shearXUnitLabel.setText(bendingUnit);
                                    deflectionXUnitLabel.setText(bendingUnit);

                                    // R_A = w·L/2, applied as w/2 and then times L. With w = 10
                                    // KN/m and L = 6 m, both reactions are 30 kN before the
                                    // reaction unit factor.
                                    double ReactionA = (W / 2);
                                    ReactionA = ReactionA * L;
                                    ReactionA = ReactionA * reactionConvert[reactionUnit];
                                    // Each result goes through formatNumber and then
                                    // TextFormatter.format before being set on its view.
                                    reactionAValue.setText(TextFormatter.format(formatNumber(ReactionA)));

                                    double ReactionB = (W / 2);
                                    ReactionB = ReactionB * L;
                                    ReactionB = ReactionB * reactionConvert[reactionUnit];
                                    reactionBValue.setText(TextFormatter.format(formatNumber(ReactionB)));

                                    // M_x = w·x·(L − x)/2. At x = 2 m with w = 10 and L = 6, this
                                    // gives 10·2·4/2 = 40 kNm.
                                    double BendingMoment = (W / 2);
                                    BendingMoment = BendingMoment * X;
                                    BendingMoment = BendingMoment * (L - X);
                                    BendingMoment = BendingMoment * momentConvert[momentUnit];
                                    bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));

                                    // Xm, Xv and Xd all echo the single specific point X. There is
                                    // no separate search for the location of the maximum.
                                    double BendingX = X;
                                    BendingX = BendingX * bendingConvert[positionUnit];
                                    bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                    // V_x = (w/2)·(L − 2x), which changes sign at midspan. With
                                    // the numbers above, x = 2 gives 5·2 = 10 kN.
                                    double ShearV = (W / 2);
                                    ShearV = ShearV * (L - (2 * X));
                                    ShearV = ShearV * reactionConvert[reactionUnit];
                                    shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));

                                    double ShearX = X;
                                    ShearX = ShearX * bendingConvert[positionUnit];
                                    shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                    double L3 = L * L * L;
                                    double X2 = X * X;

                                    // The numerator comes from ViewTextHelper.multiplyAdd applied
                                    // to x², x, L³ − 2·L·x² and w·x. The quotient over DeflectionB
                                    // is then scaled by deflectionConvert as a length in metres.
                                    double DeflectionA = ViewTextHelper.multiplyAdd(X2, X, L3 - L * 2 * X2, W * X);
                                    // DeflectionB is built by ViewTextHelper.multiply from E, the
                                    // factor 1000000, 24 and I. It is reused as the slope
                                    // denominator a few lines further on.
                                    double DeflectionB = ViewTextHelper.multiply(E, 1000000, 24, I);

                                    double Deflection = DeflectionA / DeflectionB;
                                    Deflection = Deflection * deflectionConvert[deflectionUnit];
                                    deflectionValue.setText(TextFormatter.format(formatNumber(Deflection)));

                                    double DeflectionX = X;
                                    DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                    deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                    // Both end slopes share the magnitude w·L³ over DeflectionB.
                                    // θ_A is shown as its negation and θ_B as the value itself.
                                    double Slope = W * L3 / DeflectionB;

                                    double SlopeC = -(slopeConvert[slopeUnit] * Slope);
                                    slopeAValue.setText(TextFormatter.format(formatNumber(SlopeC)));

                                    double SlopeD = Slope;
                                    SlopeD = SlopeD * slopeConvert[slopeUnit];
                                    slopeBValue.setText(TextFormatter.format(formatNumber(SlopeD)));
                                }
                            }
                            } catch (Exception ignored) {
                            }
                        }
                    });

                }
                else if (position == 1) {
                    // Load type 1 is a single load P at midspan entered as a force, so the load
                    // list switches to KN, N, Kg, ton, lbf and kip.
                    setupDistanceUnitSpinner(Simply_Support_Beam_Calculation.this);
                    isSimpleLoad = false ;
                    isPointLoad = true;

                    imageIcon.setBackgroundResource(R.drawable.s_beam_center);
                    ViewGroup.LayoutParams layoutParams5 = slopeLayout.getLayoutParams();
                    layoutParams5.height = 0;
                    slopeLayout.setLayoutParams(layoutParams5);


                    loadLabel = findViewById(R.id.d);
                    // The label joins the localized word for load with the literal letter P.
                    loadLabel.setText(resources.getString(R.string.load)+" P");
                    loadInput.setHint(resources.getString(R.string.center_P_load));

                    loadUnitSpinner = findViewById(R.id.spinner_4);
                    ArrayList<String> widthUnitList = new ArrayList<>();
                    widthUnitList.add("KN");
                    widthUnitList.add("N");
                    widthUnitList.add("Kg");
                    widthUnitList.add("ton");
                    widthUnitList.add("lbf");
                    widthUnitList.add("kip");
                    ArrayAdapter<String> widthUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, widthUnitList);
                    widthUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    loadUnitSpinner.setAdapter(widthUnitAdapter);


                    // This listener follows the same steps as type 0 for the empty check, parsing,
                    // conversion and the L < X check. Only the formulas after the check differ.
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {

                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {

                                    }

                                    double L = Double.parseDouble(lengthInput.getText().toString());
                                    double E = Double.parseDouble(modulusInput.getText().toString());
                                    double I = Double.parseDouble(inertiaInput.getText().toString());
                                    double W = Double.parseDouble(loadInput.getText().toString());
                                    double X = Double.parseDouble(positionInput.getText().toString());

                                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                    int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                    int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                    int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                    int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                    //   convert Units

                                    double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                    double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                    double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                    // Force loads are normalized to KN. For example, 224.809 lbf
                                    // at index 4 and 0.2248 kip at index 5 both give 1.
                                    double loadConvert[] = {W, (W / 1000), (W / 101.972), (W / 0.10197162), (W / 224.809), (W / 0.2248)};
                                    double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                    double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    double slopeConvert[] = {1, 57.296, 1000};
                                    double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};

                                    L = Lconvert[lengthUnit];
                                    E = modulusConvert[modulusUnit];
                                    I = inertiaConvert[inertiaUnit];
                                    W = loadConvert[loadUnit];
                                    X = XConvert[positionUnit];

                                    if (L < X) {
                                        AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                        businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        businessDialog.setCancelable(true);
                                        businessDialog.setPositiveButton(
                                                resources.getString(R.string.Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        businessDialog.create().show();
                                    } else {
                                        String bendingUnit = positionUnitSpinner.getSelectedItem().toString();

                                        bendingUnitLabel.setText(bendingUnit);
                                        shearXUnitLabel.setText(bendingUnit);
                                        deflectionXUnitLabel.setText(bendingUnit);

                                        // Each support carries half the central load, independent
                                        // of L, so P = 10 kN gives 5 kN at A and at B.
                                        double ReactionA = (W / 2);
                                        ReactionA = ReactionA * reactionConvert[reactionUnit];
                                        reactionAValue.setText(TextFormatter.format(formatNumber(ReactionA)));

                                        double ReactionB = (W / 2);
                                        ReactionB = ReactionB * reactionConvert[reactionUnit];
                                        reactionBValue.setText(TextFormatter.format(formatNumber(ReactionB)));

                                        double BendingMoment;

                                        // The moment diagram is symmetric, so beyond midspan the
                                        // distance to B replaces x. With L = 4 m, P = 10 kN and x
                                        // = 3 m, (4 − 3)·5 = 5 kNm. At x = 1 m the else branch
                                        // gives 1·5 = 5 kNm as well.
                                        if (X > (L / 2)) {
                                            BendingMoment = (L - X);
                                            BendingMoment = BendingMoment * (W / 2);
                                            BendingMoment = BendingMoment * momentConvert[momentUnit];
                                            bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));

                                        } else {
                                            BendingMoment = X;
                                            BendingMoment = BendingMoment * (W / 2);
                                            BendingMoment = BendingMoment * momentConvert[momentUnit];
                                            bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));
                                        }

                                        double BendingX = X;
                                        BendingX = BendingX * bendingConvert[positionUnit];
                                        bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                        double ShearV;

                                        // Shear is +P/2 up to and including midspan and −P/2 past
                                        // it, so x exactly at L/2 reports the positive value.
                                        if (X > (L / 2)) {
                                            ShearV = -(W / 2);
                                            ShearV = ShearV * reactionConvert[reactionUnit];
                                        } else {
                                            ShearV = (W / 2);
                                            ShearV = ShearV * reactionConvert[reactionUnit];
                                        }
                                        shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));

                                        double ShearX = X;
                                        ShearX = ShearX * bendingConvert[positionUnit];
                                        shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                        double DeflectionA;

                                        // Deflection is evaluated on the nearer half. Past
                                        // midspan, L − x replaces x, so mirrored points such as x
                                        // = 1 and x = 3 on a 4 m span give equal values. The
                                        // numerator (3L² − 4x²)·P·x/48 goes to
                                        // ViewTextHelper.divide together with E, 1000000 and I.
                                        if (X > (L / 2)) {
                                            double DeflectionB = L - X;
                                            DeflectionA = ViewTextHelper.divide(E, 1000000, I, (L * L * 3 - DeflectionB * DeflectionB * 4) * (W * DeflectionB) / 48);
                                        } else {
                                            DeflectionA = ViewTextHelper.divide(E, 1000000, I, (L * L * 3 - X * X * 4) * (W * X) / 48);
                                        }
                                        double DeflectionE = DeflectionA * deflectionConvert[deflectionUnit];
                                        deflectionValue.setText(TextFormatter.format(formatNumber(DeflectionE)));

                                        double DeflectionX = X;
                                        DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                        deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                        // θ = P·L²/(16·E·1000000·I), with the same magnitude at
                                        // both ends. For P = 10, L = 4, E = 200 and I = 0.0001, it
                                        // is 160 / 320000 = 0.0005 rad.
                                        double Slope = L * L * W / (E * 1000000 * 16 * I);

                                        double SlopeC = -(slopeConvert[slopeUnit] * Slope);
                                        slopeAValue.setText(TextFormatter.format(formatNumber(SlopeC)));

                                        double SlopeD = Slope * slopeConvert[slopeUnit];

                                        slopeBValue.setText(TextFormatter.format(formatNumber(SlopeD)));
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });

                }

                else if(position == 2){
                    // Load type 2 is a uniformly distributed load entered as its total over the
                    // span, in force units.
                    setupDistanceUnitSpinner(Simply_Support_Beam_Calculation.this);
                    isSimpleLoad = false ;
                    isPointLoad = true;

                    imageIcon.setBackgroundResource(R.drawable.udl_total_beam2);

                    ViewGroup.LayoutParams layoutParams5 = slopeLayout.getLayoutParams();
                    layoutParams5.height = 0;
                    slopeLayout.setLayoutParams(layoutParams5);


                    loadLabel = findViewById(R.id.d);
                    loadLabel.setText(resources.getString(R.string.Load_W));
                    loadInput.setHint(resources.getString(R.string.enter_UDL));

                    // Force units here because the input is the whole load. The per-length
                    // intensity is derived after conversion.
                    loadUnitSpinner = findViewById(R.id.spinner_4);
                    ArrayList<String> widthUnitList = new ArrayList<>();
                    widthUnitList.add("KN");
                    widthUnitList.add("N");
                    widthUnitList.add("Kg");
                    widthUnitList.add("ton");
                    widthUnitList.add("lbf");
                    widthUnitList.add("kip");
                    ArrayAdapter<String> widthUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, widthUnitList);
                    widthUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    loadUnitSpinner.setAdapter(widthUnitAdapter);


                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {

                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {

                                    }

                                    double L = Double.parseDouble(lengthInput.getText().toString());
                                    double E = Double.parseDouble(modulusInput.getText().toString());
                                    double I = Double.parseDouble(inertiaInput.getText().toString());
                                    double T = Double.parseDouble(loadInput.getText().toString());
                                    double X = Double.parseDouble(positionInput.getText().toString());

                                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                    int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                    int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                    int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                    int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                    //   convert Units

                                    double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                    double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                    double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                    // The total load is normalized to KN with the same force
                                    // factors as type 1.
                                    double loadConvert[] = {T, (T / 1000), (T / 101.972), (T / 0.10197162), (T / 224.809), (T / 0.2248)};
                                    double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                    double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    double slopeConvert[] = {1, 57.296, 1000};
                                    double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};

                                    L = Lconvert[lengthUnit];
                                    E = modulusConvert[modulusUnit];
                                    I = inertiaConvert[inertiaUnit];
                                    T = loadConvert[loadUnit];
                                    // Dividing the total by the span gives the per-length
                                    // intensity the UDL formulas expect. For example, 20 kN over 4
                                    // m is 5 KN/m. This step must come after L is converted,
                                    // otherwise the intensity would be per entered length unit
                                    // rather than per metre.
                                    T = (T / L);
                                    X = XConvert[positionUnit];

                                    if (L < X) {
                                        AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                        businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        businessDialog.setCancelable(true);
                                        businessDialog.setPositiveButton(
                                                resources.getString(R.string.Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        businessDialog.create().show();
                                    } else {
                                        String bendingUnit = positionUnitSpinner.getSelectedItem().toString();
                                        bendingUnitLabel.setText(bendingUnit);
                                        shearXUnitLabel.setText(bendingUnit);
                                        deflectionXUnitLabel.setText(bendingUnit);

                                        // With T now per metre, R_A = T·L/2 gives back half the
                                        // entered total: 5·4/2 = 10 kN.
                                        double ReactionA = (T / 2);
                                        ReactionA = ReactionA * L;
                                        ReactionA = ReactionA * reactionConvert[reactionUnit];
                                        reactionAValue.setText(TextFormatter.format(formatNumber(ReactionA)));

                                        double ReactionB = (T / 2);
                                        ReactionB = ReactionB * L;
                                        ReactionB = ReactionB * reactionConvert[reactionUnit];
                                        reactionBValue.setText(TextFormatter.format(formatNumber(ReactionB)));

                                        // Same moment formula as type 0. At x = 1 m this gives
                                        // 5·1·3/2 = 7.5 kNm.
                                        double BendingMoment = (T / 2);
                                        BendingMoment = BendingMoment * X;
                                        BendingMoment = BendingMoment * (L - X);
                                        BendingMoment = BendingMoment * momentConvert[momentUnit];
                                        bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));

                                        double BendingX = X;
                                        BendingX = BendingX * bendingConvert[positionUnit];
                                        bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                        // (5/2)·(4 − 2) = 5 kN at x = 1 m. This matches R_A = 10
                                        // kN minus the 5 kN of load between A and x.
                                        double ShearV = (T / 2);
                                        ShearV = ShearV * (L - (2 * X));
                                        ShearV = ShearV * reactionConvert[reactionUnit];
                                        shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));

                                        double ShearX = X;
                                        ShearX = ShearX * bendingConvert[positionUnit];
                                        shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                        double L3 = L * L * L;
                                        double X2 = X * X;

                                        // Same multiplyAdd call as type 0 with T in place of w, so
                                        // the deflection equals that of a UDL of intensity T.
                                        double DeflectionA = ViewTextHelper.multiplyAdd(X2, X, L3 - L * 2 * X2, T * X);
                                        double DeflectionB = ViewTextHelper.multiply(E, 1000000, 24, I);

                                        double Deflection = DeflectionA / DeflectionB;
                                        Deflection = Deflection * deflectionConvert[deflectionUnit];
                                        deflectionValue.setText(TextFormatter.format(formatNumber(Deflection)));

                                        double DeflectionX = X;
                                        DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                        deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                        double Slope = T * L3 / DeflectionB;

                                        double SlopeC = -(slopeConvert[slopeUnit] * Slope);
                                        slopeAValue.setText(TextFormatter.format(formatNumber(SlopeC)));

                                        double SlopeD = Slope;
                                        SlopeD = SlopeD * slopeConvert[slopeUnit];
                                        slopeBValue.setText(TextFormatter.format(formatNumber(SlopeD)));
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                }
                else if (position == 3) {
                    // Load type 3 is a point load P at distance a from support A. A sixth input
                    // and the distance spinner come into play, and the linear6 row is shown.
                    setupDistanceUnitSpinner(Simply_Support_Beam_Calculation.this);
                    // isSimpleLoad true and isPointLoad false make the share button send the
                    // six-input text with the distance line.
                    isSimpleLoad = true ;
                    isPointLoad = false;

                    imageIcon.setBackgroundResource(R.drawable.s_point_load2);
                    slopeLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;



                    loadLabel = findViewById(R.id.d);
                    // The load label is renamed to P. The distance label is set explicitly because
                    // the trapezoidal type renames it to w2.
                    loadLabel.setText(resources.getString(R.string.load)+" P");

                    distanceLabel = findViewById(R.id.f);
                    distanceLabel.setText(resources.getString(R.string.Distance_a));
                    loadInput.setHint(resources.getString(R.string.Point_Load));


                    loadUnitSpinner = findViewById(R.id.spinner_4);
                    final ArrayList<String> loadUnitList = new ArrayList<>();
                    loadUnitList.add("KN");
                    loadUnitList.add("N");
                    loadUnitList.add("Kg");
                    loadUnitList.add("ton");
                    loadUnitList.add("lbf");
                    loadUnitList.add("kip");
                    ArrayAdapter<String> loadUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, loadUnitList);
                    loadUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    loadUnitSpinner.setAdapter(loadUnitAdapter);



                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                // The empty check here also covers distanceInput, which holds a.
                                // The error goes to the first empty field in the order L, E, I, P,
                                // X, a.
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("") || distanceInput.getText().toString().equals("")) {

                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                        distanceInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {

                                    }

                                    double L = Double.parseDouble(lengthInput.getText().toString());
                                    double E = Double.parseDouble(modulusInput.getText().toString());
                                    double I = Double.parseDouble(inertiaInput.getText().toString());
                                    double P = Double.parseDouble(loadInput.getText().toString());
                                    double X = Double.parseDouble(positionInput.getText().toString());
                                    // a is typed in its own unit, chosen on the distance spinner,
                                    // and converted with distanceConvert.
                                    double a = Double.parseDouble(distanceInput.getText().toString());

                                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                    int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                    int distanceUnit = distanceUnitSpinner.getSelectedItemPosition();
                                    int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                    int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                    int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                    //   convert Units

                                    double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                    double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                    double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                    double loadConvert[] = {P, (P / 1000), (P / 101.972), (P / 0.10197162), (P / 224.809), (P / 0.2248)};
                                    double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                    double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    double slopeConvert[] = {1, 57.296, 1000};
                                    double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    // Uses the same divisors as XConvert, since
                                    // setupDistanceUnitSpinner gives the distance spinner the same
                                    // length list.
                                    double distanceConvert[] = {a, (a / 3.28084), (a / 1.09361), (a / 39.3701), (a / 100), (a / 1000)};

                                    L = Lconvert[lengthUnit];
                                    E = modulusConvert[modulusUnit];
                                    I = inertiaConvert[inertiaUnit];
                                    P = loadConvert[loadUnit];
                                    X = XConvert[positionUnit];
                                    a = distanceConvert[distanceUnit];

                                    // b is the distance from the load to support B, L − a.
                                    double b = L - a;
                                    // c scales E from the first modulus unit, GPA, by 1000000 into
                                    // kN/m². This matches loads in kN and lengths in metres, so
                                    // deflections come out in metres.
                                    double c = E * 1000000;

                                    if (L < X) {
                                        AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                        businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        businessDialog.setCancelable(true);
                                        businessDialog.setPositiveButton(
                                                resources.getString(R.string.Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        businessDialog.create().show();
                                    } else {
                                        String bendingUnit = positionUnitSpinner.getSelectedItem().toString();
                                        bendingUnitLabel.setText(bendingUnit);
                                        shearXUnitLabel.setText(bendingUnit);
                                        deflectionXUnitLabel.setText(bendingUnit);

                                        // A = P·b and B = P·a are the load's moments about B and
                                        // about A, and dividing each by L gives R_A and R_B. With
                                        // L = 6, a = 2 and P = 12: b = 4, A = 48, B = 24, R_A = 8
                                        // kN and R_B = 4 kN.
                                        double A = (P * b);
                                        double L2 = L * L;
                                        // SlopeB here is the stiffness term 6·c·I, not the slope
                                        // at B, which SlopeD holds. SlopeBL multiplies in the span
                                        // L.
                                        double SlopeB = c * 6 * I;
                                        double SlopeBL = SlopeB * L;
                                        // θ_A = −P·b·(L² − b²)/(6·c·I·L), which is negative. θ_B =
                                        // P·a·(L² − a²)/(6·c·I·L), which is positive.
                                        double SlopeA = -((L2 - b * b) * A) / SlopeBL;

                                        double B = (P * a);
                                        double SlopeD = (L2 - a * a) * B / SlopeBL;

                                        double ReactionA = A / L;
                                        reactionAValue.setText(TextFormatter.format(formatNumber(reactionConvert[reactionUnit] * ReactionA)));

                                        double ReactionB = B / L;
                                        reactionBValue.setText(TextFormatter.format(formatNumber(reactionConvert[reactionUnit] * ReactionB)));

                                        double BendingMoment;

                                        // Left of the load the moment rises as R_A·x, and right of
                                        // it falls as R_B·(L − x). With the numbers above, x = 3
                                        // gives 3·24/6 = 12 kNm and x = 1 gives 48·1/6 = 8 kNm. At
                                        // x = a the else branch applies, giving 48·2/6 = 16 kNm.
                                        if (X > a) {
                                            BendingMoment = (L - X) * B / L;
                                        } else {
                                            BendingMoment = A * X / L;
                                        }
                                        BendingMoment = BendingMoment * momentConvert[momentUnit];
                                        bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));

                                        double BendingX = X;
                                        BendingX = BendingX * bendingConvert[positionUnit];
                                        bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                        double ShearV;

                                        // Shear is R_A up to and including the load position and
                                        // −R_B past it. In the example this is 8 kN at x = 1 and
                                        // −4 kN at x = 3.
                                        if (X > a) {
                                            ShearV = -ReactionB * reactionConvert[reactionUnit];
                                        } else {
                                            ShearV = reactionConvert[reactionUnit] * ReactionA;
                                        }
                                        shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));

                                        double ShearX = X;
                                        ShearX = ShearX * bendingConvert[positionUnit];
                                        shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                        // The base deflection combines the slope at A and the
                                        // reaction term, −θ_A·x − R_A·x³/(6cI). Past the load, the
                                        // term P·(x − a)³/(6cI) is added before unit scaling.
                                        double Deflection = -(SlopeA * X) - X * X * X * ReactionA / SlopeB;

                                        if (X > a) {
                                            double DeflectionB = X - a;
                                            Deflection = (DeflectionB * DeflectionB * DeflectionB * P / SlopeB + Deflection) * deflectionConvert[deflectionUnit];
                                        } else {
                                            Deflection = Deflection * deflectionConvert[deflectionUnit];
                                        }
                                        deflectionValue.setText(TextFormatter.format(formatNumber(Deflection)));

                                        double DeflectionX = X;
                                        DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                        deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                        // Slopes are scaled by the slope unit only after the
                                        // deflection has used them in radians.
                                        double SlopeC = SlopeA * slopeConvert[slopeUnit];
                                        slopeAValue.setText(TextFormatter.format(formatNumber(SlopeC)));

                                        double SlopeE = SlopeD * slopeConvert[slopeUnit];
                                        slopeBValue.setText(TextFormatter.format(formatNumber(SlopeE)));
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });

                }
                else if (position == 4 ) {
                    // Load type 4 is a concentrated moment M applied at distance a from A, entered
                    // in moment units.
                    setupDistanceUnitSpinner(Simply_Support_Beam_Calculation.this);
                    isSimpleLoad = true ;
                    isPointLoad = false;

                    imageIcon.setBackgroundResource(R.drawable.s_point_moment);

                    slopeLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;



                    loadLabel = findViewById(R.id.d);
                    loadLabel.setText(resources.getString(R.string.load)+" M");

                    distanceLabel = findViewById(R.id.f);
                    distanceLabel.setText(resources.getString(R.string.Distance_a));

                    loadInput.setHint(resources.getString(R.string.p_moment));

                    // These eight moment units match both this branch's loadConvert and
                    // momentConvert, so the same divisors normalize M to KNm.
                    loadUnitSpinner = findViewById(R.id.spinner_4);
                    final ArrayList<String> loadUnitList = new ArrayList<>();
                    loadUnitList.add("KNm");
                    loadUnitList.add("Nm");
                    loadUnitList.add("Kg.m");
                    loadUnitList.add("ton.m");
                    loadUnitList.add("lbf.ft");
                    loadUnitList.add("lbf.in");
                    loadUnitList.add("kip.ft");
                    loadUnitList.add("kip.in");
                    ArrayAdapter<String> loadUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, loadUnitList);
                    loadUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    loadUnitSpinner.setAdapter(loadUnitAdapter);


                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("") || distanceInput.getText().toString().equals("")) {

                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                        distanceInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {

                                    }

                                    double L = Double.parseDouble(lengthInput.getText().toString());
                                    double E = Double.parseDouble(modulusInput.getText().toString());
                                    double I = Double.parseDouble(inertiaInput.getText().toString());
                                    double M = Double.parseDouble(loadInput.getText().toString());
                                    double X = Double.parseDouble(positionInput.getText().toString());
                                    double a = Double.parseDouble(distanceInput.getText().toString());

                                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                    int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                    int distanceUnit = distanceUnitSpinner.getSelectedItemPosition();
                                    int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                    int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                    int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                    //   convert Units

                                    double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                    double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                    double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                    // M is normalized to KNm. For example, 737.562 lbf.ft at index
                                    // 4 gives 1.
                                    double loadConvert[] = {M, (M / 1000), (M / 101.972), (M / 0.10197162), (M / 737.562), (M / 8850.75), (M / 0.7376), (M / 8.8507480315)};
                                    double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                    double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    double slopeConvert[] = {1, 57.296, 1000};
                                    double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    double distanceConvert[] = {a, (a / 3.28084), (a / 1.09361), (a / 39.3701), (a / 100), (a / 1000)};

                                    L = Lconvert[lengthUnit];
                                    E = modulusConvert[modulusUnit];
                                    I = inertiaConvert[inertiaUnit];
                                    M = loadConvert[loadUnit];
                                    X = XConvert[positionUnit];
                                    a = distanceConvert[distanceUnit];

                                    // As in type 3, b = L − a and c is the modulus scaled by
                                    // 1000000.
                                    double b = L - a;
                                    double c = E * 1000000;

                                    if (L < X) {
                                        AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                        businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        businessDialog.setCancelable(true);
                                        businessDialog.setPositiveButton(
                                                resources.getString(R.string.Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        businessDialog.create().show();
                                    } else {
                                        String bendingUnit = positionUnitSpinner.getSelectedItem().toString();
                                        bendingUnitLabel.setText(bendingUnit);
                                        shearXUnitLabel.setText(bendingUnit);
                                        deflectionXUnitLabel.setText(bendingUnit);

                                        // The reactions form a couple: R_A = M/L and R_B = −M/L.
                                        // With M = 12 kNm and L = 6 m they are 2 kN and −2 kN.
                                        double T = M / L;
                                        double ReactionA = (T * reactionConvert[reactionUnit]);
                                        reactionAValue.setText(TextFormatter.format(formatNumber(ReactionA)));

                                        double ReactionB = -T * reactionConvert[reactionUnit];
                                        reactionBValue.setText(TextFormatter.format(formatNumber(ReactionB)));

                                        double L2 = L * L;
                                        // SlopeDen = 6·c·I. θ_A = M·(3b² − L²)/(6cIL), and θ_B
                                        // uses 3a² in place of 3b². With a = 2, b = 4 and L = 6,
                                        // the factors are 48 − 36 = 12 and 12 − 36 = −24.
                                        double SlopeDen = 6 * c * I;
                                        double SlopeDenL = SlopeDen * L;
                                        double SlopeA = (b * b * 3 - L2) * M / SlopeDenL;
                                        double SlopeB = (a * a * 3 - L2) * M / SlopeDenL;

                                        double BendingMoment;

                                        // The moment jumps by M at the load: left of it M·x/L,
                                        // right of it −M·(L − x)/L. With M = 12 and L = 6, x = 1
                                        // gives 2 kNm and x = 3 gives −6 kNm.
                                        if (X > a) {
                                            BendingMoment = -((L - X) * M / L);
                                            BendingMoment = BendingMoment * momentConvert[momentUnit];
                                            bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));

                                        } else {
                                            BendingMoment = M * X / L;
                                            BendingMoment = BendingMoment * momentConvert[momentUnit];
                                            bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));
                                        }

                                        double BendingX = X;
                                        BendingX = BendingX * bendingConvert[positionUnit];
                                        bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                        double ShearV;

                                        // Both branches give M/L, because a beam loaded only by a
                                        // couple has constant shear. In the example this is 2 kN.
                                        if (X > a) {
                                            ShearV = T * reactionConvert[reactionUnit];
                                            shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));

                                        } else {
                                            ShearV = T * reactionConvert[reactionUnit];
                                            shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));
                                        }

                                        double ShearX = X;
                                        ShearX = ShearX * bendingConvert[positionUnit];
                                        shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                        // The deflection starts from −θ_A·x. Both branches
                                        // subtract x³·(M/L)/SlopeDen, and past the load the term
                                        // M·(x − a)²/(2cI) is added.
                                        double DeflectionA = -(SlopeA * X);
                                        double Deflection;

                                        if (X > a) {
                                            double DeflectionB = X - a;
                                            Deflection = (DeflectionB * DeflectionB * M / (c * 2 * I) + (DeflectionA - X * X * X * T / SlopeDen)) * deflectionConvert[deflectionUnit];
                                            deflectionValue.setText(TextFormatter.format(formatNumber(Deflection)));
                                        } else {
                                            Deflection = (DeflectionA - X * X * X * T / SlopeDen) * deflectionConvert[deflectionUnit];
                                            deflectionValue.setText(TextFormatter.format(formatNumber(Deflection)));
                                        }

                                        double DeflectionX = X;
                                        DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                        deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                        // θ_A and θ_B are multiplied by the slope unit factor
                                        // after their radian values fed the deflection.
                                        double SlopeC = SlopeA * slopeConvert[slopeUnit];
                                        slopeAValue.setText(TextFormatter.format(formatNumber(SlopeC)));

                                        double SlopeD = SlopeB * slopeConvert[slopeUnit];
                                        slopeBValue.setText(TextFormatter.format(formatNumber(SlopeD)));

                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });


                } else if(position == 5){
                    // Load type 5 is a trapezoidal load running from w1 at A to w2 at B. w2 reuses
                    // the distance input and the distance spinner, so this branch gives that
                    // spinner load units instead of calling setupDistanceUnitSpinner.
                    isSimpleLoad = true ;
                    isPointLoad = false;

                    imageIcon.setBackgroundResource(R.drawable.trapezoid_beam2);

                    slopeLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;



                    loadLabel = findViewById(R.id.d);
                    loadLabel.setText(resources.getString(R.string.load)+" w1");

                    distanceLabel = findViewById(R.id.f);
                    distanceLabel.setText(resources.getString(R.string.load)+" w2");

                    // The hints name the two end intensities typed into the load field and the
                    // distance field.
                    loadInput.setHint(resources.getString(R.string.load)+" w1");
                    distanceInput.setHint(resources.getString(R.string.load)+" w2");

                    loadUnitSpinner = findViewById(R.id.spinner_4);
                    final ArrayList<String> loadUnitList = new ArrayList<>();
                    loadUnitList.add("KN/m");
                    loadUnitList.add("N/m");
                    loadUnitList.add("Kg/m");
                    loadUnitList.add("t/m");
                    loadUnitList.add("lbf/ft");
                    loadUnitList.add("kip/ft");
                    ArrayAdapter<String> loadUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, loadUnitList);
                    loadUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    loadUnitSpinner.setAdapter(loadUnitAdapter);

                    // distanceUnitSpinner is rebound to spinner_6 and given per-length load units,
                    // so w2 can be entered as an intensity. The listener attached in onCreate
                    // stays on the view.
                    distanceUnitSpinner = findViewById(R.id.spinner_6);
                    final ArrayList<String> distanceUnitList = new ArrayList<>();
                    distanceUnitList.add("KN/m");
                    distanceUnitList.add("N/m");
                    distanceUnitList.add("Kg/m");
                    distanceUnitList.add("t/m");
                    distanceUnitList.add("lbf/ft");
                    distanceUnitList.add("kip/ft");
                    ArrayAdapter<String> distanceUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, distanceUnitList);
                    distanceUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    distanceUnitSpinner.setAdapter(distanceUnitAdapter);

                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                // The empty check includes the sixth field, which here holds w2.
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("") || distanceInput.getText().toString().equals("")) {

                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(distanceInput.getText().toString())) {
                                        distanceInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {

                                    }

                                    double L = Double.parseDouble(lengthInput.getText().toString());
                                    double E = Double.parseDouble(modulusInput.getText().toString());
                                    double I = Double.parseDouble(inertiaInput.getText().toString());
                                    double W1 = Double.parseDouble(loadInput.getText().toString());
                                    double X = Double.parseDouble(positionInput.getText().toString());
                                    double W2 = Double.parseDouble(distanceInput.getText().toString());

                                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                    int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                    int distanceUnit = distanceUnitSpinner.getSelectedItemPosition();
                                    int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                    int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                    int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                    //   convert Units

                                    double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                    double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                    double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                    // w1 and w2 are both normalized to KN/m with the per-length
                                    // divisors. w2 goes through distanceLoadConvert using the
                                    // distance spinner's position.
                                    double loadConvert[] = {W1, (W1 / 1000), (W1 / 101.972), (W1 / 0.10197162), (W1 / 68.5218), (W1 / 0.0685218)};
                                    double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                    double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    double slopeConvert[] = {1, 57.296, 1000};
                                    double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                                    double distanceLoadConvert[] = {W2, (W2 / 1000), (W2 / 101.972), (W2 / 0.10197162), (W2 / 68.5218), (W2 / 0.0685218)};

                                    L = Lconvert[lengthUnit];
                                    E = modulusConvert[modulusUnit];
                                    I = inertiaConvert[inertiaUnit];
                                    W1 = loadConvert[loadUnit];
                                    X = XConvert[positionUnit];
                                    W2 = distanceLoadConvert[distanceUnit];

                                    // c is computed as in the point cases: the modulus times
                                    // 1000000, so loads in KN/m and lengths in metres give
                                    // deflections in metres.
                                    double c = E * 1000000;

                                    if (L < X) {
                                        AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                        businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        businessDialog.setCancelable(true);
                                        businessDialog.setPositiveButton(
                                                resources.getString(R.string.Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        businessDialog.create().show();
                                    } else {
                                        String bendingUnit = positionUnitSpinner.getSelectedItem().toString();
                                        bendingUnitLabel.setText(bendingUnit);
                                        shearXUnitLabel.setText(bendingUnit);
                                        deflectionXUnitLabel.setText(bendingUnit);

                                        // R_A = (2w1 + w2)·L/6 and R_B = (2w2 + w1)·L/6, which sum
                                        // to the total load (w1 + w2)·L/2. With w1 = 2, w2 = 4 and
                                        // L = 6, R_A = 8 and R_B = 10, a total of 18 kN.
                                        double WTopic = W1 * 2;
                                        double ReactionA = (WTopic + W2) * L / 6;
                                        reactionAValue.setText(TextFormatter.format(formatNumber(reactionConvert[reactionUnit] * ReactionA)));

                                        double ReactionB = (W2 * 2 + W1) * L / 6 * reactionConvert[reactionUnit];
                                        reactionBValue.setText(TextFormatter.format(formatNumber(ReactionB)));

                                        double L3 = L * L * L;
                                        // θ_A = −(8w1 + 7w2)·L³/(360cI) and θ_B = (7w1 +
                                        // 8w2)·L³/(360cI). With w1 = w2 = w, both reduce to
                                        // 15w·L³/(360cI) = w·L³/(24cI), the end slope of a uniform
                                        // load.
                                        double SlopeDen = 360 * c * I;
                                        double SlopeA = -((W2 * 7 + W1 * 8) * L3 / SlopeDen);
                                        double SlopeB = (8 * W2 + 7 * W1) * L3 / SlopeDen;

                                        // load intensity at the specific point X
                                        double loadAtX = (W2 - W1) * X / L + W1;
                                        double X2 = X * X;

                                        // M_x = R_A·x − (2w1 + w_x)·x²/6, where the second term is
                                        // the moment of the trapezoid between A and x. With the
                                        // example values and x = 3, w_x = 3, so M = 24 − 7·9/6 =
                                        // 13.5 kNm.
                                        double BendingMoment = (ReactionA * X - (WTopic + loadAtX) * X2 / 6) * momentConvert[momentUnit];
                                        bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingMoment)));

                                        double BendingX = X;
                                        BendingX = BendingX * bendingConvert[positionUnit];
                                        bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                        // V_x = R_A − (w1 + w_x)·x/2, which subtracts the load
                                        // area between A and x: 8 − 5·3/2 = 0.5 kN.
                                        double shearV = (ReactionA - (W1 + loadAtX) * X / 2) * reactionConvert[reactionUnit];
                                        shearVValue.setText(TextFormatter.format(formatNumber(shearV)));

                                        double ShearX = X;
                                        ShearX = ShearX * bendingConvert[positionUnit];
                                        shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                        double X3 = X2 * X;
                                        // Deflection = x⁴·(4w1 + w_x)/(120cI) − θ_A·x −
                                        // R_A·x³/(6cI). The first term is the load's contribution,
                                        // and the last two come from the slope at A and the
                                        // reaction.
                                        double Deflection = X3 * X * (W1 * 4 + loadAtX) / (c * 120 * I) + (-(SlopeA * X) - ReactionA * X3 / (6 * c * I));
                                        Deflection = Deflection * deflectionConvert[deflectionUnit];
                                        deflectionValue.setText(TextFormatter.format(formatNumber(Deflection)));

                                        double DeflectionX = X;
                                        DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                        deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                        double SlopeC = SlopeA * slopeConvert[slopeUnit];
                                        slopeAValue.setText(TextFormatter.format(formatNumber(SlopeC)));

                                        double SlopeD = SlopeB * slopeConvert[slopeUnit];
                                        slopeBValue.setText(TextFormatter.format(formatNumber(SlopeD)));
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });


                } else if (position == 6) {
                    // Load type 6 is a triangular load rising from zero at A to w at B, entered in
                    // per-length units.
                    isSimpleLoad = false ;
                    isPointLoad = true;

                    imageIcon.setBackgroundResource(R.drawable.s_triangle_as);
                    ViewGroup.LayoutParams layoutParams5 = slopeLayout.getLayoutParams();
                    layoutParams5.height = 0;
                    slopeLayout.setLayoutParams(layoutParams5);

                    // Gives the distance spinner length units again after a possible trapezoidal
                    // selection.
                    setupDistanceUnitSpinner(Simply_Support_Beam_Calculation.this);

                    loadLabel = findViewById(R.id.d);
                    loadLabel.setText(resources.getString(R.string.Load_W));
                    loadInput.setHint(resources.getString(R.string.Load_W));

                    loadUnitSpinner = findViewById(R.id.spinner_4);
                    final ArrayList<String> loadUnitList = new ArrayList<>();
                    loadUnitList.add("KN/m");
                    loadUnitList.add("N/m");
                    loadUnitList.add("Kg/m");
                    loadUnitList.add("t/m");
                    loadUnitList.add("lbf/ft");
                    loadUnitList.add("kip/ft");
                    ArrayAdapter<String> loadUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, loadUnitList);
                    loadUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    loadUnitSpinner.setAdapter(loadUnitAdapter);


                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {

                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {

                                    }

                                    double L = Double.parseDouble(lengthInput.getText().toString());
                                    double E = Double.parseDouble(modulusInput.getText().toString());
                                    double I = Double.parseDouble(inertiaInput.getText().toString());
                                    double W = Double.parseDouble(loadInput.getText().toString());
                                    double X = Double.parseDouble(positionInput.getText().toString());

                                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                    int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                    int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                    int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                    int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                    //   convert Units

                                    double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                    double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                    double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                    double loadConvert[] = {W, (W / 1000), (W / 101.972), (W / 0.10197162), (W / 68.5218), (W / 0.0685218)};
                                    double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                    double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    double slopeConvert[] = {1, 57.296, 1000};
                                    double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};

                                    L = Lconvert[lengthUnit];
                                    E = modulusConvert[modulusUnit];
                                    I = inertiaConvert[inertiaUnit];
                                    W = loadConvert[loadUnit];
                                    X = XConvert[positionUnit];

                                    double c = E * 1000000;

                                    if (L < X) {
                                        AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                        businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        businessDialog.setCancelable(true);
                                        businessDialog.setPositiveButton(
                                                resources.getString(R.string.Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        businessDialog.create().show();
                                    } else {
                                        String bendingUnit = positionUnitSpinner.getSelectedItem().toString();
                                        bendingUnitLabel.setText(bendingUnit);
                                        shearXUnitLabel.setText(bendingUnit);
                                        deflectionXUnitLabel.setText(bendingUnit);

                                        double WL = W * L;

                                        // R_A = w·L/6 and R_B = w·L/3, written with the decimal
                                        // constants 0.16666667 and 0.3333334. With w = 6 and L =
                                        // 3, WL = 18 gives 3 kN and 6 kN.
                                        double ReactionA = 0.16666667 * WL;
                                        reactionAValue.setText(TextFormatter.format(formatNumber(reactionConvert[reactionUnit] * ReactionA)));

                                        double ReactionB = WL * 0.3333334 * reactionConvert[reactionUnit];
                                        reactionBValue.setText(TextFormatter.format(formatNumber(ReactionB)));

                                        double L2 = L * L;
                                        double L3 = L2 * L;
                                        double Slope_e = -ViewTextHelper.divide(c, 360, I, 7 * W * L3);
                                        double Slope_H = ViewTextHelper.divide(c, 45, I, L3 * W);

                                        double L6 = L * 6;
                                        double X2 = X * X;

                                        // M_x = w·x·(L² − x²)/(6L), which is zero at both
                                        // supports. With w = 6, L = 3 and x = 1, it gives 6·8/18 ≈
                                        // 2.667 kNm.
                                        double BendingN = (L2 - X2) * (W * X / L6) * momentConvert[momentUnit];
                                        bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingN)));

                                        double BendingX = X;
                                        BendingX = BendingX * bendingConvert[positionUnit];
                                        bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                        // V_x = w·(L² − 3x²)/(6L), which equals R_A at x = 0 and
                                        // is zero at x = L/√3. With the example values, x = 1
                                        // gives 6·6/18 = 2 kN.
                                        double ShearV = (L2 - 3 * X2) * (W / L6) * reactionConvert[reactionUnit];
                                        shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));

                                        double ShearX = X;
                                        ShearX = ShearX * bendingConvert[positionUnit];
                                        shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                        double X3 = X2 * X;
                                        // Defl_a holds the slope and reaction terms, −Slope_e·x −
                                        // R_A·x³/(6cI). Since Slope_e was negated on creation,
                                        // −Slope_e·x adds a positive amount.
                                        double Defl_a = -Slope_e * X - ReactionA * X3 / (6 * c * I);
                                        // Defl_b is built by ViewTextHelper.multiply from x³, x, x
                                        // and w. Dividing it by 120·c·I·L gives the load term that
                                        // is added to Defl_a.
                                        double Defl_b = ViewTextHelper.multiply(X3, X, X, W);
                                        double Defl_C = Defl_b / (c * 120 * I * L) + Defl_a;
                                        Defl_C = Defl_C * deflectionConvert[deflectionUnit];
                                        deflectionValue.setText(TextFormatter.format(formatNumber(Defl_C)));

                                        double DeflectionX = X;
                                        DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                        deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                        double SlopeA = Slope_e * slopeConvert[slopeUnit];
                                        slopeAValue.setText(TextFormatter.format(formatNumber(SlopeA)));

                                        double SlopeB = Slope_H * slopeConvert[slopeUnit];
                                        slopeBValue.setText(TextFormatter.format(formatNumber(SlopeB)));

                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });

                } else if(position == 7){
                    // Load type 7 is a triangular load falling from w at A to zero at B. Its
                    // inputs and unit lists are the same as type 6.
                    isSimpleLoad = false ;
                    isPointLoad = true;

                    imageIcon.setBackgroundResource(R.drawable.s_triangle_des);

                    ViewGroup.LayoutParams layoutParams5 = slopeLayout.getLayoutParams();
                    layoutParams5.height = 0;
                    slopeLayout.setLayoutParams(layoutParams5);

                    setupDistanceUnitSpinner(Simply_Support_Beam_Calculation.this);

                    loadLabel = findViewById(R.id.d);
                    loadLabel.setText(resources.getString(R.string.Load_W));

                    loadInput.setHint(resources.getString(R.string.Load_W));

                    loadUnitSpinner = findViewById(R.id.spinner_4);
                    final ArrayList<String> loadUnitList = new ArrayList<>();
                    loadUnitList.add("KN/m");
                    loadUnitList.add("N/m");
                    loadUnitList.add("Kg/m");
                    loadUnitList.add("t/m");
                    loadUnitList.add("lbf/ft");
                    loadUnitList.add("kip/ft");
                    ArrayAdapter<String> loadUnitAdapter = new ArrayAdapter<>(Simply_Support_Beam_Calculation.this, R.layout.spinner_item, loadUnitList);
                    loadUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    loadUnitSpinner.setAdapter(loadUnitAdapter);


                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {

                                    if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                                        lengthInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(modulusInput.getText().toString())) {
                                        modulusInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(inertiaInput.getText().toString())) {
                                        inertiaInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(loadInput.getText().toString())) {
                                        loadInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                    if (TextUtils.isEmpty(positionInput.getText().toString())) {
                                        positionInput.setError(resources.getString(R.string.value_));
                                        return;
                                    }
                                } else {

                                    try {
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {

                                    }

                                    double L = Double.parseDouble(lengthInput.getText().toString());
                                    double E = Double.parseDouble(modulusInput.getText().toString());
                                    double I = Double.parseDouble(inertiaInput.getText().toString());
                                    double W = Double.parseDouble(loadInput.getText().toString());
                                    double X = Double.parseDouble(positionInput.getText().toString());

                                    int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                                    int modulusUnit = modulusUnitSpinner.getSelectedItemPosition();
                                    int inertiaUnit = inertiaUnitSpinner.getSelectedItemPosition();
                                    int loadUnit = loadUnitSpinner.getSelectedItemPosition();
                                    int positionUnit = positionUnitSpinner.getSelectedItemPosition();
                                    int reactionUnit = reactionUnitSpinner.getSelectedItemPosition();
                                    int momentUnit = momentUnitSpinner.getSelectedItemPosition();
                                    int slopeUnit = slopeUnitSpinner.getSelectedItemPosition();
                                    int deflectionUnit = deflectionUnitSpinner.getSelectedItemPosition();

                                    //   convert Units

                                    double Lconvert[] = {L, (L / 3.28084), (L / 1.09361), (L / 39.3701), (L / 100), (L / 1000)};
                                    double modulusConvert[] = {E, (E / 1000000), (E / 1000), (E / 1000000000), (E / 145037.738), (E / 145.038), (E / 0.145037738)};
                                    double inertiaConvert[] = {I, (I / 115.861767), (I / 1.43039219), (I / 2402509.61), (I / 100000000), (I / 1000000000000.0)};
                                    double loadConvert[] = {W, (W / 1000), (W / 101.972), (W / 0.10197162), (W / 68.5218), (W / 0.0685218)};
                                    double XConvert[] = {X, (X / 3.28084), (X / 1.09361), (X / 39.3701), (X / 100), (X / 1000)};
                                    double reactionConvert[] = {1, 1000, 101.9716, 0.10197162, 224.809, 0.2248};
                                    double momentConvert[] = {1, 1000, 101.972, 0.10197162, 737.562, 8850.75, 0.7376, 8.8507480315};
                                    double deflectionConvert[] = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                                    double slopeConvert[] = {1, 57.296, 1000};
                                    double bendingConvert[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};

                                    L = Lconvert[lengthUnit];
                                    E = modulusConvert[modulusUnit];
                                    I = inertiaConvert[inertiaUnit];
                                    W = loadConvert[loadUnit];
                                    X = XConvert[positionUnit];

                                    double c = E * 1000000;

                                    if (L < X) {
                                        AlertDialog.Builder businessDialog = new AlertDialog.Builder(Simply_Support_Beam_Calculation.this);
                                        businessDialog.setMessage(resources.getString(R.string.X_Specific_point_should_not));
                                        businessDialog.setCancelable(true);
                                        businessDialog.setPositiveButton(
                                                resources.getString(R.string.Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        businessDialog.create().show();
                                    } else {
                                        String bendingUnit = positionUnitSpinner.getSelectedItem().toString();
                                        bendingUnitLabel.setText(bendingUnit);
                                        shearXUnitLabel.setText(bendingUnit);
                                        deflectionXUnitLabel.setText(bendingUnit);

                                        double WL = W * L;

                                        // This mirrors type 6: R_A = w·L/3 and R_B = w·L/6. With w
                                        // = 6 and L = 3 they are 6 kN and 3 kN.
                                        double ReactionA = 0.3333334 * WL * reactionConvert[reactionUnit];
                                        reactionAValue.setText(TextFormatter.format(formatNumber(ReactionA)));

                                        double ReactionB = WL * 0.16666667;
                                        reactionBValue.setText(TextFormatter.format(formatNumber(reactionConvert[reactionUnit] * ReactionB)));

                                        double L2 = L * L;
                                        double L3 = L2 * L;
                                        double Slope_e = -ViewTextHelper.divide(c, 360, I, 7 * W * L3);
                                        double Slope_H = ViewTextHelper.divide(c, 45, I, L3 * W);

                                        double L6 = L * 6;
                                        double X2 = X * X;

                                        // M_x = w·x·(2L² − 3L·x + x²)/(6L), which is zero at x = 0
                                        // and at x = L. With w = 6, L = 3 and x = 1, it gives
                                        // 6·10/18 ≈ 3.333 kNm.
                                        double BendingN = (2 * L2 - 3 * L * X + X2) * (W * X / L6) * momentConvert[momentUnit];
                                        bendingMomentValue.setText(TextFormatter.format(formatNumber(BendingN)));


                                        double BendingX = X;
                                        BendingX = BendingX * bendingConvert[positionUnit];
                                        bendingXValue.setText(TextFormatter.format(formatNumber(BendingX)));

                                        // V_x = w·(2L² − 6L·x + 3x²)/(6L), which equals R_A =
                                        // w·L/3 at x = 0. With the example values, x = 1 gives
                                        // 6·3/18 = 1 kN.
                                        double ShearV = (2 * L2 - 6 * L * X + 3 * X2) * (W / L6) * reactionConvert[reactionUnit];
                                        shearVValue.setText(TextFormatter.format(formatNumber(ShearV)));

                                        double ShearX = X;
                                        ShearX = ShearX * bendingConvert[positionUnit];
                                        shearXValue.setText(TextFormatter.format(formatNumber(ShearX)));

                                        // Slope_B is −Slope_e, the slope at B, while the slope at
                                        // A comes from −Slope_H and enters the deflection, so the
                                        // two end slopes trade places relative to the ascending
                                        // case.
                                        double Slope_B = -Slope_e;
                                        double X3 = X2 * X;
                                        // Defl_a adds Slope_H·x, subtracts the reaction term built
                                        // from WL/3, and adds w·x⁴/(24cI). The Defl_b term over
                                        // 120·c·I·L is then subtracted before unit scaling.
                                        double Defl_a = Slope_H * X - (WL / 3) * X3 / (6 * c * I) + W * X3 * X / (24 * c * I);
                                        double Defl_b = ViewTextHelper.multiply(X3, X, X, W);
                                        double Defl_q = -Defl_b / (c * 120 * I * L) + Defl_a;
                                          Defl_q = Defl_q * deflectionConvert[deflectionUnit];
                                        deflectionValue.setText(TextFormatter.format(formatNumber(Defl_q)));

                                        double DeflectionX = X;
                                        DeflectionX = DeflectionX * bendingConvert[positionUnit];
                                        deflectionXValue.setText(TextFormatter.format(formatNumber(DeflectionX)));

                                        double SlopeA = -Slope_H * slopeConvert[slopeUnit];
                                        slopeAValue.setText(TextFormatter.format(formatNumber(SlopeA)));

                                        double SlopeB = Slope_B * slopeConvert[slopeUnit];
                                        slopeBValue.setText(TextFormatter.format(formatNumber(SlopeB)));

                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Clicks calculate first, so the shared values reflect the current inputs and units. The
        // two flags then choose between the five-input and six-input text.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                // Any exception while building or sending the text is dropped, so a failed share
                // leaves the screen unchanged.
                try {
                    if (!isSimpleLoad){
                        shareResults(Simply_Support_Beam_Calculation.this);
                    }
                    if(!isPointLoad){
                        shareResultsWithDistance(Simply_Support_Beam_Calculation.this);
                    }
                }catch (Exception ignored){}
            }


        });

        // Recalculates and then prints a bitmap snapshot of the view with id print_layout.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    // Only the five common inputs are checked before printing. A failed
                    // calculation still prints whatever the result views currently show.
                    if (lengthInput.getText().toString().equals("") || modulusInput.getText().toString().equals("") || inertiaInput.getText().toString().equals("") || loadInput.getText().toString().equals("") || positionInput.getText().toString().equals("")) {
                        Toast.makeText(Simply_Support_Beam_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                    View print_layout = getWindow().getDecorView().findViewById(R.id.print_layout);
                    // The bitmap takes the view's current measured size. A view with zero width or
                    // height makes createBitmap throw, and the catch drops the print.
                    Bitmap bitmap = Bitmap.createBitmap(print_layout.getWidth(), print_layout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    // draw renders the view and its children onto the bitmap-backed canvas at
                    // their current state.
                    print_layout.draw(c);
                    PrintHelper bitmapPrinter = new PrintHelper(Simply_Support_Beam_Calculation.this);
                    // 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap on the page.
                    bitmapPrinter.setScaleMode(1);
                    // The first argument is the print job name. PrintHelper hands the bitmap to
                    // the system print flow.
                    bitmapPrinter.printBitmap("enter name", bitmap);
                }} catch (Exception ignored) {

                }
            }

        });



    }
    /**
     * Builds a plain-text report of the five-input case from the activity's current view texts and
     * sends it through an ACTION_SEND intent. It does no calculation itself. The share listener
     * clicks calculate first, so the values match the inputs.
     */
    public static void shareResults(Simply_Support_Beam_Calculation activity) {
        try {
            // An empty input among the five shows a toast instead of sending. The distance field
            // is ignored here.
            if (activity.lengthInput.getText().toString().equals("") || activity.modulusInput.getText().toString().equals("") || activity.inertiaInput.getText().toString().equals("") || activity.loadInput.getText().toString().equals("") || activity.positionInput.getText().toString().equals("")) {
                Toast.makeText(activity, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            } else {
                // Each input line is label, value and unit. Each result line is symbol, value and
                // unit. Section headings and the closing text come from the localized resources.
                String shareBody = activity.toolbarTitle.getText().toString() + "\n" + activity.lengthLabel.getText().toString() + " " + activity.lengthInput.getText().toString() + " - " + activity.lengthUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.modulusLabel.getText().toString() + " " + activity.modulusInput.getText().toString() + " - " + activity.modulusUnitSpinner.getSelectedItem().toString()
                        + "\n" +  activity.inertiaLabel.getText().toString()+" " + activity.inertiaInput.getText().toString() + " - " + activity.inertiaUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.loadLabel.getText().toString() + " " + activity.loadInput.getText().toString() + " - " + activity.loadUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.positionLabel.getText().toString() + " " + activity.positionInput.getText().toString() + " - " + activity.positionUnitSpinner.getSelectedItem().toString()

                        + "\n" + activity.resources.getString(R.string.Reaction_Results)
                        + "\n" + activity.reactionALabel.getText().toString() + " : " + activity.reactionAValue.getText().toString() + " - " + activity.reactionUnitSpinner.getSelectedItem().toString() + ". \n" + activity.reactionBLabel.getText().toString() + " : " + activity.reactionBValue.getText().toString() + " - " + activity.reactionUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.Bending_Moment_Results)
                        + "\n" + activity.bendingMomentLabel.getText().toString() + " : " + activity.bendingMomentValue.getText().toString() + " - " + activity.momentUnitSpinner.getSelectedItem().toString() + ". \n" + activity.bendingXLabel.getText().toString() + " : " + activity.bendingXValue.getText().toString() + " - " + activity.bendingUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.Shear_Force_Results)
                        + "\n" + activity.shearVLabel.getText().toString() + " : " + activity.shearVValue.getText().toString() + " - " + activity.shearUnitLabel.getText().toString() + ". \n" + activity.shearXLabel.getText().toString() + " : " + activity.shearXValue.getText().toString() + " - " + activity.shearXUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.Deflection_Results)
                        + "\n" + activity.deflectionDLabel.getText().toString() + " : " + activity.deflectionValue.getText().toString() + " - " + activity.deflectionUnitSpinner.getSelectedItem().toString() + ". \n" + activity.deflectionXLabel.getText().toString() + " : " + activity.deflectionXValue.getText().toString() + " - " + activity.deflectionXUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.End_Slope_Results)
                        + "\n" + activity.slopeALabel.getText().toString() + " : " + activity.slopeAValue.getText().toString() + " - " + activity.slopeUnitSpinner.getSelectedItem().toString() + ". \n" + activity.slopeBLabel.getText().toString() + " : " + activity.slopeBValue.getText().toString() + " - " + activity.slopeUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.app_link_and_details);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                // Starts the intent without a chooser. If no app handles text/plain, startActivity
                // throws ActivityNotFoundException, which the catch drops.
                activity.startActivity(sharingIntent);
            }


        } catch (Exception ignored) {

        }
    }

     /**
      * Same report as shareResults with the sixth input line added after X. The share button uses
      * it for load types 3 to 5, where that field holds a or w2 and its label names it.
      */
     public static void shareResultsWithDistance(Simply_Support_Beam_Calculation activity) {
        try {
            // Requires the sixth field as well, so an empty distance or w2 stops the share with a
            // toast.
            if (activity.lengthInput.getText().toString().equals("") || activity.modulusInput.getText().toString().equals("") || activity.inertiaInput.getText().toString().equals("") || activity.loadInput.getText().toString().equals("") || activity.positionInput.getText().toString().equals("") || activity.distanceInput.getText().toString().equals("")) {
                Toast.makeText(activity, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            } else {
                // The distance unit text comes from the distance spinner, which reads as a length
                // for types 3 and 4 and as a load intensity for type 5.
                String shareBody = activity.toolbarTitle.getText().toString() + "\n" + activity.lengthLabel.getText().toString() + " " + activity.lengthInput.getText().toString() + " - " + activity.lengthUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.modulusLabel.getText().toString() + " " + activity.modulusInput.getText().toString() + " - " + activity.modulusUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.inertiaLabel.getText().toString() + " " + activity.inertiaInput.getText().toString() + " - " + activity.inertiaUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.loadLabel.getText().toString() + " " + activity.loadInput.getText().toString() + " - " + activity.loadUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.positionLabel.getText().toString() + " " + activity.positionInput.getText().toString() + " - " + activity.positionUnitSpinner.getSelectedItem().toString()
                        + "\n" + activity.distanceLabel.getText().toString() + " " + activity.distanceInput.getText().toString() + " - " + activity.distanceUnitSpinner.getSelectedItem().toString()

                        + "\n" + activity.resources.getString(R.string.Reaction_Results)
                        + "\n" + activity.reactionALabel.getText().toString() + " : " + activity.reactionAValue.getText().toString() + " - " + activity.reactionUnitSpinner.getSelectedItem().toString() + ". \n" + activity.reactionBLabel.getText().toString() + " : " + activity.reactionBValue.getText().toString() + " - " + activity.reactionUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.Bending_Moment_Results)
                        + "\n" + activity.bendingMomentLabel.getText().toString() + " : " + activity.bendingMomentValue.getText().toString() + " - " + activity.momentUnitSpinner.getSelectedItem().toString() + ". \n" + activity.bendingXLabel.getText().toString() + " : " + activity.bendingXValue.getText().toString() + " - " + activity.bendingUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.Shear_Force_Results)
                        + "\n" + activity.shearVLabel.getText().toString() + " : " + activity.shearVValue.getText().toString() + " - " + activity.shearUnitLabel.getText().toString() + ". \n" + activity.shearXLabel.getText().toString() + " : " + activity.shearXValue.getText().toString() + " - " + activity.shearXUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.Deflection_Results)
                        + "\n" + activity.deflectionDLabel.getText().toString() + " : " + activity.deflectionValue.getText().toString() + " - " + activity.deflectionUnitSpinner.getSelectedItem().toString() + ". \n" + activity.deflectionXLabel.getText().toString() + " : " + activity.deflectionXValue.getText().toString() + " - " + activity.deflectionXUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.End_Slope_Results)
                        + "\n" + activity.slopeALabel.getText().toString() + " : " + activity.slopeAValue.getText().toString() + " - " + activity.slopeUnitSpinner.getSelectedItem().toString() + ". \n" + activity.slopeBLabel.getText().toString() + " : " + activity.slopeBValue.getText().toString() + " - " + activity.slopeUnitLabel.getText().toString() + ". \n"
                        + activity.resources.getString(R.string.app_link_and_details);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                activity.startActivity(sharingIntent);
            }


        } catch (Exception ignored) {

        }
    }

    /**
     * Gives the distance spinner the six length units in the order distanceConvert expects. Load
     * types 0 to 4, 6 and 7 call it, which replaces the load units type 5 puts on this spinner.
     */
    public static void setupDistanceUnitSpinner(Simply_Support_Beam_Calculation activity) {
        // findViewById returns the same view as before, so the item-selected listener attached in
        // onCreate stays in place.
        activity.distanceUnitSpinner = activity.findViewById(R.id.spinner_6);
        final ArrayList<String> positionListSymbol = new ArrayList<>();
        positionListSymbol.add("m");
        positionListSymbol.add("ft");
        positionListSymbol.add("yrd");
        positionListSymbol.add("inch");
        positionListSymbol.add("cm");
        positionListSymbol.add("mm");
        ArrayAdapter<String> distanceAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, positionListSymbol);
        distanceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        activity.distanceUnitSpinner.setAdapter(distanceAdapter);
    }

    // Formats a result, using superscript scientific notation for very large or very small magnitudes.
    public static String formatNumber(Double value) {

        // "####.##" keeps at most two decimals with DecimalFormat's default HALF_EVEN rounding, so
        // 1234.567 becomes 1234.57. The pattern has no comma, so there is no digit grouping.
        final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("####.##");
        // Allows up to eight decimals for magnitudes between 0.0000001 and 0.1, where two decimals
        // would round to zero.
        final DecimalFormat BIG_FORMAT = new DecimalFormat("####.########");
        final NumberFormat SUPER_SCRIPT_FORMAT;
        // Locale.ENGLISH keeps a '.' decimal point in the mantissa. The two DecimalFormat patterns
        // use the default locale's symbols.
        SUPER_SCRIPT_FORMAT = NumberFormat.getInstance(Locale.ENGLISH);
        // At least one fraction digit is kept, so a mantissa of exactly 3 prints as 3.0.
        // NumberFormat's default maximum of three fraction digits rounds 1.23456789 to 1.235.
        SUPER_SCRIPT_FORMAT.setMinimumFractionDigits(1);

        // The Double is unboxed here, so a null argument throws NullPointerException. Zero skips
        // every range and goes to DECIMAL_FORMAT. NaN fails every < test and the > test, so it
        // also reaches DECIMAL_FORMAT, through the !(value > 10000000) branch.
        if (value != 0) {
            // The ranges, in order: below −10000000 scientific, down to −0.1 two decimals, down to
            // −0.0000001 eight decimals, below 0.0000001 scientific, below 0.1 eight decimals, up
            // to 10000000 two decimals, and above that scientific.
            if (value < -10000000) {

                // Negative infinity also lands in this range. It skips the exponent math, where
                // log10 would be infinite, and is formatted directly.
                if (!Double.isInfinite(value) && !Double.isNaN(value)) {
                    // The exponent is the power of ten of the leading digit. For −123456789,
                    // floor(log10(123456789)) = 8 and the mantissa is −1.23456789, printed as
                    // −1.235×10⁸.
                    double exponent = Math.floor(Math.log10(Math.abs(value)));
                    double mantissa = value / Math.pow(10, exponent);

                    // The long cast drops the fractional part, so an exponent of 8 or −9 is walked
                    // as the characters "8" or "-9".
                    String exponentStr = String.valueOf((long) exponent);
                    StringBuilder exp = new StringBuilder();

                    exp.append(SUPER_SCRIPT_FORMAT.format(mantissa)).append("×10");

                    for (int i = 0, n = exponentStr.length(); i < n; i++) {
                        char ch = exponentStr.charAt(i);
                        switch (ch) {
                            case '-':
                                exp.append('\u207B');
                                break;
                            // Superscript one, two and three sit outside the block starting at
                            // U+2070, so they get their own cases.
                            case '1':
                                exp.append('\u00B9');
                                break;
                            case '2':
                                exp.append('\u00B2');
                                break;
                            case '3':
                                exp.append('\u00B3');
                                break;
                            default:
                                // Every other digit is an offset from U+2070, superscript zero, so
                                // '8' becomes U+2078.
                                exp.append((char) ('\u2070' + (ch - '0')));
                                break;
                        }
                    }

                    return exp.toString();
                } else {
                    return String.valueOf(SUPER_SCRIPT_FORMAT.format(value));
                }
            } else if (value < -0.1) {
                // Values from −10000000 up to −0.1 keep at most two decimals, like their positive
                // counterparts.
                return DECIMAL_FORMAT.format(value);
            } else if (value < -0.0000001) {

                // Small negatives keep up to eight decimals, so −0.00123 stays −0.00123.
                return BIG_FORMAT.format(value);

            } else if (value < 0.0000001) {
                // Nonzero values with magnitude below 0.0000001 use scientific notation. For
                // example, 2.5e-9 has exponent −9 and mantissa 2.5 and prints as 2.5×10⁻⁹. This
                // range also holds the negatives from −0.0000001 upward.
                if (!Double.isInfinite(value) && !Double.isNaN(value) ) {
                    double exponent = Math.floor(Math.log10(Math.abs(value)));
                    double mantissa = value / Math.pow(10, exponent);

                    String exponentStr = String.valueOf((long) exponent);
                    StringBuilder exp = new StringBuilder();
                    exp.append(SUPER_SCRIPT_FORMAT.format(mantissa)).append("×10");

                    for (int i = 0, n = exponentStr.length(); i < n; i++) {
                        char ch = exponentStr.charAt(i);
                        switch (ch) {
                            case '-':
                                exp.append('\u207B');
                                break;
                            case '1':
                                exp.append('\u00B9');
                                break;
                            case '2':
                                exp.append('\u00B2');
                                break;
                            case '3':
                                exp.append('\u00B3');
                                break;
                            default:
                                exp.append((char) ('\u2070' + (ch - '0')));
                                break;
                        }
                    }
                    return exp.toString();
                } else {
                    return String.valueOf(SUPER_SCRIPT_FORMAT.format(value));
                }
            } else if (value < 0.1) {
                // Values from 0.0000001 up to 0.1 keep up to eight decimals, so 0.00456 prints as
                // 0.00456.
                return BIG_FORMAT.format(value);

            } else if (!(value > 10000000)) {
                // Values from 0.1 up to and including 10000000 get two decimals.
                return DECIMAL_FORMAT.format(value);
            } else {
                // Above 10000000, 25000000 prints as 2.5×10⁷. Positive infinity skips the exponent
                // math and is formatted directly.
                if (!Double.isInfinite(value) && !Double.isNaN(value)) {
                    double exponent = Math.floor(Math.log10(Math.abs(value)));
                    double mantissa = value / Math.pow(10, exponent);

                    String exponentStr = String.valueOf((long) exponent);
                    StringBuilder exp = new StringBuilder();
                    exp.append(SUPER_SCRIPT_FORMAT.format(mantissa)).append("×10");

                    for (int i = 0, n = exponentStr.length(); i < n; i++) {
                        char ch = exponentStr.charAt(i);
                        switch (ch) {
                            case '-':
                                exp.append('\u207B');
                                break;
                            case '1':
                                exp.append('\u00B9');
                                break;
                            case '2':
                                exp.append('\u00B2');
                                break;
                            case '3':
                                exp.append('\u00B3');
                                break;
                            default:
                                exp.append((char) ('\u2070' + (ch - '0')));
                                break;
                        }
                    }
                    return exp.toString();
                } else {
                    return String.valueOf(SUPER_SCRIPT_FORMAT.format(value));
                }
            }

        } else {
            // Zero is formatted through the two-decimal pattern.
            return DECIMAL_FORMAT.format(value);
        }
    }

}
