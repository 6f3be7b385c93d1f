/*
 * Computes floor tile quantity and cost from floor and tile dimensions, then shows the results in
 * labels localized to a saved language. onCreate wires every view. Each unit spinner restores and
 * saves its position in shared preferences, and the spinners and the four area-unit buttons all
 * trigger the calculate button. Its listener converts the inputs to metres and writes the area,
 * the tile count with wastage, and the cost into the result views. Share and print read those
 * views back, so they reflect the last calculation that completed. A license check also starts in
 * onCreate: LicenseCallback posts its outcome through the handler, and onCreateDialog builds the
 * unlicensed dialog whose buttons retry, restore access or end the process.
 */
package calculation.world.civil_calculations_pro;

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


import base.BaseActivity;

import app.ui.TilesDialogUpdater;
import app.ui.TilesTextUpdater;
import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;



import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Floor tiles calculator: floor area from two lengths and a multiplier, tile count from the tile
 * face with a wastage allowance, and total cost. It also runs a license check on start.
 */
public class Quantity_of_Tiles_Calculation extends BaseActivity {
    /**
     * Created once in onCreate and passed to every checkAccess call, so a retry from the button or
     * the dialog reuses this same listener.
     */
    public LicenseCallback licenseCallback;
    /**
     * Built once in onCreate. onDestroy and the restore-access button also call it, so both assume
     * onCreate has completed.
     */
    public LicenseChecker licenseChecker;
    /**
     * Assigned in onCreate before the first license check. showMessage and the denial branch post
     * through it, so it must be set before any callback fires.
     */
    public Handler handler;
    /**
     * Clicking it runs checkLicense again with the same checker and callback.
     */
    public Button checkLicenseButton;
    /**
     * checkLicense writes its checking message here.
     */
    public TextView statusText;
    /**
     * Resources from the context returned by LocaleHelper. Most labels and messages in this class
     * are read through this field rather than getResources(), so they follow the saved language.
     */
    public Resources resources;
    // Salt for the license data obfuscator
    public static final byte[] SALT = new byte[] {
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0
    };
    /**
     * valueInput and valueInput2 hold the floor length and width, and valueInputB and value2InputB
     * hold the tile length and width. All four must be non-empty for calculate, share and print to
     * go ahead.
     */
    public EditText valueInput, valueInput2, valueInputB, value2InputB;
    /**
     * These TextViews act as buttons. calculateButton is also clicked from code, through
     * performClick, by every spinner and unit button.
     */
    public TextView calculateButton, shareButton, printButton;
    /**
     * quantityInput holds the multiplier applied to the floor area. wastageInput holds the
     * percentage added on top of the tile count.
     */
    public EditText quantityInput, wastageInput;
    /**
     * Read as the price of one tile or of a thousand, depending on TilePriceSpinner.
     */
    public EditText TilePriceInput;
    /**
     * The calculate listener writes these views, and the share listener copies their current text
     * into the message.
     */
    public TextView areaResult, tilesQuantityResult, tilesCostResult, areaUnitTextView, tileNumberTextView, costPriceTextView;
    public TextView c21, c22, c23;
    /**
     * The four area-unit buttons. After any of them is clicked, exactly one shows the highlight
     * colour and the other three the dim colour.
     */
    public TextView meterTextView, footTextView, yardTextView, metreSquareTextView;
    /**
     * The plain spinners set the floor units and the b spinners set the tile units. Their selected
     * positions index the conversion arrays in the calculate listener.
     */
    public Spinner unitSpinner1, unitSpinner2, unitSpinner3, unitSpinner1b, unitSpinner2b, unitSpinner3b, areaSpinner, TilePriceSpinner;

    /**
     * Posts the message through the handler, so the runnable runs on the thread that created it in
     * onCreate.
     */
    public static void showMessage(Quantity_of_Tiles_Calculation that, String alert) {
        // The runnable is queued, not run now. Even when this is called on the handler's own
        // thread, the text update happens after the current work returns.
        that.handler.post(new TilesTextUpdater(that, alert));
    }

