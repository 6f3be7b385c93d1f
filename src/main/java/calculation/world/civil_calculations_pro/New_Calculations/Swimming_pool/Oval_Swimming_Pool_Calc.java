/*
 * Computes the water volume of an oval pool from two ellipse radii and a depth, each entered with
 * its own length unit, and shows a volume and a liquid amount. The calculate listener converts
 * each input to metres, forms π · r1 · r2 · h, and scales both results by factors it reads back
 * from the text of c21 and c22. The four unit buttons rewrite those factor texts and the unit
 * labels, then call calculate.performClick(), as every spinner selection does. A licence check
 * starts in onCreate and reports through LicenseCallback, whose messages are posted to the
 * main-thread handler, while onCreateDialog builds the unlicensed dialog. Share and print reuse
 * the inputs and results already on screen.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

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
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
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

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;


import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * The public view fields are filled in onCreate and read later by the anonymous listeners and
 * licence callbacks created there, so code that uses them has to run after onCreate has assigned
 * them.
 */
public class Oval_Swimming_Pool_Calc extends BaseActivity
{
 
	// Generate 20 random bytes, and put them here.
	public static final byte[] licenseSalt =new byte[] {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0
	};	

	/**
	 * Holds the text of the liquid factor: calculate parses it and multiplies the litre result by
	 * it, and each unit button replaces it.
	 */
	public TextView c22;
	/**
	 * Holds a third factor text that calculate parses into ball_unit3; each unit button replaces
	 * it together with c21 and c22.
	 */
	public TextView c23;
	/**
	 * Resources of the context returned by LocaleHelper.setLocale for the saved language code, so
	 * labels, hints and messages taken from here come from that localized context.
	 */
	public Resources resources;
	public TextView statusText;
	public Button licenseButton;
	/**
	 * Receives the outcome of licenseChecker.checkAccess; it is created before checkLicense first
	 * hands it to the checker.
	 */
	public LicenseCallback licenseCallback;
	public LicenseChecker licenseChecker;
	/**
	 * Created on the main thread in onCreate, so runnables posted to it from the licence callbacks
	 * run there and may touch views.
	 */
	public Handler handler;
	public EditText editText1;
	public EditText editText2;
	public EditText editText3;
	public EditText editText4;
	public EditText editText5;
	public EditText editText6;
	public EditText editText7;
	public Spinner spinner1;
	public Spinner spinner2;
	public Spinner spinner3;
	public Spinner spinner4;
	public Spinner spinner5;
	public Spinner spinner6;
	public Spinner spinner7;
	public TextView share;
	public TextView calculate;
	public TextView print;
	public TextView Name;
	public TextView res1_1;
	public TextView res2_1;
	public TextView res1_2;
	public TextView res2_2;
	public TextView res1_3;
	public TextView res2_3;
	public TextView res3_3;
	public TextView res4_3;
	public TextView res5_3;
	/**
	 * m, u_gal, us_gal and fl_o act as four mutually exclusive unit buttons: the tapped one turns
	 * #0A9E8F and the other three #455E42.
	 */
	public TextView m;
	public TextView u_gal;
	public TextView us_gal;
	public TextView fl_o;
	public TextView a1;
	public TextView a2;
	public TextView a3;
	public LinearLayout input_2;
	public LinearLayout input_3;
	public LinearLayout res_1;
	public LinearLayout res_2;
	/**
	 * Holds the text of the volume factor; calculate multiplies the cubic-metre volume by its
	 * parsed value before formatting res1_2.
	 */
	public TextView c21;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_calculation_design);
		// The language code defaults to an empty string when none is saved; near the end of
		// onCreate the same code decides whether the about icon is shown.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		String Language_code =sharedPreferences.getString("Language_save", "");
		Context localizedContext = LocaleHelper.setLocale(this,Language_code);
		resources = localizedContext.getResources();
		
		statusText = (TextView) findViewById(R.id.status_text);
		licenseButton = (Button) findViewById(R.id.check_license_button);
		// Lets the user run the licence check again; checkLicense disables this button as its
		// first step.
		licenseButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				checkLicense();
			}
		});

		// The handler for the main thread
		handler = new Handler();

		String deviceId = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
		licenseCallback = new LicenseCallback();
		// Combines the salt, the package name and ANDROID_ID into the configuration that the
		// LicenseCallbackWrapper receives.
		LicenseConfig licenseConfig = new LicenseConfig(licenseSalt,getPackageName(), deviceId);
		LicenseCallbackWrapper licenseCallbacks =new LicenseCallbackWrapper(this, licenseConfig);
		licenseChecker = new LicenseChecker(this, licenseCallbacks);
		// Must come after licenseCallback and licenseChecker are created, because checkLicense
		// passes the callback to the checker; statusText and licenseButton are also bound by this
		// point.
		checkLicense();
		
		// Keeps the soft keyboard hidden when the screen opens, even though it holds text fields.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	    //input
		LinearLayout input_1 = (LinearLayout) findViewById(R.id.l1);
		input_2 = (LinearLayout) findViewById(R.id.l2);
		input_3 = (LinearLayout) findViewById(R.id.l3); 
		LinearLayout input_4 = (LinearLayout) findViewById(R.id.l4);	
		LinearLayout input_5 = (LinearLayout) findViewById(R.id.l5);
		LinearLayout input_6 = (LinearLayout) findViewById(R.id.l6);
		LinearLayout input_7 = (LinearLayout) findViewById(R.id.l7); 
	    
		// Only rows 2 and 3 (r2 and h) are forced to wrap their content here; row 1 and rows 4 to
		// 7 keep whatever height the layout gives them.
		input_2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		input_3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		//Result		
		res_1 = (LinearLayout) findViewById(R.id.l_res1);	
		res_2 = (LinearLayout) findViewById(R.id.l_res2);	
		LinearLayout res_3 = (LinearLayout) findViewById(R.id.l_res3);	
		LinearLayout res_4 = (LinearLayout) findViewById(R.id.l_res4);	
		LinearLayout res_5 = (LinearLayout) findViewById(R.id.l_res5);	
		LinearLayout res_6 = (LinearLayout) findViewById(R.id.l_res6);
		LinearLayout res_7 = (LinearLayout) findViewById(R.id.l_res7);
		
		// Likewise, only the volume and liquid result rows are sized to their content; result rows
		// 3 to 7 keep their layout heights.
		res_1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		res_2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		//TextViews A1:A7
		a1 = (TextView) findViewById(R.id.a1);
		StringBuilder v1 = new StringBuilder();
		String text1 = resources.getString(R.string.Radius);
		// Each label is the localized word plus a symbol; share later copies these label texts
		// unchanged into its message.
		v1.append(text1).append(" r1 :");
		a1.setText(v1.toString());
		
		a2 = (TextView) findViewById(R.id.a2);
		StringBuilder v2 = new StringBuilder();
		String text2 = resources.getString(R.string.Radius);
		v2.append(text2).append(" r2 :");
		a2.setText(v2.toString());
		
		a3 = (TextView) findViewById(R.id.a3);
		StringBuilder v3 = new StringBuilder();
		String text3 = resources.getString(R.string.dep2th);
		v3.append(text3).append(" h :");
		a3.setText(v3.toString());
		
		TextView a4 = (TextView) findViewById(R.id.a4);
		TextView a5 = (TextView) findViewById(R.id.a5);
		TextView a6 = (TextView) findViewById(R.id.a6);
		TextView a7 = (TextView) findViewById(R.id.a7);
		
		//TextView dim

		ImageView draw = (ImageView) findViewById(R.id.image_icon) ;
		draw.setImageResource(R.drawable.sw_ellipse2);		
		
		TextView dim = (TextView) findViewById(R.id.dim);	
		dim.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;		
		dim.setText(resources.getString(R.string.oval1));
		
		//title
		Name = (TextView) findViewById(R.id.text_name);
		// Name also heads the shared text, while the toolbar title appends the localized word for
		// calculation after it.
		Name.setText(resources.getString(R.string.oval2));
		TextView name2 = (TextView) findViewById(R.id.tool_bar_name);
		StringBuilder n2 = new StringBuilder(); 
		String text6 = resources.getString(R.string.oval2);
		n2.append(text6).append(" ");
		String text7 = resources.getString(R.string.calcu2tion);
		n2.append(text7);
		name2.setText(n2.toString());

		//about
		ImageView about = (ImageView) findViewById(R.id.about) ;
		about.setOnClickListener(new AboutClickListener());
		
		// back button
		ImageView backbtn = (ImageView) findViewById(R.id.back_btn);
		backbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		//units
		c21 = (TextView) findViewById(R.id.c21);
		c22 = (TextView) findViewById(R.id.c22);
		c23 = (TextView) findViewById(R.id.c23);
		TextView c24 = (TextView) findViewById(R.id.c24);
		TextView c25 = (TextView) findViewById(R.id.c25);
		TextView c26 = (TextView) findViewById(R.id.c26);
		TextView c27 = (TextView) findViewById(R.id.c27);
		
		m = (TextView) findViewById(R.id.m);
		u_gal = (TextView) findViewById(R.id.ft);
		us_gal = (TextView) findViewById(R.id.yrd);
		fl_o = (TextView) findViewById(R.id.brass);

		//inputs
		editText1 = (EditText) findViewById(R.id.enter_value1);
		editText2 = (EditText) findViewById(R.id.enter_value2);
		editText3 = (EditText) findViewById(R.id.enter_value3);
		editText4 = (EditText) findViewById(R.id.enter_value4);	
		editText5 = (EditText) findViewById(R.id.enter_value5);
		editText6 = (EditText) findViewById(R.id.enter_value6);
		editText7 = (EditText) findViewById(R.id.enter_value7);
		
		//hint
		editText1.setHint(resources.getString(R.string.value_));
		editText2.setHint(resources.getString(R.string.value_));
		editText3.setHint(resources.getString(R.string.value_));
		editText4.setHint(resources.getString(R.string.value_));
		editText5.setHint(resources.getString(R.string.value_));
		editText6.setHint(resources.getString(R.string.value_));
		editText7.setHint(resources.getString(R.string.value_));
	   
		//edittext
		EditText price_yard =(EditText) findViewById(R.id.concrete_price);
		EditText cement_content =(EditText) findViewById(R.id.cement);
		EditText sand_content=(EditText) findViewById(R.id.sand);
		EditText aggregate_content=(EditText) findViewById(R.id.aggregate);
		EditText Bag_cement_weight=(EditText) findViewById(R.id.cement_bag_weight);
		EditText volume=(EditText) findViewById(R.id.dry_volume);	
		EditText numbers=(EditText) findViewById(R.id.quantity);
		EditText price_bag=(EditText) findViewById(R.id.cement_bag_price);
		EditText water_content=(EditText) findViewById(R.id.water_cement_ratio);
	   
		//TextViews
		share = (TextView) findViewById(R.id.share);
    	calculate = (TextView) findViewById(R.id.calculate);
    	print = (TextView) findViewById(R.id.print);
    	res1_1 = (TextView) findViewById(R.id.res1_1);
    	res2_1 = (TextView) findViewById(R.id.res2_1);
    	TextView res3_1 = (TextView) findViewById(R.id.res3_1);
    	TextView res4_1 = (TextView) findViewById(R.id.res4_1);
    	TextView res5_1 = (TextView) findViewById(R.id.res5_1);
    	TextView res6_1 = (TextView) findViewById(R.id.res6_1);
    	TextView res7_1= (TextView) findViewById(R.id.res7_1);	
    	res1_2 = (TextView) findViewById(R.id.res1_2);
    	res2_2 = (TextView) findViewById(R.id.res2_2);
    	TextView res3_2= (TextView) findViewById(R.id.res3_2);
    	TextView res4_2 = (TextView) findViewById(R.id.res4_2);
    	TextView res5_2 = (TextView) findViewById(R.id.res5_2);
    	TextView res6_2 = (TextView) findViewById(R.id.res6_2);
    	TextView res7_2 = (TextView) findViewById(R.id.res7_2);
    	res1_3 = (TextView) findViewById(R.id.res1_3);
    	res2_3 = (TextView) findViewById(R.id.res2_3);
    	res3_3 = (TextView) findViewById(R.id.res3_3);
    	res4_3 = (TextView) findViewById(R.id.res4_3);
    	res5_3 = (TextView) findViewById(R.id.res5_3);
    	TextView res6_3 = (TextView) findViewById(R.id.res6_3);
    	TextView res7_3 = (TextView) findViewById(R.id.res7_3);
		// Fixed labels for the two result rows; res2_3 starts as litre, matching the m button that
		// is highlighted at start.
		res1_1.setText(resources.getString(R.string.volume));
		res2_1.setText(resources.getString(R.string.water));		
		res2_3.setText(resources.getString(R.string.liter));
		
		//Spinners

		//des
		ArrayList<String> des = new ArrayList<String>();
		des.add("m");
		des.add("ft");
		des.add("yrd");
		des.add("inch");
		des.add("cm");
		des.add("mm");	
		ArrayAdapter<String> countryAdapter;
		countryAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, des);
		countryAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
	    //content
		ArrayList<String> content1 = new ArrayList<String>();
		content1.add("per 1");
		content1.add("per 1000");
		ArrayAdapter<String> countryAdapter1;
	
		countryAdapter1= new ArrayAdapter<String>(this,R.layout.spinner_item,content1);
		countryAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);

		
		spinner1 = (Spinner) findViewById(R.id.spinner_1);
		spinner2 = (Spinner) findViewById(R.id.spinner_2);
		spinner3 = (Spinner) findViewById(R.id.spinner_3);
		spinner4 = (Spinner) findViewById(R.id.spinner_4);
		spinner5 = (Spinner) findViewById(R.id.spinner_5);
		spinner6 = (Spinner) findViewById(R.id.spinner_6);
		spinner7 = (Spinner) findViewById(R.id.spinner_7);

		// Spinners 1 to 4 and 7 share one adapter, so they offer the same six length units; spinners
		// 5 and 6 offer the per-unit choices.
		spinner1.setAdapter(countryAdapter);
		spinner2.setAdapter(countryAdapter);
		spinner3.setAdapter(countryAdapter);
		spinner4.setAdapter(countryAdapter);
		spinner5.setAdapter(countryAdapter1);
		spinner6.setAdapter(countryAdapter1);
		spinner7.setAdapter(countryAdapter);

		
		// Each spinner selection simply re-clicks calculate, so changing a unit recomputes the
		// results with the current inputs; with a required field empty, the click only marks that
		// field.
		spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				calculate.performClick();
			}

			public void onNothingSelected(AdapterView<?> arg0) {						
			}
		});
		
		spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				
				calculate.performClick();
			}

			public void onNothingSelected(AdapterView<?> arg0) {							
			}
		});
		
		spinner3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
					
				calculate.performClick();
			}

			public void onNothingSelected(AdapterView<?> arg0) {							
			}
		});
		
		spinner4.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				
				calculate.performClick();
			}

			public void onNothingSelected(AdapterView<?> arg0) {							
			}
		});	
	
		spinner5.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				
				calculate.performClick();
			}

			public void onNothingSelected(AdapterView<?> arg0) {							
			}
		});
		
		spinner6.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				
				calculate.performClick();
			}

			public void onNothingSelected(AdapterView<?> arg0) {							
			}
		});
	    
		spinner7.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
				
				calculate.performClick();
			}

			public void onNothingSelected(AdapterView<?> arg0) {							
			}
		});

		//currency
		String Currency = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");

		res3_3.setText(Currency);
		res3_3.setTextColor(getResources().getColor(R.color.green));

		res4_3.setText(Currency);
		res4_3.setTextColor(getResources().getColor(R.color.green));

		res5_3.setText(Currency);
		res5_3.setTextColor(getResources().getColor(R.color.green));

	    //calculate button
		calculate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Any exception inside, such as a NumberFormatException from a malformed entry, is
				// caught and ignored, so the previous results stay on screen.
				try{
				
					// Radius r1, radius r2 and depth h must be non-empty; fields 4 to 6 may stay
					// empty because the parse below turns an empty field into 0.
					if (!editText1.getText().toString().equals("") && !editText2.getText().toString().equals("")&& !editText3.getText().toString().equals(""))
					{
						try{
							InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					    	// getCurrentFocus() can return null when no view has focus; the inner
					    	// catch absorbs the resulting exception, so the calculation still
					    	// runs.
					    	imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
						}
						catch(Exception e){
							
						}
						
					// Spinner positions index the conversion arrays below: des1 to des3 for the
					// three lengths, and content1 and content2 for distance1.
					int des1=spinner1.getSelectedItemPosition();
					int des2=spinner2.getSelectedItemPosition();
					int des3=spinner3.getSelectedItemPosition();
					int dim1=spinner4.getSelectedItemPosition();
					int content1=spinner5.getSelectedItemPosition();
					int content2=spinner6.getSelectedItemPosition();
					double ball_width=0;
					double ball_height=0;
					double ball_length=0;
					double a99=0;	
					double b99=0;
					double c99=0;
					double ball_unit1=0;
					double ball_unit2=0;
					double ball_unit3=0;

					// Prefixing "0" turns an empty field into 0 and ".5" into 0.5, while "2" stays
					// 2; a leading minus becomes "0-2", which fails to parse and ends in the outer
					// catch.
					ball_width = Double.parseDouble("0" + editText1.getText().toString());
					ball_length =Double.parseDouble("0" + editText2.getText().toString());
					ball_height =Double.parseDouble("0" + editText3.getText().toString());
					a99 = Double.parseDouble("0" + editText4.getText().toString());
					b99 = Double.parseDouble("0" + editText5.getText().toString());
					c99 = Double.parseDouble("0" + editText6.getText().toString());
					
					double volumeFactor,waterFactor;
					// The factors are read back from the c21 to c23 texts on each run, so the
					// latest unit button choice applies; NumberInputWatcher does the localized
					// parse.
					volumeFactor = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
					waterFactor = NumberInputWatcher.parseLocalizedDouble(c22.getText().toString());
					ball_unit3 = NumberInputWatcher.parseLocalizedDouble(c23.getText().toString());
					// Units per metre, in the same order as the des list: m, ft, yrd, inch, cm,
					// mm.
					double[] distance ={1,3.28084,1.09361,39.3701,100,1000};	

					double[] distance1 ={1,1000};
					// Dividing by units per metre converts to metres: 10 ft gives 10 / 3.28084 ≈
					// 3.048 m, and 250 cm gives 2.5 m.
					double gg=ball_width/distance[des1];
					double hh=ball_length/distance[des2];
					double hhh=ball_height/distance[des3];
					double we=distance[dim1];	
					double qq=distance1[content1];
					double iii=distance1[content2];
					double pi=3.141592653589793;
					// The oval floor is an ellipse of area π · r1 · r2, so the volume is π · r1 · r2 · h
					// in m³. Example: r1 = 2, r2 = 3 and h = 1 give π · 6 ≈ 18.85 m³.
					ball_unit1 =gg * hh *pi * hhh;
					
					double rr=ball_unit1*volumeFactor;
					// Shows at most two decimals and no grouping, so 18.8496 is shown as "18.85".
					// DecimalFormat uses the default locale's decimal separator.
					String formatted = new DecimalFormat("####.##").format(rr);
					res1_2.setText(Html.fromHtml(TextFormatter.format(formatted)));
					// 1 m³ is 1000 litres. The litre amount is then scaled by c22, so 18.85 m³
					// gives 18849.56 litres when the factor is 1.
					ball_unit2 =(ball_unit1) * 1000;
					rr=ball_unit2*waterFactor;
					formatted = new DecimalFormat("####.##").format(rr);
					res2_2.setText(Html.fromHtml(TextFormatter.format(formatted)));
				}
				
				else{
					// Reached only when r1, r2 or h is empty: each check marks its field with an
					// error and returns, so one click flags at most one field, the first empty one
					// in order.
					if (TextUtils.isEmpty(editText1.getText().toString())) {
						editText1.setError(resources.getString(R.string.value_));
						return;}
					if (TextUtils.isEmpty(editText2.getText().toString())) {
						editText2.setError(resources.getString(R.string.value_));
						return;}
					if (TextUtils.isEmpty(editText3.getText().toString())) {
						editText3.setError(resources.getString(R.string.value_));
						return;}
					if (TextUtils.isEmpty(editText4.getText().toString())) {
						editText4.setError(resources.getString(R.string.value_));
						return;}
					if (TextUtils.isEmpty(editText5.getText().toString())) {
						editText5.setError(resources.getString(R.string.value_));
						return;}
					if (TextUtils.isEmpty(editText6.getText().toString())) {
						editText6.setError(resources.getString(R.string.value_));
						return;}
				}
				}
				catch(Exception e){
					
				}
				
			}
		});
		

		
		 
		    
		//units button oval
		m = (TextView) findViewById(R.id.m);
		// m starts highlighted, matching the litre label given to res2_3 earlier.
		m.setText(resources.getString(R.string.liter));
		m.setBackgroundColor(Color.parseColor("#0A9E8F"));
		m.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try{
				// Each unit button follows the same order: highlight itself, dim the other three,
				// write the three factor texts and the result unit labels, then re-click calculate
				// so the shown numbers match the new labels.
				m.setBackgroundColor(Color.parseColor("#0A9E8F"));
				u_gal.setBackgroundColor(Color.parseColor("#455E42"));
				us_gal.setBackgroundColor(Color.parseColor("#455E42"));
				fl_o.setBackgroundColor(Color.parseColor("#455E42"));
				String v5 = resources.getString(R.string.liter);
				// The metric case uses factor 1 for each, leaving cubic metres and litres
				// unchanged.
				c21.setText("1d");
				c22.setText("1d");
				c23.setText("1d");
				res1_3.setText("m\u00B3");
				res2_3.setText(v5);
				calculate.performClick();
				}
				catch(Exception e){
					
				}
			}
		});
	
	u_gal.setText(resources.getString(R.string.Uk_gallon1));
	u_gal.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try{
			u_gal.setBackgroundColor(Color.parseColor("#0A9E8F"));
			m.setBackgroundColor(Color.parseColor("#455E42"));
			us_gal.setBackgroundColor(Color.parseColor("#455E42"));
			fl_o.setBackgroundColor(Color.parseColor("#455E42"));
			
			String v4 =resources.getString(R.string.Uk_gallon1);
			// Example: 18.85 m³ × 35.315 ≈ 665.7 ft³. The litre result is multiplied by 0.219969
			// for the label set below.
			c21.setText("35.315d");
			c22.setText("0.219969");
			c23.setText("2.20462d");
			res1_3.setText("ft\u00B3");
			res2_3.setText(v4);
			calculate.performClick();
			}
			catch(Exception e){
				
			}
		}
	});	
	
	// US gallon choice: the liquid factor 0.264172 turns 18849.56 litres into about 4979.5, and
	// the volume result is labelled in cubic yards.
	us_gal.setText(resources.getString(R.string.US_gallon1));
	us_gal.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try{
			us_gal.setBackgroundColor(Color.parseColor("#0A9E8F"));
			m.setBackgroundColor(Color.parseColor("#455E42"));
			u_gal.setBackgroundColor(Color.parseColor("#455E42"));
			fl_o.setBackgroundColor(Color.parseColor("#455E42"));

			String v6 = resources.getString(R.string.US_gallon1);
			c21.setText("1.3075d");
			c22.setText("0.264172");
			c23.setText("1d");
			res1_3.setText("yrd\u00B3");
			res2_3.setText(v6);
			calculate.performClick();
			}
			catch(Exception e){
				
			}
		}
	});


	// Fluid ounce choice: the liquid factor 35.1951 turns 1 litre into 35.1951, and the volume
	// result is labelled brass.
	fl_o.setText(resources.getString(R.string.Fluid_ounce1));
	fl_o.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			try{
			fl_o.setBackgroundColor(Color.parseColor("#0A9E8F"));
			m.setBackgroundColor(Color.parseColor("#455E42"));
			u_gal.setBackgroundColor(Color.parseColor("#455E42"));
			us_gal.setBackgroundColor(Color.parseColor("#455E42"));

			c21.setText("0.353d");
			c22.setText("35.1951");
			c23.setText("0.001d");
			res1_3.setText("brass");
			res2_3.setText(resources.getString(R.string.Fluid_ounce1));
			calculate.performClick();
			}
			catch(Exception e){
				
			}
		}
	});
		

		//share button
		share.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View v) {
		try{
		// Sharing needs the same three fields as calculate; otherwise only a short toast appears.
		if (!editText1.getText().toString().equals("") && !editText2.getText().toString().equals("")&& !editText3.getText().toString().equals("")){
			StringBuilder A1 = new StringBuilder();
			String text1= Name.getText().toString();
			A1.append(text1).append("\n");
			String text2= a1.getText().toString();
			A1.append(text2).append(" ");
			A1.append(editText1.getText().toString());
			A1.append("\n - ");
			// getSelectedItem() returns the unit string from the des list, such as "ft".
			A1.append(spinner1.getSelectedItem().toString()).append("\n");
			String text3= a2.getText().toString();
			A1.append(text3).append(" ");
			A1.append(editText2.getText().toString());
			A1.append(" - ");
			A1.append(spinner2.getSelectedItem().toString()).append("\n");
			String text4= a3.getText().toString();
			A1.append(text4).append(" ");
			A1.append(editText3.getText().toString());
			A1.append(" - ");
			A1.append(spinner3.getSelectedItem().toString()).append("\n");
			String text7=res1_1.getText().toString();
			A1.append(text7).append(" ");
			A1.append(res1_2.getText().toString());
			A1.append(" - ");
			A1.append(res1_3.getText().toString());
			A1.append("\n");
			String text8=res2_1.getText().toString();
			A1.append(text8).append(" ");
			A1.append(res2_2.getText().toString());
			A1.append(" - ");
			A1.append(res2_3.getText().toString());
			A1.append("\n");
			A1.append("\t\t\t\tResults");
			A1.append("\t\t").append("\n");
			String text9 = resources.getString(R.string.app_share_text);
			A1.append(text9);
			// The store page address is built from getPackageName(), so it follows the installed
			// package.
			String link = " \nhttps://play.google.com/store/apps/details?id="
					+ getPackageName() + "\n\n";
			A1.append(link);
			String messag = A1.toString();
			Intent sendInt = new Intent();
			sendInt.setAction(Intent.ACTION_SEND);
			sendInt.putExtra(Intent.EXTRA_TEXT, messag);
			sendInt.setType("text/plain");
			startActivity(sendInt);
		}
		else
		{
			Toast.makeText(Oval_Swimming_Pool_Calc.this,R.string.Attention_text , Toast.LENGTH_SHORT).show();
		}
		}
		catch(Exception e){
			
		}
	}
});
		// Prints the current look of print_layout as an image instead of rebuilding the results as
		// text.
		print.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
				// Printing checks only r1 and r2, so it can run while the depth is empty.
				if (!editText1.getText().toString().equals("") && !editText2.getText().toString().equals(""))
				{
					try{
						InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				    	imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
					}
					catch(Exception e){
						
					}
					View view = getWindow().getDecorView().findViewById(R.id.print_layout);
		            // The bitmap takes the view's current size; a width or height of 0 makes
		            // createBitmap throw, and the outer catch absorbs that.
		            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		            Canvas canvas = new Canvas(bitmap);
		            view.draw(canvas);            
		           //print image
		            PrintHelper printManager = new PrintHelper(Oval_Swimming_Pool_Calc.this);
		            // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image fits on the
		            // page without cropping.
		            printManager.setScaleMode(1);
		            printManager.printBitmap("Rectangle Concrete", bitmap);
				}				
				else
				{
					Toast.makeText(Oval_Swimming_Pool_Calc.this,R.string.Attention_text , Toast.LENGTH_SHORT).show();
				}
				}
				catch(Exception e){
					
				}
			}
		});
		
		// The about icon keeps its layout size only when the saved language is "en"; for any other
		// code, including the empty default, its size becomes 0 by 0, so it takes no space.
		ImageView draww =(ImageView)findViewById(R.id.about);
		String language = Language_code;
		if (Objects.equals(language, "en"))
		{
			ViewGroup.LayoutParams params = draww.getLayoutParams();
		}
		else
		{
			ViewGroup.LayoutParams params = draww.getLayoutParams();
			params.height = 0;
			params.width = 0;
		}
		draww.setImageResource(R.drawable.btn4);

	}
	// License check results
	public final class LicenseCallback implements LicenseResultListener {

		/**
		 * Called when the check grants access; it only posts the localized allow message.
		 */
		@Override
		public final void allow() {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			displayResult(resources.getString(R.string.allow));
		}

		@Override
		public final void dontAllow(final int reason) {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			displayResult(resources.getString(R.string.dont_allow));
			// Only reason 291 sets showRetry to true; RetryRunnable gets the flag after the
			// message runnable, and both run in posting order on the handler.
			boolean showRetry = reason == 291;
			handler.post(new RetryRunnable(Oval_Swimming_Pool_Calc.this, showRetry));
		}

		@Override
		public final void applicationError(int errorCode) {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			// The localized application_error string is a format pattern that receives the numeric
			// errorCode.
			String result = String.format(resources.getString(R.string.application_error),errorCode);
			displayResult(result);
		}
	}

	private void displayResult(final String result) {
		// Posting instead of updating statusText directly keeps the UI change on the main thread,
		// whatever thread the callback arrives on.
		handler.post(new MessageRunnable(Oval_Swimming_Pool_Calc.this,result));
	}

	@Override
	public final Dialog onCreateDialog(int id) {
		// Dialog id 1 builds the retry variant, and any other id builds the restore-access
		// variant; both have a quit button and setCancelable(false) keeps Back from dismissing
		// them, so the user must choose.
		final boolean retry = id == 1;
		return new AlertDialog.Builder(this).setTitle(resources.getString(R.string.unlicensed_dialog_title)).setMessage(
				retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
				.setPositiveButton(retry ? R.string.retry_button : R.string.restore_access_button,
						new DialogInterface.OnClickListener() {
							boolean mRetry = retry;
							public void onClick(DialogInterface dialog, int which) {
								if (mRetry) {
									// Retry reruns the whole check, which disables licenseButton
									// again.
									checkLicense();
								} else {
									// Otherwise the checker is asked to restore access, then the
									// task moves to the back and the process ends.
									licenseChecker.restoreAccess(Oval_Swimming_Pool_Calc.this);
									moveTaskToBack(true);
									Process.killProcess(Process.myPid());
									System.exit(1);
								}
							}
						}).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Quit moves the task to the back and then ends the process outright.
						moveTaskToBack(true);
						Process.killProcess(Process.myPid());
						System.exit(1);
					}
				}).setCancelable(false).create();

	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Lets the checker release what it holds once the activity is being destroyed.
		licenseChecker.onDestroy();
	}

	public final void checkLicense() {
		// Sets the waiting state first (button off, progress indicator on, checking text), because
		// the result arrives later through licenseCallback.
		licenseButton.setEnabled(false);
		setProgressBarIndeterminateVisibility(true);
		statusText.setText(resources.getString(R.string.checking_license));
		licenseChecker.checkAccess(licenseCallback);
	}
}
