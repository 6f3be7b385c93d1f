/*
 * Builds a plywood estimating screen: the user enters a surface's length, width and waste
 * percentage, plus a sheet's length, width and price, and the screen shows the covered area, the
 * number of sheets and the total cost. onCreate wires the unit spinners, the four area-unit
 * buttons and the type spinner so that each change ends in calculateButton.performClick(). That
 * button's listener is installed by the type spinner's selection callback and runs
 * refreshCalculation. refreshCalculation converts lengths to metres through a table indexed by
 * spinner position, so the spinner adapters and that table must keep the same order. The area-unit
 * buttons store their square-metre multiplier as text in unitFactor1, which the calculation reads
 * back. Share and print both recalculate first, then export the results as text or as a bitmap of
 * the print layout.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import app.ui.NumberInputWatcher;
import androidx.print.PrintHelper;

/**
 * Activity for the plywood calculator; view references are public fields because the static
 * refreshCalculation reads them through the instance passed to it.
 */
public class Plywood_Sheet_Calculation extends BaseActivity {
    /**
     * calculateButton is the common entry point for recalculation: the spinners, the unit buttons,
     * share and print all call its performClick().
     */
    public TextView shareButton, calculateButton, printButton;
    public TextView areaLabel, sheetsLabel, costLabel;
    public TextView resultArea, resultSheets, resultCost;
    /**
     * currencyUnit shows the "Currency" preference, sheetsUnit shows a localized sheets label, and
     * resultAreaUnit follows the selected area-unit button.
     */
    public TextView resultAreaUnit, sheetsUnit, currencyUnit;
    public TextView squareMeterButton, squareFootButton, squareYardButton, squareInchButton;
    public TextView surfaceLengthLabel, surfaceWidthLabel, wasteLabel;
    public TextView plywoodLengthLabel, plywoodWidthLabel, plywoodLengthValue, plywoodWidthValue;
    /**
     * unitFactor1 holds, as text, the multiplier from square metres to the displayed area unit;
     * the unit buttons write it and refreshCalculation parses it back with
     * NumberInputWatcher.parseLocalizedDouble.
     */
    public TextView priceLabel, unitFactor1, unitFactor2, unitFactor3;
    public Object selectedType;

    /**
     * The four dimension inputs are required by refreshCalculation, while wasteFactorInput and
     * plywoodPriceInput count as 0 when empty.
     */
    public EditText surfaceLengthInput, surfaceWidthInput, wasteFactorInput;
    public EditText plywoodLengthInput, plywoodWidthInput, plywoodPriceInput, extraInputA, extraInputB;
    /**
     * Selected positions of these spinners are used as indexes into the conversion tables in
     * refreshCalculation, so the order of their adapter items matters.
     */
    public Spinner surfaceLengthUnit, surfaceWidthUnit, wasteUnit, typeSpinner;
    public Spinner plywoodLengthUnit, plywoodWidthUnit, plywoodUnitSpinner3, plywoodUnitSpinner4, areaUnitSpinner, priceUnitSpinner;

    /**
     * Resources from the context returned by LocaleHelper.setLocale, used for the labels so their
     * text follows the saved "Language_save" choice; it is assigned in onCreate before any
     * calculation can run.
     */
    public Resources resources;
    /**
     * resultSection1 and resultSection2 are set to zero height at the start of every calculation.
     */
    public RelativeLayout resultSection1, resultSection2;
    public LinearLayout resultLayout1, resultLayout2, resultLayout3;