    /**
     * View lookups, listener wiring and the license check all happen here. Several steps depend on
     * fields assigned earlier in this method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below relies on this layout. A missing id returns null, and the next
        // call on that view throws during onCreate.
        setContentView(R.layout.floor);
        // Labels come from the wrapped resources, so they follow the saved "Language_save" choice
        // rather than the system locale.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // When no language was saved, the empty default is passed to LocaleHelper unchanged.
        String Lang = settings.getString("Language_save", "");
        resources = LocaleHelper.setLocale(Quantity_of_Tiles_Calculation.this, Lang).getResources();




        // These are assigned before checkLicense at the end of this block, because checkLicense
        // writes to both of them.
        statusText = (TextView) findViewById(R.id.status_text);
        // Set before the first check, because checkLicense disables this button.
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });

        // Created before the first license check because every callback reaches the UI through
        // this handler. The no-argument Handler binds to the current thread's looper.
        handler = new Handler();
        // Read before the checker is built, because the license config needs it.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();
        // The checker config is built from SALT, the package name and the device's ANDROID_ID.
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(Quantity_of_Tiles_Calculation.this, new LicenseConfig(SALT, getPackageName(), deviceId)));
        // The callbacks only post work to the handler, which runs on this thread. Their UI updates
        // therefore run after onCreate returns, when every view below has been assigned.
        checkLicense();
        // Keeps the keyboard closed when the screen opens, even though the layout is mostly
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Final so the share listener can read its text, which becomes the first line of the
        // shared message.
        final TextView toolbar_name = (TextView) findViewById(R.id.tool_bar_name);
        // The title is two localized words joined by a single space.
        final StringBuilder buff = new StringBuilder();
        buff.append(resources.getString(R.string.tiles));
        buff.append(" ");
        buff.append(resources.getString(R.string.calcu2tion));
        toolbar_name.setText(buff.toString());

        ImageView tilesBitmap = (android.widget.ImageView) findViewById(R.id.bricks_image2);
        tilesBitmap.setBackgroundResource(R.drawable.floor_tiles);
        // One variable is reused for both section headings: first the floor dimensions, then the
        // tile dimensions.
        TextView ad2 = (TextView) findViewById(R.id.ad);
        ad2.setText(resources.getString(R.string.dimnsion_2f_Fl2or));
        ad2 = (TextView) findViewById(R.id.ad2);
        ad2.setText(resources.getString(R.string.Dimension_of_Tile));
        ImageView aboutimg = (android.widget.ImageView) findViewById(R.id.about);
        aboutimg.setOnClickListener(new AboutClickListener());

        ImageView backButton = (android.widget.ImageView) findViewById(R.id.back_btn);
        // Back only finishes this activity. It does not touch the license state or saved
        // preferences.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // The label above the tile price field, taken from the locale-wrapped resources.
        TextView text_tile = (TextView) findViewById(R.id.text_brick_price);
        text_tile.setText(resources.getString(R.string.Tile_Price));
        TextView textA = (TextView) findViewById(R.id.a);
        TextView textB = (TextView) findViewById(R.id.b);
        TextView textC = (TextView) findViewById(R.id.c);

        // A zero width and height hide this container without removing it from the layout.
        LinearLayout Ads = (LinearLayout) findViewById(R.id.linear5);
        android.view.ViewGroup.LayoutParams params = Ads.getLayoutParams();
        params.height = 0;
        params.width = 0;
        Ads.setLayoutParams(params);
        // Kept as fields because the unit-button listeners write them and the calculate listener
        // reads c21.
        c21 = (TextView) findViewById(R.id.c21);
        c22 = (TextView) findViewById(R.id.c22);
        c23 = (TextView) findViewById(R.id.c23);
        TextView c24 = (TextView) findViewById(R.id.c24);
        TextView c25 = (TextView) findViewById(R.id.c25);
        TextView c26 = (TextView) findViewById(R.id.c26);
        TextView c27 = (TextView) findViewById(R.id.c27);

        // These four views act as the area-unit buttons. The fourth also shows m², so two buttons
        // carry the same symbol.
        meterTextView = (TextView) findViewById(R.id.m);
        meterTextView.setText("m²");
        footTextView = (TextView) findViewById(R.id.ft);
        footTextView.setText("ft²");
        yardTextView = (TextView) findViewById(R.id.yrd);
        yardTextView.setText("yrd²");
        metreSquareTextView = (TextView) findViewById(R.id.brass);
        metreSquareTextView.setText("m²");
        // The four dimension inputs are kept in fields because calculate, share and print all read
        // them.
        valueInput = (EditText) findViewById(R.id.enter_value);
        valueInput2 = (EditText) findViewById(R.id.enter_value2);
        EditText E2 = (EditText) findViewById(R.id.enter_value3);
        valueInputB = (EditText) findViewById(R.id.enter_valueb);
        value2InputB = (EditText) findViewById(R.id.enter_value2b);
        EditText E2b = (EditText)findViewById(R.id.enter_value3b);
        // The multiplier and wastage inputs live under the layout ids quantity and cement.
        quantityInput = (EditText) findViewById(R.id.quantity);
        wastageInput = (EditText) findViewById(R.id.cement);
        EditText sandInput = (EditText)findViewById(R.id.sand);
        EditText AreaInput = (EditText)findViewById(R.id.area);
        // Empty price text parses as 0 in the calculation, giving a cost of 0.
        TilePriceInput = (EditText) findViewById(R.id.bricks_price);
        shareButton = (TextView) findViewById(R.id.share);
        calculateButton = (TextView) findViewById(R.id.calculate);

        printButton = (TextView) findViewById(R.id.print);
        TextView wallVolTxyt = (TextView) findViewById(R.id.wall_volume1);
        TextView BTxyt = (TextView) findViewById(R.id.number_of_Bricks1);
        // The share listener reuses this label and BCTxyt's label as the names in front of the
        // count and cost values.
        BTxyt.setText(resources.getString(R.string.numbr_2f_Til));
        TextView BCTxyt = (TextView) findViewById(R.id.bricks_cost1);
        BCTxyt.setText(resources.getString(R.string.tot2l_cost));

        // The area, count and cost result views. The matching unit labels sit in the wall_volume3,
        // number_of_Bricks3 and bricks_cost3 views.
        areaResult = (TextView) findViewById(R.id.wall_volume2);
        tilesQuantityResult = (TextView) findViewById(R.id.number_of_Bricks2);
        tilesCostResult = (TextView) findViewById(R.id.bricks_cost2);
        areaUnitTextView = (TextView) findViewById(R.id.wall_volume3);
        tileNumberTextView = (TextView) findViewById(R.id.number_of_Bricks3);
        // The label next to the tile count. The calculate listener sets the same string again
        // after each result.
        tileNumberTextView.setText(resources.getString(R.string.tiles));
        costPriceTextView = (TextView) findViewById(R.id.bricks_cost3);
        // The list order must match valuesArray1 and valuesArray2, because the selected position
        // indexes them directly. Appending "mm" last puts it at position 5, which pairs with the
        // divide-by-1000 entry.
        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        // ViewTextHelper.listOf must return a mutable list, because add is called on it straight
        // away.
        ArrayList fruitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        fruitList.add("mm");
        // The raw ArrayAdapter shows each item through toString, so the list strings are also what
        // share prints as unit names.
        ArrayAdapter Adapter = new ArrayAdapter(this, R.layout.spinner_item, fruitList);
        Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // The adapter must be attached before setSelection below, or there would be no position to
        // restore.
        unitSpinner1.setAdapter(Adapter);
        // A one-element array lets the anonymous listener reassign the reference while the local
        // stays final.
        final SharedPreferences[] Settings = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int spinner1Value = Settings[0].getInt("last_val_ONE", 0);
        // Restores the last saved position for this spinner, or 0 if none was saved.
        unitSpinner1.setSelection(spinner1Value);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Fetching the file by the same name gives the same preferences as the initial
                // read, so the key stays consistent.
                Settings[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // Uses the same key that is read above. Any selection change recalculates at once.
                ViewTextHelper.saveInt(Settings[0], "last_val_ONE", arg2);
                calculateButton.performClick();

            }
        });
        // Built the same way as unitSpinner1, with a six-entry list whose order matches
        // valuesArray2.
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList fruitList2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        fruitList2.add("mm");
        ArrayAdapter Adapter2 = new ArrayAdapter(this, R.layout.spinner_item, fruitList2);
        Adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(Adapter2);

        // Each floor spinner has its own preferences file and key, so their saved positions do not
        // overwrite each other.
        final SharedPreferences[] Settings2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int spinner2Value = Settings2[0].getInt("last_val2", 0);
        unitSpinner2.setSelection(spinner2Value);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // arg2 is the new position, stored as is and restored by setSelection on the next
                // launch.
                Settings2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(Settings2[0], "last_val2", arg2);
                calculateButton.performClick();

            }
        });

        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);

        ArrayList fruitList3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        fruitList3.add("mm");
        ArrayAdapter Adapter3 = new ArrayAdapter(this, R.layout.spinner_item, fruitList3);
        Adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(Adapter3);

        // Saved under the spinner3 file and the last_val3 key, following the same pattern as the
        // other floor spinners.
        final SharedPreferences[] Settings3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int spinner3Value = Settings3[0].getInt("last_val3", 0);
        unitSpinner3.setSelection(spinner3Value);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                Settings3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(Settings3[0], "last_val3", arg2);
                calculateButton.performClick();

            }
        });
        // The tile-size lists run from mm up to m, the reverse of the floor lists, to match the
        // order of valuesArray1b and valuesArray2b.
        unitSpinner1b = (Spinner) findViewById(R.id.spinner_1b);
        // Position 0 is mm here. With nothing saved, tile sizes therefore start in mm while floor
        // sizes start in m.
        ArrayList fruitList1b = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        fruitList1b.add("m");
        ArrayAdapter Adapter1b = new ArrayAdapter(this, R.layout.spinner_item, fruitList1b);
        Adapter1b.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1b.setAdapter(Adapter1b);

        // File spinner1bt, key last_val1bt. Position 0 stands for mm in valuesArray1b.
        final SharedPreferences[] Settings1bf = {getSharedPreferences("spinner1bt", MODE_PRIVATE)};
        int spinner1bfValue = Settings1bf[0].getInt("last_val1bt", 0);
        unitSpinner1b.setSelection(spinner1bfValue);
        unitSpinner1b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                Settings1bf[0] = getSharedPreferences("spinner1bt", MODE_PRIVATE);
                ViewTextHelper.saveInt(Settings1bf[0], "last_val1bt", arg2);
                calculateButton.performClick();

            }
        });
        unitSpinner2b = (Spinner) findViewById(R.id.spinner_2b);
        // Same mm-first order as unitSpinner1b, which valuesArray2b depends on.
        ArrayList fruitList2b = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        fruitList2b.add("m");
        ArrayAdapter Adapter2b = new ArrayAdapter(this, R.layout.spinner_item, fruitList2b);
        Adapter2b.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2b.setAdapter(Adapter2b);

        // Shares the "spinner1bt" file with unitSpinner1b, so its key must stay different from
        // "last_val1bt".
        final SharedPreferences[] Settings2bf = {getSharedPreferences("spinner1bt", MODE_PRIVATE)};
        int spinner2bfValue = Settings2bf[0].getInt("last_val2bt", 0);
        unitSpinner2b.setSelection(spinner2bfValue);

        unitSpinner2b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Writes to the shared spinner1bt file under its own key, leaving unitSpinner1b's
                // entry unchanged.
                Settings2bf[0] = getSharedPreferences("spinner1bt", MODE_PRIVATE);
                ViewTextHelper.saveInt(Settings2bf[0], "last_val2bt", arg2);
                calculateButton.performClick();

            }
        });
        unitSpinner3b = (Spinner) findViewById(R.id.spinner_3b);
        ArrayList fruitList3b = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        fruitList3b.add("m");
        ArrayAdapter Adapter3b = new ArrayAdapter(this, R.layout.spinner_item, fruitList3b);
        Adapter3b.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3b.setAdapter(Adapter3b);

        // Saved in its own spinner3bt file, with key last_val3bt.
        final SharedPreferences[] Settings3bf = {getSharedPreferences("spinner3bt", MODE_PRIVATE)};
        int spinner3bfValue = Settings3bf[0].getInt("last_val3bt", 0);
        unitSpinner3b.setSelection(spinner3bfValue);
        unitSpinner3b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }



            @Override

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                Settings3bf[0] = getSharedPreferences("spinner3bt", MODE_PRIVATE);
                ViewTextHelper.saveInt(Settings3bf[0], "last_val3bt", arg2);
                calculateButton.performClick();

            }
        });
        // Unlike the unit spinners, this selection is not saved. Changing it only triggers a
        // recalculation.
        areaSpinner = (Spinner) findViewById(R.id.spinner_area);
        ArrayList areaList = ViewTextHelper.listOf("m²", "ft²", "yrd²", "inch²");
        ArrayAdapter Adapter4 = new ArrayAdapter(this, R.layout.spinner_item, areaList);
        Adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Its entries are area units, while the displayed area unit comes from the four unit
        // buttons.
        areaSpinner.setAdapter(Adapter4);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                calculateButton.performClick();

            }
        });
        TilePriceSpinner = (Spinner) findViewById(R.id.spinner_bricks_price);
        // Position 0 prices one tile and position 1 prices a thousand. PricSpMa in the
        // calculation relies on this order.
        ArrayList TilePriceList = ViewTextHelper.listOf("per 1", "per 1000");
        ArrayAdapter Adapter5 = new ArrayAdapter(this, R.layout.spinner_item, TilePriceList);
        Adapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        TilePriceSpinner.setAdapter(Adapter5);
        // A selection change recalculates at once, so switching between per 1 and per 1000 updates
        // the cost straight away.
        TilePriceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                calculateButton.performClick();

            }
        });
        // The same default preferences as the language setting, read here for the saved currency
        // label.
        SharedPreferences CurrencySettings = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to an empty label when no currency has been saved.
        String currency = CurrencySettings.getString("Currency","");

        // The label is set only once, in onCreate. A currency saved elsewhere shows up only when
        // this activity is created again.
        costPriceTextView.setText(currency);
        // Uses the activity's own Resources here, not the locale-wrapped field.
        costPriceTextView.setTextColor(getResources().getColor(R.color.green));

        // Recomputes all three results. The spinners and unit buttons call this through
        // performClick.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The outer try wraps everything. All parsing happens before the first setText, so
                // a parse failure leaves all three results unchanged. A failure after the area is
                // written would leave the new area beside the old count and cost.
                try {
                    // Floor length, floor width, tile length, tile width and the multiplier are
                    // required. Wastage and price may be left empty.
                    if ((!valueInput.getText().toString().equals("")) &&
                            (!valueInput2.getText().toString().equals(""))

                            && (!valueInputB.getText().toString().equals("")) &&
                            (!value2InputB.getText().toString().equals(""))&& (!quantityInput.getText().toString().equals(""))) {
                        try {
                            // getCurrentFocus() can return null. The resulting exception is caught
                            // here so the calculation still runs.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {

                        }
                        // Each position indexes the matching conversion array below, so every
                        // spinner list and its array must both have six entries in the same order.
                        int area1spinner = unitSpinner1.getSelectedItemPosition();
                        int area2spinner = unitSpinner2.getSelectedItemPosition();

                        int area1bspinner = unitSpinner1b.getSelectedItemPosition();
                        int area2bspinner = unitSpinner2b.getSelectedItemPosition();
                        // Either 0 or 1, used as an index into PricSpMa.
                        int TilePspinner = TilePriceSpinner.getSelectedItemPosition();


                        // Text such as "." or "-" throws NumberFormatException into the outer
                        // catch, and the previous results stay on screen.
                        double Langth = Double.parseDouble(valueInput.getText().toString());
                        double Width = Double.parseDouble(valueInput2.getText().toString());
                        double Langthb = Double.parseDouble(valueInputB.getText().toString());
                        double Heightb = Double.parseDouble(value2InputB.getText().toString());
                        // The "0" prefix makes empty text parse as 0, and ".5" parse as 0.5. "5"
                        // becomes "05", which is still 5.
                        double ValueOfWastage = Double.parseDouble("0" +wastageInput.getText().toString());
                        // A leading minus sign becomes "0-5", which fails to parse and ends in the
                        // outer catch. A negative wastage, multiplier or price therefore never
                        // reaches the formulas.
                        double Quantity = Double.parseDouble("0" +quantityInput.getText().toString());
                        double TilePrice = Double.parseDouble("0" + TilePriceInput.getText().toString());
                        // The output area factor is read back from the text of c21, which the unit
                        // buttons set.
                        double Factor = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
                        // Each entry converts to metres. Index 1 treats the value as feet, so 10 /
                        // 3.28084 gives 3.048 m.
                        double[] valuesArray1 = {
                                Langth,
                                Langth / 3.28084,
                                Langth / 1.09361,
                                Langth / 39.3701,
                                Langth / 100,
                                Langth / 1000,
                        };
                        // Width conversions to metres in the same order as valuesArray1: feet,
                        // yards and inches per metre, then the cm and mm divisors.
                        double[] valuesArray2 = {
                                Width,
                                Width / 3.28084,
                                Width / 1.09361,
                                Width / 39.3701,
                                Width / 100,
                                Width / 1000,
                        };
                        // Same conversions in reverse order. Index 0 is mm, so 200 gives 0.2 m.
                        double[] valuesArray1b = {
                                Langthb / 1000,
                                Langthb / 100,
                                Langthb / 39.3701,
                                Langthb / 3.28084,
                                Langthb / 1.09361,
                                Langthb

                        };
                        // Tile width conversions in the same mm-first order as valuesArray1b. For
                        // example, 12 inches at position 2 gives 12 / 39.3701 = 0.3048 m.
                        double[] valuesArray2b = {
                                Heightb / 1000,
                                Heightb / 100,
                                Heightb / 39.3701,
                                Heightb / 3.28084,
                                Heightb / 1.09361,
                                Heightb
                        };
                        // The floor area in m² times the multiplier. For example, 2 m × 3 m × 1 =
                        // 6 m².
                        double s = valuesArray1[area1spinner] * valuesArray2[area2spinner] * Quantity;
                        // The pattern drops trailing zeros, so 6.0 shows as "6" and 66.666 as
                        // "66.67". DecimalFormat rounds HALF_EVEN and uses the default locale's
                        // decimal separator.
                        DecimalFormat df_s = new DecimalFormat("####.##");
                        // Only the displayed area uses Factor. With ft² selected, 6 × 10.7639 =
                        // 64.5834 shows as "64.58", since "####.##" keeps at most two decimals.
                        areaResult.setText(Html.fromHtml(TextFormatter.format(df_s.format( s* Factor ))));
                        // The tile count does not depend on the display unit. For example, 6 m²
                        // over a 0.3 × 0.3 m face is 66.67 tiles, and 5% wastage gives 105 ×
                        // 66.67 / 100 = 70. A zero tile dimension yields a non-finite double, not
                        // an exception.
                        double q = ((ValueOfWastage ) + 100)*((s / (valuesArray1b[area1bspinner] * valuesArray2b[area2bspinner])) / 100);

                        // The count is shown with up to two decimals and is not rounded up to
                        // whole tiles. For example, 70.0 shows as "70".
                        DecimalFormat df_q = new DecimalFormat("####.##");
                        tilesQuantityResult.setText(Html.fromHtml(TextFormatter.format(df_q.format(q))));
                        tileNumberTextView.setText((resources.getString(R.string.tiles)));

                        // At position 1, 70 tiles priced at 5000 per 1000 cost 70 / 1000 × 5000
                        // = 350.
                        double PricSpMa[] = {1.00, 1000.00};
                        // With an empty price, TilePrice is 0 and the cost shows "0". At position
                        // 0, 70 tiles at 5 each give 350.
                        double r = (q / PricSpMa[TilePspinner]) * TilePrice;
                        DecimalFormat df = new DecimalFormat("####.##");
                        tilesCostResult.setText(Html.fromHtml(TextFormatter.format(df.format(r))));

                    } else {
                        // Only the first empty field, in this order, gets an error marker on each
                        // press.
                        if (TextUtils.isEmpty(valueInput.getText().toString())) {
                            valueInput.setError(resources.getString(R.string.value_));

                        } else if (TextUtils.isEmpty(valueInput2.getText().toString())) {
                            valueInput2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(valueInputB.getText().toString())) {
                            valueInputB.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(value2InputB.getText().toString())) {
                            value2InputB.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
                            // Reached only when all four dimensions are filled and the multiplier
                            // alone is empty.
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        //////////////////////////////////Meter//////////////////
        meterTextView = (TextView) findViewById(R.id.m);
        // Metre is highlighted at start to match the first unit button.
        meterTextView.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, dims the other three and sets c21 before
        // recalculating. The factor must be in c21 before performClick reads it.
        meterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterTextView.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    metreSquareTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    // A factor of 1 shows the area s in m² unchanged.
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("1d");
                    areaUnitTextView.setText("m²");
                    // performClick runs the calculate listener synchronously, so the result views
                    // already hold the new values when this onClick returns.
                    calculateButton.performClick();
                } catch(Exception ignored){}

            }
        });
        //////////////////////////////////Foot//////////////////////////////////////////////////////////////////////////
        footTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    footTextView.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    metreSquareTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    // 10.7639 is ft² per m².
                    c21.setText("10.7639d");
                    c22.setText("3.281d");
                    c23.setText("2.20462d");
                    areaUnitTextView.setText("ft²");
                    calculateButton.performClick();
                } catch(Exception ignored){}
            }
        });
//////////////////////////////////yard/////////////////////////////////////////////
        yardTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardTextView.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    footTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    metreSquareTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.19599 is yd² per m².
                    c21.setText("1.19599d");
                    c22.setText("1.09361d");
                    c23.setText("1d");
                    areaUnitTextView.setText("yrd²");
                    calculateButton.performClick();
                } catch(Exception ignored){}
            }
        });
//////////////////////////////////brass/////////////////////////////////////////////
        metreSquareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    metreSquareTextView.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    footTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTextView.setBackgroundColor(Color.parseColor("#455E42"));
                    // With a c21 factor of 1, the area result here is the same as with the metre
                    // button.
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("0.001d");
                    areaUnitTextView.setText("m²");
                    calculateButton.performClick();
                } catch(Exception ignored){}
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                try {
                    // Unlike calculate, share and print check only the four dimensions, not the
                    // multiplier or the price.
                    if (
                            (!valueInput.getText().toString().equals("")) &&
                                    (!valueInput2.getText().toString().equals(""))
                                    && (!valueInputB.getText().toString().equals("")) &&
                                    (!value2InputB.getText().toString().equals(""))) {
                        // The text is taken from the result views as they stand, so it shares
                        // whatever the last completed calculation left there. The message ends
                        // with a store link built from this package name.
                        String finalResult =
                                toolbar_name.getText().toString() + "\n"
                                        + "Floor size : " + valueInput.getText().toString() + " " + unitSpinner1.getSelectedItem().toString()
                                        + " x " + valueInput2.getText().toString() + " " + unitSpinner2.getSelectedItem().toString() + "\n"
                                        + "Tile size : " + valueInputB.getText().toString() + " " + unitSpinner1b.getSelectedItem().toString()
                                        + " x " + value2InputB.getText().toString() + " " + unitSpinner2b.getSelectedItem().toString() + "\n"
                                        + "Wastage : " + wastageInput.getText().toString() + " %\n"
                                        + "Quantity : " + quantityInput.getText().toString() + "\n"
                                        + "Tile rate : " + TilePriceInput.getText().toString() + " - " + TilePriceSpinner.getSelectedItem().toString() + "\n"
                                        + "\t\t\t\tResults\t\t\n"
                                        + resources.getString(R.string.area) + " : " + areaResult.getText().toString() + " - " + areaUnitTextView.getText().toString() + ". \n"
                                        + BTxyt.getText().toString() + " : " + tilesQuantityResult.getText().toString() + " - " + tileNumberTextView.getText().toString() + ". \n"
                                        + BCTxyt.getText().toString() + " : " + tilesCostResult.getText().toString() + " - " + costPriceTextView.getText().toString() + ". \n"
                                        + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // ACTION_SEND with text/plain lets the user choose any app that takes
                        // plain text. If no app can handle it, startActivity throws
                        // ActivityNotFoundException, and the catch below swallows it.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, finalResult);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                        // Returning here skips the toast, which shows only when a dimension is
                        // empty.
                        return;
                    }

                    Toast.makeText(Quantity_of_Tiles_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }

            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                try {
                    if ((!valueInput.getText().toString().equals("")) &&
                        (!valueInput2.getText().toString().equals(""))
                    && (!valueInputB.getText().toString().equals("")) &&
                        (!value2InputB.getText().toString().equals(""))) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {

                    }
                    // Found through the decor view, so the image covers everything inside
                    // print_layout, results included.
                    View print = getWindow().getDecorView().findViewById(R.id.print_layout);
                    // createBitmap throws if the layout has not been measured yet (zero width or
                    // height). The outer catch then swallows it and nothing prints.
                    Bitmap b = Bitmap.createBitmap(print.getWidth(), print.getHeight(), Bitmap.Config.ARGB_8888);
                    // Draws the current view tree into the bitmap, so the printout matches what is
                    // on screen right now.
                    print.draw(new Canvas(b));
                    PrintHelper printer = new PrintHelper(Quantity_of_Tiles_Calculation.this);
                    // PrintHelper.SCALE_MODE_FIT is 1, so the whole image is scaled to fit within
                    // the page.
                    printer.setScaleMode(1);
                    // The first argument is the print job name shown by the print system.
                    printer.printBitmap("Tiles quantity", b);
                } else {

                        Toast.makeText(Quantity_of_Tiles_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){}
            }
        });
    }




















    /**
     * Receives the license result. Every branch posts UI work through the handler instead of
     * touching views directly.
     */
    public final class LicenseCallback implements LicenseResultListener {
        /**
         * Runs when access is granted. Like the other two methods, it does nothing once the
         * activity is finishing.
         */
        @Override
        public final void allow() {
            // Skips UI updates once the activity is finishing.
            if (isFinishing()) {

                return;
            }
            // Only a status message is posted on success. No other state in this class changes.
            String result = resources.getString(R.string.allow);
            showMessage(Quantity_of_Tiles_Calculation.this, result);
        }

