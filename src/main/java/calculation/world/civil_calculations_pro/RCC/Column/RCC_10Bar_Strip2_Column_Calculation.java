/*
 * Computes concrete and reinforcement quantities for a rectangular column whose d1 heading shows
 * 10 bars and which has two ring types, and writes them into a grid where views ending in 1 hold
 * row labels, 2 hold computed values and 3 hold unit names. All nine spinners and all eight unit
 * buttons end by calling calculateButton.performClick(), so every recalculation runs through that
 * one click handler. The unit buttons write conversion multipliers into factor1 to factor4, and
 * the handler parses those texts back, so a button must set its factors before it triggers the
 * click. Share and print click calculate first, then read the grid's texts.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

import android.app.Activity;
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
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * State lives in the views. Fields are assigned once in onCreate and then read and written by the
 * anonymous listeners. No computed number is kept between clicks except what the TextViews
 * display.
 */
public class RCC_10Bar_Strip2_Column_Calculation extends BaseActivity {
    /**
     * Resources of the context returned by LocaleHelper.setLocale for the saved language. Most
     * labels are read through it. Text set straight from a resource id, such as d2Pieces1 and the
     * toasts, goes through the activity's own resources instead.
     */
    public Resources resources;
    /**
     * Grid cells and text buttons. The numeric suffix picks the column: 1 is the label, 2 the
     * value and 3 the unit, which is how the share text pairs them row by row. factor1 to factor4
     * do not hold results. They carry the active multipliers for steel volume, cut length, weight
     * and concrete volume, in that order.
     */
    public TextView
            enterLabel1,
            enterLabel2,
            enterLabel3,
            concreteVolume1,
            dryVolume1,
            cementVolume1,
            sandVolume1,
            aggregateVolume1,
            cementBag1,
            concreteVolume2,
            dryVolume2,
            cementVolume2,
            sandVolume2,
            aggregateVolume2,
            cementBag2,
            concreteVolume3,
            dryVolume3,
            cementVolume3,
            sandVolume3,
            aggregateVolume3,
            cementBag3,
            strip2CutLength2,
            strip2Pieces2,
            strip2Weight2,
            strip2CutLength3,
            strip2Weight3,
            volume1,
            bar1Dia1,
            bar1Dia2,
            totalWeight1,
            totalCost1,
            d1CutLength1,
            d2CutLength1,
            d1Pieces1,
            d2Pieces1,
            bar22Dia1,
            d22CutLength1,
            d22Pieces1,
            volume2,
            bar2Dia1,
            bar2Dia2,
            totalWeight2,
            totalCost2,
            d1CutLength2,
            d2CutLength2,
            d1Pieces2,
            d2Pieces2,
            bar22Dia2,
            d22CutLength2,
            d22Pieces2,
            volume3,
            bar3Dia1,
            bar3Dia2,
            totalWeight3,
            totalCost3,
            d1CutLength3,
            d2CutLength3,
            d1Pieces3,
            d2Pieces3,
            bar22Dia3,
            d22CutLength3,
            d22Pieces3,
            factor1,
            factor2,
            factor3,
            factor4,
            mUnitButton,
            ftUnitButton,
            yrdUnitButton,
            brassUnitButton,
            cmUnitButton,
            cftUnitButton,
            cyrdUnitButton,
            cbrassUnitButton,
            shareButton,
            calculateButton,
            printButton;
    /**
     * Unit selectors. Each list's order is the index into a matching conversion array in the
     * calculate handler. Reordering a list without reordering its array would silently change the
     * results.
     */
    public Spinner
            lengthUnit1,
            lengthUnit2,
            lengthUnit3,
            space1Unit,
            space2Unit,
            dia1Unit,
            dia2Unit,
            overlapUnit,
            priceUnit;
    /**
     * User inputs. Eleven of them must be non-empty before anything is computed. price and overlap
     * are left out of that check and are read with a "0" builder instead.
     */
    public EditText
            enterValue1,
            enterValue2,
            enterValue3,
            cement,
            sand,
            aggregate,
            bar1Dia,
            bar2Dia,
            ringBarDia,
            stirrupSpacing,
            net,
            overlap,
            price;

