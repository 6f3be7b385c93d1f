/*
 * Computes concrete for round columns: diameter, height and quantity give a volume in m³, from
 * which a mix ratio, dry-volume factor, bag weight, water-cement ratio and optional prices yield
 * material volumes, weights, bags, water and costs. onCreate binds views, collapses the unused
 * third dimension, restores saved spinner indexes and wires listeners. Every spinner change and
 * each m, ft, yd or brass button ends in calculate.performClick(). The unit buttons pass their
 * factors only as text in f2, lengthFactor and y3, which calculate parses back. Share, print and
 * the info dialog reuse the texts calculate wrote into the result views.
 */
package calculation.world.civil_calculations_pro.Concrete;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Every view is a public field bound in onCreate, and numeric state lives only in view texts, so
 * handlers pass values to each other by writing and reading these fields.
 */
public class Circle_Concrete_Calculation extends BaseActivity {
    /**
     * Diameter and height spinners give the input units that calculate converts to metres.
     * priceUnitSpinner picks the unit the concrete price is quoted per, weightUnitSpinner says
     * whether the bag weight is in kg or lb, and auxSpinner is collapsed with an empty list.
     */
    public Spinner diameterUnitSpinner ,heightUnitSpinner,auxSpinner,priceUnitSpinner,weightUnitSpinner;
    /**
     * f2, lengthFactor and y3 carry the volume, length and weight factors as text, written by the
     * m, ft, yd and brass buttons and parsed in calculate. a and b label the two dimension inputs.
     */
    public TextView share,calculate,print,textName,a,b,c,f2,lengthFactor,yd,m,ft,brass;
    public TextView  y1,y2,y3;
    /**
     * The cost and weight rows use the same 1/2/3 suffix scheme as the rows declared below. cc and
     * the t_ captions are static labels filled from resources at the end of onCreate.
     */
    public TextView cc,t_c_bag_p,t_bolder,t_price,concreteCost1,concreteCost2,concreteCost3,concreteWeight1,concreteWeight2,
            concreteWeight3, t_material,t_qs,t_unit;
    /**
     * Result rows follow a suffix scheme: 1 is the localized row label, 2 the computed value and 3
     * the unit text. The two cost rows show the saved currency in place of a unit.
     */
    public TextView concrete1,cement1,sand1,aggregate1,water1 ,cementBag1,cementBagCost1,dryConcrete1,cementWeight1,
            concrete2,cement2,sand2,aggregate2,water2 ,cementBag2,cementBagCost2,dryConcrete2,cementWeight2,
            concrete3,cement3,sand3,aggregate3,water3 ,cementBag3,cementBagCost3,dryConcrete3,cementWeight3,
            t1,t2,t3,t4,t5,t6, t7;
    /**
     * h is the diameter, l the height and hh a third input that is collapsed and never read. cp is
     * the concrete price, c_r, s_r and agg_r are the mix ratio parts, c_w is the bag weight, d_v
     * the dry-volume factor, q the column count, c_p the bag price and w_r the water-cement ratio.
     */
    public EditText h,l,hh,cp,c_r,s_r,agg_r,c_w,d_v,q,c_p,w_r;

