/*
 * Builds an Android screen that estimates the concrete and reinforcing steel for a rectangular
 * beam. For concrete it gives the volume, the dry volume split into cement, sand and aggregate,
 * and the number of cement bags. For two main bar groups and two stirrup shapes it gives cut
 * lengths, piece counts, weights, total steel volume and cost. onCreate binds the views, fills the
 * spinners and wires listeners, and almost every listener ends with
 * calculateButton.performClick(), so one click handler does all the arithmetic. That handler
 * converts each input to metres by spinner position, then scales results by multiplier texts that
 * the unit buttons write into unitD1–unitD4.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * The views are public fields so the anonymous listeners in onCreate can read and update them. res
 * holds resources taken from the language-adjusted context, not from the activity's own resources.
 */
public class RCC_Beam_8Bar_strip3_Calculation extends BaseActivity {

    //variables
    public Resources res;
    /**
     * The share text labels enterValue1–3 as the three dimensions (read as L, H and W), bar1 and
     * bar2 as the d1 and d2 bar diameters, space1 as the ring bar diameter and space2 as the
     * stirrup spacing. net multiplies both the volume and the piece counts.
     */
    public EditText enterValue1, enterValue2, enterValue3, cement, sand, aggregate, bar1, bar2, net, price, overlap, space1, space2;
    public TextView label1, label2, label3;
    /**
     * Each result row follows a three-view pattern: suffix 1 is a caption, suffix 2 receives the
     * computed value and suffix 3 shows the unit label that the unit buttons set.
     */
    public TextView d1CutLength1, d1CutLength2, d1CutLength3, strip2CutLength2, strip2CutLength3, d2CutLength1, d2CutLength2, d2CutLength3, d22CutLength1, d22CutLength2, d22CutLength3;
    /**
     * volume1–3 form the steel-volume row; volume2 gets the total steel volume and volume3 its
     * unit label.
     */
    public TextView d1Pieces1, d1Pieces2, d1Pieces3, strip2Pieces2, d2Pieces1, d2Pieces2, d2Pieces3, volume1, volume2, volume3, d22Pieces1, d22Pieces2, d22Pieces3;
    public TextView bar1Dia1, bar1Dia2, bar2Dia1, bar2Dia2, bar3Dia1, bar3Dia2, bar22Dia1, bar22Dia2, bar22Dia3;

    /**
     * totalWeight2 and totalCost2 receive the summed steel weight and cost; totalCost3 shows the
     * saved currency text in place of a unit.
     */
    public TextView strip2Weight2, strip2Weight3, totalWeight1, totalWeight2, totalWeight3;
    /**
     * calculateButton is the only view whose click handler computes anything; the spinners, unit
     * buttons, share and print all go through performClick on it.
     */
    public TextView totalCost1, totalCost2, totalCost3, calculateButton, shareButton, printButton;
    /**
     * meterButton, feetButton, yardButton and tonButton choose the units for steel outputs; the
     * cubic buttons in the next group choose units for concrete outputs.
     */
    public TextView meterButton, feetButton, tonButton, yardButton, concreteVolume1, concreteVolume2, concreteVolume3;
    /**
     * The spinner positions index conversion arrays in the calculate handler, so each adapter list
     * order must match its array.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, priceSpinner, overlapSpinner, diameterSpinner1, diameterSpinner2,
            spaceSpinner1, spaceSpinner2;
    /**
     * unitD1–unitD4 hold multiplier texts such as "3.281d" that the calculate handler parses:
     * unitD1 scales steel volume, unitD2 lengths, unitD3 weights and unitD4 concrete volumes.
     */
    public TextView brassButton, cementVolume2, cementVolume3, sandVolume2, aggregateVolume1, aggregateVolume2, aggregateVolume3, dryVolume1, dryVolume2, dryVolume3, cementVolume1, sandVolume1,
            cubicMeterButton, cubicYardButton, cubicFootButton, cementBag1, cementBag2, cementBag3, sandVolume3, unitD1, unitD2, unitD3, unitD4;

