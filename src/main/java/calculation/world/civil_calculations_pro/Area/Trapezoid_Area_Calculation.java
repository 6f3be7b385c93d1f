/*
 * Computes a trapezoid's area and its perimeter, with two equal slanted sides, from three typed
 * lengths, each converted to metres by its own unit spinner. onCreate only wires views and
 * listeners. The calculate button's listener is the single place that parses inputs, reads the
 * area and length factors from the text of two factor views, and writes formatted results. The
 * unit buttons rewrite those factor views and unit labels and then trigger calculate, and the
 * spinners, share, print and formula icon trigger it too before reading the result views. The
 * three spinners start from one saved position stored in the "spinner_ONE" preferences.
 */
package calculation.world.civil_calculations_pro.Area;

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
 * Screen for the area and perimeter of an isosceles trapezoid from its parallel sides L1 and L2
 * and its height h. Each input has its own unit spinner, and the results use the output unit
 * picked with the unit buttons.
 */
public class Trapezoid_Area_Calculation extends BaseActivity {
    /**
     * The three typed lengths: value1Input is L1, value2Input is L2 and value3Input is the height
     * h, each in the unit of the matching spinner.
     */
    public EditText value1Input, value2Input,value3Input;
    /**
     * Output-unit buttons; unitBrassButton, found under R.id.brass, switches the results to
     * kilometres.
     */
    public TextView  unitMeterButton, unitFootButton, unitYardButton, unitBrassButton;
    public TextView calculateButton, shareButton, printButton;
    /**
     * Result views; share, print and the formula dialog read their displayed text back rather than
     * computing again.
     */
    public TextView perimeterLabel, areaLabel, perimeterUnit, areaUnit,areaResult, perimeterResult;
    /**
     * conversionFactor1View holds the area multiplier and conversionFactor2View the length
     * multiplier, as text parsed on every calculation.
     */
    public TextView conversionFactor1View, conversionFactor2View,hint1Label,hint2Label;
    public TextView length1Label,length2Label,heightLabel;
    /**
     * Input-unit spinners for L1, L2 and h in that order; each selected position indexes the
     * matching metre-conversion array.
     */
    public Spinner unit1Spinner, unit2Spinner,unit3Spinner;
    /**
     * Resources of the locale-adjusted context; every label, error and share string on this screen
     * is read through it.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Superclass setup runs before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_calculation);
        // The default preferences hold the app-wide language code, "" if none was ever saved.
        SharedPreferences editor = PreferenceManager.getDefaultSharedPreferences(this);
        String local = editor.getString("Language_save","");
        // Every label string is read from these resources, not the activity's own, so text follows
        // the saved language choice.
        resources = LocaleHelper.setLocale(this, local).getResources();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        length1Label = findViewById(R.id.a);
        // ViewTextHelper.setLabelText is passed the localized length string and the " L1 :" suffix
        // for length1Label; share later prints this label text in front of the L1 value.
        ViewTextHelper.setLabelText(resources, R.string.length, new StringBuilder(), " L1 :", length1Label);
        length2Label = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.length, new StringBuilder(), " L2 :", length2Label);
        heightLabel = findViewById(R.id.c);
        // The third input is labelled as the height h.
        heightLabel.setText(resources.getString(R.string.Height_h));
        ImageView imageView = findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.a1_trapezoid);
        TextView screenTitle = findViewById(R.id.text_name);
        // Screen and toolbar both show the co94 string; share uses the toolbar copy as the first
        // line of its message.
        screenTitle.setText(resources.getString(R.string.co94));
        TextView toolbarTitle = findViewById(R.id.tool_bar_name);
        toolbarTitle.setText(resources.getString(R.string.co94));

        ImageView info_btn = findViewById(R.id.about);
        // This listener is replaced by the formula-dialog listener set later on the same view.
        info_btn.setOnClickListener(new NoOpClickListener());

        ImageView backBtn = findViewById(R.id.back_btn);
        // Back closes the screen; nothing is saved first.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // c21 and c22 are the two factor views that calculate reads and the unit buttons write.
        conversionFactor1View = findViewById(R.id.c21);
        conversionFactor2View = findViewById(R.id.c22);
        TextView conversionFactor3View = findViewById(R.id.c23);
        TextView conversionFactor4View = findViewById(R.id.c24);
        TextView conversionFactor5View = findViewById(R.id.c25);
        hint1Label = findViewById(R.id.c26);
        hint2Label = findViewById(R.id.c27);
        unitMeterButton = findViewById(R.id.m);
        unitFootButton = findViewById(R.id.ft);
        unitYardButton = findViewById(R.id.yrd);
        // The fourth unit button, used for kilometres.
        unitBrassButton = findViewById(R.id.brass);
        value1Input = findViewById(R.id.enter_value);
        value2Input = findViewById(R.id.enter_value2);
        value3Input = findViewById(R.id.enter_value3);
        // The fourth input of the layout is not needed for a trapezoid, so it is collapsed.
        EditText value4Input = findViewById(R.id.enter_value4);
        // The returned params object is edited and set back, collapsing only the fourth input to
        // zero height.
        ViewGroup.LayoutParams hideParams = value4Input.getLayoutParams();
        hideParams.height = 0;
        value4Input.setLayoutParams(hideParams);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        areaLabel = findViewById(R.id.volume1);
        areaResult = findViewById(R.id.volume2);
        areaUnit = findViewById(R.id.volume3);
        perimeterLabel = findViewById(R.id.weight1);
        perimeterResult = findViewById(R.id.weight2);
        perimeterUnit = findViewById(R.id.weight3);
        // Spinner 1 gives the unit of L1.
        unit1Spinner = findViewById(R.id.spinner_1);
        // The spinner position indexes the length arrays in the calculate listener. The item at
        // each position must name the unit that position converts from: m, ft, yrd, inch, cm, mm.
        ArrayList<String>unit1 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        // The same "mm" string is appended to all three unit lists, making six entries at
        // positions 0 to 5.
        String unit = "mm";
        unit1.add(unit);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, unit1);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit1Spinner.setAdapter(adapter1);
        // All four spinners read and write the same file and key, so they share one saved
        // position. It defaults to 0 (m) when nothing is stored.
        SharedPreferences commit = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        String spinner_positionONE = "last_val_ONE";
        int last_val_ONE = commit.getInt(spinner_positionONE, 0);
        // Restores the stored position; for example, a stored 1 starts L1 in feet.
        unit1Spinner.setSelection(last_val_ONE);
        unit1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The preferences are looked up again inside the callback, and position i goes to
                // ViewTextHelper.saveInt under the shared key.
                SharedPreferences commit = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                String lastPositionKey = "last_val_ONE";
                ViewTextHelper.saveInt(commit,lastPositionKey, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Spinner 2 gives the unit of L2 and gets the same six units.
        unit2Spinner = findViewById(R.id.spinner_2);
        ArrayList<String> unit2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unit2.add(unit);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, unit2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit2Spinner.setAdapter(adapter2);
        SharedPreferences commit2 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        // Reads the same key as spinner 1, so L2 starts in the same unit as L1.
        int last_val_ONE2 = commit2.getInt(spinner_positionONE, 0);
        unit2Spinner.setSelection(last_val_ONE2);
        unit2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences commit2 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(commit2,spinner_positionONE, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Spinner 3 gives the unit of the height h.
        unit3Spinner = findViewById(R.id.spinner_3);
        ArrayList<String> unit3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unit3.add(unit);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, unit3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit3Spinner.setAdapter(adapter3);
        SharedPreferences commit3 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        int last_val_ONE3 = commit3.getInt(spinner_positionONE, 0);
        // The height starts in the same stored unit as L1 and L2.
        unit3Spinner.setSelection(last_val_ONE3);
        unit3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences commit3 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(commit3,spinner_positionONE, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // A spinner holds one item-selected listener, so this replaces the saving listener set
        // above. A change of input unit recomputes the results straight away.
        unit1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The same replacement for L2's unit: a new unit recalculates at once.
        unit2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The same replacement for the height's unit; after this, all three spinners only
        // recalculate.
        unit3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Computes both results from L1, L2 and h. Unparsable input, such as a lone ".", throws
        // inside the try and leaves the previous results on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Ensures that the L1, L2 and height fields are filled in
                try{
                    // All three fields must be non-empty; any empty one diverts to the error
                    // branch below, and nothing is computed.
                    if (!(value1Input.getText().toString().equals("")) && !
                            (value2Input.getText().toString().equals("")) && !
                            (value3Input.getText().toString().equals("")) ) {
                        try {
                            InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus() can be null when nothing has focus. The exception
                            // is swallowed here so the calculation still runs.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        //Obtains the selected unit in the spinner
                        int selected_unit_1 = unit1Spinner.getSelectedItemPosition();
                        // Each length has its own unit, so units may be mixed. Example: L1 = 10 ft
                        // and L2 = 2 m become 3.048 m and 2 m before any formula runs.
                        int selected_unit_2 = unit2Spinner.getSelectedItemPosition();
                        int selected_unit_3 = unit3Spinner.getSelectedItemPosition();

                        //Takes the value entered by the user in the length field and converts it to a double
                        double legnth1 = Double.parseDouble(value1Input.getText().toString());
                        // Like L1, L2 and h go through Double.parseDouble, which accepts only '.'
                        // as the decimal mark and ignores surrounding whitespace; the factors
                        // below use NumberInputWatcher.parseLocalizedDouble instead.
                        double legnth2 = Double.parseDouble(value2Input.getText().toString());
                        double legnth3 = Double.parseDouble(value3Input.getText().toString());

                        // Parses the conversion factors of the selected result unit.
                        double val1 = NumberInputWatcher.parseLocalizedDouble(conversionFactor1View.getText().toString());
                        // val1 above multiplies the area and val2 the perimeter; both are text set
                        // by a unit button, or the layout's own text before any button is pressed.
                        double val2 = NumberInputWatcher.parseLocalizedDouble(conversionFactor2View.getText().toString());

                        //L1 in metres, one entry per spinner unit.
                        double[] length1;
                        // Index order matches the spinner: m, ft, yrd, inch, cm, mm. Example: 10
                        // ft gives 10 / 3.28084 = 3.048 m, and 150 cm gives 1.5 m.
                        length1 = new double[]{legnth1, legnth1 / 3.28084, legnth1 / 1.09361, legnth1 / 39.3701, legnth1 / 100, legnth1 / 1000};

                        //L2 in metres, one entry per spinner unit.
                        double[] length2;
                        length2 = new double[]{legnth2, legnth2 / 3.28084, legnth2 / 1.09361, legnth2 / 39.3701, legnth2 / 100, legnth2 / 1000};

                        //Height h in metres, one entry per spinner unit.
                        double[] length3;
                        // The three arrays share one index layout, so a new unit must be added at
                        // the same position in all three and in every spinner list.
                        length3 = new double[]{legnth3, legnth3 / 3.28084, legnth3 / 1.09361, legnth3 / 39.3701, legnth3 / 100, legnth3 / 1000};

                        // Trapezoid area h·(L1+L2)/2. Example in metres: L1=10, L2=4, h=4 gives
                        // 28 m². It is then scaled by the area factor.
                        double area = val1*((length1[selected_unit_1]+length2[selected_unit_2])*length3[selected_unit_3]/2);
                        // At most two decimals (km²: eight), trailing zeros dropped, so 32.0
                        // shows as "32". DecimalFormat uses the default locale's decimal separator.
                        areaResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat(val1 < 1 ? "####.########" : "####.##").format(area))));

                        // The two parallel sides plus two equal slanted sides, each the hypotenuse
                        // of (L1−L2)/2 and h. Example: 10 + 4 + 2 × √(9+16) = 24 m, then scaled by
                        // the length factor.
                        double overhang = (length1[selected_unit_1]-length2[selected_unit_2])/2;
                        // overhang is negative when L2 is longer than L1, but only its square is
                        // used, so each slanted side has the same length either way.
                        double perimeter = (length1[selected_unit_1]+length2[selected_unit_2]+2*Math.sqrt(overhang*overhang+length3[selected_unit_3]*length3[selected_unit_3])) * val2;
                        // Example in feet: 24 m times 3.28084 is 78.74016, shown with three
                        // decimals as 78.74 after the trailing zero is dropped.
                        perimeterResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(perimeter))));


                    } else {
                        // Only the first empty field gets an error. Fill order is L1, L2, then h.
                        if ((TextUtils.isEmpty(value1Input.getText().toString()))) {
                            value1Input.setError(resources.getString(R.string.value_));
                            // return ends the handler, so only L1 is marked while it is empty even
                            // if the others are empty too.
                            return;
                        }
                        else if ((TextUtils.isEmpty(value2Input.getText().toString()))) {
                            value2Input.setError(resources.getString(R.string.value_));
                            return;
                        }
                        else if ((TextUtils.isEmpty(value3Input.getText().toString()))) {
                            // The height error needs no return because it is the last check.
                            value3Input.setError(resources.getString(R.string.value_));
                        }
                    }
                }catch (Exception ignored){
                }

            }
        });
        // Metres is highlighted at start, but its click is not performed, so the factors keep
        // their layout text until a unit button is pressed.
        unitMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        unitMeterButton = findViewById(R.id.m);
        // The metre button sets both factors to 1, because the arrays above already produce
        // metres.
        unitMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    unitMeterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Each button sets the area factor to the square of the length factor and then
                    // recalculates so the results match the new unit.
                    conversionFactor1View.setText("1d");
                    conversionFactor2View.setText("1d");
                    // "m" + "" is a String first, so the char '²' is appended as text rather than
                    // added as a number.
                    areaUnit.setText("m"+ "" + '²');
                    perimeterUnit.setText("m");
                    calculateButton.performClick();
                }catch (Exception ignored){
                }
            }
        });
        // Feet: area factor 10.764 and length factor 3.28084; the other three buttons go back to
        // the plain colour first.
        unitFootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    unitFootButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // 3.28084² ≈ 10.764, so 32 m² shows as about 344.45 ft².
                    conversionFactor1View.setText("10.764d");
                    conversionFactor2View.setText("3.28084d");
                    areaUnit.setText("ft"+ "" + '²');
                    perimeterUnit.setText("ft");
                    calculateButton.performClick();
                }catch (Exception ignored){
                }
            }
        });
        // Yards. Example: 28 m² times 1.19599 is about 33.49 yd², and 24 m times 1.09361 is about
        // 26.247 yd.
        unitYardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    unitYardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitBrassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.09361² ≈ 1.19599.
                    conversionFactor1View.setText("1.19599d");
                    conversionFactor2View.setText("1.09361d");
                    areaUnit.setText("yrd"+ "" + '²');
                    perimeterUnit.setText("yrd");
                    calculateButton.performClick();
                }catch (Exception ignored){
                }
            }
        });
        // Kilometres. Example: 24 m becomes 0.024 km and 28 m² becomes 0.000028 km².
        unitBrassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    unitBrassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitMeterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFootButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitYardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // This button switches the output to kilometres: 1 m = 0.001 km, and 1 m² =
                    // 0.000001 km². The area then keeps eight decimals.
                    conversionFactor1View.setText("0.000001d");
                    conversionFactor2View.setText("0.001d");
                    areaUnit.setText("km"+ "" + '²');
                    perimeterUnit.setText("km");
                    // Recalculates so the results switch to kilometres at once.
                    calculateButton.performClick();
                }catch (Exception ignored){
                }
            }
        });
        // Shares the inputs and results as plain text. Calculate runs first so the shared results
        // match the current inputs.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick runs the calculate listener synchronously, so the results are
                // updated before they are read below.
                calculateButton.performClick();
                try{
                    // The inputs are checked again after calculate, because calculate's
                    // empty-field branch does not stop this handler.
                    if (!(value1Input.getText().toString().equals("")) && !
                            (value2Input.getText().toString().equals("")) && !
                            (value3Input.getText().toString().equals(""))
                    ) {
                        // The message lists the toolbar title, then each label with its value and
                        // unit, a Results heading, area and perimeter with their units, and
                        // finally the share text and a store link built from this package name.
                        String shareBodyText =
                                toolbarTitle.getText().toString()  + "\n" +
                                        length1Label.getText().toString() + " " + value1Input.getText().toString() + "\n - " +
                                        unit1Spinner.getSelectedItem().toString() + "\n" +
                                        length2Label.getText().toString() + " " + value2Input.getText().toString() + " - " +
                                        unit2Spinner.getSelectedItem().toString() + "\n" +
                                        heightLabel.getText().toString() + " " + value3Input.getText().toString() + " - " +
                                        unit3Spinner.getSelectedItem().toString()
                                        + "\n" +
                                        "\t\t\t\t" + "Results" + "\t\t" + "\n" +
                                        areaLabel.getText().toString() + " : " + areaResult.getText().toString() + " - " + areaUnit.getText().toString() + ". \n" +
                                        perimeterLabel.getText().toString() + " : " + perimeterResult.getText().toString() + " - " + perimeterUnit.getText().toString() + ". \n" +
                                        "\t\t\t\t" +" " + "" + "\t\t" + "\n" +
                                        resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // ACTION_SEND with text/plain lets the system chooser offer any app that
                        // accepts text.
                        Intent mShareIntent = new Intent();
                        mShareIntent.setAction(Intent.ACTION_SEND);
                        mShareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                        mShareIntent.setType("text/plain");
                        // Started without a chooser wrapper; if nothing can handle it, the
                        // exception is swallowed below.
                        startActivity(mShareIntent);
                    }
                    else {
                        // Calculate has already marked the first empty field; the toast adds a
                        // general notice and nothing is shared.
                        Toast.makeText(Trapezoid_Area_Calculation.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){
                }
            }
        });

        // Prints a snapshot of print_layout after recalculating. Like sharing, it needs all three
        // fields.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculateButton.performClick();
                try{
                    if (!(value1Input.getText().toString().equals("")) && !
                            (value2Input.getText().toString().equals("")) && !
                            (value3Input.getText().toString().equals(""))
                    ) {
                        // The snapshot source is print_layout, found through the window's decor
                        // view.
                        View layoutToPrint = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // The bitmap takes the view's current on-screen size. A view not yet laid
                        // out has zero size, so createBitmap throws and the exception is
                        // swallowed.
                        Bitmap bitmap = Bitmap.createBitmap(layoutToPrint.getWidth(),
                                layoutToPrint.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // draw() paints the view as it is currently laid out, so the results
                        // written by the calculate call above appear in the image.
                        layoutToPrint.draw(canvas);

                        PrintHelper bitmapPrinter = new PrintHelper(Trapezoid_Area_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole snapshot fits
                        // on the page.
                        bitmapPrinter.setScaleMode(1);
                        // The localized area string names the print job.
                        bitmapPrinter.printBitmap(resources.getString(R.string.area), bitmap);

                    }else{
                        Toast.makeText(Trapezoid_Area_Calculation.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){
                }
            }
        });

        // The same view as info_btn above; the listener set below replaces the no-op one.
        ImageView aboutImage = findViewById(R.id.about);

        // The formula dialog text is hard-coded English, so its button only keeps its size when
        // the saved language is "en". For other languages it shrinks to 0×0 and cannot be tapped.
        if (Objects.equals(local, "en")) {
            aboutImage.getLayoutParams();
        }else{
            //collapse the formula button for other languages
            ViewGroup.LayoutParams params = aboutImage.getLayoutParams();
            params.height = 0;
            params.width = 0;
        }

        // Opens a full-screen dialog that walks through the calculation with the current inputs
        // and results. Needs L1, L2 and h, like calculate.
        aboutImage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Recalculates so the dialog reads the current results.
                calculateButton.performClick();
                try{
                    if (!(value1Input.getText().toString().equals("")) && !
                            (value2Input.getText().toString().equals("")) && !
                            (value3Input.getText().toString().equals(""))) {

                        // A new dialog is built on every tap from the shared formula layout.
                        final Dialog k = new Dialog(Trapezoid_Area_Calculation.this);
                        //Set the layout of the dialog box
                        k.setContentView(R.layout.formula);
                        TextView for1 = k.findViewById(R.id.text1);
                        TextView for2 = k.findViewById(R.id.text2);
                        TextView for3 = k.findViewById(R.id.text3);
                        TextView for4 = k.findViewById(R.id.text4);
                        TextView for5 = k.findViewById(R.id.text5);
                        TextView for6 = k.findViewById(R.id.text6);
                        TextView for7 = k.findViewById(R.id.text7);
                        ImageView iconImageView = k.findViewById(R.id.f_image);
                        iconImageView.setBackgroundResource(R.drawable.a1_trapezoid);
                        ViewGroup.LayoutParams params = iconImageView.getLayoutParams();
                        // Layout params are in pixels, so the icon's on-screen size varies with
                        // screen density.
                        params.height = 250;
                        params.width = 250;
                        iconImageView.setLayoutParams(params);

                        // volume, data and data1 hold the raw text of L1, L2 and h exactly as
                        // typed, and the unit strings come from the spinners' current items.
                        String volume, data,data1,lengthUnit1, lengthUnit2,lengthUnit3,volumeUnit, weightUnit;
                        // Obtains the values entered by the user
                        volume = value1Input.getText().toString();
                        data = value2Input.getText().toString();
                        data1 = value3Input.getText().toString();

                        hint1Label.getText().toString();
                        hint2Label.getText().toString();

                        lengthUnit1 = unit1Spinner.getSelectedItem().toString();
                        lengthUnit2 = unit2Spinner.getSelectedItem().toString();
                        lengthUnit3 = unit3Spinner.getSelectedItem().toString();

                        // volumeText is the displayed area and weightText the displayed perimeter,
                        // both already converted and formatted.
                        String volumeText = areaResult.getText().toString();
                        String weightText = perimeterResult.getText().toString();

                        volumeUnit = areaUnit.getText().toString();
                        weightUnit = perimeterUnit.getText().toString();

                        //Sets the text of the dialog box to the calculation operation
                        for1.setText("How to Calculate Trapezoid Area :");
                        // The headings are hard-coded English in the highlight colour, matching
                        // the English-only visibility of the icon.
                        int for1_id = Color.parseColor("#FF6200EE");
                        for1.setTextColor(for1_id);
                        for1.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams param = for1.getLayoutParams();
                        param.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        for2.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams param2 = for2.getLayoutParams();
                        param2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Example: L1 = 10 m, L2 = 4 m and h = 4 m give the lines "Length L1 : 10
                        // m", "Length L2 : 4 m" and "Height h : 4 m".
                        for2.setText("Dimension :\n"+ "Length L1 : "+ volume + " "+ lengthUnit1 + "\nLength L2 : "+ data + " "+ lengthUnit2 + "\nHeight h : "+ data1 + " "+ lengthUnit3);

                        for3.setText("Calculate Area :");
                        int for3_id = Color.parseColor("#FF6200EE");
                        for3.setTextColor(for3_id);
                        ViewGroup.LayoutParams param3 = for3.getLayoutParams();
                        param3.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        // for4 carries the area formula. Example: with 10, 4 and 4 all in metres
                        // and metres chosen, it reads "((10 + 4) x 4) / 2 = 28".
                        for4.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams param4 = for4.getLayoutParams();
                        param4.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The formula shows the raw entered numbers without unit conversion, but
                        // the result is converted. The two match only when every input is in
                        // metres and the output unit is metres.
                        for4.setText("Area Formula : \n" + "((L1 + L2) x h) / 2\n" + "((" + volume + " + " + data + ") x " + data1 + ") / 2 " + "= " + volumeText+
                                "\n" + "Area is " + volumeText + " " + volumeUnit + "\n" ) ;

                        for6.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams param6 = for6.getLayoutParams();
                        param6.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The perimeter line gives the symbolic formula with √ and ² characters
                        // and the displayed result; no numbers are substituted into it.
                        for6.setText("Perimeter Formula : L1 + L2 + 2 x \u221A(((L1 - L2) / 2)\u00B2 + h\u00B2)\n" +
                                "Perimeter is " + weightText + " " + weightUnit + "\n");


                        // The close button gets a CloseFormulaListener built around this dialog
                        // instance.
                        Button close = k.findViewById(R.id.close);
                        //Closes the dialog box
                        close.setOnClickListener(new CloseFormulaListener(k));
                        // Set after setContentView so the dialog window fills the screen.
                        k.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                        //Display the dialog box
                        k.show();
                    }
                    else {
                        // Any empty input gives a toast instead of a dialog.
                        Toast.makeText(Trapezoid_Area_Calculation.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){
                }
            }
        });
    }
}
