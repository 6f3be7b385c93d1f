/*
 * Computes the weight of a rectangular bar or sheet as width × thickness × length × material
 * density, with each dimension in its own unit, and derives pounds, tonnes, total price and volume
 * from that weight. An edit to any of the five inputs runs a text watcher, and a new choice in any
 * of the five spinners clicks the calculate button. Both paths run the same validation and
 * arithmetic and write the same five result views. Spinner positions are stored in shared
 * preferences and restored on the next launch. Share sends labels, inputs and results as plain
 * text, and save stores them as a history record.
 */
package calculation.world.civil_calculations_pro.Metal_Calculation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import model.CalculationRecord;
import database.HistoryDatabase;
import app.ui.LocaleHelper;
import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

public class Sheet_Bar_Weight_Calculator extends BaseActivity{
    /**
     * Resources taken from the context that LocaleHelper builds for the language stored under
     * "Language_save"; the labels and error texts set in this class are read through it, so they
     * follow the app's chosen language.
     */
    public Resources resources;
    /**
     * valueInput1 is labelled as width w, valueInput2 as thickness t and valueInput3 as length L.
     * These three are required; quantity and price may stay empty because they are parsed with a
     * leading "0".
     */
    public EditText valueInput1, valueInput2,valueInput3, quantityInput, priceInput;
    /**
     * calculateButton is both the visible button and the hook each spinner listener clicks to
     * recompute. quantityLabel holds the text shown beside the quantity input and is copied into
     * the shared text.
     */
    public TextView quantityLabel, calculateButton;
    /**
     * The five result views are filled in this order: weight in kg, weight in lb, weight in
     * tonnes, total price and volume in cubic metres. The label fields caption the five inputs and
     * are copied into the share and save texts.
     */
    public TextView resultView1, resultView2,resultView3,resultView4,resultView5,labelSideW,labelSideT,labelLength,labelPieces,labelPrice;
    /**
     * Each spinner position is an index into an array built during calculation. unitSpinner1
     * indexes SideConversion_1, unitSpinner2 indexes SideConversion_3, unitSpinner3 indexes
     * SideConversion_2, weightUnitSpinner indexes WeightConversion and materialSpinner indexes
     * Density. Each list's order must therefore match its array.
     */
    public Spinner unitSpinner1, unitSpinner2,unitSpinner3,weightUnitSpinner,materialSpinner;

    /**
     * Finds the views, sets localized labels, attaches the watcher and the click handlers, fills
     * the spinners and restores their saved positions. The spinner fields are assigned only near
     * the end, after the watcher is attached. The watcher and the calculate handler both read
     * those fields, so a calculation can only succeed once onCreate has passed those assignments.
     */
    @Override
    public void onCreate( Bundle map ) {
        super.onCreate( map );
        setContentView( R.layout.civil_edittext5 );
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences( this );
        String lang = pref.getString( "Language_save", "" );
        Context localeContext = LocaleHelper.setLocale( this, lang );
        resources = localeContext.getResources();
        // Keeps the soft keyboard closed when the screen opens, so the user sees the form and the
        // result area before tapping an input.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
        quantityLabel = (TextView) findViewById( R.id.nos1);
        quantityLabel.setText(resources.getString(R.string.numbr));
        TextView backgroundImage = (TextView)findViewById(R.id.image);
        backgroundImage.setBackgroundResource(R.drawable.flat44);
        TextView mainTitle = (TextView) findViewById( R.id.name);
        valueInput1 = (EditText) findViewById( R.id.enter_value);
        // One shared watcher serves all five inputs, so typing in any of them recomputes every
        // result view.
        valueInput1.addTextChangedListener( calculationWatcher );
        valueInput2 = (EditText) findViewById( R.id.enter_value2);
        valueInput2.addTextChangedListener( calculationWatcher );
        valueInput3 = (EditText) findViewById( R.id.enter_value3);
        valueInput3.addTextChangedListener( calculationWatcher );
        quantityInput = (EditText) findViewById( R.id.nos);
        quantityInput.addTextChangedListener( calculationWatcher );
        priceInput=(EditText)findViewById(R.id.kg_price);
        priceInput.addTextChangedListener( calculationWatcher );
        labelSideW = (TextView)findViewById(R.id.a);
        // The captions combine a localized word with a fixed symbol suffix such as " w : ". The
        // share and save texts copy this exact text.
        labelSideW.setText(resources.getString(R.string.side)+" w : ");
        labelSideT = (TextView)findViewById(R.id.b);
        labelSideT.setText(resources.getString(R.string.side)+" t :");
        labelLength = (TextView)findViewById(R.id.b2);
        labelLength.setText(resources.getString(R.string.length)+" L :");
        labelPieces = (TextView)findViewById(R.id.c);
        labelPieces.setText(resources.getString(R.string.pie2ce)+" :");
        labelPrice = (TextView)findViewById(R.id.d);
        labelPrice.setText(resources.getString(R.string.price)+" :");
        ImageView savebtn=(ImageView)findViewById( R.id.save_btn );
        // This button opens the History activity to browse stored records; saving is done by the
        // separate save text view further down.
        savebtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Sheet_Bar_Weight_Calculator.this, History.class);

