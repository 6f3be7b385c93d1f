/*
 * Runs a box culvert concrete estimator screen. The user enters outer length, width and height,
 * two side values, a mix ratio, a dry volume factor, a water-cement ratio, a bag weight, a
 * quantity and optional prices. When the required fields are filled, pressing calculate shows
 * volume, material, bag, cost and weight results. The four unit views write conversion factor
 * strings and unit labels, then trigger calculate again, and spinner changes also trigger it. A
 * license check starts in onCreate, and its callback posts status text and, on denial, a dialog
 * task through the shared handler. Share sends a plain-text summary, and print renders the result
 * layout as a bitmap.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import calculation.world.civil_calculations_pro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import app.ui2.BoxCalvertConcreteDialogTask;
import app.ui2.BoxCalvertConcreteTextTask;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Its public fields are shared by the anonymous listeners and by the inner LicenseCallback, and
 * all of them are assigned in onCreate, so none may be used before onCreate has run. licenseSalt
 * goes into LicenseConfig along with the package name and the device id.
 */
public class Box_Calvert_Concrete extends AppCompatActivity {

	// placeholder salt; replace with 20 random bytes of your own
	public static final byte[] licenseSalt = new byte[] {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
/* ---------- Step 2 ---------- */
          public EditText lengthInput; // L
          public EditText widthInput; // W
          public EditText heightInput; // t
          public EditText fourthValueInput; // r
          public EditText fifthValueInput; // n
          public EditText cementInput; // cement
          public EditText sandInput; // sand
          public EditText aggregateInput; // aggregate
          /**
           * The sixth and seventh inputs are collapsed to zero height in onCreate and are never
           * read by the calculation, share or print paths.
           */
          public EditText sixthValueInput;
          public EditText seventhValueInput;
          public EditText cementBagWeightInput; // cement bag weight
          public EditText dryVolumeInput; // dry volume
          public EditText quantityInput; // quantity
          public EditText cementBagPriceInput; // cement bag price
          public EditText waterCementRatioInput; // water cement ratio
          public EditText concretePriceInput; // concrete price

          /**
           * The spinner and unit-view handlers call performClick on this view, so its click
           * listener is where every recalculation happens.
           */
          public TextView calculateButton;
          public TextView shareButton;
          public TextView printButton;
          public TextView meterUnitView;
          public TextView footUnitView;
          public TextView yardUnitView;
          public TextView brassUnitView;
          /**
           * The unit views write factor strings into these views, and the calculation parses them
           * back as eo, ek and d, so the views hold the state of the selected result unit.
           */
          public TextView conversionFactor1View; // f1 conversion
          public TextView conversionFactor2View; // f2 conversion
          public TextView conversionFactor3View; // f3 conversion

          public TextView titleView;
          public TextView lengthLabel;
          public TextView widthLabel;
          public TextView heightLabel;
          public TextView sideALabel;
          public TextView sideBLabel;

          /* ---------- Volume ---------- */
          public TextView concreteVolume1View;
          /**
           * The first column of each result row is read only as a row label when the share text is
           * built.
           */
          public TextView cementVolume1View;
          public TextView sandVolume1View;
          public TextView aggregateVolume1View;
          public TextView waterVolume1View;
          public TextView cementBag1View;
          public TextView cementBagCost1View;
          public TextView concreteCost1View;
          public TextView concreteWeight1View;
          public TextView concreteDryVolume1View;
          public TextView cementWeight1View;

          /**
           * The second column of each result row receives the formatted numbers from the
           * calculation.
           */
          public TextView concreteVolume2View;
          public TextView cementVolume2View;
          public TextView sandVolume2View;
          public TextView aggregateVolume2View;
          public TextView waterVolume2View;
          public TextView cementBag2View;
          public TextView cementBagCost2View;
          public TextView concreteCost2View;
          public TextView concreteWeight2View;
          public TextView concreteDryVolume2View;
          public TextView cementWeight2View;

          /**
           * The third column holds unit or currency labels, set by the unit views, by onCreate and
           * by the calculation.
           */
          public TextView concreteVolume3View;
          public TextView cementVolume3View;
          public TextView sandVolume3View;
          public TextView aggregateVolume3View;
          public TextView waterVolume3View;
          public TextView cementBag3View;
          public TextView cementBagCost3View;
          public TextView concreteCost3View;
          public TextView concreteWeight3View;
          public TextView concreteDryVolume3View;
          public TextView cementWeight3View;

          /* ---------- Spinner ---------- */
          public Spinner lengthUnitSpinner;
          /**
           * Each spinner's selected index picks an entry from the matching conversion array, so
           * the list order and the array order must stay in step.
           */
          public Spinner widthUnitSpinner;
          public Spinner heightUnitSpinner;
          public Spinner fourthUnitSpinner;
          public Spinner fifthUnitSpinner;
          public Spinner sixthUnitSpinner;
          public Spinner seventhUnitSpinner;
          public Spinner volumeUnitSpinner;
          public Spinner weightUnitSpinner;

          /**
           * Created in onCreate and used by startLicenseCheck, by the positive button of the
           * unlicensed dialog and by onDestroy.
           */
          public LicenseChecker licenseChecker;
          public LicenseCallback licenseCallback;
          /**
           * The license callback posts its UI tasks to this main-thread handler, so the handler
           * must exist before the first license check starts.
           */
          public Handler handler;

          public TextView statusText;
          public Button checkLicenseButton;

          /**
           * Resources of the context localised to the saved language; the labels, hints and
           * messages on this screen are read from here.
           */
          public Resources resources ;

          @Override
          public final void onCreate(Bundle savedInstanceState) {

          	super.onCreate(savedInstanceState);
          	// Inflates the stair_design layout, whose generic views (a to e, text_name, the
          	// enter_value fields) are relabelled below for a box culvert.
          	setContentView(R.layout.stair_design);

          	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
          	// Saved language code, with an empty default when none was stored; the same value
          	// later decides whether the about icon is shown.
          	String lang = prefs.getString("Language_save", "");
          	Context localizedContext = LocaleHelper.setLocale(this, lang);
          	resources = localizedContext.getResources();



          	// statusText, checkLicenseButton and resources must all be set before
          	// startLicenseCheck runs below, because it uses all three.
          	statusText = (TextView) findViewById(R.id.status_text);

      /*	License Checker	  */
          	checkLicenseButton = (Button) findViewById(R.id.check_license_button);
          	checkLicenseButton.setOnClickListener(new View.OnClickListener() {
          		@Override
          		public void onClick(View v) {
          			startLicenseCheck();
          		}
          	});


          	// The handler is built before the first check so that callback results have somewhere
          	// to post.
          	handler = new Handler();

          	// The device id becomes part of the LicenseConfig along with the salt and the package
          	// name.
          	final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
          	licenseCallback = new LicenseCallback();
          	licenseChecker = new LicenseChecker(this,
          			new LicenseCallbackWrapper(this, new LicenseConfig(
          					licenseSalt, this.getPackageName(), deviceId)));

          	// Starts a check at once; the button can start another one later.
          	startLicenseCheck();

          	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// for hidden soft input

          	lengthLabel = (TextView) findViewById(R.id.a);
          	lengthLabel.setText(resources.getString(R.string.lngth_L));
          	widthLabel = (TextView) findViewById(R.id.b);
          	widthLabel.setText(resources.getString(R.string.wid2th_w));
          	heightLabel = (TextView) findViewById(R.id.c);
          	heightLabel.setText(resources.getString(R.string.Height_h));
          	this.sideALabel = (TextView) findViewById(R.id.d);
          	// The two side labels share one string and differ only by the letter appended to it.
          	sideALabel.setText(resources.getString(R.string.side) + " a :");
          	this.sideBLabel = (TextView) findViewById(R.id.e);
          	sideBLabel.setText(resources.getString(R.string.side) + " b :");

          	((ImageView) findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.box_calvert33);
          	titleView = (TextView) findViewById(R.id.text_name);
          	titleView.setText(resources.getString(R.string.box_calvert));

          	((TextView)findViewById(R.id.tool_bar_name)).setText(resources.getString(R.string.Box_Calvert_Concrete_Calculation1));

          	((ImageView) findViewById(R.id.about)).setOnClickListener(
          			new AboutClickListener()
          			);

          	((ImageView) findViewById(R.id.back_btn)).setOnClickListener(
          			new View.OnClickListener() {
          				@Override
          				public void onClick(View v) {
          					finish();
		}
	}
	);


		  /* Conversion factor */
	this.conversionFactor1View = (TextView) findViewById(R.id.c21);
	this.conversionFactor2View = (TextView) findViewById(R.id.c22);
	this.conversionFactor3View = (TextView) findViewById(R.id.c23);
	TextView c24 = (TextView) findViewById(R.id.c24);
	TextView c25 = (TextView) findViewById(R.id.c25);
	TextView c26 = (TextView) findViewById(R.id.c26);
	TextView c27 = (TextView) findViewById(R.id.c27);

		  /* Unit */
	meterUnitView = (TextView) findViewById(R.id.m);
	footUnitView = (TextView) findViewById(R.id.ft);
	yardUnitView = (TextView) findViewById(R.id.yrd);
	brassUnitView = (TextView) findViewById(R.id.brass);

		  /* ---------- Step 2 ---------- */

		  this.lengthInput = (EditText) findViewById(R.id.enter_value); // L
		  this.widthInput = (EditText) findViewById(R.id.enter_value2); // W
		  this.heightInput = (EditText) findViewById(R.id.enter_value3); // t
		  this.fourthValueInput = (EditText) findViewById(R.id.enter_value4); // r
		  this.fifthValueInput = (EditText) findViewById(R.id.enter_value5); // n
		  this.sixthValueInput = (EditText) findViewById(R.id.enter_value6);
		  this.seventhValueInput = (EditText) findViewById(R.id.enter_value7);

		  lengthInput.setHint(resources.getString(R.string.value_));
		  widthInput.setHint(resources.getString(R.string.value_));
		  heightInput.setHint(resources.getString(R.string.value_));
		  fourthValueInput.setHint(resources.getString(R.string.value_));
		  fifthValueInput.setHint(resources.getString(R.string.value_));
		  sixthValueInput.setHint(resources.getString(R.string.value_));
		  seventhValueInput.setHint(resources.getString(R.string.value_));
		  // Zero height hides the sixth and seventh inputs, so only five dimension fields take
		  // space on screen.
		  sixthValueInput.getLayoutParams().height = 0;
		  seventhValueInput.getLayoutParams().height = 0;


		  // Ratio
		  this.cementInput = (EditText) findViewById(R.id.cement); // cement
		  // Mix ratio parts and the other material inputs. Only the two price fields may be left
		  // empty, because the calculate check does not test them.
		  this.sandInput = (EditText) findViewById(R.id.sand); // sand
		  this.aggregateInput = (EditText) findViewById(R.id.aggregate); // aggregate
		  this.cementBagWeightInput = (EditText) findViewById(R.id.cement_bag_weight); // cement bag weight
		  this.dryVolumeInput = (EditText) findViewById(R.id.dry_volume); // dry volume
		  this.waterCementRatioInput = (EditText) findViewById(R.id.water_cement_ratio); // water cement ratio
		  this.quantityInput = (EditText) findViewById(R.id.quantity); // quantity
		  this.cementBagPriceInput = (EditText) findViewById(R.id.cement_bag_price); // cement bag price
		  this.concretePriceInput = (EditText) findViewById(R.id.concrete_price); // concrete price

		  // These TextViews act as buttons through the click listeners set further down.
		  this.shareButton = (TextView)findViewById(R.id.share); // share button
		  this.calculateButton = (TextView)findViewById(R.id.calculate); // calculate button
		  this.printButton = (TextView)findViewById(R.id.print); // print button


		  /* ---------- Volume ---------- */
		  this.concreteVolume1View = (TextView) findViewById(R.id.concrete_volume1);
		  this.cementVolume1View = (TextView) findViewById(R.id.cement_volume1);
		  this.sandVolume1View = (TextView) findViewById(R.id.sand_volume1);
		  this.aggregateVolume1View = (TextView) findViewById(R.id.aggregate_volume1);
		  this.waterVolume1View = (TextView) findViewById(R.id.water_volume1);
		  this.cementBag1View = (TextView) findViewById(R.id.cement_bag1);
		  this.cementBagCost1View = (TextView) findViewById(R.id.cement_bag_cost1);
		  this.concreteCost1View = (TextView) findViewById(R.id.concrete_cost1);
		  this.concreteWeight1View = (TextView) findViewById(R.id.concrete_weight1);
		  this.concreteDryVolume1View = (TextView) findViewById(R.id.concrete_dry_volume1);
		  this.cementWeight1View = (TextView) findViewById(R.id.cement_weight1);


		  this.concreteVolume2View = (TextView) findViewById(R.id.concrete_volume2);
		  this.cementVolume2View = (TextView) findViewById(R.id.cement_volume2);
		  this.sandVolume2View = (TextView) findViewById(R.id.sand_volume2);
		  this.aggregateVolume2View = (TextView) findViewById(R.id.aggregate_volume2);
		  this.waterVolume2View = (TextView) findViewById(R.id.water_volume2);
		  this.cementBag2View = (TextView) findViewById(R.id.cement_bag2);
		  this.cementBagCost2View = (TextView) findViewById(R.id.cement_bag_cost2);
		  this.concreteCost2View = (TextView) findViewById(R.id.concrete_cost2);
		  this.concreteWeight2View = (TextView) findViewById(R.id.concrete_weight2);
		  this.concreteDryVolume2View = (TextView) findViewById(R.id.concrete_dry_volume2);
		  this.cementWeight2View = (TextView) findViewById(R.id.cement_weight2);

		  this.concreteVolume3View = (TextView) findViewById(R.id.concrete_volume3);
		  this.cementVolume3View = (TextView) findViewById(R.id.cement_volume3);
		  this.sandVolume3View = (TextView) findViewById(R.id.sand_volume3);
		  this.aggregateVolume3View = (TextView) findViewById(R.id.aggregate_volume3);
		  this.waterVolume3View = (TextView) findViewById(R.id.water_volume3);
		  this.cementBag3View = (TextView) findViewById(R.id.cement_bag3);
		  this.cementBagCost3View = (TextView) findViewById(R.id.cement_bag_cost3);
		  this.concreteCost3View = (TextView) findViewById(R.id.concrete_cost3);
		  this.concreteWeight3View = (TextView) findViewById(R.id.concrete_weight3);
		  this.concreteDryVolume3View = (TextView) findViewById(R.id.concrete_dry_volume3);
		  this.cementWeight3View = (TextView) findViewById(R.id.cement_weight3);


		  // Length, width and the side spinners list m, ft, yrd, inch, cm, then mm.
		  // unitConversion1, 2, 4 and 5 divide by the matching per-metre factors in this same
		  // order.
		  String[] unit1 = new String[]{"m", "ft", "yrd", "inch", "cm"};
		  List<String> spinnerValue1 = new ArrayList<String>(Arrays.asList(unit1));
		  spinnerValue1.add("mm");

		  this.lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
		  ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValue1);
		  dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
		  lengthUnitSpinner.setAdapter(dataAdapter2);
		  // A one-element array lets the anonymous listener replace the prefs reference while the
		  // local variable stays final, as Java requires of captured locals.
		  final SharedPreferences[] prefs1 = {getSharedPreferences("spinner_ONE", 0)};
		  // Restores the last chosen index from this spinner's own preferences file, defaulting to
		  // 0, which is metres.
		  int lastSelected1 = prefs1[0].getInt("last_val_ONE", 0);
		  lengthUnitSpinner.setSelection(lastSelected1);
		  lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		  	@Override
		  	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		  		prefs1[0] = getSharedPreferences("spinner_ONE", 0);
		  		ViewTextHelper.saveInt(prefs1[0], "last_val_ONE", position);
		  		// The index is saved first, then the results are recomputed for the new unit.
		  		calculateButton.performClick();
		  	}
		  	@Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

