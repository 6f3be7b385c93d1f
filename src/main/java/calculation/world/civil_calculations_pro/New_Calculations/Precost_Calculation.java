/*
 * Works out precast concrete element quantities. The surface to cover, a waste percentage and one
 * element's length, width and thickness, each in its own unit, give the element volume, a
 * whole-element count, the total concrete volume, its weight and the cost. onCreate finds the
 * views of a shared layout, fills the unit spinners, and points every spinner and volume-unit
 * button at calculateButton, so any change reruns calculateResults. The volume buttons go through
 * selectVolumeUnit, which stores a factor as text in volumeFactor for calculateResults to read
 * back. Share and print both click calculate first and act only when hasRequiredInputs is true.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Screen for precast concrete elements (wall or fence panels, slabs). The surface to cover, a
 * waste percentage and one element's length, width and thickness give the volume of one element,
 * the number of elements, the total concrete volume, its weight and the cost. Every unit spinner
 * and volume-unit button recalculates through calculateButton.
 */
public class Precost_Calculation extends BaseActivity
{
    /** Reinforced cement concrete, kg/m³ (the value Material_Weight lists for it). */
    public static final double CONCRETE_DENSITY = 2500;

    /**
     * Two panels of the shared layout that calculateResults collapses to zero height on every run.
     */
    public RelativeLayout resultPanel1, resultPanel2;
    public Resources resources;
    /**
     * Each spinner's position indexes a divisor table in calculateResults, so spinner list order
     * and table order must stay in step.
     */
    public Spinner surfaceLengthUnitSpinner, surfaceWidthUnitSpinner, wasteUnitSpinner,
            elementLengthUnitSpinner, elementWidthUnitSpinner, elementThicknessUnitSpinner, priceUnitSpinner;
    /**
     * volumeFactor is a text view used as storage: selectVolumeUnit writes the factor per m³ into
     * it and calculateResults parses it back.
     */
    public TextView shareButton, calculateButton, printButton,
            resultLabel1, resultLabel2, resultLabel3, resultLabel4, resultLabel5,
            resultValue1, resultValue2, resultValue3, resultValue4, resultValue5,
            resultUnit1, resultUnit2, resultUnit3, resultUnit4, resultUnit5,
            surfaceLengthLabel, surfaceWidthLabel, wasteLabel,
            elementLengthLabel, elementWidthLabel, elementThicknessLabel, elementPriceLabel,
            volumeFactor;
    /**
     * The seven inputs read by calculateResults. Waste and price may be left empty; the other five
     * are required.
     */
    public EditText surfaceLengthInput, surfaceWidthInput, wasteInput,
            elementLengthInput, elementWidthInput, elementThicknessInput, elementPriceInput;
    /**
     * Exactly one of these four buttons carries the highlight colour, and it marks the unit of the
     * two volume results.
     */
    public TextView unitButtonCubicMetre, unitButtonCubicFoot, unitButtonCubicYard, unitButtonBrass;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is shared, so onCreate blanks or collapses the parts this screen does not
        // use.
        setContentView(R.layout.cobiax_calculation2);

        // Labels are read from the resources of the context that LocaleHelper returns for the
        // saved language. An unset preference passes an empty language.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String value = sharedPreferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Precost_Calculation.this, value);
        // Labels, hints and result titles are all read from these resources, not from the
        // activity's own getResources.
        resources = context.getResources();

        // The keyboard stays hidden when the screen opens, even if an input takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        resultPanel1 = (RelativeLayout) findViewById(R.id.lb3);
        resultPanel2 = (RelativeLayout) findViewById(R.id.lb4);

        //region ===================== tool bar ============================
        TextView titleText = (TextView) findViewById(R.id.tool_bar_name);
        // The title text is also the first line of the shared text.
        titleText.setText(resources.getString(R.string.Precast_Calculation1));

        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        aboutButton.setOnClickListener(new AboutClickListener());

        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //endregion

        ((TextView) findViewById(R.id.ad)).setText(resources.getString(R.string.Dimension_of_surface1));
        ((TextView) findViewById(R.id.ad2)).setText(resources.getString(R.string.Dimension_of_precast_element1));

        ((ImageView) findViewById(R.id.bricks_image1)).setBackgroundResource(R.drawable.a1_rectangle);
        ((ImageView) findViewById(R.id.bricks_image2)).setBackgroundResource(R.drawable.flat44);

