/*
 * Converts an area entered in one field from the unit picked in the first spinner to the unit
 * picked in the second, and fills a fixed fifteen-row table with the same area in every supported
 * unit. The calculate button's click handler and the text watcher hold the same computation. Each
 * divides the input by the source unit's per-square-metre factor to get square metres, then
 * multiplies by each target factor. Changing either spinner triggers the button programmatically,
 * so spinner changes and edits to the number all end in that computation. The share icon reads the
 * displayed texts back out of the views, so it sends whatever the last successful calculation left
 * there.
 */
package calculation.world.civil_calculations_pro.Converter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Area_Converter extends BaseActivity {
    public Button calculate;
    public EditText number;
    public Spinner units1, units2;
    /**
     * Row k pairs value view uk with label view ak. The value in uk is always computed with the
     * factor co[k-1], which belongs to the unit that ak names. Reordering labels, value rows or
     * factors without the other two mislabels the table. result holds the single value converted
     * to the second spinner's unit.
     */
    public TextView result, u1, u2, u3, u4, u5, u6, u7, u8, u9, u10, u11, u12, u13, u14, u15;
    public TextView a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15;
    /**
     * Taken from the context returned by LocaleHelper, so strings read through this field follow
     * the saved language rather than the activity's own configuration.
     */
    public Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved language key falls back to an empty string when nothing has been stored yet.
        Context context1 = LocaleHelper.setLocale(this, prefs.getString("Language_save", ""));
        resources = context1.getResources();
        // Keeps the soft keyboard closed when the screen opens, even though the input field is on
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        u1 = findViewById(R.id.u1);
        u2 = findViewById(R.id.u2);
        // Even-numbered rows get the light shade so the value column reads as alternating stripes;
        // odd rows keep the layout's background.
        u2.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u3 = findViewById(R.id.u3);
        u4 = findViewById(R.id.u4);
        u4.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u5 = findViewById(R.id.u5);
        u6 = findViewById(R.id.u6);
        u6.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u7 = findViewById(R.id.u7);
        u8 = findViewById(R.id.u8);
        u8.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u9 = findViewById(R.id.u9);
        u10 = findViewById(R.id.u10);
        u10.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u11 = findViewById(R.id.u11);
        u12 = findViewById(R.id.u12);
        u12.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u13 = findViewById(R.id.u13);
        u14 = findViewById(R.id.u14);
        u14.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u15 = findViewById(R.id.u15);
        // The sixteenth label and value cells are only recoloured, as a distinct header-style row,
        // and are never filled by the calculation.
        TextView a16 = findViewById(R.id.a16);
        a16.setBackgroundColor(Color.parseColor("#455E42"));
        TextView u16 = findViewById(R.id.u16);
        u16.setBackgroundColor(Color.parseColor("#455E42"));

        a1 = findViewById(R.id.a1);
        // The label order here, from square metres to square micrometres, must match the order of
        // the factors in co, because row k is computed with co[k-1].
        a1.setText("m" + "\u00B2");
        a2 = findViewById(R.id.a2);
        a2.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a2.setText("mm" + "\u00B2");
        a3 = findViewById(R.id.a3);
        a3.setText("cm" + "\u00B2");
        a4 = findViewById(R.id.a4);
        a4.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a4.setText("in" + "\u00B2");
        a5 = findViewById(R.id.a5);
        a5.setText("ft" + "\u00B2");
        a6 = findViewById(R.id.a6);
        a6.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a6.setText("Yd" + "\u00B2");
        a7 = findViewById(R.id.a7);
        a7.setText("acre");
        a8 = findViewById(R.id.a8);
        a8.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a8.setText("kanal");
        a9 = findViewById(R.id.a9);
        a9.setText("marla");
        a10 = findViewById(R.id.a10);
        a10.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a10.setText("km" + "\u00B2");
        a11 = findViewById(R.id.a11);
        a11.setText("ha");
        a12 = findViewById(R.id.a12);
        a12.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a12.setText("a");
        a13 = findViewById(R.id.a13);
        a13.setText("mi" + "\u00B2");
        a14 = findViewById(R.id.a14);
        a14.setBackgroundColor(Color.parseColor("#D9DBE6"));
        a14.setText("ch" + "\u00B2");
        a15 = findViewById(R.id.a15);
        a15.setText("\u03BCm" + "\u00B2");

        number = findViewById(R.id.enter_value);
        // The default of 1 is set before the watcher is attached, so no calculation runs here. The
        // spinners are still null at this point, and a call from the watcher would only throw
        // inside its catch block.
        number.setText("1");

        // textWatcher is a field initialised when the object is constructed, so it already exists
        // here even though it is declared below onCreate.
        number.addTextChangedListener(this.textWatcher);

        result = findViewById(R.id.result);

        TextView title = findViewById(R.id.textView201);
        title.setText(resources.getString(R.string.area));

        TextView textView8 = findViewById(R.id.textView10);

        calculate = findViewById(R.id.calculate);
        units1 = findViewById(R.id.spinner_1);
        // The position of each entry in this list is the index used into co, so the list and co
        // must keep the same order.
        List<String> categories = new ArrayList<>();
        categories.add("m" + "\u00B2");
        categories.add("mm" + "\u00B2");
        categories.add("cm" + "\u00B2");
        categories.add("in" + "\u00B2");
        categories.add("ft"+ "\u00B2");

        categories.add("yd" + "\u00B2");
        categories.add("acre");
        categories.add("kanal");
        categories.add("marla");

        categories.add("km" + "\u00B2");
        categories.add("ha");
        categories.add("a");
        categories.add("mi" + "\u00B2");

        categories.add("ch" + "\u00B2"); // chain
        categories.add("\u03BCm" + "\u00B2");

        ArrayAdapter<String> categoriesAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        categoriesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        units1.setAdapter(categoriesAdapter);
        units2 = findViewById(R.id.spinner_2);
        // The second list swaps the first and third entries, so square centimetres is the default
        // target. co2 mirrors that swap, which keeps the second spinner's positions aligned with
        // their factors.
        List<String> categories2 = new ArrayList<>();
        categories2.add("cm" + "\u00B2");
        categories2.add("mm" + "\u00B2");
        categories2.add("m" + "\u00B2");
        categories2.add("in" + "\u00B2");
        categories2.add("ft"+ "\u00B2");

        categories2.add("yd" + "\u00B2");
        categories2.add("acre");
        categories2.add("kanal");
        categories2.add("marla");

        categories2.add("km" + "\u00B2");
        categories2.add("ha");
        categories2.add("a");
        categories2.add("mi" + "\u00B2");

        categories2.add("ch" + "\u00B2");
        categories2.add("\u03BCm" + "\u00B2");

        ArrayAdapter<String> categoriesAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories2);
        categoriesAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        units2.setAdapter(categoriesAdapter2);

        units1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Routing through the button keeps a single click handler as the path that
                // recomputes after a unit change.
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        units2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input such as "-" or "." makes parseDouble throw, and a spinner with no
                // selection reports position -1, which overflows the arrays. The empty catch
                // swallows both, so the views keep their previous values.
                try {
                    // An empty field skips the work entirely, leaving earlier results on screen
                    // instead of showing zeros.
                    if (!number.getText().toString().equals("")) {
                        String item1 = number.getText().toString();
                        double enter_v = Double.parseDouble(number.getText().toString());
                        int position1 = units1.getSelectedItemPosition();
                        int position2 = units2.getSelectedItemPosition();

                        // co[i] is how many of unit i make one square metre, indexed by the first
                        // spinner's position. Every entry is non-zero, so the division below
                        // cannot divide by zero.
                        double[] co = {1, 1E6, 1E4, 1550.003145, 10.7639123, 1.195992,0.00024710538146717,0.00197724,0.039537,
                                1E-6,1E-4,0.01,3.86E-07,0.002471054, 1E12};

                        // Same factors as co, reordered to the second spinner's list, where index
                        // 0 is square centimetres and index 2 is square metres.
                        double[] co2 = {1E4, 1E6, 1, 1550.003145, 10.7639123, 1.195992,0.00024710538146717,0.00197724,0.039537,
                                1E-6,1E-4,0.01,3.86E-07,0.002471054, 1E12};

                        // input in square meters, then scaled to the target unit
                        double answers_mul_factor = (enter_v / (co[position1])) ;
                        // Example: an input of 1 with square feet selected gives 1 / 10.7639123 ≈
                        // 0.0929030 square metres. With square centimetres as the target,
                        // multiplying by co2[0] = 1E4 gives about 929.03.
                        double answer = (answers_mul_factor) * (1 * co2[position2]);
                        // The pattern prints up to five fraction digits with no grouping and no
                        // forced leading zero. For example, 0.0929030 becomes ".0929", and
                        // anything under 0.000005 prints as "0".
                        String resultText = new DecimalFormat("##.#####").format(answer);
                        result.setText(Html.fromHtml(resultText));

                        // Each row recomputes the square-metre base from co[position1]. Row 1 uses
                        // the multiplier 1, so u1 shows the input expressed in square metres.
                        double base1 = (enter_v / (co[position1]));
                        double value1 = (base1) * (1);
                        String resultText1 = new DecimalFormat("##.#####").format(value1);
                        u1.setText(Html.fromHtml(resultText1));

                        double u21 = (enter_v / (co[position1]));
                        // Row 2 multiplies by co[1], the same square-millimetre factor the first
                        // spinner uses.
                        double u22 = (u21) * (1E6);
                        String resultText2 = new DecimalFormat("##.#####").format(u22);
                        u2.setText(Html.fromHtml(resultText2));

                        double u31 = (enter_v / (co[position1]));
                        double u32 = (u31) * (1E4);
                        String resultText3 = new DecimalFormat("##.#####").format(u32);
                        u3.setText(Html.fromHtml(resultText3));

                        double u41 = (enter_v / (co[position1]));
                        // Matches co[3]. An input of 1 square metre shows 1550.00315 here after
                        // rounding to five places.
                        double u42 = (u41) * (1550.003145 );
                        String resultText4 = new DecimalFormat("##.#####").format(u42);
                        u4.setText(Html.fromHtml(resultText4));

                        double u51 = (enter_v / (co[position1]));
                        double u52 = (u51) * (10.7639123);
                        String resultText5 = new DecimalFormat("##.#####").format(u52);
                        u5.setText(Html.fromHtml(resultText5));

                        double u61 = (enter_v / (co[position1]));
                        double u62 = (u61) * (1.195992);
                        String resultText6= new DecimalFormat("##.#####").format(u62);
                        u6.setText(Html.fromHtml(resultText6));

                        double u71 = (enter_v / (co[position1]));
                        // The acre factor keeps more digits than the others so that small acreages
                        // still survive five-place rounding.
                        double u72 = (u71) * (0.00024710538146717);
                        String resultText7= new DecimalFormat("##.#####").format(u72);
                        u7.setText(Html.fromHtml(resultText7));

                        double u81= (enter_v / (co[position1]));
                        double u82 = (u81) * (0.00197724);
                        String resultText8 = new DecimalFormat("##.#####").format(u82);
                        u8.setText(Html.fromHtml(resultText8));

                        double u91 = (enter_v / (co[position1]));
                        double u92 = (u91) * (0.039537);
                        String resultText9= new DecimalFormat("##.#####").format(u92);
                        u9.setText(Html.fromHtml(resultText9));

                        double u101 = (enter_v / (co[position1]));
                        // Converting 1 square metre to square kilometres gives 0.000001, which the
                        // format rounds to "0". Inputs need to reach about 5 square metres before
                        // this row shows a non-zero value.
                        double u102 = (u101) * (1E-6);
                        String resultText10= new DecimalFormat("##.#####").format(u102);
                        u10.setText(Html.fromHtml(resultText10));

                        // 1 Hectare are= 10 000 Square meters.
                        double u111 = (enter_v / (co[position1]));
                        double u112 = (u111) * (1E-4);
                        String resultText11= new DecimalFormat("##.#####").format(u112);
                        u11.setText(Html.fromHtml(resultText11));

                        // 1 are = 100 square meters.
                        double u121 = (enter_v / (co[position1]));
                        double u122 =(u121) * (0.01);
                        String resultText12= new DecimalFormat("##.#####").format(u122);
                        u12.setText(Html.fromHtml(resultText12));

                        // 1 square mile is= 2.5900e6 square meters.
                        double u131 = (enter_v / (co[position1]));
                        // Matches co[12]. Converting 1 square metre gives 3.86E-7, which displays
                        // as "0" under the five-place format.
                        double u132 = (u131) * (3.86E-7);
                        String resultText13= new DecimalFormat("##.#####").format(u132);
                        u13.setText(Html.fromHtml(resultText13));

                        double u141 = (enter_v / (co[position1]));
                        double u142 = (u141) * (0.002471054);
                        String resultText14= new DecimalFormat("##.#####").format(u142);
                        u14.setText(Html.fromHtml(resultText14));

                        double u151 = (enter_v / (co[position1]));
                        // Multiplying by 1E12 gives large values. For example, 1 square metre
                        // prints as "1000000000000", since the pattern has no grouping separators.
                        double u152= (u151) * (1E12);
                        String resultText15= new DecimalFormat("##.#####").format(u152);
                        u15.setText(Html.fromHtml(resultText15));
                    }
                } catch (Exception error) {
                }
            }
        });

        // top bar name
        TextView cName = findViewById(R.id.tool_bar_name);
        // The toolbar title is read through the localised resources, like the screen title above.
        cName.setText(resources.getString(R.string.area_unit1));

        // about icon shares the results
        ImageView title_pop = findViewById(R.id.about);
        title_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check view fields are not empty = make msg.
                boolean counter = false;
                // counter is true only when the field is empty. The toast warns the user, but the
                // share still goes ahead with whatever the views currently show.
                if (number.getText().toString().length() < 1 ) {
                    counter = true;
                }
                if (counter == true) {
                    // The toast is given a resource id and the activity as its context, so its
                    // text resolves through the activity's own resources rather than the localised
                    // resources field.
                    Toast.makeText(Area_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                StringBuilder builder =
                        new StringBuilder();
                // The shared text is built in this order: a heading, the input with its unit, the
                // converted result with its target unit, then fifteen "value : label" rows in
                // table order.
                builder.append("Calculation Of Area Conversion : ");
                builder.append("\n");
                builder.append("Area : ");
                builder.append(number.getText().toString());
                builder.append(" : ");
                // getSelectedItem returns the unit string from the adapter list, and append
                // converts it to text.
                builder.append(units1.getSelectedItem());
                builder.append("\n");
                builder.append("Result : ");
                builder.append(result.getText().toString());
                builder.append(" : ");
                builder.append(units2.getSelectedItem());
                builder.append("\n\t\t\t\tResults With Different\t\t\n");
                builder.append(u1.getText().toString());
                builder.append(" : ");
                builder.append(a1.getText().toString());
                builder.append("\n");
                builder.append(u2.getText().toString());
                builder.append(" : ");
                builder.append(a2.getText().toString());
                builder.append("\n");
                builder.append(u3.getText().toString());
                builder.append(" : ");
                builder.append(a3.getText().toString());
                builder.append("\n");
                builder.append(u4.getText().toString());
                builder.append(" : ");
                builder.append(a4.getText().toString());
                builder.append("\n");
                builder.append(u5.getText().toString());
                builder.append(" : ");
                builder.append(a5.getText().toString());
                builder.append("\n");
                builder.append(u6.getText().toString());
                builder.append(" : ");
                builder.append(a6.getText().toString());
                builder.append("\n");
                builder.append(u7.getText().toString());
                builder.append(" : ");
                builder.append(a7.getText().toString());
                builder.append("\n");
                builder.append(u8.getText().toString());
                builder.append(" : ");
                builder.append(a8.getText().toString());
                builder.append("\n");
                builder.append(u9.getText().toString());
                builder.append(" : ");
                builder.append(a9.getText().toString());
                builder.append("\n");
                builder.append(u10.getText().toString());
                builder.append(" : ");
                builder.append(a10.getText().toString());
                builder.append("\n");
                builder.append(u11.getText().toString());
                builder.append(" : ");
                builder.append(a11.getText().toString());
                builder.append("\n");
                builder.append(u12.getText().toString());
                builder.append(" : ");
                builder.append(a12.getText().toString());
                builder.append("\n");
                builder.append(u13.getText().toString());
                builder.append(" : ");
                builder.append(a13.getText().toString());
                builder.append("\n");
                builder.append(u14.getText().toString());
                builder.append(" : ");
                builder.append(a14.getText().toString());
                builder.append("\n");
                builder.append(u15.getText().toString());
                builder.append(" : ");
                builder.append(a15.getText().toString());
                builder.append("\n\t\t\t\t \t\t\n");
                // The closing lines are a localised share sentence and a store link ending in this
                // app's package name.
                builder.append(resources.getString(R.string.app_share_text));
                builder.append(" \nhttps://play.google.com/store/apps/details?id=");
                builder.append(Area_Converter.this.getPackageName()).append("\n\n");

                // An implicit ACTION_SEND intent with plain text lets the system pick the
                // receiving app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                intent.setType("text/plain");
                Area_Converter.this.startActivity(intent);
            }
        });

        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that opened it.
                finish();
            }
        });
    }

    // recalculates whenever the entered value changes
    public TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        // Repeats the click handler step for step. Any change to the factors, the row multipliers
        // or the number format must be made in both places, or typing and changing units will show
        // different numbers.
        public void afterTextChanged(Editable s) {
            try {
                // Clearing the field leaves the last results in place, and a partial entry such as
                // "-" throws and is silently caught.
                if (!number.getText().toString().equals("")) {
                    String item1 = number.getText().toString();
                    double enter_v = Double.parseDouble(number.getText().toString());
                    int position1 = units1.getSelectedItemPosition();
                    int position2 = units2.getSelectedItemPosition();

                    // Indexed by the first spinner's position, in the same order as its list and
                    // the table labels.
                    double[] co = {1, 1E6, 1E4, 1550.003145, 10.7639123, 1.195992,0.00024710538146717,0.00197724,0.039537,
                            1E-6,1E-4,0.01,3.86E-07,0.002471054, 1E12};

                    // Reordered to match the second spinner's list, where index 0 is square
                    // centimetres.
                    double[] co2 = {1E4, 1E6, 1, 1550.003145, 10.7639123, 1.195992,0.00024710538146717,0.00197724,0.039537,
                            1E-6,1E-4,0.01,3.86E-07,0.002471054, 1E12};

                    // input in square meters, then scaled to the target unit
                    double answers_mul_factor = (enter_v / (co[position1])) ;
                    // Example: an input of 2 from square metres (co[0] = 1) to acres (co2[6])
                    // gives 2 × 0.00024710538 ≈ 0.00049421, which displays as ".00049".
                    double answer = (answers_mul_factor) * (1 * co2[position2]);
                    String resultText = new DecimalFormat("##.#####").format(answer);
                    result.setText(Html.fromHtml(resultText));

                    // Row 1 shows the base in square metres, and each following row multiplies
                    // that base by its own factor.
                    double base1 = (enter_v / (co[position1]));
                    double value1 = (base1) * (1);
                    String resultText1 = new DecimalFormat("##.#####").format(value1);
                    u1.setText(Html.fromHtml(resultText1));

                    double u21 = (enter_v / (co[position1]));
                    double u22 = (u21) * (1E6);
                    String resultText2 = new DecimalFormat("##.#####").format(u22);
                    u2.setText(Html.fromHtml(resultText2));

                    double u31 = (enter_v / (co[position1]));
                    double u32 = (u31) * (1E4);
                    String resultText3 = new DecimalFormat("##.#####").format(u32);
                    u3.setText(Html.fromHtml(resultText3));

                    double u41 = (enter_v / (co[position1]));
                    // Square inches, matching co[3] and label a4.
                    double u42 = (u41) * (1550.003145 );
                    String resultText4 = new DecimalFormat("##.#####").format(u42);
                    u4.setText(Html.fromHtml(resultText4));

                    double u51 = (enter_v / (co[position1]));
                    double u52 = (u51) * (10.7639123);
                    String resultText5 = new DecimalFormat("##.#####").format(u52);
                    u5.setText(Html.fromHtml(resultText5));

                    double u61 = (enter_v / (co[position1]));
                    double u62 = (u61) * (1.195992);
                    String resultText6= new DecimalFormat("##.#####").format(u62);
                    u6.setText(Html.fromHtml(resultText6));

                    double u71 = (enter_v / (co[position1]));
                    double u72 = (u71) * (0.00024710538146717);
                    String resultText7= new DecimalFormat("##.#####").format(u72);
                    u7.setText(Html.fromHtml(resultText7));

                    double u81= (enter_v / (co[position1]));
                    double u82 = (u81) * (0.00197724);
                    String resultText8 = new DecimalFormat("##.#####").format(u82);
                    u8.setText(Html.fromHtml(resultText8));

                    double u91 = (enter_v / (co[position1]));
                    double u92 = (u91) * (0.039537);
                    String resultText9= new DecimalFormat("##.#####").format(u92);
                    u9.setText(Html.fromHtml(resultText9));

                    double u101 = (enter_v / (co[position1]));
                    double u102 = (u101) * (1E-6);
                    String resultText10= new DecimalFormat("##.#####").format(u102);
                    u10.setText(Html.fromHtml(resultText10));

                    // 1 Hectare are= 10 000 Square meters.
                    double u111 = (enter_v / (co[position1]));
                    // Hectares, the same factor as co[10].
                    double u112 = (u111) * (1E-4);
                    String resultText11= new DecimalFormat("##.#####").format(u112);
                    u11.setText(Html.fromHtml(resultText11));

                    // 1 are = 100 square meters.
                    double u121 = (enter_v / (co[position1]));
                    double u122 =(u121) * (0.01);
                    String resultText12= new DecimalFormat("##.#####").format(u122);
                    u12.setText(Html.fromHtml(resultText12));

                    // 1 square mile is= 2.5900e6 square meters.
                    double u131 = (enter_v / (co[position1]));
                    // Square miles, the same factor as co[12].
                    double u132 = (u131) * (3.86E-7);
                    String resultText13= new DecimalFormat("##.#####").format(u132);
                    u13.setText(Html.fromHtml(resultText13));

                    double u141 = (enter_v / (co[position1]));
                    double u142 = (u141) * (0.002471054);
                    String resultText14= new DecimalFormat("##.#####").format(u142);
                    u14.setText(Html.fromHtml(resultText14));

                    double u151 = (enter_v / (co[position1]));
                    // Square micrometres, the same factor as co[14]. Even tiny inputs produce long
                    // integer strings here.
                    double u152= (u151) * (1E12);
                    String resultText15= new DecimalFormat("##.#####").format(u152);
                    u15.setText(Html.fromHtml(resultText15));
                }
            } catch (Exception error) {
            }
        }
    };
}
