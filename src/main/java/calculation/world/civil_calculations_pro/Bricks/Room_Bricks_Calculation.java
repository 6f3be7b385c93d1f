/*
 * Computes bricks, mortar, cement, sand and cement bags for the four walls of a rectangular room,
 * and shows them in a chosen result unit. onCreate localizes the labels, wires unit spinners whose
 * positions are saved to SharedPreferences, and restores the brick-size inputs. Every spinner
 * change and every unit-button click re-runs the calculate button's click handler. That handler
 * converts each input to metres, computes the wall volume and the quantities derived from it, and
 * writes formatted text into the result views. Share, print and the formula dialog each run the
 * calculation first and then read those result views' text, so they rely on it having filled them.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import base.BaseActivity;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Activity for the room-wall brick calculator. Every view field is assigned in onCreate, so each
 * one is null until onCreate has run.
 */
public class Room_Bricks_Calculation extends BaseActivity {
    /**
     * Room length, width, wall thickness and height come first. The wall* fields hold the brick's
     * length, width and thickness: the share text labels them "Brick size". Quantity multiplies
     * the wall volume. Cement and sand are the two parts of the mortar ratio. Area times thickness
     * is subtracted from the volume. brickPrice is read per brick or per thousand.
     */
    public EditText lengthInput,widthInput,thicknessInput,heightInput,wallLengthInput,wallWidthInput,wallThicknessInput,quantityInput,cementInput,sandInput,areaInput,brickPriceInput;
    /**
     * calculate, share and print act as buttons, and metre, feet, yard and brass are result-unit
     * toggles. The *Text views receive results and *UnitText views their unit labels.
     * volumeFactor, lengthFactor and weightFactor hold multipliers as text, which the calculation
     * parses back.
     */
    public TextView  calculateButton,shareButton,printButton,wallVolumeText,bricksCountText,bricksUnitText,bricksCostText,mortarText,cementText,sandText,cementWeightText,cementWeightUnitText,sandUnitText,cementUnitText,mortarUnitText,currencyText,volumeResultText,volumeUnitText,feetButton,metreButton,yardButton,brassButton,volumeFactor,lengthFactor,weightFactor;
    /**
     * Each spinner's selected position indexes a parallel array of divisors in the calculate
     * handler. The order of a spinner's entries must therefore match the order of its array there.
     */
    public Spinner lengthUnitSpinner,widthUnitSpinner,thicknessUnitSpinner,heightUnitSpinner,wallLengthUnitSpinner,wallWidthUnitSpinner,wallThicknessUnitSpinner,areaUnitSpinner,brickPriceSpinner;
    /**
     * Resources of the locale-adjusted context. Every translated label and error text is read from
     * this object rather than from getResources().
     */
    public Resources resources;

