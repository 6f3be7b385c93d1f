/*
 * Activity that computes the volume of a length × width × depth block times a count, the number of
 * trips needed to haul it and its cost, with each input given in its own unit. The calculate
 * button's listener does all the work, and every unit spinner and every unit button ends by
 * calling performClick on it, so a unit change redoes the result from the current fields. Inputs
 * are converted to metres, the volume is divided by the trip volume in cubic metres, and the cost
 * is priced per the unit picked in the fourth spinner. Share and print reuse the entered fields
 * and the results shown on screen. In parallel, onCreate starts a license check whose callback
 * posts status text and a dialog updater through mHandler, while checkLicense, onCreateDialog and
 * onDestroy drive the LicenseChecker.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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


import base.BaseActivity;

import app.ui.BadExcavationDialogUpdater;
import app.ui.BadExcavationTextUpdater;
import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;




import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Views are kept in public fields because the anonymous listeners and the LicenseCallback inner
 * class run after onCreate returns and must still read and update them.
 */
public class Quantity_of_Bad_Excavation extends BaseActivity
{
    /**
     * Captions for length, width and depth, and the heading; the share text reads their shown text
     * back as labels.
     */
    public TextView a,b,c,d;
    /**
     * Display factors written by the unit buttons; c21's text becomes the multiplier for the shown
     * volume.
     */
    public TextView c21,c22,c23;
    /**
     * editText, editText2 and editText3 hold the three dimensions, editText9 the count, editText5
     * the price and editText10 the volume of one trip.
     */
    public EditText editText,editText2,editText3,editText5,editText9,editText10;
    /**
     * m, ft, yrd and brass behave like a radio group by colour, and calculate_btn is clicked from
     * code in many places.
     */
    public TextView m_btn,ft_btn,yrd_btn,brass_btn,calculate_btn,share,print;
    /**
     * In each row the 1 view is the caption, the 2 view the number and the 3 view the unit; share
     * reads all nine.
     */
    public TextView volume1,trip1,cost1,volume2,trip2,cost2,volume3,trip3,cost3;
    /**
     * Spinners 1 to 3 pick the unit of each dimension, 4 the unit the price is quoted per, and 5
     * the unit of the trip volume; each selected position is used as an array index in the
     * calculation.
     */
    public Spinner spinner,spinner2,spinner3,spinner4,spinner5;
    /**
     * Resources for the language saved in preferences; labels are looked up here instead of
     * through getResources() so they follow that choice.
     */
    public Resources resources;
  
    // Salt for the license obfuscator
    public static final byte[] licenseSalt = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
  
    /**
     * Created in onCreate before the first checkLicense call, which passes it to mChecker to
     * receive the result.
     */
    public LicenseCallback mLicenseCheckerCallback;
    public TextView mStatusText;
    /**
     * Created on the main thread in onCreate, so work posted to it by the license callback runs on
     * that thread.
     */
    public Handler mHandler;
    public LicenseChecker mChecker;
    /**
     * Disabled by checkLicense while a check is under way.
     */
    public Button mCheckLicenseButton;
  
    /**
     * Posts a BadExcavationTextUpdater to mHandler instead of touching the view directly, so the
     * text change runs on the handler's thread whatever thread calls this; mHandler must already
     * be set.
     */
    public static void showMessage(Quantity_of_Bad_Excavation activity, String message)
    {
     activity.mHandler.post(new BadExcavationTextUpdater(activity, message));
    }
 
