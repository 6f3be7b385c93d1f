/*
 * Converts a fuel-economy value typed by the user from one unit to another and also fills a table
 * with the same value in eight units. The text watcher on the input field and the calculate
 * button's click handler run identical steps: parse the input, divide by the source unit's factor
 * to get km/L, then multiply by each target unit's factor. Spinner selections call the button's
 * click handler, so changing either unit recomputes everything. onCreate binds all views and wires
 * the listeners, and the share icon reads the shown texts back into a plain-text message.
 */
package calculation.world.civil_calculations_pro.Converter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import format.TextFormatter;

public class Fuel_Unit_Converter extends BaseActivity {
	/**
	 * Source of every calculation; an empty field leaves all results as they were.
	 */
	public EditText inputValue;
	/**
	 * Each spinner's selected position is used directly as an index into the matching factor
	 * array, so list order and array order must stay aligned.
	 */
	public Spinner unitSpinnerFrom, unitSpinnerTo;
	public TextView resultView, kmPerLitreLabel, kmPerLitreResult,
			milePerLitreLabel, milePerLitreResult, kmPerGallonUsLabel, kmPerGallonUsResult, milePerGallonUsLabel, milePerGallonUsResult
			, milePerGallonUkLabel, milePerGallonUkResult, litresPer100kmLabel, litresPer100kmResult, ftPerLitreLabel, ftPerLitreResult
					, ydPerLitreLabel,ydPerLitreResult;
	/**
	 * Taken from the context returned by LocaleHelper, so titles and share text follow the saved
	 * language preference.
	 */
	public Resources resources;

