/*
 * Activity that works out concrete and steel quantities for a rectangular column with eight main
 * bars in two groups (d1 and d22) and two sets of rings (d2 and strip2), then shows them in a
 * results grid that can be shared or printed. onCreate binds every view and fills the unit
 * spinners. It wires every spinner selection and every unit button to
 * calculateButton.performClick(), so each of these changes re-runs the one calculation handler.
 * That handler converts each input to metres using the selected spinner position. It reads four
 * conversion factors that the unit buttons write as text into hidden TextViews, and passes each
 * result with its target TextView to a ViewTextHelper display call. Share and print both
 * recalculate first, then send the result text or a bitmap of print_layout.
 */
package calculation.world.civil_calculations_pro.RCC.Column;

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
import java.util.ArrayList;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Every input and result view is kept as a field so the listeners created in onCreate can reach
 * it. Most result rows use a ...1 caption, a ...2 value written by the calculation and a ...3 unit
 * label written by the unit buttons, and the share text joins them in that order.
 */
public class RCC_8Bar_Strip2_Column_Calculation extends BaseActivity {
    public EditText dimension2Input;
    public EditText overlapInput;

    /**
     * Captions of the three dimension inputs; they are read only to prefix the dimensions in the
     * shared text.
     */
    public TextView dimensionLabel1;
    public TextView dimensionLabel2;
    public TextView dimensionLabel3;
    /**
     * Unit of dimension1Input; its selected position indexes allIn directly.
     */
    public Spinner unitSpinner1;
    public EditText bar1DiameterInput;

    public TextView bar1Diameter1;

    /**
     * Ring bar diameter (view id space1), converted through ringIn by the ringBarUnitSpinner
     * position.
     */
    public EditText ringBarDiameterInput;
    public Spinner unitSpinner2;

    public EditText dimension3Input;
    public TextView d1CutLength2;
    public TextView d1CutLength3;
    public TextView d1Pieces1;
    public TextView d1Pieces2;
    public TextView d1Pieces3;

    public TextView dryVolume1;
    public TextView dryVolume2;
    public TextView dryVolume3;

    public TextView sandVolume1;
    public TextView sandVolume2;
    public TextView sandVolume3;
    public EditText bar2DiameterInput;

    public EditText sandRatioInput;

    public EditText aggregateRatioInput;
    public TextView bar2Diameter1;

    public TextView d22CutLength1;
    public TextView d22CutLength2;
    public TextView d22CutLength3;
    public TextView d22Pieces1;
    public TextView d22Pieces2;
    public TextView d22Pieces3;
    public TextView cementBags1;
    public TextView cementBags2;
    public TextView cementBags3;
    /**
     * Stirrup spacing (view id space2), converted through spacingIn and used in the d2 and strip2
     * piece counts.
     */
    public EditText stirrupSpacingInput;
    public TextView totalWeight1;

    public TextView totalCost2;

    public TextView totalCost3;
    public TextView d2Pieces1;

    public TextView d2Pieces2;
    public TextView d2Pieces3;
    public TextView aggregateVolume1;

    public TextView aggregateVolume2;

    public TextView aggregateVolume3;
    public TextView strip2CutLength2;
    public TextView strip2CutLength3;
    public TextView strip2Pieces2;
    public TextView strip2Weight2;
    public TextView strip2Weight3;

    public TextView steelVolume1;
    public TextView steelVolume2;
    public TextView steelVolume3;

    public TextView bar1Diameter2;
    public EditText cementRatioInput;

    /**
     * Hidden factor views, parsed as c1 (steel volume), c2 (cut length), c3 (weight) and c4
     * (concrete volume) on each calculation.
     */
    public TextView convFactor1;
    public TextView convFactor2;
    public TextView convFactor3;
    public TextView convFactor4;

    public Spinner unitSpinner3;
    public Spinner overlapUnitSpinner;
    public Spinner priceUnitSpinner;

    public Spinner bar1UnitSpinner;
    public Spinner bar2UnitSpinner;
    public Spinner ringBarUnitSpinner;

    public Spinner stirrupSpacingUnitSpinner;
    public EditText dimension1Input;
    public TextView d1CutLength1;

    /**
     * Its value becomes tBox12 and multiplies the concrete volume, the cement bags and the
     * main-bar piece counts.
     */
    public EditText netInput;

    public TextView concreteVolume1;
    public TextView concreteVolume2;
    public TextView concreteVolume3;

    public TextView cementVolume1;
    public TextView cementVolume2;
    public TextView cementVolume3;

    public TextView totalWeight2;
    public TextView totalWeight3;

    public TextView totalCost1;
    public TextView d2CutLength1;
    public TextView d2CutLength2;
    public TextView d2CutLength3;
    public TextView bar22Diameter1;
    public TextView bar22Diameter2;
    public TextView bar22Diameter3;
    public TextView bar2Diameter2;

    public TextView bar3Diameter1;

    public TextView bar3Diameter2;

    /**
     * Length and weight unit toggles; the selected one is painted #0A9E8F and the other three
     * #455E42.
     */
    public TextView meterButton;
    public TextView feetButton;
    public TextView yardButton;
    public TextView tonButton;

    /**
     * Concrete volume unit toggles, which set only c4 and the concrete unit labels.
     */
    public TextView cubicMeterButton;
    public TextView cubicFeetButton;
    public TextView cubicYardButton;
    public TextView cubicBrassButton;
    /**
     * Price per weight unit; it is not part of the required-field check, so it may be left blank.
     */
    public EditText priceInput;
    public TextView calculateButton;

    public TextView shareButton;

