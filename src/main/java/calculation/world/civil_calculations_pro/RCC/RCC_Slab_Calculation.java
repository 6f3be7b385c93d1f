/*
 * Runs an Android screen that estimates an RCC slab. It takes three dimensions in chosen units, a
 * cement:sand:aggregate ratio, two bar diameters, two bar spacings and a price, and from them
 * fills concrete quantities, bar cut lengths, piece counts, bar weights, bar volume and a steel
 * cost. All wiring happens in onCreate, and every input spinner and unit button ends by calling
 * calculate.performClick(), so the calculate listener is the one place results are produced. Unit
 * buttons never convert results themselves: they write factor texts into reset, reset2, reset3 and
 * r1 and unit labels into the …Y3 views, and calculate parses those factors back on each run.
 * Share and print call calculate first and then read the result views.
 */
package calculation.world.civil_calculations_pro.RCC;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import app.ui.LocaleHelper;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Single activity class that keeps all views as public fields; the annotation asks tools to
 * suppress warnings for the whole class.
 */
@SuppressWarnings("ALL")
public class RCC_Slab_Calculation extends BaseActivity {

    /**
     * Field names do not match what calculate writes. The …Ft3 views receive computed values:
     * bar1WeightFt3 and TotalWeightKgFt3 get the two piece counts, dBar1PiecesFt3 the total bar
     * weight and dBar2PiecesFt3 the cost. The …Y3 views receive unit labels from the unit buttons.
     * The …M3 views are only read when sharing. reset, reset2, reset3 and r1 hold conversion
     * factors as text.
     */
    public TextView textView1,textView2,textView3,reset,reset2,reset3,r1,m,ft,yrd,brass,cm,cft,cyrd,cbrass,calculate,print,share,
            VolumeM3,CementkgM3,SandM3,AggregateM3,DryV,BagM3,VolumeFt3,CementKgFt3,SandFt3,AggregateFt3,DryV2,BagFt3,VolumeY3,CementKgY3,SandY3,AggregateY3,DryV3,
            BagY3,bar1VolumeM3,dBar1CutLengthM3,dBar2CutLengthM3,dBar1PiecesM3,dBar2PiecesM3,bar1DiaM3,bar2DiaM3,bar1WeightM3,TotalKgM3,bar2VolumeFt3,dBar1CutLengthFt3
            ,dBar2CutLengthFt3,dBar1PiecesFt3,dBar2PiecesFt3,bar1DiaFt3,bar2DiaFt3,bar1WeightFt3,TotalWeightKgFt3,bar3VolumeY3,dBar1CutLengthY3,dBar2CutLengthY3,
            dBar1PiecesY3,dBar2PiecesY3,bar1DiaY3,bar2DiaY3,bar1WeightY3,TotalWeightKgY3;

    /**
     * enterValue1 to enterValue3 are the three dimensions multiplied into the volume, C, S and A
     * the mix ratio parts, dBar1 and dBar2 the bar diameters, kg1_space and kg2_space the bar
     * spacings, and P the unit price.
     */
    public EditText dBar1,enterValue1,enterValue2,enterValue3,P,C,S,A,dBar2,kg1_space,kg2_space;

    /**
     * Resources for the language saved under Language_save; most localized strings here come from
     * it, except the toasts, which pass a resource id straight to Toast.
     */
    public Resources resources;

    /**
     * s1 to s3 pick the units of the three dimensions, s4 the price basis, s5 and s6 the diameter
     * units, and s7 and s8 the spacing units. Inside calculate, local arrays also named s1 and s2
     * hide the first two fields.
     */
    public Spinner s1, s2, s3, s4,s5,s6,s7,s8;

    /**
     * Wraps text in an HTML font tag so that, after Html.fromHtml, it shows in colour #252524;
     * used for the two cut-length captions.
     */
    public String wrapInFontColor(String text) {
        return   "<font color=#252524>" + text + "</font>";
    }

