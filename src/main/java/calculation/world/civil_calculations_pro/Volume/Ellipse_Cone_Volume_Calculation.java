/*
 * Runs a screen that computes the volume and weight of an elliptic cone from a diameter, a height,
 * a quantity and a material density. onCreate does all of the setup: it localizes the labels,
 * builds three length-unit spinners and a material spinner, and wires the buttons. Each spinner
 * selection and each of the four result-unit buttons ends in calculateButton.performClick(), so
 * the calculate listener is the only place where results are produced. The unit buttons pass state
 * to that listener through the text of factor31 and factor32, which hold the volume and weight
 * multipliers that the calculation reads back. Share and print reuse whatever the result views
 * last showed.
 */
package calculation.world.civil_calculations_pro.Volume;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import androidx.activity.ViewTextHelper;
import app.ui.NumberInputWatcher;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Keeps its views in public fields so the anonymous listeners created in onCreate can read and
 * update them after onCreate returns.
 */
public class Ellipse_Cone_Volume_Calculation extends BaseActivity {
    public TextView calculateButton, shareButton;

    public TextView  printButton;
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, densitySpinner;
    public EditText valueInput, valueInput2, quantityInput, densityInput,valueInput3;

    public TextView feetButton, meterButton, yardButton, brassButton;
    public TextView volumeValue, weightValue,volumeUnit,weightUnit;
    public TextView volumeLabel,weightLabel;
    /**
     * factor31 and factor32 are not only labels: their text is the volume and weight multiplier
     * for the chosen result unit, written by the unit buttons and parsed on every calculation.
     */
    public TextView factor31, factor32,diameterLabel,heightLabel;

