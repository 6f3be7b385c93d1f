/*
 * Computes shade-roof tile figures. From the roof length, width, rise, overhang and a quantity
 * count, and from tile length, width and thickness, waste percentage and tile rate, it derives
 * roof area, tile count, tile cost, a thickness-times-area volume, rafter length and slope in
 * degrees. Every spinner change, unit-button click, share and print calls calculate.performClick,
 * so the calculate listener is the one place result values are written. That listener reads output
 * factors from the c21, c22 and c23 texts, which the m, ft, yrd and brass buttons set. Spinner
 * positions and the a2, b2 and c2b texts are stored in SharedPreferences and restored in onCreate.
 * A license check starts in onCreate; its callbacks post through the shared Handler, and
 * onCreateDialog builds the unlicensed dialog.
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



import format.TextFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Holds every view reference as a public field so the anonymous listeners and LicenseCallback can
 * reach them. All fields are assigned in onCreate. r, handler, licenseChecker, licenseCallback,
 * statusText and checkLicenseButton must already be set when checkLicense first runs.
 */
public class Shade_Roof_Calculation extends AppCompatActivity {

    // Salt for the license obfuscator; replace with 20 random bytes of your own.
    public static final byte[] salt = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Receives the checking text in checkLicense.
     */
    public TextView statusText;
    /**
     * Disabled at the start of each check; clicking it starts another check through checkLicense.
     */
    public Button checkLicenseButton;

    /**
     * Created in onCreate. showMessage and dontAllow post runnables to it, so license results
     * reach the views as queued runnables rather than running inside the callback.
     */
    public Handler handler;
    /**
     * Started by checkLicense, asked to restore access from the dialog's positive button, and
     * released in onDestroy.
     */
    public LicenseChecker licenseChecker;
    /**
     * Passed to every checkAccess call; its methods ignore results once the activity is finishing.
     */
    public LicenseCallback licenseCallback;

    /**
     * Resources of the context that LocaleHelper returns for the saved language. Labels, hints and
     * messages are read through it rather than getResources, so they follow the chosen language.
     */
    public Resources r;
    /**
     * Going by the labels set in onCreate and the conversion arrays in calculate: a is length
     * (spinner_1), b is width (spinner_2), c is rise (spinner_h) and c2 is overhang (spinner_d).
     */
    public EditText a;
    public EditText b;
    public EditText c;
    public EditText c2;
    /**
     * Tile length a2 (spinner_1b), width b2 (spinner_2b) and thickness c2b (spinner_3b). Their
     * texts are restored from default preferences and saved back by the ValueWatcher classes.
     */
    public EditText a2;
    public EditText b2;
    public EditText c2b;
    /**
     * bricks_quantity is the quantity multiplier, cement holds the waste percentage and
     * bricks_price the tile rate, as parsed in calculate.
     */
    public EditText bricks_quantity;
    public EditText cement;
    public EditText sand;
    public EditText brick_area;
    public EditText bricks_price;

    /**
     * Caption views for the inputs; the share text reuses their texts as line prefixes.
     */
    public TextView a_m;
    public TextView b_inch;
    public TextView c3;
    public TextView a31;
    /**
     * Hold output conversion factors as text. Unit buttons write them and calculate parses them:
     * c21 scales the volume, c22 the rafter length and c23 the area.
     */
    public TextView c21;
    public TextView c22;
    public TextView c23;

    /**
     * Unit buttons. The one clicked gets the highlight colour and the other three get the plain
     * one.
     */
    public TextView m;
    public TextView ft;
    public TextView yrd;
    public TextView brass;

    /**
     * Each spinner's selected position indexes a conversion array in calculate, so list order and
     * array order must match.
     */
    public Spinner spinner_1;
    public Spinner spinner_2;
    public Spinner spinner_h;
    public Spinner spinner_d;
    public Spinner spinner_1b;
    public Spinner spinner_2b;
    public Spinner spinner_3b;
    public Spinner spinner_area;
    /**
     * Position 0 means the rate is per tile and 1 means per 1000 tiles; it indexes tf in
     * calculate.
     */
    public Spinner spinner_bricks_price;

    /**
     * TextViews used as buttons; share and print both run calculate first.
     */
    public TextView share;
    public TextView calculate;
    public TextView print;

    /**
     * Result rows have three columns. The *1 views hold the caption, the *2 views the value
     * written by calculate, and the *3 views the unit. The rows are area, tile count, cost,
     * volume, rafter length, slope, and a row that only shows "-".
     */
    public TextView wall_volume1;
    public TextView number_of_Bricks1;
    public TextView bricks_cost1;
    public TextView mortar1;
    public TextView cement1;
    public TextView sand1;
    public TextView cement_weight1;
    public TextView wall_volume2;
    public TextView number_of_Bricks2;
    public TextView bricks_cost2;
    public TextView mortar2;
    public TextView cement2;
    public TextView sand2;
    public TextView wall_volume3;
    public TextView number_of_Bricks3;
    public TextView bricks_cost3;
    public TextView mortar3;
    public TextView cement3;
    public TextView sand3;
    public TextView cement_weight3;


    /**
     * Posts a MessageRunnable on the activity's handler. It must not run before onCreate creates
     * that handler.
     */
    public static void showMessage(Shade_Roof_Calculation actOfClass, String message) {
        actOfClass.handler.post(new MessageRunnable(actOfClass, message));
    }