        //region ================== TextViews ==============================
        surfaceLengthLabel = (TextView) findViewById(R.id.a);
        surfaceWidthLabel = (TextView) findViewById(R.id.b);
        wasteLabel = (TextView) findViewById(R.id.c);
        elementLengthLabel = (TextView) findViewById(R.id.ab);
        elementWidthLabel = (TextView) findViewById(R.id.bb);
        elementThicknessLabel = (TextView) findViewById(R.id.cb);
        elementPriceLabel = (TextView) findViewById(R.id.text_brick_price);
        // The fourth label of each group has no input on this screen.
        ((TextView) findViewById(R.id.d)).setText("");
        ((TextView) findViewById(R.id.db)).setText("");

        // Only the volume factor is read; the unit buttons write it.
        volumeFactor = (TextView) findViewById(R.id.c21);

        surfaceLengthInput = (EditText) findViewById(R.id.enter_value);
        surfaceWidthInput = (EditText) findViewById(R.id.enter_value2);
        wasteInput = (EditText) findViewById(R.id.enter_value3);
        surfaceLengthInput.setHint(resources.getString(R.string.value_));
        surfaceWidthInput.setHint(resources.getString(R.string.width));
        wasteInput.setHint(resources.getString(R.string.wastge));

        elementLengthInput = (EditText) findViewById(R.id.enter_valueb);
        elementWidthInput = (EditText) findViewById(R.id.enter_value2b);
        elementThicknessInput = (EditText) findViewById(R.id.enter_value3b);
        // The fourth element input is collapsed to zero height and never read.
        EditText unusedInput = (EditText) findViewById(R.id.enter_value4b);
        elementLengthInput.setHint(resources.getString(R.string.value_));
        elementWidthInput.setHint(resources.getString(R.string.value_));
        elementThicknessInput.setHint(resources.getString(R.string.value_));
        ViewGroup.LayoutParams unusedParams = unusedInput.getLayoutParams();
        unusedParams.height = 0;
        unusedInput.setLayoutParams(unusedParams);

        // An empty price is read as 0, so the cost shows 0.
        elementPriceInput = (EditText) findViewById(R.id.bricks_price);

        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        resultLabel1 = (TextView) findViewById(R.id.res1_1);
        resultLabel2 = (TextView) findViewById(R.id.res2_1);
        resultLabel3 = (TextView) findViewById(R.id.res3_1);
        resultLabel4 = (TextView) findViewById(R.id.res4_1);
        resultLabel5 = (TextView) findViewById(R.id.res5_1);

        resultValue1 = (TextView) findViewById(R.id.res1_2);
        resultValue2 = (TextView) findViewById(R.id.res2_2);
        resultValue3 = (TextView) findViewById(R.id.res3_2);
        resultValue4 = (TextView) findViewById(R.id.res4_2);
        resultValue5 = (TextView) findViewById(R.id.res5_2);

        resultUnit1 = (TextView) findViewById(R.id.res1_3);
        resultUnit2 = (TextView) findViewById(R.id.res2_3);
        resultUnit3 = (TextView) findViewById(R.id.res3_3);
        resultUnit4 = (TextView) findViewById(R.id.res4_3);
        resultUnit5 = (TextView) findViewById(R.id.res5_3);
        //endregion

