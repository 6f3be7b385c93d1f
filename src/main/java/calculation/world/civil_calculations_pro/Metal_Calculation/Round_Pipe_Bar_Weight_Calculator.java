/*
 * Computes the weight, price and volume of a hollow round pipe from its outer diameter, wall
 * thickness and length, each given in its own unit, and lets the user share the result or store it
 * in a history database. Editing any input field runs the calculation through calculationWatcher.
 * Changing any spinner fires the calculate button, whose listener repeats the same arithmetic and
 * also hides the keyboard. Both paths convert every length to metres, take ring cross-section
 * times length as volume, multiply by a density chosen by the material spinner's index, and write
 * formatted text into five result views. The share and save handlers read those result views back
 * as text, and each spinner's position is kept in SharedPreferences and restored on the next
 * onCreate.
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
import calculation.world.civil_calculations_pro.R;
import database.HistoryDatabase;
import app.ui.LocaleHelper;
import model.CalculationRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import format.TextFormatter;

/**
 * Every field is assigned in onCreate and then read by the text watcher and the anonymous
 * listeners, which all run later on the UI thread.
 */
public class Round_Pipe_Bar_Weight_Calculator extends BaseActivity
{
	/**
	 * Taken from the context that LocaleHelper.setLocale returns for the stored "Language_save"
	 * value; labels, error messages, material names and share text are all looked up through it.
	 */
	public Resources resources;
	public EditText diameterInput;
	public EditText lengthInput;
	/**
	 * Pieces and price are optional. Diameter, length and thickness must all be non-empty before
	 * anything is computed.
	 */
	public EditText piecesInput, thicknessInput, pricePerKgInput;
	/**
	 * Each selected position indexes straight into a conversion array in the calculation code, so
	 * the list order built in onCreate and the array order must stay aligned.
	 */
	public Spinner diameterUnitSpinner, thicknessUnitSpinner, lengthUnitSpinner, weightUnitSpinner;
	public Spinner materialSpinner;
	public TextView diameterLabel, lengthLabel, piecesLabel, thicknessLabel, priceLabel, numberLabel;
	/**
	 * Weight in kg, lb and ton, then cost and volume; the share and save handlers read their
	 * current text back.
	 */
	public TextView weightKgView, weightLbView, weightTonView,volumeView, costView;
	public TextView calculateButton;
	/**
	 * Attached to all five EditTexts, so any edit recomputes every result. Only afterTextChanged
	 * does any work.
	 */
	public TextWatcher calculationWatcher = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
		}
		
		// Ignores the Editable it is given and rereads all five fields, so it makes no difference
		// which field changed.
		@Override
		public void afterTextChanged(Editable s)
		{
			// Any exception is caught and dropped below, for example a lone "." or "-" that
			// Double.parseDouble rejects, and the result views then keep their previous text.
			try
			{
				// When a required field is empty, only the first empty one (checked in the order
				// diameter, length, thickness) gets the error mark, and nothing is recomputed.
				if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals(""))
				{
					if (TextUtils.isEmpty(diameterInput.getText().toString())) diameterInput.setError(resources.getString(R.string.value_));
					else if (TextUtils.isEmpty(lengthInput.getText().toString())) lengthInput.setError(resources.getString(R.string.value_));
					else if (TextUtils.isEmpty(thicknessInput.getText().toString())) thicknessInput.setError(resources.getString(R.string.value_));
					return;
				}
				
				String diameterInp = diameterInput.getText().toString();
				String lengthInp = lengthInput.getText().toString();
				String thicknessInp = thicknessInput.getText().toString();
				String numberOfPiecesInp = piecesInput.getText().toString();
				String pricePerKgInp = pricePerKgInput.getText().toString();
				
				int diameterUnit = diameterUnitSpinner.getSelectedItemPosition();
				int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
				int thicknessUnit = thicknessUnitSpinner.getSelectedItemPosition();
				int weight_unit = weightUnitSpinner.getSelectedItemPosition();
				int materialIndex = materialSpinner.getSelectedItemPosition();
				double diameter = Double.parseDouble(diameterInp);
				double length = Double.parseDouble(lengthInp);
				double thickness = Double.parseDouble(thicknessInp);
				// Prefixing "0" turns an empty field into "0" and leaves plain numbers intact ("5"
				// becomes "05", "2.5" becomes "02.5"). A negative entry becomes "0-3", which fails
				// to parse and ends in the catch.
				double pieces = Double.parseDouble("0" + numberOfPiecesInp);
				double pricePerKg = Double.parseDouble("0" + pricePerKgInp);
				// Converts the diameter to metres by spinner position, in the order mm, cm, inch,
				// ft, meter, yard. For example, 100 at position 0 gives 0.1 m, and 4 at position 2
				// gives about 0.1016 m. All six entries are computed, but only the selected one is
				// used.
				double diameterUnit_mult[] = {diameter / 1000, diameter / 100, diameter / 39.37008, diameter / 3.28084, diameter, diameter / 1.09361};
				// The length list uses a different order (meter, feet, yard, inch, cm, mm), so
				// index 0 is the identity and index 5 divides by 1000.
				double lengthUnit_mult[] = {length * 1, length / 3.28084, length / 1.09361, length / 39.37008, length / 100, length / 1000};
				// Same order and factors as the diameter table, because the thickness spinner
				// lists the same six units.
				double thicknessUnit_mult[] = {thickness / 1000, thickness / 100, thickness / 39.37008, thickness / 3.28084, thickness, thickness / 1.09361};
				// Turns kilograms into the unit the price refers to, in the spinner's order kg,
				// lb, ton. It affects only the cost, never the displayed weights.
				double weight_unit_mult[] = {1, 2.20462, 0.001};
				
				// Densities in kilograms per cubic metre, one per material spinner entry in the
				// same order (22 of each), so materialIndex picks one directly. A new material
				// needs a value at the matching position here and in the copy inside the calculate
				// listener.
				double densityOfMaterials[] = {7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280, 6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};
				double area;
				// A pieces value below 1, including an empty field read as 0 or a fraction such as
				// 0.5, falls to the else branch and is treated as one piece.
				if (pieces >= 1)
				{
					// Ring cross-section (D² − (D − 2t)²)·π/4 in m², times length in m gives m³,
					// and times density gives kg. Worked example: D = 100 mm, t = 5 mm, L = 1 m,
					// steel: 0.01 − 0.0081 = 0.0019, times π/4 is about 0.0014923 m², times 7850
					// is about 11.714 kg, then times pieces. Despite its name, area holds a weight
					// here.
					area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
							- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4
							* lengthUnit_mult[lengthUnit] * densityOfMaterials[materialIndex] * pieces;
					// Shows up to three decimals without padding zeros. The example above shows
					// 11.714 kg, 25.825 lb, and 0.0117 ton with the four-decimal pattern used for
					// tons.
					DecimalFormat Round = new DecimalFormat("####.###");
					weightKgView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
					
					Round = new DecimalFormat("####.###");
					weightLbView.setText(Html.fromHtml(TextFormatter.format(Round.format(area * 2.20462))));//1 kg = 2.20462 lb
					
					Round = new DecimalFormat("####.####");
					weightTonView.setText(Html.fromHtml(TextFormatter.format(Round.format(area / 1000))));//1 kg = .001 ton
					
					// Cost example: 11.714 kg at a price of 50 per lb gives 11.714 × 2.20462 × 50,
					// about 1291.3. An empty price field reads as 0, so the cost shows 0.
					double costValue = area * pricePerKg * weight_unit_mult[weight_unit];// multiplying with weight_unit_mult because area is in kg and price is per selected unit
					Round = new DecimalFormat("####.###");
					costView.setText(Html.fromHtml(TextFormatter.format(Round.format(costValue))));
					
					// The same expression without density or pieces, reused as the volume of a
					// single piece in cubic metres (0.0015 for the example after four-decimal
					// rounding).
					area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
							- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4
							* lengthUnit_mult[lengthUnit];
					Round = new DecimalFormat("####.####");
					volumeView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
				}
				else
				{
					// Same formula with the piece count fixed at 1. The rest of this branch
					// mirrors the pieces ≥ 1 branch line for line, so a change to one needs the
					// same change in the other and in both copies in the calculate listener.
					area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
							- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4 * lengthUnit_mult[lengthUnit]
							* densityOfMaterials[materialIndex] * 1;
					DecimalFormat Round = new DecimalFormat("####.###");
					weightKgView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
					
					Round = new DecimalFormat("####.###");
					weightLbView.setText(Html.fromHtml(TextFormatter.format(Round.format(area * 2.20462))));
					
					Round = new DecimalFormat("####.####");
					weightTonView.setText(Html.fromHtml(TextFormatter.format(Round.format(area / 1000))));
					
					double costValue = area * pricePerKg * weight_unit_mult[weight_unit];
					Round = new DecimalFormat("####.###");
					costView.setText(Html.fromHtml(TextFormatter.format(Round.format(costValue))));
					
					area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
							- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4
							* lengthUnit_mult[lengthUnit];
					Round = new DecimalFormat("####.####");
					volumeView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
				}
			}
			catch (Exception e)
			{
			}
		}
	};
	
	/**
	 * Order matters: localized resources first, because every label below uses them; then views
	 * and watchers; then spinners with their restored positions and listeners; then the action
	 * handlers.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState1)
	{
		super.onCreate(savedInstanceState1);
		setContentView(R.layout.civil_edittext5);
		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Must run before any label text is set, since every resources.getString call below reads
		// from this context.
		Context context = LocaleHelper.setLocale(this, pref.getString("Language_save", ""));
		resources = context.getResources();
		
		// Keeps the keyboard closed when the screen opens, even though an EditText may take focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		((ImageView) findViewById(R.id.save_btn)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// This image button only opens the History screen; records are written by the
				// separate save TextView further down.
				Intent si = new Intent(Round_Pipe_Bar_Weight_Calculator.this, History.class);
				startActivity(si);
			}
		});
		
		((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Closes this screen and returns to the previous one on the back stack.
				finish();
			}
		});
		
		// Its text is appended after the pieces value in the share message.
		numberLabel = (TextView) findViewById(R.id.nos1);
		numberLabel.setText(resources.getString(R.string.numbr));
		// Although it is a TextView, this view only displays the pipe drawing as its background.
		TextView imageView = (TextView) findViewById(R.id.image);
		imageView.setBackgroundResource(R.drawable.round_pipe44);
		TextView nameView = (TextView) findViewById(R.id.name);
		
		diameterInput = (EditText) findViewById(R.id.enter_value);
		// The same watcher instance is shared by all five inputs, so the order in which fields are
		// filled does not matter.
		diameterInput.addTextChangedListener(calculationWatcher);
		
		lengthInput = (EditText) findViewById(R.id.enter_value2);
		lengthInput.addTextChangedListener(calculationWatcher);
		
		thicknessInput = (EditText) findViewById(R.id.enter_value3);
		thicknessInput.addTextChangedListener(calculationWatcher);
		
		piecesInput = (EditText) findViewById(R.id.nos);
		// Watching pieces and price too means clearing either one recalculates with one piece or a
		// zero price.
		piecesInput.addTextChangedListener(calculationWatcher);
		
		pricePerKgInput = (EditText) findViewById(R.id.kg_price);
		pricePerKgInput.addTextChangedListener(calculationWatcher);
		
		diameterLabel = (TextView) findViewById(R.id.a);
		// The label texts set here are reused verbatim as prefixes in the share and save
		// summaries.
		diameterLabel.setText(new StringBuilder().append(resources.getString(R.string.diameter)).append(" d :").toString());
		lengthLabel = (TextView) findViewById(R.id.b);
		lengthLabel.setText(new StringBuilder().append(resources.getString(R.string.length)).append(" L :").toString());
		thicknessLabel = (TextView) findViewById(R.id.b2);
		thicknessLabel.setText(new StringBuilder().append(resources.getString(R.string.thickness)).append(" t :").toString());
		piecesLabel = (TextView) findViewById(R.id.c);
		piecesLabel.setText(new StringBuilder().append(resources.getString(R.string.pie2ce)).append(" :").toString());
		priceLabel = (TextView) findViewById(R.id.d);
		priceLabel.setText(new StringBuilder().append(resources.getString(R.string.price)).append(" :").toString());
		
		final TextView titleView = (TextView) findViewById(R.id.text_name);
		// Declared final because the share and save listeners capture it and copy its text into
		// their output.
		titleView.setText(resources.getString(R.string.Round_Pipe_Shape_Weight_Calculation1));
		calculateButton = (TextView) findViewById(R.id.calculate);
		
		weightKgView = (TextView) findViewById(R.id.u1);
		weightLbView = (TextView) findViewById(R.id.u2);
		weightTonView = (TextView) findViewById(R.id.u3);
		costView = (TextView) findViewById(R.id.u4);
		volumeView = (TextView) findViewById(R.id.u5);
		
		// The label and unit views get their text from the layout and are captured by the share
		// and save listeners below.
		final TextView weightKgLabel = (TextView) findViewById(R.id.u11);
		final TextView weightLbLabel = (TextView) findViewById(R.id.u12);
		final TextView weightTonLabel = (TextView) findViewById(R.id.u13);
		final TextView costLabel = (TextView) findViewById(R.id.u14);
		final TextView volumeLabel = (TextView) findViewById(R.id.u15);
		TextView weightKgUnit = (TextView) findViewById(R.id.u21);
		TextView weightLbUnit = (TextView) findViewById(R.id.u22);
		TextView weightTonUnit = (TextView) findViewById(R.id.u23);
		final TextView costUnit = (TextView) findViewById(R.id.u24);
		final TextView volumeUnit = (TextView) findViewById(R.id.u25);
		
		diameterUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
		// Positions 0 to 5 here define the meaning of each index in diameterUnit_mult; reordering
		// one without the other changes results.
		ArrayList<String> list = new ArrayList<>();
		list.add("mm");
		list.add("cm");
		list.add("inch");
		list.add("ft");
		list.add("meter");
		list.add("yard");
		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
		dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		diameterUnitSpinner.setAdapter(dataAdapter);
		
		thicknessUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
		// Must match the order of thicknessUnit_mult in both calculation copies.
		ArrayList<String> list3 = new ArrayList<>();
		list3.add("mm");
		list3.add("cm");
		list3.add("inch");
		list3.add("ft");
		list3.add("meter");
		list3.add("yard");
		
		ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, list3);
		dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
		thicknessUnitSpinner.setAdapter(dataAdapter3);
		
		lengthUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
		// Must match the order of lengthUnit_mult, which differs from the diameter and thickness
		// order.
		ArrayList<String> list2 = new ArrayList<>();
		list2.add("meter");
		list2.add("feet");
		list2.add("yard");
		list2.add("inch");
		list2.add("cm");
		list2.add("mm");
		
		final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
		dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
		lengthUnitSpinner.setAdapter(dataAdapter2);
		
		weightUnitSpinner = (Spinner) findViewById(R.id.spinner_kg);
		// Positions 0, 1 and 2 select the factors 1, 2.20462 and 0.001 in weight_unit_mult.
		ArrayList<String> list4 = new ArrayList<>();
		list4.add("per kg");
		list4.add("per lb");
		list4.add("per ton");
		ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, list4);
		dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
		weightUnitSpinner.setAdapter(dataAdapter4);
		
		materialSpinner = (Spinner) findViewById(R.id.spinner_type);
		// Entry order must match densityOfMaterials. The three stainless grades and "Ten" are
		// added as literal strings, while the others come from localized resources.
		ArrayList<String> list5 = new ArrayList<>();
		list5.add(resources.getString(R.string.Steel1));
		list5.add(resources.getString(R.string.Aluminum1));
		list5.add(resources.getString(R.string.Brass1));
		list5.add(resources.getString(R.string.Copper1));
		list5.add(resources.getString(R.string.Bronze1));
		list5.add(resources.getString(R.string.Zinc1));
		list5.add(resources.getString(R.string.Chromium1));
		list5.add(resources.getString(R.string.Lead1));
		list5.add(resources.getString(R.string.Iron1));
		list5.add(resources.getString(R.string.Gold1));
		list5.add(resources.getString(R.string.Molybdenum1));
		list5.add(resources.getString(R.string.Zirconium1));
		list5.add("SS 410/430");
		list5.add("SS 316/321");
		list5.add("SS 304/310");
		list5.add(resources.getString(R.string.Platinum1));
		list5.add(resources.getString(R.string.Silver1));
		list5.add(resources.getString(R.string.Teflon1));
		list5.add("Ten");
		list5.add(resources.getString(R.string.Titanium1));
		list5.add(resources.getString(R.string.Nickel1));
		list5.add(resources.getString(R.string.Magnesium1));
		
		ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<>(this, R.layout.spinner_item2, list5);
		dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
		materialSpinner.setAdapter(dataAdapter5);
		
		// Restores the last diameter unit from key "val1" in preferences file "spinner_ONE" (mode
		// 0 is private), and falls back to position 0, mm, when nothing was saved.
		SharedPreferences sharedPreferences = getSharedPreferences("spinner_ONE", 0);
		int spinner1ValueByte = sharedPreferences.getInt("val1", 0);
		diameterUnitSpinner.setSelection(spinner1ValueByte);
		
		// On each selection the results are recalculated through the calculate button and the new
		// position is stored. The four spinners below repeat this pattern, each with its own file
		// and key.
		diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int position, final long id)
			{
				// performClick calls the click listener directly, so the results reflect the new
				// unit before the position is written. If a required field is empty, that listener
				// only marks the error.
				calculateButton.performClick();
				SharedPreferences sharedpref = getSharedPreferences("spinner_ONE", 0);
				sharedpref.edit().putInt("val1", position).apply();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});
		// Thickness unit position, stored in file "spinner3" under key "val3".
		SharedPreferences sharedPreferences2 = getSharedPreferences("spinner3", 0);
		final int spinner1_value = sharedPreferences2.getInt("val3", 0);
		
		thicknessUnitSpinner.setSelection(spinner1_value);
		
		thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int position, final long id)
			{
				calculateButton.performClick();
				SharedPreferences sharedpref = getSharedPreferences("spinner3", 0);
				sharedpref.edit().putInt("val3", position).apply();
			}
			
			@Override
			public void onNothingSelected(final AdapterView<?> arg0)
			{
			}
		});
		
		// Length unit position, stored in file "spinner4" under key "val4".
		SharedPreferences sharedPreferences5 = getSharedPreferences("spinner4", MODE_PRIVATE);
		final int spinner2_value = sharedPreferences5.getInt("val4", 0);
		lengthUnitSpinner.setSelection(spinner2_value);
		lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int position, final long id)
			{
				calculateButton.performClick();
				SharedPreferences sharedpref = getSharedPreferences("spinner4", 0);
				sharedpref.edit().putInt("val4", position).apply();
			}
			
			@Override
			public void onNothingSelected(final AdapterView<?> arg0)
			{
			}
		});
		// Price unit position, stored in file "spinner5" under key "val5".
		SharedPreferences sharedPreferences6 = getSharedPreferences("spinner5", MODE_PRIVATE);
		final int spinner5_value = sharedPreferences6.getInt("val5", 0);
		
		weightUnitSpinner.setSelection(spinner5_value);
		weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int position, final long id)
			{
				calculateButton.performClick();
				SharedPreferences sharedpref = getSharedPreferences("spinner5", 0);
				sharedpref.edit().putInt("val5", position).apply();
			}
			
			@Override
			public void onNothingSelected(final AdapterView<?> arg0)
			{
			}
		});
		
		// Material position, stored in file "spinner6" under key "val6".
		SharedPreferences sharedPreferences8 = getSharedPreferences("spinner6", MODE_PRIVATE);
		final int spinner6_value = sharedPreferences8.getInt("val6", 0);
		materialSpinner.setSelection(spinner6_value);
		materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int position, final long id)
			{
				calculateButton.performClick();
				SharedPreferences sharedpref = getSharedPreferences("spinner6", 0);
				sharedpref.edit().putInt("val6", position).apply();
			}
			
			@Override
			public void onNothingSelected(final AdapterView<?> arg0)
			{
			}
		});
		
		// Currency text from the default preferences key "Currency", shown beside the cost. It is
		// empty when no currency was saved.
		costUnit.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", ""));
		costUnit.setTextColor(getResources().getColor(R.color.green));
		
		// Repeats the watcher's arithmetic and also hides the keyboard. The spinner listeners
		// reach this code through performClick, because the text watcher does not react to spinner
		// changes.
		calculateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals(""))
					{
						if (TextUtils.isEmpty(diameterInput.getText().toString())) diameterInput.setError(resources.getString(R.string.value_));
						else if (TextUtils.isEmpty(lengthInput.getText().toString())) lengthInput.setError(resources.getString(R.string.value_));
						else if (TextUtils.isEmpty(thicknessInput.getText().toString())) thicknessInput.setError(resources.getString(R.string.value_));
						return;
					}
					// Wrapped in its own try because getCurrentFocus can return null when no view
					// has focus. The resulting exception is dropped, and the calculation below
					// still runs.
					try
					{
						InputMethodManager inputManager = (InputMethodManager) Round_Pipe_Bar_Weight_Calculator.this.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					}
					catch (Exception e)
					{
					}
					
					String diameterInp = diameterInput.getText().toString();
					String lengthInp = lengthInput.getText().toString();
					String thicknessInp = thicknessInput.getText().toString();
					String numberOfPiecesInp = piecesInput.getText().toString();
					String pricePerKgInp = pricePerKgInput.getText().toString();
					
					int diameterUnit = diameterUnitSpinner.getSelectedItemPosition();
					int lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
					int thicknessUnit = thicknessUnitSpinner.getSelectedItemPosition();
					int weight_unit = weightUnitSpinner.getSelectedItemPosition();
					int materialIndex = materialSpinner.getSelectedItemPosition();
					double diameter = Double.parseDouble(diameterInp);
					double length = Double.parseDouble(lengthInp);
					double thickness = Double.parseDouble(thicknessInp);
					double numberOfPieces = Double.parseDouble("0" + numberOfPiecesInp);
					double pricePerKg = Double.parseDouble("0" + pricePerKgInp);
					
					// The same tables as in the watcher (diameter / 1 equals diameter). The two
					// copies must stay identical, or typing and picking a unit would give
					// different numbers.
					double diameterUnit_mult[] = {diameter / 1000, diameter / 100, diameter / 39.37008, diameter / 3.28084, diameter / 1, diameter / 1.09361};
					double lengthUnit_mult[] = {length * 1, length / 3.28084, length / 1.09361, length / 39.37008, length / 100, length / 1000};
					double thicknessUnit_mult[] = {thickness / 1000, thickness / 100, thickness / 39.37008, thickness / 3.28084, thickness / 1, thickness / 1.09361};
					double weight_unit_mult[] = {1, 2.20462, 0.001};
					
					// Duplicate of the watcher's density table, in the same order as the material
					// spinner.
					double densityOfMaterials[] = {7850, 2730, 8550, 8930, 8880, 7200, 7100, 11370, 7860, 19360, 10280, 6510, 7710, 7940, 7920, 21450, 10500, 2200, 7260, 4500, 8850, 1700};
					double area;
					
					// Same rule as in the watcher: fewer than one piece, including an empty field,
					// counts as one piece.
					if (numberOfPieces >= 1)
					{
						area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
								- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4
								* lengthUnit_mult[lengthUnit] * densityOfMaterials[materialIndex] * numberOfPieces;
						DecimalFormat Round = new DecimalFormat("####.###");
						weightKgView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
						
						Round = new DecimalFormat("####.###");
						weightLbView.setText(Html.fromHtml(TextFormatter.format(Round.format(area * 2.20462))));//1 kg = 2.20462 lb
						
						Round = new DecimalFormat("####.####");
						weightTonView.setText(Html.fromHtml(TextFormatter.format(Round.format(area / 1000))));//1 kg = .001 ton
						
						double costValue = area * pricePerKg * weight_unit_mult[weight_unit];// multiplying with weight_unit_mult because area is in kg and price is per selected unit
						Round = new DecimalFormat("####.###");
						costView.setText(Html.fromHtml(TextFormatter.format(Round.format(costValue))));
						
						// Reused as the volume in cubic metres of one piece, so the piece count
						// does not affect this value.
						area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
								- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4
								* lengthUnit_mult[lengthUnit];
						Round = new DecimalFormat("####.####");
						volumeView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
					}
					else
					{
						// Single-piece branch, identical to the watcher's else branch.
						area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
								- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4
								* lengthUnit_mult[lengthUnit] * densityOfMaterials[materialIndex] * 1;
						DecimalFormat Round = new DecimalFormat("####.###");
						weightKgView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
						
						Round = new DecimalFormat("####.###");
						weightLbView.setText(Html.fromHtml(TextFormatter.format(Round.format(area * 2.20462))));
						
						Round = new DecimalFormat("####.####");
						weightTonView.setText(Html.fromHtml(TextFormatter.format(Round.format(area / 1000))));
						
						double costValue = area * pricePerKg * weight_unit_mult[weight_unit];
						Round = new DecimalFormat("####.###");
						costView.setText(Html.fromHtml(TextFormatter.format(Round.format(costValue))));
						
						area = ((diameterUnit_mult[diameterUnit] * diameterUnit_mult[diameterUnit])
								- (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2) * (diameterUnit_mult[diameterUnit] - thicknessUnit_mult[thicknessUnit] * 2)) * Math.PI / 4
								* lengthUnit_mult[lengthUnit];
						Round = new DecimalFormat("####.####");
						volumeView.setText(Html.fromHtml(TextFormatter.format(Round.format(area))));
					}
				}
				catch (Exception e)
				{
				}
			}
		});
		// Shows a toast when a required input is empty. Otherwise it builds plain text from
		// labels, raw input text, spinner items and the displayed results, and never recalculates.
		TextView shareButton = (TextView) findViewById(R.id.share);
		shareButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals(""))
				{
					Toast.makeText(Round_Pipe_Bar_Weight_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
				}
				else
				{
					StringBuilder textBuilder = new StringBuilder();
					textBuilder.append(titleView.getText().toString() + "\n");
					textBuilder.append(diameterLabel.getText().toString() + " : ");
					textBuilder.append(diameterInput.getText().toString() + " : ");
					textBuilder.append(diameterUnitSpinner.getSelectedItem().toString() + "\n");
					textBuilder.append(lengthLabel.getText().toString() + " : ");
					textBuilder.append(lengthInput.getText().toString() + " : ");
					textBuilder.append(lengthUnitSpinner.getSelectedItem().toString() + "\n");
					textBuilder.append(thicknessLabel.getText().toString() + " : ");
					textBuilder.append(thicknessInput.getText().toString() + " : ");
					textBuilder.append(thicknessUnitSpinner.getSelectedItem().toString() + "\n");
					textBuilder.append(piecesLabel.getText().toString() + " : ");
					textBuilder.append(piecesInput.getText().toString() + " : ");
					textBuilder.append(numberLabel.getText().toString() + "\n");
					textBuilder.append(priceLabel.getText().toString() + " : ");
					textBuilder.append(pricePerKgInput.getText().toString() + " : ");
					textBuilder.append(weightUnitSpinner.getSelectedItem().toString() + "\n\t\t\t\tResults\t\t\n");
					textBuilder.append(weightKgLabel.getText().toString() + " : ");
					// Reads the displayed text, so the message carries whatever the last
					// successful calculation showed, even if the inputs were edited since.
					textBuilder.append(weightKgView.getText().toString() + " : ");
					textBuilder.append(weightKgUnit.getText().toString() + "\n");
					textBuilder.append(weightLbLabel.getText().toString() + " : ");
					textBuilder.append(weightLbView.getText().toString() + " : ");
					textBuilder.append(weightLbUnit.getText().toString() + "\n");
					textBuilder.append(weightTonLabel.getText().toString() + " : ");
					textBuilder.append(weightTonView.getText().toString() + " : ");
					textBuilder.append(weightTonUnit.getText().toString() + "\n");
					textBuilder.append(costLabel.getText().toString() + " : ");
					textBuilder.append(costView.getText().toString() + " : ");
					textBuilder.append(costUnit.getText().toString() + "\n");
					textBuilder.append(volumeLabel.getText().toString() + " : ");
					textBuilder.append(volumeView.getText().toString() + " : ");
					textBuilder.append(volumeUnit.getText().toString() + ". \n\t\t\t\t \t\t\n");
					// The store link ends at "id=", and getPackageName() is appended when the
					// extra is set, which completes it.
					textBuilder.append(resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=");
					Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.putExtra(Intent.EXTRA_TEXT, textBuilder.toString() + getPackageName() + "\n\n");
					// Sent as an ACTION_SEND intent with a text/plain type, so the system lets the
					// user choose a target app.
					shareIntent.setType("text/plain");
					startActivity(shareIntent);
				}
			}
		});
		TextView saveButton = (TextView) findViewById(R.id.save);
		// Builds a CalculationRecord with the material name as its type, the screen title, an
		// input summary and a result summary, stamped with the current time. The outcome is
		// reported in a toast.
		saveButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				String status;
				if (diameterInput.getText().toString().equals("") || lengthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals(""))
				{
					status = "Perform some calculation first.";
				}
				else
				{
					CalculationRecord calculationRecord = new CalculationRecord();
					calculationRecord.type = materialSpinner.getSelectedItem().toString();
					calculationRecord.title = titleView.getText().toString();
					StringBuilder sb = new StringBuilder();
					sb.append(diameterLabel.getText().toString() + " : ");
					sb.append(diameterInput.getText().toString() + " : ");
					sb.append(diameterUnitSpinner.getSelectedItem().toString() + "\n");
					sb.append(lengthLabel.getText().toString() + " : ");
					sb.append(lengthInput.getText().toString() + " : ");
					sb.append(lengthUnitSpinner.getSelectedItem().toString() + "\n");
					sb.append(thicknessLabel.getText().toString() + " : ");
					sb.append(thicknessInput.getText().toString() + " : ");
					sb.append(thicknessUnitSpinner.getSelectedItem().toString() + "\n");
					sb.append(piecesLabel.getText().toString() + " : ");
					// Unlike the share text, this pieces line has no unit label after the value.
					sb.append(piecesInput.getText().toString() + "\n");
					sb.append(priceLabel.getText().toString() + " : ");
					sb.append(pricePerKgInput.getText().toString() + " : ");
					sb.append(weightUnitSpinner.getSelectedItem().toString());
					calculationRecord.input = sb.toString();
					StringBuilder resultsBuilder = new StringBuilder();
					resultsBuilder.append("Results : \n");
					resultsBuilder.append(weightKgLabel.getText().toString() + " : ");
					// Copies the displayed result text, so the record stores whatever is on screen
					// rather than a fresh calculation.
					resultsBuilder.append(weightKgView.getText().toString() + " : ");
					resultsBuilder.append(weightKgUnit.getText().toString() + "\n");
					resultsBuilder.append(weightLbLabel.getText().toString() + " : ");
					resultsBuilder.append(weightLbView.getText().toString() + " : ");
					resultsBuilder.append(weightLbUnit.getText().toString() + "\n");
					resultsBuilder.append(weightTonLabel.getText().toString() + " : ");
					resultsBuilder.append(weightTonView.getText().toString() + " : ");
					resultsBuilder.append(weightTonUnit.getText().toString() + "\n");
					resultsBuilder.append(costLabel.getText().toString() + " : ");
					resultsBuilder.append(costView.getText().toString() + " : ");
					resultsBuilder.append(costUnit.getText().toString() + "\n");
					resultsBuilder.append(volumeLabel.getText().toString() + " : ");
					resultsBuilder.append(volumeView.getText().toString() + " : ");
					resultsBuilder.append(volumeUnit.getText().toString());
					calculationRecord.result = resultsBuilder.toString();
					Calendar calendar = Calendar.getInstance();
					// Milliseconds since the epoch, taken from a Calendar in the default time
					// zone.
					long currentTimeMs = calendar.getTimeInMillis();
					calculationRecord.time = currentTimeMs;
					// A new HistoryDatabase is created for each save with the application context,
					// and the boolean returned by insert selects the status message.
					HistoryDatabase db = new HistoryDatabase(getApplicationContext());
					boolean calculationSaved = db.insert(calculationRecord);
					if (calculationSaved)
					{
						status = "Saved.";
					}
					else
					{
						status = "Error in saving.";
					}
				}
				// One toast covers all three outcomes: missing input, saved, or a failed insert.
				Toast.makeText(Round_Pipe_Bar_Weight_Calculator.this, status, Toast.LENGTH_SHORT).show();
			}
		});
		
		// The up arrow is enabled and then the bar is hidden, so on-screen navigation relies on
		// the back_btn and save_btn views from the layout.
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().hide();
		}
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflates the shared main menu, whose save item is handled below.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// finish() does not return here, so execution still reaches the save check and then the
		// call to super.
		if (item.getItemId() == android.R.id.home)
		{
			finish();
		}
		// The menu's save item opens the History screen; it does not store a record.
		if (id == R.id.save)
		{
			Intent si = new Intent(this, History.class);
			startActivity(si);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
