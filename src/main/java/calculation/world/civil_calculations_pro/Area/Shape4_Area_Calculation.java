/*
 * Computes a quarter circle's area and perimeter from one typed radius and shows them in a chosen
 * output unit. The calculate button's listener is the only place numbers are produced. It converts
 * the radius to metres by the unit spinner's position and applies the two formulas. It then scales
 * each result by a factor read back from the text of two factor views and writes formatted strings
 * into the result views. The four unit buttons store new factor text and unit labels and then
 * trigger calculate, while the spinner, share, print and formula-icon handlers also trigger
 * calculate before they read the result views.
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

/**
 * Screen for shape 4, a quarter circle: its area and perimeter from the radius r.
 */
public class Shape4_Area_Calculation extends BaseActivity {
    /**
     * Resources of the locale-adjusted context; every label, error message and share text on this
     * screen is read through it rather than through the activity's own resources.
     */
    public Resources resources;
    /**
     * The only value the user types, the radius r, in the unit chosen on widthUnitSpinner.
     */
    public EditText widthInput;
    /**
     * Input unit for the radius; its selected position is the index into the metre-conversion
     * array in the calculate listener.
     */
    public Spinner widthUnitSpinner;
    public TextView shareButton, calculateButton, printButton;
    /**
     * The area and perimeter numbers go into areaResult and perimeterResult, and their unit text
     * into areaUnit and perimeterUnit; share and the formula dialog read this displayed text back
     * as it stands.
     */
    public TextView areaLabel, perimeterLabel, areaResult, perimeterResult, areaUnit, perimeterUnit;
    /**
     * The four output-unit buttons; kmButton is found under R.id.brass and switches the results to
     * kilometres.
     */
    public TextView meterButton, footButton, yardButton, kmButton;
    /**
     * lengthFactor holds the area multiplier and widthFactor the perimeter multiplier as view
     * text, parsed on every calculation, so a unit button only has to set them and recalculate.
     */
    public TextView widthLabel, lengthFactor, widthFactor;

