/*
 * Turns wall and block sizes entered in mixed units into a block count, block cost, mortar volume,
 * and cement and sand amounts, and lets the user share the figures as text or print the result
 * panel. onCreate binds the views of the bricks_calculation layout, restores spinner positions and
 * block sizes from preferences, and routes every change through one calculate click handler. That
 * handler converts all lengths to metres with index tables, computes the results and writes
 * formatted text into the result views. Spinners, unit buttons, share and print never compute
 * anything themselves; they call performClick on calculate, so share and print always read the
 * values it last wrote. The chosen volume unit lives only as text in the volumeFactor view, which
 * the handler parses again on every run.
 */
package calculation.world.civil_calculations_pro.Blocks;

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
import calculation.world.civil_calculations_pro.Bricks.AboutClickListener;

/**
 * AAC / CLC block wall screen, written like Bricks.Bricks_Wall_Calculation: wall length x height x
 * thickness x quantity, less the openings, gives the blocks, their cost, mortar, cement and sand.
 * Block sizes are kept apart from the brick sizes of the brick screens. Every spinner change and
 * unit button reruns the calculate handler.
 */
public class AAC_CLC_Blocks_Wall_Calculation extends BaseActivity {
    /**
     * Plain text views used as buttons; calculate holds the whole computation, and share and print
     * click it before reading any result.
     */
    public TextView shareButton, calculateButton, printButton;
    /**
     * Wall sizes, the opening area to deduct, the two mortar mix parts and the block rate; each is
     * parsed as a double on every calculation, and text that does not parse ends that run with
     * nothing changed.
     */
    public EditText wallLengthInput, wallHeightInput, wallThicknessInput, areaInput, cementRatioInput, sandRatioInput, blockPriceInput;
    /**
     * Block sizes, measured in the three-unit block spinners and restored from default preferences
     * when the screen opens.
     */
    public EditText blockLengthInput, blockHeightInput, blockThicknessInput;
    public EditText quantityInput;
    /**
     * The label, result and unit views below form rows by position: the Nth of each describes the
     * same figure, and the share text joins them in that order.
     */
    public TextView wallVolumeLabel, blockCountLabel, blockCostLabel, mortarLabel, cementLabel, sandLabel, cementWeightLabel;
    public TextView wallVolumeResult, blockCountResult, blockCostResult, mortarResult, cementResult, sandResult, cementWeightResult;
    public TextView wallVolumeUnit, blockCountUnit, blockCostUnit, mortarUnit, cementUnit, sandUnit, cementWeightUnit;
    /**
     * Volume unit buttons; UnitClick keeps exactly one of them in the highlight colour.
     */
    public TextView meterButton, feetButton, yardButton, brassButton;
    public TextView lengthLabel, heightLabel, thicknessLabel;
    /**
     * Holds the volume conversion factor as text; the calculate handler parses it on each run, so
     * this view is the only record of the chosen unit.
     */
    public TextView volumeFactor;
    /**
     * Resources for the locale saved in preferences, used for every visible string; colours are
     * still read from the activity's own resources.
     */
    public Resources resources;
    public Spinner wallLengthSpinner, wallHeightSpinner, wallThicknessSpinner, blockPriceSpinner, areaSpinner, blockLengthSpinner, blockHeightSpinner, blockThicknessSpinner;


