/*
 * Screen that works out concrete quantities and reinforcing steel for a rectangular column. The
 * steel is two sets of vertical bars (d1 and d2, four of each per unit of net), a rectangular
 * outer ring and a diamond inner ring. onCreate wires every view and listener, and all computation
 * lives in the calculate button's handler. That handler converts each input to metres with arrays
 * indexed by spinner position and writes results into the value-column text views. Unit buttons
 * and spinners only rewrite factor texts and unit labels, then click calculate again, so the
 * chosen display units are read back from the screen on every run. Share and print also click
 * calculate first, then turn the same text views into plain text or a printed bitmap.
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
import java.util.ArrayList;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class RCC_8Bar_Strip3_Column_Calculation extends BaseActivity {
    /**
     * Result grid text views. Views ending in 1 hold row labels, views ending in 2 receive the
     * numbers written by the calculate handler, and views ending in 3 hold the unit names the unit
     * buttons set. The share text joins each row's three views in that order. The factor views
     * hold the conversion multipliers that the unit buttons write and the calculate handler parses
     * back.
     */
    public TextView inputLabel1, inputLabel2, inputLabel3, shareButton,printButton,calculateButton, unitMeterButton, unitFootButton, unitYardButton, unitBrassButton,unitCmButton, unitCftButton, unitCyrdButton, unitCbrassButton, concreteVolume1Text, volume1Text, concreteVolume2Text, volume2Text, concreteVolume3Text, volume3Text,factor1Text,factor2Text,factor3Text,factor4Text,
            dryVolume1Text, cementVolume1Text, sandVolume1Text, aggregateVolume1Text, cementBag1Text, bar1Dia1Text, bar2Dia1Text, bar3Dia1Text, totalWeight1Text, totalCost1Text, d1CutLength1Text, d1Pieces1Text, bar22Dia1Text, d22CutLength1Text, d22Pieces1Text, bar1Dia2Text, bar2Dia2Text, bar3Dia2Text, d2CutLength1Text, d2Pieces1Text,
            dryVolume2Text, cementVolume2Text, sandVolume2Text, aggregateVolume2Text, cementBag2Text, d22CutLength2Text, d22Pieces2Text, totalWeight2Text, totalCost2Text, d1CutLength2Text, d1Pieces2Text, bar22Dia2Text, d2CutLength2Text, d2Pieces2Text,
            dryVolume3Text, cementVolume3Text, sandVolume3Text, aggregateVolume3Text, cementBag3Text, totalWeight3Text, totalCost3Text, d1CutLength3Text, d1Pieces3Text, bar22Dia3Text,d22CutLength3Text, d22Pieces3Text, d2CutLength3Text, d2Pieces3Text,strip2CutLength2Text,strip2CutLength3Text,
            strip2Pieces2Text,strip2Weight2Text,strip2Weight3Text;
    /**
     * Input fields. space1Input holds the ring bar diameter: it is passed as a diameter to
     * barWeight and shared as "Ring bar dia". space2Input holds the stirrup spacing, and netInput
     * multiplies both the concrete volume and the bar and ring counts. priceInput and overlapInput
     * are not among the fields the calculate handler requires.
     */
    public EditText enterValue1, enterValue2, enterValue3, cementInput, sandInput, aggregateInput,bar1Input, bar2Input,priceInput,overlapInput,space1Input, space2Input, netInput;
    /**
     * Spinners whose selected position is used directly as an index into a conversion array in the
     * calculate handler, so each list's order must match its array's order entry for entry.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3,diameterSpinner1, diameterSpinner2, spaceSpinner1,spaceSpinner2,priceSpinner,overlapSpinner ;
    /**
     * Resources of the context returned by LocaleHelper.setLocale; localized strings on this
     * screen are read through it.
     */
    public Resources resources;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_column2);
        // The saved "Language_save" value picks the locale; setContentView has already run above,
        // so only strings read later through the resources field come from the returned context.
        String languageToLoad  = (PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save",""));
        Context context = LocaleHelper.setLocale(this, languageToLoad);
        resources = context.getResources();
        // Keeps the soft keyboard closed when the screen first appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        inputLabel1 = (TextView) findViewById(R.id.a);
        inputLabel2 = (TextView) findViewById(R.id.b);
        inputLabel3 = (TextView) findViewById(R.id.c);
        ImageView imageView = findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.color.white);
        imageView.setImageResource(R.drawable.bar8_strip3_full);
        // The three strip rows are stretched to MATCH_PARENT height, so the rows holding
        // strip2CutLength2Text, strip2Pieces2Text and strip2Weight2Text fill their parent; those
        // views get the inner ring results.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_strip2);
        linearLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.linear_strip2_pieces);
        linearLayout2.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.linear_strip2_weigt);
        linearLayout3.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView textView1=findViewById(R.id.text_name);
        // The title is a fixed English literal, unlike the toolbar name below, which comes from
        // the localized resources.
        textView1.setText("Rectangle Concrete Calculation");
        TextView textView_tool_bar = findViewById(R.id.tool_bar_name);
        textView_tool_bar.setText(resources.getString(R.string.Bar8_RCC_Column_Calculation1));
        ImageView aboutButton = findViewById(R.id.about);
        // The about icon gets an AboutClickListener, whose onClick does nothing.
        aboutButton.setOnClickListener(new AboutClickListener());
        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView d1CutLengthName = (TextView) findViewById(R.id.d1_cut_name);
        TextView d2CutLengthName = (TextView) findViewById(R.id.d2_cut_name);
        // factor1 scales steel volume, factor2 cut lengths, factor3 steel weights and factor4
        // concrete volume. The unit buttons write these as text and the calculate handler parses
        // them on every run, so a factor view's text is where the chosen unit is held.
        factor1Text = (TextView) findViewById(R.id.c21);
        factor2Text = (TextView) findViewById(R.id.c22);
        factor3Text = (TextView) findViewById(R.id.c23);
        factor4Text = (TextView) findViewById(R.id.c24);
        TextView factor5Text = (TextView) findViewById(R.id.c25);
        TextView factor6Text = (TextView) findViewById(R.id.c26);
        TextView factor7Text = (TextView) findViewById(R.id.c27);
        TextView factor8Text = (TextView) findViewById(R.id.c28);
        unitMeterButton = (TextView) findViewById(R.id.m); unitFootButton = (TextView) findViewById(R.id.ft); unitYardButton = (TextView) findViewById(R.id.yrd); unitBrassButton = (TextView) findViewById(R.id.brass);
        // The fourth steel-unit button is labelled ton; its handler sets factor3 to 0.001, so
        // weights computed in kg show as tons.
        unitBrassButton.setText("ton");
        unitCmButton = (TextView) findViewById(R.id.cm); unitCftButton = (TextView) findViewById(R.id.cft); unitCyrdButton = (TextView) findViewById(R.id.cyrd); unitCbrassButton = (TextView) findViewById(R.id.cbrass);
        enterValue1 = (EditText) findViewById(R.id.enter_value); enterValue2 = (EditText) findViewById(R.id.enter_value2);enterValue3 = (EditText) findViewById(R.id.enter_value3);priceInput = (EditText) findViewById(R.id.price);
        netInput = (EditText) findViewById(R.id.net);
        overlapInput = (EditText) findViewById(R.id.over_lap);
        cementInput = (EditText) findViewById(R.id.cement);      sandInput = (EditText) findViewById(R.id.sand);      aggregateInput = (EditText) findViewById(R.id.aggregate);   bar1Input = (EditText) findViewById(R.id.bar1);    bar2Input = (EditText) findViewById(R.id.bar2);
        space1Input = (EditText) findViewById(R.id.space1);    space2Input = (EditText) findViewById(R.id.space2);
        concreteVolume1Text = (TextView)findViewById(R.id.concrete_volume1);  dryVolume1Text = (TextView)findViewById(R.id.dry_volume1);  cementVolume1Text = (TextView)findViewById(R.id.cement_volume1);  sandVolume1Text = (TextView)findViewById(R.id.sand_volume1);
        aggregateVolume1Text = (TextView)findViewById(R.id.aggregate_volume1);  cementBag1Text = (TextView)findViewById(R.id.cement_bag1);
        concreteVolume2Text = (TextView)findViewById(R.id.concrete_volume2);  dryVolume2Text = (TextView)findViewById(R.id.dry_volume2);  cementVolume2Text = (TextView)findViewById(R.id.cement_volume2);  sandVolume2Text = (TextView)findViewById(R.id.sand_volume2);
        aggregateVolume2Text = (TextView)findViewById(R.id.aggregate_volume2);  cementBag2Text = (TextView)findViewById(R.id.cement_bag2);
        concreteVolume3Text = (TextView)findViewById(R.id.concrete_volume3);  dryVolume3Text = (TextView)findViewById(R.id.dry_volume3);  cementVolume3Text = (TextView)findViewById(R.id.cement_volume3);  sandVolume3Text = (TextView)findViewById(R.id.sand_volume3);
        aggregateVolume3Text = (TextView)findViewById(R.id.aggregate_volume3);  cementBag3Text = (TextView)findViewById(R.id.cement_bag3);
        TextView strip2CutLength1Text = (TextView) findViewById(R.id.strip2_cut_length1);
        TextView strip2Pieces1Text = (TextView) findViewById(R.id.strip2_pieces1);
        TextView strip2Weight1Text = (TextView) findViewById(R.id.strip2_weight1);
        strip2CutLength2Text = (TextView) findViewById(R.id.strip2_cut_length2);
        strip2Pieces2Text = (TextView) findViewById(R.id.strip2_pieces2);
        strip2Weight2Text = (TextView) findViewById(R.id.strip2_weight2);
        strip2CutLength3Text = (TextView) findViewById(R.id.strip2_cut_length3);
        TextView strip2Pieces3Text = (TextView) findViewById(R.id.strip2_pieces3);
        strip2Weight3Text = (TextView) findViewById(R.id.strip2_weight3);
        // The d2 row labels are replaced with stirrup ring strings, because the calculate handler
        // writes the outer ring cut length, pieces and weight into the d2 value views
        // d2CutLength2Text, d2Pieces2Text and bar2Dia2Text.
        volume1Text = (TextView)findViewById(R.id.volume1); bar1Dia1Text = (TextView)findViewById(R.id.bar1_dia1);  bar1Dia2Text = (TextView)findViewById(R.id.bar1_dia2);  bar1Dia2Text.setText(resources.getString(R.string.Stirrups_R1_weight1)); totalWeight1Text = (TextView)findViewById(R.id.total_weight1);    totalCost1Text = (TextView)findViewById(R.id.total_cost1);    d1CutLength1Text = (TextView)findViewById(R.id.d1_cut_length1);  d2CutLength1Text = (TextView)findViewById(R.id.d2_cut_length1);  d2CutLength1Text.setText(resources.getString(R.string.Stirrups_R1_cut_length));  d1Pieces1Text = (TextView)findViewById(R.id.d1_pieces1);  d2Pieces1Text = (TextView)findViewById(R.id.d2_pieces1);  d2Pieces1Text.setText(resources.getString(R.string.Stirrups_R1_pieces1));
        bar22Dia1Text = (TextView)findViewById(R.id.bar22_dia1);  d22CutLength1Text = (TextView)findViewById(R.id.d22_cut_length1);    d22Pieces1Text = (TextView)findViewById(R.id.d22_pieces1);
        bar22Dia2Text = (TextView)findViewById(R.id.bar22_dia2);  d22CutLength2Text = (TextView)findViewById(R.id.d22_cut_length2);    d22Pieces2Text = (TextView)findViewById(R.id.d22_pieces2);
        bar22Dia3Text = (TextView)findViewById(R.id.bar22_dia3);  d22CutLength3Text = (TextView)findViewById(R.id.d22_cut_length3);    d22Pieces3Text = (TextView)findViewById(R.id.d22_pieces3);
        volume2Text = (TextView)findViewById(R.id.volume2); bar2Dia1Text = (TextView)findViewById(R.id.bar2_dia1);  bar2Dia2Text = (TextView)findViewById(R.id.bar2_dia2);   totalWeight2Text = (TextView)findViewById(R.id.total_weight2);    totalCost2Text = (TextView)findViewById(R.id.total_cost2);    d1CutLength2Text = (TextView)findViewById(R.id.d1_cut_length2);  d2CutLength2Text = (TextView)findViewById(R.id.d2_cut_length2);  d1Pieces2Text = (TextView)findViewById(R.id.d1_pieces2);  d2Pieces2Text = (TextView)findViewById(R.id.d2_pieces2);
        volume3Text = (TextView)findViewById(R.id.volume3); bar3Dia1Text = (TextView)findViewById(R.id.bar3_dia1);  bar3Dia2Text = (TextView)findViewById(R.id.bar3_dia2);   totalWeight3Text = (TextView)findViewById(R.id.total_weight3);    totalCost3Text = (TextView)findViewById(R.id.total_cost3);    d1CutLength3Text = (TextView)findViewById(R.id.d1_cut_length3);  d2CutLength3Text = (TextView)findViewById(R.id.d2_cut_length3);  d1Pieces3Text = (TextView)findViewById(R.id.d1_pieces3);  d2Pieces3Text = (TextView)findViewById(R.id.d2_pieces3);
        shareButton = (TextView)findViewById(R.id.share); calculateButton = (TextView)findViewById(R.id.calculate);printButton=(TextView)findViewById(R.id.print);
        // Width unit list: mm, cm, inch, ft, yrd, then m. This matches lengths1's order of /1000,
        // /100, /39.3701, /3.28084, /1.09361 and unchanged, so 300 typed at position 0 becomes
        // 0.3.
        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);  ArrayList<String> unit_list = ViewTextHelper.listOf(new String[]{"mm", "cm","inch","ft" , "yrd"}); unit_list.add("m");
        ArrayAdapter<String> unit_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, unit_list); unit_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item); unitSpinner1.setAdapter(unit_adapter);
        // unitSpinner1 and unitSpinner2 both read and save the key last_val3 in the spinner3 file,
        // so the unit last chosen on either one is what both show when the screen opens again.
        final SharedPreferences sharedPreferences = getSharedPreferences("spinner3",0); int y = sharedPreferences.getInt("last_val3",0);
        unitSpinner1.setSelection(y);
        // Saves the chosen position and clicks calculate so the results follow the new unit; with
        // an empty input, that click only marks the first empty field.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {SharedPreferences sharedPreferences = getSharedPreferences("spinner3",0);ViewTextHelper.saveInt(sharedPreferences, "last_val3", i);calculateButton.performClick();} @Override public void onNothingSelected(AdapterView<?> adapterView) {}});
        // Same list and order as unitSpinner1, indexed into lengths2.
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);  ArrayList<String> unit_list2 = ViewTextHelper.listOf(new String[]{"mm", "cm","inch","ft" , "yrd"}); unit_list2.add("m");
        ArrayAdapter<String> unit_adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, unit_list2); unit_adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item); unitSpinner2.setAdapter(unit_adapter2);
        final SharedPreferences sharedPreferences_unit = getSharedPreferences("spinner3",0); int y_unit = sharedPreferences_unit.getInt("last_val3",0);
        unitSpinner2.setSelection(y_unit);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {SharedPreferences sharedPreferences_unit = getSharedPreferences("spinner3",0);ViewTextHelper.saveInt(sharedPreferences_unit, "last_val3", i);calculateButton.performClick();} @Override public void onNothingSelected(AdapterView<?> adapterView) {}});
        // Height unit list in the reverse order: m, ft, yrd, inch, cm, mm. This matches lengths3
        // (unchanged, /3.28084, /1.09361, /39.3701, /100, /1000), so 10 at position 1 (ft) becomes
        // about 3.048 m.
        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);  ArrayList<String> unitList3 = ViewTextHelper.listOf(new String[]{"m", "ft", "yrd","inch","cm"}); unitList3.add("mm");
        final ArrayAdapter<String> unitadapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList3); unitadapter3.setDropDownViewResource(R.layout.spinner_dropdown_item); unitSpinner3.setAdapter(unitadapter3);
        // The height unit is persisted in its own file and key, spinner_ONE and last_val_ONE,
        // apart from the width units.
        final SharedPreferences sharedPreferencesOne = getSharedPreferences("spinner_ONE",0); int yOne = sharedPreferencesOne.getInt("last_val_ONE",0);
        unitSpinner3.setSelection(yOne);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {final SharedPreferences sharedPreferencesone = getSharedPreferences("spinner_ONE",0);ViewTextHelper.saveInt(sharedPreferencesone, "last_val_ONE", position);calculateButton.performClick();}public void onNothingSelected(AdapterView<?> parent) {}});
        // Overlap units use the height list's order, matching the overlap array; this selection is
        // not saved between visits.
        overlapSpinner = (Spinner) findViewById(R.id.spinner_overlap);  ArrayList<String> overlapList = ViewTextHelper.listOf(new String[]{"m", "ft", "yrd","inch","cm"}); overlapList.add("mm");
        ArrayAdapter<String> overlapAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, overlapList); overlapAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item); overlapSpinner.setAdapter(overlapAdapter);
        // The price basis order matches the multipliers 1.0, 2.204 and 0.001 that are applied to
        // the kg weight total when the cost is computed.
        priceSpinner = (Spinner) findViewById(R.id.spinner_price);  ArrayList<String> priceList = ViewTextHelper.listOf(new String[]{"per kg", "per lb", "per ton"});
        ArrayAdapter<String> price_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, priceList); price_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item); priceSpinner.setAdapter(price_adapter);
        // Both bar diameter spinners offer mm and soter, which index diameter arrays that divide
        // by 1000 and by 314.9608 respectively.
        diameterSpinner1 = (Spinner) findViewById(R.id.spinner_dia1);  ArrayList<String> diameterList1 = ViewTextHelper.listOf(new String[]{"mm", "soter"});
        ArrayAdapter<String> diameter_adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, diameterList1); diameter_adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item); diameterSpinner1.setAdapter(diameter_adapter1);
        diameterSpinner2 = (Spinner) findViewById(R.id.spinner_dia2);  ArrayList<String> diameterList2 = ViewTextHelper.listOf(new String[]{"mm", "soter"});
        ArrayAdapter<String> diameter_adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, diameterList2); diameter_adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item); diameterSpinner2.setAdapter(diameter_adapter2);
        // The ring bar diameter spinner has the same two units and divisors as the bar diameter
        // spinners.
        spaceSpinner1 = (Spinner) findViewById(R.id.spinner_space1); ArrayList<String> spaceList1 = ViewTextHelper.listOf(new String[]{"mm", "soter"});
        ArrayAdapter<String> space_adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, spaceList1); space_adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item); spaceSpinner1.setAdapter(space_adapter1);
        // Stirrup spacing units mm, in and cm match space2's divisors 1000, 39.3701 and 100.
        spaceSpinner2 = (Spinner) findViewById(R.id.spinner_space2); ArrayList<String> spaceList2 = ViewTextHelper.listOf(new String[]{"mm","in", "cm"});
        ArrayAdapter<String> space_adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, spaceList2); space_adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item); spaceSpinner2.setAdapter(space_adapter2);
        // Label for d1CutLengthName: the number 8 formatted with a no-decimal pattern and passed
        // through TextFormatter.format, then the Bar_Column string wrapped by getColourText, all
        // rendered as HTML.
        String barColumnText = getColourText(resources.getString(R.string.Bar_Column), "#252524");
        DecimalFormat df = new DecimalFormat("####"); String change = TextFormatter.format(df.format(8));
        String text = change + barColumnText;
        d1CutLengthName.setText(Html.fromHtml(text));
        // Each of these spinners only triggers a recalculation; none of their selections are
        // persisted.
        overlapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {calculateButton.performClick();}@Override public void onNothingSelected(AdapterView<?> parent) {}});
        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {calculateButton.performClick();}@Override public void onNothingSelected(AdapterView<?> parent) {}});
        diameterSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {calculateButton.performClick();}@Override public void onNothingSelected(AdapterView<?> parent) {}});
        diameterSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {calculateButton.performClick();}@Override public void onNothingSelected(AdapterView<?> parent) {}});
        spaceSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {calculateButton.performClick();}@Override public void onNothingSelected(AdapterView<?> parent) {}});
        spaceSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {calculateButton.performClick();}@Override public void onNothingSelected(AdapterView<?> parent) {}});
        // The currency saved under "Currency" in default preferences becomes the unit shown in
        // green beside the total cost; when nothing is saved, the label is empty.
        String price_per = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency","");
        totalCost3Text.setText(price_per);
        totalCost3Text.setTextColor(getResources().getColor(R.color.green));
        // Central calculation. It requires eleven non-empty inputs and reads everything else,
        // factors included, from the views, so any handler can re-run it with performClick and get
        // results for the current screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price and overlap are not in this check. They are read further down through
                // parseWithPrefix, each with its own StringBuilder preset to "0".
                if(!ViewTextHelper.textEquals(enterValue1,"") && !ViewTextHelper.textEquals(enterValue2,"") && !ViewTextHelper.textEquals(enterValue3,"")&& !ViewTextHelper.textEquals(cementInput,"") && !ViewTextHelper.textEquals(sandInput,"") && !ViewTextHelper.textEquals(aggregateInput,"") && !ViewTextHelper.textEquals(bar1Input,"") && !ViewTextHelper.textEquals(bar2Input,"") && !ViewTextHelper.textEquals(space1Input,"") && !ViewTextHelper.textEquals(space2Input,"") && !ViewTextHelper.textEquals(netInput,"")){
                    // getCurrentFocus() returns null when no view has focus, which would throw
                    // here; the empty catch lets the calculation go on anyway.
                    try {InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);}catch (Exception ex){ }
                    // These positions index the conversion arrays below, so each adapter list must
                    // keep the same length as its array.
                    int lengthUnit1 = unitSpinner1.getSelectedItemPosition(); int lengthUnit2 = unitSpinner2.getSelectedItemPosition();int lengthUnit3 = unitSpinner3.getSelectedItemPosition();
                    int diameterUnit1 = diameterSpinner1.getSelectedItemPosition();int diameterUnit2 = diameterSpinner2.getSelectedItemPosition();
                    int spaceUnit1 = spaceSpinner1.getSelectedItemPosition();int spaceUnit2 = spaceSpinner2.getSelectedItemPosition();
                    int priceUnit = priceSpinner.getSelectedItemPosition();int overlapUnit = overlapSpinner.getSelectedItemPosition();
                    double value1 = ViewTextHelper.parseDouble(enterValue1);double value2 = ViewTextHelper.parseDouble(enterValue2);double value3 = ViewTextHelper.parseDouble(enterValue3);
                    double cementNumber = ViewTextHelper.parseDouble(cementInput);double sandNumber = ViewTextHelper.parseDouble(sandInput);
                    double aggregateNumber = ViewTextHelper.parseDouble(aggregateInput);
                    double bar1Value = ViewTextHelper.parseDouble(bar1Input);double bar2Value = ViewTextHelper.parseDouble(bar2Input);
                    double space1Value = ViewTextHelper.parseDouble(space1Input);double space2Value = ViewTextHelper.parseDouble(space2Input);
                    StringBuilder value3Ten = ViewTextHelper.newBuilder("0");
                    double price = ViewTextHelper.parseWithPrefix(priceInput,value3Ten);
                    StringBuilder value = ViewTextHelper.newBuilder("0");
                    double over_lap = ViewTextHelper.parseWithPrefix(overlapInput,value);
                    StringBuilder value2Ten = ViewTextHelper.newBuilder("0");
                    double net = ViewTextHelper.parseWithPrefix(netInput,value2Ten);
                    // The four factors come back from the texts the unit buttons last wrote, so
                    // each result's display unit is whatever those views currently hold.
                    double factor1 = ViewTextHelper.parseDouble(factor1Text);double factor2 = ViewTextHelper.parseDouble(factor2Text);double factor3 = ViewTextHelper.parseDouble(factor3Text);double factor4 = ViewTextHelper.parseDouble(factor4Text);
                    // Inputs converted to metres according to the selected unit
                    double[] lengths1 = {value1/1000,value1/100,value1/39.3701,value1/3.28084,value1/1.09361,value1};
                    // Same conversion and order as lengths1, for the second plan dimension.
                    double[] lengths2 = {value2/1000,value2/100,value2/39.3701,value2/3.28084,value2/1.09361,value2};
                    double[] lengths3 = {value3,value3/3.28084,value3/1.09361,value3/39.3701,value3/100,value3/1000};
                    // Overlap follows the height list's order, so overlapSpinner's list and this
                    // array must stay aligned.
                    double[] overlap = {over_lap,over_lap/3.28084,over_lap/1.09361,over_lap/39.3701,over_lap/100,over_lap/1000};
                    // Position 0 (mm) divides by 1000, so a 12 mm bar becomes 0.012 m; position 1
                    // divides by the other listed constant.
                    double[] diameter1 = {bar1Value/1000,(bar1Value/314.9608)};
                    double[] diameter2 = {bar2Value/1000,(bar2Value/314.9608)};
                    double[] space1 = {space1Value/1000,(space1Value/314.9608)};
                    // Stirrup spacing has three units and so three entries; 6 at position 1 (in)
                    // gives about 0.1524 m.
                    double[] space2 = {space2Value/1000,(space2Value/39.3701),(space2Value/100)};
                    double[] unitArray = {1,3.28084,1.09361,39.3701,100,1000};
                    double concreteVolume;
                    // multiply receives the plan area in square metres, the height in metres, net
                    // and factor4; for a 300 mm by 450 mm section the area argument is 0.3 × 0.45
                    // = 0.135.
                    concreteVolume =  ViewTextHelper.multiply(lengths1[lengthUnit1] * lengths2[lengthUnit2], lengths3[lengthUnit3], net, factor4);
                    double dryVolume;
                    // Each showAnd... call in this chain is given the previous step's value and
                    // the text view named for it, plus the operands for the next quantity, which
                    // it returns. Here concreteVolume goes with concreteVolume2Text, and the next
                    // step takes concreteVolume and 1.54.
                    dryVolume = ViewTextHelper.showAndMultiply("####.##", concreteVolume, concreteVolume2Text, concreteVolume, 1.54);
                    double cementVolume;
                    // cementVolume is whatever showAndSum returns for dryVolume and the three mix
                    // numbers; it becomes the divisor in cementRatio and a shared operand of the
                    // sand and aggregate steps.
                    cementVolume = ViewTextHelper.showAndSum("####.##", dryVolume, dryVolume2Text, cementNumber, sandNumber, aggregateNumber);
                    // Plain double division: a zero cementVolume yields Infinity or NaN rather
                    // than an exception, and that value reaches the cement volume and bag figures.
                    double cementRatio = cementNumber / cementVolume;
                    ViewTextHelper.showFormatted("####.##", cementRatio * dryVolume, cementVolume2Text);
                    // The bag count is built from the raw metre dimensions without factor4, so the
                    // concrete unit buttons do not change it. Example: 0.3 × 0.45 × 3 m is 0.405,
                    // times 1.54 is 0.6237, and times 1440 / 50 = 28.8 gives about 17.96 before
                    // cementRatio and net are applied.
                    double cementBagNumber = lengths1[lengthUnit1] * lengths2[lengthUnit2] * lengths3[lengthUnit3] * 1.54 * cementRatio * 1440.0 / 50.0 * net;
                    // Sand and aggregate each take their own mix number with cementVolume and
                    // dryVolume; the bag count and the sand volume are handed in to be shown in
                    // cementBag2Text and sandVolume2Text.
                    double sandVolume = ViewTextHelper.showAndPortion("####.##", cementBagNumber, cementBag2Text, sandNumber, cementVolume, dryVolume);
                    double aggregateVolume = ViewTextHelper.showAndPortion("####.##", sandVolume, sandVolume2Text, aggregateNumber, cementVolume, dryVolume);
                    ViewTextHelper.showFormatted("####.##", aggregateVolume, aggregateVolume2Text);
                    String lengthUnitName = unitSpinner1.getSelectedItem().toString();
                    getColourText("" + lengthUnitName, "#252524");
                    getColourText("d1 cut length is ", "#252524");
                    getColourText("d2 cut length is ", "#252524");
                    // Main bar cut length is height plus overlap, scaled by factor2 for display. 3
                    // m plus 0.5 m overlap gives 3.5, or about 11.48 with the foot factor 3.281;
                    // the d1 and d22 views show the same value because both bar sets use this
                    // length.
                    double mainBarLength = (lengths3[lengthUnit3] + overlap[overlapUnit]) * factor2;
                    ViewTextHelper.showFormatted("####.##", mainBarLength, d1CutLength2Text);
                    ViewTextHelper.showFormatted("####.##", mainBarLength, d22CutLength2Text);
                    double heightValue = lengths3[lengthUnit3];
                    double overlapValue = overlap[overlapUnit];
                    double lengthFactor = unitArray[lengthUnit1];
                    double doubleLength1 = lengths1[lengthUnit1] * 2.0;
                    // ringPerimeter gets the second dimension with 2.0, twice the first dimension
                    // and 0.16. multiplyAdd then combines the ring bar diameter and 20.0 with that
                    // perimeter and factor2, giving the outer ring cut length shown in
                    // d2CutLength2Text.
                    double outerRingPerimeter = ViewTextHelper.ringPerimeter(lengths2[lengthUnit2], 2.0, doubleLength1, 0.16);
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(space1[spaceUnit1], 20.0, outerRingPerimeter, factor2), d2CutLength2Text);
                    double halfLength1 = lengths1[lengthUnit1] / 2.0;
                    double halfLength2 = lengths2[lengthUnit2] / 2.0;
                    // Half of each side, squared and summed, is the squared distance between two
                    // adjacent side midpoints; for 0.3 × 0.45 m it is 0.0225 + 0.050625 =
                    // 0.073125.
                    double halfDiagonalSquare = halfLength2 * halfLength2 + halfLength1 * halfLength1;
                    // Inner ring laid diagonally between the side midpoints
                    double diamondRingPerimeter = Math.sqrt(halfDiagonalSquare) * 4.0 - 0.16;
                    // With that example, √0.073125 ≈ 0.2704, times 4 ≈ 1.0817, minus 0.16 ≈ 0.9217
                    // m. multiplyAdd then adds the ring-diameter operands and applies factor2,
                    // giving the inner ring cut length in strip2CutLength2Text.
                    ViewTextHelper.showFormatted("####.##", ViewTextHelper.multiplyAdd(space1[spaceUnit1], 20.0, diamondRingPerimeter, factor2), strip2CutLength2Text);
                    double length1Value = lengths1[lengthUnit1];
                    double length2Value = lengths2[lengthUnit2];
                    double ringDiameter = space1[spaceUnit1];
                    double lengthFactor2 = unitArray[lengthUnit1];
                    // Each bar set gets four bars per unit of net, so net 2 gives 8 d1 bars and 8
                    // d2 bars; the same count fills d1Pieces2Text and d22Pieces2Text. The count is
                    // not scaled by any unit factor.
                    double barCount = net * 4.0;
                    ViewTextHelper.showFormatted("####", barCount, d1Pieces2Text);
                    ViewTextHelper.showFormatted("####", barCount, d22Pieces2Text);
                    // Ring count comes from countPieces on the height, the stirrup spacing, 1.0
                    // and net. Outer and inner rings both use ringCount, and strip2Pieces2Text is
                    // filled from a second call with the same arguments.
                    double ringCount = ViewTextHelper.countPieces(lengths3[lengthUnit3], space2[spaceUnit2], 1.0, net);
                    ViewTextHelper.showFormatted("####", ringCount, d2Pieces2Text);
                    ViewTextHelper.showFormatted("####", ViewTextHelper.countPieces(lengths3[lengthUnit3], space2[spaceUnit2], 1.0, net), strip2Pieces2Text);
                    double d1TotalLength = (lengths3[lengthUnit3] + overlap[overlapUnit]) * barCount;
                    // Total d1 length is (height + overlap) × barCount in metres, for example 3.5
                    // × 8 = 28 m. barWeight gets the diameter twice, π, 4.0, that length and
                    // 7850.0: the operands the steel-volume lines below multiply out by hand, plus
                    // 7850.0.
                    double d1Weight = ViewTextHelper.barWeight(diameter1[diameterUnit1], diameter1[diameterUnit1], Math.PI, 4.0, d1TotalLength, 7850.0);
                    // The d2 bars use the same total length as d1 and differ only in diameter.
                    double d2TotalLength = (lengths3[lengthUnit3] + overlap[overlapUnit]) * barCount;
                    double d2Weight = ViewTextHelper.barWeight(diameter2[diameterUnit2], diameter2[diameterUnit2], Math.PI, 4.0, d2TotalLength, 7850.0);
                    // Weights are scaled by factor3 only for display; the unscaled d1Weight and
                    // d2Weight are kept for the cost total.
                    double d1WeightInUnit = d1Weight * factor3;
                    // d1WeightInUnit goes in with bar2Dia1Text, while d2Weight and factor3 are the
                    // operands for d2WeightInUnit, which is then shown in bar22Dia2Text.
                    double d2WeightInUnit = ViewTextHelper.showAndMultiply("####.##", d1WeightInUnit, bar2Dia1Text, d2Weight, factor3);
                    ViewTextHelper.showFormatted("####.##", d2WeightInUnit, bar22Dia2Text);
                    double doubleLength1b = lengths1[lengthUnit1] * 2.0;
                    double outerRingPerimeter2 = ViewTextHelper.ringPerimeter(lengths2[lengthUnit2], 2.0, doubleLength1b, 0.16);
                    // The outer ring's total bar length uses ringCount in place of factor2, so it
                    // stays in metres for the weight; the ring bar diameter from space1 serves as
                    // the bar diameter in barWeight.
                    double outerRingLength = ViewTextHelper.multiplyAdd(space1[spaceUnit1], 20.0, outerRingPerimeter2, ringCount);
                    double outerRingWeight = ViewTextHelper.barWeight(space1[spaceUnit1], space1[spaceUnit1], Math.PI, 4.0, outerRingLength, 7850.0);
                    double diamondRingPerimeter2 = Math.sqrt(halfDiagonalSquare) * 4.0 - 0.16;
                    // Inner ring total length and weight follow the same pattern, with the diamond
                    // perimeter and the same ringCount.
                    double diamondRingLength = ViewTextHelper.multiplyAdd(space1[spaceUnit1], 20.0, diamondRingPerimeter2, ringCount);
                    double diamondRingWeight = ViewTextHelper.barWeight(space1[spaceUnit1], space1[spaceUnit1], Math.PI, 4.0, diamondRingLength, 7850.0);
                    double outerRingWeightInUnit = outerRingWeight * factor3;
                    // The outer ring weight goes in with bar2Dia2Text, and the returned inner ring
                    // weight is shown in strip2Weight2Text, both scaled by factor3.
                    double diamondRingWeightInUnit = ViewTextHelper.showAndMultiply("####.##", outerRingWeightInUnit, bar2Dia2Text, diamondRingWeight, factor3);
                    ViewTextHelper.showFormatted("####.##", diamondRingWeightInUnit, strip2Weight2Text);
                    double d1TotalLength2 = (lengths3[lengthUnit3] + overlap[overlapUnit]) * barCount;
                    // Steel volume is a running sum: the d1 volume from barVolume, then the outer
                    // ring, the d2 bars and the inner ring, each as π·d²/4 times its total length.
                    double d1SteelVolume = ViewTextHelper.barVolume(diameter1[diameterUnit1], diameter1[diameterUnit1], Math.PI, 4.0, d1TotalLength2);
                    double doubleLength1c = lengths1[lengthUnit1] * 2.0;
                    double outerRingPerimeter3 = ViewTextHelper.ringPerimeter(lengths2[lengthUnit2], 2.0, doubleLength1c, 0.16);
                    double outerRingLength2 = ViewTextHelper.multiplyAdd(space1[spaceUnit1], 20.0, outerRingPerimeter3, ringCount);
                    // For a 10 mm ring bar, 0.01² × π / 4 ≈ 7.854e-5 square metres per metre of
                    // total ring length are added to the d1 volume.
                    double withOuterRings = space1[spaceUnit1] * space1[spaceUnit1] * Math.PI / 4.0 * outerRingLength2
                            + d1SteelVolume;
                    double d2TotalLength2 = (lengths3[lengthUnit3] + overlap[overlapUnit]) * barCount;
                    // Example: 16 mm d2 bars over 28 m give 0.016² × π / 4 × 28 ≈ 0.00563 cubic
                    // metres.
                    double withD2Bars = diameter2[diameterUnit2] * diameter2[diameterUnit2] * Math.PI / 4.0 * d2TotalLength2
                            + withOuterRings;
                    double diamondRingPerimeter3 = Math.sqrt(halfDiagonalSquare) * 4.0 - 0.16;
                    double diamondRingLength2 = ViewTextHelper.multiplyAdd(space1[spaceUnit1], 20.0, diamondRingPerimeter3, ringCount);
                    // Only the completed sum is multiplied by factor1, so all four parts change
                    // volume unit together; with the foot button's 35.315, cubic metres show as
                    // cubic feet.
                    double steelVolume = (space1[spaceUnit1] * space1[spaceUnit1] * Math.PI / 4.0 * diamondRingLength2
                            + withD2Bars) * factor1;
                    // Four decimals keep small volumes visible: 0.00563 formats as .0056 here,
                    // while ####.## would give .01. Neither pattern prints a leading zero below 1.
                    volume2Text.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(steelVolume))));
                    // Total weight adds the four factor3-scaled weights, so it follows the steel
                    // unit button. The cost below uses the unscaled kg weights instead and does
                    // not change with that button: 50 kg priced per lb at 1.2 costs 50 × 2.204 ×
                    // 1.2 = 132.24.
                    totalWeight2Text.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##")
                            .format(d1WeightInUnit + outerRingWeightInUnit + d2WeightInUnit + diamondRingWeightInUnit))));
                    // Price unit factor: per kg, per lb, per ton
                    ViewTextHelper.showFormatted("####.##",
                            (d1Weight + outerRingWeight + d2Weight + diamondRingWeight) * (new double[]{1.0, 2.204, 0.001})[priceUnit] * price,
                            totalCost2Text);
                }
                else{
                    // Only the first field in this order that ViewTextHelper.isEmpty flags gets an error mark. The
                    // others are marked on later taps.
                    if(ViewTextHelper.isEmpty(enterValue1)){ enterValue1.setError(resources.getString(R.string.value_));
                    } else if(ViewTextHelper.isEmpty(enterValue2)){ enterValue2.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(enterValue3)){ enterValue3.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(cementInput)){ cementInput.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(sandInput)){ sandInput.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(aggregateInput)){ aggregateInput.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(bar1Input)){ bar1Input.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(bar2Input)){ bar2Input.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(space1Input)){ space1Input.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(space2Input)){ space2Input.setError(resources.getString(R.string.value_));
                    }else if(ViewTextHelper.isEmpty(netInput)){ netInput.setError(resources.getString(R.string.value_));
                    }
                }
            }
        });
        // The meter and m³ buttons start highlighted. The factor views are not written here, so
        // the first run uses whatever text the layout gives them.
        unitMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F")); unitCmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        unitMeterButton = (TextView) findViewById(R.id.m);
        // Metric steel units: all three factors are 1, lengths show in m, volume in m³ and weights
        // in kg, then the handler recalculates. Any exception, including one thrown inside the
        // recalculation, is swallowed.
        unitMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1Text.setText("1d");
                    factor2Text.setText("1d");
                    factor3Text.setText("1d");
                    volume3Text.setText("m\u00b3");
                    d1CutLength3Text.setText("m");
                    d2CutLength3Text.setText("m");
                    strip2CutLength3Text.setText("m");
                    strip2Weight3Text.setText("kg");
                    bar22Dia3Text.setText("kg");
                    d22CutLength3Text.setText("m");
                    strip2CutLength3Text.setText("m");
                    strip2Weight3Text.setText("kg");
                    bar3Dia1Text.setText("kg");
                    bar3Dia2Text.setText("kg");
                    totalWeight3Text.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        // Foot units: volume ×35.315 (ft³), length ×3.281 (ft) and weight ×2.20462 (lb).
        unitFootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitFootButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1Text.setText("35.315d");
                    factor2Text.setText("3.281d");
                    factor3Text.setText("2.20462d");
                    volume3Text.setText("ft\u00b3");
                    d1CutLength3Text.setText("ft");
                    d2CutLength3Text.setText("ft");
                    strip2CutLength3Text.setText("ft");
                    strip2Weight3Text.setText("lb");
                    strip2CutLength3Text.setText("ft");
                    strip2Weight3Text.setText("lb");
                    bar22Dia3Text.setText("lb");
                    d22CutLength3Text.setText("ft");
                    bar3Dia1Text.setText("lb");
                    bar3Dia2Text.setText("lb");
                    totalWeight3Text.setText("lb");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        // Yard units scale volume by 1.308 and length by 1.09361 but keep factor3 at 1, so weights
        // stay in kg under yard lengths.
        unitYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1Text.setText("1.308d");
                    factor2Text.setText("1.09361d");
                    factor3Text.setText("1d");
                    volume3Text.setText("yrd\u00b3");
                    d1CutLength3Text.setText("yrd");
                    d2CutLength3Text.setText("yrd");
                    bar22Dia3Text.setText("kg");
                    d22CutLength3Text.setText("yrd");
                    strip2CutLength3Text.setText("yrd");
                    strip2Weight3Text.setText("kg");
                    strip2CutLength3Text.setText("yrd");
                    strip2Weight3Text.setText("kg");
                    bar3Dia1Text.setText("kg");
                    bar3Dia2Text.setText("kg");
                    totalWeight3Text.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        // Ton option: lengths and volume stay metric and factor3 becomes 0.001, so a 250 kg total
        // shows as 0.25.
        unitBrassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitBrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1Text.setText("1d");
                    factor2Text.setText("1d");
                    factor3Text.setText("0.001d");
                    volume3Text.setText("m\u00b3");
                    d1CutLength3Text.setText("m");
                    d2CutLength3Text.setText("m");
                    bar22Dia3Text.setText("ton");
                    d22CutLength3Text.setText("m");
                    strip2CutLength3Text.setText("m");
                    strip2Weight3Text.setText("ton");
                    strip2CutLength3Text.setText("m");
                    strip2Weight3Text.setText("ton");
                    bar3Dia1Text.setText("ton");
                    bar3Dia2Text.setText("ton");
                    totalWeight3Text.setText("ton");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        // Share first clicks calculate so the value views hold current results, then checks the
        // same eleven fields directly through getText.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if(!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cementInput.getText().toString().equals("") && !sandInput.getText().toString().equals("") && !aggregateInput.getText().toString().equals("") && !bar1Input.getText().toString().equals("") && !bar2Input.getText().toString().equals("") && !space1Input.getText().toString().equals("") && !space2Input.getText().toString().equals("") && !netInput.getText().toString().equals("")){
                        // Each result row is read across its three columns (label, value, unit);
                        // the inputs are read with their spinner unit names.
                        String text1 = textView_tool_bar.getText().toString();
                        String text2 = inputLabel1.getText().toString();
                        String value = enterValue1.getText().toString();
                        String unit = unitSpinner1.getSelectedItem().toString();
                        String text3 = inputLabel2.getText().toString();
                        String value1 = enterValue2.getText().toString();
                        String unit1 = unitSpinner2.getSelectedItem().toString();
                        String text4 = inputLabel3.getText().toString();
                        String rebar_value = enterValue3.getText().toString();
                        String rebar_unit = unitSpinner3.getSelectedItem().toString();
                        String dia1 =bar1Input.getText().toString();
                        String dia1Unit = diameterSpinner1.getSelectedItem().toString();
                        String dia2 = bar2Input.getText().toString();
                        String dia2Unit = diameterSpinner2.getSelectedItem().toString();
                        String ringBar = space1Input.getText().toString();
                        String ringBarUnit = spaceSpinner1.getSelectedItem().toString();
                        String stirrupsSpacing = space2Input.getText().toString();
                        String stirrupsSpacingUnit = spaceSpinner2.getSelectedItem().toString();
                        String netNumber = netInput.getText().toString();
                        String steel1 = "Steel Results";
                        String steel_result = volume1Text.getText().toString();
                        String text_volume1 = volume2Text.getText().toString();
                        String text_volume12 = volume3Text.getText().toString();
                        String text_cut_length1 = d1CutLength1Text.getText().toString();
                        String text_cut_length12 = d1CutLength2Text.getText().toString();
                        String text_cut_length13 = d1CutLength3Text.getText().toString();
                        String text_cut_length_22 = d22CutLength1Text.getText().toString();
                        String text_cut_length_222 = d22CutLength2Text.getText().toString();
                        String text_cut_length_23 = d22CutLength3Text.getText().toString();
                        String text_cut_length_2 = d2CutLength1Text.getText().toString();
                        String text_cut_length_21 = d2CutLength2Text.getText().toString();
                        String text_cut_length_2_3 = d2CutLength3Text.getText().toString();
                        String text_pieces_1 = d1Pieces1Text.getText().toString();
                        String text_pieces_11 = d1Pieces2Text.getText().toString();
                        String text_pieces_13 = d1Pieces3Text.getText().toString();
                        String text_pieces_22 = d22Pieces1Text.getText().toString();
                        String text_pieces_222 = d22Pieces2Text.getText().toString();
                        String text_pieces_223 = d22Pieces3Text.getText().toString();
                        String text_pieces_2 = d2Pieces1Text.getText().toString();
                        String text_pieces_21 = d2Pieces2Text.getText().toString();
                        String text_pieces_2_3 = d2Pieces3Text.getText().toString();
                        String text_dia = bar1Dia1Text.getText().toString();
                        String text_dia1 = bar2Dia1Text.getText().toString();
                        String text_dia13 = bar3Dia1Text.getText().toString();
                        String text_dia_2 = bar22Dia1Text.getText().toString();
                        String text_dia_22 = bar22Dia2Text.getText().toString();
                        String text_dia_23 = bar22Dia3Text.getText().toString();
                        String text_dia_2_1 = bar1Dia2Text.getText().toString();
                        String text_dia_21 = bar2Dia2Text.getText().toString();
                        String text_dia_21_1 = bar3Dia2Text.getText().toString();
                        String text_weight = totalWeight1Text.getText().toString();
                        String text_weight2 = totalWeight2Text.getText().toString();
                        String text_weight31 = totalWeight3Text.getText().toString();
                        String text_cost = totalCost1Text.getText().toString();
                        String text_cost_2 = totalCost2Text.getText().toString();
                        String text_cost21 = totalCost3Text.getText().toString();
                        String concrete1 = "Concrete Results";
                        String concrete_v = concreteVolume1Text.getText().toString();
                        String concrete_v_2 = concreteVolume2Text.getText().toString();
                        String concrete_v_13 = concreteVolume3Text.getText().toString();
                        String dry_v = dryVolume1Text.getText().toString();
                        String dry_v_2 = dryVolume2Text.getText().toString();
                        String dry_v_13 = dryVolume3Text.getText().toString();
                        String cement_v = cementVolume1Text.getText().toString();
                        String cement_v_2 = cementVolume2Text.getText().toString();
                        String cement_v_3 = cementVolume3Text.getText().toString();
                        String sand_v = sandVolume1Text.getText().toString();
                        String sand_v_2 = sandVolume2Text.getText().toString();
                        String sand_v_3 = sandVolume3Text.getText().toString();
                        String aggregate_v = aggregateVolume1Text.getText().toString();
                        String aggregate_v_2 = aggregateVolume2Text.getText().toString();
                        String aggregate_v_3 = aggregateVolume3Text.getText().toString();
                        String cement_bag = cementBag1Text.getText().toString();
                        String cement_bag_2 = cementBag2Text.getText().toString();
                        String cement_bag_3 = cementBag3Text.getText().toString();
                        // One plain-text message: the toolbar title, the inputs, a Steel Results
                        // block and a Concrete Results block, with row columns joined by " - ",
                        // then the app share string and a store link built from this package name.
                        String share = (text1 + "\n" + text2 + " " + value + "\n - " + unit + "\n" + text3 + " " + value1 + " - " + unit1 + "\n" + text4 + " " + rebar_value + " - " + rebar_unit + "\n" + "d1 bar dia " + dia1 + " - " + dia1Unit + "\n" + "d2 bar dia " + dia2 + " - " + dia2Unit + "\n" + "Ring bar dia " + ringBar + " - " + ringBarUnit + "\n" + "Stirrups spacing " + stirrupsSpacing + " - " + stirrupsSpacingUnit + "\n" + netNumber + "\n" + steel1 + "\n" + steel_result + " - " + text_volume1 + " - " + text_volume12 + "\n" + text_cut_length1 + " - " + text_cut_length12 + " - " + text_cut_length13 + "\n" + text_cut_length_22 + " - " + text_cut_length_222 + " - " + text_cut_length_23 + "\n" + text_cut_length_2 + " - " + text_cut_length_21 + " - " + text_cut_length_2_3 + "\n" + text_pieces_1 + " - " + text_pieces_11+ " - " + text_pieces_13 + "\n" + text_pieces_22 + " - " + text_pieces_222 +" - " + text_pieces_223+ "\n" + text_pieces_2 + " - " + text_pieces_21 +" - " + text_pieces_2_3+ "\n" + text_dia + " - " + text_dia1 + " - " + text_dia13 + "\n" + text_dia_2 + " - " + text_dia_22 + " - " + text_dia_23 + "\n" + text_dia_2_1 + " - " + text_dia_21 + " - " + text_dia_21_1 + "\n" + text_weight + " - " + text_weight2 + " - " + text_weight31 + "\n" + text_cost + " - " + text_cost_2 + " - " + text_cost21 + "\n" + concrete1 + "\n" + concrete_v + " - " + concrete_v_2 + " - " + concrete_v_13 + "\n" + dry_v + " - " + dry_v_2 + " - " + dry_v_13 + "\n" + cement_v + " - " + cement_v_2 + " - " + cement_v_3 + "\n" + sand_v + " - " + sand_v_2 + " - " + sand_v_3 + "\n" + aggregate_v + " - " + aggregate_v_2 + " - " + aggregate_v_3 + "\n" + cement_bag + " - " + cement_bag_2 + " - " + cement_bag_3 + "\n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " " + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, share);
                        shareIntent.setType("text/plain");
                        // startActivity throws ActivityNotFoundException when no app accepts
                        // ACTION_SEND with text/plain; the outer catch swallows it and nothing is
                        // shown.
                        startActivity(shareIntent);
                    }else{
                        // When an input is missing, the attention toast appears; the calculate
                        // click above has already marked the first empty field.
                        Toast.makeText(RCC_8Bar_Strip3_Column_Calculation.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ex){
                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Print also recalculates first, then captures only the print_layout view, found
                // from the decor view, as it is currently drawn.
                calculateButton.performClick();
                try {
                    if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !cementInput.getText().toString().equals("") && !sandInput.getText().toString().equals("") && !aggregateInput.getText().toString().equals("") && !bar1Input.getText().toString().equals("") && !bar2Input.getText().toString().equals("") && !space1Input.getText().toString().equals("") && !space2Input.getText().toString().equals("") && !netInput.getText().toString().equals("")) {
                        View thisView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap matches the view's current size; Bitmap.createBitmap throws
                        // IllegalArgumentException for a zero width or height, which the catch
                        // swallows.
                        Bitmap bitmap = Bitmap.createBitmap(thisView.getWidth(), thisView.getHeight(),Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        thisView.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(RCC_8Bar_Strip3_Column_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole image
                        // on the page; the print job is named "rcc column".
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("rcc column",bitmap);
                    }else{
                        Toast.makeText(RCC_8Bar_Strip3_Column_Calculation.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ex){
                }
            }
        });
        // Concrete unit buttons change only factor4 and the five concrete unit labels; here
        // factor4 is 1 with m³.
        unitCmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitCmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitCftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCyrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCbrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor4Text.setText("1d");
                    concreteVolume3Text.setText("m\u00b3");
                    dryVolume3Text.setText("m\u00b3");
                    sandVolume3Text.setText("m\u00b3");
                    cementVolume3Text.setText("m\u00b3");
                    aggregateVolume3Text.setText("m\u00b3");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        // Cubic feet: factor4 becomes 35.315, with ft³ labels.
        unitCftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitCftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitCmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCyrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCbrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor4Text.setText("35.315d");
                    concreteVolume3Text.setText("ft\u00b3");
                    dryVolume3Text.setText("ft\u00b3");
                    sandVolume3Text.setText("ft\u00b3");
                    cementVolume3Text.setText("ft\u00b3");
                    aggregateVolume3Text.setText("ft\u00b3");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        // Cubic yards: factor4 becomes 1.308, with yrd³ labels.
        unitCyrdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitCyrdButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitCmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCbrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor4Text.setText("1.308d");
                    concreteVolume3Text.setText("yrd\u00b3");
                    dryVolume3Text.setText("yrd\u00b3");
                    sandVolume3Text.setText("yrd\u00b3");
                    cementVolume3Text.setText("yrd\u00b3");
                    aggregateVolume3Text.setText("yrd\u00b3");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
        // Brass: factor4 becomes 0.354 and all five concrete labels read brass; the steel units
        // are not affected.
        unitCbrassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitCbrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitCmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCftButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitCyrdButton.setBackgroundColor(Color.parseColor("#455E42"));
                    factor4Text.setText("0.354d");
                    concreteVolume3Text.setText("brass");
                    dryVolume3Text.setText("brass");
                    sandVolume3Text.setText("brass");
                    cementVolume3Text.setText("brass");
                    aggregateVolume3Text.setText("brass");
                    calculateButton.performClick();
                } catch (Exception ex) {
                }
            }
        });
    }
    /**
     * Wraps text in an HTML font tag for Html.fromHtml; the tag always uses the colour #252524.
     */
    public final String getColourText(String text, String color){
        String result = "<font color="+"#252524"+">"+text+"</font>";
        return result;
    }
}