    /**
     * Does all setup and wiring; nothing is computed here directly, only through the calculate
     * button's handler once a listener fires it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_beam);
        // The saved language under "Language_save" defaults to an empty string when it was never
        // stored.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String language = preferences.getString("Language_save", "");
        // LocaleHelper returns a context for that language; every res.getString call in this class
        // reads through it, so captions and error texts follow the chosen language.
        Context context = LocaleHelper.setLocale(this, language);
        res = context.getResources();

        // Keeps the soft keyboard closed when the screen opens, so the diagram and results are
        // visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        label1 = findViewById(R.id.a);
        label2 = findViewById(R.id.b);
        label3 = findViewById(R.id.c);
        // Only the third dimension caption is replaced in code; the first two keep whatever text
        // the layout gives them.
        label3.setText("Length of Beam-L");
        LinearLayout Strip2ly = findViewById(R.id.linear_strip2);
        // The three strip2 rows are stretched to MATCH_PARENT height so the second stirrup shape's
        // cut length, pieces and weight rows take their parent's full height on this screen.
        Strip2ly.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
        LinearLayout Strip2lyPieces = findViewById(R.id.linear_strip2_pieces);
        Strip2lyPieces.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
        LinearLayout Strip2lyWeight = findViewById(R.id.linear_strip2_weigt);
        Strip2lyWeight.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;

        ImageView imageView = findViewById(R.id.image_icon);
        // The diagram is drawn over a white background colour.
        imageView.setBackgroundResource(R.color.white);
        imageView.setImageResource(R.drawable.bar8_strip3_full);

        TextView textView = findViewById(R.id.text_name);
        textView.setText("Rectangle Concrete Calculation");

        TextView t4 = findViewById(R.id.tool_bar_name);
        // The toolbar title comes from the localized resources; the share handler later reuses
        // this view's text as the first line of the shared report.
        t4.setText(res.getString(R.string.Bar8_RCC_Beam_Calculation1));

        ImageView imageView1 = findViewById(R.id.about);
        imageView1.setOnClickListener(new AboutClickListener());

        ImageView imageView2 = findViewById(R.id.back_btn);
        // The back icon simply closes this activity.
        imageView2.setOnClickListener(view -> finish());

        TextView UnitData = findViewById(R.id.d1_cut_name);
        TextView UnitData_stirrups = findViewById(R.id.d2_cut_name);
        unitD1 = findViewById(R.id.c21);
        unitD2 = findViewById(R.id.c22);
        unitD3 = findViewById(R.id.c23);
        unitD4 = findViewById(R.id.c24);
        TextView unitD5 = findViewById(R.id.c25);
        TextView unitD6 = findViewById(R.id.c26);
        TextView unitD7 = findViewById(R.id.c27);
        TextView unitD8 = findViewById(R.id.c28);
        meterButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        tonButton = findViewById(R.id.brass);
        // The fourth steel unit button is relabelled "ton"; its handler keeps lengths in metres
        // and switches weights to tonnes.
        tonButton.setText("ton");
        cubicMeterButton = findViewById(R.id.cm);
        cubicFootButton = findViewById(R.id.cft);
        cubicYardButton = findViewById(R.id.cyrd);
        brassButton = findViewById(R.id.cbrass);

        enterValue1 = findViewById(R.id.enter_value);
        enterValue2 = findViewById(R.id.enter_value2);
        enterValue3 = findViewById(R.id.enter_value3);



        price = findViewById(R.id.price);
        net = findViewById(R.id.net);
        overlap = findViewById(R.id.over_lap);


        cement = findViewById(R.id.cement);
        sand = findViewById(R.id.sand);
        aggregate = findViewById(R.id.aggregate);
        bar1 = findViewById(R.id.bar1);
        bar2 = findViewById(R.id.bar2);
        space1 = findViewById(R.id.space1);
        space2 = findViewById(R.id.space2);

        TextView strip2CutLength1 = findViewById(R.id.strip2_cut_length1);
        TextView strip2Pieces1 = findViewById(R.id.strip2_pieces1);
        TextView strip2Weight1 = findViewById(R.id.strip2_weight1);

        strip2CutLength2 = findViewById(R.id.strip2_cut_length2);
        strip2Pieces2 = findViewById(R.id.strip2_pieces2);
        strip2Weight2 = findViewById(R.id.strip2_weight2);

        strip2CutLength3 = findViewById(R.id.strip2_cut_length3);
        TextView strip2Pieces3 = findViewById(R.id.strip2_pieces3);
        strip2Weight3 = findViewById(R.id.strip2_weight3);

        // concrete volume column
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


        //steel volume column
        volume1 = findViewById(R.id.volume1);

        bar1Dia1 = findViewById(R.id.bar1_dia1);
        bar1Dia2 = findViewById(R.id.bar1_dia2);
        // Captions for the first stirrup shape's weight, cut length and piece rows come from
        // string resources, so they follow the chosen language.
        bar1Dia2.setText(res.getString(R.string.Stirrups_R1_weight1));
        totalWeight1 = findViewById(R.id.total_weight1);
        totalCost1 = findViewById(R.id.total_cost1);
        d1CutLength1 = findViewById(R.id.d1_cut_length1);
        d2CutLength1 = findViewById(R.id.d2_cut_length1);
        d2CutLength1.setText(res.getString(R.string.Stirrups_R1_cut_length));
        d1Pieces1 = findViewById(R.id.d1_pieces1);
        d2Pieces1 = findViewById(R.id.d2_pieces1);
        d2Pieces1.setText(res.getString(R.string.Stirrups_R1_pieces1));
        bar22Dia1 = findViewById(R.id.bar22_dia1);
        d22CutLength1 = findViewById(R.id.d22_cut_length1);
        d22Pieces1 = findViewById(R.id.d22_pieces1);

        bar22Dia2 = findViewById(R.id.bar22_dia2);
        d22CutLength2 = findViewById(R.id.d22_cut_length2);
        d22Pieces2 = findViewById(R.id.d22_pieces2);

        bar22Dia3 = findViewById(R.id.bar22_dia3);
        d22CutLength3 = findViewById(R.id.d22_cut_length3);
        d22Pieces3 = findViewById(R.id.d22_pieces3);

        volume2 = findViewById(R.id.volume2);

        bar2Dia1 = findViewById(R.id.bar2_dia1);
        bar2Dia2 = findViewById(R.id.bar2_dia2);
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

        unitSpinner1 = findViewById(R.id.spinner_1);
        // The order mm, cm, inch, ft, yrd, m fixes the index into lengthUnits and heightUnits;
        // reordering these entries without reordering the arrays would convert with the wrong
        // factor.
        ArrayList<String> arrayList = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        arrayList.add("m");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(adapter);
        // A one-element array lets the anonymous listener reassign the reference, since Java only
        // lets inner classes capture effectively final locals.
        SharedPreferences[] sharedPreferences = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int lastPosition = sharedPreferences[0].getInt("last_val3", 0);
        // Restores the last chosen position; when nothing was stored the default 0 selects mm.
        unitSpinner1.setSelection(lastPosition);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The preferences object is fetched again before each write.
                sharedPreferences[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                // unitSpinner2 reads and writes the same file and key, so after a restart both
                // spinners come back to whichever of them was changed last.
                ViewTextHelper.saveInt(sharedPreferences[0], "last_val3", i);

                // A unit change recalculates at once; if any required field is still empty, the
                // handler only marks the first empty one.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        unitSpinner2 = findViewById(R.id.spinner_2);
        ArrayList<String> arrayList2 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        arrayList2.add("m");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(adapter2);
        // Same store and key as unitSpinner1, so both dimension spinners share one remembered
        // position.
        SharedPreferences[] sharedPreferences1 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int lastPosition1 = sharedPreferences1[0].getInt("last_val3", 0);
        unitSpinner2.setSelection(lastPosition1);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPreferences1[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferences1[0], "last_val3", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        unitSpinner3 = findViewById(R.id.spinner_3);
        // This list starts with m, giving the order m, ft, yrd, inch, cm, mm that widthUnits and
        // overlapUnits follow.
        ArrayList<String> arrayList3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayList3.add("mm");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(adapter3);
        // The third dimension spinner remembers its position in its own store, separate from the
        // first two.
        SharedPreferences[] sharedPreferences2 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int lastPosition2 = sharedPreferences2[0].getInt("last_val_ONE", 0);
        unitSpinner3.setSelection(lastPosition2);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPreferences2[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferences2[0], "last_val_ONE", i);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The overlap spinner uses the same order as unitSpinner3 and feeds overlapUnits; its
        // position is not saved.
        overlapSpinner = findViewById(R.id.spinner_overlap);
        ArrayList<String> arrayList4 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayList4.add("mm");
        ArrayAdapter<String> adapter4 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList4);
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapSpinner.setAdapter(adapter4);


        priceSpinner = findViewById(R.id.spinner_price);
        // The price unit position picks a factor from {1.0, 2.204, 0.001} in the cost line of the
        // calculate handler.
        ArrayList<String> arrayList6 = ViewTextHelper.listOf("per kg", "per lb", "per ton");
        ArrayAdapter<String> adapter6 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList6);
        adapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(adapter6);


        diameterSpinner1 = findViewById(R.id.spinner_dia1);
        // Both diameter spinners have two entries: index 0 divides the entered diameter by 1000,
        // index 1 divides it by 314.9608.
        ArrayList<String> arrayList7 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter7 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList7);
        adapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterSpinner1.setAdapter(adapter7);

        diameterSpinner2 = findViewById(R.id.spinner_dia2);
        ArrayList<String> arrayList8 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter8 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList8);
        adapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterSpinner2.setAdapter(adapter8);


        spaceSpinner1 = findViewById(R.id.spinner_space1);
        // The ring bar diameter spinner uses the same two-entry pattern and feeds ringUnits.
        ArrayList<String> arrayList9 = ViewTextHelper.listOf("mm", "soter");
        ArrayAdapter<String> adapter9 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList9);
        adapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spaceSpinner1.setAdapter(adapter9);

        spaceSpinner2 = findViewById(R.id.spinner_space2);
        // The order mm, in, cm matches spacingUnits, which divides by 1000, 39.3701 and 100 to
        // give metres.
        ArrayList<String> arrayList10 = ViewTextHelper.listOf("mm", "in", "cm");
        ArrayAdapter<String> adapter10 = new ArrayAdapter<>(this,
                R.layout.spinner_item, arrayList10);
        adapter10.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spaceSpinner2.setAdapter(adapter10);


        // The heading for the d1 row is built as the number text followed by the Bar_Beam string
        // wrapped in a coloured font tag.
        String i = res.getString(R.string.Bar_Beam);
        String i2 = colorText(i, "#252524");
        // DecimalFormat with pattern "####" turns 8 into "8", which then passes through
        // TextFormatter.format before the combined text is parsed as HTML.
        String s = new DecimalFormat("####").format(8);
        UnitData.setText(Html.fromHtml(TextFormatter.format(s) + i2));

        // These six spinners are not saved to preferences; a selection change only recalculates.
        overlapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        diameterSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        diameterSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spaceSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spaceSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The currency text saved under "Currency" is shown in the cost unit view, empty when none
        // was saved, and coloured green.
        String str = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        totalCost3.setText(str);
        totalCost3.setTextColor(getResources().getColor(R.color.green));

        // Every result on the screen comes from this handler. Listeners elsewhere call
        // performClick on the button instead of repeating the arithmetic.
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Eleven fields must be non-empty: the three dimensions, the three mix parts, the
                // two bar diameters, the ring diameter, the spacing and net. Price and overlap are
                // not required.
                if (!ViewTextHelper.textEquals(enterValue1, "") && !ViewTextHelper.textEquals(enterValue2, "") && !ViewTextHelper.textEquals(enterValue3, "")
                        && !ViewTextHelper.textEquals(cement, "") && !ViewTextHelper.textEquals(sand, "") && !ViewTextHelper.textEquals(aggregate, "") && !ViewTextHelper.textEquals(bar1, "")
                        && !ViewTextHelper.textEquals(bar2, "") && !ViewTextHelper.textEquals(space1, "") && !ViewTextHelper.textEquals(space2, "") && !ViewTextHelper.textEquals(net, "")) {

                    // getCurrentFocus() returns null when no view has focus; the resulting
                    // exception is swallowed so the calculation still runs.
                    try {
                        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }

                    //initializing all variables
                    int pos1 = unitSpinner1.getSelectedItemPosition();
                    // Each position below is used only as an index into a conversion array, so an
                    // index is valid only while its adapter list keeps its current length and
                    // order.
                    int pos2 = unitSpinner2.getSelectedItemPosition();
                    int pos3 = unitSpinner3.getSelectedItemPosition();

                    int pos11 = diameterSpinner1.getSelectedItemPosition();
                    int pos12 = diameterSpinner2.getSelectedItemPosition();

                    int pos14 = spaceSpinner1.getSelectedItemPosition();
                    int pos15 = spaceSpinner2.getSelectedItemPosition();

                    int pos17 = priceSpinner.getSelectedItemPosition();
                    int pos5 = overlapSpinner.getSelectedItemPosition();

                    // If a required field holds text that is not a number, the helper's behaviour
                    // decides what happens next, because the empty check above does not test
                    // format.
                    double L = ViewTextHelper.parseDouble(enterValue1);
                    double H = ViewTextHelper.parseDouble(enterValue2);
                    double W = ViewTextHelper.parseDouble(enterValue3);
                    double Cement = ViewTextHelper.parseDouble(cement);
                    double Sand = ViewTextHelper.parseDouble(sand);
                    double Aggregate = ViewTextHelper.parseDouble(aggregate);
                    double Bar1_Dia1 = ViewTextHelper.parseDouble(bar1);
                    double Bar2_Dia2 = ViewTextHelper.parseDouble(bar2);
                    double Space1 = ViewTextHelper.parseDouble(space1);
                    double Space1_3 = ViewTextHelper.parseDouble(space2);
                    // Price, overlap and net are read with parseWithPrefix and a "0" builder,
                    // unlike the other fields.
                    double Price5 = ViewTextHelper.parseWithPrefix(price, ViewTextHelper.newBuilder("0"));
                    double Overlap5 = ViewTextHelper.parseWithPrefix(overlap, ViewTextHelper.newBuilder("0"));
                    double Net6 = ViewTextHelper.parseWithPrefix(net, ViewTextHelper.newBuilder("0"));       // Net

                    // These multipliers come from the unit button texts. For example, after the
                    // feet button unitD2 holds "3.281d", so a 2 m cut length is shown as 6.56.
                    double feet = ViewTextHelper.parseDouble(unitD1);
                    double meter3 = ViewTextHelper.parseDouble(unitD2);
                    double cost = ViewTextHelper.parseDouble(unitD3);
                    double concreteUnit = ViewTextHelper.parseDouble(unitD4);

                    // values converted to the base unit of each spinner position
                    double[] lengthUnits = {L / 1000.0, L / 100.0, L / 39.3701, L / 3.28084, L / 1.09361, L};
                    // Each array converts the value to metres, indexed by spinner position. L =
                    // 300 with pos1 = 0 (mm) gives 0.3; L = 12 with pos1 = 3 (ft) gives 12 /
                    // 3.28084 ≈ 3.658.
                    double[] heightUnits = {H / 1000.0, H / 100.0, H / 39.3701, H / 3.28084, H / 1.09361, H};
                    // widthUnits follows unitSpinner3's order, which starts with m, so W = 5 at
                    // position 0 stays 5 and W = 500 at position 4 (cm) becomes 5.
                    double[] widthUnits = {W, W / 3.28084, W / 1.09361, W / 39.3701, W / 100.0, W / 1000.0};
                    double[] overlapUnits = {Overlap5, Overlap5 / 3.28084, Overlap5 / 1.09361, Overlap5 / 39.3701, Overlap5 / 100.0, Overlap5 / 1000.0};
                    // A d1 diameter of 12 at position 0 (mm) becomes 0.012 m; every later formula
                    // treats bar sizes as metres.
                    double[] bar1Units = {Bar1_Dia1 / 1000.0, Bar1_Dia1 / 314.9608};
                    double[] bar2Units = {Bar2_Dia2 / 1000.0, Bar2_Dia2 / 314.9608};
                    double[] ringUnits = {Space1 / 1000.0, Space1 / 314.9608};
                    // Stirrup spacing 150 at position 0 (mm) becomes 0.15 m; at position 1 (in) it
                    // is divided by 39.3701.
                    double[] spacingUnits = {Space1_3 / 1000.0, Space1_3 / 39.3701, Space1_3 / 100.0};
                    double[] unitFactors = {1.0, 3.28084, 1.09361, 39.3701, 100.0, 1000.0};

                    // The volume is formed from the metre length times height, the metre width,
                    // Net6 and concreteUnit, so the cubic buttons decide the unit of every
                    // concrete figure shown.
                    double volume = ViewTextHelper.multiply(lengthUnits[pos1] * heightUnits[pos2], widthUnits[pos3], Net6, concreteUnit);
                    // The volume is passed with concreteVolume2 and the factor 1.54; the returned
                    // value is the dry volume that the mix split below works from.
                    double dryVolume = ViewTextHelper.showAndMultiply("####.##", volume, concreteVolume2, volume, 1.54);
                    // The dry volume is passed with dryVolume2 together with the three mix parts;
                    // the returned total is the divisor for each material's share.
                    double total = ViewTextHelper.showAndSum("####.##", dryVolume, dryVolume2, Cement, Sand, Aggregate);
                    // Cement / total is cement's share of the mix. A total of 7, as for a 1:2:4
                    // mix, gives 1/7 ≈ 0.143. A zero total makes this NaN or infinite, and that
                    // value flows into every later concrete figure.
                    double cementvolume = Cement / total;
                    ViewTextHelper.showFormatted("####.##", cementvolume * dryVolume, cementVolume2);
                    // The nested calls run from the inside out: the bag count goes with
                    // cementBag2, then sand with sandVolume2, then aggregate with
                    // aggregateVolume2. Each step receives the mix part, the total and the dry
                    // volume.
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                                    ViewTextHelper.showAndPortion("####.##",
                                            lengthUnits[pos1] * heightUnits[pos2] * widthUnits[pos3] * 1.54
                                                    * cementvolume * 1440.0 / 50.0 * Net6, cementBag2, Sand, total, dryVolume),
                                    sandVolume2, Aggregate, total, dryVolume),
                            aggregateVolume2);

                    String s2 = unitSpinner1.getSelectedItem().toString();
                    colorText("" + s2, "#252524");
                    colorText("d1 cut length is ", "#252524");
                    colorText("d2 cut length is ", "#252524");


                    //Beam
                    double TL6 = widthUnits[pos3];
                    // The d1 cut length is 100 diameters plus the width, minus 0.06, minus four
                    // diameters, plus the overlap. For d = 0.012 m, W = 5 m and no overlap: 1.2 +
                    // 5 − 0.06 − 0.048 = 6.092 m.
                    double stripCutLength6 = bar1Units[pos11] * 50.0 * 2.0 + TL6 - 0.06
                            - bar1Units[pos11] * 2.0 * 2.0 + overlapUnits[pos5];
                    // The displayed length is scaled by meter3, so 6.092 m shows as 19.99 after
                    // the feet button.
                    ViewTextHelper.showFormatted("####.##", stripCutLength6 * meter3, d1CutLength2);

                    double TL7 = widthUnits[pos3];
                    // d2 bars use the same cut-length rule with their own diameter and the same
                    // width and overlap.
                    double stripCutLength7 = bar2Units[pos12] * 50.0 * 2.0 + TL7 - 0.06
                            - bar2Units[pos12] * 2.0 * 2.0 + overlapUnits[pos5];
                    ViewTextHelper.showFormatted("####.##", stripCutLength7 * meter3, d22CutLength2);

                    double TL8 = widthUnits[pos3];
                    double overlap8 = overlapUnits[pos5];
                    double unit8 = unitFactors[pos1];

                    //stirrups
                    double L7 = lengthUnits[pos1] * 2.0;
                    // The rectangular stirrup length is computed from the height, twice the length
                    // and 0.12, minus two ring diameters; the helper then adds to it a value built
                    // from the ring diameter and 20 before it is shown scaled by meter3.
                    double L8 = ViewTextHelper.ringPerimeter(heightUnits[pos2], 2.0, L7, 0.12) - ringUnits[pos14] * 2.0;
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(ringUnits[pos14], 20.0, L8, meter3), d2CutLength2);

                    double halfL = lengthUnits[pos1] / 2.0;
                    double halfH = heightUnits[pos2] / 2.0;
                    // The sum of squared half-length and half-height is the square of the side of
                    // the diamond that joins the mid-points of the section's sides. For 0.3 × 0.45
                    // m it is 0.0225 + 0.050625 = 0.073125.
                    double L9 = halfH * halfH + halfL * halfL;
                    // Four sides minus 0.12 and two ring diameters: √0.073125 ≈ 0.2704, × 4 =
                    // 1.0817, − 0.12 = 0.9617, and with an 8 mm ring − 0.016 gives 0.9457 m.
                    double L12 = Math.sqrt(L9) * 4.0 - 0.12 - ringUnits[pos14] * 2.0;
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(ringUnits[pos14], 20.0, L12, meter3), strip2CutLength2);

                    double L13 = lengthUnits[pos1];
                    double H13 = heightUnits[pos2];
                    double space13 = ringUnits[pos14];
                    double space14 = ringUnits[pos14];
                    double unit13 = unitFactors[pos1];

                    /*d2 bar calculated */
                    double pieces = Net6 * 4.0;
                    // There are four main bars per Net unit, so Net 2 gives 8 pieces. The same
                    // count is shown for both the d1 and d2 groups.
                    ViewTextHelper.showFormatted("####", pieces, d1Pieces2);
                    ViewTextHelper.showFormatted("####", pieces, d22Pieces2);
                    // The stirrup count is derived from the metre width and the metre spacing,
                    // together with 1.0 and Net6; mixing units here would make the ratio
                    // meaningless.
                    double MM = ViewTextHelper.countPieces(widthUnits[pos3], spacingUnits[pos15], 1.0, Net6);
                    ViewTextHelper.showFormatted("####", MM, d2Pieces2);