    public TextView printButton;
    /**
     * Resources of the locale-adjusted context, used for the localized captions and error texts.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_column2);
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String language = sharedPrefs.getString("Language_save", "");
        // The saved language goes to LocaleHelper.setLocale, and only the returned context's
        // resources are kept for localized text.
        Context context = LocaleHelper.setLocale(RCC_8Bar_Strip2_Column_Calculation.this, language);
        resources = context.getResources();

        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dimensionLabel1 = findViewById(R.id.a);
        dimensionLabel2 = findViewById(R.id.b);
        dimensionLabel3 = findViewById(R.id.c);
        ImageView image_icon =findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.color.white);
        image_icon.setImageResource(R.drawable.bar8_strip2_full);
        LinearLayout linear_strip2 = findViewById(R.id.linear_strip2);
        linear_strip2.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear_strip2_pieces = findViewById(R.id.linear_strip2_pieces);
        linear_strip2_pieces.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear_strip2_weight = findViewById(R.id.linear_strip2_weigt);
        linear_strip2_weight.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        TextView text_name =findViewById(R.id.text_name);
        text_name.setText("Rectangle Concrete Calculation");
        TextView tool_bar_name =findViewById(R.id.tool_bar_name);
        // This title also becomes the first line of the shared text.
        tool_bar_name.setText(resources.getString(R.string.Bar8_RCC_Column_Calculation1));

        ImageView about =findViewById(R.id.about);
        // AboutListener's onClick is empty, so tapping this icon does nothing.
        about.setOnClickListener(new AboutListener());
        ImageView back_btn =findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity without saving anything typed.
                finish();
            }
        });


        TextView d1_cut_name =findViewById(R.id.d1_cut_name);
        TextView d2_cut_name =findViewById(R.id.d2_cut_name);

        // Until a unit button is tapped these keep their layout text, because onCreate only
        // recolours the default buttons and never runs their handlers.
        convFactor1 =findViewById(R.id.c21);
        convFactor2  =findViewById(R.id.c22);
        convFactor3 =findViewById(R.id.c23);
        convFactor4  =findViewById(R.id.c24);




        TextView bar1_diameter1 =findViewById(R.id.c25);
        TextView bar1_diameter2 =findViewById(R.id.c26);
        TextView bar1_diameter3 =findViewById(R.id.c27);
        TextView bar1_diameter4 =findViewById(R.id.c28);



        meterButton  =findViewById(R.id.m);
        feetButton =findViewById(R.id.ft);
        yardButton =findViewById(R.id.yrd);
        // The view with id brass is relabelled and serves as the ton button for weights.
        tonButton =findViewById(R.id.brass);
        tonButton.setText("ton");


        cubicMeterButton =findViewById(R.id.cm);
        cubicFeetButton =findViewById(R.id.cft);
        cubicYardButton =findViewById(R.id.cyrd);
        cubicBrassButton =findViewById(R.id.cbrass);


        dimension1Input =findViewById(R.id.enter_value);
        dimension2Input =findViewById(R.id.enter_value2);
        dimension3Input =findViewById(R.id.enter_value3);
        priceInput =findViewById(R.id.price);
        netInput =findViewById(R.id.net);
        overlapInput =findViewById(R.id.over_lap);

        cementRatioInput =findViewById(R.id.cement);
        sandRatioInput =findViewById(R.id.sand);
        aggregateRatioInput =findViewById(R.id.aggregate);
        bar1DiameterInput =findViewById(R.id.bar1);
        bar2DiameterInput =findViewById(R.id.bar2);
        ringBarDiameterInput =findViewById(R.id.space1);
        stirrupSpacingInput =findViewById(R.id.space2);


        concreteVolume1 =findViewById(R.id.concrete_volume1);
        dryVolume1 =findViewById(R.id.dry_volume1);
        cementVolume1 =findViewById(R.id.cement_volume1);
        sandVolume1 =findViewById(R.id.sand_volume1);
        aggregateVolume1 =findViewById(R.id.aggregate_volume1);
        cementBags1 =findViewById(R.id.cement_bag1);


        concreteVolume2 =findViewById(R.id.concrete_volume2);
        dryVolume2 =findViewById(R.id.dry_volume2);
        cementVolume2 =findViewById(R.id.cement_volume2);
        sandVolume2 =findViewById(R.id.sand_volume2);
        aggregateVolume2 =findViewById(R.id.aggregate_volume2);
        cementBags2 =findViewById(R.id.cement_bag2);


        concreteVolume3 =findViewById(R.id.concrete_volume3);
        dryVolume3 =findViewById(R.id.dry_volume3);
        cementVolume3 =findViewById(R.id.cement_volume3);
        sandVolume3 =findViewById(R.id.sand_volume3);
        aggregateVolume3 =findViewById(R.id.aggregate_volume3);
        cementBags3 =findViewById(R.id.cement_bag3);


        TextView strip2_cut_length1 =findViewById(R.id.strip2_cut_length1);
        TextView strip2_pieces2 =findViewById(R.id.strip2_pieces1);
        TextView strip2_weight3 =findViewById(R.id.strip2_weight1);

        strip2CutLength2 =findViewById(R.id.strip2_cut_length2);
        strip2Pieces2 =findViewById(R.id.strip2_pieces2);
        strip2Weight2 =findViewById(R.id.strip2_weight2);

        strip2CutLength3 =findViewById(R.id.strip2_cut_length3);
        TextView strip2Pieces3 =findViewById(R.id.strip2_pieces3);
        strip2Weight3 =findViewById(R.id.strip2_weight3);


        steelVolume1 =findViewById(R.id.volume1);
        bar1Diameter1 =findViewById(R.id.bar1_dia1);
        bar1Diameter2 =findViewById(R.id.bar1_dia2);
        // Stirrup captions replace the layout defaults on the ring weight (bar1Diameter2), ring
        // cut length (d2CutLength1) and ring pieces (d2Pieces1) rows.
        bar1Diameter2.setText(resources.getString(R.string.Stirrups_R1_weight1));
        totalWeight1 =findViewById(R.id.total_weight1);
                totalCost1 =findViewById(R.id.total_cost1);
                d1CutLength1 =findViewById(R.id.d1_cut_length1);
                d2CutLength1 =findViewById(R.id.d2_cut_length1);
                d2CutLength1.setText(resources.getString(R.string.Stirrups_R1_cut_length));
                d1Pieces1 =findViewById(R.id.d1_pieces1);
                d2Pieces1 =findViewById(R.id.d2_pieces1);
                d2Pieces1.setText(R.string.Stirrups_R1_pieces1);
        bar22Diameter1 =findViewById(R.id.bar22_dia1);
        d22CutLength1 =findViewById(R.id.d22_cut_length1);
        d22Pieces1 =findViewById(R.id.d22_pieces1);
        bar22Diameter2 =findViewById(R.id.bar22_dia2);
        d22CutLength2 =findViewById(R.id.d22_cut_length2);
        d22Pieces2 =findViewById(R.id.d22_pieces2);
        bar22Diameter3 =findViewById(R.id.bar22_dia3);
        d22CutLength3 =findViewById(R.id.d22_cut_length3);
        d22Pieces3 =findViewById(R.id.d22_pieces3);
        steelVolume2 =findViewById(R.id.volume2);
        bar2Diameter1 =findViewById(R.id.bar2_dia1);
        bar2Diameter2 =findViewById(R.id.bar2_dia2);
        totalWeight2 =findViewById(R.id.total_weight2);
        totalCost2 =findViewById(R.id.total_cost2);
        d1CutLength2 =findViewById(R.id.d1_cut_length2);
        d2CutLength2 =findViewById(R.id.d2_cut_length2);
        d1Pieces2 =findViewById(R.id.d1_pieces2);
        d2Pieces2 =findViewById(R.id.d2_pieces2);
        steelVolume3 =findViewById(R.id.volume3);
        bar3Diameter1 =findViewById(R.id.bar3_dia1);
        bar3Diameter2 =findViewById(R.id.bar3_dia2);
        totalWeight3 =findViewById(R.id.total_weight3);
        totalCost3 =findViewById(R.id.total_cost3);
        d1CutLength3 =findViewById(R.id.d1_cut_length3);
        d2CutLength3 =findViewById(R.id.d2_cut_length3);
        d1Pieces3 =findViewById(R.id.d1_pieces3);
        d2Pieces3 =findViewById(R.id.d2_pieces3);



        shareButton =findViewById(R.id.share);

        calculateButton =findViewById(R.id.calculate);

        printButton =findViewById(R.id.print);



        unitSpinner1 =findViewById(R.id.spinner_1);
        // Positions 0–5 mean mm, cm, inch, ft, yrd and m, the same order as the allIn and allIn2
        // arrays; reordering this list changes which divisor the calculation uses.
        ArrayList<String> spinnerList =  ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        spinnerList.add("m");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerList);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Apply the adapter to the spinner
        unitSpinner1.setAdapter(adapter);

        // A one-element array lets the anonymous listener replace the preferences reference while
        // the captured variable stays final.
        final SharedPreferences[] Spinner_save = {getSharedPreferences(
                "spinner3", MODE_PRIVATE)};
        // Restores the last position saved under last_val3, or 0 (mm) when nothing has been saved.
        int Spinner_last_val = Spinner_save[0].getInt("last_val3",
                0);

        unitSpinner1
                .setSelection(Spinner_last_val);
        unitSpinner1.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        Spinner_save[0] = getSharedPreferences("spinner3",
                                MODE_PRIVATE);

                        // Stores the new position so the spinner reopens on it, then recalculates
                        // with the new unit.
                        ViewTextHelper.saveInt(
                                Spinner_save[0], "last_val3",
                                position);
                        calculateButton.performClick();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


        unitSpinner2 =findViewById(R.id.spinner_2);
        ArrayList<String> spinnerList2 =  ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");

        spinnerList2.add("m");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerList2);
        // Specify the layout to use when the list of choices appears
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Apply the adapter to the spinner
        unitSpinner2.setAdapter(adapter2);

        // unitSpinner2 reads and writes the same file and key as unitSpinner1, so both restore
        // whichever position either of them saved last.
        final SharedPreferences[] Spinner_save2 = {getSharedPreferences(
                "spinner3", MODE_PRIVATE)};
        int Spinner_last_val2 = Spinner_save2[0].getInt("last_val3",
                0);

        unitSpinner2
                .setSelection(Spinner_last_val2);
        unitSpinner2.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        Spinner_save2[0] = getSharedPreferences("spinner3",
                                MODE_PRIVATE);

                        ViewTextHelper.saveInt(
                                Spinner_save2[0], "last_val3",
                                position);
                        calculateButton.performClick();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });




        unitSpinner3 =findViewById(R.id.spinner_3);
        // Height units in the order m, ft, yrd, inch, cm, mm, matching allIn3; this choice is
        // stored separately under spinner_ONE and last_val_ONE.
        ArrayList<String> spinnerList3 =  ViewTextHelper.listOf("m", "ft",  "yrd", "inch", "cm");
        spinnerList3.add("mm");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerList3);
        // Specify the layout to use when the list of choices appears
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Apply the adapter to the spinner
        unitSpinner3.setAdapter(adapter3);

        final SharedPreferences[] Spinner_save3 = {getSharedPreferences(
                "spinner_ONE", MODE_PRIVATE)};
        int Spinner_last_val3 = Spinner_save3[0].getInt("last_val_ONE",
                0);

        unitSpinner3
                .setSelection(Spinner_last_val3);
        unitSpinner3.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        Spinner_save3[0] = getSharedPreferences("spinner_ONE",
                                MODE_PRIVATE);

                        ViewTextHelper.saveInt(
                                Spinner_save3[0], "last_val_ONE",
                                position);
                        calculateButton.performClick();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });



        overlapUnitSpinner =findViewById(R.id.spinner_overlap);
        // Overlap units follow the height order, matching overlapIn; this spinner's choice is not
        // saved.
        ArrayList<String> spinnerListOne =  ViewTextHelper.listOf("m", "ft",  "yrd", "inch", "cm");
        spinnerListOne.add("mm");
        ArrayAdapter<String> adapterOne = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerListOne);
        // Specify the layout to use when the list of choices appears
        adapterOne.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Apply the adapter to the spinner
        overlapUnitSpinner.setAdapter(adapterOne);

        priceUnitSpinner =findViewById(R.id.spinner_price);
        // Positions 0–2 pick 1, 2.204 and 0.001 from priceValuesDto when the cost is computed.
        ArrayList<String> spinnerListTwo =  ViewTextHelper.listOf("per kg", "per lb",  "per ton" );

        ArrayAdapter<String> adapterTwo = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerListTwo);
        // Specify the layout to use when the list of choices appears
        adapterTwo.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Apply the adapter to the spinner
        priceUnitSpinner.setAdapter(adapterTwo);

        bar1UnitSpinner =findViewById(R.id.spinner_dia1);
        // Two entries, so position 0 picks the /1000 entry of bar1In and position 1 the /314.9608
        // entry; the bar2 and ring spinners pair with bar2In and ringIn in the same way.
        ArrayList<String> spinnerListBar1 =  ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapterBar1 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerListBar1);
        adapterBar1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bar1UnitSpinner.setAdapter(adapterBar1);

        bar2UnitSpinner =findViewById(R.id.spinner_dia2);
        ArrayList<String> spinnerListBar2 =  ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapterBar2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerListBar2);
        adapterBar2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        bar2UnitSpinner.setAdapter(adapterBar2);

        ringBarUnitSpinner =findViewById(R.id.spinner_space1);
        ArrayList<String> spinnerListRing1 =  ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapterRing1 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerListRing1);
        adapterRing1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ringBarUnitSpinner.setAdapter(adapterRing1);

        stirrupSpacingUnitSpinner =findViewById(R.id.spinner_space2);
        // Spacing units mm, in and cm, in the same order as spacingIn.
        ArrayList<String> spinnerListRing2 =  ViewTextHelper.listOf("mm", "in", "cm");
        ArrayAdapter<String> adapterRing2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, spinnerListRing2);
        adapterRing2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        stirrupSpacingUnitSpinner.setAdapter(adapterRing2);





        String title3 = resources.getString(R.string.Bar_Column);
        String content3 = colorText(title3, "#252524");
        // DecimalFormat("####") turns 8 into "8", which is shown in bold ahead of the Bar_Column
        // caption.
        String title4 = new DecimalFormat("####").format(8);
        d1_cut_name.setText(Html.fromHtml("<b>" + TextFormatter.format(title4) + "</b>" +content3));


        // The overlap, price, bar, ring and spacing spinners only trigger a recalculation; none of
        // their positions is persisted.
        overlapUnitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calculateButton.performClick();

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        priceUnitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calculateButton.performClick();

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        bar1UnitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calculateButton.performClick();

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        bar2UnitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calculateButton.performClick();

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        ringBarUnitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calculateButton.performClick();

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        stirrupSpacingUnitSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calculateButton.performClick();

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


        SharedPreferences sp3 = PreferenceManager
                .getDefaultSharedPreferences(this);
        String Cu = sp3.getString("Currency", "");

        // The Currency text from the default preferences fills the unit column of the cost row in
        // green, and is empty when nothing is stored.
        totalCost3.setText(Cu);
        totalCost3.setTextColor(getResources().getColor(R.color.green));




        // Every spinner, unit button, share and print tap ends up here. When all eleven required
        // fields are filled, it converts the inputs, computes the concrete and steel figures and
        // writes them; otherwise it marks one empty field.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Price and overlap are left out of this check, so only the eleven listed fields
                // must be non-empty.
                if (!ViewTextHelper.textEquals(dimension1Input, "") && !ViewTextHelper.textEquals(dimension2Input, "") &&
                        !ViewTextHelper.textEquals(dimension3Input, "") && !ViewTextHelper.textEquals(cementRatioInput, "") &&
                        !ViewTextHelper.textEquals(sandRatioInput, "") && !ViewTextHelper.textEquals(aggregateRatioInput, "") &&
                        !ViewTextHelper.textEquals(bar1DiameterInput, "") && !ViewTextHelper.textEquals(bar2DiameterInput, "")&&
                        !ViewTextHelper.textEquals(ringBarDiameterInput, "") && !ViewTextHelper.textEquals(stirrupSpacingInput, "")&&
                        !ViewTextHelper.textEquals(netInput, "") ) {

                    // getCurrentFocus() is null when no view has focus; the resulting exception is
                    // swallowed so the calculation still goes on.
                    try {InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){
                    }
                    // Each selected position is used as an index into the matching conversion
                    // array below, so every spinner list must stay in step with its array.
                    int itemIndexInput1 = unitSpinner1.getSelectedItemPosition();
                    int itemIndexInput2 = unitSpinner2.getSelectedItemPosition();
                    int itemIndexInput3 = unitSpinner3.getSelectedItemPosition();
                    int itemIndexBar1 = bar1UnitSpinner.getSelectedItemPosition();
                    int itemIndexBar2 = bar2UnitSpinner.getSelectedItemPosition();
                    int itemIndexRing1 = ringBarUnitSpinner.getSelectedItemPosition();
                    int itemIndexRing2 = stirrupSpacingUnitSpinner.getSelectedItemPosition();
                    int itemIndexPrice = priceUnitSpinner.getSelectedItemPosition();
                    int itemIndexOverlap = overlapUnitSpinner.getSelectedItemPosition();

                    double tBox1 = ViewTextHelper.parseDouble(dimension1Input);
                    double tBox2 = ViewTextHelper.parseDouble(dimension2Input);
                    double tBox3 = ViewTextHelper.parseDouble(dimension3Input);
                    double tBox4 = ViewTextHelper.parseDouble(cementRatioInput);
                    double tBox5 = ViewTextHelper.parseDouble(sandRatioInput);
                    double tBox6 = ViewTextHelper.parseDouble(aggregateRatioInput);
                    double tBox7 = ViewTextHelper.parseDouble(bar1DiameterInput);
                    double tBox8 = ViewTextHelper.parseDouble(bar2DiameterInput);
                    double tBox9 = ViewTextHelper.parseDouble(ringBarDiameterInput);
                    double tBox10 = ViewTextHelper.parseDouble(stirrupSpacingInput);


                    // Price, overlap and netInput are read through parseWithPrefix, each with its
                    // own builder seeded with "0", rather than through parseDouble.
                    StringBuilder sb1aa = ViewTextHelper.newBuilder("0");
                    double tBox11a = ViewTextHelper.parseWithPrefix(priceInput, sb1aa);

                    StringBuilder sb1a = ViewTextHelper.newBuilder("0");
                    double tBox11 = ViewTextHelper.parseWithPrefix(overlapInput, sb1a);

                    StringBuilder sb1 = ViewTextHelper.newBuilder("0");
                    double tBox12 = ViewTextHelper.parseWithPrefix(netInput, sb1);

                    // The factors come from the text that the last tapped unit buttons wrote into
                    // c21–c24.
                    double c1 = ViewTextHelper.parseDouble(convFactor1);
                    double c2 = ViewTextHelper.parseDouble(convFactor2);
                    double c3 = ViewTextHelper.parseDouble(convFactor3);
                    double c4 = ViewTextHelper.parseDouble(convFactor4);



                    // Width in metres by unitSpinner1 position: 300 mm at index 0 gives 300 / 1000
                    // = 0.3, and 12 inch at index 2 gives 12 / 39.3701 ≈ 0.3048.
                    double[] allIn = {tBox1 / 1000, tBox1 / 100, tBox1 / 39.3701,
                            tBox1 / 3.28084, tBox1 / 1.09361, tBox1};
                    double[] allIn2 = {tBox2 / 1000, tBox2 / 100, tBox2
                            / 39.3701, tBox2 / 3.28084, tBox2 / 1.09361, tBox2};
                    // Height in metres in the unitSpinner3 order, which starts at m: 10 ft at
                    // index 1 gives 10 / 3.28084 ≈ 3.048.
                    double[] allIn3 = {tBox3, tBox3 / 3.28084, tBox3 / 1.09361,
                            tBox3 / 39.3701, tBox3 / 100, tBox3 / 1000};
                    // Overlap in metres in the overlapUnitSpinner order; it is added to the height
                    // in every main-bar length below.
                    double[] overlapIn = {tBox11, tBox11 / 3.28084, tBox11 / 1.09361,
                            tBox11 / 39.3701, tBox11 / 100, tBox11 / 1000};
                    // Diameters at position 0 are divided by 1000, so 16 mm becomes 0.016.
                    double[] bar1In = {tBox7 / 1000, tBox7 / 314.9608};
                    double[] bar2In = {tBox8 / 1000, tBox8 / 314.9608};
                    double[] ringIn = {tBox9 / 1000, tBox9 / 314.9608};
                    // Spacing in metres: 150 mm gives 0.15, 6 in gives 6 / 39.3701 ≈ 0.1524, and
                    // 15 cm gives 0.15.
                    double[] spacingIn = {tBox10 / 1000, tBox10 / 39.3701, tBox10 / 100};
                    double[] unitFactors = {1.0, 3.28084, 1.09361, 39.3701, 100, 1000};




                    // multiply receives width × depth, the height, the netInput value and c4, so
                    // resultVolume follows the cubic unit buttons.
                    double resultVolume = ViewTextHelper.multiply(allIn[itemIndexInput1] * allIn2[itemIndexInput2],
                            allIn3[itemIndexInput3], tBox12, c4);
                    String format1a = "####.##";
                    // resultVolume and 1.54 go to showAndMultiply together with concreteVolume2;
                    // the returned calculatedDO feeds both the ratio step and the material shares.
                    double calculatedDO = ViewTextHelper.showAndMultiply(format1a, resultVolume, concreteVolume2, resultVolume, 1.54);

                    String format1ab = "####.##";
                    // The three ratio values and calculatedDO go to showAndSum with dryVolume2;
                    // the returned calculatedSO is the divisor for every material share.
                    double calculatedSO = ViewTextHelper.showAndSum(format1ab, calculatedDO, dryVolume2, tBox4, tBox5, tBox6);

                    String format4ab = "####.##";
                    // v5r is the cement ratio divided by calculatedSO: with a ratio of 1 and a
                    // calculatedSO of 7 it is 1/7 ≈ 0.1429, and v5r × calculatedDO is shown as the
                    // cement volume.
                    double v5r = tBox4 / calculatedSO;
                    ViewTextHelper.showFormatted(format4ab, v5r * calculatedDO, cementVolume2);

                    String format12ab = "####.##";
                    // Bags are rebuilt from the metre dimensions rather than from resultVolume, so
                    // c4 has no effect on them. Example: 0.3 × 0.45 × 3 = 0.405, × 1.54 = 0.6237,
                    // × 1/7 ≈ 0.0891, × 1440 / 50 ≈ 2.57 for a netInput value of 1.
                    double b8B = allIn[itemIndexInput1] * allIn2[itemIndexInput2] * allIn3[itemIndexInput3] * 1.54
                            * v5r * 1440.0 / 50.0 * tBox12;

                    // each call shows its value and returns the next material's volume
                    double sandResult = ViewTextHelper.showAndPortion(format12ab, b8B, cementBags2, tBox5, calculatedSO,
                            calculatedDO);
                    double aggregateResult = ViewTextHelper.showAndPortion(format12ab, sandResult, sandVolume2, tBox6, calculatedSO,
                            calculatedDO);
                    ViewTextHelper.showFormatted(format12ab, aggregateResult, aggregateVolume2);

                        String fRabn3 = unitSpinner1.getSelectedItem().toString();
                        colorText(""+fRabn3, "#252524");

                        colorText("d1 cut length is ", "#252524");
                        colorText("d2 cut length is ", "#252524");
                    //d1 cut length
                    double cutLengthD = (allIn3[itemIndexInput3] + overlapIn[itemIndexOverlap]) * c2;
                    String formatC = "####.##";
                    // Cut length is (height + overlap) × c2: 3 m + 0.5 m = 3.5 m, shown as 3.5 in
                    // metres or as 3.5 × 3.281 ≈ 11.48 in feet; the d22 row reuses this same
                    // value.
                    ViewTextHelper.showFormatted(formatC, cutLengthD, d1CutLength2);

                    //d22 cut length
                    ViewTextHelper.showFormatted(formatC, cutLengthD, d22CutLength2);

                    double d2_1 = allIn3[itemIndexInput3];
                    double overlapLength = overlapIn[itemIndexOverlap];
                    double unit_2 = unitFactors[itemIndexInput1];

                    //d2 cut length
                    double d113 = allIn[itemIndexInput1] * 2.0;
                    // ringPerimeter receives the depth, 2.0, twice the width and 0.16; multiplyAdd
                    // then combines that result with the ring diameter, 20.0 and c2 to give the
                    // displayed d2 cut length.
                    double corD4 = ViewTextHelper.ringPerimeter(allIn2[itemIndexInput2], 2.0, d113, 0.16);
                    ViewTextHelper.showFormatted(formatC, ViewTextHelper.multiplyAdd(ringIn[itemIndexRing1], 20.0, corD4, c2), d2CutLength2);

                    //strip2 cut length
                    double d113s = allIn[itemIndexInput1] / 3.0 * 2.0;
                    // strip2 differs from d2 only in the width term, two thirds of the width
                    // instead of double it, so a 0.3 m width passes 0.2 rather than 0.6.
                    double corD4s = ViewTextHelper.ringPerimeter(allIn2[itemIndexInput2], 2.0, d113s, 0.16);
                    ViewTextHelper.showFormatted(formatC, ViewTextHelper.multiplyAdd(ringIn[itemIndexRing1], 20.0, corD4s, c2), strip2CutLength2);

                    double p = allIn[itemIndexInput1];
                    double p2 = allIn2[itemIndexInput2];
                    double p3 = ringIn[itemIndexRing1];
                    double p4 = unitFactors[itemIndexInput1];

                    //pieces d1 and d22
                    double firstO = 4.0 * tBox12;
                    String formatOd = "####";
                    // Each main-bar group gets four pieces per netInput unit, so a value of 2
                    // shows 8 for d1 and 8 for d22.
                    ViewTextHelper.showFormatted(formatOd, firstO, d1Pieces2);
                    ViewTextHelper.showFormatted(formatOd, firstO, d22Pieces2);

                    //pieces d2
                    double firstOD = ViewTextHelper.countPieces(allIn3[itemIndexInput3], spacingIn[itemIndexRing2], 1.0,
                            tBox12);
                    // Ring pieces come from the height, the spacing, 1.0 and the netInput value;
                    // strip2 below gets the identical call and so shows the same count.
                    ViewTextHelper.showFormatted(formatOd, firstOD, d2Pieces2);

                    //pieces strip2
                    ViewTextHelper.showFormatted(formatOd, ViewTextHelper.countPieces(allIn3[itemIndexInput3], spacingIn[itemIndexRing2], 1.0,
                            tBox12), strip2Pieces2);

                    //d1 weight
                    double d1Weight1 = (allIn3[itemIndexInput3] + overlapIn[itemIndexOverlap]) * firstO;
                    // The bar length here is (height + overlap) × pieces, for example 3.5 m × 8 =
                    // 28 m, passed with the diameter twice, π, 4.0 and 7850. Lengths stay in
                    // metres, and only c3 later converts the weight unit.
                    double d11 = ViewTextHelper.barWeight(bar1In[itemIndexBar1], bar1In[itemIndexBar1],
                            3.141592653589793, 4.0, d1Weight1, 7850.0);

                    //d22 weight
                    double d2Weight1 = (allIn3[itemIndexInput3] + overlapIn[itemIndexOverlap]) * firstO;
                    double d12 = ViewTextHelper.barWeight(bar2In[itemIndexBar2], bar2In[itemIndexBar2],
                            3.141592653589793, 4.0, d2Weight1, 7850.0);

                    String formatWO = "####.##";
                    // totalWeight is the d1 weight in the chosen weight unit, while d11 stays
                    // unscaled for the cost.
                    double totalWeight = d11 * c3;
                    // bar2Diameter1 receives this call with totalWeight; the returned
                    // totalWeightDdO, built from d12 and c3, is shown in bar22Diameter2.
                    double totalWeightDdO = ViewTextHelper.showAndMultiply(formatWO, totalWeight, bar2Diameter1, d12, c3);
                    ViewTextHelper.showFormatted(formatWO, totalWeightDdO, bar22Diameter2);

                    //d2 weight
                    double d2Width = allIn[itemIndexInput1] * 2.0;
                    double d2Length = ViewTextHelper.ringPerimeter(allIn2[itemIndexInput2], 2.0, d2Width, 0.16);
                    // firstOD (the ring pieces) takes the slot that held c2 in the displayed cut
                    // length, so the ring piece count, not the length unit, enters the length
                    // passed to barWeight.
                    double d2TotalLength = ViewTextHelper.multiplyAdd(ringIn[itemIndexRing1], 20.0, d2Length, firstOD);
                    double calculatedCcO = ViewTextHelper.barWeight(ringIn[itemIndexRing1], ringIn[itemIndexRing1],
                            3.141592653589793, 4.0, d2TotalLength, 7850.0);

                    //strip2 weight
                    double strip2Width = allIn[itemIndexInput1] / 3.0 * 2.0;
                    double strip2Length = ViewTextHelper.ringPerimeter(allIn2[itemIndexInput2], 2.0, strip2Width, 0.16);
                    // The strip2 weight uses the same pattern with the two-thirds width and the
                    // same ring piece count.
                    double strip2TotalLength = ViewTextHelper.multiplyAdd(ringIn[itemIndexRing1], 20.0, strip2Length, firstOD);
                    double difference = ViewTextHelper.barWeight(ringIn[itemIndexRing1], ringIn[itemIndexRing1],
                            3.141592653589793, 4.0, strip2TotalLength, 7850.0);

                    // TotalWE is the d2 ring weight scaled by c3; the value returned for strip2 is
                    // shown in strip2Weight2.
                    double TotalWE = calculatedCcO * c3;
                    double totalWEO = ViewTextHelper.showAndMultiply(formatWO, TotalWE, bar2Diameter2, difference, c3);
                    ViewTextHelper.showFormatted(formatWO, totalWEO, strip2Weight2);

                    //d1 volume
                    double d1VolumeLength = (allIn3[itemIndexInput3] + overlapIn[itemIndexOverlap]) * firstO;
                    // Steel volume adds each group's diameter² × π / 4 times its length; d1 goes
                    // through barVolume and the other three groups are written out inline.
                    double treVolume1 = ViewTextHelper.barVolume(bar1In[itemIndexBar1], bar1In[itemIndexBar1],
                            3.141592653589793, 4.0, d1VolumeLength);

                    //d2 ring volume
                    double ringWidth = allIn[itemIndexInput1] * 2.0;
                    double ringLength = ViewTextHelper.ringPerimeter(allIn2[itemIndexInput2], 2.0, ringWidth, 0.16);
                    double ringTotalLength = ViewTextHelper.multiplyAdd(ringIn[itemIndexRing1], 20.0, ringLength, firstOD);
                    double tvSum = ringIn[itemIndexRing1] * ringIn[itemIndexRing1] * 3.141592653589793 / 4.0
                            * ringTotalLength + treVolume1;

                    //d22 volume
                    double d22VolumeLength = (allIn3[itemIndexInput3] + overlapIn[itemIndexOverlap]) * firstO;
                    // For a 16 mm bar, 0.016² × π / 4 ≈ 0.000201 m² per metre, so 28 m adds about
                    // 0.00563 m³ to tvSum.
                    double tv2 = bar2In[itemIndexBar2] * bar2In[itemIndexBar2] * 3.141592653589793 / 4.0
                            * d22VolumeLength + tvSum;

                    //strip2 volume
                    double strip2RingWidth = allIn[itemIndexInput1] / 3.0 * 2.0;
                    double strip2RingLength = ViewTextHelper.ringPerimeter(allIn2[itemIndexInput2], 2.0, strip2RingWidth, 0.16);
                    double strip2RingTotalLength = ViewTextHelper.multiplyAdd(ringIn[itemIndexRing1], 20.0, strip2RingLength,
                            firstOD);
                    // Only the final sum is multiplied by c1, so all four groups switch to the
                    // steel volume unit together.
                    double ddDepthV = (ringIn[itemIndexRing1] * ringIn[itemIndexRing1] * 3.141592653589793 / 4.0
                            * strip2RingTotalLength + tv2) * c1;
                    // Shown with four decimals, so 0.00563 reads 0.0056, while the weights use two
                    // decimals.
                    steelVolume2.setText(Html.fromHtml("<b>" + TextFormatter.format(new DecimalFormat("####.####").format(ddDepthV)) + "</b>"));
                    //total weight
                    double resultTotal2 = totalWeight + TotalWE + totalWeightDdO + totalWEO;
                    // Sums the two c3-scaled weights and the two values returned by
                    // showAndMultiply, so the total follows the weight unit.
                    totalWeight2.setText(Html.fromHtml("<b>" + TextFormatter.format(new DecimalFormat("####.##").format(resultTotal2)) + "</b>"));

                    //Total
                    double []priceValuesDto={1,2.204,0.001};
                    // The cost uses the unscaled weights, so the weight unit buttons leave it
                    // unchanged. Example: an unscaled total of 100 with per lb (index 1) and a
                    // price of 0.5 gives 100 × 2.204 × 0.5 = 110.2.
                    double priceCalcDW=(d11+calculatedCcO+d12+difference)*priceValuesDto[itemIndexPrice]*tBox11a;
                    formatC = "####.##";

                    ViewTextHelper.showFormatted(formatC, priceCalcDW, totalCost2);

                } else {
                    // Only the first empty field, in the order of the check above, gets the error;
                    // later empty fields are marked on later taps once that one is filled.
                    if (ViewTextHelper.isEmpty(dimension1Input)) {
                        dimension1Input.setError(
                                resources.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(dimension2Input)) {
                        dimension2Input.setError(
                                resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(dimension3Input)) {
                        dimension3Input.setError(
                                resources.getString(R.string.value_));
                    }  else if (ViewTextHelper.isEmpty(cementRatioInput)) {
                        cementRatioInput.setError(
                                resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(sandRatioInput)) {
                        sandRatioInput.setError(
                                resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(aggregateRatioInput)) {
                        aggregateRatioInput.setError(
                                resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(bar1DiameterInput)) {
                        bar1DiameterInput.setError(
                                resources.getString(R.string.value_));
                    }

                    else if (ViewTextHelper.isEmpty(bar2DiameterInput)) {
                        bar2DiameterInput.setError(
                                resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(ringBarDiameterInput)) {
                        ringBarDiameterInput.setError(
                                resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(stirrupSpacingInput)) {
                        stirrupSpacingInput.setError(
                                resources.getString(R.string.value_));
                    }
                    else if (ViewTextHelper.isEmpty(netInput)) {
                        netInput.setError(
                                resources.getString(R.string.value_));
                    }


                }

            }
        });

        // highlight the default units
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Only the colours are set here, so the first calculations use the factor text the layout
        // gives c21–c24.
        cubicMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        meterButton =findViewById(R.id.m);

        // Each weight-unit button highlights itself, dims the other three, writes c1–c3 as text
        // for the calculation to parse, sets the unit labels and then recalculates; any exception
        // is swallowed.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    convFactor1.setText("1d");
                    convFactor2.setText("1d");
                    convFactor3.setText("1d");
                    steelVolume3.setText("m\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar22Diameter3.setText("kg");
                    d22CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("kg");
                    bar3Diameter1.setText("kg");
                    bar3Diameter2.setText("kg");
                    totalWeight3.setText("kg");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });


        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Feet uses 35.315 ft³ per m³, 3.281 ft per m and 2.20462 lb per kg, so 28 kg
                    // of bar shows as about 61.73 lb.
                    convFactor1.setText("35.315d");
                    convFactor2.setText("3.281d");
                    convFactor3.setText("2.20462d");
                    steelVolume3.setText("ft\u00B3");
                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");
                    strip2CutLength3.setText("ft");
                    strip2Weight3.setText("lb");
                    bar22Diameter3.setText("lb");
                    d22CutLength3.setText("ft");
                    bar3Diameter1.setText("lb");
                    bar3Diameter2.setText("lb");
                    totalWeight3.setText("lb");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Yard scales volume and length but leaves c3 at 1, so weights stay in kg to
                    // match the labels.
                    convFactor1.setText("1.308d");
                    convFactor2.setText("1.09361d");
                    convFactor3.setText("1d");
                    steelVolume3.setText("yrd\u00B3");
                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");
                    bar22Diameter3.setText("kg");
                    d22CutLength3.setText("yrd");
                    strip2CutLength3.setText("yrd");
                    strip2Weight3.setText("kg");
                    bar3Diameter1.setText("kg");
                    bar3Diameter2.setText("kg");
                    totalWeight3.setText("kg");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });

        tonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    tonButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    convFactor1.setText("1d");
                    convFactor2.setText("1d");
                    // Ton keeps metre lengths and divides weights by 1000, so 1200 kg shows as 1.2
                    // ton.
                    convFactor3.setText("0.001d");
                    steelVolume3.setText("m\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar22Diameter3.setText("ton");
                    d22CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("ton");
                    bar3Diameter1.setText("ton");
                    bar3Diameter2.setText("ton");
                    totalWeight3.setText("ton");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });



        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recalculates first so the text carries current results; the same eleven fields
                // are then checked directly on their text.
                calculateButton.performClick();
                try {
                    if (!dimension1Input.getText().toString().equals("") && !dimension2Input.getText().toString().equals("")&&
                            !dimension3Input.getText().toString().equals("") && !cementRatioInput.getText().toString().equals("")&&
                            !sandRatioInput.getText().toString().equals("") && !aggregateRatioInput.getText().toString().equals("")&&
                            !bar1DiameterInput.getText().toString().equals("") && !bar2DiameterInput.getText().toString().equals("")&&
                            !ringBarDiameterInput.getText().toString().equals("") && !stirrupSpacingInput.getText().toString().equals("")&&
                            !netInput.getText().toString().equals("") ) {
                        // Each result row is joined as caption - value - unit from its ...1, ...2
                        // and ...3 views, after the inputs with their spinner units.
                        final String message = tool_bar_name.getText().toString()+"\n"+
                                dimensionLabel1
                                        .getText().toString()
                                +" "+
                                dimension1Input
                                        .getText().toString()+"\n"+" - "+
                                unitSpinner1.getSelectedItem().toString()+"\n"+
                                dimensionLabel2
                                        .getText().toString()
                                +" "+dimension2Input
                                        .getText().toString()+
                                " - " + unitSpinner2.getSelectedItem().toString()+"\n"+
                                dimensionLabel3
                                        .getText().toString()
                                +" "+dimension3Input
                                        .getText().toString()+
                                " - " + unitSpinner3.getSelectedItem().toString()+"\n"+
                                "d1 bar dia"+" "+bar1DiameterInput.getText().toString() +
                                " - " + bar1UnitSpinner.getSelectedItem().toString()+"\n"+
                                "d2 bar dia"+" "+bar2DiameterInput.getText().toString() +
                                " - " + bar2UnitSpinner.getSelectedItem().toString()+"\n"+
                                "Ring bar dia"+" "+ringBarDiameterInput.getText().toString() +
                                " - " + ringBarUnitSpinner.getSelectedItem().toString()+"\n"+
                                "Stirrups spacing"+" "+stirrupSpacingInput.getText().toString() +
                                " - " + stirrupSpacingUnitSpinner.getSelectedItem().toString()+"\n"+
                                netInput.getText().toString() +
                                "\n" +"Steel Results"+
                                "\n" + steelVolume1.getText().toString() + " - " +
                                steelVolume2.getText().toString()
                                + " - " + steelVolume3.getText().toString() +
                                "\n" + d1CutLength1.getText().toString() + " - " +
                                d1CutLength2.getText().toString()
                                + " - " + d1CutLength3.getText().toString() +
                                "\n" + d22CutLength1.getText().toString() + " - " +
                                d22CutLength2.getText().toString()
                                + " - " + d22CutLength3.getText().toString() +
                                "\n" + d2CutLength1.getText().toString() + " - " +
                                d2CutLength2.getText().toString()
                                + " - " + d2CutLength3.getText().toString() +
                                "\n" +d1Pieces1.getText().toString() + " - " +
                                d1Pieces2.getText().toString()
                                + " - " + d1Pieces3.getText().toString() +
                                "\n" + d22Pieces1.getText().toString() + " - " +
                                d22Pieces2.getText().toString()
                                + " - " + d22Pieces3.getText().toString() +
                                "\n" + d2Pieces1.getText().toString() + " - " +
                                d2Pieces2.getText().toString()
                                + " - " + d2Pieces3.getText().toString() +
                                "\n" +bar1Diameter1.getText().toString() + " - " +
                                bar2Diameter1.getText().toString()
                                + " - " + bar3Diameter1.getText().toString() +
                                "\n" + bar22Diameter1.getText().toString() + " - " +
                                bar22Diameter2.getText().toString()
                                + " - " + bar22Diameter3.getText().toString() +
                                "\n" + bar1Diameter2.getText().toString() + " - " +
                                bar2Diameter2.getText().toString()
                                + " - " + bar3Diameter2.getText().toString() +
                                "\n" +totalWeight1.getText().toString() + " - " +
                                totalWeight2.getText().toString()
                                + " - " + totalWeight3.getText().toString() +
                                "\n" + totalCost1.getText().toString() + " - " +
                                totalCost2.getText().toString()
                                + " - " + totalCost3.getText().toString() +
                                "\n" +"Concrete Results"+
                                "\n" + concreteVolume1.getText().toString() + " - " +
                                concreteVolume2.getText().toString()
                                + " - " + concreteVolume3.getText().toString() +
                                "\n" + dryVolume1.getText().toString() + " - " +
                                dryVolume2.getText().toString()
                                + " - " + dryVolume3.getText().toString() +
                                "\n" + cementVolume1.getText().toString() + " - " +
                                cementVolume2.getText().toString()
                                + " - " + cementVolume3.getText().toString() +
                                "\n" +sandVolume1.getText().toString() + " - " +
                                sandVolume2.getText().toString()
                                + " - " + sandVolume3.getText().toString() +
                                "\n" + aggregateVolume1.getText().toString() + " - " +
                                aggregateVolume2.getText().toString()
                                + " - " + aggregateVolume3.getText().toString() +
                                "\n" +cementBags1.getText().toString() + " - " +
                                cementBags2.getText().toString()
                                + " - " + cementBags3.getText().toString() +
                                "\n" +"\t\t\t\t " +
                                "\t\t\n" + resources.getString(R.string.app_share_text)+ " " +
                                "\n" +"https://play.google.com/store/apps/details?id=" + getPackageName() +
                                "\n\n";
                        // This is an implicit ACTION_SEND of plain text; if no app can take it,
                        // the exception from startActivity is swallowed by the catch below.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, message);
                        intent.setType("text/plain");
                        startActivity(intent);
                    } else {
                        // Shown when a required field is blank; the recalculation above has
                        // already set the error on the first empty one.
                        Toast.makeText(RCC_8Bar_Strip2_Column_Calculation.this,
                                R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception er) {
                }
            }
        });

        // Print button press event listener
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates before capturing, so the printed bitmap shows current values.
                calculateButton.performClick();
                // Print the result layout
                try {
                    if (!dimension1Input.getText().toString().equals("") && !dimension2Input.getText().toString().equals("")&&
                            !dimension3Input.getText().toString().equals("") && !cementRatioInput.getText().toString().equals("")&&
                            !sandRatioInput.getText().toString().equals("") && !aggregateRatioInput.getText().toString().equals("")&&
                            !bar1DiameterInput.getText().toString().equals("") && !bar2DiameterInput.getText().toString().equals("")&&
                            !ringBarDiameterInput.getText().toString().equals("") && !stirrupSpacingInput.getText().toString().equals("")&&
                             !netInput.getText().toString().equals("") ) {
                        View content = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes print_layout's current size; createBitmap throws for a
                        // zero width or height, and the catch absorbs that.
                        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        content.draw(canvas);
                        PrintHelper printer = new PrintHelper(RCC_8Bar_Strip2_Column_Calculation.this);
                        // 1 is PrintHelper's fit mode, which keeps the whole bitmap on the page.
                        printer.setScaleMode(1);
                        printer.printBitmap("rcc column",  bitmap);

                    } else {
                        Toast.makeText(RCC_8Bar_Strip2_Column_Calculation.this,
                                R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception er) {
                }
            }
        });
        // volume units
        cubicMeterButton.setOnClickListener(new View.OnClickListener() {
            // Each cubic button writes c4 and the five concrete unit labels, then recalculates;
            // the steel volume is unaffected because it uses c1 from the other row of buttons.
            @Override
            public void onClick(View v) {
                try {
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    convFactor4.setText("1d");

                    concreteVolume3.setText("m\u00B3");
                    dryVolume3.setText("m\u00B3");
                    sandVolume3.setText("m\u00B3");
                    cementVolume3.setText("m\u00B3");
                    aggregateVolume3.setText("m\u00B3");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });


        cubicFeetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // 35.315 ft³ per m³ scales every concrete figure that carries c4.
                    convFactor4.setText("35.315d");
                    concreteVolume3.setText("ft\u00B3");
                    dryVolume3.setText("ft\u00B3");
                    sandVolume3.setText("ft\u00B3");
                    cementVolume3.setText("ft\u00B3");
                    aggregateVolume3.setText("ft\u00B3");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        cubicYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    convFactor4.setText("1.308d");
                    concreteVolume3.setText("yrd\u00B3");
                    dryVolume3.setText("yrd\u00B3");
                    sandVolume3.setText("yrd\u00B3");
                    cementVolume3.setText("yrd\u00B3");
                    aggregateVolume3.setText("yrd\u00B3");
                    calculateButton.performClick();

                } catch (Exception e) {
                }
            }
        });
        cubicBrassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicBrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFeetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    convFactor4.setText("0.354d");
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
     * Wraps word in a font tag for Html.fromHtml with the colour fixed at #252524, so
     * colorText("Bar", x) returns <font color=#252524>Bar</font> for any x.
     */
    public final String colorText(String word, String color){
        return "<font color="+ "#252524"+ ">" +word + "</font>";
    }

}
