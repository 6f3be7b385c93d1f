/*
 * Shows a volume converter screen: a number entered in one of fifteen units is converted to a
 * chosen target unit and, at the same time, to all fifteen units in a table below. Each
 * calculation first turns the input into cubic metres by dividing by the source unit's
 * per-cubic-metre factor, then multiplies by each target factor. Editing the text recalculates
 * through the text watcher, while changing either spinner fires the calculate button's click
 * handler, which repeats the same arithmetic. A share icon gathers the currently shown texts into
 * a plain-text message, and the back icon closes the screen.
 */
package calculation.world.civil_calculations_pro.Converter;

import android.annotation.SuppressLint;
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

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * All setup happens in onCreate, which attaches the textWatcher field; that field is already set
 * by then because field initialisers run when the activity object is constructed.
 */
public class Volume_Unit_Converter extends BaseActivity{

    public EditText inputEditText;
    public Button calculateButton;

    /**
     * The value cells (ending in Value) and unit-name cells (ending in Label) form a fifteen-row
     * table, paired by position: u1 with a1 through u15 with a15. The share message reads both
     * back in this same row order.
     */
    public TextView resultTextView,m3Value,dm3Value,cm3Value,mm3Value,litreValue,dlValue,clValue,
            mlValue,in3Value,ft3Value,yd3Value,galUkValue,galUsValue,bblValue,ptUkValue
            ,m3Label,dm3Label,cm3Label,mm3Label,litreLabel,dlLabel,clLabel,
            mlLabel,in3Label,ft3Label,yd3Label,galUkLabel,galUsLabel,bblLabel,
            ptUkLabel;
    public Spinner sourceSpinner, targetSpinner;
    /**
     * Resources taken from the locale-adjusted context, so localized strings on this screen are
     * read through this field rather than through the activity's own resources.
     */
    public Resources resources;
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);


        // Retrieve the saved language preference
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Language code saved under "Language_save", or an empty string when nothing was saved;
        // LocaleHelper builds a context for it whose resources supply the screen's localized
        // strings.
        String languageCode = preferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, languageCode);

        // Access the resources with the updated locale
        resources = context.getResources();

        // Keeps the soft keyboard hidden when the screen opens, even though the input field is on
        // screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        m3Value = findViewById(R.id.u1);
        dm3Value = findViewById(R.id.u2);
        // Every second row (the even-numbered u and a ids) gets the light shade, giving
        // alternating stripes; the label cells further down repeat the same pattern.
        dm3Value.setBackgroundColor(Color.parseColor("#D9DBE6"));

        cm3Value = findViewById(R.id.u3);
        mm3Value = findViewById(R.id.u4);
        mm3Value.setBackgroundColor(Color.parseColor("#D9DBE6"));

        litreValue = findViewById(R.id.u5);
        dlValue = findViewById(R.id.u6);
        dlValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        clValue = findViewById(R.id.u7);
        mlValue = findViewById(R.id.u8);
        mlValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        in3Value = findViewById(R.id.u9);
        ft3Value = findViewById(R.id.u10);
        ft3Value.setBackgroundColor(Color.parseColor("#D9DBE6"));

        yd3Value = findViewById(R.id.u11);
        galUkValue = findViewById(R.id.u12);
        galUkValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        galUsValue  = findViewById(R.id.u13);
        bblValue = findViewById(R.id.u14);
        bblValue.setBackgroundColor(Color.parseColor("#D9DBE6"));

        ptUkValue  = findViewById(R.id.u15);
        // The sixteenth row is given only a darker colour here and no text.
        TextView extraLabel = findViewById(R.id.a16);
        extraLabel.setBackgroundColor(Color.parseColor("#455E42"));
        TextView extraValue = findViewById(R.id.u16);
        extraValue.setBackgroundColor(Color.parseColor("#455E42"));



        inputEditText = findViewById(R.id.enter_value);
        // The preset value 1 is set before the watcher is attached, so it does not trigger
        // afterTextChanged; the first fill of the table comes from the spinners' initial selection
        // callback instead.
        inputEditText.setText("1");
        inputEditText.addTextChangedListener(textWatcher);

        resultTextView = findViewById(R.id.result);
        TextView textView201 = findViewById(R.id.textView201);
        textView201.setText(resources.getString(R.string.volume));
        TextView textView10= findViewById(R.id.textView10);
        calculateButton = findViewById(R.id.calculate);
        // Label texts are fixed unit symbols rather than localized strings, and the share message
        // copies them exactly as shown.
        m3Label = findViewById(R.id.a1);
        m3Label.setText("m³");
        dm3Label = findViewById(R.id.a2);
        dm3Label.setBackgroundColor(Color.parseColor("#D9DBE6"));
        dm3Label.setText("dm³");
        cm3Label = findViewById(R.id.a3);
        cm3Label.setText("cm³");
        mm3Label = findViewById(R.id.a4);
        mm3Label.setBackgroundColor(Color.parseColor("#D9DBE6"));
        mm3Label.setText("mm³");
        litreLabel = findViewById(R.id.a5);
        litreLabel.setText("L ( Litre )");
        dlLabel = findViewById(R.id.a6);
        dlLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        dlLabel.setText("dL");
        clLabel = findViewById(R.id.a7);
        clLabel.setText("cL");
        mlLabel = findViewById(R.id.a8);
        mlLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        mlLabel.setText("mL ( cc )");
        in3Label = findViewById(R.id.a9);
        in3Label.setText("in³");
        ft3Label = findViewById(R.id.a10);
        ft3Label.setBackgroundColor(Color.parseColor("#D9DBE6"));
        ft3Label.setText("ft³");
        yd3Label = findViewById(R.id.a11);
        yd3Label.setText("yd³");
        galUkLabel = findViewById(R.id.a12);
        galUkLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        galUkLabel.setText("gal ( UK )");
        galUsLabel  = findViewById(R.id.a13);
        galUsLabel.setText("gal ( US )");
        bblLabel = findViewById(R.id.a14);
        bblLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
        bblLabel.setText("bbL");
        ptUkLabel = findViewById(R.id.a15);
        ptUkLabel.setText("pt ( UK )");


        sourceSpinner = findViewById(R.id.spinner_1);

        // The position of each entry here is the index into conversionFactors in both handlers, so
        // moving or adding a unit means moving or adding its factor at the same index in both
        // places.
        List<String> spinnerArray1 =  new ArrayList<>();
        spinnerArray1.add("m³");
        spinnerArray1.add("dm³");
        spinnerArray1.add("cm³");
        spinnerArray1.add("mm³");
        spinnerArray1.add("litre");
        spinnerArray1.add("dl");
        spinnerArray1.add("cl");
        spinnerArray1.add("ml (cc)");
        spinnerArray1.add("in³");
        spinnerArray1.add("ft³");
        spinnerArray1.add("yd³");
        spinnerArray1.add("gal UK");
        spinnerArray1.add("gal US");
        spinnerArray1.add("bbl");
        spinnerArray1.add("pt UK");

        // spinner_1
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.spinner_item, spinnerArray1);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sourceSpinner.setAdapter(adapter);


        // spinner_2
        targetSpinner = findViewById(R.id.spinner_2);

        // This list starts with dm³ and then m³, the reverse of the source list, so the default
        // pair converts m³ to dm³. Both conversionFactor arrays mirror this swap in their first
        // two entries, and the rest must stay aligned with the source order.
        List<String> spinnerArray2 =  new ArrayList<>();
        spinnerArray2.add("dm³");
        spinnerArray2.add("m³");
        spinnerArray2.add("cm³");
        spinnerArray2.add("mm³");
        spinnerArray2.add("litre");
        spinnerArray2.add("dl");
        spinnerArray2.add("cl");
        spinnerArray2.add("ml (cc)");
        spinnerArray2.add("in³");
        spinnerArray2.add("ft³");
        spinnerArray2.add("yd³");
        spinnerArray2.add("gal UK");
        spinnerArray2.add("gal US");
        spinnerArray2.add("bbl");
        spinnerArray2.add("pt UK");

        ArrayAdapter<String> adapter2 =
                new ArrayAdapter<>(this, R.layout.spinner_item, spinnerArray2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        targetSpinner.setAdapter(adapter2);

        // A source unit change reruns the conversion by simulating a click on the calculate
        // button. Spinners also report their initial selection after layout, which is what first
        // fills the table with the result for 1.
        sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {}
        });

        // Same as the source spinner: a target change recomputes through the button's click
        // handler.
        targetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {}
        });


        // Button handler, also reached through performClick from both spinners; it must stay in
        // step with afterTextChanged, which holds a copy of the same arithmetic.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty input skips every update, so the result and the table keep their
                    // previous numbers.
                    if (!inputEditText.getText().toString().equals("")) {
                        String inputString = inputEditText.getText().toString();
                        // Input such as "-" or "." makes parseDouble throw; the catch at the end
                        // swallows it and nothing on screen changes.
                        double inputValue = Double.parseDouble(inputEditText.getText().toString());

                        // Get the selected units from spinners
                        int sourceUnitIndex = sourceSpinner.getSelectedItemPosition();
                        int targetUnitIndex = targetSpinner.getSelectedItemPosition();

                        // Define conversion factors
                        double[] conversionFactors = {1,1e3,1e6,1e9,1e3,1e4,1e5,1e6,6.10237441e4,35.314667,1.307951,2.19969249e2,2.64172052e2,6.289811,1.759753991e3};

                        // The same factors indexed by target spinner position; only the first two
                        // entries are swapped because the target list begins dm³, m³.
                        double[] conversionFactor = {1e3,1,1e6,1e9,1e3,1e4,1e5,1e6,6.10237441e4,35.314667,1.307951,2.19969249e2,2.64172052e2,6.289811,1.759753991e3};
                        // Calculate the converted value
                        double convertedValue =  1 * (inputValue / conversionFactors[sourceUnitIndex]) * conversionFactor[targetUnitIndex];

                        // Worked case: input 1, source m³ (index 0, factor 1), target dm³ (index
                        // 0, factor 1e3) gives 1 / 1 * 1e3 = 1000. DecimalFormat rounds to at most
                        // five decimals and drops trailing zeros, so amounts under 0.000005
                        // display as 0.
                        resultTextView.setText(Html.fromHtml(new DecimalFormat("##.#####").format(convertedValue) ));

                        // Calculate and set different units
                        double m3 = 1 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        // Each table row multiplies the cubic-metre amount by its own factor,
                        // written out as a literal that must match the matching entry in
                        // conversionFactors. Litre reuses 1e3 like dm³, and mL reuses 1e6 like
                        // cm³.
                        m3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(m3) ));

                        double dm3 = 1e3 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        dm3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(dm3) ));

                        double cm3= 1e6 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        cm3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(cm3) ));

                        double mm3= 1e9 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        // Large factors can give long integer parts: 5 m³ shows 5000000000 mm³,
                        // because the pattern limits only the decimals.
                        mm3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(mm3) ));

                        double  litre= 1e3 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        litreValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(litre) ));

                        double dl= 1e4 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        dlValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(dl) ));

                        double cl= 1e5 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        clValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(cl) ));

                        double ml= 1e6 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        mlValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(ml) ));

                        double in3= 6.10237441e4 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        in3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(in3) ));

                        double ft3= 35.314667 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        ft3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(ft3) ));

                        double yd3= 1.307951 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        yd3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(yd3) ));

                        // For 1 m³ this row shows 219.96925, the factor rounded to five decimals.
                        double galUk= 2.19969249e2 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        galUkValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(galUk) ));

                        double galUs= 2.64172052e2 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        galUsValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(galUs) ));

                        double bbl= 6.289811 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        bblValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(bbl) ));

                        double ptUk= 1.759753991e3 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                        ptUkValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(ptUk) ));
                    }
                } catch (Exception ignored) {
                }
            }
        });

        TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        // Toolbar title comes from the locale-adjusted resources, like the heading set above.
        tool_bar_name.setText(resources.getString(R.string.volume_unit1));

        ImageView about = findViewById(R.id.about);
        // Share icon: builds a text summary of what the screen currently shows and hands it to
        // another app.
        about.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {


                boolean inputEmpty;
                // An empty field raises a toast, and the message is then built from whatever the
                // cells currently display.
                inputEmpty = inputEditText.getText().toString().length() < 1;
                if (inputEmpty){
                    Toast.makeText(Volume_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                StringBuilder resultBuilder = new StringBuilder();
                // Lines follow table order as value : label, so the message repeats the displayed,
                // rounded text rather than recomputing any number.
                resultBuilder.append("Calculation Of Volume Conversion : ")
                        .append("\n")
                        .append("Volume")
                        .append(" : ")
                        .append(inputEditText.getText().toString())
                        .append(" : ")
                        .append(sourceSpinner.getSelectedItem().toString())
                        .append("\n")
                        .append("Result").append(" : ")
                        .append(resultTextView.getText().toString())
                        .append(" : ")
                        .append(targetSpinner.getSelectedItem().toString())
                        .append("\n")
                        .append("\t\t\t\t")
                        .append("Results With Different").append("\t\t")
                        .append("\n")
                        .append(m3Value.getText().toString())
                        .append(" : ")
                        .append(m3Label.getText().toString())
                        .append("\n")
                        .append(dm3Value.getText().toString())
                        .append(" : ")
                        .append(dm3Label.getText().toString())
                        .append("\n")
                        .append(cm3Value.getText().toString())
                        .append(" : ")
                        .append(cm3Label.getText().toString())
                        .append("\n")
                        .append(mm3Value.getText().toString())
                        .append(" : ")
                        .append(mm3Label.getText().toString())
                        .append("\n")
                        .append(litreValue.getText().toString())
                        .append(" : ")
                        .append(litreLabel.getText().toString())
                        .append("\n")
                        .append(dlValue.getText().toString())
                        .append(" : ")
                        .append(dlLabel.getText().toString())
                        .append("\n")
                        .append(clValue.getText().toString())
                        .append(" : ")
                        .append(clLabel.getText().toString())
                        .append("\n")
                        .append(mlValue.getText().toString())
                        .append(" : ")
                        .append(mlLabel.getText().toString())
                        .append("\n")
                        .append(in3Value.getText().toString())
                        .append(" : ")
                        .append(in3Label.getText().toString())
                        .append("\n")
                        .append(ft3Value.getText().toString())
                        .append(" : ")
                        .append(ft3Label.getText().toString())
                        .append("\n")
                        .append(yd3Value.getText().toString())
                        .append(" : ")
                        .append(yd3Label.getText().toString())
                        .append("\n")
                        .append(galUkValue.getText().toString())
                        .append(" : ")
                        .append(galUkLabel.getText().toString())
                        .append("\n")
                        .append(galUsValue.getText().toString())
                        .append(" : ")
                        .append(galUsLabel.getText().toString())
                        .append("\n")
                        .append(bblValue.getText().toString())
                        .append(" : ")
                        .append(bblLabel.getText().toString())
                        .append("\n")
                        .append(ptUkValue.getText().toString())
                        .append(" : ")
                        .append(ptUkLabel.getText().toString())
                        .append("\n")
                        .append("\t\t\t\t ").append("\t\t").append("\n");

                // Append sharing message and link
                String shareMessage = resources.getString(R.string.app_share_text);
                // Appends the localized share text and a store page address that ends with this
                // app's package name.
                resultBuilder.append(shareMessage)
                        .append(" \nhttps://play.google.com/store/apps/details?id=")
                        .append(getPackageName())
                        .append("\n\n");

                // ACTION_SEND with type text/plain lets the system pick a receiving app; the
                // intent is started directly, without a chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, resultBuilder.toString());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);

            }
        });

        ImageView back_btn =  findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the previous one on the back stack.
                finish();
            }
        });
    }
    /**
     * Runs on every edit of the input field; only afterTextChanged acts, and the other two
     * callbacks are empty.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            // Any exception, for example from a partly typed number, is dropped so typing cannot
            // crash the screen; the table then keeps its last values.
            try {
                // Clearing the field leaves the previous numbers on screen instead of blanking
                // them.
                if (!inputEditText.getText().toString().equals("")) {
                    String inputString = inputEditText.getText().toString();
                    // Units are read from the spinners at the moment of each edit, so the latest
                    // selection is always used.
                    double inputValue = Double.parseDouble(inputEditText.getText().toString());

                    // Get the selected units from spinners
                    int sourceUnitIndex = sourceSpinner.getSelectedItemPosition();
                    int targetUnitIndex = targetSpinner.getSelectedItemPosition();

                    // Define conversion factors
                    double[] conversionFactors = {1,1e3,1e6,1e9,1e3,1e4,1e5,1e6,6.10237441e4,35.314667,1.307951,2.19969249e2,2.64172052e2,6.289811,1.759753991e3};


                    // Target-order factors with dm³ first and m³ second, matching the target
                    // spinner list.
                    double[] conversionFactor = {1e3, 1, 1e6, 1e9, 1e3, 1e4, 1e5, 1e6,6.10237441e4,35.314667,1.307951,2.19969249e2,2.64172052e2,6.289811,1.759753991e3};

                    // Calculate the converted value
                    double convertedValue =  1 * (inputValue / conversionFactors[sourceUnitIndex]) * conversionFactor[targetUnitIndex] ;

                    // Example: 2 in dm³ to litre uses 2 / 1e3 * 1e3 = 2.
                    resultTextView.setText(Html.fromHtml(new DecimalFormat("##.#####").format(convertedValue) ));

                    // Calculate and set different units
                    double m3 = 1 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    // The table rows below repeat the button handler's rows, factor for factor; a
                    // change in one place has to be copied to the other.
                    m3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(m3) ));

                    double dm3 = 1e3 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    dm3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(dm3) ));

                    double cm3= 1e6 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    cm3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(cm3) ));

                    double mm3= 1e9 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    mm3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(mm3) ));

                    double  litre= 1e3 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    litreValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(litre) ));

                    double dl= 1e4 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    dlValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(dl) ));

                    double cl= 1e5 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    clValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(cl) ));

                    double ml= 1e6 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    mlValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(ml) ));

                    double in3= 6.10237441e4 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    // For 1 litre this row shows 61.02374 in³: 1 / 1e3 = 0.001 m³, and 0.001 ×
                    // 61023.7441 rounds to five decimals.
                    in3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(in3) ));

                    double ft3= 35.314667 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    ft3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(ft3) ));

                    double yd3= 1.307951 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    yd3Value.setText(Html.fromHtml(new DecimalFormat("##.#####").format(yd3) ));

                    double galUk= 2.19969249e2 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    galUkValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(galUk) ));

                    double galUs= 2.64172052e2 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    galUsValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(galUs) ));

                    double bbl= 6.289811 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    bblValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(bbl) ));

                    double ptUk= 1.759753991e3 * (inputValue / conversionFactors[sourceUnitIndex]) * 1;
                    ptUkValue.setText(Html.fromHtml(new DecimalFormat("##.#####").format(ptUk) ));


                }
            } catch (Exception e) {
            }
        }
    };
}
