/*
 * Estimates building material quantities and a cost breakdown from a construction area and a cost
 * per unit of area, and runs a license check when the screen opens. onCreate reads the saved
 * language, starts the license check, binds every label, value and unit view, and wires the
 * calculate handler. The spinners, share, print and the four unit buttons all trigger that handler
 * through performClick. The handler converts the area to square feet, multiplies it by fixed rates
 * and writes formatted results into the views, which share and print then read back. License
 * results arrive through LicenseResultHandler, which posts its UI work through the handler, and
 * onCreateDialog builds the unlicensed dialog whose buttons either retry the check or end the
 * process.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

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
import android.provider.Settings.Secure;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui2.CostEstimatorDialogTask;
import app.ui2.CostEstimatorTextTask;

import base.BaseActivity;




import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

public class Cost_Estimator_Calculation extends BaseActivity {

	/**
	 * Shows the license status; checkLicense writes the checking message here before each check
	 * starts.
	 */
	public TextView statusText;
	/**
	 * Disabled by checkLicense when a check starts; clicking it runs another check.
	 */
	public Button checkLicenseButton; 
	/**
	 * Created in onCreate on the main thread before the first license check, because every license
	 * callback and showMessage post their UI work through it.
	 */
	public Handler handler;

	public static final byte[] SALT = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0 };
	/**
	 * Built once in onCreate, used by checkLicense and by the restore-access dialog button, and
	 * released in onDestroy.
	 */
	public LicenseChecker licenseChecker;

	/**
	 * Receives the outcome of every checkAccess call that checkLicense makes.
	 */
	public LicenseResultHandler licenseCallback;

	/**
	 * Resources of the context returned by LocaleHelper.setLocale, so strings read through it
	 * follow the language saved in preferences.
	 */
	public Resources resources;

	/**
	 * Captions for the converter buttons, also written into the flooring, window and door unit
	 * labels when a converter button is pressed.
	 */
	public String squareMeterUnit = "m²", squareFootUnit = "ft²", squareYardUnit = "yrd²";	

	/**
	 * Receives license results; each callback returns early while the activity is finishing and
	 * otherwise passes a localized message to showMessage, so no callback touches a view directly.
	 */
	public final class LicenseResultHandler implements LicenseResultListener {

		@Override
		public final void allow() {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			showMessage(Cost_Estimator_Calculation.this, resources.getString(R.string.allow));
		}

		@Override
		public final void dontAllow(final int reason) {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}

			showMessage(Cost_Estimator_Calculation.this, resources.getString(R.string.dont_allow));

			// a reason of 291 offers a retry
			handler.post(new CostEstimatorDialogTask(Cost_Estimator_Calculation.this, reason == 291));

		}

		@Override
		public final void applicationError(final int errorCode) {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			// String.format puts the error code into any integer placeholder of the localized
			// template; if the template has none, the extra argument is ignored.
			String result = String.format(resources.getString(R.string.application_error), errorCode);
			showMessage(Cost_Estimator_Calculation.this, result);
		}

	}

	/**
	 * Static, taking the activity as a parameter, so the callback class can reach that activity's
	 * handler. The text task is posted rather than run, so it executes later on the main thread,
	 * the thread that created the handler.
	 */
	public static void showMessage(final Cost_Estimator_Calculation act, final String message) {
		act.handler.post(new CostEstimatorTextTask(act, message));
	}

	/**
	 * The calculate control is a TextView; the spinners, share, print and unit buttons all run the
	 * calculation by calling performClick on it.
	 */
	public TextView areaLabel, costPerUnitLabel, calculateButton; 

	/**
	 * Both fields must be non-empty before the calculation runs; their text is parsed as a double
	 * after a leading "0" is prepended.
	 */
	public EditText areaInput, costPerUnitInput; 

	/**
	 * The area spinner lists m², ft² and yrd² in that order, and the selected position indexes
	 * area_array. The cost spinner holds only the saved currency, so its position is always 0.
	 */
	public Spinner areaUnitSpinner, costUnitSpinner; 

	/**
	 * Filled by the calculate handler with up to three decimals and read back as text when
	 * sharing.
	 */
	public TextView cementLabel,cementValue, sandLabel,sandValue, aggregateLabel,aggregateValue, steelLabel,steelValue, paintLabel,paintValue, brickLabel,brickValue, flooringLabel,flooringValue, windowLabel,windowValue, doorLabel,doorValue; // result labels and values

	public TextView cementUnit, sandUnit, aggregateUnit, steelUnit, paintUnit, brickUnit, flooringUnit, windowUnit, doorUnit; // result units

	/**
	 * Shows the localized total label, the sum of design, labour and material costs, and the
	 * currency.
	 */
	public TextView totalCostText;   

	public TextView designFeeLabel, labourLabel, materialLabel; // additional cost labels

	public TextView designFeeValue, labourValue, materialValue; // additional cost results

	public TextView designFeeUnit, labourUnit,  materialUnit; // additional costs Unit

	public TextView designCostLabel, excavationLabel, foundationLabel, rccLabel, brickWorkLabel, plasterLabel, flooringCostLabel, electricLabel,
	plumbingLabel, doorsCostLabel, windowsCostLabel; // additional costs labels

	public TextView designCostValue, excavationValue, foundationValue, rccValue, brickWorkValue, plasterValue, flooringCostValue, electricValue, 
	plumbingValue, doorsCostValue, windowsCostValue; // additional costs values 

	public TextView designCostUnit, excavationUnit, foundationUnit, rccUnit, brickWorkUnit, plasterUnit, flooringCostUnit, electricUnit,
	plumbingUnit, doorsCostUnit, windowsCostUnit; // additional costs units

	/**
	 * Set by the unit buttons and read on every calculation with a "0" prefix. The cost factor
	 * scales the flooring, window and door quantities; when that field is empty it parses as 0 and
	 * those three rows show 0.
	 */
	public EditText saveMeterFactor , saveCostFactor; // Unit converter

	/**
	 * In each click handler the pressed button gets the highlight colour and the other three get
	 * the plain colour.
	 */
	public TextView yardButton, meterButton, feetButton, brassButton;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cost_estimation_calcualtion);

		// The saved language code, empty by default, chooses the locale whose resources supply
		// every string read through resources.
		SharedPreferences s_new = PreferenceManager.getDefaultSharedPreferences(this);
		String language_save = s_new.getString("Language_save", "");	

		Context context = LocaleHelper.setLocale(this, language_save);
		resources = context.getResources();		

		// check license
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Looked up before checkLicense runs, because checkLicense disables this button and writes
		// to the status text.
		statusText = (TextView) findViewById(R.id.status_text);
		checkLicenseButton = (Button) findViewById(R.id.check_license_button);
		checkLicenseButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				checkLicense();
			}
		});      

		// Must exist before checkLicense is called below, since license results are posted through
		// it.
		handler = new Handler();

		// The device's ANDROID_ID goes into the license config together with SALT and the package
		// name.
		String deviceId = Settings.Secure.getString(getContentResolver(), Secure.ANDROID_ID);

		licenseCallback = new LicenseResultHandler();

		licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(
				SALT, getPackageName(), deviceId)));
		// Starts the check as soon as the screen opens; the result arrives later through
		// licenseCallback.
		checkLicense();

		ImageView design_image = null;
		design_image = (ImageView) findViewById(R.id.design_image);
		design_image.setImageResource(R.drawable.cost_estimate_icon);

		// Labels are read through resources so they follow the saved language.
		areaLabel = (TextView) findViewById(R.id.text1);
		areaLabel.setText(resources.getString(R.string.Construction_Area));

		costPerUnitLabel = (TextView) findViewById(R.id.text2);
		costPerUnitLabel.setText(resources.getString(R.string.Construction_Cost_per_1_sq_ft));

		areaInput = (EditText) findViewById(R.id.box_value1);
		costPerUnitInput = (EditText) findViewById(R.id.box_value2);

		TextView per_cubic_cost =  (TextView) findViewById(R.id.per_cubic_cost);

		totalCostText = (TextView) findViewById(R.id.total_cost);

		areaUnitSpinner = (Spinner) findViewById(R.id.box_spinner1);
		costUnitSpinner = (Spinner) findViewById(R.id.box_spinner2);

		cementLabel = (TextView) findViewById(R.id.result1_text1);
		cementValue = (TextView) findViewById(R.id.result1_text2);
		cementUnit = (TextView) findViewById(R.id.result1_text3);

		sandLabel = (TextView) findViewById(R.id.result2_text1);
		sandValue = (TextView) findViewById(R.id.result2_text2);
		sandUnit = (TextView) findViewById(R.id.result2_text3);

		aggregateLabel = (TextView) findViewById(R.id.result3_text1);
		aggregateValue = (TextView) findViewById(R.id.result3_text2);
		aggregateUnit = (TextView) findViewById(R.id.result3_text3);

		steelLabel = (TextView) findViewById(R.id.result4_text1);
		steelValue = (TextView) findViewById(R.id.result4_text2);
		steelUnit = (TextView) findViewById(R.id.result4_text3);

		paintLabel = (TextView) findViewById(R.id.result5_text1);
		paintValue = (TextView) findViewById(R.id.result5_text2);
		paintUnit = (TextView) findViewById(R.id.result5_text3);

		brickLabel = (TextView) findViewById(R.id.result6_text1);
		brickValue = (TextView) findViewById(R.id.result6_text2);
		brickUnit = (TextView) findViewById(R.id.result6_text3);

		flooringLabel = (TextView) findViewById(R.id.result7_text1);
		flooringValue = (TextView) findViewById(R.id.result7_text2);
		flooringUnit = (TextView) findViewById(R.id.result7_text3);

		windowLabel = (TextView) findViewById(R.id.result8_text1);
		windowValue = (TextView) findViewById(R.id.result8_text2);
		windowUnit = (TextView) findViewById(R.id.result8_text3);

		doorLabel = (TextView) findViewById(R.id.result9_text1);
		doorValue = (TextView) findViewById(R.id.result9_text2);
		doorUnit = (TextView) findViewById(R.id.result9_text3);

		cementLabel.setText(resources.getString(R.string.cement));
		sandLabel.setText(resources.getString(R.string.sand));
		aggregateLabel.setText(resources.getString(R.string.aggregate));
		steelLabel.setText(resources.getString(R.string.steel));
		paintLabel.setText(resources.getString(R.string.paint));
		brickLabel.setText(resources.getString(R.string.bricks));
		flooringLabel.setText(resources.getString(R.string.Flooring));
		windowLabel.setText(resources.getString(R.string.Windows1));
		doorLabel.setText(resources.getString(R.string.Doors1));

		cementUnit.setText(resources.getString(R.string.bags));
		// Sand, aggregate and steel units are fixed strings and do not change with the language.
		sandUnit.setText("ton");
		aggregateUnit.setText("ton");
		steelUnit.setText("kg");
		paintUnit.setText(resources.getString(R.string.liter));
		brickUnit.setText(resources.getString(R.string.numbr));
		// These three start as ft² and are replaced when a unit button is pressed.
		flooringUnit.setText("ft²");
		windowUnit.setText("ft²");
		doorUnit.setText("ft²");

		designFeeLabel = (TextView) findViewById(R.id.w_result1_text1);
		designFeeValue = (TextView) findViewById(R.id.w_result1_text2);
		designFeeUnit = (TextView) findViewById(R.id.w_result1_text3);

		labourLabel = (TextView) findViewById(R.id.w_result2_text1);
		labourValue = (TextView) findViewById(R.id.w_result2_text2);
		labourUnit = (TextView) findViewById(R.id.w_result2_text3);

		materialLabel = (TextView) findViewById(R.id.w_result3_text1);
		materialValue = (TextView) findViewById(R.id.w_result3_text2);
		materialUnit = (TextView) findViewById(R.id.w_result3_text3);

		designFeeLabel.setText(resources.getString(R.string.Design_and_Engineer1));
		labourLabel.setText(resources.getString(R.string.Labour));
		materialLabel.setText(resources.getString(R.string.material));

		designCostLabel = (TextView) findViewById(R.id.c_result1_text1);
		designCostValue = (TextView) findViewById(R.id.c_result1_text2);
		designCostUnit = (TextView) findViewById(R.id.c_result1_text3);

		excavationLabel = (TextView) findViewById(R.id.c_result2_text1);
		excavationValue = (TextView) findViewById(R.id.c_result2_text2);
		excavationUnit = (TextView) findViewById(R.id.c_result2_text3);

		foundationLabel = (TextView) findViewById(R.id.c_result3_text1);
		foundationValue = (TextView) findViewById(R.id.c_result3_text2);
		foundationUnit = (TextView) findViewById(R.id.c_result3_text3);

		rccLabel = (TextView) findViewById(R.id.c_result4_text1);
		rccValue = (TextView) findViewById(R.id.c_result4_text2);
		rccUnit = (TextView) findViewById(R.id.c_result4_text3);

		brickWorkLabel = (TextView) findViewById(R.id.c_result5_text1);
		brickWorkValue = (TextView) findViewById(R.id.c_result5_text2);
		brickWorkUnit = (TextView) findViewById(R.id.c_result5_text3);

		plasterLabel = (TextView) findViewById(R.id.c_result6_text1);
		plasterValue = (TextView) findViewById(R.id.c_result6_text2);
		plasterUnit = (TextView) findViewById(R.id.c_result6_text3);

		flooringCostLabel = (TextView) findViewById(R.id.c_result7_text1);
		flooringCostValue = (TextView) findViewById(R.id.c_result7_text2);
		flooringCostUnit = (TextView) findViewById(R.id.c_result7_text3);

		electricLabel = (TextView) findViewById(R.id.c_result8_text1);
		electricValue = (TextView) findViewById(R.id.c_result8_text2);
		electricUnit = (TextView) findViewById(R.id.c_result8_text3);

		plumbingLabel = (TextView) findViewById(R.id.c_result9_text1);
		plumbingValue = (TextView) findViewById(R.id.c_result9_text2);
		plumbingUnit = (TextView) findViewById(R.id.c_result9_text3);

		doorsCostLabel = (TextView) findViewById(R.id.c_result10_text1);
		doorsCostValue = (TextView) findViewById(R.id.c_result10_text2);
		doorsCostUnit = (TextView) findViewById(R.id.c_result10_text3);

		windowsCostLabel = (TextView) findViewById(R.id.c_result11_text1);
		windowsCostValue = (TextView) findViewById(R.id.c_result11_text2);
		windowsCostUnit = (TextView) findViewById(R.id.c_result11_text3);

		designCostLabel.setText(resources.getString(R.string.Design_and_Engineer1));
		excavationLabel.setText(resources.getString(R.string.excavation));
		foundationLabel.setText(resources.getString(R.string.foundation1));
		rccLabel.setText(resources.getString(R.string.Reinforced_Cement_Concrete1));
		brickWorkLabel.setText(resources.getString(R.string.Bricks_Works1));
		plasterLabel.setText(resources.getString(R.string.plaster));
		// These three labels pass the string id directly, so they resolve through the activity's
		// own resources, not the localized resources object.
		flooringCostLabel.setText(R.string.flooring1);
		electricLabel.setText(R.string.Electric1);
		plumbingLabel.setText(R.string.Plumping1);
		doorsCostLabel.setText(resources.getString(R.string.Doors1));
		windowsCostLabel.setText(resources.getString(R.string.Windows1));

		saveMeterFactor = (EditText)findViewById(R.id.save1);
		saveCostFactor = (EditText)findViewById(R.id.save2);
		EditText save3 = (EditText)findViewById(R.id.save3);
		EditText save4 = (EditText)findViewById(R.id.save4);
		EditText save5 = (EditText)findViewById(R.id.save5);
		EditText save6 = (EditText)findViewById(R.id.save6);
		EditText save7 = (EditText)findViewById(R.id.save7);
		EditText save8 = (EditText)findViewById(R.id.save8);
		EditText save9 = (EditText)findViewById(R.id.save9);
		EditText save10 = (EditText)findViewById(R.id.save10);

		List<String> list_area = new ArrayList<String>();

		String unit_string_meter = "m²";
		String unit_string_feet = "ft²";
		String unit_string_yard = "yrd²";

		// Order matters: the selected position becomes the index into area_array, so m² is 0, ft²
		// is 1 and yrd² is 2.
		list_area.add(unit_string_meter);
		list_area.add(unit_string_feet);
		list_area.add(unit_string_yard);

		ArrayAdapter<String> dataAdapter;
		dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list_area);
		dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		areaUnitSpinner.setAdapter(dataAdapter);	

		// Any area-unit change recalculates. The listener uses calculateButton, which is assigned
		// further down in onCreate; this relies on Android delivering the selection callback after
		// onCreate has returned.
		areaUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
					final long id) {
				calculateButton.performClick();
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
			}
		});

		// Same recalculation for the cost spinner.
		costUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
					final long id) {
				calculateButton.performClick();
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
			}
		});

		SharedPreferences prefs_currency = PreferenceManager.getDefaultSharedPreferences(this);
		// The saved currency, empty by default, is wrapped in a font colour tag and rendered with
		// Html.fromHtml as the unit of every cost row.
		String currency = prefs_currency.getString("Currency", "");

		String currency_string = "<font color=#2DAE09>"+ currency + "</font>";

		designCostUnit.setText(Html.fromHtml(currency_string));
		excavationUnit.setText(Html.fromHtml(currency_string));
		foundationUnit.setText(Html.fromHtml(currency_string));
		rccUnit.setText(Html.fromHtml(currency_string));
		brickWorkUnit.setText(Html.fromHtml(currency_string));
		plasterUnit.setText(Html.fromHtml(currency_string));
		flooringCostUnit.setText(Html.fromHtml(currency_string));
		electricUnit.setText(Html.fromHtml(currency_string));
		plumbingUnit.setText(Html.fromHtml(currency_string));
		doorsCostUnit.setText(Html.fromHtml(currency_string));
		windowsCostUnit.setText(Html.fromHtml(currency_string));

		designFeeUnit.setText(Html.fromHtml(currency_string));
		labourUnit.setText(Html.fromHtml(currency_string));
		materialUnit.setText(Html.fromHtml(currency_string));	

		List<String> list_cost = new ArrayList<String>();
		// The only entry in the cost spinner, so its selected position is always 0.
		list_cost.add(currency);
		ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item,
				list_cost);
		dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
		costUnitSpinner.setAdapter(dataAdapter5);



		//************************** calculate button **************************

		calculateButton = (TextView)findViewById(R.id.calculate_button);

		// Validates the inputs, converts the area to square feet, computes material quantities and
		// cost shares from fixed rates, and writes every result view. Any exception is swallowed
		// by the outer catch: views set before the failure keep their new values and the rest stay
		// unchanged.
		calculateButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				try{
					// When a field is empty, only the first empty one (area before cost) gets the
					// error, and no result view is touched.
					if ((areaInput.getText().toString().equals(""))||(costPerUnitInput.getText().toString().equals(""))) {

						if(areaInput.getText().toString().length()==0)
							areaInput.setError(resources.getString(R.string.value_));
						else if(costPerUnitInput.getText().toString().length()==0)
							costPerUnitInput.setError(resources.getString(R.string.value_));
					}
					else {

						// Hides the keyboard; getCurrentFocus can return null, and the empty catch
						// keeps that from stopping the calculation.
						try {
							((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); // hide keypad
						} catch (Exception e) {

						}

						// Positions are converted to a string and back to an int; area_unit
						// selects the entry of area_array.
						String area_unit_sting = areaUnitSpinner.getSelectedItemPosition()+"";
						String cost_unit_sting = costUnitSpinner.getSelectedItemPosition()+"";

						int area_unit = Integer.parseInt(area_unit_sting);
						int cost_unit = Integer.parseInt(cost_unit_sting);

						// Prefixing "0" turns ".5" into "0.5" and leaves "12" as 12. A leading
						// minus gives "0-5", which fails to parse and ends the run in the outer
						// catch.
						String square_area =  "0"+areaInput.getText().toString();
						String value_per_square_area =  "0"+costPerUnitInput.getText().toString();

						double square_area_double =  Double.parseDouble(square_area);
						double value_per_square_area_double =  Double.parseDouble(value_per_square_area);

						// Each entry converts the input to square metres for its unit, and
						// area_value then multiplies by 10.76391 to get square feet. For example,
						// 100 m² gives 1076.391, 900 ft² gives 900, and 100 yrd² gives
						// 100/1.19599*10.76391 ≈ 900.
						double[] area_array = new double[3];

						// square meter
						area_array[0] =  square_area_double;

						// square feet
						area_array[1] =  square_area_double/10.76391;

						// square yard
						area_array[2] =  square_area_double/1.19599;

						// For Construction Area "Area Value"
						double area_value = area_array[area_unit]*10.76391; // default value in square feet

						// Both factors are read again on every run, so a unit button that writes
						// them and then calls performClick gets the new values.
						String meter_factor =  "0"+saveMeterFactor.getText().toString();
						String cost_factor =  "0"+saveCostFactor.getText().toString();

						double meter_factor_double =  Double.parseDouble(meter_factor); // save for meter factor
						double cost_factor_double =  Double.parseDouble(cost_factor); // save for cost factor

						// For Construction Cost "Cost Value"
						double cost_value = value_per_square_area_double; // default

						// Quantities show at most three decimals and costs below show at most two;
						// '#' drops trailing zeros, so 430.5564 shows as 430.556 and 12.50 shows
						// as 12.5.
						DecimalFormat df = new DecimalFormat("####.###");

						// For 100 m², area_value is 1076.391, so cement is 0.4*1076.391 = 430.5564
						// bags, displayed as 430.556.
						double total_cement = 0.4*area_value; // Total Cement = each sq ntu basis 0.4 bags cement
						cementValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_cement))));

						double total_sand = 0.816*area_value; // Total Sand = each sq ntu basis 0.816 ton sand
						sandValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_sand))));

						double total_aggregate = 0.608*area_value; // Total Aggregate = each sq ntu basis 0.608 ton Aggregate
						aggregateValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_aggregate))));

						double total_steel = 3.75*area_value; // Total Steel = each sq ntu basis 3.75 kg Steel
						steelValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_steel))));

						double total_paint = 0.18*area_value; // Total Paint = each sq ntu basis 0.18 liter Paint
						paintValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_paint))));

						double total_brick = 8.5*area_value; // Total Brick = each sq ntu basis 8.5 no Brick
						brickValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_brick))));

						double total_flooring = 1.3*area_value; // Total Flooring = each sq ntu basis 1.3 ft² Flooring
						// Unlike the earlier rows, the flooring, window and door quantities are
						// multiplied by the cost factor. With the feet button (10.76) and 100 m²,
						// flooring is 1.3*1076.391*10.76 ≈ 15056.557.
						flooringValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_flooring*cost_factor_double))));

						double total_window = 0.12*area_value; // Total Window = each sq ntu basis 0.12 ft² Window
						windowValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_window*cost_factor_double))));

						double total_door = 0.13*area_value; // Total Door = each sq ntu basis 0.13 ft² Door
						doorValue.setText(Html.fromHtml(TextFormatter.format(df.format(total_door*cost_factor_double))));


						// Each cost row is a fixed share of area_value*cost_value. For 1076.391
						// ft² at 10 per ft² the base is 10763.91, so design is 538.1955, displayed
						// as 538.2.
						double design_cost = 0.05*area_value*cost_value;
						designCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(design_cost))));

						double excavation_cost = 0.03*area_value*cost_value;
						excavationValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(excavation_cost))));

						double foundation_cost = 0.12*area_value*cost_value;
						foundationValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(foundation_cost))));

						double rccValue1 = 0.23*area_value*cost_value;
						rccValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(rccValue1))));

						double brickWorkValue1 = 0.09*area_value*cost_value;
						brickWorkValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(brickWorkValue1))));

						double plasterValue1 = 0.06*area_value*cost_value;
						plasterValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(plasterValue1))));

						double flooringCost = 0.1*area_value*cost_value;
						flooringCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(flooringCost))));

						double electricCost = 0.08*area_value*cost_value;
						electricValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(electricCost))));

						double plumbingCost = 0.07*area_value*cost_value;
						plumbingValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(plumbingCost))));

						double doorsCost = 0.04*area_value*cost_value;
						doorsCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(doorsCost))));

						double windowsCost = 0.03*area_value*cost_value;
						windowsCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(windowsCost))));

						// The design fee row repeats design_cost from the breakdown above.
						designFeeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(design_cost))));

						double labourCost = 0.3*area_value*cost_value;
						labourValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(labourCost))));

						double matrialCost = 0.65*area_value*cost_value;
						materialValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(matrialCost))));

						// The design (0.05), labour (0.3) and material (0.65) shares add up to 1,
						// so the total equals area_value*cost_value, 10763.91 in the example; the
						// eleven breakdown rows are not added here.
						double totalCost = design_cost + labourCost + matrialCost;

						// The currency is read from preferences again on each run, not reused from
						// onCreate.
						SharedPreferences prefs_currency = PreferenceManager.getDefaultSharedPreferences(Cost_Estimator_Calculation.this);
						String currency = prefs_currency.getString("Currency", "");

						totalCostText.setText(Html.fromHtml(resources.getString(R.string.tot2l_cost)+" = "+TextFormatter.format(new DecimalFormat("####.##").format(totalCost))+" "+currency));

					}
				}
				catch (Exception e) {

				}
			}
		});   

		//************************** share button **************************

		TextView shareButton = (TextView)findViewById(R.id.share_button);

		// Recalculates first so the shared text matches the current inputs, then builds a
		// plain-text summary and sends it with ACTION_SEND.
		shareButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {

				calculateButton.performClick();

				try {
					// performClick runs synchronously, so an empty field already has its error set
					// when this toast asks the user to calculate first.
					if ((areaInput.getText().toString().equals(""))||(costPerUnitInput.getText().toString().equals(""))) {
						Toast toast = Toast.makeText(Cost_Estimator_Calculation.this, "Attention : Calculation first!",
								Toast.LENGTH_SHORT);
						toast.show();
					}
					else {



						String str = "   "+"\n";

						// Each line joins a label, value and unit read from the views, so the text
						// reflects whatever the last calculation wrote; it covers the two inputs
						// and the rows from cement through window.
						str=str+areaLabel.getText().toString()+" : "+areaInput.getText().toString()+" - "+areaUnitSpinner.getSelectedItem().toString()+"\n";
						str=str+costPerUnitLabel.getText().toString()+" : "+costPerUnitInput.getText().toString()+" - "+costUnitSpinner.getSelectedItem().toString()+"\n";
						str=str+"Results"+"\n";

						str=str+cementLabel.getText().toString()+" : "+cementValue.getText().toString()+" - "+cementUnit.getText().toString()+"\n";
						str=str+sandLabel.getText().toString()+" : "+sandValue.getText().toString()+" - "+sandUnit.getText().toString()+"\n";
						str=str+aggregateLabel.getText().toString()+" : "+aggregateValue.getText().toString()+" - "+aggregateUnit.getText().toString()+"\n";
						str=str+steelLabel.getText().toString()+" : "+steelValue.getText().toString()+" - "+steelUnit.getText().toString()+"\n";
						str=str+paintLabel.getText().toString()+" : "+paintValue.getText().toString()+" - "+paintUnit.getText().toString()+"\n";
						str=str+brickLabel.getText().toString()+" : "+brickValue.getText().toString()+" - "+brickUnit.getText().toString()+"\n";
						str=str+flooringLabel.getText().toString()+" : "+flooringValue.getText().toString()+" - "+flooringUnit.getText().toString()+"\n";
						str=str+windowLabel.getText().toString()+" : "+windowValue.getText().toString()+" - "+windowUnit.getText().toString();

						// Appends a download line whose store address is built from the package
						// name.
						str=str+"\n"+"\n"+"For more details download Quantity Estimator App "+"\n"+"https://play.google.com/store/apps/details?id="+getPackageName()+"\n"+"\n";

						Intent shareIntent = new Intent();
						shareIntent.setAction(Intent.ACTION_SEND);
						shareIntent.putExtra(Intent.EXTRA_TEXT, str);
						shareIntent.setType("text/plain");
						// No chooser is used; if no app handles ACTION_SEND, startActivity throws,
						// and the empty catch swallows the exception.
						startActivity(shareIntent);

					} 
				} catch (Exception e) {

				}
			}
		});

		//************************** PRINT button **************************

		TextView print_button = (TextView)findViewById(R.id.print_button);

		// Recalculates, draws the whole full_layout view into a bitmap of its current size, and
		// hands the bitmap to the system print framework.
		print_button.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {

				calculateButton.performClick();

				try {

					View v1 = getWindow().getDecorView().findViewById(R.id.full_layout);

					// A view that has not been laid out yet has zero width or height, which makes
					// createBitmap throw; the catch then drops the print.
					Bitmap b = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);

					Canvas c = new Canvas(b);

					v1.draw(c);

					PrintHelper localPrinter = new PrintHelper(Cost_Estimator_Calculation.this);
					// Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image fits on the
					// page.
					localPrinter.setScaleMode(1);
					localPrinter.printBitmap("Cost Estimation Calculation",b);

				} catch (Exception e) {

				}

			}
		});

		//************************** Unit converter **************************

		meterButton = (TextView) findViewById(R.id.meter);

		// The metre button starts highlighted, but the factor fields are not written here, so they
		// keep whatever they hold until a unit button is pressed.
		meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

		// Every unit button follows the same order: recolour all four buttons, write both factors,
		// relabel the flooring, window and door units, then recalculate so the new cost factor
		// takes effect.
		meterButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				try {

					meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
					feetButton.setBackgroundColor(Color.parseColor("#455E42"));
					yardButton.setBackgroundColor(Color.parseColor("#455E42"));
					brassButton.setBackgroundColor(Color.parseColor("#455E42"));

					// A cost factor of 1 leaves the flooring, window and door quantities unscaled.
					saveMeterFactor.setText("1");
					saveCostFactor.setText("1");

					flooringUnit.setText(squareMeterUnit);
					windowUnit.setText(squareMeterUnit);
					doorUnit.setText(squareMeterUnit);

					calculateButton.performClick();

				} catch (Exception e) {
				}
			}
		});

		feetButton = (TextView) findViewById(R.id.feet);
		feetButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				try {

					feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
					meterButton.setBackgroundColor(Color.parseColor("#455E42"));
					yardButton.setBackgroundColor(Color.parseColor("#455E42"));
					brassButton.setBackgroundColor(Color.parseColor("#455E42"));

					// A cost factor of 10.76 multiplies the flooring, window and door quantities,
					// which are relabelled ft².
					saveMeterFactor.setText("35.3147");
					saveCostFactor.setText("10.76");

					flooringUnit.setText(squareFootUnit);
					windowUnit.setText(squareFootUnit);
					doorUnit.setText(squareFootUnit);

					calculateButton.performClick();

				} catch (Exception e) {
				}

			}
		});

		yardButton = (TextView) findViewById(R.id.yard);
		yardButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				try {

					yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
					meterButton.setBackgroundColor(Color.parseColor("#455E42"));
					feetButton.setBackgroundColor(Color.parseColor("#455E42"));
					brassButton.setBackgroundColor(Color.parseColor("#455E42"));

					// A cost factor of 1.19599 scales those three quantities, which are relabelled
					// yrd².
					saveMeterFactor.setText("1.30795");
					saveCostFactor.setText("1.19599");


					flooringUnit.setText(squareYardUnit);
					windowUnit.setText(squareYardUnit);
					doorUnit.setText(squareYardUnit);

					calculateButton.performClick();
				} catch (Exception e) {
				}


			}
		});

		brassButton = (TextView) findViewById(R.id.brass);
		brassButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				try {

					brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
					meterButton.setBackgroundColor(Color.parseColor("#455E42"));
					yardButton.setBackgroundColor(Color.parseColor("#455E42"));
					feetButton.setBackgroundColor(Color.parseColor("#455E42"));

					// Uses the same cost factor and m² labels as the metre button; only the meter
					// factor differs.
					saveMeterFactor.setText("0.35315");
					saveCostFactor.setText("1");

					flooringUnit.setText(squareMeterUnit);
					windowUnit.setText(squareMeterUnit);
					doorUnit.setText(squareMeterUnit);

					calculateButton.performClick();
				} catch (Exception e) {
				}


			}
		});

		// Captions come from the unit fields, so the fourth button also reads m².
		meterButton.setText(squareMeterUnit);
		feetButton.setText(squareFootUnit);
		yardButton.setText(squareYardUnit);
		brassButton.setText(squareMeterUnit);

		// Enables up navigation, which onOptionsItemSelected handles, and then hides the bar.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().hide();
		}	

	}

	/**
	 * Builds the unlicensed dialog: id 1 selects the retry variant and any other id the
	 * restore-access variant. setCancelable(false) means the dialog closes only through one of its
	 * two buttons.
	 */
	@Override
	public final Dialog onCreateDialog(final int id) {
		// We have only one dialog.
		final boolean bRetry = id == 1;
		return new AlertDialog.Builder(this).setCancelable(false)
				.setTitle(resources.getString(R.string.unlicensed_dialog_title))
				.setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
				.setPositiveButton(
						bRetry ? R.string.retry_button : R.string.restore_access_button,
								new DialogInterface.OnClickListener() {
					// The anonymous listener copies bRetry into mRetry in an instance initializer,
					// so the choice is fixed when the dialog is built.
					public boolean mRetry;

					{
						mRetry = bRetry;
					}        		
					public void onClick(DialogInterface dialog, int which) {
						// Retry runs checkLicense again. Otherwise access is restored through the
						// checker first, and then the task is sent to the back and the process is
						// ended.
						if (mRetry) {
							checkLicense();
						} else {
							licenseChecker.restoreAccess(Cost_Estimator_Calculation.this);
							moveTaskToBack(true);
							android.os.Process.killProcess(android.os.Process.myPid());
							System.exit(1);
						}
					}
				}).setNegativeButton(resources.getString(
								R.string.quit_button), new DialogInterface.OnClickListener() {
									// Quit ends the process without restoring access.
									public void onClick(final DialogInterface dialog, final int which) {
										// Don't allow access, and exit the app.
										moveTaskToBack(true);
										android.os.Process.killProcess(android.os.Process.myPid());
										System.exit(1);
									}
								}).create();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		licenseChecker.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Disables the check button, shows the progress indicator and status text, then starts the
	 * check, whose result comes back through licenseCallback. It is called from onCreate, from the
	 * check button and from the retry dialog button, and needs statusText, checkLicenseButton,
	 * handler and licenseChecker already set up by onCreate.
	 */
	public final void checkLicense() {
		checkLicenseButton.setEnabled(false);
		setProgressBarIndeterminateVisibility(true);
		statusText.setText(resources.getString(R.string.checking_license));
		licenseChecker.checkAccess(licenseCallback);
	}


}