	/**
	 * Acts as the shared entry point for recalculation: spinner listeners trigger it through
	 * performClick.
	 */
	public Button calculateButton;

/**
 * Recomputes the conversion and the whole table after every edit of the input field.
 */
public TextWatcher textWatcher = new TextWatcher() {
	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		try {
			// An empty field is skipped rather than parsed, because Double.parseDouble would throw
			// on it.
			if (!inputValue.getText().toString().equals("")) {
//inputvalue

				String s = inputValue.getText().toString();

				// Partial entries such as "." or "-" make this throw; the catch below then returns
				// and leaves the previous results on screen.
				double inputValueDouble = Double.parseDouble(inputValue.getText().toString());
				//spinner  - coinvertion type
				int selectedUnitFrom = unitSpinnerFrom.getSelectedItemPosition();
				int selectedUnitTo = unitSpinnerTo.getSelectedItemPosition();

				double conversionFactors[] = null;
				// Each entry is the amount of that unit equal to 1 km/L, in the same order as the
				// "from" spinner list, so dividing by it yields km/L.
				conversionFactors =				new double[]{ 1.0 ,
						0.6213711, 3.7854121, 2.3521461, 2.824811, 3280.8399, 1093.61331};

				// Same factors as above but with the first two swapped, matching the "to" spinner
				// list, which starts with mile/L and then km/L.
				double conversionFactorsTo[] =  new double[]{0.6213711, 1.0 ,
						3.7854121, 2.3521461, 2.824811, 3280.8399, 1093.61331};

				// convert : the result will be a base unit
				double resultInBaseUnit = inputValueDouble / conversionFactors[selectedUnitFrom] * 1.0;
				// convert to intired unit
				double convertedValue = resultInBaseUnit * conversionFactorsTo[selectedUnitTo];
				// Display

				double kmPerLitre=inputValueDouble / conversionFactors[selectedUnitFrom] * 1.0;
				// Every table row is the km/L base times that row's factor, independent of the
				// "to" spinner; for example 10 mile/L gives a base of about 16.0934 km/L and about
				// 60.92 km/gal US.
				double milePerLitre=inputValueDouble / conversionFactors[selectedUnitFrom] * 0.6213711;
				double kmPerGallonUs = inputValueDouble / conversionFactors[selectedUnitFrom] * 3.7854121;
				double milePerGallonUs = inputValueDouble / conversionFactors[selectedUnitFrom] * 2.3521461;
				double milePerGallonUk= inputValueDouble / conversionFactors[selectedUnitFrom] * 2.824811;
				// Litres per 100 km is the reciprocal of km/L: 10 km/L gives 100 / 10 = 10. An
				// input of 0 divides by 0.0, which in double arithmetic gives Infinity instead of
				// an exception.
				double litresPer100km = 100 / (inputValueDouble / conversionFactors[selectedUnitFrom] * 1);
				double ftPerLitre = inputValueDouble / conversionFactors[selectedUnitFrom] * 3280.8399;
				double ydPerLitre = inputValueDouble / conversionFactors[selectedUnitFrom] * 1093.61331;
				// Display

				DecimalFormat df = new DecimalFormat("####.#####");
				// The pattern prints no grouping separators and at most five fraction digits, so
				// 16.09344... becomes "16.09344"; the formatted text then passes through
				// TextFormatter and is parsed as HTML.
				resultView.setText(Html.fromHtml(TextFormatter.format(df.format(convertedValue))));
				kmPerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(kmPerLitre))));
				milePerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(milePerLitre))));
				kmPerGallonUsResult.setText(Html.fromHtml(TextFormatter.format(df.format(kmPerGallonUs))));
				milePerGallonUsResult.setText(Html.fromHtml(TextFormatter.format(df.format(milePerGallonUs))));
				milePerGallonUkResult.setText(Html.fromHtml(TextFormatter.format(df.format(milePerGallonUk))));
				litresPer100kmResult.setText(Html.fromHtml(TextFormatter.format(df.format(litresPer100km))));
				ftPerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(ftPerLitre))));
				ydPerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(ydPerLitre))));

			}
		} catch (Exception e) {
			// Any failure, including a null view, is swallowed, so the UI simply keeps its last
			// values.
			return;
		}
	}
};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must run before any findViewById call below, or the lookups return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conversion_units);
		// Keeps the soft keyboard closed when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);




		// The saved "Language_save" preference selects the locale whose resources are used for the
		// strings below.
		Context context = LocaleHelper.setLocale(Fuel_Unit_Converter.this,PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", ""));
		resources = context.getResources();

		kmPerLitreResult =findViewById(R.id.u1);
		milePerLitreResult=findViewById(R.id.u2);
		// Rows 2, 4, 6 and 8 get the same background on both label and result, giving alternating
		// shading.
		milePerLitreResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
		kmPerGallonUsResult=findViewById(R.id.u3);
		milePerGallonUsResult=findViewById(R.id.u4);
		milePerGallonUsResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
		milePerGallonUkResult=findViewById(R.id.u5);
		litresPer100kmResult=findViewById(R.id.u6);
		litresPer100kmResult.setBackgroundColor(Color.parseColor("#D9DBE6"));
		ftPerLitreResult=findViewById(R.id.u7);
		ydPerLitreResult=findViewById(R.id.u8);
		ydPerLitreResult.setBackgroundColor(Color.parseColor("#D9DBE6"));

		TextView aUnits=(TextView)findViewById(R.id.a9);
		aUnits.setBackgroundColor(Color.parseColor("#455E42"));


		TextView aUnit=(TextView)findViewById(R.id.u9);
		aUnit.setBackgroundColor(Color.parseColor("#455E42"));







		inputValue = (EditText) findViewById(R.id.enter_value);
		// The initial value is set before the watcher is attached, so this assignment does not run
		// the calculation while resultView is still unbound.
		inputValue.setText("1");
		inputValue.addTextChangedListener(textWatcher);
		resultView = (TextView) findViewById(R.id.result);
		TextView title = findViewById(R.id.textView201);
		title.setText(resources.getString(R.string.fuel));
		final TextView fuel = findViewById(R.id.textView10);

		calculateButton = (Button) findViewById(R.id.calculate);


		// Label texts are fixed here and are also read back into the shared message.
		kmPerLitreLabel = findViewById(R.id.a1);
		kmPerLitreLabel.setText("km/L");

		milePerLitreLabel = findViewById(R.id.a2);
		milePerLitreLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
		milePerLitreLabel.setText("mile/L");

		kmPerGallonUsLabel = findViewById(R.id.a3);
		kmPerGallonUsLabel.setText("km/gal (US)");

		milePerGallonUsLabel = findViewById(R.id.a4);
		milePerGallonUsLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
		milePerGallonUsLabel.setText("mile/gal (US)");

		milePerGallonUkLabel= findViewById(R.id.a5);
		milePerGallonUkLabel.setText("mile/gal (UK)");

		litresPer100kmLabel= findViewById(R.id.a6);
		litresPer100kmLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));
		litresPer100kmLabel.setText("L/100km");

		ftPerLitreLabel = findViewById(R.id.a7);
		ftPerLitreLabel.setText("ft/L");

		ydPerLitreLabel= findViewById(R.id.a8);
		ydPerLitreLabel.setBackgroundColor(Color.parseColor("#D9DBE6"));

		ydPerLitreLabel.setText("yd/L");
	//unit spinner
		unitSpinnerFrom = findViewById(R.id.spinner_1);
		// Seven entries, matching the seven factors in conversionFactors position by position.
		final ArrayList<String> unitListFrom = new ArrayList<>();

		unitListFrom.add("km/L");
		unitListFrom.add("mile/L");
		unitListFrom.add("km/gal US");

		unitListFrom.add("mile/gal US");
		unitListFrom.add("mile/gal UK");
		unitListFrom.add("ft/L");
		unitListFrom.add("yd/L");
		ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, unitListFrom);
		adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
		unitSpinnerFrom.setAdapter(adapter1);
