/*
 * Computes concrete quantities and steel for a column with four main bars and rings. The inputs
 * are two plan dimensions, a height, a mix ratio, bar diameters, a stirrup spacing and a count.
 * onCreate binds every view, fills the spinners, and makes every spinner and unit button call
 * calculateButton.performClick(). The calculate listener is therefore the one place that reads
 * inputs, converts lengths to metres and writes results. The two unit-button groups only rewrite
 * the multiplier texts and unit labels, which calculate parses back as cd1 to cd4. Share and print
 * click calculate first, then export the result views as plain text or as a bitmap.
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
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * All views are public fields so the anonymous listeners in onCreate can reach them. Apart from
 * resources, no state is held outside the views, and each calculation starts again from their
 * current text.
 */
public class RCC_4Bar_Column_Calculation extends BaseActivity {
    /**
     * Result rows come in triples. Each ...2Text receives a computed number on calculate, and each
     * ...3Text receives a unit label from the unit buttons. The share report joins the ...1Text,
     * ...2Text and ...3Text of a row with dashes.
     */
    public TextView bar1Dia1Text;
    public TextView bar1Dia2Text;
    public TextView totalWeight1Text;
    public TextView totalCost1Text;
    public TextView d1CutLength1Text;
    public TextView d2CutLength1Text;
    public TextView d1Pieces1Text;
    /**
     * Resources of the context returned by LocaleHelper.setLocale for the saved language. Strings
     * read through it come from that context, while the Toasts and the green colour are looked up
     * on the activity itself.
     */
    public Resources resources;
    public TextView d2Pieces1Text;
    /**
     * enterValue1Edit and enterValue2Edit are the two plan dimensions, converted by unitSpinner1
     * and unitSpinner2 and multiplied together. enterValue3Edit is the length used as column
     * height; it is converted by unitSpinner3 and reused for bar cut lengths and ring counts.
     */
    public EditText enterValue1Edit;
    public TextView volume2Text;
    public EditText enterValue2Edit;
    public TextView bar2Dia1Text;
    public EditText enterValue3Edit;
    public TextView bar2Dia2Text;
    /**
     * Price for the unit chosen in priceSpinner. It is not among the fields calculate requires, so
     * results are still produced without it.
     */
    public EditText priceEdit;
    public TextView totalWeight2Text;
    /**
     * Mix ratio parts. The cement part divided by ratioSum gives the cement share applied to
     * d_v1_s2.
     */
    public EditText cementEdit;
    public TextView totalCost2Text;
    public EditText sandEdit;
    public TextView d1CutLength2Text;
    public EditText aggregateEdit;
    public TextView d2CutLength2Text;
    /**
     * Main bar diameter, converted to metres through dia1Spinner and used for main bar weight and
     * volume.
     */
    public EditText bar1Edit;
    public TextView d1Pieces2Text;
    public EditText bar2Edit;
    public TextView d2Pieces2Text;
    /**
     * space1Edit is used as the ring bar diameter (the share report labels it Ring bar dia), and
     * space2Edit as the stirrup spacing.
     */
    public EditText space1Edit;
    public TextView volume3Text;
    public EditText space2Edit;
    public TextView bar3Dia1Text;
    /**
     * Count that multiplies the concrete volume and the main bar pieces (four per unit of count),
     * and is passed to the ring piece count.
     */
    public EditText netEdit;
    public TextView bar3Dia2Text;
    /**
     * Optional overlap, converted through overlapSpinner and added to the height for every main
     * bar cut length.
     */
    public EditText overlapEdit;
    public TextView totalWeight3Text;
    /**
     * Spinner positions are used directly as indexes into the conversion arrays in calculate, so
     * each list order is tied to one array.
     */
    public Spinner unitSpinner1;
    public TextView totalCost3Text;
    public Spinner unitSpinner2;
    public TextView d1CutLength3Text;
    public Spinner unitSpinner3;
    public TextView d2CutLength3Text;
    /**
     * dia1Spinner indexes b_v1; dia2Spinner is set up the same way.
     */
    public Spinner dia1Spinner;
    public TextView d1Pieces3Text;
    public Spinner dia2Spinner;
    public TextView d2Pieces3Text;
    /**
     * space1Spinner indexes b_s1 (ring bar diameter) and space2Spinner indexes s_s2 (stirrup
     * spacing).
     */
    public Spinner space1Spinner;
    /**
     * Steel unit group (m, ft, yrd and the button labelled ton). It sets multiplier1Text to
     * multiplier3Text and the steel unit labels.
     */
    public TextView mUnitButton;
    public Spinner space2Spinner;
    public TextView ftUnitButton;
    /**
     * priceSpinner position picks the factor that turns the base weight into the priced unit.
     */
    public Spinner priceSpinner;
    public TextView yrdUnitButton;
    /**
     * overlapSpinner position indexes overLapArray, in the same order as unitSpinner3.
     */
    public Spinner overlapSpinner;
    /**
     * Labelled ton in onCreate despite its id; its handler switches steel weights to tons.
     */
    public TextView brassUnitButton;
    /**
     * shareButton, calculateButton and printButton are TextViews acting as buttons.
     * calculateButton is also clicked from code by every spinner and unit button.
     */
    public TextView shareButton;
    /**
     * Input captions that the share report prints in front of the three dimension values.
     */
    public TextView label1Text;
    public TextView calculateButton;
    public TextView label2Text;
    public TextView printButton;
    public TextView label3Text;
    public TextView concreteVolume1Text;
    /**
     * Concrete unit group (cm, cft, cyrd, cbrass). It sets only multiplier4Text and the concrete
     * unit labels.
     */
    public TextView cmUnitButton;
    public TextView cementVolume1Text;
    public TextView cftUnitButton;
    public TextView sandVolume1Text;
    public TextView cyrdUnitButton;
    public TextView aggregateVolume1Text;
    public TextView cbrassUnitButton;
    public TextView dryVolume1Text;
    /**
     * Hold the unit factors as text such as "35.315d". Calculate parses multiplier1Text to
     * multiplier4Text into cd1 to cd4, so these texts must stay parseable numbers. The trailing d
     * is a valid double suffix for Double.parseDouble.
     */
    public TextView multiplier1Text;
    public TextView cementBag1Text;
    public TextView multiplier2Text;
    public TextView concreteVolume2Text;
    public TextView multiplier3Text;
    public TextView cementVolume2Text;
    public TextView multiplier4Text;
    public TextView sandVolume2Text;
    public TextView aggregateVolume2Text;
    public TextView dryVolume2Text;
    public TextView cementBag2Text;
    public TextView concreteVolume3Text;
    public TextView cementVolume3Text;
    public TextView sandVolume3Text;
    public TextView aggregateVolume3Text;
    public TextView dryVolume3Text;
    public TextView cementBag3Text;
    public TextView volume1Text;

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.rcc_column);
        // The code saved under Language_save goes to LocaleHelper.setLocale. Only strings read
        // through the returned context's resources follow it.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String languagecode = sp.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, languagecode);
        resources = context.getResources();

        // Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        label1Text = (TextView) findViewById(R.id.a);
        label2Text = (TextView) findViewById(R.id.b);
        label3Text = (TextView) findViewById(R.id.c);
        // Collapses the liner32 layout to zero height; its children stay in the hierarchy but take
        // no space.
        LinearLayout slidingLayout = (LinearLayout) findViewById(R.id.liner32);
        ViewGroup.LayoutParams layoutParams = slidingLayout.getLayoutParams();
        layoutParams.height = 0;
        slidingLayout.setLayoutParams(layoutParams);
        // Header: the four-bar column drawing, a fixed subtitle and the localized tool name. The
        // share report also uses the tool name as its first line.
        ImageView image = (ImageView) findViewById(R.id.image_icon);
        image.setBackgroundResource(R.drawable.colum4bar);
        TextView text = (TextView) findViewById(R.id.text_name);
        text.setText("Rectangle Concrete Calculation");
        TextView tool_name = (TextView) findViewById(R.id.tool_bar_name);
        tool_name.setText(resources.getString(R.string.Bar4_Column_Calculation1));
        ImageView about = (ImageView) findViewById(R.id.about);
        // AboutClickListener has an empty onClick, so tapping the about icon does nothing.
        about.setOnClickListener(new AboutClickListener());
        ImageView back_btn = (ImageView) findViewById(R.id.back_btn);
        // Back closes this activity with finish().
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // bar1Name later receives "4" followed by the Bar_Column text.
        TextView bar1Name = (TextView) findViewById(R.id.d1_cut_name);
        TextView bar2Name = (TextView) findViewById(R.id.d2_cut_name);
        // multiplier1Text to multiplier4Text (ids c21 to c24) carry the unit factors that
        // calculate parses as cd1 to cd4.
        multiplier1Text = (TextView) findViewById(R.id.c21);
        multiplier2Text = (TextView) findViewById(R.id.c22);
        multiplier3Text = (TextView) findViewById(R.id.c23);
        multiplier4Text = (TextView) findViewById(R.id.c24);
        TextView multiplier5Text = (TextView) findViewById(R.id.c25);
        TextView multiplier6Text = (TextView) findViewById(R.id.c26);
        TextView multiplier7Text = (TextView) findViewById(R.id.c27);
        TextView multiplier8Text = (TextView) findViewById(R.id.c28);
        mUnitButton = (TextView) findViewById(R.id.m);
        ftUnitButton = (TextView) findViewById(R.id.ft);
        yrdUnitButton = (TextView) findViewById(R.id.yrd);
        brassUnitButton = (TextView) findViewById(R.id.brass);
        // The brass-id button is relabelled ton, matching its handler, which turns weights into
        // tons.
        brassUnitButton.setText("ton");
        cmUnitButton = (TextView) findViewById(R.id.cm);
        cftUnitButton = (TextView) findViewById(R.id.cft);
        cyrdUnitButton = (TextView) findViewById(R.id.cyrd);
        cbrassUnitButton = (TextView) findViewById(R.id.cbrass);
        enterValue1Edit = (EditText) findViewById(R.id.enter_value);
        enterValue2Edit = (EditText) findViewById(R.id.enter_value2);
        enterValue3Edit = (EditText) findViewById(R.id.enter_value3);
        priceEdit = (EditText) findViewById(R.id.price);
        netEdit = (EditText) findViewById(R.id.net);
        overlapEdit = (EditText) findViewById(R.id.over_lap);
        cementEdit = (EditText) findViewById(R.id.cement);
        sandEdit = (EditText) findViewById(R.id.sand);
        aggregateEdit = (EditText) findViewById(R.id.aggregate);
        bar1Edit = (EditText) findViewById(R.id.bar1);
        bar2Edit = (EditText) findViewById(R.id.bar2);
        space1Edit = (EditText) findViewById(R.id.space1);
        space2Edit = (EditText) findViewById(R.id.space2);
        concreteVolume1Text = (TextView) findViewById(R.id.concrete_volume1);
        dryVolume1Text = (TextView) findViewById(R.id.dry_volume1);
        cementVolume1Text = (TextView) findViewById(R.id.cement_volume1);
        sandVolume1Text = (TextView) findViewById(R.id.sand_volume1);
        aggregateVolume1Text = (TextView) findViewById(R.id.aggregate_volume1);
        cementBag1Text = (TextView) findViewById(R.id.cement_bag1);
        concreteVolume2Text = (TextView) findViewById(R.id.concrete_volume2);
        dryVolume2Text = (TextView) findViewById(R.id.dry_volume2);
        cementVolume2Text = (TextView) findViewById(R.id.cement_volume2);
        sandVolume2Text = (TextView) findViewById(R.id.sand_volume2);
        aggregateVolume2Text = (TextView) findViewById(R.id.aggregate_volume2);
        cementBag2Text = (TextView) findViewById(R.id.cement_bag2);
        concreteVolume3Text = (TextView) findViewById(R.id.concrete_volume3);
        dryVolume3Text = (TextView) findViewById(R.id.dry_volume3);
        cementVolume3Text = (TextView) findViewById(R.id.cement_volume3);
        sandVolume3Text = (TextView) findViewById(R.id.sand_volume3);
        aggregateVolume3Text = (TextView) findViewById(R.id.aggregate_volume3);
        cementBag3Text = (TextView) findViewById(R.id.cement_bag3);
        volume1Text = (TextView) findViewById(R.id.volume1);
        bar1Dia1Text = (TextView) findViewById(R.id.bar1_dia1);
        bar1Dia2Text = (TextView) findViewById(R.id.bar1_dia2);
        totalWeight1Text = (TextView) findViewById(R.id.total_weight1);
        totalCost1Text = (TextView) findViewById(R.id.total_cost1);
        d1CutLength1Text = (TextView) findViewById(R.id.d1_cut_length1);
        d2CutLength1Text = (TextView) findViewById(R.id.d2_cut_length1);
        d1Pieces1Text = (TextView) findViewById(R.id.d1_pieces1);
        d2Pieces1Text = (TextView) findViewById(R.id.d2_pieces1);
        volume2Text = (TextView) findViewById(R.id.volume2);
        bar2Dia1Text = (TextView) findViewById(R.id.bar2_dia1);
        bar2Dia2Text = (TextView) findViewById(R.id.bar2_dia2);
        totalWeight2Text = (TextView) findViewById(R.id.total_weight2);
        totalCost2Text = (TextView) findViewById(R.id.total_cost2);
        d1CutLength2Text = (TextView) findViewById(R.id.d1_cut_length2);
        d2CutLength2Text = (TextView) findViewById(R.id.d2_cut_length2);
        d1Pieces2Text = (TextView) findViewById(R.id.d1_pieces2);
        d2Pieces2Text = (TextView) findViewById(R.id.d2_pieces2);
        volume3Text = (TextView) findViewById(R.id.volume3);
        bar3Dia1Text = (TextView) findViewById(R.id.bar3_dia1);
        bar3Dia2Text = (TextView) findViewById(R.id.bar3_dia2);
        totalWeight3Text = (TextView) findViewById(R.id.total_weight3);
        totalCost3Text = (TextView) findViewById(R.id.total_cost3);
        d1CutLength3Text = (TextView) findViewById(R.id.d1_cut_length3);
        d2CutLength3Text = (TextView) findViewById(R.id.d2_cut_length3);
        d1Pieces3Text = (TextView) findViewById(R.id.d1_pieces3);
        d2Pieces3Text = (TextView) findViewById(R.id.d2_pieces3);
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);
        // The order of this list must match the divisors in d_v1: position 0 is mm and position 5
        // is m.
        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        List<String> listSpinner = new ArrayList<String>();
        listSpinner.add("mm");
        listSpinner.add("cm");
        listSpinner.add("inch");
        listSpinner.add("ft");
        listSpinner.add("yrd");
        listSpinner.add("m");

        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinner);
        arrayAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(arrayAdapter1);
        // The preferences sit in a one-element final array so the anonymous listener can replace
        // the reference it captured.
        final SharedPreferences[] settings = {getSharedPreferences("spinner3", 0)};
        // Restores the last saved position, falling back to 0 (mm) when none was saved.
        int last_val1 = settings[0].getInt("last_val3", 0);
        unitSpinner1.setSelection(last_val1);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView arg0, View arg1, int position1, long id) {
                // Each selection is saved with apply(), which writes in the background. The
                // calculation then reruns with the new unit.
                settings[0] = getSharedPreferences("spinner3", 0);
                SharedPreferences.Editor editor1 = settings[0].edit();
                editor1.putInt("last_val3", position1);
                editor1.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView arg0) {
            }
        });
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        List<String> listSpinner2 = new ArrayList<String>();
        listSpinner2.add("mm");
        listSpinner2.add("cm");
        listSpinner2.add("inch");
        listSpinner2.add("ft");
        listSpinner2.add("yrd");
        listSpinner2.add("m");
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinner2);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(arrayAdapter2);
        // unitSpinner2 reads and writes the same spinner3 file and last_val3 key as unitSpinner1.
        // Whichever of the two changed last therefore sets the starting position of both on the
        // next launch.
        final SharedPreferences[] settings2 = {getSharedPreferences("spinner3", 0)};
        int last_val2 = settings2[0].getInt("last_val3", 0);
        unitSpinner2.setSelection(last_val2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView arg0, View arg1, int position1, long id) {
                settings2[0] = getSharedPreferences("spinner3", 0);
                SharedPreferences.Editor editor2 = settings2[0].edit();
                editor2.putInt("last_val3", position1);
                editor2.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView arg0) {
            }
        });
        // unitSpinner3 lists the units in reverse, m to mm, to match h_v1 rather than d_v1.
        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        List<String> listSpinner3 = new ArrayList<String>();
        listSpinner3.add("m");
        listSpinner3.add("ft");
        listSpinner3.add("yrd");
        listSpinner3.add("inch");
        listSpinner3.add("cm");
        listSpinner3.add("mm");
        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinner3);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(arrayAdapter3);
        // Its position is kept separately in spinner_ONE under last_val_ONE, defaulting to 0 (m).
        final SharedPreferences[] settings3 = {getSharedPreferences("spinner_ONE", 0)};
        int last_val3 = settings3[0].getInt("last_val_ONE", 0);
        unitSpinner3.setSelection(last_val3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView arg0, View arg1, int position1, long id) {
                settings3[0] = getSharedPreferences("spinner_ONE", 0);
                SharedPreferences.Editor editor3 = settings3[0].edit();
                editor3.putInt("last_val_ONE", position1);
                editor3.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView arg0) {
            }
        });
        // Same order as unitSpinner3, so overLapArray can use the h_v1 divisors. This spinner and
        // the ones after it are not persisted and open at position 0.
        overlapSpinner = (Spinner) findViewById(R.id.spinner_overlap);
        List<String> listSpinnerOverLap = new ArrayList<String>();
        listSpinnerOverLap.add("m");
        listSpinnerOverLap.add("ft");
        listSpinnerOverLap.add("yrd");
        listSpinnerOverLap.add("inch");
        listSpinnerOverLap.add("cm");
        listSpinnerOverLap.add("mm");
        ArrayAdapter<String> arrayAdapterOverLap = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinnerOverLap);
        arrayAdapterOverLap.setDropDownViewResource(R.layout.spinner_dropdown_item);
        overlapSpinner.setAdapter(arrayAdapterOverLap);
        // The order per kg, per lb, per ton matches the cost factors 1.0, 2.204 and 0.001.
        priceSpinner = (Spinner) findViewById(R.id.spinner_price);
        List<String> listSpinnerPrice = new ArrayList<String>();
        listSpinnerPrice.add("per kg");
        listSpinnerPrice.add("per lb");
        listSpinnerPrice.add("per ton");
        ArrayAdapter<String> arrayAdapterPrice = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinnerPrice);
        arrayAdapterPrice.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceSpinner.setAdapter(arrayAdapterPrice);
        // Two entries, mm and "soter", indexing b_v1 for the main bar diameter.
        dia1Spinner = (Spinner) findViewById(R.id.spinner_dia1);
        List<String> listSpinnerDia1 = new ArrayList<String>();
        listSpinnerDia1.add("mm");
        listSpinnerDia1.add("soter");

        ArrayAdapter<String> arrayAdapterDia1 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinnerDia1);
        arrayAdapterDia1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia1Spinner.setAdapter(arrayAdapterDia1);
        dia2Spinner = (Spinner) findViewById(R.id.spinner_dia2);
        List<String> listSpinnerDia2 = new ArrayList<String>();
        listSpinnerDia2.add("mm");
        listSpinnerDia2.add("soter");
        ArrayAdapter<String> arrayAdapterDia2 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinnerDia2);
        arrayAdapterDia2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        dia2Spinner.setAdapter(arrayAdapterDia2);
        // Uses the same two entries to index b_s1 for the ring bar diameter.
        space1Spinner = (Spinner) findViewById(R.id.spinner_space1);
        List<String> listSpinnerSpace1 = new ArrayList<String>();
        listSpinnerSpace1.add("mm");
        listSpinnerSpace1.add("soter");
        ArrayAdapter<String> arrayAdapterSpace1 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinnerSpace1);
        arrayAdapterSpace1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space1Spinner.setAdapter(arrayAdapterSpace1);
        // The order mm, in, cm matches the s_s2 divisors 1000, 39.3701 and 100 for the stirrup
        // spacing.
        space2Spinner = (Spinner) findViewById(R.id.spinner_space2);
        List<String> listSpinnerSpace2 = new ArrayList<String>();
        listSpinnerSpace2.add("mm");
        listSpinnerSpace2.add("in");
        listSpinnerSpace2.add("cm");
        ArrayAdapter<String> arrayAdapterSpace2 = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinnerSpace2);
        arrayAdapterSpace2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        space2Spinner.setAdapter(arrayAdapterSpace2);
        // The fixed count 4 is formatted with "####" to "4", passed through TextFormatter.format,
        // and placed before the coloured Bar_Column text in bar1Name.
        int d1CutPiece = 4;
        String Bar = resources.getString(R.string.Bar_Column);

        Bar = colorText(Bar, "#252524");
        String d1CutPieceString = TextFormatter.format(new DecimalFormat("####").format(d1CutPiece));
        bar1Name.setText(Html.fromHtml(d1CutPieceString + Bar));
        // Selecting an item in any of these six spinners only reruns the calculation. Android also
        // reports a spinner's first selection after layout, so calculate runs as the screen opens.
        overlapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        priceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        dia1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        dia2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        space1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        space2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // The saved Currency text becomes the unit label of the cost row, shown in green.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String cal_wising = (sharedPreferences.getString("Currency", ""));
        totalCost3Text.setText(cal_wising);
        totalCost3Text.setTextColor(getResources().getColor(R.color.green));
        // Validates, hides the keyboard, reads unit positions and values, and converts lengths to
        // metres. It then computes and displays the concrete results, followed by the steel
        // results.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when none of the eleven required fields compares equal to ""
                // through ViewTextHelper.textEquals. priceEdit and overlapEdit are not among them.
                if (!ViewTextHelper.textEquals(enterValue1Edit, "") && !ViewTextHelper.textEquals(enterValue2Edit, "") && !ViewTextHelper.textEquals(enterValue3Edit, "") && !ViewTextHelper.textEquals(cementEdit, "") && !ViewTextHelper.textEquals(sandEdit, "") && !ViewTextHelper.textEquals(aggregateEdit, "") && !ViewTextHelper.textEquals(bar1Edit, "") && !ViewTextHelper.textEquals(bar2Edit, "") && !ViewTextHelper.textEquals(space1Edit, "") && !ViewTextHelper.textEquals(space2Edit, "") && !ViewTextHelper.textEquals(netEdit, "")) {
                    try {
                        // getCurrentFocus() returns null when no view has focus, which makes
                        // getWindowToken throw. The empty catch lets the calculation continue.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    // These positions index the conversion arrays below; reordering a spinner list
                    // without its array silently picks the wrong divisor.
                    int unitBar1 = unitSpinner1.getSelectedItemPosition();
                    int unitBar2 = unitSpinner2.getSelectedItemPosition();
                    int unitHeight = unitSpinner3.getSelectedItemPosition();
                    int unitDia1 = dia1Spinner.getSelectedItemPosition();
                    dia2Spinner.getSelectedItemPosition();
                    int unitSpace1 = space1Spinner.getSelectedItemPosition();
                    int unitSpace2 = space2Spinner.getSelectedItemPosition();
                    int unitPrice = priceSpinner.getSelectedItemPosition();
                    int unitOverLap = overlapSpinner.getSelectedItemPosition();

                    double txt1 = ViewTextHelper.parseDouble(enterValue1Edit);
                    double txt2 = ViewTextHelper.parseDouble(enterValue2Edit);
                    double txt3 = ViewTextHelper.parseDouble(enterValue3Edit);
                    double cement = ViewTextHelper.parseDouble(cementEdit);
                    double sand = ViewTextHelper.parseDouble(sandEdit);
                    double aggregate = ViewTextHelper.parseDouble(aggregateEdit);
                    double bar1 = ViewTextHelper.parseDouble(bar1Edit);
                    Double.parseDouble(bar2Edit.getText().toString());
                    double spac1 = ViewTextHelper.parseDouble(space1Edit);
                    double spac2 = ViewTextHelper.parseDouble(space2Edit);

                    // priceEdit, overlapEdit and netEdit go through parseWithPrefix, each with its
                    // own builder seeded with "0". The other inputs use plain parseDouble.
                    StringBuilder price = ViewTextHelper.newBuilder("0");
                    double priceDouble = ViewTextHelper.parseWithPrefix(priceEdit, price);

                    StringBuilder overLap = ViewTextHelper.newBuilder("0");
                    double overLapDouble = ViewTextHelper.parseWithPrefix(overlapEdit, overLap);

                    StringBuilder net = ViewTextHelper.newBuilder("0");
                    double netDouble = ViewTextHelper.parseWithPrefix(netEdit, net);

                    // cd1 scales steel volume, cd2 cut lengths, cd3 steel weights and cd4 concrete
                    // volumes. The values are whatever the unit buttons last wrote into the
                    // multiplier texts.
                    double cd1 = ViewTextHelper.parseDouble(multiplier1Text);
                    double cd2 = ViewTextHelper.parseDouble(multiplier2Text);
                    double cd3 = ViewTextHelper.parseDouble(multiplier3Text);
                    double cd4 = ViewTextHelper.parseDouble(multiplier4Text);

                    // Each array holds one input converted to metres for every unit position. For
                    // the order mm, cm, inch, ft, yrd, m, 300 mm gives 0.3 and 12 inch gives 12 /
                    // 39.3701 ≈ 0.3048.
                    double d_v1[] = {txt1 / 1000, txt1 / 100, txt1 / 39.3701, txt1 / 3.28084, txt1 / 1.09361, txt1};
                    double w_v1[] = {txt2 / 1000, txt2 / 100, txt2 / 39.3701, txt2 / 3.28084, txt2 / 1.09361, txt2};
                    // h_v1 and overLapArray follow the reversed order m, ft, yrd, inch, cm, mm. So
                    // 10 ft at position 1 becomes 10 / 3.28084 ≈ 3.048 m, and 600 mm at position 5
                    // becomes 0.6 m.
                    double h_v1[] = {txt3, txt3 / 3.28084, txt3 / 1.09361, txt3 / 39.3701, txt3 / 100, txt3 / 1000};
                    double overLapArray[] = {overLapDouble, overLapDouble / 3.28084, overLapDouble / 1.09361, overLapDouble / 39.3701, overLapDouble / 100, overLapDouble / 1000};

                    // Position 0 (mm) divides by 1000, so 12 mm becomes 0.012 m; position 1
                    // ("soter") divides by 314.9608.
                    double b_v1[] = {bar1 / 1000, bar1 / 314.9608};
                    double b_s1[] = {spac1 / 1000, spac1 / 314.9608};
                    // Turns the stirrup spacing into metres; 6 in becomes 6 / 39.3701 ≈ 0.1524 m.
                    double s_s2[] = {spac2 / 1000, spac2 / 39.3701, spac2 / 100};
                    double wieght[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};


                    // wet1 is built from the two plan dimensions multiplied together, the height
                    // in metres, the count and cd4. It is therefore already in the chosen concrete
                    // unit.
                    double wet1 = ViewTextHelper.multiply(d_v1[unitBar1] * w_v1[unitBar2], h_v1[unitHeight], netDouble, cd4);
                    // concreteVolume2Text is handed wet1, and d_v1_s2 comes from wet1 with the
                    // factor 1.54. The ratio sum, cement volume, sand volume and aggregate volume
                    // all take d_v1_s2 as their base.
                    double d_v1_s2 = ViewTextHelper.showAndMultiply("####.##", wet1, concreteVolume2Text, wet1, 1.54);
                    double ratioSum = ViewTextHelper.showAndSum("####.##", d_v1_s2, dryVolume2Text, cement, sand, aggregate);
                    // cementRatio is the cement part over ratioSum, the value showAndSum returns
                    // for the three mix parts. For a 1:2:4 mix, a ratioSum of 7 gives about 0.143.
                    double cementRatio = cement / ratioSum;
                    // The bag count in the next statement is rebuilt from the raw metre dimensions
                    // times 1.54, cementRatio, 1440 / 50 and netDouble. The dimensions enter it
                    // without cd4, so choosing another concrete unit does not rescale it the way
                    // it rescales the volumes.
                    ViewTextHelper.showFormatted("####.##", cementRatio * d_v1_s2, cementVolume2Text);
                    // cement bags, then sand and aggregate volumes
                    ViewTextHelper.showFormatted("####.##",
                            ViewTextHelper.showAndPortion("####.##",
                                    ViewTextHelper.showAndPortion("####.##",
                                            d_v1[unitBar1] * w_v1[unitBar2] * h_v1[unitHeight] * 1.54
                                                    * cementRatio * 1440.0 / 50.0 * netDouble, cementBag2Text, sand, ratioSum, d_v1_s2),
                                    sandVolume2Text, aggregate, ratioSum, d_v1_s2), aggregateVolume2Text);
                    String text = unitSpinner1.getSelectedItem().toString();
                    colorText("" + text, "#252524");
                    colorText("d1 cut length is ", "#252524");
                    colorText("d2 cut length is ", "#252524");
                    // d2_c2 is one main bar cut length: height plus overlap in metres, times cd2.
                    // For example, 3 m with a 0.6 m overlap in feet gives 3.6 × 3.281 = 11.8116,
                    // shown as 11.81. It is written to d1CutLength2Text.
                    double d2_c2 = (h_v1[unitHeight] + overLapArray[unitOverLap]) * cd2;
                    ViewTextHelper.showFormatted("####.##", d2_c2, d1CutLength2Text);
                    // The ring length comes from ringPerimeter with the second plan dimension,
                    // 2.0, twice the first dimension and 0.16. The same call is repeated before
                    // the ring weight and the ring volume, so all three must change together.
                    double ringLength1 = ViewTextHelper.ringPerimeter(w_v1[unitBar2], 2.0, d_v1[unitBar1] * 2.0, 0.16);
                    // The shown ring cut length combines the ring bar diameter b_s1, 20.0, the
                    // ring length and cd2, so it follows the length unit buttons.
                    double d2_c21 = ViewTextHelper.multiplyAdd(b_s1[unitSpace1], 20.0, ringLength1, cd2);
                    ViewTextHelper.showFormatted("####.##", d2_c21, d2CutLength2Text);
                    // Four main bars per unit of the count: a count of 3 gives 12 pieces, shown
                    // with no decimals.
                    double d1_p1 = 4.0 * netDouble;
                    ViewTextHelper.showFormatted("####", d1_p1, d1Pieces2Text);
                    // The ring piece count comes from the height and stirrup spacing in metres,
                    // 1.0 and the count. It feeds both the ring weight and the ring volume.
                    double d2_p2 = ViewTextHelper.countPieces(h_v1[unitHeight], s_s2[unitSpace2], 1.0, netDouble);
                    ViewTextHelper.showFormatted("####", d2_p2, d2Pieces2Text);
                    // Total main bar length: one cut length in metres times the piece count,
                    // without cd2. It stays in metres like the other inputs to barWeight.
                    double d1_w1 = (h_v1[unitHeight] + overLapArray[unitOverLap]) * d1_p1;
                    // barWeight receives the main bar diameter twice, π, 4.0, the total length and
                    // 7850.0. d1_w1_1 stays unscaled and is reused for the cost.
                    double d1_w1_1 = ViewTextHelper.barWeight(b_v1[unitDia1], b_v1[unitDia1], 3.141592653589793, 4.0, d1_w1, 7850.0);
                    // Only the displayed weight is scaled by cd3. In feet mode 10 becomes 10 ×
                    // 2.20462 ≈ 22.05 lb, and the ton button multiplies by 0.001.
                    double d1_weight = d1_w1_1 * cd3;
                    ViewTextHelper.showFormatted("####.##", d1_weight, bar2Dia1Text);
                    double ringLength2 = ViewTextHelper.ringPerimeter(w_v1[unitBar2], 2.0, d_v1[unitBar1] * 2.0, 0.16);
                    // Built with the same multiplyAdd call as the shown ring cut length, but with
                    // the piece count d2_p2 in place of cd2, so it stays unscaled.
                    double d2_length = ViewTextHelper.multiplyAdd(b_s1[unitSpace1], 20.0, ringLength2, d2_p2);
                    // The ring weight passes the ring bar diameter b_s1 for both diameter
                    // arguments. d2_w1 is unscaled and forms the ring part of the cost.
                    double d2_w1 = ViewTextHelper.barWeight(b_s1[unitSpace1], b_s1[unitSpace1], 3.141592653589793, 4.0, d2_length, 7850.0);
                    double d2_weight = d2_w1 * cd3;
                    ViewTextHelper.showFormatted("####.##", d2_weight, bar2Dia2Text);
                    // Repeats the main bar total length so that barVolume gets the same metre
                    // value as barWeight.
                    double d1_v = (h_v1[unitHeight] + overLapArray[unitOverLap]) * d1_p1;
                    double d1_v_1 = ViewTextHelper.barVolume(b_v1[unitDia1], b_v1[unitDia1], 3.141592653589793, 4.0, d1_v);
                    double ringLength3 = ViewTextHelper.ringPerimeter(w_v1[unitBar2], 2.0, d_v1[unitBar1] * 2.0, 0.16);
                    double c2_v_1 = ViewTextHelper.multiplyAdd(b_s1[unitSpace1], 20.0, ringLength3, d2_p2);
                    // Steel volume adds the ring bars' section area b_s1² × π / 4, times their
                    // total length, to the main bar volume, then scales by cd1. For an 8 mm ring
                    // bar, each metre holds about 0.0000503 m³ of steel.
                    double volume2_1 = (b_s1[unitSpace1] * b_s1[unitSpace1] * 3.141592653589793 / 4.0 * c2_v_1 + d1_v_1) * cd1;
                    // Four decimal places so small steel volumes still show digits; values under
                    // 0.00005 show as 0.
                    volume2Text.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(volume2_1))));
                    // Total weight is the sum of the two cd3-scaled weights, so it is in the same
                    // unit as the two rows above it.
                    totalWeight2Text.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(d1_weight + d2_weight))));
                    // price factor for per kg, per lb and per ton
                    double t_p2 = (d1_w1_1 + d2_w1) * (new double[]{1.0, 2.204, 0.001})[unitPrice] * priceDouble;
                    // The cost uses the unscaled weights d1_w1_1 and d2_w1, so the steel unit
                    // buttons change the shown weights but not the cost. For example, 100 kg
                    // priced 60 per lb gives 100 × 2.204 × 60 = 13224.
                    ViewTextHelper.showFormatted("####.##", t_p2, totalCost2Text);


                } else if (ViewTextHelper.isEmpty(enterValue1Edit)) {
                    // This else-if chain marks only the first field for which ViewTextHelper.isEmpty holds. Any
                    // later field is marked on a following click.
                    enterValue1Edit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(enterValue2Edit)) {
                    enterValue2Edit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(enterValue3Edit)) {
                    enterValue3Edit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(cementEdit)) {
                    cementEdit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(sandEdit)) {
                    sandEdit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(aggregateEdit)) {
                    aggregateEdit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(bar1Edit)) {
                    bar1Edit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(bar2Edit)) {
                    bar2Edit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(space1Edit)) {
                    space1Edit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(space2Edit)) {
                    space2Edit.setError(resources.getString(R.string.value_));
                } else if (ViewTextHelper.isEmpty(netEdit)) {
                    netEdit.setError(resources.getString(R.string.value_));
                }
            }
        });
        // At start the m and cm buttons are highlighted, but their factors and labels are not
        // written here. The first results use whatever the multiplier views already hold until a
        // unit button is clicked.
        mUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cmUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        mUnitButton = (TextView) findViewById(R.id.m);
        // Each unit button highlights itself with #0A9E8F, sets the other three in its group to
        // #455E42, writes its factors and labels, and then recalculates. The factors must be
        // written before performClick because calculate parses them.
        mUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    mUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metres: all three steel factors are 1, so results stay in m, m³ and kg.
                    multiplier1Text.setText("1d");
                    multiplier2Text.setText("1d");
                    multiplier3Text.setText("1d");
                    volume3Text.setText("m³");
                    d1CutLength3Text.setText("m");
                    d2CutLength3Text.setText("m");
                    bar3Dia1Text.setText("kg");
                    bar3Dia2Text.setText("kg");
                    totalWeight3Text.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });
        ftUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ftUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Feet: 35.315 ft³ per m³ for steel volume, 3.281 ft per m for lengths, and
                    // 2.20462 lb per kg for weights.
                    multiplier1Text.setText("35.315d");
                    multiplier2Text.setText("3.281d");
                    multiplier3Text.setText("2.20462d");
                    volume3Text.setText("ft³");
                    d1CutLength3Text.setText("ft");
                    d2CutLength3Text.setText("ft");
                    bar3Dia1Text.setText("lb");
                    bar3Dia2Text.setText("lb");
                    totalWeight3Text.setText("lb");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        yrdUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Yards: 1.308 for volume and 1.09361 for length, while weights stay in kg
                    // with factor 1.
                    multiplier1Text.setText("1.308d");
                    multiplier2Text.setText("1.09361d");
                    multiplier3Text.setText("1d");
                    volume3Text.setText("yrd³");
                    d1CutLength3Text.setText("yrd");
                    d2CutLength3Text.setText("yrd");
                    bar3Dia1Text.setText("kg");
                    bar3Dia2Text.setText("kg");
                    totalWeight3Text.setText("kg");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        brassUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    mUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    ftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // The ton button keeps volumes and lengths in metres and multiplies weights by
                    // 0.001 to give tons.
                    multiplier1Text.setText("1d");
                    multiplier2Text.setText("1d");
                    multiplier3Text.setText("0.001d");
                    volume3Text.setText("m³");
                    d1CutLength3Text.setText("m");
                    d2CutLength3Text.setText("m");
                    bar3Dia1Text.setText("ton");
                    bar3Dia2Text.setText("ton");
                    totalWeight3Text.setText("ton");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Builds a plain-text report of inputs and results and hands it to another app.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recalculating first makes the shared numbers match the current inputs.
                calculateButton.performClick();
                try {
                    // The same eleven required fields as calculate, tested directly on the
                    // EditText contents; otherwise the Toast is shown.
                    if (!enterValue1Edit.getText().toString().equals("") && !enterValue2Edit.getText().toString().equals("") && !enterValue3Edit.getText().toString().equals("") && !cementEdit.getText().toString().equals("") && !sandEdit.getText().toString().equals("") && !aggregateEdit.getText().toString().equals("") && !bar1Edit.getText().toString().equals("") && !bar2Edit.getText().toString().equals("") && !space1Edit.getText().toString().equals("") && !space2Edit.getText().toString().equals("") && !netEdit.getText().toString().equals("")) {
                        // The report starts with the title and each input with its spinner unit.
                        // It then gives one line per result row in label - value - unit order
                        // under Steel Results and Concrete Results, and ends with app_share_text
                        // and a line built from getPackageName().
                        String shareBody = tool_name.getText().toString() + "\n" + label1Text.getText().toString() + " " + enterValue1Edit.getText().toString() + "\n - " + unitSpinner1.getSelectedItem().toString() + "\n" + label2Text.getText().toString() + " " + enterValue2Edit.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() + "\n" + label3Text.getText().toString() + " " + enterValue3Edit.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString() + "\n" + "d1 bar dia " + bar1Edit.getText().toString() + " - " + dia1Spinner.getSelectedItem().toString() + "\nRing bar dia " + space1Edit.getText().toString() + " - " + space1Spinner.getSelectedItem().toString() + "\n" + "Stirrups spacing " + space2Edit.getText().toString() + " - " + space2Spinner.getSelectedItem().toString() + "\n" + netEdit.getText().toString() + "\n" + "Steel Results" + "\n" + volume1Text.getText().toString() + " - " + volume2Text.getText().toString() + " - " + volume3Text.getText().toString() + "\n" +
                                d1CutLength1Text.getText().toString() + " - " + d1CutLength2Text.getText().toString() + " - " + d1CutLength3Text.getText().toString() + "\n" + d2CutLength1Text.getText().toString() + " - " + d2CutLength2Text.getText().toString() + " - " + d2CutLength3Text.getText().toString() + "\n" + d1Pieces1Text.getText().toString() + " - " + d1Pieces2Text.getText().toString() + " - " + d1Pieces3Text.getText().toString() + "\n" + d2Pieces1Text.getText().toString() + " - " + d2Pieces2Text.getText().toString() + " - " + d2Pieces3Text.getText().toString() + "\n" + bar1Dia1Text.getText().toString() + " - " + bar2Dia1Text.getText().toString() + " - " + bar3Dia1Text.getText().toString() + "\n" +
                                bar1Dia2Text.getText().toString() + " - " + bar2Dia2Text.getText().toString() + " - " + bar3Dia2Text.getText().toString() + "\n" + totalWeight1Text.getText().toString() + " - " + totalWeight2Text.getText().toString() + " - " + totalWeight3Text.getText().toString() + "\n" +
                                totalCost1Text.getText().toString() + " - " + totalCost2Text.getText().toString() + " - " + totalCost3Text.getText().toString() + "\n" + "Concrete Results" + "\n" + concreteVolume1Text.getText().toString() + " - " + concreteVolume2Text.getText().toString() + " - " + concreteVolume3Text.getText().toString() + "\n" + dryVolume1Text.getText().toString() + " - " + dryVolume2Text.getText().toString() + " - " + dryVolume3Text.getText().toString() + "\n" + cementVolume1Text.getText().toString() + " - " + cementVolume2Text.getText().toString() + " - " + cementVolume3Text.getText().toString() + "\n" + sandVolume1Text.getText().toString() + " - " + sandVolume2Text.getText().toString() + " - " + sandVolume3Text.getText().toString() + "\n" + aggregateVolume1Text.getText().toString() + " - " + aggregateVolume2Text.getText().toString() + " - " + aggregateVolume3Text.getText().toString() + "\n" + cementBag1Text.getText().toString() + " - " + cementBag2Text.getText().toString() + " - " + cementBag3Text.getText().toString() + "\n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // An ACTION_SEND intent of type text/plain carrying the report as
                        // EXTRA_TEXT. If no app can take it, the exception is caught and nothing
                        // is shown.
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    } else {
                        // The Attention_text message is resolved through the activity, not through
                        // resources.
                        Toast.makeText(RCC_4Bar_Column_Calculation.this, calculation.world.civil_calculations_pro.R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                }
            }
        });
        // Prints the result area as an image after recalculating, under the same eleven-field
        // check as share.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (!enterValue1Edit.getText().toString().equals("") && !enterValue2Edit.getText().toString().equals("") && !enterValue3Edit.getText().toString().equals("") && !cementEdit.getText().toString().equals("") && !sandEdit.getText().toString().equals("") && !aggregateEdit.getText().toString().equals("") && !bar1Edit.getText().toString().equals("") && !bar2Edit.getText().toString().equals("") && !space1Edit.getText().toString().equals("") && !space2Edit.getText().toString().equals("") && !netEdit.getText().toString().equals("")) {
                        // Captures print_layout as currently drawn: its width and height size an
                        // ARGB_8888 bitmap, and view.draw paints into it. A view with zero size
                        // makes createBitmap throw, and the catch ends the print silently.
                        View view = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bitmap);
                        view.draw(c);
                        PrintHelper printer = new PrintHelper(RCC_4Bar_Column_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, which fits the whole bitmap on
                        // the page; the job is named "rcc column".
                        printer.setScaleMode(1);
                        printer.printBitmap("rcc column", bitmap);
                    } else {
                        Toast.makeText(RCC_4Bar_Column_Calculation.this, calculation.world.civil_calculations_pro.R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
           }
        });

        cmUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cmUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Concrete in m³: cd4 is 1, so wet1 keeps its metre value.
                    multiplier4Text.setText("1d");
                    concreteVolume3Text.setText("m³");
                    dryVolume3Text.setText("m³");
                    sandVolume3Text.setText("m³");
                    cementVolume3Text.setText("m³");
                    aggregateVolume3Text.setText("m³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        cftUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cftUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Cubic feet: cd4 is 35.315, so 1 m³ shows as 35.32 ft³.
                    multiplier4Text.setText("35.315d");
                    concreteVolume3Text.setText("ft³");
                    dryVolume3Text.setText("ft³");
                    sandVolume3Text.setText("ft³");
                    cementVolume3Text.setText("ft³");
                    aggregateVolume3Text.setText("ft³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        cyrdUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Cubic yards: cd4 is 1.308, so 1 m³ shows as 1.31 yrd³.
                    multiplier4Text.setText("1.308d");
                    concreteVolume3Text.setText("yrd³");
                    dryVolume3Text.setText("yrd³");
                    sandVolume3Text.setText("yrd³");
                    cementVolume3Text.setText("yrd³");
                    aggregateVolume3Text.setText("yrd³");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        cbrassUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cbrassUnitButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cmUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cftUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrdUnitButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // The factor 0.354 is paired with the brass label for all five concrete volume
                    // rows.
                    multiplier4Text.setText("0.354d");
                    concreteVolume3Text.setText("brass");
                    dryVolume3Text.setText("brass");
                    sandVolume3Text.setText("brass");
                    cementVolume3Text.setText("brass");
                    aggregateVolume3Text.setText("brass");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Wraps txt in an HTML font tag with the colour #252524, for display through Html.fromHtml.
     */
    public final String colorText(String txt, String hex_color) {
        txt = "<font color=#252524>" + txt + "</font>";
        return txt;
    }
}