		  this.widthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
		  List<String> spinnerValue2 = new ArrayList<String>(Arrays.asList(unit1));
		  spinnerValue2.add("mm");
		  ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValue2);
		  dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
		  widthUnitSpinner.setAdapter(dataAdapter3);
		  // Width keeps its index in separate spinner2/last_val2 storage, so length and width
		  // remember their units independently.
		  final SharedPreferences[] prefs2 = {getSharedPreferences("spinner2", 0)};
		  int lastSelected2 = prefs2[0].getInt("last_val2", 0);
		  widthUnitSpinner.setSelection(lastSelected2);
		  widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		  	@Override
		  	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		  		prefs2[0] = getSharedPreferences("spinner2", 0);
		  		ViewTextHelper.saveInt(prefs2[0], "last_val2", position);
		  		calculateButton.performClick();
		  	}
		  	@Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

		  // Height, fourth and fifth get no saved selection. Fourth and fifth also get no
		  // listener, so changing them takes effect only at the next calculation.
		  this.heightUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
		  this.fourthUnitSpinner = (Spinner) findViewById(R.id.spinner_d4);
		  this.fifthUnitSpinner = (Spinner) findViewById(R.id.spinner_d5);
		  this.sixthUnitSpinner = (Spinner) findViewById(R.id.spinner_d6);
		  this.seventhUnitSpinner = (Spinner) findViewById(R.id.spinner_d7);

		  // The two side spinners share the width adapter, so they list the same units in the same
		  // order; height gets its own mm-first list just below.
		  heightUnitSpinner.setAdapter(dataAdapter3);
		  fourthUnitSpinner.setAdapter(dataAdapter3);
		  fifthUnitSpinner.setAdapter(dataAdapter3);
		  sixthUnitSpinner.setAdapter(dataAdapter3);
		  seventhUnitSpinner.setAdapter(dataAdapter3);

		  // The height list runs from small to large with mm first, so unitConversion3 follows its
		  // own order and index 0 is millimetres, not metres.
		  List<String> spinnerValue3 = new ArrayList<String>();
		  spinnerValue3.add("mm");
		  spinnerValue3.add("cm");
		  spinnerValue3.add("inch");
		  spinnerValue3.add("ft");
		  spinnerValue3.add("yrd");
		  spinnerValue3.add("m");
		  ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValue3);
		  dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
		  // This replaces the adapter set a few lines above, so height shows this list.
		  heightUnitSpinner.setAdapter(dataAdapter4);
		  heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		  	@Override
		  	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		  		// Height changes recompute without storing the choice, so height starts at index 0
		  		// (mm) on each launch.
		  		calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

		  this.volumeUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
		  List<String> spinnerValue4 = new ArrayList<String>();
		  // Basis for the concrete price; its index picks an entry from unitConversion8.
		  String string1 = "per m³";
		  String string2 = "per ft³";
		  String string3 = "per yrd³";
		  String string4 = "per brass";
		  spinnerValue4.add(string1);
		  spinnerValue4.add(string2);
		  spinnerValue4.add(string3);
		  spinnerValue4.add(string4);
		  ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValue4);
		  dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
		  volumeUnitSpinner.setAdapter(dataAdapter5);
		  final SharedPreferences[] prefs4 = {getSharedPreferences("spinner4", 0)};
		  int lastSelected4 = prefs4[0].getInt("last_val4", 0);
		  volumeUnitSpinner.setSelection(lastSelected4);
		  volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		  	@Override
		  	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		  		prefs4[0] = getSharedPreferences("spinner4", 0);
		  		ViewTextHelper.saveInt(prefs4[0], "last_val4", position);
		  		calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

		  this.weightUnitSpinner = (Spinner) findViewById(R.id.spinner_5);
		  // Unit of the bag weight input. Index 0 uses the entered weight as it is, and index 1
		  // divides it by 2.204 in unitConversion9.
		  ArrayList<String> spinnerValue5 = ViewTextHelper.listOf("kg", "lb");
		  ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerValue5);
		  dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
		  weightUnitSpinner.setAdapter(dataAdapter6);
		  final SharedPreferences[] prefs5 = {getSharedPreferences("spinner5", 0)};
		  int lastSelected5 = prefs5[0].getInt("last_val5", 0);
		  weightUnitSpinner.setSelection(lastSelected5);
		  weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		  	@Override
		  	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		  		prefs5[0] = getSharedPreferences("spinner5", 0);
		  		ViewTextHelper.saveInt(prefs5[0], "last_val5", position);
		  		calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Currency text from the default preferences, or empty when none is stored; it labels both
        // cost rows.
        SharedPreferences String_Currency = PreferenceManager.getDefaultSharedPreferences(this);
        String Text_Currency = String_Currency.getString("Currency","");

		  // -------------- Total cost initialisation -------------
        cementBagCost3View.setText(Text_Currency);
        // Green marks the two cost rows; the calculation never changes these labels.
        cementBagCost3View.setTextColor(getResources().getColor(R.color.green));
        concreteCost3View.setText(Text_Currency);
        concreteCost3View.setTextColor(getResources().getColor(R.color.green));

	  // Recomputes all results. Any exception, such as a NumberFormatException from non-numeric
	  // text, is caught and ignored, which stops the update partway and leaves the earlier values
	  // in the remaining views.
	  calculateButton.setOnClickListener(new View.OnClickListener() {
	  	@Override
	  	public void onClick(View arg0) {
	  		try {
	  			// Twelve fields are required. Cement bag price and concrete price are not, because
	  			// they are parsed with a leading zero below.
	  			if (lengthInput.getText().toString().equals("")||
                      widthInput.getText().toString().equals("")||
                      heightInput.getText().toString().equals("")||
                      fourthValueInput.getText().toString().equals("")||
                      fifthValueInput.getText().toString().equals("")||
                      cementInput.getText().toString().equals("")||
                      sandInput.getText().toString().equals("")||
                      aggregateInput.getText().toString().equals("")||
                      cementBagWeightInput.getText().toString().equals("")||
                      dryVolumeInput.getText().toString().equals("")||
                      waterCementRatioInput.getText().toString().equals("")||
                      quantityInput.getText().toString().equals("")) {
	  				// Only the first empty field in this order gets an error mark, with quantity
	  				// checked first. For example, if quantity and length are both empty, only
	  				// quantity is marked, and the next press marks length.
	  				if (TextUtils.isEmpty(quantityInput.getText().toString())) {
	  					quantityInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
	  					lengthInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(widthInput.getText().toString())) {
	  					widthInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(heightInput.getText().toString())) {
	  					heightInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(fourthValueInput.getText().toString())) {
	  					fourthValueInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(fifthValueInput.getText().toString())) {
	  					fifthValueInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(cementInput.getText().toString())) {
	  					cementInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(sandInput.getText().toString())) {
	  					sandInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(aggregateInput.getText().toString())) {
	  					aggregateInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(cementBagWeightInput.getText().toString())) {
	  					cementBagWeightInput.setError(resources.getString(R.string.value_));
	  				}
                  else if (TextUtils.isEmpty(dryVolumeInput.getText().toString())) {
	  					dryVolumeInput.setError(resources.getString(R.string.value_));
	  				}
	  				else if (TextUtils.isEmpty(waterCementRatioInput.getText().toString())) {
	  					waterCementRatioInput.setError(resources.getString(R.string.value_));
	  				}
	  			}
	  			else {
	  				try
	  				{
	  					// Hides the keyboard before the results are shown. getCurrentFocus can
	  					// return null, so the call is wrapped and any failure is ignored.
	  					InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
	  					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
	  				}
	  				catch(Exception e) {}
	  				String text1 = lengthInput.getText().toString();
	  				String text2 = widthInput.getText().toString();
	  				String text3 = heightInput.getText().toString();
	  				String text6 = cementInput.getText().toString();
	  				String text7 = sandInput.getText().toString();
	  				String text8 = aggregateInput.getText().toString();
	  				String text9 = cementBagWeightInput.getText().toString();
	  				String text10 = quantityInput.getText().toString();
	  				String text11 = cementBagPriceInput.getText().toString();
	  				String text12 = waterCementRatioInput.getText().toString();
                  String text13 = dryVolumeInput.getText().toString();
	  				String text14 = concretePriceInput.getText().toString();

	  				// These indexes select from the conversion arrays below, and each must match
	  				// the order in which its spinner's list was built.
	  				int spinner1Item = lengthUnitSpinner.getSelectedItemPosition();
	  				int spinner2Item = widthUnitSpinner.getSelectedItemPosition();
	  				int spinner3Item = heightUnitSpinner.getSelectedItemPosition();
	  				int spinner4Item = fourthUnitSpinner.getSelectedItemPosition();
	  				int spinner5Item = fifthUnitSpinner.getSelectedItemPosition();
	  				int spinner8Item = volumeUnitSpinner.getSelectedItemPosition();
	  				int spinner9Item = weightUnitSpinner.getSelectedItemPosition();
                  // assign
	  				double a = Double.parseDouble(lengthInput.getText().toString());
	  				double b = Double.parseDouble(widthInput.getText().toString());
	  				double t = Double.parseDouble(heightInput.getText().toString());
	  				double r = Double.parseDouble(fourthValueInput.getText().toString());
	  				double n = Double.parseDouble(fifthValueInput.getText().toString());
	  				double cement = Double.parseDouble(cementInput.getText().toString());
	  				double sand = Double.parseDouble(sandInput.getText().toString());
	  				double aggregate = Double.parseDouble(aggregateInput.getText().toString());
	  				double cementBagWeight = Double.parseDouble(cementBagWeightInput.getText().toString());
                  double DryVolumeConcrete = Double.parseDouble(dryVolumeInput.getText().toString());
                  double Water_Cement = Double.parseDouble(waterCementRatioInput.getText().toString());
                  // Prefixing "0" lets a leading dot parse: ".5" becomes "0.5". Quantity is
                  // already known to be non-empty at this point.
                  double Quantity = Double.parseDouble("0"+quantityInput.getText().toString());
                  // For the optional bag price, an empty field becomes "0" and parses as 0 instead
                  // of failing.
                  double CementBagPrice = Double.parseDouble("0"+cementBagPriceInput.getText().toString());

                  // An empty concrete price also parses as 0, which makes Total_Cost 0.
                  double ConcretePrice = Double.parseDouble("0"+concretePriceInput.getText().toString());
                  // factors of the selected result unit
                  double eo = NumberInputWatcher.parseLocalizedDouble(conversionFactor1View.getText().toString());
                  double ek = NumberInputWatcher.parseLocalizedDouble(conversionFactor2View.getText().toString());
                  double d = NumberInputWatcher.parseLocalizedDouble(conversionFactor3View.getText().toString());
	  				// each input converted to meters
	  				double[] unitConversion1 = {a / 1, a / 3.28084 , a/1.09361 , a/39.3701 , a/100 , a/1000};
	  				double[] unitConversion2 = {b / 1 , b / 3.28084 , b/1.09361 , b/39.3701 , b/100 , b/1000};
	  				// height follows its own list: mm, cm, inch, ft, yrd, m
	  				double[] unitConversion3 = {t / 1000, t / 100 , t/39.3701 , t/3.28084 , t/1.09361 , t};
	  				// The side values r and n use the same unit list as length and width.
	  				double[] unitConversion4 = {r / 1, r / 3.28084 , r/1.09361 , r/39.3701 , r/100 , r/1000};
	  				double[] unitConversion5 = {n / 1 , n / 3.28084 , n/1.09361 , n/39.3701 , n/100 , n/1000};

	  				// Multipliers from cubic metres to the price basis. For example, index 1 (per
	  				// ft³) scales A by 35.315, so the price per ft³ is applied to the volume in
	  				// ft³.
	  				double[] unitConversion8 = {1, 35.315, 1.30795, 0.354};
                  // Bag weight in the weight spinner's unit: index 0 keeps it, and index 1 divides
                  // it by 2.204.
                  double[] unitConversion9 = {cementBagWeight, cementBagWeight/ 2.204};
	  				// Net volume in cubic metres: L*W*t minus r*n*L, times quantity. Example with
	  				// L=10 m, W=2 m, t=0.3 m (height index 5), r=n=0.5 m and quantity 1: 10*2*0.3
	  				// - 0.5*0.5*10 = 6 - 2.5 = 3.5.
	  				double A = (unitConversion1[spinner1Item] * unitConversion2[spinner2Item] * unitConversion3[spinner3Item]
                          - unitConversion4[spinner4Item] * unitConversion5[spinner5Item]
                          * unitConversion1[spinner1Item])* Quantity;
                  // eo converts the metric volume to the selected result unit. If the metre view's
                  // factor is read as 1, B stays 3.5 in the example.
                  double B = eo * A;

                  concreteVolume2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(B))));
	  				// Scales the wet volume by the dry volume factor; with a factor of 1.54, C =
	  				// 3.5*1.54 = 5.39.
	  				double C = B * DryVolumeConcrete;
	  				concreteDryVolume2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(C))));// dry volume
	  				// With a 1:2:4 mix this total is 7. A ratio that sums to zero makes the shares
	  				// below divide by zero, which in double arithmetic gives NaN or infinity
	  				// rather than an exception.
	  				double totalRatio = cement + sand + aggregate;
	  				// Cement's share of the dry volume; with 1:2:4, D = 5.39/7 = 0.77.
	  				double D = (cement / totalRatio) * C;
	  				cementVolume2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(D))));
                  // M is built from the metric volume A, not from B, so it does not depend on the
                  // selected result unit. It feeds cement weight, water and bag count.
                  double M = ViewTextHelper.multiply(DryVolumeConcrete, A, (cement / totalRatio), 1440.0);
	  				// d scales M for display under the weight label set by the active unit view.
	  				double cementWeight = M * d;
	  				cementWeight2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementWeight))));
                  // Sand and aggregate take their shares of the same dry volume; with 1:2:4 and C
                  // = 5.39, E = 1.54 and F = 3.08.
                  double E = (sand / totalRatio) * C;
	  				sandVolume2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(E))));
                  double F = (aggregate / totalRatio) * C;
	  				aggregateVolume2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(F))));
	  				// Water scales M by the water-cement ratio. Its label is set to litres on
	  				// every run, whatever unit view is active.
	  				double waterVolume = M * Water_Cement;
	  				waterVolume2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(waterVolume))));
	  				waterVolume3View.setText(resources.getString(R.string.liter));
                  // Bag count divides M by the bag weight in the weight spinner's unit; a bag
                  // weight of zero gives infinity.
                  double l = M / unitConversion9[spinner9Item];
	  			   	cementBag2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(l))));
	  			  	cementBag3View.setText(resources.getString(R.string.bags));
                  // Bag cost is the bag count times the bag price, so an empty price shows a cost
                  // of 0.
                  double s = l * CementBagPrice;
	  			   	cementBagCost2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(s))));
                  // Concrete cost uses the metric A with the price-basis multiplier, so it does
                  // not depend on the result unit view.
                  double Total_Cost = A * unitConversion8[spinner8Item]*ConcretePrice;
                  concreteCost2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(Total_Cost))));
	  			   	// Total weight takes 2400 per cubic metre of A, scaled by d. In the example,
	  			   	// with d read as 1, it is 3.5*2400 = 8400.
	  			   	double Total_weight = A * 2400 * d ;
	  			   	concreteWeight2View.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(Total_weight))));
	  			}
	  		}

	  		catch(Exception e) {}
	  	}
	  }
	  );


	  // Highlights metres as the default unit view. The factor views keep their layout text until
	  // a unit view is clicked.
	  meterUnitView = (TextView) findViewById(R.id.m);
	  meterUnitView.setBackgroundColor(Color.parseColor("#0A9E8F"));

	  /*Metric unit */

	  meterUnitView.setOnClickListener(new View.OnClickListener() {

	  	@Override
	  	public void onClick(View arg0) {

	  		// Each unit view highlights itself, resets the other three to the plain colour, writes
	  		// the three factor strings in the order eo, ek, d, sets the unit labels and
	  		// recalculates. All four handlers must keep that factor order.
	  		try {

                  meterUnitView.setBackgroundColor(Color.parseColor("#0A9E8F"));
                  footUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  yardUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  brassUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  // With every factor at 1, the results stay in metric values.
                  conversionFactor1View.setText("1d");
                  conversionFactor2View.setText("1d");
                  conversionFactor3View.setText("1d");
                  concreteVolume3View.setText("m³");
                  concreteDryVolume3View.setText("m³");
                  cementVolume3View.setText("m³");
                  sandVolume3View.setText("m³");
                  aggregateVolume3View.setText("m³");
                  cementWeight3View.setText("kg");
                  concreteWeight3View.setText("kg");
                  // Recalculation runs last so the new factors and labels are already in place
                  // when it reads them.
                  calculateButton.performClick();

              }catch(Exception e){}
		}
	}
	);

	  /*Imperial ft unit */

	  footUnitView.setOnClickListener(new View.OnClickListener() {

	  	@Override
	  	public void onClick(View arg0) {

	  		try {

	  			footUnitView.setBackgroundColor(Color.parseColor("#0A9E8F"));
                  meterUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  yardUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  brassUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  // Feet scale volume by 35.315 and weight by 2.20462, in line with the ft³ and lb
                  // labels.
                  conversionFactor1View.setText("35.315d");
                  conversionFactor2View.setText("3.281d");
                  conversionFactor3View.setText("2.20462d");
                  concreteVolume3View.setText("ft³");
                  concreteDryVolume3View.setText("ft³");
                  cementVolume3View.setText("ft³");
                  sandVolume3View.setText("ft³");
                  aggregateVolume3View.setText("ft³");
                  cementWeight3View.setText("lb");
                  concreteWeight3View.setText("lb");
                  calculateButton.performClick();
        		} catch(Exception e){}
        	}
        }
        );

	  /* Imperial yrd unit */

	  yardUnitView.setOnClickListener(new View.OnClickListener() {

	  	@Override
	  	public void onClick(View arg0) {

	  		try {

                  yardUnitView.setBackgroundColor(Color.parseColor("#0A9E8F"));
	  			meterUnitView.setBackgroundColor(Color.parseColor("#455E42"));
	  			footUnitView.setBackgroundColor(Color.parseColor("#455E42"));
	  			brassUnitView.setBackgroundColor(Color.parseColor("#455E42"));
	  			// Yards scale volume by 1.3075 but leave the weight factor at 1, so weights stay
	  			// labelled kg.
	  			conversionFactor1View.setText("1.3075d");
                  conversionFactor2View.setText("1.09361d");
                  conversionFactor3View.setText("1d");
                  concreteVolume3View.setText("yrd³");
                  concreteDryVolume3View.setText("yrd³");
                  cementVolume3View.setText("yrd³");
                  sandVolume3View.setText("yrd³");
                  aggregateVolume3View.setText("yrd³");
                  cementWeight3View.setText("kg");
                  concreteWeight3View.setText("kg");
                  calculateButton.performClick();
        		} catch(Exception e){}
        	}
        }
        );

        /* Brass unit */

        brassUnitView.setOnClickListener(new View.OnClickListener() {

          @Override
        	public void onClick(View arg0) {

        		try {

                  brassUnitView.setBackgroundColor(Color.parseColor("#0A9E8F"));
                  meterUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  footUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  yardUnitView.setBackgroundColor(Color.parseColor("#455E42"));
                  // Brass scales volume by 0.353 and weight by 0.001, in line with the ton label.
                  conversionFactor1View.setText("0.353d");
                  conversionFactor2View.setText("1d");
                  conversionFactor3View.setText("0.001d");
                  concreteVolume3View.setText("brass");
                  concreteDryVolume3View.setText("brass");
                  cementVolume3View.setText("brass");
                  sandVolume3View.setText("brass");
                  aggregateVolume3View.setText("brass");
                  cementWeight3View.setText("ton");
                  concreteWeight3View.setText("ton");
                  calculateButton.performClick();

              }catch(Exception e){}
		}
	}
	);

	  /*View Share data option */


	  shareButton.setOnClickListener(new View.OnClickListener() {

	  	@Override
	  	public void onClick(View arg0) {
	  		try {
	  			// Share requires eleven fields; quantity and both prices may be empty. The results
	  			// it includes are whatever the last calculation left on screen.
	  			if (!lengthInput.getText().toString().equals("")&&
						!widthInput.getText().toString().equals("")&&
						!heightInput.getText().toString().equals("")&&
						!fourthValueInput.getText().toString().equals("")&&
						!fifthValueInput.getText().toString().equals("")&&
						!cementInput.getText().toString().equals("")&&
						!sandInput.getText().toString().equals("")&&
						!aggregateInput.getText().toString().equals("")&&
						!cementBagWeightInput.getText().toString().equals("")&&
						!dryVolumeInput.getText().toString().equals("")&&
						!waterCementRatioInput.getText().toString().equals("")) {

							// The summary lists each input with its spinner text, then every
							// result row as label, value and unit, then the localised share text
							// and the store link for this package.
							String shareString =
							titleView.getText().toString()+ "\n"+
							lengthLabel.getText().toString()+" "+lengthInput.getText().toString()+"\n - "+lengthUnitSpinner.getSelectedItem().toString()+"\n"+
							widthLabel.getText().toString()+" "+widthInput.getText().toString()+" - "+widthUnitSpinner.getSelectedItem().toString()+"\n"+
							heightLabel.getText().toString()+" "+heightInput.getText().toString()+" - "+ heightUnitSpinner.getSelectedItem().toString()+"\n"+
							sideALabel.getText().toString()+" "+fourthValueInput.getText().toString()+ " - "+fourthUnitSpinner.getSelectedItem().toString()+ "\n"+
							sideBLabel.getText().toString()+" "+fifthValueInput.getText().toString()+ " - "+fifthUnitSpinner.getSelectedItem().toString()+ "\nConcrete price : "+concretePriceInput.getText().toString()+
							" - "+weightUnitSpinner.getSelectedItem().toString()+ "\nConcrete ratio : "+cementInput.getText().toString()+ " : "+sandInput.getText().toString()+ " : "+aggregateInput.getText().toString()+
							"\nQuantity : "+quantityInput.getText().toString()+ ", cement bag price : "+cementBagPriceInput.getText().toString()+ ", water cement ratio "+waterCementRatioInput.getText().toString()+"\n"+
							"\t\t\t\tResults\t\t\n" +
							concreteVolume1View.getText().toString()+" : "+concreteVolume2View.getText().toString()+ " - "+ concreteVolume3View.getText().toString()+ ". \n" +
							cementVolume1View.getText().toString()+ " : "+cementVolume2View.getText().toString()+ " - "+cementVolume3View.getText().toString()+ ". \n" +
							sandVolume1View.getText().toString()+" : "+sandVolume2View.getText().toString()+ " - "+sandVolume3View.getText().toString()+ ". \n" +
							aggregateVolume1View.getText().toString()+" : "+aggregateVolume2View.getText().toString()+ " - "+aggregateVolume3View.getText().toString()+ ". \n" +
							waterVolume1View.getText().toString()+" : "+waterVolume2View.getText().toString()+ " - "+waterVolume3View.getText().toString()+ ". \n" +
							cementBag1View.getText().toString()+ " : "+cementBag2View.getText().toString()+ " - "+cementBag3View.getText().toString()+ ". \n" +
							cementBagCost1View.getText().toString()+ " : "+cementBagCost2View.getText().toString()+ " - "+cementBagCost3View.getText().toString()+ ". \n" +
							concreteCost1View.getText().toString()+" : "+concreteCost2View.getText().toString()+ " - "+concreteCost3View.getText().toString()+ ". \n" +
							concreteWeight1View.getText().toString()+" : "+concreteWeight2View.getText().toString()+ " - "+concreteWeight3View.getText().toString()+ ". \n" +
							concreteDryVolume1View.getText().toString()+" : "+concreteDryVolume2View.getText().toString()+ " - "+concreteDryVolume3View.getText().toString()+ ". \n" +
							cementWeight1View.getText().toString()+" : "+cementWeight2View.getText().toString()+ " - "+cementWeight3View.getText().toString()+ ". \n" +
							"\t\t\t\t \t\t\n"+resources.getString(R.string.app_share_text)+ " " + "\n" +"https://play.google.com/store/apps/details?id="+getPackageName()+ "\n\n";

	  				// An implicit ACTION_SEND of plain text lets the system choose the app that
	  				// receives it.
	  				Intent i = new Intent();
	  				i.setAction(Intent.ACTION_SEND);
	  				i.putExtra(Intent.EXTRA_TEXT, shareString);
	  				i.setType("text/plain");
	  				startActivity(i);
	  			}
	  			else
	  			{
	  				Toast.makeText(Box_Calvert_Concrete.this, R.string.Attention_text , Toast.LENGTH_SHORT).show();
	  			}
	  		}
	  		catch(Exception e) {}
	  	}
	  }
	  );

	  /* Print the solution given in the activity */


	  printButton.setOnClickListener(new View.OnClickListener() {

	  	@Override
	  	public void onClick(View arg0) {
	  		try {
	  			// Print checks only nine fields; the side values and quantity are not tested.
	  			if (!lengthInput.getText().toString().equals("")&&
						!widthInput.getText().toString().equals("")&&
						!heightInput.getText().toString().equals("")&&
						!cementInput.getText().toString().equals("")&&
						!sandInput.getText().toString().equals("")&&
						!aggregateInput.getText().toString().equals("")&&
						!cementBagWeightInput.getText().toString().equals("")&&
						!dryVolumeInput.getText().toString().equals("")&&
						!waterCementRatioInput.getText().toString().equals("")) {
							try
							{
								InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
							}
							catch(Exception e) {}
							// Renders print_layout into an ARGB bitmap of its current size. A view
							// that has not been laid out has zero size, and Bitmap.createBitmap
							// then throws, which the outer catch swallows.
							View v2 = getWindow().getDecorView().findViewById(R.id.print_layout);
							Bitmap b = Bitmap.createBitmap(v2.getWidth(), v2.getHeight(), Bitmap.Config.ARGB_8888);
							Canvas c = new Canvas(b);
							v2.draw(c);
							PrintHelper printer = new PrintHelper(Box_Calvert_Concrete.this);
							// Scale mode 1 is PrintHelper's fit mode, which keeps the whole image
							// on the page.
							printer.setScaleMode(1);
							printer.printBitmap("Rectangle Concrete", b);
						}
						else
						{
							Toast.makeText(Box_Calvert_Concrete.this, R.string.Attention_text , Toast.LENGTH_SHORT).show();
						}
					}
					catch(Exception e) {}
				}
			}
			);

          // ------------  about button is shown only for English -------------

          ImageView about = (ImageView) findViewById(R.id.about);
          // In English the about icon keeps its layout size. Any other language, including an
          // empty saved value, collapses it to zero width and height.
          if(Objects.equals(lang, "en"))
          {
          	ViewGroup.LayoutParams paramss = about.getLayoutParams();
          }
          else
          {
          	ViewGroup.LayoutParams aboutParams = about.getLayoutParams();
          	aboutParams.height = 0;
          	aboutParams.width = 0;
          }
          about.setImageResource(R.drawable.btn4);
      }


      @Override
      public final Dialog onCreateDialog(int id) {
          // Id 1 selects the retry form of the dialog, and any other id selects the restore-access
          // form. The dialog cannot be cancelled, so the user must press one of its buttons.
          final boolean bRetry = id == 1;
          return new AlertDialog.Builder(this)
          .setCancelable(false)
          .setTitle(resources.getString(R.string.unlicensed_dialog_title))
          .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
          .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
              // Copies the retry flag into the click handler.
              public boolean mRetry = bRetry;
              @Override
              public void onClick(DialogInterface dialog, int which) {
                  // Retry starts another check. Otherwise access is restored first, then the task
                  // is moved to the back and the process is ended.
                  if ( mRetry ) {
                      startLicenseCheck();
                  } else {
                      // In the non-retry case licenseChecker.restoreAccess runs before the process is ended.
                      licenseChecker.restoreAccess(Box_Calvert_Concrete.this);
                      moveTaskToBack(true);
	 			android.os.Process.killProcess(android.os.Process.myPid());
	 			System.exit(1);
	 		}
	 	}
	 })
          .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
          	// Quit ends the process without attempting a restore.
          	@Override
          	public void onClick(DialogInterface dialog, int which) {
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
	}
}).create();
}