    /**
     * Order matters here. The locale resources r come first because every string below uses them.
     * Next come the license views, handler, callback and checker, all needed by checkLicense. Then
     * the check is started, then views and spinners are set up and saved positions and texts
     * restored, and only then are listeners attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The views of this layout are relabelled below with roof strings.
        setContentView(R.layout.bricks_calculation);

        // The saved language code, or "" when none is saved, selects the locale for r. It is also
        // tested again later to decide whether the about view is shown.
        final SharedPreferences sp_Language2 = PreferenceManager.getDefaultSharedPreferences(this);
        String lan02 = sp_Language2.getString("Language_save", "");
        Context context  = LocaleHelper.setLocale(this, lan02);
        r = context.getResources();

        // These views must be found before the first checkLicense call, which disables the button
        // and writes the status text.
        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkLicense();
            }
        });

        // Created before checkLicense so that results of the first check can be posted.
        handler = new Handler();
        // The ANDROID_ID string, together with the salt and package name, forms the LicenseConfig
        // given to the checker.
        String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        licenseCallback = new LicenseCallback();
        licenseChecker = new LicenseChecker(this,
                new LicenseCallbackWrapper(this, new LicenseConfig(salt, getPackageName(), deviceId)));

        // A license check runs on every creation of the activity, including recreation.
        checkLicense();


        // Setting the height to zero before the first layout pass collapses the row so it takes no
        // space.
        findViewById(R.id.lre_7).getLayoutParams().height = 0;

        // Keeps the soft keyboard hidden when the screen opens, even though an input may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        final TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(r.getString(R.string.Shade_Roof_Calculation));

        // Gives the about view a listener that does nothing.
        findViewById(R.id.about).setOnClickListener(new EmptyClickListener());

        // Back finishes only this activity.
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Shade_Roof_Calculation.this.finish();
            }
        });

        final ImageView Bricks_Image1 = findViewById(R.id.bricks_image1);
        final ImageView Bricks_Image2 = findViewById(R.id.bricks_image2);

        Bricks_Image1.setBackgroundResource(R.drawable.shade_roof_design);
        Bricks_Image2.setBackgroundResource(R.drawable.tile_roof);




        // Each input is paired with its caption. The caption comes from r and the hint is the
        // value_ string; the same string is later used as the empty-field error.
        a = (EditText) findViewById(R.id.enter_value); a_m = (TextView) findViewById(R.id.a);
        a_m.setText(r.getString(R.string.lngth_L));
        a.setHint(r.getString(R.string.value_));

        b = (EditText) findViewById(R.id.enter_value2);b_inch = (TextView) findViewById(R.id.b);
        b_inch.setText(r.getString(R.string.wid2th_w));
        b.setHint(r.getString(R.string.value_));

        c = (EditText) findViewById(R.id.enter_value3);c3 = (TextView) findViewById(R.id.c);
        c3.setText(r.getString(R.string.Rise_H));
        c.setHint(r.getString(R.string.value_));

        c2 = (EditText) findViewById(R.id.enter_value4);a31 = (TextView) findViewById(R.id.d);
        a31.setText(r.getString(R.string.Overhang_d));
        c2.setHint(r.getString(R.string.value_));

        // a3, a1 and a4 stay local because they are only labelled once; the share text uses a_m,
        // b_inch and c3 for these lines instead.
        a2 = (EditText) findViewById(R.id.enter_valueb); TextView a3 = (TextView) findViewById(R.id.ab);
        a3.setText(r.getString(R.string.lngth_L));
        a2.setHint(r.getString(R.string.value_));

        b2 = (EditText) findViewById(R.id.enter_value2b); TextView a1 = (TextView) findViewById(R.id.bb);
        a1.setText(r.getString(R.string.wid2th_w));
        b2.setHint(r.getString(R.string.value_));

        c2b   = (EditText) findViewById(R.id.enter_value3b); TextView a4 = (TextView) findViewById(R.id.cb);
        a4.setText(r.getString(R.string.Roof_Thickness));
        c2b.setHint(r.getString(R.string.value_));



        findViewById(R.id.linear5).getLayoutParams();

        // Rows ll4, two2 and con1 are collapsed to zero height the same way as lre_7.
        findViewById(R.id.ll4).getLayoutParams().height = 0;

        findViewById(R.id.two2).getLayoutParams().height = 0;

        findViewById(R.id.con1).getLayoutParams().height = 0;
        TextView con11 = (TextView) findViewById(R.id.con11);
        // Relabels the shared layout's rows with tile rate, quantity and waste captions.
        con11.setText(r.getString(R.string.Fill_Tile_Rate));

        TextView t_quantity = (TextView) findViewById(R.id.t_quantity);
        t_quantity.setText(r.getString(R.string.quantity));


        TextView t_waste = (TextView) findViewById(R.id.t_waste);
        t_waste.setText(r.getString(R.string.wastge));



        TextView a5 = (TextView) findViewById(R.id.ad);
        a5.setText(r.getString(R.string.Dimension_of_Roof));

        TextView ad1 = (TextView) findViewById(R.id.ad2);
        ad1.setText(r.getString(R.string.Dimension_of_Tile));

        TextView a6 = (TextView) findViewById(R.id.text_brick_price);
        a6.setText(r.getString(R.string.Tile_Price));

        // c21 to c23 are kept as fields because the unit buttons and calculate use them. c24 to
        // c27 are only looked up.
        c21   = (TextView) findViewById(R.id.c21);
        c22   = (TextView) findViewById(R.id.c22);
        c23   = (TextView) findViewById(R.id.c23);
        TextView c24   = (TextView) findViewById(R.id.c24);
        TextView c25 = (TextView) findViewById(R.id.c25);
        TextView c26 = (TextView) findViewById(R.id.c26);
        TextView c27 = (TextView) findViewById(R.id.c27);
        m = (TextView) findViewById(R.id.m);
        ft = (TextView) findViewById(R.id.ft);
        yrd = (TextView) findViewById(R.id.yrd);
        brass = (TextView) findViewById(R.id.brass);


        bricks_quantity = (EditText) findViewById(R.id.quantity);
        cement = (EditText) findViewById(R.id.cement);
        sand = (EditText) findViewById(R.id.sand);
        brick_area = (EditText) findViewById(R.id.area);
        bricks_price = (EditText) findViewById(R.id.bricks_price);

        share = (TextView) findViewById(R.id.share);
        calculate = (TextView) findViewById(R.id.calculate);
        print = (TextView) findViewById(R.id.print);

        wall_volume1 = (TextView) findViewById(R.id.wall_volume1);
        number_of_Bricks1 = (TextView) findViewById(R.id.number_of_Bricks1);
        bricks_cost1 = (TextView) findViewById(R.id.bricks_cost1);
        mortar1 = (TextView) findViewById(R.id.mortar1);
        cement1 = (TextView) findViewById(R.id.cement1);
        sand1 = (TextView) findViewById(R.id.sand1);
        cement_weight1 = (TextView) findViewById(R.id.cement_weight1);
        wall_volume2 = (TextView) findViewById(R.id.wall_volume2);
        number_of_Bricks2 = (TextView) findViewById(R.id.number_of_Bricks2);
        bricks_cost2 = (TextView) findViewById(R.id.bricks_cost2);
        mortar2 = (TextView) findViewById(R.id.mortar2);
        cement2 = (TextView) findViewById(R.id.cement2);
        sand2 = (TextView) findViewById(R.id.sand2);
        TextView cement_weight2 = (TextView) findViewById(R.id.cement_weight2);
        wall_volume3 = (TextView) findViewById(R.id.wall_volume3);
        number_of_Bricks3 = (TextView) findViewById(R.id.number_of_Bricks3);
        bricks_cost3 = (TextView) findViewById(R.id.bricks_cost3);
        mortar3 = (TextView) findViewById(R.id.mortar3);
        cement3 = (TextView) findViewById(R.id.cement3);
        sand3 = (TextView) findViewById(R.id.sand3);
        cement_weight3 = (TextView) findViewById(R.id.cement_weight3);

        // Sets the column-1 captions and the default metric units in column 3. The currency unit
        // for cost is set further below.
        wall_volume1.setText(r.getString(R.string.area));
        number_of_Bricks1.setText(r.getString(R.string.numbr_2f_Til));
        bricks_cost1.setText(r.getString(R.string.til_Co2t));
        mortar1.setText(r.getString(R.string.concrete_volume));
        cement1.setText(r.getString(R.string.Rafter_Length));
        sand1.setText(r.getString(R.string.Roof_Slope));
        cement_weight1.setText("-");
        number_of_Bricks3.setText(r.getString(R.string.tiles));
        wall_volume3.setText("m\u00b2");
        cement3.setText("m");
        sand3.setText(r.getString(R.string.degree));
        cement_weight3.setText("-");


        // Length unit spinner for a.
        spinner_1 = (Spinner) findViewById(R.id.spinner_1);

        // The order m, ft, yrd, inch, cm, mm must match l2m and wm in calculate. For example,
        // position 3 (inch) divides by 39.3701.
        List<String> categories = new ArrayList<>();
        categories.add("m");
        categories.add("ft");
        categories.add("yrd");
        categories.add("inch");
        categories.add("cm");
        categories.add("mm");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, categories);



        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_1.setAdapter(dataAdapter);


        // The position is stored in prefs file rf_spinner1 under key rf_last_val1 and defaults to
        // 0 (m). It is restored before the listener is attached.
        final SharedPreferences sPref_spinner1 = getSharedPreferences("rf_spinner1", 0);
        int savedPosition = sPref_spinner1.getInt("rf_last_val1", 0);
        spinner_1.setSelection(savedPosition);

        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            // Stores the new position with apply, which writes asynchronously, then recalculates
            // so the results follow the new unit.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                final SharedPreferences sPref_spinner1 = getSharedPreferences("rf_spinner1", 0);
                SharedPreferences.Editor e1 = sPref_spinner1.edit();
                int ourPosition = position;
                int savedPosition = ourPosition;
                e1.putInt("rf_last_val1", savedPosition);
                e1.apply();

                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        // Width unit spinner for b. It uses the same unit order as spinner_1 and its own prefs
        // file, rf_spinner2.
        spinner_2 = (Spinner) findViewById(R.id.spinner_2);
        List<String> categories2 = new ArrayList<String>();
        categories2.add("m");
        categories2.add("ft");
        categories2.add("yrd");
        categories2.add("inch");
        categories2.add("cm");
        categories2.add("mm");


        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2.setAdapter(dataAdapter2);


        final SharedPreferences sPref_spinner2 = getSharedPreferences("rf_spinner2", 0);
        int savedPosition2 = sPref_spinner2.getInt("rf_last_val2", 0);
        spinner_2.setSelection(savedPosition2);



        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Saves under rf_last_val2, the key read when the activity is created.
                final SharedPreferences sPref_spinner2 = getSharedPreferences("rf_spinner2", 0);
                SharedPreferences.Editor e1 = sPref_spinner2.edit();
                int ourPosition = position;
                int savedPosition = ourPosition;
                e1.putInt("rf_last_val2", savedPosition);
                e1.apply();

                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        // Rise and overhang spinners share one adapter. Its order (mm, cm, inch, ft, yrd, m) runs
        // opposite to spinner_1, so hm2 and hdxaM list their divisors in this reversed order.
        spinner_h = (Spinner) findViewById(R.id.spinner_3);
        spinner_d = (Spinner) findViewById(R.id.spinner_d4);

        List<String> categories3 = new ArrayList<String>();
        categories3.add("mm");
        categories3.add("cm");
        categories3.add("inch");
        categories3.add("ft");
        categories3.add("yrd");
        categories3.add("m");

        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_h.setAdapter(dataAdapter3);
        spinner_d.setAdapter(dataAdapter3);


        // spinner_h is restored from prefs file rf_spinner3, key rf_last_val3.
        final SharedPreferences sPref_spinner3 = getSharedPreferences("rf_spinner3", 0);
        int savedPosition3 = sPref_spinner3.getInt("rf_last_val3", 0);
        spinner_h.setSelection(savedPosition3);


        spinner_h.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                final SharedPreferences sPref_spinner3 = getSharedPreferences("rf_spinner3", 0);
                SharedPreferences.Editor e1 = sPref_spinner3.edit();
                int ourPosition = position;
                int savedPosition = ourPosition;
                e1.putInt("rf_last_val3", savedPosition);
                e1.apply();

                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // spinner_d uses the same rf_spinner3 file under a separate key, rf_last_val4, so the two
        // positions are stored independently.
        final SharedPreferences sPref_spinner4 = getSharedPreferences("rf_spinner3", 0);
        int savedPosition4 = sPref_spinner4.getInt("rf_last_val4", 0);
        spinner_d.setSelection(savedPosition4);

        spinner_d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Writes rf_last_val4 in rf_spinner3, matching the read above.
                final SharedPreferences sPref_spinner3 = getSharedPreferences("rf_spinner3", 0);
                SharedPreferences.Editor e1 = sPref_spinner3.edit();
                int ourPosition = position;
                int savedPosition = ourPosition;
                e1.putInt("rf_last_val4", savedPosition);
                e1.apply();

                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Tile-length units are only mm, cm and inch. Positions 0 to 2 therefore pick only the
        // first three entries of tkM, never the ft, yrd or m entries.
        spinner_1b = (Spinner) findViewById(R.id.spinner_1b);

        List<String> categories4 = new ArrayList<String>();
        categories4.add("mm");
        categories4.add("cm");
        categories4.add("inch");



        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories4);


        dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_1b.setAdapter(dataAdapter4);

        // Restored from prefs file rf_spinner1b, key rf_last_val1b.
        final SharedPreferences sPref_spinner_1b = getSharedPreferences("rf_spinner1b", 0);
        int savedPosition5 = sPref_spinner_1b.getInt("rf_last_val1b", 0);
        spinner_1b.setSelection(savedPosition5);


        spinner_1b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                final SharedPreferences sPref_spinner_1b = getSharedPreferences("rf_spinner1b", 0);
                SharedPreferences.Editor e1 = sPref_spinner_1b.edit();
                int ourPosition = position;
                int savedPosition = ourPosition;
                e1.putInt("rf_last_val1b", savedPosition);
                e1.apply();

                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Tile-width units, with the same three-entry list indexing wdM.
        spinner_2b = (Spinner) findViewById(R.id.spinner_2b);

        List<String> categories5 = new ArrayList<String>();
        categories5.add("mm");
        categories5.add("cm");
        categories5.add("inch");



        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories5);


        dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_2b.setAdapter(dataAdapter5);

        // spinner_2b is stored in the same rf_spinner1b file as spinner_1b, under its own key
        // rf_last_val2b.
        final SharedPreferences sPref_spinner_2b = getSharedPreferences("rf_spinner1b", 0);
        int savedPosition6 = sPref_spinner_2b.getInt("rf_last_val2b", 0);
        spinner_2b.setSelection(savedPosition6);


        spinner_2b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                final SharedPreferences sPref_spinner_2b = getSharedPreferences("rf_spinner1b", 0);
                SharedPreferences.Editor e1 = sPref_spinner_2b.edit();
                int ourPosition = position;
                int savedPosition = ourPosition;
                e1.putInt("rf_last_val2b", savedPosition);
                e1.apply();

                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Thickness units; the position indexes thM.
        spinner_3b = (Spinner) findViewById(R.id.spinner_3b);

        List<String> categories6 = new ArrayList<String>();
        categories6.add("mm");
        categories6.add("cm");
        categories6.add("inch");



        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories6);


        dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_3b.setAdapter(dataAdapter6);

        // Kept in its own file, rf_spinner3b, under key rf_last_val3b.
        final SharedPreferences sPref_spinner_3b = getSharedPreferences("rf_spinner3b", 0);
        int savedPosition7 = sPref_spinner_3b.getInt("rf_last_val3b", 0);
        spinner_3b.setSelection(savedPosition7);



        spinner_3b.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                final SharedPreferences sPref_spinner_3b = getSharedPreferences("rf_spinner3b", 0);
                SharedPreferences.Editor e1 = sPref_spinner_3b.edit();
                int ourPosition = position;
                int savedPosition = ourPosition;
                e1.putInt("rf_last_val3b", savedPosition);
                e1.apply();

                calculate.performClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // The area unit spinner stores no position, so it starts at position 0 on each creation.
        spinner_area = (Spinner) findViewById(R.id.spinner_area);

        List<String> categories7 = new ArrayList<String>();
        categories7.add("m²");
        categories7.add("ft²");
        categories7.add("yrd²");
        categories7.add("inch²");

        ArrayAdapter<String> dataAdapter7 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories7);


        dataAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_area.setAdapter(dataAdapter7);

        spinner_bricks_price = (Spinner) findViewById(R.id.spinner_bricks_price);

        // Price basis options: the first is the rate per tile, the second the rate per 1000 tiles.
        List<String> categories8 = new ArrayList<String>();
        categories8.add("per 1");
        categories8.add("per 1000");

        ArrayAdapter<String> dataAdapter8 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories8);


        dataAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_bricks_price.setAdapter(dataAdapter8);

        // Each text is restored before its watcher is added. Setting the saved text therefore does
        // not trigger a save; only later edits do.
        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        a2.setText(sp2.getString("rf_Sapsin2", ""));
        a2.addTextChangedListener(new ValueWatcher1(sp2));

        final SharedPreferences sp3 = PreferenceManager.getDefaultSharedPreferences(this);
        b2.setText(sp3.getString("rf_2Sapsin2", ""));
        b2.addTextChangedListener(new ValueWatcher2(sp3));


        final SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(this);
        c2b.setText(sp1.getString("rf_3Sapsin2", ""));
        c2b.addTextChangedListener(new ValueWatcher3(sp1));

        // The area and price-basis spinners only recalculate; nothing stores their selection.
        spinner_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_bricks_price.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                calculate.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Shows the saved currency, or "" when none is saved, in green in the cost unit column.
        final SharedPreferences sp_Currency2 = PreferenceManager.getDefaultSharedPreferences(this);
        final String cur2222 = sp_Currency2.getString("Currency", "");
        bricks_cost3.setText(cur2222);
                bricks_cost3.setTextColor(getResources().getColor(R.color.green));

        // The only code that writes the result values. It validates, parses, converts to metres,
        // computes, then formats. Any exception inside it is swallowed, so the previous results
        // stay on screen.
        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // Nine fields are required. sand, brick_area and bricks_price are not; an
                    // empty price parses as 0 below and gives a cost of 0.
                    if (a.getText().toString().equals("") || b.getText().toString().equals("") || c.getText().toString().equals("")
                    || c2.getText().toString().equals("")
                    || a2.getText().toString().equals("") || b2.getText().toString().equals("") || c2b.getText().toString().equals("")
                        || bricks_quantity.getText().toString().equals("")
                        || cement.getText().toString().equals("")
                    ) {

                        // Only the first empty field is marked
                        if (a.getText().toString().equals("")) {
                            a.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (b.getText().toString().equals("")) {
                            b.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (c.getText().toString().equals("")) {
                            c.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (c2.getText().toString().equals("")) {
                            c2.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (a2.getText().toString().equals("")) {
                            a2.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (b2.getText().toString().equals("")) {
                            b2.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (c2b.getText().toString().equals("")) {
                            c2b.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (cement.getText().toString().equals("")) {
                            cement.setError(r.getString(R.string.value_));
                            return;
                        }
                        if (bricks_quantity.getText().toString().equals("")) {
                            bricks_quantity.setError(r.getString(R.string.value_));
                            return;
                        }

                        return;
                    }

                    // getCurrentFocus can be null when no view has focus. The resulting exception
                    // is caught here so the calculation still runs.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ee) {
                    }


                    String val1 = a.getText().toString();
                    String val2 = b.getText().toString();
                    String val3 = c.getText().toString();

                    String cement1 = cement.getText().toString();
                    String sand1 = sand.getText().toString();
                    String quantity1 = bricks_quantity.getText().toString();
                    String brick_area_1 = brick_area.getText().toString();


                    String bricks_price_1 = bricks_price.getText().toString();


                    // These positions index the conversion arrays below, one per spinner.
                    int s1 = spinner_1.getSelectedItemPosition();
                    int s2 = spinner_2.getSelectedItemPosition();
                    int s3 = spinner_h.getSelectedItemPosition();
                    int sD = spinner_d.getSelectedItemPosition();
                    int s1b = spinner_1b.getSelectedItemPosition();
                    int s2b = spinner_2b.getSelectedItemPosition();
                    int s3b = spinner_3b.getSelectedItemPosition();
                    int area_spinner_s = spinner_area.getSelectedItemPosition();
                    int bricks_price_spinner_s = spinner_bricks_price.getSelectedItemPosition();


                    // The "0" prefix turns an empty string into "0", ".5" into "0.5" and "12" into
                    // "012", which parses as 12. A leading minus gives "0-3", which throws
                    // NumberFormatException, so nothing is updated.
                    double va1b = Double.parseDouble("0" + val1);
                    double va2b = Double.parseDouble("0" + val2);
                    double va3n = Double.parseDouble("0" + val3);
                    double c17n = Double.parseDouble("0" + c2.getText().toString());
                    double b22  =  Double.parseDouble("0" + b2.getText().toString());
                    double b17n =  Double.parseDouble("0" + a2.getText().toString());
                    double b33 =  Double.parseDouble("0" + c2b.getText().toString());
                    double waste =   Double.parseDouble("0" + cement.getText().toString());
                     Double.parseDouble("0" + sand.getText().toString());
                    double quantity = Double.parseDouble("0" + bricks_quantity.getText().toString());
                     Double.parseDouble("0" + brick_area.getText().toString());
                    double bprice = Double.parseDouble("0" + bricks_price.getText().toString());

                    // The output factors are read from the texts the unit buttons wrote. Until a
                    // button is clicked, c21 to c23 hold whatever text the layout gave them.
                    double multi1_m3  = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
                    double multi2_ft = NumberInputWatcher.parseLocalizedDouble(c22.getText().toString());
                    double multi3_yrd = NumberInputWatcher.parseLocalizedDouble(c23.getText().toString());


                    // Each entry converts the entered value from the unit at that spinner position
                    double[] l2m = {va1b, va1b/3.28084, va1b/1.09361, va1b/39.3701, va1b/100.0,va1b/1000.0};
                    // Width converted to metres, using the same index order as spinner_2.
                    double[] wm = {va2b,va2b/3.28084,va2b/1.09361,va2b/39.3701,va2b/100.0,va2b/1000.0};
                    // Reversed order matching spinner_h. For example, position 2 (inch) turns 120
                    // into 120 / 39.3701 ≈ 3.048 m.
                    double[] hm2 = {va3n/1000.0, va3n/100.0, va3n/39.3701, va3n/3.28084, va3n/1.09361,va3n};
                    double[] hdxaM = {c17n/1000.0, c17n/100.0,c17n/39.3701,c17n/3.28084, c17n/1.09361,c17n};
                    double[] tkM = {b17n /1000.0, b17n/100.0,b17n/39.3701,b17n/3.28084,b17n/1.09361,b17n};
                    double[] wdM = {b22/1000.0, b22/100.0, b22/39.3701, b22/3.28084, b22/1.09361, b22};
                    double[] thM = {b33/1000.0, b33/100.0, b33/39.3701, b33/3.28084, b33/1.09361, b33};
                    // Per-tile rate. With the per-1000 option, a rate of 2000 becomes 2 per tile.
                    double[] tf = {bprice,bprice/1000.0};


                    // Square of the width, used as the run in the rafter's Pythagoras.
                    double A2 = wm[s2] *  wm[s2];
                    // Rafter length is the hypotenuse of width and rise, plus the overhang at both
                    // ends. Width 4 m, rise 3 m and overhang 0.5 m give 5 + 1 = 6 m.
                    double S_in = Math.sqrt((hm2[s3] *  hm2[s3]) + A2) + hdxaM[sD]*2;
                    // Slope from rise over width, the run of the rafter above.
                    double T1 = Math.atan((hm2[s3]) /wm[s2]);
                    // radians to degrees
                    double H__ = T1 * 57.29577951308232;
                    // Roof area is (length plus two overhangs) × rafter length × quantity. Length
                    // 10 m with the values above gives 11 × 6 × 1 = 66 m². A width of 0 makes the
                    // slope division produce infinity, so atan returns 90°, with no exception.
                    double V_ = ( l2m[s1]+(hdxaM[sD]*2)) * (S_in  ) * quantity;

                    // Volume is the thickness (thM at the spinner_3b index) times the area. For
                    // example, 10 mm gives 0.01 × 66 = 0.66 m³.
                    double TV_ = thM[s3b] * V_;
                    // tiles needed, raised by the waste percentage
                    double bricks_num = V_ / (tkM[s1b] * wdM[s2b]) / 100.0 * (waste + 100.0);
                    // Converts the metric area with the c23 factor. With ft's 10.7639, 66 m²
                    // becomes about 710.42.
                    double Final_area =  V_ * multi3_yrd;


                    // "####.##" keeps at most two decimals with no grouping, rounding half-even.
                    // For example, 605.0 prints as "605" and 36.8699 as "36.87".
                    wall_volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(Final_area))));
                    // With 400 mm × 300 mm tiles (mm positions), 66 / 0.12 = 550, and 10 % waste
                    // gives 550 / 100 × 110 = 605. A zero tile dimension gives infinity rather
                    // than an exception.
                    number_of_Bricks2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(bricks_num))));

                    // For example, 605 tiles at 2 each, or at 2000 per 1000, both cost 1210.
                    double bricks_cost_1 = bricks_num * tf[bricks_price_spinner_s];
                    bricks_cost2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(bricks_cost_1))));
                    // The volume is scaled by c21 and the rafter length by c22. The slope needs no
                    // unit factor; rise 3 over width 4 gives atan(0.75) ≈ 36.87°.
                    mortar2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(TV_ * multi1_m3))));
                    cement2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(S_in * multi2_ft))));
                    sand2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(H__))));

                } catch (Exception e) {

                }

            }




        });


        // The about view keeps its size only when the saved language is exactly "en". Any other
        // value, including "" when nothing is saved, collapses it to zero width and height.
        ImageView shade_roof_btns = (ImageView)findViewById(R.id.about);

        if (Objects.equals(lan02, "en")) {

            ViewGroup.LayoutParams layoutParams = shade_roof_btns.getLayoutParams();

        }else{
            ViewGroup.LayoutParams layoutParams = shade_roof_btns.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
        }

        shade_roof_btns.setImageResource(R.drawable.btn4);

        // m gets the highlight colour by default, but c21 to c23 are not set here; only a click on
        // a unit button sets them.
        m = (TextView) findViewById(R.id.m);
                m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                // Factor 1 for all three leaves results in metres, then the metric labels are
                // restored and the results recomputed.
                m.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                                m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                                ft.setBackgroundColor(Color.parseColor("#455E42"));
                                yrd.setBackgroundColor(Color.parseColor("#455E42"));
                                brass.setBackgroundColor(Color.parseColor("#455E42"));

                                c21.setText("1d");
                                c22.setText("1d");
                                c23.setText("1d");

                                wall_volume3.setText("m²");
                                mortar3.setText("m³");
                                cement3.setText("m");
                                cement_weight3.setText("-");

                                calculate.performClick();
                        } catch (Exception e33) {
                        }
                    }
                });
                // Multiplies volume by 35.315 (ft³ per m³), length by 3.281 (ft per m) and area by
                // 10.7639 (ft² per m²), then relabels the units and recalculates.
                ft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View ft_btn_1) {
                        try {
                                ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                                m.setBackgroundColor(Color.parseColor("#455E42"));
                                yrd.setBackgroundColor(Color.parseColor("#455E42"));
                                brass.setBackgroundColor(Color.parseColor("#455E42"));

                                c21.setText("35.315d");
                                c22.setText("3.281d");
                                c23.setText("10.7639");

                                wall_volume3.setText("ft²");
                                mortar3.setText("ft³");
                                cement3.setText("ft");
                                cement_weight3.setText("-");

                                calculate.performClick();
                        } catch (Exception e33) {
                        }
                    }
                });
                // Yard factors: 1.3075 for volume, 1.09361 for length and 1.196 for area. The unit
                // labels change to match.
                yrd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View ft_btn_1) {
                        try {
                                yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                                m.setBackgroundColor(Color.parseColor("#455E42"));
                                ft.setBackgroundColor(Color.parseColor("#455E42"));
                                brass.setBackgroundColor(Color.parseColor("#455E42"));

                                c21.setText("1.3075d");
                                c22.setText("1.09361d");
                                c23.setText("1.196");

                                wall_volume3.setText("yrd²");
                                mortar3.setText("yrd³");
                                cement3.setText("yrd");
                                cement_weight3.setText("-");

                                calculate.performClick();
                        } catch (Exception e33) {
                        }
                    }
                });
                // Only the volume is scaled, by 0.353, and labelled brass. Length and area keep
                // factor 1 and metric labels.
                brass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View ft_btn_1) {
                        try {
                                brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                                m.setBackgroundColor(Color.parseColor("#455E42"));
                                ft.setBackgroundColor(Color.parseColor("#455E42"));
                                yrd.setBackgroundColor(Color.parseColor("#455E42"));

                                c21.setText("0.353d");
                                c22.setText("1");
                                c23.setText("1");

                                wall_volume3.setText("m²");
                                mortar3.setText("brass");
                                cement3.setText("m");
                                cement_weight3.setText("-");

                                calculate.performClick();
                        } catch (Exception e33) {
                        }
                    }
                });

                // Recalculates first so the text carries current results. Then, if the eight
                // listed inputs are non-empty, it builds a plain-text summary of inputs with
                // units, results with units, the share message and an app store link built from
                // the package name.
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View share_btn1) {
                        calculate.performClick();
                        try {
                            // If any of the listed fields is empty, a toast is shown instead of
                            // sharing.
                            if (!(a.getText().toString().equals("")) && !(b.getText().toString().equals("")) && !(c.getText().toString().equals("")) && !(a2.getText().toString().equals("")) && !(b2.getText().toString().equals(""))
                                    && !(c2b.getText().toString().equals("")) && !(cement.getText().toString().equals("")) && !(bricks_quantity.getText().toString().equals(""))) {

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);

                                String shareBody = toolBarName.getText().toString() + "\n"
                                        + a_m.getText().toString() + " " + a.getText().toString() + "\n - "
                                        + spinner_1.getSelectedItem().toString() + "\n"
                                        + b_inch.getText().toString() + " " + b.getText().toString() + " - "
                                        + spinner_2.getSelectedItem().toString() + "\n"
                                        + c3.getText().toString() + " " + c.getText().toString() + " - "
                                        + spinner_h.getSelectedItem().toString() + "\n"
                                        + a31.getText().toString() + " " + c2.getText().toString() + " - "
                                        + spinner_d.getSelectedItem().toString() + "\n"
                                        + a_m.getText().toString() + " " + a2.getText().toString() + "\n - "
                                        + spinner_1b.getSelectedItem().toString() + "\n"
                                        + b_inch.getText().toString() + " " + b2.getText().toString() + " - "
                                        + spinner_2b.getSelectedItem().toString() + "\n"
                                        + c3.getText().toString() + " " + c2b.getText().toString() + " - "
                                        + spinner_3b.getSelectedItem().toString() + "\nTile rate : "
                                        + bricks_price.getText().toString() + " - "
                                        + spinner_bricks_price.getSelectedItem().toString() + "\nWaste % : "
                                        + cement.getText().toString() + "\nQuantity : "
                                        + bricks_quantity.getText().toString() + "\n\t\t\t\tResults\t\t\n"
                                        + wall_volume1.getText().toString() + " : " + wall_volume2.getText().toString() + " - "
                                        + wall_volume3.getText().toString() + ". \n"
                                        + number_of_Bricks1.getText().toString() + " : " + number_of_Bricks2.getText().toString() + " - "
                                        + number_of_Bricks3.getText().toString() + ". \n"
                                        + bricks_cost1.getText().toString() + " : " + bricks_cost2.getText().toString() + " - "
                                        + bricks_cost3.getText().toString() + ". \n"
                                        + mortar1.getText().toString() + " : " + mortar2.getText().toString() + " - "
                                        + mortar3.getText().toString() + ". \n"
                                        + cement1.getText().toString() + " : " + cement2.getText().toString() + " - "
                                        + cement3.getText().toString() + ". \n"
                                        + sand1.getText().toString() + " : " + sand2.getText().toString() + " - "
                                        + sand3.getText().toString() + ". \n"
                                        + cement_weight1.getText().toString() + " : " + cement_weight3.getText().toString() + " - "
                                        + cement_weight3.getText().toString() + ". \n\t\t\t\t \t\t\n"
                                        + r.getString(R.string.app_share_text)
                                        + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                                // Starts ACTION_SEND directly, without a chooser. If no app can
                                // handle it, the ActivityNotFoundException is swallowed by the
                                // catch.
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                sendIntent.setType("text/plain");
                                startActivity(sendIntent);
                            } else {
                                Toast.makeText(Shade_Roof_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ss) {
                        }
                    }
                });


                // Recalculates, then, if the same eight inputs are filled, renders print_layout at
                // its current size into an ARGB_8888 bitmap and sends it to PrintHelper.
                print.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View share_btn1) {
                        calculate.performClick();
                        try {
                            if (!(a.getText().toString().equals("")) && !(b.getText().toString().equals("")) && !(c.getText().toString().equals("")) && !(a2.getText().toString().equals("")) && !(b2.getText().toString().equals(""))
                                    && !(c2b.getText().toString().equals(""))  && !(cement.getText().toString().equals("")) && !(bricks_quantity.getText().toString().equals(""))) {
                                View v = getWindow().getDecorView().findViewById(R.id.print_layout);


                                int width = v.getWidth();
                                int height = v.getHeight();

                                // If the view has not been laid out, its width or height is 0, and
                                // createBitmap throws; the exception is swallowed and nothing
                                // prints.
                                Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                v.draw(new Canvas(b));
                                PrintHelper XBP = new PrintHelper(Shade_Roof_Calculation.this);
                                // Mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole
                                // bitmap on the page; the print job is named "bricks quantity".
                                XBP.setScaleMode(1);
                                XBP.printBitmap("bricks quantity",b);


                            } else {
                                Toast.makeText(Shade_Roof_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception brr) {
                        }
                    }
                });
    }

    /**
     * Builds the unlicensed dialog. Id 1 gives the retry variant; any other id gives the
     * restore-access variant. Because it is not cancelable, back cannot dismiss it, and one of the
     * two buttons must be chosen.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(r.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Copies the variant into the listener so the click branch matches the dialog
                    // that was built.
                    boolean mRetry = bRetry;
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry runs a new check. Otherwise the checker is asked to restore
                        // access, the task is sent to the back, and the process is ended.
                        if ( mRetry ) {
                            checkLicense();
                        } else {
                            licenseChecker.restoreAccess(Shade_Roof_Calculation.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(r.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    // Quit ends the process the same way as the restore branch, without any
                    // license call.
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
     * Receives check results. Each method returns without effect once the activity is finishing,
     * so no message is posted for a closing screen.
     */
    public final class LicenseCallback implements LicenseResultListener {