    @Override 
    public final void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.excuvation);
        // Must run before checkLicense, because the status text and the license callbacks read
        // strings from resources.
        resources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
      
      
      
         mStatusText = (TextView) findViewById(R.id.status_text);
         mCheckLicenseButton = (Button) findViewById(R.id.check_license_button);
         // Lets the user start the license check again by hand.
         mCheckLicenseButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
             Quantity_of_Bad_Excavation activity = Quantity_of_Bad_Excavation.this;
             activity.checkLicense();
           }
         });
      
         mHandler = new Handler();
      
         // ANDROID_ID goes into LicenseConfig together with the salt and the package name.
         String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
      
         mLicenseCheckerCallback = new Quantity_of_Bad_Excavation.LicenseCallback();
         LicenseConfig config = new LicenseConfig(licenseSalt, this.getPackageName(), deviceId);
        mChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, config));
        // Comes only after mStatusText, the button, mHandler, the callback and mChecker are all
        // set, since checkLicense and the callback use each of them.
        checkLicense(); 

      
      
      
      
        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      
        a = (TextView)findViewById(R.id.a); 
         a.setText(resources.getString(R.string.length)+" L :");
      
        b = (TextView)findViewById(R.id.b);
                 b.setText(resources.getString(R.string.width)+" w :");
      
        c = (TextView)findViewById(R.id.c);
                 c.setText(resources.getString(R.string.dep2th)+" d :");
       
        ImageView image_icon = (ImageView) findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.drawable.bedfilling);
         
        d = (TextView)findViewById(R.id.text_name); 
                d.setText(resources.getString(R.string.be2d)+" "+resources.getString(R.string.excavation));
      
        TextView toolBarName = (TextView)findViewById(R.id.tool_bar_name); 
                toolBarName.setText(resources.getString(R.string.be2d)+" "+resources.getString(R.string.excavation)+" "+resources.getString(R.string.calcu2tion));
        
        ImageView share_button = (ImageView) findViewById(R.id.about);
        // The about icon gets AboutClickListener, whose onClick is empty.
        share_button.setOnClickListener(new AboutClickListener());
     
        ImageView back_button = (ImageView) findViewById(R.id.back_btn);
        back_button.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
 
      
      
      c21 = (TextView)findViewById(R.id.c21); 
      c22 = (TextView)findViewById(R.id.c22); 
      c23 = (TextView)findViewById(R.id.c23); 
      TextView c24 = (TextView)findViewById(R.id.c24); 
      TextView c25 = (TextView)findViewById(R.id.c25); 
      TextView c26 = (TextView)findViewById(R.id.c26); 
      TextView c27 = (TextView)findViewById(R.id.c27); 
      m_btn = (TextView)findViewById(R.id.m); 
       ft_btn = (TextView)findViewById(R.id.ft);
       yrd_btn = (TextView)findViewById(R.id.yrd);
       brass_btn = (TextView)findViewById(R.id.brass);
      
      
       editText = (EditText)findViewById(R.id.enter_value);
                editText.setHint(resources.getString(R.string.length));
        editText2 = (EditText)findViewById(R.id.enter_value2);
                editText2.setHint(resources.getString(R.string.width)); 
        editText3 = (EditText)findViewById(R.id.enter_value3);
                editText3.setHint(resources.getString(R.string.dep2th)); 
        editText5 = (EditText)findViewById(R.id.concrete_price);
                editText5.setHint(resources.getString(R.string.price)); 
        editText9 = (EditText)findViewById(R.id.quantity);
                editText9.setHint(resources.getString(R.string.quantity)); 
        editText10 = (EditText)findViewById(R.id.trip); 
        // Default trip volume of 6, read in the unit picked in spinner5; if the field is cleared,
        // parsing fails and the results keep their old text.
        editText10.setText("6");
                 editText10.setHint(resources.getString(R.string.volume)); 

      
       share = (TextView)findViewById(R.id.share);       
       calculate_btn = (TextView)findViewById(R.id.calculate);
       print = (TextView)findViewById(R.id.print);
       volume1 = (TextView)findViewById(R.id.volume1); 
       volume2 = (TextView)findViewById(R.id.volume2); 
       volume3 = (TextView)findViewById(R.id.volume3); 
       cost1 = (TextView)findViewById(R.id.cost1); 
       cost2 = (TextView)findViewById(R.id.cost2); 
       cost3 = (TextView)findViewById(R.id.cost3);
       trip1 = (TextView)findViewById(R.id.trip1);
       trip2 = (TextView)findViewById(R.id.trip2);
       trip3 = (TextView)findViewById(R.id.trip3);
 
      
        spinner =(Spinner)findViewById(R.id.spinner_1);
        List<String> list_type = new ArrayList<String>();
        // The order is significant: the positions 0..5 (m, ft, yrd, inch, cm, mm) index the
        // conversLength, conversWidth and conversDepth arrays in the calculate handler.
        list_type.addAll(ViewTextHelper.listOf("m", "ft", "yrd",  "inch", "cm"));
        list_type.add("mm");
       
        // All five spinners use the same item and dropdown layouts.
        ArrayAdapter<String> dataAdapter_type = new ArrayAdapter<String>(Quantity_of_Bad_Excavation.this,R.layout.spinner_item, list_type);
        dataAdapter_type.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(dataAdapter_type);
    
    
    
     // A one-element array lets the anonymous listener replace the captured reference; a plain
     // local could not be reassigned, since captured locals must be effectively final.
     SharedPreferences[] shp_ONE = { getSharedPreferences("spinner_ONE", MODE_PRIVATE) };
     // Restores the position saved under last_val_ONE, or 0 (m) on first run.
     int selected_ONE = shp_ONE[0].getInt("last_val_ONE",0);
       spinner.setSelection(selected_ONE);
       spinner.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // Each selection stores its position and then reruns the calculation through
          // calculate_btn, so a unit change updates the results at once.
          shp_ONE[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
          ViewTextHelper.saveInt(shp_ONE[0], "last_val_ONE", position);
          calculate_btn.performClick();
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
      }));    
    
    

    
        spinner2 =(Spinner)findViewById(R.id.spinner_2);
        List<String> list_type2 = new ArrayList<String>();
        list_type2.addAll(ViewTextHelper.listOf("m", "ft", "yrd",  "inch", "cm"));
        list_type2.add("mm");
      
        ArrayAdapter<String> dataAdapter_type2 = new ArrayAdapter<String>(Quantity_of_Bad_Excavation.this,R.layout.spinner_item, list_type2);
        dataAdapter_type2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter_type2);
    
    
     SharedPreferences[] shp_2 = { getSharedPreferences("spinner2", MODE_PRIVATE) };
     int selected_2 = shp_2[0].getInt("last_val2",0);
       spinner2.setSelection(selected_2);
       spinner2.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          shp_2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
          ViewTextHelper.saveInt(shp_2[0], "last_val2", position);
          calculate_btn.performClick();
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
      })); 
    
    

    
     spinner3 =(Spinner)findViewById(R.id.spinner_3);
        List<String> list_type3 = new ArrayList<String>();
        list_type3.addAll(ViewTextHelper.listOf("m", "ft", "yrd",  "inch", "cm"));
        list_type3.add("mm");
       
        ArrayAdapter<String> dataAdapter_type3 = new ArrayAdapter<String>(Quantity_of_Bad_Excavation.this,R.layout.spinner_item, list_type3);
        dataAdapter_type3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner3.setAdapter(dataAdapter_type3);
    
    
     SharedPreferences[] shp_3 = { getSharedPreferences("spinner2", MODE_PRIVATE) };
     int selected_3 = shp_3[0].getInt("last_val2",0);
       spinner3.setSelection(selected_3);
       spinner3.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          shp_3[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
          ViewTextHelper.saveInt(shp_3[0], "last_val2", position);
          calculate_btn.performClick();
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
      })); 
    

    
     spinner4 =(Spinner)findViewById(R.id.spinner_4);
        List<String> list_type4 = new ArrayList<String>();
        // Positions 0 to 4 index the D2 array in the calculate handler (m³, ft³, yrd³, brass,
        // trip), so this order must match it.
        list_type4.addAll(ViewTextHelper.listOf("per m³", "per ft³", "per yrd³", "per brass", "per trip"));
   
       
        ArrayAdapter<String> dataAdapter_type4 = new ArrayAdapter<String>(Quantity_of_Bad_Excavation.this,R.layout.spinner_item, list_type4);
        dataAdapter_type4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner4.setAdapter(dataAdapter_type4);
    
    
     SharedPreferences[] shp_4 = { getSharedPreferences("spinner4e", MODE_PRIVATE) };
     int selected_4 = shp_4[0].getInt("last_val4e",0);
       spinner4.setSelection(selected_4);
       spinner4.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          shp_4[0] = getSharedPreferences("spinner4e", MODE_PRIVATE);
          ViewTextHelper.saveInt(shp_4[0], "last_val4e", position);
          calculate_btn.performClick();
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
      }));  
    

 
     spinner5 =(Spinner)findViewById(R.id.spinner_5);
        List<String> list_type5 = new ArrayList<String>();
        // Positions 0..3 index conversTrip, so this order must match it.
        list_type5.addAll(ViewTextHelper.listOf("m³", "ft³", "yrd³", "brass"));
   
        ArrayAdapter<String> dataAdapter_type5 = new ArrayAdapter<String>(Quantity_of_Bad_Excavation.this,R.layout.spinner_item, list_type5);
        dataAdapter_type5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner5.setAdapter(dataAdapter_type5);
    
     SharedPreferences[] shp_5 = { getSharedPreferences("spinner5e", MODE_PRIVATE) };
     int selected_5 = shp_5[0].getInt("last_val5e",0);
       spinner5.setSelection(selected_5);
       spinner5.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          shp_5[0] = getSharedPreferences("spinner5e", MODE_PRIVATE);
          ViewTextHelper.saveInt(shp_5[0], "last_val5e", position);
          calculate_btn.performClick();
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
      }));    
    
   //Show Currency
        SharedPreferences share_currency = PreferenceManager.getDefaultSharedPreferences(Quantity_of_Bad_Excavation.this);
        // The saved currency text becomes the unit shown next to the cost and follows the cost in
        // the share text.
        String currency = share_currency.getString("Currency", "");
        cost3.setText(currency);
        cost3.setTextColor(getResources().getColor(R.color.green));
    
        // Checks the inputs, converts them to metres and cubic metres, then writes volume, trips
        // and cost; spinners and unit buttons reach this handler through performClick.
        calculate_btn.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View view) {

            // Any parse or index exception lands in the outer catch, so on bad input the three
            // results keep their previous text.
            try {
                // Length, width, depth and count are required; price and trip volume are not
                // checked here.
                if (editText.getText().toString().equals("") || editText2.getText().toString().equals("") || editText3.getText().toString().equals("") ||editText9.getText().toString().equals("")){
                   // Only the first empty field in this order is marked on each click; for
                   // example, with width and count both empty only editText2 gets the error.
                   if (TextUtils.isEmpty(editText.getText().toString())) { editText.setError(resources.getString(R.string.value_)); } else
                       if (TextUtils.isEmpty(editText2.getText().toString())) { editText2.setError(resources.getString(R.string.value_)); } else
                           if (TextUtils.isEmpty(editText3.getText().toString())) {  editText3.setError(resources.getString(R.string.value_)); } else
                              if (TextUtils.isEmpty(editText9.getText().toString())) {  editText9.setError(resources.getString(R.string.value_)); }
                }
                
                else {
                try {
                InputMethodManager imm = (InputMethodManager) 
                getSystemService(Context.INPUT_METHOD_SERVICE); 
                // getCurrentFocus() can return null when nothing has focus; the exception this
                // raises is caught right here, so the calculation still goes on.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);    
                    
                }catch (Exception e){}
                String p1_ = editText.getText().toString();
                String p2_= editText2.getText().toString();  
                String p3_= editText3.getText().toString();
                String p5_= editText5.getText().toString();
                String p9_= editText9.getText().toString();
                

                
                // These positions are used directly as indices into the arrays below, so each
                // spinner's list must be no longer than its array.
                int spinner_selected = spinner.getSelectedItemPosition();
                int spinner2_selected = spinner2.getSelectedItemPosition();
                int spinner3_selected = spinner3.getSelectedItemPosition();
                int spinner4_selected = spinner4.getSelectedItemPosition();
                int spinner5_selected = spinner5.getSelectedItemPosition();
           
                    double p_14 = Double.parseDouble(editText.getText().toString()); 
                    double p_25 = Double.parseDouble(editText2.getText().toString()); 
                    double p_36 = Double.parseDouble(editText3.getText().toString()); 
                   // Parsed with no fallback, so an empty trip field throws and no result is
                   // written.
                   double p_610 = Double.parseDouble(editText10.getText().toString()); 
    
                    // Prefixing "0" turns an empty field into 0 and lets leading-dot input
                    // through: "" parses as 0 and ".5" as 0.5. An empty price therefore gives a
                    // cost of 0.
                    double quantity =  Double.parseDouble("0" + editText9.getText().toString());                  
                    double price =  Double.parseDouble("0" + editText5.getText().toString());
    
                // The multiplier comes from c21's text as set by the unit buttons; it scales only
                // the volume shown, not the trip or cost figures.
                double n = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
                double n2 = NumberInputWatcher.parseLocalizedDouble(c22.getText().toString()).doubleValue();
                double n3 = NumberInputWatcher.parseLocalizedDouble(c23.getText().toString()).doubleValue(); 

          
 
               
         
               // Each array holds the input converted to metres from every unit, and the spinner
               // position picks one entry; for example, 10 ft at position 1 gives 10 / 3.28084 =
               // 3.048 m. Every entry is computed even though only one is used.
               double [] conversLength = {
                    p_14,
                    p_14/3.28084,
                    p_14/1.09361,
                    p_14/39.3701,
                    p_14/100,
                    p_14/1000,
                    
                };
                p_14 = conversLength[spinner_selected];
                
                double [] conversWidth = {
                    p_25,
                    p_25/3.28084,
                    p_25/1.09361,
                    p_25/39.3701,
                    p_25/100,
                    p_25/1000,
                    
                };
                p_25 = conversWidth[spinner2_selected];
                
                double [] conversDepth = {
                    p_36,
                    p_36/3.28084,
                    p_36/1.09361,
                    p_36/39.3701,
                    p_36/100,
                    p_36/1000,
                    
                };
                p_36 = conversDepth[spinner3_selected];
                
                
                // Converts one trip's volume to cubic metres; brass at position 3 divides by
                // 0.353, the same factor D2 multiplies by, so trips and brass pricing use one
                // ratio.
                double [] conversTrip = {
                    p_610,
                    p_610/35.315,
                    p_610/1.30795,
                    p_610/0.353,
                    
                   
                };
                p_610 = conversTrip[spinner5_selected]; 

                // Volume in cubic metres: length 3.048 m, width 5 m, depth 2 m and count 1 give
                // 30.48.
                double volume =  p_14 *  p_25 *  p_36 * quantity;
                  // The pattern shows at most two decimals, no grouping and no trailing zeros, so
                  // 30.48 stays 30.48 and 2152.80 shows as 2152.8.
                  DecimalFormat format = new DecimalFormat("####.##");            
                  volume2.setText(Html.fromHtml(TextFormatter.format(format.format(volume*n))));
               
                  // Trips use the unscaled cubic-metre volume: 30.48 / 6 = 5.08.
                  double trip = volume/p_610;
                  DecimalFormat trip_format = new DecimalFormat("####.##");            
                  trip2.setText(Html.fromHtml(TextFormatter.format(trip_format.format(trip))));                          
                  trip3.setText(resources.getString(R.string.trps));
               
               
                double cost122;
               
                final double toCubicMetre = 1.0;
                final double toCubicFeet = 35.315;
                final double toCubicYards = 1.30795;
                final double toBrass = 0.353;
               
                // Quantity in the unit the price is given for: m³, ft³, yrd³, brass or trips
                double [] D2 = {
                    volume*toCubicMetre,
                    volume*toCubicFeet,
                    volume*toCubicYards,
                    volume*toBrass,
                    trip,
                    
                   
                };
                // Picks the quantity in the price's unit and multiplies it by the price; per ft³,
                // 30.48 m³ at price 2 gives 30.48 × 35.315 × 2 ≈ 2152.80.
                cost122 = D2[spinner4_selected]*price;            
                DecimalFormat format10 = new DecimalFormat("####.##");           
                cost2.setText(Html.fromHtml(TextFormatter.format(format10.format(cost122))));
                }

            } catch (Exception e){}
           }

        });

         //METRE
         
         m_btn.setBackgroundColor(Color.parseColor("#0A9E8F")); 

        // m is highlighted at startup, but c21 to c23 keep their layout text until one of these
        // buttons is clicked.
        m_btn.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View view) {
            try {
               // Each unit button highlights itself, greys the other three, writes its factors
               // into c21 to c23 and its unit into volume3, then recalculates so the shown volume
               // uses the new factor.
               m_btn.setBackgroundColor(Color.parseColor("#0A9E8F"));
               ft_btn.setBackgroundColor(Color.parseColor("#455E42"));
               yrd_btn.setBackgroundColor(Color.parseColor("#455E42")); 
               brass_btn.setBackgroundColor(Color.parseColor("#455E42")); 
              c21.setText("1d");
              c22.setText("1d");
              c23.setText("1d");
              volume3.setText("m³");
               calculate_btn.performClick();
                
                
            } catch (Exception e){}
           }

        });
         
        //Feets
         ft_btn.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View view) {
            try {
               ft_btn.setBackgroundColor(Color.parseColor("#0A9E8F"));
               m_btn.setBackgroundColor(Color.parseColor("#455E42")); 
                yrd_btn.setBackgroundColor(Color.parseColor("#455E42")); 
               brass_btn.setBackgroundColor(Color.parseColor("#455E42")); 
              // The 35.315 written to c21 is the same value D2 uses for ft³, so the volume shown
              // in ft³ matches the quantity priced per ft³.
              c21.setText("35.315d");
              c22.setText("3.281d");
              c23.setText("2.20462d");
              volume3.setText("ft³");
               calculate_btn.performClick();

                
                
            } catch (Exception e){}
           }

        });
        
         //Yards
         yrd_btn.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View view) {
            try {
               yrd_btn.setBackgroundColor(Color.parseColor("#0A9E8F"));
               m_btn.setBackgroundColor(Color.parseColor("#455E42"));
                ft_btn.setBackgroundColor(Color.parseColor("#455E42")); 
               brass_btn.setBackgroundColor(Color.parseColor("#455E42")); 
              c21.setText("1.3075d");
              c22.setText("1.09361d");
              c23.setText("1d");
              volume3.setText("yrd³");
               calculate_btn.performClick();
                
                
            } catch (Exception e){}
           }

        });
        
        //Brass
         brass_btn.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View view) {
            try {
               brass_btn.setBackgroundColor(Color.parseColor("#0A9E8F"));
               m_btn.setBackgroundColor(Color.parseColor("#455E42")); 
                ft_btn.setBackgroundColor(Color.parseColor("#455E42"));
               yrd_btn.setBackgroundColor(Color.parseColor("#455E42")); 

              c21.setText("0.353d");
              c22.setText("1d");
              c23.setText("0.001d");
              volume3.setText("brass");
               calculate_btn.performClick();

                
                
            } catch (Exception e){}
           }

        });
         

   
         //share
        share.setOnClickListener(new View.OnClickListener()  {
        @Override
        public void onClick(View view) {
            try {
                // Needs the same four fields as calculate; if any is empty it shows a toast and
                // sends nothing.
                if (editText.getText().toString().equals("") || editText2.getText().toString().equals("") || editText3.getText().toString().equals("") ||editText9.getText().toString().equals("")){
                           Toast.makeText(Quantity_of_Bad_Excavation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } else { 
                    
                    String head_Name =  d.getText().toString();  
                    String size_hint =  a.getText().toString();
                    String size = editText.getText().toString();
                    String spi1 = spinner.getSelectedItem().toString();
                    
                    String width_hint =  b.getText().toString();
                    String width = editText2.getText().toString();
                    String spi2 = spinner2.getSelectedItem().toString();
                    
                    String height_hint =  c.getText().toString();
                    String height = editText3.getText().toString();
                    String spi3 = spinner3.getSelectedItem().toString();
                    
                    String p5_= editText5.getText().toString();
                    String p9_= editText9.getText().toString();
                    String spi5 = spinner5.getSelectedItem().toString();
                    

                    String volume_1 = volume1.getText().toString();
                    String volume__2 = volume2.getText().toString();
                    String volume_unit = volume3.getText().toString();
                    
                    String trip_ = trip1.getText().toString();
                    String trip__ = trip2.getText().toString();
                    String trip_unit = trip3.getText().toString();
                    
                    String Cost1_ = cost1.getText().toString();
                    String Cost2_ = cost2.getText().toString();
                    String Cost_unit = cost3.getText().toString();

                    // Built from the captions, the inputs with their spinner units, the price with
                    // its unit, the count, the trip volume and the three result rows as shown on
                    // screen, so it reflects the last calculation even if fields changed since. It
                    // ends with the app's share string and a store link built from the package
                    // name.
                    String text =  head_Name+"\n"
                                + size_hint+" "+size+"\n - "+spi1 +"\n"
                                + width_hint+" "+width+" - "+spi2 +"\n"
                                + height_hint+" "+height+" - "+spi3 +"\n"
                               
                                +"Excavation "+"price : " + p5_+" - "+spinner4.getSelectedItem().toString()
                                + "\n"+"Quantity" + " : "+p9_+", "
                                + "1 Trip Volume : " + editText10.getText().toString() + spi5
                                + "\n\t\t\t\tResults\t\t\n"+ volume_1+" : "+ volume__2 +" - "+ volume_unit+". \n"
                                + trip_+" : "+ trip__ +" - "+ trip_unit+". \n"
                                + Cost1_+" : "+ Cost2_ +" - "+ Cost_unit+". \n\t\t\t\t "
                                + " \t\t\n" +resources.getString(R.string.app_share_text)+" \n"
                                + "https://play.google.com/store/apps/details?id="+ getPackageName() +"\n\n";
                                
                    // ACTION_SEND with text/plain lets the user pick any app that takes shared
                    // text; if no app can handle it, startActivity throws and the catch drops it.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    shareIntent.setType("text/plain");
                    startActivity(shareIntent);
                
                }
            } catch (Exception e){}
           }

        });
        //Print
        
          print.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                try {
                // Same required-field check as share.
                if (editText.getText().toString().equals("") || editText2.getText().toString().equals("") || editText3.getText().toString().equals("") ||editText9.getText().toString().equals("")){
                           Toast.makeText(Quantity_of_Bad_Excavation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                InputMethodManager imm = (InputMethodManager) 
                getSystemService(Context.INPUT_METHOD_SERVICE); 
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);    
                    
                }catch (Exception e){}
                    // Takes a snapshot of print_layout as it is drawn now, in a bitmap of its
                    // current size; if it has not been laid out yet, a zero width or height makes
                    // createBitmap throw, which the catch below drops.
                    View layout = getWindow().getDecorView().findViewById(R.id.print_layout);                   
                    Bitmap bitmap= Bitmap.createBitmap(layout.getWidth(),layout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas= new Canvas(bitmap);
                    layout.draw(canvas);
                    PrintHelper printer = new PrintHelper(Quantity_of_Bad_Excavation.this);
                    printer.setScaleMode(1);
                    // Hands the bitmap to the system print flow with Excavation as the job name.
                    printer.printBitmap("Excavation",bitmap);
                }
                
                }catch (Exception e){}
            }
           

        });
  

    }
  
    /**
     * Each of the three outcomes returns early if the activity is finishing, and otherwise reports
     * through showMessage so the UI changes go through mHandler.
     */
    public final class LicenseCallback implements LicenseResultListener {
      @Override
      public final void allow() {
        Quantity_of_Bad_Excavation activity = Quantity_of_Bad_Excavation.this;
        if (activity.isFinishing())
          return; 
        Quantity_of_Bad_Excavation.showMessage(activity, activity.resources.getString(R.string.allow));
      }
      
      @Override
      public final void dontAllow(int reason) {
        if (Quantity_of_Bad_Excavation.this.isFinishing())
          return; 
        Quantity_of_Bad_Excavation activity = Quantity_of_Bad_Excavation.this;
        Quantity_of_Bad_Excavation.showMessage(activity, activity.resources.getString(R.string.dont_allow));
        // The flag given to BadExcavationDialogUpdater is true only for reason 291; the status
        // message is posted first, so the handler runs it before the updater.
        boolean retry = reason == 291;
        activity.mHandler.post(new BadExcavationDialogUpdater(activity, retry));
      }
      
      @Override
      public final void applicationError(int errorCode) {
        Quantity_of_Bad_Excavation activity = Quantity_of_Bad_Excavation.this;
        if (activity.isFinishing())
          return; 
        // The code is inserted by String.format, so the application_error string must hold a
        // specifier that accepts one integer argument.
        String message = String.format(activity.resources.getString(R.string.application_error), Integer.valueOf(errorCode));
        showMessage(activity, message);
      }
    } 

    /**
     * Id 1 selects the retry version of the dialog and any other id the restore-access version; it
     * cannot be cancelled, so the user must press a button.
     */
    @Override
  public final Dialog onCreateDialog(int id) {
    final boolean retry = id == 1;
    return new AlertDialog.Builder(this).setCancelable(false)
        .setTitle(resources.getString(R.string.unlicensed_dialog_title))
        .setMessage(retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
        .setPositiveButton(retry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
      // Keeps the retry choice made when the dialog was built.
      public boolean mRetry = retry;
      
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (this.mRetry) {
            Quantity_of_Bad_Excavation activity = Quantity_of_Bad_Excavation.this;
            activity.checkLicense();
        } else {
          // Restoring access ends the app rather than just closing the dialog: the task is moved
          // to the back and the process is killed.
          Quantity_of_Bad_Excavation.this.mChecker.restoreAccess(Quantity_of_Bad_Excavation.this);
          Quantity_of_Bad_Excavation.this.moveTaskToBack(true);
          android.os.Process.killProcess(android.os.Process.myPid());
          System.exit(1); 
        } 
      }
    }).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Quit ends the process the same way, without restoring access.
        Quantity_of_Bad_Excavation.this.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
      }
    }).create();
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    // mChecker is set in onCreate, so it is non-null here once onCreate has run to its end.
    this.mChecker.onDestroy();
  }
  
  /**
   * Disables the button, shows the progress indicator and the status text, then passes
   * mLicenseCheckerCallback to mChecker; the outcome arrives through that callback's methods.
   */
  public final void checkLicense() {
    this.mCheckLicenseButton.setEnabled(false);
    setProgressBarIndeterminateVisibility(true);
    
    this.mStatusText.setText(resources.getString(R.string.checking_license));
    
    this.mChecker.checkAccess(this.mLicenseCheckerCallback);
  }

}