@Override
public final void onDestroy() {
	super.onDestroy();
	// Lets the checker release its resources together with the activity.
	licenseChecker.onDestroy();
}

public final void startLicenseCheck() {
	// Disables the button and shows progress while a check is being started.
	checkLicenseButton.setEnabled(false);
	setProgressBarIndeterminateVisibility(true);
	statusText.setText(resources.getString(R.string.checking_license));
	// Results arrive on licenseCallback, which posts its UI work through handler.
	licenseChecker.checkAccess(licenseCallback);
}

/**
 * Posts a text task to the handler created on the main thread, so status updates run there
 * whichever thread calls this.
 */
public static void postMessage(Box_Calvert_Concrete activity, String message) {
    activity.handler.post(new BoxCalvertConcreteTextTask(activity, message));
}

/**
 * Receives the license result. Each method returns early once the activity is finishing, so no
 * task is posted to a closing screen.
 */
public final class LicenseCallback implements LicenseResultListener {
	@Override
	public final void applicationError(final int errorCode) {
		if (isFinishing()) {
        /*
                * Don't update UI if Activity is finishing
        */
        return;
    }
    // String.format inserts errorCode into the localised message before it is posted.
    String result = resources.getString(R.string.application_error);
    result = String.format(result, errorCode);
    postMessage(Box_Calvert_Concrete.this, result);
}
@Override
public final void dontAllow(final int errorCode) {
	if (isFinishing()) {
        /*
                * Don't update UI if Activity is finishing
        */
        return;
    }
    postMessage(Box_Calvert_Concrete.this, resources.getString(R.string.dont_allow));
    // 291 is the retry response code
    final boolean bRetry = (errorCode == 291);
    // After the denial message, a dialog task is posted. Code 291 requests the retry form, and any
    // other code requests the restore form.
    handler.post(new BoxCalvertConcreteDialogTask(Box_Calvert_Concrete.this, bRetry));
}
@Override
public final void allow() {
	if (isFinishing()) {
        /*
                * Don't update UI if Activity is finishing
        */
        return;
    }
    // Allow only posts the status message; nothing else on the screen changes.
    postMessage(Box_Calvert_Concrete.this, resources.getString(R.string.allow));
}
}
}
