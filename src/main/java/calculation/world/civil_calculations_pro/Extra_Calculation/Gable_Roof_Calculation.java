/*
 * Activity that computes gable roof tiling from roof length, width, rise and overhang plus tile
 * size, waste percentage, quantity and price, and shows roof area, tile count, tile cost, a volume
 * from tile thickness, rafter length and roof slope. onCreate wires every view: unit spinners save
 * their positions to preferences and, like the m, ft, yrd and brass buttons, rerun the calculation
 * through calculateButton.performClick(). The unit buttons store output factors as text in c21,
 * c22 and c23, which the calculate handler reads back to scale volume, rafter length and area.
 * Share and print recalculate first, then send the results as text or print a bitmap of the
 * layout. A license check starts in onCreate; its callback posts status and retry work to
 * mHandler, and the dialog from onCreateDialog either retries the check or ends the process.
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

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;





import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

public class Gable_Roof_Calculation extends BaseActivity {

    /**
     * Captions, result values and unit labels; a to d caption the roof dimensions and are reused
     * in the shared text, c21 to c23 carry output unit factors as text, and m, ft, yrd and brass
     * act as the output unit buttons.
     */
    public TextView a, b, c, d, m, ft, yrd, brass, c21, c22, c23,
            areaLabel, tileCountLabel, tileCostLabel, mortarLabel, rafterLengthLabel, roofSlopeLabel, cementWeightLabel, areaUnitLabel, tileCountUnitLabel, currencyLabel,
            volumeUnitLabel, lengthUnitLabel, angleUnitLabel, weightUnitLabel, areaValue, tileCountValue, tileCostValue, mortarValue, rafterLengthValue, roofSlopeValue;
    /**
     * Numeric inputs; empty ones parse as 0 in the calculation, but the nine fields checked at the
     * top of the calculate handler must be filled before anything is computed.
     */
    public EditText widthInput, lengthInput, riseInput, overhangInput, wasteInput, sandInput, quantityInput, areaInput, tilePriceInput, tileLengthInput, tileWidthInput, tileHeightInput;
    /**
     * Unit selectors; each selected position indexes a conversion array in the calculate handler,
     * so the order of each list and its array must stay matched.
     */
    public Spinner lengthUnitSpinner, widthUnitSpinner, riseUnitSpinner, overhangUnitSpinner, areaUnitSpinner, tilePriceUnitSpinner, tileLengthUnitSpinner, tileWidthUnitSpinner, tileHeightUnitSpinner;
    /**
     * calculateButton is also the single entry point other handlers use, through performClick(),
     * to refresh the results.
     */
    public TextView calculateButton, shareButton, printButton;
    /**
     * Resources of the locale-adjusted context, set early in onCreate before any string lookup,
     * including the one inside checkLicense.
     */
    public Resources resource;

    // Placeholder salt for the license obfuscator; replace with a random 20-byte value.
    public static final byte[] licenseKey = new byte[]{
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19
    };

    /**
     * Receives the license outcome; created before checker and passed to checkAccess in
     * checkLicense.
     */
    public MyLicenseCheckerCallback licenseCheckerCallback;
    /**
     * Performs the license check; built in onCreate and released in onDestroy.
     */
    public LicenseChecker checker;
    public TextView mStatusText;
    public Button mCheckLicenseButton;
    /**
     * Created on the thread running onCreate; license callbacks post their status and retry
     * runnables here, so that UI work runs on that thread.
     */
    public Handler mHandler;

    /**
     * Builds the whole screen: applies the saved language, looks up views, sets captions, restores
     * saved units and inputs, then attaches listeners that all lead into the calculate handler.
     * The license check starts early, after mHandler and the callback exist.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bricks_calculation);

        // The saved language code, empty if none was stored, picks the locale for resource; the
        // same value later decides whether the about image stays visible.
        final SharedPreferences prStore = PreferenceManager.getDefaultSharedPreferences(this);
        final String lg = prStore.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Gable_Roof_Calculation.this, lg);
        Resources resources = context.getResources();
        resource = resources;

        mStatusText = findViewById(R.id.status_text);

        // Pressing this button runs the license check again; checkLicense disables it while the
        // check is started.
        mCheckLicenseButton = findViewById(R.id.check_license_button);
        mCheckLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLicense();
            }
        });

        // Must exist before checkLicense below, because every license callback posts through it.
        mHandler = new Handler();

        // The device's ANDROID_ID goes into the license configuration together with licenseKey and
        // the package name.
        final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        licenseCheckerCallback = new MyLicenseCheckerCallback();

        checker = new LicenseChecker(this
                , new LicenseCallbackWrapper(this, new LicenseConfig(licenseKey, getPackageName(), deviceId))
        );
        // First license check; its outcome comes back through licenseCheckerCallback.
        checkLicense();


        // Zeroing the height in the layout params collapses this row; done in onCreate, it takes
        // effect at the first layout pass without a requestLayout call.
        LinearLayout size_change__ = (LinearLayout) findViewById(R.id.lre_7);
        ViewGroup.LayoutParams sz = size_change__.getLayoutParams();
        sz.height = 0;

        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //toolbar title
        final TextView tool_bar_title = findViewById(R.id.tool_bar_name);
        tool_bar_title.setText(resource.getString(R.string.Gable_Roof_Calculation));
        //About activity
        ImageView about = findViewById(R.id.about);
        // Clicks on the about image go to AboutClickListener, whose handler takes no action.
        AboutClickListener aboutClickListener = new AboutClickListener();
        about.setOnClickListener(aboutClickListener);
        //Back activity
        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //
        ImageView bricks_image1 = findViewById(R.id.bricks_image1);
        bricks_image1.setBackgroundResource(R.drawable.gable_roof_desing);
        ImageView bricks_image2 = findViewById(R.id.bricks_image2);
        bricks_image2.setBackgroundResource(R.drawable.tile_roof);

        //first scheme Top
        a = findViewById(R.id.a);
        // Captions for the roof inputs; the share text also reuses a, b and c as captions for the
        // tile length, width and thickness lines.
        a.setText(resource.getString(R.string.lngth_L));
        b = findViewById(R.id.b);
        b.setText(resource.getString(R.string.wid2th_w));
        c = findViewById(R.id.c);
        c.setText(resource.getString(R.string.Rise_H));
        d = findViewById(R.id.d);
        d.setText(resource.getString(R.string.Overhang_d));

        // Captions over the tile dimension fields.
        TextView ab = findViewById(R.id.ab);
        ab.setText(resource.getString(R.string.lngth_L));
        TextView bb = findViewById(R.id.bb);
        bb.setText(resource.getString(R.string.wid2th_w));
        TextView cb = findViewById(R.id.cb);
        cb.setText(resource.getString(R.string.Roof_Thickness));

        LinearLayout layoutBricks = findViewById(R.id.linear5);
        layoutBricks.getLayoutParams();

        // This row, the two2 results block and the con1 caption are collapsed the same way, by
        // zeroing their layout heights.
        LinearLayout lre_1 = findViewById(R.id.ll4);
        ViewGroup.LayoutParams q_height = lre_1.getLayoutParams();
        q_height.height = 0;


        LinearLayout showresults = findViewById(R.id.two2);
        ViewGroup.LayoutParams showresultsParams = showresults.getLayoutParams();
        showresultsParams.height = 0;

        TextView lre_2 = findViewById(R.id.con1);
        ViewGroup.LayoutParams lre_2Params = lre_2.getLayoutParams();
        lre_2Params.height = 0;


        TextView con_11 = findViewById(R.id.con11);
        con_11.setText(resource.getString(R.string.Fill_Tile_Rate));
        TextView titleQuantity = findViewById(R.id.t_quantity);
        titleQuantity.setText(resource.getString(R.string.quantity));
        TextView titleWaste = findViewById(R.id.t_waste);
        titleWaste.setText(resource.getString(R.string.wastge));

        TextView t_dP_Roof = findViewById(R.id.ad);
        t_dP_Roof.setText(resource.getString(R.string.Dimension_of_Roof));
        TextView t_dP_Tile = findViewById(R.id.ad2);
        t_dP_Tile.setText(resource.getString(R.string.Dimension_of_Tile));

        TextView text_bricks_price = findViewById(R.id.text_brick_price);
        text_bricks_price.setText(resource.getString(R.string.Tile_Price));


        // c21, c22 and c23 hold the volume, length and area output factors as text; the unit
        // buttons write them and the calculate handler parses them back.
        c21 = findViewById(R.id.c21);
        c22 = findViewById(R.id.c22);
        c23 = findViewById(R.id.c23);
        TextView c24 = findViewById(R.id.c24);
        TextView c25d = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);
        m = findViewById(R.id.m);
        ft = findViewById(R.id.ft);
        yrd = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);
        // Roof inputs use ids enter_value to enter_value4; the tile inputs below use the same ids
        // with a b suffix.
        lengthInput = findViewById(R.id.enter_value);
        widthInput = findViewById(R.id.enter_value2);
        riseInput = findViewById(R.id.enter_value3);
        overhangInput = findViewById(R.id.enter_value4);

        lengthInput.setHint(resource.getString(R.string.value_));
        widthInput.setHint(resource.getString(R.string.value_));
        riseInput.setHint(resource.getString(R.string.value_));
        overhangInput.setHint(resource.getString(R.string.value_));

        tileLengthInput = findViewById(R.id.enter_valueb);
        tileWidthInput = findViewById(R.id.enter_value2b);
        tileHeightInput = findViewById(R.id.enter_value3b);
        tileLengthInput.setHint(resource.getString(R.string.value_));
        tileWidthInput.setHint(resource.getString(R.string.value_));
        tileHeightInput.setHint(resource.getString(R.string.value_));

        quantityInput = findViewById(R.id.quantity);
        // The field with id cement holds the waste percentage that is added to the tile count.
        wasteInput = findViewById(R.id.cement);
        sandInput = findViewById(R.id.sand);
        areaInput = findViewById(R.id.area);
        tilePriceInput = findViewById(R.id.bricks_price);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        // Each result row is a triplet of caption (id suffix 1), value (suffix 2) and unit label
        // (suffix 3), taken from the bricks_calculation layout.
        areaLabel = findViewById(R.id.wall_volume1);
        tileCountLabel = findViewById(R.id.number_of_Bricks1);
        tileCostLabel = findViewById(R.id.bricks_cost1);
        mortarLabel = findViewById(R.id.mortar1);
        rafterLengthLabel = findViewById(R.id.cement1);//rafter_length_label
        roofSlopeLabel = findViewById(R.id.sand1);//roof_slope_label
        cementWeightLabel = findViewById(R.id.cement_weight1);


        areaValue = findViewById(R.id.wall_volume2);
        tileCountValue = findViewById(R.id.number_of_Bricks2);
        tileCostValue = findViewById(R.id.bricks_cost2);
        mortarValue = findViewById(R.id.mortar2);
        rafterLengthValue = findViewById(R.id.cement2);//rafter_length_value
        roofSlopeValue = findViewById(R.id.sand2);//roof_slope_value
        TextView cementWeightValue = findViewById(R.id.cement_weight2);

        areaUnitLabel = findViewById(R.id.wall_volume3);
        tileCountUnitLabel = findViewById(R.id.number_of_Bricks3);
        currencyLabel = findViewById(R.id.bricks_cost3);
        volumeUnitLabel = findViewById(R.id.mortar3);
        lengthUnitLabel = findViewById(R.id.cement3);//length_label1
        angleUnitLabel = findViewById(R.id.sand3);//angle_label1
        weightUnitLabel = findViewById(R.id.cement_weight3);


        areaLabel.setText(resource.getString(R.string.area));
        tileCountLabel.setText(resource.getString(R.string.numbr_2f_Til));
        tileCostLabel.setText(resource.getString(R.string.til_Co2t));
        mortarLabel.setText(resource.getString(R.string.concrete_volume));
        rafterLengthLabel.setText(resource.getString(R.string.Rafter_Length));//Rafter Length
        roofSlopeLabel.setText(resource.getString(R.string.Roof_Slope));//Roof Slope
        // The last result row has no roof quantity, so both its caption and its unit show a dash.
        cementWeightLabel.setText("-");

        tileCountUnitLabel.setText(resource.getString(R.string.tiles));
        // Default unit labels match the metric output that the m button selects.
        areaUnitLabel.setText("m²");
        lengthUnitLabel.setText("m");
        angleUnitLabel.setText(resource.getString(R.string.degree));//Roof Slope
        weightUnitLabel.setText("-");


        // Roof length units in the order m, ft, yrd, inch, cm, mm, which the divisors in lF must
        // follow.
        lengthUnitSpinner = findViewById(R.id.spinner_1);

        final List<String> lengthList = new ArrayList<>();
        lengthList.add("m");
        lengthList.add("ft");
        lengthList.add("yrd");
        lengthList.add("inch");
        lengthList.add("cm");
        lengthList.add("mm");

        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item
                , lengthList);
        lengthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthAdapter);

        //restore the saved spinner selection
        final SharedPreferences[] save_spinner2 = {getSharedPreferences("rf_spinner1", Context.MODE_PRIVATE)};
        // save_spinner2 is a one-element array so the anonymous listener can replace the captured
        // preferences reference even though the local itself is final.
        final int save2 = save_spinner2[0].getInt("rf_last_val1", 0);

        // Restores the last chosen unit before the listener is attached.
        lengthUnitSpinner.setSelection(save2);

        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Saves the chosen position with apply(), which writes in the background, then
                // recalculates so the results follow the new unit.
                save_spinner2[0] = getSharedPreferences("rf_spinner1", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit = save_spinner2[0].edit();

                edit.putInt("rf_last_val1", i);
                edit.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Width units use the same order as length, matching the divisors in wF.
        widthUnitSpinner = findViewById(R.id.spinner_2);

        final List<String> widthList = new ArrayList<>();
        widthList.add("m");
        widthList.add("ft");
        widthList.add("yrd");
        widthList.add("inch");
        widthList.add("cm");
        widthList.add("mm");

        ArrayAdapter<String> widthAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item
                , widthList);
        widthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(widthAdapter);

        //restore the saved spinner selection
        final SharedPreferences[] save_spinner_2 = {getSharedPreferences("rf_spinner2", Context.MODE_PRIVATE)};
        final int save_2 = save_spinner_2[0].getInt("rf_last_val2", 0);

        widthUnitSpinner.setSelection(save_2);

        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                save_spinner_2[0] = getSharedPreferences("rf_spinner2", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit = save_spinner_2[0].edit();

                edit.putInt("rf_last_val2", i);
                edit.apply();
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Rise and overhang units run smallest first, mm to m, the reverse of length and width; hF
        // and dF follow this order.
        riseUnitSpinner = findViewById(R.id.spinner_3);
        overhangUnitSpinner = findViewById(R.id.spinner_d4);

        final List<String> riseList = new ArrayList<>();
        riseList.add("mm");
        riseList.add("cm");
        riseList.add("inch");
        riseList.add("ft");
        riseList.add("yrd");
        riseList.add("m");

        ArrayAdapter<String> riseAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item
                , riseList);
        riseAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        riseUnitSpinner.setAdapter(riseAdapter);
        // Both spinners share one adapter, so they always offer the same list.
        overhangUnitSpinner.setAdapter(riseAdapter);
        //restore the saved spinner selection
        final SharedPreferences[] save_spinner_3 = {getSharedPreferences("rf_spinner3", Context.MODE_PRIVATE)};
        final int save_3 = save_spinner_3[0].getInt("rf_last_val3", 0);

        riseUnitSpinner.setSelection(save_3);

        riseUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                save_spinner_3[0] = getSharedPreferences("rf_spinner3", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit = save_spinner_3[0].edit();

                edit.putInt("rf_last_val3", i);
                edit.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //restore the saved overhang spinner selection
        final SharedPreferences[] save_spinner_4 = {getSharedPreferences("rf_spinner3", Context.MODE_PRIVATE)};
        // The overhang position is kept in the same rf_spinner3 file as the rise but under its own
        // key, rf_last_val4.
        final int save_4 = save_spinner_4[0].getInt("rf_last_val4", 0);

        overhangUnitSpinner.setSelection(save_4);

        overhangUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                save_spinner_4[0] = getSharedPreferences("rf_spinner3", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit = save_spinner_4[0].edit();

                edit.putInt("rf_last_val4", i);
                edit.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tile units offer only mm, cm and inch, so only indices 0 to 2 of bLF, bWF and bHF can be
        // reached from these spinners.
        tileLengthUnitSpinner = findViewById(R.id.spinner_1b);

        List<String> lengthListb = new ArrayList<>();
        lengthListb.add("mm");
        lengthListb.add("cm");
        lengthListb.add("inch");

        ArrayAdapter<String> lengthAdapterb = new ArrayAdapter<String>(this, R.layout.spinner_item
                , lengthListb);
        lengthAdapterb.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tileLengthUnitSpinner.setAdapter(lengthAdapterb);

        //restore the saved spinner selection
        final SharedPreferences[] save_spinner_1b = {getSharedPreferences("rf_spinner1b", Context.MODE_PRIVATE)};
        final int save_1b = save_spinner_1b[0].getInt("rf_last_val1b", 0);

        tileLengthUnitSpinner.setSelection(save_1b);

        tileLengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                save_spinner_1b[0] = getSharedPreferences("rf_spinner1b", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit = save_spinner_1b[0].edit();

                edit.putInt("rf_last_val1b", i);
                edit.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tileWidthUnitSpinner = findViewById(R.id.spinner_2b);

        List<String> widthListb = new ArrayList<>();
        widthListb.add("mm");
        widthListb.add("cm");
        widthListb.add("inch");

        ArrayAdapter<String> widthAdapterb = new ArrayAdapter<String>(this, R.layout.spinner_item
                , widthListb);
        widthAdapterb.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tileWidthUnitSpinner.setAdapter(widthAdapterb);

        //restore the saved spinner selection
        final SharedPreferences[] save_spinner_4b = {getSharedPreferences("rf_spinner1b", Context.MODE_PRIVATE)};
        // Tile width shares the rf_spinner1b file with tile length, under key rf_last_val2b.
        final int save_2b = save_spinner_4b[0].getInt("rf_last_val2b", 0);

        tileWidthUnitSpinner.setSelection(save_2b);

        tileWidthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                save_spinner_4b[0] = getSharedPreferences("rf_spinner1b", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit = save_spinner_4b[0].edit();

                edit.putInt("rf_last_val2b", i);
                edit.apply();
                calculateButton.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tileHeightUnitSpinner = findViewById(R.id.spinner_3b);

        List<String> heightListb = new ArrayList<>();
        heightListb.add("mm");
        heightListb.add("cm");
        heightListb.add("inch");

        ArrayAdapter<String> tileHeightAdapterb = new ArrayAdapter<String>(this, R.layout.spinner_item
                , heightListb);
        tileHeightAdapterb.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tileHeightUnitSpinner.setAdapter(tileHeightAdapterb);

        //restore the saved spinner selection
        final SharedPreferences[] save_spinnerheight = {getSharedPreferences("rf_spinner3b", Context.MODE_PRIVATE)};
        // Tile thickness has its own file, rf_spinner3b.
        final int save_3b = save_spinnerheight[0].getInt("rf_last_val3b", 0);

        tileHeightUnitSpinner.setSelection(save_3b);

        tileHeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                save_spinnerheight[0] = getSharedPreferences("rf_spinner3b", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit = save_spinnerheight[0].edit();

                edit.putInt("rf_last_val3b", i);
                edit.apply();
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Area units; changing the selection only recalculates and is not saved.
        areaUnitSpinner = findViewById(R.id.spinner_area);

        List<String> areaList = new ArrayList<>();
        areaList.add("m²");
        areaList.add("ft²");
        areaList.add("yrd²");
        areaList.add("inch²");


        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item
                , areaList);
        areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaAdapter);

        // Price basis: index 0 is a price per tile and index 1 a price per 1000 tiles, the order
        // cperbF follows.
        tilePriceUnitSpinner = findViewById(R.id.spinner_bricks_price);

        List<String> priceList = new ArrayList<>();
        priceList.add("per 1");
        priceList.add("per 1000");

        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item
                , priceList);
        priceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        tilePriceUnitSpinner.setAdapter(priceAdapter);

        //restore and persist the tile length input
        final SharedPreferences pre3 = PreferenceManager.getDefaultSharedPreferences(this);
        // Tile dimensions are restored from default preferences before their watchers are
        // attached, so restoring the text does not immediately write it back.
        final String pre_length = pre3.getString("rf_Sapsin2", "");

        tileLengthInput.setText(pre_length);

        // From here on, every edit to the tile length is stored under rf_Sapsin2, the key read
        // just above.
        tileLengthInput.addTextChangedListener(new LengthSaveWatcher(pre3));

        //restore and persist the tile width input
        final SharedPreferences pre4 = PreferenceManager.getDefaultSharedPreferences(this);
        final String pre_width = pre4.getString("rf_2Sapsin2", "");

        tileWidthInput.setText(pre_width);

        tileWidthInput.addTextChangedListener(new WidthSaveWatcher(pre4));

        //restore and persist the tile thickness input
        final SharedPreferences pre6 = PreferenceManager.getDefaultSharedPreferences(this);
        final String pre__3 = pre6.getString("rf_3Sapsin2", "");

        tileHeightInput.setText(pre__3);

        // RiseSaveWatcher stores the tile thickness under rf_3Sapsin2, the key read just above.
        tileHeightInput.addTextChangedListener(new RiseSaveWatcher(pre6));


        areaUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tilePriceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //currency_type
        final String sp_currency_type = PreferenceManager.getDefaultSharedPreferences(this).
                getString("Currency", "");
        // Currency text from preferences, empty if never set, labels the tile cost row.
        currencyLabel.setText(sp_currency_type);
        currencyLabel.setTextColor(getResources().getColor(R.color.green));


        // Validates the inputs, parses them, converts every length to metres, computes, formats
        // and shows the results; any exception ends the click quietly and leaves the earlier
        // results on screen.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // If any of the nine required fields is empty, the checks below mark the first
                    // empty one in this order and stop; sand, area and price may stay empty.
                    if (lengthInput.getText().toString().equals("") ||
                            widthInput.getText().toString().equals("") ||
                            riseInput.getText().toString().equals("") ||
                            overhangInput.getText().toString().equals("") ||
                            tileLengthInput.getText().toString().equals("") ||
                            tileWidthInput.getText().toString().equals("") ||
                            tileHeightInput.getText().toString().equals("") ||
                            wasteInput.getText().toString().equals("") ||
                            quantityInput.getText().toString().equals("")
                ) {

                        if (TextUtils.isEmpty(lengthInput.getText().toString())) {
                            lengthInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(widthInput.getText().toString())) {
                            widthInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(riseInput.getText().toString())) {
                            riseInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(overhangInput.getText().toString())) {
                            overhangInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(tileLengthInput.getText().toString())) {
                            tileLengthInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(tileWidthInput.getText().toString())) {
                            tileWidthInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(tileHeightInput.getText().toString())) {
                            tileHeightInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(wasteInput.getText().toString())) {
                            wasteInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            quantityInput.setError(resource.getString(R.string.value_));
                            return;
                        }
                }


                else {
                    try {
                        // getCurrentFocus() returns null when no view has focus; the empty catch
                        // lets the calculation go on with the keyboard left as it is.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    } catch (Exception e) {

                    }


                    String wT = lengthInput.getText().toString();
                    String cR = widthInput.getText().toString();
                    String pR = riseInput.getText().toString();
                    String noB = wasteInput.getText().toString();
                    String tC = sandInput.getText().toString();
                    String tCC = quantityInput.getText().toString();
                    String tCu = areaInput.getText().toString();
                    String tC2 = tilePriceInput.getText().toString();


                    // Prefixing "0" makes an empty field parse as 0 and keeps ".5" valid as "0.5";
                    // a leading minus gives "0-5", which throws and ends the click through the
                    // outer catch.
                    double l = Double.parseDouble("0" + lengthInput.getText().toString());
                    double w = Double.parseDouble("0" + widthInput.getText().toString());
                    double h = Double.parseDouble("0" + riseInput.getText().toString());
                    double d = Double.parseDouble("0" + overhangInput.getText().toString());
                    double bL = Double.parseDouble("0" + tileLengthInput.getText().toString());
                    double bW = Double.parseDouble("0" + tileWidthInput.getText().toString());
                    double bH = Double.parseDouble("0" + tileHeightInput.getText().toString());
                    double w_p = Double.parseDouble("0" + wasteInput.getText().toString());
                    double pbV = Double.parseDouble("0" + sandInput.getText().toString());
                    double q = Double.parseDouble("0" + quantityInput.getText().toString());
                    double bP = Double.parseDouble("0" + areaInput.getText().toString());
                    double cperb = Double.parseDouble("0" + tilePriceInput.getText().toString());

                    //output unit factors set by the m / ft / yrd / brass buttons
                    double curr_m = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
                    // Together with curr_m above, these read the factors last written by a unit
                    // button: c21 scales the volume, c22 the rafter length and c23 the area.
                    double curr_ft = NumberInputWatcher.parseLocalizedDouble(c22.getText().toString());
                    double curr_yrd = NumberInputWatcher.parseLocalizedDouble(c23.getText().toString());
                    // getSelectedItemPosition() returns -1 when nothing is selected, which makes
                    // the array lookups below throw and end the calculation in its catch.
                    int save_lengthUnit = lengthUnitSpinner.getSelectedItemPosition();
                    int save_widthUnit = widthUnitSpinner.getSelectedItemPosition();
                    int save_riseUnit = riseUnitSpinner.getSelectedItemPosition();
                    int save_s_riseUnit = overhangUnitSpinner.getSelectedItemPosition();
                    int save_bricksLengthUnit = tileLengthUnitSpinner.getSelectedItemPosition();
                    int save_bricksWidthUnit = tileWidthUnitSpinner.getSelectedItemPosition();
                    int save_bricksHeightUnit = tileHeightUnitSpinner.getSelectedItemPosition();
                    int save_wallAreaUnit = areaUnitSpinner.getSelectedItemPosition();
                    int save_bricksUnit = tilePriceUnitSpinner.getSelectedItemPosition();

                    //values converted to metres, indexed by the unit spinner position
                    double[] lF = {l, l / 3.28084, l / 1.09361, l / 39.3701, l / 100, l / 1000};
                    // As with lF above, index 0 passes metres through and the others divide, e.g.
                    // 10 ft at index 1 gives 10 / 3.28084 ≈ 3.048 m.
                    double[] wF = {w, w / 3.28084, w / 1.09361, w / 39.3701, w / 100, w / 1000};
                    // Here index 0 is mm, e.g. 250 mm gives 250 / 1000 = 0.25 m, and index 5
                    // passes metres through.
                    double[] hF = {h / 1000, h / 100, h / 39.3701, h / 3.28084, h / 1.09361, h};
                    double[] dF = {d / 1000, d / 100, d / 39.3701, d / 3.28084, d / 1.09361, d};
                    double[] bLF = {bL / 1000, bL / 100, bL / 39.3701, bL / 3.28084, bL / 1.09361, bL};
                    double[] bWF = {bW / 1000, bW / 100, bW / 39.3701, bW / 3.28084, bW / 1.09361, bW};
                    double[] bHF = {bH / 1000, bH / 100, bH / 39.3701, bH / 3.28084, bH / 1.09361, bH};
                    //price per tile or per 1000 tiles
                    double[] cperbF = {cperb, cperb / 1000};


                    // l2 is half the width, ra its square, rs the rafter length, at the slope in
                    // degrees, vR the roof area, vTile the area times tile thickness, arTile one
                    // tile's face and nTile the tile count.
                    double l2,
                            ra,
                            rs,
                            at,
                            arTile,
                            vR,
                            vTile,
                            nTile,
                            areaResult;

                    try {
                        // Worked example in metres: width 8, rise 2, overhang 0.5, length 10,
                        // quantity 1 gives l2 = 4, ra = 16, rs = √(4 + 16) + 0.5 ≈ 4.97, slope
                        // atan(2 / 4) ≈ 26.57° and area (10 + 2 × 0.5) × 2 × 4.97 ≈ 109.4.
                        l2 = wF[save_widthUnit] / 2;
                        ra = wF[save_widthUnit] / 2 * l2;
                        //rafter length: sqrt(rise² + (width/2)²) plus overhang
                        rs = Math.sqrt((hF[save_riseUnit] * hF[save_riseUnit]) + ra) + dF[save_s_riseUnit];
                        //roof slope in degrees
                        at = Math.atan(hF[save_riseUnit] / (wF[save_widthUnit] / 2)) * (180 / Math.PI);
                        //roof area of both slopes including overhangs
                        vR = (lF[save_lengthUnit] + (dF[save_s_riseUnit] * 2)) * (rs * 2) * q;
                        // The roof area times the tile thickness gives the volume shown in the
                        // mortar row.
                        vTile = vR * bHF[save_bricksHeightUnit];
                        // Example: 0.3 × 0.2 m tiles give arTile 0.06, and with 5 % waste the
                        // 109.4 m² roof needs 109.4 / 0.06 × 105 / 100 ≈ 1914 tiles; a zero tile
                        // side makes nTile infinite instead of throwing.
                        arTile = bLF[save_bricksLengthUnit] * bWF[save_bricksWidthUnit];
                        //tile count including the waste percentage
                        nTile = vR / arTile / 100.0 * (w_p + 100.0);
                        // The area is scaled by the c23 factor, e.g. 10.7639 after the ft button,
                        // giving square feet.
                        areaResult = vR * curr_yrd;
                    } catch (Exception e) {

                        // Any failure here, such as an unselected spinner, returns before any
                        // result view is touched.
                        return;
                    }

                    try {
                        // DecimalFormat("####.##") prints at most two decimals and drops trailing
                        // zeros, e.g. 4.50 shows as 4.5; the string then passes through
                        // TextFormatter and is shown as HTML.
                        String values = new DecimalFormat("####.##").format(areaResult);
                        areaValue.setText(Html.fromHtml(TextFormatter.format((values))));

                        String values1 = new DecimalFormat("####.##").format(nTile);

                        tileCountValue.setText(Html.fromHtml(TextFormatter.format(values1)));
                        // Cost is the tile count times the per-tile price from cperbF; e.g. a rate
                        // of 500 with "per 1000" selected costs 0.5 per tile, and an empty price
                        // field gives 0.
                        String cost = new DecimalFormat("####.##").format(nTile * cperbF[save_bricksUnit]);
                        tileCostValue.setText(Html.fromHtml(TextFormatter.format(cost)));

                        // Volume is scaled by the c21 factor and the rafter length below by the
                        // c22 factor; the slope stays in degrees.
                        String mortar = new DecimalFormat("####.##").format(vTile * curr_m);

                        mortarValue.setText(Html.fromHtml(TextFormatter.format(mortar)));

                        rafterLengthValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(rs * curr_ft))));

                        roofSlopeValue.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(at))));

                    } catch (Exception e) {

                    }

                }
                } catch (Exception e) {
                    return;
                }
            }


        });

        //m
        m = findViewById(R.id.m);
        // Metric output is highlighted as the starting choice.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each unit button highlights itself, greys the other three, writes the
                    // volume, length and area factors into c21 to c23, updates the unit labels and
                    // recalculates.
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("1d");

                    //Units of measurement
                    areaUnitLabel.setText("m²");
                    volumeUnitLabel.setText("m³");
                    lengthUnitLabel.setText("m");//Length Label  1
                    weightUnitLabel.setText("-");




                    calculateButton.performClick();

                } catch (Exception e) {

                }

            }
        });
        //ft
        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metre-to-foot factors: 35.315 for cubic metres, 3.281 for metres and 10.7639
                    // for square metres.
                    c21.setText("35.315d");
                    c22.setText("3.281d");
                    c23.setText("10.7639");

                    areaUnitLabel.setText("ft²");
                    volumeUnitLabel.setText("ft³");
                    lengthUnitLabel.setText("ft");//Length Label  1
                    weightUnitLabel.setText("-");


                    calculateButton.performClick();

                } catch (Exception e) {

                }

            }
        });
        //yrd
        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metre-to-yard factors: 1.3075 for cubic metres, 1.09361 for metres and 1.196
                    // for square metres.
                    c21.setText("1.3075d");
                    c22.setText("1.09361d");
                    c23.setText("1.196");

                    areaUnitLabel.setText("yrd²");
                    volumeUnitLabel.setText("yrd³");
                    lengthUnitLabel.setText("yrd");//Length Label  1
                    weightUnitLabel.setText("-");


                    calculateButton.performClick();

                } catch (Exception e) {

                }

            }
        });
        //brass

        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // Only the volume factor changes, to 0.353 to match the brass label; length
                    // and area stay metric.
                    c21.setText("0.353d");
                    c22.setText("1");
                    c23.setText("1");

                    areaUnitLabel.setText("m²");
                    volumeUnitLabel.setText("brass");
                    lengthUnitLabel.setText("m");//Length Label  1
                    weightUnitLabel.setText("-");


                    calculateButton.performClick();

                } catch (Exception e) {

                }

            }
        });

        //Share

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recalculates first so the shared text carries current results.
                calculateButton.performClick();

                try {
                    if (!lengthInput.getText().toString().equals("") &&
                            !widthInput.getText().toString().equals("") &&
                            !riseInput.getText().toString().equals("") &&
                            !tileLengthInput.getText().toString().equals("") &&
                            !tileWidthInput.getText().toString().equals("") &&
                            !tileHeightInput.getText().toString().equals("") &&
                            !wasteInput.getText().toString().equals("") &&
                            !quantityInput.getText().toString().equals("")
                    ) {
                        // The text lists each input with its unit, then every result row as
                        // caption, value and unit label, followed by the app's share line and
                        // package name.
                        String data = tool_bar_title.getText().toString() + "\n" +
                                a.getText().toString() + " " + lengthInput.getText().toString()
                                + "\n - " + lengthUnitSpinner.getSelectedItem().toString() + "\n"
                                + b.getText().toString() + " " + widthInput.getText().toString()
                                + " - " + widthUnitSpinner.getSelectedItem().toString() + "\n"
                                + c.getText().toString() + " " + riseInput.getText().toString()
                                + " - " + riseUnitSpinner.getSelectedItem().toString() + "\n"
                                + d.getText().toString() + " " + overhangInput.getText().toString()
                                + " - " + overhangUnitSpinner.getSelectedItem().toString() + "\n"
                                + a.getText().toString() + " " + tileLengthInput.getText().toString()
                                + "\n - " + tileLengthUnitSpinner.getSelectedItem().toString() + "\n"
                                + b.getText().toString() + " " + tileWidthInput.getText().toString()
                                + " - " + tileWidthUnitSpinner.getSelectedItem().toString() + "\n"
                                + c.getText().toString() + " " + tileHeightInput.getText().toString()
                                + " - " + tileHeightUnitSpinner.getSelectedItem().toString() + "\n"
                                + "Tile rate : " + tilePriceInput.getText().toString() +
                                " - " + tilePriceUnitSpinner.getSelectedItem().toString() + "\n"
                                + "Waste % : " + wasteInput.getText().toString() + "\n"
                                + "Quantity : " + quantityInput.getText().toString() + "\n"
                                + "\t\t\t\tResults\t\t\n"
                                + areaLabel.getText().toString() + " : "
                                + areaValue.getText().toString() + " - "
                                + areaUnitLabel.getText().toString() + ". \n"
                                + tileCountLabel.getText().toString() + " : "
                                + tileCountValue.getText().toString() + " - "
                                + tileCountUnitLabel.getText().toString() + ". \n"
                                + tileCostLabel.getText().toString() + " : "
                                + tileCostValue.getText().toString() + " - "
                                + currencyLabel.getText().toString() + ". \n"
                                + mortarLabel.getText().toString() + " : "
                                + mortarValue.getText().toString() + " - "
                                + volumeUnitLabel.getText().toString() + ". \n"
                                + rafterLengthLabel.getText().toString() + " : "
                                + rafterLengthValue.getText().toString() + " - "
                                + lengthUnitLabel.getText().toString() + ". \n"
                                + roofSlopeLabel.getText().toString() + " : "
                                + roofSlopeValue.getText().toString() + " - "
                                + angleUnitLabel.getText().toString() + ". \n"
                                + cementWeightLabel.getText().toString() + " : "
                                + weightUnitLabel.getText().toString() + " - "
                                + weightUnitLabel.getText().toString() + ". \n\t\t\t\t \t\t\n"
                                + resource.getString(R.string.app_share_text)
                                + " \nhttps://play.google.com/store/apps/details?id="
                                + getPackageName() + "\n\n";

                        // Sends the text as a plain-text ACTION_SEND intent to an app that handles
                        // it.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, data);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    } else {
                        Toast.makeText(Gable_Roof_Calculation.this
                                , R.string.Attention_text
                                , Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });
        // Print
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Recalculates before capturing so the printed image shows current results.
                calculateButton.performClick();

                try {
                    if (!lengthInput.getText().toString().equals("") &&
                            !widthInput.getText().toString().equals("") &&
                            !riseInput.getText().toString().equals("") &&
                            !tileLengthInput.getText().toString().equals("") &&
                            !tileHeightInput.getText().toString().equals("") &&
                            !tileWidthInput.getText().toString().equals("") &&
                            !wasteInput.getText().toString().equals("") &&
                            !quantityInput.getText().toString().equals("")
                    ) {
                        // Draws print_layout at its current on-screen size into an ARGB_8888
                        // bitmap; if the view has no size yet, createBitmap throws and the catch
                        // ends the click.
                        View full_screen_layout = getWindow().getDecorView()
                                .findViewById(R.id.print_layout);
                        Bitmap report_bmp = Bitmap.createBitmap(full_screen_layout.getWidth()
                                , full_screen_layout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(report_bmp);
                        full_screen_layout.draw(canvas);
                        PrintHelper bp = new PrintHelper(Gable_Roof_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // on the page.
                        bp.setScaleMode(1);
                        bp.printBitmap("bricks quantity", report_bmp);
                    } else {
                        Toast.makeText(Gable_Roof_Calculation.this
                                , R.string.Attention_text
                                , Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }


            }
        });


        //About Image


        ImageView about_image = findViewById(R.id.about);
        // An empty saved language, the default, also counts as not English and shrinks the image
        // to 0 × 0.
        String languageToLoad;
        languageToLoad = lg;
        //The about button keeps its size only for English
        if ("en".equals(languageToLoad))

        {

            about_image.getLayoutParams();
        } else

        {

            ViewGroup.LayoutParams about_img_params1 = about_image.getLayoutParams();
            about_img_params1.height = 0;
            about_img_params1.width = 0;
        }
        about_image.setImageResource(R.drawable.btn4);


    }

    /**
     * Builds the non-cancellable license dialog; id 1 gives the retry wording and button, any
     * other id the restore-access variant. The restore path and the quit button both end the app
     * by moving the task back, killing the process and exiting.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resource.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // The flag is copied into the listener so onClick follows the choice made from
                    // the id when the dialog was built.
                    boolean mRetry = bRetry;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mRetry) {
                            checkLicense();
                        } else {
                            // Access restoration is requested before the process is killed below.
                            checker.restoreAccess(Gable_Roof_Calculation.this);

                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(resource.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);

                    }
                })
                .create();
    }

    /**
     * Releases the license checker after the base activity teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        checker.onDestroy();
    }

    /**
     * Disables the check button, shows progress and a checking message, then starts the check; the
     * outcome is reported through licenseCheckerCallback.
     */
    public final void checkLicense() {
        mCheckLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        mStatusText.setText(resource.getString(R.string.checking_license));
        checker.checkAccess(licenseCheckerCallback);
    }

    /**
     * License outcomes: allow posts an allow message, dontAllow posts a denial and a
     * RetryRunnable, and applicationError posts the formatted error code; each returns early while
     * the activity is finishing.
     */
    public final class MyLicenseCheckerCallback implements LicenseResultListener {

        @Override
        public void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            postStatusText(Gable_Roof_Calculation.this, resource.getString(R.string.allow));
        }

        @Override
        public void dontAllow(int error) {
            if (isFinishing()) {
                return;
            }

            postStatusText(Gable_Roof_Calculation.this, resource.getString(R.string.dont_allow));

            // 291 is the licensing policy's retry response
            final boolean bRetry = error == 291;
            // Error 291 sets the retry flag given to RetryRunnable; any other code passes false.
            mHandler.post(new RetryRunnable(Gable_Roof_Calculation.this, bRetry));
        }

        @Override
        public void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            // The error code is substituted into the localized application_error pattern.
            String result = String.format(resource.getString(R.string.application_error), errorCode);
            postStatusText(Gable_Roof_Calculation.this, result);
        }

    }

    /**
     * Posts a MessageRunnable carrying the text to the activity's mHandler, so the update runs on
     * the thread that created mHandler in onCreate, whatever thread the callback arrives on.
     */
    public static void postStatusText(Gable_Roof_Calculation bricksCalculation, String valueOf) {
        bricksCalculation.mHandler.post(new MessageRunnable(bricksCalculation, valueOf));
    }


}
