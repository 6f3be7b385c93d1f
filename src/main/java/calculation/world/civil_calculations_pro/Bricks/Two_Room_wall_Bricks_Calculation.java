/*
 * Computes brick and mortar quantities for a two-room wall layout and shows them on the
 * bricks_calculation screen. onCreate wires every view: unit spinners whose positions are kept in
 * SharedPreferences, brick size fields kept in the default preferences, and four unit-system
 * buttons that write conversion factors into three text views. The calculate button's click
 * handler is where all the arithmetic happens. It reads every input and those factor views,
 * converts lengths to metres through lookup arrays indexed by spinner position, and fills the
 * result views. Spinner changes, the unit buttons, share and print all call
 * calculateButton.performClick(), so results are recomputed from the current inputs before they
 * are shown, shared or printed.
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
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;



import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Activity holding one screen. All views are looked up in onCreate and kept in public fields at
 * the bottom of the class so the anonymous listeners can reach them. The selected unit system
 * lives only in the text of volumeFactorText, linearFactorText and weightFactorText and in the
 * unit labels; no separate field records it.
 */
public class Two_Room_wall_Bricks_Calculation extends BaseActivity {

    /**
     * Builds the whole screen in one pass. The listeners it registers reference fields assigned
     * earlier in the same method, and most of them end by clicking calculateButton.
     * calculateButton is assigned before any spinner listener is attached, so those listeners can
     * rely on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run its own setup before the layout is inflated and views are looked
        // up.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bricks_calculation);
        // The language code stored under "Language_save" decides which localized resources are
        // used below. If nothing is stored, an empty string is passed on to LocaleHelper.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = sp.getString("Language_save","");
        // Strings come from the Resources of the context returned here, not from this activity's
        // own getResources(). That is why the resources field is used for labels, hints, errors
        // and units throughout.
        Context context = LocaleHelper.setLocale(this,lang);
        resources = context.getResources();
        // Keeps the soft keyboard closed when the screen opens, even though several EditTexts can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        RelativeLayout lay_out=findViewById(R.id.l5);
        lengthLabel = findViewById(R.id.a);
        // The four wall labels get a localized word plus a letter suffix. The share text reads
        // these labels back later, so their final text is what appears in the shared message.
        ViewTextHelper.setLabelText(resources, R.string.length, new StringBuilder(), " (L) :", lengthLabel);
        heightLabel = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.height, new StringBuilder(), " (h) :", heightLabel);
        thicknessLabel = findViewById(R.id.c);
        ViewTextHelper.setLabelText(resources, R.string.thickness, new StringBuilder(), " (T) :", thicknessLabel);
        widthLabel = findViewById(R.id.d);
        ViewTextHelper.setLabelText(resources, R.string.width, new StringBuilder(), " (w) :", widthLabel);

        TextView textView4 = findViewById(R.id.e);
        ImageView bricks_image1= findViewById(R.id.bricks_image1);
        bricks_image1.setBackgroundResource(R.drawable.two_bricks_wall2);

        ImageView bricks_image2= findViewById(R.id.bricks_image2);
        bricks_image2.setBackgroundResource(R.drawable.b1_bricks);

        TextView ad= findViewById(R.id.ad);
        // This caption is the only text set on the R.id.ad view; it uses the same localized
        // resources as the labels.
        ad.setText(resources.getString(R.string.dim2sion_2f_2Ro2m));
        TextView ad2= findViewById(R.id.ad2);

        TextView textView7 = findViewById(R.id.tool_bar_name);
        StringBuilder toolbarTitle = new StringBuilder();
        // The same toolbarTitle builder is handed first to appendString and then to setLabelText,
        // so both localized strings feed into the one toolbar title.
        ViewTextHelper.appendString(resources, R.string.brk_2RB, toolbarTitle, " ");
        ViewTextHelper.setLabelText(resources, R.string.calcu2tion, toolbarTitle, "", textView7);
        final ImageView about = findViewById(R.id.about);
        // The click handler does nothing. Whether this icon takes any space is decided at the end
        // of onCreate from the language code.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        final ImageView ic_back = findViewById(R.id.back_btn);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the back button's only action; no results are saved.
                Two_Room_wall_Bricks_Calculation.this.finish();
            }

        });
      // These three views hold the unit-system factors as text. The unit buttons write them, and
      // the calculate handler parses them back with NumberInputWatcher.parseLocalizedDouble. Until
      // a unit button is clicked they hold whatever text the layout gives them.
      volumeFactorText = findViewById(R.id.c21);
        linearFactorText = findViewById(R.id.c22);
        weightFactorText = findViewById(R.id.c23);
        TextView textView21cubic = findViewById(R.id.c24);
        TextView textView_linear = findViewById(R.id.c25);
        TextView textView_weight = findViewById(R.id.c26);
        TextView textView22 = findViewById(R.id.c27);
        metricButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);
        lengthInput = findViewById(R.id.enter_value);
        // Only the length hint goes through the helper; the other hints are set directly from the
        // localized resources.
        ViewTextHelper.setLabelHint(resources, R.string.length, new StringBuilder(), "", lengthInput);
        heightInput = findViewById(R.id.enter_value2);
        heightInput.setHint(resources.getString(R.string.height));
        thicknessInput = findViewById(R.id.enter_value3);
        thicknessInput.setHint(resources.getString(R.string.thickness));
        widthInput = findViewById(R.id.enter_value4);
        widthInput.setHint(resources.getString(R.string.width));
        extraHeightInput = findViewById(R.id.enter_value5);
        extraHeightInput.setHint(resources.getString(R.string.height));
        brickLengthInput = findViewById(R.id.enter_valueb);
        brickHeightInput = findViewById(R.id.enter_value2b);
        brickWidthInput = findViewById(R.id.enter_value3b);
        quantityInput = findViewById(R.id.quantity);
        cementRatioInput = findViewById(R.id.cement);
        sandRatioInput = findViewById(R.id.sand);
        areaInput = findViewById(R.id.area);
        brickPriceInput = findViewById(R.id.bricks_price);
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        wallVolumeLabel = findViewById(R.id.wall_volume1);
        bricksCountLabel = findViewById(R.id.number_of_Bricks1);
        bricksCostLabel = findViewById(R.id.bricks_cost1);
        mortarLabel = findViewById(R.id.mortar1);
        cementLabel = findViewById(R.id.cement1);
        sandLabel = findViewById(R.id.sand1);
        cementWeightLabel = findViewById(R.id.cement_weight1);
        wallVolumeValue = findViewById(R.id.wall_volume2);
        bricksCountValue = findViewById(R.id.number_of_Bricks2);
        bricksCostValue = findViewById(R.id.bricks_cost2);
        mortarValue = findViewById(R.id.mortar2);
        cementValue = findViewById(R.id.cement2);
        sandValue = findViewById(R.id.sand2);
        cementWeightValue = findViewById(R.id.cement_weight2);
        wallVolumeUnit = findViewById(R.id.wall_volume3);
        bricksUnit = findViewById(R.id.number_of_Bricks3);
        costUnit = findViewById(R.id.bricks_cost3);
        mortarUnit = findViewById(R.id.mortar3);
        cementUnit = findViewById(R.id.cement3);
        sandUnit = findViewById(R.id.sand3);
        cementWeightUnit = findViewById(R.id.cement_weight3);

        lengthUnitSpinner = findViewById(R.id.spinner_1);
        // Positions in this list index lengthValues in the calculate handler: 0 m, 1 ft, 2 yrd, 3
        // inch, 4 cm, 5 mm. Changing the order or count here requires the same change to that
        // array.
        List<String> strings_two = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        strings_two.add("mm");
        ArrayAdapter<String> dataAdapter_two =
                new ArrayAdapter<>(this, R.layout.spinner_item, strings_two);
        dataAdapter_two.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(dataAdapter_two);
        // A one-element array is used because a local variable captured by the anonymous listener
        // must be effectively final. The array reference stays final while the listener can still
        // replace its element.
        SharedPreferences[] mSharedPreferences_spinner_one = {getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE)};
        // With no stored value the spinner starts at position 0, which is metres.
        int val_one = mSharedPreferences_spinner_one[0].getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(val_one);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection is stored under "last_val_ONE" in the "spinner_ONE" file, so the
                // next launch restores it. The recalculation that follows means a spinner change
                // with empty inputs puts an error on the first empty field.
                mSharedPreferences_spinner_one[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences_spinner_one[0], "last_val_ONE", position);

                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        heightUnitSpinner = findViewById(R.id.spinner_2);
        // Same six-unit order as the length spinner. The selected position indexes heightValues.
        List<String> strings_spinner_two = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        strings_spinner_two.add("mm");
        ArrayAdapter<String> dataAdapter_spinner_two =
                new ArrayAdapter<>(this, R.layout.spinner_item, strings_spinner_two);
        dataAdapter_spinner_two.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(dataAdapter_spinner_two);
        // Height unit positions are kept in their own "spinner2" file under "last_val2".
        SharedPreferences[] mSharedPreferences_spinner_two = {getSharedPreferences("spinner2", Context.MODE_PRIVATE)};
        int val_two = mSharedPreferences_spinner_two[0].getInt("last_val2", 0);
        heightUnitSpinner.setSelection(val_two);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSharedPreferences_spinner_two[0] = getSharedPreferences("spinner2", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences_spinner_two[0], "last_val2", position);

                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        // The thickness spinner lists units smallest first: 0 mm, 1 cm, 2 inch, 3 ft, 4 yrd, 5 m.
        // thicknessValues follows this reversed order, so the thickness row must not be built like
        // the length row.
        List<String> strings_three = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        strings_three.add("m");
        ArrayAdapter<String> dataAdapter_three =
                new ArrayAdapter<>(this, R.layout.spinner_item, strings_three);
        dataAdapter_three.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(dataAdapter_three);
        // With no stored value this spinner starts at mm, unlike the wall length and height
        // spinners, which start at m.
        SharedPreferences[] mSharedPreferences_spinner_three = {getSharedPreferences("spinner3", Context.MODE_PRIVATE)};
        int val_three = mSharedPreferences_spinner_three[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(val_three);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSharedPreferences_spinner_three[0] = getSharedPreferences("spinner3", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences_spinner_three[0], "last_val3", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // widthUnitSpinner and extraWidthUnitSpinner share one adapter and one list, so both show
        // the same six units in the same order as the length spinner.
        widthUnitSpinner = findViewById(R.id.spinner_d4);
        extraWidthUnitSpinner = findViewById(R.id.spinner_d5);
        List<String> strings_d4 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        strings_d4.add("mm");
        ArrayAdapter<String> dataAdapter_d4 =
                new ArrayAdapter<>(this, R.layout.spinner_item, strings_d4);
        dataAdapter_d4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(dataAdapter_d4);
        extraWidthUnitSpinner.setAdapter(dataAdapter_d4);
        // Both spinners start at the position stored under "last_vald4". Only widthUnitSpinner
        // writes that key back.
        SharedPreferences[] mSharedPreferences_spinner_d4 = {getSharedPreferences("spinnerd4", Context.MODE_PRIVATE)};
        int val_d4 = mSharedPreferences_spinner_d4[0].getInt("last_vald4", 0);
        widthUnitSpinner.setSelection(val_d4);
        extraWidthUnitSpinner.setSelection(val_d4);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSharedPreferences_spinner_d4[0] = getSharedPreferences("spinnerd4", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences_spinner_d4[0], "last_vald4", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This spinner triggers a recalculation when it changes but does not store its position,
        // so on the next launch it takes the stored width position again.
        extraWidthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        brickLengthUnitSpinner = findViewById(R.id.spinner_1b);
        // Brick dimensions offer only mm, cm and inch. Positions 0 to 2 match the first three
        // entries of the singleBrick arrays.
        List<String> strings_one = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> dataAdapter_one =
                new ArrayAdapter<>(this, R.layout.spinner_item, strings_one);
        dataAdapter_one.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickLengthUnitSpinner.setAdapter(dataAdapter_one);
        // The brick length position is stored under "last_val1b" in the "spinner1b" file.
        SharedPreferences[] mSharedPreferences_spinner_one_b = {getSharedPreferences("spinner1b", Context.MODE_PRIVATE)};
        int val_one_b = mSharedPreferences_spinner_one_b[0].getInt("last_val1b", 0);
        brickLengthUnitSpinner.setSelection(val_one_b);
        brickLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSharedPreferences_spinner_one_b[0] = getSharedPreferences("spinner1b", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences_spinner_one_b[0], "last_val1b", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        brickHeightUnitSpinner = findViewById(R.id.spinner_2b);
        List<String> strings_two_b = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> dataAdapter_two_b =
                new ArrayAdapter<>(this, R.layout.spinner_item, strings_two_b);
        dataAdapter_two_b.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickHeightUnitSpinner.setAdapter(dataAdapter_two_b);
        // This spinner uses the spinner1b file, the same one as brickLengthUnitSpinner, but keeps
        // its own key last_val2b. The two stored positions therefore do not overwrite each other.
        SharedPreferences[] mSharedPreferences_spinner_two_b = {getSharedPreferences("spinner1b", Context.MODE_PRIVATE)};
        int val_two_b = mSharedPreferences_spinner_two_b[0].getInt("last_val2b", 0);
        brickHeightUnitSpinner.setSelection(val_two_b);
        brickHeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSharedPreferences_spinner_two_b[0] = getSharedPreferences("spinner1b", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences_spinner_two_b[0], "last_val2b", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        brickWidthUnitSpinner = findViewById(R.id.spinner_3b);
        List<String> strings_three_b = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> dataAdapter_three_b =
                new ArrayAdapter<>(this, R.layout.spinner_item, strings_three_b);
        dataAdapter_three_b.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickWidthUnitSpinner.setAdapter(dataAdapter_three_b);
        // The brick width position is stored in a separate "spinner3b" file under "last_val3b".
        SharedPreferences[] mSharedPreferences_spinner_three_b = {getSharedPreferences("spinner3b", Context.MODE_PRIVATE)};
        int val_three_b = mSharedPreferences_spinner_three_b[0].getInt("last_val3b", 0);
        brickWidthUnitSpinner.setSelection(val_three_b);
        brickWidthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSharedPreferences_spinner_three_b[0] = getSharedPreferences("spinner3b", Context.MODE_PRIVATE);
                ViewTextHelper.saveInt(mSharedPreferences_spinner_three_b[0], "last_val3b", position);

                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        areaUnitSpinner = findViewById(R.id.spinner_area);
        // Positions index areaValues: 0 m², 1 ft², 2 yrd², 3 inch². This spinner's position is not
        // stored, so it starts at m² on every launch.
        List<String> strings_area = ViewTextHelper.listOf("m\u00B2", "ft\u00B2", "yrd\u00B2", "inch\u00B2");
        ArrayAdapter<String> dataAdapter_area = new ArrayAdapter<>(this, R.layout.spinner_item, strings_area);
        dataAdapter_area.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(dataAdapter_area);
        brickRateSpinner = findViewById(R.id.spinner_bricks_price);
        // Position 0 treats the price as the cost of one brick. Position 1 treats it as the cost
        // of a thousand, and priceValues divides it by 1000.
        List<String> strings_price = ViewTextHelper.listOf("per 1", "per 1000");
        ArrayAdapter<String> dataAdapter_price = new ArrayAdapter<>(this, R.layout.spinner_item, strings_price);
        dataAdapter_price.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickRateSpinner.setAdapter(dataAdapter_price);

        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The brick length field is filled at start from the "Sapsin2" key of the default
        // preferences. After every edit the text is handed to ViewTextHelper.saveText under that
        // same key.
        brickLengthInput.setText(defaultSharedPreferences.getString("Sapsin2", ""));
        brickLengthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewTextHelper.saveText(s, defaultSharedPreferences.edit(), "Sapsin2");
            }
        });

        final SharedPreferences defaultSharedPreferences_Saupsin_second = PreferenceManager.getDefaultSharedPreferences(this);
        // Same pattern as the brick length field, but with the "2Sapsin2" key.
        brickHeightInput.setText(defaultSharedPreferences_Saupsin_second.getString("2Sapsin2", ""));
        brickHeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewTextHelper.saveText(s, defaultSharedPreferences_Saupsin_second.edit(), "2Sapsin2");
            }
        });

        final SharedPreferences defaultSharedPreferences_Saupsin_third = PreferenceManager.getDefaultSharedPreferences(this);
        // Same pattern again, with the "3Sapsin2" key. The three brick fields use separate keys,
        // so each keeps its own text.
        brickWidthInput.setText(defaultSharedPreferences_Saupsin_third.getString("3Sapsin2", ""));
        brickWidthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewTextHelper.saveText(s, defaultSharedPreferences_Saupsin_third.edit(), "3Sapsin2");
            }
        });

        // Changing the opening-area unit or the price basis only triggers a recalculation; neither
        // choice is stored.
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        brickRateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The currency text stored under "Currency" is shown as the cost unit. If none is stored
        // the unit label is empty. The calculate handler never overwrites this label.
        String str = PreferenceManager.getDefaultSharedPreferences(this).getString("Currency", "");
        costUnit.setText(str);
        costUnit.setTextColor(getResources().getColor(R.color.green));

        // Every result on the screen is produced here. The handler runs in three stages: it
        // validates the required fields, parses and converts all inputs to metres, then derives
        // volume, brick count, cost, mortar, cement, sand and cement weight in that order, because
        // each step reuses values from the earlier ones. Any exception is swallowed, so invalid
        // input leaves the previous results on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Ten fields are required. The area and brick price fields may be empty
                    // because they are parsed with a "0" prefix below.
                    if (lengthInput.getText().toString().equals("") ||
                            heightInput.getText().toString().equals("") ||
                            thicknessInput.getText().toString().equals("") ||
                            widthInput.getText().toString().equals("")  ||
                            brickLengthInput.getText().toString().equals("") ||
                            brickHeightInput.getText().toString().equals("") ||
                            brickWidthInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") ||
                            sandRatioInput.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("") ) {
                        // Only the first empty field in this order gets an error message, so the
                        // user fixes one field per attempt. This chain also tests
                        // extraHeightInput, which the outer condition does not, so an empty
                        // extraHeightInput alone does not stop the calculation.
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                            thicknessInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(widthInput.getText().toString())) {
                            widthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(extraHeightInput.getText().toString())) {
                            extraHeightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(brickLengthInput.getText().toString())) {
                            brickLengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(brickHeightInput.getText().toString())) {
                            brickHeightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(brickWidthInput.getText().toString())) {
                            brickWidthInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(cementRatioInput.getText().toString())) {
                            cementRatioInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(sandRatioInput.getText().toString())) {
                            sandRatioInput.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        try {
                            // getCurrentFocus() can return null when no view has focus. The
                            // resulting exception is caught here, so hiding the keyboard cannot
                            // stop the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        String str1 = lengthInput.getText().toString();
                        String str2 = heightInput.getText().toString();
                        String str3 = thicknessInput.getText().toString();
                        String str4 = widthInput.getText().toString();
                        String str5 = cementRatioInput.getText().toString();
                        String str6 = sandRatioInput.getText().toString();
                        String str7 = quantityInput.getText().toString();
                        String str8 = areaInput.getText().toString();
                        String str9 = brickPriceInput.getText().toString();

                        // The spinner positions chosen here pick an entry from each conversion
                        // array below. They must stay in step with the list orders set up earlier
                        // in onCreate.
                        int spinnerVal_one = lengthUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_two = heightUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_three = thicknessUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_four = widthUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_five = widthUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_one_b = brickLengthUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_two_b = brickHeightUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_three_b = brickWidthUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_area = areaUnitSpinner.getSelectedItemPosition();
                        int spinnerVal_price = brickRateSpinner.getSelectedItemPosition();

                        // Double.parseDouble throws for text such as "." or "1,5". The outer catch
                        // then abandons the whole calculation.
                        double length = Double.parseDouble(lengthInput.getText().toString());
                        double height = Double.parseDouble(heightInput.getText().toString());
                        double thickness = Double.parseDouble(thicknessInput.getText().toString());
                        double width = Double.parseDouble(widthInput.getText().toString());
                        double bricksLength = Double.parseDouble(brickLengthInput.getText().toString());
                        double bricksHeight = Double.parseDouble(brickHeightInput.getText().toString());
                        double bricksWidth = Double.parseDouble(brickWidthInput.getText().toString());
                        double cementRatio = Double.parseDouble(cementRatioInput.getText().toString());
                        double sandRatio = Double.parseDouble(sandRatioInput.getText().toString());
                        // The "0" prefix lets an empty field parse as 0 and turns ".5" into "0.5"
                        // while leaving "12" as 12. A leading minus sign gives "0-3", which does
                        // not parse, so the calculation is abandoned.
                        double wallCount = Double.parseDouble("0" + quantityInput.getText().toString() );
                        double openingArea = Double.parseDouble("0" + areaInput.getText().toString());
                        double bricksPrice = Double.parseDouble("0" + brickPriceInput.getText().toString());
                        // If parseLocalizedDouble returns null, requireNonNull throws a
                        // NullPointerException. The outer catch then stops the calculation before
                        // any result view changes.
                        double cubicFactor = Objects.requireNonNull(NumberInputWatcher.parseLocalizedDouble(volumeFactorText.getText().toString()));
                        double linearFactor = Objects.requireNonNull(NumberInputWatcher.parseLocalizedDouble(linearFactorText.getText().toString()));
                        double weightFactor = Objects.requireNonNull(NumberInputWatcher.parseLocalizedDouble(weightFactorText.getText().toString()));
                        // Each row converts one input to metres, one entry per unit position. For
                        // example, 15 entered with ft selected (position 1) gives 15 / 3.28084 =
                        // 4.572 m.
                        double[] lengthValues = { length, length / 3.28084d, length / 1.09361d, length / 39.3701d, length / 100.0d, length / 1000.0d };
                        double[] heightValues = {height, height / 3.28084d, height / 1.09361d, height / 39.3701d, height / 100.0d, height / 1000.0d};
                        // The thickness row follows the thickness spinner's mm-first order. For
                        // example, 230 with mm (position 0) gives 0.23 m.
                        double[] thicknessValues = {thickness / 1000.0d, thickness / 100.0d, thickness / 39.3701d, thickness / 3.28084d, thickness / 1.09361d, thickness};
                        double[] widthValues = {width, width / 3.28084d, width / 1.09361d, width / 39.3701d, width / 100.0d, width / 1000.0d};
                        // The brick rows start with mm and cm like the thickness row. Their
                        // spinners hold only three entries, so only positions 0 to 2 are ever
                        // read. The length row is indexed by brickLengthUnitSpinner, the height row
                        // by brickHeightUnitSpinner and the width row by brickWidthUnitSpinner.
                        double[] singleBrickLength = {bricksLength / 1000.0d, bricksLength / 100.0d, bricksLength / 39.3701d, bricksLength / 3.28084d, bricksLength / 1.09361d, bricksLength};
                        double[] singleBrickHeight = {bricksHeight / 1000.0d, bricksHeight / 100.0d, bricksHeight / 39.3701d, bricksHeight / 3.28084d, bricksHeight / 1.09361d, bricksHeight};
                        double[] singleBrickWidth = {bricksWidth / 1000.0d, bricksWidth / 100.0d, bricksWidth / 39.3701d, bricksWidth / 3.28084d, bricksWidth / 1.09361d, bricksWidth};
                        // Converts the opening area to m². For example, 21.528 ft² becomes 21.528
                        // / 10.764 = 2 m².
                        double[] areaValues = {openingArea, openingArea / 10.764d, openingArea / 1.196d, openingArea / 1550.003d};
                        // For example, a price of 8000 with "per 1000" selected becomes 8 per
                        // brick.
                        double[] priceValues = {bricksPrice, bricksPrice / 1000.0d};


                        //twice the wall length
                        double v1 = lengthValues[spinnerVal_one] * 2.0d;

                        //three widths, each less twice the thickness
                        double v2 = (widthValues[spinnerVal_four]-(thicknessValues[spinnerVal_three]*2.0d))*3.0d;
                        // Wall volume in m³ is (2L + 3(w − 2T)) · h · T · wallCount, minus the
                        // opening area times T. The opening is subtracted once, after the
                        // multiplication by wallCount. Worked example: L = 5 m, w = 4 m, h = 3 m,
                        // T = 0.23 m, one wall, no opening. That gives v1 = 10 and v2 = 3 · (4 −
                        // 0.46) = 10.62, so the volume is 20.62 · 3 · 0.23 = 14.2278 m³.
                        double wallVolume = (v1+v2)*heightValues[spinnerVal_two]*thicknessValues[spinnerVal_three]*wallCount- areaValues[spinnerVal_area]*thicknessValues[spinnerVal_three];


                        // cubicFactor is applied only to the displayed value; wallVolume itself
                        // stays in m³ for the steps below. The pattern "####.##" gives at most two
                        // decimals with no grouping, so 14.2278 with factor 1 shows as 14.23.
                        wallVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(wallVolume * cubicFactor))));

                        //Count bricks
                        double bricksCount = wallVolume / (((singleBrickLength[spinnerVal_one_b] + 0.01d) * (singleBrickHeight[spinnerVal_two_b] + 0.01d)) * (singleBrickWidth[spinnerVal_three_b] + 0.01d));
                        // bricksCount divides the wall volume by the volume of one brick with 0.01
                        // m added to each side. Because of that addition the divisor stays above
                        // zero even for zero brick sizes. Example: a 190×90×90 mm brick gives 0.2
                        // · 0.1 · 0.1 = 0.002 m³, so 14.2278 / 0.002 = 7113.9 bricks. The count is
                        // not rounded to a whole brick.
                        bricksCountValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(bricksCount))));
                        bricksUnit.setText(resources.getString(R.string.bricks));
                        // Cost uses the per-brick price from priceValues. For example, 7113.9
                        // bricks at 8 each costs 56911.2.
                        double cost = bricksCount*priceValues[spinnerVal_price];

                        bricksCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cost))));

                        //Volume of mortar
                        double mortarV =(wallVolume-( singleBrickLength[spinnerVal_one_b] * singleBrickHeight[spinnerVal_two_b] * singleBrickWidth[spinnerVal_three_b] )*bricksCount)*1.3d*cubicFactor;
                        // mortarV is the wall volume minus the bare volume of all bricks, scaled
                        // by 1.3 and by cubicFactor. Example: 14.2278 − 0.001539 · 7113.9 ≈
                        // 3.2795, and · 1.3 ≈ 4.263 m³. Because cubicFactor is already applied,
                        // the cement and sand results that follow are in the selected volume unit
                        // too.
                        mortarValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(mortarV))));

                        //Cement
                        double cement_Value = cementRatio/(cementRatio+sandRatio);
                        // cement_Value is the cement share of the mix. A 1:6 ratio gives 1/7, so
                        // about 4.263 / 7 ≈ 0.609. If both ratios are 0 the share is 0/0, which is
                        // NaN.
                        cementValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(mortarV*cement_Value))));

                        //Sand
                        double sand_Value = sandRatio/(cementRatio+sandRatio);
                        // The sand share of the same mix. A 1:6 ratio gives 6/7 of 4.263, about
                        // 3.654.
                        sandValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(mortarV*sand_Value))));

                        //Cement_Weight
                        double cementWeight = (wallVolume-( singleBrickLength[spinnerVal_one_b] * singleBrickHeight[spinnerVal_two_b] * singleBrickWidth[spinnerVal_three_b] )*bricksCount)*1.3d*cement_Value*1440.0/50.0;
                        // cementWeight repeats the mortar formula without cubicFactor, multiplies
                        // by the cement share, then by 1440 and divides by 50. Example: 4.263 ·
                        // (1/7) · 1440 / 50 ≈ 17.54.
                        cementWeightValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementWeight))));
                        // This runs after any unit button has set this label to kg, lb or ton. So
                        // after a successful calculation the cement weight is labelled with the
                        // localized bags string.
                        cementWeightUnit.setText(resources.getString(R.string.bags));



                    }
                } catch (Exception ignored) {


                }

            }
        });
        // The metric button is highlighted at start, but its click handler is not run, so the
        // factor views keep their layout text until a unit button is clicked.
        metricButton = findViewById(R.id.m);
        metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The selected button gets the highlight colour and the other three get the
                    // plain colour. Every unit handler repeats this, so exactly one button is
                    // highlighted after any click.
                    metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // The factors are written as text with a trailing "d" and parsed back by the
                    // calculate handler. Metric uses 1 for all three, so results stay in m³.
                    volumeFactorText.setText("1"+"d");
                    linearFactorText.setText("1"+"d");
                    weightFactorText.setText("1"+"d");
                    wallVolumeUnit.setText("m\u00B3");
                    mortarUnit.setText("m\u00B3");
                    cementUnit.setText("m\u00B3");
                    sandUnit.setText("m\u00B3");
                    cementWeightUnit.setText("kg");

                    // The factors and unit labels must be written before this click, because the
                    // calculate handler reads them back from these views.
                    calculateButton.performClick();
                } catch (Exception ignored) {

                }

            }
        });
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Multiplying a cubic-metre result by 35.315 gives the figure shown with the
                    // ft³ labels set below.
                    volumeFactorText.setText("35.315"+"d");
                    linearFactorText.setText("3.281"+"d");
                    weightFactorText.setText("2.20462"+"d");
                    wallVolumeUnit.setText("ft\u00B3");
                    mortarUnit.setText("ft\u00B3");
                    cementUnit.setText("ft\u00B3");
                    sandUnit.setText("ft\u00B3");
                    cementWeightUnit.setText("lb");

                    calculateButton.performClick();
                } catch (Exception ignored) {

                }

            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // The yard system scales volumes by 1.3075 and keeps the weight factor and the
                    // kg label unchanged.
                    volumeFactorText.setText("1.3075"+"d");
                    linearFactorText.setText("1.09361"+"d");
                    weightFactorText.setText("1"+"d");
                    wallVolumeUnit.setText("yrd\u00B3");
                    mortarUnit.setText("yrd\u00B3");
                    cementUnit.setText("yrd\u00B3");
                    sandUnit.setText("yrd\u00B3");
                    cementWeightUnit.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {

                }

            }
        });
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Volumes are scaled by 0.353 and labelled "brass"; the weight label becomes
                    // "ton".
                    volumeFactorText.setText("0.353"+"d");
                    linearFactorText.setText("1"+"d");
                    weightFactorText.setText("0.001"+"d");
                    wallVolumeUnit.setText("brass");
                    mortarUnit.setText("brass");
                    cementUnit.setText("brass");
                    sandUnit.setText("brass");
                    cementWeightUnit.setText("ton");
                    calculateButton.performClick();
                } catch (Exception ignored) {

                }


            }
        });
        // Recalculates, then sends the inputs and results as plain text. Failures, including
        // having no app to receive the intent, are swallowed.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click runs first so the result views reflect the current inputs. If those
                // inputs are incomplete, the calculate handler also puts an error on the first
                // empty field.
                calculateButton.performClick();
                try {
                    // Uses the same ten-field test as the calculate handler, so sharing is refused
                    // exactly when calculation would be.
                    if (lengthInput.getText().toString().equals("") ||
                            heightInput.getText().toString().equals("") ||
                            thicknessInput.getText().toString().equals("") ||
                            widthInput.getText().toString().equals("")  ||
                            brickLengthInput.getText().toString().equals("") ||
                            brickHeightInput.getText().toString().equals("") ||
                            brickWidthInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") ||
                            sandRatioInput.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("") ) {
                        Toast.makeText(Two_Room_wall_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {
                        // The text is built from the views' current contents, so it holds whatever
                        // the last successful calculation left there. The brick size lines reuse
                        // the wall labels, and the brick width line uses the thickness label. The
                        // text ends with a Play Store link built from this app's package name.
                        String shareBody = "" + textView7.getText().toString()
                                + "\n"
                                + lengthLabel.getText().toString()
                                + " "
                                + lengthInput.getText().toString()
                                + "\n"
                                + " - "
                                + lengthUnitSpinner.getSelectedItem().toString()
                                + "\n"
                                + heightLabel.getText().toString()
                                + " "
                                + heightInput.getText().toString()
                                + " - "
                                +heightUnitSpinner.getSelectedItem().toString()
                                + "\n"
                                + thicknessLabel.getText().toString()
                                + " "
                                + thicknessInput.getText().toString()
                                + " - "
                                +thicknessUnitSpinner.getSelectedItem().toString()
                                + "\n"
                                + widthLabel.getText().toString()
                                + " "
                                + widthInput.getText().toString()
                                + " - "
                                +widthUnitSpinner.getSelectedItem().toString()
                                + "\n"
                                + lengthLabel.getText().toString()
                                + " "
                                + brickLengthInput.getText().toString()
                                + "\n"
                                + " - "
                                +brickLengthUnitSpinner.getSelectedItem().toString()
                                + "\n"
                                + heightLabel.getText().toString()
                                + " "
                                + brickHeightInput.getText().toString()
                                + " - "
                                + brickHeightUnitSpinner.getSelectedItem().toString()
                                + "\n"
                                + thicknessLabel.getText().toString()
                                + " "
                                + brickWidthInput.getText().toString()
                                +" - "
                                + brickWidthUnitSpinner.getSelectedItem().toString()
                                + "\nBrick rate : "
                                + brickPriceInput.getText().toString()
                                + " - "
                                + brickRateSpinner.getSelectedItem().toString()
                                + "\nMortar ratio : "
                                + cementRatioInput.getText().toString()
                                + " : "
                                + sandRatioInput.getText().toString()
                                + "\nQuantity : "
                                + quantityInput.getText().toString()
                                + "\n\t\t\t\t"+"Results"+"\t\t\n"
                                +wallVolumeLabel.getText().toString()
                                + " : "
                                + wallVolumeValue.getText().toString()
                                + " - "
                                + wallVolumeUnit.getText().toString()
                                + ". \n"

                                +bricksCountLabel.getText().toString()
                                + " : "
                                + bricksCountValue.getText().toString()
                                + " - "
                                + bricksUnit.getText().toString()
                                + ". \n"

                                +bricksCostLabel.getText().toString()
                                + " : "
                                + bricksCostValue.getText().toString()
                                + " - "
                                + costUnit.getText().toString()
                                + ". \n"

                                +mortarLabel.getText().toString()
                                + " : "
                                + mortarValue.getText().toString()
                                + " - "
                                + mortarUnit.getText().toString()
                                + ". \n"

                                +cementLabel.getText().toString()
                                + " : "
                                + cementValue.getText().toString()
                                + " - "
                                + cementUnit.getText().toString()
                                + ". \n"

                                +sandLabel.getText().toString()
                                + " : "
                                + sandValue.getText().toString()
                                + " - "
                                + sandUnit.getText().toString()
                                + ". \n"

                                +cementWeightLabel.getText().toString()
                                + " : "
                                + cementWeightValue.getText().toString()
                                + " - "
                                + cementWeightUnit.getText().toString()
                                + ". \n\t\t\t\t "+"\t\t\n"
                                + resources.getString(R.string.app_share_text)
                                + " \nhttps://play.google.com/store/apps/details?id="
                                + Two_Room_wall_Bricks_Calculation.this.getPackageName()+"\n\n";
                        // An implicit ACTION_SEND intent with type text/plain is started directly,
                        // without a chooser.
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    }
                } catch (Exception ignored) {

                }
            }
        });

        // Recalculates, then prints an image of the print_layout view.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    // Unlike the calculate and share checks, this test does not require the
                    // quantity field.
                    if (lengthInput.getText().toString().equals("") ||
                            heightInput.getText().toString().equals("") ||
                            thicknessInput.getText().toString().equals("") ||
                            widthInput.getText().toString().equals("")  ||

                            brickLengthInput.getText().toString().equals("") ||
                            brickWidthInput.getText().toString().equals("") ||
                            brickHeightInput.getText().toString().equals("") ||
                            cementRatioInput.getText().toString().equals("") ||
                            sandRatioInput.getText().toString().equals("")
                    ) {
                        Toast.makeText(Two_Room_wall_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {
                        // The view is captured at its current on-screen size. If it has not been
                        // laid out, the width or height is 0, createBitmap throws, and the catch
                        // skips printing.
                        View viewPrint = getWindow().getDecorView().findViewById(R.id.print_layout);
                        int width = viewPrint.getWidth();
                        int height = viewPrint.getHeight();
                        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bm);
                        viewPrint.draw(canvas);
                        PrintHelper bp = new PrintHelper(Two_Room_wall_Bricks_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image fits on
                        // the page.
                        bp.setScaleMode(1);
                        // "bricks quantity" is the name given to the print job.
                        bp.printBitmap("bricks quantity", bm);
                    }
                } catch (Exception ignored) {

                }
            }
        });

        // This is the same about view looked up at the start of onCreate.
        ImageView about1 = findViewById(R.id.about);
        // Only the "en" language keeps the icon's layout size. Any other value, including the
        // empty string stored when no language was chosen, sets both dimensions to 0, so the icon
        // takes no space.
        if(Objects.equals(lang, "en")) {
           about1.getLayoutParams();
        }else {
            ViewGroup.LayoutParams params=about1.getLayoutParams();
            params.height=0;
            params.width=0;
        }
        // Whatever the language, the icon's image is replaced with R.drawable.background_null.
        about1.setImageResource(R.drawable.background_null);
    }
    /**
     * These action buttons are TextViews used as buttons. performClick() on calculateButton is how
     * the other handlers trigger a recalculation.
     */
    public TextView shareButton,calculateButton,printButton,metricButton,feetButton,yardButton,brassButton;
    /**
     * Labels, values and unit views for the seven results. The share text reads all three groups
     * back, so every result needs its label, value and unit filled.
     */
    public TextView wallVolumeLabel,bricksCountLabel,bricksCostLabel,mortarLabel,cementLabel,sandLabel,cementWeightLabel,
            wallVolumeValue,bricksCountValue,bricksCostValue,mortarValue,
            cementValue,sandValue,cementWeightValue,wallVolumeUnit,bricksUnit,costUnit,mortarUnit,cementUnit,sandUnit,cementWeightUnit;
    public TextView lengthLabel,heightLabel,thicknessLabel,widthLabel;
    public Resources resources;

    /**
     * Factor views written by the unit buttons and parsed by the calculate handler. Their text,
     * not a field, carries the selected unit system between the two.
     */
    public TextView volumeFactorText;
    public TextView linearFactorText;
    public TextView weightFactorText;
    /**
     * extraHeightInput is tested in the calculate handler's error chain but not in its
     * required-field check.
     */
    public EditText lengthInput,heightInput,thicknessInput,widthInput,extraHeightInput,quantityInput,cementRatioInput,sandRatioInput,areaInput,brickPriceInput;
    public EditText brickLengthInput,brickHeightInput,brickWidthInput;
    /**
     * Spinner positions index the conversion arrays in the calculate handler. Each list's order
     * must match its array.
     */
    public Spinner lengthUnitSpinner,heightUnitSpinner,thicknessUnitSpinner,widthUnitSpinner,brickLengthUnitSpinner,brickHeightUnitSpinner,brickWidthUnitSpinner,extraWidthUnitSpinner,areaUnitSpinner,brickRateSpinner;

    }
