/*
 * Paver quantity calculator screen that reads surface length, width and waste percentage, plus
 * paver length, width and price, and shows three results: the padded area, the paver count and the
 * total cost. onCreate looks up every view and fills the spinners. Each unit or price spinner
 * change, each area-unit button, and the share and print actions call
 * calculateButton.performClick(), and the handler behind that button runs the static
 * calculateResults. That handler is attached only by the type spinner's selection callback.
 * calculateResults works only through the activity's public view fields and its localized
 * resources field, so onCreate must have set both first. The area-unit buttons store their
 * multiplier as text in conversionFactor1, and calculateResults parses it on every run.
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
import android.widget.LinearLayout;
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

public class Paver_Calculation extends BaseActivity
{
    /**
     * These two containers get height 0 from calculateResults on every run, so they stay collapsed
     * whatever the inputs are.
     */
    public RelativeLayout resultPanel1, resultPanel2;
    /**
     * onCreate sets these result rows to WRAP_CONTENT, so each row is sized to its content
     * regardless of the layout's own height.
     */
    public LinearLayout resultLayout1, resultLayout2, resultLayout3;
    /**
     * Resources of the context returned by LocaleHelper.setLocale. Every label, hint and error
     * text below is read from here rather than from the activity's own resources, so
     * calculateResults needs onCreate to have assigned this field.
     */
    public Resources resources;
    /**
     * calculateResults uses the selected positions of the length, waste and price spinners as
     * indexes into its divisor arrays, so each adapter's item order must match those arrays.
     */
    public Spinner typeSpinner, surfaceLengthUnitSpinner, surfaceWidthUnitSpinner, wasteUnitSpinner,
            paverLengthUnitSpinner, paverWidthUnitSpinner, paverExtraUnitSpinner1, paverExtraUnitSpinner2, areaUnitSpinner,
            priceUnitSpinner;
    /**
     * These fields are public so the static calculateResults can rewrite labels and results
     * through the activity reference passed to it.
     */
    public TextView shareButton, calculateButton, printButton, resultUnit, currencyLabel, pieceLabel, resultLabel1, resultLabel2,
            resultLabel3, resultValue1, resultValue2, resultValue3, surfaceLengthLabel, surfaceWidthLabel, wasteLabel,
            paverLengthLabel, paverWidthLabel, paverLengthHint, paverWidthHint, paverPriceLabel, conversionFactor1, conversionFactor2,
            conversionFactor3;
    /**
     * Surface length, surface width, paver length and paver width are required. Waste and price
     * may be left empty and then count as 0. secondaryInput3 and secondaryInput4 are emptied on
     * every calculation.
     */
    public EditText surfaceLengthInput, surfaceWidthInput, wasteInput, paverPriceInput, paverLengthInput, paverWidthInput, secondaryInput3, secondaryInput4;
    /**
     * The selected area-unit button gets background #0A9E8F and the other three get #455E42. Each
     * click also rewrites the conversion factors and the result unit.
     */
    public TextView unitButtonSquareMetre, unitButtonSquareFoot, unitButtonSquareYard, unitButtonSquareInch;
    /**
     * Holds the item last chosen in typeSpinner. Within this class it is only written, never read.
     */
    public Object selectedType;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cobiax_calculation2);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Saved language code, or empty when none was saved. Besides choosing the locale, it
        // decides near the end of onCreate whether the about icon keeps its size.
        String value = sharedPreferences.getString("Language_save", "");
        // From here on, labels are read from the resources of this returned context, not from the
        // activity's own resources.
        Context context = LocaleHelper.setLocale(Paver_Calculation.this, value);
        resources = context.getResources();

        // Keeps the soft keyboard from opening when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //region ======== result panels and layouts ========
        resultPanel1 = (RelativeLayout) findViewById(R.id.lb3);
        resultPanel2 = (RelativeLayout) findViewById(R.id.lb4);

        // Spinner type
        typeSpinner = (Spinner) findViewById(R.id.type_spinner);
        List<String> typeItems = new ArrayList<>();
        // There is a single entry, so the only selection this spinner can report is position 0.
        typeItems.add("Plywood Sheets");

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, typeItems);
        typeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        // The spinner reports its initial selection after onCreate, once the layout exists. That
        // first callback runs the first calculation and attaches the calculate handler. Until then
        // calculateButton has no listener, so performClick calls from the other spinners run no
        // calculation.
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id)
            {
                selectedType = arg0.getItemAtPosition(position);
                switch (position)
                {
                    case 0:
                        // Runs a calculation straight away, so results reflect the current inputs
                        // as soon as the type is chosen.
                        calculateResults(Paver_Calculation.this);
                        // The handler is set again on every selection of position 0.
                        // setOnClickListener replaces the previous handler, so only one is ever
                        // attached.
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                calculateResults(Paver_Calculation.this);
                            }
                        });
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> arg0)
            {

            }
        });

        resultLayout1 = (LinearLayout) findViewById(R.id.l_res1);
        resultLayout2 = (LinearLayout) findViewById(R.id.l_res2);
        resultLayout3 = (LinearLayout) findViewById(R.id.l_res3);
        LinearLayout resultLayout4 = (LinearLayout) findViewById(R.id.l_res4);
        LinearLayout resultLayout5 = (LinearLayout) findViewById(R.id.l_res5);
        LinearLayout resultLayout6 = (LinearLayout) findViewById(R.id.l_res6);
        //endregion

        //region ================= show result layouts ===========================
        resultLayout1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        resultLayout2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        resultLayout3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //endregion

        //region ===================== tool bar ============================
        TextView titleText = (TextView) findViewById(R.id.tool_bar_name);
        titleText.setText(resources.getString(R.string.Paver_Calculation1));

        ImageView aboutButton = (ImageView) findViewById(R.id.about);
        // The about icon's handler does nothing when tapped.
        aboutButton.setOnClickListener(new AboutClickListener());

        //endregion

        TextView dimmension1 = (TextView) findViewById(R.id.ad);
        dimmension1.setText(resources.getString(R.string.Dimension_of_surface1));
        TextView dimmension2 = (TextView) findViewById(R.id.ad2);
        dimmension2.setText(resources.getString(R.string.Dimension_of_paver1));

        //region ================== back button ==============================
        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity, so the previous screen in the back stack shows again.
                finish();
            }
        });
        //endregion

        //region ======== image change in start =======
        // الحصول على مرجع للـ ImageView من XML Layout
        ImageView imageView1 = findViewById(R.id.bricks_image1);
        imageView1.setBackgroundResource(R.drawable.a1_rectangle);

        ImageView imageView2 = findViewById(R.id.bricks_image2);
        imageView2.setBackgroundResource(R.drawable.paver_bricks2);
        //endregion

        //region ================== TextViews ==============================
        // Get labels
        surfaceLengthLabel = (TextView) findViewById(R.id.a);
        // These labels get no text here; calculateResults sets their localized text on every run.
        surfaceWidthLabel = (TextView) findViewById(R.id.b);
        wasteLabel = (TextView) findViewById(R.id.c);
        TextView waterLabel = (TextView) findViewById(R.id.d);
        paverLengthLabel = (TextView) findViewById(R.id.ab);
        paverWidthLabel = (TextView) findViewById(R.id.bb);
        paverLengthHint = (TextView) findViewById(R.id.cb);
        paverWidthHint = (TextView) findViewById(R.id.db);
        paverPriceLabel = (TextView) findViewById(R.id.text_brick_price);
        LinearLayout linear5 = (LinearLayout) findViewById(R.id.linear5);

        // Get conversion factor TextViews
        conversionFactor1 = (TextView) findViewById(R.id.c21);
        // calculateResults parses conversionFactor1 as the multiplier for the area result. The
        // four unit buttons rewrite all three factor texts.
        conversionFactor2 = (TextView) findViewById(R.id.c22);
        conversionFactor3 = (TextView) findViewById(R.id.c23);

        TextView areaUnitFtText = (TextView) findViewById(R.id.c24);
        TextView areaUnitInchText = (TextView) findViewById(R.id.c25);
        TextView waterUnitText = (TextView) findViewById(R.id.c26);
        TextView pricePerUnitText = (TextView) findViewById(R.id.c27);

        unitButtonSquareMetre = (TextView) findViewById(R.id.m);
        unitButtonSquareFoot = (TextView) findViewById(R.id.ft);
        unitButtonSquareYard = (TextView) findViewById(R.id.yrd);
        unitButtonSquareInch = (TextView) findViewById(R.id.brass);

        // Get lengths EditTexts
        surfaceLengthInput = (EditText) findViewById(R.id.enter_value);
        surfaceWidthInput = (EditText) findViewById(R.id.enter_value2);
        wasteInput = (EditText) findViewById(R.id.enter_value3);

        surfaceWidthInput.setHint(resources.getString(R.string.width));
        wasteInput.setHint(resources.getString(R.string.wastge));

        paverLengthInput = (EditText) findViewById(R.id.enter_valueb);
        paverWidthInput = (EditText) findViewById(R.id.enter_value2b);
        secondaryInput3 = (EditText) findViewById(R.id.enter_value3b);
        secondaryInput4 = (EditText) findViewById(R.id.enter_value4b);

        // The four paver inputs start empty. calculateResults empties the third and fourth again
        // every time it runs.
        paverLengthInput.setText("");
        paverWidthInput.setText("");
        secondaryInput3.setText("");
        secondaryInput4.setText("");

        paverLengthInput.setHint(resources.getString(R.string.value_));
        paverWidthInput.setHint(resources.getString(R.string.value_));
        secondaryInput3.setHint(resources.getString(R.string.value_));
        secondaryInput4.setHint(resources.getString(R.string.value_));

        // Get price EditTexts
        EditText editTextCementBag = (EditText) findViewById(R.id.quantity);
        EditText editTextCementKG = (EditText) findViewById(R.id.cement);
        EditText editTextWaterLitter = (EditText) findViewById(R.id.sand);
        EditText editTextWaterGallon = (EditText) findViewById(R.id.area);
        // Price per single paver or per 1000 pavers, as chosen in priceUnitSpinner. An empty field
        // counts as 0.
        paverPriceInput = (EditText) findViewById(R.id.bricks_price);

        // Get buttons
        shareButton = (TextView) findViewById(R.id.share);
        // This view has no click handler until typeSpinner's selection callback attaches one.
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);

        // Get result label TextViews
        resultLabel1 = (TextView) findViewById(R.id.res1_1);
        resultLabel2 = (TextView) findViewById(R.id.res2_1);
        resultLabel3 = (TextView) findViewById(R.id.res3_1);
        TextView resultLabel4 = (TextView) findViewById(R.id.res4_1);
        TextView resultLabel5 = (TextView) findViewById(R.id.res5_1);
        TextView resultLabel6 = (TextView) findViewById(R.id.res6_1);
        TextView resultLabel7 = (TextView) findViewById(R.id.res7_1);

        resultValue1 = (TextView) findViewById(R.id.res1_2);
        resultValue2 = (TextView) findViewById(R.id.res2_2);
        resultValue3 = (TextView) findViewById(R.id.res3_2);
        TextView resultValue4 = (TextView) findViewById(R.id.res4_2);
        TextView resultValue5 = (TextView) findViewById(R.id.res5_2);
        TextView resultValue6 = (TextView) findViewById(R.id.res6_2);
        TextView resultValue7 = (TextView) findViewById(R.id.res7_2);

        // Unit texts shown after the three results: the area unit, the piece word and the
        // currency.
        resultUnit = (TextView) findViewById(R.id.res1_3);
        pieceLabel = (TextView) findViewById(R.id.res2_3);
        currencyLabel = (TextView) findViewById(R.id.res3_3);
        TextView resultValue8 = (TextView) findViewById(R.id.res4_3);
        TextView resultValue9 = (TextView) findViewById(R.id.res5_3);
        TextView resultValue10 = (TextView) findViewById(R.id.res6_3);
        TextView resultValue11 = (TextView) findViewById(R.id.res7_3);
        //endregion



        //region ========= get all spinners of unit magnitude ========
        surfaceLengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        surfaceWidthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        wasteUnitSpinner = (Spinner) findViewById(R.id.spinner_3);

        // Position i of this list divides the entry by the i-th value in calculateResults' divisor
        // array. For example, ft at position 1 divides by 3.28084, and mm at position 5 divides by
        // 1000.
        List<String> listUnit = new ArrayList<String>();
        listUnit.add("m");
        listUnit.add("ft");
        listUnit.add("yrd");
        listUnit.add("inch");
        listUnit.add("cm");
        listUnit.add("mm");

        ArrayAdapter<String> dataAdapterUnit = new ArrayAdapter<String>(
                this, R.layout.spinner_item, listUnit);
        dataAdapterUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Both surface spinners and all four paver spinners share this adapter, so every length
        // input uses the same position-to-divisor mapping.
        surfaceLengthUnitSpinner.setAdapter(dataAdapterUnit);
        surfaceWidthUnitSpinner.setAdapter(dataAdapterUnit);

        List<String> listUnit2 = new ArrayList<String>();
        // The only choice is %, at position 0, so the waste divisor in calculateResults is 1 and
        // the entry stays a plain percentage.
        listUnit2.add("%");
        ArrayAdapter<String> dataAdapterUnit2 = new ArrayAdapter<String>(
                this, R.layout.spinner_item, listUnit2);

        dataAdapterUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wasteUnitSpinner.setAdapter(dataAdapterUnit2);

        // Every change of unit triggers a recalculation through the calculate button's handler,
        // once typeSpinner has attached it.
        surfaceLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        surfaceWidthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        wasteUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //endregion

        //region ========= get all spinners of unit magnitude ========

        paverLengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1b);
        List<String> listUnitBrick = new ArrayList<String>();
        listUnitBrick.add("mm");
        listUnitBrick.add("cm");
        listUnitBrick.add("inch");
        listUnitBrick.add("ft");
        listUnitBrick.add("yrd");
        listUnitBrick.add("m");

        ArrayAdapter<String> dataAdapterUnitBrick = new ArrayAdapter<String>(
                this, R.layout.spinner_item, listUnitBrick);
        dataAdapterUnitBrick.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // This shared adapter starts with m, matching calculateResults' divisor array where
        // position 0 divides by 1.
        paverLengthUnitSpinner.setAdapter(dataAdapterUnit);
        paverLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        paverWidthUnitSpinner = (Spinner) findViewById(R.id.spinner_2b);
        paverWidthUnitSpinner.setAdapter(dataAdapterUnit);
        paverWidthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        paverExtraUnitSpinner1 = (Spinner) findViewById(R.id.spinner_3b);
        paverExtraUnitSpinner1.setAdapter(dataAdapterUnit);
        paverExtraUnitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        paverExtraUnitSpinner2 = (Spinner) findViewById(R.id.spinner_4b);
        paverExtraUnitSpinner2.setAdapter(dataAdapterUnit);
        paverExtraUnitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //endregion

        //region ================ spinner of area units ===================
        areaUnitSpinner = (Spinner) findViewById(R.id.spinner_area);
        List<String> listAreaUnit = new ArrayList<>();
        listAreaUnit.add("m\u00B2");
        listAreaUnit.add("ft\u00B2");
        listAreaUnit.add("yrd\u00B2");

        ArrayAdapter<String> dataAdapterArea = new ArrayAdapter<>(
                this, R.layout.spinner_item, listAreaUnit);
        dataAdapterArea.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(dataAdapterArea);

        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_bricks_price);
        List<String> listBricksPrice = new ArrayList<>();
        // Position 0 divides the entered price by 1 and position 1 divides it by 1000, giving a
        // price per paver. For example, 2000 per 1000 becomes 2 per paver.
        listBricksPrice.add("per 1");
        listBricksPrice.add("per 1000");

        ArrayAdapter<String> dataAdapterBricksPrice = new ArrayAdapter<>(
                this, R.layout.spinner_item, listBricksPrice);
        dataAdapterBricksPrice.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(dataAdapterBricksPrice);

        // Changing the area unit only recalculates. The multiplier for the area result comes from
        // the text the unit buttons write into conversionFactor1.
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                calculateButton.performClick();

            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                calculateButton.performClick();

            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        //endregion

        //region ================ result text and currency =================
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Currency text saved in preferences, shown as it is after the cost result.
        final String currencySaved = sp.getString("Currency", "");

        currencyLabel.setText(currencySaved);
        currencyLabel.setTextColor(getResources().getColor(R.color.green));
        pieceLabel.setText(resources.getString(R.string.pavers1));

        // This starting unit matches the square-metre button, which is highlighted below.
        resultUnit.setText("m\u00B2");
        //endregion

        //region ================== TextView metre square =========================
        unitButtonSquareMetre = (TextView) findViewById(R.id.m);

        unitButtonSquareMetre.setText("m\u00B2");
        unitButtonSquareMetre.setBackgroundColor(Color.parseColor("#0A9E8F"));
        unitButtonSquareMetre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    unitButtonSquareMetre.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitButtonSquareFoot.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareYard.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareInch.setBackgroundColor(Color.parseColor("#455E42"));

                    // Only conversionFactor1 affects a displayed result, and only the area result.
                    // calculateResults parses it with NumberInputWatcher.parseLocalizedDouble.
                    conversionFactor1.setText("1d");
                    conversionFactor2.setText("1d");
                    conversionFactor3.setText("1d");

                    resultUnit.setText("m\u00B2");

                    // Recalculates so the area result appears in the newly chosen unit. Any
                    // exception from these steps is swallowed.
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        //endregion

        //region ================== TextView feet square =========================
        unitButtonSquareFoot = (TextView) findViewById(R.id.ft);

        unitButtonSquareFoot.setText("ft\u00B2");
        unitButtonSquareFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    unitButtonSquareFoot.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitButtonSquareMetre.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareYard.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareInch.setBackgroundColor(Color.parseColor("#455E42"));

                    // 10.76391 square feet per square metre. For example, 55 m² shows as 592.02 in
                    // the area result, while the paver count and cost are not scaled.
                    conversionFactor1.setText("10.76391");
                    conversionFactor2.setText("3.281d");
                    conversionFactor3.setText("2.20462d");

                    resultUnit.setText("ft\u00B2");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        //endregion

        //region ================== TextView yard square =========================
        unitButtonSquareYard = (TextView) findViewById(R.id.yrd);

        unitButtonSquareYard.setText("yrd\u00B2");
        unitButtonSquareYard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    unitButtonSquareYard.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitButtonSquareMetre.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareFoot.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareInch.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.19599 square yards per square metre, so 55 m² shows as 65.78 in the area
                    // result.
                    conversionFactor1.setText("1.19599");
                    conversionFactor2.setText("1.09361d");
                    conversionFactor3.setText("1d");

                    resultUnit.setText("yrd\u00B2");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        //endregion

        //region ================== TextView inch square =========================
        unitButtonSquareInch = (TextView) findViewById(R.id.brass);

        unitButtonSquareInch.setText("inch\u00B2");
        unitButtonSquareInch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    unitButtonSquareInch.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitButtonSquareMetre.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareFoot.setBackgroundColor(Color.parseColor("#455E42"));
                    unitButtonSquareYard.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1550.00314 square inches per square metre, so 55 m² shows as 85250.17. The
                    // format pattern prints every integer digit, however many there are.
                    conversionFactor1.setText("1550.00314");
                    conversionFactor2.setText("1d");
                    conversionFactor3.setText("0.001d");

                    resultUnit.setText("inch\u00B2");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        //endregion

        //region ========================= share action ============================
        // Share the inputs and results as plain text
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates first, so the shared text carries results for the current inputs
                // and units.
                calculateButton.performClick();
                try {
                    // Checks the same four required fields as calculateResults. If any is empty, a
                    // short toast appears and nothing is shared.
                    if (!surfaceLengthInput.getText().toString().equals("") &&
                            !surfaceWidthInput.getText().toString().equals("") &&
                            !paverLengthInput.getText().toString().equals("") &&
                            !paverWidthInput.getText().toString().equals("")) {

                        // Builds a plain-text report: the title, each input with its unit, the
                        // three results with their units, and a store page address built from
                        // getPackageName(). The waste and price lines appear even when those
                        // fields are empty.
                        String shareText = titleText.getText().toString() + "\n" +
                                surfaceLengthLabel.getText().toString() + " " +
                                surfaceLengthInput.getText().toString() + "\n - " +
                                surfaceLengthUnitSpinner.getSelectedItem().toString() + "\n" +
                                surfaceWidthLabel.getText().toString() + " " +
                                surfaceWidthInput.getText().toString() + " - " +
                                surfaceWidthUnitSpinner.getSelectedItem().toString() + "\n" +
                                wasteLabel.getText().toString() + " " +
                                wasteInput.getText().toString() + " - " +
                                wasteUnitSpinner.getSelectedItem().toString() + "\n" +

                                paverLengthLabel.getText().toString() + " " +
                                paverLengthInput.getText().toString() + "\n - " +
                                paverLengthUnitSpinner.getSelectedItem().toString() + "\n" +
                                paverWidthLabel.getText().toString() + " " +
                                paverWidthInput.getText().toString() + " - " +
                                paverWidthUnitSpinner.getSelectedItem().toString() + "\n" +
                                "Paver price : " + paverPriceInput.getText().toString() + " - " +
                                priceUnitSpinner.getSelectedItem().toString() + "\n" +

                                "Results\n" +
                                resultLabel1.getText().toString() + " " +
                                resultValue1.getText().toString() + " - " +
                                resultUnit.getText().toString() + "\n" +
                                resultLabel2.getText().toString() + " " +
                                resultValue2.getText().toString() + " - " +
                                pieceLabel.getText().toString() + "\n" +
                                resultLabel3.getText().toString() + " " +
                                resultValue3.getText().toString() + " - " +
                                currencyLabel.getText().toString() + "\n" +
                                "\t\t\t\t \t\t\n" +

                                resources.getString(R.string.app_share_text) + " \n" +
                                "https://play.google.com/store/apps/details?id=" + getPackageName() +
                                "\n" + "\n";

                        // An ACTION_SEND intent typed text/plain lets the system offer any
                        // installed app that accepts shared text.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);

                    } else
                        Toast.makeText(Paver_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }catch (Exception ignored){}
            }
        });
        //endregion

        //region ========================= print action ============================
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recalculates first, so the captured layout shows results for the current inputs.
                calculateButton.performClick();
                try {
                    if (!surfaceLengthInput.getText().toString().equals("") &&
                            !surfaceWidthInput.getText().toString().equals("") &&
                            !paverLengthInput.getText().toString().equals("") &&
                            !paverWidthInput.getText().toString().equals(""))
                    {
                        // Looks up print_layout, the view hierarchy that is captured into the
                        // printed image.
                        View viewLayout = getWindow().getDecorView().findViewById(R.id.print_layout);

                        //For create bitmap from layout
                        Bitmap bitmap;

                        // The bitmap takes the view's current laid-out size. A zero width or
                        // height makes createBitmap throw, the catch below swallows that, and
                        // nothing prints.
                        bitmap = Bitmap.createBitmap(viewLayout.getWidth(), viewLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Draws the view into the bitmap's canvas rather than onto the screen.
                        viewLayout.draw(canvas);

                        PrintHelper printer = new PrintHelper(Paver_Calculation.this);
                        // 1 is PrintHelper's fit mode, which scales the whole bitmap to fit inside
                        // the page without cropping.
                        printer.setScaleMode(1);
                        // The first argument becomes the print job's name.
                        printer.printBitmap("bricks quantity", bitmap);
                    } else
                        Toast.makeText(Paver_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }catch (Exception ignored){}
            }
        });
        //endregion

        //region ================= About button action ========================
        aboutButton = (ImageView) findViewById(R.id.about);
        // Only the saved code "en" keeps the about icon's size. Any other saved value sets its
        // width and height to 0, hiding it.
        if (Objects.equals(value, "en")) {
            ViewGroup.LayoutParams layoutParams = aboutButton.getLayoutParams();
        } else {
            ViewGroup.LayoutParams layoutParams = aboutButton.getLayoutParams();
            // The params are changed in place during onCreate, before the first layout pass, and
            // that pass applies them.
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        //endregion
    }

    /**
     * Shared by the calculate handler and the type spinner. It first resets every label and
     * collapses resultPanel1 and resultPanel2. If all four size fields hold text, it converts each
     * length to metres and computes the padded area, paver count and cost, then writes them
     * formatted. Otherwise it marks the first empty required field with an error. Any exception
     * ends the run early, leaving the earlier results shown.
     */
    @SuppressLint("SetTextI18n")
    public static void calculateResults(Paver_Calculation cobiax_Calculator)
    {
        // Labels are rewritten from the localized resources on every run, so they never depend on
        // state left by earlier code.
        cobiax_Calculator.surfaceLengthLabel.setText(cobiax_Calculator.resources.getString(R.string.Surface_length_L1));
        cobiax_Calculator.surfaceWidthLabel.setText(cobiax_Calculator.resources.getString(R.string.Surface_width_w1));
        cobiax_Calculator.wasteLabel.setText(cobiax_Calculator.resources.getString(R.string.Waste_factor1));
        cobiax_Calculator.paverLengthLabel.setText(cobiax_Calculator.resources.getString(R.string.Paver_length_L1));
        cobiax_Calculator.paverWidthLabel.setText(cobiax_Calculator.resources.getString(R.string.Paver_width_w1));
        cobiax_Calculator.paverPriceLabel.setText(cobiax_Calculator.resources.getString(R.string.Paver_price1));

        // Clears the two paver hint texts and the third and fourth paver inputs every time.
        cobiax_Calculator.paverLengthHint.setText("");
        cobiax_Calculator.paverWidthHint.setText("");
        cobiax_Calculator.secondaryInput3.setText("");
        cobiax_Calculator.secondaryInput4.setText("");

        cobiax_Calculator.resultLabel1.setText(cobiax_Calculator.resources.getString(R.string.area));;
        cobiax_Calculator.resultLabel2.setText(cobiax_Calculator.resources.getString(R.string.Total_paver1));
        cobiax_Calculator.resultLabel3.setText(cobiax_Calculator.resources.getString(R.string.Total_paver_cost1));

        // setLayoutParams is called after the height change so the panel is laid out again,
        // collapsed.
        ViewGroup.LayoutParams layoutParams3 = cobiax_Calculator.resultPanel1.getLayoutParams();
        layoutParams3.height = 0;
        cobiax_Calculator.resultPanel1.setLayoutParams(layoutParams3);
        ViewGroup.LayoutParams layoutParams4 = cobiax_Calculator.resultPanel2.getLayoutParams();
        layoutParams4.height = 0;
        cobiax_Calculator.resultPanel2.setLayoutParams(layoutParams4);

        try {
            // Waste and price are not checked here; when empty they parse as 0.
            if (!cobiax_Calculator.surfaceLengthInput.getText().toString().equals("") &&
                    !cobiax_Calculator.surfaceWidthInput.getText().toString().equals("") &&
                    !cobiax_Calculator.paverLengthInput.getText().toString().equals("") &&
                    !cobiax_Calculator.paverWidthInput.getText().toString().equals("")) {

                // getCurrentFocus() is null when no view has focus. The exception that follows is
                // swallowed, so the calculation still continues.
                try { // Hide the keyboard
                    InputMethodManager inpm = (InputMethodManager) cobiax_Calculator.getSystemService(INPUT_METHOD_SERVICE);
                    inpm.hideSoftInputFromWindow(cobiax_Calculator.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                } // catch if there is no keyboard shown, yet

                // integers that take place of the selection number from spinners
                int surfaceLengthSelect = cobiax_Calculator.surfaceLengthUnitSpinner.getSelectedItemPosition();
                int surfaceWidthSelect = cobiax_Calculator.surfaceWidthUnitSpinner.getSelectedItemPosition();
                int wasteSelect = cobiax_Calculator.wasteUnitSpinner.getSelectedItemPosition();
                int paverLengthSelect = cobiax_Calculator.paverLengthUnitSpinner.getSelectedItemPosition();
                int paverWidthSelect = cobiax_Calculator.paverWidthUnitSpinner.getSelectedItemPosition();
                int priceSelect = cobiax_Calculator.priceUnitSpinner.getSelectedItemPosition();

                // Entered values in EditText widgets by user
                double surfaceLengthGet = Double.parseDouble("0" + cobiax_Calculator.surfaceLengthInput.getText().toString());
                // The "0" prefix makes an empty field parse as 0 and ".5" as 0.5, while "5"
                // becomes "05", which is still 5. Text such as "-3" becomes "0-3", which throws
                // NumberFormatException and ends the run in the outer catch.
                double surfaceWidthGet = Double.parseDouble("0" + cobiax_Calculator.surfaceWidthInput.getText().toString());
                double wasteValueGet = Double.parseDouble("0" + cobiax_Calculator.wasteInput.getText().toString());
                double paverLengthGet = Double.parseDouble("0" + cobiax_Calculator.paverLengthInput.getText().toString());
                double paverWidthGet = Double.parseDouble("0" + cobiax_Calculator.paverWidthInput.getText().toString());
                double paverPriceGet = Double.parseDouble("0" + cobiax_Calculator.paverPriceInput.getText().toString());

                // area unit conversion factors
                double areaUnitsValue = NumberInputWatcher.parseLocalizedDouble(cobiax_Calculator.conversionFactor1.getText().toString());
                // areaUnitsValue scales only the area result. For example, after the ft² button it
                // is 10.76391, turning square metres into square feet.
                double areaUnitsValue2 = NumberInputWatcher.parseLocalizedDouble(cobiax_Calculator.conversionFactor2.getText().toString());
                double areaUnitsValue3 = NumberInputWatcher.parseLocalizedDouble(cobiax_Calculator.conversionFactor3.getText().toString());

                // Divisors that turn each length unit into metres, indexed by spinner position: 1
                // for m, 3.28084 ft, 1.09361 yrd, 39.3701 inch, 100 cm and 1000 mm per metre.
                double[] valuesInit2 = {1, 3.28084, 1.09361, 39.3701, 100, 1000};
                double[] priceValues = {1, 1000};

                // For example, 500 entered with cm (position 4) gives 500 / 100 = 5 m.
                double fullSurfaceLength = surfaceLengthGet / valuesInit2[surfaceLengthSelect];
                double fullSurfaceWidth = surfaceWidthGet / valuesInit2[surfaceWidthSelect];
                // The waste spinner only offers position 0, so this divides by 1 and keeps the
                // percentage unchanged.
                double wasteValue = wasteValueGet / valuesInit2[wasteSelect];
                double paverLength = paverLengthGet / valuesInit2[paverLengthSelect];
                double paverWidth = paverWidthGet / valuesInit2[paverWidthSelect];
                // Price per single paver. For example, 2000 with "per 1000" selected gives 2.
                double paverPrice = paverPriceGet / priceValues[priceSelect];

                // The area in m² is divided by 100 here and multiplied by waste + 100 next, which
                // equals area × (1 + waste / 100).
                double fullSurfaceArea = fullSurfaceLength * fullSurfaceWidth / 100;
                double localWasteValue = wasteValue + 100;

                // surface area including waste
                double surfaceAreaWithWaste = fullSurfaceArea * localWasteValue;

                // Format the results
                DecimalFormat decimalFormat = new DecimalFormat("####.##");
                // Worked example: 10 m × 5 m with 10 waste gives 50 / 100 × 110 = 55 m². With the
                // square-metre multiplier 1 this shows "55".
                String resultQuantityDecimal = decimalFormat.format(surfaceAreaWithWaste * areaUnitsValue);
                // The paver count is the padded area over one paver's area. A 0.2 m × 0.1 m paver
                // covers 0.02 m², so 55 / 0.02 = 2750. The count is not rounded up to whole
                // pavers, and a zero paver size yields an infinite or NaN double rather than an
                // exception.
                String resultQuantityPieceDecimal = decimalFormat.format((surfaceAreaWithWaste) / (paverLength * paverWidth));
                // The cost is that count times the per-paver price, for example 2750 × 2 = 5500.
                // The pattern ####.## keeps at most two decimals, drops trailing zeros and adds no
                // grouping separators, so 592.01505 becomes 592.02.
                String resultPriceDecimal = decimalFormat.format((surfaceAreaWithWaste) / (paverLength * paverWidth) * paverPrice);

                // انتقل النص إلى عنصر TextView
                cobiax_Calculator.resultValue1.setText(Html.fromHtml(TextFormatter.format(resultQuantityDecimal)));
                // Each formatted number passes through TextFormatter.format and is set as
                // HTML-rendered text.
                cobiax_Calculator.resultValue2.setText(Html.fromHtml(TextFormatter.format(resultQuantityPieceDecimal)));
                cobiax_Calculator.resultValue3.setText(Html.fromHtml(TextFormatter.format(resultPriceDecimal)));

            } else {
                // Only the first empty required field gets the error mark, checked in the order
                // surface length, surface width, paver length, paver width.
                if (TextUtils.isEmpty(cobiax_Calculator.surfaceLengthInput.getText().toString())) {
                    cobiax_Calculator.surfaceLengthInput.setError(cobiax_Calculator.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(cobiax_Calculator.surfaceWidthInput.getText().toString())) {
                    cobiax_Calculator.surfaceWidthInput.setError(cobiax_Calculator.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(cobiax_Calculator.paverLengthInput.getText().toString())) {
                    cobiax_Calculator.paverLengthInput.setError(cobiax_Calculator.resources.getString(R.string.value_));
                } else if (TextUtils.isEmpty(cobiax_Calculator.paverWidthInput.getText().toString())) {
                    cobiax_Calculator.paverWidthInput.setError(cobiax_Calculator.resources.getString(R.string.value_));
                }
            }

        } catch (Exception ignored) {
        }
    }
}