    /**
     * Builds the whole screen: finds views, fills spinner adapters, restores the saved selections
     * of s1 to s3 and attaches every listener. No value is computed here; results appear only when
     * a listener calls calculate.performClick().
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rcc_slab);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty saved language is passed on as is; the Resources returned by LocaleHelper
        // supply the strings used below.
        resources = LocaleHelper.setLocale(this,preferences.getString("Language_save", "")).getResources();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        textView1 = findViewById(R.id.a);
        textView2 = findViewById(R.id.b);
        textView3 = findViewById(R.id.c);
        ImageView icon = findViewById(R.id.image_icon);
        TextView header = findViewById(R.id.text_name);
        // The header is fixed English text and does not follow the saved language, unlike the
        // toolbar title set next.
        header.setText("Calculation of RCC Slab");
        TextView toolbarName = findViewById(R.id.tool_bar_name);
        toolbarName.setText(resources.getString(R.string.RCC_Slab_Calculation1));

        ImageView about = findViewById(R.id.about);
        // The about icon gets a listener whose onClick does nothing.
        about.setOnClickListener(new AboutClickListener());

        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this activity without saving inputs.
                finish();
            }
        });

        // Caption views for the two cut lengths; calculate rewrites them with the cut length
        // converted into the unit chosen in s1.
        TextView dBar1CutName = findViewById(R.id.d1_cut_name);
        TextView dBar2CutName = findViewById(R.id.d2_cut_name);
        // These four views store conversion factors as text such as 1d or 35.315d. The unit
        // buttons write them, and calculate parses them as rv1 (bar volume), rv2 (cut length), rv3
        // (bar weight) and rv4 (concrete volume).
        reset = findViewById(R.id.c21);
        reset2 = findViewById(R.id.c22);
        reset3 = findViewById(R.id.c23);
        r1 = findViewById(R.id.c24);

        TextView r2 = findViewById(R.id.c25);
        TextView r3 = findViewById(R.id.c26);
        TextView r4 = findViewById(R.id.c27);
        TextView r5 = findViewById(R.id.c28);

        m = findViewById(R.id.m);
        ft = findViewById(R.id.ft);
        yrd = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);
        // The view held as brass is relabelled ton; its handler scales bar weights by 0.001 and
        // labels them ton.
        brass.setText("ton");

        cm = findViewById(R.id.cm);
        cft = findViewById(R.id.cft);
        cyrd = findViewById(R.id.cyrd);
        cbrass = findViewById(R.id.cbrass);

        enterValue1 = findViewById(R.id.enter_value);
        enterValue2 = findViewById(R.id.enter_value2);
        enterValue3 = findViewById(R.id.enter_value3);

        // P is the only input that calculate does not require to be filled; it is read with
        // parseWithPrefix instead of parseDouble.
        P = findViewById(R.id.price);
        C = findViewById(R.id.cement);
        S = findViewById(R.id.sand);
        A = findViewById(R.id.aggregate);
        dBar1 = findViewById(R.id.bar1);
        dBar2 = findViewById(R.id.bar2);
        kg1_space = findViewById(R.id.space1);
        kg2_space = findViewById(R.id.space2);

        // Concrete rows in a three-column scheme: views named …M3 are never written by this class,
        // …Ft3 views get calculated values, and …Y3 views get unit labels from cm, cft, cyrd and
        // cbrass.
        VolumeM3 = findViewById(R.id.concrete_volume1);
        DryV = findViewById(R.id.dry_volume1);
        CementkgM3 = findViewById(R.id.cement_volume1);
        SandM3 = findViewById(R.id.sand_volume1);
        AggregateM3 = findViewById(R.id.aggregate_volume1);
        BagM3 = findViewById(R.id.cement_bag1);

        // This middle column is the only one calculate fills for concrete.
        VolumeFt3 = findViewById(R.id.concrete_volume2);
        DryV2 = findViewById(R.id.dry_volume2);
        CementKgFt3 = findViewById(R.id.cement_volume2);
        SandFt3 = findViewById(R.id.sand_volume2);
        AggregateFt3 = findViewById(R.id.aggregate_volume2);
        BagFt3 = findViewById(R.id.cement_bag2);

        VolumeY3 = findViewById(R.id.concrete_volume3);
        DryV3 = findViewById(R.id.dry_volume3);
        CementKgY3 = findViewById(R.id.cement_volume3);
        SandY3 = findViewById(R.id.sand_volume3);
        AggregateY3 = findViewById(R.id.aggregate_volume3);
        BagY3 = findViewById(R.id.cement_bag3);

        // Steel rows in the same scheme, mapped by id rather than by name: the …Dia views get cut
        // lengths, …Weight and TotalWeightKg get piece counts, …CutLength get per-bar weights, and
        // …Pieces get total weight and cost.
        bar1VolumeM3 = findViewById(R.id.volume1);
        dBar1CutLengthM3 = findViewById(R.id.bar1_dia1);
        dBar2CutLengthM3 = findViewById(R.id.bar1_dia2);
        dBar1PiecesM3 = findViewById(R.id.total_weight1);
        dBar2PiecesM3 = findViewById(R.id.total_cost1);
        bar1DiaM3 = findViewById(R.id.d1_cut_length1);
        bar2DiaM3 = findViewById(R.id.d2_cut_length1);
        bar1WeightM3 = findViewById(R.id.d1_pieces1);
        TotalKgM3 = findViewById(R.id.d2_pieces1);

        bar2VolumeFt3 = findViewById(R.id.volume2);
        dBar1CutLengthFt3 = findViewById(R.id.bar2_dia1);
        dBar2CutLengthFt3 = findViewById(R.id.bar2_dia2);
        dBar1PiecesFt3 = findViewById(R.id.total_weight2);
        dBar2PiecesFt3 = findViewById(R.id.total_cost2);
        bar1DiaFt3 = findViewById(R.id.d1_cut_length2);
        bar2DiaFt3 = findViewById(R.id.d2_cut_length2);
        bar1WeightFt3 = findViewById(R.id.d1_pieces2);
        TotalWeightKgFt3 = findViewById(R.id.d2_pieces2);


        // Unit column for steel: the m, ft, yrd and ton buttons write bar3VolumeY3, bar1DiaY3,
        // bar2DiaY3 and the three weight labels, and dBar2PiecesY3 shows the currency.
        bar3VolumeY3 = findViewById(R.id.volume3);
        dBar1CutLengthY3 = findViewById(R.id.bar3_dia1);
        dBar2CutLengthY3 = findViewById(R.id.bar3_dia2);
        dBar1PiecesY3 = findViewById(R.id.total_weight3);
        dBar2PiecesY3 = findViewById(R.id.total_cost3);
        bar1DiaY3 = findViewById(R.id.d1_cut_length3);
        bar2DiaY3 = findViewById(R.id.d2_cut_length3);
        bar1WeightY3 = findViewById(R.id.d1_pieces3);
        TotalWeightKgY3 = findViewById(R.id.d2_pieces3);

        // share, calculate and print are TextViews used as buttons; spinners and unit buttons
        // drive calculate through performClick().
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);

        // SPINNER

        String[] units1={"m","ft","yrd","inch","cm"};
        // The index order (m, ft, yrd, inch, cm, mm) must stay in step with the divisor arrays d
        // and e and the multiplier array mul in calculate, which are indexed by the selected
        // position.
        List<String> list1 = new ArrayList<String>(Arrays.asList(units1));
        list1.add("mm");
        s1 = findViewById(R.id.spinner_1);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, list1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s1.setAdapter(adapter1);

        // RETAINING THE LAST SELECTED VALUE IN SPINNER
        SharedPreferences[] sharedPreferences = {getSharedPreferences("spinner_ONE", Activity.MODE_PRIVATE)};
        // Restores the last s1 position, with 0 (m) when nothing was saved.
        int lastValue = sharedPreferences[0].getInt("last_val_ONE", 0);
        s1.setSelection(lastValue);
        // Choosing an item saves its index and recalculates, so the choice survives a restart and
        // results follow the new unit at once.
        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The one-element array lets the anonymous listener reassign the preferences
                // reference, which a captured local variable could not allow because it must stay
                // effectively final.
                sharedPreferences[0] = getSharedPreferences("spinner_ONE", Activity.MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferences[0], "last_val_ONE", i);
                // Runs the calculate listener; if a required field is empty, this only marks the
                // first empty field with an error.
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // SPINNER

        String[] units2={"m","ft","yrd","inch","cm"};
        List<String> list2 = new ArrayList<String>(Arrays.asList(units2));
        list2.add("mm");
        s2 = findViewById(R.id.spinner_2);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s2.setAdapter(adapter2);
        // Same persistence as s1, stored in the spinner2 file under last_val2.
        SharedPreferences[] sharedPreferences2 = {getSharedPreferences("spinner2", Activity.MODE_PRIVATE)};
        int lastValue2 = sharedPreferences2[0].getInt("last_val2", 0);
        s2.setSelection(lastValue2);
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPreferences2[0] = getSharedPreferences("spinner2", Activity.MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferences2[0], "last_val2", i);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // SPINNER

        String[] units3={"mm","cm","inch","ft","yrd"};
        // s3 lists units smallest first (mm, cm, inch, ft, yrd, m), so the array f in calculate
        // uses its divisors in that order, not the order used by d and e.
        List<String> list3 = new ArrayList<String>(Arrays.asList(units3));
        list3.add("m");
        s3 = findViewById(R.id.spinner_3);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, list3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s3.setAdapter(adapter3);
        // Persisted in the spinner3 file under last_val3; the default index 0 means mm.
        SharedPreferences[] sharedPreferences3 = {getSharedPreferences("spinner3", Activity.MODE_PRIVATE)};
        int lastValue3 = sharedPreferences3[0].getInt("last_val3", 0);
        s3.setSelection(lastValue3);
        s3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sharedPreferences3[0] = getSharedPreferences("spinner3", Activity.MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferences3[0], "last_val3", i);
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // SPINNER

        s4 = (Spinner) findViewById(R.id.spinner_price);
        // Price basis; its position p8 picks the factor 1, 2.204 or 0.001, which is applied to the
        // kilogram total before multiplying by the price.
        String[] items4 = new String[]{"per kg", "per lb", "per ton"};
        List<String> list4 = new ArrayList<String>(Arrays.asList(items4));
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item,list4);
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s4.setAdapter(adapter4);

        s5 = (Spinner) findViewById(R.id.spinner_dia1);
        // Diameter unit: index 0 divides the entry by 1000 and index 1 by 314.9608, through the
        // arrays d1 and d2 in calculate.
        String[] items5 = new String[]{"mm", "soter"};
        List<String> list5 = new ArrayList<String>(Arrays.asList(items5));
        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item,list5);
        adapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s5.setAdapter(adapter5);

        s6 = (Spinner) findViewById(R.id.spinner_dia2);
        String[] items6 = new String[]{"mm", "soter"};
        List<String> list6 = new ArrayList<String>(Arrays.asList(items6));
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item,list6);
        adapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s6.setAdapter(adapter6);

        s7 = (Spinner) findViewById(R.id.spinner_space1);
        // Spacing units mm, in and cm map to the divisors 1000, 39.3701 and 100, giving metres.
        // Spinners s4 to s8 do not persist their selection, unlike s1 to s3.
        String[] items7 = new String[]{"mm", "in", "cm"};
        List<String> list7 = new ArrayList<String>(Arrays.asList(items7));
        ArrayAdapter<String> adapter7 = new ArrayAdapter<String>(this, R.layout.spinner_item,list7);
        adapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s7.setAdapter(adapter7);

        s8 = (Spinner) findViewById(R.id.spinner_space2);
        String[] items8 = new String[]{"mm", "in", "cm"};
        List<String> list8 = new ArrayList<String>(Arrays.asList(items8));
        ArrayAdapter<String> adapter8= new ArrayAdapter<String>(this, R.layout.spinner_item,list8);
        adapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s8.setAdapter(adapter8);

        //set listener of spinner s4
        s4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        s5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        s6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        s7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        s8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //set currency symbol
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Currency string from the default preferences, empty if never set; shown in green as the
        // unit label next to the cost.
        String currency = prefs.getString("Currency", "");
        dBar2PiecesY3.setText(currency);
        dBar2PiecesY3.setTextColor(getResources().getColor(R.color.green));

        // Sole producer of results. It reads all inputs and factor texts, converts lengths to
        // metres, then writes concrete quantities, cut lengths, piece counts, bar weights, bar
        // volume and cost into the …Ft3 views and the two caption views.
        calculate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // All ten required fields must be non-empty; P is not part of this check.
                if (!ViewTextHelper.textEquals(enterValue1, "")&&!ViewTextHelper.textEquals(enterValue2, "")&&!ViewTextHelper.textEquals(enterValue3, "")&&!ViewTextHelper.textEquals(C, "")&&!ViewTextHelper.textEquals(S, "")&&!ViewTextHelper.textEquals(A, "")&&
                        !ViewTextHelper.textEquals(dBar1, "")&&!ViewTextHelper.textEquals(dBar2, "")&&!ViewTextHelper.textEquals(kg1_space, "")&&!ViewTextHelper.textEquals(kg2_space, "")){
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // getCurrentFocus() returns null when nothing has focus; that exception,
                        // like any failure while hiding the keyboard, is swallowed so the
                        // calculation still runs.
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }catch (Exception e){}

                    // The numbering does not follow the spinner names: p4 and p5 come from s5 and
                    // s6 (diameter units), p6 and p7 from s7 and s8 (spacing units), and p8 from
                    // s4 (price basis).
                    int p1=s1.getSelectedItemPosition();
                    int p2=s2.getSelectedItemPosition();
                    int p3=s3.getSelectedItemPosition();
                    int p4=s5.getSelectedItemPosition();
                    int p5=s6.getSelectedItemPosition();
                    int p6=s7.getSelectedItemPosition();
                    int p7=s8.getSelectedItemPosition();
                    int p8=s4.getSelectedItemPosition();

                    // Parsed as doubles; the check above only ensured the fields are not empty.
                    double E1 = ViewTextHelper.parseDouble(enterValue1);
                    double E2 = ViewTextHelper.parseDouble(enterValue2);
                    double E3 = ViewTextHelper.parseDouble(enterValue3);
                    double c = ViewTextHelper.parseDouble(C);
                    double s = ViewTextHelper.parseDouble(S);
                    double a = ViewTextHelper.parseDouble(A);
                    double dbar1 = ViewTextHelper.parseDouble(dBar1);
                    double dbar2 = ViewTextHelper.parseDouble(dBar2);
                    double space1 = ViewTextHelper.parseDouble(kg1_space);
                    double space2 = ViewTextHelper.parseDouble(kg2_space);

                    // The price is parsed through parseWithPrefix with a builder seeded with 0,
                    // and it enters only the cost line.
                    double p = ViewTextHelper.parseWithPrefix(P, ViewTextHelper.newBuilder("0"));

                    // Factor texts written by the unit buttons: rv1 scales bar volume, rv2 cut
                    // lengths, rv3 per-bar and total weights, and rv4 the concrete volume.
                    double rv1 = ViewTextHelper.parseDouble(reset);
                    double rv2 = ViewTextHelper.parseDouble(reset2);
                    double rv3 = ViewTextHelper.parseDouble(reset3);
                    double rv4 = ViewTextHelper.parseDouble(r1);

                    // Each array holds the entry in metres, indexed by spinner position; 13.12 ft
                    // at index 1 gives 13.12 / 3.28084 ≈ 4.0 m.
                    double d[] = {E1, E1 / 3.28084, E1 / 1.09361, E1 / 39.3701, E1 / 100, E1 / 1000};
                    double e[] = {E2, E2 / 3.28084, E2 / 1.09361, E2 / 39.3701, E2 / 100, E2 / 1000};
                    // Divisors are reversed to match the order of s3: 150 with mm selected (index
                    // 0) gives 0.15 m.
                    double f[] = {E3 / 1000, E3 / 100, E3 / 39.3701, E3 / 3.28084, E3 / 1.09361, E3};
                    // With index 0, a 10 mm diameter becomes 0.01 m.
                    double d1[] = {dbar1 / 1000, dbar1 / 314.9608};
                    double d2[] = {dbar2 / 1000, dbar2 / 314.9608};
                    // From here the local s1 and s2 hide the spinner fields, which is why the
                    // spinner is reached below as RCC_Slab_Calculation.this.s1. For example, 6 in
                    // at index 1 gives 6 / 39.3701 ≈ 0.1524 m.
                    double s1[] = {space1 / 1000, space1 / 39.3701, space1 / 100};
                    double s2[] = {space2 / 1000, space2 / 39.3701, space2 / 100};
                    // Multipliers that turn metres back into the unit at the same s1 index; used
                    // only for the cut-length captions.
                    double mul[] = {1, 3.28084, 1.09361, 39.3701, 100, 1000};

                    // Volume in cubic metres times the concrete factor rv4: 4 m × 3 m × 0.15 m =
                    // 1.8, and with the cft factor 35.315, b becomes about 63.57.
                    double b = d[p1] * e[p2] * f[p3]*rv4;

                    // b is passed to showAndMultiply with VolumeFt3 and 1.54, and the return value
                    // is used as the dry volume for every concrete quantity below.
                    double dryVolume = ViewTextHelper.showAndMultiply("####.##", b, VolumeFt3, b, 1.54);

                    // The returned value serves as the ratio total that the cement part c is
                    // divided by; a zero total gives infinity or NaN through double division
                    // instead of throwing.
                    double totalParts = ViewTextHelper.showAndSum("####.##", dryVolume, DryV2, c, s, a);
                    double cFt3 = c / totalParts;
                    ViewTextHelper.showFormatted("####.##", cFt3 * dryVolume, CementKgFt3);

                    // The bag figure is recomputed from the metre dimensions without rv4, so it
                    // stays the same whichever concrete unit is selected. With 1.8 m³ and cFt3 =
                    // 0.2: 1.8 × 1.54 × 0.2 × 1440 / 50 ≈ 15.97.
                    double bagFt3 = d[p1] * 1.54 * e[p2] * f[p3] * cFt3 * 1440 / 50;
                    // Chained helpers: each call receives the value computed before it together
                    // with a view (bagFt3 with BagFt3, then the sand result with SandFt3), and its
                    // result feeds the next call; the aggregate result is shown last.
                    double sVolumeFt3 = ViewTextHelper.showAndPortion("####.##", bagFt3, BagFt3, s, totalParts, dryVolume);
                    double aVolumeFt3 = ViewTextHelper.showAndPortion("####.##", sVolumeFt3, SandFt3, a, totalParts, dryVolume);
                    ViewTextHelper.showFormatted("####.##", aVolumeFt3, AggregateFt3);


                    // The spinner field is reached through the outer instance because the local
                    // array s1 hides it; its text becomes the unit suffix in both captions.
                    String h1 = RCC_Slab_Calculation.this.s1.getSelectedItem().toString();
                    String u1 = wrapInFontColor("" + h1);                   //wrapInFontColor=create a function for text color
                    // Both caption prefixes are localized, coloured and end with a space so the
                    // number follows directly.
                    String space_t = wrapInFontColor(resources.getString(R.string.d1_cut_length_is1)+" ");
                    String space_t1 = wrapInFontColor(resources.getString(R.string.d2_cut_length_is1)+" ");

                    // The cut length deducts a fixed 0.05 m before applying rv2: for 4 m with the
                    // ft factor 3.281, 3.95 × 3.281 ≈ 12.96.
                    ViewTextHelper.showFormatted("####.##", (d[p1] - 0.05) * rv2,bar1DiaFt3);            //"####.##" this decimal pt set hota hai

                    // The caption converts the same cut length with mul[p1] instead of rv2, so it
                    // follows the unit in s1 rather than the unit buttons: 3.95 m with ft selected
                    // shows about 12.96 ft.
                    double a2=(d[p1] - 0.05) * mul[p1];
                    DecimalFormat decimalFormat1=new DecimalFormat("####.##");
                    String as2=decimalFormat1.format(a2);
                    // The caption is built as HTML and parsed by Html.fromHtml so the font tags
                    // from wrapInFontColor take effect.
                    dBar1CutName.setText(Html.fromHtml(ViewTextHelper.newBuilder(space_t).append(as2).append(" ").append(u1).toString()));

                    ViewTextHelper.showFormatted("####.##", (e[p2] - 0.05) * rv2,bar2DiaFt3);

                    // The same 0.05 m deduction is applied to the second dimension for the second
                    // cut length and caption.
                    double b2= (e[p2] - 0.05) * mul[p1];
                    DecimalFormat decimalFormat2=new DecimalFormat("####.##");
                    String bs2= decimalFormat2.format(b2);
                    dBar2CutName.setText(Html.fromHtml(ViewTextHelper.newBuilder(space_t1).append(bs2).append(" ").append(u1).toString()));

                    // Piece count of the first bar: the second dimension divided by the first
                    // spacing, plus one, shown without decimals. 3 m at 0.15 m spacing gives 20 +
                    // 1 = 21.
                    double d3 = e[p2] / s1[p6];
                    double dp2 = d3 + 1;                         //dp2=no.of pieces
                    ViewTextHelper.showFormatted("####", dp2, bar1WeightFt3);

                    // The second count uses the first dimension and the second spacing; a spacing
                    // of 0 makes the division infinite rather than throwing.
                    double e3 = d[p1] / s2[p7];
                    double fp = e3 + 1;                         //fp=no.of pieces
                    ViewTextHelper.showFormatted("####", fp, TotalWeightKgFt3);

                    // Total run of the first bar is its cut length times its piece count: 3.95 m ×
                    // 21 = 82.95 m.
                    double w = (d[p1] - 0.05) * dp2;             //w= overall length
                    double g = d1[p4];
                    // Weight is the circular area π·g²/4 times the run times 7850, scaled by rv3.
                    // For 10 mm bars over 82.95 m: 0.0000785 × 82.95 × 7850 ≈ 51.1 before rv3.
                    double z = g * g * Math.PI / 4 * w * 7850*rv3;
                    ViewTextHelper.showFormatted("####.##", z, dBar1CutLengthFt3);

                    double w2 = (e[p2] - 0.05) * fp;
                    double g2 = d2[p5];
                    double z3 = g2 * g2 * Math.PI / 4 * w2 * 7850*rv3;
                    ViewTextHelper.showFormatted("####.##", z3, dBar2CutLengthFt3);

                    double w3 = (d[p1] - 0.05) * dp2;             //w= overall length
                    // Unscaled steel volume of the first bar set, recomputed with the same 0.05 m
                    // deduction and piece count; the second set follows the same formula written
                    // out inline.
                    double p3_1 = ViewTextHelper.barVolume(d1[p4], d1[p4], Math.PI, 4, w3);

                    double w2_1 = (e[p2] - 0.05) * fp;
                    double p3_3 = d2[p5] * d2[p5] * Math.PI / 4 * w2_1;

                    double vm3 = p3_3 + p3_1;
                    // The combined volume of both sets is scaled by rv1 and shown with four
                    // decimals after TextFormatter and Html.fromHtml.
                    bar2VolumeFt3.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.####").format(vm3 * rv1))));

                    // Sum of both bar-set weights, already scaled by rv3.
                    ViewTextHelper.showFormatted("####.##", z + z3,dBar1PiecesFt3);
                    // The cost path recomputes the weights with a 0.025 m deduction instead of
                    // 0.05 and without rv3, so the cost always starts from kilograms and does not
                    // change with the weight unit buttons.
                    double w4 = (d[p1] - 0.025) * dp2;             //w= overall length
                    double z4 = ViewTextHelper.barWeight(d1[p4], d1[p4], Math.PI, 4, w4,7850);

                    double w3_3 = (e[p2] - 0.025) * fp;
                    double g3_3 = d2[p5];
                    // Cost is kilograms × basis factor × price: with 100 kg, per ton selected
                    // (factor 0.001) and a price of 60000, 100 × 0.001 × 60000 = 6000.
                    double z1 = g3_3 * g3_3 * Math.PI / 4 * w3_3 * 7850;
                    // price factor per kg, per lb and per ton
                    ViewTextHelper.showFormatted("####.##", (z1 + z4) * (new double[]{1, 2.204, 0.001})[p8] * p,dBar2PiecesFt3);

                } else {
                    // Only the first empty field in this order is flagged per click; the next one
                    // is marked on a later click once the first is filled.
                    if(ViewTextHelper.isEmpty(enterValue1)) {
                        enterValue1.setError(resources.getString(R.string.value_));

                    } else if (ViewTextHelper.isEmpty(enterValue2)) {
                        enterValue2.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(enterValue3)) {
                        enterValue3.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(C)) {
                        C.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(S)) {
                        S.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(A)) {
                        A.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(dBar1)) {
                        dBar1.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(dBar2)) {
                        dBar2.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(kg1_space)) {
                        kg1_space.setError(resources.getString(R.string.value_));
                    }else if (ViewTextHelper.isEmpty(kg2_space)) {
                        kg2_space.setError(resources.getString(R.string.value_));
                    }
                }
            }
        });
        // Marks m and cm as the starting selections. Their handlers are not run here, so the
        // factor views keep their layout text until a unit button is clicked.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        cm.setBackgroundColor(Color.parseColor("#0A9E8F"));

        // Looks up the same view again before attaching its handler.
        m = (TextView) findViewById(R.id.m);
        m.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metric steel: all three factors are 1, with labels in m, m³ and kg. Each
                    // unit handler rewrites its factors and labels, then recalculates, and
                    // discards any exception.
                    reset.setText("1d");
                    reset2.setText("1d");
                    reset3.setText("1d");
                    bar3VolumeY3.setText("m\u00B3");
                    bar1DiaY3.setText("m");
                    bar2DiaY3.setText("m");
                    dBar1CutLengthY3.setText("kg");
                    dBar2CutLengthY3.setText("kg");
                    dBar1PiecesY3.setText("kg");

                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        ft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Imperial steel: volume ×35.315 (ft³), length ×3.281 (ft) and weight ×2.20462
                    // (lb).
                    reset.setText("35.315d");
                    reset2.setText("3.281d");
                    reset3.setText("2.20462d");
                    bar3VolumeY3.setText("ft\u00B3");
                    bar1DiaY3.setText("ft");
                    bar2DiaY3.setText("ft");
                    dBar1CutLengthY3.setText("lb");
                    dBar2CutLengthY3.setText("lb");
                    dBar1PiecesY3.setText("lb");

                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        yrd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Yards: volume ×1.308 and length ×1.09361, while weights stay in kg with
                    // factor 1.
                    reset.setText("1.308d");
                    reset2.setText("1.09361d");
                    reset3.setText("1d");
                    bar3VolumeY3.setText("yrd\u00B3");
                    bar1DiaY3.setText("yrd");
                    bar2DiaY3.setText("yrd");
                    dBar1CutLengthY3.setText("kg");
                    dBar2CutLengthY3.setText("kg");
                    dBar1PiecesY3.setText("kg");

                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        brass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // The ton button keeps m and m³ and scales weights by 0.001 with ton labels;
                    // the cost line is unaffected because it ignores rv3.
                    reset.setText("1d");
                    reset2.setText("1d");
                    reset3.setText("0.001d");
                    bar3VolumeY3.setText("m\u00B3");
                    bar1DiaY3.setText("m");
                    bar2DiaY3.setText("m");
                    dBar1CutLengthY3.setText("ton");
                    dBar2CutLengthY3.setText("ton");
                    dBar1PiecesY3.setText("ton");

                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Recalculates first so the result views hold values for the current inputs before
                // they are copied into the message.
                calculate.performClick();
                try {
                    // Same ten-field check as calculate, done directly on getText(); when it
                    // fails, a toast is shown instead of sharing.
                    if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !C.getText().toString().equals("") && !S.getText().toString().equals("") && !A.getText().toString().equals("")
                            && !dBar1.getText().toString().equals("") && !dBar2.getText().toString().equals("") && !kg1_space.getText().toString().equals("") && !kg2_space.getText().toString().equals("")) {
                        // One line per result joins the …M3 view, the …Ft3 value filled by
                        // calculate and the …Y3 unit label with dashes. Steel rows come first,
                        // then concrete rows, then the localized share text and a store link built
                        // from the package name.
                        String shareText1 = toolbarName.getText().toString() + "\n"+textView1.getText().toString() +" " + enterValue1.getText().toString() + "\n - " + s1.getSelectedItem().toString()+ "\n"+textView2.getText().toString() +" " + enterValue2.getText().toString() + " - " + s2.getSelectedItem().toString()
                                + "\n"+textView3.getText().toString() +" " + enterValue3.getText().toString() + " - " + s3.getSelectedItem().toString()
                                + "\nd1 bar dia "+dBar1.getText().toString()+" - "+s5.getSelectedItem().toString()
                                + "\nd2 bar dia "+dBar2.getText().toString()+" - "+s6.getSelectedItem().toString()
                                + "\nSpace d1 "+kg1_space.getText().toString()+" - "+s7.getSelectedItem().toString()
                                + "\nSpace d2 "+kg2_space.getText().toString()+" - "+s8.getSelectedItem().toString()
                                +"\nSteel Results"
                                +"\n"+bar1VolumeM3.getText().toString()+" - "+bar2VolumeFt3.getText().toString()+" - "+bar3VolumeY3.getText().toString()
                                +"\n"+bar1DiaM3.getText().toString()+" - "+bar1DiaFt3.getText().toString()+" - "+bar1DiaY3.getText().toString()
                                +"\n"+bar2DiaM3.getText().toString()+" - "+bar2DiaFt3.getText().toString()+" - "+bar2DiaY3.getText().toString()
                                +"\n"+bar1WeightM3.getText().toString()+" - "+bar1WeightFt3.getText().toString()+" - "+bar1WeightY3.getText().toString()
                                +"\n"+TotalKgM3.getText().toString()+" - "+TotalWeightKgFt3.getText().toString()+" - "+TotalWeightKgY3.getText().toString()
                                +"\n"+dBar1CutLengthM3.getText().toString()+" - "+dBar1CutLengthFt3.getText().toString()+" - "+dBar1CutLengthY3.getText().toString()
                                +"\n"+dBar2CutLengthM3.getText().toString()+" - "+dBar2CutLengthFt3.getText().toString()+" - "+dBar2CutLengthY3.getText().toString()
                                +"\n"+dBar1PiecesM3.getText().toString()+" - "+dBar1PiecesFt3.getText().toString()+" - "+dBar1PiecesY3.getText().toString()
                                +"\n"+dBar2PiecesM3.getText().toString()+" - "+dBar2PiecesFt3.getText().toString()+" - "+dBar2PiecesY3.getText().toString()
                                +"\nConcrete Results"
                                +"\n"+VolumeM3.getText().toString()+" - "+VolumeFt3.getText().toString()+" - "+VolumeY3.getText().toString()
                                +"\n"+DryV.getText().toString()+" - "+DryV2.getText().toString()+" - "+DryV3.getText().toString()
                                +"\n"+CementkgM3.getText().toString()+" - "+CementKgFt3.getText().toString()+" - "+CementKgY3.getText().toString()
                                +"\n"+SandM3.getText().toString()+" - "+SandFt3.getText().toString()+" - "+SandY3.getText().toString()
                                +"\n"+AggregateM3.getText().toString()+" - "+AggregateFt3.getText().toString()+" - "+AggregateY3.getText().toString()
                                +"\n"+BagM3.getText().toString()+" - "+BagFt3.getText().toString()+" - "+BagY3.getText().toString()+"\n"
                                + "\t\t\t\t \t\t\n"
                                + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareText1);
                        intent.setType("text/plain");
                        // A plain-text ACTION_SEND goes straight to startActivity without a
                        // chooser; if no app handles it, the exception is swallowed by the catch
                        // below.
                        startActivity(intent);
                    } else {
                        Toast.makeText(RCC_Slab_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates first so the printed layout shows current results.
                calculate.performClick();
                try {
                    if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !C.getText().toString().equals("") && !S.getText().toString().equals("") && !A.getText().toString().equals("")
                            && !dBar1.getText().toString().equals("") && !dBar2.getText().toString().equals("") && !kg1_space.getText().toString().equals("") && !kg2_space.getText().toString().equals("")) {
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) RCC_Slab_Calculation.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(RCC_Slab_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception e){}
                        // Renders print_layout at its current on-screen size into an ARGB_8888
                        // bitmap. If the view has zero width or height, createBitmap throws and
                        // the outer catch drops the print with no message.
                        View myView=RCC_Slab_Calculation.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap=Bitmap.createBitmap(myView.getWidth(),myView.getHeight(),Bitmap.Config.ARGB_8888);
                        Canvas canvas=new Canvas(bitmap);
                        myView.draw(canvas);
                        PrintHelper printer=new PrintHelper(RCC_Slab_Calculation.this);
                        // Mode 1 is the PrintHelper fit mode, so the whole bitmap is scaled to fit
                        // the page.
                        printer.setScaleMode(1);
                        printer.printBitmap("rcc slab",bitmap);

                    } else {

                        Toast.makeText(RCC_Slab_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){}
            }
        });

        cm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cm.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Concrete factors: cm sets rv4 to 1 with m³ labels; cft and cyrd below use
                    // 35.315 and 1.308 with their own labels, and each handler then recalculates.
                    r1.setText("1d");
                    VolumeY3.setText("m\u00B3");
                    DryV3.setText("m\u00B3");
                    SandY3.setText("m\u00B3");
                    CementKgY3.setText("m\u00B3");
                    AggregateY3.setText("m\u00B3");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        cft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    r1.setText("35.315d");
                    VolumeY3.setText("ft\u00B3");
                    DryV3.setText("ft\u00B3");
                    SandY3.setText("ft\u00B3");
                    CementKgY3.setText("ft\u00B3");
                    AggregateY3.setText("ft\u00B3");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        cyrd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cyrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cbrass.setBackgroundColor(Color.parseColor("#455E42"));

                    r1.setText("1.308d");
                    VolumeY3.setText("yrd\u00B3");
                    DryV3.setText("yrd\u00B3");
                    SandY3.setText("yrd\u00B3");
                    CementKgY3.setText("yrd\u00B3");
                    AggregateY3.setText("yrd\u00B3");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        cbrass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    cbrass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    cm.setBackgroundColor(Color.parseColor("#455E42"));
                    cft.setBackgroundColor(Color.parseColor("#455E42"));
                    cyrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // The brass button uses the factor 0.354 and writes the word brass as every
                    // concrete unit label.
                    r1.setText("0.354d");
                    VolumeY3.setText("brass");
                    DryV3.setText("brass");
                    SandY3.setText("brass");
                    CementKgY3.setText("brass");
                    AggregateY3.setText("brass");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
    }

}