                    /*stirrups calculated */
                    double MM2 = ViewTextHelper.countPieces(widthUnits[pos3], spacingUnits[pos15], 1.0, Net6);
                    // MM2 receives exactly the same arguments as MM, so both stirrup shapes get
                    // the same number of pieces.
                    double BL = ViewTextHelper.showAndMultiply("####", MM2, strip2Pieces2, stripCutLength6, pieces);
                    // BL is the total d1 bar length, built like stripLength7 for d2. The weight
                    // follows π/4 · d² · length · 7850, the form written out in full for Ts1
                    // below. For d = 0.012 m and 100 m: 0.0001131 m² × 100 × 7850 ≈ 88.78 kg.
                    double BL1 = ViewTextHelper.barWeight(bar1Units[pos11], bar1Units[pos11], Math.PI, 4.0, BL, 7850.0);
                    double stripLength7 = stripCutLength7 * pieces;
                    double BL2 = ViewTextHelper.barWeight(bar2Units[pos12], bar2Units[pos12], Math.PI, 4.0, stripLength7, 7850.0);
                    // Multiplying by cost, the unitD3 factor, turns kilograms into pounds
                    // (2.20462) or tonnes (0.001); with the metre and yard buttons it stays 1.
                    double weight1 = BL1 * cost;
                    // The d2 weight is built the same way from BL2 and cost, and its value is what
                    // bar22Dia2 receives.
                    double weight2 = ViewTextHelper.showAndMultiply("####.##", weight1, bar2Dia1, BL2, cost);
                    ViewTextHelper.showFormatted("####.##", weight2, bar22Dia2);


