/*
 * Android screen that converts one pressure value between fifteen units and also fills a table
 * with that value in every unit. The number typed into e1 is divided by the factor of the unit
 * chosen in sp1 to get bar. That bar value is multiplied by the factor of sp2's unit for the main
 * result, and by each unit's factor in turn for the u1 to u15 table cells. Two paths run the same
 * arithmetic: the calculate button's listener, which both spinners trigger through performClick,
 * and InputWatcher, which runs after every edit of e1. The about icon turns the input, result and
 * table into plain text for a share intent, and the back icon closes the screen.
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

/**
 * Keeps its view references in fields so the button listener, the share listener and the inner
 * InputWatcher can all read and write them once onCreate has looked them up. None of them can be
 * used before onCreate runs.
 */
public class Pressure_Unit_Converter extends BaseActivity
{
    /**
     * Input for the value to convert. Its text goes through Double.parseDouble, so it must hold a
     * plain decimal number such as 2.5 for any output to change.
     */
    public EditText        e1;
    /**
     * result shows the converted value in sp2's unit. tv3 to tv17 are the table's unit labels and
     * u1 to u15 its values, paired in sp1's list order: tv3 with u1 for bar, tv4 with u2 for atm,
     * and so on up to tv17 with u15 for inchHg.
     */
    public TextView        result,
            tv3, tv4, tv5, tv6, tv7, tv8, tv9,
                    tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17,
            u1,u2,u3,u4,u5,u6,u7,u8,u9,u10,u11,u12,u13,u14,u15;
    /**
     * Its listener holds one copy of the conversion, and the spinners reuse it through
     * performClick instead of calling the arithmetic themselves.
     */
    public Button          calculate;
    /**
     * sp1 picks the unit the input is in and sp2 the unit of the main result. Their lists hold the
     * same units, except that the first two entries, bar and atm, are swapped.
     */
    public Spinner         sp1, sp2;
    /**
     * Resources of the localized context built in onCreate; the title, the toolbar name and the
     * share footer are read from here so they follow the saved language.
     */
    public Resources       resources;
    /**
     * Created along with the activity, but attached to e1 only after e1 gets its starting text, so
     * that first text does not run the conversion.
     */
    public InputWatcher    inputWatcher = new InputWatcher();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);
        // Reads the saved language, falling back to an empty string when none was stored.
        // Translated strings are then looked up through the context LocaleHelper returns rather
        // than through this activity.
        SharedPreferences preferences  = PreferenceManager.getDefaultSharedPreferences(this);
        String language = preferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Pressure_Unit_Converter.this, language);
        resources = context.getResources();

        // Keeps the soft keyboard hidden when the screen opens, even though e1 can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //----------Spinner data and adapter---------------------------
        sp1 = (Spinner) findViewById(R.id.spinner_1);
        // Order matters here. The picked position indexes from_spinner_constants, so any unit
        // added, removed or moved must change at the same position in the factor arrays of both
        // copies of the calculation.
        final List<String> unity1 = new ArrayList<>();
        unity1.add("bar");
        unity1.add("atm");
        unity1.add("Pa");
        unity1.add("hPa");
        unity1.add("KPa");
        unity1.add("MPa");
        unity1.add("psi(lbf/in"+ "\u00B2" + ")");
        unity1.add("psf(lbf/ft"+ "\u00B2" + ")");
        unity1.add("ksi");
        unity1.add("kgf/cm" + "\u00B2");
        unity1.add("kgf/m" + "\u00B2");
        unity1.add("Torr");
        unity1.add("mTorr");
        unity1.add("cmHg");
        unity1.add("inchHg");
        // spinner_item draws the closed spinner and spinner_dropdown_item draws each row of the
        // open list.
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, unity1);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp1.setAdapter(dataAdapter1);

        sp2 = (Spinner) findViewById(R.id.spinner_2);
        // Same units as unity1, except that atm comes first and bar second. This is why
        // to_spinner_constants starts with 0.986923 and then 1.
        final List<String> unity2 = new ArrayList<>();
        unity2.add("atm");
        unity2.add("bar");
        unity2.add("Pa");
        unity2.add("hPa");
        unity2.add("KPa");
        unity2.add("MPa");
        unity2.add("psi(lbf/in"+ "\u00B2" + ")");
        unity2.add("psf(lbf/ft"+ "\u00B2" + ")");
        unity2.add("ksi");
        unity2.add("kgf/cm" + "\u00B2");
        unity2.add("kgf/m" + "\u00B2");
        unity2.add("Torr");
        unity2.add("mTorr");
        unity2.add("cmHg");
        unity2.add("inchHg");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, unity2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp2.setAdapter(dataAdapter2);

        //--------------Textview-----------------
        result = (TextView) findViewById(R.id.result);
        TextView tv1 = (TextView) findViewById(R.id.textView201);
        // Screen heading taken from the localized resources.
        tv1.setText(resources.getString(R.string.pressure));
        //----------Calculate button---------------------------------
        TextView tv2 = (TextView) findViewById(R.id.textView10);
        calculate = (Button) findViewById(R.id.calculate);
        //-------------------------Different results of other units' textview-----------------
        tv3= (TextView) findViewById(R.id.a1);
        tv3.setText("bar");
        tv4= (TextView) findViewById(R.id.a2);
        tv4.setBackgroundColor(Color.parseColor("#D9DBE6"));
        tv4.setText("atm");
        tv5= (TextView) findViewById(R.id.a3);
        tv5.setText("Pa");
        tv6= (TextView) findViewById(R.id.a4);
        tv6.setBackgroundColor(Color.parseColor("#D9DBE6"));
        tv6.setText("HPa");
        tv7= (TextView) findViewById(R.id.a5);
        tv7.setText("KPa");
        tv8= (TextView) findViewById(R.id.a6);
        tv8.setBackgroundColor(Color.parseColor("#D9DBE6"));
        tv8.setText("MPa");
        tv9= (TextView) findViewById(R.id.a7);
        tv9.setText("psi (lbf/in"+ "\u00B2");
        tv10= (TextView) findViewById(R.id.a8);
        tv10.setBackgroundColor(Color.parseColor("#D9DBE6"));
        tv10.setText("psf (lbf/ft"+ "\u00B2" + ")");
        tv11= (TextView) findViewById(R.id.a9);
        tv11.setText("ksi");
        tv12= (TextView) findViewById(R.id.a10);
        tv12.setBackgroundColor(Color.parseColor("#D9DBE6"));
        tv12.setText("kgf/cm" + "\u00B2");
        tv13= (TextView) findViewById(R.id.a11);
        tv13.setText("kgf/m" + "\u00B2");
        tv14= (TextView) findViewById(R.id.a12);
        tv14.setBackgroundColor(Color.parseColor("#D9DBE6"));
        tv14.setText("Torr");
        tv15= (TextView) findViewById(R.id.a13);
        tv15.setText("mTorr");
        tv16= (TextView) findViewById(R.id.a14);
        tv16.setBackgroundColor(Color.parseColor("#D9DBE6"));
        tv16.setText("cmHg");
        tv17= (TextView) findViewById(R.id.a15);
        tv17.setText("inchHg");
        ((TextView) findViewById(R.id.a16)).setBackgroundColor(Color.parseColor("#455E42"));
        ((TextView) findViewById(R.id.u16)).setBackgroundColor(Color.parseColor("#455E42"));

        // Value cells of the table. The even-numbered ones get the same grey fill as their label,
        // so each row shares one background.
        u1 = (TextView) findViewById(R.id.u1);
        u2 = (TextView) findViewById(R.id.u2);
        u2.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u3 =(TextView) findViewById(R.id.u3);
        u4 = (TextView) findViewById(R.id.u4);
        u4.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u5 = (TextView) findViewById(R.id.u5);
        u6 = (TextView) findViewById(R.id.u6);
        u6.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u7 = (TextView) findViewById(R.id.u7);
        u8 = (TextView) findViewById(R.id.u8);
        u8.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u9 = (TextView) findViewById(R.id.u9);
        u10 = (TextView) findViewById(R.id.u10);
        u10.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u11 = (TextView) findViewById(R.id.u11);
        u12 = (TextView) findViewById(R.id.u12);
        u12.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u13 = (TextView) findViewById(R.id.u13);
        u14 = (TextView) findViewById(R.id.u14);
        u14.setBackgroundColor(Color.parseColor("#D9DBE6"));
        u15 = (TextView) findViewById(R.id.u15);

        e1 = (EditText) findViewById(R.id.enter_value);
        // The starting value 1 is set before the watcher is attached, so it does not trigger
        // InputWatcher. The first results come from the spinners' selection callbacks instead.
        e1.setText("1");
        e1.addTextChangedListener(inputWatcher);


        //---------Starting calculations----------

        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // A change of source unit reruns the conversion by simulating a tap on calculate.
                // The spinner reports its first selection after onCreate has returned, when the
                // click listener is already attached, so the screen opens with 1 bar converted to
                // atm.
                calculate.performClick();
            }
            // Required by the interface; nothing happens when a selection is cleared.
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {

                // A change of target unit reruns the same conversion in the same way.
                calculate.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        calculate.setOnClickListener(new View.OnClickListener()
        {
            // Holds the conversion shared by taps and by both spinners. InputWatcher repeats it
            // line for line, so any change to factors, units or formatting must be made in both
            // places.
            public void onClick(View v) {

                try {
                    // An empty field leaves every output as it was instead of clearing it.
                    if (!e1.getText().toString().equals("")) {

                        String str1 = e1.getText().toString();
                        // Text that is not a number, such as a lone "-" or ".", throws
                        // NumberFormatException here. The catch below swallows it, so the outputs
                        // keep their previous values while the user is still typing.
                        double input_value = Double.parseDouble(e1.getText().toString());

                        // Each position indexes the factor array built for its own spinner's list;
                        // a position outside 0 to 14 would throw and be ignored by the catch.
                        int from_spinner_unit_selected = sp1.getSelectedItemPosition();
                        int to_spinner_unit_selected = sp2.getSelectedItemPosition();

                        double result_unit_value=0;

                        // Factors per bar, in the order of each spinner's list
                        double [] from_spinner_constants={1,0.986923,100000,1000,100,0.1,14.503775,2088.54365,0.014503775,1.0197161, 10197.1577, 750.0616835, 750061.6831, 75.006168, 29.5299882};
                        // Same factors as from_spinner_constants with the first two swapped,
                        // matching sp2's atm-first list. Each value is how many of that unit make
                        // one bar.
                        double [] to_spinner_constants={0.986923,1,100000,1000,100,0.1,14.503775,2088.54365,0.014503775,1.0197161, 10197.1577, 750.0616835, 750061.6831, 75.006168, 29.5299882};
                        double to_unity=from_spinner_constants[from_spinner_unit_selected];
                        // Dividing by the source factor gives bar. Example: 300000 Pa is 300000 /
                        // 100000 = 3 bar.
                        double to_value=input_value/to_unity;
                        double to_unity1=to_spinner_constants[to_spinner_unit_selected];
                        // Multiplying by the target factor gives the result. Continuing the
                        // example for psi: 3 × 14.503775 = 43.511325.
                        result_unit_value=to_value*to_unity1;

                        // "##.#####" keeps at most five fraction digits, and the separator follows
                        // the default locale. Small results round to zero: 1 Pa to ksi is
                        // 1.4503775e-7, which displays as "0".
                        result.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));


                        // Table rows: each block keeps to_unity, the source factor, and swaps in
                        // one fixed target factor in sp1's list order. u1 gets the value in bar
                        // (factor 1), u2 in atm, and so on to u15 in inchHg. Every block
                        // recomputes from input_value, so no row depends on the one before.
                        result_unit_value=0;
                        to_value=0;
                        to_unity1=1;
                        to_value=input_value/to_unity;
                        result_unit_value=to_value*to_unity1;
                        u1.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        // Example for u2 with 2 bar entered: 2 / 1 × 0.986923 = 1.973846 atm,
                        // displayed as 1.97385.
                        result_unit_value=0; to_value=0;to_unity1=0.986923; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u2.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        // Pa, hPa, kPa and MPa use powers of ten per bar: 100000, 1000, 100 and
                        // 0.1.
                        result_unit_value=0; to_value=0;to_unity1=100000;to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                         u3.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0; to_value=0;to_unity1=1000;to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                         u4.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0;to_value=0; to_unity1=100;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u5.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0;to_value=0; to_unity1=0.1;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u6.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0; to_value=0;to_unity1=14.503775;to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                         u7.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0; to_value=0; to_unity1=2088.54365; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u8.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        // The ksi factor is the psi factor 14.503775 divided by 1000.
                        result_unit_value=0; to_value=0; to_unity1=0.014503775; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u9.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0;to_value=0;to_unity1=1.0197161;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u10.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0; to_value=0; to_unity1=10197.1577; to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                         u11.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0; to_value=0; to_unity1=750.0616835;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u12.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0; to_value=0; to_unity1=750061.6831; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u13.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0;to_value=0;to_unity1=75.006168;to_value=input_value/to_unity;  result_unit_value=to_value*to_unity1;
                         u14.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                        result_unit_value=0;to_value=0; to_unity1=29.5299882;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                         u15.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));
                        }
                }catch (Exception ignored){
                }
            }
        });
        // Toolbar title, also taken from the localized resources.
        TextView toolbar_name = (TextView) findViewById(R.id.tool_bar_name);
        toolbar_name.setText(resources.getString(R.string.pressure_unit1));
        ImageView about = (ImageView) findViewById(R.id.about);
        about.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean conndition = false;
                // conndition is always false, so this test holds only when e1 is empty, and then
                // it only shows the Attention_text toast. The share below still goes ahead with
                // whatever the views hold.
                if (conndition == (((e1.getText().toString()).length()) >=1)) {
                    Toast.makeText(Pressure_Unit_Converter.this,
                            R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                final StringBuilder values = new StringBuilder();
                values.append("Calculation Of Pressure Conversion : \n");
                // Reads the texts currently shown rather than recomputing, so the share reports
                // the last displayed values, including any left in place after an unparsable
                // input.
                values.append("Pressure : " + e1.getText().toString() + " : " + sp1.getSelectedItem().toString() +"\n");
                values.append("Result : " + result.getText().toString() + " : " + sp2.getSelectedItem().toString() + "\n");
                values.append("\t\t\t\tResults With Different\t\t" + "\n");
                // Each table line is the value followed by its label, pairing u1 to u15 with tv3
                // to tv17.
                values.append(u1.getText().toString() + " : " + tv3.getText().toString() + "\n");
                values.append(u2.getText().toString() + " : " + tv4.getText().toString() + "\n");
                values.append(u3.getText().toString() + " : " + tv5.getText().toString() + "\n");
                values.append(u4.getText().toString() + " : " + tv6.getText().toString() + "\n");
                values.append(u5.getText().toString() + " : " + tv7.getText().toString() + "\n");
                values.append(u6.getText().toString() + " : " + tv8.getText().toString() + "\n");
                values.append(u7.getText().toString() + " : " + tv9.getText().toString() + "\n");
                values.append(u8.getText().toString() + " : " + tv10.getText().toString() + "\n");
                values.append(u9.getText().toString() + " : " + tv11.getText().toString() + "\n");
                values.append(u10.getText().toString() + " : " + tv12.getText().toString() + "\n");
                values.append(u11.getText().toString() + " : " + tv13.getText().toString() + "\n");
                values.append(u12.getText().toString() + " : " + tv14.getText().toString() + "\n");
                values.append(u13.getText().toString() + " : " + tv15.getText().toString() + "\n");
                values.append(u14.getText().toString() + " : " + tv16.getText().toString() + "\n");
                values.append(u15.getText().toString() + " : " + tv17.getText().toString() + "\n");
                values.append("\t\t\t\t \t\t" + "\n");
                // Footer: the localized share text, then the store page address built from this
                // app's package name.
                values.append(resources.getString(R.string.app_share_text) + " \n");
                values.append("https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                // ACTION_SEND with type text/plain lets the system offer any app that takes shared
                // text; the message goes in EXTRA_TEXT.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, values.toString());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        ((ImageView)findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen; nothing from it is saved.
                Pressure_Unit_Converter.this.finish();
            }
        });
    }
    /**
     * Runs the full conversion after every edit of e1, so results update while typing without a
     * tap. It reads the spinners and writes the views through the outer activity's fields.
     */
    private class InputWatcher implements TextWatcher
    {
        /**
         * The only callback that does work. It ignores s and reads the text again from e1, with
         * the same empty check and the same swallowed parse failures as the click handler.
         */
        public void afterTextChanged(Editable s)
        {
            try
            {
                if (!(e1.getText().toString().equals("")))
                {
                    String str1 = e1.getText().toString();
                    double input_value = Double.parseDouble(e1.getText().toString());

                    int from_spinner_unit_selected = sp1.getSelectedItemPosition();
                    int to_spinner_unit_selected = sp2.getSelectedItemPosition();

                    double result_unit_value=0;

                    // Factors per bar, in the order of each spinner's list
                    double [] from_spinner_constants={1,0.986923,100000,1000,100,0.1,14.503775,2088.54365,0.014503775,1.0197161, 10197.1577, 750.0616835, 750061.6831, 75.006168, 29.5299882};
                    // Must stay identical to the tables in the click handler, at the same
                    // positions, or typing and tapping would give different results.
                    double [] to_spinner_constants={0.986923,1,100000,1000,100,0.1,14.503775,2088.54365,0.014503775,1.0197161, 10197.1577, 750.0616835, 750061.6831, 75.006168, 29.5299882};
                    double to_unity=from_spinner_constants[from_spinner_unit_selected];
                    double to_value=input_value/to_unity;
                    double to_unity1=to_spinner_constants[to_spinner_unit_selected];
                    // Same bar-based step as the click handler: for example, 2 kgf/cm² to bar is 2
                    // / 1.0197161 ≈ 1.96133 bar, then × 1 for the result.
                    result_unit_value=to_value*to_unity1;

                    // Same output pattern as the click handler, so a result looks the same
                    // whichever path produced it.
                    result.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    // Table rows again in sp1's order, each using the source factor to_unity and
                    // one fixed target factor.
                    result_unit_value=0;
                    to_value=0;
                    to_unity1=1;
                    to_value=input_value/to_unity;
                    result_unit_value=to_value*to_unity1;
                    u1.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0;to_unity1=0.986923; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u2.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0;to_unity1=100000;to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                    u3.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0;to_unity1=1000;to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                    u4.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0;to_value=0; to_unity1=100;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u5.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0;to_value=0; to_unity1=0.1;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u6.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0;to_unity1=14.503775;to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                    u7.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0; to_unity1=2088.54365; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u8.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0; to_unity1=0.014503775; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u9.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0;to_value=0;to_unity1=1.0197161;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u10.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0; to_unity1=10197.1577; to_value=input_value/to_unity;result_unit_value=to_value*to_unity1;
                    u11.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0; to_unity1=750.0616835;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u12.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0; to_value=0; to_unity1=750061.6831; to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    u13.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0;to_value=0;to_unity1=75.006168;to_value=input_value/to_unity;  result_unit_value=to_value*to_unity1;
                    u14.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));

                    result_unit_value=0;to_value=0; to_unity1=29.5299882;to_value=input_value/to_unity; result_unit_value=to_value*to_unity1;
                    // The last row, inchHg. Any unit added to the spinners would need its own row
                    // here and in the click handler, plus label and value views.
                    u15.setText(Html.fromHtml(new DecimalFormat("##.#####").format(result_unit_value)));
                }

            }
            catch (Exception ignored)
            {}
        }
        /**
         * Left empty; TextWatcher requires it, and all the work happens once the edit is applied.
         */
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after)
        {}
        /**
         * Left empty for the same reason.
         */
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count)
        {}
    }
}