    /**
     * Builds the whole screen in one pass. Resources are localized first because the labels set
     * below need them. The calculate listener is attached before any unit button or share/print
     * handler, because those handlers call calculateButton.performClick().
     */
    @SuppressLint("DefaultLocale")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);

        // The saved language code defaults to an empty string when nothing was stored.
        // LocaleHelper.setLocale receives it unchanged.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String getLanguage_save = sharedPreferences.getString("Language_save", "");

        Context context = LocaleHelper.setLocale(this, getLanguage_save);
        resources = context.getResources();

        // Keeps the soft keyboard closed when the screen opens, even though it is full of
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ImageView imageView = (ImageView) findViewById(R.id.bricks_image1);
        imageView.setBackgroundResource(R.drawable.b1_bricksroom);
        ImageView imageView2 = (ImageView) findViewById(R.id.bricks_image2);
        imageView2.setBackgroundResource(R.drawable.b1_bricks);

        // The single-letter TextViews a, b, c and d are labels. The share handler later
        // concatenates their text with each input value.
        TextView a = (TextView) findViewById(R.id.a);
        a.setText(resources.getString(R.string.length) + " (L) :");
        TextView b = (TextView) findViewById(R.id.b);
        b.setText(resources.getString(R.string.width) + " (w) :");
        TextView c = (TextView) findViewById(R.id.c);
        c.setText(resources.getString(R.string.thickness) + " (T) :");
        TextView d = (TextView) findViewById(R.id.d);
        d.setText(resources.getString(R.string.height) + " (h) :");
        TextView ad = (TextView) findViewById(R.id.ad);
        ad.setText(resources.getString((R.string.dim2nsion_of_R2om_Wa2ls)));
        TextView ad2 = (TextView) findViewById(R.id.ad2);
        TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString((R.string.brk_TRB))+" "+resources.getString((R.string.calcu2tion)));
        ImageView about = (ImageView) findViewById(R.id.about);
        // This empty listener is replaced further down, when the same view (R.id.about) gets the
        // formula-dialog listener.
        about.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });
        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        // These labels hold the conversion factors of the selected result unit as text.
        volumeFactor = (TextView) findViewById(R.id.c21);
        // All three factor labels stay in the layout. The unit buttons write their text, and the
        // calculate handler and the dialog read it.
        lengthFactor = findViewById(R.id.c22);
        weightFactor = findViewById(R.id.c23);
        TextView heightUnitText = findViewById(R.id.c24);
        TextView mortarUnitText2 = findViewById(R.id.c25);
        TextView sandUnitText2 = findViewById(R.id.c26);
        volumeResultText = findViewById(R.id.c27);
        metreButton = (TextView) findViewById(R.id.m);
        feetButton = (TextView) findViewById(R.id.ft);
        yardButton = (TextView) findViewById(R.id.yrd);
        brassButton = (TextView) findViewById(R.id.brass);
        // The four room-dimension inputs get localized hints. The three brick-size inputs get no
        // hint here.
        lengthInput = (EditText) findViewById(R.id.enter_value);
        lengthInput.setHint(resources.getString(R.string.length)+"");
        widthInput = (EditText) findViewById(R.id.enter_value2);
        widthInput.setHint(resources.getString(R.string.width)+"");
        thicknessInput = (EditText) findViewById(R.id.enter_value3);
        thicknessInput.setHint(resources.getString(R.string.thickness)+"");
        heightInput = (EditText) findViewById(R.id.enter_value4);
        heightInput.setHint(resources.getString(R.string.height)+"");
        wallLengthInput = (EditText) findViewById(R.id.enter_valueb);
        wallWidthInput = (EditText) findViewById(R.id.enter_value2b);
        wallThicknessInput = (EditText) findViewById(R.id.enter_value3b);
        quantityInput = (EditText) findViewById(R.id.quantity);
        cementInput = (EditText) findViewById(R.id.cement);
        sandInput = (EditText) findViewById(R.id.sand);
        areaInput = (EditText) findViewById(R.id.area);
        brickPriceInput = (EditText) findViewById(R.id.bricks_price);
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);
        printButton = (TextView) findViewById(R.id.print);
        // The *1 views are caption labels for the results. Only the share text reads them.
        TextView wallVolumeText1 = findViewById(R.id.wall_volume1);
        TextView bricksCountText1 = findViewById(R.id.number_of_Bricks1);
        TextView bricksCostText1 = findViewById(R.id.bricks_cost1);
        TextView mortarText1 = findViewById(R.id.mortar1);
        TextView cementText1 = findViewById(R.id.cement1);
        TextView sandText1 = findViewById(R.id.sand1);
        TextView cementWeightText1 = findViewById(R.id.cement_weight1);
        wallVolumeText = findViewById(R.id.wall_volume2);
        bricksCountText = findViewById(R.id.number_of_Bricks2);
        bricksCostText = findViewById(R.id.bricks_cost2);
        mortarText = findViewById(R.id.mortar2);
        cementText = findViewById(R.id.cement2);
        sandText = findViewById(R.id.sand2);
        cementWeightText = findViewById(R.id.cement_weight2);
        volumeUnitText =  findViewById(R.id.wall_volume3);
        bricksUnitText = findViewById(R.id.number_of_Bricks3);
        currencyText = findViewById(R.id.bricks_cost3);
        mortarUnitText = findViewById(R.id.mortar3);
        cementUnitText = findViewById(R.id.cement3);
        sandUnitText = findViewById(R.id.sand3);
        cementWeightUnitText = findViewById(R.id.cement_weight3);

        // Length unit spinner. Its entries m, ft, yrd, inch, cm, mm match lengthValues in the
        // calculate handler position by position, so inserting or reordering an entry changes
        // which divisor is used.
        lengthUnitSpinner =  findViewById(R.id.spinner_1);
        List<String> listSpinner = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        listSpinner.add("mm");
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listSpinner);
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(stringArrayAdapter);
        // The last chosen position is restored from the "spinner_ONE" preferences file. It
        // defaults to 0 (metres) on first launch.
        SharedPreferences spinner_one = this.getSharedPreferences("spinner_ONE", 0);
        int laspos = spinner_one.getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(laspos);
        // Any selection, including the first one the spinner reports after layout, saves the index
        // and recalculates. On an empty form the recalculation only marks the first empty field
        // with an error.
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences spinner_one = getSharedPreferences("spinner_ONE", 0);
                spinner_one.edit().putInt("last_val_ONE", i).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The width spinner uses the same six units in the same order as length, matching
        // widthValues.
        widthUnitSpinner =  findViewById(R.id.spinner_2);
        List<String> list3D = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list3D.add("mm");
        ArrayAdapter<String> stringArrayAdapter3D = new ArrayAdapter<String>(this, R.layout.spinner_item, list3D);
        stringArrayAdapter3D.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(stringArrayAdapter3D);
        SharedPreferences spinner = this.getSharedPreferences("spinner2", 0);
        int laspos2 = spinner.getInt("last_val2", 0);
        widthUnitSpinner.setSelection(laspos2);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences spinner = getSharedPreferences("spinner2", 0);
                spinner.edit().putInt("last_val2", i).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        thicknessUnitSpinner =  findViewById(R.id.spinner_3);
        // The thickness list runs in reverse order, mm, cm, inch, ft, yrd, m. thicknessValue is
        // ordered the same way, so position 0 divides by 1000.
        List<String> list4 = new ArrayList<>(Arrays.asList("mm", "cm", "inch", "ft", "yrd"));
        list4.add("m");
        ArrayAdapter<String> stringArrayAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, list4);
        stringArrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(stringArrayAdapter4);
        SharedPreferences spinner3 = this.getSharedPreferences("spinner3", 0);
        int laspos3 = spinner3.getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(laspos3);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences spinner3 = getSharedPreferences("spinner3", 0);
                spinner3.edit().putInt("last_val3", i).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The height spinner has the same six-unit order as length, matching cHeightValues. Its
        // position is stored in the "spinnerd4" file.
        heightUnitSpinner =  findViewById(R.id.spinner_d4);
        List<String> heightUnits = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        heightUnits.add("mm");
        ArrayAdapter<String> heightAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, heightUnits);
        heightAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(heightAdapter);
        SharedPreferences spinnerd4 = this.getSharedPreferences("spinnerd4", 0);
        int heightUnitPosition = spinnerd4.getInt("last_vald4", 0);
        heightUnitSpinner.setSelection(heightUnitPosition);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences spinnerd4 = getSharedPreferences("spinnerd4", 0);
                spinnerd4.edit().putInt("last_vald4", i).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The brick length spinner offers only mm, cm and inch. Only the first three entries of
        // jValues (÷1000, ÷100, ÷39.3701) can therefore be selected.
        wallLengthUnitSpinner =  findViewById(R.id.spinner_1b);
        List<String> smallUnits = new ArrayList<>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> smallUnitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, smallUnits);
        smallUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wallLengthUnitSpinner.setAdapter(smallUnitAdapter);
        SharedPreferences spinner1b = this.getSharedPreferences("spinner1b", 0);
        int smallUnitPosition = spinner1b.getInt("last_val1b", 0);
        wallLengthUnitSpinner.setSelection(smallUnitPosition);
        wallLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences spinner1b = getSharedPreferences("spinner1b", 0);
                spinner1b.edit().putInt("last_val1b", i).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The brick width spinner also offers mm, cm and inch, so only kValues positions 0–2 are
        // reachable.
        wallWidthUnitSpinner =  findViewById(R.id.spinner_2b);
        List<String> widthUnits = new ArrayList<>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> widthUnitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, widthUnits);
        widthUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wallWidthUnitSpinner.setAdapter(widthUnitAdapter);
        // The brick width position shares the "spinner1b" preferences file with the brick length.
        // It uses its own key, "last_val2b", so the two values stay separate.
        SharedPreferences spinner1bb = this.getSharedPreferences("spinner1b", 0);
        int widthUnitPosition = spinner1bb.getInt("last_val2b", 0);
        wallWidthUnitSpinner.setSelection(widthUnitPosition);
        wallWidthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences spinner1bb = getSharedPreferences("spinner1b", 0);
                spinner1bb.edit().putInt("last_val2b", i).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The brick thickness spinner offers mm, cm and inch, matching the first three lValues.
        wallThicknessUnitSpinner =  findViewById(R.id.spinner_3b);
        List<String> thicknessUnits = new ArrayList<>(Arrays.asList("mm", "cm", "inch"));
        ArrayAdapter<String> thicknessUnitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, thicknessUnits);
        thicknessUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        wallThicknessUnitSpinner.setAdapter(thicknessUnitAdapter);
        SharedPreferences spinner3b = this.getSharedPreferences("spinner3b", 0);
        int thicknessUnitPosition = spinner3b.getInt("last_val3b", 0);
        wallThicknessUnitSpinner.setSelection(thicknessUnitPosition);
        wallThicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences spinner3b = getSharedPreferences("spinner3b", 0);
                spinner3b.edit().putInt("last_val3b", i).apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Area units are m², ft², yrd² and inch², in the order of hValue's divisors. This
        // selection is not saved, so it starts at m² on every launch.
        areaUnitSpinner =  findViewById(R.id.spinner_area);
        List<String> areaUnits = new ArrayList<>(Arrays.asList("m\u00B2", "ft\u00B2", "yrd\u00B2", "inch\u00B2"));
        ArrayAdapter<String> areaUnitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, areaUnits);
        areaUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaUnitAdapter);

        // "per 1" keeps the entered price as a per-brick price. "per 1000" divides it by 1000
        // through l1Value. This selection is also not persisted.
        brickPriceSpinner = findViewById(R.id.spinner_bricks_price);
        List<String> priceUnits = new ArrayList<>(Arrays.asList("per 1", "per 1000"));
        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, priceUnits);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickPriceSpinner.setAdapter(priceAdapter);

        final SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this);
        // The brick length is restored before its TextWatcher is attached, so restoring the text
        // does not trigger a redundant save.
        wallLengthInput.setText(sharedPreferences2.getString("Sapsin2", ""));

        wallLengthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves the raw text on every edit, including an empty string when the field is
                // cleared. The next launch then restores the field as empty.
                sharedPreferences2.edit().putString("Sapsin2", s.toString()).apply();
            }
        });

        final SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(this);
        // The brick width is restored from the "2Sapsin2" key in default preferences, again before
        // its watcher is attached.
        wallWidthInput.setText(sharedPreferences3.getString("2Sapsin2", ""));
        wallWidthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sharedPreferences3.edit().putString("2Sapsin2", s.toString()).apply();
            }
        });
        final SharedPreferences sharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(this);
        // The brick thickness is restored from "3Sapsin2" in the same way. It is saved after every
        // edit.
        wallThicknessInput.setText(sharedPreferences4.getString("3Sapsin2", ""));
        wallThicknessInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sharedPreferences4.edit().putString("3Sapsin2", s.toString()).apply();
            }
        });
        // Area unit and price basis changes only recalculate. Nothing is persisted for these two
        // spinners.
        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        brickPriceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The currency symbol comes from the "Currency" preference. It is blank when none was
        // saved, and it labels the brick cost.
        String currencykey = sharedPreferences.getString("Currency", "");
        currencyText.setText(currencykey);
        currencyText.setTextColor(getResources().getColor(R.color.green));
        // Main calculation. It validates the inputs, converts every length to metres, and fills
        // each result view. Any exception, for example text that Double.parseDouble rejects, is
        // caught by the outer catch. The previous results then stay on screen with no message.
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                try {
                    // The combined test covers ten fields. The branches below check them in screen
                    // order and mark only the first empty one with the localized error before
                    // returning.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("")
                            || heightInput.getText().toString().equals("") || wallLengthInput.getText().toString().equals("")
                            || wallWidthInput.getText().toString().equals("") || wallThicknessInput.getText().toString().equals("")
                            || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                            return;
                        }

                        if (TextUtils.isEmpty(widthInput.getText().toString())) {
                            widthInput.setError(resources.getString(R.string.value_));
                            return;
                        }

                        if (TextUtils.isEmpty(thicknessInput.getText().toString())) {
                            thicknessInput.setError(resources.getString(R.string.value_));
                            return;
                        }


                        if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                            return;
                        }


                        if (TextUtils.isEmpty(wallLengthInput.getText().toString())) {
                            wallLengthInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(wallWidthInput.getText().toString())) {
                            wallWidthInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(wallThicknessInput.getText().toString())) {
                            wallThicknessInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(cementInput.getText().toString())) {
                            cementInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(sandInput.getText().toString())) {
                            sandInput.setError(resources.getString(R.string.value_));
                            return;
                        }
                    } else {


                        // getCurrentFocus() can return null when no view has focus. The resulting
                        // exception is caught here, so the calculation still runs.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        final String getLength = lengthInput.getText().toString();
                        final String getWidth = widthInput.getText().toString();
                        final String getThickness = thicknessInput.getText().toString();
                        final String getHeight = heightInput.getText().toString();
                        final String getCement = cementInput.getText().toString();
                        final String getSand = sandInput.getText().toString();
                        final String getQuantity = quantityInput.getText().toString();
                        final String getArea = areaInput.getText().toString();
                        final String getBrickPrice = brickPriceInput.getText().toString();

                        final int lengthUnitPosition = lengthUnitSpinner.getSelectedItemPosition();
                        final int widthUnitPosition = widthUnitSpinner.getSelectedItemPosition();
                        final int thicknessUnitPosition = thicknessUnitSpinner.getSelectedItemPosition();
                        final int heightUnitPosition = heightUnitSpinner.getSelectedItemPosition();
                        final int wallLengthUnitPosition = wallLengthUnitSpinner.getSelectedItemPosition();
                        final int wallWidthUnitPosition = wallWidthUnitSpinner.getSelectedItemPosition();
                        final int wallThicknessUnitPosition = wallThicknessUnitSpinner.getSelectedItemPosition();
                        final int areaUnitPosition = areaUnitSpinner.getSelectedItemPosition();
                        final int bricksPricePosition = brickPriceSpinner.getSelectedItemPosition();

                        // Required fields are parsed as typed. Because the emptiness check already
                        // passed, they are non-empty, but text such as "." still throws and ends
                        // the handler silently.
                        double a = Double.parseDouble(lengthInput.getText().toString());
                        double b = Double.parseDouble(widthInput.getText().toString());
                        double c = Double.parseDouble(thicknessInput.getText().toString());
                        double cHeight = Double.parseDouble(heightInput.getText().toString());
                        double j = Double.parseDouble(wallLengthInput.getText().toString());
                        double k = Double.parseDouble(wallWidthInput.getText().toString());
                        double l = Double.parseDouble(wallThicknessInput.getText().toString());
                        final double d = Double.parseDouble(cementInput.getText().toString());
                        final double e = Double.parseDouble(sandInput.getText().toString());
                        // Prefixing "0" lets an empty optional field parse as 0 and leaves
                        // ordinary numbers unchanged: "5" becomes "05", which is 5, and ".5"
                        // becomes "0.5". Area and price can be blank this way.
                        final double f = Double.parseDouble("0" + quantityInput.getText().toString());
                        double h = Double.parseDouble("0" + areaInput.getText().toString());
                        double l1 = Double.parseDouble("0" + brickPriceInput.getText().toString());

                        // Reads the multipliers back from the factor labels that the unit buttons
                        // last wrote. The result views are scaled by volumeUnit.
                        double volumeUnit = NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString());
                        double x = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());
                        double y = NumberInputWatcher.parseLocalizedDouble(weightFactor.getText().toString());

                        // Every entry is computed, but only the one at the spinner position is
                        // kept. Each divisor turns the unit into metres, so 12 ft at position 1
                        // gives 12 / 3.28084 ≈ 3.6576 m.
                        double[]lengthValues = {a,a/3.28084,a/1.09361,a/39.3701,a/100.0,a/1000.0};
                         a = lengthValues[lengthUnitPosition];

                        double[]widthValues = {b,b/3.28084,b/1.09361,b/39.3701,b/100.0,b/1000.0};
                         b = widthValues[widthUnitPosition];

                        // This array follows the reversed thickness spinner order. For example,
                        // 230 mm at position 0 gives 230 / 1000 = 0.23 m.
                        double[]thicknessValue = {c/1000.0,c/100.0,c/39.3701,c/3.28084,c/1.09361,c};
                        c = thicknessValue[thicknessUnitPosition];


                        double[]cHeightValues = {cHeight,cHeight/3.28084,cHeight/1.09361,cHeight/39.3701,cHeight/100.0,cHeight/1000.0};
                         cHeight = cHeightValues[heightUnitPosition];

                        // Brick length is converted to metres, so 190 mm at position 0 becomes
                        // 0.19 m. The ft, yrd and m entries of this array are not offered by the
                        // three-entry spinner.
                        double[]jValues = {j/1000.0,j/100.0,j/39.3701,j/3.28084,j/1.09361,j};
                           j = jValues[wallLengthUnitPosition];

                        double[]kValues = {k/1000.0,k/100.0,k/39.3701,k/3.28084,k/1.09361,k};
                         k = kValues[wallWidthUnitPosition];

                        double[]lValues = {l/1000.0,l/100.0,l/39.3701,l/3.28084,l/1.09361,l};
                         l = lValues[wallThicknessUnitPosition];

                        // Area is converted to m², so 21.528 ft² at position 1 gives 21.528 /
                        // 10.764 = 2 m².
                        double[]hValue = {h,h/10.764,h/1.196,h/1550.003};
                        h = hValue[areaUnitPosition];

                        // With "per 1000" selected, a price of 8000 becomes 8 per brick.
                        double[]l1Value = {l1,l1/1000.0};
                        l1 = l1Value[bricksPricePosition];


                        // Outer rectangle minus inner rectangle gives the wall footprint, which is
                        // multiplied by height and quantity, minus area × thickness. For 5 × 4 m,
                        // 0.23 m thick, 3 m high, quantity 1 and area 2 m²: (20 − 4.54 × 3.54) × 3
                        // − 2 × 0.23 = 3.9284 × 3 − 0.46 = 11.3252 m³. The area term is not
                        // multiplied by quantity.
                        final double wallVolume = ((a * b) - ((a - (2 * c)) * (b - (2 * c)))) * cHeight * f - (h * c);

                        DecimalFormat decimalFormat = new DecimalFormat("####.##");
                        // Only the displayed value is scaled by volumeUnit. wallVolume itself
                        // stays in cubic metres for the brick and mortar steps. The "####.##"
                        // pattern keeps up to two decimals with no grouping, so 11.3252 shows as
                        // 11.33.
                        wallVolumeText.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(wallVolume*volumeUnit))));

                        // Each brick dimension is widened by 0.01 m before the volumes are
                        // multiplied. A 0.19 × 0.09 × 0.09 m brick becomes 0.2 × 0.1 × 0.1 = 0.002
                        // m³. The example wall then needs 11.3252 / 0.002 = 5662.6 bricks.
                        double x1 = j + 0.01;
                        double y1 = k + 0.01;
                        double v = x1 * y1;
                        double z = l + 0.01;
                        double r = z * v;
                        double t = wallVolume / r;
                        DecimalFormat decimalFormat2 = new DecimalFormat("####.##");
                        // The count is shown as a fraction, not rounded up to whole bricks. 5662.6
                        // displays as "5662.6".
                        bricksCountText.setText(Html.fromHtml(TextFormatter.format(decimalFormat2.format(t))));
                        bricksUnitText.setText(resources.getString(R.string.bricks));
                        // Cost is the fractional count times the per-brick price. For example,
                        // 5662.6 × 8 = 45300.8 in the saved currency.
                        double o = t * l1;
                        DecimalFormat decimalFormat3 = new DecimalFormat("####.##");
                        bricksCostText.setText(Html.fromHtml(TextFormatter.format(decimalFormat3.format(o))));
                        // Mortar is the wall volume minus the bare brick volume (without the 0.01
                        // m widening) of every brick. For the example that is 11.3252 − 0.001539 ×
                        // 5662.6 ≈ 2.6105 m³. This value is scaled by 1.30 to give volb ≈ 3.3936
                        // m³, which is then scaled by the unit factor for display.
                        double vb = wallVolume - (j * k * l * t);
                        double volb = vb * 1.30;
                        double volbfinal = volb * volumeUnit;
                        DecimalFormat decimalFormat4 = new DecimalFormat("####.##");
                        mortarText.setText(Html.fromHtml(TextFormatter.format(decimalFormat4.format(volbfinal))));
                        // The mortar is split in proportion to the two ratio parts. For 1:6,
                        // cement gets 1/7 and sand 6/7, so 3.3936 gives about 0.48 cement and 2.91
                        // sand. A 0:0 ratio divides zero by zero and yields NaN.
                        double cRatio = d / (d + e);
                        double cVolume = volbfinal * cRatio;

                        DecimalFormat decimalFormat5 = new DecimalFormat("####.##");
                        cementText.setText(Html.fromHtml(TextFormatter.format(decimalFormat5.format(cVolume))));

                        double sRatio = e / (d + e);
                        double sVolume = volbfinal * sRatio;
                        DecimalFormat decimalFormat6 = new DecimalFormat("####.##");
                        sandText.setText(Html.fromHtml(TextFormatter.format(decimalFormat6.format(sVolume))));


                        // The cement bag figure uses volb, which is still in cubic metres, not
                        // volbfinal. Because of this, the unit buttons do not change it. For the
                        // example, 3.3936 × (1/7) × 1440 ≈ 698.1, and 698.1 / 50 ≈ 13.96 bags.
                        double Gvolume = volb * cRatio * 1440;


                        double Bags = Gvolume / 50;
                        DecimalFormat decimalFormat7 = new DecimalFormat("####.##");
                        cementWeightText.setText(Html.fromHtml(TextFormatter.format(decimalFormat7.format(Bags))));
                        // Setting "bags" overwrites the kg, lb or ton label that the unit buttons
                        // write just before they trigger this calculation. After any successful
                        // calculation, this label therefore reads "bags".
                        cementWeightUnitText.setText(resources.getString(R.string.bags));


                    }
                } catch (
                        Exception ignored) {
                }
            }
        });



        // Unit change
        metreButton = findViewById(R.id.m);
        // At startup only the highlight is applied. The factor labels are not written until a unit
        // button is actually clicked.
        metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // Each unit button follows the same order: highlight itself, dim the other
                    // three, write the three factors and the unit labels, then recalculate.
                    // Recalculating last ensures the handler parses the factors just written.
                    metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    volumeFactor.setText("1d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("1d");
                    volumeUnitText.setText("m\u00B3");
                    mortarUnitText.setText("m\u00B3");
                    cementUnitText.setText("m\u00B3");
                    sandUnitText.setText("m\u00B3");
                    cementWeightUnitText.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Feet scales volumes by 35.315. A 1 m³ wall therefore displays as 35.32 ft³.
                    volumeFactor.setText("35.315d");
                    lengthFactor.setText("3.281d");
                    weightFactor.setText("2.20462d");
                    volumeUnitText.setText("ft\u00B3");
                    mortarUnitText.setText("ft\u00B3");
                    cementUnitText.setText("ft\u00B3");
                    sandUnitText.setText("ft\u00B3");
                    cementWeightUnitText.setText("lb");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Yard scales volumes by 1.3075 and leaves the weight factor at 1.
                    volumeFactor.setText("1.3075d");
                    lengthFactor.setText("1.09361d");
                    weightFactor.setText("1d");
                    volumeUnitText.setText("yrd\u00B3");
                    mortarUnitText.setText("yrd\u00B3");
                    cementUnitText.setText("yrd\u00B3");
                    sandUnitText.setText("yrd\u00B3");
                    cementWeightUnitText.setText("kg");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }

            }
        });

        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    // Brass scales volumes by 0.353. A 10 m³ wall displays as 3.53 brass.
                    volumeFactor.setText("0.353d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("0.001d");
                    volumeUnitText.setText("brass");
                    mortarUnitText.setText("brass");
                    cementUnitText.setText("brass");
                    sandUnitText.setText("brass");
                    cementWeightUnitText.setText("ton");
                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        // Recalculates first so the results are current. It then repeats the emptiness check and
        // builds a plain-text summary of every input and result from the labels' current text.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("")
                            || heightInput.getText().toString().equals("") || wallLengthInput.getText().toString().equals("")
                            || wallWidthInput.getText().toString().equals("") || wallThicknessInput.getText().toString().equals("")
                            || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Room_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Results are copied as displayed text, so they carry the two-decimal
                        // formatting and the current unit labels. The text ends with a localized
                        // share message and a store address built from the package name.
                        String finalResult =
                                tool_bar_name.getText().toString() + "\n"
                                        + a.getText().toString() + " " + lengthInput.getText().toString() + " - " + lengthUnitSpinner.getSelectedItem().toString() + "\n"
                                        + b.getText().toString() + " " + widthInput.getText().toString() + " - " + widthUnitSpinner.getSelectedItem().toString() + "\n"
                                        + c.getText().toString() + " " + thicknessInput.getText().toString() + " - " + thicknessUnitSpinner.getSelectedItem().toString() + "\n"
                                        + d.getText().toString() + " " + heightInput.getText().toString() + " - " + heightUnitSpinner.getSelectedItem().toString() + "\n"
                                        + "Brick size : " + wallLengthInput.getText().toString() + " " + wallLengthUnitSpinner.getSelectedItem().toString()
                                        + " x " + wallWidthInput.getText().toString() + " " + wallWidthUnitSpinner.getSelectedItem().toString()
                                        + " x " + wallThicknessInput.getText().toString() + " " + wallThicknessUnitSpinner.getSelectedItem().toString() + "\n"
                                        + "Brick rate : " + brickPriceInput.getText().toString() + " - " + brickPriceSpinner.getSelectedItem().toString() + "\n"
                                        + "Mortar ratio : " + cementInput.getText().toString() + " : " + sandInput.getText().toString() + "\n"
                                        + "Quantity : " + quantityInput.getText().toString() + "\n"
                                        + "\t\t\t\tResults\t\t\n"
                                        + wallVolumeText1.getText().toString() + " : " + wallVolumeText.getText().toString() + " - " + volumeUnitText.getText().toString() + ". \n"
                                        + bricksCountText1.getText().toString() + " : " + bricksCountText.getText().toString() + " - " + bricksUnitText.getText().toString() + ". \n"
                                        + bricksCostText1.getText().toString() + " : " + bricksCostText.getText().toString() + " - " + currencyText.getText().toString() + ". \n"
                                        + mortarText1.getText().toString() + " : " + mortarText.getText().toString() + " - " + mortarUnitText.getText().toString() + ". \n"
                                        + cementText1.getText().toString() + " : " + cementText.getText().toString() + " - " + cementUnitText.getText().toString() + ". \n"
                                        + sandText1.getText().toString() + " : " + sandText.getText().toString() + " - " + sandUnitText.getText().toString() + ". \n"
                                        + cementWeightText1.getText().toString() + " : " + cementWeightText.getText().toString() + " - " + cementWeightUnitText.getText().toString() + ". \n"
                                        + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // ACTION_SEND with type text/plain lets the system offer any app that
                        // accepts shared text.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, finalResult);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }


                } catch (Exception ignored) {
                }
            }
        });
        // Recalculates, checks that the inputs are filled, then prints a snapshot of the
        // print_layout view.
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("")
                            || heightInput.getText().toString().equals("") || wallLengthInput.getText().toString().equals("")
                            || wallThicknessInput.getText().toString().equals("") || wallWidthInput.getText().toString().equals("")
                            || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Room_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        View rootView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current on-screen size. A view that has not
                        // been laid out has width or height 0, which makes createBitmap throw, and
                        // the catch below then absorbs it.
                        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        rootView.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Room_Bricks_Calculation.this);
                        // The print mode and job name are passed to PrintHelper unchanged.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("bricks quantity", bitmap);


                    }
                } catch (Exception ignored) {
                }
            }
        });
        String languageToLoad23432 = getLanguage_save;
        ImageView aboutButton = findViewById(R.id.about);
        // The about/formula button keeps its size only when the saved language is "en". For any
        // other language, its layout params are set to 0 × 0 before first layout, so it takes no
        // space.
        if (Objects.equals(languageToLoad23432, "en")) {
            aboutButton.getLayoutParams();
        } else {
            ViewGroup.LayoutParams layoutParams = aboutButton.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        // Opens a full-screen dialog explaining the formulas with the user's own numbers. It
        // recalculates first and then copies the wall volume and brick count from the result
        // views.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    // This check covers eight fields. Height and quantity are not included, unlike
                    // the check in the calculate handler.
                    if (lengthInput.getText().toString().equals("") || widthInput.getText().toString().equals("") || thicknessInput.getText().toString().equals("")
                            || cementInput.getText().toString().equals("") || sandInput.getText().toString().equals("")
                            || wallLengthInput.getText().toString().equals("") || wallWidthInput.getText().toString().equals("") || wallThicknessInput.getText().toString().equals("")) {
                        // Show a toast message if any input fields are empty
                        Toast.makeText(Room_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        final Dialog dialog = new Dialog(Room_Bricks_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        final TextView title = (TextView) dialog.findViewById(R.id.text1);
                        final TextView dimension = (TextView) dialog.findViewById(R.id.text2);
                        final TextView volumeTitle = (TextView) dialog.findViewById(R.id.text3);
                        final TextView meaning = (TextView) dialog.findViewById(R.id.text4);
                        final TextView brickCountTitle = (TextView) dialog.findViewById(R.id.text5);
                        final TextView brickCountFormula = (TextView) dialog.findViewById(R.id.text6);
                        final TextView conclusionTitle = (TextView) dialog.findViewById(R.id.text7);
                        final TextView conclusionText = (TextView) dialog.findViewById(R.id.text8);
                        final TextView volHeadingTitle = (TextView) dialog.findViewById(R.id.text9);
                        final ImageView imageView = (ImageView) dialog.findViewById(R.id.f_image);
                        imageView.setBackgroundResource(R.drawable.b1_bricksroom);
                        ViewGroup.LayoutParams volumeParameters = imageView.getLayoutParams();
                        // The formula image size is set in raw pixels, not density-independent
                        // units.
                        volumeParameters.height = 250;
                        volumeParameters.width = 250;
                        imageView.setLayoutParams(volumeParameters);

                        final String getlengthvalue = lengthInput.getText().toString();
                        final String getwidthvalue = widthInput.getText().toString();
                        final String getThickness = thicknessInput.getText().toString();
                        final String getHeight = heightInput.getText().toString();
                        final String getWalllengthvalue = wallLengthInput.getText().toString();
                        final String getWallwidthvalue = wallWidthInput.getText().toString();
                        final String getWallThickness = wallThicknessInput.getText().toString();
                        final String getquantity = quantityInput.getText().toString();

                        final String getAns = wallVolumeText.getText().toString();
                        final String getBricks = bricksCountText.getText().toString();


                        final String getLUnitPosition = lengthUnitSpinner.getSelectedItem().toString();
                        final String getwidthUnit = widthUnitSpinner.getSelectedItem().toString();

                        final String getThicknessUnit = thicknessUnitSpinner.getSelectedItem().toString();

                        final String getheightUnit = heightUnitSpinner.getSelectedItem().toString();
                        final String getvolmm = volumeUnitText.getText().toString();


                        // If filling the dialog's header views fails, the catch returns before the
                        // dialog is shown.
                        try {
                            title.setText("How to Calculate Room Wall Bricks :");
                            title.setTextColor(Color.parseColor("#FF6200EE"));
                            title.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams title2 = title.getLayoutParams();
                            title2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            dimension.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams dimension2 = dimension.getLayoutParams();
                            dimension2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            dimension.setText("Dimension of Wall :\nLength : " + getlengthvalue + " " + getLUnitPosition + "\n" +
                                    "Width : " + getwidthvalue + " " + getwidthUnit + "\n" +
                                    "Thickness : " + getThickness + " " + getThicknessUnit + "\n" +
                                    "Height : " + getHeight + " " + getheightUnit);

                            volumeTitle.setText("Calculate Room Wall Volume :");
                            volumeTitle.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams headinglehtparams11 = volumeTitle.getLayoutParams();
                            headinglehtparams11.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            meaning.setBackgroundResource(R.drawable.white_background);
                            ViewGroup.LayoutParams meaningheightparams11 = meaning.getLayoutParams();
                            meaningheightparams11.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            meaning.setText("Volume Formula : \n(External Area - Internal Area) x Height" + "\nWall Volume is  " + getAns + "  " + getvolmm);

                            brickCountTitle.setText("How to Calculate Number of Bricks : ");
                            brickCountTitle.setTextColor(Color.parseColor("#FF6200EE"));
                            ViewGroup.LayoutParams muliplicationlht = brickCountTitle.getLayoutParams();
                            muliplicationlht.height = ViewGroup.LayoutParams.WRAP_CONTENT;


                        } catch (Exception ignored) {
                            return;
                        }
                        int wallLengthUnitPosition = wallLengthUnitSpinner.getSelectedItemPosition();
                        int wallWidthUnitPosition = wallWidthUnitSpinner.getSelectedItemPosition();
                        int wallThicknessUnitPosition = wallThicknessUnitSpinner.getSelectedItemPosition();
                        // The brick size is converted exactly as in the calculate handler, using
                        // the same three-entry spinner positions, so the volume matches the one
                        // behind the displayed brick count.
                        final double j = Double.parseDouble(wallLengthInput.getText().toString());
                        final double k = Double.parseDouble(wallWidthInput.getText().toString());
                        final double l = Double.parseDouble(wallThicknessInput.getText().toString());
                        double[]jValues = {j/1000.0,j/100.0,j/39.3701,j/3.28084,j/1.09361,j};
                        double jmm = jValues[wallLengthUnitPosition];
                        double[]kValues = {k/1000.0,k/100.0,k/39.3701,k/3.28084,k/1.09361,k};
                        double kmm = kValues[wallWidthUnitPosition];
                        double[]lValues = {l/1000.0,l/100.0,l/39.3701,l/3.28084,l/1.09361,l};
                        double lmm = lValues[wallThicknessUnitPosition];

                        // Brick volume including the mortar joint.
                        double x = jmm + 0.01;
                        double y = kmm + 0.01;
                        double xy = x * y;
                        double z = lmm + 0.01;
                        double r = z * xy;
                        // The brick volume is multiplied by the current volume factor and
                        // formatted with four decimals in the default locale. For 0.002 m³ in
                        // metres it shows "0.0020". The formatted text is then read back as
                        // ans111.
                        volumeResultText.setText(String.format("%.4f", r * NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString())));
                        String ans111 = volumeResultText.getText().toString();
                        brickCountFormula.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams brickVolumeParams = brickCountFormula.getLayoutParams();
                        brickVolumeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        brickCountFormula.setText("Calculate Brick Volume : Length x Height Thickness \n" +
                                getWalllengthvalue + "  x  " + getWallwidthvalue + "  x  " + getWallThickness + " = " + ans111 + " " + getvolmm + "\nBricks Volume is " + ans111 + " " + getvolmm + "\nNote We have add mortar size with brick volume for this calculation."
                        );
                        conclusionTitle.setText("Calculate Number of Bricks :");
                        conclusionTitle.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams muliplicationlht1 = conclusionTitle.getLayoutParams();
                        muliplicationlht1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        conclusionText.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams muliplicationlht2 = conclusionText.getLayoutParams();
                        muliplicationlht2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // The division shown combines the displayed wall volume, the displayed
                        // brick volume and the displayed count, all as text copied from the views.
                        // The figures therefore appear with their display rounding.
                        conclusionText.setText("Number of Formula : Wall Volume / Bricks Volume \n"

                                + getAns + "  /  " + ans111 + " = " + getBricks + " Bricks" + "\nTotal bricks is " + getBricks + " Bricks"
                        );


                        volHeadingTitle.setText("Note :  \n"
                                        + "If you are using dimension of brick size with unit of Inch then we have add formula of number of bricks.\n" +
                                        "1 cubic feet = 13.5 bricks.\n" +
                                        "100 cubic feet = 1350 bricks."

                        );

                        volHeadingTitle.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


                        Button dialogButton = (Button) dialog.findViewById(R.id.close);
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Stretches the dialog to fill the screen before showing it.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialog.show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

    }
}