                    /* stirrups Weight calculation*/
                    double TL9 = lengthUnits[pos1] * 2.0;
                    // The stirrup weight repeats the rectangular stirrup length, but now with the
                    // stirrup count MM in the multiplyAdd call instead of meter3, so Bst2 is a
                    // total length in metres and not a displayed length.
                    double Bst1 = ViewTextHelper.ringPerimeter(heightUnits[pos2], 2.0, TL9, 0.12) - ringUnits[pos14] * 2.0;
                    double Bst2 = ViewTextHelper.multiplyAdd(ringUnits[pos14], 20.0, Bst1, MM);
                    double Bst3 = ViewTextHelper.barWeight(ringUnits[pos14], ringUnits[pos14], Math.PI, 4.0, Bst2, 7850.0);
                    // The diamond stirrup total uses MM2 the same way. Bst3 and Bst10 stay in
                    // kilograms for the cost line, while Bst11 and Bst12 are unit-converted for
                    // display.
                    double Bst6 = Math.sqrt(L9) * 4.0 - 0.12 - ringUnits[pos14] * 2.0;
                    double Bst7 = ViewTextHelper.multiplyAdd(ringUnits[pos14], 20.0, Bst6, MM2);
                    double Bst10 = ViewTextHelper.barWeight(ringUnits[pos14], ringUnits[pos14], Math.PI, 4.0, Bst7, 7850.0);
                    double Bst11 = Bst3 * cost;
                    double Bst12 = ViewTextHelper.showAndMultiply("####.##", Bst11, bar2Dia2, Bst10, cost);
                    ViewTextHelper.showFormatted("####.##", Bst12, strip2Weight2);