                startActivity( intent );
            }
        } );
        ImageView backbtn=(ImageView)findViewById( R.id.back_btn);
        backbtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever activity started it.
                finish();
            }
        } );

        final TextView titleView=(TextView)findViewById(R.id.text_name );
        // The title text also becomes the first line of the shared text and the title of a saved
        // record.
        titleView.setText(resources.getString( R.string.Sheet_Shape_Weight_Calculation1 ));
        resultView1 = (TextView) findViewById( R.id.u1);
        resultView2=(TextView)findViewById( R.id.u2);
        resultView3= (TextView) findViewById( R.id.u3);
        resultView4= (TextView) findViewById( R.id.u4);
        resultView5= (TextView) findViewById( R.id.u5);

        // The u1x views caption the five results, and the u2x views hold the unit text beside each
        // result. Most are only read when building the share and save texts; labelB4 is also given
        // the currency text near the end of onCreate.
        final TextView labelA1 = (TextView)findViewById(R.id.u11);
        final TextView labelA2 = (TextView)findViewById(R.id.u12);
        final TextView labelA3 = (TextView)findViewById(R.id.u13);
        final TextView labelA4 = (TextView)findViewById(R.id.u14);
        final TextView labelA5 = (TextView)findViewById(R.id.u15);
        final TextView labelB1 = (TextView)findViewById(R.id.u21);
        final TextView labelB2 = (TextView)findViewById(R.id.u22);
        final TextView labelB3 = (TextView)findViewById(R.id.u23);
        final TextView labelB4 = (TextView)findViewById(R.id.u24);
        final TextView labelB5 = (TextView)findViewById(R.id.u25);

        calculateButton = (TextView) findViewById( R.id.calculate);
        calculateButton.setOnClickListener( new View.OnClickListener() {
            // Checks that w, t and L are non-empty, putting an error on the first empty one and
            // stopping there. Otherwise it parses all five inputs and fills the result views. Any
            // exception, such as a parse failure on text like a lone ".", is caught by the outer
            // empty catch, so the earlier results stay on screen unchanged.
            @Override
            public void onClick(View v) {
                try {
                    if (valueInput1.getText().toString().equals(""))
                    {
                        if( TextUtils.isEmpty(valueInput1.getText().toString())){
                            valueInput1.setError(resources.getString( R.string.value_ ));
                            return;
                        }
                    }
                    if (valueInput2.getText().toString().equals(""))
                    {
                        if(TextUtils.isEmpty(valueInput2.getText().toString())){
                            valueInput2.setError(resources.getString( R.string.value_ ));
                            return;
                        }
                    }

                    // Only this third check has an else branch. The whole calculation sits inside
                    // it and runs only after all three dimension fields have passed as non-empty.
                    if (valueInput3.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                            valueInput3.setError(resources.getString(R.string.value_));
                            return;
                        }
                    }
                    else {
                        try {
                            // getCurrentFocus() returns null when no view has focus. The exception
                            // that follows is swallowed here, so the calculation still goes on.
                            InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
                            imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), 0 );
                        } catch (Exception e) {
                        }

                        String str1 = valueInput1.getText().toString();
                        String str2 = valueInput2.getText().toString();
                        String str3 = valueInput3.getText().toString();
                        String str4 = quantityInput.getText().toString();
                        String str5= priceInput.getText().toString();

                        // Positions are read fresh on every run, so a spinner change is picked up
                        // as soon as its listener clicks the calculate button.
                        int option_selected1 = unitSpinner1.getSelectedItemPosition();
                        int option_selected2 = unitSpinner2.getSelectedItemPosition();
                        int option_selected3 = unitSpinner3.getSelectedItemPosition();
                        int option_selected4 = weightUnitSpinner.getSelectedItemPosition();
                        int option_selected5 = materialSpinner.getSelectedItemPosition();
                        double first_text_value = Double.parseDouble(str1);
                        double second_text_value = Double.parseDouble(str2);
                        double third_text_value = Double.parseDouble(str3);
                        // Prefixing "0" lets an empty quantity or price parse as 0 and leaves a
                        // plain number unchanged: "3" becomes "03", which is 3.0. Text that starts
                        // with a minus sign becomes, for example, "0-3". That fails to parse and
                        // aborts the whole calculation through the outer catch.
                        double fourth_text_value = Double.parseDouble("0"+str4);
                        double fifth_text_value = Double.parseDouble("0"+str5);

                        // Width in metres for each unit position, in the order mm, cm, inch, ft,
                        // meter, yard, which matches the first spinner list. Example: 100 at index
                        // 0 (mm) gives 0.1.
                        double[] SideConversion_1 = new double[]{
                                first_text_value / 1000.0,  // mm in meter
                                first_text_value / 100.0,   // cm in meter
                                first_text_value / 39.37008, //inch in meter
                                first_text_value / 3.28084,  // Ft in meter
                                first_text_value ,        // meter
                                first_text_value / 1.09361};   // Yard in meter
                        // Length uses a different order, meter, feet, yard, inch, cm, mm, to match
                        // the third spinner's list. Example: 2 at index 0 (meter) stays 2.0.
                        double[] SideConversion_2 = new double[]{
                                third_text_value  ,       // meter
                                third_text_value / 3.28084,//ft in meter
                                third_text_value / 1.09361, //yard in meter
                                third_text_value / 39.37008,// inch in meter
                                third_text_value / 100.0,   // cm in meter
                                third_text_value / 1000.0            // mm in meter
                        };
                        // Thickness uses the same unit order as width because unitSpinner2 shows
                        // the same list. Example: 10 at index 0 (mm) gives 0.01.
                        double[] SideConversion_3 = new double[]{
                                second_text_value / 1000.0,  // mm in meter
                                second_text_value / 100.0,   // cm in meter
                                second_text_value / 39.37008, //inch in meter
                                second_text_value / 3.28084,  // Ft in meter
                                second_text_value ,        // meter
                                second_text_value / 1.09361};   // Yard in meter
                        // Factors that turn the entered price into a price per kilogram. A price
                        // per lb is multiplied by about 2.20462 lb per kg, and a price per tonne
                        // by 0.001. Example: 5 per lb becomes 11.0231 per kg.
                        double[] WeightConversion = new double[]{
                                1.0 ,   // per kg to per Kg
                                2.20462 ,   // per lb to per kg
                                0.001   // per ton to per kg
                        };
                        // Densities in kg per cubic metre, one for each material spinner entry and
                        // in the same order. There are 22 entries here and 22 list items below,
                        // and they must stay aligned or a material gets the wrong density.
                        double[] Density = new double[]{
                                7850,   // Steel density kg/m^3
                                2730,   //Aluminum density kg/m^3
                                8550,   // Brass density kg/m^3
                                8930,   //Copper density kg/m^3
                                8880,   // Bronze density kg/m^3
                                7200,   //Zinc density kg/m^3
                                7100,   // chromium density kg/m^3
                                11370,   //Lead density kg/m^3
                                7860,   // Iron density kg/m^3
                                19360,   //Gold density kg/m^3
                                10280,   // Molybdenum density kg/m^3
                                6510,   //Zirconium density kg/m^3
                                7710,   // SS 410/430 density kg/m^3
                                7940,   //SS 316/321 density kg/m^3
                                7920,   // SS 304/310 density kg/m^3
                                21450,   //Platinum density kg/m^3
                                10500,   // Silver density kg/m^3
                                2200,   //Teflon density kg/m^3
                                7260,   // "Ten" density kg/m^3
                                4500,   // Titanium density kg/m^3
                                8850,   //Nickel density kg/m^3
                                1700,   // Magnesium density kg/m^3
                        };
                        double inW;
                        double inA;
                        // A quantity below 1 counts as a single piece; this covers an empty field
                        // parsed as 0 and fractions such as 0.5. From 1 upward the weight is
                        // multiplied by the quantity as entered, so 2.5 gives two and a half
                        // pieces.
                        if(fourth_text_value<1) {
                            // Weight in kg = width m × thickness m × length m × density. Example:
                            // 100 mm, 10 mm and 2 m of steel give 0.1 × 0.01 × 2 × 7850 = 15.7.
                            inW = 1.0 * SideConversion_1[option_selected1] * SideConversion_3[option_selected2] * SideConversion_2[option_selected3] * Density[option_selected5];

                            double inText = inW;
                            // The pattern keeps at most three decimals, rounds half-even and drops
                            // trailing zeros, so 15.7 shows as "15.7". The decimal separator
                            // follows the default locale. The formatted string goes through
                            // TextFormatter.format and is then rendered as HTML.
                            DecimalFormat mF = new DecimalFormat("####.###");
                            resultView1.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                            // Pounds from kilograms: 15.7 kg × 2.20462 = 34.612534, shown as
                            // 34.613.
                            inText = 2.20462 * inW;
                            mF = new DecimalFormat("####.###");
                            resultView2.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                            // Tonnes are shown with up to four decimals, because a small bar's
                            // tonnage would round to zero at three: 15.7 / 1000 = 0.0157.
                            inText = inW / 1000.0;
                            mF = new DecimalFormat("####.####");
                            resultView3.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));
                            // Total price = price per kg × weight. Example: 50 per kg with 15.7 kg
                            // gives 785. A price of 5 per lb becomes 11.0231 per kg, which gives
                            // 173.06267, shown as 173.063.
                            inA = (WeightConversion[option_selected4]) * fifth_text_value  * inW;
                            inText = inA;
                            mF = new DecimalFormat("####.###");
                            resultView4.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));
                        }

                        else {
                            // Same formula, scaled by the piece count. Three pieces of the example
                            // bar give 15.7 × 3 = 47.1 kg, and the pound, tonne and price results
                            // in this branch all use that total.
                            inW = SideConversion_1[option_selected1] * SideConversion_3[option_selected2] * SideConversion_2[option_selected3] * Density[option_selected5] * fourth_text_value;

                            double inText = inW;
                            DecimalFormat mF = new DecimalFormat("####.###");
                            resultView1.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));
                            inText = 2.20462 * inW;
                            mF = new DecimalFormat("####.###");
                            resultView2.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));
                            inText = inW / 1000.0;
                            mF = new DecimalFormat("####.####");
                            resultView3.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));
                            inA = (WeightConversion[option_selected4]) * fifth_text_value * inW;
                            inText = inA;
                            mF = new DecimalFormat("####.###");
                            resultView4.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));
                            }
                            // Volume in cubic metres of one piece, without the quantity. The
                            // example bar shows 0.002 however many pieces are entered. It is
                            // written after the weight results and has its own catch.
                            try {

                                double inArea = SideConversion_1[option_selected1] * SideConversion_3[option_selected2] * SideConversion_2[option_selected3] ;
                                double inText = inArea;
                                DecimalFormat mF = new DecimalFormat("####.####");
                                resultView5.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));
                            }catch (Exception e){
                            }

                    }
                }catch (Exception e) {
                }

            }

        } );

        ((TextView) findViewById( R.id.share)).setOnClickListener( new View.OnClickListener() {
            // Refuses to share while w, t or L is empty and shows a toast instead. It does not
            // check that a calculation has run, so the result views are shared as they currently
            // read.
            @Override
            public void onClick( View v ) {
                        if (ViewTextHelper.textEquals(valueInput1, "") || ViewTextHelper.textEquals(valueInput2, "") || ViewTextHelper.textEquals(valueInput3, "") ) {
                            Toast.makeText( Sheet_Bar_Weight_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT ).show();
                        } else {
                            // The text follows screen order: title, the three dimensions with
                            // their units, pieces, then price with its unit. Each helper call is
                            // given the separator that follows its piece.
                            StringBuilder stringBuilder = new StringBuilder();
                            ViewTextHelper.appendText(titleView, stringBuilder, "\n");
                            ViewTextHelper.appendText(labelSideW, stringBuilder, " : ");
                            ViewTextHelper.appendText(valueInput1, stringBuilder, " : ");
                            ViewTextHelper.appendSelectedItem(unitSpinner1, stringBuilder, "\n");
                            ViewTextHelper.appendText(labelSideT, stringBuilder, " : ");
                            ViewTextHelper.appendText(valueInput2, stringBuilder, " : ");
                            ViewTextHelper.appendSelectedItem(unitSpinner2, stringBuilder, "\n");
                            ViewTextHelper.appendText(labelLength, stringBuilder, " : ");
                            ViewTextHelper.appendText(valueInput3, stringBuilder, " : ");
                            ViewTextHelper.appendSelectedItem(unitSpinner3, stringBuilder, "\n");
                            ViewTextHelper.appendText(labelPieces, stringBuilder, " : ");
                            ViewTextHelper.appendText(quantityInput, stringBuilder, " : ");
                            ViewTextHelper.appendText(quantityLabel, stringBuilder, "\n");
                            ViewTextHelper.appendText(labelPrice, stringBuilder, " : ");
                            ViewTextHelper.appendText(priceInput, stringBuilder, " : ");
                            // The selected price unit is followed by a "Results" heading; after it
                            // come five rows of caption, value and unit.
                            ViewTextHelper.appendSelectedItem(weightUnitSpinner, stringBuilder, "\n\t\t\t\tResults\t\t\n");
                            ViewTextHelper.appendText(labelA1, stringBuilder, " : ");
                            ViewTextHelper.appendText(resultView1, stringBuilder, " : ");
                            ViewTextHelper.appendText(labelB1, stringBuilder, "\n");

                            ViewTextHelper.appendText(labelA2, stringBuilder, " : ");
                            ViewTextHelper.appendText(resultView2, stringBuilder, " : ");
                            ViewTextHelper.appendText(labelB2, stringBuilder, "\n");

                            ViewTextHelper.appendText(labelA3, stringBuilder, " : ");
                            ViewTextHelper.appendText(resultView3, stringBuilder, " : ");
                            ViewTextHelper.appendText(labelB3, stringBuilder, "\n");

                            ViewTextHelper.appendText(labelA4, stringBuilder, " : ");
                            ViewTextHelper.appendText(resultView4, stringBuilder, " : ");
                            ViewTextHelper.appendText(labelB4, stringBuilder, "\n");

                            ViewTextHelper.appendText(labelA5, stringBuilder, " : ");
                            ViewTextHelper.appendText(resultView5, stringBuilder, " : ");
                            // The last unit is followed by a blank line, which keeps the app's
                            // share text apart from the results.
                            ViewTextHelper.appendText(labelB5,stringBuilder, ". "+"\n\t\t\t\t \t\t\n");
                            // The app's share text and a store address built from getPackageName()
                            // are added last. The whole string is then sent through an ACTION_SEND
                            // intent with the text/plain type.
                            Intent intent = ViewTextHelper.createIntent("android.intent.action.SEND", "android.intent.extra.TEXT", stringBuilder.append( resources.getString( R.string.app_share_text )).append(" \nhttps://play.google.com/store/apps/details?id=").
                            append(getPackageName()).append( "\n\n" ).toString(), "text/plain" );
                            startActivity( intent );
                        }
                }
        } );
        ((TextView) findViewById( R.id.save)).setOnClickListener( new View.OnClickListener() {
            // Stores the current inputs and results as one CalculationRecord in HistoryDatabase,
            // or shows a toast when a dimension field is empty.
            @Override
            public void onClick(View view) {
                String message;
                // Like share, this only checks that w, t and L are non-empty, so a record holds
                // whatever the result views show at that moment.
                if (ViewTextHelper.textEquals(valueInput1, "") || ViewTextHelper.textEquals(valueInput2, "")  || ViewTextHelper.textEquals(valueInput3, "") ) {
                    message = "Perform some calculation first.";
                    Toast.makeText( Sheet_Bar_Weight_Calculator.this, message, Toast.LENGTH_SHORT ).show();
                } else {
                    CalculationRecord recordModel = new CalculationRecord();
                    // The record type is the display text of the selected material, which is
                    // localized except for the fixed stainless grades and "Ten".
                    recordModel.type = materialSpinner.getSelectedItem().toString();
                    recordModel.title = titleView.getText().toString();
                    StringBuilder stringBuilder = new StringBuilder();
                    // The input text keeps the screen order but, unlike the share text, leaves out
                    // the screen title because that is stored separately as the title.
                    ViewTextHelper.appendText(labelSideW, stringBuilder, " : ");
                    ViewTextHelper.appendText(valueInput1, stringBuilder, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner1, stringBuilder, "\n");
                    ViewTextHelper.appendText(labelSideT, stringBuilder, " : ");
                    ViewTextHelper.appendText(valueInput2, stringBuilder, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner2, stringBuilder, "\n");
                    ViewTextHelper.appendText(labelLength, stringBuilder, " : ");
                    ViewTextHelper.appendText(valueInput3, stringBuilder, " : ");
                    ViewTextHelper.appendSelectedItem(unitSpinner3, stringBuilder, "\n");
                    ViewTextHelper.appendText(labelPieces, stringBuilder, " : ");
                    // Unlike the share text, the pieces line ends right after the quantity and
                    // leaves out quantityLabel.
                    ViewTextHelper.appendText(quantityInput, stringBuilder, "\n");

                    ViewTextHelper.appendText(labelPrice, stringBuilder, " : ");
                    ViewTextHelper.appendText(priceInput, stringBuilder, " : ");
                    // The price unit text is appended directly, with no separator after it, and
                    // closes the input text.
                    recordModel.input = stringBuilder.append(weightUnitSpinner.getSelectedItem().toString()).toString();
                    // The result text starts with its own heading, and then the same caption,
                    // value and unit rows are built as in share.
                    StringBuilder stringBuilder2 = ViewTextHelper.newBuilder("Results : \n");
                    ViewTextHelper.appendText(labelA1, stringBuilder2, " : ");
                    ViewTextHelper.appendText(resultView1, stringBuilder2, " : ");
                    ViewTextHelper.appendText(labelB1, stringBuilder2, "\n");
                    ViewTextHelper.appendText(labelA2, stringBuilder2, " : ");
                    ViewTextHelper.appendText(resultView2, stringBuilder2, " : ");
                    ViewTextHelper.appendText(labelB2, stringBuilder2, "\n");
                    ViewTextHelper.appendText(labelA3, stringBuilder2, " : ");
                    ViewTextHelper.appendText(resultView3, stringBuilder2, " : ");
                    ViewTextHelper.appendText(labelB3, stringBuilder2, "\n");
                    ViewTextHelper.appendText(labelA4, stringBuilder2, " : ");
                    ViewTextHelper.appendText(resultView4, stringBuilder2, " : ");
                    ViewTextHelper.appendText(labelB4, stringBuilder2, "\n");
                    ViewTextHelper.appendText(labelA5, stringBuilder2, " : ");
                    ViewTextHelper.appendText(resultView5, stringBuilder2, " : ");

                    // The last unit text is appended directly, so the result text has no trailing
                    // separator.
                    recordModel.result = stringBuilder2.append(labelB5.getText().toString()).toString();
                    // The record time is the current moment in epoch milliseconds.
                    recordModel.time = Calendar.getInstance().getTimeInMillis();
                    // The message reports whether insert returned true. A failed insert
                    // shows "Error in saving.", and nothing is retried.
                    if (new HistoryDatabase(getApplicationContext()).insert(recordModel)) {
                        message = "Saved.";
                    } else {
                        message = "Error in saving.";
                    }
                    Toast.makeText(Sheet_Bar_Weight_Calculator.this, message, Toast.LENGTH_SHORT).show();
                }
            }

        } );
        // Width units; index i here must name the unit of SideConversion_1[i], so "yard" is
        // appended last as index 5.
        ArrayList<String> list = ViewTextHelper.listOf( "mm", "cm", "inch", "ft", "meter" );
        list.add( "yard" );
        unitSpinner1 = (Spinner) findViewById( R.id.spinner_1 );
        ArrayAdapter<String> spinner_1 = new ArrayAdapter<>( this, R.layout.spinner_item, list );
        spinner_1.setDropDownViewResource( R.layout.spinner_dropdown_item );
        unitSpinner1.setAdapter( spinner_1 );

        // Thickness uses a separate but identical list, whose indexes must match SideConversion_3.
        ArrayList<String> list1 = ViewTextHelper.listOf( "mm", "cm", "inch", "ft", "meter" );
        list1.add( "yard" );
        unitSpinner2 = (Spinner) findViewById( R.id.spinner_2 );
        ArrayAdapter<String> spinner_2 = new ArrayAdapter<>( this, R.layout.spinner_item, list1 );
        spinner_2.setDropDownViewResource( R.layout.spinner_dropdown_item );
        unitSpinner2.setAdapter( spinner_2 );

        // Length units follow the order of SideConversion_2 and start with meter. Position 0 is
        // therefore metres here but mm for the width and thickness spinners.
        ArrayList<String> list2 = ViewTextHelper.listOf( "meter", "feet", "yard", "inch", "cm" );
        list2.add( "mm" );
        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        ArrayAdapter<String> spinner_3 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        spinner_3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(spinner_3);

        // Price units; positions 0, 1 and 2 select the WeightConversion factors 1.0, 2.20462 and
        // 0.001.
        ArrayList<String> list3 = ViewTextHelper.listOf( "per kg", "per lb", "per ton" );
        weightUnitSpinner = (Spinner)findViewById(R.id.spinner_kg);
        ArrayAdapter<String> spinner_kg = new ArrayAdapter<>( this, R.layout.spinner_item, list3);
        spinner_kg.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weightUnitSpinner.setAdapter( spinner_kg);

        // Material names in the same order as Density. Most come from localized strings, and three
        // stainless grades and "Ten" are fixed text.
        ArrayList<String> list4 = new ArrayList<>();
        materialSpinner=(Spinner)findViewById( R.id.spinner_type );
        list4.add( resources.getString( R.string.Steel1 ) );
        list4.add( resources.getString( R.string.Aluminum1 ) );
        list4.add( resources.getString( R.string.Brass1 ) );
        list4.add( resources.getString( R.string.Copper1 ) );
        list4.add( resources.getString( R.string.Bronze1 ) );
        list4.add( resources.getString( R.string.Zinc1 ) );
        list4.add( resources.getString( R.string.Chromium1 ) );
        list4.add( resources.getString( R.string.Lead1 ) );
        list4.add( resources.getString( R.string.Iron1 ) );
        list4.add( resources.getString( R.string.Gold1 ) );
        list4.add( resources.getString( R.string.Molybdenum1 ) );
        list4.add( resources.getString( R.string.Zirconium1 ) );
        list4.add( "SS 410/430" );
        list4.add( "SS 316/321" );
        list4.add( "SS 304/310" );
        list4.add( resources.getString( R.string.Platinum1 ) );
        list4.add( resources.getString( R.string.Silver1 ) );
        list4.add( resources.getString( R.string.Teflon1 ) );
        list4.add( "Ten" );
        list4.add( resources.getString( R.string.Titanium1 ) );
        list4.add( resources.getString( R.string.Nickel1 ) );
        list4.add( resources.getString( R.string.Magnesium1 ) );
        // The material spinner uses spinner_item2 for its closed view, while the unit spinners use
        // spinner_item.
        ArrayAdapter<String> spinner_material=new ArrayAdapter<>( this,R.layout.spinner_item2,list4 );
        spinner_material.setDropDownViewResource( R.layout.spinner_dropdown_item );
        materialSpinner.setAdapter( spinner_material );
        // A one-element array lets the anonymous listener replace the preferences reference,
        // because a captured local must be effectively final. Each spinner has its own preference
        // file and key.
        final SharedPreferences[] spinner_1_pref ={ getSharedPreferences( "spinner_ONE" ,MODE_PRIVATE)};
        int preData = spinner_1_pref[ 0].getInt( "val1", 0 );
        // The saved position is restored before the listener is attached. On a first launch the
        // default 0 selects mm.
        unitSpinner1.setSelection( preData );
        unitSpinner1.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int selectPos, long pos ) {
                // Recomputes through the calculate handler with the new unit, then stores the
                // position so the choice survives a restart.
                calculateButton.performClick();
                spinner_1_pref[ 0] = getSharedPreferences( "spinner_ONE", MODE_PRIVATE );
                ViewTextHelper.saveInt( spinner_1_pref[ 0], "val1", selectPos );

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );

        // Thickness unit position, kept in file "spinner2" under "val2".
        final SharedPreferences[] spinner_2_pref ={ getSharedPreferences( "spinner2" ,MODE_PRIVATE)};
        int preData2 = spinner_2_pref[ 0].getInt( "val2", 0 );
        unitSpinner2.setSelection( preData2 );
        unitSpinner2.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int selectPos, long pos ) {
                calculateButton.performClick();
                spinner_2_pref[ 0] = getSharedPreferences( "spinner2", MODE_PRIVATE );
                ViewTextHelper.saveInt( spinner_2_pref[ 0], "val2", selectPos );

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );

        // The length unit position is kept in file "spinner4" under "val4"; these names are not
        // numbered after the spinner field.
        final SharedPreferences[] spinner_4_pref ={ getSharedPreferences( "spinner4" ,MODE_PRIVATE)};
        int preData4 = spinner_4_pref[ 0].getInt( "val4", 0 );
        unitSpinner3.setSelection( preData4 );
        unitSpinner3.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int selectPos, long pos ) {
                calculateButton.performClick();
                spinner_4_pref[ 0] = getSharedPreferences( "spinner4", MODE_PRIVATE );
                ViewTextHelper.saveInt( spinner_4_pref[ 0], "val4", selectPos );

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );

        // The price unit position is kept in file "spinner5" under "val5". Changing it alters only
        // the total price result.
        final SharedPreferences[] spinner_5_pref ={ getSharedPreferences( "spinner5" ,MODE_PRIVATE)};
        int preData5 = spinner_5_pref[ 0].getInt( "val5", 0 );
        weightUnitSpinner.setSelection( preData5 );
        weightUnitSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int selectPos, long pos ) {
                calculateButton.performClick();
                spinner_5_pref[ 0] = getSharedPreferences( "spinner5", MODE_PRIVATE );
                ViewTextHelper.saveInt( spinner_5_pref[ 0], "val5", selectPos );

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        // The material position is kept in file "spinner6" under "val6". A change alters every
        // weight and price result, but not the volume.
        final SharedPreferences[] spinner_6_pref ={ getSharedPreferences( "spinner6" ,MODE_PRIVATE)};
        int preData6 = spinner_6_pref[ 0].getInt( "val6", 0 );
        materialSpinner.setSelection( preData6 );
        materialSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int selectPos, long pos ) {
                calculateButton.performClick();
                spinner_6_pref[ 0] = getSharedPreferences( "spinner6", MODE_PRIVATE );
                ViewTextHelper.saveInt( spinner_6_pref[ 0], "val6", selectPos );

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
        // The currency text saved under "Currency" in the default preferences labels the price
        // result. It is copied into the share and save texts with that row.
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences( Sheet_Bar_Weight_Calculator.this );
        String savedValue = sharedpreferences.getString( "Currency", "" );
        labelB4.setText( savedValue );
        labelB4.setTextColor(getResources().getColor(R.color.green));

        // The action bar is hidden; the layout's own back_btn and save_btn take its place.
        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
            getSupportActionBar().hide();
        }

    }

    /**
     * Runs the same validation and arithmetic as the calculate handler after each edit to any
     * input, but does not hide the keyboard. The two copies must change together, or typing and
     * button or spinner recalculation will give different results.
     */
    public TextWatcher calculationWatcher= new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // An edit in any field while an earlier of w, t or L is empty puts the error on that empty
        // field. Editing the price while width is empty, for example, flags width.
        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (valueInput1.getText().toString().equals(""))
                {
                    if( TextUtils.isEmpty(valueInput1.getText().toString())){
                        valueInput1.setError(resources.getString( R.string.value_ ));
                        return;
                    }
                }
                if (valueInput2.getText().toString().equals(""))
                {
                    if(TextUtils.isEmpty(valueInput2.getText().toString())){
                        valueInput2.setError(resources.getString( R.string.value_ ));
                        return;
                    }
                }

                // As in the click handler, only this check carries the else branch that holds the
                // calculation.
                if (valueInput3.getText().toString().equals("")) {
                    if (TextUtils.isEmpty(valueInput3.getText().toString())) {
                        valueInput3.setError(resources.getString(R.string.value_));
                        return;
                    }
                }
                else
                {
                    String str1 = valueInput1.getText().toString();
                    String str2 = valueInput2.getText().toString();
                    String str3 = valueInput3.getText().toString();
                    String str4 = quantityInput.getText().toString();
                    String str5= priceInput.getText().toString();
                    int option_selected1 = unitSpinner1.getSelectedItemPosition();
                    int option_selected2 = unitSpinner2.getSelectedItemPosition();
                    int option_selected3 = unitSpinner3.getSelectedItemPosition();
                    int option_selected4 = weightUnitSpinner.getSelectedItemPosition();
                    int option_selected5 = materialSpinner.getSelectedItemPosition();
                    double first_text_value = Double.parseDouble(str1);
                    double second_text_value = Double.parseDouble(str2);
                    double third_text_value = Double.parseDouble(str3);
                    // The "0" prefix again lets an empty quantity or price count as 0.
                    double fourth_text_value = Double.parseDouble("0"+str4);
                    double fifth_text_value = Double.parseDouble("0"+str5);;

                    // Same width table as the click handler, in the order mm, cm, inch, ft, meter,
                    // yard.
                    double[] SideConversion_1 = new double[]{
                            first_text_value / 1000.0, // mm in meter
                            first_text_value / 100.0,// Cm in meter
                            first_text_value / 39.37008,// Inch in meter
                            first_text_value/ 3.28084, // Ft in meter
                            first_text_value ,       //meter
                            first_text_value / 1.09361//Yard in meter
                    };
                    // Same length table, starting with meter to match the third spinner.
                    double[] SideConversion_2 = new double[]{
                            third_text_value,
                            third_text_value / 3.28084,// Ft in meter
                            third_text_value / 1.09361,//Yard in meter
                            third_text_value / 39.37008,// Inch in meter
                            third_text_value / 100.0,  //cm in meter
                            third_text_value / 1000.0, //mm in meter
                    };
                    // Same thickness table, with the same order as the width table.
                    double[] SideConversion_3 = new double[]{
                            second_text_value / 1000.0, // mm in meter
                            second_text_value / 100.0,// Cm in meter
                            second_text_value / 39.37008,// Inch in meter
                            second_text_value/ 3.28084, // Ft in meter
                            second_text_value ,       //meter
                            second_text_value / 1.09361,//Yard in meter
                    };
                    // Same price-unit factors: per kg unchanged, per lb × 2.20462, per tonne ×
                    // 0.001.
                    double[] WeightConversion = new double[]{
                            1.0 ,   // per kg to per Kg
                            2.20462 ,   // per lb to per kg
                            0.001   // per ton to per kg
                    };
                    // Same densities in kg per cubic metre, aligned with the material list.
                    double[] Density = new double[]{
                            7850,   // Steel density kg/m^3
                            2730,   //Aluminum density kg/m^3
                            8550,   // Brass density kg/m^3
                            8930,   //Copper density kg/m^3
                            8880,   // Bronze density kg/m^3
                            7200,   //Zinc density kg/m^3
                            7100,   // chromium density kg/m^3
                            11370,   //Lead density kg/m^3
                            7860,   // Iron density kg/m^3
                            19360,   //Gold density kg/m^3
                            10280,   // Molybdenum density kg/m^3
                            6510,   //Zirconium density kg/m^3
                            7710,   // SS 410/430 density kg/m^3
                            7940,   //SS 316/321 density kg/m^3
                            7920,   // SS 304/310 density kg/m^3
                            21450,   //Platinum density kg/m^3
                            10500,   // Silver density kg/m^3
                            2200,   //Teflon density kg/m^3
                            7260,   // "Ten" density kg/m^3
                            4500,   // Titanium density kg/m^3
                            8850,   //Nickel density kg/m^3
                            1700,   // Magnesium density kg/m^3
                    };
                    double inW;
                    double inA;
                    // As in the click handler, a quantity below 1, including an empty field,
                    // counts as one piece.
                    if(fourth_text_value<1){
                        // For 100 mm × 10 mm × 2 m of steel this gives 15.7 kg, and the lb, tonne
                        // and price views follow from it.
                        inW = 1.0  * SideConversion_1[option_selected1] * SideConversion_3[option_selected2]* SideConversion_2[option_selected3]* Density[option_selected5];

                        double inText = inW;
                        DecimalFormat mF = new DecimalFormat("####.###");
                        resultView1.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                        inText = 2.20462 * inW;
                        mF = new DecimalFormat("####.###");
                        resultView2.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                        inText = inW / 1000.0;
                        mF = new DecimalFormat("####.####");
                        resultView3.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                        inA =  (WeightConversion[option_selected4]) * fifth_text_value *inW;
                        inText = inA;
                        mF = new DecimalFormat("####.###");
                        resultView4.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                    }
                    else{
                        // With three pieces the example gives 47.1 kg, and the other results in
                        // this branch scale the same way.
                        inW = SideConversion_1[option_selected1] * SideConversion_3[option_selected2]* SideConversion_2[option_selected3]* Density[option_selected5]* fourth_text_value;

                        double inText = inW;
                        DecimalFormat mF = new DecimalFormat("####.###");
                        resultView1.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                        inText = 2.20462 * inW;
                        mF = new DecimalFormat("####.###");
                        resultView2.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                        inText = inW / 1000.0;
                        mF = new DecimalFormat("####.####");
                        resultView3.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));

                        inA =  (WeightConversion[option_selected4]) * fifth_text_value *inW;
                        inText = inA;
                        mF = new DecimalFormat("####.###");
                        resultView4.setText(Html.fromHtml( TextFormatter.format( mF.format( inText ) )));


                    }
                    // Volume of one piece in cubic metres, again without the quantity.
                    try {
                        double inArea = (SideConversion_1[option_selected1] * SideConversion_3[option_selected2]*SideConversion_2[option_selected3]) ;
                        DecimalFormat mF = new DecimalFormat("####.####");
                        resultView5.setText(Html.fromHtml( TextFormatter.format( mF.format( inArea ) )));
                    }catch (Exception e){
                    }

                }
            }catch (Exception ex){
            }

        }
    };

    /**
     * Inflates R.menu.main; taps on its items reach onOptionsItemSelected below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Handles the menu taps that reach this activity: home closes the screen and the save item
     * opens History.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity but does not return, so the event then continues to the
        // superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The save menu item opens History and consumes the event; it does not store a record.
        if (id == R.id.save) {
            Intent intent=new Intent(Sheet_Bar_Weight_Calculator.this, History.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected (item);
    }

}