    /**
     * Finds and labels the views, fills the spinners, attaches listeners that funnel into
     * calculateButton.performClick(), and sizes the about icon by language. Nothing is computed
     * here directly; the first calculation comes from the type spinner's selection callback.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cobiax_calculation2);

        // Saved language code, empty when never set; it picks the locale for resources and later
        // decides whether the about icon keeps its size.
        String s=PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        resources= LocaleHelper.setLocale(this, s).getResources();



        // Keeps the soft keyboard closed when the screen opens, even if an EditText takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        resultSection1 = findViewById(R.id.lb3);
        resultSection2 = findViewById(R.id.lb4);

        // Setup the spinner for calculation types.
        typeSpinner = findViewById(R.id.type_spinner);
        // A single entry, so position 0 is the only selection the spinner can report.
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add("Plywood Sheets");
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(Plywood_Sheet_Calculation.this, R.layout.spinner_item, typeList);
        typeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedType = parent.getItemAtPosition(position);
                // The calculate listener is attached only here, so calculateButton has no listener
                // until the spinner reports a selection, and performClick() calls from other
                // controls run no calculation before then. This callback reads calculateButton, so
                // that field must be assigned before the first selection is delivered.
                if (position == 0) {
                    // Runs one calculation at once. This resets the labels and, while the inputs
                    // are still empty, puts an error on the first missing field.
                    refreshCalculation(Plywood_Sheet_Calculation.this); // Refresh UI
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refreshCalculation(Plywood_Sheet_Calculation.this);
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        resultLayout1 = findViewById(R.id.l_res1);
        resultLayout2 = findViewById(R.id.l_res2);
        resultLayout3 = findViewById(R.id.l_res3);
        LinearLayout resultLayout4 = findViewById(R.id.l_res4);
        LinearLayout resultLayout5 = findViewById(R.id.l_res5);
        LinearLayout resultLayout6 = findViewById(R.id.l_res6);

        // The rows for area, sheets and cost are set to wrap their content by changing the
        // existing params objects during onCreate.
        resultLayout1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultLayout2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        resultLayout3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;



        TextView toolbarName=findViewById(R.id.tool_bar_name);
        toolbarName.setText(resources.getString(R.string.Plywood_sheets_Calculation1));
        ImageView aboutButton=findViewById(R.id.about);

        // AboutClickListener's onClick is empty, so tapping the icon has no effect; for languages
        // other than "en" the icon is also shrunk to zero size at the end of onCreate.
        aboutButton.setOnClickListener(new AboutClickListener());
        ((TextView) findViewById(R.id.ad)).setText(resources.getString(R.string.Dimension_of_surface1));
        ((TextView) findViewById(R.id.ad2)).setText(resources.getString(R.string.Dimension_of_plywood_sheet1));


        ImageView back_button=findViewById(R.id.back_btn);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });





        ImageView bricksImage1 = findViewById(R.id.bricks_image1);
        ImageView bricksImage2 = findViewById(R.id.bricks_image2);

        bricksImage1.setBackgroundResource(R.drawable.a1_rectangle);
        bricksImage2.setBackgroundResource(R.drawable.playwood_pic2);


        surfaceLengthLabel = findViewById(R.id.a);
        surfaceWidthLabel = findViewById(R.id.b);
        wasteLabel = findViewById(R.id.c);
        TextView fourthLabel = findViewById(R.id.d);


        plywoodLengthLabel = findViewById(R.id.ab);
        plywoodWidthLabel = findViewById(R.id.bb);
        plywoodLengthValue = findViewById(R.id.cb);
        plywoodWidthValue = findViewById(R.id.db);

        priceLabel = findViewById(R.id.text_brick_price);

        LinearLayout linearLayout5 = findViewById(R.id.linear5);



        unitFactor1 = findViewById(R.id.c21);
        unitFactor2 = findViewById(R.id.c22);
        unitFactor3 = findViewById(R.id.c23);

        TextView unit_fraction_a = findViewById(R.id.c24);
        TextView unit_fraction_b = findViewById(R.id.c25);
        TextView unit_fraction_c = findViewById(R.id.c26);
        TextView unit_fraction_d = findViewById(R.id.c27);

        squareMeterButton = findViewById(R.id.m);
        squareFootButton = findViewById(R.id.ft);
        squareYardButton = findViewById(R.id.yrd);
        squareInchButton = findViewById(R.id.brass);

        surfaceLengthInput = findViewById(R.id.enter_value);
        surfaceWidthInput = findViewById(R.id.enter_value2);
        wasteFactorInput = findViewById(R.id.enter_value3);

        surfaceWidthInput.setHint(resources.getString(R.string.width));
        wasteFactorInput.setHint(resources.getString(R.string.wastge));



        plywoodLengthInput = findViewById(R.id.enter_valueb);

        plywoodWidthInput = findViewById(R.id.enter_value2b);

        extraInputA = findViewById(R.id.enter_value3b);
        extraInputB = findViewById(R.id.enter_value4b);

        plywoodLengthInput.setText("");
        plywoodWidthInput.setText("");
        extraInputA.setText("");
        extraInputB.setText("");

        plywoodLengthInput.setHint(resources.getString(R.string.value_));
        plywoodWidthInput.setHint(resources.getString(R.string.value_));
        extraInputA.setHint(resources.getString(R.string.value_));
        extraInputB.setHint(resources.getString(R.string.value_));

        EditText quantityField = findViewById(R.id.quantity);
        EditText cementField = findViewById(R.id.cement);
        EditText sandField = findViewById(R.id.sand);
        EditText areaField = findViewById(R.id.area);
        plywoodPriceInput = findViewById(R.id.bricks_price);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        areaLabel = findViewById(R.id.res1_1);
        sheetsLabel = findViewById(R.id.res2_1);
        costLabel = findViewById(R.id.res3_1);
        TextView cementLabel = findViewById(R.id.res4_1);
        TextView sandLabel = findViewById(R.id.res5_1);
        TextView quantityLabel = findViewById(R.id.res6_1);
        TextView areaLabel2 = findViewById(R.id.res7_1);

        resultArea = findViewById(R.id.res1_2);
        resultSheets = findViewById(R.id.res2_2);
        resultCost = findViewById(R.id.res3_2);
        TextView resultCement = findViewById(R.id.res4_2);
        TextView resultSand = findViewById(R.id.res5_2);
        TextView resultQuantity = findViewById(R.id.res6_2);
        TextView resultArea2 = findViewById(R.id.res7_2);

        resultAreaUnit = findViewById(R.id.res1_3);
        sheetsUnit = findViewById(R.id.res2_3);
        currencyUnit = findViewById(R.id.res3_3);
        TextView cementUnit = findViewById(R.id.res4_3);
        TextView sandUnit = findViewById(R.id.res5_3);
        TextView quantityUnit = findViewById(R.id.res6_3);
        TextView areaUnit = findViewById(R.id.res7_3);

        surfaceLengthUnit = findViewById(R.id.spinner_1);


        surfaceWidthUnit = findViewById(R.id.spinner_2);

        wasteUnit = findViewById(R.id.spinner_3);

        // Six length units in the order m, ft, yrd, inch, cm, mm. refreshCalculation divides by
        // LENGTHS at the same position, so inserting or reordering an item here changes every
        // conversion. This adapter is shared by the surface spinners, both sheet spinners and
        // plywoodUnitSpinner3 and plywoodUnitSpinner4.
        ArrayList lengthUnits = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lengthUnits.add("mm");
        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<String>(Plywood_Sheet_Calculation.this, R.layout.spinner_item, lengthUnits);
        lengthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        surfaceLengthUnit.setAdapter(lengthAdapter);
        surfaceWidthUnit.setAdapter(lengthAdapter);
        // The waste spinner offers only "%", so its position is 0 and refreshCalculation divides
        // the waste value by LENGTHS[0], which is 1.
        ArrayList<String> wasteUnits = new ArrayList<>();
        wasteUnits.add("%");
        ArrayAdapter<String> wasteAdapter = new ArrayAdapter<>(Plywood_Sheet_Calculation.this, R.layout.spinner_item, wasteUnits);
        lengthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wasteUnit.setAdapter(wasteAdapter);
        // Changing a unit recalculates at once by clicking calculateButton; each spinner below
        // follows the same pattern.
        surfaceLengthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        surfaceWidthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        wasteUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        plywoodLengthUnit = findViewById(R.id.spinner_1b);
        ArrayList plywoodUnitTypes = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        plywoodUnitTypes.add("m");
        ArrayAdapter<String> plywoodUnitAdapter = new ArrayAdapter<String>(Plywood_Sheet_Calculation.this, R.layout.spinner_item, plywoodUnitTypes);
        plywoodUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // The sheet length spinner, like the sheet width spinner below, is given lengthAdapter, so
        // its positions map to LENGTHS in the m, ft, yrd, inch, cm, mm order.
        plywoodLengthUnit.setAdapter(lengthAdapter);

        plywoodLengthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        plywoodWidthUnit = findViewById(R.id.spinner_2b);
        plywoodWidthUnit.setAdapter(lengthAdapter);

        plywoodWidthUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        plywoodUnitSpinner3 = findViewById(R.id.spinner_3b);
        plywoodUnitSpinner3.setAdapter(lengthAdapter);

        plywoodUnitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        plywoodUnitSpinner4 = findViewById(R.id.spinner_4b);
        plywoodUnitSpinner4.setAdapter(lengthAdapter);

        plywoodUnitSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        areaUnitSpinner = findViewById(R.id.spinner_area);
        ArrayList areaUnittypes=ViewTextHelper.listOf("m\u00b2", "ft\u00b2", "yrd\u00b2");


        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(Plywood_Sheet_Calculation.this,R.layout.spinner_item, areaUnittypes);
        areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaAdapter);

        priceUnitSpinner = findViewById(R.id.spinner_bricks_price);
        ArrayList priceUnitList=ViewTextHelper.listOf("per 1", "per 1000");
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(Plywood_Sheet_Calculation.this, R.layout.spinner_item,priceUnitList);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // The price spinner is given areaAdapter, so it offers m², ft² and yrd² and its position
        // indexes the three-entry AREAS table in refreshCalculation; the adapter must keep exactly
        // these three items in this order.
        priceUnitSpinner.setAdapter(areaAdapter);
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The currency text comes from preferences and is shown unchanged beside the cost; it is
        // empty if never set.
        String currencystring=PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        currencyUnit.setText(currencystring);
        currencyUnit.setTextColor(getResources().getColor(R.color.green));

        sheetsUnit.setText(resources.getString(R.string.sheets1));

        resultAreaUnit.setText("m\u00b2");

        squareMeterButton=findViewById(R.id.m);
        squareMeterButton.setText("m\u00b2");



        // Square metres start highlighted and resultAreaUnit starts as m²; unitFactor1 keeps the
        // text it has from the layout until a unit button is clicked.
        squareMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        // Each unit button highlights itself, dims the other three, stores its multiplier in
        // unitFactor1, relabels the area result and recalculates. Only the area figure is scaled;
        // the sheet count and cost stay based on square metres.
        this.squareMeterButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    squareMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareInchButton.setBackgroundColor(Color.parseColor("#455E42"));

                    unitFactor1.setText("1d");
                    unitFactor2.setText("1d");
                    unitFactor3.setText("1d");

                    resultAreaUnit.setText("m\u00b2");

                    calculateButton.performClick();
                }
                catch (Exception e){
                    return;
                }
            }
        });

        this.squareFootButton.setText("ft\u00b2");
        this.squareFootButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    squareFootButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareInchButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 10.76391 square feet per square metre: an area of 13.2 m² is shown as 142.08
                    // ft².
                    unitFactor1.setText("10.76391");
                    unitFactor2.setText("3.281d");
                    unitFactor3.setText("2.20462d");

                    resultAreaUnit.setText("ft\u00b2");

                    calculateButton.performClick();
                }
                catch (Exception e){
                    return;
                }
            }
        });

        this.squareYardButton.setText("yrd\u00b2");
        this.squareYardButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    squareYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareInchButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.19599 square yards per square metre, so 13.2 m² shows as 15.79 yrd².
                    unitFactor1.setText("1.19599");
                    unitFactor2.setText("1.09361d");
                    unitFactor3.setText("1d");

                    resultAreaUnit.setText("yrd\u00b2");

                    calculateButton.performClick();
                }
                catch (Exception e){
                    return;
                }
            }
        });

        this.squareInchButton.setText("inch\u00b2");
        this.squareInchButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    squareInchButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    squareMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    squareYardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1550.00314 square inches per square metre; 13.2 m² shows as 20460.04 inch².
                    unitFactor1.setText("1550.00314");
                    unitFactor2.setText("1d");
                    unitFactor3.setText("0.001d");

                    resultAreaUnit.setText("inch\u00b2");

                    calculateButton.performClick();
                }
                catch (Exception e){
                    return;
                }
            }
        });


        this.shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Recalculates first so the shared text carries results for the current inputs;
                // performClick runs the listener synchronously, so the result views are updated
                // before they are read below.
                calculateButton.performClick();
                try {


                    // Sharing also requires the waste factor, which refreshCalculation does not;
                    // the price may be empty and is then shared as blank text.
                    if ( !surfaceLengthInput.getText().toString().equals("") && !surfaceWidthInput.getText().toString().equals("")  && !wasteFactorInput.getText().toString().equals("")&& !plywoodLengthInput.getText().toString().equals("") && !plywoodWidthInput.getText().toString().equals("")) {
                        // Builds a plain-text report from the current labels, inputs, spinner
                        // selections and result views, followed by the localized share text and an
                        // address built from getPackageName().
                        String text = toolbarName.getText().toString() + "\n" + surfaceLengthLabel.getText().toString() + " " + surfaceLengthInput.getText().toString() + "\n - " + surfaceLengthUnit.getSelectedItem().toString() +
                                "\n" + surfaceWidthLabel.getText().toString() + " " + surfaceWidthInput.getText().toString() + " - " + surfaceWidthUnit.getSelectedItem().toString() +
                                "\n" + wasteLabel.getText().toString() + " " + wasteFactorInput.getText().toString() + " - " + wasteUnit.getSelectedItem().toString() +
                                "\n" + plywoodLengthLabel.getText().toString() + " " + plywoodLengthInput.getText().toString() + "\n - " + plywoodLengthUnit.getSelectedItem().toString() +
                                "\n" + plywoodWidthLabel.getText().toString() + " " + plywoodWidthInput.getText().toString() + " - " + plywoodWidthUnit.getSelectedItem().toString()
                                + "\n" + "Plywood price : " + plywoodPriceInput.getText().toString() + " - " + priceUnitSpinner.getSelectedItem().toString()
                                + "\n" + "Results" + "\n" + areaLabel.getText().toString() + " " + resultArea.getText().toString() + " - " + resultAreaUnit.getText().toString() +
                                "\n" + sheetsLabel.getText().toString() + " " + resultSheets.getText().toString() + " - " + sheetsUnit.getText().toString() + "\n" + costLabel.getText().toString() + " " + resultCost.getText().toString() + " - " + currencyUnit.getText().toString()
                                + "\n" + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        // ACTION_SEND with type text/plain lets the system choose the receiving
                        // app; startActivity throws ActivityNotFoundException when no app can
                        // handle it, and the catch below swallows that.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    } else {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(Plywood_Sheet_Calculation.this, R.string.Attention_text, 0).show();
                    }
                }
                catch (Exception e){
                    return;
                }

            }
        });


        this.printButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Uses the same recalculation and five-field check as sharing.
                calculateButton.performClick();
                try {


                    if ( !surfaceLengthInput.getText().toString().equals("") && !surfaceWidthInput.getText().toString().equals("")  && !wasteFactorInput.getText().toString().equals("") && !plywoodLengthInput.getText().toString().equals("") && !plywoodWidthInput.getText().toString().equals("")) {

                        // Draws print_layout into a bitmap of its current on-screen size. A view
                        // not yet laid out has zero width or height, so Bitmap.createBitmap throws
                        // and the catch ends the click silently.
                        View view1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap b = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(), Bitmap.Config.ARGB_8888);

                        Canvas c = new Canvas(b);
                        view1.draw(c);

                        PrintHelper pm = new PrintHelper(Plywood_Sheet_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // on the page.
                        pm.setScaleMode(1);
                        pm.printBitmap("bricks quantity", b);
                    } else {
                        Toast.makeText(Plywood_Sheet_Calculation.this, R.string.Attention_text, 0).show();
                    }
                }
                catch (Exception e){
                    return;
                }

            }
        });


        // For "en" the call only reads the params and changes nothing. Any other code, including
        // the empty default, sets the about icon's width and height to 0, so it takes no space.
        if(Objects.equals(s, "en")) {
            aboutButton.getLayoutParams();
        }
        else{
            ViewGroup.LayoutParams pd = aboutButton.getLayoutParams();
            pd.height=pd.width=0;
        }

    }

    // Resets the labels, then computes area, sheet count and cost from the inputs.
    public static void refreshCalculation(Plywood_Sheet_Calculation calc) {
        // Labels are reset from the localized resources on every run, so any other text set on
        // these views is overwritten.
        calc.surfaceLengthLabel.setText(calc.resources.getString(R.string.Surface_length_L1));
        calc.surfaceWidthLabel.setText(calc.resources.getString(R.string.Surface_width_w1));
        calc.wasteLabel.setText(calc.resources.getString(R.string.Waste_factor1));

        calc.plywoodLengthLabel.setText(calc.resources.getString(R.string.Plywood_length_L1));
        calc.plywoodWidthLabel.setText(calc.resources.getString(R.string.Plywood_width_w1));
        calc.priceLabel.setText(calc.resources.getString(R.string.Plywood_price1));

        // Clears the two sheet value TextViews and both extra inputs on each run, so anything
        // typed into extraInputA or extraInputB is lost at every recalculation.
        calc.plywoodLengthValue.setText("");
        calc.plywoodWidthValue.setText("");
        calc.extraInputA.setText("");
        calc.extraInputB.setText("");

        calc.areaLabel.setText(calc.resources.getString(R.string.area));
        calc.sheetsLabel.setText(calc.resources.getString(R.string.Total_plywood_sheets1));
        calc.costLabel.setText(calc.resources.getString(R.string.Total_plywood_cost1));

        // Both result sections get zero height before validation, whether or not the inputs turn
        // out to be valid.
        ViewGroup.LayoutParams params1 = calc.resultSection1.getLayoutParams();
        params1.height = 0;
        calc.resultSection1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = calc.resultSection2.getLayoutParams();
        params2.height = 0;
        calc.resultSection2.setLayoutParams(params2);

        // Any exception here, such as a NumberFormatException from text that cannot be parsed, is
        // swallowed by the outer catch. The result views then keep their previous text.
        try {
            // Only the four dimensions are required; the waste factor and price may be empty and
            // become 0 below.
            if (calc.surfaceLengthInput.getText().toString().equals("") ||
                    calc.surfaceWidthInput.getText().toString().equals("") ||
                   calc.plywoodLengthInput.getText().toString().equals("") ||
                    calc.plywoodWidthInput.getText().toString().equals("")) {

                // Only the first empty field, in the order surface length, surface width, sheet
                // length, sheet width, receives an error, and no result is written on this path.
                if (TextUtils.isEmpty(calc.surfaceLengthInput.getText().toString())) {
                    calc.surfaceLengthInput.setError(calc.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(calc.surfaceWidthInput.getText().toString())) {
                    calc.surfaceWidthInput.setError(calc.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(calc.plywoodLengthInput.getText().toString())) {
                    calc.plywoodLengthInput.setError(calc.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(calc.plywoodWidthInput.getText().toString())) {
                    calc.plywoodWidthInput.setError(calc.resources.getString(R.string.value_));
                }

            } else {
                // getCurrentFocus() can return null, which makes this call throw; the inner catch
                // keeps that from skipping the calculation.
                try {
                    ((InputMethodManager) calc.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(calc.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    // Ignored
                }

                // These positions index LENGTHS and AREAS below. With no selection,
                // getSelectedItemPosition returns -1, and the resulting
                // ArrayIndexOutOfBoundsException ends the run through the outer catch.
                int i = calc.surfaceLengthUnit.getSelectedItemPosition();
                int j = calc.surfaceWidthUnit.getSelectedItemPosition();
                int k = calc.wasteUnit.getSelectedItemPosition();
                int l = calc.plywoodLengthUnit.getSelectedItemPosition();
                int m = calc.plywoodWidthUnit.getSelectedItemPosition();
                int plywoodPriceUnitIndex = calc.priceUnitSpinner.getSelectedItemPosition();

                // Prefixing "0" lets empty text parse as 0 and entries such as ".5" parse as 0.5,
                // while "12" becomes "012", which is still 12. A negative entry becomes "0-3",
                // which does not parse, so the run ends in the outer catch.
                double surfaceLength = Double.parseDouble("0" + calc.surfaceLengthInput.getText().toString());
                double surfaceWidth = Double.parseDouble("0" + calc.surfaceWidthInput.getText().toString());
                double wastePercent = Double.parseDouble("0" + calc.wasteFactorInput.getText().toString());
                double plywoodLength = Double.parseDouble("0" + calc.plywoodLengthInput.getText().toString());
                double plywoodWidth = Double.parseDouble("0" + calc.plywoodWidthInput.getText().toString());
                double plywoodPrice = Double.parseDouble("0" + calc.plywoodPriceInput.getText().toString());

                // unitFactor1 scales the final area from square metres to the unit chosen with the
                // buttons.
                double resultAreaUnitFactor = NumberInputWatcher.parseLocalizedDouble(calc.unitFactor1.getText().toString());
                NumberInputWatcher.parseLocalizedDouble(calc.unitFactor2.getText().toString()).doubleValue();
                NumberInputWatcher.parseLocalizedDouble(calc.unitFactor3.getText().toString()).doubleValue();

                // LENGTHS holds units per metre in spinner order m, ft, yrd, inch, cm, mm, so
                // dividing converts to metres: 96 inch / 39.3701 ≈ 2.438 m. AREAS holds square
                // units per square metre for m², ft² and yrd².
                double[] LENGTHS = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                double[] AREAS = {1, 10.7639, 1.19599};

                double scaledSurfaceLength = surfaceLength / LENGTHS[i];
                double scaledSurfaceWidth = surfaceWidth / LENGTHS[j];
                // The waste spinner offers only %, so k is 0 and this divides by 1.
                double scaledWastePercent = wastePercent / LENGTHS[k];
                double scaledPlywoodLength = plywoodLength / LENGTHS[l];
                double scaledPlywoodWidth = plywoodWidth / LENGTHS[m];
                // The price is multiplied by the AREAS entry for the price spinner position: 50 with
                // the second position gives 50 × 10.7639 ≈ 538.195 per m².
                double scaledPlywoodPrice = plywoodPrice * AREAS[plywoodPriceUnitIndex];

                // surfaceArea is length × width / 100, and the next line multiplies by (100 +
                // waste), giving L × W × (1 + waste/100) in m². For 4 m × 3 m with 10 % waste: 12
                // / 100 = 0.12, and 0.12 × 110 = 13.2 m².
                double surfaceArea = scaledSurfaceLength * scaledSurfaceWidth / 100;

                double surfaceAreaWithWaste = surfaceArea * (100 + scaledWastePercent);

                double resultAreaRaw = surfaceAreaWithWaste * resultAreaUnitFactor;
                // The "####.##" pattern prints at most two decimals with no grouping, using
                // DecimalFormat's default HALF_EVEN rounding and the default locale's decimal
                // separator. The string then goes through TextFormatter.format and is rendered
                // with Html.fromHtml.
                String formattedArea = new DecimalFormat("####.##").format(resultAreaRaw);
                calc.resultArea.setText(Html.fromHtml(TextFormatter.format(formattedArea)));
                // The sheet count is the waste-inclusive area divided by the area of one sheet,
                // both in m², and is not rounded up to whole sheets: 13.2 / (2.44 × 1.22 = 2.9768)
                // shows 4.43. A zero sheet dimension divides by zero, which for doubles gives
                // Infinity or NaN instead of throwing.
                String formattedSheets = new DecimalFormat("####.##").format( surfaceAreaWithWaste / (scaledPlywoodLength * scaledPlywoodWidth));
                calc.resultSheets.setText(Html.fromHtml(TextFormatter.format(formattedSheets)));
                double pricePerSquareMetre = scaledPlywoodPrice;
                // Cost is the waste-inclusive area in m² times the price per m², so the area-unit
                // buttons do not affect it: 13.2 m² at 20 per m² gives 264.
                double totalCost = surfaceAreaWithWaste * pricePerSquareMetre;
                String formattedCost = new DecimalFormat("####.##").format(totalCost);
                calc.resultCost.setText(Html.fromHtml(TextFormatter.format(formattedCost)));
            }

        } catch (Exception e) {
            // Ignored
        }

    }


}