                    //total steel volume
                    double Vt1 = ViewTextHelper.barVolume(bar1Units[pos11], bar1Units[pos11], Math.PI, 4.0, BL);
                    // The total steel volume adds π/4 · d² · length for the d1 bars, the
                    // rectangular stirrups, the d2 bars and the diamond stirrups, each using its
                    // own diameter.
                    double Vt2 = lengthUnits[pos1] * 2.0;
                    double Vt3 = ViewTextHelper.ringPerimeter(heightUnits[pos2], 2.0, Vt2, 0.12) - ringUnits[pos14] * 2.0;
                    double Vt4 = ViewTextHelper.multiplyAdd(ringUnits[pos14], 20.0, Vt3, MM);
                    double Ts1 = ringUnits[pos14] * ringUnits[pos14] * Math.PI / 4.0 * Vt4 + Vt1;
                    double Ts2 = bar2Units[pos12] * bar2Units[pos12] * Math.PI / 4.0 * stripLength7 + Ts1;
                    double Vt5 = Math.sqrt(L9) * 4.0 - 0.12 - ringUnits[pos14] * 2.0;
                    double Vt6 = ViewTextHelper.multiplyAdd(ringUnits[pos14], 20.0, Vt5, MM2);
                    // Only the final sum is scaled by feet (unitD1), so the volume switches to ft³
                    // or yd³ with the steel unit buttons, and it is shown with four decimals.
                    double Ts_total = (ringUnits[pos14] * ringUnits[pos14] * Math.PI / 4.0 * Vt6 + Ts2) * feet;
                    volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(Ts_total))));

                    //total steel weight and cost
                    totalWeight2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##")
                            .format(weight1 + Bst11 + weight2 + Bst12))));
                    // The cost uses the raw kilogram weights, not the converted ones, times the
                    // price-unit factor and the price. 100 kg priced per lb at 1.5 gives 100 ×
                    // 2.204 × 1.5 = 330.6, whatever steel unit button is active.
                    ViewTextHelper.showFormatted("####.##", (BL1 + Bst3 + BL2 + Bst10) * (new double[]{1.0, 2.204, 0.001})[pos17] * Price5,
                            totalCost2);


                } else {
                    // Only the first empty field in the fixed order gets an error, so the user
                    // sees one message at a time and each new click moves on to the next gap.
                    if (ViewTextHelper.isEmpty(enterValue1)) {
                        enterValue1.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(enterValue2)) {
                        enterValue2.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(enterValue3)) {
                        enterValue3.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(cement)) {
                        cement.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(sand)) {
                        sand.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(aggregate)) {
                        aggregate.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(bar1)) {
                        bar1.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(bar2)) {
                        bar2.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(space1)) {
                        space1.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(space2)) {
                        space2.setError(res.getString(R.string.value_));
                    } else if (ViewTextHelper.isEmpty(net)) {
                        net.setError(res.getString(R.string.value_));
                    }
                }
            }
        });


        //Meter Button Calculation


        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // The metre and cubic metre buttons start highlighted, matching the unit labels the layout
        // presumably starts with; #0A9E8F marks the active button and #455E42 the inactive ones.
        cubicMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));


        // Each steel unit handler follows the same order: highlight itself, dim the other three,
        // write the three multipliers, relabel the unit views, then recalculate so the numbers
        // match the new labels.
        meterButton = findViewById(R.id.m);
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metre mode: all three steel multipliers are 1, so volumes are in m³, lengths
                    // in m and weights in kg.
                    unitD1.setText("1d");
                    unitD2.setText("1d");
                    unitD3.setText("1d");
                    volume3.setText("m\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar3Dia1.setText("kg");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("kg");
                    bar22Dia3.setText("kg");
                    d22CutLength3.setText("m");
                    bar3Dia2.setText("kg");
                    totalWeight3.setText("kg");
                    // Any exception in the handler, including one thrown by the recalculation, is
                    // swallowed, so a failed unit switch leaves earlier results on screen.
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });

        //Feet Button Calculating
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    tonButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Feet mode: 35.315 ft³ per m³, 3.281 ft per m and 2.20462 lb per kg.
                    unitD1.setText("35.315d");
                    unitD2.setText("3.281d");
                    unitD3.setText("2.20462d");
                    volume3.setText("ft\u00B3");
                    d1CutLength3.setText("ft");
                    d2CutLength3.setText("ft");
                    bar22Dia3.setText("lb");
                    d22CutLength3.setText("ft");
                    strip2CutLength3.setText("ft");

                    strip2Weight3.setText("lb");
                    bar3Dia1.setText("lb");
                    bar3Dia2.setText("lb");
                    totalWeight3.setText("lb");
                    calculateButton.performClick();
                } catch (Exception ignored) {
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
                    // Yard mode converts volume (1.308 yd³ per m³) and length (1.09361 yd per m)
                    // but keeps weights in kilograms.
                    unitD1.setText("1.308d");
                    unitD2.setText("1.09361d");
                    unitD3.setText("1d");
                    volume3.setText("yrd\u00B3");
                    d1CutLength3.setText("yrd");
                    d2CutLength3.setText("yrd");
                    bar22Dia3.setText("kg");
                    d22CutLength3.setText("yrd");
                    strip2CutLength3.setText("yrd");
                    strip2Weight3.setText("kg");
                    bar3Dia1.setText("kg");
                    bar3Dia2.setText("kg");
                    totalWeight3.setText("kg");

                    calculateButton.performClick();
                } catch (Exception ignored) {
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
                    // Ton mode keeps metre lengths and volumes and scales weights by 0.001,
                    // turning kilograms into tonnes.
                    unitD1.setText("1d");
                    unitD2.setText("1d");
                    unitD3.setText("0.001d");
                    volume3.setText("m\u00B3");
                    d1CutLength3.setText("m");
                    d2CutLength3.setText("m");
                    bar22Dia3.setText("ton");
                    d22CutLength3.setText("m");
                    strip2CutLength3.setText("m");
                    strip2Weight3.setText("ton");
                    bar3Dia1.setText("ton");
                    bar3Dia2.setText("ton");
                    totalWeight3.setText("ton");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });

        // for share  the result

        shareButton.setOnClickListener(new View.OnClickListener() {

            // Sharing first recalculates so the values read back below reflect the current inputs
            // and units.
            @Override
            public void onClick(View v) {
                calculateButton.performClick();

                try {
                    // The same eleven fields are checked with plain string comparison; if any is
                    // empty, a toast is shown and nothing is shared.
                    if (!enterValue1.getText().toString().equals("") &&
                            !enterValue2.getText().toString().equals("") &&
                            !enterValue3.getText().toString().equals("") &&
                            !cement.getText().toString().equals("") &&
                            !sand.getText().toString().equals("") &&
                            !aggregate.getText().toString().equals("") &&
                            !bar1.getText().toString().equals("") &&
                            !bar2.getText().toString().equals("") &&
                            !space1.getText().toString().equals("") &&
                            !space2.getText().toString().equals("") &&
                            !net.getText().toString().equals("")
                    ) {


                        // The report lists the title, each input with its spinner unit, then the
                        // steel and concrete rows as caption - value - unit, and ends with the
                        // localized share text and an app store entry built from getPackageName().
                        String s1 = t4.getText().toString() + "\n" +
                                label1.getText().toString() + " " + enterValue1.getText().toString() + "\n - " + unitSpinner1.getSelectedItem().toString() + "\n"
                                + label2.getText().toString() + " " + enterValue2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString()
                                + "\n" + label3.getText().toString() + " " + enterValue3.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString()

                                + "\nd1 bar dia " + bar1.getText().toString() + " - " + diameterSpinner1.getSelectedItem().toString() +
                                "\nd2 bar dia " + bar2.getText().toString() + " - " + diameterSpinner2.getSelectedItem().toString() +
                                "\nRing bar dia " + space1.getText().toString() + " - " + spaceSpinner1.getSelectedItem().toString() +
                                "\nStirrups spacing " + space2.getText().toString() + " - " + spaceSpinner2.getSelectedItem().toString() +
                                "\n" + net.getText().toString() +
                                "\nSteel Results" + "\n" + volume1.getText().toString() + " - " + volume2.getText().toString() + " - " + volume3.getText().toString() + "\n" +
                                d1CutLength1.getText().toString() + " - " + d1CutLength2.getText().toString() + " - " + d1CutLength3.getText().toString() + "\n" +
                                d22CutLength1.getText().toString() + " - " + d22CutLength2.getText().toString() + " - " + d22CutLength3.getText().toString() + "\n" +
                                d2CutLength1.getText().toString() + " - " + d2CutLength2.getText().toString() + " - " + d2CutLength3.getText().toString() + "\n" +

                                d1Pieces1.getText().toString() + " - " + d1Pieces2.getText().toString() + " - " + d1Pieces3.getText().toString() + "\n" +
                                d22Pieces1.getText().toString() + " - " + d22Pieces2.getText().toString() + " - " + d22Pieces3.getText().toString() + "\n" +
                                d2Pieces1.getText().toString() + " - " + d2Pieces2.getText().toString() + " - " + d2Pieces3.getText().toString() + "\n" +
                                bar1Dia1.getText().toString() + " - " + bar2Dia1.getText().toString() + " - " + bar3Dia1.getText().toString() + "\n" +
                                bar22Dia1.getText().toString() + " - " + bar22Dia2.getText().toString() + " - " + bar22Dia3.getText().toString() + "\n" +
                                bar1Dia2.getText().toString() + " - " + bar2Dia2.getText().toString() + " - " + bar3Dia2.getText().toString() + "\n" +
                                totalWeight1.getText().toString() + " - " + totalWeight2.getText().toString() + " - " + totalWeight3.getText().toString() + "\n" +
                                totalCost1.getText().toString() + " - " + totalCost2.getText().toString() + " - " + totalCost3.getText().toString() + "\n" +
                                "Concrete Results" + "\n" + concreteVolume1.getText().toString() + " - " + concreteVolume2.getText().toString() + " - " + concreteVolume3.getText().toString() + "\n" +
                                dryVolume1.getText().toString() + " - " + dryVolume2.getText().toString() + " - " + dryVolume3.getText().toString() + "\n" +
                                cementVolume1.getText().toString() + " - " + cementVolume2.getText().toString() + " - " + cementVolume3.getText().toString() + "\n" +
                                sandVolume1.getText().toString() + " - " + sandVolume2.getText().toString() + " - " + sandVolume3.getText().toString() + "\n" +
                                aggregateVolume1.getText().toString() + " - " + aggregateVolume2.getText().toString() + " - " + aggregateVolume3.getText().toString() + "\n" +
                                cementBag1.getText().toString() + " - " + cementBag2.getText().toString() + " - " + cementBag3.getText().toString() + "\n\t\t\t\t \t\t\n" +
                                res.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id="
                                + getPackageName() + "\n\n";


                        // An ACTION_SEND plain-text intent lets the user pick the target app; if
                        // no app can take it, the exception is swallowed by the catch below.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, s1);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);

                    } else {
                        Toast.makeText(RCC_Beam_8Bar_strip3_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        //This is code for printer

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing also recalculates first, so the printed layout shows current results.
                calculateButton.performClick();
                try {
                    if (!enterValue1.getText().toString().equals("") &&
                            !enterValue2.getText().toString().equals("") &&
                            !enterValue3.getText().toString().equals("") &&
                            !cement.getText().toString().equals("") &&
                            !sand.getText().toString().equals("") &&
                            !aggregate.getText().toString().equals("") &&
                            !bar1.getText().toString().equals("") &&
                            !bar2.getText().toString().equals("") &&
                            !space1.getText().toString().equals("") &&
                            !space2.getText().toString().equals("") &&
                            !net.getText().toString().equals("")
                    ) {

                        // The print_layout view is drawn into an ARGB_8888 bitmap of its current
                        // size. If it has not been laid out, a zero width or height makes
                        // createBitmap throw, and the catch below swallows it.
                        View relativeLayout = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap b = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        relativeLayout.draw(c);
                        PrintHelper bitmapPrinter = new PrintHelper(RCC_Beam_8Bar_strip3_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // on the page.
                        bitmapPrinter.setScaleMode(1);
                        // The print job is named "rcc beam".
                        bitmapPrinter.printBitmap("rcc beam", b);

                    } else {
                        Toast.makeText(RCC_Beam_8Bar_strip3_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });


        // The cubic buttons change only unitD4 and the concrete unit labels; steel results and
        // labels are left alone, though all results are recalculated.
        cubicMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitD4.setText("1d");
                    concreteVolume3.setText("m\u00B3");
                    dryVolume3.setText("m\u00B3");
                    sandVolume3.setText("m\u00B3");
                    cementVolume3.setText("m\u00B3");
                    aggregateVolume3.setText("m\u00B3");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });
        cubicFootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicFootButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Cubic foot mode: 35.315 ft³ per m³ applied to the concrete volume.
                    unitD4.setText("35.315d");
                    concreteVolume3.setText("ft\u00B3");
                    dryVolume3.setText("ft\u00B3");
                    sandVolume3.setText("ft\u00B3");
                    cementVolume3.setText("ft\u00B3");
                    aggregateVolume3.setText("ft\u00B3");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });
        cubicYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cubicYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Cubic yard mode: 1.308 yd³ per m³.
                    unitD4.setText("1.308d");
                    concreteVolume3.setText("yrd\u00B3");
                    dryVolume3.setText("yrd\u00B3");
                    sandVolume3.setText("yrd\u00B3");
                    cementVolume3.setText("yrd\u00B3");
                    aggregateVolume3.setText("yrd\u00B3");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cubicMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cubicYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Brass mode writes 0.354 as the concrete multiplier and labels every concrete
                    // row "brass".
                    unitD4.setText("0.354d");
                    concreteVolume3.setText("brass");
                    dryVolume3.setText("brass");
                    sandVolume3.setText("brass");
                    cementVolume3.setText("brass");
                    aggregateVolume3.setText("brass");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });


    }




    /**
     * Wraps A in a font tag with the fixed colour #252524, for use with Html.fromHtml as in the d1
     * row heading.
     */
    public final String colorText(String A, String Bx) {
        return ("<font color=#252524>" + A + "</font>");
    }

}