    /**
     * Localized resources taken from LocaleHelper's context; every user-visible string on this
     * screen is read from here.
     */
    public Resources resources;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );

        setContentView ( R.layout.volume );

        // The saved language code, with an empty default, picks the locale, so the labels follow
        // the in-app language setting rather than only the device language.
        SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences (this);
        String currentLang = appPrefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale( Ellipse_Cone_Volume_Calculation.this, currentLang );
        resources = context.getResources ();


        // Keeps the keyboard closed when the screen opens, even if an EditText takes focus.
        getWindow ().setSoftInputMode ( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );



        diameterLabel = findViewById ( R.id.a );
        diameterLabel.setText(resources.getString(R.string.diameter) +" d :");


        heightLabel = findViewById(R.id.b);
        heightLabel.setText(resources.getString(R.string.Height_h));

        TextView c4 = findViewById(R.id.c);
        c4.setText(resources.getString(R.string.Height_h));

        ImageView imageView = findViewById (R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.v1_ellips_cone);

        TextView bodyName = findViewById(R.id.text_name);
        bodyName.setText(resources.getString(R.string.Ellipse_Cone));

        TextView toolBarName = findViewById (R.id.tool_bar_name);
        toolBarName.setText(resources.getString(R.string.Ellipse_Cone_Volum_Calculation));


        // The about button gets a listener whose onClick body is empty, so clicking it currently
        // does nothing.
        findViewById(R.id.about).setOnClickListener ( new AboutClickListener ()
        );

        findViewById(R.id.back_btn).setOnClickListener (new OnClickListener () {
            @Override
            public void onClick (View v) {
                finish();
            }
        } );

        // These views are looked up from the shared volume layout; only factor31 and factor32 are
        // used after this point.
        factor31 = findViewById ( R.id.c21 );
        factor32 = findViewById ( R.id.c22 );
        TextView dimension31 = findViewById ( R.id.c23 );
        TextView dimension32 = findViewById ( R.id.c24 );
        TextView dimension41 = findViewById ( R.id.c25 );
        TextView dimension42 = findViewById ( R.id.c26);
        TextView c2 = findViewById ( R.id.c27);


        meterButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);


        valueInput = findViewById(R.id.enter_value);
        valueInput2 = findViewById(R.id.enter_value2);
        // The shared layout offers three inputs, but the elliptic cone needs only a diameter and a
        // height.
        valueInput3 = findViewById(R.id.enter_value3);
        // collapse the third input
        ViewGroup.LayoutParams layoutParams = valueInput3.getLayoutParams();
        // A height of 0 collapses the third input on screen while leaving it in the layout.
        layoutParams.height = 0;
        valueInput3.setLayoutParams(layoutParams);


        densityInput = findViewById(R.id.density);

        quantityInput = findViewById(R.id.quantity);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        volumeLabel =  findViewById(R.id.volume1);

        weightLabel = findViewById(R.id.weight1);

        volumeValue =  findViewById(R.id.volume2);

        weightValue = findViewById(R.id.weight2);

        volumeUnit = findViewById(R.id.volume3);

        weightUnit = findViewById(R.id.weight3);

        unitSpinner1 = findViewById(R.id.spinner_1);
        // The order m, ft, yrd, inch, cm, mm must match the order of the conversion arrays in the
        // calculate listener, because the selected position indexes those arrays directly.
        ArrayList spinner_list = ViewTextHelper.listOf( "m", "ft", "yrd", "inch","cm");
        spinner_list.add("mm");


        ArrayAdapter arrayAdapter = new ArrayAdapter ( this, R.layout.spinner_item, spinner_list );
        arrayAdapter.setDropDownViewResource ( R.layout.spinner_dropdown_item );
        unitSpinner1.setAdapter ( arrayAdapter );

        // A one-element array lets the anonymous listener reassign the preferences reference,
        // since a captured local must be effectively final.
        final SharedPreferences[] prefs_spinner4 = {getSharedPreferences ( "spinner_ONE", MODE_PRIVATE )};
        // Restores the last saved position, or 0 (m) on first run.
        int spinnerPosition_pour_spinner_1 = prefs_spinner4[0].getInt ( "last_val_ONE", 0 );
        unitSpinner1.setSelection ( spinnerPosition_pour_spinner_1 );

        unitSpinner1.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> adapterView, View view, int i, long l) {
                prefs_spinner4[0] = getSharedPreferences ( "spinner_ONE", MODE_PRIVATE );
                // Stores the chosen position under last_val_ONE so the next launch can restore it.
                ViewTextHelper.saveInt( prefs_spinner4[0], "last_val_ONE", i );
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        } );

        unitSpinner2 = findViewById(R.id.spinner_2);
        ArrayList spinner2 = ViewTextHelper.listOf( "m", "ft", "yrd", "inch","cm");
        spinner2.add("mm");

        ArrayAdapter arrayAdapter2 = new ArrayAdapter ( this, R.layout.spinner_item, spinner2 );
        arrayAdapter2.setDropDownViewResource ( R.layout.spinner_dropdown_item );
        unitSpinner2.setAdapter ( arrayAdapter2 );

        // Reads the same file and key as the first spinner.
        final SharedPreferences[] prefs_spinner5 = {getSharedPreferences ( "spinner_ONE", MODE_PRIVATE )};
        final int spinnerPosition_pour_spinner_2 = prefs_spinner5[0].getInt ( "last_val_ONE", 0 );
        unitSpinner2.setSelection ( spinnerPosition_pour_spinner_2 );

        unitSpinner2.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> adapterView, View view, int i, long l) {
                prefs_spinner5[0] = getSharedPreferences ( "spinner_ONE", MODE_PRIVATE );
                ViewTextHelper.saveInt( prefs_spinner5[0], "last_val_ONE", i );
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        } );

        // This spinner belongs to the collapsed third input, and its position is never read by the
        // calculation.
        unitSpinner3 = findViewById(R.id.spinner_3);
        ArrayList spinner3 = ViewTextHelper.listOf( "m", "ft", "yrd", "inch","cm");
        spinner3.add("mm");


        ArrayAdapter arrayAdapter3 = new ArrayAdapter ( this, R.layout.spinner_item, spinner3 );
        arrayAdapter3.setDropDownViewResource ( R.layout.spinner_dropdown_item );
        unitSpinner3.setAdapter ( arrayAdapter3 );

        final SharedPreferences[] prefs_spinner6 = {getSharedPreferences ( "spinner_ONE", MODE_PRIVATE )};
        final int spinnerPosition_pour_spinner_3 = prefs_spinner6[0].getInt ( "last_val_ONE", 0 );
        unitSpinner3.setSelection ( spinnerPosition_pour_spinner_3 );

        unitSpinner3.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> adapterView, View view, int i, long l) {
                prefs_spinner6[0] = getSharedPreferences ( "spinner_ONE", MODE_PRIVATE );
                ViewTextHelper.saveInt( prefs_spinner6[0], "last_val_ONE", i );
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        } );

        densitySpinner = findViewById(R.id.spinner_density_weight);
        // The order of the 26 materials must match the 26 entries of the densities array in the
        // listener below, because a position in one list indexes the other.
        List spinnerMaterials = new ArrayList();
        spinnerMaterials.add(resources.getString(R.string.cement));
        spinnerMaterials.add(resources.getString(R.string.steel));
        spinnerMaterials.add(resources.getString(R.string.Dry_sand1));
        spinnerMaterials.add(resources.getString(R.string.Wet_Sand1));
        spinnerMaterials.add(resources.getString(R.string.Stone_basalt1));
        spinnerMaterials.add(resources.getString(R.string.water));
        spinnerMaterials.add(resources.getString(R.string.Plain_Cement_Concrete));
        spinnerMaterials.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        spinnerMaterials.add(resources.getString(R.string.bricks));
        spinnerMaterials.add(resources.getString(R.string.Bricks_Masonry1));
        spinnerMaterials.add(resources.getString(R.string.Soil_damp1));
        spinnerMaterials.add(resources.getString(R.string.Cement_concrete_block1));
        spinnerMaterials.add(resources.getString(R.string.Cement_mortar1));
        spinnerMaterials.add(resources.getString(R.string.Lime_mortar1));
        spinnerMaterials.add(resources.getString(R.string.Lime1));
        spinnerMaterials.add(resources.getString(R.string.Glass1));
        spinnerMaterials.add(resources.getString(R.string.Teak_wood1));
        spinnerMaterials.add(resources.getString(R.string.Sal_wood1));
        spinnerMaterials.add(resources.getString(R.string.Marble_stone1));
        spinnerMaterials.add(resources.getString(R.string.Granite_stone1));
        spinnerMaterials.add(resources.getString(R.string.A_C_sheet_corrugated));
        spinnerMaterials.add(resources.getString(R.string.Bitumen1));
        spinnerMaterials.add(resources.getString(R.string.Concrete_Block1));
        spinnerMaterials.add(resources.getString(R.string.CLC_Block1));
        spinnerMaterials.add(resources.getString(R.string.Chalk1));
        spinnerMaterials.add(resources.getString(R.string.Lime_Plaster1));

        ArrayAdapter spinnerAdapter = new ArrayAdapter ( this, R.layout.spinner_item,
                spinnerMaterials );


        spinnerAdapter.setDropDownViewResource ( R.layout.spinner_dropdown_item );
        densitySpinner.setAdapter ( spinnerAdapter );

        // The material choice is kept in its own preferences file, spinner45, separately from the
        // unit spinners.
        final SharedPreferences[] prefs_spinner2 = {getSharedPreferences ( "spinner45", MODE_PRIVATE )};
        int spinnerPosition_pour_material_spinner = prefs_spinner2[0].getInt ( "last_val45", 0 );
        densitySpinner.setSelection ( spinnerPosition_pour_material_spinner );

        densitySpinner.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> adapterView, View view, int spinnerPosition, long l) {
                // Each value is the density for the material at the same position. For example,
                // position 1 (steel) yields 7850.
                double[] densities = new double[]{1440, 7850, 1600, 1840, 2900, 1000, 2400, 2500, 1600,
                        1920, 1760, 1800, 2080, 1760, 640, 2530, 750, 990, 2620, 2570, 16, 1040,
                        1350, 1000, 2100, 1700};
                // The pattern keeps at most two decimals, drops trailing zeros and has no
                // grouping, so 1440 prints as "1440".
                DecimalFormat formatter = new DecimalFormat ( "####.##" );
                // fill in the density of the selected material
                int pos = densitySpinner.getSelectedItemPosition();
                String output = formatter.format ( densities[pos] );
                // Overwrites anything the user typed as density, so picking a material always
                // resets the density field.
                densityInput.setText ( output );

                // Mode 0 is MODE_PRIVATE, the same mode used when the file was first opened.
                prefs_spinner2[0] = getSharedPreferences ( "spinner45", 0 );
                ViewTextHelper.saveInt( prefs_spinner2[0], "last_val45", spinnerPosition );


                // Recalculates with the new density. A spinner also reports its initial selection
                // once laid out, so this fills the density when the screen opens.
                calculateButton.performClick ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        } );

        // A unit change reruns the calculation by simulating a click on the calculate button, so
        // results stay in step with the spinners.
        unitSpinner1.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick ();
            }
            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        } );

        unitSpinner2.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        } );

        // Recalculating here changes nothing in the formula, because only the first two spinners
        // are read.
        unitSpinner3.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> adapterView) {
            }
        } );

        // The only place where results are computed; every spinner and unit button reaches it
        // through performClick().
        calculateButton.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                // The outer catch swallows any failure. For example, text such as "." or "1e"
                // makes parseDouble throw, so the result views keep their previous values and no
                // error is shown.
                try {
                    // A calculation needs all four fields to be non-empty; otherwise the else
                    // branch marks the first empty field.
                    if (!valueInput.getText ().toString ().equals ( "" ) && !valueInput2.getText ().toString ().equals ( "" )
                            && !densityInput.getText ().toString ().equals ( "" ) && !quantityInput.getText ().toString ().equals ( "" )) {

                        try {
                            // getCurrentFocus() can be null when nothing has focus; the inner
                            // catch absorbs that, so the calculation still runs.
                            InputMethodManager inputManager = (InputMethodManager) getSystemService ( Context.INPUT_METHOD_SERVICE );
                            inputManager.hideSoftInputFromWindow ( getCurrentFocus ().getWindowToken (), 0);
                        }catch (Exception e){}

                        // pos1 indexes the diameter conversions and pos2 the height conversions,
                        // in the spinner order m, ft, yrd, inch, cm, mm.
                        int pos1 = unitSpinner1.getSelectedItemPosition (), pos2 = unitSpinner2.getSelectedItemPosition ();

                        int spinnerPosition = densitySpinner.getSelectedItemPosition ();

                        double value = Double.parseDouble ( valueInput.getText ().toString () );
                        double value2 = Double.parseDouble ( valueInput2.getText ().toString () );


                        // The multipliers come from the text the last unit button wrote into
                        // factor31 and factor32, for example "35.315d" and "2.20462d" for feet.
                        double totalVolFactor = NumberInputWatcher.parseLocalizedDouble( factor31.getText ().toString () );
                        double totalWeiFactor = NumberInputWatcher.parseLocalizedDouble( factor32.getText ().toString () );



                        double value4 = Double.parseDouble ( densityInput.getText ().toString () );
                        // value4 is the density and value5 the quantity of identical cones.
                        double value5 = Double.parseDouble ( quantityInput.getText ().toString () );

                        //conversions
                        double meter, feet, yard, inch,mm,cm,
                                meter2, feet2, yard2, inch2,mm2,cm2;

                        // Each line converts the entered length into meters as if it were in that
                        // unit. For example, 10 entered as ft gives 10 / 3.28084 ≈ 3.048 m, and
                        // 250 entered as cm gives 2.5 m.
                        meter = value;
                        feet = value / 3.28084;
                        yard = value / 1.09361;
                        inch = value / 39.3701;
                        cm = value /100;
                        mm = value /1000;

                        meter2 = value2;
                        feet2 = value2 / 3.28084;
                        yard2 = value2 / 1.09361;
                        inch2 = value2 / 39.3701;
                        cm2 = value2 /100;
                        mm2 = value2 /1000;

                        // Both arrays hold the input converted to meters for each possible unit,
                        // so picking by spinner position selects the right conversion without a
                        // switch.
                        double[] spinner1Array = new double[]{meter, feet, yard, inch,cm,mm};
                        double[] spinner2Array = new double[]{meter2, feet2, yard2, inch2,cm2,mm2};
                        // The single diameter is squared for both axes, times π·h/12 times the
                        // quantity. For example, d = 2 m, h = 3 m and quantity 1 give 4·π·3/12 ≈
                        // 3.14 m³.
                        double volume = spinner1Array[pos1] * spinner1Array[pos1] * Math.PI * spinner2Array[pos2]
                                /12 * value5 ;
                        // volume stays in cubic meters for the weight formula, while volume2 is
                        // scaled into the displayed unit. With feet selected, π m³ × 35.315 ≈
                        // 110.94, shown as "110.94".
                        double volume2 = spinner1Array[pos1] * spinner1Array[pos1] * Math.PI * spinner2Array[pos2]
                                /12 * value5 * totalVolFactor;
                        DecimalFormat formatter = new DecimalFormat ( "####.##" );
                        // Rounding is half-even to two decimals, with no trailing zeros.
                        String output = formatter.format ( volume2 );
                        // TextFormatter's output is rendered as HTML, so the result text can carry
                        // markup.
                        volumeValue.setText ( android.text.Html.fromHtml ( TextFormatter.format( output ) ) );


                        // Formula - Weight = Volume * Density
                        double weight = volume * value4 * totalWeiFactor;

                        DecimalFormat formatter2 = new DecimalFormat ( "####.##" );
                        String output2 = formatter2.format ( weight );
                        weightValue.setText ( android.text.Html.fromHtml ( TextFormatter.format( output2 ) ) );


                    } else {
                        // When one of EditTexts have no value :

                        if (TextUtils.isEmpty ( valueInput.getText ().toString () )) {
                            valueInput.setError ( resources.getString(R.string.value_) );
                        } else if (TextUtils.isEmpty ( valueInput2.getText ().toString () )) {
                            valueInput2.setError ( resources.getString(R.string.value_) );
                        } else if (TextUtils.isEmpty ( densityInput.getText ().toString () )) {
                            densityInput.setError ( resources.getString(R.string.value_) );
                        }else if (TextUtils.isEmpty ( quantityInput.getText ().toString () )) {
                            quantityInput.setError ( resources.getString(R.string.value_) );
                        }
                    }

                }catch (Exception e){

                }
            }
        } );

        // Meter starts highlighted as the initial unit choice; the unit texts and factors stay as
        // the layout defines them until a unit button is clicked.
        meterButton.setBackgroundColor( Color.parseColor("#0A9E8F"));

        meterButton = findViewById(R.id.m);


        // Each unit button highlights itself, dims the other three, writes its volume and weight
        // multipliers and unit labels, then recalculates.
        meterButton.setOnClickListener ( new OnClickListener () {
            @Override
            public void onClick (View v) {
                try {
                    meterButton.setBackgroundColor( Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor( Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor( Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor( Color.parseColor("#455E42"));

                    // Multipliers of 1 leave the cubic-meter volume and the weight unchanged.
                    factor31.setText ( "1d" );
                    factor32.setText ( "1d" );

                    volumeUnit.setText("m\u00B3");
                    weightUnit.setText("kg");

                    //Perform AutoCalculation
                    calculateButton.performClick ();
                }catch (Exception e){}

            }
        } );


        feetButton.setOnClickListener ( new OnClickListener () {
            @Override
            public void onClick (View v) {
                try {
                    feetButton.setBackgroundColor( Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor( Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor( Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor( Color.parseColor("#455E42"));

                    // 35.315 scales m³ to ft³ and 2.20462 scales the weight to pounds, matching
                    // the labels set below.
                    factor31.setText ( "35.315d" );
                    factor32.setText ( "2.20462d" );

                    volumeUnit.setText("ft\u00B3");
                    weightUnit.setText("lb");

                    //Perform AutoCalculation
                    calculateButton.performClick ();
                }catch (Exception e){}

            }
        } );

        yardButton.setOnClickListener ( new OnClickListener () {
            @Override
            public void onClick (View v) {
                try {
                    yardButton.setBackgroundColor( Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor( Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor( Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor( Color.parseColor("#455E42"));

                    // Only the volume is rescaled here; the weight factor stays 1, so the weight
                    // is still shown in kg.
                    factor31.setText ( "1.308d" );
                    factor32.setText ( "1d" );

                    volumeUnit.setText("yrd\u00B3");
                    weightUnit.setText("kg");

                    //Perform AutoCalculation
                    calculateButton.performClick ();
                }catch (Exception e){}

            }
        } );

        brassButton.setOnClickListener ( new OnClickListener () {
            @Override
            public void onClick (View v) {
                try {
                    brassButton.setBackgroundColor( Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor( Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor( Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor( Color.parseColor("#455E42"));

                    // 0.354 scales the volume for the brass label, and 0.001 scales the weight for
                    // the ton label.
                    factor31.setText ( "0.354d" );
                    factor32.setText ( "0.001d" );

                    volumeUnit.setText("brass");
                    weightUnit.setText("ton");


                    //Perform AutoCalculation
                    calculateButton.performClick ();
                }catch (Exception e){}

            }
        } );

        // Builds a plain-text summary from the current labels, inputs and last shown results and
        // hands it to the system share chooser via ACTION_SEND.
        shareButton.setOnClickListener ( new OnClickListener () {
            @Override
            public void onClick (View v) {
                try {

                    // Quantity is not checked here, and the results are taken from the views as
                    // they stand, so the shared results are whatever the last successful
                    // calculation showed.
                    if (!valueInput.getText ().toString ().equals ( "" )
                            && !valueInput2.getText ().toString ().equals ( "" ) && !densityInput.getText ().toString ().equals ( "" )) {
                        String shareMessage =
                                toolBarName.getText().toString() +
                                        "\n"+diameterLabel.getText().toString()+" "+ valueInput.getText ().toString ()+ "\n"+
                                        " - "+unitSpinner1.getSelectedItem().toString () +"\n"+
                                        heightLabel.getText().toString()+ " "+valueInput2.getText ().toString ()+ " - "+unitSpinner2.getSelectedItem().toString () +
                                        "\nMaterial Density : "+densityInput.getText ().toString()+ " - "+densitySpinner.getSelectedItem().toString () + "\n"+
                                        "\t\t\t\tResults\t\t\n"+
                                        volumeLabel.getText().toString() +" : " + volumeValue.getText().toString() +" - "+volumeUnit.getText().toString()+". \n"+
                                        weightLabel.getText().toString() +" : " + weightValue.getText().toString()+" - "+weightUnit.getText().toString()+". \n"+
                                        "\t\t\t\t \t\t\n"+
                                        resources.getString(R.string.app_share_text)+" \nhttps://play.google.com/store/apps/details?id="+getPackageName() + "\n\n";

                        Intent shareIntent = new Intent ();
                        shareIntent.setAction ( Intent.ACTION_SEND );
                        shareIntent.putExtra ( Intent.EXTRA_TEXT, shareMessage );
                        shareIntent.setType ( "text/plain" );
                        startActivity ( shareIntent );

                    } else{
                        // Any empty required field only shows a short warning, and nothing is
                        // shared.
                        Toast.makeText ( Ellipse_Cone_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show ();

                    }

                }catch (Exception e){}

            }
        } );


        // Prints a snapshot of the print_layout area as an image through the AndroidX PrintHelper.
        printButton.setOnClickListener ( new OnClickListener () {
            @Override
            public void onClick (View v) {

                try {

                    if (!valueInput.getText ().toString ().equals ( "" )
                            && !valueInput2.getText ().toString ().equals ( "" ) && !densityInput.getText ().toString ().equals ( "" )) {

                        try {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService ( Context.INPUT_METHOD_SERVICE );
                            inputManager.hideSoftInputFromWindow ( getCurrentFocus ().getWindowToken (), 0);
                        }catch (Exception e){}

                        // The view must already be laid out; its current width and height size the
                        // bitmap, and a zero size makes createBitmap throw, which the outer catch
                        // swallows.
                        View v1 = getWindow ().getDecorView ().findViewById ( R.id.print_layout );

                        Bitmap bitmap = Bitmap.createBitmap ( v1.getWidth (), v1.getHeight (), Bitmap.Config.ARGB_8888 );
                        Canvas c = new Canvas ( bitmap );
                        // Drawing onto a canvas backed by the bitmap copies the on-screen state,
                        // including the current results, into the image.
                        v1.draw ( c );

                        PrintHelper printer = new PrintHelper (Ellipse_Cone_Volume_Calculation. this );
                        // Scale mode 1 is PrintHelper's fit mode, which scales the whole image to
                        // fit the page without cropping.
                        printer.setScaleMode(1);
                        printer.printBitmap( "cylinder_volume", bitmap );
                    } else{
                        Toast.makeText ( Ellipse_Cone_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show ();

                    }


                }catch (Exception e){}

            }
        } );

    }


}