    /**
     * Resources from the locale-wrapped context. Localized strings are read through it, so they
     * follow the saved language rather than the activity's own configuration.
     */
    public Resources resources;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rectangle layout is reused. Its third dimension label, input and spinner are
        // collapsed further down instead of using a separate layout.
        setContentView(R.layout.rectangle_concrete);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Language code saved under Language_save. An empty default is passed to LocaleHelper as
        // is, and the value is compared with "en" again later to decide whether the about icon is
        // shown.
        SharedPreferences lang = PreferenceManager.getDefaultSharedPreferences(Circle_Concrete_Calculation.this);
        String  language = lang.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Circle_Concrete_Calculation.this, language);
        resources = context.getResources();


        t1 = findViewById(R.id.con1);
        t2 = findViewById(R.id.t_c);
        t3 = findViewById(R.id.t_s);
        t4 = findViewById(R.id.t_agg);

        t5 = findViewById(R.id.t_c_bag);
        t6 = findViewById(R.id.t_dry_v);
        t7 = findViewById(R.id.t_q);
        t_c_bag_p = findViewById(R.id.t_c_bag_p);
        t_bolder = findViewById(R.id.t_bolder);
        t_price = findViewById(R.id.t_price);
        cc = findViewById(R.id.cc);
        t_material = findViewById(R.id.t_material);
        t_qs = findViewById(R.id.t_qs);
        t_unit = findViewById(R.id.t_unit);

            a = findViewById(R.id.a);
        ViewTextHelper.setLabelText(resources, R.string.diameter, new StringBuilder(), " d :", a);
            b = findViewById(R.id.b);
            b.setText(resources.getString(R.string.Height_h));
            ImageView v1 = findViewById(R.id.image_icon);
            v1.setBackgroundResource(R.drawable.v1_cylinder);
            textName = findViewById(R.id.text_name);
            // These English titles are overwritten with the localized round-column strings at the
            // end of onCreate.
            textName.setText("Circle Column Concrete");
            TextView  toolBarTitle = findViewById(R.id.tool_bar_name);
            toolBarTitle.setText("Calculation of Circle Column Concrete");
            ImageView  infoBtn = findViewById(R.id.about);
            // Placeholder only. The same about view later gets the formula-dialog listener, which
            // replaces this one because a view keeps a single click listener.
            infoBtn.setOnClickListener(new NoOpClickListener());
            ImageView  backBtn = findViewById(R.id.back_btn);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    finish();
                }
            });
            c = findViewById(R.id.c);
            // Zero width and height collapse the third dimension label. The same params object is
            // later given to auxSpinner, so both views share it.
            ViewGroup.LayoutParams uv3 = c.getLayoutParams();
            uv3.height = 0;
            uv3.width = 0;
            c.setLayoutParams(uv3);

           f2 = findViewById(R.id.c21);
            lengthFactor = findViewById(R.id.c22);
            y3 = findViewById(R.id.c23);
            TextView y4 = findViewById(R.id.c24);
            TextView y5 = findViewById(R.id.c25);
            y1 = findViewById(R.id.c26);
            y2 = findViewById(R.id.c27);
            m = findViewById(R.id.m);
            ft = findViewById(R.id.ft);
            yd = findViewById(R.id.yrd);
            brass = findViewById(R.id.brass);
            h = findViewById(R.id.enter_value);
            // This hint is replaced by the localized diameter string at the end of onCreate.
            h.setHint("dia");
            l = findViewById(R.id.enter_value2);
            l.setHint("height");
            hh = findViewById(R.id.enter_value3);
            // The third input is collapsed the same way as its label.
            ViewGroup.LayoutParams uv4 = hh.getLayoutParams();
            uv4.height = 0;
            uv4.width = 0;
            hh.setLayoutParams(uv4);
            cp = findViewById(R.id.concrete_price);
            c_r = findViewById(R.id.cement);

            s_r = findViewById(R.id.sand);
            agg_r = findViewById(R.id.aggregate);

            c_w = findViewById(R.id.cement_bag_weight);


            d_v = findViewById(R.id.dry_volume);
            q = findViewById(R.id.quantity);
            c_p = findViewById(R.id.cement_bag_price);
            w_r = findViewById(R.id.water_cement_ratio);

            share = findViewById(R.id.share);
            calculate = findViewById(R.id.calculate);
            print = findViewById(R.id.print);
            concrete1 = findViewById(R.id.concrete_volume1);
            cement1 = findViewById(R.id.cement_volume1);
            sand1 = findViewById(R.id.sand_volume1);
            aggregate1 = findViewById(R.id.aggregate_volume1);
            water1 = findViewById(R.id.water_volume1);
            cementBag1 = findViewById(R.id.cement_bag1);
            cementBagCost1 = findViewById(R.id.cement_bag_cost1);
            concreteCost1 = findViewById(R.id.concrete_cost1);
            concreteWeight1 = findViewById(R.id.concrete_weight1);
            dryConcrete1 = findViewById(R.id.concrete_dry_volume1);
            cementWeight1 = findViewById(R.id.cement_weight1);

            concrete2 = findViewById(R.id.concrete_volume2);
            cement2 = findViewById(R.id.cement_volume2);
            sand2 = findViewById(R.id.sand_volume2);
            aggregate2 = findViewById(R.id.aggregate_volume2);
            water2 = findViewById(R.id.water_volume2);
            cementBag2 = findViewById(R.id.cement_bag2);
            cementBagCost2 = findViewById(R.id.cement_bag_cost2);
            concreteCost2 = findViewById(R.id.concrete_cost2);
            concreteWeight2 = findViewById(R.id.concrete_weight2);
            dryConcrete2 = findViewById(R.id.concrete_dry_volume2);
            cementWeight2 = findViewById(R.id.cement_weight2);
            concrete3 = findViewById(R.id.concrete_volume3);
            cement3 = findViewById(R.id.cement_volume3);
            sand3 = findViewById(R.id.sand_volume3);
            aggregate3 = findViewById(R.id.aggregate_volume3);
            water3 = findViewById(R.id.water_volume3);
            cementBag3 = findViewById(R.id.cement_bag3);
            cementBagCost3 = findViewById(R.id.cement_bag_cost3);
            concreteCost3 = findViewById(R.id.concrete_cost3);
            concreteWeight3 = findViewById(R.id.concrete_weight3);
            dryConcrete3 = findViewById(R.id.concrete_dry_volume3);
            cementWeight3 = findViewById(R.id.cement_weight3);
            diameterUnitSpinner = findViewById(R.id.spinner_1);
            // Index order m, ft, yrd, inch, cm, mm must match the divisors in diameters and
            // heights inside calculate. Reordering or adding a unit needs both arrays changed in
            // step.
            final ArrayList<String> arrayList1 = ViewTextHelper.listOf("m", "ft", "yrd","inch", "cm");;
            arrayList1.add("mm");
            final ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(Circle_Concrete_Calculation.this, R.layout.spinner_item, arrayList1);
            arrayAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
            diameterUnitSpinner.setAdapter(arrayAdapter1);
            // Held in a one-element array so the anonymous listener can reassign it, since
            // captured locals must be effectively final. The restored index is applied before the
            // listener is attached.
            final SharedPreferences[] pref = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
            final int lastVal = pref[0].getInt("last_val_ONE",0);
            diameterUnitSpinner.setSelection(lastVal);
            diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Stores the new index under last_val_ONE so the unit survives a restart, then
                    // reruns calculate so results follow the unit at once. With required fields
                    // empty, that run only marks the first empty field with an error.
                    pref[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                    ViewTextHelper.saveInt(pref[0], "last_val_ONE", i);
                    calculate.performClick();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            heightUnitSpinner = findViewById(R.id.spinner_2);
            // Same index order as the diameter list; heights in calculate depends on it.
            final ArrayList<String> arrayList2 = ViewTextHelper.listOf("m", "ft", "yrd","inch", "cm");;
            arrayList2.add("mm");
            final ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(Circle_Concrete_Calculation.this, R.layout.spinner_item, arrayList2);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
            heightUnitSpinner.setAdapter(arrayAdapter2);
            final SharedPreferences[] pref_two = {getSharedPreferences("spinner2", MODE_PRIVATE)};
            final int lastValTwo = pref_two[0].getInt("last_val2",0);
            heightUnitSpinner.setSelection(lastValTwo);
            heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same save-and-recalculate pattern as the diameter spinner, using file
                    // spinner2 and key last_val2.
                    pref_two[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                    ViewTextHelper.saveInt(pref_two[0], "last_val2", i);
                    calculate.performClick();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            auxSpinner = findViewById(R.id.spinner_3);
            auxSpinner.setLayoutParams(uv3);
            // The list stays empty, so this spinner never offers a choice. Its index is still
            // restored and saved under spinner3.
            ArrayList<String> arrayList3 = new ArrayList<>();
            final ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<String>(Circle_Concrete_Calculation.this, R.layout.spinner_item, arrayList3);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
            auxSpinner.setAdapter(arrayAdapter3);
            final SharedPreferences[] pref3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
            final int last_val3 = pref3[0].getInt("last_val3",0);
            auxSpinner.setSelection(last_val3);
            auxSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    pref3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                    ViewTextHelper.saveInt(pref3[0], "last_val3", i);
                    calculate.performClick();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            priceUnitSpinner = findViewById(R.id.spinner_4);
            // The index order per m³, per ft³, per yrd³, per brass must match conv in calculate,
            // which scales the m³ volume into the unit the price is quoted in.
            final ArrayList<String> arrayList4 = ViewTextHelper.listOf("per m³", "per ft³", "per yrd³","per brass");
            final ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<String>(Circle_Concrete_Calculation.this, R.layout.spinner_item, arrayList4);
            arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
            priceUnitSpinner.setAdapter(arrayAdapter4);
            final SharedPreferences[] pref_four = {getSharedPreferences("spinner4", MODE_PRIVATE)};
            final int last_val_four = pref_four[0].getInt("last_val4",0);
            priceUnitSpinner.setSelection(last_val_four);
            priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Changing the price unit alters only the concrete cost row, because conv is
                    // used nowhere else.
                    pref_four[0] = getSharedPreferences("spinner4", MODE_PRIVATE);
                    ViewTextHelper.saveInt(pref_four[0], "last_val4", i);
                    calculate.performClick();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            weightUnitSpinner = findViewById(R.id.spinner_5);

            // Index 0 means the bag weight is in kg and 1 means lb. weigh in calculate relies on
            // this order.
            final ArrayList<String> arrayList5 = ViewTextHelper.listOf("kg", "lb");;
            final ArrayAdapter<String> arrayAdapter5 = new ArrayAdapter<String>(Circle_Concrete_Calculation.this, R.layout.spinner_item, arrayList5);
            arrayAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
            weightUnitSpinner.setAdapter(arrayAdapter5);
            final SharedPreferences[] pref_five = {getSharedPreferences("spinner5", MODE_PRIVATE)};
            final int last_val_five = pref_five[0].getInt("last_val5",0);
            weightUnitSpinner.setSelection(last_val_five);
            weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same pattern under spinner5 / last_val5. A change here alters only the bag
                    // count and bag cost, the only values that use weigh.
                    pref_five[0] = getSharedPreferences("spinner5", MODE_PRIVATE);
                    ViewTextHelper.saveInt(pref_five[0], "last_val5", i);
                    calculate.performClick();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The currency saved under Currency is shown as the unit of both cost rows. It is set
            // once here, not on each calculation.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String cu = sharedPreferences.getString("Currency", "");
        cementBagCost3.setText(cu);
        cementBagCost3.setTextColor(getResources().getColor(R.color.green));
        concreteCost3.setText(cu);
        concreteCost3.setTextColor(getResources().getColor(R.color.green));
        // Core calculation. It validates inputs, converts diameter and height to metres, computes
        // the total volume in m³ and derives every result row from it. The spinner, unit-button
        // and info handlers all reach it through performClick.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Nine inputs are required, while concrete price and bag price may be empty
                    // and then count as zero. Any exception inside is swallowed, so bad input
                    // leaves the previous results on screen.
                    if (!h.getText().toString().equals("") && !l.getText().toString().equals("")
                            && !c_r.getText().toString().equals("") && !s_r.getText().toString().equals("")
                            && !agg_r.getText().toString().equals("") && !c_w.getText().toString().equals("")
                            && !d_v.getText().toString().equals("") && !w_r.getText().toString().equals("")
                            && !q.getText().toString().equals("")) {
                        try {
                            // getCurrentFocus can be null when nothing has focus. The resulting
                            // exception is caught here, so failing to hide the keyboard never
                            // stops the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }

                        String v1 = h.getText().toString(), v2 = l.getText().toString(),
                                v5 = cp.getText().toString(),
                                v6 = c_r.getText().toString(), v7 = s_r.getText().toString(), v8 = agg_r.getText().toString()
                                , v9 = c_w.getText().toString(), v10 = q.getText().toString()
                                , v11 = c_p.getText().toString(), v12 = w_r.getText().toString()
                                , v13 = d_v.getText().toString();


                        // At most two decimals and no grouping: 1234.5678 becomes 1234.57, and 2.0
                        // becomes 2.
                        DecimalFormat format = new DecimalFormat("####.##");

                        // These spinner positions index the diameters, heights, conv and weigh
                        // arrays below.
                        int unit = diameterUnitSpinner.getSelectedItemPosition();
                        int heightUnitSelected = heightUnitSpinner.getSelectedItemPosition();
                        int priceUnitSelected = priceUnitSpinner.getSelectedItemPosition();
                        int weight_unit = weightUnitSpinner.getSelectedItemPosition();

                        // Double.parseDouble expects a dot as the decimal separator. Text it
                        // cannot parse throws, and the outer catch swallows it, leaving the old
                        // results.
                        double diameter = Double.parseDouble(h.getText().toString());
                        double height = Double.parseDouble(l.getText().toString());
                        double car = Double.parseDouble(c_r.getText().toString());
                        double san = Double.parseDouble(s_r.getText().toString());
                        double agg = Double.parseDouble(agg_r.getText().toString());
                        double c_bag_w = Double.parseDouble(c_w.getText().toString());
                        double d_volume = Double.parseDouble(d_v.getText().toString());
                        double count = Double.parseDouble(q.getText().toString());
                        // Prefixing "0" lets an empty price parse as zero: "" becomes "0" = 0.0,
                        // and "250" becomes "0250" = 250.0.
                        double cement_pr = Double.parseDouble("0" + c_p.getText().toString());
                        double br = Double.parseDouble(w_r.getText().toString());
                        double conc_pr = Double.parseDouble("0" + cp.getText().toString());
                        // conversion factors of the selected result unit (m, ft, yrd, brass)
                        double volume = NumberInputWatcher.parseLocalizedDouble(f2.getText().toString());
                        double length_uni = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());
                        // we multiplies kg results: 1 for m and yd, 2.20462 for ft (lb) and 0.001
                        // for brass (ton).
                        double we = NumberInputWatcher.parseLocalizedDouble(y3.getText().toString());
                        // Each entry converts the input from the unit at that spinner index to
                        // metres. For example, 12 inch gives 12 / 39.3701 ≈ 0.3048 m, and 450 mm
                        // gives 0.45 m.
                        double[] diameters = {diameter, diameter/3.28084, diameter/1.09361,diameter/39.3701, diameter/100, diameter/1000};
                        double[] heights = {height, height/3.28084, height/1.09361,height/39.3701, height/100, height/1000};
                        // Factors from m³ to the price unit, in priceUnitSpinner order. For
                        // example, 2 m³ priced per ft³ counts as 2 x 35.315 = 70.63 priced units.
                        double[] conv = {1, 35.315, 1.30795,0.354};
                        // Bag weight in kg for either input unit: a 110 lb bag becomes 110 / 2.204
                        // ≈ 49.9 kg, so the bag count divides kg by kg.
                        double[] weigh = {c_bag_w, c_bag_w/2.204};





                        try {
                            // The info dialog presents this cross-section area as PI x Diameter² /
                            // 4, in m² because both factors are in metres.
                            double area = ViewTextHelper.multiplyDivide(diameters[unit], diameters[unit], Math.PI, 4);
                            // Total volume in m³ for all columns: area times height in metres
                            // times quantity. It stays in m³ and is the base for weight, water,
                            // bags and cost whatever result unit is selected.
                            double concrete = area * heights[heightUnitSelected] * count;

                            // Only the displayed volumes are scaled to the result unit. For
                            // example, 0.5 m³ with ft selected shows 0.5 x 35.315 = 17.66.
                            double concrete_final = concrete * volume;
                            concrete2.setText(Html.fromHtml(TextFormatter.format(format.format(concrete_final))));
                            // d_v is the wet-to-dry multiplier applied in the same unit, e.g.
                            // 17.66 x 1.54 = 27.2.
                            double dry_concrete_volume = concrete_final * d_volume;
                            dryConcrete2.setText(Html.fromHtml(TextFormatter.format(format.format(dry_concrete_volume))));
                            // This local sum shadows the s_r EditText field within this block, so
                            // s_r below is the ratio total, not the sand input.
                            double s_r = car + san + agg;
                            // Cement's share of the mix: a ratio of 1 : 2 : 4 sums to 7 and gives
                            // 1/7 of the dry volume. A zero sum is a double division by zero,
                            // which yields infinity or NaN instead of throwing.
                            double carVolume = car / s_r;
                            cement2.setText(Html.fromHtml(TextFormatter.format(format.format(dry_concrete_volume * carVolume))));

                            // Base cement weight in kg, built from the dry factor, the m³ volume
                            // and the cement share with the constant 1440.0. It therefore does not
                            // depend on the result unit.
                            double cement_weight = ViewTextHelper.multiply(d_volume, concrete, carVolume, 1440.0);
                            // Only the shown cement weight is converted with we. Water and bag
                            // counts below keep using the kg value.
                            double cement_to_weight = cement_weight * we;

                            cementWeight2.setText(Html.fromHtml(TextFormatter.format(format.format(cement_to_weight))));
                            sand2.setText(Html.fromHtml(TextFormatter.format(format.format(san / s_r * dry_concrete_volume))));
                            aggregate2.setText(Html.fromHtml(TextFormatter.format(format.format(dry_concrete_volume * (agg / s_r)))));
                            // Water is the kg cement weight times the water-cement ratio. It is
                            // always labelled in litres, whatever result unit is active.
                            water2.setText(Html.fromHtml(TextFormatter.format(format.format(cement_weight * br))));
                            water3.setText(resources.getString(R.string.liter));
                            // Bag count in kg terms: 350 kg of cement with 50 kg bags gives 7
                            // bags. The bag cost then multiplies that count by the bag price.
                            double bag_numbers = cement_weight/weigh[weight_unit];
                            cementBag2.setText(Html.fromHtml(TextFormatter.format(format.format(bag_numbers))));
                            cementBag3.setText(resources.getString(R.string.bags));
                            cementBagCost2.setText(Html.fromHtml(TextFormatter.format(format.format(bag_numbers * cement_pr))));
                            // Cost uses the m³ volume and the price-unit factor, not the result
                            // unit. For example, 2 m³ at 100 per yrd³ costs 2 x 1.30795 x 100 =
                            // 261.59.
                            double concreteCost = conv[priceUnitSelected] * concrete * conc_pr;
                            concreteCost2.setText(Html.fromHtml(TextFormatter.format(format.format(concreteCost))));
                            // Concrete weight comes from the m³ volume with the constant 2400,
                            // then is scaled by we. For example, 1 m³ with brass selected shows
                            // 2400 x 0.001 = 2.4 ton.
                            double concreteWeight = concrete * 2400 * we;
                            concreteWeight2.setText(Html.fromHtml(TextFormatter.format(format.format(concreteWeight))));

                        } catch (Exception e) {

                        }
                    } else {            
                            // Only the first empty field is flagged, checking quantity first and
                            // then the others in input order. The next attempt reveals the next
                            // empty one.
                            if (TextUtils.isEmpty(q.getText().toString())) {
                            q.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty(h.getText().toString())) {
                                h.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty(l.getText().toString())) {
                            l.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty(c_r.getText().toString())) {
                            c_r.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty(s_r.getText().toString())) {
                            s_r.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty( agg_r.getText().toString())) {
                            agg_r.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty(c_w.getText().toString())) {
                            c_w.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty(d_v.getText().toString())) {
                            d_v.setError(resources.getString(R.string.value_));
                            } else if (TextUtils.isEmpty(w_r.getText().toString())) {
                            w_r.setError(resources.getString(R.string.value_));
                            }

                        }

                } catch (Exception e) {

                }

            }

        });
        // Marks metres as the active result unit at start. Only the colour is set here, not the
        // factor texts.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        m = findViewById(R.id.m);
        // Each result-unit button highlights itself, greys the other three, writes its factors and
        // unit labels into the shared views, then recalculates. calculate must run after the texts
        // change because it reads the factors back from them.
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metres need no conversion, so all three factors are 1 and weights stay in
                    // kg.
                    f2.setText("1d");
                    lengthFactor.setText("1d");
                    y3.setText("1d");
                    concrete3.setText("m³");
                    dryConcrete3.setText("m³");
                    cement3.setText("m³");
                    sand3.setText("m³");
                    aggregate3.setText("m³");
                    cementWeight3.setText("kg");
                    concreteWeight3.setText("kg");

                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });
        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Feet use 35.315 ft³ per m³, 3.281 ft per m and 2.20462 lb per kg, so weights
                    // are shown in lb.
                    f2.setText("35.315d");
                    lengthFactor.setText("3.281d");
                    y3.setText("2.20462d");
                    concrete3.setText("ft³");
                    dryConcrete3.setText("ft³");
                    cement3.setText("ft³");
                    sand3.setText("ft³");
                    aggregate3.setText("ft³");
                    cementWeight3.setText("lb");
                    concreteWeight3.setText("lb");
                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });

        yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Yards convert volume only. The weight factor stays 1, so weights remain in
                    // kg.
                    f2.setText("1.3075d");
                    lengthFactor.setText("1.09361d");
                    y3.setText("1d");

                    concrete3.setText("yrd³");
                    dryConcrete3.setText("yrd³");
                    cement3.setText("yrd³");
                    sand3.setText("yrd³");
                    aggregate3.setText("yrd³");
                    cementWeight3.setText("kg");
                    concreteWeight3.setText("kg");
                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });
        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yd.setBackgroundColor(Color.parseColor("#455E42"));
                    // Brass uses 0.353 per m³ for volumes and 0.001 to turn kg into ton.
                    f2.setText("0.353d");
                    lengthFactor.setText("1d");
                    y3.setText("0.001d");
                    concrete3.setText("brass");
                    dryConcrete3.setText("brass");
                    cement3.setText("brass");
                    sand3.setText("brass");
                    aggregate3.setText("brass");
                    cementWeight3.setText("ton");
                    concreteWeight3.setText("ton");
                    calculate.performClick();
                } catch (Exception e) {

                }
            }
        });
        // Shares the inputs and the currently displayed result texts as plain text with any app
        // handling ACTION_SEND. It does not recalculate first.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Same required fields as calculate except quantity. If results were never
                    // calculated, the message carries whatever the result views currently hold.
                    if (!h.getText().toString().equals("") && !l.getText().toString().equals("")
                            && !c_r.getText().toString().equals("") && !s_r.getText().toString().equals("")
                            && !agg_r.getText().toString().equals("") && !c_w.getText().toString().equals("")
                            && !d_v.getText().toString().equals("") && !w_r.getText().toString().equals("")) {
                    // Each result row reads label : value - unit. The message ends with the
                    // localized share text and the app's store address built from
                    // getPackageName().
                    String message = textName.getText().toString() + "\n"
                            + a.getText().toString() + " "
                            + h.getText().toString() + "\n" + " - "
                            + diameterUnitSpinner.getSelectedItem().toString() + "\n"
                            + b.getText().toString() + " " + l.getText().toString() + " - "
                            + heightUnitSpinner.getSelectedItem().toString() + "\nConcrete price : " + cp.getText().toString() + " - " + weightUnitSpinner.getSelectedItem().toString() + "\n" + "Concrete ratio : " + c_r.getText().toString() + " : "
                            + s_r.getText().toString() + " : "
                            + agg_r.getText().toString() + "\nQuantity : " + q.getText().toString() + ", cement bag price : " + c_p.getText().toString() + ", water cement ratio " + w_r.getText().toString()
                            + "\n\t\t\t\tResults\t\t\n"
                            + concrete1.getText().toString() + " : " + concrete2.getText().toString() + " - " + concrete3.getText().toString() + ". \n" +
                            cement1.getText().toString() + " : " + cement2.getText().toString() + " - " + cement3.getText().toString() + ". \n" +
                            sand1.getText().toString() + " : " + sand2.getText().toString() + " - " + sand3.getText().toString() + ". \n" +
                            aggregate1.getText().toString() + " : " + aggregate2.getText().toString() + " - " + aggregate3.getText().toString() + ". \n" +
                            water1.getText().toString() + " : " + water2.getText().toString() + " - " + water3.getText().toString() + ". \n" +
                            cementBag1.getText().toString() + " : " + cementBag2.getText().toString() + " - " + cementBag3.getText().toString() + ". \n" +
                            cementBagCost1.getText().toString() + " : " + cementBagCost2.getText().toString() + " - " + cementBagCost3.getText().toString() + ". \n" +
                            concreteCost1.getText().toString() + " : " + concreteCost2.getText().toString() + " - " + concreteCost3.getText().toString() + ". \n" +
                            concreteWeight1.getText().toString() + " : " + concreteWeight2.getText().toString() + " - " + concreteWeight3.getText().toString() + ". \n" +
                            dryConcrete1.getText().toString() + " : " + dryConcrete2.getText().toString() + " - " + dryConcrete3.getText().toString() + ". \n" +
                            cementWeight1.getText().toString() + " : " + cementWeight2.getText().toString() + " - " + cementWeight3.getText().toString() + ". "
                            + "\n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text)
                            + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    intent.setType("text/plain");
                    // startActivity throws when no app can handle the intent, and the catch below
                    // swallows it.
                    startActivity(intent);
                } else {                    Toast.makeText(Circle_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                }
                } catch (Exception e) {

                }
            }
        });
        // Prints a snapshot of the on-screen print_layout view, so the page shows what calculate
        // last wrote.
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!h.getText().toString().equals("") && !l.getText().toString().equals("")
                            && !c_r.getText().toString().equals("") && !s_r.getText().toString().equals("")
                            && !agg_r.getText().toString().equals("") && !c_w.getText().toString().equals("")
                            && !d_v.getText().toString().equals("") && !w_r.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                        } catch (Exception e) {
                        }
                        View viewRoot = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current laid-out size. A zero width or
                        // height makes createBitmap throw, and the outer catch absorbs it.
                        Bitmap bitmap = Bitmap.createBitmap(viewRoot.getWidth(), viewRoot.getHeight(),Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        viewRoot.draw(canvas);
                        PrintHelper bpp = new PrintHelper(Circle_Concrete_Calculation.this);
                        // 1 is PrintHelper's fit mode, so the whole bitmap is scaled to fit within
                        // the page.
                        bpp.setScaleMode(1);
                        bpp.printBitmap("Circle Concrete", bitmap);
                    } else {                    Toast.makeText(Circle_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                }
                } catch (Exception e) {

                }
            }
        });
        // The about view keeps its size for English and is collapsed to zero for any other saved
        // language, including an empty one.
        final ImageView info = findViewById(R.id.about);
        if (Objects.equals(language, "en"))
        {
            ViewGroup.LayoutParams l_3 = info.getLayoutParams();
        }
        else {
            ViewGroup.LayoutParams l_3 = info.getLayoutParams();
            l_3.height = 0;
            l_3.width = 0;
        }
        // Shows a full-screen dialog that explains the volume and mix steps using the user's own
        // numbers.
        info.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                // Recalculates first so the dialog reads fresh result texts. The explanation is
                // built only from those texts and the raw inputs.
                calculate.performClick();
                try {
                    if (!h.getText().toString().equals("") && !l.getText().toString().equals("")
                            && !c_r.getText().toString().equals("") && !s_r.getText().toString().equals("")
                            && !agg_r.getText().toString().equals("") && !c_w.getText().toString().equals("")
                            && !d_v.getText().toString().equals("") && !w_r.getText().toString().equals("")) {
                        final Dialog infoDialog = new Dialog(Circle_Concrete_Calculation.this);
                        infoDialog.setContentView(R.layout.formula);

                        TextView textView1 = infoDialog.findViewById(R.id.text1);
                        TextView textView2 = infoDialog.findViewById(R.id.text2);
                        TextView textView3 = infoDialog.findViewById(R.id.text3);
                        TextView textView4 = infoDialog.findViewById(R.id.text4);
                        TextView textView5 = infoDialog.findViewById(R.id.text5);
                        TextView textView6 = infoDialog.findViewById(R.id.text6);
                        TextView textView7 = infoDialog.findViewById(R.id.text7);
                        ImageView imageView = infoDialog.findViewById(R.id.f_image);
                        imageView.setBackgroundResource(R.drawable.v1_cylinder);
                        ViewGroup.LayoutParams l_1 = imageView.getLayoutParams();
                        // Fixed 250 x 250 image size, in pixels, since LayoutParams sizes are
                        // pixel values.
                        l_1.height = 250;
                        l_1.width = 250;
                        imageView.setLayoutParams(l_1);


                        // vc1 to vc5 are the formatted results calculate just wrote, so the
                        // explanation shows the same rounding and result unit as the screen.
                        String v1 = h.getText().toString(), v2 = l.getText().toString(),
                                v6 = c_r.getText().toString(), v7 = s_r.getText().toString(), v8 = agg_r.getText().toString()
                                , v9 = c_w.getText().toString(), v10 = d_v.getText().toString(), v11 = q.getText().toString()
                                , v12 = c_p.getText().toString(), v13 = w_r.getText().toString()
                                , v14 = cp.getText().toString()
                                , vc1 = concrete2.getText().toString(), vc2 = dryConcrete2.getText().toString()
                                , vc3 = cement2.getText().toString()
                                , vc4 = sand2.getText().toString(), vc5 = aggregate2.getText().toString()
                                , v_u1 = y1.getText().toString(), v_u2 = y2.getText().toString();

                        String diameter_unit = diameterUnitSpinner.getSelectedItem().toString();
                        String height_unit = heightUnitSpinner.getSelectedItem().toString();
                        String con_vol = concrete3.getText().toString();
                        String huu_h2 = "How to Calculate Round Column Concrete :";
                        textView1.setText(huu_h2);
                        textView1.setTextColor(Color.parseColor("#FF6200EE"));
                        textView1.setBackgroundResource(R.drawable.white_background);
                        textView1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textView2.setBackgroundResource(R.drawable.white_background);
                        textView2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        String d1 = "Dimension :\n" +
                                "Diameter : " + v1 + " " + diameter_unit + "\n" +
                                "Height : " + v2+"   "+height_unit;


                        textView2.setText(d1);

                        String huu_mm = "Calculate Concrete Volume :";
                        textView3.setText(huu_mm);
                        textView3.setTextColor(Color.parseColor("#FF6200EE"));
                        textView3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textView4.setBackgroundResource(R.drawable.white_background);
                        textView4.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // 3.142 is only the displayed rounding of the Math.PI used by calculate.
                        // vc1 is in the active result unit, while v1 and v2 are in their input
                        // units.
                        String f3 = "Volume Formula : \n" +
                                "PI x Diameter² / 4 x Height\n" +
                                "3.142 x "+v1+"² / 4 x "+v2+" = "+vc1+"\n" +
                                "Concrete Volume is  " + vc1 + "  " + con_vol+
                                "\n\nConvert to dry volume : \n"+v10+" x "+vc1+" = "+ vc2+"\n"+
                                "Dry Concrete volume is  "+vc2+"  "+con_vol;

                        textView4.setText(f3);

                        String huu_mm2 = "How to Calculate Cement, Sand, Aggregate ";
                        textView5.setText(huu_mm2);
                        textView5.setTextColor(Color.parseColor("#FF6200EE"));
                        textView5.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // The ratio sum is recomputed here rather than read from the screen. It
                        // prints as a double, so 1 + 2 + 4 prints 7.0.
                        double d_r=0;

                        double cementRatio = Double.parseDouble(c_r.getText().toString());
                        double sandRatio = Double.parseDouble(s_r.getText().toString());
                        double agg = Double.parseDouble(agg_r.getText().toString());
                        d_r = cementRatio+sandRatio + agg;


                        textView6.setBackgroundResource(R.drawable.white_background);
                        textView6.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        // Each material line reads (part / sum) x dry volume = result, using the
                        // calculate outputs for the dry volume and the material amounts.
                        String huu_f2 = "Concrete ratio :  " + v6 + "  :  " + v7 + "  :  " + v8+

                                "\nSum of ratio : " + v6 + "  +  " + v7 + "  +  " + v8 + " = " +d_r + "\n\n"
                                + "Cement :  ( " + v6 + "/" + d_r + " ) x " +vc2 +" = " +vc3+" "+con_vol+"\n\n"+
                                "Sand :  ( " + v7 + "/" + d_r + " )"+" x "+vc2+" = "+vc4+" "+con_vol+"\n\n"+
                                "Aggregate :  ( " + v8 + "/" + d_r + " )"+" x "+vc2+" = "+vc5+" "+con_vol+"\n";
                        textView6.setText(huu_f2);


                        Button okay = infoDialog.findViewById(R.id.close);
                        // The close button dismisses this dialog through DismissDialogListener.
                        okay.setOnClickListener(new DismissDialogListener(infoDialog));

                        // MATCH_PARENT in both directions makes the dialog fill the screen. The
                        // size is set before show is called.
                        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        infoDialog.show();
                    } else {            Toast.makeText(Circle_Concrete_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                }
                catch (Exception e)
                {

                }

            }
        });


        // Localized texts are applied last, replacing the English titles and hints set earlier in
        // onCreate. Each comes from the locale-wrapped resources.
        ViewTextHelper.setTextFromResource(resources, R.string.round_column_concrete_calculation,toolBarTitle);
        ViewTextHelper.setTextFromResource(resources,R.string.round_column_concrete,textName);
        ViewTextHelper.setHintFromResource(resources,R.string.diameter,h);
        ViewTextHelper.setHintFromResource(resources,R.string.height,l);
        ViewTextHelper.setLabelText(resources,R.string.diameter, new StringBuilder(), " d :", a);
        ViewTextHelper.setLabelText(resources,R.string.height, new StringBuilder(), " h :", b);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_ratio, t1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement, t2);
        ViewTextHelper.setTextFromResource(resources,R.string.sand, t3);
        ViewTextHelper.setTextFromResource(resources,R.string.aggregate, t4);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bag, t5);
        ViewTextHelper.setTextFromResource(resources,R.string.dry_volume, t6);
        ViewTextHelper.setTextFromResource(resources,R.string.quantity, t7);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bag_price, t_c_bag_p);
        ViewTextHelper.setTextFromResource(resources,R.string.water_cement_ratio, t_bolder);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_price, cc);
        ViewTextHelper.setHintFromResource(resources,R.string.cement,c_r);
        ViewTextHelper.setHintFromResource(resources,R.string.sand,s_r);
        ViewTextHelper.setHintFromResource(resources,R.string.aggregate,agg_r);
        ViewTextHelper.setHintFromResource(resources,R.string.weight,c_w);
        ViewTextHelper.setHintFromResource(resources,R.string.dry_volume,d_v);
        ViewTextHelper.setHintFromResource(resources,R.string.quantity,q);
        ViewTextHelper.setHintFromResource(resources,R.string.bag_price,c_p);
        ViewTextHelper.setHintFromResource(resources,R.string.water_cement_ratio,w_r);
        ViewTextHelper.setHintFromResource(resources,R.string.concrete_price,cp);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_volume, concrete1);
        ViewTextHelper.setTextFromResource(resources,R.string.dry_concrete, dryConcrete1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_weight, cementWeight1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement,cement1);
        ViewTextHelper.setTextFromResource(resources,R.string.sand,sand1);
        ViewTextHelper.setTextFromResource(resources,R.string.aggregate,aggregate1);
        ViewTextHelper.setTextFromResource(resources,R.string.water,water1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bags,cementBag1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bag_cost,cementBagCost1);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_cost,concreteCost1);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_weight,concreteWeight1);
        // calculate also resets water3 and cementBag3 on every run, so their units stay localized
        // after a result-unit change.
        ViewTextHelper.setTextFromResource(resources,R.string.liter,water3);
        ViewTextHelper.setTextFromResource(resources,R.string.bags,cementBag3);
        ViewTextHelper.setTextFromResource(resources,R.string.price, t_price);
        ViewTextHelper.setTextFromResource(resources,R.string.material, t_material);
        ViewTextHelper.setTextFromResource(resources,R.string.quantity, t_qs);
        ViewTextHelper.setTextFromResource(resources,R.string.unit, t_unit);
    }
}
