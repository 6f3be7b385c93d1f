/*
 * Calculates the area and perimeter of a shape made of a rectangle L by w with a half circle of
 * diameter w on one short side, and can share, print and explain the results. onCreate wires every
 * view, and the calculate button's listener is the one place the math runs. The unit spinners, the
 * output unit buttons, share, print and the formula icon all call performClick on it first, so the
 * values they show or send are current. Inputs are converted to metres by spinner index, then
 * scaled by two factors kept as text in lengthFactor (area) and widthFactor (perimeter), which the
 * unit buttons rewrite. Labels come from resources of a context localized by the saved
 * "Language_save" preference.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import base.BaseActivity;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Shape2_Area_Calculation extends BaseActivity {
    /**
     * Resources of the localized context built in onCreate; every label and message string is read
     * through it, so the saved language applies instead of the activity's own locale.
     */
    public Resources resources;
    public EditText lengthInput;
    public EditText widthInput;
    /**
     * Kept in the layout with zero height; the calculation never parses its text.
     */
    public EditText hiddenInput;
    public Spinner lengthUnitSpinner, widthUnitSpinner, hiddenUnitSpinner;
    public TextView shareButton, calculateButton, printButton;
    public TextView areaLabel, perimeterLabel, areaResult, perimeterResult, areaUnit, perimeterUnit;
    public TextView meterButton, footButton, yardButton, kmButton;
    /**
     * lengthFactor and widthFactor are TextViews used as storage: lengthFactor holds the
     * multiplier from square metres to the chosen area unit, widthFactor the multiplier from
     * metres to the chosen perimeter unit, and both are parsed again on every calculation.
     */
    public TextView lengthLabel, widthLabel, lengthFactor, widthFactor, extraValue1, extraValue2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_calculation);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Empty when no language was saved; the same value decides near the end of onCreate
        // whether the formula icon keeps its size.
        String language = sharedPreferences.getString("Language_save", "");
        // Strings must be read from the returned context's resources for the chosen language to
        // show.
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();

        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        lengthLabel = findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        widthLabel = findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        ((TextView)findViewById(R.id.c)).setText(resources.getString(R.string.Height_h));

        ImageView imageView = findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.a1_shape2);

        TextView textNample = findViewById(R.id.text_name);
        textNample.setText(""+resources.getString(R.string.shape)+" 2 "+resources.getString(R.string.area));

        textNample = findViewById(R.id.tool_bar_name);
        textNample.setText(""+resources.getString(R.string.shape)+" 2 "+resources.getString(R.string.area)+" "+resources.getString(R.string.calcu2tion));

        imageView = findViewById(R.id.about);
        // This no-op listener is replaced near the end of onCreate by the listener that opens the
        // formula dialog.
        imageView.setOnClickListener(new NoOpClickListener());
        imageView = findViewById(R.id.back_btn);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // c21 and c22 carry the area and perimeter conversion factors as text, written by the unit
        // buttons and read by the calculate listener.
        lengthFactor = findViewById(R.id.c21);
        widthFactor = findViewById(R.id.c22);
        TextView heightFactor = findViewById(R.id.c23);
        TextView extraFactor1 = findViewById(R.id.c24);
        TextView extraFactor2 = findViewById(R.id.c25);
        extraValue1 = findViewById(R.id.c26);
        extraValue2 = findViewById(R.id.c27);

        meterButton = findViewById(R.id.m);
        footButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        // The view stored as kmButton has id brass; its listener switches output to km² and km.
        kmButton = findViewById(R.id.brass);

        lengthInput = findViewById(R.id.enter_value);
        widthInput = findViewById(R.id.enter_value2);
        hiddenInput = findViewById(R.id.enter_value3);

        // Set the height of the EditText to zero
        ViewGroup.LayoutParams params = hiddenInput.getLayoutParams();
        // Zero height hides the third input while leaving it in the layout.
        params.height = 0; // Set the height to zero pixels
        hiddenInput.setLayoutParams(params);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        areaResult = findViewById(R.id.volume2);
        areaLabel = findViewById(R.id.volume1);
        areaUnit = findViewById(R.id.volume3);
        perimeterResult = findViewById(R.id.weight2);
        perimeterLabel = findViewById(R.id.weight1);
        perimeterUnit = findViewById(R.id.weight3);

        lengthUnitSpinner = findViewById(R.id.spinner_1);
        // The six entries, in this order, are the indexes into the conversion arrays in the
        // calculate listener (0 m, 1 ft, 2 yrd, 3 inch, 4 cm, 5 mm); adding or reordering units
        // here must be mirrored there.
        ArrayList<String> lengthUnitSpinnerList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        lengthUnitSpinnerList.add("mm");
        ArrayAdapter<String> bb22 = new ArrayAdapter<>(this, R.layout.spinner_item, lengthUnitSpinnerList);
        bb22.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(bb22);

        // A one-element array lets the anonymous listener reassign the preferences reference,
        // since captured locals must be effectively final.
        SharedPreferences[] sharedPreferencesDoo = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // All three spinners read the same file and key, so they restore to the same index; the
        // default 0 selects m.
        int lastSelectedIndef = sharedPreferencesDoo[0].getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(lastSelectedIndef);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Save the position of the selected item in the spinner
                sharedPreferencesDoo[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferencesDoo[0], "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This is called when the spinner's selection is cleared
            }
        });
        widthUnitSpinner = findViewById(R.id.spinner_2);
        ArrayList<String> widthUnitSpinnerList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        widthUnitSpinnerList.add("mm");
        ArrayAdapter<String> bbbb22 = new ArrayAdapter<>(this, R.layout.spinner_item, widthUnitSpinnerList);
        bbbb22.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(bbbb22);

        SharedPreferences[] sharedPreferencesDooo = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int lastSelectedIndefo = sharedPreferencesDooo[0].getInt("last_val_ONE", 0);
        widthUnitSpinner.setSelection(lastSelectedIndefo);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Save the position of the selected item in the spinner
                sharedPreferencesDooo[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferencesDooo[0], "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This is called when the spinner's selection is cleared
            }
        });
        hiddenUnitSpinner = findViewById(R.id.spinner_3);
        ArrayList<String> hiddenUnitSpinnerList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        hiddenUnitSpinnerList.add("mm");
        ArrayAdapter<String> bbb22 = new ArrayAdapter<>(this, R.layout.spinner_item, hiddenUnitSpinnerList);
        bbb22.setDropDownViewResource(R.layout.spinner_dropdown_item);
        hiddenUnitSpinner.setAdapter(bbb22);

        SharedPreferences[] sharedPreferencesDoooo = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int lastSelectedIndefoo = sharedPreferencesDoooo[0].getInt("last_val_ONE", 0);
        hiddenUnitSpinner.setSelection(lastSelectedIndefoo);
        hiddenUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Save the position of the selected item in the spinner
                sharedPreferencesDoooo[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(sharedPreferencesDoooo[0], "last_val_ONE", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This is called when the spinner's selection is cleared
            }
        });
        // Each selection change reruns the calculation, so the results follow the new input unit.
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The third spinner also triggers a recalculation, although its unit does not enter the
        // math.
        hiddenUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        // The only place the math runs. Any exception, such as a NumberFormatException from text
        // like "." or "-", is swallowed by the outer catch, leaving the previous results on
        // screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Both fields must be non-empty; when both are empty, only lengthInput gets
                    // the error because the first else-if matches.
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("")) {
                        try {
                            // Close the keyboard
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // getCurrentFocus can return null when nothing has focus; that
                            // exception is caught here so the calculation still runs.
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            // Handle any exceptions silently
                        }

                        // Get the selected units of measurement
                        int firstUnitIndex = lengthUnitSpinner.getSelectedItemPosition();
                        // Positions index the six-element arrays below; both spinners hold the
                        // same six items, so any selected position is in range.
                        int secondUnitIndex = widthUnitSpinner.getSelectedItemPosition();

                        // Parse the input values
                        double firstLength = Double.parseDouble(lengthInput.getText().toString());
                        double secondLength = Double.parseDouble(widthInput.getText().toString());
                        // Factors are read back from text the unit buttons write, such as
                        // "10.764d"; until a unit button is pressed, they hold whatever text the
                        // layout gives c21 and c22.
                        double firstFactor = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());
                        double secondFactor = NumberInputWatcher.parseLocalizedDouble(widthFactor.getText().toString());

                        // Calculate the length and width in all units of measurement
                        double[] lengthInAllUnits = {
                                firstLength,
                                firstLength / 3.28084,
                                firstLength / 1.09361,
                                firstLength / 39.3701,
                                firstLength / 100,
                                firstLength / 1000
                        };
                        // As with the length array above, each entry converts the typed value to
                        // metres for the unit at that index: feet /3.28084, yards /1.09361, inches
                        // /39.3701, centimetres /100, millimetres /1000. For example, 10 ft gives
                        // 10 / 3.28084 ≈ 3.048 m.
                        double[] widthInAllUnits = {
                                secondLength,
                                secondLength / 3.28084,
                                secondLength / 1.09361,
                                secondLength / 39.3701,
                                secondLength / 100,
                                secondLength / 1000
                        };

                        // Calculate the area and the perimeter of the shape
                        double square = lengthInAllUnits[firstUnitIndex] * widthInAllUnits[secondUnitIndex];
                        // Area in m²: the rectangle L·w plus a half circle of diameter w, whose
                        // area π(w/2)²/2 = πw²/8 is written here as w²π/4/2. With L = 4 m and w =
                        // 2 m: 8 + 4π/8 ≈ 8 + 1.5708 = 9.5708.
                        double total1 = square +(widthInAllUnits[secondUnitIndex] * widthInAllUnits[secondUnitIndex] * Math.PI)/4/2;

                        // Perimeter in metres: two long sides, the one straight width side, and
                        // the half-circle arc πw/2. With L = 4 and w = 2: 8 + 2 + π ≈ 13.1416.
                        double total2 = lengthInAllUnits[firstUnitIndex] * 2 + widthInAllUnits[secondUnitIndex] + widthInAllUnits[secondUnitIndex]*Math.PI/2;

                        // Convert the area and perimeter to the appropriate units
                        double perimeter = total2 * secondFactor;
                        // Area is scaled by lengthFactor and perimeter by widthFactor. In feet,
                        // 9.5708 × 10.764 ≈ 103.02 ft² and 13.1416 × 3.28084 ≈ 43.115 ft.
                        total1 = total1 * firstFactor;

                        // Round the area to 2 (km²: 8) and the perimeter to 3 decimal places
                        DecimalFormat df = new DecimalFormat(firstFactor < 1 ? "####.########" : "####.##");
                        // '#' digits drop trailing zeros, so 13.10 prints as 13.1; DecimalFormat
                        // uses the default locale's symbols, so the decimal separator may be a
                        // comma.
                        DecimalFormat df1 = new DecimalFormat("####.###");

                        // Display the results
                        areaResult.setText(Html.fromHtml(TextFormatter.format(df.format(total1))));

                        // Both formatted numbers pass through TextFormatter and are rendered with
                        // Html.fromHtml, so markup in its output is interpreted rather than shown.
                        perimeterResult.setText(Html.fromHtml(TextFormatter.format(df1.format(perimeter))));

                    } else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                        lengthInput.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                        widthInput.setError(resources.getString(R.string.value_));
                    }

                } catch (Exception e) {
                    // Handle any exceptions silently
                }
            }
        });


        // Metres start highlighted, but the factors keep the layout's text until a unit button is
        // actually clicked.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        // Each unit button highlights itself, resets the other three to the plain colour, writes
        // both factors and both unit labels, then recalculates so the shown numbers match the new
        // labels.
        meterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kmButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metres: both factors are 1, so the results stay in m² and m.
                    lengthFactor.setText("1d");
                    widthFactor.setText("1d");
                    areaUnit.setText("m\u00B2");
                    perimeterUnit.setText("m");



                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });

        footButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    footButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));

                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kmButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 10.764 converts m² to ft² and 3.28084 converts m to ft; the area factor is
                    // about the square of the length factor (3.28084² ≈ 10.764).
                    lengthFactor.setText("10.764d");
                    widthFactor.setText("3.28084d");

                    areaUnit.setText("ft\u00B2");
                    perimeterUnit.setText("ft");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });

        yardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.09361 converts m to yd, and its square, ≈ 1.196, converts m² to yd².
                    lengthFactor.setText("1.19599d");
                    widthFactor.setText("1.09361d");
                    areaUnit.setText("yrd\u00B2");
                    perimeterUnit.setText("yrd");


                    calculateButton.performClick();

                } catch (Exception e) {

                }



            }
        });

        kmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    kmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // One km² is 10⁻⁶ m² and one km is 10⁻³ m; this area factor below 1 also
                    // switches the area format to eight decimals.
                    lengthFactor.setText("0.000001d");
                    widthFactor.setText("0.001d");
                    areaUnit.setText("km\u00B2");
                    perimeterUnit.setText("km");
                    calculateButton.performClick();

                } catch (Exception e) {

                }



            }
        });
        ///// /////// /////////////////sharingApp/////////////////////////////////////////////
        TextView finalTextNample = findViewById(R.id.tool_bar_name);
        // Recalculates first so the shared text matches the inputs, then sends a plain-text
        // summary through ACTION_SEND, or shows a toast when either input is empty. Results are
        // read from the views, so if parsing fails, the previous results are shared.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num2;
                calculateButton.performClick();
                try{
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("")) {
                        // The text lists the title, each input with its spinner unit, both results
                        // with their unit labels, then the localized share message and a store
                        // link built from this package name.
                        num2 = finalTextNample.getText()
                                .toString() + "\n" + lengthLabel.getText()
                                .toString() + " " + lengthInput.getText()
                                .toString() + "\n - " + lengthUnitSpinner.getSelectedItem()
                                .toString() + "\n" + widthLabel.getText()
                                .toString() + " " + widthInput.getText()
                                .toString() + "\n - " + widthUnitSpinner.getSelectedItem()
                                .toString() + "\n"+ "\t\t\t\tResults\t\t\n" + areaLabel.getText()
                                .toString() + " : " + areaResult.getText()
                                .toString() + " - " + areaUnit.getText()
                                .toString() + ". \n" + perimeterLabel.getText()
                                .toString() + " : " + perimeterResult.getText()
                                .toString() + " - " + perimeterUnit.getText()
                                .toString() + ". \n\t\t\t\t "
                                + "\t\t\n"
                                +resources.getString(R.string.app_share_text)+" \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent Calculation = new Intent();
                        Calculation.setAction("android.intent.action.SEND");
                        Calculation.putExtra("android.intent.extra.TEXT", num2);
                        Calculation.setType("text/plain");
                        // If no app can handle the intent, the resulting exception is swallowed by
                        // the catch below.
                        startActivity(Calculation);
                    }
                    else {
                        Toast.makeText(Shape2_Area_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){
                }
            }
        });
        // Renders the print_layout view, as currently drawn, into a bitmap and hands it to
        // PrintHelper, using the localized area string as the job name; it shows a toast when
        // either input is empty.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    calculateButton.performClick();
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("") ) {
                        calculateButton.performClick();
                        View printContent = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current laid-out size; a size of 0 makes
                        // Bitmap.createBitmap throw, and the catch then drops the print silently.
                        Bitmap bitmap = Bitmap.createBitmap(printContent.getWidth(), printContent.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        printContent.draw(canvas);
                        // Create a new PrintHelper instance
                        PrintHelper bitmapPrinter = new PrintHelper(Shape2_Area_Calculation.this);

                        // Set the print scale mode
                        int mode = 1;
                        bitmapPrinter.setScaleMode(mode);

                        // Print the bitmap
                        bitmapPrinter.printBitmap(resources.getString(R.string.area), bitmap);
                    }
                    else {

                        Toast.makeText(Shape2_Area_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }

                }  catch(Exception ex){

                }
            }
        });
        // For any saved language other than "en", including the empty default, the about icon's
        // width and height are set to zero; the dialog it opens has hard-coded English text.
        imageView = findViewById(R.id.about);
        if (Objects.equals(language, "en")) {
            imageView.getLayoutParams();
        } else {
            // Get the LayoutParams of the ImageView
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            // Set the height of the ImageView to zero pixels
            layoutParams.height = 0;
            // Set the width of the ImageView to zero pixels
            layoutParams.width = 0;

        }
        // Replaces the no-op listener set earlier. Recalculates, then opens a full-screen dialog
        // restating the inputs, the formulas and the displayed results, or shows a toast when
        // either input is empty.
        imageView.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                String lengthFormulaSolve, widthFormulaSolve, heightFormulaSolve, diameterFormulaSolve, extraFormulaSolve, lengthFormulaUnit, widthFormulaUnit, heightFormulaUnit, perimeterFormulaResult, perimeterFormulaUnit, areaFormulaResult, areaFormulaUnit;
                try {
                    if (!lengthInput.getText().toString().equals("") && !widthInput.getText().toString().equals("")) {
                        Dialog dialog = new Dialog(Shape2_Area_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        TextView textView1 = dialog.findViewById(R.id.text1);
                        TextView textView2 = dialog.findViewById(R.id.text2);
                        TextView textView3 = dialog.findViewById(R.id.text3);
                        TextView textView4 = dialog.findViewById(R.id.text4);
                        TextView textView5 = dialog.findViewById(R.id.text5);
                        TextView textView6 = dialog.findViewById(R.id.text6);
                        TextView textView7 = dialog.findViewById(R.id.text7);
                        ImageView image = dialog.findViewById(R.id.f_image);
                        image.setBackgroundResource(R.drawable.a1_shape2);
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // These sizes are raw pixels, not dp, so the image's physical size depends
                        // on screen density.
                        params.height = 250; // Set the height to 250 pixels
                        params.width = 250; // Set the width to 250 pixels
                        image.setLayoutParams(params);

                        // Values are copied from the views after the recalculation above, so the
                        // dialog shows the same formatted results as the screen.
                        lengthFormulaSolve = lengthInput.getText()
                                .toString();
                        widthFormulaSolve = widthInput.getText()
                                .toString();
                        heightFormulaSolve = hiddenInput.getText()
                                .toString();
                        diameterFormulaSolve = extraValue1.getText()
                                .toString();
                        extraFormulaSolve = extraValue2.getText()
                                .toString();

                        lengthFormulaUnit = lengthUnitSpinner.getSelectedItem()
                                .toString();
                        widthFormulaUnit = widthUnitSpinner.getSelectedItem()
                                .toString();
                        heightFormulaUnit = hiddenUnitSpinner.getSelectedItem()
                                .toString();
                        areaFormulaResult = areaResult.getText()
                                .toString();
                        areaFormulaUnit = areaUnit.getText()
                                .toString();

                        perimeterFormulaResult = perimeterResult.getText()
                                .toString();
                        perimeterFormulaUnit = perimeterUnit.getText()
                                .toString();


                        textView1.setText("How to Calculate Rectangle Area :");
                        textView1.setTextColor(Color.parseColor("#FF6200EE"));
                        textView1.setBackgroundResource(R.drawable.white_background);
                        params = textView1.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

                        textView2.setBackgroundResource(R.drawable.white_background);
                        params = textView2.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

                        // The dimension lines use the raw input strings and spinner units, not the
                        // converted metre values.
                        textView2.setText("Dimension :" + "\nLength L : " + lengthFormulaSolve + " " + lengthFormulaUnit + "\nWidth w : " + widthFormulaSolve + " " + widthFormulaUnit);

                        textView3.setText("Calculate Area :");
                        textView3.setTextColor(Color.parseColor("#FF6200EE"));
                        params = textView3.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

                        textView4.setBackgroundResource(R.drawable.white_background);
                        params = textView4.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        // The area line reuses the width input as the half-circle diameter d.
                        textView4.setText("Area Formula : \n" + "(Length x Width) + ((PI x d\u00B2) / 8)" + "\n(" + lengthFormulaSolve + " x " + widthFormulaSolve + ") x ((PI " + widthFormulaSolve + "\u00B2) / 8) = " + areaFormulaResult + "\nArea is " + areaFormulaResult + " " + areaFormulaUnit + "\n");

                        textView5.setText("How to Calculate Shape Perimeter");
                        textView5.setTextColor(Color.parseColor("#FF6200EE"));
                        params = textView5.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

                        textView6.setBackgroundResource(R.drawable.white_background);
                        params = textView6.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

                        // The perimeter line shows the formula and the displayed result only,
                        // without substituting the inputs.
                        textView6.setText("Perimeter Formula : (L x 2) + w + ((PI x w) / 2)\n" +
                                "Perimeter is " + perimeterFormulaResult + " " + perimeterFormulaUnit + "\n");

                        Button close = dialog.findViewById(R.id.close);
                        // The close button dismisses this dialog; the window is then stretched to
                        // full screen before show().
                        close.setOnClickListener(new DialogDismissListener(dialog));
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.show();
                    } else {

                        Toast.makeText(Shape2_Area_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {

                }

            }
        });
    }
}