        @Override
        public final void dontAllow(int code) {
            if (isFinishing()) {

                return;
            }
            // Posted before the dialog runnable, and the handler runs posts in order, so the
            // denial text updates first.
            String result = resources.getString(R.string.dont_allow);
            showMessage(Quantity_of_Tiles_Calculation.this, result);
            // Passes whether the denial code equals 291 to the dialog runnable.
            handler.post(new TilesDialogUpdater(Quantity_of_Tiles_Calculation.this, code == 291));
        }

        @Override
        public final void applicationError(int errorCode) {
            if (isFinishing()) {

                return;
            }

            // Read through the locale-wrapped resources, so the format string follows the saved
            // language.
            String error = resources.getString(R.string.application_error);
            // The application_error string must contain exactly one placeholder that accepts an
            // Integer. Otherwise String.format throws.
            String result = String.format(error, Integer.valueOf(errorCode));
            showMessage(Quantity_of_Tiles_Calculation.this, result);
        }
    }









    /**
     * An id of 1 selects the retry variant. Any other id shows the restore-access variant. The
     * dialog cannot be cancelled, so the user must pick a button.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        // Decided once per creation. Android keeps the dialog it creates for each id, so each id
        // keeps its own variant.
        final boolean retry;
        retry = id == 1;
        // The title comes from the locale-wrapped resources, while the message and button ids are
        // resolved by the builder through this activity.
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(retry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Anonymous classes have no constructor, so init stores the flag and returns
                    // this for chaining.
                    public boolean retry;

                    @Override
                    public void onClick(DialogInterface onClick, int what) {
                        // Retry reuses the same checker and callback. The dialog closes on the
                        // button click, and a new result may show it again.
                        if (retry) {

                        checkLicense();
                        } else {

                            // The stored license is cleared before the process is ended, because
                            // no code runs after killProcess.
                            licenseChecker.restoreAccess(Quantity_of_Tiles_Calculation.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);

                        }
                    }

                    public DialogInterface.OnClickListener init(boolean retry) {
                        this.retry = retry;
                        return this;
                    }
                }.init(retry)).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface onClick, int what) {
                        // Quit sends the task to the back and ends the process without clearing
                        // the license.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                }).create();
    }


    /**
     * Releases the checker together with the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. licenseChecker is non-null only once onCreate has reached
        // its construction.
        licenseChecker.onDestroy();
    }

    /**
     * Requires statusText, checkLicenseButton, licenseChecker and licenseCallback to be assigned.
     * It is called both from onCreate and from the retry button.
     */
    public final void checkLicense() {

        // The button is disabled while a check is in progress, so a second check cannot be started
        // from it.
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(resources.getString(R.string.checking_license));
        // The outcome arrives through one of licenseCallback's three methods, each of which posts
        // its UI work to the handler.
        licenseChecker.checkAccess(licenseCallback);

    }
}
