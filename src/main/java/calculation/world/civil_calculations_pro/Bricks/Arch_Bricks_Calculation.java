/*
 * Computes brick, mortar, cement and sand quantities for an arch-shaped wall from the wall size,
 * arch diameter, brick size, mortar mix ratio, quantity, opening area and brick price. onCreate
 * binds the widgets, and the calculate button's click handler does all the arithmetic. The unit
 * spinners, the area and price spinners and the four unit-system buttons re-run that handler
 * through performClick. The buttons affect the numbers only through the text of three factor
 * TextViews, which the handler parses as multipliers. Share, print and the formula dialog each
 * click calculate first and then read the result TextViews, so they use freshly computed values.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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


import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import base.BaseActivity;



import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Arch_Bricks_Calculation extends BaseActivity {
    /**
     * Result rows come in label, value and unit triples for wall volume, brick count, cost,
     * mortar, cement, sand and cement weight; the cost row uses currencyLabel as its unit.
     * volumeFactor, lengthFactor and weightFactor hold the unit-system multipliers as text.
     * brickVolume receives the brick-plus-mortar volume quoted in the formula dialog.
     */
    public TextView brickVolume,printButton,brickCountLabel,brickCostLabel,mortarLabel,cementLabel,sandLabel,cementWeightLabel,brickCountValue,
            brickCostValue,mortarValue,cementValue,sandValue,cementWeightValue,brickCountUnit,mortarUnit,cementUnit,sandUnit,cementWeightUnit,
            currencyLabel,volumeFactor,lengthFactor,weightFactor,metricButton,feetButton,yardButton,brassButton,wallVolumeLabel,
            wallVolumeValue,wallVolumeUnit,thicknessLabel, heightLabel,lengthLabel,shareButton,calculateButton;

    /**
     * Ten of these must be non-empty before the calculate handler computes anything. areaInput and
     * brickPriceInput are optional and count as zero when empty.
     */
    public EditText brickPriceInput,cementRatioInput,sandRatioInput, diameterInput,brickHeightInput,thicknessInput,brickLengthInput,brickThicknessInput,
            areaInput,quantityInput,lengthInput,heightInput;
    /**
     * Each spinner's selected position indexes straight into a matching conversion array in the
     * calculate handler, so the order of items in each adapter list has to match the order of that
     * array.
     */
    public Spinner brickPriceSpinner, diameterUnitSpinner,thicknessUnitSpinner,heightUnitSpinner,lengthUnitSpinner,areaUnitSpinner, brickLengthUnitSpinner,brickHeightUnitSpinner,
            brickThicknessUnitSpinner;

    /**
     * Resources for the language chosen in preferences; used for the labels, hints, unit names and
     * field errors set on this screen.
     */
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.bricks_calculation);

        SharedPreferences lan = PreferenceManager.getDefaultSharedPreferences(Arch_Bricks_Calculation.this);
        // The saved language code feeds LocaleHelper and is also compared with en further down to
        // decide whether the formula icon keeps its size.
        String lans = lan.getString("Language_save", "");

        resources = LocaleHelper.setLocale(Arch_Bricks_Calculation.this, lans).getResources();

        // Keeps the keyboard closed when the screen opens, even though several EditTexts could
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Each label combines a translated word with the letter used in the formula text, e.g.
        // Length (L) :. The share text reuses these labels as prefixes.
        lengthLabel = findViewById(R.id.a);
        StringBuilder stringBuilder7 = new StringBuilder();
        stringBuilder7.append(resources.getString(R.string.length))
                .append(" (L) :");
        lengthLabel.setText(stringBuilder7.toString());

        heightLabel = findViewById(R.id.b);
        StringBuilder stringBuilder8 = new StringBuilder();
        stringBuilder8.append(resources.getString(R.string.height))
                .append(" (h) :");
        heightLabel.setText(stringBuilder8.toString());

        thicknessLabel = findViewById(R.id.c);
        StringBuilder stringBuilder9 = new StringBuilder();
        stringBuilder9.append(resources.getString(R.string.thickness))
                .append(" (T) :");
        thicknessLabel.setText(stringBuilder9.toString());

        TextView diameterLabel = findViewById(R.id.d);
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(resources.getString(R.string.diameter))
                .append(" (d) :");
        diameterLabel.setText(stringBuilder2.toString());

        // The first image uses the arch-wall drawable that the formula dialog also shows.
        ImageView imageView = findViewById(R.id.bricks_image1);
        imageView.setBackgroundResource(R.drawable.b1_archwall);
        ImageView imageView1 = findViewById(R.id.bricks_image2);
        imageView1.setBackgroundResource(R.drawable.b1_bricks);


        TextView button45 = findViewById(R.id.ad);
        button45.setText(resources.getString(R.string.brkin_DAW));

        TextView button45m = findViewById(R.id.ad2);
        button45m.setText(resources.getString(R.string.brkin_DB));

        // The title joins two string resources with a space; the share text starts with this
        // title.
        TextView toolbar = findViewById(R.id.tool_bar_name);
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append(resources.getString(R.string.brk_AWB)).append(" ");
        stringBuilder1.append(resources.getString(R.string.calcu2tion));
        toolbar.setText(stringBuilder1.toString());

        ImageView imageView2 = findViewById(R.id.about);
        // This no-op listener is replaced by the later setOnClickListener on the same about view,
        // which opens the formula dialog.
        imageView2.setOnClickListener(new AboutClickListener());

        ImageView imageView4 = findViewById(R.id.back_btn);
        // The back arrow just finishes the activity. Brick dimensions and spinner positions are
        // stored as they change, so nothing is collected here.
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // These TextViews carry the current unit-system multipliers as text. The unit buttons
        // write them and the calculate handler parses them, which is how a button press changes
        // the displayed results.
        volumeFactor = findViewById(R.id.c21);
        lengthFactor = findViewById(R.id.c22);
        weightFactor = findViewById(R.id.c23);
        TextView factor6 = findViewById(R.id.c24);
        TextView factor7 = findViewById(R.id.c25);
        TextView factor8 =  findViewById(R.id.c26);
        // brickVolume is written only by the formula dialog, with the brick volume including
        // mortar scaled by the volume factor.
        brickVolume = findViewById(R.id.c27);

        // Unit-system buttons; the active one gets the highlight colour and the other three get
        // the inactive colour.
        metricButton = findViewById(R.id.m);
        feetButton = findViewById(R.id.ft);
        yardButton= findViewById(R.id.yrd);
        brassButton= findViewById(R.id.brass);

        // Wall and arch dimensions take their units from the four spinners below; thickness uses a
        // different unit order from the others.
        lengthInput = findViewById(R.id.enter_value);
        lengthInput.setHint(resources.getString(R.string.length));

        heightInput = findViewById(R.id.enter_value2);
        heightInput.setHint(resources.getString(R.string.height));

        thicknessInput = findViewById(R.id.enter_value3);
        thicknessInput.setHint(resources.getString(R.string.thickness));

        diameterInput = findViewById(R.id.enter_value4);
        diameterInput.setHint(resources.getString(R.string.diameter));

        // Brick dimensions are refilled from default preferences further down and watched by
        // FirstInputSaver, SecondInputSaver and ThirdInputSaver; the wall inputs get no such
        // treatment.
        brickLengthInput = findViewById(R.id.enter_valueb);
        brickHeightInput = findViewById(R.id.enter_value2b);
        brickThicknessInput = findViewById(R.id.enter_value3b);

        // Quantity multiplies the arch volume, area is an opening subtracted from it, and the
        // cement and sand ratio inputs set the mortar mix.
        quantityInput = findViewById(R.id.quantity);
        cementRatioInput = findViewById(R.id.cement);
        sandRatioInput = findViewById(R.id.sand);
        areaInput = findViewById(R.id.area);
        brickPriceInput = findViewById(R.id.bricks_price);

        // Share, calculate and print are TextViews used as buttons; the other handlers trigger
        // calculate through performClick.
        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        wallVolumeLabel = findViewById(R.id.wall_volume1);
        brickCountLabel = findViewById(R.id.number_of_Bricks1);
        brickCostLabel = findViewById(R.id.bricks_cost1);
        mortarLabel = findViewById(R.id.mortar1);
        cementLabel = findViewById(R.id.cement1);
        sandLabel = findViewById(R.id.sand1);
        cementWeightLabel = findViewById(R.id.cement_weight1);

        wallVolumeValue = findViewById(R.id.wall_volume2);
        brickCountValue = findViewById(R.id.number_of_Bricks2);
        brickCostValue = findViewById(R.id.bricks_cost2);
        mortarValue = findViewById(R.id.mortar2);
        cementValue = findViewById(R.id.cement2);
        sandValue = findViewById(R.id.sand2);
        cementWeightValue = findViewById(R.id.cement_weight2);

        wallVolumeUnit = findViewById(R.id.wall_volume3);
        brickCountUnit = findViewById(R.id.number_of_Bricks3);
        currencyLabel = findViewById(R.id.bricks_cost3);
        mortarUnit = findViewById(R.id.mortar3);
        cementUnit = findViewById(R.id.cement3);
        sandUnit = findViewById(R.id.sand3);
        cementWeightUnit = findViewById(R.id.cement_weight3);

        // The order m, ft, yrd, inch, cm, mm must match lengthUnit in the calculate handler, where
        // index 1 divides by 3.28084 to turn feet into metres.
        lengthUnitSpinner = findViewById(R.id.spinner_1);
        ArrayList<String> list2 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        list2.add("mm");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(dataAdapter2);

        // A one-element array lets the anonymous listener reassign the reference, because captured
        // locals must be effectively final. Mode 0 is MODE_PRIVATE, and the saved position
        // defaults to 0, which is metres.
        final SharedPreferences[] stox = {getSharedPreferences("spinner_ONE", 0)};
        final int spinnerPosition12 = stox[0].getInt("last_val_ONE", 0);
        lengthUnitSpinner.setSelection(spinnerPosition12);

        // Storing the new position and then clicking calculate updates the results right after a
        // unit change. This also runs when the restored selection is reported, so results can be
        // computed at start-up.
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stox[0] = getSharedPreferences("spinner_ONE", 0);
                SharedPreferences.Editor spinner_one = stox[0].edit();
                spinner_one.putInt("last_val_ONE", i);
                spinner_one.apply();

                // If required inputs are missing, this click only marks the first empty field with
                // an error.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Uses the same unit order and persistence scheme as length, under file spinner2 and key
        // last_val2; the index must line up with heightUnit.
        heightUnitSpinner = findViewById(R.id.spinner_2);
        ArrayList<String> list5 = new ArrayList<>(Arrays.asList("m", "ft", "yrd","inch", "cm"));
        list5.add("mm");
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, list5);
        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(dataAdapter5);

        final SharedPreferences[] stox2 = {getSharedPreferences("spinner2", 0)};
        final int spinnerPo1 = stox2[0].getInt("last_val2", 0);
        heightUnitSpinner.setSelection(spinnerPo1);

        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stox2[0] = getSharedPreferences("spinner2", 0);
                SharedPreferences.Editor spinner_one = stox2[0].edit();
                spinner_one.putInt("last_val2", i);
                spinner_one.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Thickness lists small units first (mm, cm, inch, ft, yrd, m), so its default position 0
        // is mm, and thicknessUnit is built in the same order.
        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        ArrayList<String> list6 = new ArrayList<>(Arrays.asList("mm", "cm", "inch","ft", "yrd" ));
        list6.add("m");
        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, list6);
        dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(dataAdapter6);

        // Restores the thickness unit from spinner3 and last_val3; the default 0 means mm in this
        // list.
        final SharedPreferences[] stox3 = {getSharedPreferences("spinner3", 0)};
        final int spinnerPo6 = stox3[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(spinnerPo6);

        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stox3[0] = getSharedPreferences("spinner3", 0);
                SharedPreferences.Editor spinner_one = stox3[0].edit();
                spinner_one.putInt("last_val3", i);
                spinner_one.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // The arch diameter uses the wall order from m to mm and is saved under spinnerd4 and
        // last_vald4.
        diameterUnitSpinner = findViewById(R.id.spinner_d4);
        ArrayList<String> listd4 = new ArrayList<>(Arrays.asList("m", "ft", "yrd","inch", "cm"));
        listd4.add("mm");

        ArrayAdapter<String> dataAdapterd4 = new ArrayAdapter<String>(this, R.layout.spinner_item, listd4);
        dataAdapterd4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        diameterUnitSpinner.setAdapter(dataAdapterd4);

        final SharedPreferences[] stoxd4 = {getSharedPreferences("spinnerd4", 0)};
        final int Positiond4 = stoxd4[0].getInt("last_vald4", 0);
        diameterUnitSpinner.setSelection(Positiond4);

        diameterUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stoxd4[0] = getSharedPreferences("spinnerd4", 0);
                SharedPreferences.Editor spinner_one = stoxd4[0].edit();
                spinner_one.putInt("last_vald4", i);
                spinner_one.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Brick units offer only mm, cm and inch, so only the first three entries of each
        // six-entry brick conversion array can be reached.
        brickLengthUnitSpinner = findViewById(R.id.spinner_1b);
        ArrayList<String> list = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickLengthUnitSpinner.setAdapter(dataAdapter);

        final SharedPreferences[] stox0 = {getSharedPreferences("spinner1b", 0)};
        final int spinnerPosition = stox0[0].getInt("last_val1b", 0);
        brickLengthUnitSpinner.setSelection(spinnerPosition);

        brickLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stox0[0] = getSharedPreferences("spinner1b", 0);
                SharedPreferences.Editor spinner_one = stox0[0].edit();
                spinner_one.putInt("last_val1b", i);
                spinner_one.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        brickHeightUnitSpinner = findViewById(R.id.spinner_2b);
        ArrayList<String> list33 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> dataAdapter33 = new ArrayAdapter<String>(this, R.layout.spinner_item, list33);
        dataAdapter33.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickHeightUnitSpinner.setAdapter(dataAdapter33);

        // The brick height position is kept in the spinner1b file next to the brick length
        // position, separated by the key last_val2b.
        final SharedPreferences[] stox33 = {getSharedPreferences("spinner1b", 0)};
        final int spinnerPosition33 = stox33[0].getInt("last_val2b", 0);
        brickHeightUnitSpinner.setSelection(spinnerPosition33);

        brickHeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stox33[0] = getSharedPreferences("spinner1b", 0);
                SharedPreferences.Editor spinner_one = stox33[0].edit();
                spinner_one.putInt("last_val2b", i);
                spinner_one.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        brickThicknessUnitSpinner = findViewById(R.id.spinner_3b);
        ArrayList<String> list44 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> dataAdapter44 = new ArrayAdapter<String>(this, R.layout.spinner_item, list44);
        dataAdapter44.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickThicknessUnitSpinner.setAdapter(dataAdapter44);

        // The brick thickness position uses file spinner3b and key last_val3b.
        final SharedPreferences[] stox44 = {getSharedPreferences("spinner3b", 0)};
        final int spinnerPosition44 = stox44[0].getInt("last_val3b", 0);
        brickThicknessUnitSpinner.setSelection(spinnerPosition44);

        brickThicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stox44[0] = getSharedPreferences("spinner3b", 0);
                SharedPreferences.Editor spinner_one = stox44[0].edit();
                spinner_one.putInt("last_val3b", i);
                spinner_one.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Area units m², ft², yrd² and inch² map to the area_Unit divisors 1, 10.764, 1.196 and
        // 1550.003. Unlike the dimension spinners, this selection is not persisted.
        areaUnitSpinner = findViewById(R.id.spinner_area);
        ArrayList<String> list22 = ViewTextHelper.listOf("m²", "ft²", "yrd²","inch²");
        ArrayAdapter<String> dataAdapter22 = new ArrayAdapter<String>(this, R.layout.spinner_item, list22);
        dataAdapter22.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(dataAdapter22);

        // Price basis: per 1 uses the rate as is, while per 1000 divides it by 1000 before
        // multiplying by the brick count. This selection is not persisted either.
        brickPriceSpinner = findViewById(R.id.spinner_bricks_price);
        ArrayList<String> list3 = ViewTextHelper.listOf("per 1", "per 1000");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, list3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        brickPriceSpinner.setAdapter(dataAdapter3);

        // Each brick dimension field is refilled from its own default-preferences key before its
        // watcher is attached. Attaching the watcher first would hand the restored text to it as
        // an edit.
        SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(Arch_Bricks_Calculation.this);
        brickLengthInput.setText(prefs3.getString("Sapsin2", ""));
        brickLengthInput.addTextChangedListener(new FirstInputSaver(prefs3));

        SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(Arch_Bricks_Calculation.this);
        brickHeightInput.setText(prefs4.getString("2Sapsin2", ""));
        brickHeightInput.addTextChangedListener(new SecondInputSaver(prefs4));

        SharedPreferences prefs5 = PreferenceManager.getDefaultSharedPreferences(Arch_Bricks_Calculation.this);
        brickThicknessInput.setText(prefs5.getString("3Sapsin2", ""));
        brickThicknessInput.addTextChangedListener(new ThirdInputSaver(prefs5));


        // Changing the opening-area unit or the price basis recomputes the results immediately.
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // The currency symbol comes from the Currency preference, empty when unset, and is shown
        // as the unit of the brick cost.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Arch_Bricks_Calculation.this);
        String unitofMass = prefs.getString("Currency", "");
        currencyLabel.setText(unitofMass);
        currencyLabel.setTextColor(getResources().getColor(R.color.green));


        // Central calculation: validate the inputs, convert the dimensions to metres and the area
        // to m², and compute metric volumes. The displayed volumes are then scaled by the current
        // volume factor. Results stay unchanged when validation fails or any step throws.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any exception, such as a NumberFormatException from text like 1.2.3 or a lone
                // minus sign, is swallowed and leaves the previous results on screen.
                try {

                    // All ten required fields must be non-empty. Whitespace-only text passes this
                    // test and then fails parsing inside the try.
                    if(!lengthInput.getText().toString().equals("") && (!heightInput.getText().toString().equals(""))
                            &&(!thicknessInput.getText().toString().equals("")) && (!diameterInput.getText().toString().equals("")) &&(!brickLengthInput.getText().toString().equals("")) && (!brickHeightInput.getText().toString().equals("")) &&(!brickThicknessInput.getText().toString().equals("")) &&(!cementRatioInput.getText().toString().equals("")) && (!sandRatioInput.getText().toString().equals(""))&&(!quantityInput.getText().toString().equals(""))) {

                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        try {
                            // getCurrentFocus() is null when no view has focus; the resulting
                            // NullPointerException is caught here so the calculation still runs.
                            inputManager.hideSoftInputFromWindow(Arch_Bricks_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception ignored){

                        }


                        String lengthValue = lengthInput.getText().toString();
                        String heightValue = heightInput.getText().toString();

                        String thicknessValue = thicknessInput.getText().toString();
                        String diameterValue = diameterInput.getText().toString();

                        String cementRatioValue = cementRatioInput.getText().toString();
                       String sandRatioValue = sandRatioInput.getText().toString();

                        // A leading 0 turns an empty field into 0 and leaves 12 as 012, which
                        // parses to 12.0, so area and price parse even when blank. A negative
                        // entry like -3 becomes 0-3, which fails parsing and aborts the
                        // calculation.
                        String quantityValue = "0"+ quantityInput.getText().toString();
                        String areaValue = "0"+ areaInput.getText().toString();

                        String priceValue = "0"+ brickPriceInput.getText().toString();


                        // Spinner positions pick the matching entry of each conversion array
                        // below.
                        int posLengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                        int posHeightUnit =  heightUnitSpinner.getSelectedItemPosition();
                        int posThicknessUnit =  thicknessUnitSpinner.getSelectedItemPosition();
                        int posdiameterUnit =  diameterUnitSpinner.getSelectedItemPosition();
                        int posBrickLengthUnit =  brickLengthUnitSpinner.getSelectedItemPosition();
                        int posBrickHeightUnit =  brickHeightUnitSpinner.getSelectedItemPosition();
                        int posBrickThicknessnit =  brickThicknessUnitSpinner.getSelectedItemPosition();
                        int posAreaUnit =  areaUnitSpinner.getSelectedItemPosition();
                        int posPriceUnit =  brickPriceSpinner.getSelectedItemPosition();


                        // Required fields are parsed directly with Double.parseDouble, which
                        // accepts only a dot as decimal separator, so 2,5 throws and aborts the
                        // calculation.
                        double lengthValueDouble = Double.parseDouble(lengthInput.getText().toString());
                        double heightValueDouble = Double.parseDouble(heightInput.getText().toString());

                        double thicknessValueDouble = Double.parseDouble(thicknessInput.getText().toString());
                        double diameterValueDouble = Double.parseDouble(diameterInput.getText().toString());

                        double brickLengthValueDouble = Double.parseDouble(brickLengthInput.getText().toString());
                        double brickHeightValueDouble = Double.parseDouble(brickHeightInput.getText().toString());
                        double brickThicknessValueDouble = Double.parseDouble(brickThicknessInput.getText().toString());

                        double cementRatioValueDouble = Double.parseDouble(cementRatioInput.getText().toString());
                        double sandRatioValueDouble = Double.parseDouble(sandRatioInput.getText().toString());

                        double quantityValueDouble = Double.parseDouble(quantityValue);
                        double areaValueDouble = Double.parseDouble(areaValue);
                        double priceValueDouble = Double.parseDouble(priceValue);

                        // The unit-system multipliers are read back from the factor TextViews on
                        // every run, so the results follow whichever unit button was pressed last.
                        double volumeFactorDouble = NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString());
                        double lengthFactorDouble = NumberInputWatcher.parseLocalizedDouble(lengthFactor.getText().toString());
                        double weightFactorDouble = NumberInputWatcher.parseLocalizedDouble(weightFactor.getText().toString());



                        // Each array holds the input converted to metres for every spinner
                        // position. Entry 0 is already metres, followed by ft, yrd, inch, cm and
                        // mm; for example, 10 ft gives 10 / 3.28084 = 3.048 m.
                        double[] lengthUnit = {lengthValueDouble, (lengthValueDouble / 3.28084), (lengthValueDouble / 1.09361), (lengthValueDouble / 39.3701),(lengthValueDouble / 100), (lengthValueDouble / 1000)};
                        double[] heightUnit = {heightValueDouble, (heightValueDouble / 3.28084), (heightValueDouble / 1.09361), (heightValueDouble / 39.3701),(heightValueDouble / 100), (heightValueDouble / 1000)};
                        // The thickness array follows its spinner's mm-first order, so 230 at
                        // position 0 gives 0.23 m.
                        double[] thicknessUnit = {(thicknessValueDouble/ 1000), (thicknessValueDouble / 100), (thicknessValueDouble / 39.3701),  (thicknessValueDouble / 3.28084),(thicknessValueDouble / 1.09361), thicknessValueDouble};
                        double[] diameterUnit = {diameterValueDouble, (diameterValueDouble / 3.28084), (diameterValueDouble / 1.09361), (diameterValueDouble / 39.3701),(diameterValueDouble / 100), (diameterValueDouble / 1000)};

                        // Brick arrays use the same mm-first order as their spinners, so 190 mm at
                        // position 0 becomes 0.19 m.
                        double[] brickLength_Unit = {(brickLengthValueDouble/1000),(brickLengthValueDouble/ 100), (brickLengthValueDouble / 39.3701) ,(brickLengthValueDouble / 3.28084),(brickLengthValueDouble / 1.09361),brickLengthValueDouble};
                        double[] brickHeight_Unit = {(brickHeightValueDouble/1000),(brickHeightValueDouble/ 100), (brickHeightValueDouble / 39.3701) ,(brickHeightValueDouble / 3.28084),(brickHeightValueDouble / 1.09361),brickHeightValueDouble};
                        double[] brickThickness_Unit = {(brickThicknessValueDouble/1000),(brickThicknessValueDouble/ 100), (brickThicknessValueDouble / 39.3701) ,(brickThicknessValueDouble / 3.28084),(brickThicknessValueDouble / 1.09361),brickThicknessValueDouble};



                        // Area is converted to m², so 107.64 ft² at position 1 gives 10 m².
                        // Multiplied by the wall thickness, this becomes the volume removed for
                        // the opening.
                        double[] area_Unit = {areaValueDouble,(areaValueDouble/ 10.764), (areaValueDouble / 1.196),  (areaValueDouble /1550.003)};

                        // The per 1000 entry divides the price, so 8000 per 1000 bricks becomes 8
                        // per brick.
                        double[] price_Unit = {priceValueDouble,(priceValueDouble/ 1000)};


//                        Arch Wall Volume = ((Length x Height ) - ((PI x d²) / 8)) X Thickness X Quantity - Area X Thickness
                        double wallVolume = ((lengthUnit[posLengthUnit] * heightUnit[posHeightUnit]) - (((diameterUnit[posdiameterUnit] * diameterUnit[posdiameterUnit] * Math.PI) / 8)))
                                *thicknessUnit[posThicknessUnit]* quantityValueDouble- (area_Unit[posAreaUnit]* thicknessUnit[posThicknessUnit]) ;


                        // The wall volume above is (L × h − π d² / 8) × T × quantity − area × T in
                        // m³, i.e. a rectangle minus a half circle of diameter d. Example: 5 m × 3
                        // m with d 2 m, T 230 mm, quantity 1 and no area gives (15 − 1.5708) ×
                        // 0.23 = 3.0887 m³, shown as 3.09 with a volume factor of 1.
                        wallVolumeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(wallVolume * volumeFactorDouble))));


                        //Number of bricks calculation



                        double totalVolumeBrickWithMortar = (brickLength_Unit[posBrickLengthUnit] + 0.01) * (brickHeight_Unit[posBrickHeightUnit]+0.01) * (brickThickness_Unit[posBrickThicknessnit]+0.01);
                        // Each brick is enlarged by 0.01 m in all three directions for the mortar
                        // joint, so 190×90×90 mm becomes 0.2 × 0.1 × 0.1 = 0.002 m³ and 3.0887 /
                        // 0.002 ≈ 1544.36 bricks. The count uses the metric wall volume, so the
                        // unit buttons do not change it.
                        double numberOfBricks = (wallVolume) / totalVolumeBrickWithMortar;
                        // DecimalFormat ####.## keeps at most two decimals and drops trailing
                        // zeros, so 1544.358 shows as 1544.36. The string then passes through
                        // TextFormatter.format and Html.fromHtml.
                        brickCountValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(numberOfBricks))));
                        brickCountUnit.setText(resources.getString(R.string.bricks));



                        // Cost is the price per brick times the unrounded count, e.g. 8 × 1544.36
                        // ≈ 12354.9. An empty price gives 0.
                        double totalBricksCost = price_Unit[posPriceUnit] * numberOfBricks;
                        brickCostValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(totalBricksCost))));


                        // Mortar is the wall volume minus the solid brick volume (without the
                        // joint allowance), times 1.3, then scaled by the volume factor. Example:
                        // 3.0887 − 0.001539 × 1544.36 = 0.7119, and × 1.3 = 0.9255 m³.
                        double mortarVolume = (wallVolume - ((brickLength_Unit[posBrickLengthUnit] * brickHeight_Unit[posBrickHeightUnit] * brickThickness_Unit[posBrickThicknessnit]) * numberOfBricks)) *1.3* volumeFactorDouble;
                        mortarValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(mortarVolume))));

                        // These are the mix-ratio shares: cement 1 and sand 6 give 1/7 and 6/7. If
                        // both ratios are 0, the division yields NaN rather than an exception, and
                        // NaN flows into the results.
                        double totalRatio = (cementRatioValueDouble + sandRatioValueDouble);
                        double ratioMortarToCement = (cementRatioValueDouble / totalRatio);
                        double ratioMortarToSand = (sandRatioValueDouble / totalRatio);

                        // Cement volume is the mortar volume, already in display units, times the
                        // cement share: 0.9255 / 7 ≈ 0.1322 m³.
                        double cementVolume = mortarVolume *  ratioMortarToCement  ;
                        cementValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementVolume))));


                        // Sand takes the remaining share, 0.9255 × 6/7 ≈ 0.7933 m³, so cement and
                        // sand add back up to the mortar volume.
                        double sandVolume = (mortarVolume * (ratioMortarToSand)  );
                        sandValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(sandVolume))));

                        //mortar ratio(Cement / total ratio) * mortar volume Per Bag Of Cement (50 kg)
                        double cementWeight = ((wallVolume - ((brickLength_Unit[posBrickLengthUnit] * brickHeight_Unit[posBrickHeightUnit] * brickThickness_Unit[posBrickThicknessnit]) * numberOfBricks)) *1.3*   ratioMortarToCement * 1440  )/ 50  ;

                        // Cement weight recomputes the unscaled metric mortar volume, takes the
                        // cement share, multiplies by 1440 and divides by 50. Example: 0.9255 / 7
                        // × 1440 / 50 ≈ 3.81. Neither the volume factor nor the weight factor
                        // enters this figure.
                        cementWeightValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementWeight))));
                        // This overwrites the kg, lb or ton label that a unit button sets just
                        // before calling calculate, so the weight unit reads as the bags string
                        // after any run that reaches this point.
                        cementWeightUnit.setText(resources.getString(R.string.bags));

                        //1 Cubic Meter = 1440  each bag of cement has 50 kg

                    }
                    else {
                        // Only the first empty field in this order receives an error message, so
                        // the user fixes fields one at a time. Area and price are not in the chain
                        // and get no error.
                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                            heightInput.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(thicknessInput.getText().toString())) {

                            thicknessInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(diameterInput.getText().toString())) {
                            diameterInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(brickLengthInput.getText().toString())) {
                            brickLengthInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(brickHeightInput.getText().toString())) {
                            brickHeightInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(brickThicknessInput.getText().toString())) {
                            brickThicknessInput.setError(resources.getString(R.string.value_));

                        }  else if (TextUtils.isEmpty(cementRatioInput.getText().toString())) {
                            cementRatioInput.setError(resources.getString(R.string.value_));

                        }
                        else if (TextUtils.isEmpty(sandRatioInput.getText().toString())) {
                            sandRatioInput.setError(resources.getString(R.string.value_));

                        }
                        else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resources.getString(R.string.value_));

                        }


                    }
                }catch (Exception ignored){

                }
            }
        });

        // Metric is highlighted at start-up, but this code sets the factor texts only inside the
        // button handlers.
        metricButton = findViewById(R.id.m);
        metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    metricButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metric multipliers of 1 leave the metric results as computed.
                    volumeFactor.setText("1d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("1d");

                    wallVolumeUnit.setText("m³");
                    mortarUnit.setText("m³");
                    cementUnit.setText("m³");
                    sandUnit.setText("m³");
                    // kg stays only until a calculate run reaches the result step and replaces it
                    // with the bags label.
                    cementWeightUnit.setText("kg");

                    // Recalculating at once makes the results match the new units; if inputs are
                    // incomplete, this only flags the first empty field.
                    calculateButton.performClick();
                }catch (Exception ignored){

                }


            }
        });


        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metricButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    // Feet factors: 35.315 turns m³ into ft³, so a 3.0887 m³ wall displays as
                    // about 109.08 ft³.
                    volumeFactor.setText("35.315d");
                    lengthFactor.setText("3.281d");
                    weightFactor.setText("2.20462d");


                    wallVolumeUnit.setText("ft³");
                    mortarUnit.setText("ft³");
                    cementUnit.setText("ft³");
                    sandUnit.setText("ft³");
                    cementWeightUnit.setText("lb");

                    calculateButton.performClick();

                }catch (Exception ignored){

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

                    // Yard factors: 1.3075 turns m³ into yd³, while the weight factor stays 1 and
                    // the weight unit stays kg.
                    volumeFactor.setText("1.3075d");
                    lengthFactor.setText("1.09361d");
                    weightFactor.setText("1d");


                    wallVolumeUnit.setText("yrd³");
                    mortarUnit.setText("yrd³");
                    cementUnit.setText("yrd³");
                    sandUnit.setText("yrd³");
                    cementWeightUnit.setText("kg");

                    calculateButton.performClick();
                }catch (Exception ignored){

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

                    // The brass factor 0.353 scales m³ to brass, so 3.0887 m³ shows as about 1.09
                    // brass.
                    volumeFactor.setText("0.353d");
                    lengthFactor.setText("1d");
                    weightFactor.setText("0.001d");


                    wallVolumeUnit.setText("brass");
                    mortarUnit.setText("brass");
                    cementUnit.setText("brass");
                    sandUnit.setText("brass");
                    cementWeightUnit.setText("ton");

                    calculateButton.performClick();
                }catch (Exception ignored){

                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Recalculating first makes the shared values match the current inputs and units.
                calculateButton.performClick();

                try {
                    // Nine fields are checked here; the diameter is not among them.
                    if(!lengthInput.getText().toString().equals("") && (!heightInput.getText().toString().equals(""))
                            &&(!thicknessInput.getText().toString().equals("")) && (!brickLengthInput.getText().toString().equals("")) && (!brickHeightInput.getText().toString().equals(""))&& (!brickThicknessInput.getText().toString().equals("")) &&(!cementRatioInput.getText().toString().equals("")) && (!sandRatioInput.getText().toString().equals(""))&&(!quantityInput.getText().toString().equals(""))) {
                        // The text reuses the wall labels for the brick dimensions and writes the
                        // arch value under Radius. It ends with the translated share sentence and
                        // a store link built from the package name.
                        String shareBody = toolbar.getText().toString()+"\n"

                                + lengthLabel.getText().toString()+" "
                                + lengthInput.getText().toString()+"\n - "
                                + lengthUnitSpinner.getSelectedItem().toString()+"\n"

                                + heightLabel.getText().toString()+" "
                                + heightInput.getText().toString()+" - "
                                + heightUnitSpinner.getSelectedItem().toString()+"\n"

                                + thicknessLabel.getText().toString()+" "
                                + thicknessInput.getText().toString()+" - "
                                + thicknessUnitSpinner.getSelectedItem().toString()+"\n"

                                + "Radius : "
                                + diameterInput.getText().toString()+" - "
                                + diameterUnitSpinner.getSelectedItem().toString()+"\n"

                                + lengthLabel.getText().toString()+" "
                                + brickLengthInput.getText().toString()+"\n - "
                                + brickLengthUnitSpinner.getSelectedItem().toString()+"\n"

                                + heightLabel.getText().toString()+" "
                                + brickHeightInput.getText().toString() + " - "
                                + brickHeightUnitSpinner.getSelectedItem().toString()+"\n"

                                + thicknessLabel.getText().toString()+" "
                                + brickThicknessInput.getText().toString() + " - "
                                + brickThicknessUnitSpinner.getSelectedItem().toString()+"\n"

                                + "Brick rate : "
                                + brickPriceInput.getText().toString()+" - "
                                + brickPriceSpinner.getSelectedItem().toString()+"\n"

                                + "Mortar ratio : "
                                + cementRatioInput.getText().toString()+" : "
                                + sandRatioInput.getText().toString()+"\n"

                                + "Quantity : "
                                + quantityInput.getText().toString()+"\n"

                                + "\t\t\t\tResults\t\t\n"

                                + wallVolumeLabel.getText().toString()+" : "
                                + wallVolumeValue.getText().toString() + " - "
                                + wallVolumeUnit.getText().toString() + ". \n"

                                + brickCountLabel.getText().toString()+" : "
                                + brickCountValue.getText().toString()+" - "
                                + brickCountUnit.getText().toString()+". \n"

                                + brickCostLabel.getText().toString()+" : "
                                + brickCostValue.getText().toString()+" - "
                                + currencyLabel.getText().toString()+". \n"

                                + mortarLabel.getText().toString()+" : "
                                + mortarValue.getText().toString()+" - "
                                + mortarUnit.getText().toString()+". \n"

                                + cementLabel.getText().toString()+" : "
                                + cementValue.getText().toString()+" - "
                                + cementUnit.getText().toString()+". \n"

                                + sandLabel.getText().toString()+" : "
                                + sandValue.getText().toString()+" - "
                                + sandUnit.getText().toString()+". \n"

                                + cementWeightLabel.getText().toString()+" : "
                                + cementWeightValue.getText().toString()+" - "
                                + cementWeightUnit.getText().toString()+". \n"+

                                "\t\t\t\t \t\t\n"+ resources.getString(R.string.app_share_text)+ " \nhttps://play.google.com/store/apps/details?id="+getPackageName()+"\n\n";

                        // ACTION_SEND with text/plain lets the system pick the receiving app.
                        // startActivity throws if no app accepts it, and the catch below absorbs
                        // that.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }
                    else {
                        // Shown when any checked field is empty; calculate has already flagged the
                        // first empty required field.
                        Toast.makeText(Arch_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){

                }

            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recalculating first makes the printed layout show current results.
                calculateButton.performClick();
                try {
                    // Eight fields are checked here; quantity and diameter are not among them.
                    if (!lengthInput.getText().toString().equals("") && (!heightInput.getText().toString().equals(""))
                            && (!thicknessInput.getText().toString().equals("")) && (!brickLengthInput.getText().toString().equals("")) && (!brickThicknessInput.getText().toString().equals("")) && (!brickHeightInput.getText().toString().equals("")) && (!cementRatioInput.getText().toString().equals("")) && (!sandRatioInput.getText().toString().equals(""))) {


                        Window window = getWindow();
                        View decor = window.getDecorView();
                        View printLayout = decor.findViewById(R.id.print_layout);
                        // The bitmap takes the view's current size in ARGB_8888. If the view has
                        // not been laid out (width or height 0), createBitmap throws and printing
                        // does nothing.
                        Bitmap b = Bitmap.createBitmap(printLayout.getWidth(), printLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        printLayout.draw(c);
                        PrintHelper printHelper = new PrintHelper(Arch_Bricks_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole image
                        // on the page; bricks quantity is the print job name.
                        printHelper.setScaleMode(1);
                        printHelper.printBitmap("bricks quantity", b);


                    } else {
                        Toast.makeText(Arch_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){

                }
            }
        });



        // This is the same about view as before; from here on its click opens the formula dialog.
        ImageView imageViewAbout = findViewById(R.id.about);

        // For en, the params are fetched and left untouched. For other languages, width and height
        // are set to 0 on the view's own params object, which takes effect at the first layout
        // because onCreate runs before any layout.
        if(Objects.equals(lans, "en")){

            imageViewAbout.getLayoutParams();

        }else {

            ViewGroup.LayoutParams params = imageViewAbout.getLayoutParams();
            params.height = 0;
            params.width = 0;

        }

        // The formula dialog walks through the wall volume and brick count with the user's
        // numbers. It recomputes only the brick volume itself and quotes the wall volume and count
        // from the result views.
        imageViewAbout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                // Clicking calculate first refreshes wallVolumeValue and brickCountValue, which
                // the dialog quotes.
                calculateButton.performClick();
                try {
                    // Eight fields are required here: the wall dimensions, the mix ratios and the
                    // brick dimensions.
                    if(!lengthInput.getText().toString().equals("")
                            && (!heightInput.getText().toString().equals(""))
                            &&(!thicknessInput.getText().toString().equals("")) && (!cementRatioInput.getText().toString().equals(""))
                            && (!sandRatioInput.getText().toString().equals("")) && (!brickLengthInput.getText().toString().equals(""))
                            && (!brickHeightInput.getText().toString().equals("")) && (!brickThicknessInput.getText().toString().equals(""))) {


                        // A new Dialog is built on every click; it is sized to the full window
                        // just before show().
                        Dialog dialog = new Dialog(Arch_Bricks_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        TextView textView1 = dialog.findViewById(R.id.text1);
                        TextView textView2 = dialog.findViewById(R.id.text2);
                        TextView textView3 = dialog.findViewById(R.id.text3);
                        TextView textView4 = dialog.findViewById(R.id.text4);
                        TextView textView5 = dialog.findViewById(R.id.text5);
                        TextView textView6 = dialog.findViewById(R.id.text6);
                        TextView textView7 = dialog.findViewById(R.id.text7);
                        TextView textView8 = dialog.findViewById(R.id.text8);
                        TextView textView9 = dialog.findViewById(R.id.text9);

                        // The size 250 is in pixels, as LayoutParams fields are, so its physical
                        // size varies with screen density.
                        ImageView imageView = dialog.findViewById(R.id.f_image);
                        imageView.setBackgroundResource(R.drawable.b1_archwall);
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = 250;
                        params.width = 250;
                        imageView.setLayoutParams(params);


                        String lengthValue = lengthInput.getText().toString();
                        String heightValue = heightInput.getText().toString();
                        String thicknessValue = thicknessInput.getText().toString();
                        String diameterValue = diameterInput.getText().toString();


                        String brickLengthValue = brickLengthInput.getText().toString();
                        String brickHeightValue = brickHeightInput.getText().toString();
                        String brickThicknessValue = brickThicknessInput.getText().toString();


                        String quantityValue = quantityInput.getText().toString();
                        String wallVolumeValue1 = wallVolumeValue.getText().toString();
                        String brickCountValue1 = brickCountValue.getText().toString();


                        String lengthUnitapinner = lengthUnitSpinner.getSelectedItem().toString();
                        String heightUnitapinner = heightUnitSpinner.getSelectedItem().toString();
                        String thicknessUnitapinner = thicknessUnitSpinner.getSelectedItem().toString();
                        String diameterUnitapinner = diameterUnitSpinner.getSelectedItem().toString();


                        // Only the first five texts are set inside this try; if any lookup or
                        // setter throws, the listener returns without showing the dialog.
                        try {

                            textView1.setText("How to Calculate Arch Wall Bricks :");
                            textView1.setTextColor(Color.parseColor("#FF6200EE"));
                            textView1.setBackgroundResource(R.drawable.white_background);
                            textView1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            textView2.setBackgroundResource(R.drawable.white_background);
                            textView2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            textView2.setText("Dimension of Wall :\nLength : "+lengthValue+" "+lengthUnitapinner+"\nHeight : "+heightValue+" "
                                    +heightUnitapinner+"\nThickness : "+thicknessValue+" "+thicknessUnitapinner+"\nDiameter : "+diameterValue+" "
                                    +diameterUnitapinner);

                            textView3.setText("Calculate Arch Wall Volume :");
                            textView3.setTextColor(Color.parseColor("#FF6200EE"));
                            textView3.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            textView4.setBackgroundResource(R.drawable.white_background);
                            textView4.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            textView4.setText("Volume Formula : \n((Length x Height ) - ((PI x d²) / 8)) x Thickness x Height" +
                                    " \nWall Volume is  "+wallVolumeValue1+"  "+wallVolumeUnit.getText().toString());

                            textView5.setText("How to Calculate Number of Bricks : ");
                            textView5.setTextColor(Color.parseColor("#FF6200EE"));
                            textView5.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        }catch (Exception ignored){
                            return;
                        }

                        // The brick volume is recomputed here with the same conversion arrays and
                        // the same 0.01 m mortar allowance as the calculate handler.
                        int brickLength_unitSpinnerz = brickLengthUnitSpinner.getSelectedItemPosition();
                        int brickHeight_unitSpinner = brickHeightUnitSpinner.getSelectedItemPosition();
                        int brickThickness_unitSpinner = brickThicknessUnitSpinner.getSelectedItemPosition();

                        double brickLengthValuez = Double.parseDouble(brickLengthInput.getText().toString());
                        double brickHeightValuez = Double.parseDouble(brickHeightInput.getText().toString());
                        double brickThicknessValuez = Double.parseDouble(brickThicknessInput.getText().toString());


                        double[] brickLengthUnitz = {(brickLengthValuez/1000),(brickLengthValuez/ 100), (brickLengthValuez / 39.3701) ,(brickLengthValuez / 3.28084),(brickLengthValuez / 1.09361),brickLengthValuez};
                        double[] brickHeightUnit = {(brickHeightValuez/1000),(brickHeightValuez/ 100), (brickHeightValuez / 39.3701) ,(brickHeightValuez / 3.28084),(brickHeightValuez / 1.09361),brickHeightValuez};
                        double[] brickThicknessUnit = {(brickThicknessValuez/1000),(brickThicknessValuez/ 100), (brickThicknessValuez / 39.3701) ,(brickThicknessValuez / 3.28084),
                                (brickThicknessValuez / 1.09361),brickThicknessValuez};


                        double totalVolumeBrickWithMortar = (brickLengthUnitz[brickLength_unitSpinnerz] + 0.01) * (brickHeightUnit[brickHeight_unitSpinner]+0.01)
                                * (brickThicknessUnit[brickThickness_unitSpinner]+0.01);

                        // String.format uses the default locale, so the decimal separator follows
                        // the device. With a volume factor of 1, 0.002 m³ shows as 0.0020. The
                        // text is read back at once for the dialog strings.
                        brickVolume.setText(String.format("%.4f", totalVolumeBrickWithMortar * NumberInputWatcher.parseLocalizedDouble(volumeFactor.getText().toString())));
                        String brickVolumeValue = brickVolume.getText().toString();


                        textView6.setBackgroundResource(R.drawable.white_background);
                        textView6.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Shows the raw brick inputs in their own units next to the converted
                        // volume in the wall volume unit, e.g. 190 x 90 x 90 = 0.0020 m³.
                        textView6.setText("Calculate Brick Volume : Length x Height Thickness \n"+brickLengthValue+"  x  "+brickHeightValue+"  x  "+brickThicknessValue
                                +" = "+brickVolumeValue+" "+wallVolumeUnit.getText().toString() +"\nBricks Volume is "+brickVolumeValue+" "+wallVolumeUnit.getText().toString()+"\nNote We have add mortar size with brick volume for this calculation.");


                        textView7.setText("Calculate Number of Bricks :");
                        textView7.setTextColor(Color.parseColor("#FF6200EE"));
                        textView7.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


                        textView8.setBackgroundResource(R.drawable.white_background);
                        textView8.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Quotes the displayed, rounded figures, e.g. 3.09 / 0.0020 = 1544.36, so
                        // the division shown does not come out exactly to the count.
                        textView8.setText("Number of Formula : Wall Volume / Bricks Volume \n"+wallVolumeValue1+"  /  "+brickVolumeValue+" = "+brickCountValue1
                                +" Bricks\nTotal bricks is "+brickCountValue1+" Bricks");

                        // This note text is fixed; no calculation in this class uses the 13.5
                        // bricks per cubic foot figure.
                        textView9.setText("Note :  \nIf you are using dimension of brick size with unit of Inch then we have add formula of number of bricks.\n1 cubic feet = 13.5 bricks.\n100 cubic feet = 1350 bricks.");
                        textView9.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;



                        // The close button dismisses the dialog through FormulaDismissListener,
                        // which holds a reference to this dialog.
                        Button btn = (Button) dialog.findViewById(R.id.close);
                        btn.setOnClickListener(new FormulaDismissListener(dialog));

                        // The layout is set on the dialog window before show(), so the dialog
                        // fills the screen.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.show();

                    }

                    else {
                        // Shown when any of the eight checked fields is empty; calculate has
                        // already marked the first empty required field.
                        Toast.makeText(Arch_Bricks_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){

                }
            }
        });
    }
}
