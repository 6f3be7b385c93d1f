/*
 * Computes brick count, brick cost, mortar, cement and sand for a set of rectangular brick
 * supports, all inside one calculate click handler. Every other control reaches that handler
 * through performClick. onCreate binds the views, restores each unit spinner's last position from
 * its own preferences file, and refills the brick sizes from default preferences. The handler
 * reads the inputs fresh on each run and converts them to metres through tables indexed by spinner
 * position. The unit buttons change only a factor view and the unit labels that the handler reads.
 * Share and print recalculate first, then work from whatever the result views show.
 */
package calculation.world.civil_calculations_pro.Bricks;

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

/**
 * Brick wall support (pier) screen, written like Bricks_Wall_Calculation. Each support is a brick
 * block of length x width x height; quantity is the number of supports. Every spinner change and
 * unit button reruns the calculate handler.
 */
public class Bricks_Wall_Support_Calculation extends BaseActivity {
    /**
     * Results come in triples of label, value and unit views. The share text joins each triple as
     * "label : value - unit".
     */
    public TextView shareButton, calculateButton, printButton;
    public EditText supportLengthInput, supportHeightInput, supportWidthInput, cementRatioInput, sandRatioInput, brickPriceInput;
    public EditText brickLengthInput, brickHeightInput, brickThicknessInput;
    public EditText quantityInput;
    public TextView volumeLabel, brickCountLabel, brickCostLabel, mortarLabel, cementLabel, sandLabel, cementWeightLabel;
    public TextView volumeResult, brickCountResult, brickCostResult, mortarResult, cementResult, sandResult, cementWeightResult;
    public TextView volumeUnit, brickCountUnit, brickCostUnit, mortarUnit, cementUnit, sandUnit, cementWeightUnit;
    public TextView meterButton, feetButton, yardButton, brassButton;
    public TextView lengthLabel, heightLabel, widthLabel;
    /**
     * Holds the current volume multiplier as text. UnitClick writes it and the calculate handler
     * parses it, so this view is the only link between the two.
     */
    public TextView volumeFactor;
    /**
     * Taken from the context LocaleHelper returns for the saved language. Visible strings come
     * from here, while colours come from the activity's own resources.
     */
    public Resources resources;
    public Spinner supportLengthSpinner, supportHeightSpinner, supportWidthSpinner, brickPriceSpinner, brickLengthSpinner, brickHeightSpinner, brickThicknessSpinner;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);
        // Keeps the keyboard closed when the screen opens, even if an input field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences( Bricks_Wall_Support_Calculation.this );
        // Defaults to an empty string when no language is saved. The same value decides the about
        // icon's size at the end of onCreate.
        String lan = s.getString( "Language_save", "" );
        Context context = LocaleHelper.setLocale( this, lan );
        resources = context.getResources();
        TextView toolbar_name = findViewById( R.id.tool_bar_name );
        // The title is built from two localized strings. Share reads it back as the first line of
        // its text.
        toolbar_name.setText( resources.getString( R.string.brk_BWS ) + " " + resources.getString( R.string.calcu2tion ) );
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
        // These labels carry the L, h and W markers and are read back into the share text.
        lengthLabel.setText( resources.getString( R.string.length ) + " (L) :" );
        heightLabel = findViewById( R.id.b );
        heightLabel.setText( resources.getString( R.string.height ) + " (h) :" );
        widthLabel = findViewById( R.id.c );
        widthLabel.setText( resources.getString( R.string.width ) + " (W) :" );
        //LinearLayout
        LinearLayout linear = findViewById( R.id.linear5 );
        // Zero width and height hide the linear5 block. It stays in the layout, so its views can
        // still be found by id.
        ViewGroup.LayoutParams params = linear.getLayoutParams();
        params.height = 0;
        params.width = 0;
        linear.setLayoutParams( params );
        //TextView
        volumeFactor = findViewById( R.id.c21 );
        meterButton = findViewById( R.id.m );
        feetButton = findViewById( R.id.ft );
        yardButton = findViewById( R.id.yrd );
        brassButton = findViewById( R.id.brass );
        //Edit_text
        supportLengthInput = findViewById( R.id.enter_value );
        supportLengthInput.setHint( resources.getString( R.string.length ) );
        supportHeightInput = findViewById( R.id.enter_value2 );
        supportHeightInput.setHint( resources.getString( R.string.height ) );
        supportWidthInput = findViewById( R.id.enter_value3 );
        supportWidthInput.setHint( resources.getString( R.string.width ) );
        brickLengthInput = findViewById( R.id.enter_valueb );
        brickHeightInput = findViewById( R.id.enter_value2b );
        brickThicknessInput = findViewById( R.id.enter_value3b );
        quantityInput = findViewById( R.id.quantity );
        cementRatioInput = findViewById( R.id.cement );
        sandRatioInput = findViewById( R.id.sand );
        brickPriceInput = findViewById( R.id.bricks_price );
        //View
        shareButton = findViewById( R.id.share );
        calculateButton = findViewById( R.id.calculate );
        printButton = findViewById( R.id.print );
        //TextView
        volumeLabel = findViewById( R.id.wall_volume1 );
        brickCountLabel = findViewById( R.id.number_of_Bricks1 );
        brickCostLabel = findViewById( R.id.bricks_cost1 );
        mortarLabel = findViewById( R.id.mortar1 );
        cementLabel = findViewById( R.id.cement1 );
        sandLabel = findViewById( R.id.sand1 );
        cementWeightLabel = findViewById( R.id.cement_weight1 );
        //TextView
        volumeResult = findViewById( R.id.wall_volume2 );
        brickCountResult = findViewById( R.id.number_of_Bricks2 );
        brickCostResult = findViewById( R.id.bricks_cost2 );
        mortarResult = findViewById( R.id.mortar2 );
        cementResult = findViewById( R.id.cement2 );
        sandResult = findViewById( R.id.sand2 );
        cementWeightResult = findViewById( R.id.cement_weight2 );
        //TextView
        volumeUnit = findViewById( R.id.wall_volume3 );
        brickCountUnit = findViewById( R.id.number_of_Bricks3 );
        brickCostUnit = findViewById( R.id.bricks_cost3 );
        mortarUnit = findViewById( R.id.mortar3 );
        cementUnit = findViewById( R.id.cement3 );
        sandUnit = findViewById( R.id.sand3 );
        cementWeightUnit = findViewById( R.id.cement_weight3 );
        //Spinner
        supportLengthSpinner = findViewById( R.id.spinner_1 );
        // The order m, ft, yrd, inch, cm, mm must match the m2 table of the calculate handler.
        List<String> list = ViewTextHelper.listOf( "m", "ft", "yrd", "inch", "cm" );
        list.add( "mm" );
        // spinner_item draws the closed spinner and spinner_dropdown_item the open list.
        ArrayAdapter<? extends Object> dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        supportLengthSpinner.setAdapter( dataAdapter );
        // A one-element array lets the anonymous listener replace the reference, because captured
        // locals must be effectively final. Mode 0 is a private preferences file.
        SharedPreferences[] spinner_ONE = {getSharedPreferences( "spinner_ONE", 0 )};
        // Restores the saved index. The first time it is 0, which is m.
        supportLengthSpinner.setSelection( spinner_ONE[0].getInt( "last_val_ONE", 0 ) );
        // Spinners also report their initial selection after layout, so this listener saves the
        // index and runs a calculation when the screen opens. With empty fields, that first run
        // only marks the first empty field.
        supportLengthSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_ONE[0] = getSharedPreferences( "spinner_ONE", 0 );
                // The key saved here is the one setSelection reads back on the next visit.
                ViewTextHelper.saveInt( spinner_ONE[0], "last_val_ONE", position );
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        supportHeightSpinner = findViewById( R.id.spinner_2 );
        // Height uses the same m-first order as length, so its position indexes m3 the same way.
        List<String> list_1 = ViewTextHelper.listOf( "m", "ft", "yrd", "inch", "cm" );
        list_1.add( "mm" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_1 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        supportHeightSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_02 = {getSharedPreferences( "spinner2", 0 )};
        supportHeightSpinner.setSelection( spinner_02[0].getInt( "last_val2", 0 ) );
        supportHeightSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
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
        supportWidthSpinner = findViewById( R.id.spinner_3 );
        // The width order runs mm first and m last, matching the m_h table.
        List<String> list_2 = ViewTextHelper.listOf( "mm", "cm", "inch", "ft", "yrd" );
        list_2.add( "m" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_2 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        supportWidthSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_03 = {getSharedPreferences( "spinner3", 0 )};
        // Default index 0 means mm here, not m, because this list is ordered the other way round.
        supportWidthSpinner.setSelection( spinner_03[0].getInt( "last_val3", 0 ) );
        supportWidthSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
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
        // Only three brick units, so the position picks entries 0 to 2 of m2_2, m3_3 and m_h_h.
        List<String> list_1b = ViewTextHelper.listOf( "mm", "cm", "inch" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_1b );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        brickLengthSpinner.setAdapter( dataAdapter );
        SharedPreferences[] spinner_01b = {getSharedPreferences( "spinner1b", 0 )};
        // Default index 0 means mm for all three brick dimensions.
        brickLengthSpinner.setSelection( spinner_01b[0].getInt( "last_val1b", 0 ) );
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
        // Reads and writes the spinner1b file, the same one brick length uses, but under its own
        // key last_val2b. The two indexes therefore do not overwrite each other.
        SharedPreferences[] spinner_02b = {getSharedPreferences( "spinner1b", 0 )};
        brickHeightSpinner.setSelection( spinner_02b[0].getInt( "last_val2b", 0 ) );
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
        SharedPreferences[] spinner_03b = {getSharedPreferences( "spinner3b", 0 )};
        brickThicknessSpinner.setSelection( spinner_03b[0].getInt( "last_val3b", 0 ) );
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
        brickPriceSpinner = findViewById( R.id.spinner_bricks_price );
        // Position 1 divides the rate by 1000, so a price per thousand becomes a price per brick.
        List<String> list_6 = ViewTextHelper.listOf( "per 1", "per 1000" );
        dataAdapter = new ArrayAdapter<>( this, R.layout.spinner_item, list_6 );
        dataAdapter.setDropDownViewResource( R.layout.spinner_dropdown_item );
        // The price spinner's position is never saved, so it opens at "per 1" on each visit.
        brickPriceSpinner.setAdapter( dataAdapter );
        // Brick sizes are shared with the other brick screens through default preferences.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( this );
        // Keys Sapsin2, 2Sapsin2 and 3Sapsin2 hold brick length, height and thickness as raw text.
        // Each setText runs before its watcher is added, so refilling the field does not trigger a
        // save.
        brickLengthInput.setText( prefs.getString( "Sapsin2", "" ) );
        brickLengthInput.addTextChangedListener(new FirstFieldSaver(prefs));
        brickHeightInput.setText( prefs.getString( "2Sapsin2", "" ) );
        brickHeightInput.addTextChangedListener(new SecondFieldSaver(prefs));
        brickThicknessInput.setText( prefs.getString( "3Sapsin2", "" ) );
        brickThicknessInput.addTextChangedListener(new ThirdFieldSaver(prefs));
        // Changing the price unit recalculates, like the other spinners do.
        brickPriceSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        // Currency defaults to empty, which leaves the cost row without a unit.
        brickCostUnit.setText( prefs.getString( "Currency", "" ) );
        brickCostUnit.setTextColor( getResources().getColor( R.color.green ) );
        // The only place results are computed. performClick runs this listener synchronously, so
        // callers can read the result views right after calling it.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception clears the results and shows a notice.
                try {
                    // Nine fields are required. Brick price may stay empty.
                    if (supportLengthInput.getText().toString().equals( "" ) || supportHeightInput.getText().toString().equals( "" ) ||
                            supportWidthInput.getText().toString().equals( "" ) || brickLengthInput.getText().toString().equals( "" ) || brickHeightInput.getText().toString().equals( "" ) ||
                            brickThicknessInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {

                        // Only the first empty field in this order gets an error mark.
                        if (TextUtils.isEmpty( supportLengthInput.getText().toString() )) {
                            supportLengthInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( supportHeightInput.getText().toString() )) {
                            supportHeightInput.setError( resources.getString( R.string.value_ ) );
                        } else if (TextUtils.isEmpty( supportWidthInput.getText().toString() )) {
                            supportWidthInput.setError( resources.getString( R.string.value_ ) );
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
                        // getCurrentFocus can return null when no view has focus. The resulting
                        // exception is swallowed here, so the calculation still runs.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
                            imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), 0 );
                        } catch (Exception e) {

                        }
                        // Positions index the tables below. The three brick spinners have three
                        // entries each, matching their three-element tables.
                        int spinnerParcentOne = supportLengthSpinner.getSelectedItemPosition();
                        int spinnerParcentTwo = supportHeightSpinner.getSelectedItemPosition();
                        int spinnerParcentThree = supportWidthSpinner.getSelectedItemPosition();
                        int spinnerParcentOneb = brickLengthSpinner.getSelectedItemPosition();
                        int spinnerParcentTwob = brickHeightSpinner.getSelectedItemPosition();
                        int spinnerParcentThreeb = brickThicknessSpinner.getSelectedItemPosition();
                        int spinner_BricksPrice = brickPriceSpinner.getSelectedItemPosition();
                        // parseDouble throws on text such as "1,5", "1.2.3" or a lone "-". That
                        // sends control to the outer catch, which clears all results.
                        double x_valM = Double.parseDouble( supportLengthInput.getText().toString() );
                        double y_valM = Double.parseDouble( supportHeightInput.getText().toString() );
                        double h_Zval = Double.parseDouble( supportWidthInput.getText().toString() );
                        double x_valM1 = Double.parseDouble( brickLengthInput.getText().toString() );
                        double y_valM1 = Double.parseDouble( brickHeightInput.getText().toString() );
                        double h_Zval1 = Double.parseDouble( brickThicknessInput.getText().toString() );
                        double mortar_1 = Double.parseDouble( cementRatioInput.getText().toString() );
                        double mortar_2 = Double.parseDouble( sandRatioInput.getText().toString() );
                        // The "0" prefix turns an empty field into 0.
                        double qty = Double.parseDouble( "0" + quantityInput.getText().toString() );
                        // Because of the prefix, a negative quantity or rate ("0-3") fails to
                        // parse and lands in the outer catch. A value like ".5" becomes 0.5.
                        double _bricksRate = Double.parseDouble( "0" + brickPriceInput.getText().toString() );
                        // The unit buttons write this factor; it scales the displayed volumes.
                        double volumeFactorValue = NumberInputWatcher.parseLocalizedDouble( volumeFactor.getText().toString() );
                        // Each table holds the input in metres, indexed by spinner position.
                        double m2[] = {x_valM, x_valM / 3.28084, x_valM / 1.09361, x_valM / 39.3701, x_valM / 100, x_valM / 1000};
                        double m3[] = {y_valM, y_valM / 3.28084, y_valM / 1.09361, y_valM / 39.3701, y_valM / 100, y_valM / 1000};
                        // Example: width 230 with the spinner at mm (position 0) gives 0.23 m. At
                        // m (position 5) it stays 230.
                        double m_h[] = {h_Zval / 1000, h_Zval / 100, h_Zval / 39.3701, h_Zval / 3.28084, h_Zval / 1.09361, h_Zval};
                        // Brick sizes go through the same divisors: 190 mm and 19 cm both give
                        // 0.19 m.
                        double m2_2[] = {x_valM1 / 1000, x_valM1 / 100, x_valM1 / 39.3701};
                        double m3_3[] = {y_valM1 / 1000, y_valM1 / 100, y_valM1 / 39.3701};
                        double m_h_h[] = {h_Zval1 / 1000, h_Zval1 / 100, h_Zval1 / 39.3701};
                        // _rate[1] turns a price per thousand into a price per brick: 9000 per
                        // 1000 gives 9 per brick.
                        double _rate[] = {_bricksRate, _bricksRate / 1000};

                        // Volume of all supports in cubic metres: L x h x W x number of supports.
                        double v = m2[spinnerParcentOne] * m3[spinnerParcentTwo] * m_h[spinnerParcentThree] * qty;
                        // each brick dimension includes a 0.01 mortar joint
                        double v_bricks_vlume = (m2_2[spinnerParcentOneb] + 0.01) * (m3_3[spinnerParcentTwob] + 0.01) * (m_h_h[spinnerParcentThreeb] + 0.01);
                        // Only m is scaled here. v itself stays in cubic metres for the brick and
                        // mortar math.
                        double m = v * volumeFactorValue;
                        // Example: supports 1 m x 1 m x 0.23 m with qty 2 give v = 0.46. A 190 x
                        // 90 x 90 mm brick with joints is 0.20 x 0.10 x 0.10 = 0.002, so v_fi =
                        // 230 bricks.
                        double v_fi = v / v_bricks_vlume;
                        // The count is not rounded to whole bricks before pricing, so the cost
                        // uses the fractional count.
                        double bricks_Prize = v_fi * _rate[spinner_BricksPrice];
                        // Mortar is the volume left between the bare bricks, times 1.3 for dry volume.
                        double mortar = (v - m2_2[spinnerParcentOneb] * m3_3[spinnerParcentTwob] * m_h_h[spinnerParcentThreeb] * v_fi) * 1.3;
                        // Continuing the example: 230 bare bricks of 0.001539 fill 0.35397,
                        // leaving 0.10603. Times 1.3, that gives about 0.1378 m³ of mortar.
                        double mo = mortar * volumeFactorValue;
                        // Cement and sand split the scaled mortar by their share of the ratio:
                        // with 1:4, cement gets 1/5 and sand 4/5. If both ratio values are 0 the
                        // division gives NaN without throwing, so the catch does not run.
                        double cem = mo * (mortar_1 / (mortar_1 + mortar_2));
                        // With the example mortar and a 1:4 ratio, cement is about 0.0276 m³ and
                        // sand 0.1103 m³. cem_ below then gives 0.0276 x 1440 / 50, about 0.79
                        // bags.
                        double sand = mo * (mortar_2 / (mortar_1 + mortar_2));
                        // Cement bags of 50 kg at 1440 kg/m³, the same under every unit button.
                        double cem_ = mortar * (mortar_1 / (mortar_1 + mortar_2)) * 1440.0 / 50.0;

                        // The pattern prints at most two decimals, with no grouping and half-even
                        // rounding, in the default locale. TextFormatter then shapes the text and
                        // Html.fromHtml renders it.
                        volumeResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( m ) ) ) );
                        brickCountResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( v_fi ) ) ) );
                        // Count and bag units are written on every successful run, unlike the
                        // volume units, which only UnitClick sets.
                        brickCountUnit.setText( resources.getString( R.string.bricks ) );
                        brickCostResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( bricks_Prize ) ) ) );
                        mortarResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( mo ) ) ) );
                        cementResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( cem ) ) ) );
                        sandResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( sand ) ) ) );
                        cementWeightResult.setText( Html.fromHtml( TextFormatter.format( new DecimalFormat( "####.##" ).format( cem_ ) ) ) );
                        cementWeightUnit.setText( resources.getString( R.string.bags ) );
                    }
                } catch (Exception e) {
                    // Clearing the values keeps old numbers from sitting next to inputs that no
                    // longer parse. Share and print then read these empty strings.
                    volumeResult.setText( "" );
                    brickCountResult.setText( "" );
                    brickCostResult.setText( "" );
                    mortarResult.setText( "" );
                    cementResult.setText( "" );
                    sandResult.setText( "" );
                    cementWeightResult.setText( "" );
                    Toast.makeText( Bricks_Wall_Support_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                }

            }
        });
        // Meter starts highlighted; the factor view holds "1d" until a unit button is tapped.
        meterButton.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
        // Each button passes its factor text and unit label. Feet multiplies cubic metres by
        // 35.315, so 0.46 m³ shows as about 16.24.
        meterButton.setOnClickListener(new UnitClick( meterButton, "1d", "m\u00B3" ));
        feetButton.setOnClickListener(new UnitClick( feetButton, "35.315d", "ft\u00B3" ));
        yardButton.setOnClickListener(new UnitClick( yardButton, "1.3075d", "yrd\u00B3" ));
        brassButton.setOnClickListener(new UnitClick( brassButton, "0.353d", "brass" ));
        //Share
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Recalculates first so the shared text matches the current inputs. If that run
                // failed, the result parts are empty strings.
                calculateButton.performClick();
                try {
                    // Repeats the required-field check so nothing is shared while any of the nine
                    // fields is empty. Brick price may be blank and then appears as an empty rate.
                    if (supportLengthInput.getText().toString().equals( "" ) || supportHeightInput.getText().toString().equals( "" ) ||
                            supportWidthInput.getText().toString().equals( "" ) || brickLengthInput.getText().toString().equals( "" ) || brickHeightInput.getText().toString().equals( "" ) ||
                            brickThicknessInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {
                        Toast.makeText( Bricks_Wall_Support_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                    } else {
                        // Labels, values and units come from the views on screen, so the labels
                        // follow the saved locale. "Brick size", "Brick rate", "Mortar ratio",
                        // "Quantity" and "Results" are fixed English text.
                        String finalResult =
                                toolbar_name.getText().toString() + "\n"
                                        + lengthLabel.getText().toString() + " " + supportLengthInput.getText().toString() + " - " + supportLengthSpinner.getSelectedItem().toString() + "\n"
                                        + heightLabel.getText().toString() + " " + supportHeightInput.getText().toString() + " - " + supportHeightSpinner.getSelectedItem().toString() + "\n"
                                        + widthLabel.getText().toString() + " " + supportWidthInput.getText().toString() + " - " + supportWidthSpinner.getSelectedItem().toString() + "\n"
                                        + "Brick size : " + brickLengthInput.getText().toString() + " " + brickLengthSpinner.getSelectedItem().toString()
                                        + " x " + brickHeightInput.getText().toString() + " " + brickHeightSpinner.getSelectedItem().toString()
                                        + " x " + brickThicknessInput.getText().toString() + " " + brickThicknessSpinner.getSelectedItem().toString() + "\n"
                                        + "Brick rate : " + brickPriceInput.getText().toString() + " - " + brickPriceSpinner.getSelectedItem().toString() + "\n"
                                        + "Mortar ratio : " + cementRatioInput.getText().toString() + " : " + sandRatioInput.getText().toString() + "\n"
                                        + "Quantity : " + quantityInput.getText().toString() + "\n"
                                        + "\t\t\t\t" + "Results" + "\t\t" + "\n"
                                        + volumeLabel.getText().toString() + " : " + volumeResult.getText().toString() + " - " + volumeUnit.getText().toString() + ". \n"
                                        + brickCountLabel.getText().toString() + " : " + brickCountResult.getText().toString() + " - " + brickCountUnit.getText().toString() + ". \n"
                                        + brickCostLabel.getText().toString() + " : " + brickCostResult.getText().toString() + " - " + brickCostUnit.getText().toString() + ". \n"
                                        + mortarLabel.getText().toString() + " : " + mortarResult.getText().toString() + " - " + mortarUnit.getText().toString() + ". \n"
                                        + cementLabel.getText().toString() + " : " + cementResult.getText().toString() + " - " + cementUnit.getText().toString() + ". \n"
                                        + sandLabel.getText().toString() + " : " + sandResult.getText().toString() + " - " + sandUnit.getText().toString() + ". \n"
                                        + cementWeightLabel.getText().toString() + " : " + cementWeightResult.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n"
                                        + "\t\t\t\t \t" + "\t" + "\n"
                                        + resources.getString( R.string.app_share_text ) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // Uses the ACTION_SEND and EXTRA_TEXT string values directly. If no app
                        // can take the intent, the exception from startActivity is swallowed by
                        // the empty catch.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction( "android.intent.action.SEND" );
                        sendIntent.putExtra( "android.intent.extra.TEXT", finalResult );
                        sendIntent.setType( "text/plain" );
                        Bricks_Wall_Support_Calculation.this.startActivity( sendIntent );
                    }
                } catch (Exception e) {

                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calculates first so the captured layout shows fresh results.
                calculateButton.performClick();
                try {
                    // Checks the same nine fields as share, listed in a different order.
                    if (supportLengthInput.getText().toString().equals( "" ) || supportHeightInput.getText().toString().equals( "" ) ||
                            supportWidthInput.getText().toString().equals( "" ) || brickLengthInput.getText().toString().equals( "" ) || brickThicknessInput.getText().toString().equals( "" ) ||
                            brickHeightInput.getText().toString().equals( "" ) || cementRatioInput.getText().toString().equals( "" ) || sandRatioInput.getText().toString().equals( "" ) ||
                            quantityInput.getText().toString().equals( "" )) {
                        Toast.makeText( Bricks_Wall_Support_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                    } else {
                        // print_layout is looked up from the decor view, so the bitmap holds
                        // exactly what that container currently draws, at its current size.
                        View u = getWindow().getDecorView().findViewById( R.id.print_layout );
                        // A view not yet laid out has width 0, so createBitmap throws and the
                        // catch drops the print.
                        Bitmap b = Bitmap.createBitmap( u.getWidth(), u.getHeight(), Bitmap.Config.ARGB_8888 );
                        // Drawing onto a canvas backed by b renders the view tree into the bitmap.
                        Canvas c = new Canvas( b );
                        u.draw( c );
                        PrintHelper printer = new PrintHelper( Bricks_Wall_Support_Calculation.this );
                        // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap to fit
                        // the page.
                        printer.setScaleMode(1);
                        // The first argument is the print job name.
                        printer.printBitmap( "bricks quantity", b );
                    }
                } catch (Exception e) {

                }
            }
        });
        // English keeps the about icon. Other languages shrink it to zero.
        if (!Objects.equals(lan, "en")) {
            // onCreate runs before the first layout pass, so editing the params in place is enough
            // for the first measure to use the zero size.
            ViewGroup.LayoutParams params_ = about.getLayoutParams();
            params_.height = 0;
            params_.width = 0;
        }
        // Applied for every language, including en.
        about.setImageResource(R.drawable.background_null);
    }

    /**
     * A result-unit button: highlights itself, writes the volume factor and the volume unit, and
     * recalculates. The calculation then sets the cement weight unit to bags.
     */
    public final class UnitClick implements View.OnClickListener {
        /**
         * button is the view this listener highlights. factor is the text the calculate handler
         * parses, and unit is shown on the volume, mortar, cement and sand rows.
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
            // All four buttons are reset to the unselected colour first, so exactly one stays
            // highlighted whichever was active before.
            meterButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            feetButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            yardButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            brassButton.setBackgroundColor( Color.parseColor( "#455E42" ) );
            button.setBackgroundColor( Color.parseColor( "#0A9E8F" ) );
            // Factor and units must be written before performClick, because the calculate handler
            // reads the factor view during that run.
            volumeFactor.setText( factor );
            volumeUnit.setText( unit );
            mortarUnit.setText( unit );
            cementUnit.setText( unit );
            sandUnit.setText( unit );
            calculateButton.performClick();
        }
    }
}