    /**
     * Finds the views, fills the spinners and restores the saved length-unit positions, then
     * registers the listeners. Nothing is calculated directly here; it only happens later, when a
     * listener clicks calculate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_column2);
        // The stored language code, which is empty if none was ever saved, is passed to
        // LocaleHelper.setLocale. The context it returns supplies the strings for the rest of the
        // screen.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String mLanguageCode = sharedPreferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, mLanguageCode);
        resources = context.getResources();
        // Keeps the soft keyboard closed when the screen opens, even though the layout's EditTexts
        // could take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        enterLabel1 = findViewById(R.id.a);
        enterLabel2 = findViewById(R.id.b);
        enterLabel3 = findViewById(R.id.c);
        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.color.white);
        image_icon.setImageResource(R.drawable.bar10_strip2_full_full);
        // The three strip2 rows (cut length, pieces and weight) get MATCH_PARENT height by editing
        // their existing LayoutParams objects in place. Because this happens before the first
        // layout pass, the change applies without a setLayoutParams call.
        LinearLayout strip2 = findViewById(R.id.linear_strip2);
        ViewGroup.LayoutParams paramsw = strip2.getLayoutParams();
        paramsw.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout strip2_pieces = findViewById(R.id.linear_strip2_pieces);
        ViewGroup.LayoutParams paramswse = strip2_pieces.getLayoutParams();
        paramswse.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout strip2_weigt = findViewById(R.id.linear_strip2_weigt);
        ViewGroup.LayoutParams paramsweig = strip2_weigt.getLayoutParams();
        paramsweig.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView text_name = findViewById(R.id.text_name);
        text_name.setText("Rectangle Concrete Calculation");
        final TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        // The toolbar title comes from the localized resources. The share text later starts with
        // this same title.
        tool_bar_name.setText(resources.getString(R.string.Bar10_RCC_Column_Calculation1));

        // The about view gets a listener that does nothing, so taps on it are consumed without any
        // action.
        findViewById(R.id.about).setOnClickListener(new EmptyClickListener());
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView d1_cut_name = findViewById(R.id.d1_cut_name);
        TextView d2_cut_name = findViewById(R.id.d2_cut_name);
        // factor1 to factor4 start with whatever text the layout gives them. The m and cm buttons
        // are highlighted at the end of onCreate but not clicked, so code sets these texts only
        // once a unit button is pressed.
        factor1 = findViewById(R.id.c21);
        factor2 = findViewById(R.id.c22);
        factor3 = findViewById(R.id.c23);
        factor4 = findViewById(R.id.c24);
        TextView c25 = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);
        TextView c28 = findViewById(R.id.c28);
        mUnitButton = findViewById(R.id.m);
        ftUnitButton = findViewById(R.id.ft);
        yrdUnitButton = findViewById(R.id.yrd);
        brassUnitButton = findViewById(R.id.brass);
        // The fourth steel unit button is relabelled ton, to match its handler, which multiplies
        // weights by 0.001.
        brassUnitButton.setText("ton");
        cmUnitButton = findViewById(R.id.cm);
        cftUnitButton = findViewById(R.id.cft);
        cyrdUnitButton = findViewById(R.id.cyrd);
        cbrassUnitButton = findViewById(R.id.cbrass);
        enterValue1 = findViewById(R.id.enter_value);
        enterValue2 = findViewById(R.id.enter_value2);
        enterValue3 = findViewById(R.id.enter_value3);
        price = findViewById(R.id.price);
        net = findViewById(R.id.net);
        overlap = findViewById(R.id.over_lap);
        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        aggregate = findViewById(R.id.aggregate);
        bar1Dia = findViewById(R.id.bar1);
        bar2Dia = findViewById(R.id.bar2);
        ringBarDia = findViewById(R.id.space1);
        stirrupSpacing = findViewById(R.id.space2);
        concreteVolume1 = findViewById(R.id.concrete_volume1);
        dryVolume1 = findViewById(R.id.dry_volume1);
        cementVolume1 = findViewById(R.id.cement_volume1);
        sandVolume1 = findViewById(R.id.sand_volume1);
        aggregateVolume1 = findViewById(R.id.aggregate_volume1);
        cementBag1 = findViewById(R.id.cement_bag1);
        concreteVolume2 = findViewById(R.id.concrete_volume2);
        dryVolume2 = findViewById(R.id.dry_volume2);
        cementVolume2 = findViewById(R.id.cement_volume2);
        sandVolume2 = findViewById(R.id.sand_volume2);
        aggregateVolume2 = findViewById(R.id.aggregate_volume2);
        cementBag2 = findViewById(R.id.cement_bag2);
        concreteVolume3 = findViewById(R.id.concrete_volume3);
        dryVolume3 = findViewById(R.id.dry_volume3);
        cementVolume3 = findViewById(R.id.cement_volume3);
        sandVolume3 = findViewById(R.id.sand_volume3);
        aggregateVolume3 = findViewById(R.id.aggregate_volume3);
        cementBag3 = findViewById(R.id.cement_bag3);
        TextView strip2CutLength1 = findViewById(R.id.strip2_cut_length1);
        TextView strip2Pieces1 = findViewById(R.id.strip2_pieces1);
        TextView strip2Weight1 = findViewById(R.id.strip2_weight1);
        strip2CutLength2 = findViewById(R.id.strip2_cut_length2);
        strip2Pieces2 = findViewById(R.id.strip2_pieces2);
        strip2Weight2 = findViewById(R.id.strip2_weight2);
        strip2CutLength3 = findViewById(R.id.strip2_cut_length3);
        TextView strip2Pieces3 = findViewById(R.id.strip2_pieces3);
        strip2Weight3 = findViewById(R.id.strip2_weight3);
        volume1 = findViewById(R.id.volume1);
        bar1Dia1 = findViewById(R.id.bar1_dia1);
        bar1Dia2 = findViewById(R.id.bar1_dia2);
        // Some column-1 labels are replaced with stirrup wording because those rows display ring
        // results. bar2Dia2 receives the ring weight, d2CutLength2 the ring cut length and
        // d2Pieces2 the ring count.
        bar1Dia2.setText(resources.getString(R.string.Stirrups_R1_weight1));
        totalWeight1 = findViewById(R.id.total_weight1);
        totalCost1 = findViewById(R.id.total_cost1);
        d1CutLength1 = findViewById(R.id.d1_cut_length1);
        d2CutLength1 = findViewById(R.id.d2_cut_length1);
        d2CutLength1.setText(resources.getString(R.string.Stirrups_R1_cut_length));
        d1Pieces1 = findViewById(R.id.d1_pieces1);
        d2Pieces1 = findViewById(R.id.d2_pieces1);
        d2Pieces1.setText(R.string.Stirrups_R1_pieces1);
        bar22Dia1 = findViewById(R.id.bar22_dia1);
        d22CutLength1 = findViewById(R.id.d22_cut_length1);
        d22Pieces1 = findViewById(R.id.d22_pieces1);
        volume2 = findViewById(R.id.volume2);
        bar2Dia1 = findViewById(R.id.bar2_dia1);
        bar2Dia2 = findViewById(R.id.bar2_dia2);
        bar22Dia2 = findViewById(R.id.bar22_dia2);
        d22CutLength2 = findViewById(R.id.d22_cut_length2);
        d22Pieces2 = findViewById(R.id.d22_pieces2);
        bar22Dia3 = findViewById(R.id.bar22_dia3);
        d22CutLength3 = findViewById(R.id.d22_cut_length3);
        d22Pieces3 = findViewById(R.id.d22_pieces3);
        totalWeight2 = findViewById(R.id.total_weight2);
        totalCost2 = findViewById(R.id.total_cost2);
        d1CutLength2 = findViewById(R.id.d1_cut_length2);
        d2CutLength2 = findViewById(R.id.d2_cut_length2);
        d1Pieces2 = findViewById(R.id.d1_pieces2);
        d2Pieces2 = findViewById(R.id.d2_pieces2);
        volume3 = findViewById(R.id.volume3);
        bar3Dia1 = findViewById(R.id.bar3_dia1);
        bar3Dia2 = findViewById(R.id.bar3_dia2);
        totalWeight3 = findViewById(R.id.total_weight3);
        totalCost3 = findViewById(R.id.total_cost3);
        d1CutLength3 = findViewById(R.id.d1_cut_length3);
        d2CutLength3 = findViewById(R.id.d2_cut_length3);
        d1Pieces3 = findViewById(R.id.d1_pieces3);
        d2Pieces3 = findViewById(R.id.d2_pieces3);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        // Positions 0 to 5 are mm, cm, inch, ft, yrd and m. The same order indexes the multiple
        // table in the calculate handler, where m is the last entry and is left unconverted.
        lengthUnit1 = findViewById(R.id.spinner_1);
        List<String> units = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        units.add("m");
        ArrayAdapter<String> dataAdapterUnit4 = new ArrayAdapter<String>(this, R.layout.spinner_item, units);
        dataAdapterUnit4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnit1.setAdapter(dataAdapterUnit4);
        // A one-element array lets the anonymous listener reassign the reference, which a captured
        // local variable cannot. lengthUnit1 and lengthUnit2 both use file spinner3 and key
        // last_val3. So both restore the same position on open, and a change to either becomes the
        // saved value for both.
        final SharedPreferences[] spinnerUnit4 = {getSharedPreferences("spinner3", Context.MODE_PRIVATE)};
        int positionFromPref4 = spinnerUnit4[0].getInt("last_val3", 0);
        lengthUnit1.setSelection(positionFromPref4);
        lengthUnit1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                spinnerUnit4[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerUnit4[0], "last_val3", position);
                // Saving the choice and then clicking calculate makes a unit change reconvert
                // straight away. If any required field is empty, the click only marks the first
                // empty field.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Same mm-first order as lengthUnit1, here indexing widthFactor.
        lengthUnit2 = findViewById(R.id.spinner_2);
        List<String> unitse = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        unitse.add("m");
        ArrayAdapter<String> mArrayAdapterUnit4 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitse);
        mArrayAdapterUnit4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnit2.setAdapter(mArrayAdapterUnit4);
        final SharedPreferences[] spinnerU3 = {getSharedPreferences("spinner3", Context.MODE_PRIVATE)};
        int positionFromPrefs3 = spinnerU3[0].getInt("last_val3", 0);
        lengthUnit2.setSelection(positionFromPrefs3);
        lengthUnit2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                spinnerU3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerU3[0], "last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        lengthUnit3 = findViewById(R.id.spinner_3);
        // This list starts with m, unlike the two above, and its order is the index of
        // heightFactor: m, ft, yrd, inch, cm, mm.
        List<String> unitsU3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitsU3.add("mm");
        ArrayAdapter<String> dataAdapterU3 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitsU3);
        dataAdapterU3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnit3.setAdapter(dataAdapterU3);
        // The height unit has its own preference file and key, so its saved position is
        // independent of the length and width units.
        final SharedPreferences[] spinnerU3e = {getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        int positionFromPref3 = spinnerU3e[0].getInt("last_val_ONE", 0);
        lengthUnit3.setSelection(positionFromPref3);
        lengthUnit3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                spinnerU3e[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinnerU3e[0], "last_val_ONE", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Order m, ft, yrd, inch, cm, mm indexes overlapFactor. Unlike the three dimension
        // spinners, this choice is not saved.
        overlapUnit = findViewById(R.id.spinner_overlap);
        List<String> units2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        units2.add("mm");
        ArrayAdapter<String> mArrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, units2);
        mArrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapUnit.setAdapter(mArrayAdapter2);

        // Positions 0 to 2 select the weight factors 1, 2.204 and 0.001 in the cost formula, so a
        // rate per lb or per ton is applied to weights computed in kg.
        priceUnit = findViewById(R.id.spinner_price);
        List<String> prices = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, prices);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnit.setAdapter(priceAdapter);

        // The two entries index barDiaFactor: position 0 divides the diameter by 1000 (16 mm
        // becomes 0.016 m), and position 1 divides it by 314.9608. dia2Unit below works the same
        // way for barDiaFactor2.
        dia1Unit = findViewById(R.id.spinner_dia1);
        List<String> dia1 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> dia1Adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, dia1);
        dia1Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia1Unit.setAdapter(dia1Adapter);

        dia2Unit = findViewById(R.id.spinner_dia2);
        List<String> dia2 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> dia2Adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, dia2);
        dia2Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia2Unit.setAdapter(dia2Adapter);

        space1Unit = findViewById(R.id.spinner_space1);
        // This spinner sets the unit of the ring bar diameter field (ringBarDia), which the
        // calculate handler converts through ringDiaFactor.
        List<String> space1 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> space1Adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, space1);
        space1Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space1Unit.setAdapter(space1Adapter);

        space2Unit = findViewById(R.id.spinner_space2);
        // Three entries index spacingFactor, which converts the stirrup spacing field, not a
        // diameter. For example, 150 mm gives 0.15 and 6 in gives 0.1524.
        List<String> space2 = ViewTextHelper.listOf("mm", "in", "cm");
        ArrayAdapter<String> space2Adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, space2);
        space2Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space2Unit.setAdapter(space2Adapter);
        // The d1 heading is built as HTML: the count 10 formatted with pattern ####, passed
        // through TextFormatter.format, then followed by the localized Bar_Column label wrapped in
        // a font tag.
        String barLabel = resources.getString(R.string.Bar_Column);
        barLabel = wrapInColor(barLabel, "#252524");
        String barCount = new DecimalFormat("####").format(10);
        d1_cut_name.setText(Html.fromHtml(TextFormatter.format(barCount) + barLabel));
        // The remaining six spinners only trigger a recalculation; their positions are read fresh
        // inside the calculate handler and are not stored.
        overlapUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        priceUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        dia1Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        dia2Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        space1Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        space2Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The currency from settings, which is empty if it was never set, is written as the unit
        // cell of the cost row. No unit button changes it afterwards.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String mCurrency = sharedPreferences.getString("Currency", "");
        totalCost3.setText(mCurrency);
        totalCost3.setTextColor(getResources().getColor(R.color.green));

        // Recomputes every result. It runs only when all eleven required inputs are non-empty.
        // Otherwise it marks one field and leaves the previous results on screen, because nothing
        // is cleared.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The fields are tested in the same order as the else-if chain below. Only the
                // first empty field in that order gets an error on each click; the others are
                // flagged on later clicks.
                if (ViewTextHelper.textEquals(enterValue1, "") || ViewTextHelper.textEquals(enterValue2, "") || ViewTextHelper.textEquals(enterValue3, "") || ViewTextHelper.textEquals(cement, "") || ViewTextHelper.textEquals(sand, "") || ViewTextHelper.textEquals(aggregate, "") || ViewTextHelper.textEquals(bar1Dia, "") || ViewTextHelper.textEquals(bar2Dia, "") || ViewTextHelper.textEquals(ringBarDia, "") || ViewTextHelper.textEquals(stirrupSpacing, "") || ViewTextHelper.textEquals(net, "")) {
                    if (ViewTextHelper.isEmpty(enterValue1)) {
                        enterValue1.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(enterValue2)) {
                        enterValue2.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(enterValue3)) {
                        enterValue3.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(cement)) {
                        cement.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(sand)) {
                        sand.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(aggregate)) {
                        aggregate.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(bar1Dia)) {
                        bar1Dia.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(bar2Dia)) {
                        bar2Dia.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(ringBarDia)) {
                        ringBarDia.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(stirrupSpacing)) {
                        stirrupSpacing.setError(resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(net)) {
                        net.setError(resources.getString(R.string.value_));
                    }
                } else {
                    // Hides the keyboard before computing. getCurrentFocus() returns null when no
                    // view has focus, and the empty catch absorbs the resulting exception so the
                    // calculation still runs.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    // These positions must line up with the arrays built below. l and b use the
                    // mm-first order, while h uses the m-first order of lengthUnit3.
                    final int l = lengthUnit1.getSelectedItemPosition();
                    final int b = lengthUnit2.getSelectedItemPosition();
                    final int h = lengthUnit3.getSelectedItemPosition();
                    int dia1U = dia1Unit.getSelectedItemPosition();
                    int dia2U = dia2Unit.getSelectedItemPosition();
                    int space1U = space1Unit.getSelectedItemPosition();
                    int space2U = space2Unit.getSelectedItemPosition();
                    int rateU = priceUnit.getSelectedItemPosition();
                    int overlapUnits = overlapUnit.getSelectedItemPosition();

                    double length = ViewTextHelper.parseDouble(enterValue1);
                    double width = ViewTextHelper.parseDouble(enterValue2);
                    double height = ViewTextHelper.parseDouble(enterValue3);
                    double c = ViewTextHelper.parseDouble(cement);
                    double s = ViewTextHelper.parseDouble(sand);
                    double a = ViewTextHelper.parseDouble(aggregate);
                    double barDia1 = ViewTextHelper.parseDouble(bar1Dia);
                    double barDia2 = ViewTextHelper.parseDouble(bar2Dia);
                    double barDia3 = ViewTextHelper.parseDouble(ringBarDia);
                    double barSpace = ViewTextHelper.parseDouble(stirrupSpacing);
                    // price, overlap and net are parsed with parseWithPrefix and a "0" builder
                    // rather than parseDouble. net is still in the required check, but price and
                    // overlap may be blank when this runs.
                    double rate = ViewTextHelper.parseWithPrefix(price, ViewTextHelper.newBuilder("0"));
                    double oLength = ViewTextHelper.parseWithPrefix(overlap, ViewTextHelper.newBuilder("0"));
                    double nLength = ViewTextHelper.parseWithPrefix(net, ViewTextHelper.newBuilder("0"));

                    // The four multipliers are parsed from the factor views, so the results depend
                    // on the last unit buttons pressed. factor1 scales steel volume, factor2 cut
                    // lengths, factor3 weights, and factor4 is passed into the concrete volume.
                    double m3 = ViewTextHelper.parseDouble(factor1);
                    double m = ViewTextHelper.parseDouble(factor2);
                    double unit = ViewTextHelper.parseDouble(factor3);
                    double vUnit = ViewTextHelper.parseDouble(factor4);
                    // Conversion tables indexed by the selected spinner position
                    final double[] multiple = new double[]{length / 1000, length / 100, length / 39.3701, length / 3.28084, length / 1.09361, length};
                    // All four tables convert to metres. For example, 12 inch at position 2 of
                    // multiple gives 12 / 39.3701 = 0.3048. heightFactor and overlapFactor follow
                    // the m-first order of their spinners, so position 0 passes the value through
                    // unchanged.
                    final double[] widthFactor = new double[]{width / 1000, width / 100, width / 39.3701, width / 3.28084, width / 1.09361, width};
                    final double[] heightFactor = new double[]{height, height / 3.28084, height / 1.09361, height / 39.3701, height / 100, height / 1000};
                    final double[] overlapFactor = new double[]{oLength, oLength / 3.28084, oLength / 1.09361, oLength / 39.3701, oLength / 100, oLength / 1000};
                    final double[] barDiaFactor = new double[]{barDia1 / 1000, barDia1 / 314.9608};
                    final double[] barDiaFactor2 = new double[]{barDia2 / 1000, barDia2 / 314.9608};
                    // The ring bar diameter, taken from ringBarDia and space1Unit.
                    final double[] ringDiaFactor = new double[]{barDia3 / 1000, barDia3 / 314.9608};
                    final double[] spacingFactor = new double[]{barSpace / 1000, barSpace / 39.3701, barSpace / 100};
                    final double[] multipleSteel = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};

                    // vT is given the plan area and height in metres, the count from net and
                    // factor4. For a column 0.3 by 0.45 by 3 m, the first two arguments multiply
                    // to 0.405 m³.
                    double vT = ViewTextHelper.multiply(multiple[l] * widthFactor[b], heightFactor[h], nLength, vUnit);
                    double vFT = ViewTextHelper.showAndMultiply("####.##", vT, concreteVolume2, vT, 1.54);
                    double dry = ViewTextHelper.showAndSum("####.##", vFT, dryVolume2, c, s, a);
                    // Cement volume is the cement part of the mix applied to vFT. For example, c =
                    // 1, dry = 7 and vFT = 1.54 give 1 / 7 × 1.54 = 0.22.
                    double cVolume = (c / dry) * vFT;
                    ViewTextHelper.showFormatted("####.##", cVolume, cementVolume2);
                    // The bag count is rebuilt from the metre dimensions without factor4, so the
                    // concrete unit buttons do not change it. For 1 m³, c / dry = 1/7 and net 1:
                    // 1.54 / 7 × 1440 / 50 = 6.336.
                    double bag = multiple[l] * widthFactor[b] * heightFactor[h] * 1.54 * (c / dry) * 1440 / 50 * nLength;
                    // The nested calls run innermost first. The bag count goes to cementBag2, then
                    // the sand portion (s, dry, vFT) to sandVolume2, then the aggregate portion to
                    // aggregateVolume2. Each call's return value is the first argument of the
                    // next.
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.showAndPortion("####.##", ViewTextHelper.showAndPortion("####.##", bag, cementBag2, s, dry, vFT), sandVolume2, a, dry, vFT), aggregateVolume2);

                    String linearUnit = lengthUnit1.getSelectedItem().toString();
                    linearUnit = linearUnit + "";
                    linearUnit = wrapInColor(linearUnit, "#252524");
                    String linearUnit2 = wrapInColor("d1 cut length is ", "#252524");
                    String linearUnitM = wrapInColor("d2 cut length is ", "#252524");
                    // Main-bar cut length is height plus overlap, scaled by factor2. For example,
                    // 3 m + 0.5 m = 3.5, which the ft button's 3.281 turns into 11.48.
                    double wc = heightFactor[h] + overlapFactor[overlapUnits];
                    wc = wc * m;
                    ViewTextHelper.showFormatted("####.##", wc, d1CutLength2);
                    // Both main-bar groups run the full height plus overlap, so d1 and d22 show
                    // the same cut length.
                    ViewTextHelper.showFormatted("####.##", wc, d22CutLength2);
                    double wsup = heightFactor[h] + overlapFactor[overlapUnits];
                    wsup = wsup * multipleSteel[l];
                    // The two ring types differ only in the third argument to ringPerimeter: twice
                    // the length here, and two-thirds of the length for strip2 below. For a length
                    // of 0.45 m that is 0.9 against 0.3. Both then add the ring diameter with 20.0
                    // through multiplyAdd and are scaled by factor2.
                    double hs = multiple[l] * 2;
                    wsup = ViewTextHelper.ringPerimeter(widthFactor[b], 2.0, hs, 0.16);
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(ringDiaFactor[space1U], 20.0, wsup, m), d2CutLength2);
                    wsup = multiple[l] / 3 * 2;
                    wsup = ViewTextHelper.ringPerimeter(widthFactor[b], 2.0, wsup, 0.16);
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(ringDiaFactor[space1U], 20.0, wsup, m), strip2CutLength2);
                    double c1Pieces = (multiple[l] * widthFactor[b]) / ringDiaFactor[space1U] * multipleSteel[l];
                    // Six d1 bars per count in net, so net 2 gives 12. d22Pieces is then derived
                    // from this value together with net and 4.0, and is displayed in both
                    // d1Pieces2 and d22Pieces2.
                    c1Pieces = 6 * nLength;
                    double d22Pieces = ViewTextHelper.showAndMultiply("####", c1Pieces, d1Pieces2, nLength, 4.0);
                    ViewTextHelper.showFormatted("####", d22Pieces, d22Pieces2);

                    // Ring count comes from height, the spacing converted to metres, 1.0 and net.
                    // The second call has identical arguments, so both ring types always show the
                    // same count.
                    double stripPieces = ViewTextHelper.countPieces(heightFactor[h], spacingFactor[space2U], 1.0, nLength);
                    ViewTextHelper.showFormatted("####", stripPieces, d2Pieces2);
                    double stripPiecesb = ViewTextHelper.countPieces(heightFactor[h], spacingFactor[space2U], 1.0, nLength);
                    ViewTextHelper.showFormatted("####", stripPiecesb, strip2Pieces2);

                    // Bar weights use a steel density of 7850 kg/m³
                    double itPlateb = (heightFactor[h] + overlapFactor[overlapUnits]) * c1Pieces;
                    double sum = ViewTextHelper.barWeight(barDiaFactor[dia1U], barDiaFactor[dia1U], Math.PI, 4.0, itPlateb, 7850.0);
                    // Total d2 bar length is height plus overlap times d22Pieces, just as itPlateb
                    // is for d1: for example (3 + 0.5) × 12 = 42 m. barWeight takes the same d, d,
                    // π, 4 and length that the steel-volume block multiplies inline, plus the 7850
                    // density.
                    double itPlated = (heightFactor[h] + overlapFactor[overlapUnits]) * d22Pieces;
                    double sumb = ViewTextHelper.barWeight(barDiaFactor2[dia2U], barDiaFactor2[dia2U], Math.PI, 4.0, itPlated, 7850.0);
                    // Weights are scaled into the chosen unit only for display. For example, 50 kg
                    // × 2.20462 = 110.23 lb. The raw kg values sum and sumb are kept for the cost.
                    double sumBar = sum * unit;
                    double bar2 = ViewTextHelper.showAndMultiply("####.##", sumBar, bar2Dia1, sumb, unit);
                    ViewTextHelper.showFormatted("####.##", bar2, bar22Dia2);

                    // Ring weights recompute the two ring lengths from the metre inputs rather
                    // than reuse the displayed cut lengths, which already include factor2. So the
                    // steel unit buttons do not feed back into the weight.
                    double itPlate = ViewTextHelper.ringPerimeter(widthFactor[b], 2.0, multiple[l] * 2, 0.16);
                    double stripLength = ViewTextHelper.multiplyAdd(ringDiaFactor[space1U], 20.0, itPlate, stripPieces);
                    double ringSum = ViewTextHelper.barWeight(ringDiaFactor[space1U], ringDiaFactor[space1U], Math.PI, 4.0, stripLength, 7850.0);
                    double itPlate1 = ViewTextHelper.ringPerimeter(widthFactor[b], 2.0, multiple[l] / 3 * 2, 0.16);
                    double stripLength1 = ViewTextHelper.multiplyAdd(ringDiaFactor[space1U], 20.0, itPlate1, stripPieces);
                    double ringSumb = ViewTextHelper.barWeight(ringDiaFactor[space1U], ringDiaFactor[space1U], Math.PI, 4.0, stripLength1, 7850.0);
                    double ringBar = ringSum * unit;
                    double bar3 = ViewTextHelper.showAndMultiply("####.##", ringBar, bar2Dia2, ringSumb, unit);
                    ViewTextHelper.showFormatted("####.##", bar3, strip2Weight2);

                    // Steel volume adds d² × π / 4 × length for the d1, ring, d2 and strip2
                    // groups, and applies factor1 once at the end to the whole sum. For example, a
                    // 16 mm bar over 42 m gives 0.000201 × 42 = 0.00845 m³, which becomes 0.298
                    // ft³ with 35.315.
                    double sum2 = (heightFactor[h] + overlapFactor[overlapUnits]) * c1Pieces;
                    double steelVolume = ViewTextHelper.barVolume(barDiaFactor[dia1U], barDiaFactor[dia1U], Math.PI, 4.0, sum2);
                    double sum3 = ViewTextHelper.ringPerimeter(widthFactor[b], 2.0, multiple[l] * 2, 0.16);
                    stripLength = ViewTextHelper.multiplyAdd(ringDiaFactor[space1U], 20.0, sum3, stripPieces);
                    steelVolume = ringDiaFactor[space1U] * ringDiaFactor[space1U] * Math.PI / 4 * stripLength + steelVolume;
                    sum2 = (heightFactor[h] + overlapFactor[overlapUnits]) * d22Pieces;
                    steelVolume = barDiaFactor2[dia2U] * barDiaFactor2[dia2U] * Math.PI / 4 * sum2 + steelVolume;
                    sum3 = ViewTextHelper.ringPerimeter(widthFactor[b], 2.0, multiple[l] / 3 * 2, 0.16);
                    stripLength1 = ViewTextHelper.multiplyAdd(ringDiaFactor[space1U], 20.0, sum3, stripPieces);
                    steelVolume = (ringDiaFactor[space1U] * ringDiaFactor[space1U] * Math.PI / 4 * stripLength1 + steelVolume) * m3;
                    // Steel volume is shown to four decimals because it is small beside the other
                    // results.
                    volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(steelVolume))));
                    // Total weight adds the four display-unit weights, so it follows factor3 like
                    // each of its parts.
                    totalWeight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(sumBar + ringBar + bar2 + bar3))));
                    // Weight factor for a price per kg, per lb or per ton
                    double totalCost = (sum + ringSum + sumb + ringSumb) * (new double[]{1.0, 2.204, 0.001})[rateU] * rate;
                    ViewTextHelper.showFormatted("####.##", totalCost, totalCost2);
                }
            }
        });
        // The m and cm buttons start highlighted but are not clicked. Looking mUnitButton up again
        // returns the same view as before.
        mUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cmUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        mUnitButton = findViewById(R.id.m);
        // The metric steel button sets factors 1, 1 and 1 and metric unit labels. It leaves
        // factor4 alone because the concrete unit buttons own that factor. The click comes last,
        // so the recalculation reads the new factors.
        mUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    mUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("1d");

                    volume3.setText("m³");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("kg");

                    bar22Dia3.setText("kg");
                    d22CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("kg");

                    bar3Dia1.setText("kg");
                    bar3Dia2.setText("kg");
                    totalWeight3.setText("kg");

                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // The factors are ft³ per m³ (35.315), ft per m (3.281) and lb per kg (2.20462). Volume,
        // length and weight units all switch together.
        ftUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    ftUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("35.315d");
                    factor2.setText("3.281d");
                    factor3.setText("2.20462d");

                    volume3.setText("ft³");
                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");
                    bar22Dia3.setText("lb");
                    d22CutLength3.setText("ft");
                    strip2CutLength3.setText("ft");
                    strip2Weight3.setText("lb");

                    strip2CutLength3.setText("ft");
                    strip2Weight3.setText("lb");
                    bar3Dia1.setText("lb");
                    bar3Dia2.setText("lb");
                    totalWeight3.setText("lb");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Volume and length switch to yards (1.308 and 1.09361), while weight stays in kg with
        // factor 1.
        yrdUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("1.308d");
                    factor2.setText(Double.toString(1.09361) + "d");
                    factor3.setText("1d");

                    volume3.setText("yrd³");
                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");
                    bar22Dia3.setText("kg");
                    d22CutLength3.setText("yrd");
                    strip2CutLength3.setText("yrd");
                    strip2Weight3.setText("kg");

                    strip2CutLength3.setText("yrd");
                    strip2Weight3.setText("kg");

                    bar3Dia1.setText("kg");
                    bar3Dia2.setText("kg");
                    totalWeight3.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Lengths and volume stay metric; only the weight is multiplied by 0.001 to show tonnes.
        brassUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    brassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor1.setText("1d");
                    factor2.setText("1d");
                    factor3.setText("0.001d");

                    volume3.setText("m³");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar22Dia3.setText("ton");
                    d22CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("ton");

                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("ton");
                    bar3Dia1.setText("ton");
                    bar3Dia2.setText("ton");
                    totalWeight3.setText("ton");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Clicks calculate first so the texts are current, then repeats the eleven-field test. It
        // sends one line per result row, in the form label - value - unit, followed by
        // app_share_text and a store listing built from the package name, as plain text through
        // ACTION_SEND. Any exception is swallowed.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("") && !bar1Dia.getText().toString().equals("") && !bar2Dia.getText().toString().equals("") && !ringBarDia.getText().toString().equals("") && !stirrupSpacing.getText().toString().equals("") && !net.getText().toString().equals("")) {
                        String shareBody = tool_bar_name.getText().toString() + "\n" + enterLabel1.getText().toString() + " " + enterValue1.getText().toString() + "\n" + " - " + (lengthUnit1.getSelectedItem().toString()) + "\n" + enterLabel2.getText().toString() + " " + enterValue2.getText().toString() + " - " + (lengthUnit2.getSelectedItem().toString()) + "\n" + enterLabel3.getText().toString() + " " + enterValue3.getText().toString() + " - " + (lengthUnit3.getSelectedItem().toString()) + "\n" + "d1 bar dia " + bar1Dia.getText().toString() + " - " + dia1Unit.getSelectedItem().toString() + "\n" + "d2 bar dia " + bar2Dia.getText().toString() + " - " + dia2Unit.getSelectedItem().toString() + "\n" + "Ring bar dia " + ringBarDia.getText().toString() + " - " + space1Unit.getSelectedItem().toString() + "\n" + "Stirrups spacing " + stirrupSpacing.getText().toString() + " - " + space2Unit.getSelectedItem().toString() + "\n" + net.getText().toString() + "\n" + "Steel Results" + "\n" + volume1.getText().toString() + " - " + volume2.getText().toString() + " - " + volume3.getText().toString() + "\n" + d1CutLength1.getText().toString() + " - " + d1CutLength2.getText().toString() + " - " + d1CutLength3.getText().toString() + "\n" + d22CutLength1.getText().toString() + " - " + d22CutLength2.getText().toString() + " - " + d22CutLength3.getText().toString() + "\n" + d2CutLength1.getText().toString() + " - " + d2CutLength2.getText().toString() + " - " + d2CutLength3.getText().toString() + "\n" + d1Pieces1.getText().toString() + " - " + d1Pieces2.getText().toString() + " - " + d1Pieces3.getText().toString() + "\n" + d22Pieces1.getText().toString() + " - " + d22Pieces2.getText().toString() + " - " + d22Pieces3.getText().toString() + "\n" + d2Pieces1.getText().toString() + " - " + d2Pieces2.getText().toString() + " - " + d2Pieces3.getText().toString() + "\n" + bar1Dia1.getText().toString() + " - " + bar2Dia1.getText().toString() + " - " + bar3Dia1.getText().toString() + "\n" + bar22Dia1.getText().toString() + " - " + bar22Dia2.getText().toString() + " - " + bar22Dia3.getText().toString() + "\n" + bar1Dia2.getText().toString() + " - " + bar2Dia2.getText().toString() + " - " + bar3Dia2.getText().toString() + "\n" + totalWeight1.getText().toString() + " - " + totalWeight2.getText().toString() + " - " + totalWeight3.getText().toString() + "\n" + totalCost1.getText().toString() + " - " + totalCost2.getText().toString() + " - " + totalCost3.getText().toString() + "\n" + "Concrete Results" + "\n" + concreteVolume1.getText().toString() + " - " + concreteVolume2.getText().toString() + " - " + concreteVolume3.getText().toString() + "\n" + dryVolume1.getText().toString() + " - " + dryVolume2.getText().toString() + " - " + dryVolume3.getText().toString() + "\n" + cementVolume1.getText().toString() + " - " + cementVolume2.getText().toString() + " - " + cementVolume3.getText().toString() + "\n" + sandVolume1.getText().toString() + " - " + sandVolume2.getText().toString() + " - " + sandVolume3.getText().toString() + "\n" + aggregateVolume1.getText().toString() + " - " + aggregateVolume2.getText().toString() + " - " + aggregateVolume3.getText().toString() + "\n" + cementBag1.getText().toString() + " - " + cementBag2.getText().toString() + " - " + cementBag3.getText().toString() + "\n" + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    } else {
                        Toast.makeText(RCC_10Bar_Strip2_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        // Draws print_layout, at its current laid-out size, into an ARGB_8888 bitmap and prints it
        // with scale mode 1, which is PrintHelper.SCALE_MODE_FIT. A view of zero width or height
        // makes createBitmap throw, and the empty catch absorbs that.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cement.getText().toString().equals("") && !sand.getText().toString().equals("") && !aggregate.getText().toString().equals("") && !bar1Dia.getText().toString().equals("") && !bar2Dia.getText().toString().equals("") && !ringBarDia.getText().toString().equals("") && !stirrupSpacing.getText().toString().equals("") && !net.getText().toString().equals("")) {
                        View view = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        view.draw(c);
                        final PrintHelper p = new PrintHelper(RCC_10Bar_Strip2_Column_Calculation.this);
                        p.setScaleMode(1);
                        p.printBitmap("rcc column", b);
                    } else {
                        Toast.makeText(RCC_10Bar_Strip2_Column_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        // The concrete unit buttons set only factor4 and the concrete unit labels. Cement bags are
        // computed without factor4, so they stay a count.
        cmUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cmUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor4.setText("1d");
                    concreteVolume3.setText("m³");
                    dryVolume3.setText("m³");
                    sandVolume3.setText("m³");
                    cementVolume3.setText("m³");
                    aggregateVolume3.setText("m³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // 35.315 ft³ per m³.
        cftUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cftUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor4.setText("35.315d");
                    concreteVolume3.setText("ft³");
                    dryVolume3.setText("ft³");
                    sandVolume3.setText("ft³");
                    cementVolume3.setText("ft³");
                    aggregateVolume3.setText("ft³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // 1.308 yd³ per m³.
        cyrdUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor4.setText("1.308d");

                    concreteVolume3.setText("yrd³");
                    dryVolume3.setText("yrd³");
                    sandVolume3.setText("yrd³");
                    cementVolume3.setText("yrd³");
                    aggregateVolume3.setText("yrd³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // 0.354 brass per m³.
        cbrassUnitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));

                    factor4.setText("0.354d");
                    concreteVolume3.setText("brass");
                    dryVolume3.setText("brass");
                    sandVolume3.setText("brass");
                    cementVolume3.setText("brass");
                    aggregateVolume3.setText("brass");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Wraps s in an HTML font tag for Html.fromHtml. The markup always carries #252524, which is
     * also the value both callers pass.
     */
    public final String wrapInColor(String s,String color){
        return "<font color=#252524>"+s+"</font>";
    }

}
