/*
 * Converts a typed temperature between K, °C, °F, °R, °r and Triple pt, and shows the value in all
 * six units at once. Each calculation first maps the input to kelvin through an array indexed by
 * the source spinner. It then maps that kelvin figure out to the target unit and to each row of a
 * six-row table. The same calculation runs from two places: the calculate button's click listener,
 * which both spinners trigger on selection, and a text watcher on the input field. A share button
 * sends the current values as plain text, and a back button closes the screen.
 */
package calculation.world.civil_calculations_pro.Converter;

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

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is filled in onCreate, and the listeners read the views straight from these fields.
 */
public class Temperature_Unit_Converter extends BaseActivity {

    /**
     * fromSpinner lists K first and °C second, and toSpinner lists them the other way round, so
     * the two spinners' index tests below differ in their first two cases.
     */
    public Spinner fromSpinner,toSpinner;
    /**
     * Created with the activity, but it only reads the other fields once onCreate has attached it
     * to input.
     */
    public InputTextWatcher inpuTextType = new InputTextWatcher();
    public EditText input;
    public TextView textView_result;
    public Button calculate;
    /**
     * Value cells of the six-row table, in K, °C, °F, °R, °r, Triple pt order; they are rewritten
     * on every recalculation and read back when sharing.
     */
    public TextView kelvin,celsius,faren,rankin,reamar,triple;
    /**
     * Unit label cells, paired row by row with the value cells above; their text is set once in
     * onCreate and appended after each value in the shared text.
     */
    public TextView k1,c1,f1,r1,re1,t1;
    /**
     * Resources from the locale-adjusted context, used for the title strings and the share message
     * instead of the activity's own resources.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);

        // The saved "Language_save" preference picks the locale; the context LocaleHelper returns
        // supplies the localized strings used below.
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(Temperature_Unit_Converter.this);
        String language =myPrefs.getString("Language_save","");
        resources = LocaleHelper.setLocale(Temperature_Unit_Converter.this,language).getResources();

        //close keyboard
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        kelvin=findViewById(R.id.u1);
        celsius=findViewById(R.id.u2);
        // Rows two, four and six (°C, °R, Triple pt) get the light background on both their value
        // and label cells, which stripes the table.
        celsius.setBackgroundColor(Color.parseColor("#D9DBE6"));
        faren=findViewById(R.id.u3);
        rankin=findViewById(R.id.u4);
        rankin.setBackgroundColor(Color.parseColor("#D9DBE6"));
        reamar=findViewById(R.id.u5);
        triple=findViewById(R.id.u6);

        t1=findViewById(R.id.a6);t1.setBackgroundColor(Color.parseColor("#D9DBE6"));
        findViewById(R.id.u7).setBackgroundColor(Color.parseColor("#455E42"));
        findViewById(R.id.a7).setBackgroundColor(Color.parseColor("#455E42"));
        triple.setBackgroundColor(Color.parseColor("#D9DBE6"));

        input = findViewById(R.id.enter_value);
        // The default "1" is set before the watcher is added, so this setText starts no
        // calculation; at this point the watcher would find fromSpinner null and its catch would
        // swallow the exception.
        input.setText("1");
        input.addTextChangedListener(inpuTextType);

        textView_result=findViewById(R.id.result);
        TextView textView201=findViewById(R.id.textView201);
        textView201.setText(resources.getString(R.string.temperature));
        TextView textView10=findViewById(R.id.textView10);

        calculate=findViewById(R.id.calculate);
        k1=findViewById(R.id.a1);k1.setText("K ");
        c1=findViewById(R.id.a2);c1.setBackgroundColor(Color.parseColor("#D9DBE6"));c1.setText("°C ");
        f1=findViewById(R.id.a3);f1.setText("°F ");
        r1=findViewById(R.id.a4);r1.setBackgroundColor(Color.parseColor("#D9DBE6"));r1.setText("°R");
        re1=findViewById(R.id.a5);re1.setText("°r ");
        t1=findViewById(R.id.a6);t1.setBackgroundColor(Color.parseColor("#D9DBE6"));t1.setText("Triple pt");

        fromSpinner = (Spinner) findViewById(R.id.spinner_1);
        // Position i1 in this list indexes arr directly, so the list must keep arr's K, °C, °F,
        // °R, °r, Triple pt order.
        List<String> categories = new ArrayList<String>();
        categories.add("K");
        categories.add("°C");
        categories.add("°F");
        categories.add("°R");
        categories.add("°r");
        categories.add("Triple pt");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Temperature_Unit_Converter.this, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        fromSpinner.setAdapter(dataAdapter);

        toSpinner = (Spinner) findViewById(R.id.spinner_2);
        // Unlike the source list, °C comes first here; the i2 branches treat 0 as °C and 1 as K to
        // match.
        List<String> categories1 = new ArrayList<String>();
        categories1.add("°C");
        categories1.add("K");
        categories1.add("°F");
        categories1.add("°R");
        categories1.add("°r");
        categories1.add("Triple pt");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(Temperature_Unit_Converter.this, R.layout.spinner_item, categories1);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        toSpinner.setAdapter(dataAdapter1);

        // Changing either spinner reruns the calculation through the calculate button's listener,
        // so the table updates without a button press.
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) { }});

        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) { }});

        // Parses the input, converts it to kelvin by source unit, then derives the target result
        // and all six table values from that one kelvin figure.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// A parse failure (for example "-" or "." mid-typing) or a -1 spinner position throws inside this
// block and is swallowed, which leaves the previous results on screen; empty input skips the work
// the same way.
try {
    //check for empty string
    if (!(input.getText().toString().equals(""))) {
        String a = input.getText().toString();
        double value = Double.parseDouble(input.getText().toString());

        //get indexes from spinners to get desired units
        int i1 = fromSpinner.getSelectedItemPosition();
        // i2 indexes toSpinner's list, whose first two entries are swapped relative to
        // fromSpinner.
        int i2 = toSpinner.getSelectedItemPosition();

        //input value converted to kelvin, indexed by the source unit
        double k=value;
        // °C to K adds 273.15: 25 °C gives 298.15 K.
        double c=value+273.15;
        // °F to K: 212 °F gives (212-32)/1.8 + 273.15 = 373.15 K.
        double f=(value-32)/1.8+273.15;
        // Dividing by 1.8 turns 491.67 °R into 273.15 K.
        double r=value/1.8;
        // °r to K: 80 °r gives 80/0.8 + 273.15 = 373.15 K.
        double re=value/0.8+273.15;
        // 1 Triple pt is 273.16 K.
        double triplePoint=value*273.16;

        // All six candidates are computed, and arr[i1] then picks the kelvin value for the
        // selected source unit.
        double[] arr={k,c,f,r,re,triplePoint};

        double fromunit = arr[i1];       //input in kelvin

        double result_value = 0;

        // Example: input 1 with K → °C gives fromunit 1 and a result of -272.15. Any i2 outside
        // 0–5 leaves result_value at 0.
        if (i2 == 0) {  //from kelvin to the unit selected in the target spinner
            result_value =fromunit - 273.15;
        } else if (i2 == 1) {
            result_value = fromunit;
        } else if (i2 == 2) {
            result_value = (fromunit-273.15) * 1.8 + 32;
        } else if (i2 == 3) {
            result_value = fromunit * 1.8;
        } else if (i2 == 4) {
            result_value = (fromunit-273.15) * 0.8;
        } else if (i2 == 5) {
            // Multiplying by this factor reverses the ×273.16 above: 273.16 K gives 1.
            result_value = fromunit * 0.003660858110513984;
        }
        // "##.#####" keeps up to five decimals and drops trailing zeros, so 373.15 shows as
        // "373.15" and 1/3 as "0.33333"; the separators follow the default locale.
        DecimalFormat forkmt = new DecimalFormat("##.#####");
        String result22 = forkmt.format(result_value);

        // Html.fromHtml wraps the plain number string as styled text for the view.
        textView_result.setText(Html.fromHtml(result22));

        // The table is filled from arr[i1], not from result_value, so it shows the input in every
        // unit whatever the target spinner says; each row uses the same kelvin-to-unit formula as
        // the matching i2 branch.
        double result2=arr[i1];
        DecimalFormat forkt1 = new DecimalFormat("##.#####");
        String result21 = forkt1.format(result2);
        kelvin.setText(Html.fromHtml(result21));

        double result3=arr[i1]-273.15;
        DecimalFormat forkt2 = new DecimalFormat("##.#####");
        String result31 = forkt2.format(result3);
        celsius.setText(Html.fromHtml(result31));

        double result4=(arr[i1]-273.15) * 1.8 + 32;
        DecimalFormat forkt3 = new DecimalFormat("##.#####");
        String result32 = forkt3.format(result4);
        faren.setText(Html.fromHtml(result32));

        double result5=arr[i1] * 1.8;
        DecimalFormat forkt4 = new DecimalFormat("##.#####");
        String result35 = forkt4.format(result5);
        rankin.setText(Html.fromHtml(result35));

        double result6=(arr[i1]-273.15) * 0.8;
        DecimalFormat forkt6 = new DecimalFormat("##.#####");
        String result37 = forkt6.format(result6);
        reamar.setText(Html.fromHtml(result37));

        // Triple pt row: 273.16 K shows as 1.
        double result7=arr[i1] * 0.003660858110513984;
        DecimalFormat forkt7 = new DecimalFormat("##.#####");
        String result38 = forkt7.format(result7);
        triple.setText(Html.fromHtml(result38));

    }
}  catch (Exception e){
}
            } });

        // Tool Bar Title
        TextView texttitle = findViewById(R.id.tool_bar_name);
        texttitle.setText(resources.getString(R.string.tem_unit1));

        ImageView info_btn=findViewById(R.id.about);
        info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a is true when the input has at least one character. Empty input only raises a
                // toast; the share text is still built from whatever the views hold.
                boolean a=input.getText().toString().length() >= 1;

                if (!a) {
                    Toast.makeText(Temperature_Unit_Converter.this,R.string.Attention_text,
                            Toast.LENGTH_SHORT).show();
                }

                //share the results as text

                StringBuilder text = new StringBuilder();
                // Share text holds a header, the input with its source unit, the main result with
                // its target unit, one "value : unit" line per table row, and finally the
                // localized share message and a store link ending in this app's package name.
                text.append("Calculation Of Temperature "+
                        "Conversion : " + "\n").append("Temperature : "+input.getText()
                        + " : ").append(fromSpinner.getSelectedItem().toString()+"\n").
                        append("Result : "+textView_result.getText()+
                                " : ").append(toSpinner.getSelectedItem().toString()+"\n\t\t\t\t"+
                                "Results With Different\t\t\n").
                        append(kelvin.getText()+" : ").append(k1.getText()+"\n").
                        append(celsius.getText()+" : ").append(c1.getText()+"\n").
                        append(faren.getText()+" : ").append(f1.getText()+"\n").
                        append(rankin.getText()+" : ").append(r1.getText()+"\n").
                        append(reamar.getText()+" : ").append(re1.getText()+"\n").
                        append(triple.getText()+" : ").append(t1.getText()+"\n\t\t\t\t \t\t\n").

                        append(resources.getString(R.string.app_share_text)+" \nhttps://play.google.com/store/apps/details?id=").
                        append(getPackageName()+"\n\n");
                // ACTION_SEND with text/plain offers the message to apps that accept shared text;
                // startActivity is called directly, without a chooser.
                Intent shareText = new Intent(Intent.ACTION_SEND);
                shareText.putExtra(Intent.EXTRA_TEXT, text.toString());
                shareText.setType("text/plain");
                startActivity(shareText);


            }
        });

        // back button
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes only this activity.
                finish();
            } });
    }
    //recalculate whenever the input text changes
    private class InputTextWatcher implements TextWatcher {
        /**
         * beforeTextChanged and onTextChanged do nothing; only afterTextChanged recalculates.
         */
        @Override
        public final void beforeTextChanged(CharSequence arg0, int arg1,
                                            int arg2, int arg3) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start,
                                        int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable arg0) {
            // Repeats the calculate listener's steps line for line. Any change to a formula, list
            // order or format must be made in both places, or typing and spinner changes will show
            // different values.
            try {
                // Deleting all the text leaves the last results on screen rather than clearing
                // them.
                if (!(input.getText().toString().equals("")) ) {

                            String a = input.getText().toString();
                            double value = Double.parseDouble(input.getText().toString());

                            //get indexes from spinners to get desired units
                            int i1 = fromSpinner.getSelectedItemPosition();
                            int i2 = toSpinner.getSelectedItemPosition();

                            //input value converted to kelvin, indexed by the source unit
                            double k=value;
                            double c=value+273.15;
                            double f=(value-32)/1.8+273.15;
                            double r=value/1.8;
                            double re=value/0.8+273.15;
                            double triplePoint=value*273.16;

                            // Same kelvin array as in the click listener, indexed by fromSpinner's
                            // position.
                            double[] arr={k,c,f,r,re,triplePoint};

                            double fromunit = arr[i1];       //input in kelvin

                            double result_value = 0;

                            if (i2 == 0) {  //from kelvin to the unit selected in the target spinner
                                result_value =fromunit - 273.15;
                            } else if (i2 == 1) {
                                result_value = fromunit;
                            } else if (i2 == 2) {
                                result_value = (fromunit-273.15) * 1.8 + 32;
                            } else if (i2 == 3) {
                                result_value = fromunit * 1.8;
                            } else if (i2 == 4) {
                                result_value = (fromunit-273.15) * 0.8;
                            } else if (i2 == 5) {
                                // Same Triple pt factor as the click listener: 273.16 K gives 1.
                                result_value = fromunit * 0.003660858110513984;
                            }
                            DecimalFormat forkmt = new DecimalFormat("##.#####");
                            String result22 = forkmt.format(result_value);

                            textView_result.setText(Html.fromHtml(result22));

                            double result2=arr[i1];
                            DecimalFormat forkt1 = new DecimalFormat("##.#####");
                            String result21 = forkt1.format(result2);
                            kelvin.setText(Html.fromHtml(result21));

                            double result3=arr[i1]-273.15;
                            DecimalFormat forkt2 = new DecimalFormat("##.#####");
                            String result31 = forkt2.format(result3);
                            celsius.setText(Html.fromHtml(result31));

                            double result4=(arr[i1]-273.15) * 1.8 + 32;
                            DecimalFormat forkt3 = new DecimalFormat("##.#####");
                            String result32 = forkt3.format(result4);
                            faren.setText(Html.fromHtml(result32));

                            double result5=arr[i1] * 1.8;
                            DecimalFormat forkt4 = new DecimalFormat("##.#####");
                            String result35 = forkt4.format(result5);
                            rankin.setText(Html.fromHtml(result35));

                            double result6=(arr[i1]-273.15) * 0.8;
                            DecimalFormat forkt6 = new DecimalFormat("##.#####");
                            String result37 = forkt6.format(result6);
                            reamar.setText(Html.fromHtml(result37));

                            double result7=arr[i1] * 0.003660858110513984;
                            DecimalFormat forkt7 = new DecimalFormat("##.#####");
                            String result38 = forkt7.format(result7);
                            triple.setText(Html.fromHtml(result38));


                }
            } catch (Exception e){
            }

        }

    }
}
