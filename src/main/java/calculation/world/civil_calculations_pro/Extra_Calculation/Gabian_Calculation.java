/*
 * Gabion wall estimator screen. It reads wall and box dimensions, each with its own unit, converts
 * them to metres, and derives the box count, wire mesh area, stone volume and the two costs. Every
 * unit spinner and unit-system button ends by clicking the calculate button, so all outputs are
 * recomputed in one handler. The unit buttons pass their factors to that handler through the text
 * of three conversion views. The seven dimension spinners keep their choices in SharedPreferences.
 * At start a license check runs, and its callbacks post messages and dialogs through a Handler.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewTextHelper;

import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;


import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;



import app.ui2.GabianCalculationDialogTask;
import app.ui2.GabianCalculationTextTask;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Activity that hosts the estimator. Nearly all wiring happens in onCreate, while license handling
 * is split across checkLicense, onCreateDialog and MyLicenseCallback.
 */
public class Gabian_Calculation extends BaseActivity {
    // Salt for the license obfuscator (placeholder).
    public static final byte[] LICENSE_SALT = new byte[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Resources of the context returned by LocaleHelper.setLocale, so every string looked up
     * through it follows the saved language rather than the default configuration.
     */
    public Resources resources;
    public TextView statusText;
    public Button checkLicenseButton;
    public LicenseChecker licenseChecker;
    public MyLicenseCallback licenseCallback;
    /**
     * Created in onCreate before the first license check. showMessage and dontAllow post their UI
     * tasks onto it, so it must exist before checkLicense runs.
     */
    public Handler handler;
    public EditText inputValue1;//l
    public EditText inputValue2;//w
    public EditText inputValue3;//h
    /**
     * Overhang entry. Unlike the other three wall fields, it is never required before calculating,
     * sharing or printing.
     */
    public EditText inputValue4;//d
    /**
     * Shown in the shared text as the waste percentage. Share and print require it, but calculate
     * does not.
     */
    public EditText cementInput;
    public EditText sandInput;
    /**
     * Wire rate input, read as wireRate. It is multiplied by the mesh area in the chosen area unit
     * to give the wire cost.
     */
    public EditText areaInput;
    /**
     * Stone rate per unit of the volume chosen in priceUnitSpinner. It multiplies the wall volume
     * to give the stone cost.
     */
    public EditText priceInput;
    public EditText quantityInput;
    /**
     * Gabion box length, width and height. Their product divides the wall volume to give the box
     * count, so a zero here makes that division yield Infinity or NaN rather than throw.
     */
    public EditText inputValueB1;
    public EditText inputValueB2;
    public EditText inputValueB3;
    /**
     * Length and width units, listed as m, ft, yrd, inch, cm, mm. The selected position indexes
     * the matching metre conversion array in calculate.
     */
    public Spinner unitSpinner1;
    public Spinner unitSpinner2;
    /**
     * Height unit, listed in reverse order: mm, cm, inch, ft, yrd, m. That is why its conversion
     * array starts with division by 1000 and ends with the raw value.
     */
    public Spinner unitSpinner3;
    /**
     * Overhang unit. It shares the height adapter and stores its position in the same preferences
     * file as height, under a separate key.
     */
    public Spinner unitSpinner4;

    /**
     * Volume unit of the stone rate: m³, ft³, yrd³ or brass. It is not persisted, so it starts at
     * the first item.
     */
    public Spinner priceUnitSpinner;
    /**
     * Area unit of the wire rate: m², ft² or yrd². It is not persisted, so it starts at the first
     * item.
     */
    public Spinner areaUnitSpinner;
    public Spinner unitSpinnerB1;
    public Spinner unitSpinnerB2;
    public Spinner unitSpinnerB3;


    /**
     * Central recompute trigger. Spinners and unit buttons call performClick on it instead of
     * running the math themselves.
     */
    public TextView calculateButton;
    public TextView shareButton;
    public TextView printButton;


    public TextView wallVolumeLabel1;
    public TextView brickCountLabel1;
    public TextView brickCostLabel1;
    public TextView mortarLabel1;
    public TextView cementLabel1;
    public TextView sandLabel1;
    public TextView cementWeightLabel1;

    /**
     * Result rows reused for this screen. In order they show mesh area, box count, stone cost,
     * stone volume and wire cost.
     */
    public TextView wallVolumeValue1;
    public TextView brickCountValue1;
    public TextView brickCostValue1;
    public TextView mortarValue1;
    public TextView cementValue1;
    public TextView sandValue1;

    public TextView wallVolumeUnit;
    public TextView brickCountUnit;
    public TextView brickCostUnit;
    public TextView mortarUnit;
    public TextView cementUnit;
    public TextView sandUnit;
    public TextView cementWeightUnit;


    /**
     * Unit-system toggles. The active one is coloured #0A9E8F and the others #455E42.
     */
    public TextView metreButton;
    public TextView footButton;
    public TextView yardButton;
    public TextView brassButton;


    public TextView lengthLabel;
    public TextView widthLabel;
    public TextView heightLabel;
    public TextView overhangLabel;


    /**
     * Hold the volume, length and area factors as text. The unit buttons write them and calculate
     * reads them back, so these views are the state the two share.
     */
    public TextView conversionFactor1;
    public TextView conversionFactor2;
    public TextView conversionFactor3;
    /**
     * Posts a GabianCalculationTextTask carrying the message onto the handler, so the license
     * callbacks' UI update runs through the handler's queue rather than inside the callback.
     */
    public static void showMessage(Gabian_Calculation context, String message) {
        context.handler.post(new GabianCalculationTextTask(context, message));
    }

    /**
     * Builds the whole screen: it localizes resources, starts the license check, collapses unused
     * rows, relabels views, restores spinner units, and attaches the calculate, unit, share and
     * print handlers.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);

        /////////langauge system////////////////////////

        String language_save = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save","");
        // An unset language preference passes an empty string here. All later text lookups use
        // resources from the returned context.
        Context context = LocaleHelper.setLocale(Gabian_Calculation.this, language_save);
        resources = context.getResources();

        statusText = findViewById(R.id.status_text);
        checkLicenseButton = findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });

        // Must be created before checkLicense below, because the license callbacks post onto it.
        handler = new Handler();

        // The license configuration combines the salt, the package name and the device's
        // ANDROID_ID.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        licenseCallback = new MyLicenseCallback();

        LicenseConfig mConfiguration = new LicenseConfig(LICENSE_SALT, getPackageName(), deviceId);

        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, mConfiguration));

        // Runs once at start. The same method is reused by the check button and by the retry
        // dialog.
        checkLicense();

        android.view.Window window = this.getWindow();
        // Keeps the soft keyboard closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        final TextView toolBarNames=findViewById(R.id.tool_bar_name);
        toolBarNames.setText(resources.getString(R.string.Gabion_Calculation1));
        final ImageView infobutton = findViewById(R.id.about);
        // This listener's onClick is empty. Whether the icon is visible at all is decided at the
        // end of onCreate from the saved language.
        infobutton.setOnClickListener(new AboutClickListener());
        ImageView backbutton = findViewById(R.id.back_btn);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView wallimage = findViewById(R.id.bricks_image1);
        wallimage.setBackgroundResource(R.drawable.gabion_wall);
        ImageView boximage = findViewById(R.id.bricks_image2);
        boximage.setBackgroundResource(R.drawable.gabian_box);

        TextView brickPrice=findViewById(R.id.g_wire_rate);
        brickPrice.setText(resources.getString(R.string.G_Wire_Rate));

        lengthLabel=findViewById(R.id.a);
        lengthLabel.setText(resources.getString(R.string.lngth_L));
        widthLabel=findViewById(R.id.b);
        widthLabel.setText(resources.getString(R.string.wid2th_w));
        heightLabel=findViewById(R.id.c);
        heightLabel.setText(resources.getString(R.string.Height_h));
        overhangLabel=findViewById(R.id.d);
        overhangLabel.setText(resources.getString(R.string.Overhang_d));

        TextView unit3ft=findViewById(R.id.ab);
        unit3ft.setText(resources.getString(R.string.lngth_L));
        TextView unit3yrd=findViewById(R.id.bb);
        unit3yrd.setText(resources.getString(R.string.wid2th_w));
        TextView unit3brass=findViewById(R.id.cb);
        unit3brass.setText(resources.getString(R.string.Height_h));

        // Collapses layout rows this calculator does not use by zeroing their layout params.
        // Because this runs in onCreate, the sizes apply from the first layout.
        LinearLayout hide0=findViewById(R.id.linear5);
        ViewGroup.LayoutParams params=hide0.getLayoutParams();
        params.height=0;
        params.width=0;

        LinearLayout hide1=findViewById(R.id.ll4);
        ViewGroup.LayoutParams params1=hide1.getLayoutParams();
        params1.height=0;

        LinearLayout hide3=findViewById(R.id.two);
        ViewGroup.LayoutParams params3=hide3.getLayoutParams();
        params3.height=0;

        TextView hideti1=findViewById(R.id.con1);
        ViewGroup.LayoutParams param3=hideti1.getLayoutParams();
        param3.height=0;

        LinearLayout hide4=findViewById(R.id.lre_6);
        ViewGroup.LayoutParams params4=hide4.getLayoutParams();
        params4.height=0;

        LinearLayout hide5=findViewById(R.id.lre_7);
        ViewGroup.LayoutParams params5=hide5.getLayoutParams();
        params5.height=0;


        TextView fill_rate=findViewById(R.id.con11);
        fill_rate.setText(resources.getString(R.string.Fill_Rate1));

        TextView quantity=findViewById(R.id.t_quantity);
        quantity.setText(resources.getString(R.string.quantity));

        TextView wastege=findViewById(R.id.t_waste);
        wastege.setText(resources.getString(R.string.wastge));




        TextView para_wall=findViewById(R.id.ad);
        para_wall.setText(resources.getString(R.string.Dimension_of_Gabion_Wall1));

        TextView para_box=findViewById(R.id.ad2);
        para_box.setText(resources.getString(R.string.Dimension_of_Gabion_Box1));

        TextView price=findViewById(R.id.text_brick_price);
        price.setText(resources.getString(R.string.Stone_Rate1));

        // Kept as fields because the unit button listeners write them and the calculate listener
        // reads them.
        conversionFactor1=findViewById(R.id.c21);
        conversionFactor2=findViewById(R.id.c22);
        conversionFactor3=findViewById(R.id.c23);

        TextView conversionFactor4=findViewById(R.id.c24);
        TextView conversionFactor5=findViewById(R.id.c25);
        TextView conversionFactor6=findViewById(R.id.c26);
        TextView conversionFactor7=findViewById(R.id.c27);
        metreButton=findViewById(R.id.m);
        footButton=findViewById(R.id.ft);
        yardButton=findViewById(R.id.yrd);
        brassButton=findViewById(R.id.brass);
        inputValue1=findViewById(R.id.enter_value);
        inputValue2=findViewById(R.id.enter_value2);
        inputValue3=findViewById(R.id.enter_value3);
        inputValue4=findViewById(R.id.enter_value4);

        inputValue1.setHint(resources.getString(R.string.value_));
        inputValue2.setHint(resources.getString(R.string.value_));
        inputValue3.setHint(resources.getString(R.string.value_));
        inputValue4.setHint(resources.getString(R.string.value_));

        inputValueB1=findViewById(R.id.enter_valueb);
        inputValueB2=findViewById(R.id.enter_value2b);
        inputValueB3=findViewById(R.id.enter_value3b);
        inputValueB1.setHint(resources.getString(R.string.value_));
        inputValueB2.setHint(resources.getString(R.string.value_));
        inputValueB3.setHint(resources.getString(R.string.value_));
        // Box fields start empty, so calculate stops with an error hint until the user fills them.
        inputValueB1.setText("");
        inputValueB2.setText("");
        inputValueB3.setText("");

        quantityInput=findViewById(R.id.quantity);
        cementInput=findViewById(R.id.cement);
        sandInput=findViewById(R.id.sand);
        areaInput=findViewById(R.id.area);
        priceInput=findViewById(R.id.bricks_price);

        shareButton=findViewById(R.id.share);
        calculateButton=findViewById(R.id.calculate);
        printButton=findViewById(R.id.print);

        wallVolumeLabel1 = findViewById(R.id.wall_volume1);
        brickCountLabel1 = findViewById(R.id.number_of_Bricks1);
        brickCostLabel1 = findViewById(R.id.bricks_cost1);
        mortarLabel1 = findViewById(R.id.mortar1);
        cementLabel1 = findViewById(R.id.cement1);
        sandLabel1 = findViewById(R.id.sand1);
        cementWeightLabel1 = findViewById(R.id.cement_weight1);

        wallVolumeValue1 = findViewById(R.id.wall_volume2);
        brickCountValue1 = findViewById(R.id.number_of_Bricks2);
        brickCostValue1 = findViewById(R.id.bricks_cost2);
        mortarValue1 = findViewById(R.id.mortar2);
        cementValue1 = findViewById(R.id.cement2);
        sandValue1 = findViewById(R.id.sand2);
        TextView cementWeightValue1 = findViewById(R.id.cement_weight2);

        wallVolumeUnit = findViewById(R.id.wall_volume3);
        brickCountUnit = findViewById(R.id.number_of_Bricks3);
        brickCostUnit = findViewById(R.id.bricks_cost3);
        mortarUnit = findViewById(R.id.mortar3);
        cementUnit = findViewById(R.id.cement3);
        sandUnit = findViewById(R.id.sand3);
        cementWeightUnit = findViewById(R.id.cement_weight3);


        areaInput.setHint(resources.getString(R.string.value_));

        wallVolumeLabel1.setText(resources.getString(R.string.G_Wire1));
        brickCountLabel1.setText(resources.getString(R.string.Number_of_Bo1));
        brickCostLabel1.setText(resources.getString(R.string.Stone_Cost1));
        mortarLabel1.setText(resources.getString(R.string.Stone1));
        cementLabel1.setText(resources.getString(R.string.G_Wire_Cost1));
        // Result rows with no meaning here show a dash as both label and unit.
        sandLabel1.setText("-");
        cementWeightLabel1.setText("-");

        brickCountUnit.setText(R.string.Box1);
        // (char) 178 is the superscript two, giving m². Elsewhere, (char) 179 gives the
        // superscript three.
        wallVolumeUnit.setText("m"+ (char) 178);
        cementUnit.setText("$");
        sandUnit.setText("-");
        cementWeightUnit.setText("-");

        unitSpinner1 = findViewById(R.id.spinner_1);
        // After mm is appended, the order is m, ft, yrd, inch, cm, mm. This must match the
        // lenghtMetre1 and lenghtMetre2 arrays in calculate.
        ArrayList<String> unitList1 = ViewTextHelper.listOf("m", "ft", "yrd","inch","cm");



        unitList1.add("mm");
        ArrayAdapter<String> unitAdapter1 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,unitList1);
        unitAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(unitAdapter1);
        // Held in a one-element array so the anonymous listener can reassign it, because a plain
        // local would have to be effectively final.
        SharedPreferences[] a1 = {getSharedPreferences("rf_spinner1", 0)};
        int lastSelected = a1[0].getInt("rf_last_val1", 0);
        // Restores the last saved unit position, defaulting to the first item (m).
        unitSpinner1.setSelection(lastSelected);
        unitSpinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                a1[0]= getSharedPreferences("rf_spinner1", 0);
                ViewTextHelper.saveInt(a1[0], "rf_last_val1", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        unitSpinner2 = findViewById(R.id.spinner_2);
        ArrayList<String> unitList2 = ViewTextHelper.listOf("m", "ft", "yrd","inch","cm");


        unitList2.add("mm");
        ArrayAdapter<String> unitAdapter2 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,unitList2);
        unitAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(unitAdapter2);
        SharedPreferences[] a2 = {getSharedPreferences("rf_spinner2", 0)};
        int lastSelectedr = a2[0].getInt("rf_last_val2", 0);
        unitSpinner2.setSelection(lastSelectedr);
        unitSpinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                a2[0]= getSharedPreferences("rf_spinner2", 0);
                ViewTextHelper.saveInt(a2[0], "rf_last_val2", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        unitSpinner3 = findViewById(R.id.spinner_3);
        unitSpinner4=findViewById(R.id.spinner_d4);
        // The height list runs from the smallest unit to the largest, unlike the length and width
        // lists. lenghtMetre3 mirrors this order.
        ArrayList<String> unitList3 = ViewTextHelper.listOf("mm","cm","inch","ft","yrd");
        unitList3.add("m");
        ArrayAdapter<String> unitAdapter3 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,unitList3);
        unitAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(unitAdapter3);
        // The overhang spinner reuses the height adapter, so its positions mean the same units.
        unitSpinner4.setAdapter(unitAdapter3);
        SharedPreferences[] a31 = {getSharedPreferences("rf_spinner3", 0)};
        int lastSelected31 = a31[0].getInt("rf_last_val3", 0);
        unitSpinner3.setSelection(lastSelected31);
        unitSpinner3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                a31[0]= getSharedPreferences("rf_spinner3", 0);
                ViewTextHelper.saveInt(a31[0], "rf_last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Overhang reads the same preferences file as height, but under the key rf_last_val4.
        a31[0]= getSharedPreferences("rf_spinner3", 0);
        int lastSelected32 = a31[0].getInt("rf_last_val4", 0);
        unitSpinner4.setSelection(lastSelected32);
        unitSpinner4.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                a31[0]= getSharedPreferences("rf_spinner3", 0);
                ViewTextHelper.saveInt(a31[0], "rf_last_val4", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        unitSpinnerB1 = findViewById(R.id.spinner_1b);
        ArrayList<String> unitList41 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> unitAdapter41 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,
                unitList41);
        unitAdapter41.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Box spinners are bound to unitAdapter2 (m, ft, yrd, inch, cm, mm). Their positions index
        // the lenghtBrickMetre arrays, which follow that order.
        unitSpinnerB1.setAdapter(unitAdapter2);
        SharedPreferences[] ba1 = {getSharedPreferences("gb_spinner1b", 0)};
        int lastSelected41 = ba1[0].getInt("gb_last_val1b", 0);
        unitSpinnerB1.setSelection(lastSelected41);
        unitSpinnerB1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ba1[0] = getSharedPreferences("gb_spinner1b", 0);
                ViewTextHelper.saveInt(ba1[0], "gb_last_val1b", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinnerB2 = findViewById(R.id.spinner_2b);
        ArrayList<String> unitList42 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> unitAdapter42 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,
                unitList42);
        unitAdapter42.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerB2.setAdapter(unitAdapter2);
        // B2 keeps its position in the same file as B1, under its own key gb_last_val2b.
        SharedPreferences[] ba2 = {getSharedPreferences("gb_spinner1b", 0)};
        int lastSelected42 = ba2[0].getInt("gb_last_val2b", 0);
        unitSpinnerB2.setSelection(lastSelected42);
        unitSpinnerB2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ba2[0] = getSharedPreferences("gb_spinner1b", 0);
                ViewTextHelper.saveInt(ba2[0], "gb_last_val2b", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinnerB3 = findViewById(R.id.spinner_3b);
        ArrayList<String> unitList43 = ViewTextHelper.listOf("mm", "cm", "inch");
        ArrayAdapter<String> unitAdapter43 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,
                unitList43);
        unitAdapter43.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinnerB3.setAdapter(unitAdapter2);
        SharedPreferences[] ba3 = {getSharedPreferences("gb_spinner3b", 0)};
        int lastSelected43 = ba3[0].getInt("gb_last_val3b", 0);
        unitSpinnerB3.setSelection(lastSelected43);
        unitSpinnerB3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ba3[0] = getSharedPreferences("gb_spinner3b", 0);
                ViewTextHelper.saveInt(ba3[0], "gb_last_val3b", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        areaUnitSpinner = findViewById(R.id.spinner_area);

        ArrayList<String> unitList5 = ViewTextHelper.listOf("m" + (char) 178, "ft" + (char) 178,
                "yrd" + (char) 178);
        ArrayAdapter<String> unitAdapter5 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,
                unitList5);
        unitAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(unitAdapter5);

        priceUnitSpinner = findViewById(R.id.spinner_bricks_price);

        ArrayList<String> unitList6 = ViewTextHelper.listOf("m" + (char) 179, "ft" + (char) 179,
                "yrd" + (char) 179, "brass");
        ArrayAdapter<String> unitAdapter6 = new ArrayAdapter<>(Gabian_Calculation.this, R.layout.spinner_item,
                unitList6);
        unitAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(unitAdapter6);


        // Changes to the area and price units only trigger a recompute; their positions are not
        // saved.
        areaUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        priceUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Gabian_Calculation.this);
        // Currency symbol from the default preferences, or an empty string if never set. It is
        // applied to the two cost unit views.
        String currency = pref.getString("Currency", "");
        brickCostUnit.setText(currency);
        brickCostUnit.setTextColor(getResources().getColor(R.color.green));
        cementUnit.setText(currency);
        cementUnit.setTextColor(getResources().getColor(R.color.green));


        // All outputs are produced here. Any exception, such as one from non-numeric text, is
        // swallowed by the outer catch and leaves the previous results on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Requires wall length, width and height plus the three box sizes. Overhang,
                    // rates, waste and quantity may stay empty and are then read as 0.
                    if (inputValue1.getText().toString().equals("") || inputValue2.getText().toString().equals("")|| inputValue3.getText().toString().equals("") ||
                            inputValueB1.getText().toString().equals("") ||
                            inputValueB2.getText().toString().equals("") ||
                            inputValueB3.getText().toString().equals(""))
                    {



                        // Only the first empty field in this order gets an error hint, and no
                        // results change on this path.
                        if (TextUtils.isEmpty(inputValue1.getText().toString())) {
                            inputValue1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue2.getText().toString())) {
                            inputValue2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValue3.getText().toString())) {
                            inputValue3.setError(resources.getString(R.string.value_));
                        }else if (TextUtils.isEmpty(inputValueB1.getText().toString())) {
                            inputValueB1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValueB2.getText().toString())) {
                            inputValueB2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(inputValueB3.getText().toString())) {
                            inputValueB3.setError(resources.getString(R.string.value_));
                        }
                    }
                    else {
                            try {
                                // getCurrentFocus can return null, which throws here. The inner
                                // catch keeps that from stopping the calculation.
                                InputMethodManager in = (InputMethodManager) getSystemService(Gabian_Calculation.INPUT_METHOD_SERVICE);
                                in.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                        0);
                            } catch (Exception ignored) {
                            }

                            String valuex1 =inputValue1.getText().toString();
                            String valuey1 = inputValue2.getText().toString();
                            String valuez1 = inputValue3.getText().toString();

                            String val_thickness=cementInput.getText().toString();

                            String val_water=sandInput.getText().toString();

                            String quantity_value=quantityInput.getText().toString();

                            String value2 = areaInput.getText().toString();

                            String value3 = priceInput.getText().toString();

                            // These positions index the conversion arrays below, so each array
                            // must list units in the same order as its spinner.
                            int unit = unitSpinner1.getSelectedItemPosition();
                            int unit1=unitSpinner2.getSelectedItemPosition();
                            int unit21=unitSpinner3.getSelectedItemPosition();
                            int unit_d=unitSpinner4.getSelectedItemPosition();

                            int unitB = unitSpinnerB1.getSelectedItemPosition();   // box dimension spinners
                            int unitB1=unitSpinnerB2.getSelectedItemPosition();
                            int unitB2=unitSpinnerB3.getSelectedItemPosition();

                            int unit2 = areaUnitSpinner.getSelectedItemPosition();
                            int unit3 = priceUnitSpinner.getSelectedItemPosition();



                            // Prefixing "0" turns an empty field into 0, and "2.5" becomes "02.5",
                            // which still parses as 2.5. Text such as "-3" becomes "0-3" and
                            // throws, which ends the calculation silently.
                            double numerator1 =Double.parseDouble("0" + inputValue1.getText().toString());
                            double numerator2 =Double.parseDouble("0" + inputValue2.getText().toString());
                            double numerator3 =Double.parseDouble("0" + inputValue3.getText().toString());
                            double numerator_d =Double.parseDouble("0" + inputValue4.getText().toString());

                        double numeratorB1 = Double.parseDouble("0" + inputValueB1.getText().toString());
                        double numeratorB2 = Double.parseDouble("0" + inputValueB2.getText().toString());
                        double numeratorB3 = Double.parseDouble("0" + inputValueB3.getText().toString());

                        double val_cement=Double.parseDouble("0" + cementInput.getText().toString());
                        double val_sand=Double.parseDouble("0" + sandInput.getText().toString());
                        double val_quantity=Double.parseDouble("0" + quantityInput.getText().toString());

                        double wireRate = Double.parseDouble("0" + areaInput.getText().toString());

                        double priceValue = Double.parseDouble("0" + priceInput.getText().toString());


                        // These factors come from the text the last unit button wrote into the
                        // conversion views.
                        double volumeFactor = NumberInputWatcher.parseLocalizedDouble(conversionFactor1.getText().toString());
                        double lengthFactor = NumberInputWatcher.parseLocalizedDouble(conversionFactor2.getText().toString());
                        double areaFactor = NumberInputWatcher.parseLocalizedDouble(conversionFactor3.getText().toString());

                        // Each array holds the value converted to metres, one entry per spinner
                        // unit. For example, 10 with ft selected picks 10 / 3.28084 ≈ 3.048 m.
                        double[] lenghtMetre1 = new double[]{numerator1, numerator1 / 3.28084, numerator1 / 1.09361,
                                numerator1 / 39.3701, numerator1 / 100.00 ,numerator1/1000.0};
                        double[] lenghtMetre2 = new double[]{numerator2, numerator2 / 3.28084, numerator2 / 1.09361,
                                numerator2 / 39.3701, numerator2 / 100.00,numerator2/1000.0};
                        // Follows the reversed height order. For example, 500 with mm selected
                        // gives 500 / 1000 = 0.5 m, and the last entry (m) is the raw value.
                        double[] lenghtMetre3 = new double[]{numerator3/ 1000.0,numerator3/ 100.0, numerator3 / 39.3701,
                                numerator3 / 3.28084 , numerator3 /1.09361,  numerator3};


                        // Box
                        double[] lenghtBrickMetre1 = new double[]{numeratorB1, numeratorB1 / 3.28084,
                                numeratorB1 / 1.09361, numeratorB1 / 39.3701, numeratorB1 / 100.00 , numeratorB1/1000.0};
                        // The other two box dimensions use the same unitAdapter2 order.
                        double[] lenghtBrickMetre2 = new double[]{numeratorB2, numeratorB2 / 3.28084,
                                numeratorB2 / 1.09361, numeratorB2 / 39.3701, numeratorB2 / 100.00 , numeratorB2/1000.0};
                        double[] lenghtBrickMetre3 = new double[]{numeratorB3, numeratorB3 / 3.28084,
                                numeratorB3 / 1.09361, numeratorB3 / 39.3701, numeratorB3 / 100.00 , numeratorB3/1000.0};


                        // Wall volume in m³. For example, 10 m × 1 m × 1 m gives 10.
                        double v1 = lenghtMetre1[unit] * lenghtMetre2[unit1] * lenghtMetre3[unit21];
                        // Box count is the wall volume divided by one box's volume. For example,
                        // 10 m³ over a 2 × 1 × 1 m box gives 5. The count is not rounded up, so
                        // partial boxes show as decimals.
                        double val_1 = v1 / (lenghtBrickMetre1[unitB] * lenghtBrickMetre2[unitB1] * lenghtBrickMetre3[unitB2]);

                       // One box's mesh area is 2(LH + WH + LW). For a 2 × 1 × 1 m box, side1 = 4,
                       // side2 = 2 and val_2 = 4, giving 10 m² per box and 50 m² for 5 boxes.
                       double side1=(lenghtBrickMetre1[unitB] *lenghtBrickMetre3[unitB2] )*2;
                       double side2=(lenghtBrickMetre2[unitB1] *lenghtBrickMetre3[unitB2] )*2;
                            double side3=side1+side2;
                            double val_2=(lenghtBrickMetre1[unitB]*lenghtBrickMetre2[unitB1] )*2;
                        // Surface area of all boxes
                        double Areaval=(val_2 + side3)*val_1;

                        // The displayed area is multiplied by the area factor. DecimalFormat
                        // "####.##" drops trailing zeros and keeps at most two decimals, so 50.0
                        // shows as 50 and 538.1955 as 538.2.
                        wallVolumeValue1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(Areaval*areaFactor))));
                        brickCountValue1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(val_1))));

                        // Converts square metres into the area spinner's unit: m², ft² or yrd².
                        double[] lenghtSquareMetre2 = new double[]{1, 10.76391, 1.19599};
                        // Converts cubic metres into the price spinner's unit. For example, 10 m³
                        // with ft³ selected becomes 353.147 before the rate is applied.
                        double[] lenghtSquareMetre3 = new double[]{1, 35.3147, 1.308,0.353232};
                        double costValue;

                             // Stone cost uses the wall volume, not the boxes' volume. For
                             // example, 10 m³ at a rate of 20 per m³ gives 200.
                             costValue = v1 * lenghtSquareMetre3[unit3] *priceValue;

                        brickCostValue1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(costValue))));
                        // Stone volume is the wall volume scaled by the volume factor. With a
                        // factor of 35.315, 10 m³ shows as 353.15.
                        mortarValue1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(v1*volumeFactor))));
                         double wireCost;
                        // Wire cost converts the metre-based area with the area spinner, not the
                        // unit button. For example, 50 m² in ft² is 538.1955, which is then
                        // multiplied by the wire rate.
                        wireCost = Areaval * lenghtSquareMetre2[unit2] * wireRate;
                         cementValue1.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(wireCost))));

                        }

                }catch (Exception e){

                }
            }
        });


        metreButton = findViewById(R.id.m);

        // Metre starts highlighted, and the conversion views keep their layout text until a unit
        // button is pressed.
        metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));

        // Metric output: all three factors become 1, area shows in m² and volume in m³, then
        // results are recomputed.
        metreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    metreButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));


                    conversionFactor1.setText("1"+"d");
                    conversionFactor2.setText("1"+"d");
                    conversionFactor3.setText("1"+"d");

                    wallVolumeUnit.setText("m" + (char) 178);
                    mortarUnit.setText("m" + (char) 179);
                    cementUnit.setText("m");
                    cementWeightUnit.setText("-");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }

        });

        // Foot output: the volume factor is 35.315 and the area factor 10.7639, with units ft² and
        // ft³. Results are recomputed at the end.
        footButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                try {
                    footButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor1.setText("35.315"+"d");
                    conversionFactor2.setText("3.281"+"d");
                    conversionFactor3.setText("10.7639");

                    wallVolumeUnit.setText("ft" + (char) 178);
                    mortarUnit.setText("ft" + (char) 179);
                    cementUnit.setText("ft");
                    cementWeightUnit.setText("-");

                    calculateButton.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        // Yard output: the volume factor is 1.3075 and the area factor 1.196, with units yrd² and
        // yrd³.
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor1.setText("1.3075"+"d");
                    conversionFactor2.setText("1.09361"+"d");
                    conversionFactor3.setText("1.196");

                    wallVolumeUnit.setText("yrd" + (char) 178);
                    mortarUnit.setText("yrd" + (char) 179);
                    cementUnit.setText("yrd");
                    cementWeightUnit.setText("-");

                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        // Brass output keeps area in m² with factor 1 and scales volume by 0.353, labelled as
        // brass.
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    conversionFactor1.setText("0.353"+"d");
                    conversionFactor2.setText("1");
                    conversionFactor3.setText("1");

                    wallVolumeUnit.setText("m" + (char) 178);
                    mortarUnit.setText("brass");
                    cementUnit.setText("m");
                    cementWeightUnit.setText("-");


                    calculateButton.performClick();
                } catch (Exception ignored) {
                }
            }
        });



        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates first so the shared text carries current results. Waste and
                // quantity are also required here, stricter than for calculating.
                calculateButton.performClick();
                try {
                    if (inputValue1.getText().toString().equals("") || inputValue2.getText().toString().equals("")
                            ||inputValue3.getText().toString().equals("") ||inputValueB1.getText().toString().equals("")
                            ||inputValueB2.getText().toString().equals("")||inputValueB3.getText().toString().equals("")
                            ||cementInput.getText().toString().equals("")
                            ||quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Gabian_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        String share_text = "";
                        // Lists every input with its unit, then each result label, value and unit,
                        // and ends with the share message and a store address built from the
                        // package name.
                        share_text = toolBarNames.getText().toString()+"\n"+ lengthLabel.getText().toString() +" "+ inputValue1.getText().toString()+"\n - "
                                + unitSpinner1.getSelectedItem().toString() +"\n"+ widthLabel.getText().toString()+" "+inputValue2.getText().toString() +" - "+ unitSpinner2.getSelectedItem().toString()
                                + "\n"+heightLabel.getText().toString()+" "+ inputValue3.getText().toString() +" - "  + unitSpinner3.getSelectedItem().toString()
                                + "\n"+overhangLabel.getText().toString()+" "+ inputValue4.getText().toString() +" - "  + unitSpinner4.getSelectedItem().toString()
                                + "\n"+lengthLabel.getText().toString() +" "+ inputValueB1.getText().toString()+"\n - "
                                + unitSpinnerB1.getSelectedItem().toString() +"\n"+ widthLabel.getText().toString()+" "+inputValueB2.getText().toString() +" - "+ unitSpinnerB2.getSelectedItem().toString()
                                + "\n"+heightLabel.getText().toString()+" "+ inputValueB3.getText().toString() +" - "  + unitSpinnerB3.getSelectedItem().toString()
                                + "\nTile rate : "+ priceInput.getText().toString() + " - "+ priceUnitSpinner.getSelectedItem().toString()
                                +"\nWaste % : "+ cementInput.getText().toString()  +"\nQuantity : "+ quantityInput.getText().toString()
                                + "\n\t\t\t\tResults\t\t\n"+ wallVolumeLabel1.getText().toString()+
                                " : " + wallVolumeValue1.getText().toString() + " - " + wallVolumeUnit.getText().toString() + ". \n" +brickCountLabel1.getText().toString() +
                                " : " + brickCountValue1.getText().toString() + " - " + brickCountUnit.getText().toString() + ". \n" +brickCostLabel1.getText().toString() +
                                " : " + brickCostValue1.getText().toString() + " - " + brickCostUnit.getText().toString() + ". \n" +mortarLabel1.getText().toString() +
                                " : " + mortarValue1.getText().toString() + " - " + mortarUnit.getText().toString() + ". \n" +cementLabel1.getText().toString() +
                                " : " + cementValue1.getText().toString() + " - " + cementUnit.getText().toString() + ". \n" +sandLabel1.getText().toString() +
                                " : " + sandValue1.getText().toString() + " - " + sandUnit.getText().toString() + ". \n" +cementWeightLabel1.getText().toString() +
                                " : " + cementWeightUnit.getText().toString() + " - " + cementWeightUnit.getText().toString() + ". \n\t\t\t\t " +
                                "\t\t\n"+ resources.getString(R.string.app_share_text) + " \n"+"https://play.google.com/store/apps/details?id="+getPackageName()+"\n\n";

                        // A plain-text ACTION_SEND hands the summary to a chooser of receiving
                        // apps. A failure in startActivity is swallowed by the catch below.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, share_text);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }
                }catch (Exception ignored){

                }
            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes first so the printed view shows current results. Like share, print
                // also requires waste and quantity.
                calculateButton.performClick();
                try {
                    if (inputValue1.getText().toString().equals("") || inputValue2.getText().toString().equals("")|| inputValue3.getText().toString().equals("") || inputValueB1.getText().toString().equals("")
                            || inputValueB3.getText().toString().equals("") || inputValueB2.getText().toString().equals("")
                             || cementInput.getText().toString().equals("")|| quantityInput.getText().toString().equals("")) {
                        Toast.makeText(Gabian_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Draws the print_layout view into a bitmap at its current size. A view
                        // not yet laid out has zero size, so createBitmap throws and the catch
                        // swallows it.
                        View view = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap;
                        bitmap = Bitmap.createBitmap(view.getWidth(),
                                view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        view.draw(canvas);
                        PrintHelper bitmapPrinter = new PrintHelper(Gabian_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which keeps the whole bitmap
                        // on the page.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("bricks quantity", bitmap);
                    }
                }catch (Exception ignored){

                }
            }
        });



        ImageView button_info = findViewById(R.id.about);
        // The about icon stays visible only when the saved language is exactly "en". For any other
        // value, including an unset preference, its size is zeroed.
        if (Objects.equals(language_save, "en")) {
            button_info.getLayoutParams();
        }
        else {
            ViewGroup.LayoutParams params2 = button_info.getLayoutParams();
            params2.height=0;
            params2.width=0;
        }

        button_info.setImageResource(R.drawable.btn4);

    }



    /**
     * Builds the unlicensed dialog: id 1 offers a retry, and any other id offers to restore
     * access. It cannot be cancelled, so the user must press one of its two buttons.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Copy of bRetry captured when the dialog is built.
                    public boolean mRetry = bRetry;

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Retry re-runs checkLicense. Otherwise the listener asks the checker to
                        // restore access, then moves the task to the back and ends the process.
                        if (mRetry) {
                            checkLicense();
                        } else {
                            licenseChecker.restoreAccess(Gabian_Calculation.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Quit sends the task to the back, then kills the process and exits.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                })
                .create();
    }

    /**
     * Forwards teardown to the license checker after the activity's own onDestroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        licenseChecker.onDestroy();
    }

    /**
     * Disables the button and shows the checking status, then asks the checker for access. The
     * result comes back through licenseCallback, which onCreate sets before the first call.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }


    /**
     * Receives license results. Each method returns at once if the activity is finishing, so
     * nothing is posted to a closing screen.
     */
    public final class MyLicenseCallback implements LicenseResultListener {
        @Override
        public final void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            // application_error is a format string with one slot, which receives the error code.
            String errorMsg = String.format(resources.getString(R.string.application_error), errorCode);
            Gabian_Calculation.showMessage(Gabian_Calculation.this, errorMsg);
        }

        @Override
        public final void dontAllow(int errorCode) {
            if (isFinishing()) {
                return;
            }

            // Posts the denial message first, then the dialog task.
            showMessage(Gabian_Calculation.this, resources.getString(R.string.dont_allow));
            // 291 signals that the check may be retried
            handler.post(new GabianCalculationDialogTask(Gabian_Calculation.this, errorCode == 291));
        }

        @Override
        public final void allow() {
            if (isFinishing()) {
                return;
            }

            // On success only a status message is posted; no dialog is shown.
            showMessage(Gabian_Calculation.this, resources.getString(R.string.allow));

        }
    }
}
