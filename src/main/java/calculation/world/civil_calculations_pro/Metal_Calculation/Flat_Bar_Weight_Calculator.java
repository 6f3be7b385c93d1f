/*
 * Computes the weight of flat bars in kilograms, pounds and tonnes, along with a price and a
 * volume, from width, thickness and length in selectable units, a piece count, a unit price and a
 * material. It also lets the user share or store the shown results. onCreate attaches one text
 * watcher to all five inputs, and attaches listeners to all five spinners that click the calculate
 * button, so results refresh whenever a value or unit changes. Both paths convert each dimension
 * to metres through per-unit tables, multiply by a density picked by material position, and write
 * formatted numbers into five result views. Spinner positions persist in separate private
 * preference files and are restored at startup. The share and save handlers read those result
 * views back as text, building a message or a CalculationRecord for HistoryDatabase.
 */
package calculation.world.civil_calculations_pro.Metal_Calculation;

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
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewTextHelper;

import calculation.world.civil_calculations_pro.R;
import model.CalculationRecord;
import database.HistoryDatabase;
import app.ui.LocaleHelper;
import base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import format.TextFormatter;

/**
 * Activity whose state lives in public view fields looked up in onCreate; the watcher and every
 * click handler read these fields, so they rely on onCreate having assigned them first.
 */
public class Flat_Bar_Weight_Calculator extends BaseActivity {
    /**
     * Width, thickness and length are required before anything is computed; quantity and price are
     * optional and are read as zero when empty.
     */
    public EditText widthInput;
    public EditText thicknessInput;
    public EditText lengthInput;
    public EditText quantityInput;
    public EditText pricePerKgInput;
    /**
     * Filled by both calculation paths and read back as text, unchanged, by the share and save
     * handlers.
     */
    public TextView weightKgResult;
    public TextView weightPoundResult;
    public TextView weightTonResult;
    public TextView totalPriceResult;
    public TextView volumeResult;
    /**
     * Label texts used as the leading part of each line in the shared text and the stored history
     * input.
     */
    public TextView widthLabel;
    public TextView thicknessLabel;
    public TextView lengthLabel;
    public TextView quantityUnitLabel;
    public TextView quantityLabel;
    public TextView priceLabel;
    /**
     * A TextView used as a button; the spinner listeners call performClick on it so a unit or
     * material change recomputes through its click listener.
     */
    public TextView calculateButton;
    /**
     * Each selected position indexes straight into a conversion, multiplier or density array, so
     * adapter entry order must match those arrays entry for entry.
     */
    public Spinner widthUnitSpinner;
    public Spinner thicknessUnitSpinner;
    public Spinner lengthUnitSpinner;
    public Spinner materialSpinner;
    public Spinner weightUnitSpinner;
    /**
     * Localized for the saved language in onCreate; strings set from code are taken from here.
     */
    public Resources resources;
    