    /**
     * Binds every view, restores saved positions and block sizes, and attaches the handlers;
     * spinner listeners reach the calculation only through performClick, so they work whatever the
     * order in which the listeners are attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);
        // Keeps the keyboard closed when the screen opens, even if an input field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The saved language code defaults to an empty string, and the same value decides the
        // about-icon size at the end of this method.
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences( AAC_CLC_Blocks_Wall_Calculation.this );
        String lan = s.getString( "Language_save", "" );
        // Strings come from the context this returns rather than from the activity, so labels
        // follow the saved language even where the system locale differs.
        Context context = LocaleHelper.setLocale( this, lan );
        resources = context.getResources();
        TextView toolbar_name = findViewById( R.id.tool_bar_name );
        toolbar_name.setText( resources.getString( R.string.co84 ) );
        // No formula dialog on this screen: the about icon does nothing.
        ImageView about = (ImageView) findViewById( R.id.about );
        about.setOnClickListener(new AboutClickListener());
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
        // These label texts open the first share lines as they are, so changing them also changes
        // the shared text.
        lengthLabel.setText( resources.getString( R.string.length ) + " (L) :" );
        heightLabel = findViewById( R.id.b );
        heightLabel.setText( resources.getString( R.string.height ) + " (h) :" );
        thicknessLabel = findViewById( R.id.c );
        thicknessLabel.setText( resources.getString( R.string.thickness ) + " (T) :" );
        //LinearLayout
        LinearLayout linear = findViewById( R.id.linear5 );
        // Collapses linear5 to zero width and height, so that section of the bricks_calculation
        // layout takes no room on this screen.
        ViewGroup.LayoutParams params = linear.getLayoutParams();
        params.height = 0;
        params.width = 0;
        linear.setLayoutParams( params );
        //TextView
        volumeFactor = findViewById( R.id.c21 );
        // The four unit buttons are bound here but get their listeners only after the calculate
        // handler is set up.
        meterButton = findViewById( R.id.m );
        feetButton = findViewById( R.id.ft );
        yardButton = findViewById( R.id.yrd );
        brassButton = findViewById( R.id.brass );
        //Edit_text
        wallLengthInput = findViewById( R.id.enter_value );
        wallLengthInput.setHint( resources.getString( R.string.length ) );
        wallHeightInput = findViewById( R.id.enter_value2 );
        wallHeightInput.setHint( resources.getString( R.string.height ) );
        wallThicknessInput = findViewById( R.id.enter_value3 );
        wallThicknessInput.setHint( resources.getString( R.string.thickness ) );
        blockLengthInput = findViewById( R.id.enter_valueb );
        blockHeightInput = findViewById( R.id.enter_value2b );
        blockThicknessInput = findViewById( R.id.enter_value3b );
        quantityInput = findViewById( R.id.quantity );
        // Area is the opening area deducted from the wall; an empty field counts as zero.
        areaInput = findViewById( R.id.area );
        // Cement and sand parts of the mortar mix, such as 1 and 6 for a 1:6 mix; only their ratio
        // matters.
        cementRatioInput = findViewById( R.id.cement );
        sandRatioInput = findViewById( R.id.sand );
        blockPriceInput = findViewById( R.id.bricks_price );
        //View
        shareButton = findViewById( R.id.share );
        calculateButton = findViewById( R.id.calculate );
        printButton = findViewById( R.id.print );
        //TextView
        wallVolumeLabel = findViewById( R.id.wall_volume1 );
        blockCountLabel = findViewById( R.id.number_of_Bricks1 );
        blockCostLabel = findViewById( R.id.bricks_cost1 );
        mortarLabel = findViewById( R.id.mortar1 );
        cementLabel = findViewById( R.id.cement1 );
        sandLabel = findViewById( R.id.sand1 );
        cementWeightLabel = findViewById( R.id.cement_weight1 );
        //TextView
        wallVolumeResult = findViewById( R.id.wall_volume2 );
        blockCountResult = findViewById( R.id.number_of_Bricks2 );
        blockCostResult = findViewById( R.id.bricks_cost2 );
        mortarResult = findViewById( R.id.mortar2 );
        cementResult = findViewById( R.id.cement2 );
        sandResult = findViewById( R.id.sand2 );
        cementWeightResult = findViewById( R.id.cement_weight2 );
        //TextView
        wallVolumeUnit = findViewById( R.id.wall_volume3 );
        blockCountUnit = findViewById( R.id.number_of_Bricks3 );
        blockCostUnit = findViewById( R.id.bricks_cost3 );
        mortarUnit = findViewById( R.id.mortar3 );
        cementUnit = findViewById( R.id.cement3 );
        sandUnit = findViewById( R.id.sand3 );
        cementWeightUnit = findViewById( R.id.cement_weight3 );
        //Spinner
        wallLengthSpinner = findViewById( R.id.spinner_1 );
        // The order m, ft, yrd, inch, cm, mm must match the m2 table of the calculate handler.
        List<String> list = ViewTextHelper.listOf( "m", "ft", "yrd", "inch", "cm" );
        list.add( "mm" );
        ArrayAdapter<? extends Object> dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        wallLengthSpinner.setAdapter( dataAdapter );
        // A one-element array lets the anonymous listener reassign the preferences reference,
        // since captured locals must be effectively final; the saved position is read before the
        // listener is attached.
        SharedPreferences[] spinner_ONE = {getSharedPreferences( "spinner_ONE", 0 )};
        wallLengthSpinner.setSelection( spinner_ONE[0].getInt( "last_val_ONE", 0 ) );
        wallLengthSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection stores its position in this file under this key and then reruns
                // the calculation with the new unit.
                spinner_ONE[0] = getSharedPreferences( "spinner_ONE", 0 );
                ViewTextHelper.saveInt( spinner_ONE[0], "last_val_ONE", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        wallHeightSpinner = findViewById( R.id.spinner_2 );
        List<String> list_1 = ViewTextHelper.listOf( "m", "ft", "yrd", "inch", "cm" );
        list_1.add( "mm" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_1 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        wallHeightSpinner.setAdapter( dataAdapter );
        // Wall height uses the same unit order as length, so its m3 table has the same divisors in
        // the same places as m2.
        SharedPreferences[] spinner_02 = {getSharedPreferences( "spinner2", 0 )};
        wallHeightSpinner.setSelection( spinner_02[0].getInt( "last_val2", 0 ) );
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
        // The thickness order runs mm first and m last, matching the m_h table.
        List<String> list_2 = ViewTextHelper.listOf( "mm", "cm", "inch", "ft", "yrd" );
        list_2.add( "m" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_2 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        wallThicknessSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_03 = {getSharedPreferences( "spinner3", 0 )};
        wallThicknessSpinner.setSelection( spinner_03[0].getInt( "last_val3", 0 ) );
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
        blockLengthSpinner = findViewById( R.id.spinner_1b );
        // Only three block units, so the position picks entries 0 to 2 of m2_2, m3_3 and m_h_h.
        List<String> list_1b = ViewTextHelper.listOf( "mm", "cm", "inch" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_1b );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        blockLengthSpinner.setAdapter( dataAdapter );
        // All three block spinners use the spinner_block file, each under its own key: last_valL,
        // last_valH and last_valT.
        SharedPreferences[] spinner_01b = {getSharedPreferences( "spinner_block", 0 )};
        blockLengthSpinner.setSelection( spinner_01b[0].getInt( "last_valL", 0 ) );
        blockLengthSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_01b[0] = getSharedPreferences( "spinner_block", 0 );
                ViewTextHelper.saveInt( spinner_01b[0], "last_valL", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        blockHeightSpinner = findViewById( R.id.spinner_2b );
        List<String> list_2b = ViewTextHelper.listOf( "mm", "cm", "inch" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_2b );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        blockHeightSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_02b = {getSharedPreferences( "spinner_block", 0 )};
        blockHeightSpinner.setSelection( spinner_02b[0].getInt( "last_valH", 0 ) );
        blockHeightSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_02b[0] = getSharedPreferences( "spinner_block", 0 );
                ViewTextHelper.saveInt( spinner_02b[0], "last_valH", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        blockThicknessSpinner = findViewById( R.id.spinner_3b );
        List<String> list_3b = ViewTextHelper.listOf( "mm", "cm", "inch" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_3b );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        blockThicknessSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_03b = {getSharedPreferences( "spinner_block", 0 )};
        blockThicknessSpinner.setSelection( spinner_03b[0].getInt( "last_valT", 0 ) );
        blockThicknessSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_03b[0] = getSharedPreferences( "spinner_block", 0 );
                ViewTextHelper.saveInt( spinner_03b[0], "last_valT", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        // Unlike the unit spinners, the price spinner's position is not saved, so it opens at per
        // 1 on every visit.
        blockPriceSpinner = findViewById( R.id.spinner_bricks_price );
        // Position 1 divides the rate by 1000, so a price per thousand becomes a price per block.
        List<String> list_6 = ViewTextHelper.listOf( "per 1", "per 1000" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_6 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        blockPriceSpinner.setAdapter( dataAdapter );
        // The area spinner is not saved either and always opens at m².
        areaSpinner = findViewById( R.id.spinner_area );
        // The order m², ft², yrd², inch² must match the f_square divisors.
        List<String> list_3 = ViewTextHelper.listOf( "m\u00B2", "ft\u00B2", "yrd\u00B2", "inch\u00B2" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_3 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        areaSpinner.setAdapter( dataAdapter );
        areaSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        // Block sizes are restored from default preferences under their own keys, apart from the
        // brick size that the brick screens share.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( this );
        // The value is restored before the watcher is added, so this setText does not reach the
        // watcher; each later edit goes to a watcher given the same key that was read.
        blockLengthInput.setText( prefs.getString( "Block_L", "" ) );
        blockLengthInput.addTextChangedListener(new BlockSizeWatcher(prefs, "Block_L"));
        blockHeightInput.setText( prefs.getString( "Block_H", "" ) );
        blockHeightInput.addTextChangedListener(new BlockSizeWatcher(prefs, "Block_H"));
        blockThicknessInput.setText( prefs.getString( "Block_T", "" ) );
        blockThicknessInput.addTextChangedListener(new BlockSizeWatcher(prefs, "Block_T"));
        blockPriceSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        // The cost unit shows the saved currency text, empty if none was saved; the calculation
        // never overwrites it.
        blockCostUnit.setText( prefs.getString( "Currency", "" ) );
        blockCostUnit.setTextColor( getResources().getColor( R.color.green ) );
        // Validates the required fields, converts every length to metres through the index tables,
        // computes volumes and material amounts, and writes the formatted figures into the result
        // views.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception is swallowed; the previous results then stay on screen.
                try {
                    // Nine fields are required. Area and block price may stay empty.
                    if (wallLengthInput.getText().toString().equals( "" ) || wallHeightInput.getText().toString().equals( "" ) ||
                            wallThicknessInput.getText().toString().equals( "" ) || blockLengthInput.getText().toString().equals( "" ) || blockHeightInput.getText().toString().equals( "" ) ||
                            blockThicknessInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {

                        // Only the first empty field in this order gets an error mark.
                        if (TextUtils.isEmpty( wallLengthInput.getText().toString() )) {
                            wallLengthInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( wallHeightInput.getText().toString() )) {
                            wallHeightInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( wallThicknessInput.getText().toString() )) {
                            wallThicknessInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( blockLengthInput.getText().toString() )) {
                            blockLengthInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( blockHeightInput.getText().toString() )) {
                            blockHeightInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( blockThicknessInput.getText().toString() )) {
                            blockThicknessInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( cementRatioInput.getText().toString() )) {
                            cementRatioInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( sandRatioInput.getText().toString() )) {
                            sandRatioInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( quantityInput.getText().toString() )) {
                            quantityInput.setError( resources.getString( R.string.value_ ) );
                        }
                    } else {
                        try {
                            // Hiding the keyboard has its own catch because getCurrentFocus can
                            // return null; without it the NullPointerException would reach the
                            // outer catch and skip the whole calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
                            imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), 0 );
                        } catch (Exception e) {

                        }
                        // These positions index the conversion tables below, so each spinner's
                        // list order must stay in step with its table.
                        int spinnerParcentOne = wallLengthSpinner.getSelectedItemPosition();
                        int spinnerParcentTwo = wallHeightSpinner.getSelectedItemPosition();
                        int spinnerParcentThree = wallThicknessSpinner.getSelectedItemPosition();
                        int spinnerParcentOneb = blockLengthSpinner.getSelectedItemPosition();
                        int spinnerParcentTwob = blockHeightSpinner.getSelectedItemPosition();
                        int spinnerParcentThreeb = blockThicknessSpinner.getSelectedItemPosition();
                        int spinner_area = areaSpinner.getSelectedItemPosition();
                        int spinner_BricksPrice = blockPriceSpinner.getSelectedItemPosition();
                        // The check above only compares with the empty string, so a field holding
                        // just a space or a lone minus sign passes it and fails here instead.
                        double x_valM = Double.parseDouble( wallLengthInput.getText().toString() );
                        double y_valM = Double.parseDouble( wallHeightInput.getText().toString() );
                        double h_Zval = Double.parseDouble( wallThicknessInput.getText().toString() );
                        double x_valM1 = Double.parseDouble( blockLengthInput.getText().toString() );
                        double y_valM1 = Double.parseDouble( blockHeightInput.getText().toString() );
                        double h_Zval1 = Double.parseDouble( blockThicknessInput.getText().toString() );
                        double mortar_1 = Double.parseDouble( cementRatioInput.getText().toString() );
                        double mortar_2 = Double.parseDouble( sandRatioInput.getText().toString() );
                        // The "0" prefix turns an empty field into 0.
                        double qty = Double.parseDouble( "0" + quantityInput.getText().toString() );
                        // For example an empty area field gives "0", which parses as 0.0, and
                        // "12.5" becomes "012.5", still 12.5.
                        double square_feets = Double.parseDouble( "0" + areaInput.getText().toString() );
                        double _bricksRate = Double.parseDouble( "0" + blockPriceInput.getText().toString() );
                        // The unit buttons write this factor; it scales the displayed volumes.
                        double volumeFactorValue = NumberInputWatcher.parseLocalizedDouble( volumeFactor.getText().toString() );
                        // Each table holds the input in metres, indexed by spinner position.
                        double m2[] = {x_valM, x_valM / 3.28084, x_valM / 1.09361, x_valM / 39.3701, x_valM / 100, x_valM / 1000};
                        double m3[] = {y_valM, y_valM / 3.28084, y_valM / 1.09361, y_valM / 39.3701, y_valM / 100, y_valM / 1000};
                        // Thickness runs the other way: position 0 is mm, so 200 mm gives 200 /
                        // 1000 = 0.2 m, and position 5 is metres left unchanged.
                        double m_h[] = {h_Zval / 1000, h_Zval / 100, h_Zval / 39.3701, h_Zval / 3.28084, h_Zval / 1.09361, h_Zval};
                        // For example a 600 mm block length gives 0.6 m, and 24 inch gives 24 /
                        // 39.3701 = 0.6096 m.
                        double m2_2[] = {x_valM1 / 1000, x_valM1 / 100, x_valM1 / 39.3701};
                        double m3_3[] = {y_valM1 / 1000, y_valM1 / 100, y_valM1 / 39.3701};
                        double m_h_h[] = {h_Zval1 / 1000, h_Zval1 / 100, h_Zval1 / 39.3701};
                        // Deducted area in square metres, by the area spinner's order.
                        double f_square[] = {square_feets, square_feets / 10.764, square_feets / 1.196, square_feets / 1550.003};
                        // For example a rate of 50000 under per 1000 becomes 50 per block.
                        double _rate[] = {_bricksRate, _bricksRate / 1000};

                        // Wall volume times quantity, less the openings times the wall thickness, in
                        // cubic metres.
                        double v = m2[spinnerParcentOne] * m3[spinnerParcentTwo] * m_h[spinnerParcentThree] * qty
                                - f_square[spinner_area] * m_h[spinnerParcentThree];
                        // each block dimension includes a 0.01 mortar joint
                        double v_bricks_vlume = (m2_2[spinnerParcentOneb] + 0.01) * (m3_3[spinnerParcentTwob] + 0.01) * (m_h_h[spinnerParcentThreeb] + 0.01);
                        // With a 3 m x 3 m wall 200 mm thick, quantity 1 and no openings, v = 1.8
                        // m³, and under ft³ this shows 1.8 x 35.315 = 63.57. Openings are deducted
                        // once, not per quantity, so 2 m² of them remove 2 x 0.2 = 0.4 m³.
                        double m = v * volumeFactorValue;
                        // The block count is left fractional: the example gives 1.8 / 0.026901 =
                        // 66.91 blocks, and the cost below uses that fraction too.
                        double v_fi = v / v_bricks_vlume;
                        // At 50 per block the example costs 66.91 x 50 = 3345.6; an empty rate
                        // field gives a cost of 0.
                        double bricks_Prize = v_fi * _rate[spinner_BricksPrice];
                        // Mortar is the volume left between the bare blocks, times 1.3 for dry volume.
                        double mortar = (v - m2_2[spinnerParcentOneb] * m3_3[spinnerParcentTwob] * m_h_h[spinnerParcentThreeb] * v_fi) * 1.3;
                        // In the example the bare blocks fill 66.91 x 0.024 = 1.606 m³, leaving
                        // 0.194 m³, and times 1.3 that gives 0.252 m³ of mortar, which mo then
                        // scales by the unit factor.
                        double mo = mortar * volumeFactorValue;
                        // The mix parts split the mortar by share: a 1:6 mix puts 1/7 of it into
                        // cement, 0.036 m³ in the example, and 6/7 into sand, 0.216 m³.
                        double cem = mo * (mortar_1 / (mortar_1 + mortar_2));
                        double sand = mo * (mortar_2 / (mortar_1 + mortar_2));
                        // Cement bags of 50 kg at 1440 kg/m³, the same under every unit button.
                        double cem_ = mortar * (mortar_1 / (mortar_1 + mortar_2)) * 1440.0 / 50.0;

                        // Pattern ####.## keeps at most two decimals and no grouping, so 66.912
                        // shows as 66.91 and 3.0 as 3; the text then passes through TextFormatter
                        // and Html.fromHtml before display.
                        wallVolumeResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( m ) ) ) );
                        blockCountResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( v_fi ) ) ) );
                        // The count and weight units are written on every successful run,
                        // replacing whatever text the layout started with.
                        blockCountUnit.setText( resources.getString( R.string.blocks ) );
                        blockCostResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( bricks_Prize ) ) ) );
                        mortarResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( mo ) ) ) );
                        cementResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( cem ) ) ) );
                        sandResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( sand ) ) ) );
                        cementWeightResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( cem_ ) ) ) );
                        cementWeightUnit.setText( resources.getString( R.string.bags ) );
                    }
                } catch (Exception e) {
                }

            }
        });
        // Meter starts highlighted; the factor view holds "1d" until a unit button is tapped.
        meterButton.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
        meterButton.setOnClickListener(new UnitClick( meterButton, "1d", "m\u00B3" ));
        // The feet and yard factors are cubic feet and cubic yards per cubic metre, so each shown
        // volume is its m³ value times the factor.
        feetButton.setOnClickListener(new UnitClick( feetButton, "35.315d", "ft\u00B3" ));
        yardButton.setOnClickListener(new UnitClick( yardButton, "1.3075d", "yrd\u00B3" ));
        brassButton.setOnClickListener(new UnitClick( brassButton, "0.353d", "brass" ));
        //Share
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Calculating first refreshes the results, so the text built below carries current
                // figures; the emptiness check is repeated because calculate only marks a field
                // and returns nothing.
                calculateButton.performClick();
                try {
                    if (wallLengthInput.getText().toString().equals( "" ) || wallHeightInput.getText().toString().equals( "" ) ||
                            wallThicknessInput.getText().toString().equals( "" ) || blockLengthInput.getText().toString().equals( "" ) || blockHeightInput.getText().toString().equals( "" ) ||
                            blockThicknessInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {
                        // Only a toast here; the error mark on the first empty field came from the
                        // calculate click just before.
                        Toast.makeText( AAC_CLC_Blocks_Wall_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                    } else {
                        // Each line joins a label with its value and unit in the row order of the
                        // views, and the end adds the share text and a store link built from the
                        // package name, so the link follows the installed package.
                        String finalResult =
                                toolbar_name.getText().toString() + "\n"
                                        + lengthLabel.getText().toString() + " " + wallLengthInput.getText().toString() + " - " + wallLengthSpinner.getSelectedItem().toString() + "\n"
                                        + heightLabel.getText().toString() + " " + wallHeightInput.getText().toString() + " - " + wallHeightSpinner.getSelectedItem().toString() + "\n"
                                        + thicknessLabel.getText().toString() + " " + wallThicknessInput.getText().toString() + " - " + wallThicknessSpinner.getSelectedItem().toString() + "\n"
                                        + "Block size : " + blockLengthInput.getText().toString() + " " + blockLengthSpinner.getSelectedItem().toString()
                                        + " x " + blockHeightInput.getText().toString() + " " + blockHeightSpinner.getSelectedItem().toString()
                                        + " x " + blockThicknessInput.getText().toString() + " " + blockThicknessSpinner.getSelectedItem().toString() + "\n"
                                        + "Area : " + areaInput.getText().toString() + " - " + areaSpinner.getSelectedItem().toString() + "\n"
                                        + "Block rate : " + blockPriceInput.getText().toString() + " - " + blockPriceSpinner.getSelectedItem().toString() + "\n"
                                        + "Mortar ratio : " + cementRatioInput.getText().toString() + " : " + sandRatioInput.getText().toString() + "\n"
                                        + "Quantity : " + quantityInput.getText().toString() + "\n"
                                        + "\t\t\t\t" + "Results" + "\t\t" + "\n"
                                        + wallVolumeLabel.getText().toString() + " : " + wallVolumeResult.getText().toString() + " - " + wallVolumeUnit.getText().toString() + ". \n"
                                        + blockCountLabel.getText().toString() + " : " + blockCountResult.getText().toString() + " - " + blockCountUnit.getText().toString() + ". \n"
                                        + blockCostLabel.getText().toString() + " : " + blockCostResult.getText().toString() + " - " + blockCostUnit.getText().toString() + ". \n"
                                        + mortarLabel.getText().toString() + " : " + mortarResult.getText().toString() + " - " + mortarUnit.getText().toString() + ". \n"
                                        + cementLabel.getText().toString() + " : " + cementResult.getText().toString() + " - " + cementUnit.getText().toString() + ". \n"
                                        + sandLabel.getText().toString() + " : " + sandResult.getText().toString() + " - " + sandUnit.getText().toString() + ". \n"
                                        + cementWeightLabel.getText().toString() + " : " + cementWeightResult.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n"
                                        + "\t\t\t\t \t" + "\t" + "\n"
                                        + resources.getString( R.string.app_share_text ) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        Intent sendIntent = new Intent();
                        // Sends the text through the system share action as plain text; if no app
                        // can receive it, startActivity throws and the catch drops the share.
                        sendIntent.setAction( "android.intent.action.SEND" );
                        sendIntent.putExtra( "android.intent.extra.TEXT", finalResult );
                        sendIntent.setType( "text/plain" );
                        AAC_CLC_Blocks_Wall_Calculation.this.startActivity( sendIntent );
                    }
                } catch (Exception e) {

                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calculates first so the captured panel shows fresh numbers; the check lists the
                // same nine fields as calculate, only in a different order.
                calculateButton.performClick();
                try {
                    if (wallLengthInput.getText().toString().equals( "" ) || wallHeightInput.getText().toString().equals( "" ) ||
                            wallThicknessInput.getText().toString().equals( "" ) || blockLengthInput.getText().toString().equals( "" ) || blockThicknessInput.getText().toString().equals( "" ) ||
                            blockHeightInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {
                        Toast.makeText( AAC_CLC_Blocks_Wall_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                    } else {
                        // print_layout is drawn into an ARGB bitmap of its current on-screen size,
                        // so only what that view shows at this moment is printed.
                        View u = getWindow().getDecorView().findViewById( R.id.print_layout );
                        // A view not yet laid out has width 0, so createBitmap throws and the
                        // catch drops the print.
                        Bitmap b = Bitmap.createBitmap( u.getWidth(), u.getHeight(), Bitmap.Config.ARGB_8888 );
                        Canvas c = new Canvas( b );
                        u.draw( c );
                        PrintHelper printer = new PrintHelper( AAC_CLC_Blocks_Wall_Calculation.this );
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap is
                        // fitted onto the page.
                        printer.setScaleMode(1);
                        // The first argument is the print job name shown by the print system.
                        printer.printBitmap( "blocks quantity", b );
                    }
                } catch (Exception e) {

                }
            }
        });
        // English keeps the about icon. Other languages shrink it to zero.
        if (!Objects.equals(lan, "en")) {
            // An empty saved language, the default, also counts as non-English here, so the icon
            // is shrunk in that case as well.
            ViewGroup.LayoutParams params_ = about.getLayoutParams();
            params_.height = 0;
            params_.width = 0;
        }
        // The icon image is replaced in every language, whatever the size decision above.
        about.setImageResource(R.drawable.background_null);
    }

    /**
     * A result-unit button: highlights itself, writes the volume factor and the volume unit, and
     * recalculates. The calculation then sets the cement weight unit to bags.
     */
    public final class UnitClick implements View.OnClickListener {
        /**
         * The button to highlight and the factor and unit text it writes; all three are fixed at
         * construction.
         */
        public final TextView button;
        public final String factor, unit;

        public UnitClick(TextView button, String factor, String unit) {
            this.button = button;
            this.factor = factor;
            this.unit = unit;
        }

        @Override
        public void onClick(View v) {
            // Every button is reset to the plain colour first, so exactly one stays highlighted
            // after the tap.
            meterButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            feetButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            yardButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            brassButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            button.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
            // The factor is written as text with a d suffix and read back by the calculate handler
            // through NumberInputWatcher.parseLocalizedDouble.
            volumeFactor.setText( factor );
            // Volume, mortar, cement and sand take this unit; cost and bag count keep their own
            // because their values do not depend on the factor.
            wallVolumeUnit.setText( unit );
            mortarUnit.setText( unit );
            cementUnit.setText( unit );
            sandUnit.setText( unit );
            // Recalculates so the numbers match the new unit at once; if a required field is empty
            // this only marks the first empty one.
            calculateButton.performClick();
        }
    }
}