        @Override
        public final void applicationError(int responseCode) {
            if (isFinishing()) {
                return;
            }

            // The application_error string is formatted with the numeric response code.
            String result = String.format(r.getString(R.string.application_error), responseCode);
            Shade_Roof_Calculation.showMessage(Shade_Roof_Calculation.this, result);
        }

        @Override
        public final void dontAllow(int responseCode) {
            if (isFinishing()) {
                return;
            }
            // The message and the RetryRunnable are posted to the same handler, so the message
            // runs first.
            showMessage(Shade_Roof_Calculation.this, r.getString(R.string.dont_allow));
            // 291 asks for the retry dialog
            handler.post(new RetryRunnable(Shade_Roof_Calculation.this, responseCode == 291));
        }

        @Override
        public final void allow() {
            if (isFinishing()) {
                return;
            }
            // The only effect of a successful check here is the posted allow message.
            showMessage(Shade_Roof_Calculation.this, r.getString(R.string.allow));
        }
    }

    /**
     * The button is disabled and the progress and status texts are shown before checkAccess.
     * Results arrive later through licenseCallback, not as a return value.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(r.getString(R.string.checking_license));

        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Releases the checker after the activity's own teardown; it relies on licenseChecker being
     * set in onCreate.
     */
    @Override
    public final void onDestroy() {

        super.onDestroy();
        licenseChecker.onDestroy();
    }
}