    /**
     * Shared by all five inputs, so typing in any of them recomputes every result; only
     * afterTextChanged does any work.
     */
    public TextWatcher recalculateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
        }

        @Override
        public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        }

        @Override
        public void afterTextChanged(Editable p1) {
			// Any exception here, such as a NumberFormatException for input like ".", is
			// swallowed, and the result views keep their previous text.
			try {
				String widthString = widthInput.getText().toString();
				String thicknessString = thicknessInput.getText().toString();
				String lengthString = lengthInput.getText().toString();
				// When a required field is empty, an error is set on the first empty one in the
				// order width, thickness, length, and the method returns without clearing earlier
				// results.
				if (widthString.equals("") || thicknessString.equals("") || lengthString.equals("")) {
					if (TextUtils.isEmpty(widthInput.getText().toString())) {
						widthInput.setError(resources.getString(R.string.value_));
						return;
					} else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
						thicknessInput.setError(resources.getString(R.string.value_));
						return;
					} else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
						lengthInput.setError(resources.getString(R.string.value_));
						return;
					} else {
						return;
					}
				}
				String widthValue = widthInput.getText().toString();
				String thicknessValue = thicknessInput.getText().toString();
				String lengthValue = lengthInput.getText().toString();
				String quantityValue = quantityInput.getText().toString();
				String priceValue = pricePerKgInput.getText().toString();
				// Prefixing "0" lets an empty price parse as 0, while a value such as "12.5"
				// becomes "012.5", which parses to the same number.
				String validPrice = new StringBuilder().append("0").append(priceValue).toString();
				int widthUnitIndex = widthUnitSpinner.getSelectedItemPosition();
				int thicknessUnitIndex = thicknessUnitSpinner.getSelectedItemPosition();
				int lengthUnitIndex = lengthUnitSpinner.getSelectedItemPosition();
				int weightUnitIndex = weightUnitSpinner.getSelectedItemPosition();
				int materialIndex = materialSpinner.getSelectedItemPosition();
				double widthVal2 = Double.parseDouble(widthValue);
				double thicknessVal2 = Double.parseDouble(thicknessValue);
				double lengthVal2 = Double.parseDouble(lengthValue);
				// The same "0" prefix makes an empty quantity parse as 0, which sends the
				// calculation to the single-piece branch below.
				double quantityVal2 = Double.parseDouble(new StringBuilder().append("0").append(quantityValue).toString());
				double priceVal2 = Double.parseDouble(validPrice);
				// Each input converted to meters, indexed by the selected unit
				double[] widthUnits = {widthVal2/1000, widthVal2/100, widthVal2/39.37008, widthVal2/3.28084, widthVal2, widthVal2/1.09361};
				// Length uses a different order from width and thickness, matching the length
				// spinner's meter, feet, yard, inch, cm, mm list; for example, 6 at index 1 gives
				// 6 / 3.28084 ≈ 1.829 m.
				double[] lengthUnits = {lengthVal2, lengthVal2/3.28084, lengthVal2/1.09361, lengthVal2/39.37008, lengthVal2/100, lengthVal2/1000};
				// Same order as width (mm, cm, inch, ft, meter, yard); for example, 10 at index 0
				// gives 0.01 m, and 2 at index 2 gives 2 / 39.37008 ≈ 0.0508 m.
				double[] thicknessUnits = {thicknessVal2/1000, thicknessVal2/100, thicknessVal2/39.37008, thicknessVal2/3.28084, thicknessVal2, thicknessVal2/1.09361};
				// Price-unit factors in the weight spinner's order (per kg, per lb, per ton).
				// Multiplying by weightKg gives the weight in the priced unit: 1 keeps kilograms,
				// 2.20462 turns kilograms into pounds, and 0.001 turns them into tonnes.
				double[] weightUnitMultipliers = {1.0, 2.20462, 0.001};
				// Material densities, in the order of the material spinner
				double[] materialDensities = {7850.0, 2730.0, 8550.0, 8930.0, 8880.0, 7200.0, 7100.0, 11370.0, 7860.0, 19360.0, 10280.0, 6510.0, 7710.0, 7940.0, 7920.0, 21450.0, 10500.0, 2200.0, 7260.0, 4500.0, 8850.0,1700.0};

				// Any quantity below 1, including an empty field or 0.5, counts as one piece.
				// Example: 50 mm × 10 mm × 2 m of steel (index 0) is 0.05 × 0.01 × 2 = 0.001 m³,
				// and 0.001 × 7850 = 7.85 kg.
				if (quantityVal2 < 1.0) {
					double weightKg = 1.0 * (widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex] * materialDensities[materialIndex]);
					// Kilograms, pounds and price are shown to at most three decimals, tonnes and
					// volume to four; trailing zeros are dropped, so 7.85 kg shows as "7.85" and
					// 7.85 × 2.20462 shows as "17.306".
					DecimalFormat df = new DecimalFormat("####.###");
					DecimalFormat df2 = new DecimalFormat("####.###");
					DecimalFormat df3 = new DecimalFormat("####.####");
					DecimalFormat df4 = new DecimalFormat("####.###");
					DecimalFormat df6 = new DecimalFormat("####.####");
					weightKgResult.setText(Html.fromHtml(TextFormatter.format(df.format(weightKg))));
					weightPoundResult.setText(Html.fromHtml(TextFormatter.format(df2.format(weightKg * 2.20462))));
					weightTonResult.setText(Html.fromHtml(TextFormatter.format(df3.format(weightKg / 1000.0))));
					// The multiplier picked by the weight spinner, the parsed price, 1.0 and the
					// kilogram weight go to ViewTextHelper.multiply; with "per lb" selected, the
					// multiplier turns 7.85 kg into about 17.306 lb.
					double totalPrice = ViewTextHelper.multiply(weightUnitMultipliers[weightUnitIndex], priceVal2, 1.0, weightKg);
					totalPriceResult.setText(Html.fromHtml(TextFormatter.format(df4.format(totalPrice))));
					// Volume uses only the converted dimensions, without density or quantity, so
					// the example above shows 0.001.
					double volume = widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex];
					volumeResult.setText(Html.fromHtml(TextFormatter.format(df6.format(volume))));
				} else {
					// Scales the single-piece weight by the quantity, fractions included; with 3
					// pieces the example gives 7.85 × 3 = 23.55 kg, shown as 51.919 lb and 0.0236
					// t.
					double weightKg = widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex] * materialDensities[materialIndex] * quantityVal2;
					DecimalFormat df = new DecimalFormat("####.###");
					DecimalFormat df2 = new DecimalFormat("####.###");
					DecimalFormat df3 = new DecimalFormat("####.####");
					DecimalFormat df4 = new DecimalFormat("####.###");
					DecimalFormat df6 = new DecimalFormat("####.####");
					weightKgResult.setText(Html.fromHtml(TextFormatter.format(df.format(weightKg))));
					weightPoundResult.setText(Html.fromHtml(TextFormatter.format(df2.format(weightKg * 2.20462))));
					weightTonResult.setText(Html.fromHtml(TextFormatter.format(df3.format(weightKg / 1000.0))));
					double totalPrice = ViewTextHelper.multiply(weightUnitMultipliers[weightUnitIndex], priceVal2, 1.0, weightKg);
					totalPriceResult.setText(Html.fromHtml(TextFormatter.format(df4.format(totalPrice))));
					// As in the single-piece branch, volume is not multiplied by quantity, so it
					// stays 0.001 for 3 pieces of the example bar.
					double volume = widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex];
					volumeResult.setText(Html.fromHtml(TextFormatter.format(df6.format(volume))));
				}
			} catch (Exception e) {
			}
		}
    };
    
    /**
     * Builds the screen, wires every listener and restores saved spinner positions; the
     * computation itself runs only from the watcher and the calculate click.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civil_edittext5);
        // The saved language code is read under "Language_save", defaulting to an empty string,
        // and passed to LocaleHelper to produce the resources used below.
        String lang= PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, lang).getResources();

        // Keeps the keyboard closed when the screen first opens, even though an input may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ((ImageView) findViewById(R.id.save_btn)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the History activity; the options menu's save item opens the same screen.
                Intent intent = new Intent(Flat_Bar_Weight_Calculator.this, History.class);
                startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Its text follows the quantity value in the shared text, while quantityUnitLabel precedes
        // it.
        quantityLabel = findViewById(R.id.nos1);
        quantityLabel.setText(resources.getString(R.string.numbr));
        ((TextView) findViewById(R.id.image)).setBackgroundResource(R.drawable.flat44);
        TextView nameView = findViewById(R.id.name);

        // Each input is found and given the watcher immediately after; no text changes between
        // these calls, so the watcher never sees an unassigned field.
        widthInput = findViewById(R.id.enter_value);
        widthInput.addTextChangedListener(recalculateWatcher);
        thicknessInput = findViewById(R.id.enter_value2);
        thicknessInput.addTextChangedListener(recalculateWatcher);
        lengthInput = findViewById(R.id.enter_value3);
        lengthInput.addTextChangedListener(recalculateWatcher);
        quantityInput = findViewById(R.id.nos);
        quantityInput .addTextChangedListener(recalculateWatcher);
        pricePerKgInput = findViewById(R.id.kg_price);
        pricePerKgInput .addTextChangedListener(recalculateWatcher);

        widthLabel = findViewById(R.id.a);
        // Width and thickness labels both build on the same side string and differ only by their "
        // w : " and " t :" suffixes.
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " w : ", widthLabel);

        thicknessLabel = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.side, new StringBuilder(), " t :", thicknessLabel);

        lengthLabel = findViewById(R.id.b2);
        ViewTextHelper.setLabelText(resources, R.string.length, new StringBuilder(), " L :", lengthLabel);

        quantityUnitLabel = findViewById(R.id.c);
        ViewTextHelper.setLabelText(resources, R.string.pie2ce, new StringBuilder(), " :", quantityUnitLabel);
        priceLabel = findViewById(R.id.d);
        ViewTextHelper.setLabelText(resources, R.string.price, new StringBuilder(), " :", priceLabel);

        TextView nameText = findViewById(R.id.text_name);
        nameText.setText(resources.getString(R.string.Flat_Shape_Weight_Calculation1));
        calculateButton = findViewById(R.id.calculate);
        weightKgResult = findViewById(R.id.u1);
        weightPoundResult = findViewById(R.id.u2);
        weightTonResult = findViewById(R.id.u3);
        totalPriceResult = findViewById(R.id.u4);
        volumeResult = findViewById(R.id.u5);
        // The unit labels (u11–u15) and the labels beside them (u21–u25) are kept as locals; the
        // share and save listeners capture them to rebuild each result line.
        TextView weightKgUnitLabel = findViewById(R.id.u11);
        TextView weightPoundUnitLabel = findViewById(R.id.u12);
        TextView weightTonUnitLabel = findViewById(R.id.u13);
        TextView totalPriceUnitLabel = findViewById(R.id.u14);
        TextView volumeUnitLabel = findViewById(R.id.u15);
        TextView weightKgArrowLabel = findViewById(R.id.u21);
        TextView weightPoundArrowLabel = findViewById(R.id.u22);
        TextView weightTonArrowLabel = findViewById(R.id.u23);
        TextView totalPriceArrowLabel = findViewById(R.id.u24);
        TextView volumeArrowLabel = findViewById(R.id.u25);

        widthUnitSpinner = findViewById(R.id.spinner_1);
		// Six width units; their order must match the widthUnits array built in both calculation
		// paths.
		ArrayList<String> widthUnitList = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
		widthUnitList.add("yard");
		ArrayAdapter<String> widthUnitAdapter = new ArrayAdapter<String>(Flat_Bar_Weight_Calculator.this, R.layout.spinner_item, widthUnitList);
		widthUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		widthUnitSpinner.setAdapter(widthUnitAdapter);
		
		thicknessUnitSpinner = findViewById(R.id.spinner_2);
		// Same six units and order as width, matching the thicknessUnits array.
		ArrayList<String> thicknessUnitList = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "meter");
		thicknessUnitList.add("yard");
		ArrayAdapter<String> thicknessUnitAdapter = new ArrayAdapter<String>(Flat_Bar_Weight_Calculator.this, R.layout.spinner_item, thicknessUnitList);
		thicknessUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		thicknessUnitSpinner.setAdapter(thicknessUnitAdapter);
		
		lengthUnitSpinner = findViewById(R.id.spinner_3);
		// Length units run from metres down to millimetres, the reverse of the width order, to
		// match the lengthUnits array.
		ArrayList<String> lengthUnitList = ViewTextHelper.listOf("meter", "feet", "yard", "inch", "cm");
		lengthUnitList.add("mm");
		ArrayAdapter<String> lengthUnitAdapter = new ArrayAdapter<String>(Flat_Bar_Weight_Calculator.this, R.layout.spinner_item, lengthUnitList);
		lengthUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		lengthUnitSpinner.setAdapter(lengthUnitAdapter);
		
		weightUnitSpinner = findViewById(R.id.spinner_kg);
		// Three price units whose order matches weightUnitMultipliers.
		ArrayList<String> weightUnits = ViewTextHelper.listOf("per kg", "per lb", "per ton");
		ArrayAdapter<String> weightUnitAdapter = new ArrayAdapter<String>(Flat_Bar_Weight_Calculator.this, R.layout.spinner_item, weightUnits);
		weightUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		weightUnitSpinner.setAdapter(weightUnitAdapter);
		
		materialSpinner = findViewById(R.id.spinner_type);
		// Twenty-two materials, paired by position with the twenty-two densities; for example,
		// position 0 pairs with 7850 and position 18 ("Ten") with 7260. The three SS entries and
		// "Ten" are fixed strings rather than localized resources.
		ArrayList<String> materialTypes = new ArrayList<String>();
		materialTypes.add(resources.getString(R.string.Steel1));
		materialTypes.add(resources.getString(R.string.Aluminum1));
		materialTypes.add(resources.getString(R.string.Brass1));
		materialTypes.add(resources.getString(R.string.Copper1));
		materialTypes.add(resources.getString(R.string.Bronze1));
		materialTypes.add(resources.getString(R.string.Zinc1));
		materialTypes.add(resources.getString(R.string.Chromium1));
		materialTypes.add(resources.getString(R.string.Lead1));
		materialTypes.add(resources.getString(R.string.Iron1));
		materialTypes.add(resources.getString(R.string.Gold1));
		materialTypes.add(resources.getString(R.string.Molybdenum1));
		materialTypes.add(resources.getString(R.string.Zirconium1));
		materialTypes.add("SS 410/430");
		materialTypes.add("SS 316/321");
		materialTypes.add("SS 304/310");
		materialTypes.add(resources.getString(R.string.Platinum1));
		materialTypes.add(resources.getString(R.string.Silver1));
		materialTypes.add(resources.getString(R.string.Teflon1));
		materialTypes.add("Ten");
		materialTypes.add(resources.getString(R.string.Titanium1));
		materialTypes.add(resources.getString(R.string.Nickel1));
		materialTypes.add(resources.getString(R.string.Magnesium1));
		ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(Flat_Bar_Weight_Calculator.this, R.layout.spinner_item2, materialTypes);
		materialAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		materialSpinner.setAdapter(materialAdapter);
		
		// A one-element array lets the anonymous listener reassign the preferences reference,
		// which a captured local variable would not allow.
		final SharedPreferences[] widthUnitPrefs = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
		int savedWidthPosition = widthUnitPrefs[0].getInt("val1", 0);
		// The stored position, default 0 (mm), is applied before the listener is attached.
		widthUnitSpinner.setSelection(savedWidthPosition);
		widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// Recomputes first through the calculate click, then passes the new position
					// to ViewTextHelper.saveInt for the same file and key ("spinner_ONE", "val1")
					// that are read at startup.
					calculateButton.performClick();
					widthUnitPrefs[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
					ViewTextHelper.saveInt(widthUnitPrefs[0], "val1", position);
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		// Thickness follows the width pattern using the "spinner2" file and key "val2".
		final SharedPreferences[] thicknessUnitPrefs = {getSharedPreferences("spinner2", MODE_PRIVATE)};
		int savedThicknessPosition = thicknessUnitPrefs[0].getInt("val2", 0);
		thicknessUnitSpinner.setSelection(savedThicknessPosition);
		thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					calculateButton.performClick();
					thicknessUnitPrefs[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
					ViewTextHelper.saveInt(thicknessUnitPrefs[0], "val2", position);
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		// Length uses the "spinner4" file and key "val4"; its default of 0 selects metres.
		final SharedPreferences[] lengthUnitPrefs = {getSharedPreferences("spinner4", MODE_PRIVATE)};
		int savedLengthPosition = lengthUnitPrefs[0].getInt("val4", 0);
		lengthUnitSpinner.setSelection(savedLengthPosition);
		lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					calculateButton.performClick();
					lengthUnitPrefs[0] = getSharedPreferences("spinner4", MODE_PRIVATE);
					ViewTextHelper.saveInt(lengthUnitPrefs[0], "val4", position);
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		// The price unit uses the "spinner5" file and key "val5"; its default of 0 selects per kg.
		final SharedPreferences[] weightUnitPrefs = {getSharedPreferences("spinner5", MODE_PRIVATE)};
		int savedWeightPosition = weightUnitPrefs[0].getInt("val5", 0);
		weightUnitSpinner.setSelection(savedWeightPosition);
		weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					calculateButton.performClick();
					weightUnitPrefs[0] = getSharedPreferences("spinner5", MODE_PRIVATE);
					ViewTextHelper.saveInt(weightUnitPrefs[0], "val5", position);
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		// Material uses the "spinner6" file and key "val6"; its default of 0 selects the first
		// entry, whose density is 7850.
		final SharedPreferences[] materialPrefs = {getSharedPreferences("spinner6", MODE_PRIVATE)};
		int savedMaterialPosition = materialPrefs[0].getInt("val6", 0);
		materialSpinner.setSelection(savedMaterialPosition);
		materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					calculateButton.performClick();
					materialPrefs[0] = getSharedPreferences("spinner6", MODE_PRIVATE);
					ViewTextHelper.saveInt(materialPrefs[0], "val6", position);
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

        // The currency symbol comes from the default preferences under "Currency" and is shown in
        // green beside the total price; when unset, the default is an empty string.
        String currencySymbol = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        totalPriceArrowLabel.setText(currencySymbol);
        totalPriceArrowLabel.setTextColor(getResources().getColor(R.color.green));

        // Repeats the watcher's validation and computation and also hides the keyboard; the unit
        // tables, densities and branches must be changed in both places to stay in step.
        calculateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View p1) {
				try {
					String widthString = widthInput.getText().toString();
					String thicknessString = thicknessInput.getText().toString();
					String lengthString = lengthInput.getText().toString();
					String quantityString = quantityInput.getText().toString();
					String priceString = pricePerKgInput.getText().toString();
					if (widthString.equals("") || thicknessString.equals("") || lengthString.equals("")) {
						if (TextUtils.isEmpty(widthInput.getText().toString())) {
							widthInput.setError(resources.getString(R.string.value_));
							return;
						} else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
							thicknessInput.setError(resources.getString(R.string.value_));
							return;
						} else if (TextUtils.isEmpty(lengthInput.getText().toString())) {
							lengthInput.setError(resources.getString(R.string.value_));
							return;
						} else {
							return;
						}
					}
					// getCurrentFocus can return null when nothing has focus; the resulting
					// exception is caught, so the calculation still runs.
					try {
						InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					} catch (Exception e) {}
					String widthValue = widthInput.getText().toString();
					String thicknessValue =thicknessInput.getText().toString();
					String lengthValue = lengthInput.getText().toString();
					String quantityValue = quantityInput.getText().toString();
					String priceValue = pricePerKgInput.getText().toString();
					String validPrice = new StringBuilder().append("0").append(priceValue).toString();
					int widthUnitIndex=widthUnitSpinner.getSelectedItemPosition();
					int thicknessUnitIndex=thicknessUnitSpinner.getSelectedItemPosition();
					int lengthUnitIndex=lengthUnitSpinner.getSelectedItemPosition();
					int weightUnitIndex=weightUnitSpinner.getSelectedItemPosition();
					int materialIndex=materialSpinner.getSelectedItemPosition();
					double widthVal2 = Double.parseDouble(widthValue);
					double thicknessVal2 = Double.parseDouble(thicknessValue);
					double lengthVal2 = Double.parseDouble(lengthValue);
					double quantityVal2 = Double.parseDouble(new StringBuilder().append("0").append(quantityValue).toString());
					double priceVal2 = Double.parseDouble(validPrice);
					// Each input converted to meters, indexed by the selected unit
					double[] widthUnits = {widthVal2/1000, widthVal2/100, widthVal2/39.37008, widthVal2/3.28084, widthVal2, widthVal2/1.09361};
					double[] lengthUnits = {lengthVal2, lengthVal2/3.28084, lengthVal2/1.09361, lengthVal2/39.37008, lengthVal2/100, lengthVal2/1000};
					double[] thicknessUnits = {thicknessVal2/1000, thicknessVal2/100, thicknessVal2/39.37008, thicknessVal2/3.28084, thicknessVal2, thicknessVal2/1.09361};
					double[] weightUnitMultipliers = {1.0, 2.20462, 0.001};
					// Material densities, in the order of the material spinner
					double[] materialDensities = {7850.0, 2730.0, 8550.0, 8930.0, 8880.0, 7200.0, 7100.0, 11370.0, 7860.0, 19360.0, 10280.0, 6510.0, 7710.0, 7940.0, 7920.0, 21450.0, 10500.0, 2200.0, 7260.0, 4500.0, 8850.0,1700.0};

                    // Same single-piece rule as in the watcher: a quantity below 1, including an
                    // empty field, counts as one piece.
                    if (quantityVal2 < 1.0) {
                        double weightKg = 1.0 * (widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex] * materialDensities[materialIndex]);
                        DecimalFormat df = new DecimalFormat("####.###");
                        DecimalFormat df2 = new DecimalFormat("####.###");
                        DecimalFormat df3 = new DecimalFormat("####.####");
                        DecimalFormat df4 = new DecimalFormat("####.###");
                        DecimalFormat df6 = new DecimalFormat("####.####");
                        weightKgResult.setText(Html.fromHtml(TextFormatter.format(df.format(weightKg))));
                        weightPoundResult.setText(Html.fromHtml(TextFormatter.format(df2.format(weightKg * 2.20462))));
                        weightTonResult.setText(Html.fromHtml(TextFormatter.format(df3.format(weightKg / 1000.0))));
                        double totalPrice = ViewTextHelper.multiply(weightUnitMultipliers[weightUnitIndex], priceVal2, 1.0, weightKg);
                        totalPriceResult.setText(Html.fromHtml(TextFormatter.format(df4.format(totalPrice))));
                        double volume = widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex];
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(df6.format(volume))));
                    } else {
                        // Multi-piece weight, identical to the watcher's else branch.
                        double weightKg = widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex] * materialDensities[materialIndex] * quantityVal2;
                        DecimalFormat df = new DecimalFormat("####.###");
                        DecimalFormat df2 = new DecimalFormat("####.###");
                        DecimalFormat df3 = new DecimalFormat("####.####");
                        DecimalFormat df4 = new DecimalFormat("####.###");
                        DecimalFormat df6 = new DecimalFormat("####.####");
                        weightKgResult.setText(Html.fromHtml(TextFormatter.format(df.format(weightKg))));
                        weightPoundResult.setText(Html.fromHtml(TextFormatter.format(df2.format(weightKg * 2.20462))));
                        weightTonResult.setText(Html.fromHtml(TextFormatter.format(df3.format(weightKg / 1000.0))));
                        double totalPrice = ViewTextHelper.multiply(weightUnitMultipliers[weightUnitIndex], priceVal2, 1.0, weightKg);
                        totalPriceResult.setText(Html.fromHtml(TextFormatter.format(df4.format(totalPrice))));
                        double volume = widthUnits[widthUnitIndex] * thicknessUnits[thicknessUnitIndex] * lengthUnits[lengthUnitIndex];
                        volumeResult.setText(Html.fromHtml(TextFormatter.format(df6.format(volume))));
                    }
                } catch (Exception e) {
                }
            }
        });

        ((TextView) findViewById(R.id.share)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs width, thickness and length to be non-empty; otherwise a short
                // toast is shown and nothing is sent.
                if (ViewTextHelper.textEquals(widthInput, "")
                        || ViewTextHelper.textEquals(thicknessInput, "")
                        || ViewTextHelper.textEquals(lengthInput, "")) {
                    Toast.makeText(Flat_Bar_Weight_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Built from the texts currently shown, not from a fresh calculation: each input
                // line is label, value and unit, a Results heading follows the price unit, and
                // then each result line gives its label, value and the label beside it.
                StringBuilder shareText = new StringBuilder();
				ViewTextHelper.appendText(nameText, shareText, "\n");
				ViewTextHelper.appendText(widthLabel, shareText, " : ");
				ViewTextHelper.appendText(widthInput, shareText, " : ");
				ViewTextHelper.appendSelectedItem(widthUnitSpinner, shareText, "\n");
				ViewTextHelper.appendText(thicknessLabel, shareText, " : ");
				ViewTextHelper.appendText(thicknessInput, shareText, " : ");
				ViewTextHelper.appendSelectedItem(thicknessUnitSpinner, shareText, "\n");
				ViewTextHelper.appendText(lengthLabel, shareText, " : ");
				ViewTextHelper.appendText(lengthInput, shareText, " : ");
				ViewTextHelper.appendSelectedItem(lengthUnitSpinner, shareText, "\n");
				ViewTextHelper.appendText(quantityUnitLabel, shareText, " : ");
				ViewTextHelper.appendText(quantityInput, shareText, " : ");
				ViewTextHelper.appendText(quantityLabel, shareText, "\n");
				ViewTextHelper.appendText(priceLabel, shareText, " : ");
				ViewTextHelper.appendText(pricePerKgInput, shareText, " : ");
				ViewTextHelper.appendSelectedItem(weightUnitSpinner, shareText, "\n\t\t\t\tResults\t\t\n");
				ViewTextHelper.appendText(weightKgUnitLabel, shareText, " : ");
				ViewTextHelper.appendText(weightKgResult, shareText, " : ");
				ViewTextHelper.appendText(weightKgArrowLabel, shareText, "\n");
				ViewTextHelper.appendText(weightPoundUnitLabel, shareText, " : ");
				ViewTextHelper.appendText(weightPoundResult, shareText, " : ");
				ViewTextHelper.appendText(weightPoundArrowLabel, shareText, "\n");
				ViewTextHelper.appendText(weightTonUnitLabel, shareText, " : ");
				ViewTextHelper.appendText(weightTonResult, shareText, " : ");
				ViewTextHelper.appendText(weightTonArrowLabel, shareText, "\n");
				ViewTextHelper.appendText(totalPriceUnitLabel, shareText, " : ");
				ViewTextHelper.appendText(totalPriceResult, shareText, " : ");
				ViewTextHelper.appendText(totalPriceArrowLabel, shareText, "\n");
				ViewTextHelper.appendText(volumeUnitLabel, shareText, " : ");
				ViewTextHelper.appendText(volumeResult, shareText, " : ");
				ViewTextHelper.appendText(volumeArrowLabel, shareText, ". \n\t\t\t\t \t\t\n");
				// After the results come the app's share text and a store link, completed with
				// this package name on the next line.
				ViewTextHelper.appendString(resources, R.string.app_share_text, shareText, " \nhttps://play.google.com/store/apps/details?id=");
                shareText.append(getPackageName()).append("\n\n");
                // Sends the message as plain text through ACTION_SEND, leaving the user to pick
                // the receiving app.
                Intent shareIntent = ViewTextHelper.createIntent(Intent.ACTION_SEND, Intent.EXTRA_TEXT, shareText.toString(), "text/plain");
                startActivity(shareIntent);
            }
        });

        ((TextView) findViewById(R.id.save)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String message;
                // Saving uses the same three-field check as sharing.
                if (ViewTextHelper.textEquals(widthInput, "")
                        || ViewTextHelper.textEquals(thicknessInput, "")
                        || ViewTextHelper.textEquals(lengthInput, "")) {
                    message = "Perform some calculation first.";
                    Toast.makeText(Flat_Bar_Weight_Calculator.this, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The record's type is the selected material name and its title is the screen
                // heading text.
                CalculationRecord history = new CalculationRecord();
                history.type= materialSpinner.getSelectedItem().toString();
                history.title= nameText.getText().toString();
                StringBuilder inputBuilder = new StringBuilder();
				ViewTextHelper.appendText(widthLabel, inputBuilder, " : ");
				ViewTextHelper.appendText(widthInput, inputBuilder, " : ");
				ViewTextHelper.appendSelectedItem(widthUnitSpinner, inputBuilder, "\n");
				ViewTextHelper.appendText(thicknessLabel, inputBuilder, " : ");
				ViewTextHelper.appendText(thicknessInput, inputBuilder, " : ");
				ViewTextHelper.appendSelectedItem(thicknessUnitSpinner, inputBuilder, "\n");
				ViewTextHelper.appendText(lengthLabel, inputBuilder, " : ");
				ViewTextHelper.appendText(lengthInput, inputBuilder, " : ");
				ViewTextHelper.appendSelectedItem(lengthUnitSpinner, inputBuilder, "\n");
				ViewTextHelper.appendText(quantityUnitLabel, inputBuilder, " : ");
				ViewTextHelper.appendText(quantityInput, inputBuilder, "\n");
				ViewTextHelper.appendText(priceLabel, inputBuilder, " : ");
				ViewTextHelper.appendText(pricePerKgInput, inputBuilder, " : ");
                // The price unit is appended with no trailing separator, so it ends the input
                // text.
                inputBuilder.append(weightUnitSpinner.getSelectedItem().toString());
                history.input= inputBuilder.toString();
                // The result text starts with a "Results : " heading and is built from the shown
                // result views, just as in the share text.
                StringBuilder resultBuilder = ViewTextHelper.newBuilder("Results : \n");
				ViewTextHelper.appendText(weightKgUnitLabel, resultBuilder, " : ");
				ViewTextHelper.appendText(weightKgResult, resultBuilder, " : ");
				ViewTextHelper.appendText(weightKgArrowLabel, resultBuilder, "\n");
				ViewTextHelper.appendText(weightPoundUnitLabel, resultBuilder, " : ");
				ViewTextHelper.appendText(weightPoundResult, resultBuilder, " : ");
				ViewTextHelper.appendText(weightPoundArrowLabel, resultBuilder, "\n");
				ViewTextHelper.appendText(weightTonUnitLabel, resultBuilder, " : ");
				ViewTextHelper.appendText(weightTonResult, resultBuilder, " : ");
				ViewTextHelper.appendText(weightTonArrowLabel, resultBuilder, "\n");
				ViewTextHelper.appendText(totalPriceUnitLabel, resultBuilder, " : ");
				ViewTextHelper.appendText(totalPriceResult, resultBuilder, " : ");
				ViewTextHelper.appendText(totalPriceArrowLabel, resultBuilder, "\n");
				ViewTextHelper.appendText(volumeUnitLabel, resultBuilder, " : ");
				ViewTextHelper.appendText(volumeResult, resultBuilder, " : ");
                resultBuilder.append(volumeArrowLabel.getText().toString());
                history.result= resultBuilder.toString();
                // Stored as epoch milliseconds from the current calendar time.
                history.time= Calendar.getInstance().getTimeInMillis();
                // The boolean returned by insert chooses between the success and failure toasts.
                HistoryDatabase db = new HistoryDatabase(getApplicationContext());
                if (db.insert(history)) {
                    message = "Saved.";
                } else {
                    message = "Error in saving.";
                }
                Toast.makeText(Flat_Bar_Weight_Calculator.this, message, Toast.LENGTH_SHORT).show();
            }
        });
		// The up arrow is enabled but the action bar is then hidden, leaving the layout's own back
		// and history buttons as the visible controls.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().hide();
		}
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu; returning true keeps it.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity but does not return here, so control falls through to the
        // save check and then to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The save menu item opens History and reports the event as handled.
        if (id == R.id.save) {
            Intent intent = new Intent(Flat_Bar_Weight_Calculator.this, History.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