        //region ========= spinners of unit magnitude ========
        // Any unit change recalculates at once, so the results never show stale units.
        AdapterView.OnItemSelectedListener recalculate = new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Going through the calculate button runs the same calculateResults call as a user
                // tap.
                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        };

        // This order must match surfaceUnits in calculateResults: m, ft, yrd, inch, cm, mm.
        List<String> listUnit = new ArrayList<String>();
        listUnit.add("m");
        listUnit.add("ft");
        listUnit.add("yrd");
        listUnit.add("inch");
        listUnit.add("cm");
        listUnit.add("mm");
        // One adapter serves both surface spinners, so both always list the same units in the same
        // order.
        ArrayAdapter<String> dataAdapterUnit = new ArrayAdapter<String>(
                this, R.layout.spinner_item, listUnit);
        dataAdapterUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);

        surfaceLengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        surfaceWidthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        surfaceLengthUnitSpinner.setAdapter(dataAdapterUnit);
        // Both surface sizes default to position 0, metres, whose divisor is 1.
        surfaceWidthUnitSpinner.setAdapter(dataAdapterUnit);
        surfaceLengthUnitSpinner.setOnItemSelectedListener(recalculate);
        surfaceWidthUnitSpinner.setOnItemSelectedListener(recalculate);

        // Waste has only "%", so the entered percentage is used unchanged.
        List<String> listUnit2 = new ArrayList<String>();
        listUnit2.add("%");
        ArrayAdapter<String> dataAdapterUnit2 = new ArrayAdapter<String>(
                this, R.layout.spinner_item, listUnit2);
        dataAdapterUnit2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wasteUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        // Waste has no recalculate listener, because its only entry can never change.
        wasteUnitSpinner.setAdapter(dataAdapterUnit2);

        // Element sizes start in mm. This order must match elementUnits in calculateResults.
        List<String> listUnitElement = new ArrayList<String>();
        listUnitElement.add("mm");
        listUnitElement.add("cm");
        listUnitElement.add("inch");
        listUnitElement.add("ft");
        listUnitElement.add("yrd");
        listUnitElement.add("m");
        ArrayAdapter<String> dataAdapterElement = new ArrayAdapter<String>(
                this, R.layout.spinner_item, listUnitElement);
        dataAdapterElement.setDropDownViewResource(R.layout.spinner_dropdown_item);

        elementLengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1b);
        elementWidthUnitSpinner = (Spinner) findViewById(R.id.spinner_2b);
        elementThicknessUnitSpinner = (Spinner) findViewById(R.id.spinner_3b);
        // All three element sizes default to position 0, mm, whose divisor is 1000.
        elementLengthUnitSpinner.setAdapter(dataAdapterElement);
        elementWidthUnitSpinner.setAdapter(dataAdapterElement);
        elementThicknessUnitSpinner.setAdapter(dataAdapterElement);
        elementLengthUnitSpinner.setOnItemSelectedListener(recalculate);
        elementWidthUnitSpinner.setOnItemSelectedListener(recalculate);
        elementThicknessUnitSpinner.setOnItemSelectedListener(recalculate);

        // Position 1 ("per 1000") makes calculateResults divide the entered price by 1000.
        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_bricks_price);
        List<String> listPrice = new ArrayList<>();
        listPrice.add("per 1");
        listPrice.add("per 1000");
        ArrayAdapter<String> dataAdapterPrice = new ArrayAdapter<>(
                this, R.layout.spinner_item, listPrice);
        dataAdapterPrice.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(dataAdapterPrice);
        // Changing between per 1 and per 1000 recalculates, so the cost always matches the
        // selected price unit.
        priceUnitSpinner.setOnItemSelectedListener(recalculate);
        //endregion

        //region ================ result units and currency =================
        // If no currency has been saved, the currency label stays empty.
        String currencySaved = sharedPreferences.getString("Currency", "");
        // The currency is read from the default preferences, the same store that holds the saved
        // language.
        resultUnit5.setText(currencySaved);
        // The green comes from the activity's own resources, not the localized ones.
        resultUnit5.setTextColor(getResources().getColor(R.color.green));
        // The count and weight units never change; only the two volume units follow the buttons.
        resultUnit2.setText(resources.getString(R.string.elements1));
        resultUnit4.setText("kg");

        // Matches the cubic-metre button, which starts out highlighted below.
        resultUnit1.setText("m\u00B3");
        resultUnit3.setText("m\u00B3");
        //endregion

        //region ================== volume unit buttons =========================
        unitButtonCubicMetre = (TextView) findViewById(R.id.m);
        unitButtonCubicFoot = (TextView) findViewById(R.id.ft);
        unitButtonCubicYard = (TextView) findViewById(R.id.yrd);
        unitButtonBrass = (TextView) findViewById(R.id.brass);

        unitButtonCubicMetre.setText("m\u00B3");
        unitButtonCubicFoot.setText("ft\u00B3");
        unitButtonCubicYard.setText("yrd\u00B3");
        unitButtonBrass.setText("brass");
        // The cubic-metre button starts highlighted, and selectVolumeUnit later moves the
        // highlight to whichever button is pressed.
        unitButtonCubicMetre.setBackgroundColor(Color.parseColor("#0A9E8F"));

        // Each button highlights itself, writes its factor per m³ into volumeFactor, relabels the
        // two volume results and recalculates. Count, weight and cost stay unscaled.
        unitButtonCubicMetre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVolumeUnit(unitButtonCubicMetre, "1d", "m\u00B3");
            }
        });
        unitButtonCubicFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 m³ is about 35.315 ft³.
                selectVolumeUnit(unitButtonCubicFoot, "35.315d", "ft\u00B3");
            }
        });
        unitButtonCubicYard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 m³ is about 1.3075 yd³.
                selectVolumeUnit(unitButtonCubicYard, "1.3075d", "yrd\u00B3");
            }
        });
        unitButtonBrass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 brass is 100 ft³, so 1 m³ is 0.353 brass.
                selectVolumeUnit(unitButtonBrass, "0.353d", "brass");
            }
        });
        //endregion

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calculateResults is static and takes the activity, so every field it reads
                // belongs to this screen.
                calculateResults(Precost_Calculation.this);
            }
        });

        //region ========================= share action ============================
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates first so the shared text carries current results.
                calculateButton.performClick();
                try {
                    // Checked after the recalculation. With a required field empty, a toast
                    // replaces the share and calculateResults has already marked the field.
                    if (hasRequiredInputs()) {
                        // Each line is label, entered value and unit. The results follow in the
                        // same form, with texts taken from what calculateResults just wrote.
                        String shareText = titleText.getText().toString() + "\n" +
                                surfaceLengthLabel.getText().toString() + " " +
                                surfaceLengthInput.getText().toString() + " - " +
                                surfaceLengthUnitSpinner.getSelectedItem().toString() + "\n" +
                                surfaceWidthLabel.getText().toString() + " " +
                                surfaceWidthInput.getText().toString() + " - " +
                                surfaceWidthUnitSpinner.getSelectedItem().toString() + "\n" +
                                wasteLabel.getText().toString() + " " +
                                wasteInput.getText().toString() + " - " +
                                wasteUnitSpinner.getSelectedItem().toString() + "\n" +
                                elementLengthLabel.getText().toString() + " " +
                                elementLengthInput.getText().toString() + " - " +
                                elementLengthUnitSpinner.getSelectedItem().toString() + "\n" +
                                elementWidthLabel.getText().toString() + " " +
                                elementWidthInput.getText().toString() + " - " +
                                elementWidthUnitSpinner.getSelectedItem().toString() + "\n" +
                                elementThicknessLabel.getText().toString() + " " +
                                elementThicknessInput.getText().toString() + " - " +
                                elementThicknessUnitSpinner.getSelectedItem().toString() + "\n" +
                                elementPriceLabel.getText().toString() + " " +
                                elementPriceInput.getText().toString() + " - " +
                                priceUnitSpinner.getSelectedItem().toString() + "\n" +

                                "Results\n" +
                                resultLabel1.getText().toString() + " " + resultValue1.getText().toString() + " - " + resultUnit1.getText().toString() + "\n" +
                                resultLabel2.getText().toString() + " " + resultValue2.getText().toString() + " - " + resultUnit2.getText().toString() + "\n" +
                                resultLabel3.getText().toString() + " " + resultValue3.getText().toString() + " - " + resultUnit3.getText().toString() + "\n" +
                                resultLabel4.getText().toString() + " " + resultValue4.getText().toString() + " - " + resultUnit4.getText().toString() + "\n" +
                                resultLabel5.getText().toString() + " " + resultValue5.getText().toString() + " - " + resultUnit5.getText().toString() + "\n" +
                                "\t\t\t\t \t\t\n" +

                                resources.getString(R.string.app_share_text) + " \n" +
                                "https://play.google.com/store/apps/details?id=" + getPackageName() +
                                "\n" + "\n";

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        shareIntent.setType("text/plain");
                        // Any exception, including one from starting the share, is swallowed by
                        // the catch below with no message.
                        startActivity(shareIntent);
                    } else
                        Toast.makeText(Precost_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {}
            }
        });
        //endregion

        //region ========================= print action ============================
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates before the capture so the bitmap shows current results.
                calculateButton.performClick();
                try {
                    if (hasRequiredInputs()) {
                        // Only the print_layout part of the window is captured, at its current
                        // on-screen size.
                        View viewLayout = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // A width or height of zero makes createBitmap throw, and the catch below
                        // then drops the print without any message.
                        Bitmap bitmap = Bitmap.createBitmap(viewLayout.getWidth(), viewLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        viewLayout.draw(canvas);

                        PrintHelper printer = new PrintHelper(Precost_Calculation.this);
                        // Scale mode 1 fits the whole bitmap onto the page without cropping.
                        printer.setScaleMode(1);
                        // The string is the print job name shown by the system print dialog.
                        printer.printBitmap("precast quantity", bitmap);
                    } else
                        Toast.makeText(Precost_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {}
            }
        });
        //endregion

        //region ================= About button action ========================
        // Any saved language other than "en", including the empty default, collapses the about
        // button to zero size.
        if (!Objects.equals(value, "en")) {
            ViewGroup.LayoutParams layoutParams = aboutButton.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        //endregion
    }

    /** Highlights the pressed volume button, stores its factor and unit, and recalculates. */
    public void selectVolumeUnit(TextView selected, String factor, String unit) {
        // Every button is first reset to the plain colour, so exactly one carries the highlight
        // afterwards.
        unitButtonCubicMetre.setBackgroundColor(Color.parseColor("#455E42"));
        unitButtonCubicFoot.setBackgroundColor(Color.parseColor("#455E42"));
        unitButtonCubicYard.setBackgroundColor(Color.parseColor("#455E42"));
        unitButtonBrass.setBackgroundColor(Color.parseColor("#455E42"));
        selected.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Stored as text because calculateResults reads the factor back from this view, not from a
        // field.
        volumeFactor.setText(factor);
        // Only the two volume results change unit. Weight stays in kg because calculateResults
        // always computes it from the volume in m³.
        resultUnit1.setText(unit);
        resultUnit3.setText(unit);
        // The recalculation applies the new factor at once, so the values and their unit labels
        // never disagree.
        calculateButton.performClick();
    }

    /** Surface length and width and the element's three sizes are required; waste and price may be empty. */
    public boolean hasRequiredInputs() {
        // An input holding only spaces counts as filled here. Double.parseDouble trims the spaces,
        // so "0" plus spaces then reads as 0.
        return !surfaceLengthInput.getText().toString().equals("") &&
                !surfaceWidthInput.getText().toString().equals("") &&
                !elementLengthInput.getText().toString().equals("") &&
                !elementWidthInput.getText().toString().equals("") &&
                !elementThicknessInput.getText().toString().equals("");
    }

    /**
     * Reads every input of the given screen and writes the five results. Any failure leaves the
     * previous result text as it was.
     */
    @SuppressLint("SetTextI18n")
    public static void calculateResults(Precost_Calculation calc)
    {
        // Labels and result titles are rewritten from the localized resources on every run.
        calc.surfaceLengthLabel.setText(calc.resources.getString(R.string.Surface_length_L1));
        calc.surfaceWidthLabel.setText(calc.resources.getString(R.string.Surface_width_w1));
        calc.wasteLabel.setText(calc.resources.getString(R.string.Waste_factor1));
        calc.elementLengthLabel.setText(calc.resources.getString(R.string.Element_length1));
        calc.elementWidthLabel.setText(calc.resources.getString(R.string.Element_width1));
        calc.elementThicknessLabel.setText(calc.resources.getString(R.string.Element_thickness1));
        calc.elementPriceLabel.setText(calc.resources.getString(R.string.Element_price1));

        calc.resultLabel1.setText(calc.resources.getString(R.string.One_element_volume1));
        calc.resultLabel2.setText(calc.resources.getString(R.string.Number_of_elements1));
        calc.resultLabel3.setText(calc.resources.getString(R.string.concrete_volume));
        calc.resultLabel4.setText(calc.resources.getString(R.string.concrete_weight));
        calc.resultLabel5.setText(calc.resources.getString(R.string.Total_element_cost1));

        // Both detail panels of the shared layout stay collapsed on this screen.
        ViewGroup.LayoutParams layoutParams3 = calc.resultPanel1.getLayoutParams();
        // Height is set to zero on every run, so the panels stay hidden whatever else changes the
        // layout.
        layoutParams3.height = 0;
        calc.resultPanel1.setLayoutParams(layoutParams3);
        ViewGroup.LayoutParams layoutParams4 = calc.resultPanel2.getLayoutParams();
        layoutParams4.height = 0;
        calc.resultPanel2.setLayoutParams(layoutParams4);

        try {
            // Without the required inputs, nothing is computed and the previous results stay on
            // screen.
            if (calc.hasRequiredInputs()) {

                try { // Hide the keyboard; getCurrentFocus can be null.
                    InputMethodManager inpm = (InputMethodManager) calc.getSystemService(INPUT_METHOD_SERVICE);
                    // With no focused view, getCurrentFocus returns null and the inner catch skips
                    // hiding the keyboard.
                    inpm.hideSoftInputFromWindow(calc.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }

                // The "0" prefix turns an empty waste or price into 0 and ".5" into 0.5.
                double surfaceLength = Double.parseDouble("0" + calc.surfaceLengthInput.getText().toString());
                double surfaceWidth = Double.parseDouble("0" + calc.surfaceWidthInput.getText().toString());
                double waste = Double.parseDouble("0" + calc.wasteInput.getText().toString());
                double elementLength = Double.parseDouble("0" + calc.elementLengthInput.getText().toString());
                double elementWidth = Double.parseDouble("0" + calc.elementWidthInput.getText().toString());
                double elementThickness = Double.parseDouble("0" + calc.elementThicknessInput.getText().toString());
                double price = Double.parseDouble("0" + calc.elementPriceInput.getText().toString());

                // This factor scales only the two volume results; count, weight and cost use the
                // unscaled values.
                double volumeUnitFactor = NumberInputWatcher.parseLocalizedDouble(calc.volumeFactor.getText().toString());

                // Divisors that turn each unit into metres, indexed by spinner position.
                double[] surfaceUnits = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                double[] elementUnits = {1000, 100, 39.3701, 3.28084, 1.09361, 1};
                double[] priceUnits = {1, 1000};

                // For example, 10 ft divided by 3.28084 is about 3.048 m. Each spinner's position
                // picks its divisor, and the table lengths match the six units listed in onCreate.
                surfaceLength = surfaceLength / surfaceUnits[calc.surfaceLengthUnitSpinner.getSelectedItemPosition()];
                surfaceWidth = surfaceWidth / surfaceUnits[calc.surfaceWidthUnitSpinner.getSelectedItemPosition()];
                // An element side of 500 mm, at position 0, is divided by 1000 and becomes 0.5 m.
                elementLength = elementLength / elementUnits[calc.elementLengthUnitSpinner.getSelectedItemPosition()];
                elementWidth = elementWidth / elementUnits[calc.elementWidthUnitSpinner.getSelectedItemPosition()];
                elementThickness = elementThickness / elementUnits[calc.elementThicknessUnitSpinner.getSelectedItemPosition()];
                // With per 1000 selected, a price of 5000 becomes 5 per element.
                price = price / priceUnits[calc.priceUnitSpinner.getSelectedItemPosition()];

                // One element: L × W × t. For example 2000 × 500 × 100 mm = 0.1 m³.
                double oneElementVolume = elementLength * elementWidth * elementThickness;
                // The surface plus waste, covered by whole elements: 20 m × 2 m with 5 % waste is
                // 42 m², and 42 / (2 × 0.5) = 42 elements. A part element counts as one; the
                // small tolerance keeps 42.000000001 from becoming 43.
                double surfaceWithWaste = surfaceLength * surfaceWidth * (100 + waste) / 100;
                double count = Math.ceil(surfaceWithWaste / (elementLength * elementWidth) - 1e-9);
                // Continuing the example, 0.1 m³ times 42 elements gives 4.2 m³ of concrete.
                double totalVolume = oneElementVolume * count;

                // Rounds to at most two decimals and drops trailing zeros. The single-element
                // volume gets three decimals so small elements do not show as zero.
                DecimalFormat decimalFormat = new DecimalFormat("####.##");
                calc.resultValue1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(oneElementVolume * volumeUnitFactor))));
                // The count is already whole after Math.ceil, so the pattern has no decimals.
                calc.resultValue2.setText(Html.fromHtml(new DecimalFormat("###").format(count)));
                // With cubic feet selected, 4.2 m³ times 35.315 gives 148.323, shown as 148.32.
                calc.resultValue3.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(totalVolume * volumeUnitFactor))));
                // Weight uses the volume in m³ times CONCRETE_DENSITY, for example 4.2 × 2500 =
                // 10500 kg, whatever volume unit is selected.
                calc.resultValue4.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(totalVolume * CONCRETE_DENSITY))));
                // Cost is the whole-element count times the price per element, for example 42 × 5
                // = 210 in the saved currency.
                calc.resultValue5.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(count * price))));

            } else {
                // Only the first empty required field, in this order, is marked with an error.
                if (TextUtils.isEmpty(calc.surfaceLengthInput.getText().toString())) {
                    calc.surfaceLengthInput.setError(calc.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(calc.surfaceWidthInput.getText().toString())) {
                    calc.surfaceWidthInput.setError(calc.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(calc.elementLengthInput.getText().toString())) {
                    calc.elementLengthInput.setError(calc.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(calc.elementWidthInput.getText().toString())) {
                    calc.elementWidthInput.setError(calc.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(calc.elementThicknessInput.getText().toString())) {
                    calc.elementThicknessInput.setError(calc.resources.getString(R.string.value_));
                }
            }

        } catch (Exception ignored) {
        }
    }
}