    /**
     * Runs once per activity instance and only wires views and listeners; no result exists until
     * something clicks calculate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_calculation);
        // The default preferences hold the app-wide language code used both for strings and for
        // the formula icon's visibility.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Saved language code, "" when never set. It also decides further down whether the formula
        // icon is shown.
        String language = sharedPreferences.getString("Language_save", "");
        // All later labels are read from the resources of the context returned here, not from the
        // activity's own.
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();

        // The keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        widthLabel = findViewById(R.id.a);
        // Only the first label is meaningful for this shape; the two Height labels below belong to
        // inputs that are collapsed further down.
        widthLabel.setText(resources.getString(R.string.Radius_r));
        ((TextView)findViewById(R.id.b)).setText(resources.getString(R.string.Height_h));
        ((TextView)findViewById(R.id.c)).setText(resources.getString(R.string.Height_h));

        ImageView imageView = findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.a1_shape4);

        TextView textNample = findViewById(R.id.text_name);
        // The title is joined from localized pieces: the shape word, " 4 " and the area word.
        textNample.setText(""+resources.getString(R.string.shape)+" 4 "+resources.getString(R.string.area));

        textNample = findViewById(R.id.tool_bar_name);
        // The toolbar title adds the calculation word; share reads this view back as the first
        // line of its message.
        textNample.setText(""+resources.getString(R.string.shape)+" 4 "+resources.getString(R.string.area)+" "+resources.getString(R.string.calcu2tion));

        imageView = findViewById(R.id.back_btn);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen; nothing is saved first.
                finish();
            }
        });
        // Hidden storage for the output-unit factors: c21 holds the area factor and c22 the
        // perimeter factor.
        lengthFactor = findViewById(R.id.c21);
        widthFactor = findViewById(R.id.c22);

        meterButton = findViewById(R.id.m);
        footButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        kmButton = findViewById(R.id.brass);

        widthInput = findViewById(R.id.enter_value);
        EditText hiddenInput = findViewById(R.id.enter_value2);
        EditText hiddenInput2 = findViewById(R.id.enter_value3);

        // A quarter circle needs only its radius, so the second and third inputs are collapsed to
        // zero height. Both views hold the same LayoutParams object.
        ViewGroup.LayoutParams params = hiddenInput2.getLayoutParams();
        params.height = 0; // Set the height to zero pixels
        hiddenInput2.setLayoutParams(params);
        hiddenInput.setLayoutParams(params);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        // The layout's volume and weight slots are reused: volume1 to volume3 hold the area label,
        // number and unit, weight1 to weight3 the perimeter ones.
        areaResult = findViewById(R.id.volume2);
        areaLabel = findViewById(R.id.volume1);
        areaUnit = findViewById(R.id.volume3);
        perimeterResult = findViewById(R.id.weight2);
        perimeterLabel = findViewById(R.id.weight1);
        perimeterUnit = findViewById(R.id.weight3);

        widthUnitSpinner = findViewById(R.id.spinner_1);
        // Unit order here is the index order of the conversion array in the calculate handler.
        ArrayList<String> widthUnitSpinnerList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        // "mm" becomes the sixth entry, position 5, which pairs with width / 1000 in the
        // conversion array; adding or reordering units here must be mirrored there.
        widthUnitSpinnerList.add("mm");
        ArrayAdapter<String> bb22 = new ArrayAdapter<>(this, R.layout.spinner_item, widthUnitSpinnerList);
        bb22.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(bb22);

        // The restored position comes from the key the other area screens share.
        int lastSelectedIndef = getSharedPreferences("spinner_ONE", MODE_PRIVATE).getInt("last_val_ONE", 0);
        // The stored index is applied as it is; this screen's own spinner listener below only
        // recalculates.
        widthUnitSpinner.setSelection(lastSelectedIndef);
        // Choosing a unit recalculates at once.
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // performClick runs the calculate listener synchronously on the UI thread, so the
                // results match the newly chosen input unit when this returns.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This is the central recalculation. The unit spinner, unit buttons, share, print and
        // formula icon all trigger it through performClick, so results are refreshed before they
        // are read.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Only an exactly empty field is rejected here; any other text goes on to
                    // parsing, and a parse failure lands in the outer catch, leaving the previous
                    // results on screen.
                    if (!widthInput.getText().toString().equals("")) {
                        try {
                            // Close the keyboard
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // getCurrentFocus() returns null when no view has focus; the resulting
                            // exception is swallowed by the inner catch so the calculation still
                            // runs.
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            // Handle any exceptions silently
                        }

                        // Position 0 to 5 selects the conversion entry; with no selection it is
                        // -1, and the array access throws into the outer catch.
                        int unitIndex = widthUnitSpinner.getSelectedItemPosition();
                        double width = NumberInputWatcher.parseLocalizedDouble(widthInput.getText().toString());
                        // Both factors come from view text, so before any unit button is pressed
                        // they are whatever text the layout gave those views.
                        double firstFactor = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());
                        double secondFactor = NumberInputWatcher.parseLocalizedDouble(widthFactor.getText().toString());

                        // Entry i converts the input from unit i of the spinner list to meters.
                        double[] widthInAllUnits = {
                                width,
                                width / 3.28084,
                                width / 1.09361,
                                width / 39.3701,
                                width / 100,
                                width / 1000
                        };
                        // Example: 24 entered with inch selected gives 24 / 39.3701, about 0.6096
                        // m.
                        double w = widthInAllUnits[unitIndex];

                        // Quarter circle of radius r: area pi*r²/4. Example: r = 2 m gives 3.1416
                        // m², shown as 3.14.
                        double total1 = (w * w * Math.PI)/4;

                        // Perimeter is the two straight radii plus the arc pi*r/2. Example: r = 2 m
                        // gives 4 + 3.1416 = 7.1416 m, shown as 7.142.
                        double total2 = w * 2 + w*Math.PI/2;

                        // Convert the area and perimeter to the appropriate units
                        double perimeter = total2 * secondFactor;
                        // Example in feet: 3.1416 m² times 10.764 is about 33.816 ft², shown as
                        // 33.82.
                        total1 = total1 * firstFactor;

                        // Round the area to 2 (km²: 8) and the perimeter to 3 decimal places
                        DecimalFormat df = new DecimalFormat(firstFactor < 1 ? "####.########" : "####.##");
                        DecimalFormat df1 = new DecimalFormat("####.###");

                        // Results pass through TextFormatter and Html.fromHtml before display;
                        // this shown text, not the double, is what share, print and the dialog
                        // read later.
                        areaResult.setText(Html.fromHtml(TextFormatter.format(df.format(total1))));
                        // Example in feet: the 7.1416 m perimeter times 3.28084 is about 23.430
                        // ft, shown as 23.43 because trailing zeros are dropped.
                        perimeterResult.setText(Html.fromHtml(TextFormatter.format(df1.format(perimeter))));

                    } else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                        // The error text comes from the localized resources, and results already
                        // on screen are left unchanged.
                        widthInput.setError(resources.getString(R.string.value_));
                    }

                } catch (Exception e) {
                    // Handle any exceptions silently
                }
            }
        });


        // Meter is highlighted on start. The factor views keep their layout text until a unit
        // button is pressed.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, resets the other three to the plain colour, stores
        // its two factors and unit labels, then recalculates; calculate must come last because it
        // reads the factor views.
        meterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Meter factors are 1 because the calculation already works in meters.
                    lengthFactor.setText("1d");
                    widthFactor.setText("1d");
                    areaUnit.setText("m\u00B2");
                    perimeterUnit.setText("m");
                    // Recalculates with the new factors; with an empty radius this only marks the
                    // input with its error.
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
                    // 1 m² = 10.764 ft² and 1 m = 3.28084 ft.
                    lengthFactor.setText("10.764d");
                    widthFactor.setText("3.28084d");
                    areaUnit.setText("ft\u00B2");
                    perimeterUnit.setText("ft");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // Same steps as the other unit buttons with yard factors; the results are labelled "yrd".
        yardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    kmButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1 m² = 1.19599 yd² and 1 m = 1.09361 yd.
                    lengthFactor.setText("1.19599d");
                    widthFactor.setText("1.09361d");
                    areaUnit.setText("yrd\u00B2");
                    perimeterUnit.setText("yrd");
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        // Sets kilometre factors; because the area factor 0.000001 is below 1, calculate switches
        // to the eight-decimal area format.
        kmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    kmButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1 m² = 0.000001 km² and 1 m = 0.001 km.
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
        // Builds one plain-text message from the current screen state and hands it to the system.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num2;
                // Recompute first so the shared text carries the current results.
                calculateButton.performClick();
                try{
                    // The input is checked again after calculate, because calculate only marks an
                    // empty field and does not stop this handler.
                    if (!widthInput.getText().toString().equals("")) {
                        // The plain-text message holds the title and the input with its unit.
                        // Area and perimeter follow with units, then the share text and the store
                        // link for this package.
                        num2 = finalTextNample.getText()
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
                        // The action string is the value of Intent.ACTION_SEND; with the
                        // text/plain type, any app that accepts shared text can receive it.
                        Calculation.setAction("android.intent.action.SEND");
                        Calculation.putExtra("android.intent.extra.TEXT", num2);
                        Calculation.setType("text/plain");
                        // Started directly without a chooser; if no app handles it, the
                        // ActivityNotFoundException is caught below and nothing happens.
                        startActivity(Calculation);
                    }
                    else {
                        // With an empty radius only a short toast appears and no intent is sent.
                        Toast.makeText(Shape4_Area_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){
                }
            }
        });
        // Recalculates, then prints an image of the print_layout view.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    calculateButton.performClick();
                    if (!widthInput.getText().toString().equals("")) {
                        // Renders the print_layout section at its current on-screen size.
                        View printContent = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // createBitmap throws when that view has zero width or height, such as
                        // before layout. The exception is caught below, so nothing prints.
                        Bitmap bitmap = Bitmap.createBitmap(printContent.getWidth(), printContent.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // draw() renders the view hierarchy into the bitmap as it is currently
                        // shown, including the results just written by calculate.
                        printContent.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Shape4_Area_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image fits on
                        // the page without cropping.
                        bitmapPrinter.setScaleMode(1);
                        // The localized area string becomes the print job name.
                        bitmapPrinter.printBitmap(resources.getString(R.string.area), bitmap);
                    }
                    else {
                        Toast.makeText(Shape4_Area_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }  catch(Exception ex){
                }
            }
        });
        // imageView is reused here for the formula icon, R.id.about.
        imageView = findViewById(R.id.about);
        // The formula dialog text is hard-coded English. The icon that opens it is collapsed to
        // 0x0 for any other saved language, including the empty default.
        if (!Objects.equals(language, "en")) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        // The listener is set for every language; a collapsed icon simply has no area to tap.
        imageView.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Recalculate so the dialog shows the current results.
                calculateButton.performClick();
                try {
                    if (!widthInput.getText().toString().equals("")) {
                        // A new dialog is built on every tap from the shared formula layout.
                        Dialog dialog = new Dialog(Shape4_Area_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        TextView textView1 = dialog.findViewById(R.id.text1);
                        TextView textView2 = dialog.findViewById(R.id.text2);
                        TextView textView3 = dialog.findViewById(R.id.text3);
                        TextView textView4 = dialog.findViewById(R.id.text4);
                        TextView textView5 = dialog.findViewById(R.id.text5);
                        TextView textView6 = dialog.findViewById(R.id.text6);
                        ImageView image = dialog.findViewById(R.id.f_image);
                        image.setBackgroundResource(R.drawable.a1_shape4);
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        params.height = 250; // Set the height to 250 pixels
                        params.width = 250; // Set the width to 250 pixels
                        image.setLayoutParams(params);

                        // The dialog shows the raw input text and the already formatted results;
                        // nothing is recomputed for it.
                        String widthFormulaSolve = widthInput.getText().toString();
                        String widthFormulaUnit = widthUnitSpinner.getSelectedItem().toString();
                        String areaFormulaResult = areaResult.getText().toString();
                        String areaFormulaUnit = areaUnit.getText().toString();
                        String perimeterFormulaResult = perimeterResult.getText().toString();
                        String perimeterFormulaUnit = perimeterUnit.getText().toString();

                        textView1.setText("How to Calculate Quarter Circle Area :");
                        textView1.setTextColor(Color.parseColor("#FF6200EE"));
                        textView1.setBackgroundResource(R.drawable.white_background);
                        textView1.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

                        textView2.setBackgroundResource(R.drawable.white_background);
                        textView2.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                        textView2.setText("Dimension :" + "\nRadius r : " + widthFormulaSolve + " " + widthFormulaUnit);

                        textView3.setText("Calculate Area :");
                        textView3.setTextColor(Color.parseColor("#FF6200EE"));
                        textView3.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

                        textView4.setBackgroundResource(R.drawable.white_background);
                        textView4.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                        // With r = 2 entered in m and metres chosen, this reads "(PI x 2²) / 4 =
                        // 3.14" when the area view shows 3.14; the value after the equals sign is
                        // always the converted, displayed result.
                        textView4.setText("Area Formula : \n" + "(PI x r\u00B2) / 4" + "\n(PI x " + widthFormulaSolve + "\u00B2) / 4 = " + areaFormulaResult + "\nArea is " + areaFormulaResult + " " + areaFormulaUnit + "\n");

                        textView5.setText("How to Calculate Shape Perimeter");
                        textView5.setTextColor(Color.parseColor("#FF6200EE"));
                        textView5.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;

                        textView6.setBackgroundResource(R.drawable.white_background);
                        textView6.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                        // Only the symbolic perimeter formula and the displayed result appear; the
                        // radius is not substituted into it.
                        textView6.setText("Perimeter Formula : (r x 2) + ((PI x r) / 2)\n" +
                                "Perimeter is " + perimeterFormulaResult + " " + perimeterFormulaUnit + "\n");

                        Button close = dialog.findViewById(R.id.close);
                        // The close button gets a DialogDismissListener built around this dialog
                        // instance.
                        close.setOnClickListener(new DialogDismissListener(dialog));
                        // Stretch the dialog to fill the window.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        // Shown only after all texts, the image size and the window size are set.
                        dialog.show();
                    } else {
                        // An empty radius gives a toast instead of a dialog.
                        Toast.makeText(Shape4_Area_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                }
            }
        });
    }
}
