/*
 * Estimates what a brick wall needs: wall volume after an opening area is taken off, brick count
 * and cost, mortar volume, the cement and sand shares of the mortar, and cement in bags. All setup
 * happens in onCreate, which binds views, restores saved units and brick sizes, and attaches
 * listeners. Every displayed result is computed in the calculate button's listener, apart from a
 * brick volume that the formula dialog works out again. Spinner changes, unit buttons, share,
 * print and the formula dialog all call calculateButton.performClick() first, so they work from
 * fresh results. Unit buttons reach the calculation only through the text they write into the
 * factor views.
 */
package calculation.world.civil_calculations_pro.Bricks;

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


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;



import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Views are kept in public fields so the anonymous listeners created in onCreate can reach them
 * after setup.
 */
public class Bricks_Wall_Calculation extends BaseActivity {
    public TextView shareButton, calculateButton, printButton;
    /**
     * Area and brick price may be left empty because they are parsed with a leading "0". Every
     * other input here must be filled before a calculation runs.
     */
    public EditText wallLengthInput, wallHeightInput, wallThicknessInput, areaInput, cementRatioInput, sandRatioInput, brickPriceInput;
    public EditText brickLengthInput, brickHeightInput, brickThicknessInput;
    /**
     * Number of identical walls. The wall volume is multiplied by it, and the opening area is then
     * taken off only once.
     */
    public EditText quantityInput;
    /**
     * Each result has a label, a value view and a unit view, and share reads the three in that
     * order for every result line.
     */
    public TextView wallVolumeLabel, brickCountLabel, brickCostLabel, mortarLabel, cementLabel, sandLabel, cementWeightLabel;
    public TextView wallVolumeResult, brickCountResult, brickCostResult, mortarResult, cementResult, sandResult, cementWeightResult;
    public TextView wallVolumeUnit, brickCountUnit, brickCostUnit, mortarUnit, cementUnit, sandUnit, cementWeightUnit;
    /**
     * The selected button is shown with the highlight colour and the other three with the plain
     * colour.
     */
    public TextView meterButton, feetButton, yardButton, brassButton;
    public TextView lengthLabel, heightLabel, thicknessLabel;
    /**
     * volumeFactor, lengthFactor and weightFactor hold the current unit's factors as text, which
     * calculate reads back. brickVolumeText receives the brick volume that the formula dialog
     * computes.
     */
    public TextView volumeFactor, lengthFactor, weightFactor, brickVolumeText;
    /**
     * Resources of the context returned by LocaleHelper for the saved language. They supply the
     * strings set in code, while toasts resolve their string ids through the activity itself.
     */
    public Resources resources;
    /**
     * The six dimension spinners save their position on change and get it back in onCreate. The
     * area and price spinners are not saved, so they start at their first item each time.
     */
    public Spinner wallLengthSpinner, wallHeightSpinner, wallThicknessSpinner, brickPriceSpinner, areaSpinner, brickLengthSpinner, brickHeightSpinner, brickThicknessSpinner;


    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);
        // Keeps the keyboard hidden when the screen opens, even if an input takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences( Bricks_Wall_Calculation.this );
        // Empty when no language was ever saved. lan is checked again near the end of onCreate to
        // size the about icon.
        String lan = s.getString( "Language_save", "" );
        Context context = LocaleHelper.setLocale( this, lan );
        // Strings taken from this Resources follow the saved language and not the activity's own
        // configuration.
        resources = context.getResources();
        TextView toolbar_name = findViewById( R.id.tool_bar_name );
        String ArealatinCal = resources.getString( R.string.brk_WB ) + " ";
        String Calculation = resources.getString( R.string.calcu2tion );
        toolbar_name.setText( ArealatinCal + Calculation );
        ImageView about = (ImageView) findViewById( R.id.about );
        // Placeholder listener. It is replaced near the end of onCreate by the listener that opens
        // the formula dialog.
        about.setOnClickListener(new NoOpClickListener());
        ImageView back_btn = findViewById( R.id.back_btn );
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView brick = findViewById( R.id.bricks_image1 );
        brick.setBackgroundResource( R.drawable.bricks );
        ImageView brick_ = findViewById( R.id.bricks_image2 );
        brick_.setBackgroundResource( R.drawable.b1_bricks );
        //TextView
        lengthLabel = findViewById( R.id.a );
        heightLabel = findViewById( R.id.b );
        thicknessLabel = findViewById( R.id.c );
        //LinearLayout
        LinearLayout linear = findViewById( R.id.linear5 );
        // Zero width and height collapse the linear5 layout so it takes no space on screen.
        ViewGroup.LayoutParams params = linear.getLayoutParams();
        params.height = 0;
        params.width = 0;
        linear.setLayoutParams( params );
        //TextView
        volumeFactor = findViewById( R.id.c21 );
        lengthFactor = findViewById( R.id.c22 );
        weightFactor = findViewById( R.id.c23 );
        TextView c24 = findViewById( R.id.c24 );
        TextView c25 = findViewById( R.id.c25 );
        TextView c26 = findViewById( R.id.c26 );
        // Filled only by the formula dialog, which writes the brick volume here and reads the text
        // back.
        brickVolumeText = findViewById( R.id.c27 );
        meterButton = findViewById( R.id.m );
        feetButton = findViewById( R.id.ft );
        yardButton = findViewById( R.id.yrd );
        brassButton = findViewById( R.id.brass );
        //Edit_text
        wallLengthInput = findViewById( R.id.enter_value );
        wallHeightInput = findViewById( R.id.enter_value2 );
        wallThicknessInput = findViewById( R.id.enter_value3 );
        brickLengthInput = findViewById( R.id.enter_valueb );
        brickHeightInput = findViewById( R.id.enter_value2b );
        brickThicknessInput = findViewById( R.id.enter_value3b );
        quantityInput = findViewById( R.id.quantity );
        cementRatioInput = findViewById( R.id.cement );
        sandRatioInput = findViewById( R.id.sand );
        areaInput = findViewById( R.id.area );
        brickPriceInput = findViewById( R.id.bricks_price );
        //View
        shareButton = findViewById( R.id.share );
        calculateButton = findViewById( R.id.calculate );
        printButton = findViewById( R.id.print );
        //TextView
        wallVolumeLabel = findViewById( R.id.wall_volume1 );
        brickCountLabel = findViewById( R.id.number_of_Bricks1 );
        brickCostLabel = findViewById( R.id.bricks_cost1 );
        mortarLabel = findViewById( R.id.mortar1 );
        cementLabel = findViewById( R.id.cement1 );
        sandLabel = findViewById( R.id.sand1 );
        cementWeightLabel = findViewById( R.id.cement_weight1 );
        //TextView
        wallVolumeResult = findViewById( R.id.wall_volume2 );
        brickCountResult = findViewById( R.id.number_of_Bricks2 );
        brickCostResult = findViewById( R.id.bricks_cost2 );
        mortarResult = findViewById( R.id.mortar2 );
        cementResult = findViewById( R.id.cement2 );
        sandResult = findViewById( R.id.sand2 );
        cementWeightResult = findViewById( R.id.cement_weight2 );
        //TextView
        wallVolumeUnit = findViewById( R.id.wall_volume3 );
        brickCountUnit = findViewById( R.id.number_of_Bricks3 );
        brickCostUnit = findViewById( R.id.bricks_cost3 );
        mortarUnit = findViewById( R.id.mortar3 );
        cementUnit = findViewById( R.id.cement3 );
        sandUnit = findViewById( R.id.sand3 );
        cementWeightUnit = findViewById( R.id.cement_weight3 );
        //Spinner
        wallLengthSpinner = findViewById( R.id.spinner_1 );
        // Positions in this list index the m2 conversion array: 0 m, 1 ft, 2 yrd, 3 inch, 4 cm, 5
        // mm. Reordering the list without reordering the arrays gives wrong results.
        List<String> list = ViewTextHelper.listOf( "m", "ft", "yrd", "inch", "cm" );
        list.add( "mm" );
        ArrayAdapter<? extends Object> dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        wallLengthSpinner.setAdapter( dataAdapter );
        // A one-element array lets the anonymous listener replace the preferences reference, since
        // a captured local must be effectively final.
        SharedPreferences[] spinner_ONE = {getSharedPreferences( "spinner_ONE", 0 )};
        // Position 0, metres, is used until a choice has been saved.
        int defaulStringOne = spinner_ONE[0].getInt( "last_val_ONE", 0 );
        wallLengthSpinner.setSelection( defaulStringOne );
        // Android also reports the initial selection once the spinner is laid out, so this
        // recalculates at start. The position is handed to ViewTextHelper.saveInt with the same key read above.
        wallLengthSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_ONE[0] = getSharedPreferences( "spinner_ONE", 0 );
                ViewTextHelper.saveInt( spinner_ONE[0], "last_val_ONE", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        wallHeightSpinner = findViewById( R.id.spinner_2 );
        // Same order as the length list, so a position indexes m3 the same way it indexes m2.
        List<String> list_1 = ViewTextHelper.listOf( "m", "ft", "yrd", "inch", "cm" );
        list_1.add( "mm" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_1 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        wallHeightSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_02 = {getSharedPreferences( "spinner2", 0 )};
        int defaulStringTwo = spinner_02[0].getInt( "last_val2", 0 );
        wallHeightSpinner.setSelection( defaulStringTwo );
        wallHeightSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_02[0] = getSharedPreferences( "spinner2", 0 );
                ViewTextHelper.saveInt( spinner_02[0], "last_val2", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        wallThicknessSpinner = findViewById( R.id.spinner_3 );
        // Thickness units run the other way, mm first and m last, to match m_h, where index 0
        // divides by 1000 and index 5 is already metres. The default position 0 is therefore
        // millimetres.
        List<String> list_2 = ViewTextHelper.listOf( "mm", "cm", "inch", "ft", "yrd" );
        list_2.add( "m" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_2 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        wallThicknessSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_03 = {getSharedPreferences( "spinner3", 0 )};
        int defaulStringThree = spinner_03[0].getInt( "last_val3", 0 );
        wallThicknessSpinner.setSelection( defaulStringThree );
        wallThicknessSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_03[0] = getSharedPreferences( "spinner3", 0 );
                ViewTextHelper.saveInt( spinner_03[0], "last_val3", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        brickLengthSpinner = findViewById( R.id.spinner_1b );
        // Brick sizes offer only mm, cm and inch, so only indexes 0 to 2 of the six-entry brick
        // arrays are read.
        List<String> list_1b = ViewTextHelper.listOf( "mm", "cm", "inch" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_1b );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        brickLengthSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_01b = {getSharedPreferences( "spinner1b", 0 )};
        int defaulStringOneb = spinner_01b[0].getInt( "last_val1b", 0 );
        brickLengthSpinner.setSelection( defaulStringOneb );
        brickLengthSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_01b[0] = getSharedPreferences( "spinner1b", 0 );
                ViewTextHelper.saveInt( spinner_01b[0], "last_val1b", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        brickHeightSpinner = findViewById( R.id.spinner_2b );
        List<String> list_2b = ViewTextHelper.listOf( "mm", "cm", "inch" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_2b );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        brickHeightSpinner.setAdapter( dataAdapter );
        // Opens the same preferences file as the brick length spinner, spinner1b, but keeps its
        // position under its own key last_val2b, so the two values stay apart.
        SharedPreferences[] spinner_02b = {getSharedPreferences( "spinner1b", 0 )};
        int defaulStringTwob = spinner_02b[0].getInt( "last_val2b", 0 );
        brickHeightSpinner.setSelection( defaulStringTwob );
        brickHeightSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_02b[0] = getSharedPreferences( "spinner1b", 0 );
                ViewTextHelper.saveInt( spinner_02b[0], "last_val2b", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );

        brickThicknessSpinner = findViewById( R.id.spinner_3b );
        List<String> list_3b = ViewTextHelper.listOf( "mm", "cm", "inch" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_3b );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        brickThicknessSpinner.setAdapter( dataAdapter );
        // The brick thickness position lives in its own file, spinner3b, under last_val3b.
        SharedPreferences[] spinner_03b = {getSharedPreferences( "spinner3b", 0 )};
        int defaulStringThreeb = spinner_03b[0].getInt( "last_val3b", 0 );
        brickThicknessSpinner.setSelection( defaulStringThreeb );
        brickThicknessSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_03b[0] = getSharedPreferences( "spinner3b", 0 );
                ViewTextHelper.saveInt( spinner_03b[0], "last_val3b", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        areaSpinner = findViewById( R.id.spinner_area );
        // Positions index f_square, where each entry converts the area to m²: m², ft², yd², in².
        List<String> list_3 = ViewTextHelper.listOf( "m\u00B2", "ft\u00B2", "yrd\u00B2", "inch\u00B2" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_3 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        areaSpinner.setAdapter( dataAdapter );
        brickPriceSpinner = findViewById( R.id.spinner_bricks_price );
        // Position 0 treats the price as per brick. Position 1 divides it by 1000, so 8000 per
        // 1000 becomes 8 per brick.
        List<String> list_6 = ViewTextHelper.listOf( "per 1", "per 1000" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_6 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        brickPriceSpinner.setAdapter( dataAdapter );
        //SharedPreference brickLengthInput
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( this );
        brickLengthInput.setText( prefs.getString( "Sapsin2", "" ) );
        brickLengthInput.addTextChangedListener(new FirstFieldSaver(prefs));
        //SharedPreference brickHeightInput
        SharedPreferences prefs_ = PreferenceManager.getDefaultSharedPreferences( this );
        brickHeightInput.setText( prefs_.getString( "2Sapsin2", "" ) );
        brickHeightInput.addTextChangedListener(new SecondFieldSaver(prefs_));
        //SharedPreference brickThicknessInput
        SharedPreferences prefs__ = PreferenceManager.getDefaultSharedPreferences( this );
        brickThicknessInput.setText( prefs__.getString( "3Sapsin2", "" ) );
        brickThicknessInput.addTextChangedListener(new ThirdFieldSaver(prefs__));
        //Spinner Activate
        areaSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        brickPriceSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        SharedPreferences currency = PreferenceManager.getDefaultSharedPreferences( Bricks_Wall_Calculation.this );
        // The currency text is read once and is empty if none was ever saved. It stays beside the
        // brick cost for the whole visit.
        String date3 = currency.getString( "Currency", "" );
        brickCostUnit.setText( date3 );
        brickCostUnit.setTextColor( getResources().getColor( R.color.green ) );
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any parse failure or other exception in this block is swallowed, and the
                // previous results stay on screen.
                try {
                    // Area and brick price are missing from this check on purpose, because an
                    // empty value for either parses as 0 below.
                    if (wallLengthInput.getText().toString().equals( "" ) || wallHeightInput.getText().toString().equals( "" ) ||
                            wallThicknessInput.getText().toString().equals( "" ) || brickLengthInput.getText().toString().equals( "" ) || brickHeightInput.getText().toString().equals( "" ) ||
                            brickThicknessInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {

                        // Only the first empty field in this order gets the error mark, so fields
                        // are flagged one at a time on successive attempts.
                        if (TextUtils.isEmpty( wallLengthInput.getText().toString() )) {
                            wallLengthInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( wallHeightInput.getText().toString() )) {
                            wallHeightInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( wallThicknessInput.getText().toString() )) {
                            wallThicknessInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( brickLengthInput.getText().toString() )) {
                            brickLengthInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( brickHeightInput.getText().toString() )) {
                            brickHeightInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( brickThicknessInput.getText().toString() )) {
                            brickThicknessInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( cementRatioInput.getText().toString() )) {
                            cementRatioInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( sandRatioInput.getText().toString() )) {
                            sandRatioInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( quantityInput.getText().toString() )) {
                            quantityInput.setError( resources.getString( R.string.value_ ) );

                        }
                    } else {
                        try {
                            // getCurrentFocus() returns null when no view has focus. The exception
                            // that follows is caught here, so the calculation still goes ahead.
                            InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
                            imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), 0 );
                        } catch (Exception e) {

                        }
                        String v_one = wallLengthInput.getText().toString();
                        String v_two = wallHeightInput.getText().toString();
                        String v_three = wallThicknessInput.getText().toString();
                        String mortar1 = cementRatioInput.getText().toString();
                        String mortar2 = sandRatioInput.getText().toString();
                        String quantity = quantityInput.getText().toString();
                        String area = areaInput.getText().toString();
                        String rate = brickPriceInput.getText().toString();
                        int spinnerParcentOne = wallLengthSpinner.getSelectedItemPosition();
                        int spinnerParcentTwo = wallHeightSpinner.getSelectedItemPosition();
                        int spinnerParcentThree = wallThicknessSpinner.getSelectedItemPosition();
                        int spinnerParcentOneb = brickLengthSpinner.getSelectedItemPosition();
                        int spinnerParcentTwob = brickHeightSpinner.getSelectedItemPosition();
                        int spinnerParcentThreeb = brickThicknessSpinner.getSelectedItemPosition();
                        int spinner_area = areaSpinner.getSelectedItemPosition();
                        int spinner_BricksPrice = brickPriceSpinner.getSelectedItemPosition();
                        // Required fields are parsed as typed. Text such as a lone "." throws and
                        // ends the calculation silently through the outer catch.
                        double x_valM = Double.parseDouble( wallLengthInput.getText().toString() );
                        double y_valM = Double.parseDouble( wallHeightInput.getText().toString() );
                        double h_Zval = Double.parseDouble( wallThicknessInput.getText().toString() );
                        double x_valM1 = Double.parseDouble( brickLengthInput.getText().toString() );
                        double y_valM1 = Double.parseDouble( brickHeightInput.getText().toString() );
                        double h_Zval1 = Double.parseDouble( brickThicknessInput.getText().toString() );
                        double mortar_1 = Double.parseDouble( cementRatioInput.getText().toString() );
                        double mortar_2 = Double.parseDouble( sandRatioInput.getText().toString() );
                        // The "0" prefix turns empty text into 0 and leaves ordinary numbers alone
                        // ("02" is 2, ".5" becomes "0.5"). A leading minus gives text such as
                        // "0-1", which does not parse.
                        double qty = Double.parseDouble( "0" + quantityInput.getText().toString() );
                        double square_feets = Double.parseDouble( "0" + areaInput.getText().toString() );
                        double _bricksRate = Double.parseDouble( "0" + brickPriceInput.getText().toString() );
                        // Factors come from the factor views that the unit buttons write.
                        // volumeFactorValue scales the displayed volume and mortar results.
                        double volumeFactorValue = NumberInputWatcher.parseLocalizedDouble( volumeFactor.getText().toString() );
                        double lengthFactorValue = NumberInputWatcher.parseLocalizedDouble( lengthFactor.getText().toString() );
                        double weightFactorValue = NumberInputWatcher.parseLocalizedDouble( weightFactor.getText().toString() );
                        // Each array holds one input converted to metres, one entry per spinner
                        // position, and the selected position picks the entry. For example, 10 ft
                        // at position 1 gives 10 / 3.28084 = 3.048 m.
                        double m2[] = new double[6];
                        m2[0] = x_valM;
                        m2[1] = x_valM / 3.28084;
                        m2[2] = x_valM / 1.09361;
                        m2[3] = x_valM / 39.3701;
                        m2[4] = x_valM / 100;
                        m2[5] = x_valM / 1000;
                        double m3[] = new double[6];
                        m3[0] = y_valM;
                        m3[1] = y_valM / 3.28084;
                        m3[2] = y_valM / 1.09361;
                        m3[3] = y_valM / 39.3701;
                        m3[4] = y_valM / 100;
                        m3[5] = y_valM / 1000;
                        // Entries follow the reversed thickness list, so 230 mm at position 0
                        // gives 0.23 m.
                        double m_h[] = new double[6];
                        m_h[0] = h_Zval / 1000;
                        m_h[1] = h_Zval / 100;
                        m_h[2] = h_Zval / 39.3701;
                        m_h[3] = h_Zval / 3.28084;
                        m_h[4] = h_Zval / 1.09361;
                        m_h[5] = h_Zval;
                        // Brick arrays use the thickness order, so 190 mm at position 0 gives 0.19
                        // m and 7.5 inch at position 2 gives 0.1905 m.
                        double m2_2[] = new double[6];
                        m2_2[0] = x_valM1 / 1000;
                        m2_2[1] = x_valM1 / 100;
                        m2_2[2] = x_valM1 / 39.3701;
                        m2_2[3] = x_valM1 / 3.28084;
                        m2_2[4] = x_valM1 / 1.09361;
                        m2_2[5] = x_valM1;
                        double m3_3[] = new double[6];
                        m3_3[0] = y_valM1 / 1000;
                        m3_3[1] = y_valM1 / 100;
                        m3_3[2] = y_valM1 / 39.3701;
                        m3_3[3] = y_valM1 / 3.28084;
                        m3_3[4] = y_valM1 / 1.09361;
                        m3_3[5] = y_valM1;
                        double m_h_h[] = new double[6];
                        m_h_h[0] = h_Zval1 / 1000;
                        m_h_h[1] = h_Zval1 / 100;
                        m_h_h[2] = h_Zval1 / 39.3701;
                        m_h_h[3] = h_Zval1 / 3.28084;
                        m_h_h[4] = h_Zval1 / 1.09361;
                        m_h_h[5] = h_Zval1;
                        // Opening area in m². For example, 21.53 ft² at position 1 gives 21.53 /
                        // 10.764, which is about 2.0 m².
                        double f_square[] = new double[4];
                        f_square[0] = square_feets;
                        f_square[1] = square_feets / 10.764;
                        f_square[2] = square_feets / 1.196;
                        f_square[3] = square_feets / 1550.003;
                        // Price per single brick, picked by the price spinner position.
                        double _rate[] = new double[2];
                        _rate[0] = _bricksRate;
                        _rate[1] = _bricksRate / 1000;

                        // Wall volume in m³ is length × height × thickness × quantity, minus
                        // opening area × thickness. Example: 5 m × 3 m × 0.23 m × 1 with no area
                        // gives 3.45. With 2 m² of area it gives 3.45 − 0.46 = 2.99. An area
                        // larger than the wall faces gives a negative volume, which then feeds
                        // every result.
                        double v = m2[spinnerParcentOne] * m3[spinnerParcentTwo] * m_h[spinnerParcentThree] * qty
                                - f_square[spinner_area] * m_h[spinnerParcentThree];
                        // each brick dimension includes a 0.01 mortar joint
                        double v_bricks_vlume = (m2_2[spinnerParcentOneb] + 0.01) * (m3_3[spinnerParcentTwob] + 0.01) * (m_h_h[spinnerParcentThreeb] + 0.01);
                        // Only the displayed volume and mortar figures use volumeFactorValue. The brick
                        // count and cost always start from the metric v.
                        double m = v * volumeFactorValue;
                        // The brick count is not rounded to whole bricks: 3.45 / 0.002 = 1725, and
                        // an uneven division shows up to two decimals.
                        double v_fi = v / v_bricks_vlume;
                        double b = _rate[spinner_BricksPrice];
                        // Cost is count × per-brick rate, so 1725 × 8 = 13800. With the price left
                        // empty the rate is 0, and so is the cost.
                        double bricks_Prize = v_fi * b;
                        // Mortar is the wall volume minus the bricks' own volume without joints,
                        // times 1.3, then times the unit factor. Example: 0.19 × 0.09 × 0.09 =
                        // 0.001539 m³ per brick, × 1725 = 2.6548; 3.45 − 2.6548 = 0.7952; × 1.3 =
                        // 1.0338 m³.
                        double mo = (v - m2_2[spinnerParcentOneb] * m3_3[spinnerParcentTwob] * m_h_h[spinnerParcentThreeb] * v_fi) * 1.3 * volumeFactorValue;
                        // Cement takes its part of the ratio, so for 1 : 6 it is 1.0338 × 1/7 =
                        // 0.1477. If both ratio parts are 0, the division yields NaN, which throws
                        // nothing and goes on to the display.
                        double cem = (v - m2_2[spinnerParcentOneb] * m3_3[spinnerParcentTwob] * m_h_h[spinnerParcentThreeb] * v_fi) * 1.3 * volumeFactorValue * (mortar_1 / (mortar_1 + mortar_2));
                        // Sand takes the other part, 1.0338 × 6/7 = 0.8861, so cement and sand add
                        // up to the mortar figure whenever the ratio parts do not sum to zero.
                        double sand = (v - m2_2[spinnerParcentOneb] * m3_3[spinnerParcentTwob] * m_h_h[spinnerParcentThreeb] * v_fi) * 1.3 * volumeFactorValue * (mortar_2 / (mortar_1 + mortar_2));
                        // This term leaves out volumeFactorValue, so it is the same under every unit
                        // button. With the cement above, 0.0886 x 1440 / 50 = 2.55.
                        double cem_ = (v - m2_2[spinnerParcentOneb] * m3_3[spinnerParcentTwob] * m_h_h[spinnerParcentThreeb] * v_fi) * 1.3 * (mortar_1 / (mortar_1 + mortar_2)) * 1440.0 / 50.0;

                        //Volume
                        wallVolumeResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( m ) ) ) );
                        brickCountResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( v_fi ) ) ) );
                        brickCountUnit.setText( resources.getString( R.string.bricks ) );

                        brickCostResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( bricks_Prize ) ) ) );
                        mortarResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( mo ) ) ) );
                        cementResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( cem ) ) ) );
                        sandResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( sand ) ) ) );

                        cementWeightResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( cem_ ) ) ) );
                        // This runs after every successful calculation, so it replaces the kg, lb
                        // or ton text that the unit buttons write just before they call calculate.
                        cementWeightUnit.setText( resources.getString( R.string.bags ) );

                    }
                } catch (Exception e) {
                }

            }
        });
        meterButton = findViewById( R.id.m );
        // Metres are highlighted at start. The factor views keep their text until a unit button
        // writes them.
        meterButton.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each unit button highlights itself, resets the other three, writes its
                    // factors and unit labels, then recalculates. For metres all three factors are
                    // 1, so volumes stay in m³.
                    meterButton.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
                    feetButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    yardButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    brassButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    volumeFactor.setText( "1d" );
                    lengthFactor.setText( "1d" );
                    weightFactor.setText( "1d" );

                    wallVolumeUnit.setText( "m\u00B3" );
                    mortarUnit.setText( "m\u00B3" );
                    cementUnit.setText( "m\u00B3" );
                    sandUnit.setText( "m\u00B3" );
                    cementWeightUnit.setText( "kg" );

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
                    meterButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    yardButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    brassButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    // With this factor the example wall of 3.45 m³ shows as 3.45 × 35.315 = 121.84
                    // ft³. The brick count and cost do not change.
                    volumeFactor.setText( "35.315d" );
                    lengthFactor.setText( "3.281d" );
                    weightFactor.setText( "2.20462d" );

                    wallVolumeUnit.setText( "ft\u00B3" );
                    mortarUnit.setText( "ft\u00B3" );
                    cementUnit.setText( "ft\u00B3" );
                    sandUnit.setText( "ft\u00B3" );
                    cementWeightUnit.setText( "lb" );

                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
                    meterButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    feetButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    brassButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    // The example wall shows as 3.45 × 1.3075 = 4.51 yrd³.
                    volumeFactor.setText( "1.3075d" );
                    lengthFactor.setText( "1.09361d" );
                    weightFactor.setText( "1d" );

                    wallVolumeUnit.setText( "yrd\u00B3" );
                    mortarUnit.setText( "yrd\u00B3" );
                    cementUnit.setText( "yrd\u00B3" );
                    sandUnit.setText( "yrd\u00B3" );
                    cementWeightUnit.setText( "kg" );

                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
                    meterButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    feetButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    yardButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
                    // The example wall shows as 3.45 × 0.353 = 1.22 brass.
                    volumeFactor.setText( "0.353d" );
                    lengthFactor.setText( "1d" );
                    weightFactor.setText( "0.001d" );
                    wallVolumeUnit.setText( "brass" );
                    mortarUnit.setText( "brass" );
                    cementUnit.setText( "brass" );
                    sandUnit.setText( "brass" );
                    cementWeightUnit.setText( "ton" );
                    calculateButton.performClick();
                } catch (Exception e) {
                }
            }
        });
        //Share
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Recalculates first so the shared figures match the current inputs. If that
                // calculation fails silently, the results left from before are shared.
                calculateButton.performClick();
                try {
                    // Same required fields as calculate. Only a toast is shown here, and the error
                    // mark comes from the calculation just run.
                    if (wallLengthInput.getText().toString().equals( "" ) || wallHeightInput.getText().toString().equals( "" ) ||
                            wallThicknessInput.getText().toString().equals( "" ) || brickLengthInput.getText().toString().equals( "" ) || brickHeightInput.getText().toString().equals( "" ) ||
                            brickThicknessInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {
                        Toast.makeText( Bricks_Wall_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                    } else {
                        // The text runs: title, each input with its unit, then each result as
                        // label, value and unit, and finally the share message with the store link
                        // for this package. The wall's length, height and thickness labels are
                        // reused for the brick dimensions.
                        String finalResult =
                                toolbar_name.getText().toString() + "\n"
                                        + lengthLabel.getText().toString() + " " + wallLengthInput.getText().toString() + "\n - " + wallLengthSpinner.getSelectedItem().toString() + "\n"
                                        + heightLabel.getText().toString() + " " + wallHeightInput.getText().toString() + " - " + wallHeightSpinner.getSelectedItem().toString() + "\n"
                                        + thicknessLabel.getText().toString() + " " + wallThicknessInput.getText().toString() + " - " + wallThicknessSpinner.getSelectedItem().toString() + "\n"
                                        + lengthLabel.getText().toString() + " " + brickLengthInput.getText().toString() + "\n - " + brickLengthSpinner.getSelectedItem().toString() + "\n"
                                        + heightLabel.getText().toString() + " " + brickHeightInput.getText().toString() + " - " + brickHeightSpinner.getSelectedItem().toString() + "\n"
                                        + thicknessLabel.getText().toString() + " " + brickThicknessInput.getText().toString() + " - " + brickThicknessSpinner.getSelectedItem().toString() + "\n"
                                        + "Brick rate : " + brickPriceInput.getText().toString() + " - " + brickPriceSpinner.getSelectedItem().toString() + "\n"
                                        + "Mortar ratio : " + cementRatioInput.getText().toString() + " : " + sandRatioInput.getText().toString() + "\n"
                                        + "Quantity : " + quantityInput.getText().toString() + "\n"
                                        + "\t\t\t\t" + "Results" + "\t\t" + "\n"
                                        + wallVolumeLabel.getText().toString() + " : " + wallVolumeResult.getText().toString() + " - " + wallVolumeUnit.getText().toString() + ". \n"
                                        + brickCountLabel.getText().toString() + " : " + brickCountResult.getText().toString() + " - " + brickCountUnit.getText().toString() + ". \n"
                                        + brickCostLabel.getText().toString() + " : " + brickCostResult.getText().toString() + " - " + brickCostUnit.getText().toString() + ". \n"
                                        + mortarLabel.getText().toString() + " : " + mortarResult.getText().toString() + " - " + mortarUnit.getText().toString() + ". \n"
                                        + cementLabel.getText().toString() + " : " + cementResult.getText().toString() + " - " + cementUnit.getText().toString() + ". \n"
                                        + sandLabel.getText().toString() + " : " + sandResult.getText().toString() + " - " + sandUnit.getText().toString() + ". \n"
                                        + cementWeightLabel.getText().toString() + " : " + cementWeightResult.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n"
                                        + "\t\t\t\t \t" + "\t" + "\n"
                                        + resources.getString( R.string.app_share_text ) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // A plain-text send intent started directly, without a chooser. If no app
                        // can take it, startActivity throws and the catch drops the share.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction( "android.intent.action.SEND" );
                        sendIntent.putExtra( "android.intent.extra.TEXT", finalResult );
                        sendIntent.setType( "text/plain" );
                        Bricks_Wall_Calculation.this.startActivity( sendIntent );
                    }
                } catch (Exception e) {

                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Recalculates first so the captured layout shows current results.
                calculateButton.performClick();
                try {
                    if (wallLengthInput.getText().toString().equals( "" ) || wallHeightInput.getText().toString().equals( "" ) ||
                            wallThicknessInput.getText().toString().equals( "" ) || brickLengthInput.getText().toString().equals( "" ) || brickThicknessInput.getText().toString().equals( "" ) ||
                            brickHeightInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {
                        Toast.makeText( Bricks_Wall_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();

                    } else {
                        // Draws print_layout into a bitmap of its current on-screen size. A view
                        // that has not been laid out has zero size, createBitmap throws, and the
                        // catch drops the print.
                        View u = getWindow().getDecorView().findViewById( R.id.print_layout );
                        Bitmap b = Bitmap.createBitmap( u.getWidth(), u.getHeight(), Bitmap.Config.ARGB_8888 );
                        Canvas c = new Canvas( b );
                        u.draw( c );
                        PrintHelper printer = new PrintHelper( Bricks_Wall_Calculation.this );
                        // Mode 1 is PrintHelper's fit mode, so the whole bitmap is scaled to fit
                        // the page.
                        printer.setScaleMode(1);
                        printer.printBitmap( "bricks quantity", b );
                    }
                } catch (Exception e) {

                }

            }
        });


        // For any saved language other than en, the about icon's layout params get zero width and
        // height. For en they are left as they are.
        if(Objects.equals(lan, "en")) {
            about.getLayoutParams();
        }
        else{
            ViewGroup.LayoutParams params_ = about.getLayoutParams();
            params_.height = 0;
            params_.width = 0;
        }
        // Replaces the placeholder. After recalculating, it opens a full-screen dialog that walks
        // through the wall volume and brick count using the current inputs and results.
        about.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    // Unlike calculate, share and print, this check leaves out quantity. With
                    // quantity empty, calculate stops at its check, and the dialog still opens
                    // with whatever results the last successful calculation left.
                    if (wallLengthInput.getText().toString().equals( "" ) || wallHeightInput.getText().toString().equals( "" ) ||
                            wallThicknessInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            brickLengthInput.getText().toString().equals( "" ) || brickHeightInput.getText().toString().equals( "" ) || brickThicknessInput.getText().toString().equals( "" )) {
                        Toast.makeText( Bricks_Wall_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                    } else {
                        Dialog w = new Dialog(Bricks_Wall_Calculation.this);
                        w.setContentView(R.layout.formula);
                        TextView t = w.findViewById(R.id.text1);
                        TextView t1 = w.findViewById(R.id.text2);
                        TextView t2 = w.findViewById(R.id.text3);
                        TextView t3 = w.findViewById(R.id.text4);
                        TextView text_5 = w.findViewById(R.id.text5);
                        TextView text_6 = w.findViewById(R.id.text6);
                        TextView text_7 = w.findViewById(R.id.text7);
                        TextView text_8 = w.findViewById(R.id.text8);
                        TextView text_9 = w.findViewById(R.id.text9);
                        ImageView f_image= w.findViewById(R.id.f_image);
                        f_image.setBackgroundResource(R.drawable.bricks);
                        ViewGroup.LayoutParams params = f_image.getLayoutParams();
                        // These sizes are in pixels, so how large the image looks depends on
                        // screen density.
                        params.height = 250;
                        params.width = 250;
                        f_image.setLayoutParams(params);
                        String value_one = wallLengthInput.getText().toString();
                        String value_two = wallHeightInput.getText().toString();
                        String value_three = wallThicknessInput.getText().toString();
                        String l_BrickOne = brickLengthInput.getText().toString();
                        String l_BrickTwo = brickHeightInput.getText().toString();
                        String l_BrickThree = brickThicknessInput.getText().toString();
                        String mortar_one = cementRatioInput.getText().toString();
                        String mortar_two = sandRatioInput.getText().toString();
                        String quantity = quantityInput.getText().toString();
                        // These are the formatted texts already on screen, so the dialog shows the
                        // same rounded figures as the main view.
                        String result_one = wallVolumeResult.getText().toString();
                        String result_two = brickCountResult.getText().toString();
                        String o_n = wallLengthSpinner.getSelectedItem().toString();
                        String t_n = wallHeightSpinner.getSelectedItem().toString();
                        String t_n_t = wallThicknessSpinner.getSelectedItem().toString();
                        String one = wallVolumeUnit.getText().toString();
                        // If anything in this block throws, onClick returns before the dialog is
                        // shown.
                        try {
                            t.setText("How to Calculate Wall Bricks :");
                            t.setTextColor(Color.parseColor("#FF6200EE"));
                            t.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams params_t = t.getLayoutParams();
                            params_t.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            t1.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams params_t1 = t1.getLayoutParams();
                            params_t1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            t1.setText("Dimension of Wall :"
                                    + "\n" + "Length : " + value_one + " " + o_n
                                    + "\n" + "Height : " + value_two + " " + t_n
                                    + "\n" + "Thickness : " + value_three + " " + t_n_t);
                            t2.setText("Calculate Wall Volume :");
                            t2.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams params4 = t2.getLayoutParams();
                            params4.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            t3.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams params_1 = t3.getLayoutParams();
                            params_1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            // Inputs appear as typed, each in its own unit, while result_one is
                            // the converted volume in the selected display unit. For example, 5 ×
                            // 3 × 230 is shown next to 3.45 m³.
                            t3.setText("Volume Formula : "
                                    + "\n" + "Length x Height x Thicknees "
                                    + "\n" + value_one + " x " + value_two + " x " + value_three + " = " + result_one
                                    + "\nWall Volume is  " + result_one + "  " + one);
                            text_5.setText("How to Calculate Number of Bricks : ");
                            text_5.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams params5 = text_5.getLayoutParams();
                            params5.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        } catch (Exception e) {
                            return;
                        }
                        // Repeats the calculation's brick volume: each dimension is converted to
                        // metres with the same table, the 0.01 m joint is added, and the three are
                        // multiplied. value_Mortar first holds the joint size and is then reused
                        // for the volume.
                        int spinnerParcentOneb = brickLengthSpinner.getSelectedItemPosition();
                        int spinnerParcentTwob = brickHeightSpinner.getSelectedItemPosition();
                        int spinnerParcentThreeb = brickThicknessSpinner.getSelectedItemPosition();
                        double ml_One = Double.parseDouble(brickLengthInput.getText().toString());
                        double ml_Two = Double.parseDouble(brickHeightInput.getText().toString());
                        double ml_Three = Double.parseDouble(brickThicknessInput.getText().toString());
                        double m2_One[] = new double[6];
                        m2_One[0] = ml_One / 1000;
                        m2_One[1] = ml_One / 100;
                        m2_One[2] = ml_One / 39.3701;
                        m2_One[3] = ml_One / 3.28084;
                        m2_One[4] = ml_One / 1.09361;
                        m2_One[5] = ml_One;
                        double m2_Two[] = new double[6];
                        m2_Two[0] = ml_Two / 1000;
                        m2_Two[1] = ml_Two / 100;
                        m2_Two[2] = ml_Two / 39.3701;
                        m2_Two[3] = ml_Two / 3.28084;
                        m2_Two[4] = ml_Two / 1.09361;
                        m2_Two[5] = ml_Two;
                        double m2_Three[] = new double[6];
                        m2_Three[0] = ml_Three / 1000;
                        m2_Three[1] = ml_Three / 100;
                        m2_Three[2] = ml_Three / 39.3701;
                        m2_Three[3] = ml_Three / 3.28084;
                        m2_Three[4] = ml_Three / 1.09361;
                        m2_Three[5] = ml_Three;
                        double value_Mortar = 0.01;
                        double b1 = m2_One[spinnerParcentOneb] + value_Mortar;
                        double b2 = m2_Two[spinnerParcentTwob] + value_Mortar;
                        double b3 = m2_Three[spinnerParcentThreeb] + value_Mortar;
                        value_Mortar = b1 * b2 * b3;
                        // Scaled by the current volume factor and written with four decimals in
                        // the default locale, so 0.002 m³ shows as 0.0020, or 0.0706 under feet.
                        brickVolumeText.setText(String.format("%.4f", value_Mortar * NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString())));
                        String text_value = brickVolumeText.getText().toString();
                        ViewGroup.LayoutParams params6 = text_6.getLayoutParams();
                        params6.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        text_6.setBackgroundResource(R.drawable.white_background);
                        text_6.setText("Calculate Brick Volume : Length x Height Thickness \n" + l_BrickOne
                                + "  x  " + l_BrickTwo + "  x  " + l_BrickThree + " = " + text_value + " "
                                + one + "\nBricks Volume is " + text_value + " " + one + "\n"
                                + "Note We have add mortar size with brick volume for this calculation.");
                        text_7.setText("Calculate Number of Bricks :");
                        text_7.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams params7 = text_7.getLayoutParams();
                        params7.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        text_8.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params8 = text_8.getLayoutParams();
                        params8.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Wall volume and brick volume here both carry the volume factor, so their
                        // ratio matches the brick count up to rounding: 3.45 / 0.0020 = 1725.
                        text_8.setText("Number of Formula : Wall Volume / Bricks Volume "
                                + "\n" + result_one + "  /  " + text_value + " = " + result_two + " Bricks"
                                + "\nTotal bricks is " + result_two + " Bricks");
                        text_9.setText("Note :  \nIf you are using dimension of brick size with " +
                                "unit of Inch then we have add formula of number of bricks." + "\n"
                                + "1 cubic feet = 13.5 bricks." + "\n" + "100 cubic feet = 1350 bricks.");
                        ViewGroup.LayoutParams params9 = text_9.getLayoutParams();
                        params9.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        Button closeButton = w.findViewById(R.id.close);
                        closeButton.setOnClickListener(new CloseDialogListener(w));
                        // The size is set after setContentView so the dialog window fills the
                        // screen, and show() comes last.
                        w.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        w.show();
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }
}