//to spinner
		unitSpinnerTo = findViewById(R.id.spinner_2);
		final ArrayList<String> unitListTo = new ArrayList<>();
		// Order differs from the "from" list in its first two entries; conversionFactorsTo mirrors
		// this order.
		unitListTo.add("mile/L");
		unitListTo.add("km/L");
		unitListTo.add("km/gal US");

		unitListTo.add("mile/gal US");
		unitListTo.add("mile/gal UK");
		unitListTo.add("ft/L");
		unitListTo.add("yd/L");
		ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, unitListTo);
	adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
		unitSpinnerTo.setAdapter(adapter2);

		// Delegates to the calculate button so a unit change recomputes with the current input.
		unitSpinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View dependencyView, int i, long l) {
				calculateButton.performClick();

			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}

		});

		unitSpinnerTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View dependencyView, int i, long l) {
				calculateButton.performClick();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}

		});

		// Runs the same steps as the text watcher; changes to the factors or rows must be made in
		// both places to keep them consistent.
		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					if (!inputValue.getText().toString().equals("")) {
//inputvalue

						String s = inputValue.getText().toString();

						double inputValueDouble = Double.parseDouble(inputValue.getText().toString());
						//spinner  - coinvertion type
						int selectedUnitFrom = unitSpinnerFrom.getSelectedItemPosition();
						int selectedUnitTo = unitSpinnerTo.getSelectedItemPosition();

						double conversionFactors[] = null;
						conversionFactors =				new double[]{ 1.0 ,
								0.6213711, 3.7854121, 2.3521461, 2.824811, 3280.8399, 1093.61331};

						double conversionFactorsTo[] =  new double[]{0.6213711, 1.0 ,
								3.7854121, 2.3521461, 2.824811, 3280.8399, 1093.61331};

						// convert : the result will be a base unit
						double resultInBaseUnit = inputValueDouble / conversionFactors[selectedUnitFrom] * 1.0;
						// convert to intired unit
						double convertedValue = resultInBaseUnit * conversionFactorsTo[selectedUnitTo];
						// Display

						double kmPerLitre=inputValueDouble / conversionFactors[selectedUnitFrom] * 1.0;
						double milePerLitre=inputValueDouble / conversionFactors[selectedUnitFrom] * 0.6213711;
						double kmPerGallonUs = inputValueDouble / conversionFactors[selectedUnitFrom] * 3.7854121;
						double milePerGallonUs= inputValueDouble / conversionFactors[selectedUnitFrom] * 2.3521461;
						double milePerGallonUk=  inputValueDouble / conversionFactors[selectedUnitFrom] * 2.824811;
						// Same reciprocal as in the watcher: an input of 0 gives Infinity.
						double litresPer100km = 100 / (inputValueDouble / conversionFactors[selectedUnitFrom] * 1);
						double ftPerLitre = inputValueDouble / conversionFactors[selectedUnitFrom] * 3280.8399;
						double ydPerLitre=  inputValueDouble / conversionFactors[selectedUnitFrom] * 1093.61331;
						// Display
						DecimalFormat df = new DecimalFormat("####.#####");
						resultView.setText(Html.fromHtml(TextFormatter.format(df.format(convertedValue))));
						kmPerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(kmPerLitre))));
						milePerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(milePerLitre))));
						kmPerGallonUsResult.setText(Html.fromHtml(TextFormatter.format(df.format(kmPerGallonUs))));
						milePerGallonUsResult.setText(Html.fromHtml(TextFormatter.format(df.format(milePerGallonUs))));
						milePerGallonUkResult.setText(Html.fromHtml(TextFormatter.format(df.format(milePerGallonUk))));
						litresPer100kmResult.setText(Html.fromHtml(TextFormatter.format(df.format(litresPer100km))));
						ftPerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(ftPerLitre))));
						ydPerLitreResult.setText(Html.fromHtml(TextFormatter.format(df.format(ydPerLitre))));

					}
				} catch (Exception e) {
					// Parse or view failures are ignored and the previous results stay visible.
					return;
				}
			}
		});

		final TextView toolName = findViewById(R.id.tool_bar_name);
		toolName.setText(resources.getString(R.string.fuel_unit1));

		ImageView about = findViewById(R.id.about);
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				// The warning toast does not stop the share; the message is still built from
				// whatever is displayed.
				if (inputValue.getText().toString().length() < 1) {
					Toast.makeText(Fuel_Unit_Converter.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
				}

				// Reads the texts currently on screen, so it reflects the last successful
				// calculation rather than recomputing.
				StringBuilder shareText = new StringBuilder();
				shareText.append("Calculation Of Fuel Conversion : \n");
				shareText.append("Fuel : ")
						.append(inputValue.getText())
						.append(" : ")
						.append(unitSpinnerFrom.getSelectedItem().toString())
						.append("\n");
				shareText.append("Result : ")
						.append(resultView.getText())
						.append(" : ")
						.append(unitSpinnerTo.getSelectedItem().toString())
						.append("\n");
				shareText.append("\t\t\t\tResults With Different\t\t\n");
				shareText.append(kmPerLitreResult.getText()).append(" : ").append(kmPerLitreLabel.getText()).append("\n");
				shareText.append(milePerLitreResult.getText()).append(" : ").append(milePerLitreLabel.getText()).append("\n");
				shareText.append(kmPerGallonUsResult.getText()).append(" : ").append(kmPerGallonUsLabel.getText()).append("\n");
				shareText.append(milePerGallonUsResult.getText()).append(" : ").append(milePerGallonUsLabel.getText()).append("\n");
				shareText.append(milePerGallonUkResult.getText()).append(" : ").append(milePerGallonUkLabel.getText()).append("\n");
				shareText.append(litresPer100kmResult.getText()).append(" : ").append(litresPer100kmLabel.getText()).append("\n");
				shareText.append(ftPerLitreResult.getText()).append(" : ").append(ftPerLitreLabel.getText()).append("\n");
				shareText.append(ydPerLitreResult.getText()).append(" : ").append(ydPerLitreLabel.getText()).append("\n");
				shareText.append("\t\t\t\t \t\t\n");
				shareText.append(resources.getString(R.string.app_share_text))
						.append(" \nhttps://play.google.com/store/apps/details?id=").append(getPackageName()).append("\n\n");

				// An implicit ACTION_SEND intent with type text/plain lets the user pick any app
				// that accepts shared text.
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
				shareIntent.setType("text/plain");
				startActivity(shareIntent);

			}
		});

		/*---------back-----------*/

		ImageView back = (ImageView) findViewById(R.id.back_btn);
		// Closes this screen and returns to the previous activity.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

}
